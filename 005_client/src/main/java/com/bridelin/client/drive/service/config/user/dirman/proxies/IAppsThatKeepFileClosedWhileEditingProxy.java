/*
 * Forwards each method of the implemented interface to an object held by another process, reached
 * through the IPC session given to the constructor. Every call runs the same fixed sequence: check
 * the connection, build a method-call message whose name encodes the parameter types, push the
 * arguments, address it to this proxy's servant id and to any recipient the session maps to the
 * calling thread, send it through a recipient registered just for that call, then unpack the
 * reply. A reply can be a return value, which is decoded into the declared Java type, or a remote
 * exception, which is rethrown locally when its interface name is one the method recognises. No
 * state is kept in this class; the session and object id live in the ProxyObject base.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IAppsThatKeepFileClosedWhileEditing;
import com.bridelin.client.drive.service.config.user.dirman.IAppsThatKeepFileClosedWhileEditing_T;
import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings;
import com.bridelin.client.drive.service.config.user.dirman.IUbaAppName;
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
 * Each public method performs one blocking round trip and shares nothing with the other methods
 * beyond the base's session and id, so calls made by different threads are addressed
 * independently, each using its own thread id for the recipient lookup.
 */
public class IAppsThatKeepFileClosedWhileEditingProxy extends ProxyObject implements IAppsThatKeepFileClosedWhileEditing {

    /**
     * The session and object id are handed to the base, which later returns them through
     * getIPCSession and getIPCId; every message this proxy sends uses that id as its servant id,
     * so all calls reach the one remote object the id names.
     */
    public IAppsThatKeepFileClosedWhileEditingProxy(Session session, Long objectId) {
        super(session, objectId);
    }

