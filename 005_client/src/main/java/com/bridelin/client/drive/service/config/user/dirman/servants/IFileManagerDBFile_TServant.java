/*
 * Serves the transactional IFileManagerDBFile_T over IPC. Its public methods forward to the
 * wrapped instance, and invoke dispatches an incoming MessageMethodCall to them by encoded method
 * name. Nodes travel as ITransactionalGenericNode and the parent as IDirmanSettings_T, each pushed
 * with its interface class through this session. Results go into a MessageReturnValue. A
 * JConfException is returned as a MessageException with its class name and message, other
 * Throwables pass through getMessageForIPCException, and unmatched names go to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.IFileManagerDBFile_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Servant is typed on IFileManagerDBFile_T, and T narrows only the result of getIPCWrappedObject.
 */
public class IFileManagerDBFile_TServant<T extends IFileManagerDBFile_T> extends Servant<IFileManagerDBFile_T> {
    /**
     * Hands session, instance and objectId to Servant unchanged.
     */
    public IFileManagerDBFile_TServant(Session session, IFileManagerDBFile_T instance, Long objectId) {
        super(session, instance, objectId);
    }

    public String getValue() {
        return getIPCWrappedObject().getValue();
    }

    public void setValue(String value) throws JConfException {
        getIPCWrappedObject().setValue(value);
    }

    /**
     * The parent here is IDirmanSettings_T, which keeps the parent on the transactional interfaces
     * too.
     */
    public IDirmanSettings_T getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    /**
     * Unlike IFileManagerDBFileServant, finders and list edits here use ITransactionalGenericNode,
     * so the removeListElement wire name spells that type.
     */
    public ITransactionalGenericNode findListElement(String elemValueToFind) throws JConfException {
        return getIPCWrappedObject().findListElement(elemValueToFind);
    }

    public ITransactionalGenericNode[] findListElementsByRegEx(String regularExpressionToFind) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(regularExpressionToFind);
    }

    public ITransactionalGenericNode[] findListElementsByDesc(String elemDescToFind) throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(elemDescToFind);
    }

    /**
     * This method declares no JConfException, so its invoke branch has only the generic catch.
     */
    public ITransactionalGenericNode[] getElementsInArray() {
        return getIPCWrappedObject().getElementsInArray();
    }

    public ITransactionalGenericNode addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    public ITransactionalGenericNode addNewListElement(String elementNameToAdd) throws JConfException {
        return getIPCWrappedObject().addNewListElement(elementNameToAdd);
    }

    public void removeListElement(ITransactionalGenericNode nodeToRemove) throws JConfException {
        getIPCWrappedObject().removeListElement(nodeToRemove);
    }

    public ITransactionalGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * Each branch compares getMethodName() exactly with a name formed from the method name plus an
     * underscore and a type tag per parameter, so addNewListElement(String) is
     * addNewListElement_string. A name that matches no branch is handled by super.invoke.
     */
    public Message invoke(MessageMethodCall messageMethodCall) {
        Message rval = null;

        // A void call that succeeds replies with this MessageReturnValue with nothing pushed; only
        // failures or the fallback replace rval.
        MessageReturnValue mrv = new MessageReturnValue();
        rval = mrv;

        // getValue declares no checked exception, so every failure, including one from
        // pushStringVal, goes to getMessageForIPCException.
        if (messageMethodCall.getMethodName().equals("getValue")) {
            try {
                String returnValue = this.getValue();
                mrv.getArgs().pushStringVal(returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("setValue_string")) {
            // The inner catch reports node-level JConfException as a MessageException naming its
            // class, with only the message kept. The outer catch takes anything else, including a
            // failing popStringVal.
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
                    IDirmanSettings_T returnValue = this.getParent();
                    // The parent goes out typed as IDirmanSettings_T for this session.
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T.class, returnValue);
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
                    // The argument is popped before the lookup, so a malformed call never reaches
                    // the node.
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
                    // Arrays are sent with pushInterfaceArray, typed by the element interface.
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
                // The getElementsInArray branch has no inner JConfException catch, since that
                // method cannot throw one.
                ITransactionalGenericNode[] returnValue = this.getElementsInArray();
                mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("addNewListElement")) {
            try {
                try {
                    // The no-argument overload maps to the bare name addNewListElement, and the
                    // String overload below maps to addNewListElement_string.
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
                    // The node argument is rebuilt with popInterface as ITransactionalGenericNode
                    // for this session before removal.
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
                // As with getElementsInArray, only the generic handler applies here.
                ITransactionalGenericNode returnValue = this.getGenericNode();
                mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else {
            // Names not matched above are answered by Servant.invoke, whose reply replaces the
            // unused MessageReturnValue.
            rval = super.invoke(messageMethodCall);
        }

        return rval;
    }

    /**
     * Casts the instance held by Servant to T for the delegates above.
     */
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }

}
