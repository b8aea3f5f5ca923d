/*
 * Serves a wrapped ICachedServer_T over an IPC session the same way ICachedServerServant serves
 * ICachedServer. invoke matches the called method name, pops arguments, forwards to the wrapped
 * object and pushes the result into a MessageReturnValue. Node arguments and results are typed
 * ITransactionalGenericNode and the parent is IVolumeSettings_T, so the call name for
 * removeListElement and the classes passed to pushInterface and popInterface differ from
 * ICachedServerServant. This class has no createTransactionalInstance branch. A JConfException
 * becomes a MessageException, other throwables go to getMessageForIPCException, and unknown names
 * go on to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.ICachedServer_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Servant class for ICachedServer_T.
 */
public class ICachedServer_TServant<T extends ICachedServer_T> extends Servant<ICachedServer_T>
{

	/**
	 * Constructor.
	 */
	public ICachedServer_TServant(Session sess, ICachedServer_T obj, Long id)
	{
		// Passes session, object and id unchanged to Servant; no fields are added here.
		super(sess, obj, id);
	}

	/**
	 * Declares no JConfException, so any failure in its invoke branch is mapped by
	 * getMessageForIPCException.
	 */
	public java.lang.String getValue()
	{
		return getIPCWrappedObject().getValue();
	}

	public void setValue(java.lang.String value0) throws JConfException
	{
		getIPCWrappedObject().setValue(value0);
	}

