/*
 * Client-side proxy that forwards every IEnabledApplications call across an IPC session to a
 * remote servant identified by getIPCId(), declaring no fields of its own beyond what ProxyObject
 * holds. Each method takes the same path: it refuses to run when the session is disconnected,
 * builds a MessageMethodCall named by a wire string, pushes its arguments, and stamps the servant
 * id plus any recipient id tied to the calling thread. It then registers a short-lived Recipient,
 * sends and waits for the reply, and unregisters it. Finally it decodes a ReturnValue reply into
 * the declared return type, or turns an Exception reply into a local IPCException or
 * JConfException by matching its interface name.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo;
import com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication;
import com.bridelin.client.drive.service.config.user.dirman.IEnabledApplications;
import com.bridelin.client.drive.service.config.user.dirman.IEnabledApplications_T;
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
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class IEnabledApplicationsProxy extends ProxyObject implements IEnabledApplications {

/**
 * The id is handed to ProxyObject together with the session; every method later reads it back
 * through getIPCId() as the servant id of its call, and reaches the connection through
 * getIPCSession().
 */
public IEnabledApplicationsProxy(Session session, Long id) 
{
  super(session, id);
}

/**
 * Returns the node's value as a plain Object decoded by the session, so the runtime type depends
 * entirely on what the servant sends back.
 */
public Object getValue() {
// The connection check runs before any message object is built, so a disconnected client fails
// fast with an unchecked IPCException; that is why getValue can throw it without a throws clause.
if (!getIPCSession().isConnected()) {
   throw new IPCException("Can't call method " + "Object getValue(). Client is not connected.");
}
MessageMethodCall call=new MessageMethodCall();
MessageReturnValue retMsg=null;
Message message=null;
Map<Long, Long> map;
Long recipientId;
// The method name string is the key the servant dispatches on; methods with parameters append
// their argument types to the name, as in setValue_Object or findListElement_string, so overloads
// stay distinct on the wire.
call.setMethodName("getValue");
call.setServantId(getIPCId());
// The session keeps a map from thread id to recipient id; when the calling thread has an entry,
// its recipient id is copied into the call, otherwise the receiver field keeps whatever default
// MessageMethodCall gives it.
map=getIPCSession().getThreadsRecipients();
recipientId=map.get(Thread.currentThread().getId());
if(recipientId!=null) {
  call.setReceiverRecipientId(recipientId);
}
// A new Recipient is registered for this single call, and the finally block unregisters it whether
// sendMessage returns normally or is interrupted, so recipients do not pile up across calls.
Recipient recipient=registerRecipientIPC();
  message=null;try {
      message=recipient.sendMessage(call);
  }
  catch(InterruptedException ex) {
   // An interrupted wait is logged under the ProxyObject logger and rethrown wrapped in an
   // IPCException, so callers see one unchecked exception type for transport problems.
   Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
   throw new IPCException(ex);
  }
  finally {
   unregisterRecipientIPC(recipient);
  }
Object myReturn=null;
// A null reply skips all decoding, and the method returns null without raising anything.
if (message!=null) {
  if(message.getType()==MessageType.ReturnValue) {
   try {
    retMsg=(MessageReturnValue)message;
    // popObject needs the session to turn the encoded argument back into an object; a decoding
    // failure is logged, and myReturn stays null.
    myReturn=retMsg.getArgs().popObject(getIPCSession());
   }
   catch(MessageTransportException ex) {
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
   }
  }
  else if(message.getType()==MessageType.Exception)
  {
    // Only remote exceptions whose interface name is exactly com.bridelin.client.ipc.IPCException
    // are rethrown here; any other exception name falls through, and the method returns null.
    if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
      throw new IPCException(((MessageException)message).getInfo());
    }
  }
}
if (getIPCId()==-1L) {}
return myReturn;
}

/**
 * Sends v to the servant as a single Object argument; the reply carries no value, so only an
 * Exception reply can affect the caller.
 */
