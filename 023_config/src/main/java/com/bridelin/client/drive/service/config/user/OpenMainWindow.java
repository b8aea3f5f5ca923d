package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Non-transactional wrapper that gives IOpenMainWindow a typed face over one generic node. Every
 * method delegates to that node, so behaviour on lists, searches and errors is the node's own.
 */
public class OpenMainWindow implements IOpenMainWindow {
	private IGenericNode genericNode;

	public OpenMainWindow(IGenericNode genericNode) throws JConfException {
		super();
		// Refusing null here is what lets every other method use genericNode without a check; the
		// field is assigned nowhere else in this class.
		if (genericNode == null) {
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}
		this.genericNode = genericNode;
	}

	/**
	 * Get method for String property.
	 *
	 * @return String value of this property.
	 */
	public String getValue() {
		// A stored value that is not a String makes the cast below throw ClassCastException; a
		// missing value comes back as null.
		Object obj = this.genericNode.getValue();
		if (obj != null) {
			return (String) obj;
		}
		return null;
	}

	/**
	 * Set method for String property.
	 *
	 * @param value String to set this property to.
	 */
	public void setValue(String value) throws JConfException {
		this.genericNode.setValue(value);
	}

	/**
	 * Retrieves parent node of this node.
	 * Always returns type Global node.
	 *
	 * @return Global node self is child of.
	 *         Returned node is type Global.
	 */
	public Global getParent() throws JConfException {
		// The parent is fetched twice and wrapped in a new Global on each call, so two calls
		// return different wrapper objects. A node without a parent yields null.
		if (this.genericNode.getParent() != null) {
			// The declared return type narrows IGlobal to Global, which Java allows for an
			// overriding method.
			return new Global(this.genericNode.getParent());
		}
		return null;
	}

	/**
	 * Searches list node if self is one, for a child node with given description.
	 * In lists all items have same description.
	 * If no exact match found - throws exception.
	 * If multiple exact matches found - throws exception.
	 * Applicable only to list nodes.
	 *
	 * @param listElementDescription String name to search child node for.
	 * @return Node found.
	 */
	public IGenericNode findListElement(String listElementDescription) throws JConfException {
		// No search of its own: any one-match rule and its exceptions can only come from
		// getSubNode.
		return this.genericNode.getSubNode(listElementDescription);

	}

	/**
	 * Searches all child nodes whose description matches a regular expression.
	 *
	 * @param regEx Regular expression to search child nodes for.
	 * @return Array of child nodes matching regular expression. If none found array size is 0.
	 */
	public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
		return this.genericNode.getAllSubNodesWithDescAsRegEx(regEx);
	}

	/**
	 * Searches list node and returns all child nodes which have specific description.
	 * In lists all items have same description.
	 * If no matches found, array of size 0 returned.
	 * Applicable only in list nodes.
	 *
	 * @param listElementDescription String name to search child nodes for.
	 * @return Array of nodes with equals given description. If node is not list, array of size 0 returned.
	 */
	public IGenericNode[] findListElementsByDesc(String listElementDescription) throws JConfException {
		return this.genericNode.getAllSubNodes(listElementDescription);
	}

	/**
	 * Get reference to all nodes in list node.
	 * Applicable only in list nodes.
	 *
	 * @return Array of nodes in list.
	 */
	public IGenericNode[] getElementsInArray() {
		return this.genericNode.getListElements();
	}

	/**
	 * Creates a new item inside list.
	 * All new nodes in list have default description prefix with "sub element instance".
	 * Applicable only in list nodes.
	 *
	 * @return Node newly created.
	 */
	public IGenericNode addNewListElement() throws JConfException {
		return this.genericNode.addNewListElement();

	}

	/**
	 * Creates a new item inside list and sets a description to item.
	 * Applicable only in list nodes.
	 *
	 * @param listElementDescription String new item description.
	 * @return Node to newly created item.
	 */
	public IGenericNode addNewListElement(String listElementDescription) throws JConfException {
		return this.genericNode.addNewListElement(listElementDescription);
	}

	/**
	 * Remove specific node from list node if child node.
	 * Applicable only in list nodes.
	 *
	 * @param childNode Node to be removed.
	 */
	public void removeListElement(IGenericNode childNode) throws JConfException {
		this.genericNode.removeListElement(childNode);
	}

	/**
	 * Create a transactional instance of this node attached to a transaction.
	 * The instance created is an instance that only reflects the transaction state.
	 * One node for read purposes and a clone of this node used for write purposes, both related through the transaction.
	 *
	 * @param readGN Transactional node to wrap.
	 * @param transaction Transaction to relate node to.
	 * @return New transactional node related to same node in transaction.
	 */
	public IOpenMainWindow_T createTransactionalInstance(ITransactionalGenericNode readGN, IConfigTransaction transaction) 
					 throws JConfException
		{
		// The new instance is built only from readGN and transaction; this wrapper's own node is
		// not passed on, so the caller must supply the matching transactional node.
		return new OpenMainWindow_T(readGN, transaction);
	}

	/**
	 * Get self node related to implementation.
	 *
	 * @return Related node.
	 *         For debug purposes only. Do not use unless you must.
	 */
	public IGenericNode getGenericNode() {
		// Returns the live node, not a copy; writes made through it change what getValue reads.
		return this.genericNode;
	}

}
