/*
 * Receives remote calls for a before-list-change listener, whose methods may throw JConfException,
 * and runs them on a local listener. invoke matches the method-name key, pops the list and element
 * nodes in argument order and calls the wrapped listener through the public methods. A
 * JConfException becomes an exception reply carrying its class name and message, so the calling
 * side can rethrow it. Any other failure goes through the parent's IPC error reply, and unmatched
 * names go to the parent.
 */
package com.bridelin.client.jconf.api.listeners.list.servants;

import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.listeners.list.IBeforeListChangeListener;
import com.bridelin.client.jconf.api.servants.ITemplateCloneableServant;

/**
 * Dispatches incoming IPC method calls to the wrapped IBeforeListChangeListener.
 */
public class IBeforeListChangeListenerServant<T extends IBeforeListChangeListener> extends ITemplateCloneableServant<IBeforeListChangeListener> {

 public IBeforeListChangeListenerServant(Session ipcsession, IBeforeListChangeListener obj, Long id) {
		super(ipcsession, obj, id);
    }

public void newElementIsGoingToBeAdded(com.bridelin.client.jconf.api.IReadOnlyGenericNode list, com.bridelin.client.jconf.api.IReadOnlyGenericNode newElement) throws JConfException {

		getIPCWrappedObject().newElementIsGoingToBeAdded( list, newElement);

    }

public void elementIsGoingToBeRemoved(com.bridelin.client.jconf.api.IReadOnlyGenericNode list, com.bridelin.client.jconf.api.IReadOnlyGenericNode elementToBeRemoved) throws JConfException {

		getIPCWrappedObject().elementIsGoingToBeRemoved( list, elementToBeRemoved);

    }

@Override
	public Message invoke(MessageMethodCall msg)
    {
        // Stays the reply when the listener returns normally.
        MessageReturnValue retval = new MessageReturnValue();
        Message respond = retval;
        int at = -1;

		
				if(msg.getMethodName().equals("newElementIsGoingToBeAdded_com.bridelin.client.jconf.api.IReadOnlyGenericNode_com.bridelin.client.jconf.api.IReadOnlyGenericNode")){
				   try {

						// The inner catch sees JConfException first, so it is encoded by name here
						// and never reaches the outer Throwable handler. The outer handler covers
						// decoding errors and other failures.
						try{ 
							newElementIsGoingToBeAdded( msg.getArgs().popInterface(this.getIPCSession(), IReadOnlyGenericNode.class), msg.getArgs().popInterface(this.getIPCSession(), IReadOnlyGenericNode.class));
						    } catch (JConfException ex) {
								// A proxy compares this interface name and rethrows with the info
								// text. A change to the string must be matched on the proxy side.
								respond = new MessageException();
								((MessageException)respond).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
								((MessageException)respond).setInfo(ex.getMessage());
								
							};
					   
				} catch (Throwable e) {
					  
					respond = this.getMessageForIPCException(e);
				}
				
				
					return respond;
			
				}
				
				
		
				if(msg.getMethodName().equals("elementIsGoingToBeRemoved_com.bridelin.client.jconf.api.IReadOnlyGenericNode_com.bridelin.client.jconf.api.IReadOnlyGenericNode")){
				   try {

						try{ 
							// Same order rule as above: the first pop is the list and the second
							// is the element being removed.
							elementIsGoingToBeRemoved( msg.getArgs().popInterface(this.getIPCSession(), IReadOnlyGenericNode.class), msg.getArgs().popInterface(this.getIPCSession(), IReadOnlyGenericNode.class));
						    } catch (JConfException ex) {
								respond = new MessageException();
								((MessageException)respond).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
								((MessageException)respond).setInfo(ex.getMessage());
								
							};
					   
				} catch (Throwable e) {
					  
					respond = this.getMessageForIPCException(e);
				}
				
				
					return respond;
			
				}
				
				
							// Names not matched above are left to the parent servant.
							return super.invoke(msg);
		
    }

    @Override
    public T getIPCWrappedObject() {
		// Narrows the stored listener to T with an unchecked cast, so a mismatch shows only where
		// the result is used as T.
		return (T)super.getIPCWrappedObject();
	}
}
