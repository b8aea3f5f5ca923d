/*
 * Forwards each IOperationCount call made on this client to a remote servant over an IPC session,
 * so the caller sees an ordinary object while the work runs on the other side. Every method
 * follows the same order: check that the session is connected, build a MessageMethodCall naming
 * the remote method and its parameter types, encode the arguments, address the call to this
 * proxy's servant id, send it through a recipient registered for that one call, then decode the
 * reply. A ReturnValue reply yields the result. An Exception reply is turned back into a local
 * exception when its type name is recognised. The session and servant id come from the ProxyObject
 * base and are shared by all calls on one instance.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IOperationCount;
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
  * Declares no fields of its own, so all behaviour depends on the session and servant id kept by
  * ProxyObject; one instance stands for one remote object.
  */
 @SuppressWarnings("unchecked")
public class IOperationCountProxy extends ProxyObject implements IOperationCount
{
 	/**
 	 * The session carries the connection used by every call, and objectIPC becomes the servant id
 	 * that each method later reads back through getIPCId().
 	 */
 	public IOperationCountProxy(Session sessionIPC, Long objectIPC){
 		super(sessionIPC, objectIPC);	
 	}

/**
 * Returns the remote int value. When no reply arrives, the reply cannot be decoded, or an
 * unrecognised exception is reported, the method returns its default of 0.
 */
public int getValue(){
// IPCException is thrown here although getValue has no throws clause, so it is unchecked. The
// check runs before any message is built, so nothing is sent on a disconnected session.
if(!getIPCSession().isConnected())
	throw new IPCException("Can't call method int getValue(). Client is not connected.");
	
        // getValue takes no arguments, so the call carries an empty argument list and a method
        // name with no type suffix.
        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("getValue");
        // The servant id ties this call to the remote object that this proxy stands for.
        call.setServantId(getIPCId());

        // Looks up the calling thread's id in the session's thread-to-recipient map. When the
        // thread already has a recipient id there, the call names it as receiver; otherwise the
        // lookup gives null and the receiver field is left unset.
        Long receiver = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiver != null)
        	call.setReceiverRecipientId(receiver);

