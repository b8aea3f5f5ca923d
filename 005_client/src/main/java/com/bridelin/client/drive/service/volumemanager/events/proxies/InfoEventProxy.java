/*
 * Stands in for an InfoEvent that lives on the far side of an IPC session. Each getter sends a
 * MessageMethodCall named after itself to the servant identified by this proxy's IPC id, then
 * waits for the reply from sendMessage. Every method runs the same sequence: it requires a
 * connected session, builds the call, tags it with the calling thread's recipient id if the
 * session maps one, registers a temporary Recipient, sends, and always unregisters that Recipient.
 * A ReturnValue reply is unpacked with the pop that matches the return type. An Exception reply is
 * rethrown only when it names IPCException; otherwise the method returns its initial default.
 */
package com.bridelin.client.drive.service.volumemanager.events.proxies;

import com.bridelin.client.drive.service.volumemanager.events.InfoEvent;
import com.bridelin.client.ipc.transport.MessageTransportException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The only per-proxy data is the session and IPC id handed to ProxyObject; every call reads them
 * back through getIPCSession and getIPCId.
 */
public class InfoEventProxy  extends com.bridelin.client.ipc.ProxyObject implements InfoEvent {
  public InfoEventProxy(com.bridelin.client.ipc.Session ipcSession , java.lang.Long ipcId) {
    super(ipcSession, ipcId);
  }
  
  public long getId() {
    com.bridelin.client.ipc.transport.messages.Message result = null;
    // 0 is what the caller gets when the reply is null, when popping fails, or when the reply is
    // an exception other than IPCException. A genuine id of 0 therefore looks the same as these
    // cases.
    long returnValue = 0;
    
    // The connection check comes before any message is built, so a disconnected session throws
    // IPCException straight away instead of sending.
    if (getIPCSession().isConnected() != true) {
      throw new com.bridelin.client.ipc.IPCException("Can't call method long getId(). Client is not connected.");
    }
    com.bridelin.client.ipc.transport.messages.MessageMethodCall message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
    // The remote side matches calls on this exact string, as UserHandlerServant.invoke does, so it
    // must stay in step with the servant.
    message.setMethodName("getId");
    message.setServantId(getIPCId());
    // The session keeps a map from thread id to recipient id. If the current thread has an entry,
    // it is set as the message's receiver recipient id; otherwise that field is left unset.
    java.lang.Long receiversId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiversId != null) {
      message.setReceiverRecipientId(receiversId);
    }
    // A fresh Recipient is registered for each call. Unregistering it in finally releases it
    // whether sendMessage returns or is interrupted.
    com.bridelin.client.ipc.Recipient rec = registerRecipientIPC();
    try {
      result = rec.sendMessage(message);
    } catch (InterruptedException ex) {
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new com.bridelin.client.ipc.IPCException(ex);
    } finally {
      unregisterRecipientIPC(rec);
    }
    
