package com.bridelin.client.drive.service.usermanager.guicallback.callbacks.proxies;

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
import java.util.logging.Logger;

public class IntellinkGuiCallbackProxy extends GuiCallbackProxy implements com.bridelin.client.drive.service.usermanager.guicallback.callbacks.IntellinkGuiCallback
{
    public IntellinkGuiCallbackProxy(Session ipcSession, Long ipcId) {
        super(ipcSession, ipcId);
    }

 
    
            
        public com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectableCallback getVolumeSelectableCallBack() {
            // Throws IPCException before any message is built when the session is not connected.
            if(getIPCSession().isConnected()==false) {
                throw new IPCException("Can't call method com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectableCallback getVolumeSelectableCallBack(). Client is not connected.");
            }

	        MessageMethodCall message=new MessageMethodCall();
	        // The method takes no arguments, so only the name and the servant id are set on the
	        // call.
	        message.setMethodName("getVolumeSelectableCallBack");
            // The servant id routes the call to the remote object this proxy stands for.
            message.setServantId(getIPCId());

            // The session maps thread ids to recipient ids. When the calling thread has an entry,
            // the call is addressed to that recipient; otherwise the receiver is left unset.
            Long threadRecipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if(null!=threadRecipientId) {
                message.setReceiverRecipientId(threadRecipientId);
            }

            // A fresh recipient is registered for each call and carries both the send and the wait
            // for the reply.
            Recipient recipient=registerRecipientIPC();
            Message retMessage=null;
            com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectableCallback retVal=null;
            try {
                // An interruption while waiting is logged and rethrown as IPCException.
                retMessage=recipient.sendMessage(message);
            }
            catch(InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            }
            finally {
                // Unregistering in finally releases the recipient whether the send returned or was
                // interrupted.
                unregisterRecipientIPC(recipient);
            }

            // A null reply skips both checks, and the method returns null.
            if(null!=retMessage) {
                if(retMessage.getType()==MessageType.Exception) {
                    MessageException retEx=(MessageException)retMessage;
                    // Exception replies with any other interface name are not rethrown, and the
                    // getter returns null.
                    if(retEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new IPCException(retEx.getInfo());
                    }
                }
                else if(retMessage.getType()==MessageType.ReturnValue) {
                        try {
                            // Pops the returned object as a VolumeSelectableCallback using this
                            // session. A MessageTransportException here is logged and leaves the
                            // result null.
                            retVal=((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectableCallback.class);
                        }
                        catch(MessageTransportException ex) {
                            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                        }
                }
            }

            if(getIPCId()==-1) {
            }

            // Returns null unless a ReturnValue reply was unpacked successfully.
            return retVal;
        }
    
            
        /**
         * Same call sequence as getVolumeSelectableCallBack, differing only in the method name
         * sent and the type popped from the reply.
         */
        public com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectedNotificationCallback getVolumeSelectedNotificationCallback() {
            if(getIPCSession().isConnected()==false) {
                throw new IPCException("Can't call method com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectedNotificationCallback getVolumeSelectedNotificationCallback(). Client is not connected.");
            }

	        MessageMethodCall message=new MessageMethodCall();
	        message.setMethodName("getVolumeSelectedNotificationCallback");
            message.setServantId(getIPCId());

            Long threadRecipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if(null!=threadRecipientId) {
                message.setReceiverRecipientId(threadRecipientId);
            }

            Recipient recipient=registerRecipientIPC();
            Message retMessage=null;
            com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectedNotificationCallback retVal=null;
            try {
                retMessage=recipient.sendMessage(message);
            }
            catch(InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            }
            finally {
                unregisterRecipientIPC(recipient);
            }

            if(null!=retMessage) {
                if(retMessage.getType()==MessageType.Exception) {
                    MessageException retEx=(MessageException)retMessage;
                    if(retEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new IPCException(retEx.getInfo());
                    }
                }
                else if(retMessage.getType()==MessageType.ReturnValue) {
                        try {
                            // Popped as a VolumeSelectedNotificationCallback; if unpacking fails,
                            // the failure is logged and null is returned.
                            retVal=((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectedNotificationCallback.class);
                        }
                        catch(MessageTransportException ex) {
                            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                        }
                }
            }

            if(getIPCId()==-1) {
            }

            return retVal;
        }
    
            
        /**
         * Same sequence again, this time asking the remote side for its credentials callback by
         * name.
         */
        public com.bridelin.client.utils.credentials.publ.CredentialsCallback getCredentialsCallback() {
            if(getIPCSession().isConnected()==false) {
                throw new IPCException("Can't call method com.bridelin.client.utils.credentials.publ.CredentialsCallback getCredentialsCallback(). Client is not connected.");
            }

	        MessageMethodCall message=new MessageMethodCall();
	        message.setMethodName("getCredentialsCallback");
            message.setServantId(getIPCId());

            Long threadRecipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if(null!=threadRecipientId) {
                message.setReceiverRecipientId(threadRecipientId);
            }

            Recipient recipient=registerRecipientIPC();
            Message retMessage=null;
            com.bridelin.client.utils.credentials.publ.CredentialsCallback retVal=null;
            try {
                retMessage=recipient.sendMessage(message);
            }
            catch(InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            }
            finally {
                unregisterRecipientIPC(recipient);
            }

            if(null!=retMessage) {
                if(retMessage.getType()==MessageType.Exception) {
                    MessageException retEx=(MessageException)retMessage;
                    if(retEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        // The IPCException is rebuilt from the info text alone, so the remote
                        // stack is not carried over.
                        throw new IPCException(retEx.getInfo());
                    }
                }
                else if(retMessage.getType()==MessageType.ReturnValue) {
                        try {
                            // Popped as a CredentialsCallback; on a transport failure the result
                            // stays null after logging.
                            retVal=((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(),com.bridelin.client.utils.credentials.publ.CredentialsCallback.class);
                        }
                        catch(MessageTransportException ex) {
                            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                        }
                }
            }

            if(getIPCId()==-1) {
            }

            return retVal;
        }
    
    
}
