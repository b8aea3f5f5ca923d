/*
 * Client-side stub that turns each IListenerHandler call into a remote method call over an IPC
 * session, addressed to the servant whose id this proxy holds. Every method takes the same path:
 * check the session is connected, build a MessageMethodCall whose name encodes the parameter
 * types, marshal the arguments, set the servant id and, if the calling thread has one, that
 * thread's recipient id, then send it through a recipient registered for that single call and
 * unregistered in a finally block. Afterwards the reply is inspected: a ReturnValue message is
 * unmarshalled into the result, and an Exception message whose interface name matches a known
 * exception class is rethrown locally with the remote info text. No fields are declared here; each
 * call keeps its message, recipient and reply in local variables.
 */
package com.bridelin.client.jconf.api.proxies;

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
import com.bridelin.client.jconf.api.IListenerHandler;
import com.bridelin.client.jconf.api.IListenerInfo;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.listeners.ICustomizableListener;
import com.bridelin.client.jconf.api.listeners.link.IAfterLinkChangeListener;
import com.bridelin.client.jconf.api.listeners.link.IBeforeLinkChangeListener;
import com.bridelin.client.jconf.api.listeners.list.IAfterListChangeListener;
import com.bridelin.client.jconf.api.listeners.list.IBeforeListChangeListener;
import com.bridelin.client.jconf.api.listeners.section.IAfterSectionChangeListener;
import com.bridelin.client.jconf.api.listeners.section.IBeforeSectionChangeListener;
import com.bridelin.client.jconf.api.listeners.value.IAfterValueChangeListener;
import com.bridelin.client.jconf.api.listeners.value.IBeforeValueChangeListener;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements IListenerHandler purely through remote calls. Overloads taking a listener object send
 * it as an interface reference bound to the session. The String,String overloads send a class name
 * and a parameter string and get back an ICustomizableListener; in this class they exist only for
 * the four before-change kinds (value, list, link, section).
 */
