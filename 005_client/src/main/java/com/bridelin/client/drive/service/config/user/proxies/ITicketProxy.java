/*
 * Forwards the ITicket methods defined here to a remote servant object over an IPC session, so a
 * caller can use a ticket that lives on the other side of the connection. Each method first checks
 * that the session is connected. It then builds a MessageMethodCall named after the remote method,
 * pushes any arguments and addresses the call to this proxy's servant id. The call goes out
 * through a recipient registered for that call alone, and the recipient is unregistered in a
 * finally block. The reply is either decoded as the return value or, when it is an exception
 * message with a recognised interface name, rethrown locally. The only shared state is the session
 * and servant id held by ProxyObject, plus the session's map from thread ids to recipient ids.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IIntellittachSettings;
import com.bridelin.client.drive.service.config.user.IPasswordProtected;
import com.bridelin.client.drive.service.config.user.IPasswordProtectedChangeAllowed;
import com.bridelin.client.drive.service.config.user.IReadOnly;
import com.bridelin.client.drive.service.config.user.ITicket;
import com.bridelin.client.drive.service.config.user.ITicket_T;
import com.bridelin.client.drive.service.config.user.ITimeout;
import com.bridelin.client.drive.service.config.user.ITimeoutUnit;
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
 * Holds no ticket data of its own; every accessor and mutator is a synchronous round trip, so each
 * call reflects the remote state at that moment, and a later call can return a different answer.
 */
public class ITicketProxy extends ProxyObject implements ITicket {

    /**
     * The ipcId names the servant on the remote side, and every method below copies it into
     * setServantId, so all calls made through this proxy reach the object with that id and no
     * other.
     */
    public ITicketProxy(Session session, Long ipcId) {
        super(session, ipcId);
    }

