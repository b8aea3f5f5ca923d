/*
 * Forwards each IPassword_T call over an IPC session as a message to a remote servant, then turns
 * the reply back into a Java value or exception. Every method follows the same path. It refuses to
 * run if the session is not connected. It builds a MessageMethodCall whose name encodes the
 * parameter types, pushes any argument, and stamps the servant id and, if the current thread has
 * one mapped, a recipient id. It then registers a Recipient, sends, and unregisters it in a
 * finally block. A ReturnValue reply is popped into the declared return type: a string, one
 * proxied interface, or an array of them. An Exception reply is rethrown only when it names
 * IPCException or, for methods that declare it, JConfException.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.ipc.transport.messages.MessageType;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * IPC proxy for a password configuration parameter.
 */
public class IPassword_TProxy extends ProxyObject implements com.bridelin.client.drive.service.config.global.IPassword_T {
    /**
     * Passes the session and id straight to ProxyObject. The class declares no fields of its own,
     * so every call reads its session through getIPCSession.
     */
    public IPassword_TProxy (com.bridelin.client.ipc.Session s, java.lang.Long id) {
        super(s, id);
    }

    /**
     * Asks the servant for the stored string. The result starts as an empty string, not null, so a
     * null reply, a failed pop or an exception reply of an unlisted type all give "" to the
     * caller.
     */
    public String getValue() {
        //check if Session is in Connected state
        if(!getIPCSession().isConnected()) {
            // Checked before any message is built or recipient registered, so a disconnected
            // session leaves nothing registered. IPCException must be unchecked, since getValue
            // has no throws clause yet throws it.
            throw new com.bridelin.client.ipc.IPCException("Can't call method " + "String getValue()" + ". Client is not connected.");
        }
        //create new MessageMethodCall object and set its main properties.
        MessageMethodCall call = new MessageMethodCall();
        // The wire name has no type suffix because the method takes no arguments; compare
        // setValue_string below.
        call.setMethodName("getValue");
        // getIPCId is stamped as the servant id, the same id every method of this proxy sends.
        call.setServantId(getIPCId());
        //check threadRecipientId and use it
        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverId != null) {
            call.setReceiverRecipientId(receiverId);
        }
        // The recipient lives only for this one call. Releasing it in the finally block means it
        // is unregistered whether sendMessage returns or is interrupted.
        Recipient r = registerRecipientIPC();
        Message message = null;
        String rval = "";
        try {
            // sendMessage hands back the reply as a Message. It can throw InterruptedException, so
            // the call may block until a reply or an interrupt arrives.
            message = r.sendMessage(call);
    }
    catch(InterruptedException ex) {
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    // The interrupt is logged and wrapped in IPCException. The finally block below still runs
    // before the exception leaves the method.
    throw new com.bridelin.client.ipc.IPCException(ex);
    }finally{
    unregisterRecipientIPC(r);
    }
    // A null reply skips all parsing, so the method returns its initial rval: "" for getValue,
    // null for the reference-returning methods, and nothing for the void ones.
    if(message != null) {
        //parse incoming message and finish method execution
        if(message.getType() == MessageType.ReturnValue) {
            try {
                // popStringVal reads the returned string off the reply's arguments. If it throws
                // MessageTransportException, the error is only logged and rval stays "".
                rval = ((MessageReturnValue)message).getArgs().popStringVal();
            } catch (MessageTransportException ex) {
                java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }

} else if(message.getType() == MessageType.Exception) {    
    // Only an exception reply naming IPCException is rethrown, carrying the remote info text. Any
    // other name falls through and "" is returned.
    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
        throw new com.bridelin.client.ipc.IPCException(((MessageException)message).getInfo());
    }

}
}
if(getIPCId() == -1) {
}

return rval;
}

/**
 * Sends the new string. No value comes back, so only an Exception reply has an effect:
 * IPCException and JConfException are rebuilt locally from the reply's info text, and any other
 * reply returns normally.
 */
