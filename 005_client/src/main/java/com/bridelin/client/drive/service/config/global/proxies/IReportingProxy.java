package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IReporting;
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
 * Realization: IPC proxy of {@link IReporting}
 * @see IReporting
 * @see ProxyObject
 */
public class IReportingProxy extends ProxyObject implements IReporting {

    /**
     * Constructor
     * @param ipcSession IPCSession with opposite side of communication
     * @param ipcId unique id of object(valid inside IPCSession)
     */
    public IReportingProxy(Session ipcSession, Long ipcId) {
        // The id only has meaning inside ipcSession. Every method below sends it as the servant
        // id, so the far side can pick which of its objects runs the call.
        super(ipcSession,ipcId);
    }

    /**
     * Reads the node's value from the remote object. The reply is decoded with popObject rather
     * than an interface pop, so the result is an untyped Object. Only IPCException is mapped,
     * because this method declares no checked exception.
     */
    public Object getValue()
    {

		// The connection check runs before any message or recipient is created. A disconnected
		// session therefore fails at once with an IPCException and leaves no recipient registered.
		if( !this.getIPCSession().isConnected() ) {
			throw new IPCException("Can't call method Object getValue(). Client is not connected.");
		}
		// Wire names are the Java method name, with parameter types appended after underscores
		// when the method takes arguments. getValue takes none, so it is sent under its bare name.
		MessageMethodCall ipcMessage = new MessageMethodCall();
        ipcMessage.setMethodName("getValue");
        ipcMessage.setServantId(this.getIPCId());
        // Looks up the calling thread's id in the session's per-thread map. Only a thread with an
        // entry there gets a receiver recipient id set on the message; for any other thread the
        // field keeps whatever MessageMethodCall starts with. For example, if the current thread's
        // id maps to 5, the outgoing message carries receiver recipient 5.
        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverRecipientId != null){
            ipcMessage.setReceiverRecipientId(receiverRecipientId);
        }
        // ret stays null unless a ReturnValue reply is decoded. A missing reply, an exception name
        // that is not listed, or a decode failure all reach the caller as null.
        Object ret = null;
        Message replyMessage=null;
        // A fresh Recipient is registered for this one call. The reply is read from what its
        // sendMessage returns.
        Recipient recipient = this.registerRecipientIPC();
        try {
            // If sendMessage returns null, none of the reply branches below run and the method
            // returns null.
            replyMessage = recipient.sendMessage(ipcMessage);

        } catch (InterruptedException ex) {
            // An interrupt while sending is logged at SEVERE and surfaced as an IPCException that
            // wraps the InterruptedException. Callers therefore only have to handle the IPC
            // exception type.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Unregistering in finally releases the per-call recipient on both the normal path and
            // the interrupted path. Moving this into the try block would leave a registered
            // recipient behind whenever sendMessage is interrupted.
            this.unregisterRecipientIPC(recipient);

        }
        if(replyMessage!=null){
            // The type tag is checked before each cast. The casts to MessageReturnValue and
            // MessageException therefore only run on replies of the matching kind.
            if( replyMessage.getType() == MessageType.ReturnValue ){
                try {
                    // The value is popped from the reply's argument list using this proxy's
                    // session.
                    ret = ((MessageReturnValue)replyMessage).getArgs().popObject(this.getIPCSession());
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if( replyMessage.getType() == MessageType.Exception ) {
                // Exceptions are matched by exact equality on the fully qualified class name
                // string. Renaming or moving the exception class means changing this literal as
                // well, since the compiler does not check it.
                if( ((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ){
                    // The local exception is built from the remote info text alone, so it carries
                    // that message but no remote cause.
                    throw new IPCException( ((MessageException)replyMessage).getInfo());
                }
            }
        }else {
            if( getIPCId() == -1L ){
                //code for connection exception
            }
        }
		return ret;
	}



    /**
     * Sends v to the remote node. The wire name setValue_Object records the single Object
     * parameter, so an overload with another parameter type would need a different suffix.
     */
    public void setValue(Object v) throws com.bridelin.client.jconf.api.exception.JConfException
    {

		if( !this.getIPCSession().isConnected() ) {
			throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
		}
		MessageMethodCall ipcMessage = new MessageMethodCall();
        ipcMessage.setMethodName("setValue_Object");
        try {
            // pushObject encodes v through the session before the servant id is set. setValue is
            // the only method here that sends an untyped Object argument.
            ipcMessage.getArgs().pushObject(this.getIPCSession(), v);
        } catch (MessageTransportException ex) {
            // Argument-encoding failures are logged under this class's logger name, while send and
            // decode failures use ProxyObject's logger name. Log entries for one call can
            // therefore appear under two logger names.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        ipcMessage.setServantId(this.getIPCId());
        // The same per-thread lookup as in getValue. The receiver recipient id depends on which
        // thread calls setValue, not on the proxy.
        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverRecipientId != null){
            ipcMessage.setReceiverRecipientId(receiverRecipientId);
        }
        Message replyMessage=null;
        // Each call registers its own recipient, so two threads calling through the same proxy do
        // not share one.
        Recipient recipient = this.registerRecipientIPC();
        try {
            replyMessage = recipient.sendMessage(ipcMessage);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);

        }
        // A void call ignores any ReturnValue reply; only an Exception reply changes the outcome.
        // JConfException is mapped here as well as IPCException, because setValue declares it.
        if(replyMessage!=null){
            if( replyMessage.getType() == MessageType.Exception ) {
                if( ((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ){
                    throw new IPCException( ((MessageException)replyMessage).getInfo());
                } else if( ((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") ){
                    // The remote JConfException is rebuilt locally from its info text, which keeps
                    // the checked type that callers must already handle.
                    throw new com.bridelin.client.jconf.api.exception.JConfException( ((MessageException)replyMessage).getInfo());
                }
            }
        }else {
            if( getIPCId() == -1L ){
                //code for connection exception
            }
        }
		return ;
	}



    /**
     * Asks the remote node for its parent settings object. Unlike getValue, the reply is popped
     * with popInterface and the IGlobalSettings class token, so the value arrives typed as that
     * interface.
     */
    public com.bridelin.client.drive.service.config.global.IGlobalSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException
    {

		if( !this.getIPCSession().isConnected() ) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IGlobalSettings getParent(). Client is not connected.");
		}
		// The message is built only after the connection check has passed. It carries no
		// arguments, just the wire name and the servant id.
		MessageMethodCall ipcMessage = new MessageMethodCall();
        ipcMessage.setMethodName("getParent");
        ipcMessage.setServantId(this.getIPCId());
        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverRecipientId != null){
            ipcMessage.setReceiverRecipientId(receiverRecipientId);
        }
        // ret is declared with the interface type, which lets the popInterface result be assigned
        // without a cast.
        com.bridelin.client.drive.service.config.global.IGlobalSettings ret = null;
        Message replyMessage=null;
        Recipient recipient = this.registerRecipientIPC();
        try {
            replyMessage = recipient.sendMessage(ipcMessage);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // The recipient is released before the reply is examined, so the exceptions thrown
            // below leave nothing registered.
            this.unregisterRecipientIPC(recipient);

        }
        if(replyMessage!=null){
            if( replyMessage.getType() == MessageType.ReturnValue ){
                try {
                    // The class token passed here must match the declared return type. It is what
                    // tells the decoder which interface the returned reference should have.
                    ret = ((MessageReturnValue)replyMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IGlobalSettings.class);
                } catch (MessageTransportException ex) {
                    // A decode failure is logged at SEVERE and not rethrown, so the caller
                    // receives null.
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if( replyMessage.getType() == MessageType.Exception ) {
                // getParent declares JConfException, so both exception names are checked,
                // IPCException first and JConfException second.
                if( ((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ){
                    throw new IPCException( ((MessageException)replyMessage).getInfo());
                } else if( ((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") ){
                    throw new com.bridelin.client.jconf.api.exception.JConfException( ((MessageException)replyMessage).getInfo());
                }
            }
        }else {
            if( getIPCId() == -1L ){
                //code for connection exception
            }
        }
		return ret;
	}



    /**
     * Returns the child setting for disabling email creation. It uses the same steps as getParent
     * but maps only IPCException, because it declares no checked exception.
     */
    public com.bridelin.client.drive.service.config.global.IDisableEmailCreation getDisableEmailCreation()
    {

		if( !this.getIPCSession().isConnected() ) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IDisableEmailCreation getDisableEmailCreation(). Client is not connected.");
		}
		MessageMethodCall ipcMessage = new MessageMethodCall();
        // The wire name is a plain string, so the compiler does not check it against the interface
        // method; a misspelling only shows up at run time.
        ipcMessage.setMethodName("getDisableEmailCreation");
        ipcMessage.setServantId(this.getIPCId());
        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverRecipientId != null){
            ipcMessage.setReceiverRecipientId(receiverRecipientId);
        }
        com.bridelin.client.drive.service.config.global.IDisableEmailCreation ret = null;
        Message replyMessage=null;
        Recipient recipient = this.registerRecipientIPC();
        try {
            replyMessage = recipient.sendMessage(ipcMessage);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Unregistering happens in finally whether the send returned or was interrupted, just
            // as in the other methods.
            this.unregisterRecipientIPC(recipient);

        }
        if(replyMessage!=null){
            if( replyMessage.getType() == MessageType.ReturnValue ){
                try {
                    // popInterface is given the IDisableEmailCreation token, so the decoded
                    // reference is typed to the child setting this getter names.
                    ret = ((MessageReturnValue)replyMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableEmailCreation.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if( replyMessage.getType() == MessageType.Exception ) {
                // Any exception name other than IPCException is not mapped here, so the method
                // returns ret, which is still null.
                if( ((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ){
                    throw new IPCException( ((MessageException)replyMessage).getInfo());
                }
            }
        }else {
            if( getIPCId() == -1L ){
                //code for connection exception
            }
        }
		return ret;
	}



    /**
     * Fetches the disable-send child setting. It differs from getDisableEmailCreation only in its
     * wire name and in the interface class it decodes.
     */
    public com.bridelin.client.drive.service.config.global.IDisableSend getDisableSend()
    {

		if( !this.getIPCSession().isConnected() ) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IDisableSend getDisableSend(). Client is not connected.");
		}
		MessageMethodCall ipcMessage = new MessageMethodCall();
        ipcMessage.setMethodName("getDisableSend");
        ipcMessage.setServantId(this.getIPCId());
        // The receiver recipient id is optional; the message is still sent when the current thread
        // has no entry in the map.
        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverRecipientId != null){
            ipcMessage.setReceiverRecipientId(receiverRecipientId);
        }
        com.bridelin.client.drive.service.config.global.IDisableSend ret = null;
        Message replyMessage=null;
        Recipient recipient = this.registerRecipientIPC();
        try {
            replyMessage = recipient.sendMessage(ipcMessage);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);

        }
        if(replyMessage!=null){
            if( replyMessage.getType() == MessageType.ReturnValue ){
                try {
                    // The IDisableSend token selects the returned interface. Changing the getter's
                    // return type means changing this token in step.
                    ret = ((MessageReturnValue)replyMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableSend.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if( replyMessage.getType() == MessageType.Exception ) {
                if( ((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ){
                    throw new IPCException( ((MessageException)replyMessage).getInfo());
                }
            }
        }else {
            if( getIPCId() == -1L ){
                //code for connection exception
            }
        }
		return ret;
	}



    /**
     * Returns the username child setting as an IUsername decoded from the reply. Like the other
     * child getters, it pushes no arguments.
     */
    public com.bridelin.client.drive.service.config.global.IUsername getUsername()
    {

		if( !this.getIPCSession().isConnected() ) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IUsername getUsername(). Client is not connected.");
		}
		MessageMethodCall ipcMessage = new MessageMethodCall();
        ipcMessage.setMethodName("getUsername");
        ipcMessage.setServantId(this.getIPCId());
        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverRecipientId != null){
            ipcMessage.setReceiverRecipientId(receiverRecipientId);
        }
        com.bridelin.client.drive.service.config.global.IUsername ret = null;
        Message replyMessage=null;
        // Registration and unregistration bracket only the send. Decoding the reply happens after
        // the recipient is gone.
        Recipient recipient = this.registerRecipientIPC();
        try {
            replyMessage = recipient.sendMessage(ipcMessage);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);

        }
        if(replyMessage!=null){
            if( replyMessage.getType() == MessageType.ReturnValue ){
                try {
                    // The decoded IUsername is returned as received; the proxy reads nothing from
                    // it.
                    ret = ((MessageReturnValue)replyMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IUsername.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if( replyMessage.getType() == MessageType.Exception ) {
                if( ((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ){
                    throw new IPCException( ((MessageException)replyMessage).getInfo());
                }
            }
        }else {
            if( getIPCId() == -1L ){
                //code for connection exception
            }
        }
		return ret;
	}



    /**
     * Returns the password child setting. The proxy passes the decoded IPassword object straight
     * back and reads no value from it itself.
     */
    public com.bridelin.client.drive.service.config.global.IPassword getPassword()
    {

		if( !this.getIPCSession().isConnected() ) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IPassword getPassword(). Client is not connected.");
		}
		MessageMethodCall ipcMessage = new MessageMethodCall();
        ipcMessage.setMethodName("getPassword");
        ipcMessage.setServantId(this.getIPCId());
        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverRecipientId != null){
            ipcMessage.setReceiverRecipientId(receiverRecipientId);
        }
        com.bridelin.client.drive.service.config.global.IPassword ret = null;
        Message replyMessage=null;
        Recipient recipient = this.registerRecipientIPC();
        try {
            replyMessage = recipient.sendMessage(ipcMessage);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);

        }
        if(replyMessage!=null){
            if( replyMessage.getType() == MessageType.ReturnValue ){
                try {
                    // popInterface with the IPassword token yields the reference returned to the
                    // caller. It stays null if the reply was not a ReturnValue.
                    ret = ((MessageReturnValue)replyMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IPassword.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if( replyMessage.getType() == MessageType.Exception ) {
                if( ((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ){
                    throw new IPCException( ((MessageException)replyMessage).getInfo());
                }
            }
        }else {
            if( getIPCId() == -1L ){
                //code for connection exception
            }
        }
		return ret;
	}



    /**
     * Returns the upload address child setting, decoded as IUploadUrl. It has the same no-argument
     * call shape as the other child getters.
     */
    public com.bridelin.client.drive.service.config.global.IUploadUrl getUploadUrl()
    {

		if( !this.getIPCSession().isConnected() ) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IUploadUrl getUploadUrl(). Client is not connected.");
		}
		MessageMethodCall ipcMessage = new MessageMethodCall();
        ipcMessage.setMethodName("getUploadUrl");
        ipcMessage.setServantId(this.getIPCId());
        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverRecipientId != null){
            ipcMessage.setReceiverRecipientId(receiverRecipientId);
        }
        com.bridelin.client.drive.service.config.global.IUploadUrl ret = null;
        Message replyMessage=null;
        Recipient recipient = this.registerRecipientIPC();
        try {
            replyMessage = recipient.sendMessage(ipcMessage);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);

        }
        if(replyMessage!=null){
            if( replyMessage.getType() == MessageType.ReturnValue ){
                try {
                    // The IUploadUrl token fixes the type of the returned reference.
                    ret = ((MessageReturnValue)replyMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IUploadUrl.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if( replyMessage.getType() == MessageType.Exception ) {
                if( ((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ){
                    throw new IPCException( ((MessageException)replyMessage).getInfo());
                }
            }
        }else {
            if( getIPCId() == -1L ){
                //code for connection exception
            }
        }
		return ret;
	}



    /**
     * Returns the email recipient child setting, decoded as IEmailRecipient. Only IPCException
     * replies are rethrown.
     */
    public com.bridelin.client.drive.service.config.global.IEmailRecipient getEmailRecipient()
    {

		if( !this.getIPCSession().isConnected() ) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IEmailRecipient getEmailRecipient(). Client is not connected.");
		}
		MessageMethodCall ipcMessage = new MessageMethodCall();
        ipcMessage.setMethodName("getEmailRecipient");
        ipcMessage.setServantId(this.getIPCId());
        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverRecipientId != null){
            ipcMessage.setReceiverRecipientId(receiverRecipientId);
        }
        com.bridelin.client.drive.service.config.global.IEmailRecipient ret = null;
        Message replyMessage=null;
        Recipient recipient = this.registerRecipientIPC();
        try {
            replyMessage = recipient.sendMessage(ipcMessage);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);

        }
        if(replyMessage!=null){
            if( replyMessage.getType() == MessageType.ReturnValue ){
                try {
                    // The IEmailRecipient class token must stay in step with the getter's declared
                    // return type.
                    ret = ((MessageReturnValue)replyMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IEmailRecipient.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if( replyMessage.getType() == MessageType.Exception ) {
                if( ((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ){
                    throw new IPCException( ((MessageException)replyMessage).getInfo());
                }
            }
        }else {
            if( getIPCId() == -1L ){
                //code for connection exception
            }
        }
		return ret;
	}

    /**
     * Looks up one list element by description. desc is pushed with pushStringVal, and the _string
     * suffix in the wire name records that single String parameter.
     */
    public com.bridelin.client.jconf.api.IGenericNode findListElement(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
    {

		if( !this.getIPCSession().isConnected() ) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
		}
		MessageMethodCall ipcMessage = new MessageMethodCall();
        ipcMessage.setMethodName("findListElement_string");
        try {
            // There is no null check on desc, so whatever pushStringVal does with null decides how
            // it is sent.
            ipcMessage.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        ipcMessage.setServantId(this.getIPCId());
        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverRecipientId != null){
            ipcMessage.setReceiverRecipientId(receiverRecipientId);
        }
        com.bridelin.client.jconf.api.IGenericNode ret = null;
        Message replyMessage=null;
        Recipient recipient = this.registerRecipientIPC();
        try {
            replyMessage = recipient.sendMessage(ipcMessage);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);

        }
        if(replyMessage!=null){
            if( replyMessage.getType() == MessageType.ReturnValue ){
                try {
                    // A single match is decoded as one IGenericNode. The array-returning finders
                    // below use popInterfaceArray instead.
                    ret = ((MessageReturnValue)replyMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if( replyMessage.getType() == MessageType.Exception ) {
                if( ((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ){
                    // findListElement declares JConfException, so a remote JConfException is
                    // rethrown with its info text rather than returning null.
                    throw new IPCException( ((MessageException)replyMessage).getInfo());
                } else if( ((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") ){
                    throw new com.bridelin.client.jconf.api.exception.JConfException( ((MessageException)replyMessage).getInfo());
                }
            }
        }else {
            if( getIPCId() == -1L ){
                //code for connection exception
            }
        }
		return ret;
	}



    /**
     * Sends a regular expression and receives every matching list element. The pattern is passed
     * on as an ordinary string and is not compiled or checked on this side.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String regularExpression) throws com.bridelin.client.jconf.api.exception.JConfException
    {

		if( !this.getIPCSession().isConnected() ) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
		}
		MessageMethodCall ipcMessage = new MessageMethodCall();
        ipcMessage.setMethodName("findListElementsByRegEx_string");
        try {
            // The pattern is the only argument pushed, which matches the single _string suffix in
            // the wire name.
            ipcMessage.getArgs().pushStringVal(regularExpression);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        ipcMessage.setServantId(this.getIPCId());
        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverRecipientId != null){
            ipcMessage.setReceiverRecipientId(receiverRecipientId);
        }
        com.bridelin.client.jconf.api.IGenericNode[] ret = null;
        Message replyMessage=null;
        Recipient recipient = this.registerRecipientIPC();
        try {
            replyMessage = recipient.sendMessage(ipcMessage);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);

        }
        if(replyMessage!=null){
            if( replyMessage.getType() == MessageType.ReturnValue ){
                try {
                    // popInterfaceArray decodes an array whose elements are typed as IGenericNode.
                    // ret is null, not an empty array, when nothing is decoded.
                    ret = ((MessageReturnValue)replyMessage).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if( replyMessage.getType() == MessageType.Exception ) {
                if( ((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ){
                    throw new IPCException( ((MessageException)replyMessage).getInfo());
                } else if( ((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") ){
                    throw new com.bridelin.client.jconf.api.exception.JConfException( ((MessageException)replyMessage).getInfo());
                }
            }
        }else {
            if( getIPCId() == -1L ){
                //code for connection exception
            }
        }
		return ret;
	}



    /**
     * Has the same shape as findListElementsByRegEx but sends a plain description. The two differ
     * only in their wire names, so swapping those strings would call the other remote method
     * without any compile error.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
    {

		if( !this.getIPCSession().isConnected() ) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
		}
		MessageMethodCall ipcMessage = new MessageMethodCall();
        ipcMessage.setMethodName("findListElementsByDesc_string");
        try {
            // The description goes out as a string value, just as the pattern does in
            // findListElementsByRegEx.
            ipcMessage.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        ipcMessage.setServantId(this.getIPCId());
        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverRecipientId != null){
            ipcMessage.setReceiverRecipientId(receiverRecipientId);
        }
        com.bridelin.client.jconf.api.IGenericNode[] ret = null;
        Message replyMessage=null;
        Recipient recipient = this.registerRecipientIPC();
        try {
            replyMessage = recipient.sendMessage(ipcMessage);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);

        }
        if(replyMessage!=null){
            if( replyMessage.getType() == MessageType.ReturnValue ){
                try {
                    // The result is decoded as an IGenericNode array. It is null rather than empty
                    // if the reply was not a ReturnValue.
                    ret = ((MessageReturnValue)replyMessage).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if( replyMessage.getType() == MessageType.Exception ) {
                if( ((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ){
                    throw new IPCException( ((MessageException)replyMessage).getInfo());
                } else if( ((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") ){
                    throw new com.bridelin.client.jconf.api.exception.JConfException( ((MessageException)replyMessage).getInfo());
                }
            }
        }else {
            if( getIPCId() == -1L ){
                //code for connection exception
            }
        }
		return ret;
	}



    /**
     * Returns all list elements as an array. It takes no arguments and maps only IPCException.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
    {

		if( !this.getIPCSession().isConnected() ) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
		}
		MessageMethodCall ipcMessage = new MessageMethodCall();
        ipcMessage.setMethodName("getElementsInArray");
        ipcMessage.setServantId(this.getIPCId());
        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverRecipientId != null){
            ipcMessage.setReceiverRecipientId(receiverRecipientId);
        }
        com.bridelin.client.jconf.api.IGenericNode[] ret = null;
        Message replyMessage=null;
        Recipient recipient = this.registerRecipientIPC();
        try {
            replyMessage = recipient.sendMessage(ipcMessage);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);

        }
        if(replyMessage!=null){
            if( replyMessage.getType() == MessageType.ReturnValue ){
                try {
                    // The same array decode as the finders, with the same null result when no
                    // ReturnValue arrives.
                    ret = ((MessageReturnValue)replyMessage).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if( replyMessage.getType() == MessageType.Exception ) {
                if( ((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ){
                    throw new IPCException( ((MessageException)replyMessage).getInfo());
                }
            }
        }else {
            if( getIPCId() == -1L ){
                //code for connection exception
            }
        }
		return ret;
	}



    /**
     * Asks the remote list to create a new element and returns it as an IGenericNode. The bare
     * wire name addNewListElement separates this overload from addNewListElement_string, which
     * carries a guid.
     */
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
    {

		if( !this.getIPCSession().isConnected() ) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
		}
		MessageMethodCall ipcMessage = new MessageMethodCall();
        // No suffix is added because this overload takes no parameters.
        ipcMessage.setMethodName("addNewListElement");
        ipcMessage.setServantId(this.getIPCId());
        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverRecipientId != null){
            ipcMessage.setReceiverRecipientId(receiverRecipientId);
        }
        com.bridelin.client.jconf.api.IGenericNode ret = null;
        Message replyMessage=null;
        Recipient recipient = this.registerRecipientIPC();
        try {
            replyMessage = recipient.sendMessage(ipcMessage);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);

        }
        if(replyMessage!=null){
            if( replyMessage.getType() == MessageType.ReturnValue ){
                try {
                    // The new element comes back as a single IGenericNode reference.
                    ret = ((MessageReturnValue)replyMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if( replyMessage.getType() == MessageType.Exception ) {
                if( ((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ){
                    throw new IPCException( ((MessageException)replyMessage).getInfo());
                } else if( ((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") ){
                    throw new com.bridelin.client.jconf.api.exception.JConfException( ((MessageException)replyMessage).getInfo());
                }
            }
        }else {
            if( getIPCId() == -1L ){
                //code for connection exception
            }
        }
		return ret;
	}



    /**
     * Overload that sends a guid string for the new element. The _string suffix is what
     * distinguishes the two overloads on the wire: a call with one String argument goes out as
     * addNewListElement_string.
     */
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid) throws com.bridelin.client.jconf.api.exception.JConfException
    {

		if( !this.getIPCSession().isConnected() ) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
		}
		MessageMethodCall ipcMessage = new MessageMethodCall();
        ipcMessage.setMethodName("addNewListElement_string");
        try {
            // The guid is pushed as the first and only argument.
            ipcMessage.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        ipcMessage.setServantId(this.getIPCId());
        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverRecipientId != null){
            ipcMessage.setReceiverRecipientId(receiverRecipientId);
        }
        com.bridelin.client.jconf.api.IGenericNode ret = null;
        Message replyMessage=null;
        Recipient recipient = this.registerRecipientIPC();
        try {
            replyMessage = recipient.sendMessage(ipcMessage);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);

        }
        if(replyMessage!=null){
            if( replyMessage.getType() == MessageType.ReturnValue ){
                try {
                    // Both overloads decode the created element the same way and map the same two
                    // exception types.
                    ret = ((MessageReturnValue)replyMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if( replyMessage.getType() == MessageType.Exception ) {
                if( ((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ){
                    throw new IPCException( ((MessageException)replyMessage).getInfo());
                } else if( ((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") ){
                    throw new com.bridelin.client.jconf.api.exception.JConfException( ((MessageException)replyMessage).getInfo());
                }
            }
        }else {
            if( getIPCId() == -1L ){
                //code for connection exception
            }
        }
		return ret;
	}



    /**
     * Removes the given element. The node is pushed with pushInterface and the IGenericNode class
     * token, so it is encoded as an interface reference through the session. The wire name spells
     * out the full parameter type after the underscore.
     */
    public void removeListElement(com.bridelin.client.jconf.api.IGenericNode toBeRemoved) throws com.bridelin.client.jconf.api.exception.JConfException
    {

		if( !this.getIPCSession().isConnected() ) {
			throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
		}
		MessageMethodCall ipcMessage = new MessageMethodCall();
        ipcMessage.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        try {
            // The class token tells the encoder which interface toBeRemoved is sent as. It should
            // match the type named in the wire name.
            ipcMessage.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, toBeRemoved);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        ipcMessage.setServantId(this.getIPCId());
        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverRecipientId != null){
            ipcMessage.setReceiverRecipientId(receiverRecipientId);
        }
        Message replyMessage=null;
        Recipient recipient = this.registerRecipientIPC();
        try {
            replyMessage = recipient.sendMessage(ipcMessage);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);

        }
        if(replyMessage!=null){
            // As a void call, it only looks at Exception replies. IPCException and JConfException
            // are both rethrown from their info text.
            if( replyMessage.getType() == MessageType.Exception ) {
                if( ((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ){
                    throw new IPCException( ((MessageException)replyMessage).getInfo());
                } else if( ((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") ){
                    throw new com.bridelin.client.jconf.api.exception.JConfException( ((MessageException)replyMessage).getInfo());
                }
            }
        }else {
            if( getIPCId() == -1L ){
                //code for connection exception
            }
        }
		return ;
	}



    /**
     * Creates a transactional view of this node bound to transaction t and returns it as
     * IReporting_T. Both parameters are encoded as interface references, and the wire name lists
     * their full type names in declaration order.
     */
    public com.bridelin.client.drive.service.config.global.IReporting_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode iTPC, com.bridelin.client.jconf.api.IConfigTransaction t) throws com.bridelin.client.jconf.api.exception.JConfException
    {

		if( !this.getIPCSession().isConnected() ) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IReporting_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
		}
		MessageMethodCall ipcMessage = new MessageMethodCall();
        ipcMessage.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try {
            // iTPC is pushed before t, matching the order of the types in the wire name. Keep the
            // pushes and the name in step if the parameters change.
            ipcMessage.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, iTPC);
            ipcMessage.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        ipcMessage.setServantId(this.getIPCId());
        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverRecipientId != null){
            ipcMessage.setReceiverRecipientId(receiverRecipientId);
        }
        com.bridelin.client.drive.service.config.global.IReporting_T ret = null;
        Message replyMessage=null;
        Recipient recipient = this.registerRecipientIPC();
        try {
            replyMessage = recipient.sendMessage(ipcMessage);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);

        }
        if(replyMessage!=null){
            if( replyMessage.getType() == MessageType.ReturnValue ){
                try {
                    // The reply is decoded as IReporting_T, the transactional counterpart named in
                    // the method's return type.
                    ret = ((MessageReturnValue)replyMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IReporting_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if( replyMessage.getType() == MessageType.Exception ) {
                if( ((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ){
                    // Both IPCException and JConfException are mapped, because
                    // createTransactionalInstance declares JConfException.
                    throw new IPCException( ((MessageException)replyMessage).getInfo());
                } else if( ((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") ){
                    throw new com.bridelin.client.jconf.api.exception.JConfException( ((MessageException)replyMessage).getInfo());
                }
            }
        }else {
            if( getIPCId() == -1L ){
                //code for connection exception
            }
        }
		return ret;
	}



    /**
     * Returns the generic configuration node behind this typed proxy, decoded as IGenericNode.
     * Only IPCException replies are rethrown.
     */
    public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
    {

		if( !this.getIPCSession().isConnected() ) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
		}
		MessageMethodCall ipcMessage = new MessageMethodCall();
        ipcMessage.setMethodName("getGenericNode");
        ipcMessage.setServantId(this.getIPCId());
        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverRecipientId != null){
            ipcMessage.setReceiverRecipientId(receiverRecipientId);
        }
        com.bridelin.client.jconf.api.IGenericNode ret = null;
        Message replyMessage=null;
        Recipient recipient = this.registerRecipientIPC();
        try {
            replyMessage = recipient.sendMessage(ipcMessage);

        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);

        }
        if(replyMessage!=null){
            if( replyMessage.getType() == MessageType.ReturnValue ){
                try {
                    // The node is decoded with the IGenericNode token, the same decode the list
                    // methods use for a single element.
                    ret = ((MessageReturnValue)replyMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if( replyMessage.getType() == MessageType.Exception ) {
                if( ((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ){
                    throw new IPCException( ((MessageException)replyMessage).getInfo());
                }
            }
        }else {
            if( getIPCId() == -1L ){
                //code for connection exception
            }
        }
		return ret;
	}



}
