/*
 * Exposes a read-only configuration node to remote callers through the IPC layer. The node passed
 * to the constructor is held by the Servant superclass, and every accessor here just forwards to
 * it through getIPCWrappedObject(). The invoke method receives a MessageMethodCall and compares
 * its method name against a fixed list of strings. On a match it runs the corresponding accessor
 * and packs the result into a MessageReturnValue, or into an exception message if the call throws.
 * Names that match nothing are passed on to the superclass's invoke.
 */
package com.bridelin.client.jconf.api.servants;

import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IListenerHandler;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;

/**
 * T only affects the return type of getIPCWrappedObject(); the superclass itself is always
 * parameterised with IReadOnlyGenericNode, so the stored object is typed by that interface, not by
 * T.
 */
public class IReadOnlyGenericNodeServant<T extends IReadOnlyGenericNode> extends Servant<IReadOnlyGenericNode> {

    /**
     * Passes the session, the node to wrap and objectNumber straight to Servant; the node and
     * session are later read back through getIPCWrappedObject() and getIPCSession().
     */
    public IReadOnlyGenericNodeServant(Session session, IReadOnlyGenericNode realI, Long objectNumber) {
        super(session, realI, objectNumber);
    }

    /**
     * Returns a plain Object, which invoke marshals with pushObject rather than as an interface;
     * getMaxValue and getMinValue are handled the same way.
     */
    public Object getValue() {
        return getIPCWrappedObject().getValue();
    }

    public IReadOnlyGenericNode getParent() {
        return getIPCWrappedObject().getParent();
    }

    /**
     * The node argument is another node, not this one; over IPC it arrives as an interface
     * reference popped from the call's arguments.
     */
    public String getPath(IReadOnlyGenericNode node) {
        return getIPCWrappedObject().getPath(node);
    }

    /**
     * Overridden so that a remote "toString" call, which invoke routes here, yields the wrapped
     * node's text rather than the servant's own.
     */
    public String toString() {
        return getIPCWrappedObject().toString();
    }

    public String getGuid() {
        return getIPCWrappedObject().getGuid();
    }

    public String getIdentity() {
        return getIPCWrappedObject().getIdentity();
    }

    public IReadOnlyGenericNode[] getListElements() {
        return getIPCWrappedObject().getListElements();
    }

    /**
     * Declares the checked IllegalArgumentJConfExcpetion so that invoke can catch it separately
     * and report it to the caller by name.
     */
    public IReadOnlyGenericNode getSubNode(String descr) throws IllegalArgumentJConfExcpetion {
        return getIPCWrappedObject().getSubNode(descr);
    }

    public IReadOnlyGenericNode getSubNodeOrNull(String descr) throws IllegalArgumentJConfExcpetion {
        return getIPCWrappedObject().getSubNodeOrNull(descr);
    }

    public IReadOnlyGenericNode[] getChildren() {
        return getIPCWrappedObject().getChildren();
    }

    public boolean isClone() {
        return getIPCWrappedObject().isClone();
    }

    public boolean isElement() {
        return getIPCWrappedObject().isElement();
    }

    public boolean isChild() {
        return getIPCWrappedObject().isChild();
    }

    public boolean isTemplate() {
        return getIPCWrappedObject().isTemplate();
    }

    public IListenerHandler getListenerHandler() {
        return getIPCWrappedObject().getListenerHandler();
    }

    public IReadOnlyGenericNode[] getLinkedNodes() {
        return getIPCWrappedObject().getLinkedNodes();
    }

    public IReadOnlyGenericNode[] getAllSubNodes(String descr) throws IllegalArgumentJConfExcpetion {
        return getIPCWrappedObject().getAllSubNodes(descr);
    }

    public IReadOnlyGenericNode[] getAllSubNodesWithDescAsRegEx(String regex) throws IllegalArgumentJConfExcpetion {
        return getIPCWrappedObject().getAllSubNodesWithDescAsRegEx(regex);
    }

