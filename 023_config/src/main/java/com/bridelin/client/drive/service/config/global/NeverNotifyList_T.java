/*
 * Typed transactional list: lookups, iteration and additions wrap children as
 * NeverNotifyListAppName_T, each holding the same t. Reads query the node directly, while
 * setValue, additions and removals pass t. The list's value is an untyped Object, and its parent
 * is a Collaboration_T on t.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional counterpart of NeverNotifyList; every wrapper it creates, for the parent or for
 * elements, is bound to the same transaction t.
 */
public class NeverNotifyList_T implements INeverNotifyList_T{

	private ITransactionalGenericNode genericNode;
	/**
	 * Package-visible and not checked for null; every element wrapper created below gets this same
	 * reference.
	 */
	IConfigTransaction t;
	
	public NeverNotifyList_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException{
		if (genericNode == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, 
					"GenericNode was null during typed wrrapers init.");
		this.genericNode = genericNode;
		this.t = t;
	}
	public Object getValue() {
		Object obj = genericNode.getValue();
		if (obj == null)
			return null;
		// Returned as stored, null or not, with no cast.
		return obj;
	}
	public void setValue(Object value) throws JConfException {
		// The write joins transaction t instead of changing the node directly.
		genericNode.setValue(t, value);
	}
	public Collaboration_T getParent() throws JConfException{
		if (genericNode.getParent() != null)
			return new Collaboration_T(genericNode.getParent(), t);
		else
			return null;
	}
	public NeverNotifyListAppName_T findListElement(String elementName) throws JConfException{
		ITransactionalGenericNode node = genericNode.getSubNode(elementName);
		// A missing element becomes null before wrapping, since the wrapper's constructor rejects
		// null.
		if (node == null)
			return null;
		
		return new NeverNotifyListAppName_T(node, t);
	}
	public NeverNotifyListAppName_T[] findListElementsByRegEx(String descRegEx) throws JConfException{
		ITransactionalGenericNode[] gnTOArray = genericNode.getAllSubNodesWithDescAsRegEx(descRegEx);
		// Both null and an empty array from the node become null, not a zero-length array; a
		// pattern that matches nothing gives null, so check before iterating.
		if (gnTOArray == null || gnTOArray.length == 0)
			return null;
		
		// Element i wraps gnTOArray[i] under t, keeping the node's order.
		NeverNotifyListAppName_T[] mySAppName = new NeverNotifyListAppName_T[gnTOArray.length];
		for (int i=0; i<gnTOArray.length; i++){
			mySAppName[i] = new NeverNotifyListAppName_T(gnTOArray[i], t);
		}		
		return mySAppName;
	}
	public NeverNotifyListAppName_T[] findListElementsByDesc(String description) 	throws JConfException{
		ITransactionalGenericNode[] gnTOArray = genericNode.getAllSubNodes(description);
		if (gnTOArray == null || gnTOArray.length == 0)
			return null;
		
		NeverNotifyListAppName_T[] mySAppName = new NeverNotifyListAppName_T[gnTOArray.length];
		for (int i=0; i<gnTOArray.length; i++){
			mySAppName[i] = new NeverNotifyListAppName_T(gnTOArray[i], t);
		}		
		return mySAppName;
	}	
	public NeverNotifyListAppName_T[] getElementsInArray() throws JConfException{		
		// No null mapping here: a list with no elements gives a zero-length array.
		ITransactionalGenericNode[] iGNodes = genericNode.getListElements();		
		NeverNotifyListAppName_T[] mySAppName = new NeverNotifyListAppName_T[iGNodes.length];
		for (int i=0; i< iGNodes.length; i++){
			mySAppName[i] = new NeverNotifyListAppName_T(iGNodes[i], t);
		}		
		return mySAppName;
	}
	public NeverNotifyListAppName_T addNewListElement() throws JConfException{
		// The node is created under t, and its wrapper also gets t, so a later setValue on the new
		// element joins the same transaction.
		ITransactionalGenericNode genNode = genericNode.addNewListElement(t);		
		return new NeverNotifyListAppName_T(genNode, t);
	}
	public NeverNotifyListAppName_T addNewListElement(String elementName) throws JConfException{
		ITransactionalGenericNode genNode = genericNode.addNewListElement(t, elementName);
		return new NeverNotifyListAppName_T(genNode, t);
	}
	public void removeListElement(INeverNotifyListAppName_T node) throws JConfException{
		// Only the element's node is used; it is removed from this list under t, whatever wrapper
		// class holds it.
		ITransactionalGenericNode genNode = node.getGenericNode();
		genericNode.removeListElement(t, genNode);
	}
	/**
	 * The parameter shadows the field; the new list wraps the given node and shares this list's t.
	 */
	public NeverNotifyList_T createInstance(ITransactionalGenericNode genericNode) throws JConfException{
		return new NeverNotifyList_T(genericNode, t);
	}
	public ITransactionalGenericNode getGenericNode(){
		return genericNode;
	}
}
