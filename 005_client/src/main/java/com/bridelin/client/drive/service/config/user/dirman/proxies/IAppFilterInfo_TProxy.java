/*
 * Stands in, on the client side, for an IAppFilterInfo_T object that lives behind an IPC session.
 * Each interface method becomes a MessageMethodCall carrying a method-name key, any arguments and
 * this proxy's servant id. The call goes out through a Recipient that is registered just for that
 * call, and the reply is turned back into a return value or a local exception. Every method runs
 * the same steps in the same order: check that the session is connected, build the message,
 * register a recipient, send and wait, unregister in finally, then decode. The only state involved
 * is the Session and servant id held by ProxyObject, plus the session's per-thread recipient map.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T;
import com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.IApplicationBinaries_T;
import com.bridelin.client.drive.service.config.user.dirman.IApplicationDescription_T;
import com.bridelin.client.drive.service.config.user.dirman.ICheckBeforeOpenTimeout_T;
import com.bridelin.client.drive.service.config.user.dirman.IClassName_T;
import com.bridelin.client.drive.service.config.user.dirman.IDelayedUploadTime_T;
import com.bridelin.client.drive.service.config.user.dirman.IDisabledApplications_T;
import com.bridelin.client.drive.service.config.user.dirman.IEnabledApplications_T;
import com.bridelin.client.drive.service.config.user.dirman.IIsActive_T;
import com.bridelin.client.drive.service.config.user.dirman.IOS_T;
import com.bridelin.client.drive.service.config.user.dirman.IPostCloseDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPostCreateDirDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPostCreateNodeDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPostDeleteDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPostOpenDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPostRenameDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPreCloseDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPreCreateDirDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPreCreateNodeDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPreDeleteDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPreOpenDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPreRenameDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPreRenameDirectoryDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPreRenameFileDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPatterns_T;
import com.bridelin.client.drive.service.config.user.dirman.IUploadDelayAfterClose_T;
import com.bridelin.client.drive.service.config.user.dirman.IUploadEmptyFile_T;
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
 * Extends ProxyObject, which supplies the session, the servant id and recipient registration.
 * Implementing IAppFilterInfo_T lets callers use this object wherever that interface is expected,
 * while every method call is sent across the IPC session instead of running locally.
 */
public class IAppFilterInfo_TProxy extends ProxyObject implements IAppFilterInfo_T {

    /**
     * Binds the proxy to a session and a servant id, both handed unchanged to ProxyObject. Every
     * method below reads them back through getIPCSession() and getIPCId(), so one proxy instance
     * always addresses the same remote servant over the same session.
     */
    public IAppFilterInfo_TProxy(Session session, Long IPCServantId) {
        super(session, IPCServantId);
    }

    /**
     * Fetches the value as a plain Object with an argument-free "getValue" call and decodes the
     * result with popObject against this session. It returns null when the reply is null, when
     * decoding fails, or when the reply is an exception other than IPCException.
     */
    @Override
    public Object getValue() {
        // The connection check comes before any message is built or recipient registered, so a
        // disconnected session costs nothing beyond this test. IPCException is thrown from a
        // method with no throws clause, so it must be unchecked and reaches callers undeclared.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method Object getValue(). Client is not connected.");
        }
        // Stays null unless a ReturnValue reply decodes successfully. That makes null the result
        // on every failure path that does not throw.
        Object ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        // This string is the dispatch key the remote side receives. Argument-free methods send the
        // bare name, and methods with parameters add a type suffix, such as setValue_Object.
        // Renaming the Java method without changing the string leaves the call unchanged.
        m.setMethodName("getValue");
        // Every call from this proxy carries the same servant id, read from ProxyObject each time
        // rather than cached in the method.
        m.setServantId(getIPCId());

