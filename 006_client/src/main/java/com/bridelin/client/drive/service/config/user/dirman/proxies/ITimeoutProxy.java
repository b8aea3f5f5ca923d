package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.ITimeout;
import com.bridelin.client.ipc.ProxyObject;

/**
 * Java Proxy implementation for the remote interface for com.bridelin.client.drive.service.config.user.dirman.ITimeout
 */
public class ITimeoutProxy extends ProxyObject implements ITimeout {

	/**
	 * Session and id go straight to ProxyObject. Every call below reads the id back through
	 * getIPCId() and sends it as the servant id, so one proxy always addresses the same remote
	 * object.
	 */
	public ITimeoutProxy(com.bridelin.client.ipc.Session _session,Long _aId){
		super(_session,_aId);
	}

	/**
	 * Implementation for the remote interface method int getValue()
	 * This is the local implementation. It will call the remote method.
	 */
	public int getValue(){

		// The connection is checked before any message is built or any recipient registered, so a
		// disconnected client fails fast with IPCException and there is nothing to release.
		// IPCException must be unchecked, since this method has no throws clause yet throws it.
		if (!getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method int getValue(). Client is not connected.");
		}

		com.bridelin.client.ipc.transport.messages.MessageMethodCall message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

		// A method with no parameters goes out under its bare name. Methods with parameters append
		// each parameter type after an underscore, as in "setValue_int".
		message.setMethodName("getValue");

		/**
		 * NOTE: The arguments must be filled in the sequence in which they appeared in the definition of the method on the interface!
		 */


		message.setServantId(this.getIPCId());

		/**
		 * If there are any receivers registered for the current thread, get the first one and send it over
		 * so that the call ends up to the apropriate servant instance
		 **/
		Long rcvrRecipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		// Routing is per thread. The session map is keyed by Thread.getId(), and the message
		// carries a receiver recipient id only when the calling thread has an entry; otherwise the
		// field stays unset.
		if (rcvrRecipId != null){
			message.setReceiverRecipientId(rcvrRecipId);
		}
		// The recipient is registered only once the message is complete. The finally block below
		// releases it on every path out of the send, whether it returns, is interrupted or throws.
		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();

		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		com.bridelin.client.ipc.transport.messages.Message interruptedMessage = null;
		try {
			// Blocks until an answer arrives. The answer is handled as a return value or an
			// exception; any other message type is ignored and the default is returned.
			returnMessage = recipient.sendMessage(message);
		} catch (InterruptedException ex) {
			// Interruption is logged and rethrown as IPCException wrapping the original. Callers
			// therefore see the same exception type as for a lost connection.
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally{
			this.unregisterRecipientIPC(recipient);
		}

		//pop the return value(s)
		int returnValue = 0;
		// A null answer leaves returnValue at its initial 0, so the caller gets 0 and no error.
		if (returnMessage != null){
			// The message type is tested before each cast, so the casts to MessageReturnValue and
			// MessageException cannot fail.
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try{
					com.bridelin.client.ipc.transport.messages.MessageReturnValue retVal = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage;
					//the return value of the remote method is always popped first
					returnValue = retVal.getArgs().popIntVal();
				} catch(com.bridelin.client.ipc.transport.MessageTransportException ex){
					// A decode failure is only logged. The method then returns 0, which the caller
					// cannot tell apart from a remote value of 0.
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}

			}else if(returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
						// Remote exceptions are matched by the exact class name string. Only
						// IPCException is rebuilt here, from the remote info text. A remote
						// exception of any other class is not rethrown, and 0 is returned.
						com.bridelin.client.ipc.transport.messages.MessageException exc = (com.bridelin.client.ipc.transport.messages.MessageException)returnMessage;

						if (exc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
							throw new com.bridelin.client.ipc.IPCException(exc.getInfo());
						}

					} else {
						//other type of message received
					}

		}

		//if this is a stack servant, plase unregister it from the service table or it will block the call stack!
		if (this.getIPCId() == -1){
		
		}

		return returnValue;
	}

/**
 * Implementation for the remote interface method void setValue(int val)
 * This is the local implementation. It will call the remote method.
 */
public void setValue( int  val ) throws com.bridelin.client.jconf.api.exception.JConfException{

		// Same sequence as getValue, but one argument is pushed and no value is decoded. Both
		// IPCException and JConfException are mapped back from the remote side.
		if (!getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method void setValue(int v). Client is not connected.");
		}

		com.bridelin.client.ipc.transport.messages.MessageMethodCall message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

		// The "_int" suffix keeps this name distinct from any other overload. If the parameter
		// list changes, the suffix has to change with it or the name no longer describes the call.
		message.setMethodName("setValue_int");

		//fill the arguments to send across

		/**
		 * NOTE: The arguments must be filled in the sequence in which they appeared in the definition of the method on the interface!
		 */
		try {
			// If the push fails, the error is only logged and the call is still sent without its
			// argument.
			message.getArgs().pushIntVal(val);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
			java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}
		message.setServantId(this.getIPCId());

		/**
		 * If there are any receivers registered for the current thread, get the first one and send it over
		 * so that the call ends up to the apropriate servant instance
		 **/
		Long rcvrRecipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcvrRecipId != null){
			message.setReceiverRecipientId(rcvrRecipId);
		}
		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();

		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		com.bridelin.client.ipc.transport.messages.Message interruptedMessage = null;
		try {
			returnMessage = recipient.sendMessage(message);
		} catch (InterruptedException ex) {
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally{
			this.unregisterRecipientIPC(recipient);
		}

		//pop the return value(s)

		if (returnMessage != null){
			// With no value to decode, only the Exception type is inspected. Any other answer,
			// including null, is treated as success.
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
							com.bridelin.client.ipc.transport.messages.MessageException exc = (com.bridelin.client.ipc.transport.messages.MessageException)returnMessage;
							// A remote exception whose class name matches neither string is not
							// rethrown, and setValue returns normally.
							if (exc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
								throw new com.bridelin.client.ipc.IPCException(exc.getInfo());
							}else if(exc.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
										throw new com.bridelin.client.jconf.api.exception.JConfException(exc.getInfo());
									}

					}
		}

