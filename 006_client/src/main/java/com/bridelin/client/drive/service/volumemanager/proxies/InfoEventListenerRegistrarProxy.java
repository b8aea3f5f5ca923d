/*
 * Stands in on the client for a remote listener registrar. Each of its two methods turns a local
 * call into a method-call message sent over the IPC session, and each waits for the reply. Both
 * methods take the same steps in the same order. They check that the session is connected and
 * build the message from the encoded method name and the listener. They address it to this proxy's
 * servant and, when one is known, to the calling thread's recipient. They then send it through a
 * recipient that exists only for this call. An IPCException reported by the remote side is raised
 * again here; nothing is returned.
 */
package com.bridelin.client.drive.service.volumemanager.proxies;

import com.bridelin.client.drive.service.volumemanager.InfoEventListener;
import com.bridelin.client.drive.service.volumemanager.InfoEventListenerRegistrar;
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

public class InfoEventListenerRegistrarProxy extends ProxyObject implements InfoEventListenerRegistrar {

    /**
     * The session and servant id go to ProxyObject, which supplies the getIPCSession and getIPCId
     * used by every call below.
     */
    public InfoEventListenerRegistrarProxy(Session session, Long servantId) {
        super(session, servantId);
    }

    public void registerInfoEventListener(InfoEventListener el) {
        // The call fails fast before any message is built, so nothing is sent on a disconnected
        // session.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void registerInfoEventListener(com.bridelin.client.drive.service.volumemanager.InfoEventListener listener). Client is not connected.");
        }

        final MessageMethodCall mmc = new MessageMethodCall();
        // The remote side sees the method name, an underscore and the fully qualified parameter
        // type, which tells overloads apart; it must match the servant's naming exactly.
        mmc.setMethodName("registerInfoEventListener_com.bridelin.client.drive.service.volumemanager.InfoEventListener");
        try {
            // The listener goes in as an InfoEventListener interface reference tied to this
            // session. If pushing it fails, the error is only logged and the call is still sent.
            mmc.getArgs().pushInterface(getIPCSession(), InfoEventListener.class, el);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }

        mmc.setServantId(getIPCId());
        // The session keeps a map from thread id to recipient id. When the calling thread has an
        // entry, the message names it as receiver; with no entry, the field stays unset.
        Long id = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
        if (id != null) {
            mmc.setReceiverRecipientId(id);
        }

        Message m = null;
        // A recipient is registered per call and released in the finally block, so it is freed
        // whether the send returns or is interrupted.
        Recipient r = registerRecipientIPC();
        try {
            m = r.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            // The interrupt is wrapped in an IPCException, so callers see one unchecked failure
            // type and no checked exception.
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }

        if (m != null) {
            if (m.getType() == MessageType.Exception) {
                // Only an exception reply whose interface name is IPCException is raised here. A
                // null reply, a normal reply or any other remote exception lets the method return
                // quietly.
                if (((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) m).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
        }
    }

    /**
     * Takes the same steps as registerInfoEventListener; only the remote method name differs.
     */
    public void unregisterInfoEventListener(InfoEventListener el) {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void unregisterInfoEventListener(com.bridelin.client.drive.service.volumemanager.InfoEventListener listener). Client is not connected.");
        }

        final MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("unregisterInfoEventListener_com.bridelin.client.drive.service.volumemanager.InfoEventListener");
        try {
            mmc.getArgs().pushInterface(getIPCSession(), InfoEventListener.class, el);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }

        mmc.setServantId(getIPCId());
        Long id = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
        if (id != null) {
            mmc.setReceiverRecipientId(id);
        }

        Message m = null;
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
