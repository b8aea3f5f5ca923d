/*
 * Serves an ILocale_T, the transactional form of a locale, to remote callers through an IPC
 * session. Its wrapper methods forward to the wrapped object, and invoke picks one of them by the
 * encoded method name, pops any arguments from the call message and pushes the result into a
 * MessageReturnValue. A JConfException from the wrapped object goes back as a MessageException
 * naming that exception type with its message, and any other Throwable is converted by the base
 * Servant. Child nodes are handled as ITransactionalGenericNode throughout, and unknown names are
 * passed on to the base class.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.ICountry_T;
import com.bridelin.client.drive.service.config.user.ILanguageSettings_T;
import com.bridelin.client.drive.service.config.user.ILanguage_T;
import com.bridelin.client.drive.service.config.user.ILocale_T;
import com.bridelin.client.drive.service.config.user.IVariant_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * As in the non-transactional servant, T only narrows what getIPCWrappedObject returns; the base
 * class stores the object as ILocale_T.
 */
public class ILocale_TServant<T extends ILocale_T> extends Servant<ILocale_T>
{
	public ILocale_TServant(Session session, ILocale_T ipcWrappedObject, Long servantID)
	{
		super(session, ipcWrappedObject, servantID);
	}


	public Object getValue()
	{
		return getIPCWrappedObject().getValue();
	}

	/**
	 * A JConfException raised by the wrapped object propagates to invoke, which reports it to the
	 * caller.
	 */
	public void setValue(Object obj)throws JConfException
	{
		getIPCWrappedObject().setValue(obj);

	}

	public ILanguageSettings_T getParent()throws JConfException
	{
		return getIPCWrappedObject().getParent();

	}

	/**
	 * The language, variant and country getters use the _T names of the wrapped interface, and
	 * invoke dispatches on those same names, so a call named "getLanguage" is not handled here and
	 * goes to the base class.
	 */
	public ILanguage_T getLanguage_T()
	{
		return getIPCWrappedObject().getLanguage_T();
	}

	public IVariant_T getVariant_T()
	{
		return getIPCWrappedObject().getVariant_T();
	}

	public ICountry_T getCountry_T()
	{
		return getIPCWrappedObject().getCountry_T();
	}

	public ITransactionalGenericNode findListElement(String s)throws JConfException
	{
		return getIPCWrappedObject().findListElement(s);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx(String s)throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(s);
	}

	public ITransactionalGenericNode[] findListElementsByDesc(String s)throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(s);
	}

	public ITransactionalGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public ITransactionalGenericNode addNewListElement()throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	public ITransactionalGenericNode addNewListElement(String s)throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(s);
	}

	/**
	 * The element is typed ITransactionalGenericNode, so invoke expects that fully qualified
	 * interface name in the dispatch string for this method.
	 */
	public void removeListElement(ITransactionalGenericNode itgnp)throws JConfException
	{
		getIPCWrappedObject().removeListElement(itgnp);
	}

	public ITransactionalGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}


	/**
	 * Each branch pairs one dispatch string with one wrapper and its pop and push calls, so
	 * changing a wrapper's signature means changing all three together. For example
	 * "findListElementsByRegEx_string" pops one string and pushes an array of transactional nodes.
	 */
	@SuppressWarnings("unchecked")
	public Message invoke(MessageMethodCall mcall)
	{
		MessageReturnValue mrv = new MessageReturnValue();
		byte[] retArray = null;
		// Error branches overwrite msgReturn, so mrv is sent only when nothing failed; a
		// successful setValue or removeListElement answers with an empty return value.
		Message msgReturn = mrv;

		if(mcall.getMethodName().equals("getValue"))
		{
			try
			{
				Object ret = getValue();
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
				try
				{
					// The single argument is read with popObject, the counterpart of the
					// pushObject used in the getValue branch.
					setValue(mcall.getArgs().popObject(getIPCSession()));
				}
				catch (JConfException e)
				{
					// A JConfException is reported under its own fully qualified name, which keeps
					// it distinct from the failures converted by the outer catch.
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
					ILanguageSettings_T ret = getParent();
					// The parent is pushed as ILanguageSettings_T, the transactional settings
					// interface, matching the type the wrapped object returns.
					mrv.getArgs().pushInterface(getIPCSession(), ILanguageSettings_T.class, ret);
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
		else if(mcall.getMethodName().equals("getLanguage_T"))
		{
			try
			{
				ILanguage_T ret = getLanguage_T();
				mrv.getArgs().pushInterface(getIPCSession(), ILanguage_T.class, ret);
			}
			catch(Throwable t)
			{
				msgReturn = (Message) getMessageForIPCException(t);
			}
		}
		else if(mcall.getMethodName().equals("getVariant_T"))
		{
			try
			{
				IVariant_T ret = getVariant_T();
				mrv.getArgs().pushInterface(getIPCSession(), IVariant_T.class, ret);
			}
			catch(Throwable t)
			{
				msgReturn = (Message) getMessageForIPCException(t);
			}
		}
		else if(mcall.getMethodName().equals("getCountry_T"))
		{
			try
			{
				ICountry_T ret = getCountry_T();
				mrv.getArgs().pushInterface(getIPCSession(), ICountry_T.class, ret);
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
					ITransactionalGenericNode ret = findListElement(mcall.getArgs().popStringVal());
					mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, ret);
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
					ITransactionalGenericNode[] ret = findListElementsByRegEx(mcall.getArgs().popStringVal());
					// Array results use pushInterfaceArray with the element class
					// ITransactionalGenericNode.
					mrv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, ret);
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
					ITransactionalGenericNode[] ret = findListElementsByDesc(mcall.getArgs().popStringVal());
					mrv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, ret);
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
				ITransactionalGenericNode[] ret = getElementsInArray();
				mrv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, ret);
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
					ITransactionalGenericNode ret = addNewListElement();
					mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, ret);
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
					ITransactionalGenericNode ret = addNewListElement(mcall.getArgs().popStringVal());
					mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, ret);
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
		else if(mcall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
			try
			{
				try
				{
					// The argument is popped as an ITransactionalGenericNode reference through the
					// session, the same form in which the find and add branches push nodes out.
					removeListElement(mcall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class));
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
		else if(mcall.getMethodName().equals("getGenericNode"))
		{
			try
			{
				ITransactionalGenericNode ret = getGenericNode();
				// The outer catch also covers this push, so a failure here replaces the return
				// value with the converted error.
				mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, ret);
			}
			catch(Throwable t)
			{
				msgReturn = (Message) getMessageForIPCException(t);
			}
		}
		else
		{
			// Unknown names return the base class's reply directly and never use msgReturn.
			return super.invoke(mcall);
		}

		return msgReturn;
	}

	/**
	 * The cast is unchecked since T erases to ILocale_T; a subtype chosen for T is not verified
	 * here and fails only where the result is used as that subtype.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public T getIPCWrappedObject()
	{
		return (T) super.getIPCWrappedObject();
	}

}
