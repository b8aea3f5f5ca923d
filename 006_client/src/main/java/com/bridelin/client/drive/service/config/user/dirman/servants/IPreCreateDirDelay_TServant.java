/*
 * Exposes an IPreCreateDirDelay_T object over an IPC Session, the transactional counterpart of the
 * plain servant. Its node values are ITransactionalGenericNode and its parent is IAppFilterInfo_T.
 * invoke matches the incoming method name against each wire name, pops the arguments, calls the
 * matching forwarding method and pushes the result onto a new MessageReturnValue, sending objects
 * by reference through the session. There is no createTransactionalInstance branch. A declared
 * JConfException becomes a MessageException naming that class, other Throwables go through
 * getMessageForIPCException, and unmatched names go to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T;
import com.bridelin.client.drive.service.config.user.dirman.IPreCreateDirDelay_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * 
{@link IPreCreateDirDelay_T} IPC Servant class.
 */

public class IPreCreateDirDelay_TServant<T extends IPreCreateDirDelay_T> extends Servant<IPreCreateDirDelay_T> {
    /**
     * Hands the transactional object, its session and id to Servant; later calls reach the object
     * only through getIPCWrappedObject.
     */
    public IPreCreateDirDelay_TServant(final Session theSession, final IPreCreateDirDelay_T object, Long objectId) {
        super(theSession, object, objectId);
    }
    
    /**
     * Returns the wrapped int unchanged; the getValue branch pushes it by value with pushIntVal.
     */
    public int getValue() {
        return getIPCWrappedObject().getValue();
    }

    /**
     * Takes the int popped from a "setValue_int" call; a JConfException thrown here reaches the
     * caller as a MessageException.
     */
    public void setValue(final int newValue) throws JConfException {
        getIPCWrappedObject().setValue(newValue);
    }

    /**
     * The parent is the transactional IAppFilterInfo_T and is sent by reference under that
     * interface class.
     */
    public IAppFilterInfo_T getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    /**
     * The lookup name is popped as a String; the match is sent back as an
     * ITransactionalGenericNode reference.
     */
    public ITransactionalGenericNode findListElement(final String name) throws JConfException {
        return getIPCWrappedObject().findListElement(name);
    }