        // A fresh recipient is registered for this exchange only. sendMessage can throw
        // InterruptedException, so the calling thread may block in it until a reply Message is
        // returned.
        Recipient recipient = registerRecipientIPC();
        // Stays 0 unless a ReturnValue reply is decoded successfully.
        int result = 0;
        Message msg = null;
        try{
			msg = recipient.sendMessage(call);
		}catch(InterruptedException e){
			// An interrupt during the wait is logged at SEVERE under the ProxyObject logger name.
			// It is then rethrown wrapped in the unchecked IPCException, so callers need no
			// InterruptedException handling.
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}finally{
			// Runs on success and on interruption alike, so the per-call recipient is released
			// before the reply is examined or the exception leaves the method.
			unregisterRecipientIPC(recipient);
		}
        // A null reply skips decoding entirely, and the method falls through to return the
        // default.
        if(msg != null){
        	if(msg.getType() == MessageType.ReturnValue){
        		try{
					// The reply's argument list holds the return value, which popIntVal reads as
					// an int. A decoding error is only logged, so result keeps 0.
					result = ((MessageReturnValue)msg).getArgs().popIntVal();
				}catch(MessageTransportException e){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
        	}
        	else if(msg.getType() == MessageType.Exception){
        		// The cast holds because the type was just checked as Exception. The remote
        		// failure arrives as an interface name plus an info text, not as a Java exception
        		// object.
        		MessageException execp = (MessageException)msg;
        		// Only an exact match on the fully qualified name of IPCException is rethrown,
        		// with the remote info as its message. getValue declares no checked exceptions, so
        		// any other reported name is not rethrown and 0 is returned.
        		if(execp.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        			throw new IPCException(execp.getInfo());
        	}
        }

		if(getIPCId() == -1){
			getClass();
		}

        return result;}

/**
 * Sends a new int value to the remote object. No value comes back, so a reply matters only when it
 * reports an exception.
 */
public void setValue(int v)
		throws com.bridelin.client.jconf.api.exception.JConfException
{
if(!getIPCSession().isConnected())
	throw new IPCException("Can't call method void setValue(int v). Client is not connected.");
	
        MessageMethodCall call = new MessageMethodCall();
        // The _int suffix carries the parameter type inside the name that is sent, for example
        // setValue(int) becomes "setValue_int". Changing the suffix changes which remote method is
        // requested.
        call.setMethodName("setValue_int");
        try{
				// v is encoded into the call's arguments before the servant id is set. A
				// MessageTransportException here is logged under this class's own logger, and the
				// call is still sent.
				call.getArgs().pushIntVal(v);
		}catch(MessageTransportException e){
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}

        call.setServantId(getIPCId());

        Long receiver = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiver != null)
        	call.setReceiverRecipientId(receiver);

        // Uses the same per-call recipient as getValue: registered just before sending and
        // released in the finally block below.
        Recipient recipient = registerRecipientIPC();
        Message msg = null;
        try{
			msg = recipient.sendMessage(call);
		}catch(InterruptedException e){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}finally{
			unregisterRecipientIPC(recipient);
		}
        if(msg != null ){
        	// A void method has nothing to decode, so only Exception replies are examined. Any
        	// other reply type means the call completed normally.
        	if(msg.getType() == MessageType.Exception){
        		MessageException execp = (MessageException)msg;
        		if(execp.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        			throw new IPCException(execp.getInfo());
        		// JConfException is rebuilt locally from the remote info text because setValue
        		// declares it. The two name checks run in order, and the first match throws.
        		if(execp.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        			throw new com.bridelin.client.jconf.api.exception.JConfException(execp.getInfo());
        	}
        }

		if(getIPCId() == -1){
			getClass();
		}

}

/**
 * Returns the parent decoded from the reply as an IFastOperations. It is null when the reply is
 * missing, fails to decode, or reports an unrecognised exception.
 */
public com.bridelin.client.drive.service.config.user.IFastOperations getParent()
		throws com.bridelin.client.jconf.api.exception.JConfException
{
if(!getIPCSession().isConnected())
	throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IFastOperations getParent(). Client is not connected.");
	
        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("getParent");
        call.setServantId(getIPCId());

        Long receiver = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiver != null)
        	call.setReceiverRecipientId(receiver);

        Recipient recipient = registerRecipientIPC();
        com.bridelin.client.drive.service.config.user.IFastOperations result = null;
        Message msg = null;
        try{
			msg = recipient.sendMessage(call);
		}catch(InterruptedException e){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}finally{
			unregisterRecipientIPC(recipient);
		}
        if(msg != null){
        	if(msg.getType() == MessageType.ReturnValue){
        		try{
					// popInterface is given the session and the expected interface class, and the
					// value it returns is used directly as the result.
					result = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IFastOperations.class);
				}catch(MessageTransportException e){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
        	}
        	else if(msg.getType() == MessageType.Exception){
        		MessageException execp = (MessageException)msg;
        		if(execp.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        			throw new IPCException(execp.getInfo());
        		if(execp.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        			throw new com.bridelin.client.jconf.api.exception.JConfException(execp.getInfo());
        	}
        }

		if(getIPCId() == -1){
			getClass();
		}

        return result;}

/**
 * Asks the remote object for one list element matching desc. It returns that element decoded as
 * IGenericNode, or null when no value could be read.
 */
public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String desc)
		throws com.bridelin.client.jconf.api.exception.JConfException
{
if(!getIPCSession().isConnected())
	throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
	
        MessageMethodCall call = new MessageMethodCall();
        // A single String parameter gives the _string suffix, so the name sent is
        // "findListElement_string".
        call.setMethodName("findListElement_string");
        try{
				// desc is encoded without any local checking. An encoding error is only logged,
				// and the call is still sent.
				call.getArgs().pushStringVal(desc);
		}catch(MessageTransportException e){
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}

        call.setServantId(getIPCId());

        Long receiver = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiver != null)
        	call.setReceiverRecipientId(receiver);

        Recipient recipient = registerRecipientIPC();
        com.bridelin.client.jconf.api.IGenericNode result = null;
        Message msg = null;
        try{
			msg = recipient.sendMessage(call);
		}catch(InterruptedException e){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}finally{
			unregisterRecipientIPC(recipient);
		}
        if(msg != null){
        	if(msg.getType() == MessageType.ReturnValue){
        		try{
					result = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				}catch(MessageTransportException e){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
        	}
        	else if(msg.getType() == MessageType.Exception){
        		MessageException execp = (MessageException)msg;
        		if(execp.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        			throw new IPCException(execp.getInfo());
        		if(execp.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        			throw new com.bridelin.client.jconf.api.exception.JConfException(execp.getInfo());
        	}
        }

		if(getIPCId() == -1){
			getClass();
		}

        return result;}

/**
 * desc is sent as a plain string. The proxy does no matching or filtering of its own; all
 * selection happens on the remote side.
 */
public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String desc)
		throws com.bridelin.client.jconf.api.exception.JConfException
{
if(!getIPCSession().isConnected())
	throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
	
        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("findListElementsByRegEx_string");
        try{
				call.getArgs().pushStringVal(desc);
		}catch(MessageTransportException e){
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}

        call.setServantId(getIPCId());

        Long receiver = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiver != null)
        	call.setReceiverRecipientId(receiver);

        Recipient recipient = registerRecipientIPC();
        com.bridelin.client.jconf.api.IGenericNode[] result = null;
        Message msg = null;
        try{
			msg = recipient.sendMessage(call);
		}catch(InterruptedException e){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}finally{
			unregisterRecipientIPC(recipient);
		}
        if(msg != null){
        	if(msg.getType() == MessageType.ReturnValue){
        		try{
					// popInterfaceArray decodes a whole array of IGenericNode in one step, unlike
					// the single popInterface used by findListElement. The array stays null if
					// decoding fails or no ReturnValue arrives.
					result = ((MessageReturnValue)msg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				}catch(MessageTransportException e){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
        	}
        	else if(msg.getType() == MessageType.Exception){
        		MessageException execp = (MessageException)msg;
        		if(execp.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        			throw new IPCException(execp.getInfo());
        		if(execp.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        			throw new com.bridelin.client.jconf.api.exception.JConfException(execp.getInfo());
        	}
        }

		if(getIPCId() == -1){
			getClass();
		}

        return result;}

/**
 * Has the same shape as findListElementsByRegEx and differs only in the remote method name, so
 * both share the string encoding and the array decoding.
 */
public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc)
		throws com.bridelin.client.jconf.api.exception.JConfException
{
if(!getIPCSession().isConnected())
	throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
	
        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("findListElementsByDesc_string");
        try{
				call.getArgs().pushStringVal(desc);
		}catch(MessageTransportException e){
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}

        call.setServantId(getIPCId());

        Long receiver = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiver != null)
        	call.setReceiverRecipientId(receiver);

        Recipient recipient = registerRecipientIPC();
        com.bridelin.client.jconf.api.IGenericNode[] result = null;
        Message msg = null;
        try{
			msg = recipient.sendMessage(call);
		}catch(InterruptedException e){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}finally{
			unregisterRecipientIPC(recipient);
		}
        if(msg != null){
        	if(msg.getType() == MessageType.ReturnValue){
        		try{
					result = ((MessageReturnValue)msg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				}catch(MessageTransportException e){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
        	}
        	else if(msg.getType() == MessageType.Exception){
        		MessageException execp = (MessageException)msg;
        		if(execp.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        			throw new IPCException(execp.getInfo());
        		if(execp.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        			throw new com.bridelin.client.jconf.api.exception.JConfException(execp.getInfo());
        	}
        }

		if(getIPCId() == -1){
			getClass();
		}

        return result;}

/**
 * Declares no checked exception, so IPCException is the only reported failure mapped locally. Any
 * other exception name leaves the result null.
 */
public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
{
if(!getIPCSession().isConnected())
	throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
	
        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("getElementsInArray");
        call.setServantId(getIPCId());

        Long receiver = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiver != null)
        	call.setReceiverRecipientId(receiver);

        Recipient recipient = registerRecipientIPC();
        com.bridelin.client.jconf.api.IGenericNode[] result = null;
        Message msg = null;
        try{
			msg = recipient.sendMessage(call);
		}catch(InterruptedException e){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}finally{
			unregisterRecipientIPC(recipient);
		}
        if(msg != null){
        	if(msg.getType() == MessageType.ReturnValue){
        		try{
					result = ((MessageReturnValue)msg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				}catch(MessageTransportException e){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
        	}
        	else if(msg.getType() == MessageType.Exception){
        		MessageException execp = (MessageException)msg;
        		// A JConfException reported by the remote side is not matched here, because this
        		// method cannot throw it.
        		if(execp.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        			throw new IPCException(execp.getInfo());
        	}
        }

		if(getIPCId() == -1){
			getClass();
		}

        return result;}

/**
 * The argument-less overload. Its name is sent with no suffix, which is what keeps it apart from
 * the String overload below.
 */
public com.bridelin.client.jconf.api.IGenericNode addNewListElement()
		throws com.bridelin.client.jconf.api.exception.JConfException
{
if(!getIPCSession().isConnected())
	throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
	
        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("addNewListElement");
        call.setServantId(getIPCId());

        Long receiver = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiver != null)
        	call.setReceiverRecipientId(receiver);

        Recipient recipient = registerRecipientIPC();
        com.bridelin.client.jconf.api.IGenericNode result = null;
        Message msg = null;
        try{
			msg = recipient.sendMessage(call);
		}catch(InterruptedException e){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}finally{
			unregisterRecipientIPC(recipient);
		}
        if(msg != null){
        	if(msg.getType() == MessageType.ReturnValue){
        		try{
					result = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				}catch(MessageTransportException e){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
        	}
        	else if(msg.getType() == MessageType.Exception){
        		MessageException execp = (MessageException)msg;
        		if(execp.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        			throw new IPCException(execp.getInfo());
        		if(execp.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        			throw new com.bridelin.client.jconf.api.exception.JConfException(execp.getInfo());
        	}
        }

		if(getIPCId() == -1){
			getClass();
		}

        return result;}

public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String guid)
		throws com.bridelin.client.jconf.api.exception.JConfException
{
if(!getIPCSession().isConnected())
	throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
	
        MessageMethodCall call = new MessageMethodCall();
        // Overloads are told apart only by this suffix: addNewListElement() sends
        // "addNewListElement", while addNewListElement(String guid) sends
        // "addNewListElement_string".
        call.setMethodName("addNewListElement_string");
        try{
				// guid is encoded exactly like desc in the find methods. An encoding failure is
				// logged and the call still goes out.
				call.getArgs().pushStringVal(guid);
		}catch(MessageTransportException e){
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}

        call.setServantId(getIPCId());

        Long receiver = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiver != null)
        	call.setReceiverRecipientId(receiver);

        Recipient recipient = registerRecipientIPC();
        com.bridelin.client.jconf.api.IGenericNode result = null;
        Message msg = null;
        try{
			msg = recipient.sendMessage(call);
		}catch(InterruptedException e){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}finally{
			unregisterRecipientIPC(recipient);
		}
        if(msg != null){
        	if(msg.getType() == MessageType.ReturnValue){
        		try{
					result = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				}catch(MessageTransportException e){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
        	}
        	else if(msg.getType() == MessageType.Exception){
        		MessageException execp = (MessageException)msg;
        		if(execp.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        			throw new IPCException(execp.getInfo());
        		if(execp.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        			throw new com.bridelin.client.jconf.api.exception.JConfException(execp.getInfo());
        	}
        }

		if(getIPCId() == -1){
			getClass();
		}

        return result;}

/**
 * Asks the remote object to remove el. Nothing is returned, so a recognised exception reply is the
 * only way a failure reaches the caller.
 */
public void removeListElement(com.bridelin.client.jconf.api.IGenericNode el)
		throws com.bridelin.client.jconf.api.exception.JConfException
{
if(!getIPCSession().isConnected())
	throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
	
        MessageMethodCall call = new MessageMethodCall();
        // For interface parameters the suffix is the fully qualified type name, here
        // com.bridelin.client.jconf.api.IGenericNode.
        call.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        try{
				// el is an object rather than a plain value, so it is encoded with pushInterface
				// under its declared interface IGenericNode, the same type named in the method
				// suffix.
				call.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el);
		}catch(MessageTransportException e){
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}

        call.setServantId(getIPCId());

        Long receiver = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiver != null)
        	call.setReceiverRecipientId(receiver);

        Recipient recipient = registerRecipientIPC();
        Message msg = null;
        try{
			msg = recipient.sendMessage(call);
		}catch(InterruptedException e){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}finally{
			unregisterRecipientIPC(recipient);
		}
        if(msg != null ){
        	// Only Exception replies are examined. A ReturnValue or any other reply type is
        	// treated as success.
        	if(msg.getType() == MessageType.Exception){
        		MessageException execp = (MessageException)msg;
        		if(execp.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        			throw new IPCException(execp.getInfo());
        		if(execp.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        			throw new com.bridelin.client.jconf.api.exception.JConfException(execp.getInfo());
        	}
        }

		if(getIPCId() == -1){
			getClass();
		}

}

/**
 * Builds a transactional counterpart from a node and a transaction on the remote side and returns
 * it decoded as IOperationCount_T, or null when nothing usable comes back.
 */
public com.bridelin.client.drive.service.config.user.IOperationCount_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t)
		throws com.bridelin.client.jconf.api.exception.JConfException
{
if(!getIPCSession().isConnected())
	throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IOperationCount_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
	
        MessageMethodCall call = new MessageMethodCall();
        // With two interface parameters, both fully qualified names are appended in parameter
        // order, each after an underscore: ITransactionalGenericNode first, then
        // IConfigTransaction.
        call.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try{
				// node is pushed before t, in the same order as the name suffixes. Swapping the
				// two pushes would encode the arguments in an order different from the one the
				// name declares.
				call.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
				call.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
		}catch(MessageTransportException e){
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}

        call.setServantId(getIPCId());

        Long receiver = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiver != null)
        	call.setReceiverRecipientId(receiver);

        Recipient recipient = registerRecipientIPC();
        com.bridelin.client.drive.service.config.user.IOperationCount_T result = null;
        Message msg = null;
        try{
			msg = recipient.sendMessage(call);
		}catch(InterruptedException e){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}finally{
			unregisterRecipientIPC(recipient);
		}
        if(msg != null){
        	if(msg.getType() == MessageType.ReturnValue){
        		try{
					// The reply is decoded as IOperationCount_T through popInterface, bound to
					// this proxy's session.
					result = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IOperationCount_T.class);
				}catch(MessageTransportException e){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
        	}
        	else if(msg.getType() == MessageType.Exception){
        		MessageException execp = (MessageException)msg;
        		if(execp.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        			throw new IPCException(execp.getInfo());
        		if(execp.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        			throw new com.bridelin.client.jconf.api.exception.JConfException(execp.getInfo());
        	}
        }

		if(getIPCId() == -1){
			getClass();
		}

        return result;}

/**
 * Returns the generic node decoded from the reply, or null. Like getElementsInArray, it declares
 * no checked exception, so only an IPCException reply is rethrown.
 */
public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
{
if(!getIPCSession().isConnected())
	throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
	
        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("getGenericNode");
        call.setServantId(getIPCId());

        Long receiver = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiver != null)
        	call.setReceiverRecipientId(receiver);

        Recipient recipient = registerRecipientIPC();
        com.bridelin.client.jconf.api.IGenericNode result = null;
        Message msg = null;
        try{
			msg = recipient.sendMessage(call);
		}catch(InterruptedException e){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}finally{
			unregisterRecipientIPC(recipient);
		}
        if(msg != null){
        	if(msg.getType() == MessageType.ReturnValue){
        		try{
					// Decoded as IGenericNode through the same session as every other call on this
					// proxy.
					result = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				}catch(MessageTransportException e){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
        	}
        	else if(msg.getType() == MessageType.Exception){
        		MessageException execp = (MessageException)msg;
        		if(execp.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        			throw new IPCException(execp.getInfo());
        	}
        }

		if(getIPCId() == -1){
			getClass();
		}

        return result;}
}
