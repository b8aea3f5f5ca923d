package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IMethodsTimeouts;
import com.bridelin.client.drive.service.config.user.dirman.IMethodsTimeouts_T;
import com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord;
import com.bridelin.client.drive.service.config.user.dirman.IWebDAV;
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

public class IMethodsTimeoutsProxy extends ProxyObject implements IMethodsTimeouts {


    public IMethodsTimeoutsProxy(Session ipcSession, Long ipcId) {
        super(ipcSession, ipcId);
    }

    
    
    /**
     * Synchronous remote getter. It returns null when no reply arrives, when the reply cannot be
     * decoded, or when the reply is an exception other than IPCException.
     */
    @Override
    public Object getValue() {
        

// build method call message

        if (!this.getIPCSession().isConnected()) {
        	// The check comes before any message is built. A disconnected session therefore fails
        	// at once, with the method signature in the text, and no recipient is registered.
        	throw new IPCException("Can't call method Object getValue(). Client is not connected.");
        }
        
        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("getValue");
        call.setServantId(this.getIPCId());

        // The lookup below is keyed by the calling thread's id. A call made from a thread that is
        // itself serving a recipient carries that recipient's id, and a call from any other thread
        // goes out without one.
        Long receiverRecipientId;

        // if have a receiver recipient id for this thread,
        // put it in the method call message
        // the thread is serving as a recipient but wants to make an outgoing call
        if ((receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId())) != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        // get recipient and send message 
        Message returnMessage = null;
        
        // A recipient is registered for each call and carries only this call's reply back. It must
        // stay paired with the unregister in the finally block below.
        Recipient recipient = registerRecipientIPC();

        // synchronous methods block here until they get the return message 
        try {
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            // An interrupted wait is logged and rethrown as IPCException, so callers never see
            // InterruptedException from a proxy method.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
        	// This runs whether sendMessage returns or throws, so the recipient registered for
        	// this call is released on every path out of the send. Moved out of finally, an
        	// interrupted wait would leave it registered after the method has already thrown.
        	unregisterRecipientIPC(recipient);
        }

        // if have a returnMessage and it is a return value, get the return
        // value from the message
        Object returnedObject = null;
        // A null reply skips every branch, and the method returns null.
        if (returnMessage != null) {
            // Any other message type leaves the result null. So does an exception reply whose
            // interface name is not matched below. getValue declares no checked exception, so only
            // IPCException is rebuilt here.
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // popObject is used because the declared return type is Object. The
                    // interface-typed methods use popInterface with the expected class instead.
                    returnedObject = ((MessageReturnValue) returnMessage).getArgs().popObject(this.getIPCSession());
                } catch (MessageTransportException sEx) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, sEx);
                }
            } else if (returnMessage.getType() == MessageType.Exception) {
                // If we get an exception, translate it back to the correct type
				// and throw it
                if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // Exception types are matched by exact fully qualified name against the
                    // reply's interface name. Renaming or moving IPCException or JConfException
                    // stops the match, and the reply is then dropped. Only the info text is
                    // carried into the new exception, with no remote cause or stack.
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                }
            }
        }
        

        if ( getIPCId() == -1L )
        {
        	this.getClass();
        }            
        

        return returnedObject;
        
        
    }

    
    
    /**
     * Sends v to the remote setValue and waits for the call to finish. A remote IPCException or
     * JConfException is rebuilt and thrown here, and any other reply ends the call normally.
     */
    @Override
    public void setValue(Object v)
            throws JConfException {
        

// build method call message

        if (!this.getIPCSession().isConnected()) {
        	throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
        }
        
        MessageMethodCall call = new MessageMethodCall();
        // "_Object" is the parameter suffix for this one-argument method. getValue carries no
        // suffix because it takes no arguments.
        call.setMethodName("setValue_Object");

        try {
            call.getArgs().pushObject(this.getIPCSession(),v);
        } catch (MessageTransportException sEx) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, sEx);
        }

        call.setServantId(this.getIPCId());

        Long receiverRecipientId;

        // if have a receiver recipient id for this thread,
        // put it in the method call message
        // the thread is serving as a recipient but wants to make an outgoing call
        if ((receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId())) != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        // get recipient and send message 
        Message returnMessage = null;
        
        Recipient recipient = registerRecipientIPC();

        // synchronous methods block here until they get the return message 
        try {
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
        	unregisterRecipientIPC(recipient);
        }

        // Methods with no return value look only for an exception reply. A ReturnValue reply or a
        // null reply both end the call without error.
        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.Exception) {
                // If we get an exception, translate it back to the correct type
				// and throw it
                if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                } else if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // Only the info text crosses over. The rebuilt JConfException carries no
                    // remote cause or stack.
                    throw new JConfException(((MessageException) returnMessage).getInfo());
                }
            }
        }
        

        if ( getIPCId() == -1L )
        {
        	this.getClass();
        }            
        

        
        
    }

    
    
    /**
     * Returns the remote parent as an IWebDAV. The result is null when no reply arrives or the
     * reply cannot be decoded.
     */
    @Override
    public IWebDAV getParent()
            throws JConfException {
        

// build method call message

        if (!this.getIPCSession().isConnected()) {
        	throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IWebDAV getParent(). Client is not connected.");
        }
        
        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("getParent");

        call.setServantId(this.getIPCId());

        Long receiverRecipientId;

        // if have a receiver recipient id for this thread,
        // put it in the method call message
        // the thread is serving as a recipient but wants to make an outgoing call
        if ((receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId())) != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        // get recipient and send message 
        Message returnMessage = null;
        
        Recipient recipient = registerRecipientIPC();

        // synchronous methods block here until they get the return message 
        try {
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
        	unregisterRecipientIPC(recipient);
        }

        // if have a returnMessage and it is a return value, get the return
        // value from the message
        IWebDAV returnedObject = null;
        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // The class passed to popInterface and the cast applied to its result must
                    // name the same interface, or the cast fails at run time.
                    returnedObject = ((MessageReturnValue) returnMessage).getArgs().popInterface(this.getIPCSession(),IWebDAV.class);
                } catch (MessageTransportException sEx) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, sEx);
                }
            } else if (returnMessage.getType() == MessageType.Exception) {
                // If we get an exception, translate it back to the correct type
				// and throw it
                if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                } else if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) returnMessage).getInfo());
                }
            }
        }
        

        if ( getIPCId() == -1L )
        {
        	this.getClass();
        }            
        

        return returnedObject;
        
        
    }

    
    
    /**
     * Asks the remote list for the record matching desc. The result is null when no reply arrives
     * or decoding fails.
     */
    @Override
    public ITimeoutRecord findListElement(String desc)
            throws JConfException {
        

// build method call message

        if (!this.getIPCSession().isConnected()) {
        	throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord findListElement(String desc). Client is not connected.");
        }
        
        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("findListElement_string");

        try {
            // desc is pushed as a plain string value rather than as an interface reference.
            call.getArgs().pushStringVal(desc);
        } catch (MessageTransportException sEx) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, sEx);
        }

        call.setServantId(this.getIPCId());

        Long receiverRecipientId;

        // if have a receiver recipient id for this thread,
        // put it in the method call message
        // the thread is serving as a recipient but wants to make an outgoing call
        if ((receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId())) != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        // get recipient and send message 
        Message returnMessage = null;
        
        Recipient recipient = registerRecipientIPC();

        // synchronous methods block here until they get the return message 
        try {
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
        	unregisterRecipientIPC(recipient);
        }

        // if have a returnMessage and it is a return value, get the return
        // value from the message
        ITimeoutRecord returnedObject = null;
        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    returnedObject = ((MessageReturnValue) returnMessage).getArgs().popInterface(this.getIPCSession(),ITimeoutRecord.class);
                } catch (MessageTransportException sEx) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, sEx);
                }
            } else if (returnMessage.getType() == MessageType.Exception) {
                // If we get an exception, translate it back to the correct type
				// and throw it
                if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                } else if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) returnMessage).getInfo());
                }
            }
        }
        
        if ( getIPCId() == -1L )
        {
        	this.getClass();
        }            
        

        return returnedObject;
        
        
    }

    
    
    /**
     * This has the same message shape as findListElementsByDesc and differs only in the method
     * name string. desc is not checked here and is sent as given.
     */
    @Override
    public ITimeoutRecord[] findListElementsByRegEx(String desc)
            throws JConfException {
        

// build method call message

        if (!this.getIPCSession().isConnected()) {
        	throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        
        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("findListElementsByRegEx_string");

        try {
            call.getArgs().pushStringVal(desc);
        } catch (MessageTransportException sEx) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, sEx);
        }

        call.setServantId(this.getIPCId());

        Long receiverRecipientId;

        // if have a receiver recipient id for this thread,
        // put it in the method call message
        // the thread is serving as a recipient but wants to make an outgoing call
        if ((receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId())) != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        // get recipient and send message 
        Message returnMessage = null;
        
        Recipient recipient = registerRecipientIPC();

        // synchronous methods block here until they get the return message 
        try {
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
        	unregisterRecipientIPC(recipient);
        }

        // if have a returnMessage and it is a return value, get the return
        // value from the message
        ITimeoutRecord[] returnedObject = null;
        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    // popInterfaceArray decodes an array whose elements are each presented as
                    // ITimeoutRecord. The result is null when no reply arrives or decoding fails.
                    returnedObject = ((MessageReturnValue) returnMessage).getArgs().popInterfaceArray(this.getIPCSession(),ITimeoutRecord.class);
                } catch (MessageTransportException sEx) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, sEx);
                }
            } else if (returnMessage.getType() == MessageType.Exception) {
                // If we get an exception, translate it back to the correct type
				// and throw it
                if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                } else if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) returnMessage).getInfo());
                }
            }
        }
        
        if ( getIPCId() == -1L )
        {
        	this.getClass();
        }            
        

        return returnedObject;
        
        
    }

    
    
    /**
     * Sends desc to the remote findListElementsByDesc and returns the decoded array of records, or
     * null on a missing or undecodable reply.
     */
    @Override
    public ITimeoutRecord[] findListElementsByDesc(String desc)
            throws JConfException {
        

// build method call message

        if (!this.getIPCSession().isConnected()) {
        	throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord[] findListElementsByDesc(String desc). Client is not connected.");
        }
        
        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("findListElementsByDesc_string");

        try {
            call.getArgs().pushStringVal(desc);
        } catch (MessageTransportException sEx) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, sEx);
        }

        call.setServantId(this.getIPCId());

        Long receiverRecipientId;

        // if have a receiver recipient id for this thread,
        // put it in the method call message
        // the thread is serving as a recipient but wants to make an outgoing call
        if ((receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId())) != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        // get recipient and send message 
        Message returnMessage = null;
        
        Recipient recipient = registerRecipientIPC();

        // synchronous methods block here until they get the return message 
        try {
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
        	unregisterRecipientIPC(recipient);
        }

        // if have a returnMessage and it is a return value, get the return
        // value from the message
        ITimeoutRecord[] returnedObject = null;
        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    returnedObject = ((MessageReturnValue) returnMessage).getArgs().popInterfaceArray(this.getIPCSession(),ITimeoutRecord.class);
                } catch (MessageTransportException sEx) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, sEx);
                }
            } else if (returnMessage.getType() == MessageType.Exception) {
                // If we get an exception, translate it back to the correct type
				// and throw it
                if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                } else if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) returnMessage).getInfo());
                }
            }
        }
        
        if ( getIPCId() == -1L )
        {
        	this.getClass();
        }            
        

        return returnedObject;
        
        
    }

    
    
    /**
     * No arguments are pushed. The servant id alone selects which remote list is read.
     */
    @Override
    public ITimeoutRecord[] getElementsInArray()
            throws JConfException {
        

// build method call message

        if (!this.getIPCSession().isConnected()) {
        	throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord[] getElementsInArray(). Client is not connected.");
        }
        
        MessageMethodCall call = new MessageMethodCall();
        call.setMethodName("getElementsInArray");

        call.setServantId(this.getIPCId());

        Long receiverRecipientId;

        // if have a receiver recipient id for this thread,
        // put it in the method call message
        // the thread is serving as a recipient but wants to make an outgoing call
        if ((receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId())) != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        // get recipient and send message 
        Message returnMessage = null;
        
        Recipient recipient = registerRecipientIPC();

        // synchronous methods block here until they get the return message 
        try {
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
        	unregisterRecipientIPC(recipient);
        }

        // if have a returnMessage and it is a return value, get the return
        // value from the message
        ITimeoutRecord[] returnedObject = null;
        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    returnedObject = ((MessageReturnValue) returnMessage).getArgs().popInterfaceArray(this.getIPCSession(),ITimeoutRecord.class);
                } catch (MessageTransportException sEx) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, sEx);
                }
            } else if (returnMessage.getType() == MessageType.Exception) {
                // If we get an exception, translate it back to the correct type
				// and throw it
                if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                } else if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) returnMessage).getInfo());
                }
            }
        }
        

        if ( getIPCId() == -1L )
        {
        	this.getClass();
        }            
        

        return returnedObject;
        
        
    }

    
    
    /**
     * Asks the remote side to add a record with no argument. The result is null when the reply is
     * missing or cannot be decoded.
     */
    @Override
    public ITimeoutRecord addNewListElement()
            throws JConfException {
        

// build method call message

        if (!this.getIPCSession().isConnected()) {
        	throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord addNewListElement(). Client is not connected.");
        }
        
        MessageMethodCall call = new MessageMethodCall();
        // The missing suffix marks the no-argument overload. It must stay distinct from
        // "addNewListElement_string" or the two overloads become indistinguishable in the message.
        call.setMethodName("addNewListElement");

        call.setServantId(this.getIPCId());

        Long receiverRecipientId;

        // if have a receiver recipient id for this thread,
        // put it in the method call message
        // the thread is serving as a recipient but wants to make an outgoing call
        if ((receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId())) != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        // get recipient and send message 
        Message returnMessage = null;
        
        Recipient recipient = registerRecipientIPC();

        // synchronous methods block here until they get the return message 
        try {
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
        	unregisterRecipientIPC(recipient);
        }

        // if have a returnMessage and it is a return value, get the return
        // value from the message
        ITimeoutRecord returnedObject = null;
        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    returnedObject = ((MessageReturnValue) returnMessage).getArgs().popInterface(this.getIPCSession(),ITimeoutRecord.class);
                } catch (MessageTransportException sEx) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, sEx);
                }
            } else if (returnMessage.getType() == MessageType.Exception) {
                // If we get an exception, translate it back to the correct type
				// and throw it
                if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                } else if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) returnMessage).getInfo());
                }
            }
        }
        

        if ( getIPCId() == -1L )
        {
        	this.getClass();
        }            
        

        return returnedObject;
        
    }

    
    
    /**
     * Like addNewListElement() but passes guid as a string value. The overload is chosen by the
     * name string below.
     */
    @Override
    public ITimeoutRecord addNewListElement(String guid)
            throws JConfException {
        

// build method call message

        if (!this.getIPCSession().isConnected()) {
        	throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord addNewListElement(String guid). Client is not connected.");
        }
        
        MessageMethodCall call = new MessageMethodCall();
        // The "_string" suffix is what separates this overload from addNewListElement() in the
        // message. Both share one Java name, so this string alone decides which of the two the
        // call names.
        call.setMethodName("addNewListElement_string");

        try {
            call.getArgs().pushStringVal(guid);
        } catch (MessageTransportException sEx) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, sEx);
        }

        call.setServantId(this.getIPCId());

        Long receiverRecipientId;

        // if have a receiver recipient id for this thread,
        // put it in the method call message
        // the thread is serving as a recipient but wants to make an outgoing call
        if ((receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId())) != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        // get recipient and send message 
        Message returnMessage = null;
        
        Recipient recipient = registerRecipientIPC();

        // synchronous methods block here until they get the return message 
        try {
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
        	unregisterRecipientIPC(recipient);
        }

        // if have a returnMessage and it is a return value, get the return
        // value from the message
        ITimeoutRecord returnedObject = null;
        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    returnedObject = ((MessageReturnValue) returnMessage).getArgs().popInterface(this.getIPCSession(),ITimeoutRecord.class);
                } catch (MessageTransportException sEx) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, sEx);
                }
            } else if (returnMessage.getType() == MessageType.Exception) {
                // If we get an exception, translate it back to the correct type
				// and throw it
                if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                } else if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) returnMessage).getInfo());
                }
            }
        }
        

        if ( getIPCId() == -1L )
        {
        	this.getClass();
        }            
        

        return returnedObject;
        
        
    }

    
    
    /**
     * Sends t to the remote removeListElement and waits. Only exception replies are inspected.
     */
    @Override
    public void removeListElement(ITimeoutRecord t)
            throws JConfException {
        

// build method call message

        if (!this.getIPCSession().isConnected()) {
        	throw new IPCException("Can't call method void removeListElement(com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord t). Client is not connected.");
        }
        
        MessageMethodCall call = new MessageMethodCall();
        // The overload suffix here is the fully qualified interface name. String and Object
        // parameters use the short forms "_string" and "_Object" instead.
        call.setMethodName("removeListElement_com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord");

        try {
            // t is pushed through the session as an ITimeoutRecord reference with the interface
            // class given explicitly.
            call.getArgs().pushInterface(this.getIPCSession(),ITimeoutRecord.class,t);
        } catch (MessageTransportException sEx) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, sEx);
        }

        call.setServantId(this.getIPCId());

        Long receiverRecipientId;

        // if have a receiver recipient id for this thread,
        // put it in the method call message
        // the thread is serving as a recipient but wants to make an outgoing call
        if ((receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId())) != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        // get recipient and send message 
        Message returnMessage = null;
        
        Recipient recipient = registerRecipientIPC();

        // synchronous methods block here until they get the return message 
        try {
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
        	unregisterRecipientIPC(recipient);
        }

        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.Exception) {
                // If we get an exception, translate it back to the correct type
				// and throw it
                if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                } else if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) returnMessage).getInfo());
                }
            }
        }
        

        if ( getIPCId() == -1L )
        {
        	this.getClass();
        }            
        

        
        
    }

    
    
    /**
     * Asks the remote object for a transactional instance bound to node and t. The result is
     * returned as IMethodsTimeouts_T, or null when the reply is missing or cannot be decoded.
     */
    @Override
    public IMethodsTimeouts_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t)
            throws JConfException {
        

// build method call message

        if (!this.getIPCSession().isConnected()) {
        	throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IMethodsTimeouts_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
        }
        
        MessageMethodCall call = new MessageMethodCall();
        // The method name spells out the full type names of both parameters, joined by
        // underscores. Renaming or moving either interface changes this string.
        call.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");

        try {
            // Arguments are pushed in declaration order, node before t. Swapping the two pushes
            // swaps their positions in the message.
            call.getArgs().pushInterface(this.getIPCSession(),ITransactionalGenericNode.class,node);
            call.getArgs().pushInterface(this.getIPCSession(),IConfigTransaction.class,t);
        } catch (MessageTransportException sEx) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, sEx);
        }

        call.setServantId(this.getIPCId());

        Long receiverRecipientId;

        // if have a receiver recipient id for this thread,
        // put it in the method call message
        // the thread is serving as a recipient but wants to make an outgoing call
        if ((receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId())) != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        // get recipient and send message 
        Message returnMessage = null;
        
        Recipient recipient = registerRecipientIPC();

        // synchronous methods block here until they get the return message 
        try {
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
        	unregisterRecipientIPC(recipient);
        }

        // if have a returnMessage and it is a return value, get the return
        // value from the message
        IMethodsTimeouts_T returnedObject = null;
        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    returnedObject = ((MessageReturnValue) returnMessage).getArgs().popInterface(this.getIPCSession(),IMethodsTimeouts_T.class);
                } catch (MessageTransportException sEx) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, sEx);
                }
            } else if (returnMessage.getType() == MessageType.Exception) {
                // If we get an exception, translate it back to the correct type
				// and throw it
                if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                } else if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) returnMessage).getInfo());
                }
            }
        }
        

        if ( getIPCId() == -1L )
        {
        	this.getClass();
        }            
        

        return returnedObject;
        
        
    }

    
    
    /**
     * getGenericNode declares no checked exception, so only IPCException is rebuilt from an
     * exception reply. Any other reply type leaves the result null.
     */
    @Override
    public IGenericNode getGenericNode() {
        

// build method call message

        if (!this.getIPCSession().isConnected()) {
        	throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        }
        
        MessageMethodCall call = new MessageMethodCall();
        // There is no suffix because the method takes no arguments.
        call.setMethodName("getGenericNode");

        call.setServantId(this.getIPCId());

        Long receiverRecipientId;

        // if have a receiver recipient id for this thread,
        // put it in the method call message
        // the thread is serving as a recipient but wants to make an outgoing call
        if ((receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId())) != null) {
            call.setReceiverRecipientId(receiverRecipientId);
        }

        // get recipient and send message 
        Message returnMessage = null;
        
        Recipient recipient = registerRecipientIPC();

        // synchronous methods block here until they get the return message 
        try {
            returnMessage = recipient.sendMessage(call);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
        	unregisterRecipientIPC(recipient);
        }

        // if have a returnMessage and it is a return value, get the return
        // value from the message
        IGenericNode returnedObject = null;
        // A null reply, a decoding failure or an unmatched exception name all end in a null
        // return.
        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
                    returnedObject = ((MessageReturnValue) returnMessage).getArgs().popInterface(this.getIPCSession(),IGenericNode.class);
                } catch (MessageTransportException sEx) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, sEx);
                }
            } else if (returnMessage.getType() == MessageType.Exception) {
                // If we get an exception, translate it back to the correct type
				// and throw it
                if (((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) returnMessage).getInfo());
                }
            }
        }
        

        if ( getIPCId() == -1L )
        {
        	this.getClass();
        }            
        

        return returnedObject;
        
        
    }

    
    

}
