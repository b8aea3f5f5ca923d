/*
 * Client-side proxy for an IFastOperations object that lives behind an IPC session. Each interface
 * method becomes a MessageMethodCall that names a remote method and carries the servant id from
 * getIPCId; it is sent through a recipient registered just for that call, and the reply is decoded
 * into the return value. Every method follows the same order: check the connection, build the call
 * and push arguments, attach the calling thread's recipient id if the session maps one, register,
 * send, unregister, then read the reply. A ReturnValue reply is unpacked from its argument stack.
 * An Exception reply is rethrown only when its interface name is IPCException or a checked
 * exception the method declares; every other outcome leaves the result null.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IFastOperations;
import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.ipc.transport.messages.MessageType;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Declares no fields of its own. Every call reads the session through getIPCSession and the
 * servant id through getIPCId, both supplied by ProxyObject, so all calls on one instance name the
 * same servant id.
 */
public class IFastOperationsProxy extends ProxyObject implements IFastOperations {

    /**
     * Both values are passed straight to ProxyObject. The methods below reach the connection and
     * the thread-to-recipient map through getIPCSession, and the target id through getIPCId.
     */
    public IFastOperationsProxy(Session ipcSession, Long ipcId) {
        super(ipcSession, ipcId);
    }

/**
 * Asks the remote object for its value and decodes it with popObject rather than popInterface, so
 * the result is not tied to one interface type. It returns null when the reply is null, when the
 * reply type is neither ReturnValue nor Exception, when decoding fails, or when an Exception reply
 * names anything but IPCException.
 */
public java.lang.Object getValue() {
        // Fails before any message is built, so a disconnected session never reaches
        // registerRecipientIPC. IPCException must be unchecked here, since getValue declares no
        // throws clause.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method Object getValue(). Client is not connected.");
        }
        // The wire name has no argument suffix because getValue takes no parameters; compare
        // setValue_Object below.
        MessageMethodCall ret = new MessageMethodCall();
        ret.setMethodName("getValue");
        ret.setServantId(getIPCId());
        // Looks up the current thread's id in the session's map. When the thread has an entry,
        // that recipient id is set as the receiver; otherwise the field is left as the new
        // MessageMethodCall built it.
        Long recipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient_id != null) {
            ret.setReceiverRecipientId(recipient_id);
        }
        
        // A recipient is registered for each call and must be released on every path out of the
        // send, which the finally block below handles.
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        
        java.lang.Object returnedValue = null;
        Message msg = null;
        try {
            // sendMessage returns the reply message. If it is interrupted, the
            // InterruptedException is logged and rethrown wrapped in IPCException.
            msg = recipient.sendMessage(ret); 
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Runs whether the send returned or was interrupted, so the recipient is always
            // unregistered before the reply is inspected.
            unregisterRecipientIPC(recipient);
        }
        // A null reply skips all decoding, and the method returns null.
        if(msg != null)
        {
		if (msg.getType() == MessageType.ReturnValue) {
			try {
			    // A MessageTransportException raised while decoding is logged, not thrown, and
			    // returnedValue stays null.
			    returnedValue = ((MessageReturnValue)msg).getArgs().popObject(getIPCSession());
			} catch (MessageTransportException ex) {
			    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		} else if (msg.getType() == MessageType.Exception) {
			// Only IPCException is mapped here. For example, an Exception reply naming
			// JConfException makes getValue return null, while the same reply makes getParent
			// throw.
			if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((MessageException)msg).getInfo());
			}
		}
        }

        if (getIPCId() == -1L) {}
        
        return returnedValue;
    }

/**
 * Sends v as the only argument of the remote method setValue_Object; the type suffix keeps
 * overloads apart on the wire. Nothing is read from a ReturnValue reply, so only an Exception
 * reply changes the outcome.
 */
public void setValue(java.lang.Object v) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
        }
        MessageMethodCall ret = new MessageMethodCall();
        ret.setMethodName("setValue_Object");
        
        try {
            // pushObject is given the session as well as the value. If it throws, the error is
            // logged and the call is still built and sent.
            ret.getArgs().pushObject(getIPCSession(), v);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        ret.setServantId(getIPCId());
        Long recipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient_id != null) {
            ret.setReceiverRecipientId(recipient_id);
        }
        
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        
        Message msg = null;
        try {
            msg = recipient.sendMessage(ret); 
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if(msg != null)
        {
		// Two names are mapped, IPCException and the declared JConfException, and each is rebuilt
		// from the reply's info. An Exception reply naming anything else ends the call without a
		// throw.
		if (msg.getType() == MessageType.Exception) {
			if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((MessageException)msg).getInfo());
			}
			if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msg).getInfo());
			}
		}
        }

        if (getIPCId() == -1L) {}
        
    }

