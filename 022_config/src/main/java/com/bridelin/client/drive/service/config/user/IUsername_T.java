package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional mirror of IUsername. It has no createTransactionalInstance of its own.
 */
public interface IUsername_T extends Remotable {

	/**
	 * The value is a String, the same as the non-transactional form.
	 */
	public java.lang.String getValue();

	public void setValue(java.lang.String value) throws JConfException;

	/**
	 * The parent is IUserSettings_T, so navigation stays in the transaction.
	 */
	public IUserSettings_T getParent() throws JConfException;

	/**
	 * find inner element in array
	 * 
	 * @param desc
	 *            - name of the desired element
	 * @return null or element with same desc value
	 */
	public ITransactionalGenericNode findListElement(java.lang.String desc) throws JConfException;

	/**
	 * Finds inner elements in array which contains matching childs in regular expression
	 * 
	 * @param regExDesc
	 *            - regular expression for the name of the desired element(s)
	 * @return matching elements
	 */
	public ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String regExDesc) throws JConfException;

	/**
	 * Finds inner elements in array by its name
	 * 
	 * @param desc
	 *            - Name of the desired element(s)
	 * @return matching elements
	 */
	public ITransactionalGenericNode[] findListElementsByDesc(java.lang.String desc) throws JConfException;

	/**
	 * Gets array contained elements or null if get called from non array node
	 * 
	 * @return elements if node is array
	 */
	public ITransactionalGenericNode[] getElementsInArray();

	/**
	 * Adds new element to an array
	 * 
	 * @return new empty element
	 */
	public ITransactionalGenericNode addNewListElement() throws JConfException;

	/**
	 * Adds new element to an array with desc as type name
	 * 
	 * @param type
	 *            - name of the type
	 * @return new empty element
	 */
	public ITransactionalGenericNode addNewListElement(java.lang.String type) throws JConfException;

	/**
	 * Removes array contained element.
	 * 
	 * @param desc
	 *            -> element to remove
	 */
	public void removeListElement(ITransactionalGenericNode desc) throws JConfException;

	/**
	 * @return the GenericNode
	 */
	public ITransactionalGenericNode getGenericNode();
}
