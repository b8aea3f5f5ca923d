package com.bridelin.client.drive.service.volumemanager.volumeapi.proxies;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.volumeapi.DirectoryApi;
import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageType;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DirectoryApiProxy extends NodeApiProxy implements DirectoryApi {

    public DirectoryApiProxy(Session session, Long ipcId) {
        super(session, ipcId);
    }

    /**
     * Sends the argument-free call invalidateDirlists and blocks for the reply; with no return
     * value, the reply only matters when it carries an exception.
     */
    public void invalidateDirlists() throws ServiceException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void invalidateDirlists(). Client is not connected.");
        }
        Message __result = null;
        MessageMethodCall __messageMethod = new MessageMethodCall();
        __messageMethod.setMethodName("invalidateDirlists");
        __messageMethod.setServantId(this.getIPCId());
        // The session keeps a map from thread id to recipient id; when the calling thread has an
        // entry the call is tagged with it, otherwise the receiver field stays unset.
        Long __recipient = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (__recipient != null) {
            __messageMethod.setReceiverRecipientId(__recipient);
        }
        // The recipient lives only for this send: the finally block unregisters it whether
        // sendMessage returns or is interrupted, and an interrupt reaches the caller as an
        // IPCException.
        Recipient __ipcRecipient = this.registerRecipientIPC();
        try {
            __result = __ipcRecipient.sendMessage(__messageMethod);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(__ipcRecipient);
        }
        if (__result != null) {
            // Exception replies carry the remote exception's class name as text, which is compared
            // against the two full names and rebuilt locally with the remote info message.
            if (__result.getType() == MessageType.Exception) {
                if (((MessageException) __result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) __result).getInfo());
                }
                if (((MessageException) __result).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException")) {
                    throw new ServiceException(((MessageException) __result).getInfo());
                }
            }
        }


        if (this.getIPCId() == -1L) {
    
        }
    }

      
}
