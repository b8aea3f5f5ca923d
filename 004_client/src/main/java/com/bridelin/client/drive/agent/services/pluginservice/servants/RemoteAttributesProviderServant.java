/*
 * Exposes a RemoteAttributesProvider object to remote callers over an IPC session. invoke matches
 * one of four encoded method names, pops any argument, calls the wrapper method and pushes the
 * result into a fresh return-value message. Each wrapper forwards straight to the wrapped
 * provider. A Throwable from any step is replaced by the message from getMessageForIPCException.
 * Names that do not match go to the base servant.
 */
package com.bridelin.client.drive.agent.services.pluginservice.servants;

import com.bridelin.client.drive.agent.services.pluginservice.RemoteAttributesProvider;
import com.bridelin.client.drive.agent.services.pluginservice.UIRemoteAttribute;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

public class RemoteAttributesProviderServant<T extends RemoteAttributesProvider> extends Servant<RemoteAttributesProvider>
{
	public RemoteAttributesProviderServant(Session session, RemoteAttributesProvider wrappedObject, Long id)
	{
		super(session, wrappedObject, id);
	}

	public UIRemoteAttribute[] getRemoteAttributes()
	{
		return getIPCWrappedObject().getRemoteAttributes();
	}

	/**
	 * The attribute array arrives already decoded by invoke, and no result is sent back beyond an
	 * empty return value.
	 */
	public void modifyRemoteAttributes(UIRemoteAttribute[] attributes)
	{
		getIPCWrappedObject().modifyRemoteAttributes(attributes);
	}

	public boolean validateRemoteAttribute(UIRemoteAttribute attribute)
	{
		return getIPCWrappedObject().validateRemoteAttribute(attribute);
	}

	public String getCustomRemoteAttributeNamespace()
	{
		return getIPCWrappedObject().getCustomRemoteAttributeNamespace();
	}

	// Dispatches an incoming call by its encoded method name; unknown names go to the base servant.
	public Message invoke(MessageMethodCall message)
	{
		int length = -1;

		MessageReturnValue msgRetVal = new MessageReturnValue();
		MessageException msgException = null;
		Object o = msgRetVal;

		// Names must match exactly; the two methods with a parameter carry the fully qualified
		// UIRemoteAttribute type, with [] for the array, after an underscore.
		if(message.getMethodName().equals("getRemoteAttributes"))
		{
			try
			{
				UIRemoteAttribute[] value=getRemoteAttributes();
				msgRetVal.getArgs().pushStructureArray(getIPCSession(), UIRemoteAttribute.class, value);
			}
			catch (Throwable ex)
			{
				o = this.getMessageForIPCException(ex);
			}

			return (Message)o;
		}

		if(message.getMethodName().equals("modifyRemoteAttributes_com.bridelin.client.drive.agent.services.pluginservice.UIRemoteAttribute[]"))
		{
			try
			{
				// popStructureArray needs the session and element class to rebuild the
				// UIRemoteAttribute array before the wrapped object sees it.
				modifyRemoteAttributes(message.getArgs().popStructureArray(getIPCSession(), UIRemoteAttribute.class));
			}
			catch (Throwable ex)
			{
				o = this.getMessageForIPCException(ex);
			}

			return (Message)o;
		}

		if(message.getMethodName().equals("validateRemoteAttribute_com.bridelin.client.drive.agent.services.pluginservice.UIRemoteAttribute"))
		{
			try
			{
				// A single attribute is popped as a structure, unlike the array form above, and
				// only the boolean verdict is pushed back.
				boolean value=validateRemoteAttribute(message.getArgs().popStructure(getIPCSession(), UIRemoteAttribute.class));
				msgRetVal.getArgs().pushBooleanVal(value);
			}
			catch (Throwable ex)
			{
				o = this.getMessageForIPCException(ex);
			}

			return (Message)o;
		}

		if(message.getMethodName().equals("getCustomRemoteAttributeNamespace"))
		{
			try
			{
				String value=getCustomRemoteAttributeNamespace();
				// The namespace is pushed as a plain string value, without the session that
				// structure and interface pushes take.
				msgRetVal.getArgs().pushStringVal(value);
			}
			catch (Throwable ex)
			{
				o = this.getMessageForIPCException(ex);
			}

			return (Message)o;
		}

		return super.invoke(message);
	}

	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject()
	{
		return (T)super.getIPCWrappedObject();
	}
}