		//if this is a stack servant, plase unregister it from the service table or it will block the call stack!
		if (this.getIPCId() == -1){
		
		}

		return ;
	}

/**
 * Implementation for the remote interface method com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord getParent()
 * This is the local implementation. It will call the remote method.
 */
public com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord getParent() throws com.bridelin.client.jconf.api.exception.JConfException{

		// Same shape as getValue, but the reply is decoded as a remote interface. Remote
		// JConfException is mapped as well as IPCException.
		if (!getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord getParent(). Client is not connected.");
		}

		com.bridelin.client.ipc.transport.messages.MessageMethodCall message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

		message.setMethodName("getParent");

		/**
		 * NOTE: The arguments must be filled in the sequence in which they appeared in the definition of the method on the interface!
		 */


		message.setServantId(this.getIPCId());

		/**
		 * If there are any receivers registered for the current thread, get the first one and send it over
		 * so that the call ends up to the apropriate servant instance
		 **/
		Long rcvrRecipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcvrRecipId != null){
			message.setReceiverRecipientId(rcvrRecipId);
		}
		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();

		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		com.bridelin.client.ipc.transport.messages.Message interruptedMessage = null;
		try {
			returnMessage = recipient.sendMessage(message);
		} catch (InterruptedException ex) {
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally{
			this.unregisterRecipientIPC(recipient);
		}

		//pop the return value(s)
		com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord returnValue = null;
		// returnValue stays null when there is no answer, when decoding fails, or when the remote
		// exception is unmapped. A null parent here does not show that the remote side returned
		// null.
		if (returnMessage != null){
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try{
					// popInterface is given this session and the ITimeoutRecord type. The cast
					// relies on it returning an object of the requested interface.
					com.bridelin.client.ipc.transport.messages.MessageReturnValue retVal = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage;
					//the return value of the remote method is always popped first
					returnValue = retVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord.class);
				} catch(com.bridelin.client.ipc.transport.MessageTransportException ex){
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}

			}else if(returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
						com.bridelin.client.ipc.transport.messages.MessageException exc = (com.bridelin.client.ipc.transport.messages.MessageException)returnMessage;

						// Mapping depends on the class name strings. Renaming or moving either
						// exception class silently turns remote failures into a null return.
						if (exc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
							throw new com.bridelin.client.ipc.IPCException(exc.getInfo());
						}else if(exc.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
										throw new com.bridelin.client.jconf.api.exception.JConfException(exc.getInfo());
									}

					} else {
						//other type of message received
					}

		}

		//if this is a stack servant, plase unregister it from the service table or it will block the call stack!
		if (this.getIPCId() == -1){
		
		}

		return returnValue;
	}

