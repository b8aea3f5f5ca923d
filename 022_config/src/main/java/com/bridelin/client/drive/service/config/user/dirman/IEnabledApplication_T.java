/*
 * Declares the transactional form of IEnabledApplication, with the same String value. getParent
 * returns IEnabledApplications_T, and the list methods and getGenericNode use
 * ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IEnabledApplication_T extends Remotable
{
	public String getValue();
	public void setValue(String value) throws JConfException;
	/**
	 * Walking upward stays in the transactional view: this returns IEnabledApplications_T, whose
	 * own getParent returns IAppFilterInfo_T.
	 */
	public IEnabledApplications_T getParent() throws JConfException;

	public ITransactionalGenericNode findListElement(String elemValueToFind) throws JConfException;
	public ITransactionalGenericNode[] findListElementsByRegEx(String regularExpressionToFind) throws JConfException;
	public ITransactionalGenericNode[] findListElementsByDesc(String elemDescToFind) throws JConfException;
	/**
	 * On this leaf, getElementsInArray declares no exception, unlike the same method on
	 * IEnabledApplications_T.
	 */
	public ITransactionalGenericNode[] getElementsInArray();
	public ITransactionalGenericNode addNewListElement() throws JConfException;
	public ITransactionalGenericNode addNewListElement(String elementNameToAdd) throws JConfException;
	public void removeListElement(ITransactionalGenericNode nodeToRemove) throws JConfException;

	public ITransactionalGenericNode getGenericNode();
}
