/*
 * Forwards each UserManager call to an object in another process and turns the reply back into a
 * return value or an exception. Each method builds a MessageMethodCall holding the method name,
 * any arguments and this proxy's servant id, then sends it through a Recipient registered only for
 * that call. A MessageReturnValue reply is popped back into the declared return type. A
 * MessageException reply is matched by its interface name against the exception types the method
 * declares and rethrown. The method-name strings and argument order must match what
 * UserManagerServant.invoke compares and pops.
 */
package com.bridelin.client.drive.service.usermanager.proxies;

import com.bridelin.client.drive.service.usermanager.UserManager;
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

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Inherits the session and servant id from ProxyObject, and every method here reads them through
 * getIPCSession and getIPCId.
 */
public class UserManagerProxy extends ProxyObject implements UserManager{
public UserManagerProxy(Session session, Long servantId)
{
    // The servant id is what each outgoing message is tagged with, so it selects which remote
    // object handles the call.
    super(session, servantId);
}


/**
 * Implementation of interface method com.bridelin.client.drive.service.usermanager.UserHandler getCurrentUser().
 * This is proxy object that calls method implemented on the server in another, different process.
 * @return com.bridelin.client.drive.service.usermanager.UserHandler
 */
public com.bridelin.client.drive.service.usermanager.UserHandler getCurrentUser() throws com.bridelin.client.drive.service.exception.CannotRestoreCacheServiceException, com.bridelin.client.drive.service.exception.CorruptedCacheServiceException, com.bridelin.client.drive.service.exception.ServiceException {if(!this.getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.usermanager.UserHandler getCurrentUser(). Client is not connected.");MessageMethodCall methodCallMsg = new MessageMethodCall();
// A method with no parameters is sent under its bare name, and the servant compares this string
// with equals, so the two must match exactly.
methodCallMsg.setMethodName("getCurrentUser");
methodCallMsg.setServantId(this.getIPCId());
// Looks up the current thread's id in the session's thread-to-recipient map. Only when an entry
// exists is it copied onto the message as the receiver recipient id; otherwise that field is left
// unset.
Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());if(receiverRecipientId != null) methodCallMsg.setReceiverRecipientId(receiverRecipientId);

// A new Recipient is registered for every call and unregistered in the finally block, so it is
// released whether sendMessage returns or throws.
Recipient ipcRecipient = this.registerRecipientIPC();
Message resultMsg = null;
com.bridelin.client.drive.service.usermanager.UserHandler result = null;
try
{resultMsg = ipcRecipient.sendMessage(methodCallMsg);
}
catch (InterruptedException ex)
{
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
// The finally block runs before this exception leaves the method, so an interrupted wait still
// unregisters the recipient.
throw new IPCException(ex);
}
finally
{
this.unregisterRecipientIPC(ipcRecipient);
}
// With a null reply, or one that is neither a return value nor an exception, the method skips both
// branches and returns null.
if(resultMsg != null)
{
if(resultMsg.getType() == MessageType.ReturnValue)
{
try
{
// popInterface needs the session and the expected interface class to rebuild the returned
// UserHandler. If it throws MessageTransportException, the error is logged and null is returned.
result = ((MessageReturnValue)resultMsg).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.usermanager.UserHandler.class);
}
catch (MessageTransportException ex)
{
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
}
}
else if(resultMsg.getType() == MessageType.Exception)
{
// The reply's interface name is compared, in this order, with the fully qualified class names the
// servant writes. A name that matches none of the four is not thrown, and the method returns null.
if(((MessageException)resultMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)resultMsg).getInfo());
if(((MessageException)resultMsg).getInterfaceName().equals("com.bridelin.client.drive.service.exception.CannotRestoreCacheServiceException")) throw new com.bridelin.client.drive.service.exception.CannotRestoreCacheServiceException(((MessageException)resultMsg).getInfo());
if(((MessageException)resultMsg).getInterfaceName().equals("com.bridelin.client.drive.service.exception.CorruptedCacheServiceException")) throw new com.bridelin.client.drive.service.exception.CorruptedCacheServiceException(((MessageException)resultMsg).getInfo());
if(((MessageException)resultMsg).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException")) throw new com.bridelin.client.drive.service.exception.ServiceException(((MessageException)resultMsg).getInfo());
}
}
if(this.getIPCId() != -1) { }
return result;
}

/**
 * Implementation of interface method com.bridelin.client.drive.service.usermanager.UserHandler[] getAllUsers().
 * This is proxy object that calls method implemented on the server in another, different process.
 * @return com.bridelin.client.drive.service.usermanager.UserHandler[]
 */
