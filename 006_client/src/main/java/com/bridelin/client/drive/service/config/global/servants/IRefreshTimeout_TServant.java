/*
 * Exposes one IRefreshTimeout_T object, the transactional form whose list operations use
 * ITransactionalGenericNode, to IPC callers. invoke matches the call's method name, pops the
 * arguments, runs the forwarding method and pushes the result into a MessageReturnValue. A
 * JConfException becomes a MessageException holding the exception class name and message, any
 * other Throwable goes through getMessageForIPCException, and unmatched names go to the base
 * Servant. Unlike IRefreshTimeoutServant, it has no createTransactionalInstance branch, and its
 * getParent returns ISharingLevelSettings_T.
 */
package com.bridelin.client.drive.service.config.global.servants;

/**
 * T only narrows what getIPCWrappedObject returns; the base Servant is always parameterised with
 * IRefreshTimeout_T itself.
 */
public class IRefreshTimeout_TServant <T extends com.bridelin.client.drive.service.config.global.IRefreshTimeout_T> extends com.bridelin.client.ipc.Servant<com.bridelin.client.drive.service.config.global.IRefreshTimeout_T> {
    /**
     * Passes the session, the wrapped transactional object and its IPC object ID unchanged to the
     * base Servant; this class declares no fields.
     */
    public IRefreshTimeout_TServant(com.bridelin.client.ipc.Session session,com.bridelin.client.drive.service.config.global.IRefreshTimeout_T iPCWrappedObject,Long iPCObjectID){
        super(session,iPCWrappedObject,iPCObjectID);
    }
    
    /**
     * The forwarding methods call the wrapped object with no checks of their own. invoke
     * dispatches through them, so an override in a subclass also changes the IPC replies.
     */
    public int getValue() {
        return getIPCWrappedObject().getValue();
    }
    
    /**
     * A JConfException propagates to a direct caller; when the call comes through invoke, it is
     * reported as a MessageException.
     */
    public void setValue(int value) throws com.bridelin.client.jconf.api.exception.JConfException {
        getIPCWrappedObject().setValue(value);
    }
    
