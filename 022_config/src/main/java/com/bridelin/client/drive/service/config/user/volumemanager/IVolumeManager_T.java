/*
 * Transactional form of IVolumeManager, with IUserSettings_T as parent and the child list exposed
 * as IVolumeList_T. Its generic list operations use ITransactionalGenericNode, and it repeats the
 * ID_volumeList constant of the plain interface.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.drive.service.config.user.IUserSettings_T;
import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IVolumeManager_T extends Remotable
{
	public Object getValue();
	public void setValue(Object value) throws JConfException;
	public IUserSettings_T getParent() throws JConfException;
	/**
	 * The accessor carries a _T suffix, unlike getVolumeList in the plain interface, and returns
	 * the transactional list.
	 */
	public IVolumeList_T getVolumeList_T();

	// List operations
	public ITransactionalGenericNode findListElement(String value) throws JConfException;
	public ITransactionalGenericNode[] findListElementsByRegEx(String re) throws JConfException;
	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;
	public ITransactionalGenericNode[] getElementsInArray();
	public ITransactionalGenericNode addNewListElement() throws JConfException;
	public ITransactionalGenericNode addNewListElement(String id) throws JConfException;
	public void removeListElement(ITransactionalGenericNode listElement) throws JConfException;

	public ITransactionalGenericNode getGenericNode();

	/**
	 * Holds the same value as IVolumeManager.ID_volumeList; both must stay equal so the two forms
	 * use one id for the volume list.
	 */
	public final static String ID_volumeList = "volumeList";
}