public void setValue(String v) throws com.bridelin.client.jconf.api.exception.JConfException {
    //check if Session is in Connected state
    if(!getIPCSession().isConnected()) {
        throw new com.bridelin.client.ipc.IPCException("Can't call method " + "void setValue(String v)" + ". Client is not connected.");
    }
    //create new MessageMethodCall object and set its main properties.
    MessageMethodCall call = new MessageMethodCall();
    // The _string suffix marks the single String parameter. Every argument-taking method here uses
    // this name_paramtype scheme.
    call.setMethodName("setValue_string");
    //add input arguments if needed
    try {
        // The argument is pushed before the servant id is set. If pushing fails, the error is only
        // logged and the call is still sent.
        call.getArgs().pushStringVal(v);
} catch (MessageTransportException ex) {
Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
}

call.setServantId(getIPCId());
//check threadRecipientId and use it
Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
if(receiverId != null) {
    call.setReceiverRecipientId(receiverId);
}
Recipient r = registerRecipientIPC();
Message message = null;

try {
    message = r.sendMessage(call);
} catch(InterruptedException ex) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
// As in every method here, the finally block still unregisters the recipient while this
// IPCException propagates.
throw new com.bridelin.client.ipc.IPCException(ex);
}finally{
unregisterRecipientIPC(r);
}
if(message != null) {
    //parse incoming message and finish method execution
    if(message.getType() == MessageType.Exception) {
        // The two checks are separate ifs, but the first throws, so at most one fires. An
        // exception reply with any other interface name is ignored, and setValue returns normally.
        if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
            throw new com.bridelin.client.ipc.IPCException(((MessageException)message).getInfo());
        }

        if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
            throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)message).getInfo());
        }

    }
}
if(getIPCId() == -1) {
}

}

/**
 * Returns the parent as an IReporting_T obtained through popInterface. The result is null when no
 * ReturnValue arrives or popping fails.
 */
public com.bridelin.client.drive.service.config.global.IReporting_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
    //check if Session is in Connected state
    if(!getIPCSession().isConnected()) {
        throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.drive.service.config.global.IReporting_T getParent()" + ". Client is not connected.");
    }
    //create new MessageMethodCall object and set its main properties.
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getParent");
    call.setServantId(getIPCId());
    //check threadRecipientId and use it
    Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverId != null) {
        call.setReceiverRecipientId(receiverId);
    }
    Recipient r = registerRecipientIPC();
    Message message = null;
    com.bridelin.client.drive.service.config.global.IReporting_T rval = null;
    try {
        message = r.sendMessage(call);
} catch(InterruptedException ex) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
throw new com.bridelin.client.ipc.IPCException(ex);
}finally{
unregisterRecipientIPC(r);
}
if(message != null) {
    //parse incoming message and finish method execution
    if(message.getType() == MessageType.ReturnValue) {
        try {
            // popInterface receives this proxy's session and the IReporting_T class, and its
            // result is returned unchanged.
            rval = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IReporting_T.class);
        } catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }

} else if(message.getType() == MessageType.Exception) {    
    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
        throw new com.bridelin.client.ipc.IPCException(((MessageException)message).getInfo());
    }

    // Reached only when the reply did not name IPCException. getParent declares JConfException, so
    // it is rebuilt from the reply's info text and propagated to the caller.
    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)message).getInfo());
    }

}
}
if(getIPCId() == -1) {
}

return rval;
}

/**
 * Sends desc under findListElement_string and returns a single ITransactionalGenericNode. The
 * result is null when the reply is not a ReturnValue or cannot be popped.
 */
public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
    //check if Session is in Connected state
    if(!getIPCSession().isConnected()) {
        throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc)" + ". Client is not connected.");
    }
    //create new MessageMethodCall object and set its main properties.
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("findListElement_string");
    //add input arguments if needed
    try {
        // desc is not checked here; whatever string is given, empty included, goes straight to
        // pushStringVal.
        call.getArgs().pushStringVal(desc);
} catch (MessageTransportException ex) {
Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
}

call.setServantId(getIPCId());
//check threadRecipientId and use it
Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
if(receiverId != null) {
    call.setReceiverRecipientId(receiverId);
}
Recipient r = registerRecipientIPC();
Message message = null;
com.bridelin.client.jconf.api.ITransactionalGenericNode rval = null;
try {
    message = r.sendMessage(call);
} catch(InterruptedException ex) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
throw new com.bridelin.client.ipc.IPCException(ex);
}finally{
unregisterRecipientIPC(r);
}
if(message != null) {
    //parse incoming message and finish method execution
    if(message.getType() == MessageType.ReturnValue) {
        try {
            rval = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }

} else if(message.getType() == MessageType.Exception) {    
    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
        throw new com.bridelin.client.ipc.IPCException(((MessageException)message).getInfo());
    }

    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)message).getInfo());
    }

}
}
if(getIPCId() == -1) {
}

return rval;
}

/**
 * Same flow as findListElement, but the reply is read with popInterfaceArray, giving an array of
 * nodes. This proxy does not compile or check desc as a pattern; it is sent unchanged.
 */
public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
    //check if Session is in Connected state
    if(!getIPCSession().isConnected()) {
        throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc)" + ". Client is not connected.");
    }
    //create new MessageMethodCall object and set its main properties.
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("findListElementsByRegEx_string");
    //add input arguments if needed
    try {
        call.getArgs().pushStringVal(desc);
} catch (MessageTransportException ex) {
Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
}

