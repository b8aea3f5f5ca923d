/*
 * Forwards each resolving file-system event call to a remote servant over an IPC session and
 * converts the reply into a local value. Every method runs the same steps in the same order: check
 * the session is connected, build a method-call message with any arguments, address it to this
 * proxy's servant id, tag it with the calling thread's recipient id if the session maps one, send
 * it through a recipient registered only for that call, release the recipient, then read the
 * reply. A reply that carries no usable value leaves the default, false or an empty string.
 */
package com.bridelin.client.drive.service.volumemanager.events.proxies;

import com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent;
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
 * Adds the resolving operations to FsEventProxy; the session and servant id given to the
 * constructor are what every method reads back through getIPCSession and getIPCId.
 */
public class ResolvingFsEventProxy extends FsEventProxy implements ResolvingFsEvent {

    public ResolvingFsEventProxy(Session session, Long servantId) {
        super(session, servantId);
    }

    // implements ResolvingFsEvent interface
    @Override
    public boolean retry() {
        // Fails before any message is built or any recipient is registered, so nothing is sent on
        // a disconnected session.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean retry(). Client is not connected.");
        }
        // Returned unchanged when the reply is null, cannot be unpacked, or is a remote exception
        // of an interface other than IPCException.
        boolean returnValue = false;
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("retry");
        callMessage.setServantId(getIPCId());
        // The session keeps a map from thread id to recipient id; only when the current thread has
        // an entry is the message given a receiver recipient, otherwise that field is left unset.
        Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            callMessage.setReceiverRecipientId(receiverRecipientId);
        }
        Message returnMessage = null;
        // The recipient exists only for this call: the finally block unregisters it whether
        // sendMessage returns, is interrupted, or throws.
        Recipient recipient = registerRecipientIPC();
        try {
            returnMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            // Interruption while sending is logged and then rethrown wrapped in IPCException, so
            // the caller never gets a default value in this case.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        // A null reply skips both branches, and the method returns false.
        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Reads a single boolean from the reply's arguments; if unpacking throws
                    // MessageTransportException, the error is logged and false is returned.
                    returnValue = ((MessageReturnValue)returnMessage).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (returnMessage.getType() == MessageType.Exception) {
                // Only a remote exception whose interface name matches IPCException exactly is
                // rethrown here, carrying the remote info text; any other remote exception falls
                // through and the method returns false.
                if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)returnMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return returnValue;
    }

    @Override
    public boolean saveAs(String value) {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean saveAs(String path). Client is not connected.");
        }
        boolean returnValue = false;
        MessageMethodCall callMessage = new MessageMethodCall();
        // The single string argument pushed next matches the string suffix in this method name;
        // the servant id and receiver are set after the argument.
        callMessage.setMethodName("saveAs_string");
        try {
            // If pushing the path fails, the error is logged and the call is still sent.
            callMessage.getArgs().pushStringVal(value);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        callMessage.setServantId(getIPCId());
        Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            callMessage.setReceiverRecipientId(receiverRecipientId);
        }
        Message returnMessage = null;
        // Same per-call recipient lifecycle as retry: registered here, unregistered in finally.
        Recipient recipient = registerRecipientIPC();
        try {
            returnMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // As in retry, a missing or unreadable reply leaves false.
                    returnValue = ((MessageReturnValue)returnMessage).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (returnMessage.getType() == MessageType.Exception) {
                if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)returnMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return returnValue;
    }

    @Override
    public boolean overwrite() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean overwrite(). Client is not connected.");
        }
        boolean returnValue = false;
        MessageMethodCall callMessage = new MessageMethodCall();
        // Takes no arguments, so only the servant id and the optional receiver go into the
        // message.
        callMessage.setMethodName("overwrite");
        callMessage.setServantId(getIPCId());
        Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            callMessage.setReceiverRecipientId(receiverRecipientId);
        }
        Message returnMessage = null;
        Recipient recipient = registerRecipientIPC();
        try {
            returnMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // A boolean popped from a ReturnValue reply is the result; an unpacking error
                    // is logged and false stays.
                    returnValue = ((MessageReturnValue)returnMessage).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (returnMessage.getType() == MessageType.Exception) {
                // Remote IPCException is rethrown with its info; other remote exceptions end in
                // false.
                if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)returnMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return returnValue;
    }

    // implements ResolvingFsEvent interface
    @Override
    public String getProcessName() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method String getProcessName(). Client is not connected.");
        }
        // Starts as an empty string rather than null, so callers get "" when no value comes back.
        String returnValue = "";
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("getProcessName");
        callMessage.setServantId(getIPCId());
        // Receiver tagging works as in the other methods: set only if the current thread is mapped
        // in the session.
        Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            callMessage.setReceiverRecipientId(receiverRecipientId);
        }
        Message returnMessage = null;
        Recipient recipient = registerRecipientIPC();
        try {
            returnMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Unpacks one string from the reply; on MessageTransportException the error is
                    // logged and "" is returned.
                    returnValue = ((MessageReturnValue)returnMessage).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (returnMessage.getType() == MessageType.Exception) {
                if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // A remote IPCException surfaces as a local one; any other exception reply
                    // yields "".
                    throw new IPCException(((MessageException)returnMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return returnValue;
    }

}
