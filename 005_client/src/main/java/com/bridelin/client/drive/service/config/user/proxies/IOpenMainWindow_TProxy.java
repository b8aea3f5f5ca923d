package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IGlobal_T;
import com.bridelin.client.drive.service.config.user.IOpenMainWindow_T;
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
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * IPC proxy for IOpenMainWindow_T; every method forwards the call to the remote servant
 * and rethrows IPC and JConf exceptions reported back by it.
 */
public class IOpenMainWindow_TProxy extends ProxyObject implements IOpenMainWindow_T
{

    /**
     * Passes the session and servant id to ProxyObject; every method below reads them back through
     * getIPCSession and getIPCId to address its call.
     */
    public IOpenMainWindow_TProxy(Session session, Long id)
    {
        super(session, id);
    }

    /**
     * Fetches the remote value as a string; the reply's first string argument becomes the result.
     */
    public String getValue()
    {
        // Checked before any message is built, so a disconnected session fails fast with an
        // IPCException and no recipient is ever registered.
        if(!((ProxyObject)this).getIPCSession().isConnected())
            throw new IPCException("Can't call method String getValue(). " + "Client is not connected.");
        MessageMethodCall imsg = new MessageMethodCall();
        // The wire name has no argument suffix because this call takes no arguments; methods with
        // arguments append a type tag, which is how overloads stay distinct.
        imsg.setMethodName("getValue");
        // The servant id routes the call to the remote object this proxy stands for; it comes from
        // the id given to the constructor.
        imsg.setServantId(((ProxyObject)this).getIPCId());
        // The session keeps a map from thread id to recipient id; when the calling thread has an
        // entry, that id is set as the receiver recipient, and otherwise the field is left unset.
        Long recipientId = ((ProxyObject)this).getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            imsg.setReceiverRecipientId(recipientId);
        // A recipient is registered per call to carry the request and collect its reply; the
        // finally block below is what releases it.
        Recipient recipient = registerRecipientIPC();
        Message inmsg = null;
        // Starts as an empty string rather than null, so any path that does not decode a reply
        // returns this initial value.
        String value = "";
        try
        {
            // sendMessage waits for the reply, which is why it declares InterruptedException.
            inmsg = recipient.sendMessage(imsg);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            // The interruption is rethrown as an IPCException with the original as cause, so
            // callers see one exception type for transport failures.
            throw new IPCException(e);
        }
        finally
        {
            // Runs on success and on the interrupt path alike, so no registered recipient is left
            // behind once the call returns or throws.
            unregisterRecipientIPC(recipient);
        }
        // A null reply skips all decoding and the initial value is returned; a ReturnValue reply
        // is decoded; an Exception reply is rethrown only when its interface name is the
        // IPCException class name, because this method declares no JConfException.
        if(inmsg != null)
            if(inmsg.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // Pops the string from the reply's argument list; the server is expected to
                    // have pushed exactly one string for this call.
                    value = ((MessageReturnValue)inmsg).getArgs().popStringVal();
                }
                catch(MessageTransportException e)
                {
                    // A decoding failure is logged and not rethrown, so the method then returns
                    // the initial value.
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else
            if(inmsg.getType() == MessageType.Exception)
                if(((MessageException)inmsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)inmsg).getInfo());
        if(((ProxyObject)this).getIPCId() != -1L);
        // Holds the decoded string, or the initial value when nothing was decoded.
        return value;
    }

