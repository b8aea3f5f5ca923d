/*
 * Serves an IName_T object over IPC the same way the non-transactional servant serves IName. Each
 * incoming method name selects a wrapper call; arguments are popped from the call message and
 * results are pushed into a MessageReturnValue. Node-valued results and arguments here are
 * ITransactionalGenericNode and the parent is an ITimeoutRecord_T, and there is no branch for
 * createTransactionalInstance. A JConfException becomes a MessageException naming that type, any
 * other Throwable is turned into a reply by getMessageForIPCException, and unmatched names go to
 * Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IName_T;
import com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only narrows what getIPCWrappedObject returns; the superclass is fixed to Servant<IName_T>.
 */
public class IName_TServant<T extends IName_T> extends Servant<IName_T>
{
    /**
     * The constructor hands all three values to Servant; invoke later reaches them through
     * getIPCWrappedObject and getIPCSession.
     */
    public IName_TServant( Session session, IName_T object, Long ipcObjectId )
    {
        super(session, object, ipcObjectId);
    }

    /**
     * Each wrapper method below forwards one call to the wrapped IName_T and lets exceptions
     * propagate to invoke. getValue, getElementsInArray and getGenericNode declare no
     * JConfException, so invoke wraps them in only the generic catch.
     */
    public String getValue()
    {
        return getIPCWrappedObject().getValue();
    }

    public void setValue( String value )
        throws JConfException
    {
        getIPCWrappedObject().setValue(value);
    }

    /**
     * The parent comes back as an ITimeoutRecord_T, and invoke pushes it under that interface
     * type.
     */
    public ITimeoutRecord_T getParent()
        throws JConfException
    {
        return getIPCWrappedObject().getParent();
    }

    public ITransactionalGenericNode findListElement( String name )
        throws JConfException
    {
        return getIPCWrappedObject().findListElement(name);
    }

    public ITransactionalGenericNode[] findListElementsByRegEx( String regEx )
        throws JConfException
    {
        return getIPCWrappedObject().findListElementsByRegEx(regEx);
    }

    public ITransactionalGenericNode[] findListElementsByDesc( String desc )
        throws JConfException
    {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }

    public ITransactionalGenericNode[] getElementsInArray()
    {
        return getIPCWrappedObject().getElementsInArray();
    }

    public ITransactionalGenericNode addNewListElement()
        throws JConfException
    {
        return getIPCWrappedObject().addNewListElement();
    }

    public ITransactionalGenericNode addNewListElement( String name )
        throws JConfException
    {
        return getIPCWrappedObject().addNewListElement(name);
    }

    /**
     * This method takes an ITransactionalGenericNode, so its IPC name ends in that fully qualified
     * type rather than IGenericNode.
     */
    public void removeListElement( ITransactionalGenericNode node )
        throws JConfException
    {
        getIPCWrappedObject().removeListElement(node);
    }

    public ITransactionalGenericNode getGenericNode()
    {
        return getIPCWrappedObject().getGenericNode();
    }

