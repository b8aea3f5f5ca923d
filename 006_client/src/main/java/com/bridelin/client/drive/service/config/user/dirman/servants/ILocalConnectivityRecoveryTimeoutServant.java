/*
 * Exposes an ILocalConnectivityRecoveryTimeout to the IPC layer. Each public method forwards
 * straight to the object wrapped by the Servant base, and invoke turns an incoming
 * MessageMethodCall into one of those calls. invoke picks a branch by exact, case-sensitive match
 * on the encoded method name, pops the arguments from the call, runs the forwarding method and
 * pushes any result into a fresh MessageReturnValue. Interface results are pushed together with
 * the IPC session and their interface type. A name that matches no branch goes to the base class's
 * invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.ILocalConnectivityRecoveryTimeout;
import com.bridelin.client.drive.service.config.user.dirman.ILocalConnectivityRecoveryTimeout_T;
import com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings;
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
 * T only narrows what getIPCWrappedObject returns; the base class is typed on the interface
 * itself, and the constructor accepts any ILocalConnectivityRecoveryTimeout.
 */
public class ILocalConnectivityRecoveryTimeoutServant <T extends ILocalConnectivityRecoveryTimeout> extends Servant <ILocalConnectivityRecoveryTimeout>
{

	/**
	 * The session, the object to wrap and its session object ID are passed unchanged to the
	 * Servant base constructor.
	 */
	public ILocalConnectivityRecoveryTimeoutServant(Session session, ILocalConnectivityRecoveryTimeout wrapThis,
			Long sessionObjectID) {
		super(session, wrapThis, sessionObjectID);
	}



