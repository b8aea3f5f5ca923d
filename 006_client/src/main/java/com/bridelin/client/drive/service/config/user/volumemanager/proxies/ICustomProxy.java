/*
 * Forwards each ICustom call to a remote servant over an IPC session, so a local caller can use
 * the interface while the real object lives on the other side of the session. Each remote method
 * follows one sequence: check the session is connected, build a MessageMethodCall named after the
 * method with parameter-type suffixes, push the arguments, tag it with this proxy's servant id
 * and, when present, the current thread's mapped receiver id, then send it through a recipient
 * registered only for that call. A ReturnValue reply is decoded into the declared return type. An
 * Exception reply is rethrown only when its name matches IPCException or an exception the method
 * declares; any other outcome yields null or a plain return. The session and servant id come from
 * ProxyObject and are shared by every call on this proxy.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.proxies;

import com.bridelin.client.drive.service.config.user.volumemanager.ICustom;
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
import com.bridelin.client.jconf.api.IGenericNode;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ICustomProxy extends ProxyObject implements ICustom {
	/**
	 * Hands the session and servant id to ProxyObject, which later exposes them through
	 * getIPCSession and getIPCId; every outgoing message from this proxy carries that id as its
	 * servant id.
	 */
	public ICustomProxy( Session owner, Long servantId ) {
	        super(owner, servantId);
	    }

	
	
	/**
	 * Decodes the result with popObject rather than popInterface, so its runtime type is whatever
	 * the reply carries. A null answer, a reply that fails to decode, or a remote exception other
	 * than IPCException all make this method return null.
	 */
	public Object getValue() {
        // The connection check runs before any message or recipient is created, so a disconnected
        // session fails at once with an unchecked IPCException and leaves no recipient registered.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method Object getValue(). Client is not connected.");
        }
        MessageMethodCall msg = new MessageMethodCall();
        // A method with no parameters is sent under its bare name; methods with parameters append
        // an underscore and each parameter type, for example setValue_Object or
        // addNewListElement_string. That suffix is the only thing on the wire that separates
        // overloads such as the two addNewListElement methods.
        msg.setMethodName("getValue");
        msg.setServantId(getIPCId());
        // Looks up the current thread's id in the session's thread-to-recipient map. Only when an
        // entry exists is its value set as the receiver recipient id; otherwise the message goes
        // out without one.
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null){
        	msg.setReceiverRecipientId(threadId);
        }
        
        Object returnVariable = null;
        // A fresh recipient is registered for this call and released in the finally block, so it
        // is unregistered whether sendMessage returns normally or is interrupted.
        Recipient recipient = registerRecipientIPC();
        Message answer = null;
        try {
            answer = recipient.sendMessage(msg);
            
        } catch (InterruptedException ex) {
            // Interruption is logged and rethrown as an unchecked IPCException, so callers see the
            // same exception type here as for a disconnected session.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally{
        	unregisterRecipientIPC(recipient);
        }
        // A null answer skips all decoding and exception mapping, leaving the result at its
        // initial null.
        if (answer != null) {
            if (answer.getType() == MessageType.ReturnValue) {
                try {
                // The reply's argument buffer is read with the session passed in, which popObject
                // uses to turn the encoded value back into an object.
                returnVariable = ((MessageReturnValue) answer).getArgs().popObject(getIPCSession());
                } catch (MessageTransportException ex) {
                    // A decode failure is only logged, and execution continues with the result
                    // still null; callers cannot tell this case apart from a genuine null value.
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (answer.getType() == MessageType.Exception) {
                // Remote exceptions are matched by exact interface-name string. Only IPCException
                // is rethrown here, carrying the remote info text; any other name falls through
                // and the method returns null.
                if (((MessageException) answer).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" )) {
                    throw new IPCException((((MessageException) answer)).getInfo());
                }
            }
        }

        if (getIPCId() == -1L){
        	this.getClass();
        }

        return returnVariable;
	}
	
	
	
	/**
	 * Sends the argument encoded as a general object and waits for the reply. Because the method
	 * returns nothing, a ReturnValue reply is ignored. Only a remote exception named IPCException
	 * or the declared checked exception makes this call fail.
	 */
	public void setValue(Object v) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
        }
        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("setValue_Object");
        try {
        // pushObject needs the session to encode the value. If encoding throws
        // MessageTransportException, the failure is only logged and the call is still sent with
        // whatever arguments were pushed.
        msg.getArgs().pushObject(getIPCSession(), v);
        } catch (MessageTransportException ex) {
            // Argument-encoding failures are logged under the proxy's own runtime class name,
            // while reply-side failures below are logged under ProxyObject's name; log filters
            // need both names to see every failure of a call.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(getIPCId());
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null){
        	msg.setReceiverRecipientId(threadId);
        }
        
        
        Object returnVariable = null;
        Recipient recipient = registerRecipientIPC();
        Message answer = null;
        try {
            answer = recipient.sendMessage(msg);
            
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally{
        	unregisterRecipientIPC(recipient);
        }
        if (answer != null) {
            // Only an Exception reply is inspected. Its info text is passed into whichever of the
            // two recognised exception types matches, and an unrecognised exception name ends the
            // call with a normal return.
            if (answer.getType() == MessageType.Exception) {
                    if (((MessageException) answer).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" )) {
                        throw new IPCException((((MessageException) answer)).getInfo());
                    } else if (((MessageException) answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new com.bridelin.client.jconf.api.exception.JConfException((((MessageException) answer)).getInfo());
                    }
            }
        }

        if (getIPCId() == -1L){
        	this.getClass();
        }

        return;
	}
	
	
	
	/**
	 * Resolves the reply into an IVolumeSettings through popInterface, with the interface class
	 * telling the decoder which type to produce. The declared checked exception and IPCException
	 * are rethrown; any other remote exception yields null.
	 */
	public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings getParent(). Client is not connected.");
        }
        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getParent");
        msg.setServantId(getIPCId());
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null){
        	msg.setReceiverRecipientId(threadId);
        }
        
        // The result starts as null and is replaced only by a successfully decoded ReturnValue, so
        // every path that is not a rethrow and not a successful decode returns null.
        com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings returnVariable = null;
        Recipient recipient = registerRecipientIPC();
        Message answer = null;
        try {
            answer = recipient.sendMessage(msg);
            
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally{
        	unregisterRecipientIPC(recipient);
        }
        if (answer != null) {
            if (answer.getType() == MessageType.ReturnValue) {
                try {
                // The interface class passed to popInterface must be the method's return type,
                // because the decoded reference is assigned straight to that declared type.
                returnVariable = ((MessageReturnValue) answer).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (answer.getType() == MessageType.Exception) {
                if (((MessageException) answer).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" )) {
                    throw new IPCException((((MessageException) answer)).getInfo());
                } else if (((MessageException) answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException((((MessageException) answer)).getInfo());
                }
            }
        }

        if (getIPCId() == -1L){
        	this.getClass();
        }

        return returnVariable;
	}
	
	
	
	/**
	 * Returns the IBridelin reference via popInterface. This method declares no checked exception,
	 * so only a remote IPCException is rethrown. Every other remote exception yields null.
	 */
	public com.bridelin.client.drive.service.config.user.volumemanager.IBridelin getBridelin() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IBridelin getBridelin(). Client is not connected.");
        }
        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getBridelin");
        // No arguments are pushed, so the reply depends only on the servant id and the bare method
        // name.
        msg.setServantId(getIPCId());
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null){
        	msg.setReceiverRecipientId(threadId);
        }
        
        com.bridelin.client.drive.service.config.user.volumemanager.IBridelin returnVariable = null;
        Recipient recipient = registerRecipientIPC();
        Message answer = null;
        try {
            answer = recipient.sendMessage(msg);
            
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally{
        	unregisterRecipientIPC(recipient);
        }
        if (answer != null) {
            if (answer.getType() == MessageType.ReturnValue) {
                try {
                // A transport failure while decoding the returned reference is logged and also
                // leaves the result null.
                returnVariable = ((MessageReturnValue) answer).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IBridelin.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (answer.getType() == MessageType.Exception) {
                if (((MessageException) answer).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" )) {
                    throw new IPCException((((MessageException) answer)).getInfo());
                }
            }
        }

        if (getIPCId() == -1L){
        	this.getClass();
        }

        return returnVariable;
	}
	
	
	
	/**
	 * Sends the string argument and decodes a single IGenericNode from the reply. The declared
	 * checked exception and IPCException are rethrown; any other remote exception, or a decode
	 * failure, returns null.
	 */
	public IGenericNode findListElement(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
        }
        MessageMethodCall msg = new MessageMethodCall();
        // The suffix here is the lowercase word string, whereas setValue uses the type name
        // Object; the remote side matches these names exactly, so the suffix text must not be
        // changed on one side alone.
        msg.setMethodName("findListElement_string");
        try {
        // Unlike pushObject and pushInterface, pushStringVal takes no session argument, since a
        // plain string carries no remote reference to register.
        msg.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(getIPCId());
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null){
        	msg.setReceiverRecipientId(threadId);
        }
        
        com.bridelin.client.jconf.api.IGenericNode returnVariable = null;
        Recipient recipient = registerRecipientIPC();
        Message answer = null;
        try {
            answer = recipient.sendMessage(msg);
            
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally{
        	unregisterRecipientIPC(recipient);
        }
        if (answer != null) {
            if (answer.getType() == MessageType.ReturnValue) {
                try {
                returnVariable = ((MessageReturnValue) answer).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (answer.getType() == MessageType.Exception) {
                    if (((MessageException) answer).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" )) {
                        throw new IPCException((((MessageException) answer)).getInfo());
                    } else if (((MessageException) answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new com.bridelin.client.jconf.api.exception.JConfException((((MessageException) answer)).getInfo());
                    }
            }
        }

        if (getIPCId() == -1L){
        	this.getClass();
        }

        return returnVariable;
	}
	
	
	
	/**
	 * Decodes the reply with popInterfaceArray, producing an IGenericNode array rather than a
	 * single node. A null result means no ReturnValue was decoded, not an empty match.
	 */
	public IGenericNode[] findListElementsByRegEx(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        MessageMethodCall msg = new MessageMethodCall();
        // This call and findListElementsByDesc push the same kind of string argument and decode
        // the same array type, so the method-name string is the only thing that tells the servant
        // which lookup to run.
        msg.setMethodName("findListElementsByRegEx_string");
        try {
        msg.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(getIPCId());
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null){
        	msg.setReceiverRecipientId(threadId);
        }
        
        com.bridelin.client.jconf.api.IGenericNode[] returnVariable = null;
        Recipient recipient = registerRecipientIPC();
        Message answer = null;
        try {
            answer = recipient.sendMessage(msg);
            
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally{
        	unregisterRecipientIPC(recipient);
        }
        if (answer != null) {
            if (answer.getType() == MessageType.ReturnValue) {
                try {
                // popInterfaceArray uses the session to turn each encoded element into an
                // IGenericNode; if it throws, the whole array is discarded and null is returned.
                returnVariable = ((MessageReturnValue) answer).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (answer.getType() == MessageType.Exception) {
                    if (((MessageException) answer).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" )) {
                        throw new IPCException((((MessageException) answer)).getInfo());
                    } else if (((MessageException) answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new com.bridelin.client.jconf.api.exception.JConfException((((MessageException) answer)).getInfo());
                    }
            }
        }

        if (getIPCId() == -1L){
        	this.getClass();
        }

        return returnVariable;
	}
	
	
	
	/**
	 * Sends the string argument and returns the decoded node array. The declared checked exception
	 * and IPCException are rethrown; other remote exceptions and decode failures give null.
	 */
	public IGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("findListElementsByDesc_string");
        try {
        msg.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(getIPCId());
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null){
        	msg.setReceiverRecipientId(threadId);
        }
        
        com.bridelin.client.jconf.api.IGenericNode[] returnVariable = null;
        Recipient recipient = registerRecipientIPC();
        Message answer = null;
        try {
            answer = recipient.sendMessage(msg);
            
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally{
        	unregisterRecipientIPC(recipient);
        }
        if (answer != null) {
            if (answer.getType() == MessageType.ReturnValue) {
                try {
                returnVariable = ((MessageReturnValue) answer).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (answer.getType() == MessageType.Exception) {
                    if (((MessageException) answer).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" )) {
                        throw new IPCException((((MessageException) answer)).getInfo());
                    } else if (((MessageException) answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new com.bridelin.client.jconf.api.exception.JConfException((((MessageException) answer)).getInfo());
                    }
            }
        }

        if (getIPCId() == -1L){
        	this.getClass();
        }

        return returnVariable;
	}
	
	
	
	/**
	 * Declares no checked exception, so only a remote IPCException is rethrown. Any other remote
	 * exception, a missing answer or a decode failure all return null rather than an empty array.
	 */
	public IGenericNode[] getElementsInArray() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
        }
        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getElementsInArray");
        msg.setServantId(getIPCId());
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null){
        	msg.setReceiverRecipientId(threadId);
        }
        
        com.bridelin.client.jconf.api.IGenericNode[] returnVariable = null;
        Recipient recipient = registerRecipientIPC();
        Message answer = null;
        try {
            answer = recipient.sendMessage(msg);
            
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally{
        	unregisterRecipientIPC(recipient);
        }
        if (answer != null) {
            if (answer.getType() == MessageType.ReturnValue) {
                try {
                returnVariable = ((MessageReturnValue) answer).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (answer.getType() == MessageType.Exception) {
                if (((MessageException) answer).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" )) {
                    throw new IPCException((((MessageException) answer)).getInfo());
                }
            }
        }

        if (getIPCId() == -1L){
        	this.getClass();
        }

        return returnVariable;
	}
	
	
	
	/**
	 * The no-argument overload is sent under the bare name addNewListElement. It returns the new
	 * node decoded with popInterface, or null if no ReturnValue could be decoded.
	 */
	public IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
        }
        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("addNewListElement");
        msg.setServantId(getIPCId());
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null){
        	msg.setReceiverRecipientId(threadId);
        }
        
        com.bridelin.client.jconf.api.IGenericNode returnVariable = null;
        Recipient recipient = registerRecipientIPC();
        Message answer = null;
        try {
            answer = recipient.sendMessage(msg);
            
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally{
        	unregisterRecipientIPC(recipient);
        }
        if (answer != null) {
            if (answer.getType() == MessageType.ReturnValue) {
                try {
                // The returned node is built from the reply through the session, so the object the
                // caller receives is whatever popInterface produces for IGenericNode.
                returnVariable = ((MessageReturnValue) answer).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (answer.getType() == MessageType.Exception) {
                    if (((MessageException) answer).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" )) {
                        throw new IPCException((((MessageException) answer)).getInfo());
                    } else if (((MessageException) answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new com.bridelin.client.jconf.api.exception.JConfException((((MessageException) answer)).getInfo());
                    }
            }
        }

        if (getIPCId() == -1L){
        	this.getClass();
        }

        return returnVariable;
	}
	
	
	
	/**
	 * The string overload is sent as addNewListElement_string with the string pushed first. Apart
	 * from that argument it maps replies exactly like the no-argument overload.
	 */
	public IGenericNode addNewListElement(String guid) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
        }
        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("addNewListElement_string");
        try {
        // If pushing the string fails, the call still goes out under the name
        // addNewListElement_string with no argument pushed.
        msg.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(getIPCId());
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null){
        	msg.setReceiverRecipientId(threadId);
        }
        
        com.bridelin.client.jconf.api.IGenericNode returnVariable = null;
        Recipient recipient = registerRecipientIPC();
        Message answer = null;
        try {
            answer = recipient.sendMessage(msg);
            
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally{
        	unregisterRecipientIPC(recipient);
        }
        if (answer != null) {
            if (answer.getType() == MessageType.ReturnValue) {
                try {
                returnVariable = ((MessageReturnValue) answer).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (answer.getType() == MessageType.Exception) {
                    if (((MessageException) answer).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" )) {
                        throw new IPCException((((MessageException) answer)).getInfo());
                    } else if (((MessageException) answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new com.bridelin.client.jconf.api.exception.JConfException((((MessageException) answer)).getInfo());
                    }
            }
        }

        if (getIPCId() == -1L){
        	this.getClass();
        }

        return returnVariable;
	}
	
	
	
	/**
	 * Pushes the node as an interface reference typed by IGenericNode and expects no return value.
	 * Only an Exception reply with one of the two recognised names makes the call fail.
	 */
	public void removeListElement(IGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
        }
        MessageMethodCall msg = new MessageMethodCall();
        // For an interface-typed parameter, the suffix is the parameter's fully qualified
        // interface name instead of a short type word.
        msg.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        try {
        // pushInterface receives the interface class with the reference, so the value is encoded
        // as that interface type through the session.
        msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(getIPCId());
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null){
        	msg.setReceiverRecipientId(threadId);
        }
        
        
        Object returnVariable = null;
        Recipient recipient = registerRecipientIPC();
        Message answer = null;
        try {
            answer = recipient.sendMessage(msg);
            
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally{
        	unregisterRecipientIPC(recipient);
        }
        if (answer != null) {
            // A ReturnValue reply is not read at all, because the method is void.
            if (answer.getType() == MessageType.Exception) {
                    if (((MessageException) answer).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" )) {
                        throw new IPCException((((MessageException) answer)).getInfo());
                    } else if (((MessageException) answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new com.bridelin.client.jconf.api.exception.JConfException((((MessageException) answer)).getInfo());
                    }
            }
        }

        if (getIPCId() == -1L){
        	this.getClass();
        }

        return;
	}
	
	
	
	/**
	 * Sends two interface references and decodes an ICustom_T from the reply. The suffix lists
	 * both fully qualified parameter types joined by underscores, in parameter order.
	 */
	public com.bridelin.client.drive.service.config.user.volumemanager.ICustom_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.ICustom_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
        }
        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try {
        // The first parameter is pushed before the second, matching the order in the method-name
        // suffix. Both pushes share one try block, so a failure on the first skips the second and
        // the call is sent with at most one argument.
        msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
        msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(getIPCId());
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null){
        	msg.setReceiverRecipientId(threadId);
        }
        
        com.bridelin.client.drive.service.config.user.volumemanager.ICustom_T returnVariable = null;
        Recipient recipient = registerRecipientIPC();
        Message answer = null;
        try {
            answer = recipient.sendMessage(msg);
            
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally{
        	unregisterRecipientIPC(recipient);
        }
        if (answer != null) {
            if (answer.getType() == MessageType.ReturnValue) {
                try {
                // The reply is decoded as ICustom_T, which is a different interface from the
                // ICustom this proxy implements, so the result comes back as its own proxy-side
                // reference.
                returnVariable = ((MessageReturnValue) answer).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.ICustom_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (answer.getType() == MessageType.Exception) {
                    if (((MessageException) answer).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" )) {
                        throw new IPCException((((MessageException) answer)).getInfo());
                    } else if (((MessageException) answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new com.bridelin.client.jconf.api.exception.JConfException((((MessageException) answer)).getInfo());
                    }
            }
        }

        if (getIPCId() == -1L){
        	this.getClass();
        }

        return returnVariable;
	}
	
	
	
	/**
	 * Declares no checked exception, so only a remote IPCException is rethrown. Every other remote
	 * exception, a null answer or a decode failure makes it return null.
	 */
	public IGenericNode getGenericNode() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        }
        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getGenericNode");
        msg.setServantId(getIPCId());
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null){
        	msg.setReceiverRecipientId(threadId);
        }
        
        com.bridelin.client.jconf.api.IGenericNode returnVariable = null;
        Recipient recipient = registerRecipientIPC();
        Message answer = null;
        try {
            answer = recipient.sendMessage(msg);
            
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally{
        	unregisterRecipientIPC(recipient);
        }
        if (answer != null) {
            if (answer.getType() == MessageType.ReturnValue) {
                try {
                // The node is decoded with popInterface like the other single-node methods; the
                // bare method name getGenericNode is what selects this call on the servant.
                returnVariable = ((MessageReturnValue) answer).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (answer.getType() == MessageType.Exception) {
                if (((MessageException) answer).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" )) {
                    throw new IPCException((((MessageException) answer)).getInfo());
                }
            }
        }

        if (getIPCId() == -1L){
        	this.getClass();
        }

        return returnVariable;
	}
	
	}
