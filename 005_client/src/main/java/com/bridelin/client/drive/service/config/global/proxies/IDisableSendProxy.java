/*
 * Client-side stub that forwards every IDisableSend call over an IPC Session to a remote servant
 * chosen by the id given at construction. Each method takes the same path: it checks the
 * connection, builds a MessageMethodCall with a wire method name, pushed arguments, the servant id
 * and an optional receiver recipient for the calling thread, registers a temporary Recipient,
 * sends and waits, and unregisters. It then decodes a ReturnValue reply or rethrows a matching
 * Exception reply. The only state used is the session and servant id held by ProxyObject.
 * Interface-typed arguments and results cross the wire through pushInterface and popInterface with
 * that session.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IDisableSend;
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
 * getIPCSession() and getIPCId(), so one proxy instance can be called repeatedly.
 */
public class IDisableSendProxy extends ProxyObject implements IDisableSend
{

	/**
	 * Only hands the session and servant id to ProxyObject; no message is sent until one of the
	 * interface methods is called.
	 */
	public IDisableSendProxy(Session ipcSession, Long servantId) {
		super(ipcSession, servantId);
	}



	/**
	 * Asks the servant for its boolean value. It returns false when no reply arrives, when the
	 * reply is an exception naming a class other than IPCException, or when popping the boolean
	 * fails, which is only logged.
	 */
	public boolean getValue()
	{
		Object extraData = null;

		// The connection is checked before any message or recipient is created, so a disconnected
		// call throws IPCException without registering anything.
		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method " + "boolean getValue()" + ". Client is not connected.");
		}

		MessageMethodCall msg = new MessageMethodCall();

		msg.setMethodName("getValue");
		msg.setServantId(this.getIPCId());
		// The session maps thread ids to recipient ids. For example, if the calling thread's id 12
		// maps to recipient 5, the call carries receiver 5; with no entry the receiver field is
		// left unset.
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if (recipientId != null) msg.setReceiverRecipientId(recipientId);

		// A fresh Recipient is registered for each call to collect the reply; the finally block
		// below releases it on normal return and on interruption alike.
		Recipient responder = registerRecipientIPC();

		boolean ipc_return = false;
		Message answer = null;
		try
		{
			// sendMessage waits for the reply and can be interrupted; the interrupt is logged and
			// rethrown wrapped in IPCException, and answer may still come back null.
			answer = responder.sendMessage(msg);
		}
		catch(InterruptedException ex)
		{
		  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		  throw new IPCException(ex);
		}
		finally
		{
		  unregisterRecipientIPC(responder);
		}

