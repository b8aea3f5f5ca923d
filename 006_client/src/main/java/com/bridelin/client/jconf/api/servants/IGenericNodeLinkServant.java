/*
 * Serves an IGenericNodeLink to remote callers. invoke picks a branch by the exact method name
 * string, runs the matching delegate on the wrapped link, and pushes any result into a
 * return-value reply as an int, string, boolean or interface. Only setDelItemLock takes an
 * argument and declares JConfException, so only that branch has the inner typed catch. Every other
 * failure in any branch becomes the message built by getMessageForIPCException. Names with no
 * branch go to the base Servant's invoke.
 */
package com.bridelin.client.jconf.api.servants;

import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.IGenericNodeLink;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows the wrapped object's type for getIPCWrappedObject; the base Servant is parameterized
 * with IGenericNodeLink.
 */
public class IGenericNodeLinkServant<T extends IGenericNodeLink> extends Servant<IGenericNodeLink> {

    public IGenericNodeLinkServant(Session ipcSession, IGenericNodeLink genericNodeLink, Long servantId) {
        super(ipcSession, genericNodeLink, servantId);
    }

    /**
     * These methods delegate one-to-one to the wrapped link and are the entry points that invoke
     * calls.
     */
    public int getLinkType() {
        return getIPCWrappedObject().getLinkType();
    }

    public String getLinkedNodePath() {
        return getIPCWrappedObject().getLinkedNodePath();
    }

    public boolean isAddedByUser() {
        return getIPCWrappedObject().isAddedByUser();
    }

    public void setAddedByUser() {
        getIPCWrappedObject().setAddedByUser();
    }

    public int getDelItemLock() {
        return getIPCWrappedObject().getDelItemLock();
    }

    /**
     * This is the only delegate here that declares JConfException.
     */
    public void setDelItemLock(int deleteLocks) throws JConfException {
        getIPCWrappedObject().setDelItemLock(deleteLocks);
    }

    public IGenericNode getLinkedNode() {
        return getIPCWrappedObject().getLinkedNode();
    }

    public String getLinkName() {
        return getIPCWrappedObject().getLinkName();
    }

    @Override
    public Message invoke(MessageMethodCall methodCall) {
        // An empty MessageReturnValue serves as the success reply for setAddedByUser, which pushes
        // nothing.
        Message responseMessage = new MessageReturnValue();
        if (methodCall.getMethodName().equals("getLinkType")) {
            try {
                // Each getter branch pushes exactly one value, using the push method that matches
                // the Java return type, such as pushIntVal for int.
                int returnValue = getLinkType();
                ((MessageReturnValue) responseMessage).getArgs().pushIntVal(returnValue);
            } catch (Throwable e) {
                responseMessage = getMessageForIPCException(e);
            }
            return (responseMessage);
        }
        if (methodCall.getMethodName().equals("getLinkedNodePath")) {
            try {
                String returnValue = getLinkedNodePath();
                ((MessageReturnValue) responseMessage).getArgs().pushStringVal(returnValue);
            } catch (Throwable e) {
                responseMessage = getMessageForIPCException(e);
            }
            return (responseMessage);
        }
        if (methodCall.getMethodName().equals("isAddedByUser")) {
            try {
                boolean returnValue = isAddedByUser();
                ((MessageReturnValue) responseMessage).getArgs().pushBooleanVal(returnValue);
            } catch (Throwable e) {
                responseMessage = getMessageForIPCException(e);
            }
            return (responseMessage);
        }
        // setAddedByUser takes no arguments and returns nothing, so a successful call replies with
        // the empty default message.
        if (methodCall.getMethodName().equals("setAddedByUser")) {
            try {
                setAddedByUser();
            } catch (Throwable e) {
                responseMessage = getMessageForIPCException(e);
            }
            return (responseMessage);
        }
        if (methodCall.getMethodName().equals("getDelItemLock")) {
            try {
                int returnValue = getDelItemLock();
                ((MessageReturnValue) responseMessage).getArgs().pushIntVal(returnValue);
            } catch (Throwable e) {
                responseMessage = getMessageForIPCException(e);
            }
            return (responseMessage);
        }
        // This is the only name here with a parameter suffix, and the only branch that pops an
        // argument before calling.
        if (methodCall.getMethodName().equals("setDelItemLock_int")) {
            try {
                try {
                    // A failure in popIntVal is not a JConfException, so it skips the inner catch
                    // and is reported through getMessageForIPCException.
                    int deleteLocks = methodCall.getArgs().popIntVal();
                    setDelItemLock(deleteLocks);
                } catch (com.bridelin.client.jconf.api.exception.JConfException e) {
                    // The reply names the exception by its fully qualified interface string and
                    // carries its message as info.
                    responseMessage = new MessageException();
                    ((MessageException) responseMessage).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ((MessageException) responseMessage).setInfo(e.getMessage());
                }
            } catch (Throwable e) {
                responseMessage = getMessageForIPCException(e);
            }
            return (responseMessage);
        }
        if (methodCall.getMethodName().equals("getLinkedNode")) {
            try {
                // The linked node goes back as an IGenericNode interface tied to this session
                // rather than through a plain value push.
                IGenericNode returnValue = getLinkedNode();
                ((MessageReturnValue) responseMessage).getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue);
            } catch (Throwable e) {
                responseMessage = getMessageForIPCException(e);
            }
            return (responseMessage);
        }
        if (methodCall.getMethodName().equals("getLinkName")) {
            try {
                String returnValue = getLinkName();
                ((MessageReturnValue) responseMessage).getArgs().pushStringVal(returnValue);
            } catch (Throwable e) {
                responseMessage = getMessageForIPCException(e);
            }
            return (responseMessage);
        }
        // An unmatched method name is passed on to the base Servant.
        return super.invoke(methodCall);
    }

    /**
     * The cast is unchecked; T erases to IGenericNodeLink, so a mismatched wrapped object only
     * fails where a caller uses it as T.
     */
    @Override
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }
}
