/*
 * Exposes an IEnabledApplications object to remote callers through the client IPC layer. The
 * constructor hands the session, the wrapped object and its IPC id to the base Servant, and each
 * public method forwards to that object through getIPCWrappedObject. invoke handles each incoming
 * call: it matches the method-name string, pops the arguments from the call message, runs the
 * local method and pushes the result into a MessageReturnValue. A JConfException becomes a
 * MessageException with the exception's class name and message, other throwables go through
 * getMessageForIPCException, and unmatched names are passed to the base servant's invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IEnabledApplications;

/**
 * The type parameter T only narrows the return type of getIPCWrappedObject; the base Servant is
 * still parameterised with IEnabledApplications itself.
 */
public class IEnabledApplicationsServant<T extends IEnabledApplications> extends com.bridelin.client.ipc.Servant<IEnabledApplications>
{
// Constructors
	public IEnabledApplicationsServant(com.bridelin.client.ipc.Session session, com.bridelin.client.drive.service.config.user.dirman.IEnabledApplications ipcObject, Long ipcID)
	{
      	// The session, the wrapped object and the id are all kept by the base Servant. This class
      	// has no fields, so every method reads the wrapped object afresh through
      	// getIPCWrappedObject.
      	super(session, ipcObject, ipcID);
	}

// Methods
	public java.lang.Object getValue()
	{
		// getValue declares no checked exception, so its branch in invoke has no JConfException
		// handler and any failure goes straight to getMessageForIPCException.
		return this.getIPCWrappedObject().getValue();
	}

	public void setValue(java.lang.Object value) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Exceptions from the wrapped object, JConfException included, propagate unchanged; only
		// invoke turns them into reply messages.
		this.getIPCWrappedObject().setValue(value);
	}

	public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo getParent() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// invoke sends this result back with pushInterface, tagged with IAppFilterInfo.class,
		// rather than as a plain object.
		return this.getIPCWrappedObject().getParent();
	}

	public com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication findListElement(java.lang.String appName) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// The lookup by name is done entirely by the wrapped object; this method adds no check on
		// appName and no handling for a name that is not found.
		return this.getIPCWrappedObject().findListElement(appName);
	}

	public com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication[] findListElementsByRegEx(java.lang.String regEx) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// The pattern string is passed through untouched, so its syntax and how a bad pattern is
		// reported are decided by the wrapped object.
		return this.getIPCWrappedObject().findListElementsByRegEx(regEx);
	}

	public com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication[] findListElementsByDesc(java.lang.String description) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return this.getIPCWrappedObject().findListElementsByDesc(description);
	}

	public com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication[] getElementsInArray() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// This method and the two find-by methods above return arrays, which invoke marshals with
		// pushInterfaceArray instead of pushInterface.
		return this.getIPCWrappedObject().getElementsInArray();
	}

	public com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// invoke tells this overload from the one below by the method name: "addNewListElement"
		// here, "addNewListElement_string" for the version that takes a value.
		return this.getIPCWrappedObject().addNewListElement();
	}

	public com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication addNewListElement(java.lang.String value) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return this.getIPCWrappedObject().addNewListElement(value);
	}

	public void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication element) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// removeListElement is void, so its invoke branch pushes nothing and, on success, the
		// caller gets the empty return value created at the start of invoke.
		this.getIPCWrappedObject().removeListElement(element);
	}

	public com.bridelin.client.drive.service.config.user.dirman.IEnabledApplications_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode parentNode, com.bridelin.client.jconf.api.IConfigTransaction transaction) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Both arguments reach this method as interface references popped from the call message,
		// and the result is pushed back tagged as IEnabledApplications_T.
		return this.getIPCWrappedObject().createTransactionalInstance(parentNode, transaction);
	}

	public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
	{
		// Like getValue, this declares no checked exception, so its invoke branch has only the
		// catch-all handler.
		return this.getIPCWrappedObject().getGenericNode();
	}

