/*
 * Declares a node under IAutolockSettings whose value is typed only as Object and whose list
 * elements are INlAppName entries. Each INlAppName reports this interface as its parent, so the
 * two form a list and its items. It can produce INeverLockList_T.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface INeverLockList extends Remotable {
	public Object getValue();

	public void setValue(Object value) throws JConfException;

	public IAutolockSettings getParent() throws JConfException;

	public INlAppName findListElement(String value) throws JConfException;

	public INlAppName[] findListElementsByRegEx(String regex)
			throws JConfException;

	public INlAppName[] findListElementsByDesc(String desc)
			throws JConfException;

	/**
	 * Declares JConfException on getElementsInArray, unlike the value-typed interfaces here.
	 * Callers must handle failure when enumerating the INlAppName entries.
	 */
	public INlAppName[] getElementsInArray() throws JConfException;

	public INlAppName addNewListElement() throws JConfException;

	public INlAppName addNewListElement(String key) throws JConfException;

	public void removeListElement(INlAppName element) throws JConfException;

	/**
	 * Requires the transactional node and the IConfigTransaction. The result is INeverLockList_T,
	 * whose elements are INlAppName_T.
	 */
	public INeverLockList_T createTransactionalInstance(
			ITransactionalGenericNode genericNode, IConfigTransaction trans)
			throws JConfException;

	public IGenericNode getGenericNode();
}
