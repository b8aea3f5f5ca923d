package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional form of IAlwaysLocalDirectory. Its parent is the transactional directories list.
 */
public interface IAlwaysLocalDirectory_T extends Remotable{

	/** This function returns the value of type String. */	
	String getValue();
	

	/** This function sets the new value of type String for the current Settings subsection. */	
	void setValue(String newValue) throws JConfException;
	

	/** Returns the parent of this node in the tree structure. */
	IAlwaysLocalDirectoriesList_T getParent() throws JConfException;

	/**
	 * Lookups and added elements are raw transactional nodes, not typed wrappers.
	 */
	ITransactionalGenericNode findListElement(String desc) throws JConfException;
	ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
	ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;
	ITransactionalGenericNode[]  getElementsInArray();
	ITransactionalGenericNode addNewListElement() throws JConfException;
	ITransactionalGenericNode addNewListElement(String desc) throws JConfException;
	void removeListElement(ITransactionalGenericNode node) throws JConfException;

	/**
	 * Gives the transactional node this wrapper is built on.
	 */
	public ITransactionalGenericNode getGenericNode();
}
