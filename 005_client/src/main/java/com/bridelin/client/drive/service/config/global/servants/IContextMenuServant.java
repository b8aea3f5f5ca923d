/*
 * Exposes an IContextMenu object to remote callers over an IPC session. Each public method
 * forwards directly to the wrapped object returned by getIPCWrappedObject, and invoke turns an
 * incoming MessageMethodCall into one of those calls. invoke matches the call's method name
 * against fixed strings, pops any arguments from the call, runs the matching method and pushes the
 * result into a MessageReturnValue. A JConfException is sent back as a MessageException carrying
 * the exception's class name and message. Any other Throwable goes through
 * getMessageForIPCException, and a name that matches no branch is passed on to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IContextMenu;
import com.bridelin.client.drive.service.config.global.IContextMenu_T;
import com.bridelin.client.drive.service.config.global.IDisableContextMenu;
import com.bridelin.client.drive.service.config.global.IGlobalSettings;
import com.bridelin.client.drive.service.config.global.IHideCopyUrlToClipboard;
import com.bridelin.client.drive.service.config.global.IHideRefreshCachedData;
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
 * The type parameter T affects only the return type of getIPCWrappedObject. The base Servant is
 * always typed on IContextMenu, so the constructor accepts any IContextMenu whatever T is.
 */
public class IContextMenuServant<T extends IContextMenu> extends Servant<IContextMenu>
{

    /**
     * Hands the session, wrapped object and id to Servant unchanged. This class keeps no fields of
     * its own, so every method below reaches the wrapped object through the base class.
     */
    public IContextMenuServant(Session ipcSession, IContextMenu wrappedObject, Long id)
    {
        super(ipcSession, wrappedObject, id);
    }

    /**
     * Reads the current value from the wrapped object; no checked exception is declared, so invoke
     * handles its failures only through the generic Throwable path.
     */
    public Object getValue()
    {
        return getIPCWrappedObject().getValue();
    }

    /**
     * A JConfException from the wrapped object propagates to the local caller untouched; only
     * invoke converts it into a reply message for remote callers.
     */
    public void setValue(Object value) throws JConfException
    {
        getIPCWrappedObject().setValue(value);
    }

    /**
     * Returns the wrapped object's parent settings node, typed as IGlobalSettings.
     */
    public IGlobalSettings getParent() throws JConfException
    {
        return getIPCWrappedObject().getParent();
    }

    public IHideRefreshCachedData getHideRefreshCachedData()
    {
        return getIPCWrappedObject().getHideRefreshCachedData();
    }

    public IHideCopyUrlToClipboard getHideCopyUrlToClipboard()
    {
        return getIPCWrappedObject().getHideCopyUrlToClipboard();
    }

    public IDisableContextMenu getDisableContextMenu()
    {
        return getIPCWrappedObject().getDisableContextMenu();
    }

    /**
     * The three find methods pass their String argument through unchanged; matching rules and the
     * result on no match are decided by the wrapped object.
     */
    public IGenericNode findListElement(String elementName) throws JConfException
    {
        return getIPCWrappedObject().findListElement(elementName);
    }

    public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException
    {
        return getIPCWrappedObject().findListElementsByRegEx(regEx);
    }

    public IGenericNode[] findListElementsByDesc(String elementDesc) throws JConfException
    {
        return getIPCWrappedObject().findListElementsByDesc(elementDesc);
    }

    public IGenericNode[] getElementsInArray()
    {
        return getIPCWrappedObject().getElementsInArray();
    }

    /**
     * The no-argument and String overloads of addNewListElement are told apart over IPC only by
     * the method name string: "addNewListElement" versus "addNewListElement_string".
     */
    public IGenericNode addNewListElement() throws JConfException
    {
        return getIPCWrappedObject().addNewListElement();
    }

    public IGenericNode addNewListElement(String elementName) throws JConfException
    {
        return getIPCWrappedObject().addNewListElement(elementName);
    }

    public void removeListElement(IGenericNode element) throws JConfException
    {
        getIPCWrappedObject().removeListElement(element);
    }

    /**
     * Returns whatever IContextMenu_T the wrapped object builds from the supplied transactional
     * node and transaction; this servant adds no checks of its own.
     */
    public IContextMenu_T createTransactionalInstance(ITransactionalGenericNode transGN, IConfigTransaction transaction) throws JConfException
    {
        return getIPCWrappedObject().createTransactionalInstance(transGN, transaction);
    }

