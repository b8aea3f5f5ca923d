/*
 * Declares the transactional form of IEnabledApplications: its elements are IEnabledApplication_T,
 * getParent returns IAppFilterInfo_T, and getGenericNode returns the underlying
 * ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IEnabledApplications_T extends Remotable
{
	public Object getValue();
	public void setValue(Object value) throws JConfException;
	public IAppFilterInfo_T getParent() throws JConfException;

	public IEnabledApplication_T findListElement(String elemValueToFind) throws JConfException;
	public IEnabledApplication_T[] findListElementsByRegEx(String regularExpressionToFind) throws JConfException;
	public IEnabledApplication_T[] findListElementsByDesc(String elemDescToFind) throws JConfException;
	public IEnabledApplication_T[] getElementsInArray() throws JConfException;
	public IEnabledApplication_T addNewListElement() throws JConfException;
	public IEnabledApplication_T addNewListElement(String elementNameToAdd) throws JConfException;
	/**
	 * Only the transactional entry type is accepted, so an IEnabledApplication cannot be passed
	 * directly. IEnabledApplication.createTransactionalInstance returns the type this method
	 * takes.
	 */
	public void removeListElement(IEnabledApplication_T nodeToRemove) throws JConfException;

	public ITransactionalGenericNode getGenericNode();
}
