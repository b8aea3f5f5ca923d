/*
 * Declares the transactional view of an int-valued setting whose parent is IProtocolSettings_T.
 * Its list lookups, additions and removals all work on ITransactionalGenericNode objects.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ILocalConnectivityRecoveryTimeout_T extends Remotable {
	public int getValue();

	/**
	 * getValue, getElementsInArray and getGenericNode declare no checked exception. The setter,
	 * the parent lookup and the list searches, additions and removals can throw JConfException, so
	 * only those calls need handling.
	 */
	public void setValue(int value) throws JConfException;

	public IProtocolSettings_T getParent() throws JConfException;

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
