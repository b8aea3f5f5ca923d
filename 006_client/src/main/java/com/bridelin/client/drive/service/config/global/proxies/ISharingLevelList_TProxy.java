package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IGlobalSettings_T;
import com.bridelin.client.drive.service.config.global.ISharingLevelList_T;
import com.bridelin.client.drive.service.config.global.ISharingLevelSettings_T;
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
 * Declares no fields; every method reads its session and target id through the inherited
 * getIPCSession and getIPCId.
 */
public class ISharingLevelList_TProxy extends ProxyObject implements ISharingLevelList_T {
/**
 * ipcid is the id each outgoing message from this proxy carries through setServantId.
 */
public ISharingLevelList_TProxy(Session session, Long ipcid) {
super(session, ipcid);
}
/**
 * Asks the remote object for its value; the reply's payload is popped with popObject against this
 * session, so the concrete type returned depends on what the remote side encoded.
 */
public Object getValue() {
// Fails before any message is built. IPCException must be unchecked, since getValue declares no
// throws clause yet throws it.
if (!getIPCSession().isConnected()) {
throw new IPCException("Can't call method Object getValue(). Client is not connected.");
}
MessageMethodCall msg = new MessageMethodCall();
// The wire name is the bare method name because this call takes no arguments; calls with arguments
// append a type suffix, as in setValue_Object.
msg.setMethodName("getValue");
msg.setServantId(getIPCId());
// If the session has a recipient id stored for the current thread, the call is tagged with it as
// its receiver recipient; a thread with no entry sends the call without one.
Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
if (recipientID != null) {
 msg.setReceiverRecipientId(recipientID);
}
// Stays null unless a ReturnValue reply is decoded without error.
Object retVal = null;
// The recipient is registered for this call alone and is the object that sends and waits for the
// reply.
Recipient recipient = registerRecipientIPC();
Message returnMsg = null;
try {
returnMsg = recipient.sendMessage(msg);
} catch(InterruptedException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
// The interrupt is wrapped and rethrown, so callers see only IPCException, never
// InterruptedException.
throw new IPCException(e);
 } finally {
// Unregistering in finally releases the recipient on both the normal and the interrupted path, so
// repeated calls leave no registrations behind.
unregisterRecipientIPC(recipient);
 }
 // A null reply leaves retVal null, which callers cannot tell apart from a remote null value.
 if (returnMsg != null) {
  if (returnMsg.getType() == MessageType.ReturnValue) {
  try {
  // A decoding failure is only logged, so getValue then returns null instead of throwing.
  retVal = ((MessageReturnValue) returnMsg).getArgs().popObject(getIPCSession());
  } catch(MessageTransportException ee) {
  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ee);
  }
  } else if (returnMsg.getType() == MessageType.Exception) {
   // Only a remote IPCException is recreated here, carrying just the remote info text; getValue
   // declares no checked exceptions, so any other remote exception name falls through and the
   // method returns null.
   if (((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new IPCException(((MessageException) returnMsg).getInfo());
} 
  }
 }
if (getIPCId() == (long) -1) {
}
return retVal;
}

/**
 * Sends v to the remote object and waits for the outcome. A normal reply carries nothing to
 * decode, so only Exception replies are inspected.
 */
public void setValue(Object v) throws JConfException {
if (!getIPCSession().isConnected()) {
throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
}
MessageMethodCall msg = new MessageMethodCall();
// The _Object suffix names the parameter type; the string is what selects the remote method, so
// changing it changes which method the call reaches.
msg.setMethodName("setValue_Object");
try {
// pushObject encodes v with the session. If encoding fails, the error is logged and the call is
// still sent, with the argument list as pushObject left it.
msg.getArgs().pushObject(getIPCSession(), v);
} catch(MessageTransportException ex) {
// Encoding failures are logged under this class's name, while send and decode failures use
// ProxyObject's logger name.
Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
}
msg.setServantId(getIPCId());
Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
if (recipientID != null) {
 msg.setReceiverRecipientId(recipientID);
}
 Recipient recipient = registerRecipientIPC();
 Message returnMsg = null;
try {
returnMsg = recipient.sendMessage(msg);
} catch(InterruptedException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
throw new IPCException(e);
 } finally {
unregisterRecipientIPC(recipient);
 }
 if (returnMsg != null) {
  // Remote IPCException and JConfException are recreated locally from their info text alone; any
  // other remote exception name is dropped and setValue returns normally.
  if (returnMsg.getType() == MessageType.Exception) {
   if (((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new IPCException(((MessageException) returnMsg).getInfo());
} else if (((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
throw new JConfException(((MessageException) returnMsg).getInfo());
} 
  }
 }
if (getIPCId() == (long) -1) {
}
}

/**
 * Fetches the owning global-settings node. Unlike getValue, it can also rethrow a remote
 * JConfException.
 */
public IGlobalSettings_T getParent() throws JConfException {
if (!getIPCSession().isConnected()) {
throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IGlobalSettings_T getParent(). Client is not connected.");
}
MessageMethodCall msg = new MessageMethodCall();
msg.setMethodName("getParent");
msg.setServantId(getIPCId());
Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
if (recipientID != null) {
 msg.setReceiverRecipientId(recipientID);
}
IGlobalSettings_T retVal = null;
Recipient recipient = registerRecipientIPC();
Message returnMsg = null;
try {
returnMsg = recipient.sendMessage(msg);
} catch(InterruptedException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
throw new IPCException(e);
 } finally {
unregisterRecipientIPC(recipient);
 }
 if (returnMsg != null) {
  if (returnMsg.getType() == MessageType.ReturnValue) {
  try {
  // The class argument tells popInterface which interface type to produce for the returned object.
  retVal = ((MessageReturnValue) returnMsg).getArgs().popInterface(getIPCSession(), IGlobalSettings_T.class);
  } catch(MessageTransportException ee) {
  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ee);
  }
  } else if (returnMsg.getType() == MessageType.Exception) {
   if (((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new IPCException(((MessageException) returnMsg).getInfo());
} else if (((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
throw new JConfException(((MessageException) returnMsg).getInfo());
} 
  }
 }
if (getIPCId() == (long) -1) {
}
return retVal;
}

/**
 * Looks up one element by the desc string. Null comes back when no reply arrives, when the reply
 * fails to decode, or when the remote side raises an exception other than the two mapped ones.
 */
public ISharingLevelSettings_T findListElement(String desc) throws JConfException {
if (!getIPCSession().isConnected()) {
throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ISharingLevelSettings_T findListElement(String desc). Client is not connected.");
}
MessageMethodCall msg = new MessageMethodCall();
// Argument types follow an underscore in the wire name, so this call travels as
// findListElement_string.
msg.setMethodName("findListElement_string");
try {
// pushStringVal takes no session, unlike the object and interface encoders, which are given
// getIPCSession.
msg.getArgs().pushStringVal(desc);
} catch(MessageTransportException ex) {
Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
}
msg.setServantId(getIPCId());
Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
if (recipientID != null) {
 msg.setReceiverRecipientId(recipientID);
}
ISharingLevelSettings_T retVal = null;
Recipient recipient = registerRecipientIPC();
Message returnMsg = null;
try {
returnMsg = recipient.sendMessage(msg);
} catch(InterruptedException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
throw new IPCException(e);
 } finally {
unregisterRecipientIPC(recipient);
 }
 if (returnMsg != null) {
  if (returnMsg.getType() == MessageType.ReturnValue) {
  try {
  retVal = ((MessageReturnValue) returnMsg).getArgs().popInterface(getIPCSession(), ISharingLevelSettings_T.class);
  } catch(MessageTransportException ee) {
  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ee);
  }
  } else if (returnMsg.getType() == MessageType.Exception) {
   if (((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new IPCException(((MessageException) returnMsg).getInfo());
} else if (((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
throw new JConfException(((MessageException) returnMsg).getInfo());
} 
  }
 }
if (getIPCId() == (long) -1) {
}
return retVal;
}

/**
 * Same exchange as findListElement, except that the reply is decoded with popInterfaceArray into
 * an array of ISharingLevelSettings_T.
 */
public ISharingLevelSettings_T[] findListElementsByRegEx(String desc) throws JConfException {
if (!getIPCSession().isConnected()) {
throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ISharingLevelSettings_T[] findListElementsByRegEx(String desc). Client is not connected.");
}
MessageMethodCall msg = new MessageMethodCall();
msg.setMethodName("findListElementsByRegEx_string");
try {
msg.getArgs().pushStringVal(desc);
} catch(MessageTransportException ex) {
Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
}
msg.setServantId(getIPCId());
Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
if (recipientID != null) {
 msg.setReceiverRecipientId(recipientID);
}
ISharingLevelSettings_T[] retVal = null;
Recipient recipient = registerRecipientIPC();
Message returnMsg = null;
try {
returnMsg = recipient.sendMessage(msg);
} catch(InterruptedException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
throw new IPCException(e);
 } finally {
unregisterRecipientIPC(recipient);
 }
 if (returnMsg != null) {
  if (returnMsg.getType() == MessageType.ReturnValue) {
  try {
  // A failed decode leaves retVal null rather than an empty array, so callers need a null check as
  // well as a length check.
  retVal = ((MessageReturnValue) returnMsg).getArgs().popInterfaceArray(getIPCSession(), ISharingLevelSettings_T.class);
  } catch(MessageTransportException ee) {
  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ee);
  }
  } else if (returnMsg.getType() == MessageType.Exception) {
   if (((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new IPCException(((MessageException) returnMsg).getInfo());
} else if (((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
throw new JConfException(((MessageException) returnMsg).getInfo());
} 
  }
 }
if (getIPCId() == (long) -1) {
}
return retVal;
}

/**
 * Differs from findListElementsByRegEx only in the wire name it sends; how desc is matched is
 * decided on the remote side.
 */
public ISharingLevelSettings_T[] findListElementsByDesc(String desc) throws JConfException {
if (!getIPCSession().isConnected()) {
throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ISharingLevelSettings_T[] findListElementsByDesc(String desc). Client is not connected.");
}
MessageMethodCall msg = new MessageMethodCall();
msg.setMethodName("findListElementsByDesc_string");
try {
msg.getArgs().pushStringVal(desc);
} catch(MessageTransportException ex) {
Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
}
msg.setServantId(getIPCId());
Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
if (recipientID != null) {
 msg.setReceiverRecipientId(recipientID);
}
ISharingLevelSettings_T[] retVal = null;
Recipient recipient = registerRecipientIPC();
Message returnMsg = null;
try {
returnMsg = recipient.sendMessage(msg);
} catch(InterruptedException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
throw new IPCException(e);
 } finally {
unregisterRecipientIPC(recipient);
 }
 if (returnMsg != null) {
  if (returnMsg.getType() == MessageType.ReturnValue) {
  try {
  retVal = ((MessageReturnValue) returnMsg).getArgs().popInterfaceArray(getIPCSession(), ISharingLevelSettings_T.class);
  } catch(MessageTransportException ee) {
  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ee);
  }
  } else if (returnMsg.getType() == MessageType.Exception) {
   if (((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new IPCException(((MessageException) returnMsg).getInfo());
} else if (((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
throw new JConfException(((MessageException) returnMsg).getInfo());
} 
  }
 }
if (getIPCId() == (long) -1) {
}
return retVal;
}

/**
 * Requests every element in one call with no arguments, so the wire name has no suffix and the
 * reply is decoded as an array.
 */
public ISharingLevelSettings_T[] getElementsInArray() throws JConfException {
if (!getIPCSession().isConnected()) {
throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ISharingLevelSettings_T[] getElementsInArray(). Client is not connected.");
}
MessageMethodCall msg = new MessageMethodCall();
msg.setMethodName("getElementsInArray");
msg.setServantId(getIPCId());
Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
if (recipientID != null) {
 msg.setReceiverRecipientId(recipientID);
}
ISharingLevelSettings_T[] retVal = null;
Recipient recipient = registerRecipientIPC();
Message returnMsg = null;
try {
returnMsg = recipient.sendMessage(msg);
} catch(InterruptedException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
throw new IPCException(e);
 } finally {
unregisterRecipientIPC(recipient);
 }
 if (returnMsg != null) {
  if (returnMsg.getType() == MessageType.ReturnValue) {
  try {
  retVal = ((MessageReturnValue) returnMsg).getArgs().popInterfaceArray(getIPCSession(), ISharingLevelSettings_T.class);
  } catch(MessageTransportException ee) {
  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ee);
  }
  } else if (returnMsg.getType() == MessageType.Exception) {
   if (((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new IPCException(((MessageException) returnMsg).getInfo());
} else if (((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
throw new JConfException(((MessageException) returnMsg).getInfo());
} 
  }
 }
if (getIPCId() == (long) -1) {
}
return retVal;
}

/**
 * Asks the remote list to create an element and returns it; unlike the String overload, it sends
 * no guid.
 */
public ISharingLevelSettings_T addNewListElement() throws JConfException {
if (!getIPCSession().isConnected()) {
throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ISharingLevelSettings_T addNewListElement(). Client is not connected.");
}
MessageMethodCall msg = new MessageMethodCall();
msg.setMethodName("addNewListElement");
msg.setServantId(getIPCId());
Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
if (recipientID != null) {
 msg.setReceiverRecipientId(recipientID);
}
// If the session is connected but the reply is an unmapped exception, this stays null and the
// caller gets null instead of a new element.
ISharingLevelSettings_T retVal = null;
Recipient recipient = registerRecipientIPC();
Message returnMsg = null;
try {
returnMsg = recipient.sendMessage(msg);
} catch(InterruptedException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
throw new IPCException(e);
 } finally {
unregisterRecipientIPC(recipient);
 }
 if (returnMsg != null) {
  if (returnMsg.getType() == MessageType.ReturnValue) {
  try {
  retVal = ((MessageReturnValue) returnMsg).getArgs().popInterface(getIPCSession(), ISharingLevelSettings_T.class);
  } catch(MessageTransportException ee) {
  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ee);
  }
  } else if (returnMsg.getType() == MessageType.Exception) {
   if (((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new IPCException(((MessageException) returnMsg).getInfo());
} else if (((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
throw new JConfException(((MessageException) returnMsg).getInfo());
} 
  }
 }
if (getIPCId() == (long) -1) {
}
return retVal;
}

/**
 * Overload that passes guid as its only argument. Its wire name addNewListElement_string is what
 * keeps it apart from the no-argument addNewListElement on the remote side.
 */
public ISharingLevelSettings_T addNewListElement(String guid) throws JConfException {
if (!getIPCSession().isConnected()) {
throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ISharingLevelSettings_T addNewListElement(String guid). Client is not connected.");
}
MessageMethodCall msg = new MessageMethodCall();
msg.setMethodName("addNewListElement_string");
try {
// If guid cannot be encoded, the failure is only logged and the call is still sent.
msg.getArgs().pushStringVal(guid);
} catch(MessageTransportException ex) {
Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
}
msg.setServantId(getIPCId());
Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
if (recipientID != null) {
 msg.setReceiverRecipientId(recipientID);
}
ISharingLevelSettings_T retVal = null;
Recipient recipient = registerRecipientIPC();
Message returnMsg = null;
try {
returnMsg = recipient.sendMessage(msg);
} catch(InterruptedException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
throw new IPCException(e);
 } finally {
unregisterRecipientIPC(recipient);
 }
 if (returnMsg != null) {
  if (returnMsg.getType() == MessageType.ReturnValue) {
  try {
  retVal = ((MessageReturnValue) returnMsg).getArgs().popInterface(getIPCSession(), ISharingLevelSettings_T.class);
  } catch(MessageTransportException ee) {
  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ee);
  }
  } else if (returnMsg.getType() == MessageType.Exception) {
   if (((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new IPCException(((MessageException) returnMsg).getInfo());
} else if (((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
throw new JConfException(((MessageException) returnMsg).getInfo());
} 
  }
 }
if (getIPCId() == (long) -1) {
}
return retVal;
}

/**
 * Sends the element to remove as an interface argument. The reply carries no value, so the method
 * returns normally unless a mapped remote exception comes back.
 */
public void removeListElement(ISharingLevelSettings_T t) throws JConfException {
if (!getIPCSession().isConnected()) {
throw new IPCException("Can't call method void removeListElement(com.bridelin.client.drive.service.config.global.ISharingLevelSettings_T t). Client is not connected.");
}
MessageMethodCall msg = new MessageMethodCall();
// Here the wire name spells out the fully qualified parameter type, unlike the short _string and
// _Object suffixes used elsewhere.
msg.setMethodName("removeListElement_com.bridelin.client.drive.service.config.global.ISharingLevelSettings_T");
try {
// pushInterface encodes t against the session, typed as ISharingLevelSettings_T; a failure is
// logged and the call still goes out.
msg.getArgs().pushInterface(getIPCSession(), ISharingLevelSettings_T.class, t);
} catch(MessageTransportException ex) {
Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
}
msg.setServantId(getIPCId());
Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
if (recipientID != null) {
 msg.setReceiverRecipientId(recipientID);
}
 Recipient recipient = registerRecipientIPC();
 Message returnMsg = null;
try {
returnMsg = recipient.sendMessage(msg);
} catch(InterruptedException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
throw new IPCException(e);
 } finally {
unregisterRecipientIPC(recipient);
 }
 if (returnMsg != null) {
  // There is no ReturnValue branch, so a successful reply is accepted without being read.
  if (returnMsg.getType() == MessageType.Exception) {
   if (((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new IPCException(((MessageException) returnMsg).getInfo());
} else if (((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
throw new JConfException(((MessageException) returnMsg).getInfo());
} 
  }
 }
if (getIPCId() == (long) -1) {
}
}

/**
 * Returns the transactional generic node behind this list. Like getValue, it declares no checked
 * exception, so only a remote IPCException is rethrown and any other remote exception yields null.
 */
public ITransactionalGenericNode getGenericNode() {
if (!getIPCSession().isConnected()) {
throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
}
MessageMethodCall msg = new MessageMethodCall();
msg.setMethodName("getGenericNode");
msg.setServantId(getIPCId());
Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
if (recipientID != null) {
 msg.setReceiverRecipientId(recipientID);
}
ITransactionalGenericNode retVal = null;
Recipient recipient = registerRecipientIPC();
Message returnMsg = null;
try {
returnMsg = recipient.sendMessage(msg);
} catch(InterruptedException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
throw new IPCException(e);
 } finally {
unregisterRecipientIPC(recipient);
 }
 if (returnMsg != null) {
  if (returnMsg.getType() == MessageType.ReturnValue) {
  try {
  // Decoded as ITransactionalGenericNode through the session, the same way getParent decodes its
  // result with its own interface class.
  retVal = ((MessageReturnValue) returnMsg).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
  } catch(MessageTransportException ee) {
  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ee);
  }
  } else if (returnMsg.getType() == MessageType.Exception) {
   if (((MessageException) returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new IPCException(((MessageException) returnMsg).getInfo());
} 
  }
 }
if (getIPCId() == (long) -1) {
}
return retVal;
}

}