/**
 * Returns the parent as an IActivityNotificationSettings decoded by popInterface. Among the
 * getters it alone declares JConfException, so a reply naming that exception is rethrown rather
 * than turned into null.
 */
public com.bridelin.client.drive.service.config.user.IActivityNotificationSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IActivityNotificationSettings getParent(). Client is not connected.");
        }
        MessageMethodCall ret = new MessageMethodCall();
        ret.setMethodName("getParent");
        ret.setServantId(getIPCId());
        Long recipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient_id != null) {
            ret.setReceiverRecipientId(recipient_id);
        }
        
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        
        com.bridelin.client.drive.service.config.user.IActivityNotificationSettings returnedValue = null;
        Message msg = null;
        try {
            msg = recipient.sendMessage(ret); 
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if(msg != null)
        {
		if (msg.getType() == MessageType.ReturnValue) {
			try {
			    // popInterface is given the expected interface class, and its result is assigned
			    // as IActivityNotificationSettings. A decode error leaves null.
			    returnedValue = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IActivityNotificationSettings.class);
			} catch (MessageTransportException ex) {
			    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		} else if (msg.getType() == MessageType.Exception) {
			// Names are checked in order, IPCException first and JConfException second. A name
			// that matches neither makes getParent return null.
			if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((MessageException)msg).getInfo());
			}
			if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msg).getInfo());
			}
		}
        }

        if (getIPCId() == -1L) {}
        
        return returnedValue;
    }

/**
 * Fetches an IShowNotification through popInterface. It declares no checked exception, so only an
 * IPCException reply is turned into a throw.
 */
public com.bridelin.client.drive.service.config.user.IShowNotification getShowNotification() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IShowNotification getShowNotification(). Client is not connected.");
        }
        MessageMethodCall ret = new MessageMethodCall();
        ret.setMethodName("getShowNotification");
        ret.setServantId(getIPCId());
        Long recipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient_id != null) {
            ret.setReceiverRecipientId(recipient_id);
        }
        
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        
        com.bridelin.client.drive.service.config.user.IShowNotification returnedValue = null;
        Message msg = null;
        try {
            msg = recipient.sendMessage(ret); 
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if(msg != null)
        {
		if (msg.getType() == MessageType.ReturnValue) {
			try {
			    // If the reply is a ReturnValue but popInterface throws MessageTransportException,
			    // the error is logged and the caller gets null instead of a proxy.
			    returnedValue = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IShowNotification.class);
			} catch (MessageTransportException ex) {
			    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		} else if (msg.getType() == MessageType.Exception) {
			if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((MessageException)msg).getInfo());
			}
		}
        }

        if (getIPCId() == -1L) {}
        
        return returnedValue;
    }

/**
 * Same round trip as getShowNotification, with IOperationCount as the decoded type. With a
 * disconnected session it throws IPCException before any recipient is registered.
 */
public com.bridelin.client.drive.service.config.user.IOperationCount getOperationCount() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IOperationCount getOperationCount(). Client is not connected.");
        }
        MessageMethodCall ret = new MessageMethodCall();
        ret.setMethodName("getOperationCount");
        ret.setServantId(getIPCId());
        Long recipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient_id != null) {
            ret.setReceiverRecipientId(recipient_id);
        }
        
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        
        com.bridelin.client.drive.service.config.user.IOperationCount returnedValue = null;
        Message msg = null;
        try {
            msg = recipient.sendMessage(ret); 
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        // A reply whose type is neither ReturnValue nor Exception matches no branch, and null is
        // returned.
        if(msg != null)
        {
		if (msg.getType() == MessageType.ReturnValue) {
			try {
			    returnedValue = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IOperationCount.class);
			} catch (MessageTransportException ex) {
			    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		} else if (msg.getType() == MessageType.Exception) {
			if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((MessageException)msg).getInfo());
			}
		}
        }

        if (getIPCId() == -1L) {}
        
        return returnedValue;
    }

