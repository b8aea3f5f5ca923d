/*
 * Declares the integer timeout child of a timeout record, backed by an IGenericNode.
 * ITimeoutRecord.getTimeout returns this type, and getParent returns that record. The
 * transactional ITimeout_T form comes from createTransactionalInstance.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * ITimeout interacts with a Generic Node
 */
public interface ITimeout extends Remotable
{

	/**
		Gets the value of ITimeout
	*/
	public int getValue();

	/**
		Sets the value of ITimeout
	*/
	public void setValue(int value) throws JConfException;

	/**
	  		returns the associated timeout record obj
	 */

	public ITimeoutRecord getParent() throws JConfException;

	/**
	 * List lookups and additions return untyped IGenericNode and can fail with JConfException.
	 */
	public IGenericNode findListElement(String name) throws JConfException;

	public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException;

	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;

	public IGenericNode[] getElementsInArray();

	public IGenericNode addNewListElement() throws JConfException;

	public IGenericNode addNewListElement(String id) throws JConfException;

	public void removeListElement(IGenericNode element) throws JConfException;

	/**
	 * Needs the transactional node and the owning IConfigTransaction, and returns the ITimeout_T
	 * counterpart.
	 */
	public ITimeout_T createTransactionalInstance(ITransactionalGenericNode trans, IConfigTransaction transaction) throws JConfException;

	public IGenericNode getGenericNode();
}