public class IListenerHandlerProxy
    extends ProxyObject
    implements IListenerHandler
{

    /**
     * Hands the session and remote id to ProxyObject; the methods below take the session from
     * getIPCSession() and address every call with getIPCId().
     */
    public IListenerHandlerProxy(Session session, Long id)
    {
        super(session, id);
    }

    /**
     * Sends a before-value listener to the servant. No checked exception is declared, and
     * IPCException is thrown below without a throws clause, so it must be unchecked; a
     * JConfException reply is not recognised by this overload.
     */
    public void addBeforeValueChangeListener(IBeforeValueChangeListener listener0)
    {
        // The connection is checked before anything is built, so a disconnected session fails at
        // once with an IPCException naming the full Java signature, and no message is sent and no
        // recipient is registered.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method void addBeforeValueChangeListener(com.bridelin.client.jconf.api.listeners.value.IBeforeValueChangeListener listener). Client is not connected.");
        MessageMethodCall mmc = new MessageMethodCall();
        // The wire name joins the method name and the fully qualified parameter type with an
        // underscore; that suffix is what separates this call from the String,String overload of
        // the same method, which is sent as _string_string.
        mmc.setMethodName("addBeforeValueChangeListener_com.bridelin.client.jconf.api.listeners.value.IBeforeValueChangeListener");
        try
        {
            // The listener goes out as an IBeforeValueChangeListener reference tied to this
            // session. A MessageTransportException is logged at SEVERE and not rethrown, so the
            // call is still sent after a marshalling failure.
            mmc.getArgs().<IBeforeValueChangeListener>pushInterface(getIPCSession(), IBeforeValueChangeListener.class, listener0);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        // Addresses the call to the remote servant with the id this proxy was built with.
        mmc.setServantId(getIPCId());
        // Looks up the calling thread's id in the session's thread-to-recipient map. For example,
        // a thread with id 7 and an entry 7 -> 42 sends the call with receiver recipient id 42; a
        // thread with no entry leaves that field unset.
        Long l_threadsrecipient = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
        if(l_threadsrecipient != null)
            mmc.setReceiverRecipientId(l_threadsrecipient);
        // A recipient is registered only for this one call and must be released on every path,
        // which the finally block below guarantees.
        Recipient recipient = registerRecipientIPC();
        Message m = null;
        try
        {
            // The reply is whatever sendMessage returns; the checks below treat a null reply as
            // nothing to report.
            m = recipient.sendMessage(mmc);
        }
        catch(InterruptedException ex)
        {
            // An interrupt is logged under ProxyObject's logger name and rethrown wrapped in
            // IPCException, so callers see a single unchecked type for both local and remote IPC
            // failures.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
        // Runs whether sendMessage returned or threw, so an interrupted call does not leave its
        // recipient registered.
        unregisterRecipientIPC(recipient);
        }
        // The method returns void, so only Exception replies matter; any content in a ReturnValue
        // reply is ignored.
        if(m != null && m.getType() == MessageType.Exception)
        {
            // The remote exception is matched by its fully qualified interface name. Only
            // IPCException is mapped here, so a reply naming any other exception class lets the
            // method return normally.
            if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)m).getInfo());
        }
        if(getIPCId() == -1L);
    }

    /**
     * Sends a listener class name and a parameter string and returns the ICustomizableListener
     * from the reply. The result is null when there is no reply, when the reply is neither a
     * ReturnValue nor a recognised exception, or when unmarshalling fails. Remote IPCException and
     * JConfException are both rethrown.
     */
    public ICustomizableListener addBeforeValueChangeListener(String listenerClassName0, String params1)
        throws JConfException
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.listeners.ICustomizableListener addBeforeValueChangeListener(String listenerClassName, String params). Client is not connected.");
        MessageMethodCall mmc = new MessageMethodCall();
        // The _string_string suffix marks the two-String overload; the strings are pushed in
        // declaration order, class name first.
        mmc.setMethodName("addBeforeValueChangeListener_string_string");
        try
        {
            // Both pushes sit in one try block, so if the first push throws, the second is
            // skipped. The exception is logged and the call is sent anyway.
            mmc.getArgs().pushStringVal(listenerClassName0);
            mmc.getArgs().pushStringVal(params1);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mmc.setServantId(getIPCId());
        // Same per-thread routing as the listener overload: the receiver recipient id is set only
        // when the session maps the current thread's id to one.
        Long l_threadsrecipient = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
        if(l_threadsrecipient != null)
            mmc.setReceiverRecipientId(l_threadsrecipient);
        Recipient recipient = registerRecipientIPC();
        // Stays null unless a ReturnValue reply is successfully unmarshalled below.
        ICustomizableListener result = null;
        Message m = null;
        try
        {
            m = recipient.sendMessage(mmc);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
        // Unregistering happens before the reply is decoded, so the recipient is already released
        // by the time any remote exception is rethrown.
        unregisterRecipientIPC(recipient);
        }
        // The else binds to the inner type test, so a null reply skips both branches and the
        // method returns null.
        if(m != null)
            if(m.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // The returned listener comes back as an interface reference resolved against
                    // this session. A MessageTransportException here is logged and leaves result
                    // null rather than failing the call.
                    result = ((MessageReturnValue)m).getArgs().<ICustomizableListener>popInterface(getIPCSession(), ICustomizableListener.class);
                }
                catch(MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if(m.getType() == MessageType.Exception)
            {
                // The two name checks run in order. An Exception reply naming neither class falls
                // through, and the caller gets null with no exception.
                if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)m).getInfo());
                if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)m).getInfo());
            }
        if(getIPCId() == -1L);
        return result;
    }

    /**
     * Sends an after-value listener by interface reference under its own wire name. Like the other
     * add overloads that take a listener object, it maps only a remote IPCException back to the
     * caller.
     */
    public void addAfterValueChangeListener(IAfterValueChangeListener listener0)
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method void addAfterValueChangeListener(com.bridelin.client.jconf.api.listeners.value.IAfterValueChangeListener listener). Client is not connected.");
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("addAfterValueChangeListener_com.bridelin.client.jconf.api.listeners.value.IAfterValueChangeListener");
        try
        {
            // On a marshalling failure the log record goes to the getClass().getName() logger,
            // which for a subclass would be the subclass's name; interrupt and unmarshalling
            // failures log under ProxyObject's name instead.
            mmc.getArgs().<IAfterValueChangeListener>pushInterface(getIPCSession(), IAfterValueChangeListener.class, listener0);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mmc.setServantId(getIPCId());
        Long l_threadsrecipient = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
        if(l_threadsrecipient != null)
            mmc.setReceiverRecipientId(l_threadsrecipient);
        // Registered after the message is fully built, so an earlier failure, such as the
        // disconnected check, never needs a matching unregister.
        Recipient recipient = registerRecipientIPC();
        Message m = null;
        try
        {
            m = recipient.sendMessage(mmc);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
        unregisterRecipientIPC(recipient);
        }
        // A null reply and a ReturnValue reply both end the call silently here.
        if(m != null && m.getType() == MessageType.Exception)
        {
            if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)m).getInfo());
        }
        if(getIPCId() == -1L);
    }

    /**
     * Sends a before-list listener under a wire name that carries the list listener's full type
     * name. Outcome handling matches the other void add calls: only an IPCException reply is
     * rethrown.
     */
    public void addBeforeListChangeListener(IBeforeListChangeListener listener0)
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method void addBeforeListChangeListener(com.bridelin.client.jconf.api.listeners.list.IBeforeListChangeListener listener). Client is not connected.");
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("addBeforeListChangeListener_com.bridelin.client.jconf.api.listeners.list.IBeforeListChangeListener");
        try
        {
            // The class literal and the type argument both name IBeforeListChangeListener; they
            // select how the session marshals the reference.
            mmc.getArgs().<IBeforeListChangeListener>pushInterface(getIPCSession(), IBeforeListChangeListener.class, listener0);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mmc.setServantId(getIPCId());
        // The map is read with the current thread's id boxed as a Long; a thread whose id has no
        // entry sends the call without a receiver recipient id.
        Long l_threadsrecipient = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
        if(l_threadsrecipient != null)
            mmc.setReceiverRecipientId(l_threadsrecipient);
        Recipient recipient = registerRecipientIPC();
        Message m = null;
        try
        {
            m = recipient.sendMessage(mmc);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
        // Because the unregister sits in finally, a RuntimeException from sendMessage also
        // releases the recipient before propagating.
        unregisterRecipientIPC(recipient);
        }
        if(m != null && m.getType() == MessageType.Exception)
        {
            // The interface name is compared with equals on the exact fully qualified string, so a
            // differently spelled or subclass name is not matched.
            if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)m).getInfo());
        }
        if(getIPCId() == -1L);
    }

    /**
     * String-based counterpart for before-list listeners. It declares JConfException and rethrows
     * both known remote exceptions; any other outcome yields the unmarshalled listener or null.
     */
    public ICustomizableListener addBeforeListChangeListener(String listenerClassName0, String params1)
        throws JConfException
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.listeners.ICustomizableListener addBeforeListChangeListener(String listenerClassName, String params). Client is not connected.");
        MessageMethodCall mmc = new MessageMethodCall();
        // Only the method-name prefix changes between the four String,String overloads; the
        // argument layout of two strings stays the same.
        mmc.setMethodName("addBeforeListChangeListener_string_string");
        try
        {
            mmc.getArgs().pushStringVal(listenerClassName0);
            mmc.getArgs().pushStringVal(params1);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mmc.setServantId(getIPCId());
        Long l_threadsrecipient = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
        if(l_threadsrecipient != null)
            mmc.setReceiverRecipientId(l_threadsrecipient);
        Recipient recipient = registerRecipientIPC();
        // Declared before the send so it is still null if no ReturnValue reply arrives.
        ICustomizableListener result = null;
        Message m = null;
        try
        {
            m = recipient.sendMessage(mmc);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
        unregisterRecipientIPC(recipient);
        }
        if(m != null)
            if(m.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // The cast to MessageReturnValue is reached only after the type check on the
                    // reply, so it cannot fail on an Exception reply.
                    result = ((MessageReturnValue)m).getArgs().<ICustomizableListener>popInterface(getIPCSession(), ICustomizableListener.class);
                }
                catch(MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if(m.getType() == MessageType.Exception)
            {
                // The IPCException check runs first; the order only matters if one reply could
                // match both names, which the exact string comparison rules out.
                if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)m).getInfo());
                if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)m).getInfo());
            }
        if(getIPCId() == -1L);
        return result;
    }

    /**
     * String-based counterpart for before-link listeners, sent as
     * addBeforeLinkChangeListener_string_string. It returns the ICustomizableListener from a
     * ReturnValue reply or null.
     */
    public ICustomizableListener addBeforeLinkChangeListener(String listenerClassName0, String params1)
        throws JConfException
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.listeners.ICustomizableListener addBeforeLinkChangeListener(String listenerClassName, String params). Client is not connected.");
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("addBeforeLinkChangeListener_string_string");
        try
        {
            // Null strings are passed straight to pushStringVal; there is no local check on either
            // argument.
            mmc.getArgs().pushStringVal(listenerClassName0);
            mmc.getArgs().pushStringVal(params1);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mmc.setServantId(getIPCId());
        Long l_threadsrecipient = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
        if(l_threadsrecipient != null)
            mmc.setReceiverRecipientId(l_threadsrecipient);
        Recipient recipient = registerRecipientIPC();
        ICustomizableListener result = null;
        Message m = null;
        try
        {
            // If this throws InterruptedException, the catch below converts it before the finally
            // unregisters the recipient.
            m = recipient.sendMessage(mmc);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
        unregisterRecipientIPC(recipient);
        }
        if(m != null)
            if(m.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // A failure here is logged and swallowed, so a reply that arrives but cannot
                    // be unmarshalled is indistinguishable to the caller from a missing reply.
                    result = ((MessageReturnValue)m).getArgs().<ICustomizableListener>popInterface(getIPCSession(), ICustomizableListener.class);
                }
                catch(MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if(m.getType() == MessageType.Exception)
            {
                // The remote info text becomes the message of the new local exception; the remote
                // stack is not carried over.
                if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)m).getInfo());
                if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)m).getInfo());
            }
        if(getIPCId() == -1L);
        return result;
    }

    /**
     * Sends an after-list listener by interface reference. Only a remote IPCException surfaces;
     * the signature declares no checked exception.
     */
    public void addAfterListChangeListener(IAfterListChangeListener listener0)
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method void addAfterListChangeListener(com.bridelin.client.jconf.api.listeners.list.IAfterListChangeListener listener). Client is not connected.");
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("addAfterListChangeListener_com.bridelin.client.jconf.api.listeners.list.IAfterListChangeListener");
        try
        {
            // Marshalled as IAfterListChangeListener, matching the type named in the wire string
            // above it.
            mmc.getArgs().<IAfterListChangeListener>pushInterface(getIPCSession(), IAfterListChangeListener.class, listener0);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mmc.setServantId(getIPCId());
        Long l_threadsrecipient = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
        if(l_threadsrecipient != null)
            mmc.setReceiverRecipientId(l_threadsrecipient);
        Recipient recipient = registerRecipientIPC();
        Message m = null;
        try
        {
            // A reply of null, which the check below allows, means the method returns normally
            // with nothing to report.
            m = recipient.sendMessage(mmc);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
        unregisterRecipientIPC(recipient);
        }
        if(m != null && m.getType() == MessageType.Exception)
        {
            if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)m).getInfo());
        }
        if(getIPCId() == -1L);
    }

    /**
     * Sends a before-section listener by interface reference, with the same connection check,
     * routing and reply handling as the other void add calls.
     */
    public void addBeforeSectionChangeListener(IBeforeSectionChangeListener listener0)
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method void addBeforeSectionChangeListener(com.bridelin.client.jconf.api.listeners.section.IBeforeSectionChangeListener listener). Client is not connected.");
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("addBeforeSectionChangeListener_com.bridelin.client.jconf.api.listeners.section.IBeforeSectionChangeListener");
        try
        {
            // A marshalling failure is logged and the call still proceeds to the servant.
            mmc.getArgs().<IBeforeSectionChangeListener>pushInterface(getIPCSession(), IBeforeSectionChangeListener.class, listener0);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mmc.setServantId(getIPCId());
        // Routing per thread means two threads calling this proxy at once can send their calls
        // with different receiver recipient ids.
        Long l_threadsrecipient = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
        if(l_threadsrecipient != null)
            mmc.setReceiverRecipientId(l_threadsrecipient);
        Recipient recipient = registerRecipientIPC();
        Message m = null;
        try
        {
            // Each call sends through its own freshly registered recipient rather than a shared
            // one.
            m = recipient.sendMessage(mmc);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
        unregisterRecipientIPC(recipient);
        }
        if(m != null && m.getType() == MessageType.Exception)
        {
            if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)m).getInfo());
        }
        if(getIPCId() == -1L);
    }

    /**
     * Listener-object overload for before-link listeners. Unlike the String,String overload of the
     * same name, it returns nothing and does not map JConfException.
     */
    public void addBeforeLinkChangeListener(IBeforeLinkChangeListener listener0)
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method void addBeforeLinkChangeListener(com.bridelin.client.jconf.api.listeners.link.IBeforeLinkChangeListener listener). Client is not connected.");
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("addBeforeLinkChangeListener_com.bridelin.client.jconf.api.listeners.link.IBeforeLinkChangeListener");
        try
        {
            // Marshalled as IBeforeLinkChangeListener reference bound to the session returned by
            // getIPCSession().
            mmc.getArgs().<IBeforeLinkChangeListener>pushInterface(getIPCSession(), IBeforeLinkChangeListener.class, listener0);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mmc.setServantId(getIPCId());
        Long l_threadsrecipient = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
        if(l_threadsrecipient != null)
            mmc.setReceiverRecipientId(l_threadsrecipient);
        Recipient recipient = registerRecipientIPC();
        Message m = null;
        try
        {
            m = recipient.sendMessage(mmc);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
        unregisterRecipientIPC(recipient);
        }
        // Exception replies are the only ones that can change the outcome of this void call.
        if(m != null && m.getType() == MessageType.Exception)
        {
            if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)m).getInfo());
        }
        if(getIPCId() == -1L);
    }

    /**
     * String-based counterpart for before-section listeners, returning the ICustomizableListener
     * from the reply or null. Both known remote exceptions are rethrown.
     */
    public ICustomizableListener addBeforeSectionChangeListener(String listenerClassName0, String params1)
        throws JConfException
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.listeners.ICustomizableListener addBeforeSectionChangeListener(String listenerClassName, String params). Client is not connected.");
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("addBeforeSectionChangeListener_string_string");
        try
        {
            // Class name first, params second, the same order used by the other three
            // String,String overloads.
            mmc.getArgs().pushStringVal(listenerClassName0);
            mmc.getArgs().pushStringVal(params1);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mmc.setServantId(getIPCId());
        Long l_threadsrecipient = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
        if(l_threadsrecipient != null)
            mmc.setReceiverRecipientId(l_threadsrecipient);
        Recipient recipient = registerRecipientIPC();
        ICustomizableListener result = null;
        Message m = null;
        try
        {
            m = recipient.sendMessage(mmc);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
        unregisterRecipientIPC(recipient);
        }
        // A null reply skips decoding entirely, so result is returned as null.
        if(m != null)
            if(m.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // Unmarshalled as a single ICustomizableListener through popInterface, unlike
                    // getListeners, which pops an array.
                    result = ((MessageReturnValue)m).getArgs().<ICustomizableListener>popInterface(getIPCSession(), ICustomizableListener.class);
                }
                catch(MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if(m.getType() == MessageType.Exception)
            {
                // A matched IPCException takes precedence because it is checked first; the
                // JConfException check runs only when the first name did not match.
                if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)m).getInfo());
                if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)m).getInfo());
            }
        if(getIPCId() == -1L);
        return result;
    }

    /**
     * Sends an after-section listener by interface reference; a remote JConfException is not
     * mapped by this void add overload.
     */
    public void addAfterSectionChangeListener(IAfterSectionChangeListener listener0)
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method void addAfterSectionChangeListener(com.bridelin.client.jconf.api.listeners.section.IAfterSectionChangeListener listener). Client is not connected.");
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("addAfterSectionChangeListener_com.bridelin.client.jconf.api.listeners.section.IAfterSectionChangeListener");
        try
        {
            // Marshalled as IAfterSectionChangeListener under the same session that sends the
            // call.
            mmc.getArgs().<IAfterSectionChangeListener>pushInterface(getIPCSession(), IAfterSectionChangeListener.class, listener0);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mmc.setServantId(getIPCId());
        Long l_threadsrecipient = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
        if(l_threadsrecipient != null)
            mmc.setReceiverRecipientId(l_threadsrecipient);
        Recipient recipient = registerRecipientIPC();
        Message m = null;
        try
        {
            m = recipient.sendMessage(mmc);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
        // Released before the reply is examined, so rethrowing a remote exception below never
        // leaks the recipient.
        unregisterRecipientIPC(recipient);
        }
        if(m != null && m.getType() == MessageType.Exception)
        {
            if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)m).getInfo());
        }
        if(getIPCId() == -1L);
    }

    /**
     * Sends an after-link listener by interface reference, completing the after-change add calls
     * for value, list, section and link.
     */
    public void addAfterLinkChangeListener(IAfterLinkChangeListener listener0)
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method void addAfterLinkChangeListener(com.bridelin.client.jconf.api.listeners.link.IAfterLinkChangeListener listener). Client is not connected.");
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("addAfterLinkChangeListener_com.bridelin.client.jconf.api.listeners.link.IAfterLinkChangeListener");
        try
        {
            // A failed push is logged under this class's logger name and does not stop the send.
            mmc.getArgs().<IAfterLinkChangeListener>pushInterface(getIPCSession(), IAfterLinkChangeListener.class, listener0);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mmc.setServantId(getIPCId());
        Long l_threadsrecipient = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
        if(l_threadsrecipient != null)
            mmc.setReceiverRecipientId(l_threadsrecipient);
        Recipient recipient = registerRecipientIPC();
        Message m = null;
        try
        {
            m = recipient.sendMessage(mmc);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
        unregisterRecipientIPC(recipient);
        }
        if(m != null && m.getType() == MessageType.Exception)
        {
            // Only the IPCException name is recognised, so other remote exceptions are dropped
            // here.
            if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)m).getInfo());
        }
        if(getIPCId() == -1L);
    }

    /**
     * Sends a before-section listener for removal. Unlike the add calls that take a listener
     * object, every remove overload declares JConfException and rethrows it when the reply names
     * that class.
     */
    public void removeBeforeSectionChangeListener(IBeforeSectionChangeListener listener0)
        throws JConfException
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method void removeBeforeSectionChangeListener(com.bridelin.client.jconf.api.listeners.section.IBeforeSectionChangeListener listener). Client is not connected.");
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("removeBeforeSectionChangeListener_com.bridelin.client.jconf.api.listeners.section.IBeforeSectionChangeListener");
        try
        {
            // The listener is marshalled exactly as in the matching add call, as an
            // IBeforeSectionChangeListener reference on this session.
            mmc.getArgs().<IBeforeSectionChangeListener>pushInterface(getIPCSession(), IBeforeSectionChangeListener.class, listener0);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mmc.setServantId(getIPCId());
        Long l_threadsrecipient = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
        if(l_threadsrecipient != null)
            mmc.setReceiverRecipientId(l_threadsrecipient);
        Recipient recipient = registerRecipientIPC();
        Message m = null;
        try
        {
            // The reply is read only after the recipient is released in finally.
            m = recipient.sendMessage(mmc);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
        unregisterRecipientIPC(recipient);
        }
        if(m != null && m.getType() == MessageType.Exception)
        {
            // Two names are recognised for removals; a reply naming any other exception class
            // returns normally.
            if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)m).getInfo());
            if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                throw new JConfException(((MessageException)m).getInfo());
        }
        if(getIPCId() == -1L);
    }

    /**
     * Removal counterpart of addBeforeLinkChangeListener(IBeforeLinkChangeListener), with both
     * known remote exceptions mapped back to the caller.
     */
    public void removeBeforeLinkChangeListener(IBeforeLinkChangeListener listener0)
        throws JConfException
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method void removeBeforeLinkChangeListener(com.bridelin.client.jconf.api.listeners.link.IBeforeLinkChangeListener listener). Client is not connected.");
        MessageMethodCall mmc = new MessageMethodCall();
        // The remove prefix and the full listener type form the wire name, so each remove call
        // maps to a distinct remote method.
        mmc.setMethodName("removeBeforeLinkChangeListener_com.bridelin.client.jconf.api.listeners.link.IBeforeLinkChangeListener");
        try
        {
            mmc.getArgs().<IBeforeLinkChangeListener>pushInterface(getIPCSession(), IBeforeLinkChangeListener.class, listener0);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mmc.setServantId(getIPCId());
        Long l_threadsrecipient = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
        if(l_threadsrecipient != null)
            mmc.setReceiverRecipientId(l_threadsrecipient);
        Recipient recipient = registerRecipientIPC();
        Message m = null;
        try
        {
            m = recipient.sendMessage(mmc);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
        // Runs before either remote exception is rethrown below.
        unregisterRecipientIPC(recipient);
        }
        if(m != null && m.getType() == MessageType.Exception)
        {
            if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)m).getInfo());
            // A remote JConfException arrives as a checked local JConfException, which the throws
            // clause on this method allows.
            if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                throw new JConfException(((MessageException)m).getInfo());
        }
        if(getIPCId() == -1L);
    }

    /**
     * Removal counterpart for before-list listeners; the message is built and routed the same way
     * as the add call.
     */
    public void removeBeforeListChangeListener(IBeforeListChangeListener listener0)
        throws JConfException
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method void removeBeforeListChangeListener(com.bridelin.client.jconf.api.listeners.list.IBeforeListChangeListener listener). Client is not connected.");
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("removeBeforeListChangeListener_com.bridelin.client.jconf.api.listeners.list.IBeforeListChangeListener");
        try
        {
            mmc.getArgs().<IBeforeListChangeListener>pushInterface(getIPCSession(), IBeforeListChangeListener.class, listener0);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mmc.setServantId(getIPCId());
        // Receiver recipient id is set only when the current thread has an entry in the session's
        // map.
        Long l_threadsrecipient = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
        if(l_threadsrecipient != null)
            mmc.setReceiverRecipientId(l_threadsrecipient);
        Recipient recipient = registerRecipientIPC();
        Message m = null;
        try
        {
            m = recipient.sendMessage(mmc);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
        unregisterRecipientIPC(recipient);
        }
        if(m != null && m.getType() == MessageType.Exception)
        {
            if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)m).getInfo());
            // Reached only when the IPCException name did not match.
            if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                throw new JConfException(((MessageException)m).getInfo());
        }
        if(getIPCId() == -1L);
    }

    /**
     * Removal counterpart for before-value listeners. Returns normally on a null reply, a
     * ReturnValue reply, or an unrecognised exception name.
     */
    public void removeBeforeValueChangeListener(IBeforeValueChangeListener listener0)
        throws JConfException
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method void removeBeforeValueChangeListener(com.bridelin.client.jconf.api.listeners.value.IBeforeValueChangeListener listener). Client is not connected.");
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("removeBeforeValueChangeListener_com.bridelin.client.jconf.api.listeners.value.IBeforeValueChangeListener");
        try
        {
            // The push failure path is the same as elsewhere: logged and not rethrown.
            mmc.getArgs().<IBeforeValueChangeListener>pushInterface(getIPCSession(), IBeforeValueChangeListener.class, listener0);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mmc.setServantId(getIPCId());
        Long l_threadsrecipient = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
        if(l_threadsrecipient != null)
            mmc.setReceiverRecipientId(l_threadsrecipient);
        Recipient recipient = registerRecipientIPC();
        Message m = null;
        try
        {
            m = recipient.sendMessage(mmc);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
        unregisterRecipientIPC(recipient);
        }
        if(m != null && m.getType() == MessageType.Exception)
        {
            if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)m).getInfo());
            // Turns the remote JConfException info into a local JConfException.
            if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                throw new JConfException(((MessageException)m).getInfo());
        }
        if(getIPCId() == -1L);
    }

    /**
     * Removal counterpart for after-section listeners, with JConfException declared and mapped.
     */
    public void removeAfterSectionChangeListener(IAfterSectionChangeListener listener0)
        throws JConfException
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method void removeAfterSectionChangeListener(com.bridelin.client.jconf.api.listeners.section.IAfterSectionChangeListener listener). Client is not connected.");
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("removeAfterSectionChangeListener_com.bridelin.client.jconf.api.listeners.section.IAfterSectionChangeListener");
        try
        {
            // Marshalled as IAfterSectionChangeListener on this proxy's session.
            mmc.getArgs().<IAfterSectionChangeListener>pushInterface(getIPCSession(), IAfterSectionChangeListener.class, listener0);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mmc.setServantId(getIPCId());
        Long l_threadsrecipient = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
        if(l_threadsrecipient != null)
            mmc.setReceiverRecipientId(l_threadsrecipient);
        Recipient recipient = registerRecipientIPC();
        Message m = null;
        try
        {
            m = recipient.sendMessage(mmc);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
        // Unregisters even when the send is interrupted and rethrown as IPCException.
        unregisterRecipientIPC(recipient);
        }
        if(m != null && m.getType() == MessageType.Exception)
        {
            if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)m).getInfo());
            if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                throw new JConfException(((MessageException)m).getInfo());
        }
        if(getIPCId() == -1L);
    }

    /**
     * Removal counterpart for after-list listeners; the call shape is identical to the other
     * remove methods apart from the type and wire name.
     */
    public void removeAfterListChangeListener(IAfterListChangeListener listener0)
        throws JConfException
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method void removeAfterListChangeListener(com.bridelin.client.jconf.api.listeners.list.IAfterListChangeListener listener). Client is not connected.");
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("removeAfterListChangeListener_com.bridelin.client.jconf.api.listeners.list.IAfterListChangeListener");
        try
        {
            mmc.getArgs().<IAfterListChangeListener>pushInterface(getIPCSession(), IAfterListChangeListener.class, listener0);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mmc.setServantId(getIPCId());
        Long l_threadsrecipient = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
        if(l_threadsrecipient != null)
            mmc.setReceiverRecipientId(l_threadsrecipient);
        Recipient recipient = registerRecipientIPC();
        Message m = null;
        try
        {
            // The one round trip this method makes; there is no retry on interruption.
            m = recipient.sendMessage(mmc);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
        unregisterRecipientIPC(recipient);
        }
        if(m != null && m.getType() == MessageType.Exception)
        {
            if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)m).getInfo());
            if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                throw new JConfException(((MessageException)m).getInfo());
        }
        if(getIPCId() == -1L);
    }

    /**
     * Removal counterpart for after-value listeners, the last of the remove calls; it rethrows
     * both recognised remote exceptions.
     */
    public void removeAfterValueChangeListener(IAfterValueChangeListener listener0)
        throws JConfException
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method void removeAfterValueChangeListener(com.bridelin.client.jconf.api.listeners.value.IAfterValueChangeListener listener). Client is not connected.");
        MessageMethodCall mmc = new MessageMethodCall();
        mmc.setMethodName("removeAfterValueChangeListener_com.bridelin.client.jconf.api.listeners.value.IAfterValueChangeListener");
        try
        {
            // Marshalled as IAfterValueChangeListener on this proxy's session.
            mmc.getArgs().<IAfterValueChangeListener>pushInterface(getIPCSession(), IAfterValueChangeListener.class, listener0);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mmc.setServantId(getIPCId());
        Long l_threadsrecipient = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
        if(l_threadsrecipient != null)
            mmc.setReceiverRecipientId(l_threadsrecipient);
        Recipient recipient = registerRecipientIPC();
        Message m = null;
        try
        {
            m = recipient.sendMessage(mmc);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
        unregisterRecipientIPC(recipient);
        }
        if(m != null && m.getType() == MessageType.Exception)
        {
            if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)m).getInfo());
            // JConfException is checked second, after IPCException.
            if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                throw new JConfException(((MessageException)m).getInfo());
        }
        if(getIPCId() == -1L);
    }

    /**
     * Asks the servant for listener descriptions at the given recLevel and returns them as an
     * IListenerInfo array. The result is null on no reply, on an unmarshalling failure, or on an
     * exception reply other than IPCException.
     */
    public IListenerInfo[] getListeners(int recLevel0)
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IListenerInfo[] getListeners(int recLevel). Client is not connected.");
        MessageMethodCall mmc = new MessageMethodCall();
        // Sent as getListeners_int with one int argument. For example, getListeners(2) pushes the
        // single value 2, and no range check is applied locally.
        mmc.setMethodName("getListeners_int");
        try
        {
            // A push failure is logged and the call is still sent.
            mmc.getArgs().pushIntVal(recLevel0);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mmc.setServantId(getIPCId());
        Long l_threadsrecipient = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
        if(l_threadsrecipient != null)
            mmc.setReceiverRecipientId(l_threadsrecipient);
        Recipient recipient = registerRecipientIPC();
        // Stays null unless a ReturnValue reply is decoded into an array.
        IListenerInfo result[] = null;
        Message m = null;
        try
        {
            m = recipient.sendMessage(mmc);
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
        unregisterRecipientIPC(recipient);
        }
        if(m != null)
            if(m.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // popInterfaceArray rebuilds each element as an IListenerInfo interface
                    // reference on this session; a MessageTransportException leaves result null.
                    result = ((MessageReturnValue)m).getArgs().<IListenerInfo>popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IListenerInfo.class);
                }
                catch(MessageTransportException ex)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if(m.getType() == MessageType.Exception && ((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)m).getInfo());
        if(getIPCId() == -1L);
        return result;
    }
}
