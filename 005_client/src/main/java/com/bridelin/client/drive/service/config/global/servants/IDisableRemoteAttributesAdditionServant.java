/*
 * Exposes one configuration node object, whose parent is an IRemoteAttributesTab, to remote peers
 * over an IPC session. invoke matches the method name string of a MessageMethodCall, pops its
 * arguments, calls the local method and pushes the result into a MessageReturnValue. Each local
 * method forwards to the object given to the constructor. A JConfException is turned into a
 * MessageException carrying the exception type name and message, other Throwables go to
 * getMessageForIPCException, and unknown names go to the base Servant.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesAddition;
import com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesAddition_T;
import com.bridelin.client.drive.service.config.global.IRemoteAttributesTab;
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
 * The base class is fixed to IDisableRemoteAttributesAddition; T only sets the return type of
 * getIPCWrappedObject.
 */
public class IDisableRemoteAttributesAdditionServant<T extends IDisableRemoteAttributesAddition> extends Servant<IDisableRemoteAttributesAddition> {
    /**
     * No fields are declared here; the wrapped instance is held by Servant and read back through
     * getIPCWrappedObject.
     */
    public IDisableRemoteAttributesAdditionServant(Session session, IDisableRemoteAttributesAddition instance, Long objectId) {
        super(session, instance, objectId);
    }

    /**
     * No checked exception is declared, so the getValue branch of invoke has only the outer
     * Throwable handler.
     */
    public boolean getValue() {
        return getIPCWrappedObject().getValue();
    }

    /**
     * A JConfException raised by the wrapped object is not caught here; invoke turns it into a
     * MessageException for the caller.
     */
    public void setValue(boolean value) throws JConfException {
        getIPCWrappedObject().setValue(value);
    }

    /**
     * The parent is typed IRemoteAttributesTab and is pushed under that interface's class token in
     * invoke.
     */
    public IRemoteAttributesTab getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    /**
     * This and the other list methods pass keys, regexes and descriptions through unchecked, so
     * null or malformed strings are the wrapped object's concern.
     */
    public IGenericNode findListElement(String key) throws JConfException {
        return getIPCWrappedObject().findListElement(key);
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

    public IGenericNode addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    /**
     * invoke selects this overload by the "_string" suffix, while the bare name
     * "addNewListElement" selects the no-argument form.
     */
    public IGenericNode addNewListElement(String key) throws JConfException {
        return getIPCWrappedObject().addNewListElement(key);
    }

    public void removeListElement(IGenericNode node) throws JConfException {
        getIPCWrappedObject().removeListElement(node);
    }

    /**
     * Both parameters are popped from the call as interface references, and the
     * IDisableRemoteAttributesAddition_T result is pushed back the same way.
     */
    public IDisableRemoteAttributesAddition_T createTransactionalInstance(ITransactionalGenericNode _genericNode, IConfigTransaction _transaction) throws JConfException {
        return getIPCWrappedObject().createTransactionalInstance(_genericNode, _transaction);
    }

    public IGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * Example: "getParent" has no suffix, so nothing is popped; the branch pushes one
     * IRemoteAttributesTab reference or, on JConfException, replies with a MessageException
     * instead.
     */
    public Message invoke(MessageMethodCall messageMethodCall) {
        Message rval = null;

        // The empty return value is the default reply. Error paths overwrite rval, and whatever
        // was pushed into mrv is then discarded.
        MessageReturnValue mrv = new MessageReturnValue();
        rval = mrv;

        if (messageMethodCall.getMethodName().equals("getValue")) {
            try {
                boolean returnValue = this.getValue();
                mrv.getArgs().pushBooleanVal(returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("setValue_boolean")) {
            // The inner catch keeps JConfException under its own type name. The outer catch covers
            // anything else thrown while popping the boolean or running setValue.
            try {
                try {
                    this.setValue(messageMethodCall.getArgs().popBooleanVal());
                }
                catch(JConfException e) {
                    // Only e.getMessage() reaches the caller, and it may be null; the cause and
                    // stack trace are not included.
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
                    IRemoteAttributesTab returnValue = this.getParent();
                    // The session and the IRemoteAttributesTab class token are passed to
                    // pushInterface along with the result.
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IRemoteAttributesTab.class, returnValue);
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
                    IGenericNode returnValue = this.findListElement(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue);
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
                    IGenericNode[] returnValue = this.findListElementsByRegEx(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue);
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
                    IGenericNode[] returnValue = this.findListElementsByDesc(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue);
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
                // No arguments and no checked exception, so there is one try and the array is
                // pushed with pushInterfaceArray.
                IGenericNode[] returnValue = this.getElementsInArray();
                mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("addNewListElement")) {
            try {
                try {
                    // The bare "addNewListElement" name pops nothing; the keyed overload is
                    // handled by the next branch.
                    IGenericNode returnValue = this.addNewListElement();
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue);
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
                    IGenericNode returnValue = this.addNewListElement(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue);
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
        else if (messageMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
            try {
                try {
                    // The node is popped as an IGenericNode reference, matching the type name in
                    // this branch's key. A successful removal leaves mrv with no values.
                    this.removeListElement(messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class));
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
                    // Arguments are evaluated left to right, so the ITransactionalGenericNode is
                    // popped before the IConfigTransaction. The caller must supply them so that
                    // this pop order gets each one, and reordering the pops would change which
                    // parameter receives which reference.
                    IDisableRemoteAttributesAddition_T returnValue = this.createTransactionalInstance(messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesAddition_T.class, returnValue);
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
            // Unmatched names, such as a method name with a wrong or missing suffix, are handed
            // unchanged to the base Servant's invoke.
            rval = super.invoke(messageMethodCall);
        }

        return rval;
    }

    /**
     * This is an unchecked cast. T erases to IDisableRemoteAttributesAddition, so only that bound
     * is checked at run time, and a wrong narrower T would fail only where the result is used.
     */
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }

}
