/*
 * Forwards each IDismissExpirationTime call over an IPC session to a remote servant, then turns
 * the reply back into a Java value or exception. Every method follows one sequence. It refuses to
 * run while the session is disconnected, builds a MessageMethodCall named after the method plus
 * its parameter types, and pushes the arguments. It addresses the call to this proxy's servant id
 * and, when present, the calling thread's recipient id, then sends it through a Recipient
 * registered for that call and unregistered in a finally block. A ReturnValue reply is unpacked
 * into the result, and an Exception reply is rethrown only when its interface name is one the
 * method can throw.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IDismissExpirationTime;
import com.bridelin.client.drive.service.config.user.IDismissExpirationTime_T;
import com.bridelin.client.drive.service.config.user.IFastOperations;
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
 * Declares no fields of its own; getIPCSession and getIPCId, inherited from ProxyObject, supply
 * the session and servant id. Each call builds its own message and Recipient, so no per-call state
 * is kept on the instance.
 */
public class IDismissExpirationTimeProxy extends ProxyObject implements IDismissExpirationTime {

    /**
     * iPCId is the servant id stamped on every outgoing call by setServantId. The session is the
     * channel whose connection state each method checks before sending.
     */
    public IDismissExpirationTimeProxy(Session ipcSession, Long iPCId) {
        super(ipcSession, iPCId);
    }

    /**
     * proxy method
     */
    @Override
    public int getValue() {
        // Checked before any message is built, so a disconnected session fails at once with an
        // IPCException. getValue declares no checked exception and still throws it, so
        // IPCException must be unchecked.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method int getValue(). Client is not connected.");
        }

        MessageMethodCall callMessage = new MessageMethodCall();
        // The no-argument form goes on the wire under the bare name. Methods with parameters
        // append one suffix per parameter type, so setValue(int) is sent as setValue_int.
        callMessage.setMethodName("getValue");
        callMessage.setServantId(getIPCId());

        // The session maps Java thread ids to recipient ids. If the current thread has an entry,
        // that id is set as the call's receiver recipient; otherwise the lookup returns null and
        // the field is left unset.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        // A new Recipient is registered for this single call and used to send it. It has to be
        // released afterwards, which the finally block below does.
        Recipient recipient = registerRecipientIPC();

        // Default returned when no usable reply arrives. A null reply, a reply that fails to
        // unpack, or an exception reply whose interface name is not IPCException all leave
        // getValue returning 0.
        int result = 0;

        MessageReturnValue retValMessage = null;
        MessageException errMessage = null;

        Message resultMessage = null;

        try {
            // sendMessage returns the reply and can throw InterruptedException. That is logged and
            // rethrown wrapped in an IPCException, so callers see an unchecked failure rather than
            // an InterruptedException.
            resultMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Runs on success and on interruption alike, so the Recipient registered above is
            // unregistered whether sendMessage returns or throws.
            unregisterRecipientIPC(recipient);
        }

        // A null reply is not treated as an error; the method falls through and returns the
        // default.
        if (resultMessage != null) {
            if (resultMessage.getType() == MessageType.ReturnValue) {
                try {
                    retValMessage = (MessageReturnValue) resultMessage;
                    // The reply's argument list holds the int return value. If popping it fails,
                    // the MessageTransportException is only logged and result stays 0.
                    result = retValMessage.getArgs().popIntVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (resultMessage.getType() == MessageType.Exception) {
                errMessage = (MessageException) resultMessage;
                // Only a remote IPCException is rethrown locally, carrying the remote info text.
                // getValue declares no checked exception, so unlike setValue it has no
                // JConfException branch, and any other exception name ends in the default 0.
                if (errMessage.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(errMessage.getInfo());
                }
            }
        }

        // Returns the unpacked value, or 0 on every path that left result untouched.
        return result;
    }

    /**
     * proxy method
     */
    @Override
    public void setValue(int v) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setValue(int v). Client is not connected.");
        }

        MessageMethodCall callMessage = new MessageMethodCall();
        // Encoded as setValue_int: the suffix names the single int parameter, matching the one
        // value pushed into the arguments below.
        callMessage.setMethodName("setValue" + "_int");

        try {
            // If pushing v fails, the error is logged under this class's own logger and execution
            // continues on to send the call.
            callMessage.getArgs().pushIntVal(v);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        MessageException errMessage = null;

        Message resultMessage = null;

        try {
            resultMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        // A void call has no ReturnValue to read, so only an Exception reply is examined. A null
        // reply or a reply of any other type returns normally.
        if (resultMessage != null) {
            if (resultMessage.getType() == MessageType.Exception) {
                errMessage = (MessageException) resultMessage;
                if (errMessage.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(errMessage.getInfo());
                } else if (errMessage.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(errMessage.getInfo());
                }
            }
        }
    }

    /**
     * proxy method
     */
    @Override
    public IFastOperations getParent() throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IFastOperations getParent(). Client is not connected.");
        }

        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("getParent");
        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        // Stays null unless a ReturnValue reply is decoded. Callers therefore receive null on a
        // null reply, an unpacking failure or an unmapped remote exception.
        IFastOperations  result = null;

