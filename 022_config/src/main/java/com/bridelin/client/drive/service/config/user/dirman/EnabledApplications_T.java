/*
 * Transactional twin of EnabledApplications: it wraps a transactional node and keeps a transaction
 * that it passes to every change. Reads such as getValue, the find methods and getElementsInArray
 * do not take the transaction, but value writes, adds and removes do. Each child or parent wrapper
 * it builds receives the same transaction, so a walk up or down the tree stays within one
 * transaction. createInstance reuses that transaction for another node.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class EnabledApplications_T implements IEnabledApplications_T{
	private ITransactionalGenericNode genericNode;
	/**
	 * This transaction is passed unchanged to each write and to each wrapper built here; it is not
	 * checked for null.
	 */
	IConfigTransaction t;
	public EnabledApplications_T(ITransactionalGenericNode node,IConfigTransaction transaction) throws JConfException{
		if(node == null){
			// Only the node is required; the transaction may be any value, including null.
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}
		genericNode = node;
		t = transaction;
	}
	@Override
	public Object getValue(){
		Object retVal = genericNode.getValue();
		if(retVal == null) {
			return null;
		}
		else {
		 return retVal;
		}
	}
	@Override
	public void setValue(Object newValue) throws JConfException{
		// The write is made under the stored transaction, so it follows the rules of that
		// transaction rather than those of a plain node.
		genericNode.setValue(t,newValue);
	}
	@Override
	public AppFilterInfo_T getParent() throws JConfException{
		if(genericNode.getParent() == null){
			return null;
		}
		else{
			
			// The parent wrapper shares this transaction, so changes made through it belong to the
			// same transaction.
			return new AppFilterInfo_T(genericNode.getParent(), t);
		}
	}
	@Override
	public EnabledApplication_T findListElement(String desc) throws JConfException{
		ITransactionalGenericNode retVal = genericNode.getSubNode(desc);
		if(retVal == null) {
			return null;
		}
		else {
			// An unknown description gives null; a match is wrapped with the shared transaction.
			return new EnabledApplication_T(retVal,t);
		}
	}
	@Override
	public EnabledApplication_T[] findListElementsByRegEx(String regex) throws JConfException{
		ITransactionalGenericNode[] nodes = genericNode.getAllSubNodesWithDescAsRegEx(regex);
		// No match gives null rather than an empty array; for example, a description pattern that
		// no child matches returns null.
		if(nodes == null || nodes.length== 0){
	    	return null;
	    }
	    EnabledApplication_T[] retVal = new EnabledApplication_T[nodes.length];
	    for(int i = 0;i<nodes.length;i++){
	    	EnabledApplication_T rettempElement = new EnabledApplication_T(nodes[i],t);
	    	retVal[i] = rettempElement;
	    }
	    return retVal;
	}
	@Override
	public EnabledApplication_T[] findListElementsByDesc(String desc) throws JConfException{
		ITransactionalGenericNode[] nodes = genericNode.getAllSubNodes(desc);
	    if(nodes == null || nodes.length== 0){
	    	return null;
	    }
	    EnabledApplication_T[] retVal = new EnabledApplication_T[nodes.length];
	    for(int i = 0;i<nodes.length;i++){
	    	EnabledApplication_T rettempElement = new EnabledApplication_T(nodes[i],t);
	    	retVal[i] = rettempElement;
	    }
	    return retVal;
	}
	@Override
	public EnabledApplication_T[] getElementsInArray() throws JConfException{
		ITransactionalGenericNode[] nodes = genericNode.getListElements();
		// An empty list gives a zero-length array, not null.
		EnabledApplication_T[] retVal = new EnabledApplication_T[nodes.length];
	    for(int i = 0;i<nodes.length;i++){
	    	EnabledApplication_T rettempElement = new EnabledApplication_T(nodes[i],t);
	    	retVal[i] = rettempElement;
	    }
	    return retVal;
	}
	@Override
	public EnabledApplication_T addNewListElement() throws JConfException{
		// Adding a child is a change, so it takes the transaction; the new child's wrapper carries
		// the same one.
		ITransactionalGenericNode n = genericNode.addNewListElement(t);
		return new EnabledApplication_T(n,t);
	}
	@Override
	public EnabledApplication_T addNewListElement(String desc) throws JConfException{
		ITransactionalGenericNode node = genericNode.addNewListElement(t, desc);
		return new EnabledApplication_T(node,t);
	}
	@Override
	public void removeListElement(IEnabledApplication_T e) throws JConfException{
		ITransactionalGenericNode elementNode = e.getGenericNode();
		// Removal uses the node inside the given element and is made under this wrapper's
		// transaction, not the element's.
		genericNode.removeListElement(t,elementNode);
	}
	
	public EnabledApplications_T createInstance(ITransactionalGenericNode transactionalGenericNode) throws JConfException{
		// Builds a sibling wrapper for another node that keeps this instance's transaction.
		return new EnabledApplications_T(transactionalGenericNode,t);
	}
	@Override
	public ITransactionalGenericNode getGenericNode(){
		return genericNode;
	}
	
}