/**
 * Returns an ISampleInterval. Null results from a null reply, a decode failure, or an Exception
 * reply naming anything other than IPCException.
 */
public com.bridelin.client.drive.service.config.user.ISampleInterval getSampleInterval() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.ISampleInterval getSampleInterval(). Client is not connected.");
        }
        MessageMethodCall ret = new MessageMethodCall();
        ret.setMethodName("getSampleInterval");
        ret.setServantId(getIPCId());
        Long recipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient_id != null) {
            ret.setReceiverRecipientId(recipient_id);
        }
        
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        
        com.bridelin.client.drive.service.config.user.ISampleInterval returnedValue = null;
        Message msg = null;
        try {
            msg = recipient.sendMessage(ret); 
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if(msg != null)
        {
		if (msg.getType() == MessageType.ReturnValue) {
			try {
			    // The class literal passed to popInterface must match the declared return type,
			    // ISampleInterval, for the assignment to hold.
			    returnedValue = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ISampleInterval.class);
			} catch (MessageTransportException ex) {
			    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		} else if (msg.getType() == MessageType.Exception) {
			if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((MessageException)msg).getInfo());
			}
		}
        }

        if (getIPCId() == -1L) {}
        
        return returnedValue;
    }

/**
 * Returns an IDismissExpirationTime through the same connect, send, unregister and decode
 * sequence, mapping only IPCException replies to a throw.
 */
public com.bridelin.client.drive.service.config.user.IDismissExpirationTime getDismissExpirationTime() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IDismissExpirationTime getDismissExpirationTime(). Client is not connected.");
        }
        MessageMethodCall ret = new MessageMethodCall();
        ret.setMethodName("getDismissExpirationTime");
        ret.setServantId(getIPCId());
        Long recipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient_id != null) {
            ret.setReceiverRecipientId(recipient_id);
        }
        
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        
        com.bridelin.client.drive.service.config.user.IDismissExpirationTime returnedValue = null;
        Message msg = null;
        try {
            msg = recipient.sendMessage(ret); 
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if(msg != null)
        {
		if (msg.getType() == MessageType.ReturnValue) {
			try {
			    // Decode failures are logged under the ProxyObject logger name, like the other
			    // reply handlers, and the result stays null.
			    returnedValue = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IDismissExpirationTime.class);
			} catch (MessageTransportException ex) {
			    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		} else if (msg.getType() == MessageType.Exception) {
			if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((MessageException)msg).getInfo());
			}
		}
        }

        if (getIPCId() == -1L) {}
        
        return returnedValue;
    }

/**
 * Looks up one list element by desc, sent as a string argument under the name
 * findListElement_string, and decodes a single IGenericNode. A JConfException reply is rethrown
 * because the method declares it.
 */
public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
        }
        MessageMethodCall ret = new MessageMethodCall();
        ret.setMethodName("findListElement_string");
        
        try {
            // desc is the only value pushed onto the call's argument stack. A push error is
            // logged, and the call still goes out.
            ret.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        ret.setServantId(getIPCId());
        Long recipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient_id != null) {
            ret.setReceiverRecipientId(recipient_id);
        }
        
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        
        com.bridelin.client.jconf.api.IGenericNode returnedValue = null;
        Message msg = null;
        try {
            msg = recipient.sendMessage(ret); 
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if(msg != null)
        {
		if (msg.getType() == MessageType.ReturnValue) {
			try {
			    returnedValue = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
			} catch (MessageTransportException ex) {
			    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		} else if (msg.getType() == MessageType.Exception) {
			if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((MessageException)msg).getInfo());
			}
			// findListElement declares JConfException, so a reply naming it is rebuilt here from
			// the reply's info.
			if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msg).getInfo());
			}
		}
        }

        if (getIPCId() == -1L) {}
        
        return returnedValue;
    }

/**
 * Sends desc to findListElementsByRegEx_string and decodes an array with popInterfaceArray. The
 * proxy does no matching itself; the array comes back as the reply carries it, or as null when the
 * reply is missing or unmapped.
 */
