/*
 * Stands in for an IUserList_T object reached through the IPC session given to the constructor.
 * Each method checks the connection, builds a MessageMethodCall addressed by this proxy's IPC id,
 * and sends it through a Recipient registered only for that call. It then turns the reply into a
 * return value or a rethrown exception. Arguments and results travel on the message's argument
 * stack: strings by value, plain objects through the session, and IUserSettings_T,
 * IUsersSettings_T and ITransactionalGenericNode values as interface references decoded with a
 * class token. The class declares no fields, so any state it uses comes from ProxyObject.
 */
package com.bridelin.client.drive.service.config.proxies;

import com.bridelin.client.drive.service.config.IUserList_T;
import com.bridelin.client.drive.service.config.IUsersSettings_T;
import com.bridelin.client.drive.service.config.user.IUserSettings_T;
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
 * This is a proxy for the server side component.
 */
public class IUserList_TProxy extends ProxyObject implements IUserList_T {
    /**
     * Binds the proxy to the session used by every call and to the IPC id that each method copies
     * into the request's servant id. The id must name the remote object the caller means to reach,
     * because nothing else in the request picks the target.
     */
    public IUserList_TProxy(Session session, Long iPCId) {
        super(session, iPCId);
    }

    /**
     * Fetches the remote value as a plain Object decoded through the session. The method declares
     * no checked exception, so only an IPCException reply is rethrown. It returns null when no
     * reply arrives, when decoding fails, or when the reply is an exception under any other
     * interface name.
     */
    public Object getValue() {
        // Fails before any message is built or any recipient is registered. IPCException can be
        // thrown here without a throws clause, so it is an unchecked exception; callers get no
        // compile-time reminder to handle it.
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method Object getValue(). Client is not connected.");
        }

