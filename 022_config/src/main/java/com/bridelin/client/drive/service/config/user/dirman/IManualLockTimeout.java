/*
 * Declares a long-valued setting nested under IDirmanSettings. List elements can be looked up by
 * value, by regular expression or by description and come back as IGenericNode, and the interface
 * can produce its transactional form, IManualLockTimeout_T.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IManualLockTimeout extends Remotable {
	public long getValue();

	public void setValue(long value) throws JConfException;

	public IDirmanSettings getParent() throws JConfException;

	public IGenericNode findListElement(String value) throws JConfException;

	public IGenericNode[] findListElementsByRegEx(String regex)
			throws JConfException;

	public IGenericNode[] findListElementsByDesc(String desc)
			throws JConfException;

	public IGenericNode[] getElementsInArray();

	public IGenericNode addNewListElement() throws JConfException;

	public IGenericNode addNewListElement(String key) throws JConfException;

	public void removeListElement(IGenericNode element) throws JConfException;

	/**
	 * Requires both the transactional node and the IConfigTransaction from the caller. The
	 * resulting IManualLockTimeout_T navigates to IDirmanSettings_T instead of IDirmanSettings.
	 */
	public IManualLockTimeout_T createTransactionalInstance(
			ITransactionalGenericNode genericNode, IConfigTransaction trans)
			throws JConfException;

	public IGenericNode getGenericNode();
}
