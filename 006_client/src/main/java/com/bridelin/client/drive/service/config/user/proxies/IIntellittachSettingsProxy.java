/*
 * Forwards every IIntellittachSettings call across an IPC session to the remote object addressed
 * by this proxy's IPC id, then turns the reply back into a return value or an exception. Every
 * method runs the same sequence. It checks the connection, builds a MessageMethodCall with a wire
 * method name and pushed arguments, and addresses the call to the current thread's recipient when
 * one is mapped. It then registers a temporary Recipient, sends the call and waits, unregisters
 * the Recipient in a finally block, and decodes the reply. The session and id passed to the
 * constructor are the only state the methods share. Remote failures arrive as Exception messages
 * and are matched on their interface name string.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IIntellittachSettings;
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

/**
 * Each method is its own unrolled copy of one call sequence, so any change to routing, cleanup or
 * error mapping must be repeated in every method. The copies differ only in the wire name, the
 * arguments pushed, the pop call used on the reply, and which remote exception names they
 * translate into local throws.
 */
public class IIntellittachSettingsProxy extends ProxyObject implements IIntellittachSettings{ 

/**
 * Keeps no fields of its own. The session and id go to ProxyObject, and every method below reads
 * them back through getIPCSession() and getIPCId() to reach and address the remote object.
 */
public IIntellittachSettingsProxy(Session sess, Long id){ 
super(sess, id); 
}

/**
 * Returns the remote value decoded with popObject, the only method here that pops an untyped
 * object rather than a typed interface. It returns null when the reply is null, when decoding
 * throws, or when the reply is an exception whose name is not IPCException.
 */
public java.lang.Object getValue(){
// The connection check comes before any message or recipient exists, so a disconnected session
// fails at once with IPCException and nothing needs cleaning up.
if(!getIPCSession().isConnected()){ throw new IPCException("Can't call method Object getValue(). Client is not connected."); }
MessageMethodCall msg = new MessageMethodCall(); 
// Calls without parameters use the bare method name on the wire. Calls with parameters append an
// underscore and each parameter type, as in setValue_Object and findListElement_string further
// down.
msg.setMethodName("getValue");
msg.setServantId(this.getIPCId()); 
// Looks up a recipient id stored for the calling thread in the session's map, keyed by Thread id.
// If one is found the message is addressed to that receiver recipient; otherwise the receiver
// field is left unset.
java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if(recipientId != null) { msg.setReceiverRecipientId(recipientId); }
// Registers a fresh Recipient for this single call to send through and collect the reply. The
// finally clause below unregisters it on every exit, including the interrupt path, so recipients
// do not build up across calls.
Recipient clientRecipient = registerRecipientIPC();
Message __ipcreturn; java.lang.Object return_value_object=null;
// sendMessage can throw InterruptedException, so it may block while waiting for the reply. An
// interrupt is logged at SEVERE and rethrown wrapped in IPCException. Because the catch always
// throws, __ipcreturn is definitely assigned afterwards without an initialiser.
try{__ipcreturn= clientRecipient.sendMessage(msg);}
catch(InterruptedException ie){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);throw new IPCException(ie);}finally{this.unregisterRecipientIPC(clientRecipient);}
// A ReturnValue reply has its value popped from the reply args using the session; a
// MessageTransportException during decoding is logged and null is returned. An Exception reply is
// compared by interface name, and only com.bridelin.client.ipc.IPCException is rethrown, rebuilt
// from the reply's info. Any other name falls through and the method returns null.
if(__ipcreturn != null){if(__ipcreturn.getType()==MessageType.ReturnValue){try{return_value_object=((MessageReturnValue)__ipcreturn).getArgs().popObject(getIPCSession());}catch(MessageTransportException mte){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);}}else if(__ipcreturn.getType()==MessageType.Exception){if(((MessageException)__ipcreturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){throw new IPCException(((MessageException)__ipcreturn).getInfo());}}}
if(this.getIPCId() == -1){ 
 }
return return_value_object;
}
/**
 * Sends v as a single Object argument under the wire name setValue_Object. Being void, it inspects
 * the reply only for Exception messages, so a ReturnValue reply is accepted and dropped.
 */
