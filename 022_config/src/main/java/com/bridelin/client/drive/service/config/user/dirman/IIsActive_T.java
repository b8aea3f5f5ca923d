/*
 * Declares the transactional form of IIsActive, with the same primitive boolean value. getParent
 * returns IAppFilterInfo_T, and the list methods and getGenericNode use ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IIsActive_T extends Remotable
{
	public boolean getValue();
	public void setValue(boolean value) throws JConfException;
	/**
	 * Returns the same transactional parent type that IEnabledApplications_T and
	 * IDisabledApplications_T report.
	 */
	public IAppFilterInfo_T getParent() throws JConfException;

	public ITransactionalGenericNode findListElement(String elemValueToFind) throws JConfException;
	public ITransactionalGenericNode[] findListElementsByRegEx(String regularExpressionToFind) throws JConfException;
	public ITransactionalGenericNode[] findListElementsByDesc(String elemDescToFind) throws JConfException;
	/**
	 * On this leaf, getElementsInArray declares no exception, unlike its counterpart on the typed
	 * collections.
	 */
	public ITransactionalGenericNode[] getElementsInArray();
	public ITransactionalGenericNode addNewListElement() throws JConfException;
	public ITransactionalGenericNode addNewListElement(String elementNameToAdd) throws JConfException;
	public void removeListElement(ITransactionalGenericNode nodeToRemove) throws JConfException;

	public ITransactionalGenericNode getGenericNode();
}