        // The session's map is keyed by the calling thread's id. Two threads using the same proxy
        // can therefore stamp different receiver ids, or none. The lookup runs before
        // registerRecipientIPC, so it sees only entries that existed before this call.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        // When the map has no entry for this thread, setReceiverRecipientId is not called and the
        // message keeps whatever MessageMethodCall holds by default.
        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        // Registration and unregistration bracket the send with try/finally. The recipient is
        // therefore released whether sendMessage returns, is interrupted or throws anything else.
        try {
            // sendMessage can throw InterruptedException, so it blocks the calling thread until
            // the reply arrives. Its result may be null, which the decode step below tolerates.
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            // Logged under ProxyObject's logger name. The argument-packing catches elsewhere in
            // this file use the runtime class name instead.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            // The interruption reaches the caller only as the cause of an unchecked IPCException,
            // and any reply is discarded because the send never completed.
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            // Replies are told apart by MessageType. A ReturnValue carries the result in its
            // argument list, reached by casting to MessageReturnValue.
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    // popObject is given the session, as every decode in this file is.
                    ret = ((MessageReturnValue) a).getArgs().popObject(getIPCSession());
                } catch (MessageTransportException ex) {
                    // A decode failure is only logged and ret stays null, so the caller cannot
                    // tell a broken reply from a genuine null value.
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                // Remote exceptions are matched by their fully qualified interface name with an
                // exact, case-sensitive equals. Here only IPCException is rethrown, built from
                // getInfo(). A reply naming JConfException, for example, falls through and
                // getValue returns null.
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // Only the info string crosses over. The new exception is created here, so its
                    // stack trace points into this proxy, not the remote code.
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Sends v as the only argument of a "setValue_Object" call and waits. Nothing is returned, so
     * only an Exception reply changes the outcome. Unlike getValue, this maps both IPCException
     * and JConfException replies to local throws.
     */
    @Override
    public void setValue(Object v) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
        }

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        // The _Object suffix records the parameter type, which keeps this key apart from the
        // argument-free getValue key.
        m.setMethodName("setValue_Object");
        try {
            // pushObject is given the session, as the decoding calls are. If encoding throws, the
            // error is logged and the call is still sent with whatever the argument list holds at
            // that point.
            m.getArgs().pushObject(getIPCSession(), v);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        m.setServantId(getIPCId());

        // The per-thread receiver lookup is the same as in getValue. The arguments are packed
        // before it, but each step writes a separate part of the message.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            // Any reply type other than Exception, including ReturnValue, is ignored because the
            // method has nothing to return.
            if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) a).getInfo());
                }
                // Checked only after the IPCException name. An exception name matching neither is
                // dropped, and setValue returns normally.
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
    }

    /**
     * Returns the IAppFiltersSettings_T decoded from a "getParent" reply. This is one of the
     * methods here that declares JConfException and rethrows a remote JConfException as one.
     */
    @Override
    public IAppFiltersSettings_T getParent() throws JConfException {
        // The message text spells out the full return type and signature, so a logged failure
        // names the exact proxy method that was attempted.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings_T getParent(). Client is not connected.");
        }
        IAppFiltersSettings_T ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getParent");
        m.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface is given the expected interface class, so the decoded value
                    // comes back typed as IAppFiltersSettings_T without a cast at this point.
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), IAppFiltersSettings_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) a).getInfo());
                }
                // This JConfException branch is what separates getParent from the getters after
                // it, which rethrow only IPCException.
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Fetches an IPostOpenDelay_T through an argument-free "getPostOpenDelay_T" call. The getters
     * from here through getPreCreateNodeDelay_T share this exact shape and differ only in the
     * method key and the class given to popInterface.
     */
    @Override
    public IPostOpenDelay_T getPostOpenDelay_T() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPostOpenDelay_T getPostOpenDelay_T(). Client is not connected.");
        }
        IPostOpenDelay_T ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getPostOpenDelay_T");
        m.setServantId(getIPCId());

        // Reading the thread map on each call, not once per proxy, lets the same proxy be used
        // from several threads, each with its own receiver id or none.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    // The class token must match the method's declared return type. Otherwise the
                    // assignment to ret does not compile or the decode yields an object of the
                    // wrong interface.
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), IPostOpenDelay_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                // A remote JConfException, or any other non-IPC exception name, is not rethrown by
                // this getter. The method returns null, the same as for a null reply.
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Fetches an IPreDeleteDelay_T with an argument-free "getPreDeleteDelay_T" call. It returns
     * null when the reply is null, does not decode, or names an exception other than IPCException.
     */
    @Override
    public IPreDeleteDelay_T getPreDeleteDelay_T() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPreDeleteDelay_T getPreDeleteDelay_T(). Client is not connected.");
        }
        IPreDeleteDelay_T ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getPreDeleteDelay_T");
        // Every getter targets the same servant. Only the method key distinguishes which member is
        // requested.
        m.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            // The call waits on this thread. An interrupt during the wait becomes an IPCException,
            // and the recipient is still unregistered by the finally block.
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    // Assignment to ret happens only if popInterface returns. A thrown
                    // MessageTransportException leaves the earlier null in place.
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), IPreDeleteDelay_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Fetches an ICheckBeforeOpenTimeout_T through a "getCheckBeforeOpenTimeout_T" call with no
     * arguments, decoding the reply with popInterface against the current session.
     */
    @Override
    public ICheckBeforeOpenTimeout_T getCheckBeforeOpenTimeout_T() {
        // Nothing is sent when the session reports it is not connected. The caller gets an
        // IPCException at once instead of a null return.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ICheckBeforeOpenTimeout_T getCheckBeforeOpenTimeout_T(). Client is not connected.");
        }
        ICheckBeforeOpenTimeout_T ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getCheckBeforeOpenTimeout_T");
        m.setServantId(getIPCId());

        // The receiver recipient id is optional. A thread with no entry in the map sends the call
        // without it, and the rest of the message is identical.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), ICheckBeforeOpenTimeout_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // Only the IPCException name is matched. For example, a reply whose interface
                    // name is JConfException skips this branch, and the method returns null.
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Fetches an IPostCloseDelay_T via a "getPostCloseDelay_T" call. The method key and
     * popInterface class are the only parts that differ from the neighbouring getters.
     */
    @Override
    public IPostCloseDelay_T getPostCloseDelay_T() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPostCloseDelay_T getPostCloseDelay_T(). Client is not connected.");
        }
        IPostCloseDelay_T ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getPostCloseDelay_T");
        m.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        // registerRecipientIPC runs outside the try, so if registration itself throws, no
        // unregister is attempted. The finally applies only once a recipient exists.
        try {
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    // Decoding reads from the reply's argument list, so the remote side must place
                    // exactly one interface value there for this cast to be meaningful.
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), IPostCloseDelay_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // The rethrown IPCException carries only getInfo() as its message. Any cause
                    // from the remote side is not attached.
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Fetches an IUploadDelayAfterClose_T with the argument-free "getUploadDelayAfterClose_T"
     * call. A null result can mean a null reply, a decode failure or an unmapped remote exception.
     */
    @Override
    public IUploadDelayAfterClose_T getUploadDelayAfterClose_T() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IUploadDelayAfterClose_T getUploadDelayAfterClose_T(). Client is not connected.");
        }
        IUploadDelayAfterClose_T ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        // The key string must match what the remote servant dispatches on. Changing only the Java
        // method name here would still send "getUploadDelayAfterClose_T".
        m.setMethodName("getUploadDelayAfterClose_T");
        m.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            // Stamping the receiver id ties this outgoing call to the recipient already registered
            // for the calling thread, when one exists.
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface is given the session, as every decode in this file is, and
                    // IUploadDelayAfterClose_T.class selects the interface the result is decoded
                    // as.
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), IUploadDelayAfterClose_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Fetches an IApplicationDescription_T through a "getApplicationDescription_T" call with no
     * arguments, following the shared getter sequence of connect check, send, then decode.
     */
    @Override
    public IApplicationDescription_T getApplicationDescription_T() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IApplicationDescription_T getApplicationDescription_T(). Client is not connected.");
        }
        IApplicationDescription_T ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getApplicationDescription_T");
        m.setServantId(getIPCId());

        // Thread ids are compared through the session map only. Nothing in this method records the
        // id for later calls.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            // A reply of null skips the whole decode block, so the method returns null without
            // logging anything.
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    // A MessageTransportException here is logged at SEVERE under ProxyObject's
                    // logger and otherwise swallowed, leaving the result null.
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), IApplicationDescription_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Fetches an IDelayedUploadTime_T using the argument-free "getDelayedUploadTime_T" key. Only
     * an IPCException reply is turned into a throw.
     */
    @Override
    public IDelayedUploadTime_T getDelayedUploadTime_T() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDelayedUploadTime_T getDelayedUploadTime_T(). Client is not connected.");
        }
        IDelayedUploadTime_T ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getDelayedUploadTime_T");
        // The servant id is set on each message right after the method name, before the receiver
        // id is considered.
        m.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        // The try covers only the send. Exceptions from decoding below are handled separately and
        // cannot trigger the InterruptedException path.
        try {
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), IDelayedUploadTime_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                // Exception replies are cast to MessageException before their name is read, so a
                // reply typed Exception is assumed to carry that class.
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Fetches an IClassName_T through a "getClassName_T" call and returns it as decoded by
     * popInterface. It returns null on any unmapped outcome.
     */
    @Override
    public IClassName_T getClassName_T() {
        if (!getIPCSession().isConnected()) {
            // The IPCException thrown for a disconnected session is raised before the recipient
            // map is read, so no per-thread state is consulted.
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IClassName_T getClassName_T(). Client is not connected.");
        }
        IClassName_T ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getClassName_T");
        m.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            // The finally block runs before the decode below, so by the time the reply is examined
            // the recipient has already been released.
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), IClassName_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // Matching is by exact string. An exception whose interface name differs from
                    // IPCException in any character is not rethrown.
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Fetches an IUploadEmptyFile_T via the argument-free "getUploadEmptyFile_T" call, using the
     * same send-and-decode sequence as the other getters.
     */
    @Override
    public IUploadEmptyFile_T getUploadEmptyFile_T() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IUploadEmptyFile_T getUploadEmptyFile_T(). Client is not connected.");
        }
        IUploadEmptyFile_T ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getUploadEmptyFile_T");
        // Without arguments, the message holds just the key, the servant id and possibly a
        // receiver id.
        m.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            // The reply variable starts null. If sendMessage throws, it is never assigned, and
            // control leaves through the catch or the exception itself.
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    // The interface class passed here fixes the decoded type. A ReturnValue whose
                    // payload is not an IUploadEmptyFile_T is a decode concern of popInterface,
                    // not of this method.
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), IUploadEmptyFile_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Fetches an IPreCreateDirDelay_T through a "getPreCreateDirDelay_T" call. Its failure
     * handling matches the other argument-free getters.
     */
    @Override
    public IPreCreateDirDelay_T getPreCreateDirDelay_T() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPreCreateDirDelay_T getPreCreateDirDelay_T(). Client is not connected.");
        }
        IPreCreateDirDelay_T ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getPreCreateDirDelay_T");
        m.setServantId(getIPCId());

        // The lookup uses Thread.currentThread().getId(), a long that is boxed for the map key. A
        // missing key yields null rather than an exception.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            // Interrupting the waiting thread ends this call with an IPCException wrapping the
            // InterruptedException, logged first at SEVERE.
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), IPreCreateDirDelay_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // Rethrowing happens only on an Exception reply. A ReturnValue reply never
                    // reaches this branch, even if its decoding failed.
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Fetches an IPreOpenDelay_T with the argument-free "getPreOpenDelay_T" key and returns the
     * popInterface result, or null.
     */
    @Override
    public IPreOpenDelay_T getPreOpenDelay_T() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPreOpenDelay_T getPreOpenDelay_T(). Client is not connected.");
        }
        IPreOpenDelay_T ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getPreOpenDelay_T");
        // The servant id is read via getIPCId() on every call rather than stored locally, so each
        // message reflects the proxy's current id.
        m.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            // Registration, sending and unregistration happen once per call. Nothing is batched or
            // reused across calls to this proxy.
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    // If popInterface throws, the SEVERE log entry is the only trace, and the
                    // caller receives null.
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), IPreOpenDelay_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Fetches an IEnabledApplications_T via a "getEnabledApplications_T" call. The interface type
     * decides the popInterface class token used for the reply.
     */
    @Override
    public IEnabledApplications_T getEnabledApplications_T() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IEnabledApplications_T getEnabledApplications_T(). Client is not connected.");
        }
        IEnabledApplications_T ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getEnabledApplications_T");
        m.setServantId(getIPCId());

        // The session's thread-to-recipient map is shared by every proxy on that session. This
        // method only reads it.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    // The decoded object is handed straight to the caller. This proxy keeps no
                    // reference to it.
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), IEnabledApplications_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // An IPCException reply becomes a new local IPCException whose message is the
                    // remote info string.
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Fetches an IPreRenameFileDelay_T through an argument-free "getPreRenameFileDelay_T" call and
     * decodes it against the current session.
     */
    @Override
    public IPreRenameFileDelay_T getPreRenameFileDelay_T() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPreRenameFileDelay_T getPreRenameFileDelay_T(). Client is not connected.");
        }
        IPreRenameFileDelay_T ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getPreRenameFileDelay_T");
        // One servant id per proxy means every member requested here comes from the same remote
        // object.
        m.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            // sendMessage's result is the only reply examined. The method makes no retries on a
            // null or failed reply.
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface is given IPreRenameFileDelay_T.class, the same type the method
                    // declares.
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), IPreRenameFileDelay_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Fetches an IPreRenameDirectoryDelay_T via the "getPreRenameDirectoryDelay_T" key. It has the
     * same shape and null cases as the other getters.
     */
    @Override
    public IPreRenameDirectoryDelay_T getPreRenameDirectoryDelay_T() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPreRenameDirectoryDelay_T getPreRenameDirectoryDelay_T(). Client is not connected.");
        }
        IPreRenameDirectoryDelay_T ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getPreRenameDirectoryDelay_T");
        m.setServantId(getIPCId());

        // The receiver id comes from the map entry for this thread at call time. A thread that
        // registers later is not seen by this call.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    // Successful decoding is the only path on which ret leaves null.
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), IPreRenameDirectoryDelay_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Fetches an IOS_T via an argument-free "getOS_T" call, returning whatever popInterface
     * decodes or null.
     */
    @Override
    public IOS_T getOS_T() {
        if (!getIPCSession().isConnected()) {
            // The thrown message includes the fully qualified return type, matching the method's
            // declared signature.
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IOS_T getOS_T(). Client is not connected.");
        }
        IOS_T ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getOS_T");
        m.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            // If the send is interrupted, the finally still unregisters the recipient before the
            // wrapped IPCException propagates.
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), IOS_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // No JConfException mapping exists in this getter, so only IPCException
                    // replies throw.
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Fetches an IPostDeleteDelay_T with an argument-free "getPostDeleteDelay_T" call, decoded
     * through popInterface against this session.
     */
    @Override
    public IPostDeleteDelay_T getPostDeleteDelay_T() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPostDeleteDelay_T getPostDeleteDelay_T(). Client is not connected.");
        }
        IPostDeleteDelay_T ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getPostDeleteDelay_T");
        m.setServantId(getIPCId());

        // Threads without a registered recipient send the same call minus the receiver id. The
        // remote side sees no other difference from this method.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    // A failure while decoding leaves ret null, and the method returns normally
                    // with that null.
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), IPostDeleteDelay_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Fetches an IPreCloseDelay_T using the argument-free "getPreCloseDelay_T" key. It shares its
     * error handling with the neighbouring getters.
     */
    @Override
    public IPreCloseDelay_T getPreCloseDelay_T() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPreCloseDelay_T getPreCloseDelay_T(). Client is not connected.");
        }
        IPreCloseDelay_T ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getPreCloseDelay_T");
        m.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            // The wait for the reply happens inside sendMessage, and nothing in this method limits
            // how long it lasts.
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    // The reply must be a MessageReturnValue for this cast. The type check above
                    // guarantees its MessageType is ReturnValue.
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), IPreCloseDelay_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Fetches an IPostRenameDelay_T through a "getPostRenameDelay_T" call. Only the IPCException
     * reply name is converted into a throw.
     */
    @Override
    public IPostRenameDelay_T getPostRenameDelay_T() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPostRenameDelay_T getPostRenameDelay_T(). Client is not connected.");
        }
        IPostRenameDelay_T ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getPostRenameDelay_T");
        m.setServantId(getIPCId());

        // Each call rereads the thread map, so a thread that gains or loses its entry between
        // calls sends differently on the next one.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    // The session given to popInterface is the same one used to send, which keeps
                    // decoding tied to this proxy's session.
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), IPostRenameDelay_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Fetches an IDisabledApplications_T via an argument-free "getDisabledApplications_T" call, or
     * returns null on any unmapped outcome.
     */
    @Override
    public IDisabledApplications_T getDisabledApplications_T() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDisabledApplications_T getDisabledApplications_T(). Client is not connected.");
        }
        IDisabledApplications_T ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getDisabledApplications_T");
        m.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            // Unregistration in the finally block releases the recipient even when the reply is an
            // Exception that is rethrown below.
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), IDisabledApplications_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // The rethrow happens after the recipient is released, so a thrown
                    // IPCException leaves no registered recipient behind.
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Fetches an IIsActive_T through the argument-free "getIsActive_T" key, returning the
     * popInterface result.
     */
    @Override
    public IIsActive_T getIsActive_T() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IIsActive_T getIsActive_T(). Client is not connected.");
        }
        IIsActive_T ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getIsActive_T");
        m.setServantId(getIPCId());

        // The map lookup never throws for a missing thread id. It returns null, and the receiver
        // field is then left untouched.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    // The result is an IIsActive_T object decoded from the reply, not a boolean.
                    // The caller reads any value through that interface.
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), IIsActive_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Fetches an IPostCreateNodeDelay_T with a "getPostCreateNodeDelay_T" call. It uses the same
     * steps and null cases as the other getters.
     */
    @Override
    public IPostCreateNodeDelay_T getPostCreateNodeDelay_T() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPostCreateNodeDelay_T getPostCreateNodeDelay_T(). Client is not connected.");
        }
        IPostCreateNodeDelay_T ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getPostCreateNodeDelay_T");
        m.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            // A runtime exception from sendMessage, other than InterruptedException, is not caught
            // here. It propagates after the finally unregisters the recipient.
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), IPostCreateNodeDelay_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // Only the remote info text survives into the local IPCException.
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Fetches an ITempFileRegexPatterns_T via an argument-free "getTempFileRegexPatterns_T" call,
     * decoding the reply with popInterface.
     */
    @Override
    public ITempFileRegexPatterns_T getTempFileRegexPatterns_T() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPatterns_T getTempFileRegexPatterns_T(). Client is not connected.");
        }
        ITempFileRegexPatterns_T ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getTempFileRegexPatterns_T");
        // The servant id comes from ProxyObject, as set by the constructor, and is the same for
        // every method key.
        m.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    // A null from popInterface itself is returned unchanged. This method does not
                    // distinguish it from a failed decode.
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), ITempFileRegexPatterns_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Fetches an IPreRenameDelay_T through the "getPreRenameDelay_T" key with no arguments,
     * returning the decoded value or null.
     */
    @Override
    public IPreRenameDelay_T getPreRenameDelay_T() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPreRenameDelay_T getPreRenameDelay_T(). Client is not connected.");
        }
        IPreRenameDelay_T ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getPreRenameDelay_T");
        m.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            // The reply arrives on the calling thread through sendMessage's return value. No
            // callback is involved in this method.
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), IPreRenameDelay_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // Only this exact interface name throws. Every other Exception reply ends with
                    // a null return.
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Fetches an IApplicationBinaries_T with an argument-free "getApplicationBinaries_T" call,
     * decoded via popInterface against this session.
     */
    @Override
    public IApplicationBinaries_T getApplicationBinaries_T() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IApplicationBinaries_T getApplicationBinaries_T(). Client is not connected.");
        }
        IApplicationBinaries_T ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getApplicationBinaries_T");
        m.setServantId(getIPCId());

        // Reading the receiver id from the session keeps the routing decision per thread rather
        // than per proxy.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    // The class token IApplicationBinaries_T.class is the only thing, besides the
                    // key, that differs from the previous getter's decode.
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), IApplicationBinaries_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Fetches an IPostCreateDirDelay_T through the "getPostCreateDirDelay_T" key with no
     * arguments, following the shared getter sequence.
     */
    @Override
    public IPostCreateDirDelay_T getPostCreateDirDelay_T() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPostCreateDirDelay_T getPostCreateDirDelay_T(). Client is not connected.");
        }
        IPostCreateDirDelay_T ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getPostCreateDirDelay_T");
        m.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            // The recipient is registered per call, so concurrent calls on one proxy each use
            // their own recipient.
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), IPostCreateDirDelay_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // As in the other getters, the new exception is constructed locally from
                    // getInfo(), with no cause attached.
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Fetches an IPreCreateNodeDelay_T via an argument-free "getPreCreateNodeDelay_T" call. This
     * is the last of the getters with the shared shape.
     */
    @Override
    public IPreCreateNodeDelay_T getPreCreateNodeDelay_T() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPreCreateNodeDelay_T getPreCreateNodeDelay_T(). Client is not connected.");
        }
        IPreCreateNodeDelay_T ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getPreCreateNodeDelay_T");
        m.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    // Decoding is attempted only for a ReturnValue reply. Other reply types that
                    // are not Exception are ignored, and null is returned.
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), IPreCreateNodeDelay_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Sends desc as a string argument under "findListElement_string" and decodes a single
     * ITransactionalGenericNode. It returns null when nothing decodes. Both IPCException and
     * JConfException replies are rethrown locally.
     */
    @Override
    public ITransactionalGenericNode findListElement(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
        }
        ITransactionalGenericNode ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        // The _string suffix records the parameter type, the same scheme as setValue_Object.
        m.setMethodName("findListElement_string");
        try {
            // Unlike pushObject and pushInterface, pushStringVal is not given the session. If
            // packing throws, the error is logged and the call is still sent.
            m.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        m.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    // A single node is decoded with popInterface. The list-returning finders below
                    // use popInterfaceArray instead.
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) a).getInfo());
                }
                // Checked after the IPCException name. For example, a JConfException reply about
                // the lookup surfaces as a local JConfException carrying the remote info text.
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Sends desc under "findListElementsByRegEx_string" and decodes an array of
     * ITransactionalGenericNode. A null reply, a decode failure or an unmapped exception yields
     * null, not an empty array.
     */
    @Override
    public ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        ITransactionalGenericNode[] ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("findListElementsByRegEx_string");
        try {
            // The string is passed unchanged. Any interpretation of desc as a pattern happens on
            // the remote side, not in this proxy.
            m.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        m.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    // popInterfaceArray decodes the whole array in one call. If it throws, ret
                    // stays null and no partly decoded array is returned.
                    ret = ((MessageReturnValue) a).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) a).getInfo());
                }
                // JConfException is mapped here, as in findListElement, so callers must handle it
                // even though the other array getter, getElementsInArray, does not declare it.
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Sends desc under "findListElementsByDesc_string" and returns the decoded node array, or
     * null. Apart from the key, this is identical to findListElementsByRegEx.
     */
    @Override
    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
        ITransactionalGenericNode[] ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        // The key is the only thing that separates this remote call from the regex variant. Both
        // carry one string argument.
        m.setMethodName("findListElementsByDesc_string");
        try {
            m.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        m.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    // An empty array and a null result are different outcomes: an empty array
                    // comes from a decoded reply, null from a missing reply or a decode failure.
                    ret = ((MessageReturnValue) a).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) a).getInfo());
                }
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Fetches every list element as an ITransactionalGenericNode array through an argument-free
     * "getElementsInArray" call. It maps only IPCException replies and returns null otherwise.
     */
    @Override
    public ITransactionalGenericNode[] getElementsInArray() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
        }
        ITransactionalGenericNode[] ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getElementsInArray");
        m.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    // The array is decoded with popInterfaceArray and returned as is. This proxy
                    // keeps no copy between calls.
                    ret = ((MessageReturnValue) a).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // Unlike the find methods, a JConfException reply is not rethrown here. It
                    // falls through and the method returns null.
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Asks the remote side to add a list element through the argument-free "addNewListElement" key
     * and returns the decoded new node. Both IPCException and JConfException replies are rethrown.
     */
    @Override
    public ITransactionalGenericNode addNewListElement() throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
        }
        ITransactionalGenericNode ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        // The bare key marks the argument-free overload. The overload that takes a string sends
        // "addNewListElement_string" instead.
        m.setMethodName("addNewListElement");
        m.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    // The created node comes back as an ITransactionalGenericNode decoded against
                    // this session. A decode failure returns null even if the remote add took
                    // place.
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) a).getInfo());
                }
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Adds a list element with desc as its string argument under "addNewListElement_string" and
     * returns the decoded node. It has the same exception mapping as the argument-free overload.
     */
    @Override
    public ITransactionalGenericNode addNewListElement(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
        }
        ITransactionalGenericNode ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("addNewListElement_string");
        try {
            // If pushing desc fails, the error is only logged and the call still goes out, so the
            // remote side may receive it without the expected argument.
            m.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        m.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) a).getInfo());
                }
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // The JConfException branch lets remote validation failures on the added
                    // element reach the caller as a checked JConfException.
                    throw new JConfException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

    /**
     * Removes el by sending it as an interface argument under the "removeListElement_" key
     * suffixed with the parameter's full type name. Nothing is returned, so only Exception replies
     * affect the caller.
     */
    @Override
    public void removeListElement(ITransactionalGenericNode el) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
        }

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        // Object-typed parameters use the fully qualified interface name as the key suffix, unlike
        // the short "_string" and "_Object" suffixes.
        m.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
        try {
            // pushInterface is given the session and the ITransactionalGenericNode class, so el is
            // encoded as that interface for the remote side. Packing errors are only logged.
            m.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, el);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        m.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            // A ReturnValue reply, or a null reply, ends the method normally.
            if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) a).getInfo());
                }
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // An exception whose name matches neither branch is dropped, and
                    // removeListElement returns as if it had succeeded.
                    throw new JConfException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
    }

    /**
     * Fetches an ITransactionalGenericNode through an argument-free "getGenericNode" call,
     * returning the decoded node or null. Only an IPCException reply is rethrown.
     */
    @Override
    public ITransactionalGenericNode getGenericNode() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
        }
        ITransactionalGenericNode ret = null;

        //<editor-fold defaultstate="collapsed" desc="Set message">
        MessageMethodCall m = new MessageMethodCall();
        Message a = null;
        m.setMethodName("getGenericNode");
        m.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (recipientId != null) {
            m.setReceiverRecipientId(recipientId);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Send message">
        Recipient recipient = registerRecipientIPC();
        try {
            // The call waits for the reply on this thread, and an interrupt during that wait
            // surfaces as an IPCException.
            a = recipient.sendMessage(m);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(recipient);
        }
        //</editor-fold>
        
        if (a != null) {
            if (a.getType() == MessageType.ReturnValue) {
                try {
                    // The node is decoded with the same popInterface and class token used by the
                    // add and find methods, so all of them return the same interface type.
                    ret = ((MessageReturnValue) a).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (a.getType() == MessageType.Exception) {
                if (((MessageException) a).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // A JConfException reply is not mapped in this method, so it results in a null
                    // return, like the other argument-free getters.
                    throw new IPCException(((MessageException) a).getInfo());
                }
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }

        return ret;
    }

}
