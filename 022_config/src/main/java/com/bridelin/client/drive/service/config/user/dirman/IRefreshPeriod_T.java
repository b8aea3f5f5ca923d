/*
 * Declares the transactional form of the refresh period setting. It holds a long value, reaches
 * its parent as IAutolockSettings_T, and runs list operations over ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * IRefreshPeriod interacts with a Transactional Generic Node
 */
public interface IRefreshPeriod_T extends Remotable
{

	/**
		Gets the value of IRefreshPeriod
	*/
	public long getValue();

	/**
		Sets the value of IRefreshPeriod
	*/
	public void setValue(long value) throws JConfException;

	/**
	  		returns the associated autolock settings trans
	 */

	public IAutolockSettings_T getParent() throws JConfException;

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
