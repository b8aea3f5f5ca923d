/*
 * Implements IUserSettings by turning each call into a message sent over an IPC Session to the
 * remote servant whose id this object holds. Every method runs the same sequence: refuse if the
 * session is disconnected, build a MessageMethodCall with a wire method name and marshalled
 * arguments, stamp it with the servant id and any recipient id mapped to the current thread, send
 * it through a recipient registered for that call and released in a finally block, then decode the
 * reply. ReturnValue replies become the declared result, and Exception replies are rethrown
 * locally only for the exception types each method recognises.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IShortcutSettings;
import com.bridelin.client.drive.service.config.user.IUserSettings;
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

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ProxyObject for remote access.
 */
public class IUserSettingsProxy extends ProxyObject implements IUserSettings {

    /**
     * The session and servant id are handed to ProxyObject, and every method below reads them back
     * through getIPCSession() and getIPCId() when it builds and sends its message.
     */
    public IUserSettingsProxy(Session session, Long id) {
        super(session, id);
    }

    /**
     * Fetches the node's value from the servant. It is the only getter here that decodes with
     * popObject instead of popInterface, because the declared type is plain Object and there is no
     * interface class to pass. It declares no checked exception, so only a remote IPCException is
     * rethrown. Any other remote exception, a null reply or a decoding failure leaves the result
     * null.
     */
    public Object getValue() {
        // Checked before anything is built or registered, so a disconnected session fails at once
        // with an IPCException naming the method, and no recipient is created that would later
        // need releasing.
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method Object getValue(). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        // For a method without parameters the wire name is the bare method name. Methods with
        // parameters add one suffix per parameter type, as in setValue_Object below, which keeps
        // overloads such as addNewListElement and addNewListElement_string distinct as strings.
        msg.setMethodName("getValue");

        // Addresses the call to the remote object this proxy represents, using the id kept by
        // ProxyObject.
        msg.setServantId(getIPCId());

        // The session keeps a map from thread id to recipient id. When the calling thread already
        // has an entry, that recipient id is attached as the receiver. When the lookup returns
        // null the field is left unset, and the message goes out without it.
        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(id != null) msg.setReceiverRecipientId(id);


        // Starts as null and is replaced only by a successfully decoded ReturnValue reply, so
        // every outcome that doesn't throw an exception returns null.
        Object vReturn=null;

        Message message = null;
        // A recipient is registered for this one call, and it is the object that actually sends
        // the message and yields the reply.
        Recipient recipient = registerRecipientIPC();
        
        try {
            // sendMessage can throw InterruptedException, which means the calling thread waits
            // here for the reply. The result may also be null, and that case is handled below by
            // skipping all decoding.
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            // An interrupt while waiting is logged at SEVERE and rethrown wrapped in an unchecked
            // IPCException, so callers see the same exception type as for a disconnected session.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            // Runs on every exit from the try, including the interrupt path above and any runtime
            // exception from sendMessage, so each registerRecipientIPC call is paired with one
            // unregisterRecipientIPC call.
            unregisterRecipientIPC(recipient);
        }

        // A null reply skips decoding entirely, and the method falls through to return null.
        if(message != null){
            // The reply type selects the path. ReturnValue carries the result in its args, and
            // Exception carries the remote exception's class name and info text. Any other type is
            // ignored, and null is returned.
            if(message.getType()==MessageType.ReturnValue){
                // The cast relies on the type tag: a message tagged ReturnValue is treated as a
                // MessageReturnValue instance.
                MessageReturnValue retval = (MessageReturnValue)message;
                try {
                    // Unmarshals the single return value from the reply's argument stack, using
                    // this proxy's session.
                    vReturn = retval.getArgs().popObject(getIPCSession());
                } catch (MessageTransportException ex) {
                    // A decoding failure is only logged, not rethrown, so the caller receives null
                    // exactly as if the servant had returned null.
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if(message.getType()==MessageType.Exception){
                // Remote exceptions are matched by comparing the fully qualified class name as a
                // string, and getValue recognises only IPCException. For example, a reply naming
                // any other exception class matches nothing here, so the method returns null
                // instead of throwing.
                MessageException retexc = (MessageException)message;
               if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
            }
            
        }

        if(getIPCId() == -1L)
            getClass();


        // Holds the decoded value, or null after a null reply, a decoding failure or an
        // unrecognised remote exception.
        return vReturn;

    }

    /**
     * Sends a new value for the node. The void methods never inspect a ReturnValue reply; only an
     * Exception reply matters. Here both IPCException and JConfException are mapped back, the
     * latter as the checked exception this method declares.
     */
    public void setValue(Object v) throws JConfException{
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        // The wire name is the method name plus _Object for its single Object parameter. Changing
        // this string changes which remote method the message names.
        msg.setMethodName("setValue_Object");

        try {
            // Marshals v onto the call's argument stack together with the session, which
            // pushObject takes for object arguments. If marshalling throws, the error is only
            // logged, and the message is still sent with whatever arguments were pushed before the
            // failure.
            msg.getArgs().pushObject(getIPCSession(), v);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }

        msg.setServantId(getIPCId());

        // Looked up after the arguments are pushed but before sending. Only the presence of a
        // mapping for this thread decides whether a receiver id is set.
        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(id != null) msg.setReceiverRecipientId(id);


        Message message = null;
        // Registered only after the message is fully built, so nothing between registration and
        // the try block can throw and skip the finally that releases the recipient.
        Recipient recipient = registerRecipientIPC();
        
        try {
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if(message != null){
            // Only the Exception case is handled. A ReturnValue reply to this void call is
            // ignored, and the method returns normally.
            if(message.getType()==MessageType.Exception){
                MessageException retexc = (MessageException)message;
                // Example: the servant rejects the value and replies with the interface name
                // com.bridelin.client.jconf.api.exception.JConfException and some info text. The
                // first comparison fails, the second matches, and a new JConfException carrying
                // only that info text is thrown here.
                if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
                else if(retexc.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(retexc.getInfo());
            }
        }

        if(getIPCId() == -1L)
            getClass();

    }

    /**
     * Fetches the parent list object. The reply is decoded with popInterface and the IUserList
     * class token. Because the method declares JConfException, it maps that remote exception as
     * well, unlike the plain child getters that follow.
     */
    public com.bridelin.client.drive.service.config.IUserList getParent() throws JConfException{
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.IUserList getParent(). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        msg.setMethodName("getParent");

        msg.setServantId(getIPCId());

        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(id != null) msg.setReceiverRecipientId(id);


        // Typed as the declared return type, so the value decoded below needs no cast before it is
        // returned.
        com.bridelin.client.drive.service.config.IUserList vReturn=null;

        Message message = null;
        Recipient recipient = registerRecipientIPC();
        
        try {
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if(message != null){
            if(message.getType()==MessageType.ReturnValue){
                MessageReturnValue retval = (MessageReturnValue)message;
                try {
                    // The class token passed to popInterface is the declared return type, so the
                    // decoded value is assigned as an IUserList directly.
                    vReturn = retval.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.IUserList.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if(message.getType()==MessageType.Exception){
                MessageException retexc = (MessageException)message;
                // Both IPCException and JConfException are recognised. Any other remote class name
                // falls through, and the method returns null.
                if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
                else if(retexc.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(retexc.getInfo());
            }
            
        }

        if(getIPCId() == -1L)
            getClass();


        return vReturn;

    }

    /**
     * Returns the language settings child of this node. The sequence is the same as getParent, but
     * with no checked exception in the signature only IPCException is mapped. For example, a
     * remote JConfException reply here is dropped, and null is returned.
     */
    public com.bridelin.client.drive.service.config.user.ILanguageSettings getLanguageSettings(){
        // The refusal message embeds the full Java signature, so a log or stack trace shows
        // exactly which proxy call was refused.
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.ILanguageSettings getLanguageSettings(). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        msg.setMethodName("getLanguageSettings");

        msg.setServantId(getIPCId());

        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(id != null) msg.setReceiverRecipientId(id);


        com.bridelin.client.drive.service.config.user.ILanguageSettings vReturn=null;

        Message message = null;
        Recipient recipient = registerRecipientIPC();
        
        try {
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if(message != null){
            if(message.getType()==MessageType.ReturnValue){
                MessageReturnValue retval = (MessageReturnValue)message;
                try {
                    // Decoded as ILanguageSettings through its class token, and a
                    // MessageTransportException from decoding is logged in the catch below rather
                    // than passed on.
                    vReturn = retval.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ILanguageSettings.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if(message.getType()==MessageType.Exception){
                MessageException retexc = (MessageException)message;
               // This single comparison is the whole exception mapping for each child getter from
               // here through getCustom.
               if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
            }
            
        }

        if(getIPCId() == -1L)
            getClass();


        return vReturn;

    }

    /**
     * Fetches the UI settings child. As with every getter taking no arguments, nothing is pushed
     * onto the message args before it is sent.
     */
    public com.bridelin.client.drive.service.config.user.IUiSettings getUiSettings(){
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUiSettings getUiSettings(). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        msg.setMethodName("getUiSettings");

        msg.setServantId(getIPCId());

        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // Looked up on each call rather than cached in the proxy, so the same proxy used from
        // different threads attaches whatever recipient id each thread has at that moment.
        if(id != null) msg.setReceiverRecipientId(id);


        com.bridelin.client.drive.service.config.user.IUiSettings vReturn=null;

        Message message = null;
        Recipient recipient = registerRecipientIPC();
        
        try {
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            // Releases the recipient before the reply is examined, so decoding and the exception
            // mapping below run with the recipient already unregistered.
            unregisterRecipientIPC(recipient);
        }

        if(message != null){
            if(message.getType()==MessageType.ReturnValue){
                MessageReturnValue retval = (MessageReturnValue)message;
                try {
                    // The IUiSettings class token ties the decoded reference to the declared
                    // return type.
                    vReturn = retval.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUiSettings.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if(message.getType()==MessageType.Exception){
                MessageException retexc = (MessageException)message;
               if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
            }
            
        }

        if(getIPCId() == -1L)
            getClass();


        return vReturn;

    }

    /**
     * Fetches the proxy list child. The wire name matches the Java method name because there are
     * no parameters to encode.
     */
    public com.bridelin.client.drive.service.config.user.IProxyList getProxyList(){
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IProxyList getProxyList(). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        msg.setMethodName("getProxyList");

        msg.setServantId(getIPCId());

        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(id != null) msg.setReceiverRecipientId(id);


        // Null unless the reply is a ReturnValue whose contents decode without a
        // MessageTransportException.
        com.bridelin.client.drive.service.config.user.IProxyList vReturn=null;

        Message message = null;
        Recipient recipient = registerRecipientIPC();
        
        try {
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if(message != null){
            if(message.getType()==MessageType.ReturnValue){
                MessageReturnValue retval = (MessageReturnValue)message;
                try {
                    // Decoded with popInterface like the other child getters. The class token is
                    // the IProxyList interface from the user package.
                    vReturn = retval.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IProxyList.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if(message.getType()==MessageType.Exception){
                MessageException retexc = (MessageException)message;
               if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
            }
            
        }

        if(getIPCId() == -1L)
            getClass();


        return vReturn;

    }

    /**
     * Fetches the shortcut settings child. Its return type is written with the imported
     * IShortcutSettings rather than a fully qualified name, but the message, decoding and error
     * handling are the same as in the neighbouring getters.
     */
    public IShortcutSettings getShortcutSettings() {
        // The refusal text spells out the fully qualified return type even though the signature
        // uses the import, so it reads like the other refusal messages.
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IShortcutSettings getShortcutSettings(). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        msg.setMethodName("getShortcutSettings");

        msg.setServantId(getIPCId());

        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(id != null) msg.setReceiverRecipientId(id);


        IShortcutSettings vReturn=null;

        Message message = null;
        Recipient recipient = registerRecipientIPC();
        
        try {
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if(message != null){
            if(message.getType()==MessageType.ReturnValue){
                MessageReturnValue retval = (MessageReturnValue)message;
                try {
                    // Uses the imported IShortcutSettings.class as the token, which names the same
                    // interface as the fully qualified tokens used elsewhere.
                    vReturn = retval.getArgs().popInterface(getIPCSession(), IShortcutSettings.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if(message.getType()==MessageType.Exception){
                MessageException retexc = (MessageException)message;
               if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
            }
            
        }

        if(getIPCId() == -1L)
            getClass();


        return vReturn;

    }

    /**
     * Fetches the IUserHnd child. It takes no arguments and maps only IPCException, so a failed or
     * unrecognised reply shows up to the caller as a null return.
     */
    public com.bridelin.client.drive.service.config.user.IUserHnd getUserHnd(){
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUserHnd getUserHnd(). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        msg.setMethodName("getUserHnd");

        msg.setServantId(getIPCId());

        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // A receiver id is attached only when the current thread appears in the session's thread
        // map. Otherwise the call carries just the servant id and the wire name.
        if(id != null) msg.setReceiverRecipientId(id);


        com.bridelin.client.drive.service.config.user.IUserHnd vReturn=null;

        Message message = null;
        Recipient recipient = registerRecipientIPC();
        
        try {
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if(message != null){
            if(message.getType()==MessageType.ReturnValue){
                MessageReturnValue retval = (MessageReturnValue)message;
                try {
                    // The IUserHnd class token decides the interface type of the decoded reference
                    // handed back to the caller.
                    vReturn = retval.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUserHnd.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if(message.getType()==MessageType.Exception){
                MessageException retexc = (MessageException)message;
               if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
            }
            
        }

        if(getIPCId() == -1L)
            getClass();


        return vReturn;

    }

    /**
     * Fetches the volume manager child, whose interface lives in the volumemanager subpackage. The
     * class token at the popInterface call names that same interface.
     */
    public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager getVolumeManager(){
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager getVolumeManager(). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        msg.setMethodName("getVolumeManager");

        msg.setServantId(getIPCId());

        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(id != null) msg.setReceiverRecipientId(id);


        com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager vReturn=null;

        Message message = null;
        // Each invocation registers a fresh call through registerRecipientIPC and unregisters it
        // in the finally below, whatever the reply turns out to be.
        Recipient recipient = registerRecipientIPC();
        
        try {
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if(message != null){
            if(message.getType()==MessageType.ReturnValue){
                MessageReturnValue retval = (MessageReturnValue)message;
                try {
                    // Decoding failures are logged under the ProxyObject logger name, not this
                    // class's name, as in every reply-decoding catch in this class.
                    vReturn = retval.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if(message.getType()==MessageType.Exception){
                MessageException retexc = (MessageException)message;
               if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
            }
            
        }

        if(getIPCId() == -1L)
            getClass();


        return vReturn;

    }

    /**
     * Fetches the username child. The call is the plain no-argument pattern: connection check,
     * wire name, servant id, optional receiver id, send, then decode as IUsername.
     */
    public com.bridelin.client.drive.service.config.user.IUsername getUsername(){
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUsername getUsername(). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        msg.setMethodName("getUsername");

        msg.setServantId(getIPCId());

        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(id != null) msg.setReceiverRecipientId(id);


        com.bridelin.client.drive.service.config.user.IUsername vReturn=null;

        Message message = null;
        Recipient recipient = registerRecipientIPC();
        
        try {
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if(message != null){
            if(message.getType()==MessageType.ReturnValue){
                MessageReturnValue retval = (MessageReturnValue)message;
                try {
                    // The reply's args hold the returned reference, and popInterface reads it back
                    // using this proxy's session and the IUsername class token.
                    vReturn = retval.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUsername.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if(message.getType()==MessageType.Exception){
                MessageException retexc = (MessageException)message;
               if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
            }
            
        }

        if(getIPCId() == -1L)
            getClass();


        return vReturn;

    }

    /**
     * Fetches the server lag warning time child. The identifier's spelling is carried into the
     * wire string unchanged, and that string must match the servant's method name character for
     * character.
     */
    public com.bridelin.client.drive.service.config.user.IServerLagWarrningTime getServerLagWarrningTime(){
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IServerLagWarrningTime getServerLagWarrningTime(). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        // Passed as a plain string, so a spelling change to the Java method name would not update
        // this value.
        msg.setMethodName("getServerLagWarrningTime");

        msg.setServantId(getIPCId());

        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(id != null) msg.setReceiverRecipientId(id);


        com.bridelin.client.drive.service.config.user.IServerLagWarrningTime vReturn=null;

        Message message = null;
        Recipient recipient = registerRecipientIPC();
        
        try {
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if(message != null){
            if(message.getType()==MessageType.ReturnValue){
                MessageReturnValue retval = (MessageReturnValue)message;
                try {
                    // Decoded as IServerLagWarrningTime, the declared return type, with its class
                    // token.
                    vReturn = retval.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IServerLagWarrningTime.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if(message.getType()==MessageType.Exception){
                MessageException retexc = (MessageException)message;
               if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
            }
            
        }

        if(getIPCId() == -1L)
            getClass();


        return vReturn;

    }

    /**
     * Fetches the directory manager settings child from the dirman subpackage, using the same
     * request and reply handling as the other child getters.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings getDirmanSettings(){
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings getDirmanSettings(). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        msg.setMethodName("getDirmanSettings");

        msg.setServantId(getIPCId());

        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(id != null) msg.setReceiverRecipientId(id);


        com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings vReturn=null;

        Message message = null;
        // Registered immediately before the try, so the finally below always has a recipient to
        // release.
        Recipient recipient = registerRecipientIPC();
        
        try {
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if(message != null){
            if(message.getType()==MessageType.ReturnValue){
                MessageReturnValue retval = (MessageReturnValue)message;
                try {
                    // The class token names the IDirmanSettings interface in the dirman
                    // subpackage, which is the declared return type.
                    vReturn = retval.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if(message.getType()==MessageType.Exception){
                MessageException retexc = (MessageException)message;
               if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
            }
            
        }

        if(getIPCId() == -1L)
            getClass();


        return vReturn;

    }

    /**
     * Fetches the log directory child. Only an IPCException reply is rethrown; any other outcome
     * that doesn't throw leaves the result at null or the decoded reference.
     */
    public com.bridelin.client.drive.service.config.user.ILogDirectory getLogDirectory(){
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.ILogDirectory getLogDirectory(). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        msg.setMethodName("getLogDirectory");

        msg.setServantId(getIPCId());

        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // The receiver id is optional on the message and is set only from the thread map, never
        // from this proxy's own state.
        if(id != null) msg.setReceiverRecipientId(id);


        com.bridelin.client.drive.service.config.user.ILogDirectory vReturn=null;

        Message message = null;
        Recipient recipient = registerRecipientIPC();
        
        try {
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if(message != null){
            if(message.getType()==MessageType.ReturnValue){
                MessageReturnValue retval = (MessageReturnValue)message;
                try {
                    // Decoded with the ILogDirectory class token, and a decoding error only
                    // produces a log entry and a null return.
                    vReturn = retval.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ILogDirectory.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if(message.getType()==MessageType.Exception){
                MessageException retexc = (MessageException)message;
               if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
            }
            
        }

        if(getIPCId() == -1L)
            getClass();


        return vReturn;

    }

    /**
     * Fetches the licence information child with no arguments. Like the other child getters, it
     * can't surface a JConfException, because it declares none and maps none.
     */
    public com.bridelin.client.drive.service.config.user.ILicenseInfo getLicenseInfo(){
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.ILicenseInfo getLicenseInfo(). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        msg.setMethodName("getLicenseInfo");

        msg.setServantId(getIPCId());

        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(id != null) msg.setReceiverRecipientId(id);


        // Null by default, so a reply of any type other than ReturnValue or Exception also ends in
        // a null return.
        com.bridelin.client.drive.service.config.user.ILicenseInfo vReturn=null;

        Message message = null;
        Recipient recipient = registerRecipientIPC();
        
        try {
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if(message != null){
            if(message.getType()==MessageType.ReturnValue){
                MessageReturnValue retval = (MessageReturnValue)message;
                try {
                    // The ILicenseInfo class token ties the decoded reference to the declared
                    // return type.
                    vReturn = retval.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ILicenseInfo.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if(message.getType()==MessageType.Exception){
                MessageException retexc = (MessageException)message;
               if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
            }
            
        }

        if(getIPCId() == -1L)
            getClass();


        return vReturn;

    }

    /**
     * Fetches the user cache directory child, following the same request and reply sequence as the
     * other child getters.
     */
    public com.bridelin.client.drive.service.config.user.IUserCacheDir getUserCacheDir(){
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUserCacheDir getUserCacheDir(). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        msg.setMethodName("getUserCacheDir");

        msg.setServantId(getIPCId());

        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(id != null) msg.setReceiverRecipientId(id);


        com.bridelin.client.drive.service.config.user.IUserCacheDir vReturn=null;

        Message message = null;
        Recipient recipient = registerRecipientIPC();
        
        try {
            // The thread waits here for the reply. If it is interrupted, the catch below converts
            // the interrupt into an IPCException after logging it.
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if(message != null){
            if(message.getType()==MessageType.ReturnValue){
                MessageReturnValue retval = (MessageReturnValue)message;
                try {
                    // Decoded as IUserCacheDir through its class token.
                    vReturn = retval.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUserCacheDir.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if(message.getType()==MessageType.Exception){
                MessageException retexc = (MessageException)message;
               if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
            }
            
        }

        if(getIPCId() == -1L)
            getClass();


        return vReturn;

    }

    /**
     * Fetches the server time difference warning child. Its exception handling matches the other
     * child getters, so only IPCException crosses back to the caller.
     */
    public com.bridelin.client.drive.service.config.user.IServerTimeDifferenceWarning getServerTimeDifferenceWarning(){
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IServerTimeDifferenceWarning getServerTimeDifferenceWarning(). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        msg.setMethodName("getServerTimeDifferenceWarning");

        msg.setServantId(getIPCId());

        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(id != null) msg.setReceiverRecipientId(id);


        com.bridelin.client.drive.service.config.user.IServerTimeDifferenceWarning vReturn=null;

        Message message = null;
        Recipient recipient = registerRecipientIPC();
        
        // No statement between registering the recipient and entering the try can throw, so the
        // finally below is always reached once the recipient exists.
        try {
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if(message != null){
            if(message.getType()==MessageType.ReturnValue){
                MessageReturnValue retval = (MessageReturnValue)message;
                try {
                    // The class token names IServerTimeDifferenceWarning, the declared return
                    // type.
                    vReturn = retval.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IServerTimeDifferenceWarning.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if(message.getType()==MessageType.Exception){
                MessageException retexc = (MessageException)message;
               if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
            }
            
        }

        if(getIPCId() == -1L)
            getClass();


        return vReturn;

    }

    /**
     * Fetches the child that records cookie policy acceptance. It is read through the IPC call
     * like any other child and is not cached locally.
     */
    public com.bridelin.client.drive.service.config.user.ICookiesPolicyAccepted getCookiesPolicyAccepted(){
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.ICookiesPolicyAccepted getCookiesPolicyAccepted(). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        msg.setMethodName("getCookiesPolicyAccepted");

        msg.setServantId(getIPCId());

        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // When no recipient is mapped to this thread, the message carries only the servant id, and
        // the reply still comes back through the recipient registered below.
        if(id != null) msg.setReceiverRecipientId(id);


        com.bridelin.client.drive.service.config.user.ICookiesPolicyAccepted vReturn=null;

        Message message = null;
        Recipient recipient = registerRecipientIPC();
        
        try {
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if(message != null){
            if(message.getType()==MessageType.ReturnValue){
                MessageReturnValue retval = (MessageReturnValue)message;
                try {
                    // Decoded as ICookiesPolicyAccepted through its class token. A failure here is
                    // logged and leaves the return value null.
                    vReturn = retval.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ICookiesPolicyAccepted.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if(message.getType()==MessageType.Exception){
                MessageException retexc = (MessageException)message;
               if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
            }
            
        }

        if(getIPCId() == -1L)
            getClass();


        return vReturn;

    }

    /**
     * Fetches the IIntellittachSettings child. It takes no parameters, so the wire name is the
     * unsuffixed method name.
     */
    public com.bridelin.client.drive.service.config.user.IIntellittachSettings getIntellittachSettings(){
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IIntellittachSettings getIntellittachSettings(). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        msg.setMethodName("getIntellittachSettings");

        msg.setServantId(getIPCId());

        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(id != null) msg.setReceiverRecipientId(id);


        com.bridelin.client.drive.service.config.user.IIntellittachSettings vReturn=null;

        Message message = null;
        Recipient recipient = registerRecipientIPC();
        
        try {
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if(message != null){
            if(message.getType()==MessageType.ReturnValue){
                MessageReturnValue retval = (MessageReturnValue)message;
                try {
                    // The IIntellittachSettings class token is passed so the decoded reference
                    // matches the declared return type.
                    vReturn = retval.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IIntellittachSettings.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if(message.getType()==MessageType.Exception){
                MessageException retexc = (MessageException)message;
               if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
            }
            
        }

        if(getIPCId() == -1L)
            getClass();


        return vReturn;

    }

    /**
     * Fetches the custom settings child and is the last of the child getters that map only
     * IPCException.
     */
    public com.bridelin.client.drive.service.config.user.ICustom getCustom(){
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.ICustom getCustom(). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        msg.setMethodName("getCustom");

        msg.setServantId(getIPCId());

        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(id != null) msg.setReceiverRecipientId(id);


        com.bridelin.client.drive.service.config.user.ICustom vReturn=null;

        Message message = null;
        Recipient recipient = registerRecipientIPC();
        
        try {
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if(message != null){
            if(message.getType()==MessageType.ReturnValue){
                MessageReturnValue retval = (MessageReturnValue)message;
                try {
                    // Decoded as ICustom. Decoding errors are logged and give a null result.
                    vReturn = retval.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ICustom.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if(message.getType()==MessageType.Exception){
                MessageException retexc = (MessageException)message;
               if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
            }
            
        }

        if(getIPCId() == -1L)
            getClass();


        return vReturn;

    }

    /**
     * Looks up a single list element matching desc on the servant. The string is pushed with
     * pushStringVal, which takes no session, unlike pushObject and pushInterface, and the wire
     * name gains the _string suffix. JConfException is mapped back, as the method declares it.
     */
    public com.bridelin.client.jconf.api.IGenericNode findListElement(String desc) throws JConfException{
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        // A parameter of type String is encoded as the lowercase suffix _string, not the class
        // name.
        msg.setMethodName("findListElement_string");

        try {
            // If pushing desc fails, the error is only logged and the call still goes out. A null
            // desc is passed straight to pushStringVal, so how it is encoded depends on the
            // message arguments.
            msg.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }

        msg.setServantId(getIPCId());

        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(id != null) msg.setReceiverRecipientId(id);


        com.bridelin.client.jconf.api.IGenericNode vReturn=null;

        Message message = null;
        Recipient recipient = registerRecipientIPC();
        
        try {
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if(message != null){
            if(message.getType()==MessageType.ReturnValue){
                MessageReturnValue retval = (MessageReturnValue)message;
                try {
                    // Decoded as a single IGenericNode. The array-returning find methods below use
                    // popInterfaceArray instead.
                    vReturn = retval.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if(message.getType()==MessageType.Exception){
                MessageException retexc = (MessageException)message;
                // Example: a reply naming com.bridelin.client.ipc.IPCException with info text
                // throws a local IPCException with that text, and a reply naming the
                // JConfException class throws a JConfException. Any other name lets the method
                // return null.
                if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
                else if(retexc.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(retexc.getInfo());
            }
            
        }

        if(getIPCId() == -1L)
            getClass();


        return vReturn;

    }

    /**
     * Like findListElement, but the result is an array decoded with popInterfaceArray and the
     * IGenericNode class token. The pattern in desc is sent as is; it is not compiled or checked
     * locally before sending.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc) throws JConfException{
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        msg.setMethodName("findListElementsByRegEx_string");

        try {
            // The pattern travels as a plain string argument. The Java parameter name desc is not
            // sent; only the value and its position on the argument stack are.
            msg.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }

        msg.setServantId(getIPCId());

        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(id != null) msg.setReceiverRecipientId(id);


        com.bridelin.client.jconf.api.IGenericNode[] vReturn=null;

        Message message = null;
        Recipient recipient = registerRecipientIPC();
        
        try {
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if(message != null){
            if(message.getType()==MessageType.ReturnValue){
                MessageReturnValue retval = (MessageReturnValue)message;
                try {
                    // A decoding failure leaves the array null rather than empty, so a caller
                    // cannot read a null result as zero matches with certainty.
                    vReturn = retval.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if(message.getType()==MessageType.Exception){
                MessageException retexc = (MessageException)message;
                // The array-returning finder maps the same two remote exception names as the
                // single-element finder, because both declare JConfException.
                if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
                else if(retexc.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(retexc.getInfo());
            }
            
        }

        if(getIPCId() == -1L)
            getClass();


        return vReturn;

    }

    /**
     * Has the same message shape as findListElementsByRegEx under a different wire name. Both push
     * one string argument and decode an IGenericNode array.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc) throws JConfException{
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        // This string and findListElementsByRegEx_string are the only thing that tells the two
        // array finders apart on the wire.
        msg.setMethodName("findListElementsByDesc_string");

        try {
            msg.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }

        msg.setServantId(getIPCId());

        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(id != null) msg.setReceiverRecipientId(id);


        com.bridelin.client.jconf.api.IGenericNode[] vReturn=null;

        Message message = null;
        Recipient recipient = registerRecipientIPC();
        
        try {
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if(message != null){
            if(message.getType()==MessageType.ReturnValue){
                MessageReturnValue retval = (MessageReturnValue)message;
                try {
                    // The returned array comes from popInterfaceArray with the IGenericNode token,
                    // so each element is typed as IGenericNode.
                    vReturn = retval.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if(message.getType()==MessageType.Exception){
                MessageException retexc = (MessageException)message;
                if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
                else if(retexc.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(retexc.getInfo());
            }
            
        }

        if(getIPCId() == -1L)
            getClass();


        return vReturn;

    }

    /**
     * Returns all list elements as an array. It declares no checked exception, so, unlike the find
     * methods, a remote JConfException is not rethrown and leaves the result null.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(){
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        msg.setMethodName("getElementsInArray");

        msg.setServantId(getIPCId());

        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(id != null) msg.setReceiverRecipientId(id);


        com.bridelin.client.jconf.api.IGenericNode[] vReturn=null;

        Message message = null;
        Recipient recipient = registerRecipientIPC();
        
        try {
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if(message != null){
            if(message.getType()==MessageType.ReturnValue){
                MessageReturnValue retval = (MessageReturnValue)message;
                try {
                    // Decoded with popInterfaceArray like the finders. A null reply, a decoding
                    // failure or an unmapped exception all give null here.
                    vReturn = retval.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if(message.getType()==MessageType.Exception){
                MessageException retexc = (MessageException)message;
               if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
            }
            
        }

        if(getIPCId() == -1L)
            getClass();


        return vReturn;

    }

    /**
     * Asks the servant to create a list element and returns it. The no-argument and string
     * overloads are told apart only by wire name: this one sends addNewListElement, the other
     * sends addNewListElement_string.
     */
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws JConfException{
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        msg.setMethodName("addNewListElement");

        msg.setServantId(getIPCId());

        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(id != null) msg.setReceiverRecipientId(id);


        com.bridelin.client.jconf.api.IGenericNode vReturn=null;

        Message message = null;
        Recipient recipient = registerRecipientIPC();
        
        try {
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if(message != null){
            if(message.getType()==MessageType.ReturnValue){
                MessageReturnValue retval = (MessageReturnValue)message;
                try {
                    // The new element comes back as an IGenericNode reference decoded through the
                    // session.
                    vReturn = retval.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if(message.getType()==MessageType.Exception){
                MessageException retexc = (MessageException)message;
                // JConfException is mapped here because element creation declares it, so a remote
                // refusal reaches the caller as a checked exception.
                if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
                else if(retexc.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(retexc.getInfo());
            }
            
        }

        if(getIPCId() == -1L)
            getClass();


        return vReturn;

    }

    /**
     * Creates a list element using the guid supplied by the caller. Example:
     * addNewListElement("abc") sends a call named addNewListElement_string with one string
     * argument, "abc". A JConfException reply is thrown as JConfException, and a ReturnValue reply
     * is decoded into an IGenericNode.
     */
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid) throws JConfException{
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        msg.setMethodName("addNewListElement_string");

        try {
            // Only the guid string is pushed. If pushing it fails, the error is logged and the
            // message is sent without it.
            msg.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }

        msg.setServantId(getIPCId());

        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(id != null) msg.setReceiverRecipientId(id);


        com.bridelin.client.jconf.api.IGenericNode vReturn=null;

        Message message = null;
        Recipient recipient = registerRecipientIPC();
        
        try {
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if(message != null){
            if(message.getType()==MessageType.ReturnValue){
                MessageReturnValue retval = (MessageReturnValue)message;
                try {
                    vReturn = retval.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if(message.getType()==MessageType.Exception){
                MessageException retexc = (MessageException)message;
                if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
                else if(retexc.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(retexc.getInfo());
            }
            
        }

        if(getIPCId() == -1L)
            getClass();


        return vReturn;

    }

    /**
     * Removes el from the list on the servant. The element is sent with pushInterface, which takes
     * the session and the IGenericNode class token. As this is a void call, the reply matters only
     * when it is an Exception.
     */
    public void removeListElement(com.bridelin.client.jconf.api.IGenericNode el) throws JConfException{
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        // An interface parameter is encoded in the suffix by its fully qualified name, so this
        // call is sent as removeListElement_com.bridelin.client.jconf.api.IGenericNode.
        msg.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");

        try {
            // The element is marshalled as an IGenericNode reference through the session rather
            // than as a plain object. A marshalling failure is logged, and the removal request is
            // still sent.
            msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }

        msg.setServantId(getIPCId());

        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(id != null) msg.setReceiverRecipientId(id);


        Message message = null;
        Recipient recipient = registerRecipientIPC();
        
        try {
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if(message != null){
            // A ReturnValue reply is ignored because there is nothing to return. Only the two
            // known exception names turn into exceptions here.
            if(message.getType()==MessageType.Exception){
                MessageException retexc = (MessageException)message;
                if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
                else if(retexc.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(retexc.getInfo());
            }
        }

        if(getIPCId() == -1L)
            getClass();

    }

    /**
     * Builds a transactional instance of these settings bound to node and t, returning an
     * IUserSettings_T. The two parameters are pushed in declaration order and named in that same
     * order in the wire name, each with its own interface class token.
     */
    public com.bridelin.client.drive.service.config.user.IUserSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws JConfException{
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUserSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        // The wire name joins the method name with both fully qualified parameter types, in
        // parameter order, each separated by an underscore.
        msg.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");

        try {
            // node is pushed first and t second. If the first push throws, the catch skips the
            // second push, and the message goes out with only the arguments pushed before the
            // failure.
            msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
            msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }

        msg.setServantId(getIPCId());

        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(id != null) msg.setReceiverRecipientId(id);


        com.bridelin.client.drive.service.config.user.IUserSettings_T vReturn=null;

        Message message = null;
        Recipient recipient = registerRecipientIPC();
        
        try {
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if(message != null){
            if(message.getType()==MessageType.ReturnValue){
                MessageReturnValue retval = (MessageReturnValue)message;
                try {
                    // The result is decoded with the IUserSettings_T class token, the declared
                    // return type of this method.
                    vReturn = retval.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUserSettings_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if(message.getType()==MessageType.Exception){
                MessageException retexc = (MessageException)message;
                // Both mapped exception types can come back from this call. JConfException is the
                // checked one the signature declares.
                if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
                else if(retexc.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(retexc.getInfo());
            }
            
        }

        if(getIPCId() == -1L)
            getClass();


        return vReturn;

    }

    /**
     * Returns the underlying generic node of this settings object. It is decoded with popInterface
     * as IGenericNode, and only IPCException is mapped.
     */
    public com.bridelin.client.jconf.api.IGenericNode getGenericNode(){
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");


        MessageMethodCall msg = new MessageMethodCall();

        msg.setMethodName("getGenericNode");

        msg.setServantId(getIPCId());

        Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(id != null) msg.setReceiverRecipientId(id);


        com.bridelin.client.jconf.api.IGenericNode vReturn=null;

        Message message = null;
        Recipient recipient = registerRecipientIPC();
        
        try {
            message = recipient.sendMessage(msg);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if(message != null){
            if(message.getType()==MessageType.ReturnValue){
                MessageReturnValue retval = (MessageReturnValue)message;
                try {
                    // Uses the same IGenericNode token as the finders and element creators, so all
                    // of them hand back references of one interface type.
                    vReturn = retval.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if(message.getType()==MessageType.Exception){
                MessageException retexc = (MessageException)message;
               if(retexc.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(retexc.getInfo());
            }
            
        }

        if(getIPCId() == -1L)
            getClass();


        // Null after a null reply, a decoding failure or any remote exception other than
        // IPCException; otherwise the decoded node.
        return vReturn;

    }

}
