/*
 * Wraps one transactional node with a String value, together with the transaction the wrapper was
 * created with. Every write passes that stored transaction to the node: setValue, adding a list
 * element and removing one. Reads and lookups go to the node without it. getParent and
 * createInstance hand the same transaction on, so wrappers reached from this one write under it as
 * well.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ProgramEdition_T implements IProgramEdition_T
	{
	private ITransactionalGenericNode genericNode;
	/**
	 * Package-private, and assigned within this class only in the constructor; it is shared with
	 * every wrapper made through getParent or createInstance.
	 */
	IConfigTransaction transaction;

	public ProgramEdition_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException
		{
		if(genericNode==null) throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		this.genericNode=genericNode;
		this.transaction=transaction;
		}

	public String getValue()
		{
		Object value=genericNode.getValue();
		if(value==null) return null;
		// A null value comes back as null; a non-String value makes this cast throw
		// ClassCastException.
		return (String)value;
		}
	
	public void setValue(String value) throws JConfException
		{
		// The write is tied to the stored transaction rather than applied to the node directly.
		genericNode.setValue(transaction, value);
		}
	public EditionInfo_T getParent() throws JConfException
		{
		// A new EditionInfo_T around the parent is built on each call, carrying this transaction;
		// null when there is no parent.
		if(genericNode.getParent()!=null)
			return new EditionInfo_T(genericNode.getParent(),transaction);
		else
			return null;
		}
	public ITransactionalGenericNode findListElement(String name) throws JConfException
		{
		return genericNode.getSubNode(name);
		}
	public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException
		{
		return genericNode.getAllSubNodesWithDescAsRegEx(regex);
		}
	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException
		{
		return genericNode.getAllSubNodes(desc);
		}
	public ITransactionalGenericNode[] getElementsInArray()
		{
		return genericNode.getListElements();
		}
	public ITransactionalGenericNode addNewListElement() throws JConfException
		{
		return genericNode.addNewListElement(transaction);
		}
	public ITransactionalGenericNode addNewListElement(String name) throws JConfException
		{
		return genericNode.addNewListElement(transaction,name);
		}
	public void removeListElement(ITransactionalGenericNode listElement) throws JConfException
		{
		genericNode.removeListElement(transaction, listElement);
		}
	public ProgramEdition_T createInstance(ITransactionalGenericNode genericNode) throws JConfException
		{
		// The new wrapper shares this instance's transaction rather than starting its own.
		return new ProgramEdition_T(genericNode, transaction);
		}
	
	public ITransactionalGenericNode getGenericNode() 
		{
		return genericNode;
		}
}
