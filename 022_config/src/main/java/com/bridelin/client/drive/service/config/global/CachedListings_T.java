/*
 * Transactional twin of CachedListings over a boolean node. Reads (getValue, sub-node lookups,
 * getElementsInArray, getParent) call the node directly, while setValue and the list add and
 * remove methods hand the stored transaction to the node. That transaction is also given to the
 * SharingLevelSettings_T built by getParent and to any CachedListings_T made by createInstance, so
 * one transaction follows navigation through the tree.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class CachedListings_T implements ICachedListings_T {

	private ITransactionalGenericNode genericNode;
	IConfigTransaction transaction;


	public CachedListings_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException
	{
		// Only the node is required; a null transaction is accepted here and reaches the node only
		// when a write is made.
		if (genericNode == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");

		this.genericNode = genericNode;
		this.transaction = transaction;

	}

	public boolean getValue() {
		// An unset node reads as false; a non-Boolean value fails the cast.
		Object value = genericNode.getValue();
		if (value == null)
			return false;
		return (Boolean)value;
	}

	public void setValue(boolean value) throws JConfException {
		// Boxed to Boolean and written through the held transaction, unlike getValue, which reads
		// without it.
		genericNode.setValue(transaction, value);
	}

	public SharingLevelSettings_T getParent() throws JConfException {

		// Null at the root; otherwise a fresh parent wrapper sharing this transaction.
		if (genericNode.getParent() != null)
			return new SharingLevelSettings_T(genericNode.getParent(), transaction);

		return null;
	}


	public ITransactionalGenericNode findListElement(String name) throws JConfException {
		return genericNode.getSubNode(name);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException {
		return genericNode.getAllSubNodesWithDescAsRegEx(regex);
	}

	public ITransactionalGenericNode[] findListElementsByDesc(String description) throws JConfException {
		return genericNode.getAllSubNodes(description);
	}

	public ITransactionalGenericNode[] getElementsInArray() {

		return genericNode.getListElements();
	}

	/**
	 * Both overloads create the element inside the held transaction; the named one also passes the
	 * name.
	 */
	public ITransactionalGenericNode addNewListElement() throws JConfException {
		return genericNode.addNewListElement(transaction);
	}

	public ITransactionalGenericNode addNewListElement(String name) throws JConfException {
		return genericNode.addNewListElement(transaction, name);
	}

	public void removeListElement(ITransactionalGenericNode node) throws JConfException {
		genericNode.removeListElement(transaction, node);

	}


	public CachedListings_T createInstance(ITransactionalGenericNode node)  throws JConfException {

		// The new wrapper inherits this transaction, so its edits go into the same transaction.
		return new CachedListings_T(node, transaction);

	}

	public ITransactionalGenericNode getGenericNode() {
		return genericNode;
	}

}
