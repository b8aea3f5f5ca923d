/*
 * Exposes a PluginService object to remote callers over an IPC session. invoke compares the
 * incoming method name with a fixed set of encoded signatures, pops the arguments from the call
 * message, calls the matching wrapper method and pushes the result into a new return-value
 * message. Each wrapper method only forwards to the wrapped object returned by
 * getIPCWrappedObject. Results and arguments that are plain values, structures or interfaces each
 * use their own push and pop calls, and the structure and interface calls also take the session.
 * Any Throwable raised while unpacking, calling or packing is turned by getMessageForIPCException
 * into the message that is sent back instead of the return value.
 */
package com.bridelin.client.drive.agent.services.pluginservice.servants;

import com.bridelin.client.drive.agent.services.pluginservice.CloseListener;
import com.bridelin.client.drive.agent.services.pluginservice.CommandContext;
import com.bridelin.client.drive.agent.services.pluginservice.DriveOptionsProvider;
import com.bridelin.client.drive.agent.services.pluginservice.InfoTip;
import com.bridelin.client.drive.agent.services.pluginservice.NodeInfo;
import com.bridelin.client.drive.agent.services.pluginservice.PluginService;
import com.bridelin.client.drive.agent.services.pluginservice.RemoteAttributesProvider;
import com.bridelin.client.drive.agent.services.pluginservice.UIControlDescriptor;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * The base class is always typed to PluginService, so T only narrows the type that
 * getIPCWrappedObject hands back, through the unchecked cast at the end of the class.
 */
public class PluginServiceServant<T extends PluginService> extends Servant<PluginService>
{
	public PluginServiceServant(Session session, PluginService wrappedObject, Long id)
	{
		super(session, wrappedObject, id);
	}

	public UIControlDescriptor[] queryContextMenu(String[] pathArray)
	{
		return getIPCWrappedObject().queryContextMenu(pathArray);
	}

	public CommandContext invokeCommand(CommandContext context)
	{
		return getIPCWrappedObject().invokeCommand(context);
	}

	public int getRemoteAttributeTabSetting()
	{
		return getIPCWrappedObject().getRemoteAttributeTabSetting();
	}

	public RemoteAttributesProvider getRemoteAttributesProvider(String path)
	{
		return getIPCWrappedObject().getRemoteAttributesProvider(path);
	}

	public DriveOptionsProvider getBridelinOptionProvider()
	{
		return getIPCWrappedObject().getBridelinOptionProvider();
	}

	public boolean IsNodeOnDrive(String path)
	{
		return getIPCWrappedObject().IsNodeOnDrive(path);
	}

	public NodeInfo GetNodeInfo(String path)
	{
		return getIPCWrappedObject().GetNodeInfo(path);
	}

	public InfoTip GetNodeInfoTip(String path)
	{
		return getIPCWrappedObject().GetNodeInfoTip(path);
	}

	/**
	 * The listener reaches this method as an interface popped from the call message, and the path
	 * passed with it is handed on unchanged.
	 */
	public void registerCloseListener(CloseListener closeListener, String path)
	{
		getIPCWrappedObject().registerCloseListener(closeListener, path);
	}

	public void unregisterCloseListener()
	{
		getIPCWrappedObject().unregisterCloseListener();
	}

	public boolean IsVersioningAllowed(String path)
	{
		return getIPCWrappedObject().IsVersioningAllowed(path);
	}

