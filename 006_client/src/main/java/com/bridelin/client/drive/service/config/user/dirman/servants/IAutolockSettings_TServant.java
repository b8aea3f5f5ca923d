/*
 * Exposes an autolock settings configuration node to remote callers through the IPC layer. Each
 * public method forwards to the wrapped IAutolockSettings_T returned by getIPCWrappedObject.
 * invoke matches an incoming call's method-name string to one of those methods, pops any arguments
 * from the call, and pushes the result into a MessageReturnValue. Failures become exception
 * messages instead: a JConfException is reported with its interface name and message text, and any
 * other throwable goes through getMessageForIPCException. Names that match no branch go to the
 * base Servant.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAlwaysLockList_T;
import com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.ILockTimeout_T;
import com.bridelin.client.drive.service.config.user.dirman.INeverLockList_T;
import com.bridelin.client.drive.service.config.user.dirman.INormalUnlockDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IRefreshPeriod_T;
import com.bridelin.client.drive.service.config.user.dirman.IUnblockFileAfterAppCloseTimeout_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The type parameter T is used only to narrow the return type of getIPCWrappedObject. The base
 * Servant is parameterized with IAutolockSettings_T itself, and every forwarding method casts to
 * that interface rather than to T.
 */
public class IAutolockSettings_TServant<T extends IAutolockSettings_T> extends Servant<IAutolockSettings_T> {
    /**
     * Stores no state of its own; the session, the wrapped object and the id all go straight to
     * Servant.
     */
    public IAutolockSettings_TServant(Session session, IAutolockSettings_T object, Long id) {
        super(session, object, id);
    }

    /**
     * invoke pushes this result with pushObject, not pushInterface, so it is sent as a plain
     * object.
     */
    public Object getValue() {
        return ((IAutolockSettings_T)getIPCWrappedObject()).getValue();
    }

    /**
     * A JConfException from the wrapped object propagates to invoke, which turns it into a
     * MessageException.
     */
    public void setValue(Object obj) throws JConfException {
        ((IAutolockSettings_T)getIPCWrappedObject()).setValue(obj);
    }

    /**
     * The parent is returned as-is, and invoke pushes it tagged with the IDirmanSettings_T class.
     */
    public IDirmanSettings_T getParent() throws JConfException {
        return ((IAutolockSettings_T)getIPCWrappedObject()).getParent();
    }

    /**
     * This getter and the five below declare no checked exception, so their invoke branches have
     * only a Throwable catch. Each result is pushed with pushInterface, tagged with its own
     * interface class.
     */
    public IUnblockFileAfterAppCloseTimeout_T getUnblockFileAfterAppCloseTimeout_T() {
        return ((IAutolockSettings_T)getIPCWrappedObject()).getUnblockFileAfterAppCloseTimeout_T();
    }

    public ILockTimeout_T getLockTimeout_T() {
        return ((IAutolockSettings_T)getIPCWrappedObject()).getLockTimeout_T();
    }

    public INeverLockList_T getNeverLockList_T() {
        return ((IAutolockSettings_T)getIPCWrappedObject()).getNeverLockList_T();
    }

    public IRefreshPeriod_T getRefreshPeriod_T() {
        return ((IAutolockSettings_T)getIPCWrappedObject()).getRefreshPeriod_T();
    }

    public IAlwaysLockList_T getAlwaysLockList_T() {
        return ((IAutolockSettings_T)getIPCWrappedObject()).getAlwaysLockList_T();
    }

    public INormalUnlockDelay_T getNormalUnlockDelay_T() {
        return ((IAutolockSettings_T)getIPCWrappedObject()).getNormalUnlockDelay_T();
    }

    /**
     * When called through invoke, the name is read from the call with popStringVal before this
     * method runs.
     */
    public ITransactionalGenericNode findListElement(String name) throws JConfException {
        return ((IAutolockSettings_T)getIPCWrappedObject()).findListElement(name);
    }

