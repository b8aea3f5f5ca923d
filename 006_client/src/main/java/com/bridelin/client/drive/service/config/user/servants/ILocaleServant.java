/*
 * Exposes an ILocale to remote callers over an IPC session. Each wrapper method forwards straight
 * to the wrapped locale, and invoke maps an incoming method-call message onto one of those
 * wrappers by its encoded name. Arguments are popped from the call message and the result is
 * pushed into a MessageReturnValue. Failures become reply messages instead of propagating: a
 * JConfException is reported under its own interface name with its message text, and any other
 * Throwable is converted by the base Servant. Names not matched here fall through to the base
 * class, so generic servant calls still reach it.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.ICountry;
import com.bridelin.client.drive.service.config.user.ILanguage;
import com.bridelin.client.drive.service.config.user.ILanguageSettings;
import com.bridelin.client.drive.service.config.user.ILocale;
import com.bridelin.client.drive.service.config.user.ILocale_T;
import com.bridelin.client.drive.service.config.user.IVariant;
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
 * T lets a subclass narrow the type that getIPCWrappedObject returns, while the base Servant still
 * holds the object as an ILocale.
 */
public class ILocaleServant<T extends ILocale> extends Servant<ILocale>
{
	/**
	 * Session, wrapped object and servant ID all go to Servant unchanged; this class keeps no
	 * state of its own.
	 */
	public ILocaleServant(Session session, ILocale ipcWrappedObject, Long servantID)
	{
		super(session, ipcWrappedObject, servantID);
	}


	public Object getValue()
	{
		return getIPCWrappedObject().getValue();
	}

	/**
	 * A JConfException from the wrapped locale propagates to invoke, which turns it into a
	 * MessageException reply.
	 */
	public void setValue(Object obj)throws JConfException
	{
		getIPCWrappedObject().setValue(obj);

	}

	public ILanguageSettings getParent()throws JConfException
	{
		return getIPCWrappedObject().getParent();

	}

	public ILanguage getLanguage()
	{
		return getIPCWrappedObject().getLanguage();
	}

	public IVariant getVariant()
	{
		return getIPCWrappedObject().getVariant();
	}

	public ICountry getCountry()
	{
		return getIPCWrappedObject().getCountry();
	}

	public IGenericNode findListElement(String s)throws JConfException
	{
		return getIPCWrappedObject().findListElement(s);
	}

