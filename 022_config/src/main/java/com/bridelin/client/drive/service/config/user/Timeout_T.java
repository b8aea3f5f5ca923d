/*
 * Wraps one configuration node as an int setting tied to a single transaction. getValue reads the
 * node directly and unboxes an Integer, while setValue and the list mutators pass the stored
 * transaction. getParent and createInstance return new wrappers that carry the same transaction,
 * so writes made through any of them collect in it.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Timeout_T implements ITimeout_T{

	private ITransactionalGenericNode genericNode;
	/**
	 * Passed unchanged to each write call and to every wrapper created here.
	 */
	IConfigTransaction t;

	public Timeout_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException{
			// Only the node is checked; a null transaction is stored as given.
			if(genericNode == null)
				throw(new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init."));
			this.genericNode = genericNode;
			this.t = t;
	}

	public int getValue(){
		Object obj = genericNode.getValue();
		// An unset node reads as 0, the same result as a stored 0; a stored value that is not an
		// Integer makes the cast throw ClassCastException.
		if(obj == null)
		return 0;	else
		return ((Integer)obj).intValue();
	}

	public void setValue(int value) throws JConfException{

		// The write is made through the stored transaction rather than directly on the node.
		genericNode.setValue(t, value);
	}

	
	public Ticket_T getParent() throws JConfException {
		// Each call creates a new Ticket_T with the same transaction, which also rewraps ReadOnly,
		// Timeout and TimeoutUnit under the parent node.
		if(genericNode.getParent() != null)
		return new Ticket_T(genericNode.getParent(), t);
		return null;
	}

	
					
					public ITransactionalGenericNode findListElement(String desc) throws JConfException{
						return genericNode.getSubNode(desc);
					}
					public ITransactionalGenericNode[] findListElementsByRegEx(String theRegEx) throws JConfException{
						return genericNode.getAllSubNodesWithDescAsRegEx(theRegEx);
					}
					public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException{
						return genericNode.getAllSubNodes(desc);
					}
					public ITransactionalGenericNode[] getElementsInArray(){
						return genericNode.getListElements();
					}
					public ITransactionalGenericNode addNewListElement() throws JConfException{
						return genericNode.addNewListElement(t);
						
					}
					public ITransactionalGenericNode addNewListElement(String desc) throws JConfException{
						return genericNode.addNewListElement(t, desc);
					}
					public void removeListElement(ITransactionalGenericNode node) throws JConfException{
								genericNode.removeListElement(t, node);
								
					}
					
				public Timeout_T createInstance(ITransactionalGenericNode newObj) throws JConfException{
					// Wraps newObj under this wrapper's transaction; this wrapper's own node is
					// left untouched.
					return new Timeout_T(newObj, t);
				}

				public ITransactionalGenericNode getGenericNode(){
					return genericNode;
				}
}
