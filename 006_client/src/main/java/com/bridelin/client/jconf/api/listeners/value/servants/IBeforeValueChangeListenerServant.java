package com.bridelin.client.jconf.api.listeners.value.servants;

import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.listeners.value.IBeforeValueChangeListener;
import com.bridelin.client.jconf.api.servants.ITemplateCloneableServant;

/**
 * Servant Class for: API interface IBeforeValueChangeListener.
 * 
 */
public class IBeforeValueChangeListenerServant<T extends IBeforeValueChangeListener> extends ITemplateCloneableServant<IBeforeValueChangeListener>{


    /**
     * Wraps the given listener so that calls arriving over the IPC session can be dispatched to
     * it. The recipient id is handed to the base class unchanged.
     */
    public IBeforeValueChangeListenerServant( final Session session, final IBeforeValueChangeListener childSubj, final Long recipientId ) {
        super( session, childSubj, recipientId );
    }


    /**
     * A JConfException thrown by the wrapped listener passes through here, and invoke turns it
     * into an exception message.
     */
    public void valueIsGoingToChange( final IReadOnlyGenericNode node, final Object value ) throws JConfException {
        getIPCWrappedObject().valueIsGoingToChange( node, value );
    }


    /**
     * Handles only valueIsGoingToChange. Any other method name falls through to the base class.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Message invoke( final MessageMethodCall call ) {

        //Index of the matched method, or -1 if the call is not handled here:
        int methodToInvoke = -1;

        //setup the return value message:
        final MessageReturnValue mrv = new MessageReturnValue();
        Message toSendBack = null;

        //By default, send back the empty return value:
        toSendBack = mrv;

        if ( call.getMethodName().equals( "valueIsGoingToChange_com.bridelin.client.jconf.api.IReadOnlyGenericNode_Object" ) ) {

                methodToInvoke = 0;
                try {

                //<editor-fold defaultstate="collapsed" desc="valueIsGoingToChange_com.bridelin.client.jconf.api.IReadOnlyGenericNode_Object">
                //Description of valueIsGoingToChange_com.bridelin.client.jconf.api.IReadOnlyGenericNode_Object:
/**
     *
     * @param node Node, which's value is about to change
     * @param value The value which will be assigned to the node
     */
//End of description

                //Arguments variables:
                final IReadOnlyGenericNode node = call.getArgs().popInterface( this.getIPCSession(), IReadOnlyGenericNode.class );
                // Popped in push order: the node first, then the value about to be assigned.
                final Object value = call.getArgs().popObject(this.getIPCSession());
                    
                this.valueIsGoingToChange(node,value);

//</editor-fold>
                } catch (final JConfException thrownException) {
                    // The exception is sent back under its class name so the caller can rebuild
                    // it. Only the message text crosses, not the cause or the stack trace.
                    try{
                        
                        //Create the return exception message:
                        final MessageException exceptionMessage = new MessageException();
                        // Proxies compare against this exact string, so a different value would
                        // stop them from rethrowing JConfException.
                        exceptionMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                        exceptionMessage.setInfo(thrownException.getMessage());
                        toSendBack = exceptionMessage;
                    } catch (Throwable e) {
                        	// If building the exception message itself fails, a generic IPC
                        	// exception message is sent instead.
                        	toSendBack = this.getMessageForIPCException(e);
                    }
                } catch (final Throwable e) {
                        	// Any other failure, including unchecked ones from the listener, is
                        	// reported as an IPC exception.
                        	toSendBack = this.getMessageForIPCException(e);
                }
        }

        
        // -1 means no method name matched in this class.
        if ( methodToInvoke == -1 ) {
            return super.invoke( call );
        } else {
            return toSendBack;
        }
    }
    
    @Override
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }
}
