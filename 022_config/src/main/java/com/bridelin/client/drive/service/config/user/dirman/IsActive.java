/*
 * Wraps a generic configuration node as a boolean setting whose parent is AppFilterInfo and passes
 * each call on to the wrapped node. A node with no value reads as false, and writes go to the node
 * without a transaction. createTransactionalInstance builds an IsActive_T when the setting must be
 * edited inside an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class IsActive implements IIsActive{
	private IGenericNode genericNode;

	public IsActive(IGenericNode aGenericNode) throws JConfException{
		// Rejects a null node at construction, so later calls can use genericNode without checks.
		if(aGenericNode == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		genericNode = aGenericNode;
	}

	public boolean getValue(){
		Object obj = genericNode.getValue();
		// A missing value means inactive; any stored type other than Boolean makes the cast throw.
		if(obj == null) return false;
		return ((Boolean)obj).booleanValue();
	}
	public void setValue(boolean rValue) throws JConfException{
		genericNode.setValue(rValue);
	}
	public AppFilterInfo getParent() throws JConfException{
		// getParent is called twice, once to test it and once to wrap it; a node without a parent
		// gives null.
		if( genericNode.getParent() != null)
			return new AppFilterInfo(genericNode.getParent());
		else return null;
	}
	public IGenericNode findListElement(String desc) throws JConfException{
		return genericNode.getSubNode(desc);
	}
	public IGenericNode [] findListElementsByRegEx(String RegEx) throws JConfException{
		return genericNode.getAllSubNodesWithDescAsRegEx(RegEx);
	}
	public IGenericNode [] findListElementsByDesc(String desc) throws JConfException{
		return genericNode.getAllSubNodes(desc);
	}
	public IGenericNode [] getElementsInArray(){
		return genericNode.getListElements();
	}
	public IGenericNode addNewListElement() throws JConfException{
		return genericNode.addNewListElement();
	}
	public IGenericNode addNewListElement(String desc) throws JConfException{
		return genericNode.addNewListElement(desc);
	}
	public void removeListElement(IGenericNode node) throws JConfException{
		genericNode.removeListElement(node);
 	}
	public IIsActive_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException{
		// Uses the caller's node and transaction, not this wrapper's own node.
		return new IsActive_T(node,t);
	}
	public IGenericNode getGenericNode(){return genericNode;}

}
