/*
 * Integer-valued configuration wrapper that edits its node directly, outside any transaction.
 * getValue unboxes the stored Integer and treats a missing value as 0, and setValue boxes and
 * stores the int. Lookups and list edits pass through to the node unchanged, getParent wraps the
 * enclosing SharingLevelSettings, and createTransactionalInstance produces a
 * CheckBeforeOpenTimeout_T for edits under an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class CheckBeforeOpenTimeout implements ICheckBeforeOpenTimeout {

	private IGenericNode genericNode;


	public CheckBeforeOpenTimeout(IGenericNode genericNode) throws JConfException
	{
		// Refuses a null node so that no later call reaches a null field.
		if (genericNode == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");

		this.genericNode = genericNode;

	}

	public int getValue() {
		// An unset node reads as 0, which callers cannot tell apart from a stored 0; a non-Integer
		// value throws ClassCastException at the cast.
		Object value = genericNode.getValue();
		if (value == null)
			return 0;
		return (Integer)value;
	}

	public void setValue(int value) throws JConfException {
		// Autoboxed to Integer and written directly, with no transaction.
		genericNode.setValue(value);
	}

	public SharingLevelSettings getParent() throws JConfException {

		// Null at the root; otherwise each call builds a new SharingLevelSettings over the parent
		// node.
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
	 * The returned wrapper uses the given node and transaction, not this instance's node.
	 */
	public ICheckBeforeOpenTimeout_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction transaction)  throws JConfException {

		return new CheckBeforeOpenTimeout_T(node, transaction);

	}

	public IGenericNode getGenericNode() {
		return genericNode;
	}

}