    /**
     * Its array result goes back as a single pushInterfaceArray entry typed
     * ITransactionalGenericNode.
     */
    public ITransactionalGenericNode[] findListElementsByRegEx(final String regExStr) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(regExStr);
    }

    /**
     * Same flow as the regex lookup, but keyed on a description string.
     */
    public ITransactionalGenericNode[] findListElementsByDesc(final String desc) throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }

    /**
     * Declares no checked exception, so its branch catches only the generic Throwable.
     */
    public ITransactionalGenericNode[] getElementsInArray() {
        return getIPCWrappedObject().getElementsInArray();
    }

    /**
     * Wire name "addNewListElement", with no suffix, selects this overload over the named one.
     */
    public ITransactionalGenericNode addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    /**
     * Wire name "addNewListElement_string"; the popped String becomes the new element's name.
     */
    public ITransactionalGenericNode addNewListElement(final String name) throws JConfException {
        return getIPCWrappedObject().addNewListElement(name);
    }

    /**
     * The node is popped as an ITransactionalGenericNode reference, and the wire name carries that
     * fully qualified type name.
     */
    public void removeListElement(final ITransactionalGenericNode node) throws JConfException {
        getIPCWrappedObject().removeListElement(node);
    }

    /**
     * Returns the transactional node behind the wrapped object; no checked exception is declared.
     */
    public ITransactionalGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * Tries each known wire name in order and returns from the first match, so each call runs at
     * most one forwarding method.
     */
    public Message invoke(MessageMethodCall methodCall) {
        int msgID = -1;
        // Shared reply for every branch; returnMsg points here until an exception replaces it, so
        // a void call that succeeds returns it empty.
        MessageReturnValue returnValue = new MessageReturnValue();
        // Set only when the declared JConfException is caught, and then used as the reply in place
        // of returnValue.
        MessageException ex = null;
        Message returnMsg = returnValue;
        // No arguments and no declared exception, so a single catch-all try is enough.
        if (methodCall.getMethodName().equals("getValue")) {
                try {
                    int result = getValue();
                    // marshal byval result.
                    returnValue.getArgs().pushIntVal(result);
                } catch (Throwable t) {
                    // catch all throwables including runtime exceptions
                    returnMsg = getMessageForIPCException(t);
                }
                return returnMsg;
        }
        // Exactly one int is popped, matching the "_int" suffix.
        if (methodCall.getMethodName().equals("setValue_int")) {
                // The outer catch turns runtime exceptions and errors into an IPC error message,
                // so invoke always returns a Message instead of throwing.
                try {
                    try {
                        // marshal method params if needed
                        // invoke method on wrapped object.
                        setValue(methodCall.getArgs().popIntVal());
                    } catch (JConfException declaredException) {
                        // The reply carries JConfException's fully qualified name and its message
                        // text, and nothing else about the exception.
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
        // Wrapped in the two-level try because getParent declares JConfException.
        if (methodCall.getMethodName().equals("getParent")) {
                try {
                    try {
                        com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T result = getParent();
                        // marshal byRef result.
                        returnValue.getArgs().pushInterface(
                            getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class, result);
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
        // The String argument is popped inside the call, so a bad argument list is caught by the
        // handlers below.
        if (methodCall.getMethodName().equals("findListElement_string")) {
                try {
                    try {
                        // marshal method params if needed
                        com.bridelin.client.jconf.api.ITransactionalGenericNode result = findListElement(
                                    methodCall.getArgs().popStringVal()
                                );
                        // marshal byRef result.
                        returnValue.getArgs().pushInterface(
                            getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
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
        // Regex lookup; the matches go back as an array of transactional node references.
        if (methodCall.getMethodName().equals("findListElementsByRegEx_string")) {
                try {
                    try {
                        // marshal method params if needed
                        com.bridelin.client.jconf.api.ITransactionalGenericNode[] result = findListElementsByRegEx(
                                    methodCall.getArgs().popStringVal()
                                );
                        // marshal byRef result.
                        returnValue.getArgs().pushInterfaceArray(
                            getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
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
        // Description lookup; the argument and the result are handled as in the regex branch.
        if (methodCall.getMethodName().equals("findListElementsByDesc_string")) {
                try {
                    try {
                        // marshal method params if needed
                        com.bridelin.client.jconf.api.ITransactionalGenericNode[] result = findListElementsByDesc(
                                    methodCall.getArgs().popStringVal()
                                );
                        // marshal byRef result.
                        returnValue.getArgs().pushInterfaceArray(
                            getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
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
        // A single try level, matching getElementsInArray's lack of declared exceptions.
        if (methodCall.getMethodName().equals("getElementsInArray")) {
                try {
                    com.bridelin.client.jconf.api.ITransactionalGenericNode[] result = getElementsInArray();
                    // marshal byRef result.
                    returnValue.getArgs().pushInterfaceArray(
                        getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
                } catch (Throwable t) {
                    // catch all throwables including runtime exceptions
                    returnMsg = getMessageForIPCException(t);
                }
                return returnMsg;
        }
        // The no-argument overload; nothing is popped before the call.
        if (methodCall.getMethodName().equals("addNewListElement")) {
                try {
                    try {
                        com.bridelin.client.jconf.api.ITransactionalGenericNode result = addNewListElement();
                        // marshal byRef result.
                        returnValue.getArgs().pushInterface(
                            getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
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
        // The named overload; one String is popped and forwarded.
        if (methodCall.getMethodName().equals("addNewListElement_string")) {
                try {
                    try {
                        // marshal method params if needed
                        com.bridelin.client.jconf.api.ITransactionalGenericNode result = addNewListElement(
                                    methodCall.getArgs().popStringVal()
                                );
                        // marshal byRef result.
                        returnValue.getArgs().pushInterface(
                            getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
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
        // Resolves the popped node reference on this session as an ITransactionalGenericNode
        // before removing it; success sends back an empty reply.
        if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
                try {
                    try {
                        // marshal method params if needed
                        removeListElement(
                                    
                                            methodCall.getArgs().popInterface(
                                                getIPCSession(),
                                                com.bridelin.client.jconf.api.ITransactionalGenericNode.class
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
        // The last handled name; all others fall through below.
        if (methodCall.getMethodName().equals("getGenericNode")) {
                try {
                    com.bridelin.client.jconf.api.ITransactionalGenericNode result = getGenericNode();
                    // marshal byRef result.
                    returnValue.getArgs().pushInterface(
                        getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
                } catch (Throwable t) {
                    // catch all throwables including runtime exceptions
                    returnMsg = getMessageForIPCException(t);
                }
                return returnMsg;
        }
        // Anything unmatched, including unknown names, is handled by Servant.invoke.
        return super.invoke(methodCall);
    }
    
    /**
     * T erases to IPreCreateDirDelay_T, so the unchecked cast only checks against that interface
     * at runtime.
     */
    @SuppressWarnings("unchecked")
    public T getIPCWrappedObject() {
        return (T)super.getIPCWrappedObject();
    }
}
