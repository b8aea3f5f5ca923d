package com.bridelin.client.drive.service.config.global;

/**
 * Transactional counterpart of IVersioning. Its child getters and parent are the _T forms.
 */
public interface IVersioning_T extends com.bridelin.client.ipc.Remotable
{
	/**
	 * These names must match the constants in IVersioning, because both forms address the same
	 * child nodes.
	 */
	public static final String ID_disableVersioningStateChange = "DisableVersioningStateChange";

	public static final String ID_disableVersioning = "DisableVersioning";

	public static final String ID_disableCheckoutStateChange = "DisableCheckoutStateChange";

	/**
	 * Untyped, because the group node carries no scalar of its own.
	 */
	public java.lang.Object getValue();

	public void setValue(java.lang.Object value) throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * The transactional parent keeps navigation within the same transaction form.
	 */
	public IGlobalSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * Getter names carry the _T suffix, so they differ from the plain IVersioning getters.
	 */
	public IDisableVersioningStateChange_T getDisableVersioningStateChange_T();

	public IDisableVersioning_T getDisableVersioning_T();

	public IDisableCheckoutStateChange_T getDisableCheckoutStateChange_T();

	/**
	 * Returns the element with the given desc.
	 * 
	 * @param desc
	 *            String
	 * @return GenericNode
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String desc)
			throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * Returns all list elements with desc that match the given Regular
	 * Expression.
	 * 
	 * @param desc
	 *            string to match against and combine as needed.
	 * @return GenericNode[]
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String desc)
			throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * Returns all list elements with this desc.
	 * 
	 * @param desc
	 *            String
	 * @return GenericNode[]
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String desc)
			throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * Returns all list elements in an array.
	 * 
	 * @return GenericNode[]
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray();

	/**
	 * Adds a new list element and returns it.
	 * 
	 * @return GenericNode
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement()
			throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * Adds a new list element with a given des Desc and returns it
	 * 
	 * @param desc
	 *            String 
	 * @return GenericNode
	 * 
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String desc)
			throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * Removes a list element from the list element array
	 * 
	 * @param node the node to remove
	 */
	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode node)
			throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * Returns the transactional node backing this group.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode();
}
