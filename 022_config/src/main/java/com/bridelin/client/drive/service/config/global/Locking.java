/*
 * Typed wrapper over one configuration node that works outside any transaction. Reads and writes
 * go straight to the wrapped IGenericNode, and the list and lookup calls return raw nodes from it.
 * The child wrapper for the DisableManualLockStateChange sub-node is built once in the constructor
 * and reused on every getter call, but the parent wrapper is rebuilt on each call.
 * createTransactionalInstance leads to Locking_T, which sends writes through a transaction
 * instead.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Locking implements ILocking
{
	/**
	 * The node that every method delegates to; it is set once in the constructor and never
	 * replaced.
	 */
	private IGenericNode genericNode;

	private DisableManualLockStateChange _disableManualLockStateChange;

	public Locking(IGenericNode genericNode) throws JConfException
	{
		// The check runs before any field is set, so a null node fails at once with
		// IllegalArgumentJConfExcpetion instead of a later NullPointerException.
		if(genericNode == null)
		{
			throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		}

		this.genericNode = genericNode;
		// Because the sub-node is looked up here, a JConfException from getSubNode comes out of
		// the constructor, and later getDisableManualLockStateChange calls cannot throw.
		_disableManualLockStateChange = new DisableManualLockStateChange(this.genericNode.getSubNode("DisableManualLockStateChange"));;
	}

	/**
	 * Returns the stored value untyped, or null when the node holds none.
	 */
	public Object getValue()
	{
		Object objToReturn = null;

		objToReturn = genericNode.getValue();

		if (objToReturn == null)
		{
			return null;
		}

		return objToReturn;
	}

	public void setValue(Object value) throws JConfException
	{
		genericNode.setValue(value);
	}

	/**
	 * Builds a new GlobalSettings around the parent node on each call, so two calls give separate
	 * wrappers over the same node; returns null at the tree root.
	 */
	public GlobalSettings getParent() throws JConfException
	{
		if (genericNode.getParent() != null)
		{
			return new GlobalSettings(genericNode.getParent());
		}
		else
		{
			return null;
		}
	}

	public DisableManualLockStateChange getDisableManualLockStateChange()
	{
		return _disableManualLockStateChange;
	}

	public IGenericNode findListElement(String nodeName) throws JConfException
	{
		return genericNode.getSubNode(nodeName);
	}

	public IGenericNode[] findListElementsByRegEx(String regExToMatch)
			throws JConfException
	{
		return genericNode.getAllSubNodesWithDescAsRegEx(regExToMatch);
	}

	public IGenericNode[] findListElementsByDesc(String descToMatch)
			throws JConfException
	{
		return genericNode.getAllSubNodes(descToMatch);
	}

	public IGenericNode[] getElementsInArray()
	{
		return genericNode.getListElements();
	}

	public IGenericNode addNewListElement() throws JConfException
	{
		return genericNode.addNewListElement();
	}

	public IGenericNode addNewListElement(String nodeName)
			throws JConfException
	{
		return genericNode.addNewListElement(nodeName);
	}

	public void removeListElement(IGenericNode nodeToRemove)
			throws JConfException
	{
		genericNode.removeListElement(nodeToRemove);
	}

	/**
	 * This object's own node plays no part: the result wraps only the given transactional node and
	 * ties all its writes to the given transaction.
	 */
	public ILocking_T createTransactionalInstance( 	ITransactionalGenericNode transactionalNode, IConfigTransaction transaction)
													throws JConfException
	{
		return new Locking_T(transactionalNode,transaction);
	}

	public IGenericNode getGenericNode()
	{
		return genericNode;
	}


}
