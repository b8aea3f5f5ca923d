/*
 * Client-side proxy for an IShortcutSettings_T object held at the other end of an IPC session:
 * each interface method becomes a MessageMethodCall that carries a wire method name, the
 * serialized arguments and the servant id from getIPCId. Every method runs the same sequence:
 * check the session is connected, build the call, tag it with the calling thread's recipient id
 * when the session maps one, register a Recipient, send and block for the reply, unregister in
 * finally, then decode the reply. A ReturnValue reply is unpacked with popObject, popInterface or
 * popInterfaceArray to match the declared return type. An Exception reply is rethrown locally only
 * when its interface name is IPCException or, for methods that declare it, JConfException. The
 * class has no fields of its own; all shared state is the session and id handed to the
 * constructor.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IGlobal_T;
import com.bridelin.client.drive.service.config.user.IShortcutSettings_T;
import com.bridelin.client.drive.service.config.user.IUserSettings_T;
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
 * The helpers called here but not declared in this class (getIPCSession, getIPCId,
 * registerRecipientIPC, unregisterRecipientIPC) come from its supertypes, so every method depends
 * on what ProxyObject was built with.
 */
public class IShortcutSettings_TProxy extends ProxyObject implements IShortcutSettings_T {
    /**
     * Both values go straight to the ProxyObject constructor with no checks here; the session is
     * what every method later tests for a live connection.
     */
    public IShortcutSettings_TProxy(Session session, Long object_id) {
        super(session, object_id);
    }
    
    // From interface: com.bridelin.client.drive.service.config.user.IShortcutSettings_T
    // -------------------------------------------------------------------------
    
    /**
     * {@inheritDoc} 
     */
    @Override
    public Object getValue() {
        
        // Fails before any message is built. IPCException must be unchecked, because getValue
        // declares no throws clause and still throws it.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method Object getValue(). Client is not connected.");
        }
        // Stays null unless a ReturnValue reply is decoded. A null reply, another reply type, a
        // decoding failure or an unrecognized remote exception therefore all end in a null return.
        Object returnObj=null;
        
        MessageMethodCall msgCall = new MessageMethodCall();
        // No parameter suffix is added because getValue takes no arguments; compare
        // setValue_Object below, where the suffix names the parameter type.
        msgCall.setMethodName("getValue");
        msgCall.setServantId(getIPCId());
        
        // Looks up the current thread's id in the session's thread-to-recipient map. When an entry
        // exists, the call carries that id as its receiver recipient; otherwise the receiver id is
        // left unset.
        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (id!=null)msgCall.setReceiverRecipientId(id);
        
