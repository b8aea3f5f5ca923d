/*
 * Turns each IVolumeSettings_T call into a remote method call over a session. The proxy builds a
 * MessageMethodCall addressed by the servant id held in ProxyObject, sends it through a recipient
 * registered only for that call, and turns the reply into a return value or a rethrown exception.
 * Every method runs the same steps in the same order: connection check, message build with its
 * wire name and arguments, optional receiver recipient taken from the calling thread, send,
 * unregister, reply decode. Returned configuration nodes and arrays are decoded from the reply
 * using this proxy's session.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.proxies;

import com.bridelin.client.drive.service.config.user.volumemanager.IAutoConnectAfterStart_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IBypassProxy_T;
import com.bridelin.client.drive.service.config.user.volumemanager.ICachedServer_T;
import com.bridelin.client.drive.service.config.user.volumemanager.ICustom_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IDefaultMountPoint_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IIsRegularLinkVolume_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IName_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IOpenFileManagerUponConnection_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IPassword_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IPreventShellFilePreview_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IPreventShellFolderPreview_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IServerPathToFile_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IServer_T;
import com.bridelin.client.drive.service.config.user.volumemanager.ISharingLevel_T;
import com.bridelin.client.drive.service.config.user.volumemanager.ITicket_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IUsername_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeHnd_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList_T;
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
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds no fields of its own, so every answer comes from a fresh round trip. Calling a getter
 * twice sends two messages. Methods whose signatures declare JConfException turn both IPCException
 * and JConfException replies into local throws. All the other methods turn only IPCException
 * replies into throws.
 */
public class IVolumeSettings_TProxy extends ProxyObject implements IVolumeSettings_T {

    /**
     * Binds the proxy to a session and to the id of the remote servant. Both values go straight to
     * ProxyObject, and every later call reads them back through getIPCSession and getIPCId, since
     * this class stores nothing itself.
     */
    public IVolumeSettings_TProxy(Session session, Long ipcid) {
        super(session, ipcid);
    }

    public Object getValue() {
        // Fails fast when the session is down. The IPCException is thrown before any message or
        // recipient exists, so there is nothing to clean up. getValue declares no checked
        // exception yet throws IPCException here, so IPCException must be unchecked, and the
        // compiler will not make callers handle it.
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method Object getValue(). Client is not connected."));
        }

        // A new call message is built on every invocation. Two calls running at once on the same
        // proxy therefore never share argument or routing fields.
        MessageMethodCall callMessage = new MessageMethodCall();

        // A method with no parameters travels under its plain Java name. Overloads with parameters
        // get a type suffix such as setValue_Object or addNewListElement_string, which is how the
        // two addNewListElement methods below reach the servant under different names.
        callMessage.setMethodName("getValue");

        // Sets the servant id read from ProxyObject on the call. It is the only field in the
        // message that refers to the remote object behind this proxy.
        callMessage.setServantId(getIPCId());

        // Looks up the calling thread in the session's map from thread id to recipient id. If the
        // thread has an entry, that id is stamped on the call as the receiver recipient. If the
        // lookup yields null, the field is left unset. The key is the current thread's id, so one
        // proxy shared by two threads can send calls that are stamped differently.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        // Each call registers its own recipient through ProxyObject. The finally block below
        // reaches unregisterRecipientIPC on every exit from the send, whether it returns, is
        // interrupted or throws something else.
        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        // sendMessage returns the reply for this call, and the reply may be null. An
        // InterruptedException is logged at SEVERE level and then thrown as an IPCException built
        // from it, so a caller sees the same unchecked type as for a lost connection.
        try {
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            throw(new IPCException(ex));
        } finally {
            unregisterRecipientIPC(recipient);
        }
        
        // retVal stays null unless a ReturnValue reply decodes cleanly. Five outcomes leave it
        // null: a null reply, a reply of any other type, a decode failure (which is only logged),
        // an Exception reply naming an interface other than IPCException, and a stored value that
        // is itself null.
        Object retVal = null;
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                MessageReturnValue retValMsg = (MessageReturnValue)retMessage;

                try {
                    // popObject reads the first return value as a plain Object with the session's
                    // help. The declared return type is Object, so callers must cast the result
                    // themselves.
                    retVal = retValMsg.getArgs().popObject(getIPCSession());
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                // Only a reply naming com.bridelin.client.ipc.IPCException is rebuilt locally,
                // carrying the remote info text. getValue declares no checked exception, so unlike
                // setValue it has no branch for JConfException.
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return(retVal);
    }

