package com.bridelin.client.drive.service.config.global.proxies;

/**
 * Holds no fields of its own; the remote object is identified only by the IPC id passed to the
 * constructor, so two proxies built with the same session and id address the same remote node.
 */
public class INotificationSuppressTimeProxy extends com.bridelin.client.ipc.ProxyObject implements com.bridelin.client.drive.service.config.global.INotificationSuppressTime {

/**
 * Both values go to ProxyObject, and every later call reads them back through getIPCSession() and
 * getIPCId(); the session must be the one the remote side issued the id on, or messages reach the
 * wrong servant.
 */
public INotificationSuppressTimeProxy (com.bridelin.client.ipc.Session aSession, java.lang.Long ipcId) {
super(aSession,ipcId);
}

/**
 * Returns 0 when the reply is missing or is neither a return value nor a recognised exception, so
 * callers cannot tell a stored 0 from a failed decode by the result alone.
 */
public int getValue () {
// Checked before any message is built, so a disconnected session fails fast with an unchecked
// IPCException and no recipient is registered.
if (!getIPCSession().isConnected ()) {
throw new com.bridelin.client.ipc.IPCException ("Can't call method int getValue(). Client is not connected.");
}
// The remote side dispatches on this name; a no-argument method uses its bare name, while methods
// with parameters append one suffix per parameter, as setValue_int shows.
com.bridelin.client.ipc.transport.messages.MessageMethodCall msg=new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
msg.setMethodName("getValue");
msg.setServantId(getIPCId());
// The session keeps a map from thread id to recipient id; when the calling thread already has one
// (for example while it is itself serving a remote call), the message is tagged with it, and
// otherwise the receiver field stays unset.
java.lang.Long currId=getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if (currId!=null) {
msg.setReceiverRecipientId(currId);
}
// A fresh recipient is registered for this single call and is used to send and to wait for the
// matching reply.
com.bridelin.client.ipc.Recipient rec=registerRecipientIPC();
int ret=0;

com.bridelin.client.ipc.transport.messages.Message replyObj=null;
// sendMessage blocks until a reply arrives; an interrupt is logged and rethrown as an unchecked
// IPCException wrapping the InterruptedException, so callers never see the checked exception.
try {
replyObj=rec.sendMessage(msg);
} catch (java.lang.InterruptedException e) {
java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
throw new com.bridelin.client.ipc.IPCException(e);
} finally {
// Runs on success, on interrupt and on any other throwable from sendMessage, so the per-call
// recipient is always released before the reply is examined.
unregisterRecipientIPC(rec);
}
// A null reply skips decoding entirely and the default result is returned.
if (replyObj!=null) {
if (replyObj.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
try {
// The int is popped from the reply's argument list; if that pop fails, the error is logged and ret
// keeps its initial 0.
ret=((com.bridelin.client.ipc.transport.messages.MessageReturnValue)replyObj).getArgs().popIntVal();
} catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
}
} else if (replyObj.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
// Only a remote IPCException is mapped here, because getValue declares no checked exception; any
// other exception interface name falls through and the method returns 0.
if (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new com.bridelin.client.ipc.IPCException (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInfo());
}
}
}
if ((getIPCId()==-1)) {
this.getClass();
}
return ret;
}
/**
 * Sends v and waits for the reply only to learn whether the remote side raised an error; a
 * ReturnValue reply is not inspected.
 */
public void setValue (int v) throws com.bridelin.client.jconf.api.exception.JConfException {
if (!getIPCSession().isConnected ()) {
throw new com.bridelin.client.ipc.IPCException ("Can't call method void setValue(int v). Client is not connected.");
}
com.bridelin.client.ipc.transport.messages.MessageMethodCall msg=new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
// The "_int" suffix selects the int overload on the remote side; renaming a parameter type here
// without the matching change on the remote side breaks dispatch.
msg.setMethodName("setValue_int");
try {
// If pushing fails, the failure is logged under this proxy's class name and the call is still
// sent, with whatever arguments were pushed.
msg.getArgs().pushIntVal(v);
} catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, e);
}
// The servant id is set after the arguments; the order of these setters does not affect the
// argument list, which only pushInt and the other push calls fill.
msg.setServantId(getIPCId());
java.lang.Long currId=getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if (currId!=null) {
msg.setReceiverRecipientId(currId);
}
// The registration, send and unregister steps from here on follow the same pattern as in getValue,
// so a change to that protocol must be made in every method of this class.
com.bridelin.client.ipc.Recipient rec=registerRecipientIPC();

