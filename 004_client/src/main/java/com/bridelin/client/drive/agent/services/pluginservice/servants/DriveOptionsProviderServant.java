/*
 * Server-side dispatcher that runs incoming calls on a local DriveOptionsProvider. invoke compares
 * the message's method name against a fixed set of strings and pops the path argument. It then
 * calls the matching wrapper, each of which only forwards to the wrapped provider, and pushes the
 * result into a return-value message. Every branch catches any Throwable and answers with an
 * exception message instead, so a failure in the provider reaches the caller as a reply rather
 * than escaping invoke. Names that match nothing fall through to the Servant base class.
 */
package com.bridelin.client.drive.agent.services.pluginservice.servants;

import com.bridelin.client.drive.agent.services.pluginservice.DriveOptionsProvider;
import com.bridelin.client.drive.agent.services.pluginservice.UIControlDescriptor;

/**
 * T narrows the type returned by getIPCWrappedObject, while the base Servant is typed on
 * DriveOptionsProvider itself.
 */
public class DriveOptionsProviderServant<T extends DriveOptionsProvider> extends com.bridelin.client.ipc.Servant <DriveOptionsProvider>
 
{
    public DriveOptionsProviderServant(com.bridelin.client.ipc.Session callerSession, DriveOptionsProvider object, java.lang.Long id)
    {
        super(callerSession, object, id);
    }

    /**
     * Returns whatever array the wrapped provider gives for totalPath, and invoke marshals it as a
     * structure array; the other Get methods each return a single descriptor.
     */
    public UIControlDescriptor[] GetWebUILinks ( java.lang.String totalPath){
        return getIPCWrappedObject().GetWebUILinks( totalPath);
    }

    public UIControlDescriptor GetCreateIntellittachUIDesc ( java.lang.String totalPath){
        return getIPCWrappedObject().GetCreateIntellittachUIDesc( totalPath);
    }

    public UIControlDescriptor GetLockUIDesc ( java.lang.String totalPath){
        return getIPCWrappedObject().GetLockUIDesc( totalPath);
    }

    public UIControlDescriptor GetEnableVersioningUIDesc ( java.lang.String totalPath){
        return getIPCWrappedObject().GetEnableVersioningUIDesc( totalPath);
    }

    public UIControlDescriptor GetDisableVersioningUIDesc ( java.lang.String totalPath){
        return getIPCWrappedObject().GetDisableVersioningUIDesc( totalPath);
    }

    public UIControlDescriptor GetCheckOutUIDesc ( java.lang.String totalPath){
        return getIPCWrappedObject().GetCheckOutUIDesc( totalPath);
    }

    public UIControlDescriptor GetUndoCheckOutUIDesc ( java.lang.String totalPath){
        return getIPCWrappedObject().GetUndoCheckOutUIDesc( totalPath);
    }

    public UIControlDescriptor GetCheckInUIDesc ( java.lang.String totalPath){
        return getIPCWrappedObject().GetCheckInUIDesc( totalPath);
    }

    public UIControlDescriptor GetVersionListUIDesc ( java.lang.String totalPath){
        return getIPCWrappedObject().GetVersionListUIDesc( totalPath);
    }

    public UIControlDescriptor GetRefreshUIDesc ( java.lang.String totalPath){
        return getIPCWrappedObject().GetRefreshUIDesc( totalPath);
    }

    /**
     * The only method here without an argument, so its wire name carries no type suffix.
     */
    public boolean IsDriveOptionDisabled ( ){
        return getIPCWrappedObject().IsDriveOptionDisabled();
    }

