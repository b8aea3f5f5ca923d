/*
 * Gives typed access to one configuration tree node whose children form a list of enabled
 * applications. Each method forwards to the wrapped generic node and wraps any node that comes
 * back: children as EnabledApplication, the parent as AppFilterInfo. The wrapped node is the only
 * state, and new wrappers are built on every call, so wrappers over the same node all see the same
 * tree. createTransactionalInstance hands over to the transactional counterpart for a given node
 * and transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class EnabledApplications implements IEnabledApplications{
	/**
	 * Every read and change goes through this node; it is set once in the constructor and never
	 * replaced.
	 */
	private IGenericNode genericNode;
	public EnabledApplications(IGenericNode node) throws JConfException{
		if(node == null){
			// Rejecting null here lets every other method use the node without checking it.
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}
		genericNode = node;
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
		genericNode.setValue(newValue);
	}
	@Override
	public AppFilterInfo getParent() throws JConfException{
		// At the root there is no parent, so null is returned; otherwise a fresh AppFilterInfo is
		// built over the parent node on each call.
		if(genericNode.getParent() == null){
			return null;
		}
		else{
			
			return new AppFilterInfo(genericNode.getParent());
		}
	}
	@Override
	public EnabledApplication findListElement(String desc) throws JConfException{
		// A description that matches no child gives null rather than a wrapper.
		IGenericNode retVal = genericNode.getSubNode(desc);
		if(retVal == null) {
			return null;
		}
		else {
			return new EnabledApplication(retVal);
		}
	}
	@Override
	public EnabledApplication[] findListElementsByRegEx(String regex) throws JConfException{
		IGenericNode[] nodes = genericNode.getAllSubNodesWithDescAsRegEx(regex);
		// No match gives null, not an empty array, so callers must check for null; for example, a
		// regex that matches no child description returns null.
		if(nodes == null || nodes.length== 0){
	    	return null;
	    }
	    // One wrapper per node, in the order the node returned them.
	    EnabledApplication[] retVal = new EnabledApplication[nodes.length];
	    for(int i = 0;i<nodes.length;i++){
	    	EnabledApplication rettempElement = new EnabledApplication(nodes[i]);
	    	retVal[i] = rettempElement;
	    }
	    return retVal;
	}
	@Override
	public EnabledApplication[] findListElementsByDesc(String desc) throws JConfException{
		IGenericNode[] nodes = genericNode.getAllSubNodes(desc);
	    if(nodes == null || nodes.length== 0){
	    	return null;
	    }
	    EnabledApplication[] retVal = new EnabledApplication[nodes.length];
	    for(int i = 0;i<nodes.length;i++){
	    	EnabledApplication rettempElement = new EnabledApplication(nodes[i]);
	    	retVal[i] = rettempElement;
	    }
	    return retVal;
	}
	@Override
	public EnabledApplication[] getElementsInArray() throws JConfException{
		// An empty list gives a zero-length array here, unlike the find methods, which return
		// null.
		IGenericNode[] nodes = genericNode.getListElements();
		EnabledApplication[] retVal = new EnabledApplication[nodes.length];
	    for(int i = 0;i<nodes.length;i++){
	    	EnabledApplication rettempElement = new EnabledApplication(nodes[i]);
	    	retVal[i] = rettempElement;
	    }
	    return retVal;
	}
	@Override
	public EnabledApplication addNewListElement() throws JConfException{
		// The node creates the child itself; only the wrapper is added here.
		IGenericNode n = genericNode.addNewListElement();
		return new EnabledApplication(n);
	}
	@Override
	public EnabledApplication addNewListElement(String desc) throws JConfException{
		IGenericNode node = genericNode.addNewListElement(desc);
		return new EnabledApplication(node);
	}
	@Override
	public void removeListElement(IEnabledApplication e) throws JConfException{
		// Removal works through the generic node inside the given element, not through the wrapper
		// object.
		IGenericNode elementNode = e.getGenericNode();
		genericNode.removeListElement(elementNode);
	}
	
	@Override
	public IEnabledApplications_T createTransactionalInstance(ITransactionalGenericNode transactionalGenericNode ,IConfigTransaction t) throws JConfException{
		// The result depends only on the arguments; this instance's own node is not used.
		return new EnabledApplications_T(transactionalGenericNode,t);
	}
	@Override
	public IGenericNode getGenericNode(){
		// Exposes the wrapped node; removeListElement on a parent list relies on this to find the
		// node to remove.
		return genericNode;
	}
	
}
