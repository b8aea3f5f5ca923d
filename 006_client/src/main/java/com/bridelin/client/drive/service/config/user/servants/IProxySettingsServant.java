/*
 * Exposes one proxy-settings configuration object to a remote peer over the IPC layer. Each public
 * delegate forwards straight to the wrapped object supplied by the Servant base class. invoke
 * turns an incoming MessageMethodCall into one of those delegate calls by matching its method name
 * string, pops any arguments from the call, and pushes the result into a fresh MessageReturnValue
 * through the current IPC session. A JConfException from the wrapped object is sent back as a
 * MessageException that names that exception type, any other throwable goes through
 * getMessageForIPCException, and a name that matches no branch is passed on to the base class.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IProxyList;
import com.bridelin.client.drive.service.config.user.IProxyPassword;
import com.bridelin.client.drive.service.config.user.IProxyPort;
import com.bridelin.client.drive.service.config.user.IProxyServer;
import com.bridelin.client.drive.service.config.user.IProxySettings;
import com.bridelin.client.drive.service.config.user.IProxySettings_T;
import com.bridelin.client.drive.service.config.user.IProxyUsage;
import com.bridelin.client.drive.service.config.user.IProxyUsername;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T lets a subclass bind a narrower settings subtype so that getIPCWrappedObject returns it
 * without casts at each call site, while the base class stays parameterised with IProxySettings
 * whatever T is.
 */
public class IProxySettingsServant<T extends IProxySettings> extends Servant<IProxySettings>
{
	/**
	 * The session given here is the one invoke later uses through getIPCSession to pop arguments
	 * and push results; object and identifier are handed on to the base class as they are.
	 */
	public IProxySettingsServant(Session _session, IProxySettings _obj, Long _uniqueIdentifier)
	{
		super(_session, _obj, _uniqueIdentifier);
	}

	/**
	 * This delegate and the ones down to getGenericNode do no work of their own: whatever the
	 * wrapped object returns or throws reaches the caller unchanged, and invoke decides how each
	 * outcome is reported to the peer.
	 */
	public Object getValue()
	{
		return getIPCWrappedObject().getValue();
	}

	public void setValue(Object _value) throws JConfException
	{
		getIPCWrappedObject().setValue(_value);
	}

	/**
	 * Declares JConfException, so its invoke branch reports that exception by name instead of
	 * through the generic throwable path.
	 */
	public IProxyList getParent() throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	/**
	 * The five sub-node getters that follow declare no checked exception, which is why their
	 * invoke branches use a single try with no JConfException handler.
	 */
	public IProxyUsername getProxyUsername()
	{
		return getIPCWrappedObject().getProxyUsername();
	}

	public IProxyPort getProxyPort()
	{
		return getIPCWrappedObject().getProxyPort();
	}

	public IProxyServer getProxyServer()
	{
		return getIPCWrappedObject().getProxyServer();
	}

	public IProxyUsage getProxyUsage()
	{
		return getIPCWrappedObject().getProxyUsage();
	}

	public IProxyPassword getProxyPassword()
	{
		return getIPCWrappedObject().getProxyPassword();
	}

	public IGenericNode findListElement(String _description) throws JConfException
	{
		return getIPCWrappedObject().findListElement(_description);
	}

