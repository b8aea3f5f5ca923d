/*
 * Declares the transactional form of INoDownloadAfterUserStopTimeout. The int value is kept, the
 * parent is IDirmanSettings_T and list results are ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * There is no createTransactionalInstance here.
 * INoDownloadAfterUserStopTimeout.createTransactionalInstance is the shown method that returns
 * this type.
 */
public interface INoDownloadAfterUserStopTimeout_T extends Remotable {
	public int getValue();

	public void setValue(int value) throws JConfException;

	public IDirmanSettings_T getParent() throws JConfException;

	public ITransactionalGenericNode findListElement(String value)
			throws JConfException;

	public ITransactionalGenericNode[] findListElementsByRegEx(String regex)
			throws JConfException;

	public ITransactionalGenericNode[] findListElementsByDesc(String desc)
			throws JConfException;

	public ITransactionalGenericNode[] getElementsInArray();

	public ITransactionalGenericNode addNewListElement() throws JConfException;

	public ITransactionalGenericNode addNewListElement(String key)
			throws JConfException;

	public void removeListElement(ITransactionalGenericNode element)
			throws JConfException;

	public ITransactionalGenericNode getGenericNode();
}
