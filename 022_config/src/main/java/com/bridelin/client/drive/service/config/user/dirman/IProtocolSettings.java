/*
 * Declares a dirman configuration node that groups four typed children: webDAV, connect timeout,
 * default method timeout and local connectivity recovery timeout, each with its own getter. Its
 * own value is an untyped Object. getParent leads up to IDirmanSettings.
 * createTransactionalInstance yields the IProtocolSettings_T view for edits made within a
 * configuration transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * IProtocolSettings is the interface for a Generic Node
 */
public interface IProtocolSettings extends Remotable
{
	/**
	 * Identifiers of the four children, one per child getter below. IProtocolSettings_T declares
	 * the same four literals separately, so the two sets have to be kept identical by hand.
	 */
	public final String ID_webDAV="webDAV";
	public final String ID_connectTimeout="connectTimeout";
	public final String ID_defaultMethodTimeout="defaultMethodTimeout";
	public final String ID_localConnectivityRecoveryTimeout="localConnectivityRecoveryTimeout";

	public Object getValue();

	public void setValue(Object value) throws JConfException;

	/**
	  		returns the associated dirman settings object
	 */

	public IDirmanSettings getParent() throws JConfException;

	/**
	 * Child getters declare no exception, unlike getParent and the list methods.
	 */
	public IWebDAV getWebDAV();

	public IConnectTimeout getConnectTimeout();

	public IDefaultMethodTimeout getDefaultMethodTimeout();

	public ILocalConnectivityRecoveryTimeout getLocalConnectivityRecoveryTimeout();

	public IGenericNode findListElement(String name) throws JConfException;

	public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException;

	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;

	public IGenericNode[] getElementsInArray();

	public IGenericNode addNewListElement() throws JConfException;

	public IGenericNode addNewListElement(String id) throws JConfException;

	public void removeListElement(IGenericNode element) throws JConfException;

	/**
	 * Takes a transactional node together with its IConfigTransaction and returns the protocol
	 * settings transactional view.
	 */
	public IProtocolSettings_T createTransactionalInstance(ITransactionalGenericNode trans, IConfigTransaction transaction) throws JConfException;

	public IGenericNode getGenericNode();
}
