/*
 * Forwards each IPreRenameFileDelay_T call to a remote object over an IPC session, addressed by
 * the servant id given at construction. Every method follows one sequence. It refuses to run on a
 * disconnected session, builds a MessageMethodCall whose name carries a parameter-type suffix, and
 * pushes any arguments. It tags the call with the servant id and with the recipient mapped to the
 * calling thread, then sends it through a recipient that is registered for the call and released
 * in a finally block. Node-typed results are rebuilt with popInterface or popInterfaceArray, and
 * remote exceptions are rethrown locally by their interface name.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IPreRenameFileDelay_T;
import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.ipc.transport.messages.MessageType;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Declares no fields of its own; each call reads the session and servant id through
 * getIPCSession() and getIPCId() from ProxyObject at the moment it runs.
 */
public class IPreRenameFileDelay_TProxy extends ProxyObject implements IPreRenameFileDelay_T {

  /**
   * ipcId becomes the servant id on every outgoing MessageMethodCall, so it decides which remote
   * object receives the calls made through this proxy.
   */
  public IPreRenameFileDelay_TProxy(Session ipcSession, Long ipcId) {
    super(ipcSession, ipcId);
  }

  /**
   * Returns the remote int value. The result is 0, the initial retVal, when no answer arrives,
   * when popping the int fails, or when the reply is an exception whose interface name is not
   * IPCException.
   */
  public int getValue() {
    // This check comes before any message is built or recipient registered, so a disconnected
    // session fails with IPCException and leaves nothing registered to clean up.
    if (!(getIPCSession().isConnected())) {
      throw new IPCException("Can't call method int getValue(). Client is not connected.");
    }
    MessageMethodCall methodCall = new MessageMethodCall();
    methodCall.setMethodName("getValue");
    methodCall.setServantId(getIPCId());
    // The session maps thread ids to recipient ids. For example, if the current thread has id 17
    // and the map holds 17 -> 5, the call carries receiver recipient 5. A thread without an entry
    // sends the call with no receiver recipient set.
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      methodCall.setReceiverRecipientId(recipientId);
    }
    // A recipient is registered for each call and must be released on every path. The finally
    // block below unregisters it even when sendMessage is interrupted, so a failed call still
    // releases it.
    Recipient rec = registerRecipientIPC();
    Message answerMsg = null;
    int retVal = 0;
    try {
      // sendMessage waits for the reply. An InterruptedException is logged and then rethrown as
      // IPCException, so callers see only the IPC exception type.
      answerMsg = rec.sendMessage(methodCall);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(rec);
    }
    if (answerMsg != null) {
      // Only ReturnValue and Exception replies are interpreted; a reply of any other type leaves
      // retVal at 0.
      if (answerMsg.getType() == MessageType.ReturnValue) {
        try {
          // A MessageTransportException while popping the int is logged and not rethrown, so the
          // method still returns, with 0.
          retVal = ((MessageReturnValue) answerMsg).getArgs().popIntVal();
        } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (answerMsg.getType() == MessageType.Exception) {
        // Remote exceptions arrive as an interface name plus info text. Only the IPCException name
        // is matched here, so a reply naming any other exception returns 0.
        if (((MessageException) answerMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException) answerMsg).getInfo());
        }
      }
    }
    if (getIPCId() == -1L) {
      getClass();
    }
    return retVal;
  }

  /**
   * Sends v as a single int argument under the name setValue_int. The reply carries no value to
   * read; only an exception reply changes the outcome.
   */
  public void setValue(int v) throws JConfException {
    if (!(getIPCSession().isConnected())) {
      throw new IPCException("Can't call method void setValue(int v). Client is not connected.");
    }
    MessageMethodCall methodCall = new MessageMethodCall();
    methodCall.setMethodName("setValue_int");
    try {
      // If encoding v fails, the error is logged and the call is still registered and sent.
      methodCall.getArgs().pushIntVal(v);
    } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    methodCall.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      methodCall.setReceiverRecipientId(recipientId);
    }
    Recipient rec = registerRecipientIPC();
    Message answerMsg = null;
    try {
      answerMsg = rec.sendMessage(methodCall);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(rec);
    }
    if (answerMsg != null) {
      // A remote IPCException or JConfException is rebuilt locally from its info text. An
      // exception reply with any other interface name is not rethrown, and the method returns
      // normally.
      if (answerMsg.getType() == MessageType.Exception) {
        if (((MessageException) answerMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException) answerMsg).getInfo());
        }
        if (((MessageException) answerMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) answerMsg).getInfo());
        }
      }
    }
    if (getIPCId() == -1L) {
      getClass();
    }
  }

  /**
   * Returns the parent as an IAppFilterInfo_T built from the reply, or null when no answer
   * arrives, decoding fails, or an unmatched exception comes back.
   */
  public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T getParent() throws JConfException {
    if (!(getIPCSession().isConnected())) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T getParent(). Client is not connected.");
    }
    MessageMethodCall methodCall = new MessageMethodCall();
    methodCall.setMethodName("getParent");
    methodCall.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      methodCall.setReceiverRecipientId(recipientId);
    }
    Recipient rec = registerRecipientIPC();
    Message answerMsg = null;
    // retVal starts at null, so every path that does not decode a ReturnValue yields null to the
    // caller.
    com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T retVal = null;
    try {
      answerMsg = rec.sendMessage(methodCall);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(rec);
    }
    if (answerMsg != null) {
      if (answerMsg.getType() == MessageType.ReturnValue) {
        try {
          // popInterface is given this session and the expected interface class, and it produces
          // the returned IAppFilterInfo_T object.
          retVal = ((MessageReturnValue) answerMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class);
        } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (answerMsg.getType() == MessageType.Exception) {
        if (((MessageException) answerMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException) answerMsg).getInfo());
        }
        // JConfException is checked after IPCException; since each check throws, the first
        // matching name wins.
        if (((MessageException) answerMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) answerMsg).getInfo());
        }
      }
    }
    if (getIPCId() == -1L) {
      getClass();
    }
    return retVal;
  }

  /**
   * Looks up one list element by desc and returns it as an ITransactionalGenericNode built by
   * popInterface. The _string suffix in the method name marks the single String parameter.
   */
  public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc) throws JConfException {
    if (!(getIPCSession().isConnected())) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
    }
    MessageMethodCall methodCall = new MessageMethodCall();
    methodCall.setMethodName("findListElement_string");
    try {
      // desc is the only argument pushed, so the remote method receives exactly one string value.
      methodCall.getArgs().pushStringVal(desc);
    } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    methodCall.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      methodCall.setReceiverRecipientId(recipientId);
    }
    Recipient rec = registerRecipientIPC();
    Message answerMsg = null;
    com.bridelin.client.jconf.api.ITransactionalGenericNode retVal = null;
    try {
      answerMsg = rec.sendMessage(methodCall);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(rec);
    }
    if (answerMsg != null) {
      if (answerMsg.getType() == MessageType.ReturnValue) {
        try {
          // The returned node is decoded with the same session that sent the call.
          retVal = ((MessageReturnValue) answerMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (answerMsg.getType() == MessageType.Exception) {
        if (((MessageException) answerMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException) answerMsg).getInfo());
        }
        if (((MessageException) answerMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) answerMsg).getInfo());
        }
      }
    }
    if (getIPCId() == -1L) {
      getClass();
    }
    return retVal;
  }

  /**
   * Has the same shape as findListElement, but the reply is decoded with popInterfaceArray into an
   * array of nodes. When no usable reply arrives, retVal stays null rather than becoming an empty
   * array.
   */
  public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
    if (!(getIPCSession().isConnected())) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
    }
    MessageMethodCall methodCall = new MessageMethodCall();
    methodCall.setMethodName("findListElementsByRegEx_string");
    try {
      methodCall.getArgs().pushStringVal(desc);
    } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    methodCall.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      methodCall.setReceiverRecipientId(recipientId);
    }
    Recipient rec = registerRecipientIPC();
    Message answerMsg = null;
    com.bridelin.client.jconf.api.ITransactionalGenericNode[] retVal = null;
    try {
      answerMsg = rec.sendMessage(methodCall);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(rec);
    }
    if (answerMsg != null) {
      if (answerMsg.getType() == MessageType.ReturnValue) {
        try {
          // popInterfaceArray takes the session and element class and returns the full
          // ITransactionalGenericNode array carried by the reply.
          retVal = ((MessageReturnValue) answerMsg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (answerMsg.getType() == MessageType.Exception) {
        if (((MessageException) answerMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException) answerMsg).getInfo());
        }
        if (((MessageException) answerMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) answerMsg).getInfo());
        }
      }
    }
    if (getIPCId() == -1L) {
      getClass();
    }
    return retVal;
  }

  /**
   * Differs from findListElementsByRegEx only in the remote method name,
   * findListElementsByDesc_string; argument encoding, array decoding and exception mapping are
   * identical.
   */
  public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
    if (!(getIPCSession().isConnected())) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
    }
    MessageMethodCall methodCall = new MessageMethodCall();
    methodCall.setMethodName("findListElementsByDesc_string");
    try {
      methodCall.getArgs().pushStringVal(desc);
    } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    methodCall.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      methodCall.setReceiverRecipientId(recipientId);
    }
    Recipient rec = registerRecipientIPC();
    Message answerMsg = null;
    com.bridelin.client.jconf.api.ITransactionalGenericNode[] retVal = null;
    try {
      answerMsg = rec.sendMessage(methodCall);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(rec);
    }
    if (answerMsg != null) {
      if (answerMsg.getType() == MessageType.ReturnValue) {
        try {
          // A decoding failure here is logged and swallowed, leaving retVal null, so callers must
          // handle a null array.
          retVal = ((MessageReturnValue) answerMsg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (answerMsg.getType() == MessageType.Exception) {
        if (((MessageException) answerMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException) answerMsg).getInfo());
        }
        if (((MessageException) answerMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) answerMsg).getInfo());
        }
      }
    }
    if (getIPCId() == -1L) {
      getClass();
    }
    return retVal;
  }

  /**
   * Takes no arguments and declares no checked exception. Only a remote IPCException is rethrown,
   * and a reply naming JConfException falls through to return null.
   */
  public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() {
    if (!(getIPCSession().isConnected())) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
    }
    MessageMethodCall methodCall = new MessageMethodCall();
    methodCall.setMethodName("getElementsInArray");
    methodCall.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      methodCall.setReceiverRecipientId(recipientId);
    }
    Recipient rec = registerRecipientIPC();
    Message answerMsg = null;
    com.bridelin.client.jconf.api.ITransactionalGenericNode[] retVal = null;
    try {
      answerMsg = rec.sendMessage(methodCall);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(rec);
    }
    if (answerMsg != null) {
      if (answerMsg.getType() == MessageType.ReturnValue) {
        try {
          // The array is decoded exactly as in the find methods, so one element type,
          // ITransactionalGenericNode, covers all array-returning calls.
          retVal = ((MessageReturnValue) answerMsg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (answerMsg.getType() == MessageType.Exception) {
        if (((MessageException) answerMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException) answerMsg).getInfo());
        }
      }
    }
    if (getIPCId() == -1L) {
      getClass();
    }
    return retVal;
  }

  /**
   * The no-argument overload is sent under the bare name addNewListElement, while the String
   * overload uses addNewListElement_string. The suffix is the only thing in the message that
   * separates the two names.
   */
  public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws JConfException {
    if (!(getIPCSession().isConnected())) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
    }
    MessageMethodCall methodCall = new MessageMethodCall();
    methodCall.setMethodName("addNewListElement");
    methodCall.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      methodCall.setReceiverRecipientId(recipientId);
    }
    Recipient rec = registerRecipientIPC();
    Message answerMsg = null;
    com.bridelin.client.jconf.api.ITransactionalGenericNode retVal = null;
    try {
      answerMsg = rec.sendMessage(methodCall);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(rec);
    }
    if (answerMsg != null) {
      if (answerMsg.getType() == MessageType.ReturnValue) {
        try {
          // The created element comes back as an ITransactionalGenericNode through popInterface.
          // It is null if the reply is missing, cannot be decoded, or is an unmatched exception.
          retVal = ((MessageReturnValue) answerMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (answerMsg.getType() == MessageType.Exception) {
        if (((MessageException) answerMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException) answerMsg).getInfo());
        }
        if (((MessageException) answerMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) answerMsg).getInfo());
        }
      }
    }
    if (getIPCId() == -1L) {
      getClass();
    }
    return retVal;
  }

  /**
   * Passes guid as the single string argument. The rest of the flow, from registration through
   * exception mapping, is the same as in the no-argument overload.
   */
  public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid) throws JConfException {
    if (!(getIPCSession().isConnected())) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
    }
    MessageMethodCall methodCall = new MessageMethodCall();
    methodCall.setMethodName("addNewListElement_string");
    try {
      // If pushing guid fails, the error is logged and the call is still sent.
      methodCall.getArgs().pushStringVal(guid);
    } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    methodCall.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      methodCall.setReceiverRecipientId(recipientId);
    }
    Recipient rec = registerRecipientIPC();
    Message answerMsg = null;
    com.bridelin.client.jconf.api.ITransactionalGenericNode retVal = null;
    try {
      answerMsg = rec.sendMessage(methodCall);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(rec);
    }
    if (answerMsg != null) {
      if (answerMsg.getType() == MessageType.ReturnValue) {
        try {
          retVal = ((MessageReturnValue) answerMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (answerMsg.getType() == MessageType.Exception) {
        if (((MessageException) answerMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException) answerMsg).getInfo());
        }
        if (((MessageException) answerMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) answerMsg).getInfo());
        }
      }
    }
    if (getIPCId() == -1L) {
      getClass();
    }
    return retVal;
  }

  /**
   * Sends el encoded with pushInterface, given the session and the ITransactionalGenericNode
   * class. The method name spells out the full parameter type as its suffix.
   */
  public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el) throws JConfException {
    if (!(getIPCSession().isConnected())) {
      throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
    }
    MessageMethodCall methodCall = new MessageMethodCall();
    methodCall.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
    try {
      // Encoding the node needs the session, as decoding does. A MessageTransportException here is
      // only logged, and the call proceeds.
      methodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el);
    } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    methodCall.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      methodCall.setReceiverRecipientId(recipientId);
    }
    Recipient rec = registerRecipientIPC();
    Message answerMsg = null;
    try {
      answerMsg = rec.sendMessage(methodCall);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(rec);
    }
    if (answerMsg != null) {
      // With no return value, only exception replies matter; an IPCException or JConfException
      // name is rethrown, and any other reply ends the method normally.
      if (answerMsg.getType() == MessageType.Exception) {
        if (((MessageException) answerMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException) answerMsg).getInfo());
        }
        if (((MessageException) answerMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) answerMsg).getInfo());
        }
      }
    }
    if (getIPCId() == -1L) {
      getClass();
    }
  }

  /**
   * Like getElementsInArray, declares no checked exception. Only a remote IPCException is
   * rethrown; any other outcome without a decoded node yields null.
   */
  public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
    if (!(getIPCSession().isConnected())) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
    }
    MessageMethodCall methodCall = new MessageMethodCall();
    methodCall.setMethodName("getGenericNode");
    methodCall.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      methodCall.setReceiverRecipientId(recipientId);
    }
    Recipient rec = registerRecipientIPC();
    Message answerMsg = null;
    com.bridelin.client.jconf.api.ITransactionalGenericNode retVal = null;
    try {
      answerMsg = rec.sendMessage(methodCall);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(rec);
    }
    if (answerMsg != null) {
      if (answerMsg.getType() == MessageType.ReturnValue) {
        try {
          // The node is decoded with popInterface using this session; a transport error is logged
          // and leaves retVal null.
          retVal = ((MessageReturnValue) answerMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (answerMsg.getType() == MessageType.Exception) {
        if (((MessageException) answerMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException) answerMsg).getInfo());
        }
      }
    }
    if (getIPCId() == -1L) {
      getClass();
    }
    return retVal;
  }

}
