/*
 * Lets inter-process calls reach a transactional configuration name by wrapping an IName_T and
 * answering method-call messages for it. Accessors forward to the wrapped instance, whose lookups
 * return transactional nodes and whose parent is a transactional settings object. invoke maps each
 * encoded method name to one accessor, reads the arguments from the message and writes the result
 * with the matching interface class. Dispatch and error mapping follow INameServant, but there is
 * no branch for creating a transactional instance, and removal is keyed to the transactional node
 * type.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IName_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Declares no fields; the wrapped IName_T, the session and the object ID are kept by the parent
 * Servant.
 */
public class IName_TServant<T extends IName_T> extends Servant<IName_T>{



	/**
	 * Arguments are handed to Servant unchanged, and the wrapped instance is not checked against
	 * T.
	 */
	public IName_TServant(Session session, IName_T wrappedInstance, Long objectID)
	{
		super(session, wrappedInstance, objectID);

	}

	public String getValue()
	{
		return getIPCWrappedObject().getValue();
	}

	public void setValue(String value) throws JConfException
	{
		getIPCWrappedObject().setValue(value);
	}

	/**
	 * The parent is returned as IVolumeSettings_T, and invoke writes it with that interface class
	 * rather than the non-transactional one.
	 */
	public IVolumeSettings_T getParent() throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	/**
	 * Lookup results are typed as ITransactionalGenericNode, so every reply below declares that
	 * class when pushing them.
	 */
	public ITransactionalGenericNode findListElement(String name) throws JConfException
	{
		return getIPCWrappedObject().findListElement(name);
	}

