/*
 * Stands in on the client for a collaboration configuration node that lives behind an IPC session,
 * turning each interface call into a request message and the reply back into a Java result. Every
 * method takes the same path: refuse to run when the session is disconnected, build a
 * MessageMethodCall naming the remote method, push any arguments, address it to the servant id
 * held by ProxyObject, and tag it with the calling thread's recipient id when the session has one.
 * It then sends through a freshly registered Recipient, which is unregistered in a finally block.
 * ReturnValue replies are decoded through the same session, and Exception replies are turned back
 * into IPCException or JConfException by matching the remote interface name. The session and
 * servant id, both inherited, are the only state, and all calls on one instance share them.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IAlwaysNotifyList;
import com.bridelin.client.drive.service.config.global.ICollaboration;
import com.bridelin.client.drive.service.config.global.ICollaboration_T;
import com.bridelin.client.drive.service.config.global.IConcurrentAccessPolicy;
import com.bridelin.client.drive.service.config.global.IGetLockInformationTimeout;
import com.bridelin.client.drive.service.config.global.IGlobalSettings;
import com.bridelin.client.drive.service.config.global.INeverNotifyList;
import com.bridelin.client.drive.service.config.global.INotificationSuppressTime;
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
 * Implements ICollaboration purely by delegation: no method keeps local data, so each getter's
 * result is whatever the servant replies at that moment, and calling the same getter twice makes
 * two separate round trips over the session.
 */
public class ICollaborationProxy extends ProxyObject implements ICollaboration {

    /**
     * Binds the proxy to the session that carries its messages and to the servant id that every
     * outgoing call is addressed with; both go to ProxyObject and are read back through
     * getIPCSession and getIPCId.
     */
    public ICollaborationProxy(Session ipcSession, Long ipcId) {
        super(ipcSession, ipcId);
    }

