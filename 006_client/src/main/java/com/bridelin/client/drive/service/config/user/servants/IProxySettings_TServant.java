/*
 * Serves the transactional form of the proxy settings, IProxySettings_T, to a remote peer in the
 * same way as the non-transactional servant. Delegates forward each call to the wrapped object,
 * and invoke matches an incoming method name, pops its arguments, runs the delegate and pushes the
 * result through the session into a MessageReturnValue. Sub-node getters carry a _T suffix and
 * return transactional types, and list operations take and return ITransactionalGenericNode. A
 * JConfException becomes a MessageException naming that type, other throwables go through
 * getMessageForIPCException, and unknown names are passed on to the base class.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IProxyList_T;
import com.bridelin.client.drive.service.config.user.IProxyPassword_T;
import com.bridelin.client.drive.service.config.user.IProxyPort_T;
import com.bridelin.client.drive.service.config.user.IProxyServer_T;
import com.bridelin.client.drive.service.config.user.IProxySettings_T;
import com.bridelin.client.drive.service.config.user.IProxyUsage_T;
import com.bridelin.client.drive.service.config.user.IProxyUsername_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows the wrapped type for subclasses while the base class stays typed as IProxySettings_T.
 */
public class IProxySettings_TServant<T extends IProxySettings_T> extends Servant<IProxySettings_T>
{
	/**
	 * The session is later read through getIPCSession whenever invoke marshals arguments or
	 * results.
	 */
	public IProxySettings_TServant(Session _session, IProxySettings_T _obj, Long _uniqueIdentifier)
	{
		super(_session, _obj, _uniqueIdentifier);
	}

	/**
	 * Like every delegate here, this one only forwards; exceptions propagate to invoke, which
	 * turns them into reply messages.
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
	 * The parent is the transactional list type IProxyList_T, matching the transactional settings
	 * this servant wraps.
	 */
	public IProxyList_T getParent() throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	/**
	 * The getter names carry the _T suffix, and invoke matches on exactly those names, so a peer
	 * must call "getProxyUsername_T", not "getProxyUsername".
	 */
	public IProxyUsername_T getProxyUsername_T()
	{
		return getIPCWrappedObject().getProxyUsername_T();
	}

	public IProxyPort_T getProxyPort_T()
	{
		return getIPCWrappedObject().getProxyPort_T();
	}

	public IProxyServer_T getProxyServer_T()
	{
		return getIPCWrappedObject().getProxyServer_T();
	}

	public IProxyUsage_T getProxyUsage_T()
	{
		return getIPCWrappedObject().getProxyUsage_T();
	}

	public IProxyPassword_T getProxyPassword_T()
	{
		return getIPCWrappedObject().getProxyPassword_T();
	}

	/**
	 * The list operations from here down return ITransactionalGenericNode rather than
	 * IGenericNode, so results are pushed under that interface class.
	 */
	public ITransactionalGenericNode findListElement(String _description) throws JConfException
	{
		return getIPCWrappedObject().findListElement(_description);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx(String _regEx) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(_regEx);
	}

