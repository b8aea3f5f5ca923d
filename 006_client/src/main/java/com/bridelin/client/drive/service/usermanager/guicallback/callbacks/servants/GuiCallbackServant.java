/*
 * Base servant for GUI callback objects. It declares no callable methods of its own, so invoke
 * passes every call to Servant. Subclasses test their own method names first and call this invoke
 * for anything left over.
 */
package com.bridelin.client.drive.service.usermanager.guicallback.callbacks.servants;

import com.bridelin.client.drive.service.usermanager.guicallback.callbacks.GuiCallback;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

public class GuiCallbackServant<T extends GuiCallback>
        extends Servant<GuiCallback>
{

    public GuiCallbackServant(Session session, GuiCallback ipcObject, Long servantId)
    {
        super(session, ipcObject, servantId);
    }

    @Override
    public Message invoke(MessageMethodCall methodCall)
    {
        /** Serialized return value. */
        Message rvmsg = new MessageReturnValue();

        Throwable except = null;

        /// if here, invoke methods for superclasses
        return super.invoke(methodCall);
    }

    /**
     * Narrows the stored object to T so that subclasses can call their callback-specific methods
     * on it without a cast of their own.
     */
    @Override
    public T getIPCWrappedObject()
    {
        return (T) super.getIPCWrappedObject();
    }
}
