/*
 * Forwards each ISharingLevelSettings operation across an IPC session to a remote object addressed
 * by this proxy's IPC id, so callers can use it like a local settings node. Each method follows
 * the same path: it refuses to run on a disconnected session, builds a MessageMethodCall naming
 * the remote method and its parameter types, and pushes the arguments. It then tags the call with
 * the current thread's recipient id if one is registered, sends it through a per-call Recipient,
 * and releases that recipient in a finally block. A ReturnValue reply is decoded into an object,
 * an interface proxy or an interface array. An Exception reply is turned back into a local
 * IPCException or JConfException by comparing its interface name. The session and IPC id held by
 * ProxyObject are the only state, and nothing is kept between calls.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IAutoLocks;
import com.bridelin.client.drive.service.config.global.ICachedListings;
import com.bridelin.client.drive.service.config.global.ICheckBeforeOpen;
import com.bridelin.client.drive.service.config.global.ICheckBeforeOpenTimeout;
import com.bridelin.client.drive.service.config.global.IItemOrder;
import com.bridelin.client.drive.service.config.global.IName;
import com.bridelin.client.drive.service.config.global.IRefreshTimeout;
import com.bridelin.client.drive.service.config.global.ISharingLevelList;
import com.bridelin.client.drive.service.config.global.ISharingLevelSettings;
import com.bridelin.client.drive.service.config.global.ISharingLevelSettings_T;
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
 * Declares no fields of its own. The session and remote id come from ProxyObject, so one instance
 * serves any number of calls, each built and sent independently of the previous one.
 */
public class ISharingLevelSettingsProxy extends ProxyObject implements ISharingLevelSettings{

    /**
     * Binds the proxy to the session that carries all traffic and to the id of the remote servant.
     * Both go to ProxyObject and are read back through getIPCSession and getIPCId on every call.
     */
    public ISharingLevelSettingsProxy(Session ipcSession, Long ipcId) {
        super(ipcSession, ipcId);
    }



    /**
     * Fetches the node's value by calling the remote getValue with no arguments and decoding the
     * reply with popObject. The result is whatever object the session deserializes. The method
     * returns null if no reply arrives, if the reply is neither a return value nor an exception,
     * or if the remote exception is anything other than IPCException.
     */
    public Object getValue(){
        // This check runs before any message is built or recipient registered, so a disconnected
        // session fails at once. The method declares no throws clause, which by Java's rules means
        // IPCException is an unchecked exception.
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method Object getValue(). Client is not connected.");

        MessageMethodCall call = new MessageMethodCall();
            // The bare name is sent because getValue takes no parameters. Methods with parameters
            // append their parameter types after an underscore, which keeps overloads such as the
            // two addNewListElement methods apart on the wire.
            call.setMethodName("getValue");
            // The servant id tells the session which remote object executes the call, and it is
            // always this proxy's own IPC id.
            call.setServantId(this.getIPCId());
            // Looks up the current thread's id in the session's thread-to-recipient map. For
            // example, if thread 42 maps to recipient 7, the call is addressed with receiver
            // recipient 7. A thread with no entry gets null from get, and the receiver field is
            // left unset.
            Long recipientFortid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if(recipientFortid!=null)
            call.setReceiverRecipientId(recipientFortid);

        Message ipc_ret = null;
        // A Recipient is registered for this single call and is used to send it and receive the
        // reply. It must exist before sendMessage, and the finally block below unregisters it
        // whatever the outcome.
        Recipient rex_ = registerRecipientIPC();
            try{
                ipc_ret = rex_.sendMessage(call);
            }catch(InterruptedException e){
                // An interrupted send is logged at SEVERE and rethrown wrapped in IPCException, so
                // callers see one unchecked exception type for both disconnection and
                // interruption.
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                throw new IPCException(e);
            }finally{
               // This runs on success, on interruption and on any runtime exception from
               // sendMessage, so the per-call recipient never stays registered with the session.
               unregisterRecipientIPC(rex_);
            }
        // Starts as null, which is also the value returned when the reply carries no usable
        // result.
        Object getValue_ret = null;
            if(null!=ipc_ret){
                // Only a ReturnValue carries a result. Its argument block is read with the session
                // so that object references in the reply can be resolved locally.
                if(MessageType.ReturnValue==ipc_ret.getType()){
                    try{
                        getValue_ret = ((MessageReturnValue)ipc_ret).getArgs().popObject(getIPCSession());
                    }catch(MessageTransportException e){
                        // A decoding failure is logged and leaves the result null rather than
                        // throwing.
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                    }
                }else if(MessageType.Exception == ipc_ret.getType()){
                        // The remote exception is matched by its fully qualified interface name
                        // with exact string equality. Only IPCException is mapped here because
                        // getValue declares no checked exceptions, and any other name falls
                        // through to a null return.
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                           throw new IPCException(((MessageException)ipc_ret).getInfo());
                }
            }
            if(getIPCId() == -1L){
                this.getClass();
            }

       return getValue_ret;
    }



