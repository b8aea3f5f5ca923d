/*
 * Serves an IPlatformSpecific object to IPC callers. invoke reads the method name from an incoming
 * MessageMethodCall, pops any arguments, calls the matching public method here, and pushes the
 * result into a MessageReturnValue tied to the servant's session. Each public method forwards to
 * the object returned by getIPCWrappedObject, so the class adds no fields of its own beyond what
 * Servant holds. Failures do not propagate to the transport. A JConfException becomes a
 * MessageException naming that class, other throwables go through getMessageForIPCException, and
 * unmatched names go to the base invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IGlobalSettings;
import com.bridelin.client.drive.service.config.global.IMac;
import com.bridelin.client.drive.service.config.global.IPlatformSpecific;
import com.bridelin.client.drive.service.config.global.IPlatformSpecific_T;
import com.bridelin.client.drive.service.config.global.IWin;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only narrows the static type returned by getIPCWrappedObject. The Servant base is always
 * parameterised with IPlatformSpecific, whatever T a caller picks.
 */
public class IPlatformSpecificServant<T extends IPlatformSpecific> extends Servant<IPlatformSpecific> {
    /**
     * session and objID go to Servant unchanged. obj becomes the target of every forwarding method
     * below.
     */
    public IPlatformSpecificServant(Session session, IPlatformSpecific obj, Long objID) {
        super(session, obj, objID);
    }

    /**
     * The cast to T is unchecked, so no type test happens inside this method. A mismatch only
     * surfaces where a caller uses the result as a T.
     */
    public T getIPCWrappedObject() {
        return (T)super.getIPCWrappedObject();
    }

    /**
     * invoke reaches the wrapped object through these instance methods rather than directly. A
     * subclass that overrides one of them therefore also changes what remote callers receive.
     */
    public Object getValue() {
        return getIPCWrappedObject().getValue();
    }

    public void setValue(Object value) throws JConfException {
        getIPCWrappedObject().setValue(value);
    }

    public IGlobalSettings getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    public IMac getMac() {
        return getIPCWrappedObject().getMac();
    }

    public IWin getWin() {
        return getIPCWrappedObject().getWin();
    }

    /**
     * Returns a single node. The ByRegEx and ByDesc variants below return arrays, so invoke
     * encodes this one with pushInterface and those with pushInterfaceArray.
     */
    public IGenericNode findListElement(String desc) throws JConfException {
        return getIPCWrappedObject().findListElement(desc);
    }

