/*
 * Transactional counterpart of TempFileRegexPattern: wraps an ITransactionalGenericNode that holds
 * a string pattern. It passes the stored IConfigTransaction to each call that changes the node
 * (setValue, both addNewListElement forms and removeListElement). getValue, getParent and the
 * lookups go to the node without it. Each wrapper it creates, whether the parent list or another
 * pattern through createInstance, gets the same transaction, so edits made through them join one
 * transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class TempFileRegexPattern_T implements ITempFileRegexPattern_T
{	
	private ITransactionalGenericNode genericNode;
	/**
	 * Not checked for null in the constructor; it is only handed on to the node's write methods
	 * and to new wrappers.
	 */
	IConfigTransaction transaction;

	public TempFileRegexPattern_T( ITransactionalGenericNode aGenericNode, IConfigTransaction aTransaction ) throws JConfException
	{			
		if (aGenericNode == null)
			throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
			
		genericNode = aGenericNode;	
		transaction = aTransaction;
	}
	
	public String getValue( ){ 
		// Throws ClassCastException if the stored value is not a String; null passes through
		// unchanged.
		String value =(String) genericNode.getValue();
		
		if(value == null){
			return null;
		}
		
		return value;
	}

	public void setValue(String value) throws JConfException{
		genericNode.setValue(transaction, value);
	}

	public TempFileRegexPatterns_T getParent() throws JConfException{

		if(genericNode.getParent() == null){
			return null;
		}

		// Passing the transaction on keeps edits made through the parent list inside the same
		// transaction.
		return new TempFileRegexPatterns_T(genericNode.getParent(), transaction);

	}

	public ITransactionalGenericNode findListElement(String description) throws JConfException{

		return genericNode.getSubNode(description);

	}

	public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException{

		return genericNode.getAllSubNodesWithDescAsRegEx(regEx);

	}

	public ITransactionalGenericNode[] findListElementsByDesc(String description) throws JConfException{

		return genericNode.getAllSubNodes(description);

	}

	public ITransactionalGenericNode[] getElementsInArray(){

		return genericNode.getListElements();

	}

	public ITransactionalGenericNode addNewListElement() throws JConfException{

		return genericNode.addNewListElement(transaction);

	}

	public ITransactionalGenericNode addNewListElement(String description) throws JConfException{

		return genericNode.addNewListElement(transaction, description);

	}

	public void removeListElement(ITransactionalGenericNode node) throws JConfException{

		genericNode.removeListElement(transaction, node);

	}
	/**
	 * Reuses this wrapper's transaction, so the new wrapper's writes land in the same transaction
	 * as this one's.
	 */
	public TempFileRegexPattern_T createInstance( ITransactionalGenericNode aGenericNode) throws JConfException
	{
		return new TempFileRegexPattern_T( aGenericNode, transaction );
	}

	public ITransactionalGenericNode getGenericNode() {
		return genericNode;
	}
}
