/*
 * Exposes an IPreCreateDirDelay object to callers on the other side of an IPC Session, with a
 * forwarding method for each operation of the wrapped object. invoke receives a MessageMethodCall,
 * picks a branch by comparing the method name string, pops the arguments from the call, runs the
 * forwarding method and pushes the result onto a new MessageReturnValue. Wire names carry
 * parameter type suffixes such as "_string" or a fully qualified interface name, so the two
 * addNewListElement overloads arrive under different names. A declared JConfException becomes a
 * MessageException, any other Throwable goes through getMessageForIPCException, and names not
 * matched here go to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo;
import com.bridelin.client.drive.service.config.user.dirman.IPreCreateDirDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPreCreateDirDelay_T;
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
 * 
{@link IPreCreateDirDelay} IPC Servant class.
 */

public class IPreCreateDirDelayServant<T extends IPreCreateDirDelay> extends Servant<IPreCreateDirDelay> {
    /**
     * Passes the session, the object to serve and its id to Servant; every forwarding method below
     * reaches that object again through getIPCWrappedObject, so the object given here is the one
     * remote calls act on.
     */
    public IPreCreateDirDelayServant(final Session theSession, final IPreCreateDirDelay object, Long objectId) {
        super(theSession, object, objectId);
    }
    
    /**
     * Returns the wrapped int as is; it declares no checked exception, so its invoke branch has
     * only the catch-all handler.
     */
    public int getValue() {
        return getIPCWrappedObject().getValue();
    }

    /**
     * Forwards the int popped from a "setValue_int" call; since the method is void, a successful
     * call answers with an empty MessageReturnValue.
     */
    public void setValue(final int newValue) throws JConfException {
        getIPCWrappedObject().setValue(newValue);
    }

    /**
     * The parent comes back as an IAppFilterInfo, which invoke sends by reference with
     * pushInterface on the current session rather than copying it into the message.
     */
    public IAppFilterInfo getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    /**
     * The name comes from popStringVal in the "findListElement_string" branch; the node that is
     * found is sent back as an IGenericNode reference.
     */
    public IGenericNode findListElement(final String name) throws JConfException {
        return getIPCWrappedObject().findListElement(name);
    }

