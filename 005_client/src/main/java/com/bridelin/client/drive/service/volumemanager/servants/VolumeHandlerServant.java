/*
 * Exposes a VolumeHandler over the IPC layer by wrapping it in a Servant that answers incoming
 * method-call messages. invoke compares the message's method key against a fixed set of strings,
 * pops any arguments from the message, calls the matching public method on this class, and pushes
 * the result into a MessageReturnValue. Each public method simply forwards to the wrapped handler
 * returned by getIPCWrappedObject, so behaviour and state live in the handler, not here. Checked
 * exceptions a method declares become MessageException replies carrying the exception's class name
 * and message. Any other throwable becomes the inherited IPC error message, and unknown keys fall
 * through to Servant.invoke.
 */
package com.bridelin.client.drive.service.volumemanager.servants;

import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.FsEventSource;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeHandlerEventListener;
import com.bridelin.client.drive.service.volumemanager.volumeapi.ExtendedServerCommands;
import com.bridelin.client.drive.service.volumemanager.volumeapi.VolumeApi;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;

/**
 * T only narrows the return type of getIPCWrappedObject for subclasses; the superclass is always
 * parameterised with VolumeHandler itself, so the stored object is typed as VolumeHandler.
 */
public class VolumeHandlerServant<T extends VolumeHandler> extends Servant<VolumeHandler>
{
  /**
   * Session, wrapped handler and id go to Servant unchanged; this class keeps no fields of its
   * own.
   */
  public VolumeHandlerServant(Session inSession, VolumeHandler inObject, Long inId)
  {
    super(inSession, inObject, inId);
  }

  /**
   * Each method from here to invoke forwards one call to the wrapped handler and lets its
   * exceptions propagate, so invoke decides how a failure is reported to the caller.
   */
  public void connectRemote(CredentialsCallback cb) throws ServiceException, FsApiException
  {
    getIPCWrappedObject().connectRemote(cb);
  }

  public void disconnectRemote(boolean deleteCachedData) throws ServiceException, FsApiException
  {
    getIPCWrappedObject().disconnectRemote(deleteCachedData);
  }

  public String getLtAddress()
  {
    return getIPCWrappedObject().getLtAddress();
  }

  public IVolumeSettings getVolumeSettings()
  {
    return getIPCWrappedObject().getVolumeSettings();
  }

  public boolean isVolumeRemotelyConnected()
  {
    return getIPCWrappedObject().isVolumeRemotelyConnected();
  }

  public String mount(String path) throws ServiceException, FsApiException
  {
    return getIPCWrappedObject().mount(path);
  }

  /**
   * unmount declares only ServiceException, so its dispatch branch has a single inner catch,
   * unlike mount and the connect/disconnect pair.
   */
  public void unmount(boolean deleteFilesOnClient) throws ServiceException
  {
    getIPCWrappedObject().unmount(deleteFilesOnClient);
  }

  public void addListener(VolumeHandlerEventListener l)
  {
    getIPCWrappedObject().addListener(l);
  }

  public void removeListener(VolumeHandlerEventListener l)
  {
    getIPCWrappedObject().removeListener(l);
  }

  public boolean isMounted()
  {
    return getIPCWrappedObject().isMounted();
  }

  public boolean isChangingConnectionState()
  {
    return getIPCWrappedObject().isChangingConnectionState();
  }

  public void setIsChangingConnectionState(boolean b)
  {
    getIPCWrappedObject().setIsChangingConnectionState(b);
  }

  public VolumeApi getVolumeApi()
  {
    return getIPCWrappedObject().getVolumeApi();
  }

  public FsEventSource getFsEventSource()
  {
    return getIPCWrappedObject().getFsEventSource();
  }

  public boolean isTicketVolume()
  {
    return getIPCWrappedObject().isTicketVolume();
  }

  public boolean isRegularLinkVolume()
  {
    return getIPCWrappedObject().isRegularLinkVolume();
  }

  public String getCurrentlyUsedMountPoint()
  {
    return getIPCWrappedObject().getCurrentlyUsedMountPoint();
  }

  public String getDefaultSharingLevel()
  {
    return getIPCWrappedObject().getDefaultSharingLevel();
  }

  public String convertVolumePathToSystemPath(String volumePath)
  {
    return getIPCWrappedObject().convertVolumePathToSystemPath(volumePath);
  }

  public String convertSystemPathToVolumePath(String systemPath)
  {
    return getIPCWrappedObject().convertSystemPathToVolumePath(systemPath);
  }

  public int getPostponeOpCount()
  {
    return getIPCWrappedObject().getPostponeOpCount();
  }