// Overrides
	@SuppressWarnings("unchecked") public T getIPCWrappedObject()
	{
		// Because of generic erasure the cast is not checked against T at this point, which is why
		// the unchecked warning is suppressed.
		return (T)super.getIPCWrappedObject();
	}

	// Dispatches an IPC call to the matching method; unknown names go to the base servant
	public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall call)
    {
        // returnValue is also the default reply. The setValue and removeListElement branches never
        // reassign messageReturn on success, so they answer with this empty return value.
        com.bridelin.client.ipc.transport.messages.MessageReturnValue returnValue = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
        com.bridelin.client.ipc.transport.messages.Message messageReturn = returnValue;
        // ex is assigned only inside the JConfException handlers. Only one branch runs per call,
        // so it never carries a value from one call to the next.
        com.bridelin.client.ipc.transport.messages.MessageException ex = null;

	// Method keys add the parameter types after underscores, such as "setValue_Object" or
	// "findListElement_string", while parameterless methods use the bare name. A caller must send
	// the exact key or the call falls through to the base servant.
	if(call.getMethodName().equals("getValue"))
	{
		try
		{
			java.lang.Object riscValue_1 = this.getValue();
			// The value's static type is only Object, so it is pushed with pushObject together
			// with the session rather than as a typed interface.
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
			// The inner try turns a JConfException into a typed exception reply. The outer catch
			// takes everything else, including a failure while popping the argument.
			try
			{
				java.lang.Object in_value_2 = call.getArgs().popObject(this.getIPCSession());
				this.setValue(in_value_2);
			}
			catch(com.bridelin.client.jconf.api.exception.JConfException exception_3)
			{
				// Only the exception's class name, as a string literal, and its message are set on
				// the reply.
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
				com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo riscValue_4 = this.getParent();
				returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo.class, riscValue_4);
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
				// The name argument is read with popStringVal, so this key expects a string value,
				// not an object reference.
				java.lang.String in_appName_6 = call.getArgs().popStringVal();
				com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication riscValue_7 = this.findListElement(in_appName_6);
				returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication.class, riscValue_7);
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
				com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication[] riscValue_10 = this.findListElementsByRegEx(in_regEx_9);
				returnValue.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication.class, riscValue_10);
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
				com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication[] riscValue_13 = this.findListElementsByDesc(in_description_12);
				returnValue.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication.class, riscValue_13);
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
				com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication[] riscValue_15 = this.getElementsInArray();
				returnValue.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication.class, riscValue_15);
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
				com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication riscValue_17 = this.addNewListElement();
				returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication.class, riscValue_17);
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
				// This is the string overload of addNewListElement. The value is popped as a plain
				// string before the call, so a failure during the pop reaches the outer catch
				// rather than the JConfException handler.
				java.lang.String in_value_19 = call.getArgs().popStringVal();
				com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication riscValue_20 = this.addNewListElement(in_value_19);
				returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication.class, riscValue_20);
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

	else if(call.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication"))
	{
		try
		{
			try
			{
				// The key for removeListElement carries the fully qualified interface name of its
				// parameter, and the element is popped as an IEnabledApplication reference bound
				// to this session.
				com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication in_element_22 = call.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication.class);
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

	else if(call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
	{
		try
		{
			try
			{
				// parentNode is popped before transaction. This pop order fixes the order in which
				// the two arguments are read from the call message.
				com.bridelin.client.jconf.api.ITransactionalGenericNode in_parentNode_24 = call.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				com.bridelin.client.jconf.api.IConfigTransaction in_transaction_24 = call.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class);
				com.bridelin.client.drive.service.config.user.dirman.IEnabledApplications_T riscValue_25 = this.createTransactionalInstance(in_parentNode_24, in_transaction_24);
				returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IEnabledApplications_T.class, riscValue_25);
				messageReturn = returnValue;
			}
			catch(com.bridelin.client.jconf.api.exception.JConfException exception_26)
			{
				ex = new com.bridelin.client.ipc.transport.messages.MessageException();
				ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ex.setInfo(exception_26.getMessage());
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
			com.bridelin.client.jconf.api.IGenericNode riscValue_27 = this.getGenericNode();
			returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, riscValue_27);
			messageReturn = returnValue;
		}
		catch(java.lang.Throwable exception)
		{
			messageReturn = this.getMessageForIPCException(exception);
		}
	}

	else
	{
		// Names not matched above, for example methods the base Servant handles itself, are
		// answered by the superclass.
		messageReturn = super.invoke(call);
	}	

        // Exactly one message is returned per call: the return value, a JConfException reply, a
        // converted throwable or the base servant's answer.
        return messageReturn;
    }

}
