/*
 * Stands in for a remote volume list: each interface method becomes a MessageMethodCall sent over
 * the shared Session to the servant whose id ProxyObject holds, and the reply is decoded back into
 * a Java value or exception. Every method follows the same order: check the connection, encode the
 * method name with an overload suffix, push arguments, attach the calling thread's receiver
 * recipient id if the session maps one, register a Recipient, send, unregister in a finally block,
 * then decode. Interface-typed results are decoded against the expected interface class. A missing
 * reply, a failed decode or an unrecognised remote exception name yields null.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.proxies;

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
 * Declares no fields of its own; the session and IPC id handed to the constructor decide where
 * every call below goes, and each method repeats the same send-and-decode sequence with only the
 * name, arguments and decoder changed.
 */
public class IVolumeListProxy extends ProxyObject implements com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList {

/**
 * Both values go straight to ProxyObject; every call below reads the session back through
 * getIPCSession() and addresses itself with getIPCId().
 */
public IVolumeListProxy(Session session, Long ipcId) {
        super(session, ipcId);
    }

/**
 * Fetches the remote value as a plain Object via popObject, so its runtime type depends on what
 * the servant sends. Null is returned when no reply arrives, when the reply cannot be decoded, or
 * when it carries an exception name other than IPCException.
 */
@Override
    public java.lang.Object getValue() { 
 // is connected check
 if (!this.getIPCSession().isConnected()) throw new IPCException("Can't call method Object getValue(). Client is not connected.");

 // A new call object is built for each invocation, so calls made from different threads never
 // share one message.
 MessageMethodCall methodCall = new MessageMethodCall();
 // Methods without parameters are sent under their bare name; methods with parameters add a
 // suffix, as setValue_Object below.
 methodCall.setMethodName("getValue");
 methodCall.setServantId(getIPCId());
 // Looks up the current thread's id in the session's thread-to-recipient map; when an entry exists
 // its value is written into the call as the receiver recipient id, otherwise the call goes out
 // without one.
 Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) methodCall.setReceiverRecipientId(receiverRecipientId);
// The Recipient is registered before sending and must be released afterwards; the finally block
// below pairs the two so each call frees exactly the registration it made.
Recipient recipient = this.registerRecipientIPC();
        Message incomingMessage = null;
        java.lang.Object result = null;
        // bypassRetVal holds the decoded value and result is what gets returned; since
        // bypassRetVal starts as null, a failed decode leaves result null instead of aborting the
        // call.
        java.lang.Object bypassRetVal = null;
        try {
            // sendMessage hands the call over and returns the reply message; it can be
            // interrupted, and InterruptedException is the only checked exception handled here.
            incomingMessage = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            // IPCException must be unchecked, since getValue throws it without a throws clause, so
            // wrapping the interrupt lets it reach callers without changing the interface
            // signature.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
        } finally {
            // Runs on success, on interrupt and on any runtime exception from sendMessage, so the
            // registration is undone before the reply is examined.
            this.unregisterRecipientIPC(recipient);
        }
 // A null reply skips decoding and returns null; message types other than ReturnValue and
 // Exception are likewise passed over and also return null.
 if (incomingMessage != null) {
            if (incomingMessage.getType() == MessageType.ReturnValue) {
		try {
		     // popObject decodes the return argument using the session; a
		     // MessageTransportException here is logged under the ProxyObject logger name and
		     // bypassRetVal stays null.
		     bypassRetVal = ((MessageReturnValue)incomingMessage).getArgs().popObject(this.getIPCSession());
		} catch(MessageTransportException inEx){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, inEx);
		}

	result = bypassRetVal;
	
        } else if (incomingMessage.getType() == MessageType.Exception) {
	// The cast relies on the type tag: a message tagged Exception is treated as a MessageException
	// carrying an interface name and info text.
	MessageException ex = (MessageException)incomingMessage;
	// Remote exceptions are matched by exact fully qualified name, so a subclass name does not
	// match. getValue maps only IPCException, rebuilt from getInfo(); any other name leaves result
	// null.
	if (ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
		throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
		
        }
      }

 // Example: a ReturnValue reply whose argument decodes to a String returns that String; an
 // Exception reply naming any class other than IPCException returns null.
 return result;
}

