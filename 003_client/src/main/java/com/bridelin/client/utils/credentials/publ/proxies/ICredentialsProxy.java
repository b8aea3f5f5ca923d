package com.bridelin.client.utils.credentials.publ.proxies;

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
import com.bridelin.client.utils.credentials.publ.ICredentials;
import com.bridelin.client.utils.credentials.publ.IPassword;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ICredentialsProxy extends ProxyObject implements ICredentials {

    /**
     * Passes the session and servant id to the superclass; every method later reads them back
     * through getIPCSession and getIPCId.
     */
    public ICredentialsProxy(Session session, Long servantId) {
        super(session, servantId);
    }

    /**
   * Clones a credential.
   * @return a clone of the ICredentials object
   */
  @Override
    public Object clone() {
        // A disconnected session fails here with an IPCException before any message is built, so
        // no recipient is registered in that case.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method Object clone(). Client is not connected.");
        }
        // A fresh call message is built for every invocation; clone sends no arguments, only the
        // method name and the target servant id.
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("clone");
        methodCall.setServantId(this.getIPCId());
        // Looks up the current thread's id in the session's thread-to-recipient map. When an entry
        // exists, the call is tagged with it as the receiver recipient; otherwise that field is
        // left unset.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            methodCall.setReceiverRecipientId(recipientId);
        }
        // The recipient is registered just before the send and unregistered in the finally block,
        // so it is released both on a normal reply and when the wait is interrupted.
        Recipient recipient = this.registerRecipientIPC();
        Object retVal = null;
        Message message;
        try {
            // sendMessage waits for the reply and can be interrupted, as its InterruptedException
            // shows; the reply it returns is checked for null below.
            message = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            // An interrupt is logged under the ProxyObject logger name and rethrown as an
            // unchecked IPCException wrapping the cause, so callers never see
            // InterruptedException.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        // A null reply skips all decoding, and the method returns its initial default, which is
        // null here.
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // popObject decodes the returned object with the session; a
                    // MessageTransportException is only logged, leaving retVal null.
                    retVal = ((MessageReturnValue) message).getArgs().popObject(this.getIPCSession());
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                // Only an exception reply whose interface name equals the IPCException class name
                // is rethrown, with the remote info text as its message. Any other name falls
                // through, and the default is returned.
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) message).getInfo());
                }
            }
        }
        if (this.getIPCId() == ((long) -1)) {
            this.getClass();
        }
        return retVal;
    }

    /**
     * Returns a new Password based on the values in this credential.
     * @return The Password based on the values in this credential.
     */
    public IPassword getPassword() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.utils.credentials.publ.IPassword getPassword(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getPassword");
        methodCall.setServantId(this.getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            methodCall.setReceiverRecipientId(recipientId);
        }
        Recipient recipient = this.registerRecipientIPC();
        // Starts as null and stays null on a missing reply, a decoding failure or an exception
        // reply with any other interface name.
        IPassword retVal = null;
        Message message;
        try {
            message = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface decodes the reply as an IPassword, given the session and the
                    // IPassword class; a decoding failure is logged and leaves null.
                    retVal = ((MessageReturnValue) message).getArgs().popInterface(this.getIPCSession(), IPassword.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) message).getInfo());
                }
            }
        }
        if (this.getIPCId() == ((long) -1)) {
            this.getClass();
        }
        return retVal;
    }

    /**
     * Returns the username for this credential.
     * @return The username, if any, associated with this credential.
     */
    public String getUsername() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method String getUsername(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getUsername");
        methodCall.setServantId(this.getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            methodCall.setReceiverRecipientId(recipientId);
        }
        Recipient recipient = this.registerRecipientIPC();
        // Starts as the empty string, so a null reply, a decoding failure or an unmatched
        // exception name all yield "" rather than null.
        String retVal = "";
        Message message;
        try {
            message = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // popStringVal reads one string from the reply's arguments; if it throws, the
                    // "" from the initialisation is returned.
                    retVal = ((MessageReturnValue) message).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) message).getInfo());
                }
            }
        }
        if (this.getIPCId() == ((long) -1)) {
            this.getClass();
        }
        return retVal;
    }

    /**
     * Returns the cookie for this credential.
     * @return The cookie, if any, associated with this credential.
     */
    public String getCookie() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method String getCookie(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getCookie");
        methodCall.setServantId(this.getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            methodCall.setReceiverRecipientId(recipientId);
        }
        Recipient recipient = this.registerRecipientIPC();
        // getCookie follows getUsername step for step, differing only in the method name sent and
        // the error text.
        String retVal = "";
        Message message;
        try {
            message = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // On a decoding failure the logged error leaves the empty-string default in
                    // place.
                    retVal = ((MessageReturnValue) message).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) message).getInfo());
                }
            }
        }
        if (this.getIPCId() == ((long) -1)) {
            this.getClass();
        }
        return retVal;
    }

    /**
     * associates the given password with this credential
     * @param password The password to associate with this credential.
     */
    public void setPassword(IPassword password) {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setPassword(com.bridelin.client.utils.credentials.publ.IPassword password). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        // The method name carries the parameter type after an underscore; this exact string is
        // what the message sends as the method name.
        methodCall.setMethodName("setPassword_com.bridelin.client.utils.credentials.publ.IPassword");
        try {
            // The argument is encoded with pushInterface against the session before the servant id
            // is set. If encoding fails, the error is only logged and the call is still sent with
            // whatever the argument list then holds.
            methodCall.getArgs().pushInterface(this.getIPCSession(), IPassword.class, password);
        } catch (MessageTransportException ex) {
            // This path logs under this class's own logger name, while the send and decode paths
            // log under ProxyObject.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCall.setServantId(this.getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            methodCall.setReceiverRecipientId(recipientId);
        }
        Recipient recipient = this.registerRecipientIPC();
        Message message;
        try {
            message = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        // No return value is read: a ReturnValue reply is accepted silently, and only an exception
        // reply naming IPCException reaches the caller.
        if (message != null) {
            if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) message).getInfo());
                }
            }
        }
        if (this.getIPCId() == ((long) -1)) {
            this.getClass();
        }
    }

    /**
     * sets the username to be associated with this credential
     * @param username The username to be associated with this credential.
     */
    public void setUsername(String username) {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setUsername(String username). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        // Same naming scheme as setPassword, with the suffix string marking a single String
        // argument.
        methodCall.setMethodName("setUsername_string");
        try {
            // A string argument is pushed with pushStringVal; an encoding failure is only logged,
            // and the call is sent anyway.
            methodCall.getArgs().pushStringVal(username);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCall.setServantId(this.getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            methodCall.setReceiverRecipientId(recipientId);
        }
        Recipient recipient = this.registerRecipientIPC();
        Message message;
        try {
            message = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (message != null) {
            if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) message).getInfo());
                }
            }
        }
        if (this.getIPCId() == ((long) -1)) {
            this.getClass();
        }
    }

    /**
     * sets the cookie to be associated with this credential
     * @param cookie The cookie to be associated with this credential
     */
    public void setCookie(String cookie) {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setCookie(String cookie). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        // setCookie mirrors setUsername: one string argument under the setCookie_string name, and
        // no result read back.
        methodCall.setMethodName("setCookie_string");
        try {
            methodCall.getArgs().pushStringVal(cookie);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCall.setServantId(this.getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            methodCall.setReceiverRecipientId(recipientId);
        }
        Recipient recipient = this.registerRecipientIPC();
        Message message;
        try {
            message = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        // Only an IPCException reply interrupts the caller; any other reply lets the method return
        // normally.
        if (message != null) {
            if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) message).getInfo());
                }
            }
        }
        if (this.getIPCId() == ((long) -1)) {
            this.getClass();
        }
    }
}
