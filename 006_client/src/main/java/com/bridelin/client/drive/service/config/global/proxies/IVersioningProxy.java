/*
 * Forwards every IVersioning call over an IPC Session to one remote servant, named by the id given
 * to the constructor, and turns the reply back into a Java return value or exception. Each method
 * follows the same path. It checks the connection, builds a MessageMethodCall, pushes any
 * arguments, and stamps the servant id plus, when the calling thread has one, a receiver recipient
 * id. It then registers a Recipient, sends, decodes the reply and unregisters the Recipient in a
 * finally block. All shared state lives in the Session reached through ProxyObject, chiefly its
 * connection flag and its map from thread ids to recipient ids, so each call stands alone and none
 * needs another made first.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IDisableCheckoutStateChange;
import com.bridelin.client.drive.service.config.global.IDisableVersioning;
import com.bridelin.client.drive.service.config.global.IDisableVersioningStateChange;
import com.bridelin.client.drive.service.config.global.IGlobalSettings;
import com.bridelin.client.drive.service.config.global.IVersioning;
import com.bridelin.client.drive.service.config.global.IVersioning_T;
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
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Declares no fields of its own: the session and servant id handed to the constructor are read
 * back through getIPCSession and getIPCId in every method, so a maintainer adding a method must
 * copy that pattern rather than keep local state.
 */
public class IVersioningProxy extends ProxyObject implements IVersioning
{
    /**
     * The id becomes the servant id on each outgoing MessageMethodCall. The session supplies the
     * connection check, the thread-to-recipient map and the context that marshalling and
     * unmarshalling of objects and interfaces need.
     */
    public IVersioningProxy(Session session, Long id)
    {
        // Passing both values straight to ProxyObject is what makes getIPCSession and getIPCId
        // return them later; this constructor does no checking of its own.
        super(session, id);
    }

