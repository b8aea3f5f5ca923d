/*
 * Wraps one configuration node as a string setting with direct, non-transactional reads and
 * writes. getValue casts the stored value to String, setValue writes straight to the node, and the
 * list methods delegate one-for-one. getParent wraps the parent as a Ticket, and
 * createTransactionalInstance turns a caller-supplied node and transaction into a TimeoutUnit_T.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class TimeoutUnit implements ITimeoutUnit{

	private IGenericNode genericNode;

	public TimeoutUnit(IGenericNode genericNode) throws JConfException{
			// The node is checked once here and never reassigned, so later methods use it without
			// checks.
			if(genericNode == null)
				throw(new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init."));
			this.genericNode = genericNode;
	}

	public String getValue(){
		Object obj = genericNode.getValue();
		// An unset node yields null rather than a default string; a stored value that is not a
		// String makes the cast throw ClassCastException.
		if(obj == null)
		return null;	else
		return (String)obj;
	}

	public void setValue(String value) throws JConfException{

		// The string goes to the node unchanged; this wrapper does no validation of its own.
		genericNode.setValue(value);
	}

	
	public Ticket getParent() throws JConfException {
		// Each call builds a new Ticket, which in turn looks up and wraps its ReadOnly, Timeout
		// and TimeoutUnit children, so two calls give different objects.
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
					
				public ITimeoutUnit_T createTransactionalInstance(ITransactionalGenericNode newObj, IConfigTransaction t) throws JConfException{
					// This wrapper's own node is not used; the result depends only on newObj and
					// t.
					return new TimeoutUnit_T(newObj, t);
				}

				public IGenericNode getGenericNode(){
					return genericNode;
				}
}
