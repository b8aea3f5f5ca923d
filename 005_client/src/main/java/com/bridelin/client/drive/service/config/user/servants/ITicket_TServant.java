/*
 * Serves remote calls for a transactional ITicket_T node. invoke matches the string name in a
 * MessageMethodCall, pops any arguments, calls the matching forwarding method on the wrapped
 * ITicket_T and pushes the result into a MessageReturnValue. It follows the same scheme as
 * ITicketServant above, but every list and node operation uses ITransactionalGenericNode, and the
 * child accessors carry a "_T" suffix in both their Java and wire names: a caller must send
 * "getTimeout_T" here, not "getTimeout". Within the shown branches, a JConfException is sent back
 * as a MessageException, any other Throwable goes through getMessageForIPCException, and
 * unrecognised names fall through to the base class.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.ITicket_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * The suppression covers the unchecked narrowing cast to T in getIPCWrappedObject at the end of
 * the class.
 */
@SuppressWarnings("unchecked")
public class ITicket_TServant<T extends ITicket_T> extends Servant<ITicket_T>
{

    /**
     * The Servant base stores the wrapped ITicket_T, and every forwarding method reaches it again
     * through getIPCWrappedObject.
     */
    public ITicket_TServant(Session session, ITicket_T object, Long objectId)
    {
        super(session, object, objectId);
    }

	/**
	 * Sent back by invoke with pushObject, since no interface type is declared for the value.
	 */
	public Object getValue() 
	{
		return getIPCWrappedObject().getValue();
	}
	
	/**
	 * The only JConfException-declaring operation that returns nothing, so on success its reply
	 * carries no value.
	 */
	public void setValue(Object value) throws 
	com.bridelin.client.jconf.api.exception.JConfException 
	{
		getIPCWrappedObject().setValue(value);
	}
	
	/**
	 * The parent is typed as IIntellittachSettings_T, and invoke pushes it under that interface.
	 */
	public com.bridelin.client.drive.service.config.user.IIntellittachSettings_T getParent() throws 
	com.bridelin.client.jconf.api.exception.JConfException 
	{
		return getIPCWrappedObject().getParent();
	}
	
	/**
	 * The five "_T" accessors from here to getTimeoutUnit_T declare no checked exception, so each
	 * invoke branch for them wraps call and push in a single Throwable catch.
	 */
	public com.bridelin.client.drive.service.config.user.IReadOnly_T getReadOnly_T() 
	{
		return getIPCWrappedObject().getReadOnly_T();
	}
	
	public com.bridelin.client.drive.service.config.user.IPasswordProtectedChangeAllowed_T getPasswordProtectedChangeAllowed_T() 
	{
		return getIPCWrappedObject().getPasswordProtectedChangeAllowed_T();
	}
	
	public com.bridelin.client.drive.service.config.user.ITimeout_T getTimeout_T() 
	{
		return getIPCWrappedObject().getTimeout_T();
	}
	
	public com.bridelin.client.drive.service.config.user.IPasswordProtected_T getPasswordProtected_T() 
	{
		return getIPCWrappedObject().getPasswordProtected_T();
	}
	
	public com.bridelin.client.drive.service.config.user.ITimeoutUnit_T getTimeoutUnit_T() 
	{
		return getIPCWrappedObject().getTimeoutUnit_T();
	}
	
