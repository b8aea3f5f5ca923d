/*
 * Exposes an always-local-directories list object to remote callers over an IPC session by
 * wrapping it in a servant that the session can address by object id. Remote calls arrive at
 * invoke as a method name plus packed arguments. invoke picks the branch whose name matches, pops
 * the arguments, runs the matching delegating method on the wrapped list and packs the result into
 * a return message. A JConfException becomes a MessageException that carries only the exception's
 * type name and message. Any other Throwable is turned into a reply by the inherited
 * getMessageForIPCException.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectoriesList;
import com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectoriesList_T;
import com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectory;
import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings;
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
 * T lets subclasses receive their own subtype of the wrapped list from getIPCWrappedObject, while
 * the base Servant is fixed to the list interface itself.
 */
public class IAlwaysLocalDirectoriesListServant<T extends IAlwaysLocalDirectoriesList> extends Servant<IAlwaysLocalDirectoriesList>
{
    public IAlwaysLocalDirectoriesListServant(Session ipcSession, IAlwaysLocalDirectoriesList ipcWrappedObject, Long objectId)
    {
        super(ipcSession, ipcWrappedObject, objectId);
    }

    /**
     * The delegating methods below are what invoke actually calls, so a subclass that overrides
     * one of them also changes what the matching remote call does.
     */
    public Object getValue()
    {
        return getIPCWrappedObject().getValue();
    }

    public void setValue(Object value) throws JConfException
    {
        getIPCWrappedObject().setValue(value);
    }

    public IDirmanSettings getParent() throws JConfException
    {
        return getIPCWrappedObject().getParent();
    }

    public IAlwaysLocalDirectory findListElement(String name) throws JConfException
    {
        return getIPCWrappedObject().findListElement(name);
    }

    public IAlwaysLocalDirectory[] findListElementsByRegEx(String regEx) throws JConfException
    {
        return getIPCWrappedObject().findListElementsByRegEx(regEx);
    }

    public IAlwaysLocalDirectory[] findListElementsByDesc(String desc) throws JConfException
    {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }

    public IAlwaysLocalDirectory[] getElementsInArray() throws JConfException
    {
        return getIPCWrappedObject().getElementsInArray();
    }

    public IAlwaysLocalDirectory addNewListElement() throws JConfException
    {
        return getIPCWrappedObject().addNewListElement();
    }

    public IAlwaysLocalDirectory addNewListElement(String name) throws JConfException
    {
        return getIPCWrappedObject().addNewListElement(name);
    }

    public void removeListElement(IAlwaysLocalDirectory directory) throws JConfException
    {
        getIPCWrappedObject().removeListElement(directory);
    }

