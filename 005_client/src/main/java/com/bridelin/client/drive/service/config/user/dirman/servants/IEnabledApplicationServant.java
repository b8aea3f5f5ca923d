/*
 * Serves one IEnabledApplication instance to remote callers. invoke maps each incoming
 * MessageMethodCall by its encoded name to one of the forwarding methods and packs the outcome
 * into a reply message. Unlike IDisabledApplication_TServant, the list operations here take and
 * return plain IGenericNode values, and one extra operation, createTransactionalInstance, takes a
 * node and a config transaction and returns an IEnabledApplication_T. Arguments are popped from
 * the call's argument list and results are pushed into a MessageReturnValue. JConfException
 * failures become a MessageException naming that class, other throwables go to
 * getMessageForIPCException, and unknown names go to the superclass.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication;
import com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T;
import com.bridelin.client.drive.service.config.user.dirman.IEnabledApplications;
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
 * The superclass is typed with IEnabledApplication, and T only narrows what getIPCWrappedObject
 * returns; the constructor hands the session, instance and object id to Servant unchanged.
 */
public class IEnabledApplicationServant<T extends IEnabledApplication> extends Servant<IEnabledApplication> {
    public IEnabledApplicationServant(Session session, IEnabledApplication instance, Long objectId) {
        super(session, instance, objectId);
    }

    public String getValue() {
        return getIPCWrappedObject().getValue();
    }

    /**
     * Each method here delegates to the wrapped instance with no checks of its own, so an argument
     * such as a null value reaches the wrapped object as given.
     */
    public void setValue(String value) throws JConfException {
        getIPCWrappedObject().setValue(value);
    }

    public IEnabledApplications getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    /**
     * The find methods return IGenericNode values, and invoke declares that type when pushing
     * them, so the remote side receives IGenericNode references.
     */
    public IGenericNode findListElement(String elemValueToFind) throws JConfException {
        return getIPCWrappedObject().findListElement(elemValueToFind);
    }

    public IGenericNode[] findListElementsByRegEx(String regularExpressionToFind) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(regularExpressionToFind);
    }

    public IGenericNode[] findListElementsByDesc(String elemDescToFind) throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(elemDescToFind);
    }

    public IGenericNode[] getElementsInArray() {
        return getIPCWrappedObject().getElementsInArray();
    }

    /**
     * The no-argument overload is reached through the name "addNewListElement", and the one taking
     * a name through "addNewListElement_string".
     */
    public IGenericNode addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    public IGenericNode addNewListElement(String elementNameToAdd) throws JConfException {
        return getIPCWrappedObject().addNewListElement(elementNameToAdd);
    }

    public void removeListElement(IGenericNode nodeToRemove) throws JConfException {
        getIPCWrappedObject().removeListElement(nodeToRemove);
    }

    /**
     * Only this servant exposes this operation; both arguments are passed through unchanged, and
     * the result is whatever the wrapped object builds from them.
     */
    public IEnabledApplication_T createTransactionalInstance(ITransactionalGenericNode parentSTran, IConfigTransaction currentTran) throws JConfException {
        return getIPCWrappedObject().createTransactionalInstance(parentSTran, currentTran);
    }

    public IGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * Dispatch is a chain of exact string comparisons on the method name, which encodes the
     * parameter types after underscores. Each branch produces a filled MessageReturnValue, a
     * MessageException or the message from getMessageForIPCException.
     */
    public Message invoke(MessageMethodCall messageMethodCall) {
        Message rval = null;

        // Successful branches leave rval pointing at mrv, so void calls such as setValue and
        // removeListElement answer with an empty return value.
        MessageReturnValue mrv = new MessageReturnValue();
        rval = mrv;

        if (messageMethodCall.getMethodName().equals("getValue")) {
            try {
                String returnValue = this.getValue();
                mrv.getArgs().pushStringVal(returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("setValue_string")) {
            // The popped string is handed to setValue as is. A JConfException is reported through
            // the inner catch, and any other failure, including one while popping, goes through
            // the outer catch.
            try {
                try {
                    this.setValue(messageMethodCall.getArgs().popStringVal());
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
                    // The parent is sent back as an IEnabledApplications interface reference bound
                    // to this session.
                    IEnabledApplications returnValue = this.getParent();
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IEnabledApplications.class, returnValue);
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
                    // The regex string is forwarded unchanged, and the matching nodes are sent
                    // back as an interface array of IGenericNode.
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
            // getElementsInArray declares no JConfException, so only the outer Throwable handler
            // applies here.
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
            // The name carries the fully qualified IGenericNode type, and the node is resolved
            // from an interface reference through popInterface on this session before it is
            // removed.
            try {
                try {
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
            // The name lists both parameter types in order, so a caller that omits either suffix
            // falls through to super.invoke.
            try {
                try {
                    // Java evaluates arguments left to right, so the ITransactionalGenericNode is
                    // popped before the IConfigTransaction. A caller must supply them in that
                    // order, and swapping the two pops here would decode each argument as the
                    // other type.
                    IEnabledApplication_T returnValue = this.createTransactionalInstance(messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
                    // The result is returned as an IEnabledApplication_T interface reference,
                    // which the remote side can keep calling through this session.
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T.class, returnValue);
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
            // getGenericNode cannot throw JConfException, so only the outer handler is needed,
            // which also covers a failure while pushing the node.
            try {
                IGenericNode returnValue = this.getGenericNode();
                mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else {
            // For any other name the reply comes from Servant's own handling rather than from mrv.
            rval = super.invoke(messageMethodCall);
        }

        return rval;
    }

    /**
     * After erasure the cast is checked only against IEnabledApplication, so the forwarding
     * methods always get a usable object; a more specific T is assumed rather than verified.
     */
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }

}
