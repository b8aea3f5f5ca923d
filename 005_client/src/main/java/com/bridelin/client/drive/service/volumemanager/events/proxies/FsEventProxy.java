package com.bridelin.client.drive.service.volumemanager.events.proxies;

import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.events.FsEvent;
import com.bridelin.client.drive.service.volumemanager.events.FsSubEvent;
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
 * IPC proxy that forwards every FsEvent call to the remote servant.
 */
public class FsEventProxy extends ProxyObject implements FsEvent {
  
    /**
     * Hands the session and servant id to ProxyObject. Every method below reaches the connection
     * through getIPCSession() and addresses its call with getIPCId(); nothing else is stored here.
     */
    public FsEventProxy(Session conn, Long id) {
        super(conn, id);
    }
    
    /**
     * Asks the servant for its progress as a long. The result is 0 when the reply is null, is
     * neither a ReturnValue nor an IPCException message, or cannot be popped as a long, so 0 is
     * both a possible value and the fallback.
     */
    public long getProgress()  {
    
        // Fails fast before any message is built: with the session disconnected, an IPCException
        // naming this method's signature is thrown, and no recipient has been registered yet, so
        // nothing needs releasing.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method long getProgress(). Client is not connected.");
        }
        // Fallback result, returned unchanged unless a ReturnValue is decoded below.
        long ret = 0;
        
        // The call carries only a method name and the servant id; getProgress takes no arguments,
        // so nothing is pushed onto the call's argument list.
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("getProgress");
        mmc.setServantId(getIPCId());
        
