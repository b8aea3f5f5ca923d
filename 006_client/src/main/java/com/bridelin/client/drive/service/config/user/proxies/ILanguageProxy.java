/*
 * Forwards every call on a remote language configuration node across an IPC session, so callers
 * use ILanguage while the work runs in a servant on the other side. Each method follows the same
 * sequence: refuse to run when the session is disconnected, build a MessageMethodCall whose name
 * encodes the parameter types, push the arguments in declaration order, stamp the servant id and
 * the calling thread's recipient id, then send through a freshly registered Recipient that is
 * released in a finally block. A ReturnValue reply is decoded into the result, with
 * interface-typed results rebuilt against the same session. An Exception reply is turned back into
 * a local IPCException or JConfException by comparing its interface name. Any other reply,
 * including a null one, leaves the method's default result in place.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.ILanguage;
import com.bridelin.client.drive.service.config.user.ILanguage_T;
import com.bridelin.client.drive.service.config.user.ILocale;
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
 * Keeps no fields of its own; each method reads the session and id back from ProxyObject through
 * getIPCSession() and getIPCId() at call time.
 */
public class ILanguageProxy extends ProxyObject implements ILanguage {
    /**
     * Only hands the session and servant id to the superclass; no message is sent until one of the
     * methods below is called.
     */
    public ILanguageProxy(Session session, Long servantId) {
        super(session, servantId);
    }

