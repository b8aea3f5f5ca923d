/*
 * Exposes an IApplicationDescription object to IPC callers. Each public method forwards straight
 * to the wrapped object returned by getIPCWrappedObject, so the servant keeps no state beyond what
 * it hands to the Servant constructor. invoke matches the incoming method-name string to one of
 * those methods, pops its arguments from the call message, calls it, and pushes any result into a
 * MessageReturnValue. A JConfException is sent back as a MessageException that names that
 * exception class, any other throwable goes through the base class helper, and names not matched
 * here are passed to the base invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo;
import com.bridelin.client.drive.service.config.user.dirman.IApplicationDescription;
import com.bridelin.client.drive.service.config.user.dirman.IApplicationDescription_T;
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
 * T lets a subclass get a more specific IApplicationDescription back from getIPCWrappedObject,
 * while the Servant base itself is parameterized with IApplicationDescription.
 */
public class IApplicationDescriptionServant<T extends IApplicationDescription>
    extends Servant<IApplicationDescription>
{
 
    /**
     * Passes the session, the object whose methods are exposed and its handle value to Servant
     * unchanged; nothing is checked here.
     */
    public IApplicationDescriptionServant(Session session, IApplicationDescription ipcWrappedObject,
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
        // Returns nothing on the wrapped side, so over IPC a successful call is answered with a
        // return value that carries no arguments.
        getIPCWrappedObject().setValue(theValue);
    }


    /*
     *     Returns the parent object of this object up the tree.
     *
     *     @throws JConfException
     *
     */
    public IAppFilterInfo getParent()
    throws JConfException
    {
        return getIPCWrappedObject().getParent();
    }


    /*
     *     Finds a list element with the specified description.
     *
     *     @throws JConfException
     *
     */
    public IGenericNode findListElement(String listDescription)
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
    public IGenericNode[] findListElementsByRegEx(String regex)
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
    public IGenericNode[] findListElementsByDesc(String desc)
        throws JConfException
    {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }

    /*
     *     Returns this object as an array of generic node objects.
     *
     */
    public IGenericNode[] getElementsInArray()
    {
        return getIPCWrappedObject().getElementsInArray();
    }

    /*
     *     Adds a blank new list element.
     *     @throws JConfException
     *
     */
    public IGenericNode addNewListElement()
    throws JConfException
    {
        return getIPCWrappedObject().addNewListElement();
    }

    /*
     *     Adds a new list element with a specific description.
     *     @throws JConfException
     *
     */
    public IGenericNode addNewListElement(String desc)
    throws JConfException
    {
        return getIPCWrappedObject().addNewListElement(desc);
    }

    /*
     *     Removes the given list element node from the list.
     *
     */
    public void removeListElement(IGenericNode listElement)
    throws JConfException
    {
        getIPCWrappedObject().removeListElement(listElement);
    }

    /*
     *     Creates a transactional instance of this object, attached to the specified
     *     parent object and configuration transaction object.
     *
     */
    public IApplicationDescription_T createTransactionalInstance(ITransactionalGenericNode parent, 
        IConfigTransaction transaction)
    throws JConfException
    {
        // A JConfException from the wrapped object propagates to invoke, which reports it to the
        // caller as a MessageException.
        return getIPCWrappedObject().createTransactionalInstance(parent, transaction);
    }

    /*
     *     Returns the generic node representation of this interface
     *
     */
    public IGenericNode getGenericNode()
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
        // tr holds the reply of whichever branch runs. rv is created up front and becomes that
        // reply on success, with the result pushed into its args.
        Message tr = null;
        int thr = -1;
        MessageReturnValue rv = new MessageReturnValue();
        Throwable thrown = null;
                
        // Names are compared with exact, case-sensitive String.equals. A method without parameters
        // is matched by its bare name, such as getValue.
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
                // getValue declares no checked exception, so this branch has only the generic
                // throwable path.
                tr = getMessageForIPCException(e);
            }
            return tr;
        }
        
        // Parameter types follow the name after underscores, so setValue with one String parameter
        // arrives as setValue_string.
        if (methodCall.getMethodName().equals("setValue_string"))
        {
            try
            {
                // The single String argument is popped from the call's args before setValue runs.
                // A failure while popping is answered by the Throwable catch below.
                setValue(methodCall.getArgs().popStringVal());
                tr = rv;
            }
            catch (com.bridelin.client.jconf.api.exception.JConfException e)
            {
                // JConfException is caught before Throwable so the caller can tell it apart. The
                // reply carries the fully qualified exception class name and the message text
                // only, not the stack trace or cause.
                MessageException _ne = new MessageException();
                _ne.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                _ne.setInfo(e.getMessage());
                tr = _ne;
            }
            catch (Throwable e)
            {
                // Any other throwable, including one raised while reading arguments or pushing the
                // result, becomes a reply through the base class helper.
                tr = getMessageForIPCException(e);
            }
            return tr;
        }
        
        if (methodCall.getMethodName().equals("getParent"))
        {
            IAppFilterInfo tr_getParent = null;
            try
            {
                tr_getParent = getParent();
                // Interface results are pushed together with the session and the declared
                // interface class, so the caller receives the value as an IAppFilterInfo whatever
                // its runtime class.
                rv.getArgs().pushInterface(getIPCSession(), IAppFilterInfo.class, tr_getParent);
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
            IGenericNode tr_findListElement = null;
            try
            {
                tr_findListElement = findListElement(methodCall.getArgs().popStringVal());
                rv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, tr_findListElement);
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
            IGenericNode[] tr_findListElementsByRegEx = null;
            try
            {
                tr_findListElementsByRegEx = findListElementsByRegEx(methodCall.getArgs().popStringVal());
                // Arrays of nodes go through pushInterfaceArray with the element interface class.
                // The same pattern serves findListElementsByDesc and getElementsInArray below.
                rv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, tr_findListElementsByRegEx);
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
            IGenericNode[] tr_findListElementsByDesc = null;
            try
            {
                tr_findListElementsByDesc = findListElementsByDesc(methodCall.getArgs().popStringVal());
                rv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, tr_findListElementsByDesc);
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
        
        // getElementsInArray declares no checked exception, so only the generic throwable path is
        // needed here.
        if (methodCall.getMethodName().equals("getElementsInArray"))
        {
            IGenericNode[] tr_getElementsInArray = null;
            try
            {
                tr_getElementsInArray = getElementsInArray();
                rv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, tr_getElementsInArray);
                tr = rv;
            }
            catch (Throwable e)
            {
                tr = getMessageForIPCException(e);
            }
            return tr;
        }
        
        // The two overloads are told apart only by their suffix. The bare name addNewListElement
        // pops nothing, while addNewListElement_string in the next branch pops one description.
        if (methodCall.getMethodName().equals("addNewListElement"))
        {
            IGenericNode tr_addNewListElement = null;
            try
            {
                tr_addNewListElement = addNewListElement();
                rv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, tr_addNewListElement);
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
            IGenericNode tr_addNewListElement = null;
            try
            {
                tr_addNewListElement = addNewListElement(methodCall.getArgs().popStringVal());
                rv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, tr_addNewListElement);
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
        
        // Interface parameters use the fully qualified interface name as the suffix. The node
        // argument is popped as an IGenericNode bound to this session.
        if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
        {
            try
            {
                removeListElement(methodCall.getArgs().popInterface(getIPCSession(), IGenericNode.class));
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
        
        // Two parameters give two suffixes, in declaration order: parent node type first,
        // transaction type second.
        if (methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
        {
            IApplicationDescription_T tr_createTransactionalInstance = null;
            try
            {
                // Java evaluates arguments left to right, so the parent is popped first and the
                // transaction second. The call message must carry them in the order these pops
                // expect.
                tr_createTransactionalInstance = createTransactionalInstance(methodCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class), methodCall.getArgs().popInterface(getIPCSession(), IConfigTransaction.class));
                // The new transactional object goes back to the caller as an
                // IApplicationDescription_T interface.
                rv.getArgs().pushInterface(getIPCSession(), IApplicationDescription_T.class, tr_createTransactionalInstance);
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
        
        if (methodCall.getMethodName().equals("getGenericNode"))
        {
            IGenericNode tr_getGenericNode = null;
            try
            {
                tr_getGenericNode = getGenericNode();
                rv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, tr_getGenericNode);
                tr = rv;
            }
            catch (Throwable e)
            {
                tr = getMessageForIPCException(e);
            }
            return tr;
        }

        // Any name matched by none of the branches above falls through to Servant.invoke. At most
        // one branch runs per call, because each branch returns.
        return super.invoke(methodCall);
        
        
    }


    /**
     * Returns the base wrapped object typed as T through an unchecked cast, so the forwarding
     * methods above can use it without their own casts. The constructor takes an
     * IApplicationDescription, so T holds only if the object supplied really is a T.
     */
    @Override
    @SuppressWarnings("unchecked")
    public T getIPCWrappedObject()
    {
        return (T) super.getIPCWrappedObject();
    }
}