public void setValue(java.lang.Object v)throws JConfException{
if(!getIPCSession().isConnected()){ throw new IPCException("Can't call method void setValue(Object v). Client is not connected."); }
MessageMethodCall msg = new MessageMethodCall();
msg.setMethodName("setValue_Object");
// The argument is pushed before the servant id and receiver are set. If pushObject throws
// MessageTransportException, the error is logged under this class's runtime name rather than
// ProxyObject's, and the call is still sent.
try{msg.getArgs().pushObject(getIPCSession(),v);}catch(MessageTransportException mte){java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);}
msg.setServantId(this.getIPCId()); 
java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if(recipientId != null) { msg.setReceiverRecipientId(recipientId); }
Recipient clientRecipient = registerRecipientIPC();
// Initialised to null here, unlike in the value-returning methods. It makes no difference on the
// normal path, because the interrupt catch always throws.
Message __ipcreturn=null;
try{__ipcreturn= clientRecipient.sendMessage(msg);}
catch(InterruptedException ie){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);throw new IPCException(ie);}finally{this.unregisterRecipientIPC(clientRecipient);}
// Because this method declares JConfException, a second name check follows the IPCException one.
// For example, an Exception reply naming com.bridelin.client.jconf.api.exception.JConfException
// becomes a local JConfException carrying the remote info. Any other interface name is ignored and
// the call returns normally.
if(__ipcreturn != null){if(__ipcreturn.getType()==MessageType.Exception){if(((MessageException)__ipcreturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){throw new IPCException(((MessageException)__ipcreturn).getInfo());}else if(((MessageException)__ipcreturn).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){throw new JConfException(((MessageException)__ipcreturn).getInfo());}}}
if(this.getIPCId() == -1){ 
 }
}
/**
 * Fetches the parent settings as an IUserSettings reference. It translates both IPCException and
 * JConfException replies, and returns null for a null reply, a decoding failure, or an unmatched
 * exception name.
 */
public com.bridelin.client.drive.service.config.user.IUserSettings getParent()throws JConfException{
if(!getIPCSession().isConnected()){ throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUserSettings getParent(). Client is not connected."); }
MessageMethodCall msg = new MessageMethodCall(); 
msg.setMethodName("getParent");
msg.setServantId(this.getIPCId()); 
java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if(recipientId != null) { msg.setReceiverRecipientId(recipientId); }
Recipient clientRecipient = registerRecipientIPC();
Message __ipcreturn;
com.bridelin.client.drive.service.config.user.IUserSettings return_value_object=null;
try{__ipcreturn= clientRecipient.sendMessage(msg);}
catch(InterruptedException ie){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);throw new IPCException(ie);}finally{this.unregisterRecipientIPC(clientRecipient);}
// Unlike getValue, decoding passes the expected interface class to popInterface together with the
// session, so the reply is read as an IUserSettings reference bound to this session.
if(__ipcreturn != null){if(__ipcreturn.getType()==MessageType.ReturnValue){try{return_value_object= ((MessageReturnValue)__ipcreturn).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.IUserSettings.class);}catch(MessageTransportException mte){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);}}else if(__ipcreturn.getType()==MessageType.Exception){if(((MessageException)__ipcreturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){throw new IPCException(((MessageException)__ipcreturn).getInfo());}else if(((MessageException)__ipcreturn).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){throw new JConfException(((MessageException)__ipcreturn).getInfo());}}}
if(this.getIPCId() == -1){ 
 }
return return_value_object;
}
/**
 * Same no-argument sequence, with the reply decoded as an ITicket. It does not declare
 * JConfException, so a remote JConfException reply is not translated and the method returns null
 * instead.
 */
