/*
 * Forwards every IRefreshPeriod_T call made on the client to a remote servant over an IPC session,
 * turning each call into a MessageMethodCall and each reply into a return value or an exception.
 * Every method keeps the same order of steps. It refuses with IPCException if the session is
 * disconnected, then names the remote method, adding a parameter-type suffix when it takes an
 * argument. It then pushes the argument, addresses the servant by getIPCId, tags the calling
 * thread's recipient id if one is mapped, registers a Recipient, sends, and unregisters in
 * finally. A ReturnValue reply is decoded into a long, a proxied interface or an array of them,
 * while an Exception reply is rebuilt locally when its interface name is IPCException or, in
 * methods declaring it, JConfException.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.IRefreshPeriod_T;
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
 * Proxy implementation of the IRefreshPeriod_T distributed object interface.
 * Message transport transparently passes calls to this class to the server 
 * code and relays return values, exceptions and return interfaces to the client.
 * 
 * This proxy object transforms interface method calls on the client to messages
 * sent to the server.
 */
public class IRefreshPeriod_TProxy extends ProxyObject implements IRefreshPeriod_T {

    /**
     * Constructor.
     * 
     * @param oSession the session
     * @param ioid IPC id of the servant on server
     */
    public IRefreshPeriod_TProxy(Session oSession, Long ioid) {
        // Hands the session and servant id to ProxyObject; every method below reads them back
        // through getIPCSession and getIPCId to check the connection and address the remote
        // servant.
        super(oSession,ioid);
    }

    /**
     * Reads the remote long value. The result is 0L when no reply arrives, when the long cannot be
     * popped from the reply, or when the reply is an exception whose interface name is not
     * IPCException. Since this method declares no checked exception, only IPCException is rebuilt
     * here; IPCException must be unchecked because it is thrown without a throws clause.
     */
    @Override
    public long getValue(){

        // The connection is tested before anything else, so a disconnected session costs no
        // recipient registration and sends no message.
        if(!getIPCSession().isConnected()){
            throw new IPCException("Can't call method long getValue(). Client is not connected.");
        }
        
        MessageMethodCall message = new MessageMethodCall();
        // A call without arguments uses the bare method name; the servant id set next selects
        // which remote object on the server receives it.
        message.setMethodName("getValue");
        message.setServantId(getIPCId());
        
        // The session keeps a map from thread id to recipient id; when the calling thread has an
        // entry, the message carries it as receiver recipient id, and threads without an entry
        // send the call untagged.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null){
            message.setReceiverRecipientId(recipientId);
        }
        
        // Each call registers its own Recipient to send through, and the finally block below
        // unregisters it whether sendMessage returns or is interrupted, so no registration
        // outlives the call.
        Recipient recipient = registerRecipientIPC();

        // The interruption is parked in iex rather than thrown from the catch, so the recipient is
        // unregistered first and the wrapped IPCException is raised afterwards.
        InterruptedException iex = null;
        Message response = null;
        long returnValue = 0L;
        // returnValue keeps its 0L default unless a ReturnValue reply is decoded successfully
        // below.
        try {
            response = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            iex = ex;
        } finally {
            unregisterRecipientIPC(recipient);
        }

        // An interrupted wait is logged and reported to the caller as an IPCException wrapping the
        // InterruptedException.
        if(iex != null){
            throw new IPCException(iex);
        }
        // A null response skips decoding entirely, leaving the default result.
        if(response != null){
            if(response.getType() == MessageType.ReturnValue){
                try{
                    // popLongVal takes the single long from the reply arguments; a
                    // MessageTransportException here is only logged, and the method returns 0L as
                    // though the remote value were zero.
                    returnValue = ((MessageReturnValue) response).getArgs().popLongVal();
                }catch(MessageTransportException ex){
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }else if(response.getType() == MessageType.Exception){
                // The remote exception type is matched by its fully qualified class name as a
                // string; any name not listed falls through and the method returns normally with
                // the default result.
                String iX = ((MessageException) response).getInterfaceName();
                if(iX.equals("com.bridelin.client.ipc.IPCException")){
                    throw new IPCException(((MessageException) response).getInfo());
                }
            }
        }

        if(this.getIPCId() == -1){
            this.getClass();
        }
        
        return returnValue;
    }