    public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(regex);
    }

    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }

    public IGenericNode[] getElementsInArray() {
        return getIPCWrappedObject().getElementsInArray();
    }

    /**
     * Both overloads are reachable over IPC. invoke tells them apart by the wire names
     * addNewListElement (no argument) and addNewListElement_string.
     */
    public IGenericNode addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    public IGenericNode addNewListElement(String desc) throws JConfException {
        return getIPCWrappedObject().addNewListElement(desc);
    }

    public void removeListElement(IGenericNode element) throws JConfException {
        getIPCWrappedObject().removeListElement(element);
    }

    /**
     * Over IPC both arguments arrive on the same argument list and are popped in declaration
     * order. The caller must therefore push txGenericNode before txn.
     */
    public IPlatformSpecific_T createTransactionalInstance(ITransactionalGenericNode txGenericNode,IConfigTransaction txn) throws JConfException {
        return getIPCWrappedObject().createTransactionalInstance(txGenericNode,txn);
    }

    public IGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    // Dispatches an IPC call by method name; JConfException is returned as a MessageException
    public Message invoke(MessageMethodCall methodCall) {
        // rv starts as an empty return value. The void methods setValue and removeListElement push
        // nothing, so on success the caller gets this empty reply.
        Message rv = new MessageReturnValue();

        // Names are matched exactly with equals, including the parameter-type suffix. For example,
        // setValue_Object reaches setValue, while a bare setValue would fall through to
        // super.invoke.
        if (methodCall.getMethodName().equals("getValue")) {
            Object returnValue;
            try {
                // getValue declares no checked exception, so only the Throwable branch applies
                // here. The push sits inside the try, so a failure while encoding the result also
                // becomes an error reply.
                returnValue = getValue();
                ((MessageReturnValue)rv).getArgs().pushObject(getIPCSession(),returnValue);
            } catch (Throwable t) {
                // Replaces rv outright, so anything already pushed into the earlier return value
                // is dropped.
                rv = getMessageForIPCException(t);
            }
        } else if (methodCall.getMethodName().equals("setValue_Object")) {
            try {
                Object value;

                // Object and interface arguments are popped with the session, while string
                // arguments below use popStringVal without it.
                value = methodCall.getArgs().popObject(getIPCSession());
                setValue(value);
            } catch (JConfException e) {
                {
                    MessageException msgJConfException;

                    // This catch has to precede the Throwable catch. Java rejects the opposite
                    // order because the broader clause would make this one unreachable.
                    rv = msgJConfException = new MessageException();
                    msgJConfException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    // Only the exception class name and its message cross the IPC boundary; the
                    // stack trace and cause are not copied into the reply.
                    msgJConfException.setInfo(e.getMessage());
                }
            } catch (Throwable t) {
                rv = getMessageForIPCException(t);
            }
        } else if (methodCall.getMethodName().equals("getParent")) {
            try {
                IGlobalSettings returnValue;
                // The parent is pushed with IGlobalSettings.class as the declared interface type
                // rather than its runtime class.
                returnValue = getParent();
                ((MessageReturnValue)rv).getArgs().pushInterface(getIPCSession(),IGlobalSettings.class,returnValue);
            } catch (JConfException e) {
                {
                    MessageException msgJConfException;

                    rv = msgJConfException = new MessageException();
                    msgJConfException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    msgJConfException.setInfo(e.getMessage());
                }
            } catch (Throwable t) {
                rv = getMessageForIPCException(t);
            }
        } else if (methodCall.getMethodName().equals("getMac")) {
            IMac returnValue;
            try {
                // Like getValue, getMac declares no JConfException, so any failure here takes the
                // generic Throwable route.
                returnValue = getMac();
                ((MessageReturnValue)rv).getArgs().pushInterface(getIPCSession(),IMac.class,returnValue);
            } catch (Throwable t) {
                rv = getMessageForIPCException(t);
            }
        } else if (methodCall.getMethodName().equals("getWin")) {
            IWin returnValue;
            try {
                returnValue = getWin();
                ((MessageReturnValue)rv).getArgs().pushInterface(getIPCSession(),IWin.class,returnValue);
            } catch (Throwable t) {
                rv = getMessageForIPCException(t);
            }
        } else if (methodCall.getMethodName().equals("findListElement_string")) {
            try {
                String desc;
                IGenericNode returnValue;

                // The description is forwarded unchanged, and lookup semantics belong entirely to
                // the wrapped object.
                desc = methodCall.getArgs().popStringVal();
                returnValue = findListElement(desc);
                ((MessageReturnValue)rv).getArgs().pushInterface(getIPCSession(),IGenericNode.class,returnValue);
            } catch (JConfException e) {
                {
                    MessageException msgJConfException;

                    rv = msgJConfException = new MessageException();
                    msgJConfException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    msgJConfException.setInfo(e.getMessage());
                }
            } catch (Throwable t) {
                rv = getMessageForIPCException(t);
            }
        } else if (methodCall.getMethodName().equals("findListElementsByRegEx_string")) {
            try {
                String regEx;
                IGenericNode[] returnValue;

                // The pattern text is passed through unchanged. Compiling and matching it is left
                // to the wrapped object, and its failures come back either as JConfException or
                // through the Throwable branch.
                regEx = methodCall.getArgs().popStringVal();
                returnValue = findListElementsByRegEx(regEx);
                ((MessageReturnValue)rv).getArgs().pushInterfaceArray(getIPCSession(),IGenericNode.class,returnValue);
            } catch (JConfException e) {
                {
                    MessageException msgJConfException;

                    rv = msgJConfException = new MessageException();
                    msgJConfException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    msgJConfException.setInfo(e.getMessage());
                }
            } catch (Throwable t) {
                rv = getMessageForIPCException(t);
            }
        } else if (methodCall.getMethodName().equals("findListElementsByDesc_string")) {
            try {
                String desc;
                IGenericNode[] returnValue;

                desc = methodCall.getArgs().popStringVal();
                returnValue = findListElementsByDesc(desc);
                ((MessageReturnValue)rv).getArgs().pushInterfaceArray(getIPCSession(),IGenericNode.class,returnValue);
            } catch (JConfException e) {
                {
                    MessageException msgJConfException;

                    rv = msgJConfException = new MessageException();
                    msgJConfException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    msgJConfException.setInfo(e.getMessage());
                }
            } catch (Throwable t) {
                rv = getMessageForIPCException(t);
            }
        } else if (methodCall.getMethodName().equals("getElementsInArray")) {
            IGenericNode[] returnValue;
            try {
                // getElementsInArray has no checked exception, so this branch has no
                // JConfException mapping.
                returnValue = getElementsInArray();
                ((MessageReturnValue)rv).getArgs().pushInterfaceArray(getIPCSession(),IGenericNode.class,returnValue);
            } catch (Throwable t) {
                rv = getMessageForIPCException(t);
            }
        } else if (methodCall.getMethodName().equals("addNewListElement")) {
            try {
                IGenericNode returnValue;
                returnValue = addNewListElement();
                ((MessageReturnValue)rv).getArgs().pushInterface(getIPCSession(),IGenericNode.class,returnValue);
            } catch (JConfException e) {
                {
                    MessageException msgJConfException;

                    rv = msgJConfException = new MessageException();
                    msgJConfException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    msgJConfException.setInfo(e.getMessage());
                }
            } catch (Throwable t) {
                rv = getMessageForIPCException(t);
            }
        } else if (methodCall.getMethodName().equals("addNewListElement_string")) {
            try {
                String desc;
                IGenericNode returnValue;

                desc = methodCall.getArgs().popStringVal();
                returnValue = addNewListElement(desc);
                ((MessageReturnValue)rv).getArgs().pushInterface(getIPCSession(),IGenericNode.class,returnValue);
            } catch (JConfException e) {
                {
                    MessageException msgJConfException;

                    rv = msgJConfException = new MessageException();
                    msgJConfException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    msgJConfException.setInfo(e.getMessage());
                }
            } catch (Throwable t) {
                rv = getMessageForIPCException(t);
            }
        } else if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
            try {
                IGenericNode element;

                // The element arrives as an interface reference resolved through the session and
                // is handed straight to removeListElement. No value is pushed on success.
                element = methodCall.getArgs().popInterface(getIPCSession(),IGenericNode.class);
                removeListElement(element);
            } catch (JConfException e) {
                {
                    MessageException msgJConfException;

                    rv = msgJConfException = new MessageException();
                    msgJConfException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    msgJConfException.setInfo(e.getMessage());
                }
            } catch (Throwable t) {
                rv = getMessageForIPCException(t);
            }
        } else if (methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
            try {
                ITransactionalGenericNode txGenericNode;
                IConfigTransaction txn;
                IPlatformSpecific_T returnValue;

                // Pop order must mirror the parameter order of createTransactionalInstance,
                // transactional node first and transaction second.
                txGenericNode = methodCall.getArgs().popInterface(getIPCSession(),ITransactionalGenericNode.class);
                txn = methodCall.getArgs().popInterface(getIPCSession(),IConfigTransaction.class);
                // The result is pushed as IPlatformSpecific_T, the interface that
                // IPlatformSpecific_TServant in this package wraps.
                returnValue = createTransactionalInstance(txGenericNode,txn);
                ((MessageReturnValue)rv).getArgs().pushInterface(getIPCSession(),IPlatformSpecific_T.class,returnValue);
            } catch (JConfException e) {
                {
                    MessageException msgJConfException;

                    rv = msgJConfException = new MessageException();
                    msgJConfException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    msgJConfException.setInfo(e.getMessage());
                }
            } catch (Throwable t) {
                rv = getMessageForIPCException(t);
            }
        } else if (methodCall.getMethodName().equals("getGenericNode")) {
            IGenericNode returnValue;
            try {
                // getGenericNode declares no checked exception, so only the Throwable route can
                // replace rv.
                returnValue = getGenericNode();
                ((MessageReturnValue)rv).getArgs().pushInterface(getIPCSession(),IGenericNode.class,returnValue);
            } catch (Throwable t) {
                rv = getMessageForIPCException(t);
            }
        } else {
            // Any name not matched above, including a known method with a different suffix, is
            // left to Servant.invoke, whose reply is returned unchanged.
            rv = super.invoke(methodCall);
        }

        return rv;
    }
}
