/*
 * Stands in, on the client side, for a read-only configuration node that lives in another process.
 * Each interface method is forwarded as a remote method call, and the reply is decoded into the
 * Java return type. Every method follows the same sequence: refuse to run while the session is
 * disconnected, build a MessageMethodCall that names the remote method and this proxy's servant
 * id, and attach the current thread's recipient id when the session has one. It then sends through
 * a freshly registered recipient, unregisters that recipient, and unpacks the reply. Node and
 * handler results are decoded with popInterface or popInterfaceArray, passing the same session and
 * the expected interface type.
 */
package com.bridelin.client.jconf.api.proxies;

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
import com.bridelin.client.jconf.api.IListenerHandler;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Declares no fields of its own. The two constructor arguments go to ProxyObject, and every method
 * then reads the connection from getIPCSession() and the call target from getIPCId().
 */
public class IReadOnlyGenericNodeProxy extends ProxyObject implements IReadOnlyGenericNode {


    /**
     * Both values go straight to ProxyObject. No method below validates ID, so whatever is passed
     * here is what each remote call carries as its servant id.
     */
    public IReadOnlyGenericNodeProxy(Session ses, Long ID) {
        super(ses, ID);
    }


    /**
     * Returns the node's value as decoded by popObject, so its Java type depends on what the
     * remote side sent. The result is null when there is no reply, when decoding fails, or when
     * the reply is an exception other than IPCException.
     */
    @Override
    public Object getValue() {

        // The check runs before any message or recipient exists. A disconnected session therefore
        // fails with an IPCException and leaves nothing registered that would need cleanup.
        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method Object getValue(). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        // Stays null unless a ReturnValue reply decodes successfully. This is the value callers
        // receive for every reply the code below does not handle.
        Object ret_value = null;

        // The bare name marks this overload as taking no parameters. Overloads with arguments
        // append a type suffix, as getPath and getSubNode do.
        call.setMethodName("getValue");
        call.setServantId(getIPCId());
        // The session maps thread ids to recipient ids. When the calling thread has an entry, that
        // id is copied onto the call as its receiver recipient id; otherwise the field is left
        // unset. The map is read twice, once to test and once to fetch.
        if (getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
            call.setReceiverRecipientId(getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
        }

        // A recipient is registered for this single call and is the object the reply comes back
        // through. The finally block below releases it on both the normal and the interrupted
        // path.
        Recipient recipient = registerRecipientIPC();

        Message message = null;

        try {
            // sendMessage returns the reply message. If the wait is interrupted, the
            // InterruptedException is logged at SEVERE and rethrown wrapped in an unchecked
            // IPCException, and the recipient is still unregistered first.
            message = recipient.sendMessage(call);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            // unregister instantly
            unregisterRecipientIPC(recipient);
        }

        // A null reply skips decoding altogether, and getValue returns its initial null.
        if (message != null) {
            // Only ReturnValue and Exception replies are examined. A reply of any other
            // MessageType leaves ret_value untouched.
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // If popObject throws MessageTransportException, the exception is logged under
                    // ProxyObject's logger rather than this class's, and the method goes on to
                    // return null.
                    ret_value = ((MessageReturnValue) message).getArgs().popObject(getIPCSession());
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception) {
                // A remote exception is rebuilt locally only when its interface name equals
                // IPCException's fully qualified class name, with the remote info text as the
                // message. A reply naming any other exception class is dropped, so getValue
                // returns null.
                if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret_value;
    }

    /**
     * Asks the remote node for its parent and decodes the reply as an IReadOnlyGenericNode. The
     * result is null when nothing usable comes back, so callers cannot tell a root node from a
     * failed decode by the return value alone.
     */
    @Override
    public IReadOnlyGenericNode getParent() {

        if (!getIPCSession().isConnected()) {
            // The error text is built from the interface's fully qualified name, giving "Can't
            // call method com.bridelin.client.jconf.api.IReadOnlyGenericNode getParent(). Client
            // is not connected."
            throw new IPCException("Can't call method "+IReadOnlyGenericNode.class.getName()+" getParent(). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        IReadOnlyGenericNode ret_value = null;

        call.setMethodName("getParent");
        call.setServantId(getIPCId());
        // The thread's recipient id is attached in the same way as in getValue, after the servant
        // id has been set.
        if (getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
            call.setReceiverRecipientId(getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
        }

        // The recipient is registered only after the call is fully built. A failure while building
        // the call therefore cannot leave a recipient behind.
        Recipient recipient = registerRecipientIPC();

        Message message = null;

        try {
            // Interruption is handled as in getValue: it is logged, wrapped in IPCException, and
            // the recipient is unregistered in finally.
            message = recipient.sendMessage(call);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            // unregister instantly
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface receives the session and IReadOnlyGenericNode.class as the
                    // expected type. A MessageTransportException while decoding is logged, and
                    // null is returned.
                    ret_value = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(),  IReadOnlyGenericNode.class);
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception) {
                // Only IPCException is mapped back for this method. Other remote exception names
                // fall through and yield null.
                if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret_value;
    }

    /**
     * The only method here that sends a node as its argument. fromNode is packed with
     * pushInterface before the servant id is set, and the reply is read as a plain string.
     */
    @Override
    public String getPath(IReadOnlyGenericNode fromNode) {

        if (!getIPCSession().isConnected()) {
            // The message lists the parameter with its full interface type, matching the overload
            // suffix used in the method name below.
            throw new IPCException("Can't call method String getPath("+IReadOnlyGenericNode.class.getName()+" fromNode). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        // Starts as the empty string rather than null. A missing, undecodable or unrecognised
        // reply therefore yields "", not null.
        String ret_value = "";

        // The parameter type is encoded into the remote name, which becomes
        // "getPath_com.bridelin.client.jconf.api.IReadOnlyGenericNode". The trailing +"" appends
        // nothing.
        call.setMethodName("getPath_"+IReadOnlyGenericNode.class.getName()+"");

        try {
            // fromNode is pushed with the session and the declared interface type. A
            // MessageTransportException here is only logged under this class's logger, and the
            // method continues to send the call.
            call.getArgs().pushInterface(getIPCSession(),  IReadOnlyGenericNode.class, fromNode);
        } catch (MessageTransportException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }

        call.setServantId(getIPCId());
        if (getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
            call.setReceiverRecipientId(getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
        }

        // Registration follows argument packing. Every argument must already be on the call when
        // the recipient is registered and sendMessage is invoked.
        Recipient recipient = registerRecipientIPC();

        Message message = null;

        try {
            // This can throw the unchecked IPCException on interruption, even though getPath
            // declares no checked exceptions.
            message = recipient.sendMessage(call);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            // unregister instantly
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // popStringVal reads the single string result. A decode failure is logged, and
                    // ret_value keeps its initial "".
                    ret_value = ((MessageReturnValue) message).getArgs().popStringVal();
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception) {
                // A remote IPCException is rethrown with its info text. Any other exception reply
                // returns "".
                if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret_value;
    }

    /**
     * Overrides Object.toString with a remote call. Even logging or concatenating this proxy into
     * a string needs a connected session, and throws IPCException otherwise.
     */
    @Override
    public String toString() {

        if (!getIPCSession().isConnected()) {
            // Thrown from toString itself, so code that prints proxies for diagnostics after a
            // disconnect gets this exception instead of a string.
            throw new IPCException("Can't call method String toString(). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        // An empty default means toString returns "" rather than null when the reply is unusable,
        // as Object.toString's contract expects a non-null string.
        String ret_value = "";

        // The remote name is plain "toString" with no suffix, because the method has no
        // parameters.
        call.setMethodName("toString");
        call.setServantId(getIPCId());
        if (getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
            call.setReceiverRecipientId(getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
        }

        // As in the other methods, a new recipient is registered per invocation, so concurrent
        // calls on one proxy each wait on their own recipient.
        Recipient recipient = registerRecipientIPC();

        Message message = null;

        try {
            // The reply is the only source of the string. Nothing local, such as the servant id,
            // is used as a fallback.
            message = recipient.sendMessage(call);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            // unregister instantly
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // The result is decoded with popStringVal, the same decoder used by getPath,
                    // getGuid and getIdentity.
                    ret_value = ((MessageReturnValue) message).getArgs().popStringVal();
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception) {
                // Once the IPCException check has been applied, any other remote exception leaves
                // toString returning "".
                if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret_value;
    }

    /**
     * Returns the remote node's guid string, defaulting to "" under the same conditions as
     * getPath. The proxy does not cache it, so every call is a round trip.
     */
    @Override
    public String getGuid() {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method String getGuid(). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        // For example, if the reply's type is neither ReturnValue nor Exception, this "" is what
        // getGuid returns.
        String ret_value = "";

        call.setMethodName("getGuid");
        call.setServantId(getIPCId());
        // Reading the thread map is not synchronised here; any thread safety depends on the map
        // the session returns.
        if (getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
            call.setReceiverRecipientId(getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
        }

        // The registered recipient belongs only to this call and is released in finally right
        // after sendMessage returns or throws.
        Recipient recipient = registerRecipientIPC();

        Message message = null;

        try {
            message = recipient.sendMessage(call);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            // unregister instantly
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // A MessageTransportException from popStringVal is logged, and ret_value stays
                    // "".
                    ret_value = ((MessageReturnValue) message).getArgs().popStringVal();
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
                    // The local exception carries only the remote info text. Any remote stack
                    // trace is not attached.
                    throw new IPCException(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret_value;
    }

    /**
     * Same shape as getGuid, but asks the remote side for "getIdentity". The two differ only in
     * the method name sent.
     */
    @Override
    public String getIdentity() {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method String getIdentity(). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        // Empty-string default, so "" can mean either a real empty identity or an unusable reply.
        String ret_value = "";

        call.setMethodName("getIdentity");
        call.setServantId(getIPCId());
        if (getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
            call.setReceiverRecipientId(getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
        }

        // The recipient is registered after the receiver recipient id has been chosen from the
        // thread map.
        Recipient recipient = registerRecipientIPC();

        Message message = null;

        try {
            // Interruption becomes an IPCException, which callers see as an unchecked failure of
            // getIdentity.
            message = recipient.sendMessage(call);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            // unregister instantly
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // The value is read with popStringVal after confirming the reply type is
                    // ReturnValue. The cast to MessageReturnValue depends on that check having
                    // passed.
                    ret_value = ((MessageReturnValue) message).getArgs().popStringVal();
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception) {
                // The cast to MessageException is made only after the type test confirmed an
                // Exception reply.
                if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret_value;
    }

    /**
     * Fetches an array of nodes, decoded in one step with popInterfaceArray. The initial value is
     * null, not an empty array, so a null result signals a failed or unhandled reply while an
     * empty array comes from the remote side.
     */
    @Override
    public IReadOnlyGenericNode[] getListElements() {

        if (!getIPCSession().isConnected()) {
            // The message shows the array return type, for example "...IReadOnlyGenericNode[]
            // getListElements(). Client is not connected."
            throw new IPCException("Can't call method "+IReadOnlyGenericNode.class.getName()+"[] getListElements(). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        // Null until decoding succeeds. Callers iterating the result must guard against null.
        IReadOnlyGenericNode []ret_value = null;

        call.setMethodName("getListElements");
        call.setServantId(getIPCId());
        if (getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
            call.setReceiverRecipientId(getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
        }

        // One recipient per call, released in finally, as in every other method of this proxy.
        Recipient recipient = registerRecipientIPC();

        Message message = null;

        try {
            message = recipient.sendMessage(call);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            // unregister instantly
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // The whole array is decoded with the session and the element interface type.
                    // A transport failure leaves the result null rather than partially filled.
                    ret_value = ((MessageReturnValue) message).getArgs().popInterfaceArray(getIPCSession(),  IReadOnlyGenericNode.class);
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception) {
                // Only IPCException is translated. This method declares no checked exceptions.
                if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret_value;
    }

    /**
     * Resolves a path string on the remote node. Besides IPCException, it maps a remote
     * IllegalArgumentJConfExcpetion reply back to the checked local exception, which is why it
     * declares that throws clause.
     */
    @Override
    public IReadOnlyGenericNode getSubNode(String s) throws IllegalArgumentJConfExcpetion {

        if (!getIPCSession().isConnected()) {
            // The text names the parameter "path" even though the Java parameter is s; only the
            // message is affected.
            throw new IPCException("Can't call method "+IReadOnlyGenericNode.class.getName()+" getSubNode(String path). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        IReadOnlyGenericNode ret_value = null;

        // The "_string" suffix encodes the single String parameter, so a call to getSubNode with
        // one string goes out as "getSubNode_string".
        call.setMethodName("getSubNode_string" );
        try {
            // s is the only argument. If pushStringVal throws, the exception is logged, and the
            // call is still sent.
            call.getArgs().pushStringVal(s);
        } catch (MessageTransportException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }

        call.setServantId(getIPCId());
        if (getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
            call.setReceiverRecipientId(getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
        }

        // The recipient is registered after s has been pushed, so the argument is already part of
        // the call that sendMessage transmits.
        Recipient recipient = registerRecipientIPC();

        Message message = null;

        try {
            message = recipient.sendMessage(call);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            // unregister instantly
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // A successful reply is decoded as one IReadOnlyGenericNode, and null is
                    // returned if decoding fails.
                    ret_value = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(),  IReadOnlyGenericNode.class);
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(((MessageException) message).getInfo());
                } else if (((MessageException) message).getInterfaceName().equals(IllegalArgumentJConfExcpetion.class.getName())) {
                    // Checked after IPCException, by comparing against
                    // IllegalArgumentJConfExcpetion's fully qualified class name. On a match it is
                    // rethrown with the remote info text; any other exception name still falls
                    // through to a null result.
                    throw new IllegalArgumentJConfExcpetion(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret_value;
    }

    /**
     * Builds the request exactly as getSubNode does, except the remote name is
     * "getSubNodeOrNull_string". The proxy handles both replies identically, so the two methods
     * differ only in the name sent.
     */
    @Override
    public IReadOnlyGenericNode getSubNodeOrNull(String s) throws IllegalArgumentJConfExcpetion {

        if (!getIPCSession().isConnected()) {
            // The disconnected case throws IPCException here too; the method does not return null
            // for it.
            throw new IPCException("Can't call method "+IReadOnlyGenericNode.class.getName()+" getSubNodeOrNull(String path). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        IReadOnlyGenericNode ret_value = null;

        // Selects the remote overload that takes one String, with the same suffix rule as
        // getSubNode.
        call.setMethodName("getSubNodeOrNull_string" );
        try {
            call.getArgs().pushStringVal(s);
        } catch (MessageTransportException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }

        call.setServantId(getIPCId());
        if (getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
            call.setReceiverRecipientId(getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
        }

        // Registered after the argument push, following the same order as getSubNode.
        Recipient recipient = registerRecipientIPC();

        Message message = null;

        try {
            message = recipient.sendMessage(call);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            // unregister instantly
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // A null result here can mean either a null reply value or a decoding failure
                    // that was only logged.
                    ret_value = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(),  IReadOnlyGenericNode.class);
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(((MessageException) message).getInfo());
                } else if (((MessageException) message).getInterfaceName().equals(IllegalArgumentJConfExcpetion.class.getName())) {
                    // The checked exception is still possible, because a remote
                    // IllegalArgumentJConfExcpetion is mapped back just as in getSubNode.
                    throw new IllegalArgumentJConfExcpetion(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret_value;
    }

    /**
     * Returns the remote node's children as an array decoded by popInterfaceArray. The result is
     * null, not empty, when nothing usable comes back.
     */
    @Override
    public IReadOnlyGenericNode[] getChildren() {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method "+IReadOnlyGenericNode.class.getName()+"[] getChildren(). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        // Left null on any unhandled reply.
        IReadOnlyGenericNode []ret_value = null;

        call.setMethodName("getChildren");
        call.setServantId(getIPCId());
        if (getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
            call.setReceiverRecipientId(getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
        }

        // A fresh recipient is used per call, so repeated getChildren calls never share reply
        // state.
        Recipient recipient = registerRecipientIPC();

        Message message = null;

        try {
            message = recipient.sendMessage(call);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            // unregister instantly
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // Decoded with IReadOnlyGenericNode.class as the element type, like
                    // getListElements and getLinkedNodes.
                    ret_value = ((MessageReturnValue) message).getArgs().popInterfaceArray(getIPCSession(),  IReadOnlyGenericNode.class);
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret_value;
    }

    /**
     * Boolean query whose default is false. An unusable reply therefore cannot be told apart from
     * a real false answer.
     */
    @Override
    public boolean isClone() {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean isClone(). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        // The primitive default makes failure indistinguishable from false. Here, no reply, a
        // decode failure, or an unmapped exception all return false.
        boolean ret_value = false;

        call.setMethodName("isClone");
        call.setServantId(getIPCId());
        if (getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
            call.setReceiverRecipientId(getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
        }

        // The recipient lifecycle is the same as in every method here: registered just before
        // sending and unregistered in finally.
        Recipient recipient = registerRecipientIPC();

        Message message = null;

        try {
            message = recipient.sendMessage(call);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            // unregister instantly
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // popBooleanVal reads the answer. If it throws, the exception is logged, and
                    // the method returns false.
                    ret_value = ((MessageReturnValue) message).getArgs().popBooleanVal();
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret_value;
    }

    /**
     * Another boolean query, sent as "isElement". It falls back to false under the same conditions
     * as isClone.
     */
    @Override
    public boolean isElement() {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean isElement(). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        boolean ret_value = false;

        call.setMethodName("isElement");
        call.setServantId(getIPCId());
        if (getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
            call.setReceiverRecipientId(getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
        }

        // The recipient is registered after the call's servant and receiver ids are set.
        Recipient recipient = registerRecipientIPC();

        Message message = null;

        try {
            message = recipient.sendMessage(call);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            // unregister instantly
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // The decoded boolean replaces the false default only for a ReturnValue reply.
                    ret_value = ((MessageReturnValue) message).getArgs().popBooleanVal();
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret_value;
    }

    /**
     * Remote boolean query "isChild". A disconnected session throws, while other failures read as
     * false.
     */
    @Override
    public boolean isChild() {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean isChild(). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        boolean ret_value = false;

        call.setMethodName("isChild");
        call.setServantId(getIPCId());
        if (getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
            call.setReceiverRecipientId(getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
        }

        // The recipient is created for this call only and released in finally.
        Recipient recipient = registerRecipientIPC();

        Message message = null;

        try {
            message = recipient.sendMessage(call);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            // unregister instantly
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // If decoding fails, the false default is returned.
                    ret_value = ((MessageReturnValue) message).getArgs().popBooleanVal();
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret_value;
    }

    /**
     * Remote boolean query "isTemplate", with the same false default as the other is-methods.
     */
    @Override
    public boolean isTemplate() {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean isTemplate(). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        boolean ret_value = false;

        call.setMethodName("isTemplate");
        call.setServantId(getIPCId());
        if (getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
            call.setReceiverRecipientId(getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
        }

        // Registered per call, released in finally.
        Recipient recipient = registerRecipientIPC();

        Message message = null;

        try {
            message = recipient.sendMessage(call);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            // unregister instantly
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    ret_value = ((MessageReturnValue) message).getArgs().popBooleanVal();
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
                    // A remote IPCException becomes a local one carrying the info text. Other
                    // exception names yield false.
                    throw new IPCException(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret_value;
    }

    /**
     * Returns the remote node's listener handler, decoded as an IListenerHandler rather than a
     * node. The result is null if the reply is missing, undecodable or an unmapped exception.
     */
    @Override
    public IListenerHandler getListenerHandler() {

        if (!getIPCSession().isConnected()) {
            // The message uses IListenerHandler's fully qualified name as the return type.
            throw new IPCException("Can't call method "+IListenerHandler.class.getName()+" getListenerHandler(). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        IListenerHandler ret_value = null;

        call.setMethodName("getListenerHandler");
        call.setServantId(getIPCId());
        if (getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
            call.setReceiverRecipientId(getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
        }

        // The recipient is registered after the thread's receiver recipient id has been copied
        // onto the call, if one exists.
        Recipient recipient = registerRecipientIPC();

        Message message = null;

        try {
            message = recipient.sendMessage(call);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            // unregister instantly
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // popInterface is given IListenerHandler.class, so the decoder targets that
                    // interface instead of IReadOnlyGenericNode.
                    ret_value = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(),  IListenerHandler.class);
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret_value;
    }

    /**
     * Returns the remote node's linked nodes as an array, or null when nothing usable is decoded.
     */
    @Override
    public IReadOnlyGenericNode[] getLinkedNodes() {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method "+IReadOnlyGenericNode.class.getName()+"[] getLinkedNodes(). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        IReadOnlyGenericNode []ret_value = null;

        call.setMethodName("getLinkedNodes");
        call.setServantId(getIPCId());
        if (getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
            call.setReceiverRecipientId(getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
        }

        // Per-call recipient, released in finally.
        Recipient recipient = registerRecipientIPC();

        Message message = null;

        try {
            message = recipient.sendMessage(call);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            // unregister instantly
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // The array is decoded in one step. A MessageTransportException leaves the
                    // result null.
                    ret_value = ((MessageReturnValue) message).getArgs().popInterfaceArray(getIPCSession(),  IReadOnlyGenericNode.class);
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret_value;
    }

    /**
     * Sends s and returns every matching sub node as an array. The remote name is
     * "getAllSubNodes_string", following the one-String suffix rule.
     */
    @Override
    public IReadOnlyGenericNode[] getAllSubNodes(String s) throws IllegalArgumentJConfExcpetion {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method "+IReadOnlyGenericNode.class.getName()+"[] getAllSubNodes(String path). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        IReadOnlyGenericNode []ret_value = null;

        call.setMethodName("getAllSubNodes_string" );
        try {
            // s is the sole argument. A packing failure is logged under this class's logger, and
            // the call continues.
            call.getArgs().pushStringVal(s);
        } catch (MessageTransportException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }

        call.setServantId(getIPCId());
        if (getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
            call.setReceiverRecipientId(getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
        }

        // The recipient is registered after the argument push, so the call is complete before
        // sending.
        Recipient recipient = registerRecipientIPC();

        Message message = null;

        try {
            message = recipient.sendMessage(call);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            // unregister instantly
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // An array result is decoded with the element interface type, and null is
                    // returned on a decode failure.
                    ret_value = ((MessageReturnValue) message).getArgs().popInterfaceArray(getIPCSession(),  IReadOnlyGenericNode.class);
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(((MessageException) message).getInfo());
                } else if (((MessageException) message).getInterfaceName().equals(IllegalArgumentJConfExcpetion.class.getName())) {
                    // As in getSubNode, a remote IllegalArgumentJConfExcpetion becomes the
                    // declared checked exception. Other names give null.
                    throw new IllegalArgumentJConfExcpetion(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret_value;
    }

    /**
     * Same request and reply handling as getAllSubNodes, under the remote name
     * "getAllSubNodesWithDescAsRegEx_string". s is sent as is, with no local checking.
     */
    @Override
    public IReadOnlyGenericNode[] getAllSubNodesWithDescAsRegEx(String s) throws IllegalArgumentJConfExcpetion {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method "+IReadOnlyGenericNode.class.getName()+"[] getAllSubNodesWithDescAsRegEx(String path). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        IReadOnlyGenericNode []ret_value = null;

        call.setMethodName("getAllSubNodesWithDescAsRegEx_string" );
        try {
            // The proxy does not inspect or transform the string; any validation happens remotely,
            // and its rejection returns as IllegalArgumentJConfExcpetion.
            call.getArgs().pushStringVal(s);
        } catch (MessageTransportException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }

        call.setServantId(getIPCId());
        if (getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
            call.setReceiverRecipientId(getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
        }

        // One recipient per call, as elsewhere.
        Recipient recipient = registerRecipientIPC();

        Message message = null;

        try {
            message = recipient.sendMessage(call);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            // unregister instantly
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // A successful reply yields the array, and null is returned on decode failure.
                    ret_value = ((MessageReturnValue) message).getArgs().popInterfaceArray(getIPCSession(),  IReadOnlyGenericNode.class);
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
                    throw new IPCException(((MessageException) message).getInfo());
                } else if (((MessageException) message).getInterfaceName().equals(IllegalArgumentJConfExcpetion.class.getName())) {
                    // Maps the remote illegal-argument reply to the local checked exception,
                    // carrying the info text.
                    throw new IllegalArgumentJConfExcpetion(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret_value;
    }

    /**
     * Reads a remote boolean flag named "getDontSaveFlag". As with the is-methods, false is
     * returned whenever no ReturnValue is decoded.
     */
    @Override
    public boolean getDontSaveFlag() {

        if (!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method boolean getDontSaveFlag(). Client is not connected.");
        }

        MessageMethodCall call = new MessageMethodCall();
        // False until a ReturnValue reply is decoded. For example, an exception reply naming an
        // unmapped class returns this false.
        boolean ret_value = false;

        call.setMethodName("getDontSaveFlag");
        call.setServantId(getIPCId());
        if (getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
            call.setReceiverRecipientId(getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
        }

        // The recipient is registered per call and unregistered in finally, even when sendMessage
        // is interrupted.
        Recipient recipient = registerRecipientIPC();

        Message message = null;

        try {
            message = recipient.sendMessage(call);
        } catch (InterruptedException e) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new IPCException(e);
        } finally {
            // unregister instantly
            unregisterRecipientIPC(recipient);
        }

        if (message != null) {
            if (message.getType() == MessageType.ReturnValue) {
                try {
                    // popBooleanVal reads the flag. A transport failure is logged, and the method
                    // returns false.
                    ret_value = ((MessageReturnValue) message).getArgs().popBooleanVal();
                } catch (MessageTransportException e) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            } else if (message.getType() == MessageType.Exception) {
                if (((MessageException) message).getInterfaceName().equals(IPCException.class.getName())) {
                    // Only IPCException is rethrown for this method. Other exception replies leave
                    // the false default.
                    throw new IPCException(((MessageException) message).getInfo());
                }
            }
        }
        if (getIPCId() == -1) {
            getClass();
        }

        return ret_value;
    }
}
