/*
 * Forwards IEditionInfo_T calls across an IPC session to one remote servant, whose id is fixed
 * when the proxy is constructed. Every method runs the same sequence. It fails fast if the session
 * is disconnected, then builds a MessageMethodCall that names the remote method and this servant.
 * It tags the call with the calling thread's recipient id when one exists and sends it through a
 * recipient registered for that call only. Finally it decodes a ReturnValue reply or rethrows an
 * Exception reply whose class name it recognises. The session and servant id, both held by
 * ProxyObject, are the only state the calls share. A null reply, a reply of another type, an
 * unrecognised exception name or an undecodable value all leave the result null.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.ICustomerId_T;
import com.bridelin.client.drive.service.config.global.IEditionId_T;
import com.bridelin.client.drive.service.config.global.IEditionInfo_T;
import com.bridelin.client.drive.service.config.global.IGlobalSettings_T;
import com.bridelin.client.drive.service.config.global.IHelpPageURL_T;
import com.bridelin.client.drive.service.config.global.IIsBuildTrial_T;
import com.bridelin.client.drive.service.config.global.ILicenseType_T;
import com.bridelin.client.drive.service.config.global.IMainVersion_T;
import com.bridelin.client.drive.service.config.global.IMoreInfoURL_T;
import com.bridelin.client.drive.service.config.global.IProgramEdition_T;
import com.bridelin.client.drive.service.config.global.IProgramId_T;
import com.bridelin.client.drive.service.config.global.IProgramVersion_T;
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
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Declares no fields of its own. Each call reads the session and servant id through getIPCSession
 * and getIPCId, so one instance can serve repeated calls from several threads as long as its
 * session reports connected.
 */
