/*
 * Declares the transactional form of IMaxQuotaValue. The long value is unchanged, while the parent
 * is typed as IDirmanSettings_T and list results as ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IMaxQuotaValue_T extends Remotable {
	public long getValue();

	public void setValue(long value) throws JConfException;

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

	/**
	 * Returns ITransactionalGenericNode, where IMaxQuotaValue.getGenericNode returns IGenericNode.
	 * Code holding one view cannot use the other's node type without conversion.
	 */
	public ITransactionalGenericNode getGenericNode();
}
