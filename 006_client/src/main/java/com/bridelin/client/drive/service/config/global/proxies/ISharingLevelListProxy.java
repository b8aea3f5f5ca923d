/*
 * Forwards each call on a sharing-level list over an IPC session to a remote servant, then turns
 * the reply back into a return value or an exception. Every method runs the same steps in the same
 * order. It checks the connection, builds a MessageMethodCall named after the operation, pushes
 * the arguments, and sets the servant id from getIPCId(). It then attaches the calling thread's
 * receiver id when the session has one. Next it registers a Recipient, sends and waits, and
 * unregisters that Recipient in a finally block. Finally it decodes a ReturnValue reply or
 * rethrows an Exception reply chosen by its interface name. The only state used is the session and
 * servant id held by ProxyObject, plus the session's shared map from thread ids to recipient ids.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.ipc.transport.messages.MessageType;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ISharingLevelListProxy extends com.bridelin.client.ipc.ProxyObject implements com.bridelin.client.drive.service.config.global.ISharingLevelList {

    /**
     * The session and id go to ProxyObject. Each method later reads them back through
     * getIPCSession() and getIPCId(), so the id picks which remote object receives every call made
     * through this proxy.
     */
    public ISharingLevelListProxy(com.bridelin.client.ipc.Session sess, Long ipcId) {
        super(sess, ipcId);
    }
   
    /**
     * Fetches the list's value. It declares no checked exception, so the only remote failure it
     * rethrows is an IPCException. A reply of any other exception type, a missing reply, or a
     * reply that cannot be decoded all make it return null.
     */
    @Override
    public Object getValue() {
        // Fails fast with an unchecked IPCException when the session is down, before any message
        // or recipient is created. Nothing needs to be cleaned up on this path.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method Object getValue(). Client is not connected.");
        }
        MessageMethodCall messgMessageMethodCall = new MessageMethodCall();
        // The method name is the key the servant dispatches on. Methods without parameters send
        // the bare name, while the others append a suffix per parameter type. So a change to a
        // name string here must be matched on the receiving side, or the call will not resolve.
        messgMessageMethodCall.setMethodName("getValue");
        messgMessageMethodCall.setServantId(getIPCId());
        // Looks up the current thread's id in the session's thread-to-recipient map. When this
        // thread already has a recipient registered, its id is stamped on the call as the
        // receiver. When there is no entry, the field is left unset and the call goes out without
        // one.
        Long messgReceiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (messgReceiverId != null) {
            messgMessageMethodCall.setReceiverRecipientId(messgReceiverId);
        }
        Object messgProxyReturnValue = null;
        // The recipient is registered before sending because sendMessage is called on it and hands
        // back the reply message. The finally block unregisters it whether the send returns
        // normally or is interrupted, so every registration is matched by exactly one removal.
        Recipient messgRecipient = registerRecipientIPC();
        Message messgMessage = null;
        try {
            messgMessage = messgRecipient.sendMessage(messgMessageMethodCall);
        } catch (InterruptedException messgException) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messgException);
            throw new IPCException(messgException);
        } finally {
            unregisterRecipientIPC(messgRecipient);
        }
        // A null reply skips all decoding and error mapping, so the method returns the initial
        // null.
        if (messgMessage != null) {
            if (messgMessage.getType() == MessageType.ReturnValue) {
                try {
                    // popObject takes the session so it can rebuild whatever kind of object the
                    // servant returned. If decoding throws MessageTransportException, it is logged
                    // and the result stays null.
                    messgProxyReturnValue = ((MessageReturnValue) messgMessage).getArgs().popObject(getIPCSession());
                } catch (MessageTransportException messgException) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messgException);
                }
            } else if (messgMessage.getType() == MessageType.Exception) {
                // The exception's interface name is compared as an exact, fully qualified string.
                // The reply is cast to MessageException only after the type check above has
                // confirmed it is one.
                if (((MessageException) messgMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) messgMessage).getInfo());
                } else {
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return messgProxyReturnValue;
    }

    /**
     * Sends a new value for the list. A ReturnValue reply carries nothing to read, so the outcome
     * is either normal completion or an exception mapped from the reply.
     */
    @Override
    public void setValue(Object v) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
        }
        MessageMethodCall messgMessageMethodCall = new MessageMethodCall();
        // The "_Object" suffix records the single Object parameter. For example, setValue(v) goes
        // out as "setValue_Object", while getValue() goes out as plain "getValue".
        messgMessageMethodCall.setMethodName("setValue_Object");
        try {
            // pushObject encodes v against the session. If encoding throws, the error is only
            // logged and the call is still sent with whatever arguments were pushed.
            messgMessageMethodCall.getArgs().pushObject(getIPCSession(), v);
        } catch (MessageTransportException messgException) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, messgException);
        }
        messgMessageMethodCall.setServantId(getIPCId());
        Long messgReceiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (messgReceiverId != null) {
            messgMessageMethodCall.setReceiverRecipientId(messgReceiverId);
        }
        Recipient messgRecipient = registerRecipientIPC();
        Message messgMessage = null;
        try {
            messgMessage = messgRecipient.sendMessage(messgMessageMethodCall);
        } catch (InterruptedException messgException) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messgException);
            throw new IPCException(messgException);
        } finally {
            unregisterRecipientIPC(messgRecipient);
        }
        if (messgMessage != null) {
            // The ReturnValue branch is deliberately left without a body. For a void method the
            // reply only confirms completion, and nothing is popped from it.
            if (messgMessage.getType() == MessageType.ReturnValue) {
            } else if (messgMessage.getType() == MessageType.Exception) {
                if (((MessageException) messgMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) messgMessage).getInfo());
                } else if (((MessageException) messgMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) messgMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
    }

    /**
     * Asks the servant for the enclosing global settings. The answer comes back as an
     * IGlobalSettings built by the session.
     */
    @Override
    public com.bridelin.client.drive.service.config.global.IGlobalSettings getParent() throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IGlobalSettings getParent(). Client is not connected.");
        }
        MessageMethodCall messgMessageMethodCall = new MessageMethodCall();
        messgMessageMethodCall.setMethodName("getParent");
        messgMessageMethodCall.setServantId(getIPCId());
        Long messgReceiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (messgReceiverId != null) {
            messgMessageMethodCall.setReceiverRecipientId(messgReceiverId);
        }
        com.bridelin.client.drive.service.config.global.IGlobalSettings messgProxyReturnValue = null;
        Recipient messgRecipient = registerRecipientIPC();
        Message messgMessage = null;
        try {
            messgMessage = messgRecipient.sendMessage(messgMessageMethodCall);
        } catch (InterruptedException messgException) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messgException);
            throw new IPCException(messgException);
        } finally {
            unregisterRecipientIPC(messgRecipient);
        }
        if (messgMessage != null) {
            if (messgMessage.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface is given the session and the expected interface class. It
                    // therefore returns an object of that type, and null if decoding fails.
                    messgProxyReturnValue = ((MessageReturnValue) messgMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IGlobalSettings.class);
                } catch (MessageTransportException messgException) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messgException);
                }
            } else if (messgMessage.getType() == MessageType.Exception) {
                if (((MessageException) messgMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) messgMessage).getInfo());
                } else if (((MessageException) messgMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) messgMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return messgProxyReturnValue;
    }

    /**
     * Looks up one list element by a description string and returns it as ISharingLevelSettings.
     * It returns null when the reply is missing, cannot be decoded, or is an exception type that
     * is not mapped.
     */
    @Override
    public com.bridelin.client.drive.service.config.global.ISharingLevelSettings findListElement(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ISharingLevelSettings findListElement(String desc). Client is not connected.");
        }
        MessageMethodCall messgMessageMethodCall = new MessageMethodCall();
        // With one String parameter the call goes out as "findListElement_string". The suffix is
        // lower-case "string", unlike the "_Object" form used by setValue.
        messgMessageMethodCall.setMethodName("findListElement_string");
        try {
            // desc is written with pushStringVal exactly as given. The client does not check or
            // change it before sending.
            messgMessageMethodCall.getArgs().pushStringVal(desc);
        } catch (MessageTransportException messgException) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, messgException);
        }
        messgMessageMethodCall.setServantId(getIPCId());
        Long messgReceiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (messgReceiverId != null) {
            messgMessageMethodCall.setReceiverRecipientId(messgReceiverId);
        }
        com.bridelin.client.drive.service.config.global.ISharingLevelSettings messgProxyReturnValue = null;
        Recipient messgRecipient = registerRecipientIPC();
        Message messgMessage = null;
        try {
            messgMessage = messgRecipient.sendMessage(messgMessageMethodCall);
        } catch (InterruptedException messgException) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messgException);
            throw new IPCException(messgException);
        } finally {
            unregisterRecipientIPC(messgRecipient);
        }
        if (messgMessage != null) {
            if (messgMessage.getType() == MessageType.ReturnValue) {
                try {
                    // A single element is decoded with popInterface, whereas the searches that
                    // return many results below use popInterfaceArray with the same element class.
                    messgProxyReturnValue = ((MessageReturnValue) messgMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ISharingLevelSettings.class);
                } catch (MessageTransportException messgException) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messgException);
                }
            } else if (messgMessage.getType() == MessageType.Exception) {
                if (((MessageException) messgMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) messgMessage).getInfo());
                } else if (((MessageException) messgMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) messgMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return messgProxyReturnValue;
    }

    /**
     * Searches the list with desc as a regular-expression argument and returns every matching
     * element as an array. The pattern is passed through unchanged; this proxy does not compile or
     * validate it.
     */
    @Override
    public com.bridelin.client.drive.service.config.global.ISharingLevelSettings[] findListElementsByRegEx(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ISharingLevelSettings[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        MessageMethodCall messgMessageMethodCall = new MessageMethodCall();
        // The name "findListElementsByRegEx_string" differs from "findListElementsByDesc_string"
        // only in its stem. That stem is the only thing telling the servant which search to run.
        messgMessageMethodCall.setMethodName("findListElementsByRegEx_string");
        try {
            messgMessageMethodCall.getArgs().pushStringVal(desc);
        } catch (MessageTransportException messgException) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, messgException);
        }
        messgMessageMethodCall.setServantId(getIPCId());
        Long messgReceiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (messgReceiverId != null) {
            messgMessageMethodCall.setReceiverRecipientId(messgReceiverId);
        }
        com.bridelin.client.drive.service.config.global.ISharingLevelSettings[] messgProxyReturnValue = null;
        Recipient messgRecipient = registerRecipientIPC();
        Message messgMessage = null;
        try {
            messgMessage = messgRecipient.sendMessage(messgMessageMethodCall);
        } catch (InterruptedException messgException) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messgException);
            throw new IPCException(messgException);
        } finally {
            unregisterRecipientIPC(messgRecipient);
        }
        if (messgMessage != null) {
            if (messgMessage.getType() == MessageType.ReturnValue) {
                try {
                    // The result is built as an ISharingLevelSettings[] from the reply. A decode
                    // failure is logged and leaves the result null rather than an empty array.
                    messgProxyReturnValue = ((MessageReturnValue) messgMessage).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.global.ISharingLevelSettings.class);
                } catch (MessageTransportException messgException) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messgException);
                }
            } else if (messgMessage.getType() == MessageType.Exception) {
                if (((MessageException) messgMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) messgMessage).getInfo());
                } else if (((MessageException) messgMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) messgMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return messgProxyReturnValue;
    }

    /**
     * Same round trip as the regex search, using a different remote method name. The argument and
     * the array result are encoded and decoded in the same way.
     */
    @Override
    public com.bridelin.client.drive.service.config.global.ISharingLevelSettings[] findListElementsByDesc(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ISharingLevelSettings[] findListElementsByDesc(String desc). Client is not connected.");
        }
        MessageMethodCall messgMessageMethodCall = new MessageMethodCall();
        messgMessageMethodCall.setMethodName("findListElementsByDesc_string");
        try {
            messgMessageMethodCall.getArgs().pushStringVal(desc);
        } catch (MessageTransportException messgException) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, messgException);
        }
        messgMessageMethodCall.setServantId(getIPCId());
        Long messgReceiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (messgReceiverId != null) {
            messgMessageMethodCall.setReceiverRecipientId(messgReceiverId);
        }
        com.bridelin.client.drive.service.config.global.ISharingLevelSettings[] messgProxyReturnValue = null;
        Recipient messgRecipient = registerRecipientIPC();
        Message messgMessage = null;
        try {
            messgMessage = messgRecipient.sendMessage(messgMessageMethodCall);
        } catch (InterruptedException messgException) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messgException);
            throw new IPCException(messgException);
        } finally {
            unregisterRecipientIPC(messgRecipient);
        }
        if (messgMessage != null) {
            if (messgMessage.getType() == MessageType.ReturnValue) {
                try {
                    // The array decoded here is returned directly to the caller.
                    messgProxyReturnValue = ((MessageReturnValue) messgMessage).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.global.ISharingLevelSettings.class);
                } catch (MessageTransportException messgException) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messgException);
                }
            } else if (messgMessage.getType() == MessageType.Exception) {
                if (((MessageException) messgMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) messgMessage).getInfo());
                } else if (((MessageException) messgMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) messgMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return messgProxyReturnValue;
    }

    /**
     * Returns every element of the list as an array. Because it takes no arguments, the call
     * carries only the name, the servant id and the optional receiver id.
     */
    @Override
    public com.bridelin.client.drive.service.config.global.ISharingLevelSettings[] getElementsInArray() throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ISharingLevelSettings[] getElementsInArray(). Client is not connected.");
        }
        MessageMethodCall messgMessageMethodCall = new MessageMethodCall();
        messgMessageMethodCall.setMethodName("getElementsInArray");
        messgMessageMethodCall.setServantId(getIPCId());
        Long messgReceiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (messgReceiverId != null) {
            messgMessageMethodCall.setReceiverRecipientId(messgReceiverId);
        }
        com.bridelin.client.drive.service.config.global.ISharingLevelSettings[] messgProxyReturnValue = null;
        Recipient messgRecipient = registerRecipientIPC();
        Message messgMessage = null;
        try {
            messgMessage = messgRecipient.sendMessage(messgMessageMethodCall);
        } catch (InterruptedException messgException) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messgException);
            throw new IPCException(messgException);
        } finally {
            unregisterRecipientIPC(messgRecipient);
        }
        if (messgMessage != null) {
            if (messgMessage.getType() == MessageType.ReturnValue) {
                try {
                    // The array comes from one popInterfaceArray call against the session, so the
                    // array and its elements are whatever that decoder builds.
                    messgProxyReturnValue = ((MessageReturnValue) messgMessage).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.global.ISharingLevelSettings.class);
                } catch (MessageTransportException messgException) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messgException);
                }
            } else if (messgMessage.getType() == MessageType.Exception) {
                if (((MessageException) messgMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) messgMessage).getInfo());
                } else if (((MessageException) messgMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) messgMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return messgProxyReturnValue;
    }

    /**
     * Asks the servant to create a new element and returns it. No identifier is sent, in contrast
     * with the overload that takes a guid.
     */
    @Override
    public com.bridelin.client.drive.service.config.global.ISharingLevelSettings addNewListElement() throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ISharingLevelSettings addNewListElement(). Client is not connected.");
        }
        MessageMethodCall messgMessageMethodCall = new MessageMethodCall();
        // This overload and the guid overload share a Java name. They are told apart on the wire
        // only by the "_string" suffix, so "addNewListElement" and "addNewListElement_string" must
        // stay distinct.
        messgMessageMethodCall.setMethodName("addNewListElement");
        messgMessageMethodCall.setServantId(getIPCId());
        Long messgReceiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (messgReceiverId != null) {
            messgMessageMethodCall.setReceiverRecipientId(messgReceiverId);
        }
        com.bridelin.client.drive.service.config.global.ISharingLevelSettings messgProxyReturnValue = null;
        Recipient messgRecipient = registerRecipientIPC();
        Message messgMessage = null;
        try {
            messgMessage = messgRecipient.sendMessage(messgMessageMethodCall);
        } catch (InterruptedException messgException) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messgException);
            throw new IPCException(messgException);
        } finally {
            unregisterRecipientIPC(messgRecipient);
        }
        if (messgMessage != null) {
            if (messgMessage.getType() == MessageType.ReturnValue) {
                try {
                    messgProxyReturnValue = ((MessageReturnValue) messgMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ISharingLevelSettings.class);
                } catch (MessageTransportException messgException) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messgException);
                }
            } else if (messgMessage.getType() == MessageType.Exception) {
                if (((MessageException) messgMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) messgMessage).getInfo());
                } else if (((MessageException) messgMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) messgMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return messgProxyReturnValue;
    }

    /**
     * Asks for a new element created under the given guid string and returns that element. It
     * follows the same decoding and exception rules as the overload without arguments.
     */
    @Override
    public com.bridelin.client.drive.service.config.global.ISharingLevelSettings addNewListElement(String guid) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ISharingLevelSettings addNewListElement(String guid). Client is not connected.");
        }
        MessageMethodCall messgMessageMethodCall = new MessageMethodCall();
        messgMessageMethodCall.setMethodName("addNewListElement_string");
        try {
            // The guid travels as a plain string value. The proxy neither formats nor validates
            // it.
            messgMessageMethodCall.getArgs().pushStringVal(guid);
        } catch (MessageTransportException messgException) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, messgException);
        }
        messgMessageMethodCall.setServantId(getIPCId());
        Long messgReceiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (messgReceiverId != null) {
            messgMessageMethodCall.setReceiverRecipientId(messgReceiverId);
        }
        com.bridelin.client.drive.service.config.global.ISharingLevelSettings messgProxyReturnValue = null;
        Recipient messgRecipient = registerRecipientIPC();
        Message messgMessage = null;
        try {
            messgMessage = messgRecipient.sendMessage(messgMessageMethodCall);
        } catch (InterruptedException messgException) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messgException);
            throw new IPCException(messgException);
        } finally {
            unregisterRecipientIPC(messgRecipient);
        }
        if (messgMessage != null) {
            if (messgMessage.getType() == MessageType.ReturnValue) {
                try {
                    messgProxyReturnValue = ((MessageReturnValue) messgMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ISharingLevelSettings.class);
                } catch (MessageTransportException messgException) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messgException);
                }
            } else if (messgMessage.getType() == MessageType.Exception) {
                if (((MessageException) messgMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) messgMessage).getInfo());
                } else if (((MessageException) messgMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) messgMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return messgProxyReturnValue;
    }

    /**
     * Removes the given element. For a void call there is nothing to decode, so only exceptions in
     * the reply affect the caller.
     */
    @Override
    public void removeListElement(com.bridelin.client.drive.service.config.global.ISharingLevelSettings t) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.drive.service.config.global.ISharingLevelSettings t). Client is not connected.");
        }
        MessageMethodCall messgMessageMethodCall = new MessageMethodCall();
        // For interface parameters the suffix is the fully qualified type name. This method is
        // therefore sent as "removeListElement_" followed by the complete ISharingLevelSettings
        // name.
        messgMessageMethodCall.setMethodName("removeListElement_com.bridelin.client.drive.service.config.global.ISharingLevelSettings");
        try {
            // pushInterface takes the declared interface class together with the instance, so t is
            // encoded against the session as an ISharingLevelSettings.
            messgMessageMethodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ISharingLevelSettings.class, t);
        } catch (MessageTransportException messgException) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, messgException);
        }
        messgMessageMethodCall.setServantId(getIPCId());
        Long messgReceiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (messgReceiverId != null) {
            messgMessageMethodCall.setReceiverRecipientId(messgReceiverId);
        }
        Recipient messgRecipient = registerRecipientIPC();
        Message messgMessage = null;
        try {
            messgMessage = messgRecipient.sendMessage(messgMessageMethodCall);
        } catch (InterruptedException messgException) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messgException);
            throw new IPCException(messgException);
        } finally {
            unregisterRecipientIPC(messgRecipient);
        }
        if (messgMessage != null) {
            if (messgMessage.getType() == MessageType.ReturnValue) {
            } else if (messgMessage.getType() == MessageType.Exception) {
                if (((MessageException) messgMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) messgMessage).getInfo());
                } else if (((MessageException) messgMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) messgMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
    }

    /**
     * Asks the servant for a transactional view of this list, tied to the given node and
     * transaction, and returns it as ISharingLevelList_T.
     */
    @Override
    public com.bridelin.client.drive.service.config.global.ISharingLevelList_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ISharingLevelList_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
        }
        MessageMethodCall messgMessageMethodCall = new MessageMethodCall();
        // The suffix lists both parameter types joined by underscores, in declaration order:
        // node's type first, then the transaction's type.
        messgMessageMethodCall.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try {
            // The two arguments are pushed in the same order as the name suffix, node then t. They
            // share one try block, so if the first push throws, the second is skipped and the call
            // is still sent.
            messgMessageMethodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
            messgMessageMethodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
        } catch (MessageTransportException messgException) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, messgException);
        }
        messgMessageMethodCall.setServantId(getIPCId());
        Long messgReceiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (messgReceiverId != null) {
            messgMessageMethodCall.setReceiverRecipientId(messgReceiverId);
        }
        com.bridelin.client.drive.service.config.global.ISharingLevelList_T messgProxyReturnValue = null;
        Recipient messgRecipient = registerRecipientIPC();
        Message messgMessage = null;
        try {
            messgMessage = messgRecipient.sendMessage(messgMessageMethodCall);
        } catch (InterruptedException messgException) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messgException);
            throw new IPCException(messgException);
        } finally {
            unregisterRecipientIPC(messgRecipient);
        }
        if (messgMessage != null) {
            if (messgMessage.getType() == MessageType.ReturnValue) {
                try {
                    // The transactional list is decoded with popInterface as ISharingLevelList_T,
                    // so the caller receives an object of that type from the session.
                    messgProxyReturnValue = ((MessageReturnValue) messgMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ISharingLevelList_T.class);
                } catch (MessageTransportException messgException) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messgException);
                }
            } else if (messgMessage.getType() == MessageType.Exception) {
                if (((MessageException) messgMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) messgMessage).getInfo());
                } else if (((MessageException) messgMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) messgMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return messgProxyReturnValue;
    }

    /**
     * Returns the generic node behind this list. Like getValue it declares no checked exception,
     * so IPCException is the only remote failure rethrown.
     */
    @Override
    public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        }
        MessageMethodCall messgMessageMethodCall = new MessageMethodCall();
        // A bare name is sent because there are no parameters. The call carries only the servant
        // id and the optional receiver id.
        messgMessageMethodCall.setMethodName("getGenericNode");
        messgMessageMethodCall.setServantId(getIPCId());
        Long messgReceiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (messgReceiverId != null) {
            messgMessageMethodCall.setReceiverRecipientId(messgReceiverId);
        }
        com.bridelin.client.jconf.api.IGenericNode messgProxyReturnValue = null;
        Recipient messgRecipient = registerRecipientIPC();
        Message messgMessage = null;
        try {
            messgMessage = messgRecipient.sendMessage(messgMessageMethodCall);
        } catch (InterruptedException messgException) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messgException);
            throw new IPCException(messgException);
        } finally {
            unregisterRecipientIPC(messgRecipient);
        }
        if (messgMessage != null) {
            if (messgMessage.getType() == MessageType.ReturnValue) {
                try {
                    // The node is decoded as IGenericNode through the session. A decoding error is
                    // logged and the method returns null.
                    messgProxyReturnValue = ((MessageReturnValue) messgMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException messgException) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messgException);
                }
            } else if (messgMessage.getType() == MessageType.Exception) {
                if (((MessageException) messgMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // An IPCException reply is rethrown with its info text. Replies naming any
                    // other exception type fall through, and the method returns null.
                    throw new IPCException(((MessageException) messgMessage).getInfo());
                } else {
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return messgProxyReturnValue;
    }

}
