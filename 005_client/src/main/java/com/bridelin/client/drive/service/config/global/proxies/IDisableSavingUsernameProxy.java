/*
 * Forwards every call on the IDisableSavingUsername interface to a remote object through the IPC
 * session held by the ProxyObject base class. Each method first checks that the session is
 * connected. It then builds a MessageMethodCall whose method-name key encodes the parameter types,
 * pushes the arguments, and addresses the call to this proxy's servant id and to the recipient id
 * bound to the calling thread, if there is one. A short-lived Recipient is registered, the message
 * is sent, and the Recipient is unregistered in a finally block. The reply is then either decoded
 * as a return value, with interface references rebuilt through the session, or turned back into a
 * local IPCException or JConfException by matching the remote exception's interface name.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IDisableSavingUsername;
import com.bridelin.client.drive.service.config.global.IDisableSavingUsername_T;
import com.bridelin.client.drive.service.config.global.IGlobalSettings;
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
 * Has no fields of its own. The session and object id given to the constructor are kept by
 * ProxyObject and read back through getIPCSession() and getIPCId() on every call, so all methods
 * share that single connection and servant identity.
 */
public class IDisableSavingUsernameProxy extends ProxyObject implements IDisableSavingUsername {

    /**
     * objectId identifies the servant on the remote side, and getIPCId() places it in every
     * outgoing call as the servant id. The session must be the one that owns that servant.
     */
    public IDisableSavingUsernameProxy(Session session, Long objectId) {
        super(session, objectId);
    }

