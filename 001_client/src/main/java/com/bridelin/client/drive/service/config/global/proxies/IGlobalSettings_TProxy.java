/*
 * Forwards calls on the global settings interface to a remote servant over the IPC session held by
 * the base ProxyObject, and turns each reply back into a Java value or exception. Every method
 * runs the same sequence. It checks that the session is connected, then builds a MessageMethodCall
 * with a wire method name, any encoded arguments and the servant id, and adds the calling thread's
 * recipient id when one is mapped. It registers a recipient, sends the message and releases the
 * recipient in a finally block. Last, it decodes a ReturnValue reply or rethrows an Exception
 * reply whose interface name it recognises. Across calls, only the session, the servant id and the
 * session's thread-to-recipient map are shared.
 */
package com.bridelin.client.drive.service.config.global.proxies;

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
 * global_settings
 *
 */
public class IGlobalSettings_TProxy extends ProxyObject implements com.bridelin.client.drive.service.config.global.IGlobalSettings_T{

    /**
     * Hands the session and the remote servant id to ProxyObject, which returns them through
     * getIPCSession() and getIPCId(). The id given here is the servant id written into every
     * outgoing message, and the session is the one each method checks for a connection.
     */
    public IGlobalSettings_TProxy(Session ipcSession, Long proxyID){
        // This class declares no fields of its own, so every method works only with local
        // variables plus the session and id kept by the base class.
        super(ipcSession, proxyID);
    }

    
    /**
     * @return Object
     */
    public Object getValue()
    {
        // Fails before any message is built. getValue has no throws clause yet throws IPCException
        // here, so IPCException must be unchecked, and callers meet it as a runtime failure rather
        // than a declared one.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method Object getValue(). Client is not connected.");
        // A fresh message object is built for every call; nothing from an earlier call is reused.
        MessageMethodCall m = new MessageMethodCall();
        // A call with no parameters goes on the wire under its bare Java name. Calls with
        // parameters append a type suffix, as setValue does with setValue_Object.
        m.setMethodName("getValue");
        // Addresses the call to the servant id this proxy was constructed with, read back from
        // ProxyObject on each call.
        m.setServantId(getIPCId());
        // The session maps thread ids to recipient ids, and the key used is
        // Thread.currentThread().getId(). The same proxy used from different threads can therefore
        // tag its messages with different receiver ids.
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // With no entry for the current thread, the receiver recipient id is left unset on the
        // message instead of being given a default.
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        // The recipient obtained here sends this one message and hands back its reply. It is tied
        // to this call only and must be released afterwards, which the finally block below does on
        // every exit path.
        Recipient rec = this.registerRecipientIPC();
        // ret starts as null and stays null on every path that decodes nothing: a null reply, a
        // decode failure, or an Exception reply whose interface name is not the one checked below.
        Object ret = null;
        Message retMessage = null;
        try {
            // sendMessage is the only step here declared to throw InterruptedException. Its result
            // is kept in retMessage and examined only after the recipient has been released.
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            // The interruption is logged at SEVERE under the logger named after ProxyObject, not
            // after this class, so log filters must target that name.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            // Wrapping the checked InterruptedException in the unchecked IPCException is what lets
            // getValue keep its empty throws clause.
            throw new IPCException(ex);
        } finally {
            // The finally block runs whether sendMessage returned or threw, so the recipient is
            // unregistered before the wrapped exception propagates and before any reply is
            // decoded.
            this.unregisterRecipientIPC(rec);
        }

        // A null reply skips both branches, and the method returns the initial null of ret.
        if (retMessage != null) {
            // Two reply types are handled: ReturnValue carries the result and Exception carries a
            // remote failure. A reply of any other type falls through and null is returned.
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // popObject decodes a value of any type with the help of the session, unlike
                    // the typed getters below that pass a class token to popInterface. The cast to
                    // MessageReturnValue is valid because the type was checked on the line above.
                    ret = ((MessageReturnValue) retMessage).getArgs().popObject(getIPCSession());
                } catch (MessageTransportException ex) {
                    // A decode failure is logged and not rethrown, so ret stays null and getValue
                    // returns null instead of raising an error.
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                // The remote exception is matched by its interface name string, not by class. For
                // getValue only the IPCException name is recognised.
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // The thrown IPCException is created locally from getInfo(), so its stack
                    // trace starts in this proxy method rather than on the remote side.
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        // Returns the decoded value, or null on any of the paths listed where ret is declared.
        return ret;
    }

    /**
     *
     * @param value
     * @throws com.bridelin.client.jconf.api.exception.JConfException
     */
    public void setValue(Object value)throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // Checks the connection before the argument is encoded, so with a disconnected session
        // value is never touched and no message is built.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        // The _Object suffix records the parameter type in the wire name, the same scheme that
        // findListElement_string and removeListElement use. This string, not the Java signature,
        // is what the remote side receives.
        m.setMethodName("setValue_Object");
        try {
            // Encodes value into the message's argument list with the session passed along. It is
            // the write-side counterpart of the popObject call in getValue.
            m.getArgs().pushObject(getIPCSession(), value);
        } catch (MessageTransportException ex) {
            // If encoding fails, the error is logged under the logger named after this object's
            // runtime class and execution continues, so the method call is still sent.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        m.setServantId(getIPCId());
        // Uses the same per-thread receiver lookup as the getters: the current thread id is the
        // key, and a missing entry leaves the field unset.
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        // The recipient is registered only after the message is complete, so a runtime failure
        // while building the message leaves no recipient to release.
        Recipient rec = this.registerRecipientIPC();
        // A void call declares no ret. The reply is needed only to learn whether the remote side
        // reported an exception.
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            // Converting the interruption to IPCException keeps setValue's declared throws clause
            // limited to JConfException.
            throw new IPCException(ex);
        } finally {
            // The recipient is released before the reply is inspected, so a JConfException thrown
            // below does not leave it registered.
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            // On success the ReturnValue payload is not read; an empty branch is enough for a void
            // call.
            if (retMessage.getType() == MessageType.ReturnValue) {
            } else if (retMessage.getType() == MessageType.Exception) {
                // setValue recognises two remote exception names, IPCException and JConfException,
                // because its interface method declares JConfException. Any other name is not
                // rethrown, and the call returns normally.
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
                else if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // The remote JConfException becomes a new local JConfException carrying the
                    // same info text, so callers catch it exactly as they would a locally raised
                    // one.
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
    }

    /**
     *
     * @return
     * @throws com.bridelin.client.jconf.api.exception.JConfException
     */
    public com.bridelin.client.drive.service.config.IXdConfig_T getParent()throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // Fetches the configuration node above this one. Like setValue, and unlike the option
        // getters that follow, it also maps a remote JConfException, since it declares that
        // exception.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.IXdConfig_T getParent(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        // The wire name is the bare Java name because no argument is pushed.
        m.setMethodName("getParent");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        Recipient rec = this.registerRecipientIPC();
        // Typed as IXdConfig_T so the value decoded from the reply can be returned as it is.
        com.bridelin.client.drive.service.config.IXdConfig_T ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface is given the session and the IXdConfig_T class token, which
                    // tells it the type to decode the payload as. If it throws
                    // MessageTransportException, the parent comes back as null.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.IXdConfig_T.class);
                } catch (MessageTransportException ex) {
                    // Decode errors are only logged, so a caller cannot tell a failed decode from
                    // a null parent except through this SEVERE log entry.
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
                else if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // This mapping exists because getParent declares JConfException. The option
                    // getters that follow declare no exception and check only the IPCException
                    // name, so a remote JConfException reported to one of them ends in a null
                    // return.
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        // Returns the decoded parent, or null if the reply was null, could not be decoded, or
        // named an exception other than the two recognised.
        return ret;
    }

    /**
     * Config data for install directory
     * @return IInstallDir_T
     */
    public com.bridelin.client.drive.service.config.global.IInstallDir_T getInstallDir_T()
    {
        // Retrieves the install directory settings node from the servant. Nothing is cached in the
        // proxy, so every call sends a new message and waits for a new reply.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IInstallDir_T getInstallDir_T(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        // No parameters, so the wire name matches the Java method name with no suffix.
        m.setMethodName("getInstallDir_T");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.IInstallDir_T ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // The class token passed to popInterface names the type the payload is decoded
                    // as. It is the same type as the method's declared return type, and the two
                    // must stay in step if either is changed.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IInstallDir_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                // getInstallDir_T declares no checked exception, so only the IPCException name is
                // recognised. A remote exception with any other interface name leaves ret null.
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        // Returns null when the reply was missing, failed to decode, or carried an unrecognised
        // exception; otherwise returns the decoded install directory node.
        return ret;
    }

    /**
     * Config data for versioning option
     * @return IVersioning_T
     */
    public com.bridelin.client.drive.service.config.global.IVersioning_T getVersioning_T()
    {
        // Retrieves the versioning settings node, using the same precondition, message
        // construction, recipient handling and reply decoding as the other option getters.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IVersioning_T getVersioning_T(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        m.setMethodName("getVersioning_T");
        m.setServantId(getIPCId());
        // For example, if the session maps thread id 17 to recipient id 5 and this runs on thread
        // 17, the message carries receiver recipient id 5. On a thread with no entry, such as 18,
        // nothing is set.
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            // The receiver id is set before the recipient is registered on the next lines, so the
            // message is complete when it reaches sendMessage.
            m.setReceiverRecipientId(recId);
        }
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.IVersioning_T ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes the payload as IVersioning_T through the session. The cast on this
                    // line depends on the ReturnValue check just above it.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IVersioning_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // A remote IPCException is surfaced as a local IPCException with the same info
                    // text; other remote exceptions are not reported to the caller.
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return ret;
    }