    /**
     * Sends the new value to the remote setValue_Object, where the suffix records the parameter
     * type. Nothing is returned, so the reply is inspected only for exceptions. A remote
     * JConfException is rethrown as the checked JConfException this method declares.
     */
    public void setValue(Object v) throws JConfException{
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");

        MessageMethodCall call = new MessageMethodCall();
            call.setMethodName("setValue_Object");
            try{
                // The argument is pushed before the servant id and receiver are set. The message
                // is not sent until later, so the order of these setup steps does not affect what
                // is sent. Encoding uses the session so that v can be written as an object the far
                // side can read.
                call.getArgs().pushObject(getIPCSession(), v);
            }catch(MessageTransportException e){
                // A failed push is logged under the concrete proxy class's logger, and the call is
                // still sent. Reply and interruption errors go to the ProxyObject logger instead.
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
            }
            call.setServantId(this.getIPCId());
            Long recipientFortid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if(recipientFortid!=null)
            call.setReceiverRecipientId(recipientFortid);

        Message ipc_ret = null;
        // The recipient is registered per call even for a void method, because the reply is still
        // needed to learn whether the remote side threw.
        Recipient rex_ = registerRecipientIPC();
            try{
                ipc_ret = rex_.sendMessage(call);
            }catch(InterruptedException e){
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                throw new IPCException(e);
            }finally{
               unregisterRecipientIPC(rex_);
            }
            // For a void call, a null reply or any non-exception reply counts as completion.
            if(null!=ipc_ret){
                if(MessageType.Exception == ipc_ret.getType()){
                        // IPCException is tested first and JConfException second. Both tests use
                        // exact name equality, so a remote exception reported under any other
                        // interface name, including a subtype, matches neither branch and the
                        // method returns normally.
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                           throw new IPCException(((MessageException)ipc_ret).getInfo());
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                           throw new JConfException(((MessageException)ipc_ret).getInfo());
                }
            }
            if(getIPCId() == -1L){
                this.getClass();
            }


    }



    /**
     * Returns the list that contains this settings entry as an ISharingLevelList proxy decoded
     * from the reply. Because it declares JConfException, it maps a remote JConfException as well
     * as IPCException, unlike the plain child getters.
     */
    public ISharingLevelList getParent() throws JConfException{
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ISharingLevelList getParent(). Client is not connected.");

        MessageMethodCall call = new MessageMethodCall();
            call.setMethodName("getParent");
            call.setServantId(this.getIPCId());
            Long recipientFortid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if(recipientFortid!=null)
            call.setReceiverRecipientId(recipientFortid);

        Message ipc_ret = null;
        Recipient rex_ = registerRecipientIPC();
            try{
                ipc_ret = rex_.sendMessage(call);
            }catch(InterruptedException e){
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                throw new IPCException(e);
            }finally{
               unregisterRecipientIPC(rex_);
            }
        ISharingLevelList getParent_ret = null;
            if(null!=ipc_ret){
                if(MessageType.ReturnValue==ipc_ret.getType()){
                    try{
                        // popInterface receives the expected interface class, so the decoded
                        // reference comes back already typed as ISharingLevelList and needs no
                        // cast here.
                        getParent_ret = ((MessageReturnValue)ipc_ret).getArgs().popInterface(getIPCSession(),                             com.bridelin.client.drive.service.config.global.ISharingLevelList.class);
                    }catch(MessageTransportException e){
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                    }
                }else if(MessageType.Exception == ipc_ret.getType()){
                        // An IPCException name throws the unchecked type, a JConfException name
                        // throws the checked type, and any other name leaves the result null.
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                           throw new IPCException(((MessageException)ipc_ret).getInfo());
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                           throw new JConfException(((MessageException)ipc_ret).getInfo());
                }
            }
            if(getIPCId() == -1L){
                this.getClass();
            }

       return getParent_ret;
    }



