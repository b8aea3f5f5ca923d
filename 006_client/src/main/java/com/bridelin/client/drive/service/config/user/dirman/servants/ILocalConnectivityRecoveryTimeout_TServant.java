/*
 * Exposes the transactional ILocalConnectivityRecoveryTimeout_T over IPC the same way as the
 * non-transactional servant. Public methods forward to the wrapped object, and invoke maps an
 * encoded method name to one of them. Arguments are popped from the incoming call, the forwarding
 * method runs, and any result is pushed into a new MessageReturnValue. Node results go out as
 * ITransactionalGenericNode and the parent as IProtocolSettings_T. This type has no
 * createTransactionalInstance branch, so such a call falls through to the base class's invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.ILocalConnectivityRecoveryTimeout_T;
import com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The base class is typed on ILocalConnectivityRecoveryTimeout_T; T matters only for the cast in
 * getIPCWrappedObject.
 */
public class ILocalConnectivityRecoveryTimeout_TServant <T extends ILocalConnectivityRecoveryTimeout_T> extends Servant <ILocalConnectivityRecoveryTimeout_T>
{

	/**
	 * All three arguments go unchanged to the Servant base constructor, which supplies the wrapped
	 * object and session used below.
	 */
	public ILocalConnectivityRecoveryTimeout_TServant(Session session, ILocalConnectivityRecoveryTimeout_T wrapThis,
			Long sessionObjectID) {
		super(session, wrapThis, sessionObjectID);
	}



	/**
	 * Pure forwarding: return values, nulls and exceptions come straight from the wrapped
	 * transactional object.
	 */
	public int getValue() { return getIPCWrappedObject().getValue();}
	public void setValue(int timeout) throws JConfException { getIPCWrappedObject().setValue(timeout);}
	public IProtocolSettings_T getParent() throws JConfException { return getIPCWrappedObject().getParent();}
	public ITransactionalGenericNode findListElement(String strName) throws JConfException { return getIPCWrappedObject().findListElement(strName);}
	public ITransactionalGenericNode[] findListElementsByRegEx(String strRegEx) throws JConfException { return getIPCWrappedObject().findListElementsByRegEx(strRegEx);}
	public ITransactionalGenericNode[] findListElementsByDesc(String strDesc) throws JConfException { return getIPCWrappedObject().findListElementsByDesc(strDesc);}
	public ITransactionalGenericNode[] getElementsInArray() { return getIPCWrappedObject().getElementsInArray();}
	public ITransactionalGenericNode addNewListElement() throws JConfException { return getIPCWrappedObject().addNewListElement();}
	public ITransactionalGenericNode addNewListElement(String strName) throws JConfException { return getIPCWrappedObject().addNewListElement(strName);}
	public void removeListElement(ITransactionalGenericNode elementToRemove) throws JConfException { getIPCWrappedObject().removeListElement(elementToRemove);}
	public ITransactionalGenericNode getGenericNode() { return getIPCWrappedObject().getGenericNode();}

	// Dispatches an IPC call by its encoded method name; JConfExceptions are sent back as MessageException.
	@Override
	public Message invoke(MessageMethodCall methodCall) {
		int index = -1;
		// The same return value serves every branch; void calls return it with nothing pushed.
		MessageReturnValue retVal = new MessageReturnValue();
		Message obj = null;

		// getValue throws no checked exception, so any failure goes through
		// getMessageForIPCException.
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

		// "setValue_int" pops one int argument; a call carrying no int, or a different type, fails
		// in popIntVal and is caught by the outer handler.
		if (methodCall.getMethodName().equals("setValue_int"))
		{
			try {
				// JConfException is caught by the inner try and sent as a MessageException naming
				// its class; other throwables reach the outer catch.
				try {
					setValue(methodCall.getArgs().popIntVal());
				} catch (JConfException e1)
				{
					MessageException e = new MessageException();
					// The receiving side gets the class name and the message text, but no cause or
					// stack trace.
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
					// The parent goes back as IProtocolSettings_T, the transactional parent type,
					// pushed with this session.
					IProtocolSettings_T i = getParent();
					retVal.getArgs().pushInterface(getIPCSession(), IProtocolSettings_T.class, i);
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
					// Lookups pop a single string and return transactional nodes pushed as
					// ITransactionalGenericNode.
					ITransactionalGenericNode i = findListElement(methodCall.getArgs().popStringVal());
					retVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, i);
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
					// Array results go through pushInterfaceArray with the transactional node
					// interface as element type.
					ITransactionalGenericNode[] iTransactionalGenericNodeArray = findListElementsByRegEx(methodCall.getArgs().popStringVal());
					retVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, iTransactionalGenericNodeArray);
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
					ITransactionalGenericNode[] iTransactionalGenericNodeArray = findListElementsByDesc(methodCall.getArgs().popStringVal());
					retVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, iTransactionalGenericNodeArray);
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
					// Throws no checked exception, so only the generic handler wraps it.
					ITransactionalGenericNode[] iTransactionalGenericNodeArray = getElementsInArray();
					retVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, iTransactionalGenericNodeArray);
			} catch (Throwable t1)
			{
				return getMessageForIPCException(t1);
			}
			return retVal;
		}

		// The branch without a suffix takes no argument; "addNewListElement_string" below pops a
		// name first.
		if (methodCall.getMethodName().equals("addNewListElement"))
		{
			try {
				try {
					ITransactionalGenericNode i = addNewListElement();
					retVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, i);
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
					ITransactionalGenericNode i = addNewListElement(methodCall.getArgs().popStringVal());
					retVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, i);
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

		// The suffix must name ITransactionalGenericNode; a call encoded with IGenericNode matches
		// nothing here and drops to the base invoke.
		if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
			try {
				try {
					removeListElement(methodCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class));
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

		if (methodCall.getMethodName().equals("getGenericNode"))
		{
			try {
					// No checked exception is declared, so only the generic handler applies.
					ITransactionalGenericNode i = getGenericNode();
					retVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, i);
			} catch (Throwable t1)
			{
				return getMessageForIPCException(t1);
			}
			return retVal;
		}

		// Each branch returns, so this runs only for names not matched above.
		return super.invoke(methodCall);
	}

	/**
	 * Unchecked cast of the wrapped object to T, sparing callers that know the concrete type a
	 * cast of their own.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject() {
		return (T) super.getIPCWrappedObject();
	}


}
