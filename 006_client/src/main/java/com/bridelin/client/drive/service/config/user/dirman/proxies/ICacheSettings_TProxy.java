package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.ICacheSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.ICacheSize_T;
import com.bridelin.client.drive.service.config.user.dirman.ICachedFileRetentionTime_T;
import com.bridelin.client.drive.service.config.user.dirman.IClearCacheOnServerDisconnect_T;
import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.IPruningMinimalTimeout_T;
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
 * Implements ICacheSettings_T entirely by delegation: no method computes anything locally, so
 * behaviour, validation and list matching all happen on the servant side.
 */
public class ICacheSettings_TProxy extends ProxyObject implements ICacheSettings_T
{

    /**
     * The session supplies the connection flag, the per-thread recipient map and the decoding
     * context for replies. The id is stamped on every outgoing call as the servant id, so it must
     * name the remote object this proxy stands for.
     */
    public ICacheSettings_TProxy(Session session, Long id)
    {
        super(session, id);
    }

    /**
     * Fetches the node's untyped value. It uses popObject instead of popInterface because the type
     * is not fixed. The result is null when no reply arrives, when decoding fails, or when the
     * reply is an exception other than IPCException; a JConfException reply is not mapped here,
     * since this method declares no checked exception.
     */
    public Object getValue()
    {
        // The check runs before any message is built, so a disconnected session fails at once.
        // IPCException is thrown without a throws clause, which means it is unchecked and callers
        // are not forced to handle it.
        if(!(getIPCSession().isConnected()))
                throw new IPCException("Can't call method Object getValue(). Client is not connected.");
                
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        // The wire name is the string the servant dispatches on. Calls without arguments use the
        // bare name, and overloads and parameterised calls add a suffix, as in setValue_Object or
        // addNewListElement_string.
        messageMethodCall.setMethodName("getValue");
        // Targets the remote object this proxy represents. Without it the call could not be routed
        // to the right servant.
        messageMethodCall.setServantId(getIPCId());
        // Looks up the recipient the session has bound to the calling thread, keyed by thread id.
        // For example, if thread 17 maps to recipient 42, the call carries receiver id 42; a
        // thread with no entry sends the call without a receiver id.
        Long currentThreadsRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (currentThreadsRecipient != null) 
        {
            messageMethodCall.setReceiverRecipientId(currentThreadsRecipient);
        }
        // Stays null unless a ReturnValue reply decodes successfully, so every unmatched path
        // returns null.
        Object retVal = null;
        // A fresh recipient is registered for this single call and is the channel the reply
        // arrives on. It must be released afterwards, which the finally block does.
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        try {
            // sendMessage can throw InterruptedException, which shows it waits for the reply; the
            // returned message is the servant's answer to this call.
            message = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            // An interrupt while waiting is logged under ProxyObject's logger name and rethrown as
            // an unchecked IPCException carrying the original as its cause.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Running in finally, the unregister happens whether the send returns, is interrupted
            // or throws anything else, so each call's recipient is removed before the reply is
            // inspected.
            unregisterRecipientIPC(recipient);
        }
        // With no reply message there is nothing to decode, so the caller gets null rather than an
        // exception.
        if (message == null){return null;}
        // Only ReturnValue and Exception replies are handled. Any other message type skips both
        // branches and the method returns null.
        if (message.getType() == MessageType.ReturnValue)
        {
            try {
                // Decodes the first value in the reply's argument list in the context of this
                // session, so a returned remote reference can be resolved against the same
                // connection.
                retVal = ((MessageReturnValue)message).getArgs().popObject(getIPCSession());
            } catch (MessageTransportException ex) {
                // A decoding failure is logged and not rethrown, so retVal keeps its null default
                // and the caller sees null.
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (message.getType() == MessageType.Exception)
        {
            // Exception replies are matched by the exact fully qualified interface name string.
            // Only IPCException is recognised here; any other name falls through and the method
            // returns null.
            if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
            {
                // Only the info text from the reply becomes the local exception message, so the
                // exception is raised here in the client, not rethrown from the servant.
                throw new IPCException(((MessageException)message).getInfo());
            }
        }
        if (getIPCId()==-1)
        {
            this.getClass();
        }
        
        return retVal;
    
    }

    /**
     * Sends the value as an untyped object argument. As a void call it reports failure only by
     * exception, and here both IPCException and JConfException replies are mapped.
     */
    public void setValue(Object v)
                 throws JConfException
    {
        if(!(getIPCSession().isConnected()))
            throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        // The _Object suffix identifies the parameter type in the wire name, which is how the
        // servant tells this call apart by signature.
        messageMethodCall.setMethodName("setValue_Object");
        try {
            // Encodes v into the call's argument list against this session. If encoding throws,
            // the failure is logged under this proxy's class name and the call is still sent.
            messageMethodCall.getArgs().pushObject(getIPCSession(), v);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        messageMethodCall.setServantId(getIPCId());
        Long currentThreadsRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (currentThreadsRecipient != null) 
        {
            messageMethodCall.setReceiverRecipientId(currentThreadsRecipient);
        }
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        try {
            message = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        // For a void call a missing reply ends the call silently. A ReturnValue reply is likewise
        // ignored because nothing is expected back.
        if (message == null){return;}
        // Both declared failure types are rebuilt locally from the reply's info text. An exception
        // reply with any other interface name is dropped and the method returns normally.
        if (message.getType() == MessageType.Exception)
        {
            if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
            {
                throw new IPCException(((MessageException)message).getInfo());
            } else if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
            {
                throw new JConfException(((MessageException)message).getInfo());
            }
        }
        if (getIPCId()==-1)
        {
            this.getClass();
        }
        
        return;
    
    }

    /**
     * Returns the enclosing IDirmanSettings_T node. The reply is decoded with popInterface and
     * that interface class, and a JConfException reply is raised as a checked JConfException.
     */
    public IDirmanSettings_T getParent()
                               throws JConfException
    {
        if(!(getIPCSession().isConnected()))
                throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T getParent(). Client is not connected.");
                
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        messageMethodCall.setMethodName("getParent");
        messageMethodCall.setServantId(getIPCId());
        Long currentThreadsRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (currentThreadsRecipient != null) 
        {
            messageMethodCall.setReceiverRecipientId(currentThreadsRecipient);
        }
        IDirmanSettings_T retVal = null;
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        try {
            message = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (message == null){return null;}
        if (message.getType() == MessageType.ReturnValue)
        {
            try {
                // Passing the expected interface class tells the decoder which type to produce for
                // the returned remote reference; a different servant-side type would not decode as
                // IDirmanSettings_T.
                retVal = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T.class);
            } catch (MessageTransportException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (message.getType() == MessageType.Exception)
        {
            if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
            {
                throw new IPCException(((MessageException)message).getInfo());
            } else if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
            {
                throw new JConfException(((MessageException)message).getInfo());
            }
        }
        if (getIPCId()==-1)
        {
            this.getClass();
        }
        
        return retVal;
    
    }

    /**
     * Returns the retention-time child node. With no throws clause, only IPCException replies are
     * mapped; any other exception reply, a missing reply or a decoding failure yields null.
     */
    public ICachedFileRetentionTime_T getCachedFileRetentionTime_T()
    {
        if(!(getIPCSession().isConnected()))
                throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ICachedFileRetentionTime_T getCachedFileRetentionTime_T(). Client is not connected.");
                
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        messageMethodCall.setMethodName("getCachedFileRetentionTime_T");
        messageMethodCall.setServantId(getIPCId());
        Long currentThreadsRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (currentThreadsRecipient != null) 
        {
            messageMethodCall.setReceiverRecipientId(currentThreadsRecipient);
        }
        ICachedFileRetentionTime_T retVal = null;
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        try {
            message = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (message == null){return null;}
        if (message.getType() == MessageType.ReturnValue)
        {
            try {
                // Decodes the child as ICachedFileRetentionTime_T against this session, in the
                // same way as the other child getters.
                retVal = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ICachedFileRetentionTime_T.class);
            } catch (MessageTransportException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (message.getType() == MessageType.Exception)
        {
            if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
            {
                throw new IPCException(((MessageException)message).getInfo());
            }
        }
        if (getIPCId()==-1)
        {
            this.getClass();
        }
        
        return retVal;
    
    }

    /**
     * Returns the clear-on-disconnect child node. It has the same shape as the other child
     * getters: no arguments, a typed popInterface, and only IPCException mapped.
     */
    public IClearCacheOnServerDisconnect_T getClearCacheOnServerDisconnect_T()
    {
        if(!(getIPCSession().isConnected()))
                throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IClearCacheOnServerDisconnect_T getClearCacheOnServerDisconnect_T(). Client is not connected.");
                
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        messageMethodCall.setMethodName("getClearCacheOnServerDisconnect_T");
        messageMethodCall.setServantId(getIPCId());
        Long currentThreadsRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (currentThreadsRecipient != null) 
        {
            messageMethodCall.setReceiverRecipientId(currentThreadsRecipient);
        }
        IClearCacheOnServerDisconnect_T retVal = null;
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        try {
            message = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (message == null){return null;}
        if (message.getType() == MessageType.ReturnValue)
        {
            try {
                // The interface class given here must match what the servant returns for this wire
                // name; on a mismatch the decode error is logged and null is returned.
                retVal = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IClearCacheOnServerDisconnect_T.class);
            } catch (MessageTransportException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (message.getType() == MessageType.Exception)
        {
            if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
            {
                throw new IPCException(((MessageException)message).getInfo());
            }
        }
        if (getIPCId()==-1)
        {
            this.getClass();
        }
        
        return retVal;
    
    }

    /**
     * Returns the cache-size child node, decoded as ICacheSize_T. A null result can come from a
     * missing reply, a decode failure, or an unmapped exception reply.
     */
    public ICacheSize_T getCacheSize_T()
    {
        if(!(getIPCSession().isConnected()))
                throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ICacheSize_T getCacheSize_T(). Client is not connected.");
                
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        messageMethodCall.setMethodName("getCacheSize_T");
        messageMethodCall.setServantId(getIPCId());
        Long currentThreadsRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (currentThreadsRecipient != null) 
        {
            messageMethodCall.setReceiverRecipientId(currentThreadsRecipient);
        }
        ICacheSize_T retVal = null;
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        try {
            message = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (message == null){return null;}
        if (message.getType() == MessageType.ReturnValue)
        {
            try {
                // As with the sibling getters, the decoded reference is bound to this proxy's
                // session, so it depends on that session staying connected.
                retVal = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ICacheSize_T.class);
            } catch (MessageTransportException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (message.getType() == MessageType.Exception)
        {
            if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
            {
                throw new IPCException(((MessageException)message).getInfo());
            }
        }
        if (getIPCId()==-1)
        {
            this.getClass();
        }
        
        return retVal;
    
    }

    /**
     * Returns the pruning-timeout child node, decoded as IPruningMinimalTimeout_T. Only
     * IPCException replies are raised; all other failure paths yield null.
     */
    public IPruningMinimalTimeout_T getPruningMinimalTimeout_T()
    {
        if(!(getIPCSession().isConnected()))
                throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPruningMinimalTimeout_T getPruningMinimalTimeout_T(). Client is not connected.");
                
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        messageMethodCall.setMethodName("getPruningMinimalTimeout_T");
        messageMethodCall.setServantId(getIPCId());
        Long currentThreadsRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (currentThreadsRecipient != null) 
        {
            messageMethodCall.setReceiverRecipientId(currentThreadsRecipient);
        }
        IPruningMinimalTimeout_T retVal = null;
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        try {
            message = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (message == null){return null;}
        if (message.getType() == MessageType.ReturnValue)
        {
            try {
                // Uses the same session-bound interface decoding as the other child getters.
                retVal = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IPruningMinimalTimeout_T.class);
            } catch (MessageTransportException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (message.getType() == MessageType.Exception)
        {
            if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
            {
                throw new IPCException(((MessageException)message).getInfo());
            }
        }
        if (getIPCId()==-1)
        {
            this.getClass();
        }
        
        return retVal;
    
    }

    /**
     * Looks up one list element by its description string on the servant and returns it as an
     * ITransactionalGenericNode. A JConfException reply is raised locally, and a null return can
     * also mean that no reply or value was decoded.
     */
    public ITransactionalGenericNode findListElement(String desc)
                                      throws JConfException
    {
        if(!(getIPCSession().isConnected()))
                throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
                
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        // The _string suffix marks the one String argument, matching the convention used for every
        // single-string call in this proxy.
        messageMethodCall.setMethodName("findListElement_string");
        try {
            // The description is encoded as a plain string value rather than an object, so a
            // non-String type cannot be sent here.
            messageMethodCall.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        messageMethodCall.setServantId(getIPCId());
        Long currentThreadsRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (currentThreadsRecipient != null) 
        {
            messageMethodCall.setReceiverRecipientId(currentThreadsRecipient);
        }
        ITransactionalGenericNode retVal = null;
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        try {
            message = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (message == null){return null;}
        if (message.getType() == MessageType.ReturnValue)
        {
            try {
                // A single element is decoded with popInterface, unlike the finders that return
                // several matches.
                retVal = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
            } catch (MessageTransportException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (message.getType() == MessageType.Exception)
        {
            if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
            {
                throw new IPCException(((MessageException)message).getInfo());
            } else if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
            {
                throw new JConfException(((MessageException)message).getInfo());
            }
        }
        if (getIPCId()==-1)
        {
            this.getClass();
        }
        
        return retVal;
    
    }

    /**
     * Sends the pattern unchanged as a string, so all pattern matching happens on the servant. The
     * matches come back as an array of ITransactionalGenericNode.
     */
    public ITransactionalGenericNode[] findListElementsByRegEx(String regex)
                                                throws JConfException
    {
        if(!(getIPCSession().isConnected()))
                throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
                
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        messageMethodCall.setMethodName("findListElementsByRegEx_string");
        try {
            // The regex is sent as an ordinary string value. It is not validated or compiled on
            // this side, so a malformed pattern can only be reported by the servant.
            messageMethodCall.getArgs().pushStringVal(regex);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        messageMethodCall.setServantId(getIPCId());
        Long currentThreadsRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (currentThreadsRecipient != null) 
        {
            messageMethodCall.setReceiverRecipientId(currentThreadsRecipient);
        }
        ITransactionalGenericNode[] retVal = null;
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        try {
            message = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (message == null){return null;}
        if (message.getType() == MessageType.ReturnValue)
        {
            try {
                // popInterfaceArray decodes a whole array of remote references, each bound to this
                // session. On a decode failure the error is logged and the method returns null,
                // not an empty array.
                retVal = ((MessageReturnValue)message).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
            } catch (MessageTransportException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (message.getType() == MessageType.Exception)
        {
            if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
            {
                throw new IPCException(((MessageException)message).getInfo());
            } else if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
            {
                throw new JConfException(((MessageException)message).getInfo());
            }
        }
        if (getIPCId()==-1)
        {
            this.getClass();
        }
        
        return retVal;
    
    }

    /**
     * Has the same shape as the regex finder, but uses the wire name
     * findListElementsByDesc_string, so the servant decides how the description selects multiple
     * elements.
     */
    public ITransactionalGenericNode[] findListElementsByDesc(String desc)
                                               throws JConfException
    {
        if(!(getIPCSession().isConnected()))
                throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
                
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        messageMethodCall.setMethodName("findListElementsByDesc_string");
        try {
            // Only the description string is sent; the servant's matching rule decides how it
            // selects elements.
            messageMethodCall.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        messageMethodCall.setServantId(getIPCId());
        Long currentThreadsRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (currentThreadsRecipient != null) 
        {
            messageMethodCall.setReceiverRecipientId(currentThreadsRecipient);
        }
        ITransactionalGenericNode[] retVal = null;
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        try {
            message = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (message == null){return null;}
        if (message.getType() == MessageType.ReturnValue)
        {
            try {
                // The array result is decoded the same way as in the regex finder, and a failure
                // leaves retVal null.
                retVal = ((MessageReturnValue)message).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
            } catch (MessageTransportException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (message.getType() == MessageType.Exception)
        {
            if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
            {
                throw new IPCException(((MessageException)message).getInfo());
            } else if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
            {
                throw new JConfException(((MessageException)message).getInfo());
            }
        }
        if (getIPCId()==-1)
        {
            this.getClass();
        }
        
        return retVal;
    
    }

    /**
     * Fetches every list element as an array. There are no arguments and no throws clause, so only
     * IPCException replies are mapped and other failures give null.
     */
    public ITransactionalGenericNode[] getElementsInArray()
    {
        if(!(getIPCSession().isConnected()))
                throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
                
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        messageMethodCall.setMethodName("getElementsInArray");
        messageMethodCall.setServantId(getIPCId());
        Long currentThreadsRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (currentThreadsRecipient != null) 
        {
            messageMethodCall.setReceiverRecipientId(currentThreadsRecipient);
        }
        ITransactionalGenericNode[] retVal = null;
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        try {
            message = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (message == null){return null;}
        if (message.getType() == MessageType.ReturnValue)
        {
            try {
                // The array is rebuilt from the reply against this session. A null result can mean
                // either no reply or a decoding failure.
                retVal = ((MessageReturnValue)message).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
            } catch (MessageTransportException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (message.getType() == MessageType.Exception)
        {
            if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
            {
                throw new IPCException(((MessageException)message).getInfo());
            }
        }
        if (getIPCId()==-1)
        {
            this.getClass();
        }
        
        return retVal;
    
    }

    /**
     * Asks the servant to create a list element and returns a reference to it. The bare wire name
     * addNewListElement distinguishes this overload from the one taking a guid.
     */
    public ITransactionalGenericNode addNewListElement()
                                throws JConfException
    {
        if(!(getIPCSession().isConnected()))
                throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
                
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        // No arguments are pushed, so the servant sees a call with an empty argument list under
        // this name.
        messageMethodCall.setMethodName("addNewListElement");
        messageMethodCall.setServantId(getIPCId());
        Long currentThreadsRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (currentThreadsRecipient != null) 
        {
            messageMethodCall.setReceiverRecipientId(currentThreadsRecipient);
        }
        ITransactionalGenericNode retVal = null;
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        try {
            message = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (message == null){return null;}
        if (message.getType() == MessageType.ReturnValue)
        {
            try {
                retVal = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
            } catch (MessageTransportException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (message.getType() == MessageType.Exception)
        {
            if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
            {
                throw new IPCException(((MessageException)message).getInfo());
            } else if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
            {
                throw new JConfException(((MessageException)message).getInfo());
            }
        }
        if (getIPCId()==-1)
        {
            this.getClass();
        }
        
        return retVal;
    
    }

    /**
     * The same operation as the no-argument overload, but it passes a caller-supplied identifier
     * string. The _string suffix in the wire name routes it to the servant's overload.
     */
    public ITransactionalGenericNode addNewListElement(String guid)
                                throws JConfException
    {
        if(!(getIPCSession().isConnected()))
                throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
                
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        messageMethodCall.setMethodName("addNewListElement_string");
        try {
            // The guid is encoded as a plain string. This proxy does not check its format, and a
            // bad value can only be rejected by the servant through a JConfException reply.
            messageMethodCall.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        messageMethodCall.setServantId(getIPCId());
        Long currentThreadsRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (currentThreadsRecipient != null) 
        {
            messageMethodCall.setReceiverRecipientId(currentThreadsRecipient);
        }
        ITransactionalGenericNode retVal = null;
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        try {
            message = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (message == null){return null;}
        if (message.getType() == MessageType.ReturnValue)
        {
            try {
                // The new element comes back as a single remote reference decoded against this
                // session.
                retVal = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
            } catch (MessageTransportException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (message.getType() == MessageType.Exception)
        {
            if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
            {
                throw new IPCException(((MessageException)message).getInfo());
            } else if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
            {
                throw new JConfException(((MessageException)message).getInfo());
            }
        }
        if (getIPCId()==-1)
        {
            this.getClass();
        }
        
        return retVal;
    
    }

    /**
     * Removes the given element on the servant. The element itself is sent as an interface
     * reference, so it must be something the session can encode as ITransactionalGenericNode.
     */
    public void removeListElement(ITransactionalGenericNode el)
                         throws JConfException
    {
        if(!(getIPCSession().isConnected()))
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        // The wire name carries the fully qualified parameter type after the underscore, so the
        // servant matches on the full signature rather than on a short suffix.
        messageMethodCall.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
        try {
            // pushInterface encodes el under the declared interface type so the servant can
            // resolve which of its objects is meant. If encoding throws, it is logged and the call
            // is still sent.
            messageMethodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        messageMethodCall.setServantId(getIPCId());
        Long currentThreadsRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (currentThreadsRecipient != null) 
        {
            messageMethodCall.setReceiverRecipientId(currentThreadsRecipient);
        }
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        try {
            message = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        // As in setValue, a missing reply returns silently and only exception replies affect the
        // outcome.
        if (message == null){return;}
        if (message.getType() == MessageType.Exception)
        {
            // A JConfException from the servant, for example when the element cannot be removed,
            // reaches the caller as a local JConfException with the servant's info text.
            if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
            {
                throw new IPCException(((MessageException)message).getInfo());
            } else if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
            {
                throw new JConfException(((MessageException)message).getInfo());
            }
        }
        if (getIPCId()==-1)
        {
            this.getClass();
        }
        
        return;
    
    }

    /**
     * Returns the generic node that backs this settings object on the servant side. Only
     * IPCException replies are raised; other failures yield null.
     */
    public ITransactionalGenericNode getGenericNode()
    {
        if(!(getIPCSession().isConnected()))
                throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
                
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        messageMethodCall.setMethodName("getGenericNode");
        messageMethodCall.setServantId(getIPCId());
        Long currentThreadsRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (currentThreadsRecipient != null) 
        {
            messageMethodCall.setReceiverRecipientId(currentThreadsRecipient);
        }
        ITransactionalGenericNode retVal = null;
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        try {
            message = recipient.sendMessage(messageMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (message == null){return null;}
        if (message.getType() == MessageType.ReturnValue)
        {
            try {
                // The node is decoded as ITransactionalGenericNode against this session, giving
                // untyped access to the same remote node this typed proxy wraps.
                retVal = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
            } catch (MessageTransportException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (message.getType() == MessageType.Exception)
        {
            if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
            {
                throw new IPCException(((MessageException)message).getInfo());
            }
        }
        if (getIPCId()==-1)
        {
            this.getClass();
        }
        
        return retVal;
    
    }

}
