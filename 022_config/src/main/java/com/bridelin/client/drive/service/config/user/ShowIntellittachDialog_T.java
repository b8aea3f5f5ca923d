package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional typed wrapper for the "ShowIntellittachDialog" setting.
 * @see com.bridelin.client.drive.service.config.user.IShowIntellittachDialog_T
 * @see com.bridelin.client.drive.service.config.user.ShowIntellittachDialog
 */
public class ShowIntellittachDialog_T implements IShowIntellittachDialog_T {
	
	private ITransactionalGenericNode genericNode;
	/**
	 * Every write of this wrapper uses this transaction, and so do the parent and sibling wrappers
	 * it creates.
	 */
	IConfigTransaction transaction;
	
	public ShowIntellittachDialog_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException{
		// Only the node is checked. A null transaction is stored and passed to every write.
		if(genericNode == null) {
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}
		
		this.genericNode = genericNode;
		this.transaction = transaction;
	}
	
	
	/**
	 * Returns the "value" value of type boolean, or false when unset.
	 */
	public boolean getValue() {
		Object value = genericNode.getValue();
		// An unset value reads as false, so callers cannot tell it apart from a stored false.
		if (value == null) {
			return false;
		}
		// The stored value must be a Boolean. Any other type fails here with a ClassCastException.
		return ((Boolean)value).booleanValue();
	}
	
	/**
	 * @param valueToSet the new value to set "value" value.
	 */
	public void setValue(boolean valueToSet) throws JConfException  {
		// The change is made within the stored transaction, not directly on the node.
		genericNode.setValue(transaction, valueToSet);
	}
	
	/**
	 * Returns the parent of this sub settings type.
	 */
	public IntellittachSettings_T getParent() throws JConfException  {
		if(genericNode.getParent() != null) {
			// The parent shares this transaction, so edits through it join the same unit of work.
			// A new wrapper is built on each call.
			return new IntellittachSettings_T(genericNode.getParent(), transaction);
		}
	
		// A node with no parent gives null.
		return null;
	}
	
	/**
	 * Returns the sub node with the given desc value.
	 */
	public ITransactionalGenericNode findListElement (String desc) throws JConfException  {
		return genericNode.getSubNode(desc);
	}
	
	/**
	 * Returns all sub nodes whose desc value matches the given
	 * regular expression.
	 * 
	 * @param desc regular expression
	 */
	public ITransactionalGenericNode[] findListElementsByRegEx (String desc) throws JConfException  {
		return genericNode.getAllSubNodesWithDescAsRegEx(desc);
	}
	
	/**
	 * Returns all sub nodes with the given desc value.
	 */
	public ITransactionalGenericNode[] findListElementsByDesc (String desc) throws JConfException  {
		return genericNode.getAllSubNodes(desc);
	}
	
	/**
	 * Get list elements from list item.
	 * @see #findListElement
	 */
	public ITransactionalGenericNode[] getElementsInArray() {
		// These are plain nodes. Use createInstance to read one as this type under the same
		// transaction.
		return genericNode.getListElements();
	}
	
	/**
	 * Adds a new list element within the transaction.
	 */
	public ITransactionalGenericNode addNewListElement () throws JConfException  {
		return genericNode.addNewListElement(transaction);
	}
	
	/**
	 * Adds a new list element with the given description
	 * within the transaction.
	 */
	public ITransactionalGenericNode addNewListElement (String description) throws JConfException  {
		return genericNode.addNewListElement(transaction, description);
	}
	
	/**
	 * Removes the given list element within the transaction.
	 * @param genericNodeToRemove list item to remove
	 */
	public void removeListElement (ITransactionalGenericNode genericNodeToRemove) throws JConfException  {
		genericNode.removeListElement(transaction, genericNodeToRemove);
	}
	
	/**
	 * Creates a typed wrapper for the given node that shares
	 * this wrapper's transaction.
	 */
	public ShowIntellittachDialog_T createInstance(ITransactionalGenericNode genericNode) throws JConfException {
		// A null node fails with error 8010 from the constructor.
		return new ShowIntellittachDialog_T(genericNode, transaction);
	}
	
	/**
	 * Returns the underlying generic node of this typed object.
	 */
	public ITransactionalGenericNode getGenericNode() {
		return genericNode;
	}
}
