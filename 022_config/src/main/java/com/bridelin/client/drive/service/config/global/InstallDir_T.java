/*
 * Transactional counterpart of InstallDir: it holds a transactional node and the transaction it is
 * bound to. It passes that transaction on every change (value writes, list adds and removes),
 * while reads go to the node without it. Parent and sibling wrappers are created with the same
 * transaction, so all wrappers derived from one instance share it.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class InstallDir_T implements IInstallDir_T
{
	private com.bridelin.client.jconf.api.ITransactionalGenericNode genericNode;
	/**
	 * Not checked for null in the constructor; it is passed unchanged into every write and into
	 * each wrapper built from this one.
	 */
	com.bridelin.client.jconf.api.IConfigTransaction transaction;

	public InstallDir_T(com.bridelin.client.jconf.api.ITransactionalGenericNode genericNode, com.bridelin.client.jconf.api.IConfigTransaction transaction) throws JConfException
	{
		if( genericNode == null )
		{
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}
		this.genericNode = genericNode;
		this.transaction = transaction;
	}

	public String getValue()
	{
		Object obj = genericNode.getValue();
		if( obj == null )
		{
			return null;
		}
		// As in the non-transactional wrapper, a value that is not a String makes this cast throw
		// ClassCastException.
		return (String) obj;
	}

	public void setValue(String value) throws JConfException
	{
		// The change is recorded against the bound transaction instead of going through the plain
		// node setter.
		genericNode.setValue(transaction, value);
	}
	
	public com.bridelin.client.drive.service.config.global.GlobalSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if( genericNode.getParent() != null)
		{
			// Passes this wrapper's transaction so that edits made through the parent join the
			// same transaction; a new object is built on each call.
			return new com.bridelin.client.drive.service.config.global.GlobalSettings_T(genericNode.getParent(),transaction);
		}
		else
		{
			return null;
		}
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

	public InstallDir_T createInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Reuses this instance's transaction, so the new wrapper's writes land in the same
		// transaction; the constructor's null check still applies to the node.
		return new InstallDir_T(node,transaction);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
	{
		return genericNode;
	}
}
