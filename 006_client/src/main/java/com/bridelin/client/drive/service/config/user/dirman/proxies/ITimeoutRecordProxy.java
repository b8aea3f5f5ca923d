/*
 * Forwards each ITimeoutRecord call to a remote servant over an IPC session and turns the reply
 * back into a Java value or exception. Every method follows the same steps. It fails fast if the
 * session is disconnected, then builds a MessageMethodCall holding the remote method name, any
 * pushed arguments, this proxy's servant id and, if one is known, the calling thread's recipient
 * id. It sends the call through a recipient that is registered only for the length of that call. A
 * ReturnValue reply is unpacked with popObject, popInterface or popInterfaceArray, and an
 * Exception reply is rethrown locally when its interface name matches a type the method may throw.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IMethodsTimeouts;
import com.bridelin.client.drive.service.config.user.dirman.IName;
import com.bridelin.client.drive.service.config.user.dirman.ITimeout;
import com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord;
import com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T;
import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.ipc.transport.messages.MessageType;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Declares no fields of its own; the session and the servant id live in ProxyObject, and every
 * method reads them afresh through getIPCSession() and getIPCId().
 */
public class ITimeoutRecordProxy extends ProxyObject implements ITimeoutRecord
{
    /**
     * Each call this proxy makes addresses its servant by the ipcId given here, which every method
     * copies into the message's servant id.
     */
    public ITimeoutRecordProxy(Session session, Long ipcId)
    {
        super(session, ipcId);
    }
    
