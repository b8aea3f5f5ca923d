/*
 * Forwards each call on IHideRefreshCachedData_T to a remote object over an IPC session. Each
 * remote method follows the same sequence. It checks that the session is connected, builds a
 * MessageMethodCall naming the remote method and this proxy's servant id, pushes any arguments,
 * attaches the calling thread's recipient id if one is mapped, and sends through a Recipient that
 * is registered for that call and unregistered afterwards. It then turns the reply into a return
 * value or rethrows a matching remote exception. The session and IPC id kept by ProxyObject are
 * the only state the methods share; none keeps data of its own.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IContextMenu_T;
import com.bridelin.client.drive.service.config.global.IHideRefreshCachedData_T;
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
 * Holds no configuration value locally. Every getter, setter and list operation becomes one
 * message round trip, and each throws IPCException at once if the session is not connected.
 */
public class IHideRefreshCachedData_TProxy extends ProxyObject implements IHideRefreshCachedData_T {

    /**
     * Hands the session and id to ProxyObject. getIPCSession and getIPCId read them back on every
     * call, and the id is copied into each outgoing MessageMethodCall as its servant id.
     */
    public IHideRefreshCachedData_TProxy(Session session, Long ipcId) {
        super(session, ipcId);
    }

    /**
     * Reads one boolean from the reply. The result stays false if no reply message comes back, if
     * unpacking the boolean fails, or if the reply is an exception whose interface name is not
     * IPCException.
     */
    public boolean getValue() {
        // Fails before any message is built or any recipient is registered. Because getValue
        // declares no throws clause, IPCException must be an unchecked exception for this to
        // compile.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean getValue(). Client is not connected.");
        }
        MessageMethodCall _call = new MessageMethodCall();
        // The wire name has no suffix because the method takes no parameters. Compare
        // setValue_boolean and findListElement_string further down.
        _call.setMethodName("getValue");
        _call.setServantId(getIPCId());
        // Looks up the current thread id in the session's thread-to-recipient map. When the thread
        // has an entry, the call carries it as receiver recipient id; otherwise that field is left
        // unset.
        Long callingThreadsRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (callingThreadsRecipientId != null) {
            _call.setReceiverRecipientId(callingThreadsRecipientId);
        }
        // A fresh recipient is registered for this call alone. It is paired with
        // unregisterRecipientIPC in the finally block below, so it never outlives the call.
        Recipient rec = registerRecipientIPC();
        Message message = null;
        // The default result, returned unchanged whenever the reply does not yield a boolean.
        boolean methodReturnValue = false;
        try {
            message = rec.sendMessage(_call);
        } catch (InterruptedException _e) {
            // An interrupt while waiting in sendMessage is logged under ProxyObject's logger, then
            // wrapped in IPCException. Callers therefore see only the IPC exception type for this
            // failure.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
            throw new IPCException(_e);
        } finally {
            // Runs on both the normal and the interrupted path, and before the reply is inspected.
            // The reply must already be held in message by then.
            unregisterRecipientIPC(rec);
        }
        // A null reply skips all handling, and the default result is returned.
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // popBooleanVal takes one boolean from the reply's args. A
                    // MessageTransportException here is logged, and the method carries on with
                    // false.
                    methodReturnValue = ((MessageReturnValue) message).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                // Remote exceptions are matched by their fully qualified interface name as a plain
                // string. getValue recreates only IPCException; any other name falls through to
                // the default result.
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // The local exception is built from the remote info text only. Its stack trace
                    // is the local one.
                    throw new IPCException(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return methodReturnValue;
    }

