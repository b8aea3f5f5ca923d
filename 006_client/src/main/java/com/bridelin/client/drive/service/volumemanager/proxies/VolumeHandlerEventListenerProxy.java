/*
 * Relays a volume handler event to a listener that lives on the remote side of an IPC session.
 * eventFired checks the connection and packs the event as a VolumeHandlerEvent interface reference
 * into a method-call message. It addresses the message to this proxy's servant and, if mapped, the
 * current thread's recipient. It then waits for the reply through a recipient used only for this
 * call. A remote IPCException is raised again; other replies are ignored.
 */
package com.bridelin.client.drive.service.volumemanager.proxies;

import com.bridelin.client.drive.service.volumemanager.VolumeHandlerEventListener;
import com.bridelin.client.drive.service.volumemanager.events.VolumeHandlerEvent;
import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageType;

import java.util.logging.Level;
import java.util.logging.Logger;

public class VolumeHandlerEventListenerProxy extends ProxyObject implements VolumeHandlerEventListener {

    /**
     * ProxyObject keeps the session and servant id that eventFired reads through getIPCSession and
     * getIPCId.
     */
    public VolumeHandlerEventListenerProxy(Session session, Long servantId) {
        super(session, servantId);
    }

    public void eventFired(VolumeHandlerEvent evt) {
        if (!getIPCSession().isConnected()) {
            // On a disconnected session the event is never sent.
            throw new IPCException("Can't call method void eventFired(com.bridelin.client.drive.service.volumemanager.events.VolumeHandlerEvent evt). Client is not connected.");
        }

        final MessageMethodCall mmc = new MessageMethodCall();
        // The name encodes the parameter type, which separates this handler overload from other
        // eventFired signatures on the remote side.
        mmc.setMethodName("eventFired_com.bridelin.client.drive.service.volumemanager.events.VolumeHandlerEvent");
        try {
            // The event travels as an interface reference bound to the session; a push failure is
            // logged and the message still goes out.
            mmc.getArgs().pushInterface(getIPCSession(), VolumeHandlerEvent.class, evt);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }

        mmc.setServantId(getIPCId());
        // The receiver recipient is set only when the session has one mapped for the calling
        // thread.
        Long id = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
        if (id != null) {
            mmc.setReceiverRecipientId(id);
        }

        Message m = null;
        // The finally block frees the per-call recipient even when the wait is interrupted, which
        // is then raised as an IPCException.
        Recipient r = registerRecipientIPC();
        try {
            m = r.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }

        if (m != null) {
            // Only exception replies named IPCException propagate; a null reply or any other reply
            // ends the call normally.
            if (m.getType() == MessageType.Exception) {
                if (((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) m).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
        }
    }
}
