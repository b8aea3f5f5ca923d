/*
 * Forwards each call on IPreRenameDirectoryDelay_T to a servant object on the other end of an IPC
 * session and blocks until the reply comes back. Every method runs the same sequence. It rejects
 * the call if the session is disconnected, builds a MessageMethodCall with the remote method name
 * and any pushed arguments, and addresses it to this proxy's servant id. It then sends the call
 * through a recipient registered only for that call, and finally either decodes a ReturnValue
 * reply or rethrows an Exception reply whose type name it recognises. The only state the methods
 * share is what ProxyObject holds: the session and the id passed to the constructor. Calls may
 * come in any order, but each needs the session to be connected at the moment it is made.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.ipc.transport.messages.MessageType;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Proxy class used to make the synchronous call. Client-side stub.
 */
public class IPreRenameDirectoryDelay_TProxy extends com.bridelin.client.ipc.ProxyObject implements com.bridelin.client.drive.service.config.user.dirman.IPreRenameDirectoryDelay_T {

/**
 * Both values go to ProxyObject. Each method reads them back through getIPCSession(), for the
 * connection check and for interface encoding, and through getIPCId(), for the servant id stamped
 * on every outgoing call.
 */
public IPreRenameDirectoryDelay_TProxy(com.bridelin.client.ipc.Session ipcSession, Long ipcId) {
	super(ipcSession, ipcId);
	
}

/**
 * Reads the remote int with a no-argument call named "getValue". The result starts at 0 and is
 * replaced only when a ReturnValue reply is decoded, so a null reply or an unmapped exception
 * reply yields 0.
 */
@Override
public int getValue() {
		
	// The check runs before any message is built, so a disconnected session fails at once with
	// IPCException and no recipient is registered. IPCException must be unchecked, because
	// getValue declares no throws clause yet throws it.
	if(!getIPCSession().isConnected()) {
		throw new com.bridelin.client.ipc.IPCException("Can't call method int getValue(). Client is not connected.");
	}

	int intRet=0;
	MessageMethodCall mmc=new MessageMethodCall();
	// The wire name has no suffix because getValue takes no arguments. Methods with parameters
	// append the parameter type, as in "setValue_int" or "findListElement_string", so the name
	// sent identifies the exact remote signature.
	mmc.setMethodName("getValue");
	mmc.setServantId(getIPCId());
	// The calling thread's id is looked up in the session's thread-to-recipient map. If this
	// thread has an entry, the call carries that recipient as its receiver. If it has none, the
	// receiver field is left unset and the call goes out without it.
	Long receiverId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	if(receiverId!=null) {
		mmc.setReceiverRecipientId(receiverId);
	}
	Message retMessage=null;
	// A fresh recipient is registered for this single call. sendMessage waits for the reply, which
	// is why it can throw InterruptedException.
	Recipient rec=registerRecipientIPC();
	try {
		retMessage=rec.sendMessage(mmc);
	} catch (InterruptedException ex) {
		// An interrupt during the wait is logged under ProxyObject's logger name and then surfaced
		// to the caller as IPCException wrapping the InterruptedException.
		Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		// The finally block releases the per-call recipient on the normal path and on the
		// interrupted path alike, so each registerRecipientIPC is matched by exactly one
		// unregisterRecipientIPC.
		unregisterRecipientIPC(rec);
	}
	if(retMessage!=null) {
		// A ReturnValue reply carries the result in its argument list. For an int getter, one int
		// is popped from it and becomes the return value.
		if (retMessage.getType()==MessageType.ReturnValue) {
			try {
				intRet=((MessageReturnValue)retMessage).getArgs().popIntVal();
			} catch (com.bridelin.client.ipc.transport.MessageTransportException ex1) {
				Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
			}
		} else if (retMessage.getType() == MessageType.Exception) {
			// Only an exception reply whose type name is exactly
			// "com.bridelin.client.ipc.IPCException" is rethrown, with the remote info string
			// passed to the new exception. getValue declares no checked exception, so
			// JConfException is not among the names mapped here.
			if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
				throw new com.bridelin.client.ipc.IPCException(((MessageException)retMessage).getInfo());
			}
		}
	}
	if(getIPCId()==-1L) {
		getClass();
	}
	return intRet;
}

