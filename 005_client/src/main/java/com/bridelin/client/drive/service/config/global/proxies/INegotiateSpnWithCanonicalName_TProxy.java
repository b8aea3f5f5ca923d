/*
 * Forwards calls on one configuration entry to a remote servant over an IPC session, so callers
 * can use it like a local object. Every method follows the same sequence: check that the session
 * is connected, build a method-call message with the remote method name and arguments, and address
 * it to the servant id held by the base proxy. The message is then sent through a recipient
 * registered only for that call, and the reply is decoded. A reply is either a return value, which
 * is popped from the message arguments, or an exception message whose interface name decides which
 * local exception is rethrown. Node results come back as interface objects built against this same
 * session.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.INegotiateSpnWithCanonicalName_T;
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
 * Implements the configuration interface purely by messaging. It keeps no state of its own beyond
 * the session and servant id passed to the base class.
 */
public class INegotiateSpnWithCanonicalName_TProxy extends ProxyObject implements INegotiateSpnWithCanonicalName_T {

	/**
	 * The servant id names the remote object that every call from this proxy is addressed to. The
	 * session carries the messages and tracks connection state.
	 */
	public INegotiateSpnWithCanonicalName_TProxy(Session aSession, Long aIPCServantId) {
		super(aSession, aIPCServantId);
	}

	/**
	 * Reads the entry's string value from the servant. The result is "" rather than null when the
	 * reply is missing, cannot be popped, or is an exception other than IPCException. The method
	 * declares no JConfException, so a JConfException reply is not rethrown and the caller simply
	 * gets "".
	 */
	public String getValue()
	{
		// The connection is checked before any message or recipient is created, so a disconnected
		// client fails at once with an unchecked IPCException and sends nothing.
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method " + "String getValue()" + ". Client is not connected.");
		}
		MessageMethodCall aCallMsg = new MessageMethodCall();
		// The remote side dispatches on this name. Methods without parameters use the bare name,
		// while those with parameters append a type suffix.
		aCallMsg.setMethodName("getValue");
		// Without the servant id the remote side could not tell which object the call targets.
		// Every method here sets it from the same base-class value.
		aCallMsg.setServantId(getIPCId());

		// send the message and retrieve result
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		// The session keeps a map from thread id to recipient id. If the calling thread has an
		// entry, that id is placed on the message as its receiver recipient. A thread without an
		// entry sends the message unmarked.
		if(recipientId != null) {
			aCallMsg.setReceiverRecipientId(recipientId);
		}
		// A new recipient is registered for every call. The finally block below unregisters it on
		// every path, including the interrupt path.
		Recipient aRecipient = registerRecipientIPC();
		Message retMsg = null;
		String ret = "";
		try
		{
			// sendMessage blocks the calling thread until it gets a reply or is interrupted. If it
			// returns null, none of the decoding below runs and the default value is returned.
			retMsg = aRecipient.sendMessage(aCallMsg);
		} catch (InterruptedException aInterruptedException) {
			// An interrupt is logged and rethrown as an unchecked IPCException wrapping the
			// InterruptedException. The finally block still runs before the exception leaves the
			// method.
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, aInterruptedException);
			throw new IPCException(aInterruptedException);
		} finally
		{
			unregisterRecipientIPC(aRecipient);
			aRecipient = null;
		}

		// fetch the return value if present

		if (retMsg != null)
		{
			// the return value is present if the method call was ok
			// otherwise exception is present (IPCException or JConfException)
			if (retMsg.getType() == MessageType.ReturnValue)
			{
				// If popping the string fails, the failure is only logged. The caller then
				// receives the initial "" instead of an exception, and cannot tell this apart from
				// an empty value.
				try
				{
					ret = ((MessageReturnValue) retMsg).getArgs().popStringVal();
				} catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if(retMsg.getType() == MessageType.Exception)
			{
				// check the exception interface name
				if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					// The remote exception's info text becomes the message of the local
					// IPCException. Exception replies with any other interface name fall through
					// silently.
					throw new IPCException(((MessageException)retMsg).getInfo());
				}
				
			}
		}
