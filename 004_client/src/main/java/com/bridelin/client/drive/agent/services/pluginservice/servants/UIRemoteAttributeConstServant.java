/*
 * Wraps a UIRemoteAttributeConst object as an IPC servant with no remote methods of its own.
 * invoke passes every incoming call to the base Servant, and getIPCWrappedObject only narrows the
 * stored object's type to T.
 */
package com.bridelin.client.drive.agent.services.pluginservice.servants;

import com.bridelin.client.drive.agent.services.pluginservice.UIRemoteAttributeConst;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

public class UIRemoteAttributeConstServant<T extends UIRemoteAttributeConst> extends Servant<UIRemoteAttributeConst>
{
	public UIRemoteAttributeConstServant(Session session, UIRemoteAttributeConst wrappedObject, Long id)
	{
		super(session, wrappedObject, id);
	}

	/**
	 * Every call, whatever its name, goes to super.invoke, so this servant answers exactly as the
	 * base class does.
	 */
	public Message invoke(MessageMethodCall message)
	{
		int length = -1;

		MessageReturnValue msgRetVal = new MessageReturnValue();
		MessageException msgException = null;
		Object o = msgRetVal;

		return super.invoke(message);
	}

	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject()
	{
		return (T)super.getIPCWrappedObject();
	}
}
