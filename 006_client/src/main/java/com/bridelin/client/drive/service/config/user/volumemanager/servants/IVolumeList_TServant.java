package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional counterpart of IVolumeListServant. Every node it returns is the _T variant, and
 * its generic node is an ITransactionalGenericNode.
 */
public class IVolumeList_TServant<T extends IVolumeList_T> extends com.bridelin.client.ipc.Servant<IVolumeList_T>
{
	/**
	 * Binds the wrapped object to the session and to the object id that remote calls address it
	 * by.
	 */
	public IVolumeList_TServant(Session session, IVolumeList_T operationalObject, Long oid)
	{
		 super(session,  operationalObject,  oid);
	}
	
	
	/**
	 * @return Value of the configuration node
	 */
	public Object getValue()
	{
		return (((IVolumeList_T)getIPCWrappedObject()).getValue());
	}
	/**
	 * Sets value of the configuration node according to type of the configuration node.
	 * @param val Value to be set
	 * @throws JConfException
	 * @see JConfException
	 */
	public void setValue(Object val) throws JConfException
	{
		((IVolumeList_T)getIPCWrappedObject()).setValue(val);
	} 
	/**
	 * @return Returns parent node if exsits, <CODE>NULL</CODE> if ROOT element 
	 * @throws JConfException
	 * @see JConfException
	 */
	public IVolumeManager_T getParent() throws JConfException
	{
		return (((IVolumeList_T)getIPCWrappedObject()).getParent());
	}
	/**
	 * @return Finds node for the given name. Note that the path is always relative to current node.
	 * @param name	Name relative to the current node
	 * @throws JConfException
	 * @see JConfException
	 */
	public IVolumeSettings_T findListElement(String name) throws JConfException
	{
		return (((IVolumeList_T)getIPCWrappedObject()).findListElement(name));
	}
	/**
	 * @return Find node(s) which name matches the given regular expression. Note that the path is always relative to current node.
	 * @param regEx Regular expression to match
	 * @throws JConfException
	 * @see JConfException
	 */
	public IVolumeSettings_T[] findListElementsByRegEx(String regEx) throws JConfException
	{
		return (((IVolumeList_T)getIPCWrappedObject()).findListElementsByRegEx(regEx));
	}
	/**
	 * @return Find node(s) which description matches the given regular expression. Note that the path is always relative to current node.
	 * @param regEx Regular expression to match
	 * @throws JConfException
	 * @see JConfException
	 */
	public IVolumeSettings_T[] findListElementsByDesc(String regEx) throws JConfException
	{
		return (((IVolumeList_T)getIPCWrappedObject()).findListElementsByDesc(regEx));
	}
	/**
	 * Returns an array of list elements if this is an array node with elements. Otherwise an empty array is returned. 
	 * @throws JConfException
	 * @see JConfException
	 * @return Nodes in this array
	 */
	public IVolumeSettings_T[] getElementsInArray() throws JConfException
	{
		return (((IVolumeList_T)getIPCWrappedObject()).getElementsInArray());
	}
	/**
	 * Adds new list element to array.
	 * @see JConfException
	 * @throws JConfException
	 * @return New child node
	 */
	public IVolumeSettings_T addNewListElement() throws JConfException
	{
		return (((IVolumeList_T)getIPCWrappedObject()).addNewListElement());
	}
	/**
	 * Creates new list element in array. 
	 * @param name Name for the new element
	 * @throws JConfException
	 * @see JConfException
	 * @return New child node
	 */
	public IVolumeSettings_T addNewListElement(String name) throws JConfException
	{
		return (((IVolumeList_T)getIPCWrappedObject()).addNewListElement(name));
	}
	/**
	 * Removes element from array.
	 * @param element Element to be removed
	 * @throws JConfException
	 */
	public void removeListElement(IVolumeSettings_T element) throws JConfException
	{
		((IVolumeList_T)getIPCWrappedObject()).removeListElement( element);
	}
	/**
	 * @return Technology specific node
	 */
	public ITransactionalGenericNode getGenericNode()
	{
		return (((IVolumeList_T)getIPCWrappedObject()).getGenericNode());
	}

