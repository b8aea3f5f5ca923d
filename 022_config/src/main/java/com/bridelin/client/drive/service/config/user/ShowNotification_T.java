/*
 * Wraps one configuration node as a boolean setting tied to a single transaction. Reads go
 * straight to the node, while setValue and the list mutators pass the stored transaction along.
 * getParent and createInstance build new wrappers that reuse the same transaction, so a wrapper
 * reached by navigation writes into the same transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ShowNotification_T implements IShowNotification_T{

	private ITransactionalGenericNode genericNode;
	/**
	 * The transaction handed to every write on the node and to each wrapper this object creates;
	 * it is stored without a null check.
	 */
	IConfigTransaction t;


	public ShowNotification_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException{
			// The null check keeps every later method free to use genericNode directly, since the
			// field is assigned only here.
			if(genericNode == null)
				throw(new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init."));
			this.genericNode = genericNode;
			this.t = t;
	}

	public boolean getValue(){
		Object obj = genericNode.getValue();
		// An unset node reads as false; any other stored value must be a Boolean, or the cast
		// throws ClassCastException.
		if(obj == null)
		return false;	else
		return ((Boolean)obj).booleanValue();
	}

	public void setValue(boolean value) throws JConfException{

		genericNode.setValue(t, value);
	}

	
	public SlowOperations_T getParent() throws JConfException {
		// Null means this node has no parent. Otherwise a new SlowOperations_T is built on each
		// call, and its constructor also rebuilds that parent's two child wrappers.
		if(genericNode.getParent() != null)
		return new SlowOperations_T(genericNode.getParent(), t);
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
					
				/**
				 * Wraps a different node as this setting type under this wrapper's transaction;
				 * this wrapper's own node is left untouched.
				 */
				public ShowNotification_T createInstance(ITransactionalGenericNode newObj) throws JConfException{
					return new ShowNotification_T(newObj, t);
				}

				public ITransactionalGenericNode getGenericNode(){
					return genericNode;
				}
}
