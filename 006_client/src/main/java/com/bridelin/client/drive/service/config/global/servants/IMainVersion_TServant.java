/*
 * Serves an IMainVersion_T object to remote callers over an IPC session, using the same dispatch
 * scheme as IMainVersionServant. invoke matches the call's method name, pops arguments, calls a
 * delegate that forwards to the wrapped object, and pushes the result into a MessageReturnValue.
 * Nodes here are ITransactionalGenericNode and the parent is IEditionInfo_T, and the
 * removeListElement dispatch key names that transactional type. There is no
 * createTransactionalInstance branch, so such a call reaches Servant.invoke. Failures follow the
 * same path: JConfException becomes a MessageException with its type name and message, and other
 * Throwables go through getMessageForIPCException.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IEditionInfo_T;
import com.bridelin.client.drive.service.config.global.IMainVersion_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The superclass is fixed to IMainVersion_T; T only narrows what getIPCWrappedObject hands back to
 * callers.
 */
public class IMainVersion_TServant<T extends IMainVersion_T> extends Servant<IMainVersion_T>
{

    /**
     * All three values go to Servant as received, with no validation in this constructor.
     */
    public IMainVersion_TServant(Session session, IMainVersion_T wrappedObject, Long idOnServer)
    {
        super(session, wrappedObject, idOnServer);
    }

    @Override
    public T getIPCWrappedObject()
    {
        // The unchecked cast compiles to a cast to IMainVersion_T, so a wrong T fails only at a
        // caller that assigns the result to a narrower type.
        return (T) super.getIPCWrappedObject();
    }

    public String getValue()
    {
        return getIPCWrappedObject().getValue();
    }

    /**
     * Any JConfException is left to propagate so that invoke can report it as a MessageException.
     */
    public void setValue(String value) throws JConfException
    {
        getIPCWrappedObject().setValue(value);
    }

    /**
     * The parent is typed IEditionInfo_T here, and invoke pushes it under that interface class.
     */
    public IEditionInfo_T getParent() throws JConfException
    {
        return getIPCWrappedObject().getParent();
    }

    public ITransactionalGenericNode findListElement(String pDescription) throws JConfException
    {
        return getIPCWrappedObject().findListElement(pDescription);
    }

    public ITransactionalGenericNode[] findListElementsByRegEx(String pRegExMatch) throws JConfException
    {
        return getIPCWrappedObject().findListElementsByRegEx(pRegExMatch);
    }

    public ITransactionalGenericNode[] findListElementsByDesc(String pDescMatch) throws JConfException
    {
        return getIPCWrappedObject().findListElementsByDesc(pDescMatch);
    }

    /**
     * No JConfException is declared, so the "getElementsInArray" branch in invoke relies solely on
     * its Throwable handler.
     */
    public ITransactionalGenericNode[] getElementsInArray()
    {
        return getIPCWrappedObject().getElementsInArray();
    }

    public ITransactionalGenericNode addNewListElement() throws JConfException
    {
        return getIPCWrappedObject().addNewListElement();
    }

    public ITransactionalGenericNode addNewListElement(String pDescription) throws JConfException
    {
        return getIPCWrappedObject().addNewListElement(pDescription);
    }

    /**
     * Only an ITransactionalGenericNode is accepted, matching the type named in the
     * "removeListElement_…ITransactionalGenericNode" dispatch key.
     */
    public void removeListElement(ITransactionalGenericNode node) throws JConfException
    {
        getIPCWrappedObject().removeListElement(node);
    }

    public ITransactionalGenericNode getGenericNode()
    {
        return getIPCWrappedObject().getGenericNode();
    }

