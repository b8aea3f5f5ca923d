package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Typed view of a Ticket node under IntellittachSettings, itself under UserSettings. It owns five
 * fixed child settings, each with its own getter and ID_ constant: ReadOnly,
 * PasswordProtectedChangeAllowed, Timeout, PasswordProtected and TimeoutUnit. Its own value is an
 * enum property typed as Object, so getValue needs a cast and setValue is not type-checked by the
 * compiler. The child getters declare no JConfException, unlike getParent and the list methods.
 * For changes in a transaction, use the ITicket_T from createTransactionalInstance, whose child
 * getters carry a _T suffix.
 */
public interface ITicket extends Remotable {

	/**
	 * These ID values start with a capital letter, unlike the constant names and unlike the ids in
	 * IUserSettings; refer to the constant rather than retyping the id.
	 */
	public static final
		String ID_readOnly = "ReadOnly";
	/**
	 * Names the IPasswordProtectedChangeAllowed child. Its value begins with the whole of
	 * ID_passwordProtected, so a prefix or regular-expression match on 'PasswordProtected' hits
	 * both children.
	 */
	public static final
		String ID_passwordProtectedChangeAllowed = "PasswordProtectedChangeAllowed";
	public static final
		String ID_timeout = "Timeout";
	/**
	 * Each value must equal the matching constant in ITicket_T, since both views address the same
	 * children.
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
	 *         Returned node is type IIntellittachSettings.
	 */
	public IIntellittachSettings getParent() throws JConfException;

	/**
	 * Get instance type node with id 'Ticket_ReadOnly'.
	 *
	 * @return Existing sub node of type 'ReadOnly' with wrapper 'IReadOnly'.
	 */
	public IReadOnly getReadOnly();

	/**
	 * Get instance type node with id 'Ticket_PasswordProtectedChangeAllowed'.
	 *
	 * @return Existing sub node of type 'PasswordProtectedChangeAllowed' with wrapper 'IPasswordProtectedChangeAllowed'.
	 */
	public IPasswordProtectedChangeAllowed getPasswordProtectedChangeAllowed();

	/**
	 * Get instance type node with id 'Ticket_Timeout'.
	 *
	 * @return Existing sub node of type 'Timeout' with wrapper 'ITimeout'.
	 */
	public ITimeout getTimeout();

	/**
	 * Get instance type node with id 'Ticket_PasswordProtected'.
	 *
	 * @return Existing sub node of type 'PasswordProtected' with wrapper 'IPasswordProtected'.
	 */
	public IPasswordProtected getPasswordProtected();

	/**
	 * Get instance type node with id 'Ticket_TimeoutUnit'.
	 *
	 * @return Existing sub node of type 'TimeoutUnit' with wrapper 'ITimeoutUnit'.
	 */
	public ITimeoutUnit getTimeoutUnit();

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
	public ITicket_T createTransactionalInstance(ITransactionalGenericNode readGN, IConfigTransaction transaction) 
					 throws JConfException;

	/**
	 * Get self node related to implementation.
	 *
	 * @return Related node.
	 *         For debug purposes only. Do not use unless you must.
	 */
	public IGenericNode getGenericNode();

}
