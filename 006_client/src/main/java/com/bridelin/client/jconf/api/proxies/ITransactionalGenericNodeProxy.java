package com.bridelin.client.jconf.api.proxies;

import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageType;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNodeLink;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Extends the read-only node proxy with the mutating, transaction-taking operations, and overrides
 * the navigation methods so they pop ITransactionalGenericNode rather than read-only nodes from
 * replies. Each override is self-contained. It builds a fresh MessageMethodCall and registers its
 * own Recipient per call, so no call state is kept in fields between invocations.
 */
public class ITransactionalGenericNodeProxy extends IReadOnlyGenericNodeProxy implements ITransactionalGenericNode

{
    /**
     * Hands both values to the superclass, which supplies getIPCSession and getIPCId to every
     * method below; this class adds no fields of its own.
     */
    public ITransactionalGenericNodeProxy(Session session, Long accessPointId)
    {
        super(session, accessPointId);
    }

    /**
     * Sends the transaction and the new value to the remote node; nothing is decoded from a
     * successful reply because the method is void. A remote IPCException or JConfException is
     * rebuilt locally from the reply's info text and thrown.
     */
    @Override
    public void setValue(IConfigTransaction t, Object val)
        throws JConfException
    {
        // Checked before any message is built, so a disconnected client fails fast without
        // registering a Recipient. IPCException is unchecked here, since getListElements throws it
        // without declaring it.
        if(!getIPCSession().isConnected())   {
            throw new IPCException("Can't call method void setValue(com.bridelin.client.jconf.api.IConfigTransaction t, Object val). Client is not connected.");
        }

        MessageMethodCall M_MMethodCall = new MessageMethodCall();
        // The wire name is the method name plus one underscore-separated token per parameter, here
        // "setValue_com.bridelin.client.jconf.api.IConfigTransaction_Object". Interface parameters
        // use their fully qualified name and an untyped value uses "Object". This keeps the
        // setValue and doAction shapes distinct from the other overloads.
        M_MMethodCall.setMethodName("setValue_com.bridelin.client.jconf.api.IConfigTransaction_" + "Object");
        try {
            // Arguments must be pushed in the same order as the type tokens in the method name.
            // The transaction goes first through pushInterface with its declared interface type.
            // The value follows through pushObject, which also receives the session.
            M_MMethodCall.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t );
            M_MMethodCall.getArgs().pushObject(getIPCSession(), val);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        // The servant id tells the remote side which object the call is for; it is this proxy's
        // IPC id, set after the arguments but before sending.
        M_MMethodCall.setServantId(this.getIPCId());

        // The session keeps a map from thread id to recipient id. If the calling thread has an
        // entry, that id is stamped on the call as the receiver recipient. With no entry, for
        // example an ordinary application thread, the call goes out with that field untouched.
        Long L_MRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(L_MRecipient != null)  M_MMethodCall.setReceiverRecipientId(L_MRecipient);

        // A Recipient is registered just for this call and is released in the finally block. It is
        // therefore unregistered whether sendMessage returns a reply, returns null, or is
        // interrupted.
        Recipient M_MRecipient = this.registerRecipientIPC();
        Message M_MMessage = null;
        // sendMessage declares InterruptedException, so the calling thread waits here for the
        // reply. An interruption is logged and rethrown as an unchecked IPCException wrapping the
        // original exception.
        try {   M_MMessage = M_MRecipient.sendMessage(M_MMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(M_MRecipient);
        }

        // A null reply falls through without error, so the caller sees a normal return.
        if(M_MMessage!=null) {
            // For a void call only an Exception reply matters; a ReturnValue reply carries nothing
            // this method reads.
            if(M_MMessage.getType()== MessageType.Exception) {
            
                // Remote exceptions are matched by the exact fully qualified interface name
                // string, not by type. Only the two names tested here are rebuilt, each carrying
                // just the reply's info text as its message.
                if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)M_MMessage).getInfo());
                } else if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)M_MMessage).getInfo());
                }
            
            }
        }
        
        if(this.getIPCId() == -1L)  {
        }
    }

    /**
     * Asks the remote node to append a new list element under the given transaction and returns a
     * proxy for it. The result starts as null and stays null unless a ReturnValue reply is
     * decoded.
     */
    @Override
    public ITransactionalGenericNode addNewListElement(IConfigTransaction t)
        throws JConfException
    {
        if(!getIPCSession().isConnected())   {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
        }

        MessageMethodCall M_MMethodCall = new MessageMethodCall();
        // Example of overload naming: this one-argument form is
        // "addNewListElement_com.bridelin.client.jconf.api.IConfigTransaction". The guid overload
        // appends "_string".
        M_MMethodCall.setMethodName("addNewListElement_com.bridelin.client.jconf.api.IConfigTransaction");
        try {
            // The transaction is the only argument, matching the single type token in the wire
            // name above.
            M_MMethodCall.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t );
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        // Addressed to this node's servant, so the new element is created under the node this
        // proxy represents.
        M_MMethodCall.setServantId(this.getIPCId());

        Long L_MRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(L_MRecipient != null)  M_MMethodCall.setReceiverRecipientId(L_MRecipient);

        // Declared before the send so that every path that does not decode a ReturnValue returns
        // null. This includes a null reply and a reply of another type.
        ITransactionalGenericNode M_MResult = null;
        Recipient M_MRecipient = this.registerRecipientIPC();
        Message M_MMessage = null;
        try {   M_MMessage = M_MRecipient.sendMessage(M_MMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(M_MRecipient);
        }

        if(M_MMessage!=null) {
            // Only a ReturnValue reply is decoded; an Exception reply is handled in the branch
            // below, and any other message type leaves the result null.
            if( M_MMessage.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface reads the returned reference and produces an
                    // ITransactionalGenericNode. Using the session and the requested interface
                    // class, it yields a node with the transactional operations rather than a
                    // read-only one.
                    M_MResult = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) M_MMessage).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if(M_MMessage.getType() == MessageType.Exception) {
                if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)M_MMessage).getInfo());
                }
                else if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)M_MMessage).getInfo());
                }
            }
        }
        
        if(this.getIPCId() == -1L)  {
        }

        return M_MResult;
    }

    /**
     * The overload that also passes a guid string, so the caller chooses the identifier of the
     * element being created. The reply handling is identical to the one-argument form.
     */
    @Override
    public ITransactionalGenericNode addNewListElement(IConfigTransaction t, String guid)
        throws JConfException
    {
        if(!getIPCSession().isConnected())   {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(com.bridelin.client.jconf.api.IConfigTransaction t, String guid). Client is not connected.");
        }

        MessageMethodCall M_MMethodCall = new MessageMethodCall();
        M_MMethodCall.setMethodName("addNewListElement_com.bridelin.client.jconf.api.IConfigTransaction_" + "string");
        try {
            // Push order is transaction first, then guid, matching the "_string" token that
            // follows the transaction type in the wire name.
            M_MMethodCall.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t );
            // Strings travel through pushStringVal, which takes no session, unlike interface and
            // Object arguments.
            M_MMethodCall.getArgs().pushStringVal( guid );
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        M_MMethodCall.setServantId(this.getIPCId());

        Long L_MRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(L_MRecipient != null)  M_MMethodCall.setReceiverRecipientId(L_MRecipient);

        ITransactionalGenericNode M_MResult = null;
        Recipient M_MRecipient = this.registerRecipientIPC();
        Message M_MMessage = null;
        try {   M_MMessage = M_MRecipient.sendMessage(M_MMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(M_MRecipient);
        }

        if(M_MMessage!=null) {
            if( M_MMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decoded the same way as the one-argument overload, so both forms hand back
                    // an ITransactionalGenericNode for the created element.
                    M_MResult = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) M_MMessage).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if(M_MMessage.getType() == MessageType.Exception) {
                if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)M_MMessage).getInfo());
                }
                else if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)M_MMessage).getInfo());
                }
            }
        }
        
        if(this.getIPCId() == -1L)  {
        }

        return M_MResult;
    }

    /**
     * Removes a list element under the transaction and returns nothing. The element to drop is
     * itself passed as a node reference, not as a path or index.
     */
    @Override
    public void removeListElement(IConfigTransaction t, ITransactionalGenericNode element)
        throws JConfException
    {
        if(!getIPCSession().isConnected())   {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IConfigTransaction t, com.bridelin.client.jconf.api.ITransactionalGenericNode element). Client is not connected.");
        }

        MessageMethodCall M_MMethodCall = new MessageMethodCall();
        // Both parameters are interfaces, so both type tokens are fully qualified names. The wire
        // name is
        // "removeListElement_com.bridelin.client.jconf.api.IConfigTransaction_com.bridelin.client.jconf.api.ITransactionalGenericNode".
        M_MMethodCall.setMethodName("removeListElement_com.bridelin.client.jconf.api.IConfigTransaction_com.bridelin.client.jconf.api.ITransactionalGenericNode");
        try {
            M_MMethodCall.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t );
        // The element is pushed as an ITransactionalGenericNode reference after the transaction.
        // Swapping these two pushes would break the order the wire name declares.
        M_MMethodCall.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, element);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        M_MMethodCall.setServantId(this.getIPCId());

        Long L_MRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(L_MRecipient != null)  M_MMethodCall.setReceiverRecipientId(L_MRecipient);

        // Same per-call Recipient lifecycle as the other methods: registered immediately before
        // sending and unregistered in the finally block below.
        Recipient M_MRecipient = this.registerRecipientIPC();
        Message M_MMessage = null;
        try {   M_MMessage = M_MRecipient.sendMessage(M_MMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(M_MRecipient);
        }

        if(M_MMessage!=null) {
            // As in setValue, only an Exception reply is inspected because there is no return
            // value to decode.
            if(M_MMessage.getType()== MessageType.Exception) {
            
                if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)M_MMessage).getInfo());
                } else if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)M_MMessage).getInfo());
                }
            
            }
        }
        
        if(this.getIPCId() == -1L)  {
        }
    }

    /**
     * Runs a remote action on the node with an arbitrary parameter and returns whatever object the
     * remote side sends back. It shares the "_Object" encoding with setValue.
     */
    @Override
    public Object doAction(IConfigTransaction t, Object param)
        throws JConfException
    {
        if(!getIPCSession().isConnected())   {
            throw new IPCException("Can't call method Object doAction(com.bridelin.client.jconf.api.IConfigTransaction t, Object param). Client is not connected.");
        }

        MessageMethodCall M_MMethodCall = new MessageMethodCall();
        M_MMethodCall.setMethodName("doAction_com.bridelin.client.jconf.api.IConfigTransaction_" + "Object");
        try {
            M_MMethodCall.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t );
            // The parameter goes through pushObject with the session. Unlike pushStringVal or
            // pushIntVal, this path accepts any value type.
            M_MMethodCall.getArgs().pushObject(getIPCSession(), param);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        M_MMethodCall.setServantId(this.getIPCId());

        Long L_MRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(L_MRecipient != null)  M_MMethodCall.setReceiverRecipientId(L_MRecipient);

        // Stays null unless a ReturnValue reply is decoded, so a null result can mean the remote
        // action returned null or that no value reply arrived.
        Object M_MResult = null;
        Recipient M_MRecipient = this.registerRecipientIPC();
        Message M_MMessage = null;
        try {   M_MMessage = M_MRecipient.sendMessage(M_MMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(M_MRecipient);
        }

        if(M_MMessage!=null) {
            if( M_MMessage.getType() == MessageType.ReturnValue) {
                try {
                    // popObject mirrors pushObject and returns the value as a plain Object, so
                    // callers must cast to the type they expect from the action.
                    M_MResult = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) M_MMessage).getArgs().popObject(getIPCSession());
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if(M_MMessage.getType() == MessageType.Exception) {
                // Exceptions are mapped exactly as for the other transaction-taking methods:
                // IPCException and JConfException by interface name.
                if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)M_MMessage).getInfo());
                }
                else if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)M_MMessage).getInfo());
                }
            }
        }
        
        if(this.getIPCId() == -1L)  {
        }

        return M_MResult;
    }

    /**
     * Fetches all list elements of this node as transactional node proxies. The method declares no
     * checked exception, so only a remote IPCException is rethrown.
     */
    @Override
    public ITransactionalGenericNode[] getListElements()
    {
        if(!getIPCSession().isConnected())   {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getListElements(). Client is not connected.");
        }

        MessageMethodCall M_MMethodCall = new MessageMethodCall();
        // A method with no parameters is sent under its bare name, with no type tokens and no
        // arguments pushed.
        M_MMethodCall.setMethodName("getListElements");
        // Set directly after the name because there are no arguments to push; no
        // MessageTransportException handling is needed here.
        M_MMethodCall.setServantId(this.getIPCId());

        Long L_MRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(L_MRecipient != null)  M_MMethodCall.setReceiverRecipientId(L_MRecipient);

        ITransactionalGenericNode[] M_MResult = null;
        Recipient M_MRecipient = this.registerRecipientIPC();
        Message M_MMessage = null;
        try {   M_MMessage = M_MRecipient.sendMessage(M_MMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(M_MRecipient);
        }

        if(M_MMessage!=null) {
            if( M_MMessage.getType() == MessageType.ReturnValue) {
                try {
                    // popInterfaceArray decodes the whole reply as one array of
                    // ITransactionalGenericNode. It is null when no ReturnValue reply arrives.
                    M_MResult = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) M_MMessage).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if(M_MMessage.getType() == MessageType.Exception) {
                // Only the IPCException name is tested because the interface method declares no
                // checked exception that could be rethrown.
                if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)M_MMessage).getInfo());
                }
            }
        }
        
        if(this.getIPCId() == -1L)  {
        }

        return M_MResult;
    }

    /**
     * Resolves a single sub node by path and returns it as a transactional node.
     * IllegalArgumentJConfExcpetion is the one checked exception it can rethrow from the remote
     * side.
     */
    @Override
    public ITransactionalGenericNode getSubNode(String path)
        throws IllegalArgumentJConfExcpetion
    {
        if(!getIPCSession().isConnected())   {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getSubNode(String path). Client is not connected.");
        }

        MessageMethodCall M_MMethodCall = new MessageMethodCall();
        // Encodes as "getSubNode_string". The string token is lower case, unlike the "Object"
        // token used for untyped values.
        M_MMethodCall.setMethodName("getSubNode_" + "string");
        try {
            // The path is the only argument and is sent as a string value.
            M_MMethodCall.getArgs().pushStringVal( path );
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        M_MMethodCall.setServantId(this.getIPCId());

        Long L_MRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(L_MRecipient != null)  M_MMethodCall.setReceiverRecipientId(L_MRecipient);

        ITransactionalGenericNode M_MResult = null;
        Recipient M_MRecipient = this.registerRecipientIPC();
        Message M_MMessage = null;
        try {   M_MMessage = M_MRecipient.sendMessage(M_MMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(M_MRecipient);
        }

        if(M_MMessage!=null) {
            if( M_MMessage.getType() == MessageType.ReturnValue) {
                try {
                    // The reply is decoded as ITransactionalGenericNode so the caller can modify
                    // the returned node within a transaction.
                    M_MResult = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) M_MMessage).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if(M_MMessage.getType() == MessageType.Exception) {
                if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)M_MMessage).getInfo());
                }
                else if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion")) {
                    throw new IllegalArgumentJConfExcpetion(((MessageException)M_MMessage).getInfo());
                }
            }
        }
        
        if(this.getIPCId() == -1L)  {
        }

        return M_MResult;
    }

    /**
     * Same call shape and error mapping as getSubNode, differing only in the remote method name.
     * This proxy does nothing itself to turn a missing node into null.
     */
    @Override
    public ITransactionalGenericNode getSubNodeOrNull(String path)
        throws IllegalArgumentJConfExcpetion
    {
        if(!getIPCSession().isConnected())   {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getSubNodeOrNull(String path). Client is not connected.");
        }

        MessageMethodCall M_MMethodCall = new MessageMethodCall();
        // Encodes as "getSubNodeOrNull_string"; apart from this name the message is identical to
        // getSubNode's.
        M_MMethodCall.setMethodName("getSubNodeOrNull_" + "string");
        try {
            M_MMethodCall.getArgs().pushStringVal( path );
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        M_MMethodCall.setServantId(this.getIPCId());

        Long L_MRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(L_MRecipient != null)  M_MMethodCall.setReceiverRecipientId(L_MRecipient);

        ITransactionalGenericNode M_MResult = null;
        Recipient M_MRecipient = this.registerRecipientIPC();
        Message M_MMessage = null;
        try {   M_MMessage = M_MRecipient.sendMessage(M_MMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(M_MRecipient);
        }

        if(M_MMessage!=null) {
            if( M_MMessage.getType() == MessageType.ReturnValue) {
                try {
                    // A null reply, a non-ReturnValue reply, or a decoded null all reach the
                    // caller as null, so they cannot be told apart here.
                    M_MResult = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) M_MMessage).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if(M_MMessage.getType() == MessageType.Exception) {
                if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)M_MMessage).getInfo());
                }
                else if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion")) {
                    throw new IllegalArgumentJConfExcpetion(((MessageException)M_MMessage).getInfo());
                }
            }
        }
        
        if(this.getIPCId() == -1L)  {
        }

        return M_MResult;
    }

    /**
     * Returns the direct children of this node as transactional proxies. It sends no arguments and
     * declares no checked exceptions.
     */
    @Override
    public ITransactionalGenericNode[] getChildren()
    {
        if(!getIPCSession().isConnected())   {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getChildren(). Client is not connected.");
        }

        MessageMethodCall M_MMethodCall = new MessageMethodCall();
        // The bare name "getChildren" carries no type tokens because the method takes no
        // parameters.
        M_MMethodCall.setMethodName("getChildren");
        M_MMethodCall.setServantId(this.getIPCId());

        Long L_MRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(L_MRecipient != null)  M_MMethodCall.setReceiverRecipientId(L_MRecipient);

        ITransactionalGenericNode[] M_MResult = null;
        Recipient M_MRecipient = this.registerRecipientIPC();
        Message M_MMessage = null;
        try {   M_MMessage = M_MRecipient.sendMessage(M_MMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(M_MRecipient);
        }

        if(M_MMessage!=null) {
            if( M_MMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decoded as one array, the same way as getListElements, so a ReturnValue
                    // reply yields an ITransactionalGenericNode array.
                    M_MResult = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) M_MMessage).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if(M_MMessage.getType() == MessageType.Exception) {
                if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)M_MMessage).getInfo());
                }
            }
        }
        
        if(this.getIPCId() == -1L)  {
        }

        return M_MResult;
    }

    /**
     * Returns nodes linked from this node, as transactional proxies. It has the same no-argument,
     * array-returning shape as getChildren.
     */
    @Override
    public ITransactionalGenericNode[] getLinkedNodes()
    {
        if(!getIPCSession().isConnected())   {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getLinkedNodes(). Client is not connected.");
        }

        MessageMethodCall M_MMethodCall = new MessageMethodCall();
        // Sent under the bare name "getLinkedNodes" with an empty argument list.
        M_MMethodCall.setMethodName("getLinkedNodes");
        M_MMethodCall.setServantId(this.getIPCId());

        Long L_MRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(L_MRecipient != null)  M_MMethodCall.setReceiverRecipientId(L_MRecipient);

        ITransactionalGenericNode[] M_MResult = null;
        Recipient M_MRecipient = this.registerRecipientIPC();
        Message M_MMessage = null;
        try {   M_MMessage = M_MRecipient.sendMessage(M_MMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(M_MRecipient);
        }

        if(M_MMessage!=null) {
            if( M_MMessage.getType() == MessageType.ReturnValue) {
                try {
                    // The linked nodes arrive as a single interface array. The element order is
                    // whatever popInterfaceArray reads from the reply.
                    M_MResult = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) M_MMessage).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if(M_MMessage.getType() == MessageType.Exception) {
                if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)M_MMessage).getInfo());
                }
            }
        }
        
        if(this.getIPCId() == -1L)  {
        }

        return M_MResult;
    }

    /**
     * Returns this node's parent as a transactional proxy. The result is null if no ReturnValue
     * reply is decoded.
     */
    @Override
    public ITransactionalGenericNode getParent()
    {
        if(!getIPCSession().isConnected())   {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getParent(). Client is not connected.");
        }

        MessageMethodCall M_MMethodCall = new MessageMethodCall();
        // No parameters, so the wire name is just "getParent" and the servant id alone selects the
        // node.
        M_MMethodCall.setMethodName("getParent");
        M_MMethodCall.setServantId(this.getIPCId());

        Long L_MRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(L_MRecipient != null)  M_MMethodCall.setReceiverRecipientId(L_MRecipient);

        ITransactionalGenericNode M_MResult = null;
        Recipient M_MRecipient = this.registerRecipientIPC();
        Message M_MMessage = null;
        try {   M_MMessage = M_MRecipient.sendMessage(M_MMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(M_MRecipient);
        }

        if(M_MMessage!=null) {
            if( M_MMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decoded as a single interface rather than an array, unlike the other
                    // no-argument navigation calls here.
                    M_MResult = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) M_MMessage).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if(M_MMessage.getType() == MessageType.Exception) {
                if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)M_MMessage).getInfo());
                }
            }
        }
        
        if(this.getIPCId() == -1L)  {
        }

        return M_MResult;
    }

    /**
     * Removes a named link under the transaction. It takes the link name as a string, not a link
     * object, and returns nothing.
     */
    @Override
    public void removeLink(IConfigTransaction t, String linkName)
        throws JConfException
    {
        if(!getIPCSession().isConnected())   {
            throw new IPCException("Can't call method void removeLink(com.bridelin.client.jconf.api.IConfigTransaction t, String linkName). Client is not connected.");
        }

        MessageMethodCall M_MMethodCall = new MessageMethodCall();
        // Encodes as "removeLink_com.bridelin.client.jconf.api.IConfigTransaction_string", with
        // one token for the transaction and one for the link name.
        M_MMethodCall.setMethodName("removeLink_com.bridelin.client.jconf.api.IConfigTransaction_" + "string");
        try {
            M_MMethodCall.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t );
            // The link name follows the transaction, matching the token order in the wire name.
            M_MMethodCall.getArgs().pushStringVal( linkName );
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        M_MMethodCall.setServantId(this.getIPCId());

        Long L_MRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(L_MRecipient != null)  M_MMethodCall.setReceiverRecipientId(L_MRecipient);

        Recipient M_MRecipient = this.registerRecipientIPC();
        Message M_MMessage = null;
        try {   M_MMessage = M_MRecipient.sendMessage(M_MMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(M_MRecipient);
        }

        if(M_MMessage!=null) {
            // Only an Exception reply is examined; a successful reply carries no value for this
            // void method.
            if(M_MMessage.getType()== MessageType.Exception) {
            
                if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)M_MMessage).getInfo());
                } else if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)M_MMessage).getInfo());
                }
            
            }
        }
        
        if(this.getIPCId() == -1L)  {
        }
    }

    /**
     * Creates a link that refers to another node by path and returns a proxy for the new link. The
     * reply is decoded as IGenericNodeLink rather than a node type.
     */
    @Override
    public IGenericNodeLink addPathLink(IConfigTransaction t, String linkName, String nodePath, int linkType)
        throws JConfException
    {
        if(!getIPCSession().isConnected())   {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNodeLink addPathLink(com.bridelin.client.jconf.api.IConfigTransaction t, String linkName, String nodePath, int linkType). Client is not connected.");
        }

        MessageMethodCall M_MMethodCall = new MessageMethodCall();
        // The resulting wire name is
        // "addPathLink_com.bridelin.client.jconf.api.IConfigTransaction_string_string_int", one
        // token per parameter after the transaction.
        M_MMethodCall.setMethodName("addPathLink_com.bridelin.client.jconf.api.IConfigTransaction_" + "string_string_int");
        try {
            // Four pushes in wire-name order: transaction, link name, node path, link type.
            // Reordering any of them would make the arguments disagree with the
            // "string_string_int" tokens.
            M_MMethodCall.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t );
            M_MMethodCall.getArgs().pushStringVal( linkName );
            M_MMethodCall.getArgs().pushStringVal( nodePath );
            // The link type travels as a primitive int through pushIntVal; its meaning is
            // interpreted only on the remote side.
            M_MMethodCall.getArgs().pushIntVal(linkType);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        M_MMethodCall.setServantId(this.getIPCId());

        Long L_MRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(L_MRecipient != null)  M_MMethodCall.setReceiverRecipientId(L_MRecipient);

        IGenericNodeLink M_MResult = null;
        Recipient M_MRecipient = this.registerRecipientIPC();
        Message M_MMessage = null;
        try {   M_MMessage = M_MRecipient.sendMessage(M_MMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(M_MRecipient);
        }

        if(M_MMessage!=null) {
            if( M_MMessage.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface is given IGenericNodeLink.class, so the returned proxy exposes
                    // link operations rather than node operations.
                    M_MResult = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) M_MMessage).getArgs().popInterface(getIPCSession(), IGenericNodeLink.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if(M_MMessage.getType() == MessageType.Exception) {
                // JConfException is mapped here as for the other transaction-taking calls,
                // alongside IPCException.
                if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)M_MMessage).getInfo());
                }
                else if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)M_MMessage).getInfo());
                }
            }
        }
        
        if(this.getIPCId() == -1L)  {
        }

        return M_MResult;
    }

    /**
     * Creates a link to a node given by reference instead of by path and returns the new link. The
     * error handling matches addPathLink.
     */
    @Override
    public IGenericNodeLink addRefLink(IConfigTransaction t, String linkName, IReadOnlyGenericNode node, int linkType)
        throws JConfException
    {
        if(!getIPCSession().isConnected())   {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNodeLink addRefLink(com.bridelin.client.jconf.api.IConfigTransaction t, String linkName, com.bridelin.client.jconf.api.IReadOnlyGenericNode node, int linkType). Client is not connected.");
        }

        MessageMethodCall M_MMethodCall = new MessageMethodCall();
        // The tokens mix kinds: "string" for the name, the fully qualified IReadOnlyGenericNode
        // name for the target, and "int" for the type. The result is
        // "addRefLink_com.bridelin.client.jconf.api.IConfigTransaction_string_com.bridelin.client.jconf.api.IReadOnlyGenericNode_int".
        M_MMethodCall.setMethodName("addRefLink_com.bridelin.client.jconf.api.IConfigTransaction_" + "string_com.bridelin.client.jconf.api.IReadOnlyGenericNode_int");
        try {
            M_MMethodCall.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t );
            M_MMethodCall.getArgs().pushStringVal( linkName );
        // The target node is pushed as IReadOnlyGenericNode, the declared parameter type, even
        // when a transactional node is passed, because the call names the read-only interface.
        M_MMethodCall.getArgs().pushInterface(getIPCSession(), IReadOnlyGenericNode.class, node);
            M_MMethodCall.getArgs().pushIntVal(linkType);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        M_MMethodCall.setServantId(this.getIPCId());

        Long L_MRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(L_MRecipient != null)  M_MMethodCall.setReceiverRecipientId(L_MRecipient);

        IGenericNodeLink M_MResult = null;
        Recipient M_MRecipient = this.registerRecipientIPC();
        Message M_MMessage = null;
        try {   M_MMessage = M_MRecipient.sendMessage(M_MMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(M_MRecipient);
        }

        if(M_MMessage!=null) {
            if( M_MMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decoded as IGenericNodeLink, the same result type as addPathLink.
                    M_MResult = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) M_MMessage).getArgs().popInterface(getIPCSession(), IGenericNodeLink.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if(M_MMessage.getType() == MessageType.Exception) {
                if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)M_MMessage).getInfo());
                }
                else if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)M_MMessage).getInfo());
                }
            }
        }
        
        if(this.getIPCId() == -1L)  {
        }

        return M_MResult;
    }

    /**
     * Returns every sub node matching the path as an array of transactional proxies. A remote path
     * error comes back as IllegalArgumentJConfExcpetion.
     */
    @Override
    public ITransactionalGenericNode[] getAllSubNodes(String path)
        throws IllegalArgumentJConfExcpetion
    {
        if(!getIPCSession().isConnected())   {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getAllSubNodes(String path). Client is not connected.");
        }

        MessageMethodCall M_MMethodCall = new MessageMethodCall();
        // Encodes as "getAllSubNodes_string"; the single path string is the only argument.
        M_MMethodCall.setMethodName("getAllSubNodes_" + "string");
        try {
            M_MMethodCall.getArgs().pushStringVal( path );
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        M_MMethodCall.setServantId(this.getIPCId());

        Long L_MRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(L_MRecipient != null)  M_MMethodCall.setReceiverRecipientId(L_MRecipient);

        ITransactionalGenericNode[] M_MResult = null;
        Recipient M_MRecipient = this.registerRecipientIPC();
        Message M_MMessage = null;
        try {   M_MMessage = M_MRecipient.sendMessage(M_MMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(M_MRecipient);
        }

        if(M_MMessage!=null) {
            if( M_MMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decoded as an array, unlike getSubNode, which pops a single interface for
                    // the same kind of path argument.
                    M_MResult = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) M_MMessage).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if(M_MMessage.getType() == MessageType.Exception) {
                if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)M_MMessage).getInfo());
                }
                else if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion")) {
                    throw new IllegalArgumentJConfExcpetion(((MessageException)M_MMessage).getInfo());
                }
            }
        }
        
        if(this.getIPCId() == -1L)  {
        }

        return M_MResult;
    }

    /**
     * Like getAllSubNodes, but the path string is passed under a different remote method name. The
     * proxy forwards it unchanged and does no regular-expression processing itself.
     */
    @Override
    public ITransactionalGenericNode[] getAllSubNodesWithDescAsRegEx(String regExPath)
        throws IllegalArgumentJConfExcpetion
    {
        if(!getIPCSession().isConnected())   {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getAllSubNodesWithDescAsRegEx(String path). Client is not connected.");
        }

        MessageMethodCall M_MMethodCall = new MessageMethodCall();
        // Encodes as "getAllSubNodesWithDescAsRegEx_string".
        M_MMethodCall.setMethodName("getAllSubNodesWithDescAsRegEx_" + "string");
        try {
            // The pattern is sent as a plain string value. Whether it is valid is decided
            // remotely, and a rejection surfaces through the IllegalArgumentJConfExcpetion mapping
            // below.
            M_MMethodCall.getArgs().pushStringVal( regExPath );
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        M_MMethodCall.setServantId(this.getIPCId());

        Long L_MRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(L_MRecipient != null)  M_MMethodCall.setReceiverRecipientId(L_MRecipient);

        ITransactionalGenericNode[] M_MResult = null;
        Recipient M_MRecipient = this.registerRecipientIPC();
        Message M_MMessage = null;
        try {   M_MMessage = M_MRecipient.sendMessage(M_MMethodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(M_MRecipient);
        }

        if(M_MMessage!=null) {
            if( M_MMessage.getType() == MessageType.ReturnValue) {
                try {
                    // The matches are decoded as one ITransactionalGenericNode array, as in
                    // getAllSubNodes.
                    M_MResult = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) M_MMessage).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if(M_MMessage.getType() == MessageType.Exception) {
                if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)M_MMessage).getInfo());
                }
                else if(((MessageException)M_MMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion")) {
                    throw new IllegalArgumentJConfExcpetion(((MessageException)M_MMessage).getInfo());
                }
            }
        }
        
        if(this.getIPCId() == -1L)  {
        }

        return M_MResult;
    }
}
