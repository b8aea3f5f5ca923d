/*
 * Lets a local FsEventResolverGuiCallback be called over an IPC session. invoke matches the
 * incoming method name, unpacks the ResolvingFsEvent argument and hands it to the wrapped
 * callback. Any name it does not recognise goes up to GuiCallbackServant.
 */
package com.bridelin.client.drive.service.usermanager.guicallback.callbacks.servants;

import com.bridelin.client.drive.service.usermanager.guicallback.callbacks.FsEventResolverGuiCallback;
import com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * T only narrows what getIPCWrappedObject returns; the superclass is still typed with the base
 * callback interface.
 */
public class FsEventResolverGuiCallbackServant<T extends FsEventResolverGuiCallback>
        extends GuiCallbackServant<FsEventResolverGuiCallback>
{

    public FsEventResolverGuiCallbackServant(Session session, FsEventResolverGuiCallback ipcObject, Long servantId)
    {
        super(session, ipcObject, servantId);
    }

    public void eventNeedsResolving(ResolvingFsEvent resolvingFsEvent)
    {
        this.getIPCWrappedObject().eventNeedsResolving(resolvingFsEvent);
    }

    @Override
    public Message invoke(MessageMethodCall methodCall)
    {
        /** Serialized return value. */
        Message rvmsg = new MessageReturnValue();

        Throwable except = null;

        // A method that takes arguments is encoded as its name, an underscore and the fully
        // qualified parameter type, so this string must equal the one the calling side builds.
        if (methodCall.getMethodName().equals("eventNeedsResolving_com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent"))
        {
            try
            {
                // The argument is read from the call using this servant's session. Any throwable,
                // whether from unpacking or from the callback, is turned into an exception reply
                // instead of leaving invoke.
                this.eventNeedsResolving( methodCall.getArgs().popInterface(getIPCSession(), ResolvingFsEvent.class) );
            } catch (Throwable t)
            {
                rvmsg = this.getMessageForIPCException(t);
            }
            // On success the reply is the empty MessageReturnValue created above, which is all a
            // void method sends back.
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
