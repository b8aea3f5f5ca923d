/*
 * Declares the transactional form of the protocol settings node. It has the same four child
 * identifiers, returns its children as their _T views and its parent as IDirmanSettings_T, and
 * runs list operations over transactional generic nodes. Its value stays an untyped Object.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * IProtocolSettings interacts with a Transactional Generic Node
 */
public interface IProtocolSettings_T extends Remotable
{
	/**
	 * Same literals as the constants in IProtocolSettings; the two sets are declared independently
	 * and must match.
	 */
	public final String ID_webDAV="webDAV";
	public final String ID_connectTimeout="connectTimeout";
	public final String ID_defaultMethodTimeout="defaultMethodTimeout";
	public final String ID_localConnectivityRecoveryTimeout="localConnectivityRecoveryTimeout";

	public Object getValue();

	public void setValue(Object value) throws JConfException;

	/**
	  		returns the associated dirman settings trans
	 */

	public IDirmanSettings_T getParent() throws JConfException;

	/**
	 * The child getters carry a _T suffix here, unlike in IProtocolSettings, and return the
	 * transactional child views.
	 */
	public IWebDAV_T getWebDAV_T();

	public IConnectTimeout_T getConnectTimeout_T();

	public IDefaultMethodTimeout_T getDefaultMethodTimeout_T();

	public ILocalConnectivityRecoveryTimeout_T getLocalConnectivityRecoveryTimeout_T();

	public ITransactionalGenericNode findListElement(String name) throws JConfException;

	public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException;

	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;

	public ITransactionalGenericNode[] getElementsInArray();

	public ITransactionalGenericNode addNewListElement() throws JConfException;

	public ITransactionalGenericNode addNewListElement(String id) throws JConfException;

	public void removeListElement(ITransactionalGenericNode element_T) throws JConfException;

	/**
	 * Returns the transactional node this view is built on.
	 */
	public ITransactionalGenericNode getGenericNode();
}
