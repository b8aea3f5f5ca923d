/*
 * Stands in on the client for a remote IAuthentication object: each interface method becomes a
 * MessageMethodCall sent over the IPC Session held by ProxyObject, and the reply becomes a return
 * value or an exception. Every method runs the same sequence. It throws IPCException when the
 * session is disconnected, names the remote method, encodes the arguments, sets the servant id
 * from getIPCId(), and tags the call with the current thread's remote recipient id if the session
 * has one. It then registers a Recipient, sends, and unregisters it in a finally block. A
 * ReturnValue reply is decoded from its argument list as the requested type. An Exception reply is
 * rethrown locally when its interface name matches IPCException, or JConfException for methods
 * that declare it.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IAuthentication;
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
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements IAuthentication purely by delegation: it declares no fields beyond what ProxyObject
 * keeps, so each call sends one message and reflects the remote object's state at that moment.
 */
public class IAuthenticationProxy extends ProxyObject implements IAuthentication {
  
  /**
   * The session carries all traffic for this proxy and ipcId names the servant on the remote side;
   * both go to ProxyObject, and every method reads them back through getIPCSession() and
   * getIPCId().
   */
  public IAuthenticationProxy(Session session, Long ipcId) {
    super(session,ipcId);
  }
  
  /**
   * Fetches the value from the remote servant under the wire name getValue, which has no suffix
   * because there are no parameters. The reply is decoded with popObject, so its runtime type
   * depends on what the remote side encoded. Null comes back when there is no reply, when the
   * reply is neither ReturnValue nor Exception, or when decoding fails.
   */
  public java.lang.Object getValue() {
    // Checked before any message is built, so a disconnected session fails with IPCException and
    // no recipient is ever registered.
    if(!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method Object getValue(). Client is not connected.");
    }
    //Send method call and get return value
    MessageMethodCall mmc = new MessageMethodCall();
    /*Method Name*/
    mmc.setMethodName("getValue");
    /* Servant ID */
    mmc.setServantId(getIPCId());
    /* Receiver recipient ID on remote site*/
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    // The session keeps a map from local thread id to a recipient id on the remote side; only when
    // the calling thread has an entry is the call tagged with it, otherwise the field keeps
    // whatever MessageMethodCall starts with.
    if(receiverRecipientId != null) {
      mmc.setReceiverRecipientId(receiverRecipientId);
    }
    // A Recipient is registered for this single call; sendMessage waits for the reply, can be
    // interrupted, and returns the reply Message, and the finally block unregisters the recipient
    // whether the send returns or throws.
    Recipient recipient = registerRecipientIPC();
    // result starts null and is replaced only by a successful decode of a ReturnValue reply.
    Object result = null;
    Message msg = null;
    try {
      msg = recipient.sendMessage(mmc);
    } catch (InterruptedException ex) {
      // An interrupt while waiting is logged at SEVERE under the ProxyObject logger and reaches
      // the caller as an IPCException wrapping the InterruptedException.
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
      
    /* Check if we received some return parameters*/
    if(msg != null) {
      // Only a ReturnValue reply carries a result; its argument list is read with the session
      // passed in.
      if(msg.getType()==MessageType.ReturnValue) {
        try {
          result = ((MessageReturnValue)msg).getArgs().popObject(getIPCSession());
        } catch (MessageTransportException ex) {
          // A decoding failure is logged and not rethrown, so the caller gets null instead of an
          // exception.
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(msg.getType()==MessageType.Exception) {
        // Only an exception named IPCException is rethrown, with the remote info text as its
        // message; getValue declares no checked exception, so any other exception reply is dropped
        // and null is returned.
        if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)msg).getInfo());
        }
      }
    }
    if(getIPCId() == -1) {
      getClass();
    }
    return result;
  }
  
  /**
   * Sends v to the remote servant under the wire name setValue_Object, where the part after the
   * underscore encodes the parameter type. No reply value is read; only an Exception reply affects
   * the outcome.
   */
  public void setValue(java.lang.Object v) throws JConfException {
    if(!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
    }
    //Send method call
    MessageMethodCall mmc = new MessageMethodCall();
    /*Method Name*/
    mmc.setMethodName("setValue_Object");
    /* Add all parameters*/
    try {
      // pushObject encodes v using the session; if it throws MessageTransportException, the
      // failure is logged under this class's logger and the call is still sent.
      mmc.getArgs().pushObject(getIPCSession(), v);
    } catch (MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    /* Servant ID */
    mmc.setServantId(getIPCId());
    /* Receiver recipient ID on remote site */
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId != null) {
      mmc.setReceiverRecipientId(receiverRecipientId);
    }
    // Registered just before sending and released in finally, the same pairing as in getValue.
    Recipient resp = registerRecipientIPC();
    Message msg = null;
    try {
      msg = resp.sendMessage(mmc);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(resp);
    }
    // Any reply that is not an Exception counts as success. An IPCException or JConfException name
    // is turned back into that exception with the remote info; exceptions with other names are
    // ignored and the method returns normally.
    if(msg != null)
      if(msg.getType()==MessageType.Exception){
        if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)msg).getInfo());
        else if(((MessageException)msg).getInterfaceName().equals(
"com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException)msg).getInfo());
    }
    if(getIPCId() == -1) {
      getClass();
    }
  }
  
  /**
   * Asks the remote servant for its parent settings node and decodes the reply with popInterface
   * as IGlobalSettings. Unlike getValue, it also rethrows a remote JConfException, because this
   * method declares it.
   */
  public com.bridelin.client.drive.service.config.global.IGlobalSettings getParent() throws JConfException {
    if(!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IGlobalSettings getParent(). Client is not connected.");
    }
    //Send method call and get return value
    MessageMethodCall mmc = new MessageMethodCall();
    /*Method Name*/
    mmc.setMethodName("getParent");
    /* Servant ID */
    mmc.setServantId(getIPCId());
    /* Receiver recipient ID on remote site*/
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId != null) {
      mmc.setReceiverRecipientId(receiverRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    com.bridelin.client.drive.service.config.global.IGlobalSettings result = null;
    Message msg = null;
    try {
      msg = recipient.sendMessage(mmc);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
      
    /* Check if we received some return parameters*/
    if(msg != null) {
      if(msg.getType()==MessageType.ReturnValue) {
        try {
          // popInterface takes the expected interface class so the decoded value can be returned
          // as IGlobalSettings; a MessageTransportException here is logged and leaves result null.
          result =  ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.IGlobalSettings.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(msg.getType()==MessageType.Exception) {
        // The names are tested in an else-if chain, IPCException first and JConfException second,
        // so at most one exception is thrown; any other name falls through to a null return.
        if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)msg).getInfo());
        } else if(((MessageException)msg).getInterfaceName().equals(
"com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException)msg).getInfo());
      }
    }
    if(getIPCId() == -1) {
      getClass();
    }
    return result;
  }
  /**
   * Returns the remote child setting as an INegotiateSpnWithPort. Because this method declares no
   * JConfException, only an IPCException reply is rethrown, and a remote JConfException reply
   * yields null.
   */
  public com.bridelin.client.drive.service.config.global.INegotiateSpnWithPort getNegotiateSpnWithPort() {
    if(!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.INegotiateSpnWithPort getNegotiateSpnWithPort(). Client is not connected.");
    }
    //Send method call and get return value
    MessageMethodCall mmc = new MessageMethodCall();
    /*Method Name*/
    mmc.setMethodName("getNegotiateSpnWithPort");
    /* Servant ID */
    mmc.setServantId(getIPCId());
    /* Receiver recipient ID on remote site*/
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId != null) {
      mmc.setReceiverRecipientId(receiverRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    com.bridelin.client.drive.service.config.global.INegotiateSpnWithPort result = null;
    Message msg = null;
    try {
      msg = recipient.sendMessage(mmc);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
      
    /* Check if we received some return parameters*/
    if(msg != null) {
      if(msg.getType()==MessageType.ReturnValue) {
        try {
          // For example, a ReturnValue reply that decodes cleanly gives the INegotiateSpnWithPort
          // value, while a failed decode is logged and gives null.
          result =  ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.INegotiateSpnWithPort.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(msg.getType()==MessageType.Exception) {
        if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)msg).getInfo());
        }
      }
    }
    if(getIPCId() == -1) {
      getClass();
    }
    return result;
  }
  /**
   * Same call shape as getNegotiateSpnWithPort, differing only in the wire name and in the
   * interface class passed to popInterface; keep the name string and the class in step when
   * changing either.
   */
  public com.bridelin.client.drive.service.config.global.INegotiateSpnWithCanonicalName getNegotiateSpnWithCanonicalName() {
    if(!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.INegotiateSpnWithCanonicalName getNegotiateSpnWithCanonicalName(). Client is not connected.");
    }
    //Send method call and get return value
    MessageMethodCall mmc = new MessageMethodCall();
    /*Method Name*/
    mmc.setMethodName("getNegotiateSpnWithCanonicalName");
    /* Servant ID */
    mmc.setServantId(getIPCId());
    /* Receiver recipient ID on remote site*/
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId != null) {
      mmc.setReceiverRecipientId(receiverRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    com.bridelin.client.drive.service.config.global.INegotiateSpnWithCanonicalName result = null;
    Message msg = null;
    try {
      msg = recipient.sendMessage(mmc);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
      
    /* Check if we received some return parameters*/
    if(msg != null) {
      if(msg.getType()==MessageType.ReturnValue) {
        try {
          result =  ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.INegotiateSpnWithCanonicalName.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(msg.getType()==MessageType.Exception) {
        // Any exception reply other than IPCException leaves result null.
        if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)msg).getInfo());
        }
      }
    }
    if(getIPCId() == -1) {
      getClass();
    }
    return result;
  }
  /**
   * Fetches the child setting as an IJavaSecurityAuthLoginConfig. The wire name equals the Java
   * method name because there are no parameters; methods with parameters, such as setValue, append
   * one suffix per parameter type.
   */
  public com.bridelin.client.drive.service.config.global.IJavaSecurityAuthLoginConfig getJavaSecurityAuthLoginConfig() {
    if(!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IJavaSecurityAuthLoginConfig getJavaSecurityAuthLoginConfig(). Client is not connected.");
    }
    //Send method call and get return value
    MessageMethodCall mmc = new MessageMethodCall();
    /*Method Name*/
    mmc.setMethodName("getJavaSecurityAuthLoginConfig");
    /* Servant ID */
    mmc.setServantId(getIPCId());
    /* Receiver recipient ID on remote site*/
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId != null) {
      mmc.setReceiverRecipientId(receiverRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    com.bridelin.client.drive.service.config.global.IJavaSecurityAuthLoginConfig result = null;
    Message msg = null;
    try {
      msg = recipient.sendMessage(mmc);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
      
    /* Check if we received some return parameters*/
    if(msg != null) {
      if(msg.getType()==MessageType.ReturnValue) {
        try {
          // Decoded as IJavaSecurityAuthLoginConfig; a MessageTransportException is logged and
          // leaves result null.
          result =  ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.IJavaSecurityAuthLoginConfig.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(msg.getType()==MessageType.Exception) {
        if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)msg).getInfo());
        }
      }
    }
    if(getIPCId() == -1) {
      getClass();
    }
    return result;
  }
  /**
   * Fetches the child setting as an IJavaSecurityKrb5Conf. It follows the no-argument getter
   * pattern: no arguments are pushed, popInterface runs on a ReturnValue reply, and IPCException
   * is the only remote exception rethrown.
   */
  public com.bridelin.client.drive.service.config.global.IJavaSecurityKrb5Conf getJavaSecurityKrb5Conf() {
    if(!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IJavaSecurityKrb5Conf getJavaSecurityKrb5Conf(). Client is not connected.");
    }
    //Send method call and get return value
    MessageMethodCall mmc = new MessageMethodCall();
    /*Method Name*/
    mmc.setMethodName("getJavaSecurityKrb5Conf");
    /* Servant ID */
    mmc.setServantId(getIPCId());
    /* Receiver recipient ID on remote site*/
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId != null) {
      mmc.setReceiverRecipientId(receiverRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    com.bridelin.client.drive.service.config.global.IJavaSecurityKrb5Conf result = null;
    Message msg = null;
    try {
      msg = recipient.sendMessage(mmc);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
      
    /* Check if we received some return parameters*/
    if(msg != null) {
      if(msg.getType()==MessageType.ReturnValue) {
        try {
          result =  ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.IJavaSecurityKrb5Conf.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(msg.getType()==MessageType.Exception) {
        if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)msg).getInfo());
        }
      }
    }
    if(getIPCId() == -1) {
      getClass();
    }
    return result;
  }
  /**
   * Looks up one list element on the remote side by the desc text. The string is sent as a plain
   * value under findListElement_string, and the answer is decoded as a single IGenericNode. A null
   * result can come from the remote method itself, from a missing reply, from an unmatched
   * exception name, or from a failed decode.
   */
  public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String desc) throws JConfException {
    if(!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
    }
    //Send method call and get return value
    MessageMethodCall mmc = new MessageMethodCall();
    /*Method Name*/
    mmc.setMethodName("findListElement_string");
    /* Add all parameters*/
    try {
      // If encoding the string fails, the failure is logged under this class's logger and the call
      // goes out anyway.
      mmc.getArgs().pushStringVal(desc);
    } catch (MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    /* Servant ID */
    mmc.setServantId(getIPCId());
    /* Receiver recipient ID on remote site */
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId != null) {
      mmc.setReceiverRecipientId(receiverRecipientId);
    }
    Recipient resp = registerRecipientIPC();
    com.bridelin.client.jconf.api.IGenericNode result = null;
    Message msg = null;
    try {
      msg = resp.sendMessage(mmc);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(resp);
    }
    /* Check if we received a return value*/
    if(msg != null){
      if(msg.getType()==MessageType.ReturnValue) {
        try {
          result =  ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(msg.getType()==MessageType.Exception){
        // Without braces, the else-if binds to this inner if: IPCException is checked first and
        // JConfException second, each carrying the remote info text.
        if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)msg).getInfo());
        else if(((MessageException)msg).getInterfaceName().equals(
"com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException)msg).getInfo());
      }
    }
    if(getIPCId() == -1) {
      getClass();
    }
    return result;
  }
  /**
   * Sends regEx as the single string argument and decodes the reply with popInterfaceArray, so the
   * result is an IGenericNode array rather than one node. For example, the wire name
   * findListElementsByRegEx_string is the method name plus one suffix for its single String
   * parameter.
   */
  public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String regEx) throws JConfException {
    if(!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
    }
    //Send method call and get return value
    MessageMethodCall mmc = new MessageMethodCall();
    /*Method Name*/
    mmc.setMethodName("findListElementsByRegEx_string");
    /* Add all parameters*/
    try {
      mmc.getArgs().pushStringVal(regEx);
    } catch (MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    /* Servant ID */
    mmc.setServantId(getIPCId());
    /* Receiver recipient ID on remote site */
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId != null) {
      mmc.setReceiverRecipientId(receiverRecipientId);
    }
    Recipient resp = registerRecipientIPC();
    com.bridelin.client.jconf.api.IGenericNode[] result = null;
    Message msg = null;
    try {
      msg = resp.sendMessage(mmc);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(resp);
    }
    /* Check if we received a return value*/
    if(msg != null){
      if(msg.getType()==MessageType.ReturnValue) {
        try {
          // popInterfaceArray is given the element interface, not the array class, and returns the
          // whole array in one pop.
          result =  ((MessageReturnValue)msg).getArgs().popInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(msg.getType()==MessageType.Exception){
        if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)msg).getInfo());
        else if(((MessageException)msg).getInterfaceName().equals(
"com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException)msg).getInfo());
      }
    }
    if(getIPCId() == -1) {
      getClass();
    }
    return result;
  }
  /**
   * Same as findListElementsByRegEx except for the wire name findListElementsByDesc_string; the
   * desc text is pushed unchanged and the matches come back as an IGenericNode array.
   */
  public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc) throws JConfException {
    if(!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
    }
    //Send method call and get return value
    MessageMethodCall mmc = new MessageMethodCall();
    /*Method Name*/
    mmc.setMethodName("findListElementsByDesc_string");
    /* Add all parameters*/
    try {
      mmc.getArgs().pushStringVal(desc);
    } catch (MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    /* Servant ID */
    mmc.setServantId(getIPCId());
    /* Receiver recipient ID on remote site */
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId != null) {
      mmc.setReceiverRecipientId(receiverRecipientId);
    }
    Recipient resp = registerRecipientIPC();
    com.bridelin.client.jconf.api.IGenericNode[] result = null;
    Message msg = null;
    try {
      msg = resp.sendMessage(mmc);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(resp);
    }
    /* Check if we received a return value*/
    if(msg != null){
      if(msg.getType()==MessageType.ReturnValue) {
        try {
          // Decoded as an IGenericNode array; on a decode failure the array stays null rather than
          // empty.
          result =  ((MessageReturnValue)msg).getArgs().popInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(msg.getType()==MessageType.Exception){
        if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)msg).getInfo());
        else if(((MessageException)msg).getInterfaceName().equals(
"com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException)msg).getInfo());
      }
    }
    if(getIPCId() == -1) {
      getClass();
    }
    return result;
  }
  /**
   * Fetches all list elements as an IGenericNode array with no arguments. It declares no checked
   * exception, so a remote JConfException reply is not rethrown and the caller gets null.
   */
  public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() {
    if(!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
    }
    //Send method call and get return value
    MessageMethodCall mmc = new MessageMethodCall();
    /*Method Name*/
    mmc.setMethodName("getElementsInArray");
    /* Servant ID */
    mmc.setServantId(getIPCId());
    /* Receiver recipient ID on remote site*/
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId != null) {
      mmc.setReceiverRecipientId(receiverRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    com.bridelin.client.jconf.api.IGenericNode[] result = null;
    Message msg = null;
    try {
      msg = recipient.sendMessage(mmc);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
      
    /* Check if we received some return parameters*/
    if(msg != null) {
      if(msg.getType()==MessageType.ReturnValue) {
        try {
          result =  ((MessageReturnValue)msg).getArgs().popInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(msg.getType()==MessageType.Exception) {
        if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)msg).getInfo());
        }
      }
    }
    if(getIPCId() == -1) {
      getClass();
    }
    return result;
  }
  /**
   * Asks the remote servant to create a new list element and returns it as an IGenericNode. The
   * two overloads are told apart on the wire only by name: this one sends plain addNewListElement,
   * and the guid overload sends addNewListElement_string.
   */
  public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws JConfException {
    if(!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
    }
    //Send method call and get return value
    MessageMethodCall mmc = new MessageMethodCall();
    /*Method Name*/
    mmc.setMethodName("addNewListElement");
    /* Servant ID */
    mmc.setServantId(getIPCId());
    /* Receiver recipient ID on remote site*/
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId != null) {
      mmc.setReceiverRecipientId(receiverRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    com.bridelin.client.jconf.api.IGenericNode result = null;
    Message msg = null;
    try {
      msg = recipient.sendMessage(mmc);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
      
    /* Check if we received some return parameters*/
    if(msg != null) {
      // A successful reply is decoded as one IGenericNode; exception replies map to IPCException
      // or JConfException as in getParent.
      if(msg.getType()==MessageType.ReturnValue) {
        try {
          result =  ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(msg.getType()==MessageType.Exception) {
        if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)msg).getInfo());
        } else if(((MessageException)msg).getInterfaceName().equals(
"com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException)msg).getInfo());
      }
    }
    if(getIPCId() == -1) {
      getClass();
    }
    return result;
  }
  /**
   * Same as addNewListElement() but first pushes guid as a string argument; result decoding and
   * exception mapping are identical.
   */
  public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String guid) throws JConfException {
    if(!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
    }
    //Send method call and get return value
    MessageMethodCall mmc = new MessageMethodCall();
    /*Method Name*/
    mmc.setMethodName("addNewListElement_string");
    /* Add all parameters*/
    try {
      // guid travels as a plain string value; an encoding failure is logged and the call is still
      // sent.
      mmc.getArgs().pushStringVal(guid);
    } catch (MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    /* Servant ID */
    mmc.setServantId(getIPCId());
    /* Receiver recipient ID on remote site */
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId != null) {
      mmc.setReceiverRecipientId(receiverRecipientId);
    }
    Recipient resp = registerRecipientIPC();
    com.bridelin.client.jconf.api.IGenericNode result = null;
    Message msg = null;
    try {
      msg = resp.sendMessage(mmc);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(resp);
    }
    /* Check if we received a return value*/
    if(msg != null){
      if(msg.getType()==MessageType.ReturnValue) {
        try {
          result =  ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(msg.getType()==MessageType.Exception){
        if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)msg).getInfo());
        else if(((MessageException)msg).getInterfaceName().equals(
"com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException)msg).getInfo());
      }
    }
    if(getIPCId() == -1) {
      getClass();
    }
    return result;
  }
  /**
   * Sends el back to the remote side as an interface reference and reads no result. The wire name
   * appends the parameter's fully qualified interface name, giving
   * removeListElement_com.bridelin.client.jconf.api.IGenericNode.
   */
  public void removeListElement(com.bridelin.client.jconf.api.IGenericNode el) throws JConfException {
    if(!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
    }
    //Send method call
    MessageMethodCall mmc = new MessageMethodCall();
    /*Method Name*/
    mmc.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
    /* Add all parameters*/
    try {
      // pushInterface is given the declared interface class so that el is encoded as an
      // IGenericNode reference; an encoding failure is logged and the call still goes out.
      mmc.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el);
    } catch (MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    /* Servant ID */
    mmc.setServantId(getIPCId());
    /* Receiver recipient ID on remote site */
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId != null) {
      mmc.setReceiverRecipientId(receiverRecipientId);
    }
    Recipient resp = registerRecipientIPC();
    Message msg = null;
    try {
      msg = resp.sendMessage(mmc);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(resp);
    }
    // The outer if has no braces, and the closing brace below ends the inner type check; only
    // Exception replies are examined, and IPCException or JConfException names are rethrown.
    if(msg != null)
      if(msg.getType()==MessageType.Exception){
        if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)msg).getInfo());
        else if(((MessageException)msg).getInterfaceName().equals(
"com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException)msg).getInfo());
    }
    if(getIPCId() == -1) {
      getClass();
    }
  }
  /**
   * Asks the remote servant for a transactional counterpart tied to node and transaction t, and
   * returns it as IAuthentication_T. The wire name carries one suffix per parameter, in
   * declaration order.
   */
  public com.bridelin.client.drive.service.config.global.IAuthentication_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws JConfException {
    if(!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IAuthentication_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
    }
    //Send method call and get return value
    MessageMethodCall mmc = new MessageMethodCall();
    /*Method Name*/
    mmc.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
    /* Add all parameters*/
    try {
      // node is pushed before t, matching the order of the suffixes in the wire name. Both pushes
      // share one try block, so if the first fails, the second is skipped, the failure is logged,
      // and the call is still sent.
      mmc.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
      mmc.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
    } catch (MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    /* Servant ID */
    mmc.setServantId(getIPCId());
    /* Receiver recipient ID on remote site */
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId != null) {
      mmc.setReceiverRecipientId(receiverRecipientId);
    }
    Recipient resp = registerRecipientIPC();
    com.bridelin.client.drive.service.config.global.IAuthentication_T result = null;
    Message msg = null;
    try {
      msg = resp.sendMessage(mmc);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(resp);
    }
    /* Check if we received a return value*/
    if(msg != null){
      if(msg.getType()==MessageType.ReturnValue) {
        try {
          // The reply is decoded against IAuthentication_T; a decode failure is logged and returns
          // null.
          result =  ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.IAuthentication_T.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(msg.getType()==MessageType.Exception){
        if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)msg).getInfo());
        else if(((MessageException)msg).getInterfaceName().equals(
"com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException)msg).getInfo());
      }
    }
    if(getIPCId() == -1) {
      getClass();
    }
    return result;
  }
  /**
   * Fetches the remote IGenericNode behind this setting with no arguments. Like the other methods
   * without a throws clause, it rethrows only an IPCException reply, and every other outcome short
   * of a decoded value returns null.
   */
  public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {
    if(!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
    }
    //Send method call and get return value
    MessageMethodCall mmc = new MessageMethodCall();
    /*Method Name*/
    mmc.setMethodName("getGenericNode");
    /* Servant ID */
    mmc.setServantId(getIPCId());
    /* Receiver recipient ID on remote site*/
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverRecipientId != null) {
      mmc.setReceiverRecipientId(receiverRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    com.bridelin.client.jconf.api.IGenericNode result = null;
    Message msg = null;
    try {
      msg = recipient.sendMessage(mmc);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
      
    /* Check if we received some return parameters*/
    if(msg != null) {
      if(msg.getType()==MessageType.ReturnValue) {
        try {
          result =  ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(msg.getType()==MessageType.Exception) {
        if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)msg).getInfo());
        }
      }
    }
    if(getIPCId() == -1) {
      getClass();
    }
    return result;
  }
}
