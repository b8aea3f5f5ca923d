/*
 * Client-side stub that turns each DriveOptionsProvider call into an IPC message, sends it to a
 * remote servant and decodes the reply into the Java return value. Every method follows the same
 * order: check that the session is connected, build a MessageMethodCall with a method name and any
 * argument, address it to this proxy's servant id and, when the current thread has one, to that
 * thread's recipient id. Each method then registers a recipient for that one call, sends through
 * it, unregisters it and decodes the reply. The only shared state is the Session and IPC id held
 * by ProxyObject and the session's map from thread id to recipient id; everything else is local to
 * each call.
 */
package com.bridelin.client.drive.agent.services.pluginservice.proxies;

import com.bridelin.client.drive.agent.services.pluginservice.DriveOptionsProvider;
import com.bridelin.client.drive.agent.services.pluginservice.UIControlDescriptor;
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

/**
 * IPC proxy that forwards DriveOptionsProvider calls to a remote servant
 * and returns the values sent back.
 */

public class DriveOptionsProviderProxy extends ProxyObject
                                       implements DriveOptionsProvider
{
/**
 * Creates a new instance of DriveOptionsProviderProxy
 * @param session the current IPC Session.
 * @param ipcId the IPC identifier for this proxy object.
 */
    public DriveOptionsProviderProxy(Session session, Long ipcId)
    {
        // Only forwards both values to ProxyObject. The class keeps no fields of its own, so each
        // method below reads the session through getIPCSession() and the servant id through
        // getIPCId().
        super(session, ipcId);
    }
// <editor-fold defaultstate="collapsed" desc="GetWebUILinks(string) method">
    public UIControlDescriptor[] GetWebUILinks(String selectedFullPathName)
    {
       // Fails fast with an IPCException when the session reports no connection. This happens
       // before any message is built or any recipient is registered, so nothing needs undoing on
       // this path.
       if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.agent.services.pluginservice.UIControlDescriptor[] GetWebUILinks(String path). Client is not connected.");

        // A new call message is built on every invocation. It carries the remote method name, an
        // argument stack, the target servant id and, optionally, a receiver recipient id.
        MessageMethodCall messageMethodCall = new MessageMethodCall();
        // The string set here, not the Java method name, is what names the remote call. Its
        // "_string" suffix matches the single String pushed below; IsDriveOptionDisabled, which
        // pushes nothing, sends a bare name.
        messageMethodCall.setMethodName("GetWebUILinks_string");
        try
        {
            // The selected path is the only argument pushed. A null path is handed to
            // pushStringVal as it is, because nothing here checks it.
            messageMethodCall.getArgs().pushStringVal(selectedFullPathName);
        }
        catch(MessageTransportException ex1)
        {
            // A failed push is logged at SEVERE and execution continues, so the call is still
            // sent.
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex1);
        }
        // Targets the remote object this proxy stands for, using the IPC id held by ProxyObject.
        messageMethodCall.setServantId(this.getIPCId());

        // Looks up the current thread's id in the session's thread-to-recipient map. For example,
        // if thread 17 maps to recipient 5, the call carries receiver id 5. On a thread with no
        // entry, get returns null and no receiver id is set.
        Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(threadRecipientId != null)
        {
            messageMethodCall.setReceiverRecipientId(threadRecipientId);
        }

        // Registers a recipient used by this call alone. The message goes out through it and the
        // reply comes back from its sendMessage.
        final Recipient _recipient = registerRecipientIPC();

        UIControlDescriptor[] returnVal = null;
        Message replyMessage = null;
        try
        {
            // sendMessage can throw InterruptedException, so the thread waits here. Its result may
            // be null, a case handled after the finally block.
            replyMessage = _recipient.sendMessage(messageMethodCall);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            // The method has no throws clause, so the checked InterruptedException cannot
            // propagate. It is logged and rethrown wrapped in an IPCException, which callers must
            // be ready to catch.
            throw new IPCException(ex);
        }
        finally
        {
            // Runs after a reply and after an interruption alike, so each registration made above
            // is matched by exactly one unregistration.
            unregisterRecipientIPC(_recipient);
        }

        // A null reply skips decoding, and the method returns the initial null.
        if(replyMessage != null)
        {
            if(replyMessage.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // Decodes an array of UIControlDescriptor from the reply's argument stack,
                    // passing the session and the element class. If decoding throws, the error is
                    // only logged and returnVal stays null.
                    returnVal = ((MessageReturnValue)replyMessage).getArgs().popStructureArray(getIPCSession(), UIControlDescriptor.class);
                }
                catch (MessageTransportException ex1)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
                }
            }
            else if(replyMessage.getType() == MessageType.Exception)
            {
                // Only a remote exception whose interface name equals this exact class name is
                // rethrown locally, with the remote info as its message. Any other exception name,
                // or any message type other than ReturnValue and Exception, leaves returnVal null.
                if(((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new IPCException(((MessageException)replyMessage).getInfo());
                }
            }
        }

        if(this.getIPCId() == -1L)
            getClass();

        // Returns null in four cases: no reply, a failed decode, an unmatched remote exception, or
        // an unexpected message type. Callers cannot tell these apart from a servant that really
        // returned null.
        return returnVal;
    } 
