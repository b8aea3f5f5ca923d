/*
 * Declares the transactional twin of IHideRefreshCachedData, holding the same boolean value. Its
 * parent is IContextMenu_T, reached from IGlobalSettings_T.getContextMenu_T, and every node it
 * hands out or takes back is an ITransactionalGenericNode. Nothing here builds another
 * transactional view, so a caller obtains one from the non-transactional interface.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IHideRefreshCachedData_T extends Remotable
{
	public boolean getValue();
	public void setValue(boolean value) throws JConfException;
	public IContextMenu_T getParent() throws JConfException;
	public ITransactionalGenericNode findListElement(String name) throws JConfException;
	public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;
	public ITransactionalGenericNode[] getElementsInArray();
	public ITransactionalGenericNode addNewListElement() throws JConfException;
	public ITransactionalGenericNode addNewListElement(String name) throws JConfException;
	public void removeListElement(ITransactionalGenericNode node) throws JConfException;
	public ITransactionalGenericNode getGenericNode();

}
