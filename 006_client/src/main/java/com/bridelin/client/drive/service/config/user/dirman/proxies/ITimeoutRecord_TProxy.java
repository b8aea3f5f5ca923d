package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IMethodsTimeouts_T;
import com.bridelin.client.drive.service.config.user.dirman.IName_T;
import com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T;
import com.bridelin.client.drive.service.config.user.dirman.ITimeout_T;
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

/**
 * Adds no fields to ProxyObject; all per-call state (message, recipient, reply, result) lives in
 * local variables, so calls made from different threads each build their own message and
 * recipient.
 */
public class ITimeoutRecord_TProxy extends ProxyObject
  implements ITimeoutRecord_T
{
  /**
   * Hands the session and numeric id to ProxyObject; the methods below read them back through
   * getIPCSession() for the connection and getIPCId() for the servant id of every outgoing call.
   */
  public ITimeoutRecord_TProxy(Session sess, Long id)
  {
    super(sess, id);
  }

  /**
   * Fetches the record's value as a plain object. The wire name has no suffix because the call
   * takes no arguments. The result is popped with popObject and the session. Only an IPCException
   * reply is rethrown; any other exception name, an empty reply, an unhandled reply type or a
   * decoding failure leaves retval null, so the caller gets null rather than an error.
   */
  @Override
  public Object getValue() {
    // getValue() declares no throws clause, so IPCException must be unchecked. The check runs
    // before any message or recipient is created, so nothing needs releasing when it fails.
    if (!getIPCSession().isConnected()) throw new IPCException("Can't call method Object getValue(). Client is not connected.");
    MessageMethodCall message = new MessageMethodCall();

    message.setMethodName("getValue");
    message.setServantId(getIPCId());
    Long recipientId;
    // The session keeps a map from thread id to recipient id. When the calling thread has an
    // entry, that id becomes the message's receiver recipient; otherwise the field is left unset.
    // Because the key is Thread.currentThread().getId(), one proxy shared between threads can send
    // messages with different receiver ids.
    if ((recipientId = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()))) != null)
      message.setReceiverRecipientId(recipientId);
    // A recipient is registered for this single call only; the finally block below releases it
    // whether sendMessage returns normally or is interrupted.
    Recipient recipient = registerRecipientIPC();

    Object retval = null;
    Message returnedMessage = null;
    try {
      // sendMessage can throw InterruptedException while waiting for the reply. That case is
      // logged and rethrown as an IPCException wrapping it, so callers never see the checked
      // exception.
      returnedMessage = recipient.sendMessage(message);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      // Runs before the reply is examined, so the recipient is already unregistered when a reply
      // later causes an exception to be thrown.
      unregisterRecipientIPC(recipient);
    }
    // A null reply is not treated as an error: the method simply returns null.
    if (returnedMessage != null) {
      // Only ReturnValue and Exception types are handled; any other reply type falls through and
      // null is returned.
      if (returnedMessage.getType() == MessageType.ReturnValue) {
        try {
          // A decoding failure is logged and not rethrown, leaving retval null.
          retval = ((MessageReturnValue)returnedMessage).getArgs().popObject(getIPCSession());
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (returnedMessage.getType() == MessageType.Exception) {
        // Exceptions are matched by the fully qualified interface name as a string literal. If the
        // exception class were renamed without changing this literal, the match would fail and the
        // reply would be handled like an empty one.
        if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)returnedMessage).getInfo());
      }
    }
    if (getIPCId() == -1L) getClass();
    return retval;
  }

  /**
   * Sends the new value as one object argument under the wire name "setValue_Object". The suffix
   * names the parameter type, so a call with another signature would not collide with it on the
   * wire. No return value is read. An Exception reply is translated into IPCException or
   * JConfException by interface name, and any other name is ignored.
   */
  @Override
  public void setValue(Object v) throws JConfException {
    if (!getIPCSession().isConnected()) throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
    MessageMethodCall message = new MessageMethodCall();

    message.setMethodName("setValue_Object");
    try {
      // pushObject receives the session along with the value. A push failure is only logged, and
      // the call still goes on to be sent. Argument errors here are logged under this proxy's
      // class name, while send and decode errors use ProxyObject's logger name.
      message.getArgs().pushObject(getIPCSession(), v);
    } catch (MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    message.setServantId(getIPCId());
    Long recipientId;
    if ((recipientId = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()))) != null)
      message.setReceiverRecipientId(recipientId);
    Recipient recipient = registerRecipientIPC();

    Message returnedMessage = null;
    try {
      returnedMessage = recipient.sendMessage(message);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    // The null check must come first. The cast to MessageException is valid only once the type is
    // known to be Exception, and a null reply counts as success for a void call.
    if ((returnedMessage != null) && 
      (returnedMessage.getType() == MessageType.Exception)) {
      if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        throw new IPCException(((MessageException)returnedMessage).getInfo());
      // This method declares JConfException, so a remote JConfException is recreated from the
      // reply's info text. Getters without that throws clause, such as getValue, only translate
      // IPCException.
      if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        throw new JConfException(((MessageException)returnedMessage).getInfo());
      }
    }

    if (getIPCId() == -1L) getClass();
  }

  /**
   * Asks the remote record for its parent and decodes the reply with popInterface. It passes the
   * session and the IMethodsTimeouts_T class to build the returned reference. Both IPCException
   * and JConfException replies are rethrown; any other exception name or a failed decode yields
   * null.
   */
  @Override
  public IMethodsTimeouts_T getParent() throws JConfException {
    if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IMethodsTimeouts_T getParent(). Client is not connected.");
    MessageMethodCall message = new MessageMethodCall();

    message.setMethodName("getParent");
    message.setServantId(getIPCId());
    Long recipientId;
    if ((recipientId = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()))) != null)
      message.setReceiverRecipientId(recipientId);
    Recipient recipient = registerRecipientIPC();

    IMethodsTimeouts_T retval = null;
    Message returnedMessage = null;
    try {
      returnedMessage = recipient.sendMessage(message);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if (returnedMessage != null) {
      if (returnedMessage.getType() == MessageType.ReturnValue) {
        try {
          // The class literal fixes the interface type of the result, which is why the assignment
          // to retval needs no cast.
          retval = ((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(), IMethodsTimeouts_T.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (returnedMessage.getType() == MessageType.Exception) {
        if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)returnedMessage).getInfo());
        if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException)returnedMessage).getInfo());
        }
      }
    }
    if (getIPCId() == -1L) getClass();
    return retval;
  }

  /**
   * Fetches the record's name part as an IName_T through popInterface. The method declares no
   * checked exceptions, so only IPCException is rethrown; any other exception reply, including one
   * named JConfException, yields null.
   */
  @Override
  public IName_T getName_T() {
    if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IName_T getName_T(). Client is not connected.");
    MessageMethodCall message = new MessageMethodCall();

    message.setMethodName("getName_T");
    message.setServantId(getIPCId());
    Long recipientId;
    if ((recipientId = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()))) != null)
      message.setReceiverRecipientId(recipientId);
    Recipient recipient = registerRecipientIPC();

    IName_T retval = null;
    Message returnedMessage = null;
    try {
      returnedMessage = recipient.sendMessage(message);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if (returnedMessage != null) {
      if (returnedMessage.getType() == MessageType.ReturnValue) {
        try {
          retval = ((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(), IName_T.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (returnedMessage.getType() == MessageType.Exception) {
        if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)returnedMessage).getInfo());
      }
    }
    if (getIPCId() == -1L) getClass();
    return retval;
  }

  /**
   * Same flow as getName_T, but popInterface is given ITimeout_T.class. With no throws clause,
   * only IPCException replies become exceptions, and everything else that is not a decodable
   * return value gives null.
   */
  @Override
  public ITimeout_T getTimeout_T() {
    if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITimeout_T getTimeout_T(). Client is not connected.");
    MessageMethodCall message = new MessageMethodCall();

    message.setMethodName("getTimeout_T");
    message.setServantId(getIPCId());
    Long recipientId;
    if ((recipientId = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()))) != null)
      message.setReceiverRecipientId(recipientId);
    Recipient recipient = registerRecipientIPC();

    ITimeout_T retval = null;
    Message returnedMessage = null;
    try {
      returnedMessage = recipient.sendMessage(message);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if (returnedMessage != null) {
      if (returnedMessage.getType() == MessageType.ReturnValue) {
        try {
          retval = ((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(), ITimeout_T.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (returnedMessage.getType() == MessageType.Exception) {
        if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)returnedMessage).getInfo());
      }
    }
    if (getIPCId() == -1L) getClass();
    return retval;
  }

  /**
   * Looks up one list element by a description string, sent as the only argument under
   * "findListElement_string". The result is popped as a single ITransactionalGenericNode. An empty
   * reply, a failed decode and a null result all look the same to the caller: a null return.
   */
  @Override
  public ITransactionalGenericNode findListElement(String desc) throws JConfException {
    if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
    MessageMethodCall message = new MessageMethodCall();

    message.setMethodName("findListElement_string");
    try {
      // The string is pushed with pushStringVal, which takes no session, unlike the object and
      // interface pushes in setValue and removeListElement. A push failure is logged and the
      // message is still sent.
      message.getArgs().pushStringVal(desc);
    } catch (MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    message.setServantId(getIPCId());
    Long recipientId;
    if ((recipientId = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()))) != null)
      message.setReceiverRecipientId(recipientId);
    Recipient recipient = registerRecipientIPC();

    ITransactionalGenericNode retval = null;
    Message returnedMessage = null;
    try {
      returnedMessage = recipient.sendMessage(message);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if (returnedMessage != null) {
      if (returnedMessage.getType() == MessageType.ReturnValue) {
        try {
          retval = ((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (returnedMessage.getType() == MessageType.Exception) {
        if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)returnedMessage).getInfo());
        if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException)returnedMessage).getInfo());
        }
      }
    }

    if (getIPCId() == -1L) getClass();
    return retval;
  }

  /**
   * Sends the pattern string as its only argument and pops the reply with popInterfaceArray, so
   * the result is an array of node references or null. Both IPCException and JConfException
   * replies are rethrown.
   */
  @Override
  public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
    if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
    MessageMethodCall message = new MessageMethodCall();

    message.setMethodName("findListElementsByRegEx_string");
    try {
      message.getArgs().pushStringVal(regEx);
    } catch (MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    message.setServantId(getIPCId());
    Long recipientId;
    if ((recipientId = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()))) != null)
      message.setReceiverRecipientId(recipientId);
    Recipient recipient = registerRecipientIPC();

    ITransactionalGenericNode[] retval = null;
    Message returnedMessage = null;
    try {
      returnedMessage = recipient.sendMessage(message);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if (returnedMessage != null) {
      if (returnedMessage.getType() == MessageType.ReturnValue) {
        try {
          // popInterfaceArray decodes the whole array in one call. The element type is given as a
          // class literal matching the declared return type ITransactionalGenericNode[].
          retval = ((MessageReturnValue)returnedMessage).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (returnedMessage.getType() == MessageType.Exception) {
        if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)returnedMessage).getInfo());
        if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException)returnedMessage).getInfo());
        }
      }
    }

    if (getIPCId() == -1L) getClass();
    return retval;
  }

  /**
   * Has the same message shape as the regex lookup: one string argument and an array result. On
   * the wire the two are told apart only by the method name, "findListElementsByDesc_string" here
   * versus "findListElementsByRegEx_string".
   */
  @Override
  public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
    if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
    MessageMethodCall message = new MessageMethodCall();

    message.setMethodName("findListElementsByDesc_string");
    try {
      message.getArgs().pushStringVal(desc);
    } catch (MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    message.setServantId(getIPCId());
    Long recipientId;
    if ((recipientId = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()))) != null)
      message.setReceiverRecipientId(recipientId);
    Recipient recipient = registerRecipientIPC();

    ITransactionalGenericNode[] retval = null;
    Message returnedMessage = null;
    try {
      returnedMessage = recipient.sendMessage(message);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if (returnedMessage != null) {
      if (returnedMessage.getType() == MessageType.ReturnValue) {
        try {
          retval = ((MessageReturnValue)returnedMessage).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (returnedMessage.getType() == MessageType.Exception) {
        if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)returnedMessage).getInfo());
        if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException)returnedMessage).getInfo());
        }
      }
    }

    if (getIPCId() == -1L) getClass();
    return retval;
  }

  /**
   * Fetches the list's elements as an array through popInterfaceArray. The method declares no
   * checked exception, so only IPCException is translated; every other failure or an empty reply
   * gives null.
   */
  @Override
  public ITransactionalGenericNode[] getElementsInArray() {
    if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
    MessageMethodCall message = new MessageMethodCall();

    message.setMethodName("getElementsInArray");
    message.setServantId(getIPCId());
    Long recipientId;
    if ((recipientId = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()))) != null)
      message.setReceiverRecipientId(recipientId);
    Recipient recipient = registerRecipientIPC();

    ITransactionalGenericNode[] retval = null;
    Message returnedMessage = null;
    try {
      returnedMessage = recipient.sendMessage(message);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if (returnedMessage != null) {
      if (returnedMessage.getType() == MessageType.ReturnValue) {
        try {
          retval = ((MessageReturnValue)returnedMessage).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (returnedMessage.getType() == MessageType.Exception) {
        if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)returnedMessage).getInfo());
      }
    }
    if (getIPCId() == -1L) getClass();
    return retval;
  }

  /**
   * The wire name is the bare "addNewListElement", while the overload below uses
   * "addNewListElement_string". That suffix is the only thing separating the two overloads in the
   * message. For example, addNewListElement() sends no arguments, and addNewListElement("x") sends
   * addNewListElement_string with one string argument "x".
   */
  @Override
  public ITransactionalGenericNode addNewListElement() throws JConfException {
    if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
    MessageMethodCall message = new MessageMethodCall();

    message.setMethodName("addNewListElement");
    message.setServantId(getIPCId());
    Long recipientId;
    if ((recipientId = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()))) != null)
      message.setReceiverRecipientId(recipientId);
    Recipient recipient = registerRecipientIPC();

    ITransactionalGenericNode retval = null;
    Message returnedMessage = null;
    try {
      returnedMessage = recipient.sendMessage(message);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if (returnedMessage != null) {
      if (returnedMessage.getType() == MessageType.ReturnValue) {
        try {
          retval = ((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (returnedMessage.getType() == MessageType.Exception) {
        if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)returnedMessage).getInfo());
        if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException)returnedMessage).getInfo());
        }
      }
    }

    if (getIPCId() == -1L) getClass();
    return retval;
  }

  /**
   * Works like the no-argument form but first pushes the guid string. The new node reference is
   * popped from the reply with popInterface. JConfException and IPCException replies are rethrown.
   */
  @Override
  public ITransactionalGenericNode addNewListElement(String guid) throws JConfException {
    if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
    MessageMethodCall message = new MessageMethodCall();

    message.setMethodName("addNewListElement_string");
    try {
      message.getArgs().pushStringVal(guid);
    } catch (MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    message.setServantId(getIPCId());
    Long recipientId;
    if ((recipientId = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()))) != null)
      message.setReceiverRecipientId(recipientId);
    Recipient recipient = registerRecipientIPC();

    ITransactionalGenericNode retval = null;
    Message returnedMessage = null;
    try {
      returnedMessage = recipient.sendMessage(message);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if (returnedMessage != null) {
      if (returnedMessage.getType() == MessageType.ReturnValue) {
        try {
          retval = ((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (returnedMessage.getType() == MessageType.Exception) {
        if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)returnedMessage).getInfo());
        if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException)returnedMessage).getInfo());
        }
      }
    }

    if (getIPCId() == -1L) getClass();
    return retval;
  }

  /**
   * Passes the element itself as an interface argument. The wire name is "removeListElement_"
   * followed by the fully qualified parameter type name, following the same suffix rule as the
   * other calls with arguments. Nothing is returned; only Exception replies are examined, and they
   * map to IPCException or JConfException.
   */
  @Override
  public void removeListElement(ITransactionalGenericNode el) throws JConfException {
    if (!getIPCSession().isConnected()) throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
    MessageMethodCall message = new MessageMethodCall();

    message.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
    try {
      // pushInterface is given the session and ITransactionalGenericNode.class, so the argument is
      // encoded as that interface type rather than as a plain object. A failure is logged and the
      // call is still sent.
      message.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, el);
    } catch (MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    message.setServantId(getIPCId());
    Long recipientId;
    if ((recipientId = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()))) != null)
      message.setReceiverRecipientId(recipientId);
    Recipient recipient = registerRecipientIPC();

    Message returnedMessage = null;
    try {
      returnedMessage = recipient.sendMessage(message);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if ((returnedMessage != null) && 
      (returnedMessage.getType() == MessageType.Exception)) {
      if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        throw new IPCException(((MessageException)returnedMessage).getInfo());
      if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        throw new JConfException(((MessageException)returnedMessage).getInfo());
      }
    }

    if (getIPCId() == -1L) getClass();
  }

  /**
   * Fetches the node view of this record as an ITransactionalGenericNode through popInterface.
   * Like the other getters without a throws clause, only IPCException replies are rethrown, and
   * any reply that is not a decodable return value yields null.
   */
  @Override
  public ITransactionalGenericNode getGenericNode() {
    if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
    MessageMethodCall message = new MessageMethodCall();

    message.setMethodName("getGenericNode");
    message.setServantId(getIPCId());
    Long recipientId;
    if ((recipientId = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()))) != null)
      message.setReceiverRecipientId(recipientId);
    Recipient recipient = registerRecipientIPC();

    ITransactionalGenericNode retval = null;
    Message returnedMessage = null;
    try {
      returnedMessage = recipient.sendMessage(message);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if (returnedMessage != null) {
      if (returnedMessage.getType() == MessageType.ReturnValue) {
        try {
          retval = ((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (returnedMessage.getType() == MessageType.Exception) {
        if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)returnedMessage).getInfo());
      }
    }
    if (getIPCId() == -1L) getClass();
    return retval;
  }
}