    /**
     * Asks the servant for its current value and returns whatever object the reply carries. It
     * returns null when there is no reply, when the reply cannot be decoded, or when an exception
     * reply names anything other than IPCException.
     */
    public Object getValue()
    {
        // The connection check comes before any message or Recipient is created, so a disconnected
        // client fails fast with IPCException and nothing needs to be unregistered.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method " + "Object getValue()" + ". Client is not connected.");
        MessageMethodCall msgMethodCall = new MessageMethodCall();
        // A method with no parameters goes out under its bare Java name; methods with parameters
        // append one suffix per parameter type, as the later methods show.
        msgMethodCall.setMethodName("getValue");
        msgMethodCall.setServantId(getIPCId());
        Long threadId = Thread.currentThread().getId();
        // The Session maps thread ids to recipient ids. If the calling thread, say thread 17, is
        // mapped to recipient 4, the call is marked for receiver 4; an unmapped thread gets null
        // here and the receiver id is left unset.
        Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
        if(recipientId != null)
            msgMethodCall.setReceiverRecipientId(recipientId);
        // Starts as null and is only replaced by a successfully decoded ReturnValue, so every
        // other outcome that does not throw yields null.
        Object result = null;
        // Registration happens before the try so that the finally block always has a Recipient to
        // release, whichever way the send or the decoding ends.
        Recipient recipient = registerRecipientIPC();
        try
        {
            // sendMessage can throw InterruptedException and can return null. A null reply skips
            // both branches below, so the method returns null without raising anything.
            Message msg = recipient.sendMessage(msgMethodCall);
            if(msg != null)
                if(msg.getType() == MessageType.ReturnValue)
                {
                    try
                    {
                        // popObject decodes an untyped value using the session, because getValue
                        // is declared to return Object and the reply may carry any marshalled
                        // type.
                        result = ((MessageReturnValue)msg).getArgs().popObject(getIPCSession());
                    }
                    catch(MessageTransportException ex)
                    {
                        // A decoding failure is only logged at SEVERE; it does not escape, so the
                        // caller sees a null result rather than an exception.
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else
                if(msg.getType() == MessageType.Exception)
                {
                    // The exception reply carries the remote exception's interface name as a fully
                    // qualified string. Here only IPCException is recognised and rethrown with the
                    // remote info text; any other name falls through and null is returned.
                    String className = ((MessageException)msg).getInterfaceName();
                    if(className.equals("com.bridelin.client.ipc.IPCException"))
                        throw new IPCException(((MessageException)msg).getInfo());
                }
        }
        catch(InterruptedException ex)
        {
            // An interrupt while waiting is logged, then wrapped in IPCException on the next line,
            // so callers only ever see IPCException for transport-level problems.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            // Runs on the normal path and also when an IPCException or JConfException rebuilt from
            // the reply is thrown inside the try, so no registered Recipient is left behind.
            unregisterRecipientIPC(recipient);
        }
        if(getIPCId() == -1L)
            getClass();
        return result;
    }

    /**
     * Sends a new value to the servant. No return value is read: only an exception reply affects
     * the outcome, and a successful or empty reply simply returns.
     */
    public void setValue(Object v)
        throws JConfException
    {
        // Same fail-fast rule: a disconnected session throws IPCException before the argument is
        // marshalled.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method " + "void setValue(Object v)" + ". Client is not connected.");
        MessageMethodCall msgMethodCall = new MessageMethodCall();
        // The "_Object" suffix names the parameter type on the wire. It stays the same for any
        // Java type of v, because the value is pushed as a generic object.
        msgMethodCall.setMethodName("setValue_Object");
        try
        {
            // pushObject marshals the value through the session, so objects that need session
            // context can be sent. If marshalling throws MessageTransportException, the error is
            // only logged and the call is still sent.
            msgMethodCall.getArgs().pushObject(getIPCSession(), v);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msgMethodCall.setServantId(getIPCId());
        Long threadId = Thread.currentThread().getId();
        Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
        if(recipientId != null)
            msgMethodCall.setReceiverRecipientId(recipientId);
        Recipient recipient = registerRecipientIPC();
        try
        {
            Message msg = recipient.sendMessage(msgMethodCall);
            // Unlike the getters, this method has no ReturnValue branch; a reply of any type other
            // than Exception is accepted without inspection.
            if(msg != null)
                if(msg.getType() == MessageType.Exception)
                {
                    String className = ((MessageException)msg).getInterfaceName();
                    // Two remote exception names are mapped here, IPCException first and then
                    // JConfException. The order does not matter because the names are distinct,
                    // and any other name is ignored, so the method returns normally.
                    if(className.equals("com.bridelin.client.ipc.IPCException"))
                        throw new IPCException(((MessageException)msg).getInfo());
                    // This method declares JConfException, so configuration errors raised remotely
                    // reach the caller as that type, carrying the remote info text as their
                    // message.
                    if(className.equals("com.bridelin.client.jconf.api.exception.JConfException"))
                        throw new JConfException(((MessageException)msg).getInfo());
                }
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }
        if(getIPCId() == -1L)
            getClass();
    }

    /**
     * Fetches the node's parent from the servant as an IGlobalSettings, and may throw
     * JConfException when the servant reports one.
     */
    public IGlobalSettings getParent()
        throws JConfException
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.global.IGlobalSettings getParent()" + ". Client is not connected.");
        MessageMethodCall msgMethodCall = new MessageMethodCall();
        msgMethodCall.setMethodName("getParent");
        msgMethodCall.setServantId(getIPCId());
        Long threadId = Thread.currentThread().getId();
        // Thread routing works exactly as in getValue: a mapped calling thread sets the receiver
        // recipient id, otherwise it stays unset.
        Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
        if(recipientId != null)
            msgMethodCall.setReceiverRecipientId(recipientId);
        IGlobalSettings result = null;
        Recipient recipient = registerRecipientIPC();
        try
        {
            // A null reply leaves result null; the caller cannot tell that case from a servant
            // that returned no parent.
            Message msg = recipient.sendMessage(msgMethodCall);
            if(msg != null)
                if(msg.getType() == MessageType.ReturnValue)
                {
                    try
                    {
                        // popInterface decodes the returned reference as the requested interface
                        // type using the session, so the caller receives an object typed as
                        // IGlobalSettings rather than a raw value.
                        result = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), IGlobalSettings.class);
                    }
                    catch(MessageTransportException ex)
                    {
                        // As in the other getters, a decoding failure is logged and swallowed,
                        // leaving result null.
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else
                if(msg.getType() == MessageType.Exception)
                {
                    String className = ((MessageException)msg).getInterfaceName();
                    // IPCException is tested first; if the name is JConfException, the next check
                    // rethrows it as the declared checked type.
                    if(className.equals("com.bridelin.client.ipc.IPCException"))
                        throw new IPCException(((MessageException)msg).getInfo());
                    if(className.equals("com.bridelin.client.jconf.api.exception.JConfException"))
                        throw new JConfException(((MessageException)msg).getInfo());
                }
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }
        if(getIPCId() == -1L)
            getClass();
        return result;
    }

    /**
     * Returns the disable-versioning-state-change child as an interface reference decoded from the
     * reply. It declares no JConfException, and correspondingly only IPCException is mapped from
     * exception replies.
     */
    public IDisableVersioningStateChange getDisableVersioningStateChange()
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.global.IDisableVersioningStateChange getDisableVersioningStateChange()" + ". Client is not connected.");
        MessageMethodCall msgMethodCall = new MessageMethodCall();
        // The wire name has no suffix because the method takes no arguments.
        msgMethodCall.setMethodName("getDisableVersioningStateChange");
        msgMethodCall.setServantId(getIPCId());
        Long threadId = Thread.currentThread().getId();
        Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
        if(recipientId != null)
            msgMethodCall.setReceiverRecipientId(recipientId);
        IDisableVersioningStateChange result = null;
        // The Recipient is created per call and released in finally, so concurrent callers on
        // different threads each wait on their own Recipient.
        Recipient recipient = registerRecipientIPC();
        try
        {
            Message msg = recipient.sendMessage(msgMethodCall);
            if(msg != null)
                if(msg.getType() == MessageType.ReturnValue)
                {
                    try
                    {
                        // The class literal tells popInterface which interface type to return, so
                        // it must match the declared return type of this method.
                        result = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), IDisableVersioningStateChange.class);
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else
                if(msg.getType() == MessageType.Exception)
                {
                    String className = ((MessageException)msg).getInterfaceName();
                    // An exception reply with any other interface name is ignored here and the
                    // method returns null.
                    if(className.equals("com.bridelin.client.ipc.IPCException"))
                        throw new IPCException(((MessageException)msg).getInfo());
                }
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }
        if(getIPCId() == -1L)
            getClass();
        return result;
    }

    /**
     * Returns the disable-versioning child, decoded from the reply as an IDisableVersioning
     * reference.
     */
    public IDisableVersioning getDisableVersioning()
    {
        // Fails with IPCException before any network work when the session reports it is not
        // connected.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.global.IDisableVersioning getDisableVersioning()" + ". Client is not connected.");
        MessageMethodCall msgMethodCall = new MessageMethodCall();
        msgMethodCall.setMethodName("getDisableVersioning");
        msgMethodCall.setServantId(getIPCId());
        Long threadId = Thread.currentThread().getId();
        Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
        // Routing rule as above: only a thread present in the session's map gets a receiver
        // recipient id.
        if(recipientId != null)
            msgMethodCall.setReceiverRecipientId(recipientId);
        IDisableVersioning result = null;
        Recipient recipient = registerRecipientIPC();
        try
        {
            Message msg = recipient.sendMessage(msgMethodCall);
            if(msg != null)
                if(msg.getType() == MessageType.ReturnValue)
                {
                    try
                    {
                        // The decoded reference is typed by the class literal passed to
                        // popInterface.
                        result = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), IDisableVersioning.class);
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else
                if(msg.getType() == MessageType.Exception)
                {
                    String className = ((MessageException)msg).getInterfaceName();
                    // This getter declares no checked exception, so only IPCException is rebuilt;
                    // other remote exceptions give a null result.
                    if(className.equals("com.bridelin.client.ipc.IPCException"))
                        throw new IPCException(((MessageException)msg).getInfo());
                }
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            // Unregistering in finally keeps the Recipient from outliving the call, even when the
            // reply is an exception.
            unregisterRecipientIPC(recipient);
        }
        if(getIPCId() == -1L)
            getClass();
        return result;
    }

    /**
     * Returns the disable-checkout-state-change child. It shares the no-argument getter pattern:
     * check the connection, send, decode one interface reference, and map only IPCException.
     */
    public IDisableCheckoutStateChange getDisableCheckoutStateChange()
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.global.IDisableCheckoutStateChange getDisableCheckoutStateChange()" + ". Client is not connected.");
        MessageMethodCall msgMethodCall = new MessageMethodCall();
        // The bare wire name matches the Java method name, as for every parameterless call in this
        // class.
        msgMethodCall.setMethodName("getDisableCheckoutStateChange");
        msgMethodCall.setServantId(getIPCId());
        Long threadId = Thread.currentThread().getId();
        Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
        if(recipientId != null)
            msgMethodCall.setReceiverRecipientId(recipientId);
        IDisableCheckoutStateChange result = null;
        Recipient recipient = registerRecipientIPC();
        try
        {
            // The reply is null-checked before its type is read, so a missing reply never reaches
            // the casts below.
            Message msg = recipient.sendMessage(msgMethodCall);
            if(msg != null)
                if(msg.getType() == MessageType.ReturnValue)
                {
                    try
                    {
                        // Decoding failures are logged rather than thrown, so a null return can
                        // also mean the reference could not be unmarshalled.
                        result = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), IDisableCheckoutStateChange.class);
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else
                if(msg.getType() == MessageType.Exception)
                {
                    String className = ((MessageException)msg).getInterfaceName();
                    if(className.equals("com.bridelin.client.ipc.IPCException"))
                        throw new IPCException(((MessageException)msg).getInfo());
                }
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            // Released on every path, including the IPCException built from an interrupt.
            unregisterRecipientIPC(recipient);
        }
        if(getIPCId() == -1L)
            getClass();
        return result;
    }

