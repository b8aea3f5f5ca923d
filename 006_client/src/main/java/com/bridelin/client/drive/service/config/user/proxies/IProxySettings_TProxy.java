/*
 * Client-side stub that carries out every IProxySettings_T method on a remote servant through an
 * IPC Session and hands the decoded reply back to the caller. Each method follows the same
 * sequence. It checks that the session is connected, then builds a MessageMethodCall from a wire
 * method name, the pushed arguments and the servant id. If the calling thread has a recipient,
 * that id is attached. The call is sent through a recipient that exists only for that call, and
 * the reply is either decoded or turned back into an exception. The only shared state is the
 * session and the servant id held by ProxyObject. Calls need no particular order, but every call
 * throws IPCException while the session is disconnected.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IProxyList_T;
import com.bridelin.client.drive.service.config.user.IProxyPassword_T;
import com.bridelin.client.drive.service.config.user.IProxyPort_T;
import com.bridelin.client.drive.service.config.user.IProxyServer_T;
import com.bridelin.client.drive.service.config.user.IProxySettings_T;
import com.bridelin.client.drive.service.config.user.IProxyUsage_T;
import com.bridelin.client.drive.service.config.user.IProxyUsername_T;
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
 * Proxy class for IProxySettings_T
 */
public class IProxySettings_TProxy extends ProxyObject implements IProxySettings_T {

    /**
     * Passes the session and the remote servant id to ProxyObject. Every method below addresses
     * its call with getIPCId() and sends it through getIPCSession().
     */
    public IProxySettings_TProxy(Session session, Long servantId) {
        super(session, servantId);
    }

