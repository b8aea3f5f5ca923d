/*
 * Exposes one IRefreshTimeout object to IPC callers. invoke receives a MessageMethodCall, picks
 * the branch whose method name matches, pops that method's arguments from the call, runs the
 * matching method of this class (which forwards to the wrapped object) and pushes the result into
 * a MessageReturnValue. A JConfException from the wrapped object comes back as a MessageException
 * carrying that exception's class name and message, while any other Throwable is turned into a
 * reply by the inherited getMessageForIPCException. Names that match no branch go on to the base
 * Servant's invoke, and getIPCSession() is passed to each interface-typed push and pop.
 */
package com.bridelin.client.drive.service.config.global.servants;

/**
 * T only narrows the declared type that getIPCWrappedObject returns; the base Servant is always
 * parameterised with IRefreshTimeout itself, whatever T is.
 */
public class IRefreshTimeoutServant <T extends com.bridelin.client.drive.service.config.global.IRefreshTimeout> extends com.bridelin.client.ipc.Servant<com.bridelin.client.drive.service.config.global.IRefreshTimeout> {
    /**
     * Hands the session, the wrapped object and its IPC object ID unchanged to the base Servant;
     * this class declares no fields, so everything it keeps lives in the base class.
     */
    public IRefreshTimeoutServant(com.bridelin.client.ipc.Session session,com.bridelin.client.drive.service.config.global.IRefreshTimeout iPCWrappedObject,Long iPCObjectID){
        super(session,iPCWrappedObject,iPCObjectID);
    }
    
    /**
     * Each forwarding method calls the wrapped object directly, with no argument checks. invoke
     * calls these methods rather than the wrapped object, so a subclass that overrides one also
     * changes what IPC callers receive.
     */
    public int getValue() {
        return getIPCWrappedObject().getValue();
    }
    
    /**
     * A JConfException from the wrapped object propagates to a direct caller; when the call comes
     * through invoke, it becomes a MessageException reply instead.
     */
    public void setValue(int value) throws com.bridelin.client.jconf.api.exception.JConfException {
        getIPCWrappedObject().setValue(value);
    }
    
