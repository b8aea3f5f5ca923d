/*
 * Wraps one configuration node as an int setting with direct, non-transactional reads and writes.
 * getValue unboxes the stored Integer, setValue writes straight to the node, and the list methods
 * delegate one-for-one. getParent wraps the parent node as a Ticket, and
 * createTransactionalInstance turns a caller-supplied node and transaction into a Timeout_T.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Timeout implements ITimeout{

	private IGenericNode genericNode;

	public Timeout(IGenericNode genericNode) throws JConfException{
			// The node is checked once here and is never reassigned afterwards, so later methods
			// dereference it without checks.
			if(genericNode == null)
				throw(new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init."));
			this.genericNode = genericNode;
	}

	public int getValue(){
		Object obj = genericNode.getValue();
		// An unset node reads as 0, so a stored 0 and a missing value look the same to callers; a
		// value that is not an Integer makes the cast throw ClassCastException.
		if(obj == null)
		return 0;	else
		return ((Integer)obj).intValue();
	}

	public void setValue(int value) throws JConfException{

		genericNode.setValue(value);
	}

	
	public Ticket getParent() throws JConfException {
		// Each call builds a new Ticket, whose constructor also looks up and wraps ReadOnly,
		// Timeout and TimeoutUnit under the parent, so this costs more than a plain getter.
		if(genericNode.getParent() != null)
		return new Ticket(genericNode.getParent());
		return null;
	}

	
					
					public IGenericNode findListElement(String desc) throws JConfException{
						return genericNode.getSubNode(desc);
					}
					public IGenericNode[] findListElementsByRegEx(String theRegEx) throws JConfException{
						return genericNode.getAllSubNodesWithDescAsRegEx(theRegEx);
					}
					public IGenericNode[] findListElementsByDesc(String desc) throws JConfException{
						return genericNode.getAllSubNodes(desc);
					}
					public IGenericNode[] getElementsInArray(){
						return genericNode.getListElements();
					}
					public IGenericNode addNewListElement() throws JConfException{
						return genericNode.addNewListElement();
						
					}
					public IGenericNode addNewListElement(String desc) throws JConfException{
						return genericNode.addNewListElement(desc);
					}
					public void removeListElement(IGenericNode node) throws JConfException{
								genericNode.removeListElement(node);
								
					}
					
				/**
				 * This wrapper's node plays no part; the result is bound only to newObj and t.
				 */
				public ITimeout_T createTransactionalInstance(ITransactionalGenericNode newObj, IConfigTransaction t) throws JConfException{
					return new Timeout_T(newObj, t);
				}

				public IGenericNode getGenericNode(){
					return genericNode;
				}
}