    /**
     * Config data for disable saving password option
     * @return IDisableSavingPassword_T
     */
    public com.bridelin.client.drive.service.config.global.IDisableSavingPassword_T getDisableSavingPassword_T()
    {
        // Retrieves the node for the disable-saving-password option. The connection check message
        // names the full method signature, which identifies in logs which remote call was refused.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IDisableSavingPassword_T getDisableSavingPassword_T(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        m.setMethodName("getDisableSavingPassword_T");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.IDisableSavingPassword_T ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // The unregister call is in finally, so even when the interrupt branch throws, the
            // recipient from the previous lines is released before the exception leaves the
            // method.
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes the reply as IDisableSavingPassword_T. A MessageTransportException
                    // from the decoder is caught just below, and the method then returns null.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableSavingPassword_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                // Example: an Exception reply whose interface name is exactly
                // com.bridelin.client.ipc.IPCException with info "x" throws IPCException("x"). The
                // same reply with any other interface name falls through, and null is returned.
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // getInfo() supplies the only data carried over from the remote exception into
                    // the local one.
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return ret;
    }

    /**
     * 
     * Config data for sharing level option
     * @return ISharingLevelList_T
     */
    public com.bridelin.client.drive.service.config.global.ISharingLevelList_T getSharingLevelList_T()
    {
        // Retrieves the sharing level list node. Its return type is the list interface, but it is
        // fetched exactly like the single-valued option getters.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ISharingLevelList_T getSharingLevelList_T(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        m.setMethodName("getSharingLevelList_T");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        // A separate recipient is registered for every call, so concurrent calls on this proxy
        // each get their own recipient to send through and wait on.
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.ISharingLevelList_T ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Released in finally so that both the normal return of sendMessage and the interrupt
            // branch release the recipient exactly once.
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // The payload is decoded as ISharingLevelList_T, a single interface value and
                    // not an array. Arrays are decoded with popInterfaceArray in the list methods
                    // near the end of the class.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ISharingLevelList_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        // Returns the decoded list node, or null on a null reply, a decode failure or an
        // unrecognised remote exception.
        return ret;
    }

