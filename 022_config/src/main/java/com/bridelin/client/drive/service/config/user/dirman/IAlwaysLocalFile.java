package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * String-valued element of IAlwaysLocalFilesList. Its own list methods deal in raw generic nodes.
 */
public interface IAlwaysLocalFile extends Remotable{

	/** This function returns the value of type String. */	
	String getValue();
	

	/** This function sets the new value of type String for the current Settings subsection. */	
	void setValue(String newValue) throws JConfException;
	

	/** Returns the parent of this node in the tree structure. */
	IAlwaysLocalFilesList getParent() throws JConfException;

	/**
	 * Lookups work by description, by a description regex, or over all elements. Results are
	 * untyped nodes.
	 */
	IGenericNode findListElement(String desc) throws JConfException;
	IGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
	IGenericNode[] findListElementsByDesc(String desc) throws JConfException;
	IGenericNode[]  getElementsInArray();
	IGenericNode addNewListElement() throws JConfException;
	IGenericNode addNewListElement(String desc) throws JConfException;
	void removeListElement(IGenericNode node) throws JConfException;

	/**
	 * Returns the transaction-bound form, built on the given node and transaction.
	 */
	public IAlwaysLocalFile_T createTransactionalInstance(ITransactionalGenericNode node , IConfigTransaction t) throws JConfException;
	public IGenericNode getGenericNode();
}