/**
 * Sends v to the servant under the wire name "setValue_int". Because the method has no result,
 * only an exception reply changes its outcome; any other reply, or none, lets it return normally.
 */
@Override
public void setValue(int v) throws com.bridelin.client.jconf.api.exception.JConfException {
		
	if(!getIPCSession().isConnected()) {
		throw new com.bridelin.client.ipc.IPCException("Can't call method void setValue(int v). Client is not connected.");
	}

	MessageMethodCall mmc=new MessageMethodCall();
	mmc.setMethodName("setValue_int");
		try {
			// Arguments are pushed onto the call's argument list before it is sent; here the
			// single int v. A push failure is logged under this proxy's own runtime class name,
			// unlike the send and decode failures, which log under ProxyObject's name.
			mmc.getArgs().pushIntVal(v);
		} catch (MessageTransportException ex) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}
	mmc.setServantId(getIPCId());
	Long receiverId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	if(receiverId!=null) {
		mmc.setReceiverRecipientId(receiverId);
	}
	Message retMessage=null;
	Recipient rec=registerRecipientIPC();
	try {
		retMessage=rec.sendMessage(mmc);
	} catch (InterruptedException ex) {
		Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(rec);
	}
	// There is no ReturnValue branch, because nothing is decoded for a void call. A null reply and
	// a ReturnValue reply are treated the same way.
	if(retMessage!=null) {
		if (retMessage.getType() == MessageType.Exception) {
			// Two remote type names are mapped to local exceptions: IPCException and
			// JConfException, the checked exception setValue declares. In both cases the remote
			// info string is passed to the constructor of the thrown exception.
			if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
				throw new com.bridelin.client.ipc.IPCException(((MessageException)retMessage).getInfo());
			} else if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
				throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)retMessage).getInfo());
			}
		}
	}
	if(getIPCId()==-1L) {
		getClass();
	}

}

/**
 * Fetches the parent as an IAppFilterInfo_T with a no-argument call. The result stays null unless
 * a ReturnValue reply is decoded, so callers must handle null even when no exception is thrown.
 */
@Override
public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
		
	if(!getIPCSession().isConnected()) {
		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T getParent(). Client is not connected.");
	}

	com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T interfaceRet=null;
	MessageMethodCall mmc=new MessageMethodCall();
	mmc.setMethodName("getParent");
	mmc.setServantId(getIPCId());
	Long receiverId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	if(receiverId!=null) {
		mmc.setReceiverRecipientId(receiverId);
	}
	Message retMessage=null;
	Recipient rec=registerRecipientIPC();
	try {
		retMessage=rec.sendMessage(mmc);
	} catch (InterruptedException ex) {
		Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(rec);
	}
	if(retMessage!=null) {
		if (retMessage.getType()==MessageType.ReturnValue) {
			try {
				// popInterface receives the session as well as the expected interface class, and
				// turns the reply value into an IAppFilterInfo_T for this session. It is the same
				// decoding the node-returning methods below use with ITransactionalGenericNode.
				interfaceRet=((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class);
			} catch (com.bridelin.client.ipc.transport.MessageTransportException ex1) {
				Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
			}
		} else if (retMessage.getType() == MessageType.Exception) {
			if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
				throw new com.bridelin.client.ipc.IPCException(((MessageException)retMessage).getInfo());
			} else if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
				throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)retMessage).getInfo());
			}
		}
	}
	if(getIPCId()==-1L) {
		getClass();
	}
	return interfaceRet;
}

/**
 * Looks up one list element by desc. The string is pushed as the only argument of
 * "findListElement_string", and the reply is decoded into a single ITransactionalGenericNode, or
 * left as null.
 */