public com.bridelin.client.drive.service.config.user.ITicket getTicket(){
if(!getIPCSession().isConnected()){ throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.ITicket getTicket(). Client is not connected."); }
MessageMethodCall msg = new MessageMethodCall(); 
msg.setMethodName("getTicket");
msg.setServantId(this.getIPCId()); 
java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if(recipientId != null) { msg.setReceiverRecipientId(recipientId); }
Recipient clientRecipient = registerRecipientIPC();
Message __ipcreturn;
com.bridelin.client.drive.service.config.user.ITicket return_value_object=null;
try{__ipcreturn= clientRecipient.sendMessage(msg);}
catch(InterruptedException ie){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);throw new IPCException(ie);}finally{this.unregisterRecipientIPC(clientRecipient);}
// Only the IPCException name is checked here. Adding JConfException translation would also need
// the throws clause, which the interface signature may not allow.
if(__ipcreturn != null){if(__ipcreturn.getType()==MessageType.ReturnValue){try{return_value_object= ((MessageReturnValue)__ipcreturn).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.ITicket.class);}catch(MessageTransportException mte){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);}}else if(__ipcreturn.getType()==MessageType.Exception){if(((MessageException)__ipcreturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){throw new IPCException(((MessageException)__ipcreturn).getInfo());}}}
if(this.getIPCId() == -1){ 
 }
return return_value_object;
}
/**
 * No-argument call whose reply is decoded as an IDisableIntellilinkOpen. Only IPCException is
 * translated; every other failure yields null.
 */
public com.bridelin.client.drive.service.config.user.IDisableIntellilinkOpen getDisableIntellilinkOpen(){
if(!getIPCSession().isConnected()){ throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IDisableIntellilinkOpen getDisableIntellilinkOpen(). Client is not connected."); }
MessageMethodCall msg = new MessageMethodCall(); 
msg.setMethodName("getDisableIntellilinkOpen");
msg.setServantId(this.getIPCId()); 
java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if(recipientId != null) { msg.setReceiverRecipientId(recipientId); }
Recipient clientRecipient = registerRecipientIPC();
Message __ipcreturn;
com.bridelin.client.drive.service.config.user.IDisableIntellilinkOpen return_value_object=null;
try{__ipcreturn= clientRecipient.sendMessage(msg);}
catch(InterruptedException ie){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);throw new IPCException(ie);}finally{this.unregisterRecipientIPC(clientRecipient);}
// Decoding is tied to IDisableIntellilinkOpen.class. Changing the return type means changing this
// class literal too, or popInterface will decode against the old type.
if(__ipcreturn != null){if(__ipcreturn.getType()==MessageType.ReturnValue){try{return_value_object= ((MessageReturnValue)__ipcreturn).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.IDisableIntellilinkOpen.class);}catch(MessageTransportException mte){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);}}else if(__ipcreturn.getType()==MessageType.Exception){if(((MessageException)__ipcreturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){throw new IPCException(((MessageException)__ipcreturn).getInfo());}}}
if(this.getIPCId() == -1){ 
 }
return return_value_object;
}
/**
 * No-argument call returning the remote IIntellittachType reference. Its null and exception
 * behaviour is the same as getTicket.
 */
public com.bridelin.client.drive.service.config.user.IIntellittachType getIntellittachType(){
if(!getIPCSession().isConnected()){ throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IIntellittachType getIntellittachType(). Client is not connected."); }
MessageMethodCall msg = new MessageMethodCall(); 
msg.setMethodName("getIntellittachType");
msg.setServantId(this.getIPCId()); 
java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if(recipientId != null) { msg.setReceiverRecipientId(recipientId); }
Recipient clientRecipient = registerRecipientIPC();
Message __ipcreturn;
com.bridelin.client.drive.service.config.user.IIntellittachType return_value_object=null;
try{__ipcreturn= clientRecipient.sendMessage(msg);}
catch(InterruptedException ie){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);throw new IPCException(ie);}finally{this.unregisterRecipientIPC(clientRecipient);}
if(__ipcreturn != null){if(__ipcreturn.getType()==MessageType.ReturnValue){try{return_value_object= ((MessageReturnValue)__ipcreturn).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.IIntellittachType.class);}catch(MessageTransportException mte){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);}}else if(__ipcreturn.getType()==MessageType.Exception){if(((MessageException)__ipcreturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){throw new IPCException(((MessageException)__ipcreturn).getInfo());}}}
if(this.getIPCId() == -1){ 
 }
