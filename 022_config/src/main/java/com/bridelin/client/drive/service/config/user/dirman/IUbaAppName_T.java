/*
 * Declares the transactional counterpart of IUbaAppName. It has the same string value and list
 * operations, but works over ITransactionalGenericNode, has an
 * IAppsThatKeepFileClosedWhileEditing_T parent, and has no createTransactionalInstance.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IUbaAppName_T extends Remotable{
	public String getValue();
	/**
	 * Declares JConfException, so a failed write reaches the caller as a checked exception.
	 */
	public void setValue(String rValue) throws JConfException;
	public IAppsThatKeepFileClosedWhileEditing_T getParent() throws JConfException;
	public ITransactionalGenericNode findListElement(String desc) throws JConfException;
	public ITransactionalGenericNode [] findListElementsByRegEx(String RegEx) throws JConfException;
	public ITransactionalGenericNode [] findListElementsByDesc(String desc) throws JConfException;
	public ITransactionalGenericNode [] getElementsInArray();
	public ITransactionalGenericNode addNewListElement() throws JConfException;
	public ITransactionalGenericNode addNewListElement(String desc) throws JConfException;
	public void removeListElement(ITransactionalGenericNode node) throws JConfException;
	public ITransactionalGenericNode getGenericNode();

}
