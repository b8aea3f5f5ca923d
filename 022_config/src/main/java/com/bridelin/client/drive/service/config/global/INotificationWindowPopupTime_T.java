/*
 * Declares the transactional view of an integer-valued configuration node that sits under
 * IGlobalSettings_T and extends Remotable from the ipc package. Its list lookup, add and remove
 * members, and getGenericNode, all work in ITransactionalGenericNode rather than the plain
 * IGenericNode.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

// represents transaction type: NotificationWindowPopupTime


public interface INotificationWindowPopupTime_T extends Remotable
{

	int getValue();

	/**
	 * Only the write side declares JConfException, so a failed write reaches the caller as a
	 * checked exception; getValue has no checked failure to report.
	 */
	void setValue(int value) throws JConfException;

    public IGlobalSettings_T getParent() throws JConfException;
    


    public ITransactionalGenericNode findListElement(String key_text) throws JConfException;

    public ITransactionalGenericNode[] findListElementsByRegEx(String key_regex) throws JConfException;

    public ITransactionalGenericNode[] findListElementsByDesc(String key_desc) throws JConfException;

    public ITransactionalGenericNode[] getElementsInArray();

    public ITransactionalGenericNode addNewListElement() throws JConfException;

    public ITransactionalGenericNode addNewListElement(String hintKeyName) throws JConfException;

    public void removeListElement(ITransactionalGenericNode remove) throws JConfException;

    public ITransactionalGenericNode getGenericNode();
}
