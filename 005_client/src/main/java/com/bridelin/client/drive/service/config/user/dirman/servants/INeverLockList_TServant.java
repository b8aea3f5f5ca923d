/*
 * Exposes the transactional INeverLockList_T view to a peer over an IPC session. It uses the same
 * dispatch as INeverLockListServant, but with the transactional types: elements are INlAppName_T,
 * the parent is IAutolockSettings_T and the generic node is an ITransactionalGenericNode. There is
 * no createTransactionalInstance branch, so that name falls through to the Servant base class.
 * Results are pushed into a MessageReturnValue. A JConfException becomes a MessageException, and
 * any other Throwable goes through getMessageForIPCException.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.INeverLockList_T;
import com.bridelin.client.drive.service.config.user.dirman.INlAppName_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only narrows what getIPCWrappedObject returns; the base class is parameterized with
 * INeverLockList_T whatever T is.
 */
public class INeverLockList_TServant<T extends INeverLockList_T> extends Servant<INeverLockList_T> {
    /**
     * All state lives in Servant; each forwarder below reads the wrapped instance back through
     * getIPCWrappedObject.
     */
    public INeverLockList_TServant(Session session, INeverLockList_T instance, Long objectId) {
        super(session, instance, objectId);
    }

    /**
     * getValue throws no checked exception, which is why its invoke branch has no JConfException
     * handler.
     */
    public Object getValue() {
        return getIPCWrappedObject().getValue();
    }

    public void setValue(Object value) throws JConfException {
        getIPCWrappedObject().setValue(value);
    }

    /**
     * The parent is the transactional IAutolockSettings_T, and invoke sends it as an interface
     * reference of that type.
     */
    public IAutolockSettings_T getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    /**
     * Lookups return INlAppName_T, so invoke pushes single results and arrays typed with
     * INlAppName_T rather than INlAppName.
     */
    public INlAppName_T findListElement(String value) throws JConfException {
        return getIPCWrappedObject().findListElement(value);
    }

