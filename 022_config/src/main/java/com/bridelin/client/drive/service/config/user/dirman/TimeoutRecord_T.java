/*
 * Transactional counterpart of TimeoutRecord: wraps an ITransactionalGenericNode record with name
 * and timeout children. Its constructor builds Name_T and Timeout_T wrappers for them, handing
 * each the same IConfigTransaction. Writes and list changes on the record go through that
 * transaction, as do writes through the child wrappers and through the MethodsTimeouts_T built by
 * getParent, so one transaction covers edits made anywhere in this record. Reads and lookups use
 * the node directly.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class TimeoutRecord_T implements ITimeoutRecord_T
{	
	private ITransactionalGenericNode genericNode;
	/**
	 * Not checked for null; it is passed by reference to the children, the parent wrapper and the
	 * results of createInstance.
	 */
	IConfigTransaction transaction;

	//Child wrapers
	private Name_T _name;
	private Timeout_T _timeout;

	public TimeoutRecord_T( ITransactionalGenericNode aGenericNode, IConfigTransaction aTransaction ) throws JConfException
	{			
		if (aGenericNode == null)
			throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");

		genericNode = aGenericNode;
		transaction = aTransaction;

		// Uses the constructor argument, which is the same reference the field was just given.
		_name  =   new Name_T( genericNode.getSubNode("name"), aTransaction );
		// If the timeout sub node is missing, the Timeout_T constructor throws and the record
		// cannot be wrapped.
		_timeout = new Timeout_T( genericNode.getSubNode("timeout"), aTransaction );
	}
	
	public Object getValue( ){ 
		Object value = genericNode.getValue();
		
		if(value == null){
			return null;
		}
		
		return value;
	}

	public void setValue(Object value) throws JConfException{
		genericNode.setValue(transaction, value);
	}

	public MethodsTimeouts_T getParent() throws JConfException{

		if(genericNode.getParent() == null){
			return null;
		}

		return new MethodsTimeouts_T(genericNode.getParent(), transaction);

	}

	/**
	 * Returns the wrapper created in the constructor, not a fresh one, so it carries the record's
	 * transaction.
	 */
	public Name_T getName_T() {
		return  _name;
	}

	public Timeout_T getTimeout_T() {
		return  _timeout;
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
	 * The new record shares this record's transaction and builds its own child wrappers from
	 * aGenericNode.
	 */
	public TimeoutRecord_T createInstance( ITransactionalGenericNode aGenericNode) throws JConfException
	{
		return new TimeoutRecord_T( aGenericNode, transaction );
	}

	public ITransactionalGenericNode getGenericNode() {
		return genericNode;
	}
}