    /**
     * Fetches the servant's value as an untyped Object decoded with popObject. It gives a null
     * result when there is no reply, when decoding fails, or when the reply is an exception other
     * than IPCException.
     */
    public Object getValue() {

        // Fails before any message is built. IPCException must be unchecked, because getValue
        // declares no throws clause and still throws it.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "Object getValue()" + ". Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        // The wire name has no suffix because the method takes no arguments. Overloads get a type
        // suffix, so addNewListElement() and addNewListElement(String) travel as addNewListElement
        // and addNewListElement_string.
        call.setMethodName("getValue");
        // Addresses the call to the servant whose id this proxy holds.
        call.setServantId(getIPCId());

        // The session's map is keyed by the calling thread's id. A thread with no entry gets null,
        // and the call then goes out with no receiver recipient id set at all.
        Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        // The recipient is registered for this one call only. The finally block unregisters it
        // whether sendMessage returns or is interrupted, so no recipient outlives the call that
        // created it.
        Recipient recipient = registerRecipientIPC();
        Message returnMessage = null;
        try {
            // sendMessage can throw InterruptedException, so the wait for the reply can be
            // interrupted. Otherwise the reply, which may be null, lands in returnMessage.
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            // An interruption is logged at SEVERE and rethrown as an unchecked IPCException that
            // wraps the original. Callers therefore see the same exception type they get for a
            // disconnected session.
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        // This stays null unless a ReturnValue reply decodes successfully. For example, a null
        // reply, a popObject failure, or an Exception reply named anything but IPCException all
        // end with getValue returning null.
        Object methodReturnValue = null;

        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // A MessageTransportException while decoding is logged and not rethrown, so
                    // the caller gets null rather than an error.
                    methodReturnValue = ((MessageReturnValue) returnMessage).getArgs().popObject(getIPCSession());
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            //Exception
            } else if (returnMessage.getType() == MessageType.Exception
                    && ((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                // The remote exception arrives only as an interface name plus info text, so a
                // local IPCException is rebuilt from that info string. A JConfException reply is
                // not mapped here and falls through to a null result.
                throw new IPCException(((MessageException) returnMessage).getInfo());
            }
        }

        if (getIPCId() == -1) {
            getClass();
        }

        return methodReturnValue;
    }

    /**
     * Sends v to the servant and decodes no result; only an Exception reply changes the outcome.
     * Because the signature declares JConfException, both IPCException and JConfException replies
     * are re-raised locally.
     */
    public void setValue(Object v) throws JConfException {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "void setValue(Object v)" + ". Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        // The _Object suffix records the single Object parameter in the wire name.
        call.setMethodName("setValue_Object");
        try {
            // v is serialized against the session with pushObject. If that fails, the error is
            // only logged and the call is still sent with whatever the argument list then holds.
            call.getArgs().pushObject(getIPCSession(), v);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }

        call.setServantId(getIPCId());

        // This uses the same thread-keyed lookup as getValue. The receiver id is set only when the
        // current thread has a recipient in the session.
        Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        // The recipient is registered just for this call and released in the finally block on both
        // the normal path and the interrupted path.
        Recipient recipient = registerRecipientIPC();
        Message returnMessage = null;
        try {
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        // For this void method, a null reply and a ReturnValue reply both return normally. So does
        // an Exception reply whose interface name matches neither of the two names checked below.
        if (returnMessage != null) {
            //Exception
            if (returnMessage.getType() == MessageType.Exception){
                if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                } else if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // The local JConfException is rebuilt from the remote info string alone. It
                    // carries no cause or remote stack.
                    throw new JConfException(((MessageException) returnMessage).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            getClass();
        }

    }//setValue

    /**
     * Asks the servant for its parent list and returns it typed as IProxyList_T. It declares
     * JConfException, so replies naming either IPCException or JConfException are re-raised, while
     * any other reply kind yields null.
     */
    public IProxyList_T getParent() throws JConfException {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.IProxyList_T getParent()" + ". Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("getParent");
        call.setServantId(getIPCId());

        // This uses the thread-keyed recipient lookup. A thread with no registered recipient sends
        // the call without a receiver id.
        Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        // This recipient exists only for the duration of this call; the finally block below always
        // unregisters it.
        Recipient recipient = registerRecipientIPC();
        Message returnMessage = null;
        try {
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        // This stays null for a null reply, a decoding error, or an Exception reply with an
        // unmapped name.
        IProxyList_T methodReturnValue = null;

        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface is given the expected interface class, so the decoded reference
                    // comes back already typed as IProxyList_T and needs no cast at the call site.
                    methodReturnValue = ((MessageReturnValue) returnMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IProxyList_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            //Exception
            } else if (returnMessage.getType() == MessageType.Exception){
                // IPCException is checked first, then JConfException. Any other name skips both
                // branches, and the method returns null.
                if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                } else if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) returnMessage).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            getClass();
        }

        return methodReturnValue;
    }

    /**
     * Returns the username child of these settings as an IProxyUsername_T reference. Like the
     * other child getters, it has no throws clause, so only a remote IPCException is re-raised.
     */
    public IProxyUsername_T getProxyUsername_T() {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.IProxyUsername_T getProxyUsername_T()" + ". Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        // This wire name has no suffix because the method takes no arguments.
        call.setMethodName("getProxyUsername_T");
        call.setServantId(getIPCId());

        Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        // The recipient is registered for this call only and released in finally, even when the
        // wait is interrupted.
        Recipient recipient = registerRecipientIPC();
        Message returnMessage = null;
        try {
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        IProxyUsername_T methodReturnValue = null;

        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // The reply is decoded into a typed IProxyUsername_T through popInterface. On
                    // a MessageTransportException the error is logged and null is returned.
                    methodReturnValue = ((MessageReturnValue) returnMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IProxyUsername_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            //Exception
            } else if (returnMessage.getType() == MessageType.Exception
                    && ((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                // Only a reply naming IPCException is re-raised. Any other Exception reply leaves
                // methodReturnValue null, and null is returned.
                throw new IPCException(((MessageException) returnMessage).getInfo());
            }
        }

        if (getIPCId() == -1) {
            getClass();
        }

        return methodReturnValue;
    }

    /**
     * Returns the port child as an IProxyPort_T reference decoded from the reply. The flow matches
     * the username getter; only the wire name and the decoded interface class differ.
     */
    public IProxyPort_T getProxyPort_T() {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.IProxyPort_T getProxyPort_T()" + ". Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("getProxyPort_T");
        call.setServantId(getIPCId());

        // The receiver id is attached only if the current thread's id maps to a recipient in the
        // session.
        Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        Recipient recipient = registerRecipientIPC();
        Message returnMessage = null;
        try {
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        IProxyPort_T methodReturnValue = null;

        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decoding uses IProxyPort_T.class. A decoding failure is logged and leaves
                    // the result null.
                    methodReturnValue = ((MessageReturnValue) returnMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IProxyPort_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            //Exception
            } else if (returnMessage.getType() == MessageType.Exception
                    && ((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) returnMessage).getInfo());
            }
        }

        if (getIPCId() == -1) {
            getClass();
        }

        return methodReturnValue;
    }

    /**
     * Returns the server child as an IProxyServer_T reference. It has no throws clause, so a
     * JConfException reply cannot be raised and instead yields null.
     */
    public IProxyServer_T getProxyServer_T() {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.IProxyServer_T getProxyServer_T()" + ". Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("getProxyServer_T");
        call.setServantId(getIPCId());

        Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        // The temporary recipient is released in finally on both success and interruption.
        Recipient recipient = registerRecipientIPC();
        Message returnMessage = null;
        try {
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        IProxyServer_T methodReturnValue = null;

        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // The reply is decoded as an IProxyServer_T. A null reply skips this branch
                    // and returns null.
                    methodReturnValue = ((MessageReturnValue) returnMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IProxyServer_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            //Exception
            } else if (returnMessage.getType() == MessageType.Exception
                    && ((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) returnMessage).getInfo());
            }
        }

        if (getIPCId() == -1) {
            getClass();
        }

        return methodReturnValue;
    }

    /**
     * Returns the usage child as an IProxyUsage_T reference, using the same request and reply
     * handling as the other child getters.
     */
    public IProxyUsage_T getProxyUsage_T() {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.IProxyUsage_T getProxyUsage_T()" + ". Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("getProxyUsage_T");
        call.setServantId(getIPCId());

        Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        // The recipient is scoped to this single call and unregistered in the finally block.
        Recipient recipient = registerRecipientIPC();
        Message returnMessage = null;
        try {
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        IProxyUsage_T methodReturnValue = null;

        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decoding uses IProxyUsage_T.class. A transport error while decoding is
                    // logged and not rethrown.
                    methodReturnValue = ((MessageReturnValue) returnMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IProxyUsage_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            //Exception
            } else if (returnMessage.getType() == MessageType.Exception
                    && ((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) returnMessage).getInfo());
            }
        }

        if (getIPCId() == -1) {
            getClass();
        }

        return methodReturnValue;
    }

