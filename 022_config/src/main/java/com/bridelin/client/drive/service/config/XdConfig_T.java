/*
 * Wraps the root node of a transactional configuration tree and exposes its two fixed child
 * sections as typed wrappers built once, at construction. Every write goes through the generic
 * node with the transaction held here, while reads and lookups call the node without it. The same
 * transaction is passed to the GlobalSettings_T and UsersSettings_T children and to any wrapper
 * made by createInstance, so edits made through this object and the wrappers it creates all use
 * one transaction.
 */
package com.bridelin.client.drive.service.config;

import com.bridelin.client.drive.service.config.global.GlobalSettings_T;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class XdConfig_T implements IXdConfig_T {

	private ITransactionalGenericNode genericNode;
	IConfigTransaction transaction;

	private GlobalSettings_T _globalSettings;
	private UsersSettings_T _usersSettings;

	public XdConfig_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException
	{
		// Only the node is checked for null; the transaction is stored as given and passed on to
		// every write and every child wrapper.
		if (genericNode == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");

		this.genericNode = genericNode;
		this.transaction = transaction;

		// Children are built eagerly from the sub-nodes named "globalSettings" and
		// "usersSettings"; the getters below return these same instances instead of looking the
		// sub-nodes up again.
		_globalSettings = new GlobalSettings_T(this.genericNode.getSubNode("globalSettings"), transaction);
		_usersSettings = new UsersSettings_T(this.genericNode.getSubNode("usersSettings"), transaction);

	}

	public Object getValue() {
		// Returns whatever object the node stores, or null when no value is set.
		Object value = genericNode.getValue();
		if (value == null)
			return null;
		return value;
	}

	public void setValue(Object value) throws JConfException {
		// Unlike getValue, the write is made through the held transaction.
		genericNode.setValue(transaction, value);
	}

	public GlobalSettings_T getGlobalSettings_T() {
		return _globalSettings;
	}

	public UsersSettings_T getUsersSettings_T() {
		return _usersSettings;
	}

	/**
	 * Returns the raw sub-node rather than a typed wrapper, and the lookup does not use the
	 * transaction.
	 */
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

	public ITransactionalGenericNode addNewListElement() throws JConfException {
		return genericNode.addNewListElement(transaction);
	}

	public ITransactionalGenericNode addNewListElement(String name) throws JConfException {
		return genericNode.addNewListElement(transaction, name);
	}

	public void removeListElement(ITransactionalGenericNode node) throws JConfException {
		genericNode.removeListElement(transaction, node);

	}


	public XdConfig_T createInstance(ITransactionalGenericNode node)  throws JConfException {

		// Reuses this instance's transaction, so edits through the new wrapper join the same
		// transaction; a null node makes the constructor throw.
		return new XdConfig_T(node, transaction);

	}

	public ITransactionalGenericNode getGenericNode() {
		return genericNode;
	}

}