  public int getRemoteOpCount()
  {
    return getIPCWrappedObject().getRemoteOpCount();
  }

  public ExtendedServerCommands getExtendedServerCommands()
  {
    return getIPCWrappedObject().getExtendedServerCommands();
  }

  public boolean isBusy()
  {
    return getIPCWrappedObject().isBusy();
  }

  public boolean isTemporary()
  {
    return getIPCWrappedObject().isTemporary();
  }

  public void setIsTemporary(boolean b)
  {
    getIPCWrappedObject().setIsTemporary(b);
  }

  /**
   * Dispatches one incoming call by exact string match on the method key and always returns a
   * message: a return value, a MessageException, or whatever the fallback produces. Branches are
   * independent, so each returns as soon as its own try blocks finish.
   */
  @Override
  public Message invoke(MessageMethodCall inMsg)
  {
    Message result = null;
    // Created before dispatch so each branch can push its return value into it; void methods
    // return it with no arguments pushed, which serves as a plain success reply.
    MessageReturnValue retVal = new MessageReturnValue();

    // Keys are the method name followed by one underscore-separated token per parameter, e.g.
    // "disconnectRemote_boolean"; a no-argument method uses its bare name. The string must match
    // what the calling side sends character for character, or the call falls through to
    // super.invoke.
    if (inMsg.getMethodName().equals
        ("connectRemote_com.bridelin.client.utils.credentials.publ.CredentialsCallback"))
    {
      // The outer try catches anything the inner catches miss, including a failure while popping
      // the argument, so no throwable escapes invoke.
      try
      {
        try
        {
          // The argument is popped from the message before the call, so a malformed or missing
          // argument fails here and is answered by the outer catch, not as a ServiceException.
          connectRemote(
              inMsg.getArgs().popInterface(getIPCSession(), CredentialsCallback.class));
          result = retVal;
        } catch (ServiceException e)
        {
          // Only the exception's fully qualified class name and message text cross the IPC
          // boundary; the stack trace and cause are not copied into the reply.
          MessageException me = new MessageException();
          me.setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
          me.setInfo(e.getMessage());
          result = me;
        } catch (FsApiException e)
        {
          MessageException me = new MessageException();
          me.setInterfaceName("com.bridelin.client.drive.fs.api.FsApiException");
          me.setInfo(e.getMessage());
          result = me;
        }
      } catch (Throwable e)
      {
        // Reached for runtime exceptions, errors, and argument-decoding failures; the reply is
        // whatever the inherited getMessageForIPCException builds from the throwable.
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("disconnectRemote_boolean"))
    {
      try
      {
        try
        {
          // A boolean argument is read with popBooleanVal; the pop type must agree with how the
          // caller pushed it, or the outer catch answers.
          disconnectRemote(inMsg.getArgs().popBooleanVal());
          result = retVal;
        } catch (ServiceException e)
        {
          MessageException me = new MessageException();
          me.setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
          me.setInfo(e.getMessage());
          result = me;
        } catch (FsApiException e)
        {
          MessageException me = new MessageException();
          me.setInterfaceName("com.bridelin.client.drive.fs.api.FsApiException");
          me.setInfo(e.getMessage());
          result = me;
        }
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("getLtAddress"))
    {
      try
      {
        String returnValue = getLtAddress();
        // String results are pushed with pushStringVal; what a null return turns into is left to
        // the message layer.
        retVal.getArgs().pushStringVal(returnValue);
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("getVolumeSettings"))
    {
      try
      {
        IVolumeSettings returnValue = getVolumeSettings();
        // Interface-typed results are pushed together with the session and the declared interface
        // class, not as plain values, so the message layer can represent the object for the other
        // side of this session.
        retVal.getArgs().pushInterface(getIPCSession(), IVolumeSettings.class, returnValue);
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("isVolumeRemotelyConnected"))
    {
      try
      {
        boolean returnValue = isVolumeRemotelyConnected();
        retVal.getArgs().pushBooleanVal(returnValue);
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("mount_string"))
    {
      try
      {
        try
        {
          // mount pops one string path, and its returned string is pushed only if no exception
          // occurs; on failure the reply is a MessageException and retVal is discarded.
          String returnValue = mount(inMsg.getArgs().popStringVal());
          retVal.getArgs().pushStringVal(returnValue);
          result = retVal;
        } catch (ServiceException e)
        {
          MessageException me = new MessageException();
          me.setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
          me.setInfo(e.getMessage());
          result = me;
        } catch (FsApiException e)
        {
          MessageException me = new MessageException();
          me.setInterfaceName("com.bridelin.client.drive.fs.api.FsApiException");
          me.setInfo(e.getMessage());
          result = me;
        }
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("unmount_boolean"))
    {
      try
      {
        try
        {
          unmount(inMsg.getArgs().popBooleanVal());
          result = retVal;
        } catch (ServiceException e)
        {
          MessageException me = new MessageException();
          me.setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
          me.setInfo(e.getMessage());
          result = me;
        }
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("addListener_com.bridelin.client.drive.service.volumemanager.VolumeHandlerEventListener"))
    {
      try
      {
        // Listener arguments are popped as interfaces bound to this servant's session, and the
        // object popInterface returns is what the handler registers; removeListener in the next
        // branch pops the same way.
        addListener(
            inMsg.getArgs().popInterface(getIPCSession(), VolumeHandlerEventListener.class));
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("removeListener_com.bridelin.client.drive.service.volumemanager.VolumeHandlerEventListener"))
    {
      try
      {
        removeListener(
            inMsg.getArgs().popInterface(getIPCSession(), VolumeHandlerEventListener.class));
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("isMounted"))
    {
      try
      {
        boolean returnValue = isMounted();
        retVal.getArgs().pushBooleanVal(returnValue);
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("isChangingConnectionState"))
    {
      try
      {
        boolean returnValue = isChangingConnectionState();
        retVal.getArgs().pushBooleanVal(returnValue);
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("setIsChangingConnectionState_boolean"))
    {
      try
      {
        // The setters pop one boolean, forward it, and reply with the empty retVal; no value is
        // echoed back.
        setIsChangingConnectionState(inMsg.getArgs().popBooleanVal());
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("getVolumeApi"))
    {
      try
      {
        VolumeApi returnValue = getVolumeApi();
        retVal.getArgs().pushInterface(getIPCSession(), VolumeApi.class, returnValue);
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("getFsEventSource"))
    {
      try
      {
        FsEventSource returnValue = getFsEventSource();
        retVal.getArgs().pushInterface(getIPCSession(), FsEventSource.class, returnValue);
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("isTicketVolume"))
    {
      try
      {
        boolean returnValue = isTicketVolume();
        retVal.getArgs().pushBooleanVal(returnValue);
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("isRegularLinkVolume"))
    {
      try
      {
        boolean returnValue = isRegularLinkVolume();
        retVal.getArgs().pushBooleanVal(returnValue);
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("getCurrentlyUsedMountPoint"))
    {
      try
      {
        String returnValue = getCurrentlyUsedMountPoint();
        retVal.getArgs().pushStringVal(returnValue);
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("getDefaultSharingLevel"))
    {
      try
      {
        String returnValue = getDefaultSharingLevel();
        retVal.getArgs().pushStringVal(returnValue);
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("convertVolumePathToSystemPath_string"))
    {
      try
      {
        String returnValue = convertVolumePathToSystemPath(inMsg.getArgs().popStringVal());
        retVal.getArgs().pushStringVal(returnValue);
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("convertSystemPathToVolumePath_string"))
    {
      try
      {
        String returnValue = convertSystemPathToVolumePath(inMsg.getArgs().popStringVal());
        retVal.getArgs().pushStringVal(returnValue);
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("getPostponeOpCount"))
    {
      try
      {
        int returnValue = getPostponeOpCount();
        // The counters are sent as int values with pushIntVal; for example, a postponed-operation
        // count of 3 is pushed as the single int 3.
        retVal.getArgs().pushIntVal(returnValue);
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("getRemoteOpCount"))
    {
      try
      {
        int returnValue = getRemoteOpCount();
        retVal.getArgs().pushIntVal(returnValue);
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("getExtendedServerCommands"))
    {
      try
      {
        ExtendedServerCommands returnValue = getExtendedServerCommands();
        retVal.getArgs().pushInterface(getIPCSession(), ExtendedServerCommands.class, returnValue);
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("isBusy"))
    {
      try
      {
        boolean returnValue = isBusy();
        retVal.getArgs().pushBooleanVal(returnValue);
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("isTemporary"))
    {
      try
      {
        boolean returnValue = isTemporary();
        retVal.getArgs().pushBooleanVal(returnValue);
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("setIsTemporary_boolean"))
    {
      try
      {
        setIsTemporary(inMsg.getArgs().popBooleanVal());
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }

    // Any key no branch matched, including a known method name with the wrong suffix such as plain
    // "mount", is passed to the superclass implementation.
    return super.invoke(inMsg);
  }

  /**
   * The cast to T is unchecked because of type erasure, so a wrapped object that is not really a T
   * fails only where a caller uses it as T.
   */
  @Override
  public T getIPCWrappedObject()
  {
    return (T) super.getIPCWrappedObject();
  }
}
