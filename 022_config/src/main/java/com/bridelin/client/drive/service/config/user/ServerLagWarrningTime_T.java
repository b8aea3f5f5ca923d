package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional typed wrapper for the "ServerLagWarrningTime" setting.
 * @see com.bridelin.client.drive.service.config.user.IServerLagWarrningTime_T
 */
public class ServerLagWarrningTime_T implements IServerLagWarrningTime_T {
	
	/**
	 * Every read and write of this wrapper goes to this node; the constructor makes sure it is
	 * never null.
	 */
	private ITransactionalGenericNode genericNode;
	/**
	 * Every write made through this wrapper uses this transaction, and so do the parent and
	 * sibling wrappers it creates.
	 */
	IConfigTransaction transaction;
	
	public ServerLagWarrningTime_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException{
		// Only the node is checked. A null transaction is stored as given and passed on to each
		// write.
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
		// An unset value reads as 0, so callers cannot tell it apart from a stored 0.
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
		genericNode.setValue(transaction, valueToSet);
	}
	
	/**
	 * Returns the parent of this sub settings type.
	 */
	public UserSettings_T getParent() throws JConfException  {
		if(genericNode.getParent() != null) {
			// The parent wrapper reuses this transaction, so its changes join the same unit of
			// work. A new wrapper is built on each call.
			return new UserSettings_T(genericNode.getParent(), transaction);
		}
	
		// A node with no parent gives null rather than a wrapper.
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
	public ServerLagWarrningTime_T createInstance(ITransactionalGenericNode genericNode) throws JConfException {
		// A null node fails here with error 8010 from the constructor.
		return new ServerLagWarrningTime_T(genericNode, transaction);
	}
	
	/**
	 * Returns the underlying generic node of this typed object.
	 */
	public ITransactionalGenericNode getGenericNode() {
		return genericNode;
	}
}
