package com.bridelin.client.drive.service.usermanager.guicallback.callbacks.proxies;

import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageType;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FsEventResolverGuiCallbackProxy extends GuiCallbackProxy implements com.bridelin.client.drive.service.usermanager.guicallback.callbacks.FsEventResolverGuiCallback
{
    public FsEventResolverGuiCallbackProxy(Session ipcSession, Long ipcId) {
        super(ipcSession, ipcId);
    }

 
    
            
        public void eventNeedsResolving(com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent fsEvent) {
            // Throws IPCException before any message is built when the session is not connected.
            if(getIPCSession().isConnected()==false) {
                throw new IPCException("Can't call method void eventNeedsResolving(com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent fsEvent). Client is not connected.");
            }

	        MessageMethodCall message=new MessageMethodCall();
	        // The parameter type is appended to the method name, the scheme used here for methods
	        // that take arguments.
	        message.setMethodName("eventNeedsResolving_com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent");
                try {
                    message.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent.class,fsEvent);
                }
                catch(MessageTransportException ex) {
                    // A packing failure is logged and the call is still sent, without the event
                    // argument.
                    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
                }
            message.setServantId(getIPCId());

            // If the session has a recipient registered for the current thread id, the call is
            // addressed to it; otherwise no receiver id is set.
            Long threadRecipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if(null!=threadRecipientId) {
                message.setReceiverRecipientId(threadRecipientId);
            }

            Recipient recipient=registerRecipientIPC();
            Message retMessage=null;
            try {
                retMessage=recipient.sendMessage(message);
            }
            catch(InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            }
            finally {
                // Runs on both the normal and the interrupted path, so the recipient registered
                // above is always released.
                unregisterRecipientIPC(recipient);
            }

            if(null!=retMessage) {
                if(retMessage.getType()==MessageType.Exception) {
                    MessageException retEx=(MessageException)retMessage;
                    if(retEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new IPCException(retEx.getInfo());
                    }
                }
            }

            if(getIPCId()==-1) {
            }
        }
    
}
