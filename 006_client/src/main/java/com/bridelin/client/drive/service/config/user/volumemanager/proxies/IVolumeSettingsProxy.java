/*
 * Forwards each IVolumeSettings call over an IPC Session to a remote servant and turns the reply
 * back into a Java result or exception. Every method runs one sequence: fail at once if the
 * session is disconnected, build a MessageMethodCall with the remote method name and any pushed
 * arguments, and stamp the servant id plus any receiver recipient id mapped to the calling thread.
 * It then registers a Recipient, sends, and unregisters it in a finally block. ReturnValue replies
 * are decoded by popObject, popInterface or popInterfaceArray to fit the declared return type. The
 * only state is the session and servant id held by ProxyObject.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.proxies;

import com.bridelin.client.drive.service.config.user.volumemanager.IAutoConnectAfterStart;
import com.bridelin.client.drive.service.config.user.volumemanager.IBypassProxy;
import com.bridelin.client.drive.service.config.user.volumemanager.ICachedServer;
import com.bridelin.client.drive.service.config.user.volumemanager.ICustom;
import com.bridelin.client.drive.service.config.user.volumemanager.IDefaultMountPoint;
import com.bridelin.client.drive.service.config.user.volumemanager.IIsRegularLinkVolume;
import com.bridelin.client.drive.service.config.user.volumemanager.IName;
import com.bridelin.client.drive.service.config.user.volumemanager.IOpenFileManagerUponConnection;
import com.bridelin.client.drive.service.config.user.volumemanager.IPassword;
import com.bridelin.client.drive.service.config.user.volumemanager.IPreventShellFilePreview;
import com.bridelin.client.drive.service.config.user.volumemanager.IPreventShellFolderPreview;
import com.bridelin.client.drive.service.config.user.volumemanager.IServer;
import com.bridelin.client.drive.service.config.user.volumemanager.IServerPathToFile;
import com.bridelin.client.drive.service.config.user.volumemanager.ISharingLevel;
import com.bridelin.client.drive.service.config.user.volumemanager.ITicket;
import com.bridelin.client.drive.service.config.user.volumemanager.IUsername;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeHnd;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T;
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
 * Declares no fields of its own. ProxyObject supplies getIPCSession, getIPCId and the recipient
 * register and unregister calls, so every method here depends on the session and id passed to the
 * constructor. sendMessage returns the reply and can throw InterruptedException, so each method
 * waits on the calling thread for its whole round trip before returning.
 */
public class IVolumeSettingsProxy extends ProxyObject implements IVolumeSettings {

    /**
     * The id becomes the servant id stamped on every outgoing message through getIPCId, so a proxy
     * built with another id addresses another remote object. The session is the one whose
     * connection state every method checks first.
     */
    public IVolumeSettingsProxy(Session session, Long id) {
        super(session, id);
    }

    /**
     * Requests the servant's value and decodes it with popObject, the untyped decoder, because the
     * declared return type is Object. The result stays null in four cases traced below: no reply
     * message, a reply of another type, a decode failure that is only logged, or an Exception
     * reply whose interface name is not IPCException. getValue declares no checked exceptions, so
     * apart from those null results the only failure a caller sees is the unchecked IPCException.
     */
    public  Object getValue() {
        Object result = null;        

        // Checked before anything is built or registered. A disconnected call therefore throws
        // IPCException, with the full signature in its message, and leaves no Recipient behind to
        // clean up.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method Object getValue(). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        // A method with no parameters goes out under its bare Java name, while parameterised ones
        // get a suffix, as in setValue_Object below. The servant id set next tells the remote side
        // which object the call is for.
        msg.setMethodName("getValue");
        msg.setServantId(getIPCId());
        

        // The session keeps a map from thread id to recipient id. A miss returns null and leaves
        // the message's receiver recipient unset; a hit copies that id onto the message.
        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        // A fresh Recipient is registered for this one call and does the sending. Because
        // sendMessage can throw InterruptedException, it waits on this thread until the reply or
        // an interrupt arrives.
        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            // Runs on both the normal path and the interrupt path, so the one registerRecipientIPC
            // call in this method is matched by exactly one unregister before any reply handling
            // starts.
            unregisterRecipientIPC(rec);
        }

