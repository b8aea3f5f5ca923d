/*
 * Forwards each call on a never-lock list configuration node to a servant in another process over
 * the IPC session, and converts the reply back into Java values or exceptions. Every method
 * follows the same sequence. It checks the connection, builds a MessageMethodCall that carries a
 * wire method name, the encoded arguments and this proxy's servant id, and tags it with the
 * current thread's recipient id when the session has one. It then registers a temporary recipient,
 * sends the call, unregisters the recipient, and decodes either a ReturnValue or an Exception
 * reply. The list elements and the parent node come back as further interface proxies decoded
 * through the same session.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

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
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

public class INeverLockList_TProxy extends ProxyObject implements com.bridelin.client.drive.service.config.user.dirman.INeverLockList_T {

  /**
   * The servant id names the remote object that every later call on this proxy is addressed to,
   * through getIPCId().
   */
  public INeverLockList_TProxy(Session session, Long servantId) {
    super(session, servantId);
  }

  /**
   * Returns the node's raw value, decoded as a plain Object. A null result can mean a null reply,
   * no reply, an undecodable reply, or a remote exception other than IPCException.
   */
  public Object getValue() {
    // Fails fast before any message is built, so nothing is registered or sent while disconnected.
    // IPCException must be unchecked, because this method declares no throws clause.
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method Object getValue(). Client is not connected.");
    }
    MessageMethodCall method = new MessageMethodCall();
    // Methods without parameters use their bare Java name as the wire name. Methods with
    // parameters append a type suffix so the servant can tell overloads apart.
    method.setMethodName("getValue");
    method.setServantId(getIPCId());

    // The session maps thread ids to recipient ids. For example, if thread 17 is mapped to
    // recipient 5, the call carries receiver recipient 5; for an unmapped thread get returns null
    // and the field is left unset.
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      method.setReceiverRecipientId(recipientId);
    }

    // A fresh recipient is registered for this call only. Its sendMessage yields the reply message
    // that the rest of the method inspects.
    Recipient recipient = this.registerRecipientIPC();
    Message message;
    Object toReturn = null;
    try {
      // sendMessage can throw InterruptedException, so the calling thread may be interrupted while
      // the call is outstanding.
      message = recipient.sendMessage(method);
    } catch (InterruptedException ex) {
      // The interruption is logged and rethrown wrapped in an IPCException, so callers see it as
      // an IPC failure and not as a checked exception.
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      // Unregistering in finally releases the per-call recipient whether the send returned
      // normally or was interrupted.
      unregisterRecipientIPC(recipient);
    }
    // A null reply skips decoding entirely, and the method returns the initial null.
    if (message != null) {
      if (message.getType() == MessageType.ReturnValue) {
        try {
          // The session is passed in because decoding an object may need it to resolve references
          // to remote objects. A MessageTransportException here is only logged, so the method
          // still returns null.
          toReturn = ((MessageReturnValue) message).getArgs().popObject(this.getIPCSession());
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (message.getType() == MessageType.Exception) {
        // Only a remote IPCException is rethrown, with the servant's info text. Any other remote
        // exception type falls through, and the method returns null.
        if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
          throw new IPCException(((MessageException) message).getInfo());
        }
      }
    }

    if (getIPCId() == -1) {
      getClass();
    }
    return toReturn;
  }

  /**
   * Sends a new value to the servant. The remote side can reject it with a JConfException, which
   * is rebuilt locally.
   */
  public void setValue(Object v) throws JConfException {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
    }
    MessageMethodCall method = new MessageMethodCall();
    // The _Object suffix matches the single Object parameter and selects the servant-side
    // overload.
    method.setMethodName("setValue_Object");
    try {
      // The value is encoded with the session so that proxies can be marshalled as well as plain
      // data. If encoding fails, the error is logged and the call is still sent.
      method.getArgs().pushObject(getIPCSession(), v);
    } catch (MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    method.setServantId(getIPCId());

    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      method.setReceiverRecipientId(recipientId);
    }

    Recipient recipient = this.registerRecipientIPC();
    Message message;
    try {
      message = recipient.sendMessage(method);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if (message != null) {
      // With no return value, only Exception replies matter here. A ReturnValue reply or a null
      // reply simply completes the call.
      if (message.getType() == MessageType.Exception) {
        if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
          throw new IPCException(((MessageException) message).getInfo());
        } else if (((MessageException) message).getInterfaceName().equals(JConfException.class.getName())) {
          throw new JConfException(((MessageException) message).getInfo());
        }
      }
    }

    if (getIPCId() == -1) {
      getClass();
    }
  }

  /**
   * Fetches the enclosing IAutolockSettings_T node from the servant, as a proxy decoded from the
   * reply.
   */
  public com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T getParent() throws JConfException {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T getParent(). Client is not connected.");
    }
    MessageMethodCall method = new MessageMethodCall();
    method.setMethodName("getParent");
    method.setServantId(getIPCId());

    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      method.setReceiverRecipientId(recipientId);
    }

    Recipient recipient = this.registerRecipientIPC();
    Message message;
    com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T toReturn = null;
    try {
      message = recipient.sendMessage(method);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if (message != null) {
      if (message.getType() == MessageType.ReturnValue) {
        try {
          // popInterface is given the expected interface class so the decoded reference can be
          // returned as IAutolockSettings_T. The result is null if decoding fails or no
          // ReturnValue arrives.
          toReturn = ((MessageReturnValue) message).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (message.getType() == MessageType.Exception) {
        if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
          throw new IPCException(((MessageException) message).getInfo());
        } else if (((MessageException) message).getInterfaceName().equals(JConfException.class.getName())) {
          throw new JConfException(((MessageException) message).getInfo());
        }
      }
    }

    if (getIPCId() == -1) {
      getClass();
    }
    return toReturn;
  }

  /**
   * Looks up a single INlAppName_T element by the given string. The matching is done entirely by
   * the servant.
   */
  public com.bridelin.client.drive.service.config.user.dirman.INlAppName_T findListElement(String desc) throws JConfException {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.INlAppName_T findListElement(String desc). Client is not connected.");
    }
    MessageMethodCall method = new MessageMethodCall();
    // The _string suffix marks the String-parameter variant of the call.
    method.setMethodName("findListElement_string");
    try {
      // The string goes on the wire as a plain value; no session is needed, unlike the object and
      // interface pushes.
      method.getArgs().pushStringVal(desc);
    } catch (MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    // The servant id is set after the arguments are pushed. The order does not matter, because
    // both are fields on the same message.
    method.setServantId(getIPCId());

    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      method.setReceiverRecipientId(recipientId);
    }

    Recipient recipient = this.registerRecipientIPC();
    Message message;
    com.bridelin.client.drive.service.config.user.dirman.INlAppName_T toReturn = null;
    try {
      message = recipient.sendMessage(method);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if (message != null) {
      if (message.getType() == MessageType.ReturnValue) {
        try {
          toReturn = ((MessageReturnValue) message).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INlAppName_T.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (message.getType() == MessageType.Exception) {
        if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
          throw new IPCException(((MessageException) message).getInfo());
        } else if (((MessageException) message).getInterfaceName().equals(JConfException.class.getName())) {
          throw new JConfException(((MessageException) message).getInfo());
        }
      }
    }

    if (getIPCId() == -1) {
      getClass();
    }
    return toReturn;
  }

  /**
   * Sends the string pattern to the servant, which returns every matching element. The pattern is
   * not compiled or checked on this side, so its syntax is judged remotely.
   */
  public com.bridelin.client.drive.service.config.user.dirman.INlAppName_T[] findListElementsByRegEx(String desc) throws JConfException {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.INlAppName_T[] findListElementsByRegEx(String desc). Client is not connected.");
    }
    MessageMethodCall method = new MessageMethodCall();
    method.setMethodName("findListElementsByRegEx_string");
    try {
      method.getArgs().pushStringVal(desc);
    } catch (MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    method.setServantId(getIPCId());

    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      method.setReceiverRecipientId(recipientId);
    }

    Recipient recipient = this.registerRecipientIPC();
    Message message;
    com.bridelin.client.drive.service.config.user.dirman.INlAppName_T[] toReturn = null;
    try {
      message = recipient.sendMessage(method);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if (message != null) {
      if (message.getType() == MessageType.ReturnValue) {
        try {
          // popInterfaceArray decodes an array of element proxies. A failed decode leaves the
          // result null, not an empty array.
          toReturn = ((MessageReturnValue) message).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INlAppName_T.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (message.getType() == MessageType.Exception) {
        if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
          throw new IPCException(((MessageException) message).getInfo());
        } else if (((MessageException) message).getInterfaceName().equals(JConfException.class.getName())) {
          throw new JConfException(((MessageException) message).getInfo());
        }
      }
    }

    if (getIPCId() == -1) {
      getClass();
    }
    return toReturn;
  }

  /**
   * Same round trip as the regex search, but under the findListElementsByDesc_string wire name, so
   * the servant applies its description match.
   */
  public com.bridelin.client.drive.service.config.user.dirman.INlAppName_T[] findListElementsByDesc(String desc) throws JConfException {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.INlAppName_T[] findListElementsByDesc(String desc). Client is not connected.");
    }
    MessageMethodCall method = new MessageMethodCall();
    method.setMethodName("findListElementsByDesc_string");
    try {
      method.getArgs().pushStringVal(desc);
    } catch (MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    method.setServantId(getIPCId());

    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      method.setReceiverRecipientId(recipientId);
    }

    Recipient recipient = this.registerRecipientIPC();
    Message message;
    com.bridelin.client.drive.service.config.user.dirman.INlAppName_T[] toReturn = null;
    try {
      message = recipient.sendMessage(method);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if (message != null) {
      if (message.getType() == MessageType.ReturnValue) {
        try {
          // Elements decode as INlAppName_T proxies bound to this session, so further calls on
          // them also go over IPC.
          toReturn = ((MessageReturnValue) message).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INlAppName_T.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (message.getType() == MessageType.Exception) {
        if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
          throw new IPCException(((MessageException) message).getInfo());
        } else if (((MessageException) message).getInterfaceName().equals(JConfException.class.getName())) {
          throw new JConfException(((MessageException) message).getInfo());
        }
      }
    }

    if (getIPCId() == -1) {
      getClass();
    }
    return toReturn;
  }

  /**
   * Fetches the servant's whole list as an array of element proxies in one round trip.
   */
  public com.bridelin.client.drive.service.config.user.dirman.INlAppName_T[] getElementsInArray() throws JConfException {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.INlAppName_T[] getElementsInArray(). Client is not connected.");
    }
    MessageMethodCall method = new MessageMethodCall();
    method.setMethodName("getElementsInArray");
    method.setServantId(getIPCId());

    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      method.setReceiverRecipientId(recipientId);
    }

    Recipient recipient = this.registerRecipientIPC();
    Message message;
    com.bridelin.client.drive.service.config.user.dirman.INlAppName_T[] toReturn = null;
    try {
      message = recipient.sendMessage(method);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if (message != null) {
      if (message.getType() == MessageType.ReturnValue) {
        try {
          // The array is built from the reply alone, with nothing cached on this proxy, so each
          // call reflects the servant's current list.
          toReturn = ((MessageReturnValue) message).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INlAppName_T.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (message.getType() == MessageType.Exception) {
        if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
          throw new IPCException(((MessageException) message).getInfo());
        } else if (((MessageException) message).getInterfaceName().equals(JConfException.class.getName())) {
          throw new JConfException(((MessageException) message).getInfo());
        }
      }
    }

    if (getIPCId() == -1) {
      getClass();
    }
    return toReturn;
  }

  /**
   * Asks the servant to create and append a new element, and returns a proxy to it.
   */
  public com.bridelin.client.drive.service.config.user.dirman.INlAppName_T addNewListElement() throws JConfException {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.INlAppName_T addNewListElement(). Client is not connected.");
    }
    MessageMethodCall method = new MessageMethodCall();
    // The wire name has no suffix, which keeps it distinct from addNewListElement_string used by
    // the overload below.
    method.setMethodName("addNewListElement");
    method.setServantId(getIPCId());

    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      method.setReceiverRecipientId(recipientId);
    }

    Recipient recipient = this.registerRecipientIPC();
    Message message;
    com.bridelin.client.drive.service.config.user.dirman.INlAppName_T toReturn = null;
    try {
      message = recipient.sendMessage(method);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if (message != null) {
      if (message.getType() == MessageType.ReturnValue) {
        try {
          // The returned proxy refers to the element the servant just created. If decoding fails,
          // the element may exist remotely while this method returns null.
          toReturn = ((MessageReturnValue) message).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INlAppName_T.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (message.getType() == MessageType.Exception) {
        if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
          throw new IPCException(((MessageException) message).getInfo());
        } else if (((MessageException) message).getInterfaceName().equals(JConfException.class.getName())) {
          throw new JConfException(((MessageException) message).getInfo());
        }
      }
    }

    if (getIPCId() == -1) {
      getClass();
    }
    return toReturn;
  }

  /**
   * Variant of addNewListElement that passes a caller-chosen guid string to the servant along with
   * the request.
   */
  public com.bridelin.client.drive.service.config.user.dirman.INlAppName_T addNewListElement(String guid) throws JConfException {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.INlAppName_T addNewListElement(String guid). Client is not connected.");
    }
    MessageMethodCall method = new MessageMethodCall();
    // The _string suffix is how the servant tells this overload from the no-argument
    // addNewListElement.
    method.setMethodName("addNewListElement_string");
    try {
      // A guid encoding failure is logged only. The call then goes out with whatever arguments
      // were pushed.
      method.getArgs().pushStringVal(guid);
    } catch (MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    method.setServantId(getIPCId());

    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      method.setReceiverRecipientId(recipientId);
    }

    Recipient recipient = this.registerRecipientIPC();
    Message message;
    com.bridelin.client.drive.service.config.user.dirman.INlAppName_T toReturn = null;
    try {
      message = recipient.sendMessage(method);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if (message != null) {
      if (message.getType() == MessageType.ReturnValue) {
        try {
          toReturn = ((MessageReturnValue) message).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INlAppName_T.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (message.getType() == MessageType.Exception) {
        if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
          throw new IPCException(((MessageException) message).getInfo());
        } else if (((MessageException) message).getInterfaceName().equals(JConfException.class.getName())) {
          throw new JConfException(((MessageException) message).getInfo());
        }
      }
    }

    if (getIPCId() == -1) {
      getClass();
    }
    return toReturn;
  }

  /**
   * Asks the servant to remove the given element. The element is sent as an interface reference,
   * not as a copy of its data.
   */
  public void removeListElement(com.bridelin.client.drive.service.config.user.dirman.INlAppName_T t) throws JConfException {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method void removeListElement(com.bridelin.client.drive.service.config.user.dirman.INlAppName_T t). Client is not connected.");
    }
    MessageMethodCall method = new MessageMethodCall();
    // For interface parameters, the wire suffix is the fully qualified interface name, not a short
    // type word.
    method.setMethodName("removeListElement_com.bridelin.client.drive.service.config.user.dirman.INlAppName_T");
    try {
      // pushInterface needs the session and the declared interface class so the element can be
      // encoded as a reference the servant can resolve.
      method.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INlAppName_T.class, t);
    } catch (MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    method.setServantId(getIPCId());

    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      method.setReceiverRecipientId(recipientId);
    }

    Recipient recipient = this.registerRecipientIPC();
    Message message;
    try {
      message = recipient.sendMessage(method);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if (message != null) {
      // As with setValue, only an Exception reply is acted on. A remote IPCException or
      // JConfException is rethrown locally.
      if (message.getType() == MessageType.Exception) {
        if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
          throw new IPCException(((MessageException) message).getInfo());
        } else if (((MessageException) message).getInterfaceName().equals(JConfException.class.getName())) {
          throw new JConfException(((MessageException) message).getInfo());
        }
      }
    }

    if (getIPCId() == -1) {
      getClass();
    }
  }

  /**
   * Returns the generic transactional node view of this configuration node, as a proxy decoded
   * from the reply.
   */
  public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
    }
    MessageMethodCall method = new MessageMethodCall();
    method.setMethodName("getGenericNode");
    method.setServantId(getIPCId());

    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      method.setReceiverRecipientId(recipientId);
    }

    Recipient recipient = this.registerRecipientIPC();
    Message message;
    com.bridelin.client.jconf.api.ITransactionalGenericNode toReturn = null;
    try {
      message = recipient.sendMessage(method);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if (message != null) {
      if (message.getType() == MessageType.ReturnValue) {
        try {
          // The reply is decoded against ITransactionalGenericNode, so the caller gets a proxy
          // typed to the generic node interface.
          toReturn = ((MessageReturnValue) message).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (message.getType() == MessageType.Exception) {
        // Because this method declares no checked exceptions, only a remote IPCException is
        // rethrown. A remote JConfException here leads to a null return.
        if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
          throw new IPCException(((MessageException) message).getInfo());
        }
      }
    }

    if (getIPCId() == -1) {
      getClass();
    }
    return toReturn;
  }
}
