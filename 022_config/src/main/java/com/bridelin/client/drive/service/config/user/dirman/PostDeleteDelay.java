/*
 * Typed integer view over a configuration node outside a transaction. Every accessor forwards
 * directly to the wrapped node, and changes take effect without a transaction argument.
 * createTransactionalInstance creates the transactional counterpart PostDeleteDelay_T from a node
 * and transaction the caller provides.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class PostDeleteDelay implements IPostDeleteDelay {

	private IGenericNode genericNode;

	//constructor for real nodes
	public PostDeleteDelay(IGenericNode _genericNode) throws JConfException{
		// Null is rejected up front, so every later call can rely on genericNode being set.
		if(_genericNode==null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		genericNode = _genericNode;
	}
	
	public int getValue(){
		Object value = genericNode.getValue();
		// Returns 0 for an unset node. An Integer such as 300 returns 300, and any other stored
		// type causes a ClassCastException.
		if(value==null)
			return 0;
		else return ((Integer)value).intValue();
	}

	public void setValue(int value) throws JConfException{
		genericNode.setValue(value);
	}

	public AppFilterInfo getParent() throws JConfException{
		// A root node yields null. Otherwise a fresh AppFilterInfo wraps the parent on every call.
		if(genericNode.getParent()!=null){
			AppFilterInfo typedNode = new AppFilterInfo(genericNode.getParent());
			return typedNode;
		} else return null;
	}

	public IGenericNode findListElement(String key) throws JConfException{
		return genericNode.getSubNode(key);
	}

	public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException{
		return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
	}

	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException{
		return genericNode.getAllSubNodes(desc);
	}
	
	public IGenericNode[] getElementsInArray(){
		return genericNode.getListElements();
	}

	/**
	 * Adds an unkeyed element to the node's list. The overload below adds one under the given key.
	 */
	public IGenericNode addNewListElement() throws JConfException{
		return genericNode.addNewListElement();
	}

	public IGenericNode addNewListElement(String key) throws JConfException{
		return genericNode.addNewListElement(key);
	}
	
	public void removeListElement(IGenericNode nodeToRemove) throws JConfException{
		genericNode.removeListElement(nodeToRemove);
	}

	public IPostDeleteDelay_T createTransactionalInstance(ITransactionalGenericNode transactionalGenericNode, IConfigTransaction t) throws JConfException {
		// Builds the transactional wrapper from the arguments alone. Nothing from this instance is
		// passed to it.
		return new PostDeleteDelay_T(transactionalGenericNode, t);
	}
	
	public IGenericNode getGenericNode(){
		return genericNode;
	}
}
