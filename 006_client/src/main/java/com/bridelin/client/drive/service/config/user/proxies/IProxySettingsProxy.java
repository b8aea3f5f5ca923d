/*
 * Implements IProxySettings on the client side by turning each interface method into a remote
 * method call over an IPC session, then turning the reply back into a Java value or exception.
 * Every method follows the same sequence. It refuses to run when the session is disconnected,
 * builds a MessageMethodCall that names the remote method and carries the marshalled arguments,
 * and addresses it to the servant id held by the ProxyObject base. It tags the call with the
 * calling thread's recipient id when the session has one, sends it through a recipient registered
 * just for this call, and releases that recipient in a finally block. The reply is then decoded: a
 * ReturnValue is unmarshalled into a plain object, one interface or an interface array, and an
 * Exception reply is rethrown locally only when its interface name is one the method recognises.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IProxyList;
import com.bridelin.client.drive.service.config.user.IProxyPassword;
import com.bridelin.client.drive.service.config.user.IProxyPort;
import com.bridelin.client.drive.service.config.user.IProxyServer;
import com.bridelin.client.drive.service.config.user.IProxySettings;
import com.bridelin.client.drive.service.config.user.IProxySettings_T;
import com.bridelin.client.drive.service.config.user.IProxyUsage;
import com.bridelin.client.drive.service.config.user.IProxyUsername;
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
 * Declares no fields of its own. The session, the servant id and recipient registration all come
 * from ProxyObject, through getIPCSession(), getIPCId(), registerRecipientIPC() and
 * unregisterRecipientIPC().
 */
public class IProxySettingsProxy extends com.bridelin.client.ipc.ProxyObject implements IProxySettings{
    

