package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * List node with an untyped Object value. Its elements are IAlwaysLocalDirectory and its parent is
 * IDirmanSettings.
 */
public interface IAlwaysLocalDirectoriesList extends Remotable{

	/** This function returns the value. */	
	Object getValue();
	

	/** This function sets the new value for the current Settings subsection. */	
	void setValue(Object newValue) throws JConfException;
	

	/** Returns the parent of this node in the tree structure. */
	IDirmanSettings getParent() throws JConfException;

	/**
	 * Element methods return typed wrappers instead of raw nodes.
	 */
	IAlwaysLocalDirectory findListElement(String desc) throws JConfException;
	IAlwaysLocalDirectory[] findListElementsByRegEx(String regex) throws JConfException;
	IAlwaysLocalDirectory[] findListElementsByDesc(String desc) throws JConfException;
	/**
	 * This declares JConfException because it builds a typed wrapper for each element, and that
	 * can throw.
	 */
	IAlwaysLocalDirectory[]  getElementsInArray() throws JConfException;
	IAlwaysLocalDirectory addNewListElement() throws JConfException;
	IAlwaysLocalDirectory addNewListElement(String desc) throws JConfException;
	void removeListElement(IAlwaysLocalDirectory e) throws JConfException;

	/**
	 * Returns the transaction-bound list, built on the given node and transaction.
	 */
	public IAlwaysLocalDirectoriesList_T createTransactionalInstance(ITransactionalGenericNode node , IConfigTransaction t) throws JConfException;
	public IGenericNode getGenericNode();
}
