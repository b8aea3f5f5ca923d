/*
 * Wraps a transactional configuration node that holds a String setting. Reads come from the node,
 * and writes and list changes are made under the transaction stored at construction.
 * Collaboration_T builds one of these for its ConcurrentAccessPolicy sub-node, passing along its
 * own transaction. getParent and createInstance carry that transaction into the wrappers they
 * create.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * ConcurrentAccessPolicy Wrapper
 */
public class ConcurrentAccessPolicy_T implements IConcurrentAccessPolicy_T
{
	// Generice Node
	private ITransactionalGenericNode genericNode;

	// Transaction
	IConfigTransaction transaction;


	/**
	 * Only the node is checked for null. The transaction is stored as given and used by every
	 * method that changes the node.
	 */
	public ConcurrentAccessPolicy_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction)throws JConfException
	{
		if(genericNode == null)
		{
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		}
		


		this.genericNode = genericNode;
		this.transaction = transaction;

} // end constructor


	/********** Scalar Variable Access Methods **********/
	/*
	 * get The value of this genericNode
	*/
	public String getValue()
	{
		// Returns null for an unset node. A stored value that is not a String throws
		// ClassCastException at the cast.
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
		// The write is made under the stored transaction, so it shares that transaction's lifetime
		// with sibling writes.
		genericNode.setValue(transaction,value);
	}


	/*
	 * @return this scalar's parent
	*/
	public Collaboration_T getParent()throws JConfException
	{
		// Building the parent Collaboration_T also builds all five of its children, including a
		// new wrapper over this same node. That work is repeated on every call.
		if(genericNode.getParent() != null)
		{
			return new Collaboration_T(genericNode.getParent(),transaction);
		}

		return null;
	}


  /************** List Management Methods ****************/
	
	public ITransactionalGenericNode findListElement (java.lang.String desc)throws JConfException
	{
		return genericNode.getSubNode(desc);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx (java.lang.String regex)throws JConfException
	{
		return genericNode.getAllSubNodesWithDescAsRegEx(regex);
	}

	public ITransactionalGenericNode[] findListElementsByDesc (java.lang.String desc)throws JConfException
	{
		return genericNode.getAllSubNodes(desc);
	}

	public ITransactionalGenericNode[] getElementsInArray()
	{
		return genericNode.getListElements();
	}

	public ITransactionalGenericNode addNewListElement()throws JConfException
	{
		// Element creation goes through the stored transaction, like every other change this class
		// makes.
		return genericNode.addNewListElement(transaction);
	}

	public ITransactionalGenericNode addNewListElement (java.lang.String desc)throws JConfException
	{
		return genericNode.addNewListElement(transaction,desc);
	}

	public void removeListElement (ITransactionalGenericNode node)throws JConfException
	{
		genericNode.removeListElement(transaction,node);
	}

	/**
	 * Wraps the given node, not this one, under this wrapper's transaction.
	 */
	public ConcurrentAccessPolicy_T createInstance (ITransactionalGenericNode genericNode)throws JConfException
	{
		return new ConcurrentAccessPolicy_T(genericNode,transaction);
	}


	// returns the java object that this class is wrapping
	public ITransactionalGenericNode getGenericNode()
	{
		return genericNode;
	}

}
