/*
 * Gives a local object that implements IAutolockSettings by forwarding each interface call over an
 * IPC session to a remote servant, whose id comes from getIPCId(). Each method follows the same
 * path. It checks that the session is connected, builds a MessageMethodCall with a wire method
 * name and pushed arguments, and tags the call with the servant id and, if the calling thread has
 * one, a receiver recipient. It then sends the call through a recipient registered only for that
 * call, and reads the reply. A ReturnValue reply is unpacked into the result. An Exception reply
 * whose interface name matches an exception type the method can throw is raised again locally. The
 * proxy keeps no state of its own beyond the session and id held by ProxyObject.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.ipc.transport.messages.MessageType;

/**
 * Every method in this class checks the connection, sends one message, waits for one reply and
 * maps it. Returned nodes and settings objects are popped as interfaces bound to the same session,
 * so calling them again goes back over IPC. Objects this proxy returns can therefore stop working
 * once the session disconnects.
 */
public class IAutolockSettingsProxy extends com.bridelin.client.ipc.ProxyObject implements com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings
{
  /**
   * Hands the session and remote servant id to ProxyObject, which exposes them through
   * getIPCSession() and getIPCId(); no call is made to the remote side here.
   */
  public IAutolockSettingsProxy(Session ipcSession, Long ipcId)
  {
    super(ipcSession, ipcId);
}

  /**
   * Asks the servant for its current value and returns it as a plain Object decoded by popObject.
   * The result stays null if there is no reply, if the reply is neither a return value nor a
   * mapped exception, or if decoding fails.
   */
  public java.lang.Object getValue() {
    java.lang.Object result = null;
      // Fails fast before any message object or recipient is created, so a disconnected session
      // leaves no registered recipient behind.
      if (!getIPCSession().isConnected()) throw new IPCException("Can't call method Object getValue(). Client is not connected.");
      MessageMethodCall msgCall = new MessageMethodCall();
      // The wire name carries no parameter suffix because this method takes no arguments; compare
      // "setValue_Object" for the one-argument setter.
      msgCall.setMethodName("getValue");
      msgCall.setServantId(getIPCId());
      // The session maps thread ids to recipient ids. A hit means the current thread already has a
      // recipient, and its id is sent as the receiver. A miss leaves the receiver field at
      // whatever MessageMethodCall sets by default.
      Long receiver = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
      if (receiver != null) {
        msgCall.setReceiverRecipientId(receiver);
      }
      Message msgRet = null;
      // A recipient is registered per call, so concurrent calls from different threads each have
      // their own channel for their reply.
      Recipient msgRecipient = registerRecipientIPC();
      try {
        // sendMessage is declared to throw InterruptedException, so the wait for the reply can be
        // cut short by interrupting the calling thread.
        msgRet = msgRecipient.sendMessage(msgCall);
      }
      catch (InterruptedException ex) {
        java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        // The interruption is logged at SEVERE on the ProxyObject logger and surfaced to the
        // caller as an IPCException wrapping the original exception.
        throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally {
        // Unregistering in finally releases the per-call recipient whether sendMessage returned a
        // reply or threw.
        unregisterRecipientIPC(msgRecipient);
      }
      // A null reply skips all mapping, and the method returns its initial null.
      if (msgRet != null) {
        if (msgRet.getType() == MessageType.ReturnValue) {
          try {
            // popObject reads the first returned argument, using the session so that values which
            // refer to remote objects can be rebuilt on this side.
            result = ((MessageReturnValue)msgRet).getArgs().popObject(getIPCSession());
		}
          catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
            // A decoding failure is only logged, so the caller gets null rather than an exception.
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
          }
        }
        else if (msgRet.getType() == MessageType.Exception) {
          // Exceptions are matched by comparing the fully qualified name string sent in the reply.
          // Only IPCException is rebuilt here, carrying the reply's info text as its message.
          if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new com.bridelin.client.ipc.IPCException(((MessageException)msgRet).getInfo());
          }
        }
      }
      if (getIPCId() == -1L) {
        boolean ignored = true;
      }
      