    public IAlwaysLocalDirectoriesList_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction transaction) throws JConfException
    {
        return getIPCWrappedObject().createTransactionalInstance(node, transaction);
    }

    public IGenericNode getGenericNode()
    {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * Matches the incoming method name against each supported signature in turn and returns the
     * reply from the first match. Each name is the method name followed by an underscore-joined
     * tag for every parameter type, and it must match what the caller sends character for
     * character. Names that match nothing here go to the base class.
     */
    public Message invoke(MessageMethodCall call)
    {
        // One return message is built up front and msg points at it. An error branch replaces msg,
        // so any value already pushed into rc is dropped instead of being sent.
        MessageReturnValue rc = new MessageReturnValue();
        Message msg = rc;

        // getValue declares no JConfException, so this branch has only the catch-all handler.
        if (call.getMethodName().equals("getValue"))
        {
            try
            {
                Object value = getValue();
                rc.getArgs().pushObject(getIPCSession(), value);
            }
            catch (Throwable ex)
            {
                msg = getMessageForIPCException(ex);
            }
            return msg;
        }

        // For a void method the reply is rc with nothing pushed; the caller gets back an empty
        // return value as its acknowledgement.
        if (call.getMethodName().equals("setValue_Object"))
        {
            try
            {
                // The inner catch handles the declared configuration error. The outer catch still
                // covers everything else, including failures while popping arguments or pushing
                // the result.
                try
                {
                    Object valueObject = call.getArgs().popObject(getIPCSession());
                    setValue(valueObject);
                }
                catch (JConfException ex)
                {
                    // Only the fully qualified exception type name and ex.getMessage() are copied
                    // into the reply; the cause and stack trace stay in this process.
                    msg = new MessageException();
                    ((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) msg).setInfo(ex.getMessage());
                }
            }
            catch (Throwable ex)
            {
                msg = getMessageForIPCException(ex);
            }
            return msg;
        }

        if (call.getMethodName().equals("getParent"))
        {
            try
            {
                try
                {
                    IDirmanSettings value = getParent();
                    // The class argument tells the session which interface the returned settings
                    // object is exposed as on the remote side.
                    rc.getArgs().pushInterface(getIPCSession(), IDirmanSettings.class, value);
                }
                catch (JConfException ex)
                {
                    msg = new MessageException();
                    ((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) msg).setInfo(ex.getMessage());
                }
            }
            catch (Throwable ex)
            {
                msg = getMessageForIPCException(ex);
            }
            return msg;
        }

        // The "_string" suffix marks one string parameter. The call must therefore carry exactly
        // one string, which is popped before the lookup runs.
        if (call.getMethodName().equals("findListElement_string"))
        {
            try
            {
                try
                {
                    String name = call.getArgs().popStringVal();
                    IAlwaysLocalDirectory value = findListElement(name);
                    rc.getArgs().pushInterface(getIPCSession(), IAlwaysLocalDirectory.class, value);
                }
                catch (JConfException ex)
                {
                    msg = new MessageException();
                    ((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) msg).setInfo(ex.getMessage());
                }
            }
            catch (Throwable ex)
            {
                msg = getMessageForIPCException(ex);
            }
            return msg;
        }

        if (call.getMethodName().equals("findListElementsByRegEx_string"))
        {
            try
            {
                try
                {
                    // The regular expression is passed through unchanged; how it is matched is
                    // left to the wrapped list.
                    String regEx = call.getArgs().popStringVal();
                    IAlwaysLocalDirectory[] value = findListElementsByRegEx(regEx);
                    // Array results use pushInterfaceArray so each element is exposed under
                    // IAlwaysLocalDirectory, the same as single results.
                    rc.getArgs().pushInterfaceArray(getIPCSession(), IAlwaysLocalDirectory.class, value);
                }
                catch (JConfException ex)
                {
                    msg = new MessageException();
                    ((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) msg).setInfo(ex.getMessage());
                }
            }
            catch (Throwable ex)
            {
                msg = getMessageForIPCException(ex);
            }
            return msg;
        }

        if (call.getMethodName().equals("findListElementsByDesc_string"))
        {
            try
            {
                try
                {
                    String desc = call.getArgs().popStringVal();
                    IAlwaysLocalDirectory[] value = findListElementsByDesc(desc);
                    rc.getArgs().pushInterfaceArray(getIPCSession(), IAlwaysLocalDirectory.class, value);
                }
                catch (JConfException ex)
                {
                    msg = new MessageException();
                    ((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) msg).setInfo(ex.getMessage());
                }
            }
            catch (Throwable ex)
            {
                msg = getMessageForIPCException(ex);
            }
            return msg;
        }

        if (call.getMethodName().equals("getElementsInArray"))
        {
            try
            {
                try
                {
                    IAlwaysLocalDirectory[] value = getElementsInArray();
                    rc.getArgs().pushInterfaceArray(getIPCSession(), IAlwaysLocalDirectory.class, value);
                }
                catch (JConfException ex)
                {
                    msg = new MessageException();
                    ((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) msg).setInfo(ex.getMessage());
                }
            }
            catch (Throwable ex)
            {
                msg = getMessageForIPCException(ex);
            }
            return msg;
        }

        // This no-argument overload is told apart from the next branch only by its name. A call
        // named "addNewListElement" pops nothing, while "addNewListElement_string" pops one string
        // first.
        if (call.getMethodName().equals("addNewListElement"))
        {
            try
            {
                try
                {
                    IAlwaysLocalDirectory value = addNewListElement();
                    rc.getArgs().pushInterface(getIPCSession(), IAlwaysLocalDirectory.class, value);
                }
                catch (JConfException ex)
                {
                    msg = new MessageException();
                    ((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) msg).setInfo(ex.getMessage());
                }
            }
            catch (Throwable ex)
            {
                msg = getMessageForIPCException(ex);
            }
            return msg;
        }

        if (call.getMethodName().equals("addNewListElement_string"))
        {
            try
            {
                try
                {
                    String name = call.getArgs().popStringVal();
                    IAlwaysLocalDirectory value = addNewListElement(name);
                    rc.getArgs().pushInterface(getIPCSession(), IAlwaysLocalDirectory.class, value);
                }
                catch (JConfException ex)
                {
                    msg = new MessageException();
                    ((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) msg).setInfo(ex.getMessage());
                }
            }
            catch (Throwable ex)
            {
                msg = getMessageForIPCException(ex);
            }
            return msg;
        }

        // The parameter tag here is the fully qualified interface name rather than a short tag
        // like "string". The argument is popped as an interface reference resolved through this
        // session, not as a plain value.
        if (call.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectory"))
        {
            try
            {
                try
                {
                    IAlwaysLocalDirectory IAlwaysLocalDirectory = call.getArgs().popInterface(getIPCSession(),
                            IAlwaysLocalDirectory.class);
                    removeListElement(IAlwaysLocalDirectory);
                }
                catch (JConfException ex)
                {
                    msg = new MessageException();
                    ((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) msg).setInfo(ex.getMessage());
                }
            }
            catch (Throwable ex)
            {
                msg = getMessageForIPCException(ex);
            }
            return msg;
        }

        // The method name joins both fully qualified parameter types in declaration order, node
        // first and then transaction.
        if (call
                .getMethodName()
                .equals(
                        "createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
        {
            try
            {
                try
                {
                    // The pops must happen in the same order as the name lists the parameters.
                    // Swapping them would pop the transaction argument where the node is expected.
                    ITransactionalGenericNode node = call.getArgs().popInterface(getIPCSession(),
                            ITransactionalGenericNode.class);
                    IConfigTransaction config = call.getArgs().popInterface(getIPCSession(), IConfigTransaction.class);
                    IAlwaysLocalDirectoriesList_T value = createTransactionalInstance(node, config);
                    // The new transactional instance is returned as an
                    // IAlwaysLocalDirectoriesList_T reference, so the caller can keep invoking
                    // methods on it through the session.
                    rc.getArgs().pushInterface(getIPCSession(), IAlwaysLocalDirectoriesList_T.class, value);
                }
                catch (JConfException ex)
                {
                    msg = new MessageException();
                    ((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) msg).setInfo(ex.getMessage());
                }
            }
            catch (Throwable ex)
            {
                msg = getMessageForIPCException(ex);
            }
            return msg;
        }

        // Like getValue, this branch needs no JConfException mapping because getGenericNode
        // declares none.
        if (call.getMethodName().equals("getGenericNode"))
        {
            try
            {
                IGenericNode value = getGenericNode();
                rc.getArgs().pushInterface(getIPCSession(), IGenericNode.class, value);
            }
            catch (Throwable ex)
            {
                msg = getMessageForIPCException(ex);
            }
            return msg;
        }

        // This is reached only when no branch above matched the name. The base class then handles
        // it, including any methods it serves itself.
        return super.invoke(call);
    }

    /**
     * The cast is unchecked: through erasure it narrows only to the bound, and T is trusted to
     * match the object passed to the constructor.
     */
    public T getIPCWrappedObject()
    {
        return (T) super.getIPCWrappedObject();
    }
}