call.setServantId(getIPCId());
//check threadRecipientId and use it
Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
if(receiverId != null) {
    call.setReceiverRecipientId(receiverId);
}
Recipient r = registerRecipientIPC();
Message message = null;
com.bridelin.client.jconf.api.ITransactionalGenericNode[] rval = null;
try {
    message = r.sendMessage(call);
} catch(InterruptedException ex) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
throw new com.bridelin.client.ipc.IPCException(ex);
}finally{
unregisterRecipientIPC(r);
}
if(message != null) {
    //parse incoming message and finish method execution
    if(message.getType() == MessageType.ReturnValue) {
        try {
            // rval stays null, not an empty array, when nothing is popped, so callers must handle
            // null as well as a zero-length array.
            rval = ((MessageReturnValue)message).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }

} else if(message.getType() == MessageType.Exception) {    
    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
        throw new com.bridelin.client.ipc.IPCException(((MessageException)message).getInfo());
    }

    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)message).getInfo());
    }

}
}
if(getIPCId() == -1) {
}

return rval;
}

/**
 * Differs from findListElementsByRegEx only in its wire name, findListElementsByDesc_string. The
 * argument push and array pop are identical.
 */
public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
    //check if Session is in Connected state
    if(!getIPCSession().isConnected()) {
        throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc)" + ". Client is not connected.");
    }
    //create new MessageMethodCall object and set its main properties.
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("findListElementsByDesc_string");
    //add input arguments if needed
    try {
        call.getArgs().pushStringVal(desc);
} catch (MessageTransportException ex) {
Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
}

call.setServantId(getIPCId());
//check threadRecipientId and use it
Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
if(receiverId != null) {
    call.setReceiverRecipientId(receiverId);
}
Recipient r = registerRecipientIPC();
Message message = null;
com.bridelin.client.jconf.api.ITransactionalGenericNode[] rval = null;
try {
    message = r.sendMessage(call);
} catch(InterruptedException ex) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
throw new com.bridelin.client.ipc.IPCException(ex);
}finally{
unregisterRecipientIPC(r);
}
if(message != null) {
    //parse incoming message and finish method execution
    if(message.getType() == MessageType.ReturnValue) {
        try {
            rval = ((MessageReturnValue)message).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }

} else if(message.getType() == MessageType.Exception) {    
    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
        throw new com.bridelin.client.ipc.IPCException(((MessageException)message).getInfo());
    }

    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)message).getInfo());
    }

}
}
if(getIPCId() == -1) {
}

return rval;
}

/**
 * Fetches a node array with no argument. Like getValue, it declares no checked exception, so only
 * an IPCException reply is rethrown, and any other exception reply gives null.
 */
public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() {
    //check if Session is in Connected state
    if(!getIPCSession().isConnected()) {
        throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()" + ". Client is not connected.");
    }
    //create new MessageMethodCall object and set its main properties.
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getElementsInArray");
    call.setServantId(getIPCId());
    //check threadRecipientId and use it
    Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverId != null) {
        call.setReceiverRecipientId(receiverId);
    }
    Recipient r = registerRecipientIPC();
    Message message = null;
    com.bridelin.client.jconf.api.ITransactionalGenericNode[] rval = null;
    try {
        message = r.sendMessage(call);
} catch(InterruptedException ex) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
throw new com.bridelin.client.ipc.IPCException(ex);
}finally{
unregisterRecipientIPC(r);
}
if(message != null) {
    //parse incoming message and finish method execution
    if(message.getType() == MessageType.ReturnValue) {
        try {
            rval = ((MessageReturnValue)message).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }

} else if(message.getType() == MessageType.Exception) {    
    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
        // A JConfException reply is not matched here, so it produces a null return instead of a
        // throw.
        throw new com.bridelin.client.ipc.IPCException(((MessageException)message).getInfo());
    }

}
}
if(getIPCId() == -1) {
}

return rval;
}

/**
 * No-argument overload sent as plain addNewListElement. The far side can tell it from the String
 * overload only by name, since addNewListElement(String) goes out as addNewListElement_string.
 */
public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
    //check if Session is in Connected state
    if(!getIPCSession().isConnected()) {
        throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement()" + ". Client is not connected.");
    }
    //create new MessageMethodCall object and set its main properties.
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("addNewListElement");
    call.setServantId(getIPCId());
    //check threadRecipientId and use it
    Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverId != null) {
        call.setReceiverRecipientId(receiverId);
    }
    Recipient r = registerRecipientIPC();
    Message message = null;
    com.bridelin.client.jconf.api.ITransactionalGenericNode rval = null;
    try {
        message = r.sendMessage(call);
} catch(InterruptedException ex) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
throw new com.bridelin.client.ipc.IPCException(ex);
}finally{
unregisterRecipientIPC(r);
}
if(message != null) {
    //parse incoming message and finish method execution
    if(message.getType() == MessageType.ReturnValue) {
        try {
            // Pops a single node here, unlike the array pops in the find methods.
            rval = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }

} else if(message.getType() == MessageType.Exception) {    
    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
        throw new com.bridelin.client.ipc.IPCException(((MessageException)message).getInfo());
    }

    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)message).getInfo());
    }

}
}
if(getIPCId() == -1) {
}

