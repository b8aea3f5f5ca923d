/*
 * Declares a node under IWebDAV whose value is typed only as Object. Its list methods return
 * ITimeoutRecord entries instead of generic nodes, and ITimeoutRecord is in turn the parent type
 * of IName. The node can produce its transactional form, IMethodsTimeouts_T.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IMethodsTimeouts extends Remotable {
	public Object getValue();

	public void setValue(Object value) throws JConfException;

	public IWebDAV getParent() throws JConfException;

	public ITimeoutRecord findListElement(String value) throws JConfException;

	public ITimeoutRecord[] findListElementsByRegEx(String regex)
			throws JConfException;

	public ITimeoutRecord[] findListElementsByDesc(String desc)
			throws JConfException;

	/**
	 * getElementsInArray declares JConfException here, unlike in the int-, long- and String-valued
	 * interfaces of this package. Enumerating the records therefore needs exception handling.
	 */
	public ITimeoutRecord[] getElementsInArray() throws JConfException;

	public ITimeoutRecord addNewListElement() throws JConfException;

	public ITimeoutRecord addNewListElement(String key) throws JConfException;

	public void removeListElement(ITimeoutRecord element)
			throws JConfException;

	/**
	 * Takes the transactional node and the IConfigTransaction from the caller. It returns
	 * IMethodsTimeouts_T, whose records are ITimeoutRecord_T.
	 */
	public IMethodsTimeouts_T createTransactionalInstance(
			ITransactionalGenericNode genericNode, IConfigTransaction trans)
			throws JConfException;

	public IGenericNode getGenericNode();
}
