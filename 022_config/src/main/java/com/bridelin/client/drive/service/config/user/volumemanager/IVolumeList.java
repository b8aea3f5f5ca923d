/*
 * Declares the list that holds the volume entries between IVolumeManager, its parent, and the
 * IVolumeSettings elements. Unlike the leaf settings, its list operations are typed to
 * IVolumeSettings rather than IGenericNode, so lookups and additions return settings objects
 * directly. createTransactionalInstance yields the IVolumeList_T view.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IVolumeList extends Remotable
{
	public Object getValue();
	public void setValue(Object value) throws JConfException;
	public IVolumeManager getParent() throws JConfException;

	// List operations
	public IVolumeSettings findListElement(String value) throws JConfException;
	/**
	 * Returns every IVolumeSettings whose element matches the given regular expression, as an
	 * array.
	 */
	public IVolumeSettings[] findListElementsByRegEx(String re) throws JConfException;
	public IVolumeSettings[] findListElementsByDesc(String desc) throws JConfException;
	/**
	 * Unlike the leaf settings' getElementsInArray, this one declares JConfException, so even
	 * listing the entries can fail.
	 */
	public IVolumeSettings[] getElementsInArray() throws JConfException;
	public IVolumeSettings addNewListElement() throws JConfException;
	public IVolumeSettings addNewListElement(String id) throws JConfException;
	/**
	 * Removal takes the IVolumeSettings element itself, not a generic node.
	 */
	public void removeListElement(IVolumeSettings listElement) throws JConfException;

	public IVolumeList_T createTransactionalInstance(ITransactionalGenericNode parentNode, IConfigTransaction tx) throws JConfException;
	public IGenericNode getGenericNode();
}
