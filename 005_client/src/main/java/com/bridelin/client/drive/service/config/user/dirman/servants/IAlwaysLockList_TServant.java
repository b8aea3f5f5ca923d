/*
 * Exposes a configuration list node, whose elements are IAlAppName_T entries, to another process
 * through the IPC layer. For each incoming call message, invoke matches the method name, pops that
 * method's arguments, calls the same-named forwarding method and pushes the result into a
 * return-value message. Each forwarding method just hands the call to the wrapped
 * IAlwaysLockList_T obtained from getIPCWrappedObject. Config errors go back as a MessageException
 * naming JConfException, other failures go through the inherited exception helper, and
 * unrecognised names fall through to the base Servant.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAlAppName_T;
import com.bridelin.client.drive.service.config.user.dirman.IAlwaysLockList_T;
import com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only narrows what getIPCWrappedObject returns; the base Servant is parameterized with
 * IAlwaysLockList_T, and the constructor accepts that interface, not T.
 */
public class IAlwaysLockList_TServant<T extends IAlwaysLockList_T> extends Servant<IAlwaysLockList_T> {
    /**
     * Session, wrapped instance and object id are passed unchanged to Servant; this class keeps no
     * fields of its own.
     */
    public IAlwaysLockList_TServant(Session session, IAlwaysLockList_T instance, Long objectId) {
        super(session, instance, objectId);
    }

    /**
     * Unlike most forwarders here, getValue and getGenericNode declare no JConfException, which is
     * why their branches in invoke have only the outer Throwable handler.
     */
    public Object getValue() {
        return getIPCWrappedObject().getValue();
    }

    public void setValue(Object value) throws JConfException {
        getIPCWrappedObject().setValue(value);
    }

    public IAutolockSettings_T getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    /**
     * The lookups take the raw string popped from the call message unchanged; any matching is done
     * by the wrapped list, not here.
     */
    public IAlAppName_T findListElement(String appName) throws JConfException {
        return getIPCWrappedObject().findListElement(appName);
    }

    public IAlAppName_T[] findListElementsByRegEx(String valuePart) throws JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(valuePart);
    }

    public IAlAppName_T[] findListElementsByDesc(String oldElementLabel) throws JConfException {
        return getIPCWrappedObject().findListElementsByDesc(oldElementLabel);
    }

    public IAlAppName_T[] getElementsInArray() throws JConfException {
        return getIPCWrappedObject().getElementsInArray();
    }

    public IAlAppName_T addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    /**
     * Reached remotely through the name addNewListElement_string, while the no-argument overload
     * answers to plain addNewListElement, so the suffix is what selects the overload.
     */
    public IAlAppName_T addNewListElement(String looking4AppName) throws JConfException {
        return getIPCWrappedObject().addNewListElement(looking4AppName);
    }

    public void removeListElement(IAlAppName_T elementToDelete) throws JConfException {
        getIPCWrappedObject().removeListElement(elementToDelete);
    }

    /**
     * The node comes back as an ITransactionalGenericNode, and invoke pushes it under that
     * interface class.
     */
    public ITransactionalGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * The method name carries the Java parameter types as suffixes: findListElement(String)
     * arrives as findListElement_string, and removeListElement arrives as removeListElement_
     * followed by the full IAlAppName_T class name, so overloads get distinct names. For
     * findListElement_string, the branch pops one string from the call args, calls
     * findListElement, and pushes the found element with pushInterface tagged IAlAppName_T.class.
     * Names are compared with String.equals, so the match is exact and case-sensitive.
     */
    public Message invoke(MessageMethodCall messageMethodCall) {
        Message rval = null;

        // The reply defaults to this return-value message. Every failure path replaces rval, and
        // void calls such as setValue send it back with nothing pushed.
        MessageReturnValue mrv = new MessageReturnValue();
        rval = mrv;

        if (messageMethodCall.getMethodName().equals("getValue")) {
            try {
                Object returnValue = this.getValue();
                mrv.getArgs().pushObject(getIPCSession(), returnValue);
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else if (messageMethodCall.getMethodName().equals("setValue_Object")) {
            // Two handler levels: the inner one turns a JConfException into a MessageException
            // carrying the exception class name and message. Anything else, including a failure
            // while popping the argument, reaches the outer Throwable handler and
            // getMessageForIPCException.
            try {
                try {
                    this.setValue(messageMethodCall.getArgs().popObject(getIPCSession()));
                }
                catch(JConfException e) {
                    MessageException messageException = new MessageException();
                    // The JConfException class name is spelled out by hand in every branch, so
                    // moving or renaming that class means editing each copy.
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
                    IAutolockSettings_T returnValue = this.getParent();
                    // Single results are pushed with pushInterface and the declared interface
                    // class rather than pushObject, so the reply is tagged as IAutolockSettings_T.
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T.class, returnValue);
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
                    IAlAppName_T returnValue = this.findListElement(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlAppName_T.class, returnValue);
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
                    // Array results use pushInterfaceArray with the element interface
                    // IAlAppName_T.class.
                    IAlAppName_T[] returnValue = this.findListElementsByRegEx(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlAppName_T.class, returnValue);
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
                    IAlAppName_T[] returnValue = this.findListElementsByDesc(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlAppName_T.class, returnValue);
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
                try {
                    IAlAppName_T[] returnValue = this.getElementsInArray();
                    mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlAppName_T.class, returnValue);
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
        else if (messageMethodCall.getMethodName().equals("addNewListElement")) {
            try {
                try {
                    IAlAppName_T returnValue = this.addNewListElement();
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlAppName_T.class, returnValue);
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
                    IAlAppName_T returnValue = this.addNewListElement(messageMethodCall.getArgs().popStringVal());
                    mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlAppName_T.class, returnValue);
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
        else if (messageMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IAlAppName_T")) {
            try {
                try {
                    // The element to delete is read with popInterface as an IAlAppName_T, the type
                    // encoded at the end of the method name.
                    this.removeListElement(messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlAppName_T.class));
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
            // For any name not listed above, the base Servant decides the reply, and that reply
            // replaces mrv.
            rval = super.invoke(messageMethodCall);
        }

        return rval;
    }

    /**
     * Narrows the base-class wrapped object to T for the forwarding methods; the cast is unchecked
     * because T is erased at runtime.
     */
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }

}
