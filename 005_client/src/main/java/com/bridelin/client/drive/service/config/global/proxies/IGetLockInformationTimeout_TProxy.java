/*
 * Client-side stub for the IGetLockInformationTimeout_T interface that forwards every call over an
 * IPC session to a remote servant identified by the id given at construction. Each method checks
 * the session is connected, builds a MessageMethodCall with a wire name, any pushed arguments and
 * the servant id, and tags it with the current thread's recipient id if one is registered. It then
 * registers a Recipient, sends, and unregisters in a finally block. The reply is either decoded as
 * a return value or, for an Exception reply with a recognised interface name, rethrown locally.
 * Wire names carry argument-type suffixes, so overloads such as addNewListElement() and
 * addNewListElement(String) stay distinct.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.ICollaboration_T;
import com.bridelin.client.drive.service.config.global.IGetLockInformationTimeout_T;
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
 * Proxy object for IGetLockInformationTimeout_T interface
 */
public class IGetLockInformationTimeout_TProxy extends ProxyObject implements IGetLockInformationTimeout_T {

  /**
   * Passes the session and servant id to ProxyObject, and every method reads them back through
   * getIPCSession() and getIPCId(); the proxy keeps no state of its own.
   */
  public IGetLockInformationTimeout_TProxy(Session session, Long ipcId) {
    super(session, ipcId);
  }
  /**
   * Fetches the remote int value. Because this method declares no checked exception, an Exception
   * reply is rethrown only when it names IPCException; any other exception name, a null reply or a
   * decode failure leaves the default of 0 as the result.
   */
  public int getValue() {
    // Fails fast before any message is built or recipient registered, so a disconnected session
    // never leaves a dangling recipient.
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method int getValue(). Client is not connected.");
    }
    MessageMethodCall msgToSend = new MessageMethodCall();
    msgToSend.setMethodName("getValue");
    msgToSend.setServantId(getIPCId());
    // The session maps thread ids to recipient ids; when the calling thread already has an entry,
    // the call is addressed to that recipient, otherwise the receiver field is left unset.
    Long threadRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(threadRecipientId != null) {
    	msgToSend.setReceiverRecipientId(threadRecipientId);
    }
    // Registration must happen before sendMessage, and the finally block below undoes it whether
    // the send returns or is interrupted.
    Recipient recipient = registerRecipientIPC();
    // Default result returned whenever no ReturnValue reply is decoded, e.g. a null reply gives 0
    // rather than an exception.
    int retval = 0;
    Message response = null;
    try {
      response = recipient.sendMessage(msgToSend);
    } catch (InterruptedException ex) {
        // An interrupted wait is logged and wrapped in IPCException; getValue declares no throws
        // clause, so IPCException must be unchecked for this to compile.
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        throw new IPCException(ex);
      } finally {
      unregisterRecipientIPC(recipient);
    }
    if (response != null) {
      if (response.getType() == MessageType.ReturnValue) {
        try {
          // Reads a single int off the reply arguments; if popping fails the error is only logged
          // and retval stays 0.
          retval = ((MessageReturnValue)response).getArgs().popIntVal();
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (response.getType() == MessageType.Exception) {
        // Exceptions are matched by fully qualified interface name string, so renaming or moving
        // IPCException would stop this branch from matching.
        if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)response).getInfo());
        }
      }
    }
    if (this.getIPCId() == -1) {
      this.getClass();
    }
    return retval;
  }

  /**
   * Sends the new value under the wire name "setValue_int". No value comes back; success is simply
   * the absence of a recognised Exception reply.
   */
  public void setValue(int v) throws JConfException {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method void setValue(int v). Client is not connected.");
    }
    MessageMethodCall msgToSend = new MessageMethodCall();
    msgToSend.setMethodName("setValue_int");
    try {
      // A failure to encode the argument is logged and the call is still sent, so the servant may
      // receive the method call without its int.
      msgToSend.getArgs().pushIntVal(v);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    msgToSend.setServantId(getIPCId());
    Long threadRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(threadRecipientId != null) {
    	msgToSend.setReceiverRecipientId(threadRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    // No return value is expected, so only the Exception branch of the reply is inspected.
    Message response = null;
    try {
      response = recipient.sendMessage(msgToSend);
    } catch (InterruptedException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        throw new IPCException(ex);
      } finally {
      unregisterRecipientIPC(recipient);
    }
    if (response != null) {
      if (response.getType() == MessageType.Exception) {
        if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)response).getInfo());
        
        } else if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException)response).getInfo());
        }
      }
    }
    if (this.getIPCId() == -1) {
      this.getClass();
    }
  }

  /**
   * Asks the servant for the parent collaboration object and turns the reply into a local
   * ICollaboration_T reference.
   */
  public ICollaboration_T getParent() throws JConfException {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ICollaboration_T getParent(). Client is not connected.");
    }
    MessageMethodCall msgToSend = new MessageMethodCall();
    msgToSend.setMethodName("getParent");
    msgToSend.setServantId(getIPCId());
    Long threadRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(threadRecipientId != null) {
    	msgToSend.setReceiverRecipientId(threadRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    // Stays null unless a ReturnValue reply is decoded successfully.
    ICollaboration_T retval = null;
    Message response = null;
    try {
      response = recipient.sendMessage(msgToSend);
    } catch (InterruptedException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        throw new IPCException(ex);
      } finally {
      unregisterRecipientIPC(recipient);
    }
    if (response != null) {
      if (response.getType() == MessageType.ReturnValue) {
        try {
          // popInterface is given the session and the expected interface class so the returned
          // remote reference can be bound to this same session; a decode failure is logged and
          // null is returned.
          retval = ((MessageReturnValue)response).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICollaboration_T.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (response.getType() == MessageType.Exception) {
        if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)response).getInfo());
        
        } else if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException)response).getInfo());
        }
      }
    }
    if (this.getIPCId() == -1) {
      this.getClass();
    }
    return retval;
  }

  /**
   * Looks up one list element by description; the string is pushed as the only argument and the
   * wire name is "findListElement_string".
   */
  public ITransactionalGenericNode findListElement(String desc) throws JConfException {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
    }
    MessageMethodCall msgToSend = new MessageMethodCall();
    msgToSend.setMethodName("findListElement_string");
    try {
      // Pushing a string can fail; as with the other argument pushes, the error is logged and the
      // call proceeds.
      msgToSend.getArgs().pushStringVal(desc);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    msgToSend.setServantId(getIPCId());
    Long threadRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(threadRecipientId != null) {
    	msgToSend.setReceiverRecipientId(threadRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    // A null result can mean no match was found remotely, a null reply, or a decode failure;
    // callers cannot tell these apart.
    ITransactionalGenericNode retval = null;
    Message response = null;
    try {
      response = recipient.sendMessage(msgToSend);
    } catch (InterruptedException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        throw new IPCException(ex);
      } finally {
      unregisterRecipientIPC(recipient);
    }
    if (response != null) {
      if (response.getType() == MessageType.ReturnValue) {
        try {
          // Decoded as a single ITransactionalGenericNode bound to this session, the same way as
          // getParent.
          retval = ((MessageReturnValue)response).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (response.getType() == MessageType.Exception) {
        if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)response).getInfo());
        
        } else if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException)response).getInfo());
        }
      }
    }
    if (this.getIPCId() == -1) {
      this.getClass();
    }
    return retval;
  }

  /**
   * Sends the regular expression as a plain string argument; matching is done by the servant, not
   * here.
   */
  public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
    }
    MessageMethodCall msgToSend = new MessageMethodCall();
    msgToSend.setMethodName("findListElementsByRegEx_string");
    try {
      msgToSend.getArgs().pushStringVal(regEx);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    msgToSend.setServantId(getIPCId());
    Long threadRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(threadRecipientId != null) {
    	msgToSend.setReceiverRecipientId(threadRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    // Remains null, not an empty array, when nothing is decoded.
    ITransactionalGenericNode[] retval = null;
    Message response = null;
    try {
      response = recipient.sendMessage(msgToSend);
    } catch (InterruptedException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        throw new IPCException(ex);
      } finally {
      unregisterRecipientIPC(recipient);
    }
    if (response != null) {
      if (response.getType() == MessageType.ReturnValue) {
        try {
          // popInterfaceArray decodes a sequence of remote references, each bound to this session,
          // into an ITransactionalGenericNode array.
          retval = ((MessageReturnValue)response).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (response.getType() == MessageType.Exception) {
        if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)response).getInfo());
        
        } else if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException)response).getInfo());
        }
      }
    }
    if (this.getIPCId() == -1) {
      this.getClass();
    }
    return retval;
  }


  /**
   * Despite the parameter name, the string is sent as a description under the wire name
   * "findListElementsByDesc_string"; it travels exactly like findListElementsByRegEx and differs
   * only in the method name.
   */
  public ITransactionalGenericNode[] findListElementsByDesc(String regEx) throws JConfException {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
    }
    MessageMethodCall msgToSend = new MessageMethodCall();
    msgToSend.setMethodName("findListElementsByDesc_string");
    try {
      msgToSend.getArgs().pushStringVal(regEx);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    msgToSend.setServantId(getIPCId());
    Long threadRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(threadRecipientId != null) {
    	msgToSend.setReceiverRecipientId(threadRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    // Null when the reply is missing, not a ReturnValue, or fails to decode.
    ITransactionalGenericNode[] retval = null;
    Message response = null;
    try {
      response = recipient.sendMessage(msgToSend);
    } catch (InterruptedException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        throw new IPCException(ex);
      } finally {
      unregisterRecipientIPC(recipient);
    }
    if (response != null) {
      if (response.getType() == MessageType.ReturnValue) {
        try {
          // Decoded through the same array routine as the regular-expression search.
          retval = ((MessageReturnValue)response).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (response.getType() == MessageType.Exception) {
        if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)response).getInfo());
        
        } else if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException)response).getInfo());
        }
      }
    }
    if (this.getIPCId() == -1) {
      this.getClass();
    }
    return retval;
  }

  /**
   * Returns all list elements as remote references. It declares no checked exception, so a
   * JConfException reply is not rethrown and the method returns null instead.
   */
  public ITransactionalGenericNode[] getElementsInArray() {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
    }
    MessageMethodCall msgToSend = new MessageMethodCall();
    msgToSend.setMethodName("getElementsInArray");
    msgToSend.setServantId(getIPCId());
    Long threadRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(threadRecipientId != null) {
    	msgToSend.setReceiverRecipientId(threadRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    // Stays null when nothing is decoded, including when an unrecognised exception reply arrives.
    ITransactionalGenericNode[] retval = null;
    Message response = null;
    try {
      response = recipient.sendMessage(msgToSend);
    } catch (InterruptedException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        throw new IPCException(ex);
      } finally {
      unregisterRecipientIPC(recipient);
    }
    if (response != null) {
      if (response.getType() == MessageType.ReturnValue) {
        try {
          // Each element in the reply becomes a local reference bound to this session.
          retval = ((MessageReturnValue)response).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (response.getType() == MessageType.Exception) {
        // Only IPCException is rethrown here, because this method cannot throw the checked
        // JConfException.
        if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)response).getInfo());
        }
      }
    }
    if (this.getIPCId() == -1) {
      this.getClass();
    }
    return retval;
  }

  /**
   * Asks the servant to create a new element with no arguments; sent as "addNewListElement", which
   * distinguishes it from the overload that carries a guid.
   */
  public ITransactionalGenericNode addNewListElement() throws JConfException {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
    }
    MessageMethodCall msgToSend = new MessageMethodCall();
    msgToSend.setMethodName("addNewListElement");
    msgToSend.setServantId(getIPCId());
    Long threadRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(threadRecipientId != null) {
    	msgToSend.setReceiverRecipientId(threadRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    // Null unless a ReturnValue reply is decoded.
    ITransactionalGenericNode retval = null;
    Message response = null;
    try {
      response = recipient.sendMessage(msgToSend);
    } catch (InterruptedException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        throw new IPCException(ex);
      } finally {
      unregisterRecipientIPC(recipient);
    }
    if (response != null) {
      if (response.getType() == MessageType.ReturnValue) {
        try {
          // The new element comes back as a remote reference, so changes to it go through further
          // IPC calls rather than local state.
          retval = ((MessageReturnValue)response).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (response.getType() == MessageType.Exception) {
        if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)response).getInfo());
        
        } else if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException)response).getInfo());
        }
      }
    }
    if (this.getIPCId() == -1) {
      this.getClass();
    }
    return retval;
  }

  /**
   * Overload that passes a guid string; the "_string" suffix on the wire name selects the matching
   * servant method, e.g. addNewListElement("x") is sent as addNewListElement_string with one
   * string argument.
   */
  public ITransactionalGenericNode addNewListElement(String guid) throws JConfException {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
    }
    MessageMethodCall msgToSend = new MessageMethodCall();
    msgToSend.setMethodName("addNewListElement_string");
    try {
      msgToSend.getArgs().pushStringVal(guid);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    msgToSend.setServantId(getIPCId());
    Long threadRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(threadRecipientId != null) {
    	msgToSend.setReceiverRecipientId(threadRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    // Null when the reply is missing or cannot be decoded.
    ITransactionalGenericNode retval = null;
    Message response = null;
    try {
      response = recipient.sendMessage(msgToSend);
    } catch (InterruptedException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        throw new IPCException(ex);
      } finally {
      unregisterRecipientIPC(recipient);
    }
    if (response != null) {
      if (response.getType() == MessageType.ReturnValue) {
        try {
          // Decoded the same way as the no-argument overload.
          retval = ((MessageReturnValue)response).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (response.getType() == MessageType.Exception) {
        if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)response).getInfo());
        
        } else if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException)response).getInfo());
        }
      }
    }
    if (this.getIPCId() == -1) {
      this.getClass();
    }
    return retval;
  }

  /**
   * Tells the servant to remove the given element. The wire name uses the fully qualified argument
   * type as its suffix, unlike the short suffixes of the other methods.
   */
  public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el) throws JConfException {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
    }
    MessageMethodCall msgToSend = new MessageMethodCall();
    msgToSend.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
    try {
      // pushInterface encodes el as a reference in this session, so the element should be one
      // obtained through this same session; an encoding failure is only logged.
      msgToSend.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    msgToSend.setServantId(getIPCId());
    Long threadRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(threadRecipientId != null) {
    	msgToSend.setReceiverRecipientId(threadRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    // No result is read; only an Exception reply can change the outcome.
    Message response = null;
    try {
      response = recipient.sendMessage(msgToSend);
    } catch (InterruptedException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        throw new IPCException(ex);
      } finally {
      unregisterRecipientIPC(recipient);
    }
    if (response != null) {
      if (response.getType() == MessageType.Exception) {
        if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)response).getInfo());
        
        } else if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          // A JConfException reply surfaces as a checked exception to the caller; other names are
          // ignored and the method returns normally.
          throw new JConfException(((MessageException)response).getInfo());
        }
      }
    }
    if (this.getIPCId() == -1) {
      this.getClass();
    }
  }

  /**
   * Fetches the underlying generic node as a remote reference. Like getElementsInArray it declares
   * no checked exception, so only IPCException replies are rethrown.
   */
  public ITransactionalGenericNode getGenericNode() {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
    }
    MessageMethodCall msgToSend = new MessageMethodCall();
    msgToSend.setMethodName("getGenericNode");
    msgToSend.setServantId(getIPCId());
    Long threadRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(threadRecipientId != null) {
    	msgToSend.setReceiverRecipientId(threadRecipientId);
    }
    Recipient recipient = registerRecipientIPC();
    // Null unless a ReturnValue reply is decoded successfully.
    ITransactionalGenericNode retval = null;
    Message response = null;
    try {
      response = recipient.sendMessage(msgToSend);
    } catch (InterruptedException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        throw new IPCException(ex);
      } finally {
      unregisterRecipientIPC(recipient);
    }
    if (response != null) {
      if (response.getType() == MessageType.ReturnValue) {
        try {
          // The node reference is bound to this session so its own calls travel over the same
          // connection.
          retval = ((MessageReturnValue)response).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (response.getType() == MessageType.Exception) {
        // A JConfException reply is not rethrown here and leads to a null result instead.
        if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)response).getInfo());
        }
      }
    }
    if (this.getIPCId() == -1) {
      this.getClass();
    }
    return retval;
  }
}
