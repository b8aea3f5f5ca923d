package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional form of IAlwaysLocalFilesList. Its elements and parent are transactional as well.
 */
public interface IAlwaysLocalFilesList_T extends Remotable{

	/** This function returns the value. */	
	Object getValue();
	

	/** This function sets the new value for the current Settings subsection. */	
	void setValue(Object newValue) throws JConfException;
	

	/** Returns the parent of this node in the tree structure. */
	IDirmanSettings_T getParent() throws JConfException;

	/**
	 * Element methods return transactional typed wrappers.
	 */
	IAlwaysLocalFile_T findListElement(String desc) throws JConfException;
	IAlwaysLocalFile_T[] findListElementsByRegEx(String regex) throws JConfException;
	IAlwaysLocalFile_T[] findListElementsByDesc(String desc) throws JConfException;
	/**
	 * This declares JConfException because it builds a typed wrapper for each element.
	 */
	IAlwaysLocalFile_T[]  getElementsInArray() throws JConfException;
	IAlwaysLocalFile_T addNewListElement() throws JConfException;
	IAlwaysLocalFile_T addNewListElement(String desc) throws JConfException;
	/**
	 * The element to remove is passed as its typed wrapper.
	 */
	void removeListElement(IAlwaysLocalFile_T e) throws JConfException;

	public ITransactionalGenericNode getGenericNode();
}
