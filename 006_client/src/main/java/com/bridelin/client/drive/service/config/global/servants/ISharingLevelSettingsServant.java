/*
 * Serves an ISharingLevelSettings object to remote callers over an IPC session. invoke matches the
 * incoming method name, reads arguments from the message, calls the forwarding method here, which
 * delegates to the wrapped object, and pushes the result into a MessageReturnValue. Besides value
 * and parent access it exposes getters for the individual settings, a list API whose elements are
 * typed as IGenericNode, and createTransactionalInstance, which takes a transactional node and a
 * transaction and returns an ISharingLevelSettings_T. A JConfException is reported as a
 * MessageException carrying the exception type name and message, other Throwables go through
 * getMessageForIPCException, and unknown names go to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IAutoLocks;
import com.bridelin.client.drive.service.config.global.ICachedListings;
import com.bridelin.client.drive.service.config.global.ICheckBeforeOpen;
import com.bridelin.client.drive.service.config.global.ICheckBeforeOpenTimeout;
import com.bridelin.client.drive.service.config.global.IItemOrder;
import com.bridelin.client.drive.service.config.global.IName;
import com.bridelin.client.drive.service.config.global.IRefreshTimeout;
import com.bridelin.client.drive.service.config.global.ISharingLevelList;
import com.bridelin.client.drive.service.config.global.ISharingLevelSettings;
import com.bridelin.client.drive.service.config.global.ISharingLevelSettings_T;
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
 * T only narrows what getIPCWrappedObject returns; Servant itself is always parameterised with
 * ISharingLevelSettings.
 */
public class ISharingLevelSettingsServant<T extends ISharingLevelSettings> extends Servant<ISharingLevelSettings> 
	{
	/**
	 * All three arguments go straight to Servant; later calls read the wrapped object back through
	 * getIPCWrappedObject.
	 */
	public ISharingLevelSettingsServant(Session session, ISharingLevelSettings sharingLevelSettings, Long objID)	{	super(session, sharingLevelSettings, objID);	}

//Methods of the ISharingLevelSettings interface.

	public Object getValue() 	{	return getIPCWrappedObject().getValue();	}

	public void setValue(Object value) throws com.bridelin.client.jconf.api.exception.JConfException 	{	getIPCWrappedObject().setValue(value);	}

	/**
	 * The parent is an ISharingLevelList, and invoke sends it back typed as that interface.
	 */
	public ISharingLevelList getParent() throws com.bridelin.client.jconf.api.exception.JConfException 	{	return getIPCWrappedObject().getParent();	}

	/**
	 * The settings getters declare no checked exceptions, so their branches in invoke catch only
	 * Throwable.
	 */
	public ICachedListings getCachedListings()	{	return getIPCWrappedObject().getCachedListings();	}

	public IAutoLocks getAutoLocks()	{	return getIPCWrappedObject().getAutoLocks();	}

	public IName getName()	{	return getIPCWrappedObject().getName();	}

	public ICheckBeforeOpen getCheckBeforeOpen()	{	return getIPCWrappedObject().getCheckBeforeOpen();	}

	public ICheckBeforeOpenTimeout getCheckBeforeOpenTimeout()	{	return getIPCWrappedObject().getCheckBeforeOpenTimeout();	}

	public IItemOrder getItemOrder()	{	return getIPCWrappedObject().getItemOrder();	}

	public IRefreshTimeout getRefreshTimeout()	{	return getIPCWrappedObject().getRefreshTimeout();	}

	/**
	 * List lookups here use IGenericNode rather than a typed element interface, so remote callers
	 * receive the elements typed only as IGenericNode.
	 */
	public IGenericNode findListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException 	{	return getIPCWrappedObject().findListElement(name);	}

	public IGenericNode[] findListElementsByRegEx(String expr) throws com.bridelin.client.jconf.api.exception.JConfException 	{	return getIPCWrappedObject().findListElementsByRegEx(expr);	}

	public IGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException 	{	return getIPCWrappedObject().findListElementsByDesc(desc);	}

	/**
	 * Unlike the other list lookups, getElementsInArray declares no JConfException here, so its
	 * branch in invoke has no JConfException catch.
	 */
	public IGenericNode[] getElementsInArray()	{	return getIPCWrappedObject().getElementsInArray();	}

	public IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException 	{	return getIPCWrappedObject().addNewListElement();	}

	public IGenericNode addNewListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException 	{	return getIPCWrappedObject().addNewListElement(name);	}

	public void removeListElement(IGenericNode listElement) throws com.bridelin.client.jconf.api.exception.JConfException 	{	getIPCWrappedObject().removeListElement(listElement);	}

	/**
	 * The only method here that returns ISharingLevelSettings_T; it needs both a transactional
	 * node and a transaction, and forwards them to the wrapped object unchanged.
	 */
	public ISharingLevelSettings_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction tx) throws com.bridelin.client.jconf.api.exception.JConfException 	{	return getIPCWrappedObject().createTransactionalInstance(genericNode, tx);	}

	/**
	 * Typed as IGenericNode, whereas ISharingLevelList_TServant declares ITransactionalGenericNode
	 * for the same method.
	 */
	public IGenericNode getGenericNode()	{	return getIPCWrappedObject().getGenericNode();	}

