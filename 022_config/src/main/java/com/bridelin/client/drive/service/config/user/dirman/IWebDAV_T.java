/*
 * Declares the transactional form of the WebDAV node, which reaches up to IProtocolSettings_T and
 * down to IMethodsTimeouts_T. IMethodsTimeouts_T is the parent type of ITimeoutRecord_T, so a
 * caller can walk from this node to individual timeout records and their ITimeout_T values.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IWebDAV_T extends Remotable{
	public final static String ID_methodsTimeouts = "methodsTimeouts";
	public Object getValue();
	public void setValue(Object rValue) throws JConfException;
	public IProtocolSettings_T getParent() throws JConfException;
	/**
	 * Returns the transactional child view; the non-transactional counterpart in IWebDAV is
	 * getMethodsTimeouts.
	 */
	public IMethodsTimeouts_T getMethodsTimeouts_T();
	public ITransactionalGenericNode findListElement(String desc) throws JConfException;
	public ITransactionalGenericNode [] findListElementsByRegEx(String RegEx) throws JConfException;
	public ITransactionalGenericNode [] findListElementsByDesc(String desc) throws JConfException;
	public ITransactionalGenericNode [] getElementsInArray();
	public ITransactionalGenericNode addNewListElement() throws JConfException;
	public ITransactionalGenericNode addNewListElement(String desc) throws JConfException;
	public void removeListElement(ITransactionalGenericNode node) throws JConfException;
	public ITransactionalGenericNode getGenericNode();

}
