/*
 * Transaction-bound wrapper for a node holding a long. Value writes and list edits hand the stored
 * IConfigTransaction to the node, whereas getValue, the lookups and getElementsInArray call the
 * node without it. getParent and createInstance pass the same transaction on, so wrappers reached
 * from here all write under it.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class LockTimeout_T implements ILockTimeout_T {
	private ITransactionalGenericNode genericNode;
	/**
	 * Package-private field shared with every wrapper this instance creates.
	 */
	IConfigTransaction transaction;

	/**
	 * Constructor
	 * 
	 * @throws JConfException
	 */
	public LockTimeout_T(ITransactionalGenericNode node,
			IConfigTransaction transaction) throws JConfException {

		// Stops construction when the node is null; the transaction is kept as given.
		if (node == null) {
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,
					"GenericNode was null during typed wrrapers init.");
		}

		genericNode = node;
		this.transaction = transaction;
	}

	public long getValue() {
		Object tmp = genericNode.getValue();
		// An empty node gives 0, indistinguishable from a timeout set to zero.
		if (tmp == null) {
			// TODO: What on error?
			return 0;
		}

		// The cast needs a Long in the node, otherwise it throws ClassCastException.
		return ((Long) tmp).longValue();
	}

	public void setValue(long newValue) throws JConfException {
		// Passes the transaction along with the value so the write belongs to it.
		genericNode.setValue(transaction, newValue);
	}

	public AutolockSettings_T getParent() throws JConfException {
		AutolockSettings_T tmp = null;

		if (genericNode.getParent() != null) {
			// Reached only when a parent exists; the new AutolockSettings_T shares this
			// transaction, and a root node leaves the result null.
			tmp = new AutolockSettings_T(genericNode.getParent(), transaction);
		}

		return tmp;
	}

	public ITransactionalGenericNode findListElement(String searchString)
			throws JConfException {
		return genericNode.getSubNode(searchString);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx(
			String searchString) throws JConfException {
		return genericNode.getAllSubNodesWithDescAsRegEx(searchString);
	}

	public ITransactionalGenericNode[] findListElementsByDesc(String name)
			throws JConfException {
		return genericNode.getAllSubNodes(name);
	}

	public ITransactionalGenericNode[] getElementsInArray() {
		return genericNode.getListElements();
	}

	public ITransactionalGenericNode addNewListElement() throws JConfException {
		// Like the other list edits, creation is made under this wrapper's transaction.
		return genericNode.addNewListElement(transaction);
	}

	public ITransactionalGenericNode addNewListElement(String name)
			throws JConfException {
		return genericNode.addNewListElement(transaction, name);
	}

	public void removeListElement(ITransactionalGenericNode elementToRemove)
			throws JConfException {
		genericNode.removeListElement(transaction, elementToRemove);
	}

	public LockTimeout_T createInstance(ITransactionalGenericNode node)
			throws JConfException {
		// The new wrapper shares this transaction but wraps the given node.
		return new LockTimeout_T(node, transaction);
	}

	public ITransactionalGenericNode getGenericNode() {
		return genericNode;
	}

}