// </editor-fold>   
// <editor-fold defaultstate="collapsed" desc="GetCreateIntellittachUIDesc(string) method">    
    public UIControlDescriptor GetCreateIntellittachUIDesc(String selectedFullPathName)
    {
       // Uses the same connection guard; the message text names this method, so a log shows which
       // call was tried while disconnected.
       if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.agent.services.pluginservice.UIControlDescriptor GetCreateIntellittachUIDesc(String path). Client is not connected.");

        MessageMethodCall messageMethodCall = new MessageMethodCall();
        // The remote name and the single String argument pushed below must stay in step, as the
        // "_string" suffix shows.
        messageMethodCall.setMethodName("GetCreateIntellittachUIDesc_string");
        try
        {
            // The path is again the sole argument. A push failure is logged at the next catch and
            // does not stop the send.
            messageMethodCall.getArgs().pushStringVal(selectedFullPathName);
        }
        catch(MessageTransportException ex1)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex1);
        }
        messageMethodCall.setServantId(this.getIPCId());

        // The thread-to-recipient lookup is repeated per call rather than cached, so a mapping
        // added or removed between calls takes effect on the next one.
        Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(threadRecipientId != null)
        {
            messageMethodCall.setReceiverRecipientId(threadRecipientId);
        }

        // A fresh recipient is registered for each call, so two threads calling this proxy at once
        // each use their own recipient.
        final Recipient _recipient = registerRecipientIPC();

        UIControlDescriptor returnVal = null;
        Message replyMessage = null;
        try
        {
            replyMessage = _recipient.sendMessage(messageMethodCall);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            // Pairs with the registration above on every path out of the try block.
            unregisterRecipientIPC(_recipient);
        }

        if(replyMessage != null)
        {
            if(replyMessage.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // Unlike GetWebUILinks, this uses popStructure to decode a single
                    // UIControlDescriptor instead of an array; the class argument tells the
                    // decoder which structure type to build.
                    returnVal = ((MessageReturnValue)replyMessage).getArgs().popStructure(getIPCSession(), UIControlDescriptor.class);
                }
                catch (MessageTransportException ex1)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
                }
            }
            else if(replyMessage.getType() == MessageType.Exception)
            {
                // The cast is safe only because the type check just above selected
                // MessageType.Exception. An unmatched exception name falls through to return null.
                if(((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new IPCException(((MessageException)replyMessage).getInfo());
                }
            }
        }

        if(this.getIPCId() == -1L)
            getClass();

        return returnVal;
    } 
