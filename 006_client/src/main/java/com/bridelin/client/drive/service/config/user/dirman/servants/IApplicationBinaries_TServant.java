/*
 * Exposes an IApplicationBinaries_T object to remote callers through the same dispatch as its
 * non-transactional counterpart. invoke picks a delegate by the method name string, pops
 * arguments, calls the delegate and pushes the result into a MessageReturnValue. Results and
 * parameters use the _T types, and the dispatch has no createTransactionalInstance branch, so that
 * name falls through to the base Servant. JConfException becomes a MessageException, other
 * Throwables go to getMessageForIPCException, and unknown names go to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T;
import com.bridelin.client.drive.service.config.user.dirman.IApplicationBinaries_T;
import com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * As in the non-transactional servant, the type parameter only narrows getIPCWrappedObject, and
 * the base class is fixed to IApplicationBinaries_T.
 */
public class IApplicationBinaries_TServant <T extends IApplicationBinaries_T> extends Servant<com.bridelin.client.drive.service.config.user.dirman.IApplicationBinaries_T> {
    /**
     * All three arguments are handed to the base Servant, and this class adds no fields.
     */
    public IApplicationBinaries_TServant(Session session, com.bridelin.client.drive.service.config.user.dirman.IApplicationBinaries_T ro, Long objID) {
        super(session, ro, objID);
    }

    /**
     * Throws no checked exception, so its branch in invoke has only the outer catch.
     */
    public Object getValue() {
        return getIPCWrappedObject().getValue();
    }// END public Object getValue()


    /**
     * Reached from invoke as "setValue_Object", with the argument decoded by popObject.
     */
    public void setValue(java.lang.Object param1)
            throws JConfException {
        getIPCWrappedObject().setValue(param1);
    }// END public void setValue(java.lang.Object param1)


