/*
 * Declares the non-transactional view of a long-valued setting held under IAutolockSettings, with
 * list lookup, add and remove over IGenericNode. createTransactionalInstance leads from this view
 * to the IUnblockFileAfterAppCloseTimeout_T form, given a transactional node and the transaction
 * to write through.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IUnblockFileAfterAppCloseTimeout extends Remotable{
	/**
	 * Uses long rather than int, unlike the upload delay and timeout settings beside it.
	 */
	public long getValue();
	public void setValue(long rValue) throws JConfException;
	public IAutolockSettings getParent() throws JConfException;
	public IGenericNode findListElement(String desc) throws JConfException;
	public IGenericNode [] findListElementsByRegEx(String RegEx) throws JConfException;
	public IGenericNode [] findListElementsByDesc(String desc) throws JConfException;
	public IGenericNode [] getElementsInArray();
	public IGenericNode addNewListElement() throws JConfException;
	public IGenericNode addNewListElement(String desc) throws JConfException;
	public void removeListElement(IGenericNode node) throws JConfException;
	public IUnblockFileAfterAppCloseTimeout_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException;
	public IGenericNode getGenericNode();

}