/**
 * Implementation for the remote interface method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc)
 * This is the local implementation. It will call the remote method.
 */
public com.bridelin.client.jconf.api.IGenericNode findListElement( String  desc ) throws com.bridelin.client.jconf.api.exception.JConfException{

		// The single String argument gives the wire name "findListElement_string". The three find
		// methods differ only in that name.
		if (!getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
		}

		com.bridelin.client.ipc.transport.messages.MessageMethodCall message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

		message.setMethodName("findListElement_string");

		//fill the arguments to send across

		/**
		 * NOTE: The arguments must be filled in the sequence in which they appeared in the definition of the method on the interface!
		 */
		try {
			message.getArgs().pushStringVal(desc);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
			java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}
		message.setServantId(this.getIPCId());

		/**
		 * If there are any receivers registered for the current thread, get the first one and send it over
		 * so that the call ends up to the apropriate servant instance
		 **/
		Long rcvrRecipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcvrRecipId != null){
			message.setReceiverRecipientId(rcvrRecipId);
		}
		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();

		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		com.bridelin.client.ipc.transport.messages.Message interruptedMessage = null;
		try {
			returnMessage = recipient.sendMessage(message);
		} catch (InterruptedException ex) {
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally{
			this.unregisterRecipientIPC(recipient);
		}

		//pop the return value(s)
		com.bridelin.client.jconf.api.IGenericNode returnValue = null;
		if (returnMessage != null){
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try{
					// A single IGenericNode is decoded. As in getParent, null covers a missing
					// answer, a decode failure and an unmapped remote exception alike.
					com.bridelin.client.ipc.transport.messages.MessageReturnValue retVal = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage;
					//the return value of the remote method is always popped first
					returnValue = retVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch(com.bridelin.client.ipc.transport.MessageTransportException ex){
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}

			}else if(returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
						com.bridelin.client.ipc.transport.messages.MessageException exc = (com.bridelin.client.ipc.transport.messages.MessageException)returnMessage;

						if (exc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
							throw new com.bridelin.client.ipc.IPCException(exc.getInfo());
						}else if(exc.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
										throw new com.bridelin.client.jconf.api.exception.JConfException(exc.getInfo());
									}

					} else {
						//other type of message received
					}

		}

		//if this is a stack servant, plase unregister it from the service table or it will block the call stack!
		if (this.getIPCId() == -1){
		
		}

		return returnValue;
	}

/**
 * Implementation for the remote interface method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc)
 * This is the local implementation. It will call the remote method.
 */
public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx( String  desc ) throws com.bridelin.client.jconf.api.exception.JConfException{

		// Same as findListElement, except the reply is decoded as an array of nodes.
		if (!getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
		}

		com.bridelin.client.ipc.transport.messages.MessageMethodCall message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

		message.setMethodName("findListElementsByRegEx_string");

		//fill the arguments to send across

		/**
		 * NOTE: The arguments must be filled in the sequence in which they appeared in the definition of the method on the interface!
		 */
		try {
			message.getArgs().pushStringVal(desc);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
			java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}
		message.setServantId(this.getIPCId());

		/**
		 * If there are any receivers registered for the current thread, get the first one and send it over
		 * so that the call ends up to the apropriate servant instance
		 **/
		Long rcvrRecipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcvrRecipId != null){
			message.setReceiverRecipientId(rcvrRecipId);
		}
		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();

		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		com.bridelin.client.ipc.transport.messages.Message interruptedMessage = null;
		try {
			returnMessage = recipient.sendMessage(message);
		} catch (InterruptedException ex) {
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally{
			this.unregisterRecipientIPC(recipient);
		}

		//pop the return value(s)
		com.bridelin.client.jconf.api.IGenericNode[] returnValue = null;
		if (returnMessage != null){
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try{
					// popInterfaceArray takes the element interface, not the array type, and its
					// result is cast to IGenericNode[]. A null result cannot be told apart from a
					// failed call.
					com.bridelin.client.ipc.transport.messages.MessageReturnValue retVal = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage;
					//the return value of the remote method is always popped first
					returnValue = retVal.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch(com.bridelin.client.ipc.transport.MessageTransportException ex){
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}

			}else if(returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
						com.bridelin.client.ipc.transport.messages.MessageException exc = (com.bridelin.client.ipc.transport.messages.MessageException)returnMessage;

						if (exc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
							throw new com.bridelin.client.ipc.IPCException(exc.getInfo());
						}else if(exc.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
										throw new com.bridelin.client.jconf.api.exception.JConfException(exc.getInfo());
									}

					} else {
						//other type of message received
					}

		}

		//if this is a stack servant, plase unregister it from the service table or it will block the call stack!
		if (this.getIPCId() == -1){
		
		}

		return returnValue;
	}

