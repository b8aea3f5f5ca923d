package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T;
import com.bridelin.client.drive.service.config.user.dirman.IClassName_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Servant for the {@link com.bridelin.client.drive.service.config.user.dirman.IClassName_T} interface.
 *
 *
 */
public class IClassName_TServant<T extends IClassName_T> extends Servant<IClassName_T>
{
	/**
	 * Create servant for IClassName_T interface
	 */
	public IClassName_TServant(Session session, IClassName_T wrappedObject, Long objectID)
	{
		// State lives in Servant; every method below reaches the node through getIPCWrappedObject
		// and adds nothing of its own.
		super(session, wrappedObject, objectID);
	}

    /**
     * Returns the value of this node of the Configuration Tree.
     * @return value of this node (String)
     */
    public String getValue( )
	{
		// invoke dispatches to these methods through this, so overriding one in a subclass changes
		// the remote behaviour as well.
		return getIPCWrappedObject().getValue();
	}

    /**
     * Sets the value of this node of the Configuration Tree.
     * @param ipValue value of this node
     */
    public void setValue( String ipValue ) throws JConfException
	{
		getIPCWrappedObject().setValue(ipValue);
	}

    /**
     * Returns the parent IAppFilterInfo_T interface.
     * @return IAppFilterInfo_T interface
     */
    public IAppFilterInfo_T getParent( ) throws JConfException
	{
		// This returns the transactional parent IAppFilterInfo_T, and invoke pushes it under that
		// interface.
		return getIPCWrappedObject().getParent();
	}

    /**
     * Finds the element in a list with the given value and returns it as an ITransactionalGenericNode.
     * @return node in the list, having a value equal to the supplied value.
     */
    public ITransactionalGenericNode findListElement( String pValue ) throws JConfException
	{
		return getIPCWrappedObject().findListElement(pValue);
	}