	/**
	 * These methods only forward to the wrapped object, so results, null returns and exceptions
	 * are whatever the wrapped implementation produces.
	 */
	public int getValue() { return getIPCWrappedObject().getValue();}
	public void setValue(int timeout) throws JConfException { getIPCWrappedObject().setValue(timeout);}
	public IProtocolSettings getParent() throws JConfException { return getIPCWrappedObject().getParent();}
	public IGenericNode findListElement(String strName) throws JConfException { return getIPCWrappedObject().findListElement(strName);}
	public IGenericNode[] findListElementsByRegEx(String strRegEx) throws JConfException { return getIPCWrappedObject().findListElementsByRegEx(strRegEx);}
	public IGenericNode[] findListElementsByDesc(String strDesc) throws JConfException { return getIPCWrappedObject().findListElementsByDesc(strDesc);}
	public IGenericNode[] getElementsInArray() { return getIPCWrappedObject().getElementsInArray();}
	public IGenericNode addNewListElement() throws JConfException { return getIPCWrappedObject().addNewListElement();}
	public IGenericNode addNewListElement(String strName) throws JConfException { return getIPCWrappedObject().addNewListElement(strName);}
	public void removeListElement(IGenericNode elementToRemove) throws JConfException { getIPCWrappedObject().removeListElement(elementToRemove);}
	public ILocalConnectivityRecoveryTimeout_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction) throws JConfException { return getIPCWrappedObject().createTransactionalInstance(parent, transaction);}
	public IGenericNode getGenericNode() { return getIPCWrappedObject().getGenericNode();}

	// Dispatches an IPC call by its encoded method name; JConfExceptions are sent back as MessageException.
	@Override
	public Message invoke(MessageMethodCall methodCall) {
		int index = -1;
		// Every branch uses this one return value; a void call such as setValue or
		// removeListElement returns it with nothing pushed.
		MessageReturnValue retVal = new MessageReturnValue();
		Message obj = null;

		// getValue declares no JConfException, so only the Throwable handler applies, and any
		// failure is converted by getMessageForIPCException.
		if (methodCall.getMethodName().equals("getValue"))
		{
			try {
				int i = getValue();
				retVal.getArgs().pushIntVal(i);
			} catch (Throwable t1)
			{
				return getMessageForIPCException(t1);
			}
			return retVal;
		}

		// The part after the underscore encodes parameter types, so "setValue_int" means
		// setValue(int); the int is popped from the call's arguments before setValue runs.
		if (methodCall.getMethodName().equals("setValue_int"))
		{
			try {
				// The inner try catches JConfException first, so it is reported under its own
				// class name and never reaches the generic handler; any other failure, including
				// one while popping arguments, falls to the outer catch.
				try {
					setValue(methodCall.getArgs().popIntVal());
				} catch (JConfException e1)
				{
					MessageException e = new MessageException();
					// Only the exception's fully qualified class name and its message text go back
					// to the caller; its cause and stack trace are not put into the message.
					e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					e.setInfo(e1.getMessage());
					return e;
				}
			} catch (Throwable t1)
			{
				return getMessageForIPCException(t1);
			}
			return retVal;
		}

		if (methodCall.getMethodName().equals("getParent"))
		{
			try {
				try {
					IProtocolSettings i = getParent();
					// pushInterface is given the session and IProtocolSettings.class along with
					// the object, so the parent is marshalled as that interface within this
					// session.
					retVal.getArgs().pushInterface(getIPCSession(), IProtocolSettings.class, i);
				} catch (JConfException e1)
				{
					MessageException e = new MessageException();
					e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					e.setInfo(e1.getMessage());
					return e;
				}
			} catch (Throwable t1)
			{
				return getMessageForIPCException(t1);
			}
			return retVal;
		}

		if (methodCall.getMethodName().equals("findListElement_string"))
		{
			try {
				try {
					// The name string is popped and passed through as is; how it is matched, and
					// what comes back when nothing matches, is up to the wrapped object.
					IGenericNode i = findListElement(methodCall.getArgs().popStringVal());
					retVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, i);
				} catch (JConfException e1)
				{
					MessageException e = new MessageException();
					e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					e.setInfo(e1.getMessage());
					return e;
				}
			} catch (Throwable t1)
			{
				return getMessageForIPCException(t1);
			}
			return retVal;
		}

		if (methodCall.getMethodName().equals("findListElementsByRegEx_string"))
		{
			try {
				try {
					IGenericNode[] iGenericNodeArray = findListElementsByRegEx(methodCall.getArgs().popStringVal());
					// Node arrays use pushInterfaceArray, the array form of pushInterface, with
					// the same session and element interface.
					retVal.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, iGenericNodeArray);
				} catch (JConfException e1)
				{
					MessageException e = new MessageException();
					e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					e.setInfo(e1.getMessage());
					return e;
				}
			} catch (Throwable t1)
			{
				return getMessageForIPCException(t1);
			}
			return retVal;
		}

		if (methodCall.getMethodName().equals("findListElementsByDesc_string"))
		{
			try {
				try {
					IGenericNode[] iGenericNodeArray = findListElementsByDesc(methodCall.getArgs().popStringVal());
					retVal.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, iGenericNodeArray);
				} catch (JConfException e1)
				{
					MessageException e = new MessageException();
					e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					e.setInfo(e1.getMessage());
					return e;
				}
			} catch (Throwable t1)
			{
				return getMessageForIPCException(t1);
			}
			return retVal;
		}

		if (methodCall.getMethodName().equals("getElementsInArray"))
		{
			try {
					IGenericNode[] iGenericNodeArray = getElementsInArray();
					retVal.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, iGenericNodeArray);
			} catch (Throwable t1)
			{
				return getMessageForIPCException(t1);
			}
			return retVal;
		}

		// Overloads differ only by suffix: "addNewListElement" takes no argument, while
		// "addNewListElement_string" below pops one name string.
		if (methodCall.getMethodName().equals("addNewListElement"))
		{
			try {
				try {
					IGenericNode i = addNewListElement();
					retVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, i);
				} catch (JConfException e1)
				{
					MessageException e = new MessageException();
					e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					e.setInfo(e1.getMessage());
					return e;
				}
			} catch (Throwable t1)
			{
				return getMessageForIPCException(t1);
			}
			return retVal;
		}

		if (methodCall.getMethodName().equals("addNewListElement_string"))
		{
			try {
				try {
					IGenericNode i = addNewListElement(methodCall.getArgs().popStringVal());
					retVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, i);
				} catch (JConfException e1)
				{
					MessageException e = new MessageException();
					e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					e.setInfo(e1.getMessage());
					return e;
				}
			} catch (Throwable t1)
			{
				return getMessageForIPCException(t1);
			}
			return retVal;
		}

		// The element to remove arrives as an interface argument, which popInterface resolves
		// through the session as an IGenericNode before the call.
		if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
			try {
				try {
					removeListElement(methodCall.getArgs().popInterface(getIPCSession(), IGenericNode.class));
				} catch (JConfException e1)
				{
					MessageException e = new MessageException();
					e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					e.setInfo(e1.getMessage());
					return e;
				}
			} catch (Throwable t1)
			{
				return getMessageForIPCException(t1);
			}
			return retVal;
		}

		if (methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
			try {
				try {
					// Java evaluates arguments left to right, so the ITransactionalGenericNode is
					// popped before the IConfigTransaction; the caller must push them in that same
					// order, or each pop meets the other argument.
					ILocalConnectivityRecoveryTimeout_T i = createTransactionalInstance(methodCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class),
							methodCall.getArgs().popInterface(getIPCSession(), IConfigTransaction.class));
					retVal.getArgs().pushInterface(getIPCSession(), ILocalConnectivityRecoveryTimeout_T.class, i);
				} catch (JConfException e1)
				{
					MessageException e = new MessageException();
					e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					e.setInfo(e1.getMessage());
					return e;
				}
			} catch (Throwable t1)
			{
				return getMessageForIPCException(t1);
			}
			return retVal;
		}

		// Like getElementsInArray, getGenericNode throws no checked exception, so it has only the
		// generic handler.
		if (methodCall.getMethodName().equals("getGenericNode"))
		{
			try {
					IGenericNode i = getGenericNode();
					retVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, i);
			} catch (Throwable t1)
			{
				return getMessageForIPCException(t1);
			}
			return retVal;
		}

		// Reached only when no name above matched, since every branch ends in a return; a name
		// that differs in any character or parameter suffix lands here.
		return super.invoke(methodCall);
	}

	/**
	 * Casts the object held by the base class to T without a runtime check, so code that knows the
	 * concrete type can use it without casting again.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject() {
		return (T) super.getIPCWrappedObject();
	}


}
