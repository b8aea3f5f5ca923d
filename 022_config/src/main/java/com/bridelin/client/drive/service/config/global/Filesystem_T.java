/*
 * Transactional counterpart of Filesystem: it builds an AllowExtendedAttributes_T child from the
 * allowExtendedAttributes sub-node and gives it the same transaction, reads values and list
 * elements directly, and sends setValue and list adds and removals with that transaction.
 * getParent and createInstance hand the transaction on, so every wrapper reached from this one
 * edits within it.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Filesystem_T implements IFilesystem_T
{
	/**
	 * Checked non-null before use; the child lookup in the constructor depends on it.
	 */
	private com.bridelin.client.jconf.api.ITransactionalGenericNode genericNode;
	/**
	 * Stored without a null check and shared with the child, the parent wrapper and any
	 * createInstance result.
	 */
	com.bridelin.client.jconf.api.IConfigTransaction transaction;

	private com.bridelin.client.drive.service.config.global.AllowExtendedAttributes_T _allowExtendedAttributes;

	public Filesystem_T(com.bridelin.client.jconf.api.ITransactionalGenericNode genericNode, com.bridelin.client.jconf.api.IConfigTransaction transaction) throws JConfException
	{
		if( genericNode == null )
		{
			// Rejects a null node before getSubNode is called on it.
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}
		this.genericNode = genericNode;
		this.transaction = transaction;

		// If getSubNode gives null, the child's constructor throws IllegalArgumentJConfExcpetion
		// and this wrapper is not created.
		_allowExtendedAttributes = new com.bridelin.client.drive.service.config.global.AllowExtendedAttributes_T(
			this.genericNode.getSubNode("allowExtendedAttributes"),transaction);
	}

	public java.lang.Object getValue()
	{
		// Read directly from the node; the transaction plays no part in reads.
		Object obj = genericNode.getValue();
		if( obj == null )
		{
			return null;
		}
		return obj;
	}

	public void setValue(java.lang.Object value) throws JConfException
	{
		// Untyped value passed with the stored transaction.
		genericNode.setValue(transaction, value);
	}

	public Mac_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if( genericNode.getParent() != null)
		{
			// The Mac_T parent is new on each call but shares this transaction.
			return new Mac_T(genericNode.getParent(),transaction);
		}
		else
		{
			return null;
		}
	}

	/**
	 * The same child instance is returned each time. The _T suffix matches IFilesystem_T.
	 */
	public com.bridelin.client.drive.service.config.global.AllowExtendedAttributes_T getAllowExtendedAttributes_T()
	{
		return _allowExtendedAttributes;
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return genericNode.getSubNode(desc);
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return genericNode.getAllSubNodesWithDescAsRegEx(desc);
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return genericNode.getAllSubNodes(desc);
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
	{
		return genericNode.getListElements();
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Adds and removals carry the transaction; the lookups above do not.
		return genericNode.addNewListElement(transaction);
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return genericNode.addNewListElement(transaction,desc);
	}

	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		genericNode.removeListElement(transaction, node);
	}

	public Filesystem_T createInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Wraps another node in this wrapper's transaction, rebuilding that node's own child.
		return new Filesystem_T(node,transaction);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
	{
		return genericNode;
	}
}
