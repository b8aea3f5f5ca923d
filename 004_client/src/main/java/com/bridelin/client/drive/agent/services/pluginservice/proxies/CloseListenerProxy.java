package com.bridelin.client.drive.agent.services.pluginservice.proxies;

import com.bridelin.client.drive.agent.services.pluginservice.CloseListener;
import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageType;

import java.util.logging.Level;

/**
 * Local proxy for using objects of class 'CloseListener' from remote context.
 * 
 */
public class CloseListenerProxy extends ProxyObject implements CloseListener {

    public CloseListenerProxy(Session session, Long ID) {
        super(session, ID);
    }


    @Override
    public void closeDialogRequest() {
        // check connection
        if (getIPCSession().isConnected() == false) {
            // Fails fast before any recipient is registered, so nothing needs cleaning up on this
            // path.
            throw new IPCException("Can't call method void closeDialogRequest(). Client is not connected.");
        }
        
        MessageMethodCall msgMethodCall = new MessageMethodCall();
        msgMethodCall.setMethodName("closeDialogRequest");
        msgMethodCall.setServantId(getIPCId());
        // If the current thread has a server-side recipient on record, the call is addressed to
        // it; otherwise no receiver is set.
        Long threadsRecipientOnServerSide = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadsRecipientOnServerSide != null)
            msgMethodCall.setReceiverRecipientId(threadsRecipientOnServerSide);        

        // create a recipient for the returning object
        // the returning object/message will be put to this recipient by the dispatcher and
        // the current thread blocks until the result is ready
        Recipient recipient = registerRecipientIPC();
        Message returningMsg = null;
        try {
            // send message and block this thread here
            returningMsg = recipient.sendMessage(msgMethodCall);
        }
        catch (InterruptedException ex) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Runs on success and on interrupt alike, so the recipient never stays registered
            // after the call.
            unregisterRecipientIPC(recipient);
        }
        // A null reply or any non-exception reply counts as success.
        if (returningMsg != null) {
            if (returningMsg.getType() == MessageType.Exception) {
                // Only exceptions named as IPCException are rethrown; other exception replies
                // return normally.
                if (((MessageException) returningMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) returningMsg).getInfo());
            }
        }
    }
}
