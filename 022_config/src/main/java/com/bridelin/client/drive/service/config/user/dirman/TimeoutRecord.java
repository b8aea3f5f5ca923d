/*
 * Wraps a configuration record node with two named children, name and timeout, and builds typed
 * wrappers for both as soon as it is constructed. getName and getTimeout return those cached
 * wrappers, while getParent builds a fresh MethodsTimeouts around the enclosing node on each call.
 * The other methods pass straight through to the wrapped IGenericNode without a transaction.
 * createTransactionalInstance switches to TimeoutRecord_T.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class TimeoutRecord implements ITimeoutRecord
{	
	private IGenericNode genericNode;

	//Child wrapers
	private Name _name;
	/**
	 * Both child wrappers are created once in the constructor and returned by the getters without
	 * being rebuilt.
	 */
	private Timeout _timeout;

	public TimeoutRecord( IGenericNode aGenericNode ) throws JConfException
	{			
		if (aGenericNode == null)
			throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
			
		genericNode = aGenericNode;	

		// The children must exist when the record is wrapped: if getSubNode("timeout") yields
		// null, the Timeout constructor throws and no TimeoutRecord is created.
		_name  =   new Name( genericNode.getSubNode("name") );
		_timeout = new Timeout( genericNode.getSubNode("timeout") );
	}

	public Object getValue(){
		Object value = genericNode.getValue();

		if(value == null){
			return null;
		}

		return  value;
	}

	public void setValue(Object value) throws JConfException{
		genericNode.setValue(value);

	}

	public MethodsTimeouts getParent() throws JConfException{

		if(genericNode.getParent() == null){
			return null;
		}

		return new MethodsTimeouts(genericNode.getParent());

	}

	/**
	 * Returns the cached wrapper, so repeated calls give the same object.
	 */
	public Name getName() {
		return  _name;
	}

	public Timeout getTimeout() {
		return  _timeout;
	}


	/**
	 * Returns the raw sub node, not one of the cached typed wrappers.
	 */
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
	 * Ignores this record's node; the transactional record and its children are built from the
	 * arguments.
	 */
	public ITimeoutRecord_T createTransactionalInstance( ITransactionalGenericNode aGenericNode, IConfigTransaction aTransaction  ) throws JConfException
	{
		return new TimeoutRecord_T( aGenericNode, aTransaction);
	}

	public IGenericNode getGenericNode() {
		return genericNode;
	}
}
