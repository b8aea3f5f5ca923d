/*
 * Declares a typed list node under IAppFilterInfo whose elements are IEnabledApplication entries.
 * Its find, add and remove methods take and return IEnabledApplication rather than plain
 * IGenericNode. createTransactionalInstance returns the IEnabledApplications_T form of the list.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IEnabledApplications extends Remotable
{
	public Object getValue();
	public void setValue(Object value) throws JConfException;
	public IAppFilterInfo getParent() throws JConfException;

	/**
	 * Returns a single entry, while the regex and description searches below return arrays of
	 * entries.
	 */
	public IEnabledApplication findListElement(String elemValueToFind) throws JConfException;
	public IEnabledApplication[] findListElementsByRegEx(String regularExpressionToFind) throws JConfException;
	public IEnabledApplication[] findListElementsByDesc(String elemDescToFind) throws JConfException;
	/**
	 * Unlike getElementsInArray on leaf nodes, this typed version may throw JConfException.
	 */
	public IEnabledApplication[] getElementsInArray() throws JConfException;
	public IEnabledApplication addNewListElement() throws JConfException;
	public IEnabledApplication addNewListElement(String elementNameToAdd) throws JConfException;
	public void removeListElement(IEnabledApplication nodeToRemove) throws JConfException;

	public IEnabledApplications_T createTransactionalInstance(ITransactionalGenericNode parentSTran, IConfigTransaction currentTran) throws JConfException;
	public IGenericNode getGenericNode();
}
