/*
 * Transactional twin of FileManagerDBFile: it wraps a transactional node with a String value and
 * keeps a transaction for changes. Value writes, adds and removes pass that transaction to the
 * node, while reads and lookups do not. Children are returned as raw transactional nodes, and only
 * the parent is wrapped, as DirmanSettings_T with the same transaction. createInstance reuses the
 * transaction for another node.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class FileManagerDBFile_T  implements IFileManagerDBFile_T{
	private ITransactionalGenericNode genericNode;
	/**
	 * The stored transaction is passed on unchanged; the constructor does not check it for null.
	 */
	IConfigTransaction t;
	public FileManagerDBFile_T (ITransactionalGenericNode node,IConfigTransaction tran) throws JConfException{
		if(node == null){
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}
		genericNode = node;
		t = tran;
	}
	@Override
	public String getValue(){
		Object retVal = genericNode.getValue();
		if(retVal == null) {
			return null;
		}
		else {
		 // A value that is not a String would throw ClassCastException at this cast.
		 return (String)retVal;
		}
	}
	@Override
	public void setValue(String newValue) throws JConfException{
		// The write is made under the stored transaction.
		genericNode.setValue(t,newValue);
	}
	@Override
	public DirmanSettings_T getParent() throws JConfException{
		if(genericNode.getParent() == null){
			return null;
		}
		else{
			
			// The parent wrapper shares this transaction, so changes made through it belong to the
			// same transaction.
			return new DirmanSettings_T(genericNode.getParent(), t);
		}
	}
	@Override
	public  ITransactionalGenericNode findListElement(String desc) throws JConfException{
		// The node's result is returned unwrapped, so null means no child matches.
		return genericNode.getSubNode(desc);
		
	}
	@Override
	public  ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException{
		
		return genericNode.getAllSubNodesWithDescAsRegEx(regex);
	}
	@Override
	public  ITransactionalGenericNode[]  findListElementsByDesc(String desc) throws JConfException{
		
	    return genericNode.getAllSubNodes(desc);
	}
	@Override
	public  ITransactionalGenericNode[]  getElementsInArray(){
		// Reading the list does not involve the transaction.
		return genericNode.getListElements();
	}
	@Override
	public  ITransactionalGenericNode addNewListElement() throws JConfException{
		// Adding a child is a change, so it goes under the stored transaction.
		return genericNode.addNewListElement(t);
	}
	@Override
	public  ITransactionalGenericNode addNewListElement(String desc) throws JConfException{
		return genericNode.addNewListElement(t, desc);
	}
	@Override
	public  void removeListElement(ITransactionalGenericNode node) throws JConfException{
		// Removal goes under this wrapper's transaction.
		genericNode.removeListElement(t,node);
	}
	
	public FileManagerDBFile_T createInstance(ITransactionalGenericNode transactionalGenericNode) throws JConfException{
		// Builds a wrapper for another node that shares this instance's transaction.
		return new FileManagerDBFile_T(transactionalGenericNode,t);
	}
	@Override
	public ITransactionalGenericNode getGenericNode(){
		return genericNode;
	}
	
}
