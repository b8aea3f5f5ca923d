package com.bridelin.client.drive.service.config.global;

/**
 * Plain form of a boolean global setting. createTransactionalInstance gives the _T form, whose
 * writes are tied to a transaction.
 */
public interface ISuppressShellInfoTip extends com.bridelin.client.ipc.Remotable
{
	/**
	 * The primitive return type leaves no null for an unset value, unlike the Object-valued
	 * settings.
	 */
	public boolean getValue();

	/**
	 * Writes declare JConfException and reads do not, so a write can fail where a read cannot.
	 */
	public void setValue(boolean value) throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * The parent is the plain global settings group, not its transactional form.
	 */
	public IGlobalSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException;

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
	public ISuppressShellInfoTip_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node,
			com.bridelin.client.jconf.api.IConfigTransaction transaction) throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * Exposes the plain IGenericNode backing this setting, not a transactional node.
	 */
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode();
}
