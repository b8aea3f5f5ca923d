/*
 * Stands in for an InfoEvent object on the other side of an IPC session, which is addressed by
 * this proxy's IPC id. Each getter sends an argument-free method call to that servant through a
 * recipient registered just for the call. It then pops one value of the getter's type from a
 * return-value reply. Every getter repeats the same steps, so a change to the call protocol must
 * be made in each one. A failure ends either as an IPCException or as the getter's default value.
 */
package com.bridelin.client.drive.service.volumemanager.events.proxies;

import com.bridelin.client.drive.service.volumemanager.events.InfoEvent;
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

/** DESCRIPTION: Proxy class for InfoEvent object.
**/

public class InfoEventProxy extends ProxyObject implements InfoEvent {
    
     /**
      * Every call made through this proxy is addressed to the servant with this IPC id.
      */
     public InfoEventProxy(Session ipcSession, Long ipcId) {
          super(ipcSession, ipcId);
     }


    public long getId()
    {
        // The caller gets 0 if the reply is null, cannot be decoded, or is an exception not named
        // IPCException.
        long retVal = 0;

        // Throws before anything is built or sent when the session reports it is not connected.
        if ( !getIPCSession().isConnected() ) throw new IPCException("Can't call method long getId(). Client is not connected.");
        MessageMethodCall mt = new MessageMethodCall();
        mt.setMethodName("getId");

        mt.setServantId(getIPCId());
        // If the session's thread-to-recipient map has an entry for the current thread's id, that
        // recipient id is sent as the receiver; otherwise the field stays unset.
        final Long receiverRecipentId = (Long) getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipentId != null) mt.setReceiverRecipientId(receiverRecipentId);
        // The recipient registered here exists only for this call and is removed in the finally
        // block.
        Recipient recipient = registerRecipientIPC();
        Message retMsg = null;
        Message result = null;
        try {
            result = recipient.sendMessage(mt);
        } catch (InterruptedException ex) {
            // An interrupted send is logged and rethrown as an IPCException that wraps it.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Runs whether the send returns or is interrupted, so the recipient does not stay
            // registered.
            unregisterRecipientIPC(recipient);
        }