/**
 * Sends v as the single argument of setValue_Object and uses the reply only to detect failure; a
 * ReturnValue reply is accepted without being read.
 */
@Override
    public void setValue (java.lang.Object v) throws com.bridelin.client.jconf.api.exception.JConfException { 
 // is connected check
 if (!this.getIPCSession().isConnected()) throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");

 MessageMethodCall methodCall = new MessageMethodCall();
 methodCall.setMethodName("setValue_Object");
 try{
 // pushObject encodes v with the session; if it throws MessageTransportException the error is
 // logged and the call is still sent.
 methodCall.getArgs().pushObject(this.getIPCSession(), v);
 }catch(MessageTransportException ex){
		// This logger is named after the runtime class, whereas errors on the reply side are
		// logged under the ProxyObject class name.
		Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
}
 methodCall.setServantId(getIPCId());
 Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) methodCall.setReceiverRecipientId(receiverRecipientId);
Recipient recipient = this.registerRecipientIPC();
        Message incomingMessage = null;
 
        try {
            incomingMessage = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
 if (incomingMessage != null) {
        // For a void method only an Exception reply matters; IPCException is checked first, then
        // JConfException, which the throws clause lets propagate as declared.
        if (incomingMessage.getType() == MessageType.Exception) {
        MessageException ex = (MessageException)incomingMessage;
	    if (ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
		throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
	    // If the name matches neither class, setValue returns normally.
	    if (ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
		throw new com.bridelin.client.jconf.api.exception.JConfException(ex.getInfo());
		
        }
 }
}



/**
 * Returns the remote parent as IVolumeManager; null when the reply is missing, cannot be decoded,
 * or carries an exception name other than IPCException or JConfException.
 */
@Override
    public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager getParent () throws com.bridelin.client.jconf.api.exception.JConfException { 
 // is connected check
 if (!this.getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager getParent(). Client is not connected.");

 MessageMethodCall methodCall = new MessageMethodCall();
 methodCall.setMethodName("getParent");
 methodCall.setServantId(getIPCId());
 Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) methodCall.setReceiverRecipientId(receiverRecipientId);
Recipient recipient = this.registerRecipientIPC();
        Message incomingMessage = null;
        com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager result = null;
        com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager bypassRetVal = null;
        try {
            incomingMessage = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
 if (incomingMessage != null) {
            if (incomingMessage.getType() == MessageType.ReturnValue) {
		try {
		     // popInterface is given the expected interface class, so the decoded value is
		     // returned as IVolumeManager without a cast in this method.
		     bypassRetVal = ((MessageReturnValue)incomingMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager.class);
		} catch(MessageTransportException inEx){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, inEx);
		}

	result = bypassRetVal;
	
        } else if (incomingMessage.getType() == MessageType.Exception) {
	MessageException ex = (MessageException)incomingMessage;
	if (ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
		throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
	// Same two-name mapping as setValue; these two checks recur unchanged in every method that
	// declares JConfException.
	if (ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
		throw new com.bridelin.client.jconf.api.exception.JConfException(ex.getInfo());
		
        }
      }

 return result;
}	

/**
 * Looks up one element on the remote list by the desc string and returns it as IVolumeSettings, or
 * null under the same conditions as getParent.
 */
@Override
    public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings findListElement (java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException { 
 // is connected check
 if (!this.getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings findListElement(String desc). Client is not connected.");

 MessageMethodCall methodCall = new MessageMethodCall();
 // The suffix _string marks the single String parameter, so the servant receives
 // findListElement_string.
 methodCall.setMethodName("findListElement_string");
 try{
 // Unlike pushObject and pushInterface, pushStringVal takes no session argument; a push failure is
 // logged and the call is still sent.
 methodCall.getArgs().pushStringVal(desc);
 }catch(MessageTransportException ex){
		Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
}
 methodCall.setServantId(getIPCId());
 Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) methodCall.setReceiverRecipientId(receiverRecipientId);
Recipient recipient = this.registerRecipientIPC();
        Message incomingMessage = null;
        com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings result = null;
        com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings bypassRetVal = null;
        try {
            incomingMessage = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
 if (incomingMessage != null) {
            if (incomingMessage.getType() == MessageType.ReturnValue) {
		try {
		     // Decoded with IVolumeSettings.class, the same decoder used by both addNewListElement
		     // overloads.
		     bypassRetVal = ((MessageReturnValue)incomingMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings.class);
		} catch(MessageTransportException inEx){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, inEx);
		}

	result = bypassRetVal;
	
        } else if (incomingMessage.getType() == MessageType.Exception) {
	MessageException ex = (MessageException)incomingMessage;
	if (ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
		throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
	if (ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
		throw new com.bridelin.client.jconf.api.exception.JConfException(ex.getInfo());
		
        }
      }

 return result;
}

/**
 * Same request shape as findListElement, sent as findListElementsByRegEx_string, but the reply is
 * decoded as an array; desc is sent as given and no matching happens in this method.
 */
@Override
    public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings[] findListElementsByRegEx (java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException { 
 // is connected check
 if (!this.getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings[] findListElementsByRegEx(String desc). Client is not connected.");

 MessageMethodCall methodCall = new MessageMethodCall();
 methodCall.setMethodName("findListElementsByRegEx_string");
 try{
 methodCall.getArgs().pushStringVal(desc);
 }catch(MessageTransportException ex){
		Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
}
 methodCall.setServantId(getIPCId());
 Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) methodCall.setReceiverRecipientId(receiverRecipientId);
Recipient recipient = this.registerRecipientIPC();
        Message incomingMessage = null;
        com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings[] result = null;
        com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings[] bypassRetVal = null;
        try {
            incomingMessage = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
 if (incomingMessage != null) {
            if (incomingMessage.getType() == MessageType.ReturnValue) {
		try {
		     // popInterfaceArray takes the element interface class, not the array class, and
		     // yields IVolumeSettings[]; a decode failure leaves the whole result null.
		     bypassRetVal = ((MessageReturnValue)incomingMessage).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings.class);
		} catch(MessageTransportException inEx){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, inEx);
		}

	result = bypassRetVal;
	
        } else if (incomingMessage.getType() == MessageType.Exception) {
	MessageException ex = (MessageException)incomingMessage;
	if (ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
		throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
	if (ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
		throw new com.bridelin.client.jconf.api.exception.JConfException(ex.getInfo());
		
        }
      }

 return result;
}

/**
 * Differs from findListElementsByRegEx only in the name sent, findListElementsByDesc_string;
 * argument encoding and array decoding are identical.
 */
@Override
    public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings[] findListElementsByDesc (java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException { 
 // is connected check
 if (!this.getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings[] findListElementsByDesc(String desc). Client is not connected.");

 MessageMethodCall methodCall = new MessageMethodCall();
 methodCall.setMethodName("findListElementsByDesc_string");
 try{
 methodCall.getArgs().pushStringVal(desc);
 }catch(MessageTransportException ex){
		Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
}
 methodCall.setServantId(getIPCId());
 Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) methodCall.setReceiverRecipientId(receiverRecipientId);
Recipient recipient = this.registerRecipientIPC();
        Message incomingMessage = null;
        com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings[] result = null;
        com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings[] bypassRetVal = null;
        try {
            incomingMessage = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
 if (incomingMessage != null) {
            if (incomingMessage.getType() == MessageType.ReturnValue) {
		try {
		     bypassRetVal = ((MessageReturnValue)incomingMessage).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings.class);
		} catch(MessageTransportException inEx){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, inEx);
		}

	result = bypassRetVal;
	
        } else if (incomingMessage.getType() == MessageType.Exception) {
	MessageException ex = (MessageException)incomingMessage;
	if (ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
		throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
	if (ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
		throw new com.bridelin.client.jconf.api.exception.JConfException(ex.getInfo());
		
        }
      }

 return result;
}

/**
 * Fetches the list contents as an IVolumeSettings array in one round trip; with no parameters it
 * goes out under the bare name getElementsInArray.
 */
@Override
    public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings[] getElementsInArray () throws com.bridelin.client.jconf.api.exception.JConfException { 
 // is connected check
 if (!this.getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings[] getElementsInArray(). Client is not connected.");

 MessageMethodCall methodCall = new MessageMethodCall();
 methodCall.setMethodName("getElementsInArray");
 methodCall.setServantId(getIPCId());
 Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) methodCall.setReceiverRecipientId(receiverRecipientId);
Recipient recipient = this.registerRecipientIPC();
        Message incomingMessage = null;
        com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings[] result = null;
        com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings[] bypassRetVal = null;
        try {
            incomingMessage = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
 if (incomingMessage != null) {
            if (incomingMessage.getType() == MessageType.ReturnValue) {
		try {
		     // Decoded with the element class IVolumeSettings.class, as in the two find methods
		     // that return arrays.
		     bypassRetVal = ((MessageReturnValue)incomingMessage).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings.class);
		} catch(MessageTransportException inEx){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, inEx);
		}

	result = bypassRetVal;
	
        } else if (incomingMessage.getType() == MessageType.Exception) {
	MessageException ex = (MessageException)incomingMessage;
	if (ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
		throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
	if (ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
		throw new com.bridelin.client.jconf.api.exception.JConfException(ex.getInfo());
		
        }
      }

 return result;
}

/**
 * Asks the servant for a new element and returns it as IVolumeSettings. It shares its base name
 * with the String overload below, and the two are told apart only by the name sent:
 * addNewListElement here, addNewListElement_string there.
 */
@Override
    public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings addNewListElement () throws com.bridelin.client.jconf.api.exception.JConfException { 
 // is connected check
 if (!this.getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings addNewListElement(). Client is not connected.");

 MessageMethodCall methodCall = new MessageMethodCall();
 methodCall.setMethodName("addNewListElement");
 methodCall.setServantId(getIPCId());
 Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) methodCall.setReceiverRecipientId(receiverRecipientId);
Recipient recipient = this.registerRecipientIPC();
        Message incomingMessage = null;
        com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings result = null;
        com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings bypassRetVal = null;
        try {
            incomingMessage = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
 if (incomingMessage != null) {
            if (incomingMessage.getType() == MessageType.ReturnValue) {
		try {
		     // Returns null rather than throwing if the new element cannot be decoded; the logged
		     // MessageTransportException is the only trace of that failure.
		     bypassRetVal = ((MessageReturnValue)incomingMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings.class);
		} catch(MessageTransportException inEx){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, inEx);
		}

	result = bypassRetVal;
	
        } else if (incomingMessage.getType() == MessageType.Exception) {
	MessageException ex = (MessageException)incomingMessage;
	if (ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
		throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
	if (ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
		throw new com.bridelin.client.jconf.api.exception.JConfException(ex.getInfo());
		
        }
      }

 return result;
}

/**
 * guid goes out as the one String argument; the returned element is decoded exactly as in the
 * overload without parameters.
 */
@Override
    public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings addNewListElement (java.lang.String guid) throws com.bridelin.client.jconf.api.exception.JConfException { 
 // is connected check
 if (!this.getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings addNewListElement(String guid). Client is not connected.");

 MessageMethodCall methodCall = new MessageMethodCall();
 // The lowercase suffix _string is the one the other String-taking methods also use, so this name
 // must stay distinct from the bare addNewListElement.
 methodCall.setMethodName("addNewListElement_string");
 try{
 // Encoded with pushStringVal like the find methods; a push failure is logged and the call is
 // still sent.
 methodCall.getArgs().pushStringVal(guid);
 }catch(MessageTransportException ex){
		Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
}
 methodCall.setServantId(getIPCId());
 Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) methodCall.setReceiverRecipientId(receiverRecipientId);
Recipient recipient = this.registerRecipientIPC();
        Message incomingMessage = null;
        com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings result = null;
        com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings bypassRetVal = null;
        try {
            incomingMessage = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
 if (incomingMessage != null) {
            if (incomingMessage.getType() == MessageType.ReturnValue) {
		try {
		     bypassRetVal = ((MessageReturnValue)incomingMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings.class);
		} catch(MessageTransportException inEx){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, inEx);
		}

	result = bypassRetVal;
	
        } else if (incomingMessage.getType() == MessageType.Exception) {
	MessageException ex = (MessageException)incomingMessage;
	if (ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
		throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
	if (ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
		throw new com.bridelin.client.jconf.api.exception.JConfException(ex.getInfo());
		
        }
      }

 return result;
}

/**
 * Removes t on the remote side; like setValue it reads nothing from a ReturnValue reply and only
 * turns a recognised exception name into a thrown exception.
 */
@Override
    public void removeListElement (com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings t) throws com.bridelin.client.jconf.api.exception.JConfException { 
 // is connected check
 if (!this.getIPCSession().isConnected()) throw new IPCException("Can't call method void removeListElement(com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings t). Client is not connected.");

 MessageMethodCall methodCall = new MessageMethodCall();
 // A parameter of interface type is encoded in the name by its fully qualified interface name, so
 // renaming or moving IVolumeSettings changes the name sent.
 methodCall.setMethodName("removeListElement_com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings");
 try{
 // t is pushed as an interface reference with its declared class rather than through pushObject; a
 // push failure is logged and the removal request still goes out.
 methodCall.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings.class, t);
 }catch(MessageTransportException ex){
		Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
}
 methodCall.setServantId(getIPCId());
 Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) methodCall.setReceiverRecipientId(receiverRecipientId);
Recipient recipient = this.registerRecipientIPC();
        Message incomingMessage = null;
 
        try {
            incomingMessage = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
 if (incomingMessage != null) {
        if (incomingMessage.getType() == MessageType.Exception) {
        MessageException ex = (MessageException)incomingMessage;
	    if (ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
		throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
	    if (ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
		throw new com.bridelin.client.jconf.api.exception.JConfException(ex.getInfo());
		
        }
 }
}

/**
 * Forwards node and t and returns the IVolumeList_T decoded from the reply, or null under the same
 * conditions as the other methods that return values.
 */
@Override
    public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList_T createTransactionalInstance (com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws com.bridelin.client.jconf.api.exception.JConfException { 
 // is connected check
 if (!this.getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");

 MessageMethodCall methodCall = new MessageMethodCall();
 // With two parameters the suffix lists both fully qualified types in declaration order, each
 // preceded by an underscore.
 methodCall.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
 try{
 // Arguments are pushed in parameter order, node then t, matching the order of the types in the
 // method name.
 methodCall.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
 methodCall.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
 }catch(MessageTransportException ex){
		Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
}
 methodCall.setServantId(getIPCId());
 Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) methodCall.setReceiverRecipientId(receiverRecipientId);
Recipient recipient = this.registerRecipientIPC();
        Message incomingMessage = null;
        com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList_T result = null;
        com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList_T bypassRetVal = null;
        try {
            incomingMessage = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
 if (incomingMessage != null) {
            if (incomingMessage.getType() == MessageType.ReturnValue) {
		try {
		     // The result is decoded against IVolumeList_T.class, not IVolumeList, since that is
		     // the declared return type.
		     bypassRetVal = ((MessageReturnValue)incomingMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList_T.class);
		} catch(MessageTransportException inEx){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, inEx);
		}

	result = bypassRetVal;
	
        } else if (incomingMessage.getType() == MessageType.Exception) {
	MessageException ex = (MessageException)incomingMessage;
	if (ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
		throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
	if (ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
		throw new com.bridelin.client.jconf.api.exception.JConfException(ex.getInfo());
		
        }
      }

 return result;
}

/**
 * Returns the remote generic node decoded with IGenericNode.class; like getValue it declares no
 * checked exception.
 */
@Override
    public com.bridelin.client.jconf.api.IGenericNode getGenericNode () { 
 // is connected check
 if (!this.getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");

 MessageMethodCall methodCall = new MessageMethodCall();
 methodCall.setMethodName("getGenericNode");
 methodCall.setServantId(getIPCId());
 Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) methodCall.setReceiverRecipientId(receiverRecipientId);
Recipient recipient = this.registerRecipientIPC();
        Message incomingMessage = null;
        com.bridelin.client.jconf.api.IGenericNode result = null;
        com.bridelin.client.jconf.api.IGenericNode bypassRetVal = null;
        try {
            incomingMessage = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
 if (incomingMessage != null) {
            if (incomingMessage.getType() == MessageType.ReturnValue) {
		try {
		     bypassRetVal = ((MessageReturnValue)incomingMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
		} catch(MessageTransportException inEx){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, inEx);
		}

	result = bypassRetVal;
	
        } else if (incomingMessage.getType() == MessageType.Exception) {
	MessageException ex = (MessageException)incomingMessage;
	// Only IPCException is mapped, as in getValue; any other remote exception name falls through
	// and the method returns null.
	if (ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
		throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
		
        }
      }

 return result;
}

}
