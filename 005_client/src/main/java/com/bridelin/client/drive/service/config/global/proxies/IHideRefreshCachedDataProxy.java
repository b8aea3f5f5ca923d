/*
 * Forwards operations on a configuration node to a servant in another process over an IPC session,
 * behind the IHideRefreshCachedData interface. Each method follows one path: refuse to run without
 * a connected session, build a MessageMethodCall named after the remote method, push the
 * arguments, and address it to this proxy's servant id. When the calling thread has a receiver id
 * in the session, that id is added too. The call goes out through a recipient registered just for
 * that call, and the reply is decoded as the result or, if it is an Exception reply, rethrown by
 * interface name.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IContextMenu;
import com.bridelin.client.drive.service.config.global.IHideRefreshCachedData;
import com.bridelin.client.drive.service.config.global.IHideRefreshCachedData_T;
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
 * IPC proxy for IHideRefreshCachedData
 * 
 */
public class IHideRefreshCachedDataProxy extends ProxyObject implements IHideRefreshCachedData {

    /**
     * Constructor for the servant IPC id and Session
     * @param ipcSession Session
     * @param IHideRefreshCachedDataId Servant IPC id
     */
    public IHideRefreshCachedDataProxy(Session ipcSession, Long IHideRefreshCachedDataId) {
        // The session and servant id stored by ProxyObject are what getIPCSession and getIPCId
        // return in every method below, so both must be set before any call is made.
        super(ipcSession, IHideRefreshCachedDataId);
    }

