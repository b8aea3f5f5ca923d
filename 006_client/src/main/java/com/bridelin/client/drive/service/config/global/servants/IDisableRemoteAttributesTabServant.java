/*
 * Serves one IDisableRemoteAttributesTab object to remote callers over an IPC session. invoke
 * reads the method name from a MessageMethodCall and picks the matching branch. That branch pops
 * any arguments, calls one of the public delegates and pushes the result into a
 * MessageReturnValue. Every delegate forwards to the object returned by getIPCWrappedObject, so
 * that wrapped object holds all the state and this class keeps none. Failures are returned as
 * reply messages rather than thrown: a JConfException becomes a MessageException with a fixed type
 * name and the exception text, and any other Throwable goes through the inherited
 * getMessageForIPCException. Names that match no branch go to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesTab;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only narrows the return type of getIPCWrappedObject. The superclass is always parameterised
 * with IDisableRemoteAttributesTab itself, so the constructor accepts any implementation of that
 * interface, not just a T.
 */
public class IDisableRemoteAttributesTabServant<T extends IDisableRemoteAttributesTab> extends Servant<IDisableRemoteAttributesTab> { 

    /**
     * The session, the wrapped object and the class id all go straight to Servant, so every later
     * call reads the wrapped object back from the superclass.
     */
    public IDisableRemoteAttributesTabServant(Session sess, IDisableRemoteAttributesTab obj, Long classId){ 

        super(sess, obj, classId);
    } 

    /**
     * The delegates from here down are what invoke calls. Each one rereads the wrapped object and
     * passes its arguments unchanged, so return values and exceptions come directly from the
     * wrapped node.
     */
    public boolean getValue(){
        return getIPCWrappedObject().getValue();
    }

    public void setValue(boolean arg0) throws JConfException{
        getIPCWrappedObject().setValue(arg0);
    }

    /**
     * The parent is typed as the non-transactional IRemoteAttributesTab, which matches the
     * interface named when invoke pushes it.
     */
    public com.bridelin.client.drive.service.config.global.IRemoteAttributesTab getParent() throws JConfException{
        return getIPCWrappedObject().getParent();
    }