    /**
     * Asks the remote node for its ICachedListings child and returns it as a proxy. With no
     * checked exceptions declared, only a remote IPCException becomes a local exception, and other
     * remote exceptions produce a null result.
     */
    public ICachedListings getCachedListings(){
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ICachedListings getCachedListings(). Client is not connected.");

        MessageMethodCall call = new MessageMethodCall();
            call.setMethodName("getCachedListings");
            call.setServantId(this.getIPCId());
            Long recipientFortid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if(recipientFortid!=null)
            call.setReceiverRecipientId(recipientFortid);

        Message ipc_ret = null;
        Recipient rex_ = registerRecipientIPC();
            try{
                ipc_ret = rex_.sendMessage(call);
            }catch(InterruptedException e){
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                throw new IPCException(e);
            }finally{
               unregisterRecipientIPC(rex_);
            }
        ICachedListings getCachedListings_ret = null;
            if(null!=ipc_ret){
                if(MessageType.ReturnValue==ipc_ret.getType()){
                    try{
                        // The returned proxy is not cached by this class, so each call sends a new
                        // message and decodes a fresh reference.
                        getCachedListings_ret = ((MessageReturnValue)ipc_ret).getArgs().popInterface(getIPCSession(),                             com.bridelin.client.drive.service.config.global.ICachedListings.class);
                    }catch(MessageTransportException e){
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                    }
                }else if(MessageType.Exception == ipc_ret.getType()){
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                           throw new IPCException(((MessageException)ipc_ret).getInfo());
                }
            }
            if(getIPCId() == -1L){
                this.getClass();
            }

       return getCachedListings_ret;
    }



    /**
     * Takes the same request and reply path as getCachedListings and differs only in the remote
     * method name and the interface passed to popInterface, here IAutoLocks.
     */
    public IAutoLocks getAutoLocks(){
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IAutoLocks getAutoLocks(). Client is not connected.");

        MessageMethodCall call = new MessageMethodCall();
            // The name is sent verbatim. This proxy does not check locally that the servant offers
            // such a method.
            call.setMethodName("getAutoLocks");
            call.setServantId(this.getIPCId());
            Long recipientFortid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if(recipientFortid!=null)
            call.setReceiverRecipientId(recipientFortid);

        Message ipc_ret = null;
        Recipient rex_ = registerRecipientIPC();
            try{
                ipc_ret = rex_.sendMessage(call);
            }catch(InterruptedException e){
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                throw new IPCException(e);
            }finally{
               // The recipient is released before the reply is examined, so it is already
               // unregistered when a mapped exception is thrown below.
               unregisterRecipientIPC(rex_);
            }
        IAutoLocks getAutoLocks_ret = null;
            if(null!=ipc_ret){
                if(MessageType.ReturnValue==ipc_ret.getType()){
                    try{
                        getAutoLocks_ret = ((MessageReturnValue)ipc_ret).getArgs().popInterface(getIPCSession(),                             com.bridelin.client.drive.service.config.global.IAutoLocks.class);
                    }catch(MessageTransportException e){
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                    }
                }else if(MessageType.Exception == ipc_ret.getType()){
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                           throw new IPCException(((MessageException)ipc_ret).getInfo());
                }
            }
            if(getIPCId() == -1L){
                this.getClass();
            }

       return getAutoLocks_ret;
    }



    /**
     * Returns the IName child of this settings node as a proxy decoded from the reply. A
     * disconnected session throws before any recipient is registered, so nothing needs releasing
     * in that case.
     */
    public IName getName(){
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IName getName(). Client is not connected.");

        MessageMethodCall call = new MessageMethodCall();
            call.setMethodName("getName");
            call.setServantId(this.getIPCId());
            Long recipientFortid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if(recipientFortid!=null)
            call.setReceiverRecipientId(recipientFortid);

        Message ipc_ret = null;
        Recipient rex_ = registerRecipientIPC();
            try{
                ipc_ret = rex_.sendMessage(call);
            }catch(InterruptedException e){
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                throw new IPCException(e);
            }finally{
               unregisterRecipientIPC(rex_);
            }
        IName getName_ret = null;
            if(null!=ipc_ret){
                if(MessageType.ReturnValue==ipc_ret.getType()){
                    try{
                        getName_ret = ((MessageReturnValue)ipc_ret).getArgs().popInterface(getIPCSession(),                             com.bridelin.client.drive.service.config.global.IName.class);
                    }catch(MessageTransportException e){
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                    }
                }else if(MessageType.Exception == ipc_ret.getType()){
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                           throw new IPCException(((MessageException)ipc_ret).getInfo());
                }
            }
            if(getIPCId() == -1L){
                this.getClass();
            }

       return getName_ret;
    }