    /**
     * Config data for force renegotiation option
     * @return IForceSecureRenegotiation_T
     */
    public com.bridelin.client.drive.service.config.global.IForceSecureRenegotiation_T getForceSecureRenegotiation_T()
    {
        // Retrieves the node for the force-secure-renegotiation option, refusing to start when the
        // session reports that it is not connected.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IForceSecureRenegotiation_T getForceSecureRenegotiation_T(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        m.setMethodName("getForceSecureRenegotiation_T");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.IForceSecureRenegotiation_T ret = null;
        Message retMessage = null;
        try {
            // The reply comes back as the return value of sendMessage on the registered recipient.
            // No separate receive step exists in this code.
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            // Order on interruption: the catch block logs and throws the wrapping IPCException,
            // then finally unregisters the recipient, and only then does the exception reach the
            // caller.
            throw new IPCException(ex);
        } finally {
            // Release happens before any reply inspection, so a rethrown remote IPCException
            // further down never leaves a recipient registered.
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes as IForceSecureRenegotiation_T with the session, which is required
                    // for every popInterface call in this class.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IForceSecureRenegotiation_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return ret;
    }

    /**
     * Config data for disable cookies policy information display option
     * @return IDisableCookiesPolicyInformationDisplay_T
     */
    public com.bridelin.client.drive.service.config.global.IDisableCookiesPolicyInformationDisplay_T getDisableCookiesPolicyInformationDisplay_T()
    {
        // Retrieves the node for the option that controls display of the cookies policy
        // information, with the usual unchecked IPCException when disconnected.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IDisableCookiesPolicyInformationDisplay_T getDisableCookiesPolicyInformationDisplay_T(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        // The wire name string must be spelled exactly as the remote side expects. It is a literal
        // and is not derived from the Java method at run time.
        m.setMethodName("getDisableCookiesPolicyInformationDisplay_T");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.IDisableCookiesPolicyInformationDisplay_T ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            // The ReturnValue check must come before the cast on the next line, which assumes the
            // reply is a MessageReturnValue.
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes the payload as IDisableCookiesPolicyInformationDisplay_T; a decode
                    // error is logged and the method returns null.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableCookiesPolicyInformationDisplay_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        // Returns the decoded node or null, with the same null cases as the other option getters.
        return ret;
    }

    /**
     * Config data for mass update version option
     * @return IMassUpdateCurrentVersion_T
     */
    public com.bridelin.client.drive.service.config.global.IMassUpdateCurrentVersion_T getMassUpdateCurrentVersion_T()
    {
        // Retrieves the node holding the current version setting for mass updates.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IMassUpdateCurrentVersion_T getMassUpdateCurrentVersion_T(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        m.setMethodName("getMassUpdateCurrentVersion_T");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        // Registration happens after the message, servant id and receiver id are set, so the
        // recipient only ever sees a finished message.
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.IMassUpdateCurrentVersion_T ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Whatever happens inside sendMessage, this line releases the recipient registered for
            // the call.
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes the payload as IMassUpdateCurrentVersion_T through the session.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IMassUpdateCurrentVersion_T.class);
                } catch (MessageTransportException ex) {
                    // Decode failures are logged under the ProxyObject logger name, while argument
                    // encoding failures in methods with parameters use the runtime class's logger.
                    // The two kinds of error therefore land under different logger names.
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return ret;
    }