        if (result != null) {
            if (result.getType() == MessageType.ReturnValue) {
                try {
                    // A MessageTransportException while popping is only logged, and retVal stays
                    // 0.
                    retVal = ((MessageReturnValue)result).getArgs().popLongVal();
                 } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (result.getType() == MessageType.Exception) {
                 // Only exceptions named as IPCException are rethrown here, with the remote
                 // message text; any other exception name falls through, and the default is
                 // returned.
                 if ( ((MessageException)result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                     throw new IPCException(((MessageException)result).getInfo());
                 }
            }
        }
        
       if ( getIPCId() == -1 ){
          getClass();
       }
       
       return retVal;
    }


    public int getType()
    {
        // Uses the same call sequence as getId with the name getType, and the int falls back to 0
        // on the same paths.
        int retVal = 0;

        // Nothing is sent while disconnected.
        if ( !getIPCSession().isConnected() ) throw new IPCException("Can't call method int getType(). Client is not connected.");
        MessageMethodCall mt = new MessageMethodCall();
        mt.setMethodName("getType");

        mt.setServantId(getIPCId());
        final Long receiverRecipentId = (Long) getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipentId != null) mt.setReceiverRecipientId(receiverRecipentId);
        Recipient recipient = registerRecipientIPC();
        Message retMsg = null;
        Message result = null;
        try {
            result = recipient.sendMessage(mt);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Releases the per-call recipient on every path.
            unregisterRecipientIPC(recipient);
        }

        if (result != null) {
            if (result.getType() == MessageType.ReturnValue) {
                try {
                    // A decode failure is logged and the int stays 0.
                    retVal = ((MessageReturnValue)result).getArgs().popIntVal();
                 } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (result.getType() == MessageType.Exception) {
                 // Only IPCException replies are rethrown; other exception replies return 0.
                 if ( ((MessageException)result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                     throw new IPCException(((MessageException)result).getInfo());
                 }
            }
        }
        
       if ( getIPCId() == -1 ){
          getClass();
       }
       
       return retVal;
    }


    public String getVolumeName()
    {
        // Falls back to the empty string rather than null when no value is decoded or the reply is
        // an unrecognised exception.
        String retVal = "";

        if ( !getIPCSession().isConnected() ) throw new IPCException("Can't call method String getVolumeName(). Client is not connected.");
        MessageMethodCall mt = new MessageMethodCall();
        mt.setMethodName("getVolumeName");

        mt.setServantId(getIPCId());
        final Long receiverRecipentId = (Long) getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipentId != null) mt.setReceiverRecipientId(receiverRecipentId);
        Recipient recipient = registerRecipientIPC();
        Message retMsg = null;
        Message result = null;
        try {
            result = recipient.sendMessage(mt);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Releases the per-call recipient on every path.
            unregisterRecipientIPC(recipient);
        }

        if (result != null) {
            if (result.getType() == MessageType.ReturnValue) {
                try {
                    // A decode failure is logged and the empty string is returned.
                    retVal = ((MessageReturnValue)result).getArgs().popStringVal();
                 } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (result.getType() == MessageType.Exception) {
                 if ( ((MessageException)result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                     throw new IPCException(((MessageException)result).getInfo());
                 }
            }
        }
        
       if ( getIPCId() == -1 ){
          getClass();
       }
       
       return retVal;
    }


    public String[] getStringData()
    {
        // Unlike the scalar getters, this one falls back to null, so callers must handle a null
        // array on every failure path that does not throw.
        String[] retVal = null;

        if ( !getIPCSession().isConnected() ) throw new IPCException("Can't call method String[] getStringData(). Client is not connected.");
        MessageMethodCall mt = new MessageMethodCall();
        mt.setMethodName("getStringData");

        mt.setServantId(getIPCId());
        final Long receiverRecipentId = (Long) getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipentId != null) mt.setReceiverRecipientId(receiverRecipentId);
        Recipient recipient = registerRecipientIPC();
        Message retMsg = null;
        Message result = null;
        try {
            result = recipient.sendMessage(mt);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Releases the per-call recipient on every path.
            unregisterRecipientIPC(recipient);
        }

        if (result != null) {
            if (result.getType() == MessageType.ReturnValue) {
                try {
                    // The whole string array is popped as a single value.
                    retVal = ((MessageReturnValue)result).getArgs().popStringArray();
                 } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (result.getType() == MessageType.Exception) {
                 // Only IPCException replies are rethrown; other exception replies return null.
                 if ( ((MessageException)result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                     throw new IPCException(((MessageException)result).getInfo());
                 }
            }
        }
        
       if ( getIPCId() == -1 ){
          getClass();
       }
       
       return retVal;
    }


    public long[] getLongData()
    {
        // Falls back to null on the same paths as getStringData.
        long[] retVal = null;

        if ( !getIPCSession().isConnected() ) throw new IPCException("Can't call method long[] getLongData(). Client is not connected.");
        MessageMethodCall mt = new MessageMethodCall();
        mt.setMethodName("getLongData");

        mt.setServantId(getIPCId());
        // Uses the current thread's recipient id as the receiver when the session has one for this
        // thread.
        final Long receiverRecipentId = (Long) getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipentId != null) mt.setReceiverRecipientId(receiverRecipentId);
        Recipient recipient = registerRecipientIPC();
        Message retMsg = null;
        Message result = null;
        try {
            result = recipient.sendMessage(mt);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Releases the per-call recipient on every path.
            unregisterRecipientIPC(recipient);
        }

        if (result != null) {
            if (result.getType() == MessageType.ReturnValue) {
                try {
                    // The whole long array is popped as a single value, and a decode failure is
                    // logged and leaves null.
                    retVal = ((MessageReturnValue)result).getArgs().popLongArray();
                 } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (result.getType() == MessageType.Exception) {
                 // Only IPCException replies are rethrown; other exception replies return null.
                 if ( ((MessageException)result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                     throw new IPCException(((MessageException)result).getInfo());
                 }
            }
        }
        
       if ( getIPCId() == -1 ){
          getClass();
       }
       
       return retVal;
    }

}