	public IGenericNode[] findListElementsByRegEx(String _regEx) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(_regEx);
	}

	public IGenericNode[] findListElementsByDesc(String _description) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(_description);
	}

	public IGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public IGenericNode addNewListElement() throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	public IGenericNode addNewListElement(String _description) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(_description);
	}

	public void removeListElement(IGenericNode _node) throws JConfException
	{
		getIPCWrappedObject().removeListElement(_node);
	}

	/**
	 * This is the only delegate taking two arguments; it passes a transactional node and a
	 * transaction to the wrapped object and returns the transactional counterpart it builds.
	 */
	public IProxySettings_T createTransactionalInstance(ITransactionalGenericNode _node, IConfigTransaction _transaction) throws JConfException
	{
		return getIPCWrappedObject().createTransactionalInstance(_node, _transaction);
	}

	public IGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}


	/**
	 * Branches are tested one after another and the first match returns, so each name string must
	 * be unique; overloads are told apart by a suffix naming the parameter types, e.g.
	 * "addNewListElement" takes nothing and "addNewListElement_string" takes one String. Branches
	 * with a result return returnValue holding one pushed entry, while setValue and
	 * removeListElement return it with nothing pushed.
	 */
	public Message invoke(MessageMethodCall _methodCall)
	{
		int argIndex = -1;
		Message retVal = null;
		// Created before any name is matched; only the branch that matches writes into it, and an
		// error branch returns a different message instead.
		MessageReturnValue returnValue = new MessageReturnValue();

		//Process method invocation locally if it matches.
		if(_methodCall.getMethodName().equals("getValue"))
		{
			try
			{
				Object _returnValue = getValue();
				// getValue has an untyped result, so it goes out through pushObject, which takes
				// only the session and the value; typed results in later branches use
				// pushInterface with their declared interface class.
				returnValue.getArgs().pushObject(getIPCSession(), _returnValue);
				return returnValue;
			}
			catch(Throwable _t)
			{
				// Catches failures from the getter and from marshalling the result alike, and
				// returns an error message in place of the return value so no exception leaves
				// invoke.
				return getMessageForIPCException(_t);
			}
		}
		//end method match on getValue

		//Process method invocation locally if it matches.
		if(_methodCall.getMethodName().equals("setValue_Object"))
		{
			// The outer try catches every other throwable, including a failure while popping the
			// argument, and the inner one singles out JConfException so the peer can tell it apart
			// by interface name.
			try
			{
				try
				{
					// The argument is popped through the session because it arrives as an
					// arbitrary object, the counterpart of pushObject in the getValue branch.
					setValue(_methodCall.getArgs().popObject(getIPCSession()));
					// setValue returns nothing, so an empty return value is what tells the caller
					// the call succeeded.
					return returnValue;
				}
				catch(JConfException _jConfException)
				{
					// Only the fully qualified exception class name and its message are carried
					// over; nothing else from the caught exception is set on the MessageException.
					retVal = new MessageException();
					((MessageException) retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) retVal).setInfo(_jConfException.getMessage());
					return retVal;
				}
			}//end try
			catch(Throwable _t)
			{
				return getMessageForIPCException(_t);
			}
		}//end if
		//end method match on setValue

		//Process method invocation locally if it matches.
		if(_methodCall.getMethodName().equals("getParent"))
		{
			try
			{
				try
				{
					IProxyList _returnValue = getParent();
					// The parent list is pushed by its interface type IProxyList rather than as a
					// plain object.
					returnValue.getArgs().pushInterface(getIPCSession(), IProxyList.class, _returnValue);
					return returnValue;
				}
				catch(JConfException _jConfException)
				{
					retVal = new MessageException();
					((MessageException) retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) retVal).setInfo(_jConfException.getMessage());
					return retVal;
				}
			}//end try
			catch(Throwable _t)
			{
				return getMessageForIPCException(_t);
			}
		}//end if
		//end method match on getParent

		//Process method invocation locally if it matches.
		if(_methodCall.getMethodName().equals("getProxyUsername"))
		{
			try
			{
				IProxyUsername _returnValue = getProxyUsername();
				// Same pattern as the next four getters: fetch the sub-node and push it typed as
				// its own interface class.
				returnValue.getArgs().pushInterface(getIPCSession(), IProxyUsername.class, _returnValue);
				return returnValue;
			}
			catch(Throwable _t)
			{
				return getMessageForIPCException(_t);
			}
		}
		//end method match on getProxyUsername

		//Process method invocation locally if it matches.
		if(_methodCall.getMethodName().equals("getProxyPort"))
		{
			try
			{
				IProxyPort _returnValue = getProxyPort();
				returnValue.getArgs().pushInterface(getIPCSession(), IProxyPort.class, _returnValue);
				return returnValue;
			}
			catch(Throwable _t)
			{
				return getMessageForIPCException(_t);
			}
		}
		//end method match on getProxyPort

		//Process method invocation locally if it matches.
		if(_methodCall.getMethodName().equals("getProxyServer"))
		{
			try
			{
				IProxyServer _returnValue = getProxyServer();
				returnValue.getArgs().pushInterface(getIPCSession(), IProxyServer.class, _returnValue);
				return returnValue;
			}
			catch(Throwable _t)
			{
				return getMessageForIPCException(_t);
			}
		}
		//end method match on getProxyServer

		//Process method invocation locally if it matches.
		if(_methodCall.getMethodName().equals("getProxyUsage"))
		{
			try
			{
				IProxyUsage _returnValue = getProxyUsage();
				returnValue.getArgs().pushInterface(getIPCSession(), IProxyUsage.class, _returnValue);
				return returnValue;
			}
			catch(Throwable _t)
			{
				return getMessageForIPCException(_t);
			}
		}
		//end method match on getProxyUsage

		//Process method invocation locally if it matches.
		if(_methodCall.getMethodName().equals("getProxyPassword"))
		{
			try
			{
				IProxyPassword _returnValue = getProxyPassword();
				returnValue.getArgs().pushInterface(getIPCSession(), IProxyPassword.class, _returnValue);
				return returnValue;
			}
			catch(Throwable _t)
			{
				return getMessageForIPCException(_t);
			}
		}
		//end method match on getProxyPassword

		//Process method invocation locally if it matches.
		if(_methodCall.getMethodName().equals("findListElement_string"))
		{
			try
			{
				try
				{
					// popStringVal reads the single String argument that the _string suffix in the
					// method name announces.
					IGenericNode _returnValue = findListElement(_methodCall.getArgs().popStringVal());
					returnValue.getArgs().pushInterface(getIPCSession(), IGenericNode.class, _returnValue);
					return returnValue;
				}
				catch(JConfException _jConfException)
				{
					retVal = new MessageException();
					((MessageException) retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) retVal).setInfo(_jConfException.getMessage());
					return retVal;
				}
			}//end try
			catch(Throwable _t)
			{
				return getMessageForIPCException(_t);
			}
		}//end if
		//end method match on findListElement

		//Process method invocation locally if it matches.
		if(_methodCall.getMethodName().equals("findListElementsByRegEx_string"))
		{
			try
			{
				try
				{
					IGenericNode[] _returnValue = findListElementsByRegEx(_methodCall.getArgs().popStringVal());
					// Array results go through pushInterfaceArray with the element interface
					// class, unlike single nodes, which use pushInterface.
					returnValue.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, _returnValue);
					return returnValue;
				}
				catch(JConfException _jConfException)
				{
					retVal = new MessageException();
					((MessageException) retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) retVal).setInfo(_jConfException.getMessage());
					return retVal;
				}
			}//end try
			catch(Throwable _t)
			{
				return getMessageForIPCException(_t);
			}
		}//end if
		//end method match on findListElementsByRegEx

		//Process method invocation locally if it matches.
		if(_methodCall.getMethodName().equals("findListElementsByDesc_string"))
		{
			try
			{
				try
				{
					IGenericNode[] _returnValue = findListElementsByDesc(_methodCall.getArgs().popStringVal());
					returnValue.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, _returnValue);
					return returnValue;
				}
				catch(JConfException _jConfException)
				{
					retVal = new MessageException();
					((MessageException) retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) retVal).setInfo(_jConfException.getMessage());
					return retVal;
				}
			}//end try
			catch(Throwable _t)
			{
				return getMessageForIPCException(_t);
			}
		}//end if
		//end method match on findListElementsByDesc

		//Process method invocation locally if it matches.
		if(_methodCall.getMethodName().equals("getElementsInArray"))
		{
			try
			{
				IGenericNode[] _returnValue = getElementsInArray();
				returnValue.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, _returnValue);
				return returnValue;
			}
			catch(Throwable _t)
			{
				return getMessageForIPCException(_t);
			}
		}
		//end method match on getElementsInArray

		//Process method invocation locally if it matches.
		if(_methodCall.getMethodName().equals("addNewListElement"))
		{
			try
			{
				try
				{
					// The no-argument overload reads nothing from the call's arguments before
					// delegating.
					IGenericNode _returnValue = addNewListElement();
					returnValue.getArgs().pushInterface(getIPCSession(), IGenericNode.class, _returnValue);
					return returnValue;
				}
				catch(JConfException _jConfException)
				{
					retVal = new MessageException();
					((MessageException) retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) retVal).setInfo(_jConfException.getMessage());
					return retVal;
				}
			}//end try
			catch(Throwable _t)
			{
				return getMessageForIPCException(_t);
			}
		}//end if
		//end method match on addNewListElement

		//Process method invocation locally if it matches.
		if(_methodCall.getMethodName().equals("addNewListElement_string"))
		{
			try
			{
				try
				{
					IGenericNode _returnValue = addNewListElement(_methodCall.getArgs().popStringVal());
					returnValue.getArgs().pushInterface(getIPCSession(), IGenericNode.class, _returnValue);
					return returnValue;
				}
				catch(JConfException _jConfException)
				{
					retVal = new MessageException();
					((MessageException) retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) retVal).setInfo(_jConfException.getMessage());
					return retVal;
				}
			}//end try
			catch(Throwable _t)
			{
				return getMessageForIPCException(_t);
			}
		}//end if
		//end method match on addNewListElement

		//Process method invocation locally if it matches.
		if(_methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
			try
			{
				try
				{
					// The node is popped as an IGenericNode interface reference, matching the
					// fully qualified type encoded in the method name.
					removeListElement(_methodCall.getArgs().popInterface(getIPCSession(), IGenericNode.class));
					return returnValue;
				}
				catch(JConfException _jConfException)
				{
					retVal = new MessageException();
					((MessageException) retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) retVal).setInfo(_jConfException.getMessage());
					return retVal;
				}
			}//end try
			catch(Throwable _t)
			{
				return getMessageForIPCException(_t);
			}
		}//end if
		//end method match on removeListElement

		//Process method invocation locally if it matches.
		if(_methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
			try
			{
				try
				{
					// Java evaluates arguments left to right, so the node is popped before the
					// transaction; the calling side must push them in that order, or each value
					// would be popped as the wrong interface type.
					IProxySettings_T _returnValue = createTransactionalInstance(_methodCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class), _methodCall.getArgs().popInterface(getIPCSession(), IConfigTransaction.class));
					// The result is pushed typed as IProxySettings_T, the transactional interface,
					// not IProxySettings.
					returnValue.getArgs().pushInterface(getIPCSession(), IProxySettings_T.class, _returnValue);
					return returnValue;
				}
				catch(JConfException _jConfException)
				{
					retVal = new MessageException();
					((MessageException) retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) retVal).setInfo(_jConfException.getMessage());
					return retVal;
				}
			}//end try
			catch(Throwable _t)
			{
				return getMessageForIPCException(_t);
			}
		}//end if
		//end method match on createTransactionalInstance

		//Process method invocation locally if it matches.
		if(_methodCall.getMethodName().equals("getGenericNode"))
		{
			try
			{
				// No checked exception is declared here, so the branch has only the outer catch.
				IGenericNode _returnValue = getGenericNode();
				returnValue.getArgs().pushInterface(getIPCSession(), IGenericNode.class, _returnValue);
				return returnValue;
			}
			catch(Throwable _t)
			{
				return getMessageForIPCException(_t);
			}
		}
		//end method match on getGenericNode







		return super.invoke(_methodCall);
	}//invoke()




	/**
	 * The cast is unchecked because of type erasure and is not verified when this method runs, so
	 * a subclass that binds T to a subtype must hand that subtype to the constructor; the
	 * delegates above all go through this override.
	 */
	public T getIPCWrappedObject() { return (T) super.getIPCWrappedObject(); }

}//IProxySettingsServant