return return_value_object;
}
/**
 * No-argument call returning an IShowIntellittachDialog reference. Only IPCException replies are
 * rethrown; anything else undecodable comes back as null.
 */
public com.bridelin.client.drive.service.config.user.IShowIntellittachDialog getShowIntellittachDialog(){
if(!getIPCSession().isConnected()){ throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IShowIntellittachDialog getShowIntellittachDialog(). Client is not connected."); }
MessageMethodCall msg = new MessageMethodCall(); 
msg.setMethodName("getShowIntellittachDialog");
msg.setServantId(this.getIPCId()); 
java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if(recipientId != null) { msg.setReceiverRecipientId(recipientId); }
Recipient clientRecipient = registerRecipientIPC();
Message __ipcreturn;
com.bridelin.client.drive.service.config.user.IShowIntellittachDialog return_value_object=null;
try{__ipcreturn= clientRecipient.sendMessage(msg);}
catch(InterruptedException ie){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);throw new IPCException(ie);}finally{this.unregisterRecipientIPC(clientRecipient);}
if(__ipcreturn != null){if(__ipcreturn.getType()==MessageType.ReturnValue){try{return_value_object= ((MessageReturnValue)__ipcreturn).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.IShowIntellittachDialog.class);}catch(MessageTransportException mte){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);}}else if(__ipcreturn.getType()==MessageType.Exception){if(((MessageException)__ipcreturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){throw new IPCException(((MessageException)__ipcreturn).getInfo());}}}
if(this.getIPCId() == -1){ 
 }
return return_value_object;
}
/**
 * Sends desc as one string argument under findListElement_string and decodes a single
 * IGenericNode. A null result can mean no element came back, a decoding failure, or an unmatched
 * remote exception; the caller cannot tell these apart.
 */
public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String desc)throws JConfException{
if(!getIPCSession().isConnected()){ throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected."); }
MessageMethodCall msg = new MessageMethodCall();
msg.setMethodName("findListElement_string");
// pushStringVal takes no session, unlike pushObject and pushInterface, since a string is passed as
// a plain value. An encoding failure is logged and the call still goes out.
try{msg.getArgs().pushStringVal(desc);}catch(MessageTransportException mte){java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);}
msg.setServantId(this.getIPCId()); 
java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if(recipientId != null) { msg.setReceiverRecipientId(recipientId); }
Recipient clientRecipient = registerRecipientIPC();
Message __ipcreturn;
com.bridelin.client.jconf.api.IGenericNode return_value_object=null;
try{__ipcreturn= clientRecipient.sendMessage(msg);}
catch(InterruptedException ie){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);throw new IPCException(ie);}finally{this.unregisterRecipientIPC(clientRecipient);}
if(__ipcreturn != null){if(__ipcreturn.getType()==MessageType.ReturnValue){try{return_value_object= ((MessageReturnValue)__ipcreturn).getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);}catch(MessageTransportException mte){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);}}else if(__ipcreturn.getType()==MessageType.Exception){if(((MessageException)__ipcreturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){throw new IPCException(((MessageException)__ipcreturn).getInfo());}else if(((MessageException)__ipcreturn).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){throw new JConfException(((MessageException)__ipcreturn).getInfo());}}}
if(this.getIPCId() == -1){ 
 }
return return_value_object;
}
/**
 * Sends desc under findListElementsByRegEx_string and decodes the reply as an IGenericNode array.
 * The proxy does no matching itself; desc is passed through unchanged for the remote side to
 * interpret.
 */