    /**
     * Fetches the ICheckBeforeOpen child as a proxy. Like the other child getters, it returns null
     * when the reply is missing, of an unexpected type, or an exception other than IPCException.
     */
    public ICheckBeforeOpen getCheckBeforeOpen(){
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ICheckBeforeOpen getCheckBeforeOpen(). Client is not connected.");

        MessageMethodCall call = new MessageMethodCall();
            call.setMethodName("getCheckBeforeOpen");
            call.setServantId(this.getIPCId());
            Long recipientFortid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if(recipientFortid!=null)
            call.setReceiverRecipientId(recipientFortid);

        Message ipc_ret = null;
        Recipient rex_ = registerRecipientIPC();
            try{
                ipc_ret = rex_.sendMessage(call);
            }catch(InterruptedException e){
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                throw new IPCException(e);
            }finally{
               unregisterRecipientIPC(rex_);
            }
        ICheckBeforeOpen getCheckBeforeOpen_ret = null;
            if(null!=ipc_ret){
                if(MessageType.ReturnValue==ipc_ret.getType()){
                    try{
                        getCheckBeforeOpen_ret = ((MessageReturnValue)ipc_ret).getArgs().popInterface(getIPCSession(),                             com.bridelin.client.drive.service.config.global.ICheckBeforeOpen.class);
                    }catch(MessageTransportException e){
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                    }
                }else if(MessageType.Exception == ipc_ret.getType()){
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                           throw new IPCException(((MessageException)ipc_ret).getInfo());
                }
            }
            if(getIPCId() == -1L){
                this.getClass();
            }

       return getCheckBeforeOpen_ret;
    }



    /**
     * Fetches the ICheckBeforeOpenTimeout child. The request carries no arguments, so the call
     * consists only of the method name, the servant id and the optional receiver recipient.
     */
    public ICheckBeforeOpenTimeout getCheckBeforeOpenTimeout(){
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ICheckBeforeOpenTimeout getCheckBeforeOpenTimeout(). Client is not connected.");

        MessageMethodCall call = new MessageMethodCall();
            call.setMethodName("getCheckBeforeOpenTimeout");
            call.setServantId(this.getIPCId());
            Long recipientFortid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if(recipientFortid!=null)
            call.setReceiverRecipientId(recipientFortid);

        Message ipc_ret = null;
        Recipient rex_ = registerRecipientIPC();
            try{
                ipc_ret = rex_.sendMessage(call);
            }catch(InterruptedException e){
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                throw new IPCException(e);
            }finally{
               unregisterRecipientIPC(rex_);
            }
        ICheckBeforeOpenTimeout getCheckBeforeOpenTimeout_ret = null;
            if(null!=ipc_ret){
                if(MessageType.ReturnValue==ipc_ret.getType()){
                    try{
                        getCheckBeforeOpenTimeout_ret = ((MessageReturnValue)ipc_ret).getArgs().popInterface(getIPCSession(),                             com.bridelin.client.drive.service.config.global.ICheckBeforeOpenTimeout.class);
                    }catch(MessageTransportException e){
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                    }
                }else if(MessageType.Exception == ipc_ret.getType()){
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                           throw new IPCException(((MessageException)ipc_ret).getInfo());
                }
            }
            if(getIPCId() == -1L){
                this.getClass();
            }

       return getCheckBeforeOpenTimeout_ret;
    }



