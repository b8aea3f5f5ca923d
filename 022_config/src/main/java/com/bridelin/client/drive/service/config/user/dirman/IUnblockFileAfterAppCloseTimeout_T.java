/*
 * Declares the transactional form of the long-valued unblock timeout. It navigates up to
 * IAutolockSettings_T, and each list lookup and add returns ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IUnblockFileAfterAppCloseTimeout_T extends Remotable{
	public long getValue();
	public void setValue(long rValue) throws JConfException;
	public IAutolockSettings_T getParent() throws JConfException;
	public ITransactionalGenericNode findListElement(String desc) throws JConfException;
	public ITransactionalGenericNode [] findListElementsByRegEx(String RegEx) throws JConfException;
	public ITransactionalGenericNode [] findListElementsByDesc(String desc) throws JConfException;
	public ITransactionalGenericNode [] getElementsInArray();
	public ITransactionalGenericNode addNewListElement() throws JConfException;
	public ITransactionalGenericNode addNewListElement(String desc) throws JConfException;
	/**
	 * Takes an ITransactionalGenericNode, so the IGenericNode values returned by the
	 * non-transactional view do not fit this parameter type.
	 */
	public void removeListElement(ITransactionalGenericNode node) throws JConfException;
	public ITransactionalGenericNode getGenericNode();

}