public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String desc)throws JConfException{
if(!getIPCSession().isConnected()){ throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected."); }
MessageMethodCall msg = new MessageMethodCall();
msg.setMethodName("findListElementsByRegEx_string");
try{msg.getArgs().pushStringVal(desc);}catch(MessageTransportException mte){java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);}
msg.setServantId(this.getIPCId()); 
java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if(recipientId != null) { msg.setReceiverRecipientId(recipientId); }
Recipient clientRecipient = registerRecipientIPC();
Message __ipcreturn;
com.bridelin.client.jconf.api.IGenericNode[] return_value_object=null;
try{__ipcreturn= clientRecipient.sendMessage(msg);}
catch(InterruptedException ie){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);throw new IPCException(ie);}finally{this.unregisterRecipientIPC(clientRecipient);}
// popInterfaceArray is used instead of popInterface because the reply carries an array. Here null
// can also stand for a failed decode, so callers should not take null to mean an empty result.
if(__ipcreturn != null){if(__ipcreturn.getType()==MessageType.ReturnValue){try{return_value_object= ((MessageReturnValue)__ipcreturn).getArgs().popInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);}catch(MessageTransportException mte){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);}}else if(__ipcreturn.getType()==MessageType.Exception){if(((MessageException)__ipcreturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){throw new IPCException(((MessageException)__ipcreturn).getInfo());}else if(((MessageException)__ipcreturn).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){throw new JConfException(((MessageException)__ipcreturn).getInfo());}}}
if(this.getIPCId() == -1){ 
 }
return return_value_object;
}
/**
 * Has the same wire shape as findListElementsByRegEx, a single string in and an IGenericNode array
 * out. Only the wire name findListElementsByDesc_string separates the two calls in the message.
 */
public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc)throws JConfException{
if(!getIPCSession().isConnected()){ throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected."); }
MessageMethodCall msg = new MessageMethodCall();
msg.setMethodName("findListElementsByDesc_string");
try{msg.getArgs().pushStringVal(desc);}catch(MessageTransportException mte){java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);}
msg.setServantId(this.getIPCId()); 
java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if(recipientId != null) { msg.setReceiverRecipientId(recipientId); }
Recipient clientRecipient = registerRecipientIPC();
Message __ipcreturn;
com.bridelin.client.jconf.api.IGenericNode[] return_value_object=null;
try{__ipcreturn= clientRecipient.sendMessage(msg);}
catch(InterruptedException ie){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);throw new IPCException(ie);}finally{this.unregisterRecipientIPC(clientRecipient);}
// Maps both IPCException and JConfException, matching the throws clause. Other remote exception
// names leave the result null.
if(__ipcreturn != null){if(__ipcreturn.getType()==MessageType.ReturnValue){try{return_value_object= ((MessageReturnValue)__ipcreturn).getArgs().popInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);}catch(MessageTransportException mte){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);}}else if(__ipcreturn.getType()==MessageType.Exception){if(((MessageException)__ipcreturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){throw new IPCException(((MessageException)__ipcreturn).getInfo());}else if(((MessageException)__ipcreturn).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){throw new JConfException(((MessageException)__ipcreturn).getInfo());}}}
if(this.getIPCId() == -1){ 
 }
return return_value_object;
}
/**
 * No-argument call returning every element as an IGenericNode array. It is not declared to throw
 * JConfException, so only IPCException replies become exceptions.
 */
public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(){
if(!getIPCSession().isConnected()){ throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected."); }
MessageMethodCall msg = new MessageMethodCall(); 
msg.setMethodName("getElementsInArray");
msg.setServantId(this.getIPCId()); 
java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if(recipientId != null) { msg.setReceiverRecipientId(recipientId); }
Recipient clientRecipient = registerRecipientIPC();
Message __ipcreturn;
com.bridelin.client.jconf.api.IGenericNode[] return_value_object=null;
try{__ipcreturn= clientRecipient.sendMessage(msg);}
catch(InterruptedException ie){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);throw new IPCException(ie);}finally{this.unregisterRecipientIPC(clientRecipient);}
if(__ipcreturn != null){if(__ipcreturn.getType()==MessageType.ReturnValue){try{return_value_object= ((MessageReturnValue)__ipcreturn).getArgs().popInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);}catch(MessageTransportException mte){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);}}else if(__ipcreturn.getType()==MessageType.Exception){if(((MessageException)__ipcreturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){throw new IPCException(((MessageException)__ipcreturn).getInfo());}}}
if(this.getIPCId() == -1){ 
 }
return return_value_object;
}
/**
 * The parameterless overload travels as plain addNewListElement, while the overload taking a guid
 * travels as addNewListElement_string. These wire names are what keep the two overloads apart in
 * the message. It returns the created node decoded as an IGenericNode.
 */
