/*
 * Serves a UserHandler in this process to remote callers. invoke matches the incoming method name,
 * calls the wrapped handler through a delegate of the same name, and packs the result into a
 * reply. String results are pushed as string values. IUserSettings, VolumeManager, UserContextApi
 * and GuiCallbackRegistrar results are pushed with pushInterface, along with the session and their
 * interface class, so the caller gets them back through popInterface as interfaces. stop and
 * saveUserSettings return nothing: on success they reply with the empty MessageReturnValue, and
 * their declared checked exceptions are sent as MessageExceptions named with the fully qualified
 * class name. None of these calls takes an argument, so no arguments are popped and each name is
 * matched without a type suffix.
 */
package com.bridelin.client.drive.service.usermanager.servants;

import com.bridelin.client.drive.service.usermanager.UserHandler;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * T only narrows the return type of getIPCWrappedObject. The superclass holds the object as a
 * UserHandler.
 */
public class UserHandlerServant <T extends UserHandler> extends Servant<UserHandler>{
    public UserHandlerServant(Session session, UserHandler wrappedObject, Long servantId) 
    {
        // The servant id given here is the one proxies put on their messages to reach this
        // handler.
        super(session, wrappedObject, servantId);
    }

    public java.lang.String getUserCacheLocation()
    {
       // All delegates forward to the wrapped handler unchanged and let any exception reach
       // invoke.
       return this.getIPCWrappedObject().getUserCacheLocation();
    }

    public java.lang.String getUserConfigFileLocation()
    {
       return this.getIPCWrappedObject().getUserConfigFileLocation();
    }

    public com.bridelin.client.drive.service.config.user.IUserSettings getSettings()
    {
       return this.getIPCWrappedObject().getSettings();
    }

    public com.bridelin.client.drive.service.volumemanager.VolumeManager getVolumeManager()
    {
       return this.getIPCWrappedObject().getVolumeManager();
    }

    public void stop()throws com.bridelin.client.drive.service.exception.ServiceException
    {
       // A ServiceException from the wrapped stop propagates to invoke, which reports it under its
       // own class name.
       this.getIPCWrappedObject().stop();
    }

    public void saveUserSettings() throws java.io.IOException, com.bridelin.client.jconf.api.exception.StopLoadingStoringException
    {
       // Both checked exceptions propagate to invoke, where each gets its own catch and
       // MessageException name.
       this.getIPCWrappedObject().saveUserSettings();
    }

    public java.lang.String getUserDataDirLocation()
    {
       return this.getIPCWrappedObject().getUserDataDirLocation();
    }

    public java.lang.String getCustomUserConfigDirLocation()
    {
       return this.getIPCWrappedObject().getCustomUserConfigDirLocation();
    }

    public com.bridelin.client.drive.service.usermanager.usercontextapi.UserContextApi getUserContextApi()
    {
       return this.getIPCWrappedObject().getUserContextApi();
    }

    public com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackRegistrar getGuiRegistrar()
    {
       return this.getIPCWrappedObject().getGuiRegistrar();
    }

  @Override
  public Message invoke(MessageMethodCall methodCallMsg)
  {
        // The reply is built before dispatch, so stop and saveUserSettings return this empty value
        // when they succeed.
        MessageReturnValue mrv = new MessageReturnValue();
        Object result = mrv;
        // Names are compared with equals in sequence, and the first matching branch returns, so a
        // name is handled by at most one branch.
        if(methodCallMsg.getMethodName().equals("getUserCacheLocation"))
        {
            try
            {
            String returnValue = this.getUserCacheLocation();
            ((MessageReturnValue)(result = mrv)).getArgs().pushStringVal(returnValue);
            }
            catch (Throwable ex)
            {
                result = this.getMessageForIPCException(ex);
            }
            return (Message)result;
        }
      
        if(methodCallMsg.getMethodName().equals("getUserConfigFileLocation"))
        {
            try
            {
            String returnValue = this.getUserConfigFileLocation();
            ((MessageReturnValue)(result = mrv)).getArgs().pushStringVal(returnValue);
            }
            catch (Throwable ex)
            {
                result = this.getMessageForIPCException(ex);
            }
            return (Message)result;
        }
      
        if(methodCallMsg.getMethodName().equals("getSettings"))
        {
            try
            {
            com.bridelin.client.drive.service.config.user.IUserSettings returnValue = this.getSettings();
            ((MessageReturnValue)(result = mrv)).getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.IUserSettings.class, returnValue);
            }
            catch (Throwable ex)
            {
                result = this.getMessageForIPCException(ex);
            }
            return (Message)result;
        }
      
