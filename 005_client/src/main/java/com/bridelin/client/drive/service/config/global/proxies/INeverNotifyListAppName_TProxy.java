package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T;
import com.bridelin.client.drive.service.config.global.INeverNotifyList_T;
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
 * Holds no state of its own; the session and servant id given to the superclass are all it uses.
 * All calls from this proxy go through that shared session.
 */
public class INeverNotifyListAppName_TProxy extends ProxyObject implements INeverNotifyListAppName_T {

    /**
     * The servant id names the remote object and is later read back through getIPCId() to address
     * each request. The session is the one every request from this proxy is sent through and is
     * checked for connectivity before each call.
     */
    public INeverNotifyListAppName_TProxy(Session session, Long servantId) {
        super(session, servantId);
    }

    /**
     * Fetches the node's string value from the servant. With no reply, a reply of another type, or
     * an exception message whose interface name is not IPCException, the result is the empty
     * string rather than null. That default differs from the node-returning methods below, so
     * callers cannot use null to detect a missing value here.
     */
    @Override
    public String getValue() {
        // Checked before any recipient is registered, so a disconnected call leaves no recipient
        // behind. IPCException needs no throws clause here, which means it is unchecked.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method String getValue(). Client is not connected.");
        }
        MessageMethodCall req = new MessageMethodCall();
        // The bare name is used because this call takes no arguments; calls that take arguments
        // append a type suffix such as "_string".
        req.setMethodName("getValue");
        req.setServantId(this.getIPCId());

