/*
 * Exposes an IRefreshPeriod configuration node to remote callers. invoke matches the method key of
 * each incoming call against a fixed set of strings, pops the arguments from the call, runs the
 * matching public method (which forwards to the wrapped object) and pushes the result into a
 * MessageReturnValue. A JConfException from the wrapped object becomes a MessageException carrying
 * the exception's class name and message. Any other Throwable is turned into a message by the
 * inherited getMessageForIPCException. Keys that match none of the strings fall through to the
 * base Servant's invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

//IPC Servant dispatching calls to the wrapped IRefreshPeriod
public class IRefreshPeriodServant<T extends com.bridelin.client.drive.service.config.user.dirman.IRefreshPeriod> extends com.bridelin.client.ipc.Servant<com.bridelin.client.drive.service.config.user.dirman.IRefreshPeriod>
{

    /**
     * Hands the session, the object to wrap and its id to the base Servant. The public methods
     * below reach the object only through getIPCWrappedObject, never through a field of their own.
     */
    public IRefreshPeriodServant(com.bridelin.client.ipc.Session session, com.bridelin.client.drive.service.config.user.dirman.IRefreshPeriod object, Long objectId)
    {
        super(session,object,objectId);
    }

    /**
     * Each public method is a pass-through to the wrapped object with the same arguments and
     * result. Its return type and checked exceptions therefore decide what the matching branch of
     * invoke has to marshal and catch.
     */
    public long getValue() 
    {
        return getIPCWrappedObject().getValue();
    }

    /**
     * Declares JConfException, so its branch in invoke has an inner catch that maps that exception
     * to a MessageException. getValue declares none, so its branch has only the outer catch.
     */
    public void setValue(long value) throws com.bridelin.client.jconf.api.exception.JConfException 
    {
        getIPCWrappedObject().setValue(value);
    }

    public com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException 
    {
        return getIPCWrappedObject().getParent();
    }

    public com.bridelin.client.jconf.api.IGenericNode findListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException 
    {
        return getIPCWrappedObject().findListElement(name);
    }

    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String regex) throws com.bridelin.client.jconf.api.exception.JConfException 
    {
        return getIPCWrappedObject().findListElementsByRegEx(regex);
    }

    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String description) throws com.bridelin.client.jconf.api.exception.JConfException 
    {
        return getIPCWrappedObject().findListElementsByDesc(description);
    }

    public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() 
    {
        return getIPCWrappedObject().getElementsInArray();
    }

    public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException 
    {
        return getIPCWrappedObject().addNewListElement();
    }

    public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException 
    {
        return getIPCWrappedObject().addNewListElement(name);
    }

    public void removeListElement(com.bridelin.client.jconf.api.IGenericNode element) throws com.bridelin.client.jconf.api.exception.JConfException 
    {
        getIPCWrappedObject().removeListElement(element);
    }

    /**
     * Forwards both the transactional parent and the transaction to the wrapped object. It passes
     * back the IRefreshPeriod_T result unchanged, which is the type IRefreshPeriod_TServant
     * dispatches for.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IRefreshPeriod_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode parentInTrans, com.bridelin.client.jconf.api.IConfigTransaction trans) throws com.bridelin.client.jconf.api.exception.JConfException 
    {
        return getIPCWrappedObject().createTransactionalInstance(parentInTrans, trans);
    }

    public com.bridelin.client.jconf.api.IGenericNode getGenericNode() 
    {
        return getIPCWrappedObject().getGenericNode();
    }

    @Override
    public  com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall call) 
    {
        // ret is the reply on success. m starts out as ret and is replaced by an exception message
        // if the call fails, which is why every branch returns m rather than ret.
        com.bridelin.client.ipc.transport.messages.MessageReturnValue ret = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
        com.bridelin.client.ipc.transport.messages.Message m = ret;
        int index = -1;

        // A key is the bare method name for a no-argument method. Otherwise it is the name
        // followed by an underscore and a token per parameter type, e.g. setValue(long) arrives as
        // setValue_long. A sender using any other spelling falls through to super.invoke.
        if (call.getMethodName().equals("getValue"))
        {
            try
            {
                long retVal = getValue();
                // The long result is the only value pushed, so the caller reads exactly one long
                // from the reply.
                ret.getArgs().pushLongVal(retVal);
            }
            catch (java.lang.Throwable ex)
            {
                m = getMessageForIPCException(ex);
            }
            return m;
        }

        // setValue has no result, so on success the reply is ret with nothing pushed into its
        // arguments.
        if (call.getMethodName().equals("setValue_long"))
        {
            try
            {
                try
                {
                    // The new value is popped from the call's arguments before the wrapped object
                    // sees it. A failure while popping is not a JConfException, so it lands in the
                    // outer catch.
                    setValue(call.getArgs().popLongVal());
                }
                catch (com.bridelin.client.jconf.api.exception.JConfException ex)
                {
                    // The failure crosses the boundary as a name and a message only: the
                    // MessageException carries the JConfException class name and ex.getMessage(),
                    // not the exception object or its stack.
                    com.bridelin.client.ipc.transport.messages.MessageException dex = new com.bridelin.client.ipc.transport.messages.MessageException();
                    m = dex;
                    dex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    dex.setInfo(ex.getMessage());
                }
            }
            catch (java.lang.Throwable ex)
            {
                // Any other Throwable, including one raised while popping arguments or pushing the
                // result, is converted by the inherited getMessageForIPCException. As a result no
                // exception escapes invoke from this branch.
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
                    com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings retVal = getParent();
                    // The parent is pushed as an IAutolockSettings interface tied to this
                    // servant's session, with the declared interface class given explicitly.
                    ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings.class, retVal);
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

        // findListElement, findListElementsByRegEx, findListElementsByDesc and the named
        // addNewListElement each pop exactly one string argument. A single node result goes out
        // through pushInterface and an array result through pushInterfaceArray.
        if (call.getMethodName().equals("findListElement_string"))
        {
            try
            {
                try
                {
                    com.bridelin.client.jconf.api.IGenericNode retVal = findListElement(call.getArgs().popStringVal());
                    ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal);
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
                    com.bridelin.client.jconf.api.IGenericNode[] retVal = findListElementsByRegEx(call.getArgs().popStringVal());
                    ret.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal);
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
                    com.bridelin.client.jconf.api.IGenericNode[] retVal = findListElementsByDesc(call.getArgs().popStringVal());
                    ret.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal);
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
                // getElementsInArray declares no checked exception, so only the outer Throwable
                // catch guards this branch.
                com.bridelin.client.jconf.api.IGenericNode[] retVal = getElementsInArray();
                ret.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal);
            }
            catch (java.lang.Throwable ex)
            {
                m = getMessageForIPCException(ex);
            }
            return m;
        }

        // The two addNewListElement overloads are told apart only by their keys: the bare name
        // selects the no-argument form, and addNewListElement_string selects the named form.
        if (call.getMethodName().equals("addNewListElement"))
        {
            try
            {
                try
                {
                    com.bridelin.client.jconf.api.IGenericNode retVal = addNewListElement();
                    ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal);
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
                    com.bridelin.client.jconf.api.IGenericNode retVal = addNewListElement(call.getArgs().popStringVal());
                    ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal);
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

        // The parameter token is the full interface name
        // com.bridelin.client.jconf.api.IGenericNode. The element is popped as an interface of
        // that type within this session and then passed on for removal.
        if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
        {
            try
            {
                try
                {
                    removeListElement(call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class));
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

        if (call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
        {
            try
            {
                try
                {
                    // Java evaluates the two pop calls left to right. The sender must therefore
                    // place the transactional parent first and the transaction second in the
                    // call's arguments.
                    com.bridelin.client.drive.service.config.user.dirman.IRefreshPeriod_T retVal = createTransactionalInstance(call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
                    // The transactional instance is pushed as an IRefreshPeriod_T interface in
                    // this session, so the caller can make further calls on it through the same
                    // IPC link.
                    ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IRefreshPeriod_T.class, retVal);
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
                // getGenericNode declares no checked exception, so like getValue it has only the
                // outer catch.
                com.bridelin.client.jconf.api.IGenericNode retVal = getGenericNode();
                ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal);
            }
            catch (java.lang.Throwable ex)
            {
                m = getMessageForIPCException(ex);
            }
            return m;
        }

        // Keys not matched above are handed unchanged to the base Servant's invoke.
        return super.invoke(call);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getIPCWrappedObject()
    {
        // Narrows the base class's wrapped object to T with an unchecked cast. The constructor
        // accepts any IRefreshPeriod, so code choosing a narrower T must pass an object of that
        // subtype, because the cast is not checked when it runs.
        return (T) super.getIPCWrappedObject();
    }
};
