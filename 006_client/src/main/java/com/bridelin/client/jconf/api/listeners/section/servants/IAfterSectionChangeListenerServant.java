/*
 * Exposes a local after-section-change listener to remote callers over the IPC session. invoke
 * matches each incoming call's encoded method name, pops its arguments from the message and
 * forwards them to the wrapped listener through the two delegating methods. Any throwable raised
 * while decoding or inside the listener becomes the reply built by getMessageForIPCException
 * instead of propagating. Names matching neither method fall through to the parent servant's
 * invoke.
 */
package com.bridelin.client.jconf.api.listeners.section.servants;

import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.listeners.section.IAfterSectionChangeListener;
import com.bridelin.client.jconf.api.servants.ITemplateCloneableServant;

public class IAfterSectionChangeListenerServant<T extends IAfterSectionChangeListener> extends ITemplateCloneableServant<IAfterSectionChangeListener> {

    public IAfterSectionChangeListenerServant(Session session, IAfterSectionChangeListener listener, Long id) {
        super(session, listener, id);
    }

    public void newChildHasBeenAdded(com.bridelin.client.jconf.api.IReadOnlyGenericNode node, com.bridelin.client.jconf.api.IReadOnlyGenericNode otherNode)
    {
        getIPCWrappedObject().newChildHasBeenAdded(node, otherNode);
    }

    public void sectionHasBeenCommited(com.bridelin.client.jconf.api.IReadOnlyGenericNode node)
    {
        getIPCWrappedObject().sectionHasBeenCommited(node);
    }

    @Override
    public Message invoke(MessageMethodCall methodCall) {
        int par = -1;
        Object port = null;
        // An empty return value is the reply for both void methods unless an exception replaces
        // it.
        Message rv = new MessageReturnValue();
        {
            // The compared string encodes the method name plus its parameter types, so it must
            // equal exactly what the calling side puts in the message.
            if(methodCall.getMethodName().equals("newChildHasBeenAdded_com.bridelin.client.jconf.api.IReadOnlyGenericNode_com.bridelin.client.jconf.api.IReadOnlyGenericNode"))
            {
                try
                {
                    // Java evaluates arguments left to right, so the first popped node becomes
                    // node and the second becomes otherNode; the caller must push them in that
                    // same order.
                    newChildHasBeenAdded(methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IReadOnlyGenericNode.class), methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IReadOnlyGenericNode.class));
                } catch (Throwable e) {
                    rv = getMessageForIPCException(e);
                }
                return rv;
            }
        }
        {
            if(methodCall.getMethodName().equals("sectionHasBeenCommited_com.bridelin.client.jconf.api.IReadOnlyGenericNode"))
            {
                try
                {
                    sectionHasBeenCommited(methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IReadOnlyGenericNode.class));
                } catch (Throwable e) {
                    rv = getMessageForIPCException(e);
                }
                return rv;
            }
        }
        // Names not handled here are left to the parent servant's dispatch.
        return super.invoke(methodCall);
    }

    @Override
    public T getIPCWrappedObject() {
        // Unchecked cast: under erasure it does not check T, so a listener that is not a T only
        // fails where the result is used as T.
        return (T)super.getIPCWrappedObject();
    }

}