	public IGenericNode[] findListElementsByRegEx(String s)throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(s);
	}

	public IGenericNode[] findListElementsByDesc(String s)throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(s);
	}

	public IGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public IGenericNode addNewListElement()throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	public IGenericNode addNewListElement(String s)throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(s);
	}

	public void removeListElement(IGenericNode gnp)throws JConfException
	{
		getIPCWrappedObject().removeListElement(gnp);
	}

	/**
	 * Returns a transactional view of this locale bound to the given node and transaction, so the
	 * result is typed ILocale_T rather than ILocale.
	 */
	public ILocale_T createTransactionalInstance(ITransactionalGenericNode itgn, IConfigTransaction conf)throws JConfException
	{
		return getIPCWrappedObject().createTransactionalInstance(itgn, conf);
	}

	public IGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}


	/**
	 * Dispatch is a chain of exact string comparisons on the method name, so the caller must send
	 * the same encoded name, including any parameter-type suffix, to reach an overload. For
	 * example "addNewListElement" reaches the no-argument overload and pops nothing, while
	 * "addNewListElement_string" reaches the one that pops a string first.
	 */
	@SuppressWarnings("unchecked")
	public Message invoke(MessageMethodCall mcall)
	{
		MessageReturnValue mrv = new MessageReturnValue();
		byte[] retArray = null;
		// msgReturn starts as the return-value message, so a void call that succeeds, such as
		// setValue or removeListElement, answers with an empty MessageReturnValue; error branches
		// overwrite it.
		Message msgReturn = mrv;

		if(mcall.getMethodName().equals("getValue"))
		{
			try
			{
				Object ret = getValue();
				// getValue is typed Object, so its result goes out through pushObject rather than
				// as an interface reference.
				mrv.getArgs().pushObject(getIPCSession(), ret);
			}
			catch(Throwable t)
			{
				msgReturn = (Message) getMessageForIPCException(t);
			}
		}
		else if(mcall.getMethodName().equals("setValue_Object"))
		{
			try
			{
				// The inner try catches only a JConfException from the wrapped call; a failure
				// while popping the argument, or while building the exception reply, reaches the
				// outer catch instead.
				try
				{
					setValue(mcall.getArgs().popObject(getIPCSession()));
				}
				catch (JConfException e)
				{
					// The assignment both swaps the reply to a MessageException and keeps a typed
					// reference to fill in; only the exception's message text is carried, not its
					// stack trace.
					MessageException me = (MessageException) (msgReturn = (Message) new MessageException());
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
				}
			}
			catch(Throwable t)
			{
				msgReturn = (Message) getMessageForIPCException(t);
			}
		}
		else if(mcall.getMethodName().equals("getParent"))
		{
			try
			{
				try
				{
					ILanguageSettings ret = getParent();
					// Interface results are pushed together with their declared interface class,
					// which here is ILanguageSettings.
					mrv.getArgs().pushInterface(getIPCSession(), ILanguageSettings.class, ret);
				}
				catch (JConfException e)
				{
					MessageException me = (MessageException) (msgReturn = (Message) new MessageException());
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
				}
			}
			catch(Throwable t)
			{
				msgReturn = (Message) getMessageForIPCException(t);
			}
		}
		else if(mcall.getMethodName().equals("getLanguage"))
		{
			try
			{
				ILanguage ret = getLanguage();
				mrv.getArgs().pushInterface(getIPCSession(), ILanguage.class, ret);
			}
			catch(Throwable t)
			{
				msgReturn = (Message) getMessageForIPCException(t);
			}
		}
		else if(mcall.getMethodName().equals("getVariant"))
		{
			try
			{
				IVariant ret = getVariant();
				mrv.getArgs().pushInterface(getIPCSession(), IVariant.class, ret);
			}
			catch(Throwable t)
			{
				msgReturn = (Message) getMessageForIPCException(t);
			}
		}
		else if(mcall.getMethodName().equals("getCountry"))
		{
			try
			{
				ICountry ret = getCountry();
				mrv.getArgs().pushInterface(getIPCSession(), ICountry.class, ret);
			}
			catch(Throwable t)
			{
				msgReturn = (Message) getMessageForIPCException(t);
			}
		}
		else if(mcall.getMethodName().equals("findListElement_string"))
		{
			try
			{
				try
				{
					IGenericNode ret = findListElement(mcall.getArgs().popStringVal());
					mrv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, ret);
				}
				catch (JConfException e)
				{
					MessageException me = (MessageException) (msgReturn = (Message) new MessageException());
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
				}
			}
			catch(Throwable t)
			{
				msgReturn = (Message) getMessageForIPCException(t);
			}
		}
		else if(mcall.getMethodName().equals("findListElementsByRegEx_string"))
		{
			try
			{
				try
				{
					IGenericNode[] ret = findListElementsByRegEx(mcall.getArgs().popStringVal());
					// Array results go through pushInterfaceArray with the element interface
					// class, not the array type.
					mrv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, ret);
				}
				catch (JConfException e)
				{
					MessageException me = (MessageException) (msgReturn = (Message) new MessageException());
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
				}
			}
			catch(Throwable t)
			{
				msgReturn = (Message) getMessageForIPCException(t);
			}
		}
		else if(mcall.getMethodName().equals("findListElementsByDesc_string"))
		{
			try
			{
				try
				{
					IGenericNode[] ret = findListElementsByDesc(mcall.getArgs().popStringVal());
					mrv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, ret);
				}
				catch (JConfException e)
				{
					MessageException me = (MessageException) (msgReturn = (Message) new MessageException());
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
				}
			}
			catch(Throwable t)
			{
				msgReturn = (Message) getMessageForIPCException(t);
			}
		}
		else if(mcall.getMethodName().equals("getElementsInArray"))
		{
			try
			{
				IGenericNode[] ret = getElementsInArray();
				mrv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, ret);
			}
			catch(Throwable t)
			{
				msgReturn = (Message) getMessageForIPCException(t);
			}
		}
		else if(mcall.getMethodName().equals("addNewListElement"))
		{
			try
			{
				try
				{
					IGenericNode ret = addNewListElement();
					mrv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, ret);
				}
				catch (JConfException e)
				{
					MessageException me = (MessageException) (msgReturn = (Message) new MessageException());
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
				}
			}
			catch(Throwable t)
			{
				msgReturn = (Message) getMessageForIPCException(t);
			}
		}
		else if(mcall.getMethodName().equals("addNewListElement_string"))
		{
			try
			{
				try
				{
					IGenericNode ret = addNewListElement(mcall.getArgs().popStringVal());
					mrv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, ret);
				}
				catch (JConfException e)
				{
					MessageException me = (MessageException) (msgReturn = (Message) new MessageException());
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
				}
			}
			catch(Throwable t)
			{
				msgReturn = (Message) getMessageForIPCException(t);
			}
		}
		else if(mcall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
			try
			{
				try
				{
					// The node to remove arrives as an IGenericNode interface reference popped
					// with the session, the same form in which the other branches push nodes back.
					removeListElement(mcall.getArgs().popInterface(getIPCSession(), IGenericNode.class));
				}
				catch (JConfException e)
				{
					MessageException me = (MessageException) (msgReturn = (Message) new MessageException());
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
				}
			}
			catch(Throwable t)
			{
				msgReturn = (Message) getMessageForIPCException(t);
			}
		}
		else if(mcall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
			try
			{
				try
				{
					// Java evaluates the two pops left to right, so the caller must push the
					// transactional node before the transaction; in the other order each value
					// would be read as the wrong interface.
					ILocale_T ret = createTransactionalInstance(mcall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class), mcall.getArgs().popInterface(getIPCSession(), IConfigTransaction.class));
					mrv.getArgs().pushInterface(getIPCSession(), ILocale_T.class, ret);
				}
				catch (JConfException e)
				{
					MessageException me = (MessageException) (msgReturn = (Message) new MessageException());
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
				}
			}
			catch(Throwable t)
			{
				// The outer catch also covers pushing the result, so a failure while pushing
				// replaces the partly filled return value with the error reply.
				msgReturn = (Message) getMessageForIPCException(t);
			}
		}
		else if(mcall.getMethodName().equals("getGenericNode"))
		{
			try
			{
				IGenericNode ret = getGenericNode();
				mrv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, ret);
			}
			catch(Throwable t)
			{
				msgReturn = (Message) getMessageForIPCException(t);
			}
		}
		else
		{
			// Returning directly bypasses msgReturn, so an unknown name gets whatever
			// Servant.invoke produces for it.
			return super.invoke(mcall);
		}

		return msgReturn;
	}

	/**
	 * The cast is unchecked because T erases to ILocale at runtime; nothing here verifies the
	 * subtype, so a wrong T fails only where the result is used as that subtype.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public T getIPCWrappedObject()
	{
		return (T) super.getIPCWrappedObject();
	}

}
