/*
 * Declares a long-valued setting under IAutolockSettings whose list operations use plain
 * IGenericNode objects. It can also be turned into its transactional counterpart, ILockTimeout_T.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ILockTimeout extends Remotable {
	public long getValue();

	public void setValue(long value) throws JConfException;

	public IAutolockSettings getParent() throws JConfException;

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
	 * The caller must supply both an ITransactionalGenericNode and an IConfigTransaction. The
	 * returned ILockTimeout_T has getParent typed as IAutolockSettings_T rather than
	 * IAutolockSettings.
	 */
	public ILockTimeout_T createTransactionalInstance(
			ITransactionalGenericNode genericNode, IConfigTransaction trans)
			throws JConfException;

	public IGenericNode getGenericNode();
}
