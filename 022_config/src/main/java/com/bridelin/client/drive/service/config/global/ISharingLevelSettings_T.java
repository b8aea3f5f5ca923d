package com.bridelin.client.drive.service.config.global;

/**
 * Transactional view of one sharing-level entry. Its getters return the _T wrappers of the child
 * settings, and getParent leads to the enclosing list rather than to the global settings.
 */
public interface ISharingLevelSettings_T extends com.bridelin.client.ipc.Remotable
{
	/**
	 * Node names of the child settings, one for each typed getter below. Lookups by name need the
	 * exact spelling.
	 */
	public static final String ID_cachedListings = "cachedListings";

	public static final String ID_autoLocks = "autoLocks";

	public static final String ID_name = "name";

	public static final String ID_checkBeforeOpen = "checkBeforeOpen";

	public static final String ID_checkBeforeOpenTimeout = "checkBeforeOpenTimeout";

	public static final String ID_itemOrder = "itemOrder";

	public static final String ID_refreshTimeout = "refreshTimeout";

	/**
	 * The value is untyped because this entry groups child settings rather than holding one
	 * scalar.
	 */
	public java.lang.Object getValue();

	public void setValue(java.lang.Object value) throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * The parent is a list type, so this entry is one element of ISharingLevelList_T.
	 */
	public ISharingLevelList_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException;

	public ICachedListings_T getCachedListings_T();

	public IAutoLocks_T getAutoLocks_T();

	public IName_T getName_T();

	public ICheckBeforeOpen_T getCheckBeforeOpen_T();

	public ICheckBeforeOpenTimeout_T getCheckBeforeOpenTimeout_T();

	public IItemOrder_T getItemOrder_T();

	public IRefreshTimeout_T getRefreshTimeout_T();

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
	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * Exposes the transactional node itself for operations these typed methods do not cover.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode();
}