    // Dispatches an incoming IPC call by its encoded method name; unknown names go to the superclass.
    @Override
    public Message invoke(final MessageMethodCall call)
    {
        // retval is created before dispatch, and ret points at it until a failure reassigns ret.
        // The void branches therefore answer success with an empty retval.
        MessageReturnValue retval = new MessageReturnValue();
        Message ret = retval;
        // Names are matched exactly with equals, and every branch returns, so at most one branch
        // runs per call.
        if(call.getMethodName().equals("getValue"))
        {
            try
            {
                String result = getValue();
                retval.getArgs().pushStringVal(result);
            }
            catch(Throwable e)
            {
                ret = getMessageForIPCException(e);
            }
            return ret;
        }
        // The text after the underscore encodes parameter types, which separates overloads such as
        // "addNewListElement" and "addNewListElement_string".
        if(call.getMethodName().equals("setValue_string"))
        {
            try
            {
                // The inner try handles only JConfException. Errors from popping arguments, or
                // unchecked exceptions, reach the outer Throwable catch.
                try
                {
                    setValue(call.getArgs().popStringVal());
                }
                catch(JConfException e)
                {
                    // Only the class name and message of the JConfException cross into the reply,
                    // not its cause or stack trace.
                    MessageException exception = new MessageException();
                    exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    exception.setInfo(e.getMessage());
                    ret = exception;
                }
            }
            catch(Throwable e)
            {
                ret = getMessageForIPCException(e);
            }
            return ret;
        }
        if(call.getMethodName().equals("getParent"))
        {
            try
            {
                try
                {
                    ITimeoutRecord_T result = getParent();
                    // The parent is pushed as an interface value through the session, with
                    // ITimeoutRecord_T as its declared type.
                    retval.getArgs().pushInterface(getIPCSession(), ITimeoutRecord_T.class, result);
                }
                catch(JConfException e)
                {
                    MessageException exception = new MessageException();
                    exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    exception.setInfo(e.getMessage());
                    ret = exception;
                }
            }
            catch(Throwable e)
            {
                ret = getMessageForIPCException(e);
            }
            return ret;
        }
        if(call.getMethodName().equals("findListElement_string"))
        {
            try
            {
                try
                {
                    ITransactionalGenericNode result = findListElement(call.getArgs().popStringVal());
                    // A null or missing lookup result is pushed as returned; this branch does no
                    // check of its own before pushInterface.
                    retval.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, result);
                }
                catch(JConfException e)
                {
                    MessageException exception = new MessageException();
                    exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    exception.setInfo(e.getMessage());
                    ret = exception;
                }
            }
            catch(Throwable e)
            {
                ret = getMessageForIPCException(e);
            }
            return ret;
        }
        if(call.getMethodName().equals("findListElementsByRegEx_string"))
        {
            try
            {
                try
                {
                    ITransactionalGenericNode[] result = findListElementsByRegEx(call.getArgs().popStringVal());
                    // Node arrays use pushInterfaceArray with ITransactionalGenericNode as the
                    // element type.
                    retval.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, result);
                }
                catch(JConfException e)
                {
                    MessageException exception = new MessageException();
                    exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    exception.setInfo(e.getMessage());
                    ret = exception;
                }
            }
            catch(Throwable e)
            {
                ret = getMessageForIPCException(e);
            }
            return ret;
        }
        if(call.getMethodName().equals("findListElementsByDesc_string"))
        {
            try
            {
                try
                {
                    ITransactionalGenericNode[] result = findListElementsByDesc(call.getArgs().popStringVal());
                    retval.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, result);
                }
                catch(JConfException e)
                {
                    MessageException exception = new MessageException();
                    exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    exception.setInfo(e.getMessage());
                    ret = exception;
                }
            }
            catch(Throwable e)
            {
                ret = getMessageForIPCException(e);
            }
            return ret;
        }
        if(call.getMethodName().equals("getElementsInArray"))
        {
            try
            {
                // getElementsInArray declares no JConfException, so this branch has only the outer
                // catch.
                ITransactionalGenericNode[] result = getElementsInArray();
                retval.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, result);
            }
            catch(Throwable e)
            {
                ret = getMessageForIPCException(e);
            }
            return ret;
        }
        if(call.getMethodName().equals("addNewListElement"))
        {
            try
            {
                try
                {
                    ITransactionalGenericNode result = addNewListElement();
                    retval.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, result);
                }
                catch(JConfException e)
                {
                    MessageException exception = new MessageException();
                    exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    exception.setInfo(e.getMessage());
                    ret = exception;
                }
            }
            catch(Throwable e)
            {
                ret = getMessageForIPCException(e);
            }
            return ret;
        }
        if(call.getMethodName().equals("addNewListElement_string"))
        {
            try
            {
                try
                {
                    ITransactionalGenericNode result = addNewListElement(call.getArgs().popStringVal());
                    retval.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, result);
                }
                catch(JConfException e)
                {
                    MessageException exception = new MessageException();
                    exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    exception.setInfo(e.getMessage());
                    ret = exception;
                }
            }
            catch(Throwable e)
            {
                ret = getMessageForIPCException(e);
            }
            return ret;
        }
        // The key names ITransactionalGenericNode in full, so a call encoded with the IGenericNode
        // suffix matches nothing here and falls through to Servant.invoke.
        if(call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
        {
            try
            {
                try
                {
                    // The node argument is popped as an ITransactionalGenericNode through the
                    // session. On success nothing is pushed, and the reply is the empty retval.
                    removeListElement(call.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class));
                }
                catch(JConfException e)
                {
                    MessageException exception = new MessageException();
                    exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    exception.setInfo(e.getMessage());
                    ret = exception;
                }
            }
            catch(Throwable e)
            {
                ret = getMessageForIPCException(e);
            }
            return ret;
        }
        if(call.getMethodName().equals("getGenericNode"))
        {
            try
            {
                ITransactionalGenericNode result = getGenericNode();
                retval.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, result);
            }
            catch(Throwable e)
            {
                ret = getMessageForIPCException(e);
            }
            return ret;
        }
        // This line is reached only when none of the names above matched, and the Servant base
        // class decides the reply.
        return super.invoke(call);
    }

    @Override
    public T getIPCWrappedObject()
    {
        // The cast to T is unchecked, because the superclass stores the object only as an IName_T.
        return (T)super.getIPCWrappedObject();
    }
}
