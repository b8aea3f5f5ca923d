/*
 * Forwards the ICountry calls on this class to a servant object on the far side of an IPC session,
 * so callers can work with a country node as if it were local. Every method follows one sequence.
 * It first checks that the session is connected and builds a MessageMethodCall that carries an
 * encoded remote method name and this proxy's servant id. It then adds the calling thread's
 * recipient id when one is mapped, sends through a Recipient registered for that single call and
 * released afterwards, and finally decodes a ReturnValue reply or turns an Exception reply back
 * into a local exception. The only state shared between methods is the session and IPC id held by
 * ProxyObject.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.ICountry;
import com.bridelin.client.drive.service.config.user.ICountry_T;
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

/**
 * Keeps no fields of its own. Every call reaches the remote object only through the session and id
 * handed to ProxyObject, so two proxies built with the same session and id address the same
 * servant.
 */
public class ICountryProxy extends ProxyObject implements ICountry{
   
    /**
     * Binds the proxy to a session and a servant id. Each outgoing call copies that id into
     * setServantId, so the id chosen here decides which remote object receives every call made
     * through this proxy.
     */
    public ICountryProxy(Session session, Long ipcId){
        super(session, ipcId);
    }

    /**
     * Reads the node's string value from the servant. IPCException is thrown here although the
     * method has no throws clause, so it must be an unchecked exception. The connection check runs
     * before anything is built, so no recipient is registered for a session that reports itself
     * disconnected.
     */
    public String getValue() {
        if (!getIPCSession().isConnected()){
            throw new IPCException("Can't call method String getValue(). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("getValue");
        message.setServantId(getIPCId());
        // The session keeps a map from thread ids to recipient ids. When the current thread has an
        // entry, that recipient id is set as the receiver on the message; a thread with no entry
        // sends the message with no receiver recipient set.
        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (id != null){
            message.setReceiverRecipientId(id);
        }
        // A Recipient is registered for this single call and performs the send. It has to be
        // unregistered on every path out of the method, which the finally block below guarantees
        // even when the send is interrupted.
        Recipient recipient = registerRecipientIPC();
        // Starts as the empty string, and that is what the caller gets back when no string is read
        // from the reply.
        String result = "";
        Message responseMessage = null;
        try {
            // An InterruptedException from sendMessage is logged and rethrown as an IPCException
            // that wraps it. Callers therefore only have to handle IPCException for an interrupted
            // send, not the checked InterruptedException.
            responseMessage =  recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            // Runs whether sendMessage returned or threw, so the recipient registered above is
            // released once per call.
            unregisterRecipientIPC(recipient);
        }
        // A null reply skips all decoding, and the initial result value is returned unchanged.
        if (responseMessage != null) {
            // A ReturnValue reply carries the result in its argument list, and popStringVal reads
            // the string from it.
            if (responseMessage.getType() == MessageType.ReturnValue){
                try {
                    result = ((MessageReturnValue)responseMessage).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (responseMessage.getType() == MessageType.Exception){
                MessageException ex = (MessageException)responseMessage;
                
                if (ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                    throw new com.bridelin.client.ipc.IPCException(((MessageException)responseMessage).getInfo());
                }
            }
        }
        return  result;
    }
    /**
     * Sends a new value to the servant. Nothing is returned, so only an Exception reply changes
     * what the caller sees. Both the connection check and the remote call can end in IPCException,
     * and the remote side can also report JConfException.
     */
    public void setValue(String v) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setValue(String v). Client is not connected.");
        }
        else {
            MessageMethodCall message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
            // The remote method name is the Java name plus one underscore suffix per parameter. A
            // String parameter adds _string and an interface parameter adds its fully qualified
            // type name, while calls with no parameters use the bare name, as getValue and
            // getParent do.
            message.setMethodName("setValue_string");
            try {
                // Arguments go onto the message's argument list in parameter order before the
                // servant id and receiver are set. The order of these steps on the message does
                // not affect what the servant receives, because everything is sent together.
                message.getArgs().pushStringVal(v);
            } catch (MessageTransportException ex) {
                java.util.logging.Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
            }
            message.setServantId(getIPCId());
            Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (id != null) {
                message.setReceiverRecipientId(id);
            }
            Recipient recipient = registerRecipientIPC();
            Message responseMessage = null;
            try {
                responseMessage = recipient.sendMessage(message);
            } catch (InterruptedException ex) {
                java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally {
                unregisterRecipientIPC(recipient);
            }
            if (responseMessage != null) {
                // Exception replies are mapped in two steps: IPCException is checked first, then
                // JConfException, which this method declares in its throws clause.
                if (responseMessage.getType() == MessageType.Exception){
                    MessageException ex = (MessageException) responseMessage;
                    if (ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                        throw new com.bridelin.client.ipc.IPCException(((MessageException) responseMessage).getInfo());
                    }
                    else {
                        if (ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                            throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) responseMessage).getInfo());
                        }
                    }
                }
            }
        }
    }
   
