/*
 * Client-side stub that forwards drive-control requests to a remote servant over an IPC session.
 * These requests cover creating, finding and removing volumes, mounting and unmounting, busy and
 * status checks, resolving a URL to a local path, and reading the version. Every method runs the
 * same sequence: refuse if the session is disconnected, then pack a MessageMethodCall whose name
 * encodes the remote method and its argument types. The call is addressed to this proxy's servant
 * and to the calling thread's recipient if one exists, then sent through a temporary recipient
 * that is unregistered in a finally block. A ReturnValue reply is decoded into the declared type,
 * an Exception reply named after IPCException is rethrown locally, and every other outcome leaves
 * the type's default value.
 */
package com.bridelin.client.drive.agent.services.api.proxies;

import com.bridelin.client.drive.agent.services.api.MountResult;
import com.bridelin.client.drive.agent.services.api.Volume;
import com.bridelin.client.drive.agent.services.api.BridelinDriveControl;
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
 * Implements the drive-control interface by marshalling each call to another process instead of
 * doing the work locally. It declares no fields of its own; all state comes from the superclass.
 */
public class BridelinDriveControlProxy extends ProxyObject implements BridelinDriveControl {

  /**
   * Passes the session and servant id to ProxyObject; every method below talks through
   * getIPCSession() and stamps its call with getIPCId().
   */
  public BridelinDriveControlProxy(Session ipcSession, Long servantId) {
    super(ipcSession, servantId);
  }

  /**
   * Asks the remote side to create a volume and returns the Volume read back from the reply with
   * popInterface. It returns null when the reply is missing, carries an exception other than
   * IPCException, or cannot be unpacked.
   */
  public Volume createVolume(String volumeName, String url, String userName, String mountPath, String sharingLevel, int mountFlags) {
    // Fails before any message is built, and the IPCException text carries the full Java signature
    // so a log shows exactly which call was refused.
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method " + "com.bridelin.client.drive.agent.services.api.Volume createVolume(String volumeName, String url, String userName, String mountPath, String sharingLevel, int mountFlags)" + ". Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    // The wire name is the method name followed by one suffix per parameter in declaration order:
    // five Strings then an int give _string five times and _int once. The name and the push
    // sequence below describe the same signature, so they have to change together.
    call.setMethodName("createVolume_string_string_string_string_string_int");
    try {
      // Values are pushed in the same order as the suffixes and the Java parameters, volumeName
      // first and mountFlags last.
      call.getArgs().pushStringVal(volumeName);
      call.getArgs().pushStringVal(url);
      call.getArgs().pushStringVal(userName);
      call.getArgs().pushStringVal(mountPath);
      call.getArgs().pushStringVal(sharingLevel);
      call.getArgs().pushIntVal(mountFlags);
    } catch (MessageTransportException ex) {
      // A packing failure is logged at SEVERE under this class's name and not rethrown, so
      // execution continues and the call is still sent.
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }

    call.setServantId(getIPCId());
    // The session keeps a map from thread id to recipient id. If the calling thread has an entry,
    // the call carries it as receiver recipient; otherwise that field stays unset.
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId != null)
      call.setReceiverRecipientId(recipientId);

    // A recipient is registered for this call alone. Its sendMessage returns the reply message, or
    // throws InterruptedException if the wait is interrupted.
    Recipient recipient = registerRecipientIPC();
    Volume ret = null;
    Message msg = null;
    try {
      msg = recipient.sendMessage(call);
    } catch(InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      // Interruption is logged and rethrown as an unchecked IPCException that wraps the
      // InterruptedException, so callers see one exception type for IPC trouble.
      throw new IPCException(ex);
    } finally {
      // Runs on every exit from the try, normal or exceptional, so the temporary recipient is
      // released before the reply is decoded.
      unregisterRecipientIPC(recipient);
    }

