package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IEmailRecipient_T;
import com.bridelin.client.drive.service.config.global.IReporting_T;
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
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements IEmailRecipient_T purely through remote calls. It keeps no local copy of the value,
 * the list elements or the parent, so every getter costs a round trip and reflects whatever the
 * servant holds at that moment.
 */
public class IEmailRecipient_TProxy extends ProxyObject implements IEmailRecipient_T
{
    /**
     * servantId is the remote object that every message from this proxy targets, read back through
     * getIPCId. The session supplies the connection check, the thread-to-recipient map and the
     * context used to decode returned interfaces.
     */
    public IEmailRecipient_TProxy(Session s, Long servantId) {
        super(s, servantId);
    }

    /**
     * Fetches the remote string value. It returns "" rather than null when no reply arrives, when
     * the string cannot be popped, or when an Exception reply names anything other than
     * IPCException. Because no checked exception is declared, a remote JConfException reply is not
     * rethrown here and also yields "".
     */
    public String getValue()
    {
        // The check runs before any message is built, so a disconnected client fails immediately.
        // IPCException is necessarily unchecked, since this method throws it without declaring it.
        if (! getIPCSession().isConnected())
            throw new IPCException("Can't call method String getValue(). Client is not connected.");

        MessageMethodCall msg = new MessageMethodCall();
        // The servant picks the method by this name string. Parameterless methods use the bare
        // name, while methods with parameters append a type suffix such as _string, which is how
        // the two addNewListElement overloads are told apart.
        msg.setMethodName("getValue");

        msg.setServantId(getIPCId());

        // The session maps thread ids to recipient ids. When the current thread has an entry, the
        // call is addressed to that recipient; otherwise the receiver id is left unset. Example:
        // if thread 17 maps to 5, a call from thread 17 carries receiver 5, while a call from an
        // unmapped thread carries none.
        Long l_recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (l_recipientId != null)
            msg.setReceiverRecipientId(l_recipientId);

        String retVal = "";
        com.bridelin.client.ipc.transport.messages.Message ret_msg = null;

        // A recipient is registered for this one call only. The finally block below unregisters it
        // whether sendMessage returns or is interrupted, so recipients do not accumulate across
        // calls.
        Recipient recipient = registerRecipientIPC();

        try
        {
            // sendMessage hands back this call's reply or null. Every method treats null as no
            // result and falls through to its default return value.
            ret_msg = recipient.sendMessage(msg);
        }
        catch(InterruptedException e)
        {
            // An interrupt while waiting is logged and converted into an unchecked IPCException
            // that carries the original cause, because the interface methods cannot declare
            // InterruptedException.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }

        if (ret_msg != null)
        {
                // Reply types other than ReturnValue and Exception fall through both branches, so
                // the method returns its default value.
                if(ret_msg.getType() == MessageType.ReturnValue)
                {
                    MessageReturnValue mrv = (MessageReturnValue)ret_msg;
                    try
                    {
                        // getValue expects a single string at the front of the reply's arguments.
                        // A MessageTransportException here is only logged, which leaves retVal as
                        // the initial empty string.
                        retVal = mrv.getArgs().popStringVal();
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
                else if(ret_msg.getType() == MessageType.Exception)
                {
                    MessageException me = (MessageException)ret_msg;
                    // Only a remote exception named IPCException is rethrown, rebuilt locally from
                    // the reply's info text alone; nothing else from the remote exception is
                    // carried into the new one.
                    if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                        throw new com.bridelin.client.ipc.IPCException(me.getInfo());
                }
        }

        if (getIPCId() == -1) this.getClass();
        return retVal;
    }

    /**
     * Sends the new string to the servant. There is no value to decode, so only Exception replies
     * matter: replies naming IPCException or JConfException are rethrown. Any other reply,
     * including a normal return or null, ends the call quietly.
     */
    public void setValue(String v) throws JConfException
    {
        if (! getIPCSession().isConnected())
            throw new IPCException("Can't call method void setValue(String v). Client is not connected.");

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("setValue_string");

        try
        {
            // If the string cannot be pushed, the failure is only logged and the call is still
            // sent with the argument missing.
            msg.getArgs().pushStringVal(v);
        }
        catch(MessageTransportException ex)
        {
            // Argument-encoding failures are logged under the concrete class's logger, whereas
            // send and decode failures go to ProxyObject's logger, so the two kinds end up in
            // different log categories.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        msg.setServantId(getIPCId());

        Long l_recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (l_recipientId != null)
            msg.setReceiverRecipientId(l_recipientId);

        com.bridelin.client.ipc.transport.messages.Message ret_msg = null;

        Recipient recipient = registerRecipientIPC();

        try
        {
            ret_msg = recipient.sendMessage(msg);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }

        if (ret_msg != null)
        {
                // Example: an Exception reply whose interface name is the JConfException class
                // name and whose info is "bad value" makes setValue throw a new
                // JConfException("bad value"). A reply naming any other class is ignored and
                // setValue returns normally.
                if(ret_msg.getType() == MessageType.Exception)
                {
                    MessageException me = (MessageException)ret_msg;
                    if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                        throw new com.bridelin.client.ipc.IPCException(me.getInfo());
                    else if(me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                        throw new com.bridelin.client.jconf.api.exception.JConfException(me.getInfo());
                }
        }

        if (getIPCId() == -1) this.getClass();
    }

    /**
     * Returns the parent reporting node, decoded from the reply by popInterface with this proxy's
     * session. The result is null when no reply arrives, when decoding fails, or when an Exception
     * reply names neither IPCException nor JConfException.
     */
    public IReporting_T getParent() throws JConfException
    {
        if (! getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IReporting_T getParent(). Client is not connected.");

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getParent");

        msg.setServantId(getIPCId());

        Long l_recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (l_recipientId != null)
            msg.setReceiverRecipientId(l_recipientId);

        IReporting_T retVal = null;
        com.bridelin.client.ipc.transport.messages.Message ret_msg = null;

        Recipient recipient = registerRecipientIPC();

        try
        {
            ret_msg = recipient.sendMessage(msg);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }

        if (ret_msg != null)
        {
                if(ret_msg.getType() == MessageType.ReturnValue)
                {
                    MessageReturnValue mrv = (MessageReturnValue)ret_msg;
                    try
                    {
                        // The session and the IReporting_T class are passed so the decoded
                        // reference comes back typed as the parent interface within the same
                        // session as this proxy.
                        retVal = mrv.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IReporting_T.class);
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
                else if(ret_msg.getType() == MessageType.Exception)
                {
                    MessageException me = (MessageException)ret_msg;
                    if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                        throw new com.bridelin.client.ipc.IPCException(me.getInfo());
                    else if(me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                        throw new com.bridelin.client.jconf.api.exception.JConfException(me.getInfo());
                }
        }

        if (getIPCId() == -1) this.getClass();
        return retVal;
    }

    /**
     * Asks the servant for the single list element matching desc and returns it as a generic node.
     * A remote JConfException reply is rethrown because this method declares it. The null-result
     * cases are the same as in getParent.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc) throws JConfException
    {
        if (! getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("findListElement_string");

        try
        {
            // desc is pushed as the only argument. Any matching rules are applied on the remote
            // side; this proxy only transports the string.
            msg.getArgs().pushStringVal(desc);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        msg.setServantId(getIPCId());

        Long l_recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (l_recipientId != null)
            msg.setReceiverRecipientId(l_recipientId);

        com.bridelin.client.jconf.api.ITransactionalGenericNode retVal = null;
        com.bridelin.client.ipc.transport.messages.Message ret_msg = null;

        Recipient recipient = registerRecipientIPC();

        try
        {
            ret_msg = recipient.sendMessage(msg);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }

        if (ret_msg != null)
        {
                if(ret_msg.getType() == MessageType.ReturnValue)
                {
                    MessageReturnValue mrv = (MessageReturnValue)ret_msg;
                    try
                    {
                        retVal = mrv.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
                else if(ret_msg.getType() == MessageType.Exception)
                {
                    MessageException me = (MessageException)ret_msg;
                    if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                        throw new com.bridelin.client.ipc.IPCException(me.getInfo());
                    else if(me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                        throw new com.bridelin.client.jconf.api.exception.JConfException(me.getInfo());
                }
        }

        if (getIPCId() == -1) this.getClass();
        return retVal;
    }

    /**
     * Same exchange as findListElement, except the reply is decoded with popInterfaceArray, so the
     * result is an array of nodes. When no reply arrives or decoding fails, the method returns
     * null, not an empty array.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws JConfException
    {
        if (! getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");

        MessageMethodCall msg = new MessageMethodCall();
        // desc is forwarded unchanged under this remote name. The proxy neither validates nor
        // compiles it as a pattern, so a malformed pattern can only surface through the reply.
        msg.setMethodName("findListElementsByRegEx_string");

        try
        {
            msg.getArgs().pushStringVal(desc);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        msg.setServantId(getIPCId());

        Long l_recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (l_recipientId != null)
            msg.setReceiverRecipientId(l_recipientId);

        com.bridelin.client.jconf.api.ITransactionalGenericNode[] retVal = null;
        com.bridelin.client.ipc.transport.messages.Message ret_msg = null;

        Recipient recipient = registerRecipientIPC();

        try
        {
            ret_msg = recipient.sendMessage(msg);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }

        if (ret_msg != null)
        {
                if(ret_msg.getType() == MessageType.ReturnValue)
                {
                    MessageReturnValue mrv = (MessageReturnValue)ret_msg;
                    try
                    {
                        // If popInterfaceArray throws, the assignment never completes, so retVal
                        // stays null and only the log records the failure.
                        retVal = mrv.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
                else if(ret_msg.getType() == MessageType.Exception)
                {
                    MessageException me = (MessageException)ret_msg;
                    if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                        throw new com.bridelin.client.ipc.IPCException(me.getInfo());
                    else if(me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                        throw new com.bridelin.client.jconf.api.exception.JConfException(me.getInfo());
                }
        }

        if (getIPCId() == -1) this.getClass();
        return retVal;
    }

    /**
     * Identical to findListElementsByRegEx apart from the remote method name, so the two differ
     * only in how the servant matches desc.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException
    {
        if (! getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("findListElementsByDesc_string");

        try
        {
            msg.getArgs().pushStringVal(desc);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        msg.setServantId(getIPCId());

        Long l_recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (l_recipientId != null)
            msg.setReceiverRecipientId(l_recipientId);

        com.bridelin.client.jconf.api.ITransactionalGenericNode[] retVal = null;
        com.bridelin.client.ipc.transport.messages.Message ret_msg = null;

        Recipient recipient = registerRecipientIPC();

        try
        {
            ret_msg = recipient.sendMessage(msg);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }

        if (ret_msg != null)
        {
                if(ret_msg.getType() == MessageType.ReturnValue)
                {
                    MessageReturnValue mrv = (MessageReturnValue)ret_msg;
                    try
                    {
                        retVal = mrv.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
                else if(ret_msg.getType() == MessageType.Exception)
                {
                    MessageException me = (MessageException)ret_msg;
                    if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                        throw new com.bridelin.client.ipc.IPCException(me.getInfo());
                    else if(me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                        throw new com.bridelin.client.jconf.api.exception.JConfException(me.getInfo());
                }
        }

        if (getIPCId() == -1) this.getClass();
        return retVal;
    }

    /**
     * Fetches all list elements as an array. Since no checked exception is declared, only an
     * IPCException reply is rethrown; a remote JConfException reply leaves the result null.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
    {
        if (! getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getElementsInArray");

        msg.setServantId(getIPCId());

        Long l_recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (l_recipientId != null)
            msg.setReceiverRecipientId(l_recipientId);

        com.bridelin.client.jconf.api.ITransactionalGenericNode[] retVal = null;
        com.bridelin.client.ipc.transport.messages.Message ret_msg = null;

        Recipient recipient = registerRecipientIPC();

        try
        {
            ret_msg = recipient.sendMessage(msg);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }

        if (ret_msg != null)
        {
                if(ret_msg.getType() == MessageType.ReturnValue)
                {
                    MessageReturnValue mrv = (MessageReturnValue)ret_msg;
                    try
                    {
                        retVal = mrv.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
                else if(ret_msg.getType() == MessageType.Exception)
                {
                    MessageException me = (MessageException)ret_msg;
                    if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                        throw new com.bridelin.client.ipc.IPCException(me.getInfo());
                }
        }

        if (getIPCId() == -1) this.getClass();
        return retVal;
    }

    /**
     * Asks the servant to create a new list element and returns it decoded as a generic node. This
     * overload sends no arguments under the bare name, while the guid overload uses the _string
     * suffix; swapping the names would invoke the other overload remotely.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws JConfException
    {
        if (! getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("addNewListElement");

        msg.setServantId(getIPCId());

        Long l_recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (l_recipientId != null)
            msg.setReceiverRecipientId(l_recipientId);

        com.bridelin.client.jconf.api.ITransactionalGenericNode retVal = null;
        com.bridelin.client.ipc.transport.messages.Message ret_msg = null;

        Recipient recipient = registerRecipientIPC();

        try
        {
            ret_msg = recipient.sendMessage(msg);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }

        if (ret_msg != null)
        {
                if(ret_msg.getType() == MessageType.ReturnValue)
                {
                    MessageReturnValue mrv = (MessageReturnValue)ret_msg;
                    try
                    {
                        retVal = mrv.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
                else if(ret_msg.getType() == MessageType.Exception)
                {
                    MessageException me = (MessageException)ret_msg;
                    if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                        throw new com.bridelin.client.ipc.IPCException(me.getInfo());
                    else if(me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                        throw new com.bridelin.client.jconf.api.exception.JConfException(me.getInfo());
                }
        }

        if (getIPCId() == -1) this.getClass();
        return retVal;
    }

    /**
     * Works like addNewListElement() but sends guid as the sole string argument. How the servant
     * uses it is decided remotely.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid) throws JConfException
    {
        if (! getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("addNewListElement_string");

        try
        {
            // A failed push is only logged, so the request still goes out under the _string name,
            // but without its argument.
            msg.getArgs().pushStringVal(guid);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        msg.setServantId(getIPCId());

        Long l_recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (l_recipientId != null)
            msg.setReceiverRecipientId(l_recipientId);

        com.bridelin.client.jconf.api.ITransactionalGenericNode retVal = null;
        com.bridelin.client.ipc.transport.messages.Message ret_msg = null;

        Recipient recipient = registerRecipientIPC();

        try
        {
            ret_msg = recipient.sendMessage(msg);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }

        if (ret_msg != null)
        {
                if(ret_msg.getType() == MessageType.ReturnValue)
                {
                    MessageReturnValue mrv = (MessageReturnValue)ret_msg;
                    try
                    {
                        retVal = mrv.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
                else if(ret_msg.getType() == MessageType.Exception)
                {
                    MessageException me = (MessageException)ret_msg;
                    if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                        throw new com.bridelin.client.ipc.IPCException(me.getInfo());
                    else if(me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                        throw new com.bridelin.client.jconf.api.exception.JConfException(me.getInfo());
                }
        }

        if (getIPCId() == -1) this.getClass();
        return retVal;
    }

    /**
     * Asks the servant to remove el. The node is encoded with pushInterface using this session and
     * the ITransactionalGenericNode type, and the remote method name spells out that full type so
     * it matches the servant's overload.
     */
    public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el) throws JConfException
    {
        if (! getIPCSession().isConnected())
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");

        try
        {
            // If el cannot be encoded, the failure is only logged and the removal request is still
            // sent without it.
            msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el);
        }
        catch(MessageTransportException ex)
        {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        msg.setServantId(getIPCId());

        Long l_recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (l_recipientId != null)
            msg.setReceiverRecipientId(l_recipientId);

        com.bridelin.client.ipc.transport.messages.Message ret_msg = null;

        Recipient recipient = registerRecipientIPC();

        try
        {
            ret_msg = recipient.sendMessage(msg);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }

        if (ret_msg != null)
        {
                // No ReturnValue branch is needed because nothing is returned, so a normal reply
                // simply ends the method.
                if(ret_msg.getType() == MessageType.Exception)
                {
                    MessageException me = (MessageException)ret_msg;
                    if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                        throw new com.bridelin.client.ipc.IPCException(me.getInfo());
                    else if(me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                        throw new com.bridelin.client.jconf.api.exception.JConfException(me.getInfo());
                }
        }

        if (getIPCId() == -1) this.getClass();
    }

    /**
     * Returns the generic node view of this recipient, decoded through popInterface. As in
     * getValue and getElementsInArray, only IPCException replies are rethrown because no checked
     * exception is declared; other failures return null.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
    {
        if (! getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getGenericNode");

        msg.setServantId(getIPCId());

        Long l_recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (l_recipientId != null)
            msg.setReceiverRecipientId(l_recipientId);

        com.bridelin.client.jconf.api.ITransactionalGenericNode retVal = null;
        com.bridelin.client.ipc.transport.messages.Message ret_msg = null;

        Recipient recipient = registerRecipientIPC();

        try
        {
            ret_msg = recipient.sendMessage(msg);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }

        if (ret_msg != null)
        {
                if(ret_msg.getType() == MessageType.ReturnValue)
                {
                    MessageReturnValue mrv = (MessageReturnValue)ret_msg;
                    try
                    {
                        retVal = mrv.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
                else if(ret_msg.getType() == MessageType.Exception)
                {
                    MessageException me = (MessageException)ret_msg;
                    if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                        throw new com.bridelin.client.ipc.IPCException(me.getInfo());
                }
        }

        if (getIPCId() == -1) this.getClass();
        return retVal;
    }
}
