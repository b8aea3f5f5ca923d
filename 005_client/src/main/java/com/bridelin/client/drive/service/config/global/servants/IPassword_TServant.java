/*
 * Serves one IPassword_T, the kind of object createTransactionalInstance produces for a
 * transaction, to remote callers over IPC. invoke decodes each MessageMethodCall by name, pops its
 * arguments, calls one of the forwarding wrappers and pushes the result into a MessageReturnValue.
 * Nodes are typed as ITransactionalGenericNode and the parent as IReporting_T. A JConfException
 * from the wrapped object becomes a MessageException carrying that exception's type name and
 * message. Other throwables go through getMessageForIPCException, and unknown names go to
 * Servant.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IPassword_T;
import com.bridelin.client.drive.service.config.global.IReporting_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The superclass is parameterised with IPassword_T whatever T is; T only narrows what
 * getIPCWrappedObject returns.
 */
public class IPassword_TServant<T extends IPassword_T> extends Servant<IPassword_T>
{

	/**
	 * Callers must pass an object that really is a T, because getIPCWrappedObject casts to T
	 * unchecked; a wrong type surfaces later as a ClassCastException at the use site.
	 */
	public IPassword_TServant(Session session,IPassword_T object, Long iPCObjectId)
	{
		super(session, object, iPCObjectId);
	}

	public String getValue()
	{
		return getIPCWrappedObject().getValue();
	}

	/**
	 * A JConfException here is not caught locally; invoke catches it and replies with a
	 * MessageException.
	 */
	public void setValue(String value) throws JConfException
	{
		getIPCWrappedObject().setValue(value);
	}

	public IReporting_T getParent() throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	public ITransactionalGenericNode findListElement(String name) throws JConfException
	{
		return getIPCWrappedObject().findListElement(name);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx(String name) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(name);
	}

	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}

	public ITransactionalGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public ITransactionalGenericNode addNewListElement() throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	public ITransactionalGenericNode addNewListElement(String name) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(name);
	}

	/**
	 * The element to remove arrives as a transactional node, so invoke pops it as
	 * ITransactionalGenericNode under a name whose suffix is that fully qualified interface.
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
     * Each branch compares the full method name, including its parameter-type suffix, and returns
     * as soon as it has handled the call. For example, "findListElementsByRegEx_string" with the
     * argument "a.*" pops "a.*", calls findListElementsByRegEx("a.*") and pushes the matching
     * nodes as an ITransactionalGenericNode array. A JConfException along the way replaces that
     * reply with a MessageException.
     */
    public Message invoke(MessageMethodCall methodCall)
    {
        int status = -1;
        MessageReturnValue retVal = new MessageReturnValue();
        Object returnValue = null;

		// Starting rv at retVal means success needs no extra step, while each catch replaces it so
		// a failed call never sends the half-built return value.
		Message rv = retVal;

		// No checked exception is declared for getValue, so only the outer Throwable catch applies
		// here.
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
				// Only JConfException is mapped to the typed MessageException; a failure popping
				// the string, or any unchecked exception, falls to the outer catch and
				// getMessageForIPCException.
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

			// setValue returns nothing, so a successful reply carries no values.
			return rv;
		}

		if(methodCall.getMethodName().equals("getParent"))
		{
			try {
				try {
					IReporting_T myValue = getParent();
					// The parent goes back encoded as the IReporting_T interface, using the
					// session passed with it.
					retVal.getArgs().pushInterface(getIPCSession(), IReporting_T.class,myValue);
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
					ITransactionalGenericNode myValue = findListElement(nameValue);
					retVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class,myValue);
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
					ITransactionalGenericNode[] myValue = findListElementsByRegEx(nameValue);
					retVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class,myValue);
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
					ITransactionalGenericNode[] myValue = findListElementsByDesc(nameValue);
					retVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class,myValue);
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
				ITransactionalGenericNode[] myValue = getElementsInArray();
				retVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class,myValue);
			} catch(Throwable e) {
				rv = getMessageForIPCException(e);
			}

			return rv;
		}

		if(methodCall.getMethodName().equals("addNewListElement"))
		{
			try {
				try {
					ITransactionalGenericNode myValue = addNewListElement();
					retVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class,myValue);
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
					// The named overload takes the element name popped from the call, while the
					// unsuffixed addNewListElement above takes no argument.
					ITransactionalGenericNode myValue = addNewListElement(nameValue);
					retVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class,myValue);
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

		if(methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
			try {
				try {
					ITransactionalGenericNode nameValue = methodCall.getArgs().popInterface(getIPCSession(),ITransactionalGenericNode.class);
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

		if(methodCall.getMethodName().equals("getGenericNode"))
		{
			try {
				// getGenericNode declares no JConfException, so, as with getValue, only the
				// Throwable catch guards it.
				ITransactionalGenericNode myValue = getGenericNode();
				retVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class,myValue);
			} catch(Throwable e) {
				rv = getMessageForIPCException(e);
			}

			return rv;
		}


        // Unmatched names, including any whose parameter suffix differs from those above, are
        // passed to Servant.invoke.
        return super.invoke(methodCall);
    }

    /**
     * Narrows the superclass accessor to T with an unchecked cast; every wrapper above reaches the
     * wrapped object through it.
     */
    public T getIPCWrappedObject()
    {
        return (T) super.getIPCWrappedObject();
    }

}
