/*
 * Serves one IDisableRemoteAttributesTab_T, the transactional form of the tab, to remote callers
 * over an IPC session. invoke uses the same method-name dispatch and push and pop argument
 * handling as the non-transactional servant. Here nodes, node arrays and the parent are typed as
 * ITransactionalGenericNode and IRemoteAttributesTab_T, and there is no
 * createTransactionalInstance branch. Every delegate forwards to the object returned by
 * getIPCWrappedObject. Failures come back as reply messages: a JConfException as a
 * MessageException with a fixed type name and its text, and any other Throwable through
 * getMessageForIPCException.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesTab_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only narrows the return type of getIPCWrappedObject, while the superclass is fixed to
 * IDisableRemoteAttributesTab_T, so any implementation of that interface can be wrapped.
 */
public class IDisableRemoteAttributesTab_TServant<T extends IDisableRemoteAttributesTab_T> extends Servant<IDisableRemoteAttributesTab_T> { 

    /**
     * All three values are stored by Servant, and the wrapped object is read back from there on
     * every call.
     */
    public IDisableRemoteAttributesTab_TServant(Session sess, IDisableRemoteAttributesTab_T obj, Long classId){ 

        super(sess, obj, classId);
    } 

    /**
     * Each delegate from here down rereads the wrapped object and passes its arguments unchanged,
     * so results and exceptions are exactly those of the transactional node.
     */
    public boolean getValue(){
        return getIPCWrappedObject().getValue();
    }

    public void setValue(boolean arg0) throws JConfException{
        getIPCWrappedObject().setValue(arg0);
    }

    /**
     * The parent is typed as IRemoteAttributesTab_T, and invoke declares that same interface when
     * it pushes the parent.
     */
    public com.bridelin.client.drive.service.config.global.IRemoteAttributesTab_T getParent() throws JConfException{
        return getIPCWrappedObject().getParent();
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String arg0) throws JConfException{
        return getIPCWrappedObject().findListElement(arg0);
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String arg0) throws JConfException{
        return getIPCWrappedObject().findListElementsByRegEx(arg0);
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String arg0) throws JConfException{
        return getIPCWrappedObject().findListElementsByDesc(arg0);
    }

    /**
     * getElementsInArray and getGenericNode declare no JConfException, so their invoke branches
     * catch only Throwable.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(){
        return getIPCWrappedObject().getElementsInArray();
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws JConfException{
        return getIPCWrappedObject().addNewListElement();
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String arg0) throws JConfException{
        return getIPCWrappedObject().addNewListElement(arg0);
    }

    /**
     * This takes an ITransactionalGenericNode, and that type name forms the suffix of its invoke
     * key.
     */
    public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode arg0) throws JConfException{
        getIPCWrappedObject().removeListElement(arg0);
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(){
        return getIPCWrappedObject().getGenericNode();
    }


    @Override
    public Message invoke(MessageMethodCall mmc){

        // RetVal holds mrv unless a catch block replaces it with an error message, so a normal
        // return always sends mrv.
        Message RetVal = null;
        MessageReturnValue mrv = new MessageReturnValue();
        RetVal = mrv;

            // Each key is the method name followed by an underscore and each parameter type. The
            // String overload of addNewListElement therefore matches "addNewListElement_string",
            // while the bare name selects the no-argument overload.
            if (mmc.getMethodName().equals("getValue")){

                try { 
                    boolean value = getValue();
                    mrv.getArgs().pushBooleanVal(value);
                } 
                catch (Throwable e){
                    RetVal = getMessageForIPCException(e);
                } 
                return RetVal;
            }

            if (mmc.getMethodName().equals("setValue_boolean")){

                try { 
                    // Popping the boolean happens inside the try, so a bad argument is reported
                    // like any other failure. The void call pushes nothing, so success returns an
                    // empty mrv.
                    setValue(mmc.getArgs().popBooleanVal());
                } 
                catch (com.bridelin.client.jconf.api.exception.JConfException e){
                    // Only the JConfException's message text is copied into the reply, under a
                    // fixed interface name.
                    MessageException msg = new MessageException();
                    msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    msg.setInfo(e.getMessage());
                    RetVal = msg;
                } 
                catch (Throwable e){
                    // Any other Throwable, from the wrapped object or from reading arguments, is
                    // converted by the inherited getMessageForIPCException rather than leaving
                    // invoke.
                    RetVal = getMessageForIPCException(e);
                } 
                return RetVal;
            }

            if (mmc.getMethodName().equals("getParent")){

                try { 
                    com.bridelin.client.drive.service.config.global.IRemoteAttributesTab_T value = getParent();
                    // The parent goes back through pushInterface together with the session,
                    // declared as IRemoteAttributesTab_T.
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IRemoteAttributesTab_T.class, value);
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
                    com.bridelin.client.jconf.api.ITransactionalGenericNode value = findListElement(mmc.getArgs().popStringVal());
                    // Single nodes are pushed as interface references declared as
                    // ITransactionalGenericNode.
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, value);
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
                    com.bridelin.client.jconf.api.ITransactionalGenericNode[] value = findListElementsByRegEx(mmc.getArgs().popStringVal());
                    // Array results use pushInterfaceArray with ITransactionalGenericNode as the
                    // element type.
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, value );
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
                    com.bridelin.client.jconf.api.ITransactionalGenericNode[] value = findListElementsByDesc(mmc.getArgs().popStringVal());
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, value );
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
                    com.bridelin.client.jconf.api.ITransactionalGenericNode[] value = getElementsInArray();
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, value );
                } 
                catch (Throwable e){
                    RetVal = getMessageForIPCException(e);
                } 
                return RetVal;
            }

            if (mmc.getMethodName().equals("addNewListElement")){

                try { 
                    com.bridelin.client.jconf.api.ITransactionalGenericNode value = addNewListElement();
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, value);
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
                    // The optional String argument is popped before the delegate runs. The
                    // no-argument form is the separate branch above.
                    com.bridelin.client.jconf.api.ITransactionalGenericNode value = addNewListElement(mmc.getArgs().popStringVal());
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, value);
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

            if (mmc.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")){

                try { 
                    // The node is popped as an ITransactionalGenericNode reference resolved
                    // against this session. The key above names that same type, so a caller using
                    // the non-transactional key does not reach this branch.
                    removeListElement(mmc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class));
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
                    com.bridelin.client.jconf.api.ITransactionalGenericNode value = getGenericNode();
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, value);
                } 
                catch (Throwable e){
                    RetVal = getMessageForIPCException(e);
                } 
                return RetVal;
            }

        // Names handled by none of these branches, including createTransactionalInstance, are
        // passed on to Servant.invoke.
        return super.invoke(mmc);
    }

    /**
     * The unchecked cast to T is erased at runtime and returns the exact object given to the
     * constructor. Every delegate reaches the wrapped object through this override.
     */
    @Override
    public T getIPCWrappedObject(){
        return (T)super.getIPCWrappedObject();
    }
}
