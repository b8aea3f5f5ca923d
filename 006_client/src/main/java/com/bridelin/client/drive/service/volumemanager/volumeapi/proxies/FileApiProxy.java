package com.bridelin.client.drive.service.volumemanager.volumeapi.proxies;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.volumeapi.FileApi;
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

public class FileApiProxy extends NodeApiProxy implements FileApi {

    public FileApiProxy(Session session, Long ipcId) {
        super(session, ipcId);
    }

    /**
     * Asks the remote file to lock, passing the timeout through unchanged as a long; this class
     * applies no unit or range to it.
     */
    public void lockManually(long timeout) throws ServiceException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void lockManually(long timeout). Client is not connected.");
        }
        Message __result = null;
        MessageMethodCall __messageMethod = new MessageMethodCall();
        // The servant is addressed by this exact string, which here ends in _long for the one long
        // argument, while the argument-free methods use their bare names.
        __messageMethod.setMethodName("lockManually_long");
        try {
            // The timeout is the only value pushed into the call's argument list, so the servant
            // side reads exactly one long.
            __messageMethod.getArgs().pushLongVal(timeout);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        __messageMethod.setServantId(this.getIPCId());
        // When the session has a recipient id recorded for the calling thread's id, the call is
        // tagged with it; otherwise the receiver field is left unset.
        Long __recipient = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (__recipient != null) {
            __messageMethod.setReceiverRecipientId(__recipient);
        }
        // Registered only for this send and released in finally, so the recipient is unregistered
        // on a normal reply and when an interrupt turns into an IPCException.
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

    /**
     * Releases a manual lock through a call with no arguments; like lockManually it returns
     * nothing and reports remote failures only as exceptions.
     */
    public void unlockManually() throws ServiceException {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void unlockManually(). Client is not connected.");
        }
        Message __result = null;
        MessageMethodCall __messageMethod = new MessageMethodCall();
        __messageMethod.setMethodName("unlockManually");
        __messageMethod.setServantId(this.getIPCId());
        Long __recipient = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (__recipient != null) {
            __messageMethod.setReceiverRecipientId(__recipient);
        }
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

    /**
     * Declares no checked exception, yet still throws IPCException below without a throws clause,
     * so IPCException must be an unchecked exception.
     */
    public boolean isLocked() {
        if (!this.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean isLocked(). Client is not connected.");
        }
        Message __result = null;
        MessageMethodCall __messageMethod = new MessageMethodCall();
        __messageMethod.setMethodName("isLocked");
        __messageMethod.setServantId(this.getIPCId());
        Long __recipient = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (__recipient != null) {
            __messageMethod.setReceiverRecipientId(__recipient);
        }
        Recipient __ipcRecipient = this.registerRecipientIPC();
        try {
            __result = __ipcRecipient.sendMessage(__messageMethod);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(__ipcRecipient);
        }
        // Starts as false, so a null reply, or a reply that is neither a return value nor an
        // exception, yields false.
        boolean __returnVal = false;        
        if (__result != null) {
            if (__result.getType() == MessageType.ReturnValue) {
                try {
                    // The boolean is popped from the return value's argument list; a single pop
                    // reads the one value the reply is expected to carry.
                    __returnVal = ((MessageReturnValue)__result).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (__result.getType() == MessageType.Exception) {
                // Only an IPCException reply is rebuilt here, since this method declares no
                // checked exception that could carry a ServiceException.
                if (((MessageException) __result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) __result).getInfo());
                }
            }
        }


        if (this.getIPCId() == -1L) {
        
        }
        return __returnVal;
    }

}
