/*
 * Declares the transactional form of IName. It keeps the String value, takes ITimeoutRecord_T as
 * parent and uses ITransactionalGenericNode for list results.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IName_T extends Remotable {
	public String getValue();

	public void setValue(String value) throws JConfException;

	/**
	 * The parent is the transactional record type. Walking up from here stays within the _T
	 * interfaces, ITimeoutRecord_T and then IMethodsTimeouts_T.
	 */
	public ITimeoutRecord_T getParent() throws JConfException;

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