	// Dispatches an incoming call by its encoded method name; unknown names go to the base servant.
	public Message invoke(MessageMethodCall message)
	{
		int length = -1;

		MessageReturnValue msgRetVal = new MessageReturnValue();
		MessageException msgException = null;
		// o starts as the return-value message and is replaced by the exception message if a
		// branch throws, so the cast on return yields whichever one is left.
		Object o = msgRetVal;

		// Names are matched with exact, case-sensitive equals, and parameter types follow the name
		// after underscores, e.g. one string argument adds _string; a name spelled any other way
		// falls through to super.invoke.
		if(message.getMethodName().equals("queryContextMenu_string[]"))
		{
			try
			{
				UIControlDescriptor[] value=queryContextMenu(message.getArgs().popStringArray());
				// The session and the element class go with the array so that each
				// UIControlDescriptor can be encoded for the peer.
				msgRetVal.getArgs().pushStructureArray(getIPCSession(), UIControlDescriptor.class, value);
			}
			catch (Throwable ex)
			{
				// Catching Throwable means that failures from popping malformed arguments, as well
				// as failures from the wrapped call, are reported to the caller and do not escape
				// invoke.
				o = this.getMessageForIPCException(ex);
			}

			return (Message)o;
		}

		if(message.getMethodName().equals("invokeCommand_com.bridelin.client.drive.agent.services.pluginservice.CommandContext"))
		{
			try
			{
				// The same CommandContext type is popped as the argument and pushed back as the
				// result, so the peer receives whatever context the wrapped object returns.
				CommandContext value=invokeCommand(message.getArgs().popStructure(getIPCSession(), CommandContext.class));
				msgRetVal.getArgs().pushStructure(getIPCSession(), CommandContext.class, value);
			}
			catch (Throwable ex)
			{
				o = this.getMessageForIPCException(ex);
			}

			return (Message)o;
		}

		if(message.getMethodName().equals("getRemoteAttributeTabSetting"))
		{
			try
			{
				int value=getRemoteAttributeTabSetting();
				msgRetVal.getArgs().pushIntVal(value);
			}
			catch (Throwable ex)
			{
				o = this.getMessageForIPCException(ex);
			}

			return (Message)o;
		}

		if(message.getMethodName().equals("getRemoteAttributesProvider_string"))
		{
			try
			{
				RemoteAttributesProvider value=getRemoteAttributesProvider(message.getArgs().popStringVal());
				// Providers are pushed with pushInterface and the session, the same way a
				// CloseListener argument is popped, while NodeInfo and InfoTip use pushStructure.
				msgRetVal.getArgs().pushInterface(getIPCSession(), RemoteAttributesProvider.class, value);
			}
			catch (Throwable ex)
			{
				o = this.getMessageForIPCException(ex);
			}

			return (Message)o;
		}

		if(message.getMethodName().equals("getBridelinOptionProvider"))
		{
			try
			{
				DriveOptionsProvider value=getBridelinOptionProvider();
				msgRetVal.getArgs().pushInterface(getIPCSession(), DriveOptionsProvider.class, value);
			}
			catch (Throwable ex)
			{
				o = this.getMessageForIPCException(ex);
			}

			return (Message)o;
		}

		if(message.getMethodName().equals("IsNodeOnDrive_string"))
		{
			try
			{
				boolean value=IsNodeOnDrive(message.getArgs().popStringVal());
				msgRetVal.getArgs().pushBooleanVal(value);
			}
			catch (Throwable ex)
			{
				o = this.getMessageForIPCException(ex);
			}

			return (Message)o;
		}

		if(message.getMethodName().equals("GetNodeInfo_string"))
		{
			try
			{
				NodeInfo value=GetNodeInfo(message.getArgs().popStringVal());
				msgRetVal.getArgs().pushStructure(getIPCSession(), NodeInfo.class, value);
			}
			catch (Throwable ex)
			{
				o = this.getMessageForIPCException(ex);
			}

			return (Message)o;
		}

		if(message.getMethodName().equals("GetNodeInfoTip_string"))
		{
			try
			{
				InfoTip value=GetNodeInfoTip(message.getArgs().popStringVal());
				msgRetVal.getArgs().pushStructure(getIPCSession(), InfoTip.class, value);
			}
			catch (Throwable ex)
			{
				o = this.getMessageForIPCException(ex);
			}

			return (Message)o;
		}

		if(message.getMethodName().equals("registerCloseListener_com.bridelin.client.drive.agent.services.pluginservice.CloseListener_string"))
		{
			try
			{
				// Java evaluates arguments left to right, so the listener must come before the
				// path in the call message; swapping the two pops would misread both arguments.
				registerCloseListener(message.getArgs().popInterface(getIPCSession(), CloseListener.class), message.getArgs().popStringVal());
			}
			catch (Throwable ex)
			{
				o = this.getMessageForIPCException(ex);
			}

			return (Message)o;
		}

		if(message.getMethodName().equals("unregisterCloseListener"))
		{
			try
			{
				// A void call pushes nothing, so on success the empty return-value message is
				// returned.
				unregisterCloseListener();
			}
			catch (Throwable ex)
			{
				o = this.getMessageForIPCException(ex);
			}

			return (Message)o;
		}

		if(message.getMethodName().equals("IsVersioningAllowed_string"))
		{
			try
			{
				boolean value=IsVersioningAllowed(message.getArgs().popStringVal());
				msgRetVal.getArgs().pushBooleanVal(value);
			}
			catch (Throwable ex)
			{
				o = this.getMessageForIPCException(ex);
			}

			return (Message)o;
		}

		// Any name not matched above is left to the base servant's own dispatch.
		return super.invoke(message);
	}

	/**
	 * The cast is unchecked and erases to PluginService, so a wrapped object that is not a T fails
	 * only where a caller stores the result as the narrower type.
	 */
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject()
	{
		return (T)super.getIPCWrappedObject();
	}
}
