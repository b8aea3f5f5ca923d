package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IEditionInfo_T;
import com.bridelin.client.drive.service.config.global.IHelpPageURL_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Same dispatch scheme as IHelpPageURLServant, but for the transactional IHelpPageURL_T. Parents,
 * lookups and new elements come back as IEditionInfo_T and ITransactionalGenericNode instead of
 * the plain types.
 */
public class IHelpPageURL_TServant<T extends IHelpPageURL_T> extends Servant<IHelpPageURL_T>
{
	public IHelpPageURL_TServant(Session ipcSession, IHelpPageURL_T obj, Long objId)
	{
		super(ipcSession, obj, objId);
	}
	
	public String getValue(	)
		{
			return this.getIPCWrappedObject().getValue();
		}
	public void setValue(	String value)
			throws com.bridelin.client.jconf.api.exception.JConfException
		{
			this.getIPCWrappedObject().setValue(value);
		}
	public IEditionInfo_T getParent(	)
			throws com.bridelin.client.jconf.api.exception.JConfException
		{
			return this.getIPCWrappedObject().getParent();
		}
	public ITransactionalGenericNode findListElement(	String name)
			throws com.bridelin.client.jconf.api.exception.JConfException
		{
			return this.getIPCWrappedObject().findListElement(name);
		}
	public ITransactionalGenericNode[] findListElementsByRegEx(	String element)
			throws com.bridelin.client.jconf.api.exception.JConfException
		{
			return this.getIPCWrappedObject().findListElementsByRegEx(element);
		}
	public ITransactionalGenericNode[] findListElementsByDesc(	String desc)
			throws com.bridelin.client.jconf.api.exception.JConfException
		{
			return this.getIPCWrappedObject().findListElementsByDesc(desc);
		}
	/**
	 * This method declares no JConfException, so its dispatch branch relies only on the Throwable
	 * catch.
	 */
	public ITransactionalGenericNode[] getElementsInArray(	)
		{
			return this.getIPCWrappedObject().getElementsInArray();
		}
	public ITransactionalGenericNode addNewListElement(	)
			throws com.bridelin.client.jconf.api.exception.JConfException
		{
			return this.getIPCWrappedObject().addNewListElement();
		}
	public ITransactionalGenericNode addNewListElement(	String name)
			throws com.bridelin.client.jconf.api.exception.JConfException
		{
			return this.getIPCWrappedObject().addNewListElement(name);
		}
	public void removeListElement(	ITransactionalGenericNode element)
			throws com.bridelin.client.jconf.api.exception.JConfException
		{
			this.getIPCWrappedObject().removeListElement(element);
		}
	public ITransactionalGenericNode getGenericNode(	)
		{
			return this.getIPCWrappedObject().getGenericNode();
		}
		
