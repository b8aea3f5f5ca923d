/*
 * Exposes an IReadOnlyGenericNode object to IPC clients by turning incoming method-call messages
 * into calls on the wrapped node. The invoke method matches the message's method name, pops any
 * arguments from the call message, calls the matching public method of this class, and pushes the
 * result into a return-value message. Those public methods forward straight to the object held by
 * the base Servant, fetched through getIPCWrappedObject. Node results are pushed with the session
 * and the IReadOnlyGenericNode class, while string and boolean results use pushes that take no
 * session. Failures become exception messages, and names that match no branch go to the base
 * Servant's invoke.
 */
package com.bridelin.client.jconf.api.servants;

import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IListenerHandler;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;

/**
 * The type parameter T only changes the return type of getIPCWrappedObject, because the base class
 * is parameterized on IReadOnlyGenericNode itself; a subclass can narrow T to get typed access to
 * its wrapped object without further casts.
 */
public class IReadOnlyGenericNodeServant <T extends IReadOnlyGenericNode> extends Servant<IReadOnlyGenericNode>
{
    /**
     * Construction of a servant requires the session, the object to wrap, and the clients IPC id.
     *
     * @param session Client session - identifying the client and configured protocols.
     * @param objectToWrap Actual object to wrap in Servant - this is the object that answers up to the request calls.
     * @param clientObjectID Correlation Id assigned to this object by the client.
     */
    public IReadOnlyGenericNodeServant(Session session, IReadOnlyGenericNode objectToWrap, java.lang.Long clientObjectID)
    {
        // All three values go straight to the base class; this servant keeps no state of its own,
        // so the session and wrapped object are always read back through getIPCSession and
        // getIPCWrappedObject.
        super(session, objectToWrap, clientObjectID);
    }

//------------------------------------------------------------------------------
// Specific business method calls that this servant exports
//------------------------------------------------------------------------------
    public Object getValue()
    {
        // Each exported method forwards to the wrapped object with no checks or conversion. invoke
        // calls these methods rather than the wrapped object directly, so a subclass that
        // overrides one of them changes what remote callers receive too.
        return getIPCWrappedObject().getValue();
    }

    public com.bridelin.client.jconf.api.IReadOnlyGenericNode getParent()
    {
        return getIPCWrappedObject().getParent();
    }

    public String getPath(com.bridelin.client.jconf.api.IReadOnlyGenericNode childNode)
    {
        return getIPCWrappedObject().getPath(childNode);
    }

    public String toString()
    {
        // Overriding toString means local string conversion of the servant gives the wrapped
        // node's text, the same string the "toString" message returns to a client.
        return getIPCWrappedObject().toString();
    }

    public String getGuid()
    {
        return getIPCWrappedObject().getGuid();
    }

    public String getIdentity()
    {
        return getIPCWrappedObject().getIdentity();
    }

    public com.bridelin.client.jconf.api.IReadOnlyGenericNode[] getListElements()
    {
        return getIPCWrappedObject().getListElements();
    }

    public com.bridelin.client.jconf.api.IReadOnlyGenericNode getSubNode(String descriptor) throws com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion
    {
        return getIPCWrappedObject().getSubNode(descriptor);
    }

    public com.bridelin.client.jconf.api.IReadOnlyGenericNode getSubNodeOrNull(String descriptor) throws com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion
    {
        return getIPCWrappedObject().getSubNodeOrNull(descriptor);
    }

    public com.bridelin.client.jconf.api.IReadOnlyGenericNode[] getChildren()
    {
        return getIPCWrappedObject().getChildren();
    }

    public boolean getDontSaveFlag()
    {
        return getIPCWrappedObject().getDontSaveFlag();
    }

    public boolean isClone()
    {
        return getIPCWrappedObject().isClone();
    }

    public boolean isElement()
    {
        return getIPCWrappedObject().isElement();
    }

    public boolean isChild()
    {
        return getIPCWrappedObject().isChild();
    }

    public boolean isTemplate()
    {
        return getIPCWrappedObject().isTemplate();
    }

    public com.bridelin.client.jconf.api.IListenerHandler getListenerHandler()
    {
        return getIPCWrappedObject().getListenerHandler();
    }

    public com.bridelin.client.jconf.api.IReadOnlyGenericNode[] getLinkedNodes()
    {
        return getIPCWrappedObject().getLinkedNodes();
    }

