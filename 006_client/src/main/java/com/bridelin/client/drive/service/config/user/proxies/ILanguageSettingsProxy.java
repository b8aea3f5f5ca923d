/*
 * Implements ILanguageSettings by forwarding each method to a remote servant over an IPC session
 * and turning the reply back into a Java value or exception. Every method follows the same
 * sequence. It requires a connected session, names the remote operation, pushes any arguments, and
 * addresses the call to this proxy's servant id and, when one is registered, to the calling
 * thread's recipient. It then sends through a recipient registered only for that call and inspects
 * the reply message. The only shared state is the session and id reached through ProxyObject and
 * the session's per-thread recipient map; the proxy declares no fields of its own.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.ILanguageSettings;
import com.bridelin.client.drive.service.config.user.ILanguageSettings_T;
import com.bridelin.client.drive.service.config.user.ILocale;
import com.bridelin.client.drive.service.config.user.IUserSettings;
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
 * Wire method names carry a tag for each parameter type, so the overloads addNewListElement() and
 * addNewListElement(String) are sent as different operation names, "addNewListElement" and
 * "addNewListElement_string".
 */
public class ILanguageSettingsProxy extends ProxyObject implements ILanguageSettings {
    
    //Constructors
    public ILanguageSettingsProxy(Session session, Long servantHash) {
        // The session and servant hash are handed to ProxyObject. The methods below reach the
        // session and the servant id only through the inherited getIPCSession() and getIPCId().
        super(session, servantHash);
    }
    
    
    
