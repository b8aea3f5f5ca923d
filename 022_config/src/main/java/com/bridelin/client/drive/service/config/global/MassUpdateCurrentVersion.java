/*
 * Typed String wrapper over one configuration node, outside any transaction, that sits under
 * GlobalSettings. getValue casts the stored object to String, setValue writes straight to the
 * node, and the list and lookup calls return raw child nodes. createTransactionalInstance produces
 * a MassUpdateCurrentVersion_T bound to the given transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class MassUpdateCurrentVersion implements IMassUpdateCurrentVersion
{
	private IGenericNode genericNode;

	public MassUpdateCurrentVersion(IGenericNode genericNode) throws JConfException
	{
		// A null node is rejected before assignment, so genericNode is never null after
		// construction.
		if(genericNode == null)
		{
			throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		}
		this.genericNode = genericNode;
	}

	/**
	 * A missing value returns null; a stored value that is not a String throws ClassCastException
	 * at the cast.
	 */
	public String getValue()
	{
		return (String) genericNode.getValue();
	}

	public void setValue(String value) throws JConfException
	{
		genericNode.setValue(value);
	}

	/**
	 * Wraps the parent in a new GlobalSettings on each call, or returns null when there is no
	 * parent.
	 */
	public GlobalSettings getParent() throws JConfException
	{
		if (genericNode.getParent() != null)
			return new GlobalSettings(genericNode.getParent());
		else
			return null;
	}

	/**
	 * Looks up a direct sub-node by name and returns it unwrapped.
	 */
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
	 * The result wraps only the given node and transaction; this object's own node plays no part.
	 */
	public IMassUpdateCurrentVersion_T createTransactionalInstance( ITransactionalGenericNode transactionalNode, IConfigTransaction transaction)
																	throws JConfException
	{
		return new MassUpdateCurrentVersion_T(transactionalNode,transaction);
	}

	public IGenericNode getGenericNode()
	{
		return genericNode;
	}


}
