/*
 * Forwards each call on a plugin-list configuration interface to a remote servant over an IPC
 * session, so a caller in this process can read and edit the list as if it were local. Every
 * method follows the same sequence: refuse if the session is disconnected, build a
 * MessageMethodCall naming the remote method and servant, pack any argument, route it to the
 * current thread's recipient if one is recorded, send it through a recipient registered just for
 * this call, release that recipient, then turn the reply into a return value or a rethrown
 * exception. The class declares no fields of its own and relies on the session and servant id
 * handed to ProxyObject.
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
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements IPluginList_T with one explicit marshalling block per method; since the blocks share
 * no helper, a change to the call or reply handling has to be made in each of them.
 */
public class IPluginList_TProxy extends ProxyObject implements com.bridelin.client.drive.service.config.global.IPluginList_T {

    /**
     * ses is the session every method later checks and sends through, and servantId identifies the
     * remote object; both go straight to ProxyObject, and the methods below reach them only
     * through getIPCSession() and getIPCId().
     */
    public IPluginList_TProxy(Session ses, Long servantId) {
        super(ses, servantId);
    }
    /**
     * Returns the list's value as a plain Object decoded from the reply with popObject; it yields
     * null when the reply is missing, when decoding fails, or when the servant answers with an
     * exception other than IPCException, since no JConfException is declared here.
     */
    public Object getValue() {
        // Checked before anything is built or registered, so a disconnected session costs no
        // recipient; IPCException must be unchecked, because getValue declares no throws clause
        // yet throws it.
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method Object getValue(). Client is not connected.");
        }
        MessageMethodCall mgc = new MessageMethodCall();
        // The string is the name the servant dispatches on; methods without parameters send the
        // bare name, while those with parameters append a type suffix, as setValue_Object below
        // shows.
        mgc.setMethodName("getValue");
        
        mgc.setServantId(this.getIPCId());
        // The session keeps a map from thread id to recipient id; if the calling thread has an
        // entry, for example thread 17 mapped to recipient 4, the call is addressed to recipient
        // 4, and otherwise no receiver recipient id is set on the message.
        Long lMethodRecipientID = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (lMethodRecipientID != null)
            mgc.setReceiverRecipientId(lMethodRecipientID);

        // A fresh recipient is registered for this single call and carries the outgoing message;
        // it has to be released on every path, which the finally block below ensures.
        Recipient t = registerRecipientIPC();
        Message m = null;
        Object result = null;
        try {
            // sendMessage hands back the reply message; its only checked failure here is an
            // interrupt of the waiting thread.
            m = t.sendMessage(mgc);
        } catch (InterruptedException ex) {
            // The interrupt is logged at SEVERE and rethrown wrapped in IPCException, so callers
            // see the same unchecked type as for a disconnected session.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Runs whether sendMessage returned or was interrupted, so the recipient is
            // unregistered before the reply is examined.
            unregisterRecipientIPC(t);
        }

        // A null reply is treated like an empty answer: neither branch runs and null is returned.
        if (m != null) {
            if (m.getType() == MessageType.ReturnValue) {
                
                try {
                    // The return value is popped from the reply's argument list using the session;
                    // if decoding throws MessageTransportException it is only logged and result
                    // stays null.
                    result = ((MessageReturnValue) m).getArgs().popObject(this.getIPCSession());
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (m.getType() == MessageType.Exception) {
                // Remote failures arrive as a message carrying the exception's interface name and
                // info text; only an exact match on the fully qualified IPCException name is
                // rethrown locally, with the info as its message.
                if (((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) m).getInfo());
                }
            }
        }
        // Null here can mean a genuine null value, a null reply, a decoding failure, or an
        // unmatched remote exception; the return value alone does not tell these apart.
        return result;
    }

