/*
 * Forwards each call on the open-status-monitor-window config interface to a remote servant over
 * an IPC session and turns the reply back into a Java value or exception. Each method follows the
 * same steps. It checks the connection, then builds a MessageMethodCall with a wire method name
 * and any encoded arguments, and addresses it to this proxy's servant id. If the current thread
 * has a receiver recipient, it tags the call with it. It registers a recipient, sends the call and
 * waits, and unregisters the recipient in a finally block. It then either decodes a ReturnValue
 * reply or rethrows a remote IPCException or JConfException locally. Interface-typed results are
 * decoded against the same session, so the returned objects talk to the same peer.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IGlobal_T;
import com.bridelin.client.drive.service.config.user.IOpenStatusMonitorWindow_T;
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

public class IOpenStatusMonitorWindow_TProxy
extends ProxyObject
implements IOpenStatusMonitorWindow_T {
    /**
     * The session and the Long id are passed straight to the ProxyObject constructor; every method
     * here reads them back through getIPCSession and getIPCId to address its calls.
     */
    public IOpenStatusMonitorWindow_TProxy(Session session, Long l) {
        super(session, l);
    }

    @Override
    public String getValue() {
        // The connection check comes before any message is built or any recipient is registered,
        // so a disconnected call throws at once and leaves nothing registered.
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method String getValue(). Client is not connected.");
        }
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        // A method with no parameters is sent under its bare name; the methods that take a String
        // send the name with "_string" appended.
        messageMethodCall.setMethodName("getValue");
        messageMethodCall.setServantId(this.getIPCId());
        // The session keeps a map from thread id to recipient id. When the calling thread has an
        // entry, that id is set as the receiver on the call; when it has none, the receiver field
        // is left as the message's default.
        Long l = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (l != null) {
            messageMethodCall.setReceiverRecipientId(l);
        }
        // A recipient is registered just for this call and used to send it; the finally block
        // below releases it whether the send returns, is interrupted or throws.
        Recipient recipient = this.registerRecipientIPC();
        // The empty string is what the caller gets when there is no reply, when decoding the reply
        // fails, or when the reply is an exception other than the one rethrown below.
        String string = "";
        Message message = null;
        try {
            // sendMessage waits for the reply, which is why it can throw InterruptedException; the
            // reply comes back as a generic Message whose type is checked below.
            message = recipient.sendMessage(messageMethodCall);
        }
        catch (InterruptedException e) {
            // An interrupt while waiting is logged and rethrown wrapped in an IPCException. The
            // finally block still runs first, so the recipient is unregistered before the
            // exception leaves this method.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally {
            this.unregisterRecipientIPC(recipient);
        }
        // A null reply skips all decoding, and the method returns the empty string set above.
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    MessageReturnValue messageReturnValue = (MessageReturnValue)message;
                    // The string result is read off the reply's argument list with popStringVal.
                    string = messageReturnValue.getArgs().popStringVal();
                }
                catch (MessageTransportException e) {
                    // A decoding failure is logged but not thrown, so the caller gets the empty
                    // string as if nothing came back.
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception && ((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                // Only a remote exception whose interface name is exactly
                // "com.bridelin.client.ipc.IPCException" is rethrown, with the remote info text. Any
                // other remote exception type falls through, and the default is returned.
                throw new IPCException(((MessageException)message).getInfo());
            }
        }
        if (this.getIPCId() == -1L) {}
        return string;
    }

    @Override
    public void setValue(String string) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setValue(String v). Client is not connected.");
        }
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        messageMethodCall.setMethodName("setValue_string");
        try {
            // The argument is pushed before the servant id and receiver are set. The order does
            // not matter to the result, since all of them are only read when the call is sent.
            messageMethodCall.getArgs().pushStringVal(string);
        }
        catch (MessageTransportException e) {
            // If encoding the argument fails, the error is logged here and the method goes on to
            // send the call.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }
        messageMethodCall.setServantId(this.getIPCId());
        Long l = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (l != null) {
            messageMethodCall.setReceiverRecipientId(l);
        }
        Recipient recipient = this.registerRecipientIPC();
        Message message = null;
        try {
            message = recipient.sendMessage(messageMethodCall);
        }
        catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally {
            this.unregisterRecipientIPC(recipient);
        }
        // A void call ignores any reply that is not an exception. An exception reply is checked
        // against two interface names. It is rethrown as IPCException or as JConfException, with
        // the remote info text as the message. A remote exception with any other name lets the
        // method return normally.
        if (message != null && message.getType() == MessageType.Exception) {
            if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException)message).getInfo());
            }
            if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                throw new JConfException(((MessageException)message).getInfo());
            }
        }
        if (this.getIPCId() == -1L) {}
    }

    @Override
    public IGlobal_T getParent() throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IGlobal_T getParent(). Client is not connected.");
        }
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        messageMethodCall.setMethodName("getParent");
        messageMethodCall.setServantId(this.getIPCId());
        Long l = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (l != null) {
            messageMethodCall.setReceiverRecipientId(l);
        }
        Recipient recipient = this.registerRecipientIPC();
        // The default is null rather than an empty object, so callers must handle a null parent.
        IGlobal_T iGlobal_T = null;
        Message message = null;
        try {
            message = recipient.sendMessage(messageMethodCall);
        }
        catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    MessageReturnValue messageReturnValue = (MessageReturnValue)message;
                    // popInterface takes the session and the expected interface class, so the
                    // parent comes back as an IGlobal_T object bound to this same IPC session.
                    iGlobal_T = messageReturnValue.getArgs().popInterface(this.getIPCSession(), IGlobal_T.class);
                }
                catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)message).getInfo());
                }
                if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)message).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {}
        return iGlobal_T;
    }

    @Override
    public ITransactionalGenericNode findListElement(String string) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
        }
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        // The "_string" suffix marks the String parameter in the wire name, so
        // "findListElement_string" names this one-argument form on the servant side.
        messageMethodCall.setMethodName("findListElement_string");
        try {
            // The search text is the only argument, pushed with pushStringVal. If pushing throws,
            // the failure is only logged at the catch below.
            messageMethodCall.getArgs().pushStringVal(string);
        }
        catch (MessageTransportException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }
        messageMethodCall.setServantId(this.getIPCId());
        Long l = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (l != null) {
            messageMethodCall.setReceiverRecipientId(l);
        }
        Recipient recipient = this.registerRecipientIPC();
        ITransactionalGenericNode iTransactionalGenericNode = null;
        Message message = null;
        try {
            message = recipient.sendMessage(messageMethodCall);
        }
        catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    MessageReturnValue messageReturnValue = (MessageReturnValue)message;
                    // The element is decoded with popInterface against this session. A decoding
                    // error is logged and leaves the result null.
                    iTransactionalGenericNode = messageReturnValue.getArgs().popInterface(this.getIPCSession(), ITransactionalGenericNode.class);
                }
                catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)message).getInfo());
                }
                if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)message).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {}
        return iTransactionalGenericNode;
    }

    @Override
    public ITransactionalGenericNode[] findListElementsByRegEx(String string) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        messageMethodCall.setMethodName("findListElementsByRegEx_string");
        try {
            messageMethodCall.getArgs().pushStringVal(string);
        }
        catch (MessageTransportException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }
        messageMethodCall.setServantId(this.getIPCId());
        Long l = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (l != null) {
            messageMethodCall.setReceiverRecipientId(l);
        }
        Recipient recipient = this.registerRecipientIPC();
        // The default is null, not an empty array. A missing reply, a failed decode or an unmapped
        // remote exception all give the caller null.
        ITransactionalGenericNode[] arriTransactionalGenericNode = null;
        Message message = null;
        try {
            message = recipient.sendMessage(messageMethodCall);
        }
        catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    MessageReturnValue messageReturnValue = (MessageReturnValue)message;
                    // popInterfaceArray is the array form of popInterface: it decodes several
                    // interface references in one go, each bound to this session.
                    arriTransactionalGenericNode = messageReturnValue.getArgs().popInterfaceArray(this.getIPCSession(), ITransactionalGenericNode.class);
                }
                catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)message).getInfo());
                }
                if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)message).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {}
        return arriTransactionalGenericNode;
    }

    @Override
    public ITransactionalGenericNode[] findListElementsByDesc(String string) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        messageMethodCall.setMethodName("findListElementsByDesc_string");
        try {
            messageMethodCall.getArgs().pushStringVal(string);
        }
        catch (MessageTransportException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }
        messageMethodCall.setServantId(this.getIPCId());
        Long l = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (l != null) {
            messageMethodCall.setReceiverRecipientId(l);
        }
        Recipient recipient = this.registerRecipientIPC();
        ITransactionalGenericNode[] arriTransactionalGenericNode = null;
        Message message = null;
        try {
            message = recipient.sendMessage(messageMethodCall);
        }
        catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    MessageReturnValue messageReturnValue = (MessageReturnValue)message;
                    // The reply is decoded as an array of ITransactionalGenericNode; a decode
                    // error is logged and null is returned.
                    arriTransactionalGenericNode = messageReturnValue.getArgs().popInterfaceArray(this.getIPCSession(), ITransactionalGenericNode.class);
                }
                catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)message).getInfo());
                }
                if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)message).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {}
        return arriTransactionalGenericNode;
    }

    @Override
    public ITransactionalGenericNode[] getElementsInArray() {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
        }
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        messageMethodCall.setMethodName("getElementsInArray");
        messageMethodCall.setServantId(this.getIPCId());
        Long l = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (l != null) {
            messageMethodCall.setReceiverRecipientId(l);
        }
        Recipient recipient = this.registerRecipientIPC();
        ITransactionalGenericNode[] arriTransactionalGenericNode = null;
        Message message = null;
        try {
            message = recipient.sendMessage(messageMethodCall);
        }
        catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    MessageReturnValue messageReturnValue = (MessageReturnValue)message;
                    // The array is decoded with popInterfaceArray against this session, as in the
                    // find methods.
                    arriTransactionalGenericNode = messageReturnValue.getArgs().popInterfaceArray(this.getIPCSession(), ITransactionalGenericNode.class);
                }
                catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception && ((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException)message).getInfo());
            }
        }
        if (this.getIPCId() == -1L) {}
        return arriTransactionalGenericNode;
    }

    @Override
    public ITransactionalGenericNode addNewListElement() throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
        }
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        // This overload goes out under the bare name "addNewListElement", and the String overload
        // below uses "addNewListElement_string". The suffix is what tells the two apart on the
        // wire.
        messageMethodCall.setMethodName("addNewListElement");
        messageMethodCall.setServantId(this.getIPCId());
        Long l = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (l != null) {
            messageMethodCall.setReceiverRecipientId(l);
        }
        Recipient recipient = this.registerRecipientIPC();
        ITransactionalGenericNode iTransactionalGenericNode = null;
        Message message = null;
        try {
            message = recipient.sendMessage(messageMethodCall);
        }
        catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    MessageReturnValue messageReturnValue = (MessageReturnValue)message;
                    // The newly added element comes back as an interface reference and is decoded
                    // with popInterface. Either remote exception type is rethrown below.
                    iTransactionalGenericNode = messageReturnValue.getArgs().popInterface(this.getIPCSession(), ITransactionalGenericNode.class);
                }
                catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)message).getInfo());
                }
                if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)message).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {}
        return iTransactionalGenericNode;
    }

    @Override
    public ITransactionalGenericNode addNewListElement(String string) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
        }
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        // The "_string" suffix keeps this call distinct from the no-argument addNewListElement on
        // the servant side.
        messageMethodCall.setMethodName("addNewListElement_string");
        try {
            messageMethodCall.getArgs().pushStringVal(string);
        }
        catch (MessageTransportException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }
        messageMethodCall.setServantId(this.getIPCId());
        Long l = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (l != null) {
            messageMethodCall.setReceiverRecipientId(l);
        }
        Recipient recipient = this.registerRecipientIPC();
        ITransactionalGenericNode iTransactionalGenericNode = null;
        Message message = null;
        try {
            message = recipient.sendMessage(messageMethodCall);
        }
        catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    MessageReturnValue messageReturnValue = (MessageReturnValue)message;
                    // The returned element is decoded against this session. On a decode error the
                    // method logs it and returns null.
                    iTransactionalGenericNode = messageReturnValue.getArgs().popInterface(this.getIPCSession(), ITransactionalGenericNode.class);
                }
                catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)message).getInfo());
                }
                if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)message).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {}
        return iTransactionalGenericNode;
    }

    @Override
    public void removeListElement(ITransactionalGenericNode iTransactionalGenericNode) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
        }
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        // The wire name carries the fully qualified interface name of the parameter type after the
        // underscore, instead of "_string", because the argument is an interface rather than a
        // String.
        messageMethodCall.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
        try {
            // pushInterface encodes the element as an interface reference for this session, so the
            // servant receives a reference to the node rather than a String.
            messageMethodCall.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, iTransactionalGenericNode);
        }
        catch (MessageTransportException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }
        messageMethodCall.setServantId(this.getIPCId());
        Long l = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (l != null) {
            messageMethodCall.setReceiverRecipientId(l);
        }
        Recipient recipient = this.registerRecipientIPC();
        Message message = null;
        try {
            message = recipient.sendMessage(messageMethodCall);
        }
        catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally {
            this.unregisterRecipientIPC(recipient);
        }
        // Any reply other than an exception is ignored. IPCException and JConfException are
        // rethrown by matching their interface names, and any other remote exception lets the
        // method return normally.
        if (message != null && message.getType() == MessageType.Exception) {
            if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException)message).getInfo());
            }
            if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                throw new JConfException(((MessageException)message).getInfo());
            }
        }
        if (this.getIPCId() == -1L) {}
    }

    @Override
    public ITransactionalGenericNode getGenericNode() {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
        }
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        messageMethodCall.setMethodName("getGenericNode");
        messageMethodCall.setServantId(this.getIPCId());
        Long l = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (l != null) {
            messageMethodCall.setReceiverRecipientId(l);
        }
        Recipient recipient = this.registerRecipientIPC();
        ITransactionalGenericNode iTransactionalGenericNode = null;
        Message message = null;
        try {
            message = recipient.sendMessage(messageMethodCall);
        }
        catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    MessageReturnValue messageReturnValue = (MessageReturnValue)message;
                    // The node is decoded with popInterface against this session. If decoding
                    // fails, the error is logged and null is returned.
                    iTransactionalGenericNode = messageReturnValue.getArgs().popInterface(this.getIPCSession(), ITransactionalGenericNode.class);
                }
                catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception && ((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException)message).getInfo());
            }
        }
        if (this.getIPCId() == -1L) {}
        return iTransactionalGenericNode;
    }
}
