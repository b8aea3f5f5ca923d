/*
 * Transactional form of IVolumeList, with IVolumeManager_T as parent and IVolumeSettings_T as the
 * element type for all list operations. Instances come from
 * IVolumeList.createTransactionalInstance.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IVolumeList_T extends Remotable
{
	public Object getValue();
	public void setValue(Object value) throws JConfException;
	public IVolumeManager_T getParent() throws JConfException;

	// List operations
	public IVolumeSettings_T findListElement(String value) throws JConfException;
	public IVolumeSettings_T[] findListElementsByRegEx(String re) throws JConfException;
	public IVolumeSettings_T[] findListElementsByDesc(String desc) throws JConfException;
	/**
	 * Can throw JConfException, as in the plain list, unlike the leaf settings'
	 * getElementsInArray.
	 */
	public IVolumeSettings_T[] getElementsInArray() throws JConfException;
	public IVolumeSettings_T addNewListElement() throws JConfException;
	public IVolumeSettings_T addNewListElement(String id) throws JConfException;
	public void removeListElement(IVolumeSettings_T listElement) throws JConfException;

	public ITransactionalGenericNode getGenericNode();
}
