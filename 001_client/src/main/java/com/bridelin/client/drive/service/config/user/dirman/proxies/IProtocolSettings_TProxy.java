package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IConnectTimeout_T;
import com.bridelin.client.drive.service.config.user.dirman.IDefaultMethodTimeout_T;
import com.bridelin.client.drive.service.config.user.dirman.ILocalConnectivityRecoveryTimeout_T;
import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.IWebDAV_T;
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

import java.util.logging.Level;
import java.util.logging.Logger;

public class IProtocolSettings_TProxy extends ProxyObject implements IProtocolSettings_T
{
    /**
     * Binds the proxy to a session and to the remote object id that every call from this proxy
     * uses as its servant id. Constructing the proxy sends nothing over the session.
     */
    public IProtocolSettings_TProxy(Session session, Long ipcId)
    {
        super(session, ipcId);
    }

    /**
     * Reads the node's value as an untyped Object decoded by popObject. It returns null when no
     * reply arrives, when the reply is neither a return value nor an exception, or when decoding
     * fails.
     */
    public Object getValue()
    {
        // The connection check comes first, so a disconnected session fails with an IPCException
        // before any message is built or any recipient is registered. IPCException needs no throws
        // clause here, so it is unchecked.
        if (getIPCSession().isConnected() == false)
        {
            throw new IPCException("Can't call method Object getValue(). Client is not connected.");
        }

        MessageMethodCall methodCall = new MessageMethodCall();
        // The wire name has no suffix because this call carries no arguments. Methods that take
        // arguments append a parameter-type suffix, for example setValue_Object or
        // findListElement_string.
        methodCall.setMethodName("getValue");

        // The servant id is the IPC id given to the constructor and tells the remote side which
        // object should run the call.
        methodCall.setServantId(this.getIPCId());

        // Looks up the calling thread's id in the session's per-thread recipient map. A thread
        // with no entry gets null, and the call is then sent without a receiver recipient id.
        Long rR_Id = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if(rR_Id != null){

            methodCall.setReceiverRecipientId(rR_Id);
        }

        Recipient recip;
        // A recipient is registered for this single call, and sendMessage on it blocks until a
        // reply comes back or the thread is interrupted.
        recip = registerRecipientIPC();

        Message returnedMessage = null;
        try
        {
            returnedMessage = recip.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            // An interruption while waiting is logged at SEVERE and rethrown wrapped in an
            // IPCException, so callers see an unchecked IPC failure instead of
            // InterruptedException.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            // Because this is in a finally block, the unregister runs after a normal return and
            // after any exception from sendMessage. Each registerRecipientIPC call is therefore
            // matched by exactly one unregister.
            unregisterRecipientIPC(recip);
        }

        Object retVal = null;

        if (returnedMessage != null)
        {
            if (returnedMessage.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // If popObject throws MessageTransportException, the error is only logged and
                    // retVal stays null. The caller then gets null, the same result as a remote
                    // null value.
                    retVal = ((MessageReturnValue)returnedMessage).getArgs().popObject(getIPCSession());
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (returnedMessage.getType() == MessageType.Exception)
            {
                // A remote exception is rethrown only when its interface name equals the
                // IPCException class name exactly, and it carries the remote info text. For any
                // other name the branch falls through and the method returns null.
                if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }

            }
        }
        if (getIPCId() == -1L)
        {
            this.getClass();
        }

        return (retVal);
    }
    /**
     * Sends a new value to the remote node. Only an Exception reply is acted on; the contents of a
     * ReturnValue reply are never read.
     */
    public void setValue(Object v) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if (getIPCSession().isConnected() == false)
        {
            throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
        }