    /**
     * Sends the new long to the remote servant and returns nothing. Only an Exception reply is
     * examined; a ReturnValue reply is accepted without reading it. For example, setValue(30)
     * pushes 30 as a long argument on a call named setValue_long, and returns silently unless the
     * server answers with an IPCException or JConfException.
     */
    @Override
    public void setValue(long v) throws JConfException{

        if(!getIPCSession().isConnected()){
            throw new IPCException("Can't call method void setValue(long v). Client is not connected.");
        }
        
        MessageMethodCall message = new MessageMethodCall();
        // The _long suffix encodes the parameter type in the remote method name, so the server can
        // tell apart methods that share a base name.
        message.setMethodName("setValue_long");
        try{
            // Arguments are pushed before the message is sent; if pushing fails the error is
            // logged under this class's logger and the call is still sent.
            message.getArgs().pushLongVal(v);
        }catch(MessageTransportException ex){
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());
        
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null){
            message.setReceiverRecipientId(recipientId);
        }
        
        Recipient recipient = registerRecipientIPC();

        InterruptedException iex = null;
        Message response = null;
        try {
            response = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            iex = ex;
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(iex != null){
            throw new IPCException(iex);
        }
        // A void call has no value to decode, so only the exception branch matters; both mapped
        // exception types are recreated from the reply's info text, and any other exception name
        // is ignored.
        if(response != null){
            if(response.getType() == MessageType.Exception){
                String iX = ((MessageException) response).getInterfaceName();
                if(iX.equals("com.bridelin.client.ipc.IPCException")){
                    throw new IPCException(((MessageException) response).getInfo());
                }else if(iX.equals("com.bridelin.client.jconf.api.exception.JConfException")){
                    throw new JConfException(((MessageException) response).getInfo());
                }
            }
        }

        if(this.getIPCId() == -1){
            this.getClass();
        }
    }

    /**
     * Fetches the remote parent settings object. popInterface receives the session and the
     * expected interface class, so the reply is turned into a typed IAutolockSettings_T object
     * bound to this session. The result is null when there is no reply or decoding fails, and
     * JConfException replies are rebuilt because this method declares it.
     */
    @Override
    public IAutolockSettings_T getParent() throws JConfException{

        if(!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T getParent(). Client is not connected.");
        }
        
        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("getParent");
        message.setServantId(getIPCId());
        
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null){
            message.setReceiverRecipientId(recipientId);
        }
        
        Recipient recipient = registerRecipientIPC();

