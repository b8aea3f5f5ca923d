/*
 * Exposes an IContextMenu_T, the transactional form of the context-menu node, to remote callers
 * over an IPC session. The public methods forward to the wrapped object from getIPCWrappedObject,
 * and invoke maps an incoming MessageMethodCall onto them by comparing its method name with fixed
 * strings. Arguments are popped from the call, and results are pushed into a MessageReturnValue. A
 * JConfException becomes a MessageException carrying the exception's class name and message. Other
 * Throwables go to getMessageForIPCException, and unknown names fall through to Servant.invoke.
 * Here the child getters carry a "_T" suffix, and list elements are ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IContextMenu_T;
import com.bridelin.client.drive.service.config.global.IDisableContextMenu_T;
import com.bridelin.client.drive.service.config.global.IGlobalSettings_T;
import com.bridelin.client.drive.service.config.global.IHideCopyUrlToClipboard_T;
import com.bridelin.client.drive.service.config.global.IHideRefreshCachedData_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows only what getIPCWrappedObject returns. The base class is always
 * Servant<IContextMenu_T>, so any IContextMenu_T may be wrapped.
 */
public class IContextMenu_TServant<T extends IContextMenu_T> extends Servant<IContextMenu_T>
{

    /**
     * Passes session, wrapped object and id straight to Servant; no state is held in this class.
     */
    public IContextMenu_TServant(Session ipcSession, IContextMenu_T wrappedObject, Long id)
    {
        super(ipcSession, wrappedObject, id);
    }

    public Object getValue()
    {
        return getIPCWrappedObject().getValue();
    }

    /**
     * A JConfException raised by the wrapped object reaches local callers as is; invoke turns it
     * into an error reply for remote ones.
     */
    public void setValue(Object value) throws JConfException
    {
        getIPCWrappedObject().setValue(value);
    }

    /**
     * The parent is returned in its transactional form, IGlobalSettings_T.
     */
    public IGlobalSettings_T getParent() throws JConfException
    {
        return getIPCWrappedObject().getParent();
    }

    /**
     * The three child getters have "_T" in their own names, and invoke matches those exact names.
     */
    public IHideRefreshCachedData_T getHideRefreshCachedData_T()
    {
        return getIPCWrappedObject().getHideRefreshCachedData_T();
    }

    public IHideCopyUrlToClipboard_T getHideCopyUrlToClipboard_T()
    {
        return getIPCWrappedObject().getHideCopyUrlToClipboard_T();
    }

    public IDisableContextMenu_T getDisableContextMenu_T()
    {
        return getIPCWrappedObject().getDisableContextMenu_T();
    }

    /**
     * The find methods return transactional nodes. The String is passed through unchanged, and the
     * wrapped object decides what matches and what comes back when nothing does.
     */
    public ITransactionalGenericNode findListElement(String elementName) throws JConfException
    {
        return getIPCWrappedObject().findListElement(elementName);
    }

    public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException
    {
        return getIPCWrappedObject().findListElementsByRegEx(regEx);
    }

    public ITransactionalGenericNode[] findListElementsByDesc(String elementDesc) throws JConfException
    {
        return getIPCWrappedObject().findListElementsByDesc(elementDesc);
    }

    public ITransactionalGenericNode[] getElementsInArray()
    {
        return getIPCWrappedObject().getElementsInArray();
    }

    /**
     * The overloads with and without a name are distinguished over IPC only by the name strings
     * "addNewListElement" and "addNewListElement_string".
     */
    public ITransactionalGenericNode addNewListElement() throws JConfException
    {
        return getIPCWrappedObject().addNewListElement();
    }

    public ITransactionalGenericNode addNewListElement(String elementName) throws JConfException
    {
        return getIPCWrappedObject().addNewListElement(elementName);
    }

    /**
     * Takes the transactional node type, so remote callers must use the matching
     * ITransactionalGenericNode suffix in the method name.
     */
    public void removeListElement(ITransactionalGenericNode element) throws JConfException
    {
        getIPCWrappedObject().removeListElement(element);
    }