// </editor-fold>   
// <editor-fold defaultstate="collapsed" desc="GetLockUIDesc(string) method">    
    public UIControlDescriptor GetLockUIDesc(String selectedFullPathName)
    {
       if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.agent.services.pluginservice.UIControlDescriptor GetLockUIDesc(String path). Client is not connected.");

        MessageMethodCall messageMethodCall = new MessageMethodCall();
        // The remote name for the lock descriptor; it takes the same single path argument as the
        // other descriptor calls.
        messageMethodCall.setMethodName("GetLockUIDesc_string");
        try
        {
            messageMethodCall.getArgs().pushStringVal(selectedFullPathName);
        }
        catch(MessageTransportException ex1)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex1);
        }
        messageMethodCall.setServantId(this.getIPCId());

        // When the current thread has no recipient entry, the receiver id stays at whatever
        // MessageMethodCall starts with.
        Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(threadRecipientId != null)
        {
            messageMethodCall.setReceiverRecipientId(threadRecipientId);
        }

        final Recipient _recipient = registerRecipientIPC();

        UIControlDescriptor returnVal = null;
        Message replyMessage = null;
        try
        {
            // The reply arrives through the per-call recipient registered just above.
            replyMessage = _recipient.sendMessage(messageMethodCall);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(_recipient);
        }

        if(replyMessage != null)
        {
            if(replyMessage.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // Decodes one descriptor. A MessageTransportException here is logged, and the
                    // method returns null rather than throwing.
                    returnVal = ((MessageReturnValue)replyMessage).getArgs().popStructure(getIPCSession(), UIControlDescriptor.class);
                }
                catch (MessageTransportException ex1)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
                }
            }
            else if(replyMessage.getType() == MessageType.Exception)
            {
                // Remote exceptions with other interface names are not rethrown, so the caller
                // sees only a null descriptor.
                if(((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new IPCException(((MessageException)replyMessage).getInfo());
                }
            }
        }

        if(this.getIPCId() == -1L)
            getClass();

        return returnVal;
    } 
// </editor-fold>   
// <editor-fold defaultstate="collapsed" desc="GetEnableVersioningUIDesc(string) method">    
    public UIControlDescriptor GetEnableVersioningUIDesc(String selectedFullPathName)
    {
       if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.agent.services.pluginservice.UIControlDescriptor GetEnableVersioningUIDesc(String path). Client is not connected.");

        MessageMethodCall messageMethodCall = new MessageMethodCall();
        // The remote name for the enable-versioning descriptor.
        messageMethodCall.setMethodName("GetEnableVersioningUIDesc_string");
        try
        {
            messageMethodCall.getArgs().pushStringVal(selectedFullPathName);
        }
        catch(MessageTransportException ex1)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex1);
        }
        messageMethodCall.setServantId(this.getIPCId());

        // Thread routing works as in GetWebUILinks: a mapped thread's recipient id is copied onto
        // the message.
        Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(threadRecipientId != null)
        {
            messageMethodCall.setReceiverRecipientId(threadRecipientId);
        }

        final Recipient _recipient = registerRecipientIPC();

        UIControlDescriptor returnVal = null;
        Message replyMessage = null;
        try
        {
            replyMessage = _recipient.sendMessage(messageMethodCall);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            // An interruption while waiting surfaces as an IPCException, and the finally block
            // still unregisters the recipient.
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(_recipient);
        }

        if(replyMessage != null)
        {
            if(replyMessage.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // The reply's argument stack is expected to hold one structure of type
                    // UIControlDescriptor.
                    returnVal = ((MessageReturnValue)replyMessage).getArgs().popStructure(getIPCSession(), UIControlDescriptor.class);
                }
                catch (MessageTransportException ex1)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
                }
            }
            else if(replyMessage.getType() == MessageType.Exception)
            {
                if(((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new IPCException(((MessageException)replyMessage).getInfo());
                }
            }
        }

        if(this.getIPCId() == -1L)
            getClass();

        return returnVal;
    }   
 // </editor-fold>   
