/*
 * Declares the transactional view of a timeout record node that has a name child and a timeout
 * child, and reaches its IMethodsTimeouts_T container through getParent. Mutators and list
 * operations declare JConfException, while plain reads such as getValue and getElementsInArray
 * declare none.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ITimeoutRecord_T extends Remotable{
	/**
	 * String keys declared alongside the getName_T and getTimeout_T accessors.
	 */
	public final static String ID_name = "name";
	public final static String ID_timeout = "timeout";
	public Object getValue();
	public void setValue(Object rValue) throws JConfException;
	public IMethodsTimeouts_T getParent() throws JConfException;
	public IName_T getName_T();
	public ITimeout_T getTimeout_T();
	public ITransactionalGenericNode findListElement(String desc) throws JConfException;
	public ITransactionalGenericNode [] findListElementsByRegEx(String RegEx) throws JConfException;
	public ITransactionalGenericNode [] findListElementsByDesc(String desc) throws JConfException;
	public ITransactionalGenericNode [] getElementsInArray();
	public ITransactionalGenericNode addNewListElement() throws JConfException;
	public ITransactionalGenericNode addNewListElement(String desc) throws JConfException;
	public void removeListElement(ITransactionalGenericNode node) throws JConfException;
	public ITransactionalGenericNode getGenericNode();

}
