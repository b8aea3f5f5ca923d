package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * ITempFileRegexPatterns is the interface for a Generic Node
 */
public interface ITempFileRegexPatterns extends Remotable
{

	/**
		Container for the description of a list
	*/
	public Object getValue();

	/**
		Container for the description of a list
	*/
	public void setValue(Object value) throws JConfException;

	/**
	  		returns the associated app filter info obj
	 */

	public IAppFilterInfo getParent() throws JConfException;

	/**
		Returns the list element ITempFileRegexPattern identified by name
		@return List element object
	*/
	public ITempFileRegexPattern findListElement(String name) throws JConfException;

	/**
		Returns all the list elements ITempFileRegexPattern that match the regular expression
		@return List element objects
	*/
	public ITempFileRegexPattern[] findListElementsByRegEx(String regEx) throws JConfException;

	/**
		Returns all the list elements ITempFileRegexPattern that match the description
		@return List element objects
	*/
	public ITempFileRegexPattern[] findListElementsByDesc(String desc) throws JConfException;

	/**
		Returns all the list elements ITempFileRegexPattern
		@return List element objects
	*/
	public ITempFileRegexPattern[] getElementsInArray() throws JConfException;

	/**
		Adds a new list element ITempFileRegexPattern
		@return List element object
	*/
	public ITempFileRegexPattern addNewListElement() throws JConfException;

	/**
		Adds a new list element ITempFileRegexPattern with the specified id
		@return List element object
	*/
	public ITempFileRegexPattern addNewListElement(String id) throws JConfException;

	/**
		Removes the specified list element ITempFileRegexPattern
	*/
	public void removeListElement(ITempFileRegexPattern element) throws JConfException;

	/**
	 * Builds the ITempFileRegexPatterns_T counterpart. Its list methods return
	 * ITempFileRegexPattern_T elements rather than ITempFileRegexPattern.
	 */
	public ITempFileRegexPatterns_T createTransactionalInstance(ITransactionalGenericNode trans, IConfigTransaction transaction) throws JConfException;

	/**
	 * Raw node behind this list. The typed list methods above return ITempFileRegexPattern, not
	 * IGenericNode. Unlike the leaf nodes, getElementsInArray here also declares JConfException.
	 */
	public IGenericNode getGenericNode();
}