@Override
public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
		
	if(!getIPCSession().isConnected()) {
		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
	}

	com.bridelin.client.jconf.api.ITransactionalGenericNode interfaceRet=null;
	MessageMethodCall mmc=new MessageMethodCall();
	mmc.setMethodName("findListElement_string");
		try {
			// A null desc is handed to pushStringVal unchanged; this proxy checks no argument
			// values and leaves their handling to the message layer and the servant.
			mmc.getArgs().pushStringVal(desc);
		} catch (MessageTransportException ex) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}
	mmc.setServantId(getIPCId());
	Long receiverId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	if(receiverId!=null) {
		mmc.setReceiverRecipientId(receiverId);
	}
	Message retMessage=null;
	Recipient rec=registerRecipientIPC();
	try {
		retMessage=rec.sendMessage(mmc);
	} catch (InterruptedException ex) {
		Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(rec);
	}
	if(retMessage!=null) {
		if (retMessage.getType()==MessageType.ReturnValue) {
			try {
				interfaceRet=((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
			} catch (com.bridelin.client.ipc.transport.MessageTransportException ex1) {
				Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
			}
		} else if (retMessage.getType() == MessageType.Exception) {
			if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
				throw new com.bridelin.client.ipc.IPCException(((MessageException)retMessage).getInfo());
			} else if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
				throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)retMessage).getInfo());
			}
		}
	}
	if(getIPCId()==-1L) {
		getClass();
	}
	return interfaceRet;
}

/**
 * Sends regex as a plain string under "findListElementsByRegEx_string" and decodes an array reply.
 * This proxy does no pattern handling of its own; it only pushes the string and returns whatever
 * array the reply carries.
 */
@Override
public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws com.bridelin.client.jconf.api.exception.JConfException {
		
	if(!getIPCSession().isConnected()) {
		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
	}

	com.bridelin.client.jconf.api.ITransactionalGenericNode[] interfaceArrayRet=null;
	MessageMethodCall mmc=new MessageMethodCall();
	mmc.setMethodName("findListElementsByRegEx_string");
		try {
			mmc.getArgs().pushStringVal(regex);
		} catch (MessageTransportException ex) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}
	mmc.setServantId(getIPCId());
	Long receiverId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	if(receiverId!=null) {
		mmc.setReceiverRecipientId(receiverId);
	}
	Message retMessage=null;
	Recipient rec=registerRecipientIPC();
	try {
		retMessage=rec.sendMessage(mmc);
	} catch (InterruptedException ex) {
		Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(rec);
	}
	if(retMessage!=null) {
		if (retMessage.getType()==MessageType.ReturnValue) {
			try {
				// popInterfaceArray decodes the whole reply into an ITransactionalGenericNode
				// array. When the reply is null or of an unmapped type, the method returns null
				// rather than an empty array.
				interfaceArrayRet=((MessageReturnValue)retMessage).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
			} catch (com.bridelin.client.ipc.transport.MessageTransportException ex1) {
				Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
			}
		} else if (retMessage.getType() == MessageType.Exception) {
			if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
				throw new com.bridelin.client.ipc.IPCException(((MessageException)retMessage).getInfo());
			} else if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
				throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)retMessage).getInfo());
			}
		}
	}
	if(getIPCId()==-1L) {
		getClass();
	}
	return interfaceArrayRet;
}

/**
 * Returns the elements matching desc as an array, sent as "findListElementsByDesc_string". It
 * differs from findListElement only in its wire name and in decoding with popInterfaceArray
 * instead of popInterface.
 */
@Override
public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
		
	if(!getIPCSession().isConnected()) {
		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
	}

	com.bridelin.client.jconf.api.ITransactionalGenericNode[] interfaceArrayRet=null;
	MessageMethodCall mmc=new MessageMethodCall();
	mmc.setMethodName("findListElementsByDesc_string");
		try {
			mmc.getArgs().pushStringVal(desc);
		} catch (MessageTransportException ex) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}
	mmc.setServantId(getIPCId());
	Long receiverId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	if(receiverId!=null) {
		mmc.setReceiverRecipientId(receiverId);
	}
	Message retMessage=null;
	Recipient rec=registerRecipientIPC();
	try {
		retMessage=rec.sendMessage(mmc);
	} catch (InterruptedException ex) {
		Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(rec);
	}
	if(retMessage!=null) {
		if (retMessage.getType()==MessageType.ReturnValue) {
			try {
				interfaceArrayRet=((MessageReturnValue)retMessage).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
			} catch (com.bridelin.client.ipc.transport.MessageTransportException ex1) {
				Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
			}
		} else if (retMessage.getType() == MessageType.Exception) {
			if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
				throw new com.bridelin.client.ipc.IPCException(((MessageException)retMessage).getInfo());
			} else if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
				throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)retMessage).getInfo());
			}
		}
	}
	if(getIPCId()==-1L) {
		getClass();
	}
	return interfaceArrayRet;
}

