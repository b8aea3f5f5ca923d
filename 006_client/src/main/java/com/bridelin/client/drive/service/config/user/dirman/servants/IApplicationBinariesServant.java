/*
 * Exposes an IApplicationBinaries object to remote callers over an IPC session. invoke reads the
 * method name of an incoming MessageMethodCall, pops any arguments from it, calls the matching
 * local delegate, and pushes the result into a MessageReturnValue. Each delegate forwards straight
 * to the object returned by getIPCWrappedObject, so the real behaviour lives in that object. A
 * JConfException is returned as a MessageException, any other Throwable is handed to
 * getMessageForIPCException, and names that match no branch go to the base Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo;
import com.bridelin.client.drive.service.config.user.dirman.IApplicationBinaries;
import com.bridelin.client.drive.service.config.user.dirman.IApplicationBinaries_T;
import com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary;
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
 * The type parameter only narrows what getIPCWrappedObject returns, while the base Servant is
 * always parameterised with IApplicationBinaries itself.
 */
public class IApplicationBinariesServant <T extends IApplicationBinaries> extends Servant<com.bridelin.client.drive.service.config.user.dirman.IApplicationBinaries> {
    /**
     * The session, wrapped object and object id are all passed to the base Servant, and this class
     * keeps no state of its own.
     */
    public IApplicationBinariesServant(Session session, com.bridelin.client.drive.service.config.user.dirman.IApplicationBinaries ro, Long objID) {
        super(session, ro, objID);
    }

    /**
     * Declares no JConfException, so the getValue branch of invoke needs only the outer Throwable
     * catch.
     */
    public Object getValue() {
        return getIPCWrappedObject().getValue();
    }// END public Object getValue()


    /**
     * Reached from invoke under the name "setValue_Object", with the value taken from the message
     * by popObject.
     */
    public void setValue(java.lang.Object param1)
            throws JConfException {
        getIPCWrappedObject().setValue(param1);
    }// END public void setValue(java.lang.Object param1)


