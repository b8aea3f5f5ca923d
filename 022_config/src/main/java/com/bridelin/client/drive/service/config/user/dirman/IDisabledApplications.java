/*
 * Declares a typed list node under IAppFilterInfo whose elements are IDisabledApplication entries.
 * Its find, add and remove methods take and return IDisabledApplication rather than plain
 * IGenericNode, so callers get typed entries back. createTransactionalInstance returns the
 * IDisabledApplications_T form of the list.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IDisabledApplications extends Remotable
{
	public Object getValue();
	public void setValue(Object value) throws JConfException;
	public IAppFilterInfo getParent() throws JConfException;

	/**
	 * Returns a single entry, while the regex and description searches below return arrays of
	 * entries.
	 */
	public IDisabledApplication findListElement(String elemValueToFind) throws JConfException;
	public IDisabledApplication[] findListElementsByRegEx(String regularExpressionToFind) throws JConfException;
	public IDisabledApplication[] findListElementsByDesc(String elemDescToFind) throws JConfException;
	/**
	 * Unlike getElementsInArray on leaf nodes, this typed version may throw JConfException.
	 */
	public IDisabledApplication[] getElementsInArray() throws JConfException;
	public IDisabledApplication addNewListElement() throws JConfException;
	public IDisabledApplication addNewListElement(String elementNameToAdd) throws JConfException;
	public void removeListElement(IDisabledApplication nodeToRemove) throws JConfException;

	public IDisabledApplications_T createTransactionalInstance(ITransactionalGenericNode parentSTran, IConfigTransaction currentTran) throws JConfException;
	public IGenericNode getGenericNode();
}
