/*
 * Exposes an IRefreshPeriod_T, the type returned by
 * IRefreshPeriodServant.createTransactionalInstance, to remote callers through the same dispatch
 * pattern. invoke matches the call's method key, pops the arguments, calls the matching forwarding
 * method on the wrapped object and pushes its result into a MessageReturnValue. Node results are
 * pushed as ITransactionalGenericNode interfaces and the parent as IAutolockSettings_T, all within
 * the servant's session. A JConfException is reported as a MessageException with the exception
 * class name and message. Any other Throwable goes through getMessageForIPCException, and
 * unmatched keys go to the base Servant's invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

//IPC Servant dispatching calls to the wrapped IRefreshPeriod_T
public class IRefreshPeriod_TServant<T extends com.bridelin.client.drive.service.config.user.dirman.IRefreshPeriod_T> extends com.bridelin.client.ipc.Servant<com.bridelin.client.drive.service.config.user.dirman.IRefreshPeriod_T>
{

    /**
     * Passes the session, the wrapped IRefreshPeriod_T and its id to the base Servant, which holds
     * them for getIPCWrappedObject and getIPCSession.
     */
    public IRefreshPeriod_TServant(com.bridelin.client.ipc.Session session, com.bridelin.client.drive.service.config.user.dirman.IRefreshPeriod_T object, Long objectId)
    {
        super(session,object,objectId);
    }

    /**
     * The public methods mirror the non-transactional servant's, except that node types are
     * ITransactionalGenericNode. There is no createTransactionalInstance here.
     */
    public long getValue() 
    {
        return getIPCWrappedObject().getValue();
    }

    public void setValue(long value) throws com.bridelin.client.jconf.api.exception.JConfException 
    {
        getIPCWrappedObject().setValue(value);
    }

    /**
     * Returns the parent as IAutolockSettings_T, so a caller navigating upward stays on
     * transactional types.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException 
    {
        return getIPCWrappedObject().getParent();
    }

    /**
     * The list operations forward their string or node argument unchanged. JConfException from the
     * wrapped object propagates to invoke, which reports it to the caller.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException 
    {
        return getIPCWrappedObject().findListElement(name);
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws com.bridelin.client.jconf.api.exception.JConfException 
    {
        return getIPCWrappedObject().findListElementsByRegEx(regex);
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String description) throws com.bridelin.client.jconf.api.exception.JConfException 
    {
        return getIPCWrappedObject().findListElementsByDesc(description);
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() 
    {
        return getIPCWrappedObject().getElementsInArray();
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException 
    {
        return getIPCWrappedObject().addNewListElement();
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException 
    {
        return getIPCWrappedObject().addNewListElement(name);
    }

    public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode element) throws com.bridelin.client.jconf.api.exception.JConfException 
    {
        getIPCWrappedObject().removeListElement(element);
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() 
    {
        return getIPCWrappedObject().getGenericNode();
    }

    @Override
    public  com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall call) 
    {
        // m begins as the success reply ret and is swapped for an exception message only when a
        // catch runs. Each branch returns m.
        com.bridelin.client.ipc.transport.messages.MessageReturnValue ret = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
        com.bridelin.client.ipc.transport.messages.Message m = ret;
        int index = -1;

        // Keys follow the same scheme as the non-transactional servant: the bare name with no
        // arguments, otherwise the name plus an underscore and the parameter type tokens.
        if (call.getMethodName().equals("getValue"))
        {
            try
            {
                long retVal = getValue();
                ret.getArgs().pushLongVal(retVal);
            }
            catch (java.lang.Throwable ex)
            {
                m = getMessageForIPCException(ex);
            }
            return m;
        }

        if (call.getMethodName().equals("setValue_long"))
        {
            try
            {
                try
                {
                    // The long popped here is the first and only argument expected for
                    // setValue_long. The reply carries no value on success.
                    setValue(call.getArgs().popLongVal());
                }
                catch (com.bridelin.client.jconf.api.exception.JConfException ex)
                {
                    // Only the JConfException class name and its message go back to the caller,
                    // not the exception object.
                    com.bridelin.client.ipc.transport.messages.MessageException dex = new com.bridelin.client.ipc.transport.messages.MessageException();
                    m = dex;
                    dex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    dex.setInfo(ex.getMessage());
                }
            }
            catch (java.lang.Throwable ex)
            {
                // The outer catch covers everything else, including failures while popping the
                // argument, so invoke always answers with a message.
                m = getMessageForIPCException(ex);
            }
            return m;
        }

        if (call.getMethodName().equals("getParent"))
        {
            try
            {
                try
                {
                    com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T retVal = getParent();
                    // Pushed with the IAutolockSettings_T class, so the caller receives the
                    // transactional parent interface rather than the plain IAutolockSettings.
                    ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T.class, retVal);
                }
                catch (com.bridelin.client.jconf.api.exception.JConfException ex)
                {
                    com.bridelin.client.ipc.transport.messages.MessageException dex = new com.bridelin.client.ipc.transport.messages.MessageException();
                    m = dex;
                    dex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    dex.setInfo(ex.getMessage());
                }
            }
            catch (java.lang.Throwable ex)
            {
                m = getMessageForIPCException(ex);
            }
            return m;
        }

        if (call.getMethodName().equals("findListElement_string"))
        {
            try
            {
                try
                {
                    // Pops the element name, looks it up on the wrapped object and pushes the
                    // single node as an ITransactionalGenericNode interface.
                    com.bridelin.client.jconf.api.ITransactionalGenericNode retVal = findListElement(call.getArgs().popStringVal());
                    ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal);
                }
                catch (com.bridelin.client.jconf.api.exception.JConfException ex)
                {
                    com.bridelin.client.ipc.transport.messages.MessageException dex = new com.bridelin.client.ipc.transport.messages.MessageException();
                    m = dex;
                    dex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    dex.setInfo(ex.getMessage());
                }
            }
            catch (java.lang.Throwable ex)
            {
                m = getMessageForIPCException(ex);
            }
            return m;
        }

        if (call.getMethodName().equals("findListElementsByRegEx_string"))
        {
            try
            {
                try
                {
                    com.bridelin.client.jconf.api.ITransactionalGenericNode[] retVal = findListElementsByRegEx(call.getArgs().popStringVal());
                    // Array results such as these regex matches go through pushInterfaceArray,
                    // which takes the element interface class rather than an array class.
                    ret.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal);
                }
                catch (com.bridelin.client.jconf.api.exception.JConfException ex)
                {
                    com.bridelin.client.ipc.transport.messages.MessageException dex = new com.bridelin.client.ipc.transport.messages.MessageException();
                    m = dex;
                    dex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    dex.setInfo(ex.getMessage());
                }
            }
            catch (java.lang.Throwable ex)
            {
                m = getMessageForIPCException(ex);
            }
            return m;
        }

        if (call.getMethodName().equals("findListElementsByDesc_string"))
        {
            try
            {
                try
                {
                    com.bridelin.client.jconf.api.ITransactionalGenericNode[] retVal = findListElementsByDesc(call.getArgs().popStringVal());
                    ret.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal);
                }
                catch (com.bridelin.client.jconf.api.exception.JConfException ex)
                {
                    com.bridelin.client.ipc.transport.messages.MessageException dex = new com.bridelin.client.ipc.transport.messages.MessageException();
                    m = dex;
                    dex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    dex.setInfo(ex.getMessage());
                }
            }
            catch (java.lang.Throwable ex)
            {
                m = getMessageForIPCException(ex);
            }
            return m;
        }

        if (call.getMethodName().equals("getElementsInArray"))
        {
            try
            {
                // getElementsInArray declares no checked exception, so only the outer catch guards
                // it.
                com.bridelin.client.jconf.api.ITransactionalGenericNode[] retVal = getElementsInArray();
                ret.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal);
            }
            catch (java.lang.Throwable ex)
            {
                m = getMessageForIPCException(ex);
            }
            return m;
        }

        // The bare key selects the no-argument overload. The next branch's
        // addNewListElement_string key selects the overload that pops a name first.
        if (call.getMethodName().equals("addNewListElement"))
        {
            try
            {
                try
                {
                    com.bridelin.client.jconf.api.ITransactionalGenericNode retVal = addNewListElement();
                    ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal);
                }
                catch (com.bridelin.client.jconf.api.exception.JConfException ex)
                {
                    com.bridelin.client.ipc.transport.messages.MessageException dex = new com.bridelin.client.ipc.transport.messages.MessageException();
                    m = dex;
                    dex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    dex.setInfo(ex.getMessage());
                }
            }
            catch (java.lang.Throwable ex)
            {
                m = getMessageForIPCException(ex);
            }
            return m;
        }

        if (call.getMethodName().equals("addNewListElement_string"))
        {
            try
            {
                try
                {
                    com.bridelin.client.jconf.api.ITransactionalGenericNode retVal = addNewListElement(call.getArgs().popStringVal());
                    ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal);
                }
                catch (com.bridelin.client.jconf.api.exception.JConfException ex)
                {
                    com.bridelin.client.ipc.transport.messages.MessageException dex = new com.bridelin.client.ipc.transport.messages.MessageException();
                    m = dex;
                    dex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    dex.setInfo(ex.getMessage());
                }
            }
            catch (java.lang.Throwable ex)
            {
                m = getMessageForIPCException(ex);
            }
            return m;
        }

        // The parameter token here names ITransactionalGenericNode. A key naming IGenericNode does
        // not match this branch and is handed to super.invoke instead.
        if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
        {
            try
            {
                try
                {
                    // The element to remove is popped as an ITransactionalGenericNode interface in
                    // this session before being passed to the wrapped object.
                    removeListElement(call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class));
                }
                catch (com.bridelin.client.jconf.api.exception.JConfException ex)
                {
                    com.bridelin.client.ipc.transport.messages.MessageException dex = new com.bridelin.client.ipc.transport.messages.MessageException();
                    m = dex;
                    dex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    dex.setInfo(ex.getMessage());
                }
            }
            catch (java.lang.Throwable ex)
            {
                m = getMessageForIPCException(ex);
            }
            return m;
        }

        if (call.getMethodName().equals("getGenericNode"))
        {
            try
            {
                // getGenericNode returns the transactional node type and declares no checked
                // exception, so only the outer catch applies.
                com.bridelin.client.jconf.api.ITransactionalGenericNode retVal = getGenericNode();
                ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal);
            }
            catch (java.lang.Throwable ex)
            {
                m = getMessageForIPCException(ex);
            }
            return m;
        }

        // Anything not matched above goes to the base Servant's invoke unchanged.
        return super.invoke(call);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getIPCWrappedObject()
    {
        // Unchecked narrowing to T. It holds only if the object given to the constructor really is
        // an instance of the chosen T, since the cast is not verified when it runs.
        return (T) super.getIPCWrappedObject();
    }
};