    /**
     * Fetches the IItemOrder child through the same send, release and decode sequence used by
     * every getter in this class.
     */
    public IItemOrder getItemOrder(){
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IItemOrder getItemOrder(). Client is not connected.");

        MessageMethodCall call = new MessageMethodCall();
            call.setMethodName("getItemOrder");
            call.setServantId(this.getIPCId());
            Long recipientFortid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if(recipientFortid!=null)
            call.setReceiverRecipientId(recipientFortid);

        Message ipc_ret = null;
        Recipient rex_ = registerRecipientIPC();
            try{
                ipc_ret = rex_.sendMessage(call);
            }catch(InterruptedException e){
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                throw new IPCException(e);
            }finally{
               unregisterRecipientIPC(rex_);
            }
        IItemOrder getItemOrder_ret = null;
            if(null!=ipc_ret){
                if(MessageType.ReturnValue==ipc_ret.getType()){
                    try{
                        getItemOrder_ret = ((MessageReturnValue)ipc_ret).getArgs().popInterface(getIPCSession(),                             com.bridelin.client.drive.service.config.global.IItemOrder.class);
                    }catch(MessageTransportException e){
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                    }
                }else if(MessageType.Exception == ipc_ret.getType()){
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                           throw new IPCException(((MessageException)ipc_ret).getInfo());
                }
            }
            if(getIPCId() == -1L){
                this.getClass();
            }

       return getItemOrder_ret;
    }



    /**
     * Fetches the IRefreshTimeout child. Since getRefreshTimeout declares no checked exceptions, a
     * remote JConfException cannot be rethrown here and yields null.
     */
    public IRefreshTimeout getRefreshTimeout(){
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IRefreshTimeout getRefreshTimeout(). Client is not connected.");

        MessageMethodCall call = new MessageMethodCall();
            call.setMethodName("getRefreshTimeout");
            call.setServantId(this.getIPCId());
            Long recipientFortid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if(recipientFortid!=null)
            call.setReceiverRecipientId(recipientFortid);

        Message ipc_ret = null;
        Recipient rex_ = registerRecipientIPC();
            try{
                ipc_ret = rex_.sendMessage(call);
            }catch(InterruptedException e){
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                throw new IPCException(e);
            }finally{
               unregisterRecipientIPC(rex_);
            }
        IRefreshTimeout getRefreshTimeout_ret = null;
            if(null!=ipc_ret){
                if(MessageType.ReturnValue==ipc_ret.getType()){
                    try{
                        getRefreshTimeout_ret = ((MessageReturnValue)ipc_ret).getArgs().popInterface(getIPCSession(),                             com.bridelin.client.drive.service.config.global.IRefreshTimeout.class);
                    }catch(MessageTransportException e){
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                    }
                }else if(MessageType.Exception == ipc_ret.getType()){
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                           throw new IPCException(((MessageException)ipc_ret).getInfo());
                }
            }
            if(getIPCId() == -1L){
                this.getClass();
            }

       return getRefreshTimeout_ret;
    }



    /**
     * Looks up one element of this node's list by a description string sent under
     * findListElement_string, and returns a single IGenericNode proxy. Remote IPCException and
     * JConfException are both rethrown, and a null reply gives null.
     */
    public IGenericNode findListElement(String desc) throws JConfException{
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");

        MessageMethodCall call = new MessageMethodCall();
            call.setMethodName("findListElement_string");
            try{
                // pushStringVal encodes plain text and needs no session, unlike pushObject and
                // pushInterface, which take the session to encode object references.
                call.getArgs().pushStringVal(desc);
            }catch(MessageTransportException e){
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
            }
            call.setServantId(this.getIPCId());
            Long recipientFortid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if(recipientFortid!=null)
            call.setReceiverRecipientId(recipientFortid);

        Message ipc_ret = null;
        Recipient rex_ = registerRecipientIPC();
            try{
                ipc_ret = rex_.sendMessage(call);
            }catch(InterruptedException e){
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                throw new IPCException(e);
            }finally{
               unregisterRecipientIPC(rex_);
            }
        IGenericNode findListElement_ret = null;
            if(null!=ipc_ret){
                if(MessageType.ReturnValue==ipc_ret.getType()){
                    try{
                        findListElement_ret = ((MessageReturnValue)ipc_ret).getArgs().popInterface(getIPCSession(),                             com.bridelin.client.jconf.api.IGenericNode.class);
                    }catch(MessageTransportException e){
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                    }
                }else if(MessageType.Exception == ipc_ret.getType()){
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                           throw new IPCException(((MessageException)ipc_ret).getInfo());
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                           throw new JConfException(((MessageException)ipc_ret).getInfo());
                }
            }
            if(getIPCId() == -1L){
                this.getClass();
            }

       return findListElement_ret;
    }



