/*
 * Declares the transactional form of IDisabledApplications: its elements are
 * IDisabledApplication_T, getParent returns IAppFilterInfo_T, and getGenericNode returns the
 * underlying ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IDisabledApplications_T extends Remotable
{
	public Object getValue();
	public void setValue(Object value) throws JConfException;
	public IAppFilterInfo_T getParent() throws JConfException;

	public IDisabledApplication_T findListElement(String elemValueToFind) throws JConfException;
	public IDisabledApplication_T[] findListElementsByRegEx(String regularExpressionToFind) throws JConfException;
	public IDisabledApplication_T[] findListElementsByDesc(String elemDescToFind) throws JConfException;
	public IDisabledApplication_T[] getElementsInArray() throws JConfException;
	public IDisabledApplication_T addNewListElement() throws JConfException;
	public IDisabledApplication_T addNewListElement(String elementNameToAdd) throws JConfException;
	/**
	 * Only the transactional entry type is accepted, so an IDisabledApplication cannot be passed
	 * directly. IDisabledApplication.createTransactionalInstance returns the type this method
	 * takes.
	 */
	public void removeListElement(IDisabledApplication_T nodeToRemove) throws JConfException;

	public ITransactionalGenericNode getGenericNode();
}
