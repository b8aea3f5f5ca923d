package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Typed wrapper for the "ServerTimeDifferenceWarning" setting.
 * @see com.bridelin.client.drive.service.config.user.IServerTimeDifferenceWarning
 * @see com.bridelin.client.drive.service.config.user.ServerTimeDifferenceWarning_T
 */
public class ServerTimeDifferenceWarning implements IServerTimeDifferenceWarning {
	
	private IGenericNode genericNode;
	
	public ServerTimeDifferenceWarning(IGenericNode genericNode) throws JConfException{
		// A null node is rejected with error 8010, so no method needs to check genericNode again.
		if(genericNode == null) {
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}
		
		this.genericNode = genericNode;
	}
	
	
	/**
	 * Returns the "value" value of type int, or 0 when unset.
	 */
	public int getValue() {
		Object value = genericNode.getValue();
		// An unset value reads as 0, the same as a stored 0.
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
	public void setValue(int valueToSet) throws JConfException {
		// The write goes straight to the node with no transaction, unlike in
		// ServerTimeDifferenceWarning_T.
		genericNode.setValue(valueToSet);
	}
	
	/**
	 * Returns the parent of this sub settings type.
	 */
	public UserSettings getParent() throws JConfException {
		if(genericNode.getParent() != null) {
			// A new wrapper is built on each call, so two calls never return the same object.
			return new UserSettings(genericNode.getParent());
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
	public IServerTimeDifferenceWarning_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
		// The returned wrapper writes through the given transaction instead of directly to the
		// node. A null node fails with error 8010 from its constructor.
		return new ServerTimeDifferenceWarning_T(genericNode, transaction);
	}
	
	/**
	 * Returns the underlying generic node of this typed object.
	 */
	public IGenericNode getGenericNode() {
		return genericNode;
	}
}
