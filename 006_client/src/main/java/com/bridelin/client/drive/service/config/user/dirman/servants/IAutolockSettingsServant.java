/*
 * Exposes an IAutolockSettings object to remote callers over an IPC Session. invoke matches the
 * name of each incoming MessageMethodCall against fixed keys, pops the arguments from the message,
 * and calls the matching delegate method, which forwards to the wrapped object. It then pushes the
 * result into a MessageReturnValue. A JConfException from a declared method becomes a
 * MessageException carrying the exception's class name and message. Any other Throwable goes
 * through getMessageForIPCException, and names that match no key are passed to the superclass
 * invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * T only changes the static return type of getIPCWrappedObject. The superclass is parameterized on
 * IAutolockSettings, so the stored object is never checked against T when it is constructed.
 */
public class IAutolockSettingsServant<T extends IAutolockSettings> extends Servant<IAutolockSettings>
{


	/**
	 * The session given here is the one invoke later uses for every push and pop, so object and
	 * interface arguments are resolved against this session.
	 */
	public IAutolockSettingsServant(Session session, IAutolockSettings wrappedObject, Long ipcId)
	{
		super(session, wrappedObject, ipcId);
	}

	/**
	 * Each public method from here to getGenericNode forwards to the wrapped object unchanged.
	 * invoke calls these methods rather than the wrapped object, so overriding one in a subclass
	 * changes what remote callers receive.
	 */
	public java.lang.Object getValue()
	{
		return getIPCWrappedObject().getValue();
	}

