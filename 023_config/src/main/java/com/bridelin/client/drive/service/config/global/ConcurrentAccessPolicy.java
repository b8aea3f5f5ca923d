/*
 * Wraps a plain configuration node that holds a String setting and makes changes directly, without
 * a transaction. It offers typed read and write, a way up to the parent Collaboration, and list
 * operations that pass straight to the node. createTransactionalInstance is the way to get the
 * transactional counterpart when the caller holds a transactional node and a transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * ConcurrentAccessPolicy Wrapper
 */
public class ConcurrentAccessPolicy implements IConcurrentAccessPolicy
{
	// Generice Node
	private IGenericNode genericNode;


	/**
	 * A null node is rejected with IllegalArgumentJConfExcpetion before the field is set, so
	 * genericNode is never null after construction.
	 */
	public ConcurrentAccessPolicy(IGenericNode genericNode)throws JConfException
	{
		if(genericNode == null)
		{
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		}
		
		this.genericNode = genericNode;

} // end constructor


	/********** Scalar Variable Access Methods **********/
	/*
	 * get The value of this genericNode
	*/
	public String getValue()
	{
		// An unset node yields null. Any stored value that is not a String makes the cast below
		// throw ClassCastException.
		Object returnVar = genericNode.getValue();
		if(returnVar == null)
		{
			return null;
		}
		return (String)returnVar;
	}


	/*
	 *set value of this scalar
	*/
	public void setValue(String value)throws JConfException
	{
		// Writes to the node directly. No transaction is involved, unlike in
		// ConcurrentAccessPolicy_T.
		genericNode.setValue(value);
	}


	/*
	 * @return this scalar's parent
	*/
	public Collaboration getParent()throws JConfException
	{
		// Each call wraps the parent in a new Collaboration. The result is null when the node has
		// no parent.
		if(genericNode.getParent() != null)
		{
			return new Collaboration(genericNode.getParent());
		}

		return null;
	}


  /************** List Management Methods ****************/
	
	public IGenericNode findListElement (java.lang.String desc)throws JConfException
	{
		return genericNode.getSubNode(desc);
	}

	public IGenericNode[] findListElementsByRegEx (java.lang.String regex)throws JConfException
	{
		return genericNode.getAllSubNodesWithDescAsRegEx(regex);
	}

	public IGenericNode[] findListElementsByDesc (java.lang.String desc)throws JConfException
	{
		return genericNode.getAllSubNodes(desc);
	}

	public IGenericNode[] getElementsInArray()
	{
		return genericNode.getListElements();
	}

	/**
	 * Adds the element directly on the node, with no transaction.
	 */
	public IGenericNode addNewListElement()throws JConfException
	{
		return genericNode.addNewListElement();
	}

	public IGenericNode addNewListElement (java.lang.String desc)throws JConfException
	{
		return genericNode.addNewListElement(desc);
	}

	public void removeListElement (IGenericNode node)throws JConfException
	{
		genericNode.removeListElement(node);
	}

	/**
	 * Ignores this wrapper's own node and builds the transactional wrapper from the arguments
	 * alone. A null node makes that constructor throw.
	 */
	public IConcurrentAccessPolicy_T createTransactionalInstance (ITransactionalGenericNode node, IConfigTransaction transaction)throws JConfException
	{
		return new ConcurrentAccessPolicy_T(node,transaction);
	}


	// returns the java object that this class is wrapping
	public IGenericNode getGenericNode()
	{
		return genericNode;
	}

}