public class IEditionInfo_TProxy
	extends ProxyObject
	implements IEditionInfo_T
{

	/**
	 * Binds the proxy to the session that carries its messages and to the servant id that each
	 * outgoing call is addressed to. Both are handed straight to ProxyObject.
	 */
	public IEditionInfo_TProxy(Session var_ipcsession, Long var_ipcid)
	{
		super(var_ipcsession, var_ipcid);
	}

	/**
	 * Fetches the node's value as an untyped object; popObject decides the runtime type from what
	 * the servant sent. The result is null when the reply is missing, is not a ReturnValue, or
	 * fails to decode. Only a remote IPCException is rethrown; any other remote exception name
	 * falls through and the method returns null.
	 */
	public Object getValue()
	{
		// Checking the connection before building anything means a disconnected session fails at
		// once and no recipient is ever registered. IPCException must be unchecked, because this
		// method declares no throws clause.
		if (!getIPCSession().isConnected())throw new IPCException("Can't call method Object getValue(). Client is not connected.");

		MessageMethodCall mmc = new MessageMethodCall();

		// The wire name has no parameter suffix because the call carries no arguments. Overloads
		// taking arguments, such as setValue_Object, add a suffix so the servant can tell them
		// apart.
		mmc.setMethodName("getValue");		
		// The servant id routes the call to the remote object this proxy stands for. It is read
		// from ProxyObject on every call rather than cached here.
		mmc.setServantId(getIPCId());

		// Looks up the current thread's id in the session's thread-to-recipient map. A non-null
		// entry is copied onto the call as its receiver recipient id. Without an entry the field
		// is left unset and the call goes out without it.
		Long callerRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(callerRecipientId != null)
		{
			mmc.setReceiverRecipientId(callerRecipientId);
		}

		// A recipient is registered for this single call and is the channel that the request goes
		// out on and the reply comes back on.
		Recipient recipient = registerRecipientIPC();

		Object ret = null;
		Message msg = null;
		try
		{
			// sendMessage waits for the reply message. An interrupt while waiting is logged at
			// SEVERE and rethrown wrapped in IPCException, so callers never see the checked
			// InterruptedException.
			msg = recipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			// Unregistering in finally releases the per-call recipient on both the normal path and
			// the interrupt path, so repeated calls do not leave recipients registered in the
			// session.
			unregisterRecipientIPC(recipient);
		}

		// The empty branch lets a null reply skip both type checks, and the method then returns
		// the initial null.
		if(msg == null);
		else
		if(msg.getType() == MessageType.ReturnValue)
		{
			try
			{
				// The value is popped from the reply's argument list with the session supplied, so
				// any remote reference it holds can be resolved within that session. A
				// MessageTransportException is logged and leaves ret null.
				ret = ((MessageReturnValue)msg).getArgs().popObject(getIPCSession());
			}
			catch (MessageTransportException ex)
			{
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		}		
		else
		if(msg.getType() == MessageType.Exception)
		{
			// Remote exceptions arrive as a class name plus an info string. Only names matched
			// exactly are rebuilt locally, with the info string as the message.
			String ecname = ((MessageException)msg).getInterfaceName();
			if( ecname.equals("com.bridelin.client.ipc.IPCException") )
			{
				throw new IPCException( ((MessageException)msg).getInfo() );
			}
		}

		if (getIPCId() == -1L)
			getClass();

		return ret;
	}

	/**
	 * Sends a new value as a single object argument. Unlike getValue, a remote JConfException is
	 * rethrown as the checked JConfException declared in the signature. A ReturnValue reply is
	 * accepted without being read, since the method returns nothing.
	 */
	public void setValue(Object _v_v)
			throws JConfException
	{

		if (!getIPCSession().isConnected())throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");

		MessageMethodCall mmc = new MessageMethodCall();

		// The _Object suffix identifies the overload by its parameter type in the wire name.
		mmc.setMethodName("setValue_Object");
		try
		{
			// pushObject encodes the value through the session so remote references can be
			// carried. If encoding throws MessageTransportException, it is logged under this
			// proxy's class logger and execution goes on to send the call.
			mmc.getArgs().pushObject(getIPCSession(), _v_v);
		}
		catch (MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		// The servant id is set after the argument is pushed. The order does not matter to the
		// message, because both are plain fields on mmc until sendMessage.
		mmc.setServantId(getIPCId());

		Long callerRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(callerRecipientId != null)
		{
			mmc.setReceiverRecipientId(callerRecipientId);
		}

		Recipient recipient = registerRecipientIPC();

		Message msg = null;
		try
		{
			msg = recipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		// Any non-null reply that is not an Exception needs no handling here, because there is no
		// result to decode.
		if(msg == null);
		else
		if(msg.getType() == MessageType.Exception)
		{
			String ecname = ((MessageException)msg).getInterfaceName();
			// Names are compared in order. IPCException maps to the unchecked IPCException and
			// JConfException maps to the declared checked one. Any other name is ignored, so the
			// method returns normally as if the call had succeeded.
			if( ecname.equals("com.bridelin.client.ipc.IPCException") )
			{
				throw new IPCException( ((MessageException)msg).getInfo() );
			}
			else
			if( ecname.equals("com.bridelin.client.jconf.api.exception.JConfException") )
			{
				throw new JConfException( ((MessageException)msg).getInfo() );
			}
		}

		if (getIPCId() == -1L)
			getClass();

	}

	/**
	 * Asks the servant for the enclosing IGlobalSettings_T node and returns it as an interface
	 * reference. A remote JConfException is rethrown because this method declares it. A missing,
	 * undecodable or unmatched reply yields null.
	 */
	public IGlobalSettings_T getParent()
			throws JConfException
	{

		if (!getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IGlobalSettings_T getParent(). Client is not connected.");

		MessageMethodCall mmc = new MessageMethodCall();

		mmc.setMethodName("getParent");		
		mmc.setServantId(getIPCId());

		Long callerRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(callerRecipientId != null)
		{
			mmc.setReceiverRecipientId(callerRecipientId);
		}

		Recipient recipient = registerRecipientIPC();

		IGlobalSettings_T ret = null;
		Message msg = null;
		try
		{
			msg = recipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(msg == null);
		else
		if(msg.getType() == MessageType.ReturnValue)
		{
			try
			{
				// popInterface is given the expected interface class, so the returned reference is
				// typed as IGlobalSettings_T within this session. If decoding fails, the error is
				// logged and ret stays null.
				ret = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), IGlobalSettings_T.class);
			}
			catch (MessageTransportException ex)
			{
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		}		
		else
		if(msg.getType() == MessageType.Exception)
		{
			String ecname = ((MessageException)msg).getInterfaceName();
			if( ecname.equals("com.bridelin.client.ipc.IPCException") )
			{
				throw new IPCException( ((MessageException)msg).getInfo() );
			}
			else
			if( ecname.equals("com.bridelin.client.jconf.api.exception.JConfException") )
			{
				throw new JConfException( ((MessageException)msg).getInfo() );
			}
		}

		if (getIPCId() == -1L)
			getClass();

		return ret;
	}

	/**
	 * Returns the child node typed IMoreInfoURL_T, decoded as an interface reference within this
	 * session. Like the other typed child getters, it declares no JConfException, so only a remote
	 * IPCException is rethrown and a JConfException reply ends in null.
	 */
	public IMoreInfoURL_T getMoreInfoURL_T()
	{

		if (!getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IMoreInfoURL_T getMoreInfoURL_T(). Client is not connected.");

		MessageMethodCall mmc = new MessageMethodCall();

		// No suffix is needed: the call has no arguments and the name is not overloaded in this
		// proxy.
		mmc.setMethodName("getMoreInfoURL_T");		
		mmc.setServantId(getIPCId());

		Long callerRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(callerRecipientId != null)
		{
			mmc.setReceiverRecipientId(callerRecipientId);
		}

		Recipient recipient = registerRecipientIPC();

		IMoreInfoURL_T ret = null;
		Message msg = null;
		try
		{
			msg = recipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(msg == null);
		else
		if(msg.getType() == MessageType.ReturnValue)
		{
			try
			{
				// The class passed to popInterface fixes the type of the returned reference and
				// must match this method's return type.
				ret = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), IMoreInfoURL_T.class);
			}
			catch (MessageTransportException ex)
			{
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		}		
		else
		if(msg.getType() == MessageType.Exception)
		{
			String ecname = ((MessageException)msg).getInterfaceName();
			if( ecname.equals("com.bridelin.client.ipc.IPCException") )
			{
				throw new IPCException( ((MessageException)msg).getInfo() );
			}
		}

		if (getIPCId() == -1L)
			getClass();

		return ret;
	}

	/**
	 * Same request and decode path as getMoreInfoURL_T, but IMainVersion_T is used both as the
	 * wire name's subject and as the class given to popInterface.
	 */
	public IMainVersion_T getMainVersion_T()
	{

		if (!getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IMainVersion_T getMainVersion_T(). Client is not connected.");

		MessageMethodCall mmc = new MessageMethodCall();

		mmc.setMethodName("getMainVersion_T");		
		mmc.setServantId(getIPCId());

		Long callerRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(callerRecipientId != null)
		{
			mmc.setReceiverRecipientId(callerRecipientId);
		}

		Recipient recipient = registerRecipientIPC();

		// ret starts as null and is replaced only by a successful decode, so each failure path
		// returns null without extra code.
		IMainVersion_T ret = null;
		Message msg = null;
		try
		{
			msg = recipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(msg == null);
		else
		if(msg.getType() == MessageType.ReturnValue)
		{
			try
			{
				ret = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), IMainVersion_T.class);
			}
			catch (MessageTransportException ex)
			{
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		}		
		else
		if(msg.getType() == MessageType.Exception)
		{
			String ecname = ((MessageException)msg).getInterfaceName();
			if( ecname.equals("com.bridelin.client.ipc.IPCException") )
			{
				throw new IPCException( ((MessageException)msg).getInfo() );
			}
		}

		if (getIPCId() == -1L)
			getClass();

		return ret;
	}

	/**
	 * Returns the ICustomerId_T child reference. Callers must handle null, which this proxy
	 * returns on a missing reply, an undecodable value or any remote exception other than
	 * IPCException.
	 */
	public ICustomerId_T getCustomerId_T()
	{

		if (!getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ICustomerId_T getCustomerId_T(). Client is not connected.");

		MessageMethodCall mmc = new MessageMethodCall();

		mmc.setMethodName("getCustomerId_T");		
		mmc.setServantId(getIPCId());

		// The recipient lookup is keyed on Thread.getId, so two threads calling this proxy at once
		// each get their own entry, or none, from the shared session map.
		Long callerRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(callerRecipientId != null)
		{
			mmc.setReceiverRecipientId(callerRecipientId);
		}

		Recipient recipient = registerRecipientIPC();

		ICustomerId_T ret = null;
		Message msg = null;
		try
		{
			msg = recipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(msg == null);
		else
		if(msg.getType() == MessageType.ReturnValue)
		{
			try
			{
				ret = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), ICustomerId_T.class);
			}
			catch (MessageTransportException ex)
			{
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		}		
		else
		if(msg.getType() == MessageType.Exception)
		{
			String ecname = ((MessageException)msg).getInterfaceName();
			if( ecname.equals("com.bridelin.client.ipc.IPCException") )
			{
				throw new IPCException( ((MessageException)msg).getInfo() );
			}
		}

		if (getIPCId() == -1L)
			getClass();

		return ret;
	}

	/**
	 * Returns the IProgramId_T child reference, using the no-argument request and single-interface
	 * decode shared by the typed getters.
	 */
	public IProgramId_T getProgramId_T()
	{

		if (!getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IProgramId_T getProgramId_T(). Client is not connected.");

		MessageMethodCall mmc = new MessageMethodCall();

		mmc.setMethodName("getProgramId_T");		
		mmc.setServantId(getIPCId());

		Long callerRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(callerRecipientId != null)
		{
			mmc.setReceiverRecipientId(callerRecipientId);
		}

		Recipient recipient = registerRecipientIPC();

		IProgramId_T ret = null;
		Message msg = null;
		try
		{
			msg = recipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			// The recipient is released before the reply is inspected, so a rethrown remote
			// exception below never leaves it registered.
			unregisterRecipientIPC(recipient);
		}

		if(msg == null);
		else
		if(msg.getType() == MessageType.ReturnValue)
		{
			try
			{
				ret = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), IProgramId_T.class);
			}
			catch (MessageTransportException ex)
			{
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		}		
		else
		if(msg.getType() == MessageType.Exception)
		{
			String ecname = ((MessageException)msg).getInterfaceName();
			if( ecname.equals("com.bridelin.client.ipc.IPCException") )
			{
				throw new IPCException( ((MessageException)msg).getInfo() );
			}
		}

		if (getIPCId() == -1L)
			getClass();

		return ret;
	}

	/**
	 * Returns the IEditionId_T child reference. A remote IPCException is rethrown as an
	 * IPCException carrying the remote info string as its message.
	 */
	public IEditionId_T getEditionId_T()
	{

		if (!getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IEditionId_T getEditionId_T(). Client is not connected.");

		MessageMethodCall mmc = new MessageMethodCall();

		mmc.setMethodName("getEditionId_T");		
		mmc.setServantId(getIPCId());

		Long callerRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(callerRecipientId != null)
		{
			mmc.setReceiverRecipientId(callerRecipientId);
		}

		Recipient recipient = registerRecipientIPC();

		IEditionId_T ret = null;
		Message msg = null;
		try
		{
			msg = recipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(msg == null);
		else
		if(msg.getType() == MessageType.ReturnValue)
		{
			try
			{
				// The decode uses IEditionId_T.class, so the result already has the interface type
				// and needs no cast.
				ret = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), IEditionId_T.class);
			}
			catch (MessageTransportException ex)
			{
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		}		
		else
		if(msg.getType() == MessageType.Exception)
		{
			String ecname = ((MessageException)msg).getInterfaceName();
			if( ecname.equals("com.bridelin.client.ipc.IPCException") )
			{
				throw new IPCException( ((MessageException)msg).getInfo() );
			}
		}

		if (getIPCId() == -1L)
			getClass();

		return ret;
	}

	/**
	 * Returns the IHelpPageURL_T child reference. A disconnected session throws before any message
	 * is built, so nothing reaches the servant.
	 */
	public IHelpPageURL_T getHelpPageURL_T()
	{

		if (!getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IHelpPageURL_T getHelpPageURL_T(). Client is not connected.");

		MessageMethodCall mmc = new MessageMethodCall();

		mmc.setMethodName("getHelpPageURL_T");		
		mmc.setServantId(getIPCId());

		Long callerRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(callerRecipientId != null)
		{
			mmc.setReceiverRecipientId(callerRecipientId);
		}

		Recipient recipient = registerRecipientIPC();

		IHelpPageURL_T ret = null;
		Message msg = null;
		try
		{
			msg = recipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(msg == null);
		else
		if(msg.getType() == MessageType.ReturnValue)
		{
			try
			{
				ret = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), IHelpPageURL_T.class);
			}
			catch (MessageTransportException ex)
			{
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		}		
		else
		if(msg.getType() == MessageType.Exception)
		{
			String ecname = ((MessageException)msg).getInterfaceName();
			if( ecname.equals("com.bridelin.client.ipc.IPCException") )
			{
				throw new IPCException( ((MessageException)msg).getInfo() );
			}
		}

		if (getIPCId() == -1L)
			getClass();

		return ret;
	}

	/**
	 * Returns the IProgramVersion_T child reference through the same send, release and decode
	 * sequence as the other typed getters.
	 */
	public IProgramVersion_T getProgramVersion_T()
	{

		if (!getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IProgramVersion_T getProgramVersion_T(). Client is not connected.");

		MessageMethodCall mmc = new MessageMethodCall();

		mmc.setMethodName("getProgramVersion_T");		
		mmc.setServantId(getIPCId());

		Long callerRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(callerRecipientId != null)
		{
			mmc.setReceiverRecipientId(callerRecipientId);
		}

		Recipient recipient = registerRecipientIPC();

		IProgramVersion_T ret = null;
		Message msg = null;
		try
		{
			msg = recipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		// Example: if the servant replies with an Exception named JConfException, neither branch
		// below throws, because only IPCException is checked here, and the method returns null.
		if(msg == null);
		else
		if(msg.getType() == MessageType.ReturnValue)
		{
			try
			{
				ret = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), IProgramVersion_T.class);
			}
			catch (MessageTransportException ex)
			{
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		}		
		else
		if(msg.getType() == MessageType.Exception)
		{
			String ecname = ((MessageException)msg).getInterfaceName();
			if( ecname.equals("com.bridelin.client.ipc.IPCException") )
			{
				throw new IPCException( ((MessageException)msg).getInfo() );
			}
		}

		if (getIPCId() == -1L)
			getClass();

		return ret;
	}

	/**
	 * Returns the IProgramEdition_T child reference. The interrupt, decode-failure and
	 * unknown-exception paths are handled exactly as in the other typed getters.
	 */
	public IProgramEdition_T getProgramEdition_T()
	{

		if (!getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IProgramEdition_T getProgramEdition_T(). Client is not connected.");

		MessageMethodCall mmc = new MessageMethodCall();

		mmc.setMethodName("getProgramEdition_T");		
		mmc.setServantId(getIPCId());

		Long callerRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(callerRecipientId != null)
		{
			mmc.setReceiverRecipientId(callerRecipientId);
		}

		Recipient recipient = registerRecipientIPC();

		IProgramEdition_T ret = null;
		Message msg = null;
		try
		{
			msg = recipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(msg == null);
		else
		if(msg.getType() == MessageType.ReturnValue)
		{
			try
			{
				ret = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), IProgramEdition_T.class);
			}
			catch (MessageTransportException ex)
			{
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		}		
		else
		if(msg.getType() == MessageType.Exception)
		{
			String ecname = ((MessageException)msg).getInterfaceName();
			if( ecname.equals("com.bridelin.client.ipc.IPCException") )
			{
				throw new IPCException( ((MessageException)msg).getInfo() );
			}
		}

		if (getIPCId() == -1L)
			getClass();

		return ret;
	}

	/**
	 * Returns the IIsBuildTrial_T child as an interface reference, not as a boolean. Any value
	 * must be read from that reference in a further call.
	 */
	public IIsBuildTrial_T getIsBuildTrial_T()
	{

		if (!getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IIsBuildTrial_T getIsBuildTrial_T(). Client is not connected.");

		MessageMethodCall mmc = new MessageMethodCall();

		mmc.setMethodName("getIsBuildTrial_T");		
		mmc.setServantId(getIPCId());

		Long callerRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(callerRecipientId != null)
		{
			mmc.setReceiverRecipientId(callerRecipientId);
		}

		Recipient recipient = registerRecipientIPC();

		IIsBuildTrial_T ret = null;
		Message msg = null;
		try
		{
			msg = recipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(msg == null);
		else
		if(msg.getType() == MessageType.ReturnValue)
		{
			try
			{
				// A MessageTransportException here is logged at SEVERE under the ProxyObject
				// logger rather than this class's logger, and ret remains null.
				ret = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), IIsBuildTrial_T.class);
			}
			catch (MessageTransportException ex)
			{
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		}		
		else
		if(msg.getType() == MessageType.Exception)
		{
			String ecname = ((MessageException)msg).getInterfaceName();
			if( ecname.equals("com.bridelin.client.ipc.IPCException") )
			{
				throw new IPCException( ((MessageException)msg).getInfo() );
			}
		}

		if (getIPCId() == -1L)
			getClass();

		return ret;
	}

	/**
	 * Returns the ILicenseType_T child reference. It is the last of the typed child getters that
	 * declare no JConfException.
	 */
	public ILicenseType_T getLicenseType_T()
	{

		if (!getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ILicenseType_T getLicenseType_T(). Client is not connected.");

		MessageMethodCall mmc = new MessageMethodCall();

		mmc.setMethodName("getLicenseType_T");		
		mmc.setServantId(getIPCId());

		Long callerRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(callerRecipientId != null)
		{
			mmc.setReceiverRecipientId(callerRecipientId);
		}

		Recipient recipient = registerRecipientIPC();

		ILicenseType_T ret = null;
		Message msg = null;
		try
		{
			msg = recipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(msg == null);
		else
		if(msg.getType() == MessageType.ReturnValue)
		{
			try
			{
				ret = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), ILicenseType_T.class);
			}
			catch (MessageTransportException ex)
			{
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		}		
		else
		if(msg.getType() == MessageType.Exception)
		{
			String ecname = ((MessageException)msg).getInterfaceName();
			if( ecname.equals("com.bridelin.client.ipc.IPCException") )
			{
				throw new IPCException( ((MessageException)msg).getInfo() );
			}
		}

		if (getIPCId() == -1L)
			getClass();

		return ret;
	}

	/**
	 * Looks up one list element by a description string on the servant. The string goes out under
	 * the wire name findListElement_string. The reply decodes as a single
	 * ITransactionalGenericNode, and a remote JConfException is rethrown as the declared checked
	 * exception.
	 */
	public ITransactionalGenericNode findListElement(String _v_desc)
			throws JConfException
	{

		if (!getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");

		MessageMethodCall mmc = new MessageMethodCall();

		// The _string suffix marks the single String parameter in the wire name.
		mmc.setMethodName("findListElement_string");
		try
		{
			// pushStringVal places the description as the call's only argument. An encoding
			// failure is logged and the call is still sent.
			mmc.getArgs().pushStringVal(_v_desc);
		}
		catch (MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		mmc.setServantId(getIPCId());

		Long callerRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(callerRecipientId != null)
		{
			mmc.setReceiverRecipientId(callerRecipientId);
		}

		Recipient recipient = registerRecipientIPC();

		ITransactionalGenericNode ret = null;
		Message msg = null;
		try
		{
			msg = recipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(msg == null);
		else
		if(msg.getType() == MessageType.ReturnValue)
		{
			try
			{
				// A single reference is popped here. The array-returning lookups below use
				// popInterfaceArray instead.
				ret = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
			}
			catch (MessageTransportException ex)
			{
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		}		
		else
		if(msg.getType() == MessageType.Exception)
		{
			String ecname = ((MessageException)msg).getInterfaceName();
			if( ecname.equals("com.bridelin.client.ipc.IPCException") )
			{
				throw new IPCException( ((MessageException)msg).getInfo() );
			}
			else
			if( ecname.equals("com.bridelin.client.jconf.api.exception.JConfException") )
			{
				throw new JConfException( ((MessageException)msg).getInfo() );
			}
		}

		if (getIPCId() == -1L)
			getClass();

		return ret;
	}

	/**
	 * Same shape as findListElement, except that the reply decodes into an array of node
	 * references. This proxy passes the pattern string through unchanged and checks no pattern
	 * syntax of its own.
	 */
	public ITransactionalGenericNode[] findListElementsByRegEx(String _v_desc)
			throws JConfException
	{

		if (!getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");

		MessageMethodCall mmc = new MessageMethodCall();

		mmc.setMethodName("findListElementsByRegEx_string");
		try
		{
			mmc.getArgs().pushStringVal(_v_desc);
		}
		catch (MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		mmc.setServantId(getIPCId());

		Long callerRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(callerRecipientId != null)
		{
			mmc.setReceiverRecipientId(callerRecipientId);
		}

		Recipient recipient = registerRecipientIPC();

		ITransactionalGenericNode[] ret = null;
		Message msg = null;
		try
		{
			msg = recipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(msg == null);
		else
		if(msg.getType() == MessageType.ReturnValue)
		{
			try
			{
				// popInterfaceArray decodes every element as an ITransactionalGenericNode within
				// this session. On any failure the whole array result stays null rather than
				// becoming partly filled.
				ret = ((MessageReturnValue)msg).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
			}
			catch (MessageTransportException ex)
			{
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		}		
		else
		if(msg.getType() == MessageType.Exception)
		{
			String ecname = ((MessageException)msg).getInterfaceName();
			if( ecname.equals("com.bridelin.client.ipc.IPCException") )
			{
				throw new IPCException( ((MessageException)msg).getInfo() );
			}
			else
			if( ecname.equals("com.bridelin.client.jconf.api.exception.JConfException") )
			{
				throw new JConfException( ((MessageException)msg).getInfo() );
			}
		}

		if (getIPCId() == -1L)
			getClass();

		return ret;
	}

	/**
	 * Differs from findListElementsByRegEx only in its wire name: both push one string and decode
	 * an array. On any reply other than a decodable ReturnValue, the result is null rather than an
	 * empty array, so callers must check for null before iterating.
	 */
	public ITransactionalGenericNode[] findListElementsByDesc(String _v_desc)
			throws JConfException
	{

		if (!getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");

		MessageMethodCall mmc = new MessageMethodCall();

		// This wire name is the only thing that sends the call to the description lookup rather
		// than the regex lookup on the servant.
		mmc.setMethodName("findListElementsByDesc_string");
		try
		{
			mmc.getArgs().pushStringVal(_v_desc);
		}
		catch (MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		mmc.setServantId(getIPCId());

		Long callerRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(callerRecipientId != null)
		{
			mmc.setReceiverRecipientId(callerRecipientId);
		}

		Recipient recipient = registerRecipientIPC();

		ITransactionalGenericNode[] ret = null;
		Message msg = null;
		try
		{
			msg = recipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(msg == null);
		else
		if(msg.getType() == MessageType.ReturnValue)
		{
			try
			{
				ret = ((MessageReturnValue)msg).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
			}
			catch (MessageTransportException ex)
			{
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		}		
		else
		if(msg.getType() == MessageType.Exception)
		{
			String ecname = ((MessageException)msg).getInterfaceName();
			if( ecname.equals("com.bridelin.client.ipc.IPCException") )
			{
				throw new IPCException( ((MessageException)msg).getInfo() );
			}
			else
			if( ecname.equals("com.bridelin.client.jconf.api.exception.JConfException") )
			{
				throw new JConfException( ((MessageException)msg).getInfo() );
			}
		}

		if (getIPCId() == -1L)
			getClass();

		return ret;
	}

	/**
	 * Requests the whole list as an array, with no arguments. It declares no JConfException, so a
	 * remote JConfException reply is not rethrown and yields null, the same as an empty or failed
	 * decode.
	 */
	public ITransactionalGenericNode[] getElementsInArray()
	{

		if (!getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");

		MessageMethodCall mmc = new MessageMethodCall();

		mmc.setMethodName("getElementsInArray");		
		mmc.setServantId(getIPCId());

		Long callerRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(callerRecipientId != null)
		{
			mmc.setReceiverRecipientId(callerRecipientId);
		}

		Recipient recipient = registerRecipientIPC();

		ITransactionalGenericNode[] ret = null;
		Message msg = null;
		try
		{
			msg = recipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(msg == null);
		else
		if(msg.getType() == MessageType.ReturnValue)
		{
			try
			{
				// The array is decoded just as in the two find methods above. A
				// MessageTransportException is logged and leaves ret null.
				ret = ((MessageReturnValue)msg).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
			}
			catch (MessageTransportException ex)
			{
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		}		
		else
		if(msg.getType() == MessageType.Exception)
		{
			String ecname = ((MessageException)msg).getInterfaceName();
			if( ecname.equals("com.bridelin.client.ipc.IPCException") )
			{
				throw new IPCException( ((MessageException)msg).getInfo() );
			}
		}

		if (getIPCId() == -1L)
			getClass();

		return ret;
	}

	/**
	 * Asks the servant to create a new list element and returns a reference to it. This
	 * no-argument overload sends the bare name addNewListElement. A remote JConfException is
	 * rethrown, since this method declares it.
	 */
	public ITransactionalGenericNode addNewListElement()
			throws JConfException
	{

		if (!getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");

		MessageMethodCall mmc = new MessageMethodCall();

		// The bare name is what keeps this call apart from the String overload's
		// addNewListElement_string.
		mmc.setMethodName("addNewListElement");		
		mmc.setServantId(getIPCId());

		Long callerRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(callerRecipientId != null)
		{
			mmc.setReceiverRecipientId(callerRecipientId);
		}

		Recipient recipient = registerRecipientIPC();

		ITransactionalGenericNode ret = null;
		Message msg = null;
		try
		{
			msg = recipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(msg == null);
		else
		if(msg.getType() == MessageType.ReturnValue)
		{
			try
			{
				ret = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
			}
			catch (MessageTransportException ex)
			{
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		}		
		else
		if(msg.getType() == MessageType.Exception)
		{
			String ecname = ((MessageException)msg).getInterfaceName();
			if( ecname.equals("com.bridelin.client.ipc.IPCException") )
			{
				throw new IPCException( ((MessageException)msg).getInfo() );
			}
			else
			if( ecname.equals("com.bridelin.client.jconf.api.exception.JConfException") )
			{
				throw new JConfException( ((MessageException)msg).getInfo() );
			}
		}

		if (getIPCId() == -1L)
			getClass();

		return ret;
	}

	/**
	 * Creates a new list element, passing the caller's guid string as the single argument. The
	 * result is decoded and remote exceptions are mapped just as in the no-argument overload.
	 */
	public ITransactionalGenericNode addNewListElement(String _v_guid)
			throws JConfException
	{

		if (!getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");

		MessageMethodCall mmc = new MessageMethodCall();

		mmc.setMethodName("addNewListElement_string");
		try
		{
			// The guid is pushed as is; this proxy does not check its format, and any check
			// happens on the servant.
			mmc.getArgs().pushStringVal(_v_guid);
		}
		catch (MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		mmc.setServantId(getIPCId());

		Long callerRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(callerRecipientId != null)
		{
			mmc.setReceiverRecipientId(callerRecipientId);
		}

		Recipient recipient = registerRecipientIPC();

		ITransactionalGenericNode ret = null;
		Message msg = null;
		try
		{
			msg = recipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(msg == null);
		else
		if(msg.getType() == MessageType.ReturnValue)
		{
			try
			{
				ret = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
			}
			catch (MessageTransportException ex)
			{
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		}		
		else
		if(msg.getType() == MessageType.Exception)
		{
			String ecname = ((MessageException)msg).getInterfaceName();
			if( ecname.equals("com.bridelin.client.ipc.IPCException") )
			{
				throw new IPCException( ((MessageException)msg).getInfo() );
			}
			else
			if( ecname.equals("com.bridelin.client.jconf.api.exception.JConfException") )
			{
				throw new JConfException( ((MessageException)msg).getInfo() );
			}
		}

		if (getIPCId() == -1L)
			getClass();

		return ret;
	}

	/**
	 * Removes the given element on the servant. The element is sent as an interface reference with
	 * pushInterface, so its identity is carried through the session. A ReturnValue reply is not
	 * read, and a remote JConfException is rethrown.
	 */
	public void removeListElement(ITransactionalGenericNode _v_el)
			throws JConfException
	{

		if (!getIPCSession().isConnected())throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");

		MessageMethodCall mmc = new MessageMethodCall();

		// This suffix is the fully qualified interface name, unlike the short _string and _Object
		// suffixes used by the other overloaded calls.
		mmc.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
		try
		{
			// pushInterface is given the interface class so the session encodes the argument as an
			// ITransactionalGenericNode reference. An encoding failure is logged and the call is
			// still sent.
			mmc.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, _v_el);
		}
		catch (MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		mmc.setServantId(getIPCId());

		Long callerRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(callerRecipientId != null)
		{
			mmc.setReceiverRecipientId(callerRecipientId);
		}

		Recipient recipient = registerRecipientIPC();

		Message msg = null;
		try
		{
			msg = recipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		// With no result to decode, only Exception replies matter here. An IPCException or
		// JConfException reply throws, and anything else returns normally.
		if(msg == null);
		else
		if(msg.getType() == MessageType.Exception)
		{
			String ecname = ((MessageException)msg).getInterfaceName();
			if( ecname.equals("com.bridelin.client.ipc.IPCException") )
			{
				throw new IPCException( ((MessageException)msg).getInfo() );
			}
			else
			if( ecname.equals("com.bridelin.client.jconf.api.exception.JConfException") )
			{
				throw new JConfException( ((MessageException)msg).getInfo() );
			}
		}

		if (getIPCId() == -1L)
			getClass();

	}

	/**
	 * Requests the servant's getGenericNode result and decodes it as an ITransactionalGenericNode
	 * reference. Only IPCException replies are rethrown, because no JConfException is declared.
	 */
	public ITransactionalGenericNode getGenericNode()
	{

		if (!getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");

		MessageMethodCall mmc = new MessageMethodCall();

		mmc.setMethodName("getGenericNode");		
		mmc.setServantId(getIPCId());

		Long callerRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(callerRecipientId != null)
		{
			mmc.setReceiverRecipientId(callerRecipientId);
		}

		Recipient recipient = registerRecipientIPC();

		ITransactionalGenericNode ret = null;
		Message msg = null;
		try
		{
			msg = recipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(msg == null);
		else
		if(msg.getType() == MessageType.ReturnValue)
		{
			try
			{
				// The node reference is decoded within this session. A decode failure is logged,
				// and the method returns null instead of throwing.
				ret = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
			}
			catch (MessageTransportException ex)
			{
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		}		
		else
		if(msg.getType() == MessageType.Exception)
		{
			String ecname = ((MessageException)msg).getInterfaceName();
			if( ecname.equals("com.bridelin.client.ipc.IPCException") )
			{
				throw new IPCException( ((MessageException)msg).getInfo() );
			}
		}

		if (getIPCId() == -1L)
			getClass();

		return ret;
	}
};
