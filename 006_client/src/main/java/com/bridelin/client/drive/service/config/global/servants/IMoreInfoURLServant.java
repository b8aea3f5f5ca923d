/*
 * Exposes an IMoreInfoURL object to a remote caller over the IPC session. Each public method
 * forwards to the wrapped object. invoke turns an incoming MessageMethodCall into a call on one of
 * those methods: it matches the method name string, pops the arguments from the call, pushes the
 * result into a MessageReturnValue and returns it. A JConfException is reported as a
 * MessageException carrying its interface name and message. Any other Throwable goes through
 * getMessageForIPCException, and names invoke does not recognise are passed to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IEditionInfo;
import com.bridelin.client.drive.service.config.global.IMoreInfoURL;
import com.bridelin.client.drive.service.config.global.IMoreInfoURL_T;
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
 * The base Servant is typed on IMoreInfoURL itself, while T only narrows what getIPCWrappedObject
 * returns, so the delegating methods below can call the wrapped object without casts.
 */
public class IMoreInfoURLServant<T extends IMoreInfoURL> extends Servant<IMoreInfoURL>
{
    /**
     * Hands the session, the wrapped object and its object ID to Servant unchanged; invoke later
     * reads the session back through getIPCSession to marshal interface-typed arguments and
     * results.
     */
    public IMoreInfoURLServant(Session ipcSession, IMoreInfoURL ipcWrappedObject, Long ipcSessionObjectID)
    {
        super(ipcSession, ipcWrappedObject, ipcSessionObjectID);
    }

    /**
     * This and every public method down to getGenericNode pass their argument to the wrapped
     * object and return its result as is, and each is the target of exactly one branch in invoke,
     * so a signature change here needs the matching branch and its method-name string changed too.
     */
    public String getValue()
    {
        return getIPCWrappedObject().getValue();
    }

    public void setValue(String value) throws JConfException
    {
        getIPCWrappedObject().setValue(value);
    }

    public IEditionInfo getParent() throws JConfException
    {
        return getIPCWrappedObject().getParent();
    }

    public IGenericNode findListElement(String key) throws JConfException
    {
        return getIPCWrappedObject().findListElement(key);
    }

    public IGenericNode[] findListElementsByRegEx(String value) throws JConfException
    {
        return getIPCWrappedObject().findListElementsByRegEx(value);
    }

    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException
    {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }

    public IGenericNode[] getElementsInArray()
    {
        return getIPCWrappedObject().getElementsInArray();
    }

    public IGenericNode addNewListElement() throws JConfException
    {
        return getIPCWrappedObject().addNewListElement();
    }

    public IGenericNode addNewListElement(String key) throws JConfException
    {
        return getIPCWrappedObject().addNewListElement(key);
    }

    public void removeListElement(IGenericNode node) throws JConfException
    {
        getIPCWrappedObject().removeListElement(node);
    }

