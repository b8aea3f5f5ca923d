/*
 * Transactional counterpart of IPreventShellFolderPreview: it reads and writes the same boolean,
 * but each node-valued result is an ITransactionalGenericNode and the parent is IVolumeSettings_T.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IPreventShellFolderPreview_T extends Remotable
{
	public boolean getValue();
	public void setValue(boolean value) throws JConfException;
	public IVolumeSettings_T getParent() throws JConfException;

	// List operations
	public ITransactionalGenericNode findListElement(String value) throws JConfException;
	public ITransactionalGenericNode[] findListElementsByRegEx(String re) throws JConfException;
	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;
	public ITransactionalGenericNode[] getElementsInArray();
	public ITransactionalGenericNode addNewListElement() throws JConfException;
	public ITransactionalGenericNode addNewListElement(String id) throws JConfException;
	/**
	 * Accepts a transactional node, the same type this view's find and add methods return, so
	 * results from them can be passed straight back here.
	 */
	public void removeListElement(ITransactionalGenericNode listElement) throws JConfException;

	public ITransactionalGenericNode getGenericNode();
}
