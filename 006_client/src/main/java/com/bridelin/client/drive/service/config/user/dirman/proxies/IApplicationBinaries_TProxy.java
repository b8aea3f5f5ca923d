/*
 * Makes a list of application binary entries held by a remote servant usable as a local
 * IApplicationBinaries_T by turning each interface call into an IPC message exchange over a
 * Session. Every method follows the same path. It refuses to run unless the session is connected,
 * builds a MessageMethodCall named after the remote operation, pushes any arguments and addresses
 * the message to this proxy's servant id, plus the calling thread's recipient when one is
 * registered. It then registers a Recipient, blocks on sendMessage and always unregisters it
 * afterwards. Finally it either unpacks the reply into the return value or, for an Exception
 * reply, matches the class name and rethrows locally.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IApplicationBinaries_T;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Client-side IPC proxy that forwards IApplicationBinaries_T calls to the remote servant.
 */
public class IApplicationBinaries_TProxy extends com.bridelin.client.ipc.ProxyObject implements IApplicationBinaries_T {
    /**
     * Hands the session and servant id to ProxyObject. Every method later reads them back through
     * getIPCSession() and getIPCId(), so the id given here is the target of all requests this
     * proxy sends, and the session given here is the one whose connection state gates each call.
     */
    public IApplicationBinaries_TProxy(com.bridelin.client.ipc.Session session,Long servantId) {
        super(session,servantId);
    }
    /**
     * Fetches the servant's value as an untyped Object. It uses popObject rather than popInterface
     * because no target interface is known for the result. The method has no throws clause, yet it
     * raises IPCException for disconnection, interrupts and remote IPC failures, which by Java's
     * rules means IPCException is an unchecked exception.
     */
    public Object getValue() {
        // The connection check runs before anything is built, so a disconnected session creates no
        // request and registers no recipient. The resulting message reads "Can't call method
        // Object getValue(). Client is not connected.", with two spaces after "method" because
        // both concatenated pieces carry one.
        if (!getIPCSession().isConnected()) {
            throw new com.bridelin.client.ipc.IPCException("Can't call method "+" Object getValue()."+" Client is not connected.");
        } else {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall request=new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
            // This string is what travels in the request to name the operation. Calls without
            // parameters send the bare name, while calls with parameters append a type suffix, as
            // in setValue_Object or findListElement_string. Renaming the Java method alone does
            // not change what is sent.
            request.setMethodName("getValue");
            // getIPCId() returns the servant id this proxy was constructed with, so the request is
            // routed to that one remote object.
            request.setServantId(getIPCId());
            // Reads the session-wide map keyed by the calling thread's Thread.getId(). When the
            // thread has an entry, its recipient id is written into the request. When it has none,
            // the receiver field is simply not set, rather than being set to null.
            Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (recipientId != null) {
                request.setReceiverRecipientId(recipientId);
            }
            // A Recipient is registered for this single call to send the request and wait for its
            // reply. The matching unregister sits in the finally block below, so it runs whether
            // sendMessage returns or is interrupted.
            com.bridelin.client.ipc.Recipient recipient = this.registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message response = null;
            Object methodReturnValue=null;
            try {
                // sendMessage blocks the calling thread until a reply arrives or the thread is
                // interrupted. The checked InterruptedException it declares is why this call sits
                // in its own try block.
                response=recipient.sendMessage(request);
            } catch (InterruptedException e) {
                // An interrupt is logged at SEVERE under the ProxyObject class's logger name, not
                // this proxy's, and then rethrown wrapped in an IPCException, so callers see an
                // unchecked IPC failure instead of a checked interrupt.
                java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE,null,e);
                throw new com.bridelin.client.ipc.IPCException(e);
            }finally {
                this.unregisterRecipientIPC(recipient);
            }
            // A null reply skips all unpacking, and the method falls through to return
            // methodReturnValue, which is still null.
            if (response != null ){
                // Only a ReturnValue reply is unpacked. The cast to MessageReturnValue relies on
                // the type tag agreeing with the message's actual class.
                if ((response.getType()) == (com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)) {
                    try {
                        // popObject takes the returned value from the reply's argument list, with
                        // the session passed in so the value is unpacked in the context of this
                        // connection.
                        methodReturnValue=(((com.bridelin.client.ipc.transport.messages.MessageReturnValue)response).getArgs()).popObject(getIPCSession());
                    } catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
                        java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE,null,e);
                    }
                }
                else if ((response.getType()) == (com.bridelin.client.ipc.transport.messages.MessageType.Exception)) {
                    // Remote failures arrive as a class name string plus an info string. Only an
                    // exact match on the fully qualified IPCException name is rebuilt locally,
                    // from getInfo(), so the remote message text is kept. getValue has no
                    // JConfException branch, in line with its missing throws clause.
                    if ((((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName()).equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
                    }
                }
            }
            if (getIPCId() == -1) {getClass();}
            // Returns the unpacked value, or null when no reply or no ReturnValue reply arrived.
            return methodReturnValue;
        }
    }
    /**
     * Sends one value to the servant and expects no return value, so, unlike the getters, it never
     * looks for a ReturnValue reply and only inspects Exception replies. A remote IPCException is
     * rethrown unchecked, and a remote JConfException is rethrown as the checked JConfException
     * this method declares.
     */
    public void setValue(Object value) throws JConfException {
        if (!getIPCSession().isConnected()) {
            // The text embeds the parameter as "Object v" although the Java parameter is named
            // value. Only the message wording is affected.
            throw new com.bridelin.client.ipc.IPCException("Can't call method "+" void setValue(Object v)."+" Client is not connected.");
        } else {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall request=new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
            // The _Object suffix names the overload taking one Object, and it has to stay in step
            // with the parameter list if the signature is ever changed.
            request.setMethodName("setValue_Object");
            // The argument is packed before the servant id is set; every method here that takes
            // arguments uses the same order. pushObject receives the session because the value is
            // packed for this connection.
            try {
                (request.getArgs()).pushObject(getIPCSession(),value);
            } catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
                // Packing failures are logged under this proxy class's own logger name, whereas
                // interrupt and unpacking failures use the ProxyObject logger name. Search both
                // names when tracing a failed call.
                java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE,null,e);
            }
            request.setServantId(getIPCId());
            // Same per-thread recipient lookup as in getValue. Because the map is read on every
            // call, a recipient registered for a thread between calls is picked up on that
            // thread's next call.
            Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (recipientId != null) {
                request.setReceiverRecipientId(recipientId);
            }
            com.bridelin.client.ipc.Recipient recipient = this.registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message response = null;
            try {
                response=recipient.sendMessage(request);
            } catch (InterruptedException e) {
                java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE,null,e);
                throw new com.bridelin.client.ipc.IPCException(e);
            }finally {
                // Since unregistering happens in finally on both the normal and the interrupt
                // path, each call registers and releases one recipient of its own and never reuses
                // one.
                this.unregisterRecipientIPC(recipient);
            }
            if (response != null ){
                // The two class names are checked in order, IPCException first and JConfException
                // second, each by exact string equality with the fully qualified name, so a
                // subclass name reported by the servant does not match either string.
                if ((response.getType()) == (com.bridelin.client.ipc.transport.messages.MessageType.Exception)) {
                    if ((((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName()).equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
                    } else {
                        if ((((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName()).equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                            // Worked case: an Exception reply with interface name
                            // com.bridelin.client.jconf.api.exception.JConfException and info "bad
                            // value" makes this method throw new JConfException("bad value").
                            throw new JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
                        }
                    }
                }
            }
            if (getIPCId() == -1) {getClass();}
        }
    }
    /**
     * Requests the servant's getParent result and returns it typed as IAppFilterInfo_T, unpacked
     * with popInterface. Disconnection, interrupts and remote IPCException replies raise
     * IPCException. Remote JConfException replies raise the declared JConfException. A missing
     * reply returns null.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T getParent() throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new com.bridelin.client.ipc.IPCException("Can't call method "+" com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T getParent()."+" Client is not connected.");
        } else {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall request=new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
            request.setMethodName("getParent");
            // Methods without arguments set the servant id straight after the name, because there
            // is nothing to pack first.
            request.setServantId(getIPCId());
            Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (recipientId != null) {
                request.setReceiverRecipientId(recipientId);
            }
            com.bridelin.client.ipc.Recipient recipient = this.registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message response = null;
            // The holder starts as null and is only overwritten when a ReturnValue reply is
            // unpacked, so any other outcome that does not throw ends with a null return.
            com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T methodReturnValue=null;
            try {
                response=recipient.sendMessage(request);
            } catch (InterruptedException e) {
                java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE,null,e);
                throw new com.bridelin.client.ipc.IPCException(e);
            }finally {
                this.unregisterRecipientIPC(recipient);
            }
            if (response != null ){
                if ((response.getType()) == (com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)) {
                    try {
                        // popInterface is given IAppFilterInfo_T.class, so the reference comes
                        // back already typed and can be assigned without a cast.
                        methodReturnValue=(((com.bridelin.client.ipc.transport.messages.MessageReturnValue)response).getArgs()).popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class);
                    } catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
                        java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE,null,e);
                    }
                }
                else if ((response.getType()) == (com.bridelin.client.ipc.transport.messages.MessageType.Exception)) {
                    // Uses the same two-step name match as setValue, so a remote JConfException
                    // surfaces as the checked exception declared on getParent.
                    if ((((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName()).equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
                    } else {
                        if ((((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName()).equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                            throw new JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
                        }
                    }
                }
            }
            if (getIPCId() == -1) {getClass();}
            return methodReturnValue;
        }
    }
    /**
     * Sends desc to the servant's findListElement_string operation and returns the single
     * IApplicationBinary_T it replies with. How desc is matched is decided on the servant side;
     * this proxy only forwards it and unpacks the answer. A null desc is forwarded as is, since
     * nothing here checks it.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T findListElement(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new com.bridelin.client.ipc.IPCException("Can't call method "+" com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T findListElement(String desc)."+" Client is not connected.");
        } else {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall request=new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
            // The _string suffix marks one String parameter. findListElementsByRegEx and
            // findListElementsByDesc carry the same suffix, so the base name is what tells these
            // three lookups apart.
            request.setMethodName("findListElement_string");
            // pushStringVal takes no session argument, unlike pushObject in setValue and
            // pushInterface in removeListElement.
            try {
                (request.getArgs()).pushStringVal(desc);
            } catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
                java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE,null,e);
            }
            request.setServantId(getIPCId());
            // The recipient lookup is repeated per call rather than cached on the proxy, because
            // the id depends on whichever thread is calling, and one proxy may be used from
            // several threads.
            Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (recipientId != null) {
                request.setReceiverRecipientId(recipientId);
            }
            com.bridelin.client.ipc.Recipient recipient = this.registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message response = null;
            // Stays null unless a ReturnValue reply is unpacked, so callers receive null both when
            // the reply carries no element and when no ReturnValue reply arrives.
            com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T methodReturnValue=null;
            try {
                response=recipient.sendMessage(request);
            } catch (InterruptedException e) {
                java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE,null,e);
                throw new com.bridelin.client.ipc.IPCException(e);
            }finally {
                this.unregisterRecipientIPC(recipient);
            }
            if (response != null ){
                if ((response.getType()) == (com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)) {
                    try {
                        // popInterface with IApplicationBinary_T.class yields a typed element
                        // reference for the caller.
                        methodReturnValue=(((com.bridelin.client.ipc.transport.messages.MessageReturnValue)response).getArgs()).popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T.class);
                    } catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
                        java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE,null,e);
                    }
                }
                else if ((response.getType()) == (com.bridelin.client.ipc.transport.messages.MessageType.Exception)) {
                    // An Exception reply is checked against the IPCException name before the
                    // JConfException name, so the order of these branches decides which local
                    // exception type is thrown.
                    if ((((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName()).equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
                    } else {
                        if ((((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName()).equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                            throw new JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
                        }
                    }
                }
            }
            if (getIPCId() == -1) {getClass();}
            return methodReturnValue;
        }
    }
    /**
     * Sends desc to the servant's findListElementsByRegEx_string operation and returns the array
     * it replies with. The result is unpacked with popInterfaceArray, so each entry arrives typed
     * as IApplicationBinary_T. When no ReturnValue reply arrives, the method returns null, which
     * callers need to tell apart from a zero-length array.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T[] findListElementsByRegEx(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new com.bridelin.client.ipc.IPCException("Can't call method "+" com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T[] findListElementsByRegEx(String desc)."+" Client is not connected.");
        } else {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall request=new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
            // Only this base name separates the call from findListElementsByDesc; the argument and
            // the rest of the request are built the same way.
            request.setMethodName("findListElementsByRegEx_string");
            try {
                (request.getArgs()).pushStringVal(desc);
            } catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
                java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE,null,e);
            }
            request.setServantId(getIPCId());
            Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (recipientId != null) {
                request.setReceiverRecipientId(recipientId);
            }
            com.bridelin.client.ipc.Recipient recipient = this.registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message response = null;
            // Starts as null, not as an empty array, so a missing reply yields null rather than a
            // zero-length result.
            com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T[] methodReturnValue=null;
            try {
                response=recipient.sendMessage(request);
            } catch (InterruptedException e) {
                java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE,null,e);
                throw new com.bridelin.client.ipc.IPCException(e);
            }finally {
                this.unregisterRecipientIPC(recipient);
            }
            if (response != null ){
                if ((response.getType()) == (com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)) {
                    try {
                        // popInterfaceArray reads a whole array of interface references in one
                        // step, with the element class given so the result is typed as
                        // IApplicationBinary_T[].
                        methodReturnValue=(((com.bridelin.client.ipc.transport.messages.MessageReturnValue)response).getArgs()).popInterfaceArray(getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T.class);
                    } catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
                        java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE,null,e);
                    }
                }
                else if ((response.getType()) == (com.bridelin.client.ipc.transport.messages.MessageType.Exception)) {
                    // Remote failures are mapped exactly as in findListElement.
                    if ((((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName()).equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
                    } else {
                        if ((((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName()).equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                            throw new JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
                        }
                    }
                }
            }
            if (getIPCId() == -1) {getClass();}
            return methodReturnValue;
        }
    }
    /**
     * Has the same request and reply shape as findListElementsByRegEx and differs only in the
     * operation name sent, findListElementsByDesc_string. What desc means for each lookup is
     * decided by the servant.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T[] findListElementsByDesc(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new com.bridelin.client.ipc.IPCException("Can't call method "+" com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T[] findListElementsByDesc(String desc)."+" Client is not connected.");
        } else {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall request=new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
            request.setMethodName("findListElementsByDesc_string");
            try {
                (request.getArgs()).pushStringVal(desc);
            } catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
                java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE,null,e);
            }
            request.setServantId(getIPCId());
            Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (recipientId != null) {
                request.setReceiverRecipientId(recipientId);
            }
            com.bridelin.client.ipc.Recipient recipient = this.registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message response = null;
            // As with the regex lookup, null here means no ReturnValue reply was unpacked, which
            // is distinct from an empty match list.
            com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T[] methodReturnValue=null;
            try {
                response=recipient.sendMessage(request);
            } catch (InterruptedException e) {
                java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE,null,e);
                throw new com.bridelin.client.ipc.IPCException(e);
            }finally {
                this.unregisterRecipientIPC(recipient);
            }
            if (response != null ){
                if ((response.getType()) == (com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)) {
                    try {
                        // Entries are unpacked as a typed array in one call, the same way as in
                        // the other array-returning methods.
                        methodReturnValue=(((com.bridelin.client.ipc.transport.messages.MessageReturnValue)response).getArgs()).popInterfaceArray(getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T.class);
                    } catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
                        java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE,null,e);
                    }
                }
                else if ((response.getType()) == (com.bridelin.client.ipc.transport.messages.MessageType.Exception)) {
                    if ((((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName()).equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
                    } else {
                        if ((((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName()).equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                            throw new JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
                        }
                    }
                }
            }
            if (getIPCId() == -1) {getClass();}
            return methodReturnValue;
        }
    }
    /**
     * Fetches the whole list as an array. With no argument to pack, the request holds only the
     * operation name, the servant id and the optional thread recipient.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T[] getElementsInArray() throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new com.bridelin.client.ipc.IPCException("Can't call method "+" com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T[] getElementsInArray()."+" Client is not connected.");
        } else {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall request=new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
            // No suffix is added, because the remote call takes no parameters.
            request.setMethodName("getElementsInArray");
            request.setServantId(getIPCId());
            Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (recipientId != null) {
                request.setReceiverRecipientId(recipientId);
            }
            com.bridelin.client.ipc.Recipient recipient = this.registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message response = null;
            // Null until a ReturnValue reply is unpacked; an empty remote list would come back as
            // whatever popInterfaceArray produces for zero entries, not as this initial null.
            com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T[] methodReturnValue=null;
            try {
                response=recipient.sendMessage(request);
            } catch (InterruptedException e) {
                java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE,null,e);
                throw new com.bridelin.client.ipc.IPCException(e);
            }finally {
                this.unregisterRecipientIPC(recipient);
            }
            if (response != null ){
                if ((response.getType()) == (com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)) {
                    try {
                        // The elements are unpacked as one typed array, as in the find methods.
                        methodReturnValue=(((com.bridelin.client.ipc.transport.messages.MessageReturnValue)response).getArgs()).popInterfaceArray(getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T.class);
                    } catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
                        java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE,null,e);
                    }
                }
                else if ((response.getType()) == (com.bridelin.client.ipc.transport.messages.MessageType.Exception)) {
                    if ((((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName()).equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
                    } else {
                        if ((((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName()).equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                            throw new JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
                        }
                    }
                }
            }
            if (getIPCId() == -1) {getClass();}
            return methodReturnValue;
        }
    }
    /**
     * Asks the servant to create a new element and returns it typed as IApplicationBinary_T. This
     * overload sends the bare name addNewListElement, while the String overload sends
     * addNewListElement_string together with its argument. The name suffix and the pushed argument
     * are the only request fields that differ between the two.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T addNewListElement() throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new com.bridelin.client.ipc.IPCException("Can't call method "+" com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T addNewListElement()."+" Client is not connected.");
        } else {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall request=new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
            // Because this overload carries no arguments, its name has no suffix; adding one would
            // make it indistinguishable by name from a differently shaped call.
            request.setMethodName("addNewListElement");
            request.setServantId(getIPCId());
            Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (recipientId != null) {
                request.setReceiverRecipientId(recipientId);
            }
            com.bridelin.client.ipc.Recipient recipient = this.registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message response = null;
            com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T methodReturnValue=null;
            try {
                response=recipient.sendMessage(request);
            } catch (InterruptedException e) {
                java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE,null,e);
                throw new com.bridelin.client.ipc.IPCException(e);
            }finally {
                this.unregisterRecipientIPC(recipient);
            }
            if (response != null ){
                if ((response.getType()) == (com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)) {
                    try {
                        // The newly created element comes back as one interface reference,
                        // unpacked the same way as in findListElement.
                        methodReturnValue=(((com.bridelin.client.ipc.transport.messages.MessageReturnValue)response).getArgs()).popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T.class);
                    } catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
                        java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE,null,e);
                    }
                }
                else if ((response.getType()) == (com.bridelin.client.ipc.transport.messages.MessageType.Exception)) {
                    if ((((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName()).equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
                    } else {
                        if ((((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName()).equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                            throw new JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
                        }
                    }
                }
            }
            if (getIPCId() == -1) {getClass();}
            return methodReturnValue;
        }
    }
    /**
     * Works like the no-argument overload, but first pushes guid as a string argument so the
     * servant receives it with the creation request. Exceptions map the same way: IPCException for
     * connection, interrupt and remote IPC failures, and JConfException for remote configuration
     * failures.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T addNewListElement(String guid) throws JConfException {
        if (!getIPCSession().isConnected()) {
            throw new com.bridelin.client.ipc.IPCException("Can't call method "+" com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T addNewListElement(String guid)."+" Client is not connected.");
        } else {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall request=new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
            request.setMethodName("addNewListElement_string");
            // guid is packed as a plain string, and a null guid is handed to pushStringVal
            // unchanged, since nothing here checks it first.
            try {
                (request.getArgs()).pushStringVal(guid);
            } catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
                java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE,null,e);
            }
            request.setServantId(getIPCId());
            Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (recipientId != null) {
                request.setReceiverRecipientId(recipientId);
            }
            com.bridelin.client.ipc.Recipient recipient = this.registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message response = null;
            com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T methodReturnValue=null;
            try {
                response=recipient.sendMessage(request);
            } catch (InterruptedException e) {
                java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE,null,e);
                throw new com.bridelin.client.ipc.IPCException(e);
            }finally {
                this.unregisterRecipientIPC(recipient);
            }
            if (response != null ){
                if ((response.getType()) == (com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)) {
                    try {
                        // The element returned is whatever the servant created for this guid,
                        // unpacked as a typed reference.
                        methodReturnValue=(((com.bridelin.client.ipc.transport.messages.MessageReturnValue)response).getArgs()).popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T.class);
                    } catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
                        java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE,null,e);
                    }
                }
                else if ((response.getType()) == (com.bridelin.client.ipc.transport.messages.MessageType.Exception)) {
                    if ((((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName()).equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
                    } else {
                        if ((((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName()).equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                            throw new JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
                        }
                    }
                }
            }
            if (getIPCId() == -1) {getClass();}
            return methodReturnValue;
        }
    }
    /**
     * Passes an existing element back to the servant and expects no return value, so, like
     * setValue, it inspects only Exception replies. Both remote IPCException and remote
     * JConfException are rethrown locally. Nothing is returned to confirm the removal beyond the
     * absence of an exception.
     */
    public void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T element) throws JConfException {
        if (!getIPCSession().isConnected()) {
            // The message text names the parameter t, while the Java parameter is element; only
            // the wording of the error is affected.
            throw new com.bridelin.client.ipc.IPCException("Can't call method "+" void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T t)."+" Client is not connected.");
        } else {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall request=new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
            // The suffix here is the full qualified parameter type name rather than a short tag
            // such as _string, so moving or renaming IApplicationBinary_T would change the string
            // that has to be sent.
            request.setMethodName("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T");
            // pushInterface receives the session, the declared interface class and the element, so
            // the element is packed as an IApplicationBinary_T reference for this connection.
            try {
                (request.getArgs()).pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T.class,element);
            } catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
                java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE,null,e);
            }
            request.setServantId(getIPCId());
            Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (recipientId != null) {
                request.setReceiverRecipientId(recipientId);
            }
            com.bridelin.client.ipc.Recipient recipient = this.registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message response = null;
            try {
                response=recipient.sendMessage(request);
            } catch (InterruptedException e) {
                java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE,null,e);
                throw new com.bridelin.client.ipc.IPCException(e);
            }finally {
                this.unregisterRecipientIPC(recipient);
            }
            if (response != null ){
                // Any reply other than an Exception is ignored, because a void call has nothing to
                // unpack.
                if ((response.getType()) == (com.bridelin.client.ipc.transport.messages.MessageType.Exception)) {
                    if ((((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName()).equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
                    } else {
                        if ((((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName()).equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                            // Worked case: a remote JConfException with info "not found" reaches
                            // the caller as new JConfException("not found").
                            throw new JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
                        }
                    }
                }
            }
            if (getIPCId() == -1) {getClass();}
        }
    }
    /**
     * Returns the servant's getGenericNode result typed as ITransactionalGenericNode. Like
     * getValue, it declares no checked exception, so its Exception handling has only the
     * IPCException branch, and a remote JConfException name has no matching local throw.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
        if (!getIPCSession().isConnected()) {
            throw new com.bridelin.client.ipc.IPCException("Can't call method "+" com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()."+" Client is not connected.");
        } else {
            com.bridelin.client.ipc.transport.messages.MessageMethodCall request=new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
            request.setMethodName("getGenericNode");
            // The request is addressed to the same servant id as every other call on this proxy.
            request.setServantId(getIPCId());
            Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
            if (recipientId != null) {
                request.setReceiverRecipientId(recipientId);
            }
            com.bridelin.client.ipc.Recipient recipient = this.registerRecipientIPC();
            com.bridelin.client.ipc.transport.messages.Message response = null;
            com.bridelin.client.jconf.api.ITransactionalGenericNode methodReturnValue=null;
            // Blocking, interrupt handling and recipient release follow the same pattern as every
            // other method in this class.
            try {
                response=recipient.sendMessage(request);
            } catch (InterruptedException e) {
                java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE,null,e);
                throw new com.bridelin.client.ipc.IPCException(e);
            }finally {
                this.unregisterRecipientIPC(recipient);
            }
            if (response != null ){
                if ((response.getType()) == (com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)) {
                    try {
                        // popInterface with ITransactionalGenericNode.class yields the node
                        // already typed for the caller.
                        methodReturnValue=(((com.bridelin.client.ipc.transport.messages.MessageReturnValue)response).getArgs()).popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                    } catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
                        java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE,null,e);
                    }
                }
                else if ((response.getType()) == (com.bridelin.client.ipc.transport.messages.MessageType.Exception)) {
                    if ((((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName()).equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
                    }
                }
            }
            if (getIPCId() == -1) {getClass();}
            // Returns the unpacked node, or null when no ReturnValue reply arrived.
            return methodReturnValue;
        }
    }
}