	/**
	 * The value is untyped here; invoke fills it with popObject, so whatever the caller pushed as
	 * a generic object reaches the wrapped setter as is.
	 */
	public void setValue(java.lang.Object value) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		getIPCWrappedObject().setValue(value);
	}

	public com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	public com.bridelin.client.drive.service.config.user.dirman.IUnblockFileAfterAppCloseTimeout getUnblockFileAfterAppCloseTimeout()
	{
		return getIPCWrappedObject().getUnblockFileAfterAppCloseTimeout();
	}

	public com.bridelin.client.drive.service.config.user.dirman.ILockTimeout getLockTimeout()
	{
		return getIPCWrappedObject().getLockTimeout();
	}

	public com.bridelin.client.drive.service.config.user.dirman.INeverLockList getNeverLockList()
	{
		return getIPCWrappedObject().getNeverLockList();
	}

	public com.bridelin.client.drive.service.config.user.dirman.IRefreshPeriod getRefreshPeriod()
	{
		return getIPCWrappedObject().getRefreshPeriod();
	}

	public com.bridelin.client.drive.service.config.user.dirman.IAlwaysLockList getAlwaysLockList()
	{
		return getIPCWrappedObject().getAlwaysLockList();
	}

	public com.bridelin.client.drive.service.config.user.dirman.INormalUnlockDelay getNormalUnlockDelay()
	{
		return getIPCWrappedObject().getNormalUnlockDelay();
	}

	/**
	 * The three find methods take a string from the remote caller. Each is reached through its own
	 * invoke key, so renaming one here without changing its key breaks remote dispatch.
	 */
	public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String regEx) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElement(regEx);
	}

	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String regEx) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}

	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}

	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String regEx) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().addNewListElement(regEx);
	}

	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		getIPCWrappedObject().removeListElement(node);
	}

	/**
	 * Takes a node and a transaction that invoke rebuilds from the message as interfaces, and
	 * returns the transactional variant as IAutolockSettings_T.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction transaction) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().createTransactionalInstance(node, transaction);
	}

	public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}

	/**
	 * Keys are the method name, followed by one underscore-joined token per parameter: "string"
	 * for String, "Object" for Object, and the fully qualified interface name otherwise. This is
	 * how addNewListElement and addNewListElement_string reach different overloads. Every matched
	 * branch returns, so at most one branch runs per message.
	 */
	public Message invoke(MessageMethodCall m)
	{
		Message retval = null;
		// A single return message is created up front; branches that fail replace it with an
		// exception message, so it is only sent when the call succeeds.
		MessageReturnValue result = new MessageReturnValue();

		if (m.getMethodName().equals("getValue"))
		{
			try
			{
				Object ret_val = getValue();
				// getValue returns Object, so it is marshalled with pushObject rather than
				// pushInterface.
				result.getArgs().pushObject(getIPCSession(), ret_val);
				retval = result;
			} catch (Throwable e)
			{
				retval = getMessageForIPCException(e);
			}
			return retval;
		}


		if (m.getMethodName().equals("setValue_Object"))
		{
			try
			{

				// The inner try turns only the declared JConfException into a MessageException.
				// Anything else, including failures while popping the argument, falls to the outer
				// catch.
				try
				{
					setValue(m.getArgs().popObject(getIPCSession()));
					// setValue has no return value, so the empty MessageReturnValue is sent back
					// as the acknowledgement.
					retval = result;
				} catch (com.bridelin.client.jconf.api.exception.JConfException e)
				{
					MessageException me = new MessageException();
					// The exception type is sent as a literal string, so it will not follow a
					// rename or move of JConfException; the same literal is repeated in every
					// checked branch.
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					// Only the message text crosses the IPC boundary; the stack trace and cause of
					// the JConfException are not put into the MessageException.
					me.setInfo(e.getMessage());
					retval = me;
				}
			} catch (Throwable e)
			{
				retval = getMessageForIPCException(e);
			}
			return retval;
		}


		if (m.getMethodName().equals("getParent"))
		{
			try
			{

				try
				{
					com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings ret_val = getParent();
					// The returned parent is pushed as the IDirmanSettings interface, so the
					// receiver gets it typed as that interface rather than as its concrete class.
					result.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings.class, ret_val);
					retval = result;
				} catch (com.bridelin.client.jconf.api.exception.JConfException e)
				{
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					retval = me;
				}
			} catch (Throwable e)
			{
				retval = getMessageForIPCException(e);
			}
			return retval;
		}


		if (m.getMethodName().equals("getUnblockFileAfterAppCloseTimeout"))
		{
			try
			{
				// Getters that declare no checked exception need only the outer catch; any failure
				// is reported through getMessageForIPCException.
				com.bridelin.client.drive.service.config.user.dirman.IUnblockFileAfterAppCloseTimeout ret_val = getUnblockFileAfterAppCloseTimeout();
				result.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IUnblockFileAfterAppCloseTimeout.class, ret_val);
				retval = result;
			} catch (Throwable e)
			{
				retval = getMessageForIPCException(e);
			}
			return retval;
		}


		if (m.getMethodName().equals("getLockTimeout"))
		{
			try
			{
				com.bridelin.client.drive.service.config.user.dirman.ILockTimeout ret_val = getLockTimeout();
				result.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ILockTimeout.class, ret_val);
				retval = result;
			} catch (Throwable e)
			{
				retval = getMessageForIPCException(e);
			}
			return retval;
		}


		if (m.getMethodName().equals("getNeverLockList"))
		{
			try
			{
				com.bridelin.client.drive.service.config.user.dirman.INeverLockList ret_val = getNeverLockList();
				result.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INeverLockList.class, ret_val);
				retval = result;
			} catch (Throwable e)
			{
				retval = getMessageForIPCException(e);
			}
			return retval;
		}


		if (m.getMethodName().equals("getRefreshPeriod"))
		{
			try
			{
				com.bridelin.client.drive.service.config.user.dirman.IRefreshPeriod ret_val = getRefreshPeriod();
				result.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IRefreshPeriod.class, ret_val);
				retval = result;
			} catch (Throwable e)
			{
				retval = getMessageForIPCException(e);
			}
			return retval;
		}


		if (m.getMethodName().equals("getAlwaysLockList"))
		{
			try
			{
				com.bridelin.client.drive.service.config.user.dirman.IAlwaysLockList ret_val = getAlwaysLockList();
				result.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLockList.class, ret_val);
				retval = result;
			} catch (Throwable e)
			{
				retval = getMessageForIPCException(e);
			}
			return retval;
		}


		if (m.getMethodName().equals("getNormalUnlockDelay"))
		{
			try
			{
				com.bridelin.client.drive.service.config.user.dirman.INormalUnlockDelay ret_val = getNormalUnlockDelay();
				result.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INormalUnlockDelay.class, ret_val);
				retval = result;
			} catch (Throwable e)
			{
				retval = getMessageForIPCException(e);
			}
			return retval;
		}


		if (m.getMethodName().equals("findListElement_string"))
		{
			try
			{

				try
				{
					// One string is popped for the single regEx parameter; a call that pushed a
					// different argument type fails in the pop and lands in the outer catch.
					com.bridelin.client.jconf.api.IGenericNode ret_val = findListElement(m.getArgs().popStringVal());
					result.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, ret_val);
					retval = result;
				} catch (com.bridelin.client.jconf.api.exception.JConfException e)
				{
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					retval = me;
				}
			} catch (Throwable e)
			{
				retval = getMessageForIPCException(e);
			}
			return retval;
		}


		if (m.getMethodName().equals("findListElementsByRegEx_string"))
		{
			try
			{

				try
				{
					com.bridelin.client.jconf.api.IGenericNode[] ret_val = findListElementsByRegEx(m.getArgs().popStringVal());
					// Array results use pushInterfaceArray with the element interface, so each
					// returned node is marshalled as IGenericNode.
					result.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, ret_val);
					retval = result;
				} catch (com.bridelin.client.jconf.api.exception.JConfException e)
				{
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					retval = me;
				}
			} catch (Throwable e)
			{
				retval = getMessageForIPCException(e);
			}
			return retval;
		}


		if (m.getMethodName().equals("findListElementsByDesc_string"))
		{
			try
			{

				try
				{
					com.bridelin.client.jconf.api.IGenericNode[] ret_val = findListElementsByDesc(m.getArgs().popStringVal());
					result.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, ret_val);
					retval = result;
				} catch (com.bridelin.client.jconf.api.exception.JConfException e)
				{
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					retval = me;
				}
			} catch (Throwable e)
			{
				retval = getMessageForIPCException(e);
			}
			return retval;
		}


		if (m.getMethodName().equals("getElementsInArray"))
		{
			try
			{
				com.bridelin.client.jconf.api.IGenericNode[] ret_val = getElementsInArray();
				result.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, ret_val);
				retval = result;
			} catch (Throwable e)
			{
				retval = getMessageForIPCException(e);
			}
			return retval;
		}


		// The key with no suffix maps to the no-argument overload; the "_string" key below pops a
		// string and calls the other overload.
		if (m.getMethodName().equals("addNewListElement"))
		{
			try
			{

				try
				{
					com.bridelin.client.jconf.api.IGenericNode ret_val = addNewListElement();
					result.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, ret_val);
					retval = result;
				} catch (com.bridelin.client.jconf.api.exception.JConfException e)
				{
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					retval = me;
				}
			} catch (Throwable e)
			{
				retval = getMessageForIPCException(e);
			}
			return retval;
		}


		if (m.getMethodName().equals("addNewListElement_string"))
		{
			try
			{

				try
				{
					com.bridelin.client.jconf.api.IGenericNode ret_val = addNewListElement(m.getArgs().popStringVal());
					result.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, ret_val);
					retval = result;
				} catch (com.bridelin.client.jconf.api.exception.JConfException e)
				{
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					retval = me;
				}
			} catch (Throwable e)
			{
				retval = getMessageForIPCException(e);
			}
			return retval;
		}


		if (m.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
			try
			{

				try
				{
					// The node argument is rebuilt from the session with popInterface before
					// removeListElement sees it.
					removeListElement(m.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class));
					retval = result;
				} catch (com.bridelin.client.jconf.api.exception.JConfException e)
				{
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					retval = me;
				}
			} catch (Throwable e)
			{
				retval = getMessageForIPCException(e);
			}
			return retval;
		}


		if (m.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
			try
			{

				try
				{
					// Java evaluates arguments left to right, so the ITransactionalGenericNode is
					// popped before the IConfigTransaction. The caller must push the node first
					// and the transaction second, or both pops get the wrong types.
					com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T ret_val = createTransactionalInstance(m.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), m.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
					result.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T.class, ret_val);
					retval = result;
				} catch (com.bridelin.client.jconf.api.exception.JConfException e)
				{
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					retval = me;
				}
			} catch (Throwable e)
			{
				retval = getMessageForIPCException(e);
			}
			return retval;
		}


		if (m.getMethodName().equals("getGenericNode"))
		{
			try
			{
				com.bridelin.client.jconf.api.IGenericNode ret_val = getGenericNode();
				// The generic node is pushed as IGenericNode, the same way the list element
				// results are returned.
				result.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, ret_val);
				retval = result;
			} catch (Throwable e)
			{
				retval = getMessageForIPCException(e);
			}
			return retval;
		}

		// Names that match none of the keys above, such as methods defined on Servant itself, are
		// handled by the superclass.
		return super.invoke(m);
	}

	// covariant overriding
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject()
	{
		// T erases to IAutolockSettings, so this cast checks nothing at run time. A mismatch would
		// surface only where a caller uses the result as a specific T.
		return (T) super.getIPCWrappedObject();

	}
}
