/*
 * Exposes a wrapped ICachedServer to remote callers over an IPC session. invoke takes a
 * MessageMethodCall, matches its method name, pops any arguments, calls the matching delegate
 * method and packs the result into a MessageReturnValue. Each delegate method forwards straight to
 * the object from getIPCWrappedObject, and the class declares no fields, so all state sits in
 * Servant and the wrapped object. A JConfException from the target becomes a MessageException with
 * that class name and message, any other Throwable is mapped by getMessageForIPCException, and an
 * unknown name goes on to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.ICachedServer;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Servant class for ICachedServer.
 */
public class ICachedServerServant<T extends ICachedServer> extends Servant<ICachedServer>
{

	/**
	 * Constructor.
	 */
	public ICachedServerServant(Session sess, ICachedServer obj, Long id)
	{
		// Passes session, object and id unchanged to Servant; this class adds no fields of its
		// own.
		super(sess, obj, id);
	}

	/**
	 * Declares no JConfException, so its branch in invoke has only the Throwable catch and every
	 * failure is mapped by getMessageForIPCException.
	 */
	public java.lang.String getValue()
	{
		return getIPCWrappedObject().getValue();
	}

	/**
	 * Reached from invoke with the String popped from the call message; a JConfException here
	 * propagates to invoke, which answers it with a MessageException.
	 */
	public void setValue(java.lang.String value0) throws JConfException
	{
		getIPCWrappedObject().setValue(value0);
	}

	/**
	 * The parent goes back to the remote side through pushInterface under the current session,
	 * typed as IVolumeSettings.
	 */
	public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings getParent() throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String value0) throws JConfException
	{
		return getIPCWrappedObject().findListElement(value0);
	}

	/**
	 * The pattern string is passed on untouched, so any matching is done by the wrapped object;
	 * invoke sends the array back with pushInterfaceArray.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String value0) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(value0);
	}

	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String value0) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(value0);
	}

	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	/**
	 * Java overloads share one name, so invoke tells this one from the String overload by the call
	 * names "addNewListElement" and "addNewListElement_string".
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String value0) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(value0);
	}

	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode value0) throws JConfException
	{
		getIPCWrappedObject().removeListElement(value0);
	}

	/**
	 * Both arguments arrive in invoke as interface references popped from the message; the result
	 * is an ICachedServer_T, the interface that ICachedServer_TServant wraps.
	 */
	public com.bridelin.client.drive.service.config.user.volumemanager.ICachedServer_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode value0, com.bridelin.client.jconf.api.IConfigTransaction value1) throws JConfException
	{
		return (getIPCWrappedObject().createTransactionalInstance(value0, value1));
	}

	public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}

	/**
	 * Dispatch is an exact string match. A call name is the Java method name, then an underscore
	 * and each parameter type, with "string" for String and the fully qualified name for
	 * interfaces, e.g. "removeListElement_com.bridelin.client.jconf.api.IGenericNode". Renaming a
	 * method or changing a parameter type means changing the string here, and any caller that
	 * builds these names must match it.
	 */
	@Override
	public Message invoke(MessageMethodCall mmc)
	{
		int msgType = -1;
		MessageException e;
		// v gathers pushed results and is the default answer. It is replaced only when an
		// exception is caught, so a v that was partly filled before a failure is never returned.
		MessageReturnValue v = new MessageReturnValue();
		Throwable t = null;
		Message retVal = v;
		
		if (mmc.getMethodName().equals(
				"getValue"))
		{
			try
			{
				java.lang.String retValue = getValue();
				// pushStringVal writes the result into the argument list of the return message.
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
					// Arguments are popped in the order the caller encoded them; this call carries
					// a single String.
					java.lang.String arg0 = mmc.getArgs().popStringVal();
					setValue(arg0);
				} catch (com.bridelin.client.jconf.api.exception.JConfException ee) {
					// The MessageException carries only the exception's class name and message. t
					// stays null in this path, so the generic mapping below does not overwrite it.
					e = new MessageException();
					e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					e.setInfo(ee.getMessage());
					retVal = e;
				}
			}
			catch (Throwable ee)
			{
				// Anything else thrown, including a failure while popping an argument or pushing
				// the result, is recorded here and mapped after the try.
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
					com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings retValue = getParent();
					v.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings.class, retValue);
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
					com.bridelin.client.jconf.api.IGenericNode retValue = findListElement(arg0);
					v.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retValue);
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
					com.bridelin.client.jconf.api.IGenericNode[] retValue = findListElementsByRegEx(arg0);
					v.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retValue);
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
					com.bridelin.client.jconf.api.IGenericNode[] retValue = findListElementsByDesc(arg0);
					v.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retValue);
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
				com.bridelin.client.jconf.api.IGenericNode[] retValue = getElementsInArray();
				// pushInterfaceArray sends each node back as an IGenericNode reference bound to
				// this session.
				v.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retValue);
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
					com.bridelin.client.jconf.api.IGenericNode retValue = addNewListElement();
					v.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retValue);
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
					com.bridelin.client.jconf.api.IGenericNode retValue = addNewListElement(arg0);
					v.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retValue);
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
				"removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
			try
			{
				try {
					// The node argument is rebuilt from the message as an IGenericNode under the
					// current session before removeListElement runs.
					com.bridelin.client.jconf.api.IGenericNode arg0 = mmc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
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
				"createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
			try
			{
				try {
					// arg0 must be popped before arg1, because the message holds the transactional
					// node first and the transaction second.
					com.bridelin.client.jconf.api.ITransactionalGenericNode arg0 = mmc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
					com.bridelin.client.jconf.api.IConfigTransaction arg1 = mmc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class);
					com.bridelin.client.drive.service.config.user.volumemanager.ICachedServer_T retValue = createTransactionalInstance(arg0, arg1);
					v.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.ICachedServer_T.class, retValue);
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
				com.bridelin.client.jconf.api.IGenericNode retValue = getGenericNode();
				v.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retValue);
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

		
		// Any name not matched above, including a correct method name with the wrong type suffix,
		// is left to Servant.invoke.
		return super.invoke(mmc);
	}

	/**
	 * The cast to T is unchecked; inside this class T erases to ICachedServer, so the delegate
	 * methods above never fail on it.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject()
	{
		return (T)super.getIPCWrappedObject();
	}

}