    /**
     * Sends the new value to the remote object. A ReturnValue reply is not read at all; only
     * Exception replies change the outcome.
     */
    public void setValue(boolean v) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setValue(boolean v). Client is not connected.");
        }
        MessageMethodCall _call = new MessageMethodCall();
        // The wire name appends the parameter type to the method name, so setValue(boolean)
        // travels as setValue_boolean. The remote side receives that exact string.
        _call.setMethodName("setValue_boolean");
        try {
            // Arguments must be pushed before sending, in parameter order. If the push fails, the
            // error is logged under this class's logger (not ProxyObject's) and the call is still
            // sent.
            _call.getArgs().pushBooleanVal(v);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        _call.setServantId(getIPCId());
        // Same thread-to-recipient lookup as in every other method here. A thread with no mapped
        // recipient sends the call without a receiver id.
        Long callingThreadsRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (callingThreadsRecipientId != null) {
            _call.setReceiverRecipientId(callingThreadsRecipientId);
        }
        Recipient rec = registerRecipientIPC();
        Message message = null;
        try {
            message = rec.sendMessage(_call);
        } catch (InterruptedException _e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
            throw new IPCException(_e);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if (message != null) {
            // No return value is expected, so an Exception reply is the only kind examined. Both
            // IPCException and JConfException are matched, in that order.
            if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) message).getInfo());
                } else if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // Rebuilds the declared JConfException from the remote info string. Exceptions
                    // with any other interface name end the method normally.
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
    }

    /**
     * Asks the remote object for its parent and decodes it as an IContextMenu_T. null is returned
     * when no reply arrives, decoding fails, or an unmatched exception name comes back.
     */
    public IContextMenu_T getParent() throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IContextMenu_T getParent(). Client is not connected.");
        }
        MessageMethodCall _call = new MessageMethodCall();
        // No parameters, so no type suffix on the wire name.
        _call.setMethodName("getParent");
        _call.setServantId(getIPCId());
        Long callingThreadsRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (callingThreadsRecipientId != null) {
            _call.setReceiverRecipientId(callingThreadsRecipientId);
        }
        Recipient rec = registerRecipientIPC();
        Message message = null;
        IContextMenu_T methodReturnValue = null;
        try {
            message = rec.sendMessage(_call);
        } catch (InterruptedException _e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
            throw new IPCException(_e);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface is given the session and the expected type IContextMenu_T, and
                    // it decodes the reply value as that interface. A decode failure is logged,
                    // and null is returned.
                    methodReturnValue = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), IContextMenu_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                // JConfException is listed in the throws clause, so its name is matched here after
                // IPCException.
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) message).getInfo());
                } else if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return methodReturnValue;
    }

    /**
     * Looks up one list element by a description string. It sends desc as the only argument and
     * decodes a single ITransactionalGenericNode from the reply, which is null if nothing usable
     * comes back.
     */
    public ITransactionalGenericNode findListElement(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
        }
        MessageMethodCall _call = new MessageMethodCall();
        // The string parameter gives the suffix _string, so the remote method is called
        // findListElement_string.
        _call.setMethodName("findListElement_string");
        try {
            // desc is pushed as given; nothing here checks it for null or empty before sending.
            _call.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        _call.setServantId(getIPCId());
        Long callingThreadsRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (callingThreadsRecipientId != null) {
            _call.setReceiverRecipientId(callingThreadsRecipientId);
        }
        Recipient rec = registerRecipientIPC();
        Message message = null;
        ITransactionalGenericNode methodReturnValue = null;
        try {
            message = rec.sendMessage(_call);
        } catch (InterruptedException _e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
            throw new IPCException(_e);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes exactly one node. Use popInterfaceArray instead when the remote
                    // method returns an array, as in the two methods that follow.
                    methodReturnValue = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) message).getInfo());
                } else if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return methodReturnValue;
    }

    /**
     * Same call shape as findListElement, but the reply is decoded as an array of nodes. desc is
     * sent unchanged as a string; nothing on this side compiles or validates it as a pattern.
     */
    public ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        MessageMethodCall _call = new MessageMethodCall();
        // Differs from findListElementsByDesc only in this wire name. Argument and reply handling
        // match line for line, so a change to one usually belongs in the other.
        _call.setMethodName("findListElementsByRegEx_string");
        try {
            _call.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        _call.setServantId(getIPCId());
        Long callingThreadsRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (callingThreadsRecipientId != null) {
            _call.setReceiverRecipientId(callingThreadsRecipientId);
        }
        Recipient rec = registerRecipientIPC();
        Message message = null;
        ITransactionalGenericNode[] methodReturnValue = null;
        try {
            message = rec.sendMessage(_call);
        } catch (InterruptedException _e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
            throw new IPCException(_e);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // popInterfaceArray decodes the whole array from the reply with the session
                    // and the element type. If decoding fails, the method returns null rather than
                    // an empty array.
                    methodReturnValue = ((MessageReturnValue) message).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) message).getInfo());
                } else if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return methodReturnValue;
    }

    /**
     * Returns every list element found remotely for desc. Replies are handled exactly as in
     * findListElementsByRegEx: a decoded array on success, null when no value comes back.
     */
    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
        MessageMethodCall _call = new MessageMethodCall();
        // The _string suffix marks the single String parameter. Reusing the name without the
        // suffix would not address this remote method.
        _call.setMethodName("findListElementsByDesc_string");
        try {
            _call.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        _call.setServantId(getIPCId());
        Long callingThreadsRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (callingThreadsRecipientId != null) {
            _call.setReceiverRecipientId(callingThreadsRecipientId);
        }
        Recipient rec = registerRecipientIPC();
        Message message = null;
        ITransactionalGenericNode[] methodReturnValue = null;
        try {
            message = rec.sendMessage(_call);
        } catch (InterruptedException _e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
            throw new IPCException(_e);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // null, not an empty array, is returned when the reply is missing or cannot be
                    // decoded. Callers should check for both.
                    methodReturnValue = ((MessageReturnValue) message).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) message).getInfo());
                } else if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return methodReturnValue;
    }

    /**
     * Fetches all list elements as an array. The method declares no JConfException, and it matches
     * only the IPCException name on an Exception reply.
     */
    public ITransactionalGenericNode[] getElementsInArray() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
        }
        MessageMethodCall _call = new MessageMethodCall();
        // No parameters, so the wire name has no suffix.
        _call.setMethodName("getElementsInArray");
        _call.setServantId(getIPCId());
        Long callingThreadsRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (callingThreadsRecipientId != null) {
            _call.setReceiverRecipientId(callingThreadsRecipientId);
        }
        Recipient rec = registerRecipientIPC();
        Message message = null;
        ITransactionalGenericNode[] methodReturnValue = null;
        try {
            message = rec.sendMessage(_call);
        } catch (InterruptedException _e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
            throw new IPCException(_e);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // Same array decoding as the find methods. A decode failure is logged, and
                    // null is returned.
                    methodReturnValue = ((MessageReturnValue) message).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                // Any remote exception other than IPCException ends the method with null, since no
                // other name is matched here.
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return methodReturnValue;
    }

    /**
     * Asks the remote object to append a new list element and returns a handle to it. This
     * overload sends no arguments.
     */
    public ITransactionalGenericNode addNewListElement() throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
        }
        MessageMethodCall _call = new MessageMethodCall();
        // The bare name selects the no-argument overload. For example, addNewListElement() sends
        // addNewListElement, while addNewListElement("x") sends addNewListElement_string with "x"
        // pushed as its argument.
        _call.setMethodName("addNewListElement");
        _call.setServantId(getIPCId());
        Long callingThreadsRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (callingThreadsRecipientId != null) {
            _call.setReceiverRecipientId(callingThreadsRecipientId);
        }
        Recipient rec = registerRecipientIPC();
        Message message = null;
        ITransactionalGenericNode methodReturnValue = null;
        try {
            message = rec.sendMessage(_call);
        } catch (InterruptedException _e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
            throw new IPCException(_e);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // The returned node is decoded with popInterface for
                    // ITransactionalGenericNode. It is null if no ReturnValue reply arrives or
                    // decoding fails.
                    methodReturnValue = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) message).getInfo());
                } else if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return methodReturnValue;
    }

    /**
     * Overload that passes a guid for the new element. Apart from the pushed string and the
     * suffixed wire name, its flow is the same as the no-argument version.
     */
    public ITransactionalGenericNode addNewListElement(String guid) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
        }
        MessageMethodCall _call = new MessageMethodCall();
        _call.setMethodName("addNewListElement_string");
        try {
            // The guid is pushed as a plain string with no format check on this side. A push
            // failure is logged, and the call is still sent without the argument.
            _call.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        _call.setServantId(getIPCId());
        Long callingThreadsRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (callingThreadsRecipientId != null) {
            _call.setReceiverRecipientId(callingThreadsRecipientId);
        }
        Recipient rec = registerRecipientIPC();
        Message message = null;
        ITransactionalGenericNode methodReturnValue = null;
        try {
            message = rec.sendMessage(_call);
        } catch (InterruptedException _e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
            throw new IPCException(_e);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes the created node from the reply in the same way as the no-argument
                    // overload.
                    methodReturnValue = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) message).getInfo());
                } else if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return methodReturnValue;
    }

    /**
     * Asks the remote object to remove the given element. Nothing is returned, so only Exception
     * replies change the outcome.
     */
    public void removeListElement(ITransactionalGenericNode el) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
        }
        MessageMethodCall _call = new MessageMethodCall();
        // The suffix here is the fully qualified parameter type, not a short word like string,
        // because the parameter is an interface type.
        _call.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
        try {
            // pushInterface is given the session and the declared type ITransactionalGenericNode
            // to encode el. The element is therefore sent in its interface form.
            _call.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, el);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        _call.setServantId(getIPCId());
        Long callingThreadsRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (callingThreadsRecipientId != null) {
            _call.setReceiverRecipientId(callingThreadsRecipientId);
        }
        Recipient rec = registerRecipientIPC();
        Message message = null;
        try {
            message = rec.sendMessage(_call);
        } catch (InterruptedException _e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
            throw new IPCException(_e);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if (message != null) {
            // IPCException is checked first, then JConfException. Any other remote exception name
            // is ignored, and the method returns normally.
            if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) message).getInfo());
                } else if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
    }

    /**
     * Fetches the generic node behind this entry. Like getValue and getElementsInArray, it
     * declares no JConfException and rethrows only a remote IPCException.
     */
    public ITransactionalGenericNode getGenericNode() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
        }
        MessageMethodCall _call = new MessageMethodCall();
        // No parameters, so no suffix on the wire name.
        _call.setMethodName("getGenericNode");
        _call.setServantId(getIPCId());
        Long callingThreadsRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (callingThreadsRecipientId != null) {
            _call.setReceiverRecipientId(callingThreadsRecipientId);
        }
        Recipient rec = registerRecipientIPC();
        Message message = null;
        ITransactionalGenericNode methodReturnValue = null;
        try {
            message = rec.sendMessage(_call);
        } catch (InterruptedException _e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
            throw new IPCException(_e);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // A single node is decoded with popInterface. null is returned when the reply
                    // is missing, is not a ReturnValue, or cannot be decoded.
                    methodReturnValue = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        // Whatever the reply path, this is the only exit that returns a value; every other exit
        // throws IPCException.
        return methodReturnValue;
    }
}
