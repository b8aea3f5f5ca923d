/*
 * Forwards each IPlatformSpecific_T method to a remote servant over an IPC session. Each method
 * checks that the session is connected and builds a MessageMethodCall holding the remote method
 * name and this object's servant id. It pushes any argument, then sends the call through a
 * Recipient that is registered for that call and unregistered in a finally block. A ReturnValue
 * reply is popped, with the same session, as an object, an interface or an interface array. An
 * Exception reply is matched by interface name and rethrown as IPCException or JConfException. The
 * session and id come from the constructor and are shared by all calls; the class declares no
 * fields of its own.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IPlatformSpecific_T;
import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.ipc.transport.messages.MessageType;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Every public method runs the same sequence, so a change to the call protocol has to be repeated
 * in each one. The methods differ only in four things: the remote method name, how the argument is
 * pushed, how the return value is popped, and which exception names are recognised.
 */
public class IPlatformSpecific_TProxy extends ProxyObject implements IPlatformSpecific_T {

    /**
     * Both values go straight to ProxyObject, and later calls read them back through getIPCSession
     * and getIPCId. The id must therefore name a servant that this session can reach on the remote
     * side.
     */
    public IPlatformSpecific_TProxy(com.bridelin.client.ipc.Session ses, java.lang.Long id) {
        super(ses, id);
    }

