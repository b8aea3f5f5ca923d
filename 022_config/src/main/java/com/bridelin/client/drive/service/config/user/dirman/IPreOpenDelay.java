/*
 * Declares the plain view of an integer setting whose parent is an application filter info object.
 * Reads, writes and list edits act on an IGenericNode directly. To change the setting inside a
 * configuration transaction, a caller hands a transactional node and its transaction to
 * createTransactionalInstance and then works through the IPreOpenDelay_T it returns.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * IPreOpenDelay interacts with a Generic Node
 */
public interface IPreOpenDelay extends Remotable
{
	public int getValue();

	public void setValue(int value) throws JConfException;

	/**
	  		returns the associated application filter info obj
	 */

	public IAppFilterInfo getParent() throws JConfException;

	public IGenericNode findListElement(String name) throws JConfException;

	public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException;

	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;

	public IGenericNode[] getElementsInArray();

	public IGenericNode addNewListElement() throws JConfException;

	public IGenericNode addNewListElement(String id) throws JConfException;

	public void removeListElement(IGenericNode element) throws JConfException;

	/**
	 * Needs both the transactional node and the owning IConfigTransaction, and returns the
	 * matching IPreOpenDelay_T view.
	 */
	public IPreOpenDelay_T createTransactionalInstance(ITransactionalGenericNode trans, IConfigTransaction transaction) throws JConfException;

	public IGenericNode getGenericNode();
}
