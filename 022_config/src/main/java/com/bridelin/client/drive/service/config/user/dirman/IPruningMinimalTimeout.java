/*
 * Declares the plain view of an integer setting whose parent is the cache settings object, backed
 * by an IGenericNode. Value access and list edits act on that node. Work inside a configuration
 * transaction goes through the IPruningMinimalTimeout_T produced by createTransactionalInstance.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * IPruningMinimalTimeout interacts with a Generic Node
 */
public interface IPruningMinimalTimeout extends Remotable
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
	  		returns the associated cache settings obj
	 */

	public ICacheSettings getParent() throws JConfException;

	/**
	 * List methods return untyped IGenericNode, whereas a list container such as
	 * ITempFileRegexPatterns returns its typed elements.
	 */
	public IGenericNode findListElement(String name) throws JConfException;

	public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException;

	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;

	public IGenericNode[] getElementsInArray();

	public IGenericNode addNewListElement() throws JConfException;

	public IGenericNode addNewListElement(String id) throws JConfException;

	public void removeListElement(IGenericNode element) throws JConfException;

	/**
	 * Needs the transactional node and its IConfigTransaction, and returns the
	 * IPruningMinimalTimeout_T counterpart.
	 */
	public IPruningMinimalTimeout_T createTransactionalInstance(ITransactionalGenericNode trans, IConfigTransaction transaction) throws JConfException;

	public IGenericNode getGenericNode();
}
