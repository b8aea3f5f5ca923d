/*
 * Wraps a configuration node that has no typed value of its own but holds one named child,
 * DisableIntellittach. That child is wrapped once at construction and handed out by its getter.
 * Value access, list operations and sub-node lookups are passed to the wrapped node. getParent
 * rewraps the parent as GlobalSettings, and createTransactionalInstance moves to Intellittach_T
 * for changes made within a transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Intellittach implements IIntellittach
{
	private com.bridelin.client.jconf.api.IGenericNode genericNode;

	/**
	 * Built in the constructor from the sub-node found at that moment, so the getter returns this
	 * same instance on each call.
	 */
	private com.bridelin.client.drive.service.config.global.DisableIntellittach _disableIntellittach;

	public Intellittach(com.bridelin.client.jconf.api.IGenericNode genericNode) throws JConfException
	{
		if( genericNode == null )
		{
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}
		this.genericNode = genericNode;

		// Must run after genericNode is assigned, because the lookup goes through
		// this.genericNode. The child is found by the exact description "DisableIntellittach", and
		// a JConfException from the lookup or from the child constructor propagates out of this
		// constructor.
		_disableIntellittach = new com.bridelin.client.drive.service.config.global.DisableIntellittach(
			this.genericNode.getSubNode("DisableIntellittach"));
	}

	public java.lang.Object getValue()
	{
		Object obj = genericNode.getValue();
		if( obj == null )
		{
			return null;
		}
		// The stored object is returned as is, of whatever type the node holds; no cast is
		// applied.
		return obj;
	}

	public void setValue(java.lang.Object value) throws JConfException
	{
		genericNode.setValue(value);
	}

	public GlobalSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if( genericNode.getParent() != null)
		{
			return new GlobalSettings(genericNode.getParent());
		}
		else
		{
			return null;
		}
	}

	public com.bridelin.client.drive.service.config.global.DisableIntellittach getDisableIntellittach()
	{
		return _disableIntellittach;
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

	public IIntellittach_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction transaction) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Uses the node and transaction passed in, not this wrapper's node; the new wrapper looks
		// up its own child from that node.
		return new Intellittach_T(node,transaction);
	}

	public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
	{
		return genericNode;
	}
}
