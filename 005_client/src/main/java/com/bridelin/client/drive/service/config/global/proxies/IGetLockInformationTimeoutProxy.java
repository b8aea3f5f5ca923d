/*
 * Forwards each call on the lock-information-timeout configuration interface to a servant object
 * in another process over an IPC session, so callers can use it like a local object. Every method
 * runs the same sequence: check that the session is connected, build a MessageMethodCall holding a
 * name-plus-parameter-type key, the arguments and the servant id from the parent ProxyObject,
 * register a Recipient, send and wait, unregister, then decode the reply. A ReturnValue reply is
 * unpacked into an int, one interface reference or an array of references bound to the same
 * session. An Exception reply whose interface name matches a known exception class is rethrown
 * locally. The only state is the session and remote id given to the constructor, both held by
 * ProxyObject.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.ICollaboration;
import com.bridelin.client.drive.service.config.global.IGetLockInformationTimeout;
import com.bridelin.client.drive.service.config.global.IGetLockInformationTimeout_T;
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
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is IGetLockInformationTimeout IPC client class. ProxyObject is class which manages remote object.
 * Object which implements IGetLockInformationTimeout is ProxyObject. Every method
 * call is translated into an IPC message sent to the remote object.
 */
public class IGetLockInformationTimeoutProxy extends ProxyObject implements IGetLockInformationTimeout {

    /**
     * Constructor which expects session and remote object id.
     *
     * @param interfaceName IPC session
     * @param parentID      id of remote object
     */
    public IGetLockInformationTimeoutProxy(Session interfaceName, Long parentID) {
        // The session and id are handed to ProxyObject, which keeps them. Every later call reads
        // them back through getIPCSession() and getIPCId(), so this proxy has no fields of its
        // own.
        super(interfaceName, parentID);
    }


