/*
 * Forwards each ITrayIconSettings call over an IPC session to a remote servant identified by this
 * proxy's IPC id, and turns the reply into a local return value or exception. Every method runs
 * the same sequence. It checks that the session is connected, builds a MessageMethodCall with a
 * wire method name and marshalled arguments, and tags the call with the calling thread's receiver
 * recipient when one is mapped. It then sends the call through a recipient from
 * registerRecipientIPC, which a finally block always releases, and decodes the reply. Remote
 * IPCException, and JConfException where the method declares it, are rethrown locally with the
 * remote info text; any other reply yields null or a normal return.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.ITrayIconSettings;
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
 * Each public method maps to one remote method. The wire name is the Java name, with parameter
 * types appended after underscores when the method takes arguments, as in "findListElement_string"
 * or "removeListElement_com.bridelin.client.jconf.api.IGenericNode". That suffix is what separates
 * the two addNewListElement overloads on the wire: "addNewListElement" versus
 * "addNewListElement_string".
 */
public class ITrayIconSettingsProxy extends ProxyObject implements ITrayIconSettings {

  /**
   * The session supplies the connection state, the per-thread recipient map and the marshalling
   * context used by every call. ipcId is handed to the superclass and read back through getIPCId()
   * as the servant id written into each outgoing call.
   */
  public ITrayIconSettingsProxy(Session session, Long ipcId) {
    super(session, ipcId);
  }

  /**
   * Sends "getValue" with no arguments and decodes the reply with popObject rather than
   * popInterface, because the declared result is a plain Object. It returns null when no reply
   * arrives, when decoding throws (the MessageTransportException is only logged), or when the
   * reply is an exception whose name is not IPCException. Only IPCException is translated here
   * because the method declares no checked exception.
   */
  public  java.lang.Object getValue() {
    // Checks the connection before anything is built or registered, so a disconnected session
    // never reaches registerRecipientIPC and leaves no recipient to release.
    if (! getIPCSession().isConnected()) throw new IPCException("Can't call method Object getValue(). Client is not connected.");
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getValue");
    call.setServantId(getIPCId());

    // Looks up a recipient id keyed by the current thread's id. When the thread has an entry, the
    // call carries it as the receiver; otherwise the field is left unset. Example: if thread 17
    // maps to 4, the call goes out with receiver 4, while an unmapped thread 18 sends none.
    Long receiverRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipient != null) call.setReceiverRecipientId(receiverRecipient);

    Message  msgRetVal = null;
    // The recipient is acquired for this one call and released in the finally below, whether the
    // send returns, is interrupted or throws, so each registration is paired with exactly one
    // unregistration.
    Recipient recipientIPC = this.registerRecipientIPC();
    try {

      // sendMessage declares InterruptedException. That case is logged at SEVERE and rethrown
      // wrapped in the unchecked IPCException, so callers see one failure type for transport
      // interruption.
      msgRetVal = recipientIPC.sendMessage(call);
    }  catch ( InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      this.unregisterRecipientIPC(recipientIPC);
    }

    // methodCallRetValue starts as null and only a successful decode assigns it, so every path
    // that neither throws nor decodes returns null.
    java.lang.Object methodCallRetValue = null;
    if (msgRetVal != null) {
      // Only a ReturnValue reply carries a result. An Exception reply whose interface name equals
      // IPCException's class name is rethrown with the remote info. Any other message type or
      // exception name falls through to return null.
      if (msgRetVal.getType() == MessageType.ReturnValue) {
      try {
        methodCallRetValue = ((MessageReturnValue) msgRetVal).getArgs().popObject(getIPCSession());
      } catch (MessageTransportException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
      } else if (msgRetVal.getType() == MessageType.Exception && ((MessageException) msgRetVal).getInterfaceName().equals(IPCException.class.getName()))
       throw new IPCException(((MessageException) msgRetVal).getInfo());
    }

    if (getIPCId() == -1) {
      this.getClass();
    }

    return methodCallRetValue;
  }

  /**
   * Marshals obj with pushObject, which takes the session as context, and sends it as
   * "setValue_Object". If marshalling throws MessageTransportException, the exception is logged
   * and the call is still sent. The reply carries no value, so only an Exception reply is
   * inspected: a remote IPCException or JConfException becomes the local type with the same info
   * text. A ReturnValue, a null reply or any other exception name ends the method normally.
   */
  public  void setValue(java.lang.Object obj)	throws com.bridelin.client.jconf.api.exception.JConfException {
    if (! getIPCSession().isConnected()) throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("setValue_Object");
    try {
       // Arguments are pushed before the servant id and receiver are set; the send happens only
       // after all fields are filled.
       call.getArgs().pushObject(getIPCSession(), obj);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }

    call.setServantId(getIPCId());

    Long receiverRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipient != null) call.setReceiverRecipientId(receiverRecipient);

