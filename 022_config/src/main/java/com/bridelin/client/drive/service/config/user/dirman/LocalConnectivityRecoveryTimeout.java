/*
 * Wraps one configuration node that holds an integer and exposes its value, its parent and its
 * list children through a typed interface. Every call is forwarded straight to the wrapped node,
 * so nothing is cached here and each read sees the node's current state.
 * createTransactionalInstance switches to the LocalConnectivityRecoveryTimeout_T form, which
 * routes writes through an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class LocalConnectivityRecoveryTimeout implements ILocalConnectivityRecoveryTimeout {

	private IGenericNode genericNode;

	/**
	 * Constructor
	 * 
	 * @throws JConfException
	 */
	public LocalConnectivityRecoveryTimeout(IGenericNode node) throws JConfException {

		// Rejects a null node up front, so genericNode is never null once an instance exists.
		if (node == null) {
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,
					"GenericNode was null during typed wrrapers init.");
		}

		genericNode = node;
	}

	public int getValue() {
		Object tmp = genericNode.getValue();
		// An unset node reads as 0, so callers cannot tell an absent value from a stored zero.
		if (tmp == null) {
			// TODO: What on error?
			return 0;
		}

		// The node must hold an Integer; any other stored type makes this cast throw
		// ClassCastException.
		return ((Integer) tmp).intValue();
	}

	public void setValue(int newValue) throws JConfException {
		genericNode.setValue(newValue);
	}

	public ProtocolSettings getParent() throws JConfException {
		ProtocolSettings tmp = null;

		// A node without a parent gives null; otherwise each call builds a new ProtocolSettings
		// around the parent node.
		if (genericNode.getParent() != null) {
			tmp = new ProtocolSettings(genericNode.getParent());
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

	public ILocalConnectivityRecoveryTimeout_T createTransactionalInstance(
			ITransactionalGenericNode node, IConfigTransaction transaction)
			throws JConfException {
		// Built from the arguments alone; this instance's own node is not involved.
		return new LocalConnectivityRecoveryTimeout_T(node, transaction);
	}

	public IGenericNode getGenericNode() {
		return genericNode;
	}

}
