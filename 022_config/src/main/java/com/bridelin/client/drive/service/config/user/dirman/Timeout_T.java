/*
 * Transactional counterpart of Timeout: wraps an ITransactionalGenericNode holding an integer
 * timeout and sends each change, whether a value or a list element, through the IConfigTransaction
 * it was built with. Reads return the current node value directly. getParent rebuilds the
 * enclosing TimeoutRecord_T with the same transaction, which also constructs fresh name and
 * timeout child wrappers. createInstance makes another Timeout_T sharing that transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Timeout_T implements ITimeout_T
{	
	private ITransactionalGenericNode genericNode;
	IConfigTransaction transaction;

	public Timeout_T( ITransactionalGenericNode aGenericNode, IConfigTransaction aTransaction ) throws JConfException
	{			
		if (aGenericNode == null)
			throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
			
		genericNode = aGenericNode;
		transaction = aTransaction;
	}
	
	public int getValue( ){ 
		Object value = genericNode.getValue();
		
		if(value == null){
			// No stored value reads as 0, the same fallback as the non-transactional wrapper.
			return 00000;
		}
		
		// A value that is not an Integer makes the cast throw ClassCastException.
		return (Integer) value;
	}

	public void setValue(int value) throws JConfException{
		// The int is autoboxed to Integer, and the write is given this wrapper's transaction.
		genericNode.setValue(transaction, value);
	}

	public TimeoutRecord_T getParent() throws JConfException{

		if(genericNode.getParent() == null){
			return null;
		}

		// Each call builds a new TimeoutRecord_T, whose constructor wraps the name and timeout sub
		// nodes again and throws if the timeout one is missing.
		return new TimeoutRecord_T(genericNode.getParent(), transaction);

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
	public Timeout_T createInstance( ITransactionalGenericNode aGenericNode) throws JConfException
	{
		// The new wrapper shares this wrapper's transaction.
		return new Timeout_T( aGenericNode, transaction );
	}

	public ITransactionalGenericNode getGenericNode() {
		return genericNode;
	}
}
