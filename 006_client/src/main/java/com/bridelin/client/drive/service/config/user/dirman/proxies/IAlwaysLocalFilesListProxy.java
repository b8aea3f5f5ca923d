/*
 * Forwards calls on an always-local files list to a remote servant, identified by an id, over an
 * IPC session, so callers use the list interface while the work is done by the servant. Each
 * method checks that the session is connected and builds a MessageMethodCall whose name encodes
 * the parameter types. It then pushes the arguments, addresses the call to this proxy's IPC id,
 * and sends it through a recipient registered just for that call and unregistered in a finally
 * block. A ReturnValue reply is unpacked into the declared return type. An Exception reply is
 * rethrown only when its interface name matches an exception type the method handles. The
 * session's connection flag and its thread-to-recipient map are the shared state read on every
 * call.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFilesList;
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
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class declares no fields of its own; the session and id given to the constructor are read
 * back through getIPCSession and getIPCId on every call, so each call is addressed to whatever id
 * that returns at the time.
 */
public class IAlwaysLocalFilesListProxy extends ProxyObject implements IAlwaysLocalFilesList {

    /**
     * The id becomes the servant id stamped on each outgoing call; the session supplies the
     * connection check, the per-thread recipient map and the context passed to every argument push
     * and result unpack.
     */
    public IAlwaysLocalFilesListProxy(Session session, Long id) {
        super(session, id);
    }

   

   
   
