/*
 * Declares the transactional form of INlAppName. It keeps the String value, types the parent as
 * INeverLockList_T and returns ITransactionalGenericNode from list methods.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface INlAppName_T extends Remotable {
	public String getValue();

	public void setValue(String value) throws JConfException;

	/**
	 * Walking up from this entry yields INeverLockList_T. Navigation therefore stays among the
	 * transactional interfaces.
	 */
	public INeverLockList_T getParent() throws JConfException;

	public ITransactionalGenericNode findListElement(String value)
			throws JConfException;

	public ITransactionalGenericNode[] findListElementsByRegEx(String regex)
			throws JConfException;

	public ITransactionalGenericNode[] findListElementsByDesc(String desc)
			throws JConfException;

	public ITransactionalGenericNode[] getElementsInArray();

	public ITransactionalGenericNode addNewListElement() throws JConfException;

	public ITransactionalGenericNode addNewListElement(String key)
			throws JConfException;

	public void removeListElement(ITransactionalGenericNode element)
			throws JConfException;

	public ITransactionalGenericNode getGenericNode();
}
