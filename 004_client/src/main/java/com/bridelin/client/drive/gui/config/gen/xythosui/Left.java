/*
 * Wraps one configuration node as a typed int value, the left child of a window position, and
 * forwards each call to that node. getValue reads the raw node value, maps null to 0, and
 * otherwise converts the value through doIpcCastToObject before unboxing it; setValue writes the
 * int straight back. getParent wraps the node's parent in a new WindowPosition, and
 * createTransactionalInstance hands off to Left_T so that writes can run under a transaction.
 */
package com.bridelin.client.drive.gui.config.gen.xythosui;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

//////
//
// Class:	com.bridelin.client.drive.gui.config.gen.xythosui.Left
//
//////

public class Left implements ILeft {
 	/**
 	 * Converts a value that may have crossed an IPC boundary into an instance of the named
 	 * wrapper class by parsing its string form. Unknown class names return the value unchanged.
 	 */	
 	private Object doIpcCastToObject(Object o, String className) {
 		// o must be non-null here, because toString on null throws NullPointerException; getValue
 		// checks for null before calling.
 		String stringValue = o.toString();
 		
 		Object retObject = o;
 		
 		// getValue always passes the Integer name, so only this first branch runs for it. For
 		// example, a value that arrives as the String "42" or as Long 42 becomes Integer 42, while
 		// "abc", or a number beyond the int range, makes Integer.valueOf throw
 		// NumberFormatException.
 		if(className.equals(java.lang.Integer.class.getName()))
			retObject = Integer.valueOf(stringValue);
		else if(className.equals(java.lang.Boolean.class.getName()))
			retObject = Boolean.valueOf(stringValue);
		else if(className.equals(java.lang.Long.class.getName()))
			retObject = Long.valueOf(stringValue);
		else if(className.equals(java.lang.String.class.getName()))
			retObject = String.valueOf(stringValue);
		
 		return retObject;
 		
 	}

	private IGenericNode genericNode;
	
	public Left(IGenericNode n) throws JConfException {
		if(n == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
			
		this.genericNode = n;
	}

	public int getValue() { 
		Object o = genericNode.getValue();
		// An unset node reads as 0, which cannot be told apart from a stored 0.
		if(o == null) {
			return 0;
		}
		return ((Integer)(doIpcCastToObject(o, "java.lang.Integer"))).intValue();
	}
	public void setValue(int v) throws JConfException {
		genericNode.setValue(v);
	}
	public WindowPosition getParent() throws JConfException {
		// Returns null at the top of the tree instead of wrapping a missing parent; each call
		// builds a new WindowPosition wrapper.
		IGenericNode parent = genericNode.getParent();
		if(parent != null) {
			return new WindowPosition(genericNode.getParent());	
		}
		else
			return null;
	}
	public IGenericNode findListElement(String desc) throws JConfException {
		return genericNode.getSubNode(desc);
	}
	public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException {
		return genericNode.getAllSubNodesWithDescAsRegEx(regex);
	}
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
		return genericNode.getAllSubNodes(desc);
	}
	public IGenericNode[] getElementsInArray() {
		return genericNode.getListElements();
	}
	public IGenericNode addNewListElement() throws JConfException {
		return genericNode.addNewListElement();
	}
	public IGenericNode addNewListElement(String desc) throws JConfException {
		return genericNode.addNewListElement(desc);
	}
	public void removeListElement(IGenericNode el) throws JConfException {
		genericNode.removeListElement(el);
	}
	/**
	 * Pairs this element type with its transactional class; the given node and transaction are
	 * handed to Left_T unchanged.
	 */
	public ILeft_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
		return new Left_T(node, t);
	}

	public IGenericNode getGenericNode() {
		return genericNode;
	}
} // class
