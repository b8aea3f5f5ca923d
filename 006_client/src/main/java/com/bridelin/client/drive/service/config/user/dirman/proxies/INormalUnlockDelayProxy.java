/*
 * Client-side proxy for INormalUnlockDelay: each interface method is turned into a
 * MessageMethodCall sent over the IPC session inherited from ProxyObject, and the reply is turned
 * back into a Java return value or exception. Every method follows the same order: check the
 * connection, name the remote method, push the arguments, set the servant id, attach the recipient
 * bound to the calling thread, register a Recipient, send and wait, unregister in a finally block,
 * then decode the reply. The wire method name carries the parameter types as suffixes, so
 * overloads such as addNewListElement() and addNewListElement(String) reach different remote
 * entries. Only reply exceptions named IPCException or JConfException are rethrown; a reply with
 * any other type leaves the default null or 0 as the result.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.transport.messages.Message;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Proxy for the drivemanager IPC communication.
 * 
 * @ipc.export com.bridelin.client.drive.service.config.user.dirman.INormalUnlockDelay
 */
public class INormalUnlockDelayProxy extends com.bridelin.client.ipc.ProxyObject implements com.bridelin.client.drive.service.config.user.dirman.INormalUnlockDelay {
    /**
     * Hands the session and the servant id to ProxyObject; the calls below read them back through
     * getIPCSession() and getIPCId() and do not keep copies of their own.
     */
    public INormalUnlockDelayProxy(com.bridelin.client.ipc.Session i, Long id){
        super(i,id);
    }

    /**
     * Reads the remote long value through one blocking round trip; the result is 0 when the reply
     * is missing, is not a ReturnValue, or cannot be decoded, so a stored 0 and a failed read both
     * return 0.
     */
    public long getValue() {
        // Fails fast with an IPCException before any message is built, so nothing is registered or
        // sent on a closed session; the text names the method signature for the log.
        if(!getIPCSession().isConnected()){
            throw new com.bridelin.client.ipc.IPCException("Can't call method long getValue(). Client is not connected.");
        }
    
        // A new MessageMethodCall is built on every call, so no per-call state is shared between
        // threads using the same proxy.
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mm = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // No parameter suffix is added because getValue takes no arguments; the name must match
        // the entry the servant resolves, or the call does not reach this method.
        mm.setMethodName("getValue");

        // The servant id ties the call to the remote object this proxy was built for, which the
        // constructor passed to ProxyObject.
        mm.setServantId(getIPCId());

        // The session keeps a map from thread id to recipient id; if the calling thread has an
        // entry, its id is set as the receiver recipient on the call, and otherwise the field is
        // left unset.
        Long receipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receipient_id != null )
            mm.setReceiverRecipientId(receipient_id);

        // A Recipient is registered only for this one call and is the object through which the
        // reply is awaited.
        Recipient rec = registerRecipientIPC();