// <editor-fold defaultstate="collapsed" desc="GetDisableVersioningUIDesc(string) method">     
    public UIControlDescriptor GetDisableVersioningUIDesc(String selectedFullPathName)
    {
       if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.agent.services.pluginservice.UIControlDescriptor GetDisableVersioningUIDesc(String path). Client is not connected.");

        MessageMethodCall messageMethodCall = new MessageMethodCall();
        // The remote name for the disable-versioning descriptor, paired with the enable call
        // above.
        messageMethodCall.setMethodName("GetDisableVersioningUIDesc_string");
        try
        {
            messageMethodCall.getArgs().pushStringVal(selectedFullPathName);
        }
        catch(MessageTransportException ex1)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex1);
        }
        messageMethodCall.setServantId(this.getIPCId());

        Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(threadRecipientId != null)
        {
            messageMethodCall.setReceiverRecipientId(threadRecipientId);
        }

        final Recipient _recipient = registerRecipientIPC();

        UIControlDescriptor returnVal = null;
        Message replyMessage = null;
        try
        {
            // Send and wait through the per-call recipient.
            replyMessage = _recipient.sendMessage(messageMethodCall);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(_recipient);
        }

        if(replyMessage != null)
        {
            if(replyMessage.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // Decodes a single descriptor; failures leave the result null.
                    returnVal = ((MessageReturnValue)replyMessage).getArgs().popStructure(getIPCSession(), UIControlDescriptor.class);
                }
                catch (MessageTransportException ex1)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
                }
            }
            else if(replyMessage.getType() == MessageType.Exception)
            {
                if(((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    // Rethrows only the recognised IPCException, carrying the remote info text.
                    throw new IPCException(((MessageException)replyMessage).getInfo());
                }
            }
        }

        if(this.getIPCId() == -1L)
            getClass();

        return returnVal;
    }
 // </editor-fold>   
// <editor-fold defaultstate="collapsed" desc="GetCheckOutUIDesc(string) method">    
    public UIControlDescriptor GetCheckOutUIDesc(String selectedFullPathName)
    {
       if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.agent.services.pluginservice.UIControlDescriptor GetCheckOutUIDesc(String path). Client is not connected.");

        MessageMethodCall messageMethodCall = new MessageMethodCall();
        // The remote name for the check-out descriptor.
        messageMethodCall.setMethodName("GetCheckOutUIDesc_string");
        try
        {
            messageMethodCall.getArgs().pushStringVal(selectedFullPathName);
        }
        catch(MessageTransportException ex1)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex1);
        }
        messageMethodCall.setServantId(this.getIPCId());

        Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(threadRecipientId != null)
        {
            // Routes the call to the current thread's recipient when one is mapped.
            messageMethodCall.setReceiverRecipientId(threadRecipientId);
        }

        final Recipient _recipient = registerRecipientIPC();

        UIControlDescriptor returnVal = null;
        Message replyMessage = null;
        try
        {
            replyMessage = _recipient.sendMessage(messageMethodCall);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            // Releases the per-call recipient whether or not sendMessage completed.
            unregisterRecipientIPC(_recipient);
        }

        if(replyMessage != null)
        {
            if(replyMessage.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // Decodes one descriptor from the ReturnValue reply.
                    returnVal = ((MessageReturnValue)replyMessage).getArgs().popStructure(getIPCSession(), UIControlDescriptor.class);
                }
                catch (MessageTransportException ex1)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
                }
            }
            else if(replyMessage.getType() == MessageType.Exception)
            {
                if(((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new IPCException(((MessageException)replyMessage).getInfo());
                }
            }
        }

        if(this.getIPCId() == -1L)
            getClass();

        return returnVal;
    } 
 // </editor-fold>   
