package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.INotificationDelay;
import com.bridelin.client.drive.service.config.user.INotificationDelay_T;
import com.bridelin.client.drive.service.config.user.ISlowOperations;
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
 * Inherits the session, the servant id and the recipient registration helpers from ProxyObject. It
 * keeps no state of its own, so a call's result depends only on the remote servant's reply.
 */
public class INotificationDelayProxy extends ProxyObject implements INotificationDelay {

    /**
     * The ipcId given here is the id sent as the servant id on every call, so it must name the
     * remote object this proxy stands for within the given session.
     */
    public INotificationDelayProxy(Session session, Long ipcId) {
        super(session, ipcId);
    }

    /**
     * Fetches the remote int value. The result starts at 0 and stays 0 when no reply message comes
     * back or the reply is neither a return value nor a recognised exception. Because this method
     * declares no checked exceptions, only the IPCException reply is rethrown here.
     */
    @Override
    public int getValue() {

        // The connection check runs before any message or recipient is created, so a disconnected
        // client fails at once with IPCException and leaves nothing registered.
        if (!getIPCSession().isConnected()) {
            throw (new IPCException("Can't call method int getValue(). Client is not connected."));
        }

        MessageMethodCall methodCall = new MessageMethodCall();
        // Methods that take no arguments use their bare name on the wire; compare setValue_int and
        // findListElement_string below, where parameter types are added as suffixes.
        methodCall.setMethodName("getValue");
        methodCall.setServantId(getIPCId());

        // Check if current thread is in query

        Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // The session's map is keyed by Thread.getId(), so only a thread that already has a
        // recipient entry gets a receiver id on the call; on any other thread the receiver is not
        // set.
        if (threadRecipientId != null) {
            methodCall.setReceiverRecipientId(threadRecipientId);
        }

        // A fresh Recipient is registered for each call and carries this one request and its
        // reply.
        Recipient r = registerRecipientIPC();
        Message msg = null;
        int ret = 0;
        try {
            // sendMessage can throw InterruptedException while it waits, and the reply message is
            // its return value.
            msg = r.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            // The interruption is wrapped in the unchecked IPCException so that it can leave a
            // method whose signature declares no checked exceptions.
            throw (new IPCException(ex));
        } finally {
            // Unregistering in finally removes the per-call recipient on both the normal and the
            // interrupted path, before the reply is looked at.
            unregisterRecipientIPC(r);
        }

        // A null reply skips decoding entirely, so the caller receives the initial value of ret.
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // The reply arguments are read in order, and the single int result is the
                    // first value popped.
                    ret = ((MessageReturnValue) msg).getArgs().popIntVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                // The remote failure is matched by its exception interface name string, and only
                // its info text is carried over into the new local exception.
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw (new IPCException(((MessageException) msg).getInfo()));
                }
            }
        }
        if (getIPCId() == (long) -1) {
        }
        return ret;
    }

    /**
     * Sends the new value to the remote object and returns nothing, so only Exception replies
     * affect the caller. A remote JConfException is rethrown here because this signature declares
     * it.
     */
    @Override
    public void setValue(int v) throws JConfException {

        if (!getIPCSession().isConnected()) {
            throw (new IPCException("Can't call method void setValue(int v). Client is not connected."));
        }

        MessageMethodCall methodCall = new MessageMethodCall();
        // The _int suffix marks this as the int overload on the wire; the server side dispatches
        // by this exact string.
        methodCall.setMethodName("setValue_int");
        try {
            // Arguments are pushed before the servant id and receiver are set; those setters do
            // not touch the argument list.
            methodCall.getArgs().pushIntVal(v);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCall.setServantId(getIPCId());

        // Check if current thread is in query

        Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadRecipientId != null) {
            methodCall.setReceiverRecipientId(threadRecipientId);
        }

        Recipient r = registerRecipientIPC();
        Message msg = null;

        try {
            msg = r.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw (new IPCException(ex));
        } finally {
            unregisterRecipientIPC(r);
        }

        // setValue has no result to decode, so a ReturnValue reply, like a null reply, simply lets
        // the method return.
        if (msg != null) {

            if (msg.getType() == MessageType.Exception) {
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw (new IPCException(((MessageException) msg).getInfo()));
                }
                // The checks run in order, IPCException first. A reply whose name matches neither
                // check is ignored and the method returns normally.
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw (new JConfException(((MessageException) msg).getInfo()));
                }
            }
        }
        if (getIPCId() == (long) -1) {
        }
    }

    /**
     * Asks the remote object for its parent and returns it as an ISlowOperations. The result is
     * null if there is no reply, or if the reply is not a recognised return value or exception.
     */
    @Override
    public ISlowOperations getParent() throws JConfException {

        if (!getIPCSession().isConnected()) {
            throw (new IPCException("Can't call method com.bridelin.client.drive.service.config.user.ISlowOperations getParent(). Client is not connected."));
        }

        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getParent");
        methodCall.setServantId(getIPCId());

        // Check if current thread is in query

        Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadRecipientId != null) {
            methodCall.setReceiverRecipientId(threadRecipientId);
        }

        Recipient r = registerRecipientIPC();
        Message msg = null;
        ISlowOperations ret = null;
        try {
            msg = r.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw (new IPCException(ex));
        } finally {
            unregisterRecipientIPC(r);
        }

        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface decodes the returned object reference against this proxy's
                    // session and the requested interface type, so the caller gets an
                    // ISlowOperations it can use through the same session.
                    ret = ((MessageReturnValue) msg).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.ISlowOperations.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw (new IPCException(((MessageException) msg).getInfo()));
                }
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw (new JConfException(((MessageException) msg).getInfo()));
                }
            }
        }
        if (getIPCId() == (long) -1) {
        }
        return ret;
    }

    /**
     * Looks up one list element by its description string on the remote side. Both remote
     * IPCException and JConfException replies are rethrown; otherwise the decoded node or null is
     * returned.
     */
    @Override
    public IGenericNode findListElement(String desc) throws JConfException {

        if (!getIPCSession().isConnected()) {
            throw (new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected."));
        }

        MessageMethodCall methodCall = new MessageMethodCall();
        // The _string suffix tells this single-String call apart on the wire from calls that share
        // the base name and take other arguments.
        methodCall.setMethodName("findListElement_string");
        try {
            // The description is sent as it is; no matching happens locally.
            methodCall.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCall.setServantId(getIPCId());

        // Check if current thread is in query

        Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadRecipientId != null) {
            methodCall.setReceiverRecipientId(threadRecipientId);
        }

        Recipient r = registerRecipientIPC();
        Message msg = null;
        IGenericNode ret = null;
        try {
            msg = r.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw (new IPCException(ex));
        } finally {
            unregisterRecipientIPC(r);
        }

        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) msg).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw (new IPCException(((MessageException) msg).getInfo()));
                }
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw (new JConfException(((MessageException) msg).getInfo()));
                }
            }
        }
        if (getIPCId() == (long) -1) {
        }
        return ret;
    }

    /**
     * Sends a pattern string to the remote object and returns the nodes it reports as matching.
     * The pattern is handled only by the remote side, and this proxy neither compiles nor checks
     * it.
     */
    @Override
    public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException {

        if (!getIPCSession().isConnected()) {
            throw (new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected."));
        }

        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("findListElementsByRegEx_string");
        try {
            methodCall.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCall.setServantId(getIPCId());

        // Check if current thread is in query

        Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadRecipientId != null) {
            methodCall.setReceiverRecipientId(threadRecipientId);
        }

        Recipient r = registerRecipientIPC();
        Message msg = null;
        IGenericNode[] ret = null;
        try {
            msg = r.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw (new IPCException(ex));
        } finally {
            unregisterRecipientIPC(r);
        }

        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // popInterfaceArray decodes a whole array of object references, each bound to
                    // this session as an IGenericNode. ret stays null if no array is decoded.
                    ret = ((MessageReturnValue) msg).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw (new IPCException(((MessageException) msg).getInfo()));
                }
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw (new JConfException(((MessageException) msg).getInfo()));
                }
            }
        }
        if (getIPCId() == (long) -1) {
        }
        return ret;
    }

    /**
     * Same flow as findListElementsByRegEx, except for the wire name, so the remote side chooses
     * description matching rather than pattern matching.
     */
    @Override
    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {

        if (!getIPCSession().isConnected()) {
            throw (new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected."));
        }

        MessageMethodCall methodCall = new MessageMethodCall();
        // The wire name is the only thing that separates this request from the pattern-based one;
        // both send one string argument.
        methodCall.setMethodName("findListElementsByDesc_string");
        try {
            methodCall.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCall.setServantId(getIPCId());

        // Check if current thread is in query

        Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadRecipientId != null) {
            methodCall.setReceiverRecipientId(threadRecipientId);
        }

        Recipient r = registerRecipientIPC();
        Message msg = null;
        IGenericNode[] ret = null;
        try {
            msg = r.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw (new IPCException(ex));
        } finally {
            unregisterRecipientIPC(r);
        }

        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) msg).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw (new IPCException(((MessageException) msg).getInfo()));
                }
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw (new JConfException(((MessageException) msg).getInfo()));
                }
            }
        }
        if (getIPCId() == (long) -1) {
        }
        return ret;
    }

    /**
     * Fetches every element of the remote list as an array of nodes. As with getValue, the
     * signature has no throws clause, so only a remote IPCException is turned into a local throw.
     */
    @Override
    public IGenericNode[] getElementsInArray() {

        if (!getIPCSession().isConnected()) {
            throw (new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected."));
        }

        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getElementsInArray");
        methodCall.setServantId(getIPCId());

        // Check if current thread is in query

        Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadRecipientId != null) {
            methodCall.setReceiverRecipientId(threadRecipientId);
        }

        Recipient r = registerRecipientIPC();
        Message msg = null;
        IGenericNode[] ret = null;
        try {
            msg = r.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw (new IPCException(ex));
        } finally {
            unregisterRecipientIPC(r);
        }

        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) msg).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                // A JConfException reply is not rethrown here because this method does not declare
                // it, and the method returns null instead.
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw (new IPCException(((MessageException) msg).getInfo()));
                }
            }
        }
        if (getIPCId() == (long) -1) {
        }
        return ret;
    }

    /**
     * Asks the remote list to create a new element and returns the node it reports back, or null
     * if none is decoded.
     */
    @Override
    public IGenericNode addNewListElement() throws JConfException {

        if (!getIPCSession().isConnected()) {
            throw (new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected."));
        }

        MessageMethodCall methodCall = new MessageMethodCall();
        // The overload without arguments goes out under the bare name, and the String overload
        // below goes out as addNewListElement_string, so the two never collide on the wire.
        methodCall.setMethodName("addNewListElement");
        methodCall.setServantId(getIPCId());

        // Check if current thread is in query

        Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadRecipientId != null) {
            methodCall.setReceiverRecipientId(threadRecipientId);
        }

        Recipient r = registerRecipientIPC();
        Message msg = null;
        IGenericNode ret = null;
        try {
            msg = r.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw (new IPCException(ex));
        } finally {
            unregisterRecipientIPC(r);
        }

        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) msg).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw (new IPCException(((MessageException) msg).getInfo()));
                }
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw (new JConfException(((MessageException) msg).getInfo()));
                }
            }
        }
        if (getIPCId() == (long) -1) {
        }
        return ret;
    }

    /**
     * Like the overload without arguments, but passes a caller-chosen guid string for the new
     * element.
     */
    @Override
    public IGenericNode addNewListElement(String guid) throws JConfException {

        if (!getIPCSession().isConnected()) {
            throw (new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected."));
        }

        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("addNewListElement_string");
        try {
            // The guid is pushed as the only argument, and this proxy does not check its format.
            methodCall.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCall.setServantId(getIPCId());

        // Check if current thread is in query

        Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadRecipientId != null) {
            methodCall.setReceiverRecipientId(threadRecipientId);
        }

        Recipient r = registerRecipientIPC();
        Message msg = null;
        IGenericNode ret = null;
        try {
            msg = r.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw (new IPCException(ex));
        } finally {
            unregisterRecipientIPC(r);
        }

        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) msg).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw (new IPCException(((MessageException) msg).getInfo()));
                }
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw (new JConfException(((MessageException) msg).getInfo()));
                }
            }
        }
        if (getIPCId() == (long) -1) {
        }
        return ret;
    }

    /**
     * Asks the remote list to remove the given element and returns nothing, so only Exception
     * replies reach the caller.
     */
    @Override
    public void removeListElement(IGenericNode el) throws JConfException {

        if (!getIPCSession().isConnected()) {
            throw (new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected."));
        }

        MessageMethodCall methodCall = new MessageMethodCall();
        // For interface-typed parameters, the wire name uses the fully qualified type name as its
        // suffix, so this exact string must match what the servant registers.
        methodCall.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        try {
            // The node is encoded as an interface reference within this session, so it should be
            // an object the same session can refer to, such as a node returned by the lookup
            // methods above.
            methodCall.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCall.setServantId(getIPCId());

        // Check if current thread is in query

        Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadRecipientId != null) {
            methodCall.setReceiverRecipientId(threadRecipientId);
        }

        Recipient r = registerRecipientIPC();
        Message msg = null;

        try {
            msg = r.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw (new IPCException(ex));
        } finally {
            unregisterRecipientIPC(r);
        }

        if (msg != null) {

            if (msg.getType() == MessageType.Exception) {
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw (new IPCException(((MessageException) msg).getInfo()));
                }
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw (new JConfException(((MessageException) msg).getInfo()));
                }
            }
        }
        if (getIPCId() == (long) -1) {
        }
    }

    /**
     * Asks the remote object to build a transactional counterpart bound to the given parent node
     * and transaction, and returns it as an INotificationDelay_T, or null if none is decoded.
     */
    @Override
    public INotificationDelay_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction t) throws JConfException {

        if (!getIPCSession().isConnected()) {
            throw (new IPCException("Can't call method com.bridelin.client.drive.service.config.user.INotificationDelay_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected."));
        }

        MessageMethodCall methodCall = new MessageMethodCall();
        // Both parameter types appear in the wire name in declaration order, and the order of the
        // pushes below has to match it.
        methodCall.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try {
            // parent is pushed before t, so the remote side reads the arguments in that same
            // order.
            methodCall.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, parent);
            methodCall.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCall.setServantId(getIPCId());

        // Check if current thread is in query

        Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadRecipientId != null) {
            methodCall.setReceiverRecipientId(threadRecipientId);
        }

        Recipient r = registerRecipientIPC();
        Message msg = null;
        INotificationDelay_T ret = null;
        try {
            msg = r.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw (new IPCException(ex));
        } finally {
            unregisterRecipientIPC(r);
        }

        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // The result is decoded as the transactional interface type, not as
                    // INotificationDelay, so it is a different kind of reference from this proxy.
                    ret = ((MessageReturnValue) msg).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.INotificationDelay_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw (new IPCException(((MessageException) msg).getInfo()));
                }
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw (new JConfException(((MessageException) msg).getInfo()));
                }
            }
        }
        if (getIPCId() == (long) -1) {
        }
        return ret;
    }

    /**
     * Returns the node that backs this remote object. Because the signature declares no checked
     * exceptions, only an IPCException reply is rethrown, and every other reply or a decode
     * failure leaves the result null.
     */
    @Override
    public IGenericNode getGenericNode() {

        if (!getIPCSession().isConnected()) {
            throw (new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected."));
        }

        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getGenericNode");
        methodCall.setServantId(getIPCId());

        // Check if current thread is in query

        Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadRecipientId != null) {
            methodCall.setReceiverRecipientId(threadRecipientId);
        }

        Recipient r = registerRecipientIPC();
        Message msg = null;
        IGenericNode ret = null;
        try {
            msg = r.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw (new IPCException(ex));
        } finally {
            unregisterRecipientIPC(r);
        }

        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) msg).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                // Any other exception name in the reply, including a JConfException, is passed
                // over, and the method returns ret unchanged.
                if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw (new IPCException(((MessageException) msg).getInfo()));
                }
            }
        }
        if (getIPCId() == (long) -1) {
        }
        return ret;
    }
}
