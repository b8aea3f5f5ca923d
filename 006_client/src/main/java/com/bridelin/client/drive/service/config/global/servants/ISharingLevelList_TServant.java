/*
 * Exposes an ISharingLevelList_T object to remote callers over an IPC session. A MessageMethodCall
 * reaches invoke, which picks a branch by comparing the method name string, reads any arguments
 * from the message, calls the matching forwarding method in this class and writes the result into
 * a MessageReturnValue. Each forwarding method calls the same method on the wrapped object,
 * fetched through getIPCWrappedObject. A JConfException becomes a MessageException naming that
 * exception type, other failures go through getMessageForIPCException, and names that match no
 * branch fall through to the base Servant.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IGlobalSettings_T;
import com.bridelin.client.drive.service.config.global.ISharingLevelList_T;
import com.bridelin.client.drive.service.config.global.ISharingLevelSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
IPC servant for ISharingLevelList_T. Remote method calls are dispatched to the
wrapped object; the generic node is exposed as an ITransactionalGenericNode.
*/
public class ISharingLevelList_TServant<T extends ISharingLevelList_T> extends Servant<ISharingLevelList_T> 
	{
	/**
	 * The session, wrapped object and object id are all passed to Servant unchanged; the wrapped
	 * object is read back through getIPCWrappedObject rather than kept in a field here.
	 */
	public ISharingLevelList_TServant(Session session, ISharingLevelList_T sharingLevelList_T, Long objID)	{	super(session, sharingLevelList_T, objID);	}

//Methods of the ISharingLevelList_T interface.

	public Object getValue() 	{	return getIPCWrappedObject().getValue();	}

	/**
	 * Declares JConfException so that invoke can catch it apart from other Throwables; getValue
	 * and getGenericNode declare none, so their branches in invoke have only the generic catch.
	 */
	public void setValue(Object value) throws com.bridelin.client.jconf.api.exception.JConfException 	{	getIPCWrappedObject().setValue(value);	}

	public IGlobalSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException 	{	return getIPCWrappedObject().getParent();	}

	public ISharingLevelSettings_T findListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException 	{	return getIPCWrappedObject().findListElement(name);	}

	/**
	 * Returns an array of ISharingLevelSettings_T, so invoke sends it with pushInterfaceArray
	 * rather than pushInterface.
	 */
	public ISharingLevelSettings_T[] findListElementsByRegEx(String expr) throws com.bridelin.client.jconf.api.exception.JConfException 	{	return getIPCWrappedObject().findListElementsByRegEx(expr);	}

	public ISharingLevelSettings_T[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException 	{	return getIPCWrappedObject().findListElementsByDesc(desc);	}

	public ISharingLevelSettings_T[] getElementsInArray() throws com.bridelin.client.jconf.api.exception.JConfException 	{	return getIPCWrappedObject().getElementsInArray();	}

	public ISharingLevelSettings_T addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException 	{	return getIPCWrappedObject().addNewListElement();	}

	public ISharingLevelSettings_T addNewListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException 	{	return getIPCWrappedObject().addNewListElement(name);	}

	/**
	 * The element arrives in invoke as a message argument and is rebuilt with popInterface against
	 * the session before it reaches this method.
	 */
	public void removeListElement(ISharingLevelSettings_T listElement) throws com.bridelin.client.jconf.api.exception.JConfException 	{	getIPCWrappedObject().removeListElement(listElement);	}
		
	public ITransactionalGenericNode getGenericNode()	{	return getIPCWrappedObject().getGenericNode();	}

//Dispatches a remote method call to the matching method of the wrapped object.
@Override
public Message invoke(MessageMethodCall msg)
	{
	int OBJECT_CREATION_HANDLER=-1;
	// Every success branch writes into this one MessageReturnValue, and ret starts out pointing at
	// it, so a branch reassigns ret only when an exception is caught.
	MessageReturnValue _retValue = new MessageReturnValue();
	Message ret = _retValue;

	//getValue()
	if (msg.getMethodName().equals("getValue"))
		{
		try	
			{
			Object methodRetValue = null;
			methodRetValue = this.getValue();
			// The result is pushed only after getValue returns, so a throw leaves _retValue unused
			// and the error message is returned in its place.
			_retValue.getArgs().pushObject(getIPCSession(), methodRetValue);
			}
		catch (Throwable objErr)	
			{
			// Any Throwable, whether from the wrapped object or from pushing the result, is turned
			// into a reply message by the base class instead of escaping invoke.
			ret = getMessageForIPCException(objErr);
			}
		// Each branch returns at once, so at most one method runs per call.
		return ret;
		}

	//setValue(Object _a)
	else if (msg.getMethodName().equals("setValue_Object"))
		{
		try	
			{
			// The message name carries the parameter types after underscores: parameterless
			// methods use the bare name, so addNewListElement and addNewListElement_string select
			// the two overloads, and setValue_Object selects setValue with its Object argument.
			Object a = msg.getArgs().popObject(getIPCSession());
			// setValue is void, so on success the reply is the MessageReturnValue with no
			// arguments pushed.
			this.setValue(a);
			}
		catch (com.bridelin.client.jconf.api.exception.JConfException objErr)	
			{
			// Only the exception's type name and message reach the MessageException; its stack and
			// cause are not copied. Java requires this catch to precede the Throwable catch, since
			// a subtype cannot be caught after its supertype.
			MessageException err = new MessageException();
			ret = err;
			err.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			err.setInfo(objErr.getMessage());
			}
		catch (Throwable objErr)	
			{
			ret = getMessageForIPCException(objErr);
			}
		return ret;
		}

	//getParent()
	else if (msg.getMethodName().equals("getParent"))
		{
		try	
			{
			IGlobalSettings_T methodRetValue = null;
			methodRetValue = this.getParent();
			// The declared interface IGlobalSettings_T is passed explicitly with the value rather
			// than taken from the object's own class.
			_retValue.getArgs().pushInterface(getIPCSession(), IGlobalSettings_T.class, methodRetValue);
			}
		catch (com.bridelin.client.jconf.api.exception.JConfException objErr)	
			{
			MessageException err = new MessageException();
			ret = err;
			err.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			err.setInfo(objErr.getMessage());
			}
		catch (Throwable objErr)	
			{
			ret = getMessageForIPCException(objErr);
			}
		return ret;
		}

	//findListElement(String _a)
	else if (msg.getMethodName().equals("findListElement_string"))
		{
		try	
			{
			// String arguments are read with popStringVal, while Object and interface arguments
			// use popObject and popInterface, which also take the session.
			String a = msg.getArgs().popStringVal();
			ISharingLevelSettings_T methodRetValue = null;
			methodRetValue = this.findListElement(a);
			_retValue.getArgs().pushInterface(getIPCSession(), ISharingLevelSettings_T.class, methodRetValue);
			}
		catch (com.bridelin.client.jconf.api.exception.JConfException objErr)	
			{
			MessageException err = new MessageException();
			ret = err;
			err.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			err.setInfo(objErr.getMessage());
			}
		catch (Throwable objErr)	
			{
			ret = getMessageForIPCException(objErr);
			}
		return ret;
		}

	//findListElementsByRegEx(String _a)
	else if (msg.getMethodName().equals("findListElementsByRegEx_string"))
		{
		try	
			{
			String a = msg.getArgs().popStringVal();
			ISharingLevelSettings_T[] methodRetValue = null;
			methodRetValue = this.findListElementsByRegEx(a);
			// Array results go through pushInterfaceArray with the element interface; the call
			// runs before the push, so a failed lookup pushes nothing.
			_retValue.getArgs().pushInterfaceArray(getIPCSession(), ISharingLevelSettings_T.class, methodRetValue);
			}
		catch (com.bridelin.client.jconf.api.exception.JConfException objErr)	
			{
			MessageException err = new MessageException();
			ret = err;
			err.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			err.setInfo(objErr.getMessage());
			}
		catch (Throwable objErr)	
			{
			ret = getMessageForIPCException(objErr);
			}
		return ret;
		}

	//findListElementsByDesc(String _a)
	else if (msg.getMethodName().equals("findListElementsByDesc_string"))
		{
		try	
			{
			String a = msg.getArgs().popStringVal();
			ISharingLevelSettings_T[] methodRetValue = null;
			methodRetValue = this.findListElementsByDesc(a);
			_retValue.getArgs().pushInterfaceArray(getIPCSession(), ISharingLevelSettings_T.class, methodRetValue);
			}
		catch (com.bridelin.client.jconf.api.exception.JConfException objErr)	
			{
			MessageException err = new MessageException();
			ret = err;
			err.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			err.setInfo(objErr.getMessage());
			}
		catch (Throwable objErr)	
			{
			ret = getMessageForIPCException(objErr);
			}
		return ret;
		}

	//getElementsInArray()
	else if (msg.getMethodName().equals("getElementsInArray"))
		{
		try	
			{
			ISharingLevelSettings_T[] methodRetValue = null;
			methodRetValue = this.getElementsInArray();
			_retValue.getArgs().pushInterfaceArray(getIPCSession(), ISharingLevelSettings_T.class, methodRetValue);
			}
		catch (com.bridelin.client.jconf.api.exception.JConfException objErr)	
			{
			MessageException err = new MessageException();
			ret = err;
			err.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			err.setInfo(objErr.getMessage());
			}
		catch (Throwable objErr)	
			{
			ret = getMessageForIPCException(objErr);
			}
		return ret;
		}

	//addNewListElement()
	else if (msg.getMethodName().equals("addNewListElement"))
		{
		try	
			{
			ISharingLevelSettings_T methodRetValue = null;
			methodRetValue = this.addNewListElement();
			_retValue.getArgs().pushInterface(getIPCSession(), ISharingLevelSettings_T.class, methodRetValue);
			}
		catch (com.bridelin.client.jconf.api.exception.JConfException objErr)	
			{
			MessageException err = new MessageException();
			ret = err;
			err.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			err.setInfo(objErr.getMessage());
			}
		catch (Throwable objErr)	
			{
			ret = getMessageForIPCException(objErr);
			}
		return ret;
		}

	//addNewListElement(String _a)
	else if (msg.getMethodName().equals("addNewListElement_string"))
		{
		try	
			{
			// The name argument is popped before the call, so the overload taking a String is the
			// one invoked.
			String a = msg.getArgs().popStringVal();
			ISharingLevelSettings_T methodRetValue = null;
			methodRetValue = this.addNewListElement(a);
			_retValue.getArgs().pushInterface(getIPCSession(), ISharingLevelSettings_T.class, methodRetValue);
			}
		catch (com.bridelin.client.jconf.api.exception.JConfException objErr)	
			{
			MessageException err = new MessageException();
			ret = err;
			err.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			err.setInfo(objErr.getMessage());
			}
		catch (Throwable objErr)	
			{
			ret = getMessageForIPCException(objErr);
			}
		return ret;
		}

	//removeListElement(ISharingLevelSettings_T _a)
	else if (msg.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.global.ISharingLevelSettings_T"))
		{
		try	
			{
			// For an interface parameter the message name ends with the fully qualified type name,
			// and the argument is rebuilt as that interface through the session.
			ISharingLevelSettings_T a = msg.getArgs().popInterface(getIPCSession(), ISharingLevelSettings_T.class);
			this.removeListElement(a);
			}
		catch (com.bridelin.client.jconf.api.exception.JConfException objErr)	
			{
			MessageException err = new MessageException();
			ret = err;
			err.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			err.setInfo(objErr.getMessage());
			}
		catch (Throwable objErr)	
			{
			ret = getMessageForIPCException(objErr);
			}
		return ret;
		}

	//getGenericNode()
	else if (msg.getMethodName().equals("getGenericNode"))
		{
		try	
			{
			ITransactionalGenericNode methodRetValue = null;
			methodRetValue = this.getGenericNode();
			// Sent as ITransactionalGenericNode, the declared return type of getGenericNode in
			// this class.
			_retValue.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, methodRetValue);
			}
		catch (Throwable objErr)	
			{
			ret = getMessageForIPCException(objErr);
			}
		return ret;
		}


	// Any name not matched above, including one with a different type suffix, is left to
	// Servant.invoke; the MessageReturnValue built at the top is not used on this path.
	return super.invoke(msg);	
	}	//	end of the invoke method

//Casts the ipcWrappedObject to its proper type.

@Override
@SuppressWarnings("unchecked")
public T getIPCWrappedObject() 
	{
	// The cast is unchecked: because of erasure it is tested at run time only against the bound
	// ISharingLevelList_T, so a wrapped object that is not a T fails where the caller uses it as
	// T, not here.
	return (T)super.getIPCWrappedObject();
	}

}		//	end of the ISharingLevelList_TServant class
