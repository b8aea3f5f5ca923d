/*
 * Exposes one ITicket configuration node to remote IPC callers. invoke takes a MessageMethodCall,
 * matches its method name against fixed strings, reads any arguments from the call, runs the
 * matching forwarding method and writes the result into a MessageReturnValue. Each public method
 * besides invoke just calls the same method on the object from getIPCWrappedObject, so the servant
 * keeps no state of its own beyond what the Servant base receives in the constructor. In the
 * branches shown here no exception leaves invoke: a JConfException becomes a MessageException
 * holding the exception's type name and message, and any other Throwable is turned into a reply by
 * getMessageForIPCException. Names that no branch recognises go to the base class invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.ITicket;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * The suppressed unchecked warning comes from the cast in getIPCWrappedObject, which narrows the
 * wrapped object to the type parameter T.
 */
@SuppressWarnings("unchecked")
public class ITicketServant<T extends ITicket> extends Servant<ITicket>
{

    /**
     * Session, wrapped object and id are handed straight to the Servant base. The forwarding
     * methods below reach the object only through getIPCWrappedObject, so the object passed here
     * is the one every remote call acts on.
     */
    public ITicketServant(Session session, ITicket object, Long objectId)
    {
        super(session, object, objectId);
    }

	/**
	 * The value is typed as a plain Object, which is why its invoke branch sends it with
	 * pushObject instead of pushInterface.
	 */
	public Object getValue() 
	{
		return getIPCWrappedObject().getValue();
	}
	
	/**
	 * Passes the value through unchanged. A JConfException thrown by the wrapped object is the one
	 * error that invoke reports under its own type name.
	 */
	public void setValue(Object value) throws 
	com.bridelin.client.jconf.api.exception.JConfException 
	{
		getIPCWrappedObject().setValue(value);
	}
	
	/**
	 * invoke sends the parent back with pushInterface, typed as IIntellittachSettings.
	 */
	public com.bridelin.client.drive.service.config.user.IIntellittachSettings getParent() throws 
	com.bridelin.client.jconf.api.exception.JConfException 
	{
		return getIPCWrappedObject().getParent();
	}
	
	/**
	 * This accessor and the following ones up to getTimeoutUnit declare no checked exception.
	 * Their invoke branches therefore have only the outer Throwable catch and no JConfException
	 * handling.
	 */
	public com.bridelin.client.drive.service.config.user.IReadOnly getReadOnly() 
	{
		return getIPCWrappedObject().getReadOnly();
	}
	
	public com.bridelin.client.drive.service.config.user.IPasswordProtectedChangeAllowed getPasswordProtectedChangeAllowed() 
	{
		return getIPCWrappedObject().getPasswordProtectedChangeAllowed();
	}
	
	public com.bridelin.client.drive.service.config.user.ITimeout getTimeout() 
	{
		return getIPCWrappedObject().getTimeout();
	}
	
	public com.bridelin.client.drive.service.config.user.IPasswordProtected getPasswordProtected() 
	{
		return getIPCWrappedObject().getPasswordProtected();
	}
	
	public com.bridelin.client.drive.service.config.user.ITimeoutUnit getTimeoutUnit() 
	{
		return getIPCWrappedObject().getTimeoutUnit();
	}
	
