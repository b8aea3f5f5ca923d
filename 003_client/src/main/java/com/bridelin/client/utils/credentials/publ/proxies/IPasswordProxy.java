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
import com.bridelin.client.utils.credentials.publ.IPassword;
import com.bridelin.client.utils.credentials.publ.exception.CredentialsException;

import java.util.logging.Level;
import java.util.logging.Logger;

public class IPasswordProxy extends ProxyObject implements IPassword {

    /**
     * Passes the session and servant id to the superclass; every call reads them back through
     * getIPCSession and getIPCId.
     */
    public IPasswordProxy(Session session, Long servantId) {
        super(session, servantId);
    }

    /**
   * Clones a password.
   * @return a clone of the IPassword object
   */
  @Override
    public Object clone() {
        // A disconnected session fails here, before any message is built or recipient registered.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method Object clone(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("clone");
        methodCall.setServantId(this.getIPCId());
        // If the current thread has an entry in the session's thread-to-recipient map, that id is
        // sent as the receiver recipient; otherwise the field stays unset.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            methodCall.setReceiverRecipientId(recipientId);
        }
        // Registered only for this call and always unregistered in the finally block below,
        // including on interruption.
        Recipient recipient = this.registerRecipientIPC();
        Object retVal = null;
        Message message;
        try {
            message = recipient.sendMessage(methodCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            // The interrupt is logged and wrapped in an unchecked IPCException, so clone never
            // throws InterruptedException.
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // popObject decodes the result with the session; a decoding failure is logged
                    // and leaves null as the result.
                    retVal = ((MessageReturnValue) message).getArgs().popObject(this.getIPCSession());
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                // Only the IPCException name is translated; any other remote exception name lets
                // clone return null.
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
     * Destroys the data this password is backed by.
     * @throws CredentialsException Thrown if destroying the password failed.
     */
    public void destroyPwd() throws CredentialsException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void destroyPwd(). Client is not connected.");
        }
        // destroyPwd sends no arguments and reads no return value; only exception replies affect
        // the caller.
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("destroyPwd");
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
            // Exception replies are checked against two interface names in turn: IPCException
            // first, then CredentialsException, which becomes the checked exception declared on
            // this method. Any other name lets the method return normally.
            if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) message).getInfo());
                }
                if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.utils.credentials.publ.exception.CredentialsException")) {
                    // The remote info string becomes the local exception's message.
                    throw new CredentialsException(((MessageException) message).getInfo());
                }
            }
        }
        if (this.getIPCId() == ((long) -1)) {
            this.getClass();
        }
    }

    /**
     * Method for getting a string that stands in for the password. Note
     * that this isn't really a password.
     * @return A bogus password
     */
    public String getFakePassword() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method String getFakePassword(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getFakePassword");
        methodCall.setServantId(this.getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            methodCall.setReceiverRecipientId(recipientId);
        }
        Recipient recipient = this.registerRecipientIPC();
        // getFakePassword returns the decoded string, or "" when the reply is null, cannot be
        // decoded, or is an exception other than IPCException.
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
     * Returns some representation of the password in clear text.  This method
     * should be avoided if possible.
     * @return The clear text of the password.
     */
    public String getPasswordUnsafe() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method String getPasswordUnsafe(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        // The call carries only the method name; the clear-text result arrives as a plain string
        // in the reply.
        methodCall.setMethodName("getPasswordUnsafe");
        methodCall.setServantId(this.getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            methodCall.setReceiverRecipientId(recipientId);
        }
        Recipient recipient = this.registerRecipientIPC();
        // Defaults to "", so an empty result reads the same as a missing reply or a failed decode.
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
                    // popStringVal reads one string from the reply; a MessageTransportException is
                    // logged and the "" default stays.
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
     * Tests if this password has been destroyed.
     * @return True if the password has been destroyed, false if not.
     */
    public boolean isDestroyed() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean isDestroyed(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("isDestroyed");
        methodCall.setServantId(this.getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            methodCall.setReceiverRecipientId(recipientId);
        }
        Recipient recipient = this.registerRecipientIPC();
        // false is the default, so a null reply, a decoding failure or an unmatched exception name
        // all read as not destroyed.
        boolean retVal = false;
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
                    // popBooleanVal reads one boolean from the reply's arguments.
                    retVal = ((MessageReturnValue) message).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (message.getType() == MessageType.Exception) {
                // Only IPCException is translated here, unlike destroyPwd, which also maps
                // CredentialsException.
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
}
