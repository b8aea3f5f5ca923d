/*
 * Lets a remote caller operate on an IGetLockInformationTimeout_T object through IPC. invoke
 * matches the called name, including a suffix that encodes parameter types, pops the arguments,
 * and calls the matching delegating method, which forwards to the wrapped object. Node results are
 * handed back as ITransactionalGenericNode interfaces and the parent as an ICollaboration_T. A
 * JConfException becomes a MessageException with the exception's class name and message, and other
 * Throwables are converted by getMessageForIPCException. Unmatched names go to Servant.invoke. No
 * branch here handles createTransactionalInstance, so such a call also reaches the base class.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.ICollaboration_T;
import com.bridelin.client.drive.service.config.global.IGetLockInformationTimeout_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Provides server-side invocation dispatch for <i>IGetLockInformationTimeout_T</i> object operations performed in IPC.
**/
public class IGetLockInformationTimeout_TServant<T extends IGetLockInformationTimeout_T> extends Servant<IGetLockInformationTimeout_T> {
    /**
     * <i>(from Interface)</i>
     * 
     * @return <i>int</i>
     */
    public int getValue() {
        // Every delegating method looks up its target anew via getIPCWrappedObject and holds
        // nothing itself, so behaviour is entirely that of the wrapped _T object.
        return getIPCWrappedObject().getValue();
    }
    
    /**
     * <i>(from Interface)</i>
     * param <i>int        int_val_val</i>
     * throws <i>JConfException</i>
     * 
     */
    public void setValue(int int_val_val) throws JConfException {
        // Any JConfException leaves this method unchanged and is wrapped by the "setValue_int"
        // branch of invoke.
        getIPCWrappedObject().setValue(int_val_val);
    }
    
    /**
     * <i>(from Interface)</i>
     * throws <i>JConfException</i>
     * 
     * @return com.bridelin.client.drive.service.config.global.ICollaboration_T
     */
    public ICollaboration_T getParent() throws JConfException {
        // invoke pushes the parent as an ICollaboration_T interface bound to this servant's
        // session.
        return getIPCWrappedObject().getParent();
    }
    
    /**
     * <i>(from Interface)</i>
     * param <i>String        name</i>
     * throws <i>JConfException</i>
     * 
     * @return com.bridelin.client.jconf.api.ITransactionalGenericNode
     */
    public ITransactionalGenericNode findListElement(String name) throws JConfException {
        // The lookup result is marshalled by invoke as an ITransactionalGenericNode interface, not
        // converted to a plain IGenericNode.
        return getIPCWrappedObject().findListElement(name);
    }
    
