/*
 * Forwards every IName method to a remote object over an IPC session and turns each reply back
 * into a Java return value or exception. Each method follows the same steps: check the session is
 * connected, build a MessageMethodCall with an encoded method name and pushed arguments, tag it
 * with the calling thread's recipient id if one is mapped, and send it through a recipient
 * registered for that call alone. It then decodes a ReturnValue reply or rethrows a mapped
 * Exception reply. The session and servant id are held by the ProxyObject base class and are the
 * only state the methods share. Interface-typed arguments and results go through pushInterface,
 * popInterface or popInterfaceArray together with the session and the expected interface class.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IName;
import com.bridelin.client.drive.service.config.global.IName_T;
import com.bridelin.client.drive.service.config.global.ISharingLevelSettings;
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
 * Declares no fields of its own; every method reads the session and remote id back from
 * ProxyObject, so one instance stands for exactly one remote servant.
 */
public class INameProxy extends ProxyObject implements IName
{
	/**
	 * Binds the proxy to session s and servant id; all later calls read them back through
	 * getIPCSession() and getIPCId().
	 */
	public INameProxy(Session s, Long id)
	{
		super(s, id);
	}

	public String getValue()
	{
		// The connection check runs before any message or recipient is created, so a disconnected
		// session fails fast. IPCException is thrown from a method with no throws clause, so it is
		// unchecked.
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method String getValue(). Client is not connected.");
		// retVal starts as the empty string, and that is what the caller gets when the reply is
		// null or is neither a ReturnValue nor a mapped exception.
		String retVal = ""; Message response = null;
		MessageMethodCall mmc;
		mmc = new MessageMethodCall();
		// A method without parameters is sent under its bare name; methods with parameters add one
		// suffix per parameter type, as in setValue_string.
		mmc.setMethodName("getValue");
		// The servant id tells the remote side which object instance should run the call.
		mmc.setServantId(this.getIPCId());
		// Looks up the session's thread-to-recipient map by the current thread's id. For example,
		// if this thread's id maps to 5, the call carries receiver recipient 5; with no entry, the
		// receiver field is left unset.
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null){
			mmc.setReceiverRecipientId(recipientId);
		}
		// Registers a recipient for this call alone; it sends the call and yields the reply.
		Recipient r = this.registerRecipientIPC();
		try{
			// sendMessage declares InterruptedException. An interrupt is logged and rethrown as
			// the unchecked IPCException, so callers never see the checked interrupt.
			response = r.sendMessage(mmc);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			// Unregistering in finally releases the per-call recipient on both the normal and the
			// interrupted path. Without it, every interrupted call would leave its recipient
			// registered.
			this.unregisterRecipientIPC(r);
		}
		// A null reply skips decoding entirely, leaving retVal at its initial value.
		if(response!=null){
			if (response.getType() == MessageType.ReturnValue)
			{
				try {
					// The string result is popped from the reply's argument list.
					retVal = ((MessageReturnValue)response).getArgs().popStringVal();
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if (response.getType() == MessageType.Exception)
			{
				// Exception replies are matched by fully qualified interface name, and the reply's
				// info text becomes the new exception's message. getValue declares no checked
				// exception, so only IPCException is mapped here; any other exception reply falls
				// through to return retVal.
				if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new IPCException(((MessageException)response).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1)
		{
			this.getClass();
		}
		return retVal;
	}

	/**
	 * Sends newValue as the single string argument. No return value is decoded, so only exception
	 * replies affect the caller.
	 */
	public void setValue(String newValue)throws JConfException
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method void setValue(String v). Client is not connected.");
		MessageMethodCall mmc;
   		mmc = new MessageMethodCall();
		// The _string suffix marks the one String parameter and keeps this name distinct from
		// calls of the same name with other parameter lists.
		mmc.setMethodName("setValue_string");
		try {
			// Arguments must be pushed before sendMessage, because the call is sent exactly as
			// built at that point.
			mmc.getArgs().pushStringVal(newValue);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		mmc.setServantId(this.getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null){
			mmc.setReceiverRecipientId(recipientId);
		}
		Recipient r = this.registerRecipientIPC();
		Message response = null;
		try{
			response = r.sendMessage(mmc);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(r);
		}
		if(response!=null){
			// Only Exception replies are examined, because a void call has nothing to pop from a
			// ReturnValue.
			if (response.getType() == MessageType.Exception)
			{
				// Both IPCException and JConfException are rebuilt from the reply's info string.
				// An exception reply naming any other interface is not rethrown, and setValue
				// returns normally.
				if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new IPCException(((MessageException)response).getInfo());
				} else if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new JConfException(((MessageException)response).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1)
		{
			this.getClass();
		}
	}

	/**
	 * Fetches the parent settings object and decodes the result as ISharingLevelSettings.
	 */
	public ISharingLevelSettings getParent()throws JConfException
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ISharingLevelSettings getParent(). Client is not connected.");
		// retVal stays null when the reply is null or is not a ReturnValue.
		ISharingLevelSettings retVal = null; Message response = null;
		MessageMethodCall mmc;
		mmc = new MessageMethodCall();
		mmc.setMethodName("getParent");
		mmc.setServantId(this.getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null){
			mmc.setReceiverRecipientId(recipientId);
		}
		Recipient r = this.registerRecipientIPC();
		try{
			response = r.sendMessage(mmc);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(r);
		}
		if(response!=null){
			if (response.getType() == MessageType.ReturnValue)
			{
				try {
					// popInterface receives the session and ISharingLevelSettings.class, so the
					// popped value arrives already typed as that interface.
					retVal = ((MessageReturnValue)response).getArgs().popInterface(this.getIPCSession(), ISharingLevelSettings.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if (response.getType() == MessageType.Exception)
			{
				if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new IPCException(((MessageException)response).getInfo());
				} else if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new JConfException(((MessageException)response).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1)
		{
			this.getClass();
		}
		return retVal;
	}

	/**
	 * Looks up a single list element by the string desc and returns it as an IGenericNode, or null
	 * when no return value is decoded.
	 */
	public IGenericNode findListElement(String desc)throws JConfException
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
		IGenericNode retVal = null; Message response = null;
		MessageMethodCall mmc;
		mmc = new MessageMethodCall();
		// The encoded name carries one _string suffix for the desc argument.
		mmc.setMethodName("findListElement_string");
		try {
			mmc.getArgs().pushStringVal(desc);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		mmc.setServantId(this.getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null){
			mmc.setReceiverRecipientId(recipientId);
		}
		Recipient r = this.registerRecipientIPC();
		try{
			response = r.sendMessage(mmc);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(r);
		}
		if(response!=null){
			if (response.getType() == MessageType.ReturnValue)
			{
				try {
					// Decoded as a single IGenericNode, unlike the two findListElements methods
					// below, which pop an array.
					retVal = ((MessageReturnValue)response).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if (response.getType() == MessageType.Exception)
			{
				if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new IPCException(((MessageException)response).getInfo());
				} else if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new JConfException(((MessageException)response).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1)
		{
			this.getClass();
		}
		return retVal;
	}

	/**
	 * Has the same call shape as findListElement, but the reply is decoded as an IGenericNode
	 * array.
	 */
	public IGenericNode[] findListElementsByRegEx(String desc)throws JConfException
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
		IGenericNode[] retVal = null; Message response = null;
		MessageMethodCall mmc;
		mmc = new MessageMethodCall();
		// This name differs from findListElementsByDesc_string only in its prefix. Both push one
		// string, so only the name decides which remote method runs.
		mmc.setMethodName("findListElementsByRegEx_string");
		try {
			mmc.getArgs().pushStringVal(desc);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		mmc.setServantId(this.getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null){
			mmc.setReceiverRecipientId(recipientId);
		}
		Recipient r = this.registerRecipientIPC();
		try{
			response = r.sendMessage(mmc);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(r);
		}
		if(response!=null){
			if (response.getType() == MessageType.ReturnValue)
			{
				try {
					// popInterfaceArray decodes an array whose elements are typed by
					// IGenericNode.class, using the session. retVal stays null if no ReturnValue
					// arrives.
					retVal = ((MessageReturnValue)response).getArgs().popInterfaceArray(this.getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if (response.getType() == MessageType.Exception)
			{
				if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new IPCException(((MessageException)response).getInfo());
				} else if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new JConfException(((MessageException)response).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1)
		{
			this.getClass();
		}
		return retVal;
	}

	/**
	 * Same steps as findListElementsByRegEx; only the encoded method name differs.
	 */
	public IGenericNode[] findListElementsByDesc(String desc)throws JConfException
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
		IGenericNode[] retVal = null; Message response = null;
		MessageMethodCall mmc;
		mmc = new MessageMethodCall();
		// The name string is the only thing that sets this call apart from the RegEx variant.
		mmc.setMethodName("findListElementsByDesc_string");
		try {
			mmc.getArgs().pushStringVal(desc);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		mmc.setServantId(this.getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null){
			mmc.setReceiverRecipientId(recipientId);
		}
		Recipient r = this.registerRecipientIPC();
		try{
			response = r.sendMessage(mmc);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(r);
		}
		if(response!=null){
			if (response.getType() == MessageType.ReturnValue)
			{
				try {
					// The array is decoded exactly as in findListElementsByRegEx.
					retVal = ((MessageReturnValue)response).getArgs().popInterfaceArray(this.getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if (response.getType() == MessageType.Exception)
			{
				if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new IPCException(((MessageException)response).getInfo());
				} else if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new JConfException(((MessageException)response).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1)
		{
			this.getClass();
		}
		return retVal;
	}

	/**
	 * Fetches all list elements as an array. Like getValue, it declares no checked exception, so
	 * it can map only IPCException replies.
	 */
	public IGenericNode[] getElementsInArray()
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
		IGenericNode[] retVal = null; Message response = null;
		MessageMethodCall mmc;
		mmc = new MessageMethodCall();
		// Sent under the bare name, since the method takes no parameters.
		mmc.setMethodName("getElementsInArray");
		mmc.setServantId(this.getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null){
			mmc.setReceiverRecipientId(recipientId);
		}
		Recipient r = this.registerRecipientIPC();
		try{
			response = r.sendMessage(mmc);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(r);
		}
		if(response!=null){
			if (response.getType() == MessageType.ReturnValue)
			{
				try {
					retVal = ((MessageReturnValue)response).getArgs().popInterfaceArray(this.getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if (response.getType() == MessageType.Exception)
			{
				// A JConfException reply cannot be thrown from this method; it falls through, and
				// the method returns null.
				if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new IPCException(((MessageException)response).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1)
		{
			this.getClass();
		}
		return retVal;
	}

	/**
	 * The no-argument overload for adding a list element. It returns the new element's node,
	 * decoded as IGenericNode.
	 */
	public IGenericNode addNewListElement()throws JConfException
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
		IGenericNode retVal = null; Message response = null;
		MessageMethodCall mmc;
		mmc = new MessageMethodCall();
		// Has no suffix, which is the only thing that separates this call from the
		// addNewListElement_string overload on the wire.
		mmc.setMethodName("addNewListElement");
		mmc.setServantId(this.getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null){
			mmc.setReceiverRecipientId(recipientId);
		}
		Recipient r = this.registerRecipientIPC();
		try{
			response = r.sendMessage(mmc);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(r);
		}
		if(response!=null){
			if (response.getType() == MessageType.ReturnValue)
			{
				try {
					retVal = ((MessageReturnValue)response).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if (response.getType() == MessageType.Exception)
			{
				if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new IPCException(((MessageException)response).getInfo());
				} else if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new JConfException(((MessageException)response).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1)
		{
			this.getClass();
		}
		return retVal;
	}

	/**
	 * The overload that passes guid to the remote side. Its result is decoded exactly as in the
	 * no-argument form.
	 */
	public IGenericNode addNewListElement(String guid)throws JConfException
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
		IGenericNode retVal = null; Message response = null;
		MessageMethodCall mmc;
		mmc = new MessageMethodCall();
		mmc.setMethodName("addNewListElement_string");
		try {
			// guid is pushed as a plain string, and a _string suffix on the method name matches
			// it.
			mmc.getArgs().pushStringVal(guid);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		mmc.setServantId(this.getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null){
			mmc.setReceiverRecipientId(recipientId);
		}
		Recipient r = this.registerRecipientIPC();
		try{
			response = r.sendMessage(mmc);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(r);
		}
		if(response!=null){
			if (response.getType() == MessageType.ReturnValue)
			{
				try {
					retVal = ((MessageReturnValue)response).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if (response.getType() == MessageType.Exception)
			{
				if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new IPCException(((MessageException)response).getInfo());
				} else if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new JConfException(((MessageException)response).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1)
		{
			this.getClass();
		}
		return retVal;
	}

	/**
	 * Passes the element to remove as an interface-typed argument. No result is decoded.
	 */
	public void removeListElement(IGenericNode el)throws JConfException
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
		MessageMethodCall mmc;
   		mmc = new MessageMethodCall();
		// Interface-typed parameters use their fully qualified type name as the suffix, not a
		// short tag like _string.
		mmc.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
		try {
			// el is pushed as an IGenericNode, with the session passed along so the interface
			// argument can be encoded.
			mmc.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, el);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		mmc.setServantId(this.getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null){
			mmc.setReceiverRecipientId(recipientId);
		}
		Recipient r = this.registerRecipientIPC();
		Message response = null;
		try{
			response = r.sendMessage(mmc);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(r);
		}
		if(response!=null){
			if (response.getType() == MessageType.Exception)
			{
				if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new IPCException(((MessageException)response).getInfo());
				} else if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new JConfException(((MessageException)response).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1)
		{
			this.getClass();
		}
	}

	/**
	 * Takes a transactional node and a transaction and returns the result typed as IName_T.
	 */
	public IName_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t)throws JConfException
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IName_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
		IName_T retVal = null; Message response = null;
		MessageMethodCall mmc;
		mmc = new MessageMethodCall();
		// With two parameters, the name carries two suffixes in declaration order: node's type
		// first, then t's.
		mmc.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
		try {
			// node is pushed before t, the same order as the suffixes in the encoded name. Keep
			// the two orders in step if either changes.
			mmc.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, node);
			mmc.getArgs().pushInterface(this.getIPCSession(), IConfigTransaction.class, t);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		mmc.setServantId(this.getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null){
			mmc.setReceiverRecipientId(recipientId);
		}
		Recipient r = this.registerRecipientIPC();
		try{
			response = r.sendMessage(mmc);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(r);
		}
		if(response!=null){
			if (response.getType() == MessageType.ReturnValue)
			{
				try {
					// The result is popped as IName_T, the return type this method declares.
					retVal = ((MessageReturnValue)response).getArgs().popInterface(this.getIPCSession(), IName_T.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if (response.getType() == MessageType.Exception)
			{
				if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new IPCException(((MessageException)response).getInfo());
				} else if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new JConfException(((MessageException)response).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1)
		{
			this.getClass();
		}
		return retVal;
	}

	/**
	 * Returns the generic node behind this object. Like getValue and getElementsInArray, it
	 * declares no checked exception and maps only IPCException replies.
	 */
	public IGenericNode getGenericNode()
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
		IGenericNode retVal = null; Message response = null;
		MessageMethodCall mmc;
		mmc = new MessageMethodCall();
		// Sent under its bare name, since there are no arguments to push.
		mmc.setMethodName("getGenericNode");
		mmc.setServantId(this.getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null){
			mmc.setReceiverRecipientId(recipientId);
		}
		Recipient r = this.registerRecipientIPC();
		try{
			response = r.sendMessage(mmc);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(r);
		}
		if(response!=null){
			if (response.getType() == MessageType.ReturnValue)
			{
				try {
					// Decoded as a single IGenericNode. Any decoding failure or missing reply
					// leaves retVal null.
					retVal = ((MessageReturnValue)response).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if (response.getType() == MessageType.Exception)
			{
				if (((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					// Only an IPCException reply is rethrown; any other exception reply ends with
					// the method returning null.
					throw new IPCException(((MessageException)response).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1)
		{
			this.getClass();
		}
		return retVal;
	}


}
