package com.bridelin.client.drive.service.config.global;

/**
 * Plain group node with three child settings. Its own value is untyped because the group holds no
 * scalar.
 */
public interface IVersioning extends com.bridelin.client.ipc.Remotable
{
	/**
	 * Child node names begin with a capital letter, unlike the camel-case IDs in
	 * ISharingLevelSettings_T. Use them exactly as written, since name lookups are literal.
	 */
	public static final String ID_disableVersioningStateChange = "DisableVersioningStateChange";

	public static final String ID_disableVersioning = "DisableVersioning";

	public static final String ID_disableCheckoutStateChange = "DisableCheckoutStateChange";

	/**
	 * The value is an Object because this node groups children rather than holding a single typed
	 * value.
	 */
	public java.lang.Object getValue();

	public void setValue(java.lang.Object value) throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * The parent is the plain global settings group.
	 */
	public IGlobalSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * Child getters here have no _T suffix and return the plain child forms.
	 */
	public IDisableVersioningStateChange getDisableVersioningStateChange();

	public IDisableVersioning getDisableVersioning();

	public IDisableCheckoutStateChange getDisableCheckoutStateChange();

	/**
	 * Returns the element with the given desc.
	 * 
	 * @param desc
	 *            String
	 * @return GenericNode
	 */
	public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String desc)
			throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * Returns all list elements with desc that match the given Regular
	 * Expression.
	 * 
	 * @param desc
	 *            string to match against and combine as needed.
	 * @return GenericNode[]
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String desc)
			throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * Returns all list elements with this desc.
	 * 
	 * @param desc
	 *            String
	 * @return GenericNode[]
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc)
			throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * Returns all list elements in an array.
	 * 
	 * @return GenericNode[]
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray();

	/**
	 * Adds a new list element and returns it.
	 * 
	 * @return GenericNode
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement()
			throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * Adds a new list element with a given des Desc and returns it
	 * 
	 * @param desc
	 *            String 
	 * @return GenericNode
	 * 
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String desc)
			throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * Removes a list element from the list element array
	 * 
	 * @param node GenericNode
	 */
	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode node)
			throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * Creates the transactional wrapper for the given node and transaction.
	 * 
	 * @param node
	 *            transactional node to wrap
	 * @param transaction
	 *            transaction the wrapper is bound to
	 * @throws JConfException  
	 */
	public IVersioning_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node,
			com.bridelin.client.jconf.api.IConfigTransaction transaction) throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * Exposes the plain IGenericNode backing this group.
	 */
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode();
}
