/*
 * Exposes an IDisableSend configuration node to remote callers over an IPC session. The session
 * hands each incoming MessageMethodCall to invoke, which matches the encoded method name, pops the
 * arguments from the call, runs the matching forwarding method on the wrapped object and pushes
 * the result into a MessageReturnValue. Interface-typed results and arguments are written and read
 * through the session with pushInterface, pushInterfaceArray and popInterface. Failures come back
 * as reply messages instead of thrown exceptions, and names not matched here are passed to the
 * base Servant.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IDisableSend;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * T only narrows what getIPCWrappedObject returns; the base class is bound to IDisableSend, so the
 * forwarding methods below compile against that interface.
 */
public class IDisableSendServant<T extends IDisableSend> extends Servant<IDisableSend>
{
	
/**
 * The session, wrapped object and key go to the base Servant unchanged; what the key identifies is
 * decided there.
 */
public IDisableSendServant(com.bridelin.client.ipc.Session ipcSession, com.bridelin.client.drive.service.config.global.IDisableSend obj, Long key)
{
	super(ipcSession, obj, key);
}

/**
 * Each forwarding method below calls the same-named method on the wrapped object and adds no
 * checks, so arguments, results and exceptions pass through as the wrapped object handles them;
 * invoke turns them into messages.
 */
public boolean getValue() {
	return getIPCWrappedObject().getValue();
}

public void setValue(boolean newValue) throws com.bridelin.client.jconf.api.exception.JConfException {
	getIPCWrappedObject().setValue(newValue);
}

public com.bridelin.client.drive.service.config.global.IReporting getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
	return getIPCWrappedObject().getParent();
}

public com.bridelin.client.jconf.api.IGenericNode findListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException {
	return getIPCWrappedObject().findListElement(name);
}

public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String regEx) throws com.bridelin.client.jconf.api.exception.JConfException {
	return getIPCWrappedObject().findListElementsByRegEx(regEx);
}

public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
	return getIPCWrappedObject().findListElementsByDesc(desc);
}

public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() {
	return getIPCWrappedObject().getElementsInArray();
}

public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
	return getIPCWrappedObject().addNewListElement();
}

public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException {
	return getIPCWrappedObject().addNewListElement(name);
}

public void removeListElement(com.bridelin.client.jconf.api.IGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException {
	getIPCWrappedObject().removeListElement(node);
}

/**
 * Builds, from a transactional node and a transaction, the IDisableSend_T view of this node, the
 * same type that IDisableSend_TServant below wraps.
 */
public com.bridelin.client.drive.service.config.global.IDisableSend_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode transactionalNode, com.bridelin.client.jconf.api.IConfigTransaction config) throws com.bridelin.client.jconf.api.exception.JConfException {
	return getIPCWrappedObject().createTransactionalInstance(transactionalNode, config);
}

public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {
	return getIPCWrappedObject().getGenericNode();
}

/**
 * The cast is unchecked because T is erased at runtime, so a wrong type shows up only as a
 * ClassCastException where a caller uses the result as its narrower T.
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
	// m starts out as the empty mrv, so a branch that pushes nothing and does not fail (setValue,
	// removeListElement) still replies with an empty return value; error paths replace m with
	// another message.
	MessageReturnValue mrv = new MessageReturnValue();
	Message m = mrv;
	// Calls without arguments use the bare method name, the others the name plus underscore-joined
	// parameter types, e.g. "setValue_boolean"; any other spelling is not matched and goes to
	// super.invoke.
	if(methodCall.getMethodName().equals("getValue"))
	{
		try
		{boolean returnVal = getValue();
			mrv.getArgs().pushBooleanVal(returnVal);
		}catch(Throwable t)
		{
			// Any Throwable, including a failure while pushing the result, is converted by the
			// inherited getMessageForIPCException, so a matched name never makes invoke throw.
			m = getMessageForIPCException(t);
		}
		return m;
	}else
	if(methodCall.getMethodName().equals("setValue_boolean"))
	{
		try
		{try{
// popBooleanVal reads the single argument; setValue returns nothing, so on success the reply is
// the empty mrv.
setValue(methodCall.getArgs().popBooleanVal());
}catch(com.bridelin.client.jconf.api.exception.JConfException e)
{
	// The inner catch handles JConfException on its own: the reply names the exception class as
	// its interface name and carries the message text, which keeps configuration errors apart from
	// the generic failures caught by the outer catch.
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
com.bridelin.client.drive.service.config.global.IReporting returnVal = getParent();
			// The parent is pushed with the session and the declared IReporting type rather than
			// as a plain value.
			mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IReporting.class, returnVal);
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
com.bridelin.client.jconf.api.IGenericNode returnVal = findListElement(methodCall.getArgs().popStringVal());
			mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnVal);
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
com.bridelin.client.jconf.api.IGenericNode[] returnVal = findListElementsByRegEx(methodCall.getArgs().popStringVal());
			// Array results are pushed in one call with pushInterfaceArray, which is given the
			// element type.
			mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnVal);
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
com.bridelin.client.jconf.api.IGenericNode[] returnVal = findListElementsByDesc(methodCall.getArgs().popStringVal());
			mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnVal);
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
		{com.bridelin.client.jconf.api.IGenericNode[] returnVal = getElementsInArray();
			mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnVal);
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
com.bridelin.client.jconf.api.IGenericNode returnVal = addNewListElement();
			mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnVal);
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
		// The two addNewListElement overloads differ only in the "_string" suffix: the bare name
		// calls the no-argument form, this one pops a string and passes it as the name.
		try
		{try{
com.bridelin.client.jconf.api.IGenericNode returnVal = addNewListElement(methodCall.getArgs().popStringVal());
			mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnVal);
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
	if(methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
	{
		try
		{try{
// The node argument is read through this session with popInterface as an IGenericNode before it is
// passed to removeListElement.
removeListElement(methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class));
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
	if(methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
	{
		try
		{try{
// Java evaluates arguments left to right, so the first pop yields the ITransactionalGenericNode
// and the second the IConfigTransaction; the caller must push them in that order, the same order
// as the type names in the method string.
com.bridelin.client.drive.service.config.global.IDisableSend_T returnVal = createTransactionalInstance(methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
			// The result is pushed typed as IDisableSend_T, so the caller receives the
			// transactional view rather than an IDisableSend.
			mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableSend_T.class, returnVal);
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
		{com.bridelin.client.jconf.api.IGenericNode returnVal = getGenericNode();
			mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnVal);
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
