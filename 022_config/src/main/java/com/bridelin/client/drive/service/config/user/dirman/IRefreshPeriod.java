/*
 * Declares the plain view of a long setting whose parent is the autolock settings object. Value
 * access and list operations act on an IGenericNode. createTransactionalInstance produces the
 * IRefreshPeriod_T view for use within an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * IRefreshPeriod interacts with a Generic Node
 */
public interface IRefreshPeriod extends Remotable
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
	  		returns the associated autolock settings obj
	 */

	public IAutolockSettings getParent() throws JConfException;

	/**
	 * List lookups and additions return untyped IGenericNode; the find methods match by name,
	 * regular expression or description.
	 */
	public IGenericNode findListElement(String name) throws JConfException;

	public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException;

	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;

	public IGenericNode[] getElementsInArray();

	public IGenericNode addNewListElement() throws JConfException;

	public IGenericNode addNewListElement(String id) throws JConfException;

	public void removeListElement(IGenericNode element) throws JConfException;

	/**
	 * Takes the transactional node and its transaction, and returns the IRefreshPeriod_T
	 * counterpart.
	 */
	public IRefreshPeriod_T createTransactionalInstance(ITransactionalGenericNode trans, IConfigTransaction transaction) throws JConfException;

	public IGenericNode getGenericNode();
}
