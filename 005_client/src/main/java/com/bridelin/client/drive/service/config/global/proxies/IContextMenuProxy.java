/*
 * Forwards each IContextMenu call across an IPC session to a remote servant, so a caller can use
 * the remote object as if it were local. Every method follows the same round trip: it checks that
 * the session is connected, builds a MessageMethodCall with a wire method name and any arguments,
 * addresses it to this proxy's servant id, sends it through a recipient registered only for that
 * call, and then decodes the reply. A reply can be a return value, decoded into the declared type,
 * or a remote exception, rethrown locally when its interface name matches an exception the method
 * can throw. The only shared state is the session and servant id kept by ProxyObject, and calls
 * need no particular order.
 */
package com.bridelin.client.drive.service.config.global.proxies;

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

import java.util.logging.Level;

public class IContextMenuProxy extends ProxyObject implements com.bridelin.client.drive.service.config.global.IContextMenu {

    /**
     * pSession is the session that every method checks and sends through, and pId is the servant
     * id written into each outgoing call to address the remote object.
     */
    public IContextMenuProxy(Session pSession, Long pId) {
        super(pSession, pId);
    }

    
    
    /** 

        * @return java.lang.Object
        */
    public Object getValue() {
        // Fails fast on a disconnected session. The IPCException names the full method signature,
        // and no message or recipient is created.
        if(getIPCSession().isConnected() == false) { 
            throw new IPCException("Can't call method Object getValue(). Client is not connected."); 
        }

        MessageMethodCall call = new MessageMethodCall();
        // Takes no arguments, so the wire name is the bare method name with no type suffix.
        call.setMethodName("getValue");
        // The servant id tells the remote side which object should run the call. Every method sets
        // it from the same getIPCId, so all calls from one proxy reach one remote object.
        call.setServantId(this.getIPCId());
        
        // Looks up a recipient id recorded for the current thread in the session's per-thread map.
        // The call carries it as receiver recipient only when an entry exists; otherwise that
        // field is left unset.
        Long recipientsDbgId_1 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientsDbgId_1 != null) {
            call.setReceiverRecipientId(recipientsDbgId_1);            
        }
        
        Object retval = null;
        // A new recipient is registered for each call to receive its reply, and is released in the
        // finally block below.
        Recipient respRec = this.registerRecipientIPC();
        Message respMsg = null;
        try {
            // Sends the call and waits for the reply. The reply may be null, which the code below
            // handles.
            respMsg = respRec.sendMessage(call);
        }
        catch(InterruptedException ex) {
            // An interrupt during the wait is logged at SEVERE and wrapped in an IPCException, so
            // the caller sees a failed call rather than a null result.
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            // Runs on success, on interrupt and on any other exception from sendMessage, so a
            // recipient never stays registered after the call ends.
            this.unregisterRecipientIPC(respRec);
        }

        // With no reply, retval keeps its initial null and the method returns null without raising
        // an error.
        if(respMsg == null) {
            // no response received
            ;
        }
        else if(respMsg.getType() == MessageType.ReturnValue) {
            try {
                // Decodes the value as a plain Object through the session. A decode failure is
                // only logged, so the caller then receives null.
                retval = ((MessageReturnValue) respMsg).getArgs().popObject(getIPCSession());
            }
            catch (MessageTransportException ex) {
                java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        else if(respMsg.getType() == MessageType.Exception) {
            // Only a remote IPCException is rethrown here, with the remote info as its message. A
            // reply with any other exception interface name falls through, and null is returned.
            if(((MessageException) respMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) respMsg).getInfo());
            }
        }

        if(getIPCId() == -1) {
        }
        
