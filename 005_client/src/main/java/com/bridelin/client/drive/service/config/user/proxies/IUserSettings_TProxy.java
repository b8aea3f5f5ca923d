/*
 * Forwards each call on IUserSettings_T over an IPC session to a remote servant and turns the
 * reply back into a Java result. Every method works in the same order. It checks that the session
 * is connected and builds a MessageMethodCall with a wire method name, any encoded arguments and
 * the servant id. It tags the call with the receiver recipient mapped to the calling thread, when
 * there is one, then registers a response Recipient, sends, unregisters in a finally block and
 * decodes the reply. A ReturnValue reply is popped as an object, an interface or an interface
 * array. An Exception reply is rethrown locally when its interface name matches a type the method
 * handles.
 */
package com.bridelin.client.drive.service.config.user.proxies;

/**
 * Declares no fields, so no result is cached between calls and even a plain getter makes a fresh
 * round trip every time. IPCException escapes from methods that have no throws clause, such as
 * getValue, so under Java's rules it is an unchecked exception.
 */
public class IUserSettings_TProxy extends com.bridelin.client.ipc.ProxyObject implements com.bridelin.client.drive.service.config.user.IUserSettings_T
	{

	/**
	 * Passes the session and the remote id up to ProxyObject. The methods below reach them again
	 * only through getIPCSession() and getIPCId(), which they use to send each message and to name
	 * the servant it is for.
	 */
	public IUserSettings_TProxy(com.bridelin.client.ipc.Session session, java.lang.Long IPCId)
		{
		super(session, IPCId);
		}

	/** @return Object */
	public java.lang.Object getValue()
		{
		// Asks the remote servant for its value. The connection test comes first, so a closed
		// session fails with IPCException before any message is built or any recipient registered,
		// and nothing is left to unregister. Unlike the typed getters further down, the reply is
		// decoded with popObject, because the declared result is a plain Object.
		if (!getIPCSession().isConnected())
			{
			throw new com.bridelin.client.ipc.IPCException("Can't call method" + " Object getValue(). Client is not connected.");
			}

		// Holds the reply once sendMessage returns. The decoding branches below test it for null
		// before reading its type.
		com.bridelin.client.ipc.transport.messages.Message msgret = null;
		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// The name alone selects the remote method here, because this call pushes no arguments.
		msg.setMethodName("getValue");
		// The servant id comes from getIPCId(), so every call made through this proxy goes to the
		// same remote object id.
		msg.setServantId(getIPCId());
		// Looks up the calling thread's id in the session's thread-to-recipient map. For example,
		// if thread 42 is mapped to recipient 7, the call carries receiver recipient 7. If thread
		// 42 has no entry, get returns null and the receiver field is left unset.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			{
			msg.setReceiverRecipientId(recipientId);
			}
		// Registers a recipient for this single call: the message is sent through it and the reply
		// comes back from it. The finally block below releases it.
		com.bridelin.client.ipc.Recipient responseRecipient = registerRecipientIPC();

		// Starts as null and is replaced only when a ReturnValue reply decodes without error.
		java.lang.Object retval = null;

		try
			{
			// sendMessage returns the reply message. Because it can throw InterruptedException,
			// the calling thread can wait here for the answer.
			msgret = responseRecipient.sendMessage(msg);
			}
		catch (java.lang.InterruptedException exception)
			{
			// An interrupt while waiting is logged at SEVERE under ProxyObject's logger name, with
			// no message text. It is then rethrown wrapped in IPCException, the same type used for
			// a closed connection.
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
			throw new com.bridelin.client.ipc.IPCException(exception);
			}
		finally
			{
			// Runs whether sendMessage returns or throws, so the recipient registered above is
			// handed back on every path out of the send.
			unregisterRecipientIPC(responseRecipient);
			}

		// A null reply matches neither branch below, so the method ends by returning null.
		if (msgret == null)
			{
			}
		else if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
			// The type check just above is what makes the cast to MessageReturnValue valid. The
			// value is then read from the reply's own argument list.
			try
				{
				// popObject is given the same session the request went out on, along with the
				// reply's arguments.
				retval = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) msgret).getArgs().popObject(getIPCSession());
				}
			catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
				{
				// A decoding failure is logged at SEVERE and not rethrown, so retval stays null
				// and the caller receives null.
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
				}
			}
		else
			if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
				{
				// Remote exceptions are matched by exact, case-sensitive String.equals on the
				// interface name. For example, a reply naming com.bridelin.client.ipc.IPCException
				// with info "timeout" becomes a local IPCException("timeout"). A reply naming any
				// other type matches nothing here, and the method returns null.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
					// The local exception is built only from the info text taken out of the reply.
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				}
		if (getIPCId() == -1L)
			{
			}
		// Returns the decoded value, or null on any path that decoded nothing: a null reply, a
		// decoding failure, or an Exception reply whose name matched nothing.
		return retval;
		}

	/**
	 * Sends v to the remote servant as the single argument of its set call. Because the method is
	 * void, no value is ever read from the reply; only an Exception reply changes the outcome.
	 * JConfException is declared here, so a reply naming it is rethrown, as well as one naming
	 * IPCException.
	 */
	public void setValue(java.lang.Object v) throws com.bridelin.client.jconf.api.exception.JConfException
		{
		// Checked before v is encoded, so a closed session fails without touching the argument.
		if (!getIPCSession().isConnected())
			{
			throw new com.bridelin.client.ipc.IPCException("Can't call method" + " void setValue(Object v). Client is not connected.");
			}

		com.bridelin.client.ipc.transport.messages.Message msgret = null;
		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// Overloads are told apart on the wire by a suffix naming the parameter type, as in
		// "setValue_Object" here and "findListElement_string" or
		// "removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode" below.
		// Changing this string changes which remote method the call names.
		msg.setMethodName("setValue_Object");
		// pushObject encodes v into the message's argument list using the session. If it throws
		// MessageTransportException, the exception is logged and the method goes on to send the
		// call.
		try
			{
			msg.getArgs().pushObject(getIPCSession(), v);
			}
		catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
			{
			// This logger is named after the runtime class, while failures on the reply side are
			// logged under ProxyObject's name. Encoding problems and reply problems therefore show
			// up under different logger names.
			java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, exception);
			}

		// The id comes from getIPCId() just as in the getters; only the pushed argument list sets
		// this call apart from them.
		msg.setServantId(getIPCId());
		// Same per-thread lookup as in getValue: a thread with no map entry sends the call with no
		// receiver recipient set.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			{
			msg.setReceiverRecipientId(recipientId);
			}
		// A fresh recipient for each call, released in the finally block once the send is over.
		com.bridelin.client.ipc.Recipient responseRecipient = registerRecipientIPC();

		try
			{
			// The reply is kept only for the exception check below.
			msgret = responseRecipient.sendMessage(msg);
			}
		catch (java.lang.InterruptedException exception)
			{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
			// An interrupt is reported as IPCException, not as the JConfException this method
			// declares.
			throw new com.bridelin.client.ipc.IPCException(exception);
			}
		finally
			{
			// Releases the recipient whether or not the send completed.
			unregisterRecipientIPC(responseRecipient);
			}

		// A null reply, or a reply of any type other than Exception, lets the method return
		// normally.
		if (msgret == null)
			{
			}
		else
			if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
				{
				// The IPCException name is tested first, then the JConfException name. For
				// example, a reply naming com.bridelin.client.jconf.api.exception.JConfException
				// with info "bad value" fails the first comparison and is rethrown as a local
				// JConfException("bad value").
				if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				else if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					{
					// JConfException is a checked exception in the throws clause, so callers of
					// setValue must catch or declare it.
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				}
		if (getIPCId() == -1L)
			{
			}
		}

	/** @return 
	    com.bridelin.client.drive.service.config.IUserList_T */
	public com.bridelin.client.drive.service.config.IUserList_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException
		{
		// Fetches the remote list node above this settings node. The request carries no arguments
		// and the reply is decoded as an IUserList_T. Both IPCException and JConfException replies
		// are rethrown, because this method declares JConfException.
		if (!getIPCSession().isConnected())
			{
			throw new com.bridelin.client.ipc.IPCException("Can't call method" + " com.bridelin.client.drive.service.config.IUserList_T getParent(). Client is not connected.");
			}

		com.bridelin.client.ipc.transport.messages.Message msgret = null;
		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("getParent");
		msg.setServantId(getIPCId());
		// The receiver recipient is set only when the calling thread has an entry in the session
		// map.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			{
			msg.setReceiverRecipientId(recipientId);
			}
		// Registered for this call only and released in the finally block, as in the other
		// methods.
		com.bridelin.client.ipc.Recipient responseRecipient = registerRecipientIPC();

		com.bridelin.client.drive.service.config.IUserList_T retval = null;

		try
			{
			// May wait for the remote answer. An interrupt here turns into IPCException, not
			// JConfException.
			msgret = responseRecipient.sendMessage(msg);
			}
		catch (java.lang.InterruptedException exception)
			{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
			throw new com.bridelin.client.ipc.IPCException(exception);
			}
		finally
			{
			unregisterRecipientIPC(responseRecipient);
			}

		// A null reply returns null without throwing.
		if (msgret == null)
			{
			}
		else if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
			try
				{
				// popInterface is given the IUserList_T class token, so the decoded value comes
				// back with that interface type. If decoding throws, the failure is logged and
				// null is returned.
				retval = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) msgret).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.IUserList_T.class);
				}
			catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
				{
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
				}
			}
		else
			if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
				{
				// Checked in a fixed order, IPCException's name first and then JConfException's.
				// Any other name leaves retval null.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				else if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				}
		if (getIPCId() == -1L)
			{
			}
		// Returns the decoded parent, or null if nothing was decoded.
		return retval;
		}

	/** @return 
	    com.bridelin.client.drive.service.config.user.ILanguageSettings_T */
	public com.bridelin.client.drive.service.config.user.ILanguageSettings_T getLanguageSettings_T()
		{
		// Fetches the remote ILanguageSettings_T node. No throws clause is declared, so the
		// exception branch below tests only for IPCException. A reply naming JConfException or any
		// other type is not rethrown, and the call returns null.
		if (!getIPCSession().isConnected())
			{
			throw new com.bridelin.client.ipc.IPCException("Can't call method" + " com.bridelin.client.drive.service.config.user.ILanguageSettings_T getLanguageSettings_T(). Client is not connected.");
			}

		com.bridelin.client.ipc.transport.messages.Message msgret = null;
		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("getLanguageSettings_T");
		msg.setServantId(getIPCId());
		// Thread-to-recipient lookup. A thread with no entry leaves the receiver field unset.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			{
			msg.setReceiverRecipientId(recipientId);
			}
		// The recipient is released in the finally block whatever happens during the send.
		com.bridelin.client.ipc.Recipient responseRecipient = registerRecipientIPC();

		com.bridelin.client.drive.service.config.user.ILanguageSettings_T retval = null;

		try
			{
			msgret = responseRecipient.sendMessage(msg);
			}
		catch (java.lang.InterruptedException exception)
			{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
			throw new com.bridelin.client.ipc.IPCException(exception);
			}
		finally
			{
			// Unregisters whether the send returned or was interrupted.
			unregisterRecipientIPC(responseRecipient);
			}

		if (msgret == null)
			{
			}
		else if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
			try
				{
				// Decoded as ILanguageSettings_T through popInterface, with the session the call
				// went out on.
				retval = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) msgret).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ILanguageSettings_T.class);
				}
			catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
				{
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
				}
			}
		else
			if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
				{
				// The only exception name this method rethrows.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				}
		if (getIPCId() == -1L)
			{
			}
		// null when the reply was missing, failed to decode, or named an exception other than
		// IPCException.
		return retval;
		}

	/** @return 
	    com.bridelin.client.drive.service.config.user.IUiSettings_T */
	public com.bridelin.client.drive.service.config.user.IUiSettings_T getUiSettings_T()
		{
		// Fetches the remote IUiSettings_T node with the same no-argument round trip. Like the
		// other typed getters without a throws clause, it turns only an IPCException reply into a
		// thrown exception.
		if (!getIPCSession().isConnected())
			{
			throw new com.bridelin.client.ipc.IPCException("Can't call method" + " com.bridelin.client.drive.service.config.user.IUiSettings_T getUiSettings_T(). Client is not connected.");
			}

		com.bridelin.client.ipc.transport.messages.Message msgret = null;
		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("getUiSettings_T");
		msg.setServantId(getIPCId());
		// Adds the receiver recipient only for threads that appear in the session's map.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			{
			msg.setReceiverRecipientId(recipientId);
			}
		// The response recipient lives for this call only.
		com.bridelin.client.ipc.Recipient responseRecipient = registerRecipientIPC();

		com.bridelin.client.drive.service.config.user.IUiSettings_T retval = null;

		try
			{
			msgret = responseRecipient.sendMessage(msg);
			}
		catch (java.lang.InterruptedException exception)
			{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
			throw new com.bridelin.client.ipc.IPCException(exception);
			}
		finally
			{
			unregisterRecipientIPC(responseRecipient);
			}

		if (msgret == null)
			{
			}
		else if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
			try
				{
				// The class token passed to popInterface fixes the result type as IUiSettings_T. A
				// MessageTransportException here is logged, and null is returned.
				retval = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) msgret).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUiSettings_T.class);
				}
			catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
				{
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
				}
			}
		else
			if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
				{
				// A reply naming JConfException is not matched here, because this getter declares
				// no JConfException.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				}
		if (getIPCId() == -1L)
			{
			}
		// null covers the missing reply, the decoding failure and the unmatched exception name
		// alike.
		return retval;
		}

	/** @return 
	    com.bridelin.client.drive.service.config.user.IProxyList_T */
	public com.bridelin.client.drive.service.config.user.IProxyList_T getProxyList_T()
		{
		// Fetches the remote IProxyList_T node. Each call sends a new request; no earlier result
		// is reused.
		if (!getIPCSession().isConnected())
			{
			throw new com.bridelin.client.ipc.IPCException("Can't call method" + " com.bridelin.client.drive.service.config.user.IProxyList_T getProxyList_T(). Client is not connected.");
			}

		com.bridelin.client.ipc.transport.messages.Message msgret = null;
		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("getProxyList_T");
		msg.setServantId(getIPCId());
		// An unmapped calling thread sends without a receiver recipient.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			{
			msg.setReceiverRecipientId(recipientId);
			}
		// Released in the finally block after the send.
		com.bridelin.client.ipc.Recipient responseRecipient = registerRecipientIPC();

		com.bridelin.client.drive.service.config.user.IProxyList_T retval = null;

		try
			{
			msgret = responseRecipient.sendMessage(msg);
			}
		catch (java.lang.InterruptedException exception)
			{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
			throw new com.bridelin.client.ipc.IPCException(exception);
			}
		finally
			{
			unregisterRecipientIPC(responseRecipient);
			}

		if (msgret == null)
			{
			}
		else if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
			try
				{
				// Decoded with popInterface against IProxyList_T. If decoding fails, retval stays
				// null.
				retval = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) msgret).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IProxyList_T.class);
				}
			catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
				{
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
				}
			}
		else
			if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
				{
				// Only the IPCException name is matched; any other exception reply ends in a null
				// return.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				}
		if (getIPCId() == -1L)
			{
			}
		// Returns the decoded list node or null.
		return retval;
		}

	/** @return 
	    com.bridelin.client.drive.service.config.user.IShortcutSettings_T */
	public com.bridelin.client.drive.service.config.user.IShortcutSettings_T getShortcutSettings_T()
		{
		// Fetches the remote IShortcutSettings_T node. The wire name sent is the Java method name
		// unchanged, since this call takes no arguments.
		if (!getIPCSession().isConnected())
			{
			throw new com.bridelin.client.ipc.IPCException("Can't call method" + " com.bridelin.client.drive.service.config.user.IShortcutSettings_T getShortcutSettings_T(). Client is not connected.");
			}

		com.bridelin.client.ipc.transport.messages.Message msgret = null;
		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("getShortcutSettings_T");
		msg.setServantId(getIPCId());
		// Per-thread receiver lookup in the session map; the field is set only on a hit.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			{
			msg.setReceiverRecipientId(recipientId);
			}
		// One recipient per call, released in the finally block.
		com.bridelin.client.ipc.Recipient responseRecipient = registerRecipientIPC();

		com.bridelin.client.drive.service.config.user.IShortcutSettings_T retval = null;

		try
			{
			msgret = responseRecipient.sendMessage(msg);
			}
		catch (java.lang.InterruptedException exception)
			{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
			throw new com.bridelin.client.ipc.IPCException(exception);
			}
		finally
			{
			// The finally block runs on the normal path and on the interrupt path alike.
			unregisterRecipientIPC(responseRecipient);
			}

		if (msgret == null)
			{
			}
		else if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
			try
				{
				// popInterface with the IShortcutSettings_T class token. A decoding error is
				// logged at SEVERE and not rethrown.
				retval = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) msgret).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IShortcutSettings_T.class);
				}
			catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
				{
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
				}
			}
		else
			if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
				{
				// The exact string comparison means a subclass name sent by the remote side would
				// not match.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				}
		if (getIPCId() == -1L)
			{
			}
		// null when nothing was decoded.
		return retval;
		}

	/** @return 
	    com.bridelin.client.drive.service.config.user.IUserHnd_T */
	public com.bridelin.client.drive.service.config.user.IUserHnd_T getUserHnd_T()
		{
		// Fetches the remote IUserHnd_T node. The flow is the same connection check, send and
		// decode as the other no-argument getters.
		if (!getIPCSession().isConnected())
			{
			throw new com.bridelin.client.ipc.IPCException("Can't call method" + " com.bridelin.client.drive.service.config.user.IUserHnd_T getUserHnd_T(). Client is not connected.");
			}

		com.bridelin.client.ipc.transport.messages.Message msgret = null;
		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("getUserHnd_T");
		msg.setServantId(getIPCId());
		// The receiver recipient is taken from the session map for the calling thread's id, if
		// present.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			{
			msg.setReceiverRecipientId(recipientId);
			}
		// Registered per call; see the finally block for its release.
		com.bridelin.client.ipc.Recipient responseRecipient = registerRecipientIPC();

		com.bridelin.client.drive.service.config.user.IUserHnd_T retval = null;

		try
			{
			msgret = responseRecipient.sendMessage(msg);
			}
		catch (java.lang.InterruptedException exception)
			{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
			throw new com.bridelin.client.ipc.IPCException(exception);
			}
		finally
			{
			unregisterRecipientIPC(responseRecipient);
			}

		if (msgret == null)
			{
			}
		else if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
			try
				{
				// Decoded as IUserHnd_T with popInterface. A failure leaves retval null.
				retval = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) msgret).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUserHnd_T.class);
				}
			catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
				{
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
				}
			}
		else
			if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
				{
				// Only IPCException is rethrown from this getter.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				}
		if (getIPCId() == -1L)
			{
			}
		// Returns the decoded node or null.
		return retval;
		}

	/** @return 
	    com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager_T */
	public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager_T getVolumeManager_T()
		{
		// Fetches the remote IVolumeManager_T node, whose type lives in the volumemanager
		// subpackage. The class token below must name that same type for popInterface to return
		// it.
		if (!getIPCSession().isConnected())
			{
			throw new com.bridelin.client.ipc.IPCException("Can't call method" + " com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager_T getVolumeManager_T(). Client is not connected.");
			}

		com.bridelin.client.ipc.transport.messages.Message msgret = null;
		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("getVolumeManager_T");
		msg.setServantId(getIPCId());
		// Same conditional receiver tagging as the other methods.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			{
			msg.setReceiverRecipientId(recipientId);
			}
		// The recipient is released in the finally block after sendMessage.
		com.bridelin.client.ipc.Recipient responseRecipient = registerRecipientIPC();

		com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager_T retval = null;

		try
			{
			msgret = responseRecipient.sendMessage(msg);
			}
		catch (java.lang.InterruptedException exception)
			{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
			throw new com.bridelin.client.ipc.IPCException(exception);
			}
		finally
			{
			// Runs whether sendMessage returned or threw InterruptedException.
			unregisterRecipientIPC(responseRecipient);
			}

		if (msgret == null)
			{
			}
		else if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
			try
				{
				// popInterface against IVolumeManager_T. A MessageTransportException is logged,
				// and null results.
				retval = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) msgret).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager_T.class);
				}
			catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
				{
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
				}
			}
		else
			if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
				{
				// Exception replies with any name other than IPCException's fall through to the
				// null return.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				}
		if (getIPCId() == -1L)
			{
			}
		// Returns the decoded manager or null.
		return retval;
		}

	/** @return 
	    com.bridelin.client.drive.service.config.user.IUsername_T */
	public com.bridelin.client.drive.service.config.user.IUsername_T getUsername_T()
		{
		// Fetches the remote IUsername_T node through one request and one reply.
		if (!getIPCSession().isConnected())
			{
			throw new com.bridelin.client.ipc.IPCException("Can't call method" + " com.bridelin.client.drive.service.config.user.IUsername_T getUsername_T(). Client is not connected.");
			}

		com.bridelin.client.ipc.transport.messages.Message msgret = null;
		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("getUsername_T");
		msg.setServantId(getIPCId());
		// A thread without a map entry sends the call with no receiver recipient.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			{
			msg.setReceiverRecipientId(recipientId);
			}
		// Per-call recipient, released in the finally block.
		com.bridelin.client.ipc.Recipient responseRecipient = registerRecipientIPC();

		com.bridelin.client.drive.service.config.user.IUsername_T retval = null;

		try
			{
			msgret = responseRecipient.sendMessage(msg);
			}
		catch (java.lang.InterruptedException exception)
			{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
			throw new com.bridelin.client.ipc.IPCException(exception);
			}
		finally
			{
			unregisterRecipientIPC(responseRecipient);
			}

		if (msgret == null)
			{
			}
		else if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
			try
				{
				// popInterface yields an IUsername_T. On a decoding error retval stays null.
				retval = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) msgret).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUsername_T.class);
				}
			catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
				{
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
				}
			}
		else
			if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
				{
				// The only exception name matched here.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				}
		if (getIPCId() == -1L)
			{
			}
		// null when the reply was absent, undecodable or an unmatched exception.
		return retval;
		}

	/** @return 
	    com.bridelin.client.drive.service.config.user.IServerLagWarrningTime_T */
	public com.bridelin.client.drive.service.config.user.IServerLagWarrningTime_T getServerLagWarrningTime_T()
		{
		// Fetches the remote IServerLagWarrningTime_T node. The wire name matches the Java method
		// name character for character, spelling included.
		if (!getIPCSession().isConnected())
			{
			throw new com.bridelin.client.ipc.IPCException("Can't call method" + " com.bridelin.client.drive.service.config.user.IServerLagWarrningTime_T getServerLagWarrningTime_T(). Client is not connected.");
			}

		com.bridelin.client.ipc.transport.messages.Message msgret = null;
		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("getServerLagWarrningTime_T");
		msg.setServantId(getIPCId());
		// Conditional receiver recipient from the session's thread map.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			{
			msg.setReceiverRecipientId(recipientId);
			}
		// Released in the finally block below.
		com.bridelin.client.ipc.Recipient responseRecipient = registerRecipientIPC();

		com.bridelin.client.drive.service.config.user.IServerLagWarrningTime_T retval = null;

		try
			{
			msgret = responseRecipient.sendMessage(msg);
			}
		catch (java.lang.InterruptedException exception)
			{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
			throw new com.bridelin.client.ipc.IPCException(exception);
			}
		finally
			{
			unregisterRecipientIPC(responseRecipient);
			}

		if (msgret == null)
			{
			}
		else if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
			try
				{
				// Decoded against IServerLagWarrningTime_T. A failure is logged and null is kept.
				retval = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) msgret).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IServerLagWarrningTime_T.class);
				}
			catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
				{
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
				}
			}
		else
			if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
				{
				// Only IPCException's name is compared.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				}
		if (getIPCId() == -1L)
			{
			}
		// Returns the decoded node or null.
		return retval;
		}

	/** @return 
	    com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T */
	public com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T getDirmanSettings_T()
		{
		// Fetches the remote IDirmanSettings_T node, whose type sits in the dirman subpackage. The
		// flow is the same as the other typed getters.
		if (!getIPCSession().isConnected())
			{
			throw new com.bridelin.client.ipc.IPCException("Can't call method" + " com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T getDirmanSettings_T(). Client is not connected.");
			}

		com.bridelin.client.ipc.transport.messages.Message msgret = null;
		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("getDirmanSettings_T");
		msg.setServantId(getIPCId());
		// The receiver recipient is set only for mapped threads.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			{
			msg.setReceiverRecipientId(recipientId);
			}
		// A per-call recipient for the reply.
		com.bridelin.client.ipc.Recipient responseRecipient = registerRecipientIPC();

		com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T retval = null;

		try
			{
			msgret = responseRecipient.sendMessage(msg);
			}
		catch (java.lang.InterruptedException exception)
			{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
			throw new com.bridelin.client.ipc.IPCException(exception);
			}
		finally
			{
			// Unregisters on every path out of the send.
			unregisterRecipientIPC(responseRecipient);
			}

		if (msgret == null)
			{
			}
		else if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
			try
				{
				// popInterface against IDirmanSettings_T. A logged decoding failure leaves null.
				retval = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) msgret).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T.class);
				}
			catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
				{
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
				}
			}
		else
			if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
				{
				// Exception replies other than IPCException are not rethrown.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				}
		if (getIPCId() == -1L)
			{
			}
		// Returns the decoded settings node or null.
		return retval;
		}

	/** @return 
	    com.bridelin.client.drive.service.config.user.ILogDirectory_T */
	public com.bridelin.client.drive.service.config.user.ILogDirectory_T getLogDirectory_T()
		{
		// Fetches the remote ILogDirectory_T node with no arguments.
		if (!getIPCSession().isConnected())
			{
			throw new com.bridelin.client.ipc.IPCException("Can't call method" + " com.bridelin.client.drive.service.config.user.ILogDirectory_T getLogDirectory_T(). Client is not connected.");
			}

		com.bridelin.client.ipc.transport.messages.Message msgret = null;
		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("getLogDirectory_T");
		msg.setServantId(getIPCId());
		// Receiver tag from the session map, applied only on a hit.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			{
			msg.setReceiverRecipientId(recipientId);
			}
		// Registered for this call and released in the finally block.
		com.bridelin.client.ipc.Recipient responseRecipient = registerRecipientIPC();

		com.bridelin.client.drive.service.config.user.ILogDirectory_T retval = null;

		try
			{
			msgret = responseRecipient.sendMessage(msg);
			}
		catch (java.lang.InterruptedException exception)
			{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
			throw new com.bridelin.client.ipc.IPCException(exception);
			}
		finally
			{
			unregisterRecipientIPC(responseRecipient);
			}

		if (msgret == null)
			{
			}
		else if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
			try
				{
				// Decoded as ILogDirectory_T. On a MessageTransportException the result stays
				// null.
				retval = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) msgret).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ILogDirectory_T.class);
				}
			catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
				{
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
				}
			}
		else
			if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
				{
				// Matches the IPCException name only.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				}
		if (getIPCId() == -1L)
			{
			}
		// Returns the node or null.
		return retval;
		}

	/** @return 
	    com.bridelin.client.drive.service.config.user.ILicenseInfo_T */
	public com.bridelin.client.drive.service.config.user.ILicenseInfo_T getLicenseInfo_T()
		{
		// Fetches the remote ILicenseInfo_T node. Like every getter here, it fails with
		// IPCException before sending anything if the session is not connected.
		if (!getIPCSession().isConnected())
			{
			throw new com.bridelin.client.ipc.IPCException("Can't call method" + " com.bridelin.client.drive.service.config.user.ILicenseInfo_T getLicenseInfo_T(). Client is not connected.");
			}

		com.bridelin.client.ipc.transport.messages.Message msgret = null;
		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("getLicenseInfo_T");
		msg.setServantId(getIPCId());
		// A thread without an entry sends the call untagged.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			{
			msg.setReceiverRecipientId(recipientId);
			}
		// Released in the finally block after the send.
		com.bridelin.client.ipc.Recipient responseRecipient = registerRecipientIPC();

		com.bridelin.client.drive.service.config.user.ILicenseInfo_T retval = null;

		try
			{
			msgret = responseRecipient.sendMessage(msg);
			}
		catch (java.lang.InterruptedException exception)
			{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
			throw new com.bridelin.client.ipc.IPCException(exception);
			}
		finally
			{
			unregisterRecipientIPC(responseRecipient);
			}

		if (msgret == null)
			{
			}
		else if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
			try
				{
				// popInterface against ILicenseInfo_T. A decoding error is logged, and null is
				// returned.
				retval = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) msgret).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ILicenseInfo_T.class);
				}
			catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
				{
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
				}
			}
		else
			if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
				{
				// Only an IPCException reply is rethrown.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				}
		if (getIPCId() == -1L)
			{
			}
		// Returns the decoded node or null.
		return retval;
		}

	/** @return 
	    com.bridelin.client.drive.service.config.user.IUserCacheDir_T */
	public com.bridelin.client.drive.service.config.user.IUserCacheDir_T getUserCacheDir_T()
		{
		// Fetches the remote IUserCacheDir_T node through the shared request and reply pattern.
		if (!getIPCSession().isConnected())
			{
			throw new com.bridelin.client.ipc.IPCException("Can't call method" + " com.bridelin.client.drive.service.config.user.IUserCacheDir_T getUserCacheDir_T(). Client is not connected.");
			}

		com.bridelin.client.ipc.transport.messages.Message msgret = null;
		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("getUserCacheDir_T");
		msg.setServantId(getIPCId());
		// Per-thread receiver lookup; the field stays unset when the map has no entry.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			{
			msg.setReceiverRecipientId(recipientId);
			}
		// A per-call recipient, released in the finally block.
		com.bridelin.client.ipc.Recipient responseRecipient = registerRecipientIPC();

		com.bridelin.client.drive.service.config.user.IUserCacheDir_T retval = null;

		try
			{
			msgret = responseRecipient.sendMessage(msg);
			}
		catch (java.lang.InterruptedException exception)
			{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
			throw new com.bridelin.client.ipc.IPCException(exception);
			}
		finally
			{
			unregisterRecipientIPC(responseRecipient);
			}

		if (msgret == null)
			{
			}
		else if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
			try
				{
				// Decoded as IUserCacheDir_T. retval stays null if decoding throws.
				retval = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) msgret).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUserCacheDir_T.class);
				}
			catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
				{
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
				}
			}
		else
			if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
				{
				// The sole exception name checked.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				}
		if (getIPCId() == -1L)
			{
			}
		// Returns the decoded node or null.
		return retval;
		}

	/** @return 
	    com.bridelin.client.drive.service.config.user.IServerTimeDifferenceWarning_T */
	public com.bridelin.client.drive.service.config.user.IServerTimeDifferenceWarning_T getServerTimeDifferenceWarning_T()
		{
		// Fetches the remote IServerTimeDifferenceWarning_T node with no arguments.
		if (!getIPCSession().isConnected())
			{
			throw new com.bridelin.client.ipc.IPCException("Can't call method" + " com.bridelin.client.drive.service.config.user.IServerTimeDifferenceWarning_T getServerTimeDifferenceWarning_T(). Client is not connected.");
			}

		com.bridelin.client.ipc.transport.messages.Message msgret = null;
		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("getServerTimeDifferenceWarning_T");
		msg.setServantId(getIPCId());
		// Receiver recipient only for threads listed in the session map.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			{
			msg.setReceiverRecipientId(recipientId);
			}
		// Released in the finally block after sendMessage.
		com.bridelin.client.ipc.Recipient responseRecipient = registerRecipientIPC();

		com.bridelin.client.drive.service.config.user.IServerTimeDifferenceWarning_T retval = null;

		try
			{
			msgret = responseRecipient.sendMessage(msg);
			}
		catch (java.lang.InterruptedException exception)
			{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
			throw new com.bridelin.client.ipc.IPCException(exception);
			}
		finally
			{
			unregisterRecipientIPC(responseRecipient);
			}

		if (msgret == null)
			{
			}
		else if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
			try
				{
				// popInterface against IServerTimeDifferenceWarning_T. A failure leaves null.
				retval = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) msgret).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IServerTimeDifferenceWarning_T.class);
				}
			catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
				{
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
				}
			}
		else
			if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
				{
				// Only the IPCException name leads to a throw.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				}
		if (getIPCId() == -1L)
			{
			}
		// Returns the decoded node or null.
		return retval;
		}

	/** @return 
	    com.bridelin.client.drive.service.config.user.ICookiesPolicyAccepted_T */
	public com.bridelin.client.drive.service.config.user.ICookiesPolicyAccepted_T getCookiesPolicyAccepted_T()
		{
		// Fetches the remote ICookiesPolicyAccepted_T node. The result is a remote node reference
		// decoded by popInterface, not a plain boolean.
		if (!getIPCSession().isConnected())
			{
			throw new com.bridelin.client.ipc.IPCException("Can't call method" + " com.bridelin.client.drive.service.config.user.ICookiesPolicyAccepted_T getCookiesPolicyAccepted_T(). Client is not connected.");
			}

		com.bridelin.client.ipc.transport.messages.Message msgret = null;
		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("getCookiesPolicyAccepted_T");
		msg.setServantId(getIPCId());
		// Tags the call with the thread's receiver recipient when one is mapped.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			{
			msg.setReceiverRecipientId(recipientId);
			}
		// The per-call recipient is released in the finally block.
		com.bridelin.client.ipc.Recipient responseRecipient = registerRecipientIPC();

		com.bridelin.client.drive.service.config.user.ICookiesPolicyAccepted_T retval = null;

		try
			{
			msgret = responseRecipient.sendMessage(msg);
			}
		catch (java.lang.InterruptedException exception)
			{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
			throw new com.bridelin.client.ipc.IPCException(exception);
			}
		finally
			{
			unregisterRecipientIPC(responseRecipient);
			}

		if (msgret == null)
			{
			}
		else if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
			try
				{
				// Decoded against ICookiesPolicyAccepted_T. A decoding error is logged and null is
				// kept.
				retval = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) msgret).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ICookiesPolicyAccepted_T.class);
				}
			catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
				{
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
				}
			}
		else
			if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
				{
				// Only IPCException is matched.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				}
		if (getIPCId() == -1L)
			{
			}
		// Returns the node or null.
		return retval;
		}

	/** @return 
	    com.bridelin.client.drive.service.config.user.IIntellittachSettings_T */
	public com.bridelin.client.drive.service.config.user.IIntellittachSettings_T getIntellittachSettings_T()
		{
		// Fetches the remote IIntellittachSettings_T node through the same no-argument round trip.
		if (!getIPCSession().isConnected())
			{
			throw new com.bridelin.client.ipc.IPCException("Can't call method" + " com.bridelin.client.drive.service.config.user.IIntellittachSettings_T getIntellittachSettings_T(). Client is not connected.");
			}

		com.bridelin.client.ipc.transport.messages.Message msgret = null;
		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("getIntellittachSettings_T");
		msg.setServantId(getIPCId());
		// The receiver field is set only when the calling thread appears in the map.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			{
			msg.setReceiverRecipientId(recipientId);
			}
		// Registered per call and released after the send.
		com.bridelin.client.ipc.Recipient responseRecipient = registerRecipientIPC();

		com.bridelin.client.drive.service.config.user.IIntellittachSettings_T retval = null;

		try
			{
			msgret = responseRecipient.sendMessage(msg);
			}
		catch (java.lang.InterruptedException exception)
			{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
			throw new com.bridelin.client.ipc.IPCException(exception);
			}
		finally
			{
			unregisterRecipientIPC(responseRecipient);
			}

		if (msgret == null)
			{
			}
		else if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
			try
				{
				// popInterface with the IIntellittachSettings_T class token. A failure is logged
				// and leaves null.
				retval = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) msgret).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IIntellittachSettings_T.class);
				}
			catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
				{
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
				}
			}
		else
			if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
				{
				// Exception replies other than IPCException fall through.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				}
		if (getIPCId() == -1L)
			{
			}
		// Returns the decoded node or null.
		return retval;
		}

	/** @return 
	    com.bridelin.client.drive.service.config.user.ICustom_T */
	public com.bridelin.client.drive.service.config.user.ICustom_T getCustom_T()
		{
		// Fetches the remote ICustom_T node, the last of the typed child getters.
		if (!getIPCSession().isConnected())
			{
			throw new com.bridelin.client.ipc.IPCException("Can't call method" + " com.bridelin.client.drive.service.config.user.ICustom_T getCustom_T(). Client is not connected.");
			}

		com.bridelin.client.ipc.transport.messages.Message msgret = null;
		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("getCustom_T");
		msg.setServantId(getIPCId());
		// Receiver recipient from the session map for the current thread, if any.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			{
			msg.setReceiverRecipientId(recipientId);
			}
		// Per-call recipient, released in the finally block.
		com.bridelin.client.ipc.Recipient responseRecipient = registerRecipientIPC();

		com.bridelin.client.drive.service.config.user.ICustom_T retval = null;

		try
			{
			msgret = responseRecipient.sendMessage(msg);
			}
		catch (java.lang.InterruptedException exception)
			{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
			throw new com.bridelin.client.ipc.IPCException(exception);
			}
		finally
			{
			unregisterRecipientIPC(responseRecipient);
			}

		if (msgret == null)
			{
			}
		else if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
			try
				{
				// Decoded as ICustom_T. A MessageTransportException leaves retval null.
				retval = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) msgret).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ICustom_T.class);
				}
			catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
				{
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
				}
			}
		else
			if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
				{
				// Only the IPCException name is rethrown.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				}
		if (getIPCId() == -1L)
			{
			}
		// Returns the decoded node or null.
		return retval;
		}

	/** @return 
	    com.bridelin.client.jconf.api.ITransactionalGenericNode */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
		{
		// Looks up one list element on the remote side by desc. desc is pushed as a string value
		// and the reply is decoded as an ITransactionalGenericNode. Because JConfException is
		// declared, both it and IPCException are rethrown from Exception replies. null comes back
		// on a null reply, a decoding failure or an unmatched exception name.
		if (!getIPCSession().isConnected())
			{
			throw new com.bridelin.client.ipc.IPCException("Can't call method" + " com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
			}

		com.bridelin.client.ipc.transport.messages.Message msgret = null;
		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("findListElement_string");
		try
			{
			// pushStringVal takes no session, unlike pushObject and pushInterface. If it throws
			// MessageTransportException, that is logged and the call is still sent.
			msg.getArgs().pushStringVal(desc);
			}
		catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
			{
			// Logged under the runtime class name, separately from reply-side failures.
			java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, exception);
			}

		msg.setServantId(getIPCId());
		// Per-thread receiver lookup, set only on a hit.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			{
			msg.setReceiverRecipientId(recipientId);
			}
		// A per-call recipient, released in the finally block.
		com.bridelin.client.ipc.Recipient responseRecipient = registerRecipientIPC();

		com.bridelin.client.jconf.api.ITransactionalGenericNode retval = null;

		try
			{
			// May wait for the reply. An interrupt becomes IPCException, not JConfException.
			msgret = responseRecipient.sendMessage(msg);
			}
		catch (java.lang.InterruptedException exception)
			{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
			throw new com.bridelin.client.ipc.IPCException(exception);
			}
		finally
			{
			unregisterRecipientIPC(responseRecipient);
			}

		if (msgret == null)
			{
			}
		else if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
			try
				{
				// popInterface against ITransactionalGenericNode. A decoding failure leaves null.
				retval = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) msgret).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				}
			catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
				{
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
				}
			}
		else
			if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
				{
				// IPCException's name is compared first, then JConfException's, so a reply naming
				// JConfException fails the first test and matches the second.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				else if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				}
		if (getIPCId() == -1L)
			{
			}
		// Returns the found node or null.
		return retval;
		}

	/** @return 
	    com.bridelin.client.jconf.api.ITransactionalGenericNode[] */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String regEx) throws com.bridelin.client.jconf.api.exception.JConfException
		{
		// Sends regEx as a string and receives an array of nodes. The pattern is neither compiled
		// nor checked in this proxy, so an invalid pattern can only show up as an Exception reply
		// from the remote side.
		if (!getIPCSession().isConnected())
			{
			throw new com.bridelin.client.ipc.IPCException("Can't call method" + " com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
			}

		com.bridelin.client.ipc.transport.messages.Message msgret = null;
		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("findListElementsByRegEx_string");
		try
			{
			// Pushed with pushStringVal. An encoding failure is logged and the call still goes
			// out.
			msg.getArgs().pushStringVal(regEx);
			}
		catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
			{
			java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, exception);
			}

		msg.setServantId(getIPCId());
		// Receiver recipient only for threads found in the session map.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			{
			msg.setReceiverRecipientId(recipientId);
			}
		// The per-call recipient is released after the send.
		com.bridelin.client.ipc.Recipient responseRecipient = registerRecipientIPC();

		com.bridelin.client.jconf.api.ITransactionalGenericNode[] retval = null;

		try
			{
			msgret = responseRecipient.sendMessage(msg);
			}
		catch (java.lang.InterruptedException exception)
			{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
			throw new com.bridelin.client.ipc.IPCException(exception);
			}
		finally
			{
			unregisterRecipientIPC(responseRecipient);
			}

		if (msgret == null)
			{
			}
		else if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
			try
				{
				// popInterfaceArray decodes the whole array against ITransactionalGenericNode. A
				// decoding failure yields null, not an empty array.
				retval = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) msgret).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				}
			catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
				{
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
				}
			}
		else
			if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
				{
				// Both IPCException and JConfException names are matched, in that order.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				else if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				}
		if (getIPCId() == -1L)
			{
			}
		// Returns the decoded array or null.
		return retval;
		}

	/** @return 
	    com.bridelin.client.jconf.api.ITransactionalGenericNode[] */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
		{
		// Sends desc under the wire name findListElementsByDesc_string and decodes an array of
		// nodes. It differs from the RegEx lookup only in that name and in the value pushed.
		if (!getIPCSession().isConnected())
			{
			throw new com.bridelin.client.ipc.IPCException("Can't call method" + " com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
			}

		com.bridelin.client.ipc.transport.messages.Message msgret = null;
		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("findListElementsByDesc_string");
		try
			{
			// An encoding failure is logged and the call is still sent.
			msg.getArgs().pushStringVal(desc);
			}
		catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
			{
			java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, exception);
			}

		msg.setServantId(getIPCId());
		// A thread with no map entry sends without a receiver recipient.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			{
			msg.setReceiverRecipientId(recipientId);
			}
		// Released in the finally block.
		com.bridelin.client.ipc.Recipient responseRecipient = registerRecipientIPC();

		com.bridelin.client.jconf.api.ITransactionalGenericNode[] retval = null;

		try
			{
			msgret = responseRecipient.sendMessage(msg);
			}
		catch (java.lang.InterruptedException exception)
			{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
			throw new com.bridelin.client.ipc.IPCException(exception);
			}
		finally
			{
			unregisterRecipientIPC(responseRecipient);
			}

		if (msgret == null)
			{
			}
		else if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
			try
				{
				// Decoded with popInterfaceArray. If that throws, retval stays null rather than
				// empty.
				retval = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) msgret).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				}
			catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
				{
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
				}
			}
		else
			if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
				{
				// IPCException first, then JConfException; other names lead to a null return.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				else if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				}
		if (getIPCId() == -1L)
			{
			}
		// Returns the matching nodes or null.
		return retval;
		}

	/** @return 
	    com.bridelin.client.jconf.api.ITransactionalGenericNode[] */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
		{
		// Fetches every element of the remote list as an array, with no arguments. There is no
		// throws clause, so only an IPCException reply is rethrown.
		if (!getIPCSession().isConnected())
			{
			throw new com.bridelin.client.ipc.IPCException("Can't call method" + " com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
			}

		com.bridelin.client.ipc.transport.messages.Message msgret = null;
		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("getElementsInArray");
		msg.setServantId(getIPCId());
		// Receiver tag applied only for mapped threads.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			{
			msg.setReceiverRecipientId(recipientId);
			}
		// A per-call recipient, released after the send.
		com.bridelin.client.ipc.Recipient responseRecipient = registerRecipientIPC();

		com.bridelin.client.jconf.api.ITransactionalGenericNode[] retval = null;

		try
			{
			msgret = responseRecipient.sendMessage(msg);
			}
		catch (java.lang.InterruptedException exception)
			{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
			throw new com.bridelin.client.ipc.IPCException(exception);
			}
		finally
			{
			unregisterRecipientIPC(responseRecipient);
			}

		if (msgret == null)
			{
			}
		else if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
			try
				{
				// popInterfaceArray against ITransactionalGenericNode. A failure is logged and
				// null is returned in place of an array.
				retval = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) msgret).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				}
			catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
				{
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
				}
			}
		else
			if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
				{
				// The only exception name checked.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				}
		if (getIPCId() == -1L)
			{
			}
		// Returns the array or null.
		return retval;
		}

	/** @return 
	    com.bridelin.client.jconf.api.ITransactionalGenericNode */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
		{
		// Asks the remote list to create an element and returns it. This form is sent under the
		// bare name, with no suffix, which keeps it distinct from the addNewListElement_string
		// call below. JConfException is declared, so it is rethrown along with IPCException.
		if (!getIPCSession().isConnected())
			{
			throw new com.bridelin.client.ipc.IPCException("Can't call method" + " com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
			}

		com.bridelin.client.ipc.transport.messages.Message msgret = null;
		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("addNewListElement");
		msg.setServantId(getIPCId());
		// Conditional receiver recipient from the session map.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			{
			msg.setReceiverRecipientId(recipientId);
			}
		// Registered per call and released in the finally block.
		com.bridelin.client.ipc.Recipient responseRecipient = registerRecipientIPC();

		com.bridelin.client.jconf.api.ITransactionalGenericNode retval = null;

		try
			{
			msgret = responseRecipient.sendMessage(msg);
			}
		catch (java.lang.InterruptedException exception)
			{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
			throw new com.bridelin.client.ipc.IPCException(exception);
			}
		finally
			{
			unregisterRecipientIPC(responseRecipient);
			}

		if (msgret == null)
			{
			}
		else if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
			try
				{
				// The created element is decoded as an ITransactionalGenericNode. A decoding
				// failure yields null.
				retval = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) msgret).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				}
			catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
				{
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
				}
			}
		else
			if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
				{
				// IPCException's name first, then JConfException's.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				else if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				}
		if (getIPCId() == -1L)
			{
			}
		// Returns the new element or null.
		return retval;
		}

	/** @return 
	    com.bridelin.client.jconf.api.ITransactionalGenericNode */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String guid) throws com.bridelin.client.jconf.api.exception.JConfException
		{
		// The same creation request, with guid passed as the one string argument. Apart from that
		// argument and the wire name, it runs exactly like the no-argument form.
		if (!getIPCSession().isConnected())
			{
			throw new com.bridelin.client.ipc.IPCException("Can't call method" + " com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
			}

		com.bridelin.client.ipc.transport.messages.Message msgret = null;
		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("addNewListElement_string");
		try
			{
			// pushStringVal encodes guid. An encoding failure is logged and the call is still
			// sent.
			msg.getArgs().pushStringVal(guid);
			}
		catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
			{
			java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, exception);
			}

		msg.setServantId(getIPCId());
		// Receiver recipient only for threads that have a map entry.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			{
			msg.setReceiverRecipientId(recipientId);
			}
		// Per-call recipient, released after the send.
		com.bridelin.client.ipc.Recipient responseRecipient = registerRecipientIPC();

		com.bridelin.client.jconf.api.ITransactionalGenericNode retval = null;

		try
			{
			msgret = responseRecipient.sendMessage(msg);
			}
		catch (java.lang.InterruptedException exception)
			{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
			throw new com.bridelin.client.ipc.IPCException(exception);
			}
		finally
			{
			unregisterRecipientIPC(responseRecipient);
			}

		if (msgret == null)
			{
			}
		else if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
			try
				{
				// Decoded as an ITransactionalGenericNode. retval stays null if decoding throws.
				retval = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) msgret).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				}
			catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
				{
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
				}
			}
		else
			if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
				{
				// Matches IPCException, then JConfException.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				else if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				}
		if (getIPCId() == -1L)
			{
			}
		// Returns the created element or null.
		return retval;
		}

	/**
	 * Asks the remote list to drop el. el is encoded with pushInterface, given the session and the
	 * ITransactionalGenericNode class token. The void result means only an Exception reply affects
	 * the outcome.
	 */
	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException
		{
		// The connection check runs before el is encoded.
		if (!getIPCSession().isConnected())
			{
			throw new com.bridelin.client.ipc.IPCException("Can't call method" + " void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
			}

		com.bridelin.client.ipc.transport.messages.Message msgret = null;
		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
		try
			{
			// pushInterface is told the interface type as well as the session, mirroring
			// popInterface on the reply side. An encoding failure is logged and the call is still
			// sent.
			msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el);
			}
		catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
			{
			java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, exception);
			}

		msg.setServantId(getIPCId());
		// Per-thread receiver lookup, as in every method here.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			{
			msg.setReceiverRecipientId(recipientId);
			}
		// The per-call recipient is released in the finally block.
		com.bridelin.client.ipc.Recipient responseRecipient = registerRecipientIPC();

		try
			{
			// The reply is kept only for the exception check below.
			msgret = responseRecipient.sendMessage(msg);
			}
		catch (java.lang.InterruptedException exception)
			{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
			throw new com.bridelin.client.ipc.IPCException(exception);
			}
		finally
			{
			unregisterRecipientIPC(responseRecipient);
			}

		// A null reply, or any reply type other than Exception, returns normally.
		if (msgret == null)
			{
			}
		else
			if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
				{
				// IPCException's name is tested first, then JConfException's. Any other exception
				// name lets the method return normally.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				else if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					{
					// The declared JConfException, rebuilt from the reply's info text.
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				}
		if (getIPCId() == -1L)
			{
			}
		}

	/** @return 
	    com.bridelin.client.jconf.api.ITransactionalGenericNode */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
		{
		// Fetches the remote node as a plain ITransactionalGenericNode. With no throws clause,
		// only an IPCException reply is rethrown.
		if (!getIPCSession().isConnected())
			{
			throw new com.bridelin.client.ipc.IPCException("Can't call method" + " com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
			}

		com.bridelin.client.ipc.transport.messages.Message msgret = null;
		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("getGenericNode");
		msg.setServantId(getIPCId());
		// Receiver recipient only for mapped threads.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			{
			msg.setReceiverRecipientId(recipientId);
			}
		// A per-call recipient, released after the send.
		com.bridelin.client.ipc.Recipient responseRecipient = registerRecipientIPC();

		com.bridelin.client.jconf.api.ITransactionalGenericNode retval = null;

		try
			{
			msgret = responseRecipient.sendMessage(msg);
			}
		catch (java.lang.InterruptedException exception)
			{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
			throw new com.bridelin.client.ipc.IPCException(exception);
			}
		finally
			{
			unregisterRecipientIPC(responseRecipient);
			}

		if (msgret == null)
			{
			}
		else if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
			try
				{
				// popInterface against ITransactionalGenericNode. A logged decoding failure leaves
				// null.
				retval = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) msgret).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				}
			catch (com.bridelin.client.ipc.transport.MessageTransportException exception)
				{
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, exception);
				}
			}
		else
			if (msgret.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
				{
				// The only exception name checked here.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) msgret).getInfo());
					}
				}
		if (getIPCId() == -1L)
			{
			}
		// Returns the node, or null if nothing was decoded.
		return retval;
		}
	}
