package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IAutodetectProxyCreds_T;
import com.bridelin.client.drive.service.config.user.IProxyList_T;
import com.bridelin.client.drive.service.config.user.IProxySettings_T;
import com.bridelin.client.drive.service.config.user.IUserSettings_T;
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
import com.bridelin.client.jconf.api.ITransactionalGenericNode;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * IPC proxy that forwards IProxyList_T calls to the remote servant.
 */
public class IProxyList_TProxy extends ProxyObject implements IProxyList_T
{

	/**
	 * Hands the session and servant id to ProxyObject; every method below reads them back through
	 * getIPCSession and getIPCId, so the id must be the remote servant's id for the calls to reach
	 * the right object.
	 */
	public IProxyList_TProxy(Session sess, Long id)
	{
		super(sess, id);
	}

	public Object getValue()
	{
		// The connection check comes first, before any message or Recipient exists, so a
		// disconnected session fails with IPCException and nothing needs to be unregistered.
		if(!this.getIPCSession().isConnected())
			throw new IPCException("Can't call method Object getValue(). Client is not connected.");

		/***********************************************************
		 * Perform the IPC call
		 */
		MessageMethodCall call_md;
		call_md = new MessageMethodCall();
		// A method that takes no arguments goes on the wire under its bare name; methods with
		// parameters add a suffix, as setValue does with "setValue_Object".
		call_md.setMethodName("getValue");

		// The servant id tells the remote side which object the call targets; all calls from this
		// proxy share the one id from the constructor.
		call_md.setServantId(this.getIPCId());
		// If this is the recipient who originally created the recipient-id for the Recipient
		// then set it, now
		Long threadMapRecipientId_Long = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadMapRecipientId_Long != null)
			call_md.setReceiverRecipientId(threadMapRecipientId_Long);

		// A fresh Recipient is registered for each call and must be released by the matching
		// unregisterRecipientIPC in the finally block below.
		Recipient recp = registerRecipientIPC();

		Message msg = null;
		Object ret = null;
		try
		{
			// The reply comes back as the return value of sendMessage; an interrupt while sending
			// surfaces as InterruptedException.
			msg = recp.sendMessage(call_md);
		} catch(InterruptedException ex)
		{
			// The interrupt is logged and then rethrown wrapped in IPCException; getValue declares
			// no checked exceptions, so IPCException must be unchecked for this throw to compile.
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally
		{
			// Running in finally releases the Recipient on a normal reply, on an interrupt, and on
			// any runtime exception thrown by sendMessage.
			unregisterRecipientIPC(recp);
		}

		// With no reply, the decoding below is skipped and getValue returns null.
		if(msg != null)
		{
			/***********************************************************
			 * The method completed and has a return value
			 */
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// popObject decodes a general object with the session passed in; if decoding
					// throws MessageTransportException, the error is logged and ret stays null.
					ret = ((MessageReturnValue) msg).getArgs().popObject(getIPCSession());
				} catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				/** Just watch out for the IPC exception... */
				if(((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					// The remote exception is matched by its fully qualified class name as a
					// string. getValue declares no checked exception, so IPCException is the only
					// name mapped here; any other remote exception falls through and the method
					// returns null.
					throw new IPCException(((MessageException) msg).getInfo());
				}
			}

		}
		if(this.getIPCId() == -1)
		{
		}
		return ret;
	}

	/**
	 * Sends one object argument and expects no value back; only the exception reply matters to the
	 * caller.
	 */
	public void setValue(Object object) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if(!this.getIPCSession().isConnected())
			throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");

		/***********************************************************
		 * Perform the IPC call
		 */
		MessageMethodCall call_md;
		call_md = new MessageMethodCall();
		// The "_Object" suffix names the parameter type, so the remote side can tell this call
		// apart from other setValue variants.
		call_md.setMethodName("setValue_Object");

		try
		{
			// The argument is pushed into the call's own argument list before the call is sent;
			// pushObject takes the session, in the same way the pop calls take it when decoding
			// replies.
			call_md.getArgs().pushObject(getIPCSession(), object);
		} catch(MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		call_md.setServantId(this.getIPCId());
		// If this is the recipient who originally created the recipient-id for the Recipient
		// then set it, now
		Long threadMapRecipientId_Long = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadMapRecipientId_Long != null)
			call_md.setReceiverRecipientId(threadMapRecipientId_Long);

		Recipient recp = registerRecipientIPC();

		Message msg = null;

		try
		{
			msg = recp.sendMessage(call_md);
		} catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally
		{
			unregisterRecipientIPC(recp);
		}

