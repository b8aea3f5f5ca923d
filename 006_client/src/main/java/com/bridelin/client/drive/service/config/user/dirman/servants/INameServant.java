/*
 * Exposes an IName object to IPC callers. Each incoming MessageMethodCall is matched against fixed
 * method-name strings. Its arguments are popped from the call and forwarded through one-line
 * wrapper methods to the wrapped object, and the result is pushed into a MessageReturnValue. The
 * branches here report failures as reply messages instead of throwing: a JConfException becomes a
 * MessageException naming that exception type, and anything else is converted by the inherited
 * getMessageForIPCException. Node, parent and transactional results are pushed as interface values
 * through the session, and names that match no branch are passed on to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IName;
import com.bridelin.client.drive.service.config.user.dirman.IName_T;
import com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord;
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
 * The type parameter T only narrows the return type of getIPCWrappedObject. The superclass is
 * fixed to Servant<IName>, so the stored object is known only as an IName.
 */
public class INameServant<T extends IName> extends Servant<IName>
{
    /**
     * Session, wrapped object and IPC object id go straight to Servant; the wrappers and invoke
     * read them back through getIPCWrappedObject and getIPCSession.
     */
    public INameServant( Session session, IName object, Long ipcObjectId )
    {
        super(session, object, ipcObjectId);
    }

    /**
     * Each wrapper method from here on forwards one call to the wrapped object and lets its
     * exceptions propagate, so invoke decides how a failure is reported. getValue,
     * getElementsInArray and getGenericNode declare no JConfException, so invoke gives them only
     * the generic Throwable catch.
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

    public ITimeoutRecord getParent()
        throws JConfException
    {
        return getIPCWrappedObject().getParent();
    }

    public IGenericNode findListElement( String name )
        throws JConfException
    {
        return getIPCWrappedObject().findListElement(name);
    }

    public IGenericNode[] findListElementsByRegEx( String regEx )
        throws JConfException
    {
        return getIPCWrappedObject().findListElementsByRegEx(regEx);
    }

    public IGenericNode[] findListElementsByDesc( String desc )
        throws JConfException
    {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }

    public IGenericNode[] getElementsInArray()
    {
        return getIPCWrappedObject().getElementsInArray();
    }

    public IGenericNode addNewListElement()
        throws JConfException
    {
        return getIPCWrappedObject().addNewListElement();
    }

    public IGenericNode addNewListElement( String name )
        throws JConfException
    {
        return getIPCWrappedObject().addNewListElement(name);
    }

    public void removeListElement( IGenericNode node )
        throws JConfException
    {
        getIPCWrappedObject().removeListElement(node);
    }

    /**
     * Returns the IName_T view that the wrapped object builds for the given transactional node and
     * transaction. invoke pops the node before the transaction, so a caller must push them in that
     * order.
     */
    public IName_T createTransactionalInstance( ITransactionalGenericNode node, IConfigTransaction transaction )
        throws JConfException
    {
        return getIPCWrappedObject().createTransactionalInstance(node, transaction);
    }

    public IGenericNode getGenericNode()
    {
        return getIPCWrappedObject().getGenericNode();
    }

    // Dispatches an incoming IPC call by its encoded method name; unknown names go to the superclass.
    @Override
    public Message invoke(final MessageMethodCall call)
    {
        // retval is allocated before the method name is checked, and ret starts out pointing at
        // it. A successful branch, including the void ones that push nothing, therefore replies
        // with retval, while a failing branch only reassigns ret.
        MessageReturnValue retval = new MessageReturnValue();
        Message ret = retval;
        // Names are compared with equals, so matching is exact and case-sensitive. Every branch
        // returns, so at most one branch runs per call.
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
        // The suffix after the underscore encodes the parameter types, which is how overloads are
        // told apart: "addNewListElement" and "addNewListElement_string" reach different Java
        // methods. setValue returns nothing, so on success the reply is the empty retval.
        if(call.getMethodName().equals("setValue_string"))
        {
            try
            {
                // The inner try catches only JConfException. A failure while popping the argument,
                // or any unchecked exception, falls through to the outer Throwable catch instead.
                try
                {
                    setValue(call.getArgs().popStringVal());
                }
                catch(JConfException e)
                {
                    // Only the exception's class name and message are copied into the reply; its
                    // stack trace and cause are not carried across.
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
                    ITimeoutRecord result = getParent();
                    // The parent is pushed as an interface value through this session, with
                    // ITimeoutRecord as the declared type, rather than as a plain string or
                    // number.
                    retval.getArgs().pushInterface(getIPCSession(), ITimeoutRecord.class, result);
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
                    IGenericNode result = findListElement(call.getArgs().popStringVal());
                    // If findListElement throws, nothing has been pushed yet and ret is switched
                    // to the exception message, so retval is left unused.
                    retval.getArgs().pushInterface(getIPCSession(), IGenericNode.class, result);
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
                    IGenericNode[] result = findListElementsByRegEx(call.getArgs().popStringVal());
                    // Node arrays go through pushInterfaceArray, the array counterpart of the
                    // pushInterface call used for single nodes.
                    retval.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, result);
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
                    IGenericNode[] result = findListElementsByDesc(call.getArgs().popStringVal());
                    retval.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, result);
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
                // There is no inner try here because getElementsInArray declares no
                // JConfException; any failure is handled by the outer catch.
                IGenericNode[] result = getElementsInArray();
                retval.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, result);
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
                    // The no-argument overload is selected by the bare name "addNewListElement",
                    // while the string overload below needs the "_string" suffix.
                    IGenericNode result = addNewListElement();
                    retval.getArgs().pushInterface(getIPCSession(), IGenericNode.class, result);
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
                    IGenericNode result = addNewListElement(call.getArgs().popStringVal());
                    retval.getArgs().pushInterface(getIPCSession(), IGenericNode.class, result);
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
        if(call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
        {
            try
            {
                try
                {
                    // The node argument is popped as an IGenericNode interface through the
                    // session. On success nothing is pushed, and the empty retval is the reply.
                    removeListElement(call.getArgs().popInterface(getIPCSession(), IGenericNode.class));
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
        if(call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
        {
            try
            {
                try
                {
                    // Java evaluates arguments left to right, so the first pop yields the
                    // ITransactionalGenericNode and the second the IConfigTransaction. The
                    // caller's push order must match.
                    IName_T result = createTransactionalInstance(call.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class), call.getArgs().popInterface(getIPCSession(), IConfigTransaction.class));
                    retval.getArgs().pushInterface(getIPCSession(), IName_T.class, result);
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
                IGenericNode result = getGenericNode();
                retval.getArgs().pushInterface(getIPCSession(), IGenericNode.class, result);
            }
            catch(Throwable e)
            {
                ret = getMessageForIPCException(e);
            }
            return ret;
        }
        // This line is reached only when no name above matched, and the Servant base class decides
        // how such a call is answered.
        return super.invoke(call);
    }

    @Override
    public T getIPCWrappedObject()
    {
        // The cast to T is unchecked, because the superclass holds the object only as an IName.
        return (T)super.getIPCWrappedObject();
    }
}