/**
 * Implementation for the remote interface method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc)
 * This is the local implementation. It will call the remote method.
 */
public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc( String  desc ) throws com.bridelin.client.jconf.api.exception.JConfException{

		// Only the wire name separates this method from findListElementsByRegEx. The argument and
		// decoding are identical, so the two names must stay distinct.
		if (!getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
		}

		com.bridelin.client.ipc.transport.messages.MessageMethodCall message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

		message.setMethodName("findListElementsByDesc_string");

		//fill the arguments to send across

		/**
		 * NOTE: The arguments must be filled in the sequence in which they appeared in the definition of the method on the interface!
		 */
		try {
			message.getArgs().pushStringVal(desc);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
			java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}
		message.setServantId(this.getIPCId());

		/**
		 * If there are any receivers registered for the current thread, get the first one and send it over
		 * so that the call ends up to the apropriate servant instance
		 **/
		Long rcvrRecipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcvrRecipId != null){
			message.setReceiverRecipientId(rcvrRecipId);
		}
		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();

		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		com.bridelin.client.ipc.transport.messages.Message interruptedMessage = null;
		try {
			returnMessage = recipient.sendMessage(message);
		} catch (InterruptedException ex) {
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally{
			this.unregisterRecipientIPC(recipient);
		}

		//pop the return value(s)
		com.bridelin.client.jconf.api.IGenericNode[] returnValue = null;
		if (returnMessage != null){
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try{
					// Same array decoding as findListElementsByRegEx.
					com.bridelin.client.ipc.transport.messages.MessageReturnValue retVal = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage;
					//the return value of the remote method is always popped first
					returnValue = retVal.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch(com.bridelin.client.ipc.transport.MessageTransportException ex){
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}

			}else if(returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
						com.bridelin.client.ipc.transport.messages.MessageException exc = (com.bridelin.client.ipc.transport.messages.MessageException)returnMessage;

						if (exc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
							throw new com.bridelin.client.ipc.IPCException(exc.getInfo());
						}else if(exc.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
										throw new com.bridelin.client.jconf.api.exception.JConfException(exc.getInfo());
									}

					} else {
						//other type of message received
					}

		}

		//if this is a stack servant, plase unregister it from the service table or it will block the call stack!
		if (this.getIPCId() == -1){
		
		}

		return returnValue;
	}

/**
 * Implementation for the remote interface method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
 * This is the local implementation. It will call the remote method.
 */
