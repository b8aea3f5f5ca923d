/*
 * Stands in on the client side for an IProtocolSettings object that is reached over an IPC
 * session, turning every interface call into a MessageMethodCall addressed to the servant id the
 * proxy was built with. Each method runs the same steps in the same order: refuse if the session
 * is disconnected, name the call and push its arguments, set the servant and receiver ids,
 * register a Recipient, send and wait, unregister in a finally block, then unpack the reply. A
 * ReturnValue reply becomes the result, and an Exception reply is rethrown when its interface name
 * is recognised. The only state is the session and id kept by ProxyObject.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings;
import com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings;
import com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings_T;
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
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

public class IProtocolSettingsProxy extends ProxyObject implements IProtocolSettings
{
	/**
	 * The session and servant id go to ProxyObject, and every call later reads them back through
	 * getIPCSession() and getIPCId(). The servant id is the address put on each outgoing message.
	 */
	public IProtocolSettingsProxy(Session s, Long servantId)
	{
		super(s, servantId);
	}

	/**
	 * Remote read of the node value. The value is decoded with popObject, so its runtime type is
	 * whatever the reply carries. The method returns null when the reply is missing, is of another
	 * message type, or fails to decode.
	 */
	public Object getValue()
	{
		// The connection check comes before any message is built, so a disconnected session fails
		// fast. IPCException is thrown here with no throws clause, so it is an unchecked
		// exception, and callers are not forced to handle it.
		if( !getIPCSession().isConnected() ){
			throw new IPCException( "Can't call method " + "Object getValue()" + ". " +
				"Client is not connected." );}
		MessageMethodCall message = new MessageMethodCall();
		// The name here carries no type suffix because getValue takes no arguments. Calls with
		// arguments append their parameter types, as in setValue_Object.
		message.setMethodName("getValue");
		// The result starts as null and is only replaced on a ReturnValue reply that decodes
		// cleanly. Every other path returns this null.
		Object val = null;
		message.setServantId(getIPCId());
		// The session keeps a map from thread id to recipient id. For example, if the calling
		// thread has id 42 and the map holds 42 -> 7, the message carries receiver recipient 7. If
		// the thread has no entry, the receiver field is left unset.
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if ( receiverRecipientId != null ) {
			message.setReceiverRecipientId(receiverRecipientId);
		}
		// A recipient is registered for this call only. sendMessage on it yields the reply
		// message, and the recipient is released again below.
		Recipient recipient = registerRecipientIPC();
		Message msg = null;
		try {
			// sendMessage can throw InterruptedException, so the call blocks until a reply arrives
			// or the thread is interrupted.
			msg = recipient.sendMessage( message );
		} catch (InterruptedException ex) {
			// An interrupt is logged at SEVERE and then wrapped in the unchecked IPCException. The
			// caller therefore sees an IPCException, never an InterruptedException.
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			// The recipient is unregistered in finally, so it is released after a normal reply, an
			// interrupt, or any runtime exception thrown by sendMessage.
			unregisterRecipientIPC(recipient);
		}
		if (msg != null) {
			if ( msg.getType() == MessageType.ReturnValue )
			{
				MessageReturnValue retVal = (MessageReturnValue)msg;
				try {
					// If decoding fails, the MessageTransportException is only logged, and val
					// stays null, so the caller gets null rather than an error.
					val = retVal.getArgs().popObject(getIPCSession());
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (msg.getType() == MessageType.Exception)
			{
				MessageException exc = (MessageException)msg;
				// Exceptions are matched by interface name only, and the reply's info text becomes
				// the new exception's message. getValue declares no checked exceptions, so only
				// IPCException is rethrown. An Exception reply with any other name falls through,
				// and null is returned.
				if ( exc.getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
					throw new IPCException( exc.getInfo() );
			}
		}
		return val;
	}

	/**
	 * Remote write of the node value. Unlike the getters, it is the one call that can raise a
	 * JConfException for a value problem, because JConfException is declared and rethrown below.
	 */
	public void setValue(Object v) throws JConfException {
		if( !getIPCSession().isConnected() ){
			throw new IPCException( "Can't call method " + "void setValue(Object v)" + ". " +
				"Client is not connected." );}
		MessageMethodCall message = new MessageMethodCall();
		// The "_Object" suffix ties this name to the single Object parameter, matching the
		// argument pushed next.
		message.setMethodName("setValue_Object");
		try {
			// The argument is encoded with pushObject and the session. If encoding fails the
			// exception is only logged, and the message is still sent without the argument.
			message.getArgs().pushObject(getIPCSession(), v);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		message.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if ( receiverRecipientId != null ) {
			message.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient = registerRecipientIPC();
		Message msg = null;
		try {
			msg = recipient.sendMessage( message );
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}
		if (msg != null) {
			// setValue returns nothing, so a ReturnValue reply needs no decoding, and only
			// Exception replies are examined.
			if ( msg.getType() == MessageType.Exception )
			{
				MessageException exc = (MessageException)msg;
				if ( exc.getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
					throw new IPCException( exc.getInfo() );
				// The IPCException name is checked first, then JConfException. An Exception reply
				// with any other name is ignored, and setValue returns normally.
				if ( exc.getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
					throw new JConfException( exc.getInfo() );
			}
		}
	}

	/**
	 * Fetches the parent settings node. The reply is popped as IDirmanSettings through the
	 * session, and a JConfException raised remotely is rethrown to the caller.
	 */
	public IDirmanSettings getParent() throws JConfException {
		if( !getIPCSession().isConnected() ){
			throw new IPCException( "Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings getParent()" + ". " +
				"Client is not connected." );}
		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("getParent");
		// The fully qualified type here is the same as the imported IDirmanSettings, so the local
		// and the return type match.
		com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings val = null;
		message.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if ( receiverRecipientId != null ) {
			message.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient = registerRecipientIPC();
		Message msg = null;
		try {
			msg = recipient.sendMessage( message );
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}
		if (msg != null) {
			if ( msg.getType() == MessageType.ReturnValue )
			{
				MessageReturnValue retVal = (MessageReturnValue)msg;
				try {
					// popInterface is given the expected interface class, so the decoded value is
					// typed as IDirmanSettings without a cast.
					val = retVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (msg.getType() == MessageType.Exception)
			{
				MessageException exc = (MessageException)msg;
				if ( exc.getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
					throw new IPCException( exc.getInfo() );
				// Getters whose signatures declare JConfException check for its name as a second
				// case. getWebDAV and similar getters without that declaration check only for
				// IPCException.
				if ( exc.getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
					throw new JConfException( exc.getInfo() );
			}
		}
		return val;
	}

	/**
	 * Returns the WebDAV child node. The method declares no checked exceptions, so a remote
	 * JConfException reply is not recognised, and the method returns null instead.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IWebDAV getWebDAV() {
		if( !getIPCSession().isConnected() ){
			throw new IPCException( "Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.IWebDAV getWebDAV()" + ". " +
				"Client is not connected." );}
		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("getWebDAV");
		com.bridelin.client.drive.service.config.user.dirman.IWebDAV val = null;
		message.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if ( receiverRecipientId != null ) {
			message.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient = registerRecipientIPC();
		Message msg = null;
		try {
			msg = recipient.sendMessage( message );
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}
		if (msg != null) {
			if ( msg.getType() == MessageType.ReturnValue )
			{
				MessageReturnValue retVal = (MessageReturnValue)msg;
				try {
					// The reply is decoded as IWebDAV. A decode failure is logged and yields null,
					// so callers must handle a null child.
					val = retVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IWebDAV.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (msg.getType() == MessageType.Exception)
			{
				MessageException exc = (MessageException)msg;
				// Only the IPCException interface name is mapped here. An Exception reply with any
				// other name falls through to return null.
				if ( exc.getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
					throw new IPCException( exc.getInfo() );
			}
		}
		return val;
	}

	/**
	 * Returns the connect-timeout child node. It follows the same no-argument, IPCException-only
	 * pattern as getWebDAV, with the reply popped as IConnectTimeout.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IConnectTimeout getConnectTimeout() {
		if( !getIPCSession().isConnected() ){
			throw new IPCException( "Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.IConnectTimeout getConnectTimeout()" + ". " +
				"Client is not connected." );}
		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("getConnectTimeout");
		// This stays null unless a ReturnValue reply decodes cleanly. An absent reply, another
		// message type or a decode failure all give null.
		com.bridelin.client.drive.service.config.user.dirman.IConnectTimeout val = null;
		message.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if ( receiverRecipientId != null ) {
			message.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient = registerRecipientIPC();
		Message msg = null;
		try {
			msg = recipient.sendMessage( message );
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}
		if (msg != null) {
			if ( msg.getType() == MessageType.ReturnValue )
			{
				MessageReturnValue retVal = (MessageReturnValue)msg;
				try {
					val = retVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IConnectTimeout.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (msg.getType() == MessageType.Exception)
			{
				MessageException exc = (MessageException)msg;
				if ( exc.getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
					throw new IPCException( exc.getInfo() );
			}
		}
		return val;
	}

	/**
	 * Returns the default method-timeout child node, popped as IDefaultMethodTimeout. The null and
	 * exception behaviour matches getConnectTimeout.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IDefaultMethodTimeout getDefaultMethodTimeout() {
		if( !getIPCSession().isConnected() ){
			throw new IPCException( "Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.IDefaultMethodTimeout getDefaultMethodTimeout()" + ". " +
				"Client is not connected." );}
		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("getDefaultMethodTimeout");
		com.bridelin.client.drive.service.config.user.dirman.IDefaultMethodTimeout val = null;
		message.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if ( receiverRecipientId != null ) {
			message.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient = registerRecipientIPC();
		Message msg = null;
		try {
			msg = recipient.sendMessage( message );
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			// The unregister must stay in finally, because the catch above rethrows, and the
			// recipient would otherwise stay registered after an interrupt.
			unregisterRecipientIPC(recipient);
		}
		if (msg != null) {
			if ( msg.getType() == MessageType.ReturnValue )
			{
				MessageReturnValue retVal = (MessageReturnValue)msg;
				try {
					val = retVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDefaultMethodTimeout.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (msg.getType() == MessageType.Exception)
			{
				MessageException exc = (MessageException)msg;
				if ( exc.getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
					throw new IPCException( exc.getInfo() );
			}
		}
		return val;
	}

	/**
	 * Same pattern as getWebDAV, returning ILocalConnectivityRecoveryTimeout.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.ILocalConnectivityRecoveryTimeout getLocalConnectivityRecoveryTimeout() {
		if( !getIPCSession().isConnected() ){
			throw new IPCException( "Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.ILocalConnectivityRecoveryTimeout getLocalConnectivityRecoveryTimeout()" + ". " +
				"Client is not connected." );}
		MessageMethodCall message = new MessageMethodCall();
		// The name sent to the servant is the plain method name, since this getter takes no
		// arguments.
		message.setMethodName("getLocalConnectivityRecoveryTimeout");
		com.bridelin.client.drive.service.config.user.dirman.ILocalConnectivityRecoveryTimeout val = null;
		message.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if ( receiverRecipientId != null ) {
			message.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient = registerRecipientIPC();
		Message msg = null;
		try {
			msg = recipient.sendMessage( message );
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}
		if (msg != null) {
			if ( msg.getType() == MessageType.ReturnValue )
			{
				MessageReturnValue retVal = (MessageReturnValue)msg;
				try {
					// The reply is popped as ILocalConnectivityRecoveryTimeout using the session.
					// A MessageTransportException is logged at SEVERE under the ProxyObject logger
					// name and leaves the result null.
					val = retVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ILocalConnectivityRecoveryTimeout.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (msg.getType() == MessageType.Exception)
			{
				MessageException exc = (MessageException)msg;
				if ( exc.getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
					throw new IPCException( exc.getInfo() );
			}
		}
		return val;
	}

	/**
	 * Looks up one list element by the description string and returns it as an IGenericNode. It
	 * returns null when no usable reply arrives, and rethrows a remote JConfException.
	 */
	public com.bridelin.client.jconf.api.IGenericNode findListElement(String desc) throws JConfException {
		if( !getIPCSession().isConnected() ){
			throw new IPCException( "Can't call method " + "com.bridelin.client.jconf.api.IGenericNode findListElement(String desc)" + ". " +
				"Client is not connected." );}
		MessageMethodCall message = new MessageMethodCall();
		// The "_string" suffix records the String parameter, which is pushed as a plain string
		// value rather than as an object.
		message.setMethodName("findListElement_string");
		try {
			// A null desc is passed straight to pushStringVal, so its handling depends on that
			// encoder. If encoding fails, the failure is only logged, and the call still goes out.
			message.getArgs().pushStringVal(desc);
		} catch (MessageTransportException ex) {
			// Argument-encoding failures log under the runtime class name, while reply failures
			// log under ProxyObject, so the two kinds of entries appear under different logger
			// names.
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		com.bridelin.client.jconf.api.IGenericNode val = null;
		message.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if ( receiverRecipientId != null ) {
			message.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient = registerRecipientIPC();
		Message msg = null;
		try {
			msg = recipient.sendMessage( message );
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}
		if (msg != null) {
			if ( msg.getType() == MessageType.ReturnValue )
			{
				MessageReturnValue retVal = (MessageReturnValue)msg;
				try {
					val = retVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (msg.getType() == MessageType.Exception)
			{
				MessageException exc = (MessageException)msg;
				if ( exc.getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
					throw new IPCException( exc.getInfo() );
				if ( exc.getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
					throw new JConfException( exc.getInfo() );
			}
		}
		return val;
	}

	/**
	 * Remote search of list elements by a regular expression in desc. The reply is decoded as an
	 * array of IGenericNode, and null stands for any missing or undecodable reply.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
		if( !getIPCSession().isConnected() ){
			throw new IPCException( "Can't call method " + "com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc)" + ". " +
				"Client is not connected." );}
		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("findListElementsByRegEx_string");
		try {
			message.getArgs().pushStringVal(desc);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		com.bridelin.client.jconf.api.IGenericNode[] val = null;
		message.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if ( receiverRecipientId != null ) {
			message.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient = registerRecipientIPC();
		Message msg = null;
		try {
			msg = recipient.sendMessage( message );
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}
		if (msg != null) {
			if ( msg.getType() == MessageType.ReturnValue )
			{
				MessageReturnValue retVal = (MessageReturnValue)msg;
				try {
					// popInterfaceArray is used instead of popInterface because the result is an
					// array. Each element is decoded against IGenericNode with the session.
					val = retVal.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (msg.getType() == MessageType.Exception)
			{
				MessageException exc = (MessageException)msg;
				if ( exc.getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
					throw new IPCException( exc.getInfo() );
				// A JConfException reply, for example one raised remotely for the expression in
				// desc, is rethrown with the remote info text as its message.
				if ( exc.getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
					throw new JConfException( exc.getInfo() );
			}
		}
		return val;
	}

	/**
	 * Like findListElementsByRegEx, but sent as findListElementsByDesc_string. The same desc
	 * string is pushed, and an IGenericNode array comes back.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
		if( !getIPCSession().isConnected() ){
			throw new IPCException( "Can't call method " + "com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc)" + ". " +
				"Client is not connected." );}
		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("findListElementsByDesc_string");
		try {
			message.getArgs().pushStringVal(desc);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		com.bridelin.client.jconf.api.IGenericNode[] val = null;
		message.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if ( receiverRecipientId != null ) {
			message.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient = registerRecipientIPC();
		Message msg = null;
		try {
			msg = recipient.sendMessage( message );
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}
		if (msg != null) {
			if ( msg.getType() == MessageType.ReturnValue )
			{
				MessageReturnValue retVal = (MessageReturnValue)msg;
				try {
					// The array is decoded with the session, like the other interface results. If
					// decoding fails, the caller gets null, not an empty array.
					val = retVal.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (msg.getType() == MessageType.Exception)
			{
				MessageException exc = (MessageException)msg;
				if ( exc.getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
					throw new IPCException( exc.getInfo() );
				if ( exc.getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
					throw new JConfException( exc.getInfo() );
			}
		}
		return val;
	}

	/**
	 * Fetches every list element as an IGenericNode array. It takes no arguments and declares no
	 * checked exceptions, so only IPCException replies are rethrown.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() {
		if( !getIPCSession().isConnected() ){
			throw new IPCException( "Can't call method " + "com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()" + ". " +
				"Client is not connected." );}
		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("getElementsInArray");
		com.bridelin.client.jconf.api.IGenericNode[] val = null;
		message.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if ( receiverRecipientId != null ) {
			message.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient = registerRecipientIPC();
		Message msg = null;
		try {
			msg = recipient.sendMessage( message );
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}
		if (msg != null) {
			if ( msg.getType() == MessageType.ReturnValue )
			{
				MessageReturnValue retVal = (MessageReturnValue)msg;
				try {
					val = retVal.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (msg.getType() == MessageType.Exception)
			{
				MessageException exc = (MessageException)msg;
				// Any Exception reply other than IPCException, including a JConfException, ends in
				// a normal return of null.
				if ( exc.getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
					throw new IPCException( exc.getInfo() );
			}
		}
		return val;
	}

	/**
	 * Adds a new element to the list on the servant side and returns it. This no-argument overload
	 * is sent under the bare name addNewListElement.
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws JConfException {
		if( !getIPCSession().isConnected() ){
			throw new IPCException( "Can't call method " + "com.bridelin.client.jconf.api.IGenericNode addNewListElement()" + ". " +
				"Client is not connected." );}
		MessageMethodCall message = new MessageMethodCall();
		// Overloads are told apart by suffixed names. This overload is "addNewListElement", and
		// the String overload below is "addNewListElement_string", so the two never collide on the
		// wire.
		message.setMethodName("addNewListElement");
		com.bridelin.client.jconf.api.IGenericNode val = null;
		message.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if ( receiverRecipientId != null ) {
			message.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient = registerRecipientIPC();
		Message msg = null;
		try {
			msg = recipient.sendMessage( message );
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}
		if (msg != null) {
			if ( msg.getType() == MessageType.ReturnValue )
			{
				MessageReturnValue retVal = (MessageReturnValue)msg;
				try {
					// The new element comes back as an IGenericNode decoded through the session.
					// If decoding fails, the element may still have been added remotely, yet null
					// is returned here.
					val = retVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (msg.getType() == MessageType.Exception)
			{
				MessageException exc = (MessageException)msg;
				if ( exc.getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
					throw new IPCException( exc.getInfo() );
				if ( exc.getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
					throw new JConfException( exc.getInfo() );
			}
		}
		return val;
	}

	/**
	 * Adds a new list element identified by the given guid string and returns it. The guid is the
	 * only argument and is pushed as a string value.
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid) throws JConfException {
		if( !getIPCSession().isConnected() ){
			throw new IPCException( "Can't call method " + "com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid)" + ". " +
				"Client is not connected." );}
		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("addNewListElement_string");
		try {
			// The guid is encoded before the servant id and receiver are set. The order of these
			// setters on the message does not affect the argument list, which holds only the guid.
			message.getArgs().pushStringVal(guid);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		com.bridelin.client.jconf.api.IGenericNode val = null;
		message.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if ( receiverRecipientId != null ) {
			message.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient = registerRecipientIPC();
		Message msg = null;
		try {
			msg = recipient.sendMessage( message );
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}
		if (msg != null) {
			if ( msg.getType() == MessageType.ReturnValue )
			{
				MessageReturnValue retVal = (MessageReturnValue)msg;
				try {
					val = retVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (msg.getType() == MessageType.Exception)
			{
				MessageException exc = (MessageException)msg;
				if ( exc.getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
					throw new IPCException( exc.getInfo() );
				// A remote JConfException, for example a rejected guid, reaches the caller as a
				// local JConfException carrying the remote info text.
				if ( exc.getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
					throw new JConfException( exc.getInfo() );
			}
		}
		return val;
	}

	/**
	 * Removes the given element from the list. The element is pushed as an IGenericNode interface
	 * reference, and the call returns nothing.
	 */
	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode el) throws JConfException {
		if( !getIPCSession().isConnected() ){
			throw new IPCException( "Can't call method " + "void removeListElement(com.bridelin.client.jconf.api.IGenericNode el)" + ". " +
				"Client is not connected." );}
		MessageMethodCall message = new MessageMethodCall();
		// The parameter type is spelled out in full in the name suffix, so the name stays distinct
		// from any other removeListElement signature.
		message.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
		try {
			// pushInterface is given the declared interface class with the session, so el is
			// encoded as an IGenericNode. If encoding fails, the removal request goes out without
			// its argument.
			message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		message.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if ( receiverRecipientId != null ) {
			message.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient = registerRecipientIPC();
		Message msg = null;
		try {
			msg = recipient.sendMessage( message );
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}
		if (msg != null) {
			// Only Exception replies matter for a void call. A null or ReturnValue reply both
			// count as success.
			if ( msg.getType() == MessageType.Exception )
			{
				MessageException exc = (MessageException)msg;
				if ( exc.getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
					throw new IPCException( exc.getInfo() );
				if ( exc.getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
					throw new JConfException( exc.getInfo() );
			}
		}
	}

	/**
	 * Asks the servant for a transactional view of these settings, bound to the given node and
	 * transaction, and returns it as IProtocolSettings_T.
	 */
	public IProtocolSettings_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
		if( !getIPCSession().isConnected() ){
			throw new IPCException( "Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t)" + ". " +
				"Client is not connected." );}
		MessageMethodCall message = new MessageMethodCall();
		// Both parameter types appear in the name in declaration order, node first and then the
		// transaction, matching the order of the pushes below.
		message.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
		try {
			// The arguments are pushed in order, node then t, which fixes their positions in the
			// argument list. If the first push throws, the second is skipped, and the message is
			// sent with at most the node.
			message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
			message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings_T val = null;
		message.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if ( receiverRecipientId != null ) {
			message.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient = registerRecipientIPC();
		Message msg = null;
		try {
			msg = recipient.sendMessage( message );
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}
		if (msg != null) {
			if ( msg.getType() == MessageType.ReturnValue )
			{
				MessageReturnValue retVal = (MessageReturnValue)msg;
				try {
					// The reply is popped as IProtocolSettings_T, the transactional interface, not
					// as IProtocolSettings.
					val = retVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings_T.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (msg.getType() == MessageType.Exception)
			{
				MessageException exc = (MessageException)msg;
				if ( exc.getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
					throw new IPCException( exc.getInfo() );
				// A JConfException from the servant, for example one rejecting the node or
				// transaction, is rethrown locally. Any other unrecognised Exception reply returns
				// null.
				if ( exc.getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
					throw new JConfException( exc.getInfo() );
			}
		}
		return val;
	}

	/**
	 * Returns the underlying generic node of these settings. No checked exceptions are declared,
	 * so only IPCException replies are rethrown, and every other outcome without a decodable
	 * ReturnValue gives null.
	 */
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {
		if( !getIPCSession().isConnected() ){
			throw new IPCException( "Can't call method " + "com.bridelin.client.jconf.api.IGenericNode getGenericNode()" + ". " +
				"Client is not connected." );}
		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("getGenericNode");
		com.bridelin.client.jconf.api.IGenericNode val = null;
		message.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if ( receiverRecipientId != null ) {
			message.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient = registerRecipientIPC();
		Message msg = null;
		try {
			msg = recipient.sendMessage( message );
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			// Unregistering here, before the reply is inspected, means the recipient is already
			// released when any IPCException below is thrown.
			unregisterRecipientIPC(recipient);
		}
		if (msg != null) {
			if ( msg.getType() == MessageType.ReturnValue )
			{
				MessageReturnValue retVal = (MessageReturnValue)msg;
				try {
					// The node is decoded as IGenericNode through the same session that carried
					// the call.
					val = retVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (msg.getType() == MessageType.Exception)
			{
				MessageException exc = (MessageException)msg;
				if ( exc.getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
					throw new IPCException( exc.getInfo() );
			}
		}
		return val;
	}

}