    /**
     * Returns the remote node's string value. Because this method declares no checked exception,
     * only an IPCException reply is rethrown; any other exception reply returns the empty default
     * instead.
     */
    public String getValue()  {
        // The connection check comes first so that no message is built and no recipient is
        // registered for a disconnected session; the same guard opens every method in this class.
        if (!getIPCSession().isConnected())
            throw new IPCException("Can't call method String getValue(). Client is not connected.");
        MessageMethodCall msg=new MessageMethodCall();
        // The wire name carries no suffix because the method takes no arguments; methods with
        // parameters append one suffix per argument type, as in setValue_string.
        msg.setMethodName("getValue");
        msg.setServantId(getIPCId());
        // The session maps thread ids to recipient ids. When the calling thread has an entry, that
        // id is attached as the receiver recipient; a thread without an entry sends the message
        // with that field unset.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null)
            msg.setReceiverRecipientId(recipientId);
        // Starts as an empty string, so a missing reply, an undecodable value or an unrecognised
        // exception all yield "" rather than null.
        String returnType="";
        Message returnedMessage=null;
        // A Recipient is registered for this one call and sendMessage waits for the reply; the
        // finally block releases it on every path, including the interrupted one.
        Recipient recipient=registerRecipientIPC();
        try {
            returnedMessage = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            // Interruption is logged at SEVERE and rethrown as IPCException, which this method can
            // throw without declaring it. Callers therefore see a transport failure rather than a
            // checked InterruptedException.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Unregistering in finally means an interrupted send still gives its recipient back to
            // the session.
            unregisterRecipientIPC(recipient);
        }

        // A null reply skips all handling and the default is returned.
        if (returnedMessage!=null) {
            if (returnedMessage.getType().equals(MessageType.ReturnValue)) {
                try {
                    // Only a ReturnValue reply is decoded; its argument list carries the result,
                    // read here with popStringVal.
                    returnType=((MessageReturnValue)returnedMessage).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    // A decoding failure is logged and swallowed, leaving returnType at its empty
                    // default.
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (returnedMessage.getType().equals(MessageType.Exception)) {
                // The cast relies on Exception-typed replies being MessageException instances. The
                // remote exception is identified only by its fully qualified interface name, and
                // any other name falls through so the method returns normally.
                if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)returnedMessage).getInfo()); 
                } 
            }

        }

        if (getIPCId()==-1) {
            this.getClass();
        }

        return returnType;
    }

    /**
     * Sends the new value to the remote node; there is no result to decode, so only Exception
     * replies are inspected.
     */
    public void setValue(String v) throws JConfException {
        if (!getIPCSession().isConnected())
            throw new IPCException("Can't call method void setValue(String v). Client is not connected.");
        MessageMethodCall msg=new MessageMethodCall();
        // The _string suffix tells the servant which overload to invoke; it must match the single
        // string pushed below.
        msg.setMethodName("setValue_string");
        try {
            // If the value cannot be encoded, the failure is only logged and the call still goes
            // out without the argument.
            msg.getArgs().pushStringVal(v);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null)
            msg.setReceiverRecipientId(recipientId);
        Message returnedMessage=null;
        Recipient recipient=registerRecipientIPC();
        try {
            returnedMessage = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        // Any reply type other than Exception, including a null reply, is treated as success.
        if ((returnedMessage!=null)&&(returnedMessage.getType().equals(MessageType.Exception))) {
            if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException)returnedMessage).getInfo()); 
            } else if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                // A remote JConfException is rebuilt from the reply's info text alone, so only
                // that text carries over into the local exception.
                throw new JConfException(((MessageException)returnedMessage).getInfo());
            }
        }

        if (getIPCId()==-1) {
            this.getClass();
        }
    }

    /**
     * Asks the servant for this node's parent and returns it as an ILocale; both exception names
     * are mapped because the method declares JConfException.
     */
    public ILocale getParent() throws JConfException {
        if (!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.ILocale getParent(). Client is not connected.");
        MessageMethodCall msg=new MessageMethodCall();
        msg.setMethodName("getParent");
        msg.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null)
            msg.setReceiverRecipientId(recipientId);
        ILocale returnType=null;
        Message returnedMessage=null;
        Recipient recipient=registerRecipientIPC();
        try {
            returnedMessage = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (returnedMessage!=null) {
            if (returnedMessage.getType().equals(MessageType.ReturnValue)) {
                try {
                    // popInterface is given the session and the expected interface, ILocale, to
                    // turn the encoded reference in the reply into an object of that type.
                    returnType=((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(), ILocale.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (returnedMessage.getType().equals(MessageType.Exception)) {
                if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)returnedMessage).getInfo()); 
                } else if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)returnedMessage).getInfo());
                }
            }

        }

        if (getIPCId()==-1) {
            this.getClass();
        }

        return returnType;
    }

    /**
     * Looks up one list element by the given string on the remote side. A null result can come
     * from the servant's answer or from a failed decode, and the two cannot be told apart here.
     */
    public IGenericNode findListElement(String id) throws JConfException {
        if (!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
        MessageMethodCall msg=new MessageMethodCall();
        msg.setMethodName("findListElement_string");
        try {
            // The lookup string is the only argument, matching the single _string suffix in the
            // wire name.
            msg.getArgs().pushStringVal(id);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null)
            msg.setReceiverRecipientId(recipientId);
        // Defaults to null, which is what the caller gets when no reply arrives, decoding fails,
        // or the exception name is neither of the two handled ones.
        IGenericNode returnType=null;
        Message returnedMessage=null;
        Recipient recipient=registerRecipientIPC();
        try {
            returnedMessage = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (returnedMessage!=null) {
            if (returnedMessage.getType().equals(MessageType.ReturnValue)) {
                try {
                    returnType=((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (returnedMessage.getType().equals(MessageType.Exception)) {
                if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)returnedMessage).getInfo()); 
                } else if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)returnedMessage).getInfo());
                }
            }

        }

        if (getIPCId()==-1) {
            this.getClass();
        }

        return returnType;
    }

    /**
     * Returns the list elements whose match is decided by the servant; the pattern travels as a
     * plain string and is not checked locally.
     */
    public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException {
        if (!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        MessageMethodCall msg=new MessageMethodCall();
        msg.setMethodName("findListElementsByRegEx_string");
        try {
            msg.getArgs().pushStringVal(regex);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null)
            msg.setReceiverRecipientId(recipientId);
        IGenericNode[] returnType=null;
        Message returnedMessage=null;
        Recipient recipient=registerRecipientIPC();
        try {
            returnedMessage = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (returnedMessage!=null) {
            if (returnedMessage.getType().equals(MessageType.ReturnValue)) {
                try {
                    // popInterfaceArray decodes a whole array of references, each resolved against
                    // the session as IGenericNode.
                    returnType=((MessageReturnValue)returnedMessage).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (returnedMessage.getType().equals(MessageType.Exception)) {
                if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)returnedMessage).getInfo()); 
                } else if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)returnedMessage).getInfo());
                }
            }

        }

        if (getIPCId()==-1) {
            this.getClass();
        }

        return returnType;
    }

    /**
     * Same exchange as findListElementsByRegEx, differing only in the wire name; the string in
     * parameter regex is sent as the description to match.
     */
    public IGenericNode[] findListElementsByDesc(String regex) throws JConfException {
        if (!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        MessageMethodCall msg=new MessageMethodCall();
        // This name alone separates the description lookup from the regex lookup, since both push
        // one string and decode an IGenericNode array.
        msg.setMethodName("findListElementsByDesc_string");
        try {
            msg.getArgs().pushStringVal(regex);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null)
            msg.setReceiverRecipientId(recipientId);
        IGenericNode[] returnType=null;
        Message returnedMessage=null;
        Recipient recipient=registerRecipientIPC();
        try {
            returnedMessage = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (returnedMessage!=null) {
            if (returnedMessage.getType().equals(MessageType.ReturnValue)) {
                try {
                    returnType=((MessageReturnValue)returnedMessage).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (returnedMessage.getType().equals(MessageType.Exception)) {
                if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)returnedMessage).getInfo()); 
                } else if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)returnedMessage).getInfo());
                }
            }

        }

        if (getIPCId()==-1) {
            this.getClass();
        }

        return returnType;
    }

    /**
     * Returns all list elements in one round trip; only an IPCException reply is rethrown, since
     * the method declares no checked exception.
     */
    public IGenericNode[] getElementsInArray() {
        if (!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
        MessageMethodCall msg=new MessageMethodCall();
        msg.setMethodName("getElementsInArray");
        msg.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null)
            msg.setReceiverRecipientId(recipientId);
        IGenericNode[] returnType=null;
        Message returnedMessage=null;
        Recipient recipient=registerRecipientIPC();
        try {
            returnedMessage = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (returnedMessage!=null) {
            if (returnedMessage.getType().equals(MessageType.ReturnValue)) {
                try {
                    returnType=((MessageReturnValue)returnedMessage).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (returnedMessage.getType().equals(MessageType.Exception)) {
                if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)returnedMessage).getInfo()); 
                } 
            }

        }

        if (getIPCId()==-1) {
            this.getClass();
        }

        return returnType;
    }

    /**
     * Asks the servant to append a new element and returns what it sends back; the bare wire name
     * distinguishes this overload from the keyed one below.
     */
    public IGenericNode addNewListElement() throws JConfException {
        if (!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
        MessageMethodCall msg=new MessageMethodCall();
        msg.setMethodName("addNewListElement");
        msg.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null)
            msg.setReceiverRecipientId(recipientId);
        IGenericNode returnType=null;
        Message returnedMessage=null;
        Recipient recipient=registerRecipientIPC();
        try {
            returnedMessage = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (returnedMessage!=null) {
            if (returnedMessage.getType().equals(MessageType.ReturnValue)) {
                try {
                    returnType=((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (returnedMessage.getType().equals(MessageType.Exception)) {
                if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)returnedMessage).getInfo()); 
                } else if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)returnedMessage).getInfo());
                }
            }

        }

        if (getIPCId()==-1) {
            this.getClass();
        }

        return returnType;
    }

    /**
     * Like addNewListElement() but passes a key for the new element; the two overloads differ on
     * the wire only by the _string suffix and the pushed key.
     */
    public IGenericNode addNewListElement(String key) throws JConfException {
        if (!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
        MessageMethodCall msg=new MessageMethodCall();
        msg.setMethodName("addNewListElement_string");
        try {
            msg.getArgs().pushStringVal(key);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null)
            msg.setReceiverRecipientId(recipientId);
        IGenericNode returnType=null;
        Message returnedMessage=null;
        Recipient recipient=registerRecipientIPC();
        try {
            returnedMessage = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (returnedMessage!=null) {
            if (returnedMessage.getType().equals(MessageType.ReturnValue)) {
                try {
                    returnType=((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (returnedMessage.getType().equals(MessageType.Exception)) {
                if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)returnedMessage).getInfo()); 
                } else if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)returnedMessage).getInfo());
                }
            }

        }

        if (getIPCId()==-1) {
            this.getClass();
        }

        return returnType;
    }

    /**
     * Removes the given element on the remote side; nothing is returned, so success is any reply
     * that is not an Exception.
     */
    public void removeListElement(IGenericNode e) throws JConfException {
        if (!getIPCSession().isConnected())
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
        MessageMethodCall msg=new MessageMethodCall();
        // The suffix here is the fully qualified parameter type rather than a short alias such as
        // string, and it must match the servant's dispatch name exactly.
        msg.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        try {
            // The node is encoded with pushInterface against this session, as an IGenericNode
            // reference.
            msg.getArgs().pushInterface(getIPCSession(), IGenericNode.class, e);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null)
            msg.setReceiverRecipientId(recipientId);
        Message returnedMessage=null;
        Recipient recipient=registerRecipientIPC();
        try {
            returnedMessage = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if ((returnedMessage!=null)&&(returnedMessage.getType().equals(MessageType.Exception))) {
            if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException)returnedMessage).getInfo()); 
            } else if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                throw new JConfException(((MessageException)returnedMessage).getInfo());
            }
        }

        if (getIPCId()==-1) {
            this.getClass();
        }
    }

    /**
     * Passes a transactional node and a transaction to the servant and returns the ILanguage_T it
     * produces, or null when nothing could be decoded.
     */
    public ILanguage_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
        if (!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.ILanguage_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
        MessageMethodCall msg=new MessageMethodCall();
        // The name lists both parameter types in declaration order, separated by underscores, and
        // the two pushes below follow the same order; swapping either one would hand the servant
        // its arguments in the wrong positions.
        msg.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try {
            // Both pushes share one try block, so if the first fails the second is skipped, and
            // the message is sent without any arguments after the failure is logged.
            msg.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);
            msg.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null)
            msg.setReceiverRecipientId(recipientId);
        ILanguage_T returnType=null;
        Message returnedMessage=null;
        Recipient recipient=registerRecipientIPC();
        try {
            returnedMessage = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (returnedMessage!=null) {
            if (returnedMessage.getType().equals(MessageType.ReturnValue)) {
                try {
                    // The returned reference is decoded as ILanguage_T using the same session the
                    // call went out on.
                    returnType=((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(), ILanguage_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (returnedMessage.getType().equals(MessageType.Exception)) {
                if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)returnedMessage).getInfo()); 
                } else if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)returnedMessage).getInfo());
                }
            }

        }

        if (getIPCId()==-1) {
            this.getClass();
        }

        return returnType;
    }

    /**
     * Fetches an IGenericNode from the servant. Like getValue and getElementsInArray, it maps only
     * IPCException replies, since it declares no checked exception.
     */
    public IGenericNode getGenericNode() {
        if (!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        MessageMethodCall msg=new MessageMethodCall();
        msg.setMethodName("getGenericNode");
        msg.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null)
            msg.setReceiverRecipientId(recipientId);
        IGenericNode returnType=null;
        Message returnedMessage=null;
        Recipient recipient=registerRecipientIPC();
        try {
            returnedMessage = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (returnedMessage!=null) {
            if (returnedMessage.getType().equals(MessageType.ReturnValue)) {
                try {
                    returnType=((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (returnedMessage.getType().equals(MessageType.Exception)) {
                // Exception replies with any other interface name are ignored here, and the method
                // returns null.
                if (((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)returnedMessage).getInfo()); 
                } 
            }

        }

        if (getIPCId()==-1) {
            this.getClass();
        }

        // Null here means the reply was missing, could not be decoded, or carried an unmapped
        // exception.
        return returnType;
    }

}
