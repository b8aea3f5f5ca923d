/*
 * Forwards each ICustom_T operation to a remote servant over an IPC Session, with one request and
 * one reply per call. The value accessors carry untyped data: setValue encodes any Object with
 * pushObject and getValue decodes one with popObject, both given the session. The navigation and
 * list methods exchange interface references through pushInterface, popInterface and
 * popInterfaceArray. Each method checks the connection, builds and targets a MessageMethodCall,
 * adds the calling thread's recipient id when one is mapped, sends the call through a Recipient
 * registered for that call and released in finally, then decodes the reply or rethrows a matching
 * remote exception.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.proxies;

import com.bridelin.client.drive.service.config.user.volumemanager.IBridelin_T;
import com.bridelin.client.drive.service.config.user.volumemanager.ICustom_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T;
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
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Keeps no state beyond what ProxyObject holds. Every method reads the session and servant id
 * through getIPCSession() and getIPCId(), so each call checks the connection afresh.
 */
public class ICustom_TProxy extends ProxyObject implements ICustom_T {

    /**
     * session is the IPC session that every call and every decoded reference uses. objectId is
     * stamped on each outgoing message through setServantId.
     */
    public ICustom_TProxy(Session session, Long objectId) {
        super(session, objectId);
    }

    /**
     * Returns the remote value as an untyped Object decoded by popObject with this session. The
     * result is null on no reply, on a logged decoding failure, or when the remote exception is
     * anything other than IPCException.
     */
    public Object getValue() {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            // Runs before any message or recipient exists, so a call on a disconnected session
            // throws at once and leaves nothing registered.
            throw new IPCException("Can't call method Object getValue(). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("getValue");
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        // Thread ids key the session's recipient map. A thread without an entry sends the call
        // with no receiver recipient id set.
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        // Registered only after the message is fully built and always unregistered in the finally
        // block, so each call holds one recipient for exactly as long as it waits.
        Recipient r = registerRecipientIPC();
        Object ret = null;
        Message retVal = null;
        try {
            // The only checked failure of sendMessage handled here is InterruptedException. A null
            // reply leaves ret null.
            retVal = r.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }
        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    // popObject returns an untyped Object and, unlike popStringVal, is passed the
                    // session. Callers must cast the result themselves.
                    ret = ((MessageReturnValue) retVal).getArgs().popObject(getIPCSession());
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // getValue declares no checked exception, so a remote JConfException is not
                    // rethrown and the caller gets null instead.
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return ret;

    }

    /**
     * Stores an arbitrary value on the remote object under the wire name setValue_Object. A
     * ReturnValue or null reply returns normally, and only IPCException and JConfException replies
     * are rethrown.
     */
    public void setValue(Object object) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method void setValue(Object object). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("setValue_Object");
        try {
            // pushObject is the encoding counterpart of popObject and also takes the session. If
            // it throws MessageTransportException, the error is logged and the call is still sent.
            callMessage.getArgs().pushObject(getIPCSession(), object);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = r.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            // An interruption becomes an unchecked IPCException, not a JConfException, even though
            // this method declares JConfException.
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }
        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                //do nothing
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                } else if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // The remote JConfException is rebuilt from its info text only. No other
                    // detail of the remote exception is carried over.
                    throw new JConfException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return;

    }

    /**
     * Returns the parent as an IVolumeSettings_T reference decoded with popInterface. The result
     * is null on no reply, on a logged decoding failure, or on a remote exception other than the
     * two that are mapped.
     */
    public IVolumeSettings_T getParent() throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T getParent(). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("getParent");
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        IVolumeSettings_T ret = null;
        Message retVal = null;
        try {
            retVal = r.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }
        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                } else if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return ret;

    }

    /**
     * Returns the IBridelin_T reference decoded with popInterface. It declares no checked
     * exception, so only a remote IPCException is rethrown and any other remote failure returns
     * null.
     */
    public IBridelin_T getBridelin_T() {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IBridelin_T getBridelin_T(). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("getBridelin_T");
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        IBridelin_T ret = null;
        Message retVal = null;
        try {
            retVal = r.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }
        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    // The interface class passed here must match the declared return type, because
                    // the decoded value is assigned without a cast.
                    ret = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IBridelin_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return ret;

    }

    /**
     * Looks up one list element by the string argument and returns the decoded node. Null covers
     * no reply, a logged decoding failure and an unmatched remote exception.
     */
    public ITransactionalGenericNode findListElement(java.lang.String regEx) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String regEx). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("findListElement_string");
        try {
            // The argument is pushed as a string and sent unchanged. Nothing on this side checks
            // it.
            callMessage.getArgs().pushStringVal(regEx);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        ITransactionalGenericNode ret = null;
        Message retVal = null;
        try {
            retVal = r.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }
        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                } else if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return ret;

    }

    /**
     * Returns every element matching the string as an array decoded by popInterfaceArray. The
     * exception mapping is the same as for findListElement.
     */
    public ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String regEx) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String regEx). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("findListElementsByRegEx_string");
        try {
            callMessage.getArgs().pushStringVal(regEx);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        ITransactionalGenericNode[] ret = null;
        Message retVal = null;
        try {
            retVal = r.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }
        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) retVal).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                } else if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return ret;

    }

    /**
     * Identical in shape to findListElementsByRegEx. Only the wire name
     * findListElementsByDesc_string differs, and that name is the only difference in the message
     * the servant receives.
     */
    public ITransactionalGenericNode[] findListElementsByDesc(java.lang.String regEx) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String regEx). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("findListElementsByDesc_string");
        try {
            callMessage.getArgs().pushStringVal(regEx);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        ITransactionalGenericNode[] ret = null;
        Message retVal = null;
        try {
            retVal = r.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }
        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) retVal).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                } else if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return ret;

    }

    /**
     * Returns all list elements as an array. Nothing is pushed, and since no checked exception is
     * declared, a remote JConfException falls through to a null result.
     */
    public ITransactionalGenericNode[] getElementsInArray() {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("getElementsInArray");
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        ITransactionalGenericNode[] ret = null;
        Message retVal = null;
        try {
            retVal = r.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }
        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) retVal).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return ret;

    }

    /**
     * Sends addNewListElement with no arguments. The String overload below uses
     * addNewListElement_string, so for addNewListElement("a") the message carries that name and
     * the single string "a".
     */
    public ITransactionalGenericNode addNewListElement() throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("addNewListElement");
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        ITransactionalGenericNode ret = null;
        Message retVal = null;
        try {
            retVal = r.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }
        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                } else if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return ret;

    }

    /**
     * Adds a named element and returns the created node decoded with popInterface. The result is
     * null on no reply, on a logged decoding failure, or on an unmatched remote exception.
     */
    public ITransactionalGenericNode addNewListElement(java.lang.String name) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String name). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("addNewListElement_string");
        try {
            callMessage.getArgs().pushStringVal(name);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        ITransactionalGenericNode ret = null;
        Message retVal = null;
        try {
            retVal = r.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }
        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                } else if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return ret;

    }

    /**
     * Removes the given node. The wire name appends the fully qualified interface name, and the
     * node is encoded with pushInterface against this session.
     */
    public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode transaWrapper) throws JConfException {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode transaWrapper). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
        try {
            // Encoding errors are logged and the removal is still sent. The reply then decides
            // whether IPCException or JConfException is rethrown.
            callMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, transaWrapper);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = r.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }
        // A null reply is not treated as an error here, and the method simply returns.
        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                //do nothing
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                } else if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return;

    }

    /**
     * Returns the ITransactionalGenericNode decoded from the reply. It declares no checked
     * exception, so only a remote IPCException is rethrown and every other failure path yields
     * null.
     */
    public ITransactionalGenericNode getGenericNode() {
        //check for isconnected
        if (getIPCSession().isConnected() != true) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
        }
        MessageMethodCall callMessage = new MessageMethodCall();
        callMessage.setMethodName("getGenericNode");
        callMessage.setServantId(getIPCId());
        //setting threads recipient id
        Long currThreadId = Thread.currentThread().getId();
        Long recID = getIPCSession().getThreadsRecipients().get(currThreadId);
        if (recID != null) {
            callMessage.setReceiverRecipientId(recID);
        }
        Recipient r = registerRecipientIPC();
        ITransactionalGenericNode ret = null;
        Message retVal = null;
        try {
            retVal = r.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(r);
        }
        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1) {
        }
        return ret;

    }
}
