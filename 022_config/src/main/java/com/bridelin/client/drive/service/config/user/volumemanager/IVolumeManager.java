/*
 * Declares the volume-manager node that sits under IUserSettings and owns the IVolumeList. Callers
 * reach the volume entries through getVolumeList; the generic list operations here are still typed
 * to IGenericNode. createTransactionalInstance gives the IVolumeManager_T view, and ID_volumeList
 * holds the child's id string.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.drive.service.config.user.IUserSettings;
import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IVolumeManager extends Remotable
{
	public Object getValue();
	public void setValue(Object value) throws JConfException;
	public IUserSettings getParent() throws JConfException;
	/**
	 * Returns the child list directly, without declaring JConfException, unlike getParent.
	 */
	public IVolumeList getVolumeList();

	// List operations
	public IGenericNode findListElement(String value) throws JConfException;
	public IGenericNode[] findListElementsByRegEx(String re) throws JConfException;
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;
	public IGenericNode[] getElementsInArray();
	public IGenericNode addNewListElement() throws JConfException;
	public IGenericNode addNewListElement(String id) throws JConfException;
	public void removeListElement(IGenericNode listElement) throws JConfException;

	public IVolumeManager_T createTransactionalInstance(ITransactionalGenericNode parentNode, IConfigTransaction tx) throws JConfException;
	public IGenericNode getGenericNode();

	/**
	 * As an interface field it is implicitly static and final; IVolumeManager_T declares the same
	 * string, so both forms use one id for the volume list.
	 */
	public final static String ID_volumeList = "volumeList";
}