        // The session keeps a map from thread id to recipient id. If the calling thread has an
        // entry, its id is attached as the receiver recipient; if not, the field is left unset.
        Long rId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rId != null) {
            req.setReceiverRecipientId(rId);
        }
        // A new recipient is registered for each call, and sendMessage on it blocks until the
        // reply arrives or the thread is interrupted.
        Recipient rep = this.registerRecipientIPC();
        // Stays the empty string unless a ReturnValue message is decoded successfully.
        String resp = "";
        Message response = null;

        try {
            response = rep.sendMessage(req);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rep);
        }
        // A null reply skips all decoding and exception mapping and returns the initial value.
        if (response != null) {
            if (response.getType() == MessageType.ReturnValue) {
                try {
                    // The return value is read as a single string from the reply's argument list.
                    resp = ((MessageReturnValue) response).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (response.getType() == MessageType.Exception) {
                // Only an exception message whose interface name is exactly IPCException is
                // rethrown, carrying the remote info text. Any other interface name is ignored and
                // the method returns its default, because getValue declares no checked exceptions.
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) response).getInfo());
                }
                //no throwing exceptions associated with key className
            }
        }

        if (this.getIPCId() == new Long(-1).longValue()) {
        }

        return resp;
    }

    /**
     * Sends the new string value to the servant. A reply of any type other than Exception is
     * ignored, since there is nothing to return.
     */
    @Override
    public void setValue(String v) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setValue(String v). Client is not connected.");
        }
        MessageMethodCall req = new MessageMethodCall();
        // The "_string" suffix tells the servant which overload to run, based on the argument's
        // type.
        req.setMethodName("setValue_string");
        try {
            // Arguments are pushed into the request in parameter order before it is sent.
            req.getArgs().pushStringVal(v);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        req.setServantId(this.getIPCId());

        Long rId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rId != null) {
            req.setReceiverRecipientId(rId);
        }
        Recipient rep = this.registerRecipientIPC();
        // No result variable is needed for a void call; the reply is read only for exception
        // mapping.
        Message response = null;

        try {
            response = rep.sendMessage(req);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rep);
        }
        if (response != null) {
            // Remote failures come back as Exception messages. Their interface name picks the
            // local exception type, so IPCException is tested first and JConfException second.
            if (response.getType() == MessageType.Exception) {
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) response).getInfo());
                }
                // Mapped to JConfException because setValue declares it. An exception message with
                // any other interface name completes silently.
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) response).getInfo());
                }
            }
        }

        if (this.getIPCId() == new Long(-1).longValue()) {
        }

    }

    /**
     * Asks the servant for the node that contains this one and returns it as an
     * INeverNotifyList_T. The result is null when no reply arrives, when decoding fails, or when
     * an exception message names neither IPCException nor JConfException.
     */
    @Override
    public INeverNotifyList_T getParent() throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.INeverNotifyList_T getParent(). Client is not connected.");
        }
        MessageMethodCall req = new MessageMethodCall();
        req.setMethodName("getParent");
        req.setServantId(this.getIPCId());

        Long rId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rId != null) {
            req.setReceiverRecipientId(rId);
        }
        Recipient rep = this.registerRecipientIPC();
        // Stays null unless a ReturnValue message is decoded.
        INeverNotifyList_T resp = null;
        Message response = null;

        try {
            response = rep.sendMessage(req);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rep);
        }
        if (response != null) {
            if (response.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface takes the session and the expected interface, so the returned
                    // object is typed as INeverNotifyList_T and tied to this same session.
                    resp = ((MessageReturnValue) response).getArgs().popInterface(getIPCSession(), INeverNotifyList_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (response.getType() == MessageType.Exception) {
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) response).getInfo());
                }
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) response).getInfo());
                }
            }
        }

        if (this.getIPCId() == new Long(-1).longValue()) {
        }

        return resp;
    }

    /**
     * Looks up a single list element on the servant using the description string and returns it as
     * a generic node. The result is null whenever nothing is decoded from a ReturnValue reply.
     */
    @Override
    public ITransactionalGenericNode findListElement(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
        }
        MessageMethodCall req = new MessageMethodCall();
        // The "_string" suffix tells the servant this is the string overload of findListElement.
        req.setMethodName("findListElement_string");
        try {
            req.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        req.setServantId(this.getIPCId());

        Long rId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rId != null) {
            req.setReceiverRecipientId(rId);
        }
        Recipient rep = this.registerRecipientIPC();
        ITransactionalGenericNode resp = null;
        Message response = null;

        try {
            response = rep.sendMessage(req);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rep);
        }
        if (response != null) {
            if (response.getType() == MessageType.ReturnValue) {
                try {
                    // The decoded node is built against this proxy's session.
                    resp = ((MessageReturnValue) response).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (response.getType() == MessageType.Exception) {
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) response).getInfo());
                }
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) response).getInfo());
                }
            }
        }

        if (this.getIPCId() == new Long(-1).longValue()) {
        }

        return resp;
    }

    /**
     * Sends the description string to the servant for its regex-based element search and returns
     * the matching nodes as an array. The array is null rather than empty when no ReturnValue
     * reply is decoded.
     */
    @Override
    public ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        MessageMethodCall req = new MessageMethodCall();
        // The remote name carries the argument-type suffix even though this method has no local
        // overload.
        req.setMethodName("findListElementsByRegEx_string");
        try {
            req.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        req.setServantId(this.getIPCId());

        Long rId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rId != null) {
            req.setReceiverRecipientId(rId);
        }
        Recipient rep = this.registerRecipientIPC();
        ITransactionalGenericNode[] resp = null;
        Message response = null;

        try {
            response = rep.sendMessage(req);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rep);
        }
        if (response != null) {
            if (response.getType() == MessageType.ReturnValue) {
                try {
                    // popInterfaceArray decodes several nodes at once, each typed as
                    // ITransactionalGenericNode and tied to the session.
                    resp = ((MessageReturnValue) response).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (response.getType() == MessageType.Exception) {
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) response).getInfo());
                }
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) response).getInfo());
                }
            }
        }

        if (this.getIPCId() == new Long(-1).longValue()) {
        }

        return resp;
    }

    /**
     * Uses the same request and reply handling as the regex search but calls the servant's
     * description-based search; only the remote method name differs.
     */
    @Override
    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
        MessageMethodCall req = new MessageMethodCall();
        // This name must match the servant's method; swapping it with the regex variant would
        // change which search runs on the remote side.
        req.setMethodName("findListElementsByDesc_string");
        try {
            req.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        req.setServantId(this.getIPCId());

        Long rId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rId != null) {
            req.setReceiverRecipientId(rId);
        }
        Recipient rep = this.registerRecipientIPC();
        ITransactionalGenericNode[] resp = null;
        Message response = null;

        try {
            response = rep.sendMessage(req);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rep);
        }
        if (response != null) {
            if (response.getType() == MessageType.ReturnValue) {
                try {
                    resp = ((MessageReturnValue) response).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (response.getType() == MessageType.Exception) {
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) response).getInfo());
                }
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) response).getInfo());
                }
            }
        }

        if (this.getIPCId() == new Long(-1).longValue()) {
        }

        return resp;
    }

    /**
     * Fetches every element of the list as an array of generic nodes. This method declares no
     * checked exceptions, so only an IPCException message is rethrown, and any other remote
     * failure produces a null result.
     */
    @Override
    public ITransactionalGenericNode[] getElementsInArray() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
        }
        MessageMethodCall req = new MessageMethodCall();
        req.setMethodName("getElementsInArray");
        req.setServantId(this.getIPCId());

        Long rId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rId != null) {
            req.setReceiverRecipientId(rId);
        }
        Recipient rep = this.registerRecipientIPC();
        // Stays null unless a ReturnValue reply is decoded, so callers must tell null apart from
        // an empty array.
        ITransactionalGenericNode[] resp = null;
        Message response = null;

        try {
            response = rep.sendMessage(req);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rep);
        }
        if (response != null) {
            if (response.getType() == MessageType.ReturnValue) {
                try {
                    resp = ((MessageReturnValue) response).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (response.getType() == MessageType.Exception) {
                // An exception message with any other interface name, including JConfException, is
                // not rethrown here and leaves the result null.
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) response).getInfo());
                }
                //no throwing exceptions associated with key className
            }
        }

        if (this.getIPCId() == new Long(-1).longValue()) {
        }

        return resp;
    }

    /**
     * Asks the servant to create a new list element and returns it as a generic node. The
     * no-argument and string overloads are told apart only by the remote method name.
     */
    @Override
    public ITransactionalGenericNode addNewListElement() throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
        }
        MessageMethodCall req = new MessageMethodCall();
        // Without a suffix this name selects the no-argument overload on the servant, which is
        // distinct from "addNewListElement_string" below.
        req.setMethodName("addNewListElement");
        req.setServantId(this.getIPCId());

        Long rId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rId != null) {
            req.setReceiverRecipientId(rId);
        }
        Recipient rep = this.registerRecipientIPC();
        ITransactionalGenericNode resp = null;
        Message response = null;

        try {
            response = rep.sendMessage(req);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rep);
        }
        if (response != null) {
            if (response.getType() == MessageType.ReturnValue) {
                try {
                    resp = ((MessageReturnValue) response).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (response.getType() == MessageType.Exception) {
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) response).getInfo());
                }
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) response).getInfo());
                }
            }
        }

        if (this.getIPCId() == new Long(-1).longValue()) {
        }

        return resp;
    }

    /**
     * Creates a new list element under the given guid string. The reply handling is the same as
     * the no-argument overload: a decoded node, a mapped exception, or null.
     */
    @Override
    public ITransactionalGenericNode addNewListElement(String guid) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
        }
        MessageMethodCall req = new MessageMethodCall();
        // The "_string" suffix selects the overload that takes the guid. The guid is pushed as the
        // only argument.
        req.setMethodName("addNewListElement_string");
        try {
            req.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        req.setServantId(this.getIPCId());

        Long rId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rId != null) {
            req.setReceiverRecipientId(rId);
        }
        Recipient rep = this.registerRecipientIPC();
        ITransactionalGenericNode resp = null;
        Message response = null;

        try {
            response = rep.sendMessage(req);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rep);
        }
        if (response != null) {
            if (response.getType() == MessageType.ReturnValue) {
                try {
                    resp = ((MessageReturnValue) response).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (response.getType() == MessageType.Exception) {
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) response).getInfo());
                }
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) response).getInfo());
                }
            }
        }

        if (this.getIPCId() == new Long(-1).longValue()) {
        }

        return resp;
    }

    /**
     * Asks the servant to remove the given element. The node is sent as an interface reference
     * rather than as plain data, and only exception replies are acted on.
     */
    @Override
    public void removeListElement(ITransactionalGenericNode el) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
        }
        MessageMethodCall req = new MessageMethodCall();
        // For an interface-typed parameter, the suffix is the fully qualified interface name
        // instead of a short type word.
        req.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
        try {
            // pushInterface takes the session and the declared interface, so the node is encoded
            // in a form the servant on that session can resolve.
            req.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, el);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        req.setServantId(this.getIPCId());

        Long rId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rId != null) {
            req.setReceiverRecipientId(rId);
        }
        Recipient rep = this.registerRecipientIPC();
        Message response = null;

        try {
            response = rep.sendMessage(req);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rep);
        }
        if (response != null) {
            // Non-exception replies are ignored because the method returns nothing.
            if (response.getType() == MessageType.Exception) {
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) response).getInfo());
                }
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) response).getInfo());
                }
            }
        }

        if (this.getIPCId() == new Long(-1).longValue()) {
        }

    }

    /**
     * Fetches the generic node behind this typed view from the servant. This method declares no
     * checked exceptions, so only an IPCException message is rethrown; the result is null when
     * nothing is decoded.
     */
    @Override
    public ITransactionalGenericNode getGenericNode() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
        }
        MessageMethodCall req = new MessageMethodCall();
        req.setMethodName("getGenericNode");
        req.setServantId(this.getIPCId());

        Long rId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rId != null) {
            req.setReceiverRecipientId(rId);
        }
        Recipient rep = this.registerRecipientIPC();
        ITransactionalGenericNode resp = null;
        Message response = null;

        try {
            response = rep.sendMessage(req);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rep);
        }
        if (response != null) {
            if (response.getType() == MessageType.ReturnValue) {
                try {
                    // The node is decoded against the session, like the other node results.
                    resp = ((MessageReturnValue) response).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (response.getType() == MessageType.Exception) {
                // A JConfException message is not mapped here, since the method signature declares
                // none, and it leaves the result null.
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) response).getInfo());
                }
                //no throwing exceptions associated with key className
            }
        }

        if (this.getIPCId() == new Long(-1).longValue()) {
        }

        return resp;
    }
}
