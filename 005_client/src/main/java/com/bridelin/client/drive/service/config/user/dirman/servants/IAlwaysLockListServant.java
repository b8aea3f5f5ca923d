/*
 * Serves an IAlwaysLockList, a configuration list of IAlAppName elements whose parent is an
 * IAutolockSettings, to remote callers over IPC. The public methods forward to the wrapped list
 * from getIPCWrappedObject, and invoke maps each incoming method name to one of them. For each
 * call it pops typed arguments from the message and pushes the result into a MessageReturnValue.
 * Configuration errors come back as a MessageException tagged with the JConfException name, other
 * failures go through getMessageForIPCException, and unmatched names are passed to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAlAppName;
import com.bridelin.client.drive.service.config.user.dirman.IAlwaysLockList;
import com.bridelin.client.drive.service.config.user.dirman.IAlwaysLockList_T;
import com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings;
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
 * T affects only what getIPCWrappedObject returns, while the superclass is always parameterized
 * with IAlwaysLockList.
 */
public class IAlwaysLockListServant<T extends IAlwaysLockList> extends Servant<IAlwaysLockList> {
    /**
     * The session, the instance and the object id are passed to Servant unchanged.
     */
    public IAlwaysLockListServant(Session session, IAlwaysLockList instance, Long objectId) {
        super(session, instance, objectId);
    }

    /**
     * Declares no JConfException, so its invoke branch has only the Throwable handler.
     */
    public Object getValue() {
        return getIPCWrappedObject().getValue();
    }

    /**
     * Forwards the value as received, and any JConfException from the wrapped list reaches
     * invoke's inner catch.
     */
    public void setValue(Object value) throws JConfException {
        getIPCWrappedObject().setValue(value);
    }

    /**
     * The parent is an IAutolockSettings, and invoke sends it as an interface reference of that
     * type.
     */
    public IAutolockSettings getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    /**
     * The lookup string is forwarded untouched, and the single IAlAppName found is what invoke
     * pushes back.
     */
    public IAlAppName findListElement(String appName) throws JConfException {
        return getIPCWrappedObject().findListElement(appName);
    }

    /**
     * The regex text is forwarded as is, so how it is matched is decided by the wrapped list.
     */
    public IAlAppName[] findListElementsByRegEx(String valuePart) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(valuePart);
    }

    /**
     * Forwards the description to search for, and invoke returns the matches as an IAlAppName
     * array.
     */
    public IAlAppName[] findListElementsByDesc(String oldElementLabel) throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(oldElementLabel);
    }

    /**
     * Returns all elements as an array, which invoke pushes with pushInterfaceArray.
     */
    public IAlAppName[] getElementsInArray() throws JConfException {
        return getIPCWrappedObject().getElementsInArray();
    }

    /**
     * Over IPC this overload is selected by the bare name "addNewListElement", and the next one by
     * "addNewListElement_string".
     */
    public IAlAppName addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    public IAlAppName addNewListElement(String looking4AppName) throws JConfException {
        return getIPCWrappedObject().addNewListElement(looking4AppName);
    }

    /**
     * Over IPC, the element to remove is popped as an IAlAppName interface before it is forwarded.
     */
    public void removeListElement(IAlAppName elementToDelete) throws JConfException {
        getIPCWrappedObject().removeListElement(elementToDelete);
    }

    /**
     * Builds the IAlwaysLockList_T counterpart from a parent transactional node and a transaction,
     * both of which invoke pops from the message.
     */
    public IAlwaysLockList_T createTransactionalInstance(ITransactionalGenericNode parentTransactionalGenericNode, IConfigTransaction transaction) throws JConfException {
        return getIPCWrappedObject().createTransactionalInstance(parentTransactionalGenericNode, transaction);
    }

    /**
     * Declares no checked exception, so failures here go only through getMessageForIPCException.
     */
    public IGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * Selects the target method by exact, case-sensitive comparison of the call's name with fixed
     * strings; parameter types are appended after underscores, e.g. "findListElement_string" or
     * "removeListElement_" plus the fully qualified IAlAppName name. For each recognised name,
     * argument popping, the call and result pushing all sit inside a catch-all try, so any failure
     * is turned into a reply message.
     */
    public Message invoke(MessageMethodCall messageMethodCall) {
        Message rval = null;

        // This reply is built before dispatch and is returned unless a handler replaces rval. For
        // the void methods setValue and removeListElement, it goes back empty.
        MessageReturnValue mrv = new MessageReturnValue();
        rval = mrv;

        // No arguments are popped, and the Object result is sent with pushObject because it has no
        // interface type.
        if (messageMethodCall.getMethodName().equals("getValue")) {
            try {
                Object returnValue = this.getValue();
                mrv.getArgs().pushObject(getIPCSession(), returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("setValue_Object")) {
            try {
                try {
                    // The new value is popped as a plain Object, mirroring the pushObject in the
                    // getValue branch.
                    this.setValue(messageMethodCall.getArgs().popObject(getIPCSession()));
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
        else if (messageMethodCall.getMethodName().equals("getParent")) {
            try {
                try {
                    IAutolockSettings returnValue = this.getParent();
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings.class, returnValue);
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
                    // One string is popped because the name ends in "_string", and the found
                    // element is pushed as an IAlAppName interface.
                    IAlAppName returnValue = this.findListElement(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlAppName.class, returnValue);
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
                    IAlAppName[] returnValue = this.findListElementsByRegEx(messageMethodCall.getArgs().popStringVal());
                    // Several matches go back together through pushInterfaceArray with IAlAppName
                    // as the element type.
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlAppName.class, returnValue);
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
                    IAlAppName[] returnValue = this.findListElementsByDesc(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlAppName.class, returnValue);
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
                    IAlAppName[] returnValue = this.getElementsInArray();
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlAppName.class, returnValue);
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
                    // Nothing is popped for the bare name. Example: "addNewListElement_string"
                    // carrying "app" reaches the next branch and calls addNewListElement("app"),
                    // while this name calls the parameterless overload.
                    IAlAppName returnValue = this.addNewListElement();
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlAppName.class, returnValue);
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
                    IAlAppName returnValue = this.addNewListElement(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlAppName.class, returnValue);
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
        else if (messageMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IAlAppName")) {
            try {
                try {
                    // The element is popped as an IAlAppName. Nothing is pushed afterwards, so on
                    // success the reply is the empty return message.
                    this.removeListElement(messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlAppName.class));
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
        else if (messageMethodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
            try {
                try {
                    // Java evaluates arguments left to right, so the first popInterface becomes
                    // the ITransactionalGenericNode and the second the IConfigTransaction;
                    // exchanging the two calls would read the arguments under the wrong interface
                    // types.
                    IAlwaysLockList_T returnValue = this.createTransactionalInstance(messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
                    // The new transactional list is returned to the caller as an IAlwaysLockList_T
                    // interface reference.
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLockList_T.class, returnValue);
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
                IGenericNode returnValue = this.getGenericNode();
                // The node is sent as an IGenericNode interface reference, and any failure goes to
                // the generic handler.
                mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else {
            // Names this class does not recognise, including a known name in a different case, are
            // answered by Servant.invoke.
            rval = super.invoke(messageMethodCall);
        }

        return rval;
    }

    /**
     * Casts the wrapped object to T without a check against T itself; T's erasure is
     * IAlwaysLockList, which the forwarding methods rely on.
     */
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }

}
