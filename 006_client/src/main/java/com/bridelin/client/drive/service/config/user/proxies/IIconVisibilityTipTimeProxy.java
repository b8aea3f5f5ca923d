package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IIconVisibilityTipTime;
import com.bridelin.client.drive.service.config.user.IIconVisibilityTipTime_T;
import com.bridelin.client.drive.service.config.user.ITrayIconSettings;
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
 * Declares no fields of its own, so every call reads the session and servant id from ProxyObject,
 * and several threads can call the same proxy; each call registers and unregisters its own
 * Recipient.
 */
public class IIconVisibilityTipTimeProxy extends ProxyObject implements IIconVisibilityTipTime {

    /**
     * The ipcID given here becomes the servant id stamped on every outgoing call, so one proxy
     * instance always addresses the same remote node within the given session.
     */
    public IIconVisibilityTipTimeProxy(Session session, Long ipcID) {
        super(session, ipcID);
    }

    /**
     * Returns the value of this node
     * 
     * This call blocks until the answer arrives
     * or the client is not connected anymore.
     */
    public int getValue() {
        // The connection is checked before any message is built or any recipient is registered, so
        // this early throw leaves nothing to clean up; IPCException can be thrown from a method
        // with no throws clause, which shows it is unchecked.
        if (!super.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method int getValue(). Client is not connected.");
        }
        MessageMethodCall msg = new MessageMethodCall();
        // A method without parameters is sent under its bare name; methods with parameters get a
        // suffix per parameter type, which is how the servant tells overloads apart.
        msg.setMethodName("getValue");
        msg.setServantId(super.getIPCId());
        // The session keeps a map from thread id to recipient id; the lookup returns null for a
        // thread that has no entry, so the result is held as a boxed Long.
        Long recipientId = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // The null test must come before longValue(), since unboxing a missing entry would throw
        // NullPointerException; with no entry the receiver recipient id is simply left unset on
        // the message.
        if (recipientId != null) {
            msg.setReceiverRecipientId(recipientId.longValue());
        }
        // The recipient is registered before sending and must be released on every path; the
        // finally block below pairs each registration with exactly one unregistration.
        Recipient recipient = registerRecipientIPC();
        // Starts at 0, so 0 is returned whenever no ReturnValue is decoded: a null answer, an
        // answer of another type, or an exception name that is not mapped below.
        int retVal = 0;
        Message answer = null;
        try {
            // Blocks the calling thread until the answer arrives or the client disconnects, as the
            // method's Javadoc states.
            answer = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            // An interruption during the wait is logged at SEVERE under ProxyObject's logger and
            // then wrapped in an unchecked IPCException, so callers of this interface method need
            // no checked-exception handling for it.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Runs both after a normal answer and after the interrupt path rethrows, so a failed
            // or interrupted call still releases its recipient.
            unregisterRecipientIPC(recipient);
        }
        // A null answer skips all decoding and the method falls through to return the initial
        // default.
        if (answer != null) {
        if (answer.getType() == MessageType.ReturnValue) {
                // cast message to return value type
                try {
                    MessageReturnValue mrv = (MessageReturnValue) answer;
                    // Reads the single int the servant pushed; for example, a servant value of 30
                    // arrives here as 30. If decoding fails with MessageTransportException, the
                    // error is only logged and retVal stays 0.
                    retVal = mrv.getArgs().popIntVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (answer.getType() == MessageType.Exception) {
                // cast message to exception type
                MessageException me = (MessageException) answer;
                // Remote exceptions are identified by the fully qualified name string the servant
                // reports. getValue declares no checked exceptions, so only IPCException is
                // rebuilt here, carrying just the info text.
                if (me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(me.getInfo());
                }
            }
        }
        if (getIPCId() == -1L) {
            getClass();
        }
        // Holds either the decoded int or the default 0 from the cases listed above.
        return retVal;
    }
    /**
     * Sets the value of this node
     * When JConf is not able to execute the transaction it throws a JConfException
     * 
     * This call blocks until the answer arrives
     * or the client is not connected anymore.
     * 
     * @throws com.bridelin.client.jconf.api.exception.JConfException
     */
    public void setValue(int v) throws JConfException {
        if (!super.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setValue(int v). Client is not connected.");
        }
        MessageMethodCall msg = new MessageMethodCall();
        // Overloads are encoded as name plus an underscore and the parameter type, so this one int
        // parameter gives "setValue_int"; the servant must use the same naming to dispatch the
        // call.
        msg.setMethodName("setValue_int");
        try {
            // Arguments are pushed in parameter order before the servant id is set; the servant
            // pops them in that order.
            msg.getArgs().pushIntVal(v);
        } catch (MessageTransportException ex) {
            // Unlike the send and decode logging, argument-encoding failures are logged under the
            // concrete proxy's class name; execution continues, and the call is sent with whatever
            // the args hold.
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(super.getIPCId());
        Long recipientId = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            msg.setReceiverRecipientId(recipientId.longValue());
        }
        Recipient recipient = registerRecipientIPC();
        Message answer = null;
        try {
            answer = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        // As a void method it has no ReturnValue branch; only an Exception answer changes the
        // outcome, and any other answer ends the call silently.
        if (answer != null) {
        if (answer.getType() == MessageType.Exception) {
                // cast message to exception type
                MessageException me = (MessageException) answer;
                if (me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(me.getInfo());
                } else if (me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(me.getInfo());
                }
            }
        }
        if (getIPCId() == -1L) {
            getClass();
        }
    }
    
    /**
     * Enables the user to go up the tree
     * 
     * This call blocks until the answer arrives
     * or the client is not connected anymore.
     * 
     * @throws com.bridelin.client.jconf.api.exception.JConfException
     */
    public ITrayIconSettings getParent() throws JConfException {
        if (!super.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.ITrayIconSettings getParent(). Client is not connected.");
        }
        MessageMethodCall msg = new MessageMethodCall();
        // No parameters, so the bare name is sent, as in getValue.
        msg.setMethodName("getParent");
        msg.setServantId(super.getIPCId());
        Long recipientId = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            msg.setReceiverRecipientId(recipientId.longValue());
        }
        Recipient recipient = registerRecipientIPC();
        // Stays null if there is no answer, if decoding fails, or if an unmapped exception
        // arrives.
        ITrayIconSettings retVal = null;
        Message answer = null;
        try {
            answer = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (answer != null) {
        if (answer.getType() == MessageType.ReturnValue) {
                // cast message to return value type
                try {
                    MessageReturnValue mrv = (MessageReturnValue) answer;
                    // popInterface is given the session and the expected interface, so the
                    // returned parent is typed as ITrayIconSettings and built against the same
                    // session this proxy uses.
                    retVal = mrv.getArgs().popInterface(super.getIPCSession(), ITrayIconSettings.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (answer.getType() == MessageType.Exception) {
                // cast message to exception type
                MessageException me = (MessageException) answer;
                if (me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(me.getInfo());
                } else if (me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // Both mapped exception types are checked by exact name match; an exception
                    // whose reported name matches neither branch is dropped and null is returned.
                    throw new JConfException(me.getInfo());
                }
            }
        }
        if (getIPCId() == -1L) {
            getClass();
        }
        return retVal;
    }
    /**
     * Returns the element with the given name
     * 
     * This call blocks until the answer arrives
     * or the client is not connected anymore.
     * 
     * @throws com.bridelin.client.jconf.api.exception.JConfException
     */
    public IGenericNode findListElement(String desc) throws JConfException {
        if (!super.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
        }
        MessageMethodCall msg = new MessageMethodCall();
        // One String parameter gives the "_string" suffix, matching the pattern used by the other
        // string-taking methods.
        msg.setMethodName("findListElement_string");
        try {
            // The description is pushed as a string value; it is the only argument, so the servant
            // pops exactly one string.
            msg.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(super.getIPCId());
        Long recipientId = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            msg.setReceiverRecipientId(recipientId.longValue());
        }
        Recipient recipient = registerRecipientIPC();
        // Null is the result when nothing is decoded, so callers cannot tell a missing element
        // from a failed decode by the return value alone.
        IGenericNode retVal = null;
        Message answer = null;
        try {
            answer = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (answer != null) {
        if (answer.getType() == MessageType.ReturnValue) {
                // cast message to return value type
                try {
                    MessageReturnValue mrv = (MessageReturnValue) answer;
                    // The single result is decoded as an IGenericNode interface reference bound to
                    // this session.
                    retVal = mrv.getArgs().popInterface(super.getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (answer.getType() == MessageType.Exception) {
                // cast message to exception type
                MessageException me = (MessageException) answer;
                if (me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(me.getInfo());
                } else if (me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(me.getInfo());
                }
            }
        }
        if (getIPCId() == -1L) {
            getClass();
        }
        return retVal;
    }
    /**
     * Returns all elements that match the regular expressions
     * 
     * This call blocks until the answer arrives
     * or the client is not connected anymore.
     * 
     * @throws com.bridelin.client.jconf.api.exception.JConfException
     */
    public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
        if (!super.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        MessageMethodCall msg = new MessageMethodCall();
        // Shares its parameter list with findListElementsByDesc, so the two are told apart only by
        // the base name before the suffix.
        msg.setMethodName("findListElementsByRegEx_string");
        try {
            msg.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(super.getIPCId());
        Long recipientId = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            msg.setReceiverRecipientId(recipientId.longValue());
        }
        Recipient recipient = registerRecipientIPC();
        // Stays null rather than becoming an empty array when nothing is decoded.
        IGenericNode[] retVal = null;
        Message answer = null;
        try {
            answer = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (answer != null) {
        if (answer.getType() == MessageType.ReturnValue) {
                // cast message to return value type
                try {
                    MessageReturnValue mrv = (MessageReturnValue) answer;
                    // popInterfaceArray decodes a whole array of node references in one step, each
                    // bound to this session.
                    retVal = mrv.getArgs().popInterfaceArray(super.getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (answer.getType() == MessageType.Exception) {
                // cast message to exception type
                MessageException me = (MessageException) answer;
                if (me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(me.getInfo());
                } else if (me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // Mirrors the other JConf-declaring methods: IPCException and JConfException
                    // are rebuilt from their info text, and other exception names are not
                    // rethrown.
                    throw new JConfException(me.getInfo());
                }
            }
        }
        if (getIPCId() == -1L) {
            getClass();
        }
        return retVal;
    }
    /**
     * Returns all elements that match the given description
     * 
     * This call blocks until the answer arrives
     * or the client is not connected anymore.
     * 
     * @throws com.bridelin.client.jconf.api.exception.JConfException
     */
    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
        if (!super.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
        MessageMethodCall msg = new MessageMethodCall();
        // Same wire shape as the regex variant (one string in, a node array out); only the method
        // name sent differs, so changing either name on one side alone would route calls to the
        // wrong servant method.
        msg.setMethodName("findListElementsByDesc_string");
        try {
            // If pushing the string fails, the failure is logged and the call still proceeds to
            // the servant.
            msg.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(super.getIPCId());
        Long recipientId = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            msg.setReceiverRecipientId(recipientId.longValue());
        }
        Recipient recipient = registerRecipientIPC();
        IGenericNode[] retVal = null;
        Message answer = null;
        try {
            answer = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (answer != null) {
        if (answer.getType() == MessageType.ReturnValue) {
                // cast message to return value type
                try {
                    MessageReturnValue mrv = (MessageReturnValue) answer;
                    // Decoded exactly as in the regex variant, so both searches share result
                    // handling and differ only in how the servant matches.
                    retVal = mrv.getArgs().popInterfaceArray(super.getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (answer.getType() == MessageType.Exception) {
                // cast message to exception type
                MessageException me = (MessageException) answer;
                if (me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(me.getInfo());
                } else if (me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(me.getInfo());
                }
            }
        }
        if (getIPCId() == -1L) {
            getClass();
        }
        // Holds either the decoded array or null.
        return retVal;
    }
    /**
     * Returns the array of generic nodes that represent
     * the descendants of IIconVisibilityTipTime
     * 
     * This call blocks until the answer arrives
     * or the client is not connected anymore.
     */
    public IGenericNode[] getElementsInArray() {
        if (!super.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
        }
        MessageMethodCall msg = new MessageMethodCall();
        // No arguments are pushed, so the message carries only the method name, servant id and
        // optional receiver id.
        msg.setMethodName("getElementsInArray");
        msg.setServantId(super.getIPCId());
        Long recipientId = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            msg.setReceiverRecipientId(recipientId.longValue());
        }
        Recipient recipient = registerRecipientIPC();
        // The null default also covers the case where the servant replies with an Exception answer
        // not named IPCException.
        IGenericNode[] retVal = null;
        Message answer = null;
        try {
            answer = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (answer != null) {
        if (answer.getType() == MessageType.ReturnValue) {
                // cast message to return value type
                try {
                    MessageReturnValue mrv = (MessageReturnValue) answer;
                    // The descendants arrive as one array of IGenericNode references decoded
                    // against this proxy's session.
                    retVal = mrv.getArgs().popInterfaceArray(super.getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (answer.getType() == MessageType.Exception) {
                // cast message to exception type
                MessageException me = (MessageException) answer;
                // getElementsInArray declares no checked exceptions, so only the unchecked
                // IPCException can be rebuilt here; a reported JConfException name is not mapped.
                if (me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(me.getInfo());
                }
            }
        }
        if (getIPCId() == -1L) {
            getClass();
        }
        return retVal;
    }
    /**
     * Adds a new List element to this list.
     * 
     * This call blocks until the answer arrives
     * or the client is not connected anymore.
     * 
     * @throws com.bridelin.client.jconf.api.exception.JConfException
     */
    public IGenericNode addNewListElement() throws JConfException {
        if (!super.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
        }
        MessageMethodCall msg = new MessageMethodCall();
        // The no-argument overload is sent as "addNewListElement", while the String overload below
        // is sent as "addNewListElement_string"; the suffix is what keeps them apart on the
        // servant side.
        msg.setMethodName("addNewListElement");
        msg.setServantId(super.getIPCId());
        Long recipientId = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            msg.setReceiverRecipientId(recipientId.longValue());
        }
        Recipient recipient = registerRecipientIPC();
        // Null is returned if the new element's reference is not decoded.
        IGenericNode retVal = null;
        Message answer = null;
        try {
            answer = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (answer != null) {
        if (answer.getType() == MessageType.ReturnValue) {
                // cast message to return value type
                try {
                    MessageReturnValue mrv = (MessageReturnValue) answer;
                    // The created element comes back as an interface reference tied to this
                    // session.
                    retVal = mrv.getArgs().popInterface(super.getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (answer.getType() == MessageType.Exception) {
                // cast message to exception type
                MessageException me = (MessageException) answer;
                if (me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(me.getInfo());
                } else if (me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(me.getInfo());
                }
            }
        }
        if (getIPCId() == -1L) {
            getClass();
        }
        return retVal;
    }
    /**
     * Adds a new List element with a specific id to this list.
     * 
     * This call blocks until the answer arrives
     * or the client is not connected anymore.
     * 
     * @throws com.bridelin.client.jconf.api.exception.JConfException
     */
    public IGenericNode addNewListElement(String guid) throws JConfException {
        if (!super.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
        }
        MessageMethodCall msg = new MessageMethodCall();
        // The guid overload follows the name_type rule, so its wire name differs from the
        // no-argument form only by the "_string" suffix.
        msg.setMethodName("addNewListElement_string");
        try {
            // The requested id travels as the only string argument.
            msg.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(super.getIPCId());
        Long recipientId = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            msg.setReceiverRecipientId(recipientId.longValue());
        }
        Recipient recipient = registerRecipientIPC();
        IGenericNode retVal = null;
        Message answer = null;
        try {
            answer = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (answer != null) {
        if (answer.getType() == MessageType.ReturnValue) {
                // cast message to return value type
                try {
                    MessageReturnValue mrv = (MessageReturnValue) answer;
                    // Decoded like the no-argument overload, so both return a session-bound
                    // IGenericNode.
                    retVal = mrv.getArgs().popInterface(super.getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (answer.getType() == MessageType.Exception) {
                // cast message to exception type
                MessageException me = (MessageException) answer;
                if (me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(me.getInfo());
                } else if (me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(me.getInfo());
                }
            }
        }
        if (getIPCId() == -1L) {
            getClass();
        }
        // Holds either the decoded node or null.
        return retVal;
    }
    /**
     * Removes the list element from the Config node
     * 
     * This call blocks until the answer arrives
     * or the client is not connected anymore.
     * 
     * @throws com.bridelin.client.jconf.api.exception.JConfException
     */
    public void removeListElement(IGenericNode el) throws JConfException {
        if (!super.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
        }
        MessageMethodCall msg = new MessageMethodCall();
        // Interface-typed parameters use the fully qualified interface name as their suffix, so
        // this call is sent as "removeListElement_" followed by the full IGenericNode type name.
        msg.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        try {
            // The element is pushed as an interface reference together with the session and its
            // declared type, so the servant receives a reference it can resolve rather than a copy
            // of the node's data.
            msg.getArgs().pushInterface(super.getIPCSession(), IGenericNode.class, el);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(super.getIPCId());
        Long recipientId = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            msg.setReceiverRecipientId(recipientId.longValue());
        }
        Recipient recipient = registerRecipientIPC();
        Message answer = null;
        try {
            answer = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (answer != null) {
        // Void method: only an Exception answer is examined, and a ReturnValue or null answer ends
        // the call normally.
        if (answer.getType() == MessageType.Exception) {
                // cast message to exception type
                MessageException me = (MessageException) answer;
                if (me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(me.getInfo());
                } else if (me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // A JConf failure during removal surfaces to the caller as a checked
                    // JConfException carrying the remote info text.
                    throw new JConfException(me.getInfo());
                }
            }
        }
        if (getIPCId() == -1L) {
            getClass();
        }
    }
    /**
     * Creates a transactional instance of this node
     * 
     * This call blocks until the answer arrives
     * or the client is not connected anymore.
     * 
     * @throws com.bridelin.client.jconf.api.exception.JConfException
     */
    public IIconVisibilityTipTime_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
        if (!super.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IIconVisibilityTipTime_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
        }
        MessageMethodCall msg = new MessageMethodCall();
        // With two interface parameters both fully qualified type names are appended in parameter
        // order, each preceded by an underscore.
        msg.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try {
            // The node is pushed before the transaction, matching the order of the types in the
            // method name; swapping these two pushes would hand the servant its arguments in the
            // wrong order.
            msg.getArgs().pushInterface(super.getIPCSession(), ITransactionalGenericNode.class, node);
            msg.getArgs().pushInterface(super.getIPCSession(), IConfigTransaction.class, t);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(super.getIPCId());
        Long recipientId = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            msg.setReceiverRecipientId(recipientId.longValue());
        }
        Recipient recipient = registerRecipientIPC();
        // Stays null unless a ReturnValue answer is decoded successfully.
        IIconVisibilityTipTime_T retVal = null;
        Message answer = null;
        try {
            answer = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (answer != null) {
        if (answer.getType() == MessageType.ReturnValue) {
                // cast message to return value type
                try {
                    MessageReturnValue mrv = (MessageReturnValue) answer;
                    // The transactional instance is decoded as IIconVisibilityTipTime_T, the
                    // transactional counterpart type named in the signature, bound to this
                    // session.
                    retVal = mrv.getArgs().popInterface(super.getIPCSession(), IIconVisibilityTipTime_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (answer.getType() == MessageType.Exception) {
                // cast message to exception type
                MessageException me = (MessageException) answer;
                if (me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(me.getInfo());
                } else if (me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // Like the other JConf-declaring methods, only the two named exception types
                    // are rethrown; any other reported name is dropped and null is returned.
                    throw new JConfException(me.getInfo());
                }
            }
        }
        if (getIPCId() == -1L) {
            getClass();
        }
        return retVal;
    }
    /**
     * Returns the generic representation of this class
     * 
     * This call blocks until the answer arrives
     * or the client is not connected anymore.
     */
    public IGenericNode getGenericNode() {
        if (!super.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        }
        MessageMethodCall msg = new MessageMethodCall();
        // Sent under its bare name because it takes no parameters.
        msg.setMethodName("getGenericNode");
        msg.setServantId(super.getIPCId());
        Long recipientId = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            msg.setReceiverRecipientId(recipientId.longValue());
        }
        Recipient recipient = registerRecipientIPC();
        // Null is returned when no node reference is decoded.
        IGenericNode retVal = null;
        Message answer = null;
        try {
            answer = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (answer != null) {
        if (answer.getType() == MessageType.ReturnValue) {
                // cast message to return value type
                try {
                    MessageReturnValue mrv = (MessageReturnValue) answer;
                    // The generic form of this node arrives as an IGenericNode reference built
                    // against this proxy's session.
                    retVal = mrv.getArgs().popInterface(super.getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (answer.getType() == MessageType.Exception) {
                // cast message to exception type
                MessageException me = (MessageException) answer;
                // getGenericNode declares no checked exceptions, so only IPCException is rebuilt
                // from the answer's info text.
                if (me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(me.getInfo());
                }
            }
        }
        if (getIPCId() == -1L) {
            getClass();
        }
        return retVal;
    }
}
