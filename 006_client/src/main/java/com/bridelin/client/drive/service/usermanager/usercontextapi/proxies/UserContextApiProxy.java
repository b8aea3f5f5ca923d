/*
 * Client-side proxy for UserContextApi that turns each interface call into a method-call message
 * over an IPC Session, sends it and takes the reply. Every method follows the same path. It
 * refuses the call when the session is not connected, then builds a MessageMethodCall whose name
 * carries one suffix token per parameter type and pushes the arguments in that order. It addresses
 * the message to this proxy's servant id and sends it through a recipient registered only for that
 * call. Finally it reads a return value or rethrows a remote exception. Callback arguments travel
 * as interface references through the same session.
 */
package com.bridelin.client.drive.service.usermanager.usercontextapi.proxies;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.usermanager.usercontextapi.UserContextApi;
import com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectableCallback;
import com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectedNotificationCallback;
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
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is a proxy class. Use it via {@link UserContextApi} interface.
 */
public class UserContextApiProxy extends ProxyObject implements UserContextApi {

    /**
     * Both values go to ProxyObject; every call later reads the session back through
     * getIPCSession(), and getIPCId() supplies the servant id stamped on each outgoing message.
     */
    public UserContextApiProxy(Session mIPCSession, Long objectID) {
        super(mIPCSession, objectID);
    }

