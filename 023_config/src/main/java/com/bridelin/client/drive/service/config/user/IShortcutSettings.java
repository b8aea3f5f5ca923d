package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Typed view of the shortcutSettings child of UserSettings. Its own value is an enum property
 * exposed as Object, so getValue needs a cast by the caller and the compiler does not check the
 * type passed to setValue. Below it sits the single Global node, which holds the window-opening
 * String settings such as IOpenMainWindow and IOpenStatusMonitorWindow. For changes inside a
 * transaction, work through the IShortcutSettings_T returned by createTransactionalInstance. Keep
 * the method set and the ID constant paired with IShortcutSettings_T.
 */
public interface IShortcutSettings extends Remotable {
	/**
	 * Child id of the Global node. It equals the 'global' type named in the getGlobal Javadoc and
	 * must equal IShortcutSettings_T.ID_global, since both views address the same node.
	 */
	public static final
		String ID_global = "global";
	
	/**
	 * Get method for ENUM property.
	 *
	 * @return Object value of this property.
	 */
	public Object getValue();

	/**
	 * Set method for Enum property.
	 *
	 * @param value Enum to set this property to.
	 */
	public void setValue(Object value) throws JConfException;

	/**
	 * Retrieves parent node of this node.
	 * Always returns type UserSettings node.
	 *
	 * @return UserSettings node self is child of.
	 *         Returned node is type IUserSettings.
	 */
	public IUserSettings getParent() throws JConfException;

	/**
	 * Get instance type node with id 'ShortcutSettings_global'.
	 *
	 * @return Existing sub node of type 'global' with wrapper 'IGlobal'.
	 */
	public IGlobal getGlobal();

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
	public IShortcutSettings_T createTransactionalInstance(ITransactionalGenericNode readGN, IConfigTransaction transaction) 
					 throws JConfException;

	/**
	 * Get self node related to implementation.
	 *
	 * @return Related node.
	 *         For debug purposes only. Do not use unless you must.
	 */
	public IGenericNode getGenericNode();

}
