/*
 * Exposes an IDisableIntellilinkOpen_T object, the type produced by createTransactionalInstance in
 * the companion servant, to remote callers through an IPC Servant. Its typed methods forward to
 * the wrapped instance and work on ITransactionalGenericNode and IIntellittachSettings_T instead
 * of the plain node and parent types. invoke matches the incoming method name, pops arguments,
 * calls the typed method and pushes the result into a MessageReturnValue. A JConfException becomes
 * a MessageException and any other Throwable goes through getMessageForIPCException, while unknown
 * names are passed to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IDisableIntellilinkOpen_T;
import com.bridelin.client.drive.service.config.user.IIntellittachSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only narrows what getIPCWrappedObject returns; the base Servant stays parameterized on
 * IDisableIntellilinkOpen_T.
 */
public class IDisableIntellilinkOpen_TServant<T extends IDisableIntellilinkOpen_T> extends Servant<IDisableIntellilinkOpen_T> {
    /**
     * All three values go unchanged to Servant, and the wrapped instance is read back through
     * getIPCWrappedObject by each delegating method.
     */
    public IDisableIntellilinkOpen_TServant(Session session, IDisableIntellilinkOpen_T instance, Long objectId) {
        super(session, instance, objectId);
    }

    /**
     * With no checked exception declared, invoke covers this call with only its generic Throwable
     * handler.
     */
    public boolean getValue() {
        return getIPCWrappedObject().getValue();
    }

    /**
     * A JConfException from the wrapped object escapes this method and is converted by invoke into
     * a MessageException carrying its message.
     */
    public void setValue(boolean p_Value) throws JConfException {
        getIPCWrappedObject().setValue(p_Value);
    }

    /**
     * The parent is returned as IIntellittachSettings_T, and invoke pushes it with that interface
     * type.
     */
    public IIntellittachSettings_T getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    /**
     * The lookup, list and add methods below return transactional nodes straight from the wrapped
     * object, with no checks or conversion here.
     */
    public ITransactionalGenericNode findListElement(String p_Desc) throws JConfException {
        return getIPCWrappedObject().findListElement(p_Desc);
    }

    public ITransactionalGenericNode[] findListElementsByRegEx(String p_RegEx) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(p_RegEx);
    }

    public ITransactionalGenericNode[] findListElementsByDesc(String p_Regex) throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(p_Regex);
    }

    public ITransactionalGenericNode[] getElementsInArray() {
        return getIPCWrappedObject().getElementsInArray();
    }

    public ITransactionalGenericNode addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    public ITransactionalGenericNode addNewListElement(String p_Desc) throws JConfException {
        return getIPCWrappedObject().addNewListElement(p_Desc);
    }

    /**
     * Takes an ITransactionalGenericNode, so the matching invoke branch name carries that type as
     * its suffix.
     */
    public void removeListElement(ITransactionalGenericNode p_Element) throws JConfException {
        getIPCWrappedObject().removeListElement(p_Element);
    }

    public ITransactionalGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * Builds exactly one reply per call by exact name match; overloads differ only by the
     * underscore-joined parameter types in the name, e.g. addNewListElement and
     * addNewListElement_string.
     */
    public Message invoke(MessageMethodCall messageMethodCall) {
        Message rval = null;

        MessageReturnValue mrv = new MessageReturnValue();
        // Until an error replaces it, mrv is the reply, so void calls like setValue and
        // removeListElement succeed with an empty return value.
        rval = mrv;

        if (messageMethodCall.getMethodName().equals("getValue")) {
            try {
                boolean returnValue = this.getValue();
                mrv.getArgs().pushBooleanVal(returnValue);
            } catch (Throwable t) {
                // Any Throwable from the call or from pushing the result swaps the reply for the
                // message built by getMessageForIPCException.
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("setValue_boolean")) {
            try {
                // The inner catch turns the declared JConfException into a MessageException; the
                // outer one still covers a failing argument pop or unchecked exceptions.
                try {
                    // The boolean argument is popped first, so if the pop fails the wrapped
                    // setValue is never reached.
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
                    IIntellittachSettings_T returnValue = this.getParent();
                    // pushInterface gets the session and IIntellittachSettings_T as the declared
                    // type along with the returned parent.
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IIntellittachSettings_T.class, returnValue);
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
                    // One string argument is popped and used as the description to look up.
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
                    ITransactionalGenericNode[] returnValue = this.findListElementsByRegEx(messageMethodCall.getArgs().popStringVal());
                    // Array results go through pushInterfaceArray with ITransactionalGenericNode
                    // as the element type.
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
                // getElementsInArray declares no checked exception, so only the outer handler
                // applies here.
                ITransactionalGenericNode[] returnValue = this.getElementsInArray();
                mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("addNewListElement")) {
            try {
                try {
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
                    // The node is popped as an ITransactionalGenericNode interface through the
                    // session before removal; success leaves the reply as the empty mrv.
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
                ITransactionalGenericNode returnValue = this.getGenericNode();
                mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else {
            // Names with no branch here, including wrong type suffixes, are answered by the base
            // Servant.
            rval = super.invoke(messageMethodCall);
        }

        return rval;
    }

    /**
     * The unchecked cast targets only IDisableIntellilinkOpen_T after erasure, which the base
     * already holds, so a narrower T is enforced only where the result is used as T.
     */
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }

}