	/**
	 * Dispatches a method call received over IPC to the wrapped object and
	 * returns either its return value or the exception it raised.
	 * 
	 * @param call The MessageMethodCall to invoke on the unmarshalling side of this Servant
	 */
	 @Override
	 public Message invoke(MessageMethodCall call)
	 {
		 int index = -1;
		 
		 // This reply is shared by all branches. Void methods such as setValue and
		 // removeListElement return it with nothing pushed.
		 MessageReturnValue rv = new MessageReturnValue();
		 Message msg = null;
		 MessageException ex = null;
		 
		 // Keys must match the caller's naming exactly: the method name, then "_" and each
		 // parameter type ("string" or a fully qualified interface name).
		 if(call.getMethodName().equals("getValue"))
		 {
		 	try
		 	{
		 		//call the getValue method on the marshaled object
		 		String returnValue = this.getValue();
		 		rv.getArgs().pushStringVal(returnValue);
		 		msg = rv;
		 	}
		 	catch (Throwable t)
		 	{
		 		//in the case of an exception, create and return a MessageException
		 		msg = getMessageForIPCException(t);
		 	}
		 	//return the msg which should either be the MessageReturnValue or MessageException
		 	return msg;
		 }

		 else if(call.getMethodName().equals("setValue_string"))
		 {
		 	try
		 	{
		 		// JConfException is caught first and sent back as its interface name and message.
		 		// Every other Throwable goes through getMessageForIPCException, including errors
		 		// from popping or casting arguments.
		 		try
		 		{
		 			 			//invoke the setValue method on the marshaled object of this servant
		 			 		this.setValue(
		 			 			 				call.getArgs().popStringVal()
		 			 			 	);
		 			 	msg = rv;
		 		}
		 		catch (JConfException e)
		 		{
		 			//pass the JConfException back to the caller by its interface name
		 			ex = new MessageException();
		 			// Only the message crosses; the cause and stack trace stay on this side.
		 			ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
		 			ex.setInfo(e.getMessage());
		 			msg = ex;
		 		}
		 	}
		 	catch (Throwable t)
		 	{
		 		//in the case of an exception, create and return a MessageException
		 		msg = getMessageForIPCException(t);
		 	}
		 	//return the msg which should either be the MessageReturnValue or MessageException
		 	return msg;
		 }

		 else if(call.getMethodName().equals("getParent"))
		 {
		 	try
		 	{
		 		try
		 		{
		 			 			//call the getParent method on the marshaled object
		 			 		IEditionInfo_T returnValue = this.getParent();
		 			 			 		// The result is pushed under IEditionInfo_T, the
		 			 			 		// transactional parent type, not IEditionInfo.
		 			 			 		rv.getArgs().pushInterface(getIPCSession(), IEditionInfo_T.class, returnValue);
		 			 		msg = rv;
		 		}
		 		catch (JConfException e)
		 		{
		 			//pass the JConfException back to the caller by its interface name
		 			ex = new MessageException();
		 			ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
		 			ex.setInfo(e.getMessage());
		 			msg = ex;
		 		}
		 	}
		 	catch (Throwable t)
		 	{
		 		//in the case of an exception, create and return a MessageException
		 		msg = getMessageForIPCException(t);
		 	}
		 	//return the msg which should either be the MessageReturnValue or MessageException
		 	return msg;
		 }

		 else if(call.getMethodName().equals("findListElement_string"))
		 {
		 	try
		 	{
		 		try
		 		{
		 			 			//call the findListElement method on the marshaled object
		 			 		ITransactionalGenericNode returnValue = this.findListElement(
		 			 			 				call.getArgs().popStringVal()
		 			 			 	);
		 			 			 		rv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnValue);
		 			 		msg = rv;
		 		}
		 		catch (JConfException e)
		 		{
		 			//pass the JConfException back to the caller by its interface name
		 			ex = new MessageException();
		 			ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
		 			ex.setInfo(e.getMessage());
		 			msg = ex;
		 		}
		 	}
		 	catch (Throwable t)
		 	{
		 		//in the case of an exception, create and return a MessageException
		 		msg = getMessageForIPCException(t);
		 	}
		 	//return the msg which should either be the MessageReturnValue or MessageException
		 	return msg;
		 }

