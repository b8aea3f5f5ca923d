/*
 * Serves an INotificationWindowPopupTime_T object over IPC. invoke matches the method name of a
 * MessageMethodCall, pops its arguments, calls a local method that forwards to the wrapped object
 * and pushes the result into a MessageReturnValue. Nodes travel as ITransactionalGenericNode and
 * the parent travels as IGlobalSettings_T. A JConfException becomes a MessageException carrying
 * that class name and the message, any other Throwable goes to getMessageForIPCException, and
 * names that no branch matches fall through to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IGlobalSettings_T;
import com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * An IPC servant for the INotificationWindowPopupTime_T interface.
 *
 */
public class INotificationWindowPopupTime_TServant<T extends INotificationWindowPopupTime_T>
    extends Servant<INotificationWindowPopupTime_T>
{

    ////////////////////////////////////////////////////////////////////////////
    // CONSTRUCTORS & FACTORY METHODS
    ////////////////////////////////////////////////////////////////////////////


    public INotificationWindowPopupTime_TServant(Session session, INotificationWindowPopupTime_T obj,
                                                 Long servantIDIn)
    {
        // Servant keeps the session, the wrapped object and the servant ID; the constructor takes
        // the interface type rather than T.
        super(session, obj, servantIDIn);
    } // constructor()


    ////////////////////////////////////////////////////////////////////////////
    // METHODS
    ////////////////////////////////////////////////////////////////////////////


    public int getValue()
    {
        // This method declares no JConfException, so the "getValue" branch of invoke catches only
        // Throwable.
        return getIPCWrappedObject().getValue();
    }


    /**
     * The int is forwarded as it is, so any check on it belongs to the wrapped object and reaches
     * invoke as a JConfException.
     */
    public void setValue(int newVal)
        throws JConfException
    {
        getIPCWrappedObject().setValue(newVal);
    }


    /**
     * The parent is the transactional IGlobalSettings_T, and invoke pushes it under that interface
     * type.
     */
    public IGlobalSettings_T getParent()
        throws JConfException
    {
        return getIPCWrappedObject().getParent();
    }


    /**
     * This returns ITransactionalGenericNode rather than IGenericNode, so invoke pushes every node
     * result with the transactional type token.
     */
    public ITransactionalGenericNode findListElement(String comparedName)
        throws JConfException
    {
        return getIPCWrappedObject().findListElement(comparedName);
    }


    /**
     * The pattern string is passed through exactly as it was popped, so how it is interpreted is
     * up to the wrapped object.
     */
    public ITransactionalGenericNode[] findListElementsByRegEx(String pattern)
        throws JConfException
    {
        return getIPCWrappedObject().findListElementsByRegEx(pattern);
    }


    public ITransactionalGenericNode[] findListElementsByDesc(String description)
        throws JConfException
    {
        return getIPCWrappedObject().findListElementsByDesc(description);
    }


    /**
     * This method declares no JConfException, so invoke guards it with a single Throwable catch.
     */
    public ITransactionalGenericNode[] getElementsInArray()
    {
        return getIPCWrappedObject().getElementsInArray();
    }


    /**
     * Over IPC this overload is selected by the bare name "addNewListElement", and the named
     * overload is selected by "addNewListElement_string".
     */
    public ITransactionalGenericNode addNewListElement()
        throws JConfException
    {
        return getIPCWrappedObject().addNewListElement();
    }


    public ITransactionalGenericNode addNewListElement(String name)
        throws JConfException
    {
        return getIPCWrappedObject().addNewListElement(name);
    }


    /**
     * Because the parameter is ITransactionalGenericNode, its IPC name ends in that interface's
     * fully qualified name, so a call that names IGenericNode does not match it.
     */
    public void removeListElement(ITransactionalGenericNode element)
        throws JConfException
    {
        getIPCWrappedObject().removeListElement(element);
    }


    public ITransactionalGenericNode getGenericNode()
    {
        return getIPCWrappedObject().getGenericNode();
    }


    ////////////////////////////////////////////////////////////////////////////
    // IPC METHODS
    ////////////////////////////////////////////////////////////////////////////


    @Override
    public Message invoke(MessageMethodCall msg)
    {
        // Each branch fills result on success. resultMsg is replaced only inside a catch, so a
        // successful void call returns an empty MessageReturnValue.
        MessageReturnValue result = new MessageReturnValue();
        Message resultMsg = result;

        // int getValue()
        if (msg.getMethodName().equals("getValue"))
        {
            // A method with no arguments, such as this one, is matched by its bare name. Every
            // parameter of any other method adds an underscore-separated type tag.
            try
            {
                int returnValue = getValue();
                result.getArgs().pushIntVal(returnValue);
            }
            catch (Throwable e)
            {
                // Any Throwable from getValue or from pushIntVal replaces the return value with
                // the message from getMessageForIPCException.
                resultMsg = getMessageForIPCException(e);
            }

            return resultMsg;
        }

        // void setValue(int newVal)
        if (msg.getMethodName().equals("setValue_int"))
        {
            // The inner catch takes JConfException first so it keeps its own type name. The outer
            // catch takes everything else, including anything thrown while popping the int.
            try
            {
                try
                {
                    int newVal = msg.getArgs().popIntVal();
                    setValue(newVal);
                }
                catch (JConfException e)
                {
                    MessageException messageException = new MessageException();
                    // This name is a fixed string, not taken from e.getClass(), so a subclass of
                    // JConfException is reported under this exact name.
                    messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    messageException.setInfo(e.getMessage());
                    resultMsg = messageException;
                }
            }
            catch (Throwable e)
            {
                // This catch is reached for any Throwable other than JConfException, such as a
                // runtime exception from the wrapped object.
                resultMsg = getMessageForIPCException(e);
            }

            return resultMsg;
        }

        // IGlobalSettings_T getParent()
        if (msg.getMethodName().equals("getParent"))
        {
            try
            {
                try
                {
                    IGlobalSettings_T returnValue = getParent();
                    // The parent is pushed with this servant's session and the IGlobalSettings_T
                    // type token.
                    result.getArgs().pushInterface(getIPCSession(), IGlobalSettings_T.class, returnValue);
                }
                catch (JConfException e)
                {
                    MessageException messageException = new MessageException();
                    messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    messageException.setInfo(e.getMessage());
                    resultMsg = messageException;
                }
            }
            catch (Throwable e)
            {
                resultMsg = getMessageForIPCException(e);
            }

            return resultMsg;
        }

        // ITransactionalGenericNode findListElement(String comparedName)
        if (msg.getMethodName().equals("findListElement_string"))
        {
            try
            {
                try
                {
                    // The steps run in order: pop, call, push. If findListElement throws, nothing
                    // is pushed and the prepared result is discarded.
                    String comparedName = msg.getArgs().popStringVal();
                    ITransactionalGenericNode returnValue = findListElement(comparedName);
                    result.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnValue);
                }
                catch (JConfException e)
                {
                    MessageException messageException = new MessageException();
                    messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    messageException.setInfo(e.getMessage());
                    resultMsg = messageException;
                }
            }
            catch (Throwable e)
            {
                resultMsg = getMessageForIPCException(e);
            }

            return resultMsg;
        }

        // ITransactionalGenericNode[] findListElementsByRegEx(String pattern)
        if (msg.getMethodName().equals("findListElementsByRegEx_string"))
        {
            try
            {
                try
                {
                    String pattern = msg.getArgs().popStringVal();
                    ITransactionalGenericNode[] returnValue = findListElementsByRegEx(pattern);
                    // The whole array goes out in one pushInterfaceArray call, with
                    // ITransactionalGenericNode as the element type.
                    result.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, returnValue);
                }
                catch (JConfException e)
                {
                    MessageException messageException = new MessageException();
                    messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    messageException.setInfo(e.getMessage());
                    resultMsg = messageException;
                }
            }
            catch (Throwable e)
            {
                resultMsg = getMessageForIPCException(e);
            }

            return resultMsg;
        }

        // ITransactionalGenericNode[] findListElementsByDesc(String description)
        if (msg.getMethodName().equals("findListElementsByDesc_string"))
        {
            try
            {
                try
                {
                    String description = msg.getArgs().popStringVal();
                    ITransactionalGenericNode[] returnValue = findListElementsByDesc(description);
                    // The description search works the same way as the regex branch: one String is
                    // popped and the resulting array is pushed in a single call.
                    result.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, returnValue);
                }
                catch (JConfException e)
                {
                    MessageException messageException = new MessageException();
                    messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    messageException.setInfo(e.getMessage());
                    resultMsg = messageException;
                }
            }
            catch (Throwable e)
            {
                resultMsg = getMessageForIPCException(e);
            }

            return resultMsg;
        }

        // ITransactionalGenericNode[] getElementsInArray()
        if (msg.getMethodName().equals("getElementsInArray"))
        {
            try
            {
                // There is no inner JConfException catch here because getElementsInArray does not
                // declare that exception.
                ITransactionalGenericNode[] returnValue = getElementsInArray();
                result.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, returnValue);
            }
            catch (Throwable e)
            {
                resultMsg = getMessageForIPCException(e);
            }

            return resultMsg;
        }

        // ITransactionalGenericNode addNewListElement()
        if (msg.getMethodName().equals("addNewListElement"))
        {
            try
            {
                try
                {
                    // The exact bare name reaches this no-argument overload; only the "_string"
                    // suffix below selects the form that takes a name.
                    ITransactionalGenericNode returnValue = addNewListElement();
                    result.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnValue);
                }
                catch (JConfException e)
                {
                    MessageException messageException = new MessageException();
                    messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    messageException.setInfo(e.getMessage());
                    resultMsg = messageException;
                }
            }
            catch (Throwable e)
            {
                resultMsg = getMessageForIPCException(e);
            }

            return resultMsg;
        }

        // ITransactionalGenericNode addNewListElement(String name)
        if (msg.getMethodName().equals("addNewListElement_string"))
        {
            try
            {
                try
                {
                    // The popped String is passed on as the new element's name, and the created
                    // node is pushed back with the transactional type token.
                    String name = msg.getArgs().popStringVal();
                    ITransactionalGenericNode returnValue = addNewListElement(name);
                    result.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnValue);
                }
                catch (JConfException e)
                {
                    MessageException messageException = new MessageException();
                    messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    messageException.setInfo(e.getMessage());
                    resultMsg = messageException;
                }
            }
            catch (Throwable e)
            {
                resultMsg = getMessageForIPCException(e);
            }

            return resultMsg;
        }

        // void removeListElement(ITransactionalGenericNode element)
        if (msg.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
        {
            // Only the exact name carrying the fully qualified ITransactionalGenericNode suffix
            // reaches this branch.
            try
            {
                try
                {
                    // The element is read with popInterface against this servant's session as an
                    // ITransactionalGenericNode before it is removed.
                    ITransactionalGenericNode element = msg.getArgs()
                                                                                       .popInterface(getIPCSession(),
                                                                                                       ITransactionalGenericNode.class);
                    removeListElement(element);
                }
                catch (JConfException e)
                {
                    MessageException messageException = new MessageException();
                    messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    messageException.setInfo(e.getMessage());
                    resultMsg = messageException;
                }
            }
            catch (Throwable e)
            {
                resultMsg = getMessageForIPCException(e);
            }

            return resultMsg;
        }

        // ITransactionalGenericNode getGenericNode()
        if (msg.getMethodName().equals("getGenericNode"))
        {
            try
            {
                ITransactionalGenericNode returnValue = getGenericNode();
                // getGenericNode declares no JConfException, so only the outer Throwable handling
                // applies to this push.
                result.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnValue);
            }
            catch (Throwable e)
            {
                resultMsg = getMessageForIPCException(e);
            }

            return resultMsg;
        }

        // Any name not matched above, including a known name with a different parameter suffix, is
        // handed to Servant.invoke.
        return super.invoke(msg);
    } // invoke()


    /**
     * Returns Servant's wrapped object typed as T, so the delegates above call the transactional
     * interface directly; the cast to T is unchecked.
     */
    @Override
    public T getIPCWrappedObject()
    {
        return (T) super.getIPCWrappedObject();
    } // getIPCWrappedObject()


} // INotificationWindowPopupTime_TServant
