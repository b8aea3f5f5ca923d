package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * ITempFileRegexPatterns interacts with a Transactional Generic Node
 */
public interface ITempFileRegexPatterns_T extends Remotable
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
	  		returns the associated app filter info trans
	 */

	public IAppFilterInfo_T getParent() throws JConfException;

	/**
		Returns the list element ITempFileRegexPattern_T identified by name
		@return List element object
	*/
	public ITempFileRegexPattern_T findListElement(String name) throws JConfException;

	/**
		Returns all the list elements ITempFileRegexPattern_T that match the regular expression
		@return List element objects
	*/
	public ITempFileRegexPattern_T[] findListElementsByRegEx(String regEx) throws JConfException;

	/**
		Returns all the list elements ITempFileRegexPattern_T that match the description
		@return List element objects
	*/
	public ITempFileRegexPattern_T[] findListElementsByDesc(String desc) throws JConfException;

	/**
		Returns all the list elements ITempFileRegexPattern_T
		@return List element objects
	*/
	public ITempFileRegexPattern_T[] getElementsInArray() throws JConfException;

	/**
		Adds a new list element ITempFileRegexPattern_T
		@return List element object
	*/
	public ITempFileRegexPattern_T addNewListElement() throws JConfException;

	/**
		Adds a new list element ITempFileRegexPattern_T with the specified id
		@return List element object
	*/
	public ITempFileRegexPattern_T addNewListElement(String id) throws JConfException;

	/**
		Removes the specified list element ITempFileRegexPattern_T
	*/
	public void removeListElement(ITempFileRegexPattern_T element_T) throws JConfException;

	/**
	 * Raw transactional node behind this list. The list methods above return typed
	 * ITempFileRegexPattern_T elements, and removeListElement takes that type too.
	 * getElementsInArray declares JConfException here.
	 */
	public ITransactionalGenericNode getGenericNode();
}