	/**
	 * invoke reads the lookup name with popStringVal before this runs, and sends the found node
	 * back typed as IGenericNode.
	 */
	public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String name) throws 
	com.bridelin.client.jconf.api.exception.JConfException 
	{
		return getIPCWrappedObject().findListElement(name);
	}
	
	/**
	 * Returns all matches as an array. invoke sends it element-typed through pushInterfaceArray
	 * rather than pushInterface.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String regularExpr) throws 
	com.bridelin.client.jconf.api.exception.JConfException 
	{
		return getIPCWrappedObject().findListElementsByRegEx(regularExpr);
	}
	
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc) throws 
	com.bridelin.client.jconf.api.exception.JConfException 
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}
	
	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() 
	{
		return getIPCWrappedObject().getElementsInArray();
	}
	
	/**
	 * This no-argument overload is reached on the wire by the bare name "addNewListElement", and
	 * the String overload below by "addNewListElement_string".
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws 
	com.bridelin.client.jconf.api.exception.JConfException 
	{
		return getIPCWrappedObject().addNewListElement();
	}
	
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String desc) throws 
	com.bridelin.client.jconf.api.exception.JConfException 
	{
		return getIPCWrappedObject().addNewListElement(desc);
	}
	
	/**
	 * The element arrives through popInterface typed as IGenericNode, so the caller has to send an
	 * interface reference that the session can resolve.
	 */
	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode element) throws 
	com.bridelin.client.jconf.api.exception.JConfException 
	{
		getIPCWrappedObject().removeListElement(element);
	}
	
	/**
	 * Hands a transactional parent and a transaction to the wrapped object and returns the
	 * ITicket_T it creates. This is the only operation in this servant that takes two arguments.
	 */
	public com.bridelin.client.drive.service.config.user.ITicket_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode parent, com.bridelin.client.jconf.api.IConfigTransaction transaction) throws 
	com.bridelin.client.jconf.api.exception.JConfException 
	{
		return getIPCWrappedObject().createTransactionalInstance(parent, transaction);
	}
	
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode() 
	{
		return getIPCWrappedObject().getGenericNode();
	}
	

    /**
     * Dispatches one remote call with a chain of if-blocks. Each block ends in its own return, so
     * at most one operation runs per call. Overloads and parameter types are encoded as name
     * suffixes: a String parameter adds "_string", an Object adds "_Object", and interface
     * parameters add their fully qualified names, each joined by an underscore. For example,
     * "addNewListElement_string" with argument "x" pops "x", calls addNewListElement("x") and
     * pushes the new node, while plain "addNewListElement" runs the no-argument overload.
     */
    @Override
    public Message invoke(MessageMethodCall methodCall)
    {
        // Successful branches write their result into answer. For void operations such as
        // setValue, nothing is pushed and answer goes back with no result.
        MessageReturnValue answer = new MessageReturnValue();
        // retVal starts out pointing at answer and is replaced only when an error reply must be
        // returned instead.
        Message retVal = answer;

        if(methodCall.getMethodName().equals("getValue"))
        {
            try
            {
	            Object val0 = getValue();
	            // The session is passed along with the value, so pushing depends on the session
	            // this servant was built with.
	            answer.getArgs().pushObject(getIPCSession(),val0);
            }
            catch(Throwable t)
            {
            	// Any failure, whether in the getter or while pushing its value, becomes the reply
            	// here instead of escaping invoke.
            	retVal = getMessageForIPCException(t);
            }
            return retVal;
        }

        // Two nested try blocks. The inner one catches JConfException and reports it under its own
        // name. The outer one catches everything else, including a failure while popping the
        // argument.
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
        			// Only the message text crosses the wire. The exception type is given as a
        			// fixed string, and no cause or stack trace is set on the MessageException.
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
		            // getParent declares JConfException, so unlike the plain child accessors
		            // below, this branch keeps the nested JConfException handler.
		            com.bridelin.client.drive.service.config.user.IIntellittachSettings val0 = getParent();
		            answer.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IIntellittachSettings.class, val0);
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

        if(methodCall.getMethodName().equals("getReadOnly"))
        {
            try
            {
	            // No checked exception is declared here, so a single try with the Throwable catch
	            // covers both the call and the push.
	            com.bridelin.client.drive.service.config.user.IReadOnly val0 = getReadOnly();
	            answer.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IReadOnly.class, val0);
            }
            catch(Throwable t)
            {
            	retVal = getMessageForIPCException(t);
            }
            return retVal;
        }

        if(methodCall.getMethodName().equals("getPasswordProtectedChangeAllowed"))
        {
            try
            {
	            com.bridelin.client.drive.service.config.user.IPasswordProtectedChangeAllowed val0 = getPasswordProtectedChangeAllowed();
	            answer.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IPasswordProtectedChangeAllowed.class, val0);
            }
            catch(Throwable t)
            {
            	retVal = getMessageForIPCException(t);
            }
            return retVal;
        }

        if(methodCall.getMethodName().equals("getTimeout"))
        {
            try
            {
	            com.bridelin.client.drive.service.config.user.ITimeout val0 = getTimeout();
	            answer.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ITimeout.class, val0);
            }
            catch(Throwable t)
            {
            	retVal = getMessageForIPCException(t);
            }
            return retVal;
        }

        if(methodCall.getMethodName().equals("getPasswordProtected"))
        {
            try
            {
	            com.bridelin.client.drive.service.config.user.IPasswordProtected val0 = getPasswordProtected();
	            answer.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IPasswordProtected.class, val0);
            }
            catch(Throwable t)
            {
            	retVal = getMessageForIPCException(t);
            }
            return retVal;
        }

        if(methodCall.getMethodName().equals("getTimeoutUnit"))
        {
            try
            {
	            com.bridelin.client.drive.service.config.user.ITimeoutUnit val0 = getTimeoutUnit();
	            answer.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ITimeoutUnit.class, val0);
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
		            // The string argument is popped first, so the lookup runs only after the
		            // argument has been read without error.
		            com.bridelin.client.jconf.api.IGenericNode val0 = findListElement(methodCall.getArgs().popStringVal());
		            answer.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, val0);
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
		            com.bridelin.client.jconf.api.IGenericNode[] val0 = findListElementsByRegEx(methodCall.getArgs().popStringVal());
		            // Arrays go through pushInterfaceArray with the element interface given as the
		            // class token, not through pushInterface.
		            answer.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, val0);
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
		            com.bridelin.client.jconf.api.IGenericNode[] val0 = findListElementsByDesc(methodCall.getArgs().popStringVal());
		            answer.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, val0);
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
	            // getElementsInArray takes no argument and declares nothing, so this branch has
	            // only the outer catch.
	            com.bridelin.client.jconf.api.IGenericNode[] val0 = getElementsInArray();
	            answer.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, val0);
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
		            com.bridelin.client.jconf.api.IGenericNode val0 = addNewListElement();
		            answer.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, val0);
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
		            com.bridelin.client.jconf.api.IGenericNode val0 = addNewListElement(methodCall.getArgs().popStringVal());
		            answer.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, val0);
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

        // The suffix is the full parameter type name, so the caller must send exactly this string
        // for the remove branch to match.
        if(methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
        {
            try
            {
	            try
            	{
		            // A void operation: on success answer returns with no pushed value, which the
		            // caller can treat as completion.
		            removeListElement(methodCall.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class));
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

        if(methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
        {
            try
            {
	            try
            	{
		            // Java evaluates the two pops left to right, parent first and then
		            // transaction. The sender must therefore supply the arguments in that order;
		            // otherwise each pop would read the other argument.
		            com.bridelin.client.drive.service.config.user.ITicket_T val0 = createTransactionalInstance(methodCall.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class), methodCall.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IConfigTransaction.class));
		            answer.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ITicket_T.class, val0);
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
	            com.bridelin.client.jconf.api.IGenericNode val0 = getGenericNode();
	            answer.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, val0);
            }
            catch(Throwable t)
            {
            	retVal = getMessageForIPCException(t);
            }
            return retVal;
        }


        // Anything not matched above, including misspelled or unknown names, is left to the base
        // class handling.
        return super.invoke(methodCall);
    }

	@Override
	public T getIPCWrappedObject() 
	{
		// Overriding with return type T gives callers that know the concrete ticket type its
		// narrower interface without a cast of their own. The cast is the unchecked one covered by
		// the class-level annotation.
		return (T)super.getIPCWrappedObject();
	}
}
