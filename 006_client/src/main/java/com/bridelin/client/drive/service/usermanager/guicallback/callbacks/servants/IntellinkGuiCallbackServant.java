/*
 * Serves an IntellinkGuiCallback over IPC by answering three getter calls that take no arguments.
 * invoke compares the incoming method name with each getter's name and calls that getter, which
 * reads the value from the wrapped callback. It then pushes the result onto the reply as an
 * interface bound to this session. A throwable in any branch becomes an exception reply. Names
 * that match no branch go to GuiCallbackServant and from there to Servant.
 */
package com.bridelin.client.drive.service.usermanager.guicallback.callbacks.servants;

import com.bridelin.client.drive.service.usermanager.guicallback.callbacks.IntellinkGuiCallback;
import com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectableCallback;
import com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectedNotificationCallback;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;

public class IntellinkGuiCallbackServant<T extends IntellinkGuiCallback>
        extends GuiCallbackServant<IntellinkGuiCallback>
{

    public IntellinkGuiCallbackServant(Session session, IntellinkGuiCallback ipcObject, Long servantId)
    {
        super(session, ipcObject, servantId);
    }

    /**
     * Each getter returns whatever the wrapped callback returns, with no checks. A null result is
     * pushed into the reply as it is.
     */
    public VolumeSelectableCallback getVolumeSelectableCallBack()
    {
        return this.getIPCWrappedObject().getVolumeSelectableCallBack();
    }
    public VolumeSelectedNotificationCallback getVolumeSelectedNotificationCallback()
    {
        return this.getIPCWrappedObject().getVolumeSelectedNotificationCallback();
    }
    

    public CredentialsCallback getCredentialsCallback()
    {
        return this.getIPCWrappedObject().getCredentialsCallback();
    }


    @Override
    public Message invoke(MessageMethodCall methodCall)
    {
        /** Serialized return value. */
        Message rvmsg = new MessageReturnValue();

        Throwable except = null;

        // Methods without parameters are matched by their bare name, without the underscore and
        // parameter-type suffix used for methods that take arguments.
        if (methodCall.getMethodName().equals("getVolumeSelectableCallBack"))
        {
            try
            {
                // The result goes into rvmsg's own argument list as the reply's single value. The
                // cast holds because rvmsg is still the MessageReturnValue created above at this
                // point.
                VolumeSelectableCallback volumeSelectableCallback = this.getVolumeSelectableCallBack();

                ((MessageReturnValue) rvmsg).getArgs().pushInterface(getIPCSession(), VolumeSelectableCallback.class, volumeSelectableCallback);
            } catch (Throwable t)
            {
                // If the getter or the push throws, rvmsg is replaced with an exception message,
                // so the caller gets the error and not a half-filled return value.
                rvmsg = this.getMessageForIPCException(t);
            }
            return rvmsg;
        }

        if (methodCall.getMethodName().equals("getVolumeSelectedNotificationCallback"))
        {
            try
            {
                VolumeSelectedNotificationCallback volumeSelectedNotificationCallback = this.getVolumeSelectedNotificationCallback();

                ((MessageReturnValue) rvmsg).getArgs().pushInterface(getIPCSession(), VolumeSelectedNotificationCallback.class, volumeSelectedNotificationCallback);
            } catch (Throwable t)
            {
                rvmsg = this.getMessageForIPCException(t);
            }
            return rvmsg;
        }

        // Last name handled here. It follows the same get, push and return steps, and any name
        // that reaches past it falls through to the superclass chain.
        if (methodCall.getMethodName().equals("getCredentialsCallback"))
        {
            try
            {
                CredentialsCallback credentialsCallback = this.getCredentialsCallback();

                ((MessageReturnValue) rvmsg).getArgs().pushInterface(getIPCSession(), CredentialsCallback.class, credentialsCallback);
            } catch (Throwable t)
            {
                rvmsg = this.getMessageForIPCException(t);
            }
            return rvmsg;
        }


        /// if here, invoke methods for superclasses
        return super.invoke(methodCall);
    }

    @Override
    public T getIPCWrappedObject()
    {
        return (T) super.getIPCWrappedObject();
    }
}
