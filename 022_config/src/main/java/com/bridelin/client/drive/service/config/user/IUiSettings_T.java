package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional view of the UI settings node. Every child getter returns a _T type, and the parent
 * is IUserSettings_T, so a caller holding this view never gets back a non-transactional object.
 */
public interface IUiSettings_T extends Remotable {

	/**
	 * Each ID names one child, matching the getter of the same name below. Keep the constants and
	 * getters in step when a child is added.
	 */
	public static final String ID_trayIconSettings = "trayIconSettings";
	public static final String ID_confirmations = "confirmations";
	public static final String ID_activityNotificationSettings = "activityNotificationSettings";

	/**
	 * The value is an untyped Object, so callers must cast it.
	 */
	public java.lang.Object getValue();

	public void setValue(java.lang.Object value) throws JConfException;

	/**
	 * The parent lookup can throw, unlike the child getters.
	 */
	public IUserSettings_T getParent() throws JConfException;

	public ITrayIconSettings_T getTrayIconSettings_T();

	public IConfirmations_T getConfirmations_T();

	public IActivityNotificationSettings_T getActivityNotificationSettings_T();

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