    /**
     * Method getValue
     * @return boolean
     */
    public boolean getValue() {
        // The connection is checked before any message is built, so a disconnected client fails
        // here with an IPCException. getValue declares no checked exceptions, so IPCException must
        // be unchecked.
        if(!getIPCSession().isConnected()){
            throw new IPCException("Can't call method boolean getValue(). Client is not connected.");
        }
        // A fresh call message is built per invocation; nothing from earlier calls is reused.
        MessageMethodCall messageCall = new MessageMethodCall();
        // Methods without parameters send their bare name, while methods with parameters add a
        // suffix per parameter type, as in setValue_boolean below. This string is what tells the
        // remote side which method to run.
        messageCall.setMethodName("getValue");
        // Addresses the call to the servant this proxy was constructed for.
        messageCall.setServantId(this.getIPCId());
        // Looks up the current thread's id in the session's map of threads to recipients. Only a
        // thread that has an entry gets its receiver id stamped on the call; for other threads the
        // field is left unset.
        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverId!=null) {
            messageCall.setReceiverRecipientId(receiverId);
        }
        // A recipient is registered just for this call and carries the outgoing message and its
        // reply.
        Recipient recipient = this.registerRecipientIPC();
        Message returnMsg = null;
        try {
            // Blocks until a reply arrives. If the thread is interrupted, the InterruptedException
            // is logged and rethrown wrapped in an IPCException, so returnMsg is never read in
            // that case.
            returnMsg = recipient.sendMessage(messageCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Runs on both the normal path and the interrupt path, so the per-call recipient is
            // always released before the reply is examined or an exception leaves the method.
            this.unregisterRecipientIPC(recipient);
        }
        // Stays false when there is no reply, when the reply is an exception of a kind not matched
        // below, or when decoding the boolean throws, which is only logged.
        boolean returnVal=false;
        if(returnMsg != null) {
// The reply type picks the branch: ReturnValue carries the result in its argument list, and
// Exception carries the remote failure's interface name and info text.
if(returnMsg.getType()==MessageType.ReturnValue) {
    try {
        // Pops the single boolean the servant placed in the reply.
        returnVal = ((MessageReturnValue)returnMsg).getArgs().popBooleanVal();
    } catch (MessageTransportException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    }
}
else if(returnMsg.getType()==MessageType.Exception) {
    // Only a remote IPCException is recreated here, with just its info text. getValue declares no
    // JConfException, so any other exception name falls through and the default value is returned.
    if(((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(((MessageException) returnMsg).getInfo());
    }
}
        }
        if(getIPCId()==-1){
        }
        return returnVal;
    }

    /**
     * Method setValue
     * @param v boolean
     */
    public void setValue(boolean v) throws JConfException {
        if(!getIPCSession().isConnected()){
            throw new IPCException("Can't call method void setValue(boolean v). Client is not connected.");
        }
        MessageMethodCall messageCall = new MessageMethodCall();
        // The _boolean suffix matches the one boolean parameter.
        messageCall.setMethodName("setValue_boolean");
        try {
    // If encoding the argument throws, the error is logged and the call is still sent.
    messageCall.getArgs().pushBooleanVal(v);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        messageCall.setServantId(this.getIPCId());
        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverId!=null) {
            messageCall.setReceiverRecipientId(receiverId);
        }
        Recipient recipient = this.registerRecipientIPC();
        Message returnMsg = null;
        try {
            returnMsg = recipient.sendMessage(messageCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        // setValue has no result, so only an Exception reply is examined. A ReturnValue reply or
        // no reply at all ends the method normally.
        if(returnMsg != null) {
if(returnMsg.getType()==MessageType.Exception) {
    // Remote failures are mapped by exact interface name. The IPCException check comes first, then
    // the checked JConfException this method declares.
    if(((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(((MessageException) returnMsg).getInfo());
    }
    if(((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        // The local JConfException carries only the remote info string, not the remote stack.
        throw new JConfException(((MessageException) returnMsg).getInfo());
    }
}
        }
        if(getIPCId()==-1){
        }
        return;
    }

    /**
     * Method getParent
     * @return com.bridelin.client.drive.service.config.global.IContextMenu
     */
    public IContextMenu getParent() throws JConfException {
        if(!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IContextMenu getParent(). Client is not connected.");
        }
        MessageMethodCall messageCall = new MessageMethodCall();
        // The parent node is requested by name with no arguments.
        messageCall.setMethodName("getParent");
        messageCall.setServantId(this.getIPCId());
        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverId!=null) {
            messageCall.setReceiverRecipientId(receiverId);
        }
        Recipient recipient = this.registerRecipientIPC();
        Message returnMsg = null;
        try {
            returnMsg = recipient.sendMessage(messageCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        // Stays null unless a ReturnValue reply decodes cleanly.
        IContextMenu returnVal=null;
        if(returnMsg != null) {
if(returnMsg.getType()==MessageType.ReturnValue) {
    try {
        // The returned reference is decoded with the session and the expected interface type, so
        // the caller receives an IContextMenu tied to this same session.
        returnVal = ((MessageReturnValue)returnMsg).getArgs().popInterface(this.getIPCSession(), IContextMenu.class);
    } catch (MessageTransportException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    }
}
else if(returnMsg.getType()==MessageType.Exception) {
    if(((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(((MessageException) returnMsg).getInfo());
    }
    if(((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        // Lets a configuration error raised remotely reach the caller as the declared checked
        // exception.
        throw new JConfException(((MessageException) returnMsg).getInfo());
    }
}
        }
        if(getIPCId()==-1){
        }
        return returnVal;
    }

    /**
     * Method findListElement
     * @param guid String
     * @return com.bridelin.client.jconf.api.IGenericNode
     */
    public IGenericNode findListElement(String guid) throws JConfException {
        if(!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
        }
        MessageMethodCall messageCall = new MessageMethodCall();
        // The _string suffix tells apart the single-String-parameter forms in this file.
        messageCall.setMethodName("findListElement_string");
        try {
    // The guid string is the only argument; a push failure is logged and the call still goes out.
    messageCall.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        messageCall.setServantId(this.getIPCId());
        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverId!=null) {
            messageCall.setReceiverRecipientId(receiverId);
        }
        Recipient recipient = this.registerRecipientIPC();
        Message returnMsg = null;
        try {
            returnMsg = recipient.sendMessage(messageCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        // Null is returned when nothing matched on the remote side or when the reply could not be
        // decoded; the caller cannot tell these apart from the value alone.
        IGenericNode returnVal=null;
        if(returnMsg != null) {
if(returnMsg.getType()==MessageType.ReturnValue) {
    try {
        // Decodes one IGenericNode reference against this session.
        returnVal = ((MessageReturnValue)returnMsg).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
    } catch (MessageTransportException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    }
}
else if(returnMsg.getType()==MessageType.Exception) {
    if(((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(((MessageException) returnMsg).getInfo());
    }
    if(((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        throw new JConfException(((MessageException) returnMsg).getInfo());
    }
}
        }
        if(getIPCId()==-1){
        }
        return returnVal;
    }

    /**
     * Method findListElementsByRegEx
     * @param regEx String
     * @return com.bridelin.client.jconf.api.IGenericNode[]
     */
    public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
        if(!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        MessageMethodCall messageCall = new MessageMethodCall();
        // The regular expression goes to the servant as a plain string and is matched there, not
        // in this process.
        messageCall.setMethodName("findListElementsByRegEx_string");
        try {
    // The pattern text is pushed without any local validation or compilation.
    messageCall.getArgs().pushStringVal(regEx);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        messageCall.setServantId(this.getIPCId());
        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverId!=null) {
            messageCall.setReceiverRecipientId(receiverId);
        }
        Recipient recipient = this.registerRecipientIPC();
        Message returnMsg = null;
        try {
            returnMsg = recipient.sendMessage(messageCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        IGenericNode[] returnVal=null;
        if(returnMsg != null) {
if(returnMsg.getType()==MessageType.ReturnValue) {
    try {
        // Array results use popInterfaceArray, which decodes a sequence of IGenericNode references
        // against this session.
        returnVal = ((MessageReturnValue)returnMsg).getArgs().popInterfaceArray(this.getIPCSession(), IGenericNode.class);
    } catch (MessageTransportException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    }
}
else if(returnMsg.getType()==MessageType.Exception) {
    if(((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(((MessageException) returnMsg).getInfo());
    }
    if(((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        throw new JConfException(((MessageException) returnMsg).getInfo());
    }
}
        }
        if(getIPCId()==-1){
        }
        return returnVal;
    }

    /**
     * Method findListElementsByDesc
     * @param desc String
     * @return com.bridelin.client.jconf.api.IGenericNode[]
     */
    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
        if(!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
        MessageMethodCall messageCall = new MessageMethodCall();
        // Same call shape as the regex search, but the string is sent as a description to compare
        // with.
        messageCall.setMethodName("findListElementsByDesc_string");
        try {
    messageCall.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        messageCall.setServantId(this.getIPCId());
        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverId!=null) {
            messageCall.setReceiverRecipientId(receiverId);
        }
        Recipient recipient = this.registerRecipientIPC();
        Message returnMsg = null;
        try {
            returnMsg = recipient.sendMessage(messageCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        // Stays null if the reply is missing, of an unmatched exception kind, or fails to decode.
        IGenericNode[] returnVal=null;
        if(returnMsg != null) {
if(returnMsg.getType()==MessageType.ReturnValue) {
    try {
        // Each element of the returned array is decoded as an IGenericNode bound to this session.
        returnVal = ((MessageReturnValue)returnMsg).getArgs().popInterfaceArray(this.getIPCSession(), IGenericNode.class);
    } catch (MessageTransportException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    }
}
else if(returnMsg.getType()==MessageType.Exception) {
    if(((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(((MessageException) returnMsg).getInfo());
    }
    if(((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        throw new JConfException(((MessageException) returnMsg).getInfo());
    }
}
        }
        if(getIPCId()==-1){
        }
        return returnVal;
    }

    /**
     * Method getElementsInArray
     * @return com.bridelin.client.jconf.api.IGenericNode[]
     */
    public IGenericNode[] getElementsInArray() {
        if(!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
        }
        MessageMethodCall messageCall = new MessageMethodCall();
        // Takes no arguments and returns all list elements as an array decoded from the reply.
        messageCall.setMethodName("getElementsInArray");
        messageCall.setServantId(this.getIPCId());
        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverId!=null) {
            messageCall.setReceiverRecipientId(receiverId);
        }
        Recipient recipient = this.registerRecipientIPC();
        Message returnMsg = null;
        try {
            returnMsg = recipient.sendMessage(messageCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        IGenericNode[] returnVal=null;
        if(returnMsg != null) {
// Only IPCException is mapped for this method, since it declares no JConfException; other remote
// exception kinds lead to a null result.
if(returnMsg.getType()==MessageType.ReturnValue) {
    try {
        returnVal = ((MessageReturnValue)returnMsg).getArgs().popInterfaceArray(this.getIPCSession(), IGenericNode.class);
    } catch (MessageTransportException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    }
}
else if(returnMsg.getType()==MessageType.Exception) {
    if(((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(((MessageException) returnMsg).getInfo());
    }
}
        }
        if(getIPCId()==-1){
        }
        return returnVal;
    }

    /**
     * Method addNewListElement
     * @return com.bridelin.client.jconf.api.IGenericNode
     */
    public IGenericNode addNewListElement() throws JConfException {
        if(!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
        }
        MessageMethodCall messageCall = new MessageMethodCall();
        // The bare name selects the overload without a parameter. The overload taking a proposed
        // guid is sent as addNewListElement_string, so the two never share a name on the wire.
        messageCall.setMethodName("addNewListElement");
        messageCall.setServantId(this.getIPCId());
        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverId!=null) {
            messageCall.setReceiverRecipientId(receiverId);
        }
        Recipient recipient = this.registerRecipientIPC();
        Message returnMsg = null;
        try {
            returnMsg = recipient.sendMessage(messageCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        IGenericNode returnVal=null;
        if(returnMsg != null) {
if(returnMsg.getType()==MessageType.ReturnValue) {
    try {
        // The newly created element comes back as an IGenericNode reference decoded against this
        // session.
        returnVal = ((MessageReturnValue)returnMsg).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
    } catch (MessageTransportException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    }
}
else if(returnMsg.getType()==MessageType.Exception) {
    if(((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(((MessageException) returnMsg).getInfo());
    }
    if(((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        throw new JConfException(((MessageException) returnMsg).getInfo());
    }
}
        }
        if(getIPCId()==-1){
        }
        return returnVal;
    }

    /**
     * Method addNewListElement
     * @param proposedGuid String
     * @return com.bridelin.client.jconf.api.IGenericNode
     */
    public IGenericNode addNewListElement(String proposedGuid) throws JConfException {
        if(!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
        }
        MessageMethodCall messageCall = new MessageMethodCall();
        // The _string suffix picks the overload that accepts a proposed guid.
        messageCall.setMethodName("addNewListElement_string");
        try {
    // The proposed guid is pushed as the only argument.
    messageCall.getArgs().pushStringVal(proposedGuid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        messageCall.setServantId(this.getIPCId());
        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverId!=null) {
            messageCall.setReceiverRecipientId(receiverId);
        }
        Recipient recipient = this.registerRecipientIPC();
        Message returnMsg = null;
        try {
            returnMsg = recipient.sendMessage(messageCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        IGenericNode returnVal=null;
        if(returnMsg != null) {
if(returnMsg.getType()==MessageType.ReturnValue) {
    try {
        // The returned node is decoded the same way as in the argument-free overload.
        returnVal = ((MessageReturnValue)returnMsg).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
    } catch (MessageTransportException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    }
}
else if(returnMsg.getType()==MessageType.Exception) {
    if(((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(((MessageException) returnMsg).getInfo());
    }
    if(((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        throw new JConfException(((MessageException) returnMsg).getInfo());
    }
}
        }
        if(getIPCId()==-1){
        }
        return returnVal;
    }

    /**
     * Method removeListElement
     * @param el com.bridelin.client.jconf.api.IGenericNode
     */
    public void removeListElement(IGenericNode el) throws JConfException {
        if(!getIPCSession().isConnected()){
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
        }
        MessageMethodCall messageCall = new MessageMethodCall();
        // Interface-typed parameters add their fully qualified type name to the method name, not a
        // short tag like _string.
        messageCall.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        try {
    // The local node reference is encoded with the session and its interface type so it can go in
    // the argument list.
    messageCall.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, el);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        messageCall.setServantId(this.getIPCId());
        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverId!=null) {
            messageCall.setReceiverRecipientId(receiverId);
        }
        Recipient recipient = this.registerRecipientIPC();
        Message returnMsg = null;
        try {
            returnMsg = recipient.sendMessage(messageCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        // Removal returns nothing, so only Exception replies are checked.
        if(returnMsg != null) {
if(returnMsg.getType()==MessageType.Exception) {
    if(((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(((MessageException) returnMsg).getInfo());
    }
    if(((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        throw new JConfException(((MessageException) returnMsg).getInfo());
    }
}
        }
        if(getIPCId()==-1){
        }
        return;
    }

    /**
     * Method createTransactionalInstance
     * @param parent com.bridelin.client.jconf.api.ITransactionalGenericNode
     * @param t com.bridelin.client.jconf.api.IConfigTransaction
     * @return com.bridelin.client.drive.service.config.global.IHideRefreshCachedData_T
     */
    public IHideRefreshCachedData_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction t) throws JConfException {
        if(!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IHideRefreshCachedData_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
        }
        MessageMethodCall messageCall = new MessageMethodCall();
        // A method with two parameters joins both fully qualified type names with underscores, in
        // declaration order.
        messageCall.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try {
    // Arguments are pushed in declaration order, parent before t, matching the order of the type
    // names in the method name.
    messageCall.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, parent);
    messageCall.getArgs().pushInterface(this.getIPCSession(), IConfigTransaction.class, t);
        } catch (MessageTransportException ex) {
            // If encoding either reference throws, the error is logged and the call is sent with
            // whatever arguments were pushed before the failure.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        messageCall.setServantId(this.getIPCId());
        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverId!=null) {
            messageCall.setReceiverRecipientId(receiverId);
        }
        Recipient recipient = this.registerRecipientIPC();
        Message returnMsg = null;
        try {
            returnMsg = recipient.sendMessage(messageCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        IHideRefreshCachedData_T returnVal=null;
        if(returnMsg != null) {
if(returnMsg.getType()==MessageType.ReturnValue) {
    try {
        // The transactional view comes back as an IHideRefreshCachedData_T reference decoded
        // against this session.
        returnVal = ((MessageReturnValue)returnMsg).getArgs().popInterface(this.getIPCSession(), IHideRefreshCachedData_T.class);
    } catch (MessageTransportException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    }
}
else if(returnMsg.getType()==MessageType.Exception) {
    if(((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(((MessageException) returnMsg).getInfo());
    }
    if(((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        // A JConfException raised while creating the transactional instance on the remote side is
        // rethrown locally with its info text.
        throw new JConfException(((MessageException) returnMsg).getInfo());
    }
}
        }
        if(getIPCId()==-1){
        }
        return returnVal;
    }

    /**
     * Method getGenericNode
     * @return com.bridelin.client.jconf.api.IGenericNode
     */
    public IGenericNode getGenericNode() {
        if(!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        }
        MessageMethodCall messageCall = new MessageMethodCall();
        // Asks the servant for its underlying generic node, with no arguments.
        messageCall.setMethodName("getGenericNode");
        messageCall.setServantId(this.getIPCId());
        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverId!=null) {
            messageCall.setReceiverRecipientId(receiverId);
        }
        Recipient recipient = this.registerRecipientIPC();
        Message returnMsg = null;
        try {
            returnMsg = recipient.sendMessage(messageCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        // Null unless a ReturnValue reply decodes into an IGenericNode.
        IGenericNode returnVal=null;
        if(returnMsg != null) {
if(returnMsg.getType()==MessageType.ReturnValue) {
    try {
        returnVal = ((MessageReturnValue)returnMsg).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
    } catch (MessageTransportException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    }
}
else if(returnMsg.getType()==MessageType.Exception) {
    // As in getElementsInArray, only a remote IPCException is recreated, since this method
    // declares no checked exception.
    if(((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(((MessageException) returnMsg).getInfo());
    }
}
        }
        if(getIPCId()==-1){
        }
        return returnVal;
    }

}