    /**
     * Returns the transactional counterpart, an IMoreInfoURL_T obtained from the wrapped object
     * for the given parent node and transaction; that is the type IMoreInfoURL_TServant wraps.
     */
    public IMoreInfoURL_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transactionContext) throws JConfException
    {
        return getIPCWrappedObject().createTransactionalInstance(parent, transactionContext);
    }

    public IGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    public Message invoke(MessageMethodCall methodCall) {

        // Starts as an empty return value: branches for the void methods setValue and
        // removeListElement send it back empty on success, the others push exactly one result into
        // its arguments, and any failure replaces it with an exception message.
        Message rval = new MessageReturnValue();

        // Names are matched by exact string equality; a method with no parameters is named bare,
        // while parameterised ones carry a suffix per parameter, so "addNewListElement" and
        // "addNewListElement_string" reach different overloads.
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
            try {
                // The inner catch reports a JConfException under its own interface name; the outer
                // catch takes everything else, including a failure while popping the argument or
                // pushing the result, and lets getMessageForIPCException build the reply.
                try {
                    setValue(methodCall.getArgs().popStringVal());
                } catch (JConfException e) {
                    // rval is reassigned, dropping the return value object, and only the
                    // exception's message text is copied across, so its cause and stack trace are
                    // not part of the reply.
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
                    IEditionInfo rt = getParent();
                    ((MessageReturnValue)rval).getArgs().pushInterface(getIPCSession(),IEditionInfo.class,rt);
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
        if(methodCall.getMethodName().equals("findListElement_string")) {
            try {
                try {
                    IGenericNode rt = findListElement(methodCall.getArgs().popStringVal());
                    ((MessageReturnValue)rval).getArgs().pushInterface(getIPCSession(),IGenericNode.class,rt);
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
                    IGenericNode[] rt = findListElementsByRegEx(methodCall.getArgs().popStringVal());
                    ((MessageReturnValue)rval).getArgs().pushInterfaceArray(getIPCSession(),IGenericNode.class,rt);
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
                    IGenericNode[] rt = findListElementsByDesc(methodCall.getArgs().popStringVal());
                    ((MessageReturnValue)rval).getArgs().pushInterfaceArray(getIPCSession(),IGenericNode.class,rt);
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
                // getElementsInArray declares no throws clause, so this branch has only the outer
                // catch: any failure, of whatever type, is turned into a reply by
                // getMessageForIPCException.
                IGenericNode[] rt = getElementsInArray();
                ((MessageReturnValue)rval).getArgs().pushInterfaceArray(getIPCSession(),IGenericNode.class,rt);
            } catch(Throwable e) {
                rval = getMessageForIPCException(e);
            }
            return rval;
        }
        if(methodCall.getMethodName().equals("addNewListElement")) {
            try {
                try {
                    IGenericNode rt = addNewListElement();
                    ((MessageReturnValue)rval).getArgs().pushInterface(getIPCSession(),IGenericNode.class,rt);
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
        if(methodCall.getMethodName().equals("addNewListElement_string")) {
            try {
                try {
                    IGenericNode rt = addNewListElement(methodCall.getArgs().popStringVal());
                    ((MessageReturnValue)rval).getArgs().pushInterface(getIPCSession(),IGenericNode.class,rt);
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
        // Interface parameter types appear fully qualified in the name; the node argument is
        // popped through the session as an IGenericNode before removeListElement runs, and on
        // success the reply carries no value.
        if(methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
            try {
                try {
                    removeListElement(methodCall.getArgs().popInterface(getIPCSession(),IGenericNode.class));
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
        if(methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
            try {
                try {
                    // Java evaluates arguments left to right, so the ITransactionalGenericNode is
                    // popped before the IConfigTransaction; each pop reads the next argument of
                    // the call, so the two pops must stay in this order or each value would reach
                    // the wrong parameter.
                    IMoreInfoURL_T rt = createTransactionalInstance(methodCall.getArgs().popInterface(getIPCSession(),ITransactionalGenericNode.class)
                            ,methodCall.getArgs().popInterface(getIPCSession(),IConfigTransaction.class));
                    ((MessageReturnValue)rval).getArgs().pushInterface(getIPCSession(),IMoreInfoURL_T.class,rt);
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
        if(methodCall.getMethodName().equals("getGenericNode")) {
            try {
                IGenericNode rt = getGenericNode();
                ((MessageReturnValue)rval).getArgs().pushInterface(getIPCSession(),IGenericNode.class,rt);
            } catch(Throwable e) {
                rval = getMessageForIPCException(e);
            }
            return rval;
        }
        // Any name not matched above, including one whose suffix fits no parameter list here,
        // falls through to Servant.invoke unchanged.
        return super.invoke(methodCall);
    }

    /**
     * The cast is unchecked because of type erasure; it returns the stored object typed as T so
     * code in subclasses needs no cast of its own.
     */
    @SuppressWarnings("unchecked")
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }
}
