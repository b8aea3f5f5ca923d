package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IEditionInfo;
import com.bridelin.client.drive.service.config.global.IHelpPageURL;
import com.bridelin.client.drive.service.config.global.IHelpPageURL_T;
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
 * Server-side IPC servant for an IHelpPageURL. Each public method forwards to the wrapped object,
 * and invoke maps an incoming call to one of them by its method name.
 */
public class IHelpPageURLServant<T extends IHelpPageURL> extends Servant<IHelpPageURL>
{
	public IHelpPageURLServant(Session ipcSession, IHelpPageURL obj, Long objId)
	{
		super(ipcSession, obj, objId);
	}
	
	/**
	 * This method declares no JConfException, so its dispatch branch has only the general
	 * Throwable catch.
	 */
	public String getValue(	)
		{
			return this.getIPCWrappedObject().getValue();
		}
	/**
	 * Nothing is returned here, so on success the dispatch branch replies with an empty
	 * MessageReturnValue.
	 */
	public void setValue(	String value)
			throws com.bridelin.client.jconf.api.exception.JConfException
		{
			this.getIPCWrappedObject().setValue(value);
		}
	public IEditionInfo getParent(	)
			throws com.bridelin.client.jconf.api.exception.JConfException
		{
			return this.getIPCWrappedObject().getParent();
		}
	public IGenericNode findListElement(	String name)
			throws com.bridelin.client.jconf.api.exception.JConfException
		{
			return this.getIPCWrappedObject().findListElement(name);
		}
	public IGenericNode[] findListElementsByRegEx(	String element)
			throws com.bridelin.client.jconf.api.exception.JConfException
		{
			return this.getIPCWrappedObject().findListElementsByRegEx(element);
		}
	public IGenericNode[] findListElementsByDesc(	String desc)
			throws com.bridelin.client.jconf.api.exception.JConfException
		{
			return this.getIPCWrappedObject().findListElementsByDesc(desc);
		}
	public IGenericNode[] getElementsInArray(	)
		{
			return this.getIPCWrappedObject().getElementsInArray();
		}
	public IGenericNode addNewListElement(	)
			throws com.bridelin.client.jconf.api.exception.JConfException
		{
			return this.getIPCWrappedObject().addNewListElement();
		}
	public IGenericNode addNewListElement(	String name)
			throws com.bridelin.client.jconf.api.exception.JConfException
		{
			return this.getIPCWrappedObject().addNewListElement(name);
		}
	public void removeListElement(	IGenericNode element)
			throws com.bridelin.client.jconf.api.exception.JConfException
		{
			this.getIPCWrappedObject().removeListElement(element);
		}
	/**
	 * Both arguments arrive as IPC interface references, and the dispatch branch pops them in
	 * parameter order.
	 */
	public IHelpPageURL_T createTransactionalInstance(	ITransactionalGenericNode parentNode,
							IConfigTransaction configTransaction)
			throws com.bridelin.client.jconf.api.exception.JConfException
		{
			return this.getIPCWrappedObject().createTransactionalInstance(parentNode,configTransaction);
		}
	public IGenericNode getGenericNode(	)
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
		 
		 // One return value is made per call and shared by all branches. Only the chosen branch
		 // pushes into it, so a void method replies with an empty argument list.
		 MessageReturnValue rv = new MessageReturnValue();
		 Message msg = null;
		 MessageException ex = null;
		 
		 // Each key is the method name, then "_" and each parameter type ("string" or a fully
		 // qualified interface name). Overloads such as addNewListElement and
		 // addNewListElement_string are told apart only by this key. A key that differs from the
		 // one the caller sends falls through to the base class.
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
		 		// The inner catch takes JConfException first, so it goes back under its own
		 		// interface name. Anything else falls to the outer Throwable catch, including a
		 		// failure while popping the argument.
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
		 			// The exception crosses as this name plus its message only; its cause and
		 			// stack trace are not sent.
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
		 			 		IEditionInfo returnValue = this.getParent();
		 			 			 		// The result is pushed under the declared interface
		 			 			 		// IEditionInfo, together with the session, rather than as
		 			 			 		// a plain value.
		 			 			 		rv.getArgs().pushInterface(getIPCSession(), IEditionInfo.class, returnValue);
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
		 			 		IGenericNode returnValue = this.findListElement(
		 			 			 				call.getArgs().popStringVal()
		 			 			 	);
		 			 			 		rv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnValue);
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
		 			 		IGenericNode[] returnValue = this.findListElementsByRegEx(
		 			 			 				call.getArgs().popStringVal()
		 			 			 	);
		 			 			 		// Arrays go through pushInterfaceArray, with each element
		 			 			 		// pushed under IGenericNode.
		 			 			 		rv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, returnValue);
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
		 			 		IGenericNode[] returnValue = this.findListElementsByDesc(
		 			 			 				call.getArgs().popStringVal()
		 			 			 	);
		 			 			 		rv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, returnValue);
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
		 		IGenericNode[] returnValue = this.getElementsInArray();
		 		rv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, returnValue);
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
		 			 		IGenericNode returnValue = this.addNewListElement();
		 			 			 		rv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnValue);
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
		 			 		IGenericNode returnValue = this.addNewListElement(
		 			 			 				call.getArgs().popStringVal()
		 			 			 	);
		 			 			 		rv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnValue);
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

		 else if(call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		 {
		 	try
		 	{
		 		try
		 		{
		 			 			//invoke the removeListElement method on the marshaled object of this servant
		 			 		this.removeListElement(
		 			 			 				call.getArgs().popInterface(getIPCSession(), IGenericNode.class)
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

		 else if(call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		 {
		 	try
		 	{
		 		try
		 		{
		 			 			//call the createTransactionalInstance method on the marshaled object
		 			 		IHelpPageURL_T returnValue = this.createTransactionalInstance(
		 			 			 				call.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class),
		 			 			 				call.getArgs().popInterface(getIPCSession(), IConfigTransaction.class)
		 			 			 	);
		 			 			 		// The result is pushed as IHelpPageURL_T, so the peer
		 			 			 		// receives the transactional view.
		 			 			 		rv.getArgs().pushInterface(getIPCSession(), IHelpPageURL_T.class, returnValue);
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
		 		IGenericNode returnValue = this.getGenericNode();
		 		rv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnValue);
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
			 // Names not matched above are left to the base Servant's invoke.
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
		// The base class holds the object as IHelpPageURL. Under erasure this cast to T is
		// unchecked, so it cannot fail at this point.
		return (T)super.getIPCWrappedObject();
	}
}
