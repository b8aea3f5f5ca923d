/*
 * Serves an IAlwaysLocalFilesList_T over IPC, the list type that createTransactionalInstance in
 * IAlwaysLocalFilesListServant returns. Its forwarding methods and name-based invoke follow the
 * same pattern as that servant, with three differences: elements are IAlwaysLocalFile_T, the
 * parent is IDirmanSettings_T, and getGenericNode yields an ITransactionalGenericNode. There is no
 * createTransactionalInstance branch, so a call with that name falls through to Servant.invoke. A
 * JConfException is reported as a MessageException that carries its message, and other failures go
 * through getMessageForIPCException.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile_T;
import com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFilesList_T;
import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows only the return type of getIPCWrappedObject, while the superclass stays fixed to
 * IAlwaysLocalFilesList_T.
 */
public class IAlwaysLocalFilesList_TServant<T extends IAlwaysLocalFilesList_T> extends Servant<IAlwaysLocalFilesList_T> {
    /**
     * All three values go straight to Servant, and nothing is kept in this class.
     */
    public IAlwaysLocalFilesList_TServant(Session session, IAlwaysLocalFilesList_T instance, Long objectId) {
        super(session, instance, objectId);
    }

    /**
     * Declares no JConfException, so its invoke branch relies solely on the Throwable handler.
     */
    public Object getValue() {
        return getIPCWrappedObject().getValue();
    }

    public void setValue(Object newValue) throws JConfException {
        getIPCWrappedObject().setValue(newValue);
    }

    /**
     * The parent is typed IDirmanSettings_T here, and invoke pushes it under that interface class
     * and not under IDirmanSettings.
     */
    public IDirmanSettings_T getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    /**
     * Element lookups return IAlwaysLocalFile_T, and the wrapped list applies its own matching
     * rules to the string.
     */
    public IAlwaysLocalFile_T findListElement(String desc) throws JConfException {
        return getIPCWrappedObject().findListElement(desc);
    }

    public IAlwaysLocalFile_T[] findListElementsByRegEx(String regex) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(regex);
    }

    public IAlwaysLocalFile_T[] findListElementsByDesc(String desc) throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }

    /**
     * The result is sent back with pushInterfaceArray, using IAlwaysLocalFile_T as the element
     * type.
     */
    public IAlwaysLocalFile_T[] getElementsInArray() throws JConfException {
        return getIPCWrappedObject().getElementsInArray();
    }

    public IAlwaysLocalFile_T addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    /**
     * The string overload is reached over IPC only through the name "addNewListElement_string";
     * the plain name calls the no-argument form above.
     */
    public IAlwaysLocalFile_T addNewListElement(String desc) throws JConfException {
        return getIPCWrappedObject().addNewListElement(desc);
    }

    /**
     * Takes an IAlwaysLocalFile_T, so the IPC method name carries that fully qualified type as its
     * suffix.
     */
    public void removeListElement(IAlwaysLocalFile_T e) throws JConfException {
        getIPCWrappedObject().removeListElement(e);
    }

    /**
     * Returns the transactional node type, which invoke pushes as ITransactionalGenericNode, where
     * the non-_T servant pushes IGenericNode.
     */
    public ITransactionalGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * Dispatches by exact comparison of the call's method name with fixed strings, pops the
     * arguments, calls the matching forwarding method and pushes its result. Argument popping sits
     * inside each branch's try blocks, so decoding failures for a recognised name come back as
     * error messages.
     */
    public Message invoke(MessageMethodCall messageMethodCall) {
        Message rval = null;

        // This reply object is returned unchanged on success. For setValue and removeListElement,
        // it carries no values.
        MessageReturnValue mrv = new MessageReturnValue();
        rval = mrv;

        if (messageMethodCall.getMethodName().equals("getValue")) {
            try {
                // Nothing is popped, and the Object result goes back through pushObject.
                Object returnValue = this.getValue();
                mrv.getArgs().pushObject(getIPCSession(), returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("setValue_Object")) {
            try {
                try {
                    // The argument is popped as a plain Object to match how getValue sends its
                    // value.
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
                    IDirmanSettings_T returnValue = this.getParent();
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T.class, returnValue);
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
                    // One string argument is popped for the "_string" name, and the found element
                    // is pushed under IAlwaysLocalFile_T.
                    IAlwaysLocalFile_T returnValue = this.findListElement(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile_T.class, returnValue);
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
                    IAlwaysLocalFile_T[] returnValue = this.findListElementsByRegEx(messageMethodCall.getArgs().popStringVal());
                    // Array results use pushInterfaceArray, while single elements elsewhere use
                    // pushInterface.
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile_T.class, returnValue);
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
                    IAlwaysLocalFile_T[] returnValue = this.findListElementsByDesc(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile_T.class, returnValue);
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
                    IAlwaysLocalFile_T[] returnValue = this.getElementsInArray();
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile_T.class, returnValue);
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
                    // No argument is popped here. Example: a call named "addNewListElement_string"
                    // with argument "a" pops "a" in the next branch, while this name calls the
                    // parameterless overload.
                    IAlwaysLocalFile_T returnValue = this.addNewListElement();
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile_T.class, returnValue);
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
                    IAlwaysLocalFile_T returnValue = this.addNewListElement(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile_T.class, returnValue);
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
        else if (messageMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile_T")) {
            try {
                try {
                    // The element is popped as an IAlwaysLocalFile_T, and since nothing is pushed,
                    // success returns the empty reply.
                    this.removeListElement(messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile_T.class));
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
                // The node is pushed under ITransactionalGenericNode, matching the declared return
                // type of getGenericNode in this class.
                mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else {
            // Unmatched names, including createTransactionalInstance, are answered by
            // Servant.invoke.
            rval = super.invoke(messageMethodCall);
        }

        return rval;
    }

    /**
     * An unchecked cast of the wrapped object to T, so that the forwarding methods see the list
     * interface.
     */
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }

}
