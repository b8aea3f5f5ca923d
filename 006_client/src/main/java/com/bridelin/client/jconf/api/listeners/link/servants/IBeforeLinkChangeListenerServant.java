/*
 * Receives IPC method-call messages for a before-link-change listener and runs them on the wrapped
 * local listener, whose callbacks may veto with JConfException. invoke picks the method by its
 * encoded name, pops the node and link arguments from the message, and calls the forwarding
 * method. A JConfException becomes an exception message tagged with that class name and its text.
 * Other failures become the base class's IPC exception message, success returns an empty return
 * value, and unknown names are handed to the base Servant.
 */
package com.bridelin.client.jconf.api.listeners.link.servants;

import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IGenericNodeLink;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.listeners.link.IBeforeLinkChangeListener;

public class IBeforeLinkChangeListenerServant<T extends IBeforeLinkChangeListener> extends Servant<IBeforeLinkChangeListener> {
    
    public IBeforeLinkChangeListenerServant(Session sess, IBeforeLinkChangeListener iface, Long id) {
        super(sess, iface, id);
    }

    public void newLinkIsGoingToBeAdded(IReadOnlyGenericNode genericNode,IGenericNodeLink linkToGenericNode) throws JConfException {
        getIPCWrappedObject().newLinkIsGoingToBeAdded(genericNode,linkToGenericNode);
    };

    public void linkIsGoingToBeRemoved(IReadOnlyGenericNode genericNode,IGenericNodeLink linkToGenericNode) throws JConfException {
        getIPCWrappedObject().linkIsGoingToBeRemoved(genericNode,linkToGenericNode);
    };

    @Override
    public Message invoke(final MessageMethodCall msg) {
        Message res = null;
        Message rv=new MessageReturnValue(); // Return value
        Message tempRv=rv;
        
        if (msg.getMethodName().equals("newLinkIsGoingToBeAdded_com.bridelin.client.jconf.api.IReadOnlyGenericNode_com.bridelin.client.jconf.api.IGenericNodeLink")) {
            try {
            // The inner try isolates JConfException so the listener's veto keeps its own type in
            // the reply, while the outer catch takes everything else, including errors while
            // popping arguments.
            try {
                this.newLinkIsGoingToBeAdded(msg.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IReadOnlyGenericNode.class),msg.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNodeLink.class));
            }
            catch(JConfException je) {
                // JConfException.class.getName() gives the same string the proxies compare against
                // when they rethrow JConfException on the calling side.
                tempRv = new MessageException();
                ((MessageException)tempRv).setInterfaceName(JConfException.class.getName());
                ((MessageException)tempRv).setInfo(je.getMessage());
            }
            }
            catch (Throwable ex) {
                tempRv = this.getMessageForIPCException(ex);
            }
            return tempRv;
        }
        if (msg.getMethodName().equals("linkIsGoingToBeRemoved_com.bridelin.client.jconf.api.IReadOnlyGenericNode_com.bridelin.client.jconf.api.IGenericNodeLink")) {
            try {
            try {
                // Arguments are evaluated left to right, so the first pop supplies the node and
                // the second the link.
                this.linkIsGoingToBeRemoved(msg.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IReadOnlyGenericNode.class),msg.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNodeLink.class));
            }
            catch(JConfException je) {
                tempRv = new MessageException();
                ((MessageException)tempRv).setInterfaceName(JConfException.class.getName());
                ((MessageException)tempRv).setInfo(je.getMessage());
            }
            }
            catch (Throwable ex) {
                tempRv = this.getMessageForIPCException(ex);
            }
            // Returns either the untouched MessageReturnValue or the exception message that
            // replaced it.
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
        return (T) super.getIPCWrappedObject();
    }
}
