/*
 * Exposes a transactional application description, an IApplicationDescription_T, to IPC callers.
 * Every node this servant returns or accepts is an ITransactionalGenericNode, and the parent it
 * returns is an IAppFilterInfo_T. The public methods forward to the wrapped object. invoke picks
 * one of them by the incoming method-name string, pops its arguments from the call message, calls
 * it, and returns a MessageReturnValue holding the result. A JConfException is reported as a
 * MessageException carrying the exception class name and message, other throwables go through the
 * base class helper, and unknown names go to the base invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T;
import com.bridelin.client.drive.service.config.user.dirman.IApplicationDescription_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T lets a subclass get a more specific IApplicationDescription_T back from getIPCWrappedObject
 * without casting.
 */
public class IApplicationDescription_TServant<T extends IApplicationDescription_T>
    extends Servant<IApplicationDescription_T>
{
 
    /**
     * Hands the session, the wrapped transactional object and its handle value to Servant
     * unchanged.
     */
    public IApplicationDescription_TServant(Session session, IApplicationDescription_T ipcWrappedObject,
        Long ipcHandleUUIDValue)
    {
        super(session, ipcWrappedObject, ipcHandleUUIDValue);
    }

    /*
     *     The value of this directory node.
     *
     */
    public String getValue()
    {
        return getIPCWrappedObject().getValue();
    }


    /*
     *     Sets the value of this directory node.
     *
     *     @throws JConfException
     *
     */
    public void setValue(String theValue)
    throws JConfException
    {
        getIPCWrappedObject().setValue(theValue);
    }


    /*
     *     Returns the parent object of this object up the tree.
     *
     *     @throws JConfException
     *
     */
    public IAppFilterInfo_T getParent()
    throws JConfException
    {
        // The parent comes back in its transactional form, IAppFilterInfo_T, matching this
        // transactional child.
        return getIPCWrappedObject().getParent();
    }


    /*
     *     Finds a list element with the specified description.
     *
     *     @throws JConfException
     *
     */
    public ITransactionalGenericNode findListElement(String listDescription)
        throws JConfException
    {
        return getIPCWrappedObject().findListElement(listDescription);
    }

    /*
     *     Finds the list elements whose descriptions match a regular expression.
     *
     *     @throws JConfException
     *
     */
    public ITransactionalGenericNode[] findListElementsByRegEx(String regex)
        throws JConfException
    {
        return getIPCWrappedObject().findListElementsByRegEx(regex);
    }

    /*
     *     Finds the list elements whose descriptions match the given description.
     *
     *     @throws JConfException
     *
     */
    public ITransactionalGenericNode[] findListElementsByDesc(String desc)
        throws JConfException
    {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }

    /*
     *     Returns this object as an array of generic node objects.
     *
     */
    public ITransactionalGenericNode[] getElementsInArray()
    {
        return getIPCWrappedObject().getElementsInArray();
    }

    /*
     *     Adds a blank new list element.
     *     @throws JConfException
     *
     */
    public ITransactionalGenericNode addNewListElement()
    throws JConfException
    {
        return getIPCWrappedObject().addNewListElement();
    }

    /*
     *     Adds a new list element with a specific description.
     *     @throws JConfException
     *
     */
    public ITransactionalGenericNode addNewListElement(String desc)
    throws JConfException
    {
        return getIPCWrappedObject().addNewListElement(desc);
    }

    /*
     *     Removes the given list element node from the list.
     *
     */
    public void removeListElement(ITransactionalGenericNode listElement)
    throws JConfException
    {
        // The element must be an ITransactionalGenericNode. Over IPC it is popped as that
        // interface before this method is called.
        getIPCWrappedObject().removeListElement(listElement);
    }

    /*
     *     Returns the generic node representation of this interface
     *
     */
    public ITransactionalGenericNode getGenericNode()
    {
        return getIPCWrappedObject().getGenericNode();
    }


    /*
     *     Dispatches an IPC method call to the matching method of this servant.
     *
     */
    @Override
    public Message invoke(MessageMethodCall methodCall)
    {
        // rv is built once per call and returned on success. tr carries whichever reply the
        // matching branch produced.
        Message tr = null;
        int thr = -1;
        MessageReturnValue rv = new MessageReturnValue();
        Throwable thrown = null;
                
        // The incoming name is compared by exact, case-sensitive String.equals. Parameterless
        // methods are matched by their bare name.
        if (methodCall.getMethodName().equals("getValue"))
        {
            String tr_getValue = null;
            try
            {
                tr_getValue = getValue();
                rv.getArgs().pushStringVal(tr_getValue);
                tr = rv;
            }
            catch (Throwable e)
            {
                // getValue declares no checked exception, so any failure here is turned into a
                // reply by the base class helper.
                tr = getMessageForIPCException(e);
            }
            return tr;
        }
        
        // A single String parameter is encoded as the _string suffix.
        if (methodCall.getMethodName().equals("setValue_string"))
        {
            try
            {
                // The new value is the one String popped from the call's args. A void method
                // answers with an rv that carries no arguments.
                setValue(methodCall.getArgs().popStringVal());
                tr = rv;
            }
            catch (com.bridelin.client.jconf.api.exception.JConfException e)
            {
                // Caught ahead of Throwable so the caller learns it was a JConfException. Only the
                // class name and message text cross the IPC boundary.
                MessageException _ne = new MessageException();
                _ne.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                _ne.setInfo(e.getMessage());
                tr = _ne;
            }
            catch (Throwable e)
            {
                // Everything else, such as a failure popping the argument, is mapped by the
                // inherited helper.
                tr = getMessageForIPCException(e);
            }
            return tr;
        }
        
        if (methodCall.getMethodName().equals("getParent"))
        {
            IAppFilterInfo_T tr_getParent = null;
            try
            {
                tr_getParent = getParent();
                // The parent is pushed under the declared IAppFilterInfo_T interface together with
                // this servant's session.
                rv.getArgs().pushInterface(getIPCSession(), IAppFilterInfo_T.class, tr_getParent);
                tr = rv;
            }
            catch (com.bridelin.client.jconf.api.exception.JConfException e)
            {
                MessageException _ne = new MessageException();
                _ne.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                _ne.setInfo(e.getMessage());
                tr = _ne;
            }
            catch (Throwable e)
            {
                tr = getMessageForIPCException(e);
            }
            return tr;
        }
        
        if (methodCall.getMethodName().equals("findListElement_string"))
        {
            ITransactionalGenericNode tr_findListElement = null;
            try
            {
                tr_findListElement = findListElement(methodCall.getArgs().popStringVal());
                // Nodes are pushed as ITransactionalGenericNode, not IGenericNode, so the caller
                // sees the transactional view.
                rv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, tr_findListElement);
                tr = rv;
            }
            catch (com.bridelin.client.jconf.api.exception.JConfException e)
            {
                MessageException _ne = new MessageException();
                _ne.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                _ne.setInfo(e.getMessage());
                tr = _ne;
            }
            catch (Throwable e)
            {
                tr = getMessageForIPCException(e);
            }
            return tr;
        }
        
        if (methodCall.getMethodName().equals("findListElementsByRegEx_string"))
        {
            ITransactionalGenericNode[] tr_findListElementsByRegEx = null;
            try
            {
                tr_findListElementsByRegEx = findListElementsByRegEx(methodCall.getArgs().popStringVal());
                // Array results use pushInterfaceArray with the element interface class. The same
                // applies to findListElementsByDesc and getElementsInArray.
                rv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, tr_findListElementsByRegEx);
                tr = rv;
            }
            catch (com.bridelin.client.jconf.api.exception.JConfException e)
            {
                MessageException _ne = new MessageException();
                _ne.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                _ne.setInfo(e.getMessage());
                tr = _ne;
            }
            catch (Throwable e)
            {
                tr = getMessageForIPCException(e);
            }
            return tr;
        }
        
        if (methodCall.getMethodName().equals("findListElementsByDesc_string"))
        {
            ITransactionalGenericNode[] tr_findListElementsByDesc = null;
            try
            {
                tr_findListElementsByDesc = findListElementsByDesc(methodCall.getArgs().popStringVal());
                rv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, tr_findListElementsByDesc);
                tr = rv;
            }
            catch (com.bridelin.client.jconf.api.exception.JConfException e)
            {
                MessageException _ne = new MessageException();
                _ne.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                _ne.setInfo(e.getMessage());
                tr = _ne;
            }
            catch (Throwable e)
            {
                tr = getMessageForIPCException(e);
            }
            return tr;
        }
        
        // getElementsInArray declares no checked exception, so no JConfException branch is needed.
        if (methodCall.getMethodName().equals("getElementsInArray"))
        {
            ITransactionalGenericNode[] tr_getElementsInArray = null;
            try
            {
                tr_getElementsInArray = getElementsInArray();
                rv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, tr_getElementsInArray);
                tr = rv;
            }
            catch (Throwable e)
            {
                tr = getMessageForIPCException(e);
            }
            return tr;
        }
        
        // The bare name takes no arguments. The addNewListElement_string branch below pops one
        // description instead.
        if (methodCall.getMethodName().equals("addNewListElement"))
        {
            ITransactionalGenericNode tr_addNewListElement = null;
            try
            {
                tr_addNewListElement = addNewListElement();
                rv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, tr_addNewListElement);
                tr = rv;
            }
            catch (com.bridelin.client.jconf.api.exception.JConfException e)
            {
                MessageException _ne = new MessageException();
                _ne.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                _ne.setInfo(e.getMessage());
                tr = _ne;
            }
            catch (Throwable e)
            {
                tr = getMessageForIPCException(e);
            }
            return tr;
        }
        
        if (methodCall.getMethodName().equals("addNewListElement_string"))
        {
            ITransactionalGenericNode tr_addNewListElement = null;
            try
            {
                tr_addNewListElement = addNewListElement(methodCall.getArgs().popStringVal());
                rv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, tr_addNewListElement);
                tr = rv;
            }
            catch (com.bridelin.client.jconf.api.exception.JConfException e)
            {
                MessageException _ne = new MessageException();
                _ne.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                _ne.setInfo(e.getMessage());
                tr = _ne;
            }
            catch (Throwable e)
            {
                tr = getMessageForIPCException(e);
            }
            return tr;
        }
        
        // The suffix is the fully qualified ITransactionalGenericNode name, not IGenericNode, so a
        // caller using the non-transactional name would not match this branch.
        if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
        {
            try
            {
                // The element is popped from the message as an ITransactionalGenericNode bound to
                // this session.
                removeListElement(methodCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class));
                tr = rv;
            }
            catch (com.bridelin.client.jconf.api.exception.JConfException e)
            {
                MessageException _ne = new MessageException();
                _ne.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                _ne.setInfo(e.getMessage());
                tr = _ne;
            }
            catch (Throwable e)
            {
                tr = getMessageForIPCException(e);
            }
            return tr;
        }
        
        // getGenericNode declares no checked exception, so this branch has only the generic
        // throwable path.
        if (methodCall.getMethodName().equals("getGenericNode"))
        {
            ITransactionalGenericNode tr_getGenericNode = null;
            try
            {
                tr_getGenericNode = getGenericNode();
                rv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, tr_getGenericNode);
                tr = rv;
            }
            catch (Throwable e)
            {
                tr = getMessageForIPCException(e);
            }
            return tr;
        }

        // Names not handled above are passed to Servant.invoke. Each branch returns, so only one
        // runs per call.
        return super.invoke(methodCall);
        
        
    }


    /**
     * Returns the wrapped object typed as T through an unchecked cast. The constructor accepts any
     * IApplicationDescription_T, so T holds only when the object supplied is a T.
     */
    @Override
    @SuppressWarnings("unchecked")
    public T getIPCWrappedObject()
    {
        return (T) super.getIPCWrappedObject();
    }
}