       /**
        * Sends "getValue" with no arguments and unpacks the reply with popObject, so the result
        * may be any marshalled object or null. Only a remote IPCException is rethrown here; any
        * other exception reply, a null response or a failed unpack all end in a null return, so a
        * null result can come from any of these cases.
        */
       public Object getValue() {

     
  // Fails before building any message: with the session disconnected the call throws IPCException
  // whose text names the method signature, and nothing is registered or sent.
  if (!this.getIPCSession().isConnected()) {
        throw new IPCException("Can't call method Object getValue(). Client is not connected.");
    }
    // The servant id taken from getIPCId is what selects the remote object; the method name alone
    // does not.
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getValue");
    call.setServantId(this.getIPCId());
    // Looks up the current thread's id in the session's thread-to-recipient map; when the thread
    // has an entry the call carries it as the receiver recipient id, and when it has none that
    // field is left unset. Example: a thread with id 17 mapped to recipient 4 sends the call with
    // receiver recipient 4.
    Long ReceiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (ReceiverRecipientId != null) {
        call.setReceiverRecipientId(ReceiverRecipientId);
}
    // A fresh recipient is registered for this call only and its sendMessage returns the reply;
    // the finally block below unregisters it whether sendMessage returns, throws
    // InterruptedException, or throws anything else.
    Recipient myRecipient = this.registerRecipientIPC();
    Object result = null;
    Message response = null;
    try {
        response = myRecipient.sendMessage(call);
    } catch (InterruptedException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        throw new IPCException(ex);
    } finally {
        this.unregisterRecipientIPC(myRecipient);
    }
    // A null response skips decoding entirely and the method returns the initial null.
    if (response != null) {
        if (response.getType() == MessageType.ReturnValue) {
            try {
                // The cast to MessageReturnValue relies on the type check just above; a
                // MessageTransportException while unpacking is logged and not rethrown, leaving
                // result null.
                result = ((MessageReturnValue) response).getArgs().popObject(this.getIPCSession());
            } catch (MessageTransportException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (response.getType() == MessageType.Exception && ((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new IPCException(((MessageException) response).getInfo());
        } 
    }
    if (this.getIPCId() == -1) {
      
    }

    return result; 
 
       }   
                          
        /**
         * Sends "setValue_Object" with v as its one argument and returns nothing, so the reply is
         * only inspected for errors. A remote IPCException or JConfException is rebuilt locally
         * from the reply's info text; any other reply, including a null one, lets the method
         * return normally.
         */
        public void setValue(Object v) throws JConfException {

     
  if (!this.getIPCSession().isConnected()) {
        throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("setValue_Object");

    // pushObject marshals v through the session; if it fails, the exception is logged and not
    // rethrown, and execution continues to send the call.
    try {
        call.getArgs().pushObject(this.getIPCSession(), v);
    } catch (MessageTransportException ex) {
        Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(this.getIPCId());
    Long ReceiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (ReceiverRecipientId != null) {
        call.setReceiverRecipientId(ReceiverRecipientId);
}
    Recipient myRecipient = this.registerRecipientIPC();
    Message response = null;
    try {
        response = myRecipient.sendMessage(call);
    } catch (InterruptedException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        throw new IPCException(ex);
    } finally {
        this.unregisterRecipientIPC(myRecipient);
    }
    if (response != null) {
        // The interface names are compared as exact strings, and each local exception is built
        // from getInfo alone, so only the remote message text is carried over.
        if (response.getType() == MessageType.Exception) {
            if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) response).getInfo());
            } else if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                throw new JConfException(((MessageException) response).getInfo());
            }
        } 
    }         
    if (this.getIPCId() == -1) {
      
    }    
                          }   
                          
        /**
         * Fetches the settings object above this list; the reply is unpacked with popInterface,
         * given the session and the IDirmanSettings class. Both IPCException and JConfException
         * replies are rethrown, while unmatched exception replies, a null response and unpack
         * failures return null.
         */
        public com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings getParent() throws JConfException {

     
  if (!this.getIPCSession().isConnected()) {
        throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings getParent(). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getParent");
    call.setServantId(this.getIPCId());
    Long ReceiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (ReceiverRecipientId != null) {
        call.setReceiverRecipientId(ReceiverRecipientId);
}
    Recipient myRecipient = this.registerRecipientIPC();
    com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings result = null;
    Message response = null;
    try {
        response = myRecipient.sendMessage(call);
    } catch (InterruptedException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        throw new IPCException(ex);
    } finally {
        this.unregisterRecipientIPC(myRecipient);
    }
    if (response != null) {
        if (response.getType() == MessageType.ReturnValue) {
            try {
                // The class passed to popInterface matches the declared return type; changing one
                // without the other would make the assignment fail to compile or unpack the wrong
                // interface.
                result = ((MessageReturnValue) response).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings.class);
            } catch (MessageTransportException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (response.getType() == MessageType.Exception) {
            if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) response).getInfo());
            } else if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                throw new JConfException(((MessageException) response).getInfo());
            }
        } 
    }         
    if (this.getIPCId() == -1) {
      
    }

    return result; 
 
       }   
                          
        /**
         * Sends desc as a single string argument under "findListElement_string" and returns one
         * element unpacked with popInterface; what counts as a match is decided by the servant. A
         * null return also covers the unmatched-exception, null-response and failed-unpack cases.
         */
        public com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile findListElement(String desc) throws JConfException {

     
  if (!this.getIPCSession().isConnected()) {
        throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile findListElement(String desc). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("findListElement_string");

    try {
        // String parameters use pushStringVal, unlike pushObject in setValue and pushInterface in
        // removeListElement; a push failure is logged and the call still goes out.
        call.getArgs().pushStringVal(desc);
    } catch (MessageTransportException ex) {
        Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(this.getIPCId());
    Long ReceiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (ReceiverRecipientId != null) {
        call.setReceiverRecipientId(ReceiverRecipientId);
}
    Recipient myRecipient = this.registerRecipientIPC();
    com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile result = null;
    Message response = null;
    try {
        response = myRecipient.sendMessage(call);
    } catch (InterruptedException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        throw new IPCException(ex);
    } finally {
        this.unregisterRecipientIPC(myRecipient);
    }
    if (response != null) {
        if (response.getType() == MessageType.ReturnValue) {
            try {
                result = ((MessageReturnValue) response).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile.class);
            } catch (MessageTransportException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (response.getType() == MessageType.Exception) {
            if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) response).getInfo());
            } else if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                throw new JConfException(((MessageException) response).getInfo());
            }
        } 
    }         
    if (this.getIPCId() == -1) {
      
    }

    return result; 
 
       }   
                          
        /**
         * Same wire shape as findListElementsByDesc, differing only in the method name
         * "findListElementsByRegEx_string"; desc is sent unchanged and is not compiled or checked
         * locally, so a malformed pattern can only surface as a reply from the servant.
         */
        public com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile[] findListElementsByRegEx(String desc) throws JConfException {

     
  if (!this.getIPCSession().isConnected()) {
        throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile[] findListElementsByRegEx(String desc). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("findListElementsByRegEx_string");

    try {
        call.getArgs().pushStringVal(desc);
    } catch (MessageTransportException ex) {
        Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(this.getIPCId());
    Long ReceiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (ReceiverRecipientId != null) {
        call.setReceiverRecipientId(ReceiverRecipientId);
}
    Recipient myRecipient = this.registerRecipientIPC();
    com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile[] result = null;
    Message response = null;
    try {
        response = myRecipient.sendMessage(call);
    } catch (InterruptedException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        throw new IPCException(ex);
    } finally {
        this.unregisterRecipientIPC(myRecipient);
    }
    if (response != null) {
        if (response.getType() == MessageType.ReturnValue) {
            try {
                // popInterfaceArray decodes the whole array of elements in one step; on the
                // failure paths result stays null rather than becoming an empty array.
                result = ((MessageReturnValue) response).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile.class);
            } catch (MessageTransportException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (response.getType() == MessageType.Exception) {
            if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) response).getInfo());
            } else if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                throw new JConfException(((MessageException) response).getInfo());
            }
        } 
    }         
    if (this.getIPCId() == -1) {
      
    }

    return result; 
 
       }   
                          
        /**
         * One string argument out and an IAlwaysLocalFile array back, exactly as in
         * findListElementsByRegEx; only the method name string "findListElementsByDesc_string"
         * tells the two apart.
         */
        public com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile[] findListElementsByDesc(String desc) throws JConfException {

     
  if (!this.getIPCSession().isConnected()) {
        throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile[] findListElementsByDesc(String desc). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("findListElementsByDesc_string");

    try {
        call.getArgs().pushStringVal(desc);
    } catch (MessageTransportException ex) {
        Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(this.getIPCId());
    Long ReceiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (ReceiverRecipientId != null) {
        call.setReceiverRecipientId(ReceiverRecipientId);
}
    Recipient myRecipient = this.registerRecipientIPC();
    com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile[] result = null;
    Message response = null;
    try {
        response = myRecipient.sendMessage(call);
    } catch (InterruptedException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        throw new IPCException(ex);
    } finally {
        this.unregisterRecipientIPC(myRecipient);
    }
    if (response != null) {
        if (response.getType() == MessageType.ReturnValue) {
            try {
                result = ((MessageReturnValue) response).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile.class);
            } catch (MessageTransportException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (response.getType() == MessageType.Exception) {
            if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) response).getInfo());
            } else if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                throw new JConfException(((MessageException) response).getInfo());
            }
        } 
    }         
    if (this.getIPCId() == -1) {
      
    }

    return result; 
 
       }   
                          
        /**
         * Takes no arguments and returns the list's elements as an array via popInterfaceArray. A
         * null return means a null response, an unmatched exception reply, a failed unpack, or a
         * decoded value that was itself null.
         */
        public com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile[] getElementsInArray() throws JConfException {

     
  if (!this.getIPCSession().isConnected()) {
        throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile[] getElementsInArray(). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getElementsInArray");
    call.setServantId(this.getIPCId());
    Long ReceiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (ReceiverRecipientId != null) {
        call.setReceiverRecipientId(ReceiverRecipientId);
}
    Recipient myRecipient = this.registerRecipientIPC();
    com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile[] result = null;
    Message response = null;
    try {
        response = myRecipient.sendMessage(call);
    } catch (InterruptedException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        throw new IPCException(ex);
    } finally {
        this.unregisterRecipientIPC(myRecipient);
    }
    if (response != null) {
        if (response.getType() == MessageType.ReturnValue) {
            try {
                result = ((MessageReturnValue) response).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile.class);
            } catch (MessageTransportException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (response.getType() == MessageType.Exception) {
            if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) response).getInfo());
            } else if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                throw new JConfException(((MessageException) response).getInfo());
            }
        } 
    }         
    if (this.getIPCId() == -1) {
      
    }

    return result; 
 
       }   
                          
        /**
         * Sends "addNewListElement" with no arguments and returns the element the servant created,
         * unpacked with popInterface as an IAlwaysLocalFile.
         */
        public com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile addNewListElement() throws JConfException {

     
  if (!this.getIPCSession().isConnected()) {
        throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile addNewListElement(). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("addNewListElement");
    call.setServantId(this.getIPCId());
    Long ReceiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (ReceiverRecipientId != null) {
        call.setReceiverRecipientId(ReceiverRecipientId);
}
    Recipient myRecipient = this.registerRecipientIPC();
    com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile result = null;
    Message response = null;
    try {
        response = myRecipient.sendMessage(call);
    } catch (InterruptedException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        throw new IPCException(ex);
    } finally {
        this.unregisterRecipientIPC(myRecipient);
    }
    if (response != null) {
        if (response.getType() == MessageType.ReturnValue) {
            try {
                result = ((MessageReturnValue) response).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile.class);
            } catch (MessageTransportException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (response.getType() == MessageType.Exception) {
            if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) response).getInfo());
            } else if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                throw new JConfException(((MessageException) response).getInfo());
            }
        } 
    }         
    if (this.getIPCId() == -1) {
      
    }

    return result; 
 
       }   
                          
        /**
         * The overload with a guid goes out as "addNewListElement_string", which is what separates
         * it on the wire from the no-argument overload's "addNewListElement"; the guid travels as
         * a plain string.
         */
        public com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile addNewListElement(String guid) throws JConfException {

     
  if (!this.getIPCSession().isConnected()) {
        throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile addNewListElement(String guid). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("addNewListElement_string");

    try {
        call.getArgs().pushStringVal(guid);
    } catch (MessageTransportException ex) {
        Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(this.getIPCId());
    Long ReceiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (ReceiverRecipientId != null) {
        call.setReceiverRecipientId(ReceiverRecipientId);
}
    Recipient myRecipient = this.registerRecipientIPC();
    com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile result = null;
    Message response = null;
    try {
        response = myRecipient.sendMessage(call);
    } catch (InterruptedException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        throw new IPCException(ex);
    } finally {
        this.unregisterRecipientIPC(myRecipient);
    }
    if (response != null) {
        if (response.getType() == MessageType.ReturnValue) {
            try {
                result = ((MessageReturnValue) response).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile.class);
            } catch (MessageTransportException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (response.getType() == MessageType.Exception) {
            if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) response).getInfo());
            } else if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                throw new JConfException(((MessageException) response).getInfo());
            }
        } 
    }         
    if (this.getIPCId() == -1) {
      
    }

    return result; 
 
       }   
                          
        /**
         * Passes the element back with pushInterface using the session and the IAlwaysLocalFile
         * class, the same pairing used to unpack elements in the find and add methods. Being void,
         * it only inspects the reply for IPCException and JConfException.
         */
        public void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile t) throws JConfException {

     
  if (!this.getIPCSession().isConnected()) {
        throw new IPCException("Can't call method void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile t). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    // When a parameter is an interface, the method-name suffix is its fully qualified type name
    // rather than a short tag such as "string".
    call.setMethodName("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile");

    try {
        call.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile.class, t);
    } catch (MessageTransportException ex) {
        Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(this.getIPCId());
    Long ReceiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (ReceiverRecipientId != null) {
        call.setReceiverRecipientId(ReceiverRecipientId);
}
    Recipient myRecipient = this.registerRecipientIPC();
    Message response = null;
    try {
        response = myRecipient.sendMessage(call);
    } catch (InterruptedException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        throw new IPCException(ex);
    } finally {
        this.unregisterRecipientIPC(myRecipient);
    }
    if (response != null) {
        if (response.getType() == MessageType.Exception) {
            if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) response).getInfo());
            } else if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                throw new JConfException(((MessageException) response).getInfo());
            }
        } 
    }         
    if (this.getIPCId() == -1) {
      
    }    
                          }   
                          
        /**
         * Takes two interface arguments and returns an IAlwaysLocalFilesList_T unpacked with
         * popInterface. The arguments are pushed as node and then t, the same order in which their
         * types appear in the method name.
         */
        public com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFilesList_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws JConfException {

     
  if (!this.getIPCSession().isConnected()) {
        throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFilesList_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");

    // Both pushes share one try block, so if pushing node throws, the push of t is skipped; the
    // exception is logged and the call is still sent with whatever arguments were pushed before
    // the failure.
    try {
        call.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
        call.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
    } catch (MessageTransportException ex) {
        Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(this.getIPCId());
    Long ReceiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (ReceiverRecipientId != null) {
        call.setReceiverRecipientId(ReceiverRecipientId);
}
    Recipient myRecipient = this.registerRecipientIPC();
    com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFilesList_T result = null;
    Message response = null;
    try {
        response = myRecipient.sendMessage(call);
    } catch (InterruptedException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        throw new IPCException(ex);
    } finally {
        this.unregisterRecipientIPC(myRecipient);
    }
    if (response != null) {
        if (response.getType() == MessageType.ReturnValue) {
            try {
                result = ((MessageReturnValue) response).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFilesList_T.class);
            } catch (MessageTransportException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (response.getType() == MessageType.Exception) {
            if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                throw new IPCException(((MessageException) response).getInfo());
            } else if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                throw new JConfException(((MessageException) response).getInfo());
            }
        } 
    }         
    if (this.getIPCId() == -1) {
      
    }

    return result; 
 
       }   
                          
        /**
         * Like getValue, this method declares no checked exception and rethrows only a remote
         * IPCException; a JConfException reply is not thrown here and yields null.
         */
        public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {

     
  if (!this.getIPCSession().isConnected()) {
        throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getGenericNode");
    call.setServantId(this.getIPCId());
    Long ReceiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (ReceiverRecipientId != null) {
        call.setReceiverRecipientId(ReceiverRecipientId);
}
    Recipient myRecipient = this.registerRecipientIPC();
    com.bridelin.client.jconf.api.IGenericNode result = null;
    Message response = null;
    try {
        response = myRecipient.sendMessage(call);
    } catch (InterruptedException ex) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        throw new IPCException(ex);
    } finally {
        this.unregisterRecipientIPC(myRecipient);
    }
    if (response != null) {
        if (response.getType() == MessageType.ReturnValue) {
            try {
                // The reply is unpacked with popInterface against IGenericNode; a
                // MessageTransportException here is logged and leaves result null.
                result = ((MessageReturnValue) response).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
            } catch (MessageTransportException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (response.getType() == MessageType.Exception && ((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new IPCException(((MessageException) response).getInfo());
        } 
    }
    if (this.getIPCId() == -1) {
      
    }

    return result; 
 
       }   
              
    
   
}