    // A null reply skips decoding and the method returns the initial null.
    if(msg != null) {
      if(msg.getType() == MessageType.ReturnValue) {
        MessageReturnValue ret_msg = (MessageReturnValue)msg;
        try {
          // Reads a Volume-typed value from the reply arguments, handing over the session so the
          // interface value can be resolved; a decoding error is only logged and leaves ret null.
          ret = ret_msg.getArgs().popInterface(getIPCSession(), Volume.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(msg.getType() == MessageType.Exception) {
        MessageException ex_msg = (MessageException)msg;
        // Only a remote exception whose interface name equals IPCException's fully qualified name
        // is rethrown, with the remote info text as its message. Any other exception name is
        // passed over and the default is returned.
        if(ex_msg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(ex_msg.getInfo());
        }
      }
    }
    if(getIPCId() == -1) {

    }
    // Non-null only if a ReturnValue reply was decoded successfully.
    return ret;
  }

  /**
   * Looks up a volume by name with the same sequence as createVolume. The single String parameter
   * gives the wire name getVolume_string, and the result is null whenever no usable ReturnValue
   * arrives.
   */
  public Volume getVolume(String volumeName) {
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method " + "com.bridelin.client.drive.agent.services.api.Volume getVolume(String volumeName)" + ". Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getVolume_string");
    try {
      // The only argument; an empty suffix list would not match this one-parameter signature.
      call.getArgs().pushStringVal(volumeName);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }

    call.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId != null)
      call.setReceiverRecipientId(recipientId);

    Recipient recipient = registerRecipientIPC();
    Volume ret = null;
    Message msg = null;
    try {
      msg = recipient.sendMessage(call);
    } catch(InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }

    if(msg != null) {
      if(msg.getType() == MessageType.ReturnValue) {
        MessageReturnValue ret_msg = (MessageReturnValue)msg;
        try {
          // Same decoding as createVolume: a Volume through popInterface, or null on a transport
          // error.
          ret = ret_msg.getArgs().popInterface(getIPCSession(), Volume.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(msg.getType() == MessageType.Exception) {
        MessageException ex_msg = (MessageException)msg;
        if(ex_msg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(ex_msg.getInfo());
        }
      }
    }
    if(getIPCId() == -1) {

    }
    return ret;
  }

  /**
   * Sends the Volume object itself rather than a name, and reads back the remote boolean outcome.
   */
  public boolean removeVolume(Volume volume) {
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method " + "boolean removeVolume(com.bridelin.client.drive.agent.services.api.Volume volume)" + ". Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    // For an interface-typed parameter the suffix is the interface's fully qualified name instead
    // of a primitive tag such as string or int.
    call.setMethodName("removeVolume_com.bridelin.client.drive.agent.services.api.Volume");
    try {
      // pushInterface marshals the Volume as an interface value with the session's help, mirroring
      // the popInterface used when a Volume comes back.
      call.getArgs().pushInterface(getIPCSession(), Volume.class, volume);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }

    call.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId != null)
      call.setReceiverRecipientId(recipientId);

    Recipient recipient = registerRecipientIPC();
    // False is also returned when the reply is missing or holds a non-IPCException error, so false
    // alone does not separate a refused removal from a failed exchange.
    boolean ret = false;
    Message msg = null;
    try {
      msg = recipient.sendMessage(call);
    } catch(InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }

    if(msg != null) {
      if(msg.getType() == MessageType.ReturnValue) {
        MessageReturnValue ret_msg = (MessageReturnValue)msg;
        try {
          ret = ret_msg.getArgs().popBooleanVal();
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(msg.getType() == MessageType.Exception) {
        MessageException ex_msg = (MessageException)msg;
        if(ex_msg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(ex_msg.getInfo());
        }
      }
    }
    if(getIPCId() == -1) {

    }
    return ret;
  }

  /**
   * Asks the remote side to map a URL, user name and auth string to a local file path. The three
   * Strings are pushed in parameter order to match the three _string suffixes.
   */
  public String resolveLocalFilePathByUrl(String url, String username, String auth) {
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method " + "String resolveLocalFilePathByUrl(String url, String username, String auth)" + ". Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("resolveLocalFilePathByUrl_string_string_string");
    try {
      call.getArgs().pushStringVal(url);
      call.getArgs().pushStringVal(username);
      call.getArgs().pushStringVal(auth);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }

    call.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId != null)
      call.setReceiverRecipientId(recipientId);

    Recipient recipient = registerRecipientIPC();
    // Unlike the object-returning methods, the default here is the empty string, so a missing
    // reply or an ignored remote exception yields "" rather than null.
    String ret = "";
    Message msg = null;
    try {
      msg = recipient.sendMessage(call);
    } catch(InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }

    if(msg != null) {
      if(msg.getType() == MessageType.ReturnValue) {
        MessageReturnValue ret_msg = (MessageReturnValue)msg;
        try {
          // popStringVal replaces the "" default only when a ReturnValue reply arrives and decodes
          // without a transport error.
          ret = ret_msg.getArgs().popStringVal();
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(msg.getType() == MessageType.Exception) {
        MessageException ex_msg = (MessageException)msg;
        if(ex_msg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(ex_msg.getInfo());
        }
      }
    }
    if(getIPCId() == -1) {

    }
    return ret;
  }

  /**
   * A query with no arguments: the call name has no suffixes and nothing is pushed. The reply is
   * read as a boolean, and false is returned when none is decoded.
   */
  public boolean isClientRunning() {
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method " + "boolean isClientRunning()" + ". Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    // With no parameters the wire name is just the bare method name.
    call.setMethodName("isClientRunning");

    call.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId != null)
      call.setReceiverRecipientId(recipientId);

    Recipient recipient = registerRecipientIPC();
    boolean ret = false;
    Message msg = null;
    try {
      msg = recipient.sendMessage(call);
    } catch(InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }

    if(msg != null) {
      if(msg.getType() == MessageType.ReturnValue) {
        MessageReturnValue ret_msg = (MessageReturnValue)msg;
        try {
          // Reads the single boolean from the reply; a decoding error is logged and leaves false
          // in place.
          ret = ret_msg.getArgs().popBooleanVal();
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(msg.getType() == MessageType.Exception) {
        MessageException ex_msg = (MessageException)msg;
        if(ex_msg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(ex_msg.getInfo());
        }
      }
    }
    if(getIPCId() == -1) {

    }
    return ret;
  }

  /**
   * Same no-argument pattern as isClientRunning under its own wire name. False covers both a
   * remote false and a reply that could not be read.
   */
  public boolean isIttachAvailable() {
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method " + "boolean isIttachAvailable()" + ". Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("isIttachAvailable");

    call.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId != null)
      call.setReceiverRecipientId(recipientId);

    Recipient recipient = registerRecipientIPC();
    boolean ret = false;
    Message msg = null;
    try {
      msg = recipient.sendMessage(call);
    } catch(InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }

    if(msg != null) {
      if(msg.getType() == MessageType.ReturnValue) {
        MessageReturnValue ret_msg = (MessageReturnValue)msg;
        try {
          // Boolean decoding as in isClientRunning; the remote false and the failure default are
          // indistinguishable here.
          ret = ret_msg.getArgs().popBooleanVal();
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(msg.getType() == MessageType.Exception) {
        MessageException ex_msg = (MessageException)msg;
        if(ex_msg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(ex_msg.getInfo());
        }
      }
    }
    if(getIPCId() == -1) {

    }
    return ret;
  }

  /**
   * Mounts a volume with the largest parameter set in the class, nine Strings and one int, whose
   * positions are fixed by the wire name below.
   */
  public MountResult mountVolumeExt(String volumeName, String url, String userName, String password, String mountPath, String sharingLevel, int mountFlags, String workingDir, String auth, String startupMode) {
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method " + "com.bridelin.client.drive.agent.services.api.MountResult mountVolumeExt(String volumeName, String url, String userName, String password, String mountPath, String sharingLevel, int mountFlags, String workingDir, String auth, String startupMode)" + ". Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    // Suffixes map one to one onto parameters: the seventh suffix, int, is mountFlags, and the
    // three Strings after it are workingDir, auth and startupMode.
    call.setMethodName("mountVolumeExt_string_string_string_string_string_string_int_string_string_string");
    try {
      call.getArgs().pushStringVal(volumeName);
      call.getArgs().pushStringVal(url);
      call.getArgs().pushStringVal(userName);
      // The password is packed as an ordinary string argument of the call message, like the other
      // values.
      call.getArgs().pushStringVal(password);
      call.getArgs().pushStringVal(mountPath);
      call.getArgs().pushStringVal(sharingLevel);
      call.getArgs().pushIntVal(mountFlags);
      call.getArgs().pushStringVal(workingDir);
      call.getArgs().pushStringVal(auth);
      call.getArgs().pushStringVal(startupMode);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }

    call.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId != null)
      call.setReceiverRecipientId(recipientId);

    Recipient recipient = registerRecipientIPC();
    // Stays null unless a ReturnValue reply is decoded into a MountResult; a missing reply, a
    // transport error or an unrecognised remote exception all leave it null.
    MountResult ret = null;
    Message msg = null;
    try {
      msg = recipient.sendMessage(call);
    } catch(InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }

    if(msg != null) {
      if(msg.getType() == MessageType.ReturnValue) {
        MessageReturnValue ret_msg = (MessageReturnValue)msg;
        try {
          // The mount outcome comes back as an interface value, so it is read with popInterface
          // and the session, like Volume.
          ret = ret_msg.getArgs().popInterface(getIPCSession(), MountResult.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(msg.getType() == MessageType.Exception) {
        MessageException ex_msg = (MessageException)msg;
        if(ex_msg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(ex_msg.getInfo());
        }
      }
    }
    if(getIPCId() == -1) {

    }
    return ret;
  }

  /**
   * Requests an unmount for a volume name and mount path and returns the remote boolean. It shares
   * its argument shape with forceUnmountDrive and isVolumeBusy, which differ only in the wire
   * name.
   */
  public boolean unmountDrive(String volumeName, String mountPath) {
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method " + "boolean unmountDrive(String volumeName, String mountPath)" + ". Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    // Two _string suffixes for volumeName and mountPath, pushed in that order below.
    call.setMethodName("unmountDrive_string_string");
    try {
      call.getArgs().pushStringVal(volumeName);
      call.getArgs().pushStringVal(mountPath);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }

    call.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId != null)
      call.setReceiverRecipientId(recipientId);

    Recipient recipient = registerRecipientIPC();
    boolean ret = false;
    Message msg = null;
    try {
      msg = recipient.sendMessage(call);
    } catch(InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }

    if(msg != null) {
      if(msg.getType() == MessageType.ReturnValue) {
        MessageReturnValue ret_msg = (MessageReturnValue)msg;
        try {
          // False here can be the remote answer or the default left after a missing or unreadable
          // reply.
          ret = ret_msg.getArgs().popBooleanVal();
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(msg.getType() == MessageType.Exception) {
        MessageException ex_msg = (MessageException)msg;
        if(ex_msg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(ex_msg.getInfo());
        }
      }
    }
    if(getIPCId() == -1) {

    }
    return ret;
  }

  /**
   * Packs the same two strings as unmountDrive. Whether the remote side performs a plain or a
   * forced unmount depends only on which method name is sent.
   */
  public boolean forceUnmountDrive(String volumeName, String mountPath) {
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method " + "boolean forceUnmountDrive(String volumeName, String mountPath)" + ". Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    // The only difference from unmountDrive's call; sending the wrong name would still type-check
    // and reach the other remote method.
    call.setMethodName("forceUnmountDrive_string_string");
    try {
      call.getArgs().pushStringVal(volumeName);
      call.getArgs().pushStringVal(mountPath);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }

    call.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId != null)
      call.setReceiverRecipientId(recipientId);

    Recipient recipient = registerRecipientIPC();
    boolean ret = false;
    Message msg = null;
    try {
      msg = recipient.sendMessage(call);
    } catch(InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }

    if(msg != null) {
      if(msg.getType() == MessageType.ReturnValue) {
        MessageReturnValue ret_msg = (MessageReturnValue)msg;
        try {
          ret = ret_msg.getArgs().popBooleanVal();
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(msg.getType() == MessageType.Exception) {
        MessageException ex_msg = (MessageException)msg;
        if(ex_msg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(ex_msg.getInfo());
        }
      }
    }
    if(getIPCId() == -1) {

    }
    return ret;
  }

  /**
   * Asks whether the volume at mountPath is busy. A false result can also mean the reply was
   * missing or carried an exception other than IPCException.
   */
  public boolean isVolumeBusy(String volumeName, String mountPath) {
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method " + "boolean isVolumeBusy(String volumeName, String mountPath)" + ". Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    // Same two-string signature as the unmount calls, so the suffix list matches theirs.
    call.setMethodName("isVolumeBusy_string_string");
    try {
      call.getArgs().pushStringVal(volumeName);
      call.getArgs().pushStringVal(mountPath);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }

    call.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId != null)
      call.setReceiverRecipientId(recipientId);

    Recipient recipient = registerRecipientIPC();
    boolean ret = false;
    Message msg = null;
    try {
      msg = recipient.sendMessage(call);
    } catch(InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }

    if(msg != null) {
      if(msg.getType() == MessageType.ReturnValue) {
        MessageReturnValue ret_msg = (MessageReturnValue)msg;
        try {
          ret = ret_msg.getArgs().popBooleanVal();
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(msg.getType() == MessageType.Exception) {
        MessageException ex_msg = (MessageException)msg;
        if(ex_msg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(ex_msg.getInfo());
        }
      }
    }
    if(getIPCId() == -1) {

    }
    return ret;
  }

  /**
   * Fetches an int from the remote side through a no-argument call.
   */
  public int getDriveVersion() {
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method " + "int getDriveVersion()" + ". Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getDriveVersion");

    call.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId != null)
      call.setReceiverRecipientId(recipientId);

    Recipient recipient = registerRecipientIPC();
    // 0 is returned when no ReturnValue is decoded, so a version of 0 cannot be told apart from a
    // failed read.
    int ret = 0;
    Message msg = null;
    try {
      msg = recipient.sendMessage(call);
    } catch(InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }

    if(msg != null) {
      if(msg.getType() == MessageType.ReturnValue) {
        MessageReturnValue ret_msg = (MessageReturnValue)msg;
        try {
          // popIntVal reads the single int that the remote side returned as the version.
          ret = ret_msg.getArgs().popIntVal();
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(msg.getType() == MessageType.Exception) {
        MessageException ex_msg = (MessageException)msg;
        if(ex_msg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(ex_msg.getInfo());
        }
      }
    }
    if(getIPCId() == -1) {

    }
    return ret;
  }
}