public void setValue(Object v) throws JConfException {
if (!getIPCSession().isConnected()) {
   throw new IPCException("Can't call method " + "void setValue(Object v). Client is not connected.");
}
MessageMethodCall call=new MessageMethodCall();
MessageReturnValue retMsg=null;
Message message=null;
Map<Long, Long> map;
Long recipientId;
call.setMethodName("setValue_Object");
try {
    // The value is serialised through the session, which handles the encoding of an arbitrary
    // Object before it goes into the call's argument list.
    call.getArgs().pushObject(getIPCSession(), v);
}
catch (MessageTransportException ex) {
Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
}
call.setServantId(getIPCId());
map=getIPCSession().getThreadsRecipients();
recipientId=map.get(Thread.currentThread().getId());
if(recipientId!=null) {
  call.setReceiverRecipientId(recipientId);
}
Recipient recipient=registerRecipientIPC();
  message=null;try {
      message=recipient.sendMessage(call);
  }
  catch(InterruptedException ex) {
   Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
   throw new IPCException(ex);
  }
  finally {
   unregisterRecipientIPC(recipient);
  }
// Because the method is void, a ReturnValue reply is ignored, and only Exception replies are
// inspected.
if (message!=null) {
  if(message.getType()==MessageType.Exception)
  {
    // Two remote exception names are mapped: IPCException first, then JConfException, each rebuilt
    // locally from the message's info text; any other name is dropped, and the method returns
    // normally.
    if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
      throw new IPCException(((MessageException)message).getInfo());
    }
    if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
      throw new JConfException(((MessageException)message).getInfo());
    }
  }
}
if (getIPCId()==-1L) {}
}

/**
 * Asks the servant for the parent filter-info node; the reply is decoded as an IAppFilterInfo
 * reference, so the caller gets an object of that interface rather than a copy of remote data.
 */
public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo getParent() throws JConfException {
if (!getIPCSession().isConnected()) {
   throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo getParent(). Client is not connected.");
}
MessageMethodCall call=new MessageMethodCall();
MessageReturnValue retMsg=null;
Message message=null;
Map<Long, Long> map;
Long recipientId;
call.setMethodName("getParent");
call.setServantId(getIPCId());
map=getIPCSession().getThreadsRecipients();
recipientId=map.get(Thread.currentThread().getId());
if(recipientId!=null) {
  call.setReceiverRecipientId(recipientId);
}
Recipient recipient=registerRecipientIPC();
  message=null;try {
      message=recipient.sendMessage(call);
  }
  catch(InterruptedException ex) {
   Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
   throw new IPCException(ex);
  }
  finally {
   unregisterRecipientIPC(recipient);
  }
IAppFilterInfo myReturn=null;
if (message!=null) {
  if(message.getType()==MessageType.ReturnValue) {
   try {
    retMsg=(MessageReturnValue)message;
    // popInterface is given IAppFilterInfo.class so the session can produce an object of that type
    // for the returned reference; on a decoding failure the error is only logged, and null is
    // returned.
    myReturn=retMsg.getArgs().popInterface(getIPCSession(), IAppFilterInfo.class);
   }
   catch(MessageTransportException ex) {
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
   }
  }
  else if(message.getType()==MessageType.Exception)
  {
    if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
      throw new IPCException(((MessageException)message).getInfo());
    }
    if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
      throw new JConfException(((MessageException)message).getInfo());
    }
  }
}
if (getIPCId()==-1L) {}
return myReturn;
}

/**
 * Looks up one list element by its key string and returns it as an IEnabledApplication, or null
 * when the reply is empty, fails to decode, or carries an unmapped exception.
 */
