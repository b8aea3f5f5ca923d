/*
 * Forwards the remotable Object methods toString, hashCode and equals to the servant on the other
 * side of the session. Each method follows the same steps. It refuses the call when the session is
 * disconnected, then builds a MessageMethodCall naming the method and this proxy's servant id. It
 * registers a Recipient, sends through it and waits for the reply, unregisters in a finally block,
 * then decodes the reply. A ReturnValue reply yields the result, an exception reply naming
 * IPCException is rethrown locally, and any other outcome leaves the default value: an empty
 * string, 0 or false.
 */
package com.bridelin.client.ipc.objects.proxies;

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
 * Proxy for a remote {@link com.bridelin.client.ipc.objects.Object};
 * each call is forwarded to the servant on the other side.
 */
public class ObjectProxy extends ProxyObject implements com.bridelin.client.ipc.objects.Object {

    public ObjectProxy(Session session, Long id) {
        super(session, id);
    }

    @Override
    public String toString() {

        // Checked before any message or recipient exists, so a disconnected session fails fast
        // with an IPCException and nothing needs cleaning up.
        if(!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method String toString(). Client is not connected.");
        }

        String response = "";

        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("toString");

        message.setServantId(getIPCId());

        // The session maps thread ids to recipient ids on the other side; when the current thread
        // has one, the call is addressed to that recipient, otherwise the receiver is left unset.
        Long recipientIdOnOtherSide = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIdOnOtherSide != null) {
            message.setReceiverRecipientId(recipientIdOnOtherSide);
        }

        // Register recipient
        Recipient recipient = registerRecipientIPC();
        Message replyMessage = null;

        // Send the message and receive a response
        try {
            // Sends the call and waits for the reply; an interruption is logged and rethrown as an
            // IPCException.
            replyMessage = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Runs on success and on interruption alike, so each registered recipient is removed
            // once its call ends.
            unregisterRecipientIPC(recipient);
        }

        if (replyMessage != null) {

            if (replyMessage.getType() == MessageType.ReturnValue) {
                try {

                    // A string result is popped from the reply arguments; if decoding fails, the
                    // error is only logged and the empty-string default is returned.
                    response = ((MessageReturnValue) replyMessage).getArgs().popStringVal();

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }

            } else if (replyMessage.getType() == MessageType.Exception && ((MessageException) replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {

                // Only exception replies whose interface name is IPCException are rethrown; other
                // exception types fall through to the default result.
                throw new IPCException(((MessageException) replyMessage).getInfo());

            }
        }

        if (getIPCId() == -1) {

        }

        return response;
    }

    @Override
    public int hashCode() {

        if(!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method int hashCode(). Client is not connected.");
        }

        int response = 0;

        MessageMethodCall message = new MessageMethodCall();
        // Same request path as toString, differing in the method name and in reading an int, with
        // 0 as the result when no value is decoded.
        message.setMethodName("hashCode");

        message.setServantId(getIPCId());

        Long recipientIdOnOtherSide = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIdOnOtherSide != null) {
            message.setReceiverRecipientId(recipientIdOnOtherSide);
        }

        // Register recipient
        Recipient recipient = registerRecipientIPC();
        Message replyMessage = null;

        // Send the message and receive a response
        try {
            replyMessage = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (replyMessage != null) {

            if (replyMessage.getType() == MessageType.ReturnValue) {
                try {

                    response = ((MessageReturnValue) replyMessage).getArgs().popIntVal();

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }

            } else if (replyMessage.getType() == MessageType.Exception && ((MessageException) replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {

                throw new IPCException(((MessageException) replyMessage).getInfo());

            }
        }

        if (getIPCId() == -1) {

        }

        return response;
    }

    /**
     * Compares with another remote object on the other side.
     *
     * @param other object to compare with
     * @return result of the remote comparison
     */
    public boolean equals(com.bridelin.client.ipc.objects.Object other) {

        if(!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean equals(com.bridelin.client.ipc.objects.Object other). Client is not connected.");
        }

        boolean response = false;

        MessageMethodCall message = new MessageMethodCall();
        // The name carries the parameter type after an underscore, unlike the bare names sent for
        // the no-argument methods.
        message.setMethodName("equals_com.bridelin.client.ipc.objects.Object");

        try {
            // The other object goes in as an interface argument encoded through this session; an
            // encoding failure is logged and the call is still sent.
            message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.ipc.objects.Object.class, other);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }

        message.setServantId(getIPCId());

        Long recipientIdOnOtherSide = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIdOnOtherSide != null) {
            message.setReceiverRecipientId(recipientIdOnOtherSide);
        }

        // Register recipient
        Recipient recipient = registerRecipientIPC();
        Message replyMessage = null;

        // Send the message and receive a response
        try {
            replyMessage = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (replyMessage != null) {

            if (replyMessage.getType() == MessageType.ReturnValue) {
                try {

                    // A boolean result is popped; without a ReturnValue reply or after a decoding
                    // error, false is returned.
                    response = ((MessageReturnValue) replyMessage).getArgs().popBooleanVal();

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }

            } else if (replyMessage.getType() == MessageType.Exception && ((MessageException) replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {

                throw new IPCException(((MessageException) replyMessage).getInfo());

            }
        }

        if (getIPCId() == -1) {

        }

        return response;
    }
}