	/**
	 * The parent is typed IVolumeSettings_T, and invoke pushes it with that class.
	 */
	public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T getParent() throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	/**
	 * Returns the transactional node type, so invoke pushes it with
	 * ITransactionalGenericNode.class instead of IGenericNode.class.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String value0) throws JConfException
	{
		return (getIPCWrappedObject().findListElement(value0));
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String value0) throws JConfException
	{
		return (getIPCWrappedObject().findListElementsByRegEx(value0));
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String value0) throws JConfException
	{
		return (getIPCWrappedObject().findListElementsByDesc(value0));
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	/**
	 * invoke tells this overload from the String one by the call names "addNewListElement" and
	 * "addNewListElement_string".
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws JConfException
	{
		return (getIPCWrappedObject().addNewListElement());
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String value0) throws JConfException
	{
		return (getIPCWrappedObject().addNewListElement(value0));
	}

	/**
	 * invoke reaches this only through the call name
	 * "removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode". A caller that
	 * sends the IGenericNode form used by ICachedServerServant matches no branch here and falls
	 * through to Servant.invoke.
	 */
	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode value0) throws JConfException
	{
		getIPCWrappedObject().removeListElement(value0);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}

	/**
	 * Matches call names exactly as the method name plus an underscore and each parameter type.
	 * The first matching branch returns, so at most one delegate method runs per message.
	 */
	@Override
	public Message invoke(MessageMethodCall mmc)
	{
		int msgType = -1;
		MessageException e;
		// v is returned only when no exception was caught, so results pushed before a failure are
		// dropped.
		MessageReturnValue v = new MessageReturnValue();
		Throwable t = null;
		Message retVal = v;
		
		if (mmc.getMethodName().equals(
				"getValue"))
		{
			try
			{
				java.lang.String retValue = getValue();
				v.getArgs().pushStringVal(retValue);
			}
			catch (Throwable ee)
			{
				t = ee;
			}
			if (t != null)
			{
				retVal = getMessageForIPCException(t); 
			}

			return retVal;
		}

		if (mmc.getMethodName().equals(
				"setValue_string"))
		{
			try
			{
				try {
					// Popping happens inside the try, so a malformed message is also answered
					// through getMessageForIPCException.
					java.lang.String arg0 = mmc.getArgs().popStringVal();
					setValue(arg0);
				} catch (com.bridelin.client.jconf.api.exception.JConfException ee) {
					// A JConfException is answered with a MessageException holding only its class
					// name and message. t stays null, so the check below keeps this answer.
					e = new MessageException();
					e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					e.setInfo(ee.getMessage());
					retVal = e;
				}
			}
			catch (Throwable ee)
			{
				// Any non-JConfException throwable is recorded here and converted after the try
				// block.
				t = ee;
			}
			if (t != null)
			{
				retVal = getMessageForIPCException(t); 
			}

			return retVal;
		}

		if (mmc.getMethodName().equals(
				"getParent"))
		{
			try
			{
				try {
					com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T retValue = getParent();
					v.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T.class, retValue);
				} catch (com.bridelin.client.jconf.api.exception.JConfException ee) {
					e = new MessageException();
					e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					e.setInfo(ee.getMessage());
					retVal = e;
				}
			}
			catch (Throwable ee)
			{
				t = ee;
			}
			if (t != null)
			{
				retVal = getMessageForIPCException(t); 
			}

			return retVal;
		}

		if (mmc.getMethodName().equals(
				"findListElement_string"))
		{
			try
			{
				try {
					java.lang.String arg0 = mmc.getArgs().popStringVal();
					com.bridelin.client.jconf.api.ITransactionalGenericNode retValue = findListElement(arg0);
					v.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retValue);
				} catch (com.bridelin.client.jconf.api.exception.JConfException ee) {
					e = new MessageException();
					e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					e.setInfo(ee.getMessage());
					retVal = e;
				}
			}
			catch (Throwable ee)
			{
				t = ee;
			}
			if (t != null)
			{
				retVal = getMessageForIPCException(t); 
			}

			return retVal;
		}

		if (mmc.getMethodName().equals(
				"findListElementsByRegEx_string"))
		{
			try
			{
				try {
					java.lang.String arg0 = mmc.getArgs().popStringVal();
					com.bridelin.client.jconf.api.ITransactionalGenericNode[] retValue = findListElementsByRegEx(arg0);
					// Each matching node goes back as an ITransactionalGenericNode reference bound
					// to this session.
					v.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retValue);
				} catch (com.bridelin.client.jconf.api.exception.JConfException ee) {
					e = new MessageException();
					e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					e.setInfo(ee.getMessage());
					retVal = e;
				}
			}
			catch (Throwable ee)
			{
				t = ee;
			}
			if (t != null)
			{
				retVal = getMessageForIPCException(t); 
			}

			return retVal;
		}

		if (mmc.getMethodName().equals(
				"findListElementsByDesc_string"))
		{
			try
			{
				try {
					java.lang.String arg0 = mmc.getArgs().popStringVal();
					com.bridelin.client.jconf.api.ITransactionalGenericNode[] retValue = findListElementsByDesc(arg0);
					v.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retValue);
				} catch (com.bridelin.client.jconf.api.exception.JConfException ee) {
					e = new MessageException();
					e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					e.setInfo(ee.getMessage());
					retVal = e;
				}
			}
			catch (Throwable ee)
			{
				t = ee;
			}
			if (t != null)
			{
				retVal = getMessageForIPCException(t); 
			}

			return retVal;
		}

		if (mmc.getMethodName().equals(
				"getElementsInArray"))
		{
			try
			{
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] retValue = getElementsInArray();
				v.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retValue);
			}
			catch (Throwable ee)
			{
				t = ee;
			}
			if (t != null)
			{
				retVal = getMessageForIPCException(t); 
			}

			return retVal;
		}

		if (mmc.getMethodName().equals(
				"addNewListElement"))
		{
			try
			{
				try {
					com.bridelin.client.jconf.api.ITransactionalGenericNode retValue = addNewListElement();
					v.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retValue);
				} catch (com.bridelin.client.jconf.api.exception.JConfException ee) {
					e = new MessageException();
					e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					e.setInfo(ee.getMessage());
					retVal = e;
				}
			}
			catch (Throwable ee)
			{
				t = ee;
			}
			if (t != null)
			{
				retVal = getMessageForIPCException(t); 
			}

			return retVal;
		}

		if (mmc.getMethodName().equals(
				"addNewListElement_string"))
		{
			try
			{
				try {
					java.lang.String arg0 = mmc.getArgs().popStringVal();
					com.bridelin.client.jconf.api.ITransactionalGenericNode retValue = addNewListElement(arg0);
					v.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retValue);
				} catch (com.bridelin.client.jconf.api.exception.JConfException ee) {
					e = new MessageException();
					e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					e.setInfo(ee.getMessage());
					retVal = e;
				}
			}
			catch (Throwable ee)
			{
				t = ee;
			}
			if (t != null)
			{
				retVal = getMessageForIPCException(t); 
			}

			return retVal;
		}

		if (mmc.getMethodName().equals(
				"removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
			try
			{
				try {
					// The node argument is rebuilt as an ITransactionalGenericNode under the
					// current session before the removal is forwarded.
					com.bridelin.client.jconf.api.ITransactionalGenericNode arg0 = mmc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
					removeListElement(arg0);
				} catch (com.bridelin.client.jconf.api.exception.JConfException ee) {
					e = new MessageException();
					e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					e.setInfo(ee.getMessage());
					retVal = e;
				}
			}
			catch (Throwable ee)
			{
				t = ee;
			}
			if (t != null)
			{
				retVal = getMessageForIPCException(t); 
			}

			return retVal;
		}

		if (mmc.getMethodName().equals(
				"getGenericNode"))
		{
			try
			{
				// getGenericNode declares no JConfException, so this branch has only the Throwable
				// catch.
				com.bridelin.client.jconf.api.ITransactionalGenericNode retValue = getGenericNode();
				v.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retValue);
			}
			catch (Throwable ee)
			{
				t = ee;
			}
			if (t != null)
			{
				retVal = getMessageForIPCException(t); 
			}

			return retVal;
		}

		
		// Names not matched above are left to Servant.invoke.
		return super.invoke(mmc);
	}

	/**
	 * The cast to T is unchecked; inside this class T erases to ICachedServer_T, so the delegate
	 * methods never fail on it.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject()
	{
		return (T)super.getIPCWrappedObject();
	}

}
