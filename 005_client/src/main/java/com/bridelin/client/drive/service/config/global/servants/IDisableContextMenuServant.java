/*
 * Exposes a boolean configuration node and its list of generic child nodes to remote callers over
 * an IPC session. Each public method forwards directly to the wrapped IDisableContextMenu, which
 * it reads through getIPCWrappedObject. invoke is the entry point for incoming calls: it matches
 * the message's method name, pops the arguments, runs the matching forwarder and pushes the result
 * into a reply. A checked JConfException becomes a MessageException naming that exception type,
 * any other failure goes through getMessageForIPCException, and names not matched here fall
 * through to the superclass.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IContextMenu;
import com.bridelin.client.drive.service.config.global.IDisableContextMenu;
import com.bridelin.client.drive.service.config.global.IDisableContextMenu_T;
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
 * The type parameter only changes the static type that getIPCWrappedObject returns, while the
 * superclass is always parameterized with IDisableContextMenu itself.
 */
public class IDisableContextMenuServant<T extends IDisableContextMenu> extends Servant<IDisableContextMenu> {
    /**
     * Hands the session, the wrapped instance and the object id unchanged to Servant. This class
     * keeps no fields of its own, so every forwarder looks up the wrapped instance at call time.
     */
    public IDisableContextMenuServant(Session session, IDisableContextMenu instance, Long objectId) {
        super(session, instance, objectId);
    }

    /**
     * The forwarders from here down add no checks, so null arguments and results pass straight
     * through. A JConfException from the wrapped object propagates to invoke, which reports it to
     * the remote caller.
     */
    public boolean getValue() {
        return getIPCWrappedObject().getValue();
    }
    public void setValue(boolean value) throws JConfException {
        getIPCWrappedObject().setValue(value);
    }
    public IContextMenu getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    public IGenericNode findListElement(String name) throws JConfException {
        return getIPCWrappedObject().findListElement(name);
    }

    public IGenericNode[] findListElementsByRegEx( String regExPattern ) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(regExPattern);
    }

    public IGenericNode[] findListElementsByDesc( String description ) throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(description);
    }

    public IGenericNode[] getElementsInArray() {
        return getIPCWrappedObject().getElementsInArray();
    }

    public IGenericNode addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    public IGenericNode addNewListElement( String elementName ) throws JConfException {
        return getIPCWrappedObject().addNewListElement(elementName);
    }

    public void removeListElement( IGenericNode element ) throws JConfException {
        getIPCWrappedObject().removeListElement(element);
    }

    /**
     * Returns the transactional counterpart that the wrapped object builds for the given node and
     * transaction; invoke pops these two arguments in this same order.
     */
    public IDisableContextMenu_T createTransactionalInstance( ITransactionalGenericNode node, IConfigTransaction transaction ) throws JConfException {
        return getIPCWrappedObject().createTransactionalInstance(node, transaction);
    }

    public IGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * The reply starts as an empty MessageReturnValue. Branches that succeed push their result
     * into its arguments, while a failure replaces rval with an exception message, so anything
     * already pushed is discarded. Branches whose target returns void, such as setValue and
     * removeListElement, send back the reply with nothing pushed.
     */
    public Message invoke(MessageMethodCall messageMethodCall) {
        Message rval = null;

        MessageReturnValue mrv = new MessageReturnValue();
        rval = mrv;

        // Method names carry parameter types as suffixes, for example "addNewListElement" with no
        // arguments against "addNewListElement_string". Overloads are therefore told apart only by
        // exact string match, and any other spelling falls to super.invoke.
        if (messageMethodCall.getMethodName().equals("getValue")) {
            try {
                // getValue declares no checked exception, so a single try is enough and any
                // runtime failure is reported through getMessageForIPCException.
                boolean returnValue = this.getValue();
                mrv.getArgs().pushBooleanVal(returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("setValue_boolean")) {
            try {
                // The inner try catches only JConfException. Anything else, including a failure
                // while popping the boolean argument, falls to the outer catch.
                try {
                    this.setValue(messageMethodCall.getArgs().popBooleanVal());
                }
                catch(JConfException e) {
                    MessageException messageException = new MessageException();
                    // The exception type is named by its fully qualified class name, and only
                    // getMessage() is copied, so the cause and stack trace are not sent.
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
                    IContextMenu returnValue = this.getParent();
                    // The result is pushed under the declared interface IContextMenu, together
                    // with the session, rather than under its runtime class.
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IContextMenu.class, returnValue);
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
                    // The single string argument is popped from the call before the lookup runs.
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
                    // Array results go through pushInterfaceArray with the element interface type,
                    // and the array returned by the wrapped object is passed to it as is.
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
                // Like getValue, this target declares no checked exception, so only the outer
                // Throwable handler applies.
                IGenericNode[] returnValue = this.getElementsInArray();
                mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("addNewListElement")) {
            try {
                try {
                    // This is the no-argument overload, matched by the bare name with no type
                    // suffix, so nothing is popped from the call.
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
                    // The node to remove arrives as an interface reference that is popped through
                    // the session; on success nothing is pushed.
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
                    // Java evaluates arguments left to right, so the node is popped before the
                    // transaction, and the caller must push them in that order.
                    IDisableContextMenu_T returnValue = this.createTransactionalInstance(messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
                    // The new transactional instance is pushed under IDisableContextMenu_T so the
                    // caller receives it as that interface.
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableContextMenu_T.class, returnValue);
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
            // For any unmatched name, the superclass's reply replaces the empty MessageReturnValue
            // prepared above.
            rval = super.invoke(messageMethodCall);
        }

        return rval;
    }

    /**
     * Narrows the superclass's wrapped object to T with an unchecked cast, and every forwarder
     * calls it on each request.
     */
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }

}
