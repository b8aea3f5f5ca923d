/*
 * Client-side stub that forwards each IPassword call to a remote servant over an IPC session, then
 * turns the reply back into a Java value or exception. Every method takes the same path: refuse if
 * the session is disconnected, build a MessageMethodCall whose name encodes the parameter types,
 * push the arguments, address the call to this proxy's servant id, and tag it with the calling
 * thread's recipient if one is mapped. It then sends through a freshly registered Recipient, which
 * a finally block unregisters. A ReturnValue reply is popped as a string, interface or interface
 * array; an Exception reply is rethrown according to its interface name.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IPassword;
import com.bridelin.client.drive.service.config.global.IPassword_T;
import com.bridelin.client.drive.service.config.global.IReporting;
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
 * Implements IPassword only by delegation: no method computes a result locally, so the remote
 * method names and argument order written here must stay in step with what the servant dispatches
 * on.
 */
public class IPasswordProxy extends ProxyObject implements IPassword {

    /**
     * The session and servant id are handed to ProxyObject; every method below reads them back
     * through getIPCSession and getIPCId instead of keeping its own copy.
     */
    public IPasswordProxy(Session s, Long ipcId) {
        super(s, ipcId);
    }

    /*
     * String getValue()
     */
    public String getValue() {
        // The connection is checked before any message is built, so a disconnected session fails
        // at once. getValue has no throws clause yet throws IPCException here, which shows
        // IPCException is unchecked.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "String getValue(). Client is not connected.");
        }
        MessageMethodCall mc = new MessageMethodCall();
        // A bare name with no suffix marks a parameterless remote method; methods with parameters
        // append their types, as in setValue_string below.
        mc.setMethodName("getValue");
        mc.setServantId(getIPCId());