public com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication findListElement(String key) throws JConfException {
if (!getIPCSession().isConnected()) {
   throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication findListElement(String desc). Client is not connected.");
}
MessageMethodCall call=new MessageMethodCall();
MessageReturnValue retMsg=null;
Message message=null;
Map<Long, Long> map;
Long recipientId;
call.setMethodName("findListElement_string");
try {
    // The key is the only argument, pushed as a string value, which matches the _string suffix in
    // the method name.
    call.getArgs().pushStringVal(key);
}
catch (MessageTransportException ex) {
Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
}
call.setServantId(getIPCId());
map=getIPCSession().getThreadsRecipients();
recipientId=map.get(Thread.currentThread().getId());
if(recipientId!=null) {
  call.setReceiverRecipientId(recipientId);
}
Recipient recipient=registerRecipientIPC();
  message=null;try {
      message=recipient.sendMessage(call);
  }
  catch(InterruptedException ex) {
   Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
   throw new IPCException(ex);
  }
  finally {
   unregisterRecipientIPC(recipient);
  }
IEnabledApplication myReturn=null;
if (message!=null) {
  if(message.getType()==MessageType.ReturnValue) {
   try {
    retMsg=(MessageReturnValue)message;
    myReturn=retMsg.getArgs().popInterface(getIPCSession(), IEnabledApplication.class);
   }
   catch(MessageTransportException ex) {
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
   }
  }
  else if(message.getType()==MessageType.Exception)
  {
    if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
      throw new IPCException(((MessageException)message).getInfo());
    }
    if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
      throw new JConfException(((MessageException)message).getInfo());
    }
  }
}
if (getIPCId()==-1L) {}
return myReturn;
}

/**
 * The regex is sent to the servant as a plain string; this proxy never compiles or checks the
 * pattern, so any matching and any pattern errors happen on the remote side and come back as an
 * Exception reply.
 */
public com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication[] findListElementsByRegEx(String regex) throws JConfException {
if (!getIPCSession().isConnected()) {
   throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication[] findListElementsByRegEx(String desc). Client is not connected.");
}
MessageMethodCall call=new MessageMethodCall();
MessageReturnValue retMsg=null;
Message message=null;
Map<Long, Long> map;
Long recipientId;
call.setMethodName("findListElementsByRegEx_string");
try {
    call.getArgs().pushStringVal(regex);
}
catch (MessageTransportException ex) {
Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
}
call.setServantId(getIPCId());
map=getIPCSession().getThreadsRecipients();
recipientId=map.get(Thread.currentThread().getId());
if(recipientId!=null) {
  call.setReceiverRecipientId(recipientId);
}
Recipient recipient=registerRecipientIPC();
  message=null;try {
      message=recipient.sendMessage(call);
  }
  catch(InterruptedException ex) {
   Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
   throw new IPCException(ex);
  }
  finally {
   unregisterRecipientIPC(recipient);
  }
IEnabledApplication[] myReturn=null;
if (message!=null) {
  if(message.getType()==MessageType.ReturnValue) {
   try {
    retMsg=(MessageReturnValue)message;
    // popInterfaceArray decodes the reply as an array of IEnabledApplication references; a
    // decoding failure is only logged, so the caller gets null rather than an empty array.
    myReturn=retMsg.getArgs().popInterfaceArray(getIPCSession(), IEnabledApplication.class);
   }
   catch(MessageTransportException ex) {
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
   }
  }
  else if(message.getType()==MessageType.Exception)
  {
    if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
      throw new IPCException(((MessageException)message).getInfo());
    }
    if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
      throw new JConfException(((MessageException)message).getInfo());
    }
  }
}
if (getIPCId()==-1L) {}
return myReturn;
}

/**
 * Same round trip as findListElementsByRegEx, but the string is sent under the
 * findListElementsByDesc_string name, so the servant applies description matching instead of
 * pattern matching.
 */
