/*
 * Exposes an IDisableEmailCreation configuration node to remote callers over an IPC session. Each
 * public method forwards to the wrapped object returned by getIPCWrappedObject, and invoke maps an
 * incoming MessageMethodCall onto those methods by matching its method name, which carries a
 * suffix of parameter types such as setValue_boolean. Arguments are popped from the call's
 * argument list, and any result is pushed into a fresh MessageReturnValue. A JConfException
 * becomes a MessageException naming that exception class, any other Throwable is turned into a
 * message by the base class, and names that match no branch are handed to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IDisableEmailCreation;
import com.bridelin.client.drive.service.config.global.IDisableEmailCreation_T;
import com.bridelin.client.drive.service.config.global.IReporting;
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
 * The base Servant is parameterized on IDisableEmailCreation itself, while T only narrows the type
 * that getIPCWrappedObject hands back, so every delegate below goes through the cast in that
 * override.
 */
public class IDisableEmailCreationServant<T extends IDisableEmailCreation> extends Servant<IDisableEmailCreation>
{
    /**
     * Constructor
     */
    public IDisableEmailCreationServant(Session session, IDisableEmailCreation ipcWrappedObject, Long inGarbageSeqID)
    {
        // The session, wrapped object and garbage sequence ID pass unchanged to Servant; this
        // class declares no fields, so all its state sits in the base class and the wrapped node.
        super(session, ipcWrappedObject, inGarbageSeqID);
    }

    public boolean getValue()
    {
        // Reads straight from the wrapped node on every call, so each remote getValue sees the
        // node's current value.
        return getIPCWrappedObject().getValue();
    }

    public void setValue(boolean val) throws JConfException
    {
        // A JConfException from the node propagates unchanged to the caller; invoke turns it into
        // a MessageException for the remote side.
        getIPCWrappedObject().setValue(val);
    }

    public IReporting getParent() throws JConfException
    {
        return getIPCWrappedObject().getParent();
    }

    public IGenericNode findListElement(String listElement) throws JConfException
    {
        // The node's result is returned as is, and invoke sends it back declared as an
        // IGenericNode interface.
        return getIPCWrappedObject().findListElement(listElement);
    }

    public IGenericNode[] findListElementsByRegEx(String listElement) throws JConfException
    {
        // The regex and description lookups both return arrays, which invoke sends with
        // pushInterfaceArray rather than pushInterface.
        return getIPCWrappedObject().findListElementsByRegEx(listElement);
    }

    public IGenericNode[] findListElementsByDesc(String listElement) throws JConfException
    {
        return getIPCWrappedObject().findListElementsByDesc(listElement);
    }

    public IGenericNode[] getElementsInArray()
    {
        return getIPCWrappedObject().getElementsInArray();
    }

    public IGenericNode addNewListElement() throws JConfException
    {
        // The two addNewListElement overloads are told apart in invoke only by name:
        // addNewListElement for this one and addNewListElement_string for the overload taking a
        // default element string.
        return getIPCWrappedObject().addNewListElement();
    }

    public IGenericNode addNewListElement(String defaultListElement) throws JConfException
    {
        return getIPCWrappedObject().addNewListElement(defaultListElement);
    }

    public void removeListElement(IGenericNode elem) throws JConfException
    {
        getIPCWrappedObject().removeListElement(elem);
    }

    public IDisableEmailCreation_T createTransactionalInstance(ITransactionalGenericNode elementOf, IConfigTransaction rollback) throws JConfException
    {
        // Returns the transactional counterpart, IDisableEmailCreation_T, built by the wrapped
        // node from the given transactional parent and transaction; this servant only forwards the
        // two arguments.
        return getIPCWrappedObject().createTransactionalInstance(elementOf, rollback);
    }

    public IGenericNode getGenericNode()
    {
        return getIPCWrappedObject().getGenericNode();
    }

    public Message invoke(MessageMethodCall methodCall)
    {
        // Dispatch runs through an if-else chain of exact, case-sensitive String.equals
        // comparisons on the method name, so a caller must send the full suffixed name, for
        // example createTransactionalInstance with both fully qualified parameter types appended.
        int intMethodID = -1;
        Object iface = null;

        MessageReturnValue returnValue = new MessageReturnValue();
        // message starts as the return value, so a branch that finishes without an exception
        // replies with returnValue; for void methods such as setValue_boolean nothing is pushed
        // into it before it is returned.
        Message message = returnValue;

        if (methodCall.getMethodName().equals("getValue"))
        {
            // getValue declares no checked exception, so this branch has only the outer Throwable
            // catch and any failure reaches getMessageForIPCException rather than being reported
            // as a JConfException.
            try
            {
                boolean res = getValue();
                returnValue.getArgs().pushBooleanVal(res);
            }
            catch (Throwable e)
            {
                message = getMessageForIPCException(e);
            }

            return message;
        }
        else if (methodCall.getMethodName().equals("setValue_boolean"))
        {
            try
            {
                // The inner catch sees a JConfException before the outer catch can, so a
                // configuration error reaches the caller as a MessageException named after
                // JConfException with its message text, while anything else, including a failure
                // inside popBooleanVal, goes through getMessageForIPCException.
                try
                {
                    setValue(methodCall.getArgs().popBooleanVal());
                }
                catch (JConfException e)
                {
                    MessageException ex = new MessageException();
                    ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ex.setInfo(e.getMessage());
                    message = ex;
                }
            }
            catch (Throwable e)
            {
                message = getMessageForIPCException(e);
            }

            return message;
        }
        else if (methodCall.getMethodName().equals("getParent"))
        {
            try
            {
                try
                {
                    IReporting res = getParent();
                    // The parent is pushed together with the IPC session and declared as the
                    // IReporting interface.
                    returnValue.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IReporting.class, res);
                }
                catch (JConfException e)
                {
                    MessageException ex = new MessageException();
                    ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ex.setInfo(e.getMessage());
                    message = ex;
                }
            }
            catch (Throwable e)
            {
                message = getMessageForIPCException(e);
            }

            return message;
        }
        else if (methodCall.getMethodName().equals("findListElement_string"))
        {
            try
            {
                try
                {
                    // One string is popped and used as the lookup key; the single node found is
                    // pushed back with pushInterface.
                    IGenericNode res = findListElement(methodCall.getArgs().popStringVal());
                    returnValue.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, res);
                }
                catch (JConfException e)
                {
                    MessageException ex = new MessageException();
                    ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ex.setInfo(e.getMessage());
                    message = ex;
                }
            }
            catch (Throwable e)
            {
                message = getMessageForIPCException(e);
            }