    /**
     * Asks the servant for this node's parent and returns it typed as ILocale. The reply is
     * decoded as an interface reference rather than a plain value.
     */
    public ILocale getParent() throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.ILocale getParent(). Client is not connected.");
        }
        else {
            MessageMethodCall message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
            message.setMethodName("getParent");
            message.setServantId(getIPCId());
            Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (id != null) {
                message.setReceiverRecipientId(id);
            }
            Recipient recipient = registerRecipientIPC();
            // Held as Object so it can take whatever popInterface returns. It is cast to ILocale
            // only at the return, and a null result passes through that cast as null.
            Object result = null;
            Message responseMessage = null;
            try {
                responseMessage = recipient.sendMessage(message);
            } catch (InterruptedException ex) {
                java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally {
                unregisterRecipientIPC(recipient);
            }
            if (responseMessage != null) {
                if (responseMessage.getType() == MessageType.ReturnValue){
                    try {
                        // popInterface decodes the returned reference as an ILocale using this
                        // proxy's session, the same session the call was sent on.
                        result = ((MessageReturnValue)responseMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ILocale.class);
                    } catch (MessageTransportException ex) {
                        java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else {
                    // Reached only for replies that are not ReturnValue. Among those, only the
                    // Exception type is inspected further.
                    if (responseMessage.getType() == MessageType.Exception){
                        if (((MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                            throw new com.bridelin.client.ipc.IPCException(((MessageException)responseMessage).getInfo());
                        }
                        else {
                            if (((MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                                throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)responseMessage).getInfo());
                            }
                        }
                    }
                }
            }
            return (ILocale)result;
        }
    }
   
    /**
     * Looks up one list element by the desc string and returns it as an IGenericNode. The matching
     * itself is done by the servant, not in this method.
     */
    public IGenericNode findListElement(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
        }
        else {
            MessageMethodCall message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
            message.setMethodName("findListElement_string");
            try {
                // desc is the single String argument, which is why the name sent is
                // findListElement_string.
                message.getArgs().pushStringVal(desc);
            } catch (MessageTransportException ex) {
                java.util.logging.Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
            }
            message.setServantId(getIPCId());
            Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (id != null) {
                message.setReceiverRecipientId(id);
            }
            Recipient recipient = registerRecipientIPC();
            Object result = null;
            Message responseMessage = null;
            try {
                responseMessage = recipient.sendMessage(message);
            } catch (InterruptedException ex) {
                java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally {
                unregisterRecipientIPC(recipient);
            }
            if (responseMessage != null) {
                if (responseMessage.getType() == MessageType.ReturnValue){
                    try {
                        // A single node is read with popInterface, unlike the two lookups below,
                        // which read an array of nodes.
                        result = ((MessageReturnValue)responseMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                    } catch (MessageTransportException ex) {
                        java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else {
                    if (responseMessage.getType() == MessageType.Exception){
                        if (((MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                            throw new com.bridelin.client.ipc.IPCException(((MessageException)responseMessage).getInfo());
                        }
                        else {
                            if (((MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                                throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)responseMessage).getInfo());
                            }
                        }
                    }
                }
            }
            return (IGenericNode)result;
        }
    }
   
    /**
     * Has the same call shape as findListElement, but the reply holds several nodes. They are read
     * with popInterfaceArray and cast to IGenericNode[].
     */
    public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        else {
            MessageMethodCall message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
            message.setMethodName("findListElementsByRegEx_string");
            try {
                message.getArgs().pushStringVal(desc);
            } catch (MessageTransportException ex) {
                java.util.logging.Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
            }
            message.setServantId(getIPCId());
            Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (id != null) {
                message.setReceiverRecipientId(id);
            }
            Recipient recipient = registerRecipientIPC();
            Object result = null;
            Message responseMessage = null;
            try {
                responseMessage = recipient.sendMessage(message);
            } catch (InterruptedException ex) {
                java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally {
                unregisterRecipientIPC(recipient);
            }
            if (responseMessage != null) {
                if (responseMessage.getType() == MessageType.ReturnValue){
                    try {
                        // popInterfaceArray is given the element class IGenericNode rather than
                        // the array class, and returns the decoded array, which is cast at the
                        // return.
                        result = ((MessageReturnValue)responseMessage).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                    } catch (MessageTransportException ex) {
                        java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else {
                    if (responseMessage.getType() == MessageType.Exception){
                        if (((MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                            throw new com.bridelin.client.ipc.IPCException(((MessageException)responseMessage).getInfo());
                        }
                        else {
                            if (((MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                                throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)responseMessage).getInfo());
                            }
                        }
                    }
                }
            }
            return (IGenericNode[])result;
        }
    }
   
    /**
     * Differs from findListElementsByRegEx only in the remote method name it sends. How desc is
     * matched is therefore decided by the servant, depending on which name arrives.
     */
    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
        else {
            MessageMethodCall message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
            // The _string suffix is added here, just as in the RegEx lookup, so the two remote
            // names differ only in their base part.
            message.setMethodName("findListElementsByDesc_string");
            try {
                message.getArgs().pushStringVal(desc);
            } catch (MessageTransportException ex) {
                java.util.logging.Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
            }
            message.setServantId(getIPCId());
            Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (id != null) {
                message.setReceiverRecipientId(id);
            }
            Recipient recipient = registerRecipientIPC();
            Object result = null;
            Message responseMessage = null;
            try {
                responseMessage = recipient.sendMessage(message);
            } catch (InterruptedException ex) {
                java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally {
                unregisterRecipientIPC(recipient);
            }
            if (responseMessage != null) {
                if (responseMessage.getType() == MessageType.ReturnValue){
                    try {
                        result = ((MessageReturnValue)responseMessage).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                    } catch (MessageTransportException ex) {
                        java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else {
                    if (responseMessage.getType() == MessageType.Exception){
                        if (((MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                            throw new com.bridelin.client.ipc.IPCException(((MessageException)responseMessage).getInfo());
                        }
                        else {
                            if (((MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                                throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)responseMessage).getInfo());
                            }
                        }
                    }
                }
            }
            return (IGenericNode[])result;
        }
    }
   
    /**
     * Fetches all elements of the list as one array. This method declares no checked exception, so
     * of the remote exception names only IPCException is mapped back.
     */
    public IGenericNode[] getElementsInArray() {
        if (!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("getElementsInArray");
        message.setServantId(getIPCId());
        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (id != null){
            message.setReceiverRecipientId(id);
        }
        Recipient recipient = registerRecipientIPC();
        Object result = null;
        Message responseMessage = null;
        try {
            responseMessage =  recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }
        if (responseMessage != null) {
            if (responseMessage.getType() == MessageType.ReturnValue){
                try {
                    // Decoded the same way as the find lookups, as an array of IGenericNode
                    // elements.
                    result = ((MessageReturnValue)responseMessage).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else {
                if (responseMessage.getType() == MessageType.Exception){
                    if (((MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                        throw new com.bridelin.client.ipc.IPCException(((MessageException)responseMessage).getInfo());
                    }
                }
            }
        }
        return (IGenericNode[])result;
    }
   
    /**
     * Asks the servant to append a new element and returns the node it created. The no-argument
     * form is sent as addNewListElement and the String form as addNewListElement_string, so the
     * servant can tell the two overloads apart by name alone.
     */
    public IGenericNode addNewListElement() throws JConfException {
        if (!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("addNewListElement");
        message.setServantId(getIPCId());
        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (id != null){
            message.setReceiverRecipientId(id);
        }
        Recipient recipient = registerRecipientIPC();
        Object result = null;
        Message responseMessage = null;
        try {
            responseMessage =  recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }
        if (responseMessage != null) {
            if (responseMessage.getType() == MessageType.ReturnValue){
                try {
                    // The new node comes back as an interface reference and is decoded against
                    // IGenericNode.
                    result = ((MessageReturnValue)responseMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else {
                if (responseMessage.getType() == MessageType.Exception){
                    if (((MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                        throw new com.bridelin.client.ipc.IPCException(((MessageException)responseMessage).getInfo());
                    }
                    else {
                        if (((MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                            throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)responseMessage).getInfo());
                        }
                    }
                }
            }
        }
        return (IGenericNode)result;
    }
   
    /**
     * Works like the no-argument overload, except that guid is pushed as the only String argument
     * and the name gains the _string suffix.
     */
    public IGenericNode addNewListElement(String guid) throws JConfException {
        if (!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("addNewListElement_string");
        try {
            message.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());
        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (id != null){
            message.setReceiverRecipientId(id);
        }
        Recipient recipient = registerRecipientIPC();
        Object result = null;
        Message responseMessage = null;
        try {
            responseMessage =  recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }
        if (responseMessage != null) {
            if (responseMessage.getType() == MessageType.ReturnValue){
                try {
                    result = ((MessageReturnValue)responseMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else {
                if (responseMessage.getType() == MessageType.Exception){
                    if (((MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                        throw new com.bridelin.client.ipc.IPCException(((MessageException)responseMessage).getInfo());
                    }
                    else {
                        if (((MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                            throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)responseMessage).getInfo());
                        }
                    }
                }
            }
        }
        return (IGenericNode)result;
    }
   
    /**
     * Removes el on the remote side. Because the node is an interface argument, pushInterface
     * needs the session and the declared type IGenericNode along with the value, instead of the
     * pushStringVal used for strings.
     */
    public void removeListElement(IGenericNode el) throws JConfException {
        if (!getIPCSession().isConnected()){
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        // The suffix here is the full type name of the parameter, giving removeListElement, an
        // underscore, then com.bridelin.client.jconf.api.IGenericNode.
        message.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        try {
            message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el);
        } catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());
        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (id != null){
            message.setReceiverRecipientId(id);
        }
        Recipient recipient = registerRecipientIPC();
        Message responseMessage = null;
        try {
            responseMessage =  recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }
        if (responseMessage != null) {
            // Nothing is returned, so only an Exception reply is inspected, and the IPCException
            // and JConfException names are checked in that order.
            if (responseMessage.getType() == MessageType.Exception){
                MessageException ex = (MessageException)responseMessage;
                if (ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                    throw new com.bridelin.client.ipc.IPCException(((MessageException)responseMessage).getInfo());
                }
                else {
                    if (ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                        throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)responseMessage).getInfo());
                    }
                }
            }
        }
    }
   
    /**
     * Asks the servant to build an ICountry_T for the given transactional node and transaction,
     * and returns it. The node and the transaction both travel as interface arguments.
     */
    public ICountry_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.ICountry_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
        }
        else {
            MessageMethodCall message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
            // Two interface parameters give two suffixes in parameter order: first
            // ITransactionalGenericNode, then IConfigTransaction.
            message.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
            try {
                // node is pushed before t. That order must match the order of the suffixes in the
                // method name, because pushInterface carries a type and a value but no parameter
                // name.
                message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
                message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
            } catch (MessageTransportException ex) {
                java.util.logging.Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
            }
            message.setServantId(getIPCId());
            Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (id != null) {
                message.setReceiverRecipientId(id);
            }
            // Named requester here, but it plays the same role as recipient in the other methods:
            // it is registered before the send and released in the finally block.
            Recipient requester = registerRecipientIPC();
            Object result = null;
            Message responseMessage = null;
            try {
                responseMessage = requester.sendMessage(message);
            } catch (InterruptedException ex) {
                java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally {
                unregisterRecipientIPC(requester);
            }
            if (responseMessage != null) {
                if (responseMessage.getType() == MessageType.ReturnValue){
                    try {
                        // The reply is decoded as ICountry_T rather than ICountry, matching the
                        // declared return type of this method.
                        result = ((MessageReturnValue)responseMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ICountry_T.class);
                    } catch (MessageTransportException ex) {
                        java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else {
                    if (responseMessage.getType() == MessageType.Exception){
                        if (((MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                            throw new com.bridelin.client.ipc.IPCException(((MessageException)responseMessage).getInfo());
                        }
                        else {
                            if (((MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                                throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)responseMessage).getInfo());
                            }
                        }
                    }
                }
            }
            return (ICountry_T)result;
        }
    }
   
    /**
     * Returns the generic node behind this country, fetched from the servant. Like getValue and
     * getElementsInArray, it declares no throws clause and maps only an IPCException reply to a
     * local exception.
     */
    public IGenericNode getGenericNode() {
        if (!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        }
        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("getGenericNode");
        message.setServantId(getIPCId());
        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (id != null){
            message.setReceiverRecipientId(id);
        }
        Recipient recipient = registerRecipientIPC();
        Object result = null;
        Message responseMessage = null;
        try {
            responseMessage =  recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }
        if (responseMessage != null) {
            if (responseMessage.getType() == MessageType.ReturnValue){
                try {
                    // Decoded as a single IGenericNode with popInterface, as in addNewListElement.
                    result = ((MessageReturnValue)responseMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else {
                if (responseMessage.getType() == MessageType.Exception){
                    if (((MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                        throw new com.bridelin.client.ipc.IPCException(((MessageException)responseMessage).getInfo());
                    }
                }
            }
        }
        // A null reply, or a reply that is not a ReturnValue, leaves result at null, so the caller
        // receives null.
        return (IGenericNode)result;
    }

}
