package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional twin of ITicket. The five child accessors carry a _T suffix and return the
 * transactional wrappers, and the parent comes back as IIntellittachSettings_T, so everything
 * reached from here reflects only the transaction state. The value is still an enum typed as
 * Object, so casting stays the caller's job. There is no createTransactionalInstance on this side.
 * Keep its child getters and ID_ constants paired one to one with ITicket; adding a child means
 * touching both interfaces and both sets of constants.
 */
public interface ITicket_T extends Remotable
{

	/**
	 * Each ID_ value must equal its counterpart in ITicket; both views address the same children
	 * of the Ticket node.
	 */
	public static final
		String ID_readOnly = "ReadOnly";
	public static final
		String ID_passwordProtectedChangeAllowed = "PasswordProtectedChangeAllowed";
	public static final
		String ID_timeout = "Timeout";
	/**
	 * Shares its leading text with ID_passwordProtectedChangeAllowed, so a prefix or
	 * regular-expression match on this id also matches that sibling.
	 */
	public static final
		String ID_passwordProtected = "PasswordProtected";
	public static final
		String ID_timeoutUnit = "TimeoutUnit";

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
	 * Always returns type IntellittachSettings node.
	 *
	 * @return IntellittachSettings node self is child of.
	 *         Returned node is type IIntellittachSettings_T.
	 */
	public IIntellittachSettings_T getParent() throws JConfException;

	/**
	 * Get instance type node with id 'Ticket_ReadOnly'.
	 *
	 * @return Existing sub node of type 'ReadOnly' with wrapper 'IReadOnly_T'.
	 */
	public IReadOnly_T getReadOnly_T();

	/**
	 * Get instance type node with id 'Ticket_PasswordProtectedChangeAllowed'.
	 *
	 * @return Existing sub node of type 'PasswordProtectedChangeAllowed' with wrapper 'IPasswordProtectedChangeAllowed_T'.
	 */
	public IPasswordProtectedChangeAllowed_T getPasswordProtectedChangeAllowed_T();

	/**
	 * Get instance type node with id 'Ticket_Timeout'.
	 *
	 * @return Existing sub node of type 'Timeout' with wrapper 'ITimeout_T'.
	 */
	public ITimeout_T getTimeout_T();

	/**
	 * Get instance type node with id 'Ticket_PasswordProtected'.
	 *
	 * @return Existing sub node of type 'PasswordProtected' with wrapper 'IPasswordProtected_T'.
	 */
	public IPasswordProtected_T getPasswordProtected_T();

	/**
	 * Get instance type node with id 'Ticket_TimeoutUnit'.
	 *
	 * @return Existing sub node of type 'TimeoutUnit' with wrapper 'ITimeoutUnit_T'.
	 */
	public ITimeoutUnit_T getTimeoutUnit_T();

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