    /**
     * Returns the remote value unmarshalled with popObject. It returns null in three cases: when
     * sendMessage yields no reply, when the reply cannot be unmarshalled (the
     * MessageTransportException is only logged), or when the reply is an exception whose name is
     * not IPCException.
     */
    public java.lang.Object getValue() {
        // The connection check comes first, so nothing is built or registered while the session is
        // down. The IPCException is thrown before any recipient exists, so there is nothing to
        // unregister.
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method Object getValue(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        // Methods without parameters are sent under their bare name. Methods with parameters add a
        // suffix for each parameter type, as in setValue_Object, and this is what separates
        // overloads such as addNewListElement and addNewListElement_string on the wire.
        methodCall.setMethodName("getValue");
        methodCall.setServantId(this.getIPCId());
        // Looks up a recipient id for the calling thread in the session's map, which is keyed by
        // thread id; the long from getId is boxed to a Long for the lookup. When an entry exists
        // it is attached as the receiver recipient id; otherwise the call goes out without one.
        java.lang.Long receiverID = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverID != null) {
            methodCall.setReceiverRecipientId(receiverID.longValue());
        }
        // A Recipient is registered for this single call, and its sendMessage both sends the call
        // and hands back the reply message.
        Recipient recipient = registerRecipientIPC();
        java.lang.Object ret = null;;
        Message recMess = null;
        try {
            // An interruption during sendMessage is logged at SEVERE and rethrown as an
            // IPCException that wraps it. Because getValue has no throws clause, IPCException is
            // unchecked.
            recMess = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Unregistering in finally releases the recipient on both the normal and the
            // interrupted path, so no recipient registered here outlives the call.
            unregisterRecipientIPC(recipient);
        }
        // recMess stays null only if sendMessage returned null. That case skips every branch below
        // and the method returns null.
        if (recMess != null) {
            // Only ReturnValue and Exception replies are handled; any other message type leaves
            // ret at null.
            if (recMess.getType() == MessageType.ReturnValue) {
                try {
                    // The payload is popped with the session passed in. If a
                    // MessageTransportException is thrown here, it is logged at SEVERE and ret
                    // stays null instead of the failure reaching the caller.
                    ret = ((MessageReturnValue) recMess).getArgs().popObject(this.getIPCSession());
                } catch (MessageTransportException ex) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
                }
            } else if (recMess.getType() == MessageType.Exception) {
                // The remote exception is matched by its interface name as a string. getValue
                // declares no checked exceptions, so only IPCException is rethrown, carrying the
                // remote info text as its message. Any other name falls through to return null.
                if (((MessageException) recMess).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) recMess).getInfo());
                }
            }
        }
        // ret is non-null only when a ReturnValue reply was popped without error.
        return ret;
    }

    /**
     * Sends the value as the only argument of setValue_Object and waits for the reply. Since the
     * method is void, a ReturnValue reply is not read; an Exception reply is mapped to
     * IPCException or JConfException by its interface name.
     */
    public void setValue(java.lang.Object parameter0) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("setValue_Object");
        try {
            // pushObject takes the session as well as the value, matching popObject on the reply
            // side. If the push fails, the error is logged at SEVERE and the call is still sent.
            methodCall.getArgs().pushObject(this.getIPCSession(), parameter0);
        } catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        methodCall.setServantId(this.getIPCId());
        java.lang.Long receiverID = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverID != null) {
            methodCall.setReceiverRecipientId(receiverID.longValue());
        }
        Recipient recipient = registerRecipientIPC();
        Message recMess = null;;
        try {
            recMess = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (recMess != null) {
            // A void call only inspects Exception replies. JConfException is the checked exception
            // setValue declares, so it is rebuilt here from the remote info; an unrecognised name
            // lets the call end normally.
            if (recMess.getType() == MessageType.Exception) {
                if (((MessageException) recMess).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) recMess).getInfo());
                } else if (((MessageException) recMess).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) recMess).getInfo());
                }
            }
        }
    }

    /**
     * Returns the parent settings as an IGlobalSettings_T obtained with popInterface. Both
     * IPCException and JConfException replies are rethrown, because this method declares
     * JConfException.
     */
    public com.bridelin.client.drive.service.config.global.IGlobalSettings_T getParent() throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IGlobalSettings_T getParent(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getParent");
        methodCall.setServantId(this.getIPCId());
        java.lang.Long receiverID = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverID != null) {
            methodCall.setReceiverRecipientId(receiverID.longValue());
        }
        Recipient recipient = registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.IGlobalSettings_T ret = null;;
        Message recMess = null;;
        try {
            recMess = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (recMess != null) {
            if (recMess.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface is given the expected interface class, so a ReturnValue reply
                    // comes back typed as IGlobalSettings_T. If the pop fails, the error is logged
                    // and getParent returns null.
                    ret = ((MessageReturnValue) recMess).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IGlobalSettings_T.class);
                } catch (MessageTransportException ex) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
                }
            } else if (recMess.getType() == MessageType.Exception) {
                if (((MessageException) recMess).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) recMess).getInfo());
                } else if (((MessageException) recMess).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) recMess).getInfo());
                }
            }
        }
        return ret;
    }

    /**
     * Makes the same round trip as getParent, but pops the result as IMac_T. The method declares
     * no checked exceptions, so only an IPCException reply is rethrown; a remote JConfException,
     * like any other name, ends in a null return.
     */
    public com.bridelin.client.drive.service.config.global.IMac_T getMac_T() {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IMac_T getMac_T(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getMac_T");
        methodCall.setServantId(this.getIPCId());
        java.lang.Long receiverID = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverID != null) {
            methodCall.setReceiverRecipientId(receiverID.longValue());
        }
        Recipient recipient = registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.IMac_T ret = null;;
        Message recMess = null;;
        try {
            recMess = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (recMess != null) {
            if (recMess.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) recMess).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IMac_T.class);
                } catch (MessageTransportException ex) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
                }
            } else if (recMess.getType() == MessageType.Exception) {
                if (((MessageException) recMess).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) recMess).getInfo());
                }
            }
        }
        return ret;
    }

    /**
     * Mirrors getMac_T for IWin_T: it sends no arguments, pops the result with popInterface
     * against IWin_T.class, and rethrows only IPCException replies.
     */
    public com.bridelin.client.drive.service.config.global.IWin_T getWin_T() {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IWin_T getWin_T(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getWin_T");
        methodCall.setServantId(this.getIPCId());
        java.lang.Long receiverID = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverID != null) {
            methodCall.setReceiverRecipientId(receiverID.longValue());
        }
        Recipient recipient = registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.IWin_T ret = null;;
        Message recMess = null;;
        try {
            recMess = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (recMess != null) {
            if (recMess.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) recMess).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IWin_T.class);
                } catch (MessageTransportException ex) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
                }
            } else if (recMess.getType() == MessageType.Exception) {
                if (((MessageException) recMess).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) recMess).getInfo());
                }
            }
        }
        return ret;
    }

    /**
     * Looks up one list element remotely by the given string and returns it as an
     * ITransactionalGenericNode. It returns null when there is no reply, when the pop fails, or
     * when the reply names an exception other than the two matched below.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String parameter0) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        // The _string suffix records the single String parameter. The same suffix appears in
        // findListElementsByRegEx_string, findListElementsByDesc_string and
        // addNewListElement_string.
        methodCall.setMethodName("findListElement_string");
        try {
            // The argument is pushed with pushStringVal rather than pushObject, so it travels as a
            // string value. If the push fails, the error is logged and the call is still sent.
            methodCall.getArgs().pushStringVal(parameter0);
        } catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        methodCall.setServantId(this.getIPCId());
        java.lang.Long receiverID = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverID != null) {
            methodCall.setReceiverRecipientId(receiverID.longValue());
        }
        Recipient recipient = registerRecipientIPC();
        com.bridelin.client.jconf.api.ITransactionalGenericNode ret = null;;
        Message recMess = null;;
        try {
            recMess = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (recMess != null) {
            if (recMess.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) recMess).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
                }
            } else if (recMess.getType() == MessageType.Exception) {
                if (((MessageException) recMess).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) recMess).getInfo());
                } else if (((MessageException) recMess).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) recMess).getInfo());
                }
            }
        }
        return ret;
    }

    /**
     * Sends the string to findListElementsByRegEx_string and returns the resulting nodes as an
     * array. IPCException and JConfException replies are rethrown, since the method declares
     * JConfException.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String parameter0) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("findListElementsByRegEx_string");
        try {
            methodCall.getArgs().pushStringVal(parameter0);
        } catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        methodCall.setServantId(this.getIPCId());
        java.lang.Long receiverID = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverID != null) {
            methodCall.setReceiverRecipientId(receiverID.longValue());
        }
        Recipient recipient = registerRecipientIPC();
        com.bridelin.client.jconf.api.ITransactionalGenericNode[] ret = null;;
        Message recMess = null;;
        try {
            recMess = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (recMess != null) {
            if (recMess.getType() == MessageType.ReturnValue) {
                try {
                    // popInterfaceArray receives the element interface class, not an array class,
                    // and produces the array assigned to ret. If it fails, ret stays null rather
                    // than becoming an empty array, so callers must handle null.
                    ret = ((MessageReturnValue) recMess).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
                }
            } else if (recMess.getType() == MessageType.Exception) {
                if (((MessageException) recMess).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) recMess).getInfo());
                } else if (((MessageException) recMess).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) recMess).getInfo());
                }
            }
        }
        return ret;
    }

    /**
     * Has the same shape as findListElementsByRegEx and differs only in the remote name
     * findListElementsByDesc_string. Both take their array from popInterfaceArray and rethrow
     * IPCException and JConfException replies.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String parameter0) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("findListElementsByDesc_string");
        try {
            methodCall.getArgs().pushStringVal(parameter0);
        } catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        methodCall.setServantId(this.getIPCId());
        java.lang.Long receiverID = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverID != null) {
            methodCall.setReceiverRecipientId(receiverID.longValue());
        }
        Recipient recipient = registerRecipientIPC();
        com.bridelin.client.jconf.api.ITransactionalGenericNode[] ret = null;;
        Message recMess = null;;
        try {
            recMess = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (recMess != null) {
            if (recMess.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) recMess).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
                }
            } else if (recMess.getType() == MessageType.Exception) {
                if (((MessageException) recMess).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) recMess).getInfo());
                } else if (((MessageException) recMess).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) recMess).getInfo());
                }
            }
        }
        return ret;
    }

    /**
     * Fetches the list's elements as an array, sending no arguments. Like the other methods
     * without a throws clause, it rethrows only an IPCException reply, so null means no reply, a
     * failed pop, or an unrecognised remote exception.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getElementsInArray");
        methodCall.setServantId(this.getIPCId());
        java.lang.Long receiverID = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverID != null) {
            methodCall.setReceiverRecipientId(receiverID.longValue());
        }
        Recipient recipient = registerRecipientIPC();
        com.bridelin.client.jconf.api.ITransactionalGenericNode[] ret = null;;
        Message recMess = null;;
        try {
            recMess = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (recMess != null) {
            if (recMess.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) recMess).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
                }
            } else if (recMess.getType() == MessageType.Exception) {
                if (((MessageException) recMess).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) recMess).getInfo());
                }
            }
        }
        return ret;
    }

    /**
     * Asks the servant to create a list element and returns the new node from popInterface. This
     * overload is sent as plain addNewListElement, while the String overload below is sent as
     * addNewListElement_string.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("addNewListElement");
        methodCall.setServantId(this.getIPCId());
        java.lang.Long receiverID = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverID != null) {
            methodCall.setReceiverRecipientId(receiverID.longValue());
        }
        Recipient recipient = registerRecipientIPC();
        com.bridelin.client.jconf.api.ITransactionalGenericNode ret = null;;
        Message recMess = null;;
        try {
            recMess = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (recMess != null) {
            if (recMess.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) recMess).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
                }
            } else if (recMess.getType() == MessageType.Exception) {
                if (((MessageException) recMess).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) recMess).getInfo());
                } else if (((MessageException) recMess).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) recMess).getInfo());
                }
            }
        }
        return ret;
    }

    /**
     * String overload of addNewListElement. It pushes the string with pushStringVal before
     * sending, returns the node popped from the reply, and rethrows IPCException and
     * JConfException replies.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String parameter0) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("addNewListElement_string");
        try {
            methodCall.getArgs().pushStringVal(parameter0);
        } catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        methodCall.setServantId(this.getIPCId());
        java.lang.Long receiverID = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverID != null) {
            methodCall.setReceiverRecipientId(receiverID.longValue());
        }
        Recipient recipient = registerRecipientIPC();
        com.bridelin.client.jconf.api.ITransactionalGenericNode ret = null;;
        Message recMess = null;;
        try {
            recMess = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (recMess != null) {
            if (recMess.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) recMess).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
                }
            } else if (recMess.getType() == MessageType.Exception) {
                if (((MessageException) recMess).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) recMess).getInfo());
                } else if (((MessageException) recMess).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) recMess).getInfo());
                }
            }
        }
        return ret;
    }

    /**
     * Passes a node to the servant for removal. Because the argument is an interface, it is pushed
     * with pushInterface together with the session and the ITransactionalGenericNode class,
     * mirroring how nodes are popped from replies.
     */
    public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode parameter0) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        // Shows the naming rule for interface parameters: the suffix is the fully qualified
        // interface name, unlike the short _string and _Object suffixes used for String and Object
        // parameters.
        methodCall.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
        try {
            // If pushInterface throws, the failure is logged at SEVERE and the call is still sent
            // to the servant.
            methodCall.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, parameter0);
        } catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        methodCall.setServantId(this.getIPCId());
        java.lang.Long receiverID = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverID != null) {
            methodCall.setReceiverRecipientId(receiverID.longValue());
        }
        Recipient recipient = registerRecipientIPC();
        Message recMess = null;;
        try {
            recMess = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (recMess != null) {
            // Only Exception replies matter for this void call. An IPCException or JConfException
            // name is rethrown, and any other name ends the call normally.
            if (recMess.getType() == MessageType.Exception) {
                if (((MessageException) recMess).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) recMess).getInfo());
                } else if (((MessageException) recMess).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) recMess).getInfo());
                }
            }
        }
    }

    /**
     * Returns the servant's node as an ITransactionalGenericNode through popInterface. The method
     * declares no checked exceptions, so only IPCException replies are rethrown; other exception
     * names, a missing reply or a failed pop give null.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getGenericNode");
        methodCall.setServantId(this.getIPCId());
        java.lang.Long receiverID = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverID != null) {
            methodCall.setReceiverRecipientId(receiverID.longValue());
        }
        Recipient recipient = registerRecipientIPC();
        com.bridelin.client.jconf.api.ITransactionalGenericNode ret = null;;
        Message recMess = null;;
        try {
            recMess = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (recMess != null) {
            if (recMess.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) recMess).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
                }
            } else if (recMess.getType() == MessageType.Exception) {
                if (((MessageException) recMess).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) recMess).getInfo());
                }
            }
        }
        return ret;
    }
}
