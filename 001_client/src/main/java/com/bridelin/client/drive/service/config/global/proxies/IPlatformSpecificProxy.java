/*
 * Forwards every call on the IPlatformSpecific configuration interface to a remote object over an
 * IPC session, so callers can use the remote node as if it were local. Each method follows the
 * same path: it checks that the session is connected, builds a MessageMethodCall holding a wire
 * method name and the pushed arguments, and addresses it to this proxy's servant id. It then
 * registers a temporary Recipient, sends the call and waits for the reply, and always unregisters
 * the recipient afterwards. A ReturnValue reply is decoded into the Java return type: plain
 * objects, remote interfaces and interface arrays each use their own pop method. An Exception
 * reply is rethrown locally only when its interface name matches an exception type the method can
 * throw. The session and the remote id live in the ProxyObject base class; this class adds no
 * state of its own, so one instance can serve many calls.
 */
package com.bridelin.client.drive.service.config.global.proxies;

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

public class IPlatformSpecificProxy extends ProxyObject implements com.bridelin.client.drive.service.config.global.IPlatformSpecific{

    /**
     * Binds the proxy to a session and to the id of the remote servant. Every later call sends
     * that id, so the pair must name an object that exists on the other side of the session.
     */
    public IPlatformSpecificProxy(Session session, Long id) {
        // The base class keeps both values. getIPCSession() and getIPCId() read them back in every
        // method below.
        super(session, id);
    }
    /**
     * The java.lang.Object getValue()  method of the java remotable interface .
     */
    @Override
    public java.lang.Object getValue() {

        // The connection check runs before any message is built, so a disconnected session fails
        // fast. IPCException is thrown here without being declared, so it is unchecked and callers
        // of interface methods may not expect it.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method Object getValue(). Client is not connected.");
        }
        // getValue takes no arguments, so the call carries only a method name and routing data.
        MessageMethodCall call = new MessageMethodCall();
        // The remote side dispatches on this string. Methods without parameters use the bare name,
        // while those with parameters append type suffixes, as setValue does below.
        call.setMethodName("getValue");
        // The servant id chooses which remote object runs the method. It comes from the id given
        // to the constructor.
        call.setServantId(getIPCId());
        // Looks up a recipient id registered for the current thread, keyed by Thread.getId().
        // Casting through Object converts whatever value type the map holds to Long.
        java.lang.Long threadRecipientId = ((java.lang.Long) (java.lang.Object) getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId()));
        // A thread with no registered recipient leaves the receiver recipient unset, and the call
        // is sent without it.
        if (threadRecipientId != null) {
            call.setReceiverRecipientId(threadRecipientId);
        }
        // Each call registers its own recipient to wait for its reply. This lets concurrent calls
        // on the same proxy each get their own answer.
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        java.lang.Object ret = null;
        try {
            // sendMessage can be interrupted while it waits, and it returns the reply message.
            // That reply may be null, which the check further down handles.
            message = recipient.sendMessage(call);
        } catch (java.lang.InterruptedException e) {
            // The interruption is logged at SEVERE before being wrapped. Callers therefore see an
            // IPCException rather than the checked InterruptedException, which getValue does not
            // declare.
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            // Unregistering in finally releases the per-call recipient whether the send returned
            // or was interrupted. Without this, recipients would pile up on the session.
            unregisterRecipientIPC(recipient);
        }

        // When no reply message came back, none of the branches run and the method returns null.
        if (message != null) {
            // The reply type decides the branch. A ReturnValue carries the result in its args,
            // while an Exception carries a remote failure.
            if (message.getType() == MessageType.ReturnValue) {
                MessageReturnValue rmsg = null;
                // The cast relies on the type check above. Only ReturnValue messages are treated
                // as MessageReturnValue.
                rmsg = (MessageReturnValue) message;

                try {
                    // popObject decodes a general object from the reply's args, using the session
                    // to rebuild any remote references. If decoding fails, the error is logged and
                    // ret stays null.
                    ret = rmsg.getArgs().popObject(getIPCSession());

                } catch (MessageTransportException e) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
                }

            } else if (message.getType() == MessageType.Exception) {
                // Only an Exception-typed reply reaches this cast. Its interface name tells which
                // exception class was raised remotely.
                MessageException exception = (MessageException) message;
                // The string is compared exactly, so a remote IPCException becomes a local
                // IPCException carrying the same info text. An Exception reply with any other
                // interface name is not rethrown here, and the method returns the still-null ret.
                if (exception.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(exception.getInfo());
                }
            }

        }
        if (getIPCId() == -1) {
            getClass();
        }

        // ret is null whenever the reply was missing, was an unmapped exception, or failed to
        // decode.
        return ret;
    }
    /**
     * The void setValue(java.lang.Object v) throws com.bridelin.client.jconf.api.exception.JConfException  method of the java remotable interface .
     */
    @Override
    public void setValue(java.lang.Object v) throws com.bridelin.client.jconf.api.exception.JConfException {

        // Like every method here, setValue refuses to build or send anything while the session
        // reports it is not connected.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();
        // The "_Object" suffix encodes the parameter type into the wire name. This keeps
        // setValue(Object) distinct from any other overload on the remote dispatcher.
        call.setMethodName("setValue_Object");
        try {
            // pushObject serializes the argument into the call's args through the session. The
            // session is passed so that remote-capable values can be encoded.
            call.getArgs().pushObject(getIPCSession(), v);
        } catch (MessageTransportException e) {
            // If the argument cannot be encoded, the error is only logged and the call is still
            // sent, with whatever args were pushed.
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, e);
        }

        // The servant id is set after the arguments, but both must be in place before sendMessage
        // runs further down.
        call.setServantId(getIPCId());
        java.lang.Long threadRecipientId = ((java.lang.Long) (java.lang.Object) getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId()));
        if (threadRecipientId != null) {
            call.setReceiverRecipientId(threadRecipientId);
        }
        // setValue follows the same register, send and unregister sequence as getValue. The
        // recipient is released in the finally block.
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        try {
            message = recipient.sendMessage(call);
        } catch (java.lang.InterruptedException e) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        // setValue returns nothing, so a ReturnValue reply is ignored and only an Exception reply
        // is examined.
        if (message != null) {
            if (message.getType() == MessageType.Exception) {
                MessageException exception = (MessageException) message;
                // IPCException is tested first. Each name check ends in a throw, so at most one
                // exception is raised.
                if (exception.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(exception.getInfo());
                }
                // JConfException is declared by setValue, so a remote JConfException is rethrown
                // as a checked local one with the remote info text.
                if (exception.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(exception.getInfo());
                }
            }

        }
        if (getIPCId() == -1) {
            getClass();
        }

    }
    /**
     * The com.bridelin.client.drive.service.config.global.IGlobalSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException  method of the java remotable interface .
     */
    @Override
    public com.bridelin.client.drive.service.config.global.IGlobalSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IGlobalSettings getParent(). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();
        // getParent sends no arguments. Its reply is expected to hold a reference to the parent
        // settings object.
        call.setMethodName("getParent");
        call.setServantId(getIPCId());
        java.lang.Long threadRecipientId = ((java.lang.Long) (java.lang.Object) getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId()));
        if (threadRecipientId != null) {
            call.setReceiverRecipientId(threadRecipientId);
        }
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        com.bridelin.client.drive.service.config.global.IGlobalSettings ret = null;
        try {
            message = recipient.sendMessage(call);
        } catch (java.lang.InterruptedException e) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                MessageReturnValue rmsg = null;
                rmsg = (MessageReturnValue) message;

                try {
                    // popInterface decodes a remote reference typed as IGlobalSettings. The class
                    // argument sets the Java type of the object that comes back, which presumably
                    // is another proxy bound to the same session.
                    ret = rmsg.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IGlobalSettings.class);

                } catch (MessageTransportException e) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
                }

            } else if (message.getType() == MessageType.Exception) {
                MessageException exception = (MessageException) message;
                if (exception.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(exception.getInfo());
                }
                // getParent declares JConfException, so both IPCException and JConfException
                // replies are mapped to local throws.
                if (exception.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(exception.getInfo());
                }
            }

        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret;
    }
    /**
     * The com.bridelin.client.drive.service.config.global.IMac getMac()  method of the java remotable interface .
     */
    @Override
    public com.bridelin.client.drive.service.config.global.IMac getMac() {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IMac getMac(). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();
        // getMac uses the bare name because it takes no parameters.
        call.setMethodName("getMac");
        call.setServantId(getIPCId());
        java.lang.Long threadRecipientId = ((java.lang.Long) (java.lang.Object) getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId()));
        if (threadRecipientId != null) {
            call.setReceiverRecipientId(threadRecipientId);
        }
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        com.bridelin.client.drive.service.config.global.IMac ret = null;
        try {
            message = recipient.sendMessage(call);
        } catch (java.lang.InterruptedException e) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                MessageReturnValue rmsg = null;
                rmsg = (MessageReturnValue) message;

                try {
                    // The reply is decoded as an IMac reference through the same session.
                    ret = rmsg.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IMac.class);

                } catch (MessageTransportException e) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
                }

            } else if (message.getType() == MessageType.Exception) {
                // getMac declares no checked exception, so only a remote IPCException is mapped.
                // Any other exception reply leaves ret null.
                MessageException exception = (MessageException) message;
                if (exception.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(exception.getInfo());
                }
            }

        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret;
    }
    /**
     * The com.bridelin.client.drive.service.config.global.IWin getWin()  method of the java remotable interface .
     */
    @Override
    public com.bridelin.client.drive.service.config.global.IWin getWin() {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IWin getWin(). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();
        // getWin uses the same pattern as getMac, with its own wire name.
        call.setMethodName("getWin");
        call.setServantId(getIPCId());
        java.lang.Long threadRecipientId = ((java.lang.Long) (java.lang.Object) getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId()));
        if (threadRecipientId != null) {
            call.setReceiverRecipientId(threadRecipientId);
        }
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        com.bridelin.client.drive.service.config.global.IWin ret = null;
        try {
            message = recipient.sendMessage(call);
        } catch (java.lang.InterruptedException e) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                MessageReturnValue rmsg = null;
                rmsg = (MessageReturnValue) message;

                try {
                    // The reply is decoded as an IWin reference, using the class object as the
                    // target type.
                    ret = rmsg.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IWin.class);

                } catch (MessageTransportException e) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
                }

            } else if (message.getType() == MessageType.Exception) {
                // As in getMac, only IPCException is mapped, because getWin declares no checked
                // exceptions.
                MessageException exception = (MessageException) message;
                if (exception.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(exception.getInfo());
                }
            }

        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret;
    }
    /**
     * The com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException  method of the java remotable interface .
     */
    @Override
    public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();
        // The "_string" suffix marks one String parameter. Methods taking a single String use this
        // form, for example "findListElementsByDesc_string".
        call.setMethodName("findListElement_string");
        try {
            // pushStringVal encodes the String directly and needs no session, unlike pushObject
            // and pushInterface.
            call.getArgs().pushStringVal(desc);
        } catch (MessageTransportException e) {
            // An encoding failure is logged under this class's runtime name, and the call is sent
            // anyway.
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, e);
        }

        call.setServantId(getIPCId());
        java.lang.Long threadRecipientId = ((java.lang.Long) (java.lang.Object) getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId()));
        if (threadRecipientId != null) {
            call.setReceiverRecipientId(threadRecipientId);
        }
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        com.bridelin.client.jconf.api.IGenericNode ret = null;
        try {
            message = recipient.sendMessage(call);
        } catch (java.lang.InterruptedException e) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                MessageReturnValue rmsg = null;
                rmsg = (MessageReturnValue) message;

                try {
                    // A single matching element comes back as one IGenericNode reference.
                    ret = rmsg.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);

                } catch (MessageTransportException e) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
                }

            } else if (message.getType() == MessageType.Exception) {
                MessageException exception = (MessageException) message;
                if (exception.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(exception.getInfo());
                }
                // A remote JConfException, for example from a failed lookup on the other side,
                // surfaces as a checked JConfException for the caller.
                if (exception.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(exception.getInfo());
                }
            }

        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret;
    }
    /**
     * The com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String regEx) throws com.bridelin.client.jconf.api.exception.JConfException  method of the java remotable interface .
     */
    @Override
    public com.bridelin.client.jconf.api.IGenericNode [] findListElementsByRegEx(java.lang.String regEx) throws com.bridelin.client.jconf.api.exception.JConfException {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();
        // This call has the same argument shape as findListElement but a different wire name. The
        // regular expression travels as a plain string and is applied on the remote side.
        call.setMethodName("findListElementsByRegEx_string");
        try {
            // The pattern is sent unchanged. No local compilation or validation happens before
            // sending.
            call.getArgs().pushStringVal(regEx);
        } catch (MessageTransportException e) {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, e);
        }

        call.setServantId(getIPCId());
        java.lang.Long threadRecipientId = ((java.lang.Long) (java.lang.Object) getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId()));
        if (threadRecipientId != null) {
            call.setReceiverRecipientId(threadRecipientId);
        }
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        com.bridelin.client.jconf.api.IGenericNode [] ret = null;
        try {
            message = recipient.sendMessage(call);
        } catch (java.lang.InterruptedException e) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                MessageReturnValue rmsg = null;
                rmsg = (MessageReturnValue) message;

                try {
                    // popInterfaceArray decodes a whole array of IGenericNode references in one
                    // step, matching the array return type.
                    ret = rmsg.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);

                } catch (MessageTransportException e) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
                }

            } else if (message.getType() == MessageType.Exception) {
                MessageException exception = (MessageException) message;
                if (exception.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(exception.getInfo());
                }
                if (exception.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // Remote JConfException replies are mapped for this method as well, since it
                    // declares that exception.
                    throw new com.bridelin.client.jconf.api.exception.JConfException(exception.getInfo());
                }
            }

        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret;
    }
    /**
     * The com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException  method of the java remotable interface .
     */
    @Override
    public com.bridelin.client.jconf.api.IGenericNode [] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();
        // This sends the description string under its own wire name, separate from
        // findListElement, which returns one node instead of an array.
        call.setMethodName("findListElementsByDesc_string");
        try {
            call.getArgs().pushStringVal(desc);
        } catch (MessageTransportException e) {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, e);
        }

        call.setServantId(getIPCId());
        java.lang.Long threadRecipientId = ((java.lang.Long) (java.lang.Object) getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId()));
        if (threadRecipientId != null) {
            call.setReceiverRecipientId(threadRecipientId);
        }
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        com.bridelin.client.jconf.api.IGenericNode [] ret = null;
        try {
            message = recipient.sendMessage(call);
        } catch (java.lang.InterruptedException e) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                MessageReturnValue rmsg = null;
                rmsg = (MessageReturnValue) message;

                try {
                    // Like findListElementsByRegEx, the result is an array of remote node
                    // references decoded in a single pop.
                    ret = rmsg.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);

                } catch (MessageTransportException e) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
                }

            } else if (message.getType() == MessageType.Exception) {
                MessageException exception = (MessageException) message;
                if (exception.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(exception.getInfo());
                }
                if (exception.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(exception.getInfo());
                }
            }

        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret;
    }
    /**
     * The com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()  method of the java remotable interface .
     */
    @Override
    public com.bridelin.client.jconf.api.IGenericNode [] getElementsInArray() {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();
        // getElementsInArray sends no arguments and expects the full element list back as an
        // array.
        call.setMethodName("getElementsInArray");
        call.setServantId(getIPCId());
        java.lang.Long threadRecipientId = ((java.lang.Long) (java.lang.Object) getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId()));
        if (threadRecipientId != null) {
            call.setReceiverRecipientId(threadRecipientId);
        }
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        com.bridelin.client.jconf.api.IGenericNode [] ret = null;
        try {
            message = recipient.sendMessage(call);
        } catch (java.lang.InterruptedException e) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                MessageReturnValue rmsg = null;
                rmsg = (MessageReturnValue) message;

                try {
                    // popInterfaceArray again turns the reply args into an IGenericNode array tied
                    // to this session.
                    ret = rmsg.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);

                } catch (MessageTransportException e) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
                }

            } else if (message.getType() == MessageType.Exception) {
                // This method declares no checked exceptions, so only a remote IPCException is
                // mapped to a throw.
                MessageException exception = (MessageException) message;
                if (exception.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(exception.getInfo());
                }
            }

        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret;
    }
    /**
     * The com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException  method of the java remotable interface .
     */
    @Override
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();
        // The no-argument overload of addNewListElement uses the bare name. The String overload
        // below adds "_string", so the two stay distinct on the wire.
        call.setMethodName("addNewListElement");
        call.setServantId(getIPCId());
        java.lang.Long threadRecipientId = ((java.lang.Long) (java.lang.Object) getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId()));
        if (threadRecipientId != null) {
            call.setReceiverRecipientId(threadRecipientId);
        }
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        com.bridelin.client.jconf.api.IGenericNode ret = null;
        try {
            message = recipient.sendMessage(call);
        } catch (java.lang.InterruptedException e) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                MessageReturnValue rmsg = null;
                rmsg = (MessageReturnValue) message;

                try {
                    // The newly added element is returned as an IGenericNode reference decoded
                    // from the reply.
                    ret = rmsg.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);

                } catch (MessageTransportException e) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
                }

            } else if (message.getType() == MessageType.Exception) {
                MessageException exception = (MessageException) message;
                if (exception.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(exception.getInfo());
                }
                if (exception.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(exception.getInfo());
                }
            }

        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret;
    }
    /**
     * The com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String guid) throws com.bridelin.client.jconf.api.exception.JConfException  method of the java remotable interface .
     */
    @Override
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String guid) throws com.bridelin.client.jconf.api.exception.JConfException {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();
        // The name "addNewListElement_string" chooses the overload that takes a guid. It is the
        // bare name plus one suffix per parameter type.
        call.setMethodName("addNewListElement_string");
        try {
            // The guid is sent as a plain string. Its format is not checked before sending.
            call.getArgs().pushStringVal(guid);
        } catch (MessageTransportException e) {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, e);
        }

        call.setServantId(getIPCId());
        java.lang.Long threadRecipientId = ((java.lang.Long) (java.lang.Object) getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId()));
        if (threadRecipientId != null) {
            call.setReceiverRecipientId(threadRecipientId);
        }
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        com.bridelin.client.jconf.api.IGenericNode ret = null;
        try {
            message = recipient.sendMessage(call);
        } catch (java.lang.InterruptedException e) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                MessageReturnValue rmsg = null;
                rmsg = (MessageReturnValue) message;

                try {
                    // The created element comes back as an IGenericNode reference, as in the
                    // no-argument overload.
                    ret = rmsg.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);

                } catch (MessageTransportException e) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
                }

            } else if (message.getType() == MessageType.Exception) {
                MessageException exception = (MessageException) message;
                if (exception.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(exception.getInfo());
                }
                if (exception.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(exception.getInfo());
                }
            }

        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret;
    }
    /**
     * The void removeListElement(com.bridelin.client.jconf.api.IGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException  method of the java remotable interface .
     */
    @Override
    public void removeListElement(com.bridelin.client.jconf.api.IGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();
        // For interface parameters, the suffix is the fully qualified interface name. This gives
        // "removeListElement_" followed by the IGenericNode type name.
        call.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        try {
            // pushInterface encodes the node as a remote reference of the given interface type.
            // The session is passed so the reference can be resolved on the other side.
            call.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el);
        } catch (MessageTransportException e) {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, e);
        }

        call.setServantId(getIPCId());
        java.lang.Long threadRecipientId = ((java.lang.Long) (java.lang.Object) getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId()));
        if (threadRecipientId != null) {
            call.setReceiverRecipientId(threadRecipientId);
        }
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        try {
            message = recipient.sendMessage(call);
        } catch (java.lang.InterruptedException e) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            // removeListElement is void, so only an Exception reply changes the outcome. A missing
            // or ReturnValue reply simply returns.
            if (message.getType() == MessageType.Exception) {
                MessageException exception = (MessageException) message;
                if (exception.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(exception.getInfo());
                }
                // A remote JConfException, for example when the element cannot be removed, is
                // rethrown as a checked local exception.
                if (exception.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(exception.getInfo());
                }
            }

        }
        if (getIPCId() == -1) {
            getClass();
        }

    }
    /**
     * The com.bridelin.client.drive.service.config.global.IPlatformSpecific_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws com.bridelin.client.jconf.api.exception.JConfException  method of the java remotable interface .
     */
    @Override
    public com.bridelin.client.drive.service.config.global.IPlatformSpecific_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws com.bridelin.client.jconf.api.exception.JConfException {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IPlatformSpecific_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();
        // With two parameters, both type names are appended in declaration order. The result is
        // "createTransactionalInstance_" plus the ITransactionalGenericNode name, "_", and the
        // IConfigTransaction name.
        call.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try {
            // Arguments are pushed in parameter order, node first and then t. Each push is typed
            // with its interface class so it is encoded as a reference.
            call.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
            call.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
        } catch (MessageTransportException e) {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, e);
        }

        call.setServantId(getIPCId());
        java.lang.Long threadRecipientId = ((java.lang.Long) (java.lang.Object) getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId()));
        if (threadRecipientId != null) {
            call.setReceiverRecipientId(threadRecipientId);
        }
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        com.bridelin.client.drive.service.config.global.IPlatformSpecific_T ret = null;
        try {
            message = recipient.sendMessage(call);
        } catch (java.lang.InterruptedException e) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                MessageReturnValue rmsg = null;
                rmsg = (MessageReturnValue) message;

                try {
                    // The reply is decoded as an IPlatformSpecific_T reference, the transactional
                    // form of this interface returned by the remote side.
                    ret = rmsg.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IPlatformSpecific_T.class);

                } catch (MessageTransportException e) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
                }

            } else if (message.getType() == MessageType.Exception) {
                MessageException exception = (MessageException) message;
                if (exception.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(exception.getInfo());
                }
                if (exception.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // This method declares JConfException, so that remote exception is mapped
                    // alongside IPCException.
                    throw new com.bridelin.client.jconf.api.exception.JConfException(exception.getInfo());
                }
            }

        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret;
    }
    /**
     * The com.bridelin.client.jconf.api.IGenericNode getGenericNode()  method of the java remotable interface .
     */
    @Override
    public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();
        // getGenericNode sends no arguments and asks the remote object for its underlying generic
        // node.
        call.setMethodName("getGenericNode");
        call.setServantId(getIPCId());
        java.lang.Long threadRecipientId = ((java.lang.Long) (java.lang.Object) getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId()));
        if (threadRecipientId != null) {
            call.setReceiverRecipientId(threadRecipientId);
        }
        Recipient recipient = registerRecipientIPC();
        Message message = null;
        com.bridelin.client.jconf.api.IGenericNode ret = null;
        try {
            message = recipient.sendMessage(call);
        } catch (java.lang.InterruptedException e) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                MessageReturnValue rmsg = null;
                rmsg = (MessageReturnValue) message;

                try {
                    // The returned node is decoded as an IGenericNode reference through this
                    // proxy's session.
                    ret = rmsg.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);

                } catch (MessageTransportException e) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
                }

            } else if (message.getType() == MessageType.Exception) {
                // Only IPCException is mapped here, because getGenericNode declares no checked
                // exceptions.
                MessageException exception = (MessageException) message;
                if (exception.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(exception.getInfo());
                }
            }

        }
        if (getIPCId() == -1) {
            getClass();
        }

        // ret is null when the reply was absent, failed to decode, or carried an exception other
        // than IPCException.
        return ret;
    }
}
