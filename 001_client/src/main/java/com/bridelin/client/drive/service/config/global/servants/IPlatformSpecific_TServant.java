/*
 * Serves an IPlatformSpecific_T object, the transactional form, over IPC. It dispatches and maps
 * errors the same way as IPlatformSpecificServant. invoke matches the method name, pops arguments,
 * forwards to the wrapped object and pushes the result into a MessageReturnValue for the session.
 * JConfException becomes a MessageException naming that class, other throwables go to
 * getMessageForIPCException, and unmatched names go to Servant.invoke. Results here are _T and
 * ITransactionalGenericNode types, the accessor wire names are getMac_T and getWin_T, and there is
 * no createTransactionalInstance branch.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IGlobalSettings_T;
import com.bridelin.client.drive.service.config.global.IMac_T;
import com.bridelin.client.drive.service.config.global.IPlatformSpecific_T;
import com.bridelin.client.drive.service.config.global.IWin_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * As in the non-transactional servant, T only narrows getIPCWrappedObject's return type; Servant
 * itself is fixed to IPlatformSpecific_T.
 */
public class IPlatformSpecific_TServant<T extends IPlatformSpecific_T> extends Servant<IPlatformSpecific_T> {
    /**
     * obj is the transactional object that every forwarding method delegates to; session and objID
     * go to Servant unchanged.
     */
    public IPlatformSpecific_TServant(Session session, IPlatformSpecific_T obj, Long objID) {
        super(session, obj, objID);
    }

    /**
     * Unchecked cast to T: nothing is tested here, and a wrong T only shows up where the result is
     * used.
     */
    public T getIPCWrappedObject() {
        return (T)super.getIPCWrappedObject();
    }

    /**
     * invoke calls these instance methods, not the wrapped object, so overriding one in a subclass
     * also changes the remote behaviour.
     */
    public Object getValue() {
        return getIPCWrappedObject().getValue();
    }

    public void setValue(Object value) throws JConfException {
        getIPCWrappedObject().setValue(value);
    }

    public IGlobalSettings_T getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    /**
     * The accessor carries the _T suffix, and invoke matches the wire name getMac_T. A call named
     * getMac is not handled here and falls through to Servant.invoke.
     */
    public IMac_T getMac_T() {
        return getIPCWrappedObject().getMac_T();
    }

    public IWin_T getWin_T() {
        return getIPCWrappedObject().getWin_T();
    }

    /**
     * Returns transactional nodes, so invoke pushes them with ITransactionalGenericNode.class
     * rather than IGenericNode.class.
     */
    public ITransactionalGenericNode findListElement(String desc) throws JConfException {
        return getIPCWrappedObject().findListElement(desc);
    }

