/*
 * Makes a configuration list node of IUbaAppName entries callable over IPC. invoke reads the
 * method name from each MessageMethodCall, pops that method's arguments in parameter order, calls
 * the matching forwarding method and pushes the result into a MessageReturnValue. Every forwarding
 * method hands the call straight to the wrapped IAppsThatKeepFileClosedWhileEditing, and this
 * class keeps no fields of its own. Besides the list operations, it offers
 * createTransactionalInstance, which returns the _T counterpart bound to a parent transactional
 * node and a transaction. JConfException failures come back as a MessageException naming that
 * exception, other failures go through the inherited helper, and unknown names reach the base
 * Servant.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAppsThatKeepFileClosedWhileEditing;
import com.bridelin.client.drive.service.config.user.dirman.IAppsThatKeepFileClosedWhileEditing_T;
import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings;
import com.bridelin.client.drive.service.config.user.dirman.IUbaAppName;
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
 * T only narrows getIPCWrappedObject; the base Servant and the constructor both use
 * IAppsThatKeepFileClosedWhileEditing itself.
 */
public class IAppsThatKeepFileClosedWhileEditingServant<T extends IAppsThatKeepFileClosedWhileEditing> extends Servant<IAppsThatKeepFileClosedWhileEditing> {
    public IAppsThatKeepFileClosedWhileEditingServant(Session session, IAppsThatKeepFileClosedWhileEditing instance, Long objectId) {
        super(session, instance, objectId);
    }

    /**
     * getValue and getGenericNode declare no checked exception, so their invoke branches lack the
     * inner JConfException handler.
     */
    public Object getValue() {
        return getIPCWrappedObject().getValue();
    }

    public void setValue(Object value) throws JConfException {
        getIPCWrappedObject().setValue(value);
    }

    /**
     * The parent is returned as IDirmanSettings and sent back with pushInterface under that class.
     */
    public IDirmanSettings getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    public IUbaAppName findListElement(String listElementValue) throws JConfException {
        return getIPCWrappedObject().findListElement(listElementValue);
    }

    public IUbaAppName[] findListElementsByRegEx(String valuePart) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(valuePart);
    }

    public IUbaAppName[] findListElementsByDesc(String oldElementLabel) throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(oldElementLabel);
    }

    public IUbaAppName[] getElementsInArray() throws JConfException {
        return getIPCWrappedObject().getElementsInArray();
    }

    public IUbaAppName addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    /**
     * Reached remotely as addNewListElement_string, while the no-argument overload is plain
     * addNewListElement, so the name suffix is what picks the overload.
     */
    public IUbaAppName addNewListElement(String looking4UbaAppName) throws JConfException {
        return getIPCWrappedObject().addNewListElement(looking4UbaAppName);
    }

    public void removeListElement(IUbaAppName elementToDelete) throws JConfException {
        getIPCWrappedObject().removeListElement(elementToDelete);
    }

    /**
     * Both arguments are forwarded unchanged, and the returned
     * IAppsThatKeepFileClosedWhileEditing_T is produced by the wrapped node, not by this servant.
     */
    public IAppsThatKeepFileClosedWhileEditing_T createTransactionalInstance(ITransactionalGenericNode parentTransactionalGenericNode, IConfigTransaction transaction) throws JConfException {
        return getIPCWrappedObject().createTransactionalInstance(parentTransactionalGenericNode, transaction);
    }

    /**
     * Returns the plain IGenericNode, which invoke pushes under IGenericNode.class rather than
     * ITransactionalGenericNode as IAlwaysLockList_TServant does.
     */
    public IGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * Method names append each parameter type to the Java name with underscores: a String becomes
     * _string, an Object becomes _Object, and an interface adds its fully qualified class name. As
     * a result, createTransactionalInstance with its two interface parameters arrives as one long
     * name listing both. For getElementsInArray, the branch pops nothing, calls the wrapped list
     * and pushes the resulting array with pushInterfaceArray tagged IUbaAppName.class. Matching
     * uses String.equals, so it is exact and case-sensitive.
     */
    public Message invoke(MessageMethodCall messageMethodCall) {
        Message rval = null;

        // mrv is the default reply. Handlers overwrite rval on failure, and void calls such as
        // setValue or removeListElement return it with nothing pushed.
        MessageReturnValue mrv = new MessageReturnValue();
        rval = mrv;

        if (messageMethodCall.getMethodName().equals("getValue")) {
            try {
                Object returnValue = this.getValue();
                mrv.getArgs().pushObject(getIPCSession(), returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("setValue_Object")) {
            // The inner handler maps a JConfException to a MessageException holding the exception
            // class name and message. The outer handler catches everything else, including errors
            // raised while popping the argument, and converts it with getMessageForIPCException.
            try {
                try {
                    this.setValue(messageMethodCall.getArgs().popObject(getIPCSession()));
                }
                catch(JConfException e) {
                    MessageException messageException = new MessageException();
                    // The class name is written out as a string in each branch, so moving or
                    // renaming JConfException means editing every copy.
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
                    // The string popped here is handed unchanged to the wrapped list, which does
                    // the lookup.
                    IUbaAppName returnValue = this.findListElement(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IUbaAppName.class, returnValue);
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
                    IUbaAppName[] returnValue = this.findListElementsByRegEx(messageMethodCall.getArgs().popStringVal());
                    // Array results go through pushInterfaceArray so that the elements are sent
                    // under IUbaAppName.class.
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IUbaAppName.class, returnValue);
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
                    IUbaAppName[] returnValue = this.findListElementsByDesc(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IUbaAppName.class, returnValue);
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
                    IUbaAppName[] returnValue = this.getElementsInArray();
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IUbaAppName.class, returnValue);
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
                    IUbaAppName returnValue = this.addNewListElement();
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IUbaAppName.class, returnValue);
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
                    IUbaAppName returnValue = this.addNewListElement(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IUbaAppName.class, returnValue);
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
        else if (messageMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IUbaAppName")) {
            try {
                try {
                    // popInterface reads the element to delete as an IUbaAppName, the type encoded
                    // at the end of the method name.
                    this.removeListElement(messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IUbaAppName.class));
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
                    // Java evaluates arguments left to right, so the first pop yields the
                    // ITransactionalGenericNode and the second the IConfigTransaction. The caller
                    // must push them in that order, and swapping the two pops would read each
                    // argument against the wrong type.
                    IAppsThatKeepFileClosedWhileEditing_T returnValue = this.createTransactionalInstance(messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
                    // The transactional instance goes back tagged as
                    // IAppsThatKeepFileClosedWhileEditing_T.
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppsThatKeepFileClosedWhileEditing_T.class, returnValue);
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
                mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else {
            // Names not handled above are passed to Servant.invoke, whose reply replaces mrv.
            rval = super.invoke(messageMethodCall);
        }

        return rval;
    }

    /**
     * The cast is unchecked because T is erased at runtime; it gives the forwarding methods the
     * narrowed type.
     */
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }

}