        // A null reply skips all decoding, and the method returns null rather than throwing.
        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    // popObject is given the session, as every decoder in this class is, and reads
                    // the value from the reply's argument list.
                    result = ((MessageReturnValue) retVal).getArgs().popObject(getIPCSession());
                } catch (MessageTransportException ex) {
                    // A decode failure is only logged, so control reaches the return with result
                    // still null.
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {

                // The match is an exact string comparison on the fully qualified exception name.
                // An Exception reply naming any other type is not rethrown, and the method returns
                // null. getValue maps only IPCException because it declares no checked exception.
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
        return result;
    }

    /**
     * Sends v to the servant under the wire name setValue_Object, where the suffix after the
     * underscore records the parameter type. The method is void, so a ReturnValue reply is not
     * read at all and only an Exception reply changes the outcome. Because setValue declares
     * JConfException, it maps that name as well as IPCException.
     */
    public  void setValue(Object v) throws  com.bridelin.client.jconf.api.exception.JConfException {
        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("setValue_Object");
        try {

            // pushObject is the untyped encoder, the counterpart of popObject in getValue, and it
            // is given the session like every push here. Arguments are pushed before the servant
            // id is set, but both only need to be in place before sending.
            msg.getArgs().pushObject(getIPCSession(),v);
        
        } catch (MessageTransportException ex) {
            // An encoding failure is logged with this class's logger rather than ProxyObject's,
            // and control continues on to the send below.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(getIPCId());

        // Same per-thread lookup as in getValue. A null entry is normal and simply means no
        // receiver recipient is attached.
        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            // Only Exception replies are examined. Any other reply, or none at all, lets setValue
            // return normally, so success is signalled only by the absence of a mapped exception.
            if (retVal.getType() == MessageType.Exception) {

                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
               // Each mapped exception is rebuilt from the reply's info text alone, so the
               // rethrown JConfException carries that text and nothing else from the remote side.
               if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
    }

    /**
     * Asks for the parent and decodes the reply as IVolumeList through popInterface, the decoder
     * used for every single interface-typed result here. Unlike the sub-setting getters below,
     * getParent declares JConfException and so maps both IPCException and JConfException replies.
     * Any other exception name, a missing reply or a decode failure returns null.
     */
    public  IVolumeList getParent() throws  com.bridelin.client.jconf.api.exception.JConfException {
        IVolumeList result = null;        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList getParent(). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getParent");
        // No arguments are pushed for this call, so setting the servant id is the only change to
        // the message beyond its name.
        msg.setServantId(getIPCId());
        

        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface is told the expected interface, IVolumeList, alongside the
                    // session.
                    result = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {

                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
               // Tested after the IPCException check. The two names differ, so at most one of
               // these throws fires for any reply.
               if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
        return result;
    }

    /**
     * Fetches the setting as an IAutoConnectAfterStart object. The wire name equals the Java name
     * because there are no parameters. Like each no-argument sub-setting getter from here to
     * getCustom, it declares no checked exception. Only an IPCException reply is rethrown, and
     * every other outcome short of a disconnected session or an interrupt ends in a possibly null
     * result.
     */
    public  IAutoConnectAfterStart getAutoConnectAfterStart() {
        IAutoConnectAfterStart result = null;        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IAutoConnectAfterStart getAutoConnectAfterStart(). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getAutoConnectAfterStart");
        msg.setServantId(getIPCId());
        

        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.volumemanager.IAutoConnectAfterStart.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {

                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
        return result;
    }

    /**
     * Returns the setting decoded as IOpenFileManagerUponConnection. The disconnected-session
     * message names the full return type and method, so a logged failure shows which getter was
     * called.
     */
    public  IOpenFileManagerUponConnection getOpenFileManagerUponConnection() {
        IOpenFileManagerUponConnection result = null;        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IOpenFileManagerUponConnection getOpenFileManagerUponConnection(). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getOpenFileManagerUponConnection");
        msg.setServantId(getIPCId());
        

        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.volumemanager.IOpenFileManagerUponConnection.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {

                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
        return result;
    }

    /**
     * Returns the IPreventShellFilePreview setting object. This getter and
     * getPreventShellFolderPreview differ only in their wire name, their decode class and their
     * error text, so an edit to one of these three in either method leaves the other two
     * untouched.
     */
    public  IPreventShellFilePreview getPreventShellFilePreview() {
        IPreventShellFilePreview result = null;        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IPreventShellFilePreview getPreventShellFilePreview(). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getPreventShellFilePreview");
        msg.setServantId(getIPCId());
        

        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.volumemanager.IPreventShellFilePreview.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {

                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
        return result;
    }

    /**
     * Returns the IServerPathToFile setting. An Exception reply carrying the JConfException name
     * is not rethrown here, since this method declares no checked exception. Such a reply yields
     * null, just like a missing reply.
     */
    public  IServerPathToFile getServerPathToFile() {
        IServerPathToFile result = null;        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IServerPathToFile getServerPathToFile(). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getServerPathToFile");
        msg.setServantId(getIPCId());
        

        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.volumemanager.IServerPathToFile.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {

                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
        return result;
    }

    /**
     * Returns the reply decoded as IVolumeHnd. The lookup of the calling thread's recipient
     * happens on every call, so a proxy shared between threads stamps each message with the entry
     * for the thread that made it.
     */
    public  IVolumeHnd getVolumeHnd() {
        IVolumeHnd result = null;        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IVolumeHnd getVolumeHnd(). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getVolumeHnd");
        msg.setServantId(getIPCId());
        

        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.volumemanager.IVolumeHnd.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {

                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
        return result;
    }

    /**
     * Returns the setting decoded as IPassword. The request sends no argument, so only the method
     * name, the servant id and the optional receiver recipient id travel with it.
     */
    public  IPassword getPassword() {
        IPassword result = null;        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IPassword getPassword(). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getPassword");
        msg.setServantId(getIPCId());
        

        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.volumemanager.IPassword.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {

                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
        return result;
    }

    /**
     * Returns the IUsername setting. If the wait for the reply is interrupted, the Recipient is
     * still unregistered before the IPCException leaves, because the finally block runs first.
     */
    public  IUsername getUsername() {
        IUsername result = null;        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IUsername getUsername(). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getUsername");
        msg.setServantId(getIPCId());
        

        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.volumemanager.IUsername.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {

                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
        return result;
    }

    /**
     * Returns an IIsRegularLinkVolume object rather than a primitive, so null is a possible result
     * whenever no usable reply arrives.
     */
    public  IIsRegularLinkVolume getIsRegularLinkVolume() {
        IIsRegularLinkVolume result = null;        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IIsRegularLinkVolume getIsRegularLinkVolume(). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getIsRegularLinkVolume");
        msg.setServantId(getIPCId());
        

        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.volumemanager.IIsRegularLinkVolume.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {

                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
        return result;
    }

    /**
     * Returns the ITicket setting decoded through popInterface. The catch around the decode keeps
     * a MessageTransportException from reaching the caller; the logged entry and a null return are
     * the only signs of it.
     */
    public  ITicket getTicket() {
        ITicket result = null;        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.ITicket getTicket(). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getTicket");
        msg.setServantId(getIPCId());
        

        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.volumemanager.ITicket.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {

                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
        return result;
    }

    /**
     * Returns the IPreventShellFolderPreview setting. It is the sibling of
     * getPreventShellFilePreview and follows the identical request and decode steps under its own
     * wire name.
     */
    public  IPreventShellFolderPreview getPreventShellFolderPreview() {
        IPreventShellFolderPreview result = null;        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IPreventShellFolderPreview getPreventShellFolderPreview(). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getPreventShellFolderPreview");
        msg.setServantId(getIPCId());
        

        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.volumemanager.IPreventShellFolderPreview.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {

                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
        return result;
    }

    /**
     * Returns the name setting as an IName object through a request with no arguments. The string
     * passed to setMethodName is what identifies the remote method, so it must stay in step with
     * the servant side.
     */
    public  IName getName() {
        IName result = null;        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IName getName(). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getName");
        msg.setServantId(getIPCId());
        

        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.volumemanager.IName.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {

                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
        return result;
    }

    /**
     * Returns the ICachedServer setting. The casts to MessageException in the Exception branch
     * come only after the type check, so they rely on every reply typed Exception being a
     * MessageException instance.
     */
    public  ICachedServer getCachedServer() {
        ICachedServer result = null;        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.ICachedServer getCachedServer(). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getCachedServer");
        msg.setServantId(getIPCId());
        

        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.volumemanager.ICachedServer.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {

                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
        return result;
    }

    /**
     * Returns the ISharingLevel setting. The ReturnValue branch casts to MessageReturnValue, so a
     * reply tagged ReturnValue that is not that class would throw ClassCastException out of this
     * getter.
     */
    public  ISharingLevel getSharingLevel() {
        ISharingLevel result = null;        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.ISharingLevel getSharingLevel(). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getSharingLevel");
        msg.setServantId(getIPCId());
        

        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.volumemanager.ISharingLevel.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {

                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
        return result;
    }

    /**
     * Returns the IServer setting. getCachedServer follows the same pattern, with only the wire
     * name, decode class and error text changed.
     */
    public  IServer getServer() {
        IServer result = null;        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IServer getServer(). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getServer");
        msg.setServantId(getIPCId());
        

        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.volumemanager.IServer.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {

                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
        return result;
    }

    /**
     * Returns the IBypassProxy setting. The session connection is checked once, at the start. A
     * disconnect after that point is not caught by this check and shows up only through the send
     * or the reply handling.
     */
    public  IBypassProxy getBypassProxy() {
        IBypassProxy result = null;        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IBypassProxy getBypassProxy(). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getBypassProxy");
        msg.setServantId(getIPCId());
        

        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.volumemanager.IBypassProxy.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {

                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
        return result;
    }

    /**
     * Returns the IDefaultMountPoint setting, popped from the reply's argument list with the
     * session and the expected interface class.
     */
    public  IDefaultMountPoint getDefaultMountPoint() {
        IDefaultMountPoint result = null;        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IDefaultMountPoint getDefaultMountPoint(). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getDefaultMountPoint");
        msg.setServantId(getIPCId());
        

        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.volumemanager.IDefaultMountPoint.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {

                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
        return result;
    }

    /**
     * Returns the ICustom setting. It is the last of the no-argument getters that map only
     * IPCException. The list operations below declare JConfException and map it too, except
     * getElementsInArray and getGenericNode.
     */
    public  ICustom getCustom() {
        ICustom result = null;        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.ICustom getCustom(). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getCustom");
        msg.setServantId(getIPCId());
        

        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.volumemanager.ICustom.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {

                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
        return result;
    }

    /**
     * Looks up one list element by desc and returns it as an IGenericNode. The single String
     * argument is pushed with pushStringVal, and the wire name carries the short suffix _string,
     * so the call goes out as findListElement_string. A null result can come from no reply, a
     * decode failure or an unmapped exception name.
     */
    public  IGenericNode findListElement(String desc) throws  com.bridelin.client.jconf.api.exception.JConfException {
        IGenericNode result = null;        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("findListElement_string");
        try {

            // String parameters go through pushStringVal, the typed string encoder, rather than
            // through pushObject as in setValue.
            msg.getArgs().pushStringVal(desc);
        
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(getIPCId());

        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    // A single match is decoded with popInterface. The two find methods below
                    // return arrays and use popInterfaceArray instead.
                    result = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {

                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
               // Declared by findListElement, so a reply naming JConfException is rethrown with
               // its info text. A reply naming any other class, even a related one, does not match
               // this exact string.
               if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
        return result;
    }

    /**
     * Sends desc as a string under findListElementsByRegEx_string and decodes the reply with
     * popInterfaceArray, the array counterpart of popInterface, into IGenericNode[]. The result is
     * null, not an empty array, when there is no reply, a decode failure or an unmapped exception.
     */
    public  IGenericNode[] findListElementsByRegEx(String desc) throws  com.bridelin.client.jconf.api.exception.JConfException {
        IGenericNode[] result = null;        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("findListElementsByRegEx_string");
        try {

            // An encoding failure of desc is logged and control still continues to the send, the
            // same as for every push in this class.
            msg.getArgs().pushStringVal(desc);
        
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(getIPCId());

        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    // popInterfaceArray is given the element class, IGenericNode, not the array
                    // class.
                    result = ((MessageReturnValue) retVal).getArgs().popInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {

                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
               if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
        return result;
    }

    /**
     * Identical in shape to findListElementsByRegEx: the same argument encoding, the same array
     * decode and the same two mapped exceptions. Only the wire name differs,
     * findListElementsByDesc_string, so that string alone selects which remote search runs.
     */
    public  IGenericNode[] findListElementsByDesc(String desc) throws  com.bridelin.client.jconf.api.exception.JConfException {
        IGenericNode[] result = null;        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("findListElementsByDesc_string");
        try {

            msg.getArgs().pushStringVal(desc);
        
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(getIPCId());

        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    // Decoded the same way as in findListElementsByRegEx. The element class here
                    // must stay IGenericNode to fit the declared IGenericNode[] return type.
                    result = ((MessageReturnValue) retVal).getArgs().popInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {

                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
               if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
        return result;
    }

    /**
     * Returns the elements as an IGenericNode array through popInterfaceArray. It sends no
     * arguments and declares no checked exception, so unlike the find methods above it maps only
     * IPCException.
     */
    public  IGenericNode[] getElementsInArray() {
        IGenericNode[] result = null;        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getElementsInArray");
        msg.setServantId(getIPCId());
        

        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    // No JConfException mapping follows this decode, so a JConfException reply
                    // leaves result null.
                    result = ((MessageReturnValue) retVal).getArgs().popInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {

                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
        return result;
    }

    /**
     * Sends addNewListElement with no arguments and decodes the reply as an IGenericNode. It
     * shares its Java name with the next overload. On the wire the two are told apart only by the
     * suffix, addNewListElement versus addNewListElement_string, so each must keep its own string.
     */
    public  IGenericNode addNewListElement() throws  com.bridelin.client.jconf.api.exception.JConfException {
        IGenericNode result = null;        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("addNewListElement");
        msg.setServantId(getIPCId());
        

        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    // The new element comes back through popInterface as an IGenericNode.
                    result = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {

                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
               // addNewListElement declares JConfException, so that name is mapped here alongside
               // IPCException.
               if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
        return result;
    }

    /**
     * Overload that pushes guid with pushStringVal and goes out as addNewListElement_string. This
     * side pushes guid exactly as given and checks nothing about its content before sending.
     */
    public  IGenericNode addNewListElement(String guid) throws  com.bridelin.client.jconf.api.exception.JConfException {
        IGenericNode result = null;        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("addNewListElement_string");
        try {

            msg.getArgs().pushStringVal(guid);
        
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(getIPCId());

        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    // Decoded exactly as in the no-argument overload; only the request differs.
                    result = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {

                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
               if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
        return result;
    }

    /**
     * Sends el to the servant with pushInterface, the interface-typed encoder paired with
     * popInterface, and waits for the outcome. Being void, it reads nothing from a ReturnValue
     * reply, so a normal return means no mapped exception came back.
     */
    public  void removeListElement(IGenericNode el) throws  com.bridelin.client.jconf.api.exception.JConfException {
        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        // The parameter type is spelled out in full in the wire name, for example
        // "removeListElement_com.bridelin.client.jconf.api.IGenericNode". Methods with a String
        // parameter use the short form "_string" instead. Copying one style onto a method that
        // uses the other changes the name the servant sees.
        msg.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        try {

            // pushInterface is given IGenericNode.class, so el is encoded as that interface, the
            // type named in the wire name.
            msg.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class, el);
        
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(getIPCId());

        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            // Only Exception replies matter for this void call. IPCException and JConfException
            // are the two names rethrown, and any other name returns normally.
            if (retVal.getType() == MessageType.Exception) {

                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
               if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
    }

    /**
     * Passes node and t to the servant and decodes the reply as IVolumeSettings_T. The wire name
     * joins the method name and each fully qualified parameter type with underscores. The method
     * declares JConfException, which is mapped alongside IPCException.
     */
    public  IVolumeSettings_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws  com.bridelin.client.jconf.api.exception.JConfException {
        IVolumeSettings_T result = null;        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try {

            // Arguments are pushed in declaration order, node then t, the same order as the types
            // listed in the wire name. Both pushes share one try block, so if pushing node throws,
            // t is never pushed and only the logged error remains before the send.
            msg.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
            msg.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IConfigTransaction.class, t);
        
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        msg.setServantId(getIPCId());

        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    // The result type is the transactional interface IVolumeSettings_T, decoded by
                    // class just like the plain interface results above.
                    result = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {

                // Tested first, then JConfException. The names differ, so each reply triggers at
                // most one of the two throws.
                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
               if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
        return result;
    }

    /**
     * Returns the underlying node as an IGenericNode through a request with no arguments. Like
     * getElementsInArray, it maps only IPCException, so a JConfException reply yields null.
     */
    public  IGenericNode getGenericNode() {
        IGenericNode result = null;        

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        }

        MessageMethodCall msg = new MessageMethodCall();
        msg.setMethodName("getGenericNode");
        msg.setServantId(getIPCId());
        

        Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

        if (receiverId != null) {
            msg.setReceiverRecipientId(receiverId);
        }

        Recipient rec = registerRecipientIPC();
        Message retVal = null;
        try {
            retVal = rec.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex); 
        } finally {
            unregisterRecipientIPC(rec);
        }

        if (retVal != null) {
            if (retVal.getType() == MessageType.ReturnValue) {
                try {
                    // Decoded with popInterface as a single IGenericNode, the same call used by
                    // findListElement and both addNewListElement overloads.
                    result = ((MessageReturnValue) retVal).getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retVal.getType() == MessageType.Exception) {

                if (((MessageException) retVal).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) retVal).getInfo());
                }
                
            }
        }

        if (getIPCId() == -1) {
            this.getClass();
        }
        return result;
    }


}
