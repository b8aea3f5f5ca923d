/*
 * Forwards each call on a configuration node, which holds a boolean value and a list of generic
 * child nodes, to a remote servant over the IPC session. Every method follows the same path. It
 * checks that the session is connected and builds a MessageMethodCall with a wire method name and
 * this proxy's servant id. It marshals any arguments and addresses the call to the calling
 * thread's recipient if the session has one. It then sends the call through a recipient that is
 * registered only for that call, and unmarshals the reply or turns a remote exception back into a
 * local one. The only state used is the session and id inherited from ProxyObject.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IContextMenu_T;
import com.bridelin.client.drive.service.config.global.IDisableContextMenu_T;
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
 * Holds no fields of its own, so one instance can be shared by threads as far as the inherited
 * session allows; each call builds its own message and recipient.
 */
public class IDisableContextMenu_TProxy extends ProxyObject implements IDisableContextMenu_T {

    /**
     * Hands the session and the remote object id to ProxyObject; every method below reads them
     * back through getIPCSession and getIPCId.
     */
    public IDisableContextMenu_TProxy(Session session, Long objectId) {
        super(session, objectId);
    }

    /**
     * Sends "getValue" with no arguments and pops a boolean from the reply. The result stays false
     * when no reply arrives, when the boolean cannot be read, or when the remote side answers with
     * an exception of any type other than IPCException. The method declares no JConfException, so
     * that is the only remote exception it re-raises.
     */
    public boolean getValue() {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method boolean getValue(). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("getValue");
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        // A fresh recipient is registered for this single call and carries the outgoing message;
        // the finally block below releases it whatever happens.
        Recipient r = registerRecipientIPC();
        boolean ret = false;
        Message retVal = null;
        try {
            // sendMessage may be interrupted, so it can throw InterruptedException; that is logged
            // and rethrown wrapped in an unchecked IPCException, so callers never see a checked
            // interrupt.
            retVal = r.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }
        // A null reply is not an error here: the method simply returns its default value.
        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    // If the boolean cannot be popped, the MessageTransportException is only
                    // logged and ret keeps its initial false.
                    ret = ((MessageReturnValue) retVal).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                // Exceptions are matched by the fully qualified interface name carried in the
                // message. A name that matches nothing is ignored, and the method returns normally
                // with false.
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return ret;

    }

    /**
     * Sends the new value under the wire name "setValue_boolean". The argument type is appended to
     * the method name, so overloads can be told apart on the wire. A ReturnValue reply means
     * success and carries nothing to read. Remote IPCException and JConfException are re-raised
     * locally with the remote info text.
     */
    public void setValue(boolean v) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method void setValue(boolean v). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("setValue_boolean");
        try {
            // A failure to marshal the boolean is only logged, and execution continues, so the
            // call is still sent after it.
            callMessage.getArgs().pushBooleanVal(v);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = r.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }
        if (retVal != null) {
            // The void call expects an empty ReturnValue; its mere arrival is the acknowledgement.
            if (retVal.getType() == MessageType.ReturnValue) {
                //do nothing
            } else if (retVal.getType() == MessageType.Exception) {
                // Two names are mapped: IPCException becomes an unchecked local IPCException, and
                // JConfException becomes the checked exception this method declares. Any other
                // remote exception type falls through and the method returns as if it had
                // succeeded.
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                } else if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return;

    }

