package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional twin of IOpenStatusMonitorWindow. Every node it hands back, including its
 * IGlobal_T parent, is the transactional type, so its reads and writes reflect only the
 * transaction state. It cannot create a further transactional instance, because that step belongs
 * to the non-transactional wrapper alone. It mirrors IOpenMainWindow_T method for method and
 * differs only in name, so a change to one window setting's transactional view normally belongs in
 * both. Keep this interface paired one to one with IOpenStatusMonitorWindow.
 */
public interface IOpenStatusMonitorWindow_T extends Remotable
{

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
	 *         Returned node is type IGlobal_T.
	 */
	public IGlobal_T getParent() throws JConfException;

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
	public ITransactionalGenericNode findListElement(String listElementDescription) throws JConfException;

	/**
	 * Searches all child nodes whose description matches a regular expression.
	 *
	 * @param regEx Regular expression to search child nodes for.
	 * @return Array of child nodes matching regular expression. If none found array size is 0.
	 */
	public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException;

	/**
	 * Searches list node and returns all child nodes which have specific description.
	 * In lists all items have same description.
	 * If no matches found, array of size 0 returned.
	 * Applicable only in list nodes.
	 *
	 * @param listElementDescription String name to search child nodes for.
	 * @return Array of nodes with equals given description. If node is not list, array of size 0 returned.
	 */
	public ITransactionalGenericNode[] findListElementsByDesc(String listElementDescription) throws JConfException;

	/**
	 * Get reference to all nodes in list node.
	 * Applicable only in list nodes.
	 *
	 * @return Array of nodes in list.
	 */
	public ITransactionalGenericNode[] getElementsInArray();

	/**
	 * Creates a new item inside list.
	 * All new nodes in list have default description prefix with "sub element instance".
	 * Applicable only in list nodes.
	 *
	 * @return Node newly created.
	 */
	public ITransactionalGenericNode addNewListElement() throws JConfException;

	/**
	 * Creates a new item inside list and sets a description to item.
	 * Applicable only in list nodes.
	 *
	 * @param listElementDescription String new item description.
	 * @return Node to newly created item.
	 */
	public ITransactionalGenericNode addNewListElement(String listElementDescription) throws JConfException;

	/**
	 * Remove specific node from list node if child node.
	 * Applicable only in list nodes.
	 *
	 * @param childNode Node to be removed.
	 */
	public void removeListElement(ITransactionalGenericNode childNode) throws JConfException;

	/**
	 * Get the first transactional node in this transaction related to same schema node for this tree node.
	 *
	 * @return Transactional node related to tree schema node.
	 */
	public ITransactionalGenericNode getGenericNode();

}
