/*
 * Forwards each ILocale method to a remote object over an IPC session and turns the reply back
 * into a Java value or a thrown exception. Every method runs the same sequence: refuse to run when
 * the session is disconnected, build a MessageMethodCall with a remote method name and any pushed
 * arguments, address it to this proxy's servant id and the calling thread's recipient id if one is
 * mapped, register a Recipient, send and wait, unregister in finally, then pop a return value or
 * rethrow a mapped remote exception. The session and servant id come from ProxyObject and are
 * shared by all calls on one proxy.
 */
package com.bridelin.client.drive.service.config.user.proxies;

/**
 * ProxyObject supplies getIPCSession, getIPCId and the register/unregister pair used by every
 * method here; implementing ILocale lets callers hold this proxy wherever an ILocale is expected.
 */
public class ILocaleProxy extends com.bridelin.client.ipc.ProxyObject implements com.bridelin.client.drive.service.config.user.ILocale
{

	/**
	 * Only hands the session and remote object id to ProxyObject; nothing is sent here, so a proxy
	 * can be built on a disconnected session and only fails when one of its methods is called.
	 */
	public ILocaleProxy(com.bridelin.client.ipc.Session ses, Long ipcid)
	{
		super(ses, ipcid);
	}

	/**
	 * Result comes from popObject, so its runtime type is whatever the reply carried; null is
	 * returned when no reply arrives, when the reply is an exception message with an unmapped
	 * name, or when decoding fails.
	 */
	public Object getValue()
	{
		// Checked before anything is built or registered, so a disconnected session throws at once
		// and the message names the method signature that was refused.
		if (!getIPCSession().isConnected())		{			throw new com.bridelin.client.ipc.IPCException("Can't call method Object getValue(). Client is not connected.");		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall outgoingMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// Methods without parameters use the bare name on the wire; the ones taking arguments
		// append their parameter types, as setValue and findListElement below show.
		outgoingMessage.setMethodName("getValue");
		// The servant id picks which remote object handles the call; it is the ipcid given to the
		// constructor.
		outgoingMessage.setServantId(getIPCId());
		// Looked up by the current thread's id; for example, if the map holds thread 42 to
		// recipient 7 and thread 42 calls, the call carries receiver recipient id 7, while a
		// thread with no entry gets null and the field is left unset.
		Long rid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rid != null)
		{
			outgoingMessage.setReceiverRecipientId(rid);
		}
		// Registered only after the message is complete and before sending; the same Recipient
		// object both sends the call and is handed back to unregisterRecipientIPC.
		com.bridelin.client.ipc.Recipient rec = registerRecipientIPC();
		Object retVal = null;
		com.bridelin.client.ipc.transport.messages.Message candidate = null;

		try
		{
			// sendMessage can be interrupted while it runs, and its result may be null, which the
			// check further down handles.
			candidate = rec.sendMessage(outgoingMessage);
		}
		catch (java.lang.InterruptedException ie)
		{
			// Interruption is logged at SEVERE and rethrown wrapped in IPCException, so callers
			// see an IPC failure rather than InterruptedException.
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ie);
			throw new com.bridelin.client.ipc.IPCException(ie);
		}
		finally
		{
			// Running in finally means the recipient is unregistered on every exit from the try,
			// including the rethrow above, before the reply is examined.
			unregisterRecipientIPC(rec);
		}
		// A null reply skips both branches and leaves retVal null.
		if (candidate != null)
		{
			// The type check guards the cast to MessageReturnValue below; other message types fall
			// to the exception branch or are ignored.
			if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try
				{
					com.bridelin.client.ipc.transport.messages.MessageReturnValue rvMessage = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)candidate;

					// Reads one object from the reply's argument list, using the session for
					// decoding.
					retVal = rvMessage.getArgs().popObject(getIPCSession());
				}
				catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
				{
					// A decoding failure is logged and execution goes on with retVal still null.
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				// Only the IPCException name is mapped here, rebuilt from the message's info text;
				// any other interface name falls through and the method returns null.
				if (((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInfo());
			}
		}
		if (this.getIPCId() == -1)
		{
		}
		// retVal is non-null only when a ReturnValue reply decoded to a non-null object.
		return retVal;
	}