    public ITransactionalGenericNode getGenericNode()
    {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * Each branch compares the full method name for exact equality and returns as soon as one
     * matches. msg starts as retVal, so success returns retVal with any pushed result, which is
     * empty for void methods. A caught exception replaces msg with an error message and drops
     * retVal.
     */
    public Message invoke(MessageMethodCall call)
    {
        MessageReturnValue retVal = new MessageReturnValue();
        Message msg = retVal;

        if(call.getMethodName().equals("getValue"))
        {
            try
            {
                Object gcmRetVal = getValue();
                // Object results are written with pushObject; interface results below use
                // pushInterface with their declared type.
                retVal.getArgs().pushObject(getIPCSession(), gcmRetVal);
            }
            catch(Throwable e)
            {
                msg = getMessageForIPCException(e);
            }
            return msg;
        }

        // The "_Object" suffix encodes the parameter type; "setValue" alone would match nothing
        // here.
        if(call.getMethodName().equals("setValue_Object"))
        {
            try
            {
                // The nested try keeps the declared JConfException apart from all other
                // Throwables. The outer catch also covers a failure while the MessageException is
                // being built.
                try
                {
                    setValue(
                        ((call.getArgs().popObject(getIPCSession()))));
                }
                catch(JConfException mgcme)
                {
                    // The reply carries just the exception's fully qualified class name and
                    // getMessage text.
                    msg = new MessageException();
                    ((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) msg).setInfo(mgcme.getMessage());
                }
            }
            catch(Throwable e)
            {
                // Everything else, such as a failure while popping the argument, is converted by
                // the base class helper.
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
                    IGlobalSettings_T gcmRetVal = getParent();
                    retVal.getArgs().pushInterface(getIPCSession(), IGlobalSettings_T.class, gcmRetVal);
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

        // The name sent by callers must include the "_T" suffix; "getHideRefreshCachedData" would
        // fall through to Servant.invoke.
        if(call.getMethodName().equals("getHideRefreshCachedData_T"))
        {
            try
            {
                IHideRefreshCachedData_T gcmRetVal = getHideRefreshCachedData_T();
                retVal.getArgs().pushInterface(getIPCSession(), IHideRefreshCachedData_T.class, gcmRetVal);
            }
            catch(Throwable e)
            {
                msg = getMessageForIPCException(e);
            }
            return msg;
        }

        if(call.getMethodName().equals("getHideCopyUrlToClipboard_T"))
        {
            try
            {
                IHideCopyUrlToClipboard_T gcmRetVal = getHideCopyUrlToClipboard_T();
                retVal.getArgs().pushInterface(getIPCSession(), IHideCopyUrlToClipboard_T.class, gcmRetVal);
            }
            catch(Throwable e)
            {
                msg = getMessageForIPCException(e);
            }
            return msg;
        }

        if(call.getMethodName().equals("getDisableContextMenu_T"))
        {
            try
            {
                IDisableContextMenu_T gcmRetVal = getDisableContextMenu_T();
                retVal.getArgs().pushInterface(getIPCSession(), IDisableContextMenu_T.class, gcmRetVal);
            }
            catch(Throwable e)
            {
                msg = getMessageForIPCException(e);
            }
            return msg;
        }

        // String arguments are read with popStringVal, matching the "_string" suffix in the name.
        if(call.getMethodName().equals("findListElement_string"))
        {
            try
            {
                try
                {
                    ITransactionalGenericNode gcmRetVal = findListElement(
                        ((call.getArgs().popStringVal())));
                    retVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, gcmRetVal);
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
                    ITransactionalGenericNode[] gcmRetVal = findListElementsByRegEx(
                        ((call.getArgs().popStringVal())));
                    // Arrays go through pushInterfaceArray, tagged with the element interface.
                    retVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, gcmRetVal);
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
                    ITransactionalGenericNode[] gcmRetVal = findListElementsByDesc(
                        ((call.getArgs().popStringVal())));
                    retVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, gcmRetVal);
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
                ITransactionalGenericNode[] gcmRetVal = getElementsInArray();
                retVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, gcmRetVal);
            }
            catch(Throwable e)
            {
                msg = getMessageForIPCException(e);
            }
            return msg;
        }

        // The unsuffixed name means the no-argument overload.
        if(call.getMethodName().equals("addNewListElement"))
        {
            try
            {
                try
                {
                    ITransactionalGenericNode gcmRetVal = addNewListElement();
                    retVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, gcmRetVal);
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
                    ITransactionalGenericNode gcmRetVal = addNewListElement(
                        ((call.getArgs().popStringVal())));
                    retVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, gcmRetVal);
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

        // The suffix is the fully qualified parameter interface name, so renaming or moving
        // ITransactionalGenericNode changes what callers must send.
        if(call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
        {
            try
            {
                try
                {
                    removeListElement(
                        call.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class));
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

        // getGenericNode declares no checked exception, so only the Throwable handler applies.
        if(call.getMethodName().equals("getGenericNode"))
        {
            try
            {
                ITransactionalGenericNode gcmRetVal = getGenericNode();
                retVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, gcmRetVal);
            }
            catch(Throwable e)
            {
                msg = getMessageForIPCException(e);
            }
            return msg;
        }

        // Names that matched no branch, including names from the non-transactional servant such as
        // "createTransactionalInstance_…", are left to Servant.invoke.
        return super.invoke(call);
    }

    /**
     * Unchecked cast to T. Erasure means nothing is verified here, and a wrong type shows up only
     * where the value is used as T.
     */
    public T getIPCWrappedObject()
    {
        return (T)super.getIPCWrappedObject();
    }
}