public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(){

		// Like getValue and getGenericNode, this method has no throws clause, and only a remote
		// IPCException is mapped back.
		if (!getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
		}

		com.bridelin.client.ipc.transport.messages.MessageMethodCall message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

		message.setMethodName("getElementsInArray");

		/**
		 * NOTE: The arguments must be filled in the sequence in which they appeared in the definition of the method on the interface!
		 */


		message.setServantId(this.getIPCId());

		/**
		 * If there are any receivers registered for the current thread, get the first one and send it over
		 * so that the call ends up to the apropriate servant instance
		 **/
		Long rcvrRecipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcvrRecipId != null){
			message.setReceiverRecipientId(rcvrRecipId);
		}
		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();

		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		com.bridelin.client.ipc.transport.messages.Message interruptedMessage = null;
		try {
			returnMessage = recipient.sendMessage(message);
		} catch (InterruptedException ex) {
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally{
			this.unregisterRecipientIPC(recipient);
		}

		//pop the return value(s)
		com.bridelin.client.jconf.api.IGenericNode[] returnValue = null;
		if (returnMessage != null){
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try{
					com.bridelin.client.ipc.transport.messages.MessageReturnValue retVal = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage;
					//the return value of the remote method is always popped first
					returnValue = retVal.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch(com.bridelin.client.ipc.transport.MessageTransportException ex){
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}

			}else if(returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
						com.bridelin.client.ipc.transport.messages.MessageException exc = (com.bridelin.client.ipc.transport.messages.MessageException)returnMessage;

						// A remote exception of any other class, JConfException included, is
						// dropped here and the method returns null.
						if (exc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
							throw new com.bridelin.client.ipc.IPCException(exc.getInfo());
						}

					} else {
						//other type of message received
					}

		}

		//if this is a stack servant, plase unregister it from the service table or it will block the call stack!
		if (this.getIPCId() == -1){
		
		}

		return returnValue;
	}

/**
 * Implementation for the remote interface method com.bridelin.client.jconf.api.IGenericNode addNewListElement()
 * This is the local implementation. It will call the remote method.
 */
public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException{

		// This is the no-argument overload. Its wire name carries no suffix, which keeps it apart
		// from addNewListElement(String), sent as "addNewListElement_string".
		if (!getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
		}

		com.bridelin.client.ipc.transport.messages.MessageMethodCall message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

		message.setMethodName("addNewListElement");

		/**
		 * NOTE: The arguments must be filled in the sequence in which they appeared in the definition of the method on the interface!
		 */


		message.setServantId(this.getIPCId());

		/**
		 * If there are any receivers registered for the current thread, get the first one and send it over
		 * so that the call ends up to the apropriate servant instance
		 **/
		Long rcvrRecipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcvrRecipId != null){
			message.setReceiverRecipientId(rcvrRecipId);
		}
		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();

		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		com.bridelin.client.ipc.transport.messages.Message interruptedMessage = null;
		try {
			returnMessage = recipient.sendMessage(message);
		} catch (InterruptedException ex) {
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally{
			this.unregisterRecipientIPC(recipient);
		}

		//pop the return value(s)
		com.bridelin.client.jconf.api.IGenericNode returnValue = null;
		if (returnMessage != null){
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try{
					com.bridelin.client.ipc.transport.messages.MessageReturnValue retVal = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage;
					//the return value of the remote method is always popped first
					returnValue = retVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch(com.bridelin.client.ipc.transport.MessageTransportException ex){
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}

			}else if(returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
						com.bridelin.client.ipc.transport.messages.MessageException exc = (com.bridelin.client.ipc.transport.messages.MessageException)returnMessage;

						if (exc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
							throw new com.bridelin.client.ipc.IPCException(exc.getInfo());
						}else if(exc.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
										throw new com.bridelin.client.jconf.api.exception.JConfException(exc.getInfo());
									}

					} else {
						//other type of message received
					}

		}

		//if this is a stack servant, plase unregister it from the service table or it will block the call stack!
		if (this.getIPCId() == -1){
		
		}

		return returnValue;
	}

/**
 * Implementation for the remote interface method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid)
 * This is the local implementation. It will call the remote method.
 */
