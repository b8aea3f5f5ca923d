/*
 * Forwards each call on a boolean configuration node to a remote object, over the Session and id
 * passed to the constructor, and turns each reply back into a local result. Every method follows
 * the same path: check that the session is connected, build a MessageMethodCall whose name is the
 * Java method name plus one suffix per parameter type, push the arguments, attach the calling
 * thread's receiver id if the session holds one, and send through a Recipient that is registered
 * for this call only. A ReturnValue reply is decoded into a boolean, a single interface object or
 * an array of them. An Exception reply is rethrown locally only when its interface name is
 * IPCException or, for methods that declare it, JConfException. The class adds no fields of its
 * own, so all shared state lives in the session and the id held by ProxyObject.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IDisableEmailCreation;
import com.bridelin.client.drive.service.config.global.IDisableEmailCreation_T;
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
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements IDisableEmailCreation by forwarding alone: apart from decoding replies, no method
 * computes a result locally, so behaviour changes belong on the remote side.
 */
public class IDisableEmailCreationProxy extends ProxyObject implements IDisableEmailCreation {

/**
 * The constructor only hands the session and remote id to ProxyObject, which then supplies
 * getIPCSession and getIPCId to every method below. getValue sends a call named getValue with no
 * arguments. The receiver lookup is keyed by the current thread's id: a thread with an entry in
 * getThreadsRecipients gets that id set on the call, and otherwise the receiver stays unset. A
 * disconnected session fails fast with an IPCException before anything is built.
 */
public IDisableEmailCreationProxy(Session s, Long ipcid) { super(s, ipcid); }public boolean getValue() {if (!getIPCSession().isConnected()) throw new IPCException("Can't call method boolean getValue(). Client is not connected."); MessageMethodCall meth = new MessageMethodCall(); meth.setMethodName("getValue"); meth.setServantId(this.getIPCId()); Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); if(receiverId != null) meth.setReceiverRecipientId(receiverId);Message msg = null;
        // A recipient is registered for each call so that this request has its own endpoint for
        // the reply. It must be released in every outcome, and the finally block below does that.
        Recipient rec = registerRecipientIPC();
        // false is what the caller gets when no reply arrives, when the reply cannot be decoded,
        // or when an exception other than IPCException comes back.
        boolean retValue = false;
        try {
            // An interrupt while sending is logged and rethrown as IPCException, which must be
            // unchecked because getValue declares no checked exception; callers therefore never
            // see InterruptedException.
            msg = rec.sendMessage(meth);
        } catch (InterruptedException ex) {
            // Interrupts are logged under ProxyObject's logger name. Failures to encode arguments
            // in the other methods log under the runtime class name instead, so the two kinds show
            // up under different loggers.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Runs whether sendMessage returns or throws, so the recipient registered above never
            // outlives the call.
            unregisterRecipientIPC(rec);
        }
        // A null reply skips all decoding and leaves the default in place.
        if(msg != null) {
            if(msg.getType() == MessageType.ReturnValue) {
                // The cast is only reached once the type check has confirmed a ReturnValue
                // message.
                MessageReturnValue retVal = (MessageReturnValue)msg;
                try {
                    // One boolean is popped from the reply arguments. If this throws
                    // MessageTransportException, the error is only logged and getValue returns
                    // false, the same result as a genuine false from the remote side.
                    retValue = retVal.getArgs().popBooleanVal();
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                MessageException mex = (MessageException)msg;
                // Only IPCException is rethrown because getValue declares nothing checked; any
                // other remote exception name falls through and false is returned. setValue pushes
                // v under the name setValue_boolean. If the push throws, the error is logged and
                // the call is still sent. The suffix convention also keeps overloads apart, as
                // with addNewListElement and addNewListElement_string further down.
                if (mex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(mex.getInfo()); } } if (this.getIPCId() == -1L) { this.getClass(); } return retValue; }public void setValue(boolean v) throws JConfException {if (!getIPCSession().isConnected()) throw new IPCException("Can't call method void setValue(boolean v). Client is not connected."); MessageMethodCall meth = new MessageMethodCall(); meth.setMethodName("setValue_boolean"); try { meth.getArgs().pushBooleanVal(v); } catch (MessageTransportException ex) { Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);} meth.setServantId(this.getIPCId()); Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); if(receiverId != null) meth.setReceiverRecipientId(receiverId);Message msg = null;
        // setValue returns nothing, so after sending, only an Exception reply is examined.
        Recipient rec = registerRecipientIPC();
        try {
            msg = rec.sendMessage(meth);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if(msg != null) {
            // For this void call any reply other than an Exception, and a null reply, ends the
            // call silently.
            if (msg.getType() == MessageType.Exception) {
                MessageException mex = (MessageException)msg;
                // Remote exceptions are matched by exact fully qualified interface name; a subtype
                // or any other name is not rethrown.
                if (mex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(mex.getInfo());
                // A JConfException reply is rebuilt as the checked type that setValue declares,
                // carrying only the info string from the reply. getParent takes no arguments and
                // expects the parent back as an IReporting.
                if (mex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(mex.getInfo()); } } if (this.getIPCId() == -1L) { this.getClass(); } }public IReporting getParent() throws JConfException {if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IReporting getParent(). Client is not connected."); MessageMethodCall meth = new MessageMethodCall(); meth.setMethodName("getParent"); meth.setServantId(this.getIPCId()); Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); if(receiverId != null) meth.setReceiverRecipientId(receiverId);Message msg = null;
        Recipient rec = registerRecipientIPC();
        // Stays null unless a ReturnValue reply decodes successfully.
        IReporting retValue = null;
        try {
            msg = rec.sendMessage(meth);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if(msg != null) {
            if(msg.getType() == MessageType.ReturnValue) {
                MessageReturnValue retVal = (MessageReturnValue)msg;
                try {
                    // popInterface is given this proxy's session and the IReporting class to
                    // produce the returned object, so the result is tied to the same session as
                    // this proxy.
                    retValue = retVal.getArgs().popInterface(getIPCSession(), IReporting.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                MessageException mex = (MessageException)msg;
                if (mex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(mex.getInfo());
                // findListElement pushes desc as a string under findListElement_string and expects
                // one IGenericNode back. desc goes to pushStringVal with no check, so how a null
                // desc travels depends on that method.
                if (mex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(mex.getInfo()); } } if (this.getIPCId() == -1L) { this.getClass(); } return retValue; }public IGenericNode findListElement(String desc) throws JConfException {if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected."); MessageMethodCall meth = new MessageMethodCall(); meth.setMethodName("findListElement_string"); try { meth.getArgs().pushStringVal(desc); } catch (MessageTransportException ex) { Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);} meth.setServantId(this.getIPCId()); Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); if(receiverId != null) meth.setReceiverRecipientId(receiverId);Message msg = null;
        Recipient rec = registerRecipientIPC();
        // null is returned if the remote side sends no usable node or decoding fails.
        IGenericNode retValue = null;
        try {
            msg = rec.sendMessage(meth);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if(msg != null) {
            if(msg.getType() == MessageType.ReturnValue) {
                MessageReturnValue retVal = (MessageReturnValue)msg;
                try {
                    // Decoding failures are logged, not thrown, so a caller cannot tell a failed
                    // decode from a remote null.
                    retValue = retVal.getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                MessageException mex = (MessageException)msg;
                if (mex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(mex.getInfo());
                // findListElementsByRegEx has the same string-argument shape as findListElement,
                // but it decodes the reply with popInterfaceArray and yields an IGenericNode
                // array. How desc is matched is decided entirely by the remote side.
                if (mex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(mex.getInfo()); } } if (this.getIPCId() == -1L) { this.getClass(); } return retValue; }public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException {if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected."); MessageMethodCall meth = new MessageMethodCall(); meth.setMethodName("findListElementsByRegEx_string"); try { meth.getArgs().pushStringVal(desc); } catch (MessageTransportException ex) { Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);} meth.setServantId(this.getIPCId()); Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); if(receiverId != null) meth.setReceiverRecipientId(receiverId);Message msg = null;
        Recipient rec = registerRecipientIPC();
        // The default is null, not an empty array; callers must handle both.
        IGenericNode[] retValue = null;
        try {
            msg = rec.sendMessage(meth);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if(msg != null) {
            if(msg.getType() == MessageType.ReturnValue) {
                MessageReturnValue retVal = (MessageReturnValue)msg;
                try {
                    // If array decoding throws MessageTransportException, retValue stays null and
                    // the error is only logged.
                    retValue = retVal.getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                MessageException mex = (MessageException)msg;
                if (mex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(mex.getInfo());
                // findListElementsByDesc is sent exactly like findListElementsByRegEx; only the
                // method name findListElementsByDesc_string differs, and that name alone selects
                // the remote behaviour.
                if (mex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(mex.getInfo()); } } if (this.getIPCId() == -1L) { this.getClass(); } return retValue; }public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected."); MessageMethodCall meth = new MessageMethodCall(); meth.setMethodName("findListElementsByDesc_string"); try { meth.getArgs().pushStringVal(desc); } catch (MessageTransportException ex) { Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);} meth.setServantId(this.getIPCId()); Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); if(receiverId != null) meth.setReceiverRecipientId(receiverId);Message msg = null;
        Recipient rec = registerRecipientIPC();
        // null here means no array arrived or it failed to decode.
        IGenericNode[] retValue = null;
        try {
            msg = rec.sendMessage(meth);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if(msg != null) {
            if(msg.getType() == MessageType.ReturnValue) {
                MessageReturnValue retVal = (MessageReturnValue)msg;
                try {
                    // The elements are decoded with the IGenericNode class and this proxy's
                    // session, as in the regex variant.
                    retValue = retVal.getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                MessageException mex = (MessageException)msg;
                if (mex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(mex.getInfo());
                // getElementsInArray sends no arguments and, like getValue, declares no checked
                // exception. Its Exception branch therefore rethrows only IPCException, and a
                // remote JConfException would be dropped, leaving null.
                if (mex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(mex.getInfo()); } } if (this.getIPCId() == -1L) { this.getClass(); } return retValue; }public IGenericNode[] getElementsInArray() {if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected."); MessageMethodCall meth = new MessageMethodCall(); meth.setMethodName("getElementsInArray"); meth.setServantId(this.getIPCId()); Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); if(receiverId != null) meth.setReceiverRecipientId(receiverId);Message msg = null;
        Recipient rec = registerRecipientIPC();
        // Remains null unless a ReturnValue with a decodable array arrives.
        IGenericNode[] retValue = null;
        try {
            msg = rec.sendMessage(meth);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if(msg != null) {
            if(msg.getType() == MessageType.ReturnValue) {
                MessageReturnValue retVal = (MessageReturnValue)msg;
                try {
                    // An empty array from the remote side stays distinct from this null default
                    // only if decoding succeeds.
                    retValue = retVal.getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                MessageException mex = (MessageException)msg;
                // addNewListElement without arguments is sent under the bare name
                // addNewListElement and returns the new element as an IGenericNode.
                if (mex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(mex.getInfo()); } } if (this.getIPCId() == -1L) { this.getClass(); } return retValue; }public IGenericNode addNewListElement() throws JConfException {if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected."); MessageMethodCall meth = new MessageMethodCall(); meth.setMethodName("addNewListElement"); meth.setServantId(this.getIPCId()); Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); if(receiverId != null) meth.setReceiverRecipientId(receiverId);Message msg = null;
        Recipient rec = registerRecipientIPC();
        // A null result can mean a failed decode as well as a remote null, since decode errors are
        // only logged.
        IGenericNode retValue = null;
        try {
            msg = rec.sendMessage(meth);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if(msg != null) {
            if(msg.getType() == MessageType.ReturnValue) {
                MessageReturnValue retVal = (MessageReturnValue)msg;
                try {
                    retValue = retVal.getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                MessageException mex = (MessageException)msg;
                if (mex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(mex.getInfo());
                // The overload taking guid is sent as addNewListElement_string with guid pushed as
                // a string. If that push fails, the error is logged and the call still goes out
                // under the string-suffixed name.
                if (mex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(mex.getInfo()); } } if (this.getIPCId() == -1L) { this.getClass(); } return retValue; }public IGenericNode addNewListElement(String guid) throws JConfException {if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected."); MessageMethodCall meth = new MessageMethodCall(); meth.setMethodName("addNewListElement_string"); try { meth.getArgs().pushStringVal(guid); } catch (MessageTransportException ex) { Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);} meth.setServantId(this.getIPCId()); Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); if(receiverId != null) meth.setReceiverRecipientId(receiverId);Message msg = null;
        Recipient rec = registerRecipientIPC();
        // Defaults to null when nothing usable comes back.
        IGenericNode retValue = null;
        try {
            msg = rec.sendMessage(meth);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if(msg != null) {
            if(msg.getType() == MessageType.ReturnValue) {
                MessageReturnValue retVal = (MessageReturnValue)msg;
                try {
                    // Decoded with the same popInterface call as the no-argument overload; the two
                    // differ only in the name and argument sent.
                    retValue = retVal.getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                MessageException mex = (MessageException)msg;
                if (mex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(mex.getInfo());
                // removeListElement pushes el through pushInterface with the session and the
                // IGenericNode class. For interface-typed parameters the name suffix is the fully
                // qualified type name rather than a short form such as string.
                if (mex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(mex.getInfo()); } } if (this.getIPCId() == -1L) { this.getClass(); } return retValue; }public void removeListElement(IGenericNode el) throws JConfException {if (!getIPCSession().isConnected()) throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected."); MessageMethodCall meth = new MessageMethodCall(); meth.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode"); try { meth.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el); } catch (MessageTransportException ex) { Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);} meth.setServantId(this.getIPCId()); Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); if(receiverId != null) meth.setReceiverRecipientId(receiverId);Message msg = null;
        Recipient rec = registerRecipientIPC();
        // No return value is expected, so there is no retValue and only failures are reported
        // back.
        try {
            msg = rec.sendMessage(meth);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if(msg != null) {
            // A successful removal produces no local result; only Exception replies are acted on.
            if (msg.getType() == MessageType.Exception) {
                MessageException mex = (MessageException)msg;
                if (mex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(mex.getInfo());
                // createTransactionalInstance pushes node and then t, the same order as the
                // parameter types in its name. Both pushes share one try block, so if pushing node
                // throws, t is never pushed; the error is logged and the call is still sent.
                if (mex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(mex.getInfo()); } } if (this.getIPCId() == -1L) { this.getClass(); } }public IDisableEmailCreation_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IDisableEmailCreation_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected."); MessageMethodCall meth = new MessageMethodCall(); meth.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"); try { meth.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node); meth.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t); } catch (MessageTransportException ex) { Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);} meth.setServantId(this.getIPCId()); Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); if(receiverId != null) meth.setReceiverRecipientId(receiverId);Message msg = null;
        Recipient rec = registerRecipientIPC();
        // Stays null unless a ReturnValue reply decodes as IDisableEmailCreation_T.
        IDisableEmailCreation_T retValue = null;
        try {
            msg = rec.sendMessage(meth);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if(msg != null) {
            if(msg.getType() == MessageType.ReturnValue) {
                MessageReturnValue retVal = (MessageReturnValue)msg;
                try {
                    // The reply is decoded as an IDisableEmailCreation_T, the return type in the
                    // signature, using this proxy's session.
                    retValue = retVal.getArgs().popInterface(getIPCSession(), IDisableEmailCreation_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                MessageException mex = (MessageException)msg;
                // Both declared exception kinds are mapped back by name; any other remote
                // exception yields a null return.
                if (mex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(mex.getInfo());
                // getGenericNode takes no arguments and declares no checked exception, returning
                // an IGenericNode or null.
                if (mex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(mex.getInfo()); } } if (this.getIPCId() == -1L) { this.getClass(); } return retValue; }public IGenericNode	getGenericNode	(){if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected."); MessageMethodCall meth = new MessageMethodCall(); meth.setMethodName("getGenericNode"); meth.setServantId(this.getIPCId()); Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); if(receiverId != null) meth.setReceiverRecipientId(receiverId);Message msg = null;
        Recipient rec = registerRecipientIPC();
        // null is returned for a missing reply, a decode failure, or any remote exception other
        // than IPCException.
        IGenericNode retValue = null;
        try {
            msg = rec.sendMessage(meth);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            unregisterRecipientIPC(rec);
        }
        if(msg != null) {
            if(msg.getType() == MessageType.ReturnValue) {
                MessageReturnValue retVal = (MessageReturnValue)msg;
                try {
                    // Decoded like the other single-node results, with popInterface and this
                    // proxy's session.
                    retValue = retVal.getArgs().popInterface(getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (msg.getType() == MessageType.Exception) {
                MessageException mex = (MessageException)msg;
                // As in getValue and getElementsInArray, only IPCException is rethrown here,
                // because the method declares no checked exception.
                if (mex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(mex.getInfo()); } } if (this.getIPCId() == -1L) { this.getClass(); } return retValue; }}