com.bridelin.client.ipc.transport.messages.Message replyObj=null;
try {
replyObj=rec.sendMessage(msg);
} catch (java.lang.InterruptedException e) {
java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
throw new com.bridelin.client.ipc.IPCException(e);
} finally {
unregisterRecipientIPC(rec);
}
if (replyObj!=null) {
// Exception replies are matched by exact interface-name string; for example, a reply naming
// "com.bridelin.client.ipc.IPCException" throws IPCException with the remote info text, and any
// unlisted name returns normally.
if (replyObj.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
if (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new com.bridelin.client.ipc.IPCException (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInfo());
} else if (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
throw new com.bridelin.client.jconf.api.exception.JConfException (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInfo());
}
}
}
if ((getIPCId()==-1)) {
this.getClass();
}
}
/**
 * Returns the remote parent as an ICollaboration; popInterface receives the session and the
 * expected interface so it can build a local handle for the returned reference.
 */
public com.bridelin.client.drive.service.config.global.ICollaboration getParent () throws com.bridelin.client.jconf.api.exception.JConfException {
if (!getIPCSession().isConnected ()) {
throw new com.bridelin.client.ipc.IPCException ("Can't call method com.bridelin.client.drive.service.config.global.ICollaboration getParent(). Client is not connected.");
}
com.bridelin.client.ipc.transport.messages.MessageMethodCall msg=new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
msg.setMethodName("getParent");
msg.setServantId(getIPCId());
java.lang.Long currId=getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if (currId!=null) {
msg.setReceiverRecipientId(currId);
}
com.bridelin.client.ipc.Recipient rec=registerRecipientIPC();
com.bridelin.client.drive.service.config.global.ICollaboration ret=null;

com.bridelin.client.ipc.transport.messages.Message replyObj=null;
try {
replyObj=rec.sendMessage(msg);
} catch (java.lang.InterruptedException e) {
java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
throw new com.bridelin.client.ipc.IPCException(e);
} finally {
unregisterRecipientIPC(rec);
}
if (replyObj!=null) {
if (replyObj.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
try {
// A decode failure is logged and leaves ret null, which is the same result a null reply gives.
ret=((com.bridelin.client.ipc.transport.messages.MessageReturnValue)replyObj).getArgs(). popInterface(this.getIPCSession(),com.bridelin.client.drive.service.config.global.ICollaboration.class);
} catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
}
} else if (replyObj.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
if (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new com.bridelin.client.ipc.IPCException (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInfo());
} else if (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
throw new com.bridelin.client.jconf.api.exception.JConfException (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInfo());
}
}
}
if ((getIPCId()==-1)) {
this.getClass();
}
return ret;
}
/**
 * desc is sent as the single string argument and the first matching remote element comes back as a
 * generic node, or null if none was decoded.
 */
public com.bridelin.client.jconf.api.IGenericNode findListElement (String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
if (!getIPCSession().isConnected ()) {
throw new com.bridelin.client.ipc.IPCException ("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
}
com.bridelin.client.ipc.transport.messages.MessageMethodCall msg=new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
// The "_string" suffix tells the remote side which findListElement overload to run.
msg.setMethodName("findListElement_string");
try {
// pushStringVal is handed desc unchanged; how a null desc is encoded is left to the argument list.
msg.getArgs().pushStringVal(desc);
} catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, e);
}
msg.setServantId(getIPCId());
java.lang.Long currId=getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if (currId!=null) {
msg.setReceiverRecipientId(currId);
}
com.bridelin.client.ipc.Recipient rec=registerRecipientIPC();
com.bridelin.client.jconf.api.IGenericNode ret=null;

com.bridelin.client.ipc.transport.messages.Message replyObj=null;
try {
replyObj=rec.sendMessage(msg);
} catch (java.lang.InterruptedException e) {
java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
throw new com.bridelin.client.ipc.IPCException(e);
} finally {
unregisterRecipientIPC(rec);
}
if (replyObj!=null) {
if (replyObj.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
try {
// popInterface converts the returned remote reference into an IGenericNode bound to this proxy's
// session.
ret=((com.bridelin.client.ipc.transport.messages.MessageReturnValue)replyObj).getArgs(). popInterface(this.getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
} catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
}
} else if (replyObj.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
if (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new com.bridelin.client.ipc.IPCException (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInfo());
} else if (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
throw new com.bridelin.client.jconf.api.exception.JConfException (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInfo());
}
}
}
if ((getIPCId()==-1)) {
this.getClass();
}
return ret;
}
/**
 * Sends desc as a regular-expression pattern for the remote side to match against; the pattern is
 * not checked or compiled locally.
 */
