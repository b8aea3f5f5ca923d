/*
 * Serves an IUiSettings object to remote callers over an IPC session. The base Servant holds the
 * session, the wrapped object and its key. invoke reads the method name from an incoming
 * MessageMethodCall, pops any arguments from that message in parameter order, and calls the
 * matching public method here, which forwards to the wrapped object. The result is pushed onto a
 * fresh MessageReturnValue. A JConfException comes back as a MessageException naming that
 * exception type, any other Throwable is converted by getMessageForIPCException, and an unknown
 * name goes to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

/**
 * T only narrows the return type of getIPCWrappedObject; the Servant superclass is parameterized
 * with IUiSettings, so the forwarding methods below see at least the IUiSettings interface
 * whatever T is.
 */
public class IUiSettingsServant<T extends com.bridelin.client.drive.service.config.user.IUiSettings> extends com.bridelin.client.ipc.Servant<com.bridelin.client.drive.service.config.user.IUiSettings>
{
	/**
	 * Keeps no state of its own: session, wrapped object and key all go to the Servant
	 * constructor, and every later call reaches the object through getIPCWrappedObject.
	 */
	public IUiSettingsServant(com.bridelin.client.ipc.Session session, com.bridelin.client.drive.service.config.user.IUiSettings object, Long key)
	{
		super(session, object, key);
	}
	/**
	 * Each public method from here down is a one-line forward to the wrapped object, so its result
	 * and its exceptions are exactly those of the IUiSettings implementation; invoke calls these
	 * methods rather than the wrapped object directly.
	 */
	public java.lang.Object getValue()
	{
		return this.getIPCWrappedObject().getValue();
	}
	public void setValue(java.lang.Object value) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		this.getIPCWrappedObject().setValue(value);
	}
	public com.bridelin.client.drive.service.config.user.IUserSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return this.getIPCWrappedObject().getParent();
	}
	public com.bridelin.client.drive.service.config.user.ITrayIconSettings getTrayIconSettings()
	{
		return this.getIPCWrappedObject().getTrayIconSettings();
	}
	public com.bridelin.client.drive.service.config.user.IConfirmations getConfirmations()
	{
		return this.getIPCWrappedObject().getConfirmations();
	}
	public com.bridelin.client.drive.service.config.user.IActivityNotificationSettings getActivityNotificationSettings()
	{
		return this.getIPCWrappedObject().getActivityNotificationSettings();
	}
	/**
	 * The three lookups return the wrapped object's IGenericNode results unchanged; invoke sends
	 * the single node with pushInterface and the arrays from the two pattern searches with
	 * pushInterfaceArray.
	 */
	public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String name) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return this.getIPCWrappedObject().findListElement(name);
	}
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String regEx) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return this.getIPCWrappedObject().findListElementsByRegEx(regEx);
	}
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String description) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return this.getIPCWrappedObject().findListElementsByDesc(description);
	}
	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
	{
		return this.getIPCWrappedObject().getElementsInArray();
	}
	/**
	 * Two overloads, with and without a name; on the wire they are told apart as addNewListElement
	 * and addNewListElement_string.
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return this.getIPCWrappedObject().addNewListElement();
	}
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String name) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return this.getIPCWrappedObject().addNewListElement(name);
	}
	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		this.getIPCWrappedObject().removeListElement(node);
	}
	/**
	 * Returns the IUiSettings_T the wrapped object builds from the given node and transaction;
	 * invoke pushes it as an IUiSettings_T interface.
	 */
	public com.bridelin.client.drive.service.config.user.IUiSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return this.getIPCWrappedObject().createTransactionalInstance(node, t);
	}
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
	{
		return this.getIPCWrappedObject().getGenericNode();
	}
	public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall msg)
	{
		@SuppressWarnings("unused")
		int i = -1;
		// r collects the result of every successful branch; branches for void methods push
		// nothing, so their caller gets an empty return value.
		com.bridelin.client.ipc.transport.messages.MessageReturnValue r = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
		@SuppressWarnings("unused")
		java.lang.Object ret = null;
		// e is set only in the JConfException catch blocks, through the chained assignment that
		// also makes it the reply held in rtn.
		com.bridelin.client.ipc.transport.messages.MessageException e = null;
		// Every branch returns rtn, which stays r on success and is replaced in a catch block on
		// failure, so values already pushed into r are dropped when a later step throws.
		com.bridelin.client.ipc.transport.messages.Message rtn = r; // Consider void return value
		// Dispatch compares the full wire name. A method with parameters carries its parameter
		// type names after underscores: setValue(Object) arrives as setValue_Object and
		// removeListElement(IGenericNode) as
		// removeListElement_com.bridelin.client.jconf.api.IGenericNode. A method with no
		// parameters uses its bare name.
		if (msg.getMethodName().equals("getValue"))
		{
			try
			{
				java.lang.Object result = this.getValue();
				// The value has static type Object, so it goes through pushObject with the session
				// instead of pushInterface with a class token.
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
				// The single Object argument is popped with the session before setValue runs; if
				// popping throws, the Throwable catch reports it and setValue is not called.
				this.setValue(msg.getArgs().popObject(this.getIPCSession()));
			}
			catch (com.bridelin.client.jconf.api.exception.JConfException thrown)
			{
				// Only the exception class name, as a literal string, and the getMessage text go
				// into the MessageException; no cause or stack trace is set here.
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
				com.bridelin.client.drive.service.config.user.IUserSettings result = this.getParent();
				// The IUserSettings class token tells pushInterface which interface the returned
				// parent is sent as.
				r.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.IUserSettings.class, result);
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
		else if (msg.getMethodName().equals("getTrayIconSettings"))
		{
			try
			{
				com.bridelin.client.drive.service.config.user.ITrayIconSettings result = this.getTrayIconSettings();
				r.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.ITrayIconSettings.class, result);
			}
			catch(java.lang.Throwable thrown)
			{
				rtn = this.getMessageForIPCException(thrown);
			}
			return rtn;
		}
		else if (msg.getMethodName().equals("getConfirmations"))
		{
			try
			{
				com.bridelin.client.drive.service.config.user.IConfirmations result = this.getConfirmations();
				r.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.IConfirmations.class, result);
			}
			catch(java.lang.Throwable thrown)
			{
				rtn = this.getMessageForIPCException(thrown);
			}
			return rtn;
		}
		else if (msg.getMethodName().equals("getActivityNotificationSettings"))
		{
			try
			{
				com.bridelin.client.drive.service.config.user.IActivityNotificationSettings result = this.getActivityNotificationSettings();
				r.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.IActivityNotificationSettings.class, result);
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
				// popStringVal takes the one string argument that the _string suffix in the wire
				// name announces.
				com.bridelin.client.jconf.api.IGenericNode result = this.findListElement(msg.getArgs().popStringVal());
				r.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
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
				com.bridelin.client.jconf.api.IGenericNode[] result = this.findListElementsByRegEx(msg.getArgs().popStringVal());
				// An array result needs pushInterfaceArray with the element interface class
				// instead of pushInterface.
				r.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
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
				com.bridelin.client.jconf.api.IGenericNode[] result = this.findListElementsByDesc(msg.getArgs().popStringVal());
				r.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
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
				com.bridelin.client.jconf.api.IGenericNode[] result = this.getElementsInArray();
				r.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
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
				com.bridelin.client.jconf.api.IGenericNode result = this.addNewListElement();
				r.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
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
				com.bridelin.client.jconf.api.IGenericNode result = this.addNewListElement(msg.getArgs().popStringVal());
				r.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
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
		else if (msg.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
			try
			{
				// The node to remove is popped as an IGenericNode interface; nothing is pushed
				// afterwards, so success returns the empty r.
				this.removeListElement(msg.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class));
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
		else if (msg.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
			try
			{
				// Java evaluates arguments left to right, so the first popInterface reads the
				// ITransactionalGenericNode and the second the IConfigTransaction, matching the
				// order in the wire name; swapping the pops would read each argument as the wrong
				// interface.
				com.bridelin.client.drive.service.config.user.IUiSettings_T result = this.createTransactionalInstance(msg.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), msg.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
				r.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.IUiSettings_T.class, result);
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
				com.bridelin.client.jconf.api.IGenericNode result = this.getGenericNode();
				r.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
			}
			catch(java.lang.Throwable thrown)
			{
				rtn = this.getMessageForIPCException(thrown);
			}
			return rtn;
		}
		else
		{
			// Names not matched above, including a known method spelled with a different parameter
			// suffix, are passed to the base Servant.invoke.
			return super.invoke(msg);
		}
	}
	/**
	 * Because T is erased to IUiSettings, this unchecked cast is checked at run time only against
	 * IUiSettings; a caller that assigns the result to a narrower T meets any mismatch at its own
	 * call site.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public T getIPCWrappedObject()
	{
		return (T) super.getIPCWrappedObject();
	}
}
