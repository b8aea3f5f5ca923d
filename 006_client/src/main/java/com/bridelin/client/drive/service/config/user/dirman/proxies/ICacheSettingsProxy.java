/*
 * Forwards each ICacheSettings call made in this process to a remote object over an IPC session,
 * so callers can use the settings interface as if it were local. Every interface method follows
 * the same path: refuse when the session is disconnected, build a MessageMethodCall that names the
 * remote method and carries encoded arguments, address it to this proxy's servant id, send it
 * through a temporary Recipient that a finally block unregisters, and decode the answer. A
 * ReturnValue answer is unpacked into the declared return type. An Exception answer whose
 * interface name matches a known exception type is rethrown here, built from the remote info text.
 * The class declares no fields, so all shared state lives in the session and in ProxyObject.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.ICacheSettings;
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
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Some answers do not raise an error here. A null answer, an answer of any other type, or an
 * exception whose name is not mapped all end with the method returning null, or returning normally
 * for void methods. Callers therefore cannot tell these outcomes apart from a real null result.
 */
public class ICacheSettingsProxy extends ProxyObject implements ICacheSettings {

    /**
     * Hands the session and the remote servant id to ProxyObject. This class adds no state of its
     * own, so every later call goes through getIPCSession() and getIPCId() from the base class.
     */
    public ICacheSettingsProxy( Session ses, Long servantId ) {
        super(ses, servantId);
    }

