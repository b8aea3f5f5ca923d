/*
 * Wraps a configuration node whose value is a string and gives typed access to it outside any
 * transaction. Reads and writes go straight to the wrapped node, list operations are passed
 * through unchanged, and the parent is rewrapped as GlobalSettings. createTransactionalInstance
 * leads to InstallDir_T when changes must go through a transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class InstallDir implements IInstallDir
{
	/**
	 * Set once in the constructor and not null after that; every method reads from or writes
	 * through this node.
	 */
	private com.bridelin.client.jconf.api.IGenericNode genericNode;

	public InstallDir(com.bridelin.client.jconf.api.IGenericNode genericNode) throws JConfException
	{
		// Rejecting null here lets every other method use the node without a check of its own.
		if( genericNode == null )
		{
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}
		this.genericNode = genericNode;
	}

	public String getValue()
	{
		Object obj = genericNode.getValue();
		if( obj == null )
		{
			return null;
		}
		// The stored value must be a String or null; any other type makes this cast throw
		// ClassCastException.
		return (String) obj;
	}

	public void setValue(String value) throws JConfException
	{
		genericNode.setValue(value);
	}

	public GlobalSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if( genericNode.getParent() != null)
		{
			// A new wrapper is built on each call, so two calls return distinct objects over the
			// same parent node.
			return new GlobalSettings(genericNode.getParent());
		}
		else
		{
			return null;
		}
	}

	public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return genericNode.getSubNode(desc);
	}
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return genericNode.getAllSubNodesWithDescAsRegEx(desc);
	}
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return genericNode.getAllSubNodes(desc);
	}
	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
	{
		return genericNode.getListElements();
	}
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return genericNode.addNewListElement();
	}
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return genericNode.addNewListElement(desc);
	}

	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		genericNode.removeListElement(node);
	}

	public IInstallDir_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction transaction) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Wraps the node passed in, not this wrapper's own node, so the caller chooses which
		// transactional node is bound.
		return new InstallDir_T(node,transaction);
	}

	public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
	{
		return genericNode;
	}
}