	/**
	 * Uses the same key scheme as IVolumeListServant, so keys for the string and no-argument
	 * methods are identical. Only removeListElement differs, because it names IVolumeSettings_T.
	 * There is no createTransactionalInstance branch, so that key falls through to the base
	 * servant.
	 */
	public Message invoke(MessageMethodCall methodCall)
	{
		int i =-1;
		MessageReturnValue ret = new MessageReturnValue();
		MessageException e =null;
		// The reply starts as the success message and is replaced only when a branch catches a
		// failure, so void calls answer with an empty return value.
		Message result = ret;
		if (methodCall.getMethodName().equals("getValue"))
		{
			try
			{
				Object retVal = getValue();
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
				// setValue takes any object; it is popped untyped, and the wrapped node decides
				// whether the value fits.
				setValue(methodCall.getArgs().popObject(this.getIPCSession()));
			}catch (JConfException setvaluejconfexception)
			{
				// A JConfException is sent back as a MessageException with only its class name and
				// message. Other failures go through the base mapping, and that catch must stay
				// after this one.
				result =e = new MessageException();
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(setvaluejconfexception.getMessage());
			}catch (Throwable setvalueThrowable)
			{
				result = getMessageForIPCException(setvalueThrowable);
			}
			return result;
		}
		if (methodCall.getMethodName().equals("getParent"))
		{
			try
			{
				IVolumeManager_T retVal = getParent();
				// The parent is pushed typed as IVolumeManager_T, keeping the caller inside the
				// transactional node types.
				ret.getArgs().pushInterface(this.getIPCSession(),IVolumeManager_T.class,retVal);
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
				IVolumeSettings_T retVal = findListElement(methodCall.getArgs().popStringVal());
				ret.getArgs().pushInterface(this.getIPCSession(),IVolumeSettings_T.class,retVal);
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
				IVolumeSettings_T[] retVal = findListElementsByRegEx(methodCall.getArgs().popStringVal());
				// Array results are pushed element by element as IVolumeSettings_T references.
				ret.getArgs().pushInterfaceArray(this.getIPCSession(),IVolumeSettings_T.class,retVal);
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
				IVolumeSettings_T[] retVal = findListElementsByDesc(methodCall.getArgs().popStringVal());
				ret.getArgs().pushInterfaceArray(this.getIPCSession(),IVolumeSettings_T.class,retVal);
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
				IVolumeSettings_T[] retVal = getElementsInArray();
				ret.getArgs().pushInterfaceArray(this.getIPCSession(),IVolumeSettings_T.class,retVal);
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
				IVolumeSettings_T retVal = addNewListElement();
				ret.getArgs().pushInterface(this.getIPCSession(),IVolumeSettings_T.class,retVal);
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
		if (methodCall.getMethodName().equals("addNewListElement_string"))
		{
			try
			{
				IVolumeSettings_T retVal = addNewListElement(methodCall.getArgs().popStringVal());
				ret.getArgs().pushInterface(this.getIPCSession(),IVolumeSettings_T.class,retVal);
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
		// The key names IVolumeSettings_T. A caller sending the non-transactional IVolumeSettings
		// key matches no branch and reaches the base invoke.
		if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T"))
		{
			try
			{
				removeListElement(methodCall.getArgs().popInterface(this.getIPCSession(),IVolumeSettings_T.class));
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
		if (methodCall.getMethodName().equals("getGenericNode"))
		{
			try
			{
				// Here the generic node is the transactional one, and it is pushed typed as
				// ITransactionalGenericNode so the peer sees that interface.
				ITransactionalGenericNode retVal = getGenericNode();
				ret.getArgs().pushInterface(this.getIPCSession(),ITransactionalGenericNode.class,retVal);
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
	 * The base class stores the object as IVolumeList_T. The cast to T is unchecked because of
	 * erasure, so a wrapped object that is not a T fails only where the caller uses it.
	 */
	public T getIPCWrappedObject()
	{
		return (T)super.getIPCWrappedObject();
	}
	
}
