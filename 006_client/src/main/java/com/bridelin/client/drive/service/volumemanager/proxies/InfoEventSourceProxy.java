/*
 * Forwards listener add and remove calls on an event source to a remote servant over an IPC
 * session. Each method checks the connection and encodes the method name and listener into a
 * method-call message. It addresses the message to this proxy's servant and to the caller thread's
 * recipient when the session maps one. It then waits for the reply through a recipient that exists
 * only for the call. A remote IPCException is raised again locally. removeInfoEventListener also
 * reads a boolean from a return-value reply.
 */
package com.bridelin.client.drive.service.volumemanager.proxies;

import com.bridelin.client.drive.service.volumemanager.InfoEventListener;
import com.bridelin.client.drive.service.volumemanager.InfoEventSource;
import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.ipc.transport.messages.MessageType;

import java.util.logging.Level;
import java.util.logging.Logger;

public class InfoEventSourceProxy extends ProxyObject implements InfoEventSource {

    /**
     * Both values go to ProxyObject, whose getIPCSession and getIPCId every method here uses to
     * reach the remote servant.
     */
    public InfoEventSourceProxy(Session session, Long servantId) {
        super(session, servantId);
    }

    public void addInfoEventListener(InfoEventListener el) {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void addInfoEventListener(com.bridelin.client.drive.service.volumemanager.InfoEventListener el). Client is not connected.");
        }

        final MessageMethodCall mmc = new MessageMethodCall();
        // The encoded name is the method name joined by an underscore to the parameter's fully
        // qualified type, which picks the overload on the servant.
        mmc.setMethodName("addInfoEventListener_com.bridelin.client.drive.service.volumemanager.InfoEventListener");
        try {
            // A push failure is logged and the message is sent without the argument.
            mmc.getArgs().pushInterface(getIPCSession(), InfoEventListener.class, el);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }

        mmc.setServantId(getIPCId());
        // Looks up the current thread's id in the session's thread-to-recipient map. With a match,
        // the reply target is set; otherwise the message carries no receiver recipient.
        Long id = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
        if (id != null) {
            mmc.setReceiverRecipientId(id);
        }

        Message m = null;
        // The temporary recipient carries this one request. Unregistering it in finally releases
        // it even when sendMessage is interrupted.
        Recipient r = registerRecipientIPC();
        try {
            m = r.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            // An interrupted wait surfaces as an unchecked IPCException wrapping the cause.
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }

        if (m != null) {
            if (m.getType() == MessageType.Exception) {
                // Only a remote exception whose interface name is IPCException is raised again;
                // other exception replies and a null reply return normally.
                if (((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) m).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
        }
    }

    /**
     * The request side matches addInfoEventListener; the difference is in how the reply is decoded
     * below.
     */
    public boolean removeInfoEventListener(InfoEventListener el) {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean removeInfoEventListener(com.bridelin.client.drive.service.volumemanager.InfoEventListener el). Client is not connected.");
        }

        final MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("removeInfoEventListener_com.bridelin.client.drive.service.volumemanager.InfoEventListener");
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

        // The result defaults to false. It stays false when the reply is null, when the reply is a
        // non-IPCException exception, or when popping the boolean fails.
        boolean returnChk = false;
        if (m != null) {
            if (m.getType() == MessageType.ReturnValue) {
                try {
                    // The servant's boolean is read as the first value in the reply's arguments;
                    // for example, a reply carrying true makes the method return true.
                    returnChk = ((MessageReturnValue) m).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (m.getType() == MessageType.Exception) {
                if (((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) m).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
        }
        return returnChk;
    }
}
