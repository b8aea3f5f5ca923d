/*
 * Forwards VolumeHandler calls over an IPC session to a remote object and turns each reply back
 * into a local return value or exception. Every method first throws IPCException if the session is
 * disconnected. It then builds a MessageMethodCall from a type-suffixed method name, any encoded
 * argument, the servant id and, when the calling thread has an entry in the session's thread map,
 * a receiver recipient id. The call goes out through a recipient registered for that single call,
 * and the recipient is unregistered in a finally block. A ReturnValue reply is decoded with the
 * pop method that matches the return type. An Exception reply is rebuilt locally from its
 * interface name and info text, but only for the exception types that method declares, plus
 * IPCException.
 */
package com.bridelin.client.drive.service.volumemanager.proxies;

import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.ipc.transport.messages.MessageType;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Client-side proxy whose methods perform one blocking round trip each, with no caching or shared
 * local state beyond what ProxyObject provides. IPCException is thrown from methods that declare
 * no exceptions, so it must be unchecked. Callers can meet it for a disconnected session, an
 * interrupted wait, or a remote IPCException reply.
 */
public class VolumeHandlerProxy extends ProxyObject implements VolumeHandler {

   /**
    * Hands the session and id to ProxyObject. Every method below reads its session from
    * getIPCSession() and its servant id from getIPCId().
    */
   public VolumeHandlerProxy(Session ipcSession, Long proxyId) {
      super(ipcSession, proxyId);
   }

   /**
    * Sends the credentials callback as an interface argument and waits for the reply. A void
    * method reads nothing from a ReturnValue reply, so only an Exception reply has an effect.
    * Remote IPCException, ServiceException and FsApiException are rebuilt from their info text
    * alone, so no remote cause or stack trace comes with them. Any other exception interface name
    * is ignored and the method returns normally.
    */
   public void connectRemote(com.bridelin.client.utils.credentials.publ.CredentialsCallback credentialsCallback)
         throws com.bridelin.client.drive.service.exception.ServiceException, com.bridelin.client.drive.fs.api.FsApiException {
      // The check comes before any message is built, so a disconnected session fails without
      // registering a recipient or touching the thread map.
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method void connectRemote(com.bridelin.client.utils.credentials.publ.CredentialsCallback credentialsCallback). Client is not connected.");
      }

