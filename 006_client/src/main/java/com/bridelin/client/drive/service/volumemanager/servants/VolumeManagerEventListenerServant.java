/*
 * Receives volume-manager events over an IPC session and passes them to a local listener object.
 * invoke matches the incoming method name against the one event signature it serves, decodes the
 * event argument from the call, and calls eventFired, which forwards it to the wrapped listener.
 * Any other name goes to the base servant, and a thrown error becomes a reply through the base
 * class's exception conversion.
 */
package com.bridelin.client.drive.service.volumemanager.servants;

import com.bridelin.client.drive.service.volumemanager.VolumeManagerEventListener;
import com.bridelin.client.drive.service.volumemanager.events.VolumeManagerEvent;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

public class VolumeManagerEventListenerServant<T extends VolumeManagerEventListener> extends Servant<VolumeManagerEventListener>
{

    public VolumeManagerEventListenerServant(Session ipcSession, VolumeManagerEventListener ipcWrappedClazz, Long ipcObj)
    {
        super(ipcSession, ipcWrappedClazz, ipcObj);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getIPCWrappedObject()
    {
        return (T) super.getIPCWrappedObject();
    }

    public void eventFired(com.bridelin.client.drive.service.volumemanager.events.VolumeManagerEvent volumeManagerEvent)
    {
        getIPCWrappedObject().eventFired(volumeManagerEvent);
    }

    @Override
    public Message invoke(MessageMethodCall call)
    {

        MessageReturnValue rv = new MessageReturnValue();
        Object ret = rv;
        Throwable ex = null;
        int excCode = -1;

        try
        {

            // The name carries the parameter type after an underscore, so a call whose argument
            // type differs does not match and falls through to super.invoke.
            if (call.getMethodName().equals("eventFired_com.bridelin.client.drive.service.volumemanager.events.VolumeManagerEvent"))
            {
                eventFired(call.getArgs().popInterface(getIPCSession(),
                    VolumeManagerEvent.class));

            }
            else
                return super.invoke(call);

        }
        catch (Throwable e)
        {
            ret = getMessageForIPCException(e);
        }

        // On success this is the empty rv, since eventFired returns nothing to push.
        return (Message) ret;
    }

}
