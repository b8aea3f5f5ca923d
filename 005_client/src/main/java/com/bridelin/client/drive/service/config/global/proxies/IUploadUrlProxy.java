/*
 * Client-side proxy for a remote IUploadUrl object: each interface method is forwarded over an IPC
 * session to the servant identified by this proxy's IPC id, and the reply is turned back into a
 * Java value or exception. Every method runs the same blocking sequence: check the session is
 * connected, build a MessageMethodCall with a wire method name and pushed arguments, tag it with
 * the calling thread's recipient if one exists, register a Recipient, send and wait, unregister in
 * a finally block, then decode a ReturnValue reply or rethrow an Exception reply locally. Results
 * typed as interfaces are rebuilt through popInterface or popInterfaceArray with the same session.
 * The session and servant id are the only shared state, and both come from the ProxyObject base
 * class.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IUploadUrl;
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
import java.util.logging.Logger;

/**
 * Declares no fields of its own; every method reads the session and servant id back through
 * getIPCSession() and getIPCId() at call time.
 */
public class IUploadUrlProxy extends ProxyObject implements IUploadUrl
{
	/**
	 * The id given here is what each method later copies into the message's servant id, so it must
	 * name the remote object this proxy stands for.
	 */
	public IUploadUrlProxy(Session ipcSession, Long ipcId)
	{
		super(ipcSession, ipcId);
	}

	/**
	 * Blocking round trip that returns the remote string, or "" when the reply is null, is not a
	 * ReturnValue, or cannot be decoded.
	 */
	public String getValue()
	{
		// The connection check runs before any recipient is registered, so a disconnected session
		// fails without touching recipient state; IPCException is thrown here although getValue
		// declares no throws clause, so it must be an unchecked type.
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method String getValue(). Client is not connected.");

		MessageMethodCall msg = new MessageMethodCall();
		// Methods without parameters send their bare name; methods with parameters append "_" plus
		// each parameter type, e.g. setValue(String) is sent as "setValue_string".
		msg.setMethodName("getValue");
		msg.setServantId(getIPCId());
		// The session keeps a map from thread id to recipient id; when the calling thread has an
		// entry, that id is stamped on the message as its receiver, otherwise the field is left
		// unset.
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(rId != null)
			msg.setReceiverRecipientId(rId);

		// Each call registers its own Recipient to send through and wait on; it is paired with the
		// unregister in the finally block below.
		Recipient recipient = registerRecipientIPC();

		// Default result, returned unchanged whenever no ReturnValue reply is decoded.
		String rc = "";
		Message retMsg = null;
		try {
			// Blocks until the reply arrives; a null result skips all decoding below.
			retMsg = recipient.sendMessage(msg);

		} catch (InterruptedException ex) {
			// An interruption while waiting is logged and rethrown wrapped in IPCException, so
			// callers see one unchecked failure type for transport problems.
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
			
		}finally {
			// Runs on both the normal and the interrupted path, so the recipient is released
			// before any reply handling or exception leaves the method.
			unregisterRecipientIPC(recipient);
		}
		if(retMsg != null) {
			if(retMsg.getType() == MessageType.ReturnValue) {
				try {
					// Reads the first string value from the reply's arguments; if decoding throws
					// MessageTransportException it is logged and rc stays "".
					rc = ((MessageReturnValue)retMsg).getArgs().popStringVal();
				} catch(MessageTransportException ex){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

			}else if(retMsg.getType() == MessageType.Exception) {
				// Only an exception reply naming IPCException is rethrown here, using the reply's
				// info text; any other interface name falls through and the method returns "".
				if (((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException) retMsg).getInfo());
			}
		}

		if(getIPCId() == -1){
		}

		return rc;
	}

	/**
	 * Sends v as the single string argument and decodes nothing from a ReturnValue reply; only
	 * exception replies change the outcome.
	 */
	public void setValue(String v) throws JConfException
	{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method void setValue(String v). Client is not connected.");

		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("setValue_string");
		// A failure to push the argument is logged, and the message is still sent afterwards.
		try { msg.getArgs().pushStringVal(v);
		} catch(MessageTransportException ex) { Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);}
		msg.setServantId(getIPCId());
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(rId != null)
			msg.setReceiverRecipientId(rId);

		Recipient recipient = registerRecipientIPC();

		Message retMsg = null;
		try {
			retMsg = recipient.sendMessage(msg);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
			
		}finally {
			unregisterRecipientIPC(recipient);
		}
		if(retMsg != null) {
			// Two remote exception types are mapped back: IPCException and JConfException, the
			// second matching this method's throws clause.
			if(retMsg.getType() == MessageType.Exception) {
				if (((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException) retMsg).getInfo());
				if (((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException) retMsg).getInfo());
			}
		}

		if(getIPCId() == -1) {
		}
	}