public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        MessageMethodCall ret = new MessageMethodCall();
        ret.setMethodName("findListElementsByRegEx_string");
        
        try {
            ret.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        ret.setServantId(getIPCId());
        Long recipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient_id != null) {
            ret.setReceiverRecipientId(recipient_id);
        }
        
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        
        com.bridelin.client.jconf.api.IGenericNode[] returnedValue = null;
        Message msg = null;
        try {
            msg = recipient.sendMessage(ret); 
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if(msg != null)
        {
		if (msg.getType() == MessageType.ReturnValue) {
			try {
			    // popInterfaceArray is used rather than popInterface because the declared result
			    // is an IGenericNode array.
			    returnedValue = ((MessageReturnValue)msg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
			} catch (MessageTransportException ex) {
			    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		} else if (msg.getType() == MessageType.Exception) {
			if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((MessageException)msg).getInfo());
			}
			if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msg).getInfo());
			}
		}
        }

        if (getIPCId() == -1L) {}
        
        return returnedValue;
    }

/**
 * Works like the regex lookup but names findListElementsByDesc_string. The two differ only in the
 * remote method they call, and the same desc string is pushed either way.
 */
public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
        MessageMethodCall ret = new MessageMethodCall();
        ret.setMethodName("findListElementsByDesc_string");
        
        try {
            ret.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        ret.setServantId(getIPCId());
        Long recipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient_id != null) {
            ret.setReceiverRecipientId(recipient_id);
        }
        
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        
        com.bridelin.client.jconf.api.IGenericNode[] returnedValue = null;
        Message msg = null;
        try {
            msg = recipient.sendMessage(ret); 
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if(msg != null)
        {
		if (msg.getType() == MessageType.ReturnValue) {
			try {
			    // An unmapped Exception reply or a decode error both give a null array, not an
			    // empty one.
			    returnedValue = ((MessageReturnValue)msg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
			} catch (MessageTransportException ex) {
			    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		} else if (msg.getType() == MessageType.Exception) {
			if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((MessageException)msg).getInfo());
			}
			if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msg).getInfo());
			}
		}
        }

        if (getIPCId() == -1L) {}
        
        return returnedValue;
    }

/**
 * Takes no argument and decodes an IGenericNode array. Since it declares no checked exception, a
 * JConfException reply is not rethrown and yields null.
 */
public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
        }
        MessageMethodCall ret = new MessageMethodCall();
        ret.setMethodName("getElementsInArray");
        ret.setServantId(getIPCId());
        Long recipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient_id != null) {
            ret.setReceiverRecipientId(recipient_id);
        }
        
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        
        com.bridelin.client.jconf.api.IGenericNode[] returnedValue = null;
        Message msg = null;
        try {
            msg = recipient.sendMessage(ret); 
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if(msg != null)
        {
		if (msg.getType() == MessageType.ReturnValue) {
			try {
			    // The array element type is fixed to IGenericNode by the class literal passed to
			    // popInterfaceArray.
			    returnedValue = ((MessageReturnValue)msg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
			} catch (MessageTransportException ex) {
			    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		} else if (msg.getType() == MessageType.Exception) {
			if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((MessageException)msg).getInfo());
			}
		}
        }

        if (getIPCId() == -1L) {}
        
        return returnedValue;
    }

/**
 * Asks the remote side to add a list element and returns the IGenericNode decoded from the reply.
 * This no-argument overload goes out under the plain name addNewListElement.
 */
public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
        }
        MessageMethodCall ret = new MessageMethodCall();
        ret.setMethodName("addNewListElement");
        ret.setServantId(getIPCId());
        Long recipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient_id != null) {
            ret.setReceiverRecipientId(recipient_id);
        }
        
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        
        com.bridelin.client.jconf.api.IGenericNode returnedValue = null;
        Message msg = null;
        try {
            msg = recipient.sendMessage(ret); 
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if(msg != null)
        {
		if (msg.getType() == MessageType.ReturnValue) {
			try {
			    // A null result can mean a null reply, a decode error, or an Exception reply other
			    // than the two mapped names, so callers cannot tell these apart from the return
			    // value.
			    returnedValue = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
			} catch (MessageTransportException ex) {
			    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		} else if (msg.getType() == MessageType.Exception) {
			if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((MessageException)msg).getInfo());
			}
			if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msg).getInfo());
			}
		}
        }

        if (getIPCId() == -1L) {}
        
        return returnedValue;
    }

/**
 * The guid overload is told apart on the wire by its suffix. addNewListElement() sends
 * addNewListElement, while this one sends addNewListElement_string with guid as the sole argument.
 */
