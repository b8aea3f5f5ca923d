/*
 * Exposes a local ITransactionalGenericNode to remote callers over an IPC session. Each public
 * method forwards to the wrapped node, and invoke turns an incoming MessageMethodCall into one of
 * those calls. invoke matches the call's method-name key, pops the arguments from the call in
 * declaration order, runs the matching method and pushes any result into a MessageReturnValue. A
 * declared JConfException or IllegalArgumentJConfExcpetion becomes a MessageException that carries
 * the exception's class name and message. Any other Throwable is turned into a reply by
 * getMessageForIPCException, and keys not listed here go to the superclass's invoke.
 */
package com.bridelin.client.jconf.api.servants;

import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;

/**
 * The superclass is parameterized with ITransactionalGenericNode itself rather than T, so the
 * inherited getIPCWrappedObject is typed at that interface, and T only narrows the override below.
 */
public class ITransactionalGenericNodeServant<T extends ITransactionalGenericNode> extends IReadOnlyGenericNodeServant<ITransactionalGenericNode>
{
    /**
     * The session given here is the one later fetched with getIPCSession and passed to every pop
     * and push in invoke, so arguments and results are resolved against it; objectID is handed on
     * to the superclass unchanged.
     */
    public ITransactionalGenericNodeServant(Session session, ITransactionalGenericNode local, Long objectID)
    {
        super(session, local, objectID);
    }

    /**
     * Narrows the inherited accessor to T. Because of erasure the cast is unchecked and does
     * nothing at runtime, so a wrapped node of some other ITransactionalGenericNode type shows up
     * only where a caller uses the result as T.
     */
    public T getIPCWrappedObject()
    {
        return (T) super.getIPCWrappedObject();
    }

