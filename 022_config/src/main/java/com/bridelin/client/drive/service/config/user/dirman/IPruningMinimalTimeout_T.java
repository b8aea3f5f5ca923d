/*
 * Declares the transactional form of the pruning minimal timeout setting. It reads and writes an
 * int, reaches its parent as ICacheSettings_T, and lists, finds, adds and removes elements as
 * ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * IPruningMinimalTimeout interacts with a Transactional Generic Node
 */
public interface IPruningMinimalTimeout_T extends Remotable
{

	/**
		Gets the value of IPruningMinimalTimeout
	*/
	public int getValue();

	/**
		Sets the value of IPruningMinimalTimeout
	*/
	public void setValue(int value) throws JConfException;

	/**
	  		returns the associated cache settings trans
	 */

	public ICacheSettings_T getParent() throws JConfException;

	/**
	 * Returns a transactional node instead of a typed element, like the other list methods here.
	 */
	public ITransactionalGenericNode findListElement(String name) throws JConfException;

	public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException;

	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;

	public ITransactionalGenericNode[] getElementsInArray();

	public ITransactionalGenericNode addNewListElement() throws JConfException;

	public ITransactionalGenericNode addNewListElement(String id) throws JConfException;

	public void removeListElement(ITransactionalGenericNode element_T) throws JConfException;

	/**
	 * Returns the transactional node that backs this view.
	 */
	public ITransactionalGenericNode getGenericNode();
}