// <editor-fold defaultstate="collapsed" desc="GetUndoCheckOutUIDesc(string) method">     
    public UIControlDescriptor GetUndoCheckOutUIDesc(String selectedFullPathName)
    {
       if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.agent.services.pluginservice.UIControlDescriptor GetUndoCheckOutUIDesc(String path). Client is not connected.");

        MessageMethodCall messageMethodCall = new MessageMethodCall();
        // The remote name for the undo-check-out descriptor.
        messageMethodCall.setMethodName("GetUndoCheckOutUIDesc_string");
        try
        {
            messageMethodCall.getArgs().pushStringVal(selectedFullPathName);
        }
        catch(MessageTransportException ex1)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex1);
        }
        messageMethodCall.setServantId(this.getIPCId());

        Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(threadRecipientId != null)
        {
            messageMethodCall.setReceiverRecipientId(threadRecipientId);
        }

        final Recipient _recipient = registerRecipientIPC();

        UIControlDescriptor returnVal = null;
        Message replyMessage = null;
        try
        {
            // Sends through the recipient registered above; the reply or null comes back here.
            replyMessage = _recipient.sendMessage(messageMethodCall);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(_recipient);
        }

        if(replyMessage != null)
        {
            if(replyMessage.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // Single-structure decoding, the same as in the other descriptor getters.
                    returnVal = ((MessageReturnValue)replyMessage).getArgs().popStructure(getIPCSession(), UIControlDescriptor.class);
                }
                catch (MessageTransportException ex1)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
                }
            }
            else if(replyMessage.getType() == MessageType.Exception)
            {
                if(((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    // Maps the remote IPCException back to a local one; other remote failures
                    // yield null.
                    throw new IPCException(((MessageException)replyMessage).getInfo());
                }
            }
        }

        if(this.getIPCId() == -1L)
            getClass();

        return returnVal;
    }
 // </editor-fold>   
// <editor-fold defaultstate="collapsed" desc="GetCheckInUIDesc(string) method">     
    public UIControlDescriptor GetCheckInUIDesc(String selectedFullPathName)
    {
       if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.agent.services.pluginservice.UIControlDescriptor GetCheckInUIDesc(String path). Client is not connected.");

        MessageMethodCall messageMethodCall = new MessageMethodCall();
        // The remote name for the check-in descriptor.
        messageMethodCall.setMethodName("GetCheckInUIDesc_string");
        try
        {
            messageMethodCall.getArgs().pushStringVal(selectedFullPathName);
        }
        catch(MessageTransportException ex1)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex1);
        }
        messageMethodCall.setServantId(this.getIPCId());

        Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(threadRecipientId != null)
        {
            messageMethodCall.setReceiverRecipientId(threadRecipientId);
        }

        final Recipient _recipient = registerRecipientIPC();

        UIControlDescriptor returnVal = null;
        Message replyMessage = null;
        try
        {
            // Waits for the reply through the per-call recipient.
            replyMessage = _recipient.sendMessage(messageMethodCall);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(_recipient);
        }

        if(replyMessage != null)
        {
            if(replyMessage.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // One UIControlDescriptor is decoded; a transport error is logged and
                    // swallowed.
                    returnVal = ((MessageReturnValue)replyMessage).getArgs().popStructure(getIPCSession(), UIControlDescriptor.class);
                }
                catch (MessageTransportException ex1)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
                }
            }
            else if(replyMessage.getType() == MessageType.Exception)
            {
                if(((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new IPCException(((MessageException)replyMessage).getInfo());
                }
            }
        }

        if(this.getIPCId() == -1L)
            getClass();

        return returnVal;
    } 
// </editor-fold>   
// <editor-fold defaultstate="collapsed" desc="GetVersionListUIDesc(string) method">     
    public UIControlDescriptor GetVersionListUIDesc(String selectedFullPathName)
    {
       if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.agent.services.pluginservice.UIControlDescriptor GetVersionListUIDesc(String path). Client is not connected.");

        MessageMethodCall messageMethodCall = new MessageMethodCall();
        // The remote name for the version-list descriptor.
        messageMethodCall.setMethodName("GetVersionListUIDesc_string");
        try
        {
            messageMethodCall.getArgs().pushStringVal(selectedFullPathName);
        }
        catch(MessageTransportException ex1)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex1);
        }
        messageMethodCall.setServantId(this.getIPCId());

        Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(threadRecipientId != null)
        {
            messageMethodCall.setReceiverRecipientId(threadRecipientId);
        }

        final Recipient _recipient = registerRecipientIPC();

        UIControlDescriptor returnVal = null;
        Message replyMessage = null;
        try
        {
            // Sends and receives through the recipient registered for this call only.
            replyMessage = _recipient.sendMessage(messageMethodCall);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(_recipient);
        }

        if(replyMessage != null)
        {
            if(replyMessage.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // Decodes a single descriptor for the version list, not an array.
                    returnVal = ((MessageReturnValue)replyMessage).getArgs().popStructure(getIPCSession(), UIControlDescriptor.class);
                }
                catch (MessageTransportException ex1)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
                }
            }
            else if(replyMessage.getType() == MessageType.Exception)
            {
                if(((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new IPCException(((MessageException)replyMessage).getInfo());
                }
            }
        }

        if(this.getIPCId() == -1L)
            getClass();

        return returnVal;
    }
 // </editor-fold>   
