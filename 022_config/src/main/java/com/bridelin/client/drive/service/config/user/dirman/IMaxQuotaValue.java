/*
 * Declares a long-valued setting under IDirmanSettings, with generic-node list operations and a
 * conversion to IMaxQuotaValue_T. It shares its parent type with IManualLockTimeout,
 * IMultipleConnections and INoDownloadAfterUserStopTimeout.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IMaxQuotaValue extends Remotable {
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
	 * Needs an ITransactionalGenericNode and an IConfigTransaction together. The returned
	 * IMaxQuotaValue_T reports IDirmanSettings_T as its parent.
	 */
	public IMaxQuotaValue_T createTransactionalInstance(
			ITransactionalGenericNode genericNode, IConfigTransaction trans)
			throws JConfException;

	public IGenericNode getGenericNode();
}
