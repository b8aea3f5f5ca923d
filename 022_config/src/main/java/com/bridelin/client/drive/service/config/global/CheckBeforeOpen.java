/*
 * Boolean configuration wrapper that edits its node directly, without a transaction. A missing
 * value reads as false, writes box the flag and store it, and sub-node lookup and list editing are
 * plain delegations to the node. getParent creates a SharingLevelSettings over the parent node, or
 * returns null at the root, and createTransactionalInstance hands a given node and transaction to
 * CheckBeforeOpen_T for transactional edits.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class CheckBeforeOpen implements ICheckBeforeOpen {

	private IGenericNode genericNode;


	public CheckBeforeOpen(IGenericNode genericNode) throws JConfException
	{
		// A null node is refused here, so every later delegation has a node to call.
		if (genericNode == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");

		this.genericNode = genericNode;

	}

	public boolean getValue() {
		// Absent values read as false; any stored non-Boolean object makes the cast throw
		// ClassCastException.
		Object value = genericNode.getValue();
		if (value == null)
			return false;
		return (Boolean)value;
	}

	public void setValue(boolean value) throws JConfException {
		// The flag is autoboxed and written immediately, with no transaction involved.
		genericNode.setValue(value);
	}

	public SharingLevelSettings getParent() throws JConfException {

		// Each call wraps the parent anew, so results are separate objects even for the same
		// parent node.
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
	 * Builds the transactional counterpart over the supplied node, which the CheckBeforeOpen_T
	 * constructor rejects when null.
	 */
	public ICheckBeforeOpen_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction transaction)  throws JConfException {

		return new CheckBeforeOpen_T(node, transaction);

	}

	public IGenericNode getGenericNode() {
		return genericNode;
	}

}