    /**
     * The parent comes back typed as IAppFilterInfo, which is the interface invoke uses when it
     * pushes it.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo getParent()
            throws JConfException {
        return getIPCWrappedObject().getParent();
    }// END public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo getParent()


    /**
     * Receives the string that invoke pops with popStringVal and returns a single element, which
     * invoke pushes as an IApplicationBinary interface.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary findListElement(java.lang.String param1)
            throws JConfException {
        return getIPCWrappedObject().findListElement(param1);
    }// END public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary findListElement(java.lang.String param1)


    /**
     * The matching array is sent back element by element through pushInterfaceArray with
     * IApplicationBinary as the element type.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary[] findListElementsByRegEx(java.lang.String param1)
            throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(param1);
    }// END public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary[] findListElementsByRegEx(java.lang.String param1)


    /**
     * Same transport as the regular-expression search, differing only in the lookup done by the
     * wrapped object.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary[] findListElementsByDesc(java.lang.String param1)
            throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(param1);
    }// END public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary[] findListElementsByDesc(java.lang.String param1)


    /**
     * Takes no arguments, so its invoke branch pops nothing before calling it.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary[] getElementsInArray()
            throws JConfException {
        return getIPCWrappedObject().getElementsInArray();
    }// END public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary[] getElementsInArray()


    /**
     * invoke tells the two addNewListElement overloads apart only by name, "addNewListElement"
     * here and "addNewListElement_string" for the one below.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary addNewListElement()
            throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }// END public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary addNewListElement()


    /**
     * The string argument arrives through popStringVal, and the new element is returned to the
     * caller as an IApplicationBinary interface.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary addNewListElement(java.lang.String param1)
            throws JConfException {
        return getIPCWrappedObject().addNewListElement(param1);
    }// END public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary addNewListElement(java.lang.String param1)


    /**
     * The element to remove arrives as an interface popped from the message, not as a string key,
     * and nothing is pushed back on success.
     */
    public void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary param1)
            throws JConfException {
        getIPCWrappedObject().removeListElement(param1);
    }// END public void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary param1)


    /**
     * Takes a transactional node and a transaction, both popped from the message as interfaces,
     * and returns the IApplicationBinaries_T view that the wrapped object builds from them.
     */
    public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinaries_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode param1, com.bridelin.client.jconf.api.IConfigTransaction param2)
            throws JConfException {
        return getIPCWrappedObject().createTransactionalInstance(param1, param2);
    }// END public com.bridelin.client.drive.service.config.user.dirman.IApplicationBinaries_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode param1, com.bridelin.client.jconf.api.IConfigTransaction param2)


    /**
     * Declares no JConfException, so, as with getValue, its invoke branch has only the outer
     * catch.
     */
    public IGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }// END public IGenericNode getGenericNode()


    /**
     * Narrows the base wrapped object to T so the delegates can call IApplicationBinaries methods
     * on it; the cast relies on the constructor having been given a T.
     */
    @Override
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }// END  public T getIPCWrappedObject()

    /**
     * Dispatches on exact string equality of the method name, which encodes parameter types after
     * underscores. For example, "findListElement_string" pops one string, calls findListElement
     * with it and pushes the found element.
     */
    @Override
    public Message invoke(MessageMethodCall msg) {
        Message rslt = null;
        Object rval = null;
        int retval = -1;
        // rslt starts as the return message, so a successful branch only has to push into retmsg;
        // an error branch replaces rslt, and anything already pushed is dropped.
        MessageReturnValue retmsg = new MessageReturnValue();
        rslt = retmsg;
        if (msg.getMethodName().equals("getValue")) {
            try {
                rval = getValue();
                // The value is pushed with pushObject rather than pushInterface, because getValue
                // is typed as a plain Object.
                retmsg.getArgs().pushObject(getIPCSession(), rval);
            } catch (Throwable ipcEx) {
                rslt = getMessageForIPCException(ipcEx);
            }
        } else if (msg.getMethodName().equals("setValue_Object")) {
            try {
                // The inner try catches only JConfException from the delegate, and the outer one
                // catches every other Throwable, including failures while popping the argument.
                try {
                    setValue(msg.getArgs().popObject(getIPCSession()));
                } catch (com.bridelin.client.jconf.api.exception.JConfException apiEx) {
                    // Only the exception's class name and message are copied into the
                    // MessageException; its stack trace and cause are not carried over.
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
                    // pushInterface is given IAppFilterInfo.class, so the parent is sent under
                    // that interface type whatever its concrete class.
                    retmsg.getArgs().pushInterface(getIPCSession(), IAppFilterInfo.class, rval);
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
                    // If popStringVal or the push after the call throws, the outer catch replaces
                    // the return message with getMessageForIPCException's result.
                    rval = findListElement(msg.getArgs().popStringVal());
                    retmsg.getArgs().pushInterface(getIPCSession(), IApplicationBinary.class, rval);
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
                    // An array result uses pushInterfaceArray, while single results use
                    // pushInterface.
                    retmsg.getArgs().pushInterfaceArray(getIPCSession(), IApplicationBinary.class, rval);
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
                    retmsg.getArgs().pushInterfaceArray(getIPCSession(), IApplicationBinary.class, rval);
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
                    retmsg.getArgs().pushInterfaceArray(getIPCSession(), IApplicationBinary.class, rval);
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
                    // The plain name with no suffix selects the overload that takes no argument.
                    rval = addNewListElement();
                    retmsg.getArgs().pushInterface(getIPCSession(), IApplicationBinary.class, rval);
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
                    retmsg.getArgs().pushInterface(getIPCSession(), IApplicationBinary.class, rval);
                } catch (com.bridelin.client.jconf.api.exception.JConfException apiEx) {
                    rslt = new MessageException();
                    ((MessageException) rslt).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) rslt).setInfo(apiEx.getMessage());
                }
            } catch (Throwable ipcEx) {
                rslt = getMessageForIPCException(ipcEx);
            }
        } else if (msg.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary")) {
            try {
                try {
                    // removeListElement returns nothing, so on success retmsg goes back with an
                    // empty argument list.
                    removeListElement(msg.getArgs().popInterface(getIPCSession(), IApplicationBinary.class));
                } catch (com.bridelin.client.jconf.api.exception.JConfException apiEx) {
                    rslt = new MessageException();
                    ((MessageException) rslt).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) rslt).setInfo(apiEx.getMessage());
                }
            } catch (Throwable ipcEx) {
                rslt = getMessageForIPCException(ipcEx);
            }
        } else if (msg.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
            try {
                try {
                    // Java evaluates arguments left to right, so the node is popped before the
                    // transaction, and the caller must supply them in that order.
                    rval = createTransactionalInstance(msg.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class), msg.getArgs().popInterface(getIPCSession(), IConfigTransaction.class));
                    // The result is pushed as IApplicationBinaries_T, the transactional type
                    // handled by the companion servant.
                    retmsg.getArgs().pushInterface(getIPCSession(), IApplicationBinaries_T.class, rval);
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
                // The generic node is pushed as an IGenericNode interface.
                rval = getGenericNode();
                retmsg.getArgs().pushInterface(getIPCSession(), IGenericNode.class, rval);
            } catch (Throwable ipcEx) {
                rslt = getMessageForIPCException(ipcEx);
            }
        } else {
            // Any name not matched above, including a known method sent with the wrong type
            // suffix, is handled by the base Servant.
            rslt = super.invoke(msg);
        }
        // The result is either retmsg with the pushed result or the exception message that
        // replaced it.
        return rslt;
    }// END  public Message invoke(MessageMethodCall msg)
}
