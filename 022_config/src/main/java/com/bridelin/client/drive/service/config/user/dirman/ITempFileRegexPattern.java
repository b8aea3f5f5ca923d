/*
 * Declares one String-valued entry of the temp file pattern list. ITempFileRegexPatterns returns
 * this type from its find and add methods and takes it back in removeListElement, and getParent
 * leads back to that list. createTransactionalInstance gives the ITempFileRegexPattern_T form for
 * edits inside a configuration transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * ITempFileRegexPattern interacts with a Generic Node
 */
public interface ITempFileRegexPattern extends Remotable
{

	/**
		Gets the value of ITempFileRegexPattern
	*/
	public String getValue();

	/**
		Sets the value of ITempFileRegexPattern
	*/
	public void setValue(String value) throws JConfException;

	/**
	  		returns the associated temp file regex patterns obj
	 */

	public ITempFileRegexPatterns getParent() throws JConfException;

	/**
	 * These list methods return untyped IGenericNode, unlike the typed list methods of the parent
	 * ITempFileRegexPatterns.
	 */
	public IGenericNode findListElement(String name) throws JConfException;

	public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException;

	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;

	public IGenericNode[] getElementsInArray();

	public IGenericNode addNewListElement() throws JConfException;

	public IGenericNode addNewListElement(String id) throws JConfException;

	public void removeListElement(IGenericNode element) throws JConfException;

	/**
	 * Takes the transactional node and its transaction, and returns the ITempFileRegexPattern_T
	 * entry view.
	 */
	public ITempFileRegexPattern_T createTransactionalInstance(ITransactionalGenericNode trans, IConfigTransaction transaction) throws JConfException;

	public IGenericNode getGenericNode();
}