    public IGenericNode getGenericNode()
    {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * Dispatch uses exact, case-sensitive string equality, tests the branches top to bottom and
     * returns from the first match. retVal is created first and msg starts out pointing at it. A
     * successful call therefore returns retVal with whatever was pushed, which is nothing for void
     * methods. An exception replaces msg, and retVal is then discarded.
     */
    public Message invoke(MessageMethodCall call)
    {
        MessageReturnValue retVal = new MessageReturnValue();
        Message msg = retVal;

        if(call.getMethodName().equals("getValue"))
        {
            try
            {
                // The single catch below covers both the call and the push of its result, since
                // getValue declares no checked exception.
                Object gcmRetVal = getValue();
                // The result has static type Object, so it goes through pushObject. The branches
                // whose methods return interfaces use pushInterface instead.
                retVal.getArgs().pushObject(getIPCSession(), gcmRetVal);
            }
            catch(Throwable e)
            {
                msg = getMessageForIPCException(e);
            }
            return msg;
        }

        // The part after the underscore names the parameter type. A caller that sends plain
        // "setValue" matches no branch and falls through to Servant.invoke.
        if(call.getMethodName().equals("setValue_Object"))
        {
            try
            {
                // The inner try separates the declared JConfException from every other failure. If
                // building the MessageException throws, the outer catch still produces a reply.
                try
                {
                    setValue(
                        ((call.getArgs().popObject(getIPCSession()))));
                }
                catch(JConfException mgcme)
                {
                    // Only the exception's fully qualified class name and its message text are set
                    // on the reply here.
                    msg = new MessageException();
                    ((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) msg).setInfo(mgcme.getMessage());
                }
            }
            catch(Throwable e)
            {
                // Any other Throwable, including a failure while popping the argument, is
                // converted by the base class helper.
                msg = getMessageForIPCException(e);
            }
            return msg;
        }

        if(call.getMethodName().equals("getParent"))
        {
            try
            {
                try
                {
                    IGlobalSettings gcmRetVal = getParent();
                    // The parent is pushed tagged with IGlobalSettings.class, the method's
                    // declared return type.
                    retVal.getArgs().pushInterface(getIPCSession(), IGlobalSettings.class, gcmRetVal);
                }
                catch(JConfException mgcme)
                {
                    msg = new MessageException();
                    ((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) msg).setInfo(mgcme.getMessage());
                }
            }
            catch(Throwable e)
            {
                msg = getMessageForIPCException(e);
            }
            return msg;
        }

        if(call.getMethodName().equals("getHideRefreshCachedData"))
        {
            try
            {
                IHideRefreshCachedData gcmRetVal = getHideRefreshCachedData();
                retVal.getArgs().pushInterface(getIPCSession(), IHideRefreshCachedData.class, gcmRetVal);
            }
            catch(Throwable e)
            {
                msg = getMessageForIPCException(e);
            }
            return msg;
        }

        if(call.getMethodName().equals("getHideCopyUrlToClipboard"))
        {
            try
            {
                IHideCopyUrlToClipboard gcmRetVal = getHideCopyUrlToClipboard();
                retVal.getArgs().pushInterface(getIPCSession(), IHideCopyUrlToClipboard.class, gcmRetVal);
            }
            catch(Throwable e)
            {
                msg = getMessageForIPCException(e);
            }
            return msg;
        }

        if(call.getMethodName().equals("getDisableContextMenu"))
        {
            try
            {
                IDisableContextMenu gcmRetVal = getDisableContextMenu();
                retVal.getArgs().pushInterface(getIPCSession(), IDisableContextMenu.class, gcmRetVal);
            }
            catch(Throwable e)
            {
                msg = getMessageForIPCException(e);
            }
            return msg;
        }

        // A String parameter appears in the name as the lowercase suffix "_string", and its value
        // is read with popStringVal.
        if(call.getMethodName().equals("findListElement_string"))
        {
            try
            {
                try
                {
                    IGenericNode gcmRetVal = findListElement(
                        ((call.getArgs().popStringVal())));
                    retVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, gcmRetVal);
                }
                catch(JConfException mgcme)
                {
                    msg = new MessageException();
                    ((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) msg).setInfo(mgcme.getMessage());
                }
            }
            catch(Throwable e)
            {
                msg = getMessageForIPCException(e);
            }
            return msg;
        }

        if(call.getMethodName().equals("findListElementsByRegEx_string"))
        {
            try
            {
                try
                {
                    IGenericNode[] gcmRetVal = findListElementsByRegEx(
                        ((call.getArgs().popStringVal())));
                    // Array results use pushInterfaceArray, tagged with the element interface
                    // class rather than an array class.
                    retVal.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, gcmRetVal);
                }
                catch(JConfException mgcme)
                {
                    msg = new MessageException();
                    ((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) msg).setInfo(mgcme.getMessage());
                }
            }
            catch(Throwable e)
            {
                msg = getMessageForIPCException(e);
            }
            return msg;
        }