    @Override
    public Message invoke(MessageMethodCall methodCall)
    {
        // A successful call replies with returnMsg, which stays empty for void methods such as
        // setValue and removeListElement. result points elsewhere only after a failure.
        MessageReturnValue returnMsg = new MessageReturnValue();
        Message result = returnMsg;
        // Dispatch compares whole keys: the bare name for no-argument methods, and name plus
        // "_string" or "_" plus a full type name for each parameter.
        if (methodCall.getMethodName().equals("getValue"))
        {
            try
            {
                // getValue throws no checked exception, so every failure in this branch goes to
                // getMessageForIPCException.
                String retVal = getValue();
                returnMsg.getArgs().pushStringVal(retVal);
            }
            catch (Throwable e)
            {
                result = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("setValue_string"))
        {
            try
            {
                // Reading the argument sits outside the inner try, so a malformed call is reported
                // through getMessageForIPCException rather than as a JConfException.
                String p0 = methodCall.getArgs().popStringVal();
                try
                {
                    setValue(p0);
                }
                catch (JConfException e)
                {
                    // The caller receives the exception class as a qualified name string and the
                    // exception's message; nothing else from the exception is copied.
                    result = new MessageException();
                    ((MessageException) result).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) result).setInfo(e.getMessage());
                }
            }
            catch (Throwable e)
            {
                result = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("getParent"))
        {
            try
            {
                try
                {
                    IEditionInfo_T retVal = getParent();
                    // The parent goes back as an interface reference bound to this session,
                    // declared as IEditionInfo_T.
                    returnMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IEditionInfo_T.class, retVal);
                }
                catch (JConfException e)
                {
                    result = new MessageException();
                    ((MessageException) result).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) result).setInfo(e.getMessage());
                }
            }
            catch (Throwable e)
            {
                result = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("findListElement_string"))
        {
            try
            {
                String p0 = methodCall.getArgs().popStringVal();
                try
                {
                    ITransactionalGenericNode retVal = findListElement(p0);
                    // Single nodes are pushed with pushInterface under
                    // ITransactionalGenericNode.class, so the caller gets a reference rather than
                    // a copy of the node's data.
                    returnMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal);
                }
                catch (JConfException e)
                {
                    result = new MessageException();
                    ((MessageException) result).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) result).setInfo(e.getMessage());
                }
            }
            catch (Throwable e)
            {
                result = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("findListElementsByRegEx_string"))
        {
            try
            {
                String p0 = methodCall.getArgs().popStringVal();
                try
                {
                    ITransactionalGenericNode[] retVal = findListElementsByRegEx(p0);
                    // Each element of the returned array is sent as an interface reference via
                    // pushInterfaceArray, with the element interface named once for the whole
                    // array.
                    returnMsg.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal);
                }
                catch (JConfException e)
                {
                    result = new MessageException();
                    ((MessageException) result).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) result).setInfo(e.getMessage());
                }
            }
            catch (Throwable e)
            {
                result = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("findListElementsByDesc_string"))
        {
            try
            {
                String p0 = methodCall.getArgs().popStringVal();
                try
                {
                    ITransactionalGenericNode[] retVal = findListElementsByDesc(p0);
                    returnMsg.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal);
                }
                catch (JConfException e)
                {
                    result = new MessageException();
                    ((MessageException) result).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) result).setInfo(e.getMessage());
                }
            }
            catch (Throwable e)
            {
                result = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("getElementsInArray"))
        {
            try
            {
                ITransactionalGenericNode[] retVal = getElementsInArray();
                returnMsg.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal);
            }
            catch (Throwable e)
            {
                result = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("addNewListElement"))
        {
            try
            {
                try
                {
                    // The no-argument key "addNewListElement" is kept apart from
                    // "addNewListElement_string" below, so each overload is reached only by its
                    // exact key.
                    ITransactionalGenericNode retVal = addNewListElement();
                    returnMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal);
                }
                catch (JConfException e)
                {
                    result = new MessageException();
                    ((MessageException) result).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) result).setInfo(e.getMessage());
                }
            }
            catch (Throwable e)
            {
                result = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("addNewListElement_string"))
        {
            try
            {
                String p0 = methodCall.getArgs().popStringVal();
                try
                {
                    ITransactionalGenericNode retVal = addNewListElement(p0);
                    returnMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal);
                }
                catch (JConfException e)
                {
                    result = new MessageException();
                    ((MessageException) result).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) result).setInfo(e.getMessage());
                }
            }
            catch (Throwable e)
            {
                result = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
        {
            try
            {
                // The argument arrives as an interface reference and is resolved through this
                // session into the node handed to removeListElement.
                ITransactionalGenericNode p0 = methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                try
                {
                    removeListElement(p0);
                }
                catch (JConfException e)
                {
                    result = new MessageException();
                    ((MessageException) result).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) result).setInfo(e.getMessage());
                }
            }
            catch (Throwable e)
            {
                result = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("getGenericNode"))
        {
            try
            {
                ITransactionalGenericNode retVal = getGenericNode();
                // getGenericNode declares no JConfException, so only the generic handler guards
                // this push.
                returnMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal);
            }
            catch (Throwable e)
            {
                result = getMessageForIPCException(e);
            }
        }
        else
        {
            // Call super
            result = super.invoke(methodCall);
        }
        // Each call yields one reply: the return value, a MessageException, or the message from
        // the error handler or the superclass.
        return result;
    }
}