public com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication[] findListElementsByDesc(String desc) throws JConfException {
if (!getIPCSession().isConnected()) {
   throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication[] findListElementsByDesc(String desc). Client is not connected.");
}
MessageMethodCall call=new MessageMethodCall();
MessageReturnValue retMsg=null;
Message message=null;
Map<Long, Long> map;
Long recipientId;
call.setMethodName("findListElementsByDesc_string");
try {
    call.getArgs().pushStringVal(desc);
}
catch (MessageTransportException ex) {
Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
}
call.setServantId(getIPCId());
map=getIPCSession().getThreadsRecipients();
recipientId=map.get(Thread.currentThread().getId());
if(recipientId!=null) {
  call.setReceiverRecipientId(recipientId);
}
Recipient recipient=registerRecipientIPC();
  message=null;try {
      message=recipient.sendMessage(call);
  }
  catch(InterruptedException ex) {
   Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
   throw new IPCException(ex);
  }
  finally {
   unregisterRecipientIPC(recipient);
  }
IEnabledApplication[] myReturn=null;
if (message!=null) {
  if(message.getType()==MessageType.ReturnValue) {
   try {
    retMsg=(MessageReturnValue)message;
    // As with the regex search, a missing reply or a decoding failure yields null; callers must
    // check for null as well as for an empty array.
    myReturn=retMsg.getArgs().popInterfaceArray(getIPCSession(), IEnabledApplication.class);
   }
   catch(MessageTransportException ex) {
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
   }
  }
  else if(message.getType()==MessageType.Exception)
  {
    if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
      throw new IPCException(((MessageException)message).getInfo());
    }
    if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
      throw new JConfException(((MessageException)message).getInfo());
    }
  }
}
if (getIPCId()==-1L) {}
return myReturn;
}

/**
 * Takes no arguments and asks the servant for every current list element as an array; the result
 * is a fresh decode of the reply, so each call makes a new round trip.
 */
public com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication[] getElementsInArray() throws JConfException {
if (!getIPCSession().isConnected()) {
   throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication[] getElementsInArray(). Client is not connected.");
}
MessageMethodCall call=new MessageMethodCall();
MessageReturnValue retMsg=null;
Message message=null;
Map<Long, Long> map;
Long recipientId;
call.setMethodName("getElementsInArray");
call.setServantId(getIPCId());
map=getIPCSession().getThreadsRecipients();
recipientId=map.get(Thread.currentThread().getId());
if(recipientId!=null) {
  call.setReceiverRecipientId(recipientId);
}
Recipient recipient=registerRecipientIPC();
  message=null;try {
      message=recipient.sendMessage(call);
  }
  catch(InterruptedException ex) {
   Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
   throw new IPCException(ex);
  }
  finally {
   unregisterRecipientIPC(recipient);
  }
IEnabledApplication[] myReturn=null;
if (message!=null) {
  if(message.getType()==MessageType.ReturnValue) {
   try {
    retMsg=(MessageReturnValue)message;
    // The array holds decoded references to elements held by the servant, so changes made through
    // them act on the remote list, not on a local snapshot.
    myReturn=retMsg.getArgs().popInterfaceArray(getIPCSession(), IEnabledApplication.class);
   }
   catch(MessageTransportException ex) {
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
   }
  }
  else if(message.getType()==MessageType.Exception)
  {
    if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
      throw new IPCException(((MessageException)message).getInfo());
    }
    if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
      throw new JConfException(((MessageException)message).getInfo());
    }
  }
}
if (getIPCId()==-1L) {}
return myReturn;
}

/**
 * Creates a list element without a caller-chosen key; the method name carries no suffix, which is
 * how the servant tells it apart from the keyed overload below.
 */