        if(call.getMethodName().equals("findListElementsByDesc_string"))
        {
            try
            {
                try
                {
                    IGenericNode[] gcmRetVal = findListElementsByDesc(
                        ((call.getArgs().popStringVal())));
                    retVal.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, gcmRetVal);
                }
                catch(JConfException mgcme)
                {
                    msg = new MessageException();
                    ((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) msg).setInfo(mgcme.getMessage());
                }
            }
            catch(Throwable e)
            {
                msg = getMessageForIPCException(e);
            }
            return msg;
        }

        if(call.getMethodName().equals("getElementsInArray"))
        {
            try
            {
                IGenericNode[] gcmRetVal = getElementsInArray();
                retVal.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, gcmRetVal);
            }
            catch(Throwable e)
            {
                msg = getMessageForIPCException(e);
            }
            return msg;
        }

        // The bare name selects the no-argument overload; the String overload is matched by its
        // own suffixed name further down.
        if(call.getMethodName().equals("addNewListElement"))
        {
            try
            {
                try
                {
                    IGenericNode gcmRetVal = addNewListElement();
                    retVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, gcmRetVal);
                }
                catch(JConfException mgcme)
                {
                    msg = new MessageException();
                    ((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) msg).setInfo(mgcme.getMessage());
                }
            }
            catch(Throwable e)
            {
                msg = getMessageForIPCException(e);
            }
            return msg;
        }

        if(call.getMethodName().equals("addNewListElement_string"))
        {
            try
            {
                try
                {
                    IGenericNode gcmRetVal = addNewListElement(
                        ((call.getArgs().popStringVal())));
                    retVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, gcmRetVal);
                }
                catch(JConfException mgcme)
                {
                    msg = new MessageException();
                    ((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) msg).setInfo(mgcme.getMessage());
                }
            }
            catch(Throwable e)
            {
                msg = getMessageForIPCException(e);
            }
            return msg;
        }

        // Here the suffix is the parameter's fully qualified interface name. Moving or renaming
        // IGenericNode would therefore change the string that callers must send.
        if(call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
        {
            try
            {
                try
                {
                    removeListElement(
                        call.getArgs().popInterface(getIPCSession(), IGenericNode.class));
                }
                catch(JConfException mgcme)
                {
                    msg = new MessageException();
                    ((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) msg).setInfo(mgcme.getMessage());
                }
            }
            catch(Throwable e)
            {
                msg = getMessageForIPCException(e);
            }
            return msg;
        }

        // The match string lists both parameter types in declaration order, joined by underscores.
        if(call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
        {
            try
            {
                try
                {
                    // Both arguments are popped inside the argument list. Java evaluates arguments
                    // left to right, so the ITransactionalGenericNode is popped before the
                    // IConfigTransaction, and the call must carry them in that order.
                    IContextMenu_T gcmRetVal = createTransactionalInstance(
                        call.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class),
                        call.getArgs().popInterface(getIPCSession(), IConfigTransaction.class));
                    // The transactional instance is pushed tagged with IContextMenu_T.class.
                    retVal.getArgs().pushInterface(getIPCSession(), IContextMenu_T.class, gcmRetVal);
                }
                catch(JConfException mgcme)
                {
                    msg = new MessageException();
                    ((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) msg).setInfo(mgcme.getMessage());
                }
            }
            catch(Throwable e)
            {
                msg = getMessageForIPCException(e);
            }
            return msg;
        }

        if(call.getMethodName().equals("getGenericNode"))
        {
            try
            {
                // getGenericNode declares no checked exception, so only the generic Throwable
                // handler applies.
                IGenericNode gcmRetVal = getGenericNode();
                retVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, gcmRetVal);
            }
            catch(Throwable e)
            {
                msg = getMessageForIPCException(e);
            }
            return msg;
        }

        // Any name that no branch above matched, including one with a misspelled or wrong suffix,
        // is left to Servant.invoke.
        return super.invoke(call);
    }

    /**
     * Narrows the base-class result to T with an unchecked cast. Because of type erasure nothing
     * is checked at this point, so a mismatch would surface only where the caller uses the value
     * as T.
     */
    public T getIPCWrappedObject()
    {
        return (T)super.getIPCWrappedObject();
    }
}