    /**
     * Config data for cookies url option
     * @return ICookiesPolicyURL_T
     */
    public com.bridelin.client.drive.service.config.global.ICookiesPolicyURL_T getCookiesPolicyURL_T()
    {
        // Retrieves the node for the cookies policy URL option.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ICookiesPolicyURL_T getCookiesPolicyURL_T(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        m.setMethodName("getCookiesPolicyURL_T");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.ICookiesPolicyURL_T ret = null;
        // retMessage stays null if sendMessage throws, but in that case the interrupt branch
        // throws before the null check below is reached.
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        // If sendMessage returns null, neither reply branch runs and the method returns null
        // without any logging.
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes the payload as ICookiesPolicyURL_T; the value of the option itself
                    // is not read here, only the node that holds it.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICookiesPolicyURL_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        // Returns the decoded node or null.
        return ret;
    }

    /**
     * Config data for shell info tip option
     * @return ISuppressShellInfoTip_T
     */
    public com.bridelin.client.drive.service.config.global.ISuppressShellInfoTip_T getSuppressShellInfoTip_T()
    {
        // Retrieves the node for the shell info tip suppression option. Nothing is stored between
        // calls, so each read reflects the reply to that call's own message.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ISuppressShellInfoTip_T getSuppressShellInfoTip_T(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        m.setMethodName("getSuppressShellInfoTip_T");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        // The recipient is the only per-call resource, and the finally block a few lines down ties
        // its release to this call's exit.
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.ISuppressShellInfoTip_T ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes the payload as ISuppressShellInfoTip_T.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ISuppressShellInfoTip_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                // Only the IPCException interface name is compared. An Exception reply with any
                // other name is ignored, and the method returns null.
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return ret;
    }

    /**
     * Config data for notification window popup time option
     * @return INotificationWindowPopupTime_T
     */
    public com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime_T getNotificationWindowPopupTime_T()
    {
        // Retrieves the node for the notification window popup time option.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime_T getNotificationWindowPopupTime_T(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        m.setMethodName("getNotificationWindowPopupTime_T");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        // The recipient obtained here is used for exactly one sendMessage call and then
        // unregistered.
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime_T ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            // Reply types other than ReturnValue and Exception match neither branch, which also
            // ends in a null return.
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes the payload as INotificationWindowPopupTime_T.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                // The interface name is compared with equals against a literal. A remote exception
                // that is a subtype of IPCException but reports a different name is not matched.
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return ret;
    }