    Message  msgRetVal = null;
    Recipient recipientIPC = this.registerRecipientIPC();
    try {

      msgRetVal = recipientIPC.sendMessage(call);
    }  catch ( InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      this.unregisterRecipientIPC(recipientIPC);
    }

    // For void methods the reply matters only for surfacing remote failures. The JConfException
    // branch exists because this method declares that checked exception.
    if (msgRetVal != null) {
      if (msgRetVal.getType() == MessageType.Exception) {
       if (((MessageException) msgRetVal).getInterfaceName().equals(IPCException.class.getName()))
         throw new IPCException(((MessageException) msgRetVal).getInfo());
       else if (((MessageException) msgRetVal).getInterfaceName().equals(JConfException.class.getName()))
         throw new JConfException(((MessageException) msgRetVal).getInfo());
     }
    }

		if (getIPCId() == -1) {
      this.getClass();
    }

  }

  /**
   * Asks the servant for its parent node and decodes the result with popInterface against
   * IUiSettings, so the returned object is typed to that interface. Because the method declares
   * JConfException, both IPCException and JConfException replies are rethrown locally. Other
   * exception names, a null reply or a decode failure give null.
   */
  public  com.bridelin.client.drive.service.config.user.IUiSettings getParent()	throws com.bridelin.client.jconf.api.exception.JConfException {
    if (! getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUiSettings getParent(). Client is not connected.");
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getParent");
    call.setServantId(getIPCId());

    Long receiverRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipient != null) call.setReceiverRecipientId(receiverRecipient);

    Message  msgRetVal = null;
    Recipient recipientIPC = this.registerRecipientIPC();
    try {

      msgRetVal = recipientIPC.sendMessage(call);
    }  catch ( InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      this.unregisterRecipientIPC(recipientIPC);
    }

    com.bridelin.client.drive.service.config.user.IUiSettings methodCallRetValue = null;
    if (msgRetVal != null) {
      if (msgRetVal.getType() == MessageType.ReturnValue) {
      try {
        // popInterface receives the session and the expected interface class. A
        // MessageTransportException while decoding is logged under ProxyObject's logger, and the
        // method then returns null instead of throwing.
        methodCallRetValue = ((MessageReturnValue) msgRetVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUiSettings.class);
      } catch (MessageTransportException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
      } else if (msgRetVal.getType() == MessageType.Exception) {
       if (((MessageException) msgRetVal).getInterfaceName().equals(IPCException.class.getName()))
         throw new IPCException(((MessageException) msgRetVal).getInfo());
       else if (((MessageException) msgRetVal).getInterfaceName().equals(JConfException.class.getName()))
         throw new JConfException(((MessageException) msgRetVal).getInfo());
       }
    }

    if (getIPCId() == -1) {
      this.getClass();
    }

    return methodCallRetValue;
  }

  /**
   * Same request shape as getParent, with no arguments, decoding an IIconVisibilityTipTime. No
   * checked exception is declared, so only a remote IPCException is rethrown; a remote
   * JConfException, like any other exception name, ends with null being returned.
   */
  public  com.bridelin.client.drive.service.config.user.IIconVisibilityTipTime getIconVisibilityTipTime()	
      {
    if (! getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IIconVisibilityTipTime getIconVisibilityTipTime(). Client is not connected.");
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getIconVisibilityTipTime");
    call.setServantId(getIPCId());

    Long receiverRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipient != null) call.setReceiverRecipientId(receiverRecipient);

    Message  msgRetVal = null;
    Recipient recipientIPC = this.registerRecipientIPC();
    try {

      msgRetVal = recipientIPC.sendMessage(call);
    }  catch ( InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      this.unregisterRecipientIPC(recipientIPC);
    }

    com.bridelin.client.drive.service.config.user.IIconVisibilityTipTime methodCallRetValue = null;
    if (msgRetVal != null) {
      // A ReturnValue reply is decoded; an Exception reply named IPCException is rethrown; every
      // other combination keeps the null initial value.
      if (msgRetVal.getType() == MessageType.ReturnValue) {
      try {
        methodCallRetValue = ((MessageReturnValue) msgRetVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IIconVisibilityTipTime.class);
      } catch (MessageTransportException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
      } else if (msgRetVal.getType() == MessageType.Exception && ((MessageException) msgRetVal).getInterfaceName().equals(IPCException.class.getName()))
       throw new IPCException(((MessageException) msgRetVal).getInfo());
    }

    if (getIPCId() == -1) {
      this.getClass();
    }

    return methodCallRetValue;
  }

  /**
   * Fetches the child setting as an IShowIconVisibilityTip through popInterface. It follows the
   * same no-argument pattern and narrow exception mapping as getIconVisibilityTipTime: only
   * IPCException is translated and everything else yields null.
   */
  public  com.bridelin.client.drive.service.config.user.IShowIconVisibilityTip getShowIconVisibilityTip()	
      {
    if (! getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IShowIconVisibilityTip getShowIconVisibilityTip(). Client is not connected.");
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getShowIconVisibilityTip");
    call.setServantId(getIPCId());

    Long receiverRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipient != null) call.setReceiverRecipientId(receiverRecipient);

    Message  msgRetVal = null;
    Recipient recipientIPC = this.registerRecipientIPC();
    try {

      msgRetVal = recipientIPC.sendMessage(call);
    }  catch ( InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      this.unregisterRecipientIPC(recipientIPC);
    }

    com.bridelin.client.drive.service.config.user.IShowIconVisibilityTip methodCallRetValue = null;
    if (msgRetVal != null) {
      if (msgRetVal.getType() == MessageType.ReturnValue) {
      try {
        // The interface class passed here must match the declared return type, since the popped
        // value is assigned straight to an IShowIconVisibilityTip variable.
        methodCallRetValue = ((MessageReturnValue) msgRetVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IShowIconVisibilityTip.class);
      } catch (MessageTransportException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
      } else if (msgRetVal.getType() == MessageType.Exception && ((MessageException) msgRetVal).getInterfaceName().equals(IPCException.class.getName()))
       throw new IPCException(((MessageException) msgRetVal).getInfo());
    }

    if (getIPCId() == -1) {
      this.getClass();
    }

    return methodCallRetValue;
  }

  /**
   * Pushes desc with pushStringVal, which, unlike the object and interface pushes, takes no
   * session, and sends "findListElement_string". The single matching node comes back through
   * popInterface as an IGenericNode. Remote IPCException and JConfException are both rethrown; any
   * other outcome returns null.
   */
  public  com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String desc)	throws com.bridelin.client.jconf.api.exception.JConfException {
    if (! getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("findListElement_string");
    try {
       // A MessageTransportException from pushStringVal is logged under this class's logger, while
       // send and decode failures log under ProxyObject's. Either way the call is still sent.
       call.getArgs().pushStringVal(desc);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }

    call.setServantId(getIPCId());

    Long receiverRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipient != null) call.setReceiverRecipientId(receiverRecipient);

    Message  msgRetVal = null;
    Recipient recipientIPC = this.registerRecipientIPC();
    try {

      msgRetVal = recipientIPC.sendMessage(call);
    }  catch ( InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      this.unregisterRecipientIPC(recipientIPC);
    }

    com.bridelin.client.jconf.api.IGenericNode methodCallRetValue = null;
    if (msgRetVal != null) {
      if (msgRetVal.getType() == MessageType.ReturnValue) {
      try {
        // Returns one IGenericNode. A reply that decodes to nothing or is not a ReturnValue leaves
        // the result null, so callers must treat null as "no element".
        methodCallRetValue = ((MessageReturnValue) msgRetVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
      } catch (MessageTransportException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
      } else if (msgRetVal.getType() == MessageType.Exception) {
       if (((MessageException) msgRetVal).getInterfaceName().equals(IPCException.class.getName()))
         throw new IPCException(((MessageException) msgRetVal).getInfo());
       else if (((MessageException) msgRetVal).getInterfaceName().equals(JConfException.class.getName()))
         throw new JConfException(((MessageException) msgRetVal).getInfo());
       }
    }

    if (getIPCId() == -1) {
      this.getClass();
    }

    return methodCallRetValue;
  }

  /**
   * Sends the pattern string as "findListElementsByRegEx_string" without checking or compiling it
   * on this side, so matching is left to the servant. The result is an array decoded with
   * popInterfaceArray against IGenericNode. IPCException and JConfException replies are rethrown
   * locally.
   */
  public  com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String regEx)	throws com.bridelin.client.jconf.api.exception.JConfException {
    if (! getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("findListElementsByRegEx_string");
    try {
       // The string is the only argument, so it is the one value the servant reads for the
       // "_string" suffix.
       call.getArgs().pushStringVal(regEx);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }

    call.setServantId(getIPCId());

    Long receiverRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipient != null) call.setReceiverRecipientId(receiverRecipient);

    Message  msgRetVal = null;
    Recipient recipientIPC = this.registerRecipientIPC();
    try {

      msgRetVal = recipientIPC.sendMessage(call);
    }  catch ( InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      this.unregisterRecipientIPC(recipientIPC);
    }

    com.bridelin.client.jconf.api.IGenericNode[] methodCallRetValue = null;
    if (msgRetVal != null) {
      if (msgRetVal.getType() == MessageType.ReturnValue) {
      try {
        // popInterfaceArray is used instead of popInterface because the result is an array. When
        // no ReturnValue is decoded, the method returns null rather than an empty array.
        methodCallRetValue = ((MessageReturnValue) msgRetVal).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
      } catch (MessageTransportException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
      } else if (msgRetVal.getType() == MessageType.Exception) {
       if (((MessageException) msgRetVal).getInterfaceName().equals(IPCException.class.getName()))
         throw new IPCException(((MessageException) msgRetVal).getInfo());
       else if (((MessageException) msgRetVal).getInterfaceName().equals(JConfException.class.getName()))
         throw new JConfException(((MessageException) msgRetVal).getInfo());
       }
    }

    if (getIPCId() == -1) {
      this.getClass();
    }

    return methodCallRetValue;
  }

  /**
   * Identical in shape to findListElementsByRegEx except for the wire name
   * "findListElementsByDesc_string". The description string is sent as is and an IGenericNode
   * array is decoded from the reply. Both checked and IPC exceptions are mapped, and a missing or
   * undecodable result gives null.
   */
  public  com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc)	throws com.bridelin.client.jconf.api.exception.JConfException {
    if (! getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("findListElementsByDesc_string");
    try {
       call.getArgs().pushStringVal(desc);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }

    call.setServantId(getIPCId());

    Long receiverRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipient != null) call.setReceiverRecipientId(receiverRecipient);

    Message  msgRetVal = null;
    Recipient recipientIPC = this.registerRecipientIPC();
    try {

      msgRetVal = recipientIPC.sendMessage(call);
    }  catch ( InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      this.unregisterRecipientIPC(recipientIPC);
    }

    com.bridelin.client.jconf.api.IGenericNode[] methodCallRetValue = null;
    if (msgRetVal != null) {
      if (msgRetVal.getType() == MessageType.ReturnValue) {
      try {
        // Decoding shares the array path of the regex variant. A MessageTransportException here is
        // logged and swallowed, returning null.
        methodCallRetValue = ((MessageReturnValue) msgRetVal).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
      } catch (MessageTransportException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
      } else if (msgRetVal.getType() == MessageType.Exception) {
       if (((MessageException) msgRetVal).getInterfaceName().equals(IPCException.class.getName()))
         throw new IPCException(((MessageException) msgRetVal).getInfo());
       else if (((MessageException) msgRetVal).getInterfaceName().equals(JConfException.class.getName()))
         throw new JConfException(((MessageException) msgRetVal).getInfo());
       }
    }

    if (getIPCId() == -1) {
      this.getClass();
    }

    return methodCallRetValue;
  }

  /**
   * Requests every element as an IGenericNode array with the no-argument name
   * "getElementsInArray". It declares no checked exception, so only a remote IPCException is
   * rethrown; a remote JConfException or any other failure reply returns null rather than an empty
   * array.
   */
  public  com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()	
      {
    if (! getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getElementsInArray");
    call.setServantId(getIPCId());

    Long receiverRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipient != null) call.setReceiverRecipientId(receiverRecipient);

    Message  msgRetVal = null;
    Recipient recipientIPC = this.registerRecipientIPC();
    try {

      msgRetVal = recipientIPC.sendMessage(call);
    }  catch ( InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      this.unregisterRecipientIPC(recipientIPC);
    }

    com.bridelin.client.jconf.api.IGenericNode[] methodCallRetValue = null;
    if (msgRetVal != null) {
      if (msgRetVal.getType() == MessageType.ReturnValue) {
      try {
        methodCallRetValue = ((MessageReturnValue) msgRetVal).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
      } catch (MessageTransportException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
      } else if (msgRetVal.getType() == MessageType.Exception && ((MessageException) msgRetVal).getInterfaceName().equals(IPCException.class.getName()))
       throw new IPCException(((MessageException) msgRetVal).getInfo());
    }

    if (getIPCId() == -1) {
      this.getClass();
    }

    return methodCallRetValue;
  }

  /**
   * Sends the no-argument "addNewListElement" and returns the node the servant reports back,
   * decoded as an IGenericNode. Remote IPCException and JConfException replies are rethrown, and a
   * reply without a decodable value returns null.
   */
  public  com.bridelin.client.jconf.api.IGenericNode addNewListElement()	throws com.bridelin.client.jconf.api.exception.JConfException {
    if (! getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("addNewListElement");
    call.setServantId(getIPCId());

    Long receiverRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipient != null) call.setReceiverRecipientId(receiverRecipient);

    Message  msgRetVal = null;
    Recipient recipientIPC = this.registerRecipientIPC();
    try {

      msgRetVal = recipientIPC.sendMessage(call);
    }  catch ( InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      this.unregisterRecipientIPC(recipientIPC);
    }

    com.bridelin.client.jconf.api.IGenericNode methodCallRetValue = null;
    if (msgRetVal != null) {
      if (msgRetVal.getType() == MessageType.ReturnValue) {
      try {
        methodCallRetValue = ((MessageReturnValue) msgRetVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
      } catch (MessageTransportException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
      } else if (msgRetVal.getType() == MessageType.Exception) {
       if (((MessageException) msgRetVal).getInterfaceName().equals(IPCException.class.getName()))
         throw new IPCException(((MessageException) msgRetVal).getInfo());
       else if (((MessageException) msgRetVal).getInterfaceName().equals(JConfException.class.getName()))
         throw new JConfException(((MessageException) msgRetVal).getInfo());
       }
    }

    if (getIPCId() == -1) {
      this.getClass();
    }

    return methodCallRetValue;
  }

  /**
   * Sends guid as a string argument under "addNewListElement_string". The "_string" suffix is what
   * lets the servant tell this overload apart from the no-argument one above. Result decoding and
   * exception mapping are the same as in the no-argument version.
   */
  public  com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String guid)	throws com.bridelin.client.jconf.api.exception.JConfException {
    if (! getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("addNewListElement_string");
    try {
       // If pushing guid fails, the failure is logged and the call still goes out under the
       // "_string" name.
       call.getArgs().pushStringVal(guid);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }

    call.setServantId(getIPCId());

    Long receiverRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipient != null) call.setReceiverRecipientId(receiverRecipient);

    Message  msgRetVal = null;
    Recipient recipientIPC = this.registerRecipientIPC();
    try {

      msgRetVal = recipientIPC.sendMessage(call);
    }  catch ( InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      this.unregisterRecipientIPC(recipientIPC);
    }

    com.bridelin.client.jconf.api.IGenericNode methodCallRetValue = null;
    if (msgRetVal != null) {
      if (msgRetVal.getType() == MessageType.ReturnValue) {
      try {
        methodCallRetValue = ((MessageReturnValue) msgRetVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
      } catch (MessageTransportException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
      } else if (msgRetVal.getType() == MessageType.Exception) {
       if (((MessageException) msgRetVal).getInterfaceName().equals(IPCException.class.getName()))
         throw new IPCException(((MessageException) msgRetVal).getInfo());
       else if (((MessageException) msgRetVal).getInterfaceName().equals(JConfException.class.getName()))
         throw new JConfException(((MessageException) msgRetVal).getInfo());
       }
    }

    if (getIPCId() == -1) {
      this.getClass();
    }

    return methodCallRetValue;
  }

  /**
   * Sends el to the servant with pushInterface, giving the session and the IGenericNode class,
   * under "removeListElement_com.bridelin.client.jconf.api.IGenericNode". Nothing is returned:
   * only an Exception reply is inspected, mapping IPCException or JConfException to local throws;
   * any other reply ends normally.
   */
  public  void removeListElement(com.bridelin.client.jconf.api.IGenericNode el)	throws com.bridelin.client.jconf.api.exception.JConfException {
    if (! getIPCSession().isConnected()) throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
    try {
       // The interface class is passed alongside el so the argument is encoded as an IGenericNode
       // reference in the session's context.
       call.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }

    call.setServantId(getIPCId());

    Long receiverRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipient != null) call.setReceiverRecipientId(receiverRecipient);

    Message  msgRetVal = null;
    Recipient recipientIPC = this.registerRecipientIPC();
    try {

      msgRetVal = recipientIPC.sendMessage(call);
    }  catch ( InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      this.unregisterRecipientIPC(recipientIPC);
    }

    // A null reply and a ReturnValue reply both end the method normally, with no result to decode.
    if (msgRetVal != null) {
      if (msgRetVal.getType() == MessageType.Exception) {
       if (((MessageException) msgRetVal).getInterfaceName().equals(IPCException.class.getName()))
         throw new IPCException(((MessageException) msgRetVal).getInfo());
       else if (((MessageException) msgRetVal).getInterfaceName().equals(JConfException.class.getName()))
         throw new JConfException(((MessageException) msgRetVal).getInfo());
     }
    }

		if (getIPCId() == -1) {
      this.getClass();
    }

  }

  /**
   * Pushes node and then t, in the same order as the types listed in the wire name, and decodes
   * the reply as an ITrayIconSettings_T. Remote IPCException and JConfException are both rethrown;
   * other replies or a decode failure give null.
   */
  public  com.bridelin.client.drive.service.config.user.ITrayIconSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t)	throws com.bridelin.client.jconf.api.exception.JConfException {
    if (! getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.ITrayIconSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
    try {
       // Both pushes share one try block, so if the first throws MessageTransportException the
       // second is skipped. The failure is logged and the call is still sent. Keep the push order
       // aligned with the order of types in the wire name if either changes.
       call.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
       call.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }

    call.setServantId(getIPCId());

    Long receiverRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipient != null) call.setReceiverRecipientId(receiverRecipient);

    Message  msgRetVal = null;
    Recipient recipientIPC = this.registerRecipientIPC();
    try {

      msgRetVal = recipientIPC.sendMessage(call);
    }  catch ( InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      this.unregisterRecipientIPC(recipientIPC);
    }

    com.bridelin.client.drive.service.config.user.ITrayIconSettings_T methodCallRetValue = null;
    if (msgRetVal != null) {
      if (msgRetVal.getType() == MessageType.ReturnValue) {
      try {
        // The decoded type is ITrayIconSettings_T rather than ITrayIconSettings, matching the
        // declared return type of this method.
        methodCallRetValue = ((MessageReturnValue) msgRetVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ITrayIconSettings_T.class);
      } catch (MessageTransportException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
      } else if (msgRetVal.getType() == MessageType.Exception) {
       if (((MessageException) msgRetVal).getInterfaceName().equals(IPCException.class.getName()))
         throw new IPCException(((MessageException) msgRetVal).getInfo());
       else if (((MessageException) msgRetVal).getInterfaceName().equals(JConfException.class.getName()))
         throw new JConfException(((MessageException) msgRetVal).getInfo());
       }
    }

    if (getIPCId() == -1) {
      this.getClass();
    }

    return methodCallRetValue;
  }

  /**
   * Fetches the backing IGenericNode with the no-argument "getGenericNode" and decodes it through
   * popInterface. With no checked exception declared, only a remote IPCException is rethrown. Any
   * other exception reply, a null reply or a decode failure returns null.
   */
  public  com.bridelin.client.jconf.api.IGenericNode getGenericNode()	
      {
    if (! getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getGenericNode");
    call.setServantId(getIPCId());

    Long receiverRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipient != null) call.setReceiverRecipientId(receiverRecipient);

    Message  msgRetVal = null;
    Recipient recipientIPC = this.registerRecipientIPC();
    try {

      msgRetVal = recipientIPC.sendMessage(call);
    }  catch ( InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      this.unregisterRecipientIPC(recipientIPC);
    }

    com.bridelin.client.jconf.api.IGenericNode methodCallRetValue = null;
    if (msgRetVal != null) {
      if (msgRetVal.getType() == MessageType.ReturnValue) {
      try {
        // Uses the same decode call as the other IGenericNode-returning methods, so a failure is
        // logged under ProxyObject's logger and leaves the result null.
        methodCallRetValue = ((MessageReturnValue) msgRetVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
      } catch (MessageTransportException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
      } else if (msgRetVal.getType() == MessageType.Exception && ((MessageException) msgRetVal).getInterfaceName().equals(IPCException.class.getName()))
       throw new IPCException(((MessageException) msgRetVal).getInfo());
    }

    if (getIPCId() == -1) {
      this.getClass();
    }

    return methodCallRetValue;
  }

 };
