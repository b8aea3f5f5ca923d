/*
 * Declares the transactional side of an integer setting held under an application filter info
 * transaction view. Its reads, writes and list edits go through an ITransactionalGenericNode, and
 * setValue can fail with a JConfException.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * IPreDeleteDelay interacts with a Transactional Generic Node
 */
public interface IPreDeleteDelay_T extends Remotable
{
	/**
	 * Declares no exception, so callers read the value without handling JConfException, unlike
	 * setValue and the list methods.
	 */
	public int getValue();

	public void setValue(int value) throws JConfException;

	/**
	  		returns the associated application filter info trans
	 */

	public IAppFilterInfo_T getParent() throws JConfException;

	public ITransactionalGenericNode findListElement(String name) throws JConfException;

	public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException;

	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;

	public ITransactionalGenericNode[] getElementsInArray();

	public ITransactionalGenericNode addNewListElement() throws JConfException;

	public ITransactionalGenericNode addNewListElement(String id) throws JConfException;

	public void removeListElement(ITransactionalGenericNode element_T) throws JConfException;

	/**
	 * Gives access to the underlying transactional node, for operations this typed view does not
	 * declare.
	 */
	public ITransactionalGenericNode getGenericNode();
}