    /**
     * Sends desc as the pattern text to the remote regex lookup and returns the elements it
     * reports as an IGenericNode array. A null array is returned when no usable reply arrives.
     */
    public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException{
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");

        MessageMethodCall call = new MessageMethodCall();
            call.setMethodName("findListElementsByRegEx_string");
            try{
                call.getArgs().pushStringVal(desc);
            }catch(MessageTransportException e){
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
            }
            call.setServantId(this.getIPCId());
            Long recipientFortid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if(recipientFortid!=null)
            call.setReceiverRecipientId(recipientFortid);

        Message ipc_ret = null;
        Recipient rex_ = registerRecipientIPC();
            try{
                ipc_ret = rex_.sendMessage(call);
            }catch(InterruptedException e){
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                throw new IPCException(e);
            }finally{
               unregisterRecipientIPC(rex_);
            }
        IGenericNode[] findListElementsByRegEx_ret = null;
            if(null!=ipc_ret){
                if(MessageType.ReturnValue==ipc_ret.getType()){
                    try{
                        // popInterfaceArray decodes a whole array with each element typed as
                        // IGenericNode. It is the array counterpart of the popInterface used by
                        // the single-result methods.
                        findListElementsByRegEx_ret = ((MessageReturnValue)ipc_ret).getArgs().popInterfaceArray(getIPCSession(), 
                            com.bridelin.client.jconf.api.IGenericNode.class);

                    }catch(MessageTransportException e){
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                    }
                }else if(MessageType.Exception == ipc_ret.getType()){
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                           throw new IPCException(((MessageException)ipc_ret).getInfo());
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                           throw new JConfException(((MessageException)ipc_ret).getInfo());
                }
            }
            if(getIPCId() == -1L){
                this.getClass();
            }

       return findListElementsByRegEx_ret;
    }



    /**
     * Differs from findListElementsByRegEx only in the remote method name,
     * findListElementsByDesc_string. The same desc text is sent, and the same array decoding and
     * exception mapping apply.
     */
    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException{
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");

        MessageMethodCall call = new MessageMethodCall();
            call.setMethodName("findListElementsByDesc_string");
            try{
                call.getArgs().pushStringVal(desc);
            }catch(MessageTransportException e){
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
            }
            call.setServantId(this.getIPCId());
            Long recipientFortid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if(recipientFortid!=null)
            call.setReceiverRecipientId(recipientFortid);

        Message ipc_ret = null;
        Recipient rex_ = registerRecipientIPC();
            try{
                ipc_ret = rex_.sendMessage(call);
            }catch(InterruptedException e){
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                throw new IPCException(e);
            }finally{
               unregisterRecipientIPC(rex_);
            }
        IGenericNode[] findListElementsByDesc_ret = null;
            if(null!=ipc_ret){
                if(MessageType.ReturnValue==ipc_ret.getType()){
                    try{
                        findListElementsByDesc_ret = ((MessageReturnValue)ipc_ret).getArgs().popInterfaceArray(getIPCSession(), 
                            com.bridelin.client.jconf.api.IGenericNode.class);

                    }catch(MessageTransportException e){
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                    }
                }else if(MessageType.Exception == ipc_ret.getType()){
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                           throw new IPCException(((MessageException)ipc_ret).getInfo());
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                           throw new JConfException(((MessageException)ipc_ret).getInfo());
                }
            }
            if(getIPCId() == -1L){
                this.getClass();
            }

       return findListElementsByDesc_ret;
    }



    /**
     * Requests all list elements with no arguments and returns them as an IGenericNode array. It
     * declares no checked exceptions, so a remote JConfException is not rethrown and the result is
     * null in that case.
     */
    public IGenericNode[] getElementsInArray(){
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");

        MessageMethodCall call = new MessageMethodCall();
            call.setMethodName("getElementsInArray");
            call.setServantId(this.getIPCId());
            Long recipientFortid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if(recipientFortid!=null)
            call.setReceiverRecipientId(recipientFortid);

        Message ipc_ret = null;
        Recipient rex_ = registerRecipientIPC();
            try{
                ipc_ret = rex_.sendMessage(call);
            }catch(InterruptedException e){
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                throw new IPCException(e);
            }finally{
               unregisterRecipientIPC(rex_);
            }
        IGenericNode[] getElementsInArray_ret = null;
            if(null!=ipc_ret){
                if(MessageType.ReturnValue==ipc_ret.getType()){
                    try{
                        getElementsInArray_ret = ((MessageReturnValue)ipc_ret).getArgs().popInterfaceArray(getIPCSession(), 
                            com.bridelin.client.jconf.api.IGenericNode.class);

                    }catch(MessageTransportException e){
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                    }
                }else if(MessageType.Exception == ipc_ret.getType()){
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                           throw new IPCException(((MessageException)ipc_ret).getInfo());
                }
            }
            if(getIPCId() == -1L){
                this.getClass();
            }

       return getElementsInArray_ret;
    }