	public ITransactionalGenericNode[] findListElementsByDesc(String _description) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(_description);
	}

	public ITransactionalGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public ITransactionalGenericNode addNewListElement() throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	public ITransactionalGenericNode addNewListElement(String _description) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(_description);
	}

	/**
	 * The node type here is part of the wire name matched in invoke, so changing the parameter
	 * type means changing that string as well.
	 */
	public void removeListElement(ITransactionalGenericNode _node) throws JConfException
	{
		getIPCWrappedObject().removeListElement(_node);
	}

	/**
	 * This class has no createTransactionalInstance delegate or branch, so such a call falls
	 * through to the base class.
	 */
	public ITransactionalGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}


	/**
	 * Dispatch works by a chain of name comparisons, each returning from the first match; names
	 * encode parameter types after an underscore so that overloads such as addNewListElement and
	 * addNewListElement_string select different branches.
	 */
	public Message invoke(MessageMethodCall _methodCall)
	{
		int argIndex = -1;
		Message retVal = null;
		MessageReturnValue returnValue = new MessageReturnValue();

		//Process method invocation locally if it matches.
		if(_methodCall.getMethodName().equals("getValue"))
		{
			try
			{
				Object _returnValue = getValue();
				// The value's type is not fixed, so it is pushed with pushObject and only the
				// session, without an interface class.
				returnValue.getArgs().pushObject(getIPCSession(), _returnValue);
				return returnValue;
			}
			catch(Throwable _t)
			{
				// Any failure, whether in the delegate or while pushing the result, becomes an IPC
				// error message instead of escaping invoke.
				return getMessageForIPCException(_t);
			}
		}
		//end method match on getValue

		//Process method invocation locally if it matches.
		if(_methodCall.getMethodName().equals("setValue_Object"))
		{
			// Nested trys separate the JConfException the delegate declares from anything else,
			// such as a failure popping the argument, which the outer catch handles.
			try
			{
				try
				{
					setValue(_methodCall.getArgs().popObject(getIPCSession()));
					// With no result to push, the empty return value serves as the success reply.
					return returnValue;
				}
				catch(JConfException _jConfException)
				{
					// The reply keeps only the exception's fully qualified type name and message
					// text.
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
					IProxyList_T _returnValue = getParent();
					// Pushed by the interface type IProxyList_T so the peer receives a
					// transactional list reference.
					returnValue.getArgs().pushInterface(getIPCSession(), IProxyList_T.class, _returnValue);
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
		if(_methodCall.getMethodName().equals("getProxyUsername_T"))
		{
			try
			{
				IProxyUsername_T _returnValue = getProxyUsername_T();
				// None of the five _T getters declares JConfException, so each branch has only the
				// catch-all handler.
				returnValue.getArgs().pushInterface(getIPCSession(), IProxyUsername_T.class, _returnValue);
				return returnValue;
			}
			catch(Throwable _t)
			{
				return getMessageForIPCException(_t);
			}
		}
		//end method match on getProxyUsername_T

		//Process method invocation locally if it matches.
		if(_methodCall.getMethodName().equals("getProxyPort_T"))
		{
			try
			{
				IProxyPort_T _returnValue = getProxyPort_T();
				returnValue.getArgs().pushInterface(getIPCSession(), IProxyPort_T.class, _returnValue);
				return returnValue;
			}
			catch(Throwable _t)
			{
				return getMessageForIPCException(_t);
			}
		}
		//end method match on getProxyPort_T

		//Process method invocation locally if it matches.
		if(_methodCall.getMethodName().equals("getProxyServer_T"))
		{
			try
			{
				IProxyServer_T _returnValue = getProxyServer_T();
				returnValue.getArgs().pushInterface(getIPCSession(), IProxyServer_T.class, _returnValue);
				return returnValue;
			}
			catch(Throwable _t)
			{
				return getMessageForIPCException(_t);
			}
		}
		//end method match on getProxyServer_T

		//Process method invocation locally if it matches.
		if(_methodCall.getMethodName().equals("getProxyUsage_T"))
		{
			try
			{
				IProxyUsage_T _returnValue = getProxyUsage_T();
				returnValue.getArgs().pushInterface(getIPCSession(), IProxyUsage_T.class, _returnValue);
				return returnValue;
			}
			catch(Throwable _t)
			{
				return getMessageForIPCException(_t);
			}
		}
		//end method match on getProxyUsage_T

		//Process method invocation locally if it matches.
		if(_methodCall.getMethodName().equals("getProxyPassword_T"))
		{
			try
			{
				IProxyPassword_T _returnValue = getProxyPassword_T();
				returnValue.getArgs().pushInterface(getIPCSession(), IProxyPassword_T.class, _returnValue);
				return returnValue;
			}
			catch(Throwable _t)
			{
				return getMessageForIPCException(_t);
			}
		}
		//end method match on getProxyPassword_T

		//Process method invocation locally if it matches.
		if(_methodCall.getMethodName().equals("findListElement_string"))
		{
			try
			{
				try
				{
					// The single String argument is popped with popStringVal, as the _string
					// suffix of the name indicates.
					ITransactionalGenericNode _returnValue = findListElement(_methodCall.getArgs().popStringVal());
					returnValue.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, _returnValue);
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
					ITransactionalGenericNode[] _returnValue = findListElementsByRegEx(_methodCall.getArgs().popStringVal());
					// A whole array goes out in one pushInterfaceArray call, with
					// ITransactionalGenericNode as the element class.
					returnValue.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, _returnValue);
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
					ITransactionalGenericNode[] _returnValue = findListElementsByDesc(_methodCall.getArgs().popStringVal());
					returnValue.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, _returnValue);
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
				ITransactionalGenericNode[] _returnValue = getElementsInArray();
				returnValue.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, _returnValue);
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
					// The overload without a description pops no argument before delegating.
					ITransactionalGenericNode _returnValue = addNewListElement();
					returnValue.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, _returnValue);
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
					// The overload with a description pops exactly one String first.
					ITransactionalGenericNode _returnValue = addNewListElement(_methodCall.getArgs().popStringVal());
					returnValue.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, _returnValue);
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
		if(_methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
			try
			{
				try
				{
					// The node comes in as an interface reference and is popped as
					// ITransactionalGenericNode, the type named in the matched method string.
					removeListElement(_methodCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class));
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
		if(_methodCall.getMethodName().equals("getGenericNode"))
		{
			try
			{
				// getGenericNode declares no checked exception, so only the generic throwable
				// handler applies.
				ITransactionalGenericNode _returnValue = getGenericNode();
				returnValue.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, _returnValue);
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
	 * This unchecked cast is not verified when it runs, so binding T to a subtype requires
	 * constructing the servant with an object of that subtype; every delegate above reaches the
	 * wrapped object through it.
	 */
	public T getIPCWrappedObject() { return (T) super.getIPCWrappedObject(); }

}//IProxySettings_TServant