        MessageReturnValue retValMessage = null;
        MessageException errMessage = null;

        Message resultMessage = null;

        try {
            resultMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (resultMessage != null) {
            if (resultMessage.getType() == MessageType.ReturnValue) {
                try {
                    retValMessage = (MessageReturnValue) resultMessage;
                    // popInterface takes the session as well as the target type, decoding the
                    // returned reference as an IFastOperations in the context of this same
                    // session.
                    result = retValMessage.getArgs().popInterface(getIPCSession(), IFastOperations .class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (resultMessage.getType() == MessageType.Exception) {
                errMessage = (MessageException) resultMessage;
                if (errMessage.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(errMessage.getInfo());
                } else if (errMessage.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(errMessage.getInfo());
                }
            }
        }

        return result;
    }

    /**
     * proxy method
     */
    @Override
    public IGenericNode findListElement(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
        }

        MessageMethodCall callMessage = new MessageMethodCall();
        // The single String parameter gives the suffix _string, so this call travels as
        // findListElement_string.
        callMessage.setMethodName("findListElement" + "_string");

        try {
            callMessage.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        IGenericNode result = null;

        MessageReturnValue retValMessage = null;
        MessageException errMessage = null;

        Message resultMessage = null;

        try {
            resultMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (resultMessage != null) {
            // Only ReturnValue and Exception replies are handled. A reply of any other MessageType
            // is passed over and null is returned.
            if (resultMessage.getType() == MessageType.ReturnValue) {
                try {
                    retValMessage = (MessageReturnValue) resultMessage;
                    result = retValMessage.getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (resultMessage.getType() == MessageType.Exception) {
                errMessage = (MessageException) resultMessage;
                if (errMessage.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(errMessage.getInfo());
                } else if (errMessage.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(errMessage.getInfo());
                }
            }
        }

        return result;
    }

    /**
     * proxy method
     */
    @Override
    public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }

        MessageMethodCall callMessage = new MessageMethodCall();
        // Shares its wire shape with findListElementsByDesc: a single string argument and an array
        // reply. Only the method name, findListElementsByRegEx_string, differs between the two
        // messages.
        callMessage.setMethodName("findListElementsByRegEx" + "_string");

        try {
            callMessage.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        IGenericNode[] result = null;

        MessageReturnValue retValMessage = null;
        MessageException errMessage = null;

        Message resultMessage = null;

        try {
            resultMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (resultMessage != null) {
            if (resultMessage.getType() == MessageType.ReturnValue) {
                try {
                    retValMessage = (MessageReturnValue) resultMessage;
                    // popInterfaceArray decodes the reply as an IGenericNode array through the
                    // session. result remains null, not an empty array, when no ReturnValue is
                    // unpacked.
                    result = retValMessage.getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (resultMessage.getType() == MessageType.Exception) {
                errMessage = (MessageException) resultMessage;
                if (errMessage.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(errMessage.getInfo());
                } else if (errMessage.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(errMessage.getInfo());
                }
            }
        }

        return result;
    }

    /**
     * proxy method
     */
    @Override
    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }

        MessageMethodCall callMessage = new MessageMethodCall();
        // Sent as findListElementsByDesc_string. Renaming the method or changing its parameter
        // type changes the name string carried in the message.
        callMessage.setMethodName("findListElementsByDesc" + "_string");

        try {
            callMessage.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        IGenericNode[] result = null;

        MessageReturnValue retValMessage = null;
        MessageException errMessage = null;

        Message resultMessage = null;

        try {
            resultMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (resultMessage != null) {
            if (resultMessage.getType() == MessageType.ReturnValue) {
                try {
                    retValMessage = (MessageReturnValue) resultMessage;
                    result = retValMessage.getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (resultMessage.getType() == MessageType.Exception) {
                errMessage = (MessageException) resultMessage;
                if (errMessage.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(errMessage.getInfo());
                } else if (errMessage.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(errMessage.getInfo());
                }
            }
        }

        return result;
    }

    /**
     * proxy method
     */
    @Override
    public IGenericNode[] getElementsInArray() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
        }

        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("getElementsInArray");
        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        IGenericNode[] result = null;

        MessageReturnValue retValMessage = null;
        MessageException errMessage = null;

        Message resultMessage = null;

        try {
            resultMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (resultMessage != null) {
            if (resultMessage.getType() == MessageType.ReturnValue) {
                try {
                    retValMessage = (MessageReturnValue) resultMessage;
                    result = retValMessage.getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (resultMessage.getType() == MessageType.Exception) {
                errMessage = (MessageException) resultMessage;
                // Like getValue and getGenericNode, this method has no throws clause, so only the
                // IPCException case is mapped. A remote exception of any other name leaves result
                // null.
                if (errMessage.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(errMessage.getInfo());
                }
            }
        }

        return result;
    }

    /**
     * proxy method
     */
    @Override
    public IGenericNode addNewListElement() throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
        }

        MessageMethodCall callMessage = new MessageMethodCall();
        // The no-argument overload is sent under the bare name addNewListElement, while the String
        // overload below becomes addNewListElement_string. This keeps the two apart in the
        // message.
        callMessage.setMethodName("addNewListElement");
        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        IGenericNode result = null;

        MessageReturnValue retValMessage = null;
        MessageException errMessage = null;

        Message resultMessage = null;

        try {
            resultMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (resultMessage != null) {
            if (resultMessage.getType() == MessageType.ReturnValue) {
                try {
                    retValMessage = (MessageReturnValue) resultMessage;
                    // The new element comes back as a single interface reference decoded through
                    // the session; it stays null if nothing is unpacked.
                    result = retValMessage.getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (resultMessage.getType() == MessageType.Exception) {
                errMessage = (MessageException) resultMessage;
                if (errMessage.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(errMessage.getInfo());
                } else if (errMessage.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(errMessage.getInfo());
                }
            }
        }

        return result;
    }

    /**
     * proxy method
     */
    @Override
    public IGenericNode addNewListElement(String guid) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
        }

        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("addNewListElement" + "_string");

        try {
            // guid is the only argument, so the call carries exactly one string value after the
            // _string-suffixed name.
            callMessage.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        IGenericNode result = null;

        MessageReturnValue retValMessage = null;
        MessageException errMessage = null;

        Message resultMessage = null;

        try {
            resultMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (resultMessage != null) {
            if (resultMessage.getType() == MessageType.ReturnValue) {
                try {
                    retValMessage = (MessageReturnValue) resultMessage;
                    result = retValMessage.getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (resultMessage.getType() == MessageType.Exception) {
                errMessage = (MessageException) resultMessage;
                if (errMessage.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(errMessage.getInfo());
                } else if (errMessage.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(errMessage.getInfo());
                }
            }
        }

        return result;
    }

    /**
     * proxy method
     */
    @Override
    public void removeListElement(IGenericNode el) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
        }

        MessageMethodCall callMessage = new MessageMethodCall();
        // Object parameters use their fully qualified interface name as the suffix, so this name
        // ends in the full IGenericNode interface name after an underscore.
        callMessage.setMethodName("removeListElement" + "_com.bridelin.client.jconf.api.IGenericNode");

        try {
            // el is marshalled as an IGenericNode reference through the session rather than as a
            // plain value. A marshalling failure is logged, and the call still continues.
            callMessage.getArgs().pushInterface(getIPCSession(), IGenericNode.class, el);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        MessageException errMessage = null;

        Message resultMessage = null;

        try {
            resultMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (resultMessage != null) {
            // As with setValue, the void result means only Exception replies are inspected.
            if (resultMessage.getType() == MessageType.Exception) {
                errMessage = (MessageException) resultMessage;
                if (errMessage.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(errMessage.getInfo());
                } else if (errMessage.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(errMessage.getInfo());
                }
            }
        }
    }

    /**
     * proxy method
     */
    @Override
    public IDismissExpirationTime_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IDismissExpirationTime_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
        }

        MessageMethodCall callMessage = new MessageMethodCall();
        // With two parameters, the suffix lists both fully qualified type names in declaration
        // order, each preceded by an underscore: first ITransactionalGenericNode, then
        // IConfigTransaction.
        callMessage.setMethodName("createTransactionalInstance" + "_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");

        try {
            // node is pushed before t, matching the order of the type names in the method name.
            // Swapping these two lines would change the argument order in the message without
            // changing the name.
            callMessage.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);
            callMessage.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t);
        } catch (MessageTransportException ex) {
            // The single catch covers both pushes. If the first push fails, the second is skipped,
            // the failure is logged, and the call is still sent.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        IDismissExpirationTime_T result = null;

        MessageReturnValue retValMessage = null;
        MessageException errMessage = null;

        Message resultMessage = null;

        try {
            resultMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (resultMessage != null) {
            if (resultMessage.getType() == MessageType.ReturnValue) {
                try {
                    retValMessage = (MessageReturnValue) resultMessage;
                    // The reply is decoded as an IDismissExpirationTime_T, the return type
                    // declared for createTransactionalInstance.
                    result = retValMessage.getArgs().popInterface(getIPCSession(), IDismissExpirationTime_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (resultMessage.getType() == MessageType.Exception) {
                errMessage = (MessageException) resultMessage;
                if (errMessage.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(errMessage.getInfo());
                } else if (errMessage.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(errMessage.getInfo());
                }
            }
        }

        return result;
    }

    /**
     * proxy method
     */
    @Override
    public IGenericNode getGenericNode() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        }

        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("getGenericNode");
        // Takes no arguments, so the servant id is set right after the name.
        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        IGenericNode result = null;

        MessageReturnValue retValMessage = null;
        MessageException errMessage = null;

        Message resultMessage = null;

        try {
            resultMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (resultMessage != null) {
            if (resultMessage.getType() == MessageType.ReturnValue) {
                try {
                    retValMessage = (MessageReturnValue) resultMessage;
                    result = retValMessage.getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (resultMessage.getType() == MessageType.Exception) {
                errMessage = (MessageException) resultMessage;
                // No JConfException branch: getGenericNode declares no checked exception, so a
                // remote error of any other name yields a null result.
                if (errMessage.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(errMessage.getInfo());
                }
            }
        }

        return result;
    }
}
