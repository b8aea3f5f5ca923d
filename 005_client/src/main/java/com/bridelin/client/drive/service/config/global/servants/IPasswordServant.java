/*
 * Exposes one IPassword configuration object to remote callers over the IPC layer. The constructor
 * hands the session, the wrapped object and its IPC object id to Servant. Each incoming
 * MessageMethodCall then reaches invoke, which matches the method name, pops the arguments from
 * the call, runs the matching public wrapper and pushes the result onto a MessageReturnValue.
 * Every wrapper forwards to the wrapped object fetched through getIPCWrappedObject. A
 * JConfException from the wrapped object comes back as a MessageException naming that exception
 * type, any other throwable is turned into a reply by getMessageForIPCException, and names not
 * matched here fall through to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IPassword;
import com.bridelin.client.drive.service.config.global.IPassword_T;
import com.bridelin.client.drive.service.config.global.IReporting;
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
 * The superclass is parameterised with IPassword whatever T is; T only narrows what
 * getIPCWrappedObject returns.
 */
public class IPasswordServant<T extends IPassword> extends Servant<IPassword>
{

	/**
	 * The object passed here must really be a T, because getIPCWrappedObject casts it to T without
	 * a check the runtime can enforce after erasure; a mismatch shows up only as a
	 * ClassCastException where the result is used.
	 */
	public IPasswordServant(Session session,IPassword object, Long iPCObjectId)
	{
		super(session, object, iPCObjectId);
	}

	public String getValue()
	{
		return getIPCWrappedObject().getValue();
	}

	/**
	 * A JConfException from the wrapped object is not caught here; it propagates to invoke, which
	 * turns it into the MessageException reply.
	 */
	public void setValue(String value) throws JConfException
	{
		getIPCWrappedObject().setValue(value);
	}

	public IReporting getParent() throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	public IGenericNode findListElement(String name) throws JConfException
	{
		return getIPCWrappedObject().findListElement(name);
	}

