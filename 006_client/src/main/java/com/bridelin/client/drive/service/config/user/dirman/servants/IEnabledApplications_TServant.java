/*
 * Exposes the transactional variant, IEnabledApplications_T, to remote callers through the client
 * IPC layer, in the same way as the non-transactional servant. Every public method forwards to the
 * wrapped object, and invoke maps an incoming method name to one of these methods, pops the
 * arguments, runs it and pushes the result. Parents and list elements travel as the _T interfaces,
 * and getGenericNode returns an ITransactionalGenericNode. There is no createTransactionalInstance
 * here, so that name reaches the base servant's invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IEnabledApplications_T;

/**
 * T narrows getIPCWrappedObject to a subtype of IEnabledApplications_T, while the base Servant
 * stays parameterised with IEnabledApplications_T.
 */
public class IEnabledApplications_TServant<T extends IEnabledApplications_T> extends com.bridelin.client.ipc.Servant<IEnabledApplications_T>
{
// Constructors
	public IEnabledApplications_TServant(com.bridelin.client.ipc.Session session, com.bridelin.client.drive.service.config.user.dirman.IEnabledApplications_T ipcObject, Long ipcID)
	{
      	// All state lives in the base Servant; this class only adds the forwarding methods and the
      	// dispatch in invoke.
      	super(session, ipcObject, ipcID);
	}

// Methods
	public java.lang.Object getValue()
	{
		// No checked exception is declared here, so the matching invoke branch converts every
		// failure through getMessageForIPCException.
		return this.getIPCWrappedObject().getValue();
	}

	public void setValue(java.lang.Object value) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// A JConfException from the wrapped object propagates as is; only invoke turns it into a
		// MessageException reply.
		this.getIPCWrappedObject().setValue(value);
	}

	public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// The parent comes back as IAppFilterInfo_T, and invoke pushes it tagged with that class,
		// not with the non-transactional IAppFilterInfo.
		return this.getIPCWrappedObject().getParent();
	}

	public com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T findListElement(java.lang.String appName) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Matching by application name is left entirely to the wrapped object; no check on appName
		// is made here.
		return this.getIPCWrappedObject().findListElement(appName);
	}

	public com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T[] findListElementsByRegEx(java.lang.String regEx) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// The regular expression is passed through unchanged; how it is compiled and how a bad
		// pattern fails depend on the wrapped object.
		return this.getIPCWrappedObject().findListElementsByRegEx(regEx);
	}

	public com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T[] findListElementsByDesc(java.lang.String description) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return this.getIPCWrappedObject().findListElementsByDesc(description);
	}

	public com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T[] getElementsInArray() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// The three array-returning methods are sent back with pushInterfaceArray, tagged with
		// IEnabledApplication_T.class.
		return this.getIPCWrappedObject().getElementsInArray();
	}

	public com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// The overloads are told apart in invoke by their keys, "addNewListElement" and
		// "addNewListElement_string".
		return this.getIPCWrappedObject().addNewListElement();
	}

	public com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T addNewListElement(java.lang.String value) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return this.getIPCWrappedObject().addNewListElement(value);
	}

	public void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T element) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Being void, this leaves the default empty return value as the reply when the removal
		// succeeds.
		this.getIPCWrappedObject().removeListElement(element);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
	{
		// Unlike the non-transactional servant, this returns an ITransactionalGenericNode and
		// pushes it with that class.
		return this.getIPCWrappedObject().getGenericNode();
	}