public com.bridelin.client.jconf.api.IGenericNode addNewListElement( String  guid ) throws com.bridelin.client.jconf.api.exception.JConfException{

		// Same as the no-argument overload, except the guid is pushed as the only argument.
		if (!getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
		}

		com.bridelin.client.ipc.transport.messages.MessageMethodCall message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

		message.setMethodName("addNewListElement_string");

		//fill the arguments to send across

		/**
		 * NOTE: The arguments must be filled in the sequence in which they appeared in the definition of the method on the interface!
		 */
		try {
			// If this push fails, the call still goes out under "addNewListElement_string", but
			// without its argument.
			message.getArgs().pushStringVal(guid);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
			java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}
		message.setServantId(this.getIPCId());

		/**
		 * If there are any receivers registered for the current thread, get the first one and send it over
		 * so that the call ends up to the apropriate servant instance
		 **/
		Long rcvrRecipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcvrRecipId != null){
			message.setReceiverRecipientId(rcvrRecipId);
		}
		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();

		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		com.bridelin.client.ipc.transport.messages.Message interruptedMessage = null;
		try {
			returnMessage = recipient.sendMessage(message);
		} catch (InterruptedException ex) {
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally{
			this.unregisterRecipientIPC(recipient);
		}

		//pop the return value(s)
		com.bridelin.client.jconf.api.IGenericNode returnValue = null;
		if (returnMessage != null){
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try{
					com.bridelin.client.ipc.transport.messages.MessageReturnValue retVal = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage;
					//the return value of the remote method is always popped first
					returnValue = retVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch(com.bridelin.client.ipc.transport.MessageTransportException ex){
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}

			}else if(returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
						com.bridelin.client.ipc.transport.messages.MessageException exc = (com.bridelin.client.ipc.transport.messages.MessageException)returnMessage;

						if (exc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
							throw new com.bridelin.client.ipc.IPCException(exc.getInfo());
						}else if(exc.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
										throw new com.bridelin.client.jconf.api.exception.JConfException(exc.getInfo());
									}

					} else {
						//other type of message received
					}

		}

		//if this is a stack servant, plase unregister it from the service table or it will block the call stack!
		if (this.getIPCId() == -1){
		
		}

		return returnValue;
	}

/**
 * Implementation for the remote interface method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el)
 * This is the local implementation. It will call the remote method.
 */
public void removeListElement( com.bridelin.client.jconf.api.IGenericNode  el ) throws com.bridelin.client.jconf.api.exception.JConfException{

		// Nothing is returned; only exception answers are inspected after the send.
		if (!getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
		}

		com.bridelin.client.ipc.transport.messages.MessageMethodCall message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

		// For interface parameters, the suffix is the fully qualified type name rather than a
		// short form like "_string".
		message.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");

		//fill the arguments to send across

		/**
		 * NOTE: The arguments must be filled in the sequence in which they appeared in the definition of the method on the interface!
		 */
		try {
			// el is pushed with its declared interface type and this session, the same pair
			// popInterface uses when decoding replies.
			message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
			java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}
		message.setServantId(this.getIPCId());

		/**
		 * If there are any receivers registered for the current thread, get the first one and send it over
		 * so that the call ends up to the apropriate servant instance
		 **/
		Long rcvrRecipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcvrRecipId != null){
			message.setReceiverRecipientId(rcvrRecipId);
		}
		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();

		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		com.bridelin.client.ipc.transport.messages.Message interruptedMessage = null;
		try {
			returnMessage = recipient.sendMessage(message);
		} catch (InterruptedException ex) {
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally{
			this.unregisterRecipientIPC(recipient);
		}

		//pop the return value(s)

		if (returnMessage != null){
			// Any answer other than an exception, including null, counts as success.
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
							com.bridelin.client.ipc.transport.messages.MessageException exc = (com.bridelin.client.ipc.transport.messages.MessageException)returnMessage;
							if (exc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
								throw new com.bridelin.client.ipc.IPCException(exc.getInfo());
							}else if(exc.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
										throw new com.bridelin.client.jconf.api.exception.JConfException(exc.getInfo());
									}

					}
		}

		//if this is a stack servant, plase unregister it from the service table or it will block the call stack!
		if (this.getIPCId() == -1){
		
		}

		return ;
	}

/**
 * Implementation for the remote interface method com.bridelin.client.drive.service.config.user.dirman.ITimeout_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t)
 * This is the local implementation. It will call the remote method.
 */