	public ITransactionalGenericNode [] findListElementsByRegEx(String regex) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regex);
	}

	public ITransactionalGenericNode [] findListElementsByDesc(String desc) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}

	public ITransactionalGenericNode [] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public ITransactionalGenericNode addNewListElement() throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	public ITransactionalGenericNode addNewListElement(java.lang.String index) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(index);
	}

	/**
	 * The node to remove must be transactional, which matches the encoded name that invoke checks
	 * for removal.
	 */
	public void removeListElement(ITransactionalGenericNode match) throws JConfException
	{
		getIPCWrappedObject().removeListElement(match);
	}

	public ITransactionalGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}

	/**
	 * Compares the whole method name, suffix included, so a caller sending only
	 * "removeListElement" or a non-transactional type suffix falls through to the parent
	 * dispatcher.
	 */
	public Message invoke(MessageMethodCall methodCall)
	{
		int errorCode=-1;
		// ret is the default reply. A caught failure replaces retMsg, and whatever was pushed into
		// ret is dropped.
		MessageReturnValue ret = new MessageReturnValue();
		Message retMsg=ret;

		if (methodCall.getMethodName().equals("getValue"))
		{
			try
			{
				String result=null;

				result = getValue();
				ret.getArgs().pushStringVal(result);
			}catch(Throwable other) {
				retMsg=getMessageForIPCException(other);
			}
			return retMsg;
		}

		// On success the reply has no arguments, which marks a completed void call.
		if (methodCall.getMethodName().equals("setValue_string"))
		{
			try
			{
				try
				{
					//get the value to set
					java.lang.String value = methodCall.getArgs().popStringVal();
					setValue(value);
				} catch (JConfException te) {
				    // A JConfException reaches the caller as a message naming that type, with only
				    // its message text set as info.
				    MessageException me = new MessageException();
						me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
						me.setInfo(te.getMessage());
						retMsg = me;
					}
			} catch (Throwable other) {

				// Anything else, including a failure while reading the argument, is converted by
				// the inherited helper.
				retMsg=getMessageForIPCException(other);
			}
			return retMsg;
		}

		if (methodCall.getMethodName().equals("getParent"))
		{
			try
			{
				try
				{
					IVolumeSettings_T result = null;
					result = getParent();
					// The interface class passed here decides how the result is encoded, so it has
					// to match the declared return type of getParent.
					ret.getArgs().pushInterface(getIPCSession(), IVolumeSettings_T.class, result);
				} catch (JConfException te) {
				    MessageException me = new MessageException();
						me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
						me.setInfo(te.getMessage());
						retMsg = me;
					}
			} catch (Throwable other) {

				retMsg=getMessageForIPCException(other);
			}
			return retMsg;
		}

		if (methodCall.getMethodName().equals("findListElement_string"))
		{
			try
			{
				try
				{
					java.lang.String name = methodCall.getArgs().popStringVal();
					ITransactionalGenericNode result= null;
					result = findListElement(name);
					// The lookup result is pushed as given.
					ret.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, result);
				} catch (JConfException te) {
				    MessageException me = new MessageException();
						me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
						me.setInfo(te.getMessage());
						retMsg = me;
					}
			} catch (Throwable other) {

				retMsg=getMessageForIPCException(other);
			}
			return retMsg;
		}

		if (methodCall.getMethodName().equals("findListElementsByRegEx_string"))
		{
			try
			{
				try
				{
					java.lang.String regex = methodCall.getArgs().popStringVal();
					ITransactionalGenericNode [] result= null;
					result = findListElementsByRegEx(regex);
					// Regex matches come back as an array written element-wise with the
					// transactional node class.
					ret.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, result);
				} catch (JConfException te) {
				    MessageException me = new MessageException();
						me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
						me.setInfo(te.getMessage());
						retMsg = me;
					}
			} catch (Throwable other) {

				retMsg=getMessageForIPCException(other);
			}
			return retMsg;
		}

		if (methodCall.getMethodName().equals("findListElementsByDesc_string"))
		{
			try
			{
				try
				{
					java.lang.String desc = methodCall.getArgs().popStringVal();
					ITransactionalGenericNode [] result= null;
					result = findListElementsByDesc(desc);
					ret.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, result);
				} catch (JConfException te) {
				    MessageException me = new MessageException();
						me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
						me.setInfo(te.getMessage());
						retMsg = me;
					}
			} catch (Throwable other) {

				retMsg=getMessageForIPCException(other);
			}
			return retMsg;
		}

		// getElementsInArray declares no checked exception, so only the Throwable handler applies.
		if (methodCall.getMethodName().equals("getElementsInArray"))
		{
			try
			{
				ITransactionalGenericNode [] result=null;
				result = getElementsInArray();
				// Whatever array the wrapped instance returns, including an empty one, is sent as
				// it is.
				ret.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, result);
			}  catch (Throwable other) {
				retMsg=getMessageForIPCException(other);
			}
			return retMsg;
		}

		if (methodCall.getMethodName().equals("addNewListElement"))
		{
			try
			{
				try
				{
					ITransactionalGenericNode result = null;
					result = addNewListElement();
					ret.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, result);
				} catch (JConfException te) {
				    MessageException me = new MessageException();
						me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
						me.setInfo(te.getMessage());
						retMsg = me;
					}
			} catch (Throwable other) {

				retMsg=getMessageForIPCException(other);
			}
			return retMsg;
		}

		if (methodCall.getMethodName().equals("addNewListElement_string"))
		{
			try
			{
				try
				{
					java.lang.String index = methodCall.getArgs().popStringVal();
					ITransactionalGenericNode result = null;
					result = addNewListElement(index);
					ret.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, result);
				} catch (JConfException te) {
				    MessageException me = new MessageException();
						me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
						me.setInfo(te.getMessage());
						retMsg = me;
					}
			} catch (Throwable other) {

				retMsg=getMessageForIPCException(other);
			}
			return retMsg;
		}

		// The suffix holds the fully qualified transactional node type, so moving or renaming that
		// interface changes the name the caller must send.
		if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
			try
			{
				try
				{
					// The node is read with popInterface through this session as a transactional
					// node, mirroring how results are written.
					com.bridelin.client.jconf.api.ITransactionalGenericNode toremove = methodCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
					removeListElement(toremove);
					} catch (JConfException te) {
						MessageException me = new MessageException();
				    me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
						me.setInfo(te.getMessage());
						retMsg = me;
					}
			} catch (Throwable other) {

				retMsg=getMessageForIPCException(other);
			}
			return retMsg;
			}

		// getGenericNode declares no checked exception, so this branch has only the Throwable
		// handler.
		if (methodCall.getMethodName().equals("getGenericNode"))
		{
			try
			{
		  	ITransactionalGenericNode result = null;
				result = getGenericNode();
				ret.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, result);
			} catch (Throwable other) {
				retMsg=getMessageForIPCException(other);
			}
			return retMsg;
		}

		// Unmatched names go to Servant's own dispatch.
		return super.invoke(methodCall);
	}

	/**
	 * T erases to IName_T, so this cast cannot fail here, and a mismatch shows up only where the
	 * result is used as a T.
	 */
	public T getIPCWrappedObject()
	{

		return (T) super.getIPCWrappedObject();
	}
}
