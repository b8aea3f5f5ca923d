/*
 * Lets a client read a configuration node that lives on the far side of an IPC session: each
 * interface method becomes a named method-call message sent to the servant whose id this proxy
 * holds, and the reply is decoded into the Java return type. Each call follows the same order. It
 * fails fast if the session is disconnected, builds and addresses the message, and tags it with
 * the calling thread's recipient id when the session has one. It then registers a recipient,
 * sends, unregisters in a finally block, and decodes a return value or maps a known remote
 * exception. Nodes and listener handlers in replies are rebuilt through the same session as the
 * requested interface. Object results fall back to null, strings to "" and booleans to false
 * whenever no usable value arrives.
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
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class declares no fields. The session and servant id kept by ProxyObject, plus the call's
 * arguments, are the only inputs any method reads, so every call is a fresh round trip and nothing
 * is cached between calls.
 */
public class IReadOnlyGenericNodeProxy extends ProxyObject implements IReadOnlyGenericNode {

    /**
     * ipcId is written into every outgoing call as the servant id, so it decides which remote
     * object answers each method of this proxy.
     */
    public IReadOnlyGenericNodeProxy(Session session, Long ipcId) {
        super(session, ipcId);
    }

    /**
     * Returns the node's value as decoded by popObject against this session, so its runtime type
     * depends entirely on what the servant sends. It is null when there is no reply, when decoding
     * fails, or when the servant answers with an exception other than IPCException.
     */
    public Object getValue() {
        // The connection check comes before any message is built or any recipient registered, so a
        // disconnected session throws IPCException at once and leaves nothing registered that
        // would need releasing.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method Object getValue(). Client is not connected.");

        // The call is identified on the wire only by this method-name text and the servant id set
        // below, and no other identifier is put on the message.
        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("getValue");
        message.setServantId(getIPCId());
        // The session maps thread ids to recipient ids. The current thread's primitive id is boxed
        // to a Long key for the lookup, and a thread with no entry sends the call without a
        // receiver recipient id.
        Long recipientId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            message.setReceiverRecipientId(recipientId);

        // A recipient is registered for this one call and is what sendMessage runs on. The finally
        // block below releases it on every path out of the send, including an interrupt.
        Recipient recipient = registerRecipientIPC();
        Object result = null;
        Message reply = null;
        try {
            // If the wait is interrupted, the finally block unregisters the recipient first. The
            // InterruptedException is then logged and rethrown wrapped in an IPCException, so
            // callers never see the checked exception.
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            // Logged at SEVERE under the ProxyObject logger name, not this class's, with no
            // message text besides the exception itself.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        // A null reply skips all decoding, and result keeps its initial value.
        if(reply != null) {
            // Only two reply kinds are acted on: a ReturnValue is decoded and an Exception may be
            // rethrown. Any other type falls through, and the default result is returned.
            if (reply.getType() == MessageType.ReturnValue) {
                try {
                    // popObject receives the session so the decoded value can be resolved against
                    // it. A MessageTransportException here is logged and swallowed, leaving result
                    // at null.
                    result = ((MessageReturnValue) reply).getArgs().popObject(getIPCSession());
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if (reply.getType() == MessageType.Exception) {
                // A remote exception arrives as a message naming the exception's interface. Only
                // an exact match on the fully qualified IPCException name is rethrown locally,
                // rebuilt from the remote info alone. For example, a reply naming any other
                // exception class is ignored, and getValue returns null.
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) reply).getInfo());
            }
        }

        if(getIPCId() == -1L)
            getClass();
        
        return result;
    }

