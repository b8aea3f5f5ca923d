/*
 * Wraps one configuration node whose value is read and written as a String. List and sub-node
 * operations go straight to the node passed to the constructor, which is the class's only state.
 * getParent wraps the parent node as an EditionInfo, and createTransactionalInstance returns the
 * ProgramId_T form for changes made inside a transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ProgramId implements IProgramId
	{
	private IGenericNode genericNode;

	public ProgramId(IGenericNode genericNode) throws JConfException
		{
		// Rejects a null node up front so the forwarding methods never need their own null checks.
		if(genericNode==null) throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		this.genericNode=genericNode;
		}

	public String getValue()
		{
		Object value=genericNode.getValue();
		// A missing value is returned as null; a stored value of any type other than String makes
		// the cast below throw ClassCastException.
		if(value==null) return null;
		return (String)value;
		}
	
	public void setValue(String value) throws JConfException
		{
		genericNode.setValue(value);
		}
	public EditionInfo getParent() throws JConfException
		{
		// A fresh EditionInfo is created on every call, or null when the node has no parent.
		if(genericNode.getParent()!=null)
			return new EditionInfo(genericNode.getParent());
		else
			return null;
		}
	public IGenericNode findListElement(String name) throws JConfException
		{
		return genericNode.getSubNode(name);
		}
	public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException
		{
		return genericNode.getAllSubNodesWithDescAsRegEx(regex);
		}
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException
		{
		return genericNode.getAllSubNodes(desc);
		}
	public IGenericNode[] getElementsInArray()
		{
		return genericNode.getListElements();
		}
	public IGenericNode addNewListElement() throws JConfException
		{
		return genericNode.addNewListElement();
		}
	public IGenericNode addNewListElement(String name) throws JConfException
		{
		return genericNode.addNewListElement(name);
		}
	public void removeListElement(IGenericNode listElement) throws JConfException
		{
		genericNode.removeListElement(listElement);
		}
	public IProgramId_T createTransactionalInstance(ITransactionalGenericNode transactionalGenericNode, IConfigTransaction transaction) throws JConfException
		{
		// Depends only on its arguments, not on this instance's node.
		return new ProgramId_T(transactionalGenericNode, transaction);
		}
	
	public IGenericNode getGenericNode() 
		{
		return genericNode;
		}
}