    /**
     * Fetches the remote value with no arguments and decodes it with popObject, the untyped
     * decoder, because the result is declared as Object. Only a remote IPCException is rethrown; a
     * remote exception with any other name leaves null as the result.
     */
    public java.lang.Object getValue() {
        // The connection check runs before any message is built or any Recipient is registered, so
        // a disconnected session fails fast. IPCException must be unchecked, since this method
        // declares no throws clause yet throws it.
        if ( !getIPCSession().isConnected() ) {
            throw new IPCException("Can't call method Object getValue(). Client is not connected.");
        }
        MessageMethodCall msgCall = new MessageMethodCall();
        // With no parameters, the wire name is the bare method name. Methods with parameters get
        // type suffixes, as in setValue_Object below.
        msgCall.setMethodName("getValue");
        msgCall.setServantId(getIPCId());
        // Looks up the current thread's id in the session's thread-to-recipient map. Only when an
        // entry exists does the call carry a receiver recipient id; otherwise it goes out without
        // one.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if ( recipientId != null ) {
            msgCall.setReceiverRecipientId(recipientId);
        }
        // A new Recipient is registered for each call and is used to send this one message and
        // receive its answer. The finally block below releases it on every path, including
        // interruption, so no Recipient stays registered after the call returns or throws.
        Recipient rcp = this.registerRecipientIPC();
        java.lang.Object retVal = null;
        com.bridelin.client.ipc.transport.messages.Message answer = null;
        try {
            // sendMessage returns the answer message and can be interrupted while it waits. An
            // interruption is logged at SEVERE and rethrown wrapped in an IPCException instead of
            // as InterruptedException.
            answer = rcp.sendMessage(msgCall);
        } catch ( InterruptedException ec ) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ec);
            throw new IPCException(ec);
        } finally {
            this.unregisterRecipientIPC(rcp);
        }
        // A null answer skips decoding entirely, and the method returns the initial null.
        if ( answer != null ) {
            // The answer type decides the outcome: ReturnValue is decoded, Exception is mapped by
            // interface name, and any other type is ignored so that null is returned.
            if ( answer.getType() == MessageType.ReturnValue  ) {
                try {
                    // The session is passed to the decoder along with the answer's argument
                    // buffer. A MessageTransportException during decoding is logged and swallowed,
                    // which leaves retVal null.
                    retVal = ((MessageReturnValue)answer).getArgs().popObject(getIPCSession());
                } catch ( MessageTransportException mtex ) {
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, mtex);
                }
            } else if ( answer.getType() == MessageType.Exception ) {
                // The remote exception is matched by its fully qualified interface name as a
                // string, so only an exact textual match is rethrown. The local IPCException is
                // built from the remote info text alone.
                if ( ((MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ) {
                    throw new IPCException(((MessageException)answer).getInfo());
                }
            }
        }
        if ( this.getIPCId() == -1 ) {
        }
        return retVal;
    }

    /**
     * Sends one Object argument to the remote object. Nothing is returned, so the answer matters
     * only when it is an Exception; that exception may be rethrown as IPCException or as the
     * declared JConfException.
     */
    public void setValue(java.lang.Object v) throws JConfException {
        if ( !getIPCSession().isConnected() ) {
            throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
        }
        MessageMethodCall msgCall = new MessageMethodCall();
        // The suffix after the underscore names the parameter type and matches the single argument
        // pushed next. For example, setValue(x) goes out as "setValue_Object" with x as its one
        // argument.
        msgCall.setMethodName("setValue_Object");
        try {
            // Encodes v as an object argument, passing the session to pushObject. If encoding
            // fails, the error is only logged and the call is still sent.
            msgCall.getArgs().pushObject(getIPCSession(),v);
        } catch ( com.bridelin.client.ipc.transport.MessageTransportException ex ) {
            // Failures while encoding arguments are logged under this class's own logger name.
            // Interruption and decoding failures further down log under ProxyObject's name, so
            // check both when tracing a call.
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        msgCall.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if ( recipientId != null ) {
            msgCall.setReceiverRecipientId(recipientId);
        }
        Recipient rcp = this.registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message answer = null;
        try {
            answer = rcp.sendMessage(msgCall);
        } catch ( InterruptedException ec ) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ec);
            throw new IPCException(ec); 
        } finally {
            this.unregisterRecipientIPC(rcp);
        }
        if ( answer != null ) {
            // Only Exception answers are inspected. A ReturnValue or any other answer type is
            // accepted silently as success.
            if ( answer.getType() == MessageType.Exception  ) {
                if ( ((MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ) {
                    throw new IPCException(((MessageException)answer).getInfo());
                } else if ( ((MessageException)answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") ) {
                    throw new JConfException(((MessageException)answer).getInfo());
                }
            }
        }
        if ( this.getIPCId() == -1 ) {
        }
    }

    /**
     * Requests the parent settings node and decodes it with popInterface against IDirmanSettings,
     * so the caller receives an object typed as that interface. Both IPCException and
     * JConfException answers are rethrown.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings getParent() throws JConfException {
        if ( !getIPCSession().isConnected() ) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings getParent(). Client is not connected.");
        }
        MessageMethodCall msgCall = new MessageMethodCall();
        msgCall.setMethodName("getParent");
        msgCall.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if ( recipientId != null ) {
            msgCall.setReceiverRecipientId(recipientId);
        }
        Recipient rcp = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings retVal = null;
        com.bridelin.client.ipc.transport.messages.Message answer = null;
        try {
            answer = rcp.sendMessage(msgCall);
        } catch ( InterruptedException ec ) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ec);
            throw new IPCException(ec); 
        } finally {
            this.unregisterRecipientIPC(rcp);
        }
        if ( answer != null ) {
            if ( answer.getType() == MessageType.ReturnValue  ) {
                try {
                    // popInterface takes the expected interface class so the decoded result can be
                    // returned as that type. A decoding failure is logged and yields null.
                    retVal = ((MessageReturnValue)answer).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings.class);
                } catch ( MessageTransportException mtex ) {
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, mtex);
                }
            } else if ( answer.getType() == MessageType.Exception ) {
                if ( ((MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ) {
                    throw new IPCException(((MessageException)answer).getInfo());
                } else if ( ((MessageException)answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") ) {
                    throw new JConfException(((MessageException)answer).getInfo());
                }
            }
        }
        if ( this.getIPCId() == -1 ) {
        }
        return retVal;
    }

    /**
     * Requests the retention-time child setting and decodes it as ICachedFileRetentionTime. This
     * method has no throws clause, so only a remote IPCException can surface; a remote exception
     * with any other name returns null.
     */
    public com.bridelin.client.drive.service.config.user.dirman.ICachedFileRetentionTime getCachedFileRetentionTime() {
        if ( !getIPCSession().isConnected() ) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ICachedFileRetentionTime getCachedFileRetentionTime(). Client is not connected.");
        }
        MessageMethodCall msgCall = new MessageMethodCall();
        msgCall.setMethodName("getCachedFileRetentionTime");
        msgCall.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if ( recipientId != null ) {
            msgCall.setReceiverRecipientId(recipientId);
        }
        Recipient rcp = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.user.dirman.ICachedFileRetentionTime retVal = null;
        com.bridelin.client.ipc.transport.messages.Message answer = null;
        try {
            answer = rcp.sendMessage(msgCall);
        } catch ( InterruptedException ec ) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ec);
            throw new IPCException(ec); 
        } finally {
            this.unregisterRecipientIPC(rcp);
        }
        // If the answer is present but is neither ReturnValue nor Exception, retVal stays null and
        // nothing is logged.
        if ( answer != null ) {
            if ( answer.getType() == MessageType.ReturnValue  ) {
                try {
                    retVal = ((MessageReturnValue)answer).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.ICachedFileRetentionTime.class);
                } catch ( MessageTransportException mtex ) {
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, mtex);
                }
            } else if ( answer.getType() == MessageType.Exception ) {
                if ( ((MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ) {
                    throw new IPCException(((MessageException)answer).getInfo());
                }
            }
        }
        if ( this.getIPCId() == -1 ) {
        }
        return retVal;
    }

    /**
     * Same shape for the clear-on-disconnect child setting, decoded as
     * IClearCacheOnServerDisconnect. Errors during decoding are logged and become a null result
     * instead of an exception.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IClearCacheOnServerDisconnect getClearCacheOnServerDisconnect() {
        if ( !getIPCSession().isConnected() ) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IClearCacheOnServerDisconnect getClearCacheOnServerDisconnect(). Client is not connected.");
        }
        MessageMethodCall msgCall = new MessageMethodCall();
        msgCall.setMethodName("getClearCacheOnServerDisconnect");
        msgCall.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if ( recipientId != null ) {
            msgCall.setReceiverRecipientId(recipientId);
        }
        Recipient rcp = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.user.dirman.IClearCacheOnServerDisconnect retVal = null;
        com.bridelin.client.ipc.transport.messages.Message answer = null;
        try {
            answer = rcp.sendMessage(msgCall);
        } catch ( InterruptedException ec ) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ec);
            throw new IPCException(ec); 
        } finally {
            this.unregisterRecipientIPC(rcp);
        }
        // This is the only point where the remote outcome is examined; the Recipient is already
        // unregistered by now, so decoding works on the answer object alone.
        if ( answer != null ) {
            if ( answer.getType() == MessageType.ReturnValue  ) {
                try {
                    retVal = ((MessageReturnValue)answer).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.IClearCacheOnServerDisconnect.class);
                } catch ( MessageTransportException mtex ) {
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, mtex);
                }
            } else if ( answer.getType() == MessageType.Exception ) {
                if ( ((MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ) {
                    throw new IPCException(((MessageException)answer).getInfo());
                }
            }
        }
        if ( this.getIPCId() == -1 ) {
        }
        return retVal;
    }

    /**
     * Requests the cache size child setting, decoded as ICacheSize. Like the other parameterless
     * getters, the message carries no arguments: only the method name, the servant id and the
     * optional receiver recipient id.
     */
    public com.bridelin.client.drive.service.config.user.dirman.ICacheSize getCacheSize() {
        if ( !getIPCSession().isConnected() ) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ICacheSize getCacheSize(). Client is not connected.");
        }
        MessageMethodCall msgCall = new MessageMethodCall();
        msgCall.setMethodName("getCacheSize");
        msgCall.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if ( recipientId != null ) {
            msgCall.setReceiverRecipientId(recipientId);
        }
        Recipient rcp = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.user.dirman.ICacheSize retVal = null;
        com.bridelin.client.ipc.transport.messages.Message answer = null;
        try {
            answer = rcp.sendMessage(msgCall);
        } catch ( InterruptedException ec ) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ec);
            throw new IPCException(ec); 
        } finally {
            this.unregisterRecipientIPC(rcp);
        }
        if ( answer != null ) {
            if ( answer.getType() == MessageType.ReturnValue  ) {
                try {
                    retVal = ((MessageReturnValue)answer).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.ICacheSize.class);
                } catch ( MessageTransportException mtex ) {
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, mtex);
                }
            } else if ( answer.getType() == MessageType.Exception ) {
                if ( ((MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ) {
                    throw new IPCException(((MessageException)answer).getInfo());
                }
            }
        }
        if ( this.getIPCId() == -1 ) {
        }
        return retVal;
    }

    /**
     * Requests the minimal pruning timeout setting, decoded as IPruningMinimalTimeout. A
     * disconnected session is rejected before the Recipient is registered, so that path has
     * nothing to clean up. An interrupted wait does register one, and the finally block releases
     * it.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IPruningMinimalTimeout getPruningMinimalTimeout() {
        if ( !getIPCSession().isConnected() ) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPruningMinimalTimeout getPruningMinimalTimeout(). Client is not connected.");
        }
        MessageMethodCall msgCall = new MessageMethodCall();
        msgCall.setMethodName("getPruningMinimalTimeout");
        msgCall.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if ( recipientId != null ) {
            msgCall.setReceiverRecipientId(recipientId);
        }
        Recipient rcp = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.user.dirman.IPruningMinimalTimeout retVal = null;
        com.bridelin.client.ipc.transport.messages.Message answer = null;
        try {
            answer = rcp.sendMessage(msgCall);
        } catch ( InterruptedException ec ) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ec);
            throw new IPCException(ec); 
        } finally {
            this.unregisterRecipientIPC(rcp);
        }
        if ( answer != null ) {
            if ( answer.getType() == MessageType.ReturnValue  ) {
                try {
                    retVal = ((MessageReturnValue)answer).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.IPruningMinimalTimeout.class);
                } catch ( MessageTransportException mtex ) {
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, mtex);
                }
            } else if ( answer.getType() == MessageType.Exception ) {
                if ( ((MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ) {
                    throw new IPCException(((MessageException)answer).getInfo());
                }
            }
        }
        if ( this.getIPCId() == -1 ) {
        }
        return retVal;
    }

    /**
     * Looks up one list element by a string and returns it as an IGenericNode. The string is
     * pushed as a plain string value rather than an object, matching the _string suffix in the
     * wire name.
     */
    public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String desc) throws JConfException {
        if ( !getIPCSession().isConnected() ) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
        }
        MessageMethodCall msgCall = new MessageMethodCall();
        msgCall.setMethodName("findListElement_string");
        try {
            // pushStringVal encodes desc without the session, unlike pushObject and pushInterface.
            // A failure here is logged and the call still proceeds.
            msgCall.getArgs().pushStringVal(desc);
        } catch ( com.bridelin.client.ipc.transport.MessageTransportException ex ) {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        msgCall.setServantId(getIPCId());
        // The receiver recipient id is chosen per calling thread, so the same proxy used from two
        // threads can send messages that differ in this field.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if ( recipientId != null ) {
            msgCall.setReceiverRecipientId(recipientId);
        }
        Recipient rcp = this.registerRecipientIPC();
        com.bridelin.client.jconf.api.IGenericNode retVal = null;
        com.bridelin.client.ipc.transport.messages.Message answer = null;
        try {
            answer = rcp.sendMessage(msgCall);
        } catch ( InterruptedException ec ) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ec);
            throw new IPCException(ec); 
        } finally {
            this.unregisterRecipientIPC(rcp);
        }
        if ( answer != null ) {
            if ( answer.getType() == MessageType.ReturnValue  ) {
                try {
                    // A single node is decoded with popInterface. The array-returning finders
                    // below use popInterfaceArray instead.
                    retVal = ((MessageReturnValue)answer).getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
                } catch ( MessageTransportException mtex ) {
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, mtex);
                }
            } else if ( answer.getType() == MessageType.Exception ) {
                if ( ((MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ) {
                    throw new IPCException(((MessageException)answer).getInfo());
                } else if ( ((MessageException)answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") ) {
                    throw new JConfException(((MessageException)answer).getInfo());
                }
            }
        }
        if ( this.getIPCId() == -1 ) {
        }
        return retVal;
    }

    /**
     * Sends desc under the wire name findListElementsByRegEx_string and decodes an IGenericNode
     * array. Any matching happens on the far side; this proxy only forwards the string.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String desc) throws JConfException {
        if ( !getIPCSession().isConnected() ) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        MessageMethodCall msgCall = new MessageMethodCall();
        msgCall.setMethodName("findListElementsByRegEx_string");
        try {
            msgCall.getArgs().pushStringVal(desc);
        } catch ( com.bridelin.client.ipc.transport.MessageTransportException ex ) {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        msgCall.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if ( recipientId != null ) {
            msgCall.setReceiverRecipientId(recipientId);
        }
        Recipient rcp = this.registerRecipientIPC();
        com.bridelin.client.jconf.api.IGenericNode[] retVal = null;
        com.bridelin.client.ipc.transport.messages.Message answer = null;
        try {
            answer = rcp.sendMessage(msgCall);
        } catch ( InterruptedException ec ) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ec);
            throw new IPCException(ec); 
        } finally {
            this.unregisterRecipientIPC(rcp);
        }
        if ( answer != null ) {
            if ( answer.getType() == MessageType.ReturnValue  ) {
                try {
                    // popInterfaceArray decodes the whole array, typed by IGenericNode. When
                    // decoding fails, the result is null rather than an empty array, so callers
                    // must check for null.
                    retVal = ((MessageReturnValue)answer).getArgs().popInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
                } catch ( MessageTransportException mtex ) {
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, mtex);
                }
            } else if ( answer.getType() == MessageType.Exception ) {
                if ( ((MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ) {
                    throw new IPCException(((MessageException)answer).getInfo());
                } else if ( ((MessageException)answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") ) {
                    throw new JConfException(((MessageException)answer).getInfo());
                }
            }
        }
        if ( this.getIPCId() == -1 ) {
        }
        return retVal;
    }

    /**
     * Uses the same encoding as findListElementsByRegEx but the wire name
     * findListElementsByDesc_string. As far as this proxy is concerned, the two differ only in the
     * method name the far side receives.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc) throws JConfException {
        if ( !getIPCSession().isConnected() ) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
        MessageMethodCall msgCall = new MessageMethodCall();
        msgCall.setMethodName("findListElementsByDesc_string");
        try {
            msgCall.getArgs().pushStringVal(desc);
        } catch ( com.bridelin.client.ipc.transport.MessageTransportException ex ) {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        msgCall.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if ( recipientId != null ) {
            msgCall.setReceiverRecipientId(recipientId);
        }
        Recipient rcp = this.registerRecipientIPC();
        com.bridelin.client.jconf.api.IGenericNode[] retVal = null;
        com.bridelin.client.ipc.transport.messages.Message answer = null;
        try {
            answer = rcp.sendMessage(msgCall);
        } catch ( InterruptedException ec ) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ec);
            throw new IPCException(ec); 
        } finally {
            this.unregisterRecipientIPC(rcp);
        }
        if ( answer != null ) {
            if ( answer.getType() == MessageType.ReturnValue  ) {
                try {
                    retVal = ((MessageReturnValue)answer).getArgs().popInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
                } catch ( MessageTransportException mtex ) {
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, mtex);
                }
            } else if ( answer.getType() == MessageType.Exception ) {
                if ( ((MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ) {
                    throw new IPCException(((MessageException)answer).getInfo());
                } else if ( ((MessageException)answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") ) {
                    throw new JConfException(((MessageException)answer).getInfo());
                }
            }
        }
        if ( this.getIPCId() == -1 ) {
        }
        return retVal;
    }

    /**
     * Retrieves all elements as an IGenericNode array, with no arguments. No JConfException is
     * declared, so only a remote IPCException is rethrown.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() {
        if ( !getIPCSession().isConnected() ) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
        }
        MessageMethodCall msgCall = new MessageMethodCall();
        msgCall.setMethodName("getElementsInArray");
        msgCall.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if ( recipientId != null ) {
            msgCall.setReceiverRecipientId(recipientId);
        }
        Recipient rcp = this.registerRecipientIPC();
        com.bridelin.client.jconf.api.IGenericNode[] retVal = null;
        com.bridelin.client.ipc.transport.messages.Message answer = null;
        try {
            answer = rcp.sendMessage(msgCall);
        } catch ( InterruptedException ec ) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ec);
            throw new IPCException(ec); 
        } finally {
            this.unregisterRecipientIPC(rcp);
        }
        if ( answer != null ) {
            if ( answer.getType() == MessageType.ReturnValue  ) {
                try {
                    retVal = ((MessageReturnValue)answer).getArgs().popInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
                } catch ( MessageTransportException mtex ) {
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, mtex);
                }
            } else if ( answer.getType() == MessageType.Exception ) {
                if ( ((MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ) {
                    throw new IPCException(((MessageException)answer).getInfo());
                }
            }
        }
        if ( this.getIPCId() == -1 ) {
        }
        return retVal;
    }

    /**
     * Asks the far side to add a list element and returns it as IGenericNode. Both IPCException
     * and JConfException answers are rethrown.
     */
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws JConfException {
        if ( !getIPCSession().isConnected() ) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
        }
        MessageMethodCall msgCall = new MessageMethodCall();
        // The bare name keeps this overload apart from the string one. addNewListElement() sends
        // "addNewListElement", while addNewListElement("x") sends "addNewListElement_string" with
        // "x" pushed as its argument.
        msgCall.setMethodName("addNewListElement");
        msgCall.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if ( recipientId != null ) {
            msgCall.setReceiverRecipientId(recipientId);
        }
        Recipient rcp = this.registerRecipientIPC();
        com.bridelin.client.jconf.api.IGenericNode retVal = null;
        com.bridelin.client.ipc.transport.messages.Message answer = null;
        try {
            answer = rcp.sendMessage(msgCall);
        } catch ( InterruptedException ec ) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ec);
            throw new IPCException(ec); 
        } finally {
            this.unregisterRecipientIPC(rcp);
        }
        if ( answer != null ) {
            if ( answer.getType() == MessageType.ReturnValue  ) {
                try {
                    retVal = ((MessageReturnValue)answer).getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
                } catch ( MessageTransportException mtex ) {
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, mtex);
                }
            } else if ( answer.getType() == MessageType.Exception ) {
                if ( ((MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ) {
                    throw new IPCException(((MessageException)answer).getInfo());
                } else if ( ((MessageException)answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") ) {
                    throw new JConfException(((MessageException)answer).getInfo());
                }
            }
        }
        if ( this.getIPCId() == -1 ) {
        }
        return retVal;
    }

    /**
     * Overload taking a guid string, which is pushed with pushStringVal. It is otherwise identical
     * to the no-argument form, including which remote exceptions are rethrown.
     */
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String guid) throws JConfException {
        if ( !getIPCSession().isConnected() ) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
        }
        MessageMethodCall msgCall = new MessageMethodCall();
        msgCall.setMethodName("addNewListElement_string");
        try {
            msgCall.getArgs().pushStringVal(guid);
        } catch ( com.bridelin.client.ipc.transport.MessageTransportException ex ) {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        msgCall.setServantId(getIPCId());
        // The lookup uses Thread.currentThread().getId(), so it must run on the thread that makes
        // the call; moving this step to another thread would change the routing field.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if ( recipientId != null ) {
            msgCall.setReceiverRecipientId(recipientId);
        }
        Recipient rcp = this.registerRecipientIPC();
        com.bridelin.client.jconf.api.IGenericNode retVal = null;
        com.bridelin.client.ipc.transport.messages.Message answer = null;
        try {
            answer = rcp.sendMessage(msgCall);
        } catch ( InterruptedException ec ) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ec);
            throw new IPCException(ec); 
        } finally {
            this.unregisterRecipientIPC(rcp);
        }
        if ( answer != null ) {
            if ( answer.getType() == MessageType.ReturnValue  ) {
                try {
                    retVal = ((MessageReturnValue)answer).getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
                } catch ( MessageTransportException mtex ) {
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, mtex);
                }
            } else if ( answer.getType() == MessageType.Exception ) {
                if ( ((MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ) {
                    throw new IPCException(((MessageException)answer).getInfo());
                } else if ( ((MessageException)answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") ) {
                    throw new JConfException(((MessageException)answer).getInfo());
                }
            }
        }
        if ( this.getIPCId() == -1 ) {
        }
        return retVal;
    }

    /**
     * Removes the given element remotely. el is encoded as an IGenericNode interface argument, and
     * the wire name carries that fully qualified parameter type after the underscore.
     */
    public void removeListElement(com.bridelin.client.jconf.api.IGenericNode el) throws JConfException {
        if ( !getIPCSession().isConnected() ) {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
        }
        MessageMethodCall msgCall = new MessageMethodCall();
        msgCall.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        try {
            // pushInterface takes the session and the declared interface class to encode el as an
            // interface-typed argument. An encoding failure is logged and the call still proceeds.
            msgCall.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,el);
        } catch ( com.bridelin.client.ipc.transport.MessageTransportException ex ) {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        msgCall.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if ( recipientId != null ) {
            msgCall.setReceiverRecipientId(recipientId);
        }
        Recipient rcp = this.registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message answer = null;
        try {
            answer = rcp.sendMessage(msgCall);
        } catch ( InterruptedException ec ) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ec);
            throw new IPCException(ec); 
        } finally {
            this.unregisterRecipientIPC(rcp);
        }
        if ( answer != null ) {
            // As in setValue, only Exception answers are examined, and anything else counts as
            // success.
            if ( answer.getType() == MessageType.Exception  ) {
                if ( ((MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ) {
                    throw new IPCException(((MessageException)answer).getInfo());
                } else if ( ((MessageException)answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") ) {
                    throw new JConfException(((MessageException)answer).getInfo());
                }
            }
        }
        if ( this.getIPCId() == -1 ) {
        }
    }

    /**
     * Sends a node and t to the remote object and returns the answer decoded as ICacheSettings_T.
     * The two interface arguments are pushed in declaration order, and both IPCException and
     * JConfException answers are rethrown.
     */
    public com.bridelin.client.drive.service.config.user.dirman.ICacheSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws JConfException {
        if ( !getIPCSession().isConnected() ) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ICacheSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
        }
        MessageMethodCall msgCall = new MessageMethodCall();
        // The wire name lists both parameter types in order, each after an underscore: first
        // ITransactionalGenericNode's fully qualified name, then IConfigTransaction's.
        msgCall.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try {
            // The push order matches the parameter order in the wire name, so node goes first and
            // t second.
            msgCall.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,node);
            // Both pushes share one try block. If pushing node fails, this push is skipped too;
            // the failure is logged and the call still goes out.
            msgCall.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IConfigTransaction.class,t);
        } catch ( com.bridelin.client.ipc.transport.MessageTransportException ex ) {
            java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        msgCall.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if ( recipientId != null ) {
            msgCall.setReceiverRecipientId(recipientId);
        }
        Recipient rcp = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.user.dirman.ICacheSettings_T retVal = null;
        com.bridelin.client.ipc.transport.messages.Message answer = null;
        try {
            answer = rcp.sendMessage(msgCall);
        } catch ( InterruptedException ec ) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ec);
            throw new IPCException(ec); 
        } finally {
            this.unregisterRecipientIPC(rcp);
        }
        if ( answer != null ) {
            if ( answer.getType() == MessageType.ReturnValue  ) {
                // The answer is decoded as ICacheSettings_T, the type named in the signature. A
                // transport error here is logged at SEVERE under the ProxyObject logger, not this
                // class's logger.
                try {
                    retVal = ((MessageReturnValue)answer).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.ICacheSettings_T.class);
                } catch ( MessageTransportException mtex ) {
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, mtex);
                }
            } else if ( answer.getType() == MessageType.Exception ) {
                if ( ((MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ) {
                    throw new IPCException(((MessageException)answer).getInfo());
                } else if ( ((MessageException)answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") ) {
                    throw new JConfException(((MessageException)answer).getInfo());
                }
            }
        }
        if ( this.getIPCId() == -1 ) {
        }
        return retVal;
    }

    /**
     * Requests getGenericNode remotely and decodes the answer as IGenericNode. Only a remote
     * IPCException is rethrown, and any decoding failure yields null.
     */
    public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {
        if ( !getIPCSession().isConnected() ) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        }
        MessageMethodCall msgCall = new MessageMethodCall();
        msgCall.setMethodName("getGenericNode");
        msgCall.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if ( recipientId != null ) {
            msgCall.setReceiverRecipientId(recipientId);
        }
        Recipient rcp = this.registerRecipientIPC();
        com.bridelin.client.jconf.api.IGenericNode retVal = null;
        com.bridelin.client.ipc.transport.messages.Message answer = null;
        try {
            answer = rcp.sendMessage(msgCall);
        } catch ( InterruptedException ec ) {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ec);
            throw new IPCException(ec); 
        } finally {
            this.unregisterRecipientIPC(rcp);
        }
        if ( answer != null ) {
            if ( answer.getType() == MessageType.ReturnValue  ) {
                try {
                    // This decode uses the same IGenericNode class as the finders above, so each
                    // of these methods returns a value of the same declared type.
                    retVal = ((MessageReturnValue)answer).getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
                } catch ( MessageTransportException mtex ) {
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, mtex);
                }
            } else if ( answer.getType() == MessageType.Exception ) {
                if ( ((MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ) {
                    throw new IPCException(((MessageException)answer).getInfo());
                }
            }
        }
        if ( this.getIPCId() == -1 ) {
        }
        return retVal;
    }
}