public com.bridelin.client.jconf.api.IGenericNode addNewListElement()throws JConfException{
if(!getIPCSession().isConnected()){ throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected."); }
MessageMethodCall msg = new MessageMethodCall(); 
msg.setMethodName("addNewListElement");
msg.setServantId(this.getIPCId()); 
java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if(recipientId != null) { msg.setReceiverRecipientId(recipientId); }
Recipient clientRecipient = registerRecipientIPC();
Message __ipcreturn;
com.bridelin.client.jconf.api.IGenericNode return_value_object=null;
try{__ipcreturn= clientRecipient.sendMessage(msg);}
catch(InterruptedException ie){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);throw new IPCException(ie);}finally{this.unregisterRecipientIPC(clientRecipient);}
if(__ipcreturn != null){if(__ipcreturn.getType()==MessageType.ReturnValue){try{return_value_object= ((MessageReturnValue)__ipcreturn).getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);}catch(MessageTransportException mte){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);}}else if(__ipcreturn.getType()==MessageType.Exception){if(((MessageException)__ipcreturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){throw new IPCException(((MessageException)__ipcreturn).getInfo());}else if(((MessageException)__ipcreturn).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){throw new JConfException(((MessageException)__ipcreturn).getInfo());}}}
if(this.getIPCId() == -1){ 
 }
return return_value_object;
}
/**
 * Sends guid as a string argument and returns the resulting IGenericNode. JConfException and
 * IPCException replies are translated; anything else undecodable yields null.
 */
public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String guid)throws JConfException{
if(!getIPCSession().isConnected()){ throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected."); }
MessageMethodCall msg = new MessageMethodCall();
msg.setMethodName("addNewListElement_string");
// Encoding errors for guid are logged and the call continues, so the remote side may receive the
// call without the expected argument.
try{msg.getArgs().pushStringVal(guid);}catch(MessageTransportException mte){java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);}
msg.setServantId(this.getIPCId()); 
java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if(recipientId != null) { msg.setReceiverRecipientId(recipientId); }
Recipient clientRecipient = registerRecipientIPC();
Message __ipcreturn;
com.bridelin.client.jconf.api.IGenericNode return_value_object=null;
try{__ipcreturn= clientRecipient.sendMessage(msg);}
catch(InterruptedException ie){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);throw new IPCException(ie);}finally{this.unregisterRecipientIPC(clientRecipient);}
if(__ipcreturn != null){if(__ipcreturn.getType()==MessageType.ReturnValue){try{return_value_object= ((MessageReturnValue)__ipcreturn).getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);}catch(MessageTransportException mte){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);}}else if(__ipcreturn.getType()==MessageType.Exception){if(((MessageException)__ipcreturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){throw new IPCException(((MessageException)__ipcreturn).getInfo());}else if(((MessageException)__ipcreturn).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){throw new JConfException(((MessageException)__ipcreturn).getInfo());}}}
if(this.getIPCId() == -1){ 
 }
return return_value_object;
}
/**
 * Sends el as an IGenericNode interface argument. The wire name carries the fully qualified
 * parameter type, giving removeListElement_com.bridelin.client.jconf.api.IGenericNode. Being void,
 * it only inspects Exception replies.
 */
public void removeListElement(com.bridelin.client.jconf.api.IGenericNode el)throws JConfException{
if(!getIPCSession().isConnected()){ throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected."); }
MessageMethodCall msg = new MessageMethodCall();
msg.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
// pushInterface receives the session and the declared interface class along with el, so the
// argument is encoded as an IGenericNode reference in this session's context.
try{msg.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,el);}catch(MessageTransportException mte){java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);}
msg.setServantId(this.getIPCId()); 
java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if(recipientId != null) { msg.setReceiverRecipientId(recipientId); }
Recipient clientRecipient = registerRecipientIPC();
Message __ipcreturn=null;
try{__ipcreturn= clientRecipient.sendMessage(msg);}
catch(InterruptedException ie){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);throw new IPCException(ie);}finally{this.unregisterRecipientIPC(clientRecipient);}
// Same two-name mapping as setValue: IPCException first, then JConfException. Unknown exception
// names are dropped and the method returns normally.
if(__ipcreturn != null){if(__ipcreturn.getType()==MessageType.Exception){if(((MessageException)__ipcreturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){throw new IPCException(((MessageException)__ipcreturn).getInfo());}else if(((MessageException)__ipcreturn).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){throw new JConfException(((MessageException)__ipcreturn).getInfo());}}}
if(this.getIPCId() == -1){ 
 }
}
/**
 * Sends node and t and returns an IIntellittachSettings_T reference decoded from the reply. The
 * wire name joins the method name with both fully qualified parameter types, each separated by an
 * underscore.
 */
