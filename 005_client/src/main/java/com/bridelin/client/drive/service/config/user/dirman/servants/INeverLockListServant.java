/*
 * Exposes an INeverLockList instance to a peer over an IPC session. Each public method forwards to
 * the wrapped instance, and invoke turns an incoming MessageMethodCall into a reply Message.
 * invoke matches the call's method name, pops the arguments from the call, calls the matching
 * forwarder and pushes the result into a MessageReturnValue, which becomes the reply. A
 * JConfException from the wrapped list becomes a MessageException that carries the exception's
 * class name and message. Any other Throwable goes through getMessageForIPCException, and names
 * not matched here go to the Servant base class.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings;
import com.bridelin.client.drive.service.config.user.dirman.INeverLockList;
import com.bridelin.client.drive.service.config.user.dirman.INeverLockList_T;
import com.bridelin.client.drive.service.config.user.dirman.INlAppName;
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
 * T only narrows what getIPCWrappedObject returns; the base class is parameterized with
 * INeverLockList whatever T is.
 */
public class INeverLockListServant<T extends INeverLockList> extends Servant<INeverLockList> {
    /**
     * The session, wrapped instance and object id go straight to Servant, and this class adds no
     * fields. Every forwarder therefore reads the instance back through getIPCWrappedObject on
     * each call.
     */
    public INeverLockListServant(Session session, INeverLockList instance, Long objectId) {
        super(session, instance, objectId);
    }

    /**
     * getValue declares no JConfException, so its branch in invoke has only the generic Throwable
     * handler.
     */
    public Object getValue() {
        return getIPCWrappedObject().getValue();
    }

    public void setValue(Object value) throws JConfException {
        getIPCWrappedObject().setValue(value);
    }

    /**
     * The parent comes back as an IAutolockSettings object, and invoke sends it to the peer as an
     * interface reference rather than as a value.
     */
    public IAutolockSettings getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    /**
     * The lookup and list forwarders return whatever the wrapped list returns. invoke does the
     * sending: single elements go with pushInterface and arrays with pushInterfaceArray, both
     * typed as INlAppName.
     */
    public INlAppName findListElement(String value) throws JConfException {
        return getIPCWrappedObject().findListElement(value);
    }

    public INlAppName[] findListElementsByRegEx(String regex) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(regex);
    }

    public INlAppName[] findListElementsByDesc(String desc) throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }

    public INlAppName[] getElementsInArray() throws JConfException {
        return getIPCWrappedObject().getElementsInArray();
    }

    /**
     * The no-argument and keyed overloads reach the servant under different wire names,
     * addNewListElement and addNewListElement_string.
     */
    public INlAppName addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    public INlAppName addNewListElement(String key) throws JConfException {
        return getIPCWrappedObject().addNewListElement(key);
    }

    public void removeListElement(INlAppName element) throws JConfException {
        getIPCWrappedObject().removeListElement(element);
    }

    /**
     * Both arguments reach this method as interface references popped from the call, and the
     * result goes back typed as INeverLockList_T.
     */
    public INeverLockList_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction trans) throws JConfException {
        return getIPCWrappedObject().createTransactionalInstance(genericNode, trans);
    }

    public IGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * Dispatch uses exact string equality against names that encode the parameter types. For
     * example, the keyed lookup must arrive as findListElement_string. A name such as
     * findListElement_String matches no branch and falls through to super.invoke.
     */
    public Message invoke(MessageMethodCall messageMethodCall) {
        Message rval = null;

        // The reply defaults to this return-value message. The void calls, setValue and
        // removeListElement, therefore answer with an empty MessageReturnValue on success, and
        // only the error paths replace rval.
        MessageReturnValue mrv = new MessageReturnValue();
        rval = mrv;

        if (messageMethodCall.getMethodName().equals("getValue")) {
            try {
                Object returnValue = this.getValue();
                // The result is pushed with pushObject because getValue is typed Object and is not
                // an interface.
                mrv.getArgs().pushObject(getIPCSession(), returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("setValue_Object")) {
            // The inner try maps only JConfException. The outer catch handles everything else
            // thrown inside, including a failure in popObject while the argument is being read.
            try {
                try {
                    // The argument is popped inside the inner try, so a JConfException raised by
                    // the wrapped setValue is reported as a MessageException rather than through
                    // getMessageForIPCException.
                    this.setValue(messageMethodCall.getArgs().popObject(getIPCSession()));
                }
                catch(JConfException e) {
                    MessageException messageException = new MessageException();
                    // The exception is named by its fully qualified class name as a plain string.
                    // Only the message text is copied into the reply, not the cause or the stack
                    // trace.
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
                    // getParent takes no arguments, so nothing is popped before the call.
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
                    // The single string argument is read with popStringVal before the lookup, and
                    // the found element is pushed as an INlAppName interface reference.
                    INlAppName returnValue = this.findListElement(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INlAppName.class, returnValue);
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
                    // The regex and description searches differ only in which forwarder they call.
                    // Both send the resulting array with pushInterfaceArray.
                    INlAppName[] returnValue = this.findListElementsByRegEx(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INlAppName.class, returnValue);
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
                    INlAppName[] returnValue = this.findListElementsByDesc(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INlAppName.class, returnValue);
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
                    // getElementsInArray pops nothing and sends the whole element array back in
                    // one reply.
                    INlAppName[] returnValue = this.getElementsInArray();
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INlAppName.class, returnValue);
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
                    // The no-argument add pops nothing and pushes the newly created element back
                    // as an interface reference.
                    INlAppName returnValue = this.addNewListElement();
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INlAppName.class, returnValue);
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
                    INlAppName returnValue = this.addNewListElement(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INlAppName.class, returnValue);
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
        else if (messageMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.dirman.INlAppName")) {
            try {
                try {
                    // The element to remove is popped as an INlAppName interface reference.
                    // Nothing is pushed on success, so the reply is the empty return value.
                    this.removeListElement(messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INlAppName.class));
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
                    // Java evaluates arguments from left to right, so the generic node is popped
                    // first and the transaction second. A caller has to push them in that order.
                    INeverLockList_T returnValue = this.createTransactionalInstance(messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INeverLockList_T.class, returnValue);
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
                // Like getValue, getGenericNode throws no checked exception, so this branch has no
                // JConfException mapping.
                IGenericNode returnValue = this.getGenericNode();
                mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else {
            // Any unmatched name goes to Servant.invoke, and its reply is returned unchanged.
            rval = super.invoke(messageMethodCall);
        }

        // Exactly one branch assigns rval on failure; otherwise rval stays the MessageReturnValue
        // filled by that branch.
        return rval;
    }

    public T getIPCWrappedObject() {
        // Narrows the base class's wrapped instance to T. Under erasure the generic cast is not
        // checked at runtime.
        return (T) super.getIPCWrappedObject();
    }

}