public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx (String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
if (!getIPCSession().isConnected ()) {
throw new com.bridelin.client.ipc.IPCException ("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
}
com.bridelin.client.ipc.transport.messages.MessageMethodCall msg=new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
// The name differs from findListElementsByDesc only in its prefix, and the remote side uses this
// name alone to decide between the two searches.
msg.setMethodName("findListElementsByRegEx_string");
try {
msg.getArgs().pushStringVal(desc);
} catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, e);
}
msg.setServantId(getIPCId());
java.lang.Long currId=getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if (currId!=null) {
msg.setReceiverRecipientId(currId);
}
com.bridelin.client.ipc.Recipient rec=registerRecipientIPC();
com.bridelin.client.jconf.api.IGenericNode[] ret=null;

com.bridelin.client.ipc.transport.messages.Message replyObj=null;
try {
replyObj=rec.sendMessage(msg);
} catch (java.lang.InterruptedException e) {
java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
throw new com.bridelin.client.ipc.IPCException(e);
} finally {
unregisterRecipientIPC(rec);
}
if (replyObj!=null) {
if (replyObj.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
try {
// popInterfaceArray decodes the whole array at once; if it fails, ret stays null rather than
// becoming an empty array.
ret=((com.bridelin.client.ipc.transport.messages.MessageReturnValue)replyObj).getArgs().popInterfaceArray(this.getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
} catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
}
} else if (replyObj.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
if (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new com.bridelin.client.ipc.IPCException (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInfo());
} else if (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
throw new com.bridelin.client.jconf.api.exception.JConfException (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInfo());
}
}
}
if ((getIPCId()==-1)) {
this.getClass();
}
return ret;
}
/**
 * Works exactly like findListElementsByRegEx but names the "ByDesc" remote method, so desc is
 * passed as a description rather than as a pattern.
 */
public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc (String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
if (!getIPCSession().isConnected ()) {
throw new com.bridelin.client.ipc.IPCException ("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
}
com.bridelin.client.ipc.transport.messages.MessageMethodCall msg=new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
// Decodes the reply the same way as the regex search and follows the same null-on-failure rule.
msg.setMethodName("findListElementsByDesc_string");
try {
msg.getArgs().pushStringVal(desc);
} catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, e);
}
msg.setServantId(getIPCId());
java.lang.Long currId=getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if (currId!=null) {
msg.setReceiverRecipientId(currId);
}
com.bridelin.client.ipc.Recipient rec=registerRecipientIPC();
com.bridelin.client.jconf.api.IGenericNode[] ret=null;

com.bridelin.client.ipc.transport.messages.Message replyObj=null;
try {
replyObj=rec.sendMessage(msg);
} catch (java.lang.InterruptedException e) {
java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
throw new com.bridelin.client.ipc.IPCException(e);
} finally {
unregisterRecipientIPC(rec);
}
if (replyObj!=null) {
if (replyObj.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
try {
ret=((com.bridelin.client.ipc.transport.messages.MessageReturnValue)replyObj).getArgs().popInterfaceArray(this.getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
} catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
}
} else if (replyObj.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
if (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new com.bridelin.client.ipc.IPCException (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInfo());
} else if (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
throw new com.bridelin.client.jconf.api.exception.JConfException (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInfo());
}
}
}
if ((getIPCId()==-1)) {
this.getClass();
}
return ret;
}
/**
 * Declares no checked exception; a remote failure reaches the caller only as an IPCException or as
 * a null array.
 */
