/*
 * Receives remote calls for an after-list-change listener and runs them on a local listener
 * object. invoke compares the incoming method name with a key made of the method name followed by
 * each parameter type. On a match it pops the two node arguments and passes them through the
 * public methods to the wrapped listener. Names it does not match are handed to the parent
 * servant.
 */
package com.bridelin.client.jconf.api.listeners.list.servants;

import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.listeners.list.IAfterListChangeListener;
import com.bridelin.client.jconf.api.servants.ITemplateCloneableServant;

/**
 * Dispatches incoming IPC method calls to the wrapped IAfterListChangeListener.
 */
public class IAfterListChangeListenerServant<T extends IAfterListChangeListener> extends ITemplateCloneableServant<IAfterListChangeListener> {

 public IAfterListChangeListenerServant(Session ipcsession, IAfterListChangeListener obj, Long id) {
		super(ipcsession, obj, id);
    }

public void newElementHasBeenAdded(com.bridelin.client.jconf.api.IReadOnlyGenericNode list, com.bridelin.client.jconf.api.IReadOnlyGenericNode newElement) {

		getIPCWrappedObject().newElementHasBeenAdded( list, newElement);

    }

public void elementHasBeenRemoved(com.bridelin.client.jconf.api.IReadOnlyGenericNode list, com.bridelin.client.jconf.api.IReadOnlyGenericNode removedElement) {

		getIPCWrappedObject().elementHasBeenRemoved( list, removedElement);

    }

@Override
	public Message invoke(MessageMethodCall msg)
    {
        // The empty return value is the reply on success, because the listener methods return
        // nothing. It is replaced only when the call throws.
        MessageReturnValue retval = new MessageReturnValue();
        Message respond = retval;
        int at = -1;

		
				if(msg.getMethodName().equals("newElementHasBeenAdded_com.bridelin.client.jconf.api.IReadOnlyGenericNode_com.bridelin.client.jconf.api.IReadOnlyGenericNode")){
				   try {

							// Java evaluates arguments left to right, so the first pop fills list
							// and the second fills newElement. The calling side must push them in
							// that order.
							newElementHasBeenAdded( msg.getArgs().popInterface(this.getIPCSession(), IReadOnlyGenericNode.class), msg.getArgs().popInterface(this.getIPCSession(), IReadOnlyGenericNode.class));
					   
				} catch (Throwable e) {
					  
					// Any failure, whether from decoding or from the listener, becomes an error
					// reply instead of escaping the dispatcher.
					respond = this.getMessageForIPCException(e);
				}
				
				
					return respond;
			
				}
				
				
		
				if(msg.getMethodName().equals("elementHasBeenRemoved_com.bridelin.client.jconf.api.IReadOnlyGenericNode_com.bridelin.client.jconf.api.IReadOnlyGenericNode")){
				   try {

							elementHasBeenRemoved( msg.getArgs().popInterface(this.getIPCSession(), IReadOnlyGenericNode.class), msg.getArgs().popInterface(this.getIPCSession(), IReadOnlyGenericNode.class));
					   
				} catch (Throwable e) {
					  
					respond = this.getMessageForIPCException(e);
				}
				
				
					return respond;
			
				}
				
				
							// Method names not matched above are left to the parent servant's
							// invoke.
							return super.invoke(msg);
		
    }

    @Override
    public T getIPCWrappedObject() {
		// Narrows the stored listener to T. The cast is unchecked, so a mismatched object fails
		// only where the result is used as T.
		return (T)super.getIPCWrappedObject();
	}
}