        InterruptedException iex = null;
        Message response = null;
        IAutolockSettings_T returnValue = null;
        try {
            response = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            iex = ex;
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(iex != null){
            throw new IPCException(iex);
        }
        if(response != null){
            if(response.getType() == MessageType.ReturnValue){
                try{
                    // The interface class argument fixes the type the decoded reference is
                    // returned as; a MessageTransportException is logged and leaves returnValue
                    // null.
                    returnValue = ((MessageReturnValue) response).getArgs().popInterface(getIPCSession(), IAutolockSettings_T.class);
                }catch(MessageTransportException ex){
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }else if(response.getType() == MessageType.Exception){
                String iX = ((MessageException) response).getInterfaceName();
                if(iX.equals("com.bridelin.client.ipc.IPCException")){
                    throw new IPCException(((MessageException) response).getInfo());
                }else if(iX.equals("com.bridelin.client.jconf.api.exception.JConfException")){
                    throw new JConfException(((MessageException) response).getInfo());
                }
            }
        }

        if(this.getIPCId() == -1){
            this.getClass();
        }
        
        return returnValue;
    }

    /**
     * Looks up one list element by the given text, sent as a string argument under
     * findListElement_string; the remote node comes back through popInterface as an
     * ITransactionalGenericNode, or null on no reply or a decoding failure.
     */
    @Override
    public ITransactionalGenericNode findListElement(String containedText) throws JConfException{

        if(!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
        }
        
        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("findListElement_string");
        try{
            // The search text is the only argument; a push failure is logged and the call
            // proceeds.
            message.getArgs().pushStringVal(containedText);
        }catch(MessageTransportException ex){
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());
        
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null){
            message.setReceiverRecipientId(recipientId);
        }
        
        Recipient recipient = registerRecipientIPC();

        InterruptedException iex = null;
        Message response = null;
        ITransactionalGenericNode returnValue = null;
        try {
            response = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            iex = ex;
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(iex != null){
            throw new IPCException(iex);
        }
        if(response != null){
            if(response.getType() == MessageType.ReturnValue){
                try{
                    // The single node returned by the server is decoded against this session, in
                    // the same way getParent decodes its result.
                    returnValue = ((MessageReturnValue) response).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                }catch(MessageTransportException ex){
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }else if(response.getType() == MessageType.Exception){
                String iX = ((MessageException) response).getInterfaceName();
                if(iX.equals("com.bridelin.client.ipc.IPCException")){
                    throw new IPCException(((MessageException) response).getInfo());
                }else if(iX.equals("com.bridelin.client.jconf.api.exception.JConfException")){
                    throw new JConfException(((MessageException) response).getInfo());
                }
            }
        }

        if(this.getIPCId() == -1){
            this.getClass();
        }
        
        return returnValue;
    }

    /**
     * Sends a regular expression as a string argument and receives an array of remote nodes. The
     * expression is passed along as given. The result stays null if nothing is decoded.
     */
    @Override
    public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException{

        if(!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        
        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("findListElementsByRegEx_string");
        try{
            // The regex string is pushed unchanged as the call's one argument.
            message.getArgs().pushStringVal(regEx);
        }catch(MessageTransportException ex){
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());
        
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null){
            message.setReceiverRecipientId(recipientId);
        }
        
        Recipient recipient = registerRecipientIPC();

        InterruptedException iex = null;
        Message response = null;
        ITransactionalGenericNode[] returnValue = null;
        try {
            response = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            iex = ex;
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(iex != null){
            throw new IPCException(iex);
        }
        if(response != null){
            if(response.getType() == MessageType.ReturnValue){
                try{
                    // popInterfaceArray decodes a whole array of node references in one step, each
                    // bound to this session; on a MessageTransportException the whole result is
                    // null rather than a partial array.
                    returnValue = ((MessageReturnValue) response).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
                }catch(MessageTransportException ex){
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }else if(response.getType() == MessageType.Exception){
                String iX = ((MessageException) response).getInterfaceName();
                if(iX.equals("com.bridelin.client.ipc.IPCException")){
                    throw new IPCException(((MessageException) response).getInfo());
                }else if(iX.equals("com.bridelin.client.jconf.api.exception.JConfException")){
                    throw new JConfException(((MessageException) response).getInfo());
                }
            }
        }

        if(this.getIPCId() == -1){
            this.getClass();
        }
        
        return returnValue;
    }

    /**
     * Shares its wire shape with findListElementsByRegEx, a single string argument and a node
     * array back; the two calls differ only in the remote method name,
     * findListElementsByDesc_string versus findListElementsByRegEx_string.
     */
    @Override
    public ITransactionalGenericNode[] findListElementsByDesc(String containedText) throws JConfException{

        if(!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
        
        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("findListElementsByDesc_string");
        try{
            message.getArgs().pushStringVal(containedText);
        }catch(MessageTransportException ex){
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());
        
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null){
            message.setReceiverRecipientId(recipientId);
        }
        
        Recipient recipient = registerRecipientIPC();

        InterruptedException iex = null;
        Message response = null;
        ITransactionalGenericNode[] returnValue = null;
        try {
            response = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            iex = ex;
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(iex != null){
            throw new IPCException(iex);
        }
        if(response != null){
            if(response.getType() == MessageType.ReturnValue){
                try{
                    // Decoded with popInterfaceArray, as in findListElementsByRegEx; a decoding
                    // failure is logged and yields null.
                    returnValue = ((MessageReturnValue) response).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
                }catch(MessageTransportException ex){
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }else if(response.getType() == MessageType.Exception){
                String iX = ((MessageException) response).getInterfaceName();
                if(iX.equals("com.bridelin.client.ipc.IPCException")){
                    throw new IPCException(((MessageException) response).getInfo());
                }else if(iX.equals("com.bridelin.client.jconf.api.exception.JConfException")){
                    throw new JConfException(((MessageException) response).getInfo());
                }
            }
        }

        if(this.getIPCId() == -1){
            this.getClass();
        }
        
        return returnValue;
    }

    /**
     * Returns every element the server reports, as an array of remote nodes. Because no checked
     * exception is declared, only IPCException replies are rethrown; an Exception reply of any
     * other type, including JConfException, makes this method return null.
     */
    @Override
    public ITransactionalGenericNode[] getElementsInArray(){

        if(!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
        }
        
        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("getElementsInArray");
        message.setServantId(getIPCId());
        
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null){
            message.setReceiverRecipientId(recipientId);
        }
        
        Recipient recipient = registerRecipientIPC();

        InterruptedException iex = null;
        Message response = null;
        ITransactionalGenericNode[] returnValue = null;
        try {
            response = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            iex = ex;
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(iex != null){
            throw new IPCException(iex);
        }
        if(response != null){
            if(response.getType() == MessageType.ReturnValue){
                try{
                    // The array reply is decoded here; null stays the result if the reply is
                    // missing, is not a ReturnValue, or fails to decode.
                    returnValue = ((MessageReturnValue) response).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
                }catch(MessageTransportException ex){
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }else if(response.getType() == MessageType.Exception){
                String iX = ((MessageException) response).getInterfaceName();
                if(iX.equals("com.bridelin.client.ipc.IPCException")){
                    throw new IPCException(((MessageException) response).getInfo());
                }
            }
        }

        if(this.getIPCId() == -1){
            this.getClass();
        }
        
        return returnValue;
    }

    /**
     * Asks the server to create a list element and returns a proxy for the new node. This
     * no-argument overload goes out under the bare name addNewListElement, while the guid overload
     * below uses addNewListElement_string.
     */
    @Override
    public ITransactionalGenericNode addNewListElement() throws JConfException{

        if(!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
        }
        
        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("addNewListElement");
        message.setServantId(getIPCId());
        
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null){
            message.setReceiverRecipientId(recipientId);
        }
        
        Recipient recipient = registerRecipientIPC();

        InterruptedException iex = null;
        Message response = null;
        ITransactionalGenericNode returnValue = null;
        try {
            response = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            iex = ex;
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(iex != null){
            throw new IPCException(iex);
        }
        if(response != null){
            if(response.getType() == MessageType.ReturnValue){
                try{
                    // The created node is decoded as an ITransactionalGenericNode bound to this
                    // session; a decoding failure leaves null.
                    returnValue = ((MessageReturnValue) response).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                }catch(MessageTransportException ex){
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }else if(response.getType() == MessageType.Exception){
                String iX = ((MessageException) response).getInterfaceName();
                if(iX.equals("com.bridelin.client.ipc.IPCException")){
                    throw new IPCException(((MessageException) response).getInfo());
                }else if(iX.equals("com.bridelin.client.jconf.api.exception.JConfException")){
                    throw new JConfException(((MessageException) response).getInfo());
                }
            }
        }

        if(this.getIPCId() == -1){
            this.getClass();
        }
        
        return returnValue;
    }

    /**
     * Creates a list element with the given guid, sent as a string argument. The suffixed name
     * addNewListElement_string is what keeps this overload apart from the no-argument one on the
     * server. The result is the new node, or null if nothing is decoded.
     */
    @Override
    public ITransactionalGenericNode addNewListElement(String guid) throws JConfException{

        if(!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
        }
        
        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("addNewListElement_string");
        try{
            // The guid is pushed unchanged; a push failure is logged and the message is still
            // sent.
            message.getArgs().pushStringVal(guid);
        }catch(MessageTransportException ex){
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());
        
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null){
            message.setReceiverRecipientId(recipientId);
        }
        
        Recipient recipient = registerRecipientIPC();

        InterruptedException iex = null;
        Message response = null;
        ITransactionalGenericNode returnValue = null;
        try {
            response = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            iex = ex;
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(iex != null){
            throw new IPCException(iex);
        }
        if(response != null){
            if(response.getType() == MessageType.ReturnValue){
                try{
                    returnValue = ((MessageReturnValue) response).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                }catch(MessageTransportException ex){
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }else if(response.getType() == MessageType.Exception){
                String iX = ((MessageException) response).getInterfaceName();
                if(iX.equals("com.bridelin.client.ipc.IPCException")){
                    throw new IPCException(((MessageException) response).getInfo());
                }else if(iX.equals("com.bridelin.client.jconf.api.exception.JConfException")){
                    throw new JConfException(((MessageException) response).getInfo());
                }
            }
        }

        if(this.getIPCId() == -1){
            this.getClass();
        }
        
        return returnValue;
    }

    /**
     * Removes the given element on the server. The element itself travels as an interface
     * reference rather than a plain value. As a void call only exception replies are acted on,
     * mapping IPCException and JConfException and ignoring anything else.
     */
    @Override
    public void removeListElement(ITransactionalGenericNode el) throws JConfException{

        if(!getIPCSession().isConnected()){
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
        }
        
        MessageMethodCall message = new MessageMethodCall();
        // The suffix here is the full interface name of the parameter type, following the same
        // name_type pattern as the string and long overloads.
        message.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
        try{
            // pushInterface receives the session and the declared interface type along with el, so
            // the local reference is encoded for this session; an encoding failure is logged and
            // the call proceeds.
            message.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, el);
        }catch(MessageTransportException ex){
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());
        
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null){
            message.setReceiverRecipientId(recipientId);
        }
        
        Recipient recipient = registerRecipientIPC();

        InterruptedException iex = null;
        Message response = null;
        try {
            response = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            iex = ex;
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(iex != null){
            throw new IPCException(iex);
        }
        if(response != null){
            if(response.getType() == MessageType.Exception){
                String iX = ((MessageException) response).getInterfaceName();
                if(iX.equals("com.bridelin.client.ipc.IPCException")){
                    throw new IPCException(((MessageException) response).getInfo());
                }else if(iX.equals("com.bridelin.client.jconf.api.exception.JConfException")){
                    throw new JConfException(((MessageException) response).getInfo());
                }
            }
        }

        if(this.getIPCId() == -1){
            this.getClass();
        }
    }

    /**
     * Returns the remote generic node behind this setting. It declares no checked exception, so,
     * as in getElementsInArray, only IPCException replies are rethrown and other exception replies
     * yield null.
     */
    @Override
    public ITransactionalGenericNode getGenericNode(){

        if(!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
        }
        
        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("getGenericNode");
        message.setServantId(getIPCId());
        
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null){
            message.setReceiverRecipientId(recipientId);
        }
        
        Recipient recipient = registerRecipientIPC();

        InterruptedException iex = null;
        Message response = null;
        ITransactionalGenericNode returnValue = null;
        try {
            response = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            iex = ex;
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(iex != null){
            throw new IPCException(iex);
        }
        if(response != null){
            if(response.getType() == MessageType.ReturnValue){
                try{
                    // The node is decoded against the current session as an
                    // ITransactionalGenericNode; null is returned when decoding fails or no
                    // ReturnValue arrives.
                    returnValue = ((MessageReturnValue) response).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                }catch(MessageTransportException ex){
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }else if(response.getType() == MessageType.Exception){
                String iX = ((MessageException) response).getInterfaceName();
                if(iX.equals("com.bridelin.client.ipc.IPCException")){
                    throw new IPCException(((MessageException) response).getInfo());
                }
            }
        }

        if(this.getIPCId() == -1){
            this.getClass();
        }
        
        return returnValue;
    }

}