//Dispatches a remote method call to the matching method of the wrapped object.
@Override
public Message invoke(MessageMethodCall msg)
	{
	int OBJECT_CREATION_HANDLER=-1;
	// One shared reply object: success branches push into it, and ret is reassigned only when a
	// branch catches an exception.
	MessageReturnValue _retValue = new MessageReturnValue();
	Message ret = _retValue;

	//getValue()
	if (msg.getMethodName().equals("getValue"))
		{
		try	
			{
			Object methodRetValue = null;
			methodRetValue = this.getValue();
			// pushObject is used because getValue is typed Object; interface-typed results use
			// pushInterface with their declared class instead.
			_retValue.getArgs().pushObject(getIPCSession(), methodRetValue);
			}
		catch (Throwable objErr)	
			{
			ret = getMessageForIPCException(objErr);
			}
		return ret;
		}

	//setValue(Object _a)
	else if (msg.getMethodName().equals("setValue_Object"))
		{
		try	
			{
			// The argument is popped with popObject because the message name setValue_Object
			// selects the Object parameter; on success nothing is pushed since setValue is void.
			Object a = msg.getArgs().popObject(getIPCSession());
			this.setValue(a);
			}
		catch (com.bridelin.client.jconf.api.exception.JConfException objErr)	
			{
			// Only the type name and message of the JConfException are copied into the reply. This
			// catch must come before the Throwable catch, as Java rejects catching a subtype after
			// its supertype.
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
			ISharingLevelList methodRetValue = null;
			methodRetValue = this.getParent();
			_retValue.getArgs().pushInterface(getIPCSession(), ISharingLevelList.class, methodRetValue);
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

	//getCachedListings()
	else if (msg.getMethodName().equals("getCachedListings"))
		{
		try	
			{
			ICachedListings methodRetValue = null;
			methodRetValue = this.getCachedListings();
			// Each settings getter has its own branch keyed by the bare method name, because none
			// takes arguments; the result is sent typed as the getter's declared interface.
			_retValue.getArgs().pushInterface(getIPCSession(), ICachedListings.class, methodRetValue);
			}
		catch (Throwable objErr)	
			{
			// Errors here, including any raised while pushing the result, are turned into a reply
			// message by the base class and do not leave invoke.
			ret = getMessageForIPCException(objErr);
			}
		return ret;
		}

	//getAutoLocks()
	else if (msg.getMethodName().equals("getAutoLocks"))
		{
		try	
			{
			IAutoLocks methodRetValue = null;
			methodRetValue = this.getAutoLocks();
			_retValue.getArgs().pushInterface(getIPCSession(), IAutoLocks.class, methodRetValue);
			}
		catch (Throwable objErr)	
			{
			ret = getMessageForIPCException(objErr);
			}
		return ret;
		}

	//getName()
	else if (msg.getMethodName().equals("getName"))
		{
		try	
			{
			IName methodRetValue = null;
			methodRetValue = this.getName();
			_retValue.getArgs().pushInterface(getIPCSession(), IName.class, methodRetValue);
			}
		catch (Throwable objErr)	
			{
			ret = getMessageForIPCException(objErr);
			}
		return ret;
		}

	//getCheckBeforeOpen()
	else if (msg.getMethodName().equals("getCheckBeforeOpen"))
		{
		try	
			{
			ICheckBeforeOpen methodRetValue = null;
			methodRetValue = this.getCheckBeforeOpen();
			_retValue.getArgs().pushInterface(getIPCSession(), ICheckBeforeOpen.class, methodRetValue);
			}
		catch (Throwable objErr)	
			{
			ret = getMessageForIPCException(objErr);
			}
		return ret;
		}

	//getCheckBeforeOpenTimeout()
	else if (msg.getMethodName().equals("getCheckBeforeOpenTimeout"))
		{
		try	
			{
			ICheckBeforeOpenTimeout methodRetValue = null;
			methodRetValue = this.getCheckBeforeOpenTimeout();
			_retValue.getArgs().pushInterface(getIPCSession(), ICheckBeforeOpenTimeout.class, methodRetValue);
			}
		catch (Throwable objErr)	
			{
			ret = getMessageForIPCException(objErr);
			}
		return ret;
		}

	//getItemOrder()
	else if (msg.getMethodName().equals("getItemOrder"))
		{
		try	
			{
			IItemOrder methodRetValue = null;
			methodRetValue = this.getItemOrder();
			_retValue.getArgs().pushInterface(getIPCSession(), IItemOrder.class, methodRetValue);
			}
		catch (Throwable objErr)	
			{
			ret = getMessageForIPCException(objErr);
			}
		return ret;
		}

	//getRefreshTimeout()
	else if (msg.getMethodName().equals("getRefreshTimeout"))
		{
		try	
			{
			IRefreshTimeout methodRetValue = null;
			methodRetValue = this.getRefreshTimeout();
			_retValue.getArgs().pushInterface(getIPCSession(), IRefreshTimeout.class, methodRetValue);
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
			// The single String argument is read with popStringVal, the counterpart of the _string
			// suffix in the message name.
			String a = msg.getArgs().popStringVal();
			IGenericNode methodRetValue = null;
			methodRetValue = this.findListElement(a);
			_retValue.getArgs().pushInterface(getIPCSession(), IGenericNode.class, methodRetValue);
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
			IGenericNode[] methodRetValue = null;
			methodRetValue = this.findListElementsByRegEx(a);
			// Arrays are sent with pushInterfaceArray and IGenericNode as the element type; the
			// lookup runs first, so if it throws nothing is pushed.
			_retValue.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, methodRetValue);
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
			IGenericNode[] methodRetValue = null;
			methodRetValue = this.findListElementsByDesc(a);
			_retValue.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, methodRetValue);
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
			IGenericNode[] methodRetValue = null;
			methodRetValue = this.getElementsInArray();
			// Only the Throwable catch follows, since getElementsInArray declares no
			// JConfException in this class.
			_retValue.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, methodRetValue);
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
			IGenericNode methodRetValue = null;
			methodRetValue = this.addNewListElement();
			// The parameterless overload is chosen by the bare name addNewListElement;
			// addNewListElement_string below selects the one that takes a name.
			_retValue.getArgs().pushInterface(getIPCSession(), IGenericNode.class, methodRetValue);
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
			String a = msg.getArgs().popStringVal();
			IGenericNode methodRetValue = null;
			methodRetValue = this.addNewListElement(a);
			_retValue.getArgs().pushInterface(getIPCSession(), IGenericNode.class, methodRetValue);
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

	//removeListElement(IGenericNode _a)
	else if (msg.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
		try	
			{
			// The message name ends with the fully qualified IGenericNode type, and the argument
			// is rebuilt as that interface through the session before removal.
			IGenericNode a = msg.getArgs().popInterface(getIPCSession(), IGenericNode.class);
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

	//createTransactionalInstance(ITransactionalGenericNode _a, IConfigTransaction _b)
	else if (msg.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
		try	
			{
			// Arguments are read in declared order, the transactional node first and then the
			// transaction, the same order in which their type names appear in the message name.
			ITransactionalGenericNode a = msg.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
			IConfigTransaction b = msg.getArgs().popInterface(getIPCSession(), IConfigTransaction.class);
			ISharingLevelSettings_T methodRetValue = null;
			methodRetValue = this.createTransactionalInstance(a, b);
			// If either pop or the call throws, nothing is pushed and a catch block below replaces
			// the reply.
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

	//getGenericNode()
	else if (msg.getMethodName().equals("getGenericNode"))
		{
		try	
			{
			IGenericNode methodRetValue = null;
			methodRetValue = this.getGenericNode();
			// Sent typed as IGenericNode, matching the declared return type of getGenericNode in
			// this class.
			_retValue.getArgs().pushInterface(getIPCSession(), IGenericNode.class, methodRetValue);
			}
		catch (Throwable objErr)	
			{
			ret = getMessageForIPCException(objErr);
			}
		return ret;
		}


	// Names not matched above, such as one with a different type suffix, are left to
	// Servant.invoke, and the MessageReturnValue built at the top goes unused.
	return super.invoke(msg);	
	}	//	end of the invoke method

//Casts the ipcWrappedObject to its proper type.

@Override
@SuppressWarnings("unchecked")
public T getIPCWrappedObject() 
	{
	// The unchecked cast is tested at run time only against the bound ISharingLevelSettings, so a
	// wrapped object that is not a T fails at the caller's use, not here.
	return (T)super.getIPCWrappedObject();
	}

}		//	end of the ISharingLevelSettingsServant class