    /**
     * It make ipc call, sending MessageMethodCall and waits for MessageReturnValue.
     * MessageReturnValue stores return value which extracts and converts on client side.
     * Every method of class derived of ProxyObject follows same pattern.
     * Method calls remote object on server side.
     */
    public int getValue() {
        // This check runs before any message is built. A disconnected client therefore fails at
        // once with an IPCException naming the method, instead of attempting a send.
        if (!getIPCSession().isConnected()) {
            // IPCException is thrown here from a method with no throws clause, so it is an
            // unchecked exception.
            throw new IPCException("Can't call method int getValue(). " + "Client is not connected.");
        }
        // The message object carries the method key, the arguments, the servant id and,
        // optionally, a receiver recipient id.
        MessageMethodCall methodCallMsg;
        methodCallMsg = new MessageMethodCall();
        // The servant receives the call under this key. Methods without parameters use the bare
        // name. Methods with parameters append one suffix per parameter type, as setValue_int
        // shows below.
        methodCallMsg.setMethodName("getValue");
        // getIPCId() is the remote object id given to the constructor. It tells the session which
        // servant should run the call.
        methodCallMsg.setServantId(getIPCId());
        // Looks up, by Thread.getId(), a recipient id registered for the calling thread in the
        // session's thread map. If the thread has an entry, that id is written into the message as
        // the receiver recipient id. If it has none, the lookup returns null and the field is not
        // set here.
        Long threadNumber = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadNumber != null) {
            methodCallMsg.setReceiverRecipientId(threadNumber);
        }
        Message returnMessage;
        // A Recipient is registered for this one call. It sends the message and waits for the
        // reply.
        Recipient myRecipient = registerRecipientIPC();
        // 0 is what getValue returns whenever the reply does not yield an int.
        int res = 0;
        try {
            // sendMessage can be interrupted while the thread waits for the reply. The reply it
            // returns is checked for null below before use.
            returnMessage = myRecipient.sendMessage(methodCallMsg);
        } catch (InterruptedException ex) {
            // The interruption is logged at SEVERE and then rethrown wrapped in an IPCException,
            // so callers see a single unchecked exception type for this failure.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // This runs on both the normal path and the interrupted path, so each Recipient
            // registered above is unregistered once per call.
            unregisterRecipientIPC(myRecipient);
        }
        // When there is no reply, the branches below are skipped and res keeps its initial value
        // of 0.
        if (returnMessage != null) {
            // Only two reply types are acted on. Any other type leaves res at 0.
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // The int result is popped from the reply's argument list. If popIntVal throws
                    // MessageTransportException, the exception is logged and 0 is returned.
                    res = ((MessageReturnValue) returnMessage).getArgs().popIntVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (returnMessage.getType() == MessageType.Exception) {
                // getValue declares no checked exception, so only the IPCException name is mapped
                // back. A reply carrying any other exception name is not rethrown, and the method
                // returns 0.
                if (((MessageException) returnMessage).getInterfaceName().
                        equals("com.bridelin.client.ipc.IPCException")) {
                    // getInfo() carries the servant's description, which becomes the message of
                    // the local IPCException.
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }
        return res;
    }


    /**
     * It make ipc call, sending MessageMethodCall and waits for MessageReturnValue.
     * MessageReturnValue stores return value which extracts and converts on client side.
     * Every method of class derived of ProxyObject follows same pattern.
     * Method calls remote object on server side.
     */
    public void setValue(int v)
            throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setValue(int v). " + "Client is not connected.");
        }
        MessageMethodCall methodCallMsg;
        methodCallMsg = new MessageMethodCall();
        // The _int suffix records the parameter type, so this call reaches the int variant on the
        // servant. One int argument follows in the args list.
        methodCallMsg.setMethodName("setValue_int");
        try {
            // The value is pushed before sending so the servant can pop it as the single argument.
            // If the push fails, the failure is logged under this class's logger and the message
            // is still sent.
            methodCallMsg.getArgs().pushIntVal(v);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCallMsg.setServantId(getIPCId());
        Long threadNumber = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadNumber != null) {
            methodCallMsg.setReceiverRecipientId(threadNumber);
        }
        Message returnMessage;
        // This is the same per-call Recipient as in getValue. setValue returns nothing, so no
        // result variable is declared.
        Recipient myRecipient = registerRecipientIPC();
        try {
            returnMessage = myRecipient.sendMessage(methodCallMsg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // The Recipient is unregistered in finally, as in every method here, so an interrupted
            // send does not leave it registered.
            unregisterRecipientIPC(myRecipient);
        }
        if (returnMessage != null) {
            // A void call only needs the reply checked for an exception. A ReturnValue reply
            // carries nothing to unpack and is passed over.
            if (returnMessage.getType() == MessageType.Exception) {
                if (((MessageException) returnMessage).getInterfaceName().
                        equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                } else if (((MessageException) returnMessage).getInterfaceName().
                        equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // setValue declares JConfException, so a configuration error raised by the
                    // servant reaches the caller as a checked JConfException carrying the
                    // servant's info text. getValue, by contrast, can only rethrow IPCException.
                    throw new JConfException(((MessageException) returnMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }
    }


    /**
     * It make ipc call, sending MessageMethodCall and waits for MessageReturnValue.
     * MessageReturnValue stores return value which extracts and converts on client side.
     * Every method of class derived of ProxyObject follows same pattern.
     * Method calls remote object on server side.
     */
    public ICollaboration getParent()
            throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ICollaboration getParent(). " + "Client is not connected.");
        }
        MessageMethodCall methodCallMsg;
        methodCallMsg = new MessageMethodCall();
        // getParent takes no arguments, so the key is the plain name and the args list stays
        // empty.
        methodCallMsg.setMethodName("getParent");
        methodCallMsg.setServantId(getIPCId());
        // This is the same per-thread lookup as in getValue. A thread with no entry sends the
        // message without a receiver recipient id.
        Long threadNumber = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadNumber != null) {
            methodCallMsg.setReceiverRecipientId(threadNumber);
        }
        Message returnMessage;
        Recipient myRecipient = registerRecipientIPC();
        // res stays null unless a ReturnValue reply is decoded. Null is therefore returned for a
        // missing reply, an unmatched exception name or a decoding failure.
        ICollaboration res = null;
        try {
            returnMessage = myRecipient.sendMessage(methodCallMsg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(myRecipient);
        }
        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface receives the session and the expected interface, so the
                    // reference read from the reply comes back as an ICollaboration tied to this
                    // same IPC session.
                    res = ((MessageReturnValue) returnMessage).getArgs().popInterface(getIPCSession(), ICollaboration.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (returnMessage.getType() == MessageType.Exception) {
                if (((MessageException) returnMessage).getInterfaceName().
                        equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                } else if (((MessageException) returnMessage).getInterfaceName().
                        equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // Both exception names that getParent can raise are mapped. The order of the
                    // two checks does not change the outcome, because a name can match only one of
                    // them.
                    throw new JConfException(((MessageException) returnMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }
        return res;
    }


    /**
     * It make ipc call, sending MessageMethodCall and waits for MessageReturnValue.
     * MessageReturnValue stores return value which extracts and converts on client side.
     * Every method of class derived of ProxyObject follows same pattern.
     * Method calls remote object on server side.
     */
    public IGenericNode findListElement(String desc)
            throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). " + "Client is not connected.");
        }
        MessageMethodCall methodCallMsg;
        methodCallMsg = new MessageMethodCall();
        // The single String parameter gives the _string suffix. findListElement_string,
        // findListElementsByRegEx_string and findListElementsByDesc_string differ only in their
        // base names.
        methodCallMsg.setMethodName("findListElement_string");
        try {
            // desc is pushed as the only argument. If the push fails, the failure is logged and
            // the call proceeds.
            methodCallMsg.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCallMsg.setServantId(getIPCId());
        Long threadNumber = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadNumber != null) {
            methodCallMsg.setReceiverRecipientId(threadNumber);
        }
        Message returnMessage;
        Recipient myRecipient = registerRecipientIPC();
        // res holds the decoded node only after a ReturnValue reply; otherwise it stays null.
        IGenericNode res = null;
        try {
            returnMessage = myRecipient.sendMessage(methodCallMsg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(myRecipient);
        }
        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // One node reference is decoded and bound to this session, like the parent
                    // reference in getParent.
                    res = ((MessageReturnValue) returnMessage).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (returnMessage.getType() == MessageType.Exception) {
                if (((MessageException) returnMessage).getInterfaceName().
                        equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                } else if (((MessageException) returnMessage).getInterfaceName().
                        equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) returnMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }
        return res;
    }


    /**
     * It make ipc call, sending MessageMethodCall and waits for MessageReturnValue.
     * MessageReturnValue stores return value which extracts and converts on client side.
     * Every method of class derived of ProxyObject follows same pattern.
     * Method calls remote object on server side.
     */
    public IGenericNode[] findListElementsByRegEx(String desc)
            throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). " + "Client is not connected.");
        }
        MessageMethodCall methodCallMsg;
        methodCallMsg = new MessageMethodCall();
        // The argument layout matches findListElement (one string), but the reply is read as an
        // array of nodes rather than one node.
        methodCallMsg.setMethodName("findListElementsByRegEx_string");
        try {
            methodCallMsg.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCallMsg.setServantId(getIPCId());
        Long threadNumber = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadNumber != null) {
            methodCallMsg.setReceiverRecipientId(threadNumber);
        }
        Message returnMessage;
        Recipient myRecipient = registerRecipientIPC();
        // res is null until an array reply is decoded.
        IGenericNode[] res = null;
        try {
            returnMessage = myRecipient.sendMessage(methodCallMsg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(myRecipient);
        }
        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // popInterfaceArray reads a sequence of references instead of one, each
                    // returned as an IGenericNode on this session. res stays null if decoding
                    // fails or no ReturnValue arrives.
                    res = ((MessageReturnValue) returnMessage).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (returnMessage.getType() == MessageType.Exception) {
                if (((MessageException) returnMessage).getInterfaceName().
                        equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                } else if (((MessageException) returnMessage).getInterfaceName().
                        equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) returnMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }
        return res;
    }


    /**
     * It make ipc call, sending MessageMethodCall and waits for MessageReturnValue.
     * MessageReturnValue stores return value which extracts and converts on client side.
     * Every method of class derived of ProxyObject follows same pattern.
     * Method calls remote object on server side.
     */
    public IGenericNode[] findListElementsByDesc(String desc)
            throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). " + "Client is not connected.");
        }
        MessageMethodCall methodCallMsg;
        methodCallMsg = new MessageMethodCall();
        // This differs from the regex variant only in the method key. The string argument and the
        // array decoding are the same.
        methodCallMsg.setMethodName("findListElementsByDesc_string");
        try {
            methodCallMsg.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCallMsg.setServantId(getIPCId());
        Long threadNumber = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadNumber != null) {
            methodCallMsg.setReceiverRecipientId(threadNumber);
        }
        Message returnMessage;
        Recipient myRecipient = registerRecipientIPC();
        // res defaults to null, as in the other array-returning methods.
        IGenericNode[] res = null;
        try {
            returnMessage = myRecipient.sendMessage(methodCallMsg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(myRecipient);
        }
        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // The array is decoded the same way as in findListElementsByRegEx.
                    res = ((MessageReturnValue) returnMessage).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (returnMessage.getType() == MessageType.Exception) {
                if (((MessageException) returnMessage).getInterfaceName().
                        equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                } else if (((MessageException) returnMessage).getInterfaceName().
                        equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) returnMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }
        return res;
    }


