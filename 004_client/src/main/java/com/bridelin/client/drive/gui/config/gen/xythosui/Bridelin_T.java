/*
 * Transactional wrapper for a node that holds a String value and has a "bridelinUI" sub-node. It
 * mirrors Bridelin, except that setValue and the list changes carry the transaction given at
 * construction, while reads go to the node directly. The transaction is passed on to the
 * BridelinUI_T child, to the Custom_T parent and to wrappers from createInstance. As a result,
 * wrappers reached from this one work in the same transaction.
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

public class Bridelin_T implements IBridelin_T {
	
	
	
	private ITransactionalGenericNode genericNode;
	/**
	 * Package-visible and not null-checked; used unchanged for every write and for every wrapper
	 * derived from this one.
	 */
	IConfigTransaction transaction;
	private BridelinUI_T _bridelinUI ; 
	
	
	/**
	 * Converts the value to the named wrapper type; other types are returned unchanged.
	 */
	private  Object doIpcCastToObject(Object argument, String targetType) {
		// toString runs first, so a null argument fails here; getValue returns null before calling
		// this.
		String tmpStr = argument.toString();
		Object retObject = argument;
		// The target is matched by class name. Only Integer, Boolean, Long and String are
		// converted, and any other name returns the argument unchanged.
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
	
	public Bridelin_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
		if (genericNode == null) {
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}
		this.genericNode = genericNode;
		this.transaction = transaction;
		// If getSubNode returns null here, the BridelinUI_T constructor throws code 8010, so this
		// constructor fails with it. The child shares this wrapper's transaction.
		this._bridelinUI = new BridelinUI_T(this.genericNode.getSubNode("bridelinUI"), this.transaction);
	}
	
	
	public java.lang.String getValue() {
		Object tmpObject = this.genericNode.getValue();
		if (tmpObject == null) {
			return null; 
		}
		// The String branch turns any stored object into its toString text; a Boolean true becomes
		// "true".
		return (java.lang.String) doIpcCastToObject(tmpObject, "java.lang.String");
	} 


	public void setValue(java.lang.String value) throws JConfException {
		// The write goes through the held transaction, not straight onto the node.
		this.genericNode.setValue(this.transaction, value);
	} 

	/**
	 * Wraps the parent as a Custom_T under the same transaction, or returns null when there is no
	 * parent.
	 */
	public Custom_T getParent() throws JConfException {
		ITransactionalGenericNode parentNode = this.genericNode.getParent();
		if (parentNode != null ) {
			return new Custom_T(this.genericNode.getParent(), this.transaction);
		}
		return null;
	}


	/**
	 * Returns the instance built in the constructor, the same one on every call.
	 */
	public BridelinUI_T getBridelinUI_T() {
		return this._bridelinUI; 
	}
	
	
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
		// The new element is created within the held transaction.
		return this.genericNode.addNewListElement(this.transaction);
	} 

	public ITransactionalGenericNode addNewListElement(String value) throws JConfException {
		return this.genericNode.addNewListElement(this.transaction, value);
	} 
	
	public void removeListElement(ITransactionalGenericNode Object) throws JConfException {
		// The removal is made through the held transaction.
		this.genericNode.removeListElement(this.transaction, Object);
	} 
	
	public Bridelin_T createInstance(ITransactionalGenericNode genericNode) throws JConfException {
		// Wraps another node under this wrapper's transaction.
		return new Bridelin_T(genericNode, this.transaction);
	}

	public ITransactionalGenericNode getGenericNode() {
		return this.genericNode;
	}
}
