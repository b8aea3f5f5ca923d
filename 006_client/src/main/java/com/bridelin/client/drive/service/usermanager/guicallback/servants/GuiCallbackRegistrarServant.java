/*
 * Exposes a GuiCallbackRegistrar to remote callers over IPC. The four public methods forward
 * unchanged to the wrapped registrar, and invoke turns an incoming MessageMethodCall into one of
 * those calls. invoke picks the target by comparing the call's method name with keys built from
 * the method name, an underscore and the fully qualified parameter type. It pops the single
 * callback argument as an interface bound to this servant's session, then packs the outcome into a
 * MessageReturnValue or an exception message. Names it does not recognise go to the base Servant's
 * invoke, and the session, wrapped object and interface id are all held by the base class.
 */
package com.bridelin.client.drive.service.usermanager.guicallback.servants;

/**
 * GuiCallbackRegistrar Remote Object Servant.
 */
public class GuiCallbackRegistrarServant<T extends com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackRegistrar> extends com.bridelin.client.ipc.Servant<com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackRegistrar>
{
    

    /**
     * All three values go straight to the base Servant; this class keeps no fields of its own, so
     * getIPCWrappedObject and getIPCSession read back what is passed here.
     */
    public GuiCallbackRegistrarServant(com.bridelin.client.ipc.Session ipcSession, com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackRegistrar wrappedObject, Long interfaceId)
    {
        super(ipcSession, wrappedObject, interfaceId);
    }//GuiCallbackRegistrarServant()

    /**
        <p>
        void registerIntellinkGuiCallback(com.bridelin.client.drive.service.usermanager.guicallback.callbacks.IntellinkGuiCallback callback);
    */
    public void registerIntellinkGuiCallback(com.bridelin.client.drive.service.usermanager.guicallback.callbacks.IntellinkGuiCallback ipcParam_callback)
    {
        // Any exception from the wrapped registrar propagates; when reached through invoke it is
        // caught there and turned into an exception reply.
        getIPCWrappedObject().registerIntellinkGuiCallback(ipcParam_callback);
        return ;
    }//registerIntellinkGuiCallback()

    /**
        <p>
        boolean unregisterIntellinkGuiCallback(com.bridelin.client.drive.service.usermanager.guicallback.callbacks.IntellinkGuiCallback callback);
    */
    public boolean unregisterIntellinkGuiCallback(com.bridelin.client.drive.service.usermanager.guicallback.callbacks.IntellinkGuiCallback ipcParam_callback)
    {
        
        // method call
        final boolean ipcReturn = getIPCWrappedObject().unregisterIntellinkGuiCallback(ipcParam_callback);
        // method return
        return ipcReturn;
    }//unregisterIntellinkGuiCallback()

    /**
        <p>
        void registerFsEventResolverGuiCallback(com.bridelin.client.drive.service.usermanager.guicallback.callbacks.FsEventResolverGuiCallback callback);
    */
    public void registerFsEventResolverGuiCallback(com.bridelin.client.drive.service.usermanager.guicallback.callbacks.FsEventResolverGuiCallback ipcParam_callback)
    {
        // Same forwarding as registerIntellinkGuiCallback, for the file-system event resolver
        // callback type.
        getIPCWrappedObject().registerFsEventResolverGuiCallback(ipcParam_callback);
        return ;
    }//registerFsEventResolverGuiCallback()

    /**
        <p>
        boolean unregisterFsEventResolverGuiCallback(com.bridelin.client.drive.service.usermanager.guicallback.callbacks.FsEventResolverGuiCallback callback);
    */
    public boolean unregisterFsEventResolverGuiCallback(com.bridelin.client.drive.service.usermanager.guicallback.callbacks.FsEventResolverGuiCallback ipcParam_callback)
    {
        
        // method call
        final boolean ipcReturn = getIPCWrappedObject().unregisterFsEventResolverGuiCallback(ipcParam_callback);
        // method return
        return ipcReturn;
    }//unregisterFsEventResolverGuiCallback()


