package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo;
import com.bridelin.client.drive.service.config.user.dirman.IClassName;
import com.bridelin.client.drive.service.config.user.dirman.IClassName_T;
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
 * Servant for the {@link com.bridelin.client.drive.service.config.user.dirman.IClassName} interface.
 *
 *
 */
public class IClassNameServant<T extends IClassName> extends Servant<IClassName>
{
	/**
	 * Create servant for IClassName interface
	 */
	public IClassNameServant(Session session, IClassName wrappedObject, Long objectID)
	{
		// Servant holds the session, wrapped object and objectID; this class keeps no state of its
		// own and reaches the node only through getIPCWrappedObject.
		super(session, wrappedObject, objectID);
	}

    /**
     * Method returns the value of this node of the Configuration Tree.
     * @return value of this node (String)
     */
    public String getValue( )
	{
		// invoke calls these methods on this rather than on the wrapped object, so a subclass that
		// overrides one of them changes what remote callers receive.
		return getIPCWrappedObject().getValue();
	}

    /**
     * Method sets the value of this node of the Configuration Tree.
     * @param input value of this node
     */
    public void setValue( String input ) throws JConfException
	{
		getIPCWrappedObject().setValue(input);
	}

    /**
     * Method returns the IAppFilterInfo parent of the current node.
     * @return parent IAppFilterInfo interface
     */
    public IAppFilterInfo getParent( ) throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

    /**
     * Finds the element in a list with the given value and returns it as an IGenericNode.
     * @return node in the list, having a value equal to the supplied value.
     */
    public IGenericNode findListElement( String value ) throws JConfException
	{
		return getIPCWrappedObject().findListElement(value);
	}

    /**
     * Finds all elements in a list matching the given regular expression, and
     * returns them as an IGenericNode array.
     * @return array of nodes matching the supplied regular expression.
     */
    public IGenericNode[] findListElementsByRegEx( String regEx ) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}

    /**
     * Finds all elements in a list with the given description, and returns
     * them as an IGenericNode array.
     * @return array of nodes matching the supplied description.
     */
    public IGenericNode[] findListElementsByDesc( String description ) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(description);
	}

    /**
     * Method returns an array containing all the elements in the node-array.
     *
     * @return array of elements in the array.
     */
    public IGenericNode[] getElementsInArray( )
	{
		return getIPCWrappedObject().getElementsInArray();
	}

    /**
     * Method is used to add a new element to an array.
     * @return IGenericNode object
     * @throws JConfException
     */
    public IGenericNode addNewListElement( ) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}


    /**
     * Method adds a new element to an array with the given value.
     * @return IGenericNode object
     * @throws JConfException
     */
    public IGenericNode addNewListElement(String value) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(value);
	}

    /**
     * Removes the supplied child from this element.
     * @throws JConfException to indicate the element cannot be removed from this one
     */
    public void removeListElement( IGenericNode pNode ) throws JConfException
	{
		getIPCWrappedObject().removeListElement(pNode);
	}

    /**
     * This method is used to create a local copy of an existing transactional JConf IClassName
     * object.
     * @param pNode The base object instance to duplicate.
     * @param pTrans The transaction which the target copy belongs to.
     * @return The target copy of the object.
     * @throws JConfException
     */
    public IClassName_T createTransactionalInstance( ITransactionalGenericNode pNode,
                                                    IConfigTransaction pTrans )
        throws JConfException
   	{
   		// Both arguments are handed to the wrapped object unchanged; the copy is built there, not
   		// in this servant.
   		return getIPCWrappedObject().createTransactionalInstance(pNode, pTrans);
   	}

    /**
     * Gets the genericNode that created this IClassName object.
     * @return generic node that created this object
     */
	public IGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}

    /**
     * This method  calls existing methods in the
     * {@link IClassName} class.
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

        // Preset to the empty return value so that the void branches, setValue_string and
        // removeListElement_..., reply with success and push nothing.
        msg = retval;

        //com.bridelin.client.drive.service.config.user.dirman.IClassName
        //--------------------------------------
        // getValue
        //--------------------------------------
        if (call.getMethodName().equals("getValue"))
        {
            // Method names carry the overload's parameter types as suffixes, "_string" or "_" plus
            // a fully qualified interface name. The string must match the sender's exactly. A name
            // that matches none of these branches falls through to super.invoke.
            try
            {
                rv = this.getValue();
                // getValue declares no checked exception, so one Throwable catch covers both the
                // call and the push.
                retval.getArgs().pushStringVal((String)rv);
                msg = retval;
            }
            catch (Throwable tx)
            {
                // getMessageForIPCException turns any failure, runtime exceptions and Errors
                // included, into the reply, so a failure in this branch does not escape invoke.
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
                // The inner try handles only the declared JConfException. Anything else, such as a
                // failure in popStringVal, reaches the outer Throwable catch.
                try
                {
                    this.setValue(call.getArgs().popStringVal());
                }
                catch (JConfException jce)
                {
                    // Catching declared exceptions
                   msg = new MessageException();
                   MessageException mex = (MessageException)msg;

                   // The fully qualified name of the declared exception lets the receiver tell it
                   // apart from a generic IPC failure. Only the message text goes with it; no
                   // cause or stack trace is set here.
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
                    // The push sits inside the inner try. If marshalling the parent fails after a
                    // successful lookup, the outer catch handles it, not the JConfException
                    // branch.
                    rv = this.getParent();
                    retval.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo.class, (com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo)rv);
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
                    // One string argument is popped. The found node goes back as an IGenericNode
                    // interface through this servant's session, not as a plain value.
                    rv = this.findListElement(call.getArgs().popStringVal());
                    retval.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode)rv);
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
                    // Arrays go through pushInterfaceArray with the element's interface class.
                    // Mixing this up with pushInterface would change what the receiver decodes.
                    retval.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode[])rv);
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
                    retval.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode[])rv);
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
                rv = this.getElementsInArray();
                retval.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode[])rv);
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
                    retval.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode)rv);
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
                    retval.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode)rv);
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
        // removeListElement_com.bridelin.client.jconf.api.IGenericNode
        //--------------------------------------
        if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
        {
            try
            {
                try
                {
                    // The argument is resolved through this session as an IGenericNode before the
                    // cast. The removal returns nothing, so success replies with the empty retval
                    // preset before the dispatch.
                    this.removeListElement(call.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class));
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
        // createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction
        //--------------------------------------
        if (call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
        {
            try
            {
                try
                {
                    // Java evaluates arguments left to right, so the ITransactionalGenericNode is
                    // popped first and the IConfigTransaction second. The sender must push them in
                    // that order.
                    rv = this.createTransactionalInstance(call.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), call.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
                    // The result is pushed as IClassName_T, the transactional interface, not as
                    // IClassName. The receiver must expect that type.
                    retval.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IClassName_T.class, (com.bridelin.client.drive.service.config.user.dirman.IClassName_T)rv);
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
        // getGenericNode
        //--------------------------------------
        if (call.getMethodName().equals("getGenericNode"))
        {
            try
            {
                // getGenericNode declares no checked exception, so this branch has only the
                // Throwable catch, as getValue and getElementsInArray do.
                rv = this.getGenericNode();
                retval.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode)rv);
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
     * The cast is unchecked. The constructor accepts any IClassName, so T is not enforced, and
     * after erasure the cast checks only the IClassName bound. A mismatch surfaces as a
     * ClassCastException where a caller uses the result as a narrower T.
     */
    @SuppressWarnings("unchecked")
	@Override
	public T getIPCWrappedObject() {
		return (T) super.getIPCWrappedObject();
	}

}
