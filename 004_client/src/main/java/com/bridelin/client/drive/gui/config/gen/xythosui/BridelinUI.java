/*
 * Typed wrapper over a configuration node whose value is untyped, with one child wrapper for its
 * "windowPositionList" sub-node. Reads and writes go straight to the wrapped IGenericNode. The
 * constructor builds the child eagerly, and getWindowPositionList returns that same instance on
 * each call. getParent climbs to a Bridelin wrapper, and createTransactionalInstance gives the
 * BridelinUI_T form.
 */
package com.bridelin.client.drive.gui.config.gen.xythosui;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Generated File
 * WARNING:: Do not Modified.
 */

public class BridelinUI implements IBridelinUI {
	
	
	
	private IGenericNode genericNode;
	/**
	 * Set only in the constructor and shared with every caller of getWindowPositionList.
	 */
	private WindowPositionList _windowPositionList ; 
	
	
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
	
	public BridelinUI(IGenericNode genericNode) throws JConfException {
		if (genericNode == null) {
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}
		this.genericNode = genericNode;
		// An exception from the WindowPositionList constructor propagates, so this constructor
		// fails as well and no half-built wrapper is returned.
		this._windowPositionList = new WindowPositionList(this.genericNode.getSubNode("windowPositionList"));
	}
	
	
	public java.lang.Object getValue() {
		Object tmpObject = this.genericNode.getValue();
		if (tmpObject == null) {
			return null; 
		}
		// "java.lang.Object" matches none of the branches, so the stored value is returned as it
		// is, with no conversion.
		return doIpcCastToObject(tmpObject, "java.lang.Object");
	} 


	public void setValue(Object value) throws JConfException {
		// Any object is passed to the node without conversion.
		this.genericNode.setValue(value);
	} 

	public Bridelin getParent() throws JConfException {
		IGenericNode parentNode = this.genericNode.getParent();
		if (parentNode != null ) {
			// The Bridelin constructor builds its own BridelinUI over the parent's "bridelinUI"
			// sub-node. Each call therefore returns fresh wrappers, not this one.
			return new Bridelin(this.genericNode.getParent());
		}
		return null;
	}


	public WindowPositionList getWindowPositionList() {
		return this._windowPositionList; 
	}
	
	
	/**
	 * Looks up a direct sub-node by name and returns the raw node, not a typed wrapper.
	 */
	public IGenericNode  findListElement(String value) throws JConfException {
		return this.genericNode.getSubNode(value);
	}
	
			
	public IGenericNode[]  findListElementsByRegEx(String value) throws JConfException {
		return this.genericNode.getAllSubNodesWithDescAsRegEx(value);
	}
	
			
	public IGenericNode[]  findListElementsByDesc(String value) throws JConfException {
		return this.genericNode.getAllSubNodes(value);
	}
	
	public IGenericNode[] getElementsInArray() {
		return this.genericNode.getListElements();
	} 

	public IGenericNode addNewListElement() throws JConfException {
		return this.genericNode.addNewListElement();
	} 

	public IGenericNode addNewListElement(String value) throws JConfException {
		return this.genericNode.addNewListElement(value);
	} 
	
	public void removeListElement(IGenericNode Object) throws JConfException {
		this.genericNode.removeListElement(Object);
	} 
	
	/**
	 * Builds the transactional wrapper from the given node and transaction; this wrapper's own
	 * node plays no part.
	 */
	public IBridelinUI_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
		return new BridelinUI_T(genericNode, transaction);
	}
	
	public IGenericNode getGenericNode() {
		return this.genericNode;
	}
}
