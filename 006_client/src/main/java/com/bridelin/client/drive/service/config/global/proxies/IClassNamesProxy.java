/*
 * Forwards calls on the IClassNames interface to a remote servant by building one method-call
 * message per call, sending it through the IPC session and turning the reply back into a Java
 * value or exception. Every method follows the same order: it checks that the session is
 * connected, sets the wire method name and pushes the arguments, addresses the servant by
 * getIPCId(), sends through a recipient that is registered just for that call, and then decodes
 * the reply. Replies of type ReturnValue give the result, and replies of type Exception are
 * rethrown by interface name. Node-typed results and arguments are carried with popInterface or
 * pushInterface, which take the session so that remote objects can be resolved on either side.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IClassNames;
import com.bridelin.client.drive.service.config.global.IClassNames_T;
import com.bridelin.client.drive.service.config.global.IPluginList;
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

public class IClassNamesProxy extends ProxyObject implements IClassNames {

    /**
     * Konstruktor für den IClassNamesProxy.
     *
     */
    public IClassNamesProxy(Session session, Long servantId) {
        // The session and servant id go unchanged to ProxyObject; every method below reaches the
        // connection through getIPCSession() and addresses the servant through getIPCId().
        super(session, servantId);
    }

    /**
     * Fetches the servant's value in one round trip; it returns "" when no reply arrives, when the
     * reply is neither a return value nor a mapped exception, or when the string cannot be popped.
     */
    public String getValue() {
        // The connection check comes before any message is built, so a disconnected session fails
        // fast with an unchecked IPCException; getValue declares no checked exceptions, so
        // IPCException must be unchecked for this to compile.
        if (!this.getIPCSession().isConnected()){
            throw new IPCException("Can't call method String getValue(). Client is not connected.");
        }
        // Unlike the node-returning methods, whose default is null, this default is the empty
        // string, so callers cannot tell an empty remote value from a missing reply.
        String retVal = "";
        Message ret = null;
        MessageMethodCall msgMethod = new MessageMethodCall();
        // Methods without parameters are sent under their bare name; methods with parameters
        // append "_" plus each parameter type, as in setValue_string below.
        msgMethod.setMethodName("getValue");
        msgMethod.setServantId(this.getIPCId());
        // The session keeps a map from thread id to recipient id. If the calling thread has an
        // entry, the call carries it as the receiver recipient id; otherwise that field is left
        // unset.
        Long recipient = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient != null) {
            msgMethod.setReceiverRecipientId(recipient);
        }
        // A fresh recipient is registered for this single call and released in the finally block,
        // so it is unregistered whether the send returns or is interrupted.
        Recipient rec = this.registerRecipientIPC();
        try {
            ret = rec.sendMessage(msgMethod);
        } catch (InterruptedException ex) {
            // An interrupted wait is logged and rethrown as an IPCException that wraps the
            // InterruptedException, so the caller sees an unchecked failure instead of a silent
            // empty result.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Unregister recipient anyway.
            this.unregisterRecipientIPC(rec);
        }
        // A null reply skips all decoding, and the method returns its default value.
        if (ret != null) {
            if (ret.getType() == MessageType.ReturnValue) {
                try {
                    // The string is popped from the reply arguments; if that pop throws
                    // MessageTransportException, the error is logged and retVal stays "".
                    retVal = ((MessageReturnValue) ret).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (ret.getType() == MessageType.Exception) {
                // Only a remote exception whose interface name is exactly
                // com.bridelin.client.ipc.IPCException is rethrown here, carrying the remote info
                // text; any other exception name falls through, and the default value is returned.
                if (((MessageException) ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) ret).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {
        }
        return retVal;
    }

    /**
     * Sends the new value to the servant and waits for the reply; nothing is returned, so the only
     * outcome the caller sees is a thrown IPCException or JConfException.
     */
    public void setValue(String v) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!this.getIPCSession().isConnected()){
            throw new IPCException("Can't call method void setValue(String v). Client is not connected.");
        }
        Message ret = null;
        MessageMethodCall msgMethod = new MessageMethodCall();
        // The suffix _string tells the servant which overload to run, matching the one string
        // pushed below.
        msgMethod.setMethodName("setValue_string");
        try {
            // If pushing the argument fails, the error is only logged and the message is still
            // sent without that argument.
            msgMethod.getArgs().pushStringVal(v);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msgMethod.setServantId(this.getIPCId());
        Long recipient = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient != null) {
            msgMethod.setReceiverRecipientId(recipient);
        }
        Recipient rec = this.registerRecipientIPC();
        try {
            ret = rec.sendMessage(msgMethod);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Unregister recipient anyway.
            this.unregisterRecipientIPC(rec);
        }
        // A void call only inspects the reply for an exception; a ReturnValue reply or a null
        // reply both end the method normally.
        if (ret != null) {
            if (ret.getType() == MessageType.Exception) {
                if (((MessageException) ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) ret).getInfo());
                } else if (((MessageException) ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) ret).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {
        }
    }

    /**
     * Asks the servant for its parent list and wraps the reply in an IPluginList reference; it
     * yields null when the reply is missing or cannot be decoded.
     */
    public IPluginList getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!this.getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IPluginList getParent(). Client is not connected.");
        }
        IPluginList retVal = null;
        Message ret = null;
        MessageMethodCall msgMethod = new MessageMethodCall();
        msgMethod.setMethodName("getParent");
        msgMethod.setServantId(this.getIPCId());
        Long recipient = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient != null) {
            msgMethod.setReceiverRecipientId(recipient);
        }
        Recipient rec = this.registerRecipientIPC();
        try {
            ret = rec.sendMessage(msgMethod);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Unregister recipient anyway.
            this.unregisterRecipientIPC(rec);
        }
        if (ret != null) {
            if (ret.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface is given the session and the expected type, so the returned
                    // value is built from the reply within this session instead of being a plain
                    // data copy.
                    retVal = ((MessageReturnValue) ret).getArgs().popInterface(this.getIPCSession(), IPluginList.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (ret.getType() == MessageType.Exception) {
                if (((MessageException) ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) ret).getInfo());
                } else if (((MessageException) ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) ret).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {
        }
        return retVal;
    }

    /**
     * Looks up one element by the string desc on the remote side; the lookup rules are the
     * servant's, and this proxy only forwards the string and decodes the node it gets back.
     */
    public IGenericNode findListElement(String desc) throws JConfException {
        if (!this.getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
        }
        IGenericNode retVal = null;
        Message ret = null;
        MessageMethodCall msgMethod = new MessageMethodCall();
        // This name differs from findListElementsByRegEx_string and findListElementsByDesc_string
        // only in its prefix, so the servant tells the three lookups apart by name, not by their
        // argument.
        msgMethod.setMethodName("findListElement_string");
        try {
            msgMethod.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msgMethod.setServantId(this.getIPCId());
        Long recipient = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient != null) {
            msgMethod.setReceiverRecipientId(recipient);
        }
        Recipient rec = this.registerRecipientIPC();
        try {
            ret = rec.sendMessage(msgMethod);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Unregister recipient anyway.
            this.unregisterRecipientIPC(rec);
        }
        if (ret != null) {
            if (ret.getType() == MessageType.ReturnValue) {
                try {
                    // The node comes back as an IGenericNode reference for this session, or stays
                    // null if the pop fails.
                    retVal = ((MessageReturnValue) ret).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (ret.getType() == MessageType.Exception) {
                if (((MessageException) ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) ret).getInfo());
                } else if (((MessageException) ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) ret).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {
        }
        return retVal;
    }

    /**
     * Same round trip as findListElement, but the reply is decoded as an array of nodes; the
     * matching itself happens entirely on the servant.
     */
    public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
        if (!this.getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        IGenericNode[] retVal = null;
        Message ret = null;
        MessageMethodCall msgMethod = new MessageMethodCall();
        msgMethod.setMethodName("findListElementsByRegEx_string");
        try {
            msgMethod.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msgMethod.setServantId(this.getIPCId());
        Long recipient = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient != null) {
            msgMethod.setReceiverRecipientId(recipient);
        }
        Recipient rec = this.registerRecipientIPC();
        try {
            ret = rec.sendMessage(msgMethod);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Unregister recipient anyway.
            this.unregisterRecipientIPC(rec);
        }
        if (ret != null) {
            if (ret.getType() == MessageType.ReturnValue) {
                try {
                    // popInterfaceArray decodes the whole array in one call. If it throws, nothing
                    // is kept, and the method returns null, not an empty array.
                    retVal = ((MessageReturnValue) ret).getArgs().popInterfaceArray(this.getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (ret.getType() == MessageType.Exception) {
                if (((MessageException) ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) ret).getInfo());
                } else if (((MessageException) ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) ret).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {
        }
        return retVal;
    }

    /**
     * Shares its wire argument layout with the RegEx variant; only the method name
     * findListElementsByDesc_string selects the different servant behaviour.
     */
    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
        if (!this.getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
        IGenericNode[] retVal = null;
        Message ret = null;
        MessageMethodCall msgMethod = new MessageMethodCall();
        msgMethod.setMethodName("findListElementsByDesc_string");
        try {
            msgMethod.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msgMethod.setServantId(this.getIPCId());
        Long recipient = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient != null) {
            msgMethod.setReceiverRecipientId(recipient);
        }
        Recipient rec = this.registerRecipientIPC();
        try {
            ret = rec.sendMessage(msgMethod);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Unregister recipient anyway.
            this.unregisterRecipientIPC(rec);
        }
        if (ret != null) {
            if (ret.getType() == MessageType.ReturnValue) {
                try {
                    // A decoding failure is logged and the result stays null, so callers must
                    // handle null as well as a possibly empty array.
                    retVal = ((MessageReturnValue) ret).getArgs().popInterfaceArray(this.getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (ret.getType() == MessageType.Exception) {
                if (((MessageException) ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) ret).getInfo());
                } else if (((MessageException) ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) ret).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {
        }
        return retVal;
    }

    /**
     * Fetches every element as an array; like getValue and getGenericNode it declares no
     * JConfException, so only an IPCException from the servant is mapped.
     */
    public IGenericNode[] getElementsInArray() {
        if (!this.getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
        }
        IGenericNode[] retVal = null;
        Message ret = null;
        MessageMethodCall msgMethod = new MessageMethodCall();
        msgMethod.setMethodName("getElementsInArray");
        msgMethod.setServantId(this.getIPCId());
        Long recipient = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient != null) {
            msgMethod.setReceiverRecipientId(recipient);
        }
        Recipient rec = this.registerRecipientIPC();
        try {
            ret = rec.sendMessage(msgMethod);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Unregister recipient anyway.
            this.unregisterRecipientIPC(rec);
        }
        if (ret != null) {
            if (ret.getType() == MessageType.ReturnValue) {
                try {
                    retVal = ((MessageReturnValue) ret).getArgs().popInterfaceArray(this.getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (ret.getType() == MessageType.Exception) {
                // A remote JConfException is not checked for here, so such a reply falls through
                // and the method returns null.
                if (((MessageException) ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) ret).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {
        }
        return retVal;
    }

    /**
     * Asks the servant to append a new element and returns the node it reports; the no-argument
     * form is sent under the bare name addNewListElement.
     */
    public IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!this.getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
        }
        IGenericNode retVal = null;
        Message ret = null;
        MessageMethodCall msgMethod = new MessageMethodCall();
        msgMethod.setMethodName("addNewListElement");
        msgMethod.setServantId(this.getIPCId());
        Long recipient = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient != null) {
            msgMethod.setReceiverRecipientId(recipient);
        }
        Recipient rec = this.registerRecipientIPC();
        try {
            ret = rec.sendMessage(msgMethod);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Unregister recipient anyway.
            this.unregisterRecipientIPC(rec);
        }
        if (ret != null) {
            if (ret.getType() == MessageType.ReturnValue) {
                try {
                    // The created node is only reachable through the returned reference; if
                    // decoding fails, the element may exist remotely while the caller gets null.
                    retVal = ((MessageReturnValue) ret).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (ret.getType() == MessageType.Exception) {
                if (((MessageException) ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) ret).getInfo());
                } else if (((MessageException) ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) ret).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {
        }
        return retVal;
    }

    /**
     * Same as addNewListElement() but forwards guid. For example, a call with one string argument
     * becomes addNewListElement_string, which keeps it apart from the bare addNewListElement on
     * the wire.
     */
    public IGenericNode addNewListElement(String guid) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!this.getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
        }
        IGenericNode retVal = null;
        Message ret = null;
        MessageMethodCall msgMethod = new MessageMethodCall();
        msgMethod.setMethodName("addNewListElement_string");
        try {
            // guid is pushed as a plain string; the proxy does not check its format, and any
            // checks are left to the servant.
            msgMethod.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msgMethod.setServantId(this.getIPCId());
        Long recipient = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient != null) {
            msgMethod.setReceiverRecipientId(recipient);
        }
        Recipient rec = this.registerRecipientIPC();
        try {
            ret = rec.sendMessage(msgMethod);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Unregister recipient anyway.
            this.unregisterRecipientIPC(rec);
        }
        if (ret != null) {
            if (ret.getType() == MessageType.ReturnValue) {
                try {
                    retVal = ((MessageReturnValue) ret).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (ret.getType() == MessageType.Exception) {
                if (((MessageException) ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) ret).getInfo());
                } else if (((MessageException) ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) ret).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {
        }
        return retVal;
    }

    /**
     * Asks the servant to remove the given node from its list; el is sent by interface reference,
     * so it must be a node the session can encode.
     */
    public void removeListElement(IGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!this.getIPCSession().isConnected()){
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
        }
        Message ret = null;
        MessageMethodCall msgMethod = new MessageMethodCall();
        // For interface parameters the suffix is the fully qualified type name, not a short tag
        // like string, so this name must stay in step with the servant's naming.
        msgMethod.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        try {
            // pushInterface receives the session so the node can be encoded as a reference; if
            // encoding fails, the call still goes out without the argument.
            msgMethod.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, el);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msgMethod.setServantId(this.getIPCId());
        Long recipient = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient != null) {
            msgMethod.setReceiverRecipientId(recipient);
        }
        Recipient rec = this.registerRecipientIPC();
        try {
            ret = rec.sendMessage(msgMethod);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Unregister recipient anyway.
            this.unregisterRecipientIPC(rec);
        }
        // Success is signalled only by the absence of an exception reply; the proxy does not
        // confirm that anything was removed.
        if (ret != null) {
            if (ret.getType() == MessageType.Exception) {
                if (((MessageException) ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) ret).getInfo());
                } else if (((MessageException) ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) ret).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {
        }
    }

    /**
     * Asks the servant to create a transactional view of this list bound to trServ and t, and
     * returns it as an IClassNames_T reference.
     */
    public IClassNames_T createTransactionalInstance(ITransactionalGenericNode trServ, IConfigTransaction t) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!this.getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IClassNames_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
        }
        IClassNames_T retVal = null;
        Message ret = null;
        MessageMethodCall msgMethod = new MessageMethodCall();
        // Two-parameter methods join each fully qualified type with "_" in declaration order:
        // name_TypeOfTrServ_TypeOfT.
        msgMethod.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try {
            // Arguments are pushed in parameter order, trServ before t, which must match the order
            // implied by the method name above. If the first push throws, the second is skipped,
            // and the message goes out with fewer arguments.
            msgMethod.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, trServ);
            msgMethod.getArgs().pushInterface(this.getIPCSession(), IConfigTransaction.class, t);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msgMethod.setServantId(this.getIPCId());
        Long recipient = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient != null) {
            msgMethod.setReceiverRecipientId(recipient);
        }
        Recipient rec = this.registerRecipientIPC();
        try {
            ret = rec.sendMessage(msgMethod);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Unregister recipient anyway.
            this.unregisterRecipientIPC(rec);
        }
        if (ret != null) {
            if (ret.getType() == MessageType.ReturnValue) {
                try {
                    // The transactional instance is decoded as an interface reference of type
                    // IClassNames_T, so later calls on it also go over this session.
                    retVal = ((MessageReturnValue) ret).getArgs().popInterface(this.getIPCSession(), IClassNames_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (ret.getType() == MessageType.Exception) {
                if (((MessageException) ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) ret).getInfo());
                } else if (((MessageException) ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) ret).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {
        }
        return retVal;
    }

    /**
     * Fetches the servant's node as an IGenericNode reference; it declares no checked exception,
     * so only a remote IPCException is turned into a throw.
     */
    public IGenericNode getGenericNode() {
        if (!this.getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        }
        IGenericNode retVal = null;
        Message ret = null;
        MessageMethodCall msgMethod = new MessageMethodCall();
        msgMethod.setMethodName("getGenericNode");
        msgMethod.setServantId(this.getIPCId());
        Long recipient = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient != null) {
            msgMethod.setReceiverRecipientId(recipient);
        }
        Recipient rec = this.registerRecipientIPC();
        try {
            ret = rec.sendMessage(msgMethod);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Unregister recipient anyway.
            this.unregisterRecipientIPC(rec);
        }
        if (ret != null) {
            if (ret.getType() == MessageType.ReturnValue) {
                try {
                    retVal = ((MessageReturnValue) ret).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (ret.getType() == MessageType.Exception) {
                // Any remote exception other than IPCException is ignored here, and the method
                // returns null.
                if (((MessageException) ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) ret).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1L) {
        }
        return retVal;
    }
}
