/*
 * Wraps one transactional configuration node as a typed int value tied to the IConfigTransaction
 * held in t. getValue and the lookup calls read the node directly, while setValue, both
 * addNewListElement overloads and removeListElement pass t so that their changes are recorded in
 * that transaction. getParent and createInstance return new wrappers carrying the same t, so
 * navigation never switches transactions.
 */
package com.bridelin.client.drive.gui.config.gen.xythosui;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

//////
//
// Class:	com.bridelin.client.drive.gui.config.gen.xythosui.Top_T
//
//////

public class Top_T implements ITop_T {
 	/**
 	 * Converts a value that may have crossed an IPC boundary into an instance of the named
 	 * wrapper class by parsing its string form. Unknown class names return the value unchanged.
 	 */	
 	private Object doIpcCastToObject(Object o, String className) {
 		// o must not be null, because toString would throw NullPointerException; getValue returns
 		// 0 before calling when the value is null.
 		String stringValue = o.toString();
 		
 		Object retObject = o;
 		
 		// getValue always asks for the Integer name: a String "300" or Long 300 becomes Integer
 		// 300, while non-numeric text or a number outside the int range makes Integer.valueOf
 		// throw NumberFormatException.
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

	private ITransactionalGenericNode genericNode;
	/**
	 * Package-private and accepted without a null check; this same transaction is passed to each
	 * write and to each wrapper this object creates.
	 */
	IConfigTransaction t;
	
	public Top_T(ITransactionalGenericNode n, IConfigTransaction t) throws JConfException {
		if(n == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
			
		this.genericNode = n;
		this.t = t;
	}

	public int getValue() { 
		// No transaction is involved in reading; only the node is asked for its value.
		Object o = genericNode.getValue();
		if(o == null) {
			return 0;
		}
		return ((Integer)(doIpcCastToObject(o, "java.lang.Integer"))).intValue();
	}
	public void setValue(int v) throws JConfException {
		// The write goes through t, unlike Top.setValue, which writes to the node without a
		// transaction.
		genericNode.setValue(t, v);
	}
	public WindowPosition_T getParent() throws JConfException {
		// The parent wrapper reuses this.t so that edits through it join the same transaction;
		// null is returned when there is no parent.
		ITransactionalGenericNode parent = genericNode.getParent();
		if(parent != null) {
			return new WindowPosition_T(genericNode.getParent(), this.t);	
		}
		else
			return null;
	}
	public ITransactionalGenericNode findListElement(String desc) throws JConfException {
		return genericNode.getSubNode(desc);
	}
	public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException {
		return genericNode.getAllSubNodesWithDescAsRegEx(regex);
	}
	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
		return genericNode.getAllSubNodes(desc);
	}
	public ITransactionalGenericNode[] getElementsInArray() {
		return genericNode.getListElements();
	}
	public ITransactionalGenericNode addNewListElement() throws JConfException {
		// List additions and removals carry t, keeping structural changes in the same transaction
		// as value writes.
		return genericNode.addNewListElement(this.t);
	}
	public ITransactionalGenericNode addNewListElement(String desc) throws JConfException {
		return genericNode.addNewListElement(t, desc);
	}
	public void removeListElement(ITransactionalGenericNode el) throws JConfException {
		genericNode.removeListElement(t, el);
	}
	/**
	 * Creates a Top_T for another transactional node while keeping this object's transaction.
	 */
	public Top_T createInstance(ITransactionalGenericNode node) throws JConfException {
		return new Top_T(node, t);
	}

	public ITransactionalGenericNode getGenericNode() {
		return genericNode;
	}
} // class