    public com.bridelin.client.jconf.api.IReadOnlyGenericNode[] getAllSubNodes(String descriptor) throws com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion
    {
        return getIPCWrappedObject().getAllSubNodes(descriptor);
    }

    public com.bridelin.client.jconf.api.IReadOnlyGenericNode[] getAllSubNodesWithDescAsRegEx(String regEx) throws com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion
    {
        return getIPCWrappedObject().getAllSubNodesWithDescAsRegEx(regEx);
    }


//------------------------------------------------------------------------------
// Dynamic method invocation dispatching from incoming Messages to the specific
// method calls for this interface.
//------------------------------------------------------------------------------
    /**
     * This method dispatches dynamically from the incoming message and calls the specific server-side
     * servant instance method call that corresponds to that method signature.  Any exceptions that the
     * servant's method throws are turned into an exception message for the client.
     *
     * All arguments and return value are sent and received by value from the client, requiring
     * encoding before proceeding, and returning the results.
     *
     * Method names not handled here are passed on to the base servant.
     *
     * @param methodCall Client incoming message representing the method call being made.  This message
     *   has already been parsed and the method name and arguments are accessed.
     * @return Message to be delivered to client back along the return value.  This message may be
     *   a MessageReturnValue, an exception Message, or the base servant's result.
     */
    public Message invoke(MessageMethodCall methodCall)
    {
        // A fresh return message is built for every call and is the reply by default; a catch
        // block swaps in an exception message instead, so anything already pushed into
        // returnMessage before a failure is dropped.
        MessageReturnValue returnMessage = new MessageReturnValue();

        // by default return the return value message object when no exceptions thrown.
        Message msgToReturn = returnMessage;

        // Names are compared exactly and case-sensitively. Methods that take arguments are keyed
        // by name plus a suffix for the parameter type, so getSubNode(String) arrives as
        // "getSubNode_string"; a plain "getSubNode" would match no branch here and go to
        // super.invoke.
        if (methodCall.getMethodName().equals("getValue"))
        {
            try
            {
                Object value;

                value = getValue();
                // getValue is typed Object, so no typed push fits; the value goes through
                // pushObject together with the session.
                returnMessage.getArgs().pushObject(getIPCSession(), value);
            }
            catch (Throwable e)
            {
                // Catching Throwable means even Errors raised by the wrapped object become an
                // exception message for the client instead of escaping invoke.
                msgToReturn = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("getParent"))
        {
            try
            {
                com.bridelin.client.jconf.api.IReadOnlyGenericNode ipcInterfaceComBridelinClientJconfApiIReadOnlyGenericNode;

                ipcInterfaceComBridelinClientJconfApiIReadOnlyGenericNode = getParent();
                // The declared interface class is passed, not the runtime class of the returned
                // node, so the reply is encoded as an IReadOnlyGenericNode whatever implementation
                // the parent actually is.
                returnMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IReadOnlyGenericNode.class, ipcInterfaceComBridelinClientJconfApiIReadOnlyGenericNode);
            }
            catch (Throwable e)
            {
                msgToReturn = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("getPath_com.bridelin.client.jconf.api.IReadOnlyGenericNode"))
        {
            try
            {
                String value;
                com.bridelin.client.jconf.api.IReadOnlyGenericNode ipcInterfaceComBridelinClientJconfApiIReadOnlyGenericNode;

                // The node argument is popped with the session and the expected interface class
                // before getPath runs; if popping throws, getPath is never called and the
                // Throwable catch builds the reply.
                ipcInterfaceComBridelinClientJconfApiIReadOnlyGenericNode = methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IReadOnlyGenericNode.class);
                value = getPath(ipcInterfaceComBridelinClientJconfApiIReadOnlyGenericNode);
                // String results use pushStringVal, which takes no session, unlike the interface
                // pushes.
                returnMessage.getArgs().pushStringVal(value);
            }
            catch (Throwable e)
            {
                msgToReturn = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("toString"))
        {
            try
            {
                String value;

                value = toString();
                returnMessage.getArgs().pushStringVal(value);
            }
            catch (Throwable e)
            {
                msgToReturn = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("getGuid"))
        {
            try
            {
                String value;

                value = getGuid();
                returnMessage.getArgs().pushStringVal(value);
            }
            catch (Throwable e)
            {
                msgToReturn = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("getIdentity"))
        {
            try
            {
                String value;

                value = getIdentity();
                returnMessage.getArgs().pushStringVal(value);
            }
            catch (Throwable e)
            {
                msgToReturn = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("getListElements"))
        {
            try
            {
                com.bridelin.client.jconf.api.IReadOnlyGenericNode ipcInterfaceComBridelinClientJconfApiIReadOnlyGenericNode[];

                ipcInterfaceComBridelinClientJconfApiIReadOnlyGenericNode = getListElements();
                // Array results use pushInterfaceArray with the element interface class;
                // getChildren and getLinkedNodes below follow the same pattern.
                returnMessage.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IReadOnlyGenericNode.class, ipcInterfaceComBridelinClientJconfApiIReadOnlyGenericNode);
            }
            catch (Throwable e)
            {
                msgToReturn = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("getSubNode_string"))
        {
            try
            {
                com.bridelin.client.jconf.api.IReadOnlyGenericNode value;
                String descriptor;

                // Arguments are popped in the order of the method's parameters; here there is only
                // the single descriptor string, read before the wrapped object is called.
                descriptor = methodCall.getArgs().popStringVal();
                value = getSubNode(descriptor);
                returnMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IReadOnlyGenericNode.class, value);
            }
            catch (com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion e)
            {
                // The declared checked exception is caught ahead of Throwable, as Java requires
                // the narrower catch first. Its reply carries the exception's fully qualified
                // class name and its message, so the client can tell it apart from the generic
                // failures handled below; no other detail of the exception is copied.
                msgToReturn = new MessageException();
                ((MessageException)msgToReturn).setInterfaceName("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion");
                ((MessageException)msgToReturn).setInfo(e.getMessage());
            }
            catch (Throwable e)
            {
                // Any other failure, including one thrown while popping the descriptor or pushing
                // the result, is handed to the base class helper, and its message becomes the
                // reply.
                msgToReturn = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("getSubNodeOrNull_string"))
        {
            try
            {
                com.bridelin.client.jconf.api.IReadOnlyGenericNode value;
                String descriptor;

                descriptor = methodCall.getArgs().popStringVal();
                value = getSubNodeOrNull(descriptor);
                // Whatever getSubNodeOrNull returns, null included, is passed to pushInterface
                // unchanged; this branch differs from getSubNode only in which method it calls.
                returnMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IReadOnlyGenericNode.class, value);
            }
            catch (com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion e)
            {
                msgToReturn = new MessageException();
                ((MessageException)msgToReturn).setInterfaceName("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion");
                ((MessageException)msgToReturn).setInfo(e.getMessage());
            }
            catch (Throwable e)
            {
                msgToReturn = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("getChildren"))
        {
            try
            {
                com.bridelin.client.jconf.api.IReadOnlyGenericNode ipcInterfaceComBridelinClientJconfApiIReadOnlyGenericNode[];

                ipcInterfaceComBridelinClientJconfApiIReadOnlyGenericNode = getChildren();
                returnMessage.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IReadOnlyGenericNode.class, ipcInterfaceComBridelinClientJconfApiIReadOnlyGenericNode);
            }
            catch (Throwable e)
            {
                msgToReturn = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("getDontSaveFlag"))
        {
            try
            {
                boolean value;

                value = getDontSaveFlag();
                // Boolean results, like strings, are pushed without the session; isClone,
                // isElement, isChild and isTemplate below do the same.
                returnMessage.getArgs().pushBooleanVal(value);
            }
            catch (Throwable e)
            {
                msgToReturn = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("isClone"))
        {
            try
            {
                boolean value;

                value = isClone();
                returnMessage.getArgs().pushBooleanVal(value);
            }
            catch (Throwable e)
            {
                msgToReturn = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("isElement"))
        {
            try
            {
                boolean value;

                value = isElement();
                returnMessage.getArgs().pushBooleanVal(value);
            }
            catch (Throwable e)
            {
                msgToReturn = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("isChild"))
        {
            try
            {
                boolean value;

                value = isChild();
                returnMessage.getArgs().pushBooleanVal(value);
            }
            catch (Throwable e)
            {
                msgToReturn = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("isTemplate"))
        {
            try
            {
                boolean value;

                value = isTemplate();
                returnMessage.getArgs().pushBooleanVal(value);
            }
            catch (Throwable e)
            {
                msgToReturn = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("getListenerHandler"))
        {
            try
            {
                com.bridelin.client.jconf.api.IListenerHandler ipcInterfaceComBridelinClientJconfApiIListenerHandler;

                ipcInterfaceComBridelinClientJconfApiIListenerHandler = getListenerHandler();
                // This is the only branch that pushes an interface other than
                // IReadOnlyGenericNode, so it names IListenerHandler as the class to encode with.
                returnMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IListenerHandler.class, ipcInterfaceComBridelinClientJconfApiIListenerHandler);
            }
            catch (Throwable e)
            {
                msgToReturn = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("getLinkedNodes"))
        {
            try
            {
                com.bridelin.client.jconf.api.IReadOnlyGenericNode ipcInterfaceComBridelinClientJconfApiIReadOnlyGenericNode[];

                ipcInterfaceComBridelinClientJconfApiIReadOnlyGenericNode = getLinkedNodes();
                returnMessage.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IReadOnlyGenericNode.class, ipcInterfaceComBridelinClientJconfApiIReadOnlyGenericNode);
            }
            catch (Throwable e)
            {
                msgToReturn = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("getAllSubNodes_string"))
        {
            try
            {
                com.bridelin.client.jconf.api.IReadOnlyGenericNode ipcInterfaceComBridelinClientJconfApiIReadOnlyGenericNode[];
                String descriptor;

                // The descriptor is popped and passed on as is; any check of its form is left to
                // the wrapped object, whose IllegalArgumentJConfExcpetion is reported by name
                // below.
                descriptor = methodCall.getArgs().popStringVal();
                ipcInterfaceComBridelinClientJconfApiIReadOnlyGenericNode = getAllSubNodes(descriptor);
                returnMessage.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IReadOnlyGenericNode.class, ipcInterfaceComBridelinClientJconfApiIReadOnlyGenericNode);
            }
            catch (com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion e)
            {
                msgToReturn = new MessageException();
                ((MessageException)msgToReturn).setInterfaceName("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion");
                ((MessageException)msgToReturn).setInfo(e.getMessage());
            }
            catch (Throwable e)
            {
                msgToReturn = getMessageForIPCException(e);
            }
        }
        else if (methodCall.getMethodName().equals("getAllSubNodesWithDescAsRegEx_string"))
        {
            try
            {
                com.bridelin.client.jconf.api.IReadOnlyGenericNode ipcInterfaceComBridelinClientJconfApiIReadOnlyGenericNode[];
                String regEx;

                // The regular expression text is passed unchanged to the wrapped object; if that
                // object rejects it by throwing IllegalArgumentJConfExcpetion, the client gets
                // that exception's name and message, and any other exception goes to the generic
                // handler.
                regEx = methodCall.getArgs().popStringVal();
                ipcInterfaceComBridelinClientJconfApiIReadOnlyGenericNode = getAllSubNodesWithDescAsRegEx(regEx);
                returnMessage.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IReadOnlyGenericNode.class, ipcInterfaceComBridelinClientJconfApiIReadOnlyGenericNode);
            }
            catch (com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion e)
            {
                msgToReturn = new MessageException();
                ((MessageException)msgToReturn).setInterfaceName("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion");
                ((MessageException)msgToReturn).setInfo(e.getMessage());
            }
            catch (Throwable e)
            {
                msgToReturn = getMessageForIPCException(e);
            }
        }
        else 
        {
            // For names not handled here, the base servant's reply is returned as is, and the
            // unused returnMessage built above is discarded.
            msgToReturn = super.invoke(methodCall);
        }

        // Every branch ends here, so the method returns exactly one message per call: the filled
        // return value, an exception message, or the base class result.
        return msgToReturn;
    }

    /**
     * Get the object wrapped by this servant, typed in as the T object
     * used to declare this class, and cast to the correct class.
     */
    public T getIPCWrappedObject()
    {
        // The object passed to the constructor must be a T. Because of erasure this cast only
        // checks against the bound IReadOnlyGenericNode, so a wrong type shows up as a
        // ClassCastException where a caller uses the result as its narrower T, not inside this
        // method.
        return (T) super.getIPCWrappedObject();
    }
}
