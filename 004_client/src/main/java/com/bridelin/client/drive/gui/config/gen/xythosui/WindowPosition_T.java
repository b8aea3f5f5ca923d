/*
 * Transactional wrapper for one window position entry, built from five typed children: height,
 * visible, width, left and top. The constructor wraps each named sub-node in turn under the same
 * transaction, and the getters return those instances unchanged. The entry's own value is untyped
 * and is returned without conversion. Writes, additions and removals go through the held
 * transaction, while reads do not. getParent wraps the enclosing node as a WindowPositionList_T.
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

public class WindowPosition_T implements IWindowPosition_T {
	
	
	
	private ITransactionalGenericNode genericNode;
	/**
	 * Package-visible and not null-checked; it is shared with all five children, the parent
	 * wrapper and createInstance results.
	 */
	IConfigTransaction transaction;
	/**
	 * The five child wrappers are assigned only in the constructor.
	 */
	private Height_T _height ; 
	private Visible_T _visible ; 
	private Width_T _width ; 
	private Left_T _left ; 
	private Top_T _top ; 
	
	
	/**
	 * Converts the value to the named wrapper type; other types are returned unchanged.
	 */
	private  Object doIpcCastToObject(Object argument, String targetType) {
		// toString runs first, so a null argument fails here; getValue returns null before calling
		// this.
		String tmpStr = argument.toString();
		Object retObject = argument;
		if (targetType.equals(java.lang.Integer.class.getName())){
			// Matching is by fully qualified class name. An Integer target parses the text, so
			// "640" gives 640 and a non-numeric text throws NumberFormatException.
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
	
	public WindowPosition_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
		if (genericNode == null) {
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}
		this.genericNode = genericNode;
		this.transaction = transaction;
		// Children are built in the fixed order height, visible, width, left, top. If any of these
		// constructors throws, the rest are skipped and this constructor fails, so a caller never
		// gets an entry with only some children built.
		this._height = new Height_T(this.genericNode.getSubNode("height"), this.transaction);
		this._visible = new Visible_T(this.genericNode.getSubNode("visible"), this.transaction);
		this._width = new Width_T(this.genericNode.getSubNode("width"), this.transaction);
		this._left = new Left_T(this.genericNode.getSubNode("left"), this.transaction);
		this._top = new Top_T(this.genericNode.getSubNode("top"), this.transaction);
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

	/**
	 * Wraps the enclosing node as a WindowPositionList_T under the same transaction, or returns
	 * null when there is no parent.
	 */
	public WindowPositionList_T getParent() throws JConfException {
		ITransactionalGenericNode parentNode = this.genericNode.getParent();
		if (parentNode != null ) {
			return new WindowPositionList_T(this.genericNode.getParent(), this.transaction);
		}
		return null;
	}


	/**
	 * Each child getter returns the instance made in the constructor, the same one on every call.
	 */
	public Height_T getHeight_T() {
		return this._height; 
	}
	
	public Visible_T getVisible_T() {
		return this._visible; 
	}
	
	public Width_T getWidth_T() {
		return this._width; 
	}
	
	public Left_T getLeft_T() {
		return this._left; 
	}
	
	public Top_T getTop_T() {
		return this._top; 
	}
	
	
	/**
	 * Looks up a direct sub-node by name and returns the raw node; the typed children are reached
	 * through the getters above.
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
	
	public WindowPosition_T createInstance(ITransactionalGenericNode genericNode) throws JConfException {
		// Wraps another node as a window position under this wrapper's transaction.
		return new WindowPosition_T(genericNode, this.transaction);
	}

	public ITransactionalGenericNode getGenericNode() {
		return this.genericNode;
	}
}