    public com.bridelin.client.drive.service.config.global.ISharingLevelSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
        return getIPCWrappedObject().getParent();
    }
    
    public com.bridelin.client.jconf.api.IGenericNode findListElement(String description) throws com.bridelin.client.jconf.api.exception.JConfException {
        return getIPCWrappedObject().findListElement(description);
    }
    
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String regEx) throws com.bridelin.client.jconf.api.exception.JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(regEx);
    }
    
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }
    
    public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() {
        return getIPCWrappedObject().getElementsInArray();
    }
    
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
        return getIPCWrappedObject().addNewListElement();
    }
    
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
        return getIPCWrappedObject().addNewListElement(desc);
    }
    
    public void removeListElement(com.bridelin.client.jconf.api.IGenericNode element) throws com.bridelin.client.jconf.api.exception.JConfException {
        getIPCWrappedObject().removeListElement(element);
    }
    
    /**
     * Returns the transactional counterpart, IRefreshTimeout_T, which the wrapped object builds
     * against the given parent and transaction.
     */
    public com.bridelin.client.drive.service.config.global.IRefreshTimeout_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode new_parent,com.bridelin.client.jconf.api.IConfigTransaction transaction) throws com.bridelin.client.jconf.api.exception.JConfException {
        return getIPCWrappedObject().createTransactionalInstance(new_parent,transaction);
    }
    
    public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }
    
    /**
     * Dispatch compares the method name by exact string equality, one branch after another, and
     * every branch returns, so at most one runs per call. Names carry their parameter types as
     * suffixes, which is how overloads are told apart: "addNewListElement" selects the no-argument
     * form and "addNewListElement_string" the String form.
     */
    public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall jConfMarkerMessageMethodCall) {
        
        Object jConfMarkerReturnType = null;
        int i = -1;
        // The reply starts as an empty return value. A successful branch pushes its result into
        // it, while a failing branch replaces jConfMarkerReturn with an error message, so the
        // caller gets either the return value or the error, never both.
        com.bridelin.client.ipc.transport.messages.MessageReturnValue jConfMarkerMRV = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
        com.bridelin.client.ipc.transport.messages.Message jConfMarkerReturn = jConfMarkerMRV;
        // getValue declares no checked exception, so this branch has only the catch-all Throwable
        // handler.
        if (jConfMarkerMessageMethodCall.getMethodName().equals("getValue")) {
            try {
                int jConfMarkerReturnValue = getValue();
                // An int result goes out as a plain value; unlike interface results, it needs no
                // session.
                jConfMarkerMRV.getArgs().pushIntVal(jConfMarkerReturnValue);
            }
            catch (Throwable t) {
                // Anything thrown here, including a failure inside pushIntVal, is answered with
                // the message built by getMessageForIPCException.
                jConfMarkerReturn = getMessageForIPCException(t);
            }
            return jConfMarkerReturn;
        }
        // Void method: on success the reply is the empty return value created above. Example: a
        // call carrying 30 pops 30, forwards setValue(30), and returns a MessageReturnValue with
        // nothing pushed.
        if (jConfMarkerMessageMethodCall.getMethodName().equals("setValue_int")) {
            try {
                try {
                    
                    // The argument is popped inside the try, so a failure while reading it reaches
                    // the outer Throwable handler rather than being reported as a JConfException.
                    setValue(jConfMarkerMessageMethodCall.getArgs().popIntVal());
                    
                }
                catch (com.bridelin.client.jconf.api.exception.JConfException e) {
                    // Only JConfException is caught here. It becomes a MessageException that names
                    // that exception class in full and carries its message, so the far side can
                    // tell a configuration error from other failures. Every other Throwable falls
                    // through to the outer catch.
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
                    
                    com.bridelin.client.drive.service.config.global.ISharingLevelSettings jConfMarkerReturnValue = getParent();
                    // The parent goes back as an interface reference typed ISharingLevelSettings
                    // and marshalled through the session, not as a copied value.
                    jConfMarkerMRV.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.ISharingLevelSettings.class,jConfMarkerReturnValue);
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
                    
                    // The description is the only argument popped; the node found is pushed back
                    // typed as IGenericNode.
                    com.bridelin.client.jconf.api.IGenericNode jConfMarkerReturnValue = findListElement(jConfMarkerMessageMethodCall.getArgs().popStringVal());
                    jConfMarkerMRV.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,jConfMarkerReturnValue);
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
                    
                    com.bridelin.client.jconf.api.IGenericNode[] jConfMarkerReturnValue = findListElementsByRegEx(jConfMarkerMessageMethodCall.getArgs().popStringVal());
                    // Array results use pushInterfaceArray with the element type, here
                    // IGenericNode, so each element is marshalled as an interface reference.
                    jConfMarkerMRV.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,jConfMarkerReturnValue);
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
                    
                    com.bridelin.client.jconf.api.IGenericNode[] jConfMarkerReturnValue = findListElementsByDesc(jConfMarkerMessageMethodCall.getArgs().popStringVal());
                    jConfMarkerMRV.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,jConfMarkerReturnValue);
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
        // Like getValue and getGenericNode, getElementsInArray declares no JConfException, so
        // every failure in this branch goes through getMessageForIPCException.
        if (jConfMarkerMessageMethodCall.getMethodName().equals("getElementsInArray")) {
            try {
                
                com.bridelin.client.jconf.api.IGenericNode[] jConfMarkerReturnValue = getElementsInArray();
                jConfMarkerMRV.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,jConfMarkerReturnValue);
            }
            catch (Throwable t) {
                jConfMarkerReturn = getMessageForIPCException(t);
            }
            return jConfMarkerReturn;
        }
        // This unsuffixed name selects the no-argument overload, so nothing is popped from the
        // call's arguments.
        if (jConfMarkerMessageMethodCall.getMethodName().equals("addNewListElement")) {
            try {
                try {
                    
                    com.bridelin.client.jconf.api.IGenericNode jConfMarkerReturnValue = addNewListElement();
                    jConfMarkerMRV.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,jConfMarkerReturnValue);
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
        if (jConfMarkerMessageMethodCall.getMethodName().equals("addNewListElement_string")) {
            try {
                try {
                    
                    com.bridelin.client.jconf.api.IGenericNode jConfMarkerReturnValue = addNewListElement(jConfMarkerMessageMethodCall.getArgs().popStringVal());
                    jConfMarkerMRV.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,jConfMarkerReturnValue);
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
        // This key spells out the parameter's fully qualified type name, so renaming or moving
        // IGenericNode changes the string that callers must send.
        if (jConfMarkerMessageMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
            try {
                try {
                    
                    // The element to remove arrives as an interface reference that popInterface
                    // resolves through the session as an IGenericNode. Nothing is pushed, so
                    // success returns the empty reply.
                    removeListElement(jConfMarkerMessageMethodCall.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class));
                    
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
        if (jConfMarkerMessageMethodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
            try {
                try {
                    
                    // The two arguments are popped in Java's left-to-right evaluation order: first
                    // the ITransactionalGenericNode parent, then the IConfigTransaction. Swapping
                    // the parameters would change which value is read first.
                    com.bridelin.client.drive.service.config.global.IRefreshTimeout_T jConfMarkerReturnValue = createTransactionalInstance(jConfMarkerMessageMethodCall.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class),jConfMarkerMessageMethodCall.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IConfigTransaction.class));
                    // The result is pushed typed as the transactional IRefreshTimeout_T, not
                    // IRefreshTimeout, so the caller receives a reference of that interface.
                    jConfMarkerMRV.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.IRefreshTimeout_T.class,jConfMarkerReturnValue);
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
        if (jConfMarkerMessageMethodCall.getMethodName().equals("getGenericNode")) {
            try {
                
                com.bridelin.client.jconf.api.IGenericNode jConfMarkerReturnValue = getGenericNode();
                jConfMarkerMRV.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,jConfMarkerReturnValue);
            }
            catch (Throwable t) {
                jConfMarkerReturn = getMessageForIPCException(t);
            }
            return jConfMarkerReturn;
        }
        // Every name that none of the branches above claims is handed to the base Servant's
        // invoke, which produces the reply.
        return super.invoke(jConfMarkerMessageMethodCall);
        
    }
    
    /**
     * Narrows the base getter's result to T. Because of erasure, the cast is checked only against
     * IRefreshTimeout, so a T that does not match the actual object surfaces as a
     * ClassCastException where the caller uses the result, not here.
     */
    public T getIPCWrappedObject() {
        return (T)super.getIPCWrappedObject();
    }
}
