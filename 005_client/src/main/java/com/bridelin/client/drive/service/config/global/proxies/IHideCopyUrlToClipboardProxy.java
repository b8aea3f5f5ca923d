/*
 * Forwards calls made on an IHideCopyUrlToClipboard to a remote servant over an IPC Session and
 * turns each reply back into a Java value or exception. Every method follows the same steps. It
 * fails fast if the session is disconnected, then builds a MessageMethodCall named after the
 * method and its argument types, pushes any arguments and addresses the message to this proxy's
 * servant id. It sends the message through a Recipient registered only for that call, then decodes
 * the reply. A ReturnValue reply is popped into the return type. An Exception reply is rethrown
 * only when its interface name matches IPCException or, where the method declares it,
 * JConfException.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IContextMenu;
import com.bridelin.client.drive.service.config.global.IHideCopyUrlToClipboard;
import com.bridelin.client.drive.service.config.global.IHideCopyUrlToClipboard_T;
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
 * Holds no fields of its own; the session and servant id handed to the constructor are kept by
 * ProxyObject and read back through getIPCSession and getIPCId on every call.
 */
public class IHideCopyUrlToClipboardProxy extends ProxyObject implements IHideCopyUrlToClipboard {

    /**
     * ipcId is the servant id that every outgoing message is addressed to via setServantId, so one
     * proxy instance always talks to the same remote object.
     */
    public IHideCopyUrlToClipboardProxy(final Session ipcSession, final Long ipcId) {
        super(ipcSession, ipcId);
    }

    @Override
    public boolean getValue() {
        // Checked before any message is built or any recipient registered, so a disconnected
        // session fails with IPCException and nothing is sent.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean getValue(). Client is not connected.");
        }