        // The session keeps a map from thread id to recipient id. If the calling thread has an
        // entry, that id is attached to the call as the receiver recipient; a thread without an
        // entry sends the call untagged.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            mc.setReceiverRecipientId(recipientId);
        }
        // A recipient is registered for this single call and is unregistered in the finally block
        // below, so it is released whether the send returns normally or is interrupted.
        Recipient rec = registerRecipientIPC();
        // Starts as the empty string, so getValue returns "" whenever no string is decoded: a null
        // reply, a reply that fails to decode, or an Exception reply whose interface name is not
        // the IPCException one.
        String returnValue = "";
        Message msg = null;
        try {
            // sendMessage can throw InterruptedException, so the calling thread waits here for the
            // servant's reply message.
            msg = rec.sendMessage(mc);
        } catch (InterruptedException ie) {
            // The interrupt is logged under ProxyObject's logger and wrapped in IPCException; the
            // finally block still unregisters the recipient before that exception leaves the
            // method.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
            throw new IPCException(ie);
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (msg != null) {
            // The reply is dispatched on its MessageType. Only ReturnValue and Exception are
            // handled, so a reply of any other type leaves the initial value in place.
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // Pops one string argument from the reply's argument list. A
                    // MessageTransportException here is logged, and returnValue keeps "".
                    returnValue = ((MessageReturnValue) msg).getArgs().popStringVal();
                } catch (MessageTransportException mte) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }
            } else if (msg.getType() == MessageType.Exception) {
                // Only the IPCException interface name is mapped, in line with getValue declaring
                // no checked exception. The remote text from getInfo is passed to the new
                // exception.
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) msg).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
        }
        return returnValue;
    }

    /*
     * void setValue(String s)
     */
    public void setValue(String s) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "void setValue(String v). Client is not connected.");
        }
        MessageMethodCall mc = new MessageMethodCall();
        // The "_string" suffix records the single String parameter in the remote name. The same
        // scheme keeps addNewListElement and addNewListElement_string apart further down.
        mc.setMethodName("setValue_string");
        try {
            mc.getArgs().pushStringVal(s);
        } catch (MessageTransportException mte) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
        }
        mc.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            mc.setReceiverRecipientId(recipientId);
        }
        Recipient rec = registerRecipientIPC();
        Message msg = null;
        try {
            msg = rec.sendMessage(mc);
        } catch (InterruptedException ie) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
            throw new IPCException(ie);
        } finally {
            unregisterRecipientIPC(rec);
        }

        // A void call inspects the reply only for an Exception, so a ReturnValue or null reply
        // ends the method normally. Both interface names are mapped, and the JConfException one
        // becomes the checked exception this method declares.
        if ((msg != null) && (msg.getType() == MessageType.Exception)) {
            if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) msg).getInfo());
            } else if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                throw new JConfException(((MessageException) msg).getInfo());
            }
        }

        if (getIPCId() == -1) {
        }
    }

    /*
     * com.bridelin.client.drive.service.config.global.IReporting getParent()
     */
    public IReporting getParent() throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.global.IReporting getParent(). Client is not connected.");
        }
        MessageMethodCall mc = new MessageMethodCall();
        mc.setMethodName("getParent");
        mc.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            mc.setReceiverRecipientId(recipientId);
        }
        Recipient rec = registerRecipientIPC();
        // Stays null unless a ReturnValue is decoded, so getParent returns null for a missing
        // reply, a decode failure or an exception name that is not mapped.
        IReporting returnValue = null;

        Message msg = null;
        try {
            msg = rec.sendMessage(mc);
        } catch (InterruptedException ie) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
            throw new IPCException(ie);
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface receives the session as well as the expected type, so the
                    // interface reference in the reply is resolved against this same session and
                    // typed as IReporting.
                    returnValue = ((MessageReturnValue) msg).getArgs().popInterface(getIPCSession(), IReporting.class);
                } catch (MessageTransportException mte) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }
            } else if (msg.getType() == MessageType.Exception) {


                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) msg).getInfo());
                } else if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) msg).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
        }
        return returnValue;
    }

    /*
     * com.bridelin.client.jconf.api.IGenericNode findListElement( String str )
     */
    public IGenericNode findListElement(String kvp) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
        }
        MessageMethodCall mc = new MessageMethodCall();
        mc.setMethodName("findListElement_string");
        try {
            mc.getArgs().pushStringVal(kvp);
        } catch (MessageTransportException mte) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
        }
        mc.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            mc.setReceiverRecipientId(recipientId);
        }
        Recipient rec = registerRecipientIPC();
        IGenericNode returnValue = null;

        Message msg = null;
        try {
            msg = rec.sendMessage(mc);
        } catch (InterruptedException ie) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
            throw new IPCException(ie);
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes a single node reference; the method returns null if none is decoded.
                    returnValue = ((MessageReturnValue) msg).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException mte) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }
            } else if (msg.getType() == MessageType.Exception) {


                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) msg).getInfo());
                } else if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) msg).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
        }
        return returnValue;

    }

    /*
     * com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx( String str )
     */
    public IGenericNode[] findListElementsByRegEx(String kvp) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        MessageMethodCall mc = new MessageMethodCall();
        // Encoded the same way as findListElement, one string argument. Only the remote name
        // differs, so the name string alone selects which lookup the servant runs.
        mc.setMethodName("findListElementsByRegEx_string");
        try {
            mc.getArgs().pushStringVal(kvp);
        } catch (MessageTransportException mte) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
        }
        mc.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            mc.setReceiverRecipientId(recipientId);
        }
        Recipient rec = registerRecipientIPC();
        IGenericNode[] returnValue = null;

        Message msg = null;
        try {
            msg = rec.sendMessage(mc);
        } catch (InterruptedException ie) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
            throw new IPCException(ie);
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // popInterfaceArray decodes an array of node references against the session.
                    // If no ReturnValue is decoded, returnValue stays null rather than an empty
                    // array, so callers must null-check it before iterating.
                    returnValue = ((MessageReturnValue) msg).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException mte) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }
            } else if (msg.getType() == MessageType.Exception) {


                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) msg).getInfo());
                } else if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) msg).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
        }
        return returnValue;

    }

    /*
     * com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc( String str )
     */
    public IGenericNode[] findListElementsByDesc(String str) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
        MessageMethodCall mc = new MessageMethodCall();
        // This is the third lookup that sends a single string under a "_string" name. The three
        // differ only in this literal, so a wrong name here reaches a different remote method with
        // the same argument.
        mc.setMethodName("findListElementsByDesc_string");
        try {
            mc.getArgs().pushStringVal(str);
        } catch (MessageTransportException mte) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
        }
        mc.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            mc.setReceiverRecipientId(recipientId);
        }
        Recipient rec = registerRecipientIPC();
        IGenericNode[] returnValue = null;

        Message msg = null;
        try {
            msg = rec.sendMessage(mc);
        } catch (InterruptedException ie) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
            throw new IPCException(ie);
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // As in findListElementsByRegEx, a null reply or decode failure yields a null
                    // array, not an empty one.
                    returnValue = ((MessageReturnValue) msg).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException mte) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }
            } else if (msg.getType() == MessageType.Exception) {


                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) msg).getInfo());
                } else if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) msg).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
        }
        return returnValue;

    }

    /*
     * com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
     */
    public IGenericNode[] getElementsInArray() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
        }
        MessageMethodCall mc = new MessageMethodCall();
        mc.setMethodName("getElementsInArray");
        mc.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            mc.setReceiverRecipientId(recipientId);
        }
        Recipient rec = registerRecipientIPC();
        IGenericNode[] returnValue = null;

        Message msg = null;
        try {
            msg = rec.sendMessage(mc);
        } catch (InterruptedException ie) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
            throw new IPCException(ie);
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // An array reply is decoded against the session, the same as the two find-by
                    // methods. Here too, a missing or undecodable reply returns null.
                    returnValue = ((MessageReturnValue) msg).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException mte) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }
            } else if (msg.getType() == MessageType.Exception) {
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) msg).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
        }
        return returnValue;
    }

    /*
     * com.bridelin.client.jconf.api.IGenericNode addNewListElement()
     */
    public IGenericNode addNewListElement() throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
        }
        MessageMethodCall mc = new MessageMethodCall();
        // Sent without a suffix, while the guid overload below sends addNewListElement_string. The
        // suffix is what tells the two Java overloads apart on the wire.
        mc.setMethodName("addNewListElement");
        mc.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            mc.setReceiverRecipientId(recipientId);
        }
        Recipient rec = registerRecipientIPC();
        IGenericNode returnValue = null;

        Message msg = null;
        try {
            msg = rec.sendMessage(mc);
        } catch (InterruptedException ie) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
            throw new IPCException(ie);
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // The node the servant created comes back as an interface reference resolved
                    // in this session; null is returned if nothing is decoded.
                    returnValue = ((MessageReturnValue) msg).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException mte) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }
            } else if (msg.getType() == MessageType.Exception) {


                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) msg).getInfo());
                } else if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) msg).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return returnValue;
    }

    /*
     * com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid)
     */
    public IGenericNode addNewListElement(String guid) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
        }
        MessageMethodCall mc = new MessageMethodCall();
        // The guid travels as a plain string argument under the "_string" name, so the servant
        // receives one value after this name and none after the parameterless name above.
        mc.setMethodName("addNewListElement_string");
        try {
            mc.getArgs().pushStringVal(guid);
        } catch (MessageTransportException mte) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
        }
        mc.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            mc.setReceiverRecipientId(recipientId);
        }
        Recipient rec = registerRecipientIPC();
        IGenericNode returnValue = null;

        Message msg = null;
        try {
            msg = rec.sendMessage(mc);
        } catch (InterruptedException ie) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
            throw new IPCException(ie);
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    returnValue = ((MessageReturnValue) msg).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException mte) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }
            } else if (msg.getType() == MessageType.Exception) {
                // Both mapped exception names are checked in order. The IPCException one is tested
                // first, and an unmatched name falls through to return null.
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) msg).getInfo());
                } else if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) msg).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
        }
        return returnValue;
    }

    /*
     * void removeListElement(com.bridelin.client.jconf.api.IGenericNode el)
     */
    public void removeListElement(IGenericNode el) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
        }
        MessageMethodCall mc = new MessageMethodCall();
        // The suffix spells out the fully qualified parameter type as a string literal, so it
        // would not follow a rename or move of IGenericNode on its own.
        mc.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        try {
            // el is pushed through pushInterface with the session and its declared type, so it is
            // encoded as an interface reference in this session rather than as a string.
            mc.getArgs().pushInterface(getIPCSession(), IGenericNode.class, el);
        } catch (MessageTransportException mte) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
        }
        mc.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            mc.setReceiverRecipientId(recipientId);
        }
        Recipient rec = registerRecipientIPC();
        Message msg = null;
        try {
            msg = rec.sendMessage(mc);
        } catch (InterruptedException ie) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
            throw new IPCException(ie);
        } finally {
            unregisterRecipientIPC(rec);
        }

        // The reply is treated as for setValue: only an Exception reply has an effect, and both
        // the IPCException and JConfException names are translated.
        if ((msg != null) && (msg.getType() == MessageType.Exception)) {
            if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) msg).getInfo());
            } else if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                throw new JConfException(((MessageException) msg).getInfo());
            }
        }

        if (getIPCId() == -1) {
        }
    }

    /*
     * com.bridelin.client.drive.service.config.global.IPassword_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node,
     * com.bridelin.client.jconf.api.IConfigTransaction t)
     */
    public IPassword_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.global.IPassword_T createTransactionalInstance"
                    + "(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
        }
        MessageMethodCall mc = new MessageMethodCall();
        // Two suffixes, one per parameter, in declaration order: the transactional node type
        // first, then the transaction type.
        mc.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try {
            // node is pushed before t. This order matches both the Java parameters and the suffix
            // order in the name, so swapping the two pushes would give the servant its arguments
            // in the wrong positions.
            mc.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);
            mc.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t);
        } catch (MessageTransportException mte) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
        }
        mc.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            mc.setReceiverRecipientId(recipientId);
        }
        Recipient rec = registerRecipientIPC();
        // Null until a reply is decoded; the same null fallback as the other interface-returning
        // methods.
        IPassword_T returnValue = null;

        Message msg = null;
        try {
            msg = rec.sendMessage(mc);
        } catch (InterruptedException ie) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
            throw new IPCException(ie);
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // The result is decoded as IPassword_T, not IPassword, so the expected class
                    // passed here must match the method's declared return type.
                    returnValue = ((MessageReturnValue) msg).getArgs().popInterface(getIPCSession(), IPassword_T.class);
                } catch (MessageTransportException mte) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }
            } else if (msg.getType() == MessageType.Exception) {
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) msg).getInfo());
                } else if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) msg).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
        }
        return returnValue;
    }

    /*
     * com.bridelin.client.jconf.api.IGenericNode getGenericNode()
     */
    public IGenericNode getGenericNode() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        }
        MessageMethodCall mc = new MessageMethodCall();
        mc.setMethodName("getGenericNode");
        mc.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            mc.setReceiverRecipientId(recipientId);
        }
        Recipient rec = registerRecipientIPC();
        IGenericNode returnValue = null;

        Message msg = null;
        try {
            msg = rec.sendMessage(mc);
        } catch (InterruptedException ie) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
            throw new IPCException(ie);
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // The node reference is resolved against the session, the same way as in
                    // getParent and the find methods.
                    returnValue = ((MessageReturnValue) msg).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException mte) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }
            } else if (msg.getType() == MessageType.Exception) {
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) msg).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
        }
        return returnValue;
    }
}