if (getIPCId() == -1L)
{
if (false) {}
}
		return ret;
	}
	/**
	 * Sends the new value as a single string argument. No return value is read, so only exception
	 * replies affect the outcome. IPCException and JConfException replies are rethrown, and any
	 * other reply, including null, counts as success.
	 */
	public void setValue(String v) throws JConfException
	{
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method " + "void setValue(String v)" + ". Client is not connected.");
		}
		MessageMethodCall aCallMsg = new MessageMethodCall();
		// The "_string" suffix names this overload by its parameter type. The remote dispatcher
		// must use exactly this spelling.
		aCallMsg.setMethodName("setValue_string");
		// If pushing the argument fails, the failure is only logged. The call is still sent, now
		// without its argument, and any error from the remote side arrives as an exception reply.
		try {
			aCallMsg.getArgs().pushStringVal(v);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		// The servant id is set after the arguments are pushed. The order does not matter here
		// because they are separate fields of the message.
		aCallMsg.setServantId(getIPCId());

		// send the message and retrieve result
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null) {
			aCallMsg.setReceiverRecipientId(recipientId);
		}
		// The recipient is registered only after the message is fully built, so a failed argument
		// push above cannot leave a registered recipient behind.
		Recipient aRecipient = registerRecipientIPC();
		Message retMsg = null;
		try
		{
			retMsg = aRecipient.sendMessage(aCallMsg);
		} catch (InterruptedException aInterruptedException) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, aInterruptedException);
			throw new IPCException(aInterruptedException);
		} finally
		{
			unregisterRecipientIPC(aRecipient);
			aRecipient = null;
		}

		// For a void call, any reply that is not an exception, and also a null reply, counts as
		// success.
		if ( (retMsg != null) && (retMsg.getType() == MessageType.Exception) ) {
			// check the exception interface name
			if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
			{
				throw new IPCException(((MessageException)retMsg).getInfo());
			} else if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
			{
				// JConfException replies are mapped here because setValue declares that exception.
				// The three getters without that declaration do not map it.
				throw new JConfException(((MessageException)retMsg).getInfo());
			}
		}
if (getIPCId() == -1L)
{
if (false) {}
}
	}
	/**
	 * Fetches the parent entry as an IAuthentication_T built from the reply. The result is null
	 * when no value comes back or it cannot be popped.
	 */
	public com.bridelin.client.drive.service.config.global.IAuthentication_T getParent() throws JConfException
	{
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.global.IAuthentication_T getParent()" + ". Client is not connected.");
		}
		MessageMethodCall aCallMsg = new MessageMethodCall();
		aCallMsg.setMethodName("getParent");
		// The method takes no arguments, so the call carries only the method name and the servant
		// id.
		aCallMsg.setServantId(getIPCId());

		// send the message and retrieve result
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null) {
			aCallMsg.setReceiverRecipientId(recipientId);
		}
		Recipient aRecipient = registerRecipientIPC();
		Message retMsg = null;
		// The result starts as null, so any path that skips a successful pop returns null.
		com.bridelin.client.drive.service.config.global.IAuthentication_T ret = null;
		try
		{
			retMsg = aRecipient.sendMessage(aCallMsg);
		} catch (InterruptedException aInterruptedException) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, aInterruptedException);
			throw new IPCException(aInterruptedException);
		} finally
		{
			unregisterRecipientIPC(aRecipient);
			aRecipient = null;
		}

		// fetch the return value if present

		if (retMsg != null)
		{
			// the return value is present if the method call was ok
			// otherwise exception is present (IPCException or JConfException)
			if (retMsg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// popInterface is given the session and the expected interface type, so the
					// returned object is tied to this session's connection.
					ret = ((MessageReturnValue) retMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IAuthentication_T.class);
				} catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if(retMsg.getType() == MessageType.Exception)
			{
				// check the exception interface name
				if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(((MessageException)retMsg).getInfo());
				} else if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					// The branches test IPCException first, then JConfException. An unknown
					// interface name matches neither, and the method returns null.
					throw new JConfException(((MessageException)retMsg).getInfo());
				}
			}
		}
