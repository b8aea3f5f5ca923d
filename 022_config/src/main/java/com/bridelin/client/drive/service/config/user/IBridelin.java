package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Non-transactional wrapper for the bridelin node. Its parent is ICustom rather than IUserSettings.
 */
public interface IBridelin extends Remotable {

	/**
	 * The value is an untyped Object, so callers must cast it.
	 */
	public java.lang.Object getValue();

	public void setValue(java.lang.Object value) throws JConfException;

	/**
	 * The parent is ICustom, the node exposed by IUserSettings.getCustom.
	 */
	public ICustom getParent() throws JConfException;

	/**
	 * find inner element in array
	 * 
	 * @param desc
	 *            - name of the desired element
	 * @return null or element with same desc value
	 */
	public IGenericNode findListElement(java.lang.String desc) throws JConfException;

	/**
	 * Finds inner elements in array which contains matching childs in regular expression
	 * 
	 * @param regExDesc
	 *            - regular expression for the name of the desired element(s)
	 * @return matching elements
	 */
	public IGenericNode[] findListElementsByRegEx(java.lang.String regExDesc) throws JConfException;

	/**
	 * Finds inner elements in array by its name
	 * 
	 * @param desc
	 *            - Name of the desired element(s)
	 * @return matching elements
	 */
	public IGenericNode[] findListElementsByDesc(java.lang.String desc) throws JConfException;

	/**
	 * Gets array contained elements or null if get called from non array node
	 * 
	 * @return elements if node is array
	 */
	public IGenericNode[] getElementsInArray();

	/**
	 * Adds new element to an array
	 * 
	 * @return new empty element
	 */
	public IGenericNode addNewListElement() throws JConfException;

	/**
	 * Adds new element to an array with desc as type name
	 * 
	 * @param type
	 *            - name of the type
	 * @return new empty element
	 */
	public IGenericNode addNewListElement(java.lang.String type) throws JConfException;

	/**
	 * Removes array contained element.
	 * 
	 * @param desc
	 *            -> element to remove
	 */
	public void removeListElement(IGenericNode desc) throws JConfException;

	/**
	 * The result is built from the given transactional node and transaction. It is not bound to
	 * this wrapper's own node.
	 */
	public IBridelin_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException;

	/**
	 * @return the GenericNode
	 */
	public IGenericNode getGenericNode();
}
