/*
 * Wraps a configuration node holding an integer timeout, exposes it as an int, and delegates all
 * node operations to the wrapped IGenericNode without a transaction. getParent rewraps the
 * enclosing node as TimeoutRecord, and createTransactionalInstance builds a Timeout_T for edits
 * inside an IConfigTransaction. The list methods return raw child nodes rather than typed
 * wrappers.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Timeout implements ITimeout
{	
	private IGenericNode genericNode;

	public Timeout( IGenericNode aGenericNode ) throws JConfException
	{			
		if (aGenericNode == null)
			throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
			
		genericNode = aGenericNode;	
	}

	public int getValue(){
		// Reads the raw object first so a missing value can be caught before unboxing.
		Object value = genericNode.getValue();

		if (value == null) {
			// An unset value reads as 0, so through this method a stored 0 cannot be told apart
			// from no value.
			return 00000;
		}

		// The cast throws ClassCastException if the node holds anything other than an Integer.
		return (Integer) value;
	}

	public void setValue(int value) throws JConfException{
		// The int is autoboxed to Integer, which matches the cast in getValue.
		genericNode.setValue(value);

	}

	public TimeoutRecord getParent() throws JConfException{

		if(genericNode.getParent() == null){
			return null;
		}

		// A new TimeoutRecord is built on each call, and its constructor wraps the record's name
		// and timeout sub nodes again.
		return new TimeoutRecord(genericNode.getParent());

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
	public ITimeout_T createTransactionalInstance( ITransactionalGenericNode aGenericNode, IConfigTransaction aTransaction  ) throws JConfException
	{
		return new Timeout_T( aGenericNode, aTransaction);
	}

	public IGenericNode getGenericNode() {
		return genericNode;
	}
}
