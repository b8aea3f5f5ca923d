/*
 * Transactional counterpart of the BridelinUI wrapper. It reads the same node tree directly, but
 * makes every change through the transaction it holds. The transaction given to the constructor is
 * passed to the windowPositionList child, to the parent wrapper and to instances from
 * createInstance, so a chain of wrappers reached from one another writes under one transaction.
 * getValue and the lookups do not use the transaction.
 */
package com.bridelin.client.drive.gui.config.gen.xythosui;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Generated File
 * WARNING:: Do not Modified.
 */

public class BridelinUI_T implements IBridelinUI_T {
	
	
	
	private ITransactionalGenericNode genericNode;
	/**
	 * Package-visible and not null-checked. It is stored as given and passed to every write and to
	 * every wrapper created from this one.
	 */
	IConfigTransaction transaction;
	private WindowPositionList_T _windowPositionList ; 
	
	
	/**
	 * Converts the value to the named wrapper type; other types are returned unchanged.
	 */
	private  Object doIpcCastToObject(Object argument, String targetType) {
		// toString runs first, so a null argument fails here; getValue returns null before calling
		// this.
		String tmpStr = argument.toString();
		Object retObject = argument;
		if (targetType.equals(java.lang.Integer.class.getName())){
			retObject = java.lang.Integer.valueOf(tmpStr);
		} else if (targetType.equals(java.lang.Boolean.class.getName())) {
			retObject = java.lang.Boolean.valueOf(tmpStr);
		} else if (targetType.equals(java.lang.Long.class.getName())) {
			retObject = java.lang.Long.valueOf(tmpStr);
		} else if (targetType.equals(java.lang.String.class.getName())) {
			retObject = java.lang.String.valueOf(tmpStr);
		}
		
		return retObject;
	}
	
	public BridelinUI_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
		if (genericNode == null) {
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}
		this.genericNode = genericNode;
		this.transaction = transaction;
		// The child receives this wrapper's transaction, so its writes join the same transaction.
		this._windowPositionList = new WindowPositionList_T(this.genericNode.getSubNode("windowPositionList"), this.transaction);
	}
	
	
	public java.lang.Object getValue() {
		Object tmpObject = this.genericNode.getValue();
		if (tmpObject == null) {
			return null; 
		}
		// "java.lang.Object" matches no branch, so the stored value comes back unconverted.
		return doIpcCastToObject(tmpObject, "java.lang.Object");
	} 


	public void setValue(Object value) throws JConfException {
		// The write goes through the held transaction rather than straight onto the node.
		this.genericNode.setValue(this.transaction, value);
	} 

	public Bridelin_T getParent() throws JConfException {
		ITransactionalGenericNode parentNode = this.genericNode.getParent();
		if (parentNode != null ) {
			// The Bridelin_T constructor builds a new BridelinUI_T over the parent's "bridelinUI"
			// sub-node. Each call therefore returns fresh wrappers, not this one.
			return new Bridelin_T(this.genericNode.getParent(), this.transaction);
		}
		return null;
	}


	public WindowPositionList_T getWindowPositionList_T() {
		return this._windowPositionList; 
	}
	
	
	/**
	 * Lookups read the node directly and return raw transactional nodes, not typed wrappers.
	 */
	public ITransactionalGenericNode  findListElement(String value) throws JConfException {
		return this.genericNode.getSubNode(value);
	}
	
			
	public ITransactionalGenericNode[]  findListElementsByRegEx(String value) throws JConfException {
		return this.genericNode.getAllSubNodesWithDescAsRegEx(value);
	}
	
			
	public ITransactionalGenericNode[]  findListElementsByDesc(String value) throws JConfException {
		return this.genericNode.getAllSubNodes(value);
	}
	
	public ITransactionalGenericNode[] getElementsInArray() {
		return this.genericNode.getListElements();
	} 

	public ITransactionalGenericNode addNewListElement() throws JConfException {
		// The new element is added within the held transaction.
		return this.genericNode.addNewListElement(this.transaction);
	} 

	public ITransactionalGenericNode addNewListElement(String value) throws JConfException {
		return this.genericNode.addNewListElement(this.transaction, value);
	} 
	
	public void removeListElement(ITransactionalGenericNode Object) throws JConfException {
		// The removal is made through the held transaction.
		this.genericNode.removeListElement(this.transaction, Object);
	} 
	
	public BridelinUI_T createInstance(ITransactionalGenericNode genericNode) throws JConfException {
		// Wraps another node under this wrapper's transaction, so the caller does not pass the
		// transaction again.
		return new BridelinUI_T(genericNode, this.transaction);
	}

	public ITransactionalGenericNode getGenericNode() {
		return this.genericNode;
	}
}