	/**
	 * Returns the remote parent as an IReporting reference rebuilt for this session, or null when
	 * no ReturnValue reply is decoded.
	 */
	public com.bridelin.client.drive.service.config.global.IReporting getParent() throws JConfException
	{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IReporting getParent(). Client is not connected.");

		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("getParent");
		msg.setServantId(getIPCId());
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(rId != null)
			msg.setReceiverRecipientId(rId);

		Recipient recipient = registerRecipientIPC();

		com.bridelin.client.drive.service.config.global.IReporting rc = null;
		Message retMsg = null;
		try {
			retMsg = recipient.sendMessage(msg);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
			
		}finally {
			unregisterRecipientIPC(recipient);
		}
		if(retMsg != null) {
			if(retMsg.getType() == MessageType.ReturnValue) {
				try {
					// popInterface is given the session and the expected interface class so the
					// returned reference can itself be used to make further IPC calls.
					rc = ((MessageReturnValue)retMsg).getArgs().popInterface(getIPCSession() , com.bridelin.client.drive.service.config.global.IReporting.class);
				} catch(MessageTransportException ex){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

			}else if(retMsg.getType() == MessageType.Exception) {
				if (((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException) retMsg).getInfo());
				// An exception reply naming JConfException is rethrown as a local JConfException
				// with the remote info text; other names fall through to return null.
				if (((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException) retMsg).getInfo());
			}
		}

		if(getIPCId() == -1){
		}

		return rc;
	}

	/**
	 * Sends desc as a string argument and returns one node reference, or null when the reply
	 * carries no decodable value.
	 */
	public com.bridelin.client.jconf.api.IGenericNode findListElement(String desc) throws JConfException
	{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");

		MessageMethodCall msg = new MessageMethodCall();
		// The "_string" suffix records the single String parameter in the wire name.
		msg.setMethodName("findListElement_string");
		try { msg.getArgs().pushStringVal(desc);
		} catch(MessageTransportException ex) { Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);}
		msg.setServantId(getIPCId());
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(rId != null)
			msg.setReceiverRecipientId(rId);

		Recipient recipient = registerRecipientIPC();

		com.bridelin.client.jconf.api.IGenericNode rc = null;
		Message retMsg = null;
		try {
			retMsg = recipient.sendMessage(msg);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
			
		}finally {
			unregisterRecipientIPC(recipient);
		}
		if(retMsg != null) {
			if(retMsg.getType() == MessageType.ReturnValue) {
				try {
					rc = ((MessageReturnValue)retMsg).getArgs().popInterface(getIPCSession() , com.bridelin.client.jconf.api.IGenericNode.class);
				} catch(MessageTransportException ex){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

			}else if(retMsg.getType() == MessageType.Exception) {
				if (((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException) retMsg).getInfo());
				if (((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException) retMsg).getInfo());
			}
		}

		if(getIPCId() == -1){
		}

		return rc;
	}

	/**
	 * Same call pattern as findListElement, but the reply is decoded as an array of node
	 * references; rc stays null rather than an empty array when nothing is decoded.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc) throws JConfException
	{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");

		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("findListElementsByRegEx_string");
		try { msg.getArgs().pushStringVal(desc);
		} catch(MessageTransportException ex) { Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);}
		msg.setServantId(getIPCId());
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(rId != null)
			msg.setReceiverRecipientId(rId);

		Recipient recipient = registerRecipientIPC();

		com.bridelin.client.jconf.api.IGenericNode[] rc = null;
		Message retMsg = null;
		try {
			retMsg = recipient.sendMessage(msg);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
			
		}finally {
			unregisterRecipientIPC(recipient);
		}
		if(retMsg != null) {
			if(retMsg.getType() == MessageType.ReturnValue) {
				try {
					// popInterfaceArray rebuilds every element of the returned array against this
					// session.
					rc = ((MessageReturnValue)retMsg).getArgs().popInterfaceArray(getIPCSession() , com.bridelin.client.jconf.api.IGenericNode.class);
				} catch(MessageTransportException ex){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

			}else if(retMsg.getType() == MessageType.Exception) {
				if (((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException) retMsg).getInfo());
				if (((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException) retMsg).getInfo());
			}
		}

		if(getIPCId() == -1){
		}

		return rc;
	}

	/**
	 * Shares its argument and reply handling with findListElementsByRegEx; only the wire name
	 * differs, so the servant alone decides how desc is matched.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc) throws JConfException
	{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");

		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("findListElementsByDesc_string");
		try { msg.getArgs().pushStringVal(desc);
		} catch(MessageTransportException ex) { Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);}
		msg.setServantId(getIPCId());
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(rId != null)
			msg.setReceiverRecipientId(rId);

		Recipient recipient = registerRecipientIPC();

		com.bridelin.client.jconf.api.IGenericNode[] rc = null;
		Message retMsg = null;
		try {
			retMsg = recipient.sendMessage(msg);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
			
		}finally {
			unregisterRecipientIPC(recipient);
		}
		if(retMsg != null) {
			if(retMsg.getType() == MessageType.ReturnValue) {
				try {
					rc = ((MessageReturnValue)retMsg).getArgs().popInterfaceArray(getIPCSession() , com.bridelin.client.jconf.api.IGenericNode.class);
				} catch(MessageTransportException ex){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

			}else if(retMsg.getType() == MessageType.Exception) {
				if (((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException) retMsg).getInfo());
				if (((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException) retMsg).getInfo());
			}
		}

		if(getIPCId() == -1){
		}

		return rc;
	}

	/**
	 * Takes no arguments and maps only IPCException replies back, matching the absence of a throws
	 * clause; returns null when nothing is decoded.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
	{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");

		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("getElementsInArray");
		msg.setServantId(getIPCId());
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(rId != null)
			msg.setReceiverRecipientId(rId);

		Recipient recipient = registerRecipientIPC();

		com.bridelin.client.jconf.api.IGenericNode[] rc = null;
		Message retMsg = null;
		try {
			retMsg = recipient.sendMessage(msg);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
			
		}finally {
			unregisterRecipientIPC(recipient);
		}
		if(retMsg != null) {
			if(retMsg.getType() == MessageType.ReturnValue) {
				try {
					rc = ((MessageReturnValue)retMsg).getArgs().popInterfaceArray(getIPCSession() , com.bridelin.client.jconf.api.IGenericNode.class);
				} catch(MessageTransportException ex){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

			}else if(retMsg.getType() == MessageType.Exception) {
				if (((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException) retMsg).getInfo());
			}
		}

		if(getIPCId() == -1){
		}

		return rc;
	}

	/**
	 * The no-argument overload is sent as the bare name "addNewListElement", which is how the
	 * servant tells it apart from the String overload below.
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws JConfException
	{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");

		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("addNewListElement");
		msg.setServantId(getIPCId());
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(rId != null)
			msg.setReceiverRecipientId(rId);

		Recipient recipient = registerRecipientIPC();

		com.bridelin.client.jconf.api.IGenericNode rc = null;
		Message retMsg = null;
		try {
			retMsg = recipient.sendMessage(msg);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
			
		}finally {
			unregisterRecipientIPC(recipient);
		}
		if(retMsg != null) {
			if(retMsg.getType() == MessageType.ReturnValue) {
				try {
					rc = ((MessageReturnValue)retMsg).getArgs().popInterface(getIPCSession() , com.bridelin.client.jconf.api.IGenericNode.class);
				} catch(MessageTransportException ex){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

			}else if(retMsg.getType() == MessageType.Exception) {
				if (((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException) retMsg).getInfo());
				if (((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException) retMsg).getInfo());
			}
		}

		if(getIPCId() == -1){
		}

		return rc;
	}

	/**
	 * Overload sent as "addNewListElement_string" with guid as its only argument; the result is
	 * decoded exactly as in the no-argument form.
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid) throws JConfException
	{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");

		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("addNewListElement_string");
		try { msg.getArgs().pushStringVal(guid);
		} catch(MessageTransportException ex) { Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);}
		msg.setServantId(getIPCId());
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(rId != null)
			msg.setReceiverRecipientId(rId);

		Recipient recipient = registerRecipientIPC();

		com.bridelin.client.jconf.api.IGenericNode rc = null;
		Message retMsg = null;
		try {
			retMsg = recipient.sendMessage(msg);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
			
		}finally {
			unregisterRecipientIPC(recipient);
		}
		if(retMsg != null) {
			if(retMsg.getType() == MessageType.ReturnValue) {
				try {
					rc = ((MessageReturnValue)retMsg).getArgs().popInterface(getIPCSession() , com.bridelin.client.jconf.api.IGenericNode.class);
				} catch(MessageTransportException ex){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

			}else if(retMsg.getType() == MessageType.Exception) {
				if (((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException) retMsg).getInfo());
				if (((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException) retMsg).getInfo());
			}
		}

		if(getIPCId() == -1){
		}

		return rc;
	}

	/**
	 * Sends a reference to el rather than its contents; nothing is read from a ReturnValue reply.
	 */
	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode el) throws JConfException
	{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");

		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
		// pushInterface encodes el as an IGenericNode reference within this session; the wire name
		// carries the full interface name, giving
		// "removeListElement_com.bridelin.client.jconf.api.IGenericNode".
		try { msg.getArgs().pushInterface(getIPCSession() , com.bridelin.client.jconf.api.IGenericNode.class , el);
		} catch(MessageTransportException ex) { Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);}
		msg.setServantId(getIPCId());
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(rId != null)
			msg.setReceiverRecipientId(rId);

