/*
 * Forwards every IProxyPassword call from this client to a remote servant over an IPC session, so
 * callers use the interface as if the object were local. Each method follows the same path: it
 * checks that the session is connected, builds a MessageMethodCall whose name encodes the
 * parameter types, and pushes the arguments. It then addresses the call to the servant id held by
 * ProxyObject, registers a Recipient, sends and waits for the reply, and unregisters the
 * Recipient. Finally it reads a typed return value from the reply, or turns a remote exception
 * back into a local one. The only state the methods share is the session and servant id passed to
 * the constructor.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IProxyPassword;
import com.bridelin.client.drive.service.config.user.IProxyPassword_T;
import com.bridelin.client.drive.service.config.user.IProxySettings;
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

public class IProxyPasswordProxy extends ProxyObject implements IProxyPassword {
    
    /**
     * Both values go straight to ProxyObject, which exposes them through getIPCSession() and
     * getIPCId(); the id selects which remote object receives each call, so a proxy for a
     * different servant needs a new instance.
     */
    public IProxyPasswordProxy(Session ipcSession, Long IPCId) {
        super(ipcSession, IPCId);
    }
    
    /**
     * Returns the remote string value; the result variable keeps its initial value unless the
     * reply is a ReturnValue that pops cleanly, and only a remote IPCException is rethrown, since
     * this method declares no JConfException.
     */
    public String getValue() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method String getValue(). Client is not connected.");
        }
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("getValue");
        mmc.setServantId(getIPCId());
        // The session maps thread ids to recipient ids; when the calling thread already has one,
        // it is set as the receiver so the remote side can address that thread, and when the
        // thread is absent from the map the field is left unset.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            mmc.setReceiverRecipientId(recipientId);
        }

        // The Recipient is registered for this single call and receives the reply; the finally
        // block below releases it on every exit path, including interruption.
        Recipient recipient = registerRecipientIPC();
        Message mr = null;
        String toReturn = "";
        try {
            // sendMessage can be interrupted while waiting; that case is logged and rethrown as an
            // unchecked IPCException, so callers never see InterruptedException itself.
            mr = recipient.sendMessage(mmc);
        } catch (InterruptedException interruptedException) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, interruptedException);
            throw new IPCException(interruptedException);
        } finally {
            // Unregistering in finally keeps the set of registered recipients from growing when a
            // call is interrupted; the reply, if any, is already held in mr by this point.
            unregisterRecipientIPC(recipient);
        }

        if (mr != null) {
            // Only two reply types are acted on: ReturnValue carries the result in its argument
            // stack, and Exception names a remote exception class; the reply is cast only after
            // its type has been checked.
            if (mr.getType() == MessageType.ReturnValue) {
                try {
                    MessageReturnValue mrv = (MessageReturnValue) mr;
                    // The value is popped from the reply arguments with the same string codec that
                    // setValue uses to push, so both sides must agree on the encoding.
                    toReturn = mrv.getArgs().popStringVal();
                    
                } catch (MessageTransportException messageTransportException) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messageTransportException);
                    
                }
                
            } else if (mr.getType() == MessageType.Exception) {
                MessageException me = (MessageException) mr;

                // The remote exception is matched by the fully qualified class name, so the check
                // holds only while IPCException keeps the same name and package on both ends; the
                // remote info text becomes the local message.
                if (me.getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(me.getInfo());
                }
                
            }
        }

        if (getIPCId() == -1L) {
            getClass();
        }
        
        return toReturn;
    }
    
    /**
     * Sends one string argument and waits for the remote set to finish; nothing is read from a
     * ReturnValue reply, so the call's only visible effects are completion or a rethrown
     * exception.
     */
    public void setValue(String v) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setValue(String v). Client is not connected.");
        }
        
        MessageMethodCall mmc = new MessageMethodCall();
        // Method names carry the parameter types after underscores, with "string" standing for
        // String, so the servant can tell overloads apart: setValue(String) is sent as
        // "setValue_string".
        mmc.setMethodName("setValue_string");
        
        try {
            // Arguments go onto the message stack in declaration order, and the servant must pop
            // them in that same order.
            mmc.getArgs().pushStringVal(v);
        } catch (MessageTransportException messageTransportException) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, messageTransportException);
        }

        mmc.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            mmc.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();
        Message mr = null;
        try {
            mr = recipient.sendMessage(mmc);
        } catch (InterruptedException interruptedException) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, interruptedException);
            throw new IPCException(interruptedException);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (mr != null) {
            // A void call has no return value to read, so only an Exception reply matters here.
            if (mr.getType() == MessageType.Exception) {
                MessageException me = (MessageException) mr;

                if (me.getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(me.getInfo());
                } else if (me.getInterfaceName().equals(JConfException.class.getName())) {
                    throw new JConfException(me.getInfo());
                }
                
            }
        }

        if (getIPCId() == -1L) {
            getClass();
        }
        return;
    }
    
    /**
     * Asks the servant for its parent settings object; the reply carries a remote reference that
     * popInterface turns into a local IProxySettings usable in further calls on the same session.
     */
    public IProxySettings getParent() throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IProxySettings getParent(). Client is not connected.");
        }
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("getParent");
        mmc.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            mmc.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();
        Message mr = null;
        IProxySettings toReturn = null;
        try {
            mr = recipient.sendMessage(mmc);
        } catch (InterruptedException interruptedException) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, interruptedException);
            throw new IPCException(interruptedException);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (mr != null) {
            if (mr.getType() == MessageType.ReturnValue) {
                try {
                    MessageReturnValue mrv = (MessageReturnValue) mr;
                    // popInterface receives the session so the object it returns is bound to it;
                    // the class argument fixes the interface of that returned object.
                    toReturn = mrv.getArgs().popInterface(getIPCSession(), IProxySettings.class);
                    
                } catch (MessageTransportException messageTransportException) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messageTransportException);
                    
                }
                
            } else if (mr.getType() == MessageType.Exception) {
                MessageException me = (MessageException) mr;

                if (me.getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(me.getInfo());
                } else if (me.getInterfaceName().equals(JConfException.class.getName())) {
                    throw new JConfException(me.getInfo());
                }
                
            }
        }

        if (getIPCId() == -1L) {
            getClass();
        }
        
        return toReturn;
    }
    
    /**
     * Looks up one list element by its description; the string is pushed as the only argument and
     * the reply is read back as a single IGenericNode reference bound to this session.
     */
    public IGenericNode findListElement(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
        }
        
        MessageMethodCall mmc = new MessageMethodCall();
        // The "_string" suffix keeps this one-argument form distinct from any other
        // findListElement signature on the servant side.
        mmc.setMethodName("findListElement_string");
        
        try {
            mmc.getArgs().pushStringVal(desc);
        } catch (MessageTransportException messageTransportException) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, messageTransportException);
        }

        mmc.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            mmc.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();
        Message mr = null;
        IGenericNode toReturn = null;
        try {
            mr = recipient.sendMessage(mmc);
        } catch (InterruptedException interruptedException) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, interruptedException);
            throw new IPCException(interruptedException);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (mr != null) {
            if (mr.getType() == MessageType.ReturnValue) {
                try {
                    MessageReturnValue mrv = (MessageReturnValue) mr;
                    // A single node reference is popped; the array-returning finders below use
                    // popInterfaceArray, and using the wrong pop for a method's reply shape would
                    // misread the argument stack.
                    toReturn = mrv.getArgs().popInterface(getIPCSession(), IGenericNode.class);
                    
                } catch (MessageTransportException messageTransportException) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messageTransportException);
                    
                }
                
            } else if (mr.getType() == MessageType.Exception) {
                MessageException me = (MessageException) mr;

                if (me.getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(me.getInfo());
                } else if (me.getInterfaceName().equals(JConfException.class.getName())) {
                    throw new JConfException(me.getInfo());
                }
                
            }
        }

        if (getIPCId() == -1L) {
            getClass();
        }
        
        return toReturn;
    }
    
    /**
     * Sends a pattern string and receives all matching list elements as an array; the matching
     * itself runs on the servant, since the proxy only forwards the string.
     */
    public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("findListElementsByRegEx_string");
        
        try {
            mmc.getArgs().pushStringVal(desc);
        } catch (MessageTransportException messageTransportException) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, messageTransportException);
        }

        mmc.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            mmc.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();
        Message mr = null;
        IGenericNode[] toReturn = null;
        try {
            mr = recipient.sendMessage(mmc);
        } catch (InterruptedException interruptedException) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, interruptedException);
            throw new IPCException(interruptedException);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (mr != null) {
            if (mr.getType() == MessageType.ReturnValue) {
                try {
                    MessageReturnValue mrv = (MessageReturnValue) mr;
                    // popInterfaceArray reads a whole array of node references in one step, and
                    // each element is bound to this session like the single-node results above.
                    toReturn = mrv.getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                    
                } catch (MessageTransportException messageTransportException) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messageTransportException);
                    
                }
                
            } else if (mr.getType() == MessageType.Exception) {
                MessageException me = (MessageException) mr;

                if (me.getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(me.getInfo());
                } else if (me.getInterfaceName().equals(JConfException.class.getName())) {
                    throw new JConfException(me.getInfo());
                }
                
            }
        }

        if (getIPCId() == -1L) {
            getClass();
        }
        
        return toReturn;
    }
    
    /**
     * Same round trip as the regular-expression finder, but under a different wire name, so the
     * servant, not this proxy, decides how a description differs from a pattern.
     */
    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
        
        MessageMethodCall mmc = new MessageMethodCall();
        // The wire name must match the servant's registered name exactly, including the "_string"
        // suffix; a rename on either side breaks the call.
        mmc.setMethodName("findListElementsByDesc_string");
        
        try {
            mmc.getArgs().pushStringVal(desc);
        } catch (MessageTransportException messageTransportException) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, messageTransportException);
        }

        mmc.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            mmc.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();
        Message mr = null;
        IGenericNode[] toReturn = null;
        try {
            mr = recipient.sendMessage(mmc);
        } catch (InterruptedException interruptedException) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, interruptedException);
            throw new IPCException(interruptedException);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (mr != null) {
            if (mr.getType() == MessageType.ReturnValue) {
                try {
                    MessageReturnValue mrv = (MessageReturnValue) mr;
                    toReturn = mrv.getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                    
                } catch (MessageTransportException messageTransportException) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messageTransportException);
                    
                }
                
            } else if (mr.getType() == MessageType.Exception) {
                MessageException me = (MessageException) mr;

                if (me.getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(me.getInfo());
                } else if (me.getInterfaceName().equals(JConfException.class.getName())) {
                    throw new JConfException(me.getInfo());
                }
                
            }
        }

        if (getIPCId() == -1L) {
            getClass();
        }
        
        return toReturn;
    }
    
    /**
     * Fetches every list element as an array with no arguments; like getValue, it declares no
     * checked exception, so only a remote IPCException is rethrown.
     */
    public IGenericNode[] getElementsInArray() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
        }
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("getElementsInArray");
        mmc.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            mmc.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();
        Message mr = null;
        IGenericNode[] toReturn = null;
        try {
            mr = recipient.sendMessage(mmc);
        } catch (InterruptedException interruptedException) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, interruptedException);
            throw new IPCException(interruptedException);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (mr != null) {
            if (mr.getType() == MessageType.ReturnValue) {
                try {
                    MessageReturnValue mrv = (MessageReturnValue) mr;
                    toReturn = mrv.getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                    
                } catch (MessageTransportException messageTransportException) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messageTransportException);
                    
                }
                
            } else if (mr.getType() == MessageType.Exception) {
                MessageException me = (MessageException) mr;

                // Without a JConfException branch, any remote exception other than IPCException
                // produces no throw here, and the method returns whatever toReturn holds at that
                // point.
                if (me.getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(me.getInfo());
                }
                
            }
        }

        if (getIPCId() == -1L) {
            getClass();
        }
        
        return toReturn;
    }
    
    /**
     * Asks the servant to create a new list element and returns a reference to it; the no-argument
     * overload is sent under the bare name.
     */
    public IGenericNode addNewListElement() throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
        }
        
        MessageMethodCall mmc = new MessageMethodCall();
        // The bare name "addNewListElement" and "addNewListElement_string" below are the two
        // overloads on the wire, distinguished only by the suffix.
        mmc.setMethodName("addNewListElement");
        mmc.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            mmc.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();
        Message mr = null;
        IGenericNode toReturn = null;
        try {
            mr = recipient.sendMessage(mmc);
        } catch (InterruptedException interruptedException) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, interruptedException);
            throw new IPCException(interruptedException);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (mr != null) {
            if (mr.getType() == MessageType.ReturnValue) {
                try {
                    MessageReturnValue mrv = (MessageReturnValue) mr;
                    toReturn = mrv.getArgs().popInterface(getIPCSession(), IGenericNode.class);
                    
                } catch (MessageTransportException messageTransportException) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messageTransportException);
                    
                }
                
            } else if (mr.getType() == MessageType.Exception) {
                MessageException me = (MessageException) mr;

                if (me.getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(me.getInfo());
                } else if (me.getInterfaceName().equals(JConfException.class.getName())) {
                    throw new JConfException(me.getInfo());
                }
                
            }
        }

        if (getIPCId() == -1L) {
            getClass();
        }
        
        return toReturn;
    }
    
    /**
     * Same as the no-argument form, but passes a caller-chosen guid string so the servant can use
     * it for the new element.
     */
    public IGenericNode addNewListElement(String guid) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
        }
        
        MessageMethodCall mmc = new MessageMethodCall();
        // The suffix appended after the method name is what lets the servant route this call to
        // the String overload rather than the no-argument one.
        mmc.setMethodName("addNewListElement_string");
        
        try {
            mmc.getArgs().pushStringVal(guid);
        } catch (MessageTransportException messageTransportException) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, messageTransportException);
        }

        mmc.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            mmc.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();
        Message mr = null;
        IGenericNode toReturn = null;
        try {
            mr = recipient.sendMessage(mmc);
        } catch (InterruptedException interruptedException) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, interruptedException);
            throw new IPCException(interruptedException);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (mr != null) {
            if (mr.getType() == MessageType.ReturnValue) {
                try {
                    MessageReturnValue mrv = (MessageReturnValue) mr;
                    toReturn = mrv.getArgs().popInterface(getIPCSession(), IGenericNode.class);
                    
                } catch (MessageTransportException messageTransportException) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messageTransportException);
                    
                }
                
            } else if (mr.getType() == MessageType.Exception) {
                MessageException me = (MessageException) mr;

                if (me.getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(me.getInfo());
                } else if (me.getInterfaceName().equals(JConfException.class.getName())) {
                    throw new JConfException(me.getInfo());
                }
                
            }
        }

        if (getIPCId() == -1L) {
            getClass();
        }
        
        return toReturn;
    }
    
    /**
     * Removes the given element on the servant side; the node is passed as an interface reference
     * rather than a value, so it must belong to this session's servants.
     */
    public void removeListElement(IGenericNode el) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
        }
        
        MessageMethodCall mmc = new MessageMethodCall();
        // Interface parameters are encoded with their fully qualified type name instead of a short
        // tag like "string", so the name grows with the package path.
        mmc.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        
        try {
            // pushInterface takes the session and the declared interface so the node is sent as a
            // reference the servant can resolve.
            mmc.getArgs().pushInterface(getIPCSession(), IGenericNode.class, el);
        } catch (MessageTransportException messageTransportException) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, messageTransportException);
        }

        mmc.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            mmc.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();
        Message mr = null;
        try {
            mr = recipient.sendMessage(mmc);
        } catch (InterruptedException interruptedException) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, interruptedException);
            throw new IPCException(interruptedException);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (mr != null) {
            if (mr.getType() == MessageType.Exception) {
                MessageException me = (MessageException) mr;

                if (me.getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(me.getInfo());
                } else if (me.getInterfaceName().equals(JConfException.class.getName())) {
                    throw new JConfException(me.getInfo());
                }
                
            }
        }

        if (getIPCId() == -1L) {
            getClass();
        }
        return;
    }
    
    /**
     * Asks the servant to build a transactional IProxyPassword_T bound to the given node and
     * transaction; both arguments travel as references, and the result comes back as a proxy on
     * the same session.
     */
    public IProxyPassword_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IProxyPassword_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
        }
        
        MessageMethodCall mmc = new MessageMethodCall();
        // With two parameters the type names are joined by underscores in declaration order, e.g.
        // "createTransactionalInstance" followed by "_" plus the ITransactionalGenericNode name
        // and "_" plus the IConfigTransaction name.
        mmc.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        
        try {
            // node is pushed before t, matching the order in the encoded method name; reversing
            // these two lines would hand the servant the arguments in the wrong positions.
            mmc.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);
            mmc.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t);
        } catch (MessageTransportException messageTransportException) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, messageTransportException);
        }

        mmc.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            mmc.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();
        Message mr = null;
        IProxyPassword_T toReturn = null;
        try {
            mr = recipient.sendMessage(mmc);
        } catch (InterruptedException interruptedException) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, interruptedException);
            throw new IPCException(interruptedException);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (mr != null) {
            if (mr.getType() == MessageType.ReturnValue) {
                try {
                    MessageReturnValue mrv = (MessageReturnValue) mr;
                    // The returned reference is popped as IProxyPassword_T, the transactional
                    // counterpart type, rather than as IProxyPassword.
                    toReturn = mrv.getArgs().popInterface(getIPCSession(), IProxyPassword_T.class);
                    
                } catch (MessageTransportException messageTransportException) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messageTransportException);
                    
                }
                
            } else if (mr.getType() == MessageType.Exception) {
                MessageException me = (MessageException) mr;

                if (me.getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(me.getInfo());
                } else if (me.getInterfaceName().equals(JConfException.class.getName())) {
                    throw new JConfException(me.getInfo());
                }
                
            }
        }

        if (getIPCId() == -1L) {
            getClass();
        }
        
        return toReturn;
    }
    
    /**
     * Returns the servant's underlying generic node as a session-bound reference; it declares no
     * checked exception, so the exception branch below handles IPCException only.
     */
    public IGenericNode getGenericNode() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        }
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("getGenericNode");
        mmc.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            mmc.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();
        Message mr = null;
        IGenericNode toReturn = null;
        try {
            mr = recipient.sendMessage(mmc);
        } catch (InterruptedException interruptedException) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, interruptedException);
            throw new IPCException(interruptedException);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if (mr != null) {
            if (mr.getType() == MessageType.ReturnValue) {
                try {
                    MessageReturnValue mrv = (MessageReturnValue) mr;
                    toReturn = mrv.getArgs().popInterface(getIPCSession(), IGenericNode.class);
                    
                } catch (MessageTransportException messageTransportException) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, messageTransportException);
                    
                }
                
            } else if (mr.getType() == MessageType.Exception) {
                MessageException me = (MessageException) mr;

                // Only IPCException is recognised here; any other remote exception name leads to
                // the method returning toReturn as it stands.
                if (me.getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(me.getInfo());
                }
                
            }
        }

        if (getIPCId() == -1L) {
            getClass();
        }
        
        return toReturn;
    }
    
}
