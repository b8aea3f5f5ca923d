/*
 * Exposes an IGetLockInformationTimeout object to a remote caller over IPC. invoke reads the
 * method name from an incoming MessageMethodCall, pops any arguments, and forwards the call
 * through one of the delegating methods to the object returned by getIPCWrappedObject. It then
 * pushes the result into a MessageReturnValue. A JConfException from a forwarded call becomes a
 * MessageException that carries the exception's class name and message. Any other Throwable is
 * turned into a reply by getMessageForIPCException. Names that match no branch fall through to
 * Servant.invoke, and interface-typed values cross the boundary through pushInterface and
 * popInterface against the servant's IPC session.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.ICollaboration;
import com.bridelin.client.drive.service.config.global.IGetLockInformationTimeout;
import com.bridelin.client.drive.service.config.global.IGetLockInformationTimeout_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Provides server-side invocation dispatch for <i>IGetLockInformationTimeout</i> object operations performed in IPC.
**/
public class IGetLockInformationTimeoutServant<T extends IGetLockInformationTimeout> extends Servant<IGetLockInformationTimeout> {
    /**
     * <i>(from Interface)</i>
     * 
     * @return <i>int</i>
     */
    public int getValue() {
        // Each delegating method fetches its target through getIPCWrappedObject on every call and
        // keeps no state of its own, so the object handed to the constructor is what actually runs
        // the operation.
        return getIPCWrappedObject().getValue();
    }
    
    /**
     * <i>(from Interface)</i>
     * param <i>int        int_val_val</i>
     * throws <i>JConfException</i>
     * 
     */
    public void setValue(int int_val_val) throws JConfException {
        // Reached from the "setValue_int" branch of invoke; a JConfException thrown here is not
        // handled locally but propagates to invoke, which converts it into a MessageException
        // reply.
        getIPCWrappedObject().setValue(int_val_val);
    }
    
