/*
 * Wraps one configuration node as a string setting tied to a single transaction. Reads go straight
 * to the node, while setValue and the list mutators pass the stored transaction. getParent and
 * createInstance produce new wrappers carrying the same transaction, so changes made through any
 * of them collect in one transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class TimeoutUnit_T implements ITimeoutUnit_T{

	private ITransactionalGenericNode genericNode;
	/**
	 * Handed to every write and to each wrapper this object creates; it is stored without a null
	 * check.
	 */
	IConfigTransaction t;

	public TimeoutUnit_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException{
			// The node is rejected here if null; the transaction is not checked.
			if(genericNode == null)
				throw(new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init."));
			this.genericNode = genericNode;
			this.t = t;
	}

	public String getValue(){
		Object obj = genericNode.getValue();
		// Null for an unset node; a stored value that is not a String makes the cast throw
		// ClassCastException.
		if(obj == null)
		return null;	else
		return (String)obj;
	}

	public void setValue(String value) throws JConfException{

		// The write is recorded under the stored transaction rather than applied directly to the
		// node.
		genericNode.setValue(t, value);
	}

	
	public Ticket_T getParent() throws JConfException {
		// A new Ticket_T is built on each call with the same transaction, and its constructor
		// rewraps the parent's three child nodes.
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
					
				public TimeoutUnit_T createInstance(ITransactionalGenericNode newObj) throws JConfException{
					// Wraps another node under this wrapper's transaction, leaving this wrapper's
					// own node untouched.
					return new TimeoutUnit_T(newObj, t);
				}

				public ITransactionalGenericNode getGenericNode(){
					return genericNode;
				}
}