    /**
     * Returns the remote value decoded with popObject, so the caller gets a plain Object whose
     * concrete type depends on what the remote side sent. Only an exception reported as
     * IPCException is rethrown. No reply, an exception reply under any other name, or a reply that
     * cannot be read all end with null being returned.
     */
    public Object getValue() {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            // The check comes before any message or recipient is created, so a disconnected
            // session causes no registration and no traffic.
            throw new IPCException("Can't call method Object getValue(). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        // A method without parameters is sent under its bare name; methods with parameters append
        // a suffix for each parameter type, as the other methods below show.
        callMessage.setMethodName("getValue");
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        // The session keeps a map from thread id to recipient id; when the calling thread has an
        // entry, the message is tagged with it, otherwise the receiver recipient id is left unset.
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        // A recipient is registered for this call alone and released in the finally block, so it
        // is freed whether sendMessage returns or is interrupted.
        Recipient r = registerRecipientIPC();
        Object ret = null;
        Message retVal = null;
        try {
            // Blocks until a reply arrives. An interrupt is logged and turned into an IPCException
            // that wraps the InterruptedException.
            retVal = r.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }
        // A null reply is not treated as an error: ret stays null and is returned.
        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    // popObject reads the value using the session. A read failure is logged below
                    // and not rethrown, which again leaves ret null.
                    ret = ((MessageReturnValue) retVal).getArgs().popObject(getIPCSession());
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                // Exception names are matched exactly against the full class name; any other name
                // falls through and null is returned without an exception.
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
     * Sends one Object argument and expects no result. Either of the two exception names the
     * remote may report, IPCException or JConfException, is rebuilt locally from the reported info
     * text.
     */
    public void setValue(Object value) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method void setValue(Object value). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        // The _Object suffix carries the parameter type, so this call travels as setValue_Object;
        // the remote side relies on that exact string.
        callMessage.setMethodName("setValue_Object");
        try {
            // If the value cannot be pushed, the failure is logged under this class's logger and
            // the message is still sent without that argument.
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
        // Same per-call recipient pattern as getValue: registered just before sending and released
        // in finally even when the send is interrupted.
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
            // A void method has nothing to unpack, so a normal reply just ends the call.
            if (retVal.getType() == MessageType.ReturnValue) {
                //do nothing
            } else if (retVal.getType() == MessageType.Exception) {
                // IPCException is tested before JConfException. A reply with neither name is
                // ignored and setValue returns as if it had succeeded.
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
     * Asks the remote object for its parent and decodes the reply as an IDirmanSettings through
     * popInterface. IPCException and JConfException replies are rethrown. An empty reply, an
     * unreadable one or an unrecognised exception name makes the method return null.
     */
    public IDirmanSettings getParent() throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings getParent(). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("getParent");
        // No arguments are pushed, so only the bare name and the servant id identify the call.
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        IDirmanSettings ret = null;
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
                    // popInterface reads the returned reference from the reply and yields an
                    // object of the requested interface type, using the session to resolve it.
                    ret = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings.class);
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
     * Sends one string and returns the single IUbaAppName the remote side replies with. It returns
     * null when there is no reply, when the reply cannot be read or when an exception arrives
     * under an unrecognised name; the two known exception names are rethrown.
     */
    public IUbaAppName findListElement(java.lang.String listElementValue) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IUbaAppName findListElement(String listElementValue). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        // The _string suffix marks the single String parameter; for a call such as
        // findListElement("x") the message name is findListElement_string and its one argument is
        // "x".
        callMessage.setMethodName("findListElement_string");
        try {
            // pushStringVal writes the string as a plain value rather than as an object reference,
            // unlike the interface arguments pushed in removeListElement.
            callMessage.getArgs().pushStringVal(listElementValue);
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
        IUbaAppName ret = null;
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
                    // The element comes back as an interface reference, decoded in the same way as
                    // the parent in getParent.
                    ret = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IUbaAppName.class);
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
     * The string is sent unchanged and the remote side computes which elements to return; the
     * reply is decoded as an array of IUbaAppName. When no array can be decoded, the result is
     * null, not an empty array.
     */
    public IUbaAppName[] findListElementsByRegEx(java.lang.String valuePart) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IUbaAppName[] findListElementsByRegEx(String valuePart). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        // The wire name is what separates this call from findListElementsByDesc; both push one
        // string and decode an array the same way.
        callMessage.setMethodName("findListElementsByRegEx_string");
        try {
            callMessage.getArgs().pushStringVal(valuePart);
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
        IUbaAppName[] ret = null;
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
                    // popInterfaceArray reads a sequence of references and returns them typed as
                    // an IUbaAppName array.
                    ret = ((MessageReturnValue) retVal).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IUbaAppName.class);
                } catch (MessageTransportException ex) {
                    // A read failure is logged and swallowed here, so the caller sees null, not an
                    // exception.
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
     * Same round trip as findListElementsByRegEx, but sent under findListElementsByDesc_string;
     * the string is passed to the remote side unchanged and the array it returns is decoded the
     * same way.
     */
    public IUbaAppName[] findListElementsByDesc(java.lang.String oldElementLabel) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IUbaAppName[] findListElementsByDesc(String oldElementLabel). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        // Only this name tells the remote which lookup to run, so it must stay exactly as written
        // for the remote side to match it.
        callMessage.setMethodName("findListElementsByDesc_string");
        try {
            callMessage.getArgs().pushStringVal(oldElementLabel);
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
        IUbaAppName[] ret = null;
        Message retVal = null;
        try {
            // As in every method here, an interrupt while waiting becomes an IPCException, and the
            // finally block still releases the recipient.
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
                    ret = ((MessageReturnValue) retVal).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IUbaAppName.class);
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
     * Fetches the remote list's elements as an IUbaAppName array. It pushes no arguments and
     * rethrows the two known exception names; in every other case without a decodable reply it
     * returns null.
     */
    public IUbaAppName[] getElementsInArray() throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IUbaAppName[] getElementsInArray(). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        // Bare name, because the method takes no parameters.
        callMessage.setMethodName("getElementsInArray");
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        IUbaAppName[] ret = null;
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
                    // The array is decoded in the same way as in the two find methods above.
                    ret = ((MessageReturnValue) retVal).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IUbaAppName.class);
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
     * The no-argument overload: it asks the remote side to add an element and returns the
     * IUbaAppName it sends back, or null under the same conditions as the other single-result
     * methods.
     */
    public IUbaAppName addNewListElement() throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IUbaAppName addNewListElement(). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        // Java tells the two addNewListElement overloads apart by signature, but on the wire only
        // the name does: this one sends addNewListElement, the String overload sends
        // addNewListElement_string.
        callMessage.setMethodName("addNewListElement");
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        IUbaAppName ret = null;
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
                    // The newly added element is returned as an interface reference, so later
                    // calls on it go back to the remote side through the session.
                    ret = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IUbaAppName.class);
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
     * The overload that takes a string: it is pushed as a string value and the remote side returns
     * the resulting element as an IUbaAppName.
     */
    public IUbaAppName addNewListElement(java.lang.String looking4UbaAppName) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IUbaAppName addNewListElement(String looking4UbaAppName). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        // The _string suffix distinguishes this overload from the no-argument one above.
        callMessage.setMethodName("addNewListElement_string");
        try {
            // If the push fails, the message still goes out, named addNewListElement_string but
            // carrying no argument.
            callMessage.getArgs().pushStringVal(looking4UbaAppName);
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
        IUbaAppName ret = null;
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
                    ret = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IUbaAppName.class);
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
     * Sends the element to delete as an interface reference and expects no result. IPCException
     * and JConfException replies are rethrown. Any other outcome, including an unrecognised
     * exception name, returns normally.
     */
    public void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IUbaAppName elementToDelete) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IUbaAppName elementToDelete). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        // For an interface parameter the suffix is the fully qualified interface name, not a short
        // word such as string or Object.
        callMessage.setMethodName("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IUbaAppName");
        try {
            // pushInterface writes the element as a reference of type IUbaAppName through the
            // session, so it can be resolved as an object reference rather than a copied value.
            callMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IUbaAppName.class, elementToDelete);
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
            // No return value to decode for this void method.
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
     * Sends a transactional parent node and a transaction and returns the transactional
     * counterpart that the remote side creates, decoded as IAppsThatKeepFileClosedWhileEditing_T.
     * It follows the same rethrow rules as the other methods that declare JConfException.
     */
    public IAppsThatKeepFileClosedWhileEditing_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode parentTransactionalGenericNode, com.bridelin.client.jconf.api.IConfigTransaction transaction) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppsThatKeepFileClosedWhileEditing_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode parentTransactionalGenericNode, com.bridelin.client.jconf.api.IConfigTransaction transaction). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        // Two parameters yield two suffixes joined by underscores, in declaration order: first the
        // ITransactionalGenericNode name, then the IConfigTransaction name.
        callMessage.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try {
            // The pushes must stay in this order, parent node first and transaction second, so the
            // arguments line up with the suffix order in the name above.
            callMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, parentTransactionalGenericNode);
            callMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, transaction);
        } catch (MessageTransportException ex) {
            // A failure in either push is logged, and the message is sent with whichever argument
            // had already been pushed.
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
        IAppsThatKeepFileClosedWhileEditing_T ret = null;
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
                    // The result is decoded as the transactional interface type, not as the
                    // interface this proxy implements.
                    ret = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppsThatKeepFileClosedWhileEditing_T.class);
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
     * Fetches the remote generic node and decodes it as IGenericNode. Like getValue, it recognises
     * only IPCException from the remote side. It returns null on an empty reply, on a read failure
     * or when any other exception name is reported.
     */
    public IGenericNode getGenericNode() {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("getGenericNode");
        // Bare name with no arguments, addressed like every other call by this proxy's servant id.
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
                    // popInterface resolves the reply through the session into an IGenericNode.
                    ret = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                // This is the only exception name checked in this method; any other name falls
                // through to return null.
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
