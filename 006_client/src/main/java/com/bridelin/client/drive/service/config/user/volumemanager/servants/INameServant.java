/*
 * Lets inter-process calls reach a configuration name by wrapping an IName instance and answering
 * method-call messages for it. Each public accessor forwards straight to the wrapped instance.
 * invoke matches the incoming method name against a fixed set of encoded signatures, reads the
 * arguments from the message, calls the matching accessor and packs its result into a return-value
 * message. Configuration errors become exception messages that name the JConfException type, other
 * failures go through the inherited helper, and names that match nothing are handed to the parent
 * class.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IName;
import com.bridelin.client.drive.service.config.user.volumemanager.IName_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings;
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
 * Declares no fields of its own, so all behaviour rests on the wrapped IName, the session and the
 * object ID kept by the parent Servant.
 */
public class INameServant<T extends IName> extends Servant<IName>{



	/**
	 * All three arguments go to Servant unchanged, and nothing here checks that the wrapped
	 * instance really is a T.
	 */
	public INameServant(Session session, IName wrappedInstance, Long objectID)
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

	public IVolumeSettings getParent() throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	public IGenericNode findListElement(String name) throws JConfException
	{
		return getIPCWrappedObject().findListElement(name);
	}

	public IGenericNode [] findListElementsByRegEx(String regex) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regex);
	}

	public IGenericNode [] findListElementsByDesc(String desc) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}

	public IGenericNode [] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public IGenericNode addNewListElement() throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	/**
	 * The index string is passed through as given. What it means, and what happens on a duplicate
	 * or malformed index, is up to the wrapped IName, whose JConfException reaches the caller.
	 */
	public IGenericNode addNewListElement(java.lang.String index) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(index);
	}

	public void removeListElement(IGenericNode match) throws JConfException
	{
		getIPCWrappedObject().removeListElement(match);
	}

	/**
	 * Returns the transactional counterpart that the wrapped instance builds for this node and
	 * transaction, and invoke sends it typed as IName_T.
	 */
	public IName_T createTransactionalInstance(ITransactionalGenericNode transNode, IConfigTransaction trans) throws JConfException
	{
		return getIPCWrappedObject().createTransactionalInstance(transNode, trans);
	}

	public IGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}

	/**
	 * Dispatches on the exact, case-sensitive method name. Overloads are told apart by suffixes
	 * that list parameter types, so "addNewListElement" and "addNewListElement_string" reach
	 * different methods. Every branch returns at its end, so at most one branch runs per call.
	 */
	public Message invoke(MessageMethodCall methodCall)
	{
		int errorCode=-1;
		// ret is the default reply. On failure retMsg is replaced with an exception message, and
		// anything already pushed into ret is dropped.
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

		// A successful set replies with ret holding no arguments, which is how a void call reports
		// success.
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
				    // JConfException is caught inside the outer Throwable handler so that the
				    // caller gets a message naming that exact type. Of the exception, only its
				    // message text is set as info.
				    MessageException me = new MessageException();
						me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
						me.setInfo(te.getMessage());
						retMsg = me;
					}
			} catch (Throwable other) {

				// Any other failure, including one thrown while popping an argument, becomes a
				// reply through the inherited getMessageForIPCException.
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
					IVolumeSettings result = null;
					result = getParent();
					// Interface-typed results are written with the session and the declared
					// interface class, so the class named here must match what the calling side
					// expects to read back.
					ret.getArgs().pushInterface(getIPCSession(), IVolumeSettings.class, result);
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
					IGenericNode result= null;
					result = findListElement(name);
					ret.getArgs().pushInterface(getIPCSession(), IGenericNode.class, result);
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
					IGenericNode [] result= null;
					result = findListElementsByRegEx(regex);
					// Array results go through pushInterfaceArray with the element interface
					// class. Whatever array the wrapped instance returns, including an empty one,
					// is passed on as it is.
					ret.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, result);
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
					IGenericNode [] result= null;
					result = findListElementsByDesc(desc);
					ret.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, result);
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

		// getElementsInArray and getGenericNode declare no JConfException, so their branches have
		// only the Throwable handler.
		if (methodCall.getMethodName().equals("getElementsInArray"))
		{
			try
			{
				IGenericNode [] result=null;
				result = getElementsInArray();
				ret.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, result);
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
					IGenericNode result = null;
					result = addNewListElement();
					ret.getArgs().pushInterface(getIPCSession(), IGenericNode.class, result);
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
					IGenericNode result = null;
					result = addNewListElement(index);
					ret.getArgs().pushInterface(getIPCSession(), IGenericNode.class, result);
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

		// The suffix carries the fully qualified parameter type, so renaming or moving
		// IGenericNode changes the name the caller must send.
		if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
			try
			{
				try
				{
					// The node to remove is read with popInterface through the same session,
					// mirroring how interface results are written.
					com.bridelin.client.jconf.api.IGenericNode toremove = methodCall.getArgs().popInterface(getIPCSession(), IGenericNode.class);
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

		// With two parameters, the name joins both fully qualified type names in parameter order.
		if (methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
			try
			{
				try
				{
					// transNode is read before trans, and this read order must match the order in
					// which the calling side placed the two arguments.
					com.bridelin.client.jconf.api.ITransactionalGenericNode transNode = methodCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
					com.bridelin.client.jconf.api.IConfigTransaction trans = methodCall.getArgs().popInterface(getIPCSession(), IConfigTransaction.class);
					IName_T result = createTransactionalInstance(transNode,trans);
					ret.getArgs().pushInterface(getIPCSession(), IName_T.class, result);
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

		if (methodCall.getMethodName().equals("getGenericNode"))
		{
			try
			{
		  	IGenericNode result = null;
				result = getGenericNode();
				ret.getArgs().pushInterface(getIPCSession(), IGenericNode.class, result);
			} catch (Throwable other) {
				retMsg=getMessageForIPCException(other);
			}
			return retMsg;
		}

		// Names not matched above fall through to the parent dispatcher, which decides what an
		// unknown name produces.
		return super.invoke(methodCall);
	}

	/**
	 * Because T erases to IName, this unchecked cast never fails here. A wrapped object that is
	 * not really a T fails only where the result is used as a T.
	 */
	public T getIPCWrappedObject()
	{

		return (T) super.getIPCWrappedObject();
	}
}
