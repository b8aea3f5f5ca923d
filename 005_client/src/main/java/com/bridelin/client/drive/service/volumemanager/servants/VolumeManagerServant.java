/*
 * Exposes a VolumeManager over the IPC layer by wrapping it in a Servant that answers method-call
 * messages by name. invoke matches the method key, pops arguments, calls the forwarding method on
 * this class, and pushes the result. Volume handlers returned by the manager are pushed as
 * interfaces, either one at a time or as arrays, together with the session. Handlers and listeners
 * arriving as arguments are popped as interfaces the same way. Declared ServiceExceptions become
 * MessageException replies; other throwables go to the inherited IPC error handling, and unmatched
 * keys go to Servant.invoke.
 */
package com.bridelin.client.drive.service.volumemanager.servants;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.FsEventListenerRegistrar;
import com.bridelin.client.drive.service.volumemanager.InfoEventListenerRegistrar;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeManager;
import com.bridelin.client.drive.service.volumemanager.VolumeManagerEventListener;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;

/**
 * As in the handler servant, T only narrows getIPCWrappedObject's return type; the superclass is
 * fixed to VolumeManager.
 */
public class VolumeManagerServant<T extends VolumeManager> extends Servant<VolumeManager>
{
  public VolumeManagerServant(Session inSession, VolumeManager inObject, Long inId)
  {
    super(inSession, inObject, inId);
  }

  /**
   * The lookup methods forward the search string unchanged; the matching rules, and whether a miss
   * yields null or an empty array, belong to the wrapped manager.
   */
  public VolumeHandler findVolumeByName(String volName)
  {
    return getIPCWrappedObject().findVolumeByName(volName);
  }

  public VolumeHandler findVolumeByDesc(String volDesc)
  {
    return getIPCWrappedObject().findVolumeByDesc(volDesc);
  }

  public VolumeHandler findVolumeBySystemPath(String path)
  {
    return getIPCWrappedObject().findVolumeBySystemPath(path);
  }

  public VolumeHandler[] findVolumesByDescription(String desc)
  {
    return getIPCWrappedObject().findVolumesByDescription(desc);
  }

  public VolumeHandler[] findVolumesByRegExDescription(String desc)
  {
    return getIPCWrappedObject().findVolumesByRegExDescription(desc);
  }

  public VolumeHandler[] list()
  {
    return getIPCWrappedObject().list();
  }

  /**
   * createVolume and removeVolume declare ServiceException, which is why their branches in invoke
   * carry an inner catch translating it into a MessageException.
   */
  public VolumeHandler createVolume() throws ServiceException
  {
    return getIPCWrappedObject().createVolume();
  }

  public void removeVolume(VolumeHandler volume) throws ServiceException
  {
    getIPCWrappedObject().removeVolume(volume);
  }

  public void addListener(VolumeManagerEventListener listener)
  {
    getIPCWrappedObject().addListener(listener);
  }

  public void removeListener(VolumeManagerEventListener listener)
  {
    getIPCWrappedObject().removeListener(listener);
  }

  public FsEventListenerRegistrar getFsEventListenerManager()
  {
    return getIPCWrappedObject().getFsEventListenerManager();
  }

  public InfoEventListenerRegistrar getInfoEventListenerManager()
  {
    return getIPCWrappedObject().getInfoEventListenerManager();
  }

  public void clearUnmountedTreesCache() throws ServiceException
  {
    getIPCWrappedObject().clearUnmountedTreesCache();
  }

  /**
   * @param callback a <b>remote-proxy</b> of the {@link CredentialsCallback} object the implementation has to call
   */
  public void setCredentialsCallback(CredentialsCallback callback)
  {
    getIPCWrappedObject().setCredentialsCallback(callback);
  }