    //dispatch methods
    @Override
    public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall msg)
    {
 // retMsg is filled by a successful branch. replyMsg starts as the same object and is swapped for
 // an exception message when a branch throws, so each branch returns exactly one of the two.
 com.bridelin.client.ipc.transport.messages.MessageReturnValue retMsg = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
             com.bridelin.client.ipc.transport.messages.Message replyMsg = retMsg;

        // Wire names are the method name plus "_string" for the single path argument. They must
        // match the caller's strings character for character, or the call drops through to
        // super.invoke.
        if (msg.getMethodName().equals("GetWebUILinks_string"))
        {
            try
            {
                    // Pops the one argument sent by the caller; if the argument cannot be read as
                    // a string, the catch below turns the failure into an exception reply, as it
                    // does for provider errors.
                    java.lang.String totalPath = msg.getArgs().popStringVal( );
UIControlDescriptor[] methodReturn = GetWebUILinks( totalPath);
                                // The array form is used only for GetWebUILinks; single-descriptor
                                // results go through pushStructure in the branches below.
                                retMsg.getArgs().pushStructureArray(getIPCSession(),UIControlDescriptor.class, methodReturn);              
            }
            catch(Throwable t)
            {
               // Catching Throwable also turns errors and runtime exceptions from the provider
               // into an exception reply.
               replyMsg = getMessageForIPCException(t);
            }
            return replyMsg;
        }
        else if (msg.getMethodName().equals("GetCreateIntellittachUIDesc_string"))
        {
            try
            {
                    java.lang.String totalPath = msg.getArgs().popStringVal( );
UIControlDescriptor methodReturn = GetCreateIntellittachUIDesc( totalPath);
                                retMsg.getArgs().pushStructure(getIPCSession(), UIControlDescriptor.class,methodReturn);
            }
            catch(Throwable t)
            {
               replyMsg = getMessageForIPCException(t);
            }
            return replyMsg;
        }
        else if (msg.getMethodName().equals("GetLockUIDesc_string"))
        {
            try
            {
                    java.lang.String totalPath = msg.getArgs().popStringVal( );
UIControlDescriptor methodReturn = GetLockUIDesc( totalPath);
                                retMsg.getArgs().pushStructure(getIPCSession(), UIControlDescriptor.class,methodReturn);
            }
            catch(Throwable t)
            {
               replyMsg = getMessageForIPCException(t);
            }
            return replyMsg;
        }
        else if (msg.getMethodName().equals("GetEnableVersioningUIDesc_string"))
        {
            try
            {
                    java.lang.String totalPath = msg.getArgs().popStringVal( );
UIControlDescriptor methodReturn = GetEnableVersioningUIDesc( totalPath);
                                retMsg.getArgs().pushStructure(getIPCSession(), UIControlDescriptor.class,methodReturn);
            }
            catch(Throwable t)
            {
               replyMsg = getMessageForIPCException(t);
            }
            return replyMsg;
        }
        else if (msg.getMethodName().equals("GetDisableVersioningUIDesc_string"))
        {
            try
            {
                    java.lang.String totalPath = msg.getArgs().popStringVal( );
UIControlDescriptor methodReturn = GetDisableVersioningUIDesc( totalPath);
                                retMsg.getArgs().pushStructure(getIPCSession(), UIControlDescriptor.class,methodReturn);
            }
            catch(Throwable t)
            {
               replyMsg = getMessageForIPCException(t);
            }
            return replyMsg;
        }
        else if (msg.getMethodName().equals("GetCheckOutUIDesc_string"))
        {
            try
            {
                    java.lang.String totalPath = msg.getArgs().popStringVal( );
UIControlDescriptor methodReturn = GetCheckOutUIDesc( totalPath);
                                retMsg.getArgs().pushStructure(getIPCSession(), UIControlDescriptor.class,methodReturn);
            }
            catch(Throwable t)
            {
               replyMsg = getMessageForIPCException(t);
            }
            return replyMsg;
        }
        else if (msg.getMethodName().equals("GetUndoCheckOutUIDesc_string"))
        {
            try
            {
                    java.lang.String totalPath = msg.getArgs().popStringVal( );
UIControlDescriptor methodReturn = GetUndoCheckOutUIDesc( totalPath);
                                retMsg.getArgs().pushStructure(getIPCSession(), UIControlDescriptor.class,methodReturn);
            }
            catch(Throwable t)
            {
               replyMsg = getMessageForIPCException(t);
            }
            return replyMsg;
        }
        else if (msg.getMethodName().equals("GetCheckInUIDesc_string"))
        {
            try
            {
                    java.lang.String totalPath = msg.getArgs().popStringVal( );
UIControlDescriptor methodReturn = GetCheckInUIDesc( totalPath);
                                retMsg.getArgs().pushStructure(getIPCSession(), UIControlDescriptor.class,methodReturn);
            }
            catch(Throwable t)
            {
               replyMsg = getMessageForIPCException(t);
            }
            return replyMsg;
        }
        else if (msg.getMethodName().equals("GetVersionListUIDesc_string"))
        {
            try
            {
                    java.lang.String totalPath = msg.getArgs().popStringVal( );
UIControlDescriptor methodReturn = GetVersionListUIDesc( totalPath);
                                retMsg.getArgs().pushStructure(getIPCSession(), UIControlDescriptor.class,methodReturn);
            }
            catch(Throwable t)
            {
               replyMsg = getMessageForIPCException(t);
            }
            return replyMsg;
        }
        else if (msg.getMethodName().equals("GetRefreshUIDesc_string"))
        {
            try
            {
                    java.lang.String totalPath = msg.getArgs().popStringVal( );
UIControlDescriptor methodReturn = GetRefreshUIDesc( totalPath);
                                retMsg.getArgs().pushStructure(getIPCSession(), UIControlDescriptor.class,methodReturn);
            }
            catch(Throwable t)
            {
               replyMsg = getMessageForIPCException(t);
            }
            return replyMsg;
        }
        else if (msg.getMethodName().equals("IsDriveOptionDisabled"))
        {
            try
            {
                boolean methodReturn = IsDriveOptionDisabled();
                retMsg.getArgs().pushBooleanVal(methodReturn);
            }
            catch(Throwable t)
            {
               replyMsg = getMessageForIPCException(t);
            }
            return replyMsg;
        }
        else
        {
         // Any other name, including a known method name with a different suffix, is left to the
         // base Servant.
         return super.invoke(msg);
        }
    }
    @Override
    public T getIPCWrappedObject()
    {
      // The cast to T is unchecked; the constructor accepts any DriveOptionsProvider, so this
      // returns whatever object was passed in.
      return (T) super.getIPCWrappedObject();
    } 
}
