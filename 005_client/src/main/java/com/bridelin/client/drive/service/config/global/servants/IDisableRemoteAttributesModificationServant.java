/*
 * Exposes one configuration node to the IPC layer: it holds a boolean value, list-element
 * operations and a parent link. invoke matches each incoming call by its encoded method name, pops
 * the arguments from the message, and calls the method of the same name on this class. That method
 * forwards to the wrapped instance, and invoke pushes the result into a return-value message.
 * Every forwarding method reaches the instance through getIPCWrappedObject, so the object passed
 * to the constructor is the only state the calls share. A JConfException is returned as a
 * MessageException that names the exception class, any other Throwable goes through
 * getMessageForIPCException, and names not handled here go to the Servant base class.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesModification;
import com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesModification_T;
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
 * The type parameter affects only getIPCWrappedObject's return type; the superclass is bound to
 * the plain interface, so the constructor takes any IDisableRemoteAttributesModification.
 */
public class IDisableRemoteAttributesModificationServant<T extends IDisableRemoteAttributesModification> extends Servant<IDisableRemoteAttributesModification> {
    /**
     * Passes session, instance and object id unchanged to Servant; the instance given here is the
     * one every delegating method below calls into.
     */
    public IDisableRemoteAttributesModificationServant(Session session, IDisableRemoteAttributesModification instance, Long objectId) {
        super(session, instance, objectId);
    }

    public boolean getValue() {
        return getIPCWrappedObject().getValue();
    }

    /**
     * Declares JConfException because the wrapped setter does, and that is why the
     * setValue_boolean branch in invoke has the inner JConfException catch.
     */
    public void setValue(boolean value) throws JConfException {
        getIPCWrappedObject().setValue(value);
    }

    /**
     * invoke sends this result back through pushInterface under the IRemoteAttributesTab class
     * together with the session, not as a plain value.
     */
    public IRemoteAttributesTab getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    public IGenericNode findListElement(String name) throws JConfException {
        return getIPCWrappedObject().findListElement(name);
    }

    /**
     * The pattern and description strings are passed on exactly as received; how they match is up
     * to the wrapped node.
     */
    public IGenericNode[] findListElementsByRegEx(String nameRegEx) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(nameRegEx);
    }

    public IGenericNode[] findListElementsByDesc(String descr) throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(descr);
    }

    /**
     * Like getValue and getGenericNode, this declares no checked exception, so its invoke branch
     * has only the outer Throwable catch.
     */
    public IGenericNode[] getElementsInArray() {
        return getIPCWrappedObject().getElementsInArray();
    }

    public IGenericNode addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    /**
     * Overload of the no-argument addNewListElement; invoke tells the two apart only by their
     * encoded names, addNewListElement and addNewListElement_string.
     */
    public IGenericNode addNewListElement(String name) throws JConfException {
        return getIPCWrappedObject().addNewListElement(name);
    }

    public void removeListElement(IGenericNode node) throws JConfException {
        getIPCWrappedObject().removeListElement(node);
    }

    /**
     * Builds the IDisableRemoteAttributesModification_T counterpart of this node from a
     * transactional parent node and a transaction, both supplied by the remote caller.
     */
    public IDisableRemoteAttributesModification_T createTransactionalInstance(ITransactionalGenericNode parentNode, IConfigTransaction trans) throws JConfException {
        return getIPCWrappedObject().createTransactionalInstance(parentNode, trans);
    }

    public IGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * Dispatches one remote call and returns its reply. For example, a call named setValue_boolean
     * that carries true pops that boolean, runs setValue(true) and, if that succeeds, returns mrv
     * with nothing pushed.
     */
    public Message invoke(MessageMethodCall messageMethodCall) {
        Message rval = null;

        // rval starts as the success reply; a branch that fails reassigns rval, so anything
        // already pushed into mrv is dropped and never sent.
        MessageReturnValue mrv = new MessageReturnValue();
        rval = mrv;

        // Keys add the parameter types after the method name, joined by underscores, so overloads
        // get distinct keys and a call with no parameters uses the bare name.
        if (messageMethodCall.getMethodName().equals("getValue")) {
            try {
                boolean returnValue = this.getValue();
                mrv.getArgs().pushBooleanVal(returnValue);
            } catch (Throwable t) {
                // getValue declares no checked exception, so there is no JConfException mapping; a
                // failure here, including one inside pushBooleanVal, becomes the generic IPC error
                // reply.
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("setValue_boolean")) {
            try {
                // The inner catch turns a JConfException into a MessageException that carries the
                // exception's fully qualified class name and its message. Any other Throwable,
                // including one thrown while reading the argument, falls through to the outer
                // catch.
                try {
                    this.setValue(messageMethodCall.getArgs().popBooleanVal());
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
                    IRemoteAttributesTab returnValue = this.getParent();
                    // pushInterface gets the session and the declared interface class, so the
                    // parent is written under that type for this session.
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
                    // The one string argument is popped before the call, and whatever
                    // findListElement returns is passed to pushInterface as it is.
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
                IGenericNode[] returnValue = this.getElementsInArray();
                mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("addNewListElement")) {
            try {
                try {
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
                    // Java evaluates these two popInterface calls left to right, so the
                    // transactional parent node is read before the transaction, and the caller
                    // must pack them in that order.
                    IDisableRemoteAttributesModification_T returnValue = this.createTransactionalInstance(messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesModification_T.class, returnValue);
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
            rval = super.invoke(messageMethodCall);
        }

        return rval;
    }

    /**
     * Returns the base class's wrapped object as T so the delegating methods can call the
     * interface methods directly.
     */
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }

}
