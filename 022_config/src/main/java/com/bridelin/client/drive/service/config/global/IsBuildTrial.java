/*
 * Gives typed boolean access to one non-transactional configuration node, reading and writing its
 * raw value directly on that node. getParent wraps the node's parent as an EditionInfo. The list
 * helpers pass searches, additions and removals to the wrapped node unchanged.
 * createTransactionalInstance builds the matching IsBuildTrial_T over a separate transactional
 * node, and that wrapper sends its writes through the given transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class IsBuildTrial  implements IIsBuildTrial {

	/**
	 * Set once by the constructor and never null afterwards, so the other methods use it without
	 * checks.
	 */
	private IGenericNode genericNode;
	public IsBuildTrial(IGenericNode genericNode) throws JConfException{
		// A null node is rejected here with a JConf argument exception instead of failing later on
		// first use.
		if(genericNode==null){
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		}
		this.genericNode=genericNode;	
	}
	public boolean getValue(){
		Object result=genericNode.getValue();
		// An unset node reads as false, so false cannot separate "unset" from a stored false. A
		// non-Boolean stored value makes the cast throw ClassCastException.
		if(result==null) 
			return false;
		else 
			return (boolean)result;	
	}
	public void setValue(boolean value) throws JConfException{
		genericNode.setValue((Object)value);
		
	}
	public EditionInfo getParent() throws JConfException{
		EditionInfo result=null;
		if(genericNode.getParent()!=null)
			result=new EditionInfo(genericNode.getParent());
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
	 * This wrapper's own node is not used; the transaction is passed on unchecked.
	 */
	public IIsBuildTrial_T createTransactionalInstance(ITransactionalGenericNode transactionalGenericNode, IConfigTransaction transaction) throws JConfException {
		return new IsBuildTrial_T(transactionalGenericNode,transaction);
	}
	
	public IGenericNode getGenericNode() {
		return genericNode;
	}
}
