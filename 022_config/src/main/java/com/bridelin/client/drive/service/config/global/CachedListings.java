/*
 * Typed boolean view over one configuration node, edited directly rather than through a
 * transaction. getValue turns an absent value into false, setValue boxes and stores, and the
 * lookup and list methods pass straight through to the node's sub-node and list-element
 * operations. getParent rebuilds the enclosing SharingLevelSettings on demand, and
 * createTransactionalInstance produces a CachedListings_T for edits that must go through an
 * IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class CachedListings implements ICachedListings {

	private IGenericNode genericNode;


	public CachedListings(IGenericNode genericNode) throws JConfException
	{
		// Rejects a missing node up front, so the methods below never dereference a null field.
		if (genericNode == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");

		this.genericNode = genericNode;

	}

	public boolean getValue() {
		// A missing value defaults to false; a stored value that is not a Boolean throws
		// ClassCastException at the cast.
		Object value = genericNode.getValue();
		if (value == null)
			return false;
		return (Boolean)value;
	}

	public void setValue(boolean value) throws JConfException {
		genericNode.setValue(value);
	}

	public SharingLevelSettings getParent() throws JConfException {

		// Returns null at the root; otherwise each call creates a new SharingLevelSettings over
		// the parent node.
		if (genericNode.getParent() != null)
			return new SharingLevelSettings(genericNode.getParent());

		return null;
	}


	public IGenericNode findListElement(String name) throws JConfException {
		return genericNode.getSubNode(name);
	}

	public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException {
		return genericNode.getAllSubNodesWithDescAsRegEx(regex);
	}

	public IGenericNode[] findListElementsByDesc(String description) throws JConfException {
		return genericNode.getAllSubNodes(description);
	}

	public IGenericNode[] getElementsInArray() {

		return genericNode.getListElements();
	}

	public IGenericNode addNewListElement() throws JConfException {
		return genericNode.addNewListElement();
	}

	public IGenericNode addNewListElement(String name) throws JConfException {
		return genericNode.addNewListElement(name);
	}

	public void removeListElement(IGenericNode node) throws JConfException {
		genericNode.removeListElement(node);

	}


	/**
	 * The returned wrapper is bound to the given node and transaction; nothing from this instance
	 * is carried over.
	 */
	public ICachedListings_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction transaction)  throws JConfException {

		return new CachedListings_T(node, transaction);

	}

	public IGenericNode getGenericNode() {
		return genericNode;
	}

}