    public com.bridelin.client.jconf.api.IGenericNode findListElement(String arg0) throws JConfException{
        return getIPCWrappedObject().findListElement(arg0);
    }

    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String arg0) throws JConfException{
        return getIPCWrappedObject().findListElementsByRegEx(arg0);
    }

    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String arg0) throws JConfException{
        return getIPCWrappedObject().findListElementsByDesc(arg0);
    }

    /**
     * getElementsInArray and getGenericNode declare no JConfException, which is why their invoke
     * branches have only the catch-all Throwable handler.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(){
        return getIPCWrappedObject().getElementsInArray();
    }

    public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws JConfException{
        return getIPCWrappedObject().addNewListElement();
    }

    /**
     * This overload takes a String and is reached over IPC only through the name with the _string
     * suffix; the no-argument overload above has the bare name.
     */
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String arg0) throws JConfException{
        return getIPCWrappedObject().addNewListElement(arg0);
    }

    public void removeListElement(com.bridelin.client.jconf.api.IGenericNode arg0) throws JConfException{
        getIPCWrappedObject().removeListElement(arg0);
    }

    /**
     * Takes a transactional node and a transaction and returns the IDisableRemoteAttributesTab_T
     * view. Over IPC both arguments arrive as interface references popped from the call.
     */
    public com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesTab_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode arg0, com.bridelin.client.jconf.api.IConfigTransaction arg1) throws JConfException{
        return getIPCWrappedObject().createTransactionalInstance(arg0, arg1);
    }

    public com.bridelin.client.jconf.api.IGenericNode getGenericNode(){
        return getIPCWrappedObject().getGenericNode();
    }


    @Override
    public Message invoke(MessageMethodCall mmc){

        // RetVal starts as the empty return message and is replaced only inside a catch block, so
        // a branch that completes normally returns mrv.
        Message RetVal = null;
        MessageReturnValue mrv = new MessageReturnValue();
        RetVal = mrv;

            // Each branch key is the method name, then an underscore and each parameter type, so
            // overloads differ only by suffix. For example, addNewListElement() matches
            // "addNewListElement" and addNewListElement(String) matches
            // "addNewListElement_string". A key that matches no string here falls through every
            // branch to super.invoke.
            if (mmc.getMethodName().equals("getValue")){

                try { 
                    boolean value = getValue();
                    // A primitive result is pushed by value with the boolean push call.
                    mrv.getArgs().pushBooleanVal(value);
                } 
                catch (Throwable e){
                    RetVal = getMessageForIPCException(e);
                } 
                return RetVal;
            }

            if (mmc.getMethodName().equals("setValue_boolean")){

                try { 
                    // The argument is popped inside the try, so a failure to unpack it is reported
                    // like any other error. A void method pushes nothing, so on success the caller
                    // gets mrv with no values in it.
                    setValue(mmc.getArgs().popBooleanVal());
                } 
                catch (com.bridelin.client.jconf.api.exception.JConfException e){
                    // A JConfException is turned into a MessageException. Its interface name is a
                    // fixed string and only the exception's message text is copied into the reply.
                    MessageException msg = new MessageException();
                    msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    msg.setInfo(e.getMessage());
                    RetVal = msg;
                } 
                catch (Throwable e){
                    RetVal = getMessageForIPCException(e);
                } 
                return RetVal;
            }

            if (mmc.getMethodName().equals("getParent")){

                try { 
                    com.bridelin.client.drive.service.config.global.IRemoteAttributesTab value = getParent();
                    // Objects are returned through pushInterface together with the session and the
                    // declared interface type, here IRemoteAttributesTab, not the runtime class of
                    // the value.
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IRemoteAttributesTab.class, value);
                } 
                catch (com.bridelin.client.jconf.api.exception.JConfException e){
                    MessageException msg = new MessageException();
                    msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    msg.setInfo(e.getMessage());
                    RetVal = msg;
                } 
                catch (Throwable e){
                    RetVal = getMessageForIPCException(e);
                } 
                return RetVal;
            }

            if (mmc.getMethodName().equals("findListElement_string")){

                try { 
                    // The search string is the single argument popped from the call before the
                    // delegate runs.
                    com.bridelin.client.jconf.api.IGenericNode value = findListElement(mmc.getArgs().popStringVal());
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, value);
                } 
                catch (com.bridelin.client.jconf.api.exception.JConfException e){
                    MessageException msg = new MessageException();
                    msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    msg.setInfo(e.getMessage());
                    RetVal = msg;
                } 
                catch (Throwable e){
                    RetVal = getMessageForIPCException(e);
                } 
                return RetVal;
            }

            if (mmc.getMethodName().equals("findListElementsByRegEx_string")){

                try { 
                    com.bridelin.client.jconf.api.IGenericNode[] value = findListElementsByRegEx(mmc.getArgs().popStringVal());
                    // Array results use pushInterfaceArray with IGenericNode as the element type.
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, value );
                } 
                catch (com.bridelin.client.jconf.api.exception.JConfException e){
                    MessageException msg = new MessageException();
                    msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    msg.setInfo(e.getMessage());
                    RetVal = msg;
                } 
                catch (Throwable e){
                    RetVal = getMessageForIPCException(e);
                } 
                return RetVal;
            }

            if (mmc.getMethodName().equals("findListElementsByDesc_string")){

                try { 
                    com.bridelin.client.jconf.api.IGenericNode[] value = findListElementsByDesc(mmc.getArgs().popStringVal());
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, value );
                } 
                catch (com.bridelin.client.jconf.api.exception.JConfException e){
                    MessageException msg = new MessageException();
                    msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    msg.setInfo(e.getMessage());
                    RetVal = msg;
                } 
                catch (Throwable e){
                    RetVal = getMessageForIPCException(e);
                } 
                return RetVal;
            }

            if (mmc.getMethodName().equals("getElementsInArray")){

                try { 
                    com.bridelin.client.jconf.api.IGenericNode[] value = getElementsInArray();
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, value );
                } 
                catch (Throwable e){
                    RetVal = getMessageForIPCException(e);
                } 
                return RetVal;
            }

            if (mmc.getMethodName().equals("addNewListElement")){

                try { 
                    com.bridelin.client.jconf.api.IGenericNode value = addNewListElement();
                    // The node created by the wrapped object is returned as an interface reference
                    // tied to this session.
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, value);
                } 
                catch (com.bridelin.client.jconf.api.exception.JConfException e){
                    MessageException msg = new MessageException();
                    msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    msg.setInfo(e.getMessage());
                    RetVal = msg;
                } 
                catch (Throwable e){
                    RetVal = getMessageForIPCException(e);
                } 
                return RetVal;
            }

            if (mmc.getMethodName().equals("addNewListElement_string")){

                try { 
                    com.bridelin.client.jconf.api.IGenericNode value = addNewListElement(mmc.getArgs().popStringVal());
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, value);
                } 
                catch (com.bridelin.client.jconf.api.exception.JConfException e){
                    MessageException msg = new MessageException();
                    msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    msg.setInfo(e.getMessage());
                    RetVal = msg;
                } 
                catch (Throwable e){
                    RetVal = getMessageForIPCException(e);
                } 
                return RetVal;
            }

            if (mmc.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")){

                try { 
                    // The node to remove is popped as an IGenericNode reference resolved against
                    // this session. Like setValue, a successful call returns an empty mrv.
                    removeListElement(mmc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class));
                } 
                catch (com.bridelin.client.jconf.api.exception.JConfException e){
                    MessageException msg = new MessageException();
                    msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    msg.setInfo(e.getMessage());
                    RetVal = msg;
                } 
                catch (Throwable e){
                    RetVal = getMessageForIPCException(e);
                } 
                return RetVal;
            }

            if (mmc.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")){

                try { 
                    // The arguments are popped in parameter order because Java evaluates call
                    // arguments left to right: the ITransactionalGenericNode comes first, then the
                    // IConfigTransaction. Swapping the two pop expressions would read them in the
                    // wrong order.
                    com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesTab_T value = createTransactionalInstance(
											  		mmc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class),
											  		mmc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
                    // The result is pushed as IDisableRemoteAttributesTab_T, the transactional
                    // view that the second servant class in this package serves.
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesTab_T.class, value);
                } 
                catch (com.bridelin.client.jconf.api.exception.JConfException e){
                    MessageException msg = new MessageException();
                    msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    msg.setInfo(e.getMessage());
                    RetVal = msg;
                } 
                catch (Throwable e){
                    RetVal = getMessageForIPCException(e);
                } 
                return RetVal;
            }

            if (mmc.getMethodName().equals("getGenericNode")){

                try { 
                    com.bridelin.client.jconf.api.IGenericNode value = getGenericNode();
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, value);
                } 
                catch (Throwable e){
                    RetVal = getMessageForIPCException(e);
                } 
                return RetVal;
            }

        // Method names handled by none of the branches above are passed on to Servant.invoke.
        return super.invoke(mmc);
    }

    /**
     * The cast to T is unchecked and erased at runtime, so this returns exactly the object passed
     * to the constructor. Every delegate reaches the wrapped object through this override.
     */
    @Override
    public T getIPCWrappedObject(){
        return (T)super.getIPCWrappedObject();
    }
}
