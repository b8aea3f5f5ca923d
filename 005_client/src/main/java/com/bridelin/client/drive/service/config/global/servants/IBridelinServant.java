/*
 * Serves an IBridelin node to remote callers through the IPC layer, as the non-transactional
 * counterpart of the IBridelin_T servant. invoke reads the encoded method name from a
 * MessageMethodCall, pops the arguments, calls the forwarding method and pushes the result into a
 * MessageReturnValue. The node value travels as a generic Object through pushObject and popObject,
 * and list members and children are exposed as IGenericNode. createTransactionalInstance builds a
 * transactional IBridelin_T from a transactional node and an IConfigTransaction supplied by the
 * caller. A JConfException is sent back as a MessageException, other failures go through
 * getMessageForIPCException, and unknown names go to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IBridelin;
import com.bridelin.client.drive.service.config.global.IBridelin_T;
import com.bridelin.client.drive.service.config.global.ICustom;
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
 * T narrows the object returned by getIPCWrappedObject below the IBridelin type that the Servant
 * base is declared with; the forwarding methods use only IBridelin members.
 */
public class IBridelinServant<T extends IBridelin> extends Servant<IBridelin> {
    public IBridelinServant(Session session, IBridelin instance, Long objectId) {
        super(session, instance, objectId);
    }

    /**
     * The value is an untyped Object here, unlike the boolean of the auto locks node, so invoke
     * encodes it with pushObject, which is also given the session.
     */
    public Object getValue() {
        return getIPCWrappedObject().getValue();
    }

    /**
     * On success invoke sends the default empty return value; only a JConfException or another
     * Throwable changes the reply.
     */
    public void setValue(Object value) throws JConfException {
        getIPCWrappedObject().setValue(value);
    }

    public ICustom getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    /**
     * The found node goes back to the caller through pushInterface typed as IGenericNode, the
     * plain node interface rather than the transactional one used by the IBridelin_T servant.
     */
    public IGenericNode findListElement(String desc) throws JConfException {
        return getIPCWrappedObject().findListElement(desc);
    }

    /**
     * The desc argument is forwarded unchanged to findListElementsByRegEx of the wrapped instance,
     * and any matching is done there.
     */
    public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(desc);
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

    public IGenericNode addNewListElement(String desc) throws JConfException {
        return getIPCWrappedObject().addNewListElement(desc);
    }

    public void removeListElement(IGenericNode node) throws JConfException {
        getIPCWrappedObject().removeListElement(node);
    }

    /**
     * Builds the transactional IBridelin_T from a transactional node and an IConfigTransaction;
     * invoke decodes both with popInterface and pushes the result back as an IBridelin_T.
     */
    public IBridelin_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction transaction) throws JConfException {
        return getIPCWrappedObject().createTransactionalInstance(node, transaction);
    }

    public IGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * Each branch of the if/else chain matches one encoded key made of the method name followed by
     * the parameter types joined by underscores, as in the createTransactionalInstance key ending
     * in "_IConfigTransaction"; changing a signature needs the same key on the calling side.
     */
    public Message invoke(MessageMethodCall messageMethodCall) {
        Message rval = null;

        MessageReturnValue mrv = new MessageReturnValue();
        // rval starts as the empty return value and stays so unless a branch fails or the name is
        // unknown; void methods such as setValue and removeListElement depend on this for their
        // success reply.
        rval = mrv;

        if (messageMethodCall.getMethodName().equals("getValue")) {
            try {
                Object returnValue = this.getValue();
                // pushObject is given the session along with the value, the same pairing that
                // popObject uses for setValue below.
                mrv.getArgs().pushObject(getIPCSession(), returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("setValue_Object")) {
            try {
                try {
                    // popObject decodes the argument with the session and the result goes straight
                    // into setValue, so a decoding failure never reaches the wrapped node and is
                    // reported by one of the two catch blocks.
                    this.setValue(messageMethodCall.getArgs().popObject(getIPCSession()));
                }
                catch(JConfException e) {
                    // Only the message text of the JConfException survives; its class is sent as a
                    // fixed name string, and errors raised while building this message land in the
                    // outer catch.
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
                    ICustom returnValue = this.getParent();
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICustom.class, returnValue);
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
                    // Arrays of nodes use pushInterfaceArray with IGenericNode as the element
                    // class.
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
                    // The node to remove is decoded by popInterface as an IGenericNode, the type
                    // spelled out in full in this branch's key.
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
                    // The two popInterface calls are Java method arguments and so run left to
                    // right: the ITransactionalGenericNode is taken from the call's arguments
                    // before the IConfigTransaction, which fixes the order in which the caller
                    // must encode them.
                    IBridelin_T returnValue = this.createTransactionalInstance(messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
                    // The new transactional instance is returned to the caller as an IBridelin_T
                    // interface via pushInterface.
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IBridelin_T.class, returnValue);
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
            // Unmatched names are passed to Servant.invoke, whose message is returned instead of
            // mrv.
            rval = super.invoke(messageMethodCall);
        }

        return rval;
    }

    /**
     * Unchecked narrowing to T; since T extends IBridelin, the forwarding methods can call
     * IBridelin members on the result directly.
     */
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }

}
