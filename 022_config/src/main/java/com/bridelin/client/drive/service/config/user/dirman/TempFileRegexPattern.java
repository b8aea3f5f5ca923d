/*
 * Wraps one configuration node that holds a string pattern and gives it typed accessors. Every
 * read, write and list operation goes straight to the wrapped IGenericNode, with no transaction.
 * createTransactionalInstance hands out a TempFileRegexPattern_T when changes must be grouped in
 * an IConfigTransaction. getParent climbs one level and rewraps the parent node as a
 * TempFileRegexPatterns.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class TempFileRegexPattern implements ITempFileRegexPattern
{	
	/**
	 * The only state: it is set once in the constructor and is never null afterwards, so no method
	 * checks it again.
	 */
	private IGenericNode genericNode;

	public TempFileRegexPattern( IGenericNode aGenericNode ) throws JConfException
	{			
		if (aGenericNode == null)
			throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
			
		genericNode = aGenericNode;	
	}

	public String getValue(){
		// The cast throws ClassCastException if the node holds a value that is not a String, while
		// a null value passes through as null.
		String value =(String) genericNode.getValue();

		if (value == null) {
			return null;
		}

		return value;
	}

	public void setValue(String value) throws JConfException{
		genericNode.setValue(value);

	}

	public TempFileRegexPatterns getParent() throws JConfException{

		// A new parent wrapper is built on each call, so two calls return distinct objects over
		// the same node.
		if(genericNode.getParent() == null){
			return null;
		}

		return new TempFileRegexPatterns(genericNode.getParent());

	}

	public IGenericNode findListElement(String description) throws JConfException{

		return genericNode.getSubNode(description);

	}

	public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException{

		return genericNode.getAllSubNodesWithDescAsRegEx(regEx);

	}

	public IGenericNode[] findListElementsByDesc(String description) throws JConfException{

		return genericNode.getAllSubNodes(description);

	}

	public IGenericNode[] getElementsInArray(){

		return genericNode.getListElements();

	}

	public IGenericNode addNewListElement() throws JConfException{

		return genericNode.addNewListElement();

	}

	public IGenericNode addNewListElement(String description) throws JConfException{

		return genericNode.addNewListElement(description);

	}

	public void removeListElement(IGenericNode node) throws JConfException{

		genericNode.removeListElement(node);

	}
	/**
	 * Ignores this wrapper's own node: the result wraps whatever node and transaction are passed
	 * in.
	 */
	public ITempFileRegexPattern_T createTransactionalInstance( ITransactionalGenericNode aGenericNode, IConfigTransaction aTransaction  ) throws JConfException
	{
		return new TempFileRegexPattern_T( aGenericNode, aTransaction);
	}

	public IGenericNode getGenericNode() {
		return genericNode;
	}
}
