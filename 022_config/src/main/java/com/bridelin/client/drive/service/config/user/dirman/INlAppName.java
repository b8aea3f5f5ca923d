/*
 * Declares a String-valued entry whose parent is INeverLockList, the list that returns INlAppName
 * items. Its own list methods use IGenericNode, and it can be converted to INlAppName_T.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface INlAppName extends Remotable {
	public String getValue();

	public void setValue(String value) throws JConfException;

	public INeverLockList getParent() throws JConfException;

	public IGenericNode findListElement(String value) throws JConfException;

	public IGenericNode[] findListElementsByRegEx(String regex)
			throws JConfException;

	public IGenericNode[] findListElementsByDesc(String desc)
			throws JConfException;

	public IGenericNode[] getElementsInArray();

	public IGenericNode addNewListElement() throws JConfException;

	public IGenericNode addNewListElement(String key) throws JConfException;

	public void removeListElement(IGenericNode element) throws JConfException;

	/**
	 * The caller supplies both the transactional node and the IConfigTransaction. The returned
	 * INlAppName_T has INeverLockList_T as its parent.
	 */
	public INlAppName_T createTransactionalInstance(
			ITransactionalGenericNode genericNode, IConfigTransaction trans)
			throws JConfException;

	public IGenericNode getGenericNode();
}
