/*
 * Exposes one volume-settings configuration node to a remote IPC peer by pairing a wrapped
 * IVolumeSettings_T with a Servant bound to a Session. Each public method forwards straight to the
 * wrapped object, which it gets through getIPCWrappedObject, so this class keeps no state beyond
 * what Servant holds. Incoming MessageMethodCall objects enter through invoke. It matches the
 * encoded method name, pops any arguments from the call, runs the matching forwarding method and
 * packs the result into a MessageReturnValue. JConfException failures become a MessageException
 * that names that exception type, other failures go through the inherited
 * getMessageForIPCException, and names not matched here go to the superclass invoke.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IAutoConnectAfterStart_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IBypassProxy_T;
import com.bridelin.client.drive.service.config.user.volumemanager.ICachedServer_T;
import com.bridelin.client.drive.service.config.user.volumemanager.ICustom_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IDefaultMountPoint_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IIsRegularLinkVolume_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IName_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IOpenFileManagerUponConnection_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IPassword_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IPreventShellFilePreview_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IPreventShellFolderPreview_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IServerPathToFile_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IServer_T;
import com.bridelin.client.drive.service.config.user.volumemanager.ISharingLevel_T;
import com.bridelin.client.drive.service.config.user.volumemanager.ITicket_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IUsername_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeHnd_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The type parameter T only narrows the return type of getIPCWrappedObject; the Servant superclass
 * is bound to the plain IVolumeSettings_T interface, so the constructor accepts any
 * IVolumeSettings_T whatever T is.
 */
public class IVolumeSettings_TServant<T extends IVolumeSettings_T> extends Servant<IVolumeSettings_T> {

   /**
    * Passes the session, wrapped object and handle to Servant unchanged; later calls read them
    * back through getIPCSession and getIPCWrappedObject, and nothing here checks them.
    */
   public IVolumeSettings_TServant(Session session, IVolumeSettings_T wrappedIPCObject, Long handle) {
      super(session, wrappedIPCObject, handle);
   }

   /**
    * The declared type is Object, so invoke sends this result back with pushObject, not with
    * pushInterface and an interface class.
    */
   public Object getValue()
   {
      return getIPCWrappedObject().getValue();
   }

   /**
    * A JConfException thrown by the wrapped node propagates from here, and invoke turns it into a
    * MessageException for the caller.
    */
   public void setValue(Object obj)
   throws JConfException
   {
      getIPCWrappedObject().setValue(obj);
   }

   /**
    * Unlike the child getters below, getParent declares JConfException, so its branch in invoke
    * has the inner catch that reports that type by name.
    */
   public IVolumeList_T getParent()
   throws JConfException
   {
      return getIPCWrappedObject().getParent();
   }

   /**
    * This getter and the following ones down to getCustom_T each return one child node of the
    * volume settings and declare no checked exception, which is why their branches in invoke have
    * only the outer Throwable catch.
    */
   public IAutoConnectAfterStart_T getAutoConnectAfterStart_T()
   {
      return getIPCWrappedObject().getAutoConnectAfterStart_T();
   }

   public IOpenFileManagerUponConnection_T getOpenFileManagerUponConnection_T()
   {
      return getIPCWrappedObject().getOpenFileManagerUponConnection_T();
   }

   public IPreventShellFilePreview_T getPreventShellFilePreview_T()
   {
      return getIPCWrappedObject().getPreventShellFilePreview_T();
   }

   public IServerPathToFile_T getServerPathToFile_T()
   {
      return getIPCWrappedObject().getServerPathToFile_T();
   }

   public IVolumeHnd_T getVolumeHnd_T()
   {
      return getIPCWrappedObject().getVolumeHnd_T();
   }

   public IPassword_T getPassword_T()
   {
      return getIPCWrappedObject().getPassword_T();
   }

   public IUsername_T getUsername_T()
   {
      return getIPCWrappedObject().getUsername_T();
   }

   public IIsRegularLinkVolume_T getIsRegularLinkVolume_T()
   {
      return getIPCWrappedObject().getIsRegularLinkVolume_T();
   }