    /**
     * Binds the proxy to the session that carries its messages and to the id of the remote object
     * that services them; every later call puts ipcId into setServantId.
     */
    public IProxySettingsProxy(Session ipcSession, Long ipcId){
        super(ipcSession, ipcId);
    }
    /**
     * Asks the remote object for its value. The reply is decoded with popObject, not popInterface,
     * so the result is whatever general object the session unmarshals rather than a typed
     * interface proxy. Null comes back when no reply message arrives, when decoding fails, or when
     * the remote side raised an exception other than IPCException.
     */
    public Object getValue() {
        // The connection check comes before anything is built or registered, so a disconnected
        // session fails at once with an IPCException and nothing is sent. The MessageMethodCall is
        // created on this same line, right after the check.
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method Object getValue(). Client is not connected.");        MessageMethodCall msgMethodCall = new MessageMethodCall();
            // Wire name of the remote method. In this class, methods without parameters go out
            // under their plain name, while those with parameters get type suffixes such as
            // setValue_Object or findListElement_string.
            msgMethodCall.setMethodName("getValue");
            // Targets the remote object this proxy stands for, using the id passed to the
            // constructor.
            msgMethodCall.setServantId(getIPCId());
            // Looks up, by the current thread's id, a recipient id the session has recorded for
            // this thread; when the map has no entry the lookup yields null.
            Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            // The receiver recipient id is set only when the lookup found one; otherwise the call
            // goes out without it.
            if (recId != null){
                msgMethodCall.setReceiverRecipientId(recId);
            }
            // Registers a recipient for this one call. It is released in the finally block below
            // on both the normal and the interrupted path, so each call pairs exactly one register
            // with one unregister.
            Recipient rec = registerRecipientIPC();
            // Stays null unless a ReturnValue reply is decoded successfully, so null is also what
            // the failure paths below return.
            Object retVal = null;
            Message msgRet = null;
            try {
                // sendMessage returns the reply message, which may be null; an interruption while
                // inside it surfaces as InterruptedException.
                msgRet = rec.sendMessage(msgMethodCall);
            } catch (InterruptedException ex) {
                // The interruption is logged and then rewrapped in IPCException, which is
                // unchecked because getValue declares no throws clause yet throws it.
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally{
                // Runs whether sending returned or was interrupted, so no per-call recipient stays
                // registered after the method leaves.
                unregisterRecipientIPC(rec);
            }
            // A null reply skips all decoding, and the method returns the initial null.
            if(msgRet != null){
                if (msgRet.getType() == MessageType.ReturnValue){
                    try {
                        // The session is passed to popObject so the value is decoded in the
                        // context of this connection.
                        retVal = ((MessageReturnValue)msgRet).getArgs().popObject(getIPCSession());
                    } catch (MessageTransportException ex) {
                            // A decoding failure is only logged. retVal stays null and the method
                            // returns normally, without throwing.
                            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else if(msgRet.getType() == MessageType.Exception){
                    if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                        // The remote text from getInfo becomes the message of the local exception.
                        throw new IPCException(((MessageException)msgRet).getInfo());
                    }
                }
            }
            if(getIPCId() == -1){
            }
            return retVal;
    }
    /**
     * Sends v to the remote object as a generic object argument. There is no result to decode, so
     * the reply matters only when it is an Exception.
     */
    public void setValue(Object v) throws JConfException{
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");        MessageMethodCall msgMethodCall = new MessageMethodCall();
            msgMethodCall.setMethodName("setValue_Object");
            try {
                    // Marshals v into the call's argument list. If marshalling fails, the error is
                    // logged and sending still goes ahead.
                    msgMethodCall.getArgs().pushObject(getIPCSession(), v);
            } catch (MessageTransportException ex) {
                    Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
            }
            msgMethodCall.setServantId(getIPCId());
            // Same per-thread recipient lookup as in the other methods; it happens after the
            // argument is pushed but before the recipient is registered.
            Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (recId != null){
                msgMethodCall.setReceiverRecipientId(recId);
            }
            Recipient rec = registerRecipientIPC();
            Message msgRet = null;
            try {
                msgRet = rec.sendMessage(msgMethodCall);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally{
                unregisterRecipientIPC(rec);
            }
            if(msgRet != null){
                // A reply of any type other than Exception, including a ReturnValue, counts as
                // success and the method returns normally.
                if(msgRet.getType() == MessageType.Exception){
                    // Two remote exception types are mapped: IPCException stays unchecked, and
                    // JConfException becomes the checked exception this method declares. Any other
                    // interface name is ignored and setValue returns as if it had succeeded.
                    if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                        throw new IPCException(((MessageException)msgRet).getInfo());
                    } else if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                        throw new JConfException(((MessageException)msgRet).getInfo());
                    }
                }
            }
            if(getIPCId() == -1){
            }
    }
    /**
     * Asks the remote object for its parent. The reply is decoded with popInterface as an
     * IProxyList, so the caller gets an object typed by that interface rather than a raw value.
     */
    public com.bridelin.client.drive.service.config.user.IProxyList getParent() throws JConfException{
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IProxyList getParent(). Client is not connected.");        MessageMethodCall msgMethodCall = new MessageMethodCall();
            msgMethodCall.setMethodName("getParent");
            msgMethodCall.setServantId(getIPCId());
            Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (recId != null){
                msgMethodCall.setReceiverRecipientId(recId);
            }
            Recipient rec = registerRecipientIPC();
            // Typed as IProxyList from the start, so the decoded value needs no cast when it is
            // returned.
            IProxyList retVal = null;
            Message msgRet = null;
            try {
                msgRet = rec.sendMessage(msgMethodCall);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally{
                unregisterRecipientIPC(rec);
            }
            if(msgRet != null){
                if (msgRet.getType() == MessageType.ReturnValue){
                    try {
                        // The IProxyList.class argument tells the session which interface type to
                        // produce for the decoded value.
                        retVal = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), IProxyList.class);
                    } catch (MessageTransportException ex) {
                            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else if(msgRet.getType() == MessageType.Exception){
                    // getParent declares JConfException, so both names are checked here. For
                    // example, a reply naming
                    // com.bridelin.client.jconf.api.exception.JConfException raises JConfException
                    // with the remote info; a reply naming any other class leaves retVal null.
                    if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                        throw new IPCException(((MessageException)msgRet).getInfo());
                    } else if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                        throw new JConfException(((MessageException)msgRet).getInfo());
                    }
                }
            }
            if(getIPCId() == -1){
            }
            return retVal;
    }
    /**
     * Fetches the username child as an IProxyUsername decoded from the reply. This method declares
     * no checked exceptions, so of the remote failures only IPCException is rethrown.
     */
    public com.bridelin.client.drive.service.config.user.IProxyUsername getProxyUsername() {
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IProxyUsername getProxyUsername(). Client is not connected.");        MessageMethodCall msgMethodCall = new MessageMethodCall();
            msgMethodCall.setMethodName("getProxyUsername");
            msgMethodCall.setServantId(getIPCId());
            Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (recId != null){
                msgMethodCall.setReceiverRecipientId(recId);
            }
            Recipient rec = registerRecipientIPC();
            IProxyUsername retVal = null;
            Message msgRet = null;
            try {
                // The calling thread sends the request and receives the reply right here; nothing
                // is queued for later.
                msgRet = rec.sendMessage(msgMethodCall);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally{
                unregisterRecipientIPC(rec);
            }
            if(msgRet != null){
                if (msgRet.getType() == MessageType.ReturnValue){
                    try {
                        // A transport error while decoding is logged and the method returns null,
                        // so callers must allow for a null child.
                        retVal = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), IProxyUsername.class);
                    } catch (MessageTransportException ex) {
                            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else if(msgRet.getType() == MessageType.Exception){
                    // Worked case: a remote JConfException reply does not match this name, is
                    // never mapped, and getProxyUsername returns null.
                    if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                        throw new IPCException(((MessageException)msgRet).getInfo());
                    }
                }
            }
            if(getIPCId() == -1){
            }
            return retVal;
    }
    /**
     * Same request-and-decode sequence for the port child: wire name getProxyPort, no arguments,
     * result decoded as IProxyPort.
     */
    public com.bridelin.client.drive.service.config.user.IProxyPort getProxyPort() {
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IProxyPort getProxyPort(). Client is not connected.");        MessageMethodCall msgMethodCall = new MessageMethodCall();
            msgMethodCall.setMethodName("getProxyPort");
            msgMethodCall.setServantId(getIPCId());
            Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (recId != null){
                msgMethodCall.setReceiverRecipientId(recId);
            }
            Recipient rec = registerRecipientIPC();
            IProxyPort retVal = null;
            Message msgRet = null;
            try {
                msgRet = rec.sendMessage(msgMethodCall);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally{
                unregisterRecipientIPC(rec);
            }
            if(msgRet != null){
                if (msgRet.getType() == MessageType.ReturnValue){
                    try {
                        // After this block, a null retVal may mean a failed decode, an unmapped
                        // exception reply or a null reply; the caller cannot tell these apart.
                        retVal = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), IProxyPort.class);
                    } catch (MessageTransportException ex) {
                            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else if(msgRet.getType() == MessageType.Exception){
                    if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                        throw new IPCException(((MessageException)msgRet).getInfo());
                    }
                }
            }
            if(getIPCId() == -1){
            }
            return retVal;
    }
    /**
     * Fetches the server child as IProxyServer. A disconnected session throws before any recipient
     * is registered, so that early-exit path needs no cleanup.
     */
    public com.bridelin.client.drive.service.config.user.IProxyServer getProxyServer() {
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IProxyServer getProxyServer(). Client is not connected.");        MessageMethodCall msgMethodCall = new MessageMethodCall();
            msgMethodCall.setMethodName("getProxyServer");
            msgMethodCall.setServantId(getIPCId());
            Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (recId != null){
                msgMethodCall.setReceiverRecipientId(recId);
            }
            Recipient rec = registerRecipientIPC();
            IProxyServer retVal = null;
            Message msgRet = null;
            try {
                // An interruption here still reaches the finally block, which unregisters the
                // recipient before the IPCException propagates.
                msgRet = rec.sendMessage(msgMethodCall);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally{
                unregisterRecipientIPC(rec);
            }
            if(msgRet != null){
                if (msgRet.getType() == MessageType.ReturnValue){
                    try {
                        retVal = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), IProxyServer.class);
                    } catch (MessageTransportException ex) {
                            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else if(msgRet.getType() == MessageType.Exception){
                    if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                        throw new IPCException(((MessageException)msgRet).getInfo());
                    }
                }
            }
            if(getIPCId() == -1){
            }
            return retVal;
    }
    /**
     * Fetches the usage child as IProxyUsage. Only ReturnValue and Exception replies are handled,
     * so a reply of any other MessageType leaves the result null.
     */
    public com.bridelin.client.drive.service.config.user.IProxyUsage getProxyUsage() {
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IProxyUsage getProxyUsage(). Client is not connected.");        MessageMethodCall msgMethodCall = new MessageMethodCall();
            msgMethodCall.setMethodName("getProxyUsage");
            msgMethodCall.setServantId(getIPCId());
            Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (recId != null){
                msgMethodCall.setReceiverRecipientId(recId);
            }
            Recipient rec = registerRecipientIPC();
            IProxyUsage retVal = null;
            Message msgRet = null;
            try {
                msgRet = rec.sendMessage(msgMethodCall);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally{
                unregisterRecipientIPC(rec);
            }
            if(msgRet != null){
                if (msgRet.getType() == MessageType.ReturnValue){
                    try {
                        // Decoding uses IProxyUsage.class, so the value comes back typed for this
                        // getter's declared return.
                        retVal = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), IProxyUsage.class);
                    } catch (MessageTransportException ex) {
                            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else if(msgRet.getType() == MessageType.Exception){
                    if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                        throw new IPCException(((MessageException)msgRet).getInfo());
                    }
                }
            }
            if(getIPCId() == -1){
            }
            return retVal;
    }
    /**
     * Fetches the password child as IProxyPassword through the same request and decode sequence;
     * like the other child getters, it sends no arguments.
     */
    public com.bridelin.client.drive.service.config.user.IProxyPassword getProxyPassword() {
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IProxyPassword getProxyPassword(). Client is not connected.");        MessageMethodCall msgMethodCall = new MessageMethodCall();
            msgMethodCall.setMethodName("getProxyPassword");
            msgMethodCall.setServantId(getIPCId());
            Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (recId != null){
                msgMethodCall.setReceiverRecipientId(recId);
            }
            Recipient rec = registerRecipientIPC();
            IProxyPassword retVal = null;
            Message msgRet = null;
            try {
                msgRet = rec.sendMessage(msgMethodCall);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally{
                unregisterRecipientIPC(rec);
            }
            if(msgRet != null){
                if (msgRet.getType() == MessageType.ReturnValue){
                    try {
                        // As in the other getters, a decode error is logged and swallowed, giving
                        // a null result instead of an exception.
                        retVal = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), IProxyPassword.class);
                    } catch (MessageTransportException ex) {
                            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else if(msgRet.getType() == MessageType.Exception){
                    if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                        throw new IPCException(((MessageException)msgRet).getInfo());
                    }
                }
            }
            if(getIPCId() == -1){
            }
            return retVal;
    }
    /**
     * Looks up one list element by its description string and returns it as an IGenericNode
     * decoded from the reply. Both IPCException and JConfException from the remote side are
     * rethrown.
     */
    public com.bridelin.client.jconf.api.IGenericNode findListElement(String strDescrip) throws JConfException{
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");        MessageMethodCall msgMethodCall = new MessageMethodCall();
            msgMethodCall.setMethodName("findListElement_string");
            try {
                    // The description is sent with pushStringVal rather than pushObject, which
                    // matches the _string suffix in the wire name.
                    msgMethodCall.getArgs().pushStringVal(strDescrip);
            } catch (MessageTransportException ex) {
                    Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
            }
            msgMethodCall.setServantId(getIPCId());
            Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (recId != null){
                msgMethodCall.setReceiverRecipientId(recId);
            }
            // The recipient is registered only after the argument list and addressing are
            // complete, so a failed push never leaves a recipient behind.
            Recipient rec = registerRecipientIPC();
            IGenericNode retVal = null;
            Message msgRet = null;
            try {
                msgRet = rec.sendMessage(msgMethodCall);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally{
                unregisterRecipientIPC(rec);
            }
            if(msgRet != null){
                if (msgRet.getType() == MessageType.ReturnValue){
                    try {
                        retVal = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                    } catch (MessageTransportException ex) {
                            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else if(msgRet.getType() == MessageType.Exception){
                    // Remote exceptions other than these two leave the result null and raise
                    // nothing locally.
                    if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                        throw new IPCException(((MessageException)msgRet).getInfo());
                    } else if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                        throw new JConfException(((MessageException)msgRet).getInfo());
                    }
                }
            }
            if(getIPCId() == -1){
            }
            return retVal;
    }
    /**
     * Sends the string as the only argument of findListElementsByRegEx_string and decodes the
     * result with popInterfaceArray, so the caller gets an IGenericNode array rather than a single
     * node.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String strDescrip) throws JConfException{
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");        MessageMethodCall msgMethodCall = new MessageMethodCall();
            msgMethodCall.setMethodName("findListElementsByRegEx_string");
            try {
                    msgMethodCall.getArgs().pushStringVal(strDescrip);
            } catch (MessageTransportException ex) {
                    Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
            }
            msgMethodCall.setServantId(getIPCId());
            Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (recId != null){
                msgMethodCall.setReceiverRecipientId(recId);
            }
            Recipient rec = registerRecipientIPC();
            IGenericNode[] retVal = null;
            Message msgRet = null;
            try {
                msgRet = rec.sendMessage(msgMethodCall);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally{
                unregisterRecipientIPC(rec);
            }
            if(msgRet != null){
                if (msgRet.getType() == MessageType.ReturnValue){
                    try {
                        // popInterfaceArray decodes the whole array in one pop. On a transport
                        // error the method returns null instead of an array, so callers should
                        // check for null before reading elements.
                        retVal = ((MessageReturnValue)msgRet).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                    } catch (MessageTransportException ex) {
                            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else if(msgRet.getType() == MessageType.Exception){
                    if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                        throw new IPCException(((MessageException)msgRet).getInfo());
                    } else if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                        throw new JConfException(((MessageException)msgRet).getInfo());
                    }
                }
            }
            if(getIPCId() == -1){
            }
            return retVal;
    }
    /**
     * Has the same shape as findListElementsByRegEx but targets findListElementsByDesc_string, so
     * which elements match is decided entirely on the remote side.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String strDescrip) throws JConfException{
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");        MessageMethodCall msgMethodCall = new MessageMethodCall();
            msgMethodCall.setMethodName("findListElementsByDesc_string");
            try {
                    msgMethodCall.getArgs().pushStringVal(strDescrip);
            } catch (MessageTransportException ex) {
                    Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
            }
            msgMethodCall.setServantId(getIPCId());
            Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (recId != null){
                msgMethodCall.setReceiverRecipientId(recId);
            }
            Recipient rec = registerRecipientIPC();
            IGenericNode[] retVal = null;
            Message msgRet = null;
            try {
                msgRet = rec.sendMessage(msgMethodCall);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally{
                unregisterRecipientIPC(rec);
            }
            if(msgRet != null){
                if (msgRet.getType() == MessageType.ReturnValue){
                    try {
                        // Decoded as an IGenericNode array, like the regex variant, so both search
                        // methods return the same element type.
                        retVal = ((MessageReturnValue)msgRet).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                    } catch (MessageTransportException ex) {
                            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else if(msgRet.getType() == MessageType.Exception){
                    if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                        throw new IPCException(((MessageException)msgRet).getInfo());
                    } else if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                        throw new JConfException(((MessageException)msgRet).getInfo());
                    }
                }
            }
            if(getIPCId() == -1){
            }
            return retVal;
    }
    /**
     * Requests getElementsInArray with no arguments and decodes the reply as an IGenericNode
     * array. Since this method declares no checked exception, a remote JConfException is not
     * rethrown and the result is null.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() {
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");        MessageMethodCall msgMethodCall = new MessageMethodCall();
            msgMethodCall.setMethodName("getElementsInArray");
            msgMethodCall.setServantId(getIPCId());
            Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (recId != null){
                msgMethodCall.setReceiverRecipientId(recId);
            }
            Recipient rec = registerRecipientIPC();
            IGenericNode[] retVal = null;
            Message msgRet = null;
            try {
                msgRet = rec.sendMessage(msgMethodCall);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally{
                unregisterRecipientIPC(rec);
            }
            if(msgRet != null){
                if (msgRet.getType() == MessageType.ReturnValue){
                    try {
                        retVal = ((MessageReturnValue)msgRet).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                    } catch (MessageTransportException ex) {
                            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else if(msgRet.getType() == MessageType.Exception){
                    // Only an IPCException reply escapes; all other exception replies end in a
                    // null array.
                    if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                        throw new IPCException(((MessageException)msgRet).getInfo());
                    }
                }
            }
            if(getIPCId() == -1){
            }
            return retVal;
    }
    /**
     * Asks the remote list to create an element and returns the new node as an IGenericNode. This
     * form goes out as plain addNewListElement, so on the wire it differs from the overload that
     * takes a guid.
     */
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws JConfException{
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");        MessageMethodCall msgMethodCall = new MessageMethodCall();
            msgMethodCall.setMethodName("addNewListElement");
            msgMethodCall.setServantId(getIPCId());
            Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (recId != null){
                msgMethodCall.setReceiverRecipientId(recId);
            }
            Recipient rec = registerRecipientIPC();
            IGenericNode retVal = null;
            Message msgRet = null;
            try {
                msgRet = rec.sendMessage(msgMethodCall);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally{
                unregisterRecipientIPC(rec);
            }
            if(msgRet != null){
                if (msgRet.getType() == MessageType.ReturnValue){
                    try {
                        // The created node is decoded as the generic IGenericNode interface, not
                        // as a type specific to proxy settings.
                        retVal = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                    } catch (MessageTransportException ex) {
                            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else if(msgRet.getType() == MessageType.Exception){
                    if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                        throw new IPCException(((MessageException)msgRet).getInfo());
                    } else if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                        throw new JConfException(((MessageException)msgRet).getInfo());
                    }
                }
            }
            if(getIPCId() == -1){
            }
            return retVal;
    }
    /**
     * Overload that passes guid as a string argument; the wire name addNewListElement_string is
     * what lets the remote side tell it apart from the no-argument version.
     */
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid) throws JConfException{
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");        MessageMethodCall msgMethodCall = new MessageMethodCall();
            msgMethodCall.setMethodName("addNewListElement_string");
            try {
                    // If pushing guid fails, the error is logged and the call still goes out under
                    // the _string name.
                    msgMethodCall.getArgs().pushStringVal(guid);
            } catch (MessageTransportException ex) {
                    Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
            }
            msgMethodCall.setServantId(getIPCId());
            Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (recId != null){
                msgMethodCall.setReceiverRecipientId(recId);
            }
            Recipient rec = registerRecipientIPC();
            IGenericNode retVal = null;
            Message msgRet = null;
            try {
                msgRet = rec.sendMessage(msgMethodCall);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally{
                unregisterRecipientIPC(rec);
            }
            if(msgRet != null){
                if (msgRet.getType() == MessageType.ReturnValue){
                    try {
                        retVal = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                    } catch (MessageTransportException ex) {
                            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else if(msgRet.getType() == MessageType.Exception){
                    if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                        throw new IPCException(((MessageException)msgRet).getInfo());
                    } else if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                        throw new JConfException(((MessageException)msgRet).getInfo());
                    }
                }
            }
            if(getIPCId() == -1){
            }
            return retVal;
    }
    /**
     * Passes el as an interface argument. The wire name spells out the full parameter type,
     * com.bridelin.client.jconf.api.IGenericNode, after the underscore.
     */
    public void removeListElement(com.bridelin.client.jconf.api.IGenericNode el) throws JConfException{
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");        MessageMethodCall msgMethodCall = new MessageMethodCall();
            msgMethodCall.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
            try {
                    // pushInterface receives both the session and IGenericNode.class, so el is
                    // encoded as that interface within this connection instead of through
                    // pushObject.
                    msgMethodCall.getArgs().pushInterface(getIPCSession(), IGenericNode.class, el);
            } catch (MessageTransportException ex) {
                    Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
            }
            msgMethodCall.setServantId(getIPCId());
            Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (recId != null){
                msgMethodCall.setReceiverRecipientId(recId);
            }
            Recipient rec = registerRecipientIPC();
            Message msgRet = null;
            try {
                msgRet = rec.sendMessage(msgMethodCall);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally{
                unregisterRecipientIPC(rec);
            }
            if(msgRet != null){
                // No value is expected back, so only an Exception reply changes the outcome; an
                // unmapped exception name still lets the method return normally.
                if(msgRet.getType() == MessageType.Exception){
                    if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                        throw new IPCException(((MessageException)msgRet).getInfo());
                    } else if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                        throw new JConfException(((MessageException)msgRet).getInfo());
                    }
                }
            }
            if(getIPCId() == -1){
            }
    }
    /**
     * Sends a transactional node and a transaction as two interface arguments and returns the
     * remote result decoded as IProxySettings_T. Both IPCException and JConfException replies are
     * rethrown.
     */
    public com.bridelin.client.drive.service.config.user.IProxySettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws JConfException{
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IProxySettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");        MessageMethodCall msgMethodCall = new MessageMethodCall();
            // The wire name lists both full parameter types in declaration order, separated by
            // underscores.
            msgMethodCall.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
            try {
                    // node is pushed before t, the same order as the parameter types listed in the
                    // wire name.
                    msgMethodCall.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);
                    msgMethodCall.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t);
            } catch (MessageTransportException ex) {
                    // A failure while pushing either argument lands here; it is logged once and
                    // the call is still sent.
                    Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
            }
            msgMethodCall.setServantId(getIPCId());
            Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (recId != null){
                msgMethodCall.setReceiverRecipientId(recId);
            }
            Recipient rec = registerRecipientIPC();
            IProxySettings_T retVal = null;
            Message msgRet = null;
            try {
                msgRet = rec.sendMessage(msgMethodCall);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally{
                unregisterRecipientIPC(rec);
            }
            if(msgRet != null){
                if (msgRet.getType() == MessageType.ReturnValue){
                    try {
                        // The result is decoded as IProxySettings_T, not as IProxySettings,
                        // matching this method's declared return type.
                        retVal = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), IProxySettings_T.class);
                    } catch (MessageTransportException ex) {
                            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else if(msgRet.getType() == MessageType.Exception){
                    if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                        throw new IPCException(((MessageException)msgRet).getInfo());
                    } else if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                        throw new JConfException(((MessageException)msgRet).getInfo());
                    }
                }
            }
            if(getIPCId() == -1){
            }
            return retVal;
    }
    /**
     * Requests getGenericNode with no arguments and decodes the reply as an IGenericNode. Only a
     * remote IPCException is rethrown; any other exception reply yields null.
     */
    public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");        MessageMethodCall msgMethodCall = new MessageMethodCall();
            msgMethodCall.setMethodName("getGenericNode");
            msgMethodCall.setServantId(getIPCId());
            Long recId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (recId != null){
                msgMethodCall.setReceiverRecipientId(recId);
            }
            Recipient rec = registerRecipientIPC();
            IGenericNode retVal = null;
            Message msgRet = null;
            try {
                msgRet = rec.sendMessage(msgMethodCall);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            } finally{
                unregisterRecipientIPC(rec);
            }
            if(msgRet != null){
                if (msgRet.getType() == MessageType.ReturnValue){
                    try {
                        // As in every getter here, a transport error during decoding is logged and
                        // the method returns null.
                        retVal = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), IGenericNode.class);
                    } catch (MessageTransportException ex) {
                            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else if(msgRet.getType() == MessageType.Exception){
                    if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                        throw new IPCException(((MessageException)msgRet).getInfo());
                    }
                }
            }
            if(getIPCId() == -1){
            }
            return retVal;
    }
}