public com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication addNewListElement() throws JConfException {
if (!getIPCSession().isConnected()) {
   throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication addNewListElement(). Client is not connected.");
}
MessageMethodCall call=new MessageMethodCall();
MessageReturnValue retMsg=null;
Message message=null;
Map<Long, Long> map;
Long recipientId;
call.setMethodName("addNewListElement");
call.setServantId(getIPCId());
map=getIPCSession().getThreadsRecipients();
recipientId=map.get(Thread.currentThread().getId());
if(recipientId!=null) {
  call.setReceiverRecipientId(recipientId);
}
Recipient recipient=registerRecipientIPC();
  message=null;try {
      message=recipient.sendMessage(call);
  }
  catch(InterruptedException ex) {
   Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
   throw new IPCException(ex);
  }
  finally {
   unregisterRecipientIPC(recipient);
  }
IEnabledApplication myReturn=null;
if (message!=null) {
  if(message.getType()==MessageType.ReturnValue) {
   try {
    retMsg=(MessageReturnValue)message;
    // The new element comes back as an IEnabledApplication reference; if decoding fails, the
    // element may still exist remotely even though null is returned here.
    myReturn=retMsg.getArgs().popInterface(getIPCSession(), IEnabledApplication.class);
   }
   catch(MessageTransportException ex) {
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
   }
  }
  else if(message.getType()==MessageType.Exception)
  {
    if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
      throw new IPCException(((MessageException)message).getInfo());
    }
    if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
      throw new JConfException(((MessageException)message).getInfo());
    }
  }
}
if (getIPCId()==-1L) {}
return myReturn;
}

/**
 * The keyed overload pushes the key as a string and uses the addNewListElement_string name;
 * otherwise the reply handling is identical to the no-argument version.
 */
public com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication addNewListElement(String key) throws JConfException {
if (!getIPCSession().isConnected()) {
   throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication addNewListElement(String guid). Client is not connected.");
}
MessageMethodCall call=new MessageMethodCall();
MessageReturnValue retMsg=null;
Message message=null;
Map<Long, Long> map;
Long recipientId;
call.setMethodName("addNewListElement_string");
try {
    call.getArgs().pushStringVal(key);
}
catch (MessageTransportException ex) {
Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
}
call.setServantId(getIPCId());
map=getIPCSession().getThreadsRecipients();
recipientId=map.get(Thread.currentThread().getId());
if(recipientId!=null) {
  call.setReceiverRecipientId(recipientId);
}
Recipient recipient=registerRecipientIPC();
  message=null;try {
      message=recipient.sendMessage(call);
  }
  catch(InterruptedException ex) {
   Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
   throw new IPCException(ex);
  }
  finally {
   unregisterRecipientIPC(recipient);
  }
IEnabledApplication myReturn=null;
if (message!=null) {
  if(message.getType()==MessageType.ReturnValue) {
   try {
    retMsg=(MessageReturnValue)message;
    // A JConfException reply from the servant, for example one raised over the supplied key, is
    // rethrown locally with the servant's info text.
    myReturn=retMsg.getArgs().popInterface(getIPCSession(), IEnabledApplication.class);
   }
   catch(MessageTransportException ex) {
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
   }
  }
  else if(message.getType()==MessageType.Exception)
  {
    if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
      throw new IPCException(((MessageException)message).getInfo());
    }
    if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
      throw new JConfException(((MessageException)message).getInfo());
    }
  }
}
if (getIPCId()==-1L) {}
return myReturn;
}

/**
 * Removes an element by sending the IEnabledApplication reference itself, not its key; the method
 * name spells out the full interface name of the parameter type.
 */
public void removeListElement(IEnabledApplication t) throws JConfException {
if (!getIPCSession().isConnected()) {
   throw new IPCException("Can't call method " + "void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication t). Client is not connected.");
}
MessageMethodCall call=new MessageMethodCall();
MessageReturnValue retMsg=null;
Message message=null;
Map<Long, Long> map;
Long recipientId;
call.setMethodName("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication");
try {
    // pushInterface is told the declared interface type so the session can encode t as a reference
    // the servant can resolve back to its own element.
    call.getArgs().pushInterface(getIPCSession(), IEnabledApplication.class, t);
}
catch (MessageTransportException ex) {
Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
}
call.setServantId(getIPCId());
map=getIPCSession().getThreadsRecipients();
recipientId=map.get(Thread.currentThread().getId());
if(recipientId!=null) {
  call.setReceiverRecipientId(recipientId);
}
Recipient recipient=registerRecipientIPC();
  message=null;try {
      message=recipient.sendMessage(call);
  }
  catch(InterruptedException ex) {
   Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
   throw new IPCException(ex);
  }
  finally {
   unregisterRecipientIPC(recipient);
  }
// Being void, removal reports failure only through a mapped Exception reply; a null reply or an
// unmapped exception name returns silently.
if (message!=null) {
  if(message.getType()==MessageType.Exception)
  {
    if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
      throw new IPCException(((MessageException)message).getInfo());
    }
    if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
      throw new JConfException(((MessageException)message).getInfo());
    }
  }
}
if (getIPCId()==-1L) {}
}