    /**
     * <i>(from Interface)</i>
     * throws <i>JConfException</i>
     * 
     * @return com.bridelin.client.drive.service.config.global.ICollaboration
     */
    public ICollaboration getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }
    
    /**
     * <i>(from Interface)</i>
     * param <i>String        name</i>
     * throws <i>JConfException</i>
     * 
     * @return com.bridelin.client.jconf.api.IGenericNode
     */
    public IGenericNode findListElement(String name) throws JConfException {
        // The node returned here is not copied into the reply by this method; invoke marshals it
        // with pushInterface against the servant's session.
        return getIPCWrappedObject().findListElement(name);
    }
    
    /**
     * <i>(from Interface)</i>
     * param <i>String        regex</i>
     * throws <i>JConfException</i>
     * 
     * @return com.bridelin.client.jconf.api.IGenericNode[]
     */
    public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(regex);
    }
    
    /**
     * <i>(from Interface)</i>
     * param <i>String        description</i>
     * throws <i>JConfException</i>
     * 
     * @return com.bridelin.client.jconf.api.IGenericNode[]
     */
    public IGenericNode[] findListElementsByDesc(String description) throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(description);
    }
    
    /**
     * <i>(from Interface)</i>
     * 
     * @return com.bridelin.client.jconf.api.IGenericNode[]
     */
    public IGenericNode[] getElementsInArray() {
        return getIPCWrappedObject().getElementsInArray();
    }
    
    /**
     * <i>(from Interface)</i>
     * throws <i>JConfException</i>
     * 
     * @return com.bridelin.client.jconf.api.IGenericNode
     */
    public IGenericNode addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }
    
    /**
     * <i>(from Interface)</i>
     * param <i>String        name</i>
     * throws <i>JConfException</i>
     * 
     * @return com.bridelin.client.jconf.api.IGenericNode
     */
    public IGenericNode addNewListElement(String name) throws JConfException {
        return getIPCWrappedObject().addNewListElement(name);
    }
    
    /**
     * <i>(from Interface)</i>
     * param <i>com.bridelin.client.jconf.api.IGenericNode        node</i>
     * throws <i>JConfException</i>
     * 
     */
    public void removeListElement(IGenericNode node) throws JConfException {
        getIPCWrappedObject().removeListElement(node);
    }
    
    /**
     * <i>(from Interface)</i>
     * param <i>com.bridelin.client.jconf.api.ITransactionalGenericNode        parent</i>
     * param <i>com.bridelin.client.jconf.api.IConfigTransaction        currentTransaction</i>
     * throws <i>JConfException</i>
     * 
     * @return com.bridelin.client.drive.service.config.global.IGetLockInformationTimeout_T
     */
    public IGetLockInformationTimeout_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction currentTransaction) throws JConfException {
        // invoke pops the parent first and the transaction second, in the same order as these
        // parameters, so a caller must push them in that order.
        return getIPCWrappedObject().createTransactionalInstance(parent, currentTransaction);
    }
    
    /**
     * <i>(from Interface)</i>
     * 
     * @return com.bridelin.client.jconf.api.IGenericNode
     */
    public IGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }
    
    /**
     * Constructor.
     */
    public IGetLockInformationTimeoutServant(Session session, IGetLockInformationTimeout iGetLockInformationTimeout, Long IPCID){
        // The session, wrapped object and IPC id are handed to Servant, which getIPCSession and
        // getIPCWrappedObject later read back.
        super(session, iGetLockInformationTimeout, IPCID);
    }
    
    /**
     * Handles dispatching method calls.
     */
    @Override
    public Message invoke(MessageMethodCall Stubcall){
        Message ret = null;
        // A single return-value message is built up front and retval starts out pointing at it, so
        // a branch that succeeds returns it with whatever was pushed. A branch that fails replaces
        // retval with an error message instead.
        MessageReturnValue stubMessageReturnValue = new MessageReturnValue();
        Object retval=stubMessageReturnValue;
        // Only assigned inside the JConfException handlers; on success it stays null and is never
        // returned.
        MessageException stubMessageException = null;
        // Names are compared with String.equals, so matching is exact and case-sensitive. Each
        // branch returns, so at most one runs per call.
        if (Stubcall.getMethodName().equals("getValue")){
            try{
                int returnVal = this.getValue();
                // getValue declares no JConfException, so this branch has only the catch-all
                // Throwable handler and no MessageException path.
                stubMessageReturnValue.getArgs().pushIntVal(returnVal);
                
            }catch(Throwable t){
                retval = this.getMessageForIPCException(t);
            }
            return (Message)retval;
        }
        // A suffix after the method name encodes the parameter types, here one int. Because
        // setValue returns nothing, a successful call replies with an empty return-value message.
        if (Stubcall.getMethodName().equals("setValue_int")){
            try{
                // The inner try turns a JConfException into a MessageException naming the
                // exception class, so the caller can tell it apart. The outer try catches
                // everything else, including a failure to pop the argument or an unchecked
                // exception from setValue.
                try {
                    this.setValue(Stubcall.getArgs().popIntVal());
                    
                }catch(JConfException ex){
                    stubMessageException = new MessageException();
                    stubMessageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    // Only the exception's message is sent; its stack trace and cause are not
                    // placed in the reply.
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
                    // The parent is cast to ICollaboration and pushed as an interface against this
                    // session rather than serialized as plain data.
                    stubMessageReturnValue.getArgs().pushInterface(this.getIPCSession(), ICollaboration.class, (ICollaboration)returnVal);
                    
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
                    // The single string argument is popped before the lookup runs; a failed pop is
                    // caught by the outer Throwable handler, not the JConfException one.
                    Object returnVal = this.findListElement(Stubcall.getArgs().popStringVal());
                    stubMessageReturnValue.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, (IGenericNode)returnVal);
                    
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
                    // Array results go through pushInterfaceArray with the element type
                    // IGenericNode, which differs from the single-value pushInterface used for one
                    // node.
                    stubMessageReturnValue.getArgs().pushInterfaceArray(this.getIPCSession(), IGenericNode.class, (IGenericNode[])returnVal);
                    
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
                    stubMessageReturnValue.getArgs().pushInterfaceArray(this.getIPCSession(), IGenericNode.class, (IGenericNode[])returnVal);
                    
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
                // Like getValue, getElementsInArray declares no checked exception, so only the
                // Throwable handler can replace the reply.
                Object[] returnVal = this.getElementsInArray();
                stubMessageReturnValue.getArgs().pushInterfaceArray(this.getIPCSession(), IGenericNode.class, (IGenericNode[])returnVal);
                
            }catch(Throwable t){
                retval = this.getMessageForIPCException(t);
            }
            return (Message)retval;
        }
        if (Stubcall.getMethodName().equals("addNewListElement")){
            try{
                try {
                    Object returnVal = this.addNewListElement();
                    stubMessageReturnValue.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, (IGenericNode)returnVal);
                    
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
        // The two addNewListElement overloads are told apart only by the "_string" suffix. The
        // bare name above takes no argument, while this one pops a name first.
        if (Stubcall.getMethodName().equals("addNewListElement_string")){
            try{
                try {
                    Object returnVal = this.addNewListElement(Stubcall.getArgs().popStringVal());
                    stubMessageReturnValue.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, (IGenericNode)returnVal);
                    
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
        // For interface parameters the suffix is the fully qualified type name, and the argument
        // is rebuilt from the call with popInterface against this session.
        if (Stubcall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")){
            try{
                try {
                    this.removeListElement(Stubcall.getArgs().popInterface(this.getIPCSession(), IGenericNode.class));
                    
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
        if (Stubcall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")){
            try{
                try {
                    // Java evaluates method arguments left to right, so the first popInterface
                    // yields the ITransactionalGenericNode parent and the second the
                    // IConfigTransaction. Swapping these pops would hand the wrong types to the
                    // cast inside popInterface.
                    Object returnVal = this.createTransactionalInstance(Stubcall.getArgs().popInterface(this.getIPCSession(), ITransactionalGenericNode.class), Stubcall.getArgs().popInterface(this.getIPCSession(), IConfigTransaction.class));
                    // The transactional instance is returned as an IGetLockInformationTimeout_T
                    // interface.
                    stubMessageReturnValue.getArgs().pushInterface(this.getIPCSession(), IGetLockInformationTimeout_T.class, (IGetLockInformationTimeout_T)returnVal);
                    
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
                stubMessageReturnValue.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, (IGenericNode)returnVal);
                
            }catch(Throwable t){
                retval = this.getMessageForIPCException(t);
            }
            return (Message)retval;
        }
        // Any name not matched above, for example one with an unknown suffix, is left to the base
        // Servant to answer.
        return super.invoke(Stubcall);
        
    }
    
    /**
     * Gets the internal IPC object which the invocations will occur on.
     */
    @Override
    public T getIPCWrappedObject(){
        // The cast is unchecked. Since T erases to IGetLockInformationTimeout, it cannot fail
        // inside this class, and the delegating methods rely only on that bound.
        return (T)super.getIPCWrappedObject();
    }
    
    
}