        // A new message is built for each call; nothing from earlier calls is reused.
        final MessageMethodCall methodCallMessage = new MessageMethodCall();
        // A method without arguments goes out under its bare name; methods with arguments append
        // an underscore and each parameter type, as in setValue_boolean or
        // removeListElement_com.bridelin.client.jconf.api.IGenericNode.
        methodCallMessage.setMethodName("getValue");
        methodCallMessage.setServantId(getIPCId());
        // The session keeps a map from thread id to recipient id; only when the calling thread has
        // an entry is that id written into the message as the receiver recipient, otherwise the
        // field is left unset.
        final Long recipientIdLong = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIdLong != null) {
            methodCallMessage.setReceiverRecipientId(recipientIdLong);
        }

        // A Recipient is registered just for this call and used to send the message, so concurrent
        // calls on one proxy each get their own.
        final Recipient recipient = this.registerRecipientIPC();
        // false is what the caller gets when the reply is null, of another type, fails to pop, or
        // is an exception reply with an interface name other than IPCException.
        boolean retVal = false;
        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(methodCallMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Unregistering in finally happens before the reply is examined, so the recipient is
            // released on success, on interruption, and before any exception rebuilt from the
            // reply is thrown.
            this.unregisterRecipientIPC(recipient);
        }
        // A null reply is not an error here; the method just returns its default.
        if (retMessage != null) {
            // A ReturnValue reply carries the result in its args; an Exception reply carries the
            // remote exception's interface name and an info text used as the new exception's
            // message.
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // A transport failure while popping the boolean is only logged, leaving retVal
                    // at false.
                    retVal = ((MessageReturnValue) retMessage).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                // getValue declares no checked exception, so only IPCException is rebuilt; the
                // name is compared exactly with equals, and any other name falls through to return
                // false.
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {
            this.getClass();
        }
        return retVal;
    }

    /**
     * Sends v as the single boolean argument and expects no result; the remote side can reject the
     * value with JConfException, which is rebuilt locally from the reply's info text.
     */
    @Override
    public void setValue(boolean v) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setValue(boolean v). Client is not connected.");
        }

        final MessageMethodCall methodCallMessage = new MessageMethodCall();
        methodCallMessage.setMethodName("setValue_boolean");
        try {
            // If pushing the argument fails, the error is only logged and the message is still
            // sent.
            methodCallMessage.getArgs().pushBooleanVal(v);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCallMessage.setServantId(getIPCId());
        final Long recipientIdLong = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIdLong != null) {
            methodCallMessage.setReceiverRecipientId(recipientIdLong);
        }

        final Recipient recipient = this.registerRecipientIPC();
        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(methodCallMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        // Being void, this method looks only at Exception replies; a ReturnValue or null reply
        // lets it return normally.
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                } else if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {
            this.getClass();
        }
    }

    /**
     * The reply is popped as an IContextMenu; null is returned on a null reply, a pop failure, or
     * an exception reply naming neither IPCException nor JConfException.
     */
    @Override
    public IContextMenu getParent() throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IContextMenu getParent(). Client is not connected.");
        }

        final MessageMethodCall methodCallMessage = new MessageMethodCall();
        methodCallMessage.setMethodName("getParent");
        methodCallMessage.setServantId(getIPCId());
        final Long recipientIdLong = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIdLong != null) {
            methodCallMessage.setReceiverRecipientId(recipientIdLong);
        }

        final Recipient recipient = this.registerRecipientIPC();
        IContextMenu retVal = null;
        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(methodCallMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface is given the session and the expected interface, so the value
                    // comes back already typed as IContextMenu.
                    retVal = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), IContextMenu.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                // IPCException is tested before JConfException, and both are exact name matches,
                // so an exception reported under any other name is neither thrown nor logged.
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                } else if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {
            this.getClass();
        }
        return retVal;
    }

    /**
     * desc goes out as one string argument under the wire name findListElement_string, and the
     * reply is popped as a single IGenericNode or left null.
     */
    public IGenericNode findListElement(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
        }

        final MessageMethodCall methodCallMessage = new MessageMethodCall();
        methodCallMessage.setMethodName("findListElement_string");
        try {
            methodCallMessage.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCallMessage.setServantId(getIPCId());
        final Long recipientIdLong = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIdLong != null) {
            methodCallMessage.setReceiverRecipientId(recipientIdLong);
        }

        final Recipient recipient = this.registerRecipientIPC();
        IGenericNode retVal = null;
        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(methodCallMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // A transport error while popping is logged and null is returned, the same
                    // result as when nothing matched remotely.
                    retVal = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                } else if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {
            this.getClass();
        }
        return retVal;
    }

    /**
     * Same call shape as findListElement, but the reply is popped with popInterfaceArray; the desc
     * string is sent unchanged and is not compiled or checked as a pattern on this side.
     */
    public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }

        final MessageMethodCall methodCallMessage = new MessageMethodCall();
        methodCallMessage.setMethodName("findListElementsByRegEx_string");
        try {
            methodCallMessage.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCallMessage.setServantId(getIPCId());
        final Long recipientIdLong = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIdLong != null) {
            methodCallMessage.setReceiverRecipientId(recipientIdLong);
        }

        final Recipient recipient = this.registerRecipientIPC();
        IGenericNode[] retVal = null;
        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(methodCallMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // When the reply is missing, fails to pop or is an unmatched exception, the
                    // caller gets null rather than an empty array.
                    retVal = ((MessageReturnValue) retMessage).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                } else if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {
            this.getClass();
        }
        return retVal;
    }

    /**
     * Differs from findListElementsByRegEx only in the wire name findListElementsByDesc_string;
     * argument and array-result handling are the same.
     */
    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }

        final MessageMethodCall methodCallMessage = new MessageMethodCall();
        methodCallMessage.setMethodName("findListElementsByDesc_string");
        try {
            methodCallMessage.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCallMessage.setServantId(getIPCId());
        final Long recipientIdLong = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIdLong != null) {
            methodCallMessage.setReceiverRecipientId(recipientIdLong);
        }

        final Recipient recipient = this.registerRecipientIPC();
        IGenericNode[] retVal = null;
        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(methodCallMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    retVal = ((MessageReturnValue) retMessage).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                } else if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {
            this.getClass();
        }
        return retVal;
    }

    /**
     * Takes no arguments and declares no checked exception, so only an IPCException reply is
     * rethrown; any other exception reply, like a null reply or a pop failure, returns null.
     */
    public IGenericNode[] getElementsInArray() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
        }

        final MessageMethodCall methodCallMessage = new MessageMethodCall();
        methodCallMessage.setMethodName("getElementsInArray");
        methodCallMessage.setServantId(getIPCId());
        final Long recipientIdLong = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIdLong != null) {
            methodCallMessage.setReceiverRecipientId(recipientIdLong);
        }

        final Recipient recipient = this.registerRecipientIPC();
        IGenericNode[] retVal = null;
        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(methodCallMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // The whole list comes back in one reply as an array popped through the
                    // session.
                    retVal = ((MessageReturnValue) retMessage).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {
            this.getClass();
        }
        return retVal;
    }

    /**
     * The no-argument overload is sent as addNewListElement and the String overload as
     * addNewListElement_string, so the two reach different remote methods despite sharing a Java
     * name.
     */
    public IGenericNode addNewListElement() throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
        }

        final MessageMethodCall methodCallMessage = new MessageMethodCall();
        methodCallMessage.setMethodName("addNewListElement");
        methodCallMessage.setServantId(getIPCId());
        final Long recipientIdLong = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIdLong != null) {
            methodCallMessage.setReceiverRecipientId(recipientIdLong);
        }

        final Recipient recipient = this.registerRecipientIPC();
        IGenericNode retVal = null;
        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(methodCallMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // The new element is returned exactly as popped; this proxy keeps no local
                    // copy of the list to update.
                    retVal = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                } else if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {
            this.getClass();
        }
        return retVal;
    }

    /**
     * guid is pushed as a string argument; the created element comes back as an IGenericNode, or
     * null in the same cases as the no-argument overload.
     */
    public IGenericNode addNewListElement(String guid) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
        }

        final MessageMethodCall methodCallMessage = new MessageMethodCall();
        methodCallMessage.setMethodName("addNewListElement_string");
        try {
            methodCallMessage.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCallMessage.setServantId(getIPCId());
        final Long recipientIdLong = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIdLong != null) {
            methodCallMessage.setReceiverRecipientId(recipientIdLong);
        }

        final Recipient recipient = this.registerRecipientIPC();
        IGenericNode retVal = null;
        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(methodCallMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    retVal = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                } else if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {
            this.getClass();
        }
        return retVal;
    }

    /**
     * el is pushed as an interface argument together with the session, and the wire name carries
     * its fully qualified parameter type.
     */
    public void removeListElement(IGenericNode el) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
        }

        final MessageMethodCall methodCallMessage = new MessageMethodCall();
        methodCallMessage.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        try {
            // A push failure is logged only, and the removal call is still sent.
            methodCallMessage.getArgs().pushInterface(getIPCSession(), IGenericNode.class, el);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCallMessage.setServantId(getIPCId());
        final Long recipientIdLong = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIdLong != null) {
            methodCallMessage.setReceiverRecipientId(recipientIdLong);
        }

        final Recipient recipient = this.registerRecipientIPC();
        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(methodCallMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (retMessage != null) {
            // Nothing is returned, so only IPCException and JConfException replies reach the
            // caller; every other reply is ignored.
            if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                } else if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {
            this.getClass();
        }
    }

    /**
     * Arguments are pushed in declaration order, node then t, matching the order of the two fully
     * qualified types in the wire name.
     */
    public IHideCopyUrlToClipboard_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IHideCopyUrlToClipboard_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
        }

        final MessageMethodCall methodCallMessage = new MessageMethodCall();
        methodCallMessage.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try {
            methodCallMessage.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);
            // Both pushes share one try block, so if pushing node throws, t is never pushed, yet
            // the message is still sent after the error is logged.
            methodCallMessage.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCallMessage.setServantId(getIPCId());
        final Long recipientIdLong = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIdLong != null) {
            methodCallMessage.setReceiverRecipientId(recipientIdLong);
        }

        final Recipient recipient = this.registerRecipientIPC();
        IHideCopyUrlToClipboard_T retVal = null;
        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(methodCallMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // The result is popped as an IHideCopyUrlToClipboard_T; null is returned on a
                    // null reply, a pop failure or an unmatched exception reply.
                    retVal = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), IHideCopyUrlToClipboard_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                } else if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {
            this.getClass();
        }
        return retVal;
    }

    /**
     * Declares no checked exception, so like getElementsInArray it rethrows only IPCException
     * replies, and every outcome other than a successful pop yields null.
     */
    public IGenericNode getGenericNode() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        }

        final MessageMethodCall methodCallMessage = new MessageMethodCall();
        methodCallMessage.setMethodName("getGenericNode");
        methodCallMessage.setServantId(getIPCId());
        final Long recipientIdLong = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIdLong != null) {
            methodCallMessage.setReceiverRecipientId(recipientIdLong);
        }

        final Recipient recipient = this.registerRecipientIPC();
        IGenericNode retVal = null;
        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(methodCallMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Popped as a single IGenericNode through the session, as in getParent.
                    retVal = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {
            this.getClass();
        }
        return retVal;
    }
}