    /**
     * Creates a new list element remotely and returns its IGenericNode proxy. This parameterless
     * overload is sent as plain addNewListElement, while the guid overload uses
     * addNewListElement_string, so the two reach different remote methods.
     */
    public IGenericNode addNewListElement() throws JConfException{
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");

        MessageMethodCall call = new MessageMethodCall();
            call.setMethodName("addNewListElement");
            call.setServantId(this.getIPCId());
            Long recipientFortid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if(recipientFortid!=null)
            call.setReceiverRecipientId(recipientFortid);

        Message ipc_ret = null;
        Recipient rex_ = registerRecipientIPC();
            try{
                ipc_ret = rex_.sendMessage(call);
            }catch(InterruptedException e){
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                throw new IPCException(e);
            }finally{
               unregisterRecipientIPC(rex_);
            }
        IGenericNode addNewListElement_ret = null;
            if(null!=ipc_ret){
                if(MessageType.ReturnValue==ipc_ret.getType()){
                    try{
                        addNewListElement_ret = ((MessageReturnValue)ipc_ret).getArgs().popInterface(getIPCSession(),                             com.bridelin.client.jconf.api.IGenericNode.class);
                    }catch(MessageTransportException e){
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                    }
                }else if(MessageType.Exception == ipc_ret.getType()){
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                           throw new IPCException(((MessageException)ipc_ret).getInfo());
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                           throw new JConfException(((MessageException)ipc_ret).getInfo());
                }
            }
            if(getIPCId() == -1L){
                this.getClass();
            }

       return addNewListElement_ret;
    }



    /**
     * Works like the parameterless overload but passes guid as a string argument. If pushing it
     * fails, the error is logged and the call still goes out under the string-suffixed name.
     */
    public IGenericNode addNewListElement(String guid) throws JConfException{
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");

        MessageMethodCall call = new MessageMethodCall();
            call.setMethodName("addNewListElement_string");
            try{
                call.getArgs().pushStringVal(guid);
            }catch(MessageTransportException e){
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
            }
            call.setServantId(this.getIPCId());
            Long recipientFortid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if(recipientFortid!=null)
            call.setReceiverRecipientId(recipientFortid);

        Message ipc_ret = null;
        Recipient rex_ = registerRecipientIPC();
            try{
                ipc_ret = rex_.sendMessage(call);
            }catch(InterruptedException e){
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                throw new IPCException(e);
            }finally{
               unregisterRecipientIPC(rex_);
            }
        IGenericNode addNewListElement_ret = null;
            if(null!=ipc_ret){
                if(MessageType.ReturnValue==ipc_ret.getType()){
                    try{
                        addNewListElement_ret = ((MessageReturnValue)ipc_ret).getArgs().popInterface(getIPCSession(),                             com.bridelin.client.jconf.api.IGenericNode.class);
                    }catch(MessageTransportException e){
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                    }
                }else if(MessageType.Exception == ipc_ret.getType()){
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                           throw new IPCException(((MessageException)ipc_ret).getInfo());
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                           throw new JConfException(((MessageException)ipc_ret).getInfo());
                }
            }
            if(getIPCId() == -1L){
                this.getClass();
            }

       return addNewListElement_ret;
    }



    /**
     * Removes the given element on the remote side. el is pushed as an IGenericNode interface
     * reference through the session, so it must be a value the session can encode as that
     * interface.
     */
    public void removeListElement(IGenericNode el) throws JConfException{
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");

        MessageMethodCall call = new MessageMethodCall();
            // The name embeds the parameter's fully qualified type, so moving IGenericNode to
            // another package would change the name this proxy sends.
            call.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
            try{
                call.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class, el);
            }catch(MessageTransportException e){
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
            }
            call.setServantId(this.getIPCId());
            Long recipientFortid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if(recipientFortid!=null)
            call.setReceiverRecipientId(recipientFortid);

