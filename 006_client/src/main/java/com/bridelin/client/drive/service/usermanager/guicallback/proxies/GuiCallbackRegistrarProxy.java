/*
 * Client-side proxy for a remote GuiCallbackRegistrar. Each method sends one callback to the
 * servant identified by this proxy's IPC id and blocks until the reply arrives. Every method runs
 * the same steps: check that the session is connected, then build a message with an encoded name
 * and the callback pushed as an interface. Next it stamps the servant id and, if the current
 * thread has one, a receiver recipient id. Finally it registers a recipient, sends, always
 * unregisters and reads the reply. The register methods return nothing; the unregister methods
 * return a boolean that defaults to false.
 */
package com.bridelin.client.drive.service.usermanager.guicallback.proxies;

import com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackRegistrar;
import com.bridelin.client.drive.service.usermanager.guicallback.callbacks.FsEventResolverGuiCallback;
import com.bridelin.client.drive.service.usermanager.guicallback.callbacks.IntellinkGuiCallback;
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

public class GuiCallbackRegistrarProxy
        extends ProxyObject
        implements GuiCallbackRegistrar
{

    public GuiCallbackRegistrarProxy(Session session, Long servantId){
        super(session, servantId);
    }

    
    /**
     * Throws IPCException before any message is built if the session is disconnected, so no
     * recipient is registered in that case. Any reply that is null or is not an IPCException
     * message is ignored.
     */
    public void registerIntellinkGuiCallback(IntellinkGuiCallback intellinkGuiCallback)
    {
        //make sure that client is connected
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method void registerIntellinkGuiCallback(com.bridelin.client.drive.service.usermanager.guicallback.callbacks.IntellinkGuiCallback callback). Client is not connected.");

        ///prepare method call message
        MessageMethodCall methodCall = new MessageMethodCall();
        // The encoded name is the method name, an underscore and the fully qualified parameter
        // type. It must match the string the receiving servant compares against exactly, so
        // renaming the method or moving the parameter type changes it.
        methodCall.setMethodName("registerIntellinkGuiCallback_com.bridelin.client.drive.service.usermanager.guicallback.callbacks.IntellinkGuiCallback");
        // A failure to push the argument is only logged, and the call is still sent with whatever
        // the argument list holds.
        try
        {
            //set args
            methodCall.getArgs().pushInterface(getIPCSession(), IntellinkGuiCallback.class, intellinkGuiCallback);
        } catch (MessageTransportException ex)
        {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        // The servant id tells the receiving side which registrar object the call is for.
        methodCall.setServantId(getIPCId());

        ///set receiverId
        Long receiverId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // If the calling thread has an entry in the session's map from thread id to recipient id,
        // that id becomes the message's receiver recipient id; otherwise the field is left unset.
        if(receiverId != null)
            methodCall.setReceiverRecipientId(receiverId);

        //receive return data
        Recipient r = registerRecipientIPC(); //tell session that this recipient is waiting for a return data (this thread)
        Message rvmsg = null;
        // The recipient is registered before sending and released in finally, so it is removed
        // whether the send returns, is interrupted or throws.
        try
        {
            rvmsg = r.sendMessage(methodCall); //send message to server & wait for return value or nothing
            
        } catch (InterruptedException ex)
        {
           
            // An interruption while waiting is logged and rethrown wrapped in IPCException, which
            // is unchecked because none of these methods declares it.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally
        {
            unregisterRecipientIPC(r);
        }

        //handle the return message
        if(rvmsg != null && rvmsg.getType() == MessageType.Exception && ((MessageException)rvmsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
            throw new IPCException(((MessageException)rvmsg).getInfo());

        if(getIPCId() == -1)
            this.getClass();
    }

    public boolean unregisterIntellinkGuiCallback(IntellinkGuiCallback intellinkGuiCallback)
    {
        // rv changes only when the reply is a ReturnValue. A null reply, an exception message for
        // another interface or a failed popBooleanVal all leave it false.
        boolean rv = false;
        //make sure that client is connected
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method boolean unregisterIntellinkGuiCallback(com.bridelin.client.drive.service.usermanager.guicallback.callbacks.IntellinkGuiCallback callback). Client is not connected.");


        ///prepare method call message
        MessageMethodCall methodCall = new MessageMethodCall();
        // Same encoding as the register call: the name, an underscore and the parameter's fully
        // qualified type.
        methodCall.setMethodName("unregisterIntellinkGuiCallback_com.bridelin.client.drive.service.usermanager.guicallback.callbacks.IntellinkGuiCallback");
        try
        {
            //set args
            methodCall.getArgs().pushInterface(getIPCSession(), IntellinkGuiCallback.class, intellinkGuiCallback);
        } catch (MessageTransportException ex)
        {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCall.setServantId(getIPCId());

        ///set receiverId
        Long receiverId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverId != null)
            methodCall.setReceiverRecipientId(receiverId);

        //receive return data
        Recipient r = registerRecipientIPC(); //tell session that this recipient is waiting for a return data (this thread)
        Message rvmsg = null;
        try
        {
            rvmsg = r.sendMessage(methodCall); //send message to server & wait for return value or nothing
        } catch (InterruptedException ex)
        {
           
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally
        {
            unregisterRecipientIPC(r);
        }

        //handle the return message
        if(rvmsg != null)
            if(rvmsg.getType() == MessageType.ReturnValue){
                // popBooleanVal reads the boolean the servant put in the reply; if reading fails,
                // the error is logged and false is returned.
                try
                {
                    //get return val
                    rv = ((MessageReturnValue)rvmsg).getArgs().popBooleanVal();
                } catch (MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            
            else{if(rvmsg.getType() == MessageType.Exception && ((MessageException)rvmsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)rvmsg).getInfo());
                
        }

        if(getIPCId() == -1)
            this.getClass();

        return rv;
    }

    /**
     * Registers the event-resolver callback using exactly the steps of
     * registerIntellinkGuiCallback. The reply is ignored unless it is an IPCException message,
     * which is rethrown.
     */
    public void registerFsEventResolverGuiCallback(FsEventResolverGuiCallback fsEventResolverGuiCallback)
    {
        //make sure that client is connected
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method void registerFsEventResolverGuiCallback(com.bridelin.client.drive.service.usermanager.guicallback.callbacks.FsEventResolverGuiCallback callback). Client is not connected.");

        ///prepare method call message
        MessageMethodCall methodCall = new MessageMethodCall();
        // This string must match the name FsEventResolver registrations are dispatched on at the
        // receiving end.
        methodCall.setMethodName("registerFsEventResolverGuiCallback_com.bridelin.client.drive.service.usermanager.guicallback.callbacks.FsEventResolverGuiCallback");
        try
        {
            //set args
            methodCall.getArgs().pushInterface(getIPCSession(), FsEventResolverGuiCallback.class, fsEventResolverGuiCallback);
        } catch (MessageTransportException ex)
        {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCall.setServantId(getIPCId());

        ///set receiverId
        Long receiverId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // As in the other methods, the receiver id is set only when the current thread already has
        // a recipient in the session's map.
        if(receiverId != null)
            methodCall.setReceiverRecipientId(receiverId);

        //receive return data
        Recipient r = registerRecipientIPC(); //tell session that this recipient is waiting for a return data (this thread)
        Message rvmsg = null;
        try
        {
            rvmsg = r.sendMessage(methodCall); //send message to server & wait for return value or nothing
        } catch (InterruptedException ex)
        {
           
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally
        {
            unregisterRecipientIPC(r);
        }

        //handle the return message
        if(rvmsg != null && rvmsg.getType() == MessageType.Exception && ((MessageException)rvmsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
            throw new IPCException(((MessageException)rvmsg).getInfo());

        if(getIPCId() == -1)
            this.getClass();
    }

    /**
     * Unregisters the event-resolver callback the same way unregisterIntellinkGuiCallback does,
     * returning false unless a ReturnValue reply with a readable boolean comes back.
     */
    public boolean unregisterFsEventResolverGuiCallback(FsEventResolverGuiCallback fsEventResolverGuiCallback)
    {
        boolean rv = false;
        //make sure that client is connected
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method boolean unregisterFsEventResolverGuiCallback(com.bridelin.client.drive.service.usermanager.guicallback.callbacks.FsEventResolverGuiCallback callback). Client is not connected.");


        ///prepare method call message
        MessageMethodCall methodCall = new MessageMethodCall();
        // Encoded from the method name and the fully qualified parameter type, as in the other
        // three methods.
        methodCall.setMethodName("unregisterFsEventResolverGuiCallback_com.bridelin.client.drive.service.usermanager.guicallback.callbacks.FsEventResolverGuiCallback");
        try
        {
            //set args
            methodCall.getArgs().pushInterface(getIPCSession(), FsEventResolverGuiCallback.class, fsEventResolverGuiCallback);
        } catch (MessageTransportException ex)
        {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        methodCall.setServantId(getIPCId());

        ///set receiverId
        Long receiverId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverId != null)
            methodCall.setReceiverRecipientId(receiverId);

        //receive return data
        Recipient r = registerRecipientIPC(); //tell session that this recipient is waiting for a return data (this thread)
        Message rvmsg = null;
        try
        {
            rvmsg = r.sendMessage(methodCall); //send message to server & wait for return value or nothing
        } catch (InterruptedException ex)
        {
           
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally
        {
            // Runs on every exit from the send, including the interrupted case that rethrows
            // above.
            unregisterRecipientIPC(r);
        }

        //handle the return message
        if(rvmsg != null)
            if(rvmsg.getType() == MessageType.ReturnValue){
                try
                {
                    //get return val
                    rv = ((MessageReturnValue)rvmsg).getArgs().popBooleanVal();
                } catch (MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            
            else{if(rvmsg.getType() == MessageType.Exception && ((MessageException)rvmsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)rvmsg).getInfo());
                
        }

        if(getIPCId() == -1)
            this.getClass();

        return rv;
    }

}