        // build the message
        MessageMethodCall msgRequest = new MessageMethodCall();
        // The name carries no type suffix because the call has no arguments. Methods with
        // arguments append their parameter types instead, as in setValue_Object or
        // findListElement_string.
        msgRequest.setMethodName("getValue");
        msgRequest.setServantId(this.getIPCId());
        // The session maps thread ids to recipient ids, looked up here by the calling thread's id.
        // When that thread already has an entry, its id is set as the receiver recipient on the
        // request; otherwise the field keeps whatever MessageMethodCall starts with.
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            msgRequest.setReceiverRecipientId(recipientId);
        }

        // send the message
        Recipient recipient = this.registerRecipientIPC();
        Message msgResponse = null;
        Object result = null;
        try {
            // sendMessage can be interrupted while it waits for the reply. The interrupt is logged
            // at SEVERE and rethrown wrapped in IPCException, so the caller sees the same
            // unchecked type used for a lost connection.
            msgResponse = recipient.sendMessage(msgRequest);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        // A null reply skips all decoding and leaves result at null, so the method returns null
        // without raising anything.
        if (msgResponse != null) {
            if (msgResponse.getType() == MessageType.ReturnValue) {
                try {
                    // popObject needs the session as well as the argument stack. If it raises
                    // MessageTransportException, the error is logged and result stays null.
                    result = ((MessageReturnValue)msgResponse).getArgs().popObject(this.getIPCSession());
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msgResponse.getType() == MessageType.Exception) {
                // Remote exceptions are matched by their fully qualified interface name as a plain
                // string. Only the IPCException name is mapped here, and the remote info text
                // becomes the local message.
                if (((MessageException)msgResponse).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)msgResponse).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
            this.getClass();
        }

        return result;
    }

    /**
     * Sends v as the single argument and returns nothing. An IPCException or JConfException reply
     * is rethrown locally under the same type with the remote info text; any other reply lets the
     * call end normally.
     */
    public void setValue(Object v) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
        }

        // build the message
        MessageMethodCall msgRequest = new MessageMethodCall();
        // The _Object suffix puts the parameter type into the method name that is sent, following
        // the same scheme as the other methods that take arguments.
        msgRequest.setMethodName("setValue_Object");
        try {
            // Arguments must be pushed before the message is sent. pushObject takes the session as
            // well as the value, unlike pushStringVal, which takes only the string.
            msgRequest.getArgs().pushObject(this.getIPCSession(), v);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        // The servant id can be set after the arguments because it is a separate field of the
        // request, not part of the argument stack.
        msgRequest.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            msgRequest.setReceiverRecipientId(recipientId);
        }

        // send the message
        Recipient recipient = this.registerRecipientIPC();
        Message msgResponse = null;
        try {
            msgResponse = recipient.sendMessage(msgRequest);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        // setValue has no return value, so only Exception replies are inspected and a ReturnValue
        // reply is left unread.
        if (msgResponse != null) {
            if (msgResponse.getType() == MessageType.Exception) {
                // IPCException is checked first; both names are compared exactly, so a subclass
                // name sent by the remote side matches neither branch.
                if (((MessageException)msgResponse).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)msgResponse).getInfo());
                } else if (((MessageException)msgResponse).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)msgResponse).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
            this.getClass();
        }
    }

    /**
     * Fetches the IUsersSettings_T that the remote object reports as its parent. Both IPCException
     * and JConfException replies are mapped to local exceptions.
     */
    public IUsersSettings_T getParent() throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.IUsersSettings_T getParent(). Client is not connected.");
        }

        // build the message
        MessageMethodCall msgRequest = new MessageMethodCall();
        msgRequest.setMethodName("getParent");
        msgRequest.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            msgRequest.setReceiverRecipientId(recipientId);
        }

        // send the message
        Recipient recipient = this.registerRecipientIPC();
        Message msgResponse = null;
        // Stays null unless a ReturnValue reply decodes cleanly, so null is the result for a
        // missing reply and for a decode failure alike.
        IUsersSettings_T result = null;
        try {
            msgResponse = recipient.sendMessage(msgRequest);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        if (msgResponse != null) {
            if (msgResponse.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface takes the expected interface class, so the decoded reference
                    // comes back typed as IUsersSettings_T and needs no cast here.
                    result = ((MessageReturnValue)msgResponse).getArgs().popInterface(this.getIPCSession(), IUsersSettings_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msgResponse.getType() == MessageType.Exception) {
                if (((MessageException)msgResponse).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)msgResponse).getInfo());
                } else if (((MessageException)msgResponse).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)msgResponse).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
            this.getClass();
        }

        return result;
    }

    /**
     * Looks up one element by the desc string and returns the decoded IUserSettings_T. It returns
     * null if no return value is decoded.
     */
    public IUserSettings_T findListElement(String desc) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUserSettings_T findListElement(String desc). Client is not connected.");
        }

        // build the message
        MessageMethodCall msgRequest = new MessageMethodCall();
        // Sends the method name with a _string suffix for the one String parameter.
        // findListElementsByRegEx and findListElementsByDesc use the same suffix, so the three
        // requests differ only in this name.
        msgRequest.setMethodName("findListElement_string");
        try {
            // The string is pushed by value with pushStringVal. A MessageTransportException here
            // is logged, and the request is still sent afterwards.
            msgRequest.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msgRequest.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            msgRequest.setReceiverRecipientId(recipientId);
        }

        // send the message
        Recipient recipient = this.registerRecipientIPC();
        Message msgResponse = null;
        // Null by default, and returned as null on a null reply, a decode failure or an unmapped
        // exception name.
        IUserSettings_T result = null;
        try {
            msgResponse = recipient.sendMessage(msgRequest);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        if (msgResponse != null) {
            if (msgResponse.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue)msgResponse).getArgs().popInterface(this.getIPCSession(), IUserSettings_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msgResponse.getType() == MessageType.Exception) {
                if (((MessageException)msgResponse).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)msgResponse).getInfo());
                } else if (((MessageException)msgResponse).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)msgResponse).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
            this.getClass();
        }

        return result;
    }

    /**
     * Builds the same one-string request as findListElement under a different method name. The
     * reply is decoded as an array, so the caller gets IUserSettings_T[], or null when nothing is
     * decoded.
     */
    public IUserSettings_T[] findListElementsByRegEx(String desc) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUserSettings_T[] findListElementsByRegEx(String desc). Client is not connected.");
        }

        // build the message
        MessageMethodCall msgRequest = new MessageMethodCall();
        msgRequest.setMethodName("findListElementsByRegEx_string");
        try {
            msgRequest.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msgRequest.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            msgRequest.setReceiverRecipientId(recipientId);
        }

        // send the message
        Recipient recipient = this.registerRecipientIPC();
        Message msgResponse = null;
        IUserSettings_T[] result = null;
        try {
            msgResponse = recipient.sendMessage(msgRequest);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        if (msgResponse != null) {
            if (msgResponse.getType() == MessageType.ReturnValue) {
                try {
                    // popInterfaceArray takes the element interface class and yields the whole
                    // array in one call, rather than popping one reference at a time.
                    result = ((MessageReturnValue)msgResponse).getArgs().popInterfaceArray(this.getIPCSession(), IUserSettings_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msgResponse.getType() == MessageType.Exception) {
                if (((MessageException)msgResponse).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)msgResponse).getInfo());
                } else if (((MessageException)msgResponse).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)msgResponse).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
            this.getClass();
        }

        return result;
    }

    /**
     * Identical in shape to findListElementsByRegEx apart from the method name sent. Both pass
     * desc by value and decode an IUserSettings_T array from the reply.
     */
    public IUserSettings_T[] findListElementsByDesc(String desc) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUserSettings_T[] findListElementsByDesc(String desc). Client is not connected.");
        }

        // build the message
        MessageMethodCall msgRequest = new MessageMethodCall();
        // The name sent is the only thing that sets this request apart from
        // findListElementsByRegEx_string, so the two must not be swapped.
        msgRequest.setMethodName("findListElementsByDesc_string");
        try {
            msgRequest.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msgRequest.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            msgRequest.setReceiverRecipientId(recipientId);
        }

        // send the message
        Recipient recipient = this.registerRecipientIPC();
        Message msgResponse = null;
        IUserSettings_T[] result = null;
        try {
            msgResponse = recipient.sendMessage(msgRequest);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        if (msgResponse != null) {
            if (msgResponse.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue)msgResponse).getArgs().popInterfaceArray(this.getIPCSession(), IUserSettings_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msgResponse.getType() == MessageType.Exception) {
                if (((MessageException)msgResponse).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)msgResponse).getInfo());
                } else if (((MessageException)msgResponse).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)msgResponse).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
            this.getClass();
        }

        return result;
    }

    /**
     * Takes no argument and returns the elements the remote side sends back as an IUserSettings_T
     * array, decoded the same way as the search methods.
     */
    public IUserSettings_T[] getElementsInArray() throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUserSettings_T[] getElementsInArray(). Client is not connected.");
        }

        // build the message
        MessageMethodCall msgRequest = new MessageMethodCall();
        // No suffix, since nothing is pushed onto the argument stack for this call.
        msgRequest.setMethodName("getElementsInArray");
        msgRequest.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            msgRequest.setReceiverRecipientId(recipientId);
        }

        // send the message
        Recipient recipient = this.registerRecipientIPC();
        Message msgResponse = null;
        IUserSettings_T[] result = null;
        try {
            msgResponse = recipient.sendMessage(msgRequest);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        if (msgResponse != null) {
            if (msgResponse.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue)msgResponse).getArgs().popInterfaceArray(this.getIPCSession(), IUserSettings_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msgResponse.getType() == MessageType.Exception) {
                if (((MessageException)msgResponse).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)msgResponse).getInfo());
                } else if (((MessageException)msgResponse).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)msgResponse).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
            this.getClass();
        }

        return result;
    }

    /**
     * Sends addNewListElement with no arguments and returns the IUserSettings_T reference carried
     * in the reply, or null if none is decoded.
     */
    public IUserSettings_T addNewListElement() throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUserSettings_T addNewListElement(). Client is not connected.");
        }

        // build the message
        MessageMethodCall msgRequest = new MessageMethodCall();
        // This no-argument overload is told apart from addNewListElement(String) only by the name
        // sent: addNewListElement here versus addNewListElement_string there.
        msgRequest.setMethodName("addNewListElement");
        msgRequest.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            msgRequest.setReceiverRecipientId(recipientId);
        }

        // send the message
        Recipient recipient = this.registerRecipientIPC();
        Message msgResponse = null;
        IUserSettings_T result = null;
        try {
            msgResponse = recipient.sendMessage(msgRequest);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        if (msgResponse != null) {
            if (msgResponse.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue)msgResponse).getArgs().popInterface(this.getIPCSession(), IUserSettings_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msgResponse.getType() == MessageType.Exception) {
                if (((MessageException)msgResponse).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)msgResponse).getInfo());
                } else if (((MessageException)msgResponse).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)msgResponse).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
            this.getClass();
        }

        return result;
    }

    /**
     * Same request as the no-argument form, except that guid is pushed by value and the _string
     * suffix is added to the method name.
     */
    public IUserSettings_T addNewListElement(String guid) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUserSettings_T addNewListElement(String guid). Client is not connected.");
        }

        // build the message
        MessageMethodCall msgRequest = new MessageMethodCall();
        msgRequest.setMethodName("addNewListElement_string");
        try {
            // guid goes through pushStringVal exactly as desc does in the lookup methods.
            msgRequest.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msgRequest.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            msgRequest.setReceiverRecipientId(recipientId);
        }

        // send the message
        Recipient recipient = this.registerRecipientIPC();
        Message msgResponse = null;
        IUserSettings_T result = null;
        try {
            msgResponse = recipient.sendMessage(msgRequest);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        if (msgResponse != null) {
            if (msgResponse.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue)msgResponse).getArgs().popInterface(this.getIPCSession(), IUserSettings_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msgResponse.getType() == MessageType.Exception) {
                if (((MessageException)msgResponse).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)msgResponse).getInfo());
                } else if (((MessageException)msgResponse).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)msgResponse).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
            this.getClass();
        }

        return result;
    }

    /**
     * Passes t as an interface reference and returns nothing. Only an exception reply changes the
     * outcome, and only when it carries one of the two mapped names.
     */
    public void removeListElement(IUserSettings_T t) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.drive.service.config.user.IUserSettings_T t). Client is not connected.");
        }

        // build the message
        MessageMethodCall msgRequest = new MessageMethodCall();
        // The suffix here is the fully qualified parameter interface name, not a short type word
        // like _string or _Object. A change to that interface's package would change the name
        // sent.
        msgRequest.setMethodName("removeListElement_com.bridelin.client.drive.service.config.user.IUserSettings_T");
        try {
            // pushInterface needs the session and the IUserSettings_T class token along with t,
            // mirroring popInterface on the reply side.
            msgRequest.getArgs().pushInterface(this.getIPCSession(), IUserSettings_T.class, t);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msgRequest.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            msgRequest.setReceiverRecipientId(recipientId);
        }

        // send the message
        Recipient recipient = this.registerRecipientIPC();
        Message msgResponse = null;
        try {
            msgResponse = recipient.sendMessage(msgRequest);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        if (msgResponse != null) {
            // A void call reads no return value; IPCException and JConfException replies are
            // mapped, and any other exception name is not rethrown.
            if (msgResponse.getType() == MessageType.Exception) {
                if (((MessageException)msgResponse).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)msgResponse).getInfo());
                } else if (((MessageException)msgResponse).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)msgResponse).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
            this.getClass();
        }
    }

    /**
     * Fetches the remote ITransactionalGenericNode reference. Like getValue, it declares no
     * checked exception, so a JConfException reply cannot be rethrown here.
     */
    public ITransactionalGenericNode getGenericNode() {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
        }

        // build the message
        MessageMethodCall msgRequest = new MessageMethodCall();
        msgRequest.setMethodName("getGenericNode");
        msgRequest.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            msgRequest.setReceiverRecipientId(recipientId);
        }

        // send the message
        Recipient recipient = this.registerRecipientIPC();
        Message msgResponse = null;
        ITransactionalGenericNode result = null;
        try {
            msgResponse = recipient.sendMessage(msgRequest);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        if (msgResponse != null) {
            if (msgResponse.getType() == MessageType.ReturnValue) {
                try {
                    // Decoded with popInterface and the ITransactionalGenericNode class, so the
                    // result is already typed; a decode failure is logged and null is returned.
                    result = ((MessageReturnValue)msgResponse).getArgs().popInterface(this.getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msgResponse.getType() == MessageType.Exception) {
                // Only the IPCException name is checked, matching the empty throws clause. Any
                // other exception reply ends with result still null.
                if (((MessageException)msgResponse).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)msgResponse).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
            this.getClass();
        }

        return result;
    }
}
