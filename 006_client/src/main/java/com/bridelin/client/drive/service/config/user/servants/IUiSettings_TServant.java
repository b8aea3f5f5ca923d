/*
 * Serves an IUiSettings_T, the type that IUiSettings.createTransactionalInstance returns, to
 * remote callers over an IPC session. invoke matches the incoming method name, pops arguments in
 * parameter order, forwards through the public methods to the wrapped object, and pushes the
 * result onto a MessageReturnValue. It differs from IUiSettingsServant in three ways: child
 * getters and their wire names end in _T, list nodes are ITransactionalGenericNode, and there is
 * no createTransactionalInstance branch. Errors are mapped the same way, and unknown names go to
 * Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

/**
 * T only changes what getIPCWrappedObject is declared to return; the superclass always wraps an
 * IUiSettings_T.
 */
public class IUiSettings_TServant<T extends com.bridelin.client.drive.service.config.user.IUiSettings_T> extends com.bridelin.client.ipc.Servant<com.bridelin.client.drive.service.config.user.IUiSettings_T>
{
	/**
	 * No fields here; session, wrapped object and key are held by the Servant base and reached
	 * through its getters.
	 */
	public IUiSettings_TServant(com.bridelin.client.ipc.Session session, com.bridelin.client.drive.service.config.user.IUiSettings_T object, Long key)
	{
		super(session, object, key);
	}
	/**
	 * These methods forward one-to-one to the wrapped IUiSettings_T, passing its results and
	 * JConfExceptions through unchanged.
	 */
	public java.lang.Object getValue()
	{
		return this.getIPCWrappedObject().getValue();
	}
	public void setValue(java.lang.Object value) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		this.getIPCWrappedObject().setValue(value);
	}
	/**
	 * The parent is the IUserSettings_T form, and invoke pushes it under that class token, not
	 * IUserSettings.
	 */
	public com.bridelin.client.drive.service.config.user.IUserSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return this.getIPCWrappedObject().getParent();
	}
	/**
	 * The child getters keep the _T suffix in both the Java name and the wire name, so a caller
	 * must send getTrayIconSettings_T; the unsuffixed getTrayIconSettings that IUiSettingsServant
	 * answers falls through to Servant.invoke here.
	 */
	public com.bridelin.client.drive.service.config.user.ITrayIconSettings_T getTrayIconSettings_T()
	{
		return this.getIPCWrappedObject().getTrayIconSettings_T();
	}
	public com.bridelin.client.drive.service.config.user.IConfirmations_T getConfirmations_T()
	{
		return this.getIPCWrappedObject().getConfirmations_T();
	}
	public com.bridelin.client.drive.service.config.user.IActivityNotificationSettings_T getActivityNotificationSettings_T()
	{
		return this.getIPCWrappedObject().getActivityNotificationSettings_T();
	}
	/**
	 * Lookups, additions and removals all use ITransactionalGenericNode, so nodes travel in both
	 * directions under that interface.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String name) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return this.getIPCWrappedObject().findListElement(name);
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String regEx) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return this.getIPCWrappedObject().findListElementsByRegEx(regEx);
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String description) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return this.getIPCWrappedObject().findListElementsByDesc(description);
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
	{
		return this.getIPCWrappedObject().getElementsInArray();
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return this.getIPCWrappedObject().addNewListElement();
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String name) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return this.getIPCWrappedObject().addNewListElement(name);
	}
	/**
	 * The wire name for this call carries the fully qualified ITransactionalGenericNode type, so a
	 * request spelled with IGenericNode, as IUiSettingsServant expects, does not match here.
	 */
	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		this.getIPCWrappedObject().removeListElement(node);
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
	{
		return this.getIPCWrappedObject().getGenericNode();
	}
	public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall msg)
	{
		@SuppressWarnings("unused")
		int i = -1;
		// r is filled only on success; void branches leave it empty and still return it.
		com.bridelin.client.ipc.transport.messages.MessageReturnValue r = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
		@SuppressWarnings("unused")
		java.lang.Object ret = null;
		com.bridelin.client.ipc.transport.messages.MessageException e = null;
		// rtn is what each branch returns; it is swapped for an exception message whenever a catch
		// block runs.
		com.bridelin.client.ipc.transport.messages.Message rtn = r; // Consider void return value
		// The chain is checked top down and each wire name is distinct, so at most one branch runs
		// and each returns immediately.
		if (msg.getMethodName().equals("getValue"))
		{
			try
			{
				java.lang.Object result = this.getValue();
				r.getArgs().pushObject(this.getIPCSession(), result);
			}
			catch(java.lang.Throwable thrown)
			{
				rtn = this.getMessageForIPCException(thrown);
			}
			return rtn;
		}
		else if (msg.getMethodName().equals("setValue_Object"))
		{
			try
			{
				// The argument is popped with the session before setValue is called, so a failure
				// while decoding it is reported through the Throwable catch.
				this.setValue(msg.getArgs().popObject(this.getIPCSession()));
			}
			catch (com.bridelin.client.jconf.api.exception.JConfException thrown)
			{
				// The chained assignment creates the MessageException, keeps it in e for filling
				// in, and makes it the reply.
				rtn = e = new com.bridelin.client.ipc.transport.messages.MessageException();
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(thrown.getMessage());
			}
			catch(java.lang.Throwable thrown)
			{
				rtn = this.getMessageForIPCException(thrown);
			}
			return rtn;
		}
		else if (msg.getMethodName().equals("getParent"))
		{
			try
			{
				com.bridelin.client.drive.service.config.user.IUserSettings_T result = this.getParent();
				r.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.IUserSettings_T.class, result);
			}
			catch (com.bridelin.client.jconf.api.exception.JConfException thrown)
			{
				rtn = e = new com.bridelin.client.ipc.transport.messages.MessageException();
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(thrown.getMessage());
			}
			catch(java.lang.Throwable thrown)
			{
				rtn = this.getMessageForIPCException(thrown);
			}
			return rtn;
		}
		else if (msg.getMethodName().equals("getTrayIconSettings_T"))
		{
			try
			{
				com.bridelin.client.drive.service.config.user.ITrayIconSettings_T result = this.getTrayIconSettings_T();
				r.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.ITrayIconSettings_T.class, result);
			}
			catch(java.lang.Throwable thrown)
			{
				rtn = this.getMessageForIPCException(thrown);
			}
			return rtn;
		}
		else if (msg.getMethodName().equals("getConfirmations_T"))
		{
			try
			{
				com.bridelin.client.drive.service.config.user.IConfirmations_T result = this.getConfirmations_T();
				r.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.IConfirmations_T.class, result);
			}
			catch(java.lang.Throwable thrown)
			{
				rtn = this.getMessageForIPCException(thrown);
			}
			return rtn;
		}
		else if (msg.getMethodName().equals("getActivityNotificationSettings_T"))
		{
			try
			{
				com.bridelin.client.drive.service.config.user.IActivityNotificationSettings_T result = this.getActivityNotificationSettings_T();
				r.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.IActivityNotificationSettings_T.class, result);
			}
			catch(java.lang.Throwable thrown)
			{
				rtn = this.getMessageForIPCException(thrown);
			}
			return rtn;
		}
		else if (msg.getMethodName().equals("findListElement_string"))
		{
			try
			{
				// The single string argument is popped with popStringVal before the lookup; the
				// result goes back as an ITransactionalGenericNode interface.
				com.bridelin.client.jconf.api.ITransactionalGenericNode result = this.findListElement(msg.getArgs().popStringVal());
				r.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
			}
			catch (com.bridelin.client.jconf.api.exception.JConfException thrown)
			{
				rtn = e = new com.bridelin.client.ipc.transport.messages.MessageException();
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(thrown.getMessage());
			}
			catch(java.lang.Throwable thrown)
			{
				rtn = this.getMessageForIPCException(thrown);
			}
			return rtn;
		}
		else if (msg.getMethodName().equals("findListElementsByRegEx_string"))
		{
			try
			{
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] result = this.findListElementsByRegEx(msg.getArgs().popStringVal());
				// Arrays of nodes use pushInterfaceArray with the element class; a single node
				// uses pushInterface.
				r.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
			}
			catch (com.bridelin.client.jconf.api.exception.JConfException thrown)
			{
				rtn = e = new com.bridelin.client.ipc.transport.messages.MessageException();
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(thrown.getMessage());
			}
			catch(java.lang.Throwable thrown)
			{
				rtn = this.getMessageForIPCException(thrown);
			}
			return rtn;
		}
		else if (msg.getMethodName().equals("findListElementsByDesc_string"))
		{
			try
			{
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] result = this.findListElementsByDesc(msg.getArgs().popStringVal());
				r.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
			}
			catch (com.bridelin.client.jconf.api.exception.JConfException thrown)
			{
				rtn = e = new com.bridelin.client.ipc.transport.messages.MessageException();
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(thrown.getMessage());
			}
			catch(java.lang.Throwable thrown)
			{
				rtn = this.getMessageForIPCException(thrown);
			}
			return rtn;
		}
		else if (msg.getMethodName().equals("getElementsInArray"))
		{
			try
			{
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] result = this.getElementsInArray();
				r.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
			}
			catch(java.lang.Throwable thrown)
			{
				rtn = this.getMessageForIPCException(thrown);
			}
			return rtn;
		}
		else if (msg.getMethodName().equals("addNewListElement"))
		{
			try
			{
				com.bridelin.client.jconf.api.ITransactionalGenericNode result = this.addNewListElement();
				r.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
			}
			catch (com.bridelin.client.jconf.api.exception.JConfException thrown)
			{
				rtn = e = new com.bridelin.client.ipc.transport.messages.MessageException();
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(thrown.getMessage());
			}
			catch(java.lang.Throwable thrown)
			{
				rtn = this.getMessageForIPCException(thrown);
			}
			return rtn;
		}
		else if (msg.getMethodName().equals("addNewListElement_string"))
		{
			try
			{
				com.bridelin.client.jconf.api.ITransactionalGenericNode result = this.addNewListElement(msg.getArgs().popStringVal());
				r.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
			}
			catch (com.bridelin.client.jconf.api.exception.JConfException thrown)
			{
				rtn = e = new com.bridelin.client.ipc.transport.messages.MessageException();
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(thrown.getMessage());
			}
			catch(java.lang.Throwable thrown)
			{
				rtn = this.getMessageForIPCException(thrown);
			}
			return rtn;
		}
		else if (msg.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
			try
			{
				// The node is popped as an ITransactionalGenericNode; as a void call it pushes
				// nothing and returns the empty r on success.
				this.removeListElement(msg.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class));
			}
			catch (com.bridelin.client.jconf.api.exception.JConfException thrown)
			{
				rtn = e = new com.bridelin.client.ipc.transport.messages.MessageException();
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(thrown.getMessage());
			}
			catch(java.lang.Throwable thrown)
			{
				rtn = this.getMessageForIPCException(thrown);
			}
			return rtn;
		}
		else if (msg.getMethodName().equals("getGenericNode"))
		{
			try
			{
				com.bridelin.client.jconf.api.ITransactionalGenericNode result = this.getGenericNode();
				r.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
			}
			catch(java.lang.Throwable thrown)
			{
				rtn = this.getMessageForIPCException(thrown);
			}
			return rtn;
		}
		else
		{
			return super.invoke(msg);
		}
	}
	/**
	 * The cast is erased to IUiSettings_T, so at run time it checks only that bound; a narrower T
	 * is checked where the caller uses the result.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public T getIPCWrappedObject()
	{
		return (T) super.getIPCWrappedObject();
	}
}
