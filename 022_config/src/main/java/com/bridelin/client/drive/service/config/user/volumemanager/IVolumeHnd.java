/*
 * Declares a setting under IVolumeSettings whose value is typed only as Object, so callers must
 * know the runtime type they read or write. Otherwise it has the usual members: parent,
 * IGenericNode list operations, the underlying node, and a factory for IVolumeHnd_T.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IVolumeHnd extends Remotable
{
	public Object getValue();
	/**
	 * The parameter is an untyped Object, so the compiler cannot check what kind of value is
	 * stored.
	 */
	public void setValue(Object value) throws JConfException;
	public IVolumeSettings getParent() throws JConfException;

	// List operations
	public IGenericNode findListElement(String value) throws JConfException;
	public IGenericNode[] findListElementsByRegEx(String re) throws JConfException;
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;
	public IGenericNode[] getElementsInArray();
	public IGenericNode addNewListElement() throws JConfException;
	public IGenericNode addNewListElement(String id) throws JConfException;
	public void removeListElement(IGenericNode listElement) throws JConfException;

	/**
	 * The IVolumeHnd_T view is only obtained here, from a transactional parent node and a
	 * transaction.
	 */
	public IVolumeHnd_T createTransactionalInstance(ITransactionalGenericNode parentNode, IConfigTransaction tx) throws JConfException;
	public IGenericNode getGenericNode();
}