    /**
     * Returns the password child as an IProxyPassword_T reference decoded with popInterface. What
     * comes back is the handle to the remote child, not a value read from it.
     */
    public IProxyPassword_T getProxyPassword_T() {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.IProxyPassword_T getProxyPassword_T()" + ". Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("getProxyPassword_T");
        call.setServantId(getIPCId());

        Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        // The recipient is registered for this call only and always released in finally.
        Recipient recipient = registerRecipientIPC();
        Message returnMessage = null;
        try {
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        IProxyPassword_T methodReturnValue = null;

        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decoding uses IProxyPassword_T.class. A failure is logged and leaves the
                    // result null.
                    methodReturnValue = ((MessageReturnValue) returnMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IProxyPassword_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            //Exception
            } else if (returnMessage.getType() == MessageType.Exception
                    && ((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) returnMessage).getInfo());
            }
        }

        if (getIPCId() == -1) {
            getClass();
        }

        return methodReturnValue;
    }

    /**
     * Looks up a single list element by desc on the servant and returns it as an
     * ITransactionalGenericNode. It declares JConfException, so both mapped remote exception names
     * are re-raised.
     */
    public ITransactionalGenericNode findListElement(String desc) throws JConfException {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc)" + ". Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        // The _string suffix records the single String parameter in the wire name.
        call.setMethodName("findListElement_string");
        try {
            // desc is pushed with pushStringVal. If pushing fails, the error is only logged and
            // the call is still sent with whatever arguments were encoded.
            call.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }

        call.setServantId(getIPCId());

        Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        // The recipient exists only for this lookup and is released in finally.
        Recipient recipient = registerRecipientIPC();
        Message returnMessage = null;
        try {
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        ITransactionalGenericNode methodReturnValue = null;

        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // A single node reference is decoded. For example, a ReturnValue reply yields
                    // that node, while an Exception reply with an unmapped name yields null.
                    methodReturnValue = ((MessageReturnValue) returnMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            //Exception
            } else if (returnMessage.getType() == MessageType.Exception) {
                // IPCException is tested before JConfException; unmatched names fall through to a
                // null result.
                if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                } else if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) returnMessage).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            getClass();
        }

        return methodReturnValue;
    }

    /**
     * Sends regEx as a string under the wire name findListElementsByRegEx_string. The reply is
     * decoded with popInterfaceArray, so the result is an array of node references rather than a
     * single node.
     */
    public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc)" + ". Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("findListElementsByRegEx_string");
        try {
            // regEx is pushed as a plain string, and the call carries no indication that it is a
            // pattern. A push failure is logged and the call is still sent.
            call.getArgs().pushStringVal(regEx);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }

        call.setServantId(getIPCId());

        Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        // The recipient is registered for this call and unregistered in finally on both paths.
        Recipient recipient = registerRecipientIPC();
        Message returnMessage = null;
        try {
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        ITransactionalGenericNode[] methodReturnValue = null;

        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // popInterfaceArray decodes the reply as an array typed
                    // ITransactionalGenericNode[]. A null reply or a decoding error leaves the
                    // result null, not an empty array.
                    methodReturnValue = ((MessageReturnValue) returnMessage).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            //Exception
            } else if (returnMessage.getType() == MessageType.Exception) {
                // Both IPCException and JConfException replies are re-raised here, because the
                // method declares JConfException.
                if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                } else if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) returnMessage).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            getClass();
        }

        return methodReturnValue;
    }

    /**
     * Has the same argument encoding and reply handling as the regex search. Only the wire name
     * findListElementsByDesc_string differs, and that name selects which servant method runs.
     */
    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc)" + ". Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("findListElementsByDesc_string");
        try {
            // desc is pushed as a string. A push failure is logged and the call still goes out.
            call.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }

        call.setServantId(getIPCId());

        Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        // The recipient lives only for this call and is released in finally.
        Recipient recipient = registerRecipientIPC();
        Message returnMessage = null;
        try {
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        ITransactionalGenericNode[] methodReturnValue = null;

        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decoding yields an ITransactionalGenericNode[]. A null result signals a null
                    // reply, a decoding error, or an unmapped exception, not necessarily an empty
                    // match.
                    methodReturnValue = ((MessageReturnValue) returnMessage).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            //Exception
            } else if (returnMessage.getType() == MessageType.Exception) {
                if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                } else if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) returnMessage).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            getClass();
        }

        return methodReturnValue;
    }

    /**
     * Requests the servant's elements as an array, with no arguments. The method declares no
     * checked exception, so only a remote IPCException is re-raised.
     */
    public ITransactionalGenericNode[] getElementsInArray() {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()" + ". Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("getElementsInArray");
        call.setServantId(getIPCId());

        Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        // The recipient is registered for this call only and unregistered in finally.
        Recipient recipient = registerRecipientIPC();
        Message returnMessage = null;
        try {
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        ITransactionalGenericNode[] methodReturnValue = null;

        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // The array is decoded with popInterfaceArray. A decoding error is logged and
                    // null is returned.
                    methodReturnValue = ((MessageReturnValue) returnMessage).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            //Exception
            } else if (returnMessage.getType() == MessageType.Exception
                    && ((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                // Any Exception reply other than IPCException, including a JConfException, ends
                // with null being returned.
                throw new IPCException(((MessageException) returnMessage).getInfo());
            }
        }

        if (getIPCId() == -1) {
            getClass();
        }

        return methodReturnValue;
    }

    /**
     * This no-argument overload travels as addNewListElement with no suffix. That keeps it
     * distinct from the String overload below, which is sent as addNewListElement_string.
     */
    public ITransactionalGenericNode addNewListElement() throws JConfException {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement()" + ". Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("addNewListElement");
        call.setServantId(getIPCId());

        Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        // The temporary recipient is released in finally whether the send completes or is
        // interrupted.
        Recipient recipient = registerRecipientIPC();
        Message returnMessage = null;
        try {
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        ITransactionalGenericNode methodReturnValue = null;

        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // The newly added node comes back as an ITransactionalGenericNode reference. A
                    // decoding failure is logged and yields null.
                    methodReturnValue = ((MessageReturnValue) returnMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            //Exception
            } else if (returnMessage.getType() == MessageType.Exception) {
                // Both IPCException and JConfException replies are re-raised, matching the
                // declared throws clause.
                if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                } else if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) returnMessage).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            getClass();
        }

        return methodReturnValue;
    }

    /**
     * This overload carries guid as a string argument under the suffixed wire name
     * addNewListElement_string.
     */
    public ITransactionalGenericNode addNewListElement(String guid) throws JConfException {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid)" + ". Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("addNewListElement_string");
        try {
            // guid is pushed with pushStringVal. If this fails, the error is logged and the call
            // is sent without the encoding having completed.
            call.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }

        call.setServantId(getIPCId());

        Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        // The recipient exists only for this call and is released in finally.
        Recipient recipient = registerRecipientIPC();
        Message returnMessage = null;
        try {
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        ITransactionalGenericNode methodReturnValue = null;

        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // The added node is decoded as an ITransactionalGenericNode. A null reply
                    // returns null.
                    methodReturnValue = ((MessageReturnValue) returnMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            //Exception
            } else if (returnMessage.getType() == MessageType.Exception) {
                if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                } else if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) returnMessage).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            getClass();
        }

        return methodReturnValue;
    }

    /**
     * Asks the servant to remove el and decodes no result. A null reply or a ReturnValue reply
     * returns normally, while a remote IPCException or JConfException is re-raised.
     */
    public void removeListElement(ITransactionalGenericNode el) throws JConfException {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el)" + ". Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        // Here the suffix is the parameter's full interface name rather than a short tag like
        // _string.
        call.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
        try {
            // el is encoded with pushInterface typed as ITransactionalGenericNode, the counterpart
            // of the popInterface calls that decode node replies. A push failure is logged and the
            // call is still sent.
            call.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }

        call.setServantId(getIPCId());

        Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        // The recipient is registered for this call only and always unregistered in finally.
        Recipient recipient = registerRecipientIPC();
        Message returnMessage = null;
        try {
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        // Only an Exception reply affects the outcome. Unmapped exception names are treated like
        // success.
        if (returnMessage != null) {
            //Exception
            if (returnMessage.getType() == MessageType.Exception){
                if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                } else if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) returnMessage).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            getClass();
        }

    }//removeListElement

    /**
     * Returns the node behind these settings as an ITransactionalGenericNode. With no throws
     * clause, only an IPCException reply is re-raised, and other failures produce null.
     */
    public ITransactionalGenericNode getGenericNode() {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()" + ". Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("getGenericNode");
        call.setServantId(getIPCId());

        Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        // The temporary recipient is released in finally on both the normal path and the
        // interrupted path.
        Recipient recipient = registerRecipientIPC();
        Message returnMessage = null;
        try {
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        ITransactionalGenericNode methodReturnValue = null;

        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // The reply is decoded with popInterface into an ITransactionalGenericNode. A
                    // MessageTransportException is logged and the method returns null.
                    methodReturnValue = ((MessageReturnValue) returnMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            //Exception
            } else if (returnMessage.getType() == MessageType.Exception
                    && ((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                // A remote IPCException is rebuilt locally from its info text. Any other exception
                // reply falls through to return null.
                throw new IPCException(((MessageException) returnMessage).getInfo());
            }
        }

        if (getIPCId() == -1) {
            getClass();
        }

        return methodReturnValue;
    }

}//IProxySettings_TProxy
