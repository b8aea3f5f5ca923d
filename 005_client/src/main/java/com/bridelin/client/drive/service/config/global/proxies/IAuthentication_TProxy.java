/*
 * Forwards every IAuthentication_T call over an IPC Session to a remote servant and hands back
 * what the servant replies. Each method runs the same round trip: check the session is connected,
 * build a MessageMethodCall whose wire name is the Java name plus a suffix for any parameter
 * types, push arguments, target the servant by this proxy's IPC id, send through a Recipient
 * registered for that one call, and unregister it in finally. The reply is then decoded by return
 * type: a plain object, one interface reference, or an interface array. Exception replies are
 * mapped back to local IPCException or, where the signature declares it, JConfException.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IAuthentication_T;
import com.bridelin.client.drive.service.config.global.IGlobalSettings_T;
import com.bridelin.client.drive.service.config.global.IJavaSecurityAuthLoginConfig_T;
import com.bridelin.client.drive.service.config.global.IJavaSecurityKrb5Conf_T;
import com.bridelin.client.drive.service.config.global.INegotiateSpnWithCanonicalName_T;
import com.bridelin.client.drive.service.config.global.INegotiateSpnWithPort_T;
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
 * IPC Proxy for interface IAuthentication_T
 */
public class IAuthentication_TProxy extends ProxyObject implements IAuthentication_T {

    /**
     * Binds the proxy to the session that carries its calls and to the servant id on the other
     * side; both are held by ProxyObject and read back through getIPCSession() and getIPCId() each
     * time a message is built.
     */
    public IAuthentication_TProxy(Session sess, Long id) {
        super(sess, id);
    }

    public Object getValue() {
        // Connection is checked before any message or recipient exists, so a disconnected client
        // fails at once with an IPCException and nothing needs releasing.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method Object getValue(). Client is not connected.");
        MessageMethodCall mess = new MessageMethodCall();
        // A call with no parameters uses the bare method name on the wire; methods with parameters
        // append their parameter types, as setValue_Object below shows.
        mess.setMethodName("getValue");
        // The servant id names the remote object the call is aimed at; it is the id this proxy was
        // constructed with.
        mess.setServantId(getIPCId());
        // Looks up the calling thread in the session's map keyed by thread id; only when that
        // thread has an entry does the message get a receiver recipient id, otherwise the field is
        // left unset.
        Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipId != null)
            mess.setReceiverRecipientId(recipId);
        // A recipient is registered just for this call and is the object through which the message
        // is sent and its reply comes back.
        Recipient tmpRecipient = registerRecipientIPC();
        Message returnMessage = null;
        Object result = null;
        try {
            // sendMessage hands back the reply message; InterruptedException is the only exception
            // this method catches around it.
            returnMessage = tmpRecipient.sendMessage(mess);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            // The interrupt is logged and rethrown wrapped in IPCException; getValue declares no
            // checked exceptions, so IPCException must be unchecked for this to compile.
            throw new IPCException(ex);
        } finally {
            // Unregistering in finally removes the temporary recipient whether the reply arrived
            // or the send was interrupted, so each registration is paired with exactly one
            // removal.
            unregisterRecipientIPC(tmpRecipient);
        }

