/*
 * Serves one volume-settings configuration object to a peer over IPC. Each public method forwards
 * to the wrapped IVolumeSettings object held by the Servant superclass. invoke reads the method
 * name of an incoming MessageMethodCall, pops any arguments through the servant's session, calls
 * the matching forwarding method and pushes its result into a MessageReturnValue. A JConfException
 * becomes a MessageException that carries the exception's class name and message, other Throwables
 * become whatever getMessageForIPCException returns, and names that match no branch go to the
 * superclass's invoke.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IAutoConnectAfterStart;
import com.bridelin.client.drive.service.config.user.volumemanager.IBypassProxy;
import com.bridelin.client.drive.service.config.user.volumemanager.ICachedServer;
import com.bridelin.client.drive.service.config.user.volumemanager.ICustom;
import com.bridelin.client.drive.service.config.user.volumemanager.IDefaultMountPoint;
import com.bridelin.client.drive.service.config.user.volumemanager.IIsRegularLinkVolume;
import com.bridelin.client.drive.service.config.user.volumemanager.IName;
import com.bridelin.client.drive.service.config.user.volumemanager.IOpenFileManagerUponConnection;
import com.bridelin.client.drive.service.config.user.volumemanager.IPassword;
import com.bridelin.client.drive.service.config.user.volumemanager.IPreventShellFilePreview;
import com.bridelin.client.drive.service.config.user.volumemanager.IPreventShellFolderPreview;
import com.bridelin.client.drive.service.config.user.volumemanager.IServer;
import com.bridelin.client.drive.service.config.user.volumemanager.IServerPathToFile;
import com.bridelin.client.drive.service.config.user.volumemanager.ISharingLevel;
import com.bridelin.client.drive.service.config.user.volumemanager.ITicket;
import com.bridelin.client.drive.service.config.user.volumemanager.IUsername;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeHnd;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows what getIPCWrappedObject returns, while the superclass itself is parameterized on
 * IVolumeSettings. The object passed to the constructor is therefore only checked against
 * IVolumeSettings, not against T.
 */
public class IVolumeSettingsServant<T extends IVolumeSettings> extends Servant<IVolumeSettings>
{
  /**
   * Hands the session, the wrapped object and the object ID to Servant and keeps no state of its
   * own; every later call reads the wrapped object back through getIPCWrappedObject.
   */
  public IVolumeSettingsServant(Session ipcSession, IVolumeSettings ipcWrappedObject, Long uniqueIPCObjectID)
  {
    super(ipcSession, ipcWrappedObject, uniqueIPCObjectID);
  }

  /**
   * Unchecked cast: under erasure T is bounded by IVolumeSettings, so the cast cannot fail here. A
   * wrapped object that is not really a T fails later, at a caller that uses it as the concrete
   * type.
   */
  public T getIPCWrappedObject()
  {
    return (T)super.getIPCWrappedObject();
  }

  /**
   * Reached from invoke under the bare name "getValue"; the result is an untyped Object and is
   * encoded with pushObject.
   */
  public Object getValue()
  {
    return getIPCWrappedObject().getValue();
  }

  /**
   * A JConfException from the wrapped object propagates to invoke, which encodes it as a
   * MessageException instead of a return value.
   */
  public void setValue(Object obj)throws JConfException
  {
    getIPCWrappedObject().setValue(obj);
  }

  /**
   * Reached from invoke as "getParent"; the parent is encoded under the declared interface
   * IVolumeList.
   */
  public IVolumeList getParent()throws JConfException
  {
    return getIPCWrappedObject().getParent();
  }

  /**
   * This getter and each following getter through getCustom forwards to the same-named accessor on
   * the wrapped object, declares no checked exception and is matched in invoke by its exact name
   * with no parameter suffix.
   */
  public IAutoConnectAfterStart getAutoConnectAfterStart()
  {
    return getIPCWrappedObject().getAutoConnectAfterStart();
  }

