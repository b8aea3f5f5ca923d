/*
 * Exposes a configuration list of IAlwaysLocalFile elements to remote callers over the IPC layer.
 * Each public method forwards straight to the wrapped IAlwaysLocalFilesList returned by
 * getIPCWrappedObject. invoke turns an incoming MessageMethodCall into one of those calls by
 * matching its method name string, popping the arguments from the message and pushing the result
 * into a MessageReturnValue. A JConfException becomes a MessageException that names that exception
 * type, and any other Throwable is handed to getMessageForIPCException. Names not matched here go
 * to Servant.invoke, and the class keeps no state of its own beyond what Servant holds.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile;
import com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFilesList;
import com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFilesList_T;
import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings;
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
 * T changes only the static type that getIPCWrappedObject returns. The Servant superclass is
 * parameterized with IAlwaysLocalFilesList whatever T is.
 */
public class IAlwaysLocalFilesListServant<T extends IAlwaysLocalFilesList> extends Servant<IAlwaysLocalFilesList> {
    /**
     * Session, instance and object id are handed unchanged to Servant; this class stores none of
     * them itself.
     */
    public IAlwaysLocalFilesListServant(Session session, IAlwaysLocalFilesList instance, Long objectId) {
        super(session, instance, objectId);
    }

    /**
     * Unlike most methods here, this one declares no JConfException, which is why the getValue
     * branch of invoke has only the generic Throwable handler.
     */
    public Object getValue() {
        return getIPCWrappedObject().getValue();
    }

    /**
     * Any JConfException from the wrapped list propagates to the caller, and invoke converts it
     * into a MessageException.
     */
    public void setValue(Object newValue) throws JConfException {
        getIPCWrappedObject().setValue(newValue);
    }

    public IDirmanSettings getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    /**
     * Looks up one element by a string that the wrapped list interprets; whatever it returns is
     * pushed back by invoke as an IAlwaysLocalFile interface reference.
     */
    public IAlwaysLocalFile findListElement(String desc) throws JConfException {
        return getIPCWrappedObject().findListElement(desc);
    }

    /**
     * The regex string is passed through untouched, so how it is matched is decided entirely by
     * the wrapped list.
     */
    public IAlwaysLocalFile[] findListElementsByRegEx(String regex) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(regex);
    }

    public IAlwaysLocalFile[] findListElementsByDesc(String desc) throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }

    /**
     * The array comes from the wrapped list, and invoke sends it with pushInterfaceArray, using
     * IAlwaysLocalFile as the element type.
     */
    public IAlwaysLocalFile[] getElementsInArray() throws JConfException {
        return getIPCWrappedObject().getElementsInArray();
    }

    /**
     * There are two overloads of addNewListElement. Over IPC they are told apart only by the
     * method name, "addNewListElement" versus "addNewListElement_string".
     */
    public IAlwaysLocalFile addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    public IAlwaysLocalFile addNewListElement(String desc) throws JConfException {
        return getIPCWrappedObject().addNewListElement(desc);
    }

    /**
     * The element to remove arrives over IPC as an interface reference popped from the message,
     * and it is forwarded as received.
     */
    public void removeListElement(IAlwaysLocalFile e) throws JConfException {
        getIPCWrappedObject().removeListElement(e);
    }

    /**
     * Produces the IAlwaysLocalFilesList_T counterpart from a transactional node and a
     * transaction; that _T type is the one IAlwaysLocalFilesList_TServant wraps.
     */
    public IAlwaysLocalFilesList_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
        return getIPCWrappedObject().createTransactionalInstance(node, t);
    }

    /**
     * Declares no checked exception, so invoke handles its failures only through
     * getMessageForIPCException.
     */
    public IGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * Dispatches one remote call by comparing its method name, exactly and case-sensitively, with
     * fixed strings. A name encodes its parameter types after underscores so that overloads stay
     * distinct, e.g. "findListElement_string" or "removeListElement_" followed by the fully
     * qualified element interface. For every matched name, the arguments are popped inside the try
     * blocks, so a malformed argument list ends up as an error reply and does not escape this
     * method.
     */
    public Message invoke(MessageMethodCall messageMethodCall) {
        Message rval = null;

        // The return-value message is built before dispatch and stays the reply unless an
        // exception replaces rval. For void targets such as setValue and removeListElement, it is
        // sent back with no values pushed.
        MessageReturnValue mrv = new MessageReturnValue();
        rval = mrv;

        // getValue takes no arguments, so nothing is popped; the result is pushed with pushObject
        // because its static type is Object and not an interface.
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
                    // The new value is popped as a plain Object, matching the pushObject that the
                    // getValue branch uses.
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
                    IDirmanSettings returnValue = this.getParent();
                    // The parent is sent as an IDirmanSettings interface reference and not as a
                    // value.
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings.class, returnValue);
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
                    // popStringVal reads the single string argument that the "_string" suffix of
                    // the name announces.
                    IAlwaysLocalFile returnValue = this.findListElement(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile.class, returnValue);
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
                    IAlwaysLocalFile[] returnValue = this.findListElementsByRegEx(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile.class, returnValue);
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
                    IAlwaysLocalFile[] returnValue = this.findListElementsByDesc(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile.class, returnValue);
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
                    IAlwaysLocalFile[] returnValue = this.getElementsInArray();
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile.class, returnValue);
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
                    // No argument is popped for this overload. Example: a call named
                    // "addNewListElement_string" carrying "x" reaches the next branch and runs
                    // addNewListElement("x"), while "addNewListElement" runs the no-argument form
                    // here.
                    IAlwaysLocalFile returnValue = this.addNewListElement();
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile.class, returnValue);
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
                    IAlwaysLocalFile returnValue = this.addNewListElement(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile.class, returnValue);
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
        else if (messageMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile")) {
            try {
                try {
                    // The element is popped as an IAlwaysLocalFile interface. Nothing is pushed
                    // back, so on success the reply is the default empty return message.
                    this.removeListElement(messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFile.class));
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
                    // Java evaluates arguments left to right, so the first popInterface supplies
                    // the ITransactionalGenericNode and the second the IConfigTransaction.
                    // Swapping these two calls would read the message's arguments as the wrong
                    // types.
                    IAlwaysLocalFilesList_T returnValue = this.createTransactionalInstance(messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFilesList_T.class, returnValue);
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
                // Only the generic handler applies here, because getGenericNode declares no
                // JConfException.
                IGenericNode returnValue = this.getGenericNode();
                mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else {
            // Any name not matched above, including a correct name in different capitalisation, is
            // left to Servant.invoke, and its reply is returned as it is.
            rval = super.invoke(messageMethodCall);
        }

        return rval;
    }

    /**
     * Casts Servant's wrapped object to T so that the forwarding methods can call list methods on
     * it. The cast is unchecked against T; T's erasure is IAlwaysLocalFilesList.
     */
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }

}
