/*
 * Transactional counterpart of MainVersion: a String-typed view of an ITransactionalGenericNode
 * that carries an IConfigTransaction. Reads and lookups go straight to the node, while setValue
 * and the add and remove list calls each pass the stored transaction. Wrappers created from it,
 * the EditionInfo_T parent and siblings from createInstance, get the same transaction, so changes
 * made through any of them belong to one transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class MainVersion_T implements IMainVersion_T
{
	private ITransactionalGenericNode genericNode;
	/**
	 * Package-private and never checked; it is stored as given and reused for every write and
	 * every wrapper made from this one.
	 */
	IConfigTransaction transaction;


	public MainVersion_T(ITransactionalGenericNode genericNode,IConfigTransaction transaction) throws JConfException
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
		// Same cast as MainVersion.getValue: null stays null, and a value that is not a String
		// throws ClassCastException.
		return (String) genericNode.getValue();
	}

	public void setValue(String value) throws JConfException
	{
		// The change goes through the transaction, so it is tied to it rather than written
		// directly.
		genericNode.setValue(this.transaction,value);
	}

	/**
	 * Null at the root; otherwise a new EditionInfo_T bound to this transaction.
	 */
	public EditionInfo_T getParent() throws JConfException
	{
		if (genericNode.getParent() != null)
			return new EditionInfo_T(genericNode.getParent(),this.transaction);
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
	 * Wraps another transactional node under this same transaction; the constructor's null check
	 * still applies to the node given.
	 */
	public MainVersion_T createInstance(ITransactionalGenericNode transactionalGenericNode)
			throws JConfException
	{
		return new MainVersion_T(transactionalGenericNode,this.transaction);
	}

	public ITransactionalGenericNode getGenericNode()
	{
		return this.genericNode;
	}


}