    public Object getValue()
    {
        
        // The connection check runs before any message is built, so a disconnected session fails
        // at once with an IPCException naming the full method signature, and nothing is sent.
        // IPCException must be unchecked, since getValue has no throws clause yet throws it.
        if (!this.getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method Object getValue(). Client is not connected.");    
        }
            
        MessageMethodCall methodCall = new MessageMethodCall(); 
        Object ret = null;
        Message response = null;
    
        // Parameterless methods go out under their bare name; methods that take arguments append
        // their parameter types to the name, as the later methods show.
        methodCall.setMethodName("getValue");
        methodCall.setServantId(this.getIPCId());
        
        // The session maps thread ids to recipient ids. If the calling thread has an entry, for
        // example thread 12 mapped to recipient 7, the call carries 7 as its receiver recipient;
        // with no entry the field is left unset.
        Long iRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (iRecipientId != null)
        {
            methodCall.setReceiverRecipientId(iRecipientId);
        }

        // A recipient is registered for this one call. The finally block below unregisters it
        // whether sendMessage returns a reply, returns null or throws, so recipients do not pile
        // up across calls.
        Recipient recipient = this.registerRecipientIPC();
        
        // sendMessage waits for the reply; if the wait is interrupted, the InterruptedException is
        // logged and wrapped in an IPCException, so callers see only the unchecked type.
        try
        {
            response = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            this.unregisterRecipientIPC(recipient);
        }
        
        // With no response, all decoding is skipped and the method returns null.
        if (response != null)
        {
            if (response.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // popObject decodes a generic object from the reply's argument list using the
                    // session. If decoding throws MessageTransportException, the error is logged
                    // under ProxyObject's logger and ret stays null.
                    ret = ((MessageReturnValue) response).getArgs().popObject(getIPCSession());
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);    
                }
            }
            else if (response.getType() == MessageType.Exception)
            {
                // Only an interface name exactly equal to the IPCException class name is rethrown,
                // with the remote info string as its message. Any other name falls through, and
                // the method returns null. JConfException is not matched here because getValue
                // does not declare it.
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {   
                    throw new IPCException(((MessageException) response).getInfo());
                }   
            }
        }
        
        if (this.getIPCId() == -1)
        {
        }    
        return ret;
    }
    
    /**
     * Sends v as a single object argument under the wire name setValue_Object and waits for the
     * reply. As a void call it never reads a ReturnValue reply and only inspects Exception
     * replies.
     */
    public void setValue(Object v) throws com.bridelin.client.jconf.api.exception.JConfException
    {
    
        if (!this.getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");    
        }
    
        MessageMethodCall methodCall = new MessageMethodCall(); 
        Message response = null;
    
        methodCall.setMethodName("setValue_Object");
    
        try
        {
        
            // pushObject encodes v using the session. A MessageTransportException here is logged
            // under this runtime class's logger, and the call is still built and sent with
            // whatever arguments were pushed.
            methodCall.getArgs().pushObject(this.getIPCSession(), v);
        
        }catch (MessageTransportException ex)
        {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);    
        }
    
    
        methodCall.setServantId(this.getIPCId()); 
        
        Long iRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (iRecipientId != null)
        {
            methodCall.setReceiverRecipientId(iRecipientId);
        }

        Recipient recipient = this.registerRecipientIPC();
        
        try
        {
            response = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            this.unregisterRecipientIPC(recipient);
        }
        
        // The null test comes first in the same condition, so a missing reply returns normally
        // instead of failing on the cast to MessageException.
        if (response != null && response.getType() == MessageType.Exception)
        {
            if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
            {   
                throw new IPCException(((MessageException) response).getInfo());
            }
            // This branch can exist because setValue declares JConfException. The exception is
            // rebuilt from the remote info string alone, so the caller receives only that message.
            if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
            {   
                throw new JConfException(((MessageException) response).getInfo());
            }
        }
        
        if (this.getIPCId() == -1)
        {
        }
    }
    
    /**
     * Fetches the parent node as IMethodsTimeouts. Unlike getName or getTimeout, it declares
     * JConfException, so it maps that remote exception as well as IPCException.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IMethodsTimeouts getParent() throws com.bridelin.client.jconf.api.exception.JConfException
    {
    
        if (!this.getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IMethodsTimeouts getParent(). Client is not connected.");    
        }
    
        MessageMethodCall methodCall = new MessageMethodCall(); 
        IMethodsTimeouts ret = null;
        Message response = null;
    
        methodCall.setMethodName("getParent");
        methodCall.setServantId(this.getIPCId());
        
        Long iRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (iRecipientId != null)
        {
            methodCall.setReceiverRecipientId(iRecipientId);
        }

        Recipient recipient = this.registerRecipientIPC();
        
        try
        {
            response = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            this.unregisterRecipientIPC(recipient);
        }
        
        if (response != null)
        {
            if (response.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // popInterface receives the expected interface class, so the decoded reference
                    // is returned as IMethodsTimeouts. A decode failure is logged and leaves ret
                    // null.
                    ret = ((MessageReturnValue) response).getArgs().popInterface(getIPCSession(), IMethodsTimeouts.class);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);    
                }
            }
            else if (response.getType() == MessageType.Exception)
            {
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {   
                    throw new IPCException(((MessageException) response).getInfo());
                }
                // Checked only after the IPCException test. An exception reply that matches
                // neither name is not thrown, and the method returns null.
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                {   
                    throw new JConfException(((MessageException) response).getInfo());
                }
            }
        }
        
        if (this.getIPCId() == -1)
        {
        }    
        return ret;
    }
    
    /**
     * Reads the record's IName child. It declares no checked exceptions, so only a remote
     * IPCException can be rethrown.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IName getName()
    {
    
        if (!this.getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IName getName(). Client is not connected.");    
        }
    
        MessageMethodCall methodCall = new MessageMethodCall(); 
        IName ret = null;
        Message response = null;
    
        methodCall.setMethodName("getName");
        methodCall.setServantId(this.getIPCId());
        
        Long iRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (iRecipientId != null)
        {
            methodCall.setReceiverRecipientId(iRecipientId);
        }

        Recipient recipient = this.registerRecipientIPC();
        
        try
        {
            response = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            this.unregisterRecipientIPC(recipient);
        }
        
        if (response != null)
        {
            if (response.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // Decoded against IName.class; a MessageTransportException while popping is
                    // logged and ret remains null.
                    ret = ((MessageReturnValue) response).getArgs().popInterface(getIPCSession(), IName.class);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);    
                }
            }
            else if (response.getType() == MessageType.Exception)
            {
                // A remote JConfException cannot be thrown from this method without a throws
                // clause, so it falls through like any other unmatched name and null is returned.
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {   
                    throw new IPCException(((MessageException) response).getInfo());
                }   
            }
        }
        
        if (this.getIPCId() == -1)
        {
        }    
        return ret;
    }
    
    /**
     * Same steps as getName, but it returns the ITimeout child under the wire name getTimeout and
     * declares no checked exceptions.
     */
    public com.bridelin.client.drive.service.config.user.dirman.ITimeout getTimeout()
    {
    
        if (!this.getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITimeout getTimeout(). Client is not connected.");    
        }
    
        MessageMethodCall methodCall = new MessageMethodCall(); 
        ITimeout ret = null;
        Message response = null;
    
        methodCall.setMethodName("getTimeout");
        methodCall.setServantId(this.getIPCId());
        
        Long iRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (iRecipientId != null)
        {
            methodCall.setReceiverRecipientId(iRecipientId);
        }

        Recipient recipient = this.registerRecipientIPC();
        
        try
        {
            response = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            this.unregisterRecipientIPC(recipient);
        }
        
        if (response != null)
        {
            if (response.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // Decoded against ITimeout.class. A null result may come from no reply, a
                    // decode failure, an unmatched remote exception or a remote null value.
                    ret = ((MessageReturnValue) response).getArgs().popInterface(getIPCSession(), ITimeout.class);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);    
                }
            }
            else if (response.getType() == MessageType.Exception)
            {
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {   
                    throw new IPCException(((MessageException) response).getInfo());
                }   
            }
        }
        
        if (this.getIPCId() == -1)
        {
        }    
        return ret;
    }
    
    /**
     * Looks up one list element by its description string and returns it as an IGenericNode. It
     * returns null when the reply is missing, cannot be decoded or carries an unmatched exception.
     */
    public com.bridelin.client.jconf.api.IGenericNode findListElement(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
    {
    
        if (!this.getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");    
        }
    
        MessageMethodCall methodCall = new MessageMethodCall(); 
        IGenericNode ret = null;
        Message response = null;
    
        // A method that takes arguments encodes its parameter types into the wire name. One String
        // parameter gives findListElement_string, and the remote side tells overloads apart by
        // this suffix.
        methodCall.setMethodName("findListElement_string");
    
        try
        {
        
            // pushStringVal writes desc as the only argument. A MessageTransportException here is
            // logged under this runtime class's logger rather than ProxyObject's, and the call is
            // still sent.
            methodCall.getArgs().pushStringVal(desc);
        
        }catch (MessageTransportException ex)
        {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);    
        }
    
    
        methodCall.setServantId(this.getIPCId()); 
        
        Long iRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (iRecipientId != null)
        {
            methodCall.setReceiverRecipientId(iRecipientId);
        }

        Recipient recipient = this.registerRecipientIPC();
        
        try
        {
            response = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            this.unregisterRecipientIPC(recipient);
        }
        
        if (response != null)
        {
            if (response.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // popInterface yields a single IGenericNode. On a decode failure the error is
                    // logged and the method returns null.
                    ret = ((MessageReturnValue) response).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);    
                }
            }
            else if (response.getType() == MessageType.Exception)
            {
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {   
                    throw new IPCException(((MessageException) response).getInfo());
                }
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                {   
                    throw new JConfException(((MessageException) response).getInfo());
                }
            }
        }
        
        if (this.getIPCId() == -1)
        {
        }    
        return ret;
    }
    
    /**
     * Builds the same request as findListElement, but the remote side returns every match, and the
     * reply is decoded as an IGenericNode array.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
    {
    
        if (!this.getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");    
        }
    
        MessageMethodCall methodCall = new MessageMethodCall(); 
        IGenericNode[] ret = null;
        Message response = null;
    
        // desc goes out unchanged under findListElementsByRegEx_string. The pattern is neither
        // compiled nor checked on this side, so any syntax error can only come back as a remote
        // exception.
        methodCall.setMethodName("findListElementsByRegEx_string");
    
        try
        {
        
            methodCall.getArgs().pushStringVal(desc);
        
        }catch (MessageTransportException ex)
        {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);    
        }
    
    
        methodCall.setServantId(this.getIPCId()); 
        
        Long iRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (iRecipientId != null)
        {
            methodCall.setReceiverRecipientId(iRecipientId);
        }

        Recipient recipient = this.registerRecipientIPC();
        
        try
        {
            response = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            this.unregisterRecipientIPC(recipient);
        }
        
        if (response != null)
        {
            if (response.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // popInterfaceArray decodes the whole array in one step. On a
                    // MessageTransportException ret stays null rather than becoming an empty
                    // array, so callers must handle null.
                    ret = ((MessageReturnValue) response).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);    
                }
            }
            else if (response.getType() == MessageType.Exception)
            {
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {   
                    throw new IPCException(((MessageException) response).getInfo());
                }
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                {   
                    throw new JConfException(((MessageException) response).getInfo());
                }
            }
        }
        
        if (this.getIPCId() == -1)
        {
        }    
        return ret;
    }
    
    /**
     * Returns the elements whose description matches desc. It differs from findListElementsByRegEx
     * only in the wire name findListElementsByDesc_string.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
    {
    
        if (!this.getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");    
        }
    
        MessageMethodCall methodCall = new MessageMethodCall(); 
        IGenericNode[] ret = null;
        Message response = null;
    
        methodCall.setMethodName("findListElementsByDesc_string");
    
        try
        {
        
            // Same single-string encoding as the other lookups. A push failure is logged, and the
            // call proceeds.
            methodCall.getArgs().pushStringVal(desc);
        
        }catch (MessageTransportException ex)
        {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);    
        }
    
    
        methodCall.setServantId(this.getIPCId()); 
        
        Long iRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (iRecipientId != null)
        {
            methodCall.setReceiverRecipientId(iRecipientId);
        }

        Recipient recipient = this.registerRecipientIPC();
        
        try
        {
            response = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            this.unregisterRecipientIPC(recipient);
        }
        
        if (response != null)
        {
            if (response.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // Callers can receive either a decoded array or null. Null covers no reply, a
                    // decode error and an unmatched exception name.
                    ret = ((MessageReturnValue) response).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);    
                }
            }
            else if (response.getType() == MessageType.Exception)
            {
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {   
                    throw new IPCException(((MessageException) response).getInfo());
                }
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                {   
                    throw new JConfException(((MessageException) response).getInfo());
                }
            }
        }
        
        if (this.getIPCId() == -1)
        {
        }    
        return ret;
    }
    
    /**
     * Fetches all list elements as an IGenericNode array. It has no throws clause, so only
     * IPCException replies are rethrown; every other failure path returns null.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
    {
    
        if (!this.getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");    
        }
    
        MessageMethodCall methodCall = new MessageMethodCall(); 
        IGenericNode[] ret = null;
        Message response = null;
    
        methodCall.setMethodName("getElementsInArray");
        methodCall.setServantId(this.getIPCId());
        
        Long iRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (iRecipientId != null)
        {
            methodCall.setReceiverRecipientId(iRecipientId);
        }

        Recipient recipient = this.registerRecipientIPC();
        
        try
        {
            response = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            this.unregisterRecipientIPC(recipient);
        }
        
        if (response != null)
        {
            if (response.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // Decoded with popInterfaceArray against IGenericNode.class, the same decoding
                    // used by the two find methods that return arrays.
                    ret = ((MessageReturnValue) response).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);    
                }
            }
            else if (response.getType() == MessageType.Exception)
            {
                // Without a declared JConfException, a remote exception of that type is not thrown
                // here, and the method returns null.
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {   
                    throw new IPCException(((MessageException) response).getInfo());
                }   
            }
        }
        
        if (this.getIPCId() == -1)
        {
        }    
        return ret;
    }
    
    /**
     * Asks the remote list to create a new element and returns it. This overload goes out under
     * the bare name addNewListElement, which keeps it apart from the one-argument
     * addNewListElement_string.
     */
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
    {
    
        if (!this.getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");    
        }
    
        MessageMethodCall methodCall = new MessageMethodCall(); 
        IGenericNode ret = null;
        Message response = null;
    
        methodCall.setMethodName("addNewListElement");
        methodCall.setServantId(this.getIPCId());
        
        Long iRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (iRecipientId != null)
        {
            methodCall.setReceiverRecipientId(iRecipientId);
        }

        Recipient recipient = this.registerRecipientIPC();
        
        try
        {
            response = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            this.unregisterRecipientIPC(recipient);
        }
        
        if (response != null)
        {
            if (response.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // The new element comes back as an IGenericNode reference decoded through the
                    // session, or as null if decoding fails.
                    ret = ((MessageReturnValue) response).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);    
                }
            }
            else if (response.getType() == MessageType.Exception)
            {
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {   
                    throw new IPCException(((MessageException) response).getInfo());
                }
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                {   
                    throw new JConfException(((MessageException) response).getInfo());
                }
            }
        }
        
        if (this.getIPCId() == -1)
        {
        }    
        return ret;
    }
    
    /**
     * Creates a new element with a guid string chosen by the caller, sent as the one argument
     * under addNewListElement_string.
     */
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid) throws com.bridelin.client.jconf.api.exception.JConfException
    {
    
        if (!this.getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");    
        }
    
        MessageMethodCall methodCall = new MessageMethodCall(); 
        IGenericNode ret = null;
        Message response = null;
    
        methodCall.setMethodName("addNewListElement_string");
    
        try
        {
        
            // guid is written with pushStringVal exactly as given; it is not checked or formatted
            // on this side.
            methodCall.getArgs().pushStringVal(guid);
        
        }catch (MessageTransportException ex)
        {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);    
        }
    
    
        methodCall.setServantId(this.getIPCId()); 
        
        Long iRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (iRecipientId != null)
        {
            methodCall.setReceiverRecipientId(iRecipientId);
        }

        Recipient recipient = this.registerRecipientIPC();
        
        try
        {
            response = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            this.unregisterRecipientIPC(recipient);
        }
        
        if (response != null)
        {
            if (response.getType() == MessageType.ReturnValue)
            {
                try
                {
                    ret = ((MessageReturnValue) response).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);    
                }
            }
            else if (response.getType() == MessageType.Exception)
            {
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {   
                    throw new IPCException(((MessageException) response).getInfo());
                }
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                {   
                    throw new JConfException(((MessageException) response).getInfo());
                }
            }
        }
        
        if (this.getIPCId() == -1)
        {
        }    
        return ret;
    }
    
    /**
     * Removes el from the remote list. el is sent as an interface reference and not as a copied
     * value, so the other side resolves which element is meant.
     */
    public void removeListElement(com.bridelin.client.jconf.api.IGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException
    {
    
        if (!this.getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");    
        }
    
        MessageMethodCall methodCall = new MessageMethodCall(); 
        Message response = null;
    
        // The parameter type appears fully qualified after the underscore, unlike the short string
        // suffix that String parameters produce.
        methodCall.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
    
        try
        {
        
            // pushInterface is given the declared type IGenericNode, so el is encoded as that
            // interface whatever its runtime class.
            methodCall.getArgs().pushInterface(getIPCSession(), IGenericNode.class, el);
        
        }catch (MessageTransportException ex)
        {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);    
        }
    
    
        methodCall.setServantId(this.getIPCId()); 
        
        Long iRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (iRecipientId != null)
        {
            methodCall.setReceiverRecipientId(iRecipientId);
        }

        Recipient recipient = this.registerRecipientIPC();
        
        try
        {
            response = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            this.unregisterRecipientIPC(recipient);
        }
        
        // As a void call it ignores any ReturnValue reply; only IPCException and JConfException
        // replies are turned into local throws.
        if (response != null && response.getType() == MessageType.Exception)
        {
            if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
            {   
                throw new IPCException(((MessageException) response).getInfo());
            }
            if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
            {   
                throw new JConfException(((MessageException) response).getInfo());
            }
        }
        
        if (this.getIPCId() == -1)
        {
        }
    }
    
    /**
     * Asks the remote record to build its transactional counterpart bound to node and t, and
     * returns that counterpart as an ITimeoutRecord_T reference.
     */
    public ITimeoutRecord_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        
        if (!this.getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");    
        }
        
        MessageMethodCall methodCall = new MessageMethodCall(); 
        ITimeoutRecord_T ret = null;
        Message response = null;
    
        // With two interface parameters, both fully qualified type names are appended in
        // declaration order, each after an underscore. The remote side tells overloads apart by
        // this name.
        methodCall.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
    
        try
        {
        
            // node is pushed before t, the same order as the types in the wire name. Swapping the
            // two pushes would send the arguments in an order that no longer matches that name.
            methodCall.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);
            methodCall.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t);
        
        }catch (MessageTransportException ex)
        {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);    
        }
    
    
        methodCall.setServantId(this.getIPCId()); 
        
        Long iRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (iRecipientId != null)
        {
            methodCall.setReceiverRecipientId(iRecipientId);
        }

        Recipient recipient = this.registerRecipientIPC();
        
        try
        {
            response = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            this.unregisterRecipientIPC(recipient);
        }
        
        if (response != null)
        {
            if (response.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // The result is decoded against ITimeoutRecord_T.class. A
                    // MessageTransportException is logged and leaves ret null.
                    ret = ((MessageReturnValue) response).getArgs().popInterface(getIPCSession(), ITimeoutRecord_T.class);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);    
                }
            }
            else if (response.getType() == MessageType.Exception)
            {
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {   
                    throw new IPCException(((MessageException) response).getInfo());
                }
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                {   
                    throw new JConfException(((MessageException) response).getInfo());
                }
            }
        }
        
        if (this.getIPCId() == -1)
        {
        }    
        return ret;
        
    }
    
    /**
     * Returns the generic node view of this record. Like the other methods without a throws
     * clause, it rethrows only IPCException.
     */
    public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
    {
        
        if (!this.getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");    
        }
        
        MessageMethodCall methodCall = new MessageMethodCall(); 
        IGenericNode ret = null;
        Message response = null;
    
        // Parameterless, so it goes out under the bare name, with no arguments pushed before the
        // servant id is set.
        methodCall.setMethodName("getGenericNode");
       
        methodCall.setServantId(this.getIPCId()); 
        
        Long iRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (iRecipientId != null)
        {
            methodCall.setReceiverRecipientId(iRecipientId);
        }

        Recipient recipient = this.registerRecipientIPC();
        
        try
        {
            response = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            this.unregisterRecipientIPC(recipient);
        }
        
        if (response != null)
        {
            if (response.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // Decoded as an IGenericNode through the session; a transport error while
                    // decoding is logged, and null is returned.
                    ret = ((MessageReturnValue) response).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);    
                }
            }
            else if (response.getType() == MessageType.Exception)
            {
                // Any exception name other than IPCException falls through, and ret stays null.
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {   
                    throw new IPCException(((MessageException) response).getInfo());
                }
            }
        }
        
        if (this.getIPCId() == -1)
        {
        }
        return ret;            
    }
    
}
