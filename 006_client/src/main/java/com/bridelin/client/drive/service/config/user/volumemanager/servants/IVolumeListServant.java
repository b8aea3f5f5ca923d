package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings;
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
 * Server-side adapter that exposes an IVolumeList over an IPC session. Each public method forwards
 * to the wrapped object, and invoke maps incoming call messages onto those methods.
 */
public class IVolumeListServant<T extends IVolumeList> extends com.bridelin.client.ipc.Servant<IVolumeList>
{
	/**
	 * Binds the wrapped object to the session and to the object id that remote calls address it
	 * by.
	 */
	public IVolumeListServant(Session session, IVolumeList operationalObject, Long oid)
	{
		 super(session,  operationalObject,  oid);
	}
	
	
	/**
	 * @return Value of the configuration node
	 */
	public Object getValue()
	{
		return (((IVolumeList)getIPCWrappedObject()).getValue());
	}
	/**
	 * Sets value of the configuration node according to type of the configuration node.
	 * @param val Value to be set
	 * @throws JConfException
	 * @see JConfException
	 */
	public void setValue(Object val) throws JConfException
	{
		((IVolumeList)getIPCWrappedObject()).setValue(val);
	} 
	/**
	 * @return Returns parent node if exsits, <CODE>NULL</CODE> if ROOT element 
	 * @throws JConfException
	 * @see JConfException
	 */
	public IVolumeManager getParent() throws JConfException
	{
		return (((IVolumeList)getIPCWrappedObject()).getParent());
	}
	/**
	 * @return Finds node for the given name. Note that the path is always relative to current node.
	 * @param name	Name relative to the current node
	 * @throws JConfException
	 * @see JConfException
	 */
	public IVolumeSettings findListElement(String name) throws JConfException
	{
		return (((IVolumeList)getIPCWrappedObject()).findListElement(name));
	}
	/**
	 * @return Find node(s) which name matches the given regular expression. Note that the path is always relative to current node.
	 * @param regEx Regular expression to match
	 * @throws JConfException
	 * @see JConfException
	 */
	public IVolumeSettings[] findListElementsByRegEx(String regEx) throws JConfException
	{
		return (((IVolumeList)getIPCWrappedObject()).findListElementsByRegEx(regEx));
	}
	/**
	 * @return Find node(s) which description matches the given regular expression. Note that the path is always relative to current node.
	 * @param regEx Regular expression to match
	 * @throws JConfException
	 * @see JConfException
	 */
	public IVolumeSettings[] findListElementsByDesc(String regEx) throws JConfException
	{
		return (((IVolumeList)getIPCWrappedObject()).findListElementsByDesc(regEx));
	}
	/**
	 * Returns an array of list elements if this is an array node with elements. Otherwise an empty array is returned. 
	 * @throws JConfException
	 * @see JConfException
	 * @return Nodes in this array
	 */
	public IVolumeSettings[] getElementsInArray() throws JConfException
	{
		return (((IVolumeList)getIPCWrappedObject()).getElementsInArray());
	}
	/**
	 * Adds new list element to array.
	 * @see JConfException
	 * @throws JConfException
	 * @return New child node
	 */
	public IVolumeSettings addNewListElement() throws JConfException
	{
		return (((IVolumeList)getIPCWrappedObject()).addNewListElement());
	}
	/**
	 * Creates new list element in array. 
	 * @param name Name for the new element
	 * @throws JConfException
	 * @see JConfException
	 * @return New child node
	 */
	public IVolumeSettings addNewListElement(String name) throws JConfException
	{
		return (((IVolumeList)getIPCWrappedObject()).addNewListElement(name));
	}
	/**
	 * Removes element from array.
	 * @param element Element to be removed
	 * @throws JConfException
	 */
	public void removeListElement(IVolumeSettings element) throws JConfException
	{
		((IVolumeList)getIPCWrappedObject()).removeListElement( element);
	}
	/**
	 * @return Advanced method for creating new Transactional node instance
	 * @param node Technology specific node factory
	 * @param transaction transaction to be used with this node. All commands executed on the node will be added to this transaction. 
	 * If this is <CODE>null</CODE> then the commands must be executed manually.
	 * @throws JConfException
	 * @see JConfException
	 */
	public IVolumeList_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction transaction) throws JConfException
	{
		return (((IVolumeList)getIPCWrappedObject()).createTransactionalInstance( node,  transaction));
	}
	/**
	 * @return Technology specific node
	 */
	public IGenericNode getGenericNode()
	{
		return (((IVolumeList)getIPCWrappedObject()).getGenericNode());
	}

	/**
	 * Dispatches an incoming remote call by its method key. The key is the method name, followed,
	 * when the method has parameters, by an underscore and each parameter type. These strings must
	 * match exactly what the calling side sends, so renaming a method or changing a parameter type
	 * means both sides change together.
	 */
	public Message invoke(MessageMethodCall methodCall)
	{
		int i =-1;
		MessageReturnValue ret = new MessageReturnValue();
		MessageException e =null;
		// The reply starts as the success message and is replaced only when a branch catches a
		// failure. A call that finishes normally therefore always answers with ret, which stays
		// empty for void methods.
		Message result = ret;
		// getValue declares no checked exception, so only the general Throwable path applies. The
		// same holds for getGenericNode.
		if (methodCall.getMethodName().equals("getValue"))
		{
			try
			{
				Object retVal = getValue();
				// The value goes out through pushObject rather than as an interface, because its
				// type follows the node's configuration type.
				ret.getArgs().pushObject(this.getIPCSession(),retVal);
			}catch (Throwable getvalueThrowable)
			{
				result = getMessageForIPCException(getvalueThrowable);
			}
			return result;
		}
		if (methodCall.getMethodName().equals("setValue_Object"))
		{
			try
			{
				setValue(methodCall.getArgs().popObject(this.getIPCSession()));
			}catch (JConfException setvaluejconfexception)
			{
				// A JConfException becomes a MessageException holding only the exception's
				// qualified class name and its message text. That is all the remote side gets to
				// rebuild it; the stack trace and cause are not sent.
				result =e = new MessageException();
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(setvaluejconfexception.getMessage());
			}catch (Throwable setvalueThrowable)
			{
				// Any other failure, including one raised while reading the argument, goes through
				// the base class mapping. This catch must stay after the JConfException one, since
				// Java rejects a subtype catch placed after its supertype.
				result = getMessageForIPCException(setvalueThrowable);
			}
			return result;
		}
		if (methodCall.getMethodName().equals("getParent"))
		{
			try
			{
				IVolumeManager retVal = getParent();
				// Node results are pushed as interface references typed by the declared interface
				// class, so the peer sees an IVolumeManager.
				ret.getArgs().pushInterface(this.getIPCSession(),IVolumeManager.class,retVal);
			}catch (JConfException getparentjconfexception)
			{
				result =e = new MessageException();
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(getparentjconfexception.getMessage());
			}catch (Throwable getparentThrowable)
			{
				result = getMessageForIPCException(getparentThrowable);
			}
			return result;
		}
		if (methodCall.getMethodName().equals("findListElement_string"))
		{
			try
			{
				IVolumeSettings retVal = findListElement(methodCall.getArgs().popStringVal());
				ret.getArgs().pushInterface(this.getIPCSession(),IVolumeSettings.class,retVal);
			}catch (JConfException findlistelementjconfexception)
			{
				result =e = new MessageException();
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(findlistelementjconfexception.getMessage());
			}catch (Throwable findlistelementThrowable)
			{
				result = getMessageForIPCException(findlistelementThrowable);
			}
			return result;
		}
		if (methodCall.getMethodName().equals("findListElementsByRegEx_string"))
		{
			try
			{
				IVolumeSettings[] retVal = findListElementsByRegEx(methodCall.getArgs().popStringVal());
				// Arrays of nodes go through pushInterfaceArray, each element typed as
				// IVolumeSettings.
				ret.getArgs().pushInterfaceArray(this.getIPCSession(),IVolumeSettings.class,retVal);
			}catch (JConfException findlistelementsbyregexjconfexception)
			{
				result =e = new MessageException();
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(findlistelementsbyregexjconfexception.getMessage());
			}catch (Throwable findlistelementsbyregexThrowable)
			{
				result = getMessageForIPCException(findlistelementsbyregexThrowable);
			}
			return result;
		}
		if (methodCall.getMethodName().equals("findListElementsByDesc_string"))
		{
			try
			{
				IVolumeSettings[] retVal = findListElementsByDesc(methodCall.getArgs().popStringVal());
				ret.getArgs().pushInterfaceArray(this.getIPCSession(),IVolumeSettings.class,retVal);
			}catch (JConfException findlistelementsbydescjconfexception)
			{
				result =e = new MessageException();
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(findlistelementsbydescjconfexception.getMessage());
			}catch (Throwable findlistelementsbydescThrowable)
			{
				result = getMessageForIPCException(findlistelementsbydescThrowable);
			}
			return result;
		}
		if (methodCall.getMethodName().equals("getElementsInArray"))
		{
			try
			{
				IVolumeSettings[] retVal = getElementsInArray();
				ret.getArgs().pushInterfaceArray(this.getIPCSession(),IVolumeSettings.class,retVal);
			}catch (JConfException getelementsinarrayjconfexception)
			{
				result =e = new MessageException();
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(getelementsinarrayjconfexception.getMessage());
			}catch (Throwable getelementsinarrayThrowable)
			{
				result = getMessageForIPCException(getelementsinarrayThrowable);
			}
			return result;
		}
		if (methodCall.getMethodName().equals("addNewListElement"))
		{
			try
			{
				IVolumeSettings retVal = addNewListElement();
				ret.getArgs().pushInterface(this.getIPCSession(),IVolumeSettings.class,retVal);
			}catch (JConfException addnewlistelementjconfexception)
			{
				result =e = new MessageException();
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(addnewlistelementjconfexception.getMessage());
			}catch (Throwable addnewlistelementThrowable)
			{
				result = getMessageForIPCException(addnewlistelementThrowable);
			}
			return result;
		}
		// This overload is told apart from the no-argument one only by the _string suffix on the
		// key.
		if (methodCall.getMethodName().equals("addNewListElement_string"))
		{
			try
			{
				IVolumeSettings retVal = addNewListElement(methodCall.getArgs().popStringVal());
				ret.getArgs().pushInterface(this.getIPCSession(),IVolumeSettings.class,retVal);
			}catch (JConfException addnewlistelementjconfexception)
			{
				result =e = new MessageException();
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(addnewlistelementjconfexception.getMessage());
			}catch (Throwable addnewlistelementThrowable)
			{
				result = getMessageForIPCException(addnewlistelementThrowable);
			}
			return result;
		}
		// This key carries the fully qualified parameter type, while string parameters use the
		// short _string suffix.
		if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings"))
		{
			try
			{
				removeListElement(methodCall.getArgs().popInterface(this.getIPCSession(),IVolumeSettings.class));
			}catch (JConfException removelistelementjconfexception)
			{
				result =e = new MessageException();
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(removelistelementjconfexception.getMessage());
			}catch (Throwable removelistelementThrowable)
			{
				result = getMessageForIPCException(removelistelementThrowable);
			}
			return result;
		}
		// The transaction may be null; in that case, per the method's contract, commands on the
		// new node must be run by hand.
		if (methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
			try
			{
				// Arguments are popped in the order Java evaluates them, left to right, so the
				// node is read before the transaction. The caller must push them in that same
				// order, or the two interface references come out swapped or fail to resolve.
				IVolumeList_T retVal = createTransactionalInstance(methodCall.getArgs().popInterface(this.getIPCSession(),ITransactionalGenericNode.class),methodCall.getArgs().popInterface(this.getIPCSession(),IConfigTransaction.class));
				ret.getArgs().pushInterface(this.getIPCSession(),IVolumeList_T.class,retVal);
			}catch (JConfException createtransactionalinstancejconfexception)
			{
				result =e = new MessageException();
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(createtransactionalinstancejconfexception.getMessage());
			}catch (Throwable createtransactionalinstanceThrowable)
			{
				result = getMessageForIPCException(createtransactionalinstanceThrowable);
			}
			return result;
		}
		if (methodCall.getMethodName().equals("getGenericNode"))
		{
			try
			{
				IGenericNode retVal = getGenericNode();
				ret.getArgs().pushInterface(this.getIPCSession(),IGenericNode.class,retVal);
			}catch (Throwable getgenericnodeThrowable)
			{
				result = getMessageForIPCException(getgenericnodeThrowable);
			}
			return result;
		}
		// Method keys that no branch matches are passed on to the base servant's invoke.
		return super.invoke(methodCall);
	}
	
	/**
	 * The base class holds the object as IVolumeList, and this narrows it to T. Because of erasure
	 * the cast is not checked here, so a wrapped object that is not a T fails later, at the
	 * caller's use.
	 */
	public T getIPCWrappedObject()
	{
		return (T)super.getIPCWrappedObject();
	}
	
}
