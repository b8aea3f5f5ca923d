package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.ICollaboration_T;
import com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T;
import com.bridelin.client.drive.service.config.global.INeverNotifyList_T;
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
 * Implements INeverNotifyList_T by forwarding each method to the server object named by
 * getIPCId(), so callers can use it like a local list node.
 */
public class INeverNotifyList_TProxy extends ProxyObject implements INeverNotifyList_T
{

	/**
	 * Hands the session and id straight to ProxyObject; every method below reaches the server only
	 * through getIPCSession() and getIPCId() on the base.
	 */
	public INeverNotifyList_TProxy(Session session, Long proxyId)
	{
		super(session, proxyId);
	}

	/**
	 * Declares no checked exception, so of the remote exceptions only an IPCException (unchecked
	 * here, since it is thrown without a throws clause) can be rethrown to the caller.
	 */
	@Override
	public java.lang.Object getValue()
	{
		// Check if client is connected to server
		if (!getIPCSession().isConnected())
			throw new com.bridelin.client.ipc.IPCException("Can't call method Object getValue(). Client is not connected.");

		// Prepare message
		MessageMethodCall methodCall = new MessageMethodCall();
		// No arguments are pushed for this call, so the wire name is the bare method name; methods
		// that take parameters add a type suffix instead.
		methodCall.setMethodName("getValue");
		methodCall.setServantId(getIPCId());
		// The session maps thread ids to recipient ids; when the calling thread has an entry, the
		// server is told which recipient belongs to this thread, otherwise the receiver field is
		// left unset.
		Long receipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (receipientId != null)
			methodCall.setReceiverRecipientId(receipientId);

		// This variable is used to manage communication of returned values and
		// exceptions
		Recipient returnQueue = null;
		// Register recipient where return values will be returned
		returnQueue = this.registerRecipientIPC();

		// Stays null if no reply arrives, which leads to a null return further down.
		Message msg = null;
		java.lang.Object retVal = null;

		// The recipient is registered just before this try so that the finally block below can
		// always release it, whether sending returns normally or throws.
		try
		{
			// The reply for this call comes back through the recipient just registered, and
			// sendMessage returns it as a Message whose type decides the decoding below.
			msg = returnQueue.sendMessage(methodCall);
		} catch (InterruptedException e)
		{
			// Logged under the ProxyObject logger name rather than this class's name, unlike the
			// argument-encoding failures in the methods that push arguments.
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			// An interrupt while sending is reported to the caller as an unchecked IPCException
			// that wraps the InterruptedException.
			throw new com.bridelin.client.ipc.IPCException(e);
		} finally
		{
			// Unregistering here means a failed or interrupted send still leaves no recipient
			// registered for this call.
			this.unregisterRecipientIPC(returnQueue);
		}

		// A null reply skips all decoding, so the method returns null without throwing.
		if (msg != null)
		{
			// Only the ReturnValue and Exception types are examined; a reply of any other type
			// leaves retVal null.
			if (msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// popObject decodes a plain value using the session, so it can rebuild objects
					// that refer to other remote objects.
					retVal = ((MessageReturnValue) msg).getArgs().popObject(getIPCSession());
				} catch (MessageTransportException ex)
				{
					// If decoding fails, the error is only logged and retVal stays null, so the
					// caller sees a null result rather than an exception.
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (msg.getType() == MessageType.Exception)
			{
				// The cast relies on the Exception message type always being carried by a
				// MessageException.
				MessageException ex = (MessageException) msg;
				String interfName = ex.getInterfaceName();
				// Only IPCException is recognised here; an exception with any other interface name
				// is dropped and the method returns null.
				if (interfName.equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
				}
			}
		} // end if(msg != null)

		if (this.getIPCId() == -1)
		{
			this.getClass();

		}
		return retVal;
	} // end of getValue()


	/**
	 * A void call, so any ReturnValue reply is ignored and only an Exception reply can affect the
	 * caller.
	 */
	@Override
	public void setValue(java.lang.Object v) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Check if client is connected to server

		if (!getIPCSession().isConnected())
			throw new com.bridelin.client.ipc.IPCException("Can't call method void setValue(Object v). Client is not connected.");

		// Prepare message
		MessageMethodCall methodCall = new MessageMethodCall();
		// The "_Object" suffix tells the server which parameter type this call uses; it is spelled
		// differently from the Java parameter type java.lang.Object.
		methodCall.setMethodName("setValue_Object");
		try
		{
			// pushObject takes the session so the value can be encoded even when it is itself a
			// remote reference.
			methodCall.getArgs().pushObject(getIPCSession(), v);
		} catch (MessageTransportException ex)
		{
			// If encoding fails, the failure is logged and the call is still sent, with whatever
			// arguments the list holds at that point.
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}

		methodCall.setServantId(getIPCId());
		Long receipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (receipientId != null)
			methodCall.setReceiverRecipientId(receipientId);

		// This variable is used to manage communication of returned values and
		// exceptions
		Recipient returnQueue = null;
		// Register recipient where return values will be returned
		returnQueue = this.registerRecipientIPC();

		// No retVal is declared because nothing is decoded from a normal reply.
		Message msg = null;




		try
		{
			// Same reply path as getValue: the reply comes through the per-call recipient, which
			// is unregistered in the finally block.
			msg = returnQueue.sendMessage(methodCall);
		} catch (InterruptedException e)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new com.bridelin.client.ipc.IPCException(e);
		} finally
		{
			this.unregisterRecipientIPC(returnQueue);
		}