  public IOpenFileManagerUponConnection getOpenFileManagerUponConnection()
  {
    return getIPCWrappedObject().getOpenFileManagerUponConnection();
  }

  public IPreventShellFilePreview getPreventShellFilePreview()
  {
    return getIPCWrappedObject().getPreventShellFilePreview();
  }

  public IServerPathToFile getServerPathToFile()
  {
    return getIPCWrappedObject().getServerPathToFile();
  }

  public IVolumeHnd getVolumeHnd()
  {
    return getIPCWrappedObject().getVolumeHnd();
  }

  public IPassword getPassword()
  {
    return getIPCWrappedObject().getPassword();
  }

  public IUsername getUsername()
  {
    return getIPCWrappedObject().getUsername();
  }

  public IIsRegularLinkVolume getIsRegularLinkVolume()
  {
    return getIPCWrappedObject().getIsRegularLinkVolume();
  }

  public ITicket getTicket()
  {
    return getIPCWrappedObject().getTicket();
  }

  public IPreventShellFolderPreview getPreventShellFolderPreview()
  {
    return getIPCWrappedObject().getPreventShellFolderPreview();
  }

  public IName getName()
  {
    return getIPCWrappedObject().getName();
  }

  public ICachedServer getCachedServer()
  {
    return getIPCWrappedObject().getCachedServer();
  }

  public ISharingLevel getSharingLevel()
  {
    return getIPCWrappedObject().getSharingLevel();
  }

  public IServer getServer()
  {
    return getIPCWrappedObject().getServer();
  }

  public IBypassProxy getBypassProxy()
  {
    return getIPCWrappedObject().getBypassProxy();
  }

  public IDefaultMountPoint getDefaultMountPoint()
  {
    return getIPCWrappedObject().getDefaultMountPoint();
  }

  public ICustom getCustom()
  {
    return getIPCWrappedObject().getCustom();
  }

  /**
   * Looks up one list element by the given uuid string; invoke reaches it as
   * "findListElement_string".
   */
  public IGenericNode findListElement(String uuid)throws JConfException
  {
    return getIPCWrappedObject().findListElement(uuid);
  }

  /**
   * Returns an array of nodes, so invoke encodes the result with pushInterfaceArray rather than
   * pushInterface.
   */
  public IGenericNode[] findListElementsByRegEx(String regular_expression)throws JConfException
  {
    return getIPCWrappedObject().findListElementsByRegEx(regular_expression);
  }

  /**
   * Same array handling as the regex search, but the String argument is passed on as rdn.
   */
  public IGenericNode[] findListElementsByDesc(String rdn)throws JConfException
  {
    return getIPCWrappedObject().findListElementsByDesc(rdn);
  }

  /**
   * Has no checked exception, so its invoke branch catches only Throwable.
   */
  public IGenericNode[] getElementsInArray()
  {
    return getIPCWrappedObject().getElementsInArray();
  }

  /**
   * The no-argument overload; invoke tells it apart from the String overload only by the "_string"
   * suffix on the method name.
   */
  public IGenericNode addNewListElement()throws JConfException
  {
    return getIPCWrappedObject().addNewListElement();
  }

  /**
   * Reached from invoke as "addNewListElement_string", with the description popped as a String.
   */
  public IGenericNode addNewListElement(String desc)throws JConfException
  {
    return getIPCWrappedObject().addNewListElement(desc);
  }

  /**
   * The item arrives in invoke as an interface reference popped through the session; nothing is
   * returned, so a successful call answers with an empty return message.
   */
  public void removeListElement(IGenericNode item)throws JConfException
  {
    getIPCWrappedObject().removeListElement(item);
  }

  /**
   * Builds the IVolumeSettings_T counterpart from a transactional node and a transaction; invoke
   * pops the element first and the transaction second.
   */
  public IVolumeSettings_T createTransactionalInstance(ITransactionalGenericNode element, IConfigTransaction transaction)throws JConfException
  {
    return getIPCWrappedObject().createTransactionalInstance(element,transaction);
  }