if (getIPCId() == -1L)
{
if (false) {}
}
		return ret;
	}
	/**
	 * Looks up one list element by its description string. The result is a node object, or null if
	 * nothing usable came back, including the no-match case if the remote side returns no value.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc) throws JConfException
	{
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc)" + ". Client is not connected.");
		}
		MessageMethodCall aCallMsg = new MessageMethodCall();
		// The "_string" suffix must match the remote method name for this one-string overload.
		aCallMsg.setMethodName("findListElement_string");
		try {
			// A failed push is logged and the call still goes out without the description
			// argument.
			aCallMsg.getArgs().pushStringVal(desc);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		aCallMsg.setServantId(getIPCId());

		// send the message and retrieve result
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null) {
			aCallMsg.setReceiverRecipientId(recipientId);
		}
		Recipient aRecipient = registerRecipientIPC();
		Message retMsg = null;
		com.bridelin.client.jconf.api.ITransactionalGenericNode ret = null;
		try
		{
			retMsg = aRecipient.sendMessage(aCallMsg);
		} catch (InterruptedException aInterruptedException) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, aInterruptedException);
			throw new IPCException(aInterruptedException);
		} finally
		{
			unregisterRecipientIPC(aRecipient);
			aRecipient = null;
		}

		// fetch the return value if present

		if (retMsg != null)
		{
			// the return value is present if the method call was ok
			// otherwise exception is present (IPCException or JConfException)
			if (retMsg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// A single node is read with popInterface. The array-returning lookups below
					// use popInterfaceArray instead.
					ret = ((MessageReturnValue) retMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if(retMsg.getType() == MessageType.Exception)
			{
				// check the exception interface name
				if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(((MessageException)retMsg).getInfo());
				} else if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					// This JConfException carries the remote info text. The lookup declares the
					// exception, so callers must handle it.
					throw new JConfException(((MessageException)retMsg).getInfo());
				}
			}
		}
if (getIPCId() == -1L)
{
if (false) {}
}
		return ret;
	}
	/**
	 * Sends desc to the remote method registered as "findListElementsByRegEx_string" and returns
	 * the node array it answers with. How desc is matched happens on the remote side and is not
	 * visible here.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws JConfException
	{
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc)" + ". Client is not connected.");
		}
		MessageMethodCall aCallMsg = new MessageMethodCall();
		// The suffix gives the remote method name for this one-string variant, separate from the
		// description-based search below.
		aCallMsg.setMethodName("findListElementsByRegEx_string");
		try {
			aCallMsg.getArgs().pushStringVal(desc);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		aCallMsg.setServantId(getIPCId());

		// send the message and retrieve result
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null) {
			aCallMsg.setReceiverRecipientId(recipientId);
		}
		Recipient aRecipient = registerRecipientIPC();
		Message retMsg = null;
		// The array stays null, not empty, when no return value is decoded, so callers must check
		// for null before iterating.
		com.bridelin.client.jconf.api.ITransactionalGenericNode[] ret = null;
		try
		{
			retMsg = aRecipient.sendMessage(aCallMsg);
		} catch (InterruptedException aInterruptedException) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, aInterruptedException);
			throw new IPCException(aInterruptedException);
		} finally
		{
			unregisterRecipientIPC(aRecipient);
			aRecipient = null;
		}

		// fetch the return value if present

		if (retMsg != null)
		{
			// the return value is present if the method call was ok
			// otherwise exception is present (IPCException or JConfException)
			if (retMsg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// popInterfaceArray rebuilds each returned element as an object of the given
					// interface type on this session.
					ret = ((MessageReturnValue) retMsg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if(retMsg.getType() == MessageType.Exception)
			{
				// check the exception interface name
				if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(((MessageException)retMsg).getInfo());
				} else if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					// The JConfException arm mirrors the single-element lookup. Any other
					// exception name leaves ret at null.
					throw new JConfException(((MessageException)retMsg).getInfo());
				}
			}
		}
if (getIPCId() == -1L)
{
if (false) {}
}
		return ret;
	}
	/**
	 * Searches list elements by description and returns all matches as an array. It differs from
	 * findListElement only in the remote method name and in how the result is popped.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException
	{
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc)" + ". Client is not connected.");
		}
		MessageMethodCall aCallMsg = new MessageMethodCall();
		// The method name must stay distinct from "findListElement_string", because only the name
		// tells the remote side which lookup to run.
		aCallMsg.setMethodName("findListElementsByDesc_string");
		try {
			aCallMsg.getArgs().pushStringVal(desc);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		aCallMsg.setServantId(getIPCId());

		// send the message and retrieve result
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null) {
			aCallMsg.setReceiverRecipientId(recipientId);
		}
		Recipient aRecipient = registerRecipientIPC();
		Message retMsg = null;
		com.bridelin.client.jconf.api.ITransactionalGenericNode[] ret = null;
		try
		{
			retMsg = aRecipient.sendMessage(aCallMsg);
		} catch (InterruptedException aInterruptedException) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, aInterruptedException);
			throw new IPCException(aInterruptedException);
		} finally
		{
			unregisterRecipientIPC(aRecipient);
			aRecipient = null;
		}

		// fetch the return value if present

		if (retMsg != null)
		{
			// the return value is present if the method call was ok
			// otherwise exception is present (IPCException or JConfException)
			if (retMsg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// Array results are popped the same way as in the regex variant. A pop failure
					// is logged and the method returns null.
					ret = ((MessageReturnValue) retMsg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if(retMsg.getType() == MessageType.Exception)
			{
				// check the exception interface name
				if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(((MessageException)retMsg).getInfo());
				} else if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new JConfException(((MessageException)retMsg).getInfo());
				}
			}
		}
if (getIPCId() == -1L)
{
if (false) {}
}
		return ret;
	}
	/**
	 * Returns every list element as an array. The method declares no JConfException, so only
	 * IPCException replies are rethrown, and a JConfException reply leaves the result null.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
	{
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()" + ". Client is not connected.");
		}
		MessageMethodCall aCallMsg = new MessageMethodCall();
		aCallMsg.setMethodName("getElementsInArray");
		// This no-argument call addresses only the servant. The recipient lookup that follows is
		// the same as in every other method.
		aCallMsg.setServantId(getIPCId());

		// send the message and retrieve result
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null) {
			aCallMsg.setReceiverRecipientId(recipientId);
		}
		Recipient aRecipient = registerRecipientIPC();
		Message retMsg = null;
		com.bridelin.client.jconf.api.ITransactionalGenericNode[] ret = null;
		try
		{
			retMsg = aRecipient.sendMessage(aCallMsg);
		} catch (InterruptedException aInterruptedException) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, aInterruptedException);
			throw new IPCException(aInterruptedException);
		} finally
		{
			unregisterRecipientIPC(aRecipient);
			aRecipient = null;
		}

		// fetch the return value if present

		if (retMsg != null)
		{
			// the return value is present if the method call was ok
			// otherwise exception is present (IPCException or JConfException)
			if (retMsg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// An empty list and a failed call look different here only if the remote side
					// sends an empty array. A missing reply gives null.
					ret = ((MessageReturnValue) retMsg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if(retMsg.getType() == MessageType.Exception)
			{
				// check the exception interface name
				if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					// Only IPCException is mapped. Any other exception reply is dropped and null
					// is returned.
					throw new IPCException(((MessageException)retMsg).getInfo());
				}
				
			}
		}
if (getIPCId() == -1L)
{
if (false) {}
}
		return ret;
	}
	/**
	 * Asks the servant to create a new list element with no caller-supplied id, and returns it as
	 * a node object.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws JConfException
	{
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement()" + ". Client is not connected.");
		}
		MessageMethodCall aCallMsg = new MessageMethodCall();
		// The bare name selects the no-argument overload. The overload that takes a guid uses the
		// "_string" suffix instead.
		aCallMsg.setMethodName("addNewListElement");
		aCallMsg.setServantId(getIPCId());

		// send the message and retrieve result
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null) {
			aCallMsg.setReceiverRecipientId(recipientId);
		}
		Recipient aRecipient = registerRecipientIPC();
		Message retMsg = null;
		com.bridelin.client.jconf.api.ITransactionalGenericNode ret = null;
		try
		{
			retMsg = aRecipient.sendMessage(aCallMsg);
		} catch (InterruptedException aInterruptedException) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, aInterruptedException);
			throw new IPCException(aInterruptedException);
		} finally
		{
			unregisterRecipientIPC(aRecipient);
			aRecipient = null;
		}

		// fetch the return value if present

		if (retMsg != null)
		{
			// the return value is present if the method call was ok
			// otherwise exception is present (IPCException or JConfException)
			if (retMsg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The new element is returned as an object on this session, so later calls on
					// it go to the remote side.
					ret = ((MessageReturnValue) retMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if(retMsg.getType() == MessageType.Exception)
			{
				// check the exception interface name
				if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(((MessageException)retMsg).getInfo());
				} else if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new JConfException(((MessageException)retMsg).getInfo());
				}
			}
		}
if (getIPCId() == -1L)
{
if (false) {}
}
		return ret;
	}
	/**
	 * Creates a list element with the caller's guid string. The call is sent as
	 * "addNewListElement_string", which keeps it apart from the no-argument overload.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid) throws JConfException
	{
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid)" + ". Client is not connected.");
		}
		MessageMethodCall aCallMsg = new MessageMethodCall();
		aCallMsg.setMethodName("addNewListElement_string");
		try {
			// The guid is pushed as an ordinary string. If the push fails, the call is sent
			// without it and the remote side receives the one-argument method name with no
			// argument.
			aCallMsg.getArgs().pushStringVal(guid);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		aCallMsg.setServantId(getIPCId());

		// send the message and retrieve result
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null) {
			aCallMsg.setReceiverRecipientId(recipientId);
		}
		Recipient aRecipient = registerRecipientIPC();
		Message retMsg = null;
		com.bridelin.client.jconf.api.ITransactionalGenericNode ret = null;
		try
		{
			retMsg = aRecipient.sendMessage(aCallMsg);
		} catch (InterruptedException aInterruptedException) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, aInterruptedException);
			throw new IPCException(aInterruptedException);
		} finally
		{
			unregisterRecipientIPC(aRecipient);
			aRecipient = null;
		}

		// fetch the return value if present

		if (retMsg != null)
		{
			// the return value is present if the method call was ok
			// otherwise exception is present (IPCException or JConfException)
			if (retMsg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// Decoding matches the no-argument overload. A null reply or a failed pop
					// yields null.
					ret = ((MessageReturnValue) retMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if(retMsg.getType() == MessageType.Exception)
			{
				// check the exception interface name
				if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(((MessageException)retMsg).getInfo());
				} else if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new JConfException(((MessageException)retMsg).getInfo());
				}
			}
		}
if (getIPCId() == -1L)
{
if (false) {}
}
		return ret;
	}
	/**
	 * Removes the given element on the remote side. The element is sent as an interface reference,
	 * not by value. Only exception replies affect the outcome.
	 */
	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el) throws JConfException
	{
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method " + "void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el)" + ". Client is not connected.");
		}
		MessageMethodCall aCallMsg = new MessageMethodCall();
		// Here the suffix is the full interface name of the parameter type, not a short type tag
		// like "_string".
		aCallMsg.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
		try {
			// pushInterface receives the session and the declared interface type so it can encode
			// el as a reference the remote side can resolve. A failure is logged and the call goes
			// out without it.
			aCallMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		aCallMsg.setServantId(getIPCId());

		// send the message and retrieve result
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null) {
			aCallMsg.setReceiverRecipientId(recipientId);
		}
		Recipient aRecipient = registerRecipientIPC();
		Message retMsg = null;
		try
		{
			retMsg = aRecipient.sendMessage(aCallMsg);
		} catch (InterruptedException aInterruptedException) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, aInterruptedException);
			throw new IPCException(aInterruptedException);
		} finally
		{
			unregisterRecipientIPC(aRecipient);
			aRecipient = null;
		}

		// Reply handling matches setValue: IPCException and JConfException are rethrown, and every
		// other reply returns normally.
		if ( (retMsg != null) && (retMsg.getType() == MessageType.Exception) ) {
			// check the exception interface name
			if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
			{
				throw new IPCException(((MessageException)retMsg).getInfo());
			} else if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
			{
				throw new JConfException(((MessageException)retMsg).getInfo());
			}
		}
