package com.bridelin.client.drive.service.config.global;

/**
 * Transactional counterpart of IUseJCIFSforNTLM. Every node parameter and result is the
 * transactional node type.
 */
public interface IUseJCIFSforNTLM_T extends com.bridelin.client.ipc.Remotable
{
	public boolean getValue();

	/**
	 * The write can throw JConfException, and the read declares no checked exception.
	 */
	public void setValue(boolean value) throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * Returns the transactional parent, so navigation stays within the _T family.
	 */
	public IGlobalSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException;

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
	 * Returns the transactional node behind this setting.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode();
}
