/*
 * Typed integer view of a configuration node under a transaction. Each method forwards to the
 * transactional node. Writes include the stored transaction t, and reads omit it. Wrappers made by
 * getParent and createInstance receive the same t, so all changes reached from here share that one
 * transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class PostOpenDelay_T implements IPostOpenDelay_T
{
	private ITransactionalGenericNode genericNode;
	/**
	 * Transaction bound at construction and used for every change and for every wrapper this class
	 * builds.
	 */
	IConfigTransaction t;

	//constructor for transaction copies
	public PostOpenDelay_T(ITransactionalGenericNode transactionalGenericNode, IConfigTransaction t) throws JConfException{
		// A null node is rejected immediately, so genericNode is always set afterwards.
		if(transactionalGenericNode==null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		genericNode = transactionalGenericNode;
		this.t = t;
	}
	
	public int getValue(){
		Object value = genericNode.getValue();
		// Unset reads as 0. A stored Integer such as 400 gives 400, and any other type makes the
		// cast throw ClassCastException.
		if(value==null)
			return 0;
		else return ((Integer)value).intValue();
	}

	public void setValue(int value) throws JConfException{
		genericNode.setValue(t,value);
	}

	public AppFilterInfo_T getParent() throws JConfException{
		// Returns null at the root. Otherwise the parent is wrapped as AppFilterInfo_T sharing
		// this transaction.
		if(genericNode.getParent()!=null){
			AppFilterInfo_T typedNode = new AppFilterInfo_T(genericNode.getParent(),t );
			return typedNode;
		}
		else return null;
	}

	public ITransactionalGenericNode findListElement(String key) throws JConfException{
		return genericNode.getSubNode(key);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException{
		return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
	}

	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException{
		return genericNode.getAllSubNodes(desc);
	}
	
	public ITransactionalGenericNode[] getElementsInArray(){
		return genericNode.getListElements();
	}

	public ITransactionalGenericNode addNewListElement() throws JConfException{
		return genericNode.addNewListElement(t);
	}

	public ITransactionalGenericNode addNewListElement(String key) throws JConfException{
		return genericNode.addNewListElement(t, key);
	}
	
	public void removeListElement(ITransactionalGenericNode nodeToRemove) throws JConfException{
		genericNode.removeListElement(t, nodeToRemove);
	}
	
	//create a separate instance of the same type for any node type
	public PostOpenDelay_T createInstance(ITransactionalGenericNode node) throws JConfException{
		// Wraps another node as this class with the same transaction t.
		return new PostOpenDelay_T(node, t);
	}
	
	public ITransactionalGenericNode getGenericNode(){
		return genericNode;
	}
}
