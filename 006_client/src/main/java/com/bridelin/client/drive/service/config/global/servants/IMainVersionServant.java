/*
 * Exposes an IMainVersion object to remote callers over an IPC session. invoke reads the method
 * name from an incoming MessageMethodCall, pops any arguments, calls the matching public delegate
 * and pushes the result into a MessageReturnValue. Each delegate forwards straight to the object
 * returned by getIPCWrappedObject, so this class keeps no state beyond what Servant holds. A
 * JConfException from the wrapped object becomes a MessageException naming that exception type and
 * carrying its message. Any other Throwable goes through getMessageForIPCException, and an
 * unrecognised name falls through to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IEditionInfo;
import com.bridelin.client.drive.service.config.global.IMainVersion;
import com.bridelin.client.drive.service.config.global.IMainVersion_T;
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
 * T only narrows the return type of getIPCWrappedObject, while the superclass stays fixed to
 * IMainVersion; inside this class every delegate therefore works on an IMainVersion whatever T is.
 */
public class IMainVersionServant<T extends IMainVersion> extends Servant<IMainVersion>
{

    /**
     * The session, the object to serve and its server-side id go to Servant unchanged; no checks
     * are made here.
     */
    public IMainVersionServant(Session session, IMainVersion wrappedObject, Long idOnServer)
    {
        super(session, wrappedObject, idOnServer);
    }

    @Override
    public T getIPCWrappedObject()
    {
        // The cast is unchecked: under erasure it becomes a cast to IMainVersion, so a mismatch
        // with T surfaces only where a caller stores the result as a narrower type.
        return (T) super.getIPCWrappedObject();
    }

    public String getValue()
    {
        return getIPCWrappedObject().getValue();
    }

    /**
     * Any JConfException from the wrapped object propagates unchanged, and invoke turns it into a
     * MessageException.
     */
    public void setValue(String value) throws JConfException
    {
        getIPCWrappedObject().setValue(value);
    }

    public IEditionInfo getParent() throws JConfException
    {
        return getIPCWrappedObject().getParent();
    }

    /**
     * The lookup by description is done entirely by the wrapped object; this method adds no null
     * or empty-string handling of its own.
     */
    public IGenericNode findListElement(String pDescription) throws JConfException
    {
        return getIPCWrappedObject().findListElement(pDescription);
    }

    public IGenericNode[] findListElementsByRegEx(String pRegExMatch) throws JConfException
    {
        return getIPCWrappedObject().findListElementsByRegEx(pRegExMatch);
    }

    public IGenericNode[] findListElementsByDesc(String pDescMatch) throws JConfException
    {
        return getIPCWrappedObject().findListElementsByDesc(pDescMatch);
    }

    /**
     * This declares no JConfException, so its dispatch branch in invoke has only the generic
     * Throwable handler.
     */
    public IGenericNode[] getElementsInArray()
    {
        return getIPCWrappedObject().getElementsInArray();
    }

    /**
     * This overload and the String one below reach different branches in invoke because their
     * dispatch keys differ ("addNewListElement" versus "addNewListElement_string").
     */
    public IGenericNode addNewListElement() throws JConfException
    {
        return getIPCWrappedObject().addNewListElement();
    }

    public IGenericNode addNewListElement(String pDescription) throws JConfException
    {
        return getIPCWrappedObject().addNewListElement(pDescription);
    }

    public void removeListElement(IGenericNode node) throws JConfException
    {
        getIPCWrappedObject().removeListElement(node);
    }

    /**
     * Both arguments pass through as given; the IMainVersion_T that comes back is sent to the
     * caller by invoke as an interface reference.
     */
    public IMainVersion_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction task) throws JConfException
    {
        return getIPCWrappedObject().createTransactionalInstance(node, task);
    }

    public IGenericNode getGenericNode()
    {
        return getIPCWrappedObject().getGenericNode();
    }

    @Override
    public Message invoke(MessageMethodCall methodCall)
    {
        // returnMsg is the reply by default. result is replaced only when a call fails, so a
        // successful void method such as setValue answers with an empty MessageReturnValue.
        MessageReturnValue returnMsg = new MessageReturnValue();
        Message result = returnMsg;
        // A dispatch key is the method name followed by one underscore-joined token per parameter.
        // For example, setValue(String) arrives as "setValue_string", while a no-argument call
        // such as getValue uses its bare name.
        if (methodCall.getMethodName().equals("getValue"))
        {
            // getValue declares no JConfException, so any failure here, including one while
            // pushing the string, is reported through getMessageForIPCException.
            try
            {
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
                // The argument is popped inside the outer try only, so a failure while reading it
                // is reported through getMessageForIPCException and never as a JConfException.
                String p0 = methodCall.getArgs().popStringVal();
                try
                {
                    setValue(p0);
                }
                catch (JConfException e)
                {
                    // Only the exception's fully qualified type name and its message text are
                    // copied into the reply; no stack trace or cause is set here.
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
                // The outer try has no pop to guard here, but it still catches a failure in
                // pushInterface or any non-JConfException thrown by getParent.
                try
                {
                    IEditionInfo retVal = getParent();
                    // The parent is pushed as an interface reference together with the session and
                    // its declared interface class, not as a plain value.
                    returnMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IEditionInfo.class, retVal);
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
                    IGenericNode retVal = findListElement(p0);
                    // The node found by description goes back the same way as getParent's result,
                    // as an IGenericNode interface reference bound to this session.
                    returnMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal);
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
                    IGenericNode[] retVal = findListElementsByRegEx(p0);
                    // Array results use pushInterfaceArray with the element interface class, so
                    // every node in the array is sent as an interface reference.
                    returnMsg.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal);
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
                    IGenericNode[] retVal = findListElementsByDesc(p0);
                    returnMsg.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal);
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
                IGenericNode[] retVal = getElementsInArray();
                // Like getValue, this branch has no JConfException handler because
                // getElementsInArray declares none.
                returnMsg.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal);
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
                    IGenericNode retVal = addNewListElement();
                    returnMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal);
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
                    // The description popped just above is passed to the one-argument overload,
                    // and the new node is pushed back as an interface reference.
                    IGenericNode retVal = addNewListElement(p0);
                    returnMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal);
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
        else if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
        {
            try
            {
                // The node to remove arrives as an interface reference and is resolved against
                // this session before removeListElement sees it.
                IGenericNode p0 = methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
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
        else if (methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
        {
            try
            {
                // The two pops run in this fixed order, node first and then transaction, so
                // swapping them would hand each argument to the wrong parameter.
                ITransactionalGenericNode p0 = methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                IConfigTransaction p1 = methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class);
                try
                {
                    IMainVersion_T retVal = createTransactionalInstance(p0, p1);
                    // The result is pushed under IMainVersion_T.class, the transactional
                    // interface, rather than IMainVersion.
                    returnMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IMainVersion_T.class, retVal);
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
                IGenericNode retVal = getGenericNode();
                returnMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal);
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
        // Exactly one message comes back per call: the filled or empty return value, a
        // MessageException, or whatever the error handler or superclass produced.
        return result;
    }
}
