/*
 * Exposes an INotificationWindowPopupTime object to IPC callers. invoke reads the method name from
 * an incoming MessageMethodCall, pops any arguments, calls the matching public method here and
 * pushes the result into a MessageReturnValue. Every public method forwards to the object returned
 * by getIPCWrappedObject, so this class adds no state beyond what Servant holds. A JConfException
 * becomes a MessageException that carries that class name and the message. Any other Throwable
 * goes to getMessageForIPCException, and a name matched by no branch is passed on to
 * Servant.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IGlobalSettings;
import com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime;
import com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime_T;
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
 * An IPC servant for the INotificationWindowPopupTime interface.
 *
 */
public class INotificationWindowPopupTimeServant<T extends INotificationWindowPopupTime>
    extends Servant<INotificationWindowPopupTime>
{

    ////////////////////////////////////////////////////////////////////////////
    // CONSTRUCTORS & FACTORY METHODS
    ////////////////////////////////////////////////////////////////////////////


    public INotificationWindowPopupTimeServant(Session session, INotificationWindowPopupTime obj, Long servantIDIn)
    {
        // Servant keeps the session, the wrapped object and the servant ID, and every delegate
        // below reaches the object through getIPCWrappedObject.
        super(session, obj, servantIDIn);
    } // constructor()


    ////////////////////////////////////////////////////////////////////////////
    // METHODS
    ////////////////////////////////////////////////////////////////////////////


    public int getValue()
    {
        // This method declares no JConfException, so its invoke branch has only the Throwable
        // handler.
        return getIPCWrappedObject().getValue();
    }


    /**
     * The int is passed through unchanged, so any check on it is made by the wrapped object and
     * reaches invoke as a JConfException.
     */
    public void setValue(int newVal)
        throws JConfException
    {
        getIPCWrappedObject().setValue(newVal);
    }


    /**
     * The parent is typed as IGlobalSettings, and invoke sends it back with pushInterface rather
     * than as a plain value.
     */
    public IGlobalSettings getParent()
        throws JConfException
    {
        return getIPCWrappedObject().getParent();
    }


    /**
     * The name lookup is done entirely by the wrapped object; this method adds no null or
     * empty-name handling of its own.
     */
    public IGenericNode findListElement(String comparedName)
        throws JConfException
    {
        return getIPCWrappedObject().findListElement(comparedName);
    }


    /**
     * The pattern string is handed over exactly as it was popped from the message, so how it is
     * interpreted is up to the wrapped object.
     */
    public IGenericNode[] findListElementsByRegEx(String pattern)
        throws JConfException
    {
        return getIPCWrappedObject().findListElementsByRegEx(pattern);
    }


    public IGenericNode[] findListElementsByDesc(String description)
        throws JConfException
    {
        return getIPCWrappedObject().findListElementsByDesc(description);
    }


    /**
     * Like getValue, this method cannot throw JConfException, so invoke guards it with a single
     * Throwable catch.
     */
    public IGenericNode[] getElementsInArray()
    {
        return getIPCWrappedObject().getElementsInArray();
    }


    /**
     * Over IPC the two addNewListElement overloads are told apart only by the name suffix:
     * "addNewListElement" selects this one and "addNewListElement_string" selects the named form.
     */
    public IGenericNode addNewListElement()
        throws JConfException
    {
        return getIPCWrappedObject().addNewListElement();
    }


    public IGenericNode addNewListElement(String name)
        throws JConfException
    {
        return getIPCWrappedObject().addNewListElement(name);
    }


    /**
     * invoke reads the element with popInterface against this servant's session before passing it
     * here.
     */
    public void removeListElement(IGenericNode element)
        throws JConfException
    {
        getIPCWrappedObject().removeListElement(element);
    }


    /**
     * Returns the INotificationWindowPopupTime_T that the wrapped object makes from the given node
     * and transaction, both of which reach here as interfaces popped from the message.
     */
    public INotificationWindowPopupTime_T createTransactionalInstance(ITransactionalGenericNode genericNode,
                                                                      IConfigTransaction transaction)
        throws JConfException
    {
        return getIPCWrappedObject().createTransactionalInstance(genericNode, transaction);
    }


    public IGenericNode getGenericNode()
    {
        return getIPCWrappedObject().getGenericNode();
    }


    ////////////////////////////////////////////////////////////////////////////
    // IPC METHODS
    ////////////////////////////////////////////////////////////////////////////


    @Override
    public Message invoke(MessageMethodCall msg)
    {
        // Each branch fills result on success. resultMsg starts as that same object and is
        // replaced only when a catch runs, so a void call that succeeds returns an empty
        // MessageReturnValue.
        MessageReturnValue result = new MessageReturnValue();
        Message resultMsg = result;

        // int getValue()
        if (msg.getMethodName().equals("getValue"))
        {
            // A method with no parameters is matched by its bare name. A method with parameters
            // appends one tag per parameter after an underscore, as in "setValue_int" or
            // "findListElement_string".
            try
            {
                int returnValue = getValue();
                result.getArgs().pushIntVal(returnValue);
            }
            catch (Throwable e)
            {
                // Any Throwable from getValue or from pushing the int replaces the return value
                // with the message from getMessageForIPCException.
                resultMsg = getMessageForIPCException(e);
            }

            return resultMsg;
        }

        // void setValue(int newVal)
        if (msg.getMethodName().equals("setValue_int"))
        {
            // The two try blocks are nested so the inner one catches JConfException first and
            // reports it under its own type name. The outer one catches everything else, including
            // anything thrown while popping the argument.
            try
            {
                try
                {
                    // The argument is popped before the call, so anything thrown while popping it
                    // is handled by the outer Throwable catch and setValue never runs.
                    int newVal = msg.getArgs().popIntVal();
                    setValue(newVal);
                }
                catch (JConfException e)
                {
                    // Only the exception's class name and message are copied into the
                    // MessageException; its stack trace and cause are not.
                    MessageException messageException = new MessageException();
                    // This interface name is a fixed string, not taken from e.getClass(), so a
                    // subclass of JConfException is still reported under this exact name.
                    messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    messageException.setInfo(e.getMessage());
                    resultMsg = messageException;
                }
            }
            catch (Throwable e)
            {
                // This catch is reached for anything other than JConfException, such as a runtime
                // exception thrown by the wrapped object.
                resultMsg = getMessageForIPCException(e);
            }

            return resultMsg;
        }

        // IGlobalSettings getParent()
        if (msg.getMethodName().equals("getParent"))
        {
            try
            {
                try
                {
                    IGlobalSettings returnValue = getParent();
                    // The parent is pushed together with this servant's session and the
                    // IGlobalSettings type token.
                    result.getArgs().pushInterface(getIPCSession(), IGlobalSettings.class, returnValue);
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

        // IGenericNode findListElement(String comparedName)
        if (msg.getMethodName().equals("findListElement_string"))
        {
            try
            {
                try
                {
                    // The steps run in order: pop the String, run the lookup, push the node. If
                    // the lookup throws, nothing is pushed and result is discarded.
                    String comparedName = msg.getArgs().popStringVal();
                    IGenericNode returnValue = findListElement(comparedName);
                    // A null returned by findListElement is passed to pushInterface as it is; this
                    // branch does not check for it.
                    result.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnValue);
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

        // IGenericNode[] findListElementsByRegEx(String pattern)
        if (msg.getMethodName().equals("findListElementsByRegEx_string"))
        {
            try
            {
                try
                {
                    String pattern = msg.getArgs().popStringVal();
                    IGenericNode[] returnValue = findListElementsByRegEx(pattern);
                    // The whole array is pushed in one pushInterfaceArray call, with IGenericNode
                    // as the element type.
                    result.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, returnValue);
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

        // IGenericNode[] findListElementsByDesc(String description)
        if (msg.getMethodName().equals("findListElementsByDesc_string"))
        {
            try
            {
                try
                {
                    String description = msg.getArgs().popStringVal();
                    IGenericNode[] returnValue = findListElementsByDesc(description);
                    result.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, returnValue);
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

        // IGenericNode[] getElementsInArray()
        if (msg.getMethodName().equals("getElementsInArray"))
        {
            try
            {
                // There is no inner JConfException catch here because getElementsInArray does not
                // declare that exception.
                IGenericNode[] returnValue = getElementsInArray();
                result.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, returnValue);
            }
            catch (Throwable e)
            {
                resultMsg = getMessageForIPCException(e);
            }

            return resultMsg;
        }

        // IGenericNode addNewListElement()
        if (msg.getMethodName().equals("addNewListElement"))
        {
            try
            {
                try
                {
                    // The exact bare name selects this no-argument overload, while the overload
                    // that takes a name is reached only through the "_string" suffix below.
                    IGenericNode returnValue = addNewListElement();
                    result.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnValue);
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

        // IGenericNode addNewListElement(String name)
        if (msg.getMethodName().equals("addNewListElement_string"))
        {
            try
            {
                try
                {
                    String name = msg.getArgs().popStringVal();
                    IGenericNode returnValue = addNewListElement(name);
                    result.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnValue);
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

        // void removeListElement(IGenericNode element)
        if (msg.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
        {
            // A parameter of interface type is tagged with its fully qualified interface name, so
            // the caller's name must match this string exactly, package included.
            try
            {
                try
                {
                    // The element is rebuilt from the message with popInterface against this
                    // servant's session before it is removed.
                    IGenericNode element = msg.getArgs().popInterface(getIPCSession(),
                                                                                     IGenericNode.class);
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

        // INotificationWindowPopupTime_T createTransactionalInstance(ITransactionalGenericNode genericNode,
        // IConfigTransaction transaction)
        if (msg.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api." +
                                       "ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
        {
            // The long method name is joined with + only to fit the line; it is still compared as
            // one full string.
            try
            {
                try
                {
                    // The arguments are popped in parameter order, genericNode before transaction,
                    // so the caller must encode them in that same order.
                    ITransactionalGenericNode genericNode = msg.getArgs()
                                                                                           .popInterface(getIPCSession(),
                                                                                                           ITransactionalGenericNode.class);
                    IConfigTransaction transaction = msg.getArgs().popInterface(getIPCSession(),
                                                                                                     IConfigTransaction.class);
                    INotificationWindowPopupTime_T returnValue = createTransactionalInstance(genericNode,
                                                                                             transaction);
                    // The result is pushed as the transactional INotificationWindowPopupTime_T
                    // interface, not as the type this servant wraps.
                    result.getArgs().pushInterface(getIPCSession(), INotificationWindowPopupTime_T.class, returnValue);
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

        // IGenericNode getGenericNode()
        if (msg.getMethodName().equals("getGenericNode"))
        {
            try
            {
                // This call declares no JConfException, so only the outer Throwable handling
                // applies.
                IGenericNode returnValue = getGenericNode();
                result.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnValue);
            }
            catch (Throwable e)
            {
                resultMsg = getMessageForIPCException(e);
            }

            return resultMsg;
        }

        // Any name not matched above goes to Servant.invoke, including a known name with the wrong
        // suffix, such as "setValue" without "_int".
        return super.invoke(msg);
    } // invoke()


    /**
     * Returns Servant's wrapped object typed as T, so the delegates above can call the interface
     * methods directly; the cast to T is unchecked.
     */
    @Override
    public T getIPCWrappedObject()
    {
        return (T) super.getIPCWrappedObject();
    } // getIPCWrappedObject()


} // INotificationWindowPopupTimeServant
