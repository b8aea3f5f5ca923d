/*
 * Forwards each VolumeHandlerEvent call across an IPC session to the remote servant whose id is
 * passed to the constructor, and decodes the reply into a Java value. Each method checks the
 * connection, packs its arguments into a method-call message, addresses it to the servant id, adds
 * the calling thread's recipient id when the session maps one, and sends it through a recipient
 * registered for that single call and unregistered afterwards. Replies are decoded by type: int
 * and string values with primitive pops, a property value through popObject with the session, and
 * the event source through popInterface as a VolumeHandler. When no usable value comes back, the
 * result is null, an empty string or zero; a remote IPCException is rethrown locally.
 */
package com.bridelin.client.drive.service.volumemanager.events.proxies;

import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.events.VolumeHandlerEvent;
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
 * Holds no fields of its own; the session and servant id are passed to ProxyObject and read back
 * by every method through getIPCSession and getIPCId.
 */
public class VolumeHandlerEventProxy extends ProxyObject implements VolumeHandlerEvent {

    public VolumeHandlerEventProxy(Session session, Long servantIPCId) {
        super(session, servantIPCId);
    }

    public Object getProperty(String name) {
        // The connection check comes first, so no recipient is registered and no message is built
        // when the session is down.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method Object getProperty(String propertyName). Client is not connected.");
        }
        // Stays null if the reply is null, cannot be decoded, or is a remote exception of an
        // interface other than IPCException.
        Object returnValue = null;
        MessageMethodCall callMessage = new MessageMethodCall();
        // One string argument is pushed next, matching the string suffix in this method name.
        callMessage.setMethodName("getProperty_string");
        try {
            // A failed push is logged and the call is still sent.
            callMessage.getArgs().pushStringVal(name);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        callMessage.setServantId(getIPCId());
        // The receiver recipient is set only when the session's thread map has an entry for the
        // current thread id; otherwise the message goes out without one.
        Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            callMessage.setReceiverRecipientId(receiverRecipientId);
        }
        Message returnMessage = null;
        // The recipient is registered per call and always unregistered in the finally block,
        // including when sendMessage is interrupted.
        Recipient recipient = registerRecipientIPC();
        try {
            returnMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            // Interruption is logged, then rethrown wrapped in IPCException rather than returning
            // null.
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Unlike the primitive pops, popObject is given the session, which the
                    // decoding of the property value uses.
                    returnValue = ((MessageReturnValue)returnMessage).getArgs().popObject(getIPCSession());
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (returnMessage.getType() == MessageType.Exception) {
                // Only a remote exception whose interface name equals IPCException is rethrown,
                // with its info text; any other remote exception leaves null.
                if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)returnMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return returnValue;
    }

    public void setProperty(String name, Object value) {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setProperty(String propertyName, Object value). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        // The suffix lists a string then an Object, the same order in which name and value are
        // pushed below.
        callMessage.setMethodName("setProperty_string_Object");
        try {
            callMessage.getArgs().pushStringVal(name);
            // The value is encoded with the session passed in; if either push throws, the error is
            // logged and the message is sent anyway.
            callMessage.getArgs().pushObject(getIPCSession(), value);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        callMessage.setServantId(getIPCId());
        Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            callMessage.setReceiverRecipientId(receiverRecipientId);
        }
        Message returnMessage = null;
        Recipient recipient = registerRecipientIPC();
        // Even though nothing is returned, the call still waits on the per-call recipient for a
        // reply so a remote exception can be surfaced.
        try {
            returnMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (returnMessage != null) {
            // No return value is read here; only a remote IPCException ends the call with an
            // error, and any other reply, including another exception type, returns normally.
            if (returnMessage.getType() == MessageType.Exception) {
                if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)returnMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
    }

    public VolumeHandler getSource() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.VolumeHandler getSource(). Client is not connected.");
        }
        // Null is returned when the reply is missing, cannot be decoded, or is an exception other
        // than IPCException.
        VolumeHandler returnValue = null;
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("getSource");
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
                    // popInterface decodes the reply against this session and returns it typed as
                    // VolumeHandler; a MessageTransportException is logged and null stays.
                    returnValue = ((MessageReturnValue)returnMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.volumemanager.VolumeHandler.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (returnMessage.getType() == MessageType.Exception) {
                if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // A remote IPCException is rethrown with its info text.
                    throw new IPCException(((MessageException)returnMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return returnValue;
    }

    public int getReason() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method int getReason(). Client is not connected.");
        }
        // Zero is the result when no readable int comes back, so a missing reply and a reason of 0
        // look the same to the caller.
        int returnValue = 0;
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("getReason");
        callMessage.setServantId(getIPCId());
        // Same thread-to-recipient lookup as the other methods; the receiver is set only when the
        // current thread is mapped.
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
                    // One int is popped from the reply; an unpacking error is logged and 0 is
                    // returned.
                    returnValue = ((MessageReturnValue)returnMessage).getArgs().popIntVal();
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

    public String getItemNameProperty() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method String getItemNameProperty(). Client is not connected.");
        }
        // Starts as an empty string, not null, so a missing or unreadable reply yields "".
        String returnValue = "";
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("getItemNameProperty");
        callMessage.setServantId(getIPCId());
        Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            callMessage.setReceiverRecipientId(receiverRecipientId);
        }
        Message returnMessage = null;
        // The per-call recipient is released in finally, as in every other method.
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
                    // One string is popped from a ReturnValue reply; on MessageTransportException
                    // the error is logged and "" stays.
                    returnValue = ((MessageReturnValue)returnMessage).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (returnMessage.getType() == MessageType.Exception) {
                if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // Only a remote IPCException is rethrown; other remote exceptions leave "".
                    throw new IPCException(((MessageException)returnMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return returnValue;
    }

}