    /**
     * Returns an array, which invoke pushes with pushInterfaceArray instead of pushInterface.
     */
    public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException {
        return ((IAutolockSettings_T)getIPCWrappedObject()).findListElementsByRegEx(regex);
    }

    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
        return ((IAutolockSettings_T)getIPCWrappedObject()).findListElementsByDesc(desc);
    }

    /**
     * Declares no checked exception, so its invoke branch reports every failure through
     * getMessageForIPCException.
     */
    public ITransactionalGenericNode[] getElementsInArray() {
        return ((IAutolockSettings_T)getIPCWrappedObject()).getElementsInArray();
    }

    /**
     * The two overloads reach invoke under different names, "addNewListElement" and
     * "addNewListElement_string", because a name alone cannot tell overloads apart on the wire.
     */
    public ITransactionalGenericNode addNewListElement() throws JConfException {
        return ((IAutolockSettings_T)getIPCWrappedObject()).addNewListElement();
    }

    public ITransactionalGenericNode addNewListElement(String name) throws JConfException {
        return ((IAutolockSettings_T)getIPCWrappedObject()).addNewListElement(name);
    }

    /**
     * In invoke, the node argument is rebuilt with popInterface against the current session before
     * it is passed here.
     */
    public void removeListElement(ITransactionalGenericNode node) throws JConfException {
        ((IAutolockSettings_T)getIPCWrappedObject()).removeListElement(node);
    }

    public ITransactionalGenericNode getGenericNode() {
        return ((IAutolockSettings_T)getIPCWrappedObject()).getGenericNode();
    }

    @Override
    public T getIPCWrappedObject() {
        // The cast is unchecked and erased at runtime, so a mismatched T is not caught here; it
        // fails later as a ClassCastException wherever the caller uses the result as T.
        T obj = (T) super.getIPCWrappedObject();
        return obj;
    }

    // Dispatches an incoming IPC call by method name to the wrapped settings object.
    @Override
    public Message invoke(MessageMethodCall call) {
        // A single return value is built up front, and message starts out pointing at it. Each
        // branch replaces message only when something fails, so it returns either the filled
        // return value or an error message.
        MessageReturnValue returnVal = new MessageReturnValue();
        Object message = returnVal;
        // Matching uses equals, so it is exact and case-sensitive. Calls with parameters carry the
        // parameter type after an underscore, for example "setValue_Object" or
        // "findListElement_string".
        if (call.getMethodName().equals("getValue")) {
            try {
                Object resVal = getValue();
                returnVal.getArgs().pushObject(getIPCSession(), resVal);
            } catch (Throwable ex) {
                message = getMessageForIPCException(ex);
            }
            return (Message) message;
        } else if (call.getMethodName().equals("setValue_Object")) {
            try {
                setValue(call.getArgs().popObject(getIPCSession()));
            } catch (JConfException ex) {
                // The JConfException catch must come before the Throwable catch. Java rejects a
                // subclass catch placed after its superclass, and the order also keeps the
                // specific interface name in the reply.
                message = new MessageException();
                ((MessageException) message).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                ((MessageException) message).setInfo(ex.getMessage());
            } catch (Throwable ex2) {
                // Any other failure, including one raised while popping the argument, is converted
                // by the base class helper.
                message = getMessageForIPCException(ex2);
            }
            return (Message) message;
        } else if (call.getMethodName().equals("getParent")) {
            try {
                IDirmanSettings_T resVal2 = getParent();
                // The parent is pushed tagged with the IDirmanSettings_T class, so the receiving
                // side learns which interface the reference implements.
                returnVal.getArgs().pushInterface(getIPCSession(), IDirmanSettings_T.class, resVal2);
            } catch (JConfException ex3) {
                message = new MessageException();
                ((MessageException) message).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                ((MessageException) message).setInfo(ex3.getMessage());
            } catch (Throwable ex22) {
                message = getMessageForIPCException(ex22);
            }
            return (Message) message;
        } else if (call.getMethodName().equals("getUnblockFileAfterAppCloseTimeout_T")) {
            try {
                IUnblockFileAfterAppCloseTimeout_T resVal3 = getUnblockFileAfterAppCloseTimeout_T();
                // If the getter returns normally but pushing its result throws, the Throwable
                // catch still replaces the return value with an error message.
                returnVal.getArgs().pushInterface(getIPCSession(), IUnblockFileAfterAppCloseTimeout_T.class, resVal3);
            } catch (Throwable ex23) {
                message = getMessageForIPCException(ex23);
            }
            return (Message) message;
        } else if (call.getMethodName().equals("getLockTimeout_T")) {
            try {
                ILockTimeout_T resVal4 = getLockTimeout_T();
                returnVal.getArgs().pushInterface(getIPCSession(), ILockTimeout_T.class, resVal4);
            } catch (Throwable ex24) {
                message = getMessageForIPCException(ex24);
            }
            return (Message) message;
        } else if (call.getMethodName().equals("getNeverLockList_T")) {
            try {
                INeverLockList_T resVal5 = getNeverLockList_T();
                returnVal.getArgs().pushInterface(getIPCSession(), INeverLockList_T.class, resVal5);
            } catch (Throwable ex25) {
                message = getMessageForIPCException(ex25);
            }
            return (Message) message;
        } else if (call.getMethodName().equals("getRefreshPeriod_T")) {
            try {
                IRefreshPeriod_T resVal6 = getRefreshPeriod_T();
                returnVal.getArgs().pushInterface(getIPCSession(), IRefreshPeriod_T.class, resVal6);
            } catch (Throwable ex26) {
                message = getMessageForIPCException(ex26);
            }
            return (Message) message;
        } else if (call.getMethodName().equals("getAlwaysLockList_T")) {
            try {
                IAlwaysLockList_T resVal7 = getAlwaysLockList_T();
                returnVal.getArgs().pushInterface(getIPCSession(), IAlwaysLockList_T.class, resVal7);
            } catch (Throwable ex27) {
                message = getMessageForIPCException(ex27);
            }
            return (Message) message;
        } else if (call.getMethodName().equals("getNormalUnlockDelay_T")) {
            try {
                INormalUnlockDelay_T resVal8 = getNormalUnlockDelay_T();
                returnVal.getArgs().pushInterface(getIPCSession(), INormalUnlockDelay_T.class, resVal8);
            } catch (Throwable ex28) {
                message = getMessageForIPCException(ex28);
            }
            return (Message) message;
        } else if (call.getMethodName().equals("findListElement_string")) {
            try {
                // The string argument is popped inside the try block, so a malformed call is
                // reported back as an exception message rather than escaping invoke.
                ITransactionalGenericNode resVal9 = findListElement(call.getArgs().popStringVal());
                returnVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, resVal9);
            } catch (JConfException ex4) {
                message = new MessageException();
                ((MessageException) message).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                ((MessageException) message).setInfo(ex4.getMessage());
            } catch (Throwable ex29) {
                message = getMessageForIPCException(ex29);
            }
            return (Message) message;
        } else if (call.getMethodName().equals("findListElementsByRegEx_string")) {
            try {
                ITransactionalGenericNode[] resVal10 = findListElementsByRegEx(call.getArgs().popStringVal());
                // Array results use pushInterfaceArray with the element interface class, not
                // pushInterface.
                returnVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, resVal10);
            } catch (JConfException ex5) {
                message = new MessageException();
                ((MessageException) message).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                ((MessageException) message).setInfo(ex5.getMessage());
            } catch (Throwable ex210) {
                message = getMessageForIPCException(ex210);
            }
            return (Message) message;
        } else if (call.getMethodName().equals("findListElementsByDesc_string")) {
            try {
                ITransactionalGenericNode[] resVal11 = findListElementsByDesc(call.getArgs().popStringVal());
                returnVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, resVal11);
            } catch (JConfException ex6) {
                message = new MessageException();
                ((MessageException) message).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                ((MessageException) message).setInfo(ex6.getMessage());
            } catch (Throwable ex211) {
                message = getMessageForIPCException(ex211);
            }
            return (Message) message;
        } else if (call.getMethodName().equals("getElementsInArray")) {
            try {
                // Pushed with the same element type as the two find branches above, so all three
                // array replies have the same shape.
                ITransactionalGenericNode[] resVal12 = getElementsInArray();
                returnVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, resVal12);
            } catch (Throwable ex212) {
                message = getMessageForIPCException(ex212);
            }
            return (Message) message;
        } else if (call.getMethodName().equals("addNewListElement")) {
            try {
                // The no-argument overload pops nothing from the call before adding the element.
                ITransactionalGenericNode resVal13 = addNewListElement();
                returnVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, resVal13);
            } catch (JConfException ex7) {
                message = new MessageException();
                ((MessageException) message).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                ((MessageException) message).setInfo(ex7.getMessage());
            } catch (Throwable ex213) {
                message = getMessageForIPCException(ex213);
            }
            return (Message) message;
        } else if (call.getMethodName().equals("addNewListElement_string")) {
            try {
                // The argument is popped before addNewListElement runs, so the string overload is
                // chosen based on the wire name, not on the argument count.
                ITransactionalGenericNode resVal14 = addNewListElement(call.getArgs().popStringVal());
                returnVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, resVal14);
            } catch (JConfException ex8) {
                message = new MessageException();
                ((MessageException) message).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                ((MessageException) message).setInfo(ex8.getMessage());
            } catch (Throwable ex214) {
                message = getMessageForIPCException(ex214);
            }
            return (Message) message;
        } else if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
            try {
                // The node is rebuilt with popInterface using the session and the interface class.
                // Nothing is pushed afterwards, so success returns the empty return value.
                removeListElement(call.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class));
            } catch (JConfException ex9) {
                message = new MessageException();
                ((MessageException) message).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                ((MessageException) message).setInfo(ex9.getMessage());
            } catch (Throwable ex215) {
                message = getMessageForIPCException(ex215);
            }
            return (Message) message;
        } else if (call.getMethodName().equals("getGenericNode")) {
            try {
                // Declares no checked exception, so only the Throwable catch can replace the
                // return value.
                ITransactionalGenericNode resVal15 = getGenericNode();
                returnVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, resVal15);
            } catch (Throwable ex216) {
                message = getMessageForIPCException(ex216);
            }
            return (Message) message;
        } else {
            // Any name not matched above, including a misspelled or differently cased one, is
            // handled by Servant.invoke.
            return super.invoke(call);
        }
    }
}