    public INlAppName_T[] findListElementsByRegEx(String regex) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(regex);
    }

    public INlAppName_T[] findListElementsByDesc(String desc) throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }

    public INlAppName_T[] getElementsInArray() throws JConfException {
        return getIPCWrappedObject().getElementsInArray();
    }

    public INlAppName_T addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    public INlAppName_T addNewListElement(String key) throws JConfException {
        return getIPCWrappedObject().addNewListElement(key);
    }

    /**
     * The element parameter is the transactional INlAppName_T. The matching wire name therefore
     * ends in INlAppName_T, not INlAppName.
     */
    public void removeListElement(INlAppName_T element) throws JConfException {
        getIPCWrappedObject().removeListElement(element);
    }

    /**
     * The generic node is returned as ITransactionalGenericNode rather than IGenericNode, and
     * invoke pushes it under that interface.
     */
    public ITransactionalGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * Method names are compared by exact string equality. Suffixes such as _string and _Object
     * encode the parameter types, and any name not listed falls through to super.invoke.
     */
    public Message invoke(MessageMethodCall messageMethodCall) {
        Message rval = null;

        // The reply starts as this return-value message. setValue and removeListElement push
        // nothing, so on success they reply with an empty MessageReturnValue.
        MessageReturnValue mrv = new MessageReturnValue();
        rval = mrv;

        if (messageMethodCall.getMethodName().equals("getValue")) {
            try {
                Object returnValue = this.getValue();
                // The result is pushed with pushObject because getValue is typed Object, not an
                // interface.
                mrv.getArgs().pushObject(getIPCSession(), returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("setValue_Object")) {
            // The inner try covers popping the argument and calling setValue but maps only
            // JConfException. The outer catch turns any other Throwable into an IPC error message.
            try {
                try {
                    this.setValue(messageMethodCall.getArgs().popObject(getIPCSession()));
                }
                catch(JConfException e) {
                    MessageException messageException = new MessageException();
                    // Only the exception's fully qualified class name and its message text go into
                    // the reply.
                    messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    messageException.setInfo(e.getMessage());
                    rval = messageException;
                }
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("getParent")) {
            try {
                try {
                    // getParent pops nothing; its result is pushed as an IAutolockSettings_T
                    // interface reference.
                    IAutolockSettings_T returnValue = this.getParent();
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T.class, returnValue);
                }
                catch(JConfException e) {
                    MessageException messageException = new MessageException();
                    messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    messageException.setInfo(e.getMessage());
                    rval = messageException;
                }
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("findListElement_string")) {
            try {
                try {
                    // The key is read with popStringVal before the lookup, and the found element
                    // is pushed as an INlAppName_T interface reference.
                    INlAppName_T returnValue = this.findListElement(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INlAppName_T.class, returnValue);
                }
                catch(JConfException e) {
                    MessageException messageException = new MessageException();
                    messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    messageException.setInfo(e.getMessage());
                    rval = messageException;
                }
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("findListElementsByRegEx_string")) {
            try {
                try {
                    // The regex and description searches differ only in the forwarder called; both
                    // return arrays through pushInterfaceArray.
                    INlAppName_T[] returnValue = this.findListElementsByRegEx(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INlAppName_T.class, returnValue);
                }
                catch(JConfException e) {
                    MessageException messageException = new MessageException();
                    messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    messageException.setInfo(e.getMessage());
                    rval = messageException;
                }
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("findListElementsByDesc_string")) {
            try {
                try {
                    INlAppName_T[] returnValue = this.findListElementsByDesc(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INlAppName_T.class, returnValue);
                }
                catch(JConfException e) {
                    MessageException messageException = new MessageException();
                    messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    messageException.setInfo(e.getMessage());
                    rval = messageException;
                }
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("getElementsInArray")) {
            try {
                try {
                    // getElementsInArray pops nothing and returns the full element array in one
                    // reply.
                    INlAppName_T[] returnValue = this.getElementsInArray();
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INlAppName_T.class, returnValue);
                }
                catch(JConfException e) {
                    MessageException messageException = new MessageException();
                    messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    messageException.setInfo(e.getMessage());
                    rval = messageException;
                }
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("addNewListElement")) {
            try {
                try {
                    // The no-argument and keyed adds are told apart only by the _string suffix on
                    // the wire name.
                    INlAppName_T returnValue = this.addNewListElement();
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INlAppName_T.class, returnValue);
                }
                catch(JConfException e) {
                    MessageException messageException = new MessageException();
                    messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    messageException.setInfo(e.getMessage());
                    rval = messageException;
                }
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("addNewListElement_string")) {
            try {
                try {
                    INlAppName_T returnValue = this.addNewListElement(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INlAppName_T.class, returnValue);
                }
                catch(JConfException e) {
                    MessageException messageException = new MessageException();
                    messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    messageException.setInfo(e.getMessage());
                    rval = messageException;
                }
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.dirman.INlAppName_T")) {
            try {
                try {
                    // The element is popped as an INlAppName_T interface reference, and nothing is
                    // pushed on success.
                    this.removeListElement(messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INlAppName_T.class));
                }
                catch(JConfException e) {
                    MessageException messageException = new MessageException();
                    messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    messageException.setInfo(e.getMessage());
                    rval = messageException;
                }
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("getGenericNode")) {
            try {
                ITransactionalGenericNode returnValue = this.getGenericNode();
                // This branch pushes under ITransactionalGenericNode, matching the forwarder's
                // return type.
                mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else {
            // Names handled by neither servant method, including createTransactionalInstance, get
            // whatever reply Servant.invoke builds.
            rval = super.invoke(messageMethodCall);
        }

        return rval;
    }

    public T getIPCWrappedObject() {
        // Narrows the base class's wrapped instance to T; the generic cast is unchecked under
        // erasure.
        return (T) super.getIPCWrappedObject();
    }

}
