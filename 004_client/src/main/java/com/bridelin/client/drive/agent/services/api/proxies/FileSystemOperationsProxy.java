/*
 * Sends each FileSystemOperations call across an IPC Session as a MessageMethodCall and turns the
 * reply into a boolean or a rethrown exception. All three methods run the same sequence: refuse to
 * start when the session is disconnected, build a message whose name encodes the parameter types,
 * push the context and paths, and address the message to this object's IPC id. Each then sends it
 * through a Recipient registered for that one call, unregisters the Recipient, and decodes the
 * reply. The class keeps no fields of its own, because the session and id go to ProxyObject.
 */
package com.bridelin.client.drive.agent.services.api.proxies;

import com.bridelin.client.drive.agent.services.api.FileSystemOperations;
import com.bridelin.client.drive.agent.services.api.FsOperationContext;
import com.bridelin.client.drive.gui.agent.AgentException;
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

public class FileSystemOperationsProxy extends ProxyObject implements FileSystemOperations {

    /**
     * The session and id are handed to ProxyObject. Each call reads them back through
     * getIPCSession and getIPCId, and the id becomes the servant id of every message.
     */
    public FileSystemOperationsProxy(Session session, Long id) {
        super(session, id);
    }

    /**
     * Removes path remotely and returns the remote boolean. An interrupted wait in sendMessage is
     * logged and rethrown as IPCException. That class is unchecked, since remove declares only
     * AgentException, so callers can meet it without a throws clause.
     */
    public boolean remove(FsOperationContext opContext, String path) throws AgentException {
        // This check comes first, so a disconnected session fails before any message is built or
        // any recipient is registered.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean remove(com.bridelin.client.drive.agent.services.api.FsOperationContext opContext, String path). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        // The name carries the parameter types after underscores, an FsOperationContext and then a
        // string, rather than the bare Java method name.
        message.setMethodName("remove_com.bridelin.client.drive.agent.services.api.FsOperationContext_string");
        try {
            // Arguments go in declaration order, the context and then the path. A
            // MessageTransportException while pushing them is logged, not thrown.
            message.getArgs().pushStructure(getIPCSession(), FsOperationContext.class, opContext);
            message.getArgs().pushStringVal(path);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());
        // When the session has recorded a recipient id for the current thread, the message is
        // addressed to that recipient. For example, if thread 7 maps to 42, the call carries
        // receiver recipient 42, and with no entry no receiver recipient is set.
        Long recipientIdOnOtherSide = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientIdOnOtherSide != null) {
            message.setReceiverRecipientId(recipientIdOnOtherSide);
        }
        // The recipient exists only for this call. The finally block unregisters it whether
        // sendMessage returns a reply or is interrupted.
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
        // False comes back in four cases: a null reply, a reply that is neither ReturnValue nor
        // Exception, an Exception with an unmatched interface name, and a ReturnValue whose
        // boolean cannot be popped (which is logged). So false alone does not show that the remote
        // remove answered false.
        if (replyMessage != null) {
            if (replyMessage.getType() == MessageType.ReturnValue) {
                try {
                    response = ((MessageReturnValue) replyMessage).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (replyMessage.getType() == MessageType.Exception) {
                // Remote exceptions are matched by their fully qualified interface name and
                // rebuilt locally with only the info text, and IPCException is tested before
                // AgentException.
                if (((MessageException) replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) replyMessage).getInfo());
                }
                if (((MessageException) replyMessage).getInterfaceName().equals("com.bridelin.client.drive.gui.agent.AgentException")) {
                    throw new AgentException(((MessageException) replyMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            this.getClass();
        }
        return response;
    }

    /**
     * Copies srcPath to destPath remotely, using the same sequence and outcome rules as remove.
     * The context, source and destination are pushed in that order, and false also stands for any
     * reply that yields no boolean.
     */
    public boolean copy(FsOperationContext opContext, String srcPath, String destPath) throws AgentException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean copy(com.bridelin.client.drive.agent.services.api.FsOperationContext opContext, String srcPath, String destPath). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("copy_com.bridelin.client.drive.agent.services.api.FsOperationContext_string_string");
        try {
            message.getArgs().pushStructure(getIPCSession(), FsOperationContext.class, opContext);
            message.getArgs().pushStringVal(srcPath);
            message.getArgs().pushStringVal(destPath);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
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
        // Only IPCException and AgentException are rethrown, and any other remote exception ends
        // in the false default.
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
                if (((MessageException) replyMessage).getInterfaceName().equals("com.bridelin.client.drive.gui.agent.AgentException")) {
                    throw new AgentException(((MessageException) replyMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            this.getClass();
        }
        return response;
    }

    /**
     * Renames srcPath to destPath. Apart from the method name, its message, recipient handling and
     * reply decoding match copy, including pushing the context before both paths.
     */
    public boolean rename(FsOperationContext opContext, String srcPath, String destPath) throws AgentException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean rename(com.bridelin.client.drive.agent.services.api.FsOperationContext opContext, String srcPath, String destPath). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("rename_com.bridelin.client.drive.agent.services.api.FsOperationContext_string_string");
        try {
            message.getArgs().pushStructure(getIPCSession(), FsOperationContext.class, opContext);
            message.getArgs().pushStringVal(srcPath);
            message.getArgs().pushStringVal(destPath);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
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
        // A decoded ReturnValue is the only way to get true, and every other reply path keeps the
        // false default.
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
                if (((MessageException) replyMessage).getInterfaceName().equals("com.bridelin.client.drive.gui.agent.AgentException")) {
                    throw new AgentException(((MessageException) replyMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            this.getClass();
        }
        return response;
    }
}