    //Operation Body
    @SuppressWarnings("empty-statement")
    public Object getValue() {
        // Checks the connection before any message is built, so a disconnected proxy sends
        // nothing. IPCException is thrown here although getValue has no throws clause, which the
        // compiler allows only for an unchecked exception.
        if( !getIPCSession().isConnected() )
            throw new IPCException("Can't call method Object getValue(). Client is not connected.");
        
        // A fresh call object per invocation, so concurrent calls on one proxy never share
        // argument buffers.
        MessageMethodCall call  = new MessageMethodCall();
        
        
        // The name has no tag because getValue takes no argument; by contrast setValue(Object) is
        // sent as "setValue_Object".
        call.setMethodName("getValue");
        
        // Stamps the servant id so the session delivers the call to the remote object this proxy
        // represents.
        call.setServantId(getIPCId());
        
        //set receiver recipient
        Long recipientId  = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if( recipientId != null )
            call.setReceiverRecipientId(recipientId);
        
        
        
        
        // Stays null unless a ReturnValue reply is decoded. A null reply, an exception name not
        // matched below, or a decoding error all end with getValue returning null.
        Object returnValue  = null;
        Message returnedMessage = null;
        
        // A recipient is registered just for this call. Its sendMessage returns the reply message,
        // which the code below allows to be null.
        Recipient recipient = registerRecipientIPC();
        
        try {
            returnedMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            // An interrupt while waiting for the reply is logged and wrapped in IPCException, so
            // callers never receive InterruptedException itself.
            throw new IPCException(ex);
        } finally{
            // Unregistering in finally releases the per-call recipient both on a normal reply and
            // on the interrupt path, before any reply is examined.
            unregisterRecipientIPC(recipient);
        }
        
        if( returnedMessage != null ) {
            //Check if return value
            if( returnedMessage.getType() == MessageType.ReturnValue ) {
                //Pop return object
                try {
                    // popObject decodes the returned value as a plain Object, using the session;
                    // it is the reading counterpart of the pushObject call in setValue.
                    returnValue = ((MessageReturnValue)returnedMessage).getArgs().popObject(getIPCSession());
                } catch(MessageTransportException e) {
                    // A decoding failure is logged under the ProxyObject logger name and leaves
                    // returnValue null.
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }
            else if(returnedMessage.getType() == MessageType.Exception) {
                // Remote exceptions arrive as an interface name plus an info text. Only the
                // IPCException name is recreated here, with the info as its message; any other
                // name falls through to a null return.
                if(((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }
            }
        }
        
        
        //if was local id
        if( getIPCId() == -1 ) {
        }
        return returnValue;
    }
    
    
    
    //Operation Body
    @SuppressWarnings("empty-statement")
    public void setValue( Object v)  throws com.bridelin.client.jconf.api.exception.JConfException{
        // Same connection precondition as getValue: nothing is encoded or sent while the session
        // is disconnected.
        if( !getIPCSession().isConnected() )
            throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
        
        
        MessageMethodCall call  = new MessageMethodCall();
        
        // The "_Object" tag records the single Object parameter and matches the pushObject
        // encoding below.
        call.setMethodName("setValue_Object");
        
        //PUSH Object Object to message args
        try{
            // The argument is pushed before the servant id and receiver are set, the same order
            // every method here uses. pushObject gets the session so the value can be encoded for
            // it.
            call.getArgs().pushObject(getIPCSession(), v);
        } catch(MessageTransportException e) {
            // An encoding error is logged under this class's logger, and the call is still sent
            // with whatever arguments were pushed.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }
        
        
        
        call.setServantId(getIPCId());
        
        //set receiver recipient
        Long recipientId  = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if( recipientId != null )
            call.setReceiverRecipientId(recipientId);
        
        
        
        // setValue is void, so no return variable exists; the reply only matters for its exception
        // case.
        Message returnedMessage = null;
        
        Recipient recipient = registerRecipientIPC();
        
        try {
            // Blocks in sendMessage until it returns the reply or the thread is interrupted.
            returnedMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally{
            unregisterRecipientIPC(recipient);
        }
        
        // A ReturnValue reply needs no decoding here. An Exception reply is mapped by name to
        // IPCException or, because setValue declares it, to JConfException.
        if( returnedMessage != null ) {
            
            //Check if return value
            if( returnedMessage.getType() == MessageType.ReturnValue ) {
            }
            else if(returnedMessage.getType() == MessageType.Exception) {
                if(((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }
                else if(((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // JConfException is rebuilt from the remote info text alone; this is how a
                    // configuration error on the servant side reaches the caller of setValue.
                    throw new JConfException(((MessageException)returnedMessage).getInfo());
                }
            }
        }
        
        
        //if was local id
        if( getIPCId() == -1 ) {
        }
        
    }
    
    
    
    //Operation Body
    @SuppressWarnings("empty-statement")
     public IUserSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException{
        // getParent declares JConfException, so unlike getValue and getLocale it can rethrow both
        // mapped exception kinds below.
        if( !getIPCSession().isConnected() )
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUserSettings getParent(). Client is not connected.");
        
        MessageMethodCall call  = new MessageMethodCall();
        
        
        // No arguments, so the bare operation name is sent and the argument list stays empty.
        call.setMethodName("getParent");
        
        call.setServantId(getIPCId());
        
        //set receiver recipient
        Long recipientId  = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if( recipientId != null )
            call.setReceiverRecipientId(recipientId);
        
        
        
        
         // Typed as IUserSettings; it remains null when no ReturnValue reply is decoded.
         IUserSettings returnValue  = null;
        Message returnedMessage = null;
        
        // The recipient is registered after the call is fully built, so a failure while building
        // never leaves a registration behind.
        Recipient recipient = registerRecipientIPC();
        
        try {
            returnedMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally{
            unregisterRecipientIPC(recipient);
        }
        
        if( returnedMessage != null ) {
            //Check if return value
            if( returnedMessage.getType() == MessageType.ReturnValue ) {
                //Pop return object
                try {
                    // popInterface decodes the returned reference through the session as an
                    // IUserSettings. The class argument selects the interface type handed back.
                    returnValue = ((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(),IUserSettings.class);
                } catch(MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }
            else if(returnedMessage.getType() == MessageType.Exception) {
                // Both IPCException and JConfException names are recognised, matching getParent's
                // throws clause; any other name yields null.
                if(((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }
                else if(((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException)returnedMessage).getInfo());
                }
            }
        }
        
        
        //if was local id
        if( getIPCId() == -1 ) {
        }
        return returnValue;
    }
    
    
    
    //Operation Body
    @SuppressWarnings("empty-statement")
    public ILocale getLocale() {
        // getLocale declares no checked exception, so the only failure it can raise itself is the
        // unchecked IPCException.
        if( !getIPCSession().isConnected() )
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.ILocale getLocale(). Client is not connected.");
        
        
        MessageMethodCall call  = new MessageMethodCall();
        
        // Bare name, since getLocale has no parameters.
        call.setMethodName("getLocale");
        
        call.setServantId(getIPCId());
        
        //set receiver recipient
        Long recipientId  = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if( recipientId != null )
            call.setReceiverRecipientId(recipientId);
        
        
        
        // Null until a ReturnValue reply is decoded as ILocale.
        ILocale returnValue  = null;
        Message returnedMessage = null;
        
        Recipient recipient = registerRecipientIPC();
        
        try {
            // The call runs on the calling thread, which waits here for the reply.
            returnedMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally{
            unregisterRecipientIPC(recipient);
        }
        
        if( returnedMessage != null ) {
            //Check if return value
            if( returnedMessage.getType() == MessageType.ReturnValue ) {
                //Pop return object
                try {
                    // Decodes the returned reference as an ILocale via the session, in the same
                    // way getParent decodes IUserSettings.
                    returnValue = ((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(),ILocale.class);
                } catch(MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }
            else if(returnedMessage.getType() == MessageType.Exception) {
                // Only the IPCException name is mapped. A JConfException reported by the servant
                // is not rethrown here, and getLocale then returns null.
                if(((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }
            }
        }
        
        
        //if was local id
        if( getIPCId() == -1 ) {
        }
        return returnValue;
    }
    
    
    
    //Operation Body
    @SuppressWarnings("empty-statement")
    public IGenericNode findListElement( String desc)  throws com.bridelin.client.jconf.api.exception.JConfException{
        // Lookup of a single list element by a text; JConfException is declared, so both exception
        // names are mapped below.
        if( !getIPCSession().isConnected() )
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
        
        
        MessageMethodCall call  = new MessageMethodCall();
        
        // A String parameter is tagged "_string" in lower case, unlike "_Object" for setValue. For
        // example, findListElement("x") goes out as "findListElement_string" with one string
        // argument "x".
        call.setMethodName("findListElement_string");
        
        //PUSH String String to message args
        try{
            // pushStringVal takes no session, unlike pushObject and pushInterface, and encodes the
            // text as a plain string value.
            call.getArgs().pushStringVal(desc);
        } catch(MessageTransportException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }
        
        
        
        // Set after the argument push, as in every other method here.
        call.setServantId(getIPCId());
        
        //set receiver recipient
        Long recipientId  = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if( recipientId != null )
            call.setReceiverRecipientId(recipientId);
        
        
        
        // A single node, unlike the two lookups below, which return arrays.
        IGenericNode returnValue  = null;
        Message returnedMessage = null;
        
        Recipient recipient = registerRecipientIPC();
        
        try {
            returnedMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally{
            unregisterRecipientIPC(recipient);
        }
        
        if( returnedMessage != null ) {
            //Check if return value
            if( returnedMessage.getType() == MessageType.ReturnValue ) {
                //Pop return object
                try {
                    // Decodes one IGenericNode; the result is null when the reply carries no
                    // return value.
                    returnValue = ((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(),IGenericNode.class);
                } catch(MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }
            else if(returnedMessage.getType() == MessageType.Exception) {
                if(((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }
                else if(((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // JConfException from the servant, for example from a failed lookup, is
                    // rebuilt with its info text and thrown to the caller.
                    throw new JConfException(((MessageException)returnedMessage).getInfo());
                }
            }
        }
        
        
        //if was local id
        if( getIPCId() == -1 ) {
        }
        return returnValue;
    }
    
    
    
    //Operation Body
    @SuppressWarnings("empty-statement")
    public IGenericNode[] findListElementsByRegEx( String regEx)  throws com.bridelin.client.jconf.api.exception.JConfException{
        // Array-returning lookup by a pattern string; the connection check comes first, as in
        // every method.
        if( !getIPCSession().isConnected() )
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        
        MessageMethodCall call  = new MessageMethodCall();
        
        
        // findListElement, findListElementsByRegEx and findListElementsByDesc all use the
        // "_string" tag and differ only in base name.
        call.setMethodName("findListElementsByRegEx_string");
        
        //PUSH String String to message args
        try{
            // The pattern text is sent unchanged; it is neither compiled nor validated on this
            // side.
            call.getArgs().pushStringVal(regEx);
        } catch(MessageTransportException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }
        
        
        
        call.setServantId(getIPCId());
        
        //set receiver recipient
        Long recipientId  = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if( recipientId != null )
            call.setReceiverRecipientId(recipientId);
        
        
        
        
        // Array-typed result holder; it stays null rather than becoming an empty array when
        // nothing is decoded.
        IGenericNode[] returnValue  = null;
        Message returnedMessage = null;
        
        Recipient recipient = registerRecipientIPC();
        
        try {
            returnedMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally{
            unregisterRecipientIPC(recipient);
        }
        
        if( returnedMessage != null ) {
            //Check if return value
            if( returnedMessage.getType() == MessageType.ReturnValue ) {
                //Pop return object
                try {
                    // popInterfaceArray decodes an array of IGenericNode references instead of a
                    // single node. This is the only decoding difference from findListElement.
                    returnValue = ((MessageReturnValue)returnedMessage).getArgs().popInterfaceArray(getIPCSession(),IGenericNode.class);
                } catch(MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }
            else if(returnedMessage.getType() == MessageType.Exception) {
                if(((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }
                else if(((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // JConfException is mapped for this method as well, since
                    // findListElementsByRegEx declares it.
                    throw new JConfException(((MessageException)returnedMessage).getInfo());
                }
            }
        }
        
        
        //if was local id
        if( getIPCId() == -1 ) {
        }
        return returnValue;
    }
    
    
    
    //Operation Body
    @SuppressWarnings("empty-statement")
    public IGenericNode[] findListElementsByDesc( String desc)  throws com.bridelin.client.jconf.api.exception.JConfException{
        // Same shape as the regex lookup, but the string is sent under a different operation name.
        if( !getIPCSession().isConnected() )
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        
        
        MessageMethodCall call  = new MessageMethodCall();
        
        // Base name findListElementsByDesc with the shared "_string" tag for its one argument.
        call.setMethodName("findListElementsByDesc_string");
        
        //PUSH String String to message args
        try{
            // The description text is pushed as a string value, exactly as in findListElement.
            call.getArgs().pushStringVal(desc);
        } catch(MessageTransportException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }
        
        
        
        call.setServantId(getIPCId());
        
        //set receiver recipient
        Long recipientId  = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if( recipientId != null )
            call.setReceiverRecipientId(recipientId);
        
        
        
        // Null unless a ReturnValue reply is decoded.
        IGenericNode[] returnValue  = null;
        Message returnedMessage = null;
        
        Recipient recipient = registerRecipientIPC();
        
        try {
            returnedMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally{
            unregisterRecipientIPC(recipient);
        }
        
        if( returnedMessage != null ) {
            //Check if return value
            if( returnedMessage.getType() == MessageType.ReturnValue ) {
                //Pop return object
                try {
                    // Decoded as an IGenericNode array. A null reply or an unmatched exception
                    // gives null, not an empty array, so callers must handle both.
                    returnValue = ((MessageReturnValue)returnedMessage).getArgs().popInterfaceArray(getIPCSession(),IGenericNode.class);
                } catch(MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }
            else if(returnedMessage.getType() == MessageType.Exception) {
                if(((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }
                else if(((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // A JConfException name is turned into a local JConfException carrying the
                    // remote info.
                    throw new JConfException(((MessageException)returnedMessage).getInfo());
                }
            }
        }
        
        
        //if was local id
        if( getIPCId() == -1 ) {
        }
        return returnValue;
    }
    
    
    
    //Operation Body
    @SuppressWarnings("empty-statement")
    public IGenericNode[] getElementsInArray() {
        // Takes no argument and returns an array, so it combines the bare-name form with array
        // decoding.
        if( !getIPCSession().isConnected() )
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
        
        
        MessageMethodCall call  = new MessageMethodCall();
        
        
        // Bare name; no arguments are pushed.
        call.setMethodName("getElementsInArray");
        
        call.setServantId(getIPCId());
        
        //set receiver recipient
        Long recipientId  = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if( recipientId != null )
            call.setReceiverRecipientId(recipientId);
        
        
        
        // Null until an array is decoded from a ReturnValue reply.
        IGenericNode[] returnValue  = null;
        Message returnedMessage = null;
        
        Recipient recipient = registerRecipientIPC();
        
        try {
            returnedMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally{
            unregisterRecipientIPC(recipient);
        }
        
        if( returnedMessage != null ) {
            //Check if return value
            if( returnedMessage.getType() == MessageType.ReturnValue ) {
                //Pop return object
                try {
                    // Decodes the reply with popInterfaceArray as IGenericNode[].
                    returnValue = ((MessageReturnValue)returnedMessage).getArgs().popInterfaceArray(getIPCSession(),IGenericNode.class);
                } catch(MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }
            else if(returnedMessage.getType() == MessageType.Exception) {
                // Only IPCException is recreated, since getElementsInArray declares no
                // JConfException; other exception names give a null result.
                if(((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }
            }
        }
        
        
        //if was local id
        if( getIPCId() == -1 ) {
        }
        return returnValue;
    }
    
    
    
    //Operation Body
    @SuppressWarnings("empty-statement")
    public IGenericNode addNewListElement()  throws com.bridelin.client.jconf.api.exception.JConfException{
        // No-argument overload; its sibling taking a guid follows.
        if( !getIPCSession().isConnected() )
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
        
        
        MessageMethodCall call  = new MessageMethodCall();
        
        
        // The bare name selects this overload on the wire; the String overload is sent as
        // "addNewListElement_string".
        call.setMethodName("addNewListElement");
        
        call.setServantId(getIPCId());
        
        //set receiver recipient
        Long recipientId  = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if( recipientId != null )
            call.setReceiverRecipientId(recipientId);
        
        
        
        
        // The new node is returned as a decoded reference, so it stays null if decoding fails or
        // no ReturnValue arrives.
        IGenericNode returnValue  = null;
        Message returnedMessage = null;
        
        Recipient recipient = registerRecipientIPC();
        
        try {
            returnedMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally{
            unregisterRecipientIPC(recipient);
        }
        
        if( returnedMessage != null ) {
            //Check if return value
            if( returnedMessage.getType() == MessageType.ReturnValue ) {
                //Pop return object
                try {
                    // Decodes the reply as a single IGenericNode.
                    returnValue = ((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(),IGenericNode.class);
                } catch(MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }
            else if(returnedMessage.getType() == MessageType.Exception) {
                if(((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }
                else if(((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // JConfException is mapped here because addNewListElement declares it.
                    throw new JConfException(((MessageException)returnedMessage).getInfo());
                }
            }
        }
        
        
        //if was local id
        if( getIPCId() == -1 ) {
        }
        return returnValue;
    }
    
    
    
    //Operation Body
    @SuppressWarnings("empty-statement")
    public IGenericNode addNewListElement( String guid)  throws com.bridelin.client.jconf.api.exception.JConfException{
        // Overload that forwards a caller-supplied guid string with the call.
        if( !getIPCSession().isConnected() )
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
        
        
        MessageMethodCall call  = new MessageMethodCall();
        
        
        // The "_string" tag separates this overload from the no-argument one.
        call.setMethodName("addNewListElement_string");
        
        //PUSH String String to message args
        try{
            // The guid goes out as a plain string value; a null guid is passed to pushStringVal
            // unchanged.
            call.getArgs().pushStringVal(guid);
        } catch(MessageTransportException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }
        
        
        
        call.setServantId(getIPCId());
        
        //set receiver recipient
        Long recipientId  = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if( recipientId != null )
            call.setReceiverRecipientId(recipientId);
        
        
        
        
        // Result holder for the decoded node, null until a ReturnValue reply is read.
        IGenericNode returnValue  = null;
        Message returnedMessage = null;
        
        Recipient recipient = registerRecipientIPC();
        
        try {
            returnedMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally{
            unregisterRecipientIPC(recipient);
        }
        
        if( returnedMessage != null ) {
            //Check if return value
            if( returnedMessage.getType() == MessageType.ReturnValue ) {
                //Pop return object
                try {
                    // Decoded exactly as in the no-argument overload.
                    returnValue = ((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(),IGenericNode.class);
                } catch(MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }
            else if(returnedMessage.getType() == MessageType.Exception) {
                if(((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }
                else if(((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // Remote JConfException info is rethrown as a local JConfException.
                    throw new JConfException(((MessageException)returnedMessage).getInfo());
                }
            }
        }
        
        
        
        //if was local id
        if( getIPCId() == -1 ) {
        }
        return returnValue;
    }
    
    
    
    //Operation Body
    @SuppressWarnings("empty-statement")
    public void removeListElement( com.bridelin.client.jconf.api.IGenericNode el)  throws com.bridelin.client.jconf.api.exception.JConfException{
        // Void operation whose one argument is an interface reference rather than a value.
        if( !getIPCSession().isConnected() )
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
        
        MessageMethodCall call  = new MessageMethodCall();
        
        
        // Interface parameters are tagged with their fully qualified name, unlike the short
        // "_string" and "_Object" tags. That gives
        // "removeListElement_com.bridelin.client.jconf.api.IGenericNode".
        call.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        
        //PUSH INTERFACE TO MESSAGE ARGS
        try{
            // pushInterface encodes el as an IGenericNode reference through the session. It is the
            // sending counterpart of the popInterface calls used for returned nodes.
            call.getArgs().pushInterface(getIPCSession(),IGenericNode.class,el);
        } catch(MessageTransportException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }
        
        
        
        call.setServantId(getIPCId());
        
        //set receiver recipient
        Long recipientId  = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if( recipientId != null )
            call.setReceiverRecipientId(recipientId);
        
        
        
        
        // No return variable, since removeListElement returns nothing.
        Message returnedMessage = null;
        
        Recipient recipient = registerRecipientIPC();
        
        try {
            returnedMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally{
            unregisterRecipientIPC(recipient);
        }
        
        // A ReturnValue reply has nothing to read; only the exception branch has an effect.
        if( returnedMessage != null ) {
            
            //Check if return value
            if( returnedMessage.getType() == MessageType.ReturnValue ) {
            }
            else if(returnedMessage.getType() == MessageType.Exception) {
                if(((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }
                else if(((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // JConfException is mapped for this method because removeListElement declares
                    // it.
                    throw new JConfException(((MessageException)returnedMessage).getInfo());
                }
            }
        }
        
        
        //if was local id
        if( getIPCId() == -1 ) {
        }
        
    }
    
    
    
    //Operation Body
    @SuppressWarnings("empty-statement")
     public ILanguageSettings_T createTransactionalInstance( com.bridelin.client.jconf.api.ITransactionalGenericNode node,  com.bridelin.client.jconf.api.IConfigTransaction t)  throws com.bridelin.client.jconf.api.exception.JConfException{
        // Takes two interface arguments; JConfException is declared, so both exception names are
        // mapped.
        if( !getIPCSession().isConnected() )
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.ILanguageSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
        
        MessageMethodCall call  = new MessageMethodCall();
        
        
        // The name carries two fully qualified tags in parameter order, node first and then t,
        // which matches the push order below.
        call.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        
        //PUSH INTERFACE TO MESSAGE ARGS
        try{
            // node is pushed first, then t inside a nested try. If pushing node throws, the inner
            // block is skipped and t is never pushed. If pushing t throws, node stays pushed. In
            // both cases the error is logged and the call is still sent.
            call.getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class,node);
            //PUSH INTERFACE TO MESSAGE ARGS
            try{
                call.getArgs().pushInterface(getIPCSession(),IConfigTransaction.class,t);
            } catch(MessageTransportException e) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
            }
        } catch(MessageTransportException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }
        
        
        
        // Servant id is set only after both arguments, keeping the build order used by every
        // method here.
        call.setServantId(getIPCId());
        
        //set receiver recipient
        Long recipientId  = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if( recipientId != null )
            call.setReceiverRecipientId(recipientId);
        
        
        
         // Null until the reply is decoded as ILanguageSettings_T.
         ILanguageSettings_T returnValue  = null;
        Message returnedMessage = null;
        
        Recipient recipient = registerRecipientIPC();
        
        try {
            returnedMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally{
            unregisterRecipientIPC(recipient);
        }
        
        if( returnedMessage != null ) {
            //Check if return value
            if( returnedMessage.getType() == MessageType.ReturnValue ) {
                //Pop return object
                try {
                    // popInterface decodes the reply as ILanguageSettings_T, the return type of
                    // this method.
                    returnValue = ((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(),ILanguageSettings_T.class);
                } catch(MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }
            else if(returnedMessage.getType() == MessageType.Exception) {
                if(((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }
                else if(((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // A JConfException name becomes a local JConfException built from the remote
                    // info text.
                    throw new JConfException(((MessageException)returnedMessage).getInfo());
                }
            }
        }
        
        
        //if was local id
        if( getIPCId() == -1 ) {
        }
        return returnValue;
    }
    
    
    
    //Operation Body
    @SuppressWarnings("empty-statement")
    public IGenericNode getGenericNode() {
        // Declares no checked exception, so only the unchecked IPCException can leave this method.
        if( !getIPCSession().isConnected() )
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        
        
        MessageMethodCall call  = new MessageMethodCall();
        
        
        // Bare name, since getGenericNode has no parameters.
        call.setMethodName("getGenericNode");
        
        call.setServantId(getIPCId());
        
        //set receiver recipient
        Long recipientId  = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if( recipientId != null )
            call.setReceiverRecipientId(recipientId);
        
        
        
        
        // Null unless a ReturnValue reply is decoded.
        IGenericNode returnValue  = null;
        Message returnedMessage = null;
        
        Recipient recipient = registerRecipientIPC();
        
        try {
            returnedMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally{
            unregisterRecipientIPC(recipient);
        }
        
        if( returnedMessage != null ) {
            //Check if return value
            if( returnedMessage.getType() == MessageType.ReturnValue ) {
                //Pop return object
                try {
                    // Decodes the reply as a single IGenericNode through the session.
                    returnValue = ((MessageReturnValue)returnedMessage).getArgs().popInterface(getIPCSession(),IGenericNode.class);
                } catch(MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }
            else if(returnedMessage.getType() == MessageType.Exception) {
                if(((MessageException)returnedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // Only the IPCException name is mapped; any other remote exception leaves the
                    // result null.
                    throw new IPCException(((MessageException)returnedMessage).getInfo());
                }
            }
        }
        
        
        //if was local id
        if( getIPCId() == -1 ) {
        }
        // Returns the decoded node, or null on any of the paths that decode nothing.
        return returnValue;
    }
    
}
