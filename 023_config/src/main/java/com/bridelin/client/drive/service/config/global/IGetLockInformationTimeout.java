/*
 * Declares a Remotable int-valued setting node whose parent is an ICollaboration group, the type
 * IGlobalSettings.getCollaboration returns. getValue returns the int with no checked exception.
 * setValue takes any int at compile time, since the signature sets no range, and it can fail with
 * JConfException. createTransactionalInstance gives the IGetLockInformationTimeout_T twin for
 * transactional use.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IGetLockInformationTimeout extends Remotable
{
	public int getValue();
	public void setValue(int value) throws JConfException;
	public ICollaboration getParent() throws JConfException;
	public IGenericNode findListElement(String name) throws JConfException;
	public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;
	public IGenericNode[] getElementsInArray();
	public IGenericNode addNewListElement() throws JConfException;
	public IGenericNode addNewListElement(String name) throws JConfException;
	public void removeListElement(IGenericNode node) throws JConfException;
	/**
	 * Wraps tgn as the transactional view tied to transaction. The _T view cannot create a further one.
	 */
	public IGetLockInformationTimeout_T createTransactionalInstance(ITransactionalGenericNode tgn, IConfigTransaction transaction) throws JConfException;
	public IGenericNode getGenericNode();

}
