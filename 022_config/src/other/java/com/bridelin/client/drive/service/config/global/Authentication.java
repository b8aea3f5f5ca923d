/*
 * Wraps a configuration node that holds an untyped value and two fixed sub-sections, which are
 * wrapped once, at construction, as JavaSecurityAuthLoginConfig and JavaSecurityKrb5Conf. All
 * edits go to the node directly, with no transaction. getParent climbs to a new GlobalSettings
 * wrapper, and createTransactionalInstance hands a node and transaction to Authentication_T, which
 * mirrors this structure with transactional children.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Authentication implements IAuthentication {

	private IGenericNode genericNode;

	private JavaSecurityAuthLoginConfig _javaSecurityAuthLoginConfig; 
	private JavaSecurityKrb5Conf _javaSecurityKrb5Conf; 


	public Authentication(IGenericNode genericNode) throws JConfException
	{
		// Checked before any sub-node lookup, since the two child wrappers below are built from
		// this node.
		if (genericNode == null)
			throw new IllegalArgumentJConfExcpetion(8010, "GenericNode was null during typed wrrapers init.");

		this.genericNode = genericNode;

		// Children come from the sub-nodes named "javaSecurityAuthLoginConfig" and
		// "javaSecurityKrb5Conf"; the getters return these cached instances rather than looking
		// the sub-nodes up again.
		_javaSecurityAuthLoginConfig = new JavaSecurityAuthLoginConfig(this.genericNode.getSubNode("javaSecurityAuthLoginConfig"));
		_javaSecurityKrb5Conf = new JavaSecurityKrb5Conf(this.genericNode.getSubNode("javaSecurityKrb5Conf"));

	}

	public Object getValue() {
		// Returns the raw stored object with no conversion, or null when unset.
		Object value = genericNode.getValue();
		if (value == null)
			return null;
		return value;
	}

	public void setValue(Object value) throws JConfException {
		// Stored directly on the node, outside any transaction.
		genericNode.setValue(value);
	}

	public GlobalSettings getParent() throws JConfException {

		// Returns null at the root; otherwise each call builds a new GlobalSettings over the
		// parent node.
		if (genericNode.getParent() != null)
			return new GlobalSettings(genericNode.getParent());

		return null;
	}

	public JavaSecurityAuthLoginConfig getJavaSecurityAuthLoginConfig() {
		return _javaSecurityAuthLoginConfig;
	}
	public JavaSecurityKrb5Conf getJavaSecurityKrb5Conf() {
		return _javaSecurityKrb5Conf;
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

	/**
	 * Removes the element straight from the node, with no transaction to roll back.
	 */
	public void removeListElement(IGenericNode node) throws JConfException {
		genericNode.removeListElement(node);

	}


	/**
	 * The transactional wrapper builds its own children from the given node; the child wrappers
	 * cached here are not reused.
	 */
	public IAuthentication_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction transaction)  throws JConfException {

		return new Authentication_T(node, transaction);

	}

	public IGenericNode getGenericNode() {
		return genericNode;
	}

}
