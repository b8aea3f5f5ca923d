/*
 * Transactional counterpart of JavaSecurityAuthLoginConfig: it pairs a transactional node with one
 * transaction. The String is read straight from the node, but setValue and the list add and remove
 * calls all pass the stored transaction. Lookups and getElementsInArray take no transaction.
 * getParent and createInstance pass the same transaction to each new wrapper, so wrappers derived
 * from one instance record into one transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class JavaSecurityAuthLoginConfig_T  implements IJavaSecurityAuthLoginConfig_T {

	private ITransactionalGenericNode genericNode;
	/**
	 * Package-private and not null-checked by the constructor. It is handed to every write and to
	 * each wrapper this object creates.
	 */
	IConfigTransaction transaction; 
	public JavaSecurityAuthLoginConfig_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
		// Only the node is validated; a null node fails here with a JConf argument exception.
		if(genericNode==null){
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		}
		this.genericNode=genericNode;
		this.transaction=transaction;
	}
	public String getValue(){
		Object result=genericNode.getValue();
		// An unset node yields null rather than a default String. A non-String value makes the
		// cast throw ClassCastException.
		if(result==null) 
			return null;
		else 
			return (String)result;
	}
	public void setValue(String value) throws JConfException{
		// The value is written under the stored transaction instead of being applied to the node
		// directly.
		genericNode.setValue(transaction, (Object)value);
		
	}
	public Authentication_T getParent() throws JConfException{
		Authentication_T result=null;
		if(genericNode.getParent()!=null)
			result=new Authentication_T(genericNode.getParent(),transaction);
		return result;
		
	}
	public ITransactionalGenericNode findListElement(String desc) throws JConfException{
		return genericNode.getSubNode(desc);
	}
	public  ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException   {
		return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
	}
	public  ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException{
		return genericNode.getAllSubNodes(desc);
	}
	
	public ITransactionalGenericNode[] getElementsInArray(){
		return genericNode.getListElements();
	}
	
	public ITransactionalGenericNode addNewListElement() throws JConfException {
		return genericNode.addNewListElement(transaction);
	}
	
	public ITransactionalGenericNode addNewListElement(String desc) throws JConfException {
		return genericNode.addNewListElement(transaction, desc);
	}
	
	public void removeListElement(ITransactionalGenericNode nodeToRemove) throws JConfException{
		genericNode.removeListElement(transaction,nodeToRemove);
	}
	
	/**
	 * Wraps another node using this wrapper's transaction.
	 */
	public JavaSecurityAuthLoginConfig_T createInstance(ITransactionalGenericNode transactionalGenericNode) throws JConfException {	
		return new JavaSecurityAuthLoginConfig_T(transactionalGenericNode,transaction);
	}
	
	public ITransactionalGenericNode getGenericNode() {
		return genericNode;
	}
}