/**
 * Requests every element with a no-argument call and decodes the reply as an array. This method
 * declares no checked exception, so, as in getValue, only the IPCException name is mapped from an
 * exception reply.
 */
@Override
public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() {
		
	if(!getIPCSession().isConnected()) {
		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
	}

	com.bridelin.client.jconf.api.ITransactionalGenericNode[] interfaceArrayRet=null;
	MessageMethodCall mmc=new MessageMethodCall();
	mmc.setMethodName("getElementsInArray");
	mmc.setServantId(getIPCId());
	Long receiverId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	if(receiverId!=null) {
		mmc.setReceiverRecipientId(receiverId);
	}
	Message retMessage=null;
	Recipient rec=registerRecipientIPC();
	try {
		retMessage=rec.sendMessage(mmc);
	} catch (InterruptedException ex) {
		Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(rec);
	}
	if(retMessage!=null) {
		if (retMessage.getType()==MessageType.ReturnValue) {
			try {
				interfaceArrayRet=((MessageReturnValue)retMessage).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
			} catch (com.bridelin.client.ipc.transport.MessageTransportException ex1) {
				Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
			}
		} else if (retMessage.getType() == MessageType.Exception) {
			if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
				throw new com.bridelin.client.ipc.IPCException(((MessageException)retMessage).getInfo());
			}
		}
	}
	if(getIPCId()==-1L) {
		getClass();
	}
	return interfaceArrayRet;
}

/**
 * The no-argument overload is sent as plain "addNewListElement". The one-argument overload below
 * uses "addNewListElement_string", so the suffix alone tells the servant which overload to run.
 * For example, addNewListElement() sends an empty argument list under the bare name, while
 * addNewListElement("a") sends one pushed string "a" under the suffixed name.
 */
@Override
public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
		
	if(!getIPCSession().isConnected()) {
		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
	}

	com.bridelin.client.jconf.api.ITransactionalGenericNode interfaceRet=null;
	MessageMethodCall mmc=new MessageMethodCall();
	mmc.setMethodName("addNewListElement");
	mmc.setServantId(getIPCId());
	Long receiverId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	if(receiverId!=null) {
		mmc.setReceiverRecipientId(receiverId);
	}
	Message retMessage=null;
	Recipient rec=registerRecipientIPC();
	try {
		retMessage=rec.sendMessage(mmc);
	} catch (InterruptedException ex) {
		Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(rec);
	}
	if(retMessage!=null) {
		if (retMessage.getType()==MessageType.ReturnValue) {
			try {
				interfaceRet=((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
			} catch (com.bridelin.client.ipc.transport.MessageTransportException ex1) {
				Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
			}
		} else if (retMessage.getType() == MessageType.Exception) {
			if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
				throw new com.bridelin.client.ipc.IPCException(((MessageException)retMessage).getInfo());
			} else if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
				throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)retMessage).getInfo());
			}
		}
	}
	if(getIPCId()==-1L) {
		getClass();
	}
	return interfaceRet;
}

/**
 * Adds an element keyed by uniqueElementName. The name is pushed as the call's only string
 * argument, and the created node comes back through popInterface; it is null if the reply is
 * absent or unmapped.
 */
