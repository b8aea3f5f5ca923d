package com.bridelin.client.drive.service.volumemanager.proxies;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.FsEventListenerRegistrar;
import com.bridelin.client.drive.service.volumemanager.InfoEventListenerRegistrar;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeManager;
import com.bridelin.client.drive.service.volumemanager.VolumeManagerEventListener;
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
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements VolumeManager purely by forwarding and declares no fields of its own. Every call
 * reads the session and id given to the constructor through ProxyObject's getIPCSession and
 * getIPCId.
 */
public class VolumeManagerProxy extends ProxyObject implements VolumeManager {

    /**
     * ipcId becomes the servant id stamped on every outgoing call. ipcSession supplies the
     * connection state, the per-thread recipient map and the context for encoding interface
     * arguments and decoding returned interfaces.
     */
    public VolumeManagerProxy(Session ipcSession, Long ipcId) {
        super(ipcSession, ipcId);
    }

    /**
     * Looks up a volume by name remotely. The result is null when the reply is missing, when the
     * reply is an exception of any type other than IPCException, or when the returned handler
     * cannot be decoded.
     */
    public VolumeHandler findVolumeByName(java.lang.String volumeName) {
        // Runs before anything is built or registered, so a disconnected session fails at once and
        // nothing is sent. IPCException must be unchecked, since this method declares no throws
        // clause.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.VolumeHandler findVolumeByName(String volumeName). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();

        // The server method is chosen by the Java name, an underscore and one token per parameter
        // type. A String parameter gives "string", so the name here is "findVolumeByName_string".
        // Interface parameters use their fully qualified type name, as in removeVolume, and
        // methods with no parameters send the bare name, as in list.
        call.setMethodName("findVolumeByName_string");

        try {
            // Arguments are pushed onto the call's argument list in parameter order; this method
            // has exactly one.
            call.getArgs().pushStringVal(volumeName);
        } catch (MessageTransportException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }

        // The servant id tells the far side which remote object the call targets; it is the ipcId
        // passed to the constructor.
        call.setServantId(getIPCId());
        // Keys the session's recipient map by the calling thread's id. When that thread has an
        // entry, its recipient id is attached as the receiver; otherwise the call goes out with no
        // receiver id set.
        Long reicipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (reicipient != null) {
            call.setReceiverRecipientId(reicipient);
        }

        //synch call
        Recipient ipcRec = registerRecipientIPC();

        // returnval is only assigned when a ReturnValue reply decodes, so null is the result on
        // every other path that does not throw.
        VolumeHandler returnval = null;
        MessageType dummyType = null;
        Message response = null;

        try {
            // The reply is the return value of sendMessage on the recipient just registered. Only
            // InterruptedException is caught here; anything else propagates after the finally
            // block runs.
            response = ipcRec.sendMessage(call);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            // An interrupt while waiting is logged and rethrown wrapped in IPCException. Callers
            // therefore see the same exception type as for a disconnected session.
            throw new IPCException(ex);
        } finally {
            // Runs on both the normal and the interrupted path, so the recipient registered for
            // this call is always released before the reply is examined.
            unregisterRecipientIPC(ipcRec);
        }

        // A null reply is not an error here; the method simply returns null.
        if (response != null) {
            // The reply type decides the outcome. ReturnValue is decoded, Exception is mapped to a
            // local exception by interface name, and any other type falls through to return null.
            if (response.getType() == MessageType.ReturnValue) {

                try {
                    // popInterface rebuilds the reply as a VolumeHandler bound to this session
                    // rather than returning raw message data. A decoding failure is logged and
                    // leaves returnval null.
                    returnval = ((MessageReturnValue) response).getArgs().popInterface(getIPCSession(), VolumeHandler.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (response.getType() == MessageType.Exception) {
                // Only a remote exception whose interface name exactly equals the IPCException
                // class name is rethrown, carrying the remote info text as its message. Other
                // names are dropped without an exception.
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) response).getInfo());
                }
            }
        }
        return returnval;
    }

    /**
     * Works like findVolumeByName, but sends "findVolumeByDesc_string" with the description as its
     * single argument. It returns one handler or null and never an array; use
     * findVolumesByDescription for several matches.
     */
    public VolumeHandler findVolumeByDesc(java.lang.String volumeDescription) {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.VolumeHandler findVolumeByDesc(String volumeDescription). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();

        call.setMethodName("findVolumeByDesc_string");

        try {
            // The description is sent as a plain string value, so its meaning is decided entirely
            // on the far side.
            call.getArgs().pushStringVal(volumeDescription);
        } catch (MessageTransportException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }

        call.setServantId(getIPCId());
        // The receiver id is looked up per call, so the same proxy used from two threads can send
        // different receiver ids.
        Long reicipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (reicipient != null) {
            call.setReceiverRecipientId(reicipient);
        }

        //synch call
        Recipient ipcRec = registerRecipientIPC();

        VolumeHandler returnval = null;
        MessageType dummyType = null;
        Message response = null;

        try {
            // The calling thread waits here for the remote reply, so this method must not be
            // relied on to return quickly.
            response = ipcRec.sendMessage(call);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(ipcRec);
        }

        if (response != null) {
            if (response.getType() == MessageType.ReturnValue) {

                try {
                    // The decoded handler is tied to getIPCSession(), the same session the request
                    // used.
                    returnval = ((MessageReturnValue) response).getArgs().popInterface(getIPCSession(), VolumeHandler.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (response.getType() == MessageType.Exception) {
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) response).getInfo());
                }
            }
        }
        return returnval;
    }

    /**
     * Asks the far side for the volume that matches a system path. The path is sent unchanged as a
     * string, and the name "findVolumeBySystemPath_string" follows the same name-plus-type scheme.
     */
    public VolumeHandler findVolumeBySystemPath(java.lang.String systemPath) {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.VolumeHandler findVolumeBySystemPath(String systemPath). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();

        call.setMethodName("findVolumeBySystemPath_string");

        try {
            call.getArgs().pushStringVal(systemPath);
        } catch (MessageTransportException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }

        call.setServantId(getIPCId());
        // This map lookup happens after the argument is pushed and before the recipient is
        // registered; both steps only fill in the call, so their order does not change the
        // message.
        Long reicipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (reicipient != null) {
            call.setReceiverRecipientId(reicipient);
        }

        //synch call
        Recipient ipcRec = registerRecipientIPC();

        VolumeHandler returnval = null;
        MessageType dummyType = null;
        Message response = null;

        try {
            // This send goes through the recipient registered just above; that recipient is valid
            // only until the finally block unregisters it.
            response = ipcRec.sendMessage(call);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(ipcRec);
        }

        if (response != null) {
            if (response.getType() == MessageType.ReturnValue) {

                try {
                    returnval = ((MessageReturnValue) response).getArgs().popInterface(getIPCSession(), VolumeHandler.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (response.getType() == MessageType.Exception) {
                // As in the other lookups, a remote failure reported under any interface name
                // other than IPCException leaves returnval null.
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) response).getInfo());
                }
            }
        }
        return returnval;
    }

    /**
     * Returns every volume whose description matches, decoded as an array. A missing,
     * unmapped-exception or undecodable reply yields null rather than an empty array, so callers
     * should check for null.
     */
    public VolumeHandler[] findVolumesByDescription(java.lang.String desc) {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.VolumeHandler[] findVolumesByDescription(String desc). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();

        call.setMethodName("findVolumesByDescription_string");

        try {
            // The description text is the only argument; the plural method name is what separates
            // this call from findVolumeByDesc on the far side.
            call.getArgs().pushStringVal(desc);
        } catch (MessageTransportException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }

        call.setServantId(getIPCId());
        Long reicipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (reicipient != null) {
            call.setReceiverRecipientId(reicipient);
        }

        //synch call
        Recipient ipcRec = registerRecipientIPC();

        // This is an array reference that stays null unless a ReturnValue reply decodes.
        VolumeHandler[] returnval = null;
        MessageType dummyType = null;
        Message response = null;

        try {
            response = ipcRec.sendMessage(call);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(ipcRec);
        }

        if (response != null) {
            if (response.getType() == MessageType.ReturnValue) {

                try {
                    // popInterfaceArray decodes the whole array of handlers against this session
                    // in one step. A decoding failure leaves the result null instead of a partial
                    // array.
                    returnval = ((MessageReturnValue) response).getArgs().popInterfaceArray(getIPCSession(), VolumeHandler.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (response.getType() == MessageType.Exception) {
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) response).getInfo());
                }
            }
        }
        return returnval;
    }

    /**
     * Sends a regular-expression pattern as an ordinary string. The pattern is not compiled or
     * checked locally before sending, and the result is decoded exactly like
     * findVolumesByDescription.
     */
    public VolumeHandler[] findVolumesByRegExDescription(java.lang.String descRegEx) {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.VolumeHandler[] findVolumesByRegExDescription(String descRegEx). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();

        call.setMethodName("findVolumesByRegExDescription_string");

        try {
            // The pattern text is pushed exactly as given.
            call.getArgs().pushStringVal(descRegEx);
        } catch (MessageTransportException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }

        call.setServantId(getIPCId());
        Long reicipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (reicipient != null) {
            call.setReceiverRecipientId(reicipient);
        }

        //synch call
        Recipient ipcRec = registerRecipientIPC();

        VolumeHandler[] returnval = null;
        MessageType dummyType = null;
        Message response = null;

        try {
            // As in the other methods, the InterruptedException catch below is what turns a wait
            // interruption into IPCException.
            response = ipcRec.sendMessage(call);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(ipcRec);
        }

        if (response != null) {
            if (response.getType() == MessageType.ReturnValue) {

                try {
                    returnval = ((MessageReturnValue) response).getArgs().popInterfaceArray(getIPCSession(), VolumeHandler.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (response.getType() == MessageType.Exception) {
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) response).getInfo());
                }
            }
        }
        return returnval;
    }

    /**
     * Takes no arguments, so the call carries the bare name "list" and no values are pushed before
     * the servant id is set.
     */
    public VolumeHandler[] list() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.VolumeHandler[] list(). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();

        call.setMethodName("list");

        call.setServantId(getIPCId());
        Long reicipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (reicipient != null) {
            call.setReceiverRecipientId(reicipient);
        }

        //synch call
        Recipient ipcRec = registerRecipientIPC();

        VolumeHandler[] returnval = null;
        MessageType dummyType = null;
        Message response = null;

        try {
            response = ipcRec.sendMessage(call);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(ipcRec);
        }

        if (response != null) {
            if (response.getType() == MessageType.ReturnValue) {

                try {
                    // An empty list comes back as whatever array popInterfaceArray decodes. null
                    // here means that no ReturnValue reply was decoded, not that no volumes exist.
                    returnval = ((MessageReturnValue) response).getArgs().popInterfaceArray(getIPCSession(), VolumeHandler.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (response.getType() == MessageType.Exception) {
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) response).getInfo());
                }
            }
        }
        return returnval;
    }

    /**
     * Creates a volume remotely and returns its handler. Unlike the lookups, it also maps a remote
     * ServiceException to the checked local ServiceException that the method declares.
     */
    public VolumeHandler createVolume() throws ServiceException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.VolumeHandler createVolume(). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();

        call.setMethodName("createVolume");

        call.setServantId(getIPCId());
        Long reicipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (reicipient != null) {
            call.setReceiverRecipientId(reicipient);
        }

        //synch call
        Recipient ipcRec = registerRecipientIPC();

        VolumeHandler returnval = null;
        MessageType dummyType = null;
        Message response = null;

        try {
            response = ipcRec.sendMessage(call);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(ipcRec);
        }

        if (response != null) {
            if (response.getType() == MessageType.ReturnValue) {

                try {
                    // The new volume's handler is decoded exactly as the lookup results are.
                    returnval = ((MessageReturnValue) response).getArgs().popInterface(getIPCSession(), VolumeHandler.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (response.getType() == MessageType.Exception) {
                // IPCException is tested first; ServiceException is only tested when the name is
                // not IPCException.
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) response).getInfo());
                } else if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException")) {
                    // For example, a remote ServiceException with info "x" is rethrown here as new
                    // ServiceException("x"), so only the message text crosses the boundary.
                    throw new ServiceException(((MessageException) response).getInfo());
                }
            }
        }
        return returnval;
    }

    /**
     * Asks the far side to remove the volume behind the given handler. The method has no result,
     * so only Exception replies affect it, and both IPCException and ServiceException are mapped.
     */
    public void removeVolume(VolumeHandler vh) throws ServiceException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void removeVolume(com.bridelin.client.drive.service.volumemanager.VolumeHandler vh). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();

        // The parameter token is the fully qualified VolumeHandler interface name, giving
        // "removeVolume_com.bridelin.client.drive.service.volumemanager.VolumeHandler".
        call.setMethodName("removeVolume_com.bridelin.client.drive.service.volumemanager.VolumeHandler");

        try {
            // The handler is encoded as a VolumeHandler interface reference in this session's
            // context, not as a string.
            call.getArgs().pushInterface(getIPCSession(), VolumeHandler.class, vh);
        } catch (MessageTransportException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }

        call.setServantId(getIPCId());
        Long reicipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (reicipient != null) {
            call.setReceiverRecipientId(reicipient);
        }

        //synch call
        Recipient ipcRec = registerRecipientIPC();


        // No returnval is declared because a void method has nothing to decode.
        MessageType dummyType = null;
        Message response = null;

        try {
            response = ipcRec.sendMessage(call);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(ipcRec);
        }

        if (response != null) {
            // A ReturnValue reply is accepted without being read; removal counts as done unless an
            // Exception reply arrives.
            if (response.getType() == MessageType.Exception) {
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) response).getInfo());
                } else if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException")) {
                    throw new ServiceException(((MessageException) response).getInfo());
                }
            }
        }
    }

    /**
     * Registers a local listener with the remote manager. The listener object is passed as an
     * interface argument encoded by the session, and only IPCException replies are turned into
     * local exceptions.
     */
    public void addListener(VolumeManagerEventListener l) {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void addListener(com.bridelin.client.drive.service.volumemanager.VolumeManagerEventListener l). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();

        call.setMethodName("addListener_com.bridelin.client.drive.service.volumemanager.VolumeManagerEventListener");

        try {
            // pushInterface is given VolumeManagerEventListener.class, so the listener is encoded
            // under that interface type whatever its concrete class.
            call.getArgs().pushInterface(getIPCSession(), VolumeManagerEventListener.class, l);
        } catch (MessageTransportException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }

        call.setServantId(getIPCId());
        Long reicipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (reicipient != null) {
            call.setReceiverRecipientId(reicipient);
        }

        //synch call
        Recipient ipcRec = registerRecipientIPC();


        MessageType dummyType = null;
        Message response = null;

        try {
            response = ipcRec.sendMessage(call);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(ipcRec);
        }

        if (response != null) {
            // Only Exception replies are examined; ServiceException is not mapped here because
            // addListener does not declare it.
            if (response.getType() == MessageType.Exception) {
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) response).getInfo());
                }
            }
        }
    }

    /**
     * Unregisters a listener using the same method-name scheme and the same interface encoding as
     * addListener. An Exception reply of any name other than IPCException is ignored, so the call
     * returns normally.
     */
    public void removeListener(VolumeManagerEventListener l) {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void removeListener(com.bridelin.client.drive.service.volumemanager.VolumeManagerEventListener l). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();

        call.setMethodName("removeListener_com.bridelin.client.drive.service.volumemanager.VolumeManagerEventListener");

        try {
            // The listener is encoded under the same VolumeManagerEventListener type that
            // addListener used.
            call.getArgs().pushInterface(getIPCSession(), VolumeManagerEventListener.class, l);
        } catch (MessageTransportException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }

        call.setServantId(getIPCId());
        Long reicipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (reicipient != null) {
            call.setReceiverRecipientId(reicipient);
        }

        //synch call
        Recipient ipcRec = registerRecipientIPC();


        MessageType dummyType = null;
        Message response = null;

        try {
            response = ipcRec.sendMessage(call);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(ipcRec);
        }

        if (response != null) {
            if (response.getType() == MessageType.Exception) {
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) response).getInfo());
                }
            }
        }
    }

    /**
     * Fetches a registrar object from the far side. Nothing is sent but the name and servant id,
     * and the reply is decoded as an FsEventListenerRegistrar interface.
     */
    public FsEventListenerRegistrar getFsEventListenerManager() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.FsEventListenerRegistrar getFsEventListenerManager(). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();

        call.setMethodName("getFsEventListenerManager");

        call.setServantId(getIPCId());
        Long reicipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (reicipient != null) {
            call.setReceiverRecipientId(reicipient);
        }

        //synch call
        Recipient ipcRec = registerRecipientIPC();

        FsEventListenerRegistrar returnval = null;
        MessageType dummyType = null;
        Message response = null;

        try {
            response = ipcRec.sendMessage(call);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(ipcRec);
        }

        if (response != null) {
            if (response.getType() == MessageType.ReturnValue) {

                try {
                    // Decoded against this session like the volume handlers; a decoding failure
                    // leaves the result null.
                    returnval = ((MessageReturnValue) response).getArgs().popInterface(getIPCSession(), FsEventListenerRegistrar.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (response.getType() == MessageType.Exception) {
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) response).getInfo());
                }
            }
        }
        return returnval;
    }

    /**
     * Same round trip as getFsEventListenerManager, but the reply is decoded as an
     * InfoEventListenerRegistrar.
     */
    public InfoEventListenerRegistrar getInfoEventListenerManager() {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.InfoEventListenerRegistrar getInfoEventListenerManager(). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();

        call.setMethodName("getInfoEventListenerManager");

        call.setServantId(getIPCId());
        Long reicipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (reicipient != null) {
            call.setReceiverRecipientId(reicipient);
        }

        //synch call
        Recipient ipcRec = registerRecipientIPC();

        InfoEventListenerRegistrar returnval = null;
        MessageType dummyType = null;
        Message response = null;

        try {
            response = ipcRec.sendMessage(call);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(ipcRec);
        }

        if (response != null) {
            if (response.getType() == MessageType.ReturnValue) {

                try {
                    // The class argument passed to popInterface sets the interface type of the
                    // object returned.
                    returnval = ((MessageReturnValue) response).getArgs().popInterface(getIPCSession(), InfoEventListenerRegistrar.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (response.getType() == MessageType.Exception) {
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) response).getInfo());
                }
            }
        }
        return returnval;
    }

    /**
     * Sends a no-argument command. A remote ServiceException is rethrown locally, and any reply
     * that is not an Exception is ignored.
     */
    public void clearUnmountedTreesCache() throws ServiceException {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void clearUnmountedTreesCache(). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();

        call.setMethodName("clearUnmountedTreesCache");

        call.setServantId(getIPCId());
        Long reicipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (reicipient != null) {
            call.setReceiverRecipientId(reicipient);
        }

        //synch call
        Recipient ipcRec = registerRecipientIPC();


        MessageType dummyType = null;
        Message response = null;

        try {
            response = ipcRec.sendMessage(call);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(ipcRec);
        }

        if (response != null) {
            // The same two-step name check as createVolume and removeVolume applies here.
            if (response.getType() == MessageType.Exception) {
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) response).getInfo());
                } else if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException")) {
                    throw new ServiceException(((MessageException) response).getInfo());
                }
            }
        }
    }

    /**
     * Passes a credentials callback to the far side as an interface argument. The method name ends
     * with the callback's fully qualified type, and only IPCException is mapped from an Exception
     * reply.
     */
    public void setCredentialsCallback(com.bridelin.client.utils.credentials.publ.CredentialsCallback credentialsCallback) {
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setCredentialsCallback(com.bridelin.client.utils.credentials.publ.CredentialsCallback credentialsCallback). Client is not connected.");
        }
        MessageMethodCall call = new MessageMethodCall();

        call.setMethodName("setCredentialsCallback_com.bridelin.client.utils.credentials.publ.CredentialsCallback");

        try {
            // The callback is encoded under the CredentialsCallback interface in this session's
            // context, the same way listeners are.
            call.getArgs().pushInterface(getIPCSession(), com.bridelin.client.utils.credentials.publ.CredentialsCallback.class, credentialsCallback);
        } catch (MessageTransportException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }

        call.setServantId(getIPCId());
        Long reicipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (reicipient != null) {
            call.setReceiverRecipientId(reicipient);
        }

        //synch call
        Recipient ipcRec = registerRecipientIPC();


        MessageType dummyType = null;
        Message response = null;

        try {
            response = ipcRec.sendMessage(call);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(ipcRec);
        }

        if (response != null) {
            // Once the recipient is released, this check is the only thing that can still make the
            // call fail.
            if (response.getType() == MessageType.Exception) {
                if (((MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) response).getInfo());
                }
            }
        }
    }
}
