/*
 * Exposes an IListenerInfo object to remote callers. invoke maps the parameterless names
 * "getListener", "getNode" and "getListenerType" to forwarding methods that cast the wrapped
 * object and call it, then pushes each result onto a MessageReturnValue.
 */
package com.bridelin.client.jconf.api.servants;

import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.IListenerInfo;

/**
 * Servant that provides the server mechanism to invoke the
 * base interface.
 */
public class IListenerInfoServant<T extends IListenerInfo> extends Servant<IListenerInfo> {

	public IListenerInfoServant(Session ipcSession, IListenerInfo ipcWrappedObj, Long handle) {
		super(ipcSession, ipcWrappedObj, handle);
	}

	/**
	 * The unchecked cast to T is erased at runtime; the getters below cast back to IListenerInfo.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject() {
		return (T) super.getIPCWrappedObject();
	}

	public  Object getListener() {
		return ((IListenerInfo) getIPCWrappedObject()).getListener();
	}


	public  IGenericNode getNode() {
		return ((IListenerInfo) getIPCWrappedObject()).getNode();
	}


	public  int getListenerType() {
		return ((IListenerInfo) getIPCWrappedObject()).getListenerType();
	}


	@Override
	public Message invoke(MessageMethodCall methodCall) {
		int retCode = -1;
		MessageReturnValue ret = new MessageReturnValue();

		Message response = (Message)ret;
		Throwable error = null;

		if (methodCall.getMethodName().equals("getListener")) {
			try {
				Object	methodRet = getListener();
				// The listener is typed only as Object, so it is pushed with pushObject rather
				// than as a typed interface.
				ret.getArgs().pushObject(getIPCSession(), methodRet);
			} catch (Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		} else if (methodCall.getMethodName().equals("getNode")) {
			try {
				IGenericNode	methodRet = getNode();
				// The node is sent as an IGenericNode interface reference bound to this session.
				ret.getArgs().pushInterface(getIPCSession(), IGenericNode.class, methodRet);
			} catch (Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		} else if (methodCall.getMethodName().equals("getListenerType")) {
			try {
				int	methodRet = getListenerType();
				// Any Throwable from the getter or the push replaces the reply with the message
				// from getMessageForIPCException.
				ret.getArgs().pushIntVal(methodRet);
			} catch (Throwable t) {
				response = getMessageForIPCException(t);
			}
			return response;
		} else {
			// Names other than the three getters go to Servant's invoke.
			return super.invoke(methodCall);
		}	}
}
