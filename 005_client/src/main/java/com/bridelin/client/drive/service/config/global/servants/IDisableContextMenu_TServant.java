/*
 * Serves remote calls on the transactional form of the boolean context-menu node and its child
 * list, using ITransactionalGenericNode where the plain servant uses IGenericNode. The public
 * methods forward unchanged to the wrapped IDisableContextMenu_T, and invoke dispatches each
 * incoming call by its encoded method name. For each call, invoke pops the arguments, calls the
 * forwarder and pushes the result into a reply. JConfException is reported as a MessageException,
 * any other throwable through getMessageForIPCException, and unknown names go to the superclass.
 * Unlike the plain servant, there is no createTransactionalInstance branch here.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IContextMenu_T;
import com.bridelin.client.drive.service.config.global.IDisableContextMenu_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only narrows the return type of getIPCWrappedObject, and Servant itself is parameterized with
 * IDisableContextMenu_T.
 */
public class IDisableContextMenu_TServant<T extends IDisableContextMenu_T> extends Servant<IDisableContextMenu_T> {
    /**
     * Passes everything to Servant, and no state is kept here beyond what the superclass holds.
     */
    public IDisableContextMenu_TServant(Session session, IDisableContextMenu_T instance, Long objectId) {
        super(session, instance, objectId);
    }

    /**
     * Each forwarder below adds no validation; results, including null, go back to invoke exactly
     * as the wrapped object returns them.
     */
    public boolean getValue() {
        return getIPCWrappedObject().getValue();
    }
    public void setValue(boolean value) throws JConfException {
        getIPCWrappedObject().setValue(value);
    }
    /**
     * The parent is typed as the transactional IContextMenu_T, and invoke pushes it under that
     * interface.
     */
    public IContextMenu_T getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    public ITransactionalGenericNode findListElement(String name) throws JConfException {
        return getIPCWrappedObject().findListElement(name);
    }

    public ITransactionalGenericNode[] findListElementsByRegEx( String regExPattern ) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(regExPattern);
    }

    public ITransactionalGenericNode[] findListElementsByDesc( String description ) throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(description);
    }

    public ITransactionalGenericNode[] getElementsInArray() {
        return getIPCWrappedObject().getElementsInArray();
    }

    public ITransactionalGenericNode addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    public ITransactionalGenericNode addNewListElement( String elementName ) throws JConfException {
        return getIPCWrappedObject().addNewListElement(elementName);
    }

    /**
     * Takes the transactional node type, so invoke pops the argument as ITransactionalGenericNode.
     */
    public void removeListElement( ITransactionalGenericNode element ) throws JConfException {
        getIPCWrappedObject().removeListElement(element);
    }

    public ITransactionalGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * The reply is prepared up front as an empty MessageReturnValue. A branch that fails swaps in
     * an exception message instead, so a partly filled reply is never returned.
     */
    public Message invoke(MessageMethodCall messageMethodCall) {
        Message rval = null;

        MessageReturnValue mrv = new MessageReturnValue();
        rval = mrv;

        // The dispatch string must match exactly; overloads differ only by the type suffix, such
        // as "_string" or a fully qualified interface name.
        if (messageMethodCall.getMethodName().equals("getValue")) {
            try {
                boolean returnValue = this.getValue();
                mrv.getArgs().pushBooleanVal(returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("setValue_boolean")) {
            // A JConfException raised by the wrapped setter is caught here. A failure while
            // popping the boolean is not a JConfException and is handled by the outer catch.
            try {
                try {
                    this.setValue(messageMethodCall.getArgs().popBooleanVal());
                }
                catch(JConfException e) {
                    MessageException messageException = new MessageException();
                    // The remote side receives the exception's fully qualified class name and
                    // message text only.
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
                    IContextMenu_T returnValue = this.getParent();
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IContextMenu_T.class, returnValue);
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
                    // The name argument is popped as a string, and the result is pushed under
                    // ITransactionalGenericNode.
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
                    // Matches are returned as an array of interface references, and
                    // pushInterfaceArray receives the element type with the session.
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
                // Without a checked exception on the target, only the outer catch can turn a
                // failure into a reply.
                ITransactionalGenericNode[] returnValue = this.getElementsInArray();
                mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("addNewListElement")) {
            try {
                try {
                    // This is the no-argument overload, and its bare name keeps it apart from
                    // "addNewListElement_string" below.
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
                    // The element is popped through the session as ITransactionalGenericNode
                    // before removal, and on success the reply stays empty.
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
                // The node is pushed under ITransactionalGenericNode, matching the type of the
                // list-element results above.
                ITransactionalGenericNode returnValue = this.getGenericNode();
                mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else {
            // For names not handled above, the superclass's reply replaces the prepared one.
            rval = super.invoke(messageMethodCall);
        }

        return rval;
    }

    /**
     * Casts the superclass's wrapped object to T without a runtime check, and every forwarder goes
     * through it.
     */
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }

}