    /**
        Perform all requested method calls on object using data in MessageMethodCall.

        @param methodCall Encapsulated data concerning method call
        
        @return Returns Message object representing encapsulated data 
                   in MessageReturnValue or MessageException.
    */
    @Override
    public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall)
    {
        
        // Each branch below assigns this before the single return at the end.
        com.bridelin.client.ipc.transport.messages.Message retMessage = (com.bridelin.client.ipc.transport.messages.Message)null;
        // Created before dispatch and shared by all four branches: the void methods return it with
        // no arguments, and the unregister methods add one boolean to it.
        com.bridelin.client.ipc.transport.messages.MessageReturnValue retVal = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();

        // The key joins the method name and the fully qualified parameter type with an underscore,
        // so the caller must send exactly this string; a name differing in any character,
        // including case, falls through to super.invoke.
        if(methodCall.getMethodName().equals("registerIntellinkGuiCallback_com.bridelin.client.drive.service.usermanager.guicallback.callbacks.IntellinkGuiCallback")) 
        {
            // Catching Throwable covers both a failed popInterface on the argument and anything
            // the registrar throws, so neither escapes invoke; getMessageForIPCException builds
            // the reply from it instead.
            try {
                
                // invoke
                registerIntellinkGuiCallback(methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.usermanager.guicallback.callbacks.IntellinkGuiCallback.class));
    
                // A void call is acknowledged with a return-value message that carries no
                // arguments.
                retMessage = retVal;
            } catch(Throwable e) {
                retMessage = getMessageForIPCException(e);
            }
        }
        else if(methodCall.getMethodName().equals("unregisterIntellinkGuiCallback_com.bridelin.client.drive.service.usermanager.guicallback.callbacks.IntellinkGuiCallback")) 
        {
            try {
                
                // invoke
                boolean ipcReturn = unregisterIntellinkGuiCallback(methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.usermanager.guicallback.callbacks.IntellinkGuiCallback.class));
                // The boolean result becomes the reply's only argument.
                retVal.getArgs().pushBooleanVal(ipcReturn);
                retMessage = retVal;
            } catch(Throwable e) {
                retMessage = getMessageForIPCException(e);
            }
        }
        else if(methodCall.getMethodName().equals("registerFsEventResolverGuiCallback_com.bridelin.client.drive.service.usermanager.guicallback.callbacks.FsEventResolverGuiCallback")) 
        {
            try {
                
                // invoke
                registerFsEventResolverGuiCallback(methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.usermanager.guicallback.callbacks.FsEventResolverGuiCallback.class));
    
                retMessage = retVal;
            } catch(Throwable e) {
                retMessage = getMessageForIPCException(e);
            }
        }
        else if(methodCall.getMethodName().equals("unregisterFsEventResolverGuiCallback_com.bridelin.client.drive.service.usermanager.guicallback.callbacks.FsEventResolverGuiCallback")) 
        {
            // Mirrors the Intellink unregister branch but pops a FsEventResolverGuiCallback.
            try {
                
                // invoke
                boolean ipcReturn = unregisterFsEventResolverGuiCallback(methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.usermanager.guicallback.callbacks.FsEventResolverGuiCallback.class));
                retVal.getArgs().pushBooleanVal(ipcReturn);
                retMessage = retVal;
            } catch(Throwable e) {
                retMessage = getMessageForIPCException(e);
            }
        }
        else 
        {
            // call parent method
            retMessage = super.invoke(methodCall);
            
        }
        // For unrecognised names this is whatever the base Servant's invoke produced, returned as
        // is.
        return retMessage;
    }//invoke()

    
    

    

    /**
        Returns reference to wrapped object. Wrapped object should be one used in implementation.
        
        @return Returns wrapped Object.   
    */
    @Override
    public T getIPCWrappedObject()
    {
        // The cast to T is unchecked because of erasure; the constructor accepts any
        // GuiCallbackRegistrar, so a mismatch would only surface where a caller uses the result as
        // its concrete T.
        return (T)super.getIPCWrappedObject();
    }//getIPCWrappedObject()
    
    
}//class GuiCallbackRegistrarServant