        MessageMethodCall methodCall = new MessageMethodCall();
        // The _Object suffix puts the parameter type into the wire name. The name string and the
        // pushed arguments travel as separate pieces of the call, so they must be kept in step
        // when either one changes.
        methodCall.setMethodName("setValue_Object");
        // Pushando argumentos
        try
        {
            // pushObject goes through the session, unlike the string pushes in the find methods.
            // If it throws MessageTransportException, the error is only logged and the call is
            // still sent with whatever the argument list holds at that point.
            methodCall.getArgs().pushObject(getIPCSession(), v);
        }
        catch (MessageTransportException ex)
        {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        methodCall.setServantId(this.getIPCId());

        // This is the same per-thread lookup as in getValue. It is done on every call, so the
        // entry present for the calling thread at call time is the one used.
        Long rR_Id = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if(rR_Id != null){

            methodCall.setReceiverRecipientId(rR_Id);
        }

        Recipient recip;
        // The recipient is registered only after the arguments and ids are set, so nothing is
        // registered if building the call fails.
        recip = registerRecipientIPC();

        Message returnedMessage = null;
        try
        {
            returnedMessage = recip.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(recip);
        }

        // A null reply or a ReturnValue reply ends the method normally with no result. Only an
        // Exception reply can make it throw.
        if (returnedMessage != null)
        {
            if (returnedMessage.getType() == MessageType.Exception)
            {
                // Two remote exception names are mapped here. IPCException is rebuilt as an
                // IPCException, and JConfException is rebuilt locally from the remote info string,
                // matching this method's throws clause. Any other name is ignored and the method
                // returns normally.
                if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }
                else if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)returnedMessage).getInfo());
                }

            }
        }
        if (getIPCId() == -1L)
        {
            this.getClass();
        }
    }
    /**
     * Asks the remote node for its parent settings node. The reply is decoded with popInterface
     * against IDirmanSettings_T, so the caller receives an object of that interface type built
     * from the reply through the session.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if (getIPCSession().isConnected() == false)
        {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T getParent(). Client is not connected.");
        }

        MessageMethodCall methodCall = new MessageMethodCall();
        // This is a getter with no arguments, so the name is sent without a suffix.
        methodCall.setMethodName("getParent");

        methodCall.setServantId(this.getIPCId());

        Long rR_Id = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if(rR_Id != null){

            methodCall.setReceiverRecipientId(rR_Id);
        }

        Recipient recip;
        recip = registerRecipientIPC();

        Message returnedMessage = null;
        try
        {
            returnedMessage = recip.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            // As in the other methods, the unregister runs in finally and so also covers the
            // interrupted path.
            unregisterRecipientIPC(recip);
        }

        IDirmanSettings_T retVal = null;

        if (returnedMessage != null)
        {
            if (returnedMessage.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // Passing the expected interface class lets popInterface return a typed value.
                    // If it throws MessageTransportException, the error is logged and the method
                    // returns null.
                    retVal = ((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T.class);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (returnedMessage.getType() == MessageType.Exception)
            {
                // The IPCException check runs before the JConfException check. Each branch
                // compares the full class name, so a remote exception under a shorter or different
                // name matches neither branch.
                if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }
                else if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                    // This method declares JConfException, so that remote name is rethrown as
                    // well. The child getters that follow declare nothing and map only
                    // IPCException.
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)returnedMessage).getInfo());
                }

            }
        }
        if (getIPCId() == -1L)
        {
            this.getClass();
        }

        return (retVal);
    }
    /**
     * Returns the WebDAV child node as an IWebDAV_T decoded from the reply. The method has no
     * throws clause, and among remote exceptions it rethrows only IPCException.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IWebDAV_T getWebDAV_T()
    {
        if (getIPCSession().isConnected() == false)
        {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IWebDAV_T getWebDAV_T(). Client is not connected.");
        }

        MessageMethodCall methodCall = new MessageMethodCall();
        // The name is sent without a suffix because the call has no arguments.
        methodCall.setMethodName("getWebDAV_T");

        methodCall.setServantId(this.getIPCId());

        Long rR_Id = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if(rR_Id != null){

            methodCall.setReceiverRecipientId(rR_Id);
        }

        Recipient recip;
        recip = registerRecipientIPC();

        Message returnedMessage = null;
        try
        {
            returnedMessage = recip.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(recip);
        }

        IWebDAV_T retVal = null;

        if (returnedMessage != null)
        {
            if (returnedMessage.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // A decode failure is logged and leaves retVal null, so callers must be ready
                    // for null even after a successful round trip.
                    retVal = ((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IWebDAV_T.class);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (returnedMessage.getType() == MessageType.Exception)
            {
                // Any remote exception other than IPCException, including one named
                // JConfException, leads to a null return here rather than a throw.
                if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }

            }
        }
        if (getIPCId() == -1L)
        {
            this.getClass();
        }

        return (retVal);
    }
    /**
     * Fetches the connect-timeout child node. The request carries no arguments, and the reply is
     * decoded as IConnectTimeout_T.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IConnectTimeout_T getConnectTimeout_T()
    {
        if (getIPCSession().isConnected() == false)
        {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IConnectTimeout_T getConnectTimeout_T(). Client is not connected.");
        }

        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getConnectTimeout_T");

        methodCall.setServantId(this.getIPCId());

        // A missing thread entry is normal. The receiver recipient id is then simply left unset on
        // the call.
        Long rR_Id = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if(rR_Id != null){

            methodCall.setReceiverRecipientId(rR_Id);
        }

        Recipient recip;
        // The recipient registered here lasts only for this call and is released in the finally
        // block below.
        recip = registerRecipientIPC();

        Message returnedMessage = null;
        try
        {
            returnedMessage = recip.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(recip);
        }

        IConnectTimeout_T retVal = null;

        if (returnedMessage != null)
        {
            if (returnedMessage.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // If popInterface throws, the failure is logged and null is returned, the same
                    // result as an empty reply.
                    retVal = ((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IConnectTimeout_T.class);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (returnedMessage.getType() == MessageType.Exception)
            {
                // Only the IPCException name is mapped. Other exception replies give a null
                // result.
                if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }

            }
        }
        if (getIPCId() == -1L)
        {
            this.getClass();
        }

        return (retVal);
    }
    /**
     * Fetches the default-method-timeout child node with the same request shape as the other
     * no-argument getters, decoding the reply as IDefaultMethodTimeout_T.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IDefaultMethodTimeout_T getDefaultMethodTimeout_T()
    {
        if (getIPCSession().isConnected() == false)
        {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDefaultMethodTimeout_T getDefaultMethodTimeout_T(). Client is not connected.");
        }

        MessageMethodCall methodCall = new MessageMethodCall();
        // The name is sent without a suffix because the call has no arguments.
        methodCall.setMethodName("getDefaultMethodTimeout_T");

        methodCall.setServantId(this.getIPCId());

        Long rR_Id = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if(rR_Id != null){

            methodCall.setReceiverRecipientId(rR_Id);
        }

        Recipient recip;
        recip = registerRecipientIPC();

        Message returnedMessage = null;
        try
        {
            // This blocks the calling thread until the reply arrives. An interrupt is turned into
            // an IPCException by the catch below.
            returnedMessage = recip.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(recip);
        }

        IDefaultMethodTimeout_T retVal = null;

        if (returnedMessage != null)
        {
            if (returnedMessage.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // The expected type is passed explicitly, so the reply is decoded as
                    // IDefaultMethodTimeout_T. A MessageTransportException is logged and yields
                    // null.
                    retVal = ((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDefaultMethodTimeout_T.class);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (returnedMessage.getType() == MessageType.Exception)
            {
                // This compares the exact class name string. Other exception names fall through to
                // a null return.
                if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }

            }
        }
        if (getIPCId() == -1L)
        {
            this.getClass();
        }

        return (retVal);
    }
    /**
     * The getter for the local connectivity recovery timeout node. It uses the same reply handling as
     * getConnectTimeout_T.
     */
    public com.bridelin.client.drive.service.config.user.dirman.ILocalConnectivityRecoveryTimeout_T getLocalConnectivityRecoveryTimeout_T()
    {
        if (getIPCSession().isConnected() == false)
        {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ILocalConnectivityRecoveryTimeout_T getLocalConnectivityRecoveryTimeout_T(). Client is not connected.");
        }

        MessageMethodCall methodCall = new MessageMethodCall();
        // The name is sent without a suffix because the call has no arguments.
        methodCall.setMethodName("getLocalConnectivityRecoveryTimeout_T");

        methodCall.setServantId(this.getIPCId());

        Long rR_Id = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if(rR_Id != null){

            methodCall.setReceiverRecipientId(rR_Id);
        }

        Recipient recip;
        recip = registerRecipientIPC();

        Message returnedMessage = null;
        try
        {
            // This blocks until a reply comes back. An interruption surfaces as an IPCException
            // after the recipient is unregistered.
            returnedMessage = recip.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(recip);
        }

        ILocalConnectivityRecoveryTimeout_T retVal = null;

        if (returnedMessage != null)
        {
            if (returnedMessage.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // The reply is decoded as ILocalConnectivityRecoveryTimeout_T. If decoding
                    // throws, the error is logged and the method returns null.
                    retVal = ((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ILocalConnectivityRecoveryTimeout_T.class);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (returnedMessage.getType() == MessageType.Exception)
            {
                if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }

            }
        }
        if (getIPCId() == -1L)
        {
            this.getClass();
        }

        return (retVal);
    }
    /**
     * Looks up one list element by its description string and returns it as a single
     * ITransactionalGenericNode. A null reply, a decode failure or an unmapped exception all give
     * null.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if (getIPCSession().isConnected() == false)
        {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
        }

        MessageMethodCall methodCall = new MessageMethodCall();
        // The _string suffix matches the String parameter. For example, findListElement("x") sends
        // the name findListElement_string with one string argument, "x".
        methodCall.setMethodName("findListElement_string");
        // Pushando argumentos
        try
        {
            // pushStringVal encodes desc as a plain string value without going through the
            // session. A failed push is only logged, and the call is still sent.
            methodCall.getArgs().pushStringVal(desc);
        }
        catch (MessageTransportException ex)
        {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        methodCall.setServantId(this.getIPCId());

        Long rR_Id = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if(rR_Id != null){

            methodCall.setReceiverRecipientId(rR_Id);
        }

        Recipient recip;
        recip = registerRecipientIPC();

        Message returnedMessage = null;
        try
        {
            returnedMessage = recip.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(recip);
        }

        ITransactionalGenericNode retVal = null;

        if (returnedMessage != null)
        {
            if (returnedMessage.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // Exactly one node is decoded from the reply. Use the array-returning methods
                    // below when more than one match is expected.
                    retVal = ((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (returnedMessage.getType() == MessageType.Exception)
            {
                // This method declares JConfException, so both IPCException and JConfException
                // replies are rethrown with the remote info text.
                if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }
                else if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)returnedMessage).getInfo());
                }

            }
        }
        if (getIPCId() == -1L)
        {
            this.getClass();
        }

        return (retVal);
    }
    /**
     * Same request shape as findListElement, but the reply is decoded as an array of nodes. The
     * proxy neither parses nor checks the pattern in desc; the string is sent exactly as given.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if (getIPCSession().isConnected() == false)
        {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }

        MessageMethodCall methodCall = new MessageMethodCall();
        // The suffix must match the single String argument pushed below, because the wire name and
        // the argument list travel separately.
        methodCall.setMethodName("findListElementsByRegEx_string");
        // Pushando argumentos
        try
        {
            // A MessageTransportException here is only logged, and the request still goes out.
            methodCall.getArgs().pushStringVal(desc);
        }
        catch (MessageTransportException ex)
        {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        methodCall.setServantId(this.getIPCId());

        Long rR_Id = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if(rR_Id != null){

            methodCall.setReceiverRecipientId(rR_Id);
        }

        Recipient recip;
        recip = registerRecipientIPC();

        Message returnedMessage = null;
        try
        {
            returnedMessage = recip.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(recip);
        }

        ITransactionalGenericNode[] retVal = null;

        if (returnedMessage != null)
        {
            if (returnedMessage.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // popInterfaceArray decodes a whole array of nodes from one reply argument. If
                    // decoding fails, the result is null rather than an empty array, so callers
                    // must check for null.
                    retVal = ((MessageReturnValue)returnedMessage).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (returnedMessage.getType() == MessageType.Exception)
            {
                // A remote IPCException becomes a local IPCException, and a remote JConfException
                // becomes the checked exception this method declares.
                if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }
                else if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)returnedMessage).getInfo());
                }

            }
        }
        if (getIPCId() == -1L)
        {
            this.getClass();
        }

        return (retVal);
    }
    /**
     * Returns the list elements matching a description as an array. It differs from
     * findListElement only in its wire name and in decoding an array instead of one node.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if (getIPCSession().isConnected() == false)
        {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }

        MessageMethodCall methodCall = new MessageMethodCall();
        // The _string suffix reflects the one String parameter pushed below.
        methodCall.setMethodName("findListElementsByDesc_string");
        // Pushando argumentos
        try
        {
            // desc is pushed as a plain string value. A push failure is logged, and the call is
            // still sent.
            methodCall.getArgs().pushStringVal(desc);
        }
        catch (MessageTransportException ex)
        {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        methodCall.setServantId(this.getIPCId());

        Long rR_Id = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if(rR_Id != null){

            methodCall.setReceiverRecipientId(rR_Id);
        }

        Recipient recip;
        recip = registerRecipientIPC();

        Message returnedMessage = null;
        try
        {
            returnedMessage = recip.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(recip);
        }

        ITransactionalGenericNode[] retVal = null;

        if (returnedMessage != null)
        {
            if (returnedMessage.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // This is the same array decoding as findListElementsByRegEx. On failure the
                    // method returns null, not an empty array.
                    retVal = ((MessageReturnValue)returnedMessage).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (returnedMessage.getType() == MessageType.Exception)
            {
                if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }
                else if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)returnedMessage).getInfo());
                }

            }
        }
        if (getIPCId() == -1L)
        {
            this.getClass();
        }

        return (retVal);
    }
    /**
     * Fetches all list elements as an array in one round trip. It takes no arguments and, having
     * no throws clause, maps only IPCException replies.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
    {
        if (getIPCSession().isConnected() == false)
        {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
        }

        MessageMethodCall methodCall = new MessageMethodCall();
        // The name is sent without a suffix because the call has no arguments.
        methodCall.setMethodName("getElementsInArray");

        methodCall.setServantId(this.getIPCId());

        Long rR_Id = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if(rR_Id != null){

            methodCall.setReceiverRecipientId(rR_Id);
        }

        Recipient recip;
        recip = registerRecipientIPC();

        Message returnedMessage = null;
        try
        {
            returnedMessage = recip.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(recip);
        }

        ITransactionalGenericNode[] retVal = null;

        if (returnedMessage != null)
        {
            if (returnedMessage.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // The whole element list arrives as one array argument in the reply. A decode
                    // failure gives null.
                    retVal = ((MessageReturnValue)returnedMessage).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (returnedMessage.getType() == MessageType.Exception)
            {
                // A remote JConfException is not mapped here, so it ends in a null return like any
                // other unmapped exception.
                if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }

            }
        }
        if (getIPCId() == -1L)
        {
            this.getClass();
        }

        return (retVal);
    }
    /**
     * Asks the remote list to create a new element and returns it as a node. This no-argument
     * overload sends the bare name, while the String overload below sends
     * addNewListElement_string.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if (getIPCSession().isConnected() == false)
        {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
        }

        MessageMethodCall methodCall = new MessageMethodCall();
        // The absence of a suffix is what marks this as the no-argument overload on the wire.
        methodCall.setMethodName("addNewListElement");

        methodCall.setServantId(this.getIPCId());

        Long rR_Id = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if(rR_Id != null){

            methodCall.setReceiverRecipientId(rR_Id);
        }

        Recipient recip;
        recip = registerRecipientIPC();

        Message returnedMessage = null;
        try
        {
            returnedMessage = recip.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(recip);
        }

        ITransactionalGenericNode retVal = null;

        if (returnedMessage != null)
        {
            if (returnedMessage.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // The created element is decoded as a single ITransactionalGenericNode. If
                    // decoding fails, null is returned even though the element may already exist
                    // remotely.
                    retVal = ((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (returnedMessage.getType() == MessageType.Exception)
            {
                if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }
                else if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                    // This method declares JConfException, so a remote JConfException is rethrown
                    // here with its info text.
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)returnedMessage).getInfo());
                }

            }
        }
        if (getIPCId() == -1L)
        {
            this.getClass();
        }

        return (retVal);
    }
    /**
     * Creates a new list element, passing guid as its only argument. The proxy neither checks nor
     * reformats the guid before pushing it.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if (getIPCSession().isConnected() == false)
        {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
        }

        MessageMethodCall methodCall = new MessageMethodCall();
        // The _string suffix separates this overload from the no-argument addNewListElement, which
        // sends the bare name.
        methodCall.setMethodName("addNewListElement_string");
        // Pushando argumentos
        try
        {
            // guid is pushed as a plain string value. A push failure is logged, and the call is
            // still sent.
            methodCall.getArgs().pushStringVal(guid);
        }
        catch (MessageTransportException ex)
        {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        methodCall.setServantId(this.getIPCId());

        Long rR_Id = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if(rR_Id != null){

            methodCall.setReceiverRecipientId(rR_Id);
        }

        Recipient recip;
        recip = registerRecipientIPC();

        Message returnedMessage = null;
        try
        {
            returnedMessage = recip.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(recip);
        }

        ITransactionalGenericNode retVal = null;

        if (returnedMessage != null)
        {
            if (returnedMessage.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // The new element is decoded from the reply in the same way as in the
                    // no-argument overload.
                    retVal = ((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (returnedMessage.getType() == MessageType.Exception)
            {
                if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }
                else if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)returnedMessage).getInfo());
                }

            }
        }
        if (getIPCId() == -1L)
        {
            this.getClass();
        }

        return (retVal);
    }
    /**
     * Removes the given element from the remote list. The element is pushed as an interface
     * argument through the session, and a successful call returns nothing.
     */
    public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if (getIPCSession().isConnected() == false)
        {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
        }

        MessageMethodCall methodCall = new MessageMethodCall();
        // Here the suffix is the fully qualified parameter type rather than a short word, so the
        // wire name is removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode.
        methodCall.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
        // Pushando argumentos
        try
        {
            // pushInterface is given the session and the interface class so it can encode el as a
            // node reference. A MessageTransportException is logged, and the call is still sent.
            methodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el);
        }
        catch (MessageTransportException ex)
        {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        methodCall.setServantId(this.getIPCId());

        Long rR_Id = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if(rR_Id != null){

            methodCall.setReceiverRecipientId(rR_Id);
        }

        Recipient recip;
        recip = registerRecipientIPC();

        Message returnedMessage = null;
        try
        {
            returnedMessage = recip.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(recip);
        }

        // Like setValue, this void method reads only Exception replies. A null or ReturnValue
        // reply ends the method normally.
        if (returnedMessage != null)
        {
            if (returnedMessage.getType() == MessageType.Exception)
            {
                // Both IPCException and the declared JConfException are rethrown. Any other remote
                // exception name lets the method return without error.
                if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }
                else if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)returnedMessage).getInfo());
                }

            }
        }
        if (getIPCId() == -1L)
        {
            this.getClass();
        }
    }
    /**
     * Returns the generic node behind this settings object as an ITransactionalGenericNode decoded
     * from the reply. With no throws clause, it maps only IPCException replies.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
    {
        if (getIPCSession().isConnected() == false)
        {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
        }

        MessageMethodCall methodCall = new MessageMethodCall();
        // The name is sent without a suffix because the call has no arguments.
        methodCall.setMethodName("getGenericNode");

        methodCall.setServantId(this.getIPCId());

        Long rR_Id = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if(rR_Id != null){

            methodCall.setReceiverRecipientId(rR_Id);
        }

        Recipient recip;
        recip = registerRecipientIPC();

        Message returnedMessage = null;
        try
        {
            returnedMessage = recip.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(recip);
        }

        ITransactionalGenericNode retVal = null;

        if (returnedMessage != null)
        {
            if (returnedMessage.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // If popInterface throws, the error is logged and null is returned.
                    retVal = ((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (returnedMessage.getType() == MessageType.Exception)
            {
                // Other remote exception names, including JConfException, are not rethrown here,
                // and the method returns null.
                if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }

            }
        }
        if (getIPCId() == -1L)
        {
            this.getClass();
        }

        return (retVal);
    }
}
