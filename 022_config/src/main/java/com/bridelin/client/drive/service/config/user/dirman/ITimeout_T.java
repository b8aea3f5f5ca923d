/*
 * Declares the transactional view of an int-valued timeout setting whose parent is
 * ITimeoutRecord_T. ITimeoutRecord_T in turn offers getTimeout_T, so a caller can step from a
 * record down to its timeout and back up again.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ITimeout_T extends Remotable{
	/**
	 * Returns a primitive int, so an implementation has to pick some number for a node that holds
	 * no value.
	 */
	public int getValue();
	public void setValue(int rValue) throws JConfException;
	public ITimeoutRecord_T getParent() throws JConfException;
	public ITransactionalGenericNode findListElement(String desc) throws JConfException;
	public ITransactionalGenericNode [] findListElementsByRegEx(String RegEx) throws JConfException;
	public ITransactionalGenericNode [] findListElementsByDesc(String desc) throws JConfException;
	public ITransactionalGenericNode [] getElementsInArray();
	public ITransactionalGenericNode addNewListElement() throws JConfException;
	public ITransactionalGenericNode addNewListElement(String desc) throws JConfException;
	public void removeListElement(ITransactionalGenericNode node) throws JConfException;
	public ITransactionalGenericNode getGenericNode();

}
