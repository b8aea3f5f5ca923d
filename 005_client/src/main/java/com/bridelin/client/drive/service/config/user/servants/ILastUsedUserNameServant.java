/*
 * Makes a configuration node reachable over IPC by holding it as the wrapped object and answering
 * method-call messages for it. invoke compares the message's method name with a fixed set of keys,
 * pops parameters from the call's arguments in declaration order, and calls the matching public
 * method, which forwards to the wrapped instance. Results are pushed into one MessageReturnValue,
 * with strings pushed as values and nodes as interface references through the session. A
 * JConfException is reported as a MessageException carrying its class name and message. Other
 * throwables go to getMessageForIPCException, and unknown names to the base invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IAutodetectCredRecord;
import com.bridelin.client.drive.service.config.user.ILastUsedUserName;
import com.bridelin.client.drive.service.config.user.ILastUsedUserName_T;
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
 * The base Servant is typed with ILastUsedUserName while T only retypes the result of
 * getIPCWrappedObject.
 */
public class ILastUsedUserNameServant<T extends ILastUsedUserName> extends Servant<ILastUsedUserName> {
    /**
     * The constructor stores nothing itself. The session, instance and id are passed on to the
     * base class.
     */
    public ILastUsedUserNameServant(Session session, ILastUsedUserName instance, Long objectId) {
        super(session, instance, objectId);
    }

    /**
     * No checked exception is declared, so invoke needs only the catch-all handler for this call.
     */
    public String getValue() {
        return getIPCWrappedObject().getValue();
    }

    /**
     * The new value is forwarded as given. A JConfException raised by the wrapped node reaches
     * invoke, which replies with a MessageException.
     */
    public void setValue(String param) throws JConfException {
        getIPCWrappedObject().setValue(param);
    }

    /**
     * The parent comes back as an IAutodetectCredRecord, and invoke encodes it as that interface
     * for the caller.
     */
    public IAutodetectCredRecord getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    /**
     * The key passes straight through. Matching rules and the not-found result belong to the
     * wrapped node.
     */
    public IGenericNode findListElement(String param1) throws JConfException {
        return getIPCWrappedObject().findListElement(param1);
    }

    /**
     * Returns an array that invoke pushes element by element as IGenericNode interfaces via
     * pushInterfaceArray.
     */
    public IGenericNode[] findListElementsByRegEx(String param1) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(param1);
    }

    public IGenericNode[] findListElementsByDesc(String param1) throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(param1);
    }

    public IGenericNode[] getElementsInArray() {
        return getIPCWrappedObject().getElementsInArray();
    }

    /**
     * Overloaded with the string version below. invoke keys them as "addNewListElement" and
     * "addNewListElement_string".
     */
    public IGenericNode addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    public IGenericNode addNewListElement(String param1) throws JConfException {
        return getIPCWrappedObject().addNewListElement(param1);
    }

    /**
     * Reached only after popInterface has rebuilt the argument as an IGenericNode.
     */
    public void removeListElement(IGenericNode param1) throws JConfException {
        getIPCWrappedObject().removeListElement(param1);
    }

    /**
     * Builds the transactional counterpart, ILastUsedUserName_T, from a transactional parent and a
     * transaction.
     */
    public ILastUsedUserName_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction) throws JConfException {
        return getIPCWrappedObject().createTransactionalInstance(parent, transaction);
    }

    public IGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * Each branch checks the method name for an exact match, including the underscore-joined
     * parameter types such as "removeListElement_com.bridelin.client.jconf.api.IGenericNode". A
     * sender using another spelling reaches the base class instead.
     */
    public Message invoke(MessageMethodCall messageMethodCall) {
        Message rval = null;

        // Because rval starts as this return value, void calls like setValue and removeListElement
        // answer with an empty MessageReturnValue when they succeed.
        MessageReturnValue mrv = new MessageReturnValue();
        rval = mrv;

        if (messageMethodCall.getMethodName().equals("getValue")) {
            try {
                String returnValue = this.getValue();
                // The value is pushed only after getValue returns. On failure rval is overwritten
                // and the reply carries the error instead.
                mrv.getArgs().pushStringVal(returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("setValue_string")) {
            try {
                // The inner catch reports the declared JConfException by name and message. Any
                // other Throwable, such as a runtime failure in popStringVal, escapes to the outer
                // catch.
                try {
                    this.setValue(messageMethodCall.getArgs().popStringVal());
                }
                catch(JConfException e) {
                    // The MessageException holds just the class name and message text; the stack
                    // trace and cause are not copied.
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
                    IAutodetectCredRecord returnValue = this.getParent();
                    // Encoded through the session against the IAutodetectCredRecord interface
                    // class rather than the object's runtime class.
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IAutodetectCredRecord.class, returnValue);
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
                    // The key is popped before the lookup. If the lookup throws, nothing is pushed
                    // and rval is replaced.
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
                    // The popped string becomes the pattern for findListElementsByRegEx, and the
                    // matches return as an IGenericNode array.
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
                    // The same shape as the regex branch, with the string passed to
                    // findListElementsByDesc.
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
                // getElementsInArray declares no JConfException, so only the outer catch is
                // needed.
                IGenericNode[] returnValue = this.getElementsInArray();
                mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("addNewListElement")) {
            try {
                try {
                    // The no-argument overload. No argument is read from the call.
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
                    // The string overload pops one argument before the call.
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
                    // popInterface rebuilds the node via the session before removal. A successful
                    // call returns the empty reply.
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
                    // Arguments are evaluated left to right, so the first pop becomes parent and
                    // the second becomes transaction. The caller must send them in that order.
                    ILastUsedUserName_T returnValue = this.createTransactionalInstance(messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
                    // The new transactional instance is pushed as an ILastUsedUserName_T interface
                    // reference.
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ILastUsedUserName_T.class, returnValue);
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
            // For a name that no branch matched, the base Servant builds the reply, and the
            // MessageReturnValue created above goes unused.
            rval = super.invoke(messageMethodCall);
        }

        return rval;
    }

    /**
     * Retypes the base accessor's result as T through an unchecked cast. Under erasure no type
     * check happens here.
     */
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }

}