@Override
public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String uniqueElementName) throws com.bridelin.client.jconf.api.exception.JConfException {
		
	if(!getIPCSession().isConnected()) {
		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
	}

	com.bridelin.client.jconf.api.ITransactionalGenericNode interfaceRet=null;
	MessageMethodCall mmc=new MessageMethodCall();
	mmc.setMethodName("addNewListElement_string");
		try {
			mmc.getArgs().pushStringVal(uniqueElementName);
		} catch (MessageTransportException ex) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}
	mmc.setServantId(getIPCId());
	Long receiverId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	if(receiverId!=null) {
		mmc.setReceiverRecipientId(receiverId);
	}
	Message retMessage=null;
	Recipient rec=registerRecipientIPC();
	try {
		retMessage=rec.sendMessage(mmc);
	} catch (InterruptedException ex) {
		Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(rec);
	}
	if(retMessage!=null) {
		if (retMessage.getType()==MessageType.ReturnValue) {
			try {
				interfaceRet=((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
			} catch (com.bridelin.client.ipc.transport.MessageTransportException ex1) {
				Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
			}
		} else if (retMessage.getType() == MessageType.Exception) {
			if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
				throw new com.bridelin.client.ipc.IPCException(((MessageException)retMessage).getInfo());
			} else if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
				throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)retMessage).getInfo());
			}
		}
	}
	if(getIPCId()==-1L) {
		getClass();
	}
	return interfaceRet;
}

/**
 * Hands a node back to the servant. The wire name appends the parameter's fully qualified type,
 * giving "removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode" rather than a
 * short suffix like "_string".
 */
@Override
public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException {
		
	if(!getIPCSession().isConnected()) {
		throw new com.bridelin.client.ipc.IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
	}

	MessageMethodCall mmc=new MessageMethodCall();
	mmc.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
		try {
			// pushInterface is the outgoing counterpart of popInterface. It receives the session
			// and the declared type so that el is encoded as an ITransactionalGenericNode for this
			// session.
			mmc.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el);
		} catch (MessageTransportException ex) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}
	mmc.setServantId(getIPCId());
	Long receiverId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	if(receiverId!=null) {
		mmc.setReceiverRecipientId(receiverId);
	}
	Message retMessage=null;
	Recipient rec=registerRecipientIPC();
	try {
		retMessage=rec.sendMessage(mmc);
	} catch (InterruptedException ex) {
		Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(rec);
	}
	if(retMessage!=null) {
		// Like setValue, this void call looks only at exception replies. The two mapped names,
		// IPCException and JConfException, match the method's throws clause.
		if (retMessage.getType() == MessageType.Exception) {
			if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
				throw new com.bridelin.client.ipc.IPCException(((MessageException)retMessage).getInfo());
			} else if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
				throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)retMessage).getInfo());
			}
		}
	}
	if(getIPCId()==-1L) {
		getClass();
	}

}

/**
 * Fetches a single ITransactionalGenericNode with a no-argument call named "getGenericNode" and
 * decodes it with popInterface. The method declares no checked exception, so only the IPCException
 * name is rethrown, and any other outcome without a decoded value returns null.
 */
@Override
public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
		
	if(!getIPCSession().isConnected()) {
		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
	}

	com.bridelin.client.jconf.api.ITransactionalGenericNode interfaceRet=null;
	MessageMethodCall mmc=new MessageMethodCall();
	mmc.setMethodName("getGenericNode");
	mmc.setServantId(getIPCId());
	Long receiverId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	if(receiverId!=null) {
		mmc.setReceiverRecipientId(receiverId);
	}
	Message retMessage=null;
	Recipient rec=registerRecipientIPC();
	try {
		retMessage=rec.sendMessage(mmc);
	} catch (InterruptedException ex) {
		Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(rec);
	}
	if(retMessage!=null) {
		if (retMessage.getType()==MessageType.ReturnValue) {
			try {
				interfaceRet=((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
			} catch (com.bridelin.client.ipc.transport.MessageTransportException ex1) {
				Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
			}
		} else if (retMessage.getType() == MessageType.Exception) {
			if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
				throw new com.bridelin.client.ipc.IPCException(((MessageException)retMessage).getInfo());
			}
		}
	}
	if(getIPCId()==-1L) {
		getClass();
	}
	return interfaceRet;
}

}
