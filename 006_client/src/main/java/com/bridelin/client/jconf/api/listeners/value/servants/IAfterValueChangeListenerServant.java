package com.bridelin.client.jconf.api.listeners.value.servants;

import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.listeners.value.IAfterValueChangeListener;
import com.bridelin.client.jconf.api.servants.ITemplateCloneableServant;

/**
 * Servant Class for: API interface IAfterValueChangeListener.
 * 
 */
public class IAfterValueChangeListenerServant<T extends IAfterValueChangeListener> extends ITemplateCloneableServant<IAfterValueChangeListener>{


    /**
     * Wraps the given listener so that calls arriving over the IPC session can be dispatched to
     * it. The recipient id is handed to the base class unchanged.
     */
    public IAfterValueChangeListenerServant( final Session session, final IAfterValueChangeListener childSubj, final Long recipientId ) {
        super( session, childSubj, recipientId );
    }


    public void valueHasChanged( final IReadOnlyGenericNode node, final Object newValue ) {
        getIPCWrappedObject().valueHasChanged( node, newValue );
    }


    /**
     * Handles only valueHasChanged. Any other method name falls through to the base class, so
     * inherited methods still resolve.
     */
    @Override
    public Message invoke( final MessageMethodCall call ) {

        //Index of the matched method, or -1 if the call is not handled here:
        int methodToInvoke = -1;

        //setup the return value message:
        final MessageReturnValue mrv = new MessageReturnValue();
        Message toSendBack = null;

        //By default, send back the empty return value:
        toSendBack = mrv;

        // The name carries the parameter types and must match the string the calling proxy sends,
        // character for character.
        if ( call.getMethodName().equals( "valueHasChanged_com.bridelin.client.jconf.api.IReadOnlyGenericNode_Object" ) ) {

                methodToInvoke = 0;
                try {

                //<editor-fold defaultstate="collapsed" desc="valueHasChanged_com.bridelin.client.jconf.api.IReadOnlyGenericNode_Object">
                //Description of valueHasChanged_com.bridelin.client.jconf.api.IReadOnlyGenericNode_Object:
/**
     * This event is triggered as soon as the value has just been changed
     * @param node Node of which the value has been changed
     * @param newValue The new value 
     */
//End of description

                //Arguments variables:
                final IReadOnlyGenericNode node = call.getArgs().popInterface( this.getIPCSession(), IReadOnlyGenericNode.class );
                // Arguments are popped in the order they were pushed: the node first, then the new
                // value.
                final Object newValue = call.getArgs().popObject(this.getIPCSession());
                    
                this.valueHasChanged(node,newValue);

//</editor-fold>
                } catch (final Throwable e) {
                    // Any failure, including one thrown by the wrapped listener, goes back as an
                    // IPC exception message instead of propagating.
                    toSendBack = this.getMessageForIPCException(e);
                }
        }

        
        if ( methodToInvoke == -1 ) {
            return super.invoke( call );
        } else {
            return toSendBack;
        }
    }
    
    @Override
    public T getIPCWrappedObject() {
        // This is an unchecked cast, so a wrong T only shows up where the caller uses the result.
        return (T) super.getIPCWrappedObject();
    }
}
