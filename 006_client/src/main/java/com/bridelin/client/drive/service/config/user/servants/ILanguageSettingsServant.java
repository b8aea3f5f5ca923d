/*
 * Exposes an ILanguageSettings object over IPC by mapping incoming method-call messages onto its
 * methods and returning results or errors as reply messages. Each public method forwards to the
 * wrapped object. invoke picks a forwarder by exact match on the method-name key, pops arguments
 * in parameter order and pushes the result onto a MessageReturnValue made before dispatch. The
 * settings value is an untyped Object carried with pushObject and popObject through the session. A
 * JConfException becomes a MessageException with the exception's type name and message, other
 * Throwables go through getMessageForIPCException, and unmatched keys reach the base Servant.
 */
package com.bridelin.client.drive.service.config.user.servants;

/**
 * The base class is fixed to ILanguageSettings while T only narrows the type getIPCWrappedObject
 * returns, so any ILanguageSettings can be wrapped whatever T is.
 */
public class ILanguageSettingsServant<T extends com.bridelin.client.drive.service.config.user.ILanguageSettings> extends com.bridelin.client.ipc.Servant<com.bridelin.client.drive.service.config.user.ILanguageSettings>{
    /**
     * Everything is stored in the base Servant; with no fields of its own, this class reads the
     * wrapped object through getIPCWrappedObject on every call.
     */
    public ILanguageSettingsServant(com.bridelin.client.ipc.Session session,com.bridelin.client.drive.service.config.user.ILanguageSettings settings,java.lang.Long id){
        super(session,settings,id);
    }
    /**
     * The value is typed Object here, unlike the String value of ILanguage, so invoke must send it
     * with pushObject and the session instead of pushStringVal.
     */
    public java.lang.Object getValue()
    {
        return getIPCWrappedObject().getValue();
    }
    /**
     * The wrapped object receives whatever popObject rebuilt from the message; a JConfException it
     * raises is turned by invoke into a MessageException reply.
     */
    public void setValue(java.lang.Object value) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        getIPCWrappedObject().setValue(value);
    }
    /**
     * The parent here is an IUserSettings, not an ILocale, and invoke pushes it under that
     * interface type.
     */
    public com.bridelin.client.drive.service.config.user.IUserSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException
    {
        return getIPCWrappedObject().getParent();
    }
    /**
     * Unlike getParent, this declares no JConfException, so invoke reports any failure only
     * through getMessageForIPCException.
     */
    public com.bridelin.client.drive.service.config.user.ILocale getLocale()
    {
        return getIPCWrappedObject().getLocale();
    }
    /**
     * Name lookup is left to the wrapped object; null or unmatched names get whatever result it
     * produces.
     */
    public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String name) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        return getIPCWrappedObject().findListElement(name);
    }
    /**
     * The regex string is forwarded as is, and matching is done by the wrapped object.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String regex) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        return getIPCWrappedObject().findListElementsByRegEx(regex);
    }
    /**
     * Searches by description through the wrapped object; invoke returns the array with
     * pushInterfaceArray.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }
    /**
     * No arguments and no declared JConfException, so its invoke branch has only the outer
     * Throwable catch.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
    {
        return getIPCWrappedObject().getElementsInArray();
    }
    /**
     * Shares its name with the overload below; invoke separates them by key, the bare
     * "addNewListElement" for this one.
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
     * Void, so a successful removal replies with the empty MessageReturnValue.
     */
    public void removeListElement(com.bridelin.client.jconf.api.IGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        getIPCWrappedObject().removeListElement(node);
    }
    /**
     * Builds the ILanguageSettings_T counterpart for the given node and transaction, which invoke
     * pops in that order.
     */
    public com.bridelin.client.drive.service.config.user.ILanguageSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node,com.bridelin.client.jconf.api.IConfigTransaction transaction) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        return getIPCWrappedObject().createTransactionalInstance(node,transaction);
    }
    /**
     * Declares no JConfException, so its branch in invoke has only the generic error path.
     */
    public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
    {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * Same scheme as the language servant: the key is the method name plus one suffix per
     * parameter, compared exactly, and each matching branch returns. This class adds "getLocale",
     * and its value setter uses the suffix "_Object" instead of "_string".
     */
    @Override
    public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall call)
    {
        int i=-1;
        com.bridelin.client.ipc.transport.messages.MessageReturnValue ret=null;
        com.bridelin.client.ipc.transport.messages.Message retMessage=null;
        // The success reply is built up front and retMessage refers to it until an error path
        // swaps in an exception message, dropping any values already pushed.
        ret=new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
        retMessage=ret;
        if(call.getMethodName().equals("getValue")){
            try{
                java.lang.Object ret1=getValue();
                // pushObject takes the session as well as the value, since the value is untyped
                // and is not sent as a plain string.
                ret.getArgs().pushObject(getIPCSession(), ret1);
            }
            catch(java.lang.Throwable t){
                retMessage=getMessageForIPCException(t);
            }
            return(retMessage);
        }
        // The key "setValue_Object" matches only a call whose argument was sent as an Object, so a
        // caller sending "setValue_string" falls through to the base Servant.
        if(call.getMethodName().equals("setValue_Object")){
            try{
                try{
                    // popObject also takes the session, mirroring pushObject; the pop is inside
                    // the try, so a failure while reading is caught by the outer handler.
                    java.lang.Object value=call.getArgs().popObject(getIPCSession());
                    setValue(value);
                }
                catch(com.bridelin.client.jconf.api.exception.JConfException exception){
                    // The reply carries only the exception type name and its message.
                    com.bridelin.client.ipc.transport.messages.MessageException exRet=new com.bridelin.client.ipc.transport.messages.MessageException();
                    retMessage=exRet;
                    exRet.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    exRet.setInfo(exception.getMessage());
                }
            }
            catch(java.lang.Throwable t){
                // Errors other than JConfException, including ones raised while popping, are
                // converted by the base class helper.
                retMessage=getMessageForIPCException(t);
            }
            return(retMessage);
        }
        if(call.getMethodName().equals("getParent")){
            try{
                try{
                    com.bridelin.client.drive.service.config.user.IUserSettings ret1=getParent();
                    // Pushed as an IUserSettings interface value; using ILocale here, as in the
                    // language servant, would send the parent under the wrong type.
                    ret.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.IUserSettings.class,ret1);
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
        // getLocale declares no JConfException, so this branch has a single Throwable catch.
        if(call.getMethodName().equals("getLocale")){
            try{
                com.bridelin.client.drive.service.config.user.ILocale ret1=getLocale();
                ret.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.ILocale.class,ret1);
            }
            catch(java.lang.Throwable t){
                retMessage=getMessageForIPCException(t);
            }
            return(retMessage);
        }
        // Same single-string lookup as in the language servant: pop the name, call, push the
        // IGenericNode result.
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
                    // Array results go through pushInterfaceArray with IGenericNode as the element
                    // type.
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
        // Only the generic error path, because the forwarder declares no JConfException.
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
        // Without a suffix this key selects the no-argument overload; the named one has its own
        // key below.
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
        // exactly this string.
        if(call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")){
            try{
                try{
                    // popInterface gets the session and the expected IGenericNode type to read the
                    // node back from the call.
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
                    // Pops must follow parameter order, node first, then transaction; swapping
                    // them would give each value to the wrong parameter.
                    com.bridelin.client.jconf.api.ITransactionalGenericNode node=call.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                    com.bridelin.client.jconf.api.IConfigTransaction transaction=call.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IConfigTransaction.class);
                    com.bridelin.client.drive.service.config.user.ILanguageSettings_T ret1=createTransactionalInstance(node,transaction);
                    ret.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.ILanguageSettings_T.class,ret1);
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
        // Returns the underlying generic node; with no JConfException declared, failures take the
        // generic path.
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
        // Keys not matched by any branch above are handed to the base Servant's invoke, which
        // decides the reply.
        return(super.invoke(call));
    }
    /**
     * Unchecked cast of the stored ILanguageSettings to T. Erasure means it is not verified here,
     * so code that relies on a T-specific type depends on the constructor having been given a T.
     */
    @Override
    @SuppressWarnings("unchecked")public T getIPCWrappedObject(){return (T)super.getIPCWrappedObject();}
}
