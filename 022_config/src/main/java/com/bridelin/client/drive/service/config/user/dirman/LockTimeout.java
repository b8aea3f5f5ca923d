/*
 * Wraps one configuration node holding a long and offers its value, its AutolockSettings parent
 * and its list children. Each method delegates directly to the wrapped node, so nothing is cached
 * and no transaction is involved. createTransactionalInstance hands out a LockTimeout_T for work
 * under an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class LockTimeout implements ILockTimeout {

	private IGenericNode genericNode;

	/**
	 * Constructor
	 * 
	 * @throws JConfException
	 */
	public LockTimeout(IGenericNode node) throws JConfException {

		// Null is refused here, so the methods below can dereference genericNode without checking.
		if (node == null) {
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,
					"GenericNode was null during typed wrrapers init.");
		}

		genericNode = node;
	}

	public long getValue() {
		Object tmp = genericNode.getValue();
		// With no stored value the timeout reads as 0.
		if (tmp == null) {
			// TODO: What on error?
			return 0;
		}

		// The node must hold a Long; an Integer value, for example, would make this cast throw
		// ClassCastException.
		return ((Long) tmp).longValue();
	}

	public void setValue(long newValue) throws JConfException {
		genericNode.setValue(newValue);
	}

	public AutolockSettings getParent() throws JConfException {
		AutolockSettings tmp = null;

		// Returns null for a node without a parent; each other call wraps the parent in a new
		// AutolockSettings.
		if (genericNode.getParent() != null) {
			tmp = new AutolockSettings(genericNode.getParent());
		}

		return tmp;
	}

	public IGenericNode findListElement(String searchString)
			throws JConfException {
		return genericNode.getSubNode(searchString);
	}

	public IGenericNode[] findListElementsByRegEx(String searchString)
			throws JConfException {
		return genericNode.getAllSubNodesWithDescAsRegEx(searchString);
	}

	public IGenericNode[] findListElementsByDesc(String name)
			throws JConfException {
		return genericNode.getAllSubNodes(name);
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

	public void removeListElement(IGenericNode elementToRemove)
			throws JConfException {
		genericNode.removeListElement(elementToRemove);
	}

	public ILockTimeout_T createTransactionalInstance(
			ITransactionalGenericNode node, IConfigTransaction transaction)
			throws JConfException {
		// Uses only the node and transaction passed in, not this instance's node.
		return new LockTimeout_T(node, transaction);
	}

	public IGenericNode getGenericNode() {
		return genericNode;
	}

}
