/*
 * Transactional form of IUsername, with the same String value and list operations. Every node it
 * returns or accepts is an ITransactionalGenericNode, and its parent is IVolumeSettings_T.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IUsername_T extends Remotable
{
	public String getValue();
	public void setValue(String value) throws JConfException;
	public IVolumeSettings_T getParent() throws JConfException;

	// List operations
	public ITransactionalGenericNode findListElement(String value) throws JConfException;
	public ITransactionalGenericNode[] findListElementsByRegEx(String re) throws JConfException;
	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;
	public ITransactionalGenericNode[] getElementsInArray();
	public ITransactionalGenericNode addNewListElement() throws JConfException;
	public ITransactionalGenericNode addNewListElement(String id) throws JConfException;
	public void removeListElement(ITransactionalGenericNode listElement) throws JConfException;

	/**
	 * Gives the transactional node, in contrast to the IGenericNode returned by
	 * IUsername.getGenericNode.
	 */
	public ITransactionalGenericNode getGenericNode();
}
