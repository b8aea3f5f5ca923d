/*
 * Client-side proxy for a remote IUiSettings object. Each interface method becomes a
 * MessageMethodCall that carries the remote method name, any encoded arguments and this proxy's
 * servant id. The call goes out through a Recipient taken from ProxyObject, and the reply is
 * turned into a return value or a rethrown exception. Every method uses the same sequence: refuse
 * when the session is disconnected, build and address the message, register a recipient, send,
 * unregister in a finally block, then read the reply by its MessageType. The session and servant
 * id are set once in the constructor and shared by all calls, and returned objects are decoded
 * with that same session.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IUiSettings;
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

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds no state of its own; the session and remote id live in ProxyObject, so instances can be
 * created for any remote object id the session hands out.
 */
public class IUiSettingsProxy extends ProxyObject implements IUiSettings {
    /**
     * The session supplies the connection check, the per-thread recipient table and the decoding
     * context for replies. ipcID goes to ProxyObject, and getIPCId() later places it as the
     * servant id in every outgoing message.
     */
    public IUiSettingsProxy(Session session, Long ipcID) {
        super(session, ipcID);
    }

    /**
     * Fetches the node's value from the remote side as an untyped object. It returns null when
     * there is no reply, when the reply cannot be decoded, or when the remote side reports an
     * exception whose interface name is not IPCException.
     */
    @Override
    public java.lang.Object getValue() {
        // Checked before any message is built, so a disconnected session fails fast with the
        // method signature in the text instead of registering a recipient that could never get a
        // reply.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "Object getValue()" + ". Client is not connected.");
        }
        // Stays null unless a ReturnValue reply is decoded successfully; every other path below
        // leaves this default in place.
        java.lang.Object __retval = null;
        MessageMethodCall __msg = new MessageMethodCall();
        // A method with no parameters is sent under its bare name; overloads with parameters add
        // type suffixes, as setValue and findListElement below show.
        __msg.setMethodName("getValue");
        // The servant id tells the receiving side which remote object the call targets. Without
        // it, the name alone would not pick an instance.
        __msg.setServantId(this.getIPCId());
        // Looks up the current thread's id in the session's thread-to-recipient table. Only when
        // an entry exists is the message addressed to that recipient id; otherwise the receiver id
        // is left at whatever MessageMethodCall starts with.
        Long recipientIPCId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIPCId != null) {
            __msg.setReceiverRecipientId(recipientIPCId);
        }
        // Registered immediately before sending and released in the finally block, so each call
        // holds its recipient only for the length of one exchange.
        Recipient recipient = registerRecipientIPC();
        Message __returnMsg = null;
        try {
            // The reply comes back as a generic Message; its concrete kind is read from getType()
            // below before any cast is made.
            __returnMsg = recipient.sendMessage(__msg);
        } catch (InterruptedException ex) {
            // An interruption is logged at SEVERE and rethrown as the unchecked IPCException with
            // the original as cause, so callers see one exception type for transport failures.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Runs on success, on interruption and on any other exception from sendMessage, so a
            // failed call never leaves its recipient registered.
            unregisterRecipientIPC(recipient);
        }
        // A null reply is not treated as an error: no exception is raised and the null default is
        // returned.
        if (__returnMsg != null) {
            if (__returnMsg.getType() == MessageType.ReturnValue) {
                try {
                    // popObject decodes a value of any type using the session, matching the
                    // java.lang.Object return type instead of a fixed interface class.
                    __retval = ((MessageReturnValue) __returnMsg).getArgs().popObject(getIPCSession());
                } catch (MessageTransportException ex) {
                    // A decoding failure is logged, not thrown, so the caller receives null just
                    // as if the value were null.
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (__returnMsg.getType() == MessageType.Exception) {
                // Remote exceptions are matched by their fully qualified interface name. This
                // method maps only IPCException; any other name falls through and the method
                // returns null.
                if (((MessageException) __returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) __returnMsg).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1) {
        }
        return __retval;
    }

    /**
     * Sends a new value to the remote node. No return value is decoded; the reply matters only
     * when it reports an IPCException or a JConfException.
     */
    @Override
    public void setValue(java.lang.Object v) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "void setValue(Object v)" + ". Client is not connected.");
        }
        MessageMethodCall __msg = new MessageMethodCall();
        // The suffix encodes the parameter type so that this overload has its own wire name; for
        // example, setValue(Object) is sent as "setValue_Object".
        __msg.setMethodName("setValue_Object");
        try {
            // The value is encoded with the session, which the pop side also uses, so an object of
            // any type can go into the argument list.
            __msg.getArgs().pushObject(getIPCSession(), v);
        } catch (MessageTransportException ex) {
            // If encoding fails, the failure is only logged and the call is still addressed and
            // sent below, so the remote side may receive a call with fewer arguments than it
            // reads.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        __msg.setServantId(this.getIPCId());
        // The same per-thread addressing as in getValue. A thread with no entry sends the message
        // without setting a receiver recipient id.
        Long recipientIPCId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIPCId != null) {
            __msg.setReceiverRecipientId(recipientIPCId);
        }
        Recipient recipient = registerRecipientIPC();
        Message __returnMsg = null;
        try {
            // Whatever comes back is only inspected for an exception, because a void method has no
            // value to decode.
            __returnMsg = recipient.sendMessage(__msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Unregistration happens here before the reply is examined, so the rethrows below
            // never skip it.
            unregisterRecipientIPC(recipient);
        }
        if (__returnMsg != null) {
            // A ReturnValue reply is accepted without reading its arguments, and a null reply also
            // ends the call normally.
            if (__returnMsg.getType() == MessageType.Exception) {
                if (((MessageException) __returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) __returnMsg).getInfo());
                } else if (((MessageException) __returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) __returnMsg).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1) {
        }
    }

    /**
     * Returns the owning user-settings object as an IUserSettings decoded from the reply. Both
     * IPCException and JConfException reported by the remote side are rethrown here.
     */
    @Override
    public com.bridelin.client.drive.service.config.user.IUserSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.IUserSettings getParent()" + ". Client is not connected.");
        }
        com.bridelin.client.drive.service.config.user.IUserSettings __retval = null;
        MessageMethodCall __msg = new MessageMethodCall();
        // The call has no arguments, so the plain name "getParent" is the whole wire identity of
        // the remote method.
        __msg.setMethodName("getParent");
        __msg.setServantId(this.getIPCId());
        Long recipientIPCId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIPCId != null) {
            __msg.setReceiverRecipientId(recipientIPCId);
        }
        // Each call registers its own recipient, even for read-only getters like this one.
        Recipient recipient = registerRecipientIPC();
        Message __returnMsg = null;
        try {
            __returnMsg = recipient.sendMessage(__msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (__returnMsg != null) {
            if (__returnMsg.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface is given the expected interface class, so the decoded value can
                    // be assigned to IUserSettings without a further cast.
                    __retval = ((MessageReturnValue) __returnMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUserSettings.class);
                } catch (MessageTransportException ex) {
                    // A decoding failure leaves the result null instead of raising JConfException,
                    // so callers cannot tell it apart from a remote null parent.
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (__returnMsg.getType() == MessageType.Exception) {
                if (((MessageException) __returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) __returnMsg).getInfo());
                } else if (((MessageException) __returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) __returnMsg).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1) {
        }
        return __retval;
    }

    /**
     * Returns the tray-icon settings child object decoded as ITrayIconSettings. This method
     * declares no checked exception and maps only a remote IPCException.
     */
    @Override
    public com.bridelin.client.drive.service.config.user.ITrayIconSettings getTrayIconSettings() {
        // Same connection guard as every other method; the message text carries the full
        // return-type signature for diagnostics.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.ITrayIconSettings getTrayIconSettings()" + ". Client is not connected.");
        }
        com.bridelin.client.drive.service.config.user.ITrayIconSettings __retval = null;
        MessageMethodCall __msg = new MessageMethodCall();
        __msg.setMethodName("getTrayIconSettings");
        __msg.setServantId(this.getIPCId());
        // The thread lookup is done per call, so a proxy shared between threads addresses each
        // thread's calls using that thread's own table entry.
        Long recipientIPCId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIPCId != null) {
            __msg.setReceiverRecipientId(recipientIPCId);
        }
        Recipient recipient = registerRecipientIPC();
        Message __returnMsg = null;
        try {
            __returnMsg = recipient.sendMessage(__msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (__returnMsg != null) {
            if (__returnMsg.getType() == MessageType.ReturnValue) {
                try {
                    // The reply payload is read as an interface reference, not a value copy, and
                    // it is decoded with the same session this proxy uses.
                    __retval = ((MessageReturnValue) __returnMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ITrayIconSettings.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (__returnMsg.getType() == MessageType.Exception) {
                // Only IPCException is recognized here. A remote exception with any other
                // interface name is dropped and the method returns null.
                if (((MessageException) __returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) __returnMsg).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1) {
        }
        return __retval;
    }

    /**
     * Returns the confirmations settings child as IConfirmations. Its error handling matches
     * getTrayIconSettings: a remote IPCException is rethrown and every other failure yields null.
     */
    @Override
    public com.bridelin.client.drive.service.config.user.IConfirmations getConfirmations() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.IConfirmations getConfirmations()" + ". Client is not connected.");
        }
        com.bridelin.client.drive.service.config.user.IConfirmations __retval = null;
        MessageMethodCall __msg = new MessageMethodCall();
        // The wire name matches the Java method name exactly because the method takes no
        // parameters.
        __msg.setMethodName("getConfirmations");
        __msg.setServantId(this.getIPCId());
        Long recipientIPCId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIPCId != null) {
            __msg.setReceiverRecipientId(recipientIPCId);
        }
        Recipient recipient = registerRecipientIPC();
        Message __returnMsg = null;
        try {
            // Any exception other than InterruptedException thrown by sendMessage propagates
            // unchanged, after the finally block has unregistered the recipient.
            __returnMsg = recipient.sendMessage(__msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (__returnMsg != null) {
            if (__returnMsg.getType() == MessageType.ReturnValue) {
                try {
                    // The expected class passed here must match the declared return type, or the
                    // assignment to __retval would not compile.
                    __retval = ((MessageReturnValue) __returnMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IConfirmations.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (__returnMsg.getType() == MessageType.Exception) {
                // Matching compares strings with equals, so the remote side must report the exact
                // fully qualified name for the rethrow to happen.
                if (((MessageException) __returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) __returnMsg).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1) {
        }
        return __retval;
    }

    /**
     * Returns the activity-notification settings child as IActivityNotificationSettings. It
     * follows the same read-only pattern as the other child getters.
     */
    @Override
    public com.bridelin.client.drive.service.config.user.IActivityNotificationSettings getActivityNotificationSettings() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.IActivityNotificationSettings getActivityNotificationSettings()" + ". Client is not connected.");
        }
        com.bridelin.client.drive.service.config.user.IActivityNotificationSettings __retval = null;
        MessageMethodCall __msg = new MessageMethodCall();
        // A parameterless call, so no argument encoding step exists and no encoding failure can
        // occur before sending.
        __msg.setMethodName("getActivityNotificationSettings");
        __msg.setServantId(this.getIPCId());
        Long recipientIPCId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIPCId != null) {
            __msg.setReceiverRecipientId(recipientIPCId);
        }
        // Registration comes after addressing the message, and only the recipient is used to send;
        // the message itself does not reference the recipient object.
        Recipient recipient = registerRecipientIPC();
        Message __returnMsg = null;
        try {
            __returnMsg = recipient.sendMessage(__msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (__returnMsg != null) {
            if (__returnMsg.getType() == MessageType.ReturnValue) {
                try {
                    // The decoded reference is typed by the class argument; a null or undecodable
                    // payload leaves __retval at null.
                    __retval = ((MessageReturnValue) __returnMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IActivityNotificationSettings.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (__returnMsg.getType() == MessageType.Exception) {
                // Other remote exception names fall through silently, so the return value is the
                // only signal left to the caller.
                if (((MessageException) __returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) __returnMsg).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1) {
        }
        return __retval;
    }

    /**
     * Looks up one list element by its description string and returns it as an IGenericNode. A
     * remote JConfException is rethrown as a local JConfException.
     */
    @Override
    public com.bridelin.client.jconf.api.IGenericNode findListElement(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode findListElement(String desc)" + ". Client is not connected.");
        }
        com.bridelin.client.jconf.api.IGenericNode __retval = null;
        MessageMethodCall __msg = new MessageMethodCall();
        // The "_string" suffix marks the single String parameter. For example,
        // findListElement("x") goes out as "findListElement_string" with one string argument.
        __msg.setMethodName("findListElement_string");
        try {
            // Strings use their own push method rather than pushObject, so they are encoded as a
            // string value.
            __msg.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            // An encoding failure is only logged, and the message is still sent with the argument
            // missing.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        __msg.setServantId(this.getIPCId());
        Long recipientIPCId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIPCId != null) {
            __msg.setReceiverRecipientId(recipientIPCId);
        }
        Recipient recipient = registerRecipientIPC();
        Message __returnMsg = null;
        try {
            __returnMsg = recipient.sendMessage(__msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (__returnMsg != null) {
            if (__returnMsg.getType() == MessageType.ReturnValue) {
                try {
                    // A single element is decoded with popInterface; the two plural lookups below
                    // use popInterfaceArray instead.
                    __retval = ((MessageReturnValue) __returnMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (__returnMsg.getType() == MessageType.Exception) {
                if (((MessageException) __returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) __returnMsg).getInfo());
                } else if (((MessageException) __returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) __returnMsg).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1) {
        }
        return __retval;
    }

    /**
     * Returns every list element whose description matches a regular expression, decoded as an
     * IGenericNode array. The pattern is sent as a plain string and any matching happens on the
     * remote side.
     */
    @Override
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc)" + ". Client is not connected.");
        }
        com.bridelin.client.jconf.api.IGenericNode[] __retval = null;
        MessageMethodCall __msg = new MessageMethodCall();
        // Shares the argument shape of findListElement but has a distinct method name, so the
        // remote side can tell the two lookups apart.
        __msg.setMethodName("findListElementsByRegEx_string");
        try {
            __msg.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        __msg.setServantId(this.getIPCId());
        Long recipientIPCId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIPCId != null) {
            __msg.setReceiverRecipientId(recipientIPCId);
        }
        Recipient recipient = registerRecipientIPC();
        Message __returnMsg = null;
        try {
            __returnMsg = recipient.sendMessage(__msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (__returnMsg != null) {
            if (__returnMsg.getType() == MessageType.ReturnValue) {
                try {
                    // popInterfaceArray decodes the whole array in one step; if it fails, the
                    // caller gets null, not an empty array.
                    __retval = ((MessageReturnValue) __returnMsg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (__returnMsg.getType() == MessageType.Exception) {
                // Remote errors map the same way as in the other JConfException-declaring lookups.
                if (((MessageException) __returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) __returnMsg).getInfo());
                } else if (((MessageException) __returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) __returnMsg).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1) {
        }
        return __retval;
    }

    /**
     * Returns list elements looked up by description, as an array. On the wire it differs from
     * findListElementsByRegEx only in its method name.
     */
    @Override
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc)" + ". Client is not connected.");
        }
        com.bridelin.client.jconf.api.IGenericNode[] __retval = null;
        MessageMethodCall __msg = new MessageMethodCall();
        // The wire name is the only thing that separates this call from the regex lookup, so the
        // two strings must not be swapped.
        __msg.setMethodName("findListElementsByDesc_string");
        try {
            __msg.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        __msg.setServantId(this.getIPCId());
        Long recipientIPCId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIPCId != null) {
            __msg.setReceiverRecipientId(recipientIPCId);
        }
        Recipient recipient = registerRecipientIPC();
        Message __returnMsg = null;
        try {
            __returnMsg = recipient.sendMessage(__msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (__returnMsg != null) {
            if (__returnMsg.getType() == MessageType.ReturnValue) {
                try {
                    // Uses the same array decoding as the regex lookup, with IGenericNode as the
                    // element interface.
                    __retval = ((MessageReturnValue) __returnMsg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (__returnMsg.getType() == MessageType.Exception) {
                // A null reply, a decode failure or an unrecognized remote exception all produce a
                // null array here.
                if (((MessageException) __returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) __returnMsg).getInfo());
                } else if (((MessageException) __returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) __returnMsg).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1) {
        }
        return __retval;
    }

    /**
     * Returns all elements of the remote list as an IGenericNode array. It takes no argument and
     * maps only a remote IPCException.
     */
    @Override
    public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()" + ". Client is not connected.");
        }
        com.bridelin.client.jconf.api.IGenericNode[] __retval = null;
        MessageMethodCall __msg = new MessageMethodCall();
        // With no parameters, the call consists of only the name, servant id and optional receiver
        // id.
        __msg.setMethodName("getElementsInArray");
        __msg.setServantId(this.getIPCId());
        Long recipientIPCId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIPCId != null) {
            __msg.setReceiverRecipientId(recipientIPCId);
        }
        Recipient recipient = registerRecipientIPC();
        Message __returnMsg = null;
        try {
            __returnMsg = recipient.sendMessage(__msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (__returnMsg != null) {
            if (__returnMsg.getType() == MessageType.ReturnValue) {
                try {
                    // The array is decoded in one pop, using the same session as all other replies
                    // from this proxy.
                    __retval = ((MessageReturnValue) __returnMsg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (__returnMsg.getType() == MessageType.Exception) {
                // This method declares no JConfException, so only the IPCException name is
                // matched.
                if (((MessageException) __returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) __returnMsg).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1) {
        }
        return __retval;
    }

    /**
     * Asks the remote side to append a new list element and returns it as an IGenericNode.
     */
    @Override
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode addNewListElement()" + ". Client is not connected.");
        }
        com.bridelin.client.jconf.api.IGenericNode __retval = null;
        MessageMethodCall __msg = new MessageMethodCall();
        // The no-argument overload uses the bare name. Its sibling with a guid sends
        // "addNewListElement_string", so the two overloads reach different remote entry points.
        __msg.setMethodName("addNewListElement");
        __msg.setServantId(this.getIPCId());
        Long recipientIPCId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIPCId != null) {
            __msg.setReceiverRecipientId(recipientIPCId);
        }
        Recipient recipient = registerRecipientIPC();
        Message __returnMsg = null;
        try {
            __returnMsg = recipient.sendMessage(__msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (__returnMsg != null) {
            if (__returnMsg.getType() == MessageType.ReturnValue) {
                try {
                    // The new element comes back as an interface reference decoded with the
                    // session, not as a local copy.
                    __retval = ((MessageReturnValue) __returnMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (__returnMsg.getType() == MessageType.Exception) {
                if (((MessageException) __returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) __returnMsg).getInfo());
                } else if (((MessageException) __returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) __returnMsg).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1) {
        }
        return __retval;
    }

    /**
     * Adds a new list element identified by the given guid string and returns it. Apart from the
     * argument, it behaves like the no-argument overload.
     */
    @Override
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid)" + ". Client is not connected.");
        }
        com.bridelin.client.jconf.api.IGenericNode __retval = null;
        MessageMethodCall __msg = new MessageMethodCall();
        // The suffix separates this overload from the bare "addNewListElement" name above.
        __msg.setMethodName("addNewListElement_string");
        try {
            // The guid is encoded as a string value. If encoding fails, the failure is logged and
            // the call still goes out.
            __msg.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        __msg.setServantId(this.getIPCId());
        Long recipientIPCId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIPCId != null) {
            __msg.setReceiverRecipientId(recipientIPCId);
        }
        Recipient recipient = registerRecipientIPC();
        Message __returnMsg = null;
        try {
            __returnMsg = recipient.sendMessage(__msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (__returnMsg != null) {
            if (__returnMsg.getType() == MessageType.ReturnValue) {
                try {
                    // Decoding is identical to the no-argument overload; only the outgoing message
                    // differs.
                    __retval = ((MessageReturnValue) __returnMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (__returnMsg.getType() == MessageType.Exception) {
                if (((MessageException) __returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) __returnMsg).getInfo());
                } else if (((MessageException) __returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) __returnMsg).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1) {
        }
        return __retval;
    }

    /**
     * Removes the given element from the remote list. The element is sent as an interface
     * reference, and only an exception reply affects the outcome.
     */
    @Override
    public void removeListElement(com.bridelin.client.jconf.api.IGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "void removeListElement(com.bridelin.client.jconf.api.IGenericNode el)" + ". Client is not connected.");
        }
        MessageMethodCall __msg = new MessageMethodCall();
        // The suffix is the parameter's fully qualified interface name, not a short type word like
        // "_string".
        __msg.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        try {
            // pushInterface is told the declared interface class, so the element is encoded as an
            // IGenericNode reference the remote side can resolve.
            __msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        __msg.setServantId(this.getIPCId());
        Long recipientIPCId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIPCId != null) {
            __msg.setReceiverRecipientId(recipientIPCId);
        }
        Recipient recipient = registerRecipientIPC();
        Message __returnMsg = null;
        try {
            __returnMsg = recipient.sendMessage(__msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (__returnMsg != null) {
            // A successful removal returns normally whether the reply is a ReturnValue or null.
            if (__returnMsg.getType() == MessageType.Exception) {
                if (((MessageException) __returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) __returnMsg).getInfo());
                } else if (((MessageException) __returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) __returnMsg).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1) {
        }
    }

    /**
     * Asks the remote object to build a transactional view bound to the given node and
     * transaction, returned as IUiSettings_T.
     */
    @Override
    public com.bridelin.client.drive.service.config.user.IUiSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.IUiSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t)" + ". Client is not connected.");
        }
        com.bridelin.client.drive.service.config.user.IUiSettings_T __retval = null;
        MessageMethodCall __msg = new MessageMethodCall();
        // The name lists both parameter interfaces in order, joined by underscores, so it matches
        // only this two-argument signature.
        __msg.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try {
            // Keep the two pushes in parameter order, node before t, as the method name lists
            // them. If the first push fails, the second is skipped and the call is sent with
            // neither argument complete.
            __msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
            __msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        __msg.setServantId(this.getIPCId());
        Long recipientIPCId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIPCId != null) {
            __msg.setReceiverRecipientId(recipientIPCId);
        }
        Recipient recipient = registerRecipientIPC();
        Message __returnMsg = null;
        try {
            __returnMsg = recipient.sendMessage(__msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (__returnMsg != null) {
            if (__returnMsg.getType() == MessageType.ReturnValue) {
                try {
                    // The result is decoded against IUiSettings_T, the declared return interface.
                    __retval = ((MessageReturnValue) __returnMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUiSettings_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (__returnMsg.getType() == MessageType.Exception) {
                if (((MessageException) __returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) __returnMsg).getInfo());
                } else if (((MessageException) __returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) __returnMsg).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1) {
        }
        return __retval;
    }

    /**
     * Returns the IGenericNode behind these settings. This getter takes no arguments and maps only
     * a remote IPCException.
     */
    @Override
    public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode getGenericNode()" + ". Client is not connected.");
        }
        com.bridelin.client.jconf.api.IGenericNode __retval = null;
        MessageMethodCall __msg = new MessageMethodCall();
        // A bare name with no suffix, like the other parameterless getters.
        __msg.setMethodName("getGenericNode");
        __msg.setServantId(this.getIPCId());
        Long recipientIPCId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIPCId != null) {
            __msg.setReceiverRecipientId(recipientIPCId);
        }
        Recipient recipient = registerRecipientIPC();
        Message __returnMsg = null;
        try {
            __returnMsg = recipient.sendMessage(__msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (__returnMsg != null) {
            if (__returnMsg.getType() == MessageType.ReturnValue) {
                try {
                    // Decoded as an IGenericNode reference with the proxy's session; a failure
                    // here is logged and yields null.
                    __retval = ((MessageReturnValue) __returnMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (__returnMsg.getType() == MessageType.Exception) {
                // Any remote exception other than IPCException is dropped, so callers see null for
                // that case too.
                if (((MessageException) __returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) __returnMsg).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1) {
        }
        return __retval;
    }
}