    /**
     * Asks the servant for its parent and pops the reply as an IContextMenu_T interface reference,
     * resolved against this session. Returns null if the reply is missing, cannot be read, or is
     * an unmapped exception.
     */
    public IContextMenu_T getParent() throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IContextMenu_T getParent(). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("getParent");
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        IContextMenu_T ret = null;
        Message retVal = null;
        try {
            retVal = r.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }
        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface takes the session and the expected interface class so that the
                    // reference in the reply can be turned into an object of that type for this
                    // session.
                    ret = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IContextMenu_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                } else if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return ret;

    }

    /**
     * Looks up one list element by a description string, sent under "findListElement_string". The
     * single string argument is pushed before the servant id is set; the order does not matter to
     * the message, only that both are in place before sendMessage.
     */
    public ITransactionalGenericNode findListElement(java.lang.String desc) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("findListElement_string");
        try {
            callMessage.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        ITransactionalGenericNode ret = null;
        Message retVal = null;
        try {
            retVal = r.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }
        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    // A missing or unreadable reply leaves ret null, which a caller cannot tell
                    // apart from the servant finding no element.
                    ret = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                } else if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return ret;

    }

    /**
     * Same shape as findListElementsByDesc. The two calls differ only in the wire name
     * "findListElementsByRegEx_string", which selects which servant method interprets the desc
     * string.
     */
    public ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String desc) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("findListElementsByRegEx_string");
        try {
            callMessage.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        ITransactionalGenericNode[] ret = null;
        Message retVal = null;
        try {
            retVal = r.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }
        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    // popInterfaceArray reads a whole array of interface references from the
                    // reply; on failure the result stays null, not an empty array.
                    ret = ((MessageReturnValue) retVal).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                } else if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return ret;

    }

    /**
     * Sends desc under "findListElementsByDesc_string" and returns the matching elements as an
     * array of ITransactionalGenericNode, or null when the reply is missing, unreadable, or an
     * unmapped exception.
     */
    public ITransactionalGenericNode[] findListElementsByDesc(java.lang.String desc) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("findListElementsByDesc_string");
        try {
            callMessage.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        ITransactionalGenericNode[] ret = null;
        Message retVal = null;
        try {
            retVal = r.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }
        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) retVal).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                } else if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return ret;

    }

    /**
     * Fetches every list element as an array in one round trip, with no arguments. Like getValue,
     * it declares no JConfException, so only a remote IPCException is re-raised.
     */
    public ITransactionalGenericNode[] getElementsInArray() {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("getElementsInArray");
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        ITransactionalGenericNode[] ret = null;
        Message retVal = null;
        try {
            retVal = r.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }
        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) retVal).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return ret;

    }

    /**
     * The no-argument overload goes out as plain "addNewListElement", and the overload taking a
     * guid goes out as "addNewListElement_string". For example, calling addNewListElement("x")
     * sends the second name with one string argument, "x", pushed on the message. The new element
     * comes back as an interface reference.
     */
    public ITransactionalGenericNode addNewListElement() throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("addNewListElement");
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        ITransactionalGenericNode ret = null;
        Message retVal = null;
        try {
            retVal = r.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }
        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    // A successful reply carries the created element as an interface reference.
                    ret = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                } else if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return ret;

    }

    /**
     * Adds an element under a caller-supplied guid. The guid travels as the only string argument,
     * and the created element is returned the same way as in the no-argument overload.
     */
    public ITransactionalGenericNode addNewListElement(java.lang.String guid) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("addNewListElement_string");
        try {
            // The push happens before the servant id and receiver are set; a marshalling failure
            // here is only logged and the call proceeds.
            callMessage.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        ITransactionalGenericNode ret = null;
        Message retVal = null;
        try {
            retVal = r.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }
        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                } else if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return ret;

    }

    /**
     * Removes a list element by sending the element itself as an interface reference. The wire
     * name carries the full parameter type,
     * "removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode", as the suffix.
     */
    public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
        try {
            // pushInterface is given the session and the declared interface type along with el so
            // that the element can be written into the message as an interface reference.
            callMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = r.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }
        if (retVal != null) {
            // A void call expects an empty ReturnValue, so nothing is popped; any remote exception
            // other than the two mapped names is ignored and the method returns normally.
            if (retVal.getType() == MessageType.ReturnValue) {
                //do nothing
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                } else if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return;

    }

    /**
     * Returns the remote side's generic node view as an ITransactionalGenericNode, or null when
     * the reply is missing or cannot be read. With no JConfException declared, only a remote
     * IPCException is re-raised.
     */
    public ITransactionalGenericNode getGenericNode() {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("getGenericNode");
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        ITransactionalGenericNode ret = null;
        Message retVal = null;
        try {
            retVal = r.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }
        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    // The same session-bound popInterface as in the other single-element getters;
                    // a MessageTransportException is logged and null is returned.
                    ret = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return ret;

    }
}
