/*
 * Transactional counterpart of MassUpdateTimeout: an int-typed view of an
 * ITransactionalGenericNode paired with an IConfigTransaction. Reads and lookups go straight to
 * the node, while setValue and the add and remove list calls pass the stored transaction. The
 * GlobalSettings_T parent and sibling wrappers from createInstance carry the same transaction, so
 * changes made through any of them belong to one transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class MassUpdateTimeout_T implements IMassUpdateTimeout_T
{
	private ITransactionalGenericNode genericNode;
	/**
	 * Package-private and not checked for null; it is reused unchanged for every write and every
	 * wrapper made from this one.
	 */
	IConfigTransaction transaction;

	public MassUpdateTimeout_T(ITransactionalGenericNode genericNode,IConfigTransaction transaction) throws JConfException
	{
		if(genericNode == null)
		{
			throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		}
		this.genericNode = genericNode;
		this.transaction=transaction;
	}

	/**
	 * As in MassUpdateTimeout, an unset node and a stored 0 both return 0; for example, null gives
	 * 0 and Integer 45 gives 45.
	 */
	public int getValue()
	{
		Object objToReturn = genericNode.getValue();

		if (objToReturn == null)
		{
			return 0;
		}

		// A stored value that is not an Integer throws ClassCastException here.
		return ((Integer)objToReturn).intValue();
	}

	public void setValue(int value) throws JConfException
	{
		// The int is written under the stored transaction, not applied directly to the node.
		genericNode.setValue(this.transaction,value);
	}

	/**
	 * Null at the root; otherwise a new GlobalSettings_T bound to this transaction.
	 */
	public GlobalSettings_T getParent() throws JConfException
	{
		if (genericNode.getParent() != null)
			return new GlobalSettings_T(genericNode.getParent(),this.transaction);
		else
			return null;
	}

	public ITransactionalGenericNode findListElement(String nodeName)
			throws JConfException
	{
		return genericNode.getSubNode(nodeName);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx(
			String regExToMatch) throws JConfException
	{
		return genericNode.getAllSubNodesWithDescAsRegEx(regExToMatch);
	}

	public ITransactionalGenericNode[] findListElementsByDesc(String descToMatch)
			throws JConfException
	{
		return genericNode.getAllSubNodes(descToMatch);
	}

	public ITransactionalGenericNode[] getElementsInArray()
	{
		return genericNode.getListElements();
	}

	public ITransactionalGenericNode addNewListElement() throws JConfException
	{
		return genericNode.addNewListElement(this.transaction);
	}

	public ITransactionalGenericNode addNewListElement(String nodeName)
			throws JConfException
	{
		return genericNode.addNewListElement(this.transaction,nodeName);
	}

	public void removeListElement(ITransactionalGenericNode nodeToRemove)
			throws JConfException
	{
		genericNode.removeListElement(this.transaction,nodeToRemove);
	}

	/**
	 * Wraps another node under this same transaction, so both wrappers write into one transaction.
	 */
	public MassUpdateTimeout_T createInstance(ITransactionalGenericNode transactionalGenericNode)
			throws JConfException
	{
		return new MassUpdateTimeout_T(transactionalGenericNode,this.transaction);
	}

	public ITransactionalGenericNode getGenericNode()
	{
		return genericNode;
	}


}