    /**
     * Config data for plugin option
     * @return IPluginList_T
     */
    public com.bridelin.client.drive.service.config.global.IPluginList_T getPluginList_T()
    {
        // Retrieves the plugin list node.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IPluginList_T getPluginList_T(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        m.setMethodName("getPluginList_T");
        m.setServantId(getIPCId());
        // The thread map is read on every call rather than cached, so a recipient mapped to this
        // thread after the proxy was created is still picked up.
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.IPluginList_T ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes the payload as IPluginList_T, a single node, even though it
                    // represents a list.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IPluginList_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                // A matched remote IPCException is rethrown here, after the recipient has already
                // been released in the finally block above.
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        // Returns the decoded plugin list node or null.
        return ret;
    }

    /**
     * Config data for platform specific option
     * @return IPlatformSpecific_T
     */
    public com.bridelin.client.drive.service.config.global.IPlatformSpecific_T getPlatformSpecific_T()
    {
        // Retrieves the node for platform-specific settings.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IPlatformSpecific_T getPlatformSpecific_T(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        m.setMethodName("getPlatformSpecific_T");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        // Registered after the message is built, so a failure during construction cannot leave a
        // recipient registered.
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.IPlatformSpecific_T ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes the payload as IPlatformSpecific_T.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IPlatformSpecific_T.class);
                } catch (MessageTransportException ex) {
                    // The MessageTransportException is logged at SEVERE and the method carries on
                    // to return null.
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return ret;
    }

    /**
     * Config data for mass update url option
     * @return IMassUpdateUrl_T
     */
    public com.bridelin.client.drive.service.config.global.IMassUpdateUrl_T getMassUpdateUrl_T()
    {
        // Retrieves the node for the mass update URL option.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IMassUpdateUrl_T getMassUpdateUrl_T(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        m.setMethodName("getMassUpdateUrl_T");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.IMassUpdateUrl_T ret = null;
        Message retMessage = null;
        try {
            // The message is handed to the recipient, which returns the reply message directly.
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            // The wrapping IPCException keeps the InterruptedException as its cause, so the
            // interruption remains visible to whoever catches it.
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes the payload as IMassUpdateUrl_T.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IMassUpdateUrl_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                // Only the IPCException interface name is checked here, because getMassUpdateUrl_T
                // declares no exceptions.
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return ret;
    }

    /**
     * Config data for locking option
     * @return ILocking_T
     */
    public com.bridelin.client.drive.service.config.global.ILocking_T getLocking_T()
    {
        // Retrieves the node for the locking option.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ILocking_T getLocking_T(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        m.setMethodName("getLocking_T");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        // Each invocation registers its own recipient instead of sharing one with other calls on
        // this proxy.
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.ILocking_T ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Unregistration comes before the reply checks, so the order "release, then decode or
            // rethrow" holds on both the success path and the remote-exception path.
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes the payload as ILocking_T.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ILocking_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        // Returns the decoded node or null.
        return ret;
    }

    /**
     * Config data for intellittach option
     * @return IIntellittach_T
     */
    public com.bridelin.client.drive.service.config.global.IIntellittach_T getIntellittach_T()
    {
        // Retrieves the Intellittach option node, fetched like the other option getters.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IIntellittach_T getIntellittach_T(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        m.setMethodName("getIntellittach_T");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        // The recipient registered here is the one whose sendMessage carries the call.
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.IIntellittach_T ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes the payload as IIntellittach_T using the session and class token.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IIntellittach_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                // A remote IPCException is rethrown with its info text; any other remote exception
                // leads to a null return.
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return ret;
    }

    /**
     * Config data for authentication option
     * @return IAuthentication_T
     */
    public com.bridelin.client.drive.service.config.global.IAuthentication_T getAuthentication_T()
    {
        // Retrieves the authentication settings node; the connection check comes first, as in
        // every method of the class.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IAuthentication_T getAuthentication_T(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        m.setMethodName("getAuthentication_T");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        // One recipient per call, released in the finally block that follows the send.
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.IAuthentication_T ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes the payload as IAuthentication_T.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IAuthentication_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                // Only the IPCException name is mapped. A remote exception reported under another
                // name reaches the caller as a null result.
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return ret;
    }

    /**
     * Config data for mass update timeout option
     * @return IMassUpdateTimeout_T
     */
    public com.bridelin.client.drive.service.config.global.IMassUpdateTimeout_T getMassUpdateTimeout_T()
    {
        // Retrieves the node for the mass update timeout option.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IMassUpdateTimeout_T getMassUpdateTimeout_T(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        m.setMethodName("getMassUpdateTimeout_T");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        // Registered only once the message has its name, servant id and optional receiver id.
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.IMassUpdateTimeout_T ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes the payload as IMassUpdateTimeout_T.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IMassUpdateTimeout_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                // The remote IPCException is turned into a local one built from its info string.
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        // Returns the decoded node or null.
        return ret;
    }

    /**
     * Config data for disable saving username option
     * @return IDisableSavingUsername_T
     */
    public com.bridelin.client.drive.service.config.global.IDisableSavingUsername_T getDisableSavingUsername_T()
    {
        // Retrieves the node for the disable-saving-username option, the counterpart of the
        // disable-saving-password getter above.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IDisableSavingUsername_T getDisableSavingUsername_T(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        m.setMethodName("getDisableSavingUsername_T");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        // The recipient used for this call, released in finally whatever the outcome of
        // sendMessage.
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.IDisableSavingUsername_T ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes the payload as IDisableSavingUsername_T.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableSavingUsername_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                // Only the IPCException interface name leads to a throw; other Exception replies
                // leave ret null.
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return ret;
    }

    /**
     * config data for use jcifs for ntlm option
     * @return IUseJCIFSforNTLM_T
     */
    public com.bridelin.client.drive.service.config.global.IUseJCIFSforNTLM_T getUseJCIFSforNTLM_T()
    {
        // Retrieves the node for the option about using JCIFS for NTLM.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IUseJCIFSforNTLM_T getUseJCIFSforNTLM_T(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        m.setMethodName("getUseJCIFSforNTLM_T");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        // A recipient scoped to this single call.
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.IUseJCIFSforNTLM_T ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes the payload as IUseJCIFSforNTLM_T through the session.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IUseJCIFSforNTLM_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                // A remote IPCException is rethrown locally; any other remote exception name is
                // not reported.
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return ret;
    }

    /**
     * config data for remote attributes tab option
     * @return IRemoteAttributesTab_T
     */
    public com.bridelin.client.drive.service.config.global.IRemoteAttributesTab_T getRemoteAttributesTab_T()
    {
        // Retrieves the node for the remote attributes tab option.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IRemoteAttributesTab_T getRemoteAttributesTab_T(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        m.setMethodName("getRemoteAttributesTab_T");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        // Registers the recipient that will send this message and wait for its reply.
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.IRemoteAttributesTab_T ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes the payload as IRemoteAttributesTab_T.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IRemoteAttributesTab_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        // Returns the decoded node, or null on a null reply, a decode failure or an unrecognised
        // exception.
        return ret;
    }

    /**
     * config data for custom option
     * @return ICustom_T
     */
    public com.bridelin.client.drive.service.config.global.ICustom_T getCustom_T()
    {
        // Retrieves the node for custom settings.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ICustom_T getCustom_T(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        m.setMethodName("getCustom_T");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        // Registered after the message is fully built and released in the finally block below.
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.ICustom_T ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes the payload as ICustom_T.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICustom_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                // Only the IPCException name is recognised; getCustom_T declares no other
                // exception to map.
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return ret;
    }

    /**
     * config data for edition info option
     * @return IEditionInfo_T
     */
    public com.bridelin.client.drive.service.config.global.IEditionInfo_T getEditionInfo_T()
    {
        // Retrieves the edition info node.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IEditionInfo_T getEditionInfo_T(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        m.setMethodName("getEditionInfo_T");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        // The recipient for this call alone.
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.IEditionInfo_T ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes the payload as IEditionInfo_T.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IEditionInfo_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        // Returns the decoded node or null.
        return ret;
    }

    /**
     * Config data for collaboration option
     * @return ICollaboration_T
     */
    public com.bridelin.client.drive.service.config.global.ICollaboration_T getCollaboration_T()
    {
        // Retrieves the collaboration settings node.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ICollaboration_T getCollaboration_T(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        m.setMethodName("getCollaboration_T");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        // One recipient per call, as in every method of this class.
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.ICollaboration_T ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes the payload as ICollaboration_T through the session.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICollaboration_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                // A remote IPCException is rethrown with its info text; other exception names end
                // in a null return.
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return ret;
    }

    /**
     * Config data for context menu option
     * @return IContextMenu_T
     */
    public com.bridelin.client.drive.service.config.global.IContextMenu_T getContextMenu_T()
    {
        // Retrieves the context menu settings node.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IContextMenu_T getContextMenu_T(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        m.setMethodName("getContextMenu_T");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        // Registers the recipient that sends this call.
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.IContextMenu_T ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes the payload as IContextMenu_T.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IContextMenu_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                // Only the IPCException interface name is matched.
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return ret;
    }

    /**
     * Config data for force unmount on end session option
     * @return IForceUnmountOnEndSession_T
     */
    public com.bridelin.client.drive.service.config.global.IForceUnmountOnEndSession_T getForceUnmountOnEndSession_T()
    {
        // Retrieves the node for the option that forces an unmount when the session ends.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IForceUnmountOnEndSession_T getForceUnmountOnEndSession_T(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        m.setMethodName("getForceUnmountOnEndSession_T");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        // A recipient registered for this call and released in the finally block.
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.IForceUnmountOnEndSession_T ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes the payload as IForceUnmountOnEndSession_T.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IForceUnmountOnEndSession_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        // Returns the decoded node or null.
        return ret;
    }

    /**
     * Config data for reporting option
     * @return IReporting_T
     */
    public com.bridelin.client.drive.service.config.global.IReporting_T getReporting_T()
    {
        // Retrieves the reporting settings node, the last of the option getters before the list
        // operations.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IReporting_T getReporting_T(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        m.setMethodName("getReporting_T");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        // The recipient used for this call alone.
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.drive.service.config.global.IReporting_T ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes the payload as IReporting_T.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IReporting_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                // Only the IPCException name is mapped; a remote exception with any other name
                // results in null.
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return ret;
    }

    /**
     * finds list element with given description string
     * @param desc description string
     * @return 
     * @throws com.bridelin.client.jconf.api.exception.JConfException
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc)throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // Asks the servant for the list element whose description equals desc. The match is done
        // remotely; the proxy only sends the string.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        // The _string suffix marks the single String parameter. For example,
        // findListElement("abc") sends findListElement_string with one string argument, "abc".
        m.setMethodName("findListElement_string");
        try {
            // desc is pushed with pushStringVal, which, unlike pushObject or pushInterface, is not
            // given the session.
            m.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            // If the string cannot be encoded, the error is logged under this object's runtime
            // class logger and the call is still sent.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        // Registered after the argument and addressing are set, so the recipient sends a complete
        // message.
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.jconf.api.ITransactionalGenericNode ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // A single node is decoded with popInterface. The two findListElements methods
                    // below decode arrays with popInterfaceArray instead.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                // Both IPCException and JConfException names are recognised here, because
                // findListElement declares JConfException.
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
                else if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // A remote JConfException is recreated locally with the same info text; any
                    // other remote exception name leads to a null return.
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        // Returns the found node, or null if nothing was decoded; the shown code does not
        // distinguish "not found" from a failed decode.
        return ret;
    }

    /**
     * finds list elements that match given regex desc
     * @param desc section description 
     * @return 
     * @throws com.bridelin.client.jconf.api.exception.JConfException
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc)throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // Sends desc to the servant as a pattern and receives the matching list elements. The
        // proxy itself compiles and evaluates no regular expression.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        // The wire name carries the _string suffix for its single String parameter, in the same
        // scheme as findListElement_string.
        m.setMethodName("findListElementsByRegEx_string");
        try {
            // The pattern is pushed as a plain string value.
            m.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        Recipient rec = this.registerRecipientIPC();
        // The result is an array. It stays null, rather than an empty array, on every path that
        // decodes nothing.
        com.bridelin.client.jconf.api.ITransactionalGenericNode[] ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // popInterfaceArray decodes an array of ITransactionalGenericNode, with the
                    // element type given by the class token.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
                else if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // Mapped because this method declares JConfException. A JConfException
                    // reported by the servant, for instance while handling the pattern, arrives
                    // here as a local JConfException.
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        // Returns the array of matching nodes, or null on a null reply, a decode failure or an
        // unrecognised remote exception.
        return ret;
    }

    /**
     * finds list elements that match given string desc
     * @param desc section description 
     * @return 
     * @throws com.bridelin.client.jconf.api.exception.JConfException
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc)throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // Finds list elements by description string. In the shown code it differs from
        // findListElementsByRegEx only in the wire name it sends.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        // The wire name alone tells the servant to match by description rather than by pattern,
        // since the argument and decoding are identical.
        m.setMethodName("findListElementsByDesc_string");
        try {
            // desc is encoded as a plain string value, the same way as in the other finder
            // methods.
            m.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        Recipient rec = this.registerRecipientIPC();
        // The array result is null until the reply is decoded.
        com.bridelin.client.jconf.api.ITransactionalGenericNode[] ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes an array of ITransactionalGenericNode from the reply.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
                else if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // A remote JConfException is rethrown locally with its info text.
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return ret;
    }

    /**
     * get list elements as an array
     * @return 
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
    {
        // Fetches every element of the list as an array. Unlike the finders, it declares no
        // JConfException, so only the IPCException name is recognised.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        // No parameters, so the wire name is the bare Java name.
        m.setMethodName("getElementsInArray");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        Recipient rec = this.registerRecipientIPC();
        // Stays null unless a ReturnValue reply is decoded successfully.
        com.bridelin.client.jconf.api.ITransactionalGenericNode[] ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // The whole element list is decoded from the reply in one popInterfaceArray
                    // call.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                // Only the IPCException name is checked; other remote exceptions leave the result
                // null.
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        // Returns the array of elements, or null when nothing was decoded.
        return ret;
    }

    /**
     * add element to list/Array in configuration document 
     * @return 
     * @throws com.bridelin.client.jconf.api.exception.JConfException
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement()throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // Asks the servant to append a new element to the list and returns the node it reports
        // back. The element is created remotely; this proxy only decodes the reply.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        // The bare name identifies the no-argument overload. The String overload below is told
        // apart by its wire name addNewListElement_string.
        m.setMethodName("addNewListElement");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        // The recipient for this call, registered after the message is built.
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.jconf.api.ITransactionalGenericNode ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes the node of the newly added element.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
                else if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // Mapped because this method declares JConfException, so a remote failure to
                    // add the element reaches callers as a local JConfException.
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        // Returns the new element's node, or null if the reply was null, could not be decoded, or
        // named an unrecognised exception.
        return ret;
    }

    /**
     * add new list element with guid parameter
     * @param guid
     * @return 
     * @throws com.bridelin.client.jconf.api.exception.JConfException
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid)throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // Adds a list element and passes guid to the servant. It differs from the no-argument
        // overload only in the wire name and the pushed string.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        // The _string suffix distinguishes this overload from addNewListElement on the wire, since
        // Java overloading is not visible in the message.
        m.setMethodName("addNewListElement_string");
        try {
            // guid is pushed as a plain string value; the proxy does not check its format.
            m.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            // An encoding failure is logged and the call continues to be sent.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        // Registered only after the guid argument has been pushed and the message addressed.
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.jconf.api.ITransactionalGenericNode ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes the node the servant returns for the added element.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
                else if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // A remote JConfException is rethrown locally with its info text.
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        return ret;
    }

    /**
     * remove list element by given generic tree node
     * @param el
     * @throws com.bridelin.client.jconf.api.exception.JConfException
     */
    public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el)throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // Asks the servant to remove the given element from the list; nothing is returned on
        // success.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        // The suffix here is the fully qualified parameter type, in contrast to the short _string
        // and _Object suffixes used elsewhere in this class. The literal must match what the
        // servant side uses for this overload.
        m.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
        try {
            // The node is encoded with pushInterface, which is given the session and the
            // ITransactionalGenericNode class token so that el can be written as an interface
            // reference rather than a plain value.
            m.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el);
        } catch (MessageTransportException ex) {
            // If el cannot be encoded, the error is logged and the removal request is still sent.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        // A recipient for this void call, released in finally before the reply is checked.
        Recipient rec = this.registerRecipientIPC();
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            // Success needs no decoding; an empty ReturnValue branch is enough.
            if (retMessage.getType() == MessageType.ReturnValue) {
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
                else if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // A remote JConfException from the removal becomes a local JConfException, as
                    // the throws clause allows.
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
    }

    /**
     * @return ITransactionalGenericNode
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
    {
        // Retrieves the generic node for this settings object. It declares no exception, so only
        // the IPCException name is mapped.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
        MessageMethodCall m = new MessageMethodCall();
        // No parameters, so the wire name is the bare Java name.
        m.setMethodName("getGenericNode");
        m.setServantId(getIPCId());
        Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recId != null) {
            m.setReceiverRecipientId(recId);
        }
        Recipient rec = this.registerRecipientIPC();
        com.bridelin.client.jconf.api.ITransactionalGenericNode ret = null;
        Message retMessage = null;
        try {
            retMessage = rec.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(rec);
        }

        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                try {
                    // Decodes the reply as a single ITransactionalGenericNode through the session.
                    ret = ((MessageReturnValue) retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                // A remote IPCException is rethrown locally; other remote exception names lead to
                // a null return.
                if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retMessage).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
        }
        // Returns the decoded generic node, or null on a null reply, a decode failure or an
        // unrecognised remote exception.
        return ret;
    }
}