    /**
     * Returns the remote boolean. If the reply is missing or cannot be decoded, or if it is an
     * exception whose interface name is not IPCException, the method returns false, which is the
     * initial value of ret.
     */
    public boolean getValue() {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            // The throw happens before any recipient is registered, so nothing needs to be
            // unregistered on this path.
            throw new IPCException("Can't call method boolean getValue(). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        // The servant dispatches on this key. Methods without parameters use the bare name, while
        // methods with parameters append a suffix for each parameter type, as in setValue_boolean
        // below.
        callMessage.setMethodName("getValue");
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        // Thread ids map to recipient ids in a table shared by the session. A call made from a
        // thread that has an entry is addressed to that recipient; otherwise the receiver
        // recipient id is left unset on the message.
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        // A new recipient is registered for each call to collect this call's reply. The finally
        // block unregisters it however sendMessage ends, so repeated calls do not pile up
        // registrations.
        Recipient r = registerRecipientIPC();
        boolean ret = false;
        Message retVal = null;
        try {
            // sendMessage returns the reply message and may throw InterruptedException while the
            // thread waits for it.
            retVal = r.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            // The interruption is rethrown as an unchecked IPCException, so getValue does not have
            // to declare InterruptedException. The finally block unregisters the recipient before
            // the exception leaves the method.
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }
        // A null reply skips all decoding and leaves ret at false.
        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    // Pops the one boolean the servant put in its return arguments. A
                    // MessageTransportException is only logged, so the method still returns false.
                    ret = ((MessageReturnValue) retVal).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                // Only the IPCException name is turned into a local exception here. A reply naming
                // any other exception type falls through, and the method returns false as if it
                // had succeeded.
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
     * Sends the new value to the servant. A normal reply has no payload, so only the exception
     * branch below changes what the caller sees.
     */
    public void setValue(boolean value) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method void setValue(boolean value). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        // The _boolean suffix selects the one-boolean overload on the servant. The key must match
        // the argument pushed just below: exactly one boolean.
        callMessage.setMethodName("setValue_boolean");
        try {
            // If the push fails, the error is only logged and the call is still built and sent
            // without the value.
            callMessage.getArgs().pushBooleanVal(value);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        // The servant id is set after the arguments. Both must be in place before sendMessage
        // runs.
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        // No ret variable is needed because the method returns nothing. retVal is still read to
        // detect remote exceptions.
        Message retVal = null;
        try {
            retVal = r.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            // Rethrown unchecked, as in every method here. The recipient is still unregistered in
            // the finally block.
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }
        if (retVal != null) {
            // A ReturnValue reply means the remote setter finished, and no argument is popped from
            // it.
            if (retVal.getType() == MessageType.ReturnValue) {
                //do nothing
            } else if (retVal.getType() == MessageType.Exception) {
                // Remote exceptions are matched by their fully qualified interface name. The local
                // IPCException or JConfException is recreated from the info text alone, so only
                // that message crosses the process boundary.
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                } else if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // An exception with any other interface name matches neither branch, so
                    // setValue returns normally.
                    throw new JConfException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return;

    }

    /**
     * Asks the servant for its parent settings node. Returns null when the reply is missing or
     * cannot be decoded, or when it names an exception other than the two mapped below.
     */
    public IGlobalSettings getParent() throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IGlobalSettings getParent(). Client is not connected.");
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
        // ret starts as null, and that null is what the caller receives on any path that does not
        // decode a value.
        IGlobalSettings ret = null;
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
                    // popInterface takes this proxy's session and the target interface so the
                    // reference in the reply can be rebuilt as a local IGlobalSettings tied to the
                    // same session.
                    ret = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IGlobalSettings.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                } else if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // JConfException can be mapped here because getParent declares it. Methods
                    // that do not declare it, such as getValue, map only IPCException.
                    throw new JConfException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return ret;

    }

    /**
     * Looks up a single list element by name on the servant and returns it as an IGenericNode. The
     * result is null when the reply is missing or cannot be decoded, so callers must check for
     * null.
     */
    public IGenericNode findListElement(java.lang.String name) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String name). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        // The _string suffix marks the single String parameter. Any change to the pushed argument
        // types must be mirrored in this key.
        callMessage.setMethodName("findListElement_string");
        try {
            // name is the only argument. How a null string is encoded is up to pushStringVal.
            callMessage.getArgs().pushStringVal(name);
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
        IGenericNode ret = null;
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
                    // The reference is rebuilt with the session, in the same way as getParent but
                    // typed as IGenericNode.
                    ret = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                } else if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // A JConfException raised by the servant's lookup reaches the caller as a
                    // local JConfException carrying the same info text.
                    throw new JConfException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return ret;

    }

    /**
     * The pattern is sent unchanged as a string and is not compiled or checked locally, so its
     * syntax is evaluated only by the servant.
     */
    public IGenericNode[] findListElementsByRegEx(java.lang.String nameRegEx) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String nameRegEx). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        // Uses the same _string suffix scheme as findListElement. Only the base name tells the two
        // operations apart.
        callMessage.setMethodName("findListElementsByRegEx_string");
        try {
            callMessage.getArgs().pushStringVal(nameRegEx);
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
        // Stays null, not an empty array, unless an array is decoded from a ReturnValue reply.
        IGenericNode[] ret = null;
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
                    // popInterfaceArray decodes the whole array of node references in one step,
                    // rebuilding each one with this proxy's session.
                    ret = ((MessageReturnValue) retVal).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                } else if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // A JConfException from the servant is rethrown locally, and ret is discarded.
                    throw new JConfException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return ret;

    }

    /**
     * Same round trip as findListElementsByRegEx except for the method key. The descr string is
     * passed unchanged, and matching happens on the servant.
     */
    public IGenericNode[] findListElementsByDesc(java.lang.String descr) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String descr). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        // The servant tells this call apart from the regex search only by the base name before the
        // _string suffix.
        callMessage.setMethodName("findListElementsByDesc_string");
        try {
            // A failed push is logged, and the message is still sent without the string argument.
            callMessage.getArgs().pushStringVal(descr);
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
        IGenericNode[] ret = null;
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
                    // Decoded as an array in the same way as the regex search. The result is null
                    // if decoding fails.
                    ret = ((MessageReturnValue) retVal).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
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
     * Fetches all elements of the remote list as an array. The method declares no JConfException,
     * so only the IPCException name is mapped in the exception branch.
     */
    public IGenericNode[] getElementsInArray() {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        // No suffix is appended because the method takes no parameters.
        callMessage.setMethodName("getElementsInArray");
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        IGenericNode[] ret = null;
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
                    // ret stays null if the reply is missing or cannot be decoded, so callers
                    // cannot tell an empty list from a failed decode by a null check alone.
                    ret = ((MessageReturnValue) retVal).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                // Any other exception name is not rethrown, and the caller receives whatever ret
                // holds, which is null here.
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
     * Creates a new list element on the servant and returns a reference to it. The servant tells
     * this overload apart from the String overload only by the key: addNewListElement here and
     * addNewListElement_string below.
     */
    public IGenericNode addNewListElement() throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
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
        IGenericNode ret = null;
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
                    // The new node is returned as an IGenericNode rebuilt with the session. The
                    // result is null if decoding fails.
                    ret = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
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
     * Same as the no-argument overload, but sends name as the new element's only argument.
     */
    public IGenericNode addNewListElement(java.lang.String name) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String name). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        // The _string suffix is what routes this call to the named overload rather than the
        // unnamed one.
        callMessage.setMethodName("addNewListElement_string");
        try {
            // If the push fails, the message goes out with the plain string key but no argument.
            callMessage.getArgs().pushStringVal(name);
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
        IGenericNode ret = null;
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
                    // Decoded in the same way as the unnamed overload.
                    ret = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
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
     * Sends a node reference back to the servant for removal. A normal reply has no payload, and
     * only the two mapped exception names reach the caller.
     */
    public void removeListElement(com.bridelin.client.jconf.api.IGenericNode node) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode node). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        // For an interface parameter the suffix is the fully qualified type name, not a short
        // token like string or boolean.
        callMessage.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        try {
            // pushInterface is the counterpart of popInterface. It encodes node as an IGenericNode
            // reference through this proxy's session, so the node should belong to the same
            // session.
            callMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, node);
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
            // A ReturnValue reply means the servant accepted the removal.
            if (retVal.getType() == MessageType.ReturnValue) {
                //do nothing
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                } else if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // A JConfException from the servant is rethrown locally. Names that match
                    // neither branch let the method return normally.
                    throw new JConfException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return;

    }

    /**
     * Passes a parent node and a transaction to the servant and returns the
     * IDisableSavingUsername_T object it answers with. The result is null if the reply is missing
     * or cannot be decoded.
     */
    public IDisableSavingUsername_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode parentNode, com.bridelin.client.jconf.api.IConfigTransaction trans) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IDisableSavingUsername_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode parentNode, com.bridelin.client.jconf.api.IConfigTransaction trans). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        // The two fully qualified type suffixes appear in parameter order. The two pushes below
        // follow that same order, parentNode first and then trans, so they match the key.
        callMessage.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try {
            // Both arguments are sent as interface references through the same session, each typed
            // by the interface named in the key.
            callMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, parentNode);
            callMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, trans);
        } catch (MessageTransportException ex) {
            // Both pushes share this catch. If the first push fails, the second is skipped and the
            // message is sent with no arguments; if only the second fails, it is sent with
            // parentNode alone.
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
        IDisableSavingUsername_T ret = null;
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
                    // The reply is rebuilt as IDisableSavingUsername_T rather than
                    // IDisableSavingUsername, which is the type named in the method signature.
                    ret = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableSavingUsername_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                } else if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // A JConfException from the servant, for example one raised while it handles
                    // the transaction, reaches the caller as a local JConfException.
                    throw new JConfException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return ret;

    }

    /**
     * Asks the servant for its IGenericNode and returns it. The method declares no JConfException,
     * so like getValue and getElementsInArray it maps only IPCException replies.
     */
    public IGenericNode getGenericNode() {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        // The key has no suffix because the method takes no parameters.
        callMessage.setMethodName("getGenericNode");
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        IGenericNode ret = null;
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
                    // The node reference is rebuilt with this proxy's session. ret stays null if
                    // decoding fails or the reply is missing.
                    ret = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // Any other remote exception name falls through, and the caller receives null.
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return ret;

    }
}
