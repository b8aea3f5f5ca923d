/*
 * Gives typed int access to one non-transactional configuration node. Reads and writes go straight
 * to the node's raw value. getParent wraps the node's parent as SharingLevelSettings. The list
 * helpers forward searches, additions and removals to the wrapped node unchanged.
 * createTransactionalInstance builds an ItemOrder_T over a separate transactional node, which then
 * records its writes in the given transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ItemOrder  implements IItemOrder {

	/**
	 * Assigned once by the constructor and never null afterwards, so the other methods rely on it
	 * without checks.
	 */
	private IGenericNode genericNode;
	public ItemOrder(IGenericNode genericNode) throws JConfException{
		// A null node is rejected here with a JConf argument exception.
		if(genericNode==null){
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		}
		this.genericNode=genericNode;	
	}
	public int getValue(){
		Object result=genericNode.getValue();
		// An unset node reads as 0, so 0 cannot separate "unset" from a stored zero. For example,
		// a stored Integer 3 returns 3, while a non-Integer value makes the cast throw
		// ClassCastException.
		if(result==null) 
			return 0;
		else 
			return (int)result;	
	}
	public void setValue(int value) throws JConfException{
		// The int is boxed to an Integer before the untyped node stores it.
		genericNode.setValue((Object)value);
		
	}
	public SharingLevelSettings getParent() throws JConfException{
		SharingLevelSettings result=null;
		if(genericNode.getParent()!=null)
			result=new SharingLevelSettings(genericNode.getParent());
		return result;
		
	}
	public IGenericNode findListElement(String desc) throws JConfException{
		return genericNode.getSubNode(desc);
	}
	public  IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException   {
		return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
	}
	public  IGenericNode[] findListElementsByDesc(String desc) throws JConfException{
		return genericNode.getAllSubNodes(desc);
	}

	public IGenericNode[] getElementsInArray(){
		return genericNode.getListElements();
	}
	
	public IGenericNode addNewListElement() throws JConfException {
		return genericNode.addNewListElement();
	}
	
	public IGenericNode addNewListElement(String desc) throws JConfException {
		return genericNode.addNewListElement(desc);
	}
	
	public void removeListElement(IGenericNode nodeToRemove) throws JConfException{
		genericNode.removeListElement(nodeToRemove);
	}
	
	/**
	 * The transaction is passed on unchecked, and this wrapper's own node is not used.
	 */
	public IItemOrder_T createTransactionalInstance(ITransactionalGenericNode transactionalGenericNode, IConfigTransaction transaction) throws JConfException {
		return new ItemOrder_T(transactionalGenericNode,transaction);
	}
	
	public IGenericNode getGenericNode() {
		return genericNode;
	}
}
