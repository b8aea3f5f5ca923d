/*
 * Typed wrapper over one configuration node. The node's value is read as a String, and the wrapper
 * owns one child wrapper for the "bridelinUI" sub-node. Every read and write goes straight to the
 * wrapped IGenericNode, so the wrapper holds no copy of the data. The child wrapper is built once
 * in the constructor and handed out unchanged by its getter. The lookup and list calls return raw
 * nodes, not typed wrappers, and createTransactionalInstance moves to the transactional Bridelin_T
 * form.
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

public class Bridelin implements IBridelin {
	
	
	
	/**
	 * Never null once construction succeeds, because the constructor rejects null before storing
	 * it.
	 */
	private IGenericNode genericNode;
	private BridelinUI _bridelinUI ; 
	
	
	/**
	 * Converts the value to the named wrapper type; other types are returned unchanged.
	 */
	private  Object doIpcCastToObject(Object argument, String targetType) {
		// toString runs before any branch, so a null argument would fail here; every caller in
		// this class checks for null first.
		String tmpStr = argument.toString();
		Object retObject = argument;
		// Matching is by fully qualified class name. For "java.lang.Integer" the text is parsed,
		// so "42" gives 42 and "4x" throws NumberFormatException.
		if (targetType.equals(java.lang.Integer.class.getName())){
			retObject = java.lang.Integer.valueOf(tmpStr);
		} else if (targetType.equals(java.lang.Boolean.class.getName())) {
			// Boolean.valueOf gives true only for the text "true" in any letter case; any other
			// text gives false.
			retObject = java.lang.Boolean.valueOf(tmpStr);
		} else if (targetType.equals(java.lang.Long.class.getName())) {
			retObject = java.lang.Long.valueOf(tmpStr);
		} else if (targetType.equals(java.lang.String.class.getName())) {
			retObject = java.lang.String.valueOf(tmpStr);
		}
		
		return retObject;
	}
	
	public Bridelin(IGenericNode genericNode) throws JConfException {
		if (genericNode == null) {
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}
		this.genericNode = genericNode;
		// If getSubNode returns null here, the BridelinUI constructor throws code 8010, so this
		// constructor fails with it.
		this._bridelinUI = new BridelinUI(this.genericNode.getSubNode("bridelinUI"));
	}
	
	
	public java.lang.String getValue() {
		Object tmpObject = this.genericNode.getValue();
		if (tmpObject == null) {
			return null; 
		}
		// The String target takes the String branch, so a value that is not a String comes back as
		// its toString text; an Integer 7 becomes "7".
		return (java.lang.String) doIpcCastToObject(tmpObject, "java.lang.String");
	} 


	public void setValue(java.lang.String value) throws JConfException {
		this.genericNode.setValue(value);
	} 

	/**
	 * Wraps the parent node as a Custom, or returns null when the node has no parent.
	 */
	public Custom getParent() throws JConfException {
		IGenericNode parentNode = this.genericNode.getParent();
		if (parentNode != null ) {
			return new Custom(this.genericNode.getParent());
		}
		return null;
	}


	public BridelinUI getBridelinUI() {
		return this._bridelinUI; 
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
	 * Builds the transactional wrapper over the node and transaction given as arguments, not over
	 * this wrapper's own node.
	 */
	public IBridelin_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
		return new Bridelin_T(genericNode, transaction);
	}
	
	public IGenericNode getGenericNode() {
		return this.genericNode;
	}
}