    /**
     * This method and every other public node method down to getAllSubNodesWithDescAsRegEx forward
     * straight to the wrapped node with the same arguments and return its result unchanged. They
     * add no checks, so null or invalid arguments reach the node as given, and the node's
     * exceptions propagate up to invoke.
     */
    public void setValue(com.bridelin.client.jconf.api.IConfigTransaction transaction, java.lang.Object value) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        getIPCWrappedObject().setValue(transaction, value);
    }

    /**
     * Two addNewListElement overloads exist, and invoke tells them apart only by the method-name
     * key: this one-argument form has no trailing "_string" in its key.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(com.bridelin.client.jconf.api.IConfigTransaction transaction) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        return getIPCWrappedObject().addNewListElement(transaction);
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(com.bridelin.client.jconf.api.IConfigTransaction transaction, java.lang.String name) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        return getIPCWrappedObject().addNewListElement(transaction, name);
    }

    public void removeListElement(com.bridelin.client.jconf.api.IConfigTransaction transaction, com.bridelin.client.jconf.api.ITransactionalGenericNode element) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        getIPCWrappedObject().removeListElement(transaction, element);
    }

    public java.lang.Object doAction(com.bridelin.client.jconf.api.IConfigTransaction transaction, java.lang.Object action) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        return getIPCWrappedObject().doAction(transaction, action);
    }

    /**
     * No checked exception is declared for getListElements, getChildren, getLinkedNodes or
     * getParent, which is why their branches in invoke have only the outer Throwable handler.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getListElements()
    {
        return getIPCWrappedObject().getListElements();
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode getSubNode(java.lang.String name) throws com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion
    {
        return getIPCWrappedObject().getSubNode(name);
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode getSubNodeOrNull(java.lang.String name) throws com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion
    {
        return getIPCWrappedObject().getSubNodeOrNull(name);
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getChildren()
    {
        return getIPCWrappedObject().getChildren();
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getLinkedNodes()
    {
        return getIPCWrappedObject().getLinkedNodes();
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode getParent()
    {
        return getIPCWrappedObject().getParent();
    }

    public void removeLink(com.bridelin.client.jconf.api.IConfigTransaction transaction, java.lang.String linkName) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        getIPCWrappedObject().removeLink(transaction, linkName);
    }

    /**
     * linkType is a plain int passed through untouched; any meaning or range check for it belongs
     * to the wrapped node.
     */
    public com.bridelin.client.jconf.api.IGenericNodeLink addPathLink(com.bridelin.client.jconf.api.IConfigTransaction transaction, java.lang.String linkName, java.lang.String targetPath, int linkType) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        return getIPCWrappedObject().addPathLink(transaction, linkName, targetPath, linkType);
    }

    public com.bridelin.client.jconf.api.IGenericNodeLink addRefLink(com.bridelin.client.jconf.api.IConfigTransaction transaction, java.lang.String linkName, com.bridelin.client.jconf.api.IReadOnlyGenericNode target, int linkType) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        return getIPCWrappedObject().addRefLink(transaction, linkName, target, linkType);
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getAllSubNodes(java.lang.String name) throws com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion
    {
        return getIPCWrappedObject().getAllSubNodes(name);
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getAllSubNodesWithDescAsRegEx(java.lang.String descRegEx) throws com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion
    {
        return getIPCWrappedObject().getAllSubNodesWithDescAsRegEx(descRegEx);
    }

    /**
     * Tests each supported key in turn with String.equals and returns from the first match, so at
     * most one method runs per call. A key is the method name followed by an underscore-separated
     * parameter list, using fully qualified names for interfaces and "Object", "string" or "int"
     * for the rest. A key with no match here, including a known name with a different parameter
     * suffix, falls through to super.invoke at the end.
     */
    public Message invoke(MessageMethodCall call)
    {
        // ret is the success reply. For void methods it goes back with nothing pushed, and for the
        // others the result is pushed into its args before it is returned.
        MessageReturnValue ret = new MessageReturnValue();
        // rtnmsg starts as the success reply and is reassigned in either catch. Each branch
        // returns rtnmsg, so a reply with partly pushed results is dropped whenever a later step
        // throws.
        Message rtnmsg = ret;
        if (call.getMethodName().equals("setValue_com.bridelin.client.jconf.api.IConfigTransaction_Object"))
        {
            try
            {
                try
                {
                    // Arguments are popped inside the argument list, which Java evaluates left to
                    // right, so the transaction is read first and the value second; this must
                    // match the order the caller pushed them.
                    setValue(
                     call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class)
                    ,
                     call.getArgs().popObject(getIPCSession())
                    );
                }
                catch (com.bridelin.client.jconf.api.exception.JConfException ex)
                {
                    // Only the declared checked exception is caught here and mapped to a
                    // MessageException naming the exception class, with getMessage as info, which
                    // may be null; no stack trace or cause is set. Anything else, including
                    // runtime exceptions from the node or failures while popping arguments or
                    // pushing the result, skips this handler and reaches the outer catch.
                    MessageException ret2 = new MessageException();
                    ret2.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ret2.setInfo(ex.getMessage());
                    rtnmsg = ret2;
                }
            }
            catch (Throwable e)
            {
                // The outer catch is on Throwable, so Errors as well as unchecked exceptions are
                // turned into a reply by the inherited getMessageForIPCException instead of
                // leaving invoke.
                rtnmsg = getMessageForIPCException(e);
            }

            return rtnmsg;
        }
        // One-argument overload: the key ends right after the transaction type, so a call that
        // also carries a name does not match here but at the next key.
        if (call.getMethodName().equals("addNewListElement_com.bridelin.client.jconf.api.IConfigTransaction"))
        {
            try
            {
                try
                {
                    com.bridelin.client.jconf.api.ITransactionalGenericNode r = addNewListElement(
                     call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class)
                    );
                    // The new node is pushed together with its interface class and the session, so
                    // the reply describes it as an ITransactionalGenericNode for the receiving
                    // side.
                    ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, r);
                }
                catch (com.bridelin.client.jconf.api.exception.JConfException ex)
                {
                    MessageException ret2 = new MessageException();
                    ret2.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ret2.setInfo(ex.getMessage());
                    rtnmsg = ret2;
                }
            }
            catch (Throwable e)
            {
                rtnmsg = getMessageForIPCException(e);
            }

            return rtnmsg;
        }
        // Two-argument overload: pops the transaction first, then the name as a string value.
        if (call.getMethodName().equals("addNewListElement_com.bridelin.client.jconf.api.IConfigTransaction_string"))
        {
            try
            {
                try
                {
                    com.bridelin.client.jconf.api.ITransactionalGenericNode r = addNewListElement(
                     call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class)
                    ,
                     call.getArgs().popStringVal()
                    );
                    ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, r);
                }
                catch (com.bridelin.client.jconf.api.exception.JConfException ex)
                {
                    MessageException ret2 = new MessageException();
                    ret2.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ret2.setInfo(ex.getMessage());
                    rtnmsg = ret2;
                }
            }
            catch (Throwable e)
            {
                rtnmsg = getMessageForIPCException(e);
            }

            return rtnmsg;
        }
        // Both arguments are interfaces. The element to remove is popped after the transaction,
        // through popInterface with the same session.
        if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IConfigTransaction_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
        {
            try
            {
                try
                {
                    removeListElement(
                     call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class)
                    ,
                     call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class)
                    );
                }
                catch (com.bridelin.client.jconf.api.exception.JConfException ex)
                {
                    MessageException ret2 = new MessageException();
                    ret2.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ret2.setInfo(ex.getMessage());
                    rtnmsg = ret2;
                }
            }
            catch (Throwable e)
            {
                rtnmsg = getMessageForIPCException(e);
            }

            return rtnmsg;
        }
        // doAction's action and its result are both plain Objects, so this branch uses popObject
        // and pushObject with the session rather than interface or typed string and int pops.
        if (call.getMethodName().equals("doAction_com.bridelin.client.jconf.api.IConfigTransaction_Object"))
        {
            try
            {
                try
                {
                    java.lang.Object r = doAction(
                     call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class)
                    ,
                     call.getArgs().popObject(getIPCSession())
                    );
                    ret.getArgs().pushObject(getIPCSession(), r);
                }
                catch (com.bridelin.client.jconf.api.exception.JConfException ex)
                {
                    MessageException ret2 = new MessageException();
                    ret2.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ret2.setInfo(ex.getMessage());
                    rtnmsg = ret2;
                }
            }
            catch (Throwable e)
            {
                rtnmsg = getMessageForIPCException(e);
            }

            return rtnmsg;
        }
        // The read-only getters take no arguments, so nothing is popped. Array results are pushed
        // with pushInterfaceArray under the element interface.
        if (call.getMethodName().equals("getListElements"))
        {
            try
            {
                com.bridelin.client.jconf.api.ITransactionalGenericNode[] r = getListElements(
                );
                ret.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, r);
            }
            catch (Throwable e)
            {
                rtnmsg = getMessageForIPCException(e);
            }

            return rtnmsg;
        }
        // getSubNode, getSubNodeOrNull and the two getAllSubNodes variants declare
        // IllegalArgumentJConfExcpetion instead of JConfException. That class name, spelled
        // exactly as the class is, is what the caller receives as the MessageException's interface
        // name.
        if (call.getMethodName().equals("getSubNode_string"))
        {
            try
            {
                try
                {
                    com.bridelin.client.jconf.api.ITransactionalGenericNode r = getSubNode(
                     call.getArgs().popStringVal()
                    );
                    ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, r);
                }
                catch (com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion ex)
                {
                    MessageException ret2 = new MessageException();
                    ret2.setInterfaceName("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion");
                    ret2.setInfo(ex.getMessage());
                    rtnmsg = ret2;
                }
            }
            catch (Throwable e)
            {
                rtnmsg = getMessageForIPCException(e);
            }

            return rtnmsg;
        }
        if (call.getMethodName().equals("getSubNodeOrNull_string"))
        {
            try
            {
                try
                {
                    com.bridelin.client.jconf.api.ITransactionalGenericNode r = getSubNodeOrNull(
                     call.getArgs().popStringVal()
                    );
                    // Whatever getSubNodeOrNull returns, null included, is passed to pushInterface
                    // as is; this branch adds no null check of its own.
                    ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, r);
                }
                catch (com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion ex)
                {
                    MessageException ret2 = new MessageException();
                    ret2.setInterfaceName("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion");
                    ret2.setInfo(ex.getMessage());
                    rtnmsg = ret2;
                }
            }
            catch (Throwable e)
            {
                rtnmsg = getMessageForIPCException(e);
            }

            return rtnmsg;
        }
        if (call.getMethodName().equals("getChildren"))
        {
            try
            {
                com.bridelin.client.jconf.api.ITransactionalGenericNode[] r = getChildren(
                );
                ret.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, r);
            }
            catch (Throwable e)
            {
                rtnmsg = getMessageForIPCException(e);
            }

            return rtnmsg;
        }
        if (call.getMethodName().equals("getLinkedNodes"))
        {
            try
            {
                com.bridelin.client.jconf.api.ITransactionalGenericNode[] r = getLinkedNodes(
                );
                ret.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, r);
            }
            catch (Throwable e)
            {
                rtnmsg = getMessageForIPCException(e);
            }

            return rtnmsg;
        }
        // getParent yields a single node, so pushInterface is used here instead of the array form
        // used by the other getters.
        if (call.getMethodName().equals("getParent"))
        {
            try
            {
                com.bridelin.client.jconf.api.ITransactionalGenericNode r = getParent(
                );
                ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, r);
            }
            catch (Throwable e)
            {
                rtnmsg = getMessageForIPCException(e);
            }

            return rtnmsg;
        }
        // removeLink identifies the link by its name, popped as a string after the transaction,
        // whereas removeListElement receives the element object itself.
        if (call.getMethodName().equals("removeLink_com.bridelin.client.jconf.api.IConfigTransaction_string"))
        {
            try
            {
                try
                {
                    removeLink(
                     call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class)
                    ,
                     call.getArgs().popStringVal()
                    );
                }
                catch (com.bridelin.client.jconf.api.exception.JConfException ex)
                {
                    MessageException ret2 = new MessageException();
                    ret2.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ret2.setInfo(ex.getMessage());
                    rtnmsg = ret2;
                }
            }
            catch (Throwable e)
            {
                rtnmsg = getMessageForIPCException(e);
            }

            return rtnmsg;
        }
        // Pop order example: for a call whose args were pushed as transaction, "a", "/x/y", 1,
        // linkName becomes "a", targetPath "/x/y" and linkType 1. Both strings pop the same way,
        // so swapping them on the caller side would swap name and path without any error.
        if (call.getMethodName().equals("addPathLink_com.bridelin.client.jconf.api.IConfigTransaction_string_string_int"))
        {
            try
            {
                try
                {
                    com.bridelin.client.jconf.api.IGenericNodeLink r = addPathLink(
                     call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class)
                    ,
                     call.getArgs().popStringVal()
                    ,
                     call.getArgs().popStringVal()
                    ,
                     call.getArgs().popIntVal()
                    );
                    ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNodeLink.class, r);
                }
                catch (com.bridelin.client.jconf.api.exception.JConfException ex)
                {
                    MessageException ret2 = new MessageException();
                    ret2.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ret2.setInfo(ex.getMessage());
                    rtnmsg = ret2;
                }
            }
            catch (Throwable e)
            {
                rtnmsg = getMessageForIPCException(e);
            }

            return rtnmsg;
        }
        // Pops in this order: the transaction interface, the link name string, the target as an
        // IReadOnlyGenericNode interface and then the int link type. The created link is pushed as
        // an IGenericNodeLink.
        if (call.getMethodName().equals("addRefLink_com.bridelin.client.jconf.api.IConfigTransaction_string_com.bridelin.client.jconf.api.IReadOnlyGenericNode_int"))
        {
            try
            {
                try
                {
                    com.bridelin.client.jconf.api.IGenericNodeLink r = addRefLink(
                     call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class)
                    ,
                     call.getArgs().popStringVal()
                    ,
                     call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IReadOnlyGenericNode.class)
                    ,
                     call.getArgs().popIntVal()
                    );
                    ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNodeLink.class, r);
                }
                catch (com.bridelin.client.jconf.api.exception.JConfException ex)
                {
                    MessageException ret2 = new MessageException();
                    ret2.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    ret2.setInfo(ex.getMessage());
                    rtnmsg = ret2;
                }
            }
            catch (Throwable e)
            {
                rtnmsg = getMessageForIPCException(e);
            }

            return rtnmsg;
        }
        // getAllSubNodes and getAllSubNodesWithDescAsRegEx each pop one string and push an array
        // of nodes. In the second, the string is forwarded unchanged as descRegEx for the wrapped
        // node to interpret.
        if (call.getMethodName().equals("getAllSubNodes_string"))
        {
            try
            {
                try
                {
                    com.bridelin.client.jconf.api.ITransactionalGenericNode[] r = getAllSubNodes(
                     call.getArgs().popStringVal()
                    );
                    ret.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, r);
                }
                catch (com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion ex)
                {
                    MessageException ret2 = new MessageException();
                    ret2.setInterfaceName("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion");
                    ret2.setInfo(ex.getMessage());
                    rtnmsg = ret2;
                }
            }
            catch (Throwable e)
            {
                rtnmsg = getMessageForIPCException(e);
            }

            return rtnmsg;
        }
        if (call.getMethodName().equals("getAllSubNodesWithDescAsRegEx_string"))
        {
            try
            {
                try
                {
                    com.bridelin.client.jconf.api.ITransactionalGenericNode[] r = getAllSubNodesWithDescAsRegEx(
                     call.getArgs().popStringVal()
                    );
                    ret.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, r);
                }
                catch (com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion ex)
                {
                    MessageException ret2 = new MessageException();
                    ret2.setInterfaceName("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion");
                    ret2.setInfo(ex.getMessage());
                    rtnmsg = ret2;
                }
            }
            catch (Throwable e)
            {
                rtnmsg = getMessageForIPCException(e);
            }

            return rtnmsg;
        }

        // Any key not matched above goes to the superclass's invoke, which produces the reply for
        // it.
        return super.invoke(call);
    }
}
