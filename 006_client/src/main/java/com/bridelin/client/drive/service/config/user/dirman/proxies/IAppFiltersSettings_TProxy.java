/*
 * Forwards each call on the app-filters settings interface to a remote servant over an IPC
 * session, and returns what the servant replies. Every method follows the same path: check that
 * the session is connected, build a MessageMethodCall from a method-name key and any pushed
 * arguments, stamp it with this proxy's servant id, and attach the calling thread's receiver id if
 * the session has one. It then sends the call through a Recipient registered for that call alone
 * and unregisters it in a finally block. A ReturnValue reply is decoded into the result, and an
 * Exception reply is rethrown when its interface name is one the method knows. The shared state is
 * the Session and servant id held by ProxyObject, plus the session's map from thread id to
 * recipient id.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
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
 * Implements IAppFiltersSettings_T by message passing only and keeps no state of its own. The
 * session and servant id live in ProxyObject and are read back through getIPCSession() and
 * getIPCId() on every call.
 */
public class IAppFiltersSettings_TProxy extends ProxyObject implements com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings_T{

    /**
     * Hands the session and remote object id to ProxyObject. That id is what getIPCId() returns,
     * and each method writes it into the call as the servant id, so every call on this proxy is
     * routed to the same remote object.
     */
    public IAppFiltersSettings_TProxy(com.bridelin.client.ipc.Session s, Long _id) {
        super(s, _id);
    }

