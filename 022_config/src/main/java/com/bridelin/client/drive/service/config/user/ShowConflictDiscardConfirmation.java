package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Typed wrapper for the "ShowConflictDiscardConfirmation" setting.
 * @see com.bridelin.client.drive.service.config.user.IShowConflictDiscardConfirmation
 * @see com.bridelin.client.drive.service.config.user.ShowConflictDiscardConfirmation_T
 */
public class ShowConflictDiscardConfirmation implements IShowConflictDiscardConfirmation {
	
	private IGenericNode genericNode;
	
	public ShowConflictDiscardConfirmation(IGenericNode genericNode) throws JConfException{
		if(genericNode == null) {
			// A null node is rejected with error 8010, so the other methods use genericNode
			// without a check.
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}
		
		this.genericNode = genericNode;
	}
	
	
	/**
	 * Returns the "value" value of type boolean, or false when unset.
	 */
	public boolean getValue() {
		Object value = genericNode.getValue();
		// Unset reads as false, so callers cannot tell it apart from a stored false.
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
		// The write goes straight to the node with no transaction, unlike in
		// ShowConflictDiscardConfirmation_T.
		genericNode.setValue(valueToSet);
	}
	
	/**
	 * Returns the parent of this sub settings type.
	 */
	public Confirmations getParent() throws JConfException {
		if(genericNode.getParent() != null) {
			// A new Confirmations wrapper is built on each call, so results are never the same
			// object.
			return new Confirmations(genericNode.getParent());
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
	public IShowConflictDiscardConfirmation_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
		// The returned wrapper writes through the given transaction. A null node fails with error
		// 8010 from its constructor.
		return new ShowConflictDiscardConfirmation_T(genericNode, transaction);
	}
	
	/**
	 * Returns the underlying generic node of this typed object.
	 */
	public IGenericNode getGenericNode() {
		return genericNode;
	}
}
