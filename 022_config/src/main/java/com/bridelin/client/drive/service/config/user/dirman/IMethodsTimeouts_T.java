/*
 * Declares the transactional form of IMethodsTimeouts. The parent is typed as IWebDAV_T, and each
 * list method returns or accepts ITimeoutRecord_T.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IMethodsTimeouts_T extends Remotable {
	public Object getValue();

	public void setValue(Object value) throws JConfException;

	public IWebDAV_T getParent() throws JConfException;

	public ITimeoutRecord_T findListElement(String value) throws JConfException;

	public ITimeoutRecord_T[] findListElementsByRegEx(String regex)
			throws JConfException;

	public ITimeoutRecord_T[] findListElementsByDesc(String desc)
			throws JConfException;

	public ITimeoutRecord_T[] getElementsInArray() throws JConfException;

	public ITimeoutRecord_T addNewListElement() throws JConfException;

	public ITimeoutRecord_T addNewListElement(String key) throws JConfException;

	/**
	 * Takes an ITimeoutRecord_T. A record obtained through IMethodsTimeouts, which is typed
	 * ITimeoutRecord, does not match this parameter.
	 */
	public void removeListElement(ITimeoutRecord_T element)
			throws JConfException;

	public ITransactionalGenericNode getGenericNode();
}