    /**
     * The parent is typed as IAppFilterInfo_T rather than IAppFilterInfo, and invoke pushes it
     * under that interface.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T getParent()
            throws JConfException {
        return getIPCWrappedObject().getParent();
    }// END public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T getParent()


    /**
     * The key comes from popStringVal, and the element goes back as an IApplicationBinary_T
     * interface.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T findListElement(java.lang.String param1)
            throws JConfException {
        return getIPCWrappedObject().findListElement(param1);
    }// END public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T findListElement(java.lang.String param1)


    /**
     * The array result is sent back with pushInterfaceArray using IApplicationBinary_T as the
     * element type.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T[] findListElementsByRegEx(java.lang.String param1)
            throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(param1);
    }// END public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T[] findListElementsByRegEx(java.lang.String param1)


    public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T[] findListElementsByDesc(java.lang.String param1)
            throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(param1);
    }// END public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T[] findListElementsByDesc(java.lang.String param1)


    /**
     * Takes no argument, so its invoke branch reads nothing from the message.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T[] getElementsInArray()
            throws JConfException {
        return getIPCWrappedObject().getElementsInArray();
    }// END public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T[] getElementsInArray()


    /**
     * Selected by the bare name "addNewListElement", while "addNewListElement_string" selects the
     * overload below.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T addNewListElement()
            throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }// END public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T addNewListElement()


    public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T addNewListElement(java.lang.String param1)
            throws JConfException {
        return getIPCWrappedObject().addNewListElement(param1);
    }// END public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T addNewListElement(java.lang.String param1)


    /**
     * Expects an IApplicationBinary_T, matching the type that invoke pops.
     */
    public void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T param1)
            throws JConfException {
        getIPCWrappedObject().removeListElement(param1);
    }// END public void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T param1)


    /**
     * Returns the transactional node type, and invoke pushes it as ITransactionalGenericNode
     * rather than IGenericNode.
     */
    public ITransactionalGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }// END public ITransactionalGenericNode getGenericNode()


    /**
     * The cast to T relies on the object given to the constructor being a T.
     */
    @Override
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }// END  public T getIPCWrappedObject()

    /**
     * Matches method names by exact string equality. For example, "getParent" calls getParent and
     * pushes its IAppFilterInfo_T result, while "createTransactionalInstance_..." matches no
     * branch and goes to super.invoke.
     */
    @Override
    public Message invoke(MessageMethodCall msg) {
        Message rslt = null;
        Object rval = null;
        int retval = -1;
        // retmsg is the default reply, so error branches only need to overwrite rslt.
        MessageReturnValue retmsg = new MessageReturnValue();
        rslt = retmsg;
        if (msg.getMethodName().equals("getValue")) {
            try {
                rval = getValue();
                // pushObject is used because the value is typed as a plain Object, not as one of
                // the interfaces.
                retmsg.getArgs().pushObject(getIPCSession(), rval);
            } catch (Throwable ipcEx) {
                rslt = getMessageForIPCException(ipcEx);
            }
        } else if (msg.getMethodName().equals("setValue_Object")) {
            try {
                // The inner catch handles only JConfException from the delegate, and the outer
                // catch takes every other Throwable, including failures while popping or pushing.
                try {
                    setValue(msg.getArgs().popObject(getIPCSession()));
                } catch (com.bridelin.client.jconf.api.exception.JConfException apiEx) {
                    // The reply carries the exception's class name and its message text, and
                    // nothing else from the exception.
                    rslt = new MessageException();
                    ((MessageException) rslt).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) rslt).setInfo(apiEx.getMessage());
                }
            } catch (Throwable ipcEx) {
                rslt = getMessageForIPCException(ipcEx);
            }
        } else if (msg.getMethodName().equals("getParent")) {
            try {
                try {
                    rval = getParent();
                    retmsg.getArgs().pushInterface(getIPCSession(), IAppFilterInfo_T.class, rval);
                } catch (com.bridelin.client.jconf.api.exception.JConfException apiEx) {
                    rslt = new MessageException();
                    ((MessageException) rslt).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) rslt).setInfo(apiEx.getMessage());
                }
            } catch (Throwable ipcEx) {
                rslt = getMessageForIPCException(ipcEx);
            }
        } else if (msg.getMethodName().equals("findListElement_string")) {
            try {
                try {
                    // A failure in popStringVal is not a JConfException, so it reaches the outer
                    // catch rather than the MessageException path.
                    rval = findListElement(msg.getArgs().popStringVal());
                    retmsg.getArgs().pushInterface(getIPCSession(), IApplicationBinary_T.class, rval);
                } catch (com.bridelin.client.jconf.api.exception.JConfException apiEx) {
                    rslt = new MessageException();
                    ((MessageException) rslt).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) rslt).setInfo(apiEx.getMessage());
                }
            } catch (Throwable ipcEx) {
                rslt = getMessageForIPCException(ipcEx);
            }
        } else if (msg.getMethodName().equals("findListElementsByRegEx_string")) {
            try {
                try {
                    rval = findListElementsByRegEx(msg.getArgs().popStringVal());
                    // The array goes through pushInterfaceArray with the transactional element
                    // type.
                    retmsg.getArgs().pushInterfaceArray(getIPCSession(), IApplicationBinary_T.class, rval);
                } catch (com.bridelin.client.jconf.api.exception.JConfException apiEx) {
                    rslt = new MessageException();
                    ((MessageException) rslt).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) rslt).setInfo(apiEx.getMessage());
                }
            } catch (Throwable ipcEx) {
                rslt = getMessageForIPCException(ipcEx);
            }
        } else if (msg.getMethodName().equals("findListElementsByDesc_string")) {
            try {
                try {
                    rval = findListElementsByDesc(msg.getArgs().popStringVal());
                    retmsg.getArgs().pushInterfaceArray(getIPCSession(), IApplicationBinary_T.class, rval);
                } catch (com.bridelin.client.jconf.api.exception.JConfException apiEx) {
                    rslt = new MessageException();
                    ((MessageException) rslt).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) rslt).setInfo(apiEx.getMessage());
                }
            } catch (Throwable ipcEx) {
                rslt = getMessageForIPCException(ipcEx);
            }
        } else if (msg.getMethodName().equals("getElementsInArray")) {
            try {
                try {
                    rval = getElementsInArray();
                    retmsg.getArgs().pushInterfaceArray(getIPCSession(), IApplicationBinary_T.class, rval);
                } catch (com.bridelin.client.jconf.api.exception.JConfException apiEx) {
                    rslt = new MessageException();
                    ((MessageException) rslt).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) rslt).setInfo(apiEx.getMessage());
                }
            } catch (Throwable ipcEx) {
                rslt = getMessageForIPCException(ipcEx);
            }
        } else if (msg.getMethodName().equals("addNewListElement")) {
            try {
                try {
                    rval = addNewListElement();
                    retmsg.getArgs().pushInterface(getIPCSession(), IApplicationBinary_T.class, rval);
                } catch (com.bridelin.client.jconf.api.exception.JConfException apiEx) {
                    rslt = new MessageException();
                    ((MessageException) rslt).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) rslt).setInfo(apiEx.getMessage());
                }
            } catch (Throwable ipcEx) {
                rslt = getMessageForIPCException(ipcEx);
            }
        } else if (msg.getMethodName().equals("addNewListElement_string")) {
            try {
                try {
                    rval = addNewListElement(msg.getArgs().popStringVal());
                    retmsg.getArgs().pushInterface(getIPCSession(), IApplicationBinary_T.class, rval);
                } catch (com.bridelin.client.jconf.api.exception.JConfException apiEx) {
                    rslt = new MessageException();
                    ((MessageException) rslt).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) rslt).setInfo(apiEx.getMessage());
                }
            } catch (Throwable ipcEx) {
                rslt = getMessageForIPCException(ipcEx);
            }
        } else if (msg.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T")) {
            try {
                try {
                    // No value is pushed here, so a successful removal returns an empty
                    // MessageReturnValue.
                    removeListElement(msg.getArgs().popInterface(getIPCSession(), IApplicationBinary_T.class));
                } catch (com.bridelin.client.jconf.api.exception.JConfException apiEx) {
                    rslt = new MessageException();
                    ((MessageException) rslt).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) rslt).setInfo(apiEx.getMessage());
                }
            } catch (Throwable ipcEx) {
                rslt = getMessageForIPCException(ipcEx);
            }
        } else if (msg.getMethodName().equals("getGenericNode")) {
            try {
                // Like getValue, getGenericNode declares no JConfException, so this branch has a
                // single catch.
                rval = getGenericNode();
                retmsg.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, rval);
            } catch (Throwable ipcEx) {
                rslt = getMessageForIPCException(ipcEx);
            }
        } else {
            // The base Servant handles every name that none of the branches above match.
            rslt = super.invoke(msg);
        }
        // The caller receives either the filled retmsg or the exception message that replaced it,
        // never both.
        return rslt;
    }// END  public Message invoke(MessageMethodCall msg)
}
