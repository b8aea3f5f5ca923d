package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional twin of IPasswordProtected, reached from ITicket_T through getPasswordProtected_T.
 * Its parent is ITicket_T and every list result is a transactional node, so its view reflects only
 * the state of the transaction that produced it. getValue returns a primitive boolean and is never
 * null. The interface offers no way to start another transactional instance; that lives on
 * IPasswordProtected. Keep it paired method for method with IPasswordProtected, and in step with
 * IPasswordProtectedChangeAllowed_T, which has the identical shape under the same Ticket parent.
 */
public interface IPasswordProtected_T extends Remotable
{

	/**
	 * Get method for boolean property.
	 *
	 * @return boolean value of this property.
	 */
	public boolean getValue();

	/**
	 * Set method for boolean property.
	 *
	 * @param value boolean to set this property to.
	 */
	public void setValue(boolean value) throws JConfException;

	/**
	 * Retrieves parent node of this node.
	 * Always returns type Ticket node.
	 *
	 * @return Ticket node self is child of.
	 *         Returned node is type ITicket_T.
	 */
	public ITicket_T getParent() throws JConfException;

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