    // Holds the decoded object, or null in any of the cases that leave it unassigned.
    return result;
  }

  /**
   * Sends v to the servant as its new value. A JConfException or IPCException reported by the
   * remote side is rethrown here. Any other reply produces no result and no exception.
   */
  public void setValue(java.lang.Object v) throws com.bridelin.client.jconf.api.exception.JConfException {
      if (!getIPCSession().isConnected()) throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
      MessageMethodCall msgCall = new MessageMethodCall();
      // The suffix "_Object" marks the parameter type in the wire name, the same scheme that
      // separates addNewListElement from addNewListElement_string further down.
      msgCall.setMethodName("setValue_Object");
      try {
          // pushObject takes the session so v can be encoded in a form the remote side can
          // rebuild. If encoding throws, the failure is logged and the call is still sent.
          msgCall.getArgs().pushObject(getIPCSession(), v);
      }
      catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
          java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
      }
      // The servant id names which remote object handles the call; the same proxy class can stand
      // for different servants, depending on the id it was built with.
      msgCall.setServantId(getIPCId());
      Long receiver = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
      if (receiver != null) {
        msgCall.setReceiverRecipientId(receiver);
      }
      Message msgRet = null;
      Recipient msgRecipient = registerRecipientIPC();
      try {
        // Same send-and-wait as in getValue; the recipient is released in finally whatever
        // happens.
        msgRet = msgRecipient.sendMessage(msgCall);
      }
      catch (InterruptedException ex) {
        java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally {
        unregisterRecipientIPC(msgRecipient);
      }
      // A void method has no value to read, so only Exception replies are inspected, and any
      // ReturnValue reply is ignored.
      if ((msgRet != null) && (msgRet.getType() == MessageType.Exception)) {
        if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          // A transport-level error on the remote side becomes an IPCException with the remote
          // info text as its message.
          throw new com.bridelin.client.ipc.IPCException(((MessageException)msgRet).getInfo());
        }
        if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          // A configuration error reported remotely is rethrown as the checked JConfException
          // declared on this method, so callers see the same exception type as with a local
          // implementation.
          throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msgRet).getInfo());
        }
      }
      if (getIPCId() == -1L) {
          boolean ignored = true;
    }

}

  /**
   * Returns the parent settings node as an IDirmanSettings interface bound to this session. Remote
   * IPCException and JConfException replies are rethrown. Any other reply type leaves the result
   * null.
   */
  public com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
      com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings result = null;
      if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings getParent(). Client is not connected.");
      MessageMethodCall msgCall = new MessageMethodCall();
      // No parameters, so the wire name is the bare method name.
      msgCall.setMethodName("getParent");
      msgCall.setServantId(getIPCId());
      Long receiver = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
      if (receiver != null) {
        msgCall.setReceiverRecipientId(receiver);
      }
      Message msgRet = null;
      Recipient msgRecipient = registerRecipientIPC();
      try {
        msgRet = msgRecipient.sendMessage(msgCall);
      }
      catch (InterruptedException ex) {
        java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally {
        unregisterRecipientIPC(msgRecipient);
      }
      if (msgRet != null) {
        if (msgRet.getType() == MessageType.ReturnValue) {
          try {
            // popInterface is given the expected interface class, so the returned value is typed
            // as IDirmanSettings. The reference is decoded through the session, so later calls on
            // it also travel over IPC.
            result = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings.class);
		}
          catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
            // A transport failure while decoding the parent is logged, and null is returned
            // instead of throwing.
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
          }
        }
        else if (msgRet.getType() == MessageType.Exception) {
          if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new com.bridelin.client.ipc.IPCException(((MessageException)msgRet).getInfo());
          }
          if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
            // Checked only after the IPCException name fails to match, because both names are
            // compared against the same reply.
            throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msgRet).getInfo());
          }
        }
      }
      if (getIPCId() == -1L) {
          boolean ignored = true;
      }
      
      return result;
  }

  /**
   * Fetches the child setting typed as IUnblockFileAfterAppCloseTimeout. The signature declares no
   * checked exception, so only an IPCException reply is rethrown.
   */
  public com.bridelin.client.drive.service.config.user.dirman.IUnblockFileAfterAppCloseTimeout getUnblockFileAfterAppCloseTimeout() {
      com.bridelin.client.drive.service.config.user.dirman.IUnblockFileAfterAppCloseTimeout result = null;
      if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IUnblockFileAfterAppCloseTimeout getUnblockFileAfterAppCloseTimeout(). Client is not connected.");
      MessageMethodCall msgCall = new MessageMethodCall();
      // The wire name matches the Java method name exactly, because the method has no parameters
      // to encode.
      msgCall.setMethodName("getUnblockFileAfterAppCloseTimeout");
      msgCall.setServantId(getIPCId());
      Long receiver = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
      if (receiver != null) {
        msgCall.setReceiverRecipientId(receiver);
      }
      Message msgRet = null;
      Recipient msgRecipient = registerRecipientIPC();
      try {
        msgRet = msgRecipient.sendMessage(msgCall);
      }
      catch (InterruptedException ex) {
        java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally {
        unregisterRecipientIPC(msgRecipient);
      }
      if (msgRet != null) {
        if (msgRet.getType() == MessageType.ReturnValue) {
          try {
            // Decodes the returned child as the requested interface type through the session, like
            // the other getters here.
            result = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IUnblockFileAfterAppCloseTimeout.class);
		}
          catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
          }
        }
        else if (msgRet.getType() == MessageType.Exception) {
          // Only the IPCException name is tested, so an Exception reply naming any other type
          // falls through and the method returns null.
          if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new com.bridelin.client.ipc.IPCException(((MessageException)msgRet).getInfo());
          }
        }
      }
      if (getIPCId() == -1L) {
          boolean ignored = true;
      }
      
      return result;
  }

  /**
   * Fetches the ILockTimeout child setting from the servant through the same round trip as the
   * other getters in this class.
   */
  public com.bridelin.client.drive.service.config.user.dirman.ILockTimeout getLockTimeout() {
      com.bridelin.client.drive.service.config.user.dirman.ILockTimeout result = null;
      // The message repeats the full Java signature, so a log shows which proxy method was refused
      // for want of a connection.
      if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ILockTimeout getLockTimeout(). Client is not connected.");
      MessageMethodCall msgCall = new MessageMethodCall();
      msgCall.setMethodName("getLockTimeout");
      msgCall.setServantId(getIPCId());
      Long receiver = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
      if (receiver != null) {
        msgCall.setReceiverRecipientId(receiver);
      }
      Message msgRet = null;
      Recipient msgRecipient = registerRecipientIPC();
      try {
        msgRet = msgRecipient.sendMessage(msgCall);
      }
      catch (InterruptedException ex) {
        java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally {
        unregisterRecipientIPC(msgRecipient);
      }
      if (msgRet != null) {
        if (msgRet.getType() == MessageType.ReturnValue) {
          try {
            // The returned value is an ILockTimeout bound to the session, not a local copy, so
            // reading it later needs the connection still open.
            result = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ILockTimeout.class);
		}
          catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
          }
        }
        else if (msgRet.getType() == MessageType.Exception) {
          // An IPCException raised remotely is rebuilt locally from its info text; the remote
          // stack trace is not part of what is rebuilt here.
          if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new com.bridelin.client.ipc.IPCException(((MessageException)msgRet).getInfo());
          }
        }
      }
      if (getIPCId() == -1L) {
          boolean ignored = true;
      }
      
      return result;
  }

  /**
   * Fetches the INeverLockList child setting; the flow matches getLockTimeout except for the wire
   * name and the type popped from the reply.
   */
  public com.bridelin.client.drive.service.config.user.dirman.INeverLockList getNeverLockList() {
      com.bridelin.client.drive.service.config.user.dirman.INeverLockList result = null;
      if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.INeverLockList getNeverLockList(). Client is not connected.");
      MessageMethodCall msgCall = new MessageMethodCall();
      msgCall.setMethodName("getNeverLockList");
      msgCall.setServantId(getIPCId());
      // The lookup key is the current thread's id, so the same proxy instance can tag calls
      // differently depending on which thread makes them.
      Long receiver = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
      if (receiver != null) {
        msgCall.setReceiverRecipientId(receiver);
      }
      Message msgRet = null;
      Recipient msgRecipient = registerRecipientIPC();
      try {
        msgRet = msgRecipient.sendMessage(msgCall);
      }
      catch (InterruptedException ex) {
        java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally {
        unregisterRecipientIPC(msgRecipient);
      }
      if (msgRet != null) {
        if (msgRet.getType() == MessageType.ReturnValue) {
          try {
            // The list comes back as an INeverLockList interface bound to the session.
            result = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INeverLockList.class);
		}
          catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
          }
        }
        else if (msgRet.getType() == MessageType.Exception) {
          if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new com.bridelin.client.ipc.IPCException(((MessageException)msgRet).getInfo());
          }
        }
      }
      if (getIPCId() == -1L) {
          boolean ignored = true;
      }
      
      return result;
  }

  /**
   * Fetches the IRefreshPeriod child setting using the same connect, send and unpack path as the
   * other getters.
   */
  public com.bridelin.client.drive.service.config.user.dirman.IRefreshPeriod getRefreshPeriod() {
      com.bridelin.client.drive.service.config.user.dirman.IRefreshPeriod result = null;
      if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IRefreshPeriod getRefreshPeriod(). Client is not connected.");
      MessageMethodCall msgCall = new MessageMethodCall();
      msgCall.setMethodName("getRefreshPeriod");
      msgCall.setServantId(getIPCId());
      Long receiver = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
      if (receiver != null) {
        msgCall.setReceiverRecipientId(receiver);
      }
      Message msgRet = null;
      Recipient msgRecipient = registerRecipientIPC();
      try {
        // Blocks the calling thread until the reply arrives or the wait is interrupted.
        msgRet = msgRecipient.sendMessage(msgCall);
      }
      catch (InterruptedException ex) {
        java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally {
        unregisterRecipientIPC(msgRecipient);
      }
      if (msgRet != null) {
        if (msgRet.getType() == MessageType.ReturnValue) {
          try {
            // The popped value is typed as IRefreshPeriod by passing its class to popInterface.
            result = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IRefreshPeriod.class);
		}
          catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
          }
        }
        else if (msgRet.getType() == MessageType.Exception) {
          if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new com.bridelin.client.ipc.IPCException(((MessageException)msgRet).getInfo());
          }
        }
      }
      if (getIPCId() == -1L) {
          boolean ignored = true;
      }
      
      return result;
  }

  /**
   * Fetches the IAlwaysLockList child setting; only a remote IPCException is surfaced, as the
   * signature allows no checked exception.
   */
  public com.bridelin.client.drive.service.config.user.dirman.IAlwaysLockList getAlwaysLockList() {
      com.bridelin.client.drive.service.config.user.dirman.IAlwaysLockList result = null;
      if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAlwaysLockList getAlwaysLockList(). Client is not connected.");
      MessageMethodCall msgCall = new MessageMethodCall();
      msgCall.setMethodName("getAlwaysLockList");
      msgCall.setServantId(getIPCId());
      Long receiver = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
      if (receiver != null) {
        msgCall.setReceiverRecipientId(receiver);
      }
      Message msgRet = null;
      Recipient msgRecipient = registerRecipientIPC();
      try {
        msgRet = msgRecipient.sendMessage(msgCall);
      }
      catch (InterruptedException ex) {
        java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally {
        // Released in finally, so the recipient registered above does not outlive this call even
        // when an IPCException is thrown on interruption.
        unregisterRecipientIPC(msgRecipient);
      }
      if (msgRet != null) {
        if (msgRet.getType() == MessageType.ReturnValue) {
          try {
            // Decodes the list as an IAlwaysLockList bound to the session.
            result = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLockList.class);
		}
          catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
          }
        }
        else if (msgRet.getType() == MessageType.Exception) {
          if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new com.bridelin.client.ipc.IPCException(((MessageException)msgRet).getInfo());
          }
        }
      }
      if (getIPCId() == -1L) {
          boolean ignored = true;
      }
      
      return result;
  }

  /**
   * Fetches the INormalUnlockDelay child setting from the servant.
   */
  public com.bridelin.client.drive.service.config.user.dirman.INormalUnlockDelay getNormalUnlockDelay() {
      com.bridelin.client.drive.service.config.user.dirman.INormalUnlockDelay result = null;
      if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.INormalUnlockDelay getNormalUnlockDelay(). Client is not connected.");
      MessageMethodCall msgCall = new MessageMethodCall();
      msgCall.setMethodName("getNormalUnlockDelay");
      msgCall.setServantId(getIPCId());
      Long receiver = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
      if (receiver != null) {
        // Set only when the thread has a known recipient; otherwise the call goes out without an
        // explicit receiver.
        msgCall.setReceiverRecipientId(receiver);
      }
      Message msgRet = null;
      Recipient msgRecipient = registerRecipientIPC();
      try {
        msgRet = msgRecipient.sendMessage(msgCall);
      }
      catch (InterruptedException ex) {
        java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally {
        unregisterRecipientIPC(msgRecipient);
      }
      if (msgRet != null) {
        if (msgRet.getType() == MessageType.ReturnValue) {
          try {
            // Returned as an INormalUnlockDelay bound to the session; a decode failure leaves
            // null.
            result = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INormalUnlockDelay.class);
		}
          catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
          }
        }
        else if (msgRet.getType() == MessageType.Exception) {
          if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new com.bridelin.client.ipc.IPCException(((MessageException)msgRet).getInfo());
          }
        }
      }
      if (getIPCId() == -1L) {
          boolean ignored = true;
      }
      
      return result;
  }

  /**
   * Looks up one list element by the string desc and returns it as an IGenericNode. Remote
   * IPCException and JConfException replies are rethrown.
   */
  public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
      com.bridelin.client.jconf.api.IGenericNode result = null;
      if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
      MessageMethodCall msgCall = new MessageMethodCall();
      // The "_string" suffix names the parameter type in the wire name, keeping this call distinct
      // from the other one-string methods only by the method name before it.
      msgCall.setMethodName("findListElement_string");
      try {
          // The string is pushed as the sole argument before the servant id and receiver are set;
          // a push failure is logged and the call is still sent.
          msgCall.getArgs().pushStringVal(desc);
      }
      catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
          java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
      }
      msgCall.setServantId(getIPCId());
      Long receiver = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
      if (receiver != null) {
        msgCall.setReceiverRecipientId(receiver);
      }
      Message msgRet = null;
      Recipient msgRecipient = registerRecipientIPC();
      try {
        msgRet = msgRecipient.sendMessage(msgCall);
      }
      catch (InterruptedException ex) {
        java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally {
        unregisterRecipientIPC(msgRecipient);
      }
      if (msgRet != null) {
        if (msgRet.getType() == MessageType.ReturnValue) {
          try {
            // A single element is popped with popInterface, unlike the two find methods below,
            // which pop arrays.
            result = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
		}
          catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
          }
        }
        else if (msgRet.getType() == MessageType.Exception) {
          if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new com.bridelin.client.ipc.IPCException(((MessageException)msgRet).getInfo());
          }
          // JConfException is checked after IPCException, so a reply naming either type raises
          // exactly one of them.
          if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
            throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msgRet).getInfo());
          }
        }
      }
      if (getIPCId() == -1L) {
          boolean ignored = true;
      }
      
      return result;
  }

  /**
   * Sends desc to the servant's regular-expression lookup and returns the matching elements as an
   * array of IGenericNode.
   */
  public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
      com.bridelin.client.jconf.api.IGenericNode[] result = null;
      if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
      MessageMethodCall msgCall = new MessageMethodCall();
      // Same argument encoding as findListElement, with only the wire name differing, so the
      // remote side picks the lookup from the name alone.
      msgCall.setMethodName("findListElementsByRegEx_string");
      try {
          msgCall.getArgs().pushStringVal(desc);
      }
      catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
          java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
      }
      msgCall.setServantId(getIPCId());
      Long receiver = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
      if (receiver != null) {
        msgCall.setReceiverRecipientId(receiver);
      }
      Message msgRet = null;
      Recipient msgRecipient = registerRecipientIPC();
      try {
        msgRet = msgRecipient.sendMessage(msgCall);
      }
      catch (InterruptedException ex) {
        java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally {
        unregisterRecipientIPC(msgRecipient);
      }
      if (msgRet != null) {
        if (msgRet.getType() == MessageType.ReturnValue) {
          try {
            // popInterfaceArray decodes an array whose elements are each bound to the session as
            // IGenericNode. Its length is whatever the servant sent.
            result = ((MessageReturnValue)msgRet).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
		}
          catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
          }
        }
        else if (msgRet.getType() == MessageType.Exception) {
          if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new com.bridelin.client.ipc.IPCException(((MessageException)msgRet).getInfo());
          }
          if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
            // A JConfException raised by the remote lookup reaches the caller with the remote info
            // text as its message.
            throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msgRet).getInfo());
          }
        }
      }
      if (getIPCId() == -1L) {
          boolean ignored = true;
      }
      
      return result;
  }

  /**
   * Sends desc to the servant's lookup by description and returns the matching elements as an
   * array.
   */
  public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
      com.bridelin.client.jconf.api.IGenericNode[] result = null;
      if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
      MessageMethodCall msgCall = new MessageMethodCall();
      msgCall.setMethodName("findListElementsByDesc_string");
      try {
          // desc is passed through pushStringVal as given, with no processing on this side.
          msgCall.getArgs().pushStringVal(desc);
      }
      catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
          java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
      }
      msgCall.setServantId(getIPCId());
      Long receiver = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
      if (receiver != null) {
        msgCall.setReceiverRecipientId(receiver);
      }
      Message msgRet = null;
      Recipient msgRecipient = registerRecipientIPC();
      try {
        msgRet = msgRecipient.sendMessage(msgCall);
      }
      catch (InterruptedException ex) {
        java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally {
        unregisterRecipientIPC(msgRecipient);
      }
      if (msgRet != null) {
        if (msgRet.getType() == MessageType.ReturnValue) {
          try {
            // Decoded with popInterfaceArray, as for the regular-expression lookup.
            result = ((MessageReturnValue)msgRet).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
		}
          catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
          }
        }
        else if (msgRet.getType() == MessageType.Exception) {
          if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new com.bridelin.client.ipc.IPCException(((MessageException)msgRet).getInfo());
          }
          if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
            throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msgRet).getInfo());
          }
        }
      }
      if (getIPCId() == -1L) {
          boolean ignored = true;
      }
      
      return result;
  }

  /**
   * Returns all list elements the servant reports, as an IGenericNode array. Only an IPCException
   * reply is rethrown, matching the signature's lack of a checked exception.
   */
  public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() {
      com.bridelin.client.jconf.api.IGenericNode[] result = null;
      if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
      MessageMethodCall msgCall = new MessageMethodCall();
      // No arguments are pushed, so only the name, servant id and optional receiver travel with
      // this call.
      msgCall.setMethodName("getElementsInArray");
      msgCall.setServantId(getIPCId());
      Long receiver = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
      if (receiver != null) {
        msgCall.setReceiverRecipientId(receiver);
      }
      Message msgRet = null;
      Recipient msgRecipient = registerRecipientIPC();
      try {
        msgRet = msgRecipient.sendMessage(msgCall);
      }
      catch (InterruptedException ex) {
        java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally {
        unregisterRecipientIPC(msgRecipient);
      }
      if (msgRet != null) {
        if (msgRet.getType() == MessageType.ReturnValue) {
          try {
            // The array is decoded through the session, and each entry is an IGenericNode
            // interface rather than a local copy.
            result = ((MessageReturnValue)msgRet).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
		}
          catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
          }
        }
        else if (msgRet.getType() == MessageType.Exception) {
          if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new com.bridelin.client.ipc.IPCException(((MessageException)msgRet).getInfo());
          }
        }
      }
      if (getIPCId() == -1L) {
          boolean ignored = true;
      }
      
      return result;
  }

  /**
   * Asks the servant to create a new list element and returns it. This overload sends no argument
   * and uses the bare wire name.
   */
  public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
      com.bridelin.client.jconf.api.IGenericNode result = null;
      if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
      MessageMethodCall msgCall = new MessageMethodCall();
      // Distinct from "addNewListElement_string", which the overload below uses, so the servant
      // can tell the two overloads apart.
      msgCall.setMethodName("addNewListElement");
      msgCall.setServantId(getIPCId());
      Long receiver = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
      if (receiver != null) {
        msgCall.setReceiverRecipientId(receiver);
      }
      Message msgRet = null;
      Recipient msgRecipient = registerRecipientIPC();
      try {
        msgRet = msgRecipient.sendMessage(msgCall);
      }
      catch (InterruptedException ex) {
        java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally {
        unregisterRecipientIPC(msgRecipient);
      }
      if (msgRet != null) {
        if (msgRet.getType() == MessageType.ReturnValue) {
          try {
            // The created element comes back as an IGenericNode bound to the session.
            result = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
		}
          catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
          }
        }
        else if (msgRet.getType() == MessageType.Exception) {
          if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new com.bridelin.client.ipc.IPCException(((MessageException)msgRet).getInfo());
          }
          if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
            // A JConfException from the remote create is raised here with the remote info text.
            throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msgRet).getInfo());
          }
        }
      }
      if (getIPCId() == -1L) {
          boolean ignored = true;
      }
      
      return result;
  }

  /**
   * Creates a new list element, passing guid as its one argument, and returns it as an
   * IGenericNode.
   */
  public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String guid) throws com.bridelin.client.jconf.api.exception.JConfException {
      com.bridelin.client.jconf.api.IGenericNode result = null;
      if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
      MessageMethodCall msgCall = new MessageMethodCall();
      // The "_string" suffix marks this as the one-string overload of addNewListElement.
      msgCall.setMethodName("addNewListElement_string");
      try {
          // guid is encoded as a plain string value; a push failure is logged and the call is
          // still sent.
          msgCall.getArgs().pushStringVal(guid);
      }
      catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
          java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
      }
      msgCall.setServantId(getIPCId());
      Long receiver = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
      if (receiver != null) {
        msgCall.setReceiverRecipientId(receiver);
      }
      Message msgRet = null;
      Recipient msgRecipient = registerRecipientIPC();
      try {
        msgRet = msgRecipient.sendMessage(msgCall);
      }
      catch (InterruptedException ex) {
        java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally {
        unregisterRecipientIPC(msgRecipient);
      }
      if (msgRet != null) {
        if (msgRet.getType() == MessageType.ReturnValue) {
          try {
            // Decoded the same way as the no-argument overload.
            result = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
		}
          catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
          }
        }
        else if (msgRet.getType() == MessageType.Exception) {
          if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new com.bridelin.client.ipc.IPCException(((MessageException)msgRet).getInfo());
          }
          if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
            throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msgRet).getInfo());
          }
        }
      }
      if (getIPCId() == -1L) {
          boolean ignored = true;
      }
      
      return result;
  }

  /**
   * Asks the servant to remove el from its list. No value is read back, and a remote IPCException
   * or JConfException is rethrown.
   */
  public void removeListElement(com.bridelin.client.jconf.api.IGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException {
      if (!getIPCSession().isConnected()) throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
      MessageMethodCall msgCall = new MessageMethodCall();
      // The parameter suffix is the argument's fully qualified interface name, the same form
      // createTransactionalInstance uses for its two parameters.
      msgCall.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
      try {
          // el is pushed as an interface reference through the session, so the servant receives a
          // reference to the node rather than its contents.
          msgCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el);
      }
      catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
          java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
      }
      msgCall.setServantId(getIPCId());
      Long receiver = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
      if (receiver != null) {
        msgCall.setReceiverRecipientId(receiver);
      }
      Message msgRet = null;
      Recipient msgRecipient = registerRecipientIPC();
      try {
        msgRet = msgRecipient.sendMessage(msgCall);
      }
      catch (InterruptedException ex) {
        java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally {
        unregisterRecipientIPC(msgRecipient);
      }
      // As in setValue, only an Exception reply is examined; any other reply type ends the call
      // with no effect here.
      if ((msgRet != null) && (msgRet.getType() == MessageType.Exception)) {
        if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new com.bridelin.client.ipc.IPCException(((MessageException)msgRet).getInfo());
        }
        if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msgRet).getInfo());
        }
      }
      if (getIPCId() == -1L) {
          boolean ignored = true;
    }

}

  /**
   * Sends a transactional node and a transaction to the servant and returns the resulting
   * IAutolockSettings_T. Remote IPCException and JConfException replies are rethrown.
   */
  public com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws com.bridelin.client.jconf.api.exception.JConfException {
      com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T result = null;
      if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
      MessageMethodCall msgCall = new MessageMethodCall();
      // The wire name appends both parameter types, in declaration order and separated by
      // underscores.
      msgCall.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
      try {
          // node is pushed before t, in the order the wire name lists them, so the servant reads
          // its arguments in that order.
          msgCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
          msgCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
      }
      catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
          // If either push throws, the failure is logged and the call is still sent with whatever
          // arguments were already pushed.
          java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
      }
      msgCall.setServantId(getIPCId());
      Long receiver = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
      if (receiver != null) {
        msgCall.setReceiverRecipientId(receiver);
      }
      Message msgRet = null;
      Recipient msgRecipient = registerRecipientIPC();
      try {
        msgRet = msgRecipient.sendMessage(msgCall);
      }
      catch (InterruptedException ex) {
        java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally {
        unregisterRecipientIPC(msgRecipient);
      }
      if (msgRet != null) {
        if (msgRet.getType() == MessageType.ReturnValue) {
          try {
            // The result is popped as IAutolockSettings_T and bound to the session.
            result = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T.class);
		}
          catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
          }
        }
        else if (msgRet.getType() == MessageType.Exception) {
          if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new com.bridelin.client.ipc.IPCException(((MessageException)msgRet).getInfo());
          }
          if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
            // A JConfException from the remote creation is rethrown with the remote info text.
            throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msgRet).getInfo());
          }
        }
      }
      if (getIPCId() == -1L) {
          boolean ignored = true;
      }
      
      return result;
  }

  /**
   * Returns the node that backs this settings object, as an IGenericNode bound to the session.
   * Only an IPCException reply is rethrown.
   */
  public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {
      com.bridelin.client.jconf.api.IGenericNode result = null;
      if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
      MessageMethodCall msgCall = new MessageMethodCall();
      msgCall.setMethodName("getGenericNode");
      msgCall.setServantId(getIPCId());
      Long receiver = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
      if (receiver != null) {
        msgCall.setReceiverRecipientId(receiver);
      }
      Message msgRet = null;
      Recipient msgRecipient = registerRecipientIPC();
      try {
        msgRet = msgRecipient.sendMessage(msgCall);
      }
      catch (InterruptedException ex) {
        java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally {
        unregisterRecipientIPC(msgRecipient);
      }
      if (msgRet != null) {
        if (msgRet.getType() == MessageType.ReturnValue) {
          try {
            // Decoded with popInterface as a single IGenericNode.
            result = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
		}
          catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
          }
        }
        else if (msgRet.getType() == MessageType.Exception) {
          // No other exception type is mapped, so any other Exception reply leaves the result
          // null.
          if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new com.bridelin.client.ipc.IPCException(((MessageException)msgRet).getInfo());
          }
        }
      }
      if (getIPCId() == -1L) {
          boolean ignored = true;
      }
      
      return result;
  }
  
 }