    /**
     * Fetches the node's value from the servant. The reply is unpacked with popObject, so the
     * result is whatever object the session decodes. Null is returned when there is no reply, when
     * the reply cannot be unpacked, or when it is an exception reply whose name is not
     * IPCException, because only that name is rethrown here.
     */
    @Override
    public Object getValue() {
        // The connection check runs before any message is built or any Recipient registered, so a
        // disconnected session fails at once with an IPCException and leaves nothing registered
        // behind.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method Object getValue(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        // A method with no parameters is addressed remotely by its bare name; methods with
        // parameters append their parameter type names, which is how addNewListElement and
        // addNewListElement_string stay apart.
        methodCall.setMethodName("getValue");
        // The servant id tells the session which remote object should run the call; it is the same
        // id for every method of this proxy instance.
        methodCall.setServantId(getIPCId());
        // The session keeps a map from thread id to recipient id, looked up here with the current
        // thread's id. For example, if the map holds thread 7 mapped to 42, a call made on thread
        // 7 carries receiver recipient id 42, while a call from a thread with no entry gets null
        // and goes out with that field unset.
        Long proxyForReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (proxyForReceiverRecipientId != null) {
            methodCall.setReceiverRecipientId(proxyForReceiverRecipientId);
        }

        // A new Recipient is registered for each call and used to send and await the reply. It is
        // registered directly before the try whose finally releases it, so every path out of the
        // send unregisters it.
        Recipient receiver = registerRecipientIPC();
        // Stays null unless a ReturnValue reply is decoded successfully, which makes null the
        // result of every failure path that does not throw.
        Object out_Object_ = null;
        Message message = null;
        try {
            // Waits for the servant's reply. An interruption while waiting is logged and rethrown
            // as an unchecked IPCException wrapping the InterruptedException, so callers see a
            // single exception type for transport trouble.
            message = receiver.sendMessage(methodCall);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            // Unregistering in finally releases the Recipient whether the send returned a reply,
            // returned null, or was interrupted.
            unregisterRecipientIPC(receiver);
        }
        // A null reply is not treated as an error: both type checks are skipped and the default
        // null is returned.
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // A MessageTransportException while decoding is logged rather than thrown, so
                    // a reply that cannot be unpacked reaches the caller as a null result.
                    out_Object_ = ((MessageReturnValue) message).getArgs().popObject(getIPCSession());
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                // The exception is rebuilt from the reply's info text alone. getValue declares no
                // checked exceptions, so only IPCException is matched, and an exception reply with
                // any other interface name falls through to a null return.
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) message).getInfo());
            }
        }
        if (getIPCId() == -1) {
            }
        return out_Object_;
    }

    /**
     * Sends a new value for the node, encoded with pushObject under the remote name
     * setValue_Object. No result is read: a ReturnValue reply is ignored, and only Exception
     * replies matter, checked for IPCException first and then JConfException.
     */
    @Override
    public void setValue(Object v) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("setValue_Object");
        try {
            // If encoding the value fails, the error is logged and the call is still sent,
            // carrying the argument list as it stands after the failed push.
            methodCall.getArgs().pushObject(getIPCSession(), v);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCall.setServantId(getIPCId());
        // Looked up per call, not cached, so the same proxy used from different threads attaches
        // each thread's own recipient id.
        Long proxyForReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (proxyForReceiverRecipientId != null) {
            methodCall.setReceiverRecipientId(proxyForReceiverRecipientId);
        }

        Recipient receiver = registerRecipientIPC();
        Object out_ = null;
        Message message = null;
        try {
            message = receiver.sendMessage(methodCall);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(receiver);
        }
        if (message != null) {
            if (message.getType() == MessageType.Exception) {
                // IPCException is matched before JConfException; because each match throws, at
                // most one of the two lines can act on a given reply.
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) message).getInfo());
                // Only methods whose signature declares JConfException check for it. An exception
                // reply with any other interface name is dropped, and setValue returns normally.
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException) message).getInfo());
            }
        }
        if (getIPCId() == -1) {
            }
    }

    /**
     * Asks the servant for the parent settings node. popInterface receives the session and
     * IGlobalSettings.class, so the result comes back already typed as IGlobalSettings with no
     * cast at the call site. A JConfException reply is rethrown because this method declares it.
     */
    @Override
    public IGlobalSettings getParent() throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IGlobalSettings getParent(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getParent");
        methodCall.setServantId(getIPCId());
        Long proxyForReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (proxyForReceiverRecipientId != null) {
            methodCall.setReceiverRecipientId(proxyForReceiverRecipientId);
        }

        Recipient receiver = registerRecipientIPC();
        IGlobalSettings out_IGlobalSettings = null;
        Message message = null;
        try {
            message = receiver.sendMessage(methodCall);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(receiver);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // A decode failure here is logged and leaves the result null, so a caller
                    // cannot tell it apart from a reply that carried no value.
                    out_IGlobalSettings = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), IGlobalSettings.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) message).getInfo());
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException) message).getInfo());
            }
        }
        if (getIPCId() == -1) {
            }
        return out_IGlobalSettings;
    }

    /**
     * Returns the never-notify list node held by the servant, decoded as INeverNotifyList. Unlike
     * getParent it declares no checked exception, so an exception reply naming JConfException is
     * not rethrown and the method returns null instead.
     */
    @Override
    public INeverNotifyList getNeverNotifyList() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.INeverNotifyList getNeverNotifyList(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getNeverNotifyList");
        methodCall.setServantId(getIPCId());
        Long proxyForReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (proxyForReceiverRecipientId != null) {
            methodCall.setReceiverRecipientId(proxyForReceiverRecipientId);
        }

        Recipient receiver = registerRecipientIPC();
        INeverNotifyList out_INeverNotifyList = null;
        Message message = null;
        try {
            message = receiver.sendMessage(methodCall);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(receiver);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    out_INeverNotifyList = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), INeverNotifyList.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                // Only this one exception name is checked here; the JConfException branch found in
                // methods with a throws clause is absent.
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) message).getInfo());
            }
        }
        if (getIPCId() == -1) {
            }
        return out_INeverNotifyList;
    }

    /**
     * Mirrors getNeverNotifyList for the always-notify list: the same request shape, the result
     * decoded as IAlwaysNotifyList, and only IPCException replies rethrown.
     */
    @Override
    public IAlwaysNotifyList getAlwaysNotifyList() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IAlwaysNotifyList getAlwaysNotifyList(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getAlwaysNotifyList");
        methodCall.setServantId(getIPCId());
        Long proxyForReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (proxyForReceiverRecipientId != null) {
            methodCall.setReceiverRecipientId(proxyForReceiverRecipientId);
        }

        Recipient receiver = registerRecipientIPC();
        IAlwaysNotifyList out_IAlwaysNotifyList = null;
        Message message = null;
        try {
            message = receiver.sendMessage(methodCall);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(receiver);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    out_IAlwaysNotifyList = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), IAlwaysNotifyList.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) message).getInfo());
            }
        }
        if (getIPCId() == -1) {
            }
        return out_IAlwaysNotifyList;
    }

    /**
     * Fetches the lock-information timeout setting node, decoded as IGetLockInformationTimeout.
     * The remote name is the Java method name unchanged because the method takes no parameters,
     * and without a throws clause every non-IPCException failure ends in a null result.
     */
    @Override
    public IGetLockInformationTimeout getGetLockInformationTimeout() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IGetLockInformationTimeout getGetLockInformationTimeout(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getGetLockInformationTimeout");
        methodCall.setServantId(getIPCId());
        Long proxyForReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (proxyForReceiverRecipientId != null) {
            methodCall.setReceiverRecipientId(proxyForReceiverRecipientId);
        }

        Recipient receiver = registerRecipientIPC();
        IGetLockInformationTimeout out_IGetLockInformationTimeout = null;
        Message message = null;
        try {
            message = receiver.sendMessage(methodCall);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(receiver);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    out_IGetLockInformationTimeout = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), IGetLockInformationTimeout.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) message).getInfo());
            }
        }
        if (getIPCId() == -1) {
            }
        return out_IGetLockInformationTimeout;
    }

    /**
     * Fetches the concurrent access policy node, decoded as IConcurrentAccessPolicy. As in the
     * other getters without a throws clause, a JConfException reply is not matched and produces
     * null.
     */
    @Override
    public IConcurrentAccessPolicy getConcurrentAccessPolicy() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IConcurrentAccessPolicy getConcurrentAccessPolicy(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getConcurrentAccessPolicy");
        methodCall.setServantId(getIPCId());
        Long proxyForReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (proxyForReceiverRecipientId != null) {
            methodCall.setReceiverRecipientId(proxyForReceiverRecipientId);
        }

        Recipient receiver = registerRecipientIPC();
        IConcurrentAccessPolicy out_IConcurrentAccessPolicy = null;
        Message message = null;
        try {
            message = receiver.sendMessage(methodCall);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(receiver);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    out_IConcurrentAccessPolicy = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), IConcurrentAccessPolicy.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) message).getInfo());
            }
        }
        if (getIPCId() == -1) {
            }
        return out_IConcurrentAccessPolicy;
    }

    /**
     * Fetches the notification suppress time node, decoded as INotificationSuppressTime, following
     * the same no-argument request and IPCException-only rethrow as the neighbouring getters.
     */
    @Override
    public INotificationSuppressTime getNotificationSuppressTime() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.INotificationSuppressTime getNotificationSuppressTime(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getNotificationSuppressTime");
        methodCall.setServantId(getIPCId());
        Long proxyForReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (proxyForReceiverRecipientId != null) {
            methodCall.setReceiverRecipientId(proxyForReceiverRecipientId);
        }

        Recipient receiver = registerRecipientIPC();
        INotificationSuppressTime out_INotificationSuppressTime = null;
        Message message = null;
        try {
            message = receiver.sendMessage(methodCall);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(receiver);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    out_INotificationSuppressTime = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), INotificationSuppressTime.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) message).getInfo());
            }
        }
        if (getIPCId() == -1) {
            }
        return out_INotificationSuppressTime;
    }

    /**
     * Looks up one list element on the servant by the given description string. desc is sent with
     * pushStringVal, and the remote name carries the suffix _string for that single String
     * parameter. A ReturnValue decodes as one IGenericNode, and a JConfException reply is
     * rethrown.
     */
    @Override
    public IGenericNode findListElement(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("findListElement_string");
        try {
            // An encoding failure for desc is logged and the call is still sent, so this method
            // can reach the servant without its argument in place.
            methodCall.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCall.setServantId(getIPCId());
        Long proxyForReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (proxyForReceiverRecipientId != null) {
            methodCall.setReceiverRecipientId(proxyForReceiverRecipientId);
        }

        Recipient receiver = registerRecipientIPC();
        IGenericNode out_IGenericNode = null;
        Message message = null;
        try {
            message = receiver.sendMessage(methodCall);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(receiver);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    out_IGenericNode = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) message).getInfo());
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException) message).getInfo());
            }
        }
        if (getIPCId() == -1) {
            }
        return out_IGenericNode;
    }

    /**
     * Same request shape as findListElement, but sent under findListElementsByRegEx_string, and
     * the reply is decoded with popInterfaceArray into an IGenericNode array. desc is passed
     * through as a plain string; any matching happens on the servant side.
     */
    @Override
    public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("findListElementsByRegEx_string");
        try {
            methodCall.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCall.setServantId(getIPCId());
        Long proxyForReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (proxyForReceiverRecipientId != null) {
            methodCall.setReceiverRecipientId(proxyForReceiverRecipientId);
        }

        Recipient receiver = registerRecipientIPC();
        IGenericNode[] out_IGenericNodeA = null;
        Message message = null;
        try {
            message = receiver.sendMessage(methodCall);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(receiver);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // popInterfaceArray decodes the whole array in one step; if it fails, the
                    // result stays null rather than becoming a partly filled array.
                    out_IGenericNodeA = ((MessageReturnValue) message).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) message).getInfo());
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException) message).getInfo());
            }
        }
        if (getIPCId() == -1) {
            }
        return out_IGenericNodeA;
    }

    /**
     * Differs from findListElementsByRegEx only in its remote name. Both return null, not an empty
     * array, when the reply is missing, cannot be decoded, or is an exception with an unmatched
     * name.
     */
    @Override
    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("findListElementsByDesc_string");
        try {
            methodCall.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCall.setServantId(getIPCId());
        Long proxyForReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (proxyForReceiverRecipientId != null) {
            methodCall.setReceiverRecipientId(proxyForReceiverRecipientId);
        }

        Recipient receiver = registerRecipientIPC();
        IGenericNode[] out_IGenericNodeA = null;
        Message message = null;
        try {
            message = receiver.sendMessage(methodCall);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(receiver);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    out_IGenericNodeA = ((MessageReturnValue) message).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) message).getInfo());
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException) message).getInfo());
            }
        }
        if (getIPCId() == -1) {
            }
        return out_IGenericNodeA;
    }

    /**
     * Returns the list's elements as an IGenericNode array decoded with popInterfaceArray. This
     * method declares no checked exception, so only IPCException replies are rethrown, and any
     * other failure yields null.
     */
    @Override
    public IGenericNode[] getElementsInArray() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getElementsInArray");
        methodCall.setServantId(getIPCId());
        Long proxyForReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (proxyForReceiverRecipientId != null) {
            methodCall.setReceiverRecipientId(proxyForReceiverRecipientId);
        }

        Recipient receiver = registerRecipientIPC();
        IGenericNode[] out_IGenericNodeA = null;
        Message message = null;
        try {
            message = receiver.sendMessage(methodCall);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(receiver);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    out_IGenericNodeA = ((MessageReturnValue) message).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) message).getInfo());
            }
        }
        if (getIPCId() == -1) {
            }
        return out_IGenericNodeA;
    }

    /**
     * Asks the servant to create a list element and returns it decoded as IGenericNode. Sent with
     * no arguments under the bare name, it is kept apart from the one-argument overload, and it
     * rethrows both IPCException and JConfException replies.
     */
    @Override
    public IGenericNode addNewListElement() throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("addNewListElement");
        methodCall.setServantId(getIPCId());
        Long proxyForReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (proxyForReceiverRecipientId != null) {
            methodCall.setReceiverRecipientId(proxyForReceiverRecipientId);
        }

        Recipient receiver = registerRecipientIPC();
        IGenericNode out_IGenericNode = null;
        Message message = null;
        try {
            message = receiver.sendMessage(methodCall);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(receiver);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    out_IGenericNode = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) message).getInfo());
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException) message).getInfo());
            }
        }
        if (getIPCId() == -1) {
            }
        return out_IGenericNode;
    }

    /**
     * The guid overload sends its String with pushStringVal under addNewListElement_string;
     * otherwise its reply handling matches the no-argument overload.
     */
    @Override
    public IGenericNode addNewListElement(String guid) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("addNewListElement_string");
        try {
            // A failed push of guid is logged and the call still goes out, as with the other
            // string-argument methods.
            methodCall.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCall.setServantId(getIPCId());
        Long proxyForReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (proxyForReceiverRecipientId != null) {
            methodCall.setReceiverRecipientId(proxyForReceiverRecipientId);
        }

        Recipient receiver = registerRecipientIPC();
        IGenericNode out_IGenericNode = null;
        Message message = null;
        try {
            message = receiver.sendMessage(methodCall);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(receiver);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    out_IGenericNode = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) message).getInfo());
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException) message).getInfo());
            }
        }
        if (getIPCId() == -1) {
            }
        return out_IGenericNode;
    }

    /**
     * Passes the element to remove as an interface reference rather than as a plain object:
     * pushInterface receives the session and IGenericNode.class along with el. The remote name
     * carries the fully qualified parameter type instead of a short suffix, and nothing is read
     * from a successful reply.
     */
    @Override
    public void removeListElement(IGenericNode el) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        try {
            methodCall.getArgs().pushInterface(getIPCSession(), IGenericNode.class, el);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCall.setServantId(getIPCId());
        Long proxyForReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (proxyForReceiverRecipientId != null) {
            methodCall.setReceiverRecipientId(proxyForReceiverRecipientId);
        }

        Recipient receiver = registerRecipientIPC();
        Object out_ = null;
        Message message = null;
        try {
            message = receiver.sendMessage(methodCall);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(receiver);
        }
        if (message != null) {
            // Only Exception replies are examined. IPCException and JConfException are rethrown in
            // that order, and any other reply leaves the method to return normally.
            if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) message).getInfo());
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException) message).getInfo());
            }
        }
        if (getIPCId() == -1) {
            }
    }

    /**
     * Sends node and t to the servant and decodes the reply as ICollaboration_T. Both arguments go
     * as interface references through the session, and both IPCException and JConfException
     * replies are rethrown.
     */
    @Override
    public ICollaboration_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ICollaboration_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        // With two parameters, both fully qualified type names are appended in declaration order,
        // matching the order of the pushes below.
        methodCall.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try {
            // node is pushed before t, the same order as the parameters and as the type names in
            // the remote method name.
            methodCall.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);
            // Both pushes sit in one try, so if pushing node fails, t is never pushed; the failure
            // is logged and the call is still sent.
            methodCall.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCall.setServantId(getIPCId());
        Long proxyForReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (proxyForReceiverRecipientId != null) {
            methodCall.setReceiverRecipientId(proxyForReceiverRecipientId);
        }

        Recipient receiver = registerRecipientIPC();
        ICollaboration_T out_ICollaboration_T = null;
        Message message = null;
        try {
            message = receiver.sendMessage(methodCall);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(receiver);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    out_ICollaboration_T = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), ICollaboration_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) message).getInfo());
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException) message).getInfo());
            }
        }
        if (getIPCId() == -1) {
            }
        return out_ICollaboration_T;
    }

    /**
     * Returns the generic node the servant reports for this collaboration, decoded as
     * IGenericNode. Without a throws clause only IPCException replies are rethrown, and every
     * other failure path returns null.
     */
    @Override
    public IGenericNode getGenericNode() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getGenericNode");
        methodCall.setServantId(getIPCId());
        Long proxyForReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (proxyForReceiverRecipientId != null) {
            methodCall.setReceiverRecipientId(proxyForReceiverRecipientId);
        }

        Recipient receiver = registerRecipientIPC();
        IGenericNode out_IGenericNode = null;
        Message message = null;
        try {
            message = receiver.sendMessage(methodCall);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(receiver);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // Decoding goes through the same session this proxy uses, so the returned
                    // IGenericNode is tied to that connection as well.
                    out_IGenericNode = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) message).getInfo());
            }
        }
        if (getIPCId() == -1) {
            }
        return out_IGenericNode;
    }
}