public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String guid) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
        }
        MessageMethodCall ret = new MessageMethodCall();
        ret.setMethodName("addNewListElement_string");
        
        try {
            ret.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        ret.setServantId(getIPCId());
        Long recipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient_id != null) {
            ret.setReceiverRecipientId(recipient_id);
        }
        
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        
        com.bridelin.client.jconf.api.IGenericNode returnedValue = null;
        Message msg = null;
        try {
            msg = recipient.sendMessage(ret); 
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if(msg != null)
        {
		if (msg.getType() == MessageType.ReturnValue) {
			try {
			    // Decodes the new element the same way as the no-argument overload, as a single
			    // IGenericNode.
			    returnedValue = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
			} catch (MessageTransportException ex) {
			    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		} else if (msg.getType() == MessageType.Exception) {
			if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((MessageException)msg).getInfo());
			}
			if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msg).getInfo());
			}
		}
        }

        if (getIPCId() == -1L) {}
        
        return returnedValue;
    }

/**
 * Passes el as an interface reference under a wire name that spells out the full parameter type.
 * It returns nothing, so only Exception replies are examined, and IPCException and JConfException
 * are the names mapped.
 */
public void removeListElement(com.bridelin.client.jconf.api.IGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
        }
        MessageMethodCall ret = new MessageMethodCall();
        ret.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        
        try {
            // el is pushed with pushInterface and the IGenericNode class, not as a plain value. A
            // push error is logged, and the call is still sent.
            ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        ret.setServantId(getIPCId());
        Long recipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient_id != null) {
            ret.setReceiverRecipientId(recipient_id);
        }
        
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        
        Message msg = null;
        try {
            msg = recipient.sendMessage(ret); 
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if(msg != null)
        {
		if (msg.getType() == MessageType.Exception) {
			if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((MessageException)msg).getInfo());
			}
			if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msg).getInfo());
			}
		}
        }

        if (getIPCId() == -1L) {}
        
    }

/**
 * Sends node and then t, each with its own interface class, and decodes an IFastOperations_T. The
 * wire name joins the method name and both fully qualified parameter types with underscores.
 */
public com.bridelin.client.drive.service.config.user.IFastOperations_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws com.bridelin.client.jconf.api.exception.JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IFastOperations_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
        }
        MessageMethodCall ret = new MessageMethodCall();
        ret.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        
        try {
            // Arguments are pushed in parameter order: node first, t second.
            ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
            ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
        } catch (MessageTransportException ex) {
            // Both pushes share one try block, so if the first throws, the second is skipped and a
            // single log entry is written.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        ret.setServantId(getIPCId());
        Long recipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient_id != null) {
            ret.setReceiverRecipientId(recipient_id);
        }
        
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        
        com.bridelin.client.drive.service.config.user.IFastOperations_T returnedValue = null;
        Message msg = null;
        try {
            msg = recipient.sendMessage(ret); 
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if(msg != null)
        {
		if (msg.getType() == MessageType.ReturnValue) {
			try {
			    // The decoded reference is typed as IFastOperations_T, the transactional
			    // counterpart named in the return type.
			    returnedValue = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IFastOperations_T.class);
			} catch (MessageTransportException ex) {
			    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		} else if (msg.getType() == MessageType.Exception) {
			if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((MessageException)msg).getInfo());
			}
			if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msg).getInfo());
			}
		}
        }

        if (getIPCId() == -1L) {}
        
        return returnedValue;
    }

/**
 * Returns the IGenericNode decoded from the reply. It declares no checked exception, so only
 * IPCException replies throw.
 */
public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        }
        MessageMethodCall ret = new MessageMethodCall();
        ret.setMethodName("getGenericNode");
        ret.setServantId(getIPCId());
        Long recipient_id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipient_id != null) {
            ret.setReceiverRecipientId(recipient_id);
        }
        
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        
        com.bridelin.client.jconf.api.IGenericNode returnedValue = null;
        Message msg = null;
        try {
            msg = recipient.sendMessage(ret); 
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if(msg != null)
        {
		if (msg.getType() == MessageType.ReturnValue) {
			try {
			    // Like the other single-node getters, a decode failure here is logged and null is
			    // returned.
			    returnedValue = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
			} catch (MessageTransportException ex) {
			    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		} else if (msg.getType() == MessageType.Exception) {
			if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((MessageException)msg).getInfo());
			}
		}
        }

        if (getIPCId() == -1L) {}
        
        return returnedValue;
    }

}
