/*
 * Declares a Remotable boolean setting node under an IContextMenu parent; it shares that parent
 * type and its method set with IHideCopyUrlToClipboard. Reading the flag with getValue declares no
 * checked exception, whereas setValue, getParent and the list-element methods declare
 * JConfException. Given an ITransactionalGenericNode and an IConfigTransaction,
 * createTransactionalInstance yields IHideRefreshCachedData_T.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IHideRefreshCachedData extends Remotable
{
	public boolean getValue();
	public void setValue(boolean value) throws JConfException;
	public IContextMenu getParent() throws JConfException;
	public IGenericNode findListElement(String name) throws JConfException;
	public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;
	public IGenericNode[] getElementsInArray();
	public IGenericNode addNewListElement() throws JConfException;
	public IGenericNode addNewListElement(String name) throws JConfException;
	public void removeListElement(IGenericNode node) throws JConfException;
	/**
	 * Wraps tgn as the transactional view bound to transaction. The _T view cannot create a further
	 * one.
	 */
	public IHideRefreshCachedData_T createTransactionalInstance(ITransactionalGenericNode tgn, IConfigTransaction transaction) throws JConfException;
	public IGenericNode getGenericNode();

}