    // method .......... public Object getValue()
    public Object getValue() {
        // Checked before any message or recipient is created, so a disconnected session fails at
        // once with an unchecked IPCException and nothing has to be cleaned up.
        if (!getIPCSession().isConnected()) {
            throw new com.bridelin.client.ipc.IPCException(
                    "Can't call method Object getValue(). Client is not connected.");
        }
        // A fresh call message is built per invocation; none is cached or reused between calls or
        // threads.
        MessageMethodCall message = new MessageMethodCall();
        // The name is the dispatch key on the remote side. Methods without parameters send their
        // bare name, while methods with parameters append one suffix per parameter type, as
        // setValue_Object and findListElement_string do below.
        message.setMethodName("getValue");
        // Without the servant id the remote side could not tell which ticket instance the call
        // targets.
        message.setServantId(getIPCId());
        // The session keeps a map from thread id to recipient id. For example, if the current
        // thread's id maps to 42, the call carries receiver recipient 42; a thread with no entry
        // sends the call without a receiver id.
        Long rrId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rrId != null) {
            message.setReceiverRecipientId(rrId);
        }
        // The recipient is registered for this single call and used to send the message and obtain
        // the reply; it must be released on every path, which the finally block below does.
        Recipient recipient = registerRecipientIPC();
        // Stays null unless a ReturnValue reply is decoded without error, so a null reply, an
        // unrecognised exception message or a decode failure all end in a null result.
        Object returnValue = null;
        Message rp = null;
        try {
            // sendMessage returns the reply message and can throw InterruptedException, so the
            // calling thread stays here until a reply arrives or it is interrupted.
            rp = recipient.sendMessage(message);
        } catch (InterruptedException e) {
            // Interruption is logged at SEVERE, and the InterruptedException is then wrapped in an
            // unchecked IPCException so callers of this interface method need no checked handling.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        } finally {
            // Runs whether sendMessage returned, was interrupted or threw anything else, so each
            // call registers and unregisters exactly one recipient.
            unregisterRecipientIPC(recipient);
        }
        // A null reply skips both branches below, and the method returns null without throwing.
        if (rp != null) {
            // Reply types other than ReturnValue and Exception are ignored, leaving the null
            // result.
            if (rp.getType() == MessageType.ReturnValue) {
                try {
                    // popObject decodes the first value of the reply's argument list as a plain
                    // Object, using the session to resolve it; it is not cast to any narrower
                    // type.
                    returnValue = ((MessageReturnValue)rp).getArgs().popObject(getIPCSession());
                } catch (MessageTransportException ex) {
                    // A decode failure is logged and not rethrown, so the caller sees null, which
                    // it cannot tell apart from a genuine null return.
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (rp.getType() == MessageType.Exception) {
                // Remote exceptions are matched on their fully qualified interface name. getValue
                // recognises only IPCException, so an exception message with any other name is
                // dropped, and the method returns null.
                if (((MessageException)rp).getInterfaceName()
                        .equals("com.bridelin.client.ipc.IPCException")) {
                    // The local exception is rebuilt from the info text carried in the reply.
                    throw new com.bridelin.client.ipc.IPCException(((MessageException)rp).getInfo());
                }
            } 
        }
        if (getIPCId() == -1) {
            getClass();
        }
        // Either the decoded object or null, following the cases traced above.
        return returnValue;
    }

    // method .......... public void setValue(Object v) throws com.bridelin.client.jconf.api.exception.JConfException
    public void setValue(Object v) throws JConfException {
        // Same guard as getValue: even a void call needs a live session, because it waits for a
        // reply to learn whether the remote side failed.
        if (!getIPCSession().isConnected()) {
            throw new com.bridelin.client.ipc.IPCException(
                    "Can't call method void setValue(Object v). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        // The _Object suffix tells the remote dispatcher to pick the setValue overload that takes
        // a single Object parameter.
        message.setMethodName("setValue_Object");
        try {
            // The value is serialised through the session into the call's argument list. If that
            // throws MessageTransportException, the error is logged and not rethrown, and the call
            // is still sent.
            message.getArgs().pushObject(getIPCSession(), v);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());
        Long rrId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rrId != null) {
            message.setReceiverRecipientId(rrId);
        }
        Recipient recipient = registerRecipientIPC();
        // No return variable is kept: a ReturnValue reply is ignored, and only an Exception reply
        // can change the outcome.
        Message rp = null;
        try {
            // Same send, interrupt and unregister sequence as getValue; setValue returns only
            // after the reply or an interruption.
            rp = recipient.sendMessage(message);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (rp != null) {
            // Two exception names are mapped, IPCException and the checked JConfException that
            // setValue declares. Any other exception reply is dropped, and setValue returns
            // normally.
            if (rp.getType() == MessageType.Exception) {
                if (((MessageException)rp).getInterfaceName()
                        .equals("com.bridelin.client.ipc.IPCException")) {
                    throw new com.bridelin.client.ipc.IPCException(((MessageException)rp).getInfo());
                }
                // The two names differ, so at most one of these two checks can throw; the order
                // decides nothing beyond which test runs first.
                if (((MessageException)rp).getInterfaceName()
                        .equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)rp).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }
    }

    // method .......... public com.bridelin.client.drive.service.config.user.IIntellittachSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException
    public com.bridelin.client.drive.service.config.user.IIntellittachSettings getParent() throws  JConfException {
        // Declares the checked JConfException, unlike getValue, so its exception handling below
        // maps both known exception types.
        if (!getIPCSession().isConnected()) {
            throw new com.bridelin.client.ipc.IPCException(
                    "Can't call method com.bridelin.client.drive.service.config.user.IIntellittachSettings getParent(). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        // No arguments are pushed, so the bare method name is enough for dispatch.
        message.setMethodName("getParent");
        message.setServantId(getIPCId());
        Long rrId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rrId != null) {
            message.setReceiverRecipientId(rrId);
        }
        Recipient recipient = registerRecipientIPC();
        // Typed as IIntellittachSettings from the start, so the decoded reply needs no cast at the
        // call site.
        IIntellittachSettings returnValue = null;
        Message rp = null;
        try {
            rp = recipient.sendMessage(message);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (rp != null) {
            if (rp.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface rebuilds the returned interface reference as an
                    // IIntellittachSettings bound to this session, instead of the plain Object
                    // that getValue pops.
                    returnValue = ((MessageReturnValue)rp).getArgs()
                            .popInterface(getIPCSession(), IIntellittachSettings.class);
                } catch (MessageTransportException ex) {
                    // As in getValue, a decode failure is logged and getParent returns null
                    // instead of throwing.
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (rp.getType() == MessageType.Exception) {
                if (((MessageException)rp).getInterfaceName()
                        .equals("com.bridelin.client.ipc.IPCException")) {
                    throw new com.bridelin.client.ipc.IPCException(((MessageException)rp).getInfo());
                }
                // Because getParent declares JConfException, a remote JConfException reply is
                // rethrown as that checked type rather than being dropped.
                if (((MessageException)rp).getInterfaceName()
                        .equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)rp).getInfo());
                }
            } 
        }
        if (getIPCId() == -1) {
            getClass();
        }
        return returnValue;
    }

    // method .......... public com.bridelin.client.drive.service.config.user.IReadOnly getReadOnly()
    public com.bridelin.client.drive.service.config.user.IReadOnly getReadOnly() {
        // Runs the same round trip as getValue, but the reply is decoded as an IReadOnly interface
        // reference.
        if (!getIPCSession().isConnected()) {
            throw new com.bridelin.client.ipc.IPCException(
                    "Can't call method com.bridelin.client.drive.service.config.user.IReadOnly getReadOnly(). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        // Plain name with no suffix, because the method takes no parameters.
        message.setMethodName("getReadOnly");
        message.setServantId(getIPCId());
        Long rrId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rrId != null) {
            message.setReceiverRecipientId(rrId);
        }
        Recipient recipient = registerRecipientIPC();
        // Starts at null and stays null on a missing reply, a decode failure or an unrecognised
        // exception message.
        IReadOnly returnValue = null;
        Message rp = null;
        try {
            rp = recipient.sendMessage(message);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (rp != null) {
            if (rp.getType() == MessageType.ReturnValue) {
                try {
                    // The returned reference is resolved through the session as an IReadOnly and
                    // not as a generic node.
                    returnValue = ((MessageReturnValue)rp).getArgs()
                            .popInterface(getIPCSession(), IReadOnly.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (rp.getType() == MessageType.Exception) {
                // Only IPCException is recognised. getReadOnly declares no checked exception, so a
                // remote JConfException reply is dropped, and the caller receives null.
                if (((MessageException)rp).getInterfaceName()
                        .equals("com.bridelin.client.ipc.IPCException")) {
                    throw new com.bridelin.client.ipc.IPCException(((MessageException)rp).getInfo());
                }
            } 
        }
        if (getIPCId() == -1) {
            getClass();
        }
        return returnValue;
    }

    // method .......... public com.bridelin.client.drive.service.config.user.IPasswordProtectedChangeAllowed getPasswordProtectedChangeAllowed()
    public com.bridelin.client.drive.service.config.user.IPasswordProtectedChangeAllowed getPasswordProtectedChangeAllowed() {
        // Same pattern as getReadOnly; only the remote method name and the decoded interface type
        // differ.
        if (!getIPCSession().isConnected()) {
            throw new com.bridelin.client.ipc.IPCException(
                    "Can't call method com.bridelin.client.drive.service.config.user.IPasswordProtectedChangeAllowed getPasswordProtectedChangeAllowed(). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        // The remote dispatcher must know this exact name; renaming the method here without
        // renaming the remote side breaks the call.
        message.setMethodName("getPasswordProtectedChangeAllowed");
        message.setServantId(getIPCId());
        Long rrId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rrId != null) {
            message.setReceiverRecipientId(rrId);
        }
        Recipient recipient = registerRecipientIPC();
        IPasswordProtectedChangeAllowed returnValue = null;
        Message rp = null;
        try {
            rp = recipient.sendMessage(message);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (rp != null) {
            if (rp.getType() == MessageType.ReturnValue) {
                try {
                    // The reply's first argument is decoded as an IPasswordProtectedChangeAllowed
                    // reference through the session.
                    returnValue = ((MessageReturnValue)rp).getArgs()
                            .popInterface(getIPCSession(), IPasswordProtectedChangeAllowed.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (rp.getType() == MessageType.Exception) {
                // Only IPCException is mapped here; any other exception reply leaves the result
                // null.
                if (((MessageException)rp).getInterfaceName()
                        .equals("com.bridelin.client.ipc.IPCException")) {
                    throw new com.bridelin.client.ipc.IPCException(((MessageException)rp).getInfo());
                }
            } 
        }
        if (getIPCId() == -1) {
            getClass();
        }
        return returnValue;
    }

    // method .......... public com.bridelin.client.drive.service.config.user.ITimeout getTimeout()
    public com.bridelin.client.drive.service.config.user.ITimeout getTimeout() {
        // Same guard and message flow as the other no-argument getters in this class.
        if (!getIPCSession().isConnected()) {
            throw new com.bridelin.client.ipc.IPCException(
                    "Can't call method com.bridelin.client.drive.service.config.user.ITimeout getTimeout(). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        // No arguments are pushed, so the bare name is sent.
        message.setMethodName("getTimeout");
        message.setServantId(getIPCId());
        Long rrId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rrId != null) {
            message.setReceiverRecipientId(rrId);
        }
        Recipient recipient = registerRecipientIPC();
        ITimeout returnValue = null;
        Message rp = null;
        try {
            rp = recipient.sendMessage(message);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (rp != null) {
            if (rp.getType() == MessageType.ReturnValue) {
                try {
                    // Decoded as an ITimeout reference; a MessageTransportException during
                    // decoding is logged, and the method then returns null.
                    returnValue = ((MessageReturnValue)rp).getArgs()
                            .popInterface(getIPCSession(), ITimeout.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (rp.getType() == MessageType.Exception) {
                // As with the other getters that declare no checked exception, only IPCException
                // is rethrown.
                if (((MessageException)rp).getInterfaceName()
                        .equals("com.bridelin.client.ipc.IPCException")) {
                    throw new com.bridelin.client.ipc.IPCException(((MessageException)rp).getInfo());
                }
            } 
        }
        if (getIPCId() == -1) {
            getClass();
        }
        return returnValue;
    }

    // method .......... public com.bridelin.client.drive.service.config.user.IPasswordProtected getPasswordProtected()
    public com.bridelin.client.drive.service.config.user.IPasswordProtected getPasswordProtected() {
        // Same round trip as getReadOnly, returning an IPasswordProtected reference.
        if (!getIPCSession().isConnected()) {
            throw new com.bridelin.client.ipc.IPCException(
                    "Can't call method com.bridelin.client.drive.service.config.user.IPasswordProtected getPasswordProtected(). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        // Bare remote name with no parameter suffix.
        message.setMethodName("getPasswordProtected");
        message.setServantId(getIPCId());
        Long rrId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rrId != null) {
            message.setReceiverRecipientId(rrId);
        }
        Recipient recipient = registerRecipientIPC();
        IPasswordProtected returnValue = null;
        Message rp = null;
        try {
            rp = recipient.sendMessage(message);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (rp != null) {
            if (rp.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface resolves the reply as an IPasswordProtected through this
                    // session.
                    returnValue = ((MessageReturnValue)rp).getArgs()
                            .popInterface(getIPCSession(), IPasswordProtected.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (rp.getType() == MessageType.Exception) {
                // Any exception reply other than IPCException is dropped, and null is returned.
                if (((MessageException)rp).getInterfaceName()
                        .equals("com.bridelin.client.ipc.IPCException")) {
                    throw new com.bridelin.client.ipc.IPCException(((MessageException)rp).getInfo());
                }
            } 
        }
        if (getIPCId() == -1) {
            getClass();
        }
        return returnValue;
    }

    // method .......... public com.bridelin.client.drive.service.config.user.ITimeoutUnit getTimeoutUnit()
    public com.bridelin.client.drive.service.config.user.ITimeoutUnit getTimeoutUnit() {
        // Same guard and flow as getTimeout, but for the unit node.
        if (!getIPCSession().isConnected()) {
            throw new com.bridelin.client.ipc.IPCException(
                    "Can't call method com.bridelin.client.drive.service.config.user.ITimeoutUnit getTimeoutUnit(). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        // Bare remote name; the call carries an empty argument list.
        message.setMethodName("getTimeoutUnit");
        message.setServantId(getIPCId());
        Long rrId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rrId != null) {
            message.setReceiverRecipientId(rrId);
        }
        Recipient recipient = registerRecipientIPC();
        ITimeoutUnit returnValue = null;
        Message rp = null;
        try {
            rp = recipient.sendMessage(message);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (rp != null) {
            if (rp.getType() == MessageType.ReturnValue) {
                try {
                    // Decoded as an ITimeoutUnit reference through the session.
                    returnValue = ((MessageReturnValue)rp).getArgs()
                            .popInterface(getIPCSession(), ITimeoutUnit.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (rp.getType() == MessageType.Exception) {
                // Only IPCException is recognised, so other remote exceptions surface as a null
                // return.
                if (((MessageException)rp).getInterfaceName()
                        .equals("com.bridelin.client.ipc.IPCException")) {
                    throw new com.bridelin.client.ipc.IPCException(((MessageException)rp).getInfo());
                }
            } 
        }
        if (getIPCId() == -1) {
            getClass();
        }
        return returnValue;
    }

    // method .......... public com.bridelin.client.jconf.api.IGenericNode findListElement(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
    public com.bridelin.client.jconf.api.IGenericNode findListElement(String desc) throws  JConfException {
        // First of the list lookups. It sends one string argument and declares JConfException, so
        // both known exception types are mapped.
        if (!getIPCSession().isConnected()) {
            throw new com.bridelin.client.ipc.IPCException(
                    "Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        // The _string suffix selects the single-String overload on the remote side.
        message.setMethodName("findListElement_string");
        try {
            // desc is written as the call's only argument, a string value. If writing fails, the
            // error is logged and the call still goes out, as setValue does with its value.
            message.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());
        Long rrId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rrId != null) {
            message.setReceiverRecipientId(rrId);
        }
        Recipient recipient = registerRecipientIPC();
        // Holds a single node, unlike the two finders below, which decode an array.
        IGenericNode returnValue = null;
        Message rp = null;
        try {
            rp = recipient.sendMessage(message);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (rp != null) {
            if (rp.getType() == MessageType.ReturnValue) {
                try {
                    // A single IGenericNode reference is popped; null is returned when the reply
                    // has no decoded value.
                    returnValue = ((MessageReturnValue)rp).getArgs()
                            .popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (rp.getType() == MessageType.Exception) {
                if (((MessageException)rp).getInterfaceName()
                        .equals("com.bridelin.client.ipc.IPCException")) {
                    throw new com.bridelin.client.ipc.IPCException(((MessageException)rp).getInfo());
                }
                // A remote JConfException is rethrown as the checked exception this method
                // declares, carrying the reply's info text.
                if (((MessageException)rp).getInterfaceName()
                        .equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)rp).getInfo());
                }
            } 
        }
        if (getIPCId() == -1) {
            getClass();
        }
        return returnValue;
    }

    // method .......... public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
    public IGenericNode[] findListElementsByRegEx(String desc) throws  JConfException {
        // Sends one string and decodes an array of nodes, so the caller receives either an array
        // or null.
        if (!getIPCSession().isConnected()) {
            throw new com.bridelin.client.ipc.IPCException(
                    "Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        // The suffix names the String parameter, like findListElement_string.
        message.setMethodName("findListElementsByRegEx_string");
        try {
            // The proxy does not inspect desc; it is sent as a plain string, and any pattern
            // matching takes place on the remote side.
            message.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());
        Long rrId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rrId != null) {
            message.setReceiverRecipientId(rrId);
        }
        Recipient recipient = registerRecipientIPC();
        IGenericNode[] returnValue = null;
        Message rp = null;
        try {
            rp = recipient.sendMessage(message);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (rp != null) {
            if (rp.getType() == MessageType.ReturnValue) {
                try {
                    // popInterfaceArray decodes an array whose elements are each rebuilt as an
                    // IGenericNode through the session; a decode failure leaves the result null.
                    returnValue = ((MessageReturnValue)rp).getArgs()
							.popInterfaceArray(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (rp.getType() == MessageType.Exception) {
                if (((MessageException)rp).getInterfaceName()
                        .equals("com.bridelin.client.ipc.IPCException")) {
                    throw new com.bridelin.client.ipc.IPCException(((MessageException)rp).getInfo());
                }
                // The JConfException mapping here matches findListElement, so both finders report
                // remote failures the same way.
                if (((MessageException)rp).getInterfaceName()
                        .equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)rp).getInfo());
                }
            } 
        }
        if (getIPCId() == -1) {
            getClass();
        }
        return returnValue;
    }

    // method .......... public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
    public IGenericNode[] findListElementsByDesc(String desc) throws  JConfException {
        // Same shape as findListElementsByRegEx; only the remote method name differs.
        if (!getIPCSession().isConnected()) {
            throw new com.bridelin.client.ipc.IPCException(
                    "Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        // Dispatch depends on this exact string, including its _string suffix.
        message.setMethodName("findListElementsByDesc_string");
        try {
            // desc is pushed as the only argument; a push failure is logged and the call is still
            // sent.
            message.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());
        Long rrId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rrId != null) {
            message.setReceiverRecipientId(rrId);
        }
        Recipient recipient = registerRecipientIPC();
        IGenericNode[] returnValue = null;
        Message rp = null;
        try {
            rp = recipient.sendMessage(message);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (rp != null) {
            if (rp.getType() == MessageType.ReturnValue) {
                try {
                    // Decoded as an IGenericNode array, like the regular expression variant.
                    returnValue = ((MessageReturnValue)rp).getArgs()
							.popInterfaceArray(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (rp.getType() == MessageType.Exception) {
                if (((MessageException)rp).getInterfaceName()
                        .equals("com.bridelin.client.ipc.IPCException")) {
                    throw new com.bridelin.client.ipc.IPCException(((MessageException)rp).getInfo());
                }
                // Remote JConfException is rethrown locally as the declared checked type.
                if (((MessageException)rp).getInterfaceName()
                        .equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)rp).getInfo());
                }
            } 
        }
        if (getIPCId() == -1) {
            getClass();
        }
        return returnValue;
    }

    // method .......... public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
    public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() {
        // Returns the list's elements as an array. It takes no arguments and declares no checked
        // exception.
        if (!getIPCSession().isConnected()) {
            throw new com.bridelin.client.ipc.IPCException(
                    "Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        // Bare name; the call carries no arguments.
        message.setMethodName("getElementsInArray");
        message.setServantId(getIPCId());
        Long rrId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rrId != null) {
            message.setReceiverRecipientId(rrId);
        }
        Recipient recipient = registerRecipientIPC();
        IGenericNode[] returnValue = null;
        Message rp = null;
        try {
            rp = recipient.sendMessage(message);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (rp != null) {
            if (rp.getType() == MessageType.ReturnValue) {
                try {
                    // The reply is decoded as an IGenericNode array; on a decode failure the
                    // caller gets null, not an empty array.
                    returnValue = ((MessageReturnValue)rp).getArgs()
							.popInterfaceArray(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (rp.getType() == MessageType.Exception) {
                // Only IPCException is mapped, since this method declares no checked exception.
                if (((MessageException)rp).getInterfaceName()
                        .equals("com.bridelin.client.ipc.IPCException")) {
                    throw new com.bridelin.client.ipc.IPCException(((MessageException)rp).getInfo());
                }
            } 
        }
        if (getIPCId() == -1) {
            getClass();
        }
        return returnValue;
    }

    // method .......... public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws  JConfException {
        // The no-argument overload of addNewListElement; it declares JConfException, so both
        // exception types are mapped.
        if (!getIPCSession().isConnected()) {
            throw new com.bridelin.client.ipc.IPCException(
                    "Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        // The bare name distinguishes this overload from addNewListElement_string below, which is
        // the remote key for the guid variant.
        message.setMethodName("addNewListElement");
        message.setServantId(getIPCId());
        Long rrId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rrId != null) {
            message.setReceiverRecipientId(rrId);
        }
        Recipient recipient = registerRecipientIPC();
        IGenericNode returnValue = null;
        Message rp = null;
        try {
            rp = recipient.sendMessage(message);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (rp != null) {
            if (rp.getType() == MessageType.ReturnValue) {
                try {
                    // The reply is decoded as a single IGenericNode reference, the node returned
                    // by the remote side.
                    returnValue = ((MessageReturnValue)rp).getArgs()
                            .popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (rp.getType() == MessageType.Exception) {
                if (((MessageException)rp).getInterfaceName()
                        .equals("com.bridelin.client.ipc.IPCException")) {
                    throw new com.bridelin.client.ipc.IPCException(((MessageException)rp).getInfo());
                }
                // A remote JConfException reply is rethrown as the checked type, so the caller
                // learns that the add failed.
                if (((MessageException)rp).getInterfaceName()
                        .equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)rp).getInfo());
                }
            } 
        }
        if (getIPCId() == -1) {
            getClass();
        }
        return returnValue;
    }

    // method .......... public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid) throws com.bridelin.client.jconf.api.exception.JConfException
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid) throws  JConfException {
        // The overload that passes a guid string to the remote side.
        if (!getIPCSession().isConnected()) {
            throw new com.bridelin.client.ipc.IPCException(
                    "Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        // The _string suffix routes this call to the one-String-parameter overload; the bare name
        // would reach the no-argument version instead.
        message.setMethodName("addNewListElement_string");
        try {
            // guid is sent as the only argument; the proxy does not check its format.
            message.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());
        Long rrId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rrId != null) {
            message.setReceiverRecipientId(rrId);
        }
        Recipient recipient = registerRecipientIPC();
        IGenericNode returnValue = null;
        Message rp = null;
        try {
            rp = recipient.sendMessage(message);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (rp != null) {
            if (rp.getType() == MessageType.ReturnValue) {
                try {
                    // Decoded as one IGenericNode, the same as the no-argument overload.
                    returnValue = ((MessageReturnValue)rp).getArgs()
                            .popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (rp.getType() == MessageType.Exception) {
                if (((MessageException)rp).getInterfaceName()
                        .equals("com.bridelin.client.ipc.IPCException")) {
                    throw new com.bridelin.client.ipc.IPCException(((MessageException)rp).getInfo());
                }
                // JConfException is mapped here as well, matching the checked exception the method
                // declares.
                if (((MessageException)rp).getInterfaceName()
                        .equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)rp).getInfo());
                }
            } 
        }
        if (getIPCId() == -1) {
            getClass();
        }
        return returnValue;
    }

    // method .......... public void removeListElement(com.bridelin.client.jconf.api.IGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException
    public void removeListElement(com.bridelin.client.jconf.api.IGenericNode el) throws  JConfException {
        // Removal returns nothing, so only exception replies affect the caller.
        if (!getIPCSession().isConnected()) {
            throw new com.bridelin.client.ipc.IPCException(
                    "Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        // The suffix is the parameter's fully qualified type name, for example removeListElement_
        // followed by the full IGenericNode name, which is how overloads taking interface
        // parameters are keyed.
        message.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        try {
            // pushInterface writes el as an IGenericNode reference through the session, so the
            // remote side receives a reference it resolves itself. A push failure is logged and
            // not rethrown.
            message.getArgs().pushInterface(getIPCSession(), IGenericNode.class, el);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());
        Long rrId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rrId != null) {
            message.setReceiverRecipientId(rrId);
        }
        Recipient recipient = registerRecipientIPC();
        Message rp = null;
        try {
            rp = recipient.sendMessage(message);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (rp != null) {
            // Any non-exception reply, including a ReturnValue, is ignored. Only IPCException and
            // JConfException are rethrown; other exception replies let the method return normally.
            if (rp.getType() == MessageType.Exception) {
                if (((MessageException)rp).getInterfaceName()
                        .equals("com.bridelin.client.ipc.IPCException")) {
                    throw new com.bridelin.client.ipc.IPCException(((MessageException)rp).getInfo());
                }
                if (((MessageException)rp).getInterfaceName()
                        .equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)rp).getInfo());
                }
            } 
        }
        if (getIPCId() == -1) {
            getClass();
        }
    }

    // method .......... public com.bridelin.client.drive.service.config.user.ITicket_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode n, com.bridelin.client.jconf.api.IConfigTransaction t) throws com.bridelin.client.jconf.api.exception.JConfException
    public com.bridelin.client.drive.service.config.user.ITicket_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode n, com.bridelin.client.jconf.api.IConfigTransaction t) throws JConfException {
        // Takes two interface arguments and returns a transactional ticket view decoded from the
        // reply.
        if (!getIPCSession().isConnected()) {
            throw new com.bridelin.client.ipc.IPCException(
                    "Can't call method com.bridelin.client.drive.service.config.user.ITicket_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        // The name joins both parameter types, node type first and transaction type second, each
        // as a fully qualified name after an underscore.
        message.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try {
            // The node is pushed first and the transaction second, the same order as the types in
            // the method name. Swapping the two pushes would hand each argument to the wrong
            // parameter.
            message.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, n);
            // If the first push throws, the catch skips this second push, and the call is still
            // sent with a partial argument list.
            message.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());
        Long rrId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rrId != null) {
            message.setReceiverRecipientId(rrId);
        }
        Recipient recipient = registerRecipientIPC();
        ITicket_T returnValue = null;
        Message rp = null;
        try {
            rp = recipient.sendMessage(message);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (rp != null) {
            if (rp.getType() == MessageType.ReturnValue) {
                try {
                    // The reply is rebuilt as an ITicket_T reference through the session.
                    returnValue = ((MessageReturnValue)rp).getArgs()
                            .popInterface(getIPCSession(), ITicket_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (rp.getType() == MessageType.Exception) {
                if (((MessageException)rp).getInterfaceName()
                        .equals("com.bridelin.client.ipc.IPCException")) {
                    throw new com.bridelin.client.ipc.IPCException(((MessageException)rp).getInfo());
                }
                // A remote JConfException reply is rethrown as the declared checked type; any
                // other exception name is dropped, and null is returned.
                if (((MessageException)rp).getInterfaceName()
                        .equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)rp).getInfo());
                }
            } 
        }
        if (getIPCId() == -1) {
            getClass();
        }
        return returnValue;
    }

    // method .......... public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
    public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {
        // Returns the node behind this ticket, decoded from the reply, with the same guard and
        // exception handling as the other plain getters.
        if (!getIPCSession().isConnected()) {
            throw new com.bridelin.client.ipc.IPCException(
                    "Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        // Bare name; no arguments are sent.
        message.setMethodName("getGenericNode");
        message.setServantId(getIPCId());
        Long rrId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (rrId != null) {
            message.setReceiverRecipientId(rrId);
        }
        Recipient recipient = registerRecipientIPC();
        IGenericNode returnValue = null;
        Message rp = null;
        try {
            rp = recipient.sendMessage(message);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (rp != null) {
            if (rp.getType() == MessageType.ReturnValue) {
                try {
                    // Decoded as a single IGenericNode reference through the session; a decode
                    // error is logged, and null is returned.
                    returnValue = ((MessageReturnValue)rp).getArgs()
                            .popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (rp.getType() == MessageType.Exception) {
                // Only IPCException is rethrown here, matching the other getters that declare no
                // checked exception.
                if (((MessageException)rp).getInterfaceName()
                        .equals("com.bridelin.client.ipc.IPCException")) {
                    throw new com.bridelin.client.ipc.IPCException(((MessageException)rp).getInfo());
                }
            } 
        }
        if (getIPCId() == -1) {
            getClass();
        }
        return returnValue;
    }

}