            return message;
        }
        else if (methodCall.getMethodName().equals("findListElementsByRegEx_string"))
        {
            try
            {
                try
                {
                    IGenericNode[] res = findListElementsByRegEx(methodCall.getArgs().popStringVal());
                    returnValue.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, res);
                }
                catch (JConfException e)
                {
                    MessageException ex = new MessageException();
                    ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ex.setInfo(e.getMessage());
                    message = ex;
                }
            }
            catch (Throwable e)
            {
                message = getMessageForIPCException(e);
            }

            return message;
        }
        else if (methodCall.getMethodName().equals("findListElementsByDesc_string"))
        {
            try
            {
                try
                {
                    IGenericNode[] res = findListElementsByDesc(methodCall.getArgs().popStringVal());
                    returnValue.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, res);
                }
                catch (JConfException e)
                {
                    MessageException ex = new MessageException();
                    ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ex.setInfo(e.getMessage());
                    message = ex;
                }
            }
            catch (Throwable e)
            {
                message = getMessageForIPCException(e);
            }

            return message;
        }
        else if (methodCall.getMethodName().equals("getElementsInArray"))
        {
            try
            {
                // Like getValue and getGenericNode, this method declares no JConfException, so
                // there is no inner catch and every failure takes the generic path.
                IGenericNode[] res = getElementsInArray();
                returnValue.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, res);
            }
            catch (Throwable e)
            {
                message = getMessageForIPCException(e);
            }

            return message;
        }
        else if (methodCall.getMethodName().equals("addNewListElement"))
        {
            try
            {
                try
                {
                    IGenericNode res = addNewListElement();
                    returnValue.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, res);
                }
                catch (JConfException e)
                {
                    MessageException ex = new MessageException();
                    ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ex.setInfo(e.getMessage());
                    message = ex;
                }
            }
            catch (Throwable e)
            {
                message = getMessageForIPCException(e);
            }

            return message;
        }
        else if (methodCall.getMethodName().equals("addNewListElement_string"))
        {
            try
            {
                try
                {
                    // The _string branch pops one string and passes it as the default list
                    // element; the new node is pushed back as an IGenericNode.
                    IGenericNode res = addNewListElement(methodCall.getArgs().popStringVal());
                    returnValue.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, res);
                }
                catch (JConfException e)
                {
                    MessageException ex = new MessageException();
                    ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ex.setInfo(e.getMessage());
                    message = ex;
                }
            }
            catch (Throwable e)
            {
                message = getMessageForIPCException(e);
            }

            return message;
        }
        else if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
        {
            try
            {
                try
                {
                    // The node to remove arrives as an interface reference and is resolved through
                    // popInterface with the session before the call; nothing is pushed on success.
                    removeListElement(methodCall.getArgs().popInterface(getIPCSession(), IGenericNode.class));
                }
                catch (JConfException e)
                {
                    MessageException ex = new MessageException();
                    ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ex.setInfo(e.getMessage());
                    message = ex;
                }
            }
            catch (Throwable e)
            {
                message = getMessageForIPCException(e);
            }

            return message;
        }
        else if (methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
        {
            try
            {
                try
                {
                    // Java evaluates arguments left to right, so the first popInterface yields
                    // elementOf and the second yields rollback; the caller must supply them in
                    // that order, and splitting the pops into statements in another order would
                    // swap them.
                    IDisableEmailCreation_T res = createTransactionalInstance(methodCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class), methodCall.getArgs().popInterface(getIPCSession(), IConfigTransaction.class));
                    returnValue.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableEmailCreation_T.class, res);
                }
                catch (JConfException e)
                {
                    MessageException ex = new MessageException();
                    ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ex.setInfo(e.getMessage());
                    message = ex;
                }
            }
            catch (Throwable e)
            {
                message = getMessageForIPCException(e);
            }

            return message;
        }
        else if (methodCall.getMethodName().equals("getGenericNode"))
        {
            try
            {
                IGenericNode res = getGenericNode();
                // getGenericNode declares no checked exception, so only the outer catch guards
                // this branch.
                returnValue.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, res);
            }
            catch (Throwable e)
            {
                message = getMessageForIPCException(e);
            }

            return message;
        }
        else
        {
        	// Any name not matched above is handed to Servant.invoke; a method added to the
        	// interface reaches the wrapped node only once it has its own branch here.
        	return super.invoke(methodCall);
        }
    }
    
	public T getIPCWrappedObject()
	{
		// The cast is unchecked: T erases to IDisableEmailCreation, so it cannot fail here, and a
		// mismatched T would surface as a ClassCastException only where a caller uses the result
		// as T.
		return (T)super.getIPCWrappedObject();
	}
}
