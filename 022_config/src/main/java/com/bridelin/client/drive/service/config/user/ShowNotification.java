package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Typed wrapper for the "ShowNotification" setting.
 * @see com.bridelin.client.drive.service.config.user.IShowNotification
 * @see com.bridelin.client.drive.service.config.user.ShowNotification_T
 */
public class ShowNotification implements IShowNotification {
	
	private IGenericNode genericNode;
	
	public ShowNotification(IGenericNode genericNode) throws JConfException{
		if(genericNode == null) {
			// A null node is rejected with error 8010, so no method needs to check genericNode
			// again.
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}
		
		this.genericNode = genericNode;
	}
	
	
	/**
	 * Returns the "value" value of type boolean, or false when unset.
	 */
	public boolean getValue() {
		Object value = genericNode.getValue();
		// An unset value reads as false, the same as a stored false.
		if (value == null) {
			return false;
		}
		// The stored value must be a Boolean. Any other type fails here with a ClassCastException.
		return ((Boolean)value).booleanValue();
	}
	
	/**
	 * @param valueToSet the new value to set "value" value.
	 */
	public void setValue(boolean valueToSet) throws JConfException {
		// The write goes straight to the node with no transaction.
		genericNode.setValue(valueToSet);
	}
	
	/**
	 * Returns the parent of this sub settings type.
	 */
	public SlowOperations getParent() throws JConfException {
		if(genericNode.getParent() != null) {
			// A new SlowOperations wrapper is built on each call, so two calls never return the
			// same object.
			return new SlowOperations(genericNode.getParent());
		}
	
		// A node with no parent gives null.
		return null;
	}
	
	/**
	 * Returns the sub node with the given desc value.
	 */
	public IGenericNode findListElement (String desc) throws JConfException {
		return genericNode.getSubNode(desc);
	}
	
	/**
	 * Returns all sub nodes whose desc value matches the given
	 * regular expression.
	 * 
	 * @param desc regular expression
	 */
	public IGenericNode[] findListElementsByRegEx (String desc) throws JConfException {
		return genericNode.getAllSubNodesWithDescAsRegEx(desc);
	}
	
	/**
	 * Returns all sub nodes with the given desc value.
	 */
	public IGenericNode[] findListElementsByDesc (String desc) throws JConfException {
		return genericNode.getAllSubNodes(desc);
	}
	
	/**
	 * Get list elements from list item.
	 * @see #findListElement
	 */
	public IGenericNode[] getElementsInArray() {
		return genericNode.getListElements();
	}
	
	/**
	 * Adds a new list element.
	 */
	public IGenericNode addNewListElement () throws JConfException {
		return genericNode.addNewListElement();
	}
	
	/**
	 * Adds a new list element with the given description.
	 */
	public IGenericNode addNewListElement (String description) throws JConfException {
		return genericNode.addNewListElement(description);
	}
	
	/**
	 * Removes the given list element.
	 * @param genericNodeToRemove list item to remove
	 */
	public void removeListElement (IGenericNode genericNodeToRemove) throws JConfException {
		genericNode.removeListElement(genericNodeToRemove);
	}
	
	/**
	 * Creates a transactional typed wrapper for the given node.
	 */
	public IShowNotification_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
		// This wrapper holds no transaction of its own. The one given here goes only to the new
		// wrapper, unchecked.
		return new ShowNotification_T(genericNode, transaction);
	}
	
	/**
	 * Returns the underlying generic node of this typed object.
	 */
	public IGenericNode getGenericNode() {
		return genericNode;
	}
}
