/*
 * Lets a remote peer call a wrapped IIntellittach, whose value is an arbitrary Object and whose
 * list elements are IGenericNode references. invoke reads the method-name string of each
 * MessageMethodCall, pops the arguments in the order the matching method declares them, calls one
 * of the delegating methods, and pushes the result into a MessageReturnValue. Beyond the shared
 * list operations, it serves getDisableIntellittach and createTransactionalInstance, which returns
 * an IIntellittach_T built from a transactional parent node and a transaction. A JConfException is
 * reported as a MessageException, any other Throwable through the inherited
 * getMessageForIPCException, and unknown names go to Servant.invoke. The servant stores nothing
 * itself; all state lives in the wrapped instance.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IDisableIntellittach;
import com.bridelin.client.drive.service.config.global.IGlobalSettings;
import com.bridelin.client.drive.service.config.global.IIntellittach;
import com.bridelin.client.drive.service.config.global.IIntellittach_T;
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
 * T affects only the return type of getIPCWrappedObject. Servant itself is parameterised with the
 * base IIntellittach interface.
 */
public class IIntellittachServant<T extends IIntellittach> extends Servant<IIntellittach> {
    /**
     * The session, instance and id are passed straight to Servant. invoke later uses the inherited
     * getIPCSession to marshal Object and interface values.
     */
    public IIntellittachServant(Session session, IIntellittach instance, Long objectId) {
        super(session, instance, objectId);
    }

    /**
     * The value is typed as Object, so invoke has to marshal it with pushObject and popObject
     * instead of a primitive push or pop.
     */
    public Object getValue() {
        return getIPCWrappedObject().getValue();
    }

    /**
     * The new value is not checked here. The wrapped instance decides which Object values it
     * accepts and signals rejection with JConfException, which invoke reports as a
     * MessageException.
     */
    public void setValue(Object newValue) throws JConfException {
        getIPCWrappedObject().setValue(newValue);
    }

    /**
     * Unlike the _T servants in this package, the parent here is the plain IGlobalSettings
     * interface.
     */
    public IGlobalSettings getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    /**
     * Returns the nested node without any exception declaration, so its invoke branch has only the
     * Throwable handler.
     */
    public IDisableIntellittach getDisableIntellittach() {
        return getIPCWrappedObject().getDisableIntellittach();
    }

    /**
     * These find methods pass their string to the wrapped instance unchanged and return plain
     * IGenericNode results. Matching rules and the result for no match belong to the wrapped
     * instance.
     */
    public IGenericNode findListElement(String id) throws JConfException {
        return getIPCWrappedObject().findListElement(id);
    }

    public IGenericNode[] findListElementsByRegEx(String idRegEx) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(idRegEx);
    }

    public IGenericNode[] findListElementsByDesc(String description) throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(description);
    }

    /**
     * getElementsInArray declares no checked exception, unlike the find and add methods.
     */
    public IGenericNode[] getElementsInArray() {
        return getIPCWrappedObject().getElementsInArray();
    }

    /**
     * The two overloads are told apart remotely only by the name suffix: addNewListElement for the
     * no-argument form and addNewListElement_string for the form that takes a value.
     */
    public IGenericNode addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    public IGenericNode addNewListElement(String value) throws JConfException {
        return getIPCWrappedObject().addNewListElement(value);
    }

    /**
     * The element arrives as an IGenericNode that invoke has rebuilt through the session with
     * popInterface.
     */
    public void removeListElement(IGenericNode element) throws JConfException {
        getIPCWrappedObject().removeListElement(element);
    }

    /**
     * The result is an IIntellittach_T created from the transactional parent node and the
     * transaction given by the caller. The wrapped instance does the creation, and this servant
     * only forwards the call.
     */
    public IIntellittach_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction) throws JConfException {
        return getIPCWrappedObject().createTransactionalInstance(parent, transaction);
    }

    /**
     * Returns the underlying generic node without any exception declaration.
     */
    public IGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * Dispatches one remote call by exact string match. The key is the method name plus an
     * underscore and one token per parameter type: a simple token such as string or Object, or the
     * fully qualified interface name. For example, setValue(Object) arrives as setValue_Object.
     * The reply starts as an empty MessageReturnValue and is replaced only on failure or on an
     * unknown name, so a void call that succeeds returns a reply with no values.
     */
    public Message invoke(MessageMethodCall messageMethodCall) {
        Message rval = null;

        // Results are pushed into mrv while rval is what gets returned. Keeping the two apart lets
        // a catch swap in an error reply and drop mrv.
        MessageReturnValue mrv = new MessageReturnValue();
        rval = mrv;

        if (messageMethodCall.getMethodName().equals("getValue")) {
            try {
                Object returnValue = this.getValue();
                // pushObject also takes the session, since an Object value may need the session to
                // be marshalled, unlike a primitive push.
                mrv.getArgs().pushObject(getIPCSession(), returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("setValue_Object")) {
            try {
                try {
                    // popObject reads the argument with the session's help. Anything it throws,
                    // other than a JConfException from setValue, is handled by the outer Throwable
                    // catch.
                    this.setValue(messageMethodCall.getArgs().popObject(getIPCSession()));
                }
                catch(JConfException e) {
                    // Only the fully qualified exception name and the message text go into the
                    // reply; the stack trace and cause are not copied.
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
                    IGlobalSettings returnValue = this.getParent();
                    // The parent is pushed with the declared interface class IGlobalSettings, so
                    // the reply describes it by that interface and not by its runtime class.
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IGlobalSettings.class, returnValue);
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
        else if (messageMethodCall.getMethodName().equals("getDisableIntellittach")) {
            try {
                IDisableIntellittach returnValue = this.getDisableIntellittach();
                // getDisableIntellittach declares no checked exception, so a failure here goes
                // through getMessageForIPCException.
                mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableIntellittach.class, returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("findListElement_string")) {
            try {
                try {
                    // The id is popped first, and the result is pushed only after the lookup
                    // returns. A JConfException therefore leaves mrv empty.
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
                    // Array results use pushInterfaceArray with IGenericNode as the element
                    // interface.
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
                // This branch has no JConfException handler because getElementsInArray declares
                // none.
                IGenericNode[] returnValue = this.getElementsInArray();
                mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("addNewListElement")) {
            try {
                try {
                    // The no-argument overload. A JConfException from creating the element becomes
                    // a MessageException.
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
                    // The string overload pops its one argument and then follows the same reply
                    // path as the no-argument form.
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
                    // The dispatch key spells out the parameter's fully qualified interface name,
                    // and popInterface rebuilds the argument as that interface before removal.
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
                    // Java evaluates arguments left to right, so the first popInterface supplies
                    // the parent and the second supplies the transaction. The sender must place
                    // them in the order these pops read them, matching the key's parameter order.
                    IIntellittach_T returnValue = this.createTransactionalInstance(messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
                    // The new instance is returned by reference as an IIntellittach_T interface,
                    // not as a copied value.
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IIntellittach_T.class, returnValue);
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
                // getGenericNode has a single try like getValue because it declares no checked
                // exception.
                mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else {
            // Any other name, including ones Servant may handle itself, goes to the base class,
            // and its reply replaces mrv.
            rval = super.invoke(messageMethodCall);
        }

        // rval now holds the filled mrv, an error message, or the base class reply.
        return rval;
    }

    /**
     * Narrows the inherited accessor to T. Every delegating method above reaches the wrapped
     * instance through it.
     */
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }

}
