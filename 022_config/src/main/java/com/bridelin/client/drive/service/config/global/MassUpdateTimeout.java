/*
 * Typed int wrapper over one configuration node, outside any transaction, under GlobalSettings.
 * getValue unboxes the stored Integer and gives 0 when the node has no value; setValue writes
 * straight to the node. The list and lookup calls return raw nodes, and
 * createTransactionalInstance yields a MassUpdateTimeout_T that routes writes through a
 * transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class MassUpdateTimeout implements IMassUpdateTimeout
{
	private IGenericNode genericNode;

	public MassUpdateTimeout(IGenericNode genericNode) throws JConfException
	{
		// A null node is rejected before assignment, so every later call has a node to delegate
		// to.
		if(genericNode == null)
		{
			throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		}
		this.genericNode = genericNode;
	}

	/**
	 * An unset node and a stored 0 both return 0, so callers cannot tell them apart: null gives 0,
	 * Integer 0 gives 0, Integer 30 gives 30.
	 */
	public int getValue()
	{
		Object objToReturn = genericNode.getValue();

		if (objToReturn == null)
		{
			return 0;
		}

		// Any stored type other than Integer, such as a Long or a String, makes this cast throw
		// ClassCastException.
		return ((Integer)objToReturn).intValue();
	}

	/**
	 * Takes a primitive int, so this wrapper can never write null to the node.
	 */
	public void setValue(int value) throws JConfException
	{
		genericNode.setValue(value);
	}

	/**
	 * A new GlobalSettings on each call, or null when the node has no parent.
	 */
	public GlobalSettings getParent() throws JConfException
	{
		if (genericNode.getParent() != null)
			return new GlobalSettings(genericNode.getParent());
		else
			return null;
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
	 * Built only from the arguments; this object's own node is not used.
	 */
	public IMassUpdateTimeout_T createTransactionalInstance( ITransactionalGenericNode transactionalNode, IConfigTransaction transaction)
															throws JConfException
	{
		return new MassUpdateTimeout_T(transactionalNode,transaction);
	}

	public IGenericNode getGenericNode()
	{
		return genericNode;
	}


}