	/**
	 * Returns the transactional node found by name. The name comes from popStringVal in the
	 * "findListElement_string" branch.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String name) throws 
	com.bridelin.client.jconf.api.exception.JConfException 
	{
		return getIPCWrappedObject().findListElement(name);
	}
	
	/**
	 * Returns an array of matches, which invoke sends element-typed as ITransactionalGenericNode
	 * through pushInterfaceArray.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String regularExpr) throws 
	com.bridelin.client.jconf.api.exception.JConfException 
	{
		return getIPCWrappedObject().findListElementsByRegEx(regularExpr);
	}
	
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String desc) throws 
	com.bridelin.client.jconf.api.exception.JConfException 
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}
	
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() 
	{
		return getIPCWrappedObject().getElementsInArray();
	}
	
	/**
	 * Wire name "addNewListElement" selects this overload; the name with "_string" selects the one
	 * taking a description.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws 
	com.bridelin.client.jconf.api.exception.JConfException 
	{
		return getIPCWrappedObject().addNewListElement();
	}
	
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String desc) throws 
	com.bridelin.client.jconf.api.exception.JConfException 
	{
		return getIPCWrappedObject().addNewListElement(desc);
	}
	
	/**
	 * The removed element must come in as an ITransactionalGenericNode; the wire name carries that
	 * full type as its suffix.
	 */
	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode element) throws 
	com.bridelin.client.jconf.api.exception.JConfException 
	{
		getIPCWrappedObject().removeListElement(element);
	}
	
	/**
	 * Returns the underlying node in its transactional form, pushed by invoke as
	 * ITransactionalGenericNode.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() 
	{
		return getIPCWrappedObject().getGenericNode();
	}
	

    /**
     * Matches the incoming name against one fixed string per operation. Each block returns its own
     * reply, so at most one block runs per call. For example, "findListElementsByDesc_string" with
     * argument "a" pops "a", calls findListElementsByDesc("a") and pushes the resulting array. A
     * call named "getReadOnly" matches nothing here, because only "getReadOnly_T" is listed, so it
     * goes to the base class.
     */
    @Override
    public Message invoke(MessageMethodCall methodCall)
    {
        // answer holds the successful result. For setValue and removeListElement it goes back with
        // nothing pushed.
        MessageReturnValue answer = new MessageReturnValue();
        // retVal is reassigned only on error, so a branch that completes normally returns answer.
        Message retVal = answer;

        if(methodCall.getMethodName().equals("getValue"))
        {
            try
            {
	            Object val0 = getValue();
	            answer.getArgs().pushObject(getIPCSession(),val0);
            }
            catch(Throwable t)
            {
            	// Failures in the getter or while pushing its value are converted into the reply
            	// here rather than thrown to the caller.
            	retVal = getMessageForIPCException(t);
            }
            return retVal;
        }

        // The inner catch reports JConfException under its own type name. The outer catch takes
        // everything else, including a failure in popObject while reading the new value.
        if(methodCall.getMethodName().equals("setValue_Object"))
        {
            try
            {
	            try
            	{
	            	setValue(methodCall.getArgs().popObject(getIPCSession()));
            	}
        		catch(com.bridelin.client.jconf.api.exception.JConfException me)
        		{
        			// Only getMessage travels in the reply. The type is given by the fixed
        			// interface-name string, and no cause is attached.
        			retVal = new MessageException();
        			((MessageException)retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        			((MessageException)retVal).setInfo(me.getMessage());
        		}
            }
            catch(Throwable t)
            {
            	retVal = getMessageForIPCException(t);
            }
            return retVal;
        }

        if(methodCall.getMethodName().equals("getParent"))
        {
            try
            {
	            try
            	{
		            // Because getParent declares JConfException, this branch has the nested
		            // handler that the accessor branches below lack.
		            com.bridelin.client.drive.service.config.user.IIntellittachSettings_T val0 = getParent();
		            answer.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IIntellittachSettings_T.class, val0);
            	}
        		catch(com.bridelin.client.jconf.api.exception.JConfException me)
        		{
        			retVal = new MessageException();
        			((MessageException)retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        			((MessageException)retVal).setInfo(me.getMessage());
        		}
            }
            catch(Throwable t)
            {
            	retVal = getMessageForIPCException(t);
            }
            return retVal;
        }

        if(methodCall.getMethodName().equals("getReadOnly_T"))
        {
            try
            {
	            // The accessor declares no checked exception, so one try block covers both the
	            // call and the push.
	            com.bridelin.client.drive.service.config.user.IReadOnly_T val0 = getReadOnly_T();
	            answer.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IReadOnly_T.class, val0);
            }
            catch(Throwable t)
            {
            	retVal = getMessageForIPCException(t);
            }
            return retVal;
        }

        if(methodCall.getMethodName().equals("getPasswordProtectedChangeAllowed_T"))
        {
            try
            {
	            com.bridelin.client.drive.service.config.user.IPasswordProtectedChangeAllowed_T val0 = getPasswordProtectedChangeAllowed_T();
	            answer.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IPasswordProtectedChangeAllowed_T.class, val0);
            }
            catch(Throwable t)
            {
            	retVal = getMessageForIPCException(t);
            }
            return retVal;
        }

        if(methodCall.getMethodName().equals("getTimeout_T"))
        {
            try
            {
	            com.bridelin.client.drive.service.config.user.ITimeout_T val0 = getTimeout_T();
	            answer.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ITimeout_T.class, val0);
            }
            catch(Throwable t)
            {
            	retVal = getMessageForIPCException(t);
            }
            return retVal;
        }

        if(methodCall.getMethodName().equals("getPasswordProtected_T"))
        {
            try
            {
	            com.bridelin.client.drive.service.config.user.IPasswordProtected_T val0 = getPasswordProtected_T();
	            answer.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IPasswordProtected_T.class, val0);
            }
            catch(Throwable t)
            {
            	retVal = getMessageForIPCException(t);
            }
            return retVal;
        }

        if(methodCall.getMethodName().equals("getTimeoutUnit_T"))
        {
            try
            {
	            com.bridelin.client.drive.service.config.user.ITimeoutUnit_T val0 = getTimeoutUnit_T();
	            answer.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ITimeoutUnit_T.class, val0);
            }
            catch(Throwable t)
            {
            	retVal = getMessageForIPCException(t);
            }
            return retVal;
        }

        if(methodCall.getMethodName().equals("findListElement_string"))
        {
            try
            {
	            try
            	{
		            // The argument is popped as a string before the lookup. A failed pop lands in
		            // the outer Throwable catch, not in the JConfException handler.
		            com.bridelin.client.jconf.api.ITransactionalGenericNode val0 = findListElement(methodCall.getArgs().popStringVal());
		            answer.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, val0);
            	}
        		catch(com.bridelin.client.jconf.api.exception.JConfException me)
        		{
        			retVal = new MessageException();
        			((MessageException)retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        			((MessageException)retVal).setInfo(me.getMessage());
        		}
            }
            catch(Throwable t)
            {
            	retVal = getMessageForIPCException(t);
            }
            return retVal;
        }

        if(methodCall.getMethodName().equals("findListElementsByRegEx_string"))
        {
            try
            {
	            try
            	{
		            // Result arrays use pushInterfaceArray with the element interface as the class
		            // token.
		            com.bridelin.client.jconf.api.ITransactionalGenericNode[] val0 = findListElementsByRegEx(methodCall.getArgs().popStringVal());
		            answer.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, val0);
            	}
        		catch(com.bridelin.client.jconf.api.exception.JConfException me)
        		{
        			retVal = new MessageException();
        			((MessageException)retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        			((MessageException)retVal).setInfo(me.getMessage());
        		}
            }
            catch(Throwable t)
            {
            	retVal = getMessageForIPCException(t);
            }
            return retVal;
        }

        if(methodCall.getMethodName().equals("findListElementsByDesc_string"))
        {
            try
            {
	            try
            	{
		            com.bridelin.client.jconf.api.ITransactionalGenericNode[] val0 = findListElementsByDesc(methodCall.getArgs().popStringVal());
		            answer.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, val0);
            	}
        		catch(com.bridelin.client.jconf.api.exception.JConfException me)
        		{
        			retVal = new MessageException();
        			((MessageException)retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        			((MessageException)retVal).setInfo(me.getMessage());
        		}
            }
            catch(Throwable t)
            {
            	retVal = getMessageForIPCException(t);
            }
            return retVal;
        }

        if(methodCall.getMethodName().equals("getElementsInArray"))
        {
            try
            {
	            // This branch takes no argument and declares no exception, so it has only the
	            // outer catch.
	            com.bridelin.client.jconf.api.ITransactionalGenericNode[] val0 = getElementsInArray();
	            answer.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, val0);
            }
            catch(Throwable t)
            {
            	retVal = getMessageForIPCException(t);
            }
            return retVal;
        }

        if(methodCall.getMethodName().equals("addNewListElement"))
        {
            try
            {
	            try
            	{
		            com.bridelin.client.jconf.api.ITransactionalGenericNode val0 = addNewListElement();
		            answer.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, val0);
            	}
        		catch(com.bridelin.client.jconf.api.exception.JConfException me)
        		{
        			retVal = new MessageException();
        			((MessageException)retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        			((MessageException)retVal).setInfo(me.getMessage());
        		}
            }
            catch(Throwable t)
            {
            	retVal = getMessageForIPCException(t);
            }
            return retVal;
        }

        if(methodCall.getMethodName().equals("addNewListElement_string"))
        {
            try
            {
	            try
            	{
		            // Same wire pattern as the no-argument branch above, plus one popped string
		            // passed as the description.
		            com.bridelin.client.jconf.api.ITransactionalGenericNode val0 = addNewListElement(methodCall.getArgs().popStringVal());
		            answer.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, val0);
            	}
        		catch(com.bridelin.client.jconf.api.exception.JConfException me)
        		{
        			retVal = new MessageException();
        			((MessageException)retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        			((MessageException)retVal).setInfo(me.getMessage());
        		}
            }
            catch(Throwable t)
            {
            	retVal = getMessageForIPCException(t);
            }
            return retVal;
        }

        // The full type name in this suffix must match exactly what the sender builds for the call
        // to reach removeListElement.
        if(methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
        {
            try
            {
	            try
            	{
		            removeListElement(methodCall.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class));
            	}
        		catch(com.bridelin.client.jconf.api.exception.JConfException me)
        		{
        			retVal = new MessageException();
        			((MessageException)retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        			((MessageException)retVal).setInfo(me.getMessage());
        		}
            }
            catch(Throwable t)
            {
            	retVal = getMessageForIPCException(t);
            }
            return retVal;
        }

        if(methodCall.getMethodName().equals("getGenericNode"))
        {
            try
            {
	            // Returns the node typed as ITransactionalGenericNode. This is the last operation
	            // handled here before the fallback.
	            com.bridelin.client.jconf.api.ITransactionalGenericNode val0 = getGenericNode();
	            answer.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, val0);
            }
            catch(Throwable t)
            {
            	retVal = getMessageForIPCException(t);
            }
            return retVal;
        }


        // Unmatched names, including the non-"_T" accessor names, are handed to the base class
        // invoke.
        return super.invoke(methodCall);
    }

	@Override
	public T getIPCWrappedObject() 
	{
		// Returning T lets code holding a narrower servant type get the wrapped object without its
		// own cast. The cast itself is the unchecked one covered by the class annotation.
		return (T)super.getIPCWrappedObject();
	}
}