return rval;
}

/**
 * Overload taking guid. It is sent as addNewListElement_string with guid as the only argument, and
 * returns the node popped from the reply, or null if none is popped.
 */
public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid) throws com.bridelin.client.jconf.api.exception.JConfException {
    //check if Session is in Connected state
    if(!getIPCSession().isConnected()) {
        throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid)" + ". Client is not connected.");
    }
    //create new MessageMethodCall object and set its main properties.
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("addNewListElement_string");
    //add input arguments if needed
    try {
        call.getArgs().pushStringVal(guid);
} catch (MessageTransportException ex) {
Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
}

call.setServantId(getIPCId());
//check threadRecipientId and use it
Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
if(receiverId != null) {
    call.setReceiverRecipientId(receiverId);
}
Recipient r = registerRecipientIPC();
Message message = null;
com.bridelin.client.jconf.api.ITransactionalGenericNode rval = null;
try {
    message = r.sendMessage(call);
} catch(InterruptedException ex) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
throw new com.bridelin.client.ipc.IPCException(ex);
}finally{
unregisterRecipientIPC(r);
}
if(message != null) {
    //parse incoming message and finish method execution
    if(message.getType() == MessageType.ReturnValue) {
        try {
            rval = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }

} else if(message.getType() == MessageType.Exception) {    
    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
        throw new com.bridelin.client.ipc.IPCException(((MessageException)message).getInfo());
    }

    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)message).getInfo());
    }

}
}
if(getIPCId() == -1) {
}

return rval;
}

/**
 * Passes a node instead of a string. The suffix is the parameter's fully qualified type, giving
 * removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode.
 */
public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException {
    //check if Session is in Connected state
    if(!getIPCSession().isConnected()) {
        throw new com.bridelin.client.ipc.IPCException("Can't call method " + "void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el)" + ". Client is not connected.");
    }
    //create new MessageMethodCall object and set its main properties.
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
    //add input arguments if needed
    try {
        // pushInterface gets the session and interface class along with el, matching how
        // popInterface is called on the reply side.
        call.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el);
} catch (MessageTransportException ex) {
Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
}

call.setServantId(getIPCId());
//check threadRecipientId and use it
Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
if(receiverId != null) {
    call.setReceiverRecipientId(receiverId);
}
Recipient r = registerRecipientIPC();
Message message = null;

try {
    message = r.sendMessage(call);
} catch(InterruptedException ex) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
throw new com.bridelin.client.ipc.IPCException(ex);
}finally{
unregisterRecipientIPC(r);
}
if(message != null) {
    //parse incoming message and finish method execution
    if(message.getType() == MessageType.Exception) {
        if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
            throw new com.bridelin.client.ipc.IPCException(((MessageException)message).getInfo());
        }

        if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
            throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)message).getInfo());
        }

    }
}
if(getIPCId() == -1) {
}

}

/**
 * Requests an ITransactionalGenericNode with no argument. It declares no checked exception, so
 * only IPCException replies are rethrown; in every other case, including a failed pop, null is
 * returned.
 */
public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
    //check if Session is in Connected state
    if(!getIPCSession().isConnected()) {
        throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()" + ". Client is not connected.");
    }
    //create new MessageMethodCall object and set its main properties.
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getGenericNode");
    call.setServantId(getIPCId());
    //check threadRecipientId and use it
    Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiverId != null) {
        call.setReceiverRecipientId(receiverId);
    }
    Recipient r = registerRecipientIPC();
    Message message = null;
    com.bridelin.client.jconf.api.ITransactionalGenericNode rval = null;
    try {
        message = r.sendMessage(call);
} catch(InterruptedException ex) {
Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
throw new com.bridelin.client.ipc.IPCException(ex);
}finally{
unregisterRecipientIPC(r);
}
if(message != null) {
    //parse incoming message and finish method execution
    if(message.getType() == MessageType.ReturnValue) {
        try {
            // Same single-node pop as getParent, but typed to ITransactionalGenericNode.
            rval = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }

} else if(message.getType() == MessageType.Exception) {    
    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
        throw new com.bridelin.client.ipc.IPCException(((MessageException)message).getInfo());
    }

}
}
if(getIPCId() == -1) {
}

return rval;
}

}