public com.bridelin.client.drive.service.usermanager.UserHandler[] getAllUsers() {if(!this.getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.usermanager.UserHandler[] getAllUsers(). Client is not connected.");MessageMethodCall methodCallMsg = new MessageMethodCall();
// Same request sequence as getCurrentUser: connected check, bare method name, servant id, optional
// receiver id, then a per-call recipient.
methodCallMsg.setMethodName("getAllUsers");
methodCallMsg.setServantId(this.getIPCId());
Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());if(receiverRecipientId != null) methodCallMsg.setReceiverRecipientId(receiverRecipientId);

Recipient ipcRecipient = this.registerRecipientIPC();
Message resultMsg = null;
com.bridelin.client.drive.service.usermanager.UserHandler[] result = null;
try
{resultMsg = ipcRecipient.sendMessage(methodCallMsg);
}
catch (InterruptedException ex)
{
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
throw new IPCException(ex);
}
finally
{
this.unregisterRecipientIPC(ipcRecipient);
}
if(resultMsg != null)
{
if(resultMsg.getType() == MessageType.ReturnValue)
{
try
{
// popInterfaceArray reads the array written by the servant's pushInterfaceArray for the same
// interface class.
result = ((MessageReturnValue)resultMsg).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.usermanager.UserHandler.class);
}
catch (MessageTransportException ex)
{
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
}
}
else if(resultMsg.getType() == MessageType.Exception)
{
// getAllUsers declares no checked exceptions, so only the IPCException name is turned back into a
// throw here.
if(((MessageException)resultMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)resultMsg).getInfo());
}
}
if(this.getIPCId() != -1) { }
return result;
}

/**
 * Implementation of interface method com.bridelin.client.drive.service.usermanager.UserHandler getUser(String userName).
 * This is proxy object that calls method implemented on the server in another, different process.
 * @return com.bridelin.client.drive.service.usermanager.UserHandler
 */
public com.bridelin.client.drive.service.usermanager.UserHandler getUser(String userName) {if(!this.getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.usermanager.UserHandler getUser(String userName). Client is not connected.");MessageMethodCall methodCallMsg = new MessageMethodCall();
// The parameter type is appended to the name, so one argument of type String becomes
// getUser_string, the exact string the servant dispatches on.
methodCallMsg.setMethodName("getUser_string");
// If pushing the argument fails, the error is only logged and the call is still sent.
try{methodCallMsg.getArgs().pushStringVal(userName);}catch (MessageTransportException ex){Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);}
methodCallMsg.setServantId(this.getIPCId());
Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());if(receiverRecipientId != null) methodCallMsg.setReceiverRecipientId(receiverRecipientId);

Recipient ipcRecipient = this.registerRecipientIPC();
Message resultMsg = null;
com.bridelin.client.drive.service.usermanager.UserHandler result = null;
try
{resultMsg = ipcRecipient.sendMessage(methodCallMsg);
}
catch (InterruptedException ex)
{
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
throw new IPCException(ex);
}
finally
{
this.unregisterRecipientIPC(ipcRecipient);
}
if(resultMsg != null)
{
if(resultMsg.getType() == MessageType.ReturnValue)
{
try
{
result = ((MessageReturnValue)resultMsg).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.usermanager.UserHandler.class);
}
catch (MessageTransportException ex)
{
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
}
}
else if(resultMsg.getType() == MessageType.Exception)
{
if(((MessageException)resultMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)resultMsg).getInfo());
}
}
if(this.getIPCId() != -1) { }
return result;
}

/**
 * Implementation of interface method void setMacroExpanders(String[] expanderClasses).
 * This is proxy object that calls method implemented on the server in another, different process.
 */
public void setMacroExpanders(String[] expanderClasses) {if(!this.getIPCSession().isConnected()) throw new IPCException("Can't call method void setMacroExpanders(String[] expanderClasses). Client is not connected.");MessageMethodCall methodCallMsg = new MessageMethodCall();
// Same naming rule as getUser_string, and the one string array argument is the only value pushed.
methodCallMsg.setMethodName("setMacroExpanders_string[]");
try{methodCallMsg.getArgs().pushStringArray(expanderClasses);}catch (MessageTransportException ex){Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);}
methodCallMsg.setServantId(this.getIPCId());
Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());if(receiverRecipientId != null) methodCallMsg.setReceiverRecipientId(receiverRecipientId);

Recipient ipcRecipient = this.registerRecipientIPC();
Message resultMsg = null;
try
{resultMsg = ipcRecipient.sendMessage(methodCallMsg);
}
catch (InterruptedException ex)
{
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
throw new IPCException(ex);
}
finally
{
this.unregisterRecipientIPC(ipcRecipient);
}
// A void call ignores a ReturnValue reply and checks only for an Exception reply.
if(resultMsg != null)
{
if(resultMsg.getType() == MessageType.Exception)
{
if(((MessageException)resultMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)resultMsg).getInfo());
}
}
if(this.getIPCId() != -1) { }
}

}