    /**
     * Looks up one list element on the servant by the given text and returns it as an
     * IGenericNode. The search itself happens remotely, so nothing is matched on the client side.
     */
    public IGenericNode findListElement(String desc)
        throws JConfException
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode findListElement(String desc)" + ". Client is not connected.");
        MessageMethodCall msgMethodCall = new MessageMethodCall();
        // The "_string" suffix records the single String parameter and sets this call apart from
        // any overload with other parameter types.
        msgMethodCall.setMethodName("findListElement_string");
        try
        {
            // pushStringVal needs no session because a string is sent by value. A failure is
            // logged and the call proceeds anyway.
            msgMethodCall.getArgs().pushStringVal(desc);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        // The servant id is set after the argument; the argument list and the addressing fields
        // are independent parts of the message.
        msgMethodCall.setServantId(getIPCId());
        Long threadId = Thread.currentThread().getId();
        Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
        if(recipientId != null)
            msgMethodCall.setReceiverRecipientId(recipientId);
        IGenericNode result = null;
        Recipient recipient = registerRecipientIPC();
        try
        {
            Message msg = recipient.sendMessage(msgMethodCall);
            if(msg != null)
                if(msg.getType() == MessageType.ReturnValue)
                {
                    try
                    {
                        // Returns whatever single node the servant sends back, or null when there
                        // is no reply or it cannot be decoded.
                        result = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else
                if(msg.getType() == MessageType.Exception)
                {
                    String className = ((MessageException)msg).getInterfaceName();
                    // Both IPCException and JConfException are mapped, so lookup errors that the
                    // servant reports as configuration errors surface as the declared checked
                    // exception.
                    if(className.equals("com.bridelin.client.ipc.IPCException"))
                        throw new IPCException(((MessageException)msg).getInfo());
                    if(className.equals("com.bridelin.client.jconf.api.exception.JConfException"))
                        throw new JConfException(((MessageException)msg).getInfo());
                }
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            // Released whether the lookup succeeded, threw or was interrupted.
            unregisterRecipientIPC(recipient);
        }
        if(getIPCId() == -1L)
            getClass();
        return result;
    }

    /**
     * Sends the pattern text to the servant, which returns every matching list element as an
     * array. The pattern is not compiled here, so a malformed pattern is only detected remotely,
     * if at all.
     */
    public IGenericNode[] findListElementsByRegEx(String regEx)
        throws JConfException
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc)" + ". Client is not connected.");
        MessageMethodCall msgMethodCall = new MessageMethodCall();
        // The wire name carries the "_string" suffix for the one String argument.
        msgMethodCall.setMethodName("findListElementsByRegEx_string");
        try
        {
            // The pattern is sent as a plain string value, so any regex escapes in it travel
            // unchanged.
            msgMethodCall.getArgs().pushStringVal(regEx);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msgMethodCall.setServantId(getIPCId());
        Long threadId = Thread.currentThread().getId();
        Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
        if(recipientId != null)
            msgMethodCall.setReceiverRecipientId(recipientId);
        // The array stays null unless a ReturnValue is decoded. A decoded reply can still hold an
        // empty array, which is distinct from null.
        IGenericNode result[] = null;
        Recipient recipient = registerRecipientIPC();
        try
        {
            Message msg = recipient.sendMessage(msgMethodCall);
            if(msg != null)
                if(msg.getType() == MessageType.ReturnValue)
                {
                    try
                    {
                        // popInterfaceArray decodes a sequence of references and types each one as
                        // IGenericNode through the session.
                        result = ((MessageReturnValue)msg).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else
                if(msg.getType() == MessageType.Exception)
                {
                    String className = ((MessageException)msg).getInterfaceName();
                    if(className.equals("com.bridelin.client.ipc.IPCException"))
                        throw new IPCException(((MessageException)msg).getInfo());
                    // JConfException from the servant is rethrown as the declared checked
                    // exception; other unmapped names produce a null array.
                    if(className.equals("com.bridelin.client.jconf.api.exception.JConfException"))
                        throw new JConfException(((MessageException)msg).getInfo());
                }
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }
        if(getIPCId() == -1L)
            getClass();
        return result;
    }

    /**
     * Returns every list element that matches the given text, as opposed to findListElement, which
     * returns a single node for the same kind of argument.
     */
    public IGenericNode[] findListElementsByDesc(String desc)
        throws JConfException
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc)" + ". Client is not connected.");
        MessageMethodCall msgMethodCall = new MessageMethodCall();
        // The suffix is again "_string"; the base name alone tells this call apart from
        // findListElement_string and findListElementsByRegEx_string.
        msgMethodCall.setMethodName("findListElementsByDesc_string");
        try
        {
            // Marshalling failures of the text are logged and do not stop the call.
            msgMethodCall.getArgs().pushStringVal(desc);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msgMethodCall.setServantId(getIPCId());
        Long threadId = Thread.currentThread().getId();
        Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
        if(recipientId != null)
            msgMethodCall.setReceiverRecipientId(recipientId);
        IGenericNode result[] = null;
        Recipient recipient = registerRecipientIPC();
        try
        {
            Message msg = recipient.sendMessage(msgMethodCall);
            if(msg != null)
                if(msg.getType() == MessageType.ReturnValue)
                {
                    try
                    {
                        // The whole array is decoded from one reply using popInterfaceArray.
                        result = ((MessageReturnValue)msg).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else
                if(msg.getType() == MessageType.Exception)
                {
                    String className = ((MessageException)msg).getInterfaceName();
                    if(className.equals("com.bridelin.client.ipc.IPCException"))
                        throw new IPCException(((MessageException)msg).getInfo());
                    // Mapped the same way as in the other list searches: IPCException first, then
                    // JConfException.
                    if(className.equals("com.bridelin.client.jconf.api.exception.JConfException"))
                        throw new JConfException(((MessageException)msg).getInfo());
                }
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }
        if(getIPCId() == -1L)
            getClass();
        return result;
    }

    /**
     * Fetches all list elements as an array of IGenericNode references. It declares no checked
     * exception, so only IPCException is mapped from the reply.
     */
    public IGenericNode[] getElementsInArray()
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()" + ". Client is not connected.");
        MessageMethodCall msgMethodCall = new MessageMethodCall();
        // No arguments, so the message carries only its bare name, the servant id and the optional
        // receiver id.
        msgMethodCall.setMethodName("getElementsInArray");
        msgMethodCall.setServantId(getIPCId());
        Long threadId = Thread.currentThread().getId();
        Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
        if(recipientId != null)
            msgMethodCall.setReceiverRecipientId(recipientId);
        IGenericNode result[] = null;
        Recipient recipient = registerRecipientIPC();
        try
        {
            Message msg = recipient.sendMessage(msgMethodCall);
            if(msg != null)
                if(msg.getType() == MessageType.ReturnValue)
                {
                    try
                    {
                        // The result may be null on a missing or undecodable reply; callers that
                        // iterate it must check for null before looping.
                        result = ((MessageReturnValue)msg).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else
                if(msg.getType() == MessageType.Exception)
                {
                    String className = ((MessageException)msg).getInterfaceName();
                    // A JConfException reply, if one were sent, would not be rebuilt here and
                    // would give a null result.
                    if(className.equals("com.bridelin.client.ipc.IPCException"))
                        throw new IPCException(((MessageException)msg).getInfo());
                }
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }
        if(getIPCId() == -1L)
            getClass();
        return result;
    }

    /**
     * Asks the servant to create a new list element and returns the created node. This overload
     * sends no identifier, which the servant tells apart by the plain wire name.
     */
    public IGenericNode addNewListElement()
        throws JConfException
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode addNewListElement()" + ". Client is not connected.");
        MessageMethodCall msgMethodCall = new MessageMethodCall();
        // Overloads are separated on the wire by suffixes: this call is "addNewListElement", while
        // the String overload below sends "addNewListElement_string".
        msgMethodCall.setMethodName("addNewListElement");
        msgMethodCall.setServantId(getIPCId());
        Long threadId = Thread.currentThread().getId();
        Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
        if(recipientId != null)
            msgMethodCall.setReceiverRecipientId(recipientId);
        IGenericNode result = null;
        Recipient recipient = registerRecipientIPC();
        try
        {
            Message msg = recipient.sendMessage(msgMethodCall);
            if(msg != null)
                if(msg.getType() == MessageType.ReturnValue)
                {
                    try
                    {
                        // The new node comes back as an interface reference decoded with
                        // IGenericNode.class.
                        result = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else
                if(msg.getType() == MessageType.Exception)
                {
                    String className = ((MessageException)msg).getInterfaceName();
                    if(className.equals("com.bridelin.client.ipc.IPCException"))
                        throw new IPCException(((MessageException)msg).getInfo());
                    // Creation errors reported as JConfException reach the caller as that checked
                    // type.
                    if(className.equals("com.bridelin.client.jconf.api.exception.JConfException"))
                        throw new JConfException(((MessageException)msg).getInfo());
                }
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }
        if(getIPCId() == -1L)
            getClass();
        return result;
    }

    /**
     * Creates a new list element and passes the given string along as its identifier, returning
     * the created node.
     */
    public IGenericNode addNewListElement(String guid)
        throws JConfException
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid)" + ". Client is not connected.");
        MessageMethodCall msgMethodCall = new MessageMethodCall();
        // The "_string" suffix is what routes this call to the one-argument overload rather than
        // the no-argument one.
        msgMethodCall.setMethodName("addNewListElement_string");
        try
        {
            // The identifier is sent as a plain string value; a marshalling failure is logged and
            // the call is still sent.
            msgMethodCall.getArgs().pushStringVal(guid);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msgMethodCall.setServantId(getIPCId());
        Long threadId = Thread.currentThread().getId();
        Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
        if(recipientId != null)
            msgMethodCall.setReceiverRecipientId(recipientId);
        IGenericNode result = null;
        Recipient recipient = registerRecipientIPC();
        try
        {
            Message msg = recipient.sendMessage(msgMethodCall);
            if(msg != null)
                if(msg.getType() == MessageType.ReturnValue)
                {
                    try
                    {
                        // Decoded the same way as in the no-argument overload, as a single
                        // IGenericNode reference.
                        result = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else
                if(msg.getType() == MessageType.Exception)
                {
                    String className = ((MessageException)msg).getInterfaceName();
                    if(className.equals("com.bridelin.client.ipc.IPCException"))
                        throw new IPCException(((MessageException)msg).getInfo());
                    // Errors such as a rejected identifier surface as JConfException only if the
                    // servant reports that interface name.
                    if(className.equals("com.bridelin.client.jconf.api.exception.JConfException"))
                        throw new JConfException(((MessageException)msg).getInfo());
                }
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }
        if(getIPCId() == -1L)
            getClass();
        return result;
    }

    /**
     * Asks the servant to remove the given element from the list. It returns nothing, so only an
     * exception reply changes the outcome.
     */
    public void removeListElement(IGenericNode el)
        throws JConfException
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method " + "void removeListElement(com.bridelin.client.jconf.api.IGenericNode el)" + ". Client is not connected.");
        MessageMethodCall msgMethodCall = new MessageMethodCall();
        // A parameter of interface type gets its fully qualified type name as the suffix, making
        // the wire name longer than for primitive or string parameters.
        msgMethodCall.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        try
        {
            // pushInterface marshals the node as an IGenericNode reference through the session, so
            // the servant receives a reference to the node rather than a plain value.
            msgMethodCall.getArgs().pushInterface(getIPCSession(), IGenericNode.class, el);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msgMethodCall.setServantId(getIPCId());
        Long threadId = Thread.currentThread().getId();
        Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
        if(recipientId != null)
            msgMethodCall.setReceiverRecipientId(recipientId);
        Recipient recipient = registerRecipientIPC();
        try
        {
            Message msg = recipient.sendMessage(msgMethodCall);
            if(msg != null)
                if(msg.getType() == MessageType.Exception)
                {
                    String className = ((MessageException)msg).getInterfaceName();
                    if(className.equals("com.bridelin.client.ipc.IPCException"))
                        throw new IPCException(((MessageException)msg).getInfo());
                    // A JConfException reply, for example for an element the servant refuses to
                    // remove, is rethrown as the declared checked type.
                    if(className.equals("com.bridelin.client.jconf.api.exception.JConfException"))
                        throw new JConfException(((MessageException)msg).getInfo());
                }
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }
        if(getIPCId() == -1L)
            getClass();
    }

    /**
     * Asks the servant for a transactional view of this object, built from the given transactional
     * node and transaction, and returns it as an IVersioning_T reference.
     */
    public IVersioning_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t)
        throws JConfException
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.global.IVersioning_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t)" + ". Client is not connected.");
        MessageMethodCall msgMethodCall = new MessageMethodCall();
        // The suffix lists both parameter types in declaration order, node first and then
        // transaction, and the pushes below must follow the same order.
        msgMethodCall.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try
        {
            // Both pushes share one try, so if marshalling the node throws, the transaction is
            // never pushed; the error is only logged and the call is still sent.
            msgMethodCall.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);
            msgMethodCall.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msgMethodCall.setServantId(getIPCId());
        Long threadId = Thread.currentThread().getId();
        Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
        if(recipientId != null)
            msgMethodCall.setReceiverRecipientId(recipientId);
        IVersioning_T result = null;
        Recipient recipient = registerRecipientIPC();
        try
        {
            Message msg = recipient.sendMessage(msgMethodCall);
            if(msg != null)
                if(msg.getType() == MessageType.ReturnValue)
                {
                    try
                    {
                        // The result is decoded as IVersioning_T, the transactional interface, not
                        // as the plain IVersioning this proxy implements.
                        result = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), IVersioning_T.class);
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else
                if(msg.getType() == MessageType.Exception)
                {
                    String className = ((MessageException)msg).getInterfaceName();
                    if(className.equals("com.bridelin.client.ipc.IPCException"))
                        throw new IPCException(((MessageException)msg).getInfo());
                    // Transaction or node errors reported by the servant as JConfException reach
                    // the caller as that declared type.
                    if(className.equals("com.bridelin.client.jconf.api.exception.JConfException"))
                        throw new JConfException(((MessageException)msg).getInfo());
                }
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }
        if(getIPCId() == -1L)
            getClass();
        return result;
    }

    /**
     * Returns the underlying generic node of this object, decoded from the reply as an
     * IGenericNode reference. Only IPCException is mapped from exception replies.
     */
    public IGenericNode getGenericNode()
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode getGenericNode()" + ". Client is not connected.");
        MessageMethodCall msgMethodCall = new MessageMethodCall();
        // A parameterless call, so the bare method name is the whole wire name.
        msgMethodCall.setMethodName("getGenericNode");
        msgMethodCall.setServantId(getIPCId());
        Long threadId = Thread.currentThread().getId();
        Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
        if(recipientId != null)
            msgMethodCall.setReceiverRecipientId(recipientId);
        IGenericNode result = null;
        Recipient recipient = registerRecipientIPC();
        try
        {
            Message msg = recipient.sendMessage(msgMethodCall);
            if(msg != null)
                if(msg.getType() == MessageType.ReturnValue)
                {
                    try
                    {
                        // Decoding uses the same session as the call, so the reference is resolved
                        // in the context the servant replied in.
                        result = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else
                if(msg.getType() == MessageType.Exception)
                {
                    String className = ((MessageException)msg).getInterfaceName();
                    // Any exception name other than IPCException is ignored here and the method
                    // returns null.
                    if(className.equals("com.bridelin.client.ipc.IPCException"))
                        throw new IPCException(((MessageException)msg).getInfo());
                }
        }
        catch(InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            // The per-call Recipient is released on every exit path, which keeps repeated calls on
            // the same thread from accumulating registered Recipients.
            unregisterRecipientIPC(recipient);
        }
        if(getIPCId() == -1L)
            getClass();
        return result;
    }
}