    /**
     * Array results like this one go out through pushInterfaceArray, which pushes the whole
     * IGenericNode array as one result.
     */
    public IGenericNode[] findListElementsByRegEx(final String regExStr) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(regExStr);
    }

    /**
     * Mirrors findListElementsByRegEx but matches on the description string popped from the call.
     */
    public IGenericNode[] findListElementsByDesc(final String desc) throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }

    /**
     * Declares no JConfException, so any failure in its branch takes the generic Throwable path.
     */
    public IGenericNode[] getElementsInArray() {
        return getIPCWrappedObject().getElementsInArray();
    }

    /**
     * Reached through the wire name "addNewListElement" with no suffix, which keeps it apart from
     * the String overload below.
     */
    public IGenericNode addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    /**
     * Reached through "addNewListElement_string"; the one String argument is popped before the
     * call.
     */
    public IGenericNode addNewListElement(final String name) throws JConfException {
        return getIPCWrappedObject().addNewListElement(name);
    }

    /**
     * The node to remove arrives as an interface reference popped with popInterface on this
     * servant's session, not as a copied value.
     */
    public void removeListElement(final IGenericNode node) throws JConfException {
        getIPCWrappedObject().removeListElement(node);
    }

    /**
     * Receives both arguments as interface references popped from the call and sends the
     * IPreCreateDirDelay_T result back by reference on the same session.
     */
    public IPreCreateDirDelay_T createTransactionalInstance(final com.bridelin.client.jconf.api.ITransactionalGenericNode node, final IConfigTransaction cTrans) throws JConfException {
        return getIPCWrappedObject().createTransactionalInstance(node, cTrans);
    }

    /**
     * Returns the node behind the wrapped object; like getElementsInArray it declares no checked
     * exception.
     */
    public IGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * Checks the method name against each supported wire name in turn; the first match runs its
     * branch and returns at once, so at most one branch runs per call.
     */
    public Message invoke(MessageMethodCall methodCall) {
        int msgID = -1;
        // Each branch pushes its result onto this one return value, and returnMsg starts out
        // pointing at it, so a branch that succeeds without pushing anything still returns a
        // valid, empty reply.
        MessageReturnValue returnValue = new MessageReturnValue();
        // Stays null unless a declared JConfException is caught; it then replaces returnMsg as the
        // reply.
        MessageException ex = null;
        Message returnMsg = returnValue;
        // No parameters, so the wire name has no type suffix.
        if (methodCall.getMethodName().equals("getValue")) {
                try {
                    // If anything fails after this point, returnMsg is swapped for the error
                    // message and the partly filled returnValue is dropped.
                    int result = getValue();
                    // marshal byval result.
                    returnValue.getArgs().pushIntVal(result);
                } catch (Throwable t) {
                    // catch all throwables including runtime exceptions
                    returnMsg = getMessageForIPCException(t);
                }
                return returnMsg;
        }
        // The "_int" suffix marks the single int parameter, read with popIntVal.
        if (methodCall.getMethodName().equals("setValue_int")) {
                // The outer try catches any Throwable that is not the declared JConfException,
                // runtime exceptions included, so no exception escapes invoke.
                try {
                    try {
                        // marshal method params if needed
                        // invoke method on wrapped object.
                        setValue(methodCall.getArgs().popIntVal());
                    } catch (JConfException declaredException) {
                        // Only the exception's class name and message are carried; the caller gets
                        // the fully qualified JConfException name so it can tell which declared
                        // exception was thrown.
                        ex = new MessageException();
                        ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                        ex.setInfo(declaredException.getMessage());
                        returnMsg = ex;
                    }
                } catch (Throwable t) {
                    // catch all throwables including runtime exceptions
                    returnMsg = getMessageForIPCException(t);
                }
                return returnMsg;
        }
        // No arguments to pop; the inner try exists only because getParent declares
        // JConfException.
        if (methodCall.getMethodName().equals("getParent")) {
                try {
                    try {
                        // A null parent is handed to pushInterface as is; what goes on the wire
                        // then depends on pushInterface.
                        com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo result = getParent();
                        // marshal byRef result.
                        returnValue.getArgs().pushInterface(
                            getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo.class, result);
                    } catch (JConfException declaredException) {
                        ex = new MessageException();
                        ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                        ex.setInfo(declaredException.getMessage());
                        returnMsg = ex;
                    }
                } catch (Throwable t) {
                    // catch all throwables including runtime exceptions
                    returnMsg = getMessageForIPCException(t);
                }
                return returnMsg;
        }
        // The single String argument is popped inside the call expression, so a malformed argument
        // list fails inside the try and is turned into an error reply.
        if (methodCall.getMethodName().equals("findListElement_string")) {
                try {
                    try {
                        // marshal method params if needed
                        com.bridelin.client.jconf.api.IGenericNode result = findListElement(
                                    methodCall.getArgs().popStringVal()
                                );
                        // marshal byRef result.
                        returnValue.getArgs().pushInterface(
                            getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
                    } catch (JConfException declaredException) {
                        ex = new MessageException();
                        ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                        ex.setInfo(declaredException.getMessage());
                        returnMsg = ex;
                    }
                } catch (Throwable t) {
                    // catch all throwables including runtime exceptions
                    returnMsg = getMessageForIPCException(t);
                }
                return returnMsg;
        }
        // Same shape as findListElement_string, but the result is an array and goes through
        // pushInterfaceArray.
        if (methodCall.getMethodName().equals("findListElementsByRegEx_string")) {
                try {
                    try {
                        // marshal method params if needed
                        com.bridelin.client.jconf.api.IGenericNode[] result = findListElementsByRegEx(
                                    methodCall.getArgs().popStringVal()
                                );
                        // marshal byRef result.
                        returnValue.getArgs().pushInterfaceArray(
                            getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
                    } catch (JConfException declaredException) {
                        ex = new MessageException();
                        ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                        ex.setInfo(declaredException.getMessage());
                        returnMsg = ex;
                    }
                } catch (Throwable t) {
                    // catch all throwables including runtime exceptions
                    returnMsg = getMessageForIPCException(t);
                }
                return returnMsg;
        }
        // The description string is popped the same way as the regex string in the branch above.
        if (methodCall.getMethodName().equals("findListElementsByDesc_string")) {
                try {
                    try {
                        // marshal method params if needed
                        com.bridelin.client.jconf.api.IGenericNode[] result = findListElementsByDesc(
                                    methodCall.getArgs().popStringVal()
                                );
                        // marshal byRef result.
                        returnValue.getArgs().pushInterfaceArray(
                            getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
                    } catch (JConfException declaredException) {
                        ex = new MessageException();
                        ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                        ex.setInfo(declaredException.getMessage());
                        returnMsg = ex;
                    }
                } catch (Throwable t) {
                    // catch all throwables including runtime exceptions
                    returnMsg = getMessageForIPCException(t);
                }
                return returnMsg;
        }
        // Only one try level here, because getElementsInArray declares no checked exception.
        if (methodCall.getMethodName().equals("getElementsInArray")) {
                try {
                    com.bridelin.client.jconf.api.IGenericNode[] result = getElementsInArray();
                    // marshal byRef result.
                    returnValue.getArgs().pushInterfaceArray(
                        getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
                } catch (Throwable t) {
                    // catch all throwables including runtime exceptions
                    returnMsg = getMessageForIPCException(t);
                }
                return returnMsg;
        }
        // Without the suffix this branch serves the no-argument overload; the "_string" branch
        // below serves the named one.
        if (methodCall.getMethodName().equals("addNewListElement")) {
                try {
                    try {
                        com.bridelin.client.jconf.api.IGenericNode result = addNewListElement();
                        // marshal byRef result.
                        returnValue.getArgs().pushInterface(
                            getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
                    } catch (JConfException declaredException) {
                        ex = new MessageException();
                        ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                        ex.setInfo(declaredException.getMessage());
                        returnMsg = ex;
                    }
                } catch (Throwable t) {
                    // catch all throwables including runtime exceptions
                    returnMsg = getMessageForIPCException(t);
                }
                return returnMsg;
        }
        // One String is popped and passed as the new element's name.
        if (methodCall.getMethodName().equals("addNewListElement_string")) {
                try {
                    try {
                        // marshal method params if needed
                        com.bridelin.client.jconf.api.IGenericNode result = addNewListElement(
                                    methodCall.getArgs().popStringVal()
                                );
                        // marshal byRef result.
                        returnValue.getArgs().pushInterface(
                            getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
                    } catch (JConfException declaredException) {
                        ex = new MessageException();
                        ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                        ex.setInfo(declaredException.getMessage());
                        returnMsg = ex;
                    }
                } catch (Throwable t) {
                    // catch all throwables including runtime exceptions
                    returnMsg = getMessageForIPCException(t);
                }
                return returnMsg;
        }
        // The suffix spells out the parameter's fully qualified interface name, so the caller has
        // to send exactly this string.
        if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
                try {
                    // Nothing is pushed on success, so the reply is the empty return value.
                    try {
                        // marshal method params if needed
                        removeListElement(
                                    
                                            methodCall.getArgs().popInterface(
                                                getIPCSession(),
                                                com.bridelin.client.jconf.api.IGenericNode.class
                                            )
                                );
                    } catch (JConfException declaredException) {
                        ex = new MessageException();
                        ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                        ex.setInfo(declaredException.getMessage());
                        returnMsg = ex;
                    }
                } catch (Throwable t) {
                    // catch all throwables including runtime exceptions
                    returnMsg = getMessageForIPCException(t);
                }
                return returnMsg;
        }
        // Java evaluates arguments left to right, so the ITransactionalGenericNode is popped
        // before the IConfigTransaction, and the caller must push them in that order.
        if (methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
                try {
                    // Each popped reference is resolved against this servant's session under the
                    // interface class passed to popInterface.
                    try {
                        // marshal method params if needed
                        com.bridelin.client.drive.service.config.user.dirman.IPreCreateDirDelay_T result = createTransactionalInstance(
                                    
                                            methodCall.getArgs().popInterface(
                                                getIPCSession(),
                                                com.bridelin.client.jconf.api.ITransactionalGenericNode.class
                                            ),
                                    
                                            methodCall.getArgs().popInterface(
                                                getIPCSession(),
                                                com.bridelin.client.jconf.api.IConfigTransaction.class
                                            )
                                );
                        // marshal byRef result.
                        returnValue.getArgs().pushInterface(
                            getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IPreCreateDirDelay_T.class, result);
                    } catch (JConfException declaredException) {
                        ex = new MessageException();
                        ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                        ex.setInfo(declaredException.getMessage());
                        returnMsg = ex;
                    }
                } catch (Throwable t) {
                    // catch all throwables including runtime exceptions
                    returnMsg = getMessageForIPCException(t);
                }
                return returnMsg;
        }
        // The last name this servant handles; anything after this falls through to the base class.
        if (methodCall.getMethodName().equals("getGenericNode")) {
                try {
                    com.bridelin.client.jconf.api.IGenericNode result = getGenericNode();
                    // marshal byRef result.
                    returnValue.getArgs().pushInterface(
                        getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
                } catch (Throwable t) {
                    // catch all throwables including runtime exceptions
                    returnMsg = getMessageForIPCException(t);
                }
                return returnMsg;
        }
        // Names not handled above, whether other methods or unknown ones, are left to
        // Servant.invoke.
        return super.invoke(methodCall);
    }
    
    /**
     * Narrows the base result to T; T erases to IPreCreateDirDelay, so at runtime the unchecked
     * cast only checks against that interface.
     */
    @SuppressWarnings("unchecked")
    public T getIPCWrappedObject() {
        return (T)super.getIPCWrappedObject();
    }
}