if (getIPCId() == -1L)
{
if (false) {}
}
	}
	/**
	 * Fetches the node object behind this entry. Like getValue, it declares no JConfException, so
	 * only IPCException replies are rethrown and any other failure returns null.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
	{
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()" + ". Client is not connected.");
		}
		MessageMethodCall aCallMsg = new MessageMethodCall();
		// The method takes no arguments, so the message carries only the name and the servant id.
		aCallMsg.setMethodName("getGenericNode");
		aCallMsg.setServantId(getIPCId());

		// send the message and retrieve result
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null) {
			aCallMsg.setReceiverRecipientId(recipientId);
		}
		Recipient aRecipient = registerRecipientIPC();
		Message retMsg = null;
		com.bridelin.client.jconf.api.ITransactionalGenericNode ret = null;
		try
		{
			retMsg = aRecipient.sendMessage(aCallMsg);
		} catch (InterruptedException aInterruptedException) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, aInterruptedException);
			throw new IPCException(aInterruptedException);
		} finally
		{
			unregisterRecipientIPC(aRecipient);
			aRecipient = null;
		}

		// fetch the return value if present

		if (retMsg != null)
		{
			// the return value is present if the method call was ok
			// otherwise exception is present (IPCException or JConfException)
			if (retMsg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The node is popped as an ITransactionalGenericNode on this session. A pop
					// failure is logged, and the method returns null.
					ret = ((MessageReturnValue) retMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if(retMsg.getType() == MessageType.Exception)
			{
				// check the exception interface name
				if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					// Only IPCException is mapped. Other exception replies fall through to the
					// null return below.
					throw new IPCException(((MessageException)retMsg).getInfo());
				}
				
			}
		}
if (getIPCId() == -1L)
{
if (false) {}
}
		return ret;
	}
}