    /**
     * Sends v as the single argument of setValue_Object and waits only for success or failure. A
     * ReturnValue reply is ignored because the method is void. Two remote exception names are
     * recognised: IPCException and the checked JConfException that the signature declares.
     */
    public void setValue(Object v)
        throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method void setValue(Object v). Client is not connected."));
        }

        MessageMethodCall callMessage = new MessageMethodCall();

        // The _Object suffix names the parameter type. The same naming scheme produces
        // findListElement_string below and the fully qualified type suffix on removeListElement.
        callMessage.setMethodName("setValue_Object");
        try {
            // pushObject writes v into the call's arguments using the session. If it throws
            // MessageTransportException, the catch only logs the error and the call below is still
            // sent.
            callMessage.getArgs().pushObject(getIPCSession(), v);

        } catch (MessageTransportException ex) {
            // Argument failures are logged under this proxy's runtime class name through
            // getClass(). Send and decode failures are logged under ProxyObject's logger name.
            // Anyone searching the logs for this proxy's errors has to look under both names.
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            throw(new IPCException(ex));
        } finally {
            unregisterRecipientIPC(recipient);
        }
        
        // A void call has nothing to decode, so only Exception replies matter here. A null reply
        // and a ReturnValue reply both let setValue return normally.
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                } else if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw(new JConfException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return;
    }

    /**
     * Asks the servant for the enclosing IVolumeList_T and returns it decoded from the reply.
     * Unlike the sub-setting getters below, it declares JConfException, so a JConfException reply
     * reaches the caller as a checked exception. A null reply or a failed decode gives null
     * instead.
     */
    public IVolumeList_T getParent()
        throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList_T getParent(). Client is not connected."));
        }

        MessageMethodCall callMessage = new MessageMethodCall();

        callMessage.setMethodName("getParent");

        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            throw(new IPCException(ex));
        } finally {
            unregisterRecipientIPC(recipient);
        }
        
        IVolumeList_T retVal = null;
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                MessageReturnValue retValMsg = (MessageReturnValue)retMessage;

                try {
                    // The class token tells popInterface which interface the decoded reference
                    // must have. The result is assigned to IVolumeList_T without a cast, so
                    // popInterface returns the type named by its class argument.
                    retVal = retValMsg.getArgs().popInterface(getIPCSession(), IVolumeList_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                } else if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw(new JConfException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return(retVal);
    }

    /**
     * Fetches the IAutoConnectAfterStart_T sub-setting from the servant. The signature declares no
     * checked exception, so only an IPCException reply is rethrown. A JConfException reply from
     * the servant matches no branch and the method returns null.
     */
    public IAutoConnectAfterStart_T getAutoConnectAfterStart_T() {
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IAutoConnectAfterStart_T getAutoConnectAfterStart_T(). Client is not connected."));
        }

        MessageMethodCall callMessage = new MessageMethodCall();

        callMessage.setMethodName("getAutoConnectAfterStart_T");

        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            throw(new IPCException(ex));
        } finally {
            // The recipient is unregistered before the reply is inspected. Decoding below relies
            // only on the returned message and the session, not on the recipient.
            unregisterRecipientIPC(recipient);
        }
        
        IAutoConnectAfterStart_T retVal = null;
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                MessageReturnValue retValMsg = (MessageReturnValue)retMessage;

                try {
                    // Decodes the reply with IAutoConnectAfterStart_T.class so the value already
                    // has the declared return type. A MessageTransportException is only logged,
                    // and retVal keeps its null.
                    retVal = retValMsg.getArgs().popInterface(getIPCSession(), IAutoConnectAfterStart_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return(retVal);
    }

    /**
     * Fetches the IOpenFileManagerUponConnection_T node. It follows the same send and decode steps
     * as getAutoConnectAfterStart_T and differs only in the wire name and the class token given to
     * popInterface.
     */
    public IOpenFileManagerUponConnection_T getOpenFileManagerUponConnection_T() {
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IOpenFileManagerUponConnection_T getOpenFileManagerUponConnection_T(). Client is not connected."));
        }

        MessageMethodCall callMessage = new MessageMethodCall();

        // The wire name must stay equal to the Java method name, because no parameter suffix is
        // added for a call without arguments.
        callMessage.setMethodName("getOpenFileManagerUponConnection_T");

        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            throw(new IPCException(ex));
        } finally {
            unregisterRecipientIPC(recipient);
        }
        
        IOpenFileManagerUponConnection_T retVal = null;
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                MessageReturnValue retValMsg = (MessageReturnValue)retMessage;

                try {
                    // A null here can mean the reply carried no value or that decoding failed. The
                    // catch only logs, so callers cannot tell the two apart from the return value.
                    retVal = retValMsg.getArgs().popInterface(getIPCSession(), IOpenFileManagerUponConnection_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return(retVal);
    }

    /**
     * Returns the IPreventShellFilePreview_T node decoded from the servant's reply, not a boolean.
     * Reading the setting's value needs a further call on the returned object, and that call makes
     * another round trip.
     */
    public IPreventShellFilePreview_T getPreventShellFilePreview_T() {
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IPreventShellFilePreview_T getPreventShellFilePreview_T(). Client is not connected."));
        }

        MessageMethodCall callMessage = new MessageMethodCall();

        callMessage.setMethodName("getPreventShellFilePreview_T");

        callMessage.setServantId(getIPCId());

        // Routing for this call depends on the calling thread rather than on the proxy. Calling
        // this getter from a thread listed in the session's map stamps that thread's recipient id.
        // Calling it from an unlisted thread leaves the field unset.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            throw(new IPCException(ex));
        } finally {
            unregisterRecipientIPC(recipient);
        }
        
        IPreventShellFilePreview_T retVal = null;
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                MessageReturnValue retValMsg = (MessageReturnValue)retMessage;

                try {
                    retVal = retValMsg.getArgs().popInterface(getIPCSession(), IPreventShellFilePreview_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return(retVal);
    }

    /**
     * Fetches the IServerPathToFile_T node. Like every other method here, it throws IPCException
     * before building a message if the session reports it is not connected.
     */
    public IServerPathToFile_T getServerPathToFile_T() {
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IServerPathToFile_T getServerPathToFile_T(). Client is not connected."));
        }

        MessageMethodCall callMessage = new MessageMethodCall();

        callMessage.setMethodName("getServerPathToFile_T");

        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            // Wrapping the interrupt keeps the method's signature free of checked exceptions. The
            // IPCException is thrown from the catch, and the finally below still unregisters the
            // recipient first.
            throw(new IPCException(ex));
        } finally {
            unregisterRecipientIPC(recipient);
        }
        
        IServerPathToFile_T retVal = null;
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                MessageReturnValue retValMsg = (MessageReturnValue)retMessage;

                try {
                    retVal = retValMsg.getArgs().popInterface(getIPCSession(), IServerPathToFile_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return(retVal);
    }

    /**
     * Fetches the IVolumeHnd_T node from the servant. Only an IPCException reply is raised
     * locally, because the signature has no throws clause.
     */
    public IVolumeHnd_T getVolumeHnd_T() {
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IVolumeHnd_T getVolumeHnd_T(). Client is not connected."));
        }

        MessageMethodCall callMessage = new MessageMethodCall();

        callMessage.setMethodName("getVolumeHnd_T");

        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            throw(new IPCException(ex));
        } finally {
            unregisterRecipientIPC(recipient);
        }
        
        IVolumeHnd_T retVal = null;
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                MessageReturnValue retValMsg = (MessageReturnValue)retMessage;

                try {
                    // The session is passed to popInterface with the class token, so the decoded
                    // reference is tied to the same session that carried the call.
                    retVal = retValMsg.getArgs().popInterface(getIPCSession(), IVolumeHnd_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return(retVal);
    }

    /**
     * Returns the IPassword_T node, not the password text. Only a reference comes back in this
     * reply, and the value itself stays behind a further call on the returned object.
     */
    public IPassword_T getPassword_T() {
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IPassword_T getPassword_T(). Client is not connected."));
        }

        MessageMethodCall callMessage = new MessageMethodCall();

        callMessage.setMethodName("getPassword_T");

        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        // A recipient is registered for this single call and released in the finally below. No
        // recipient is kept between calls, so each getter invocation registers and unregisters
        // again.
        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            throw(new IPCException(ex));
        } finally {
            unregisterRecipientIPC(recipient);
        }
        
        IPassword_T retVal = null;
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                MessageReturnValue retValMsg = (MessageReturnValue)retMessage;

                try {
                    retVal = retValMsg.getArgs().popInterface(getIPCSession(), IPassword_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return(retVal);
    }

    /**
     * Fetches the IUsername_T node. The steps match the other sub-setting getters, and any reply
     * type other than ReturnValue or a recognised exception gives null.
     */
    public IUsername_T getUsername_T() {
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IUsername_T getUsername_T(). Client is not connected."));
        }

        MessageMethodCall callMessage = new MessageMethodCall();

        callMessage.setMethodName("getUsername_T");

        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            throw(new IPCException(ex));
        } finally {
            unregisterRecipientIPC(recipient);
        }
        
        IUsername_T retVal = null;
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                MessageReturnValue retValMsg = (MessageReturnValue)retMessage;

                try {
                    retVal = retValMsg.getArgs().popInterface(getIPCSession(), IUsername_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return(retVal);
    }

    /**
     * Fetches the IIsRegularLinkVolume_T node as an interface reference. The reply is not a flag
     * value, so callers that need the flag must ask the returned object.
     */
    public IIsRegularLinkVolume_T getIsRegularLinkVolume_T() {
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IIsRegularLinkVolume_T getIsRegularLinkVolume_T(). Client is not connected."));
        }

        MessageMethodCall callMessage = new MessageMethodCall();

        callMessage.setMethodName("getIsRegularLinkVolume_T");

        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            throw(new IPCException(ex));
        } finally {
            unregisterRecipientIPC(recipient);
        }
        
        IIsRegularLinkVolume_T retVal = null;
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                MessageReturnValue retValMsg = (MessageReturnValue)retMessage;

                try {
                    retVal = retValMsg.getArgs().popInterface(getIPCSession(), IIsRegularLinkVolume_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return(retVal);
    }

    /**
     * Fetches the ITicket_T node. Only the IPCException name is compared against the reply's
     * interface name. A reply naming com.bridelin.client.jconf.api.exception.JConfException
     * matches no branch, and null is returned.
     */
    public ITicket_T getTicket_T() {
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.ITicket_T getTicket_T(). Client is not connected."));
        }

        MessageMethodCall callMessage = new MessageMethodCall();

        callMessage.setMethodName("getTicket_T");

        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            throw(new IPCException(ex));
        } finally {
            unregisterRecipientIPC(recipient);
        }
        
        ITicket_T retVal = null;
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                MessageReturnValue retValMsg = (MessageReturnValue)retMessage;

                try {
                    retVal = retValMsg.getArgs().popInterface(getIPCSession(), ITicket_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return(retVal);
    }

    /**
     * Fetches the IPreventShellFolderPreview_T node. It is the folder-side counterpart of
     * getPreventShellFilePreview_T: the wire name and the class token differ and every other step
     * is the same.
     */
    public IPreventShellFolderPreview_T getPreventShellFolderPreview_T() {
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IPreventShellFolderPreview_T getPreventShellFolderPreview_T(). Client is not connected."));
        }

        MessageMethodCall callMessage = new MessageMethodCall();

        callMessage.setMethodName("getPreventShellFolderPreview_T");

        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            throw(new IPCException(ex));
        } finally {
            unregisterRecipientIPC(recipient);
        }
        
        IPreventShellFolderPreview_T retVal = null;
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                MessageReturnValue retValMsg = (MessageReturnValue)retMessage;

                try {
                    retVal = retValMsg.getArgs().popInterface(getIPCSession(), IPreventShellFolderPreview_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return(retVal);
    }

    /**
     * Fetches the IName_T node. If the session disconnects between the connection check and the
     * send, the failure comes from sendMessage rather than from the check above.
     */
    public IName_T getName_T() {
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IName_T getName_T(). Client is not connected."));
        }

        MessageMethodCall callMessage = new MessageMethodCall();

        callMessage.setMethodName("getName_T");

        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        try {
            // Whatever sendMessage throws besides InterruptedException propagates unchanged, and
            // the finally block still unregisters the recipient.
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            throw(new IPCException(ex));
        } finally {
            unregisterRecipientIPC(recipient);
        }
        
        IName_T retVal = null;
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                MessageReturnValue retValMsg = (MessageReturnValue)retMessage;

                try {
                    retVal = retValMsg.getArgs().popInterface(getIPCSession(), IName_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return(retVal);
    }

    /**
     * Fetches the ICachedServer_T node. Nothing is cached on this side despite the name: each call
     * sends a new getCachedServer_T message.
     */
    public ICachedServer_T getCachedServer_T() {
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.ICachedServer_T getCachedServer_T(). Client is not connected."));
        }

        MessageMethodCall callMessage = new MessageMethodCall();

        callMessage.setMethodName("getCachedServer_T");

        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            throw(new IPCException(ex));
        } finally {
            unregisterRecipientIPC(recipient);
        }
        
        ICachedServer_T retVal = null;
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                MessageReturnValue retValMsg = (MessageReturnValue)retMessage;

                try {
                    retVal = retValMsg.getArgs().popInterface(getIPCSession(), ICachedServer_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return(retVal);
    }

    /**
     * Fetches the ISharingLevel_T node. The returned reference is decoded with
     * ISharingLevel_T.class, and a decode failure gives null after a log entry under ProxyObject's
     * logger.
     */
    public ISharingLevel_T getSharingLevel_T() {
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.ISharingLevel_T getSharingLevel_T(). Client is not connected."));
        }

        MessageMethodCall callMessage = new MessageMethodCall();

        callMessage.setMethodName("getSharingLevel_T");

        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            throw(new IPCException(ex));
        } finally {
            unregisterRecipientIPC(recipient);
        }
        
        ISharingLevel_T retVal = null;
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                MessageReturnValue retValMsg = (MessageReturnValue)retMessage;

                try {
                    retVal = retValMsg.getArgs().popInterface(getIPCSession(), ISharingLevel_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return(retVal);
    }

    /**
     * Fetches the IServer_T node from the servant. Because the call carries no arguments, its
     * message contains only the method name, the servant id and the optional receiver recipient.
     */
    public IServer_T getServer_T() {
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IServer_T getServer_T(). Client is not connected."));
        }

        MessageMethodCall callMessage = new MessageMethodCall();

        callMessage.setMethodName("getServer_T");

        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            throw(new IPCException(ex));
        } finally {
            unregisterRecipientIPC(recipient);
        }
        
        IServer_T retVal = null;
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                MessageReturnValue retValMsg = (MessageReturnValue)retMessage;

                try {
                    retVal = retValMsg.getArgs().popInterface(getIPCSession(), IServer_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return(retVal);
    }

    /**
     * Fetches the IBypassProxy_T node. An InterruptedException while waiting becomes an
     * IPCException, so a caller catching only IPCException covers both the disconnected case and
     * the interrupted case.
     */
    public IBypassProxy_T getBypassProxy_T() {
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IBypassProxy_T getBypassProxy_T(). Client is not connected."));
        }

        MessageMethodCall callMessage = new MessageMethodCall();

        callMessage.setMethodName("getBypassProxy_T");

        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            throw(new IPCException(ex));
        } finally {
            unregisterRecipientIPC(recipient);
        }
        
        IBypassProxy_T retVal = null;
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                MessageReturnValue retValMsg = (MessageReturnValue)retMessage;

                try {
                    retVal = retValMsg.getArgs().popInterface(getIPCSession(), IBypassProxy_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return(retVal);
    }

    /**
     * Fetches the IDefaultMountPoint_T node. The result is null in each case where no ReturnValue
     * reply decodes, so callers should check it before use.
     */
    public IDefaultMountPoint_T getDefaultMountPoint_T() {
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IDefaultMountPoint_T getDefaultMountPoint_T(). Client is not connected."));
        }

        MessageMethodCall callMessage = new MessageMethodCall();

        callMessage.setMethodName("getDefaultMountPoint_T");

        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            throw(new IPCException(ex));
        } finally {
            unregisterRecipientIPC(recipient);
        }
        
        IDefaultMountPoint_T retVal = null;
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                MessageReturnValue retValMsg = (MessageReturnValue)retMessage;

                try {
                    retVal = retValMsg.getArgs().popInterface(getIPCSession(), IDefaultMountPoint_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return(retVal);
    }

    /**
     * Fetches the ICustom_T node. It follows the same order of steps as the other sub-setting
     * getters, so any change to the shared pattern has to be repeated here too.
     */
    public ICustom_T getCustom_T() {
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.ICustom_T getCustom_T(). Client is not connected."));
        }

        MessageMethodCall callMessage = new MessageMethodCall();

        callMessage.setMethodName("getCustom_T");

        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            throw(new IPCException(ex));
        } finally {
            unregisterRecipientIPC(recipient);
        }
        
        ICustom_T retVal = null;
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                MessageReturnValue retValMsg = (MessageReturnValue)retMessage;

                try {
                    retVal = retValMsg.getArgs().popInterface(getIPCSession(), ICustom_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return(retVal);
    }

    /**
     * Looks up one list element by the text desc. desc travels as a string argument under
     * findListElement_string, and the reply decodes to a single ITransactionalGenericNode. Both
     * IPCException and JConfException replies are rethrown, matching the declared throws clause.
     */
    public ITransactionalGenericNode findListElement(String desc)
        throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected."));
        }

        MessageMethodCall callMessage = new MessageMethodCall();

        callMessage.setMethodName("findListElement_string");
        try {
            // pushStringVal writes desc without the session, unlike pushObject and pushInterface,
            // because a string needs no reference translation. A failure is logged and the call
            // still goes out.
            callMessage.getArgs().pushStringVal(desc);

        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            throw(new IPCException(ex));
        } finally {
            unregisterRecipientIPC(recipient);
        }
        
        ITransactionalGenericNode retVal = null;
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                MessageReturnValue retValMsg = (MessageReturnValue)retMessage;

                try {
                    // A single reference is popped here. The regular-expression and description
                    // searches below use popInterfaceArray because they can match several
                    // elements.
                    retVal = retValMsg.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                } else if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw(new JConfException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return(retVal);
    }

    /**
     * Looks up every list element whose text matches desc as a regular expression. The message
     * matches findListElementsByDesc's except for the wire name, so the same desc sent to each
     * method reaches different servant methods.
     */
    public ITransactionalGenericNode[] findListElementsByRegEx(String desc)
        throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected."));
        }

        MessageMethodCall callMessage = new MessageMethodCall();

        // The _string suffix marks a single String parameter. Every method here that takes one
        // String argument uses that same suffix.
        callMessage.setMethodName("findListElementsByRegEx_string");
        try {
            callMessage.getArgs().pushStringVal(desc);

        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            throw(new IPCException(ex));
        } finally {
            unregisterRecipientIPC(recipient);
        }
        
        ITransactionalGenericNode[] retVal = null;
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                MessageReturnValue retValMsg = (MessageReturnValue)retMessage;

                try {
                    // popInterfaceArray decodes the reply into an ITransactionalGenericNode array.
                    // When decoding fails, the method returns null rather than an empty array, so
                    // callers must handle null.
                    retVal = retValMsg.getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                } else if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw(new JConfException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return(retVal);
    }

    /**
     * Looks up list elements by the description text desc and returns them as an array. Exception
     * handling matches findListElementsByRegEx, with both IPCException and JConfException
     * rethrown.
     */
    public ITransactionalGenericNode[] findListElementsByDesc(String desc)
        throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected."));
        }

        MessageMethodCall callMessage = new MessageMethodCall();

        callMessage.setMethodName("findListElementsByDesc_string");
        try {
            callMessage.getArgs().pushStringVal(desc);

        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            throw(new IPCException(ex));
        } finally {
            unregisterRecipientIPC(recipient);
        }
        
        ITransactionalGenericNode[] retVal = null;
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                MessageReturnValue retValMsg = (MessageReturnValue)retMessage;

                try {
                    // Example: if the servant returns three matching nodes, they arrive here as
                    // one array of length three. A null reply skips this branch and the method
                    // returns null.
                    retVal = retValMsg.getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                } else if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw(new JConfException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return(retVal);
    }

    /**
     * Asks the servant for all list elements as an array. It declares no checked exception, so
     * unlike the search methods above it maps only an IPCException reply.
     */
    public ITransactionalGenericNode[] getElementsInArray() {
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected."));
        }

        MessageMethodCall callMessage = new MessageMethodCall();

        callMessage.setMethodName("getElementsInArray");

        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            throw(new IPCException(ex));
        } finally {
            unregisterRecipientIPC(recipient);
        }
        
        ITransactionalGenericNode[] retVal = null;
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                MessageReturnValue retValMsg = (MessageReturnValue)retMessage;

                try {
                    retVal = retValMsg.getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return(retVal);
    }

    /**
     * Adds a new list element and returns it, sending only the plain wire name addNewListElement.
     * The overload that takes a guid travels under addNewListElement_string, so the two are never
     * confused on the wire.
     */
    public ITransactionalGenericNode addNewListElement()
        throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected."));
        }

        MessageMethodCall callMessage = new MessageMethodCall();

        // No argument is pushed, so the servant receives no identifier from this call. Supplying
        // one is what the String overload below is for.
        callMessage.setMethodName("addNewListElement");

        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            throw(new IPCException(ex));
        } finally {
            unregisterRecipientIPC(recipient);
        }
        
        ITransactionalGenericNode retVal = null;
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                MessageReturnValue retValMsg = (MessageReturnValue)retMessage;

                try {
                    retVal = retValMsg.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                } else if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw(new JConfException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return(retVal);
    }

    /**
     * Adds a new list element under the given guid. guid is pushed as a string, and the call goes
     * out as addNewListElement_string. Example: calling addNewListElement("x") sends one string
     * argument "x" with that name, while addNewListElement() sends none under the bare name.
     */
    public ITransactionalGenericNode addNewListElement(String guid)
        throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected."));
        }

        MessageMethodCall callMessage = new MessageMethodCall();

        callMessage.setMethodName("addNewListElement_string");
        try {
            callMessage.getArgs().pushStringVal(guid);

        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            throw(new IPCException(ex));
        } finally {
            unregisterRecipientIPC(recipient);
        }
        
        ITransactionalGenericNode retVal = null;
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                MessageReturnValue retValMsg = (MessageReturnValue)retMessage;

                try {
                    // The new element is decoded as an ITransactionalGenericNode. A JConfException
                    // reply is rethrown instead, as the signature declares.
                    retVal = retValMsg.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                } else if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw(new JConfException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return(retVal);
    }

    /**
     * Removes the element el from the remote list. el is pushed as an interface reference, not as
     * a value. The method is void, so only Exception replies change the outcome, and both
     * IPCException and JConfException are rethrown.
     */
    public void removeListElement(ITransactionalGenericNode el)
        throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected."));
        }

        MessageMethodCall callMessage = new MessageMethodCall();

        // The suffix here is the parameter's fully qualified type name rather than a short tag
        // such as _string. The servant sees exactly this string as the method name.
        callMessage.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
        try {
            // pushInterface gets the session and the ITransactionalGenericNode class token so that
            // el can be written as a reference the servant resolves on its side. A failure is only
            // logged and the remove call is still sent.
            callMessage.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, el);

        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            throw(new IPCException(ex));
        } finally {
            unregisterRecipientIPC(recipient);
        }
        
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                } else if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw(new JConfException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return;
    }

    /**
     * Returns the generic node for these settings as an ITransactionalGenericNode. No checked
     * exception is declared, so only an IPCException reply is rethrown, and other exception
     * replies end in null.
     */
    public ITransactionalGenericNode getGenericNode() {
        if (!getIPCSession().isConnected()) {
            throw(new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected."));
        }

        MessageMethodCall callMessage = new MessageMethodCall();

        callMessage.setMethodName("getGenericNode");

        callMessage.setServantId(getIPCId());

        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {
            callMessage.setReceiverRecipientId(recipientId);
        }

        Recipient recipient = registerRecipientIPC();

        Message retMessage = null;
        try {
            retMessage = recipient.sendMessage(callMessage);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

            throw(new IPCException(ex));
        } finally {
            unregisterRecipientIPC(recipient);
        }
        
        ITransactionalGenericNode retVal = null;
        if (retMessage != null) {
            if (retMessage.getType() == MessageType.ReturnValue) {
                MessageReturnValue retValMsg = (MessageReturnValue)retMessage;

                try {
                    retVal = retValMsg.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (retMessage.getType() == MessageType.Exception) {
                if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw(new IPCException(((MessageException)retMessage).getInfo()));
                }
            }
        }

        if (getIPCId() == -1) {
        }

        return(retVal);
    }
}
