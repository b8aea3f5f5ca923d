/*
 * Declares the transactional form of INeverLockList. The parent is IAutolockSettings_T, and every
 * list method returns or accepts INlAppName_T.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface INeverLockList_T extends Remotable {
	public Object getValue();

	public void setValue(Object value) throws JConfException;

	public IAutolockSettings_T getParent() throws JConfException;

	public INlAppName_T findListElement(String value) throws JConfException;

	public INlAppName_T[] findListElementsByRegEx(String regex)
			throws JConfException;

	public INlAppName_T[] findListElementsByDesc(String desc)
			throws JConfException;

	public INlAppName_T[] getElementsInArray() throws JConfException;

	public INlAppName_T addNewListElement() throws JConfException;

	public INlAppName_T addNewListElement(String key) throws JConfException;

	/**
	 * Accepts INlAppName_T only. Entries typed as INlAppName from the non-transactional list
	 * cannot be passed here.
	 */
	public void removeListElement(INlAppName_T element) throws JConfException;

	public ITransactionalGenericNode getGenericNode();
}