	/**
	 * Sends v as one object argument and expects no value back; a ReturnValue reply means success,
	 * and remote IPCException or JConfException names are rethrown locally.
	 */
	public void setValue(Object v) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if (!getIPCSession().isConnected())		{			throw new com.bridelin.client.ipc.IPCException("Can't call method void setValue(Object v). Client is not connected.");		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall outgoingMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// The suffix follows the parameter type, giving "setValue" plus "_Object";
		// findListElement, removeListElement and createTransactionalInstance build their names the
		// same way.
		outgoingMessage.setMethodName("setValue_Object");
		try
		{
			// The argument is encoded with pushObject and the session before the servant id and
			// recipient id are set.
			outgoingMessage.getArgs().pushObject(getIPCSession(), v);
		}
		catch (com.bridelin.client.ipc.transport.MessageTransportException mte)
		{
			// If encoding fails the error is logged and execution continues to the send with
			// whatever the argument list then holds.
			java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, mte);
		}
		outgoingMessage.setServantId(getIPCId());
		Long rid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rid != null)
		{
			outgoingMessage.setReceiverRecipientId(rid);
		}
		com.bridelin.client.ipc.Recipient rec = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message candidate = null;

		try
		{
			candidate = rec.sendMessage(outgoingMessage);
		}
		catch (java.lang.InterruptedException ie)
		{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ie);
			throw new com.bridelin.client.ipc.IPCException(ie);
		}
		finally
		{
			unregisterRecipientIPC(rec);
		}
		if (candidate != null)
		{
			// For a void method a ReturnValue reply carries nothing to read, so the branch is
			// empty and the method simply returns.
			if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{}
			else if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				// Two names are checked in order; each is rebuilt from the info string, and an
				// exception name matching neither is ignored.
				if (((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInfo());
				else if (((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInfo());
			}
		}
		if (this.getIPCId() == -1)
		{
		}
	}

	/**
	 * Same exchange as getValue, but the reply is decoded as an ILanguageSettings and both
	 * IPCException and JConfException names from the remote side are rethrown.
	 */
	public com.bridelin.client.drive.service.config.user.ILanguageSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if (!getIPCSession().isConnected())		{			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.ILanguageSettings getParent(). Client is not connected.");		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall outgoingMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		outgoingMessage.setMethodName("getParent");
		outgoingMessage.setServantId(getIPCId());
		Long rid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rid != null)
		{
			outgoingMessage.setReceiverRecipientId(rid);
		}
		com.bridelin.client.ipc.Recipient rec = registerRecipientIPC();
		com.bridelin.client.drive.service.config.user.ILanguageSettings retVal = null;
		com.bridelin.client.ipc.transport.messages.Message candidate = null;

		try
		{
			candidate = rec.sendMessage(outgoingMessage);
		}
		catch (java.lang.InterruptedException ie)
		{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ie);
			throw new com.bridelin.client.ipc.IPCException(ie);
		}
		finally
		{
			unregisterRecipientIPC(rec);
		}
		if (candidate != null)
		{
			if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try
				{
					com.bridelin.client.ipc.transport.messages.MessageReturnValue rvMessage = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)candidate;

					// popInterface is given the expected interface class so the decoded value can
					// be returned as that type without a cast here.
					retVal = rvMessage.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ILanguageSettings.class);
				}
				catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
				{
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				// Unlike getValue, this method also maps the JConfException name, which matches
				// its throws clause.
				if (((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInfo());
				else if (((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInfo());
			}
		}
		if (this.getIPCId() == -1)
		{
		}
		// Null when the reply was missing, failed to decode, or named an unmapped exception.
		return retVal;
	}

	/**
	 * Returns the remote ILanguage decoded from the reply; only the IPCException name is mapped,
	 * since this method declares no JConfException.
	 */
	public com.bridelin.client.drive.service.config.user.ILanguage getLanguage()
	{
		if (!getIPCSession().isConnected())		{			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.ILanguage getLanguage(). Client is not connected.");		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall outgoingMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		outgoingMessage.setMethodName("getLanguage");
		outgoingMessage.setServantId(getIPCId());
		Long rid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rid != null)
		{
			outgoingMessage.setReceiverRecipientId(rid);
		}
		com.bridelin.client.ipc.Recipient rec = registerRecipientIPC();
		com.bridelin.client.drive.service.config.user.ILanguage retVal = null;
		com.bridelin.client.ipc.transport.messages.Message candidate = null;

		try
		{
			candidate = rec.sendMessage(outgoingMessage);
		}
		catch (java.lang.InterruptedException ie)
		{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ie);
			throw new com.bridelin.client.ipc.IPCException(ie);
		}
		finally
		{
			unregisterRecipientIPC(rec);
		}
		if (candidate != null)
		{
			if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try
				{
					com.bridelin.client.ipc.transport.messages.MessageReturnValue rvMessage = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)candidate;

					// Decoded with the ILanguage class; a decoding error leaves the result null.
					retVal = rvMessage.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ILanguage.class);
				}
				catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
				{
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				// Any exception name other than IPCException is ignored and null is returned.
				if (((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInfo());
			}
		}
		if (this.getIPCId() == -1)
		{
		}
		return retVal;
	}

	/**
	 * Same pattern as getLanguage, decoding an IVariant from the reply.
	 */
	public com.bridelin.client.drive.service.config.user.IVariant getVariant()
	{
		if (!getIPCSession().isConnected())		{			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.IVariant getVariant(). Client is not connected.");		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall outgoingMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		outgoingMessage.setMethodName("getVariant");
		outgoingMessage.setServantId(getIPCId());
		Long rid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rid != null)
		{
			outgoingMessage.setReceiverRecipientId(rid);
		}
		com.bridelin.client.ipc.Recipient rec = registerRecipientIPC();
		com.bridelin.client.drive.service.config.user.IVariant retVal = null;
		com.bridelin.client.ipc.transport.messages.Message candidate = null;

		try
		{
			candidate = rec.sendMessage(outgoingMessage);
		}
		catch (java.lang.InterruptedException ie)
		{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ie);
			throw new com.bridelin.client.ipc.IPCException(ie);
		}
		finally
		{
			unregisterRecipientIPC(rec);
		}
		if (candidate != null)
		{
			if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try
				{
					com.bridelin.client.ipc.transport.messages.MessageReturnValue rvMessage = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)candidate;

					// A decoding failure is logged and null is returned.
					retVal = rvMessage.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IVariant.class);
				}
				catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
				{
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInfo());
			}
		}
		if (this.getIPCId() == -1)
		{
		}
		return retVal;
	}

	/**
	 * Same pattern as getLanguage, decoding an ICountry from the reply.
	 */
	public com.bridelin.client.drive.service.config.user.ICountry getCountry()
	{
		if (!getIPCSession().isConnected())		{			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.ICountry getCountry(). Client is not connected.");		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall outgoingMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		outgoingMessage.setMethodName("getCountry");
		outgoingMessage.setServantId(getIPCId());
		Long rid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rid != null)
		{
			outgoingMessage.setReceiverRecipientId(rid);
		}
		com.bridelin.client.ipc.Recipient rec = registerRecipientIPC();
		com.bridelin.client.drive.service.config.user.ICountry retVal = null;
		com.bridelin.client.ipc.transport.messages.Message candidate = null;

		try
		{
			candidate = rec.sendMessage(outgoingMessage);
		}
		catch (java.lang.InterruptedException ie)
		{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ie);
			throw new com.bridelin.client.ipc.IPCException(ie);
		}
		finally
		{
			unregisterRecipientIPC(rec);
		}
		if (candidate != null)
		{
			if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try
				{
					com.bridelin.client.ipc.transport.messages.MessageReturnValue rvMessage = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)candidate;

					// A decoding failure is logged and null is returned.
					retVal = rvMessage.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ICountry.class);
				}
				catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
				{
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInfo());
			}
		}
		if (this.getIPCId() == -1)
		{
		}
		return retVal;
	}

	/**
	 * Sends desc as a string argument and decodes a single IGenericNode; both IPCException and
	 * JConfException names are rethrown.
	 */
	public com.bridelin.client.jconf.api.IGenericNode findListElement(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if (!getIPCSession().isConnected())		{			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall outgoingMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// The "_string" suffix marks the single String parameter on the wire.
		outgoingMessage.setMethodName("findListElement_string");
		try
		{
			// Uses pushStringVal rather than pushObject, so desc travels as a string value.
			outgoingMessage.getArgs().pushStringVal(desc);
		}
		catch (com.bridelin.client.ipc.transport.MessageTransportException mte)
		{
			java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, mte);
		}
		outgoingMessage.setServantId(getIPCId());
		Long rid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rid != null)
		{
			outgoingMessage.setReceiverRecipientId(rid);
		}
		com.bridelin.client.ipc.Recipient rec = registerRecipientIPC();
		com.bridelin.client.jconf.api.IGenericNode retVal = null;
		com.bridelin.client.ipc.transport.messages.Message candidate = null;

		try
		{
			candidate = rec.sendMessage(outgoingMessage);
		}
		catch (java.lang.InterruptedException ie)
		{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ie);
			throw new com.bridelin.client.ipc.IPCException(ie);
		}
		finally
		{
			unregisterRecipientIPC(rec);
		}
		if (candidate != null)
		{
			if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try
				{
					com.bridelin.client.ipc.transport.messages.MessageReturnValue rvMessage = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)candidate;

					// Decoded with the IGenericNode class; null on decoding failure or missing
					// reply.
					retVal = rvMessage.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				}
				catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
				{
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				// Both mapped names are checked; others fall through to a null return.
				if (((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInfo());
				else if (((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInfo());
			}
		}
		if (this.getIPCId() == -1)
		{
		}
		return retVal;
	}

	/**
	 * Same request shape as findListElement, but the reply is decoded as an array of IGenericNode.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if (!getIPCSession().isConnected())		{			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall outgoingMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// Distinct wire name from findListElementsByDesc even though both send one string.
		outgoingMessage.setMethodName("findListElementsByRegEx_string");
		try
		{
			outgoingMessage.getArgs().pushStringVal(desc);
		}
		catch (com.bridelin.client.ipc.transport.MessageTransportException mte)
		{
			java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, mte);
		}
		outgoingMessage.setServantId(getIPCId());
		Long rid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rid != null)
		{
			outgoingMessage.setReceiverRecipientId(rid);
		}
		com.bridelin.client.ipc.Recipient rec = registerRecipientIPC();
		com.bridelin.client.jconf.api.IGenericNode[] retVal = null;
		com.bridelin.client.ipc.transport.messages.Message candidate = null;

		try
		{
			candidate = rec.sendMessage(outgoingMessage);
		}
		catch (java.lang.InterruptedException ie)
		{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ie);
			throw new com.bridelin.client.ipc.IPCException(ie);
		}
		finally
		{
			unregisterRecipientIPC(rec);
		}
		if (candidate != null)
		{
			if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try
				{
					com.bridelin.client.ipc.transport.messages.MessageReturnValue rvMessage = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)candidate;

					// popInterfaceArray decodes an array whose elements are typed by the given
					// class; on failure the result stays null.
					retVal = rvMessage.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				}
				catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
				{
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInfo());
				else if (((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInfo());
			}
		}
		if (this.getIPCId() == -1)
		{
		}
		return retVal;
	}

	/**
	 * Same request and reply handling as findListElementsByRegEx; only the remote method name
	 * differs.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if (!getIPCSession().isConnected())		{			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall outgoingMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		outgoingMessage.setMethodName("findListElementsByDesc_string");
		try
		{
			outgoingMessage.getArgs().pushStringVal(desc);
		}
		catch (com.bridelin.client.ipc.transport.MessageTransportException mte)
		{
			java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, mte);
		}
		outgoingMessage.setServantId(getIPCId());
		Long rid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rid != null)
		{
			outgoingMessage.setReceiverRecipientId(rid);
		}
		com.bridelin.client.ipc.Recipient rec = registerRecipientIPC();
		com.bridelin.client.jconf.api.IGenericNode[] retVal = null;
		com.bridelin.client.ipc.transport.messages.Message candidate = null;

		try
		{
			candidate = rec.sendMessage(outgoingMessage);
		}
		catch (java.lang.InterruptedException ie)
		{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ie);
			throw new com.bridelin.client.ipc.IPCException(ie);
		}
		finally
		{
			unregisterRecipientIPC(rec);
		}
		if (candidate != null)
		{
			if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try
				{
					com.bridelin.client.ipc.transport.messages.MessageReturnValue rvMessage = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)candidate;

					// Array decoding as above; null on failure or missing reply.
					retVal = rvMessage.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				}
				catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
				{
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInfo());
				else if (((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInfo());
			}
		}
		if (this.getIPCId() == -1)
		{
		}
		return retVal;
	}

	/**
	 * Sends no arguments and decodes an IGenericNode array; only the IPCException name is mapped.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
	{
		if (!getIPCSession().isConnected())		{			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall outgoingMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		outgoingMessage.setMethodName("getElementsInArray");
		outgoingMessage.setServantId(getIPCId());
		Long rid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rid != null)
		{
			outgoingMessage.setReceiverRecipientId(rid);
		}
		com.bridelin.client.ipc.Recipient rec = registerRecipientIPC();
		com.bridelin.client.jconf.api.IGenericNode[] retVal = null;
		com.bridelin.client.ipc.transport.messages.Message candidate = null;

		try
		{
			candidate = rec.sendMessage(outgoingMessage);
		}
		catch (java.lang.InterruptedException ie)
		{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ie);
			throw new com.bridelin.client.ipc.IPCException(ie);
		}
		finally
		{
			unregisterRecipientIPC(rec);
		}
		if (candidate != null)
		{
			if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try
				{
					com.bridelin.client.ipc.transport.messages.MessageReturnValue rvMessage = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)candidate;

					retVal = rvMessage.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				}
				catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
				{
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				// Exception names other than IPCException are ignored, giving a null return.
				if (((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInfo());
			}
		}
		if (this.getIPCId() == -1)
		{
		}
		return retVal;
	}

	/**
	 * No-argument overload; decodes one IGenericNode and maps both IPCException and JConfException
	 * names.
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if (!getIPCSession().isConnected())		{			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall outgoingMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// The bare name separates this overload on the wire from the String overload, which sends
		// "addNewListElement_string".
		outgoingMessage.setMethodName("addNewListElement");
		outgoingMessage.setServantId(getIPCId());
		Long rid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rid != null)
		{
			outgoingMessage.setReceiverRecipientId(rid);
		}
		com.bridelin.client.ipc.Recipient rec = registerRecipientIPC();
		com.bridelin.client.jconf.api.IGenericNode retVal = null;
		com.bridelin.client.ipc.transport.messages.Message candidate = null;

		try
		{
			candidate = rec.sendMessage(outgoingMessage);
		}
		catch (java.lang.InterruptedException ie)
		{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ie);
			throw new com.bridelin.client.ipc.IPCException(ie);
		}
		finally
		{
			unregisterRecipientIPC(rec);
		}
		if (candidate != null)
		{
			if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try
				{
					com.bridelin.client.ipc.transport.messages.MessageReturnValue rvMessage = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)candidate;

					retVal = rvMessage.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				}
				catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
				{
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInfo());
				else if (((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInfo());
			}
		}
		if (this.getIPCId() == -1)
		{
		}
		return retVal;
	}

	/**
	 * String overload of addNewListElement; sends guid and decodes one IGenericNode.
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if (!getIPCSession().isConnected())		{			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall outgoingMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// The "_string" suffix is what tells the remote side which overload was called.
		outgoingMessage.setMethodName("addNewListElement_string");
		try
		{
			// guid is pushed as a string value, as desc is in the find methods.
			outgoingMessage.getArgs().pushStringVal(guid);
		}
		catch (com.bridelin.client.ipc.transport.MessageTransportException mte)
		{
			java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, mte);
		}
		outgoingMessage.setServantId(getIPCId());
		Long rid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rid != null)
		{
			outgoingMessage.setReceiverRecipientId(rid);
		}
		com.bridelin.client.ipc.Recipient rec = registerRecipientIPC();
		com.bridelin.client.jconf.api.IGenericNode retVal = null;
		com.bridelin.client.ipc.transport.messages.Message candidate = null;

		try
		{
			candidate = rec.sendMessage(outgoingMessage);
		}
		catch (java.lang.InterruptedException ie)
		{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ie);
			throw new com.bridelin.client.ipc.IPCException(ie);
		}
		finally
		{
			unregisterRecipientIPC(rec);
		}
		if (candidate != null)
		{
			if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try
				{
					com.bridelin.client.ipc.transport.messages.MessageReturnValue rvMessage = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)candidate;

					retVal = rvMessage.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				}
				catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
				{
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInfo());
				else if (((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInfo());
			}
		}
		if (this.getIPCId() == -1)
		{
		}
		return retVal;
	}

	/**
	 * Sends the node to remove and expects no value back; both IPCException and JConfException
	 * names are rethrown.
	 */
	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if (!getIPCSession().isConnected())		{			throw new com.bridelin.client.ipc.IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall outgoingMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// The suffix here is the full parameter type name rather than a short form.
		outgoingMessage.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
		try
		{
			// pushInterface receives the declared interface class along with el so the argument is
			// encoded as an IGenericNode.
			outgoingMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el);
		}
		catch (com.bridelin.client.ipc.transport.MessageTransportException mte)
		{
			java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, mte);
		}
		outgoingMessage.setServantId(getIPCId());
		Long rid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rid != null)
		{
			outgoingMessage.setReceiverRecipientId(rid);
		}
		com.bridelin.client.ipc.Recipient rec = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message candidate = null;

		try
		{
			candidate = rec.sendMessage(outgoingMessage);
		}
		catch (java.lang.InterruptedException ie)
		{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ie);
			throw new com.bridelin.client.ipc.IPCException(ie);
		}
		finally
		{
			unregisterRecipientIPC(rec);
		}
		if (candidate != null)
		{
			// Empty because a void call has nothing to read from a ReturnValue reply.
			if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{}
			else if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInfo());
				else if (((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInfo());
			}
		}
		if (this.getIPCId() == -1)
		{
		}
	}

	/**
	 * Sends two interface arguments and decodes an ILocale_T; both IPCException and JConfException
	 * names are rethrown.
	 */
	public com.bridelin.client.drive.service.config.user.ILocale_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if (!getIPCSession().isConnected())		{			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.ILocale_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall outgoingMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// Built as the method name plus "_" and each full parameter type in order, so this string
		// names ITransactionalGenericNode first and IConfigTransaction second.
		outgoingMessage.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
		try
		{
			// Pushed in declaration order, node then t; swapping these two lines changes which
			// value comes first in the argument list.
			outgoingMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
			outgoingMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
		}
		catch (com.bridelin.client.ipc.transport.MessageTransportException mte)
		{
			java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, mte);
		}
		outgoingMessage.setServantId(getIPCId());
		Long rid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rid != null)
		{
			outgoingMessage.setReceiverRecipientId(rid);
		}
		com.bridelin.client.ipc.Recipient rec = registerRecipientIPC();
		com.bridelin.client.drive.service.config.user.ILocale_T retVal = null;
		com.bridelin.client.ipc.transport.messages.Message candidate = null;

		try
		{
			candidate = rec.sendMessage(outgoingMessage);
		}
		catch (java.lang.InterruptedException ie)
		{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ie);
			throw new com.bridelin.client.ipc.IPCException(ie);
		}
		finally
		{
			unregisterRecipientIPC(rec);
		}
		if (candidate != null)
		{
			if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try
				{
					com.bridelin.client.ipc.transport.messages.MessageReturnValue rvMessage = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)candidate;

					// Decoded with the ILocale_T class; null on decoding failure or missing reply.
					retVal = rvMessage.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ILocale_T.class);
				}
				catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
				{
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInfo());
				else if (((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInfo());
			}
		}
		if (this.getIPCId() == -1)
		{
		}
		return retVal;
	}

	/**
	 * Sends no arguments and decodes one IGenericNode; only the IPCException name is mapped.
	 */
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
	{
		if (!getIPCSession().isConnected())		{			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall outgoingMessage = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		outgoingMessage.setMethodName("getGenericNode");
		outgoingMessage.setServantId(getIPCId());
		Long rid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rid != null)
		{
			outgoingMessage.setReceiverRecipientId(rid);
		}
		com.bridelin.client.ipc.Recipient rec = registerRecipientIPC();
		com.bridelin.client.jconf.api.IGenericNode retVal = null;
		com.bridelin.client.ipc.transport.messages.Message candidate = null;

		try
		{
			candidate = rec.sendMessage(outgoingMessage);
		}
		catch (java.lang.InterruptedException ie)
		{
			java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ie);
			throw new com.bridelin.client.ipc.IPCException(ie);
		}
		finally
		{
			unregisterRecipientIPC(rec);
		}
		if (candidate != null)
		{
			if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try
				{
					com.bridelin.client.ipc.transport.messages.MessageReturnValue rvMessage = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)candidate;

					// Decoded with the IGenericNode class; a decoding error is logged and leaves
					// null.
					retVal = rvMessage.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				}
				catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
				{
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (candidate.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				// Any other exception name falls through without being thrown.
				if (((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)candidate).getInfo());
			}
		}
		if (this.getIPCId() == -1)
		{
		}
		// Null on every path except a successfully decoded ReturnValue reply.
		return retVal;
	}

}