   public ITicket_T getTicket_T()
   {
      return getIPCWrappedObject().getTicket_T();
   }

   public IPreventShellFolderPreview_T getPreventShellFolderPreview_T()
   {
      return getIPCWrappedObject().getPreventShellFolderPreview_T();
   }

   public IName_T getName_T()
   {
      return getIPCWrappedObject().getName_T();
   }

   public ICachedServer_T getCachedServer_T()
   {
      return getIPCWrappedObject().getCachedServer_T();
   }

   public ISharingLevel_T getSharingLevel_T()
   {
      return getIPCWrappedObject().getSharingLevel_T();
   }

   public IServer_T getServer_T()
   {
      return getIPCWrappedObject().getServer_T();
   }

   public IBypassProxy_T getBypassProxy_T()
   {
      return getIPCWrappedObject().getBypassProxy_T();
   }

   public IDefaultMountPoint_T getDefaultMountPoint_T()
   {
      return getIPCWrappedObject().getDefaultMountPoint_T();
   }

   public ICustom_T getCustom_T()
   {
      return getIPCWrappedObject().getCustom_T();
   }

   /**
    * Reached from invoke under the encoded name findListElement_string; the string argument is
    * read with popStringVal before this is called.
    */
   public ITransactionalGenericNode findListElement(String str)
   throws JConfException
   {
      return getIPCWrappedObject().findListElement(str);
   }

   /**
    * Returns an array of nodes; invoke sends it back with pushInterfaceArray so each element is
    * pushed as an ITransactionalGenericNode.
    */
   public ITransactionalGenericNode[] findListElementsByRegEx(String str)
   throws JConfException
   {
      return getIPCWrappedObject().findListElementsByRegEx(str);
   }

   /**
    * Handled in invoke exactly like findListElementsByRegEx; the two differ only in the wrapped
    * method they call and in their encoded names.
    */
   public ITransactionalGenericNode[] findListElementsByDesc(String str)
   throws JConfException
   {
      return getIPCWrappedObject().findListElementsByDesc(str);
   }

   /**
    * Declares no JConfException, so in invoke any failure here, including one while pushing the
    * array, goes to getMessageForIPCException.
    */
   public ITransactionalGenericNode[] getElementsInArray()
   {
      return getIPCWrappedObject().getElementsInArray();
   }

   /**
    * This overload and the string one share a Java name, so invoke tells them apart by encoded
    * name: addNewListElement for this one, addNewListElement_string for the next.
    */
   public ITransactionalGenericNode addNewListElement()
   throws JConfException
   {
      return getIPCWrappedObject().addNewListElement();
   }

   /**
    * Invoke pops exactly one string with popStringVal before calling this overload.
    */
   public ITransactionalGenericNode addNewListElement(String str)
   throws JConfException
   {
      return getIPCWrappedObject().addNewListElement(str);
   }

   /**
    * Void; on success invoke returns the still empty MessageReturnValue as the acknowledgement,
    * and the node argument arrives through popInterface against the current session.
    */
   public void removeListElement(ITransactionalGenericNode node)
   throws JConfException
   {
      getIPCWrappedObject().removeListElement(node);
   }

   /**
    * Crosses IPC as an ITransactionalGenericNode interface, like the other node-returning methods,
    * and declares no checked exception.
    */
   public ITransactionalGenericNode getGenericNode()
   {
      return getIPCWrappedObject().getGenericNode();
   }

