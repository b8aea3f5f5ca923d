/*
 * Forwards every IRemoteAttributesTab call over an IPC session to a remote servant object and
 * turns the reply back into a Java result. Each method follows the same path: check that the
 * session is connected, then build a MessageMethodCall named after the target method, adding a
 * suffix per parameter type when it takes arguments. It then pushes the arguments, sets the
 * servant id to this proxy's id, stamps a receiver id if the current thread has one, sends through
 * a Recipient registered for that call only, and decodes the answer. Returned interfaces and
 * arrays are rebuilt through the session, and remote IPCException or JConfException replies are
 * rethrown locally as those types. The only shared state is the session and id held by
 * ProxyObject, and no call needs another to have run first.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.ICustomPropNamespace;
import com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesAddition;
import com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesDeletion;
import com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesModification;
import com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesTab;
import com.bridelin.client.drive.service.config.global.IGlobalSettings;
import com.bridelin.client.drive.service.config.global.IRemoteAttributesTab;
import com.bridelin.client.drive.service.config.global.IRemoteAttributesTab_T;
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
 * @see com.bridelin.client.drive.service.config.global.IRemoteAttributesTab
 */
public class IRemoteAttributesTabProxy
        extends
            ProxyObject
        implements
            IRemoteAttributesTab {
    /**
     * Stores the session and the remote object's id in ProxyObject. Every method here reads them
     * back through getIPCSession and getIPCId and sends the id as the servant id of each call.
     */
    public IRemoteAttributesTabProxy(Session session, Long id) {
        super(session, id);
    }
    /**
     * Asks the remote object for its value and returns whatever popObject decodes from the reply,
     * so the runtime type is set by what the remote end pushed. The result stays null when no
     * answer comes back, when decoding fails (the failure is only logged), or when the reply is an
     * exception whose name is not IPCException.
     */
    public Object getValue() {
        // The connection check runs on each call before any message is built, so a proxy used
        // after the session is disconnected throws IPCException here without sending anything.
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method Object getValue(). Client is not connected.");

        // A new call message is built on every invocation; nothing from an earlier call is reused.
        MessageMethodCall mMCall = new MessageMethodCall();

        // Calls without arguments are sent under the bare method name. Methods with parameters
        // append one suffix per parameter type, as setValue_Object and findListElement_string do
        // below, and that suffix is what separates the two addNewListElement overloads in the
        // message.
        mMCall.setMethodName("getValue");

        // The servant id selects which remote object handles the call; it is the id this proxy was
        // constructed with.
        mMCall.setServantId(this.getIPCId());

        // The session maps thread ids to recipient ids. When the calling thread has an entry, that
        // id is set as the receiver on the call; a thread with no entry sends the call with the
        // receiver left unset.
        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            mMCall.setReceiverRecipientId(receiverRecipientId);
        }

        // Stays null unless a ReturnValue answer is decoded without error.
        Object result = null;
        // A Recipient is registered for this single call and unregistered in the finally block. It
        // is released whether sendMessage returns normally, is interrupted or throws an unchecked
        // exception.
        Recipient recipient = registerRecipientIPC();
        Message answer;
        try {
            // The answer can be null; the checks below then fall through and the method returns
            // null.
            answer = recipient.sendMessage(mMCall);
        } catch (InterruptedException ex) {
            // An interrupted wait is logged and rethrown wrapped in IPCException. That type is
            // unchecked, since getValue has no throws clause yet throws it, and the finally block
            // still unregisters the recipient.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        if(answer != null) {
            // Only ReturnValue and Exception replies are handled. A reply of any other MessageType
            // leaves result null.
            if(answer.getType() == MessageType.ReturnValue) {
                try {
                    // Pops the single returned value from the reply's argument list. A
                    // MessageTransportException here is logged, and the method goes on to return
                    // null.
                    result = ((MessageReturnValue) answer).getArgs().popObject(this.getIPCSession());
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                // getValue declares no checked exception, so only a reply naming IPCException is
                // turned into a throw. An exception reply with any other interface name is dropped
                // and null is returned.
                if(answer.getType() == MessageType.Exception) {
                    if(((MessageException) answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        // The local exception is built from the remote getInfo text alone.
                        throw new IPCException(((MessageException) answer).getInfo());
                    }
                }
            }
        }

        if (this.getIPCId() == -1L) { ;}
        return result;
    }

    /**
     * Sends v to the remote object as the single argument of setValue_Object. A push failure is
     * only logged, and the call is still sent. The reply is read only for exceptions, since there
     * is no return value.
     */
    public void setValue(Object v) throws JConfException {
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");

        MessageMethodCall mMCall = new MessageMethodCall();

        mMCall.setMethodName("setValue_Object");
        try {
            // pushObject takes the session as well as the value, as do the interface pushes
            // further down. Plain strings go through pushStringVal without it.
            mMCall.getArgs().pushObject(this.getIPCSession(), v);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mMCall.setServantId(this.getIPCId());

        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            mMCall.setReceiverRecipientId(receiverRecipientId);
        }

        Recipient recipient = registerRecipientIPC();
        Message answer;
        try {
            answer = recipient.sendMessage(mMCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        // Both exception types in the throws clause are mapped, and each is rebuilt from the
        // remote info text. An exception reply with another name, or any non-exception reply, ends
        // the call without error.
        if(answer != null) {
            if(answer.getType() == MessageType.Exception) {
                if(((MessageException) answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) answer).getInfo());
                } else if(((MessageException) answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) answer).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1L) { ;}
    }

    /**
     * Returns the remote object's parent, decoded as an IGlobalSettings. Unlike the child getters
     * below, it declares JConfException, so a remote JConfException reply is rethrown here as well
     * as IPCException.
     */
    public IGlobalSettings getParent() throws JConfException {
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IGlobalSettings getParent(). Client is not connected.");

        MessageMethodCall mMCall = new MessageMethodCall();

        mMCall.setMethodName("getParent");

        mMCall.setServantId(this.getIPCId());

        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            mMCall.setReceiverRecipientId(receiverRecipientId);
        }

        IGlobalSettings result = null;
        Recipient recipient = registerRecipientIPC();
        Message answer;
        try {
            answer = recipient.sendMessage(mMCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        if(answer != null) {
            if(answer.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface is given the expected interface class, and the decoded
                    // reference comes back with that type. A decoding failure is logged and leaves
                    // result null.
                    result = ((MessageReturnValue) answer).getArgs().popInterface(this.getIPCSession(), IGlobalSettings.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                if(answer.getType() == MessageType.Exception) {
                    if(((MessageException) answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new IPCException(((MessageException) answer).getInfo());
                    } else if(((MessageException) answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new JConfException(((MessageException) answer).getInfo());
                    }
                }
            }
        }

        if (this.getIPCId() == -1L) { ;}
        return result;
    }

    /**
     * Fetches the remote object's custom property namespace as an ICustomPropNamespace. With no
     * throws clause, only IPCException replies are rethrown; any other exception reply, a missing
     * answer or a decoding failure yields null.
     */
    public ICustomPropNamespace getCustomPropNamespace() {
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ICustomPropNamespace getCustomPropNamespace(). Client is not connected.");

        MessageMethodCall mMCall = new MessageMethodCall();

        mMCall.setMethodName("getCustomPropNamespace");

        mMCall.setServantId(this.getIPCId());

        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            mMCall.setReceiverRecipientId(receiverRecipientId);
        }

        ICustomPropNamespace result = null;
        Recipient recipient = registerRecipientIPC();
        Message answer;
        try {
            answer = recipient.sendMessage(mMCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        if(answer != null) {
            if(answer.getType() == MessageType.ReturnValue) {
                try {
                    // The class passed here must match the declared return type, because the
                    // popped value is assigned straight to result.
                    result = ((MessageReturnValue) answer).getArgs().popInterface(this.getIPCSession(), ICustomPropNamespace.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                if(answer.getType() == MessageType.Exception) {
                    if(((MessageException) answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new IPCException(((MessageException) answer).getInfo());
                    }
                }
            }
        }

        if (this.getIPCId() == -1L) { ;}
        return result;
    }

    /**
     * Returns what the remote object supplies for getDisableRemoteAttributesDeletion, decoded as
     * IDisableRemoteAttributesDeletion. Null covers a missing answer, a decoding failure and any
     * exception reply other than IPCException.
     */
    public IDisableRemoteAttributesDeletion getDisableRemoteAttributesDeletion() {
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesDeletion getDisableRemoteAttributesDeletion(). Client is not connected.");

        MessageMethodCall mMCall = new MessageMethodCall();

        mMCall.setMethodName("getDisableRemoteAttributesDeletion");

        mMCall.setServantId(this.getIPCId());

        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            mMCall.setReceiverRecipientId(receiverRecipientId);
        }

        IDisableRemoteAttributesDeletion result = null;
        Recipient recipient = registerRecipientIPC();
        Message answer;
        try {
            answer = recipient.sendMessage(mMCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        if(answer != null) {
            if(answer.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) answer).getArgs().popInterface(this.getIPCSession(), IDisableRemoteAttributesDeletion.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                if(answer.getType() == MessageType.Exception) {
                    if(((MessageException) answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new IPCException(((MessageException) answer).getInfo());
                    }
                }
            }
        }

        if (this.getIPCId() == -1L) { ;}
        return result;
    }

    /**
     * Same request and decode steps, sent as getDisableRemoteAttributesTab and decoded as
     * IDisableRemoteAttributesTab. Callers need to handle null, since every failure path other
     * than an IPCException reply or an interrupt returns it rather than throwing.
     */
    public IDisableRemoteAttributesTab getDisableRemoteAttributesTab() {
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesTab getDisableRemoteAttributesTab(). Client is not connected.");

        MessageMethodCall mMCall = new MessageMethodCall();

        mMCall.setMethodName("getDisableRemoteAttributesTab");

        mMCall.setServantId(this.getIPCId());

        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            mMCall.setReceiverRecipientId(receiverRecipientId);
        }

        IDisableRemoteAttributesTab result = null;
        Recipient recipient = registerRecipientIPC();
        Message answer;
        try {
            answer = recipient.sendMessage(mMCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        if(answer != null) {
            if(answer.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) answer).getArgs().popInterface(this.getIPCSession(), IDisableRemoteAttributesTab.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                if(answer.getType() == MessageType.Exception) {
                    if(((MessageException) answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new IPCException(((MessageException) answer).getInfo());
                    }
                }
            }
        }

        if (this.getIPCId() == -1L) { ;}
        return result;
    }

    /**
     * Fetches the remote getDisableRemoteAttributesAddition child as an
     * IDisableRemoteAttributesAddition. It takes no argument, so the message carries only the bare
     * name and the servant id.
     */
    public IDisableRemoteAttributesAddition getDisableRemoteAttributesAddition() {
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesAddition getDisableRemoteAttributesAddition(). Client is not connected.");

        MessageMethodCall mMCall = new MessageMethodCall();

        mMCall.setMethodName("getDisableRemoteAttributesAddition");

        mMCall.setServantId(this.getIPCId());

        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            mMCall.setReceiverRecipientId(receiverRecipientId);
        }

        IDisableRemoteAttributesAddition result = null;
        Recipient recipient = registerRecipientIPC();
        Message answer;
        try {
            answer = recipient.sendMessage(mMCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        if(answer != null) {
            if(answer.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) answer).getArgs().popInterface(this.getIPCSession(), IDisableRemoteAttributesAddition.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                if(answer.getType() == MessageType.Exception) {
                    if(((MessageException) answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new IPCException(((MessageException) answer).getInfo());
                    }
                }
            }
        }

        if (this.getIPCId() == -1L) { ;}
        return result;
    }

    /**
     * Fetches the remote getDisableRemoteAttributesModification child as an
     * IDisableRemoteAttributesModification. The error handling matches the other child getters,
     * which also declare no checked exception.
     */
    public IDisableRemoteAttributesModification getDisableRemoteAttributesModification() {
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesModification getDisableRemoteAttributesModification(). Client is not connected.");

        MessageMethodCall mMCall = new MessageMethodCall();

        mMCall.setMethodName("getDisableRemoteAttributesModification");

        mMCall.setServantId(this.getIPCId());

        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            mMCall.setReceiverRecipientId(receiverRecipientId);
        }

        IDisableRemoteAttributesModification result = null;
        Recipient recipient = registerRecipientIPC();
        Message answer;
        try {
            answer = recipient.sendMessage(mMCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        if(answer != null) {
            if(answer.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) answer).getArgs().popInterface(this.getIPCSession(), IDisableRemoteAttributesModification.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                if(answer.getType() == MessageType.Exception) {
                    if(((MessageException) answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new IPCException(((MessageException) answer).getInfo());
                    }
                }
            }
        }

        if (this.getIPCId() == -1L) { ;}
        return result;
    }

    /**
     * Looks up one list element on the remote side by its desc string and returns it as an
     * IGenericNode. The string goes out through pushStringVal under findListElement_string, the
     * suffix recording the single String parameter. JConfException replies are rethrown, matching
     * the throws clause.
     */
    public IGenericNode findListElement(String desc) throws JConfException {
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");

        MessageMethodCall mMCall = new MessageMethodCall();

        mMCall.setMethodName("findListElement_string");
        try {
            mMCall.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mMCall.setServantId(this.getIPCId());

        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            mMCall.setReceiverRecipientId(receiverRecipientId);
        }

        IGenericNode result = null;
        Recipient recipient = registerRecipientIPC();
        Message answer;
        try {
            answer = recipient.sendMessage(mMCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        if(answer != null) {
            if(answer.getType() == MessageType.ReturnValue) {
                try {
                    // A single node is popped with popInterface here, whereas the two
                    // findListElementsBy methods pop a whole array.
                    result = ((MessageReturnValue) answer).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                if(answer.getType() == MessageType.Exception) {
                    if(((MessageException) answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new IPCException(((MessageException) answer).getInfo());
                    } else if(((MessageException) answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new JConfException(((MessageException) answer).getInfo());
                    }
                }
            }
        }

        if (this.getIPCId() == -1L) { ;}
        return result;
    }

    /**
     * Sends v under findListElementsByRegEx_string and returns the nodes the remote side matched,
     * as an IGenericNode array. How v is matched is decided entirely by the remote object; this
     * proxy only forwards the string.
     */
    public IGenericNode[] findListElementsByRegEx(String v) throws JConfException {
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");

        MessageMethodCall mMCall = new MessageMethodCall();

        mMCall.setMethodName("findListElementsByRegEx_string");
        try {
            mMCall.getArgs().pushStringVal(v);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mMCall.setServantId(this.getIPCId());

        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            mMCall.setReceiverRecipientId(receiverRecipientId);
        }

        IGenericNode[] result = null;
        Recipient recipient = registerRecipientIPC();
        Message answer;
        try {
            answer = recipient.sendMessage(mMCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        if(answer != null) {
            if(answer.getType() == MessageType.ReturnValue) {
                try {
                    // popInterfaceArray decodes the whole array in one pop. When the answer is
                    // missing or decoding fails, result stays null rather than becoming an empty
                    // array.
                    result = ((MessageReturnValue) answer).getArgs().popInterfaceArray(this.getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                if(answer.getType() == MessageType.Exception) {
                    if(((MessageException) answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new IPCException(((MessageException) answer).getInfo());
                    } else if(((MessageException) answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new JConfException(((MessageException) answer).getInfo());
                    }
                }
            }
        }

        if (this.getIPCId() == -1L) { ;}
        return result;
    }

    /**
     * Same shape as findListElementsByRegEx but sent as findListElementsByDesc_string. It maps
     * both IPCException and JConfException replies, as its throws clause allows.
     */
    public IGenericNode[] findListElementsByDesc(String v) throws JConfException {
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");

        MessageMethodCall mMCall = new MessageMethodCall();

        mMCall.setMethodName("findListElementsByDesc_string");
        try {
            mMCall.getArgs().pushStringVal(v);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mMCall.setServantId(this.getIPCId());

        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            mMCall.setReceiverRecipientId(receiverRecipientId);
        }

        IGenericNode[] result = null;
        Recipient recipient = registerRecipientIPC();
        Message answer;
        try {
            answer = recipient.sendMessage(mMCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        if(answer != null) {
            if(answer.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) answer).getArgs().popInterfaceArray(this.getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                if(answer.getType() == MessageType.Exception) {
                    if(((MessageException) answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new IPCException(((MessageException) answer).getInfo());
                    } else if(((MessageException) answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new JConfException(((MessageException) answer).getInfo());
                    }
                }
            }
        }

        if (this.getIPCId() == -1L) { ;}
        return result;
    }

    /**
     * Returns all elements of the remote list as an IGenericNode array. It declares no checked
     * exception, so only IPCException replies are rethrown, and a JConfException reply from the
     * remote end comes back here as null.
     */
    public IGenericNode[] getElementsInArray() {
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");

        MessageMethodCall mMCall = new MessageMethodCall();

        mMCall.setMethodName("getElementsInArray");

        mMCall.setServantId(this.getIPCId());

        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            mMCall.setReceiverRecipientId(receiverRecipientId);
        }

        IGenericNode[] result = null;
        Recipient recipient = registerRecipientIPC();
        Message answer;
        try {
            answer = recipient.sendMessage(mMCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        if(answer != null) {
            if(answer.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) answer).getArgs().popInterfaceArray(this.getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                if(answer.getType() == MessageType.Exception) {
                    if(((MessageException) answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new IPCException(((MessageException) answer).getInfo());
                    }
                }
            }
        }

        if (this.getIPCId() == -1L) { ;}
        return result;
    }

    /**
     * Asks the remote object to add a new list element and returns it as an IGenericNode. This
     * no-argument overload is sent as plain addNewListElement, while the overload taking a guid is
     * sent as addNewListElement_string.
     */
    public IGenericNode addNewListElement() throws JConfException {
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");

        MessageMethodCall mMCall = new MessageMethodCall();

        mMCall.setMethodName("addNewListElement");

        mMCall.setServantId(this.getIPCId());

        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            mMCall.setReceiverRecipientId(receiverRecipientId);
        }

        IGenericNode result = null;
        Recipient recipient = registerRecipientIPC();
        Message answer;
        try {
            answer = recipient.sendMessage(mMCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        if(answer != null) {
            if(answer.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) answer).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                if(answer.getType() == MessageType.Exception) {
                    if(((MessageException) answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new IPCException(((MessageException) answer).getInfo());
                    } else if(((MessageException) answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new JConfException(((MessageException) answer).getInfo());
                    }
                }
            }
        }

        if (this.getIPCId() == -1L) { ;}
        return result;
    }

    /**
     * Same as the no-argument overload but pushes guid as the single string argument, under the
     * name addNewListElement_string. The created node is popped as an IGenericNode, and both
     * exception types are mapped.
     */
    public IGenericNode addNewListElement(String guid) throws JConfException {
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");

        MessageMethodCall mMCall = new MessageMethodCall();

        mMCall.setMethodName("addNewListElement_string");
        try {
            mMCall.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mMCall.setServantId(this.getIPCId());

        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            mMCall.setReceiverRecipientId(receiverRecipientId);
        }

        IGenericNode result = null;
        Recipient recipient = registerRecipientIPC();
        Message answer;
        try {
            answer = recipient.sendMessage(mMCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        if(answer != null) {
            if(answer.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) answer).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                if(answer.getType() == MessageType.Exception) {
                    if(((MessageException) answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new IPCException(((MessageException) answer).getInfo());
                    } else if(((MessageException) answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new JConfException(((MessageException) answer).getInfo());
                    }
                }
            }
        }

        if (this.getIPCId() == -1L) { ;}
        return result;
    }

    /**
     * Asks the remote object to remove el from its list. The element goes out through
     * pushInterface with IGenericNode.class, and the method name carries the fully qualified
     * parameter type rather than a short one such as string. No value comes back, so the reply is
     * read only for IPCException and JConfException.
     */
    public void removeListElement(IGenericNode el) throws JConfException {
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");

        MessageMethodCall mMCall = new MessageMethodCall();

        mMCall.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
        try {
            // pushInterface is told the declared parameter type, IGenericNode, and that class is
            // passed along with el to the session.
            mMCall.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, el);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mMCall.setServantId(this.getIPCId());

        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            mMCall.setReceiverRecipientId(receiverRecipientId);
        }

        Recipient recipient = registerRecipientIPC();
        Message answer;
        try {
            answer = recipient.sendMessage(mMCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        if(answer != null) {
            if(answer.getType() == MessageType.Exception) {
                if(((MessageException) answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(((MessageException) answer).getInfo());
                } else if(((MessageException) answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                    throw new JConfException(((MessageException) answer).getInfo());
                }
            }
        }

        if (this.getIPCId() == -1L) { ;}
    }

    /**
     * Asks the remote object to build a transactional instance from node and t and returns it as
     * an IRemoteAttributesTab_T. Both parameters are interfaces, so each is pushed with
     * pushInterface and its own class, and the method name lists both fully qualified types in
     * order.
     */
    public IRemoteAttributesTab_T  createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IRemoteAttributesTab_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");

        MessageMethodCall mMCall = new MessageMethodCall();

        mMCall.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        try {
            // Arguments are pushed in parameter order, node then t, the same order in which the
            // method name lists their types. Both pushes sit in one try block, so a failure on the
            // first is logged and the second push is skipped.
            mMCall.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, node);
            mMCall.getArgs().pushInterface(this.getIPCSession(), IConfigTransaction.class, t);
        } catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        mMCall.setServantId(this.getIPCId());

        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            mMCall.setReceiverRecipientId(receiverRecipientId);
        }

        IRemoteAttributesTab_T result = null;
        Recipient recipient = registerRecipientIPC();
        Message answer;
        try {
            answer = recipient.sendMessage(mMCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        if(answer != null) {
            if(answer.getType() == MessageType.ReturnValue) {
                try {
                    // The reply is decoded as IRemoteAttributesTab_T, the type named in the return
                    // type, not as IRemoteAttributesTab.
                    result = ((MessageReturnValue) answer).getArgs().popInterface(this.getIPCSession(), IRemoteAttributesTab_T.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                if(answer.getType() == MessageType.Exception) {
                    if(((MessageException) answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new IPCException(((MessageException) answer).getInfo());
                    } else if(((MessageException) answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                        throw new JConfException(((MessageException) answer).getInfo());
                    }
                }
            }
        }

        if (this.getIPCId() == -1L) { ;}
        return result;
    }

    /**
     * Returns the IGenericNode that the remote object reports for getGenericNode. With no throws
     * clause, only IPCException replies are rethrown, and every other failure returns null.
     */
    public IGenericNode getGenericNode() {
        if(!this.getIPCSession().isConnected())
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");

        MessageMethodCall mMCall = new MessageMethodCall();

        mMCall.setMethodName("getGenericNode");

        mMCall.setServantId(this.getIPCId());

        Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null) {
            mMCall.setReceiverRecipientId(receiverRecipientId);
        }

        IGenericNode result = null;
        Recipient recipient = registerRecipientIPC();
        Message answer;
        try {
            answer = recipient.sendMessage(mMCall);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            this.unregisterRecipientIPC(recipient);
        }

        if(answer != null) {
            if(answer.getType() == MessageType.ReturnValue) {
                try {
                    result = ((MessageReturnValue) answer).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                if(answer.getType() == MessageType.Exception) {
                    if(((MessageException) answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new IPCException(((MessageException) answer).getInfo());
                    }
                }
            }
        }

        if (this.getIPCId() == -1L) { ;}
        return result;
    }

}
