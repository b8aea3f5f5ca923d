package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IGlobal;
import com.bridelin.client.drive.service.config.user.IOpenStatusMonitorWindow;
import com.bridelin.client.drive.service.config.user.IOpenStatusMonitorWindow_T;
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
 * Holds no fields of its own; the session and remote id passed to the constructor are kept by
 * ProxyObject and read back through getIPCSession() and getIPCId().
 */
public class IOpenStatusMonitorWindowProxy extends ProxyObject
	implements IOpenStatusMonitorWindow{
	
	
	/**
	 * sess is the channel used by every call, and ipcId becomes the servant id on every outgoing
	 * MessageMethodCall, so two proxies with the same id address the same remote object.
	 */
	public IOpenStatusMonitorWindowProxy(Session sess, Long ipcId) {
		super(sess, ipcId);
	}
	
	/**
	 * Returns "" rather than null when no usable value arrives. That covers a null reply, a failed
	 * popStringVal, a reply of another type, and an Exception reply naming anything but
	 * IPCException.
	 */
	public  String  getValue()		
	{
		// Checking the session before building the message means no Recipient is registered for a
		// call that cannot be sent. IPCException must be unchecked, since this method declares no
		// throws clause.
		if(!this.getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method String getValue(). Client is not connected.");
		}
		MessageMethodCall method = new MessageMethodCall();
		// With no parameters the wire name is the bare Java name; methods that take parameters
		// append "_" plus each parameter type, as in setValue_string.
		method.setMethodName("getValue");
	
			
		method.setServantId(this.getIPCId());
	
		// Looks up the calling thread's id in the session's thread-to-recipient map. Only a thread
		// with an entry gets a receiver recipient id on the call; other threads send the call with
		// that field unset.
		Long rcpId = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(rcpId != null)
		{
			method.setReceiverRecipientId(rcpId);
		}
	
		Message response = null;
		// A fresh Recipient is registered for this single call and released in the finally block
		// below, so it is unregistered whether sendMessage returns normally or is interrupted.
		Recipient rcp = this.registerRecipientIPC();
		
		// The empty-string default is what callers see for every failure path that does not throw.
		String ret = "";
	
		try
		{
			// sendMessage can throw InterruptedException, so the calling thread waits here for the
			// reply.
			response = rcp.sendMessage(method);
			
		}
		catch(InterruptedException ie)
		{
			// Interruption is logged against the ProxyObject logger and rethrown wrapped in the
			// unchecked IPCException, so the caller gets an exception rather than the default
			// value.
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
			throw new IPCException(ie);
		}
		finally{	
			this.unregisterRecipientIPC(rcp);
		}
	
		// A null response skips all decoding and the method returns the "" default.
		if(response != null)
		{
			if(response.getType()==MessageType.ReturnValue)
			{
				try {
					// The reply's arguments are read as one string value. A
					// MessageTransportException while reading is only logged, and ret stays "".
					ret = ((MessageReturnValue)(response)).getArgs().popStringVal();
					}
					catch(MessageTransportException e)
					{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,null,e);
					}
			}
			else if( (response.getType()==MessageType.Exception) )
			{
				// The remote exception type is matched by its fully qualified interface name as a
				// string, and only the info text is carried over as the new IPCException's
				// message.
				if ( (((MessageException)(response)).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")))
				throw new IPCException(((MessageException)(response)).getInfo());
			}	
		}
		return ret;
	}
		
	/**
	 * Has no result, so only an Exception reply affects the caller. IPCException and
	 * JConfException replies are rethrown, and anything else returns silently.
	 */
	public  void  setValue(String  v) throws JConfException		
	{
		if(!this.getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method void setValue(String v). Client is not connected.");
		}
		MessageMethodCall method = new MessageMethodCall();
		// The "_string" suffix tells the remote side which overload is meant, because the wire
		// name is the only signature information sent.
		method.setMethodName("setValue_string");
	
		try{
			// If pushing the argument fails, the failure is only logged and the call is still
			// built and sent without that argument.
			method.getArgs().pushStringVal(v);
		}
		catch(MessageTransportException ex){
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
			
		method.setServantId(this.getIPCId());
	
		Long rcpId = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(rcpId != null)
		{
			method.setReceiverRecipientId(rcpId);
		}
	
		Message response = null;
		Recipient rcp = this.registerRecipientIPC();
		
		try
		{
			response = rcp.sendMessage(method);
			
		}
		catch(InterruptedException ie)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
			throw new IPCException(ie);
		}
		finally{	
			this.unregisterRecipientIPC(rcp);
		}
	
		if(response != null)
		{
			// A ReturnValue reply is ignored here because there is nothing to return.
			if( (response.getType()==MessageType.Exception) )
			{
				// Checked in order: IPCException first, then JConfException, which is declared in
				// the throws clause. For example, a reply naming
				// com.bridelin.client.jconf.api.exception.JConfException with info "x" throws new
				// JConfException("x").
				if ( (((MessageException)(response)).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")))
				throw new IPCException(((MessageException)(response)).getInfo());
	
				else if( ((MessageException)(response)).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				throw new JConfException(((MessageException)(response)).getInfo());
			}	
		}
	}
		
	/**
	 * Result defaults to null. It is replaced only when a ReturnValue reply decodes as an IGlobal
	 * through popInterface.
	 */
	public  IGlobal  getParent() throws JConfException		
	{
		if(!this.getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IGlobal getParent(). Client is not connected.");
		}
		MessageMethodCall method = new MessageMethodCall();
		method.setMethodName("getParent");
	
			
		method.setServantId(this.getIPCId());
	
		Long rcpId = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(rcpId != null)
		{
			method.setReceiverRecipientId(rcpId);
		}
	
		Message response = null;
		Recipient rcp = this.registerRecipientIPC();
		
		IGlobal ret = null;
	
		try
		{
			response = rcp.sendMessage(method);
			
		}
		catch(InterruptedException ie)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
			throw new IPCException(ie);
		}
		finally{	
			this.unregisterRecipientIPC(rcp);
		}
	
		if(response != null)
		{
			if(response.getType()==MessageType.ReturnValue)
			{
				try {
					// popInterface is given the session and the expected interface, so the
					// returned IGlobal is built against this same session for later calls.
					ret = ((MessageReturnValue)(response)).getArgs().popInterface(this.getIPCSession(),IGlobal.class);
					}
					catch(MessageTransportException e)
					{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,null,e);
					}
			}
			else if( (response.getType()==MessageType.Exception) )
			{
				if ( (((MessageException)(response)).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")))
				throw new IPCException(((MessageException)(response)).getInfo());
	
				else if( ((MessageException)(response)).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				throw new JConfException(((MessageException)(response)).getInfo());
			}	
		}
		return ret;
	}
		
	/**
	 * Sends desc as one string argument under "findListElement_string" and decodes a single
	 * IGenericNode. It returns null for no reply, a decode failure or an unrecognised exception
	 * name.
	 */
	public  IGenericNode  findListElement(String  desc) throws JConfException		
	{
		if(!this.getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
		}
		MessageMethodCall method = new MessageMethodCall();
		method.setMethodName("findListElement_string");
	
		try{
			method.getArgs().pushStringVal(desc);
		}
		catch(MessageTransportException ex){
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
			
		method.setServantId(this.getIPCId());
	
		Long rcpId = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(rcpId != null)
		{
			method.setReceiverRecipientId(rcpId);
		}
	
		Message response = null;
		Recipient rcp = this.registerRecipientIPC();
		
		IGenericNode ret = null;
	
		try
		{
			response = rcp.sendMessage(method);
			
		}
		catch(InterruptedException ie)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
			throw new IPCException(ie);
		}
		finally{	
			this.unregisterRecipientIPC(rcp);
		}
	
		if(response != null)
		{
			if(response.getType()==MessageType.ReturnValue)
			{
				try {
					ret = ((MessageReturnValue)(response)).getArgs().popInterface(this.getIPCSession(),IGenericNode.class);
					}
					catch(MessageTransportException e)
					{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,null,e);
					}
			}
			else if( (response.getType()==MessageType.Exception) )
			{
				if ( (((MessageException)(response)).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")))
				throw new IPCException(((MessageException)(response)).getInfo());
	
				else if( ((MessageException)(response)).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				throw new JConfException(((MessageException)(response)).getInfo());
			}	
		}
		return ret;
	}
		
	/**
	 * Same flow as findListElement, but the reply is read with popInterfaceArray, so the result is
	 * an array of IGenericNode. ret stays null when decoding fails.
	 */
	public  IGenericNode []  findListElementsByRegEx(String  desc) throws JConfException		
	{
		if(!this.getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
		}
		MessageMethodCall method = new MessageMethodCall();
		method.setMethodName("findListElementsByRegEx_string");
	
		try{
			method.getArgs().pushStringVal(desc);
		}
		catch(MessageTransportException ex){
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
			
		method.setServantId(this.getIPCId());
	
		Long rcpId = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(rcpId != null)
		{
			method.setReceiverRecipientId(rcpId);
		}
	
		Message response = null;
		Recipient rcp = this.registerRecipientIPC();
		
		IGenericNode [] ret = null;
	
		try
		{
			response = rcp.sendMessage(method);
			
		}
		catch(InterruptedException ie)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
			throw new IPCException(ie);
		}
		finally{	
			this.unregisterRecipientIPC(rcp);
		}
	
		if(response != null)
		{
			if(response.getType()==MessageType.ReturnValue)
			{
				try {
					// The array is decoded against this session, as with single interfaces in
					// popInterface.
					ret = ((MessageReturnValue)(response)).getArgs().popInterfaceArray(this.getIPCSession(),IGenericNode.class);	
					}
					catch(MessageTransportException e)
					{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,null,e);
					}
			}
			else if( (response.getType()==MessageType.Exception) )
			{
				if ( (((MessageException)(response)).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")))
				throw new IPCException(((MessageException)(response)).getInfo());
	
				else if( ((MessageException)(response)).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				throw new JConfException(((MessageException)(response)).getInfo());
			}	
		}
		return ret;
	}
		
	/**
	 * Identical to findListElementsByRegEx except for the wire name
	 * "findListElementsByDesc_string". Only that name decides which remote search runs.
	 */
	public  IGenericNode []  findListElementsByDesc(String  desc) throws JConfException		
	{
		if(!this.getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
		}
		MessageMethodCall method = new MessageMethodCall();
		method.setMethodName("findListElementsByDesc_string");
	
		try{
			method.getArgs().pushStringVal(desc);
		}
		catch(MessageTransportException ex){
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
			
		method.setServantId(this.getIPCId());
	
		Long rcpId = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(rcpId != null)
		{
			method.setReceiverRecipientId(rcpId);
		}
	
		Message response = null;
		Recipient rcp = this.registerRecipientIPC();
		
		IGenericNode [] ret = null;
	
		try
		{
			response = rcp.sendMessage(method);
			
		}
		catch(InterruptedException ie)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
			throw new IPCException(ie);
		}
		finally{	
			this.unregisterRecipientIPC(rcp);
		}
	
		if(response != null)
		{
			if(response.getType()==MessageType.ReturnValue)
			{
				try {
					ret = ((MessageReturnValue)(response)).getArgs().popInterfaceArray(this.getIPCSession(),IGenericNode.class);	
					}
					catch(MessageTransportException e)
					{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,null,e);
					}
			}
			else if( (response.getType()==MessageType.Exception) )
			{
				if ( (((MessageException)(response)).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")))
				throw new IPCException(((MessageException)(response)).getInfo());
	
				else if( ((MessageException)(response)).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				throw new JConfException(((MessageException)(response)).getInfo());
			}	
		}
		return ret;
	}
		
	/**
	 * Declares no checked exception, so only an IPCException reply is rethrown. Any other
	 * Exception reply yields the null default.
	 */
	public  IGenericNode []  getElementsInArray()		
	{
		if(!this.getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
		}
		MessageMethodCall method = new MessageMethodCall();
		method.setMethodName("getElementsInArray");
	
			
		method.setServantId(this.getIPCId());
	
		Long rcpId = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(rcpId != null)
		{
			method.setReceiverRecipientId(rcpId);
		}
	
		Message response = null;
		Recipient rcp = this.registerRecipientIPC();
		
		IGenericNode [] ret = null;
	
		try
		{
			response = rcp.sendMessage(method);
			
		}
		catch(InterruptedException ie)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
			throw new IPCException(ie);
		}
		finally{	
			this.unregisterRecipientIPC(rcp);
		}
	
		if(response != null)
		{
			if(response.getType()==MessageType.ReturnValue)
			{
				try {
					// A MessageTransportException here is logged and the caller receives null
					// instead of an array.
					ret = ((MessageReturnValue)(response)).getArgs().popInterfaceArray(this.getIPCSession(),IGenericNode.class);	
					}
					catch(MessageTransportException e)
					{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,null,e);
					}
			}
			else if( (response.getType()==MessageType.Exception) )
			{
				if ( (((MessageException)(response)).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")))
				throw new IPCException(((MessageException)(response)).getInfo());
			}	
		}
		return ret;
	}
		
	/**
	 * Overload without arguments: its wire name has no suffix, which keeps it distinct from
	 * addNewListElement(String) sent as "addNewListElement_string".
	 */
	public  IGenericNode  addNewListElement() throws JConfException		
	{
		if(!this.getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
		}
		MessageMethodCall method = new MessageMethodCall();
		method.setMethodName("addNewListElement");
	
			
		method.setServantId(this.getIPCId());
	
		Long rcpId = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(rcpId != null)
		{
			method.setReceiverRecipientId(rcpId);
		}
	
		Message response = null;
		Recipient rcp = this.registerRecipientIPC();
		
		IGenericNode ret = null;
	
		try
		{
			response = rcp.sendMessage(method);
			
		}
		catch(InterruptedException ie)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
			throw new IPCException(ie);
		}
		finally{	
			this.unregisterRecipientIPC(rcp);
		}
	
		if(response != null)
		{
			if(response.getType()==MessageType.ReturnValue)
			{
				try {
					// The returned node is decoded against this session, the same way as in the
					// other interface-returning methods.
					ret = ((MessageReturnValue)(response)).getArgs().popInterface(this.getIPCSession(),IGenericNode.class);
					}
					catch(MessageTransportException e)
					{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,null,e);
					}
			}
			else if( (response.getType()==MessageType.Exception) )
			{
				if ( (((MessageException)(response)).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")))
				throw new IPCException(((MessageException)(response)).getInfo());
	
				else if( ((MessageException)(response)).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				throw new JConfException(((MessageException)(response)).getInfo());
			}	
		}
		return ret;
	}
		
	/**
	 * Pushes guid as the single string argument. The "_string" suffix selects the one-argument
	 * overload on the remote side.
	 */
	public  IGenericNode  addNewListElement(String  guid) throws JConfException		
	{
		if(!this.getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
		}
		MessageMethodCall method = new MessageMethodCall();
		method.setMethodName("addNewListElement_string");
	
		try{
			// A push failure is only logged, so the call still goes out under the one-argument
			// name.
			method.getArgs().pushStringVal(guid);
		}
		catch(MessageTransportException ex){
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
			
		method.setServantId(this.getIPCId());
	
		Long rcpId = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(rcpId != null)
		{
			method.setReceiverRecipientId(rcpId);
		}
	
		Message response = null;
		Recipient rcp = this.registerRecipientIPC();
		
		IGenericNode ret = null;
	
		try
		{
			response = rcp.sendMessage(method);
			
		}
		catch(InterruptedException ie)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
			throw new IPCException(ie);
		}
		finally{	
			this.unregisterRecipientIPC(rcp);
		}
	
		if(response != null)
		{
			if(response.getType()==MessageType.ReturnValue)
			{
				try {
					ret = ((MessageReturnValue)(response)).getArgs().popInterface(this.getIPCSession(),IGenericNode.class);
					}
					catch(MessageTransportException e)
					{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,null,e);
					}
			}
			else if( (response.getType()==MessageType.Exception) )
			{
				if ( (((MessageException)(response)).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")))
				throw new IPCException(((MessageException)(response)).getInfo());
	
				else if( ((MessageException)(response)).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				throw new JConfException(((MessageException)(response)).getInfo());
			}	
		}
		return ret;
	}
		
	/**
	 * Sends el as an interface reference and expects no value back. IPCException and
	 * JConfException replies are rethrown.
	 */
	public  void  removeListElement(IGenericNode  el) throws JConfException		
	{
		if(!this.getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
		}
		MessageMethodCall method = new MessageMethodCall();
		// For interface parameters the suffix is the full interface name, so this wire name must
		// change if the parameter type does.
		method.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
	
		try{
			// pushInterface is given the session and the declared interface type
			// IGenericNode.class, not el's runtime class.
			method.getArgs().pushInterface(this.getIPCSession(),IGenericNode.class,el);
		}
		catch(MessageTransportException ex){
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
			
		method.setServantId(this.getIPCId());
	
		Long rcpId = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(rcpId != null)
		{
			method.setReceiverRecipientId(rcpId);
		}
	
		Message response = null;
		Recipient rcp = this.registerRecipientIPC();
		
		try
		{
			response = rcp.sendMessage(method);
			
		}
		catch(InterruptedException ie)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
			throw new IPCException(ie);
		}
		finally{	
			this.unregisterRecipientIPC(rcp);
		}
	
		if(response != null)
		{
			if( (response.getType()==MessageType.Exception) )
			{
				if ( (((MessageException)(response)).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")))
				throw new IPCException(((MessageException)(response)).getInfo());
	
				else if( ((MessageException)(response)).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				throw new JConfException(((MessageException)(response)).getInfo());
			}	
		}
	}
		
	/**
	 * Two interface arguments go out, and a transactional IOpenStatusMonitorWindow_T comes back.
	 * It returns null for no reply, a decode failure or an unrecognised exception name.
	 */
	public  IOpenStatusMonitorWindow_T  createTransactionalInstance(ITransactionalGenericNode  node, IConfigTransaction  t) throws JConfException		
	{
		if(!this.getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IOpenStatusMonitorWindow_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
		}
		MessageMethodCall method = new MessageMethodCall();
		// Both parameter types are appended in declaration order, node's type first and then the
		// transaction's type.
		method.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
	
		try{
			// Arguments are pushed in the same order as the parameters and the name suffix, node
			// then t. If either push fails, the failure is logged and the call is still sent.
			method.getArgs().pushInterface(this.getIPCSession(),ITransactionalGenericNode.class,node);
			method.getArgs().pushInterface(this.getIPCSession(),IConfigTransaction.class,t);
		}
		catch(MessageTransportException ex){
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
			
		method.setServantId(this.getIPCId());
	
		Long rcpId = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(rcpId != null)
		{
			method.setReceiverRecipientId(rcpId);
		}
	
		Message response = null;
		Recipient rcp = this.registerRecipientIPC();
		
		IOpenStatusMonitorWindow_T ret = null;
	
		try
		{
			response = rcp.sendMessage(method);
			
		}
		catch(InterruptedException ie)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
			throw new IPCException(ie);
		}
		finally{	
			this.unregisterRecipientIPC(rcp);
		}
	
		if(response != null)
		{
			if(response.getType()==MessageType.ReturnValue)
			{
				try {
					// The reply is decoded as IOpenStatusMonitorWindow_T, not as this proxy's own
					// interface.
					ret = ((MessageReturnValue)(response)).getArgs().popInterface(this.getIPCSession(),IOpenStatusMonitorWindow_T.class);
					}
					catch(MessageTransportException e)
					{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,null,e);
					}
			}
			else if( (response.getType()==MessageType.Exception) )
			{
				if ( (((MessageException)(response)).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")))
				throw new IPCException(((MessageException)(response)).getInfo());
	
				else if( ((MessageException)(response)).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				throw new JConfException(((MessageException)(response)).getInfo());
			}	
		}
		return ret;
	}
		
	/**
	 * Declares no checked exception, so like getElementsInArray it maps only IPCException replies.
	 * Every other failure returns null.
	 */
	public  IGenericNode  getGenericNode()		
	{
		if(!this.getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
		}
		MessageMethodCall method = new MessageMethodCall();
		method.setMethodName("getGenericNode");
	
			
		method.setServantId(this.getIPCId());
	
		Long rcpId = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(rcpId != null)
		{
			method.setReceiverRecipientId(rcpId);
		}
	
		Message response = null;
		Recipient rcp = this.registerRecipientIPC();
		
		IGenericNode ret = null;
	
		try
		{
			response = rcp.sendMessage(method);
			
		}
		catch(InterruptedException ie)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
			throw new IPCException(ie);
		}
		finally{	
			this.unregisterRecipientIPC(rcp);
		}
	
		if(response != null)
		{
			if(response.getType()==MessageType.ReturnValue)
			{
				try {
					// The node returned is decoded against this session, like the other
					// IGenericNode results in this class.
					ret = ((MessageReturnValue)(response)).getArgs().popInterface(this.getIPCSession(),IGenericNode.class);
					}
					catch(MessageTransportException e)
					{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,null,e);
					}
			}
			else if( (response.getType()==MessageType.Exception) )
			{
				if ( (((MessageException)(response)).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")))
				throw new IPCException(((MessageException)(response)).getInfo());
			}	
		}
		return ret;
	}
		
		
		
}