		// Because the method is void, a ReturnValue reply is not read; only an Exception reply
		// changes what the caller sees.
		if(msg != null)
		{
			if(msg.getType() == MessageType.Exception)
			{
				/** Just watch out for the IPC exception... */
				if(((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(((MessageException) msg).getInfo());
				}
				// This method declares JConfException, so a remote JConfException is rebuilt
				// locally. The local exception carries only the info text taken from the message.
				if(((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) msg).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1)
		{
		}
	}

	/**
	 * Asks the remote list for its parent settings object and returns it typed as IUserSettings_T.
	 */
	public IUserSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if(!this.getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUserSettings_T getParent(). Client is not connected.");

		/***********************************************************
		 * Perform the IPC call
		 */
		MessageMethodCall call_md;
		call_md = new MessageMethodCall();
		// No arguments are sent, so the bare name "getParent" is used, with no suffix.
		call_md.setMethodName("getParent");

		call_md.setServantId(this.getIPCId());
		// If this is the recipient who originally created the recipient-id for the Recipient
		// then set it, now
		Long threadMapRecipientId_Long = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadMapRecipientId_Long != null)
			call_md.setReceiverRecipientId(threadMapRecipientId_Long);

		Recipient recp = registerRecipientIPC();

		Message msg = null;
		IUserSettings_T ret = null;
		try
		{
			msg = recp.sendMessage(call_md);
		} catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally
		{
			unregisterRecipientIPC(recp);
		}

		if(msg != null)
		{
			/***********************************************************
			 * The method completed and has a return value
			 */
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// popInterface is given IUserSettings_T.class so the decoded value is returned
					// as that interface type. A decode failure is logged and the method returns
					// null.
					ret = ((MessageReturnValue) msg).getArgs().popInterface(
							getIPCSession(), IUserSettings_T.class);
				} catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				/** Just watch out for the IPC exception... */
				if(((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(((MessageException) msg).getInfo());
				}
				// The second name check maps a remote JConfException to the checked exception this
				// method declares; IPCException is tested first, and any other name yields null.
				if(((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) msg).getInfo());
				}

			}

		}
		if(this.getIPCId() == -1)
		{
		}
		return ret;
	}

	/**
	 * Fetches the remote autodetect-credentials object for this list; like getValue, it declares
	 * no checked exceptions.
	 */
	public IAutodetectProxyCreds_T getAutodetectProxyCreds_T()
	{
		if(!this.getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IAutodetectProxyCreds_T getAutodetectProxyCreds_T(). Client is not connected.");

		/***********************************************************
		 * Perform the IPC call
		 */
		MessageMethodCall call_md;
		call_md = new MessageMethodCall();
		// The wire name matches the Java method name exactly, including its "_T" ending, because
		// the method takes no parameters.
		call_md.setMethodName("getAutodetectProxyCreds_T");

		call_md.setServantId(this.getIPCId());
		// If this is the recipient who originally created the recipient-id for the Recipient
		// then set it, now
		Long threadMapRecipientId_Long = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadMapRecipientId_Long != null)
			call_md.setReceiverRecipientId(threadMapRecipientId_Long);

		Recipient recp = registerRecipientIPC();

		Message msg = null;
		IAutodetectProxyCreds_T ret = null;
		try
		{
			msg = recp.sendMessage(call_md);
		} catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally
		{
			unregisterRecipientIPC(recp);
		}

		if(msg != null)
		{
			/***********************************************************
			 * The method completed and has a return value
			 */
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The class token IAutodetectProxyCreds_T.class sets the interface type the
					// decoded reply is returned as.
					ret = ((MessageReturnValue) msg).getArgs().
							popInterface(getIPCSession(), IAutodetectProxyCreds_T.class);
				} catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				/** Just watch out for the IPC exception... */
				if(((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					// Only IPCException is mapped here, since the method signature allows no
					// JConfException; other remote exception names leave ret null.
					throw new IPCException(((MessageException) msg).getInfo());
				}
			}

		}
		if(this.getIPCId() == -1)
		{
		}
		return ret;
	}

	/**
	 * Looks up a single list element by a description string and returns it, or null when the
	 * reply carries no value.
	 */
	public IProxySettings_T findListElement(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if(!this.getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IProxySettings_T findListElement(String desc). Client is not connected.");

		/***********************************************************
		 * Perform the IPC call
		 */
		MessageMethodCall call_md;
		call_md = new MessageMethodCall();
		// String parameters take the lowercase suffix "_string", not the Java type name: this call
		// is "findListElement_string", whereas setValue uses "setValue_Object".
		call_md.setMethodName("findListElement_string");

		try
		{
			// pushStringVal encodes the plain string value and needs no session, unlike pushObject
			// and pushInterface.
			call_md.getArgs().pushStringVal(desc);
		} catch(MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		call_md.setServantId(this.getIPCId());
		// If this is the recipient who originally created the recipient-id for the Recipient
		// then set it, now
		Long threadMapRecipientId_Long = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadMapRecipientId_Long != null)
			call_md.setReceiverRecipientId(threadMapRecipientId_Long);

		Recipient recp = registerRecipientIPC();

		Message msg = null;
		IProxySettings_T ret = null;
		try
		{
			msg = recp.sendMessage(call_md);
		} catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally
		{
			unregisterRecipientIPC(recp);
		}

		if(msg != null)
		{
			/***********************************************************
			 * The method completed and has a return value
			 */
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// A single element is decoded with popInterface; the three array-returning
					// methods below use popInterfaceArray instead.
					ret = ((MessageReturnValue) msg).getArgs().popInterface(
							getIPCSession(), IProxySettings_T.class);
				} catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				/** Just watch out for the IPC exception... */
				if(((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(((MessageException) msg).getInfo());
				}
				if(((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) msg).getInfo());
				}

			}

		}
		if(this.getIPCId() == -1)
		{
		}
		return ret;
	}

	/**
	 * Sends the description text unchanged; any regular-expression matching happens on the remote
	 * side, since this proxy only forwards the string.
	 */
	public IProxySettings_T[] findListElementsByRegEx(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if(!this.getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IProxySettings_T[] findListElementsByRegEx(String desc). Client is not connected.");

		/***********************************************************
		 * Perform the IPC call
		 */
		MessageMethodCall call_md;
		call_md = new MessageMethodCall();
		// The wire name is kept apart from findListElement_string and
		// findListElementsByDesc_string only by the part before the suffix, so a renamed method
		// must change this string too.
		call_md.setMethodName("findListElementsByRegEx_string");

		try
		{
			call_md.getArgs().pushStringVal(desc);
		} catch(MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		call_md.setServantId(this.getIPCId());
		// If this is the recipient who originally created the recipient-id for the Recipient
		// then set it, now
		Long threadMapRecipientId_Long = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadMapRecipientId_Long != null)
			call_md.setReceiverRecipientId(threadMapRecipientId_Long);

		Recipient recp = registerRecipientIPC();

		Message msg = null;
		IProxySettings_T[] ret = null;
		try
		{
			msg = recp.sendMessage(call_md);
		} catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally
		{
			unregisterRecipientIPC(recp);
		}

		if(msg != null)
		{
			/***********************************************************
			 * The method completed and has a return value
			 */
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// popInterfaceArray turns the reply into an IProxySettings_T array; if
					// decoding fails, ret stays null rather than becoming an empty array.
					ret = ((MessageReturnValue) msg).getArgs().
							popInterfaceArray(getIPCSession(), IProxySettings_T.class);
				} catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				/** Just watch out for the IPC exception... */
				if(((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(((MessageException) msg).getInfo());
				}
				// The exception mapping is the same as in findListElement: IPCException first,
				// then JConfException, and any other name returns null.
				if(((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) msg).getInfo());
				}

			}

		}
		if(this.getIPCId() == -1)
		{
		}
		return ret;
	}

	/**
	 * Same call shape as findListElementsByRegEx, differing only in the wire name, so the two
	 * methods return the same element type from different remote lookups.
	 */
	public IProxySettings_T[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if(!this.getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IProxySettings_T[] findListElementsByDesc(String desc). Client is not connected.");

		/***********************************************************
		 * Perform the IPC call
		 */
		MessageMethodCall call_md;
		call_md = new MessageMethodCall();
		// The remote side chooses the lookup by this name alone; the argument encoding is
		// identical to the regex variant.
		call_md.setMethodName("findListElementsByDesc_string");

		try
		{
			call_md.getArgs().pushStringVal(desc);
		} catch(MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		call_md.setServantId(this.getIPCId());
		// If this is the recipient who originally created the recipient-id for the Recipient
		// then set it, now
		Long threadMapRecipientId_Long = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadMapRecipientId_Long != null)
			call_md.setReceiverRecipientId(threadMapRecipientId_Long);

		Recipient recp = registerRecipientIPC();

		Message msg = null;
		IProxySettings_T[] ret = null;
		try
		{
			msg = recp.sendMessage(call_md);
		} catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally
		{
			unregisterRecipientIPC(recp);
		}

		if(msg != null)
		{
			/***********************************************************
			 * The method completed and has a return value
			 */
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The array reply is decoded with the same class token as the single-element
					// lookups, so each entry comes back as IProxySettings_T.
					ret = ((MessageReturnValue) msg).getArgs().
							popInterfaceArray(getIPCSession(), IProxySettings_T.class);
				} catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				/** Just watch out for the IPC exception... */
				if(((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(((MessageException) msg).getInfo());
				}
				if(((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) msg).getInfo());
				}

			}

		}
		if(this.getIPCId() == -1)
		{
		}
		return ret;
	}

	/**
	 * Requests every element of the remote list as an array; no argument is sent.
	 */
	public IProxySettings_T[] getElementsInArray() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if(!this.getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IProxySettings_T[] getElementsInArray(). Client is not connected.");

		/***********************************************************
		 * Perform the IPC call
		 */
		MessageMethodCall call_md;
		call_md = new MessageMethodCall();
		call_md.setMethodName("getElementsInArray");

		call_md.setServantId(this.getIPCId());
		// If this is the recipient who originally created the recipient-id for the Recipient
		// then set it, now
		Long threadMapRecipientId_Long = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadMapRecipientId_Long != null)
			call_md.setReceiverRecipientId(threadMapRecipientId_Long);

		Recipient recp = registerRecipientIPC();

		Message msg = null;
		IProxySettings_T[] ret = null;
		try
		{
			msg = recp.sendMessage(call_md);
		} catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally
		{
			unregisterRecipientIPC(recp);
		}

		if(msg != null)
		{
			/***********************************************************
			 * The method completed and has a return value
			 */
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// When the reply is not a ReturnValue or cannot be decoded, the caller
					// receives null instead of an array.
					ret = ((MessageReturnValue) msg).getArgs().
							popInterfaceArray(getIPCSession(), IProxySettings_T.class);
				} catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				/** Just watch out for the IPC exception... */
				if(((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(((MessageException) msg).getInfo());
				}
				if(((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) msg).getInfo());
				}

			}

		}
		if(this.getIPCId() == -1)
		{
		}
		return ret;
	}

	/**
	 * Asks the remote list to create an element and returns the new element as IProxySettings_T.
	 */
	public IProxySettings_T addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if(!this.getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IProxySettings_T addNewListElement(). Client is not connected.");

		/***********************************************************
		 * Perform the IPC call
		 */
		MessageMethodCall call_md;
		call_md = new MessageMethodCall();
		// This overload has no parameters, so it uses the bare name; the overload below is sent as
		// "addNewListElement_string", and that suffix is the only thing that tells the two apart
		// on the wire.
		call_md.setMethodName("addNewListElement");

		call_md.setServantId(this.getIPCId());
		// If this is the recipient who originally created the recipient-id for the Recipient
		// then set it, now
		Long threadMapRecipientId_Long = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadMapRecipientId_Long != null)
			call_md.setReceiverRecipientId(threadMapRecipientId_Long);

		Recipient recp = registerRecipientIPC();

		Message msg = null;
		IProxySettings_T ret = null;
		try
		{
			msg = recp.sendMessage(call_md);
		} catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally
		{
			unregisterRecipientIPC(recp);
		}

		if(msg != null)
		{
			/***********************************************************
			 * The method completed and has a return value
			 */
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The created element comes back through popInterface, in the same way as the
					// lookup results.
					ret = ((MessageReturnValue) msg).getArgs().popInterface(
							getIPCSession(), IProxySettings_T.class);
				} catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				/** Just watch out for the IPC exception... */
				if(((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(((MessageException) msg).getInfo());
				}
				if(((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) msg).getInfo());
				}

			}

		}
		if(this.getIPCId() == -1)
		{
		}
		return ret;
	}

	/**
	 * Same as the no-argument overload, but it also sends a guid string with the call.
	 */
	public IProxySettings_T addNewListElement(String guid) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if(!this.getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IProxySettings_T addNewListElement(String guid). Client is not connected.");

		/***********************************************************
		 * Perform the IPC call
		 */
		MessageMethodCall call_md;
		call_md = new MessageMethodCall();
		call_md.setMethodName("addNewListElement_string");

		try
		{
			// The guid is the only argument and is encoded as a plain string value.
			call_md.getArgs().pushStringVal(guid);
		} catch(MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		call_md.setServantId(this.getIPCId());
		// If this is the recipient who originally created the recipient-id for the Recipient
		// then set it, now
		Long threadMapRecipientId_Long = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadMapRecipientId_Long != null)
			call_md.setReceiverRecipientId(threadMapRecipientId_Long);

		Recipient recp = registerRecipientIPC();

		Message msg = null;
		IProxySettings_T ret = null;
		try
		{
			msg = recp.sendMessage(call_md);
		} catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally
		{
			unregisterRecipientIPC(recp);
		}

		if(msg != null)
		{
			/***********************************************************
			 * The method completed and has a return value
			 */
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The reply is decoded with the same class token as the no-argument overload,
					// so both overloads return the same type.
					ret = ((MessageReturnValue) msg).getArgs().popInterface(
							getIPCSession(), IProxySettings_T.class);
				} catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				/** Just watch out for the IPC exception... */
				if(((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(((MessageException) msg).getInfo());
				}
				if(((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) msg).getInfo());
				}

			}

		}
		if(this.getIPCId() == -1)
		{
		}
		return ret;
	}

	/**
	 * Sends an element back to the remote list for removal; the method is void, so only an
	 * exception reply changes the outcome.
	 */
	public void removeListElement(IProxySettings_T val) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if(!this.getIPCSession().isConnected())
			throw new IPCException("Can't call method void removeListElement(com.bridelin.client.drive.service.config.user.IProxySettings_T t). Client is not connected.");

		/***********************************************************
		 * Perform the IPC call
		 */
		MessageMethodCall call_md;
		call_md = new MessageMethodCall();
		// An interface parameter puts its fully qualified interface name in the suffix, so this
		// wire name is longer than the "_string" and "_Object" forms.
		call_md.setMethodName("removeListElement_com.bridelin.client.drive.service.config.user.IProxySettings_T");

		try
		{
			// pushInterface takes the session, the interface class and the element, which is the
			// same trio popInterface uses when decoding replies.
			call_md.getArgs().pushInterface(getIPCSession(), IProxySettings_T.class, val);
		} catch(MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		call_md.setServantId(this.getIPCId());
		// If this is the recipient who originally created the recipient-id for the Recipient
		// then set it, now
		Long threadMapRecipientId_Long = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadMapRecipientId_Long != null)
			call_md.setReceiverRecipientId(threadMapRecipientId_Long);

		Recipient recp = registerRecipientIPC();

		Message msg = null;

		try
		{
			msg = recp.sendMessage(call_md);
		} catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally
		{
			unregisterRecipientIPC(recp);
		}

		if(msg != null)
		{
			// A ReturnValue reply is not examined; the remote IPCException and JConfException are
			// the only replies that throw here.
			if(msg.getType() == MessageType.Exception)
			{
				/** Just watch out for the IPC exception... */
				if(((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(((MessageException) msg).getInfo());
				}
				if(((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) msg).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1)
		{
		}
	}

	/**
	 * Returns the remote generic configuration node behind this list; the method declares no
	 * checked exceptions.
	 */
	public ITransactionalGenericNode getGenericNode()
	{
		if(!this.getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");

		/***********************************************************
		 * Perform the IPC call
		 */
		MessageMethodCall call_md;
		call_md = new MessageMethodCall();
		// The wire name has no suffix because the method takes no arguments.
		call_md.setMethodName("getGenericNode");

		call_md.setServantId(this.getIPCId());
		// If this is the recipient who originally created the recipient-id for the Recipient
		// then set it, now
		Long threadMapRecipientId_Long = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadMapRecipientId_Long != null)
			call_md.setReceiverRecipientId(threadMapRecipientId_Long);

		Recipient recp = registerRecipientIPC();

		Message msg = null;
		ITransactionalGenericNode ret = null;
		try
		{
			msg = recp.sendMessage(call_md);
		} catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally
		{
			unregisterRecipientIPC(recp);
		}

		if(msg != null)
		{
			/***********************************************************
			 * The method completed and has a return value
			 */
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// popInterface with ITransactionalGenericNode.class returns the node typed as
					// that interface from the jconf API package.
					ret = ((MessageReturnValue) msg).getArgs().popInterface(
							getIPCSession(), ITransactionalGenericNode.class);
				} catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				/** Just watch out for the IPC exception... */
				if(((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					// Only IPCException is mapped; any other remote exception, or a reply that
					// cannot be decoded, makes the method return null.
					throw new IPCException(((MessageException) msg).getInfo());
				}
			}

		}
		if(this.getIPCId() == -1)
		{
		}
		return ret;
	}


}