public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray () {
if (!getIPCSession().isConnected ()) {
throw new com.bridelin.client.ipc.IPCException ("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
}
com.bridelin.client.ipc.transport.messages.MessageMethodCall msg=new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
msg.setMethodName("getElementsInArray");
msg.setServantId(getIPCId());
java.lang.Long currId=getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if (currId!=null) {
msg.setReceiverRecipientId(currId);
}
com.bridelin.client.ipc.Recipient rec=registerRecipientIPC();
com.bridelin.client.jconf.api.IGenericNode[] ret=null;

com.bridelin.client.ipc.transport.messages.Message replyObj=null;
try {
replyObj=rec.sendMessage(msg);
} catch (java.lang.InterruptedException e) {
java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
throw new com.bridelin.client.ipc.IPCException(e);
} finally {
unregisterRecipientIPC(rec);
}
if (replyObj!=null) {
if (replyObj.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
try {
ret=((com.bridelin.client.ipc.transport.messages.MessageReturnValue)replyObj).getArgs().popInterfaceArray(this.getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
} catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
}
} else if (replyObj.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
// A remote JConfException is not mapped in this method, so it falls through and the method returns
// null.
if (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new com.bridelin.client.ipc.IPCException (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInfo());
}
}
}
if ((getIPCId()==-1)) {
this.getClass();
}
return ret;
}
/**
 * The no-argument overload asks the remote list to create an element and returns a handle to it;
 * how its identifier is chosen is up to the remote side.
 */
public com.bridelin.client.jconf.api.IGenericNode addNewListElement () throws com.bridelin.client.jconf.api.exception.JConfException {
if (!getIPCSession().isConnected ()) {
throw new com.bridelin.client.ipc.IPCException ("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
}
com.bridelin.client.ipc.transport.messages.MessageMethodCall msg=new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
// This name carries no suffix, which keeps it distinct from the "addNewListElement_string"
// overload below.
msg.setMethodName("addNewListElement");
msg.setServantId(getIPCId());
java.lang.Long currId=getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if (currId!=null) {
msg.setReceiverRecipientId(currId);
}
com.bridelin.client.ipc.Recipient rec=registerRecipientIPC();
com.bridelin.client.jconf.api.IGenericNode ret=null;

com.bridelin.client.ipc.transport.messages.Message replyObj=null;
try {
replyObj=rec.sendMessage(msg);
} catch (java.lang.InterruptedException e) {
java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
throw new com.bridelin.client.ipc.IPCException(e);
} finally {
unregisterRecipientIPC(rec);
}
if (replyObj!=null) {
if (replyObj.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
try {
ret=((com.bridelin.client.ipc.transport.messages.MessageReturnValue)replyObj).getArgs(). popInterface(this.getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
} catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
}
} else if (replyObj.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
if (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new com.bridelin.client.ipc.IPCException (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInfo());
} else if (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
throw new com.bridelin.client.jconf.api.exception.JConfException (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInfo());
}
}
}
if ((getIPCId()==-1)) {
this.getClass();
}
return ret;
}
/**
 * The caller supplies guid, and it is forwarded as the only argument to the string overload on the
 * remote side.
 */
public com.bridelin.client.jconf.api.IGenericNode addNewListElement (String guid) throws com.bridelin.client.jconf.api.exception.JConfException {
if (!getIPCSession().isConnected ()) {
throw new com.bridelin.client.ipc.IPCException ("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
}
com.bridelin.client.ipc.transport.messages.MessageMethodCall msg=new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
msg.setMethodName("addNewListElement_string");
try {
// Pushing guid is the only step that differs from the no-argument overload; the reply is decoded
// in the same way.
msg.getArgs().pushStringVal(guid);
} catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, e);
}
msg.setServantId(getIPCId());
java.lang.Long currId=getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if (currId!=null) {
msg.setReceiverRecipientId(currId);
}
com.bridelin.client.ipc.Recipient rec=registerRecipientIPC();
com.bridelin.client.jconf.api.IGenericNode ret=null;

com.bridelin.client.ipc.transport.messages.Message replyObj=null;
try {
replyObj=rec.sendMessage(msg);
} catch (java.lang.InterruptedException e) {
java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
throw new com.bridelin.client.ipc.IPCException(e);
} finally {
unregisterRecipientIPC(rec);
}
if (replyObj!=null) {
if (replyObj.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
try {
ret=((com.bridelin.client.ipc.transport.messages.MessageReturnValue)replyObj).getArgs(). popInterface(this.getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
} catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
}
} else if (replyObj.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
if (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new com.bridelin.client.ipc.IPCException (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInfo());
} else if (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
throw new com.bridelin.client.jconf.api.exception.JConfException (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInfo());
}
}
}
if ((getIPCId()==-1)) {
this.getClass();
}
return ret;
}
/**
 * Sends el back to the remote side as an interface reference so the remote list can find and
 * remove it; success is signalled only by the absence of an exception reply.
 */
public void removeListElement (com.bridelin.client.jconf.api.IGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException {
if (!getIPCSession().isConnected ()) {
throw new com.bridelin.client.ipc.IPCException ("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
}
com.bridelin.client.ipc.transport.messages.MessageMethodCall msg=new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
// The parameter's fully qualified interface name forms the suffix, so the name must match the
// declared parameter type exactly.
msg.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
try {
// pushInterface receives the session and the declared interface so that el is written as a
// reference the remote side can resolve.
msg.getArgs().pushInterface(this.getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,el);
} catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, e);
}
msg.setServantId(getIPCId());
java.lang.Long currId=getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if (currId!=null) {
msg.setReceiverRecipientId(currId);
}
com.bridelin.client.ipc.Recipient rec=registerRecipientIPC();

com.bridelin.client.ipc.transport.messages.Message replyObj=null;
try {
replyObj=rec.sendMessage(msg);
} catch (java.lang.InterruptedException e) {
java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
throw new com.bridelin.client.ipc.IPCException(e);
} finally {
unregisterRecipientIPC(rec);
}
if (replyObj!=null) {
if (replyObj.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
if (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new com.bridelin.client.ipc.IPCException (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInfo());
} else if (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
throw new com.bridelin.client.jconf.api.exception.JConfException (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInfo());
}
}
}
if ((getIPCId()==-1)) {
this.getClass();
}
}
/**
 * Sends both handles to the remote side, which builds the transactional view, and returns it as an
 * INotificationSuppressTime_T proxy on the same session.
 */
public com.bridelin.client.drive.service.config.global.INotificationSuppressTime_T createTransactionalInstance (com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws com.bridelin.client.jconf.api.exception.JConfException {
if (!getIPCSession().isConnected ()) {
throw new com.bridelin.client.ipc.IPCException ("Can't call method com.bridelin.client.drive.service.config.global.INotificationSuppressTime_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
}
com.bridelin.client.ipc.transport.messages.MessageMethodCall msg=new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
// One suffix per parameter, in declaration order: first the transactional node, then the
// transaction.
msg.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
try {
// Push order must match the parameter order in the method name, with node first and t second,
// because the remote side reads arguments positionally.
msg.getArgs().pushInterface(this.getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,node);
msg.getArgs().pushInterface(this.getIPCSession(),com.bridelin.client.jconf.api.IConfigTransaction.class,t);
} catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, e);
}
msg.setServantId(getIPCId());
java.lang.Long currId=getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if (currId!=null) {
msg.setReceiverRecipientId(currId);
}
com.bridelin.client.ipc.Recipient rec=registerRecipientIPC();
com.bridelin.client.drive.service.config.global.INotificationSuppressTime_T ret=null;

com.bridelin.client.ipc.transport.messages.Message replyObj=null;
try {
replyObj=rec.sendMessage(msg);
} catch (java.lang.InterruptedException e) {
java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
throw new com.bridelin.client.ipc.IPCException(e);
} finally {
unregisterRecipientIPC(rec);
}
if (replyObj!=null) {
if (replyObj.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
try {
// The result is decoded as INotificationSuppressTime_T, not as this proxy's interface, so callers
// receive the transactional variant.
ret=((com.bridelin.client.ipc.transport.messages.MessageReturnValue)replyObj).getArgs(). popInterface(this.getIPCSession(),com.bridelin.client.drive.service.config.global.INotificationSuppressTime_T.class);
} catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
}
} else if (replyObj.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
if (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new com.bridelin.client.ipc.IPCException (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInfo());
} else if (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
throw new com.bridelin.client.jconf.api.exception.JConfException (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInfo());
}
}
}
if ((getIPCId()==-1)) {
this.getClass();
}
return ret;
}
/**
 * Returns the generic-node view of the same remote object; like getValue it declares no checked
 * exception.
 */
