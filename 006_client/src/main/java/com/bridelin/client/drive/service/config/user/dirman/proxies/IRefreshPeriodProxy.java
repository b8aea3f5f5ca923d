package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings;
import com.bridelin.client.drive.service.config.user.dirman.IRefreshPeriod;
import com.bridelin.client.drive.service.config.user.dirman.IRefreshPeriod_T;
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
 * Holds no fields; every method reaches the remote object only through the session and id passed
 * to the constructor. Methods without a throws clause still throw IPCException, so IPCException
 * must be unchecked, while JConfException is checked and reaches callers only from methods that
 * declare it.
 */
public class IRefreshPeriodProxy extends ProxyObject implements IRefreshPeriod {

    /**
     * Both values go straight to ProxyObject, and every method here later reads them back through
     * getIPCSession() and getIPCId().
     */
    public IRefreshPeriodProxy(Session ipcSession, Long ipcId) {
        super(ipcSession, ipcId);
    }

    @Override
    public long getValue() {
        // The connection is checked before any message is built, so a disconnected session fails
        // at once with IPCException and no recipient is ever registered.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method long getValue(). Client is not connected.");
        }
        // Stays 0 when there is no reply, when the reply is neither ReturnValue nor Exception,
        // when decoding fails, or when the remote exception has a name other than IPCException. A
        // caller therefore cannot tell a real 0 from these cases.
        long result = 0;
        MessageMethodCall call = new MessageMethodCall();
        // The remote side dispatches on this string. Methods with no parameters send their bare
        // name, while methods with parameters add one "_type" suffix per parameter.
        call.setMethodName("getValue");
        call.setServantId(getIPCId());
        // The session keeps a map from thread id to recipient id. If the calling thread has an
        // entry, the call carries it as receiver recipient id; otherwise that field is left unset.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            call.setReceiverRecipientId(recipientId);
        }
        // A recipient is registered for this call only. The finally block below unregisters it
        // whether the send returns or is interrupted, so no recipient outlives the call.
        Recipient recipient = registerRecipientIPC();
        Message msg = null;
        try {
            // sendMessage can throw InterruptedException, so it waits for the reply. An
            // interruption is logged and then rethrown as the unchecked IPCException.
            msg = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        // A null reply is not treated as an error: the method simply returns its default result.
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // The reply's arguments must begin with one long. If that read fails, the
                    // error is only logged and result keeps 0.
                    result = ((MessageReturnValue) msg).getArgs().popLongVal();
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (msg.getType() == MessageType.Exception) {
                // Remote exceptions are matched by their fully qualified interface name. Because
                // getValue declares no checked exception, only the IPCException name is rethrown
                // here; any other name falls through and 0 is returned.
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) msg).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return result;
    }

    @Override
    public void setValue(long v) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setValue(long v). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();
        // The "_long" suffix records the parameter type, in the same scheme used by the other
        // methods that take arguments.
        call.setMethodName("setValue_long");
        try {
            // If the long cannot be encoded, the failure is only logged, and the call is still
            // sent with whatever arguments were pushed.
            call.getArgs().pushLongVal(v);
        } catch (MessageTransportException e) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e);
        }
        call.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            call.setReceiverRecipientId(recipientId);
        }
        Recipient recipient = registerRecipientIPC();
        Message msg = null;
        try {
            msg = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (msg != null) {
            // A void method only has to look at Exception replies; a ReturnValue or any other
            // reply type is ignored. Both IPCException and the checked JConfException are mapped
            // back, since setValue declares JConfException.
            if (msg.getType() == MessageType.Exception) {
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) msg).getInfo());
                } else if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) msg).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
    }

    @Override
    public IAutolockSettings getParent() throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings getParent(). Client is not connected.");
        }
        IAutolockSettings result = null;
        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("getParent");
        call.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            call.setReceiverRecipientId(recipientId);
        }
        Recipient recipient = registerRecipientIPC();
        Message msg = null;
        try {
            msg = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface takes the session and the expected interface type, so the
                    // returned object is decoded against this same session as an
                    // IAutolockSettings.
                    result = ((MessageReturnValue) msg).getArgs().popInterface(getIPCSession(), IAutolockSettings.class);
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (msg.getType() == MessageType.Exception) {
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) msg).getInfo());
                } else if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) msg).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return result;
    }

    @Override
    public IGenericNode findListElement(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
        }
        IGenericNode result = null;
        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("findListElement_string");
        try {
            // desc is pushed exactly as given; the remote side decides what an empty or unmatched
            // description returns.
            call.getArgs().pushStringVal(desc);
        } catch (MessageTransportException e) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e);
        }
        call.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            call.setReceiverRecipientId(recipientId);
        }
        Recipient recipient = registerRecipientIPC();
        Message msg = null;
        try {
            msg = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) msg).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (msg.getType() == MessageType.Exception) {
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) msg).getInfo());
                } else if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) msg).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return result;
    }

    @Override
    public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        IGenericNode[] result = null;
        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("findListElementsByRegEx_string");
        try {
            call.getArgs().pushStringVal(desc);
        } catch (MessageTransportException e) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e);
        }
        call.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            call.setReceiverRecipientId(recipientId);
        }
        Recipient recipient = registerRecipientIPC();
        Message msg = null;
        try {
            msg = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // popInterfaceArray decodes a whole array of IGenericNode against the session.
                    // The local result stays null, not an empty array, when there is no usable
                    // reply.
                    result = ((MessageReturnValue) msg).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (msg.getType() == MessageType.Exception) {
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) msg).getInfo());
                } else if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) msg).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return result;
    }

    @Override
    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
        IGenericNode[] result = null;
        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("findListElementsByDesc_string");
        try {
            call.getArgs().pushStringVal(desc);
        } catch (MessageTransportException e) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e);
        }
        call.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            call.setReceiverRecipientId(recipientId);
        }
        Recipient recipient = registerRecipientIPC();
        Message msg = null;
        try {
            msg = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) msg).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (msg.getType() == MessageType.Exception) {
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) msg).getInfo());
                } else if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) msg).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return result;
    }

    @Override
    public IGenericNode[] getElementsInArray() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
        }
        IGenericNode[] result = null;
        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("getElementsInArray");
        call.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            call.setReceiverRecipientId(recipientId);
        }
        Recipient recipient = registerRecipientIPC();
        Message msg = null;
        try {
            msg = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // The array is decoded against the session in the same way as in the find
                    // methods.
                    result = ((MessageReturnValue) msg).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (msg.getType() == MessageType.Exception) {
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) msg).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return result;
    }

    @Override
    public IGenericNode addNewListElement() throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
        }
        IGenericNode result = null;
        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("addNewListElement");
        call.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            call.setReceiverRecipientId(recipientId);
        }
        Recipient recipient = registerRecipientIPC();
        Message msg = null;
        try {
            msg = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // The new element comes back as a single IGenericNode decoded against the
                    // session, or null if the reply is missing or cannot be read.
                    result = ((MessageReturnValue) msg).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (msg.getType() == MessageType.Exception) {
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) msg).getInfo());
                } else if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) msg).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return result;
    }

    @Override
    public IGenericNode addNewListElement(String guid) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
        }
        IGenericNode result = null;
        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("addNewListElement_string");
        try {
            // If the guid cannot be encoded, the failure is logged and the call is still sent.
            call.getArgs().pushStringVal(guid);
        } catch (MessageTransportException e) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e);
        }
        call.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            call.setReceiverRecipientId(recipientId);
        }
        Recipient recipient = registerRecipientIPC();
        Message msg = null;
        try {
            msg = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) msg).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (msg.getType() == MessageType.Exception) {
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) msg).getInfo());
                } else if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) msg).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return result;
    }

    @Override
    public void removeListElement(IGenericNode el) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        try {
            // The element is encoded with its session and declared interface type so the remote
            // side can resolve it. An encoding failure is only logged.
            call.getArgs().pushInterface(getIPCSession(), IGenericNode.class, el);
        } catch (MessageTransportException e) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e);
        }
        call.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            call.setReceiverRecipientId(recipientId);
        }
        Recipient recipient = registerRecipientIPC();
        Message msg = null;
        try {
            msg = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (msg != null) {
            // Like setValue, this void method only maps Exception replies back into the two known
            // exception types.
            if (msg.getType() == MessageType.Exception) {
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) msg).getInfo());
                } else if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) msg).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
    }

    @Override
    public IRefreshPeriod_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IRefreshPeriod_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
        }
        IRefreshPeriod_T result = null;
        MessageMethodCall call = new MessageMethodCall();
        // The name lists both parameter interface names in declaration order, joined by
        // underscores after the method name.
        call.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try {
            // Both pushes share one try block, so if encoding node fails, t is never pushed; the
            // failure is only logged and the call is still sent.
            call.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);
            call.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t);
        } catch (MessageTransportException e) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e);
        }
        call.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            call.setReceiverRecipientId(recipientId);
        }
        Recipient recipient = registerRecipientIPC();
        Message msg = null;
        try {
            msg = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // The reply is decoded as an IRefreshPeriod_T against the session; the result
                    // is null if that fails or no reply arrives.
                    result = ((MessageReturnValue) msg).getArgs().popInterface(getIPCSession(), IRefreshPeriod_T.class);
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (msg.getType() == MessageType.Exception) {
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) msg).getInfo());
                } else if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) msg).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return result;
    }

    @Override
    public IGenericNode getGenericNode() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        }
        IGenericNode result = null;
        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("getGenericNode");
        call.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            call.setReceiverRecipientId(recipientId);
        }
        Recipient recipient = registerRecipientIPC();
        Message msg = null;
        try {
            msg = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // The node is decoded with popInterface against the session, the same way as
                    // in getParent and findListElement.
                    result = ((MessageReturnValue) msg).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (msg.getType() == MessageType.Exception) {
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) msg).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return result;
    }
}
