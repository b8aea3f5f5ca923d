/*
 * Exposes a local before-section-change listener to remote callers, dispatching calls by encoded
 * method name to the wrapped listener, with each call decoding two node arguments. Unlike the
 * after-change servant, a JConfException thrown by the listener becomes an exception reply
 * carrying the JConfException interface name and its message. That lets a calling proxy that
 * checks this name rebuild it as a JConfException. Any other throwable becomes the reply from
 * getMessageForIPCException, and unmatched names go to the parent servant.
 */
package com.bridelin.client.jconf.api.listeners.section.servants;

import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.listeners.section.IBeforeSectionChangeListener;
import com.bridelin.client.jconf.api.servants.ITemplateCloneableServant;

public class IBeforeSectionChangeListenerServant<T extends IBeforeSectionChangeListener> extends ITemplateCloneableServant<IBeforeSectionChangeListener> {

        public IBeforeSectionChangeListenerServant(Session session, IBeforeSectionChangeListener listener, Long id) {
            super(session, listener, id);
        }

    
    /**
     * Lets a JConfException from the listener escape to invoke, which reports it to the caller as
     * a typed exception reply rather than a generic IPC failure.
     */
    public void newChildIsGoingToBeAdded(com.bridelin.client.jconf.api.IReadOnlyGenericNode node, com.bridelin.client.jconf.api.IReadOnlyGenericNode otherNode) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        getIPCWrappedObject().newChildIsGoingToBeAdded(node, otherNode);
        
    }

    /**
     * Unlike the after-change commit callback, which receives one node, this one receives two.
     */
    public void sectionIsGoingToBeCommited(com.bridelin.client.jconf.api.IReadOnlyGenericNode node, com.bridelin.client.jconf.api.IReadOnlyGenericNode otherNode) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        getIPCWrappedObject().sectionIsGoingToBeCommited(node, otherNode);
        
    }

    @Override
    public Message invoke(MessageMethodCall methodCall) {
        int par = -1;
        Object port = null;
        Message rv = new MessageReturnValue();
        {
            if(methodCall.getMethodName().equals("newChildIsGoingToBeAdded_com.bridelin.client.jconf.api.IReadOnlyGenericNode_com.bridelin.client.jconf.api.IReadOnlyGenericNode"))
            {
                try
                {
                    // The inner catch handles JConfException first so its type survives in the
                    // reply; the outer catch sees every other throwable, including failures while
                    // popping arguments.
                    try
                    {
                        newChildIsGoingToBeAdded(methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IReadOnlyGenericNode.class), methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IReadOnlyGenericNode.class));
                    } catch (com.bridelin.client.jconf.api.exception.JConfException e) {
                        // The interface name string is what the receiving side compares to decide
                        // which exception to rethrow; only the message text is carried, not the
                        // stack trace or cause.
                        rv = new MessageException();
                        ((MessageException)rv).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                        ((MessageException)rv).setInfo(e.getMessage());
                    }
                } catch (Throwable e) {
                    rv = getMessageForIPCException(e);
                }
                return rv;
            }
        }
        {
            if(methodCall.getMethodName().equals("sectionIsGoingToBeCommited_com.bridelin.client.jconf.api.IReadOnlyGenericNode_com.bridelin.client.jconf.api.IReadOnlyGenericNode"))
            {
                try
                {
                    // Same two-level handling as above: JConfException becomes a typed exception
                    // reply, anything else goes through getMessageForIPCException.
                    try
                    {
                        // Arguments are popped left to right, so the first popped node is node and
                        // the second is otherNode.
                        sectionIsGoingToBeCommited(methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IReadOnlyGenericNode.class), methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IReadOnlyGenericNode.class));
                    } catch (com.bridelin.client.jconf.api.exception.JConfException e) {
                        rv = new MessageException();
                        ((MessageException)rv).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                        ((MessageException)rv).setInfo(e.getMessage());
                    }
                } catch (Throwable e) {
                    rv = getMessageForIPCException(e);
                }
                return rv;
            }
        }
        // Only names matched neither here nor above reach the parent's dispatch.
        return super.invoke(methodCall);
    }

    @Override
    public T getIPCWrappedObject() {
        return (T)super.getIPCWrappedObject();
    }

}