        if(methodCallMsg.getMethodName().equals("getVolumeManager"))
        {
            try
            {
            com.bridelin.client.drive.service.volumemanager.VolumeManager returnValue = this.getVolumeManager();
            ((MessageReturnValue)(result = mrv)).getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.volumemanager.VolumeManager.class, returnValue);
            }
            catch (Throwable ex)
            {
                result = this.getMessageForIPCException(ex);
            }
            return (Message)result;
        }
      
        if(methodCallMsg.getMethodName().equals("stop"))
        {
            try
            {
            // No value is pushed for stop, so a normal return leaves result as the empty mrv.
            this.stop();
            }
            catch (com.bridelin.client.drive.service.exception.ServiceException ex)
            {MessageException me = new MessageException();
// The class name is written in full so the calling proxy can match it with a string comparison.
me.setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
me.setInfo(ex.getMessage());
                result = me;
            }
            catch (Throwable ex)
            {
                result = this.getMessageForIPCException(ex);
            }
            return (Message)result;
        }
      
        if(methodCallMsg.getMethodName().equals("saveUserSettings"))
        {
            try
            {
            this.saveUserSettings();
            }
            catch (java.io.IOException ex)
            {MessageException me = new MessageException();
// A JDK exception is named by its standard class name, java.io.IOException.
me.setInterfaceName("java.io.IOException");
me.setInfo(ex.getMessage());
                result = me;
            }
            catch (com.bridelin.client.jconf.api.exception.StopLoadingStoringException ex)
            {MessageException me = new MessageException();
me.setInterfaceName("com.bridelin.client.jconf.api.exception.StopLoadingStoringException");
me.setInfo(ex.getMessage());
                result = me;
            }
            catch (Throwable ex)
            {
                // Runtime errors and any other throwable not caught above are converted by the
                // superclass helper.
                result = this.getMessageForIPCException(ex);
            }
            return (Message)result;
        }
      
        if(methodCallMsg.getMethodName().equals("getUserDataDirLocation"))
        {
            try
            {
            String returnValue = this.getUserDataDirLocation();
            ((MessageReturnValue)(result = mrv)).getArgs().pushStringVal(returnValue);
            }
            catch (Throwable ex)
            {
                result = this.getMessageForIPCException(ex);
            }
            return (Message)result;
        }
      
        if(methodCallMsg.getMethodName().equals("getCustomUserConfigDirLocation"))
        {
            try
            {
            String returnValue = this.getCustomUserConfigDirLocation();
            ((MessageReturnValue)(result = mrv)).getArgs().pushStringVal(returnValue);
            }
            catch (Throwable ex)
            {
                result = this.getMessageForIPCException(ex);
            }
            return (Message)result;
        }
      
        if(methodCallMsg.getMethodName().equals("getUserContextApi"))
        {
            try
            {
            com.bridelin.client.drive.service.usermanager.usercontextapi.UserContextApi returnValue = this.getUserContextApi();
            ((MessageReturnValue)(result = mrv)).getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.usermanager.usercontextapi.UserContextApi.class, returnValue);
            }
            catch (Throwable ex)
            {
                result = this.getMessageForIPCException(ex);
            }
            return (Message)result;
        }
      
        if(methodCallMsg.getMethodName().equals("getGuiRegistrar"))
        {
            try
            {
            com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackRegistrar returnValue = this.getGuiRegistrar();
            ((MessageReturnValue)(result = mrv)).getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackRegistrar.class, returnValue);
            }
            catch (Throwable ex)
            {
                result = this.getMessageForIPCException(ex);
            }
            return (Message)result;
        }
      
        // Any method name not handled above goes to Servant.invoke.
        return super.invoke(methodCallMsg);

  }
/**
 * Unchecked cast from the superclass's UserHandler to T.
 */
@Override
  public T getIPCWrappedObject()
  {return (T)super.getIPCWrappedObject();}
}