/**
 * Asks the servant for a transactional view of this list bound to the given node and transaction,
 * returned as IEnabledApplications_T.
 */
public IEnabledApplications_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
if (!getIPCSession().isConnected()) {
   throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.IEnabledApplications_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
}
MessageMethodCall call=new MessageMethodCall();
MessageReturnValue retMsg=null;
Message message=null;
Map<Long, Long> map;
Long recipientId;
// The method name lists both parameter interface names in declaration order, node first and then
// the transaction.
call.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
try {
    // Arguments are pushed in the same order as they appear in the method name, node before t;
    // both are encoded as interface references through the session.
    call.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);
    call.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t);
}
catch (MessageTransportException ex) {
Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
}
call.setServantId(getIPCId());
map=getIPCSession().getThreadsRecipients();
recipientId=map.get(Thread.currentThread().getId());
if(recipientId!=null) {
  call.setReceiverRecipientId(recipientId);
}
Recipient recipient=registerRecipientIPC();
  message=null;try {
      message=recipient.sendMessage(call);
  }
  catch(InterruptedException ex) {
   Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
   throw new IPCException(ex);
  }
  finally {
   unregisterRecipientIPC(recipient);
  }
IEnabledApplications_T myReturn=null;
if (message!=null) {
  if(message.getType()==MessageType.ReturnValue) {
   try {
    retMsg=(MessageReturnValue)message;
    // The transactional instance is decoded through IEnabledApplications_T.class; as elsewhere, a
    // decoding failure leaves null.
    myReturn=retMsg.getArgs().popInterface(getIPCSession(), IEnabledApplications_T.class);
   }
   catch(MessageTransportException ex) {
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
   }
  }
  else if(message.getType()==MessageType.Exception)
  {
    if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
      throw new IPCException(((MessageException)message).getInfo());
    }
    if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
      throw new JConfException(((MessageException)message).getInfo());
    }
  }
}
if (getIPCId()==-1L) {}
return myReturn;
}

/**
 * Returns the generic configuration node behind this list; unlike the other lookups it declares no
 * checked exception, so only the IPCException name is mapped from an Exception reply.
 */
public IGenericNode getGenericNode() {
if (!getIPCSession().isConnected()) {
   throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
}
MessageMethodCall call=new MessageMethodCall();
MessageReturnValue retMsg=null;
Message message=null;
Map<Long, Long> map;
Long recipientId;
call.setMethodName("getGenericNode");
call.setServantId(getIPCId());
map=getIPCSession().getThreadsRecipients();
recipientId=map.get(Thread.currentThread().getId());
if(recipientId!=null) {
  call.setReceiverRecipientId(recipientId);
}
Recipient recipient=registerRecipientIPC();
  message=null;try {
      message=recipient.sendMessage(call);
  }
  catch(InterruptedException ex) {
   Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
   throw new IPCException(ex);
  }
  finally {
   unregisterRecipientIPC(recipient);
  }
IGenericNode myReturn=null;
if (message!=null) {
  if(message.getType()==MessageType.ReturnValue) {
   try {
    retMsg=(MessageReturnValue)message;
    // The node comes back as an IGenericNode reference decoded by the session; a null reply, a
    // decoding failure, or any other exception name returns null.
    myReturn=retMsg.getArgs().popInterface(getIPCSession(), IGenericNode.class);
   }
   catch(MessageTransportException ex) {
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
   }
  }
  else if(message.getType()==MessageType.Exception)
  {
    if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
      throw new IPCException(((MessageException)message).getInfo());
    }
  }
}
if (getIPCId()==-1L) {}
return myReturn;
} 
}
