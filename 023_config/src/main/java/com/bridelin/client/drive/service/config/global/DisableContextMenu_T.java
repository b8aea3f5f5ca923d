/*
 * Wraps a transactional configuration node that holds a boolean flag. Reads come from the node,
 * and changes are made under the transaction stored at construction. ContextMenu_T builds one for
 * its DisableContextMenu sub-node with its own transaction. The parent and createInstance paths
 * pass that same transaction on.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * DisableContextMenu Wrapper
 */
public class DisableContextMenu_T implements IDisableContextMenu_T
{
	// Generice Node
	private ITransactionalGenericNode genericNode;

	// Transaction
	IConfigTransaction transaction;


	/**
	 * Only the node is checked for null. The transaction is stored as given and used by every
	 * write and list change.
	 */
	public DisableContextMenu_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction)throws JConfException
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
	 * get The value of this genericNode, false when unset
	*/
	public boolean getValue()
	{
		// Returns false when the node is unset, the same as an explicit false. A stored value that
		// is not a Boolean makes the cast throw ClassCastException.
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
		// The write is made under the stored transaction.
		genericNode.setValue(transaction,value);
	}


	/*
	 * @return this scalar's parent
	*/
	public ContextMenu_T getParent()throws JConfException
	{
		// Building the parent ContextMenu_T also builds its three children, including a new
		// wrapper over this node, on every call. The result is null when there is no parent.
		if(genericNode.getParent() != null)
		{
			return new ContextMenu_T(genericNode.getParent(),transaction);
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
		// Element creation is made under the stored transaction.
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
	 * Wraps the given node rather than this one, reusing this wrapper's transaction.
	 */
	public DisableContextMenu_T createInstance (ITransactionalGenericNode genericNode)throws JConfException
	{
		return new DisableContextMenu_T(genericNode,transaction);
	}


	// returns the java object that this class is wrapping
	public ITransactionalGenericNode getGenericNode()
	{
		return genericNode;
	}

}