		 else if(call.getMethodName().equals("findListElementsByRegEx_string"))
		 {
		 	try
		 	{
		 		try
		 		{
		 			 			//call the findListElementsByRegEx method on the marshaled object
		 			 		ITransactionalGenericNode[] returnValue = this.findListElementsByRegEx(
		 			 			 				call.getArgs().popStringVal()
		 			 			 	);
		 			 			 		// Each array element goes out under
		 			 			 		// ITransactionalGenericNode.
		 			 			 		rv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, returnValue);
		 			 		msg = rv;
		 		}
		 		catch (JConfException e)
		 		{
		 			//pass the JConfException back to the caller by its interface name
		 			ex = new MessageException();
		 			ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
		 			ex.setInfo(e.getMessage());
		 			msg = ex;
		 		}
		 	}
		 	catch (Throwable t)
		 	{
		 		//in the case of an exception, create and return a MessageException
		 		msg = getMessageForIPCException(t);
		 	}
		 	//return the msg which should either be the MessageReturnValue or MessageException
		 	return msg;
		 }

		 else if(call.getMethodName().equals("findListElementsByDesc_string"))
		 {
		 	try
		 	{
		 		try
		 		{
		 			 			//call the findListElementsByDesc method on the marshaled object
		 			 		ITransactionalGenericNode[] returnValue = this.findListElementsByDesc(
		 			 			 				call.getArgs().popStringVal()
		 			 			 	);
		 			 			 		rv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, returnValue);
		 			 		msg = rv;
		 		}
		 		catch (JConfException e)
		 		{
		 			//pass the JConfException back to the caller by its interface name
		 			ex = new MessageException();
		 			ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
		 			ex.setInfo(e.getMessage());
		 			msg = ex;
		 		}
		 	}
		 	catch (Throwable t)
		 	{
		 		//in the case of an exception, create and return a MessageException
		 		msg = getMessageForIPCException(t);
		 	}
		 	//return the msg which should either be the MessageReturnValue or MessageException
		 	return msg;
		 }

		 else if(call.getMethodName().equals("getElementsInArray"))
		 {
		 	try
		 	{
		 		//call the getElementsInArray method on the marshaled object
		 		ITransactionalGenericNode[] returnValue = this.getElementsInArray();
		 		rv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, returnValue);
		 		msg = rv;
		 	}
		 	catch (Throwable t)
		 	{
		 		//in the case of an exception, create and return a MessageException
		 		msg = getMessageForIPCException(t);
		 	}
		 	
		 	//return the msg which should either be the MessageReturnValue or MessageException
		 	return msg;
		 }

		 else if(call.getMethodName().equals("addNewListElement"))
		 {
		 	try
		 	{
		 		try
		 		{
		 			 			//call the addNewListElement method on the marshaled object
		 			 		ITransactionalGenericNode returnValue = this.addNewListElement();
		 			 			 		rv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnValue);
		 			 		msg = rv;
		 		}
		 		catch (JConfException e)
		 		{
		 			//pass the JConfException back to the caller by its interface name
		 			ex = new MessageException();
		 			ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
		 			ex.setInfo(e.getMessage());
		 			msg = ex;
		 		}
		 	}
		 	catch (Throwable t)
		 	{
		 		//in the case of an exception, create and return a MessageException
		 		msg = getMessageForIPCException(t);
		 	}
		 	//return the msg which should either be the MessageReturnValue or MessageException
		 	return msg;
		 }

		 else if(call.getMethodName().equals("addNewListElement_string"))
		 {
		 	try
		 	{
		 		try
		 		{
		 			 			//call the addNewListElement method on the marshaled object
		 			 		ITransactionalGenericNode returnValue = this.addNewListElement(
		 			 			 				call.getArgs().popStringVal()
		 			 			 	);
		 			 			 		rv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnValue);
		 			 		msg = rv;
		 		}
		 		catch (JConfException e)
		 		{
		 			//pass the JConfException back to the caller by its interface name
		 			ex = new MessageException();
		 			ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
		 			ex.setInfo(e.getMessage());
		 			msg = ex;
		 		}
		 	}
		 	catch (Throwable t)
		 	{
		 		//in the case of an exception, create and return a MessageException
		 		msg = getMessageForIPCException(t);
		 	}
		 	//return the msg which should either be the MessageReturnValue or MessageException
		 	return msg;
		 }

		 else if(call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		 {
		 	// This key names ITransactionalGenericNode, not IGenericNode as in
		 	// IHelpPageURLServant. A call sent with the non-transactional key matches no branch
		 	// here and goes to super.invoke.
		 	try
		 	{
		 		try
		 		{
		 			 			//invoke the removeListElement method on the marshaled object of this servant
		 			 		this.removeListElement(
		 			 			 				call.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class)
		 			 			 	);
		 			 	msg = rv;
		 		}
		 		catch (JConfException e)
		 		{
		 			//pass the JConfException back to the caller by its interface name
		 			ex = new MessageException();
		 			ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
		 			ex.setInfo(e.getMessage());
		 			msg = ex;
		 		}
		 	}
		 	catch (Throwable t)
		 	{
		 		//in the case of an exception, create and return a MessageException
		 		msg = getMessageForIPCException(t);
		 	}
		 	//return the msg which should either be the MessageReturnValue or MessageException
		 	return msg;
		 }

		 else if(call.getMethodName().equals("getGenericNode"))
		 {
		 	try
		 	{
		 		//call the getGenericNode method on the marshaled object
		 		ITransactionalGenericNode returnValue = this.getGenericNode();
		 		rv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnValue);
		 		msg = rv;
		 	}
		 	catch (Throwable t)
		 	{
		 		//in the case of an exception, create and return a MessageException
		 		msg = getMessageForIPCException(t);
		 	}
		 	
		 	//return the msg which should either be the MessageReturnValue or MessageException
		 	return msg;
		 }

		 else
		 {
			 // Names not matched above go to the base Servant's invoke.
			 msg = super.invoke(call);
		 }
		 
		 return msg;
	 }
	
	/**
	 * Overrides the 'getIPCWrappedObject()' method in the Servant base class.
	 */
	@Override
	public T getIPCWrappedObject()
	{
		// Under erasure this cast is unchecked; the base class holds the object as IHelpPageURL_T.
		return (T)super.getIPCWrappedObject();
	}
}
