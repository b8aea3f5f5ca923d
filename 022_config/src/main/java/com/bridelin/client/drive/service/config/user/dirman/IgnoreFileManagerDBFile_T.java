/*
 * Wraps a transactional configuration node as a boolean setting and pairs it with the
 * IConfigTransaction it was built with. Reads go to the node directly, while setValue,
 * addNewListElement and removeListElement pass the stored transaction along. getParent and
 * createInstance hand that same transaction to the views they build, so a whole chain of
 * navigation shares one transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class IgnoreFileManagerDBFile_T implements IIgnoreFileManagerDBFile_T{
	private ITransactionalGenericNode genericNode;
	/**
	 * Package-private and not checked for null, unlike the node. It is passed unchanged to every
	 * write and to every view this wrapper creates.
	 */
	IConfigTransaction transaction;

	public IgnoreFileManagerDBFile_T(ITransactionalGenericNode aGenericNode, IConfigTransaction transaction) throws JConfException{
		if(aGenericNode == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		genericNode = aGenericNode;
		this.transaction = transaction;
	}

	public boolean getValue(){
		Object obj = genericNode.getValue();
		if(obj == null) return false;
		return ((Boolean)obj).booleanValue();
	}
	public void setValue(boolean rValue) throws JConfException{
		genericNode.setValue(transaction, rValue);
	}
	public DirmanSettings_T getParent() throws JConfException{
		if( genericNode.getParent() != null)
			return new DirmanSettings_T(genericNode.getParent(), transaction);
		else return null;
	}
	/**
	 * Lookups take no transaction, so they read through the node alone.
	 */
	public ITransactionalGenericNode findListElement(String desc) throws JConfException{
		return genericNode.getSubNode(desc);
	}
	public ITransactionalGenericNode [] findListElementsByRegEx(String RegEx) throws JConfException{
		return genericNode.getAllSubNodesWithDescAsRegEx(RegEx);
	}
	public ITransactionalGenericNode [] findListElementsByDesc(String desc) throws JConfException{
		return genericNode.getAllSubNodes(desc);
	}
	public ITransactionalGenericNode [] getElementsInArray(){
		return genericNode.getListElements();
	}
	public ITransactionalGenericNode addNewListElement() throws JConfException{
		return genericNode.addNewListElement(transaction);
	}
	public ITransactionalGenericNode addNewListElement(String desc) throws JConfException{
		return genericNode.addNewListElement(transaction,desc);
	}
	public void removeListElement(ITransactionalGenericNode node) throws JConfException{
		genericNode.removeListElement(transaction, node);
 	}
	/**
	 * Reuses this wrapper's transaction, so the new view writes into the same transaction as this
	 * one.
	 */
	public IgnoreFileManagerDBFile_T createInstance(ITransactionalGenericNode node) throws JConfException{
		return new IgnoreFileManagerDBFile_T(node,transaction);
	}
	public ITransactionalGenericNode getGenericNode(){return genericNode;}

}
