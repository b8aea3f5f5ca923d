package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IDisableEmailCreation_T;
import com.bridelin.client.drive.service.config.global.IDisableSend_T;
import com.bridelin.client.drive.service.config.global.IEmailRecipient_T;
import com.bridelin.client.drive.service.config.global.IGlobalSettings_T;
import com.bridelin.client.drive.service.config.global.IPassword_T;
import com.bridelin.client.drive.service.config.global.IReporting_T;
import com.bridelin.client.drive.service.config.global.IUploadUrl_T;
import com.bridelin.client.drive.service.config.global.IUsername_T;
import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements IReporting_T purely by forwarding each call to the remote side. Nothing is cached
 * between calls, so every getter, even one asked twice in a row, makes a new round trip.
 * IPCException is thrown by methods that declare no exceptions at all, which the compiler only
 * allows if it is an unchecked exception.
 */
public class IReporting_TProxy extends ProxyObject implements IReporting_T {
    /**
     * The session and proxy id are passed straight to ProxyObject. Every method below then reads
     * them back through getIPCSession() and getIPCId() rather than through fields of this class.
     */
    public IReporting_TProxy(Session session, Long proxyId) {
        super(session, proxyId);
    }

    /**
     * Fetches the remote value as an untyped Object. Since the signature has no throws clause,
     * only the IPC error name is mapped back from an Exception reply; a remote JConfException is
     * not among the names this method recognises.
     */
    public Object getValue() {
        // The connection is checked before any message is built. When it is down the method fails
        // at once, without registering a recipient or sending anything.
        if (getIPCSession().isConnected()) {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall _IPCMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

            // A method with no parameters goes out under its bare Java name. Overloads with
            // parameters carry a type suffix, as setValue_Object and addNewListElement_string show
            // further down.
            _IPCMessage.setMethodName("getValue");
            // Addresses the call to the one remote object this proxy stands for, using the id
            // handed to the constructor.
            _IPCMessage.setServantId(getIPCId());

            // Looks up the current thread in the session's thread-to-recipient map. Thread.getId()
            // returns a long, which is boxed here to match the Long key type.
            Long _IPCReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            // Only a thread that already has an entry in the map gets a receiver recipient id on
            // its call. For other threads that field of the message is left untouched.
            if (_IPCReceiverRecipientId != null) {
                _IPCMessage.setReceiverRecipientId(_IPCReceiverRecipientId);
            }

            // A fresh recipient is registered for each single call, and its sendMessage returns
            // the reply. Registration comes only after the message is complete, so every exit
            // after this point passes through the finally below.
            com.bridelin.client.ipc.Recipient _IPCInputRecipient = registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message _IPCMessageResult = null;

            // Stays null unless the ReturnValue branch assigns a decoded value, so the method
            // returns null whenever that branch does not run.
            Object _IPCMethodReturnVal = null;

            try {
                // The calling thread waits here until sendMessage hands back a reply Message or
                // the wait is interrupted.
                _IPCMessageResult = _IPCInputRecipient.sendMessage(_IPCMessage);
            } catch (InterruptedException ex) {
                // An interrupt is logged at SEVERE under the ProxyObject logger name and rethrown
                // as an IPCException wrapping the InterruptedException. Callers therefore see IPC
                // failures as a single exception type.
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally {
                // Placing the unregister call in finally releases the recipient on every path,
                // including the interrupt just above. Without it, an interrupted call would skip
                // the unregister entirely.
                unregisterRecipientIPC(_IPCInputRecipient);
            }

            // When the reply is null, both branches are skipped and null is returned.
            if (_IPCMessageResult != null) {
                // The reply's type tag picks the path: a ReturnValue carries the result, while an
                // Exception carries a remote error name and an info text.
                if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
                    com.bridelin.client.ipc.transport.messages.MessageReturnValue _IPCMessageReturnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) _IPCMessageResult;

                    try {
                        // popObject reads the next argument of the reply as a generic object,
                        // decoding it with the session. Because the method returns Object, no cast
                        // is needed on the result.
                        _IPCMethodReturnVal = _IPCMessageReturnValue.getArgs().popObject(getIPCSession());
                    } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
            } else if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
                // The downcast is sound only because the type tag was checked just before it; the
                // same pairing of check and cast appears in every method below.
                com.bridelin.client.ipc.transport.messages.MessageException _IPCMessageException = (com.bridelin.client.ipc.transport.messages.MessageException) _IPCMessageResult;

                    // Remote errors are matched by their fully qualified class name as a plain
                    // string. Renaming or moving IPCException would therefore stop this branch
                    // from matching without any compile error.
                    if (_IPCMessageException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        // A new local IPCException is built with the remote info text as its
                        // message.
                        throw new com.bridelin.client.ipc.IPCException(_IPCMessageException.getInfo());
                    }
                }
            }
            return _IPCMethodReturnVal;
        } else {
            // The error text embeds the full Java signature, so a log line shows exactly which
            // proxied call was attempted while the client was disconnected.
            throw new com.bridelin.client.ipc.IPCException("Can't call method Object getValue(). Client is not connected.");
        }
    }

    /**
     * Sends v to the remote object as its new value and returns nothing on success. A failure on
     * the remote side comes back as either an IPCException or the JConfException this method
     * declares.
     */
    public void setValue(Object v) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (getIPCSession().isConnected()) {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall _IPCMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

            // The _Object suffix tags the single Object parameter in the wire name, which keeps
            // this call distinct from any other setValue the remote side might expose.
            _IPCMessage.setMethodName("setValue_Object");
            try {
                // v is pushed as a generic object onto the call's arguments, and the session is
                // passed along for encoding. It is the only argument of this call.
                _IPCMessage.getArgs().pushObject(getIPCSession(), v);
            } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
            }
            // The servant id is set after the arguments, and it selects which remote object
            // receives the setValue call.
            _IPCMessage.setServantId(getIPCId());

            Long _IPCReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (_IPCReceiverRecipientId != null) {
                _IPCMessage.setReceiverRecipientId(_IPCReceiverRecipientId);
            }

            // The recipient is registered only once the message is fully built, mirroring the
            // order in getValue.
            com.bridelin.client.ipc.Recipient _IPCInputRecipient = registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message _IPCMessageResult = null;

            try {
                // For a void method, the reply is awaited only to learn whether the remote call
                // raised an error.
                _IPCMessageResult = _IPCInputRecipient.sendMessage(_IPCMessage);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally {
                unregisterRecipientIPC(_IPCInputRecipient);
            }

            // No ReturnValue branch is needed here, because only an Exception reply changes the
            // outcome of this call.
            if (_IPCMessageResult != null) {
                if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
                    com.bridelin.client.ipc.transport.messages.MessageException _IPCMessageException = (com.bridelin.client.ipc.transport.messages.MessageException) _IPCMessageResult;

                    // Two remote error names are mapped back to local types: the IPC error, and
                    // the JConfException named in the throws clause.
                    if (_IPCMessageException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(_IPCMessageException.getInfo());
                    } else if (_IPCMessageException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        // A new JConfException is built locally from the remote info text, so
                        // callers catch the same type this method declares.
                        throw new com.bridelin.client.jconf.api.exception.JConfException(_IPCMessageException.getInfo());
                    }
                }
            }
            // Reaching this line means the reply was null or carried no IPC or JConfException
            // error name.
            return;
        } else {
            // The message quotes the Java declaration setValue(Object v), not the wire name
            // setValue_Object.
            throw new com.bridelin.client.ipc.IPCException("Can't call method void setValue(Object v). Client is not connected.");
        }
    }

    /**
     * Asks the remote object for its parent and returns it as an IGlobalSettings_T decoded from
     * the reply. This accessor declares JConfException and maps it back, unlike the plain child
     * getters further down.
     */
    public IGlobalSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
        if (getIPCSession().isConnected()) {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall _IPCMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

            // No arguments are pushed before the call is addressed, so the message carries only
            // the method name and ids.
            _IPCMessage.setMethodName("getParent");
            _IPCMessage.setServantId(getIPCId());

            Long _IPCReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (_IPCReceiverRecipientId != null) {
                _IPCMessage.setReceiverRecipientId(_IPCReceiverRecipientId);
            }

            com.bridelin.client.ipc.Recipient _IPCInputRecipient = registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message _IPCMessageResult = null;

            // The local is typed as IGlobalSettings_T so popInterface can hand back the parent
            // reference with no cast.
            IGlobalSettings_T _IPCMethodReturnVal = null;

            try {
                // This call blocks the calling thread for the whole round trip, so calling
                // getParent on a thread that must stay responsive holds that thread until the
                // reply arrives.
                _IPCMessageResult = _IPCInputRecipient.sendMessage(_IPCMessage);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally {
                unregisterRecipientIPC(_IPCInputRecipient);
            }

            if (_IPCMessageResult != null) {
                if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
                    com.bridelin.client.ipc.transport.messages.MessageReturnValue _IPCMessageReturnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) _IPCMessageResult;

                    try {
                        // popInterface is given both the session and IGlobalSettings_T.class, and
                        // the class argument has to match the declared return type.
                        _IPCMethodReturnVal = _IPCMessageReturnValue.getArgs().popInterface(getIPCSession(), IGlobalSettings_T.class);
                    } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
            } else if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
                com.bridelin.client.ipc.transport.messages.MessageException _IPCMessageException = (com.bridelin.client.ipc.transport.messages.MessageException) _IPCMessageResult;

                    if (_IPCMessageException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(_IPCMessageException.getInfo());
                    } else if (_IPCMessageException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new com.bridelin.client.jconf.api.exception.JConfException(_IPCMessageException.getInfo());
                    }
                }
            }
            // Holds the decoded parent only if a ReturnValue reply arrived and the decoding
            // succeeded; otherwise it is null.
            return _IPCMethodReturnVal;
        } else {
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IGlobalSettings_T getParent(). Client is not connected.");
        }
    }

    /**
     * Fetches the IDisableEmailCreation_T reference from the remote object, with no arguments
     * sent. The method has no throws clause, so an IPCException is the only error it maps back.
     */
    public IDisableEmailCreation_T getDisableEmailCreation_T() {
        if (getIPCSession().isConnected()) {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall _IPCMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

            // The wire name is the Java method name exactly, _T suffix included, and it is not
            // checked at compile time.
            _IPCMessage.setMethodName("getDisableEmailCreation_T");
            _IPCMessage.setServantId(getIPCId());

            Long _IPCReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (_IPCReceiverRecipientId != null) {
                _IPCMessage.setReceiverRecipientId(_IPCReceiverRecipientId);
            }

            com.bridelin.client.ipc.Recipient _IPCInputRecipient = registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message _IPCMessageResult = null;

            // Starts as null and is only replaced when the reply decodes as an
            // IDisableEmailCreation_T.
            IDisableEmailCreation_T _IPCMethodReturnVal = null;

            try {
                _IPCMessageResult = _IPCInputRecipient.sendMessage(_IPCMessage);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally {
                unregisterRecipientIPC(_IPCInputRecipient);
            }

            if (_IPCMessageResult != null) {
                if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
                    com.bridelin.client.ipc.transport.messages.MessageReturnValue _IPCMessageReturnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) _IPCMessageResult;

                    try {
                        // The reply is decoded with IDisableEmailCreation_T.class. Changing the
                        // return type of this method means changing this class literal as well.
                        _IPCMethodReturnVal = _IPCMessageReturnValue.getArgs().popInterface(getIPCSession(), IDisableEmailCreation_T.class);
                    } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
            } else if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
                com.bridelin.client.ipc.transport.messages.MessageException _IPCMessageException = (com.bridelin.client.ipc.transport.messages.MessageException) _IPCMessageResult;

                    // Only the IPC error name is recognised here, because this method has no
                    // JConfException in its signature.
                    if (_IPCMessageException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(_IPCMessageException.getInfo());
                    }
                }
            }
            return _IPCMethodReturnVal;
        } else {
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IDisableEmailCreation_T getDisableEmailCreation_T(). Client is not connected.");
        }
    }

    /**
     * Fetches the IDisableSend_T reference with no arguments. The call flow is the same as in the
     * other child getters; only the wire name and the decode class differ.
     */
    public IDisableSend_T getDisableSend_T() {
        if (getIPCSession().isConnected()) {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall _IPCMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

            // This string is the only link to the remote method. A typo here compiles fine and is
            // only noticed once the call runs.
            _IPCMessage.setMethodName("getDisableSend_T");
            _IPCMessage.setServantId(getIPCId());

            Long _IPCReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (_IPCReceiverRecipientId != null) {
                _IPCMessage.setReceiverRecipientId(_IPCReceiverRecipientId);
            }

            com.bridelin.client.ipc.Recipient _IPCInputRecipient = registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message _IPCMessageResult = null;

            // Null until a ReturnValue reply is decoded into an IDisableSend_T.
            IDisableSend_T _IPCMethodReturnVal = null;

            try {
                _IPCMessageResult = _IPCInputRecipient.sendMessage(_IPCMessage);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally {
                unregisterRecipientIPC(_IPCInputRecipient);
            }

            if (_IPCMessageResult != null) {
                if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
                    com.bridelin.client.ipc.transport.messages.MessageReturnValue _IPCMessageReturnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) _IPCMessageResult;

                    try {
                        // The decode class is IDisableSend_T, which matches the declared return
                        // type.
                        _IPCMethodReturnVal = _IPCMessageReturnValue.getArgs().popInterface(getIPCSession(), IDisableSend_T.class);
                    } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
            } else if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
                com.bridelin.client.ipc.transport.messages.MessageException _IPCMessageException = (com.bridelin.client.ipc.transport.messages.MessageException) _IPCMessageResult;

                    // There is no JConfException mapping, in line with the empty throws clause.
                    if (_IPCMessageException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(_IPCMessageException.getInfo());
                    }
                }
            }
            return _IPCMethodReturnVal;
        } else {
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IDisableSend_T getDisableSend_T(). Client is not connected.");
        }
    }

    /**
     * Fetches the IUsername_T reference from the remote object, with nothing pushed as an
     * argument.
     */
    public IUsername_T getUsername_T() {
        if (getIPCSession().isConnected()) {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall _IPCMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

            // The wire name matches the Java name; no suffix is added because the method has no
            // parameters.
            _IPCMessage.setMethodName("getUsername_T");
            _IPCMessage.setServantId(getIPCId());

            Long _IPCReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (_IPCReceiverRecipientId != null) {
                _IPCMessage.setReceiverRecipientId(_IPCReceiverRecipientId);
            }

            com.bridelin.client.ipc.Recipient _IPCInputRecipient = registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message _IPCMessageResult = null;

            IUsername_T _IPCMethodReturnVal = null;

            try {
                _IPCMessageResult = _IPCInputRecipient.sendMessage(_IPCMessage);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally {
                unregisterRecipientIPC(_IPCInputRecipient);
            }

            if (_IPCMessageResult != null) {
                if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
                    com.bridelin.client.ipc.transport.messages.MessageReturnValue _IPCMessageReturnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) _IPCMessageResult;

                    try {
                        // The reference is decoded as an IUsername_T using the session, so it is
                        // not a raw message value.
                        _IPCMethodReturnVal = _IPCMessageReturnValue.getArgs().popInterface(getIPCSession(), IUsername_T.class);
                    } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
            } else if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
                com.bridelin.client.ipc.transport.messages.MessageException _IPCMessageException = (com.bridelin.client.ipc.transport.messages.MessageException) _IPCMessageResult;

                    // Only the IPC error is mapped, since getUsername_T declares no checked
                    // exceptions.
                    if (_IPCMessageException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(_IPCMessageException.getInfo());
                    }
                }
            }
            return _IPCMethodReturnVal;
        } else {
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IUsername_T getUsername_T(). Client is not connected.");
        }
    }

    /**
     * Fetches the IPassword_T reference with no arguments; the flow is the same as in
     * getUsername_T above, with a different name and decode class.
     */
    public IPassword_T getPassword_T() {
        if (getIPCSession().isConnected()) {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall _IPCMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

            // Wire name for the password child accessor, sent as a plain string.
            _IPCMessage.setMethodName("getPassword_T");
            _IPCMessage.setServantId(getIPCId());

            Long _IPCReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (_IPCReceiverRecipientId != null) {
                _IPCMessage.setReceiverRecipientId(_IPCReceiverRecipientId);
            }

            com.bridelin.client.ipc.Recipient _IPCInputRecipient = registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message _IPCMessageResult = null;

            IPassword_T _IPCMethodReturnVal = null;

            try {
                _IPCMessageResult = _IPCInputRecipient.sendMessage(_IPCMessage);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally {
                unregisterRecipientIPC(_IPCInputRecipient);
            }

            if (_IPCMessageResult != null) {
                if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
                    com.bridelin.client.ipc.transport.messages.MessageReturnValue _IPCMessageReturnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) _IPCMessageResult;

                    try {
                        // The reference is decoded as an IPassword_T. As in every getter here,
                        // popInterface receives the session along with the class.
                        _IPCMethodReturnVal = _IPCMessageReturnValue.getArgs().popInterface(getIPCSession(), IPassword_T.class);
                    } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
            } else if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
                com.bridelin.client.ipc.transport.messages.MessageException _IPCMessageException = (com.bridelin.client.ipc.transport.messages.MessageException) _IPCMessageResult;

                    // IPC errors are rethrown; no other remote error name is checked in this
                    // method.
                    if (_IPCMessageException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(_IPCMessageException.getInfo());
                    }
                }
            }
            return _IPCMethodReturnVal;
        } else {
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IPassword_T getPassword_T(). Client is not connected.");
        }
    }

    /**
     * Fetches the IUploadUrl_T reference from the remote object, with no arguments sent.
     */
    public IUploadUrl_T getUploadUrl_T() {
        if (getIPCSession().isConnected()) {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall _IPCMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

            // The wire name is the bare method name, since the method takes no parameters.
            _IPCMessage.setMethodName("getUploadUrl_T");
            _IPCMessage.setServantId(getIPCId());

            Long _IPCReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (_IPCReceiverRecipientId != null) {
                _IPCMessage.setReceiverRecipientId(_IPCReceiverRecipientId);
            }

            com.bridelin.client.ipc.Recipient _IPCInputRecipient = registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message _IPCMessageResult = null;

            IUploadUrl_T _IPCMethodReturnVal = null;

            try {
                _IPCMessageResult = _IPCInputRecipient.sendMessage(_IPCMessage);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally {
                unregisterRecipientIPC(_IPCInputRecipient);
            }

            if (_IPCMessageResult != null) {
                if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
                    com.bridelin.client.ipc.transport.messages.MessageReturnValue _IPCMessageReturnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) _IPCMessageResult;

                    try {
                        // The reference is decoded as an IUploadUrl_T, which matches the declared
                        // return type so no cast is needed.
                        _IPCMethodReturnVal = _IPCMessageReturnValue.getArgs().popInterface(getIPCSession(), IUploadUrl_T.class);
                    } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
            } else if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
                com.bridelin.client.ipc.transport.messages.MessageException _IPCMessageException = (com.bridelin.client.ipc.transport.messages.MessageException) _IPCMessageResult;

                    // Only the IPC error name is mapped, in keeping with the signature.
                    if (_IPCMessageException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(_IPCMessageException.getInfo());
                    }
                }
            }
            return _IPCMethodReturnVal;
        } else {
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IUploadUrl_T getUploadUrl_T(). Client is not connected.");
        }
    }

    /**
     * Fetches the IEmailRecipient_T reference with no arguments; this is the last of the
     * parameterless child getters.
     */
    public IEmailRecipient_T getEmailRecipient_T() {
        if (getIPCSession().isConnected()) {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall _IPCMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

            // The wire name matches the Java name exactly.
            _IPCMessage.setMethodName("getEmailRecipient_T");
            _IPCMessage.setServantId(getIPCId());

            Long _IPCReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (_IPCReceiverRecipientId != null) {
                _IPCMessage.setReceiverRecipientId(_IPCReceiverRecipientId);
            }

            com.bridelin.client.ipc.Recipient _IPCInputRecipient = registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message _IPCMessageResult = null;

            IEmailRecipient_T _IPCMethodReturnVal = null;

            try {
                _IPCMessageResult = _IPCInputRecipient.sendMessage(_IPCMessage);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally {
                unregisterRecipientIPC(_IPCInputRecipient);
            }

            if (_IPCMessageResult != null) {
                if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
                    com.bridelin.client.ipc.transport.messages.MessageReturnValue _IPCMessageReturnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) _IPCMessageResult;

                    try {
                        // The reference is decoded as an IEmailRecipient_T.
                        _IPCMethodReturnVal = _IPCMessageReturnValue.getArgs().popInterface(getIPCSession(), IEmailRecipient_T.class);
                    } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
            } else if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
                com.bridelin.client.ipc.transport.messages.MessageException _IPCMessageException = (com.bridelin.client.ipc.transport.messages.MessageException) _IPCMessageResult;

                    // IPC errors only; this getter declares no JConfException.
                    if (_IPCMessageException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(_IPCMessageException.getInfo());
                    }
                }
            }
            return _IPCMethodReturnVal;
        } else {
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IEmailRecipient_T getEmailRecipient_T(). Client is not connected.");
        }
    }

    /**
     * Sends desc to the remote findListElement and returns the single ITransactionalGenericNode
     * from the reply. How desc is matched is decided entirely on the remote side.
     */
    public ITransactionalGenericNode findListElement(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (getIPCSession().isConnected()) {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall _IPCMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

            // The _string suffix marks the one String parameter, and findListElementsByRegEx and
            // findListElementsByDesc follow the same naming rule.
            _IPCMessage.setMethodName("findListElement_string");
            try {
                // pushStringVal encodes desc on its own, without the session, whereas object and
                // interface arguments are pushed together with it.
                _IPCMessage.getArgs().pushStringVal(desc);
            } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
            }
            // The servant id is set after the string argument has been pushed, as in setValue.
            _IPCMessage.setServantId(getIPCId());

            Long _IPCReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (_IPCReceiverRecipientId != null) {
                _IPCMessage.setReceiverRecipientId(_IPCReceiverRecipientId);
            }

            com.bridelin.client.ipc.Recipient _IPCInputRecipient = registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message _IPCMessageResult = null;

            // Holds a single node reference; the array variants below use an
            // ITransactionalGenericNode[] local instead.
            ITransactionalGenericNode _IPCMethodReturnVal = null;

            try {
                _IPCMessageResult = _IPCInputRecipient.sendMessage(_IPCMessage);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally {
                unregisterRecipientIPC(_IPCInputRecipient);
            }

            if (_IPCMessageResult != null) {
                if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
                    com.bridelin.client.ipc.transport.messages.MessageReturnValue _IPCMessageReturnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) _IPCMessageResult;

                    try {
                        // A single interface reference is decoded here, in contrast to
                        // popInterfaceArray in the next three methods.
                        _IPCMethodReturnVal = _IPCMessageReturnValue.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                    } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
            } else if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
                com.bridelin.client.ipc.transport.messages.MessageException _IPCMessageException = (com.bridelin.client.ipc.transport.messages.MessageException) _IPCMessageResult;

                    if (_IPCMessageException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(_IPCMessageException.getInfo());
                    } else if (_IPCMessageException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new com.bridelin.client.jconf.api.exception.JConfException(_IPCMessageException.getInfo());
                    }
                }
            }
            return _IPCMethodReturnVal;
        } else {
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
        }
    }

    /**
     * Sends desc under the wire name findListElementsByRegEx_string and returns the nodes the
     * remote side replies with, as an array.
     */
    public ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (getIPCSession().isConnected()) {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall _IPCMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

            // Only the wire name distinguishes this call from findListElementsByDesc; both push
            // the same single string.
            _IPCMessage.setMethodName("findListElementsByRegEx_string");
            try {
                _IPCMessage.getArgs().pushStringVal(desc);
            } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
            }
            _IPCMessage.setServantId(getIPCId());

            Long _IPCReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (_IPCReceiverRecipientId != null) {
                _IPCMessage.setReceiverRecipientId(_IPCReceiverRecipientId);
            }

            com.bridelin.client.ipc.Recipient _IPCInputRecipient = registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message _IPCMessageResult = null;

            // The result is array-typed and stays null, not empty, unless a ReturnValue reply is
            // decoded.
            ITransactionalGenericNode[] _IPCMethodReturnVal = null;

            try {
                _IPCMessageResult = _IPCInputRecipient.sendMessage(_IPCMessage);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally {
                unregisterRecipientIPC(_IPCInputRecipient);
            }

            if (_IPCMessageResult != null) {
                if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
                    com.bridelin.client.ipc.transport.messages.MessageReturnValue _IPCMessageReturnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) _IPCMessageResult;

                    try {
                        // popInterfaceArray decodes a whole array of references in one call, each
                        // one typed as ITransactionalGenericNode.
                        _IPCMethodReturnVal = _IPCMessageReturnValue.getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
                    } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
            } else if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
                com.bridelin.client.ipc.transport.messages.MessageException _IPCMessageException = (com.bridelin.client.ipc.transport.messages.MessageException) _IPCMessageResult;

                    if (_IPCMessageException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(_IPCMessageException.getInfo());
                    } else if (_IPCMessageException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new com.bridelin.client.jconf.api.exception.JConfException(_IPCMessageException.getInfo());
                    }
                }
            }
            return _IPCMethodReturnVal;
        } else {
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
    }

    /**
     * The same as the regex variant except for the wire name findListElementsByDesc_string; the
     * remote side decides how desc is compared.
     */
    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (getIPCSession().isConnected()) {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall _IPCMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

            // The wire name ends in _string for the one String parameter.
            _IPCMessage.setMethodName("findListElementsByDesc_string");
            try {
                _IPCMessage.getArgs().pushStringVal(desc);
            } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
            }
            _IPCMessage.setServantId(getIPCId());

            Long _IPCReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (_IPCReceiverRecipientId != null) {
                _IPCMessage.setReceiverRecipientId(_IPCReceiverRecipientId);
            }

            com.bridelin.client.ipc.Recipient _IPCInputRecipient = registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message _IPCMessageResult = null;

            // This null-initialised array becomes the return value unless decoding replaces it.
            ITransactionalGenericNode[] _IPCMethodReturnVal = null;

            try {
                _IPCMessageResult = _IPCInputRecipient.sendMessage(_IPCMessage);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally {
                unregisterRecipientIPC(_IPCInputRecipient);
            }

            if (_IPCMessageResult != null) {
                if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
                    com.bridelin.client.ipc.transport.messages.MessageReturnValue _IPCMessageReturnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) _IPCMessageResult;

                    try {
                        // The reply's argument list is decoded as an array of
                        // ITransactionalGenericNode references.
                        _IPCMethodReturnVal = _IPCMessageReturnValue.getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
                    } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
            } else if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
                com.bridelin.client.ipc.transport.messages.MessageException _IPCMessageException = (com.bridelin.client.ipc.transport.messages.MessageException) _IPCMessageResult;

                    if (_IPCMessageException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(_IPCMessageException.getInfo());
                    } else if (_IPCMessageException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new com.bridelin.client.jconf.api.exception.JConfException(_IPCMessageException.getInfo());
                    }
                }
            }
            return _IPCMethodReturnVal;
        } else {
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
    }

    /**
     * Fetches an array of ITransactionalGenericNode from the remote object, with no arguments
     * sent. The method declares no exceptions, so only the IPC error is mapped.
     */
    public ITransactionalGenericNode[] getElementsInArray() {
        if (getIPCSession().isConnected()) {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall _IPCMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

            // The bare wire name is used because there are no parameters.
            _IPCMessage.setMethodName("getElementsInArray");
            _IPCMessage.setServantId(getIPCId());

            Long _IPCReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (_IPCReceiverRecipientId != null) {
                _IPCMessage.setReceiverRecipientId(_IPCReceiverRecipientId);
            }

            com.bridelin.client.ipc.Recipient _IPCInputRecipient = registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message _IPCMessageResult = null;

            // Null unless an array is decoded from a ReturnValue reply.
            ITransactionalGenericNode[] _IPCMethodReturnVal = null;

            try {
                _IPCMessageResult = _IPCInputRecipient.sendMessage(_IPCMessage);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally {
                unregisterRecipientIPC(_IPCInputRecipient);
            }

            if (_IPCMessageResult != null) {
                if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
                    com.bridelin.client.ipc.transport.messages.MessageReturnValue _IPCMessageReturnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) _IPCMessageResult;

                    try {
                        // The reply is decoded as an array, the same way as in the two search
                        // methods above.
                        _IPCMethodReturnVal = _IPCMessageReturnValue.getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
                    } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
            } else if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
                com.bridelin.client.ipc.transport.messages.MessageException _IPCMessageException = (com.bridelin.client.ipc.transport.messages.MessageException) _IPCMessageResult;

                    // Only the IPC error name is checked, since there is no JConfException in the
                    // signature.
                    if (_IPCMessageException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(_IPCMessageException.getInfo());
                    }
                }
            }
            return _IPCMethodReturnVal;
        } else {
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
        }
    }

    /**
     * Calls the remote addNewListElement with no arguments and returns the node reference from the
     * reply. It declares and maps JConfException.
     */
    public ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
        if (getIPCSession().isConnected()) {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall _IPCMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

            // The bare name selects the no-argument overload remotely, while the String overload
            // below is sent as addNewListElement_string.
            _IPCMessage.setMethodName("addNewListElement");
            _IPCMessage.setServantId(getIPCId());

            Long _IPCReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (_IPCReceiverRecipientId != null) {
                _IPCMessage.setReceiverRecipientId(_IPCReceiverRecipientId);
            }

            com.bridelin.client.ipc.Recipient _IPCInputRecipient = registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message _IPCMessageResult = null;

            ITransactionalGenericNode _IPCMethodReturnVal = null;

            try {
                _IPCMessageResult = _IPCInputRecipient.sendMessage(_IPCMessage);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally {
                unregisterRecipientIPC(_IPCInputRecipient);
            }

            if (_IPCMessageResult != null) {
                if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
                    com.bridelin.client.ipc.transport.messages.MessageReturnValue _IPCMessageReturnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) _IPCMessageResult;

                    try {
                        // The returned node is decoded as an ITransactionalGenericNode reference.
                        _IPCMethodReturnVal = _IPCMessageReturnValue.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                    } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
            } else if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
                com.bridelin.client.ipc.transport.messages.MessageException _IPCMessageException = (com.bridelin.client.ipc.transport.messages.MessageException) _IPCMessageResult;

                    if (_IPCMessageException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(_IPCMessageException.getInfo());
                    } else if (_IPCMessageException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new com.bridelin.client.jconf.api.exception.JConfException(_IPCMessageException.getInfo());
                    }
                }
            }
            return _IPCMethodReturnVal;
        } else {
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
        }
    }

    /**
     * The String overload pushes guid as a string argument, and the _string suffix on the wire
     * name sends it to a different remote method than the no-argument version.
     */
    public ITransactionalGenericNode addNewListElement(String guid) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (getIPCSession().isConnected()) {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall _IPCMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

            // The suffix is what keeps the two Java overloads apart on the wire, because the
            // method name alone would be the same for both.
            _IPCMessage.setMethodName("addNewListElement_string");
            try {
                // guid is encoded with pushStringVal, in the same way desc is in the find methods.
                _IPCMessage.getArgs().pushStringVal(guid);
            } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
            }
            _IPCMessage.setServantId(getIPCId());

            Long _IPCReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (_IPCReceiverRecipientId != null) {
                _IPCMessage.setReceiverRecipientId(_IPCReceiverRecipientId);
            }

            com.bridelin.client.ipc.Recipient _IPCInputRecipient = registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message _IPCMessageResult = null;

            ITransactionalGenericNode _IPCMethodReturnVal = null;

            try {
                _IPCMessageResult = _IPCInputRecipient.sendMessage(_IPCMessage);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally {
                unregisterRecipientIPC(_IPCInputRecipient);
            }

            if (_IPCMessageResult != null) {
                if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
                    com.bridelin.client.ipc.transport.messages.MessageReturnValue _IPCMessageReturnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) _IPCMessageResult;

                    try {
                        // Decoded as an ITransactionalGenericNode, exactly as in the no-argument
                        // overload.
                        _IPCMethodReturnVal = _IPCMessageReturnValue.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                    } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
            } else if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
                com.bridelin.client.ipc.transport.messages.MessageException _IPCMessageException = (com.bridelin.client.ipc.transport.messages.MessageException) _IPCMessageResult;

                    if (_IPCMessageException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(_IPCMessageException.getInfo());
                    } else if (_IPCMessageException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new com.bridelin.client.jconf.api.exception.JConfException(_IPCMessageException.getInfo());
                    }
                }
            }
            return _IPCMethodReturnVal;
        } else {
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
        }
    }

    /**
     * Sends el back to the remote object as an interface reference and returns once the reply
     * arrives; no value is read from that reply.
     */
    public void removeListElement(ITransactionalGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (getIPCSession().isConnected()) {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall _IPCMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

            // For an interface parameter, the suffix is its fully qualified type name rather than
            // a short tag such as _string or _Object.
            _IPCMessage.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
            try {
                // pushInterface takes the session, the interface class and el, so el travels as an
                // ITransactionalGenericNode reference instead of a copied value.
                _IPCMessage.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, el);
            } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
            }
            _IPCMessage.setServantId(getIPCId());

            Long _IPCReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (_IPCReceiverRecipientId != null) {
                _IPCMessage.setReceiverRecipientId(_IPCReceiverRecipientId);
            }

            // As everywhere else, the recipient is registered only after the argument has been
            // pushed and the call has been addressed.
            com.bridelin.client.ipc.Recipient _IPCInputRecipient = registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message _IPCMessageResult = null;

            try {
                _IPCMessageResult = _IPCInputRecipient.sendMessage(_IPCMessage);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally {
                unregisterRecipientIPC(_IPCInputRecipient);
            }

            if (_IPCMessageResult != null) {
                // Only an Exception reply matters for this void call, just as in setValue.
                if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
                    com.bridelin.client.ipc.transport.messages.MessageException _IPCMessageException = (com.bridelin.client.ipc.transport.messages.MessageException) _IPCMessageResult;

                    if (_IPCMessageException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(_IPCMessageException.getInfo());
                    } else if (_IPCMessageException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new com.bridelin.client.jconf.api.exception.JConfException(_IPCMessageException.getInfo());
                    }
                }
            }
            // Reaching here means no recognised error name came back in the reply.
            return;
        } else {
            throw new com.bridelin.client.ipc.IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
        }
    }

    /**
     * Fetches the ITransactionalGenericNode for this remote object, with no arguments sent. Only
     * IPCException is mapped back, since the method declares no exceptions.
     */
    public ITransactionalGenericNode getGenericNode() {
        if (getIPCSession().isConnected()) {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall _IPCMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

            // The bare wire name is used for this parameterless method.
            _IPCMessage.setMethodName("getGenericNode");
            _IPCMessage.setServantId(getIPCId());

            Long _IPCReceiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (_IPCReceiverRecipientId != null) {
                _IPCMessage.setReceiverRecipientId(_IPCReceiverRecipientId);
            }

            com.bridelin.client.ipc.Recipient _IPCInputRecipient = registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message _IPCMessageResult = null;

            ITransactionalGenericNode _IPCMethodReturnVal = null;

            try {
                _IPCMessageResult = _IPCInputRecipient.sendMessage(_IPCMessage);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally {
                unregisterRecipientIPC(_IPCInputRecipient);
            }

            if (_IPCMessageResult != null) {
                if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
                    com.bridelin.client.ipc.transport.messages.MessageReturnValue _IPCMessageReturnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) _IPCMessageResult;

                    try {
                        // The reply is decoded as a single ITransactionalGenericNode reference.
                        _IPCMethodReturnVal = _IPCMessageReturnValue.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                    } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
            } else if (_IPCMessageResult.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
                com.bridelin.client.ipc.transport.messages.MessageException _IPCMessageException = (com.bridelin.client.ipc.transport.messages.MessageException) _IPCMessageResult;

                    // IPC errors are the only remote error name checked in this method.
                    if (_IPCMessageException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(_IPCMessageException.getInfo());
                    }
                }
            }
            return _IPCMethodReturnVal;
        } else {
            // Like every other method here, this error message lists the full Java signature of
            // the call that was attempted while disconnected.
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
        }
    }
}
