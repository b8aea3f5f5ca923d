/*
 * Declares a Remotable boolean setting node whose parent is an IContextMenu group, the same parent
 * type as IHideRefreshCachedData. getValue reads the flag with no checked exception, while
 * setValue, getParent and the list-element methods declare JConfException. For writes under an
 * IConfigTransaction, createTransactionalInstance supplies the IHideCopyUrlToClipboard_T twin,
 * which uses transactional node types.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IHideCopyUrlToClipboard extends Remotable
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
	/**
	 * Takes an IGenericNode, the type that findListElement and addNewListElement return here.
	 */
	public void removeListElement(IGenericNode node) throws JConfException;
	/**
	 * Wraps tgn as the transactional view bound to transaction.
	 */
	public IHideCopyUrlToClipboard_T createTransactionalInstance(ITransactionalGenericNode tgn, IConfigTransaction transaction) throws JConfException;
	public IGenericNode getGenericNode();

}