    /**
     * Sends v as the new value; the servant's outcome is observed only through exception replies,
     * because this void call never reads a ReturnValue message.
     */
    public void setValue(Object v) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
        }
        MessageMethodCall mgc = new MessageMethodCall();
        // The _Object suffix records the parameter type in the dispatch name, so the servant can
        // tell this call from others sharing the base name.
        mgc.setMethodName("setValue_Object");
        
        try {
            // pushObject is given the session, unlike pushStringVal used for strings; a
            // MessageTransportException is logged under this class's own logger and the call is
            // still sent.
            mgc.getArgs().pushObject(this.getIPCSession(), v);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mgc.setServantId(this.getIPCId());
        Long lMethodRecipientID = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (lMethodRecipientID != null)
            mgc.setReceiverRecipientId(lMethodRecipientID);

        Recipient t = registerRecipientIPC();
        Message m = null;
        try {
            m = t.sendMessage(mgc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(t);
        }

        // Only exception replies matter for a void method; a null reply or any other message type
        // falls through and the method returns normally.
        if (m != null && m.getType() == MessageType.Exception) {
            if (((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) m).getInfo());
            }
            // JConfException is mapped because setValue declares it; the two checks are
            // independent, so an unknown interface name matches neither and nothing is thrown.
            if (((MessageException) m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                throw new JConfException(((MessageException) m).getInfo());
            }
        }
    }

    /**
     * Asks the servant for the enclosing global settings node and decodes it as IGlobalSettings_T;
     * both IPCException and JConfException replies are rethrown.
     */
    public com.bridelin.client.drive.service.config.global.IGlobalSettings_T getParent() throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IGlobalSettings_T getParent(). Client is not connected.");
        }
        MessageMethodCall mgc = new MessageMethodCall();
        mgc.setMethodName("getParent");
        
        mgc.setServantId(this.getIPCId());
        Long lMethodRecipientID = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (lMethodRecipientID != null)
            mgc.setReceiverRecipientId(lMethodRecipientID);

        Recipient t = registerRecipientIPC();
        Message m = null;
        com.bridelin.client.drive.service.config.global.IGlobalSettings_T result = null;
        try {
            m = t.sendMessage(mgc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(t);
        }

        if (m != null) {
            if (m.getType() == MessageType.ReturnValue) {
                
                try {
                    // popInterface is given the expected interface class so the decoded object
                    // matches the declared type of result without a cast.
                    result = ((MessageReturnValue) m).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IGlobalSettings_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (m.getType() == MessageType.Exception) {
                if (((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) m).getInfo());
                }
                // Tested after the IPCException check; a reply naming JConfException becomes a
                // local JConfException carrying the servant's info text.
                if (((MessageException) m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) m).getInfo());
                }
            }
        }
        return result;
    }

    /**
     * Fetches the IClassNames_T node from the servant; since no JConfException is declared, a
     * JConfException reply is not matched and the method returns null instead of throwing.
     */
    public com.bridelin.client.drive.service.config.global.IClassNames_T getClassNames_T() {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IClassNames_T getClassNames_T(). Client is not connected.");
        }
        MessageMethodCall mgc = new MessageMethodCall();
        mgc.setMethodName("getClassNames_T");
        
        mgc.setServantId(this.getIPCId());
        Long lMethodRecipientID = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (lMethodRecipientID != null)
            mgc.setReceiverRecipientId(lMethodRecipientID);

        Recipient t = registerRecipientIPC();
        Message m = null;
        com.bridelin.client.drive.service.config.global.IClassNames_T result = null;
        try {
            m = t.sendMessage(mgc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(t);
        }

        if (m != null) {
            if (m.getType() == MessageType.ReturnValue) {
                
                try {
                    result = ((MessageReturnValue) m).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IClassNames_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (m.getType() == MessageType.Exception) {
                if (((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) m).getInfo());
                }
            }
        }
        return result;
    }

    /**
     * Looks up a single list element by the desc string; the proxy does no matching itself and
     * returns whatever node the servant's reply decodes to, or null.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
        }
        MessageMethodCall mgc = new MessageMethodCall();
        mgc.setMethodName("findListElement_string");
        
        try {
            // Strings are packed with pushStringVal, which takes no session, unlike object and
            // interface arguments; a packing failure is logged and the call still goes out.
            mgc.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mgc.setServantId(this.getIPCId());
        Long lMethodRecipientID = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (lMethodRecipientID != null)
            mgc.setReceiverRecipientId(lMethodRecipientID);

        Recipient t = registerRecipientIPC();
        Message m = null;
        com.bridelin.client.jconf.api.ITransactionalGenericNode result = null;
        try {
            m = t.sendMessage(mgc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(t);
        }

        if (m != null) {
            if (m.getType() == MessageType.ReturnValue) {
                
                try {
                    // The single found element is decoded with popInterface, whereas the find-by
                    // methods below decode arrays.
                    result = ((MessageReturnValue) m).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (m.getType() == MessageType.Exception) {
                if (((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) m).getInfo());
                }
                if (((MessageException) m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) m).getInfo());
                }
            }
        }
        return result;
    }

    /**
     * Sends desc under findListElementsByRegEx_string; any pattern handling happens on the servant
     * side, and the matches come back as an array.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        MessageMethodCall mgc = new MessageMethodCall();
        mgc.setMethodName("findListElementsByRegEx_string");
        
        try {
            mgc.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mgc.setServantId(this.getIPCId());
        Long lMethodRecipientID = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (lMethodRecipientID != null)
            mgc.setReceiverRecipientId(lMethodRecipientID);

        Recipient t = registerRecipientIPC();
        Message m = null;
        com.bridelin.client.jconf.api.ITransactionalGenericNode[] result = null;
        try {
            m = t.sendMessage(mgc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(t);
        }

        if (m != null) {
            if (m.getType() == MessageType.ReturnValue) {
                
                try {

                    // popInterfaceArray decodes the reply as an array of
                    // ITransactionalGenericNode; if it fails, result stays null rather than
                    // becoming an empty array.
                    result = ((MessageReturnValue) m).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (m.getType() == MessageType.Exception) {
                if (((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) m).getInfo());
                }
                if (((MessageException) m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) m).getInfo());
                }
            }
        }
        return result;
    }

    /**
     * Same call shape as findListElementsByRegEx, differing only in the dispatch name
     * findListElementsByDesc_string, so both send desc unchanged and decode an array reply the
     * same way.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
        MessageMethodCall mgc = new MessageMethodCall();
        mgc.setMethodName("findListElementsByDesc_string");
        
        try {
            mgc.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mgc.setServantId(this.getIPCId());
        Long lMethodRecipientID = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (lMethodRecipientID != null)
            mgc.setReceiverRecipientId(lMethodRecipientID);

        Recipient t = registerRecipientIPC();
        Message m = null;
        com.bridelin.client.jconf.api.ITransactionalGenericNode[] result = null;
        try {
            m = t.sendMessage(mgc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(t);
        }

        if (m != null) {
            if (m.getType() == MessageType.ReturnValue) {
                
                try {

                    result = ((MessageReturnValue) m).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (m.getType() == MessageType.Exception) {
                if (((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) m).getInfo());
                }
                if (((MessageException) m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) m).getInfo());
                }
            }
        }
        return result;
    }

    /**
     * Returns the list elements as an array decoded from the reply; with no JConfException
     * declared, only an IPCException reply is rethrown and any other exception reply yields null.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
        }
        MessageMethodCall mgc = new MessageMethodCall();
        mgc.setMethodName("getElementsInArray");
        
        mgc.setServantId(this.getIPCId());
        Long lMethodRecipientID = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (lMethodRecipientID != null)
            mgc.setReceiverRecipientId(lMethodRecipientID);

        Recipient t = registerRecipientIPC();
        Message m = null;
        com.bridelin.client.jconf.api.ITransactionalGenericNode[] result = null;
        try {
            m = t.sendMessage(mgc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(t);
        }

        if (m != null) {
            if (m.getType() == MessageType.ReturnValue) {
                
                try {

                    result = ((MessageReturnValue) m).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (m.getType() == MessageType.Exception) {
                if (((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) m).getInfo());
                }
            }
        }
        return result;
    }

    /**
     * Asks the servant for a new list element and returns it; this overload sends the bare name
     * addNewListElement with no arguments.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
        }
        MessageMethodCall mgc = new MessageMethodCall();
        mgc.setMethodName("addNewListElement");
        
        mgc.setServantId(this.getIPCId());
        Long lMethodRecipientID = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (lMethodRecipientID != null)
            mgc.setReceiverRecipientId(lMethodRecipientID);

        Recipient t = registerRecipientIPC();
        Message m = null;
        com.bridelin.client.jconf.api.ITransactionalGenericNode result = null;
        try {
            m = t.sendMessage(mgc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(t);
        }

        if (m != null) {
            if (m.getType() == MessageType.ReturnValue) {
                
                try {
                    // A ReturnValue reply means the servant completed the call, so a decoding
                    // failure here returns null even though the servant's side has already run.
                    result = ((MessageReturnValue) m).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (m.getType() == MessageType.Exception) {
                if (((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) m).getInfo());
                }
                if (((MessageException) m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) m).getInfo());
                }
            }
        }
        return result;
    }

    /**
     * Variant that passes guid to the servant; its dispatch name addNewListElement_string keeps it
     * apart from the no-argument overload, which uses the bare name addNewListElement.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
        }
        MessageMethodCall mgc = new MessageMethodCall();
        mgc.setMethodName("addNewListElement_string");
        
        try {
            mgc.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mgc.setServantId(this.getIPCId());
        Long lMethodRecipientID = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (lMethodRecipientID != null)
            mgc.setReceiverRecipientId(lMethodRecipientID);

        Recipient t = registerRecipientIPC();
        Message m = null;
        com.bridelin.client.jconf.api.ITransactionalGenericNode result = null;
        try {
            m = t.sendMessage(mgc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(t);
        }

        if (m != null) {
            if (m.getType() == MessageType.ReturnValue) {
                
                try {
                    result = ((MessageReturnValue) m).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (m.getType() == MessageType.Exception) {
                if (((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) m).getInfo());
                }
                if (((MessageException) m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) m).getInfo());
                }
            }
        }
        return result;
    }

    /**
     * Asks the servant to remove el; el is packed as an interface reference through the session,
     * the same kind of value the lookup methods decode from replies.
     */
    public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
        }
        MessageMethodCall mgc = new MessageMethodCall();
        // For interface-typed parameters the suffix is the fully qualified interface name rather
        // than a short word like string or Object.
        mgc.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
        
        try {
            // pushInterface takes the session and the interface class, mirroring popInterface on
            // the reply side.
            mgc.getArgs().pushInterface(this.getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mgc.setServantId(this.getIPCId());
        Long lMethodRecipientID = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (lMethodRecipientID != null)
            mgc.setReceiverRecipientId(lMethodRecipientID);

        Recipient t = registerRecipientIPC();
        Message m = null;
        try {
            m = t.sendMessage(mgc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(t);
        }

        // As in setValue, only exception replies are checked; a removal has no return value to
        // decode.
        if (m != null && m.getType() == MessageType.Exception) {
            if (((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) m).getInfo());
            }
            if (((MessageException) m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                throw new JConfException(((MessageException) m).getInfo());
            }
        }
    }

    /**
     * Fetches getGenericNode from the servant and decodes the reply as ITransactionalGenericNode;
     * like getValue and getClassNames_T, it maps only IPCException replies.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
        }
        MessageMethodCall mgc = new MessageMethodCall();
        mgc.setMethodName("getGenericNode");
        
        mgc.setServantId(this.getIPCId());
        Long lMethodRecipientID = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (lMethodRecipientID != null)
            mgc.setReceiverRecipientId(lMethodRecipientID);

        Recipient t = registerRecipientIPC();
        Message m = null;
        com.bridelin.client.jconf.api.ITransactionalGenericNode result = null;
        try {
            m = t.sendMessage(mgc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(t);
        }

        if (m != null) {
            if (m.getType() == MessageType.ReturnValue) {
                
                try {
                    result = ((MessageReturnValue) m).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (m.getType() == MessageType.Exception) {
                if (((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) m).getInfo());
                }
            }
        }
        // result is null unless a ReturnValue arrived and popInterface succeeded.
        return result;
    }

}