public com.bridelin.client.jconf.api.IGenericNode getGenericNode () {
if (!getIPCSession().isConnected ()) {
throw new com.bridelin.client.ipc.IPCException ("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
}
com.bridelin.client.ipc.transport.messages.MessageMethodCall msg=new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
msg.setMethodName("getGenericNode");
msg.setServantId(getIPCId());
java.lang.Long currId=getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
if (currId!=null) {
msg.setReceiverRecipientId(currId);
}
com.bridelin.client.ipc.Recipient rec=registerRecipientIPC();
com.bridelin.client.jconf.api.IGenericNode ret=null;

com.bridelin.client.ipc.transport.messages.Message replyObj=null;
try {
replyObj=rec.sendMessage(msg);
} catch (java.lang.InterruptedException e) {
java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
throw new com.bridelin.client.ipc.IPCException(e);
} finally {
unregisterRecipientIPC(rec);
}
if (replyObj!=null) {
if (replyObj.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
try {
ret=((com.bridelin.client.ipc.transport.messages.MessageReturnValue)replyObj).getArgs(). popInterface(this.getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
} catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
}
} else if (replyObj.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
// As in getValue, only a remote IPCException is rethrown; any other exception reply leaves ret
// null.
if (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
throw new com.bridelin.client.ipc.IPCException (((com.bridelin.client.ipc.transport.messages.MessageException)replyObj).getInfo());
}
}
}
if ((getIPCId()==-1)) {
this.getClass();
}
// ret is null if the reply was missing, failed to decode or carried an unmapped exception.
return ret;
}
}
