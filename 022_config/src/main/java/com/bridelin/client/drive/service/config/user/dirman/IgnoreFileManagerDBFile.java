/*
 * Wraps a generic configuration node as a boolean setting whose parent is DirmanSettings and
 * passes every call on to the wrapped node. Reads convert the stored object to boolean, and writes
 * go straight to the node without a transaction. createTransactionalInstance builds an
 * IgnoreFileManagerDBFile_T over a transactional node for edits made inside an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class IgnoreFileManagerDBFile implements IIgnoreFileManagerDBFile{
	/**
	 * The only state; it is set once in the constructor and cannot be null after that check.
	 */
	private IGenericNode genericNode;

	public IgnoreFileManagerDBFile(IGenericNode aGenericNode) throws JConfException{
		if(aGenericNode == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		genericNode = aGenericNode;
	}

	public boolean getValue(){
		Object obj = genericNode.getValue();
		// A node with no value reads as false; a stored value that is not a Boolean makes the cast
		// throw ClassCastException.
		if(obj == null) return false;
		return ((Boolean)obj).booleanValue();
	}
	public void setValue(boolean rValue) throws JConfException{
		// The boolean is autoboxed to Boolean, which matches the cast in getValue.
		genericNode.setValue(rValue);
	}
	public DirmanSettings getParent() throws JConfException{
		// Calls getParent twice; a node without a parent yields null instead of a wrapper.
		if( genericNode.getParent() != null)
			return new DirmanSettings(genericNode.getParent());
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
	public IIgnoreFileManagerDBFile_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException{
		return new IgnoreFileManagerDBFile_T(node,t);
	}
	public IGenericNode getGenericNode(){return genericNode;}

}
