package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * ITempFileRegexPattern interacts with a Transactional Generic Node
 */
public interface ITempFileRegexPattern_T extends Remotable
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
	  		returns the associated temp file regex patterns trans
	 */

	public ITempFileRegexPatterns_T getParent() throws JConfException;

	/**
	 * Element of ITempFileRegexPatterns_T, holding its pattern as a String.
	 */
	public ITransactionalGenericNode findListElement(String name) throws JConfException;

	public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException;

	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;

	public ITransactionalGenericNode[] getElementsInArray();

	/**
	 * The id-less overload leaves the choice of id to the implementation.
	 */
	public ITransactionalGenericNode addNewListElement() throws JConfException;

	public ITransactionalGenericNode addNewListElement(String id) throws JConfException;

	public void removeListElement(ITransactionalGenericNode element_T) throws JConfException;

	/**
	 * Underlying node, typed as ITransactionalGenericNode.
	 */
	public ITransactionalGenericNode getGenericNode();
}