    /**
     * Asks the servant for this node's parent and returns it decoded as an IReadOnlyGenericNode
     * bound to this session. It returns null if no reply arrives, decoding fails, or the remote
     * exception is not IPCException.
     */
    public IReadOnlyGenericNode getParent() {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IReadOnlyGenericNode getParent(). Client is not connected.");

        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("getParent");
        message.setServantId(getIPCId());
        // Same per-thread tagging as every other call here: the recipient id is looked up freshly
        // on each call, so moving a proxy between threads changes which id is attached.
        Long recipientId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            message.setReceiverRecipientId(recipientId);

        // Registration happens after the message is fully built, so a failure while building never
        // leaves a recipient registered.
        Recipient recipient = registerRecipientIPC();
        IReadOnlyGenericNode result = null;
        Message reply = null;
        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface is told the expected interface, and its result is cast to it.
                    // If the decoded object did not implement IReadOnlyGenericNode, the cast would
                    // throw ClassCastException, which nothing here catches.
                    result = (IReadOnlyGenericNode) ((MessageReturnValue) reply).getArgs().popInterface(getIPCSession(), IReadOnlyGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if (reply.getType() == MessageType.Exception) {
                // No checked exception is declared on getParent, so only IPCException, an
                // unchecked type, is mapped back from the servant.
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) reply).getInfo());
            }
        }

        if(getIPCId() == -1L)
            getClass();
        
        return result;
    }

    /**
     * Passes fromNode as the call's only argument and returns the string the servant answers with.
     * It returns "" when there is no reply, decoding fails, or the servant reports an exception
     * other than IPCException.
     */
    public String getPath(IReadOnlyGenericNode fromNode) {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method String getPath(com.bridelin.client.jconf.api.IReadOnlyGenericNode fromNode). Client is not connected.");

        MessageMethodCall message = new MessageMethodCall();
        // Calls that take arguments add the parameter type after an underscore: the full interface
        // name here, and _string for the string-argument calls further down. Renaming or adding a
        // parameter therefore changes the text the servant receives.
        message.setMethodName("getPath_com.bridelin.client.jconf.api.IReadOnlyGenericNode");
        try {
            // The argument is pushed before the servant id and recipient are set. If encoding
            // fails, the error is logged only under this class's own logger rather than
            // ProxyObject's, and the call is still sent.
            message.getArgs().pushInterface(getIPCSession(), IReadOnlyGenericNode.class, fromNode);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());
        Long recipientId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            message.setReceiverRecipientId(recipientId);

        Recipient recipient = registerRecipientIPC();
        // Strings start as "" rather than null, so callers cannot tell a failed call from a
        // genuinely empty path by the returned value alone.
        String result = "";
        Message reply = null;
        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                try {
                    // The return value is read with popStringVal, the same decoder used by every
                    // String-returning method in this class.
                    result = ((MessageReturnValue) reply).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if (reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) reply).getInfo());
            }
        }

        if(getIPCId() == -1L)
            getClass();
        
        return result;
    }

    /**
     * Overrides Object.toString with a remote call, so even printing or logging the proxy needs a
     * live session. When disconnected it throws IPCException instead of returning any text, and a
     * string concatenation or log call on the proxy can throw too.
     */
    public String toString() {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method String toString(). Client is not connected.");

        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("toString");
        message.setServantId(getIPCId());
        Long recipientId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            message.setReceiverRecipientId(recipientId);

        Recipient recipient = registerRecipientIPC();
        // If the reply is missing or cannot be decoded, toString yields "" rather than a
        // description built locally.
        String result = "";
        Message reply = null;
        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Unregistering in finally matters here as much as anywhere, because toString can be
            // invoked implicitly by logging or debugging code that never expects a failure.
            unregisterRecipientIPC(recipient);
        }

        if(reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) reply).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if (reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) reply).getInfo());
            }
        }

        if(getIPCId() == -1L)
            getClass();
        
        return result;
    }

    /**
     * Returns the guid text the servant sends. It falls back to "" on no reply, on a decoding
     * failure, or on a remote exception other than IPCException.
     */
    public String getGuid() {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method String getGuid(). Client is not connected.");

        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("getGuid");
        message.setServantId(getIPCId());
        Long recipientId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            message.setReceiverRecipientId(recipientId);

        Recipient recipient = registerRecipientIPC();
        // An empty string here has several possible causes, and the log is the only place a
        // decoding failure shows.
        String result = "";
        Message reply = null;
        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) reply).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if (reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) reply).getInfo());
            }
        }
        
        if(getIPCId() == -1L)
            getClass();
        
        return result;
    }

    /**
     * Returns the identity string from the servant, with the same fallback to "" and the same
     * single mapped exception as getGuid.
     */
    public String getIdentity() {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method String getIdentity(). Client is not connected.");

        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("getIdentity");
        message.setServantId(getIPCId());
        Long recipientId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // Without a registered recipient id for this thread, the message goes out with no receiver
        // recipient set. The call is still made either way.
        if(recipientId != null)
            message.setReceiverRecipientId(recipientId);

        Recipient recipient = registerRecipientIPC();
        String result = "";
        Message reply = null;
        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // The recipient is released before the reply is inspected, so decoding and exception
            // mapping below run with nothing left registered for this call.
            unregisterRecipientIPC(recipient);
        }

        if(reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) reply).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if (reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) reply).getInfo());
            }
        }

        if(getIPCId() == -1L)
            getClass();
        
        return result;
    }

    /**
     * Returns the list elements as an array decoded with popInterfaceArray and cast to
     * IReadOnlyGenericNode[]. The result is null, not an empty array, when the call yields nothing
     * usable, so callers should check for null before iterating.
     */
    public IReadOnlyGenericNode[] getListElements() {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IReadOnlyGenericNode[] getListElements(). Client is not connected.");

        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("getListElements");
        message.setServantId(getIPCId());
        Long recipientId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            message.setReceiverRecipientId(recipientId);

        Recipient recipient = registerRecipientIPC();
        IReadOnlyGenericNode[] result = null;
        Message reply = null;
        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                try {
                    // popInterfaceArray gets both the session and the element interface, and its
                    // result is cast to the array type. The cast succeeds only if the decoder
                    // built an array whose component type is assignable to IReadOnlyGenericNode.
                    result = (IReadOnlyGenericNode[]) ((MessageReturnValue) reply).getArgs().popInterfaceArray(getIPCSession(), IReadOnlyGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if (reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) reply).getInfo());
            }
        }

        if(getIPCId() == -1L)
            getClass();
        
        return result;
    }

    /**
     * Looks up one sub-node by the given name. Unlike the calls without arguments, it declares
     * IllegalArgumentJConfExcpetion and maps that remote exception back, alongside IPCException.
     */
    public IReadOnlyGenericNode getSubNode(String name) throws IllegalArgumentJConfExcpetion {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IReadOnlyGenericNode getSubNode(String path). Client is not connected.");

        MessageMethodCall message = new MessageMethodCall();
        // The _string suffix marks the one string parameter. The same suffix is used by
        // getSubNodeOrNull, getAllSubNodes and getAllSubNodesWithDescAsRegEx.
        message.setMethodName("getSubNode_string");
        try {
            // name is encoded as a string value. A push failure is only logged, under this class's
            // logger, and the call proceeds anyway.
            message.getArgs().pushStringVal(name);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());
        Long recipientId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            message.setReceiverRecipientId(recipientId);

        Recipient recipient = registerRecipientIPC();
        // Null is what callers get when there is no reply, decoding fails, or an exception name
        // matches neither mapped type.
        IReadOnlyGenericNode result = null;
        Message reply = null;
        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                try {
                    result = (IReadOnlyGenericNode) ((MessageReturnValue) reply).getArgs().popInterface(getIPCSession(), IReadOnlyGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if (reply.getType() == MessageType.Exception) {
                // Names are compared in order, IPCException first and then
                // IllegalArgumentJConfExcpetion. Because the two names differ, at most one throw
                // fires. For example, a reply naming
                // com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion makes
                // getSubNode throw that exception, built only from the reply's info text.
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) reply).getInfo());
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion"))
                    throw new IllegalArgumentJConfExcpetion(((MessageException) reply).getInfo());
            }
        }

        if(getIPCId() == -1L)
            getClass();
        
        return result;
    }

    /**
     * Has the same wire shape as getSubNode but calls getSubNodeOrNull_string. On this side the
     * two differ only in the method name sent, so any difference in how a missing node is reported
     * comes from the servant's reply.
     */
    public IReadOnlyGenericNode getSubNodeOrNull(String name) throws IllegalArgumentJConfExcpetion {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IReadOnlyGenericNode getSubNodeOrNull(String path). Client is not connected.");

        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("getSubNodeOrNull_string");
        try {
            // Like every string argument here, name is sent as given, with no local check for null
            // or empty text before encoding.
            message.getArgs().pushStringVal(name);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());
        Long recipientId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            message.setReceiverRecipientId(recipientId);

        Recipient recipient = registerRecipientIPC();
        IReadOnlyGenericNode result = null;
        Message reply = null;
        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                try {
                    // A null result can mean the servant returned no node, the reply never came,
                    // or decoding failed. Only the last leaves a trace, in the ProxyObject log.
                    result = (IReadOnlyGenericNode) ((MessageReturnValue) reply).getArgs().popInterface(getIPCSession(), IReadOnlyGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if (reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) reply).getInfo());
                // Even the OrNull variant can surface IllegalArgumentJConfExcpetion when the
                // servant reports it, so callers still need to handle the declared exception.
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion"))
                    throw new IllegalArgumentJConfExcpetion(((MessageException) reply).getInfo());
            }
        }

        if(getIPCId() == -1L)
            getClass();
        
        return result;
    }

    /**
     * Fetches the children as an array of node objects rebuilt through this session. It returns
     * null on no reply, a decoding failure, or a remote exception other than IPCException.
     */
    public IReadOnlyGenericNode[] getChildren() {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IReadOnlyGenericNode[] getChildren(). Client is not connected.");

        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("getChildren");
        message.setServantId(getIPCId());
        Long recipientId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            message.setReceiverRecipientId(recipientId);

        Recipient recipient = registerRecipientIPC();
        // The array result defaults to null, as in getListElements, getLinkedNodes and the
        // getAllSubNodes calls.
        IReadOnlyGenericNode[] result = null;
        Message reply = null;
        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                try {
                    // Each element comes back as an IReadOnlyGenericNode decoded against the
                    // session, so calling methods on a child starts further round trips of its
                    // own.
                    result = (IReadOnlyGenericNode[]) ((MessageReturnValue) reply).getArgs().popInterfaceArray(getIPCSession(), IReadOnlyGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if (reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) reply).getInfo());
            }
        }

        if(getIPCId() == -1L)
            getClass();
        
        return result;
    }

    /**
     * Booleans default to false, so a missing reply, a decoding failure or an unmapped remote
     * exception all read as false, the same as a genuine false answer.
     */
    public boolean isClone() {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method boolean isClone(). Client is not connected.");

        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("isClone");
        message.setServantId(getIPCId());
        Long recipientId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            message.setReceiverRecipientId(recipientId);

        Recipient recipient = registerRecipientIPC();
        // This initial false is what returns whenever popBooleanVal is not reached or throws.
        boolean result = false;
        Message reply = null;
        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                try {
                    // popBooleanVal decodes a primitive boolean, so there is no null case; failure
                    // only shows up as the logged MessageTransportException.
                    result = ((MessageReturnValue) reply).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if (reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) reply).getInfo());
            }
        }

        if(getIPCId() == -1L)
            getClass();
        
        return result;
    }

    /**
     * Asks the servant whether the node is an element and follows the same boolean fallback as
     * isClone, so false is also the answer on any failure short of a thrown IPCException.
     */
    public boolean isElement() {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method boolean isElement(). Client is not connected.");

        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("isElement");
        message.setServantId(getIPCId());
        Long recipientId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            message.setReceiverRecipientId(recipientId);

        Recipient recipient = registerRecipientIPC();
        // Because this default is false, callers that branch on a true answer simply skip that
        // branch when the call fails quietly.
        boolean result = false;
        Message reply = null;
        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) reply).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if (reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) reply).getInfo());
            }
        }

        if(getIPCId() == -1L)
            getClass();
        
        return result;
    }

    /**
     * Asks the servant whether the node is a child, with the same round trip and the same false
     * fallback as the other boolean queries.
     */
    public boolean isChild() {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method boolean isChild(). Client is not connected.");

        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("isChild");
        message.setServantId(getIPCId());
        Long recipientId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // When the thread has a recipient id, it is attached before the recipient for this call is
        // registered.
        if(recipientId != null)
            message.setReceiverRecipientId(recipientId);

        Recipient recipient = registerRecipientIPC();
        boolean result = false;
        Message reply = null;
        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) reply).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if (reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) reply).getInfo());
            }
        }

        if(getIPCId() == -1L)
            getClass();
        
        return result;
    }

    /**
     * Asks the servant whether the node is a template. A disconnected session throws IPCException
     * here rather than returning false, because the connection check runs before any message is
     * built.
     */
    public boolean isTemplate() {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method boolean isTemplate(). Client is not connected.");

        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("isTemplate");
        message.setServantId(getIPCId());
        Long recipientId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            message.setReceiverRecipientId(recipientId);

        Recipient recipient = registerRecipientIPC();
        boolean result = false;
        Message reply = null;
        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Unregistering in finally keeps a recipient from outliving this call, even when the
            // interrupt path rethrows.
            unregisterRecipientIPC(recipient);
        }

        if(reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) reply).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if (reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) reply).getInfo());
            }
        }

        if(getIPCId() == -1L)
            getClass();
        
        return result;
    }

    /**
     * Returns the servant's listener handler, decoded as an IListenerHandler through this session.
     * It is the only call in this class whose result is neither a node, a node array, a string, a
     * boolean nor a plain object.
     */
    public IListenerHandler getListenerHandler() {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IListenerHandler getListenerHandler(). Client is not connected.");

        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("getListenerHandler");
        message.setServantId(getIPCId());
        Long recipientId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            message.setReceiverRecipientId(recipientId);

        Recipient recipient = registerRecipientIPC();
        // Stays null when the reply is missing, when popInterface fails, or when the remote
        // exception is not IPCException.
        IListenerHandler result = null;
        Message reply = null;
        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                try {
                    // The expected interface passed to popInterface here is IListenerHandler, not
                    // IReadOnlyGenericNode, and the cast matches it.
                    result = (IListenerHandler) ((MessageReturnValue) reply).getArgs().popInterface(getIPCSession(), IListenerHandler.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if (reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) reply).getInfo());
            }
        }

        if(getIPCId() == -1L)
            getClass();
        
        return result;
    }

    /**
     * Fetches the linked nodes as an array decoded through the session, with the same null
     * fallback as getChildren.
     */
    public IReadOnlyGenericNode[] getLinkedNodes() {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IReadOnlyGenericNode[] getLinkedNodes(). Client is not connected.");

        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("getLinkedNodes");
        message.setServantId(getIPCId());
        Long recipientId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            message.setReceiverRecipientId(recipientId);

        Recipient recipient = registerRecipientIPC();
        IReadOnlyGenericNode[] result = null;
        Message reply = null;
        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                try {
                    // The decoded array is cast to IReadOnlyGenericNode[]. An element type that
                    // does not fit would fail the cast with ClassCastException rather than being
                    // logged.
                    result = (IReadOnlyGenericNode[]) ((MessageReturnValue) reply).getArgs().popInterfaceArray(getIPCSession(), IReadOnlyGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if (reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) reply).getInfo());
            }
        }

        if(getIPCId() == -1L)
            getClass();
        
        return result;
    }

    /**
     * Sends path as a string argument and returns the nodes the servant answers with, as an array.
     * It maps both IPCException and IllegalArgumentJConfExcpetion back from the servant, like
     * getSubNode.
     */
    public IReadOnlyGenericNode[] getAllSubNodes(String path) throws IllegalArgumentJConfExcpetion {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IReadOnlyGenericNode[] getAllSubNodes(String path). Client is not connected.");

        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("getAllSubNodes_string");
        try {
            // path is encoded exactly as given. If encoding fails, the error is logged and the
            // call is sent regardless.
            message.getArgs().pushStringVal(path);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());
        Long recipientId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            message.setReceiverRecipientId(recipientId);

        Recipient recipient = registerRecipientIPC();
        IReadOnlyGenericNode[] result = null;
        Message reply = null;
        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                try {
                    result = (IReadOnlyGenericNode[]) ((MessageReturnValue) reply).getArgs().popInterfaceArray(getIPCSession(), IReadOnlyGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if (reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) reply).getInfo());
                // The argument-exception name is matched only after IPCException. The servant's
                // info text is the only detail carried into the rebuilt exception.
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion"))
                    throw new IllegalArgumentJConfExcpetion(((MessageException) reply).getInfo());
            }
        }

        if(getIPCId() == -1L)
            getClass();
        
        return result;
    }

    /**
     * The argument travels as a plain string and is never compiled or checked locally. Any problem
     * with it surfaces only if the servant reports one, as IllegalArgumentJConfExcpetion or
     * IPCException; otherwise it is lost as a null result.
     */
    public IReadOnlyGenericNode[] getAllSubNodesWithDescAsRegEx(String regEx) throws IllegalArgumentJConfExcpetion {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IReadOnlyGenericNode[] getAllSubNodesWithDescAsRegEx(String path). Client is not connected.");

        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("getAllSubNodesWithDescAsRegEx_string");
        try {
            // regEx is pushed as a string value, the same way name and path are pushed in the
            // other one-argument calls.
            message.getArgs().pushStringVal(regEx);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        message.setServantId(getIPCId());
        Long recipientId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            message.setReceiverRecipientId(recipientId);

        Recipient recipient = registerRecipientIPC();
        IReadOnlyGenericNode[] result = null;
        Message reply = null;
        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                try {
                    // The matching nodes come back as an array decoded with popInterfaceArray, or
                    // null when no reply arrives or decoding fails.
                    result = (IReadOnlyGenericNode[]) ((MessageReturnValue) reply).getArgs().popInterfaceArray(getIPCSession(), IReadOnlyGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if (reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) reply).getInfo());
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion"))
                    throw new IllegalArgumentJConfExcpetion(((MessageException) reply).getInfo());
            }
        }

        if(getIPCId() == -1L)
            getClass();
        
        return result;
    }

    /**
     * Reads the don't-save flag from the servant. False is both a real answer and the fallback for
     * a missing reply, a decoding failure or an unmapped remote exception.
     */
    public boolean getDontSaveFlag() {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method boolean getDontSaveFlag(). Client is not connected.");

        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("getDontSaveFlag");
        message.setServantId(getIPCId());
        Long recipientId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            message.setReceiverRecipientId(recipientId);

        Recipient recipient = registerRecipientIPC();
        // The result defaults to false, consistent with the other boolean queries here.
        boolean result = false;
        Message reply = null;
        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) reply).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if (reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) reply).getInfo());
            }
        }

        if(getIPCId() == -1L)
            getClass();
        
        return result;
    }

    /**
     * Returns the maximum value as a generic object decoded through popObject, so, as with
     * getValue, the runtime type comes from the servant's reply. Null covers both no value and a
     * failed call.
     */
    public Object getMaxValue() {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method Object getMaxValue(). Client is not connected.");

        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("getMaxValue");
        message.setServantId(getIPCId());
        Long recipientId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            message.setReceiverRecipientId(recipientId);

        Recipient recipient = registerRecipientIPC();
        Object result = null;
        Message reply = null;
        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                try {
                    // Decoding failures are logged under the ProxyObject logger name, and result
                    // stays null.
                    result = ((MessageReturnValue) reply).getArgs().popObject(getIPCSession());
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if (reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) reply).getInfo());
            }
        }

        if(getIPCId() == -1L)
            getClass();
        
        return result;
    }

    /**
     * Returns the minimum value in the same way as getMaxValue, as an Object decoded through the
     * session, with null as the fallback.
     */
    public Object getMinValue() {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method Object getMinValue(). Client is not connected.");

        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("getMinValue");
        message.setServantId(getIPCId());
        Long recipientId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            message.setReceiverRecipientId(recipientId);

        Recipient recipient = registerRecipientIPC();
        // A null here does not show whether the servant sent no minimum or the call failed without
        // an IPCException.
        Object result = null;
        Message reply = null;
        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) reply).getArgs().popObject(getIPCSession());
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if (reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) reply).getInfo());
            }
        }

        if(getIPCId() == -1L)
            getClass();
        
        return result;
    }

    /**
     * Returns the description text from the servant, decoded with popStringVal, and falls back to
     * "" when nothing usable arrives.
     */
    public String getDescription() {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method String getDescription(). Client is not connected.");

        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("getDescription");
        message.setServantId(getIPCId());
        Long recipientId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            message.setReceiverRecipientId(recipientId);

        Recipient recipient = registerRecipientIPC();
        String result = "";
        Message reply = null;
        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                try {
                    // A MessageTransportException while reading the string is logged, and the
                    // empty default is returned.
                    result = ((MessageReturnValue) reply).getArgs().popStringVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if (reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) reply).getInfo());
            }
        }

        if(getIPCId() == -1L)
            getClass();
        
        return result;
    }

    /**
     * Reads the deprecated flag from the servant, with the same round trip and the same false
     * fallback as the other boolean queries.
     */
    public boolean getDeprecatedFlag() {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method boolean getDeprecatedFlag(). Client is not connected.");

        MessageMethodCall message = new MessageMethodCall();
        message.setMethodName("getDeprecatedFlag");
        message.setServantId(getIPCId());
        Long recipientId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(recipientId != null)
            message.setReceiverRecipientId(recipientId);

        Recipient recipient = registerRecipientIPC();
        // False is returned both for a real false and for any reply that is missing or cannot be
        // decoded.
        boolean result = false;
        Message reply = null;
        try {
            reply = recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        if(reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                try {
                    // The boolean is decoded with popBooleanVal. Only an IPCException named by the
                    // servant stops this method from returning normally.
                    result = ((MessageReturnValue) reply).getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else
            if (reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException) reply).getInfo());
            }
        }

        if(getIPCId() == -1L)
            getClass();
        
        return result;
    }

}
