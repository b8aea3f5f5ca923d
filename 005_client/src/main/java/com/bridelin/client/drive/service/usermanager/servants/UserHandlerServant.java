/*
 * Exposes a UserHandler object to callers on the other side of an IPC session. invoke receives a
 * MessageMethodCall, matches its method name against a fixed set of strings and calls the delegate
 * method of the same name, which forwards to the wrapped object. String results are pushed onto a
 * MessageReturnValue with pushStringVal. Object results are pushed with pushInterface, together
 * with the session and the interface type. Declared checked exceptions become MessageException
 * replies that carry the exception class name and message, and any other throwable is converted by
 * getMessageForIPCException. Names that match nothing are handed to the base Servant.invoke.
 */
package com.bridelin.client.drive.service.usermanager.servants;

import com.bridelin.client.drive.service.usermanager.UserHandler;

/**
 * T only narrows the return type of getIPCWrappedObject, because the base class is bound to
 * UserHandler. Under erasure the cast is unchecked, so a wrong T surfaces as a ClassCastException
 * at the caller's assignment, not inside this class.
 */
public class UserHandlerServant<T extends UserHandler> 
  extends com.bridelin.client.ipc.Servant<UserHandler> {

  /**
   * The session, wrapped object and id go to the base Servant unchanged, and the accessors used
   * below (getIPCWrappedObject, getIPCSession) read them back from there.
   */
  public UserHandlerServant(com.bridelin.client.ipc.Session ipcSession, UserHandler ipcWrappedObject, java.lang.Long id) {
    super(ipcSession, ipcWrappedObject , id);
  }
  
  @Override
  public T getIPCWrappedObject() {
    return (T)super.getIPCWrappedObject();
  }
  
  /**
   * Each delegate below forwards one call to the wrapped object with no conversion. These
   * delegates are what invoke calls for the matching method name.
   */
  public void setPreferredServerLanguage(java.lang.String p0, java.lang.String p1) {
    getIPCWrappedObject().setPreferredServerLanguage(p0, p1);
  }
  
  public java.lang.String getUserCacheLocation() {
    return getIPCWrappedObject().getUserCacheLocation();
  }
  
  public java.lang.String getUserConfigFileLocation() {
    return getIPCWrappedObject().getUserConfigFileLocation();
  }
  
  public com.bridelin.client.drive.service.config.user.IUserSettings getSettings() {
    return getIPCWrappedObject().getSettings();
  }
  
  public com.bridelin.client.drive.service.volumemanager.VolumeManager getVolumeManager() {
    return getIPCWrappedObject().getVolumeManager();
  }
  
  public void stop() throws com.bridelin.client.drive.service.exception.ServiceException {
    getIPCWrappedObject().stop();
  }
  
  public void saveUserSettings() throws java.io.IOException, com.bridelin.client.jconf.api.exception.StopLoadingStoringException {
    getIPCWrappedObject().saveUserSettings();
  }
  
  public java.lang.String getCustomUserConfigDirLocation() {
    return getIPCWrappedObject().getCustomUserConfigDirLocation();
  }
  
  public com.bridelin.client.drive.service.usermanager.usercontextapi.UserContextApi getUserContextApi() {
    return getIPCWrappedObject().getUserContextApi();
  }
  
  public com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackRegistrar getGuiRegistrar() {
    return getIPCWrappedObject().getGuiRegistrar();
  }
  
  // Dispatches an incoming IPC call by method name; unknown names go to the base servant.
  @Override
  public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall message) {
    // result starts as an empty return value. Void methods send it back as is, value methods push
    // their result onto its args, and failures replace it with an exception message.
    com.bridelin.client.ipc.transport.messages.Message result = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();

    // The wire name appends the parameter types to the method name, so a caller must send exactly
    // this string. Plain "setPreferredServerLanguage" would fall through to super.invoke.
    if (message.getMethodName().equals("setPreferredServerLanguage_string_string")) {
      try {
        // Java evaluates arguments left to right, so the first string popped from the call's args
        // becomes p0 and the second becomes p1.
        setPreferredServerLanguage(
          message.getArgs().popStringVal(), 
          message.getArgs().popStringVal()
        );
      } catch (Throwable e) {
        result = getMessageForIPCException(e);
      } finally {
        // Because the return is in finally, this branch always ends here with result and never
        // reaches super.invoke, whether the call succeeded or failed.
        return result;
      }
    }
      else if (message.getMethodName().equals("getUserCacheLocation")) {
      try {
        java.lang.String value = 
          getUserCacheLocation();
          ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)result).getArgs().pushStringVal(value);
      } catch (Throwable e) {
        result = getMessageForIPCException(e);
      } finally {
        return result;
      }
    }
      else if (message.getMethodName().equals("getUserConfigFileLocation")) {
      try {
        java.lang.String value = 
          getUserConfigFileLocation();
          ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)result).getArgs().pushStringVal(value);
      } catch (Throwable e) {
        result = getMessageForIPCException(e);
      } finally {
        return result;
      }
    }
      else if (message.getMethodName().equals("getSettings")) {
      try {
        com.bridelin.client.drive.service.config.user.IUserSettings value = 
          getSettings();
          ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)result).getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUserSettings.class, value);
      } catch (Throwable e) {
        result = getMessageForIPCException(e);
      } finally {
        return result;
      }
    }
      else if (message.getMethodName().equals("getVolumeManager")) {
      try {
        com.bridelin.client.drive.service.volumemanager.VolumeManager value = 
          getVolumeManager();
          ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)result).getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.volumemanager.VolumeManager.class, value);
      } catch (Throwable e) {
        result = getMessageForIPCException(e);
      } finally {
        return result;
      }
    }
      else if (message.getMethodName().equals("stop")) {
      try {
        try {
          stop();
        } catch (com.bridelin.client.drive.service.exception.ServiceException e) {
          // A ServiceException thrown by stop becomes a MessageException whose interface name is
          // the exception's full class name and whose info is its message.
          result = new com.bridelin.client.ipc.transport.messages.MessageException();
          ((com.bridelin.client.ipc.transport.messages.MessageException)result).setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
          ((com.bridelin.client.ipc.transport.messages.MessageException)result).setInfo(e.getMessage());
        }
      } catch (Throwable e) {
        result = getMessageForIPCException(e);
      } finally {
        return result;
      }
    }
      else if (message.getMethodName().equals("saveUserSettings")) {
      try {
        try {
          // saveUserSettings declares two checked exceptions, and each is mapped to its own
          // MessageException name. If both were caught as one type, the receiver could not tell
          // them apart.
          saveUserSettings();
        } catch (java.io.IOException e) {
          result = new com.bridelin.client.ipc.transport.messages.MessageException();
          ((com.bridelin.client.ipc.transport.messages.MessageException)result).setInterfaceName("java.io.IOException");
          ((com.bridelin.client.ipc.transport.messages.MessageException)result).setInfo(e.getMessage());
        } catch (com.bridelin.client.jconf.api.exception.StopLoadingStoringException e) {
          result = new com.bridelin.client.ipc.transport.messages.MessageException();
          ((com.bridelin.client.ipc.transport.messages.MessageException)result).setInterfaceName("com.bridelin.client.jconf.api.exception.StopLoadingStoringException");
          ((com.bridelin.client.ipc.transport.messages.MessageException)result).setInfo(e.getMessage());
        }
      } catch (Throwable e) {
        // The outer catch also covers any throwable raised while the inner catch blocks build a
        // MessageException, so every failure still produces a reply.
        result = getMessageForIPCException(e);
      } finally {
        return result;
      }
    }
      else if (message.getMethodName().equals("getCustomUserConfigDirLocation")) {
      try {
        java.lang.String value = 
          getCustomUserConfigDirLocation();
          ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)result).getArgs().pushStringVal(value);
      } catch (Throwable e) {
        result = getMessageForIPCException(e);
      } finally {
        return result;
      }
    }
      else if (message.getMethodName().equals("getUserContextApi")) {
      try {
        com.bridelin.client.drive.service.usermanager.usercontextapi.UserContextApi value = 
          getUserContextApi();
          ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)result).getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.usermanager.usercontextapi.UserContextApi.class, value);
      } catch (Throwable e) {
        result = getMessageForIPCException(e);
      } finally {
        return result;
      }
    }
      else if (message.getMethodName().equals("getGuiRegistrar")) {
      try {
        com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackRegistrar value = 
          getGuiRegistrar();
          ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)result).getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackRegistrar.class, value);
      } catch (Throwable e) {
        result = getMessageForIPCException(e);
      } finally {
        return result;
      }
    }
    
    
    // Only names matched by none of the branches above reach here, because each matched branch
    // returns from its finally block.
    return super.invoke(message);
  }
  
  
}
