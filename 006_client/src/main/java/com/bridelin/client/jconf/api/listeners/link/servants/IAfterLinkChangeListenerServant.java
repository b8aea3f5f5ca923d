/*
 * Receives IPC method-call messages aimed at an after-link-change listener and replays them on the
 * local listener it wraps. invoke matches the encoded method name and pops the node and link
 * arguments from the message through the session. It then calls the matching public method, which
 * forwards to the wrapped listener, and returns an empty return-value message or the base class's
 * exception message; unknown names go to the base Servant.
 */
package com.bridelin.client.jconf.api.listeners.link.servants;

import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IGenericNodeLink;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.listeners.link.IAfterLinkChangeListener;

public class IAfterLinkChangeListenerServant<T extends IAfterLinkChangeListener> extends Servant<IAfterLinkChangeListener> {
    
    public IAfterLinkChangeListenerServant(Session sess, IAfterLinkChangeListener iface, Long id) {
        super(sess, iface, id);
    }

    public void newLinkHasBeenAdded(IReadOnlyGenericNode genericNode,IGenericNodeLink linkToGenericNode) {
        getIPCWrappedObject().newLinkHasBeenAdded(genericNode,linkToGenericNode);
    };

    public void linkHasBeenRemoved(IReadOnlyGenericNode genericNode,IGenericNodeLink linkToGenericNode) {
        getIPCWrappedObject().linkHasBeenRemoved(genericNode,linkToGenericNode);
    };

    @Override
    public Message invoke(final MessageMethodCall msg) {
        Message res = null;
        Message rv=new MessageReturnValue(); // Return value
        Message tempRv=rv;
        
        // The name is the method plus its parameter types joined by underscores and is compared
        // with equals, so it must match the caller's string exactly.
        if (msg.getMethodName().equals("newLinkHasBeenAdded_com.bridelin.client.jconf.api.IReadOnlyGenericNode_com.bridelin.client.jconf.api.IGenericNodeLink")) {
            try {
            // Java evaluates arguments left to right, so the first popInterface call fills
            // genericNode and the second fills the link.
            this.newLinkHasBeenAdded(msg.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IReadOnlyGenericNode.class),msg.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNodeLink.class));
            }
            catch (Throwable ex) {
                // Any failure, whether in popping or in the listener, becomes an exception reply
                // instead of escaping invoke.
                tempRv = this.getMessageForIPCException(ex);
            }
            return tempRv;
        }
        if (msg.getMethodName().equals("linkHasBeenRemoved_com.bridelin.client.jconf.api.IReadOnlyGenericNode_com.bridelin.client.jconf.api.IGenericNodeLink")) {
            try {
            this.linkHasBeenRemoved(msg.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IReadOnlyGenericNode.class),msg.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNodeLink.class));
            }
            catch (Throwable ex) {
                tempRv = this.getMessageForIPCException(ex);
            }
            return tempRv;
        }
        return super.invoke(msg);
    }

    /**
    * Returns instance of wrapped object (cast to given interface).
    * @return reference to wrapped object
    */
    @Override
    public T getIPCWrappedObject() {
        // The cast is unchecked because of erasure, so a wrong T fails only where the caller uses
        // the result.
        return (T) super.getIPCWrappedObject();
    }
}
