/*
 * Wraps a transactional configuration node as a boolean setting under AppFilterInfo_T, together
 * with the IConfigTransaction used for writes. Lookups and getValue read the node alone, while
 * setValue and the add and remove list calls pass the stored transaction. The AppFilterInfo_T
 * parent and the result of createInstance receive the same transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class IsActive_T implements IIsActive_T{
	private ITransactionalGenericNode genericNode;
	/**
	 * Not validated; a null here is stored and later passed as is to the node's transactional
	 * writes.
	 */
	IConfigTransaction transaction;

	public IsActive_T(ITransactionalGenericNode aGenericNode, IConfigTransaction transaction) throws JConfException{
		if(aGenericNode == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		genericNode = aGenericNode;
		this.transaction = transaction;
	}

	public boolean getValue(){
		Object obj = genericNode.getValue();
		// Same rule as the non-transactional IsActive: a node with no value reads as false.
		if(obj == null) return false;
		return ((Boolean)obj).booleanValue();
	}
	public void setValue(boolean rValue) throws JConfException{
		// Unlike IsActive.setValue, this write is tied to the stored transaction.
		genericNode.setValue(transaction, rValue);
	}
	public AppFilterInfo_T getParent() throws JConfException{
		if( genericNode.getParent() != null)
			return new AppFilterInfo_T(genericNode.getParent(), transaction);
		else return null;
	}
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
	 * Builds a view over another node that shares this transaction; that node must be non-null, or
	 * the constructor throws.
	 */
	public IsActive_T createInstance(ITransactionalGenericNode node) throws JConfException{
		return new IsActive_T(node,transaction);
	}
	public ITransactionalGenericNode getGenericNode(){return genericNode;}

}
