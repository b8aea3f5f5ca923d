package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional typed wrapper for the "ServerTimeDifferenceWarning" setting.
 * @see com.bridelin.client.drive.service.config.user.IServerTimeDifferenceWarning_T
 * @see com.bridelin.client.drive.service.config.user.ServerTimeDifferenceWarning
 */
public class ServerTimeDifferenceWarning_T implements IServerTimeDifferenceWarning_T {
	
	private ITransactionalGenericNode genericNode;
	/**
	 * All writes of this wrapper use this transaction, and so do the wrappers made by getParent
	 * and createInstance.
	 */
	IConfigTransaction transaction;
	
	public ServerTimeDifferenceWarning_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException{
		// Only the node is checked. A null transaction is kept and handed to every write.
		if(genericNode == null) {
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}
		
		this.genericNode = genericNode;
		this.transaction = transaction;
	}
	
	
	/**
	 * Returns the "value" value of type int, or 0 when unset.
	 */
	public int getValue() {
		Object value = genericNode.getValue();
		// Unset reads as 0, which is the same result as a stored 0.
		if (value == null) {
			return 0;
		}
		// The stored value must be an Integer. Any other type fails here with a
		// ClassCastException.
		return ((Integer)value).intValue();
	}
	
	/**
	 * @param valueToSet the new value to set "value" value.
	 */
	public void setValue(int valueToSet) throws JConfException  {
		// The change is made within the stored transaction, not directly on the node.
		genericNode.setValue(transaction, valueToSet);
	}
	
	/**
	 * Returns the parent of this sub settings type.
	 */
	public UserSettings_T getParent() throws JConfException  {
		if(genericNode.getParent() != null) {
			// The parent shares this transaction, so edits through either wrapper belong together.
			// Each call builds a new wrapper.
			return new UserSettings_T(genericNode.getParent(), transaction);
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
		// These are plain nodes. Wrap one with createInstance to read it as this type under the
		// same transaction.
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
	public ServerTimeDifferenceWarning_T createInstance(ITransactionalGenericNode genericNode) throws JConfException {
		// A null node fails with error 8010 from the constructor.
		return new ServerTimeDifferenceWarning_T(genericNode, transaction);
	}
	
	/**
	 * Returns the underlying generic node of this typed object.
	 */
	public ITransactionalGenericNode getGenericNode() {
		return genericNode;
	}
}