      MessageMethodCall msgMethodCall = new MessageMethodCall();
      // The wire name joins the method name and the fully qualified parameter type with an
      // underscore. Methods with a String or boolean parameter use "_string" or "_boolean", and
      // methods with no parameters send the bare name.
      msgMethodCall.setMethodName("connectRemote_com.bridelin.client.utils.credentials.publ.CredentialsCallback");
      try {
         // The callback is encoded with pushInterface together with the session and the interface
         // class. A MessageTransportException here is logged at SEVERE under this class's logger
         // and not rethrown, so the call is still sent after a failed encode.
         msgMethodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.utils.credentials.publ.CredentialsCallback.class, credentialsCallback);
      } catch (MessageTransportException ex) {
         Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
      }
      // The servant id is set only after the argument is pushed, and both happen before the
      // message reaches the recipient.
      msgMethodCall.setServantId(getIPCId());
      // The key is the current thread's numeric id. For example, if the session maps thread 17 to
      // recipient 4, a call made on thread 17 is tagged with receiver recipient 4. A thread with
      // no entry leaves the receiver field unset, because the null check skips the setter.
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (recipientId != null) {
         msgMethodCall.setReceiverRecipientId(recipientId);
      }
      // A recipient is registered for this call alone. The response starts as null, so the
      // handling below copes with sendMessage never assigning it.
      Recipient selfRecipient = registerRecipientIPC();
      Message response = null;
      try {
         // sendMessage declares InterruptedException, so the calling thread blocks here until a
         // reply arrives or the wait is interrupted.
         response = selfRecipient.sendMessage(msgMethodCall);
      } catch (InterruptedException ex) {
         // The interrupt is logged under ProxyObject's logger and rethrown as an unchecked
         // IPCException that wraps the InterruptedException.
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      } finally {
         // Runs on both the normal and the interrupted path, so the per-call recipient is released
         // before any reply handling or rethrow.
         unregisterRecipientIPC(selfRecipient);
      }
      // A null reply, or any reply type other than Exception, ends the call without error.
      if (response != null && response.getType() == MessageType.Exception) {
         // Names are compared exactly with equals, so only these three interface names are
         // rebuilt. A subclass name or any other name falls through with no throw.
         if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new IPCException(((MessageException)response).getInfo());
         } else if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException")) {
            throw new com.bridelin.client.drive.service.exception.ServiceException(((MessageException)response).getInfo());
         } else if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.drive.fs.api.FsApiException")) {
            throw new com.bridelin.client.drive.fs.api.FsApiException(((MessageException)response).getInfo());
         }
      }
      if (getIPCId() == -1L) {
         this.getClass();
      }
   }

   /**
    * Same round trip as connectRemote, with the force flag as the only argument. It rebuilds the
    * same three exception names from an Exception reply and returns normally for anything else.
    */
   public void disconnectRemote(boolean force)
         throws com.bridelin.client.drive.service.exception.ServiceException, com.bridelin.client.drive.fs.api.FsApiException {
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method void disconnectRemote(boolean force). Client is not connected.");
      }

      MessageMethodCall msgMethodCall = new MessageMethodCall();
      msgMethodCall.setMethodName("disconnectRemote_boolean");
      try {
         // A boolean encode failure is logged at SEVERE and swallowed, and the message is still
         // addressed and sent below.
         msgMethodCall.getArgs().pushBooleanVal(force);
      } catch (MessageTransportException ex) {
         Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
      }
      msgMethodCall.setServantId(getIPCId());
      // Thread-to-recipient lookup as in connectRemote. A missing entry leaves the receiver unset
      // rather than failing.
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (recipientId != null) {
         msgMethodCall.setReceiverRecipientId(recipientId);
      }
      Recipient selfRecipient = registerRecipientIPC();
      Message response = null;
      try {
         // Blocks until the reply arrives. An interrupt becomes an IPCException after the
         // recipient is released in the finally block.
         response = selfRecipient.sendMessage(msgMethodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      } finally {
         unregisterRecipientIPC(selfRecipient);
      }
      // Only Exception replies are inspected. A ReturnValue reply to this void call is dropped
      // unread.
      if (response != null && response.getType() == MessageType.Exception) {
         if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new IPCException(((MessageException)response).getInfo());
         } else if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException")) {
            throw new com.bridelin.client.drive.service.exception.ServiceException(((MessageException)response).getInfo());
         } else if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.drive.fs.api.FsApiException")) {
            throw new com.bridelin.client.drive.fs.api.FsApiException(((MessageException)response).getInfo());
         }
      }
      if (getIPCId() == -1L) {
         this.getClass();
      }
   }

   /**
    * Returns the remote String result. retval starts as "", so a null reply, a reply of another
    * type, an exception name other than IPCException, or a failed decode all return "" instead of
    * null.
    */
   public java.lang.String getLtAddress() {
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method String getLtAddress(). Client is not connected.");
      }

      MessageMethodCall msgMethodCall = new MessageMethodCall();
      // No argument is pushed, so the wire name is the bare method name with no type suffix.
      msgMethodCall.setMethodName("getLtAddress");
      msgMethodCall.setServantId(getIPCId());
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (recipientId != null) {
         msgMethodCall.setReceiverRecipientId(recipientId);
      }
      // The recipient is registered before the retval default is set. Registration and the finally
      // block bracket only the send.
      Recipient selfRecipient = registerRecipientIPC();
      Message response = null;
      java.lang.String retval = "";
      try {
         response = selfRecipient.sendMessage(msgMethodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      } finally {
         unregisterRecipientIPC(selfRecipient);
      }
      if (response != null) {
         // Only a ReturnValue reply is decoded. popStringVal reads a string from the reply's args
         // into retval.
         if (response.getType() == MessageType.ReturnValue) {
            try {
               retval = ((MessageReturnValue)response).getArgs().popStringVal();
            } catch (MessageTransportException ex) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         } else if (response.getType() == MessageType.Exception) {
            // The method declares no checked exceptions, so IPCException is the only name mapped.
            // Any other remote exception is ignored and "" is returned.
            if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
               throw new IPCException(((MessageException)response).getInfo());
            }
         }
      }
      if (getIPCId() == -1L) {
         this.getClass();
      }
      return retval;
   }

   /**
    * Returns an IVolumeSettings decoded from the reply by popInterface. The default is null, so a
    * null reply, an ignored exception reply or a decode failure all give the caller null.
    */
   public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings getVolumeSettings() {
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings getVolumeSettings(). Client is not connected.");
      }

      MessageMethodCall msgMethodCall = new MessageMethodCall();
      msgMethodCall.setMethodName("getVolumeSettings");
      msgMethodCall.setServantId(getIPCId());
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (recipientId != null) {
         msgMethodCall.setReceiverRecipientId(recipientId);
      }
      Recipient selfRecipient = registerRecipientIPC();
      Message response = null;
      // null is the fallback result for this interface-typed return, in contrast with "" for
      // strings and false or 0 for primitives.
      com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings retval = null;
      try {
         response = selfRecipient.sendMessage(msgMethodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      } finally {
         unregisterRecipientIPC(selfRecipient);
      }
      if (response != null) {
         if (response.getType() == MessageType.ReturnValue) {
            try {
               // The session and the expected interface class are both passed to popInterface, and
               // its result is assigned to the IVolumeSettings variable with no cast.
               retval = ((MessageReturnValue)response).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings.class);
            } catch (MessageTransportException ex) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         } else if (response.getType() == MessageType.Exception) {
            // Only a remote IPCException is rethrown. Other exception names leave retval null.
            if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
               throw new IPCException(((MessageException)response).getInfo());
            }
         }
      }
      if (getIPCId() == -1L) {
         this.getClass();
      }
      return retval;
   }

   /**
    * Boolean query. The local default false is returned whenever no ReturnValue is decoded, so
    * false can mean either a remote false or a missing answer. A disconnected session never yields
    * false, because the first check throws before any message is built.
    */
   public boolean isVolumeRemotelyConnected() {
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method boolean isVolumeRemotelyConnected(). Client is not connected.");
      }

      MessageMethodCall msgMethodCall = new MessageMethodCall();
      msgMethodCall.setMethodName("isVolumeRemotelyConnected");
      msgMethodCall.setServantId(getIPCId());
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (recipientId != null) {
         msgMethodCall.setReceiverRecipientId(recipientId);
      }
      Recipient selfRecipient = registerRecipientIPC();
      Message response = null;
      // false is the fallback for every path that does not reach popBooleanVal successfully.
      boolean retval = false;
      try {
         response = selfRecipient.sendMessage(msgMethodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      } finally {
         unregisterRecipientIPC(selfRecipient);
      }
      if (response != null) {
         if (response.getType() == MessageType.ReturnValue) {
            try {
               // popBooleanVal reads the boolean result. If it throws MessageTransportException,
               // the failure is logged and retval stays false.
               retval = ((MessageReturnValue)response).getArgs().popBooleanVal();
            } catch (MessageTransportException ex) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         } else if (response.getType() == MessageType.Exception) {
            if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
               throw new IPCException(((MessageException)response).getInfo());
            }
         }
      }
      if (getIPCId() == -1L) {
         this.getClass();
      }
      return retval;
   }

   /**
    * Sends mountPoint under the name mount_string and returns the decoded string result. Unlike
    * the query methods, it also rebuilds ServiceException and FsApiException from an Exception
    * reply, checking them after IPCException.
    */
   public java.lang.String mount(java.lang.String mountPoint)
         throws com.bridelin.client.drive.service.exception.ServiceException, com.bridelin.client.drive.fs.api.FsApiException {
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method String mount(String mountPoint). Client is not connected.");
      }

      MessageMethodCall msgMethodCall = new MessageMethodCall();
      msgMethodCall.setMethodName("mount_string");
      try {
         // mountPoint is handed to pushStringVal as given. The proxy performs no null or format
         // check of its own.
         msgMethodCall.getArgs().pushStringVal(mountPoint);
      } catch (MessageTransportException ex) {
         Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
      }
      msgMethodCall.setServantId(getIPCId());
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (recipientId != null) {
         msgMethodCall.setReceiverRecipientId(recipientId);
      }
      Recipient selfRecipient = registerRecipientIPC();
      Message response = null;
      // "" is returned when no ReturnValue is decoded, for example on a null reply or when the
      // reply names an exception type other than the three mapped below.
      java.lang.String retval = "";
      try {
         response = selfRecipient.sendMessage(msgMethodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      } finally {
         unregisterRecipientIPC(selfRecipient);
      }
      if (response != null) {
         if (response.getType() == MessageType.ReturnValue) {
            try {
               // A decoded string replaces the "" default. Decoding is attempted only for a
               // ReturnValue reply.
               retval = ((MessageReturnValue)response).getArgs().popStringVal();
            } catch (MessageTransportException ex) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         } else if (response.getType() == MessageType.Exception) {
            // Each matched name throws instead of returning, so retval reaches the caller only for
            // ReturnValue replies or ignored exception names.
            if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
               throw new IPCException(((MessageException)response).getInfo());
            } else if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException")) {
               throw new com.bridelin.client.drive.service.exception.ServiceException(((MessageException)response).getInfo());
            } else if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.drive.fs.api.FsApiException")) {
               throw new com.bridelin.client.drive.fs.api.FsApiException(((MessageException)response).getInfo());
            }
         }
      }
      if (getIPCId() == -1L) {
         this.getClass();
      }
      return retval;
   }

   /**
    * Declares only ServiceException, so only IPCException and ServiceException are rebuilt from an
    * Exception reply. An FsApiException reply is not matched and unmount returns normally.
    */
   public void unmount(boolean force)
         throws com.bridelin.client.drive.service.exception.ServiceException {
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method void unmount(boolean force). Client is not connected.");
      }

      MessageMethodCall msgMethodCall = new MessageMethodCall();
      msgMethodCall.setMethodName("unmount_boolean");
      try {
         // The force flag is the only argument. An encode failure is logged and the call is still
         // sent.
         msgMethodCall.getArgs().pushBooleanVal(force);
      } catch (MessageTransportException ex) {
         Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
      }
      msgMethodCall.setServantId(getIPCId());
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (recipientId != null) {
         msgMethodCall.setReceiverRecipientId(recipientId);
      }
      Recipient selfRecipient = registerRecipientIPC();
      Message response = null;
      try {
         response = selfRecipient.sendMessage(msgMethodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      } finally {
         unregisterRecipientIPC(selfRecipient);
      }
      // A void call inspects only Exception replies. Any other reply type ends the method.
      if (response != null && response.getType() == MessageType.Exception) {
         if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new IPCException(((MessageException)response).getInfo());
         } else if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException")) {
            throw new com.bridelin.client.drive.service.exception.ServiceException(((MessageException)response).getInfo());
         }
      }
      if (getIPCId() == -1L) {
         this.getClass();
      }
   }

   /**
    * Sends l as a VolumeHandlerEventListener interface argument and waits for the reply. The
    * method declares no checked exceptions, so only a remote IPCException is rebuilt and thrown.
    */
   public void addListener(com.bridelin.client.drive.service.volumemanager.VolumeHandlerEventListener l) {
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method void addListener(com.bridelin.client.drive.service.volumemanager.VolumeHandlerEventListener l). Client is not connected.");
      }

      MessageMethodCall msgMethodCall = new MessageMethodCall();
      msgMethodCall.setMethodName("addListener_com.bridelin.client.drive.service.volumemanager.VolumeHandlerEventListener");
      try {
         // l is passed to pushInterface unchanged, along with the session and the listener
         // interface class. A null l is not checked here, and an encode failure is only logged.
         msgMethodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.volumemanager.VolumeHandlerEventListener.class, l);
      } catch (MessageTransportException ex) {
         Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
      }
      msgMethodCall.setServantId(getIPCId());
      // The receiver recipient comes from the calling thread's entry, so calling addListener from
      // different threads can tag the message differently.
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (recipientId != null) {
         msgMethodCall.setReceiverRecipientId(recipientId);
      }
      Recipient selfRecipient = registerRecipientIPC();
      Message response = null;
      try {
         response = selfRecipient.sendMessage(msgMethodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      } finally {
         unregisterRecipientIPC(selfRecipient);
      }
      // Other remote exception names are ignored, and the method returns as if the call succeeded.
      if (response != null && response.getType() == MessageType.Exception) {
         if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new IPCException(((MessageException)response).getInfo());
         }
      }
      if (getIPCId() == -1L) {
         this.getClass();
      }
   }

   /**
    * Encodes l exactly as addListener does, through pushInterface with the same session and
    * interface class. It differs only in the wire name removeListener_ followed by the listener
    * type.
    */
   public void removeListener(com.bridelin.client.drive.service.volumemanager.VolumeHandlerEventListener l) {
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method void removeListener(com.bridelin.client.drive.service.volumemanager.VolumeHandlerEventListener l). Client is not connected.");
      }

      MessageMethodCall msgMethodCall = new MessageMethodCall();
      msgMethodCall.setMethodName("removeListener_com.bridelin.client.drive.service.volumemanager.VolumeHandlerEventListener");
      try {
         // A MessageTransportException here is logged at SEVERE and not rethrown, and the removal
         // call is still sent.
         msgMethodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.volumemanager.VolumeHandlerEventListener.class, l);
      } catch (MessageTransportException ex) {
         Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
      }
      msgMethodCall.setServantId(getIPCId());
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (recipientId != null) {
         msgMethodCall.setReceiverRecipientId(recipientId);
      }
      Recipient selfRecipient = registerRecipientIPC();
      Message response = null;
      try {
         response = selfRecipient.sendMessage(msgMethodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      } finally {
         // Releases this call's recipient even if the wait above was interrupted.
         unregisterRecipientIPC(selfRecipient);
      }
      // Only IPCException is mapped. Anything else in an Exception reply is dropped.
      if (response != null && response.getType() == MessageType.Exception) {
         if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new IPCException(((MessageException)response).getInfo());
         }
      }
      if (getIPCId() == -1L) {
         this.getClass();
      }
   }

   /**
    * Boolean query sent under the bare name isMounted. It returns false when no boolean is
    * decoded, including after an ignored exception reply.
    */
   public boolean isMounted() {
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method boolean isMounted(). Client is not connected.");
      }

      MessageMethodCall msgMethodCall = new MessageMethodCall();
      msgMethodCall.setMethodName("isMounted");
      msgMethodCall.setServantId(getIPCId());
      // Thread lookup as in the other methods. Without an entry for the current thread, no
      // receiver recipient is set.
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (recipientId != null) {
         msgMethodCall.setReceiverRecipientId(recipientId);
      }
      Recipient selfRecipient = registerRecipientIPC();
      Message response = null;
      boolean retval = false;
      try {
         response = selfRecipient.sendMessage(msgMethodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      } finally {
         unregisterRecipientIPC(selfRecipient);
      }
      if (response != null) {
         if (response.getType() == MessageType.ReturnValue) {
            try {
               // A decode failure is logged and leaves the result false, so it cannot be told
               // apart from a remote false.
               retval = ((MessageReturnValue)response).getArgs().popBooleanVal();
            } catch (MessageTransportException ex) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         } else if (response.getType() == MessageType.Exception) {
            if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
               throw new IPCException(((MessageException)response).getInfo());
            }
         }
      }
      if (getIPCId() == -1L) {
         this.getClass();
      }
      return retval;
   }

   /**
    * Boolean getter that shares a name with setIsChangingConnectionState below. Each is a separate
    * round trip, and nothing in the proxy ties a read here to a later set.
    */
   public boolean isChangingConnectionState() {
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method boolean isChangingConnectionState(). Client is not connected.");
      }

      MessageMethodCall msgMethodCall = new MessageMethodCall();
      msgMethodCall.setMethodName("isChangingConnectionState");
      msgMethodCall.setServantId(getIPCId());
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (recipientId != null) {
         msgMethodCall.setReceiverRecipientId(recipientId);
      }
      Recipient selfRecipient = registerRecipientIPC();
      Message response = null;
      boolean retval = false;
      try {
         response = selfRecipient.sendMessage(msgMethodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      } finally {
         unregisterRecipientIPC(selfRecipient);
      }
      if (response != null) {
         if (response.getType() == MessageType.ReturnValue) {
            try {
               // Reads the boolean from the reply args. Any decode exception leaves false.
               retval = ((MessageReturnValue)response).getArgs().popBooleanVal();
            } catch (MessageTransportException ex) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         } else if (response.getType() == MessageType.Exception) {
            if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
               throw new IPCException(((MessageException)response).getInfo());
            }
         }
      }
      if (getIPCId() == -1L) {
         this.getClass();
      }
      return retval;
   }

   /**
    * Sends val as the single boolean argument under setIsChangingConnectionState_boolean. As a
    * void call, it drops any ReturnValue reply and surfaces only a remote IPCException.
    */
   public void setIsChangingConnectionState(boolean val) {
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method void setIsChangingConnectionState(boolean val). Client is not connected.");
      }

      MessageMethodCall msgMethodCall = new MessageMethodCall();
      msgMethodCall.setMethodName("setIsChangingConnectionState_boolean");
      try {
         // An encode failure is logged at SEVERE and the call proceeds to be sent.
         msgMethodCall.getArgs().pushBooleanVal(val);
      } catch (MessageTransportException ex) {
         Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
      }
      msgMethodCall.setServantId(getIPCId());
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (recipientId != null) {
         msgMethodCall.setReceiverRecipientId(recipientId);
      }
      Recipient selfRecipient = registerRecipientIPC();
      Message response = null;
      try {
         response = selfRecipient.sendMessage(msgMethodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      } finally {
         unregisterRecipientIPC(selfRecipient);
      }
      // A null reply and any non-IPCException exception name both end the call without a signal to
      // the caller.
      if (response != null && response.getType() == MessageType.Exception) {
         if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new IPCException(((MessageException)response).getInfo());
         }
      }
      if (getIPCId() == -1L) {
         this.getClass();
      }
   }

   /**
    * Returns a VolumeApi decoded from the reply by popInterface. It returns null on a null reply,
    * an ignored exception reply or a decode failure, so callers must handle null.
    */
   public com.bridelin.client.drive.service.volumemanager.volumeapi.VolumeApi getVolumeApi() {
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.volumeapi.VolumeApi getVolumeApi(). Client is not connected.");
      }

      MessageMethodCall msgMethodCall = new MessageMethodCall();
      msgMethodCall.setMethodName("getVolumeApi");
      msgMethodCall.setServantId(getIPCId());
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (recipientId != null) {
         msgMethodCall.setReceiverRecipientId(recipientId);
      }
      Recipient selfRecipient = registerRecipientIPC();
      Message response = null;
      // null fallback for the interface-typed return value.
      com.bridelin.client.drive.service.volumemanager.volumeapi.VolumeApi retval = null;
      try {
         response = selfRecipient.sendMessage(msgMethodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      } finally {
         unregisterRecipientIPC(selfRecipient);
      }
      if (response != null) {
         if (response.getType() == MessageType.ReturnValue) {
            try {
               // The session and the VolumeApi class are passed so that popInterface yields a
               // value of that interface type. A MessageTransportException leaves retval null.
               retval = ((MessageReturnValue)response).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.volumemanager.volumeapi.VolumeApi.class);
            } catch (MessageTransportException ex) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         } else if (response.getType() == MessageType.Exception) {
            if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
               throw new IPCException(((MessageException)response).getInfo());
            }
         }
      }
      if (getIPCId() == -1L) {
         this.getClass();
      }
      return retval;
   }

   /**
    * Returns an FsEventSource decoded by popInterface for the reply of this call. Nothing is
    * cached between calls, so each call performs its own round trip and decode.
    */
   public com.bridelin.client.drive.service.volumemanager.FsEventSource getFsEventSource() {
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.FsEventSource getFsEventSource(). Client is not connected.");
      }

      MessageMethodCall msgMethodCall = new MessageMethodCall();
      msgMethodCall.setMethodName("getFsEventSource");
      msgMethodCall.setServantId(getIPCId());
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (recipientId != null) {
         msgMethodCall.setReceiverRecipientId(recipientId);
      }
      Recipient selfRecipient = registerRecipientIPC();
      Message response = null;
      // null stays the result unless a ReturnValue reply decodes successfully.
      com.bridelin.client.drive.service.volumemanager.FsEventSource retval = null;
      try {
         response = selfRecipient.sendMessage(msgMethodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      } finally {
         unregisterRecipientIPC(selfRecipient);
      }
      if (response != null) {
         if (response.getType() == MessageType.ReturnValue) {
            try {
               retval = ((MessageReturnValue)response).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.volumemanager.FsEventSource.class);
            } catch (MessageTransportException ex) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         } else if (response.getType() == MessageType.Exception) {
            // Only IPCException is rebuilt. Other remote exception names are ignored and null is
            // returned.
            if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
               throw new IPCException(((MessageException)response).getInfo());
            }
         }
      }
      if (getIPCId() == -1L) {
         this.getClass();
      }
      return retval;
   }

   /**
    * Boolean query under its bare name. false is also what a null reply, an ignored exception
    * reply or a failed popBooleanVal yields.
    */
   public boolean isTicketVolume() {
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method boolean isTicketVolume(). Client is not connected.");
      }

      MessageMethodCall msgMethodCall = new MessageMethodCall();
      msgMethodCall.setMethodName("isTicketVolume");
      msgMethodCall.setServantId(getIPCId());
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (recipientId != null) {
         msgMethodCall.setReceiverRecipientId(recipientId);
      }
      Recipient selfRecipient = registerRecipientIPC();
      Message response = null;
      boolean retval = false;
      try {
         response = selfRecipient.sendMessage(msgMethodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      } finally {
         unregisterRecipientIPC(selfRecipient);
      }
      if (response != null) {
         if (response.getType() == MessageType.ReturnValue) {
            try {
               // The decoded boolean replaces the false default only when popBooleanVal succeeds.
               retval = ((MessageReturnValue)response).getArgs().popBooleanVal();
            } catch (MessageTransportException ex) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         } else if (response.getType() == MessageType.Exception) {
            if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
               throw new IPCException(((MessageException)response).getInfo());
            }
         }
      }
      if (getIPCId() == -1L) {
         this.getClass();
      }
      return retval;
   }

   /**
    * Boolean query sent with no arguments. The reply handling is identical to the other boolean
    * getters, with false as the fallback.
    */
   public boolean isRegularLinkVolume() {
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method boolean isRegularLinkVolume(). Client is not connected.");
      }

      MessageMethodCall msgMethodCall = new MessageMethodCall();
      msgMethodCall.setMethodName("isRegularLinkVolume");
      msgMethodCall.setServantId(getIPCId());
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (recipientId != null) {
         msgMethodCall.setReceiverRecipientId(recipientId);
      }
      Recipient selfRecipient = registerRecipientIPC();
      Message response = null;
      boolean retval = false;
      try {
         response = selfRecipient.sendMessage(msgMethodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      } finally {
         unregisterRecipientIPC(selfRecipient);
      }
      if (response != null) {
         if (response.getType() == MessageType.ReturnValue) {
            try {
               // A failed decode is logged under ProxyObject's logger and the method still returns
               // false.
               retval = ((MessageReturnValue)response).getArgs().popBooleanVal();
            } catch (MessageTransportException ex) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         } else if (response.getType() == MessageType.Exception) {
            if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
               throw new IPCException(((MessageException)response).getInfo());
            }
         }
      }
      if (getIPCId() == -1L) {
         this.getClass();
      }
      return retval;
   }

   /**
    * Returns the remote string result. "" doubles as the fallback, so an empty result cannot be
    * told apart from a missing or undecodable reply.
    */
   public java.lang.String getCurrentlyUsedMountPoint() {
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method String getCurrentlyUsedMountPoint(). Client is not connected.");
      }

      MessageMethodCall msgMethodCall = new MessageMethodCall();
      msgMethodCall.setMethodName("getCurrentlyUsedMountPoint");
      msgMethodCall.setServantId(getIPCId());
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (recipientId != null) {
         msgMethodCall.setReceiverRecipientId(recipientId);
      }
      Recipient selfRecipient = registerRecipientIPC();
      Message response = null;
      // "" default, returned unless popStringVal succeeds on a ReturnValue reply.
      java.lang.String retval = "";
      try {
         response = selfRecipient.sendMessage(msgMethodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      } finally {
         unregisterRecipientIPC(selfRecipient);
      }
      if (response != null) {
         if (response.getType() == MessageType.ReturnValue) {
            try {
               retval = ((MessageReturnValue)response).getArgs().popStringVal();
            } catch (MessageTransportException ex) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         } else if (response.getType() == MessageType.Exception) {
            // A remote IPCException is rethrown with only its info text. Any other exception name
            // leaves "" as the result.
            if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
               throw new IPCException(((MessageException)response).getInfo());
            }
         }
      }
      if (getIPCId() == -1L) {
         this.getClass();
      }
      return retval;
   }

   /**
    * String query with the same "" fallback. The value is returned as text exactly as decoded,
    * with no local parsing.
    */
   public java.lang.String getDefaultSharingLevel() {
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method String getDefaultSharingLevel(). Client is not connected.");
      }

      MessageMethodCall msgMethodCall = new MessageMethodCall();
      msgMethodCall.setMethodName("getDefaultSharingLevel");
      msgMethodCall.setServantId(getIPCId());
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (recipientId != null) {
         msgMethodCall.setReceiverRecipientId(recipientId);
      }
      Recipient selfRecipient = registerRecipientIPC();
      Message response = null;
      java.lang.String retval = "";
      try {
         response = selfRecipient.sendMessage(msgMethodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      } finally {
         unregisterRecipientIPC(selfRecipient);
      }
      if (response != null) {
         if (response.getType() == MessageType.ReturnValue) {
            try {
               // popStringVal fills retval from the reply args. A MessageTransportException is
               // logged and leaves "".
               retval = ((MessageReturnValue)response).getArgs().popStringVal();
            } catch (MessageTransportException ex) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         } else if (response.getType() == MessageType.Exception) {
            if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
               throw new IPCException(((MessageException)response).getInfo());
            }
         }
      }
      if (getIPCId() == -1L) {
         this.getClass();
      }
      return retval;
   }

   /**
    * One string in and one string out: volumePath is pushed as the only argument under
    * convertVolumePathToSystemPath_string, and the result is popped from the reply. No conversion
    * happens in the proxy itself.
    */
   public java.lang.String convertVolumePathToSystemPath(java.lang.String volumePath) {
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method String convertVolumePathToSystemPath(String volumePath). Client is not connected.");
      }

      MessageMethodCall msgMethodCall = new MessageMethodCall();
      msgMethodCall.setMethodName("convertVolumePathToSystemPath_string");
      try {
         // The path is encoded as given. An encode failure is logged and the call is sent anyway.
         msgMethodCall.getArgs().pushStringVal(volumePath);
      } catch (MessageTransportException ex) {
         Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
      }
      msgMethodCall.setServantId(getIPCId());
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (recipientId != null) {
         msgMethodCall.setReceiverRecipientId(recipientId);
      }
      Recipient selfRecipient = registerRecipientIPC();
      Message response = null;
      java.lang.String retval = "";
      try {
         response = selfRecipient.sendMessage(msgMethodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      } finally {
         unregisterRecipientIPC(selfRecipient);
      }
      if (response != null) {
         if (response.getType() == MessageType.ReturnValue) {
            try {
               // A decode failure leaves "", so an empty result can also mean the reply could not
               // be read.
               retval = ((MessageReturnValue)response).getArgs().popStringVal();
            } catch (MessageTransportException ex) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         } else if (response.getType() == MessageType.Exception) {
            if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
               throw new IPCException(((MessageException)response).getInfo());
            }
         }
      }
      if (getIPCId() == -1L) {
         this.getClass();
      }
      return retval;
   }

   /**
    * Same message shape as convertVolumePathToSystemPath, with systemPath as the argument under
    * convertSystemPathToVolumePath_string. The two are independent round trips with no local state
    * shared between them.
    */
   public java.lang.String convertSystemPathToVolumePath(java.lang.String systemPath) {
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method String convertSystemPathToVolumePath(String systemPath). Client is not connected.");
      }

      MessageMethodCall msgMethodCall = new MessageMethodCall();
      msgMethodCall.setMethodName("convertSystemPathToVolumePath_string");
      try {
         // systemPath goes into the args unchanged. Encoding errors are logged and not thrown.
         msgMethodCall.getArgs().pushStringVal(systemPath);
      } catch (MessageTransportException ex) {
         Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
      }
      msgMethodCall.setServantId(getIPCId());
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (recipientId != null) {
         msgMethodCall.setReceiverRecipientId(recipientId);
      }
      Recipient selfRecipient = registerRecipientIPC();
      Message response = null;
      java.lang.String retval = "";
      try {
         response = selfRecipient.sendMessage(msgMethodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      } finally {
         unregisterRecipientIPC(selfRecipient);
      }
      if (response != null) {
         if (response.getType() == MessageType.ReturnValue) {
            try {
               retval = ((MessageReturnValue)response).getArgs().popStringVal();
            } catch (MessageTransportException ex) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         } else if (response.getType() == MessageType.Exception) {
            if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
               // Only IPCException is mapped here. Any other failure the remote side reports comes
               // back as "".
               throw new IPCException(((MessageException)response).getInfo());
            }
         }
      }
      if (getIPCId() == -1L) {
         this.getClass();
      }
      return retval;
   }

   /**
    * Returns an int popped with popIntVal. 0 is the fallback, so a zero count and a missing or
    * undecodable answer look the same to the caller.
    */
   public int getPostponeOpCount() {
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method int getPostponeOpCount(). Client is not connected.");
      }

      MessageMethodCall msgMethodCall = new MessageMethodCall();
      msgMethodCall.setMethodName("getPostponeOpCount");
      msgMethodCall.setServantId(getIPCId());
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (recipientId != null) {
         msgMethodCall.setReceiverRecipientId(recipientId);
      }
      Recipient selfRecipient = registerRecipientIPC();
      Message response = null;
      // 0 stays the result unless a ReturnValue reply decodes successfully.
      int retval = 0;
      try {
         response = selfRecipient.sendMessage(msgMethodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      } finally {
         unregisterRecipientIPC(selfRecipient);
      }
      if (response != null) {
         if (response.getType() == MessageType.ReturnValue) {
            try {
               // popIntVal reads the int result. A MessageTransportException is logged and leaves
               // 0.
               retval = ((MessageReturnValue)response).getArgs().popIntVal();
            } catch (MessageTransportException ex) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         } else if (response.getType() == MessageType.Exception) {
            if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
               throw new IPCException(((MessageException)response).getInfo());
            }
         }
      }
      if (getIPCId() == -1L) {
         this.getClass();
      }
      return retval;
   }

   /**
    * Int query with the same 0 fallback as getPostponeOpCount. Each call is a fresh round trip, so
    * two successive reads can differ.
    */
   public int getRemoteOpCount() {
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method int getRemoteOpCount(). Client is not connected.");
      }

      MessageMethodCall msgMethodCall = new MessageMethodCall();
      msgMethodCall.setMethodName("getRemoteOpCount");
      msgMethodCall.setServantId(getIPCId());
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (recipientId != null) {
         msgMethodCall.setReceiverRecipientId(recipientId);
      }
      Recipient selfRecipient = registerRecipientIPC();
      Message response = null;
      int retval = 0;
      try {
         response = selfRecipient.sendMessage(msgMethodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      } finally {
         unregisterRecipientIPC(selfRecipient);
      }
      if (response != null) {
         if (response.getType() == MessageType.ReturnValue) {
            try {
               // On a decode failure the logged exception is dropped and the method returns 0.
               retval = ((MessageReturnValue)response).getArgs().popIntVal();
            } catch (MessageTransportException ex) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         } else if (response.getType() == MessageType.Exception) {
            if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
               throw new IPCException(((MessageException)response).getInfo());
            }
         }
      }
      if (getIPCId() == -1L) {
         this.getClass();
      }
      return retval;
   }

   /**
    * Returns an ExtendedServerCommands decoded by popInterface. It returns null on a null reply,
    * an ignored exception reply or a failed decode.
    */
   public com.bridelin.client.drive.service.volumemanager.volumeapi.ExtendedServerCommands getExtendedServerCommands() {
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.volumeapi.ExtendedServerCommands getExtendedServerCommands(). Client is not connected.");
      }

      MessageMethodCall msgMethodCall = new MessageMethodCall();
      msgMethodCall.setMethodName("getExtendedServerCommands");
      msgMethodCall.setServantId(getIPCId());
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (recipientId != null) {
         msgMethodCall.setReceiverRecipientId(recipientId);
      }
      Recipient selfRecipient = registerRecipientIPC();
      Message response = null;
      com.bridelin.client.drive.service.volumemanager.volumeapi.ExtendedServerCommands retval = null;
      try {
         response = selfRecipient.sendMessage(msgMethodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      } finally {
         unregisterRecipientIPC(selfRecipient);
      }
      if (response != null) {
         if (response.getType() == MessageType.ReturnValue) {
            try {
               // The session and the ExtendedServerCommands class go to popInterface, and its
               // result is assigned without a cast.
               retval = ((MessageReturnValue)response).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.volumemanager.volumeapi.ExtendedServerCommands.class);
            } catch (MessageTransportException ex) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         } else if (response.getType() == MessageType.Exception) {
            if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
               throw new IPCException(((MessageException)response).getInfo());
            }
         }
      }
      if (getIPCId() == -1L) {
         this.getClass();
      }
      return retval;
   }

   /**
    * Boolean query sent with no arguments. false is returned whenever no boolean is decoded, so
    * false does not confirm a remote answer.
    */
   public boolean isBusy() {
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method boolean isBusy(). Client is not connected.");
      }

      MessageMethodCall msgMethodCall = new MessageMethodCall();
      msgMethodCall.setMethodName("isBusy");
      msgMethodCall.setServantId(getIPCId());
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (recipientId != null) {
         msgMethodCall.setReceiverRecipientId(recipientId);
      }
      Recipient selfRecipient = registerRecipientIPC();
      Message response = null;
      boolean retval = false;
      try {
         response = selfRecipient.sendMessage(msgMethodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      } finally {
         unregisterRecipientIPC(selfRecipient);
      }
      if (response != null) {
         if (response.getType() == MessageType.ReturnValue) {
            try {
               // The boolean is taken from the reply args only for a ReturnValue reply.
               retval = ((MessageReturnValue)response).getArgs().popBooleanVal();
            } catch (MessageTransportException ex) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         } else if (response.getType() == MessageType.Exception) {
            if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
               throw new IPCException(((MessageException)response).getInfo());
            }
         }
      }
      if (getIPCId() == -1L) {
         this.getClass();
      }
      return retval;
   }

   /**
    * Boolean getter that shares a name with setIsTemporary below. The reply handling matches the
    * other boolean queries, with false as the fallback.
    */
   public boolean isTemporary() {
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method boolean isTemporary(). Client is not connected.");
      }

      MessageMethodCall msgMethodCall = new MessageMethodCall();
      msgMethodCall.setMethodName("isTemporary");
      msgMethodCall.setServantId(getIPCId());
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (recipientId != null) {
         msgMethodCall.setReceiverRecipientId(recipientId);
      }
      Recipient selfRecipient = registerRecipientIPC();
      Message response = null;
      boolean retval = false;
      try {
         response = selfRecipient.sendMessage(msgMethodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      } finally {
         unregisterRecipientIPC(selfRecipient);
      }
      if (response != null) {
         if (response.getType() == MessageType.ReturnValue) {
            try {
               // A decode failure is logged at SEVERE and leaves false.
               retval = ((MessageReturnValue)response).getArgs().popBooleanVal();
            } catch (MessageTransportException ex) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         } else if (response.getType() == MessageType.Exception) {
            if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
               throw new IPCException(((MessageException)response).getInfo());
            }
         }
      }
      if (getIPCId() == -1L) {
         this.getClass();
      }
      return retval;
   }

   /**
    * Sends isTemporary as the single boolean argument under setIsTemporary_boolean and waits for
    * the reply. Only a remote IPCException is surfaced, and a ReturnValue reply is dropped.
    */
   public void setIsTemporary(boolean isTemporary) {
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method void setIsTemporary(boolean isTemporary). Client is not connected.");
      }

      MessageMethodCall msgMethodCall = new MessageMethodCall();
      msgMethodCall.setMethodName("setIsTemporary_boolean");
      try {
         // An encode failure is logged and swallowed, and the call still goes out below.
         msgMethodCall.getArgs().pushBooleanVal(isTemporary);
      } catch (MessageTransportException ex) {
         Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
      }
      msgMethodCall.setServantId(getIPCId());
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (recipientId != null) {
         msgMethodCall.setReceiverRecipientId(recipientId);
      }
      Recipient selfRecipient = registerRecipientIPC();
      Message response = null;
      try {
         response = selfRecipient.sendMessage(msgMethodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      } finally {
         unregisterRecipientIPC(selfRecipient);
      }
      // The method returns normally for a null reply, a ReturnValue reply, or an exception name
      // other than IPCException.
      if (response != null && response.getType() == MessageType.Exception) {
         if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new IPCException(((MessageException)response).getInfo());
         }
      }
      if (getIPCId() == -1L) {
         this.getClass();
      }
   }
}
