/*
 * Exposes an ILanguage object to IPC callers by turning incoming method-call messages into calls
 * on that object and packing each result or error into a reply message. The public forwarding
 * methods each delegate straight to the wrapped object. invoke is the entry point: it compares the
 * call's method-name key against fixed strings, pops any arguments in parameter order, calls the
 * matching forwarder and pushes the result onto a fresh MessageReturnValue. A JConfException
 * becomes a MessageException naming that type, any other Throwable is converted by
 * getMessageForIPCException, and keys with no match go to the base Servant.
 */
package com.bridelin.client.drive.service.config.user.servants;

/**
 * T only narrows what getIPCWrappedObject returns; the base class is fixed to ILanguage, so the
 * servant accepts any ILanguage whatever T is.
 */
public class ILanguageServant<T extends com.bridelin.client.drive.service.config.user.ILanguage> extends com.bridelin.client.ipc.Servant<com.bridelin.client.drive.service.config.user.ILanguage>{
    /**
     * Session, wrapped object and id are handed to the base Servant; this class keeps no fields of
     * its own, so every forwarder below reads the object back through getIPCWrappedObject.
     */
    public ILanguageServant(com.bridelin.client.ipc.Session session,com.bridelin.client.drive.service.config.user.ILanguage language,java.lang.Long id){
        super(session,language,id);
    }
    /**
     * Declares no JConfException, so in invoke's "getValue" branch any failure is reported through
     * getMessageForIPCException and never as the named MessageException.
     */
    public java.lang.String getValue()
    {
        return getIPCWrappedObject().getValue();
    }
    /**
     * A JConfException from the wrapped object propagates to invoke, which turns it into a
     * MessageException reply instead of a return value.
     */
    public void setValue(java.lang.String value) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        getIPCWrappedObject().setValue(value);
    }
    /**
     * invoke pushes the returned ILocale as an interface value of that type, using the session.
     */
    public com.bridelin.client.drive.service.config.user.ILocale getParent() throws com.bridelin.client.jconf.api.exception.JConfException
    {
        return getIPCWrappedObject().getParent();
    }
    /**
     * Lookup is done entirely by the wrapped object; this servant adds no checks, so a null or
     * unmatched name behaves as the wrapped object decides.
     */
    public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String name) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        return getIPCWrappedObject().findListElement(name);
    }
    /**
     * The pattern string is passed through unchanged, so how it is read is up to the wrapped
     * object.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String regex) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        return getIPCWrappedObject().findListElementsByRegEx(regex);
    }
    /**
     * Same pass-through as the regex search, but matching on a description string; invoke sends
     * the array back with pushInterfaceArray.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }
    /**
     * Takes no arguments and declares no JConfException, so invoke handles it with a single
     * Throwable catch.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
    {
        return getIPCWrappedObject().getElementsInArray();
    }
    /**
     * This overload and the named one below share a base name; invoke tells them apart by key,
     * "addNewListElement" here and "addNewListElement_string" for the named variant.
     */
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
    {
        return getIPCWrappedObject().addNewListElement();
    }
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String name) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        return getIPCWrappedObject().addNewListElement(name);
    }
    /**
     * Returns nothing, so after a successful call invoke replies with the empty
     * MessageReturnValue.
     */
    public void removeListElement(com.bridelin.client.jconf.api.IGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        getIPCWrappedObject().removeListElement(node);
    }
    /**
     * Both arguments reach this method from invoke in parameter order, node first, then
     * transaction.
     */
    public com.bridelin.client.drive.service.config.user.ILanguage_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node,com.bridelin.client.jconf.api.IConfigTransaction transaction) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        return getIPCWrappedObject().createTransactionalInstance(node,transaction);
    }
    public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
    {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * Dispatch is a chain of exact string comparisons on the key, which is the method name plus
     * one suffix per parameter: setValue(String) is "setValue_string", while interface parameters
     * add their fully qualified type name. Each matching branch returns, so at most one branch
     * runs per call.
     */
    @Override
    public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall call)
    {
        int i=-1;
        com.bridelin.client.ipc.transport.messages.MessageReturnValue ret=null;
        com.bridelin.client.ipc.transport.messages.Message retMessage=null;
        // ret is created before dispatch and retMessage points at it; error paths replace
        // retMessage, so a ret already partly filled is dropped and the reply holds only the
        // error.
        ret=new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
        retMessage=ret;
        if(call.getMethodName().equals("getValue")){
            try{
                java.lang.String ret1=getValue();
                ret.getArgs().pushStringVal(ret1);
            }
            catch(java.lang.Throwable t){
                retMessage=getMessageForIPCException(t);
            }
            return(retMessage);
        }
        // Void call: on success the reply is the empty ret, which tells the caller the call
        // finished without a value.
        if(call.getMethodName().equals("setValue_string")){
            try{
                try{
                    // The pop sits inside the try, so a failure while reading the argument is also
                    // caught, by the outer Throwable handler.
                    java.lang.String value=call.getArgs().popStringVal();
                    setValue(value);
                }
                catch(com.bridelin.client.jconf.api.exception.JConfException exception){
                    // Only the exception's type name and message go into the reply; nothing else
                    // from the exception is copied.
                    com.bridelin.client.ipc.transport.messages.MessageException exRet=new com.bridelin.client.ipc.transport.messages.MessageException();
                    retMessage=exRet;
                    exRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    exRet.setInfo(exception.getMessage());
                }
            }
            catch(java.lang.Throwable t){
                // Any Throwable other than JConfException, including errors raised while popping
                // arguments, is converted by the base class helper.
                retMessage=getMessageForIPCException(t);
            }
            return(retMessage);
        }
        if(call.getMethodName().equals("getParent")){
            try{
                try{
                    com.bridelin.client.drive.service.config.user.ILocale ret1=getParent();
                    // Pushed with the session and the ILocale class so the result is encoded as an
                    // interface value of that type.
                    ret.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.ILocale.class,ret1);
                }
                catch(com.bridelin.client.jconf.api.exception.JConfException exception){
                    com.bridelin.client.ipc.transport.messages.MessageException exRet=new com.bridelin.client.ipc.transport.messages.MessageException();
                    retMessage=exRet;
                    exRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    exRet.setInfo(exception.getMessage());
                }
            }
            catch(java.lang.Throwable t){
                retMessage=getMessageForIPCException(t);
            }
            return(retMessage);
        }
        if(call.getMethodName().equals("findListElement_string")){
            try{
                try{
                    java.lang.String name=call.getArgs().popStringVal();
                    com.bridelin.client.jconf.api.IGenericNode ret1=findListElement(name);
                    ret.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,ret1);
                }
                catch(com.bridelin.client.jconf.api.exception.JConfException exception){
                    com.bridelin.client.ipc.transport.messages.MessageException exRet=new com.bridelin.client.ipc.transport.messages.MessageException();
                    retMessage=exRet;
                    exRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    exRet.setInfo(exception.getMessage());
                }
            }
            catch(java.lang.Throwable t){
                retMessage=getMessageForIPCException(t);
            }
            return(retMessage);
        }
        if(call.getMethodName().equals("findListElementsByRegEx_string")){
            try{
                try{
                    java.lang.String regex=call.getArgs().popStringVal();
                    com.bridelin.client.jconf.api.IGenericNode[] ret1=findListElementsByRegEx(regex);
                    // An array result uses pushInterfaceArray rather than pushInterface, with
                    // IGenericNode as the element type.
                    ret.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,ret1);
                }
                catch(com.bridelin.client.jconf.api.exception.JConfException exception){
                    com.bridelin.client.ipc.transport.messages.MessageException exRet=new com.bridelin.client.ipc.transport.messages.MessageException();
                    retMessage=exRet;
                    exRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    exRet.setInfo(exception.getMessage());
                }
            }
            catch(java.lang.Throwable t){
                retMessage=getMessageForIPCException(t);
            }
            return(retMessage);
        }
        if(call.getMethodName().equals("findListElementsByDesc_string")){
            try{
                try{
                    java.lang.String desc=call.getArgs().popStringVal();
                    com.bridelin.client.jconf.api.IGenericNode[] ret1=findListElementsByDesc(desc);
                    ret.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,ret1);
                }
                catch(com.bridelin.client.jconf.api.exception.JConfException exception){
                    com.bridelin.client.ipc.transport.messages.MessageException exRet=new com.bridelin.client.ipc.transport.messages.MessageException();
                    retMessage=exRet;
                    exRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    exRet.setInfo(exception.getMessage());
                }
            }
            catch(java.lang.Throwable t){
                retMessage=getMessageForIPCException(t);
            }
            return(retMessage);
        }
        // No JConfException catch here because getElementsInArray declares none, so every failure
        // takes the generic path.
        if(call.getMethodName().equals("getElementsInArray")){
            try{
                com.bridelin.client.jconf.api.IGenericNode[] ret1=getElementsInArray();
                ret.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,ret1);
            }
            catch(java.lang.Throwable t){
                retMessage=getMessageForIPCException(t);
            }
            return(retMessage);
        }
        // A key without a suffix selects the no-argument overload; the named overload is matched
        // by its own key below.
        if(call.getMethodName().equals("addNewListElement")){
            try{
                try{
                    com.bridelin.client.jconf.api.IGenericNode ret1=addNewListElement();
                    ret.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,ret1);
                }
                catch(com.bridelin.client.jconf.api.exception.JConfException exception){
                    com.bridelin.client.ipc.transport.messages.MessageException exRet=new com.bridelin.client.ipc.transport.messages.MessageException();
                    retMessage=exRet;
                    exRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    exRet.setInfo(exception.getMessage());
                }
            }
            catch(java.lang.Throwable t){
                retMessage=getMessageForIPCException(t);
            }
            return(retMessage);
        }
        if(call.getMethodName().equals("addNewListElement_string")){
            try{
                try{
                    java.lang.String name=call.getArgs().popStringVal();
                    com.bridelin.client.jconf.api.IGenericNode ret1=addNewListElement(name);
                    ret.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,ret1);
                }
                catch(com.bridelin.client.jconf.api.exception.JConfException exception){
                    com.bridelin.client.ipc.transport.messages.MessageException exRet=new com.bridelin.client.ipc.transport.messages.MessageException();
                    retMessage=exRet;
                    exRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    exRet.setInfo(exception.getMessage());
                }
            }
            catch(java.lang.Throwable t){
                retMessage=getMessageForIPCException(t);
            }
            return(retMessage);
        }
        // Interface parameters put their fully qualified type into the key, so a caller must send
        // exactly this string for the branch to match.
        if(call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")){
            try{
                try{
                    // popInterface gets the session and the expected IGenericNode type to read the
                    // argument back as an interface value.
                    com.bridelin.client.jconf.api.IGenericNode node=call.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
                    removeListElement(node);
                }
                catch(com.bridelin.client.jconf.api.exception.JConfException exception){
                    com.bridelin.client.ipc.transport.messages.MessageException exRet=new com.bridelin.client.ipc.transport.messages.MessageException();
                    retMessage=exRet;
                    exRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    exRet.setInfo(exception.getMessage());
                }
            }
            catch(java.lang.Throwable t){
                retMessage=getMessageForIPCException(t);
            }
            return(retMessage);
        }
        if(call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")){
            try{
                try{
                    // Arguments are popped in parameter order, node first, then transaction;
                    // swapping the two pops would give each value to the wrong parameter.
                    com.bridelin.client.jconf.api.ITransactionalGenericNode node=call.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                    com.bridelin.client.jconf.api.IConfigTransaction transaction=call.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IConfigTransaction.class);
                    com.bridelin.client.drive.service.config.user.ILanguage_T ret1=createTransactionalInstance(node,transaction);
                    ret.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.ILanguage_T.class,ret1);
                }
                catch(com.bridelin.client.jconf.api.exception.JConfException exception){
                    com.bridelin.client.ipc.transport.messages.MessageException exRet=new com.bridelin.client.ipc.transport.messages.MessageException();
                    retMessage=exRet;
                    exRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    exRet.setInfo(exception.getMessage());
                }
            }
            catch(java.lang.Throwable t){
                retMessage=getMessageForIPCException(t);
            }
            return(retMessage);
        }
        // Like getValue, this declares no JConfException and so has only the generic error path.
        if(call.getMethodName().equals("getGenericNode")){
            try{
                com.bridelin.client.jconf.api.IGenericNode ret1=getGenericNode();
                ret.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,ret1);
            }
            catch(java.lang.Throwable t){
                retMessage=getMessageForIPCException(t);
            }
            return(retMessage);
        }
        // Any key not matched above, including one whose suffix differs from these strings, goes
        // to the base Servant's invoke, which decides the reply.
        return(super.invoke(call));
    }
    /**
     * Casts the base class's wrapped ILanguage to T. Because of erasure this cast is not checked
     * at runtime, and since the constructor accepts any ILanguage, code that relies on a
     * T-specific type depends on the creator passing a T.
     */
    @Override
    @SuppressWarnings("unchecked")public T getIPCWrappedObject(){return (T)super.getIPCWrappedObject();}
}
