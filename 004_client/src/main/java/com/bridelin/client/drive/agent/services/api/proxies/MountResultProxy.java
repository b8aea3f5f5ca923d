/*
 * Reads the fields of a mount result that lives on the other side of an IPC Session, with one
 * round trip per getter. Every getter sends an argument-less MessageMethodCall, named after
 * itself, to this object's IPC id through a Recipient registered for that single call. It then
 * decodes the reply: strings and booleans are popped directly, and getVolume pops an interface for
 * the same session. Nothing is cached, and only IPCException replies are rethrown, so every other
 * failure yields the getter's default value.
 */
package com.bridelin.client.drive.agent.services.api.proxies;

import com.bridelin.client.drive.agent.services.api.MountResult;
import com.bridelin.client.drive.agent.services.api.Volume;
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

public class MountResultProxy extends ProxyObject implements MountResult {

    /**
     * The session and id go to ProxyObject, and getIPCSession and getIPCId return them when each
     * getter builds and addresses its message.
     */
    public MountResultProxy(Session session, Long id) {
        super(session, id);
    }

    /**
     * Returns the remote working-directory string. The empty string comes back when the reply is
     * missing, when it is neither ReturnValue nor Exception, when it cannot be popped, or when it
     * reports an exception other than IPCException.
     */
    public String getWorkDir() {
        // This throws before any message is built. IPCException is unchecked, as none of these
        // getters declares a throws clause.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method String getWorkDir(). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("getWorkDir");
        message.setServantId(getIPCId());
        // If the session maps the current thread's id to a recipient on the other side, the
        // message goes to that recipient, and otherwise none is set. For example, thread 12 mapped
        // to 5 gives receiver recipient 5.
        Long recipientIdOnOtherSide = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIdOnOtherSide != null) {
            message.setReceiverRecipientId(recipientIdOnOtherSide);
        }
        // The recipient is registered per call and unregistered in finally, so an interrupted
        // send, which is logged and rethrown as IPCException, still removes it.
        Recipient recipient = registerRecipientIPC();
        // This initial value is what the caller gets on every path except a decoded ReturnValue.
        String response = "";
        Message replyMessage = null;
        try {
            replyMessage = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        // A null reply skips decoding entirely and leaves the default in place.
        if (replyMessage != null) {
            if (replyMessage.getType() == MessageType.ReturnValue) {
                try {
                    response = ((MessageReturnValue) replyMessage).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (replyMessage.getType() == MessageType.Exception) {
                // Only IPCException is recognised, since MountResult declares no checked
                // exceptions. Any other remote exception name falls through, and the default is
                // returned.
                if (((MessageException) replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) replyMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            this.getClass();
        }
        return response;
    }

    /**
     * Returns the remote wasReusedConnected flag. False also results from a missing, mistyped or
     * undecodable reply or from an unrecognised exception, so false alone does not show that the
     * remote flag was false.
     */
    public boolean wasReusedConnected() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean wasReusedConnected(). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("wasReusedConnected");
        message.setServantId(getIPCId());
        Long recipientIdOnOtherSide = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIdOnOtherSide != null) {
            message.setReceiverRecipientId(recipientIdOnOtherSide);
        }
        Recipient recipient = registerRecipientIPC();
        // This default survives every path except a decoded ReturnValue.
        boolean response = false;
        Message replyMessage = null;
        try {
            replyMessage = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (replyMessage != null) {
            if (replyMessage.getType() == MessageType.ReturnValue) {
                try {
                    response = ((MessageReturnValue) replyMessage).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (replyMessage.getType() == MessageType.Exception) {
                if (((MessageException) replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) replyMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            this.getClass();
        }
        return response;
    }

    /**
     * Returns the result's Volume, popped with popInterface for this session and typed as Volume.
     * Null comes back for a missing reply, a reply of another type, a failed pop or an
     * unrecognised exception, so callers must check the result before use.
     */
    public Volume getVolume() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.agent.services.api.Volume getVolume(). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("getVolume");
        message.setServantId(getIPCId());
        Long recipientIdOnOtherSide = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIdOnOtherSide != null) {
            message.setReceiverRecipientId(recipientIdOnOtherSide);
        }
        Recipient recipient = registerRecipientIPC();
        Volume response = null;
        Message replyMessage = null;
        try {
            replyMessage = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (replyMessage != null) {
            // The reply type is checked first, and an Exception reply is cast to MessageException
            // only after its type says so.
            if (replyMessage.getType() == MessageType.ReturnValue) {
                try {
                    response = ((MessageReturnValue) replyMessage).getArgs().popInterface(getIPCSession(), Volume.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (replyMessage.getType() == MessageType.Exception) {
                if (((MessageException) replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) replyMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            this.getClass();
        }
        return response;
    }

    /**
     * Returns the remote success flag. A false result looks the same as a call that yielded no
     * boolean, and reading getErrorMsg afterwards is another round trip that may also fall back to
     * its default.
     */
    public boolean isSuccess() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean isSuccess(). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("isSuccess");
        message.setServantId(getIPCId());
        Long recipientIdOnOtherSide = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIdOnOtherSide != null) {
            message.setReceiverRecipientId(recipientIdOnOtherSide);
        }
        Recipient recipient = registerRecipientIPC();
        boolean response = false;
        Message replyMessage = null;
        try {
            replyMessage = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (replyMessage != null) {
            if (replyMessage.getType() == MessageType.ReturnValue) {
                try {
                    response = ((MessageReturnValue) replyMessage).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (replyMessage.getType() == MessageType.Exception) {
                if (((MessageException) replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) replyMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            this.getClass();
        }
        return response;
    }

    /**
     * Returns the remote error text, with the same defaults as getWorkDir. The empty string comes
     * back both for an empty remote message and for any reply that yields no string, such as an
     * unrecognised exception.
     */
    public String getErrorMsg() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method String getErrorMsg(). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("getErrorMsg");
        message.setServantId(getIPCId());
        Long recipientIdOnOtherSide = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIdOnOtherSide != null) {
            message.setReceiverRecipientId(recipientIdOnOtherSide);
        }
        Recipient recipient = registerRecipientIPC();
        // The value starts empty rather than null, so a failed call never hands the caller null.
        String response = "";
        Message replyMessage = null;
        try {
            replyMessage = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (replyMessage != null) {
            if (replyMessage.getType() == MessageType.ReturnValue) {
                try {
                    response = ((MessageReturnValue) replyMessage).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (replyMessage.getType() == MessageType.Exception) {
                if (((MessageException) replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) replyMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            this.getClass();
        }
        return response;
    }
}
