package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IConfirmDisconnect;
import com.bridelin.client.drive.service.config.user.IConfirmDisconnect_T;
import com.bridelin.client.drive.service.config.user.IConfirmations;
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
  * Every interface method is forwarded to the remote side, so callers get the same
  * IConfirmDisconnect contract with IPCException added whenever the session is down or the
  * transport is interrupted.
  */
 public class IConfirmDisconnectProxy extends ProxyObject implements IConfirmDisconnect {

    /**
     * The session passed here carries every call, and ipcId is sent as the servant id on every
     * message, so both must refer to a live remote object for calls to reach it.
     */
    public IConfirmDisconnectProxy(Session session, Long ipcId) {
        super(session, ipcId);
    }



    /**
    * Returns the value of this setting from the remote servant.
    */
    @Override
    public boolean getValue(){
        // Connection is checked before any message is built, so a disconnected session fails at
        // once without registering a recipient.
        if (!super.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean getValue(). Client is not connected.");
        }else{
            // These defaults are what the caller gets if no reply arrives, the reply cannot be
            // decoded, or the reply is an exception type not mapped below; for this method that
            // means false.
            Message rtrnMsg = null;
            Recipient recip = null;
            boolean rtrnVal = false;

            MessageMethodCall meth = new MessageMethodCall();

            // No parameters, so the wire name carries no type suffix; the methods that take
            // arguments append one suffix per parameter type.
            meth.setMethodName("getValue");
            meth.setServantId(getIPCId());

            // The session keeps a map from thread id to recipient id; when the calling thread has
            // an entry, that id is attached to the call, otherwise the field is left unset.
            Long recipientID = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if( recipientID != null){
                meth.setReceiverRecipientId(recipientID);
            }

            // A fresh recipient is registered for this single call so the reply has somewhere to
            // be delivered; it must exist before sendMessage is invoked.
            recip = registerRecipientIPC();
            try {
                // sendMessage waits for the reply; an interruption is logged and rethrown as
                // IPCException, so callers never see InterruptedException.
                rtrnMsg = recip.sendMessage(meth);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            }finally {
                    // Unregistering in finally releases the per-call recipient on success, on
                    // interruption and on any other exception from sendMessage alike.
                    unregisterRecipientIPC(recip);
            }

            // A null reply skips decoding entirely, and the method returns the default false set
            // above.
            if( rtrnMsg != null){
                if( rtrnMsg.getType() == MessageType.ReturnValue){

                    try {
                        // The servant's boolean is popped from the reply arguments; if decoding
                        // throws, the error is only logged and false is returned.
                        rtrnVal = ((MessageReturnValue)rtrnMsg).getArgs().popBooleanVal();
                    } catch (MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else if( rtrnMsg.getType() == MessageType.Exception ){
                    // Only a remote IPCException is rethrown here, with the remote info text;
                    // getValue declares no checked exception, so any other remote exception type
                    // falls through and false is returned.
                    if( ((MessageException)rtrnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") ){
                        throw new com.bridelin.client.ipc.IPCException(
                                                        ((MessageException)rtrnMsg).getInfo());
                    }
                }
            }
            if( this.getIPCId() == -1 ){
                this.getClass();
            }
            return rtrnVal;
        }
    }

    /**
    * Sets the value of this setting on the remote servant.
    */
    @Override
    public void setValue(boolean v)
        throws JConfException {
        // Same connection guard as the other methods: nothing is sent and IPCException is thrown
        // while the session is down.
        if (!super.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void setValue(boolean v). Client is not connected.");
        }else{
            Message rtrnMsg = null;
            Recipient recip = null;

            MessageMethodCall meth = new MessageMethodCall();

            // The _boolean suffix names the parameter type in the wire name, which is how the
            // servant is told which signature to dispatch to.
            meth.setMethodName("setValue_boolean");
            try {
                // The argument is pushed before the servant id is set; if pushing fails, the
                // failure is only logged and the call is still sent.
                meth.getArgs().pushBooleanVal(v);
            } catch (MessageTransportException ex) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
            }

            meth.setServantId(getIPCId());

            // Tagging with the thread's recipient id works exactly as in getValue and is skipped
            // when the thread has no entry in the map.
            Long recipientID = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if( recipientID != null){
                meth.setReceiverRecipientId(recipientID);
            }

            // Register, send, then unregister in finally: the same lifetime for the per-call
            // recipient as in every other method here.
            recip = registerRecipientIPC();
            try {
                rtrnMsg = recip.sendMessage(meth);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            }finally {
                    unregisterRecipientIPC(recip);
            }

            // The method returns void, so a ReturnValue reply needs no decoding; only an Exception
            // reply changes the outcome.
            if( rtrnMsg != null){
                if( rtrnMsg.getType() == MessageType.Exception ){

                        // The remote exception is matched by its fully qualified interface name;
                        // IPCException is checked first, then JConfException, which this method
                        // declares.
                        if( ((MessageException)rtrnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                            throw new com.bridelin.client.ipc.IPCException(
                                                            ((MessageException)rtrnMsg).getInfo());
                        }
                        else if(((MessageException)rtrnMsg).getInterfaceName().equals(
                                                    "com.bridelin.client.jconf.api.exception.JConfException")){

                            // The remote info text becomes the message of a local JConfException;
                            // a remote exception with any other name is not rethrown, and the
                            // method returns normally.
                            throw new JConfException(((MessageException)rtrnMsg).getInfo());
                        }
                }
            }
            if( this.getIPCId() == -1){
                this.getClass();
            }
            // Reaching this point means the call completed without a mapped remote exception.
            return;
        }
    }

    /**
    * Returns the parent confirmations node.
    */
    @Override
    public IConfirmations getParent()
        throws JConfException {
        // The connection guard throws before anything else, so no message is built or sent while
        // disconnected.
        if (!super.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IConfirmations"+
" getParent(). Client is not connected.");
        }else{
            Message rtrnMsg = null;
            Recipient recip = null;
            // Stays null unless a ReturnValue reply is decoded successfully.
            IConfirmations rtrnVal = null;

            MessageMethodCall meth = new MessageMethodCall();

            // No parameters, so the wire name is just the method name.
            meth.setMethodName("getParent");

            meth.setServantId(getIPCId());

            Long recipientID = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if( recipientID != null){
                meth.setReceiverRecipientId(recipientID);
            }

            // A recipient registered for this call alone receives the reply and is removed again
            // in the finally block below.
            recip = registerRecipientIPC();
            try {
                rtrnMsg = recip.sendMessage(meth);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            }finally {
                    unregisterRecipientIPC(recip);
            }

            if( rtrnMsg != null){
                if( rtrnMsg.getType() == MessageType.ReturnValue){

                    try {
                        // popInterface reads a remote object reference from the reply and returns
                        // it as an IConfirmations bound to this same session, so calls on the
                        // returned parent are also forwarded over IPC.
                        rtrnVal = ((MessageReturnValue)rtrnMsg).getArgs().popInterface(getIPCSession(),
                                                                                  IConfirmations.class);
                    } catch (MessageTransportException ex) {
                        // A decoding failure is only logged, and null is returned to the caller.
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else if( rtrnMsg.getType() == MessageType.Exception ){

                    // Both declared failure types are mapped: IPCException first, then
                    // JConfException; any other remote exception leaves the result null.
                    if( ((MessageException)rtrnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                        throw new com.bridelin.client.ipc.IPCException(
                                                        ((MessageException)rtrnMsg).getInfo());
                    }
                    else if( ((MessageException)rtrnMsg).getInterfaceName().equals(
                                                    "com.bridelin.client.jconf.api.exception.JConfException")){
                        throw new JConfException(((MessageException)rtrnMsg).getInfo());
                    }
                }
            }
            if( this.getIPCId() == -1){
                this.getClass();
            }
            // The result can be null when no reply arrived, decoding failed or the exception name
            // matched neither mapped type.
            return rtrnVal;
        }
    }

    /**
    * Finds the list element matching the passed in description.
    */
    @Override
    public IGenericNode findListElement(String desc)
        throws JConfException {
        // The guard message spells out the full signature so the failing call can be identified
        // when the client is offline.
        if (!super.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode"+
" findListElement(String desc). Client is not connected.");
        }else{
            Message rtrnMsg = null;
            Recipient recip = null;
            IGenericNode rtrnVal = null;

            MessageMethodCall meth = new MessageMethodCall();

            // The _string suffix tells the servant which signature receives the pushed
            // description.
            meth.setMethodName("findListElement_string");
            try {
                // The description is pushed as the single string argument; a push failure is
                // logged and the call goes out anyway.
                meth.getArgs().pushStringVal(desc);
            } catch (MessageTransportException ex) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
            }

            meth.setServantId(getIPCId());

            Long recipientID = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if( recipientID != null){
                meth.setReceiverRecipientId(recipientID);
            }

            // The recipient registered here lives only for this call and is unregistered in
            // finally even if the send is interrupted.
            recip = registerRecipientIPC();
            try {
                rtrnMsg = recip.sendMessage(meth);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            }finally {
                    unregisterRecipientIPC(recip);
            }

            if( rtrnMsg != null){
                if( rtrnMsg.getType() == MessageType.ReturnValue){

                    try {
                        // The matching element comes back as a remote reference and is turned into
                        // an IGenericNode tied to this session.
                        rtrnVal = ((MessageReturnValue)rtrnMsg).getArgs().popInterface(getIPCSession(),
                                                                                  IGenericNode.class);
                    } catch (MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else if( rtrnMsg.getType() == MessageType.Exception ){

                        // Both declared exception types are recognised by name; other remote
                        // exceptions leave the return value null.
                        if( ((MessageException)rtrnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                            throw new com.bridelin.client.ipc.IPCException(
                                                            ((MessageException)rtrnMsg).getInfo());
                        }
                        else if(((MessageException)rtrnMsg).getInterfaceName().equals(
                                                    "com.bridelin.client.jconf.api.exception.JConfException")){

                            throw new JConfException(((MessageException)rtrnMsg).getInfo());
                        }
                }
            }
            if( this.getIPCId() == -1){
                this.getClass();
            }
            // Null here covers several outcomes: a null reply, a decoding error, an unmapped
            // remote exception, or a null the servant itself returned.
            return rtrnVal;
        }
    }

    /**
    * Finds all elements within the list matching the passed in regular expression.
    */
    @Override
    public IGenericNode[] findListElementsByRegEx(String desc)
        throws JConfException {
        // The "[" and "]" are split across the two string pieces only by the line break; the
        // message reads as the full array signature.
        if (!super.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode["+
"] findListElementsByRegEx(String desc). Client is not connected.");
        }else{
            Message rtrnMsg = null;
            Recipient recip = null;
            IGenericNode[] rtrnVal = null;

            MessageMethodCall meth = new MessageMethodCall();

            // Uses the same _string suffix scheme as findListElement; only the base name differs,
            // which is what lets the servant tell the two apart.
            meth.setMethodName("findListElementsByRegEx_string");
            try {
                // The regular expression is sent unchanged as a string; any matching is done on
                // the servant side, not in this proxy.
                meth.getArgs().pushStringVal(desc);
            } catch (MessageTransportException ex) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
            }

            meth.setServantId(getIPCId());

            Long recipientID = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if( recipientID != null){
                meth.setReceiverRecipientId(recipientID);
            }

            // Recipient lifetime is the same as in the other methods: registered right before the
            // send and removed in finally.
            recip = registerRecipientIPC();
            try {
                rtrnMsg = recip.sendMessage(meth);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            }finally {
                    unregisterRecipientIPC(recip);
            }

            if( rtrnMsg != null){
                if( rtrnMsg.getType() == MessageType.ReturnValue){

                    try {
                        // popInterfaceArray decodes an array of remote references, each returned
                        // as an IGenericNode bound to this session.
                        rtrnVal = ((MessageReturnValue)rtrnMsg).getArgs().popInterfaceArray(getIPCSession(),
                                                                                  IGenericNode.class);
                    } catch (MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else if( rtrnMsg.getType() == MessageType.Exception ){

                        // A remote JConfException is rethrown as a local JConfException with the
                        // remote info text; an IPCException likewise keeps its info.
                        if( ((MessageException)rtrnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                            throw new com.bridelin.client.ipc.IPCException(
                                                            ((MessageException)rtrnMsg).getInfo());
                        }
                        else if(((MessageException)rtrnMsg).getInterfaceName().equals(
                                                    "com.bridelin.client.jconf.api.exception.JConfException")){

                            throw new JConfException(((MessageException)rtrnMsg).getInfo());
                        }
                }
            }
            if( this.getIPCId() == -1){
                this.getClass();
            }
            // On a decoding failure the array stays null rather than empty, so callers need to
            // allow for a null result.
            return rtrnVal;
        }
    }

    /**
    * Finds all elements within the list matching the passed in description.
    */
    @Override
    public IGenericNode[] findListElementsByDesc(String desc)
        throws JConfException {
        // Same connection check as every method in this proxy.
        if (!super.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode["+
"] findListElementsByDesc(String desc). Client is not connected.");
        }else{
            Message rtrnMsg = null;
            Recipient recip = null;
            IGenericNode[] rtrnVal = null;

            MessageMethodCall meth = new MessageMethodCall();

            // Differs from the regex variant only in the base name; the string argument is pushed
            // the same way.
            meth.setMethodName("findListElementsByDesc_string");
            try {
                // The description is pushed as the only argument, and a push failure is logged
                // without stopping the call.
                meth.getArgs().pushStringVal(desc);
            } catch (MessageTransportException ex) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
            }

            meth.setServantId(getIPCId());

            Long recipientID = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if( recipientID != null){
                meth.setReceiverRecipientId(recipientID);
            }

            // The recipient registered for this call is always unregistered in the finally block
            // below.
            recip = registerRecipientIPC();
            try {
                rtrnMsg = recip.sendMessage(meth);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            }finally {
                    unregisterRecipientIPC(recip);
            }

            if( rtrnMsg != null){
                if( rtrnMsg.getType() == MessageType.ReturnValue){

                    try {
                        // Decoded like findListElementsByRegEx: an array of session-bound
                        // IGenericNode references, or null if decoding fails.
                        rtrnVal = ((MessageReturnValue)rtrnMsg).getArgs().popInterfaceArray(getIPCSession(),
                                                                                  IGenericNode.class);
                    } catch (MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else if( rtrnMsg.getType() == MessageType.Exception ){

                        // The two declared remote exception types are mapped by name; others are
                        // ignored and null is returned.
                        if( ((MessageException)rtrnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                            throw new com.bridelin.client.ipc.IPCException(
                                                            ((MessageException)rtrnMsg).getInfo());
                        }
                        else if(((MessageException)rtrnMsg).getInterfaceName().equals(
                                                    "com.bridelin.client.jconf.api.exception.JConfException")){

                            throw new JConfException(((MessageException)rtrnMsg).getInfo());
                        }
                }
            }
            if( this.getIPCId() == -1){
                this.getClass();
            }
            return rtrnVal;
        }
    }

    /**
    * Returns the elements of the list.
    */
    @Override
    public IGenericNode[] getElementsInArray(){
        // This method declares no checked exception, so the guard can only fail with the unchecked
        // IPCException.
        if (!super.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode["+
"] getElementsInArray(). Client is not connected.");
        }else{
            Message rtrnMsg = null;
            Recipient recip = null;
            IGenericNode[] rtrnVal = null;

            MessageMethodCall meth = new MessageMethodCall();

            // No arguments are pushed; the wire name alone identifies the call.
            meth.setMethodName("getElementsInArray");

            meth.setServantId(getIPCId());

            Long recipientID = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if( recipientID != null){
                meth.setReceiverRecipientId(recipientID);
            }

            // Register, send and unregister follow the same order as elsewhere, so the per-call
            // recipient never outlives the call.
            recip = registerRecipientIPC();
            try {
                rtrnMsg = recip.sendMessage(meth);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            }finally {
                    unregisterRecipientIPC(recip);
            }

            if( rtrnMsg != null){
                if( rtrnMsg.getType() == MessageType.ReturnValue){

                    try {
                        // The list elements arrive as an array of remote references, each turned
                        // into an IGenericNode for this session.
                        rtrnVal = ((MessageReturnValue)rtrnMsg).getArgs().popInterfaceArray(getIPCSession(),
                                                                                  IGenericNode.class);
                    } catch (MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else if( rtrnMsg.getType() == MessageType.Exception ){

                    // Only IPCException is mapped because the signature declares nothing else; a
                    // remote JConfException is not rethrown, and null is returned.
                    if( ((MessageException)rtrnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                        throw new com.bridelin.client.ipc.IPCException(
                                                        ((MessageException)rtrnMsg).getInfo());
                    }
                }
            }
            if( this.getIPCId() == -1){
                this.getClass();
            }
            // Null means no usable reply; an empty list is only reported as empty if the servant
            // actually sends an empty array.
            return rtrnVal;
        }
    }

    /**
    * Adds a new element to the list.
    */
    @Override
    public IGenericNode addNewListElement()
        throws JConfException {
        // The connection guard comes first here too, so an offline client gets IPCException before
        // any element creation is requested.
        if (!super.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode"+
" addNewListElement(). Client is not connected.");
        }else{
            Message rtrnMsg = null;
            Recipient recip = null;
            IGenericNode rtrnVal = null;

            MessageMethodCall meth = new MessageMethodCall();

            // The plain name without a suffix selects the no-argument overload; the guid overload
            // below is sent as addNewListElement_string.
            meth.setMethodName("addNewListElement");

            meth.setServantId(getIPCId());

            Long recipientID = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if( recipientID != null){
                meth.setReceiverRecipientId(recipientID);
            }

            // The recipient is registered just before the send and released in finally, as in the
            // other methods.
            recip = registerRecipientIPC();
            try {
                rtrnMsg = recip.sendMessage(meth);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            }finally {
                    unregisterRecipientIPC(recip);
            }

            if( rtrnMsg != null){
                if( rtrnMsg.getType() == MessageType.ReturnValue){

                    try {
                        // The newly created element is returned as a remote reference wrapped as
                        // an IGenericNode for this session.
                        rtrnVal = ((MessageReturnValue)rtrnMsg).getArgs().popInterface(getIPCSession(),
                                                                                  IGenericNode.class);
                    } catch (MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else if( rtrnMsg.getType() == MessageType.Exception ){

                        // A remote failure while adding is mapped by name to IPCException or
                        // JConfException; any other name yields a null result without an
                        // exception.
                        if( ((MessageException)rtrnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                            throw new com.bridelin.client.ipc.IPCException(
                                                            ((MessageException)rtrnMsg).getInfo());
                        }
                        else if(((MessageException)rtrnMsg).getInterfaceName().equals(
                                                    "com.bridelin.client.jconf.api.exception.JConfException")){

                            throw new JConfException(((MessageException)rtrnMsg).getInfo());
                        }
                }
            }
            if( this.getIPCId() == -1){
                this.getClass();
            }
            return rtrnVal;
        }
    }

    /**
    * Adds a new element with the given guid to the list.
    */
    @Override
    public IGenericNode addNewListElement(String guid)
        throws JConfException {
        // Same connection guard as the no-argument overload.
        if (!super.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode"+
" addNewListElement(String guid). Client is not connected.");
        }else{
            Message rtrnMsg = null;
            Recipient recip = null;
            IGenericNode rtrnVal = null;

            MessageMethodCall meth = new MessageMethodCall();

            // The _string suffix is what separates this overload from addNewListElement() on the
            // wire.
            meth.setMethodName("addNewListElement_string");
            try {
                // The guid is pushed as the only string argument; a push failure is only logged,
                // and the call is still sent.
                meth.getArgs().pushStringVal(guid);
            } catch (MessageTransportException ex) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
            }

            meth.setServantId(getIPCId());

            Long recipientID = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if( recipientID != null){
                meth.setReceiverRecipientId(recipientID);
            }

            // The per-call recipient follows the same register, send, unregister order.
            recip = registerRecipientIPC();
            try {
                rtrnMsg = recip.sendMessage(meth);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            }finally {
                    unregisterRecipientIPC(recip);
            }

            if( rtrnMsg != null){
                if( rtrnMsg.getType() == MessageType.ReturnValue){

                    try {
                        // The created element is decoded exactly as in the no-argument overload.
                        rtrnVal = ((MessageReturnValue)rtrnMsg).getArgs().popInterface(getIPCSession(),
                                                                                  IGenericNode.class);
                    } catch (MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else if( rtrnMsg.getType() == MessageType.Exception ){

                        // Remote exceptions are mapped the same way as in the no-argument
                        // overload.
                        if( ((MessageException)rtrnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                            throw new com.bridelin.client.ipc.IPCException(
                                                            ((MessageException)rtrnMsg).getInfo());
                        }
                        else if(((MessageException)rtrnMsg).getInterfaceName().equals(
                                                    "com.bridelin.client.jconf.api.exception.JConfException")){

                            throw new JConfException(((MessageException)rtrnMsg).getInfo());
                        }
                }
            }
            if( this.getIPCId() == -1){
                this.getClass();
            }
            // Returns the created node, or null in the same cases as the other node-returning
            // methods.
            return rtrnVal;
        }
    }

    /**
    * Removes an element from the list.
    */
    @Override
    public void removeListElement(IGenericNode el)
        throws JConfException {
        // The connection guard runs before the element argument is touched.
        if (!super.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method void removeListElement("+
"com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
        }else{
            Message rtrnMsg = null;
            Recipient recip = null;

            MessageMethodCall meth = new MessageMethodCall();

            // For interface-typed parameters the suffix is the fully qualified interface name
            // rather than a short type word such as string or boolean.
            meth.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
            try {
                // pushInterface sends the local node through the session as an IGenericNode
                // reference, so the servant can identify which element to remove; a push failure
                // is logged only.
                meth.getArgs().pushInterface(getIPCSession(), IGenericNode.class, el);
            } catch (MessageTransportException ex) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
            }

            meth.setServantId(getIPCId());

            Long recipientID = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if( recipientID != null){
                meth.setReceiverRecipientId(recipientID);
            }

            // The recipient lifetime matches every other method: registered before the send,
            // removed in finally.
            recip = registerRecipientIPC();
            try {
                rtrnMsg = recip.sendMessage(meth);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            }finally {
                    unregisterRecipientIPC(recip);
            }

            if( rtrnMsg != null){
                // As a void call, only an Exception reply matters; a ReturnValue reply is ignored.
                if( rtrnMsg.getType() == MessageType.Exception ){

                        // Removal failures reported as IPCException or JConfException are rethrown
                        // locally; other remote exception names end the call normally.
                        if( ((MessageException)rtrnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                            throw new com.bridelin.client.ipc.IPCException(
                                                            ((MessageException)rtrnMsg).getInfo());
                        }
                        else if(((MessageException)rtrnMsg).getInterfaceName().equals(
                                                    "com.bridelin.client.jconf.api.exception.JConfException")){

                            throw new JConfException(((MessageException)rtrnMsg).getInfo());
                        }
                }
            }
            if( this.getIPCId() == -1){
                this.getClass();
            }
            return;
        }
    }

    /**
    * Creates a transactional instance of this node for the given node and transaction.
    */
    @Override
    public IConfirmDisconnect_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t)
        throws JConfException {
        // The guard message lists the full signature with both qualified parameter types.
        if (!super.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user."+
"IConfirmDisconnect_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode"+
" node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
        }else{
            Message rtrnMsg = null;
            Recipient recip = null;
            IConfirmDisconnect_T rtrnVal = null;

            MessageMethodCall meth = new MessageMethodCall();

            // One suffix per parameter, in declaration order: the transactional node type first,
            // then the transaction type.
            meth.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode"+
"_com.bridelin.client.jconf.api.IConfigTransaction");
            try {
                // The node is pushed before the transaction, matching the suffix order in the wire
                // name; swapping these pushes would no longer match that order.
                meth.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);
                meth.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t);
            } catch (MessageTransportException ex) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
            }

            // The servant id is set after the arguments, the same order used by every method that
            // takes parameters.
            meth.setServantId(getIPCId());

            Long recipientID = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if( recipientID != null){
                meth.setReceiverRecipientId(recipientID);
            }

            // The recipient is registered for this call alone and unregistered in finally.
            recip = registerRecipientIPC();
            try {
                rtrnMsg = recip.sendMessage(meth);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            }finally {
                    unregisterRecipientIPC(recip);
            }

            if( rtrnMsg != null){
                if( rtrnMsg.getType() == MessageType.ReturnValue){

                    try {
                        // The servant's result is decoded as an IConfirmDisconnect_T reference
                        // bound to this session, so its methods are also forwarded remotely.
                        rtrnVal = ((MessageReturnValue)rtrnMsg).getArgs().popInterface(getIPCSession(),
                                                                                  IConfirmDisconnect_T.class);
                    } catch (MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else if( rtrnMsg.getType() == MessageType.Exception ){

                        // Both declared exception types are mapped by name, IPCException first,
                        // then JConfException.
                        if( ((MessageException)rtrnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                            throw new com.bridelin.client.ipc.IPCException(
                                                            ((MessageException)rtrnMsg).getInfo());
                        }
                        else if(((MessageException)rtrnMsg).getInterfaceName().equals(
                                                    "com.bridelin.client.jconf.api.exception.JConfException")){

                            throw new JConfException(((MessageException)rtrnMsg).getInfo());
                        }
                }
            }
            if( this.getIPCId() == -1){
                this.getClass();
            }
            // Null is returned if no usable reply arrived or an unmapped remote exception was
            // reported.
            return rtrnVal;
        }
    }

    /**
    * Returns generic node this class is wrapping
    */
    @Override
    public IGenericNode getGenericNode(){
        // No checked exception is declared, so the guard throws only the unchecked IPCException.
        if (!super.getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode"+
" getGenericNode(). Client is not connected.");
        }else{
            Message rtrnMsg = null;
            Recipient recip = null;
            IGenericNode rtrnVal = null;

            MessageMethodCall meth = new MessageMethodCall();

            // No parameters, so the wire name has no suffix.
            meth.setMethodName("getGenericNode");

            meth.setServantId(getIPCId());

            Long recipientID = super.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if( recipientID != null){
                meth.setReceiverRecipientId(recipientID);
            }

            // The recipient is registered before the send and released in finally, the same
            // lifetime as in every method above.
            recip = registerRecipientIPC();
            try {
                rtrnMsg = recip.sendMessage(meth);
            } catch (InterruptedException ex) {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                throw new IPCException(ex);
            }finally {
                    unregisterRecipientIPC(recip);
            }

            if( rtrnMsg != null){
                if( rtrnMsg.getType() == MessageType.ReturnValue){

                    try {
                        // The wrapped node comes back as a remote reference turned into an
                        // IGenericNode for this session.
                        rtrnVal = ((MessageReturnValue)rtrnMsg).getArgs().popInterface(getIPCSession(),
                                                                                  IGenericNode.class);
                    } catch (MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else if( rtrnMsg.getType() == MessageType.Exception ){

                    // Only IPCException can be rethrown because the signature declares nothing
                    // else; any other remote exception leaves the result null.
                    if( ((MessageException)rtrnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                        throw new com.bridelin.client.ipc.IPCException(
                                                        ((MessageException)rtrnMsg).getInfo());
                    }
                }
            }
            if( this.getIPCId() == -1){
                this.getClass();
            }
            // Callers receive null when the reply was missing, could not be decoded or carried an
            // unmapped exception.
            return rtrnVal;
        }
    }

}
