/*
 * Declares the plain view of a boolean setting that sits directly under the dirman settings
 * object. Reading and writing the flag and editing list elements act on an IGenericNode.
 * createTransactionalInstance produces the IShowFakeQuota_T view for changes made inside a
 * configuration transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * IShowFakeQuota interacts with a Generic Node
 */
public interface IShowFakeQuota extends Remotable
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
	  		returns the associated dirman settings obj
	 */

	public IDirmanSettings getParent() throws JConfException;

	/**
	 * These list methods work on untyped IGenericNode; JConfException signals a failure in the
	 * configuration layer.
	 */
	public IGenericNode findListElement(String name) throws JConfException;

	public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException;

	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;

	public IGenericNode[] getElementsInArray();

	public IGenericNode addNewListElement() throws JConfException;

	public IGenericNode addNewListElement(String id) throws JConfException;

	public void removeListElement(IGenericNode element) throws JConfException;

	/**
	 * Takes a transactional node and its IConfigTransaction, and returns the IShowFakeQuota_T
	 * counterpart.
	 */
	public IShowFakeQuota_T createTransactionalInstance(ITransactionalGenericNode trans, IConfigTransaction transaction) throws JConfException;

	public IGenericNode getGenericNode();
}