// Overrides
	@SuppressWarnings("unchecked") public T getIPCWrappedObject()
	{
		// Generic erasure means this cast is not checked against T itself, so the warning is
		// suppressed instead.
		return (T)super.getIPCWrappedObject();
	}

	// Dispatches an IPC call to the matching method; unknown names go to the base servant
	public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall call)
    {
        // This return value is the default reply: setValue_Object and the removeListElement key
        // leave messageReturn unchanged on success, so their callers receive it empty.
        com.bridelin.client.ipc.transport.messages.MessageReturnValue returnValue = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
        com.bridelin.client.ipc.transport.messages.Message messageReturn = returnValue;
        // ex is set only in a JConfException handler and is used for that call only.
        com.bridelin.client.ipc.transport.messages.MessageException ex = null;

	// Keys carry parameter types after underscores. The removeListElement key names
	// IEnabledApplication_T, so a caller using the non-transactional key is not matched here.
	if(call.getMethodName().equals("getValue"))
	{
		try
		{
			java.lang.Object riscValue_1 = this.getValue();
			// pushObject is used because the value is typed only as Object, and it takes the
			// session as well.
			returnValue.getArgs().pushObject(this.getIPCSession(), riscValue_1);
			messageReturn = returnValue;
		}
		catch(java.lang.Throwable exception)
		{
			messageReturn = this.getMessageForIPCException(exception);
		}
	}

	else if(call.getMethodName().equals("setValue_Object"))
	{
		try
		{
			// The nested try separates a JConfException, which is sent back as a typed exception,
			// from any other throwable, including a failure in popObject.
			try
			{
				java.lang.Object in_value_2 = call.getArgs().popObject(this.getIPCSession());
				this.setValue(in_value_2);
			}
			catch(com.bridelin.client.jconf.api.exception.JConfException exception_3)
			{
				// The reply carries the exception's class name as a string literal and its
				// message.
				ex = new com.bridelin.client.ipc.transport.messages.MessageException();
				ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ex.setInfo(exception_3.getMessage());
				messageReturn = ex;
			}
		}
		catch(java.lang.Throwable exception)
		{
			messageReturn = this.getMessageForIPCException(exception);
		}
	}

	else if(call.getMethodName().equals("getParent"))
	{
		try
		{
			try
			{
				com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T riscValue_4 = this.getParent();
				returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class, riscValue_4);
				messageReturn = returnValue;
			}
			catch(com.bridelin.client.jconf.api.exception.JConfException exception_5)
			{
				ex = new com.bridelin.client.ipc.transport.messages.MessageException();
				ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ex.setInfo(exception_5.getMessage());
				messageReturn = ex;
			}
		}
		catch(java.lang.Throwable exception)
		{
			messageReturn = this.getMessageForIPCException(exception);
		}
	}

	else if(call.getMethodName().equals("findListElement_string"))
	{
		try
		{
			try
			{
				// The application name is read from the call as a string with popStringVal.
				java.lang.String in_appName_6 = call.getArgs().popStringVal();
				com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T riscValue_7 = this.findListElement(in_appName_6);
				returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T.class, riscValue_7);
				messageReturn = returnValue;
			}
			catch(com.bridelin.client.jconf.api.exception.JConfException exception_8)
			{
				ex = new com.bridelin.client.ipc.transport.messages.MessageException();
				ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ex.setInfo(exception_8.getMessage());
				messageReturn = ex;
			}
		}
		catch(java.lang.Throwable exception)
		{
			messageReturn = this.getMessageForIPCException(exception);
		}
	}

	else if(call.getMethodName().equals("findListElementsByRegEx_string"))
	{
		try
		{
			try
			{
				java.lang.String in_regEx_9 = call.getArgs().popStringVal();
				com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T[] riscValue_10 = this.findListElementsByRegEx(in_regEx_9);
				returnValue.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T.class, riscValue_10);
				messageReturn = returnValue;
			}
			catch(com.bridelin.client.jconf.api.exception.JConfException exception_11)
			{
				ex = new com.bridelin.client.ipc.transport.messages.MessageException();
				ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ex.setInfo(exception_11.getMessage());
				messageReturn = ex;
			}
		}
		catch(java.lang.Throwable exception)
		{
			messageReturn = this.getMessageForIPCException(exception);
		}
	}

	else if(call.getMethodName().equals("findListElementsByDesc_string"))
	{
		try
		{
			try
			{
				java.lang.String in_description_12 = call.getArgs().popStringVal();
				com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T[] riscValue_13 = this.findListElementsByDesc(in_description_12);
				returnValue.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T.class, riscValue_13);
				messageReturn = returnValue;
			}
			catch(com.bridelin.client.jconf.api.exception.JConfException exception_14)
			{
				ex = new com.bridelin.client.ipc.transport.messages.MessageException();
				ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ex.setInfo(exception_14.getMessage());
				messageReturn = ex;
			}
		}
		catch(java.lang.Throwable exception)
		{
			messageReturn = this.getMessageForIPCException(exception);
		}
	}

	else if(call.getMethodName().equals("getElementsInArray"))
	{
		try
		{
			try
			{
				com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T[] riscValue_15 = this.getElementsInArray();
				returnValue.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T.class, riscValue_15);
				messageReturn = returnValue;
			}
			catch(com.bridelin.client.jconf.api.exception.JConfException exception_16)
			{
				ex = new com.bridelin.client.ipc.transport.messages.MessageException();
				ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ex.setInfo(exception_16.getMessage());
				messageReturn = ex;
			}
		}
		catch(java.lang.Throwable exception)
		{
			messageReturn = this.getMessageForIPCException(exception);
		}
	}

	else if(call.getMethodName().equals("addNewListElement"))
	{
		try
		{
			try
			{
				com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T riscValue_17 = this.addNewListElement();
				returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T.class, riscValue_17);
				messageReturn = returnValue;
			}
			catch(com.bridelin.client.jconf.api.exception.JConfException exception_18)
			{
				ex = new com.bridelin.client.ipc.transport.messages.MessageException();
				ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ex.setInfo(exception_18.getMessage());
				messageReturn = ex;
			}
		}
		catch(java.lang.Throwable exception)
		{
			messageReturn = this.getMessageForIPCException(exception);
		}
	}

	else if(call.getMethodName().equals("addNewListElement_string"))
	{
		try
		{
			try
			{
				// In this string overload the value is popped before the call, so a failure while
				// reading it goes to the outer handler.
				java.lang.String in_value_19 = call.getArgs().popStringVal();
				com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T riscValue_20 = this.addNewListElement(in_value_19);
				returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T.class, riscValue_20);
				messageReturn = returnValue;
			}
			catch(com.bridelin.client.jconf.api.exception.JConfException exception_21)
			{
				ex = new com.bridelin.client.ipc.transport.messages.MessageException();
				ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ex.setInfo(exception_21.getMessage());
				messageReturn = ex;
			}
		}
		catch(java.lang.Throwable exception)
		{
			messageReturn = this.getMessageForIPCException(exception);
		}
	}

	else if(call.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T"))
	{
		try
		{
			try
			{
				// The element is popped as an IEnabledApplication_T reference tied to this session
				// and then handed to removeListElement.
				com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T in_element_22 = call.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T.class);
				this.removeListElement(in_element_22);
			}
			catch(com.bridelin.client.jconf.api.exception.JConfException exception_23)
			{
				ex = new com.bridelin.client.ipc.transport.messages.MessageException();
				ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ex.setInfo(exception_23.getMessage());
				messageReturn = ex;
			}
		}
		catch(java.lang.Throwable exception)
		{
			messageReturn = this.getMessageForIPCException(exception);
		}
	}

	else if(call.getMethodName().equals("getGenericNode"))
	{
		try
		{
			com.bridelin.client.jconf.api.ITransactionalGenericNode riscValue_24 = this.getGenericNode();
			returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, riscValue_24);
			messageReturn = returnValue;
		}
		catch(java.lang.Throwable exception)
		{
			messageReturn = this.getMessageForIPCException(exception);
		}
	}

	else
	{
		// Unmatched keys, createTransactionalInstance among them, are answered by the base
		// Servant.
		messageReturn = super.invoke(call);
	}	

        // Each call yields one reply: the return value, an exception message or the base servant's
        // answer.
        return messageReturn;
    }

}
