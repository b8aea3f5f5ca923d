/*
 * Wraps a plain configuration node that holds a boolean flag, with changes made directly and no
 * transaction. Reads treat an unset node as false. getParent wraps the parent node in a new
 * Reporting. createTransactionalInstance gives the transactional counterpart for a given node and
 * transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * DisableEmailCreation Wrapper
 */
public class DisableEmailCreation implements IDisableEmailCreation
{
	// Generice Node
	private IGenericNode genericNode;


	/**
	 * A null node is rejected with IllegalArgumentJConfExcpetion before the field is set.
	 */
	public DisableEmailCreation(IGenericNode genericNode)throws JConfException
	{
		if(genericNode == null)
		{
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		}
		
		this.genericNode = genericNode;

} // end constructor


	/********** Scalar Variable Access Methods **********/
	/*
	 * get The value of this genericNode, false when unset
	*/
	public boolean getValue()
	{
		// A null value reads as false, so unset and false look the same to callers. A stored value
		// that is not a Boolean throws ClassCastException at the cast.
		Object returnVar = genericNode.getValue();
		if(returnVar == null)
		{
			return false;
		}
		return (Boolean)returnVar;
	}


	/*
	 *set value of this scalar
	*/
	public void setValue(boolean value)throws JConfException
	{
		// Writes to the node directly, without a transaction.
		genericNode.setValue(value);
	}


	/*
	 * @return this scalar's parent
	*/
	public Reporting getParent()throws JConfException
	{
		// Each call builds a new Reporting over the parent node. The result is null when there is
		// no parent.
		if(genericNode.getParent() != null)
		{
			return new Reporting(genericNode.getParent());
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
	 * Ignores this wrapper's own node and builds DisableEmailCreation_T from the given node and
	 * transaction.
	 */
	public IDisableEmailCreation_T createTransactionalInstance (ITransactionalGenericNode node, IConfigTransaction transaction)throws JConfException
	{
		return new DisableEmailCreation_T(node,transaction);
	}


	// returns the java object that this class is wrapping
	public IGenericNode getGenericNode()
	{
		return genericNode;
	}

}
