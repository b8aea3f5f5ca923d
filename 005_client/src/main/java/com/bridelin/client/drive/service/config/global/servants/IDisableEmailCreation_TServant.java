/*
 * Serves the transactional form of the disable-email-creation node, IDisableEmailCreation_T, to
 * remote callers over an IPC session, in the same pattern as IDisableEmailCreationServant. Public
 * methods forward to the wrapped object, and invoke picks one of them by the type-suffixed method
 * name in the incoming call, pops its arguments and pushes the result into a MessageReturnValue.
 * Node lookups and new list elements come back as ITransactionalGenericNode and the parent as
 * IReporting_T, and there is no createTransactionalInstance branch. A JConfException is reported
 * as a MessageException carrying its message, other failures go through getMessageForIPCException,
 * and unmatched names go to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IDisableEmailCreation_T;
import com.bridelin.client.drive.service.config.global.IReporting_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Servant is bound to IDisableEmailCreation_T, and T only narrows what getIPCWrappedObject hands
 * back to the delegates below.
 */
public class IDisableEmailCreation_TServant<T extends IDisableEmailCreation_T> extends Servant<IDisableEmailCreation_T>
{
    /**
     * Constructor
     */
    public IDisableEmailCreation_TServant(Session session, IDisableEmailCreation_T ipcWrappedObject, Long inGarbageSeqID)
    {
        // All three constructor arguments go straight to Servant; no state is added here.
        super(session, ipcWrappedObject, inGarbageSeqID);
    }

    public boolean getValue()
    {
        // Each call reads the transactional node directly, with nothing held in this servant.
        return getIPCWrappedObject().getValue();
    }

    public void setValue(boolean val) throws JConfException
    {
        // A JConfException from the transactional node is not handled here; invoke converts it for
        // the remote side.
        getIPCWrappedObject().setValue(val);
    }

    public IReporting_T getParent() throws JConfException
    {
        // The parent comes back in its transactional form, IReporting_T, and invoke pushes it
        // declared as that interface.
        return getIPCWrappedObject().getParent();
    }

    public ITransactionalGenericNode findListElement(String listElement) throws JConfException
    {
        // The single-element lookup returns one ITransactionalGenericNode; the regex and
        // description variants below return arrays that invoke sends with pushInterfaceArray.
        return getIPCWrappedObject().findListElement(listElement);
    }

    public ITransactionalGenericNode[] findListElementsByRegEx(String listElement) throws JConfException
    {
        return getIPCWrappedObject().findListElementsByRegEx(listElement);
    }

    public ITransactionalGenericNode[] findListElementsByDesc(String listElement) throws JConfException
    {
        return getIPCWrappedObject().findListElementsByDesc(listElement);
    }

    public ITransactionalGenericNode[] getElementsInArray()
    {
        return getIPCWrappedObject().getElementsInArray();
    }

    public ITransactionalGenericNode addNewListElement() throws JConfException
    {
        return getIPCWrappedObject().addNewListElement();
    }

    public ITransactionalGenericNode addNewListElement(String defaultListElement) throws JConfException
    {
        return getIPCWrappedObject().addNewListElement(defaultListElement);
    }

    /**
     * Takes the transactional node type, so the matching invoke branch name ends in the fully
     * qualified ITransactionalGenericNode rather than IGenericNode.
     */
    public void removeListElement(ITransactionalGenericNode elem) throws JConfException
    {
        getIPCWrappedObject().removeListElement(elem);
    }

    public ITransactionalGenericNode getGenericNode()
    {
        return getIPCWrappedObject().getGenericNode();
    }

    public Message invoke(MessageMethodCall methodCall)
    {
        // Each branch compares the whole method name with String.equals, so the remote side must
        // send names exactly as written here, with parameter-type suffixes where a method takes
        // arguments.
        int intMethodID = -1;
        Object iface = null;

        MessageReturnValue returnValue = new MessageReturnValue();
        // A successful branch returns returnValue through message, and a caught exception replaces
        // message with an error message, so each call gets back exactly one of the two.
        Message message = returnValue;

        if (methodCall.getMethodName().equals("getValue"))
        {
            // getValue declares no checked exception, so a single Throwable catch covers the call
            // and the push.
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
                // Catching JConfException first lets a configuration error keep its message under
                // the JConfException interface name; errors outside it, such as a failed
                // popBooleanVal, fall to the outer catch.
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
                    IReporting_T res = getParent();
                    returnValue.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IReporting_T.class, res);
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
                    // The popped string is the lookup key; one ITransactionalGenericNode is pushed
                    // back, declared as that interface with the session.
                    ITransactionalGenericNode res = findListElement(methodCall.getArgs().popStringVal());
                    returnValue.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, res);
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
                    // The array result is pushed whole with pushInterfaceArray, declared as
                    // ITransactionalGenericNode.
                    ITransactionalGenericNode[] res = findListElementsByRegEx(methodCall.getArgs().popStringVal());
                    returnValue.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, res);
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
                    ITransactionalGenericNode[] res = findListElementsByDesc(methodCall.getArgs().popStringVal());
                    returnValue.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, res);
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
                // getElementsInArray declares no JConfException, so this branch has no inner catch
                // and any failure takes the generic path.
                ITransactionalGenericNode[] res = getElementsInArray();
                returnValue.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, res);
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
                    // The plain name selects the no-argument overload; addNewListElement_string
                    // below pops one string and passes it as the default element.
                    ITransactionalGenericNode res = addNewListElement();
                    returnValue.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, res);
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
                    ITransactionalGenericNode res = addNewListElement(methodCall.getArgs().popStringVal());
                    returnValue.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, res);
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
        else if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
        {
            try
            {
                try
                {
                    // The element is rebuilt from the incoming interface reference through
                    // popInterface and the session; nothing is pushed on success.
                    removeListElement(methodCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class));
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
                // Like getValue, getGenericNode declares no checked exception, so only the outer
                // catch applies.
                ITransactionalGenericNode res = getGenericNode();
                returnValue.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, res);
            }
            catch (Throwable e)
            {
                message = getMessageForIPCException(e);
            }

            return message;
        }
        else
        {
        	// Names not matched above fall through to Servant.invoke; a new interface method
        	// reaches the transactional node only once it has a branch here.
        	return super.invoke(methodCall);
        }
    }
    
	public T getIPCWrappedObject()
	{
		// The cast is unchecked because T erases to IDisableEmailCreation_T, so it cannot fail
		// here; a mismatched T would show up as a ClassCastException where a caller uses the
		// result as T.
		return (T)super.getIPCWrappedObject();
	}
}
