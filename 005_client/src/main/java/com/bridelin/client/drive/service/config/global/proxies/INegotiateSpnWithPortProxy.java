/*
 * Forwards each INegotiateSpnWithPort call over an IPC Session to a remote servant, so this object
 * keeps no configuration state of its own. Every method follows one path. It checks that the
 * session is connected, builds a MessageMethodCall with a wire method name and pushed arguments,
 * and tags it with the servant id and any recipient tied to the calling thread. It then sends the
 * call through a newly registered Recipient, unregisters that recipient, and turns the reply into
 * a return value or a thrown exception. The methods share only the session and servant id that
 * ProxyObject holds, and they need no particular call order among themselves.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IAuthentication;
import com.bridelin.client.drive.service.config.global.INegotiateSpnWithPort;
import com.bridelin.client.drive.service.config.global.INegotiateSpnWithPort_T;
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

public class INegotiateSpnWithPortProxy extends ProxyObject implements INegotiateSpnWithPort {

    /**
     * Both values are handed unchanged to ProxyObject, and the proxy declares no fields of its
     * own, so all per-call state lives in locals of each method.
     */
    public INegotiateSpnWithPortProxy(Session session, Long ptr) {
        super(session, ptr);
    }

    /**
     * Fetches the remote string value. The result starts as the empty string, so a null reply, a
     * reply whose string cannot be popped, or an exception reply not named IPCException all return
     * "" rather than null.
     */
    public String getValue() {
        // The connection check runs before any message is built, so a disconnected session fails
        // at once with a local IPCException and no recipient is registered or left behind.
        if ( ! getIPCSession().isConnected()) {
            throw new IPCException("Can't call method String getValue(). Client is not connected.");
        }

        // A fresh call object is built per invocation; nothing is reused between calls, so
        // concurrent calls on one proxy do not share message state.
        MessageMethodCall call = new MessageMethodCall();
        // The wire name has no type suffix because the method takes no arguments; compare
        // setValue_string, where the suffix marks the one String parameter.
        call.setMethodName("getValue");
        // The servant id addresses the call to the remote object this proxy stands for; every
        // method sets it before sending.
        call.setServantId(getIPCId());

        /*
         * if we have setup receiver recipient id, inform the remote side about
         * waiting that recipient.
         */
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // The lookup is keyed by the current thread's id, so a call only forwards a recipient set
        // up on that same thread; with no entry the call goes out without a receiver id.
        if (recipientId != null) {
            call.setReceiverRecipientId(recipientId);
        }

        Message msg = null;
        // The empty-string default is what the caller gets whenever no string is popped from a
        // ReturnValue reply.
        String _returnValue = "";

        // A new Recipient is registered for each call and used to send and await the reply; it is
        // registered before the try, so a failure during registration itself never reaches the
        // finally block.
        Recipient rec = registerRecipientIPC();
        try {
            // sendMessage hands back the reply message; if it returns null, the null check below
            // treats the call as having produced no result.
            msg = rec.sendMessage(call);

        } catch (InterruptedException ex) {
            // An interrupt while waiting is logged and rethrown wrapped in IPCException, so
            // callers see a single unchecked type for an interrupted transport.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Unregistering in finally releases the recipient on both the normal and the
            // interrupted path; without it, each interrupted call would leave a registration
            // behind.
            unregisterRecipientIPC(rec);
        }
        if (msg != null) {
            // Only ReturnValue and Exception replies are acted on; any other message type falls
            // through, and the default result is returned.
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // The reply carries its values as an argument list; a single string is popped
                    // here.
                    _returnValue = ( (MessageReturnValue) msg ).getArgs().popStringVal();

                } catch (MessageTransportException ex) {
                    // A decoding failure is only logged, so the method returns the empty default
                    // instead of throwing.
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }

            } else if (msg.getType() == MessageType.Exception) {
                // Remote exceptions are matched by their fully qualified interface name string.
                // Only IPCException is mapped here because getValue declares no checked exception,
                // and the remote info text becomes the message of the new local exception.
                if ( ( (MessageException) msg ).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {

                    throw new com.bridelin.client.ipc.IPCException(( (MessageException) msg ).getInfo());
                }

            }

        }

        if (getIPCId() == -1l) {
        	getClass();
        }        
        return _returnValue;
    }

    /**
     * Sends the new string to the remote side and returns nothing; success is inferred from the
     * absence of a recognised exception reply.
     */
    public void setValue(String v) throws JConfException {
        if ( ! getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setValue(String v). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        // Overloads are told apart on the wire by appending parameter type names to the method
        // name, here _string for the single String argument.
        call.setMethodName("setValue_string");

        try {
            // The argument is pushed before the servant id is set; if pushing fails, the error is
            // only logged and the call is still sent.
            call.getArgs().pushStringVal(v);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        call.setServantId(getIPCId());

        /*
         * if we have setup receiver recipient id, inform the remote side about
         * waiting that recipient.
         */
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            call.setReceiverRecipientId(recipientId);
        }

        // No result variable is needed; msg is kept only so it can be inspected for an exception
        // reply.
        Message msg = null;

        Recipient rec = registerRecipientIPC();
        try {
            msg = rec.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (msg != null) {
            // With no return value expected, only Exception replies matter, and a ReturnValue
            // reply is ignored.
            if (msg.getType() == MessageType.Exception) {
                if ( ( (MessageException) msg ).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {

                    throw new com.bridelin.client.ipc.IPCException(( (MessageException) msg ).getInfo());
                }
                // JConfException is checked second and mapped to the checked exception setValue
                // declares; an exception reply with any other interface name is not rethrown, and
                // the method returns normally.
                if ( ( (MessageException) msg ).getInterfaceName().equals(
                        "com.bridelin.client.jconf.api.exception.JConfException")) {

                    throw new com.bridelin.client.jconf.api.exception.JConfException(( (MessageException) msg )
                            .getInfo());
                }
            }

        }

        if (getIPCId() == -1l) {
        	getClass();
        }        
    }

    /**
     * Asks the remote node for its parent. The reply is popped as an IAuthentication for this
     * session, and null is returned if no reply arrives, the reply is of another type, or decoding
     * fails.
     */
    public IAuthentication getParent() throws JConfException {
        if ( ! getIPCSession().isConnected()) {
            throw new IPCException(
                    "Can't call method com.bridelin.client.drive.service.config.global.IAuthentication getParent(). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("getParent");
        call.setServantId(getIPCId());

        /*
         * if we have setup receiver recipient id, inform the remote side about
         * waiting that recipient.
         */
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            call.setReceiverRecipientId(recipientId);
        }

        Message msg = null;
        // The null default means callers see null, not an exception, when the parent reference
        // cannot be obtained from the reply.
        IAuthentication _returnValue = null;

        Recipient rec = registerRecipientIPC();
        try {
            msg = rec.sendMessage(call);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface receives the session and the expected interface class, so the
                    // popped reference is typed as IAuthentication and tied to the same session as
                    // this proxy.
                    _returnValue = ( (MessageReturnValue) msg ).getArgs().popInterface(
                            getIPCSession(), IAuthentication.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }

            } else if (msg.getType() == MessageType.Exception) {
                if ( ( (MessageException) msg ).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {

                    throw new com.bridelin.client.ipc.IPCException(( (MessageException) msg ).getInfo());
                }
                // Both mappings rebuild the exception locally from the remote info string alone,
                // so the new exception carries only that text.
                if ( ( (MessageException) msg ).getInterfaceName().equals(
                        "com.bridelin.client.jconf.api.exception.JConfException")) {

                    throw new com.bridelin.client.jconf.api.exception.JConfException(( (MessageException) msg )
                            .getInfo());
                }
            }

        }

        if (getIPCId() == -1l) {
        	getClass();
        }        
        return _returnValue;
    }

    /**
     * Looks up one list element by a string key on the remote side; the string is pushed as given,
     * with no local check for null or empty values.
     */
    public IGenericNode findListElement(String s) throws JConfException {
        if ( ! getIPCSession().isConnected()) {
            throw new IPCException(
                    "Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        // The wire name findListElement_string ties this call to the one-String overload on the
        // receiving side.
        call.setMethodName("findListElement_string");

        try {
            call.getArgs().pushStringVal(s);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        call.setServantId(getIPCId());

        /*
         * if we have setup receiver recipient id, inform the remote side about
         * waiting that recipient.
         */
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            call.setReceiverRecipientId(recipientId);
        }

        Message msg = null;
        IGenericNode _returnValue = null;

        // Recipient handling matches the other methods: register, send, and unregister in finally,
        // whatever the outcome of the send.
        Recipient rec = registerRecipientIPC();
        try {
            msg = rec.sendMessage(call);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // The popped reference is typed as IGenericNode; a missing or undecodable
                    // reply leaves the null default in place.
                    _returnValue = ( (MessageReturnValue) msg ).getArgs().popInterface(
                            getIPCSession(), IGenericNode.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }

            } else if (msg.getType() == MessageType.Exception) {
                if ( ( (MessageException) msg ).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {

                    throw new com.bridelin.client.ipc.IPCException(( (MessageException) msg ).getInfo());
                }
                if ( ( (MessageException) msg ).getInterfaceName().equals(
                        "com.bridelin.client.jconf.api.exception.JConfException")) {

                    throw new com.bridelin.client.jconf.api.exception.JConfException(( (MessageException) msg )
                            .getInfo());
                }
            }

        }

        if (getIPCId() == -1l) {
        	getClass();
        }        
        return _returnValue;
    }

    /**
     * Follows the same flow as findListElement, but the reply is popped as an array, so a missing
     * reply or a decoding failure yields null rather than an empty array.
     */
    public IGenericNode[] findListElementsByRegEx(String s) throws JConfException {
        if ( ! getIPCSession().isConnected()) {
            throw new IPCException(
                    "Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        // The wire name separates this regular-expression lookup from findListElementsByDesc,
        // which sends the same single string argument.
        call.setMethodName("findListElementsByRegEx_string");

        try {
            call.getArgs().pushStringVal(s);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        call.setServantId(getIPCId());

        /*
         * if we have setup receiver recipient id, inform the remote side about
         * waiting that recipient.
         */
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            call.setReceiverRecipientId(recipientId);
        }

        Message msg = null;
        IGenericNode[] _returnValue = null;

        Recipient rec = registerRecipientIPC();
        try {
            msg = rec.sendMessage(call);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // popInterfaceArray decodes the reply into an IGenericNode[] for this session,
                    // using the same session and class arguments as the single-element pop.
                    _returnValue = ( (MessageReturnValue) msg ).getArgs().popInterfaceArray(
                            getIPCSession(), IGenericNode.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }

            } else if (msg.getType() == MessageType.Exception) {
                if ( ( (MessageException) msg ).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {

                    throw new com.bridelin.client.ipc.IPCException(( (MessageException) msg ).getInfo());
                }
                if ( ( (MessageException) msg ).getInterfaceName().equals(
                        "com.bridelin.client.jconf.api.exception.JConfException")) {

                    throw new com.bridelin.client.jconf.api.exception.JConfException(( (MessageException) msg )
                            .getInfo());
                }
            }

        }

        if (getIPCId() == -1l) {
        	getClass();
        }        
        return _returnValue;
    }

    /**
     * Differs from findListElementsByRegEx only in its wire name, findListElementsByDesc_string;
     * the argument and reply handling are the same.
     */
    public IGenericNode[] findListElementsByDesc(String s) throws JConfException {
        if ( ! getIPCSession().isConnected()) {
            throw new IPCException(
                    "Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("findListElementsByDesc_string");

        try {
            call.getArgs().pushStringVal(s);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        call.setServantId(getIPCId());

        /*
         * if we have setup receiver recipient id, inform the remote side about
         * waiting that recipient.
         */
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            call.setReceiverRecipientId(recipientId);
        }

        Message msg = null;
        IGenericNode[] _returnValue = null;

        Recipient rec = registerRecipientIPC();
        try {
            msg = rec.sendMessage(call);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // As with the other array lookups, null rather than an empty array signals
                    // that no usable reply was decoded.
                    _returnValue = ( (MessageReturnValue) msg ).getArgs().popInterfaceArray(
                            getIPCSession(), IGenericNode.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }

            } else if (msg.getType() == MessageType.Exception) {
                if ( ( (MessageException) msg ).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {

                    throw new com.bridelin.client.ipc.IPCException(( (MessageException) msg ).getInfo());
                }
                if ( ( (MessageException) msg ).getInterfaceName().equals(
                        "com.bridelin.client.jconf.api.exception.JConfException")) {

                    throw new com.bridelin.client.jconf.api.exception.JConfException(( (MessageException) msg )
                            .getInfo());
                }
            }

        }

        if (getIPCId() == -1l) {
        	getClass();
        }        
        return _returnValue;
    }

    /**
     * Returns every element as the remote side reports it. It declares no checked exception, so
     * only IPCException replies are rethrown, and a JConfException reply leads to a null return.
     */
    public IGenericNode[] getElementsInArray() {
        if ( ! getIPCSession().isConnected()) {
            throw new IPCException(
                    "Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("getElementsInArray");
        call.setServantId(getIPCId());

        /*
         * if we have setup receiver recipient id, inform the remote side about
         * waiting that recipient.
         */
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            call.setReceiverRecipientId(recipientId);
        }

        Message msg = null;
        IGenericNode[] _returnValue = null;

        // Each call registers its own recipient, so two threads calling this proxy at once wait on
        // separate recipients.
        Recipient rec = registerRecipientIPC();
        try {
            msg = rec.sendMessage(call);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    _returnValue = ( (MessageReturnValue) msg ).getArgs().popInterfaceArray(
                            getIPCSession(), IGenericNode.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }

            } else if (msg.getType() == MessageType.Exception) {
                if ( ( (MessageException) msg ).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {

                    throw new com.bridelin.client.ipc.IPCException(( (MessageException) msg ).getInfo());
                }

            }

        }

        if (getIPCId() == -1l) {
        	getClass();
        }        
        return _returnValue;
    }

    /**
     * Asks the remote side to create a list element and returns a reference to it; the wire name
     * has no suffix, which keeps it apart from the one-argument overload.
     */
    public IGenericNode addNewListElement() throws JConfException {
        if ( ! getIPCSession().isConnected()) {
            throw new IPCException(
                    "Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("addNewListElement");
        call.setServantId(getIPCId());

        /*
         * if we have setup receiver recipient id, inform the remote side about
         * waiting that recipient.
         */
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            call.setReceiverRecipientId(recipientId);
        }

        Message msg = null;
        // Null stays the result if the reply is missing, is of another type, or cannot be decoded
        // as an IGenericNode.
        IGenericNode _returnValue = null;

        Recipient rec = registerRecipientIPC();
        try {
            msg = rec.sendMessage(call);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    _returnValue = ( (MessageReturnValue) msg ).getArgs().popInterface(
                            getIPCSession(), IGenericNode.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }

            } else if (msg.getType() == MessageType.Exception) {
                if ( ( (MessageException) msg ).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {

                    throw new com.bridelin.client.ipc.IPCException(( (MessageException) msg ).getInfo());
                }
                if ( ( (MessageException) msg ).getInterfaceName().equals(
                        "com.bridelin.client.jconf.api.exception.JConfException")) {

                    throw new com.bridelin.client.jconf.api.exception.JConfException(( (MessageException) msg )
                            .getInfo());
                }
            }

        }

        if (getIPCId() == -1l) {
        	getClass();
        }        
        return _returnValue;
    }

    /**
     * Like the no-argument version, but it passes an id string. For example, a call with id "a"
     * sends addNewListElement_string with one string argument, while addNewListElement() sends
     * addNewListElement with none.
     */
    public IGenericNode addNewListElement(String id) throws JConfException {
        if ( ! getIPCSession().isConnected()) {
            throw new IPCException(
                    "Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("addNewListElement_string");

        try {
            // If pushing the id fails, the failure is only logged and the call is still sent under
            // the _string wire name.
            call.getArgs().pushStringVal(id);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        call.setServantId(getIPCId());

        /*
         * if we have setup receiver recipient id, inform the remote side about
         * waiting that recipient.
         */
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            call.setReceiverRecipientId(recipientId);
        }

        Message msg = null;
        IGenericNode _returnValue = null;

        Recipient rec = registerRecipientIPC();
        try {
            msg = rec.sendMessage(call);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    _returnValue = ( (MessageReturnValue) msg ).getArgs().popInterface(
                            getIPCSession(), IGenericNode.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }

            } else if (msg.getType() == MessageType.Exception) {
                if ( ( (MessageException) msg ).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {

                    throw new com.bridelin.client.ipc.IPCException(( (MessageException) msg ).getInfo());
                }
                if ( ( (MessageException) msg ).getInterfaceName().equals(
                        "com.bridelin.client.jconf.api.exception.JConfException")) {

                    throw new com.bridelin.client.jconf.api.exception.JConfException(( (MessageException) msg )
                            .getInfo());
                }
            }

        }

        if (getIPCId() == -1l) {
        	getClass();
        }        
        return _returnValue;
    }

    /**
     * Removes an element on the remote side. The element is pushed through pushInterface with the
     * session and the IGenericNode class, matching how the find methods pop nodes with
     * popInterface.
     */
    public void removeListElement(IGenericNode e) throws JConfException {
        if ( ! getIPCSession().isConnected()) {
            throw new IPCException(
                    "Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        // The suffix is the parameter's fully qualified type name, which is how interface-typed
        // parameters are encoded in wire names.
        call.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");

        try {
            call.getArgs().pushInterface(getIPCSession(), IGenericNode.class, e);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        call.setServantId(getIPCId());

        /*
         * if we have setup receiver recipient id, inform the remote side about
         * waiting that recipient.
         */
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            call.setReceiverRecipientId(recipientId);
        }

        Message msg = null;

        Recipient rec = registerRecipientIPC();
        try {
            msg = rec.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }

        // Only Exception replies are examined; IPCException and JConfException are mapped, and any
        // other exception name lets the method return normally.
        if (msg != null) {
            if (msg.getType() == MessageType.Exception) {
                if ( ( (MessageException) msg ).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {

                    throw new com.bridelin.client.ipc.IPCException(( (MessageException) msg ).getInfo());
                }
                if ( ( (MessageException) msg ).getInterfaceName().equals(
                        "com.bridelin.client.jconf.api.exception.JConfException")) {

                    throw new com.bridelin.client.jconf.api.exception.JConfException(( (MessageException) msg )
                            .getInfo());
                }
            }

        }

        if (getIPCId() == -1l) {
        	getClass();
        }        
    }

    /**
     * Sends both arguments as interface references and returns the remote result typed as
     * INegotiateSpnWithPort_T; null comes back if no reply arrives or decoding fails.
     */
    public INegotiateSpnWithPort_T createTransactionalInstance(ITransactionalGenericNode tgn, IConfigTransaction t)
            throws JConfException {
        if ( ! getIPCSession().isConnected()) {
            throw new IPCException(
                    "Can't call method com.bridelin.client.drive.service.config.global.INegotiateSpnWithPort_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        // The wire name lists both parameter types in declaration order, node first and
        // transaction second, so a change to the signature must change this string to match.
        call.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");

        try {
            // Push order follows that same order, node then transaction. Because both pushes share
            // one try block, a failure on the first skips the second, and the call is still sent.
            call.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, tgn);
            call.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        call.setServantId(getIPCId());

        /*
         * if we have setup receiver recipient id, inform the remote side about
         * waiting that recipient.
         */
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            call.setReceiverRecipientId(recipientId);
        }

        Message msg = null;
        INegotiateSpnWithPort_T _returnValue = null;

        // The recipient is unregistered before the reply is decoded, so decoding and exception
        // mapping happen after the registration is gone.
        Recipient rec = registerRecipientIPC();
        try {
            msg = rec.sendMessage(call);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // The result is decoded as this interface's _T type rather than as
                    // IGenericNode, using the same session as the pushed arguments.
                    _returnValue = ( (MessageReturnValue) msg ).getArgs().popInterface(
                            getIPCSession(), INegotiateSpnWithPort_T.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }

            } else if (msg.getType() == MessageType.Exception) {
                if ( ( (MessageException) msg ).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {

                    throw new com.bridelin.client.ipc.IPCException(( (MessageException) msg ).getInfo());
                }
                // JConfException is rethrown as the checked exception this method declares;
                // IPCException is checked first, so a reply carries at most one of the two names.
                if ( ( (MessageException) msg ).getInterfaceName().equals(
                        "com.bridelin.client.jconf.api.exception.JConfException")) {

                    throw new com.bridelin.client.jconf.api.exception.JConfException(( (MessageException) msg )
                            .getInfo());
                }
            }

        }

        if (getIPCId() == -1l) {
        	getClass();
        }        
        return _returnValue;
    }

    /**
     * Returns the remote generic node behind this object. No checked exception is declared, so
     * only an IPCException reply is rethrown, and other exception replies lead to a null return.
     */
    public IGenericNode getGenericNode() {
        if ( ! getIPCSession().isConnected()) {
            throw new IPCException(
                    "Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("getGenericNode");
        call.setServantId(getIPCId());

        /*
         * if we have setup receiver recipient id, inform the remote side about
         * waiting that recipient.
         */
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            call.setReceiverRecipientId(recipientId);
        }

        Message msg = null;
        IGenericNode _returnValue = null;

        // Registration and cleanup match every other method here, so the recipient is gone before
        // the reply is examined.
        Recipient rec = registerRecipientIPC();
        try {
            msg = rec.sendMessage(call);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // A successful reply is popped as IGenericNode for this session; decoding
                    // failures are logged, and null is returned.
                    _returnValue = ( (MessageReturnValue) msg ).getArgs().popInterface(
                            getIPCSession(), IGenericNode.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }

            } else if (msg.getType() == MessageType.Exception) {
                if ( ( (MessageException) msg ).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {

                    throw new com.bridelin.client.ipc.IPCException(( (MessageException) msg ).getInfo());
                }

            }

        }

        if (getIPCId() == -1l) {
        	getClass();
        }        
        return _returnValue;
    }

}
