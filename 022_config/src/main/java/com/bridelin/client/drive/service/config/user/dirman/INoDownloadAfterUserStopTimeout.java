/*
 * Declares an int-valued setting under IDirmanSettings with generic-node list operations. It can
 * produce its transactional counterpart, INoDownloadAfterUserStopTimeout_T.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface INoDownloadAfterUserStopTimeout extends Remotable {
	public int getValue();

	public void setValue(int value) throws JConfException;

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
	 * Both arguments are needed. The returned INoDownloadAfterUserStopTimeout_T reports
	 * IDirmanSettings_T as parent and lists ITransactionalGenericNode elements.
	 */
	public INoDownloadAfterUserStopTimeout_T createTransactionalInstance(
			ITransactionalGenericNode genericNode, IConfigTransaction trans)
			throws JConfException;

	public IGenericNode getGenericNode();
}
