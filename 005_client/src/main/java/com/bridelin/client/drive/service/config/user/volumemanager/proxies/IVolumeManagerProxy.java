/*
 * Forwards IVolumeManager calls over an IPC session to a remote servant and turns each reply back
 * into a Java result or exception. Each interface method takes the same path: it fails fast if the
 * session is not connected, builds a MessageMethodCall keyed by a method-name string, pushes any
 * arguments, and addresses the call to this proxy's servant id. It then tags the call with the
 * recipient id the session keeps for the calling thread, sends it through a temporary Recipient,
 * and unpacks the reply. The class declares no fields, so the session and id inherited from
 * ProxyObject are its only state.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.proxies;

import com.bridelin.client.drive.service.config.user.IUserSettings;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager_T;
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
 * Each call becomes one request and one awaited reply, with nothing cached between calls. Two
 * calls on the same proxy therefore share no result, and every getter goes back to the servant.
 */
public class IVolumeManagerProxy extends ProxyObject implements IVolumeManager {

    /**
     * The session carries the messages and tracks connection state and per-thread recipients. The
     * objectId becomes the servant id that every outgoing call targets, read back through
     * getIPCId().
     */
    public IVolumeManagerProxy(Session session, Long objectId) {
        super(session, objectId);
    }

    /**
     * Returns the servant's value as a plain Object, so the caller must cast it. The method
     * declares no checked exception, so a remote failure can reach the caller only as an
     * IPCException; any other reported exception ends in a null return.
     */
    public Object getValue() {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            // The connection check runs before any message or Recipient is created. A disconnected
            // session therefore fails at once with an unchecked IPCException instead of waiting on
            // a reply that cannot arrive. IPCException must be unchecked, since getValue throws it
            // without declaring it.
            throw new IPCException("Can't call method Object getValue(). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        // The name string is the dispatch key the servant matches on. Calls with no parameters use
        // the bare method name. Calls with parameters append an underscore and a type token per
        // parameter, so one String argument gives "findListElement_string".
        callMessage.setMethodName("getValue");
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        // The session maps Java thread ids to recipient ids. When the current thread has an entry,
        // the call carries that id as its receiver recipient. When it has none, the field stays
        // unset on the message, and the lookup costs nothing else.
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        // A fresh Recipient is registered for every call and is the channel the reply comes back
        // on. The finally block unregisters it whether the send returns normally or is
        // interrupted, so recipients do not pile up in the session across calls.
        Recipient r = registerRecipientIPC();
        Object ret = null;
        Message retVal = null;
        try {
            // sendMessage waits for the reply, which is why it can throw InterruptedException. The
            // returned Message is either a ReturnValue or an Exception, or null, in which case
            // this method returns null.
            retVal = r.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            // The interruption is logged and then rethrown wrapped in IPCException. Callers
            // therefore see one unchecked type for every transport-level failure, and it still
            // passes through the finally block below first.
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }
        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    // popObject takes the session and reads the first value off the reply's
                    // argument list as an untyped Object. If unpacking throws
                    // MessageTransportException, the error is logged and ret stays null, so the
                    // caller gets null rather than an exception.
                    ret = ((MessageReturnValue) retVal).getArgs().popObject(getIPCSession());
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                // The remote exception is matched by its interface-name string, not by a Java
                // type, and only its info text is carried into the new local IPCException. Here
                // only the IPCException name is handled; any other name falls through and null is
                // returned.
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
     * Sends a new value to the servant and returns nothing. Besides IPCException, a JConfException
     * the servant reports is rethrown locally, which matches this method's throws clause.
     */
    public void setValue(Object value) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method void setValue(Object value). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("setValue_Object");
        try {
            // The argument must be pushed onto the call's argument list before setServantId and
            // sendMessage, because the message is sent as built. If pushing fails, the error is
            // logged and the call still goes out with no argument on the list.
            callMessage.getArgs().pushObject(getIPCSession(), value);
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
            // A ReturnValue reply to a void call carries nothing to read, so its arrival alone
            // means the remote setValue finished without error.
            if (retVal.getType() == MessageType.ReturnValue) {
                //do nothing
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                } else if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // The JConfException branch is present only in methods that declare
                    // JConfException. Methods such as getVolumeList and getElementsInArray declare
                    // none and map only IPCException.
                    throw new JConfException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return;

    }

    /**
     * Asks the servant for the owning settings node. The reply is unpacked as an IUserSettings
     * through popInterface, so the caller gets an object of that interface type, not a raw value.
     */
    public IUserSettings getParent() throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUserSettings getParent(). Client is not connected.");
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
        IUserSettings ret = null;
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
                    // popInterface is given the session and the expected interface class, and its
                    // result is assigned directly to the typed ret. A failure while unpacking is
                    // logged and leaves ret null.
                    ret = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUserSettings.class);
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
     * Fetches the volume list node. This method declares no checked exception, so a JConfException
     * reported by the servant is not rethrown here. Only the IPCException name is mapped, and any
     * other exception name yields null.
     */
    public IVolumeList getVolumeList() {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList getVolumeList(). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("getVolumeList");
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        IVolumeList ret = null;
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
                    // The reply is unpacked as IVolumeList, the type this method promises. Callers
                    // can then navigate the list through that interface, with each of its calls
                    // going over the same session.
                    ret = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList.class);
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
     * Looks up one list element by a string value and returns it as an IGenericNode, or null when
     * the reply carries no usable value.
     */
    public IGenericNode findListElement(java.lang.String value) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String value). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        // The "_string" suffix marks the single String parameter, matching the pushStringVal call
        // below, so the servant can tell this overload apart from any other findListElement.
        callMessage.setMethodName("findListElement_string");
        try {
            // pushStringVal packs the value as a string argument. The pushing step is the only
            // place the argument's type enters the message, so it must agree with the suffix in
            // the method name.
            callMessage.getArgs().pushStringVal(value);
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
     * Sends a regular-expression string to the servant and returns the matching list elements as
     * an array. The pattern is passed through as text, so any matching happens wherever the
     * servant applies it.
     */
    public IGenericNode[] findListElementsByRegEx(java.lang.String re) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String re). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("findListElementsByRegEx_string");
        try {
            callMessage.getArgs().pushStringVal(re);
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
                    // popInterfaceArray reads an array of IGenericNode from the reply. If
                    // unpacking fails, the error is logged and the method returns null rather than
                    // an empty array, so callers must check for null.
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
     * Same message shape as findListElementsByRegEx, but keyed "findListElementsByDesc_string".
     * The servant, not this proxy, decides how desc is compared to the elements.
     */
    public IGenericNode[] findListElementsByDesc(java.lang.String desc) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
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
                    // The reply is read as an IGenericNode array, the same way as for the regex
                    // search. A null return can mean either that the reply was null or that
                    // unpacking failed.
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
     * Fetches every list element as an array in a single call, with no arguments. It declares no
     * checked exception, so only the IPCException name in a reply is mapped, and any other error
     * name gives null.
     */
    public IGenericNode[] getElementsInArray() {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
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
                    // The array comes back in one reply rather than element by element. Its length
                    // and order are whatever the servant's reply holds.
                    ret = ((MessageReturnValue) retVal).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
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
     * Adds a list element without an id and returns the node the servant created. The bare name
     * "addNewListElement" keeps this call distinct from the one-argument overload keyed
     * "addNewListElement_string".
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
                    // The new node comes back through popInterface as an IGenericNode. Later calls
                    // on it address the object created remotely, not a local copy.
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
     * Adds a list element with a caller-supplied id string. The servant decides what happens on a
     * duplicate or null id, and any JConfException it reports is rethrown here.
     */
    public IGenericNode addNewListElement(java.lang.String id) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String id). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("addNewListElement_string");
        try {
            // The id is the only pushed argument. If pushing fails, the error is logged and the
            // call still goes out under the "_string" key with no argument on the list.
            callMessage.getArgs().pushStringVal(id);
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
     * Removes the given node from the remote list. The key appends the parameter's full interface
     * name, so a typed parameter yields a longer suffix than "_string".
     */
    public void removeListElement(com.bridelin.client.jconf.api.IGenericNode listElement) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode listElement). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        try {
            // pushInterface packs the node together with its interface class and the session, so
            // the servant receives a reference it can match against its own list elements.
            callMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, listElement);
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
            // A ReturnValue reply carries no payload here, so receiving it means the removal
            // completed remotely without an exception.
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
     * Asks the servant for a transactional view of this manager bound to parentNode and tx. The
     * result is unpacked as IVolumeManager_T.
     */
    public IVolumeManager_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode parentNode, com.bridelin.client.jconf.api.IConfigTransaction tx) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode parentNode, com.bridelin.client.jconf.api.IConfigTransaction tx). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        // The key lists both parameter types in declaration order. Here that gives the method name
        // followed by "_" plus the ITransactionalGenericNode interface name and "_" plus the
        // IConfigTransaction interface name.
        callMessage.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try {
            // Arguments are pushed in the same order as the key names them, parentNode first and
            // tx second. Swapping these two lines would hand each remote parameter the other's
            // value.
            callMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, parentNode);
            callMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, tx);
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
        IVolumeManager_T ret = null;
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
                    // The transactional instance returns as an IVolumeManager_T object, and its
                    // own calls go over the same session. If unpacking fails, null is returned
                    // after logging.
                    ret = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager_T.class);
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
     * Returns the generic configuration node behind this manager. It declares no checked
     * exception, so only a reply naming IPCException is rethrown, and any other exception name
     * yields null.
     */
    public IGenericNode getGenericNode() {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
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
                    // The node is unpacked through popInterface as IGenericNode, the same reply
                    // handling the list lookups above use.
                    ret = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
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
