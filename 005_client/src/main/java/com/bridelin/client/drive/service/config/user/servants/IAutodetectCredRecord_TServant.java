/*
 * Lets IPC peers drive an IAutodetectCredRecord_T, the transactional form of the credential
 * record. It uses the same name-based dispatch as IAutodetectCredRecordServant: invoke pops
 * arguments, forwards the call to the wrapped object and pushes the result into a
 * MessageReturnValue. Parent, child and list nodes here are the _T and ITransactionalGenericNode
 * types, and every interface result is pushed under those types. A JConfException becomes a
 * MessageException carrying that type name and the message. Other Throwables go to
 * getMessageForIPCException.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T;
import com.bridelin.client.drive.service.config.user.IAutodetectProxyCreds_T;
import com.bridelin.client.drive.service.config.user.ILastUsedServerUrl_T;
import com.bridelin.client.drive.service.config.user.ILastUsedUserName_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows getIPCWrappedObject to a subtype of IAutodetectCredRecord_T; every call is forwarded
 * to the instance given to the constructor.
 */
public class IAutodetectCredRecord_TServant<T extends IAutodetectCredRecord_T> extends Servant<IAutodetectCredRecord_T> {
    public IAutodetectCredRecord_TServant(Session session, IAutodetectCredRecord_T instance, Long objectId) {
        super(session, instance, objectId);
    }

    /**
     * The value passes as an untyped Object in both directions, through pushObject and popObject
     * in invoke.
     */
    public Object getValue() {
        return getIPCWrappedObject().getValue();
    }

    public void setValue(Object value) throws JConfException {
        getIPCWrappedObject().setValue(value);
    }

    /**
     * The parent here is the transactional IAutodetectProxyCreds_T, and invoke pushes it under
     * that type.
     */
    public IAutodetectProxyCreds_T getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    /**
     * These child getters carry the _T suffix in their names, so a peer must call
     * getLastUsedServerUrl_T and getLastUsedUserName_T. The plain names have no branch here.
     */
    public ILastUsedServerUrl_T getLastUsedServerUrl_T() {
        return getIPCWrappedObject().getLastUsedServerUrl_T();
    }

    public ILastUsedUserName_T getLastUsedUserName_T() {
        return getIPCWrappedObject().getLastUsedUserName_T();
    }

    /**
     * Lookups and list changes all use ITransactionalGenericNode in place of IGenericNode, and
     * invoke pushes and pops them under that type.
     */
    public ITransactionalGenericNode findListElement(String id) throws JConfException {
        return getIPCWrappedObject().findListElement(id);
    }

    public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(regEx);
    }

    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }

    public ITransactionalGenericNode[] getElementsInArray() {
        return getIPCWrappedObject().getElementsInArray();
    }

    public ITransactionalGenericNode addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    /**
     * The overload taking a string is dispatched as addNewListElement_string, and the one without
     * an argument as addNewListElement.
     */
    public ITransactionalGenericNode addNewListElement(String id) throws JConfException {
        return getIPCWrappedObject().addNewListElement(id);
    }

    /**
     * The branch for this method is keyed by
     * removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode, so a call named
     * with the IGenericNode suffix does not reach it.
     */
    public void removeListElement(ITransactionalGenericNode genNode) throws JConfException {
        getIPCWrappedObject().removeListElement(genNode);
    }

    public ITransactionalGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * Matches the exact method name, with each parameter type after an underscore, and runs the
     * first branch that is equal. The reply is the return message, a MessageException, or the base
     * class error message.
     */
    public Message invoke(MessageMethodCall messageMethodCall) {
        Message rval = null;

        // The reply defaults to this return message, so a successful setValue or removeListElement
        // answers with a MessageReturnValue that holds nothing.
        MessageReturnValue mrv = new MessageReturnValue();
        rval = mrv;

        if (messageMethodCall.getMethodName().equals("getValue")) {
            try {
                Object returnValue = this.getValue();
                mrv.getArgs().pushObject(getIPCSession(), returnValue);
            } catch (Throwable t) {
                // Any Throwable from getValue or from pushing its result turns the reply into the
                // base class's error message.
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("setValue_Object")) {
            // The inner catch keeps JConfException out of getMessageForIPCException. The outer
            // catch covers everything else, including a failure in popObject that is not a
            // JConfException.
            try {
                try {
                    this.setValue(messageMethodCall.getArgs().popObject(getIPCSession()));
                }
                catch(JConfException e) {
                    // The MessageException carries only the JConfException type name and its
                    // message text.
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
                    // If getParent throws a JConfException nothing is pushed; otherwise the parent
                    // goes out under IAutodetectProxyCreds_T.
                    IAutodetectProxyCreds_T returnValue = this.getParent();
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IAutodetectProxyCreds_T.class, returnValue);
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
        else if (messageMethodCall.getMethodName().equals("getLastUsedServerUrl_T")) {
            // The child-getter branches have only one try, since neither getter declares
            // JConfException.
            try {
                ILastUsedServerUrl_T returnValue = this.getLastUsedServerUrl_T();
                mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ILastUsedServerUrl_T.class, returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("getLastUsedUserName_T")) {
            try {
                ILastUsedUserName_T returnValue = this.getLastUsedUserName_T();
                mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ILastUsedUserName_T.class, returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("findListElement_string")) {
            try {
                try {
                    // For findListElement_string carrying the string abc, popStringVal yields abc
                    // and the found node is pushed under ITransactionalGenericNode.
                    ITransactionalGenericNode returnValue = this.findListElement(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue);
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
                    // Search results go out in one pushInterfaceArray call typed
                    // ITransactionalGenericNode.
                    ITransactionalGenericNode[] returnValue = this.findListElementsByRegEx(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue);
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
                    ITransactionalGenericNode[] returnValue = this.findListElementsByDesc(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue);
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
                ITransactionalGenericNode[] returnValue = this.getElementsInArray();
                mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("addNewListElement")) {
            try {
                try {
                    // The element is added before it is pushed, so a push failure leaves it in the
                    // wrapped list while the caller receives an error message.
                    ITransactionalGenericNode returnValue = this.addNewListElement();
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue);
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
                    ITransactionalGenericNode returnValue = this.addNewListElement(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue);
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
        else if (messageMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
            try {
                try {
                    // The node is popped with popInterface under ITransactionalGenericNode;
                    // nothing is pushed back on success.
                    this.removeListElement(messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class));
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
                // getGenericNode declares no JConfException, so only the Throwable catch guards
                // it.
                ITransactionalGenericNode returnValue = this.getGenericNode();
                mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else {
            // Names with no branch above, such as createTransactionalInstance or the plain child
            // getter names, are handed unchanged to Servant.invoke, and its result becomes the
            // reply.
            rval = super.invoke(messageMethodCall);
        }

        return rval;
    }

    /**
     * Casts the base class's wrapped instance to T for the forwarding methods. Because the cast is
     * unchecked, it tests nothing when it runs.
     */
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }

}
