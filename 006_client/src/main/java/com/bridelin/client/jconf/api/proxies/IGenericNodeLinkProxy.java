package com.bridelin.client.jconf.api.proxies;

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
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.IGenericNodeLink;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

public class IGenericNodeLinkProxy extends ProxyObject implements IGenericNodeLink {

    /**
     * Constructor.
     * @param session Holds information about connected session.
     * @param iod Proxy identifier.
     */
    public IGenericNodeLinkProxy(Session session, Long iod) {
        // The session and id go to ProxyObject; the methods below read them back only through
        // getIPCSession() and getIPCId().
        super(session, iod);
    }


    /**
     *
     *   Returns the link type as integer value.
     *
     */
    public int getLinkType() {
        // This check runs before any message or recipient exists, so a disconnected client leaves
        // nothing registered that would need cleanup.
        if(!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method int getLinkType(). Client is not connected.");
        }

        // Makes a IPC call for getLinkType
        MessageMethodCall methodCall = new MessageMethodCall();
        // Methods without parameters send the bare remote name, while methods with parameters add
        // a type suffix such as _int or _string.
        methodCall.setMethodName("getLinkType");

        // The servant id tells the remote side which object the call is for; it is this proxy's
        // own IPC id.
        methodCall.setServantId(getIPCId());
        // Looks up the current thread's id in the session's thread-to-recipient map; only when the
        // thread has an entry is a receiver recipient id set on the call.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {methodCall.setReceiverRecipientId(recipientId);}

        // A recipient is registered for this single call and is the object the call is sent
        // through.
        Recipient recipient = registerRecipientIPC();

        // 0 is returned when the reply is null, when the pop fails, or when the reply is an
        // Exception naming any interface other than IPCException.
        int _return = 0;
        Message reply = null;
        try {
            // sendMessage can throw InterruptedException while the thread waits; it is logged and
            // rethrown wrapped in an unchecked IPCException.
            reply = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            // Because this sits in finally, the recipient registered above is unregistered whether
            // the send returns, is interrupted or throws anything else.
            unregisterRecipientIPC(recipient);
        }
        if (reply != null) {
            // The reply type decides the path: ReturnValue is unpacked, Exception may be rethrown,
            // and any other type leaves the default in place.
            if (reply.getType() == MessageType.ReturnValue) {
                MessageReturnValue retVal = (MessageReturnValue)reply;
                try {
                    // If popping the int fails, the error is logged and 0 is returned, which the
                    // caller sees exactly like a real 0.
                    _return = retVal.getArgs().popIntVal();
                }
                catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (reply.getType() == MessageType.Exception) {
                MessageException exceptionMsg = (MessageException) reply;
                // Only the IPCException name is matched here; its info text becomes the message of
                // a new local IPCException.
                if (exceptionMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(exceptionMsg.getInfo());
                }
            }
        }
        return _return;
    }


    /**
     *
     *   Gets the path of the linked node.
     *
     */
    public String getLinkedNodePath() {
        if(!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method String getLinkedNodePath(). Client is not connected.");
        }

        // Makes a IPC call for getLinkedNodePath
        MessageMethodCall methodCall = new MessageMethodCall();
        // The wire name matches the Java method name because there is no argument to encode.
        methodCall.setMethodName("getLinkedNodePath");

        methodCall.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {methodCall.setReceiverRecipientId(recipientId);}

        Recipient recipient = registerRecipientIPC();

        // Starts as an empty string rather than null, so callers get "" when no value is read.
        String _return = "";
        Message reply = null;
        try {
            reply = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            unregisterRecipientIPC(recipient);
        }
        if (reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                MessageReturnValue retVal = (MessageReturnValue)reply;
                try {
                    // The string is read from the reply's argument list; a failed read keeps "".
                    _return = retVal.getArgs().popStringVal();
                }
                catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (reply.getType() == MessageType.Exception) {
                MessageException exceptionMsg = (MessageException) reply;
                // Same mapping as the other getters: only a remote IPCException is rethrown, and
                // any other exception name returns "".
                if (exceptionMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(exceptionMsg.getInfo());
                }
            }
        }
        return _return;
    }


    /**
     *
     *   Checks if the link was added by the user.
     *
     */
    public boolean isAddedByUser() {
        if(!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean isAddedByUser(). Client is not connected.");
        }

        // Makes a IPC call for isAddedByUser
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("isAddedByUser");

        methodCall.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {methodCall.setReceiverRecipientId(recipientId);}

        Recipient recipient = registerRecipientIPC();

        // false is the result on every path that reads no value, so a missing reply reads as not
        // added by the user.
        boolean _return = false;
        Message reply = null;
        try {
            reply = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            unregisterRecipientIPC(recipient);
        }
        if (reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                MessageReturnValue retVal = (MessageReturnValue)reply;
                try {
                    // The boolean is popped from the ReturnValue arguments; a failed pop is logged
                    // and false is kept.
                    _return = retVal.getArgs().popBooleanVal();
                }
                catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (reply.getType() == MessageType.Exception) {
                MessageException exceptionMsg = (MessageException) reply;
                if (exceptionMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(exceptionMsg.getInfo());
                }
            }
        }
        return _return;
    }


    /**
     *
     *   Marks the link as added by the user.
     *
     */
    public void setAddedByUser() {
        if(!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setAddedByUser(). Client is not connected.");
        }

        // Makes a IPC call for setAddedByUser
        MessageMethodCall methodCall = new MessageMethodCall();
        // Nothing is pushed into the argument list, because the remote call takes no parameters.
        methodCall.setMethodName("setAddedByUser");

        methodCall.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {methodCall.setReceiverRecipientId(recipientId);}

        Recipient recipient = registerRecipientIPC();

        // With no return value, the reply is checked only for an Exception, and a ReturnValue or
        // null reply simply ends the call.
        Message reply = null;
        try {
            reply = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            unregisterRecipientIPC(recipient);
        }
        if (reply != null) {
            // A remote IPCException surfaces as a local one; any other exception name is ignored
            // and the method returns normally.
            if (reply.getType() == MessageType.Exception) {
                MessageException exceptionMsg = (MessageException) reply;
                if (exceptionMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(exceptionMsg.getInfo());
                }
            }
        }
    }


    /**
     *
     *   Gets this node's delete lock.
     *
     */
    public int getDelItemLock() {
        if(!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method int getDelItemLock(). Client is not connected.");
        }

        // Makes a IPC call for getDelItemLock
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getDelItemLock");

        methodCall.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {methodCall.setReceiverRecipientId(recipientId);}

        Recipient recipient = registerRecipientIPC();

        // The default is 0 when nothing is read, the same as getLinkType.
        int _return = 0;
        Message reply = null;
        try {
            reply = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            unregisterRecipientIPC(recipient);
        }
        if (reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                MessageReturnValue retVal = (MessageReturnValue)reply;
                try {
                    // The lock value comes back as an int popped from the reply arguments.
                    _return = retVal.getArgs().popIntVal();
                }
                catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (reply.getType() == MessageType.Exception) {
                MessageException exceptionMsg = (MessageException) reply;
                if (exceptionMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(exceptionMsg.getInfo());
                }
            }
        }
        return _return;
    }


    /**
     *
     *   Sets this node's delete lock.
     *   @throws JConfException if the remote side reports one.
     *
     */
    public void setDelItemLock(int lockState) throws JConfException {
        if(!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setDelItemLock(int delItemLock). Client is not connected.");
        }

        // Makes a IPC call for setDelItemLock
        MessageMethodCall methodCall = new MessageMethodCall();
        // The _int suffix matches the single int that is pushed next, and the remote side receives
        // the name and arguments together.
        methodCall.setMethodName("setDelItemLock_int");

        try {
            // The argument is pushed before routing fields are set; if the push fails, the error
            // is logged and the call is still sent.
            methodCall.getArgs().pushIntVal(lockState);
        }
        catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        methodCall.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {methodCall.setReceiverRecipientId(recipientId);}

        Recipient recipient = registerRecipientIPC();

        Message reply = null;
        try {
            reply = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            unregisterRecipientIPC(recipient);
        }
        if (reply != null) {
            // Two names are mapped in order: IPCException first, then the checked JConfException
            // declared by this method; any other exception name returns normally.
            if (reply.getType() == MessageType.Exception) {
                MessageException exceptionMsg = (MessageException) reply;
                if (exceptionMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(exceptionMsg.getInfo());
                }
                if (exceptionMsg.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(exceptionMsg.getInfo());
                }
            }
        }
    }


    /**
     *
     *   Gets the linked node.
     *
     */
    public IGenericNode getLinkedNode() {
        if(!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getLinkedNode(). Client is not connected.");
        }

        // Makes a IPC call for getLinkedNode
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getLinkedNode");

        methodCall.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {methodCall.setReceiverRecipientId(recipientId);}

        Recipient recipient = registerRecipientIPC();

        // null is returned when no node reference can be read from the reply.
        IGenericNode _return = null;
        Message reply = null;
        try {
            reply = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            unregisterRecipientIPC(recipient);
        }
        if (reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                MessageReturnValue retVal = (MessageReturnValue)reply;
                try {
                    // popInterface is given the session and IGenericNode.class so it can produce
                    // an IGenericNode from the returned value.
                    _return = retVal.getArgs().popInterface(getIPCSession(), IGenericNode.class);
                }
                catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (reply.getType() == MessageType.Exception) {
                MessageException exceptionMsg = (MessageException) reply;
                if (exceptionMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(exceptionMsg.getInfo());
                }
            }
        }
        return _return;
    }


    /**
     *
     *   Gets the link name.
     *
     */
    public String getLinkName() {
        if(!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method String getLinkName(). Client is not connected.");
        }

        // Makes a IPC call for getLinkName
        MessageMethodCall methodCall = new MessageMethodCall();
        // This is a separate remote call from getLinkedNodePath, and each sends its own request.
        methodCall.setMethodName("getLinkName");

        methodCall.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {methodCall.setReceiverRecipientId(recipientId);}

        Recipient recipient = registerRecipientIPC();

        // "" is the fallback, the same as getLinkedNodePath.
        String _return = "";
        Message reply = null;
        try {
            reply = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            unregisterRecipientIPC(recipient);
        }
        if (reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                MessageReturnValue retVal = (MessageReturnValue)reply;
                try {
                    // A failed pop is logged and leaves the empty-string default.
                    _return = retVal.getArgs().popStringVal();
                }
                catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (reply.getType() == MessageType.Exception) {
                MessageException exceptionMsg = (MessageException) reply;
                // Only IPCException is converted; other remote exception names yield the default
                // "".
                if (exceptionMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(exceptionMsg.getInfo());
                }
            }
        }
        return _return;
    }

}
