/*
 * Declares the transactional twin of IEmailRecipient, with the same String getValue and setValue.
 * Its parent is typed as IReporting_T and every list element as ITransactionalGenericNode. It has
 * no createTransactionalInstance, so instances come from the non-transactional side. Its
 * removeListElement takes the ITransactionalGenericNode type that its own find and add methods
 * return.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IEmailRecipient_T extends Remotable
{
	public String getValue();
	public void setValue(String value) throws JConfException;
	public IReporting_T getParent() throws JConfException;
	public ITransactionalGenericNode findListElement(String name) throws JConfException;
	public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;
	public ITransactionalGenericNode[] getElementsInArray();
	public ITransactionalGenericNode addNewListElement() throws JConfException;
	public ITransactionalGenericNode addNewListElement(String name) throws JConfException;
	public void removeListElement(ITransactionalGenericNode node) throws JConfException;
	public ITransactionalGenericNode getGenericNode();

}