    public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(regex);
    }

    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }

    public ITransactionalGenericNode[] getElementsInArray() {
        return getIPCWrappedObject().getElementsInArray();
    }

    /**
     * The no-argument and string overloads are distinguished on the wire as addNewListElement and
     * addNewListElement_string.
     */
    public ITransactionalGenericNode addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    public ITransactionalGenericNode addNewListElement(String desc) throws JConfException {
        return getIPCWrappedObject().addNewListElement(desc);
    }

    /**
     * Its wire name ends in the ITransactionalGenericNode type name. A call using the IGenericNode
     * suffix from the other servant does not match and falls through.
     */
    public void removeListElement(ITransactionalGenericNode element) throws JConfException {
        getIPCWrappedObject().removeListElement(element);
    }

    public ITransactionalGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    // Dispatches an IPC call by method name; JConfException is returned as a MessageException
    public Message invoke(MessageMethodCall methodCall) {
        // Starts as an empty reply, which is what callers of setValue and removeListElement
        // receive on success.
        Message rv = new MessageReturnValue();

        if (methodCall.getMethodName().equals("getValue")) {
            Object returnValue;
            try {
                // The push is inside the try, so an encoding error is also turned into an error
                // message instead of escaping invoke.
                returnValue = getValue();
                ((MessageReturnValue)rv).getArgs().pushObject(getIPCSession(),returnValue);
            } catch (Throwable t) {
                rv = getMessageForIPCException(t);
            }
        } else if (methodCall.getMethodName().equals("setValue_Object")) {
            try {
                Object value;

                // The value is popped with the session, as interface arguments are; strings below
                // use popStringVal.
                value = methodCall.getArgs().popObject(getIPCSession());
                setValue(value);
            } catch (JConfException e) {
                {
                    MessageException msgJConfException;

                    // Must precede the Throwable catch; the reverse order does not compile because
                    // this clause would be unreachable.
                    rv = msgJConfException = new MessageException();
                    msgJConfException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    // Only the class name and message are sent; the caller cannot see the stack
                    // trace or cause.
                    msgJConfException.setInfo(e.getMessage());
                }
            } catch (Throwable t) {
                rv = getMessageForIPCException(t);
            }
        } else if (methodCall.getMethodName().equals("getParent")) {
            try {
                IGlobalSettings_T returnValue;
                // The parent is itself transactional and is pushed as IGlobalSettings_T.
                returnValue = getParent();
                ((MessageReturnValue)rv).getArgs().pushInterface(getIPCSession(),IGlobalSettings_T.class,returnValue);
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
        } else if (methodCall.getMethodName().equals("getMac_T")) {
            IMac_T returnValue;
            try {
                // getMac_T declares no checked exception, so only the Throwable branch can replace
                // rv.
                returnValue = getMac_T();
                ((MessageReturnValue)rv).getArgs().pushInterface(getIPCSession(),IMac_T.class,returnValue);
            } catch (Throwable t) {
                rv = getMessageForIPCException(t);
            }
        } else if (methodCall.getMethodName().equals("getWin_T")) {
            IWin_T returnValue;
            try {
                returnValue = getWin_T();
                ((MessageReturnValue)rv).getArgs().pushInterface(getIPCSession(),IWin_T.class,returnValue);
            } catch (Throwable t) {
                rv = getMessageForIPCException(t);
            }
        } else if (methodCall.getMethodName().equals("findListElement_string")) {
            try {
                String desc;
                ITransactionalGenericNode returnValue;

                desc = methodCall.getArgs().popStringVal();
                // The description string goes to the wrapped object unchanged, and matching is
                // decided there.
                returnValue = findListElement(desc);
                ((MessageReturnValue)rv).getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class,returnValue);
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
                ITransactionalGenericNode[] returnValue;

                regEx = methodCall.getArgs().popStringVal();
                // The regex is not checked here; errors from it surface as JConfException or via
                // the Throwable branch.
                returnValue = findListElementsByRegEx(regEx);
                ((MessageReturnValue)rv).getArgs().pushInterfaceArray(getIPCSession(),ITransactionalGenericNode.class,returnValue);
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
                ITransactionalGenericNode[] returnValue;

                desc = methodCall.getArgs().popStringVal();
                returnValue = findListElementsByDesc(desc);
                ((MessageReturnValue)rv).getArgs().pushInterfaceArray(getIPCSession(),ITransactionalGenericNode.class,returnValue);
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
            ITransactionalGenericNode[] returnValue;
            try {
                // No checked exception is declared, so there is no JConfException mapping in this
                // branch.
                returnValue = getElementsInArray();
                ((MessageReturnValue)rv).getArgs().pushInterfaceArray(getIPCSession(),ITransactionalGenericNode.class,returnValue);
            } catch (Throwable t) {
                rv = getMessageForIPCException(t);
            }
        } else if (methodCall.getMethodName().equals("addNewListElement")) {
            try {
                ITransactionalGenericNode returnValue;
                returnValue = addNewListElement();
                ((MessageReturnValue)rv).getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class,returnValue);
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
                ITransactionalGenericNode returnValue;

                desc = methodCall.getArgs().popStringVal();
                returnValue = addNewListElement(desc);
                ((MessageReturnValue)rv).getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class,returnValue);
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
        } else if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
            try {
                ITransactionalGenericNode element;

                // The node is resolved from the argument list through the session and removed;
                // nothing is pushed on success.
                element = methodCall.getArgs().popInterface(getIPCSession(),ITransactionalGenericNode.class);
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
        } else if (methodCall.getMethodName().equals("getGenericNode")) {
            ITransactionalGenericNode returnValue;
            try {
                // getGenericNode returns the transactional node and declares no checked exception.
                returnValue = getGenericNode();
                ((MessageReturnValue)rv).getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class,returnValue);
            } catch (Throwable t) {
                rv = getMessageForIPCException(t);
            }
        } else {
            // Names not matched above, including getMac, getWin or createTransactionalInstance
            // from the other servant, go to Servant.invoke, and its reply is returned unchanged.
            rv = super.invoke(methodCall);
        }

        return rv;
    }
}
