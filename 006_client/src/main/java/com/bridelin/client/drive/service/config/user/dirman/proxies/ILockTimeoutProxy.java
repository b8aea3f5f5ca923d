/*
 * Forwards each ILockTimeout call to a servant on the far side of an IPC session and turns the
 * reply back into a Java result or exception. Every method follows the same sequence: check the
 * session is connected, build a MessageMethodCall naming the remote method and this proxy's
 * servant id, push any arguments, register a Recipient, send and wait for the reply, unregister,
 * then decode. ReturnValue replies are unpacked into a long, a remote reference or an array of
 * references. Exception replies are matched by interface name and rethrown as IPCException or
 * JConfException. The only state used is what ProxyObject holds: the session and the IPC id given
 * at construction.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings;
import com.bridelin.client.drive.service.config.user.dirman.ILockTimeout;
import com.bridelin.client.drive.service.config.user.dirman.ILockTimeout_T;
import com.bridelin.client.ipc.IPCException;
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

public class ILockTimeoutProxy extends com.bridelin.client.ipc.ProxyObject implements ILockTimeout {
    /**
     * The session carries the connection state and the per-thread recipient map used by every
     * call. ipcId becomes the servant id stamped on each outgoing MessageMethodCall. Both go to
     * ProxyObject and are read back through getIPCSession and getIPCId.
     */
    public ILockTimeoutProxy(Session session, Long ipcId) {
        super(session, ipcId);
    }

    public long getValue()  {
        // The connection check runs before anything is built or registered, so a disconnected
        // session fails at once and no Recipient is created. getValue declares no checked
        // exceptions, so IPCException must be unchecked for this throw to compile.
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method long getValue(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        // A method without parameters goes out under its bare name. Methods with parameters append
        // their parameter types after underscores, as in setValue_long below.
        methodCall.setMethodName("getValue");
        methodCall.setServantId(this.getIPCId());
        // The session maps thread ids to recipient ids. When the calling thread already has an
        // entry, that id is set as the call's receiver recipient; otherwise the field keeps
        // whatever default MessageMethodCall gives it.
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            methodCall.setReceiverRecipientId(recipientId);
        }
        // The caller gets 0 whenever no long is decoded: a null reply, a pop failure, a reply of
        // another type, or an Exception reply whose interface name is not IPCException.
        long ret = 0;
        // A Recipient is registered for this call alone. The finally block below releases it
        // whether sendMessage returns or is interrupted, so an interrupted call does not leave it
        // registered.
        Recipient recipient = this.registerRecipientIPC();
        Message msg = null;
        try {
            // sendMessage waits for the reply to this call and can be interrupted while waiting.
            // The reply can be null, which the check below handles.
            msg = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex) {
            // An interruption is logged at SEVERE under the ProxyObject logger name and rethrown
            // wrapped in an IPCException. Callers therefore see the same unchecked type as for a
            // lost connection.
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            this.unregisterRecipientIPC(recipient);
        }
        // A null reply skips all decoding, so the method returns its initial value without raising
        // anything.
        if (msg != null) {
            // Only ReturnValue and Exception replies are examined; a reply of any other
            // MessageType leaves ret at 0.
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // The reply's argument list holds the long result, and popLongVal takes it
                    // off. A MessageTransportException here is logged and the method still returns
                    // 0.
                    ret = ((MessageReturnValue)msg).getArgs().popLongVal();
                }
                catch (MessageTransportException ex) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                // A remote exception arrives as an interface name plus an info string. The name is
                // compared with a fully qualified class name, so only an exact match is rebuilt
                // locally, with the info as its message.
                String exType = ((MessageException)msg).getInterfaceName();
                if (exType.equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)msg).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1) {
            this.getClass();
        }
        return ret;
    }

    /**
     * Sends v to the servant as the one long argument of setValue_long. Nothing comes back on
     * success, so the reply matters only when it is an Exception.
     */
    public void setValue(long v) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setValue(long v). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("setValue_long");
        try {
            // If encoding v fails, the error is logged under this class's logger and the call is
            // still sent with whatever the argument list holds at that point.
            methodCall.getArgs().pushLongVal(v);
        }
        catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCall.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            methodCall.setReceiverRecipientId(recipientId);
        }
        Recipient recipient = this.registerRecipientIPC();
        Message msg = null;
        try {
            msg = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (msg != null) {
            // setValue declares JConfException, so besides IPCException a remote JConfException is
            // rebuilt and thrown here. The IPCException name is checked first, and any other name
            // is not thrown.
            if (msg.getType() == MessageType.Exception) {
                String exType = ((MessageException)msg).getInterfaceName();
                if (exType.equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)msg).getInfo());
                }
                if (exType.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)msg).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1) {
            this.getClass();
        }
    }

    /**
     * Asks the servant for its parent settings object and returns the reference decoded from the
     * reply. It returns null when the reply is null or its reference cannot be decoded.
     */
    public IAutolockSettings getParent() throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings getParent(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getParent");
        methodCall.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            methodCall.setReceiverRecipientId(recipientId);
        }
        IAutolockSettings ret = null;
        Recipient recipient = this.registerRecipientIPC();
        Message msg = null;
        try {
            msg = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface receives this proxy's session together with the target type
                    // IAutolockSettings and returns the reference from the reply as that type.
                    ret = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IAutolockSettings.class);
                }
                catch (MessageTransportException ex) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                String exType = ((MessageException)msg).getInterfaceName();
                if (exType.equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)msg).getInfo());
                }
                if (exType.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)msg).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1) {
            this.getClass();
        }
        return ret;
    }

    /**
     * Looks up one list element by guid. The guid is sent as the string argument of
     * findListElement_string, and the element comes back as an IGenericNode reference, or null
     * when nothing is decoded.
     */
    public IGenericNode findListElement(String guid) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("findListElement_string");
        try {
            // A guid that fails to encode is logged and the call still goes out. The servant's
            // reply, including any exception it raises, then decides the result.
            methodCall.getArgs().pushStringVal(guid);
        }
        catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCall.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            methodCall.setReceiverRecipientId(recipientId);
        }
        IGenericNode ret = null;
        Recipient recipient = this.registerRecipientIPC();
        Message msg = null;
        try {
            msg = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
                }
                catch (MessageTransportException ex) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                String exType = ((MessageException)msg).getInterfaceName();
                if (exType.equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)msg).getInfo());
                }
                if (exType.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)msg).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1) {
            this.getClass();
        }
        return ret;
    }

    /**
     * Makes the same round trip as findListElement, but the servant is passed regex and replies
     * with an array of references, which popInterfaceArray decodes below.
     */
    public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("findListElementsByRegEx_string");
        try {
            methodCall.getArgs().pushStringVal(regex);
        }
        catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCall.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            methodCall.setReceiverRecipientId(recipientId);
        }
        IGenericNode[] ret = null;
        Recipient recipient = this.registerRecipientIPC();
        Message msg = null;
        try {
            msg = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // popInterfaceArray decodes the whole array in one step. If it throws, the
                    // method returns null rather than part of an array, because ret is assigned
                    // only after the pop completes.
                    ret = ((MessageReturnValue)msg).getArgs().popInterfaceArray(this.getIPCSession(), IGenericNode.class);
                }
                catch (MessageTransportException ex) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                String exType = ((MessageException)msg).getInterfaceName();
                if (exType.equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)msg).getInfo());
                }
                if (exType.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)msg).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1) {
            this.getClass();
        }
        return ret;
    }

    /**
     * Sends desc under findListElementsByDesc_string and returns the matching elements as an
     * IGenericNode array. A null return covers both a null reply and a decoding failure, so the
     * return value alone does not tell them apart.
     */
    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("findListElementsByDesc_string");
        try {
            methodCall.getArgs().pushStringVal(desc);
        }
        catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCall.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            methodCall.setReceiverRecipientId(recipientId);
        }
        IGenericNode[] ret = null;
        Recipient recipient = this.registerRecipientIPC();
        Message msg = null;
        try {
            msg = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue)msg).getArgs().popInterfaceArray(this.getIPCSession(), IGenericNode.class);
                }
                catch (MessageTransportException ex) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                String exType = ((MessageException)msg).getInterfaceName();
                if (exType.equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)msg).getInfo());
                }
                if (exType.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)msg).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1) {
            this.getClass();
        }
        return ret;
    }

    /**
     * Fetches the list's elements as an IGenericNode array with no arguments. The method declares
     * no checked exception, so only a remote IPCException is rethrown, and a remote JConfException
     * name is not matched.
     */
    public IGenericNode[] getElementsInArray() {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getElementsInArray");
        methodCall.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            methodCall.setReceiverRecipientId(recipientId);
        }
        IGenericNode[] ret = null;
        Recipient recipient = this.registerRecipientIPC();
        Message msg = null;
        try {
            msg = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue)msg).getArgs().popInterfaceArray(this.getIPCSession(), IGenericNode.class);
                }
                catch (MessageTransportException ex) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                String exType = ((MessageException)msg).getInterfaceName();
                if (exType.equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)msg).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1) {
            this.getClass();
        }
        return ret;
    }

    /**
     * This overload goes out as plain addNewListElement and the guid overload as
     * addNewListElement_string. The suffix is what tells the two overloads apart in the message.
     */
    public IGenericNode addNewListElement() throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("addNewListElement");
        methodCall.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            methodCall.setReceiverRecipientId(recipientId);
        }
        // ret holds the reference returned for the new element once it is decoded; it stays null
        // on a null reply or a pop failure.
        IGenericNode ret = null;
        Recipient recipient = this.registerRecipientIPC();
        Message msg = null;
        try {
            msg = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
                }
                catch (MessageTransportException ex) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                String exType = ((MessageException)msg).getInterfaceName();
                if (exType.equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)msg).getInfo());
                }
                if (exType.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)msg).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1) {
            this.getClass();
        }
        return ret;
    }

    /**
     * Works like the parameterless addNewListElement, except that guid is pushed first as a string
     * argument. The returned IGenericNode is whatever reference the reply carries.
     */
    public IGenericNode addNewListElement(String guid) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("addNewListElement_string");
        try {
            methodCall.getArgs().pushStringVal(guid);
        }
        catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCall.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            methodCall.setReceiverRecipientId(recipientId);
        }
        IGenericNode ret = null;
        Recipient recipient = this.registerRecipientIPC();
        Message msg = null;
        try {
            msg = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
                }
                catch (MessageTransportException ex) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                String exType = ((MessageException)msg).getInterfaceName();
                if (exType.equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)msg).getInfo());
                }
                if (exType.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)msg).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1) {
            this.getClass();
        }
        return ret;
    }

    /**
     * Passes el to the servant as an interface reference rather than by value. The wire name
     * spells out the fully qualified parameter type after the underscore.
     */
    public void removeListElement(IGenericNode el) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        try {
            // pushInterface encodes el as an IGenericNode reference within this session. If
            // encoding fails, the failure is logged and the removal request is still sent.
            methodCall.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, el);
        }
        catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCall.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            methodCall.setReceiverRecipientId(recipientId);
        }
        Recipient recipient = this.registerRecipientIPC();
        Message msg = null;
        try {
            msg = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            this.unregisterRecipientIPC(recipient);
        }
        // removeListElement returns nothing, so only Exception replies are inspected here; a
        // ReturnValue reply is ignored.
        if (msg != null) {
            if (msg.getType() == MessageType.Exception) {
                String exType = ((MessageException)msg).getInterfaceName();
                if (exType.equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)msg).getInfo());
                }
                if (exType.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)msg).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1) {
            this.getClass();
        }
    }

    /**
     * Asks the servant for an ILockTimeout_T built from node and t. Both are sent as interface
     * references, and the method returns the reference decoded from the reply, or null if none is
     * decoded.
     */
    public ILockTimeout_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ILockTimeout_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        // The wire name lists both fully qualified parameter types in declaration order, matching
        // the order in which node and t are pushed below. Keep the name and the pushes in the same
        // order when editing either.
        methodCall.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try {
            // Both pushes share one try block. If node fails to encode, t is never pushed, and the
            // call goes out with only the arguments encoded before the failure.
            methodCall.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, node);
            methodCall.getArgs().pushInterface(this.getIPCSession(), IConfigTransaction.class, t);
        }
        catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCall.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            methodCall.setReceiverRecipientId(recipientId);
        }
        ILockTimeout_T ret = null;
        Recipient recipient = this.registerRecipientIPC();
        Message msg = null;
        try {
            msg = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), ILockTimeout_T.class);
                }
                catch (MessageTransportException ex) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                String exType = ((MessageException)msg).getInterfaceName();
                if (exType.equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)msg).getInfo());
                }
                if (exType.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)msg).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1) {
            this.getClass();
        }
        return ret;
    }

    /**
     * Returns the generic node behind this object as a remote IGenericNode reference. Like
     * getValue, it declares no checked exception, so only a remote IPCException is rethrown.
     */
    public IGenericNode getGenericNode() {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getGenericNode");
        methodCall.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            methodCall.setReceiverRecipientId(recipientId);
        }
        IGenericNode ret = null;
        Recipient recipient = this.registerRecipientIPC();
        Message msg = null;
        try {
            msg = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            this.unregisterRecipientIPC(recipient);
        }
        if (msg != null) {
            if (msg.getType() == MessageType.ReturnValue) {
                try {
                    // On a pop failure the error is logged and null is returned, the same result
                    // as a null reply.
                    ret = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
                }
                catch (MessageTransportException ex) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                String exType = ((MessageException)msg).getInterfaceName();
                if (exType.equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)msg).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1) {
            this.getClass();
        }
        return ret;
    }
}