        Message rv = null;
        try {
            // sendMessage sends the call and waits for the reply; an interrupt while waiting is
            // logged at SEVERE and rethrown as an IPCException that wraps the
            // InterruptedException.
            rv = rec.sendMessage(mm);
        } catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new com.bridelin.client.ipc.IPCException(ex);
        } finally {
            // Unregistering in finally releases the Recipient on both the normal path and the
            // interrupt path, so a failed call does not leave it registered.
            unregisterRecipientIPC(rec);
        }
    
        // Start value for the case where no usable return value arrives, for example when rv is
        // null.
        long retVal = 0;
        if (rv != null){
            if(rv.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
                try{
                    // The long is popped from the reply arguments; a MessageTransportException
                    // here is only logged, and the method then returns the start value 0.
                    retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)rv).getArgs().popLongVal();
                }catch(com.bridelin.client.ipc.transport.MessageTransportException e){
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }else if(rv.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
                // Only an exception reply named exactly "com.bridelin.client.ipc.IPCException" is
                // rethrown, with the remote info text; no JConfException branch exists here
                // because getValue declares no checked exception.
                if(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInfo());
            }
        }
        if(getIPCId() == -1)
            getClass();
        return retVal;
    }

    /**
     * Writes the remote long value; there is no result to decode, so the reply only matters when
     * it carries an exception, and the method returns normally otherwise.
     */
    public void setValue(long value) throws com.bridelin.client.jconf.api.exception.JConfException{
        // Same connection guard as getValue, checked before the argument is marshalled.
        if(!getIPCSession().isConnected()){
            throw new com.bridelin.client.ipc.IPCException("Can't call method void setValue(long v). Client is not connected.");
        }
    
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mm = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // The "_long" suffix encodes the single parameter type, so setValue(5L) is sent as
        // "setValue_long" with the value 5 as its only argument.
        mm.setMethodName("setValue_long");
        try{
            // The argument is pushed before sending; if the push throws a
            // MessageTransportException it is logged under this class's logger and the call
            // continues without stopping.
            mm.getArgs().pushLongVal(value);
        }catch(com.bridelin.client.ipc.transport.MessageTransportException e){
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }

        // Same servant id as every other call on this proxy.
        mm.setServantId(getIPCId());

        // Same thread-to-recipient lookup as in getValue; a null entry leaves the receiver
        // recipient unset.
        Long receipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receipient_id != null )
            mm.setReceiverRecipientId(receipient_id);

        // Each call gets its own Recipient, paired with the unregister in the finally block below.
        Recipient rec = registerRecipientIPC();

        Message rv = null;
        try {
            // Waits for the reply as in getValue; an interrupt becomes an IPCException after
            // logging.
            rv = rec.sendMessage(mm);
        } catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new com.bridelin.client.ipc.IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
    
        // A null reply or a ReturnValue reply both end in a normal return, since setValue has no
        // result.
        if (rv != null){
            // Exception names are compared in turn; an exception name other than the two listed
            // falls through and the method returns normally.
            if(rv.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
                    if(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                        throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInfo());
                    // JConfException is checked second and rethrown with the remote info text,
                    // matching the throws clause of setValue.
                    if(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                        throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInfo());
            }
        }
        if(getIPCId() == -1)
            getClass();
        return;
    }
    /**
     * Fetches the parent settings node; the reply is decoded as an IAutolockSettings through the
     * session, and the result is null when nothing can be decoded.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException{
        if(!getIPCSession().isConnected()){
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings getParent(). Client is not connected.");
        }
    
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mm = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // No suffix because getParent takes no arguments.
        mm.setMethodName("getParent");

        mm.setServantId(getIPCId());

        // The receiver recipient is attached only when the calling thread has one in the session
        // map.
        Long receipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receipient_id != null )
            mm.setReceiverRecipientId(receipient_id);

        // The Recipient registered here is released in the finally block whatever the outcome of
        // the send.
        Recipient rec = registerRecipientIPC();

        Message rv = null;
        try {
            // Waiting for the reply may be interrupted; that path logs and throws IPCException.
            rv = rec.sendMessage(mm);
        } catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new com.bridelin.client.ipc.IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
    
        // Null stays the result for a missing reply, a decode failure, or an exception reply of
        // any type other than the two mapped below.
        com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings retVal = null;
        if (rv != null){
            if(rv.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
                try{
                    // popInterface receives the session and the expected interface class, so the
                    // returned object is typed as IAutolockSettings rather than a raw argument.
                    retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)rv).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings.class);
                }catch(com.bridelin.client.ipc.transport.MessageTransportException e){
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }else if(rv.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
                // An exception reply named IPCException is checked first and rethrown with the
                // remote info.
                if(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInfo());
                // A JConfException reply is rethrown as a local JConfException, matching the
                // throws clause.
                if(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInfo());
            }
        }
        if(getIPCId() == -1)
            getClass();
        return retVal;
    }
    /**
     * Looks up one list element by a description string; the string is the only argument and the
     * reply is decoded as a single IGenericNode, or null.
     */
    public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException{
        if(!getIPCSession().isConnected()){
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
        }
    
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mm = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // The "_string" suffix records the single String parameter; findListElementsByRegEx and
        // findListElementsByDesc use the same pattern with their own base names.
        mm.setMethodName("findListElement_string");
        try{
            // A failure to push desc is logged and does not stop the call from being sent.
            mm.getArgs().pushStringVal(desc);
        }catch(com.bridelin.client.ipc.transport.MessageTransportException e){
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }

        mm.setServantId(getIPCId());

        // Same per-thread recipient lookup used by every method of this proxy.
        Long receipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receipient_id != null )
            mm.setReceiverRecipientId(receipient_id);

        // Registered per call and released in the finally block.
        Recipient rec = registerRecipientIPC();

        Message rv = null;
        try {
            // An interrupt while waiting becomes an IPCException after a SEVERE log entry.
            rv = rec.sendMessage(mm);
        } catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new com.bridelin.client.ipc.IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
    
        // Null is returned when no element can be decoded from the reply.
        com.bridelin.client.jconf.api.IGenericNode retVal = null;
        if (rv != null){
            if(rv.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
                try{
                    // Decoded through the session as an IGenericNode.
                    retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)rv).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                }catch(com.bridelin.client.ipc.transport.MessageTransportException e){
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }else if(rv.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
                // The IPCException name is compared before the JConfException name, the same order
                // as in the other methods.
                if(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInfo());
                if(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInfo());
            }
        }
        if(getIPCId() == -1)
            getClass();
        return retVal;
    }
    /**
     * Finds list elements by a pattern string; unlike findListElement the reply is decoded as an
     * array, and the result is null rather than an empty array when decoding fails or no
     * ReturnValue arrives.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException{
        if(!getIPCSession().isConnected()){
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
    
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mm = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // Wire name "findListElementsByRegEx_string"; desc is sent unchanged as the only argument.
        mm.setMethodName("findListElementsByRegEx_string");
        try{
            // A push failure is only logged; the call proceeds.
            mm.getArgs().pushStringVal(desc);
        }catch(com.bridelin.client.ipc.transport.MessageTransportException e){
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }

        mm.setServantId(getIPCId());

        // The calling thread's recipient is attached when one is registered in the session map.
        Long receipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receipient_id != null )
            mm.setReceiverRecipientId(receipient_id);

        // Per-call Recipient, released in the finally block.
        Recipient rec = registerRecipientIPC();

        Message rv = null;
        try {
            // Waiting may be interrupted, which is logged and rethrown as IPCException.
            rv = rec.sendMessage(mm);
        } catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new com.bridelin.client.ipc.IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
    
        com.bridelin.client.jconf.api.IGenericNode[] retVal = null;
        if (rv != null){
            if(rv.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
                try{
                    // popInterfaceArray decodes every element as an IGenericNode using the
                    // session, giving one typed array.
                    retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)rv).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                }catch(com.bridelin.client.ipc.transport.MessageTransportException e){
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }else if(rv.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
                // Exception replies other than IPCException and JConfException leave the result
                // null.
                if(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInfo());
                if(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInfo());
            }
        }
        if(getIPCId() == -1)
            getClass();
        return retVal;
    }
    /**
     * Same shape as findListElementsByRegEx but sent under its own wire name, so the servant
     * treats desc according to that entry and not as a pattern.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException{
        if(!getIPCSession().isConnected()){
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
    
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mm = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // Wire name "findListElementsByDesc_string"; only the base name differs from the regex
        // variant.
        mm.setMethodName("findListElementsByDesc_string");
        try{
            // A push failure is logged and the call is still sent.
            mm.getArgs().pushStringVal(desc);
        }catch(com.bridelin.client.ipc.transport.MessageTransportException e){
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }

        mm.setServantId(getIPCId());

        // Thread-to-recipient lookup as in the other methods.
        Long receipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receipient_id != null )
            mm.setReceiverRecipientId(receipient_id);

        // Per-call Recipient, paired with the unregister below.
        Recipient rec = registerRecipientIPC();

        Message rv = null;
        try {
            // An interrupt is logged and rethrown as IPCException.
            rv = rec.sendMessage(mm);
        } catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new com.bridelin.client.ipc.IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
    
        com.bridelin.client.jconf.api.IGenericNode[] retVal = null;
        if (rv != null){
            if(rv.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
                try{
                    // Decoded as an IGenericNode array through the session; a decode failure
                    // leaves null.
                    retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)rv).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                }catch(com.bridelin.client.ipc.transport.MessageTransportException e){
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }else if(rv.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
                // IPCException is checked first, then JConfException, both rethrown with the
                // remote info text.
                if(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInfo());
                if(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInfo());
            }
        }
        if(getIPCId() == -1)
            getClass();
        return retVal;
    }
    /**
     * Returns all list elements as an array in one round trip; it takes no arguments and declares
     * no checked exception.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(){
        if(!getIPCSession().isConnected()){
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
        }
    
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mm = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // No suffix, as there are no parameters.
        mm.setMethodName("getElementsInArray");

        mm.setServantId(getIPCId());

        // The receiver recipient is set only when the calling thread has one.
        Long receipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receipient_id != null )
            mm.setReceiverRecipientId(receipient_id);

        // Per-call Recipient, released in the finally block.
        Recipient rec = registerRecipientIPC();

        Message rv = null;
        try {
            // Interrupts become an IPCException after logging.
            rv = rec.sendMessage(mm);
        } catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new com.bridelin.client.ipc.IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
    
        com.bridelin.client.jconf.api.IGenericNode[] retVal = null;
        if (rv != null){
            if(rv.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
                try{
                    // The array is decoded through the session; null is returned if decoding fails
                    // or the reply is not a ReturnValue.
                    retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)rv).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                }catch(com.bridelin.client.ipc.transport.MessageTransportException e){
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }else if(rv.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
                // Only IPCException is mapped because this method declares no JConfException;
                // other exception replies lead to a null result.
                if(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInfo());
            }
        }
        if(getIPCId() == -1)
            getClass();
        return retVal;
    }
    /**
     * Adds a list element without an explicit identifier and returns the node decoded from the
     * reply, or null.
     */
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException{
        if(!getIPCSession().isConnected()){
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
        }
    
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mm = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // Sent without a suffix, which keeps this overload apart from addNewListElement(String),
        // sent as "addNewListElement_string".
        mm.setMethodName("addNewListElement");

        mm.setServantId(getIPCId());

        // Thread-to-recipient lookup as elsewhere.
        Long receipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receipient_id != null )
            mm.setReceiverRecipientId(receipient_id);

        // Registered for this call only.
        Recipient rec = registerRecipientIPC();

        Message rv = null;
        try {
            // An interrupt while waiting is logged and rethrown as IPCException.
            rv = rec.sendMessage(mm);
        } catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new com.bridelin.client.ipc.IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
    
        com.bridelin.client.jconf.api.IGenericNode retVal = null;
        if (rv != null){
            if(rv.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
                try{
                    // The new element is decoded as an IGenericNode through the session.
                    retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)rv).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                }catch(com.bridelin.client.ipc.transport.MessageTransportException e){
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }else if(rv.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
                // Both mapped exception types are rethrown; any other leaves null.
                if(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInfo());
                if(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInfo());
            }
        }
        if(getIPCId() == -1)
            getClass();
        return retVal;
    }
    /**
     * Adds a list element using the given guid string, sent as the single argument of the
     * "_string" overload.
     */
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String guid) throws com.bridelin.client.jconf.api.exception.JConfException{
        if(!getIPCSession().isConnected()){
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
        }
    
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mm = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        mm.setMethodName("addNewListElement_string");
        try{
            // A failure to push guid is logged and the call still goes out.
            mm.getArgs().pushStringVal(guid);
        }catch(com.bridelin.client.ipc.transport.MessageTransportException e){
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }

        mm.setServantId(getIPCId());

        // The calling thread's recipient id is attached if present.
        Long receipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receipient_id != null )
            mm.setReceiverRecipientId(receipient_id);

        // Per-call Recipient, released in finally.
        Recipient rec = registerRecipientIPC();

        Message rv = null;
        try {
            // An interrupt is logged and rethrown as IPCException.
            rv = rec.sendMessage(mm);
        } catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new com.bridelin.client.ipc.IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
    
        com.bridelin.client.jconf.api.IGenericNode retVal = null;
        if (rv != null){
            if(rv.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
                try{
                    // Decoded as an IGenericNode; null on a decode failure.
                    retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)rv).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                }catch(com.bridelin.client.ipc.transport.MessageTransportException e){
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }else if(rv.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
                // IPCException is checked first, then JConfException.
                if(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInfo());
                if(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInfo());
            }
        }
        if(getIPCId() == -1)
            getClass();
        return retVal;
    }
    /**
     * Removes a list element; the node itself is sent as an interface argument, and the method
     * returns normally unless the reply is a mapped exception.
     */
    public void removeListElement(com.bridelin.client.jconf.api.IGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException{
        if(!getIPCSession().isConnected()){
            throw new com.bridelin.client.ipc.IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
        }
    
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mm = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // The suffix is the fully qualified parameter type, so the wire name spells out
        // IGenericNode instead of a short form.
        mm.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        try{
            // pushInterface gets the session and the declared type IGenericNode along with el, so
            // the argument is marshalled as that interface.
            mm.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el);
        }catch(com.bridelin.client.ipc.transport.MessageTransportException e){
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }

        mm.setServantId(getIPCId());

        // The receiver recipient is set only when the calling thread has one.
        Long receipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receipient_id != null )
            mm.setReceiverRecipientId(receipient_id);

        // Per-call Recipient, paired with the unregister in finally.
        Recipient rec = registerRecipientIPC();

        Message rv = null;
        try {
            // Interrupts become an IPCException after logging.
            rv = rec.sendMessage(mm);
        } catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new com.bridelin.client.ipc.IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
    
        // A void call, so only exception replies change the outcome.
        if (rv != null){
            if(rv.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
                    if(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                        throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInfo());
                    // JConfException is rethrown after the IPCException check; other exception
                    // names are ignored.
                    if(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                        throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInfo());
            }
        }
        if(getIPCId() == -1)
            getClass();
        return;
    }
    /**
     * Asks the remote side for a transactional view of this node bound to the given node and
     * transaction; both are sent as interface arguments and the reply is decoded as
     * INormalUnlockDelay_T, or null.
     */
    public com.bridelin.client.drive.service.config.user.dirman.INormalUnlockDelay_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws com.bridelin.client.jconf.api.exception.JConfException{
        if(!getIPCSession().isConnected()){
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.INormalUnlockDelay_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
        }
    
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mm = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // The two suffixes follow the parameter order node then t, the same order in which the
        // arguments are pushed below.
        mm.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try{
            // node is pushed first as ITransactionalGenericNode; swapping this with the next push
            // would put the arguments in a different order from the types named in the wire name.
            mm.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
            // t is pushed second as IConfigTransaction; if either push throws, the error is logged
            // and the call still proceeds.
            mm.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
        }catch(com.bridelin.client.ipc.transport.MessageTransportException e){
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }

        mm.setServantId(getIPCId());

        // Same thread-to-recipient lookup as the other calls.
        Long receipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receipient_id != null )
            mm.setReceiverRecipientId(receipient_id);

        // Per-call Recipient, released in the finally block.
        Recipient rec = registerRecipientIPC();

        Message rv = null;
        try {
            // An interrupt while waiting is logged and rethrown as IPCException.
            rv = rec.sendMessage(mm);
        } catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new com.bridelin.client.ipc.IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
    
        com.bridelin.client.drive.service.config.user.dirman.INormalUnlockDelay_T retVal = null;
        if (rv != null){
            if(rv.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
                try{
                    // The result is decoded through the session as INormalUnlockDelay_T.
                    retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)rv).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INormalUnlockDelay_T.class);
                }catch(com.bridelin.client.ipc.transport.MessageTransportException e){
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }else if(rv.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
                // IPCException and JConfException replies are rethrown in that order; others leave
                // null.
                if(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInfo());
                if(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInfo());
            }
        }
        if(getIPCId() == -1)
            getClass();
        return retVal;
    }
    /**
     * Returns the generic node behind this object through one round trip; it declares no checked
     * exception, so only IPCException replies are rethrown.
     */
    public com.bridelin.client.jconf.api.IGenericNode getGenericNode(){
        if(!getIPCSession().isConnected()){
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        }
    
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mm = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // No suffix, as the method has no parameters.
        mm.setMethodName("getGenericNode");

        mm.setServantId(getIPCId());

        // The receiver recipient is attached only when the calling thread has one.
        Long receipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receipient_id != null )
            mm.setReceiverRecipientId(receipient_id);

        // Per-call Recipient, paired with the unregister in finally.
        Recipient rec = registerRecipientIPC();

        Message rv = null;
        try {
            // An interrupt is logged and rethrown as IPCException.
            rv = rec.sendMessage(mm);
        } catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new com.bridelin.client.ipc.IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
    
        com.bridelin.client.jconf.api.IGenericNode retVal = null;
        if (rv != null){
            if(rv.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
                try{
                    // Decoded as an IGenericNode through the session; a decode failure leaves
                    // null.
                    retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)rv).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                }catch(com.bridelin.client.ipc.transport.MessageTransportException e){
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }else if(rv.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
                // Any exception reply other than IPCException leaves the result null.
                if(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)rv).getInfo());
            }
        }
        if(getIPCId() == -1)
            getClass();
        return retVal;
    }
}