    if (result != null) {
      if (result.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
        try {
          // popLongVal has to match the type the servant pushed. A MessageTransportException here
          // is only logged, and the method goes on to return 0.
          returnValue = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)result).getArgs().popLongVal();
        } catch (MessageTransportException ex) {
          Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (result.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
        // Only an exception reply named exactly "com.bridelin.client.ipc.IPCException" is
        // rethrown, with the remote info as its message. Any other exception name, such as a
        // ServiceException, is not raised, and the default 0 is returned.
        if (((com.bridelin.client.ipc.transport.messages.MessageException) result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") == true) {
          throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) result).getInfo());
        }
      }
    }
    
    
    return returnValue;
  }
  
  /**
   * This method follows the same sequence as getId, except that the method name is "getType" and
   * the value is read with popIntVal, defaulting to 0.
   */
  public int getType() {
    com.bridelin.client.ipc.transport.messages.Message result = null;
    int returnValue = 0;
    
    if (getIPCSession().isConnected() != true) {
      throw new com.bridelin.client.ipc.IPCException("Can't call method int getType(). Client is not connected.");
    }
    com.bridelin.client.ipc.transport.messages.MessageMethodCall message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
    message.setMethodName("getType");
    message.setServantId(getIPCId());
    java.lang.Long receiversId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiversId != null) {
      message.setReceiverRecipientId(receiversId);
    }
    com.bridelin.client.ipc.Recipient rec = registerRecipientIPC();
    try {
      result = rec.sendMessage(message);
    } catch (InterruptedException ex) {
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new com.bridelin.client.ipc.IPCException(ex);
    } finally {
      unregisterRecipientIPC(rec);
    }
    
    if (result != null) {
      if (result.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
        try {
          // popIntVal must match an int pushed by the servant. A pop failure is logged and the
          // method returns 0.
          returnValue = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)result).getArgs().popIntVal();
        } catch (MessageTransportException ex) {
          Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (result.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
        // As in getId, only an IPCException reply is rethrown here, and any other exception name
        // leaves returnValue at 0.
        if (((com.bridelin.client.ipc.transport.messages.MessageException) result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") == true) {
          throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) result).getInfo());
        }
      }
    }
    
    
    return returnValue;
  }
  
  /**
   * This method is identical to getType apart from its method name, "getPriority", so it has the
   * same int default of 0 and the same error handling.
   */
  public int getPriority() {
    com.bridelin.client.ipc.transport.messages.Message result = null;
    int returnValue = 0;
    
    if (getIPCSession().isConnected() != true) {
      throw new com.bridelin.client.ipc.IPCException("Can't call method int getPriority(). Client is not connected.");
    }
    com.bridelin.client.ipc.transport.messages.MessageMethodCall message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
    message.setMethodName("getPriority");
    message.setServantId(getIPCId());
    java.lang.Long receiversId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiversId != null) {
      message.setReceiverRecipientId(receiversId);
    }
    com.bridelin.client.ipc.Recipient rec = registerRecipientIPC();
    try {
      result = rec.sendMessage(message);
    } catch (InterruptedException ex) {
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new com.bridelin.client.ipc.IPCException(ex);
    } finally {
      unregisterRecipientIPC(rec);
    }
    
    if (result != null) {
      if (result.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
        try {
          returnValue = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)result).getArgs().popIntVal();
        } catch (MessageTransportException ex) {
          Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (result.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
        if (((com.bridelin.client.ipc.transport.messages.MessageException) result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") == true) {
          throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) result).getInfo());
        }
      }
    }
    
    
    return returnValue;
  }
  
  /**
   * This method follows the same sequence, but for a string result.
   */
  public java.lang.String getVolumeName() {
    com.bridelin.client.ipc.transport.messages.Message result = null;
    // The default is an empty string rather than null, so on failure or a non-IPC exception reply
    // callers get "" instead of null.
    java.lang.String returnValue = "";
    
    if (getIPCSession().isConnected() != true) {
      throw new com.bridelin.client.ipc.IPCException("Can't call method String getVolumeName(). Client is not connected.");
    }
    com.bridelin.client.ipc.transport.messages.MessageMethodCall message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
    message.setMethodName("getVolumeName");
    message.setServantId(getIPCId());
    java.lang.Long receiversId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiversId != null) {
      message.setReceiverRecipientId(receiversId);
    }
    com.bridelin.client.ipc.Recipient rec = registerRecipientIPC();
    try {
      result = rec.sendMessage(message);
    } catch (InterruptedException ex) {
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new com.bridelin.client.ipc.IPCException(ex);
    } finally {
      unregisterRecipientIPC(rec);
    }
    
    if (result != null) {
      if (result.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
        try {
          // If popStringVal throws MessageTransportException, the failure is logged and "" is
          // returned.
          returnValue = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)result).getArgs().popStringVal();
        } catch (MessageTransportException ex) {
          Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (result.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
        if (((com.bridelin.client.ipc.transport.messages.MessageException) result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") == true) {
          throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) result).getInfo());
        }
      }
    }
    
    
    return returnValue;
  }
  
  /**
   * This method follows the same sequence but expects a string array.
   */
  public java.lang.String[] getStringData() {
    com.bridelin.client.ipc.transport.messages.Message result = null;
    // Array results default to null, so a caller must handle null after a failed pop, a null reply
    // or a non-IPC exception reply.
    java.lang.String[] returnValue = null;
    
    if (getIPCSession().isConnected() != true) {
      throw new com.bridelin.client.ipc.IPCException("Can't call method String[] getStringData(). Client is not connected.");
    }
    com.bridelin.client.ipc.transport.messages.MessageMethodCall message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
    message.setMethodName("getStringData");
    message.setServantId(getIPCId());
    java.lang.Long receiversId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiversId != null) {
      message.setReceiverRecipientId(receiversId);
    }
    com.bridelin.client.ipc.Recipient rec = registerRecipientIPC();
    try {
      result = rec.sendMessage(message);
    } catch (InterruptedException ex) {
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new com.bridelin.client.ipc.IPCException(ex);
    } finally {
      unregisterRecipientIPC(rec);
    }
    
    if (result != null) {
      if (result.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
        try {
          // popStringArray must match an array pushed by the servant. A transport failure is
          // logged, and the method returns null.
          returnValue = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)result).getArgs().popStringArray();
        } catch (MessageTransportException ex) {
          Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (result.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
        if (((com.bridelin.client.ipc.transport.messages.MessageException) result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") == true) {
          throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) result).getInfo());
        }
      }
    }
    
    
    return returnValue;
  }
  
  /**
   * This method follows the same sequence as getStringData but for a long array, with the same
   * null default.
   */
  public long[] getLongData() {
    com.bridelin.client.ipc.transport.messages.Message result = null;
    long[] returnValue = null;
    
    if (getIPCSession().isConnected() != true) {
      throw new com.bridelin.client.ipc.IPCException("Can't call method long[] getLongData(). Client is not connected.");
    }
    com.bridelin.client.ipc.transport.messages.MessageMethodCall message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
    message.setMethodName("getLongData");
    message.setServantId(getIPCId());
    java.lang.Long receiversId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiversId != null) {
      message.setReceiverRecipientId(receiversId);
    }
    com.bridelin.client.ipc.Recipient rec = registerRecipientIPC();
    try {
      result = rec.sendMessage(message);
    } catch (InterruptedException ex) {
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new com.bridelin.client.ipc.IPCException(ex);
    } finally {
      unregisterRecipientIPC(rec);
    }
    
    if (result != null) {
      if (result.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
        try {
          // If popLongArray fails, the exception is logged and null is returned, so callers should
          // check the result before indexing into it.
          returnValue = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)result).getArgs().popLongArray();
        } catch (MessageTransportException ex) {
          Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (result.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
        if (((com.bridelin.client.ipc.transport.messages.MessageException) result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") == true) {
          // Only an IPCException reply is rethrown here. For any other exception name, this method
          // returns null.
          throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) result).getInfo());
        }
      }
    }
    
    
    return returnValue;
  }
  
}