  /**
   * Dispatches one call by exact key match; keys use the method name plus one underscore-prefixed
   * token per parameter, e.g. "findVolumeByName_string", and a no-argument method such as "list"
   * uses the bare name.
   */
  @Override
  public Message invoke(MessageMethodCall inMsg)
  {
    Message result = null;
    // Shared reply object: void branches return it empty as a success reply, value branches push
    // their result into it first.
    MessageReturnValue retVal = new MessageReturnValue();

    if (inMsg.getMethodName().equals
        ("findVolumeByName_string"))
    {
      try
      {
        VolumeHandler returnValue = findVolumeByName(inMsg.getArgs().popStringVal());
        // A single returned handler is pushed as an interface with the session, so the caller
        // receives the handler in interface form rather than a plain value.
        retVal.getArgs().pushInterface(getIPCSession(), VolumeHandler.class, returnValue);
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("findVolumeByDesc_string"))
    {
      try
      {
        VolumeHandler returnValue = findVolumeByDesc(inMsg.getArgs().popStringVal());
        retVal.getArgs().pushInterface(getIPCSession(), VolumeHandler.class, returnValue);
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("findVolumeBySystemPath_string"))
    {
      try
      {
        VolumeHandler returnValue = findVolumeBySystemPath(inMsg.getArgs().popStringVal());
        retVal.getArgs().pushInterface(getIPCSession(), VolumeHandler.class, returnValue);
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("findVolumesByDescription_string"))
    {
      try
      {
        VolumeHandler[] returnValue = findVolumesByDescription(inMsg.getArgs().popStringVal());
        // Methods returning several handlers use pushInterfaceArray, so the whole array goes into
        // one reply argument instead of one push per element.
        retVal.getArgs().pushInterfaceArray(getIPCSession(), VolumeHandler.class, returnValue);
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("findVolumesByRegExDescription_string"))
    {
      try
      {
        VolumeHandler[] returnValue = findVolumesByRegExDescription(inMsg.getArgs().popStringVal());
        retVal.getArgs().pushInterfaceArray(getIPCSession(), VolumeHandler.class, returnValue);
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("list"))
    {
      try
      {
        VolumeHandler[] returnValue = list();
        retVal.getArgs().pushInterfaceArray(getIPCSession(), VolumeHandler.class, returnValue);
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("createVolume"))
    {
      try
      {
        // The inner try maps the declared ServiceException into a MessageException; the outer try
        // answers every other throwable, including one raised while pushing the new handler.
        try
        {
          VolumeHandler returnValue = createVolume();
          retVal.getArgs().pushInterface(getIPCSession(), VolumeHandler.class, returnValue);
          result = retVal;
        } catch (ServiceException e)
        {
          MessageException me = new MessageException();
          // Only the exception's fully qualified class name and message are sent back; the stack
          // trace and cause stay on this side.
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
        ("removeVolume_com.bridelin.client.drive.service.volumemanager.VolumeHandler"))
    {
      try
      {
        try
        {
          // The volume to remove arrives as an interface argument popped through this session, and
          // removal is applied to whatever object popInterface returns for it.
          removeVolume(
              inMsg.getArgs().popInterface(getIPCSession(), VolumeHandler.class));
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
        ("addListener_com.bridelin.client.drive.service.volumemanager.VolumeManagerEventListener"))
    {
      try
      {
        addListener(
            inMsg.getArgs().popInterface(getIPCSession(), VolumeManagerEventListener.class));
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("removeListener_com.bridelin.client.drive.service.volumemanager.VolumeManagerEventListener"))
    {
      try
      {
        removeListener(
            inMsg.getArgs().popInterface(getIPCSession(), VolumeManagerEventListener.class));
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("getFsEventListenerManager"))
    {
      try
      {
        FsEventListenerRegistrar returnValue = getFsEventListenerManager();
        retVal.getArgs().pushInterface(getIPCSession(), FsEventListenerRegistrar.class, returnValue);
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("getInfoEventListenerManager"))
    {
      try
      {
        InfoEventListenerRegistrar returnValue = getInfoEventListenerManager();
        retVal.getArgs().pushInterface(getIPCSession(), InfoEventListenerRegistrar.class, returnValue);
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }
    else if (inMsg.getMethodName().equals
        ("clearUnmountedTreesCache"))
    {
      try
      {
        try
        {
          clearUnmountedTreesCache();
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
        ("setCredentialsCallback_com.bridelin.client.utils.credentials.publ.CredentialsCallback"))
    {
      try
      {
        // The callback is popped as an interface bound to this session before it is handed on,
        // which is the remote-proxy form the setter's own comment expects.
        setCredentialsCallback(
            inMsg.getArgs().popInterface(getIPCSession(), CredentialsCallback.class));
        result = retVal;
      } catch (Throwable e)
      {
        result = getMessageForIPCException(e);
      }
      return result;
    }

    // Keys not matched above, including a correct name with a wrong parameter suffix, are handed
    // to the superclass implementation.
    return super.invoke(inMsg);
  }

  /**
   * The unchecked cast to T is erased at runtime, so a wrapped object of the wrong subtype is only
   * detected where a caller uses it as T.
   */
  @Override
  public T getIPCWrappedObject()
  {
    return (T) super.getIPCWrappedObject();
  }
}