  /**
   * Forwards unchanged; invoke reaches it as "getGenericNode".
   */
  public IGenericNode getGenericNode()
  {
    return getIPCWrappedObject().getGenericNode();
  }

  // Dispatches an IPC call by its method name (name plus parameter types); unknown names go to the superclass.
  public Message invoke(MessageMethodCall call)
  {
    int varIn=-1;
    Message response = null;
    Object retVal = null;
    // The return message is created up front and is the default response. A branch that succeeds
    // returns it with whatever it pushed, and a branch that fails replaces response, so the partly
    // filled retValMsg is dropped.
    MessageReturnValue retValMsg = new MessageReturnValue();
    response = retValMsg;

    // Matching uses exact String.equals. Methods without parameters use the bare name, and others
    // add "_" plus each parameter type, for example "setValue_Object" or "findListElement_string".
    if(call.getMethodName().equals("getValue"))
    {
      try
      {
        // pushObject is used because the value's type is only Object, unlike the interface getters
        // below.
        Object val = getValue();
        retValMsg.getArgs().pushObject(getIPCSession(),val);
      }catch(Throwable t)
      {
        // Any failure, including one inside pushObject, is answered by the superclass's error
        // message instead of the return value.
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    // One Object argument is popped and passed on; nothing is pushed, so success returns the empty
    // MessageReturnValue.
    if(call.getMethodName().equals("setValue_Object"))
    {
      try
      {
        // The inner try catches only JConfException and turns it into a typed MessageException.
        // The outer try catches everything else, including failures while popping the argument.
        try
        {
          setValue(call.getArgs().popObject(getIPCSession()));
        }catch (JConfException ex)
        {
          MessageException retValMsgEx = new MessageException();
          response=retValMsgEx;
          // The fully qualified class name goes into the message as a string so the peer can tell
          // which exception type was raised; only the message text travels with it, not a stack
          // trace.
          retValMsgEx.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          retValMsgEx.setInfo(ex.getMessage());
        }
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    if(call.getMethodName().equals("getParent"))
    {
      try
      {
        try
        {
          // The result is pushed under the declared interface IVolumeList rather than its runtime
          // class.
          IVolumeList val = getParent();
          retValMsg.getArgs().pushInterface(getIPCSession(), IVolumeList.class, val);
        }catch (JConfException ex)
        {
          MessageException retValMsgEx = new MessageException();
          response=retValMsgEx;
          retValMsgEx.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          retValMsgEx.setInfo(ex.getMessage());
        }
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    // The branches from here through getCustom call methods without checked exceptions, so they
    // have only the outer catch of Throwable.
    if(call.getMethodName().equals("getAutoConnectAfterStart"))
    {
      try
      {
        IAutoConnectAfterStart val = getAutoConnectAfterStart();
        retValMsg.getArgs().pushInterface(getIPCSession(), IAutoConnectAfterStart.class, val);
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    if(call.getMethodName().equals("getOpenFileManagerUponConnection"))
    {
      try
      {
        IOpenFileManagerUponConnection val = getOpenFileManagerUponConnection();
        retValMsg.getArgs().pushInterface(getIPCSession(), IOpenFileManagerUponConnection.class, val);
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    if(call.getMethodName().equals("getPreventShellFilePreview"))
    {
      try
      {
        IPreventShellFilePreview val = getPreventShellFilePreview();
        retValMsg.getArgs().pushInterface(getIPCSession(), IPreventShellFilePreview.class, val);
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    if(call.getMethodName().equals("getServerPathToFile"))
    {
      try
      {
        IServerPathToFile val = getServerPathToFile();
        retValMsg.getArgs().pushInterface(getIPCSession(), IServerPathToFile.class, val);
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    if(call.getMethodName().equals("getVolumeHnd"))
    {
      try
      {
        IVolumeHnd val = getVolumeHnd();
        retValMsg.getArgs().pushInterface(getIPCSession(), IVolumeHnd.class, val);
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    if(call.getMethodName().equals("getPassword"))
    {
      try
      {
        IPassword val = getPassword();
        // The password node is pushed as an interface reference like the other settings; the shown
        // code does not read its value.
        retValMsg.getArgs().pushInterface(getIPCSession(), IPassword.class, val);
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    if(call.getMethodName().equals("getUsername"))
    {
      try
      {
        IUsername val = getUsername();
        retValMsg.getArgs().pushInterface(getIPCSession(), IUsername.class, val);
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    if(call.getMethodName().equals("getIsRegularLinkVolume"))
    {
      try
      {
        IIsRegularLinkVolume val = getIsRegularLinkVolume();
        retValMsg.getArgs().pushInterface(getIPCSession(), IIsRegularLinkVolume.class, val);
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    if(call.getMethodName().equals("getTicket"))
    {
      try
      {
        ITicket val = getTicket();
        retValMsg.getArgs().pushInterface(getIPCSession(), ITicket.class, val);
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    if(call.getMethodName().equals("getPreventShellFolderPreview"))
    {
      try
      {
        IPreventShellFolderPreview val = getPreventShellFolderPreview();
        retValMsg.getArgs().pushInterface(getIPCSession(), IPreventShellFolderPreview.class, val);
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    if(call.getMethodName().equals("getName"))
    {
      try
      {
        IName val = getName();
        retValMsg.getArgs().pushInterface(getIPCSession(), IName.class, val);
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    if(call.getMethodName().equals("getCachedServer"))
    {
      try
      {
        ICachedServer val = getCachedServer();
        retValMsg.getArgs().pushInterface(getIPCSession(), ICachedServer.class, val);
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    if(call.getMethodName().equals("getSharingLevel"))
    {
      try
      {
        ISharingLevel val = getSharingLevel();
        retValMsg.getArgs().pushInterface(getIPCSession(), ISharingLevel.class, val);
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    if(call.getMethodName().equals("getServer"))
    {
      try
      {
        IServer val = getServer();
        retValMsg.getArgs().pushInterface(getIPCSession(), IServer.class, val);
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    if(call.getMethodName().equals("getBypassProxy"))
    {
      try
      {
        IBypassProxy val = getBypassProxy();
        retValMsg.getArgs().pushInterface(getIPCSession(), IBypassProxy.class, val);
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    if(call.getMethodName().equals("getDefaultMountPoint"))
    {
      try
      {
        IDefaultMountPoint val = getDefaultMountPoint();
        retValMsg.getArgs().pushInterface(getIPCSession(), IDefaultMountPoint.class, val);
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    if(call.getMethodName().equals("getCustom"))
    {
      try
      {
        ICustom val = getCustom();
        retValMsg.getArgs().pushInterface(getIPCSession(), ICustom.class, val);
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    // The "_string" suffix means one String parameter, read with popStringVal before the lookup
    // runs.
    if(call.getMethodName().equals("findListElement_string"))
    {
      try
      {
        try
        {
          IGenericNode val = findListElement(call.getArgs().popStringVal());
          retValMsg.getArgs().pushInterface(getIPCSession(), IGenericNode.class, val);
        }catch (JConfException ex)
        {
          MessageException retValMsgEx = new MessageException();
          response=retValMsgEx;
          retValMsgEx.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          retValMsgEx.setInfo(ex.getMessage());
        }
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    if(call.getMethodName().equals("findListElementsByRegEx_string"))
    {
      try
      {
        try
        {
          // The array result is pushed with pushInterfaceArray, using IGenericNode as the element
          // type.
          IGenericNode[] val = findListElementsByRegEx(call.getArgs().popStringVal());
          retValMsg.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, val);
        }catch (JConfException ex)
        {
          MessageException retValMsgEx = new MessageException();
          response=retValMsgEx;
          retValMsgEx.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          retValMsgEx.setInfo(ex.getMessage());
        }
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    if(call.getMethodName().equals("findListElementsByDesc_string"))
    {
      try
      {
        try
        {
          IGenericNode[] val = findListElementsByDesc(call.getArgs().popStringVal());
          retValMsg.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, val);
        }catch (JConfException ex)
        {
          MessageException retValMsgEx = new MessageException();
          response=retValMsgEx;
          retValMsgEx.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          retValMsgEx.setInfo(ex.getMessage());
        }
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    // There is no JConfException path here, so only the generic Throwable handler applies.
    if(call.getMethodName().equals("getElementsInArray"))
    {
      try
      {
        IGenericNode[] val = getElementsInArray();
        retValMsg.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, val);
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    // Because equals is exact, this branch never catches "addNewListElement_string", which has its
    // own branch below.
    if(call.getMethodName().equals("addNewListElement"))
    {
      try
      {
        try
        {
          IGenericNode val = addNewListElement();
          retValMsg.getArgs().pushInterface(getIPCSession(), IGenericNode.class, val);
        }catch (JConfException ex)
        {
          MessageException retValMsgEx = new MessageException();
          response=retValMsgEx;
          retValMsgEx.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          retValMsgEx.setInfo(ex.getMessage());
        }
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    if(call.getMethodName().equals("addNewListElement_string"))
    {
      try
      {
        try
        {
          IGenericNode val = addNewListElement(call.getArgs().popStringVal());
          retValMsg.getArgs().pushInterface(getIPCSession(), IGenericNode.class, val);
        }catch (JConfException ex)
        {
          MessageException retValMsgEx = new MessageException();
          response=retValMsgEx;
          retValMsgEx.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          retValMsgEx.setInfo(ex.getMessage());
        }
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    // For interface parameters the suffix is the parameter's fully qualified interface name.
    if(call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
    {
      try
      {
        try
        {
          // The popped node goes straight to removeListElement; nothing is pushed back on success.
          removeListElement(call.getArgs().popInterface(getIPCSession(), IGenericNode.class));
        }catch (JConfException ex)
        {
          MessageException retValMsgEx = new MessageException();
          response=retValMsgEx;
          retValMsgEx.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          retValMsgEx.setInfo(ex.getMessage());
        }
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    // The name lists both parameter types in declaration order, each as a fully qualified name
    // after an underscore.
    if(call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
    {
      try
      {
        try
        {
          // Java evaluates arguments left to right, so the first pop becomes element and the
          // second becomes transaction; swapping the pops would hand each parameter the other's
          // value.
          IVolumeSettings_T val = createTransactionalInstance(call.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class),call.getArgs().popInterface(getIPCSession(), IConfigTransaction.class));
          // The new transactional instance is pushed under IVolumeSettings_T, the declared return
          // type.
          retValMsg.getArgs().pushInterface(getIPCSession(), IVolumeSettings_T.class, val);
        }catch (JConfException ex)
        {
          MessageException retValMsgEx = new MessageException();
          response=retValMsgEx;
          retValMsgEx.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          retValMsgEx.setInfo(ex.getMessage());
        }
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }

    // This is the last specific name; each branch above returns, so control only passes it when
    // every earlier comparison failed.
    if(call.getMethodName().equals("getGenericNode"))
    {
      try
      {
        IGenericNode val = getGenericNode();
        retValMsg.getArgs().pushInterface(getIPCSession(), IGenericNode.class, val);
      }catch(Throwable t)
      {
        response = getMessageForIPCException(t);
      }

      return(response);
    }
    // Only names matched by none of the branches above reach the superclass, which handles its own
    // methods or reports the name as unknown.
    return(super.invoke(call));
  }
}
