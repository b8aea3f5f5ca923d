/*
 * A client-side stub for a remote proxy list. Each IProxyList call becomes a MessageMethodCall,
 * which is sent through the IPC Session to the servant whose id getIPCId() returns; the reply is
 * then turned back into a Java value or exception. Every method follows the same sequence: refuse
 * if the session is disconnected, set the remote method name, push the arguments, set the servant
 * id, attach the calling thread's receiver recipient id when the session maps one, register a
 * Recipient, send, unregister in a finally block, and decode the reply. The only state read is the
 * session and id held by ProxyObject and the session's thread-to-recipient map.
 */
package com.bridelin.client.drive.service.config.user.proxies;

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
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class declares no fields of its own. Its methods differ only in the wire method name, the
 * arguments pushed, the pop call used to read the result, and which remote exception names they
 * map back to Java exceptions.
 */
public class IProxyListProxy extends ProxyObject
        implements com.bridelin.client.drive.service.config.user.IProxyList {

    /**
     * The session and id go to ProxyObject, and every method reads them back through
     * getIPCSession() and getIPCId() when it builds and sends a message.
     */
    public IProxyListProxy(Session sess, Long id) {
        super(sess, id);
    }

    /**
     * Reads the servant's value back with popObject, so the result's runtime type is whatever the
     * session decodes. Only an IPCException reply is rethrown, because this method declares no
     * JConfException.
     */
    public java.lang.Object getValue() {

        // The connection is checked before any message is built. A disconnected session therefore
        // fails fast with an IPCException, and no Recipient is ever registered for the call.
        if (!getIPCSession().isConnected()) {
            throw new IPCException(
                    "Can't call method Object getValue(). Client is not connected.");
        }

        // preparing the message
        MessageMethodCall message =
                new MessageMethodCall();
        // A method with no parameters is sent under its bare name. Methods with parameters append
        // one suffix per parameter, as in setValue_Object and findListElement_string further down.
        message.setMethodName("getValue");
        message.setServantId(getIPCId());


        // setting ReceiverRecipientId
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // The map is keyed by the calling thread's id, so the same proxy used from two threads can
        // carry two different receiver ids. When the thread has no entry, the receiver field is
        // left unset.
        if (recId != null) {
            message.setReceiverRecipientId(recId);
        }

        // A Recipient is registered for each call and released in the finally block below. It is
        // released on every exit from the try, including the InterruptedException path.
        Recipient recipient =
                registerRecipientIPC();
        Message reply = null;

        try {
            // The reply returned here is the only input to the decoding below. A null reply skips
            // all of it, and the method returns null.
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            // An interrupt while sending is logged at SEVERE and rethrown wrapped in IPCException.
            // Because getValue declares no checked exception, IPCException is unchecked, so
            // callers never see InterruptedException itself.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // The Recipient is released before the reply is decoded. Decoding therefore uses only
            // the reply object already in hand.
            unregisterRecipientIPC(recipient);
        }


        // Stays null unless a ReturnValue reply decodes successfully. A null reply, a transport
        // failure while decoding, or an Exception reply with an unmatched name all leave it null.
        java.lang.Object __toReturn = null;

        if (reply != null) {
            // The reply type picks the cast. ReturnValue replies are read as MessageReturnValue
            // and Exception replies as MessageException, so the two must stay paired.
            if (reply.getType() == MessageType.ReturnValue) {

                try {

                    // popObject receives the session along with the arguments. A
                    // MessageTransportException here is logged, not rethrown, and getValue then
                    // returns null.
                    __toReturn = ((MessageReturnValue) reply).getArgs().popObject(getIPCSession());

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }

            } else if (reply.getType() == MessageType.Exception) {

                // Remote exceptions are matched by their fully qualified interface name as a
                // string. An Exception reply carrying any other name falls through, and the method
                // returns null instead of throwing.
                if (((MessageException) reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) reply).getInfo());
                }
            }
        }



        if (getIPCId() == -1L) {
            // the stub is not notified about the release here
        }



        return __toReturn;

    }

    /**
     * Sends v as a single object argument and expects no return value. The reply is inspected only
     * for an Exception message, which is rethrown as IPCException or JConfException depending on
     * its interface name.
     */
    public void setValue(java.lang.Object v) throws JConfException {

        if (!getIPCSession().isConnected()) {
            throw new IPCException(
                    "Can't call method void setValue(Object v). Client is not connected.");
        }

        // preparing the message
        MessageMethodCall message =
                new MessageMethodCall();
        // The "_Object" suffix encodes the parameter type. The same scheme is what separates the
        // two overloads addNewListElement and addNewListElement_string below.
        message.setMethodName("setValue_Object");
        try {
            // If v cannot be encoded, the MessageTransportException is logged under this class's
            // logger, and the message is still set up and sent.
            message.getArgs().pushObject(getIPCSession(), v);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(
                    Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());


        // setting ReceiverRecipientId
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            message.setReceiverRecipientId(recId);
        }

        Recipient recipient =
                registerRecipientIPC();
        Message reply = null;

        try {
            // Any InterruptedException is wrapped and thrown after the finally block has
            // unregistered the Recipient. Otherwise the reply, if not null, is examined below.
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }


        // With no return value to decode, only Exception replies matter. A ReturnValue reply or a
        // null reply ends the call normally.
        if (reply != null) {
            if (reply.getType() == MessageType.Exception) {
                if (((MessageException) reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) reply).getInfo());
                }

                // Checked after the IPCException name. A matching reply becomes a checked
                // JConfException carrying the remote info text, which setValue declares in its
                // throws clause.
                if (((MessageException) reply).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) reply).getInfo());
                }
            }
        }



        if (getIPCId() == -1L) {
            // the stub is not notified about the release here
        }



    }

    /**
     * Returns the parent settings as a remote interface. The same sequence is used, and both
     * IPCException and JConfException replies are mapped back.
     */
    public com.bridelin.client.drive.service.config.user.IUserSettings getParent() throws JConfException {

        if (!getIPCSession().isConnected()) {
            throw new IPCException(
                    "Can't call method com.bridelin.client.drive.service.config.user.IUserSettings getParent(). Client is not connected.");
        }

        // preparing the message
        MessageMethodCall message =
                new MessageMethodCall();
        // No arguments are pushed, so the message carries only the method name, the servant id,
        // and possibly a receiver recipient id.
        message.setMethodName("getParent");
        message.setServantId(getIPCId());


        // setting ReceiverRecipientId
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            message.setReceiverRecipientId(recId);
        }

        Recipient recipient =
                registerRecipientIPC();
        Message reply = null;

        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }


        com.bridelin.client.drive.service.config.user.IUserSettings __toReturn = null;

        if (reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {

                try {

                    // popInterface is given the session and the expected class IUserSettings. A
                    // transport failure here is logged, and getParent returns null rather than
                    // throwing.
                    __toReturn = ((MessageReturnValue) reply).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUserSettings.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }

            } else if (reply.getType() == MessageType.Exception) {

                if (((MessageException) reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) reply).getInfo());
                }

                // Reached only when the name is not the IPCException name. Any third exception
                // name reported by the servant results in a null parent.
                if (((MessageException) reply).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) reply).getInfo());
                }
            }
        }



        if (getIPCId() == -1L) {
            // the stub is not notified about the release here
        }



        return __toReturn;

    }

    /**
     * No checked exception is declared, so only an IPCException reply becomes an exception. Any
     * other Exception reply, including a JConfException one, yields null.
     */
    public com.bridelin.client.drive.service.config.user.IAutodetectProxyCreds getAutodetectProxyCreds() {

        if (!getIPCSession().isConnected()) {
            throw new IPCException(
                    "Can't call method com.bridelin.client.drive.service.config.user.IAutodetectProxyCreds getAutodetectProxyCreds(). Client is not connected.");
        }

        // preparing the message
        MessageMethodCall message =
                new MessageMethodCall();
        // Follows the same path as getParent, but the result is decoded as IAutodetectProxyCreds
        // instead of IUserSettings.
        message.setMethodName("getAutodetectProxyCreds");
        message.setServantId(getIPCId());


        // setting ReceiverRecipientId
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            message.setReceiverRecipientId(recId);
        }

        Recipient recipient =
                registerRecipientIPC();
        Message reply = null;

        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }


        com.bridelin.client.drive.service.config.user.IAutodetectProxyCreds __toReturn = null;

        if (reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {

                try {

                    // A MessageTransportException while decoding is logged through the ProxyObject
                    // logger and leaves the result null.
                    __toReturn = ((MessageReturnValue) reply).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IAutodetectProxyCreds.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }

            } else if (reply.getType() == MessageType.Exception) {

                if (((MessageException) reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) reply).getInfo());
                }
            }
        }



        if (getIPCId() == -1L) {
            // the stub is not notified about the release here
        }



        return __toReturn;

    }

    /**
     * Looks up one element using the string desc, pushed with pushStringVal. The result comes back
     * through popInterface as IProxySettings, or as null when the reply is null or decoding fails.
     */
    public com.bridelin.client.drive.service.config.user.IProxySettings findListElement(String desc) throws JConfException {

        if (!getIPCSession().isConnected()) {
            throw new IPCException(
                    "Can't call method com.bridelin.client.drive.service.config.user.IProxySettings findListElement(String desc). Client is not connected.");
        }

        // preparing the message
        MessageMethodCall message =
                new MessageMethodCall();
        // With one String parameter the wire name gains "_string". For example,
        // findListElement(String) is sent as findListElement_string.
        message.setMethodName("findListElement_string");
        try {
            // A failure to encode desc is logged, and the call is still sent. The caller learns of
            // trouble only from the reply.
            message.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(
                    Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());


        // setting ReceiverRecipientId
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            message.setReceiverRecipientId(recId);
        }

        Recipient recipient =
                registerRecipientIPC();
        Message reply = null;

        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }


        com.bridelin.client.drive.service.config.user.IProxySettings __toReturn = null;

        if (reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {

                try {

                    // Decoded against IProxySettings. The decoded value is returned as is, with no
                    // further check on it here.
                    __toReturn = ((MessageReturnValue) reply).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IProxySettings.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }

            } else if (reply.getType() == MessageType.Exception) {

                if (((MessageException) reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) reply).getInfo());
                }

                if (((MessageException) reply).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) reply).getInfo());
                }
            }
        }



        if (getIPCId() == -1L) {
            // the stub is not notified about the release here
        }



        return __toReturn;

    }

    /**
     * Sends desc under findListElementsByRegEx_string and reads an array back with
     * popInterfaceArray, typed to IProxySettings. Every non-throwing failure path yields a null
     * array, not an empty one.
     */
    public com.bridelin.client.drive.service.config.user.IProxySettings[] findListElementsByRegEx(String desc) throws JConfException {

        if (!getIPCSession().isConnected()) {
            throw new IPCException(
                    "Can't call method com.bridelin.client.drive.service.config.user.IProxySettings[] findListElementsByRegEx(String desc). Client is not connected.");
        }

        // preparing the message
        MessageMethodCall message =
                new MessageMethodCall();
        message.setMethodName("findListElementsByRegEx_string");
        try {
            // The string is pushed unchanged, so it reaches the servant exactly as the caller
            // wrote it.
            message.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(
                    Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());


        // setting ReceiverRecipientId
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            message.setReceiverRecipientId(recId);
        }

        Recipient recipient =
                registerRecipientIPC();
        Message reply = null;

        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }


        com.bridelin.client.drive.service.config.user.IProxySettings[] __toReturn = null;

        if (reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {

                try {

                    // popInterfaceArray receives the element class so each entry can be decoded as
                    // IProxySettings. On a transport failure the whole array stays null.
                    __toReturn = ((MessageReturnValue) reply).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.IProxySettings.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }

            } else if (reply.getType() == MessageType.Exception) {

                if (((MessageException) reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) reply).getInfo());
                }

                if (((MessageException) reply).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) reply).getInfo());
                }
            }
        }



        if (getIPCId() == -1L) {
            // the stub is not notified about the release here
        }



        return __toReturn;

    }

    /**
     * Matches findListElementsByRegEx except for the wire name findListElementsByDesc_string.
     * Callers must allow for a null array from a null reply, a decode failure or an unmatched
     * exception name.
     */
    public com.bridelin.client.drive.service.config.user.IProxySettings[] findListElementsByDesc(String desc) throws JConfException {

        if (!getIPCSession().isConnected()) {
            throw new IPCException(
                    "Can't call method com.bridelin.client.drive.service.config.user.IProxySettings[] findListElementsByDesc(String desc). Client is not connected.");
        }

        // preparing the message
        MessageMethodCall message =
                new MessageMethodCall();
        message.setMethodName("findListElementsByDesc_string");
        try {
            message.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(
                    Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());


        // setting ReceiverRecipientId
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            message.setReceiverRecipientId(recId);
        }

        Recipient recipient =
                registerRecipientIPC();
        Message reply = null;

        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }


        com.bridelin.client.drive.service.config.user.IProxySettings[] __toReturn = null;

        if (reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {

                try {

                    // Decoded the same way as the regex lookup. Only the method name sent to the
                    // servant differs between the two calls.
                    __toReturn = ((MessageReturnValue) reply).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.IProxySettings.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }

            } else if (reply.getType() == MessageType.Exception) {

                if (((MessageException) reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) reply).getInfo());
                }

                if (((MessageException) reply).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) reply).getInfo());
                }
            }
        }



        if (getIPCId() == -1L) {
            // the stub is not notified about the release here
        }



        return __toReturn;

    }

    /**
     * Takes no argument and reads the whole list back as an IProxySettings array through
     * popInterfaceArray. As with the finders, a null result is possible on any non-throwing
     * failure.
     */
    public com.bridelin.client.drive.service.config.user.IProxySettings[] getElementsInArray() throws JConfException {

        if (!getIPCSession().isConnected()) {
            throw new IPCException(
                    "Can't call method com.bridelin.client.drive.service.config.user.IProxySettings[] getElementsInArray(). Client is not connected.");
        }

        // preparing the message
        MessageMethodCall message =
                new MessageMethodCall();
        // Sent under its bare name, since the method has no parameters to encode in a suffix.
        message.setMethodName("getElementsInArray");
        message.setServantId(getIPCId());


        // setting ReceiverRecipientId
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            message.setReceiverRecipientId(recId);
        }

        Recipient recipient =
                registerRecipientIPC();
        Message reply = null;

        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }


        com.bridelin.client.drive.service.config.user.IProxySettings[] __toReturn = null;

        if (reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {

                try {

                    __toReturn = ((MessageReturnValue) reply).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.IProxySettings.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }

            } else if (reply.getType() == MessageType.Exception) {

                if (((MessageException) reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) reply).getInfo());
                }

                if (((MessageException) reply).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) reply).getInfo());
                }
            }
        }



        if (getIPCId() == -1L) {
            // the stub is not notified about the release here
        }



        return __toReturn;

    }

    /**
     * Sent as plain addNewListElement with no arguments. The String overload below is sent as
     * addNewListElement_string, so the wire name alone tells the two apart.
     */
    public com.bridelin.client.drive.service.config.user.IProxySettings addNewListElement() throws JConfException {

        if (!getIPCSession().isConnected()) {
            throw new IPCException(
                    "Can't call method com.bridelin.client.drive.service.config.user.IProxySettings addNewListElement(). Client is not connected.");
        }

        // preparing the message
        MessageMethodCall message =
                new MessageMethodCall();
        message.setMethodName("addNewListElement");
        message.setServantId(getIPCId());


        // setting ReceiverRecipientId
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            message.setReceiverRecipientId(recId);
        }

        Recipient recipient =
                registerRecipientIPC();
        Message reply = null;

        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }


        com.bridelin.client.drive.service.config.user.IProxySettings __toReturn = null;

        if (reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {

                try {

                    // The new element is returned as the IProxySettings decoded from the reply. It
                    // is null if decoding fails.
                    __toReturn = ((MessageReturnValue) reply).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IProxySettings.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }

            } else if (reply.getType() == MessageType.Exception) {

                if (((MessageException) reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) reply).getInfo());
                }

                if (((MessageException) reply).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) reply).getInfo());
                }
            }
        }



        if (getIPCId() == -1L) {
            // the stub is not notified about the release here
        }



        return __toReturn;

    }

    /**
     * Matches the no-argument overload except that guid is pushed as a string value and the name
     * carries the _string suffix. The new element comes back through popInterface.
     */
    public com.bridelin.client.drive.service.config.user.IProxySettings addNewListElement(String guid) throws JConfException {

        if (!getIPCSession().isConnected()) {
            throw new IPCException(
                    "Can't call method com.bridelin.client.drive.service.config.user.IProxySettings addNewListElement(String guid). Client is not connected.");
        }

        // preparing the message
        MessageMethodCall message =
                new MessageMethodCall();
        message.setMethodName("addNewListElement_string");
        try {
            // If guid cannot be encoded, the failure is logged and the request is still sent, so
            // the reply decides what the caller sees.
            message.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(
                    Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());


        // setting ReceiverRecipientId
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            message.setReceiverRecipientId(recId);
        }

        Recipient recipient =
                registerRecipientIPC();
        Message reply = null;

        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }


        com.bridelin.client.drive.service.config.user.IProxySettings __toReturn = null;

        if (reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {

                try {

                    __toReturn = ((MessageReturnValue) reply).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IProxySettings.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }

            } else if (reply.getType() == MessageType.Exception) {

                if (((MessageException) reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) reply).getInfo());
                }

                if (((MessageException) reply).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) reply).getInfo());
                }
            }
        }



        if (getIPCId() == -1L) {
            // the stub is not notified about the release here
        }



        return __toReturn;

    }

    /**
     * Passes t to the servant with pushInterface, typed as IProxySettings. Here the wire name uses
     * the full interface name as the parameter suffix, not a short form like "string" or "Object".
     */
    public void removeListElement(com.bridelin.client.drive.service.config.user.IProxySettings t) throws JConfException {

        if (!getIPCSession().isConnected()) {
            throw new IPCException(
                    "Can't call method void removeListElement(com.bridelin.client.drive.service.config.user.IProxySettings t). Client is not connected.");
        }

        // preparing the message
        MessageMethodCall message =
                new MessageMethodCall();
        message.setMethodName("removeListElement_com.bridelin.client.drive.service.config.user.IProxySettings");
        try {
            // An encoding failure for t is logged, and the removal request is still sent. Only an
            // exception in the reply reaches the caller.
            message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IProxySettings.class, t);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(
                    Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());


        // setting ReceiverRecipientId
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            message.setReceiverRecipientId(recId);
        }

        Recipient recipient =
                registerRecipientIPC();
        Message reply = null;

        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }


        // As in setValue, nothing is decoded for this void call. A null reply or a ReturnValue
        // reply simply returns.
        if (reply != null) {
            if (reply.getType() == MessageType.Exception) {
                if (((MessageException) reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) reply).getInfo());
                }

                if (((MessageException) reply).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) reply).getInfo());
                }
            }
        }



        if (getIPCId() == -1L) {
            // the stub is not notified about the release here
        }



    }

    /**
     * Pushes node and then t, in declaration order, matching the order of the two interface names
     * in the wire name. The result is read back as IProxyList_T.
     */
    public com.bridelin.client.drive.service.config.user.IProxyList_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws JConfException {

        if (!getIPCSession().isConnected()) {
            throw new IPCException(
                    "Can't call method com.bridelin.client.drive.service.config.user.IProxyList_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
        }

        // preparing the message
        MessageMethodCall message =
                new MessageMethodCall();
        message.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try {
            // Both pushes share one try. If encoding node fails, control jumps to the catch before
            // t is pushed, and the message is still sent.
            message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);

            message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(
                    Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());


        // setting ReceiverRecipientId
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            message.setReceiverRecipientId(recId);
        }

        Recipient recipient =
                registerRecipientIPC();
        Message reply = null;

        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }


        com.bridelin.client.drive.service.config.user.IProxyList_T __toReturn = null;

        if (reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {

                try {

                    // Decoded as IProxyList_T with popInterface. It is null when the reply is
                    // null, decoding fails, or the exception name matches neither check.
                    __toReturn = ((MessageReturnValue) reply).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IProxyList_T.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }

            } else if (reply.getType() == MessageType.Exception) {

                if (((MessageException) reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) reply).getInfo());
                }

                if (((MessageException) reply).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) reply).getInfo());
                }
            }
        }



        if (getIPCId() == -1L) {
            // the stub is not notified about the release here
        }



        return __toReturn;

    }

    /**
     * Works like getValue, but the result is decoded as IGenericNode through popInterface. No
     * JConfException is declared, so only an IPCException reply is rethrown.
     */
    public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {

        if (!getIPCSession().isConnected()) {
            throw new IPCException(
                    "Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        }

        // preparing the message
        MessageMethodCall message =
                new MessageMethodCall();
        message.setMethodName("getGenericNode");
        message.setServantId(getIPCId());


        // setting ReceiverRecipientId
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            message.setReceiverRecipientId(recId);
        }

        Recipient recipient =
                registerRecipientIPC();
        Message reply = null;

        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }


        com.bridelin.client.jconf.api.IGenericNode __toReturn = null;

        if (reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {

                try {

                    // A transport failure while decoding the node is logged, and getGenericNode
                    // returns null.
                    __toReturn = ((MessageReturnValue) reply).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }

            } else if (reply.getType() == MessageType.Exception) {

                if (((MessageException) reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) reply).getInfo());
                }
            }
        }



        if (getIPCId() == -1L) {
            // the stub is not notified about the release here
        }



        return __toReturn;

    }
}