    /**
     * It make ipc call, sending MessageMethodCall and waits for MessageReturnValue.
     * MessageReturnValue stores return value which extracts and converts on client side.
     * Every method of class derived of ProxyObject follows same pattern.
     * Method calls remote object on server side.
     */
    public IGenericNode[] getElementsInArray() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). " + "Client is not connected.");
        }
        MessageMethodCall methodCallMsg;
        methodCallMsg = new MessageMethodCall();
        // There are no parameters, so the key is the bare name and nothing is pushed before the
        // servant id is set.
        methodCallMsg.setMethodName("getElementsInArray");
        methodCallMsg.setServantId(getIPCId());
        Long threadNumber = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadNumber != null) {
            methodCallMsg.setReceiverRecipientId(threadNumber);
        }
        Message returnMessage;
        Recipient myRecipient = registerRecipientIPC();
        // res is null until the reply's element array is decoded.
        IGenericNode[] res = null;
        try {
            returnMessage = myRecipient.sendMessage(methodCallMsg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(myRecipient);
        }
        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // The element array comes back through popInterfaceArray. Null is returned
                    // when no array is decoded.
                    res = ((MessageReturnValue) returnMessage).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (returnMessage.getType() == MessageType.Exception) {
                // getElementsInArray declares no checked exception, so, as in getValue, only
                // IPCException is mapped.
                if (((MessageException) returnMessage).getInterfaceName().
                        equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }
        return res;
    }


    /**
     * It make ipc call, sending MessageMethodCall and waits for MessageReturnValue.
     * MessageReturnValue stores return value which extracts and converts on client side.
     * Every method of class derived of ProxyObject follows same pattern.
     * Method calls remote object on server side.
     */
    public IGenericNode addNewListElement()
            throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). " + "Client is not connected.");
        }
        MessageMethodCall methodCallMsg;
        methodCallMsg = new MessageMethodCall();
        // The no-argument variant keeps the bare name, while the String variant below sends
        // addNewListElement_string. That suffix is what keeps the two apart on the servant side.
        methodCallMsg.setMethodName("addNewListElement");
        methodCallMsg.setServantId(getIPCId());
        Long threadNumber = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadNumber != null) {
            methodCallMsg.setReceiverRecipientId(threadNumber);
        }
        Message returnMessage;
        Recipient myRecipient = registerRecipientIPC();
        // res is null unless the servant returns the new element.
        IGenericNode res = null;
        try {
            returnMessage = myRecipient.sendMessage(methodCallMsg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(myRecipient);
        }
        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // The new element comes back as a single IGenericNode reference on this
                    // session.
                    res = ((MessageReturnValue) returnMessage).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (returnMessage.getType() == MessageType.Exception) {
                if (((MessageException) returnMessage).getInterfaceName().
                        equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                } else if (((MessageException) returnMessage).getInterfaceName().
                        equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) returnMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }
        return res;
    }


    /**
     * It make ipc call, sending MessageMethodCall and waits for MessageReturnValue.
     * MessageReturnValue stores return value which extracts and converts on client side.
     * Every method of class derived of ProxyObject follows same pattern.
     * Method calls remote object on server side.
     */
    public IGenericNode addNewListElement(String guid)
            throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). " + "Client is not connected.");
        }
        MessageMethodCall methodCallMsg;
        methodCallMsg = new MessageMethodCall();
        // guid is the only argument, and the _string suffix selects this variant over the
        // no-argument one above.
        methodCallMsg.setMethodName("addNewListElement_string");
        try {
            methodCallMsg.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCallMsg.setServantId(getIPCId());
        Long threadNumber = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadNumber != null) {
            methodCallMsg.setReceiverRecipientId(threadNumber);
        }
        Message returnMessage;
        Recipient myRecipient = registerRecipientIPC();
        // res defaults to null when no element is decoded.
        IGenericNode res = null;
        try {
            returnMessage = myRecipient.sendMessage(methodCallMsg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(myRecipient);
        }
        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    res = ((MessageReturnValue) returnMessage).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (returnMessage.getType() == MessageType.Exception) {
                if (((MessageException) returnMessage).getInterfaceName().
                        equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                } else if (((MessageException) returnMessage).getInterfaceName().
                        equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // JConfException is mapped as in the other methods that declare it.
                    throw new JConfException(((MessageException) returnMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }
        return res;
    }


    /**
     * It make ipc call, sending MessageMethodCall and waits for MessageReturnValue.
     * MessageReturnValue stores return value which extracts and converts on client side.
     * Every method of class derived of ProxyObject follows same pattern.
     * Method calls remote object on server side.
     */
    public void removeListElement(IGenericNode el)
            throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). " + "Client is not connected.");
        }
        MessageMethodCall methodCallMsg;
        methodCallMsg = new MessageMethodCall();
        // An interface parameter adds its fully qualified type name to the key, so this call is
        // keyed removeListElement_com.bridelin.client.jconf.api.IGenericNode.
        methodCallMsg.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        try {
            // The node is pushed together with the session and its interface type, so it is
            // written as an interface reference rather than a plain value.
            methodCallMsg.getArgs().pushInterface(getIPCSession(), IGenericNode.class, el);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCallMsg.setServantId(getIPCId());
        Long threadNumber = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadNumber != null) {
            methodCallMsg.setReceiverRecipientId(threadNumber);
        }
        Message returnMessage;
        Recipient myRecipient = registerRecipientIPC();
        try {
            returnMessage = myRecipient.sendMessage(methodCallMsg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(myRecipient);
        }
        if (returnMessage != null) {
            // removeListElement returns nothing, so, as in setValue, only an Exception reply is
            // examined.
            if (returnMessage.getType() == MessageType.Exception) {
                if (((MessageException) returnMessage).getInterfaceName().
                        equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                } else if (((MessageException) returnMessage).getInterfaceName().
                        equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // The servant's JConfException text is rethrown as a local checked
                    // JConfException.
                    throw new JConfException(((MessageException) returnMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }
    }


    /**
     * It make ipc call, sending MessageMethodCall and waits for MessageReturnValue.
     * MessageReturnValue stores return value which extracts and converts on client side.
     * Every method of class derived of ProxyObject follows same pattern.
     * Method calls remote object on server side.
     */
    public IGetLockInformationTimeout_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t)
            throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IGetLockInformationTimeout_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). " + "Client is not connected.");
        }
        MessageMethodCall methodCallMsg;
        methodCallMsg = new MessageMethodCall();
        // With two interface parameters, both fully qualified type names are appended in
        // declaration order, each after an underscore: ITransactionalGenericNode first, then
        // IConfigTransaction.
        methodCallMsg.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try {
            // Arguments are pushed in parameter order, node then t, matching the order of the type
            // suffixes in the key. If the first push throws, t is never pushed; the failure is
            // logged and the message is sent with only the arguments pushed so far.
            methodCallMsg.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);
            methodCallMsg.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCallMsg.setServantId(getIPCId());
        Long threadNumber = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadNumber != null) {
            methodCallMsg.setReceiverRecipientId(threadNumber);
        }
        Message returnMessage;
        Recipient myRecipient = registerRecipientIPC();
        // res holds a value only after a ReturnValue reply is decoded; otherwise it remains null.
        IGetLockInformationTimeout_T res = null;
        try {
            returnMessage = myRecipient.sendMessage(methodCallMsg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // The Recipient is unregistered here on both the normal and the interrupted path, as
            // in every method.
            unregisterRecipientIPC(myRecipient);
        }
        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // The reply is decoded as the IGetLockInformationTimeout_T type that this
                    // method returns, bound to this session.
                    res = ((MessageReturnValue) returnMessage).getArgs().popInterface(getIPCSession(), IGetLockInformationTimeout_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (returnMessage.getType() == MessageType.Exception) {
                if (((MessageException) returnMessage).getInterfaceName().
                        equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                } else if (((MessageException) returnMessage).getInterfaceName().
                        equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // Both declared exception names are mapped, as in the other methods with a
                    // throws clause.
                    throw new JConfException(((MessageException) returnMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }
        return res;
    }


    /**
     * It make ipc call, sending MessageMethodCall and waits for MessageReturnValue.
     * MessageReturnValue stores return value which extracts and converts on client side.
     * Every method of class derived of ProxyObject follows same pattern.
     * Method calls remote object on server side.
     */
    public IGenericNode getGenericNode() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). " + "Client is not connected.");
        }
        MessageMethodCall methodCallMsg;
        methodCallMsg = new MessageMethodCall();
        // getGenericNode takes no arguments, so the key is the bare name again.
        methodCallMsg.setMethodName("getGenericNode");
        methodCallMsg.setServantId(getIPCId());
        Long threadNumber = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadNumber != null) {
            methodCallMsg.setReceiverRecipientId(threadNumber);
        }
        Message returnMessage;
        Recipient myRecipient = registerRecipientIPC();
        // res is null unless a node reference is decoded.
        IGenericNode res = null;
        try {
            returnMessage = myRecipient.sendMessage(methodCallMsg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(myRecipient);
        }
        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // The node reference is decoded against this session, like the other
                    // single-node results.
                    res = ((MessageReturnValue) returnMessage).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (returnMessage.getType() == MessageType.Exception) {
                // getGenericNode declares no checked exception, so this is its only mapping. With
                // getValue and getElementsInArray, it is one of three methods here that map
                // IPCException alone.
                if (((MessageException) returnMessage).getInterfaceName().
                        equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }
        return res;
    }
}