    /**
     * Asks the servant for the current value and decodes it as a plain object rather than as an
     * interface. It returns null when there is no reply, when the reply is an exception other than
     * IPCException, or when decoding fails.
     */
    public java.lang.Object getValue() {
        // The connection check runs before any message is built or recipient registered, so a
        // disconnected session fails at once with an IPCException and leaves nothing to clean up.
        if (!getIPCSession().isConnected()) {
              throw new IPCException("Can't call method Object getValue()."
                    + " Client is not connected.");
        }
        MessageMethodCall marshallingCall = new MessageMethodCall();
        // The method name is the key the servant dispatches on. Methods with no parameters send
        // the bare name; methods with parameters add a suffix per parameter type (see
        // setValue_Object below).
        marshallingCall.setMethodName("getValue");
        marshallingCall.setServantId(getIPCId());
        // The session keeps a map from thread id to recipient id. If the current thread has an
        // entry, the call names that recipient as its receiver; if it has none, the receiver field
        // is simply left unset and the call still goes out.
        Long recipId = getIPCSession().getThreadsRecipients().get(
                    Thread.currentThread().getId());
        if (recipId != null) {
            marshallingCall.setReceiverRecipientId(recipId);
        }
        // A fresh Recipient is registered for this one call, and its sendMessage is what carries
        // the call and returns the reply. The finally block below unregisters it on every exit
        // path, including the IPCException thrown from inside the try.
        Recipient recip = registerRecipientIPC();
        java.lang.Object result = null;
        try {
            // sendMessage declares InterruptedException, so it can block the calling thread while
            // it waits for the reply.
            Message unmarshResult = recip.sendMessage(marshallingCall);
            // A null reply is not an error here: result keeps its initial null and is returned.
            if (unmarshResult != null) {
                if (unmarshResult.getType() == MessageType.ReturnValue) {
                    try {
                        // The return value is read from the reply's argument list and needs the
                        // session to decode it.
                        result = ((MessageReturnValue) unmarshResult).getArgs().popObject(getIPCSession());
                    } catch (MessageTransportException ex) {
                        // A transport error while decoding is logged, not rethrown, so the caller
                        // gets null.
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else if (unmarshResult.getType() == MessageType.Exception && ((MessageException) unmarshResult).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) unmarshResult).getInfo());
                }
            }
         } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            // Interruption while waiting is logged and wrapped. IPCException must be unchecked,
            // since this method throws it without declaring it.
            throw new IPCException(e);
        }
        finally{
            // Unregistering in finally means the per-call recipient is released whether the call
            // returned, threw a remote exception, or was interrupted.
            unregisterRecipientIPC(recip);
        }
        if (getIPCId() == -1) {
            this.getClass();
         }
        return result;
    }

    /**
     * Sends v to the servant as a plain object. The method has no return value, so the reply only
     * matters if it is an exception, and two exception interface names are recognised.
     */
    public void setValue(java.lang.Object v) throws JConfException {
        if (!getIPCSession().isConnected()) {
              throw new IPCException("Can't call method void setValue(Object v)."
                    + " Client is not connected.");
        }
        MessageMethodCall marshallingCall = new MessageMethodCall();
        // The suffix names the parameter type so that overloads get distinct keys. For example, a
        // one-Object setValue becomes "setValue_Object", just as addNewListElement(String) becomes
        // "addNewListElement_string".
        marshallingCall.setMethodName("setValue_Object");
        try {
            // Arguments are pushed in parameter order before the call is sent; the session is
            // passed so the object can be encoded.
            marshallingCall.getArgs().pushObject(getIPCSession(), v);
        } catch (MessageTransportException ex) {
            // A push failure is logged under this class's logger and the method carries on
            // building and sending the call.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        marshallingCall.setServantId(getIPCId());
        Long recipId = getIPCSession().getThreadsRecipients().get(
                    Thread.currentThread().getId());
        if (recipId != null) {
            marshallingCall.setReceiverRecipientId(recipId);
        }
        Recipient recip = registerRecipientIPC();
        try {
            Message unmarshResult = recip.sendMessage(marshallingCall);
            if (unmarshResult != null) {
                // For a void method a ReturnValue reply carries nothing to read, so this branch
                // has no body and the method returns normally.
                if (unmarshResult.getType() == MessageType.ReturnValue) {
                } else if (unmarshResult.getType() == MessageType.Exception &&
                        ((MessageException) unmarshResult).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // Remote exceptions are matched by their fully qualified interface name as a
                    // string. An IPCException reply is rethrown as a local IPCException carrying
                    // the reply's info text.
                    throw new IPCException(((MessageException) unmarshResult).getInfo());
                } else if (unmarshResult.getType() == MessageType.Exception &&
                        ((MessageException) unmarshResult).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // A JConfException reply becomes the checked JConfException this method
                    // declares. An exception reply with any other interface name is ignored, and
                    // the method returns as if the call had succeeded.
                    throw new JConfException(((MessageException) unmarshResult).getInfo());
                }
            }
         } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally{
            unregisterRecipientIPC(recip);
        }
        if (getIPCId() == -1) {
            this.getClass();
         }
    }

    /**
     * Asks the servant for the settings node that contains this one and decodes it as
     * IDirmanSettings_T. The result is null if there was no reply, decoding failed, or an
     * unrecognised exception came back.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T getParent() throws JConfException {
        if (!getIPCSession().isConnected()) {
              throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T getParent()."
                    + " Client is not connected.");
        }
        MessageMethodCall marshallingCall = new MessageMethodCall();
        marshallingCall.setMethodName("getParent");
        marshallingCall.setServantId(getIPCId());
        Long recipId = getIPCSession().getThreadsRecipients().get(
                    Thread.currentThread().getId());
        if (recipId != null) {
            marshallingCall.setReceiverRecipientId(recipId);
        }
        Recipient recip = registerRecipientIPC();
        // Starts as null so that every path that does not decode a value returns null.
        com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T result = null;
        try {
            Message unmarshResult = recip.sendMessage(marshallingCall);
            if (unmarshResult != null) {
                if (unmarshResult.getType() == MessageType.ReturnValue) {
                    try {
                        // popInterface takes the expected interface class, and the reply is
                        // decoded as that type using the session.
                        result = (((MessageReturnValue) unmarshResult).getArgs()
                                .popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T.class));
                    } catch (MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else if (unmarshResult.getType() == MessageType.Exception) {
                    if (((MessageException) unmarshResult).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new IPCException(((MessageException) unmarshResult).getInfo());
                    } else if (((MessageException) unmarshResult).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new JConfException(((MessageException) unmarshResult).getInfo());
                    }
                }
            }
         } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally{
            unregisterRecipientIPC(recip);
        }
        if (getIPCId() == -1) {
            this.getClass();
         }
        return result;
    }

    /**
     * Looks up a single filter entry by the given string and returns it as an IAppFilterInfo_T, or
     * null on the same no-result paths as getParent.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T findListElement(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
              throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T findListElement(String desc)."
                    + " Client is not connected.");
        }
        MessageMethodCall marshallingCall = new MessageMethodCall();
        // One String parameter gives the key "findListElement_string".
        marshallingCall.setMethodName("findListElement_string");
        try {
            // desc is pushed as a string value, and how it is matched is decided on the servant's
            // side.
            marshallingCall.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        marshallingCall.setServantId(getIPCId());
        Long recipId = getIPCSession().getThreadsRecipients().get(
                    Thread.currentThread().getId());
        if (recipId != null) {
            marshallingCall.setReceiverRecipientId(recipId);
        }
        Recipient recip = registerRecipientIPC();
        com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T result = null;
        try {
            Message unmarshResult = recip.sendMessage(marshallingCall);
            if (unmarshResult != null) {
                if (unmarshResult.getType() == MessageType.ReturnValue) {
                    try {
                        result = (((MessageReturnValue) unmarshResult).getArgs()
                                .popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class));
                    } catch (MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else if (unmarshResult.getType() == MessageType.Exception) {
                    if (((MessageException) unmarshResult).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new IPCException(((MessageException) unmarshResult).getInfo());
                    } else if (((MessageException) unmarshResult).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new JConfException(((MessageException) unmarshResult).getInfo());
                    }
                }
            }
         } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally{
            unregisterRecipientIPC(recip);
        }
        if (getIPCId() == -1) {
            this.getClass();
         }
        return result;
    }

    /**
     * Sends desc to the servant under its own key and decodes the reply as an array of
     * IAppFilterInfo_T. How desc is interpreted is up to the servant, since this proxy passes the
     * string on unchanged.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T[] findListElementsByRegEx(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
              throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T[] findListElementsByRegEx(String desc)."
                    + " Client is not connected.");
        }
        MessageMethodCall marshallingCall = new MessageMethodCall();
        marshallingCall.setMethodName("findListElementsByRegEx_string");
        try {
            marshallingCall.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        marshallingCall.setServantId(getIPCId());
        Long recipId = getIPCSession().getThreadsRecipients().get(
                    Thread.currentThread().getId());
        if (recipId != null) {
            marshallingCall.setReceiverRecipientId(recipId);
        }
        Recipient recip = registerRecipientIPC();
        // The result is an array here, and it stays null, not empty, when nothing is decoded.
        com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T[] result = null;
        try {
            Message unmarshResult = recip.sendMessage(marshallingCall);
            if (unmarshResult != null) {
                if (unmarshResult.getType() == MessageType.ReturnValue) {
                    try {
                        // popInterfaceArray decodes the whole array from the reply in one step,
                        // using the element interface class to type each entry.
                        result = (((MessageReturnValue) unmarshResult).getArgs()
                                .popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class));
                    } catch (MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else if (unmarshResult.getType() == MessageType.Exception) {
                    if (((MessageException) unmarshResult).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new IPCException(((MessageException) unmarshResult).getInfo());
                    } else if (((MessageException) unmarshResult).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new JConfException(((MessageException) unmarshResult).getInfo());
                    }
                }
            }
         } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally{
            unregisterRecipientIPC(recip);
        }
        if (getIPCId() == -1) {
            this.getClass();
         }
        return result;
    }

    /**
     * Has the same shape as findListElementsByRegEx; only the key "findListElementsByDesc_string"
     * differs, so it is the servant that decides how the two lookups behave differently.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T[] findListElementsByDesc(String desc) throws JConfException {
        if (!getIPCSession().isConnected()) {
              throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T[] findListElementsByDesc(String desc)."
                    + " Client is not connected.");
        }
        MessageMethodCall marshallingCall = new MessageMethodCall();
        marshallingCall.setMethodName("findListElementsByDesc_string");
        try {
            // The string is pushed exactly as given.
            marshallingCall.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        marshallingCall.setServantId(getIPCId());
        Long recipId = getIPCSession().getThreadsRecipients().get(
                    Thread.currentThread().getId());
        if (recipId != null) {
            marshallingCall.setReceiverRecipientId(recipId);
        }
        Recipient recip = registerRecipientIPC();
        com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T[] result = null;
        try {
            Message unmarshResult = recip.sendMessage(marshallingCall);
            if (unmarshResult != null) {
                if (unmarshResult.getType() == MessageType.ReturnValue) {
                    try {
                        // This array is decoded the same way as in findListElementsByRegEx.
                        result = (((MessageReturnValue) unmarshResult).getArgs()
                                .popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class));
                    } catch (MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else if (unmarshResult.getType() == MessageType.Exception) {
                    if (((MessageException) unmarshResult).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new IPCException(((MessageException) unmarshResult).getInfo());
                    } else if (((MessageException) unmarshResult).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new JConfException(((MessageException) unmarshResult).getInfo());
                    }
                }
            }
         } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally{
            unregisterRecipientIPC(recip);
        }
        if (getIPCId() == -1) {
            this.getClass();
         }
        return result;
    }

    /**
     * Takes no argument and asks the servant for all entries as an IAppFilterInfo_T array. It
     * returns null rather than an empty array when there is no reply or decoding fails.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T[] getElementsInArray() throws JConfException {
        if (!getIPCSession().isConnected()) {
              throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T[] getElementsInArray()."
                    + " Client is not connected.");
        }
        MessageMethodCall marshallingCall = new MessageMethodCall();
        // With no parameters the key is the bare method name.
        marshallingCall.setMethodName("getElementsInArray");
        marshallingCall.setServantId(getIPCId());
        Long recipId = getIPCSession().getThreadsRecipients().get(
                    Thread.currentThread().getId());
        if (recipId != null) {
            marshallingCall.setReceiverRecipientId(recipId);
        }
        Recipient recip = registerRecipientIPC();
        com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T[] result = null;
        try {
            Message unmarshResult = recip.sendMessage(marshallingCall);
            if (unmarshResult != null) {
                if (unmarshResult.getType() == MessageType.ReturnValue) {
                    try {
                        // The array comes back through popInterfaceArray like the finder methods
                        // above.
                        result = (((MessageReturnValue) unmarshResult).getArgs()
                                .popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class));
                    } catch (MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else if (unmarshResult.getType() == MessageType.Exception) {
                    if (((MessageException) unmarshResult).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new IPCException(((MessageException) unmarshResult).getInfo());
                    } else if (((MessageException) unmarshResult).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new JConfException(((MessageException) unmarshResult).getInfo());
                    }
                }
            }
         } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally{
            unregisterRecipientIPC(recip);
        }
        if (getIPCId() == -1) {
            this.getClass();
         }
        return result;
    }

    /**
     * Asks the servant to create a new entry and returns it decoded as IAppFilterInfo_T. Any
     * effect of creating it happens remotely; this proxy only relays the call and its reply.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T addNewListElement() throws JConfException {
        if (!getIPCSession().isConnected()) {
              throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T addNewListElement()."
                    + " Client is not connected.");
        }
        MessageMethodCall marshallingCall = new MessageMethodCall();
        // This key carries no suffix, which is what tells the servant to use this no-argument form
        // rather than the one-string overload below.
        marshallingCall.setMethodName("addNewListElement");
        marshallingCall.setServantId(getIPCId());
        Long recipId = getIPCSession().getThreadsRecipients().get(
                    Thread.currentThread().getId());
        if (recipId != null) {
            marshallingCall.setReceiverRecipientId(recipId);
        }
        Recipient recip = registerRecipientIPC();
        com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T result = null;
        try {
            Message unmarshResult = recip.sendMessage(marshallingCall);
            if (unmarshResult != null) {
                if (unmarshResult.getType() == MessageType.ReturnValue) {
                    try {
                        // The new entry is decoded as an interface using the session, as in
                        // getParent.
                        result = (((MessageReturnValue) unmarshResult).getArgs()
                                .popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class));
                    } catch (MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else if (unmarshResult.getType() == MessageType.Exception) {
                    if (((MessageException) unmarshResult).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new IPCException(((MessageException) unmarshResult).getInfo());
                    } else if (((MessageException) unmarshResult).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new JConfException(((MessageException) unmarshResult).getInfo());
                    }
                }
            }
         } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally{
            unregisterRecipientIPC(recip);
        }
        if (getIPCId() == -1) {
            this.getClass();
         }
        return result;
    }

    /**
     * Works like the no-argument addNewListElement but sends guid as well. The distinct key
     * "addNewListElement_string" tells the servant which overload to run.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T addNewListElement(String guid) throws JConfException {
        if (!getIPCSession().isConnected()) {
              throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T addNewListElement(String guid)."
                    + " Client is not connected.");
        }
        MessageMethodCall marshallingCall = new MessageMethodCall();
        marshallingCall.setMethodName("addNewListElement_string");
        try {
            // guid is pushed as a string value before the servant id is set. The order of these
            // two steps does not affect the arguments.
            marshallingCall.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        marshallingCall.setServantId(getIPCId());
        Long recipId = getIPCSession().getThreadsRecipients().get(
                    Thread.currentThread().getId());
        if (recipId != null) {
            marshallingCall.setReceiverRecipientId(recipId);
        }
        Recipient recip = registerRecipientIPC();
        com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T result = null;
        try {
            Message unmarshResult = recip.sendMessage(marshallingCall);
            if (unmarshResult != null) {
                if (unmarshResult.getType() == MessageType.ReturnValue) {
                    try {
                        // The reply is decoded the same way as in the no-argument overload.
                        result = (((MessageReturnValue) unmarshResult).getArgs()
                                .popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class));
                    } catch (MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else if (unmarshResult.getType() == MessageType.Exception) {
                    if (((MessageException) unmarshResult).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new IPCException(((MessageException) unmarshResult).getInfo());
                    } else if (((MessageException) unmarshResult).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new JConfException(((MessageException) unmarshResult).getInfo());
                    }
                }
            }
         } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally{
            unregisterRecipientIPC(recip);
        }
        if (getIPCId() == -1) {
            this.getClass();
         }
        return result;
    }

    /**
     * Sends an existing entry to the servant to be removed. Nothing comes back for a normal
     * return; IPCException and JConfException replies are rethrown.
     */
    public void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T t) throws JConfException {
        if (!getIPCSession().isConnected()) {
              throw new IPCException("Can't call method void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T t)."
                    + " Client is not connected.");
        }
        MessageMethodCall marshallingCall = new MessageMethodCall();
        // For an interface parameter the suffix is the fully qualified interface name, not a short
        // type word like "string".
        marshallingCall.setMethodName("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T");
        try {
            // pushInterface is given the declared interface class as well as t, so the argument is
            // encoded as an IAppFilterInfo_T through the session.
            marshallingCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class, t);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        marshallingCall.setServantId(getIPCId());
        Long recipId = getIPCSession().getThreadsRecipients().get(
                    Thread.currentThread().getId());
        if (recipId != null) {
            marshallingCall.setReceiverRecipientId(recipId);
        }
        Recipient recip = registerRecipientIPC();
        try {
            Message unmarshResult = recip.sendMessage(marshallingCall);
            if (unmarshResult != null) {
                // A ReturnValue reply for this void call needs no reading, so the empty branch
                // just lets the method return.
                if (unmarshResult.getType() == MessageType.ReturnValue) {
                } else if (unmarshResult.getType() == MessageType.Exception &&
                        ((MessageException) unmarshResult).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) unmarshResult).getInfo());
                } else if (unmarshResult.getType() == MessageType.Exception &&
                        ((MessageException) unmarshResult).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    // The remote JConfException is rebuilt from its info text only, so only that
                    // text reaches the caller.
                    throw new JConfException(((MessageException) unmarshResult).getInfo());
                }
            }
         } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        }
        finally{
            unregisterRecipientIPC(recip);
        }
        if (getIPCId() == -1) {
            this.getClass();
         }
    }

    /**
     * Fetches the underlying ITransactionalGenericNode from the servant. Like getValue it declares
     * no checked exception, so only an IPCException reply is rethrown, and any other exception
     * reply returns null.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
        if (!getIPCSession().isConnected()) {
              throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()."
                    + " Client is not connected.");
        }
        MessageMethodCall marshallingCall = new MessageMethodCall();
        marshallingCall.setMethodName("getGenericNode");
        marshallingCall.setServantId(getIPCId());
        Long recipId = getIPCSession().getThreadsRecipients().get(
                    Thread.currentThread().getId());
        if (recipId != null) {
            marshallingCall.setReceiverRecipientId(recipId);
        }
        Recipient recip = registerRecipientIPC();
        // It stays null unless a ReturnValue reply is decoded without error.
        com.bridelin.client.jconf.api.ITransactionalGenericNode result = null;
        try {
            Message unmarshResult = recip.sendMessage(marshallingCall);
            if (unmarshResult != null) {
                if (unmarshResult.getType() == MessageType.ReturnValue) {
                    try {
                        // The node is decoded with popInterface against ITransactionalGenericNode,
                        // from a different package from the dirman types above but in the same
                        // way.
                        result = (((MessageReturnValue) unmarshResult).getArgs()
                                .popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class));
                    } catch (MessageTransportException ex) {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else if (unmarshResult.getType() == MessageType.Exception && ((MessageException) unmarshResult).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // Only the IPCException name is checked, because a JConfException could not be
                    // thrown from a method that declares none.
                    throw new IPCException(((MessageException) unmarshResult).getInfo());
                }
            }
         } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            // Interruption is converted exactly as in the other methods, and the finally block
            // below still unregisters the recipient.
            throw new IPCException(e);
        }
        finally{
            unregisterRecipientIPC(recip);
        }
        if (getIPCId() == -1) {
            this.getClass();
         }
        return result;
    }

}
