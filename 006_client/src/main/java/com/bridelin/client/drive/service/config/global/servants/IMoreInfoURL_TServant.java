/*
 * Serves an IMoreInfoURL_T over the IPC session in the same way as the non-transactional servant.
 * Public methods forward to the wrapped object, and invoke maps each method-name string to one of
 * them, popping arguments and pushing the single result. The difference is in the types: nodes
 * travel as ITransactionalGenericNode, the parent as IEditionInfo_T, and there is no
 * createTransactionalInstance branch. A JConfException becomes a MessageException with its
 * interface name and message, other failures go through getMessageForIPCException, and unknown
 * names go to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IEditionInfo_T;
import com.bridelin.client.drive.service.config.global.IMoreInfoURL_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows the type returned by getIPCWrappedObject, while the base Servant stays typed on
 * IMoreInfoURL_T.
 */
public class IMoreInfoURL_TServant<T extends IMoreInfoURL_T> extends Servant<IMoreInfoURL_T>
{
    /**
     * Passes session, wrapped object and object ID straight to Servant; this class keeps no state
     * of its own.
     */
    public IMoreInfoURL_TServant(Session ipcSession, IMoreInfoURL_T ipcWrappedObject, Long ipcSessionObjectID)
    {
        super(ipcSession, ipcWrappedObject, ipcSessionObjectID);
    }

    /**
     * Each public method through getGenericNode returns the wrapped object's result unchanged; the
     * transactional interface hands back ITransactionalGenericNode where the plain one uses
     * IGenericNode, and invoke pushes results with that class.
     */
    public String getValue()
    {
        return getIPCWrappedObject().getValue();
    }

    public void setValue(String value) throws JConfException
    {
        getIPCWrappedObject().setValue(value);
    }

    /**
     * The parent is the transactional IEditionInfo_T, and invoke pushes it under that interface
     * class.
     */
    public IEditionInfo_T getParent() throws JConfException
    {
        return getIPCWrappedObject().getParent();
    }

    public ITransactionalGenericNode findListElement(String key) throws JConfException
    {
        return getIPCWrappedObject().findListElement(key);
    }

    public ITransactionalGenericNode[] findListElementsByRegEx(String value) throws JConfException
    {
        return getIPCWrappedObject().findListElementsByRegEx(value);
    }

    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException
    {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }

    public ITransactionalGenericNode[] getElementsInArray()
    {
        return getIPCWrappedObject().getElementsInArray();
    }

    public ITransactionalGenericNode addNewListElement() throws JConfException
    {
        return getIPCWrappedObject().addNewListElement();
    }

    public ITransactionalGenericNode addNewListElement(String key) throws JConfException
    {
        return getIPCWrappedObject().addNewListElement(key);
    }

    /**
     * Takes an ITransactionalGenericNode, so the matching method name in invoke ends with that
     * fully qualified interface name rather than IGenericNode's; a call using the plain-interface
     * name falls through to Servant.invoke.
     */
    public void removeListElement(ITransactionalGenericNode node) throws JConfException
    {
        getIPCWrappedObject().removeListElement(node);
    }

