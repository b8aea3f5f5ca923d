package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IAllowExtendedAttributes;
import com.bridelin.client.drive.service.config.global.IFilesystem;
import com.bridelin.client.drive.service.config.global.IFilesystem_T;
import com.bridelin.client.drive.service.config.global.IMac;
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

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements IFilesystem purely by forwarding. The strings passed to setMethodName are sent as
 * data, so they stay as written if a Java method here is renamed. Overloads and parameter types
 * are told apart on the wire only by the suffixes in those strings.
 */
public class IFilesystemProxy
extends ProxyObject
implements IFilesystem
{
/**
 * Binds the proxy to a session and a remote servant id. ProxyObject keeps both, and every method
 * reads them back through getIPCSession and getIPCId.
 */
public IFilesystemProxy(Session session, Long servantId) {
super(session, servantId);
}

/**
 * Fetches the node's value from the servant; the result type is Object because the value is
 * decoded generically rather than as a specific interface.
 */
public Object getValue() {
// The connection check runs before anything is built or registered, so a disconnected client fails
// at once with the unchecked IPCException.
if (!getIPCSession().isConnected()) {
throw new IPCException("Can't call method Object getValue(). Client is not connected.");
}
MessageMethodCall message = new MessageMethodCall();
// No arguments are pushed, so the wire name has no parameter suffix, in contrast to
// setValue_Object.
message.setMethodName("getValue");

message.setServantId(getIPCId());
// The session maps thread ids to recipient ids. When the current thread has an entry, that id is
// set as the receiver recipient on the outgoing message; otherwise the field is left unset.
Long recipientIdL = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
if (recipientIdL != null)
message.setReceiverRecipientId(recipientIdL);
// A recipient is registered for this one call and released in the finally block below, so it is
// unregistered even when sendMessage is interrupted.
Recipient recipient = registerRecipientIPC();
Message replyMessage = null;
// __res stays null unless a ReturnValue reply is decoded successfully, so every outcome that does
// not throw and does not decode returns null.
Object __res = null;
try {
// sendMessage blocks until a reply arrives. An InterruptedException is logged and rethrown wrapped
// in IPCException, which is unchecked, since getValue declares no throws clause.
replyMessage = recipient.sendMessage(message);
} catch (InterruptedException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
throw new IPCException(e);
} finally {
unregisterRecipientIPC(recipient);
}
if (replyMessage != null)
if (replyMessage.getType() == MessageType.ReturnValue) {
try {
// popObject decodes a value of any type from the reply arguments. If it throws
// MessageTransportException, the error is only logged and null is returned.
__res = ((MessageReturnValue)replyMessage).getArgs().popObject(getIPCSession());
}
catch (MessageTransportException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
} 
} else if (replyMessage.getType() == MessageType.Exception && 
((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
// Only an exception reply named com.bridelin.client.ipc.IPCException is rethrown. Any other
// exception name, like a null reply, falls through and yields null.
throw new IPCException(((MessageException)replyMessage).getInfo());
} 
if (getIPCId() == -1L);
return __res;
}

/**
 * Sends v under the wire name setValue_Object. There is no return value, so only exception replies
 * are inspected after the call.
 */
public void setValue(Object v) throws JConfException {
if (!getIPCSession().isConnected()) {
throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
}
MessageMethodCall message = new MessageMethodCall();
message.setMethodName("setValue_Object");
try {
// pushObject writes v into the message arguments using the session, which pairs with popObject on
// the reply side of getValue.
message.getArgs().pushObject(getIPCSession(), v);
}
catch (MessageTransportException e) {
Logger.getLogger(getClass().getName()).log(Level.SEVERE, (String)null, e);
} 
message.setServantId(getIPCId());
Long recipientIdL = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
if (recipientIdL != null)
message.setReceiverRecipientId(recipientIdL);
Recipient recipient = registerRecipientIPC();
Message replyMessage = null;
try {
replyMessage = recipient.sendMessage(message);
} catch (InterruptedException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
throw new IPCException(e);
} finally {
unregisterRecipientIPC(recipient);
} 
// A null or ReturnValue reply is accepted silently. An Exception reply is rethrown as IPCException
// or as the checked JConfException, chosen by its interface name; any other name is ignored and
// the method returns normally.
if (replyMessage != null && 
replyMessage.getType() == MessageType.Exception)
if (((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new IPCException(((MessageException)replyMessage).getInfo());
}
else if (((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
throw new JConfException(((MessageException)replyMessage).getInfo());
}  
if (getIPCId() == -1L);
}

/**
 * Asks the servant for the enclosing node and returns it typed as IMac, decoded from the reply as
 * an interface reference within this session.
 */
public IMac getParent() throws JConfException {
if (!getIPCSession().isConnected()) {
throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IMac getParent(). Client is not connected.");
}
MessageMethodCall message = new MessageMethodCall();
message.setMethodName("getParent");

message.setServantId(getIPCId());
Long recipientIdL = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
if (recipientIdL != null)
message.setReceiverRecipientId(recipientIdL);
Recipient recipient = registerRecipientIPC();
Message replyMessage = null;
IMac __res = null;
try {
replyMessage = recipient.sendMessage(message);
} catch (InterruptedException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
throw new IPCException(e);
} finally {
unregisterRecipientIPC(recipient);
} 
if (replyMessage != null)
if (replyMessage.getType() == MessageType.ReturnValue) {
try {
// popInterface decodes the reply argument as an IMac reference; a decoding failure is logged and
// leaves the result null.
__res = ((MessageReturnValue)replyMessage).getArgs().popInterface(getIPCSession(), IMac.class);
}
catch (MessageTransportException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
} 
} else if (replyMessage.getType() == MessageType.Exception)
if (((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
// This method declares JConfException, so both IPCException and JConfException replies are mapped,
// unlike getValue, which only maps IPCException.
throw new IPCException(((MessageException)replyMessage).getInfo());
}
else if (((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
throw new JConfException(((MessageException)replyMessage).getInfo());
}   
if (getIPCId() == -1L);
return __res;
}

/**
 * Returns the child reached by getAllowExtendedAttributes as an IAllowExtendedAttributes
 * reference. No checked exception is declared, so only an IPCException reply is rethrown, and a
 * JConfException reply ends up as a null result.
 */
public IAllowExtendedAttributes getAllowExtendedAttributes() {
if (!getIPCSession().isConnected()) {
throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IAllowExtendedAttributes getAllowExtendedAttributes(). Client is not connected.");
}
MessageMethodCall message = new MessageMethodCall();
message.setMethodName("getAllowExtendedAttributes");

message.setServantId(getIPCId());
Long recipientIdL = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
if (recipientIdL != null)
message.setReceiverRecipientId(recipientIdL);
Recipient recipient = registerRecipientIPC();
Message replyMessage = null;
IAllowExtendedAttributes __res = null;
try {
replyMessage = recipient.sendMessage(message);
} catch (InterruptedException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
throw new IPCException(e);
} finally {
unregisterRecipientIPC(recipient);
} 
if (replyMessage != null)
if (replyMessage.getType() == MessageType.ReturnValue) {
try {
// The requested type IAllowExtendedAttributes.class decides which interface the decoded reference
// is returned as.
__res = ((MessageReturnValue)replyMessage).getArgs().popInterface(getIPCSession(), IAllowExtendedAttributes.class);
}
catch (MessageTransportException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
} 
} else if (replyMessage.getType() == MessageType.Exception && 
((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new IPCException(((MessageException)replyMessage).getInfo());
} 
if (getIPCId() == -1L);
return __res;
}

/**
 * Looks up one list element by a string key. The key is pushed with pushStringVal, and the wire
 * name takes the _string suffix that marks a single string parameter.
 */
public IGenericNode findListElement(String guid) throws JConfException {
if (!getIPCSession().isConnected()) {
throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
}
MessageMethodCall message = new MessageMethodCall();
message.setMethodName("findListElement_string");
try {
// Strings go through pushStringVal rather than pushObject, so the servant receives a plain string
// value, not a generic object.
message.getArgs().pushStringVal(guid);
}
catch (MessageTransportException e) {
Logger.getLogger(getClass().getName()).log(Level.SEVERE, (String)null, e);
} 
message.setServantId(getIPCId());
Long recipientIdL = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
if (recipientIdL != null)
message.setReceiverRecipientId(recipientIdL);
Recipient recipient = registerRecipientIPC();
Message replyMessage = null;
IGenericNode __res = null;
try {
replyMessage = recipient.sendMessage(message);
} catch (InterruptedException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
throw new IPCException(e);
} finally {
unregisterRecipientIPC(recipient);
} 
if (replyMessage != null)
if (replyMessage.getType() == MessageType.ReturnValue) {
try {
// A single IGenericNode is decoded. Whether a missing element arrives as null or as an exception
// reply is decided by the remote side.
__res = ((MessageReturnValue)replyMessage).getArgs().popInterface(getIPCSession(), IGenericNode.class);
}
catch (MessageTransportException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
} 
} else if (replyMessage.getType() == MessageType.Exception)
if (((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new IPCException(((MessageException)replyMessage).getInfo());
}
else if (((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
throw new JConfException(((MessageException)replyMessage).getInfo());
}   
if (getIPCId() == -1L);
return __res;
}

/**
 * Passes arg straight through as a string under findListElementsByRegEx_string. No pattern is
 * compiled or checked locally, so the expression syntax is whatever the servant applies.
 */
public IGenericNode[] findListElementsByRegEx(String arg) throws JConfException {
if (!getIPCSession().isConnected()) {
throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
}
MessageMethodCall message = new MessageMethodCall();
message.setMethodName("findListElementsByRegEx_string");
try {
message.getArgs().pushStringVal(arg);
}
catch (MessageTransportException e) {
Logger.getLogger(getClass().getName()).log(Level.SEVERE, (String)null, e);
} 
message.setServantId(getIPCId());
Long recipientIdL = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
if (recipientIdL != null)
message.setReceiverRecipientId(recipientIdL);
Recipient recipient = registerRecipientIPC();
Message replyMessage = null;
IGenericNode[] __res = null;
try {
replyMessage = recipient.sendMessage(message);
} catch (InterruptedException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
throw new IPCException(e);
} finally {
unregisterRecipientIPC(recipient);
} 
if (replyMessage != null)
if (replyMessage.getType() == MessageType.ReturnValue) {
try {
// popInterfaceArray decodes the reply as an array of IGenericNode references, in contrast to
// popInterface, which this class uses for single results.
__res = ((MessageReturnValue)replyMessage).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
}
catch (MessageTransportException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
} 
} else if (replyMessage.getType() == MessageType.Exception)
if (((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new IPCException(((MessageException)replyMessage).getInfo());
}
else if (((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
throw new JConfException(((MessageException)replyMessage).getInfo());
}   
if (getIPCId() == -1L);
return __res;
}

/**
 * Same flow as findListElementsByRegEx, but the string is sent under
 * findListElementsByDesc_string, so the servant treats it as a description match rather than a
 * pattern.
 */
public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
if (!getIPCSession().isConnected()) {
throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
}
MessageMethodCall message = new MessageMethodCall();
message.setMethodName("findListElementsByDesc_string");
try {
message.getArgs().pushStringVal(desc);
}
catch (MessageTransportException e) {
Logger.getLogger(getClass().getName()).log(Level.SEVERE, (String)null, e);
} 
message.setServantId(getIPCId());
Long recipientIdL = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
if (recipientIdL != null)
message.setReceiverRecipientId(recipientIdL);
Recipient recipient = registerRecipientIPC();
Message replyMessage = null;
IGenericNode[] __res = null;
try {
replyMessage = recipient.sendMessage(message);
} catch (InterruptedException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
throw new IPCException(e);
} finally {
unregisterRecipientIPC(recipient);
} 
if (replyMessage != null)
if (replyMessage.getType() == MessageType.ReturnValue) {
try {
// If decoding fails, __res stays null rather than becoming an empty array, so callers see null as
// well as the zero-length case.
__res = ((MessageReturnValue)replyMessage).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
}
catch (MessageTransportException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
} 
} else if (replyMessage.getType() == MessageType.Exception)
if (((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new IPCException(((MessageException)replyMessage).getInfo());
}
else if (((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
throw new JConfException(((MessageException)replyMessage).getInfo());
}   
if (getIPCId() == -1L);
return __res;
}

/**
 * Fetches every list element as an array, with no arguments. The method is declared without
 * JConfException, so only an IPCException reply is turned into an exception.
 */
public IGenericNode[] getElementsInArray() {
if (!getIPCSession().isConnected()) {
throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
}
MessageMethodCall message = new MessageMethodCall();
message.setMethodName("getElementsInArray");

message.setServantId(getIPCId());
Long recipientIdL = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
if (recipientIdL != null)
message.setReceiverRecipientId(recipientIdL);
Recipient recipient = registerRecipientIPC();
Message replyMessage = null;
IGenericNode[] __res = null;
try {
replyMessage = recipient.sendMessage(message);
} catch (InterruptedException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
throw new IPCException(e);
} finally {
unregisterRecipientIPC(recipient);
} 
if (replyMessage != null)
if (replyMessage.getType() == MessageType.ReturnValue) {
try {
// The array is decoded the same way as in the find methods; a MessageTransportException is logged
// and the method returns null.
__res = ((MessageReturnValue)replyMessage).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
}
catch (MessageTransportException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
} 
} else if (replyMessage.getType() == MessageType.Exception && 
((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new IPCException(((MessageException)replyMessage).getInfo());
} 
if (getIPCId() == -1L);
return __res;
}

/**
 * Creates a new list element remotely without a caller-supplied key and returns it as an
 * IGenericNode reference.
 */
public IGenericNode addNewListElement() throws JConfException {
if (!getIPCSession().isConnected()) {
throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
}
MessageMethodCall message = new MessageMethodCall();
// The bare name addNewListElement is what keeps this call distinct on the wire from the
// one-argument overload sent as addNewListElement_string.
message.setMethodName("addNewListElement");

message.setServantId(getIPCId());
Long recipientIdL = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
if (recipientIdL != null)
message.setReceiverRecipientId(recipientIdL);
Recipient recipient = registerRecipientIPC();
Message replyMessage = null;
IGenericNode __res = null;
try {
replyMessage = recipient.sendMessage(message);
} catch (InterruptedException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
throw new IPCException(e);
} finally {
unregisterRecipientIPC(recipient);
} 
if (replyMessage != null)
if (replyMessage.getType() == MessageType.ReturnValue) {
try {
__res = ((MessageReturnValue)replyMessage).getArgs().popInterface(getIPCSession(), IGenericNode.class);
}
catch (MessageTransportException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
} 
} else if (replyMessage.getType() == MessageType.Exception)
if (((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new IPCException(((MessageException)replyMessage).getInfo());
}
else if (((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
throw new JConfException(((MessageException)replyMessage).getInfo());
}   
if (getIPCId() == -1L);
return __res;
}

/**
 * Overload that forwards guid as a string argument. The _string suffix is the only thing that sets
 * it apart from the no-argument version in the message.
 */
public IGenericNode addNewListElement(String guid) throws JConfException {
if (!getIPCSession().isConnected()) {
throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
}
MessageMethodCall message = new MessageMethodCall();
message.setMethodName("addNewListElement_string");
try {
message.getArgs().pushStringVal(guid);
}
catch (MessageTransportException e) {
Logger.getLogger(getClass().getName()).log(Level.SEVERE, (String)null, e);
} 
message.setServantId(getIPCId());
Long recipientIdL = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
if (recipientIdL != null)
message.setReceiverRecipientId(recipientIdL);
Recipient recipient = registerRecipientIPC();
Message replyMessage = null;
IGenericNode __res = null;
try {
replyMessage = recipient.sendMessage(message);
} catch (InterruptedException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
throw new IPCException(e);
} finally {
unregisterRecipientIPC(recipient);
} 
if (replyMessage != null)
if (replyMessage.getType() == MessageType.ReturnValue) {
try {
// The newly created node comes back as an IGenericNode reference; both IPCException and
// JConfException replies are rethrown below.
__res = ((MessageReturnValue)replyMessage).getArgs().popInterface(getIPCSession(), IGenericNode.class);
}
catch (MessageTransportException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
} 
} else if (replyMessage.getType() == MessageType.Exception)
if (((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new IPCException(((MessageException)replyMessage).getInfo());
}
else if (((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
throw new JConfException(((MessageException)replyMessage).getInfo());
}   
if (getIPCId() == -1L);
return __res;
}

/**
 * Removes el from the remote list. The wire name embeds the fully qualified parameter type, which
 * is the pattern used here for interface-typed parameters.
 */
public void removeListElement(IGenericNode el) throws JConfException {
if (!getIPCSession().isConnected()) {
throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
}
MessageMethodCall message = new MessageMethodCall();
message.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
try {
// pushInterface encodes el as an IGenericNode reference within the session, the mirror of
// popInterface on the result side.
message.getArgs().pushInterface(getIPCSession(), IGenericNode.class, el);
}
catch (MessageTransportException e) {
Logger.getLogger(getClass().getName()).log(Level.SEVERE, (String)null, e);
} 
message.setServantId(getIPCId());
Long recipientIdL = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
if (recipientIdL != null)
message.setReceiverRecipientId(recipientIdL);
Recipient recipient = registerRecipientIPC();
Message replyMessage = null;
try {
replyMessage = recipient.sendMessage(message);
} catch (InterruptedException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
throw new IPCException(e);
} finally {
unregisterRecipientIPC(recipient);
} 
// Returns normally for a null or ReturnValue reply. Only exception replies whose names match
// IPCException or JConfException raise.
if (replyMessage != null && 
replyMessage.getType() == MessageType.Exception)
if (((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new IPCException(((MessageException)replyMessage).getInfo());
}
else if (((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
throw new JConfException(((MessageException)replyMessage).getInfo());
}   
if (getIPCId() == -1L);
}

/**
 * Forwards node and t as interface references and decodes the reply as IFilesystem_T. The wire
 * name lists both qualified parameter types, separated by underscores.
 */
public IFilesystem_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
if (!getIPCSession().isConnected()) {
throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IFilesystem_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
}
MessageMethodCall message = new MessageMethodCall();
message.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
try {
// The arguments are pushed node first, then t, the same order as the types listed in the wire
// name.
message.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);
message.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t);
}
catch (MessageTransportException e) {
Logger.getLogger(getClass().getName()).log(Level.SEVERE, (String)null, e);
} 
message.setServantId(getIPCId());
Long recipientIdL = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
if (recipientIdL != null)
message.setReceiverRecipientId(recipientIdL);
Recipient recipient = registerRecipientIPC();
Message replyMessage = null;
IFilesystem_T __res = null;
try {
replyMessage = recipient.sendMessage(message);
} catch (InterruptedException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
throw new IPCException(e);
} finally {
unregisterRecipientIPC(recipient);
} 
if (replyMessage != null)
if (replyMessage.getType() == MessageType.ReturnValue) {
try {
// The result is requested as IFilesystem_T.class, so the caller receives the transactional variant
// rather than another IFilesystem reference.
__res = ((MessageReturnValue)replyMessage).getArgs().popInterface(getIPCSession(), IFilesystem_T.class);
}
catch (MessageTransportException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
} 
} else if (replyMessage.getType() == MessageType.Exception)
if (((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new IPCException(((MessageException)replyMessage).getInfo());
}
else if (((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
throw new JConfException(((MessageException)replyMessage).getInfo());
}   
if (getIPCId() == -1L);
return __res;
}

/**
 * Returns the IGenericNode behind this node. Like the other methods without a throws clause, it
 * rethrows only IPCException replies; a JConfException reply yields null.
 */
public IGenericNode getGenericNode() {
if (!getIPCSession().isConnected()) {
throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
}
MessageMethodCall message = new MessageMethodCall();
message.setMethodName("getGenericNode");

message.setServantId(getIPCId());
Long recipientIdL = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
if (recipientIdL != null)
message.setReceiverRecipientId(recipientIdL);
Recipient recipient = registerRecipientIPC();
Message replyMessage = null;
IGenericNode __res = null;
try {
replyMessage = recipient.sendMessage(message);
} catch (InterruptedException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
throw new IPCException(e);
} finally {
unregisterRecipientIPC(recipient);
} 
if (replyMessage != null)
if (replyMessage.getType() == MessageType.ReturnValue) {
try {
// The decoding follows the single-reference path, popInterface with IGenericNode.class, the same
// one used by findListElement and addNewListElement.
__res = ((MessageReturnValue)replyMessage).getArgs().popInterface(getIPCSession(), IGenericNode.class);
}
catch (MessageTransportException e) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
} 
} else if (replyMessage.getType() == MessageType.Exception && 
((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new IPCException(((MessageException)replyMessage).getInfo());
} 
if (getIPCId() == -1L);
return __res;
}
}
