/*
 * Declares the non-transactional view of a node under IProtocolSettings that holds a
 * methodsTimeouts child, the container of timeout records. getMethodsTimeouts goes down to that
 * child. The generic list calls and createTransactionalInstance follow the same pattern as the
 * other setting views in this package.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IWebDAV extends Remotable{
	/**
	 * String key declared beside getMethodsTimeouts; IWebDAV_T repeats the same value.
	 */
	public final static String ID_methodsTimeouts = "methodsTimeouts";
	public Object getValue();
	public void setValue(Object rValue) throws JConfException;
	public IProtocolSettings getParent() throws JConfException;
	public IMethodsTimeouts getMethodsTimeouts();
	public IGenericNode findListElement(String desc) throws JConfException;
	public IGenericNode [] findListElementsByRegEx(String RegEx) throws JConfException;
	public IGenericNode [] findListElementsByDesc(String desc) throws JConfException;
	public IGenericNode [] getElementsInArray();
	public IGenericNode addNewListElement() throws JConfException;
	public IGenericNode addNewListElement(String desc) throws JConfException;
	public void removeListElement(IGenericNode node) throws JConfException;
	public IWebDAV_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException;
	public IGenericNode getGenericNode();

}
