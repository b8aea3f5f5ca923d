/*
 * Wraps one configuration node whose value is a String and forwards every list and sub-node call,
 * unchanged, to the node given at construction, its only state. getParent returns the parent
 * wrapped as EditionInfo, and createTransactionalInstance builds the ProgramVersion_T counterpart
 * that performs writes under a transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ProgramVersion implements IProgramVersion
	{
	private IGenericNode genericNode;

	public ProgramVersion(IGenericNode genericNode) throws JConfException
		{
		// A null node is refused at construction, so no forwarding method needs to guard against
		// it.
		if(genericNode==null) throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		this.genericNode=genericNode;
		}

	public String getValue()
		{
		Object value=genericNode.getValue();
		// Null comes back as null; any non-null value has to be a String, otherwise the cast below
		// throws ClassCastException.
		if(value==null) return null;
		return (String)value;
		}
	
	public void setValue(String value) throws JConfException
		{
		genericNode.setValue(value);
		}
	public EditionInfo getParent() throws JConfException
		{
		// The parent is wrapped in a new EditionInfo on every call; the result is null when the
		// node has no parent.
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
	public IProgramVersion_T createTransactionalInstance(ITransactionalGenericNode transactionalGenericNode, IConfigTransaction transaction) throws JConfException
		{
		// Uses only the supplied node and transaction; this instance's node is not involved.
		return new ProgramVersion_T(transactionalGenericNode, transaction);
		}
	
	public IGenericNode getGenericNode() 
		{
		return genericNode;
		}
}