        // The session keeps a map from Java thread id to a recipient id, and Thread.getId()
        // returns a long that autoboxes to the Long key. If the current thread is mapped, say
        // thread 7 to recipient 42, the call is tagged with receiver recipient 42; an unmapped
        // thread gets null and the field stays unset.
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         // Declared before the try so the reply is still in scope after the finally block has run.
         Message r = null;
        // Each call registers a Recipient through ProxyObject and sends through it, not through
        // the session directly.
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            // An interrupt during the send is logged at SEVERE under ProxyObject's logger name and
            // rethrown inside an IPCException. IPCException is thrown here with no throws clause,
            // so it is unchecked, and callers see one exception type for both disconnection and
            // interruption.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Runs on both the normal and the interrupted path, so the recipient registered above
            // is released before the reply is inspected or before the wrapped exception leaves the
            // method.
            unregisterRecipientIPC(recipient);
        }
        // A null reply skips all decoding and returns the fallback 0 without raising anything.
        if (r != null) {
            // Only two reply kinds are acted on; a reply of any other MessageType falls through
            // both branches and also yields 0.
            if (r.getType() == MessageType.ReturnValue) {
                try {
                    // The long is popped from the reply's argument list. A
                    // MessageTransportException while popping is logged and not rethrown, which
                    // leaves ret at 0.
                    ret = ((MessageReturnValue)r).getArgs().popLongVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (r.getType() == MessageType.Exception) {
                // A remote exception is rethrown locally only when its interface name equals the
                // IPCException class name exactly, and the new exception carries the remote info
                // text. An exception message naming any other interface falls through, and the
                // method returns 0.
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
        return ret;
    }
    

    /**
     * Reads the servant's total as a long through the same steps as getProgress. Reading progress
     * and then total takes two separate round trips, and nothing here ties the two replies to the
     * same moment.
     */
    public long getTotal()  {
    
        // The message text spells out this method's full signature, so a log line shows which
        // proxy call was tried while disconnected.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method long getTotal(). Client is not connected.");
        }
        long ret = 0;
        
        MessageMethodCall mmc = new MessageMethodCall();
        // This string is all that identifies which getter is invoked remotely, since no arguments
        // follow it.
        mmc.setMethodName("getTotal");
        mmc.setServantId(getIPCId());
        
        // The map is consulted afresh on every call rather than cached in the proxy, so a thread
        // whose entry changes between calls is tagged with its current recipient id.
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         Message r = null;
        // Registration sits outside the try: if it throws, there is no recipient to release and
        // the finally block is never entered.
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (r != null) {
            if (r.getType() == MessageType.ReturnValue) {
                try {
                    // Decoded with popLongVal to match the long return type; a decode failure is
                    // logged and 0 is returned.
                    ret = ((MessageReturnValue)r).getArgs().popLongVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
        return ret;
    }
    

    /**
     * Returns the servant's status as an int code. The proxy passes the code through without
     * mapping it, and a failed or missing reply gives 0, the same as a real status of 0.
     */
    public int getStatus()  {
    
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method int getStatus(). Client is not connected.");
        }
        // An int fallback, matched below by popIntVal rather than the popLongVal used by the long
        // getters.
        int ret = 0;
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("getStatus");
        mmc.setServantId(getIPCId());
        
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         Message r = null;
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            // The InterruptedException is passed whole to the IPCException constructor, so it
            // travels with the exception the caller receives.
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (r != null) {
            if (r.getType() == MessageType.ReturnValue) {
                try {
                    // popIntVal reads the int result from the reply's arguments.
                    ret = ((MessageReturnValue)r).getArgs().popIntVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // The local exception's message comes from getInfo() on the remote exception
                    // message; no other field of that message is carried over.
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
        return ret;
    }
    

    /**
     * Fetches the event's type as an int. It has the same shape as getStatus; only the method name
     * sent differs, so the two differ only in what the servant returns for each name.
     */
    public int getType()  {
    
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method int getType(). Client is not connected.");
        }
        int ret = 0;
        
        MessageMethodCall mmc = new MessageMethodCall();
        // The name sent must match this getter's own name, because that string alone selects the
        // remote method.
        mmc.setMethodName("getType");
        mmc.setServantId(getIPCId());
        
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         Message r = null;
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            // Logged under ProxyObject's class name rather than this class's, so these entries
            // show up under the base proxy's logger.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (r != null) {
            // The type is checked before the cast; casting an Exception reply to
            // MessageReturnValue without this check would throw ClassCastException.
            if (r.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue)r).getArgs().popIntVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
        return ret;
    }
    

    /**
     * Returns the volume name as a String. When nothing is decoded, the result is the empty-string
     * fallback rather than null.
     */
    public String getVolumeName()  {
    
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method String getVolumeName(). Client is not connected.");
        }
        // The String fallback is a literal empty string; the numeric getters use 0 and the boolean
        // ones false.
        String ret = "";
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("getVolumeName");
        mmc.setServantId(getIPCId());
        
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         Message r = null;
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Unregistering before decoding means the recipient is already released when the
            // branch below throws IPCException for a remote failure.
            unregisterRecipientIPC(recipient);
        }
        if (r != null) {
            if (r.getType() == MessageType.ReturnValue) {
                try {
                    // popStringVal decodes the reply's string; a transport failure here is logged
                    // and the empty-string fallback stays.
                    ret = ((MessageReturnValue)r).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // The info text from the remote exception message becomes the local
                    // exception's message.
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
        return ret;
    }
    

    /**
     * Asks for the source node's name. It and getDestinationNodeName send different method names
     * but otherwise build identical calls with no arguments.
     */
    public String getSourceNodeName()  {
    
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method String getSourceNodeName(). Client is not connected.");
        }
        String ret = "";
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("getSourceNodeName");
        mmc.setServantId(getIPCId());
        
        // The key is the thread making this call, so calls from different threads on one proxy can
        // carry different receiver ids.
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         Message r = null;
        // registerRecipientIPC is called once for each method call, and its result is released in
        // the finally block below.
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (r != null) {
            if (r.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue)r).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // Thrown after the recipient has been released, so leaving through this
                    // exception leaves nothing registered.
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
        return ret;
    }
    

    /**
     * Asks for the destination node's name as a String, with the same empty-string fallback as the
     * source variant.
     */
    public String getDestinationNodeName()  {
    
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method String getDestinationNodeName(). Client is not connected.");
        }
        String ret = "";
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("getDestinationNodeName");
        mmc.setServantId(getIPCId());
        
        // When this thread has no entry, the call goes out with no receiver recipient id set.
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         Message r = null;
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // The release happens even when the send was interrupted, which is why it sits in
            // finally rather than after the try.
            unregisterRecipientIPC(recipient);
        }
        if (r != null) {
            if (r.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue)r).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
        return ret;
    }
    

    /**
     * Asks for the source node's path as a String. The path is returned exactly as popped, and no
     * normalisation happens in the proxy.
     */
    public String getSourceNodePath()  {
    
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method String getSourceNodePath(). Client is not connected.");
        }
        String ret = "";
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("getSourceNodePath");
        mmc.setServantId(getIPCId());
        
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         Message r = null;
        // The recipient is obtained after the call message is fully built, so the message is
        // complete when it is handed to sendMessage.
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (r != null) {
            if (r.getType() == MessageType.ReturnValue) {
                try {
                    // The same string decode as the name getters; only the method name sent
                    // differs.
                    ret = ((MessageReturnValue)r).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
        return ret;
    }
    

    /**
     * Asks for the destination node's path as a String, with the same call layout as
     * getSourceNodePath.
     */
    public String getDestinationNodePath()  {
    
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method String getDestinationNodePath(). Client is not connected.");
        }
        String ret = "";
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("getDestinationNodePath");
        mmc.setServantId(getIPCId());
        
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         Message r = null;
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            // Interruption is logged and then rethrown as an IPCException; it is never turned into
            // the empty-string fallback.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (r != null) {
            if (r.getType() == MessageType.ReturnValue) {
                try {
                    // A reply whose argument list cannot yield a string is logged here, and the
                    // method returns "".
                    ret = ((MessageReturnValue)r).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
        return ret;
    }
    

    /**
     * Returns the source's last-modify date as a long, passed through unchanged from the reply; a
     * failed read also yields 0.
     */
    public long getSourceLastModifyDate()  {
    
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method long getSourceLastModifyDate(). Client is not connected.");
        }
        long ret = 0;
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("getSourceLastModifyDate");
        mmc.setServantId(getIPCId());
        
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         Message r = null;
        // The Recipient is local to this call, so concurrent calls on the proxy each send through
        // their own registration.
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (r != null) {
            if (r.getType() == MessageType.ReturnValue) {
                try {
                    // popLongVal, as in the other long getters, decodes the date value.
                    ret = ((MessageReturnValue)r).getArgs().popLongVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
        return ret;
    }
    

    /**
     * Returns the destination's last-modify date as a long. The method name string sent below
     * matches this method's own spelling letter for letter.
     */
    public long getDestionationLastModifyDate()  {
    
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method long getDestionationLastModifyDate(). Client is not connected.");
        }
        long ret = 0;
        
        MessageMethodCall mmc = new MessageMethodCall();
        // The remote method is selected only by this exact string.
        mmc.setMethodName("getDestionationLastModifyDate");
        mmc.setServantId(getIPCId());
        
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         Message r = null;
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (r != null) {
            if (r.getType() == MessageType.ReturnValue) {
                try {
                    // A decode failure leaves 0, which cannot be told apart from a genuine date
                    // value of 0.
                    ret = ((MessageReturnValue)r).getArgs().popLongVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
        return ret;
    }
    

    /**
     * Returns the event's id as reported by the servant. This is a separate value from getIPCId(),
     * the servant id the call is addressed to, and the proxy does not consult its own id to
     * answer.
     */
    public long getId()  {
    
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method long getId(). Client is not connected.");
        }
        long ret = 0;
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("getId");
        // getIPCId() addresses the call; the id returned by this method comes only from the reply.
        mmc.setServantId(getIPCId());
        
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         Message r = null;
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (r != null) {
            if (r.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue)r).getArgs().popLongVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // Any remote IPCException propagates here instead of a 0 id.
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
        return ret;
    }
    

    /**
     * Returns the servant's error text as a String. A remote IPCException during this call is
     * thrown, not returned, so the result holds only what the remote getError reports.
     */
    public String getError()  {
    
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method String getError(). Client is not connected.");
        }
        // With no decoded reply, the error text reads as "", the same as an event reporting an
        // empty error.
        String ret = "";
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("getError");
        mmc.setServantId(getIPCId());
        
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         Message r = null;
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (r != null) {
            if (r.getType() == MessageType.ReturnValue) {
                try {
                    // The error string is popped just like the other String getters.
                    ret = ((MessageReturnValue)r).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
        return ret;
    }
    

    /**
     * Reports whether abort is enabled on the remote event. false is also the failure result, so a
     * lost reply reads the same as a disabled abort.
     */
    public boolean isAbortEnabled()  {
    
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean isAbortEnabled(). Client is not connected.");
        }
        // Boolean fallback, replaced only by a successful popBooleanVal.
        boolean ret = false;
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("isAbortEnabled");
        mmc.setServantId(getIPCId());
        
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         Message r = null;
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (r != null) {
            if (r.getType() == MessageType.ReturnValue) {
                try {
                    // popBooleanVal decodes the flag; a MessageTransportException here is logged
                    // and false is kept.
                    ret = ((MessageReturnValue)r).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
        return ret;
    }
    

    /**
     * Reports whether retry is enabled, with the same round trip and false fallback as
     * isAbortEnabled.
     */
    public boolean isRetryEnabled()  {
    
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean isRetryEnabled(). Client is not connected.");
        }
        boolean ret = false;
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("isRetryEnabled");
        mmc.setServantId(getIPCId());
        
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         Message r = null;
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            // Interruption ends the call with an exception rather than a false result.
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (r != null) {
            if (r.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue)r).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
        return ret;
    }
    

    /**
     * Reports whether save-as is enabled, as a remote boolean with false as the fallback.
     */
    public boolean isSaveAsEnabled()  {
    
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean isSaveAsEnabled(). Client is not connected.");
        }
        boolean ret = false;
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("isSaveAsEnabled");
        mmc.setServantId(getIPCId());
        
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         Message r = null;
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Released before the reply is examined, on every path that reached the send.
            unregisterRecipientIPC(recipient);
        }
        if (r != null) {
            if (r.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue)r).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
        return ret;
    }
    

    /**
     * Reports whether discard is enabled; a true result here does not itself discard anything,
     * since discard() is a separate remote call.
     */
    public boolean isDiscardEnabled()  {
    
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean isDiscardEnabled(). Client is not connected.");
        }
        boolean ret = false;
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("isDiscardEnabled");
        mmc.setServantId(getIPCId());
        
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         Message r = null;
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (r != null) {
            if (r.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue)r).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
        return ret;
    }
    

    /**
     * Reports whether overwrite is enabled, read from the reply as a boolean.
     */
    public boolean isOverwriteEnabled()  {
    
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean isOverwriteEnabled(). Client is not connected.");
        }
        boolean ret = false;
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("isOverwriteEnabled");
        mmc.setServantId(getIPCId());
        
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         Message r = null;
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (r != null) {
            if (r.getType() == MessageType.ReturnValue) {
                try {
                    // A reply of a different MessageType skips this decode and returns false.
                    ret = ((MessageReturnValue)r).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
        return ret;
    }
    

    /**
     * Reports whether the event finished successfully. Calling this and then finishedWithError
     * reads two separate replies, so the pair is not taken atomically from the servant.
     */
    public boolean finishedSuccessfully()  {
    
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean finishedSuccessfully(). Client is not connected.");
        }
        boolean ret = false;
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("finishedSuccessfully");
        mmc.setServantId(getIPCId());
        
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         Message r = null;
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        // A null reply is possible from sendMessage as far as this method is concerned; it returns
        // false without throwing.
        if (r != null) {
            if (r.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue)r).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
        return ret;
    }
    

    /**
     * Reports whether the event finished with an error, as one remote boolean read with a false
     * fallback.
     */
    public boolean finishedWithError()  {
    
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean finishedWithError(). Client is not connected.");
        }
        boolean ret = false;
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("finishedWithError");
        mmc.setServantId(getIPCId());
        
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         Message r = null;
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            // The caller sees an IPCException, not an InterruptedException, because the checked
            // exception is wrapped here.
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (r != null) {
            if (r.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue)r).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
        return ret;
    }
    

    /**
     * Reports whether the event is resolvable, decoded from the reply's first boolean.
     */
    public boolean isResolvable()  {
    
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean isResolvable(). Client is not connected.");
        }
        boolean ret = false;
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("isResolvable");
        mmc.setServantId(getIPCId());
        
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         Message r = null;
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Unregistered whether or not the send completed.
            unregisterRecipientIPC(recipient);
        }
        if (r != null) {
            if (r.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue)r).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
        return ret;
    }
    

    /**
     * Reports whether the event is finished. A caller polling this in a loop makes one full
     * register, send and unregister cycle per check.
     */
    public boolean isFinished()  {
    
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean isFinished(). Client is not connected.");
        }
        boolean ret = false;
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("isFinished");
        mmc.setServantId(getIPCId());
        
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         Message r = null;
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (r != null) {
            if (r.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue)r).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
        return ret;
    }
    

    /**
     * Tells the servant to abort. There is no result to decode, so the method returns normally on
     * a null reply or on any reply other than an IPCException exception message.
     */
    public void abort()  {
    
        if (!getIPCSession().isConnected()) {
            // The disconnected check still applies to void calls; abort is not queued for later.
            throw new IPCException("Can't call method void abort(). Client is not connected.");
        }
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("abort");
        mmc.setServantId(getIPCId());
        
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         // The reply is still captured because a remote IPCException must be rethrown even though
         // no value is expected.
         Message r = null;
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (r != null) {
            // Only the Exception branch is present; a ReturnValue reply is accepted without
            // reading anything from it.
            if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
    }
    

    /**
     * Tells the servant to discard the event, with the same void call pattern and error handling
     * as abort.
     */
    public void discard()  {
    
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void discard(). Client is not connected.");
        }
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("discard");
        mmc.setServantId(getIPCId());
        
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         Message r = null;
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (r != null) {
            // An exception message with any other interface name is dropped, and discard returns
            // as if it had succeeded.
            if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
    }
    

    /**
     * Asks whether the given VolumeHandler is this event's source. It is the only method here that
     * sends an argument, pushing vh as an interface reference before the call is sent.
     */
    public boolean isSourceVolumeHandler(com.bridelin.client.drive.service.volumemanager.VolumeHandler vh)  {
    
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean isSourceVolumeHandler(com.bridelin.client.drive.service.volumemanager.VolumeHandler vh). Client is not connected.");
        }
        boolean ret = false;
        
        MessageMethodCall mmc = new MessageMethodCall();
        // The wire name is the Java method name plus an underscore and the parameter's fully
        // qualified type; the no-argument methods in this class send their plain names.
        mmc.setMethodName("isSourceVolumeHandler_com.bridelin.client.drive.service.volumemanager.VolumeHandler");
        try {
            // vh is pushed as a VolumeHandler interface together with the session. If pushing
            // fails, the error is logged under this object's runtime class name rather than
            // ProxyObject's, and the call is still sent with whatever the argument list then
            // holds.
            mmc.getArgs().pushInterface(getIPCSession(), VolumeHandler.class, vh);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mmc.setServantId(getIPCId());
        
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         Message r = null;
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (r != null) {
            if (r.getType() == MessageType.ReturnValue) {
                try {
                    // The answer is decoded as a boolean, and false is returned if no ReturnValue
                    // is decoded.
                    ret = ((MessageReturnValue)r).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
        return ret;
    }
    

    /**
     * Returns the event's sub-events, decoded from the reply as an FsSubEvent array. The fallback
     * is null rather than an empty array, so a caller iterating the result has to handle null.
     */
    public com.bridelin.client.drive.service.volumemanager.events.FsSubEvent[] subEvents()  {
    
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.events.FsSubEvent[] subEvents(). Client is not connected.");
        }
        // null is kept on a null reply, on a non-ReturnValue reply and on a decode failure.
        com.bridelin.client.drive.service.volumemanager.events.FsSubEvent[] ret = null;
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("subEvents");
        mmc.setServantId(getIPCId());
        
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         Message r = null;
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (r != null) {
            if (r.getType() == MessageType.ReturnValue) {
                try {
                    // The session and FsSubEvent.class are handed to popStructureArray along with
                    // the decode request, unlike the primitive pops, which take no arguments.
                    ret = ((MessageReturnValue)r).getArgs().popStructureArray(getIPCSession(), FsSubEvent.class);
                } catch (MessageTransportException ex) {
                    // On failure the partial result is not kept; ret stays null.
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
        return ret;
    }
    

    /**
     * Returns the server response text held by the remote event, with "" as the fallback.
     */
    public String getServerResponse()  {
    
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method String getServerResponse(). Client is not connected.");
        }
        String ret = "";
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("getServerResponse");
        mmc.setServantId(getIPCId());
        
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         Message r = null;
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // The release happens before the response string is decoded below.
            unregisterRecipientIPC(recipient);
        }
        if (r != null) {
            if (r.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue)r).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
        return ret;
    }
    

    /**
     * Returns the server response's type string; the method name sent is spelled exactly as this
     * Java method is.
     */
    public String getServerResponseMineType()  {
    
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method String getServerResponseMineType(). Client is not connected.");
        }
        String ret = "";
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("getServerResponseMineType");
        mmc.setServantId(getIPCId());
        
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         Message r = null;
        Recipient recipient = registerRecipientIPC();
        try {
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (r != null) {
            if (r.getType() == MessageType.ReturnValue) {
                try {
                    // A string decode, the same as getServerResponse.
                    ret = ((MessageReturnValue)r).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
        return ret;
    }
    

    /**
     * Reports whether the remote event is performed synchronously. This proxy call itself always
     * makes one round trip regardless of the answer.
     */
    public boolean isPerformedSynchronously()  {
    
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean isPerformedSynchronously(). Client is not connected.");
        }
        boolean ret = false;
        
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("isPerformedSynchronously");
        mmc.setServantId(getIPCId());
        
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (threadId != null) {
            mmc.setReceiverRecipientId(threadId);
        }
         Message r = null;
        Recipient recipient = registerRecipientIPC();
        try {
            // The reply is whatever sendMessage hands back through this recipient.
            r = recipient.sendMessage(mmc);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        if (r != null) {
            if (r.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue)r).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (r.getType() == MessageType.Exception) {
                if (((MessageException)r).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException)r).getInfo());
                }
            }
        }
        
        // false here may mean the remote answer or a missing or undecodable reply.
        return ret;
    }
    
}