		if (msg != null)
		{
			// Unlike the getters, there is no ReturnValue branch; a successful reply simply falls
			// through.
			if (msg.getType() == MessageType.Exception)
			{
				MessageException ex = (MessageException) msg;
				String interfName = ex.getInterfaceName();
				if (interfName.equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
				} else if (interfName.equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					// JConfException is rebuilt from the message text only, so the server-side
					// stack trace and cause are not carried over.
					throw new com.bridelin.client.jconf.api.exception.JConfException(ex.getInfo());
				}
			}
		} // end if(msg != null)


		if (this.getIPCId() == -1)
		{
			this.getClass();

		}
	} // end of setValue(java.lang.Object v)


	/**
	 * Returns the parent as another proxy: popInterface builds a client-side object for
	 * ICollaboration_T rather than copying data.
	 */
	@Override
	public com.bridelin.client.drive.service.config.global.ICollaboration_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Check if client is connected to server
		if (!getIPCSession().isConnected())
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.ICollaboration_T getParent(). Client is not connected.");

		// Prepare message
		MessageMethodCall methodCall = new MessageMethodCall();
		// A method without parameters keeps its plain name on the wire, as getParent does here.
		methodCall.setMethodName("getParent");
		methodCall.setServantId(getIPCId());
		Long receipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (receipientId != null)
			methodCall.setReceiverRecipientId(receipientId);

		// This variable is used to manage communication of returned values and
		// exceptions
		Recipient returnQueue = null;
		// Register recipient where return values will be returned
		returnQueue = this.registerRecipientIPC();

		Message msg = null;
		// Typed as the interface, so callers get back whatever implementation popInterface creates
		// for it.
		com.bridelin.client.drive.service.config.global.ICollaboration_T retVal = null;

		try
		{
			msg = returnQueue.sendMessage(methodCall);
		} catch (InterruptedException e)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new com.bridelin.client.ipc.IPCException(e);
		} finally
		{
			this.unregisterRecipientIPC(returnQueue);
		}

		if (msg != null)
		{
			if (msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The class argument tells popInterface which interface the returned proxy
					// must implement.
					retVal = ((MessageReturnValue) msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICollaboration_T.class);
				} catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (msg.getType() == MessageType.Exception)
			{
				MessageException ex = (MessageException) msg;
				String interfName = ex.getInterfaceName();
				if (interfName.equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
				}
				else if (interfName.equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					// Both exceptions in the method's contract are mapped; any other remote
					// exception name falls through to a null return.
					throw new com.bridelin.client.jconf.api.exception.JConfException(ex.getInfo());
				}
			}
		} // end if(msg != null)

		if (this.getIPCId() == -1)
		{
			this.getClass();

		}
		return retVal;
	} // end of getParent()


	/**
	 * Looks up a single element by its text; the result is a proxy for the element, or null if the
	 * reply holds none or cannot be decoded.
	 */
	@Override
	public com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T findListElement(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Check if client is connected to server
		if (!getIPCSession().isConnected())
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T findListElement(String desc). Client is not connected.");

		// Prepare message
		MessageMethodCall methodCall = new MessageMethodCall();
		// The "_string" suffix matches the one String parameter; findListElementsByRegEx and
		// findListElementsByDesc use the same suffix but different base names.
		methodCall.setMethodName("findListElement_string");
		try
		{
			// pushStringVal needs no session, because a string is sent by value and not as a
			// remote reference.
			methodCall.getArgs().pushStringVal(desc);
		} catch (MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}

		methodCall.setServantId(getIPCId());
		Long receipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (receipientId != null)
			methodCall.setReceiverRecipientId(receipientId);

		// This variable is used to manage communication of returned values and
		// exceptions
		Recipient returnQueue = null;
		// Register recipient where return values will be returned
		returnQueue = this.registerRecipientIPC();

		Message msg = null;
		// Starts as null and stays null unless a ReturnValue message decodes successfully.
		com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T retVal = null;

		try
		{
			msg = returnQueue.sendMessage(methodCall);
		} catch (InterruptedException e)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new com.bridelin.client.ipc.IPCException(e);
		} finally
		{
			this.unregisterRecipientIPC(returnQueue);
		}

		if (msg != null)
		{
			if (msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// Decodes one INeverNotifyListAppName_T proxy; the array-returning methods
					// below use popInterfaceArray for the same element type.
					retVal = ((MessageReturnValue) msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T.class);
				} catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (msg.getType() == MessageType.Exception)
			{
				MessageException ex = (MessageException) msg;
				String interfName = ex.getInterfaceName();
				if (interfName.equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
				}
				else if (interfName.equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					// JConfException is rethrown with the remote info text, so callers can tell
					// server-side configuration errors apart from IPC failures.
					throw new com.bridelin.client.jconf.api.exception.JConfException(ex.getInfo());
				}
			}
		} // end if(msg != null)

		if (this.getIPCId() == -1)
		{
			this.getClass();

		}
		return retVal;
	} // end of findListElement(java.lang.String desc)


	/**
	 * Sends the pattern string unchanged; any matching is done by the server, and this proxy only
	 * decodes the returned array of element proxies.
	 */
	@Override
	public com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T[] findListElementsByRegEx(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Check if client is connected to server
		if (!getIPCSession().isConnected())
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T[] findListElementsByRegEx(String desc). Client is not connected.");

		// Prepare message
		MessageMethodCall methodCall = new MessageMethodCall();
		// The only difference from findListElement on the wire is the method name; the single
		// argument is encoded in the same way.
		methodCall.setMethodName("findListElementsByRegEx_string");
		try
		{
			methodCall.getArgs().pushStringVal(desc);
		} catch (MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}

		methodCall.setServantId(getIPCId());
		Long receipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (receipientId != null)
			methodCall.setReceiverRecipientId(receipientId);

		// This variable is used to manage communication of returned values and
		// exceptions
		Recipient returnQueue = null;
		// Register recipient where return values will be returned
		returnQueue = this.registerRecipientIPC();

		Message msg = null;
		// Left null when no reply arrives, when decoding fails, or when the exception name is
		// unrecognised, so callers cannot tell an empty result from a failure by a null value
		// alone.
		com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T[] retVal = null;

		try
		{
			msg = returnQueue.sendMessage(methodCall);
		} catch (InterruptedException e)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new com.bridelin.client.ipc.IPCException(e);
		} finally
		{
			this.unregisterRecipientIPC(returnQueue);
		}

		if (msg != null)
		{
			if (msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// popInterfaceArray decodes each entry into a proxy of the given interface, so
					// every element of the array is a remote reference.
					retVal = ((MessageReturnValue) msg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T.class);
				} catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (msg.getType() == MessageType.Exception)
			{
				MessageException ex = (MessageException) msg;
				String interfName = ex.getInterfaceName();
				if (interfName.equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
				}
				else if (interfName.equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(ex.getInfo());
				}
			}
		} // end if(msg != null)

		if (this.getIPCId() == -1)
		{
			this.getClass();

		}
		return retVal;
	} // end of findListElementsByRegEx(java.lang.String desc)


	/**
	 * Has the same shape as findListElementsByRegEx; only the wire name differs, so the server
	 * decides how the description is matched.
	 */
	@Override
	public com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Check if client is connected to server
		if (!getIPCSession().isConnected())
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T[] findListElementsByDesc(String desc). Client is not connected.");

		// Prepare message
		MessageMethodCall methodCall = new MessageMethodCall();
		// The base name must match the server-side method exactly, since nothing else tells this
		// call apart from the regex search.
		methodCall.setMethodName("findListElementsByDesc_string");
		try
		{
			// A null desc is passed straight to pushStringVal; how it is encoded depends on that
			// method.
			methodCall.getArgs().pushStringVal(desc);
		} catch (MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}

		methodCall.setServantId(getIPCId());
		Long receipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (receipientId != null)
			methodCall.setReceiverRecipientId(receipientId);

		// This variable is used to manage communication of returned values and
		// exceptions
		Recipient returnQueue = null;
		// Register recipient where return values will be returned
		returnQueue = this.registerRecipientIPC();

		Message msg = null;
		com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T[] retVal = null;

		try
		{
			msg = returnQueue.sendMessage(methodCall);
		} catch (InterruptedException e)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new com.bridelin.client.ipc.IPCException(e);
		} finally
		{
			this.unregisterRecipientIPC(returnQueue);
		}

		if (msg != null)
		{
			if (msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The reply is decoded exactly as in findListElementsByRegEx, giving an array
					// of INeverNotifyListAppName_T proxies.
					retVal = ((MessageReturnValue) msg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T.class);
				} catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (msg.getType() == MessageType.Exception)
			{
				MessageException ex = (MessageException) msg;
				String interfName = ex.getInterfaceName();
				if (interfName.equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
				}
				else if (interfName.equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(ex.getInfo());
				}
			}
		} // end if(msg != null)

		if (this.getIPCId() == -1)
		{
			this.getClass();

		}
		return retVal;
	} // end of findListElementsByDesc(java.lang.String desc)


	/**
	 * Fetches all elements in one round trip, decoded as an array of element proxies.
	 */
	@Override
	public com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T[] getElementsInArray() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Check if client is connected to server
		if (!getIPCSession().isConnected())
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T[] getElementsInArray(). Client is not connected.");

		// Prepare message
		MessageMethodCall methodCall = new MessageMethodCall();
		// No arguments are pushed, so the call consists only of the method name, the servant id
		// and the optional receiver recipient.
		methodCall.setMethodName("getElementsInArray");
		methodCall.setServantId(getIPCId());
		Long receipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (receipientId != null)
			methodCall.setReceiverRecipientId(receipientId);

		// This variable is used to manage communication of returned values and
		// exceptions
		Recipient returnQueue = null;
		// Register recipient where return values will be returned
		returnQueue = this.registerRecipientIPC();

		Message msg = null;
		com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T[] retVal = null;

		try
		{
			msg = returnQueue.sendMessage(methodCall);
		} catch (InterruptedException e)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new com.bridelin.client.ipc.IPCException(e);
		} finally
		{
			this.unregisterRecipientIPC(returnQueue);
		}

		if (msg != null)
		{
			if (msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// Each array entry is a proxy, so later calls on an element make their own
					// round trips to the server.
					retVal = ((MessageReturnValue) msg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T.class);
				} catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (msg.getType() == MessageType.Exception)
			{
				MessageException ex = (MessageException) msg;
				String interfName = ex.getInterfaceName();
				if (interfName.equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
				}
				else if (interfName.equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(ex.getInfo());
				}
			}
		} // end if(msg != null)

		if (this.getIPCId() == -1)
		{
			this.getClass();

		}
		return retVal;
	} // end of getElementsInArray()


	/**
	 * Asks the server to create an element and returns a proxy to it; the element exists only on
	 * the server side.
	 */
	@Override
	public com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Check if client is connected to server
		if (!getIPCSession().isConnected())
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T addNewListElement(). Client is not connected.");

		// Prepare message
		MessageMethodCall methodCall = new MessageMethodCall();
		// The bare name picks the no-argument overload; for example, the same Java name with one
		// String becomes "addNewListElement_string" below.
		methodCall.setMethodName("addNewListElement");
		methodCall.setServantId(getIPCId());
		Long receipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (receipientId != null)
			methodCall.setReceiverRecipientId(receipientId);

		// This variable is used to manage communication of returned values and
		// exceptions
		Recipient returnQueue = null;
		// Register recipient where return values will be returned
		returnQueue = this.registerRecipientIPC();

		Message msg = null;
		com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T retVal = null;

		try
		{
			msg = returnQueue.sendMessage(methodCall);
		} catch (InterruptedException e)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new com.bridelin.client.ipc.IPCException(e);
		} finally
		{
			this.unregisterRecipientIPC(returnQueue);
		}

		if (msg != null)
		{
			if (msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The new element is returned as a proxy typed INeverNotifyListAppName_T,
					// decoded with the same session as the call.
					retVal = ((MessageReturnValue) msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T.class);
				} catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (msg.getType() == MessageType.Exception)
			{
				MessageException ex = (MessageException) msg;
				String interfName = ex.getInterfaceName();
				if (interfName.equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
				}
				else if (interfName.equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(ex.getInfo());
				}
			}
		} // end if(msg != null)

		if (this.getIPCId() == -1)
		{
			this.getClass();

		}
		return retVal;
	} // end of addNewListElement()


	/**
	 * The overload taking a guid string; the wire name gains a suffix so the server can tell the
	 * two overloads apart.
	 */
	@Override
	public com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T addNewListElement(java.lang.String guid) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Check if client is connected to server
		if (!getIPCSession().isConnected())
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T addNewListElement(String guid). Client is not connected.");

		// Prepare message
		MessageMethodCall methodCall = new MessageMethodCall();
		// Without the "_string" suffix this call would have the same wire name as the no-argument
		// overload.
		methodCall.setMethodName("addNewListElement_string");
		try
		{
			// The guid is sent by value as a string argument.
			methodCall.getArgs().pushStringVal(guid);
		} catch (MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}

		methodCall.setServantId(getIPCId());
		Long receipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (receipientId != null)
			methodCall.setReceiverRecipientId(receipientId);

		// This variable is used to manage communication of returned values and
		// exceptions
		Recipient returnQueue = null;
		// Register recipient where return values will be returned
		returnQueue = this.registerRecipientIPC();

		Message msg = null;
		com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T retVal = null;

		try
		{
			msg = returnQueue.sendMessage(methodCall);
		} catch (InterruptedException e)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new com.bridelin.client.ipc.IPCException(e);
		} finally
		{
			this.unregisterRecipientIPC(returnQueue);
		}

		if (msg != null)
		{
			if (msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// Decoding matches the no-argument overload, so both return the new element as
					// a proxy.
					retVal = ((MessageReturnValue) msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T.class);
				} catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (msg.getType() == MessageType.Exception)
			{
				MessageException ex = (MessageException) msg;
				String interfName = ex.getInterfaceName();
				if (interfName.equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
				}
				else if (interfName.equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(ex.getInfo());
				}
			}
		} // end if(msg != null)

		if (this.getIPCId() == -1)
		{
			this.getClass();

		}
		return retVal;
	} // end of addNewListElement(java.lang.String guid)


	/**
	 * Sends the element itself as an interface reference so the server can find the matching
	 * object; nothing is returned on success.
	 */
	@Override
	public void removeListElement(com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T t) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Check if client is connected to server

		if (!getIPCSession().isConnected())
			throw new com.bridelin.client.ipc.IPCException("Can't call method void removeListElement(com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T t). Client is not connected.");

		// Prepare message
		MessageMethodCall methodCall = new MessageMethodCall();
		// For an interface-typed parameter the suffix is the fully qualified interface name,
		// unlike the short "_string" and "_Object" suffixes.
		methodCall.setMethodName("removeListElement_com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T");
		try
		{
			// pushInterface is given the session and the declared interface, so the element is
			// sent as a reference rather than as copied data.
			methodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T.class, t);
		} catch (MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}

		methodCall.setServantId(getIPCId());
		Long receipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (receipientId != null)
			methodCall.setReceiverRecipientId(receipientId);

		// This variable is used to manage communication of returned values and
		// exceptions
		Recipient returnQueue = null;
		// Register recipient where return values will be returned
		returnQueue = this.registerRecipientIPC();

		Message msg = null;




		try
		{
			msg = returnQueue.sendMessage(methodCall);
		} catch (InterruptedException e)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new com.bridelin.client.ipc.IPCException(e);
		} finally
		{
			this.unregisterRecipientIPC(returnQueue);
		}

		if (msg != null)
		{
			// As in setValue, only an Exception reply is examined; any other reply type ends the
			// call normally.
			if (msg.getType() == MessageType.Exception)
			{
				MessageException ex = (MessageException) msg;
				String interfName = ex.getInterfaceName();
				if (interfName.equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
				} else if (interfName.equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(ex.getInfo());
				}
			}
		} // end if(msg != null)


		if (this.getIPCId() == -1)
		{
			this.getClass();

		}
	} // end of removeListElement(com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T t)


	/**
	 * Like getValue, declares no checked exception, so only a remote IPCException can be rethrown.
	 */
	@Override
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
	{
		// Check if client is connected to server
		if (!getIPCSession().isConnected())
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");

		// Prepare message
		MessageMethodCall methodCall = new MessageMethodCall();
		// No arguments are pushed; the server returns the node behind this list.
		methodCall.setMethodName("getGenericNode");
		methodCall.setServantId(getIPCId());
		Long receipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (receipientId != null)
			methodCall.setReceiverRecipientId(receipientId);

		// This variable is used to manage communication of returned values and
		// exceptions
		Recipient returnQueue = null;
		// Register recipient where return values will be returned
		returnQueue = this.registerRecipientIPC();

		Message msg = null;
		// Null unless the reply is a ReturnValue that decodes successfully.
		com.bridelin.client.jconf.api.ITransactionalGenericNode retVal = null;

		try
		{
			msg = returnQueue.sendMessage(methodCall);
		} catch (InterruptedException e)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new com.bridelin.client.ipc.IPCException(e);
		} finally
		{
			this.unregisterRecipientIPC(returnQueue);
		}

		if (msg != null)
		{
			if (msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// Decoded as a proxy for ITransactionalGenericNode, so operations on the
					// returned node also go over the session.
					retVal = ((MessageReturnValue) msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (msg.getType() == MessageType.Exception)
			{
				MessageException ex = (MessageException) msg;
				String interfName = ex.getInterfaceName();
				// A remote JConfException is not rethrown here, because this method's signature
				// declares no checked exceptions; it falls through to a null return.
				if (interfName.equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
				}
			}
		} // end if(msg != null)

		if (this.getIPCId() == -1)
		{
			this.getClass();

		}
		return retVal;
	} // end of getGenericNode()
}
