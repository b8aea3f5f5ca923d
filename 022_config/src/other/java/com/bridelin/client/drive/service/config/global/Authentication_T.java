/*
 * Transaction-bound counterpart of Authentication: it wraps a node with an untyped value and
 * builds two child wrappers, JavaSecurityAuthLoginConfig_T and JavaSecurityKrb5Conf_T, at
 * construction, each bound to the same transaction. Writes (setValue and the list add and remove
 * methods) pass that transaction to the node, while reads and lookups do not. getParent and
 * createInstance also pass the transaction on, so moving up to GlobalSettings_T or across to
 * another node stays within one transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Authentication_T implements IAuthentication_T {

	private ITransactionalGenericNode genericNode;
	IConfigTransaction transaction;

	private JavaSecurityAuthLoginConfig_T _javaSecurityAuthLoginConfig; 
	private JavaSecurityKrb5Conf_T _javaSecurityKrb5Conf; 


	public Authentication_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException
	{
		// Only the node is validated; the transaction is stored as given and shared with both
		// children.
		if (genericNode == null)
			throw new IllegalArgumentJConfExcpetion(8010, "GenericNode was null during typed wrrapers init.");

		this.genericNode = genericNode;
		this.transaction = transaction;

		// Both children are created once from the fixed sub-node names and reused by the getters
		// below, so they always carry the transaction given at construction.
		_javaSecurityAuthLoginConfig = new JavaSecurityAuthLoginConfig_T(this.genericNode.getSubNode("javaSecurityAuthLoginConfig"), transaction);
		_javaSecurityKrb5Conf = new JavaSecurityKrb5Conf_T(this.genericNode.getSubNode("javaSecurityKrb5Conf"), transaction);

	}

	public Object getValue() {
		// Returns the raw stored object; null means no value is set.
		Object value = genericNode.getValue();
		if (value == null)
			return null;
		return value;
	}

	public void setValue(Object value) throws JConfException {
		// The write is made through the held transaction; getValue reads without it.
		genericNode.setValue(transaction, value);
	}

	public GlobalSettings_T getParent() throws JConfException {

		// Null at the root; otherwise a fresh GlobalSettings_T that shares this transaction.
		if (genericNode.getParent() != null)
			return new GlobalSettings_T(genericNode.getParent(), transaction);

		return null;
	}

	public JavaSecurityAuthLoginConfig_T getJavaSecurityAuthLoginConfig_T() {
		return _javaSecurityAuthLoginConfig;
	}
	public JavaSecurityKrb5Conf_T getJavaSecurityKrb5Conf_T() {
		return _javaSecurityKrb5Conf;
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
	 * Both add overloads create the element within the held transaction; the named one also passes
	 * the name.
	 */
	public ITransactionalGenericNode addNewListElement() throws JConfException {
		return genericNode.addNewListElement(transaction);
	}

	public ITransactionalGenericNode addNewListElement(String name) throws JConfException {
		return genericNode.addNewListElement(transaction, name);
	}

	public void removeListElement(ITransactionalGenericNode node) throws JConfException {
		// Removal is recorded in the same transaction as the additions.
		genericNode.removeListElement(transaction, node);

	}


	public Authentication_T createInstance(ITransactionalGenericNode node)  throws JConfException {

		// Reuses this transaction; the new instance builds its own child wrappers from the given
		// node.
		return new Authentication_T(node, transaction);

	}

	public ITransactionalGenericNode getGenericNode() {
		return genericNode;
	}

}
