/*
 * Client-side proxy for VolumeSelectableCallback whose one method sends two VolumeHandler arrays
 * over the IPC Session to the servant behind this proxy and returns the VolumeHandler read from
 * the reply. The call runs in a fixed order: check the connection, build a MessageMethodCall named
 * with its two array parameter types, push the arrays and address the message by servant id. When
 * the calling thread has one, it also adds a receiver recipient id. It then sends through a
 * recipient registered only for this call, unregisters it and reads the reply.
 */
package com.bridelin.client.drive.service.usermanager.usercontextapi.proxies;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectableCallback;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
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

/**
 * This is a proxy class. Use it via {@link VolumeSelectableCallback} interface.
 */
public class VolumeSelectableCallbackProxy extends ProxyObject implements VolumeSelectableCallback {

    /**
     * Both values go to ProxyObject; getIPCSession() carries the call and getIPCId() gives the
     * servant id set on the message.
     */
    public VolumeSelectableCallbackProxy(Session mIPCSession, Long objectID) {
        super(mIPCSession, objectID);
    }

    // VolumeHandler
    @Override
    public VolumeHandler selectVolume(VolumeHandler[] inArg0, VolumeHandler[] inArg1) throws ServiceException {
        // Check we are still connected
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.VolumeHandler selectVolume(com.bridelin.client.drive.service.volumemanager.VolumeHandler[] vhsReadyToUse, com.bridelin.client.drive.service.volumemanager.VolumeHandler[] vhsWithUsableCredentials). Client is not connected.");
        }
        // Create MessageMethodCall message to be send
        MessageMethodCall msg = new MessageMethodCall();
        String methodName = "selectVolume";
        // Array parameters keep their [] in the suffix, so the full name is selectVolume_ followed
        // by the VolumeHandler array type twice.
        methodName += "_com.bridelin.client.drive.service.volumemanager.VolumeHandler[]_com.bridelin.client.drive.service.volumemanager.VolumeHandler[]";
        msg.setMethodName(methodName);
        // push params into stack
        try {
            // pushInterfaceArray sends each array as interface references through the session; the
            // ready-to-use handlers go first, then those with usable credentials, the parameter
            // order shown in the error text.
            msg.getArgs().pushInterfaceArray(getIPCSession(), VolumeHandler.class, inArg0);
            msg.getArgs().pushInterfaceArray(getIPCSession(), VolumeHandler.class, inArg1);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            msg.setReceiverRecipientId(recipientId);
        }

        // Register message this
        Recipient transportMessageRecipient = registerRecipientIPC();

        // Send method call message
        VolumeHandler returnValue = (VolumeHandler) null;
        Message receivedMessage = null;
        try {
            // Unregistering in finally releases the per-call recipient whether the send returns or
            // is interrupted; an interruption reaches the caller as IPCException.
            receivedMessage = transportMessageRecipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(transportMessageRecipient);
        }

        // Pop the return value
        if (receivedMessage != null) {
            if (receivedMessage.getType() == MessageType.ReturnValue) {
                try {
                    // A failed pop is only logged and null is returned, as it also is when no
                    // reply arrives or an exception name other than the two mapped below comes
                    // back.
                    returnValue = ((MessageReturnValue) receivedMessage).getArgs().popInterface(getIPCSession(), VolumeHandler.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (receivedMessage.getType() == MessageType.Exception) {
                // Only the IPCException and ServiceException names are rebuilt locally, each from
                // the remote info text alone.
                if (((MessageException) receivedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) receivedMessage).getInfo());
                } else if (((MessageException) receivedMessage).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException")) {
                    throw new ServiceException(((MessageException) receivedMessage).getInfo());
                }
            }

        }
        if (getIPCId() == -1L) {
        }
        return returnValue;
    }

}