    // String
    @Override
    public java.lang.String resolveLocalFilePathByUrl(java.lang.String inArg0, CredentialsCallback inArg1, VolumeSelectableCallback inArg2, VolumeSelectedNotificationCallback inArg3) throws ServiceException {
        // Check we are still connected
        if (!getIPCSession().isConnected()) {
            // Failing here, before any message or recipient exists, leaves nothing to unregister;
            // the text spells out the remote signature so a log shows which call was refused.
            throw new IPCException("Can't call method String resolveLocalFilePathByUrl(String link, com.bridelin.client.utils.credentials.publ.CredentialsCallback credCallback, com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectableCallback volSelectedCallback, com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectedNotificationCallback volSelNotifCallback). Client is not connected.");
        }
        // Create MessageMethodCall message to be send
        MessageMethodCall msg = new MessageMethodCall();
        String methodName = "resolveLocalFilePathByUrl";
        // One token per parameter in order, with String written as string and other types fully
        // qualified, so this call goes out as resolveLocalFilePathByUrl_string followed by the
        // three callback interface names; the pushes below must follow the same order.
        methodName += "_string_com.bridelin.client.utils.credentials.publ.CredentialsCallback_com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectableCallback_com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectedNotificationCallback";
        msg.setMethodName(methodName);
        // push params into stack
        try {
            // The link is pushed as a plain string and the three callbacks through pushInterface
            // with the session and their interface type; a MessageTransportException during any
            // push is only logged at SEVERE and the call still proceeds.
            msg.getArgs().pushStringVal(inArg0);
            msg.getArgs().pushInterface(getIPCSession(), CredentialsCallback.class, inArg1);
            msg.getArgs().pushInterface(getIPCSession(), VolumeSelectableCallback.class, inArg2);
            msg.getArgs().pushInterface(getIPCSession(), VolumeSelectedNotificationCallback.class, inArg3);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(getIPCId());
        // The session maps thread ids to recipient ids; when the calling thread has an entry the
        // message is tagged with that receiver recipient id, otherwise the field is left unset.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            msg.setReceiverRecipientId(recipientId);
        }

        // Register message this
        Recipient transportMessageRecipient = registerRecipientIPC();

        // Send method call message
        String returnValue = "";
        Message receivedMessage = null;
        try {
            // The reply comes from sendMessage on the per-call recipient; an interruption is
            // logged and rethrown as IPCException, and the finally block unregisters the recipient
            // on both the normal and the interrupted path.
            receivedMessage = transportMessageRecipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(transportMessageRecipient);
        }

        // Pop the return value
        if (receivedMessage != null) {
            // The empty-string default is returned when no reply arrives, when the reply is
            // neither a return value nor an exception, or when popping the string fails and is
            // only logged.
            if (receivedMessage.getType() == MessageType.ReturnValue) {
                try {
                    returnValue = ((MessageReturnValue) receivedMessage).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (receivedMessage.getType() == MessageType.Exception) {
                // Only two remote exception names are mapped, IPCException and ServiceException,
                // each rebuilt locally from the remote info text alone with no cause attached; any
                // other name falls through and the default value is returned.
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

    // String
    @Override
    public java.lang.String resolveLocalFilePathByUrlWithCredentials(java.lang.String inArg0, java.lang.String inArg1, java.lang.String inArg2, VolumeSelectableCallback inArg3, VolumeSelectedNotificationCallback inArg4) throws ServiceException {
        // Check we are still connected
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method String resolveLocalFilePathByUrlWithCredentials(String link, String username, String password, com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectableCallback volSelectedCallback, com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectedNotificationCallback volSelNotifCallback). Client is not connected.");
        }
        // Create MessageMethodCall message to be send
        MessageMethodCall msg = new MessageMethodCall();
        String methodName = "resolveLocalFilePathByUrlWithCredentials";
        // Same call path as resolveLocalFilePathByUrl, but the credentials travel as two plain
        // strings instead of a CredentialsCallback, so the name becomes
        // resolveLocalFilePathByUrlWithCredentials_string_string_string followed by the two
        // callback interface names.
        methodName += "_string_string_string_com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectableCallback_com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectedNotificationCallback";
        msg.setMethodName(methodName);
        // push params into stack
        try {
            // Order is link, username, password, then the two callbacks, matching the three string
            // tokens and two interface tokens of the suffix.
            msg.getArgs().pushStringVal(inArg0);
            msg.getArgs().pushStringVal(inArg1);
            msg.getArgs().pushStringVal(inArg2);
            msg.getArgs().pushInterface(getIPCSession(), VolumeSelectableCallback.class, inArg3);
            msg.getArgs().pushInterface(getIPCSession(), VolumeSelectedNotificationCallback.class, inArg4);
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
        String returnValue = "";
        // As in the first method, the caller gets the empty string when there is no reply, an
        // unmapped exception name, or a failed pop.
        Message receivedMessage = null;
        try {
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
                    returnValue = ((MessageReturnValue) receivedMessage).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (receivedMessage.getType() == MessageType.Exception) {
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

    // CredentialsCallback
    @Override
    public CredentialsCallback buildCredentialsCallback(java.lang.String inArg0, java.lang.String inArg1) throws ServiceException {
        // Check we are still connected
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.utils.credentials.publ.CredentialsCallback buildCredentialsCallback(String user, String auth). Client is not connected.");
        }
        // Create MessageMethodCall message to be send
        MessageMethodCall msg = new MessageMethodCall();
        String methodName = "buildCredentialsCallback";
        // Two string tokens, so the name sent is buildCredentialsCallback_string_string, with user
        // pushed first and then auth.
        methodName += "_string_string";
        msg.setMethodName(methodName);
        // push params into stack
        try {
            msg.getArgs().pushStringVal(inArg0);
            msg.getArgs().pushStringVal(inArg1);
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
        CredentialsCallback returnValue = (CredentialsCallback) null;
        // The fallback here is null rather than an empty string because the result is an interface
        // reference; it is returned on a missing reply, a failed pop or an unmapped exception
        // name.
        Message receivedMessage = null;
        try {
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
                    // The reply is read with popInterface using the session and the
                    // CredentialsCallback type, the mirror of how callbacks are pushed as
                    // interfaces on the way out.
                    returnValue = ((MessageReturnValue) receivedMessage).getArgs().popInterface(getIPCSession(), CredentialsCallback.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (receivedMessage.getType() == MessageType.Exception) {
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