    public boolean getDontSaveFlag() {
        return getIPCWrappedObject().getDontSaveFlag();
    }

    public Object getMaxValue() {
        return getIPCWrappedObject().getMaxValue();
    }

    public Object getMinValue() {
        return getIPCWrappedObject().getMinValue();
    }

    public String getDescription() {
        return getIPCWrappedObject().getDescription();
    }

    public boolean getDeprecatedFlag() {
        return getIPCWrappedObject().getDeprecatedFlag();
    }

    /**
     * Returns the reply for one remote call. result starts as mrv and is replaced only when an
     * exception is caught, so each branch returns either the filled return value or an error
     * message. The cast at each return relies on both kinds being Message subtypes. Calls that
     * take arguments are matched by an encoded name that carries a parameter suffix, for example
     * "getSubNode_string" or "getPath_" plus the full interface name. Renaming a method or
     * changing its parameters therefore means updating these strings to the caller's encoding.
     */
    public Message invoke(MessageMethodCall m) {
        MessageReturnValue mrv = new MessageReturnValue();
        Object result = mrv;
        if (m.getMethodName().equals("getValue")) {
            try {
                Object obj = getValue();
                // If pushObject throws after a partial write, the half-filled mrv is discarded,
                // because result is switched to the exception message.
                mrv.getArgs().pushObject(getIPCSession(), obj);
            } catch (Throwable ex) {
                result = getMessageForIPCException(ex);
            }
            return (Message)result;
        }
        if (m.getMethodName().equals("getParent")) {
            try {
                IReadOnlyGenericNode parent = getParent();
                // The parent is marshalled as an IReadOnlyGenericNode interface through the
                // session rather than as a plain object.
                mrv.getArgs().pushInterface(getIPCSession(), IReadOnlyGenericNode.class, parent);
            } catch (Throwable ex) {
                result = getMessageForIPCException(ex);
            }
            return (Message)result;
        }
        if (m.getMethodName().equals("getPath_com.bridelin.client.jconf.api.IReadOnlyGenericNode")) {
            try {
                // Pops the single argument in call order; with more arguments, the pops would have
                // to follow the order in which the caller pushed them.
                IReadOnlyGenericNode node = (IReadOnlyGenericNode)m.getArgs().popInterface(getIPCSession(), IReadOnlyGenericNode.class);
                String obj = getPath(node);
                mrv.getArgs().pushStringVal(obj);
            } catch (Throwable ex) {
                result = getMessageForIPCException(ex);
            }
            return (Message)result;
        }
        if (m.getMethodName().equals("toString")) {
            try {
                // Calls the override above, so the reply carries the wrapped node's string form.
                String obj = toString();
                mrv.getArgs().pushStringVal(obj);
            } catch (Throwable ex) {
                result = getMessageForIPCException(ex);
            }
            return (Message)result;
        }
        if (m.getMethodName().equals("getGuid")) {
            try {
                String obj = getGuid();
                mrv.getArgs().pushStringVal(obj);
            } catch (Throwable ex) {
                result = getMessageForIPCException(ex);
            }
            return (Message)result;
        }
        if (m.getMethodName().equals("getIdentity")) {
            try {
                String obj = getIdentity();
                mrv.getArgs().pushStringVal(obj);
            } catch (Throwable ex) {
                result = getMessageForIPCException(ex);
            }
            return (Message)result;
        }
        if (m.getMethodName().equals("getListElements")) {
            try {
                // Arrays of nodes use pushInterfaceArray, so each element is marshalled as an
                // IReadOnlyGenericNode.
                IReadOnlyGenericNode listElements[] = getListElements();
                mrv.getArgs().pushInterfaceArray(getIPCSession(), IReadOnlyGenericNode.class, listElements);
            } catch (Throwable ex) {
                result = getMessageForIPCException(ex);
            }
            return (Message)result;
        }
        // The nested try separates two cases. The inner catch turns IllegalArgumentJConfExcpetion
        // into a MessageException naming that exception type. Any other failure, including one
        // from popStringVal or pushInterface, reaches the outer catch and
        // getMessageForIPCException.
        if (m.getMethodName().equals("getSubNode_string")) {
            try {
                try {
                    IReadOnlyGenericNode obj = getSubNode(m.getArgs().popStringVal());
                    mrv.getArgs().pushInterface(getIPCSession(), IReadOnlyGenericNode.class, obj);
                } catch (IllegalArgumentJConfExcpetion ex) {
                    MessageException exception;
                    // The chained assignment both makes the new MessageException the reply and
                    // keeps a typed local handle, so the name and info can be set on it.
                    result = exception = new MessageException();
                    // The fully qualified exception name is hard-coded here and in three more
                    // branches; renaming the exception class means changing all four strings.
                    exception.setInterfaceName("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion");
                    // Only the exception's message text is forwarded, as the info; its stack trace
                    // and cause stay on this side.
                    exception.setInfo(ex.getMessage());
                }
            } catch (Throwable ex) {
                result = getMessageForIPCException(ex);
            }
            return (Message)result;
        }
        if (m.getMethodName().equals("getSubNodeOrNull_string")) {
            try {
                try {
                    IReadOnlyGenericNode obj = getSubNodeOrNull(m.getArgs().popStringVal());
                    // Unlike getSubNode, the result here may be null, and it is pushed unchanged;
                    // how a null interface is encoded is left to pushInterface.
                    mrv.getArgs().pushInterface(getIPCSession(), IReadOnlyGenericNode.class, obj);
                } catch (IllegalArgumentJConfExcpetion ex) {
                    MessageException exception;
                    result = exception = new MessageException();
                    exception.setInterfaceName("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion");
                    exception.setInfo(ex.getMessage());
                }
            } catch (Throwable ex) {
                result = getMessageForIPCException(ex);
            }
            return (Message)result;
        }
        if (m.getMethodName().equals("getChildren")) {
            try {
                // Uses the same pattern as getListElements: one call, then the whole array is
                // pushed in a single pushInterfaceArray.
                IReadOnlyGenericNode children[] = getChildren();
                mrv.getArgs().pushInterfaceArray(getIPCSession(), IReadOnlyGenericNode.class, children);
            } catch (Throwable ex) {
                result = getMessageForIPCException(ex);
            }
            return (Message)result;
        }
        if (m.getMethodName().equals("isClone")) {
            try {
                boolean obj = isClone();
                // Boolean results go through pushBooleanVal, so they are sent as primitive values
                // rather than objects.
                mrv.getArgs().pushBooleanVal(obj);
            } catch (Throwable ex) {
                result = getMessageForIPCException(ex);
            }
            return (Message)result;
        }
        if (m.getMethodName().equals("isElement")) {
            try {
                boolean obj = isElement();
                mrv.getArgs().pushBooleanVal(obj);
            } catch (Throwable ex) {
                result = getMessageForIPCException(ex);
            }
            return (Message)result;
        }
        if (m.getMethodName().equals("isChild")) {
            try {
                boolean obj = isChild();
                mrv.getArgs().pushBooleanVal(obj);
            } catch (Throwable ex) {
                result = getMessageForIPCException(ex);
            }
            return (Message)result;
        }
        if (m.getMethodName().equals("isTemplate")) {
            try {
                boolean obj = isTemplate();
                mrv.getArgs().pushBooleanVal(obj);
            } catch (Throwable ex) {
                result = getMessageForIPCException(ex);
            }
            return (Message)result;
        }
        if (m.getMethodName().equals("getListenerHandler")) {
            try {
                IListenerHandler obj = getListenerHandler();
                // This is the only branch that returns a non-node interface; the handler is
                // marshalled under IListenerHandler.class.
                mrv.getArgs().pushInterface(getIPCSession(), IListenerHandler.class, obj);
            } catch (Throwable ex) {
                result = getMessageForIPCException(ex);
            }
            return (Message)result;
        }
        if (m.getMethodName().equals("getLinkedNodes")) {
            try {
                IReadOnlyGenericNode linkedNodes[] = getLinkedNodes();
                mrv.getArgs().pushInterfaceArray(getIPCSession(), IReadOnlyGenericNode.class, linkedNodes);
            } catch (Throwable ex) {
                result = getMessageForIPCException(ex);
            }
            return (Message)result;
        }
        if (m.getMethodName().equals("getAllSubNodes_string")) {
            try {
                try {
                    // The description string is popped and passed through unchanged; rejecting it
                    // is left to the wrapped node, which reports problems through
                    // IllegalArgumentJConfExcpetion.
                    IReadOnlyGenericNode allSubNodes[] = getAllSubNodes(m.getArgs().popStringVal());
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), IReadOnlyGenericNode.class, allSubNodes);
                } catch (IllegalArgumentJConfExcpetion ex) {
                    MessageException exception;
                    result = exception = new MessageException();
                    exception.setInterfaceName("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion");
                    exception.setInfo(ex.getMessage());
                }
            } catch (Throwable ex) {
                result = getMessageForIPCException(ex);
            }
            return (Message)result;
        }
        if (m.getMethodName().equals("getAllSubNodesWithDescAsRegEx_string")) {
            try {
                try {
                    // The popped string is handed to the wrapped node as a regular expression,
                    // without any checking here; a pattern the node rejects comes back as the
                    // named IllegalArgumentJConfExcpetion reply.
                    IReadOnlyGenericNode matchingNodes[] = getAllSubNodesWithDescAsRegEx(m.getArgs().popStringVal());
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), IReadOnlyGenericNode.class, matchingNodes);
                } catch (IllegalArgumentJConfExcpetion ex) {
                    MessageException exception;
                    result = exception = new MessageException();
                    exception.setInterfaceName("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion");
                    exception.setInfo(ex.getMessage());
                }
            } catch (Throwable ex) {
                result = getMessageForIPCException(ex);
            }
            return (Message)result;
        }
        if (m.getMethodName().equals("getDontSaveFlag")) {
            try {
                boolean obj = getDontSaveFlag();
                mrv.getArgs().pushBooleanVal(obj);
            } catch (Throwable ex) {
                result = getMessageForIPCException(ex);
            }
            return (Message)result;
        }
        if (m.getMethodName().equals("getMaxValue")) {
            try {
                // The maximum value is typed as Object, like getValue, so it is marshalled with
                // pushObject and the session.
                Object obj = getMaxValue();
                mrv.getArgs().pushObject(getIPCSession(), obj);
            } catch (Throwable ex) {
                result = getMessageForIPCException(ex);
            }
            return (Message)result;
        }
        if (m.getMethodName().equals("getMinValue")) {
            try {
                Object obj = getMinValue();
                mrv.getArgs().pushObject(getIPCSession(), obj);
            } catch (Throwable ex) {
                result = getMessageForIPCException(ex);
            }
            return (Message)result;
        }
        if (m.getMethodName().equals("getDescription")) {
            try {
                String obj = getDescription();
                mrv.getArgs().pushStringVal(obj);
            } catch (Throwable ex) {
                result = getMessageForIPCException(ex);
            }
            return (Message)result;
        }
        if (m.getMethodName().equals("getDeprecatedFlag")) {
            try {
                boolean obj = getDeprecatedFlag();
                mrv.getArgs().pushBooleanVal(obj);
            } catch (Throwable ex) {
                result = getMessageForIPCException(ex);
            }
            return (Message)result;
        }
        // Any name not matched above, including a misspelled or differently encoded one, goes to
        // Servant's own dispatch.
        return super.invoke(m);
    }

    /**
     * Narrows the stored object to T with an unchecked cast. A mismatch between T and the actual
     * node shows up only as a ClassCastException where the T-typed result is used.
     */
    public T getIPCWrappedObject() {
        return (T)super.getIPCWrappedObject();
    }
}