        Message ipc_ret = null;
        Recipient rex_ = registerRecipientIPC();
            try{
                ipc_ret = rex_.sendMessage(call);
            }catch(InterruptedException e){
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                throw new IPCException(e);
            }finally{
               unregisterRecipientIPC(rex_);
            }
            // As a void method it checks only Exception replies. A ReturnValue or a null reply
            // means the removal call completed without a reported error.
            if(null!=ipc_ret){
                if(MessageType.Exception == ipc_ret.getType()){
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                           throw new IPCException(((MessageException)ipc_ret).getInfo());
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                           throw new JConfException(((MessageException)ipc_ret).getInfo());
                }
            }
            if(getIPCId() == -1L){
                this.getClass();
            }


    }



    /**
     * Asks the remote node to create its transactional counterpart for the given transactional
     * node and transaction, and returns an ISharingLevelSettings_T proxy. Both remote IPCException
     * and JConfException are rethrown locally.
     */
    public ISharingLevelSettings_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException{
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ISharingLevelSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");

        MessageMethodCall call = new MessageMethodCall();
            // Both parameter types appear in the name, joined by underscores in declaration order,
            // which distinguishes this signature from any other createTransactionalInstance.
            call.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
            try{
                // node is pushed before t, matching the declaration order. Swapping these pushes
                // would send the arguments in the opposite order under the same method name. If
                // either push fails, the error is logged and the call is still sent.
                call.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
                call.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IConfigTransaction.class, t);
            }catch(MessageTransportException e){
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
            }
            call.setServantId(this.getIPCId());
            Long recipientFortid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if(recipientFortid!=null)
            call.setReceiverRecipientId(recipientFortid);

        Message ipc_ret = null;
        Recipient rex_ = registerRecipientIPC();
            try{
                ipc_ret = rex_.sendMessage(call);
            }catch(InterruptedException e){
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                throw new IPCException(e);
            }finally{
               unregisterRecipientIPC(rex_);
            }
        // Stays null unless a ReturnValue reply decodes cleanly into an ISharingLevelSettings_T
        // reference.
        ISharingLevelSettings_T createTransactionalInstance_ret = null;
            if(null!=ipc_ret){
                if(MessageType.ReturnValue==ipc_ret.getType()){
                    try{
                        createTransactionalInstance_ret = ((MessageReturnValue)ipc_ret).getArgs().popInterface(getIPCSession(),                             com.bridelin.client.drive.service.config.global.ISharingLevelSettings_T.class);
                    }catch(MessageTransportException e){
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                    }
                }else if(MessageType.Exception == ipc_ret.getType()){
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                           throw new IPCException(((MessageException)ipc_ret).getInfo());
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                           throw new JConfException(((MessageException)ipc_ret).getInfo());
                }
            }
            if(getIPCId() == -1L){
                this.getClass();
            }

       return createTransactionalInstance_ret;
    }



    /**
     * Returns the IGenericNode that backs this settings node, as a proxy decoded from the reply.
     * With no checked exceptions declared, only a remote IPCException is rethrown.
     */
    public IGenericNode getGenericNode(){
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");

        MessageMethodCall call = new MessageMethodCall();
            call.setMethodName("getGenericNode");
            call.setServantId(this.getIPCId());
            Long recipientFortid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if(recipientFortid!=null)
            call.setReceiverRecipientId(recipientFortid);

        Message ipc_ret = null;
        Recipient rex_ = registerRecipientIPC();
            try{
                ipc_ret = rex_.sendMessage(call);
            }catch(InterruptedException e){
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                throw new IPCException(e);
            }finally{
               unregisterRecipientIPC(rex_);
            }
        IGenericNode getGenericNode_ret = null;
            if(null!=ipc_ret){
                if(MessageType.ReturnValue==ipc_ret.getType()){
                    try{
                        getGenericNode_ret = ((MessageReturnValue)ipc_ret).getArgs().popInterface(getIPCSession(),                             com.bridelin.client.jconf.api.IGenericNode.class);
                    }catch(MessageTransportException e){
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                    }
                }else if(MessageType.Exception == ipc_ret.getType()){
                        if(((MessageException)ipc_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                           throw new IPCException(((MessageException)ipc_ret).getInfo());
                }
            }
            if(getIPCId() == -1L){
                this.getClass();
            }

       return getGenericNode_ret;
    }




}
