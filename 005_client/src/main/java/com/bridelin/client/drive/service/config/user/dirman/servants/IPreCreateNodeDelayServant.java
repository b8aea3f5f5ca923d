/*
 * Makes one IPreCreateNodeDelay object callable over IPC, with the same dispatch scheme as
 * IPreCloseDelayServant. Servant keeps the session and the wrapped object, and the typed methods
 * forward to that object. invoke compares the incoming method-name key with each branch, pops that
 * call's arguments, runs the forwarding method and pushes the result into a MessageReturnValue. A
 * JConfException becomes a MessageException with its class name and message. Any other Throwable
 * is handed to getMessageForIPCException, and keys not listed fall through to Servant's invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo;
import com.bridelin.client.drive.service.config.user.dirman.IPreCreateNodeDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPreCreateNodeDelay_T;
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
 * T lets subclasses read the wrapped object as a narrower IPreCreateNodeDelay through
 * getIPCWrappedObject; Servant's own type argument stays IPreCreateNodeDelay.
 */
public class IPreCreateNodeDelayServant<T extends IPreCreateNodeDelay> extends Servant<IPreCreateNodeDelay> {
    /**
     * Nothing is stored here: the session, the instance that every forwarding method uses and
     * objectId all go to Servant.
     */
    public IPreCreateNodeDelayServant(Session session, IPreCreateNodeDelay instance, Long objectId) {
        super(session, instance, objectId);
    }

    /**
     * Each method from here to getGenericNode forwards one call to the wrapped object and hands
     * back its result or exception unchanged, so invoke only has to unpack arguments and pack
     * results.
     */
    public int getValue() {
        return getIPCWrappedObject().getValue();
    }

    public void setValue(int value) throws JConfException {
        getIPCWrappedObject().setValue(value);
    }

    public IAppFilterInfo getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    public IGenericNode findListElement(String strElementName) throws JConfException {
        return getIPCWrappedObject().findListElement(strElementName);
    }

    public IGenericNode[] findListElementsByRegEx(String strRegEx) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(strRegEx);
    }

    public IGenericNode[] findListElementsByDesc(String strMatchWord) throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(strMatchWord);
    }

    public IGenericNode[] getElementsInArray() {
        return getIPCWrappedObject().getElementsInArray();
    }

    public IGenericNode addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    /**
     * Reached remotely only through the key addNewListElement_string; the bare addNewListElement
     * key maps to the overload above.
     */
    public IGenericNode addNewListElement(String desiredNode) throws JConfException {
        return getIPCWrappedObject().addNewListElement(desiredNode);
    }

    public void removeListElement(IGenericNode targetedElement) throws JConfException {
        getIPCWrappedObject().removeListElement(targetedElement);
    }

    /**
     * Returns the transactional IPreCreateNodeDelay_T, which invoke pushes under that interface
     * class.
     */
    public IPreCreateNodeDelay_T createTransactionalInstance(ITransactionalGenericNode transGeneric, IConfigTransaction ict) throws JConfException {
        return getIPCWrappedObject().createTransactionalInstance(transGeneric, ict);
    }

    public IGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * Matches the call's method name against fixed keys made of the method name and its parameter
     * types joined by underscores: string for String, and the fully qualified name for an
     * interface. For example, removeListElement_com.bridelin.client.jconf.api.IGenericNode selects
     * removeListElement. Only the first equal key runs, and rval holds the reply that is returned.
     */
    public Message invoke(MessageMethodCall messageMethodCall) {
        Message rval = null;

        // Created before dispatch so a successful void call, such as setValue or
        // removeListElement, still returns an empty MessageReturnValue; failures overwrite rval,
        // and values pushed into mrv are then discarded.
        MessageReturnValue mrv = new MessageReturnValue();
        rval = mrv;

        if (messageMethodCall.getMethodName().equals("getValue")) {
            try {
                int returnValue = this.getValue();
                // With a wrapped value of 0, for example, the reply carries the single int 0.
                mrv.getArgs().pushIntVal(returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("setValue_int")) {
            try {
                // The nested try separates the checked JConfException, mapped just below, from
                // every other failure, which the outer catch takes.
                try {
                    this.setValue(messageMethodCall.getArgs().popIntVal());
                }
                catch(JConfException e) {
                    // The MessageException names the exception by its fully qualified class name,
                    // and only its message text is copied into it.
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
                    IAppFilterInfo returnValue = this.getParent();
                    // pushInterface gets the session and IAppFilterInfo.class so the parent is
                    // encoded as an interface reference for this session.
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo.class, returnValue);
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
                    // Pops the one String argument and pushes the result as an IGenericNode
                    // reference.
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
                    // Array results need pushInterfaceArray, typed by the element interface.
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
                // getElementsInArray throws no checked exception, so this branch has only the
                // Throwable catch.
                IGenericNode[] returnValue = this.getElementsInArray();
                mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("addNewListElement")) {
            // No type suffix in the key, so it runs the no-argument overload.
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
                    // popInterface converts the node reference in the call into an IGenericNode
                    // through this session before removeListElement runs.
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
                    // Java evaluates the two pops left to right, so the ITransactionalGenericNode
                    // must come before the IConfigTransaction in the call, the order the key also
                    // names.
                    IPreCreateNodeDelay_T returnValue = this.createTransactionalInstance(messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IPreCreateNodeDelay_T.class, returnValue);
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
                // Only the Throwable catch is needed because getGenericNode declares no checked
                // exception.
                IGenericNode returnValue = this.getGenericNode();
                mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else {
            // Keys not matched above go to Servant's invoke, and its reply is returned in place of
            // mrv.
            rval = super.invoke(messageMethodCall);
        }

        return rval;
    }

    /**
     * Every forwarding method reads the object through this unchecked cast to T, which does not
     * verify that the stored object is a T.
     */
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }

}