        // A Recipient is registered for this one call and released in the finally block below.
        // This happens whether the send returns a reply or is interrupted.
        Recipient recipient = registerRecipientIPC();
        Message returnMsg = null;
        try {
            // send the message, blocking until the return message becomes available
            returnMsg = recipient.sendMessage(msgCall);
        } catch (InterruptedException ex) {
            // An interrupt while waiting for the reply is logged and rethrown wrapped in
            // IPCException, so callers see the same unchecked type as for a disconnected session.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Runs on every exit path from the try, so the Recipient registered above never
            // outlives this call.
            unregisterRecipientIPC(recipient);
        }
        if (returnMsg != null) {
            // The type tag guards the casts: only a ReturnValue message is cast to
            // MessageReturnValue, and only an Exception message to MessageException.
            if (returnMsg.getType() == MessageType.ReturnValue) {
                MessageReturnValue returnValMsg = (MessageReturnValue) returnMsg;
                try {
                    // popObject decodes an untyped value from the reply's argument list, using the
                    // session, to match the plain Object return type.
                    returnObj = returnValMsg.getArgs().popObject(getIPCSession());
                }               
                catch (MessageTransportException ex) {
                    // A decoding failure is only logged; returnObj keeps its null and the method
                    // returns null.
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (returnMsg.getType() == MessageType.Exception) {
                MessageException msgEx = (MessageException) returnMsg;
                // Only IPCException is rebuilt here, from the remote info text, because getValue
                // declares no checked exceptions. Any other interface name falls through to a null
                // return.
                if (msgEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(msgEx.getInfo());
                }     
            }
        }
        if (getIPCId() == -1) {
            this.getClass();
        }
        return returnObj;
    }
    
    /**
     * {@inheritDoc} 
     */
    @Override
    public void setValue(Object v) throws JConfException {
        
        // Same connection guard as getValue, checked before the argument is serialized.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
        }
        
        MessageMethodCall msgCall = new MessageMethodCall();
        // The _Object suffix puts the parameter type into the wire name. Every method with
        // arguments in this class follows the same pattern, so overloads reach the remote side
        // under distinct names.
        msgCall.setMethodName("setValue_Object");
        try {
            // pushObject receives the session along with the value, mirroring popObject on the
            // reply side. If pushing fails, the exception is logged and the call is still sent.
            msgCall.getArgs().pushObject(getIPCSession(), v);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msgCall.setServantId(getIPCId());
        
        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (id!=null)msgCall.setReceiverRecipientId(id);
        
        Recipient recipient = registerRecipientIPC();
        Message returnMsg = null;
        try {
            // send the message, blocking until the return message becomes available
            returnMsg = recipient.sendMessage(msgCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (returnMsg != null) {
            // A void call reads nothing from a ReturnValue reply; only an Exception reply changes
            // the outcome. IPCException and the declared JConfException are rebuilt from the
            // remote info text, and any other name lets setValue return normally.
            if (returnMsg.getType() == MessageType.Exception) {
                MessageException msgEx = (MessageException) returnMsg;
                if (msgEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(msgEx.getInfo());
                }
                if (msgEx.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(msgEx.getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            this.getClass();
        }
    }
    
    /**
     * {@inheritDoc} 
     */
    @Override
    public IUserSettings_T getParent() throws JConfException {
        
        // Same connection guard; getParent declares JConfException, but a disconnected session
        // still yields the unchecked IPCException.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUserSettings_T getParent(). Client is not connected.");
        }
        // Null until a ReturnValue reply decodes into an IUserSettings_T.
        IUserSettings_T returnObj=null;
        
        MessageMethodCall msgCall = new MessageMethodCall();
        // A no-argument call, so the wire name is the bare method name.
        msgCall.setMethodName("getParent");
        msgCall.setServantId(getIPCId());
        
        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (id!=null)msgCall.setReceiverRecipientId(id);
        
        Recipient recipient = registerRecipientIPC();
        Message returnMsg = null;
        try {
            // send the message, blocking until the return message becomes available
            returnMsg = recipient.sendMessage(msgCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (returnMsg != null) {
            if (returnMsg.getType() == MessageType.ReturnValue) {
                MessageReturnValue returnValMsg = (MessageReturnValue) returnMsg;
                try {
                    // popInterface is given IUserSettings_T.class as a token for the interface the
                    // decoded reference must implement. The result is assigned without a cast.
                    returnObj = returnValMsg.getArgs().popInterface(getIPCSession(), IUserSettings_T.class);
                }               
                catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (returnMsg.getType() == MessageType.Exception) {
                MessageException msgEx = (MessageException) returnMsg;
                // IPCException is tested before JConfException. The two names differ, so at most
                // one throw fires; an unmatched name returns null.
                if (msgEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(msgEx.getInfo());
                }
                if (msgEx.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(msgEx.getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            this.getClass();
        }
        return returnObj;
    }
    
    /**
     * {@inheritDoc} 
     */
    @Override
    public IGlobal_T getGlobal_T() {
        
        // Same connection guard; getGlobal_T declares no checked exceptions.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IGlobal_T getGlobal_T(). Client is not connected.");
        }
        // Null until a ReturnValue reply decodes into an IGlobal_T.
        IGlobal_T returnObj=null;
        
        MessageMethodCall msgCall = new MessageMethodCall();
        // A no-argument call, so the wire name carries no suffix.
        msgCall.setMethodName("getGlobal_T");
        msgCall.setServantId(getIPCId());
        
        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (id!=null)msgCall.setReceiverRecipientId(id);
        
        Recipient recipient = registerRecipientIPC();
        Message returnMsg = null;
        try {
            // send the message, blocking until the return message becomes available
            returnMsg = recipient.sendMessage(msgCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (returnMsg != null) {
            if (returnMsg.getType() == MessageType.ReturnValue) {
                MessageReturnValue returnValMsg = (MessageReturnValue) returnMsg;
                try {
                    // Decodes the reply as an IGlobal_T through popInterface, with the class token
                    // selecting the expected interface.
                    returnObj = returnValMsg.getArgs().popInterface(getIPCSession(), IGlobal_T.class);
                }               
                catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (returnMsg.getType() == MessageType.Exception) {
                MessageException msgEx = (MessageException) returnMsg;
                // As in getValue, only IPCException can be rethrown, since this method declares no
                // checked exceptions; other remote exceptions give a null return.
                if (msgEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(msgEx.getInfo());
                }     
            }
        }
        if (getIPCId() == -1) {
            this.getClass();
        }
        return returnObj;
    }
    
    /**
     * {@inheritDoc} 
     */
    @Override
    public ITransactionalGenericNode findListElement(String desc) throws JConfException {
        
        // Connection guard runs before desc is serialized.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
        }
        // Null unless a ReturnValue reply decodes into a single ITransactionalGenericNode.
        ITransactionalGenericNode returnObj=null;
        
        MessageMethodCall msgCall = new MessageMethodCall();
        // The _string suffix marks the one String parameter. For example, findListElement("x") is
        // sent as findListElement_string with the string "x" as its only argument.
        msgCall.setMethodName("findListElement_string");
        try {
            // pushStringVal writes desc as a plain string value; unlike pushObject it takes no
            // session.
            msgCall.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            // A serialization failure is logged and the call is sent anyway.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msgCall.setServantId(getIPCId());
        
        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (id!=null)msgCall.setReceiverRecipientId(id);
        
        Recipient recipient = registerRecipientIPC();
        Message returnMsg = null;
        try {
            // send the message, blocking until the return message becomes available
            returnMsg = recipient.sendMessage(msgCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (returnMsg != null) {
            if (returnMsg.getType() == MessageType.ReturnValue) {
                MessageReturnValue returnValMsg = (MessageReturnValue) returnMsg;
                try {
                    // A single node is decoded with popInterface, in contrast to the
                    // array-returning finders below, which use popInterfaceArray.
                    returnObj = returnValMsg.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                }               
                catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (returnMsg.getType() == MessageType.Exception) {
                MessageException msgEx = (MessageException) returnMsg;
                // Both exception names this method can surface are checked in order, IPCException
                // first; any other name gives a null return.
                if (msgEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(msgEx.getInfo());
                }
                if (msgEx.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(msgEx.getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            this.getClass();
        }
        return returnObj;
    }
    
    /**
     * {@inheritDoc} 
     */
    @Override
    public ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
        
        // Connection guard, as in the other finders.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        // Null unless a ReturnValue reply decodes into an ITransactionalGenericNode array.
        ITransactionalGenericNode[] returnObj=null;
        
        MessageMethodCall msgCall = new MessageMethodCall();
        // Has the same String signature as findListElement and findListElementsByDesc; only this
        // wire name tells the remote side which finder to run.
        msgCall.setMethodName("findListElementsByRegEx_string");
        try {
            // desc is sent unchanged as a string; nothing in this proxy compiles or checks it as a
            // regular expression.
            msgCall.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msgCall.setServantId(getIPCId());
        
        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (id!=null)msgCall.setReceiverRecipientId(id);
        
        Recipient recipient = registerRecipientIPC();
        Message returnMsg = null;
        try {
            // send the message, blocking until the return message becomes available
            returnMsg = recipient.sendMessage(msgCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (returnMsg != null) {
            if (returnMsg.getType() == MessageType.ReturnValue) {
                MessageReturnValue returnValMsg = (MessageReturnValue) returnMsg;
                try {
                    // popInterfaceArray decodes a whole array of ITransactionalGenericNode
                    // references in one pop, matching the array return type.
                    returnObj = returnValMsg.getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
                }               
                catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (returnMsg.getType() == MessageType.Exception) {
                MessageException msgEx = (MessageException) returnMsg;
                // Remote IPCException and JConfException are rebuilt here; other exception names
                // give a null array.
                if (msgEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(msgEx.getInfo());
                }
                if (msgEx.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(msgEx.getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            this.getClass();
        }
        return returnObj;
    }
    
    /**
     * {@inheritDoc} 
     */
    @Override
    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
        
        // Connection guard before anything is built.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
        // Null unless the reply decodes into an array.
        ITransactionalGenericNode[] returnObj=null;
        
        MessageMethodCall msgCall = new MessageMethodCall();
        // Built the same way as findListElementsByRegEx apart from this name, so any difference in
        // how desc is matched comes from the remote side.
        msgCall.setMethodName("findListElementsByDesc_string");
        try {
            // desc is pushed as the call's only argument.
            msgCall.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msgCall.setServantId(getIPCId());
        
        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (id!=null)msgCall.setReceiverRecipientId(id);
        
        Recipient recipient = registerRecipientIPC();
        Message returnMsg = null;
        try {
            // send the message, blocking until the return message becomes available
            returnMsg = recipient.sendMessage(msgCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (returnMsg != null) {
            if (returnMsg.getType() == MessageType.ReturnValue) {
                MessageReturnValue returnValMsg = (MessageReturnValue) returnMsg;
                try {
                    // Decoded with popInterfaceArray, as in findListElementsByRegEx.
                    returnObj = returnValMsg.getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
                }               
                catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (returnMsg.getType() == MessageType.Exception) {
                MessageException msgEx = (MessageException) returnMsg;
                // Same two-step exception mapping as the other finders.
                if (msgEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(msgEx.getInfo());
                }
                if (msgEx.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(msgEx.getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            this.getClass();
        }
        return returnObj;
    }
    
    /**
     * {@inheritDoc} 
     */
    @Override
    public ITransactionalGenericNode[] getElementsInArray() {
        
        // Connection guard; this method declares no checked exceptions.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
        }
        // Null until an array is decoded from a ReturnValue reply.
        ITransactionalGenericNode[] returnObj=null;
        
        MessageMethodCall msgCall = new MessageMethodCall();
        // A no-argument call, so the bare name is sent.
        msgCall.setMethodName("getElementsInArray");
        msgCall.setServantId(getIPCId());
        
        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (id!=null)msgCall.setReceiverRecipientId(id);
        
        Recipient recipient = registerRecipientIPC();
        Message returnMsg = null;
        try {
            // send the message, blocking until the return message becomes available
            returnMsg = recipient.sendMessage(msgCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (returnMsg != null) {
            if (returnMsg.getType() == MessageType.ReturnValue) {
                MessageReturnValue returnValMsg = (MessageReturnValue) returnMsg;
                try {
                    // The whole element list comes back as one interface array through
                    // popInterfaceArray.
                    returnObj = returnValMsg.getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
                }               
                catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (returnMsg.getType() == MessageType.Exception) {
                MessageException msgEx = (MessageException) returnMsg;
                // Only IPCException can be rethrown here; other remote exceptions give a null
                // return.
                if (msgEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(msgEx.getInfo());
                }     
            }
        }
        if (getIPCId() == -1) {
            this.getClass();
        }
        return returnObj;
    }
    
    /**
     * {@inheritDoc} 
     */
    @Override
    public ITransactionalGenericNode addNewListElement() throws JConfException {
        
        // Connection guard for the no-argument overload.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
        }
        // Null unless a ReturnValue reply decodes into a node.
        ITransactionalGenericNode returnObj=null;
        
        MessageMethodCall msgCall = new MessageMethodCall();
        // The missing suffix is what separates this overload from addNewListElement(String), sent
        // as addNewListElement_string; the two are told apart only by these names.
        msgCall.setMethodName("addNewListElement");
        msgCall.setServantId(getIPCId());
        
        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (id!=null)msgCall.setReceiverRecipientId(id);
        
        Recipient recipient = registerRecipientIPC();
        Message returnMsg = null;
        try {
            // send the message, blocking until the return message becomes available
            returnMsg = recipient.sendMessage(msgCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (returnMsg != null) {
            if (returnMsg.getType() == MessageType.ReturnValue) {
                MessageReturnValue returnValMsg = (MessageReturnValue) returnMsg;
                try {
                    // The new element comes back as a single ITransactionalGenericNode through
                    // popInterface.
                    returnObj = returnValMsg.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                }               
                catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (returnMsg.getType() == MessageType.Exception) {
                MessageException msgEx = (MessageException) returnMsg;
                // Rethrows IPCException, then JConfException; an unmatched name returns null.
                if (msgEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(msgEx.getInfo());
                }
                if (msgEx.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(msgEx.getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            this.getClass();
        }
        return returnObj;
    }
    
    /**
     * {@inheritDoc} 
     */
    @Override
    public ITransactionalGenericNode addNewListElement(String guid) throws JConfException {
        
        // Connection guard for the String overload.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
        }
        // Null unless the reply decodes into a node.
        ITransactionalGenericNode returnObj=null;
        
        MessageMethodCall msgCall = new MessageMethodCall();
        // The _string suffix selects this overload at the remote side, where guid is the call's
        // only argument.
        msgCall.setMethodName("addNewListElement_string");
        try {
            // guid is pushed as a plain string; a failure is logged and the call still goes out.
            msgCall.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msgCall.setServantId(getIPCId());
        
        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (id!=null)msgCall.setReceiverRecipientId(id);
        
        Recipient recipient = registerRecipientIPC();
        Message returnMsg = null;
        try {
            // send the message, blocking until the return message becomes available
            returnMsg = recipient.sendMessage(msgCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (returnMsg != null) {
            if (returnMsg.getType() == MessageType.ReturnValue) {
                MessageReturnValue returnValMsg = (MessageReturnValue) returnMsg;
                try {
                    // Decoded exactly like the no-argument overload's result.
                    returnObj = returnValMsg.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                }               
                catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (returnMsg.getType() == MessageType.Exception) {
                MessageException msgEx = (MessageException) returnMsg;
                // Same exception mapping as the no-argument overload.
                if (msgEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(msgEx.getInfo());
                }
                if (msgEx.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(msgEx.getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            this.getClass();
        }
        return returnObj;
    }
    
    /**
     * {@inheritDoc} 
     */
    @Override
    public void removeListElement(ITransactionalGenericNode el) throws JConfException {
        
        // Connection guard, checked before el is serialized.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
        }
        
        MessageMethodCall msgCall = new MessageMethodCall();
        // An interface-typed parameter is suffixed with its fully qualified interface name rather
        // than a short word such as _string or _Object.
        msgCall.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
        try {
            // pushInterface encodes el as an ITransactionalGenericNode reference using the session
            // and the class token, the counterpart of popInterface used for return values.
            msgCall.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, el);
        } catch (MessageTransportException ex) {
            // A failure to encode el is logged and the call is still sent.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msgCall.setServantId(getIPCId());
        
        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (id!=null)msgCall.setReceiverRecipientId(id);
        
        Recipient recipient = registerRecipientIPC();
        Message returnMsg = null;
        try {
            // send the message, blocking until the return message becomes available
            returnMsg = recipient.sendMessage(msgCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (returnMsg != null) {
            // A void call, so only an Exception reply is examined. IPCException and JConfException
            // are rebuilt from the remote info text; other names let the method return normally.
            if (returnMsg.getType() == MessageType.Exception) {
                MessageException msgEx = (MessageException) returnMsg;
                if (msgEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(msgEx.getInfo());
                }
                if (msgEx.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(msgEx.getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            this.getClass();
        }
    }
    
    /**
     * {@inheritDoc} 
     */
    @Override
    public ITransactionalGenericNode getGenericNode() {
        
        // Connection guard; getGenericNode declares no checked exceptions.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
        }
        // Null unless a ReturnValue reply decodes into a node.
        ITransactionalGenericNode returnObj=null;
        
        MessageMethodCall msgCall = new MessageMethodCall();
        // A no-argument call, sent under its bare name.
        msgCall.setMethodName("getGenericNode");
        msgCall.setServantId(getIPCId());
        
        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (id!=null)msgCall.setReceiverRecipientId(id);
        
        Recipient recipient = registerRecipientIPC();
        Message returnMsg = null;
        try {
            // send the message, blocking until the return message becomes available
            returnMsg = recipient.sendMessage(msgCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (returnMsg != null) {
            if (returnMsg.getType() == MessageType.ReturnValue) {
                MessageReturnValue returnValMsg = (MessageReturnValue) returnMsg;
                try {
                    // Decodes the reply as one ITransactionalGenericNode through popInterface.
                    returnObj = returnValMsg.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                }               
                catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (returnMsg.getType() == MessageType.Exception) {
                MessageException msgEx = (MessageException) returnMsg;
                // Only IPCException is rethrown; any other remote exception ends in a null return.
                if (msgEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(msgEx.getInfo());
                }     
            }
        }
        if (getIPCId() == -1) {
            this.getClass();
        }
        return returnObj;
    }
}