public com.bridelin.client.drive.service.config.user.IIntellittachSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node,com.bridelin.client.jconf.api.IConfigTransaction t)throws JConfException{
if(!getIPCSession().isConnected()){ throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IIntellittachSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected."); }
MessageMethodCall msg = new MessageMethodCall();
msg.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
// Both pushes share one try block, so the order is node first, then t. If pushing node throws
// MessageTransportException, t is never pushed; the failure is logged and the call is still sent.
try{msg.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,node);msg.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IConfigTransaction.class,t);}catch(MessageTransportException mte){java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);}
msg.setServantId(this.getIPCId()); 
java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if(recipientId != null) { msg.setReceiverRecipientId(recipientId); }
Recipient clientRecipient = registerRecipientIPC();
Message __ipcreturn;
com.bridelin.client.drive.service.config.user.IIntellittachSettings_T return_value_object=null;
try{__ipcreturn= clientRecipient.sendMessage(msg);}
catch(InterruptedException ie){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);throw new IPCException(ie);}finally{this.unregisterRecipientIPC(clientRecipient);}
// Decoding uses IIntellittachSettings_T.class rather than this proxy's own interface, so the
// result is a separate remote reference, not this proxy.
if(__ipcreturn != null){if(__ipcreturn.getType()==MessageType.ReturnValue){try{return_value_object= ((MessageReturnValue)__ipcreturn).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.IIntellittachSettings_T.class);}catch(MessageTransportException mte){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);}}else if(__ipcreturn.getType()==MessageType.Exception){if(((MessageException)__ipcreturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){throw new IPCException(((MessageException)__ipcreturn).getInfo());}else if(((MessageException)__ipcreturn).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){throw new JConfException(((MessageException)__ipcreturn).getInfo());}}}
if(this.getIPCId() == -1){ 
 }
return return_value_object;
}
/**
 * No-argument call returning an IGenericNode reference decoded from the reply. Only IPCException
 * replies are rethrown; a null reply, a decoding failure or any other exception name gives null.
 */
public com.bridelin.client.jconf.api.IGenericNode getGenericNode(){
if(!getIPCSession().isConnected()){ throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected."); }
MessageMethodCall msg = new MessageMethodCall(); 
msg.setMethodName("getGenericNode");
msg.setServantId(this.getIPCId()); 
java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if(recipientId != null) { msg.setReceiverRecipientId(recipientId); }
Recipient clientRecipient = registerRecipientIPC();
Message __ipcreturn;
com.bridelin.client.jconf.api.IGenericNode return_value_object=null;
try{__ipcreturn= clientRecipient.sendMessage(msg);}
catch(InterruptedException ie){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);throw new IPCException(ie);}finally{this.unregisterRecipientIPC(clientRecipient);}
// This is the final copy of the shared reply handling. Any change to how replies are decoded or
// exceptions matched must be made here and in every method above.
if(__ipcreturn != null){if(__ipcreturn.getType()==MessageType.ReturnValue){try{return_value_object= ((MessageReturnValue)__ipcreturn).getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);}catch(MessageTransportException mte){java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);}}else if(__ipcreturn.getType()==MessageType.Exception){if(((MessageException)__ipcreturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){throw new IPCException(((MessageException)__ipcreturn).getInfo());}}}
if(this.getIPCId() == -1){ 
 }
return return_value_object;
}
}
