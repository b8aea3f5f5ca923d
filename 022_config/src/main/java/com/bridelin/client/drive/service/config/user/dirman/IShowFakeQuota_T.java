/*
 * Declares the transactional form of the boolean setting under dirman settings. It reads and
 * writes the flag, reaches its parent as IDirmanSettings_T, and exposes list operations in terms
 * of ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * IShowFakeQuota interacts with a Transactional Generic Node
 */
public interface IShowFakeQuota_T extends Remotable
{

	/**
		Gets the value of IShowFakeQuota
	*/
	public boolean getValue();

	/**
		Sets the value of IShowFakeQuota
	*/
	public void setValue(boolean value) throws JConfException;

	/**
	  		returns the associated dirman settings trans
	 */

	public IDirmanSettings_T getParent() throws JConfException;

	/**
	 * Returns a transactional node, consistent with the other list methods of this view.
	 */
	public ITransactionalGenericNode findListElement(String name) throws JConfException;

	public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException;

	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;

	public ITransactionalGenericNode[] getElementsInArray();

	public ITransactionalGenericNode addNewListElement() throws JConfException;

	public ITransactionalGenericNode addNewListElement(String id) throws JConfException;

	public void removeListElement(ITransactionalGenericNode element_T) throws JConfException;

	/**
	 * Returns the transactional node behind this view.
	 */
	public ITransactionalGenericNode getGenericNode();
}
