/*
 * Client-side proxy for VolumeSelectedNotificationCallback that reports one selected VolumeHandler
 * over the IPC Session to the servant behind it. It follows the same call path as the other
 * proxies here: connection check, named method-call message, per-call recipient, send, unregister.
 * There is no result to read, so the reply only matters when it is an exception.
 */
package com.bridelin.client.drive.service.usermanager.usercontextapi.proxies;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectedNotificationCallback;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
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

/**
 * This is a proxy class. Use it via {@link VolumeSelectedNotificationCallback} interface.
 */
public class VolumeSelectedNotificationCallbackProxy extends ProxyObject implements VolumeSelectedNotificationCallback {

    public VolumeSelectedNotificationCallbackProxy(Session mIPCSession, Long objectID) {
        super(mIPCSession, objectID);
    }

    // void
    @Override
    public void volumeHasBeenSelected(VolumeHandler inArg0) throws ServiceException {
        // Check we are still connected
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void volumeHasBeenSelected(com.bridelin.client.drive.service.volumemanager.VolumeHandler vh). Client is not connected.");
        }
        // Create MessageMethodCall message to be send
        MessageMethodCall msg = new MessageMethodCall();
        String methodName = "volumeHasBeenSelected";
        // One parameter, so the name sent is volumeHasBeenSelected_ followed by the VolumeHandler
        // type name, and the handler is pushed as an interface reference through the session.
        methodName += "_com.bridelin.client.drive.service.volumemanager.VolumeHandler";
        msg.setMethodName(methodName);
        // push params into stack
        try {
            msg.getArgs().pushInterface(getIPCSession(), VolumeHandler.class, inArg0);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(getIPCId());
        // When the calling thread has an entry in the session's thread-to-recipient map, that id
        // becomes the message's receiver recipient.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            msg.setReceiverRecipientId(recipientId);
        }

        // Register message this
        Recipient transportMessageRecipient = registerRecipientIPC();

        // Send method call
        Message receivedMessage = null;
        try {
            // Waiting for the reply still matters with a void result, since a remote exception
            // comes back as a message and is rethrown below; the recipient is unregistered in
            // finally either way.
            receivedMessage = transportMessageRecipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(transportMessageRecipient);
        }

        // A null or non-exception reply ends the call normally, and exception names other than
        // IPCException and ServiceException are passed over in silence too.
        if (receivedMessage != null && receivedMessage.getType() == MessageType.Exception) {
            if (((MessageException) receivedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) receivedMessage).getInfo());
            } else if (((MessageException) receivedMessage).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException")) {
                throw new ServiceException(((MessageException) receivedMessage).getInfo());
            }
        }
        if (getIPCId() == -1L) {
        }
    }

}
