/*
 * Serves an IDisableSend_T, the type returned by IDisableSend.createTransactionalInstance, to
 * remote callers over an IPC session, using the same dispatch pattern as IDisableSendServant.
 * invoke matches the encoded method name, pops the arguments, forwards the call to the wrapped
 * object and pushes the result into a MessageReturnValue; a JConfException becomes a
 * MessageException, and any other Throwable becomes the message built by the inherited
 * getMessageForIPCException. The differences are in types: list lookups, removal and
 * getGenericNode use ITransactionalGenericNode, getParent returns an IReporting_T, and there is no
 * createTransactionalInstance entry.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IDisableSend_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * T only narrows what getIPCWrappedObject returns; the forwarding methods compile against
 * IDisableSend_T as bound in the base class.
 */
public class IDisableSend_TServant<T extends IDisableSend_T> extends Servant<IDisableSend_T>
{
	
/**
 * The session, wrapped object and key go straight to the base Servant, as in IDisableSendServant.
 */
public IDisableSend_TServant(com.bridelin.client.ipc.Session ipcSession, com.bridelin.client.drive.service.config.global.IDisableSend_T obj, Long key)
{
	super(ipcSession, obj, key);
}

/**
 * The methods below forward to the wrapped object unchanged, with no checks of their own, so
 * exceptions reach invoke as the wrapped object throws them.
 */
public boolean getValue() {
	return getIPCWrappedObject().getValue();
}

public void setValue(boolean newValue) throws com.bridelin.client.jconf.api.exception.JConfException {
	getIPCWrappedObject().setValue(newValue);
}

/**
 * The parent is returned, and pushed in invoke, as an IReporting_T, so a remote caller gets the
 * transactional parent type rather than an IReporting.
 */
public com.bridelin.client.drive.service.config.global.IReporting_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
	return getIPCWrappedObject().getParent();
}

public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException {
	return getIPCWrappedObject().findListElement(name);
}

public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws com.bridelin.client.jconf.api.exception.JConfException {
	return getIPCWrappedObject().findListElementsByRegEx(regEx);
}

public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
	return getIPCWrappedObject().findListElementsByDesc(desc);
}

public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() {
	return getIPCWrappedObject().getElementsInArray();
}

public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
	return getIPCWrappedObject().addNewListElement();
}

public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException {
	return getIPCWrappedObject().addNewListElement(name);
}

/**
 * Because the parameter is ITransactionalGenericNode, the encoded name in invoke ends in that
 * type; a call encoded with IGenericNode is not matched here and goes to super.invoke.
 */
public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException {
	getIPCWrappedObject().removeListElement(node);
}

public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
	return getIPCWrappedObject().getGenericNode();
}

/**
 * The cast is unchecked because T is erased; a mismatch surfaces only where a caller uses the
 * result as its narrower T.
 */
@SuppressWarnings("unchecked")
@Override
public T getIPCWrappedObject()
{
	return (T)super.getIPCWrappedObject();
}

@Override
public Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall)
{
	// m starts as the empty mrv so that branches returning nothing reply with an empty return
	// value when they succeed.
	MessageReturnValue mrv = new MessageReturnValue();
	Message m = mrv;
	if(methodCall.getMethodName().equals("getValue"))
	{
		try
		{boolean returnVal = getValue();
			mrv.getArgs().pushBooleanVal(returnVal);
		}catch(Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}else
	if(methodCall.getMethodName().equals("setValue_boolean"))
	{
		try
		{try{
// On success m stays the empty mrv; a JConfException replaces it with a MessageException that
// names the exception class and carries its message.
setValue(methodCall.getArgs().popBooleanVal());
}catch(com.bridelin.client.jconf.api.exception.JConfException e)
{
	MessageException me = new MessageException();
	me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	me.setInfo(e.getMessage());
	m = me;
}
		}catch(Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}else
	if(methodCall.getMethodName().equals("getParent"))
	{
		try
		{try{
// Failures in getParent or in pushing its result end in one of the two catches, so invoke returns
// a message instead of throwing.
com.bridelin.client.drive.service.config.global.IReporting_T returnVal = getParent();
			mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IReporting_T.class, returnVal);
}catch(com.bridelin.client.jconf.api.exception.JConfException e)
{
	MessageException me = new MessageException();
	me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	me.setInfo(e.getMessage());
	m = me;
}
		}catch(Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}else
	if(methodCall.getMethodName().equals("findListElement_string"))
	{
		try
		{try{
com.bridelin.client.jconf.api.ITransactionalGenericNode returnVal = findListElement(methodCall.getArgs().popStringVal());
			// Single node results are pushed with the session and the ITransactionalGenericNode
			// type; array results below use pushInterfaceArray with the same element type.
			mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnVal);
}catch(com.bridelin.client.jconf.api.exception.JConfException e)
{
	MessageException me = new MessageException();
	me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	me.setInfo(e.getMessage());
	m = me;
}
		}catch(Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}else
	if(methodCall.getMethodName().equals("findListElementsByRegEx_string"))
	{
		try
		{try{
com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnVal = findListElementsByRegEx(methodCall.getArgs().popStringVal());
			mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnVal);
}catch(com.bridelin.client.jconf.api.exception.JConfException e)
{
	MessageException me = new MessageException();
	me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	me.setInfo(e.getMessage());
	m = me;
}
		}catch(Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}else
	if(methodCall.getMethodName().equals("findListElementsByDesc_string"))
	{
		try
		{try{
com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnVal = findListElementsByDesc(methodCall.getArgs().popStringVal());
			mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnVal);
}catch(com.bridelin.client.jconf.api.exception.JConfException e)
{
	MessageException me = new MessageException();
	me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	me.setInfo(e.getMessage());
	m = me;
}
		}catch(Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}else
	if(methodCall.getMethodName().equals("getElementsInArray"))
	{
		// getValue, getElementsInArray and getGenericNode declare no JConfException, so their
		// branches have only the outer Throwable catch.
		try
		{com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnVal = getElementsInArray();
			mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnVal);
		}catch(Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}else
	if(methodCall.getMethodName().equals("addNewListElement"))
	{
		try
		{try{
com.bridelin.client.jconf.api.ITransactionalGenericNode returnVal = addNewListElement();
			mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnVal);
}catch(com.bridelin.client.jconf.api.exception.JConfException e)
{
	MessageException me = new MessageException();
	me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	me.setInfo(e.getMessage());
	m = me;
}
		}catch(Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}else
	if(methodCall.getMethodName().equals("addNewListElement_string"))
	{
		try
		{try{
// The named overload pops one string argument first; the bare "addNewListElement" branch above
// pops nothing.
com.bridelin.client.jconf.api.ITransactionalGenericNode returnVal = addNewListElement(methodCall.getArgs().popStringVal());
			mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnVal);
}catch(com.bridelin.client.jconf.api.exception.JConfException e)
{
	MessageException me = new MessageException();
	me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	me.setInfo(e.getMessage());
	m = me;
}
		}catch(Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}else
	if(methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
	{
		try
		{try{
// The node argument is read through this session with popInterface as an ITransactionalGenericNode
// before removal.
removeListElement(methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class));
}catch(com.bridelin.client.jconf.api.exception.JConfException e)
{
	MessageException me = new MessageException();
	me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	me.setInfo(e.getMessage());
	m = me;
}
		}catch(Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}else
	if(methodCall.getMethodName().equals("getGenericNode"))
	{
		try
		{com.bridelin.client.jconf.api.ITransactionalGenericNode returnVal = getGenericNode();
			mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnVal);
		}catch(Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}else
		m = super.invoke(methodCall);
	return m;
}

}
