/*
 * Forwards each method of a list-node interface to a remote servant over an IPC session and turns
 * the reply back into a local value or exception. Every method runs the same sequence: refuse if
 * the session is disconnected, build a MessageMethodCall named after the remote method, push any
 * arguments, address it with getIPCId(), send it through a recipient registered for that one call,
 * then decode the reply. ReturnValue replies are unpacked into a string, a single interface
 * reference or an interface array, with the session passed in for the interface cases. Exception
 * replies are rethrown locally only when their interface name matches an exception class the
 * method can throw. An InterruptedException from sendMessage is logged and rethrown wrapped in an
 * IPCException.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T;
import com.bridelin.client.drive.service.config.global.IAlwaysNotifyList_T;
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

public class IAlwaysNotifyListAppName_TProxy extends ProxyObject implements IAlwaysNotifyListAppName_T {

  /**
   * The session and servant id are handed to ProxyObject; each method reads them back through
   * getIPCSession() and getIPCId() when it builds a call.
   */
  public IAlwaysNotifyListAppName_TProxy(Session ipcSess, Long servantID) {
    super(ipcSess, servantID);
  }

  /**
   * Returns the remote string value; the result is "" rather than null when no reply arrives, the
   * reply cannot be decoded, or the reply is an exception other than IPCException.
   */
  public String getValue() {
    // The connection check comes before any message is built, so nothing is registered or sent on
    // a disconnected session and the caller gets an IPCException naming the method.
    if (!getIPCSession().isConnected()) throw new IPCException("Can't call method String getValue(). Client is not connected." );
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getValue");
    call.setServantId(getIPCId());
    // The lookup is keyed by the calling thread's id; when a recipient is recorded for this
    // thread, the call carries that id as its receiver recipient, otherwise the field is left
    // unset.
    Long currentRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (currentRecipient != null) call.setReceiverRecipientId(currentRecipient);
    // A recipient is registered for this call alone; returnValue starts as "" so that value is
    // what callers see whenever no string is decoded below.
    Recipient recipient = registerRecipientIPC(); String returnValue= ""; Message msg = null;
    try {
      // The finally block unregisters the recipient whether sendMessage returns or is interrupted,
      // so each call releases what it registered before returning or throwing.
      msg = recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally{ unregisterRecipientIPC(recipient);}
    // A null reply skips decoding entirely and the default "" is returned without any exception.
    if (msg != null) {
      if (msg.getType() == MessageType.ReturnValue) {
        // popStringVal reads the reply's string argument; if it throws MessageTransportException
        // the error is logged and "" is returned instead of failing the call.
        try { returnValue = ((MessageReturnValue) msg).getArgs().popStringVal(); } catch (MessageTransportException ex) { java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex); }
      } else if (msg.getType() == MessageType.Exception) {
        // The remote exception is matched by its exact fully qualified interface name, and its
        // getInfo() text becomes the message of the local IPCException.
        if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) msg).getInfo());
      }
    }
    if (getIPCId() == -1) getClass();
    return returnValue;
  }

  /**
   * Sends v to the remote setValue; nothing is read from a ReturnValue reply, so success is
   * signalled only by the absence of an exception.
   */
  public void setValue(String v) throws JConfException {
    if (!getIPCSession().isConnected()) throw new IPCException("Can't call method void setValue(String v). Client is not connected." );
    MessageMethodCall call = new MessageMethodCall();
    // The remote name carries a _string suffix for the single String parameter, the same scheme
    // the other argument-taking methods use to name their overloads.
    call.setMethodName("setValue_string");
    // If pushing the argument fails, the error is logged and the call is still sent with whatever
    // the argument list then holds.
    try { call.getArgs().pushStringVal(v); } catch (MessageTransportException ex) { Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex); }
    call.setServantId(getIPCId());
    Long currentRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (currentRecipient != null) call.setReceiverRecipientId(currentRecipient);
    Recipient recipient = registerRecipientIPC(); Message msg = null;
    try {
      msg = recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally{ unregisterRecipientIPC(recipient);}
    if (msg != null) {
      // The two exception names are checked in turn, IPCException first, then JConfException; an
      // exception reply with any other name passes without being thrown.
      if (msg.getType() == MessageType.Exception) {
        if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) msg).getInfo());
        if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException) msg).getInfo());
      }
    }
    if (getIPCId() == -1) getClass();
  }

  /**
   * Fetches the parent list node; the default null is returned when no reply arrives, decoding
   * fails, or an unmatched exception comes back.
   */
  public IAlwaysNotifyList_T getParent() throws JConfException {
    if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IAlwaysNotifyList_T getParent(). Client is not connected." );
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getParent");
    call.setServantId(getIPCId());
    Long currentRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (currentRecipient != null) call.setReceiverRecipientId(currentRecipient);
    Recipient recipient = registerRecipientIPC(); IAlwaysNotifyList_T returnValue= null; Message msg = null;
    try {
      msg = recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally{ unregisterRecipientIPC(recipient);}
    if (msg != null) {
      if (msg.getType() == MessageType.ReturnValue) {
        // popInterface receives this session and the expected IAlwaysNotifyList_T class, so the
        // returned reference is built for the same session this proxy uses.
        try { returnValue =((MessageReturnValue) msg).getArgs().popInterface(getIPCSession(),IAlwaysNotifyList_T.class); } catch (MessageTransportException ex) { java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex); }
      } else if (msg.getType() == MessageType.Exception) {
        if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) msg).getInfo());
        if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException) msg).getInfo());
      }
    }
    if (getIPCId() == -1) getClass();
    return returnValue;
  }

  /**
   * Looks up one element by the desc string, which is pushed as the only argument; the result is
   * decoded as a single ITransactionalGenericNode or stays null.
   */
  public ITransactionalGenericNode findListElement(String desc) throws JConfException {
    if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected." );
    MessageMethodCall call = new MessageMethodCall();
    // Uses the _string suffix because desc is the only argument pushed before the servant id is
    // set.
    call.setMethodName("findListElement_string");
    try { call.getArgs().pushStringVal(desc); } catch (MessageTransportException ex) { Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex); }
    call.setServantId(getIPCId());
    Long currentRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (currentRecipient != null) call.setReceiverRecipientId(currentRecipient);
    Recipient recipient = registerRecipientIPC(); ITransactionalGenericNode returnValue= null; Message msg = null;
    try {
      msg = recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally{ unregisterRecipientIPC(recipient);}
    if (msg != null) {
      if (msg.getType() == MessageType.ReturnValue) {
        try { returnValue =((MessageReturnValue) msg).getArgs().popInterface(getIPCSession(),ITransactionalGenericNode.class); } catch (MessageTransportException ex) { java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex); }
      } else if (msg.getType() == MessageType.Exception) {
        if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) msg).getInfo());
        // JConfException replies are rethrown here because the method declares JConfException;
        // IPCException is checked first, so a reply can produce at most one of them.
        if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException) msg).getInfo());
      }
    }
    if (getIPCId() == -1) getClass();
    return returnValue;
  }

  /**
   * Sends desc as a regular expression lookup; the reply is decoded as an array, and the result is
   * null rather than an empty array when nothing is decoded.
   */
  public ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
    if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected." );
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("findListElementsByRegEx_string");
    try { call.getArgs().pushStringVal(desc); } catch (MessageTransportException ex) { Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex); }
    call.setServantId(getIPCId());
    Long currentRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (currentRecipient != null) call.setReceiverRecipientId(currentRecipient);
    Recipient recipient = registerRecipientIPC(); ITransactionalGenericNode [] returnValue= null; Message msg = null;
    try {
      msg = recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally{ unregisterRecipientIPC(recipient);}
    if (msg != null) {
      if (msg.getType() == MessageType.ReturnValue) {
        // popInterfaceArray decodes every element of the returned array against
        // ITransactionalGenericNode using this session; a transport error logs and leaves
        // returnValue null.
        try { returnValue =((MessageReturnValue) msg).getArgs().popInterfaceArray(getIPCSession(),ITransactionalGenericNode.class); } catch (MessageTransportException ex) { java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex); }
      } else if (msg.getType() == MessageType.Exception) {
        if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) msg).getInfo());
        if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException) msg).getInfo());
      }
    }
    if (getIPCId() == -1) getClass();
    return returnValue;
  }

  /**
   * Differs from findListElementsByRegEx only in the remote method name sent; argument encoding,
   * array decoding and exception mapping are identical.
   */
  public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
    if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected." );
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("findListElementsByDesc_string");
    try { call.getArgs().pushStringVal(desc); } catch (MessageTransportException ex) { Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex); }
    call.setServantId(getIPCId());
    Long currentRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (currentRecipient != null) call.setReceiverRecipientId(currentRecipient);
    Recipient recipient = registerRecipientIPC(); ITransactionalGenericNode [] returnValue= null; Message msg = null;
    try {
      msg = recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally{ unregisterRecipientIPC(recipient);}
    if (msg != null) {
      if (msg.getType() == MessageType.ReturnValue) {
        // As in the regex lookup, a failed array decode is logged and the method returns null, so
        // callers should check for null before iterating.
        try { returnValue =((MessageReturnValue) msg).getArgs().popInterfaceArray(getIPCSession(),ITransactionalGenericNode.class); } catch (MessageTransportException ex) { java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex); }
      } else if (msg.getType() == MessageType.Exception) {
        if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) msg).getInfo());
        if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException) msg).getInfo());
      }
    }
    if (getIPCId() == -1) getClass();
    return returnValue;
  }

  /**
   * Fetches all list elements as an array without arguments; the signature declares no
   * JConfException, so only IPCException replies are rethrown here.
   */
  public ITransactionalGenericNode[] getElementsInArray() {
    if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected." );
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getElementsInArray");
    call.setServantId(getIPCId());
    Long currentRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (currentRecipient != null) call.setReceiverRecipientId(currentRecipient);
    Recipient recipient = registerRecipientIPC(); ITransactionalGenericNode [] returnValue= null; Message msg = null;
    try {
      msg = recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally{ unregisterRecipientIPC(recipient);}
    if (msg != null) {
      if (msg.getType() == MessageType.ReturnValue) {
        try { returnValue =((MessageReturnValue) msg).getArgs().popInterfaceArray(getIPCSession(),ITransactionalGenericNode.class); } catch (MessageTransportException ex) { java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex); }
      } else if (msg.getType() == MessageType.Exception) {
        // A reply naming JConfException is not matched in this method, so it falls through and the
        // method returns null.
        if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) msg).getInfo());
      }
    }
    if (getIPCId() == -1) getClass();
    return returnValue;
  }

  /**
   * Asks the remote list to create a new element and returns a reference to it decoded with
   * popInterface, or null when nothing is decoded.
   */
  public ITransactionalGenericNode addNewListElement() throws JConfException {
    if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected." );
    MessageMethodCall call = new MessageMethodCall();
    // No suffix is added because this overload pushes no arguments; the remote side sees
    // "addNewListElement" and the String overload sees "addNewListElement_string".
    call.setMethodName("addNewListElement");
    call.setServantId(getIPCId());
    Long currentRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (currentRecipient != null) call.setReceiverRecipientId(currentRecipient);
    Recipient recipient = registerRecipientIPC(); ITransactionalGenericNode returnValue= null; Message msg = null;
    try {
      msg = recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally{ unregisterRecipientIPC(recipient);}
    if (msg != null) {
      if (msg.getType() == MessageType.ReturnValue) {
        try { returnValue =((MessageReturnValue) msg).getArgs().popInterface(getIPCSession(),ITransactionalGenericNode.class); } catch (MessageTransportException ex) { java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex); }
      } else if (msg.getType() == MessageType.Exception) {
        if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) msg).getInfo());
        if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException) msg).getInfo());
      }
    }
    if (getIPCId() == -1) getClass();
    return returnValue;
  }

  /**
   * Same as the no-argument overload except that guid is pushed as a string argument before
   * sending.
   */
  public ITransactionalGenericNode addNewListElement(String guid) throws JConfException {
    if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected." );
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("addNewListElement_string");
    // guid is pushed exactly as given, so any format check on it happens remotely and comes back
    // as one of the two handled exception replies.
    try { call.getArgs().pushStringVal(guid); } catch (MessageTransportException ex) { Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex); }
    call.setServantId(getIPCId());
    Long currentRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (currentRecipient != null) call.setReceiverRecipientId(currentRecipient);
    Recipient recipient = registerRecipientIPC(); ITransactionalGenericNode returnValue= null; Message msg = null;
    try {
      msg = recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally{ unregisterRecipientIPC(recipient);}
    if (msg != null) {
      if (msg.getType() == MessageType.ReturnValue) {
        try { returnValue =((MessageReturnValue) msg).getArgs().popInterface(getIPCSession(),ITransactionalGenericNode.class); } catch (MessageTransportException ex) { java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex); }
      } else if (msg.getType() == MessageType.Exception) {
        if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) msg).getInfo());
        if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException) msg).getInfo());
      }
    }
    if (getIPCId() == -1) getClass();
    return returnValue;
  }

  /**
   * Removes the given element remotely; the element travels as an interface reference rather than
   * a value, and as a void method the only result is a possible exception.
   */
  public void removeListElement(ITransactionalGenericNode el) throws JConfException {
    if (!getIPCSession().isConnected()) throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected." );
    MessageMethodCall call = new MessageMethodCall();
    // The suffix here is the full interface name of the parameter type instead of a short type
    // word, following the same argument-type naming as the _string overloads.
    call.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
    // pushInterface receives this session and the ITransactionalGenericNode class along with el,
    // so the element is encoded for the same session as the call.
    try { call.getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class,el); } catch (MessageTransportException ex) { Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex); }
    call.setServantId(getIPCId());
    Long currentRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (currentRecipient != null) call.setReceiverRecipientId(currentRecipient);
    Recipient recipient = registerRecipientIPC(); Message msg = null;
    try {
      msg = recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally{ unregisterRecipientIPC(recipient);}
    if (msg != null) {
      if (msg.getType() == MessageType.Exception) {
        if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) msg).getInfo());
        // JConfException is checked after IPCException, matching the order used by the other
        // JConfException-declaring methods in this class.
        if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException) msg).getInfo());
      }
    }
    if (getIPCId() == -1) getClass();
  }

  /**
   * Fetches the remote generic node for this list; like getElementsInArray it declares no
   * JConfException, so only IPCException replies are rethrown.
   */
  public ITransactionalGenericNode getGenericNode() {
    if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected." );
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getGenericNode");
    call.setServantId(getIPCId());
    Long currentRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (currentRecipient != null) call.setReceiverRecipientId(currentRecipient);
    Recipient recipient = registerRecipientIPC(); ITransactionalGenericNode returnValue= null; Message msg = null;
    try {
      msg = recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally{ unregisterRecipientIPC(recipient);}
    if (msg != null) {
      if (msg.getType() == MessageType.ReturnValue) {
        // The reply is decoded with popInterface against ITransactionalGenericNode; a
        // MessageTransportException is logged and null is returned.
        try { returnValue =((MessageReturnValue) msg).getArgs().popInterface(getIPCSession(),ITransactionalGenericNode.class); } catch (MessageTransportException ex) { java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex); }
      } else if (msg.getType() == MessageType.Exception) {
        // Any exception reply other than IPCException, including a JConfException, is passed over
        // and the method returns null.
        if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) msg).getInfo());
      }
    }
    if (getIPCId() == -1) getClass();
    return returnValue;
  }
}
