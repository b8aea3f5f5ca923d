package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Typed view of a String setting held under the same Global parent as IOpenMainWindow. Apart from
 * their names and the transactional type they produce, the two interfaces declare the same
 * methods, so keep them in step when either changes. Global itself is reached through
 * ShortcutSettings under UserSettings. Following the OpenMainWindow pattern, the value may come
 * back as null when the node holds none, and writes through this form are not tied to any
 * transaction. For an edit scoped to a transaction, call createTransactionalInstance and work on
 * the returned IOpenStatusMonitorWindow_T. setValue and every list operation are declared to throw
 * JConfException.
 */
public interface IOpenStatusMonitorWindow extends Remotable {

	/**
	 * Get method for String property.
	 *
	 * @return String value of this property.
	 */
	public String getValue();

	/**
	 * Set method for String property.
	 *
	 * @param value String to set this property to.
	 */
	public void setValue(String value) throws JConfException;

	/**
	 * Retrieves parent node of this node.
	 * Always returns type Global node.
	 *
	 * @return Global node self is child of.
	 *         Returned node is type IGlobal.
	 */
	public IGlobal getParent() throws JConfException;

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
	public IGenericNode findListElement(String listElementDescription) throws JConfException;

	/**
	 * Searches all child nodes whose description matches a regular expression.
	 *
	 * @param regEx Regular expression to search child nodes for.
	 * @return Array of child nodes matching regular expression. If none found array size is 0.
	 */
	public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException;

	/**
	 * Searches list node and returns all child nodes which have specific description.
	 * In lists all items have same description.
	 * If no matches found, array of size 0 returned.
	 * Applicable only in list nodes.
	 *
	 * @param listElementDescription String name to search child nodes for.
	 * @return Array of nodes with equals given description. If node is not list, array of size 0 returned.
	 */
	public IGenericNode[] findListElementsByDesc(String listElementDescription) throws JConfException;

	/**
	 * Get reference to all nodes in list node.
	 * Applicable only in list nodes.
	 *
	 * @return Array of nodes in list.
	 */
	public IGenericNode[] getElementsInArray();

	/**
	 * Creates a new item inside list.
	 * All new nodes in list have default description prefix with "sub element instance".
	 * Applicable only in list nodes.
	 *
	 * @return Node newly created.
	 */
	public IGenericNode addNewListElement() throws JConfException;

	/**
	 * Creates a new item inside list and sets a description to item.
	 * Applicable only in list nodes.
	 *
	 * @param listElementDescription String new item description.
	 * @return Node to newly created item.
	 */
	public IGenericNode addNewListElement(String listElementDescription) throws JConfException;

	/**
	 * Remove specific node from list node if child node.
	 * Applicable only in list nodes.
	 *
	 * @param childNode Node to be removed.
	 */
	public void removeListElement(IGenericNode childNode) throws JConfException;

	/**
	 * Create a transactional instance of this node attached to a transaction.
	 * The instance created is an instance that only reflects the transaction state.
	 * One node for read purposes and a clone of this node used for write purposes, both related through the transaction.
	 *
	 * @param readGN Transactional node to wrap.
	 * @param transaction Transaction to relate node to.
	 * @return New transactional node related to same node in transaction.
	 */
	public IOpenStatusMonitorWindow_T createTransactionalInstance(ITransactionalGenericNode readGN, IConfigTransaction transaction) 
					 throws JConfException;

	/**
	 * Get self node related to implementation.
	 *
	 * @return Related node.
	 *         For debug purposes only. Do not use unless you must.
	 */
	public IGenericNode getGenericNode();

}