    /**
     * Sends a new string value to the remote object; there is no return value, so only exception
     * replies are inspected.
     */
    public void setValue(String v)
            throws JConfException
    {
        if(!((ProxyObject)this).getIPCSession().isConnected())
            throw new IPCException("Can't call method void setValue(String v). " + "Client is not connected.");
        MessageMethodCall imsg = new MessageMethodCall();
        // The suffix "_string" marks the single String argument, matching the argument pushed
        // next.
        imsg.setMethodName("setValue_string");
        try
        {
            // The argument must be pushed before sending, because the message is serialized with
            // its argument list at send time.
            imsg.getArgs().pushStringVal(v);
        }
        catch(MessageTransportException e)
        {
            // An encoding failure is only logged, and the call is still sent afterwards.
            Logger.getLogger(((Object)this).getClass().getName()).log(Level.SEVERE, null, e);
        }
        imsg.setServantId(((ProxyObject)this).getIPCId());
        Long recipientId = ((ProxyObject)this).getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            imsg.setReceiverRecipientId(recipientId);
        Recipient recipient = registerRecipientIPC();
        Message inmsg = null;
        try
        {
            // The reply to a void call is read only for its type; any ReturnValue reply is
            // ignored.
            inmsg = recipient.sendMessage(imsg);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }
        // Maps remote exceptions by exact interface name: the IPCException name becomes an
        // IPCException, the JConfException name becomes a JConfException carrying the remote info
        // text, and any other name is not rethrown.
        if(inmsg != null)
            if(inmsg.getType() == MessageType.Exception)
                if(((MessageException)inmsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)inmsg).getInfo());
                else
                if(((MessageException)inmsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)inmsg).getInfo());
        if(((ProxyObject)this).getIPCId() != -1L);
    }

    /**
     * Asks the remote object for its parent and returns it as an IGlobal_T reference decoded from
     * the reply.
     */
    public IGlobal_T getParent()
            throws JConfException
    {
        if(!((ProxyObject)this).getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IGlobal_T getParent(). " + "Client is not connected.");
        MessageMethodCall imsg = new MessageMethodCall();
        imsg.setMethodName("getParent");
        imsg.setServantId(((ProxyObject)this).getIPCId());
        Long recipientId = ((ProxyObject)this).getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            imsg.setReceiverRecipientId(recipientId);
        Recipient recipient = registerRecipientIPC();
        Message inmsg = null;
        // Stays null unless a ReturnValue reply is decoded, so a missing reply, an unmatched
        // exception name or a decoding failure all yield null.
        IGlobal_T value = null;
        try
        {
            inmsg = recipient.sendMessage(imsg);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }
        if(inmsg != null)
            if(inmsg.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // popInterface needs the session so the decoded reference is bound to this
                    // same IPC channel, and the class so it is returned as an IGlobal_T.
                    value = ((MessageReturnValue)inmsg).getArgs().popInterface(((ProxyObject)this).getIPCSession(), IGlobal_T.class);
                }
                catch(MessageTransportException e)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else
            if(inmsg.getType() == MessageType.Exception)
                if(((MessageException)inmsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)inmsg).getInfo());
                else
                if(((MessageException)inmsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)inmsg).getInfo());
        if(((ProxyObject)this).getIPCId() != -1L);
        return value;
    }

    /**
     * Looks up one list element by the given text on the remote side and returns it as a node
     * reference, or null when nothing is decoded.
     */
    public ITransactionalGenericNode findListElement(String desc)
            throws JConfException
    {
        if(!((ProxyObject)this).getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). " + "Client is not connected.");
        MessageMethodCall imsg = new MessageMethodCall();
        // The "_string" tag selects the overload taking one String, which is the desc pushed next.
        imsg.setMethodName("findListElement_string");
        try
        {
            imsg.getArgs().pushStringVal(desc);
        }
        catch(MessageTransportException e)
        {
            Logger.getLogger(((Object)this).getClass().getName()).log(Level.SEVERE, null, e);
        }
        imsg.setServantId(((ProxyObject)this).getIPCId());
        Long recipientId = ((ProxyObject)this).getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            imsg.setReceiverRecipientId(recipientId);
        Recipient recipient = registerRecipientIPC();
        Message inmsg = null;
        ITransactionalGenericNode value = null;
        try
        {
            inmsg = recipient.sendMessage(imsg);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }
        if(inmsg != null)
            if(inmsg.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // Decodes a single node reference, unlike the array-returning lookups below
                    // that use popInterfaceArray.
                    value = ((MessageReturnValue)inmsg).getArgs().popInterface(((ProxyObject)this).getIPCSession(), ITransactionalGenericNode.class);
                }
                catch(MessageTransportException e)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else
            if(inmsg.getType() == MessageType.Exception)
                if(((MessageException)inmsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)inmsg).getInfo());
                else
                if(((MessageException)inmsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)inmsg).getInfo());
        if(((ProxyObject)this).getIPCId() != -1L);
        return value;
    }

    /**
     * Same request shape as findListElement, but the remote side returns every matching element,
     * and the whole array is decoded in one step.
     */
    public ITransactionalGenericNode[] findListElementsByRegEx(String desc)
            throws JConfException
    {
        if(!((ProxyObject)this).getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). " + "Client is not connected.");
        MessageMethodCall imsg = new MessageMethodCall();
        // The wire name differs from the ByDesc variant only in its method part; both send one
        // String argument.
        imsg.setMethodName("findListElementsByRegEx_string");
        try
        {
            imsg.getArgs().pushStringVal(desc);
        }
        catch(MessageTransportException e)
        {
            Logger.getLogger(((Object)this).getClass().getName()).log(Level.SEVERE, null, e);
        }
        imsg.setServantId(((ProxyObject)this).getIPCId());
        Long recipientId = ((ProxyObject)this).getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            imsg.setReceiverRecipientId(recipientId);
        Recipient recipient = registerRecipientIPC();
        Message inmsg = null;
        ITransactionalGenericNode value[] = null;
        try
        {
            inmsg = recipient.sendMessage(imsg);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }
        if(inmsg != null)
            if(inmsg.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // popInterfaceArray turns the reply into an array of node references tied to
                    // this session; the result stays null if decoding fails.
                    value = ((MessageReturnValue)inmsg).getArgs().popInterfaceArray(((ProxyObject)this).getIPCSession(), ITransactionalGenericNode.class);
                }
                catch(MessageTransportException e)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else
            if(inmsg.getType() == MessageType.Exception)
                if(((MessageException)inmsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)inmsg).getInfo());
                else
                if(((MessageException)inmsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)inmsg).getInfo());
        if(((ProxyObject)this).getIPCId() != -1L);
        return value;
    }

    /**
     * Identical flow to findListElementsByRegEx; only the wire method name differs, so the remote
     * side decides how desc is matched.
     */
    public ITransactionalGenericNode[] findListElementsByDesc(String desc)
            throws JConfException
    {
        if(!((ProxyObject)this).getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). " + "Client is not connected.");
        MessageMethodCall imsg = new MessageMethodCall();
        // The name must match the servant's registered method exactly, including the "_string"
        // suffix, or the call is not matched to this overload.
        imsg.setMethodName("findListElementsByDesc_string");
        try
        {
            imsg.getArgs().pushStringVal(desc);
        }
        catch(MessageTransportException e)
        {
            Logger.getLogger(((Object)this).getClass().getName()).log(Level.SEVERE, null, e);
        }
        imsg.setServantId(((ProxyObject)this).getIPCId());
        Long recipientId = ((ProxyObject)this).getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            imsg.setReceiverRecipientId(recipientId);
        Recipient recipient = registerRecipientIPC();
        Message inmsg = null;
        ITransactionalGenericNode value[] = null;
        try
        {
            inmsg = recipient.sendMessage(imsg);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }
        if(inmsg != null)
            if(inmsg.getType() == MessageType.ReturnValue)
            {
                try
                {
                    value = ((MessageReturnValue)inmsg).getArgs().popInterfaceArray(((ProxyObject)this).getIPCSession(), ITransactionalGenericNode.class);
                }
                catch(MessageTransportException e)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else
            if(inmsg.getType() == MessageType.Exception)
                if(((MessageException)inmsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)inmsg).getInfo());
                else
                if(((MessageException)inmsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)inmsg).getInfo());
        if(((ProxyObject)this).getIPCId() != -1L);
        return value;
    }

    /**
     * Fetches all list elements as an array; takes no argument and declares no JConfException.
     */
    public ITransactionalGenericNode[] getElementsInArray()
    {
        if(!((ProxyObject)this).getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). " + "Client is not connected.");
        MessageMethodCall imsg = new MessageMethodCall();
        imsg.setMethodName("getElementsInArray");
        imsg.setServantId(((ProxyObject)this).getIPCId());
        Long recipientId = ((ProxyObject)this).getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            imsg.setReceiverRecipientId(recipientId);
        Recipient recipient = registerRecipientIPC();
        Message inmsg = null;
        ITransactionalGenericNode value[] = null;
        try
        {
            inmsg = recipient.sendMessage(imsg);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }
        // Only the IPCException name is mapped here; because JConfException is not declared, any
        // other exception reply leaves the result null.
        if(inmsg != null)
            if(inmsg.getType() == MessageType.ReturnValue)
            {
                try
                {
                    value = ((MessageReturnValue)inmsg).getArgs().popInterfaceArray(((ProxyObject)this).getIPCSession(), ITransactionalGenericNode.class);
                }
                catch(MessageTransportException e)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else
            if(inmsg.getType() == MessageType.Exception)
                if(((MessageException)inmsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)inmsg).getInfo());
        if(((ProxyObject)this).getIPCId() != -1L);
        return value;
    }

    /**
     * Asks the remote object to create a list element and returns the new node's reference, or
     * null if none is decoded.
     */
    public ITransactionalGenericNode addNewListElement()
            throws JConfException
    {
        if(!((ProxyObject)this).getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). " + "Client is not connected.");
        MessageMethodCall imsg = new MessageMethodCall();
        // Without a suffix this name selects the no-argument overload; the String overload below
        // sends "addNewListElement_string".
        imsg.setMethodName("addNewListElement");
        imsg.setServantId(((ProxyObject)this).getIPCId());
        Long recipientId = ((ProxyObject)this).getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            imsg.setReceiverRecipientId(recipientId);
        Recipient recipient = registerRecipientIPC();
        Message inmsg = null;
        ITransactionalGenericNode value = null;
        try
        {
            inmsg = recipient.sendMessage(imsg);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }
        if(inmsg != null)
            if(inmsg.getType() == MessageType.ReturnValue)
            {
                try
                {
                    value = ((MessageReturnValue)inmsg).getArgs().popInterface(((ProxyObject)this).getIPCSession(), ITransactionalGenericNode.class);
                }
                catch(MessageTransportException e)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else
            if(inmsg.getType() == MessageType.Exception)
                if(((MessageException)inmsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)inmsg).getInfo());
                else
                if(((MessageException)inmsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)inmsg).getInfo());
        if(((ProxyObject)this).getIPCId() != -1L);
        return value;
    }

    /**
     * Creates a list element using the given guid text, then returns the created node as decoded
     * from the reply.
     */
    public ITransactionalGenericNode addNewListElement(String guid)
            throws JConfException
    {
        if(!((ProxyObject)this).getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). " + "Client is not connected.");
        MessageMethodCall imsg = new MessageMethodCall();
        // The suffix distinguishes this overload from the no-argument one with the same Java name.
        imsg.setMethodName("addNewListElement_string");
        try
        {
            // The guid is pushed as a plain string; any check on its format happens, if at all, on
            // the remote side.
            imsg.getArgs().pushStringVal(guid);
        }
        catch(MessageTransportException e)
        {
            Logger.getLogger(((Object)this).getClass().getName()).log(Level.SEVERE, null, e);
        }
        imsg.setServantId(((ProxyObject)this).getIPCId());
        Long recipientId = ((ProxyObject)this).getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            imsg.setReceiverRecipientId(recipientId);
        Recipient recipient = registerRecipientIPC();
        Message inmsg = null;
        ITransactionalGenericNode value = null;
        try
        {
            inmsg = recipient.sendMessage(imsg);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }
        if(inmsg != null)
            if(inmsg.getType() == MessageType.ReturnValue)
            {
                try
                {
                    value = ((MessageReturnValue)inmsg).getArgs().popInterface(((ProxyObject)this).getIPCSession(), ITransactionalGenericNode.class);
                }
                catch(MessageTransportException e)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else
            if(inmsg.getType() == MessageType.Exception)
                if(((MessageException)inmsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)inmsg).getInfo());
                else
                if(((MessageException)inmsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)inmsg).getInfo());
        if(((ProxyObject)this).getIPCId() != -1L);
        return value;
    }

    /**
     * Asks the remote object to remove the given element; sends a node reference, not a string
     * key.
     */
    public void removeListElement(ITransactionalGenericNode el)
            throws JConfException
    {
        if(!((ProxyObject)this).getIPCSession().isConnected())
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). " + "Client is not connected.");
        MessageMethodCall imsg = new MessageMethodCall();
        // For interface arguments the type tag is the fully qualified interface name rather than a
        // short tag such as "string".
        imsg.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
        try
        {
            // pushInterface encodes the node as an interface reference through this session so the
            // servant can resolve which element is meant.
            imsg.getArgs().pushInterface(((ProxyObject)this).getIPCSession(), ITransactionalGenericNode.class, el);
        }
        catch(MessageTransportException e)
        {
            Logger.getLogger(((Object)this).getClass().getName()).log(Level.SEVERE, null, e);
        }
        imsg.setServantId(((ProxyObject)this).getIPCId());
        Long recipientId = ((ProxyObject)this).getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            imsg.setReceiverRecipientId(recipientId);
        Recipient recipient = registerRecipientIPC();
        Message inmsg = null;
        try
        {
            inmsg = recipient.sendMessage(imsg);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }
        // A void call, so only the exception mapping applies: IPC and JConf names are rethrown,
        // any other reply leaves the call returning normally.
        if(inmsg != null)
            if(inmsg.getType() == MessageType.Exception)
                if(((MessageException)inmsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)inmsg).getInfo());
                else
                if(((MessageException)inmsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)inmsg).getInfo());
        if(((ProxyObject)this).getIPCId() != -1L);
    }

    /**
     * Returns the remote object's underlying generic node as a reference decoded through this
     * session.
     */
    public ITransactionalGenericNode getGenericNode()
    {
        if(!((ProxyObject)this).getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). " + "Client is not connected.");
        MessageMethodCall imsg = new MessageMethodCall();
        imsg.setMethodName("getGenericNode");
        imsg.setServantId(((ProxyObject)this).getIPCId());
        Long recipientId = ((ProxyObject)this).getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            imsg.setReceiverRecipientId(recipientId);
        Recipient recipient = registerRecipientIPC();
        Message inmsg = null;
        ITransactionalGenericNode value = null;
        try
        {
            inmsg = recipient.sendMessage(imsg);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }
        // As in getElementsInArray, only the IPCException name is rethrown, since this method
        // declares no JConfException.
        if(inmsg != null)
            if(inmsg.getType() == MessageType.ReturnValue)
            {
                try
                {
                    value = ((MessageReturnValue)inmsg).getArgs().popInterface(((ProxyObject)this).getIPCSession(), ITransactionalGenericNode.class);
                }
                catch(MessageTransportException e)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else
            if(inmsg.getType() == MessageType.Exception)
                if(((MessageException)inmsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)inmsg).getInfo());
        if(((ProxyObject)this).getIPCId() != -1L);
        // Null unless a ReturnValue reply was decoded without error.
        return value;
    }
}