   /**
    * Default invoke which dispatches method calls to local methods.
    * @param call Incoming method call.
    */
   public Message invoke(MessageMethodCall call) 
   {
      
      // Every branch below assigns this in its try, its catch, or the fallback to super.invoke, so
      // no path through the dispatch leaves it unassigned.
      Message returnMessage = null;
      // Created once before dispatch and reused by whichever branch runs; void methods return it
      // with nothing pushed, which signals success without a result.
      MessageReturnValue rvMsg = new MessageReturnValue();
   
      // Names are matched with exact, case-sensitive equals, in chain order. Methods with
      // parameters carry an encoded suffix, such as setValue_Object, findListElement_string, or
      // the fully qualified parameter type for removeListElement, so a caller must send exactly
      // these strings or the call falls through to super.invoke.
      if (call.getMethodName().equals("getValue"))
      {
         try
         {
            Object rv = getValue();
            // getValue declares no checked exception, so only the outer catch exists here; a
            // failure inside pushObject is also caught there, and the exception message replaces
            // the return value.
            rvMsg.getArgs().pushObject(getIPCSession(), rv);
            returnMessage = rvMsg;
         }
         catch (Throwable t) {
            // getMessageForIPCException is inherited, and every branch uses it for failures that
            // are not a declared JConfException, so the reply shape for those is decided in one
            // place.
            returnMessage = getMessageForIPCException(t);
         }
      }
      else if (call.getMethodName().equals("setValue_Object"))
      {
         // Two nested try blocks: the inner one catches only JConfException, which the caller sees
         // as that named type, and the outer one catches everything else, including errors while
         // popping the argument, and passes it to getMessageForIPCException.
         try
         {
            try
            {
            // Arguments are popped in the order the caller pushed them; setValue takes one, so
            // exactly one popObject is made.
            Object obj = call.getArgs().popObject(getIPCSession());
            setValue(obj);
            // The same rvMsg, with no value pushed, acknowledges a successful void call.
            returnMessage = rvMsg;
            }
            catch (com.bridelin.client.jconf.api.exception.JConfException t)
            {
            // Only the interface name and the exception's message are copied into the
            // MessageException, so the receiving side gets this type name and text but neither the
            // stack trace nor the cause.
            MessageException msgEx = new MessageException();
            // The type name is a literal string, not taken from the class, so it has to be edited
            // by hand in every such catch if JConfException moves or is renamed.
            msgEx.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
            msgEx.setInfo(t.getMessage());
            returnMessage = msgEx;
            }
         }
         catch (Throwable t) {
            returnMessage = getMessageForIPCException(t);
         }
      }
      else if (call.getMethodName().equals("getParent"))
      {
         try
         {
            try
            {
            com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList_T rv = getParent();
            // pushInterface takes the declared return interface as its class argument, here
            // IVolumeList_T; a new branch for a getter must pass its own interface class the same
            // way.
            rvMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList_T.class, rv);
            returnMessage = rvMsg;
            }
            catch (com.bridelin.client.jconf.api.exception.JConfException t)
            {
            MessageException msgEx = new MessageException();
            msgEx.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
            msgEx.setInfo(t.getMessage());
            returnMessage = msgEx;
            }
         }
         catch (Throwable t) {
            returnMessage = getMessageForIPCException(t);
         }
      }
      else if (call.getMethodName().equals("getAutoConnectAfterStart_T"))
      {
         try
         {
            // Each branch from here to getCustom_T follows one pattern: call the getter, push the
            // result with pushInterface under its declared interface, and return rvMsg. Any
            // failure lands in the single outer catch.
            com.bridelin.client.drive.service.config.user.volumemanager.IAutoConnectAfterStart_T rv = getAutoConnectAfterStart_T();
            rvMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IAutoConnectAfterStart_T.class, rv);
            returnMessage = rvMsg;
         }
         catch (Throwable t) {
            returnMessage = getMessageForIPCException(t);
         }
      }
      else if (call.getMethodName().equals("getOpenFileManagerUponConnection_T"))
      {
         try
         {
            com.bridelin.client.drive.service.config.user.volumemanager.IOpenFileManagerUponConnection_T rv = getOpenFileManagerUponConnection_T();
            rvMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IOpenFileManagerUponConnection_T.class, rv);
            returnMessage = rvMsg;
         }
         catch (Throwable t) {
            returnMessage = getMessageForIPCException(t);
         }
      }
      else if (call.getMethodName().equals("getPreventShellFilePreview_T"))
      {
         try
         {
            com.bridelin.client.drive.service.config.user.volumemanager.IPreventShellFilePreview_T rv = getPreventShellFilePreview_T();
            rvMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IPreventShellFilePreview_T.class, rv);
            returnMessage = rvMsg;
         }
         catch (Throwable t) {
            returnMessage = getMessageForIPCException(t);
         }
      }
      else if (call.getMethodName().equals("getServerPathToFile_T"))
      {
         try
         {
            com.bridelin.client.drive.service.config.user.volumemanager.IServerPathToFile_T rv = getServerPathToFile_T();
            rvMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IServerPathToFile_T.class, rv);
            returnMessage = rvMsg;
         }
         catch (Throwable t) {
            returnMessage = getMessageForIPCException(t);
         }
      }
      else if (call.getMethodName().equals("getVolumeHnd_T"))
      {
         try
         {
            com.bridelin.client.drive.service.config.user.volumemanager.IVolumeHnd_T rv = getVolumeHnd_T();
            rvMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeHnd_T.class, rv);
            returnMessage = rvMsg;
         }
         catch (Throwable t) {
            returnMessage = getMessageForIPCException(t);
         }
      }
      else if (call.getMethodName().equals("getPassword_T"))
      {
         try
         {
            com.bridelin.client.drive.service.config.user.volumemanager.IPassword_T rv = getPassword_T();
            rvMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IPassword_T.class, rv);
            returnMessage = rvMsg;
         }
         catch (Throwable t) {
            returnMessage = getMessageForIPCException(t);
         }
      }
      else if (call.getMethodName().equals("getUsername_T"))
      {
         try
         {
            com.bridelin.client.drive.service.config.user.volumemanager.IUsername_T rv = getUsername_T();
            rvMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IUsername_T.class, rv);
            returnMessage = rvMsg;
         }
         catch (Throwable t) {
            returnMessage = getMessageForIPCException(t);
         }
      }
      else if (call.getMethodName().equals("getIsRegularLinkVolume_T"))
      {
         try
         {
            com.bridelin.client.drive.service.config.user.volumemanager.IIsRegularLinkVolume_T rv = getIsRegularLinkVolume_T();
            rvMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IIsRegularLinkVolume_T.class, rv);
            returnMessage = rvMsg;
         }
         catch (Throwable t) {
            returnMessage = getMessageForIPCException(t);
         }
      }
      else if (call.getMethodName().equals("getTicket_T"))
      {
         try
         {
            com.bridelin.client.drive.service.config.user.volumemanager.ITicket_T rv = getTicket_T();
            rvMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.ITicket_T.class, rv);
            returnMessage = rvMsg;
         }
         catch (Throwable t) {
            returnMessage = getMessageForIPCException(t);
         }
      }
      else if (call.getMethodName().equals("getPreventShellFolderPreview_T"))
      {
         try
         {
            com.bridelin.client.drive.service.config.user.volumemanager.IPreventShellFolderPreview_T rv = getPreventShellFolderPreview_T();
            rvMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IPreventShellFolderPreview_T.class, rv);
            returnMessage = rvMsg;
         }
         catch (Throwable t) {
            returnMessage = getMessageForIPCException(t);
         }
      }
      else if (call.getMethodName().equals("getName_T"))
      {
         try
         {
            com.bridelin.client.drive.service.config.user.volumemanager.IName_T rv = getName_T();
            rvMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IName_T.class, rv);
            returnMessage = rvMsg;
         }
         catch (Throwable t) {
            returnMessage = getMessageForIPCException(t);
         }
      }
      else if (call.getMethodName().equals("getCachedServer_T"))
      {
         try
         {
            com.bridelin.client.drive.service.config.user.volumemanager.ICachedServer_T rv = getCachedServer_T();
            rvMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.ICachedServer_T.class, rv);
            returnMessage = rvMsg;
         }
         catch (Throwable t) {
            returnMessage = getMessageForIPCException(t);
         }
      }
      else if (call.getMethodName().equals("getSharingLevel_T"))
      {
         try
         {
            com.bridelin.client.drive.service.config.user.volumemanager.ISharingLevel_T rv = getSharingLevel_T();
            rvMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.ISharingLevel_T.class, rv);
            returnMessage = rvMsg;
         }
         catch (Throwable t) {
            returnMessage = getMessageForIPCException(t);
         }
      }
      else if (call.getMethodName().equals("getServer_T"))
      {
         try
         {
            com.bridelin.client.drive.service.config.user.volumemanager.IServer_T rv = getServer_T();
            rvMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IServer_T.class, rv);
            returnMessage = rvMsg;
         }
         catch (Throwable t) {
            returnMessage = getMessageForIPCException(t);
         }
      }
      else if (call.getMethodName().equals("getBypassProxy_T"))
      {
         try
         {
            com.bridelin.client.drive.service.config.user.volumemanager.IBypassProxy_T rv = getBypassProxy_T();
            rvMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IBypassProxy_T.class, rv);
            returnMessage = rvMsg;
         }
         catch (Throwable t) {
            returnMessage = getMessageForIPCException(t);
         }
      }
      else if (call.getMethodName().equals("getDefaultMountPoint_T"))
      {
         try
         {
            com.bridelin.client.drive.service.config.user.volumemanager.IDefaultMountPoint_T rv = getDefaultMountPoint_T();
            rvMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IDefaultMountPoint_T.class, rv);
            returnMessage = rvMsg;
         }
         catch (Throwable t) {
            returnMessage = getMessageForIPCException(t);
         }
      }
      else if (call.getMethodName().equals("getCustom_T"))
      {
         try
         {
            com.bridelin.client.drive.service.config.user.volumemanager.ICustom_T rv = getCustom_T();
            rvMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.ICustom_T.class, rv);
            returnMessage = rvMsg;
         }
         catch (Throwable t) {
            returnMessage = getMessageForIPCException(t);
         }
      }
      else if (call.getMethodName().equals("findListElement_string"))
      {
         try
         {
            try
            {
            // Example: a call named findListElement_string with one string argument s pops s here
            // and runs findListElement(s), then pushes the found node. If the wrapped lookup
            // throws JConfException with message m, the caller instead gets a MessageException
            // naming JConfException with info m.
            String str = call.getArgs().popStringVal();
            com.bridelin.client.jconf.api.ITransactionalGenericNode rv = findListElement(str);
            rvMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, rv);
            returnMessage = rvMsg;
            }
            catch (com.bridelin.client.jconf.api.exception.JConfException t)
            {
            MessageException msgEx = new MessageException();
            msgEx.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
            msgEx.setInfo(t.getMessage());
            returnMessage = msgEx;
            }
         }
         catch (Throwable t) {
            returnMessage = getMessageForIPCException(t);
         }
      }
      else if (call.getMethodName().equals("findListElementsByRegEx_string"))
      {
         try
         {
            try
            {
            String str = call.getArgs().popStringVal();
            com.bridelin.client.jconf.api.ITransactionalGenericNode[] rv = findListElementsByRegEx(str);
            // Array results use pushInterfaceArray with the element interface class, not
            // pushInterface.
            rvMsg.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, rv);
            returnMessage = rvMsg;
            }
            catch (com.bridelin.client.jconf.api.exception.JConfException t)
            {
            MessageException msgEx = new MessageException();
            msgEx.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
            msgEx.setInfo(t.getMessage());
            returnMessage = msgEx;
            }
         }
         catch (Throwable t) {
            returnMessage = getMessageForIPCException(t);
         }
      }
      else if (call.getMethodName().equals("findListElementsByDesc_string"))
      {
         try
         {
            try
            {
            String str = call.getArgs().popStringVal();
            com.bridelin.client.jconf.api.ITransactionalGenericNode[] rv = findListElementsByDesc(str);
            rvMsg.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, rv);
            returnMessage = rvMsg;
            }
            catch (com.bridelin.client.jconf.api.exception.JConfException t)
            {
            MessageException msgEx = new MessageException();
            msgEx.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
            msgEx.setInfo(t.getMessage());
            returnMessage = msgEx;
            }
         }
         catch (Throwable t) {
            returnMessage = getMessageForIPCException(t);
         }
      }
      else if (call.getMethodName().equals("getElementsInArray"))
      {
         try
         {
            com.bridelin.client.jconf.api.ITransactionalGenericNode[] rv = getElementsInArray();
            rvMsg.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, rv);
            returnMessage = rvMsg;
         }
         catch (Throwable t) {
            returnMessage = getMessageForIPCException(t);
         }
      }
      else if (call.getMethodName().equals("addNewListElement"))
      {
         try
         {
            try
            {
            // Matched only by the exact name addNewListElement; a call with a string argument must
            // use addNewListElement_string. If such a call arrived under this name, this branch
            // would run and leave the argument unread.
            com.bridelin.client.jconf.api.ITransactionalGenericNode rv = addNewListElement();
            rvMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, rv);
            returnMessage = rvMsg;
            }
            catch (com.bridelin.client.jconf.api.exception.JConfException t)
            {
            MessageException msgEx = new MessageException();
            msgEx.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
            msgEx.setInfo(t.getMessage());
            returnMessage = msgEx;
            }
         }
         catch (Throwable t) {
            returnMessage = getMessageForIPCException(t);
         }
      }
      else if (call.getMethodName().equals("addNewListElement_string"))
      {
         try
         {
            try
            {
            // Exactly one string is popped, matching the single parameter of
            // addNewListElement(String).
            String str = call.getArgs().popStringVal();
            com.bridelin.client.jconf.api.ITransactionalGenericNode rv = addNewListElement(str);
            rvMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, rv);
            returnMessage = rvMsg;
            }
            catch (com.bridelin.client.jconf.api.exception.JConfException t)
            {
            MessageException msgEx = new MessageException();
            msgEx.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
            msgEx.setInfo(t.getMessage());
            returnMessage = msgEx;
            }
         }
         catch (Throwable t) {
            returnMessage = getMessageForIPCException(t);
         }
      }
      else if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
      {
         try
         {
            try
            {
            // The encoded name for this branch carries the fully qualified parameter type, and the
            // node is rebuilt from the call with popInterface against the same session used for
            // results.
            com.bridelin.client.jconf.api.ITransactionalGenericNode node = call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
            removeListElement(node);
            // Like setValue, a successful removal returns the empty rvMsg.
            returnMessage = rvMsg;
            }
            catch (com.bridelin.client.jconf.api.exception.JConfException t)
            {
            MessageException msgEx = new MessageException();
            msgEx.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
            msgEx.setInfo(t.getMessage());
            returnMessage = msgEx;
            }
         }
         catch (Throwable t) {
            returnMessage = getMessageForIPCException(t);
         }
      }
      else if (call.getMethodName().equals("getGenericNode"))
      {
         try
         {
            com.bridelin.client.jconf.api.ITransactionalGenericNode rv = getGenericNode();
            rvMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, rv);
            returnMessage = rvMsg;
         }
         catch (Throwable t) {
            returnMessage = getMessageForIPCException(t);
         }
      }
      else 
      {
         // Names this class does not handle go to Servant's own invoke, and whatever it returns,
         // including for unknown names, becomes the reply.
         returnMessage = super.invoke(call);
      }
   
      // One message is returned per call: a MessageReturnValue, a MessageException for
      // JConfException, the result of getMessageForIPCException, or the superclass's reply.
      return returnMessage;
      
   }
   
   /**
    * Narrows the inherited accessor to T so the forwarding methods above can call
    * IVolumeSettings_T methods without casts. T is erased to its bound, so the cast is unchecked
    * and does not verify that the object is the narrower T; a mismatch would show up only where a
    * caller relies on T.
    */
   public T getIPCWrappedObject() {
      return (T) super.getIPCWrappedObject();
   }
   
}