        // With no reply at all the method falls through and returns its initial null.
        if (returnMessage != null) {
            // A ReturnValue reply carries the result in its argument buffer; getValue pops it as a
            // plain object because its declared return type is Object.
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
		            result = ((MessageReturnValue) returnMessage).getArgs().popObject(getIPCSession());
		        } catch (MessageTransportException ex) {
		            // If decoding fails the error is logged and result keeps its null, which is
		            // what the caller receives.
		            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
		                                                             ex);
		        }
            } else if (returnMessage.getType() == MessageType.Exception) {
                // Exception replies are matched by the fully qualified interface name the servant
                // reports; the matching local exception is rebuilt with the remote info text as
                // its message.
                if(((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) returnMessage).getInfo());
            }
        }
        if(getIPCId() == -1L) {
        }
        return result;
    }

    public void setValue(Object v)
        throws JConfException {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
        MessageMethodCall mess = new MessageMethodCall();
        // The suffix _Object records the parameter type, giving the servant a name that identifies
        // this exact signature.
        mess.setMethodName("setValue_Object");
        try {
            // Arguments go into the call's argument buffer before sending; setValue has one
            // parameter, so this single push fills it, and pushObject takes the session along with
            // v.
            mess.getArgs().pushObject(getIPCSession(),v);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mess.setServantId(getIPCId());
        Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipId != null)
            mess.setReceiverRecipientId(recipId);
        Recipient tmpRecipient = registerRecipientIPC();
        Message returnMessage = null;
        try {
            // There is no result to decode, yet the reply is still read so that a failure reported
            // by the servant surfaces here as an exception.
            returnMessage = tmpRecipient.sendMessage(mess);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(tmpRecipient);
        }

        if (returnMessage != null) {
            // For a void call only Exception replies are examined; a ReturnValue reply is ignored.
            if (returnMessage.getType() == MessageType.Exception) {
                if(((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) returnMessage).getInfo());
		        // JConfException is checked, so it is rebuilt only in methods whose signature
		        // declares it, such as setValue; getters without a throws clause map IPCException
		        // alone.
		        if(((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException) returnMessage).getInfo());
            }
        }
        if(getIPCId() == -1L) {
        }
    }

    public IGlobalSettings_T getParent()
        throws JConfException {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IGlobalSettings_T getParent(). Client is not connected.");
        MessageMethodCall mess = new MessageMethodCall();
        // The wire name matches the Java name because getParent has no parameters.
        mess.setMethodName("getParent");
        mess.setServantId(getIPCId());
        Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipId != null)
            mess.setReceiverRecipientId(recipId);
        Recipient tmpRecipient = registerRecipientIPC();
        Message returnMessage = null;
        IGlobalSettings_T result = null;
        try {
            returnMessage = tmpRecipient.sendMessage(mess);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(tmpRecipient);
        }

        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
		            // popInterface is given IGlobalSettings_T.class so the decoded reference has
		            // the declared return type; the session is passed for decoding as in every pop
		            // call.
		            result = ((MessageReturnValue) returnMessage).getArgs().popInterface(getIPCSession(),IGlobalSettings_T.class);
		        } catch (MessageTransportException ex) {
		            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
		                                                             ex);
		        }
            } else if (returnMessage.getType() == MessageType.Exception) {
                if(((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) returnMessage).getInfo());
		        // Both exception names are tested in turn; a reply naming neither one falls
		        // through and getParent returns null.
		        if(((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException) returnMessage).getInfo());
            }
        }
        if(getIPCId() == -1L) {
        }
        return result;
    }

    /**
     * Fetches a child settings object by the same round trip as getParent, differing only in wire
     * name and the interface class handed to popInterface.
     */
    public INegotiateSpnWithPort_T getNegotiateSpnWithPort_T() {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.INegotiateSpnWithPort_T getNegotiateSpnWithPort_T(). Client is not connected.");
        MessageMethodCall mess = new MessageMethodCall();
        mess.setMethodName("getNegotiateSpnWithPort_T");
        mess.setServantId(getIPCId());
        Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipId != null)
            mess.setReceiverRecipientId(recipId);
        Recipient tmpRecipient = registerRecipientIPC();
        Message returnMessage = null;
        INegotiateSpnWithPort_T result = null;
        try {
            returnMessage = tmpRecipient.sendMessage(mess);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(tmpRecipient);
        }

        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
		            // Passing INegotiateSpnWithPort_T.class lets the popped reference be assigned
		            // to the return type without a cast.
		            result = ((MessageReturnValue) returnMessage).getArgs().popInterface(getIPCSession(),INegotiateSpnWithPort_T.class);
		        } catch (MessageTransportException ex) {
		            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
		                                                             ex);
		        }
            } else if (returnMessage.getType() == MessageType.Exception) {
                // This getter declares no checked exceptions, so only an IPCException reply is
                // rethrown; any other reported exception leaves result null.
                if(((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) returnMessage).getInfo());
            }
        }
        if(getIPCId() == -1L) {
        }
        return result;
    }

    /**
     * Same round trip as getNegotiateSpnWithPort_T, with its own wire name and decoded interface
     * type.
     */
    public INegotiateSpnWithCanonicalName_T getNegotiateSpnWithCanonicalName_T() {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.INegotiateSpnWithCanonicalName_T getNegotiateSpnWithCanonicalName_T(). Client is not connected.");
        MessageMethodCall mess = new MessageMethodCall();
        mess.setMethodName("getNegotiateSpnWithCanonicalName_T");
        mess.setServantId(getIPCId());
        Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipId != null)
            mess.setReceiverRecipientId(recipId);
        Recipient tmpRecipient = registerRecipientIPC();
        Message returnMessage = null;
        INegotiateSpnWithCanonicalName_T result = null;
        try {
            returnMessage = tmpRecipient.sendMessage(mess);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(tmpRecipient);
        }

        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
		            // The decoded type must match the declared return type
		            // INegotiateSpnWithCanonicalName_T, since the value is assigned to result
		            // directly.
		            result = ((MessageReturnValue) returnMessage).getArgs().popInterface(getIPCSession(),INegotiateSpnWithCanonicalName_T.class);
		        } catch (MessageTransportException ex) {
		            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
		                                                             ex);
		        }
            } else if (returnMessage.getType() == MessageType.Exception) {
                if(((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) returnMessage).getInfo());
            }
        }
        if(getIPCId() == -1L) {
        }
        return result;
    }

    /**
     * Same no-argument getter round trip, decoding an IJavaSecurityAuthLoginConfig_T.
     */
    public IJavaSecurityAuthLoginConfig_T getJavaSecurityAuthLoginConfig_T() {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IJavaSecurityAuthLoginConfig_T getJavaSecurityAuthLoginConfig_T(). Client is not connected.");
        MessageMethodCall mess = new MessageMethodCall();
        mess.setMethodName("getJavaSecurityAuthLoginConfig_T");
        mess.setServantId(getIPCId());
        Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipId != null)
            mess.setReceiverRecipientId(recipId);
        Recipient tmpRecipient = registerRecipientIPC();
        Message returnMessage = null;
        IJavaSecurityAuthLoginConfig_T result = null;
        try {
            returnMessage = tmpRecipient.sendMessage(mess);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(tmpRecipient);
        }

        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
		            // Decoding failure or an absent reply both end with this getter returning
		            // null.
		            result = ((MessageReturnValue) returnMessage).getArgs().popInterface(getIPCSession(),IJavaSecurityAuthLoginConfig_T.class);
		        } catch (MessageTransportException ex) {
		            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
		                                                             ex);
		        }
            } else if (returnMessage.getType() == MessageType.Exception) {
                if(((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) returnMessage).getInfo());
            }
        }
        if(getIPCId() == -1L) {
        }
        return result;
    }

    /**
     * Same no-argument getter round trip, decoding an IJavaSecurityKrb5Conf_T.
     */
    public IJavaSecurityKrb5Conf_T getJavaSecurityKrb5Conf_T() {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IJavaSecurityKrb5Conf_T getJavaSecurityKrb5Conf_T(). Client is not connected.");
        MessageMethodCall mess = new MessageMethodCall();
        mess.setMethodName("getJavaSecurityKrb5Conf_T");
        mess.setServantId(getIPCId());
        Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipId != null)
            mess.setReceiverRecipientId(recipId);
        Recipient tmpRecipient = registerRecipientIPC();
        Message returnMessage = null;
        IJavaSecurityKrb5Conf_T result = null;
        try {
            returnMessage = tmpRecipient.sendMessage(mess);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(tmpRecipient);
        }

        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
		            // popInterface is given IJavaSecurityKrb5Conf_T.class, matching the return
		            // type.
		            result = ((MessageReturnValue) returnMessage).getArgs().popInterface(getIPCSession(),IJavaSecurityKrb5Conf_T.class);
		        } catch (MessageTransportException ex) {
		            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
		                                                             ex);
		        }
            } else if (returnMessage.getType() == MessageType.Exception) {
                if(((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) returnMessage).getInfo());
            }
        }
        if(getIPCId() == -1L) {
        }
        return result;
    }

    /**
     * Sends desc as the only argument and decodes a single list element from the reply.
     */
    public ITransactionalGenericNode findListElement(String desc)
        throws JConfException {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
        MessageMethodCall mess = new MessageMethodCall();
        // String parameters are spelled string in the wire suffix, unlike the Object suffix in
        // setValue_Object.
        mess.setMethodName("findListElement_string");
        try {
            // pushStringVal encodes the text directly and, unlike pushObject and pushInterface,
            // takes no session argument.
            mess.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mess.setServantId(getIPCId());
        Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipId != null)
            mess.setReceiverRecipientId(recipId);
        Recipient tmpRecipient = registerRecipientIPC();
        Message returnMessage = null;
        ITransactionalGenericNode result = null;
        try {
            returnMessage = tmpRecipient.sendMessage(mess);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(tmpRecipient);
        }

        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
		            // One node comes back, so popInterface is used; the array-returning finders
		            // below use popInterfaceArray instead.
		            result = ((MessageReturnValue) returnMessage).getArgs().popInterface(getIPCSession(),ITransactionalGenericNode.class);
		        } catch (MessageTransportException ex) {
		            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
		                                                             ex);
		        }
            } else if (returnMessage.getType() == MessageType.Exception) {
                if(((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) returnMessage).getInfo());
		        // The throws clause of findListElement declares JConfException, so a reply naming
		        // it is rebuilt here.
		        if(((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException) returnMessage).getInfo());
            }
        }
        if(getIPCId() == -1L) {
        }
        return result;
    }

    /**
     * Sends desc as one string argument and decodes an array of nodes instead of a single one.
     */
    public ITransactionalGenericNode[] findListElementsByRegEx(String desc)
        throws JConfException {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        MessageMethodCall mess = new MessageMethodCall();
        // Wire name findListElementsByRegEx_string: one String parameter, hence the single _string
        // suffix.
        mess.setMethodName("findListElementsByRegEx_string");
        try {
            mess.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mess.setServantId(getIPCId());
        Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipId != null)
            mess.setReceiverRecipientId(recipId);
        Recipient tmpRecipient = registerRecipientIPC();
        Message returnMessage = null;
        ITransactionalGenericNode[] result = null;
        try {
            returnMessage = tmpRecipient.sendMessage(mess);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(tmpRecipient);
        }

        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
		            // popInterfaceArray decodes the whole array in one call, each element typed as
		            // ITransactionalGenericNode; with no reply or a decoding error the method
		            // returns null, not an empty array.
		            result = ((MessageReturnValue) returnMessage).getArgs().popInterfaceArray(getIPCSession(),ITransactionalGenericNode.class);
		        } catch (MessageTransportException ex) {
		            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
		                                                             ex);
		        }
            } else if (returnMessage.getType() == MessageType.Exception) {
                if(((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) returnMessage).getInfo());
		        if(((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException) returnMessage).getInfo());
            }
        }
        if(getIPCId() == -1L) {
        }
        return result;
    }

    /**
     * Differs from findListElementsByRegEx only in wire name; both push desc the same way, so how
     * desc is matched is decided by the servant alone.
     */
    public ITransactionalGenericNode[] findListElementsByDesc(String desc)
        throws JConfException {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        MessageMethodCall mess = new MessageMethodCall();
        mess.setMethodName("findListElementsByDesc_string");
        try {
            mess.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mess.setServantId(getIPCId());
        Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipId != null)
            mess.setReceiverRecipientId(recipId);
        Recipient tmpRecipient = registerRecipientIPC();
        Message returnMessage = null;
        ITransactionalGenericNode[] result = null;
        try {
            returnMessage = tmpRecipient.sendMessage(mess);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(tmpRecipient);
        }

        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
		            // Array decoding here is identical to findListElementsByRegEx.
		            result = ((MessageReturnValue) returnMessage).getArgs().popInterfaceArray(getIPCSession(),ITransactionalGenericNode.class);
		        } catch (MessageTransportException ex) {
		            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
		                                                             ex);
		        }
            } else if (returnMessage.getType() == MessageType.Exception) {
                if(((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) returnMessage).getInfo());
		        if(((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException) returnMessage).getInfo());
            }
        }
        if(getIPCId() == -1L) {
        }
        return result;
    }

    /**
     * Takes no argument and decodes an array like the finders, but declares no JConfException, so
     * only IPCException replies are rethrown.
     */
    public ITransactionalGenericNode[] getElementsInArray() {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
        MessageMethodCall mess = new MessageMethodCall();
        mess.setMethodName("getElementsInArray");
        mess.setServantId(getIPCId());
        Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipId != null)
            mess.setReceiverRecipientId(recipId);
        Recipient tmpRecipient = registerRecipientIPC();
        Message returnMessage = null;
        ITransactionalGenericNode[] result = null;
        try {
            returnMessage = tmpRecipient.sendMessage(mess);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(tmpRecipient);
        }

        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
		            // The session and element type are passed so each array entry is decoded as
		            // ITransactionalGenericNode.
		            result = ((MessageReturnValue) returnMessage).getArgs().popInterfaceArray(getIPCSession(),ITransactionalGenericNode.class);
		        } catch (MessageTransportException ex) {
		            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
		                                                             ex);
		        }
            } else if (returnMessage.getType() == MessageType.Exception) {
                if(((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) returnMessage).getInfo());
            }
        }
        if(getIPCId() == -1L) {
        }
        return result;
    }

    /**
     * Adds a list element on the servant side and returns the node it reports back.
     */
    public ITransactionalGenericNode addNewListElement()
        throws JConfException {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
        MessageMethodCall mess = new MessageMethodCall();
        // Overloaded with addNewListElement(String): this one sends the bare name
        // addNewListElement while the other sends addNewListElement_string, which keeps the two
        // apart for the servant.
        mess.setMethodName("addNewListElement");
        mess.setServantId(getIPCId());
        Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipId != null)
            mess.setReceiverRecipientId(recipId);
        Recipient tmpRecipient = registerRecipientIPC();
        Message returnMessage = null;
        ITransactionalGenericNode result = null;
        try {
            returnMessage = tmpRecipient.sendMessage(mess);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(tmpRecipient);
        }

        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
		            result = ((MessageReturnValue) returnMessage).getArgs().popInterface(getIPCSession(),ITransactionalGenericNode.class);
		        } catch (MessageTransportException ex) {
		            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
		                                                             ex);
		        }
            } else if (returnMessage.getType() == MessageType.Exception) {
                if(((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) returnMessage).getInfo());
		        if(((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException) returnMessage).getInfo());
            }
        }
        if(getIPCId() == -1L) {
        }
        return result;
    }

    /**
     * Same as addNewListElement() plus one string argument, guid, pushed before the message is
     * sent.
     */
    public ITransactionalGenericNode addNewListElement(String guid)
        throws JConfException {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
        MessageMethodCall mess = new MessageMethodCall();
        mess.setMethodName("addNewListElement_string");
        try {
            // guid is encoded with pushStringVal, the same way as desc in the finders.
            mess.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mess.setServantId(getIPCId());
        Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipId != null)
            mess.setReceiverRecipientId(recipId);
        Recipient tmpRecipient = registerRecipientIPC();
        Message returnMessage = null;
        ITransactionalGenericNode result = null;
        try {
            returnMessage = tmpRecipient.sendMessage(mess);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(tmpRecipient);
        }

        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
		            // The reply decodes to a single node exactly as in addNewListElement().
		            result = ((MessageReturnValue) returnMessage).getArgs().popInterface(getIPCSession(),ITransactionalGenericNode.class);
		        } catch (MessageTransportException ex) {
		            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
		                                                             ex);
		        }
            } else if (returnMessage.getType() == MessageType.Exception) {
                if(((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) returnMessage).getInfo());
		        if(((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException) returnMessage).getInfo());
            }
        }
        if(getIPCId() == -1L) {
        }
        return result;
    }

    /**
     * Passes a node back to the servant as an interface argument and expects no return value.
     */
    public void removeListElement(ITransactionalGenericNode el)
        throws JConfException {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
        MessageMethodCall mess = new MessageMethodCall();
        // Non-primitive parameter types are written fully qualified in the wire suffix, giving
        // removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode.
        mess.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
        try {
            // pushInterface takes the session and ITransactionalGenericNode.class along with el,
            // the outgoing counterpart of popInterface on the reply side.
            mess.getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class, el);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mess.setServantId(getIPCId());
        Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipId != null)
            mess.setReceiverRecipientId(recipId);
        Recipient tmpRecipient = registerRecipientIPC();
        Message returnMessage = null;
        try {
            returnMessage = tmpRecipient.sendMessage(mess);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(tmpRecipient);
        }

        if (returnMessage != null) {
            // As in setValue, only Exception replies are examined, since no result is decoded.
            if (returnMessage.getType() == MessageType.Exception) {
                if(((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) returnMessage).getInfo());
		        // The throws clause of removeListElement declares JConfException, so that name is
		        // mapped here as well as IPCException.
		        if(((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException) returnMessage).getInfo());
            }
        }
        if(getIPCId() == -1L) {
        }
    }

    /**
     * Fetches an ITransactionalGenericNode from the servant by the same no-argument getter round
     * trip.
     */
    public ITransactionalGenericNode getGenericNode() {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
        MessageMethodCall mess = new MessageMethodCall();
        mess.setMethodName("getGenericNode");
        mess.setServantId(getIPCId());
        Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipId != null)
            mess.setReceiverRecipientId(recipId);
        Recipient tmpRecipient = registerRecipientIPC();
        Message returnMessage = null;
        ITransactionalGenericNode result = null;
        try {
            returnMessage = tmpRecipient.sendMessage(mess);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(tmpRecipient);
        }

        if (returnMessage != null) {
            if (returnMessage.getType() == MessageType.ReturnValue) {
                try {
		            // The single node is decoded with popInterface, as in findListElement.
		            result = ((MessageReturnValue) returnMessage).getArgs().popInterface(getIPCSession(),ITransactionalGenericNode.class);
		        } catch (MessageTransportException ex) {
		            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
		                                                             ex);
		        }
            } else if (returnMessage.getType() == MessageType.Exception) {
                // Without JConfException in the signature, only an IPCException reply is rethrown
                // here.
                if(((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) returnMessage).getInfo());
            }
        }
        if(getIPCId() == -1L) {
        }
        return result;
    }

}