public com.bridelin.client.drive.service.config.user.dirman.ITimeout_T createTransactionalInstance( com.bridelin.client.jconf.api.ITransactionalGenericNode  node,  com.bridelin.client.jconf.api.IConfigTransaction  t ) throws com.bridelin.client.jconf.api.exception.JConfException{

		// The only two-argument call in this class.
		if (!getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITimeout_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
		}

		com.bridelin.client.ipc.transport.messages.MessageMethodCall message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

		// Both parameter types appear in declaration order, ITransactionalGenericNode first, then
		// IConfigTransaction.
		message.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");

		//fill the arguments to send across

		/**
		 * NOTE: The arguments must be filled in the sequence in which they appeared in the definition of the method on the interface!
		 */
		try {
			// node is pushed before t because the argument order follows the parameter list and
			// the wire name. Swapping these lines would put the transaction where the node is
			// expected.
			message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
			message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
			// One catch covers both pushes. If the first push fails, the second is skipped, and
			// the message is still sent with fewer arguments.
			java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}
		message.setServantId(this.getIPCId());

		/**
		 * If there are any receivers registered for the current thread, get the first one and send it over
		 * so that the call ends up to the apropriate servant instance
		 **/
		Long rcvrRecipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcvrRecipId != null){
			message.setReceiverRecipientId(rcvrRecipId);
		}
		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();

		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		com.bridelin.client.ipc.transport.messages.Message interruptedMessage = null;
		try {
			returnMessage = recipient.sendMessage(message);
		} catch (InterruptedException ex) {
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally{
			this.unregisterRecipientIPC(recipient);
		}

		//pop the return value(s)
		com.bridelin.client.drive.service.config.user.dirman.ITimeout_T returnValue = null;
		if (returnMessage != null){
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try{
					// The result is decoded as ITimeout_T, the return type named in the signature,
					// not as ITimeout.
					com.bridelin.client.ipc.transport.messages.MessageReturnValue retVal = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage;
					//the return value of the remote method is always popped first
					returnValue = retVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITimeout_T.class);
				} catch(com.bridelin.client.ipc.transport.MessageTransportException ex){
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}

			}else if(returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
						com.bridelin.client.ipc.transport.messages.MessageException exc = (com.bridelin.client.ipc.transport.messages.MessageException)returnMessage;

						if (exc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
							throw new com.bridelin.client.ipc.IPCException(exc.getInfo());
						}else if(exc.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
										throw new com.bridelin.client.jconf.api.exception.JConfException(exc.getInfo());
									}

					} else {
						//other type of message received
					}

		}

		//if this is a stack servant, plase unregister it from the service table or it will block the call stack!
		if (this.getIPCId() == -1){
		
		}

		return returnValue;
	}

/**
 * Implementation for the remote interface method com.bridelin.client.jconf.api.IGenericNode getGenericNode()
 * This is the local implementation. It will call the remote method.
 */
public com.bridelin.client.jconf.api.IGenericNode getGenericNode(){

		// Same shape as getElementsInArray, but a single node is decoded. Only IPCException is
		// mapped back.
		if (!getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
		}

		com.bridelin.client.ipc.transport.messages.MessageMethodCall message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();

		message.setMethodName("getGenericNode");

		/**
		 * NOTE: The arguments must be filled in the sequence in which they appeared in the definition of the method on the interface!
		 */


		message.setServantId(this.getIPCId());

		/**
		 * If there are any receivers registered for the current thread, get the first one and send it over
		 * so that the call ends up to the apropriate servant instance
		 **/
		Long rcvrRecipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcvrRecipId != null){
			message.setReceiverRecipientId(rcvrRecipId);
		}
		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();

		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		com.bridelin.client.ipc.transport.messages.Message interruptedMessage = null;
		try {
			returnMessage = recipient.sendMessage(message);
		} catch (InterruptedException ex) {
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally{
			this.unregisterRecipientIPC(recipient);
		}

		//pop the return value(s)
		com.bridelin.client.jconf.api.IGenericNode returnValue = null;
		if (returnMessage != null){
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try{
					// A null return covers a missing answer, a decode failure and any remote
					// exception other than IPCException.
					com.bridelin.client.ipc.transport.messages.MessageReturnValue retVal = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage;
					//the return value of the remote method is always popped first
					returnValue = retVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch(com.bridelin.client.ipc.transport.MessageTransportException ex){
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}

			}else if(returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
						com.bridelin.client.ipc.transport.messages.MessageException exc = (com.bridelin.client.ipc.transport.messages.MessageException)returnMessage;

						if (exc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
							throw new com.bridelin.client.ipc.IPCException(exc.getInfo());
						}

					} else {
						//other type of message received
					}

		}

		//if this is a stack servant, plase unregister it from the service table or it will block the call stack!
		if (this.getIPCId() == -1){
		
		}

		return returnValue;
	}

}