    /**
     * <i>(from Interface)</i>
     * param <i>String        regex</i>
     * throws <i>JConfException</i>
     * 
     * @return com.bridelin.client.jconf.api.ITransactionalGenericNode[]
     */
    public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(regex);
    }
    
    /**
     * <i>(from Interface)</i>
     * param <i>String        description</i>
     * throws <i>JConfException</i>
     * 
     * @return com.bridelin.client.jconf.api.ITransactionalGenericNode[]
     */
    public ITransactionalGenericNode[] findListElementsByDesc(String description) throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(description);
    }
    
    /**
     * <i>(from Interface)</i>
     * 
     * @return com.bridelin.client.jconf.api.ITransactionalGenericNode[]
     */
    public ITransactionalGenericNode[] getElementsInArray() {
        return getIPCWrappedObject().getElementsInArray();
    }
    
    /**
     * <i>(from Interface)</i>
     * throws <i>JConfException</i>
     * 
     * @return com.bridelin.client.jconf.api.ITransactionalGenericNode
     */
    public ITransactionalGenericNode addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }
    
    /**
     * <i>(from Interface)</i>
     * param <i>String        name</i>
     * throws <i>JConfException</i>
     * 
     * @return com.bridelin.client.jconf.api.ITransactionalGenericNode
     */
    public ITransactionalGenericNode addNewListElement(String name) throws JConfException {
        return getIPCWrappedObject().addNewListElement(name);
    }
    
    /**
     * <i>(from Interface)</i>
     * param <i>com.bridelin.client.jconf.api.ITransactionalGenericNode        node</i>
     * throws <i>JConfException</i>
     * 
     */
    public void removeListElement(ITransactionalGenericNode node) throws JConfException {
        // The node argument is reconstructed by invoke with popInterface as an
        // ITransactionalGenericNode before this call, so the wrapped object receives that type.
        getIPCWrappedObject().removeListElement(node);
    }
    
    /**
     * <i>(from Interface)</i>
     * 
     * @return com.bridelin.client.jconf.api.ITransactionalGenericNode
     */
    public ITransactionalGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }
    
    /**
     * Constructor.
     */
    public IGetLockInformationTimeout_TServant(Session session, IGetLockInformationTimeout_T iGetLockInformationTimeout_T, Long IPCID){
        // The Servant base keeps the session, the wrapped object and the IPC id; later calls read
        // them back through getIPCSession and getIPCWrappedObject.
        super(session, iGetLockInformationTimeout_T, IPCID);
    }
    
    /**
     * Handles dispatching method calls.
     */
    @Override
    public Message invoke(MessageMethodCall Stubcall){
        Message ret = null;
        // One reply message serves every success path. retval is switched to an exception message
        // only when a handler runs, and the final cast to Message holds in both cases.
        MessageReturnValue stubMessageReturnValue = new MessageReturnValue();
        Object retval=stubMessageReturnValue;
        MessageException stubMessageException = null;
        // Matching is by exact String.equals on the name, and every branch returns, so once a name
        // matches no later branch is tried.
        if (Stubcall.getMethodName().equals("getValue")){
            try{
                int returnVal = this.getValue();
                // No checked exception is declared by getValue, so only the outer Throwable
                // handler applies here.
                stubMessageReturnValue.getArgs().pushIntVal(returnVal);
                
            }catch(Throwable t){
                retval = this.getMessageForIPCException(t);
            }
            return (Message)retval;
        }
        // The "_int" suffix tells the dispatcher to pop one int. A successful void call sends back
        // the empty return-value message.
        if (Stubcall.getMethodName().equals("setValue_int")){
            try{
                // Two nested try blocks separate errors. The inner one maps a JConfException to a
                // MessageException naming that class with its message, and the outer one maps
                // anything else, including errors while popping, through
                // getMessageForIPCException.
                try {
                    this.setValue(Stubcall.getArgs().popIntVal());
                    
                }catch(JConfException ex){
                    stubMessageException = new MessageException();
                    stubMessageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    stubMessageException.setInfo(ex.getMessage());
                    retval = stubMessageException;
                    
                }
            }catch(Throwable t){
                retval = this.getMessageForIPCException(t);
            }
            return (Message)retval;
        }
        if (Stubcall.getMethodName().equals("getParent")){
            try{
                try {
                    Object returnVal = this.getParent();
                    // The parent type here is ICollaboration_T, not the ICollaboration used for
                    // the non-transactional object.
                    stubMessageReturnValue.getArgs().pushInterface(this.getIPCSession(), ICollaboration_T.class, (ICollaboration_T)returnVal);
                    
                }catch(JConfException ex){
                    stubMessageException = new MessageException();
                    stubMessageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    stubMessageException.setInfo(ex.getMessage());
                    retval = stubMessageException;
                    
                }
            }catch(Throwable t){
                retval = this.getMessageForIPCException(t);
            }
            return (Message)retval;
        }
        if (Stubcall.getMethodName().equals("findListElement_string")){
            try{
                try {
                    Object returnVal = this.findListElement(Stubcall.getArgs().popStringVal());
                    stubMessageReturnValue.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, (ITransactionalGenericNode)returnVal);
                    
                }catch(JConfException ex){
                    stubMessageException = new MessageException();
                    stubMessageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    stubMessageException.setInfo(ex.getMessage());
                    retval = stubMessageException;
                    
                }
            }catch(Throwable t){
                retval = this.getMessageForIPCException(t);
            }
            return (Message)retval;
        }
        if (Stubcall.getMethodName().equals("findListElementsByRegEx_string")){
            try{
                try {
                    Object[] returnVal = this.findListElementsByRegEx(Stubcall.getArgs().popStringVal());
                    // Array results are sent with pushInterfaceArray using
                    // ITransactionalGenericNode as the element type.
                    stubMessageReturnValue.getArgs().pushInterfaceArray(this.getIPCSession(), ITransactionalGenericNode.class, (ITransactionalGenericNode[])returnVal);
                    
                }catch(JConfException ex){
                    stubMessageException = new MessageException();
                    stubMessageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    stubMessageException.setInfo(ex.getMessage());
                    retval = stubMessageException;
                    
                }
            }catch(Throwable t){
                retval = this.getMessageForIPCException(t);
            }
            return (Message)retval;
        }
        if (Stubcall.getMethodName().equals("findListElementsByDesc_string")){
            try{
                try {
                    Object[] returnVal = this.findListElementsByDesc(Stubcall.getArgs().popStringVal());
                    stubMessageReturnValue.getArgs().pushInterfaceArray(this.getIPCSession(), ITransactionalGenericNode.class, (ITransactionalGenericNode[])returnVal);
                    
                }catch(JConfException ex){
                    stubMessageException = new MessageException();
                    stubMessageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    stubMessageException.setInfo(ex.getMessage());
                    retval = stubMessageException;
                    
                }
            }catch(Throwable t){
                retval = this.getMessageForIPCException(t);
            }
            return (Message)retval;
        }
        if (Stubcall.getMethodName().equals("getElementsInArray")){
            try{
                // getElementsInArray declares no JConfException, so this branch has just the
                // catch-all handler.
                Object[] returnVal = this.getElementsInArray();
                stubMessageReturnValue.getArgs().pushInterfaceArray(this.getIPCSession(), ITransactionalGenericNode.class, (ITransactionalGenericNode[])returnVal);
                
            }catch(Throwable t){
                retval = this.getMessageForIPCException(t);
            }
            return (Message)retval;
        }
        if (Stubcall.getMethodName().equals("addNewListElement")){
            try{
                try {
                    Object returnVal = this.addNewListElement();
                    stubMessageReturnValue.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, (ITransactionalGenericNode)returnVal);
                    
                }catch(JConfException ex){
                    stubMessageException = new MessageException();
                    stubMessageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    stubMessageException.setInfo(ex.getMessage());
                    retval = stubMessageException;
                    
                }
            }catch(Throwable t){
                retval = this.getMessageForIPCException(t);
            }
            return (Message)retval;
        }
        // Only the "_string" suffix separates this overload from the no-argument
        // "addNewListElement" branch above. Here a name string is popped before the element is
        // added.
        if (Stubcall.getMethodName().equals("addNewListElement_string")){
            try{
                try {
                    Object returnVal = this.addNewListElement(Stubcall.getArgs().popStringVal());
                    stubMessageReturnValue.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, (ITransactionalGenericNode)returnVal);
                    
                }catch(JConfException ex){
                    stubMessageException = new MessageException();
                    stubMessageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    stubMessageException.setInfo(ex.getMessage());
                    retval = stubMessageException;
                    
                }
            }catch(Throwable t){
                retval = this.getMessageForIPCException(t);
            }
            return (Message)retval;
        }
        // The suffix is the fully qualified ITransactionalGenericNode name. A caller using the
        // IGenericNode spelling from the non-transactional servant would not match and would fall
        // through to the base class.
        if (Stubcall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")){
            try{
                try {
                    this.removeListElement(Stubcall.getArgs().popInterface(this.getIPCSession(), ITransactionalGenericNode.class));
                    
                }catch(JConfException ex){
                    stubMessageException = new MessageException();
                    stubMessageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    stubMessageException.setInfo(ex.getMessage());
                    retval = stubMessageException;
                    
                }
            }catch(Throwable t){
                retval = this.getMessageForIPCException(t);
            }
            return (Message)retval;
        }
        if (Stubcall.getMethodName().equals("getGenericNode")){
            try{
                Object returnVal = this.getGenericNode();
                // The generic node is returned as an ITransactionalGenericNode interface.
                stubMessageReturnValue.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, (ITransactionalGenericNode)returnVal);
                
            }catch(Throwable t){
                retval = this.getMessageForIPCException(t);
            }
            return (Message)retval;
        }
        // Names with no branch above, including createTransactionalInstance, are answered by
        // Servant.invoke.
        return super.invoke(Stubcall);
        
    }
    
    /**
     * Gets the internal IPC object which the invocations will occur on.
     */
    @Override
    public T getIPCWrappedObject(){
        // The cast to T is unchecked. With T erasing to IGetLockInformationTimeout_T it cannot
        // fail within this class.
        return (T)super.getIPCWrappedObject();
    }
    
    
}