	public IGenericNode[] findListElementsByRegEx(String name) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(name);
	}

	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}

	public IGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public IGenericNode addNewListElement() throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	public IGenericNode addNewListElement(String name) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(name);
	}

	public void removeListElement(IGenericNode element) throws JConfException
	{
		getIPCWrappedObject().removeListElement(element);
	}

	/**
	 * The wrapped object builds the transactional counterpart for the given parent node and
	 * transaction, and invoke sends it back encoded as IPassword_T.
	 */
	public IPassword_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction) throws JConfException
	{
		return getIPCWrappedObject().createTransactionalInstance(parent, transaction);
	}

	public IGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}

    /**
     * Dispatch is a chain of exact string comparisons on the method name, and the first match
     * returns. Each name carries a suffix for each parameter type, such as "_string" or a fully
     * qualified interface name, which is how the two addNewListElement overloads are told apart.
     * For example, a call named "addNewListElement_string" with the argument "x" pops "x", calls
     * addNewListElement("x") and pushes the new node as an IGenericNode.
     */
    public Message invoke(MessageMethodCall methodCall)
    {
        int status = -1;
        MessageReturnValue retVal = new MessageReturnValue();
        Object returnValue = null;

		// rv starts as the normal reply and is swapped for an exception message in a catch block,
		// so a failed call never returns the partly filled retVal.
		Message rv = retVal;

		// getValue declares no JConfException, so a single Throwable catch covers both the call
		// and the push.
		if(methodCall.getMethodName().equals("getValue"))
		{
			try {
				String myValue = getValue();
				retVal.getArgs().pushStringVal(myValue);
			} catch(Throwable e) {
				rv = getMessageForIPCException(e);
			}

			return rv;
		}

		if(methodCall.getMethodName().equals("setValue_string"))
		{
			try {
				// The inner try catches only JConfException, giving it a reply with that
				// exception's type name and message; anything else, including a failure while
				// popping the argument, reaches the outer Throwable catch.
				try {
					String nameValue = methodCall.getArgs().popStringVal();
					setValue(nameValue);
				            } catch(JConfException e) {
                MessageException returnedException = new MessageException();
                returnedException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                returnedException.setInfo(e.getMessage());

                rv =returnedException;
            } 			} catch(Throwable e) {
				rv = getMessageForIPCException(e);
			}

			// setValue returns nothing, so on success the reply is an empty return value.
			return rv;
		}

		if(methodCall.getMethodName().equals("getParent"))
		{
			try {
				try {
					IReporting myValue = getParent();
					// The parent is pushed with the session and the declared IReporting interface,
					// so the reply encodes it as that interface rather than as its concrete class.
					retVal.getArgs().pushInterface(getIPCSession(), IReporting.class,myValue);
				            } catch(JConfException e) {
                MessageException returnedException = new MessageException();
                returnedException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                returnedException.setInfo(e.getMessage());

                rv =returnedException;
            } 			} catch(Throwable e) {
				rv = getMessageForIPCException(e);
			}

			return rv;
		}

		if(methodCall.getMethodName().equals("findListElement_string"))
		{
			try {
				try {
					String nameValue = methodCall.getArgs().popStringVal();
					IGenericNode myValue = findListElement(nameValue);
					retVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class,myValue);
				            } catch(JConfException e) {
                MessageException returnedException = new MessageException();
                returnedException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                returnedException.setInfo(e.getMessage());

                rv =returnedException;
            } 			} catch(Throwable e) {
				rv = getMessageForIPCException(e);
			}

			return rv;
		}

		if(methodCall.getMethodName().equals("findListElementsByRegEx_string"))
		{
			try {
				try {
					String nameValue = methodCall.getArgs().popStringVal();
					IGenericNode[] myValue = findListElementsByRegEx(nameValue);
					// Arrays of nodes go through pushInterfaceArray, the array counterpart of the
					// pushInterface used for single nodes.
					retVal.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class,myValue);
				            } catch(JConfException e) {
                MessageException returnedException = new MessageException();
                returnedException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                returnedException.setInfo(e.getMessage());

                rv =returnedException;
            } 			} catch(Throwable e) {
				rv = getMessageForIPCException(e);
			}

			return rv;
		}

		if(methodCall.getMethodName().equals("findListElementsByDesc_string"))
		{
			try {
				try {
					String nameValue = methodCall.getArgs().popStringVal();
					IGenericNode[] myValue = findListElementsByDesc(nameValue);
					retVal.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class,myValue);
				            } catch(JConfException e) {
                MessageException returnedException = new MessageException();
                returnedException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                returnedException.setInfo(e.getMessage());

                rv =returnedException;
            } 			} catch(Throwable e) {
				rv = getMessageForIPCException(e);
			}

			return rv;
		}

		if(methodCall.getMethodName().equals("getElementsInArray"))
		{
			try {
				IGenericNode[] myValue = getElementsInArray();
				retVal.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class,myValue);
			} catch(Throwable e) {
				rv = getMessageForIPCException(e);
			}

			return rv;
		}

		if(methodCall.getMethodName().equals("addNewListElement"))
		{
			try {
				try {
					IGenericNode myValue = addNewListElement();
					retVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class,myValue);
				            } catch(JConfException e) {
                MessageException returnedException = new MessageException();
                returnedException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                returnedException.setInfo(e.getMessage());

                rv =returnedException;
            } 			} catch(Throwable e) {
				rv = getMessageForIPCException(e);
			}

			return rv;
		}

		if(methodCall.getMethodName().equals("addNewListElement_string"))
		{
			try {
				try {
					String nameValue = methodCall.getArgs().popStringVal();
					IGenericNode myValue = addNewListElement(nameValue);
					retVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class,myValue);
				            } catch(JConfException e) {
                MessageException returnedException = new MessageException();
                returnedException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                returnedException.setInfo(e.getMessage());

                rv =returnedException;
            } 			} catch(Throwable e) {
				rv = getMessageForIPCException(e);
			}

			return rv;
		}

		if(methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
			try {
				try {
					// The node argument is popped through the session as an IGenericNode,
					// mirroring how nodes are pushed in replies.
					IGenericNode nameValue = methodCall.getArgs().popInterface(getIPCSession(),IGenericNode.class);
					removeListElement(nameValue);
				            } catch(JConfException e) {
                MessageException returnedException = new MessageException();
                returnedException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                returnedException.setInfo(e.getMessage());

                rv =returnedException;
            } 			} catch(Throwable e) {
				rv = getMessageForIPCException(e);
			}

			return rv;
		}

		if(methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
			try {
				try {
					// The two arguments are popped parent first, then transaction, so the caller
					// must encode them in that same order or the pops receive the wrong types.
					ITransactionalGenericNode nameValue = methodCall.getArgs().popInterface(getIPCSession(),ITransactionalGenericNode.class);
					IConfigTransaction nameValue2 = methodCall.getArgs().popInterface(getIPCSession(),IConfigTransaction.class);
					IPassword_T myValue = createTransactionalInstance(nameValue,nameValue2);
					retVal.getArgs().pushInterface(getIPCSession(), IPassword_T.class,myValue);
				            } catch(JConfException e) {
                MessageException returnedException = new MessageException();
                returnedException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                returnedException.setInfo(e.getMessage());

                rv =returnedException;
            } 			} catch(Throwable e) {
				rv = getMessageForIPCException(e);
			}

			return rv;
		}

		if(methodCall.getMethodName().equals("getGenericNode"))
		{
			try {
				IGenericNode myValue = getGenericNode();
				retVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class,myValue);
			} catch(Throwable e) {
				rv = getMessageForIPCException(e);
			}

			return rv;
		}


        // Names not matched above, including ones with an unexpected parameter suffix, are left to
        // Servant.invoke.
        return super.invoke(methodCall);
    }

    /**
     * Overrides the superclass accessor only to cast its result to T; the cast is unchecked.
     */
    public T getIPCWrappedObject()
    {
        return (T) super.getIPCWrappedObject();
    }

}
