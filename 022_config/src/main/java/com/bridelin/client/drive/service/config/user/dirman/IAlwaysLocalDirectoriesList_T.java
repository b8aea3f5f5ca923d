package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional form of IAlwaysLocalDirectoriesList. Its elements and parent are transactional as
 * well.
 */
public interface IAlwaysLocalDirectoriesList_T extends Remotable{

	/** This function returns the value. */	
	Object getValue();
	

	/** This function sets the new value for the current Settings subsection. */	
	void setValue(Object newValue) throws JConfException;
	

	/** Returns the parent of this node in the tree structure. */
	IDirmanSettings_T getParent() throws JConfException;

	/**
	 * Element methods return transactional typed wrappers.
	 */
	IAlwaysLocalDirectory_T findListElement(String desc) throws JConfException;
	IAlwaysLocalDirectory_T[] findListElementsByRegEx(String regex) throws JConfException;
	IAlwaysLocalDirectory_T[] findListElementsByDesc(String desc) throws JConfException;
	/**
	 * This declares JConfException because it builds a typed wrapper for each element.
	 */
	IAlwaysLocalDirectory_T[]  getElementsInArray() throws JConfException;
	IAlwaysLocalDirectory_T addNewListElement() throws JConfException;
	IAlwaysLocalDirectory_T addNewListElement(String desc) throws JConfException;
	/**
	 * The element to remove is passed as its typed wrapper.
	 */
	void removeListElement(IAlwaysLocalDirectory_T e) throws JConfException;

	public ITransactionalGenericNode getGenericNode();
}
