package com.bridelin.client.drive.service.config.global;

/**
 * Plain node under IPlatformSpecific with an untyped value. createTransactionalInstance gives the
 * transactional form.
 */
public interface IWin extends com.bridelin.client.ipc.Remotable
{
	/**
	 * The value is an Object, so callers must check its type before casting.
	 */
	public java.lang.Object getValue();

	/**
	 * Any Object is accepted, and the write may throw JConfException.
	 */
	public void setValue(java.lang.Object value) throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * The parent is the plain platform-specific group.
	 */
	public IPlatformSpecific getParent() throws com.bridelin.client.jconf.api.exception.JConfException;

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
	public IWin_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node,
			com.bridelin.client.jconf.api.IConfigTransaction transaction) throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * Exposes the plain IGenericNode behind this wrapper.
	 */
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode();
}