    /**
     * Returns the transactional parent type, ISharingLevelSettings_T, where the non-transactional
     * servant returns ISharingLevelSettings under the same method name.
     */
    public com.bridelin.client.drive.service.config.global.ISharingLevelSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
        return getIPCWrappedObject().getParent();
    }
    
    /**
     * Lookups and results here use ITransactionalGenericNode in place of IGenericNode; the wrapped
     * object does the searching.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String description) throws com.bridelin.client.jconf.api.exception.JConfException {
        return getIPCWrappedObject().findListElement(description);
    }
    
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws com.bridelin.client.jconf.api.exception.JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(regEx);
    }
    
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }
    
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() {
        return getIPCWrappedObject().getElementsInArray();
    }
    
    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
        return getIPCWrappedObject().addNewListElement();
    }
    
    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
        return getIPCWrappedObject().addNewListElement(desc);
    }
    
    /**
     * The parameter type here is what the dispatch key for this method spells out in invoke.
     */
    public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode tGenericNode) throws com.bridelin.client.jconf.api.exception.JConfException {
        getIPCWrappedObject().removeListElement(tGenericNode);
    }
    
    public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }
    
    /**
     * Matches the incoming name exactly, branch by branch, and returns from the first match. The
     * name strings are the same as in IRefreshTimeoutServant except the removeListElement key, so
     * which interface answers depends on which servant the call reaches.
     */
    public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall jConfMarkerMessageMethodCall) {
        
        Object jConfMarkerReturnType = null;
        int i = -1;
        // Starts as the empty successful reply; a branch either pushes into it or replaces
        // jConfMarkerReturn with an error message.
        com.bridelin.client.ipc.transport.messages.MessageReturnValue jConfMarkerMRV = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
        com.bridelin.client.ipc.transport.messages.Message jConfMarkerReturn = jConfMarkerMRV;
        // No checked exception is declared for getValue, so only the Throwable handler wraps it;
        // the int goes out without the session.
        if (jConfMarkerMessageMethodCall.getMethodName().equals("getValue")) {
            try {
                int jConfMarkerReturnValue = getValue();
                jConfMarkerMRV.getArgs().pushIntVal(jConfMarkerReturnValue);
            }
            catch (Throwable t) {
                jConfMarkerReturn = getMessageForIPCException(t);
            }
            return jConfMarkerReturn;
        }
        // Void setter: popIntVal supplies the single argument, and success returns the reply with
        // nothing pushed. Example: 45 in the call becomes setValue(45) on the wrapped object.
        if (jConfMarkerMessageMethodCall.getMethodName().equals("setValue_int")) {
            try {
                try {
                    
                    // Reading the argument happens inside the try, so a failure there is reported
                    // through getMessageForIPCException, not as a JConfException.
                    setValue(jConfMarkerMessageMethodCall.getArgs().popIntVal());
                    
                }
                catch (com.bridelin.client.jconf.api.exception.JConfException e) {
                    // Only JConfException becomes a MessageException naming that class in full and
                    // carrying its message; every other Throwable is left to the outer catch.
                    com.bridelin.client.ipc.transport.messages.MessageException jConfMarkerME = new com.bridelin.client.ipc.transport.messages.MessageException();
                    jConfMarkerME.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    jConfMarkerME.setInfo(e.getMessage());
                    jConfMarkerReturn = jConfMarkerME;
                }
            }
            catch(Throwable jConfMarkerT) {
                jConfMarkerReturn = getMessageForIPCException(jConfMarkerT);
            }
            return jConfMarkerReturn;
        }
        if (jConfMarkerMessageMethodCall.getMethodName().equals("getParent")) {
            try {
                try {
                    
                    com.bridelin.client.drive.service.config.global.ISharingLevelSettings_T jConfMarkerReturnValue = getParent();
                    // The parent is pushed as an interface reference typed ISharingLevelSettings_T
                    // through the session.
                    jConfMarkerMRV.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.ISharingLevelSettings_T.class,jConfMarkerReturnValue);
                }
                catch (com.bridelin.client.jconf.api.exception.JConfException e) {
                    com.bridelin.client.ipc.transport.messages.MessageException jConfMarkerME = new com.bridelin.client.ipc.transport.messages.MessageException();
                    jConfMarkerME.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    jConfMarkerME.setInfo(e.getMessage());
                    jConfMarkerReturn = jConfMarkerME;
                }
            }
            catch(Throwable jConfMarkerT) {
                jConfMarkerReturn = getMessageForIPCException(jConfMarkerT);
            }
            return jConfMarkerReturn;
        }
        if (jConfMarkerMessageMethodCall.getMethodName().equals("findListElement_string")) {
            try {
                try {
                    
                    // One string, the description, is popped; the match goes back typed
                    // ITransactionalGenericNode.
                    com.bridelin.client.jconf.api.ITransactionalGenericNode jConfMarkerReturnValue = findListElement(jConfMarkerMessageMethodCall.getArgs().popStringVal());
                    jConfMarkerMRV.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,jConfMarkerReturnValue);
                }
                catch (com.bridelin.client.jconf.api.exception.JConfException e) {
                    com.bridelin.client.ipc.transport.messages.MessageException jConfMarkerME = new com.bridelin.client.ipc.transport.messages.MessageException();
                    jConfMarkerME.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    jConfMarkerME.setInfo(e.getMessage());
                    jConfMarkerReturn = jConfMarkerME;
                }
            }
            catch(Throwable jConfMarkerT) {
                jConfMarkerReturn = getMessageForIPCException(jConfMarkerT);
            }
            return jConfMarkerReturn;
        }
        if (jConfMarkerMessageMethodCall.getMethodName().equals("findListElementsByRegEx_string")) {
            try {
                try {
                    
                    com.bridelin.client.jconf.api.ITransactionalGenericNode[] jConfMarkerReturnValue = findListElementsByRegEx(jConfMarkerMessageMethodCall.getArgs().popStringVal());
                    // Array results are pushed element-typed as ITransactionalGenericNode through
                    // the session.
                    jConfMarkerMRV.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,jConfMarkerReturnValue);
                }
                catch (com.bridelin.client.jconf.api.exception.JConfException e) {
                    com.bridelin.client.ipc.transport.messages.MessageException jConfMarkerME = new com.bridelin.client.ipc.transport.messages.MessageException();
                    jConfMarkerME.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    jConfMarkerME.setInfo(e.getMessage());
                    jConfMarkerReturn = jConfMarkerME;
                }
            }
            catch(Throwable jConfMarkerT) {
                jConfMarkerReturn = getMessageForIPCException(jConfMarkerT);
            }
            return jConfMarkerReturn;
        }
        if (jConfMarkerMessageMethodCall.getMethodName().equals("findListElementsByDesc_string")) {
            try {
                try {
                    
                    com.bridelin.client.jconf.api.ITransactionalGenericNode[] jConfMarkerReturnValue = findListElementsByDesc(jConfMarkerMessageMethodCall.getArgs().popStringVal());
                    jConfMarkerMRV.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,jConfMarkerReturnValue);
                }
                catch (com.bridelin.client.jconf.api.exception.JConfException e) {
                    com.bridelin.client.ipc.transport.messages.MessageException jConfMarkerME = new com.bridelin.client.ipc.transport.messages.MessageException();
                    jConfMarkerME.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    jConfMarkerME.setInfo(e.getMessage());
                    jConfMarkerReturn = jConfMarkerME;
                }
            }
            catch(Throwable jConfMarkerT) {
                jConfMarkerReturn = getMessageForIPCException(jConfMarkerT);
            }
            return jConfMarkerReturn;
        }
        // getElementsInArray declares no JConfException, so this branch, like getValue and
        // getGenericNode, has only the catch-all handler.
        if (jConfMarkerMessageMethodCall.getMethodName().equals("getElementsInArray")) {
            try {
                
                com.bridelin.client.jconf.api.ITransactionalGenericNode[] jConfMarkerReturnValue = getElementsInArray();
                jConfMarkerMRV.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,jConfMarkerReturnValue);
            }
            catch (Throwable t) {
                jConfMarkerReturn = getMessageForIPCException(t);
            }
            return jConfMarkerReturn;
        }
        // The unsuffixed name is the no-argument overload, so nothing is popped before calling it.
        if (jConfMarkerMessageMethodCall.getMethodName().equals("addNewListElement")) {
            try {
                try {
                    
                    com.bridelin.client.jconf.api.ITransactionalGenericNode jConfMarkerReturnValue = addNewListElement();
                    jConfMarkerMRV.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,jConfMarkerReturnValue);
                }
                catch (com.bridelin.client.jconf.api.exception.JConfException e) {
                    com.bridelin.client.ipc.transport.messages.MessageException jConfMarkerME = new com.bridelin.client.ipc.transport.messages.MessageException();
                    jConfMarkerME.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    jConfMarkerME.setInfo(e.getMessage());
                    jConfMarkerReturn = jConfMarkerME;
                }
            }
            catch(Throwable jConfMarkerT) {
                jConfMarkerReturn = getMessageForIPCException(jConfMarkerT);
            }
            return jConfMarkerReturn;
        }
        // The "_string" suffix selects the overload that takes a description, which is popped as
        // the only argument.
        if (jConfMarkerMessageMethodCall.getMethodName().equals("addNewListElement_string")) {
            try {
                try {
                    
                    com.bridelin.client.jconf.api.ITransactionalGenericNode jConfMarkerReturnValue = addNewListElement(jConfMarkerMessageMethodCall.getArgs().popStringVal());
                    jConfMarkerMRV.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,jConfMarkerReturnValue);
                }
                catch (com.bridelin.client.jconf.api.exception.JConfException e) {
                    com.bridelin.client.ipc.transport.messages.MessageException jConfMarkerME = new com.bridelin.client.ipc.transport.messages.MessageException();
                    jConfMarkerME.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    jConfMarkerME.setInfo(e.getMessage());
                    jConfMarkerReturn = jConfMarkerME;
                }
            }
            catch(Throwable jConfMarkerT) {
                jConfMarkerReturn = getMessageForIPCException(jConfMarkerT);
            }
            return jConfMarkerReturn;
        }
        // The key names the transactional node type in full, so this branch never matches the
        // IGenericNode key that IRefreshTimeoutServant answers.
        if (jConfMarkerMessageMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
            try {
                try {
                    
                    // The element to remove is resolved through the session as an
                    // ITransactionalGenericNode; success returns the empty reply.
                    removeListElement(jConfMarkerMessageMethodCall.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class));
                    
                }
                catch (com.bridelin.client.jconf.api.exception.JConfException e) {
                    com.bridelin.client.ipc.transport.messages.MessageException jConfMarkerME = new com.bridelin.client.ipc.transport.messages.MessageException();
                    jConfMarkerME.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    jConfMarkerME.setInfo(e.getMessage());
                    jConfMarkerReturn = jConfMarkerME;
                }
            }
            catch(Throwable jConfMarkerT) {
                jConfMarkerReturn = getMessageForIPCException(jConfMarkerT);
            }
            return jConfMarkerReturn;
        }
        // No checked exception is declared here; the node is pushed as an
        // ITransactionalGenericNode reference.
        if (jConfMarkerMessageMethodCall.getMethodName().equals("getGenericNode")) {
            try {
                
                com.bridelin.client.jconf.api.ITransactionalGenericNode jConfMarkerReturnValue = getGenericNode();
                jConfMarkerMRV.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,jConfMarkerReturnValue);
            }
            catch (Throwable t) {
                jConfMarkerReturn = getMessageForIPCException(t);
            }
            return jConfMarkerReturn;
        }
        // Names that no branch above claims are handled by the base Servant's invoke.
        return super.invoke(jConfMarkerMessageMethodCall);
        
    }
    
    /**
     * Narrows the base getter's result to T. Under erasure, the cast is checked only against
     * IRefreshTimeout_T, so a mismatched T fails where the caller uses the result.
     */
    public T getIPCWrappedObject() {
        return (T)super.getIPCWrappedObject();
    }
}