    public ITransactionalGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    public Message invoke(MessageMethodCall methodCall) {

        // Replies with this empty value for the void methods setValue and removeListElement when
        // they succeed; every other matched branch pushes one result, and any failure swaps it for
        // an exception message.
        Message rval = new MessageReturnValue();

        if(methodCall.getMethodName().equals("getValue")) {
            try {
                String rt = getValue();
                ((MessageReturnValue)rval).getArgs().pushStringVal(rt);
            } catch(Throwable e) {
                rval = getMessageForIPCException(e);
            }
            return rval;
        }
        if(methodCall.getMethodName().equals("setValue_string")) {
            // Both the pop and the setValue call sit in the inner try; a JConfException gets the
            // configuration-error reply, while any other failure in that block, whatever its
            // source, reaches the outer catch.
            try {
                try {
                    setValue(methodCall.getArgs().popStringVal());
                } catch (JConfException e) {
                    // Only the exception's message is copied; the reply is tagged with the
                    // JConfException class name as a fixed string, so renaming or moving that
                    // class leaves this string out of step unless it is changed too.
                    rval = new MessageException();
                    ((MessageException)rval).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException)rval).setInfo(e.getMessage());
                }
            } catch(Throwable e) {
                rval = getMessageForIPCException(e);
            }
            return rval;
        }
        if(methodCall.getMethodName().equals("getParent")) {
            try {
                try {
                    IEditionInfo_T rt = getParent();
                    ((MessageReturnValue)rval).getArgs().pushInterface(getIPCSession(),IEditionInfo_T.class,rt);
                } catch (JConfException e) {
                    rval = new MessageException();
                    ((MessageException)rval).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException)rval).setInfo(e.getMessage());
                }
            } catch(Throwable e) {
                rval = getMessageForIPCException(e);
            }
            return rval;
        }
        // Pops one key and pushes one ITransactionalGenericNode, whatever the wrapped object
        // returned for it.
        if(methodCall.getMethodName().equals("findListElement_string")) {
            try {
                try {
                    ITransactionalGenericNode rt = findListElement(methodCall.getArgs().popStringVal());
                    ((MessageReturnValue)rval).getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class,rt);
                } catch (JConfException e) {
                    rval = new MessageException();
                    ((MessageException)rval).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException)rval).setInfo(e.getMessage());
                }
            } catch(Throwable e) {
                rval = getMessageForIPCException(e);
            }
            return rval;
        }
        if(methodCall.getMethodName().equals("findListElementsByRegEx_string")) {
            try {
                try {
                    // The regex search result is pushed with pushInterfaceArray and element type
                    // ITransactionalGenericNode; the pattern string is the one popped argument,
                    // and the description search below works the same way.
                    ITransactionalGenericNode[] rt = findListElementsByRegEx(methodCall.getArgs().popStringVal());
                    ((MessageReturnValue)rval).getArgs().pushInterfaceArray(getIPCSession(),ITransactionalGenericNode.class,rt);
                } catch (JConfException e) {
                    rval = new MessageException();
                    ((MessageException)rval).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException)rval).setInfo(e.getMessage());
                }
            } catch(Throwable e) {
                rval = getMessageForIPCException(e);
            }
            return rval;
        }
        if(methodCall.getMethodName().equals("findListElementsByDesc_string")) {
            try {
                try {
                    ITransactionalGenericNode[] rt = findListElementsByDesc(methodCall.getArgs().popStringVal());
                    ((MessageReturnValue)rval).getArgs().pushInterfaceArray(getIPCSession(),ITransactionalGenericNode.class,rt);
                } catch (JConfException e) {
                    rval = new MessageException();
                    ((MessageException)rval).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException)rval).setInfo(e.getMessage());
                }
            } catch(Throwable e) {
                rval = getMessageForIPCException(e);
            }
            return rval;
        }
        if(methodCall.getMethodName().equals("getElementsInArray")) {
            try {
                // No throws clause on getElementsInArray, so only the outer catch applies and
                // every failure goes through getMessageForIPCException.
                ITransactionalGenericNode[] rt = getElementsInArray();
                ((MessageReturnValue)rval).getArgs().pushInterfaceArray(getIPCSession(),ITransactionalGenericNode.class,rt);
            } catch(Throwable e) {
                rval = getMessageForIPCException(e);
            }
            return rval;
        }
        if(methodCall.getMethodName().equals("addNewListElement")) {
            try {
                try {
                    ITransactionalGenericNode rt = addNewListElement();
                    ((MessageReturnValue)rval).getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class,rt);
                } catch (JConfException e) {
                    rval = new MessageException();
                    ((MessageException)rval).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException)rval).setInfo(e.getMessage());
                }
            } catch(Throwable e) {
                rval = getMessageForIPCException(e);
            }
            return rval;
        }
        // The string-suffixed name selects the keyed overload; the bare "addNewListElement" above
        // selects the one without arguments.
        if(methodCall.getMethodName().equals("addNewListElement_string")) {
            try {
                try {
                    ITransactionalGenericNode rt = addNewListElement(methodCall.getArgs().popStringVal());
                    ((MessageReturnValue)rval).getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class,rt);
                } catch (JConfException e) {
                    rval = new MessageException();
                    ((MessageException)rval).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException)rval).setInfo(e.getMessage());
                }
            } catch(Throwable e) {
                rval = getMessageForIPCException(e);
            }
            return rval;
        }
        if(methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
            try {
                try {
                    // The node is popped through the session as an ITransactionalGenericNode
                    // before removeListElement runs; the reply stays empty on success.
                    removeListElement(methodCall.getArgs().popInterface(getIPCSession(),ITransactionalGenericNode.class));
                } catch (JConfException e) {
                    rval = new MessageException();
                    ((MessageException)rval).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException)rval).setInfo(e.getMessage());
                }
            } catch(Throwable e) {
                rval = getMessageForIPCException(e);
            }
            return rval;
        }
        // getGenericNode is pushed as ITransactionalGenericNode, matching the transactional return
        // type declared above.
        if(methodCall.getMethodName().equals("getGenericNode")) {
            try {
                ITransactionalGenericNode rt = getGenericNode();
                ((MessageReturnValue)rval).getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class,rt);
            } catch(Throwable e) {
                rval = getMessageForIPCException(e);
            }
            return rval;
        }
        // Names not matched here, including createTransactionalInstance, which this servant does
        // not expose, are passed to Servant.invoke.
        return super.invoke(methodCall);
    }

    /**
     * Unchecked cast under erasure, returning the stored object as T for subclasses.
     */
    @SuppressWarnings("unchecked")
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }
}