// <editor-fold defaultstate="collapsed" desc="GetRefreshUIDesc(string) method">
    public UIControlDescriptor GetRefreshUIDesc(String selectedFullPathName)
    {
       if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.agent.services.pluginservice.UIControlDescriptor GetRefreshUIDesc(String path). Client is not connected.");

        MessageMethodCall messageMethodCall = new MessageMethodCall();
        // The remote name for the refresh descriptor.
        messageMethodCall.setMethodName("GetRefreshUIDesc_string");
        try
        {
            messageMethodCall.getArgs().pushStringVal(selectedFullPathName);
        }
        catch(MessageTransportException ex1)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex1);
        }
        messageMethodCall.setServantId(this.getIPCId());

        Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(threadRecipientId != null)
        {
            messageMethodCall.setReceiverRecipientId(threadRecipientId);
        }

        final Recipient _recipient = registerRecipientIPC();

        UIControlDescriptor returnVal = null;
        Message replyMessage = null;
        try
        {
            replyMessage = _recipient.sendMessage(messageMethodCall);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            // Unregisters this call's recipient on both the normal and the interrupted path.
            unregisterRecipientIPC(_recipient);
        }

        if(replyMessage != null)
        {
            if(replyMessage.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // Decodes the refresh descriptor; null results when decoding fails.
                    returnVal = ((MessageReturnValue)replyMessage).getArgs().popStructure(getIPCSession(), UIControlDescriptor.class);
                }
                catch (MessageTransportException ex1)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
                }
            }
            else if(replyMessage.getType() == MessageType.Exception)
            {
                if(((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new IPCException(((MessageException)replyMessage).getInfo());
                }
            }
        }

        if(this.getIPCId() == -1L)
            getClass();

        return returnVal;
    } 
 // </editor-fold>   
// <editor-fold defaultstate="collapsed" desc="IsDriveOptionDisabled() method">   
    public boolean IsDriveOptionDisabled()
    {
       if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method boolean IsDriveOptionDisabled(). Client is not connected.");

        MessageMethodCall messageMethodCall = new MessageMethodCall();
        // This is the only call with no parameter. No argument is pushed and the remote name has
        // no suffix, unlike the "_string" calls.
        messageMethodCall.setMethodName("IsDriveOptionDisabled");

        messageMethodCall.setServantId(this.getIPCId());

        Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(threadRecipientId != null)
        {
            messageMethodCall.setReceiverRecipientId(threadRecipientId);
        }

        final Recipient _recipient = registerRecipientIPC();

        // Starts as false, so a null reply, a failed decode or an unmatched remote exception all
        // read as "not disabled" to the caller.
        boolean returnVal = false;
        Message replyMessage = null;
        try
        {
            // Uses the same per-call recipient exchange as the descriptor getters.
            replyMessage = _recipient.sendMessage(messageMethodCall);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(_recipient);
        }

        if(replyMessage != null)
        {
            if(replyMessage.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // Reads a single boolean from the reply's argument stack instead of a
                    // structure.
                    returnVal = ((MessageReturnValue)replyMessage).getArgs().popBooleanVal();
                }
                catch (MessageTransportException ex1)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
                }
            }
            else if(replyMessage.getType() == MessageType.Exception)
            {
                if(((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    // Only a remote IPCException is rethrown; any other remote failure returns
                    // false.
                    throw new IPCException(((MessageException)replyMessage).getInfo());
                }
            }
        }

        if(this.getIPCId() == -1L)
            getClass();

        // Returns the decoded boolean, or false on every path that did not decode one.
        return returnVal;
    }         
    //</editor-fold>    
}
