/*
 * Typed String wrapper over one configuration node, outside any transaction, whose parent is an
 * EditionInfo node. getValue casts the stored object to String, setValue writes straight to the
 * node, and the list and lookup calls hand back raw nodes. createTransactionalInstance yields a
 * MainVersion_T, which routes the same writes through a transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class MainVersion implements IMainVersion
{
	private IGenericNode genericNode;

	public MainVersion(IGenericNode genericNode) throws JConfException
	{
		// A null node is rejected before the field is assigned, so no instance ever holds a null
		// node.
		if(genericNode == null)
		{
			throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		}

		this.genericNode = genericNode;
	}

	/**
	 * A null value passes through the cast as null; a stored value of any type other than String
	 * makes the cast throw ClassCastException.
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
	 * A new EditionInfo is created on each call; null means this node has no parent.
	 */
	public EditionInfo getParent() throws JConfException
	{
		if (genericNode.getParent() != null)
			return new EditionInfo(genericNode.getParent());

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
	 * Ignores this object's own node; the new wrapper is built only from the arguments.
	 */
	public IMainVersion_T createTransactionalInstance( 	ITransactionalGenericNode transactionalNode, IConfigTransaction transaction)
													throws JConfException
	{
		return new MainVersion_T(transactionalNode,transaction);
	}

	public IGenericNode getGenericNode()
	{
		return this.genericNode;
	}


}
