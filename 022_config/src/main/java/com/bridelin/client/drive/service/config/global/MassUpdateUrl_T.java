/*
 * Transactional counterpart of MassUpdateUrl: a String-typed view of an ITransactionalGenericNode
 * paired with an IConfigTransaction. Reads and lookups go straight to the node, while setValue,
 * addNewListElement and removeListElement each pass the stored transaction. The GlobalSettings_T
 * parent and sibling wrappers from createInstance receive the same transaction, so all edits made
 * through them belong to that one transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class MassUpdateUrl_T implements IMassUpdateUrl_T
{
	private ITransactionalGenericNode genericNode;
	/**
	 * Package-private and never checked for null; it is stored as given and passed to every write
	 * and every wrapper made from this one.
	 */
	IConfigTransaction transaction;

	public MassUpdateUrl_T(ITransactionalGenericNode genericNode,IConfigTransaction transaction) throws JConfException
	{
		if(genericNode == null)
		{
			throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		}
		this.genericNode = genericNode;
		this.transaction=transaction;
	}

	public String getValue()
	{
		// Null stays null; a value that is not a String throws ClassCastException.
		return (String) genericNode.getValue();
	}

	public void setValue(String value) throws JConfException
	{
		// Written under the stored transaction instead of directly to the node.
		genericNode.setValue(this.transaction,value);
	}

	/**
	 * Null at the root; otherwise a new GlobalSettings_T that shares this transaction.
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
	 * Wraps another transactional node so that its writes also go into this wrapper's transaction.
	 */
	public MassUpdateUrl_T createInstance(ITransactionalGenericNode transactionalGenericNode)
			throws JConfException
	{
		return new MassUpdateUrl_T(transactionalGenericNode,this.transaction);
	}

	public ITransactionalGenericNode getGenericNode()
	{
		return genericNode;
	}


}