        // Returns null for no reply, a failed decode or an unmapped remote exception, and
        // otherwise returns the decoded value.
        return retval;
    }


    
    /** 
    
        * @param v    <code>java.lang.Object</code>
        */
    public void setValue(Object v) throws com.bridelin.client.jconf.api.exception.JConfException {
        // The connection check comes before the argument is pushed, so no serialization work is
        // done for a call that cannot be sent.
        if(getIPCSession().isConnected() == false) { 
            throw new IPCException("Can't call method void setValue(Object v). Client is not connected."); 
        }

        MessageMethodCall call = new MessageMethodCall();
        // The wire name adds the parameter type, "_Object", to the method name.
        call.setMethodName("setValue_Object");
        try { 
            // Serializes v through the session. If pushing fails, the error is only logged and the
            // call is still sent, without that argument.
            call.getArgs().pushObject(getIPCSession(), v);
        }
        catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        call.setServantId(this.getIPCId());
        
        // The receiver recipient is set the same way as in getValue, from the entry for the
        // current thread id if one exists.
        Long recipientsDbgId_2 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientsDbgId_2 != null) {
            call.setReceiverRecipientId(recipientsDbgId_2);            
        }
        
        // Registration happens only after the argument is pushed, so a failed push never leaves a
        // recipient behind.
        Recipient respRec = this.registerRecipientIPC();
        Message respMsg = null;
        try {
            // Blocks until the servant replies, and is released by the finally block whatever the
            // outcome.
            respMsg = respRec.sendMessage(call);
        }
        catch(InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            this.unregisterRecipientIPC(respRec);
        }

        // The method is void, so there is no ReturnValue branch. A return-value reply, or no reply
        // at all, ends the call without any effect.
        if(respMsg == null) {
            // no response received
            ;
        }
        else if(respMsg.getType() == MessageType.Exception) {
            // Remote exceptions are mapped by fully qualified interface name. This method maps
            // IPCException and JConfException, which is its declared checked exception, and
            // silently ignores any other exception reply.
            if(((MessageException) respMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) respMsg).getInfo());
            }
            else if(((MessageException) respMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                // The local JConfException is rebuilt from the remote info string only. No cause
                // or stack trace from the remote side is carried over.
                throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) respMsg).getInfo());
            }
        }

        if(getIPCId() == -1) {
        }        
    }


    
    /** 

        * @return com.bridelin.client.drive.service.config.global.IGlobalSettings
        */
    public com.bridelin.client.drive.service.config.global.IGlobalSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
        // Declares JConfException, so this getter maps two remote exception types below, unlike
        // the getters without a throws clause.
        if(getIPCSession().isConnected() == false) { 
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IGlobalSettings getParent(). Client is not connected."); 
        }

        MessageMethodCall call = new MessageMethodCall();
        // With no arguments, the wire name is simply "getParent".
        call.setMethodName("getParent");
        call.setServantId(this.getIPCId());
        
        // The per-thread receiver recipient is added only when the current thread has an entry in
        // the session's map.
        Long recipientsDbgId_3 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientsDbgId_3 != null) {
            call.setReceiverRecipientId(recipientsDbgId_3);            
        }
        
        com.bridelin.client.drive.service.config.global.IGlobalSettings retval = null;
        // A recipient registered for this call only. The finally block unregisters it even when
        // the wait is interrupted.
        Recipient respRec = this.registerRecipientIPC();
        Message respMsg = null;
        try {
            respMsg = respRec.sendMessage(call);
        }
        catch(InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            this.unregisterRecipientIPC(respRec);
        }

        // No reply leaves retval null, so callers must allow a null parent.
        if(respMsg == null) {
            // no response received
            ;
        }
        else if(respMsg.getType() == MessageType.ReturnValue) {
            try {
                // popInterface decodes the value as the requested IGlobalSettings type rather than
                // as a raw Object, so it can be returned without a cast.
                retval = ((MessageReturnValue) respMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IGlobalSettings.class);
            }
            catch (MessageTransportException ex) {
                java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        else if(respMsg.getType() == MessageType.Exception) {
            // A remote IPCException and a remote JConfException are rethrown locally with the
            // remote info. An unmatched exception name returns null.
            if(((MessageException) respMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) respMsg).getInfo());
            }
            else if(((MessageException) respMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) respMsg).getInfo());
            }
        }

        if(getIPCId() == -1) {
        }
        
        // Returns the decoded parent, or null on any of the non-throwing failure paths above.
        return retval;
    }


    
    /** 

        * @return com.bridelin.client.drive.service.config.global.IHideRefreshCachedData
        */
    public com.bridelin.client.drive.service.config.global.IHideRefreshCachedData getHideRefreshCachedData() {
        // Has no throws clause, so only the unchecked IPCException can leave this method, whether
        // from this check or from a remote reply.
        if(getIPCSession().isConnected() == false) { 
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IHideRefreshCachedData getHideRefreshCachedData(). Client is not connected."); 
        }

        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("getHideRefreshCachedData");
        // Addresses the same servant as every other method of this proxy.
        call.setServantId(this.getIPCId());
        
        // The thread-based receiver recipient lookup is the same as in the other methods.
        Long recipientsDbgId_4 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientsDbgId_4 != null) {
            call.setReceiverRecipientId(recipientsDbgId_4);            
        }
        
        com.bridelin.client.drive.service.config.global.IHideRefreshCachedData retval = null;
        // A fresh recipient is registered for each invocation, so concurrent calls on one proxy do
        // not share a reply channel.
        Recipient respRec = this.registerRecipientIPC();
        Message respMsg = null;
        try {
            respMsg = respRec.sendMessage(call);
        }
        catch(InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            // Unregistering in finally keeps recipient registrations tied to the lifetime of a
            // single call.
            this.unregisterRecipientIPC(respRec);
        }

        if(respMsg == null) {
            // no response received
            ;
        }
        else if(respMsg.getType() == MessageType.ReturnValue) {
            try {
                // Decodes the reply as an IHideRefreshCachedData through the session. A
                // MessageTransportException is logged and results in a null return.
                retval = ((MessageReturnValue) respMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IHideRefreshCachedData.class);
            }
            catch (MessageTransportException ex) {
                java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        else if(respMsg.getType() == MessageType.Exception) {
            // Only IPCException is mapped. Other remote exceptions cannot be thrown here and are
            // dropped, giving a null result.
            if(((MessageException) respMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) respMsg).getInfo());
            }
        }

        if(getIPCId() == -1) {
        }
        
        return retval;
    }


    
    /** 

        * @return com.bridelin.client.drive.service.config.global.IHideCopyUrlToClipboard
        */
    public com.bridelin.client.drive.service.config.global.IHideCopyUrlToClipboard getHideCopyUrlToClipboard() {
        // Rejects the call immediately when the session is not connected.
        if(getIPCSession().isConnected() == false) { 
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IHideCopyUrlToClipboard getHideCopyUrlToClipboard(). Client is not connected."); 
        }

        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("getHideCopyUrlToClipboard");
        // The target servant comes from the id this proxy was constructed with.
        call.setServantId(this.getIPCId());
        
        Long recipientsDbgId_5 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientsDbgId_5 != null) {
            call.setReceiverRecipientId(recipientsDbgId_5);            
        }
        
        com.bridelin.client.drive.service.config.global.IHideCopyUrlToClipboard retval = null;
        // A per-call recipient is used to receive the reply to this request.
        Recipient respRec = this.registerRecipientIPC();
        Message respMsg = null;
        try {
            respMsg = respRec.sendMessage(call);
        }
        catch(InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            // Released whether the send returned or threw.
            this.unregisterRecipientIPC(respRec);
        }

        // A missing reply is not an error here. The getter returns null.
        if(respMsg == null) {
            // no response received
            ;
        }
        else if(respMsg.getType() == MessageType.ReturnValue) {
            try {
                // Typed decode into IHideCopyUrlToClipboard. A decode failure is logged at SEVERE
                // and null is returned.
                retval = ((MessageReturnValue) respMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IHideCopyUrlToClipboard.class);
            }
            catch (MessageTransportException ex) {
                java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        else if(respMsg.getType() == MessageType.Exception) {
            // Only IPCException is rethrown, matching the absence of a throws clause.
            if(((MessageException) respMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) respMsg).getInfo());
            }
        }

        if(getIPCId() == -1) {
        }
        
        return retval;
    }


    
    /** 

        * @return com.bridelin.client.drive.service.config.global.IDisableContextMenu
        */
    public com.bridelin.client.drive.service.config.global.IDisableContextMenu getDisableContextMenu() {
        // Connection guard, as in every other method of this proxy.
        if(getIPCSession().isConnected() == false) { 
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IDisableContextMenu getDisableContextMenu(). Client is not connected."); 
        }

        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("getDisableContextMenu");
        // No arguments are pushed, so only the servant id and the optional receiver recipient are
        // set on the call.
        call.setServantId(this.getIPCId());
        
        Long recipientsDbgId_6 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientsDbgId_6 != null) {
            call.setReceiverRecipientId(recipientsDbgId_6);            
        }
        
        com.bridelin.client.drive.service.config.global.IDisableContextMenu retval = null;
        // The reply arrives through this recipient and is read once sendMessage returns.
        Recipient respRec = this.registerRecipientIPC();
        Message respMsg = null;
        try {
            respMsg = respRec.sendMessage(call);
        }
        catch(InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            // Keeps the session's recipient registrations balanced even if the wait is
            // interrupted.
            this.unregisterRecipientIPC(respRec);
        }

        if(respMsg == null) {
            // no response received
            ;
        }
        else if(respMsg.getType() == MessageType.ReturnValue) {
            try {
                // Decodes the reply into an IDisableContextMenu, or leaves null when decoding
                // fails.
                retval = ((MessageReturnValue) respMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableContextMenu.class);
            }
            catch (MessageTransportException ex) {
                java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        else if(respMsg.getType() == MessageType.Exception) {
            // Maps a remote IPCException. Any other remote exception type is ignored.
            if(((MessageException) respMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) respMsg).getInfo());
            }
        }

        if(getIPCId() == -1) {
        }
        
        return retval;
    }


    
    /** 

        * @param desc    <code>java.lang.String</code>
        * @return com.bridelin.client.jconf.api.IGenericNode
        */
    public com.bridelin.client.jconf.api.IGenericNode findListElement(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
        // Checks the connection before serializing the desc argument.
        if(getIPCSession().isConnected() == false) { 
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected."); 
        }

        MessageMethodCall call = new MessageMethodCall();
        // The "_string" suffix marks the single String parameter in the wire name.
        call.setMethodName("findListElement_string");
        try { 
            // pushStringVal writes desc as a string value rather than through the session's object
            // encoding used by setValue. A push failure is only logged.
            call.getArgs().pushStringVal(desc);
        }
        catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        call.setServantId(this.getIPCId());
        
        // Sets the receiver recipient only when the current thread has an entry in the session
        // map.
        Long recipientsDbgId_7 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientsDbgId_7 != null) {
            call.setReceiverRecipientId(recipientsDbgId_7);            
        }
        
        com.bridelin.client.jconf.api.IGenericNode retval = null;
        // Registered after the argument is pushed and the call is addressed.
        Recipient respRec = this.registerRecipientIPC();
        Message respMsg = null;
        try {
            respMsg = respRec.sendMessage(call);
        }
        catch(InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            this.unregisterRecipientIPC(respRec);
        }

        // With no reply, the lookup result is null, which callers cannot tell apart from a lookup
        // that found nothing.
        if(respMsg == null) {
            // no response received
            ;
        }
        else if(respMsg.getType() == MessageType.ReturnValue) {
            try {
                // Decodes a single IGenericNode through the session.
                retval = ((MessageReturnValue) respMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
            }
            catch (MessageTransportException ex) {
                java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        else if(respMsg.getType() == MessageType.Exception) {
            // Both IPCException and JConfException from the remote side are rethrown with the
            // remote info text.
            if(((MessageException) respMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) respMsg).getInfo());
            }
            else if(((MessageException) respMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) respMsg).getInfo());
            }
        }

        if(getIPCId() == -1) {
        }
        
        return retval;
    }


    
    /** 

        * @param desc    <code>java.lang.String</code>
        * @return array com.bridelin.client.jconf.api.IGenericNode[]
        */
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
        // Same connection guard as findListElement, with this method's own signature in the
        // message.
        if(getIPCSession().isConnected() == false) { 
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected."); 
        }

        MessageMethodCall call = new MessageMethodCall();
        // This wire name differs from findListElementsByDesc only in its method part; both carry
        // the same "_string" suffix for one String argument.
        call.setMethodName("findListElementsByRegEx_string");
        try { 
            // desc is sent as a string value. A push failure is logged and the call is still sent.
            call.getArgs().pushStringVal(desc);
        }
        catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        call.setServantId(this.getIPCId());
        
        Long recipientsDbgId_8 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientsDbgId_8 != null) {
            call.setReceiverRecipientId(recipientsDbgId_8);            
        }
        
        com.bridelin.client.jconf.api.IGenericNode[] retval = null;
        // Per-call recipient, released in finally.
        Recipient respRec = this.registerRecipientIPC();
        Message respMsg = null;
        try {
            respMsg = respRec.sendMessage(call);
        }
        catch(InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            this.unregisterRecipientIPC(respRec);
        }

        if(respMsg == null) {
            // no response received
            ;
        }
        else if(respMsg.getType() == MessageType.ReturnValue) {
            try {
                // popInterfaceArray decodes an array of IGenericNode rather than a single node. On
                // a decode failure the result stays null, not an empty array.
                retval = ((MessageReturnValue) respMsg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
            }
            catch (MessageTransportException ex) {
                java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        else if(respMsg.getType() == MessageType.Exception) {
            // Remote exceptions map to IPCException or JConfException. Any other exception reply
            // returns null.
            if(((MessageException) respMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) respMsg).getInfo());
            }
            else if(((MessageException) respMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) respMsg).getInfo());
            }
        }

        if(getIPCId() == -1) {
        }
        
        return retval;
    }


    
    /** 

        * @param desc    <code>java.lang.String</code>
        * @return array com.bridelin.client.jconf.api.IGenericNode[]
        */
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
        // Rejects the call when the session is disconnected.
        if(getIPCSession().isConnected() == false) { 
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected."); 
        }

        MessageMethodCall call = new MessageMethodCall();
        // Wire name for the String overload of the description search.
        call.setMethodName("findListElementsByDesc_string");
        try { 
            // The search text goes out as a string value. Any push error is logged only.
            call.getArgs().pushStringVal(desc);
        }
        catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        call.setServantId(this.getIPCId());
        
        Long recipientsDbgId_9 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientsDbgId_9 != null) {
            call.setReceiverRecipientId(recipientsDbgId_9);            
        }
        
        com.bridelin.client.jconf.api.IGenericNode[] retval = null;
        // Registered for this call alone.
        Recipient respRec = this.registerRecipientIPC();
        Message respMsg = null;
        try {
            respMsg = respRec.sendMessage(call);
        }
        catch(InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            this.unregisterRecipientIPC(respRec);
        }

        if(respMsg == null) {
            // no response received
            ;
        }
        else if(respMsg.getType() == MessageType.ReturnValue) {
            try {
                // Decodes the reply as an IGenericNode array. Null is returned if there is no
                // reply or decoding fails.
                retval = ((MessageReturnValue) respMsg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
            }
            catch (MessageTransportException ex) {
                java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        else if(respMsg.getType() == MessageType.Exception) {
            // IPCException and JConfException are rethrown locally, and other exception names are
            // ignored.
            if(((MessageException) respMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) respMsg).getInfo());
            }
            else if(((MessageException) respMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) respMsg).getInfo());
            }
        }

        if(getIPCId() == -1) {
        }
        
        return retval;
    }


    
    /** 

        * @return array com.bridelin.client.jconf.api.IGenericNode[]
        */
    public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() {
        // No throws clause, so only IPCException can escape this method.
        if(getIPCSession().isConnected() == false) { 
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected."); 
        }

        MessageMethodCall call = new MessageMethodCall();
        // With no arguments, the wire name is the plain method name.
        call.setMethodName("getElementsInArray");
        call.setServantId(this.getIPCId());
        
        Long recipientsDbgId_10 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientsDbgId_10 != null) {
            call.setReceiverRecipientId(recipientsDbgId_10);            
        }
        
        com.bridelin.client.jconf.api.IGenericNode[] retval = null;
        // Each call gets its own reply recipient.
        Recipient respRec = this.registerRecipientIPC();
        Message respMsg = null;
        try {
            respMsg = respRec.sendMessage(call);
        }
        catch(InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            this.unregisterRecipientIPC(respRec);
        }

        if(respMsg == null) {
            // no response received
            ;
        }
        else if(respMsg.getType() == MessageType.ReturnValue) {
            try {
                // The array decode leaves null on failure, so callers must handle null as well as
                // empty arrays.
                retval = ((MessageReturnValue) respMsg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
            }
            catch (MessageTransportException ex) {
                java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        else if(respMsg.getType() == MessageType.Exception) {
            // Only IPCException is mapped, and other remote exceptions yield null.
            if(((MessageException) respMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) respMsg).getInfo());
            }
        }

        if(getIPCId() == -1) {
        }
        
        return retval;
    }


    
    /** 

        * @return com.bridelin.client.jconf.api.IGenericNode
        */
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
        // The no-argument overload of addNewListElement.
        if(getIPCSession().isConnected() == false) { 
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected."); 
        }

        MessageMethodCall call = new MessageMethodCall();
        // The bare name keeps this overload apart on the wire from the String overload, which
        // sends "addNewListElement_string".
        call.setMethodName("addNewListElement");
        call.setServantId(this.getIPCId());
        
        Long recipientsDbgId_11 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientsDbgId_11 != null) {
            call.setReceiverRecipientId(recipientsDbgId_11);            
        }
        
        com.bridelin.client.jconf.api.IGenericNode retval = null;
        // A recipient receives the reply carrying the newly added node.
        Recipient respRec = this.registerRecipientIPC();
        Message respMsg = null;
        try {
            respMsg = respRec.sendMessage(call);
        }
        catch(InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            this.unregisterRecipientIPC(respRec);
        }

        if(respMsg == null) {
            // no response received
            ;
        }
        else if(respMsg.getType() == MessageType.ReturnValue) {
            try {
                // Decodes the new node as an IGenericNode. If there is no reply or decoding fails,
                // null is returned even though the remote add may have happened.
                retval = ((MessageReturnValue) respMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
            }
            catch (MessageTransportException ex) {
                java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        else if(respMsg.getType() == MessageType.Exception) {
            // JConfException is mapped here because the method declares it, along with
            // IPCException.
            if(((MessageException) respMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) respMsg).getInfo());
            }
            else if(((MessageException) respMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) respMsg).getInfo());
            }
        }

        if(getIPCId() == -1) {
        }
        
        return retval;
    }


    
    /** 

        * @param guid    <code>java.lang.String</code>
        * @return com.bridelin.client.jconf.api.IGenericNode
        */
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid) throws com.bridelin.client.jconf.api.exception.JConfException {
        // The String overload, which sends guid as its only argument.
        if(getIPCSession().isConnected() == false) { 
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected."); 
        }

        MessageMethodCall call = new MessageMethodCall();
        // Example: addNewListElement("x") sends the name "addNewListElement_string" with one
        // string argument, while addNewListElement() sends "addNewListElement" with none.
        call.setMethodName("addNewListElement_string");
        try { 
            // guid is written as a string value. If the push fails, the error is logged and the
            // call is still sent.
            call.getArgs().pushStringVal(guid);
        }
        catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        call.setServantId(this.getIPCId());
        
        Long recipientsDbgId_12 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientsDbgId_12 != null) {
            call.setReceiverRecipientId(recipientsDbgId_12);            
        }
        
        com.bridelin.client.jconf.api.IGenericNode retval = null;
        // Registered only once the call is fully built.
        Recipient respRec = this.registerRecipientIPC();
        Message respMsg = null;
        try {
            respMsg = respRec.sendMessage(call);
        }
        catch(InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            this.unregisterRecipientIPC(respRec);
        }

        if(respMsg == null) {
            // no response received
            ;
        }
        else if(respMsg.getType() == MessageType.ReturnValue) {
            try {
                // Decodes the node the remote side returned for the given guid.
                retval = ((MessageReturnValue) respMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
            }
            catch (MessageTransportException ex) {
                java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        else if(respMsg.getType() == MessageType.Exception) {
            // IPCException and JConfException are rethrown with the remote info as their message.
            if(((MessageException) respMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) respMsg).getInfo());
            }
            else if(((MessageException) respMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) respMsg).getInfo());
            }
        }

        if(getIPCId() == -1) {
        }
        
        return retval;
    }


    
    /** 
    
        * @param el    <code>com.bridelin.client.jconf.api.IGenericNode</code>
        */
    public void removeListElement(com.bridelin.client.jconf.api.IGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException {
        // Connection guard for the void removal call.
        if(getIPCSession().isConnected() == false) { 
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected."); 
        }

        MessageMethodCall call = new MessageMethodCall();
        // For an interface-typed parameter, the wire name carries the fully qualified interface
        // name after the underscore.
        call.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        try { 
            // pushInterface encodes el as an IGenericNode through the session, so the remote side
            // receives a reference to a node rather than a plain value. Failures are logged only.
            call.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el);
        }
        catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        call.setServantId(this.getIPCId());
        
        Long recipientsDbgId_13 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientsDbgId_13 != null) {
            call.setReceiverRecipientId(recipientsDbgId_13);            
        }
        
        // The recipient waits for the acknowledgement or exception reply.
        Recipient respRec = this.registerRecipientIPC();
        Message respMsg = null;
        try {
            respMsg = respRec.sendMessage(call);
        }
        catch(InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            this.unregisterRecipientIPC(respRec);
        }

        // A void call: a null reply or a return-value reply completes silently.
        if(respMsg == null) {
            // no response received
            ;
        }
        else if(respMsg.getType() == MessageType.Exception) {
            // Remote failures during removal are rethrown as IPCException or JConfException. Other
            // exception names are ignored.
            if(((MessageException) respMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) respMsg).getInfo());
            }
            else if(((MessageException) respMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) respMsg).getInfo());
            }
        }

        if(getIPCId() == -1) {
        }        
    }


    
    /** 

        * @param node    <code>com.bridelin.client.jconf.api.ITransactionalGenericNode</code>
        * @param t    <code>com.bridelin.client.jconf.api.IConfigTransaction</code>
        * @return com.bridelin.client.drive.service.config.global.IContextMenu_T
        */
    public com.bridelin.client.drive.service.config.global.IContextMenu_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws com.bridelin.client.jconf.api.exception.JConfException {
        // The connection is checked before either interface argument is encoded.
        if(getIPCSession().isConnected() == false) { 
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IContextMenu_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected."); 
        }

        MessageMethodCall call = new MessageMethodCall();
        // The wire name lists both parameter types in declaration order, joined by underscores.
        call.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try { 
            // Arguments are pushed in parameter order, node then t, matching the order of the
            // types in the wire name. A failure in either push is logged, and the call continues.
            call.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
            call.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
        }
        catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        // Addressed to this proxy's servant, which creates the transactional instance.
        call.setServantId(this.getIPCId());
        
        Long recipientsDbgId_14 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientsDbgId_14 != null) {
            call.setReceiverRecipientId(recipientsDbgId_14);            
        }
        
        com.bridelin.client.drive.service.config.global.IContextMenu_T retval = null;
        // A per-call recipient, unregistered in finally.
        Recipient respRec = this.registerRecipientIPC();
        Message respMsg = null;
        try {
            respMsg = respRec.sendMessage(call);
        }
        catch(InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            this.unregisterRecipientIPC(respRec);
        }

        if(respMsg == null) {
            // no response received
            ;
        }
        else if(respMsg.getType() == MessageType.ReturnValue) {
            try {
                // Decodes the reply as an IContextMenu_T. If decoding fails, null is returned.
                retval = ((MessageReturnValue) respMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IContextMenu_T.class);
            }
            catch (MessageTransportException ex) {
                java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        else if(respMsg.getType() == MessageType.Exception) {
            // Rethrows a remote IPCException or JConfException. Any other exception reply results
            // in null.
            if(((MessageException) respMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) respMsg).getInfo());
            }
            else if(((MessageException) respMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) respMsg).getInfo());
            }
        }

        if(getIPCId() == -1) {
        }
        
        return retval;
    }


    
    /** 

        * @return com.bridelin.client.jconf.api.IGenericNode
        */
    public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {
        // A getter without a throws clause, so remote failures surface only as IPCException.
        if(getIPCSession().isConnected() == false) { 
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected."); 
        }

        MessageMethodCall call = new MessageMethodCall();
        // A plain wire name, since no arguments are sent.
        call.setMethodName("getGenericNode");
        call.setServantId(this.getIPCId());
        
        Long recipientsDbgId_15 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientsDbgId_15 != null) {
            call.setReceiverRecipientId(recipientsDbgId_15);            
        }
        
        com.bridelin.client.jconf.api.IGenericNode retval = null;
        // Receives the reply for this single call.
        Recipient respRec = this.registerRecipientIPC();
        Message respMsg = null;
        try {
            respMsg = respRec.sendMessage(call);
        }
        catch(InterruptedException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            this.unregisterRecipientIPC(respRec);
        }

        if(respMsg == null) {
            // no response received
            ;
        }
        else if(respMsg.getType() == MessageType.ReturnValue) {
            try {
                // Decodes the node through the session into an IGenericNode.
                retval = ((MessageReturnValue) respMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
            }
            catch (MessageTransportException ex) {
                java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        else if(respMsg.getType() == MessageType.Exception) {
            // Only IPCException is mapped. Other remote exceptions result in null being returned.
            if(((MessageException) respMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) respMsg).getInfo());
            }
        }

        if(getIPCId() == -1) {
        }
        
        // Returns null when there is no reply, decoding fails or the exception is unmapped.
        return retval;
    }


    
}