    /**
     * Finds all elements in a list matching the given regular expression, and
     * returns them as an ITransactionalGenericNode array.
     * @return array of nodes matching the supplied regular expression.
     */
    public ITransactionalGenericNode[] findListElementsByRegEx( String pValue ) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(pValue);
	}

    /**
     * Finds all elements in a list with the given description, and returns
     * them as an ITransactionalGenericNode array.
     * @return array of nodes matching the supplied description.
     */
    public ITransactionalGenericNode[] findListElementsByDesc( String pValue ) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(pValue);
	}

    /**
     * Returns an array containing all the elements in the node-array.
     *
     * @return array of elements in the array.
     */
    public ITransactionalGenericNode[] getElementsInArray( )
	{
		return getIPCWrappedObject().getElementsInArray();
	}

    /**
     * Adds a new element to an array.
     * @return ITransactionalGenericNode object
     * @throws JConfException
     */
    public ITransactionalGenericNode addNewListElement( ) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

    /**
     * Adds a new element to an array with the given value.
     * @return ITransactionalGenericNode object
     * @throws JConfException
     */
    public ITransactionalGenericNode addNewListElement( String pValue ) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(pValue);
	}

    /**
     * Removes the supplied child from this element.
     * @throws JConfException to indicate the element cannot be removed from this one
     */
    public void removeListElement( ITransactionalGenericNode pNode ) throws JConfException
	{
		getIPCWrappedObject().removeListElement(pNode);
	}

    /**
     * Gets the genericNode that created this IClassName_T object.
     * @return generic node that created this object
     */
	public ITransactionalGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}

    /**
     * This method  calls existing methods in the
     * {@link IClassName_T} class.
     *
     * @param call the incoming MessageMethodCall from the client
     * @return the Message to return to the client
     */
    @Override
    public Message invoke(MessageMethodCall call)
    {
        int error = -1;
        Message msg = null;

        MessageReturnValue retval = new MessageReturnValue();

        // if method call returns an object, push return object onto retval
        Object rv = null;

        // Preset so that setValue_string and removeListElement_..., which return nothing, reply
        // with an empty MessageReturnValue on success.
        msg = retval;

        //com.bridelin.client.drive.service.config.user.dirman.IClassName_T
        //--------------------------------------
        // getValue
        //--------------------------------------
        if (call.getMethodName().equals("getValue"))
        {
            // Dispatch is by exact method-name string, with overloads told apart by suffix.
            // Unknown names fall through to super.invoke. There is no createTransactionalInstance
            // branch here.
            try
            {
                rv = this.getValue();
                // No checked exception is declared, so a single Throwable catch wraps both the
                // call and the push.
                retval.getArgs().pushStringVal((String)rv);
                msg = retval;
            }
            catch (Throwable tx)
            {
                // Any failure becomes the reply through getMessageForIPCException instead of
                // propagating out of invoke.
                msg = getMessageForIPCException(tx);
            }

            return msg;
        }


        //--------------------------------------
        // setValue_string
        //--------------------------------------
        if (call.getMethodName().equals("setValue_string"))
        {
            try
            {
                // Only JConfException takes the inner path. Other failures, including a failure to
                // pop the argument, go to the outer catch.
                try
                {
                    this.setValue(call.getArgs().popStringVal());
                }
                catch (JConfException jce)
                {
                    // Catching declared exceptions
                   msg = new MessageException();
                   MessageException mex = (MessageException)msg;

                   // The declared exception's class name travels with its message text only; no
                   // cause is attached here.
                   mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");

                   mex.setInfo(jce.getMessage());

                    return msg;
                }
            }
            catch (Throwable tx)
            {
                msg = getMessageForIPCException(tx);

                return msg;
            }

            return msg;
        }


        //--------------------------------------
        // getParent
        //--------------------------------------
        if (call.getMethodName().equals("getParent"))
        {
            try
            {
                try
                {
                    // The push is inside the inner try, so a failure while marshalling the parent
                    // goes to the outer catch.
                    rv = this.getParent();
                    retval.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class, (com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T)rv);
                    msg = retval;
                }
                catch (JConfException jce)
                {
                    // Catching declared exceptions
                   msg = new MessageException();
                   MessageException mex = (MessageException)msg;

                   mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");

                   mex.setInfo(jce.getMessage());

                    return msg;
                }
            }
            catch (Throwable tx)
            {
                msg = getMessageForIPCException(tx);

                return msg;
            }

            return msg;
        }


        //--------------------------------------
        // findListElement_string
        //--------------------------------------
        if (call.getMethodName().equals("findListElement_string"))
        {
            try
            {
                try
                {
                    // A single string argument is popped. The result is pushed as an
                    // ITransactionalGenericNode interface, matching this class's return type
                    // rather than IGenericNode.
                    rv = this.findListElement(call.getArgs().popStringVal());
                    retval.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode)rv);
                    msg = retval;
                }
                catch (JConfException jce)
                {
                    // Catching declared exceptions
                   msg = new MessageException();
                   MessageException mex = (MessageException)msg;

                   mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");

                   mex.setInfo(jce.getMessage());

                    return msg;
                }
            }
            catch (Throwable tx)
            {
                msg = getMessageForIPCException(tx);

                return msg;
            }

            return msg;
        }


        //--------------------------------------
        // findListElementsByRegEx_string
        //--------------------------------------
        if (call.getMethodName().equals("findListElementsByRegEx_string"))
        {
            try
            {
                try
                {
                    rv = this.findListElementsByRegEx(call.getArgs().popStringVal());
                    // Array results use pushInterfaceArray with the element interface class, not
                    // pushInterface.
                    retval.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode[])rv);
                    msg = retval;
                }
                catch (JConfException jce)
                {
                    // Catching declared exceptions
                   msg = new MessageException();
                   MessageException mex = (MessageException)msg;

                   mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");

                   mex.setInfo(jce.getMessage());

                    return msg;
                }
            }
            catch (Throwable tx)
            {
                msg = getMessageForIPCException(tx);

                return msg;
            }

            return msg;
        }


        //--------------------------------------
        // findListElementsByDesc_string
        //--------------------------------------
        if (call.getMethodName().equals("findListElementsByDesc_string"))
        {
            try
            {
                try
                {
                    rv = this.findListElementsByDesc(call.getArgs().popStringVal());
                    retval.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode[])rv);
                    msg = retval;
                }
                catch (JConfException jce)
                {
                    // Catching declared exceptions
                   msg = new MessageException();
                   MessageException mex = (MessageException)msg;

                   mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");

                   mex.setInfo(jce.getMessage());

                    return msg;
                }
            }
            catch (Throwable tx)
            {
                msg = getMessageForIPCException(tx);

                return msg;
            }

            return msg;
        }


        //--------------------------------------
        // getElementsInArray
        //--------------------------------------
        if (call.getMethodName().equals("getElementsInArray"))
        {
            try
            {
                // getElementsInArray declares no checked exception, so only the Throwable catch
                // applies.
                rv = this.getElementsInArray();
                retval.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode[])rv);
                msg = retval;
            }
            catch (Throwable tx)
            {
                msg = getMessageForIPCException(tx);
            }

            return msg;
        }


        //--------------------------------------
        // addNewListElement
        //--------------------------------------
        if (call.getMethodName().equals("addNewListElement"))
        {
            try
            {
                try
                {
                    rv = this.addNewListElement();
                    retval.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode)rv);
                    msg = retval;
                }
                catch (JConfException jce)
                {
                    // Catching declared exceptions
                   msg = new MessageException();
                   MessageException mex = (MessageException)msg;

                   mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");

                   mex.setInfo(jce.getMessage());

                    return msg;
                }
            }
            catch (Throwable tx)
            {
                msg = getMessageForIPCException(tx);

                return msg;
            }

            return msg;
        }


        //--------------------------------------
        // addNewListElement_string
        //--------------------------------------
        if (call.getMethodName().equals("addNewListElement_string"))
        {
            try
            {
                try
                {
                    rv = this.addNewListElement(call.getArgs().popStringVal());
                    retval.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode)rv);
                    msg = retval;
                }
                catch (JConfException jce)
                {
                    // Catching declared exceptions
                   msg = new MessageException();
                   MessageException mex = (MessageException)msg;

                   mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");

                   mex.setInfo(jce.getMessage());

                    return msg;
                }
            }
            catch (Throwable tx)
            {
                msg = getMessageForIPCException(tx);

                return msg;
            }

            return msg;
        }


        //--------------------------------------
        // removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode
        //--------------------------------------
        if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
        {
            try
            {
                try
                {
                    // The suffix names ITransactionalGenericNode, unlike the IGenericNode suffix
                    // on the non-transactional servant. The argument is resolved through this
                    // session under that class before the cast.
                    this.removeListElement(call.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class));
                }
                catch (JConfException jce)
                {
                    // Catching declared exceptions
                   msg = new MessageException();
                   MessageException mex = (MessageException)msg;

                   mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");

                   mex.setInfo(jce.getMessage());

                    return msg;
                }
            }
            catch (Throwable tx)
            {
                msg = getMessageForIPCException(tx);

                return msg;
            }

            return msg;
        }


        //--------------------------------------
        // getGenericNode
        //--------------------------------------
        if (call.getMethodName().equals("getGenericNode"))
        {
            try
            {
                rv = this.getGenericNode();
                // The generic node goes back as an ITransactionalGenericNode interface through
                // this servant's session.
                retval.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode)rv);
                msg = retval;
            }
            catch (Throwable tx)
            {
                msg = getMessageForIPCException(tx);
            }

            return msg;
        }


        // if the above didn't match a method, let super see if it matches
        return super.invoke(call);
    }

    /**
     * The cast is unchecked. T is not enforced by the constructor, which takes any IClassName_T,
     * and after erasure only that bound is checked. A narrower T can fail later at the caller.
     */
    @SuppressWarnings("unchecked")
	@Override
	public T getIPCWrappedObject() {
		return (T) super.getIPCWrappedObject();
	}

}