		Recipient recipient = registerRecipientIPC();

		Message retMsg = null;
		try {
			retMsg = recipient.sendMessage(msg);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
			
		}finally {
			unregisterRecipientIPC(recipient);
		}
		if(retMsg != null) {
			if(retMsg.getType() == MessageType.Exception) {
				if (((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException) retMsg).getInfo());
				if (((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException) retMsg).getInfo());
			}
		}

		if(getIPCId() == -1) {
		}
	}

	/**
	 * Returns a remote IUploadUrl_T built from the given node and transaction, or null when no
	 * ReturnValue reply is decoded.
	 */
	public com.bridelin.client.drive.service.config.global.IUploadUrl_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws JConfException
	{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IUploadUrl_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");

		MessageMethodCall msg = new MessageMethodCall();
		// The wire name lists both parameter types in declaration order, separated by "_".
		msg.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
		// Arguments are pushed in declaration order, node then t, the same order the types appear
		// in the wire name.
		try { msg.getArgs().pushInterface(getIPCSession() , com.bridelin.client.jconf.api.ITransactionalGenericNode.class , node);
			msg.getArgs().pushInterface(getIPCSession() , com.bridelin.client.jconf.api.IConfigTransaction.class , t);
		} catch(MessageTransportException ex) { Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);}
		msg.setServantId(getIPCId());
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(rId != null)
			msg.setReceiverRecipientId(rId);

		Recipient recipient = registerRecipientIPC();

		com.bridelin.client.drive.service.config.global.IUploadUrl_T rc = null;
		Message retMsg = null;
		try {
			retMsg = recipient.sendMessage(msg);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
			
		}finally {
			unregisterRecipientIPC(recipient);
		}
		if(retMsg != null) {
			if(retMsg.getType() == MessageType.ReturnValue) {
				try {
					// The reply is decoded as an IUploadUrl_T reference bound to this session.
					rc = ((MessageReturnValue)retMsg).getArgs().popInterface(getIPCSession() , com.bridelin.client.drive.service.config.global.IUploadUrl_T.class);
				} catch(MessageTransportException ex){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

			}else if(retMsg.getType() == MessageType.Exception) {
				if (((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException) retMsg).getInfo());
				if (((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException) retMsg).getInfo());
			}
		}

		if(getIPCId() == -1){
		}

		return rc;
	}

	/**
	 * Returns the remote generic node behind this object, or null when nothing is decoded; like
	 * getValue it maps only IPCException replies since it declares no throws clause.
	 */
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
	{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");

		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("getGenericNode");
		msg.setServantId(getIPCId());
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(rId != null)
			msg.setReceiverRecipientId(rId);

		Recipient recipient = registerRecipientIPC();

		com.bridelin.client.jconf.api.IGenericNode rc = null;
		Message retMsg = null;
		try {
			retMsg = recipient.sendMessage(msg);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
			
		}finally {
			unregisterRecipientIPC(recipient);
		}
		if(retMsg != null) {
			if(retMsg.getType() == MessageType.ReturnValue) {
				try {
					// Decoded with popInterface so the node can be used for further calls over the
					// same session.
					rc = ((MessageReturnValue)retMsg).getArgs().popInterface(getIPCSession() , com.bridelin.client.jconf.api.IGenericNode.class);
				} catch(MessageTransportException ex){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

			}else if(retMsg.getType() == MessageType.Exception) {
				if (((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException) retMsg).getInfo());
			}
		}

		if(getIPCId() == -1){
		}

		return rc;
	}

}