		if(answer != null)
		{
			// Only the ReturnValue and Exception reply types are handled; any other type leaves
			// the default result in place.
			if(answer.getType() == MessageType.ReturnValue)
			{
		  try
				{
					ipc_return = ((MessageReturnValue) answer).getArgs().popBooleanVal();
				}
				catch(MessageTransportException ex)
				{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		  }
			}
			else if(answer.getType() == MessageType.Exception)
			{
		  // Exception replies are matched by the class name carried in the message. Only
		  // IPCException is rethrown here, because getValue declares no checked exception.
		  if( ((MessageException) answer).getInterfaceName().equals( IPCException.class.getName() ))
		  {
				throw new IPCException(((MessageException) answer).getInfo());
		  }

			}
		}
		if (this.getIPCId() == -1) {
			this.getClass();
		}
		return ipc_return;
	}

	/**
	 * Sends the new value as a single boolean argument. Because the call is void, a ReturnValue
	 * reply is not read and only Exception replies change the outcome.
	 */
	public void setValue( boolean v_ipcarg )
		throws JConfException
	{
		Object extraData = null;

		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method " + "void setValue(boolean v)" + ". Client is not connected.");
		}

		MessageMethodCall msg = new MessageMethodCall();

		// Wire method names carry one suffix per parameter type, such as _boolean here, so
		// overloads reach distinct servant methods.
		msg.setMethodName("setValue_boolean");
		try{
			// If pushing the argument fails, the error is logged and the message is still sent.
			msg.getArgs().pushBooleanVal(v_ipcarg);
		}catch(MessageTransportException ex){
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		msg.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if (recipientId != null) msg.setReceiverRecipientId(recipientId);

		Recipient responder = registerRecipientIPC();

		Message answer = null;
		try
		{
			answer = responder.sendMessage(msg);
		}
		catch(InterruptedException ex)
		{
		  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		  throw new IPCException(ex);
		}
		finally
		{
		  unregisterRecipientIPC(responder);
		}

		if(answer != null)
		{
			if(answer.getType() == MessageType.Exception)
			{
		  if( ((MessageException) answer).getInterfaceName().equals( IPCException.class.getName() ))
		  {
				throw new IPCException(((MessageException) answer).getInfo());
		  }
		  // A JConfException reply becomes the checked JConfException that this method declares. A
		  // reply naming any other exception class ends the call without an error.
		  if( ((MessageException) answer).getInterfaceName().equals( JConfException.class.getName() ))
		  {
				throw new JConfException(((MessageException) answer).getInfo());
		  }

			}
		}
		if (this.getIPCId() == -1) {
			this.getClass();
		}

        }


	/**
	 * Fetches the parent as an IReporting. The result is null on no reply, on an unhandled reply
	 * type or on a decode failure.
	 */
	public com.bridelin.client.drive.service.config.global.IReporting getParent()
		throws JConfException
	{
		Object extraData = null;

		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.global.IReporting getParent()" + ". Client is not connected.");
		}

		MessageMethodCall msg = new MessageMethodCall();

		// No arguments are pushed, so the wire name has no type suffix.
		msg.setMethodName("getParent");
		msg.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if (recipientId != null) msg.setReceiverRecipientId(recipientId);

		Recipient responder = registerRecipientIPC();

		com.bridelin.client.drive.service.config.global.IReporting ipc_return = null;
		Message answer = null;
		try
		{
			answer = responder.sendMessage(msg);
		}
		catch(InterruptedException ex)
		{
		  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		  throw new IPCException(ex);
		}
		finally
		{
		  // The recipient is released before the reply is decoded, so decoding the answer below
		  // does not depend on it.
		  unregisterRecipientIPC(responder);
		}

		if(answer != null)
		{
			if(answer.getType() == MessageType.ReturnValue)
			{
		  try
				{
					// popInterface is given the session so the returned reference is rebuilt as an
					// IReporting that works through this same session.
					ipc_return =  ((MessageReturnValue) answer).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IReporting.class);
				}
				catch(MessageTransportException ex)
				{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		  }
			}
			else if(answer.getType() == MessageType.Exception)
			{
		  if( ((MessageException) answer).getInterfaceName().equals( IPCException.class.getName() ))
		  {
				throw new IPCException(((MessageException) answer).getInfo());
		  }
		  if( ((MessageException) answer).getInterfaceName().equals( JConfException.class.getName() ))
		  {
				throw new JConfException(((MessageException) answer).getInfo());
		  }

			}
		}
		if (this.getIPCId() == -1) {
			this.getClass();
		}
		return ipc_return;
	}


	/**
	 * Looks up a single list element by the desc string and returns it as an IGenericNode. It
	 * returns null in the same failure cases as getParent.
	 */
	public com.bridelin.client.jconf.api.IGenericNode findListElement( String desc_ipcarg )
		throws JConfException
	{
		Object extraData = null;

		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode findListElement(String desc)" + ". Client is not connected.");
		}

		MessageMethodCall msg = new MessageMethodCall();

		msg.setMethodName("findListElement_string");
		try{
			// desc is the only argument; a push failure is logged and the call proceeds with
			// whatever the argument list holds.
			msg.getArgs().pushStringVal(desc_ipcarg);
		}catch(MessageTransportException ex){
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		msg.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if (recipientId != null) msg.setReceiverRecipientId(recipientId);

		Recipient responder = registerRecipientIPC();

		com.bridelin.client.jconf.api.IGenericNode ipc_return = null;
		Message answer = null;
		try
		{
			answer = responder.sendMessage(msg);
		}
		catch(InterruptedException ex)
		{
		  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		  throw new IPCException(ex);
		}
		finally
		{
		  unregisterRecipientIPC(responder);
		}

		if(answer != null)
		{
			if(answer.getType() == MessageType.ReturnValue)
			{
		  try
				{
					ipc_return =  ((MessageReturnValue) answer).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				}
				catch(MessageTransportException ex)
				{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		  }
			}
			else if(answer.getType() == MessageType.Exception)
			{
		  if( ((MessageException) answer).getInterfaceName().equals( IPCException.class.getName() ))
		  {
				throw new IPCException(((MessageException) answer).getInfo());
		  }
		  if( ((MessageException) answer).getInterfaceName().equals( JConfException.class.getName() ))
		  {
				throw new JConfException(((MessageException) answer).getInfo());
		  }

			}
		}
		if (this.getIPCId() == -1) {
			this.getClass();
		}
		return ipc_return;
	}


	/**
	 * Performs the same round trip as findListElement under the name
	 * findListElementsByRegEx_string, but decodes an array of nodes.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx( String desc_ipcarg )
		throws JConfException
	{
		Object extraData = null;

		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc)" + ". Client is not connected.");
		}

		MessageMethodCall msg = new MessageMethodCall();

		msg.setMethodName("findListElementsByRegEx_string");
		try{
			msg.getArgs().pushStringVal(desc_ipcarg);
		}catch(MessageTransportException ex){
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		msg.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if (recipientId != null) msg.setReceiverRecipientId(recipientId);

		Recipient responder = registerRecipientIPC();

		com.bridelin.client.jconf.api.IGenericNode[] ipc_return = null;
		Message answer = null;
		try
		{
			answer = responder.sendMessage(msg);
		}
		catch(InterruptedException ex)
		{
		  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		  throw new IPCException(ex);
		}
		finally
		{
		  unregisterRecipientIPC(responder);
		}

		if(answer != null)
		{
			if(answer.getType() == MessageType.ReturnValue)
			{
		  try
				{
					// popInterfaceArray decodes the whole array at once. If it fails, ipc_return
					// stays null rather than becoming an empty array.
					ipc_return = ((MessageReturnValue) answer).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				}
				catch(MessageTransportException ex)
				{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		  }
			}
			else if(answer.getType() == MessageType.Exception)
			{
		  if( ((MessageException) answer).getInterfaceName().equals( IPCException.class.getName() ))
		  {
				throw new IPCException(((MessageException) answer).getInfo());
		  }
		  if( ((MessageException) answer).getInterfaceName().equals( JConfException.class.getName() ))
		  {
				throw new JConfException(((MessageException) answer).getInfo());
		  }

			}
		}
		if (this.getIPCId() == -1) {
			this.getClass();
		}
		return ipc_return;
	}


	/**
	 * Matches list elements by desc and returns every match as an array. It differs from
	 * findListElementsByRegEx only in the wire name findListElementsByDesc_string.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc( String desc_ipcarg )
		throws JConfException
	{
		Object extraData = null;

		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc)" + ". Client is not connected.");
		}

		MessageMethodCall msg = new MessageMethodCall();

		msg.setMethodName("findListElementsByDesc_string");
		try{
			msg.getArgs().pushStringVal(desc_ipcarg);
		}catch(MessageTransportException ex){
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		msg.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if (recipientId != null) msg.setReceiverRecipientId(recipientId);

		Recipient responder = registerRecipientIPC();

		com.bridelin.client.jconf.api.IGenericNode[] ipc_return = null;
		Message answer = null;
		try
		{
			answer = responder.sendMessage(msg);
		}
		catch(InterruptedException ex)
		{
		  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		  throw new IPCException(ex);
		}
		finally
		{
		  unregisterRecipientIPC(responder);
		}

		if(answer != null)
		{
			if(answer.getType() == MessageType.ReturnValue)
			{
		  try
				{
					// Callers should be ready for null here as well as for an empty array, since
					// null is returned whenever nothing is decoded.
					ipc_return = ((MessageReturnValue) answer).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				}
				catch(MessageTransportException ex)
				{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		  }
			}
			else if(answer.getType() == MessageType.Exception)
			{
		  if( ((MessageException) answer).getInterfaceName().equals( IPCException.class.getName() ))
		  {
				throw new IPCException(((MessageException) answer).getInfo());
		  }
		  if( ((MessageException) answer).getInterfaceName().equals( JConfException.class.getName() ))
		  {
				throw new JConfException(((MessageException) answer).getInfo());
		  }

			}
		}
		if (this.getIPCId() == -1) {
			this.getClass();
		}
		return ipc_return;
	}


	/**
	 * Returns all list elements as an array. It declares no checked exception, so only an
	 * IPCException reply is rethrown, and a JConfException reply yields null.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
	{
		Object extraData = null;

		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()" + ". Client is not connected.");
		}

		MessageMethodCall msg = new MessageMethodCall();

		msg.setMethodName("getElementsInArray");
		msg.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if (recipientId != null) msg.setReceiverRecipientId(recipientId);

		Recipient responder = registerRecipientIPC();

		com.bridelin.client.jconf.api.IGenericNode[] ipc_return = null;
		Message answer = null;
		try
		{
			answer = responder.sendMessage(msg);
		}
		catch(InterruptedException ex)
		{
		  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		  throw new IPCException(ex);
		}
		finally
		{
		  unregisterRecipientIPC(responder);
		}

		if(answer != null)
		{
			if(answer.getType() == MessageType.ReturnValue)
			{
		  try
				{
					// The array is decoded with the session, so each element is usable through
					// this session.
					ipc_return = ((MessageReturnValue) answer).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				}
				catch(MessageTransportException ex)
				{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		  }
			}
			else if(answer.getType() == MessageType.Exception)
			{
		  if( ((MessageException) answer).getInterfaceName().equals( IPCException.class.getName() ))
		  {
				throw new IPCException(((MessageException) answer).getInfo());
		  }

			}
		}
		if (this.getIPCId() == -1) {
			this.getClass();
		}
		return ipc_return;
	}


	/**
	 * The no-argument overload goes out as plain addNewListElement, while the string overload
	 * below uses addNewListElement_string, so each reaches its own servant method.
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement()
		throws JConfException
	{
		Object extraData = null;

		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode addNewListElement()" + ". Client is not connected.");
		}

		MessageMethodCall msg = new MessageMethodCall();

		msg.setMethodName("addNewListElement");
		msg.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if (recipientId != null) msg.setReceiverRecipientId(recipientId);

		Recipient responder = registerRecipientIPC();

		com.bridelin.client.jconf.api.IGenericNode ipc_return = null;
		Message answer = null;
		try
		{
			answer = responder.sendMessage(msg);
		}
		catch(InterruptedException ex)
		{
		  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		  throw new IPCException(ex);
		}
		finally
		{
		  unregisterRecipientIPC(responder);
		}

		if(answer != null)
		{
			if(answer.getType() == MessageType.ReturnValue)
			{
		  try
				{
					// The newly created element is decoded from the reply; on failure the caller
					// gets null even if the servant did create an element.
					ipc_return =  ((MessageReturnValue) answer).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				}
				catch(MessageTransportException ex)
				{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		  }
			}
			else if(answer.getType() == MessageType.Exception)
			{
		  if( ((MessageException) answer).getInterfaceName().equals( IPCException.class.getName() ))
		  {
				throw new IPCException(((MessageException) answer).getInfo());
		  }
		  if( ((MessageException) answer).getInterfaceName().equals( JConfException.class.getName() ))
		  {
				throw new JConfException(((MessageException) answer).getInfo());
		  }

			}
		}
		if (this.getIPCId() == -1) {
			this.getClass();
		}
		return ipc_return;
	}



	/**
	 * Creates a list element under the given guid string and returns it decoded from the reply.
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement( String guid_ipcarg )
		throws JConfException
	{
		Object extraData = null;

		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid)" + ". Client is not connected.");
		}

		MessageMethodCall msg = new MessageMethodCall();

		msg.setMethodName("addNewListElement_string");
		try{
			// guid is pushed as the only string argument; the servant side receives it under the
			// _string suffix.
			msg.getArgs().pushStringVal(guid_ipcarg);
		}catch(MessageTransportException ex){
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		msg.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if (recipientId != null) msg.setReceiverRecipientId(recipientId);

		Recipient responder = registerRecipientIPC();

		com.bridelin.client.jconf.api.IGenericNode ipc_return = null;
		Message answer = null;
		try
		{
			answer = responder.sendMessage(msg);
		}
		catch(InterruptedException ex)
		{
		  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		  throw new IPCException(ex);
		}
		finally
		{
		  unregisterRecipientIPC(responder);
		}

		if(answer != null)
		{
			if(answer.getType() == MessageType.ReturnValue)
			{
		  try
				{
					ipc_return =  ((MessageReturnValue) answer).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				}
				catch(MessageTransportException ex)
				{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		  }
			}
			else if(answer.getType() == MessageType.Exception)
			{
		  if( ((MessageException) answer).getInterfaceName().equals( IPCException.class.getName() ))
		  {
				throw new IPCException(((MessageException) answer).getInfo());
		  }
		  if( ((MessageException) answer).getInterfaceName().equals( JConfException.class.getName() ))
		  {
				throw new JConfException(((MessageException) answer).getInfo());
		  }

			}
		}
		if (this.getIPCId() == -1) {
			this.getClass();
		}
		return ipc_return;
	}


	/**
	 * Removes el from the list. el is pushed through pushInterface together with this session; the
	 * call is void, so only Exception replies matter.
	 */
	public void removeListElement( com.bridelin.client.jconf.api.IGenericNode el_ipcarg )
		throws JConfException
	{
		Object extraData = null;

		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method " + "void removeListElement(com.bridelin.client.jconf.api.IGenericNode el)" + ". Client is not connected.");
		}

		MessageMethodCall msg = new MessageMethodCall();

		msg.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
		try{
			// The argument is typed as IGenericNode when pushed, matching the suffix in the wire
			// name above.
			msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el_ipcarg);
		}catch(MessageTransportException ex){
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		msg.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if (recipientId != null) msg.setReceiverRecipientId(recipientId);

		Recipient responder = registerRecipientIPC();

		Message answer = null;
		try
		{
			answer = responder.sendMessage(msg);
		}
		catch(InterruptedException ex)
		{
		  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		  throw new IPCException(ex);
		}
		finally
		{
		  unregisterRecipientIPC(responder);
		}

		if(answer != null)
		{
			if(answer.getType() == MessageType.Exception)
			{
		  if( ((MessageException) answer).getInterfaceName().equals( IPCException.class.getName() ))
		  {
				throw new IPCException(((MessageException) answer).getInfo());
		  }
		  if( ((MessageException) answer).getInterfaceName().equals( JConfException.class.getName() ))
		  {
				throw new JConfException(((MessageException) answer).getInfo());
		  }

			}
		}
		if (this.getIPCId() == -1) {
			this.getClass();
		}

        }



	/**
	 * Asks the servant for an IDisableSend_T bound to the given transactional node and
	 * transaction, and returns it decoded from the reply.
	 */
	public com.bridelin.client.drive.service.config.global.IDisableSend_T createTransactionalInstance( com.bridelin.client.jconf.api.ITransactionalGenericNode node_ipcarg, com.bridelin.client.jconf.api.IConfigTransaction t_ipcarg )
		throws JConfException
	{
		Object extraData = null;

		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.global.IDisableSend_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t)" + ". Client is not connected.");
		}

		MessageMethodCall msg = new MessageMethodCall();

		msg.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
		try{
			// node is pushed before t, the same order as the two suffixes in the wire name, and
			// both are pushed with this session.
			msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node_ipcarg);
			msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t_ipcarg);
		}catch(MessageTransportException ex){
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		msg.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if (recipientId != null) msg.setReceiverRecipientId(recipientId);

		Recipient responder = registerRecipientIPC();

		com.bridelin.client.drive.service.config.global.IDisableSend_T ipc_return = null;
		Message answer = null;
		try
		{
			answer = responder.sendMessage(msg);
		}
		catch(InterruptedException ex)
		{
		  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		  throw new IPCException(ex);
		}
		finally
		{
		  unregisterRecipientIPC(responder);
		}

		if(answer != null)
		{
			if(answer.getType() == MessageType.ReturnValue)
			{
		  try
				{
					// The reply is decoded as IDisableSend_T, not as IDisableSend, so the caller
					// receives the type the interface declares.
					ipc_return =  ((MessageReturnValue) answer).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableSend_T.class);
				}
				catch(MessageTransportException ex)
				{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		  }
			}
			else if(answer.getType() == MessageType.Exception)
			{
		  if( ((MessageException) answer).getInterfaceName().equals( IPCException.class.getName() ))
		  {
				throw new IPCException(((MessageException) answer).getInfo());
		  }
		  if( ((MessageException) answer).getInterfaceName().equals( JConfException.class.getName() ))
		  {
				throw new JConfException(((MessageException) answer).getInfo());
		  }

			}
		}
		if (this.getIPCId() == -1) {
			this.getClass();
		}
		return ipc_return;
	}


	/**
	 * Returns the generic node behind this object. Like getValue, it declares no checked
	 * exception, so only IPCException replies are rethrown.
	 */
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
	{
		Object extraData = null;

		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode getGenericNode()" + ". Client is not connected.");
		}

		MessageMethodCall msg = new MessageMethodCall();

		msg.setMethodName("getGenericNode");
		msg.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if (recipientId != null) msg.setReceiverRecipientId(recipientId);

		Recipient responder = registerRecipientIPC();

		com.bridelin.client.jconf.api.IGenericNode ipc_return = null;
		Message answer = null;
		try
		{
			answer = responder.sendMessage(msg);
		}
		catch(InterruptedException ex)
		{
		  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		  throw new IPCException(ex);
		}
		finally
		{
		  unregisterRecipientIPC(responder);
		}

		if(answer != null)
		{
			if(answer.getType() == MessageType.ReturnValue)
			{
		  try
				{
					// The node is rebuilt through the session, so calls on it go through the same
					// IPC path.
					ipc_return =  ((MessageReturnValue) answer).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				}
				catch(MessageTransportException ex)
				{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		  }
			}
			else if(answer.getType() == MessageType.Exception)
			{
		  if( ((MessageException) answer).getInterfaceName().equals( IPCException.class.getName() ))
		  {
				// Any exception reply naming another class, including JConfException, falls
				// through and the method returns null.
				throw new IPCException(((MessageException) answer).getInfo());
		  }

			}
		}
		if (this.getIPCId() == -1) {
			this.getClass();
		}
		return ipc_return;
	}


}
