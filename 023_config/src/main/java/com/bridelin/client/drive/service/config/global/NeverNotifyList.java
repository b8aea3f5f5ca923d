/*
 * Turns a list-type node into typed elements. Lookups and iteration wrap each matching child as
 * NeverNotifyListAppName, and the add methods wrap the node just created. removeListElement takes
 * a wrapper and unwraps it to its node before removal. The list's own value is an untyped Object,
 * and its parent is a Collaboration. createTransactionalInstance moves to NeverNotifyList_T for
 * edits inside a transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Typed view over one configuration node whose list elements are wrapped as
 * NeverNotifyListAppName; all reads and writes go straight to that node.
 */
public class NeverNotifyList implements INeverNotifyList{

	private IGenericNode genericNode;
	
	public NeverNotifyList(IGenericNode genericNode) throws JConfException{
		if (genericNode == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, 
					"GenericNode was null during typed wrrapers init.");
		this.genericNode = genericNode;	
	}
	public Object getValue() {
		Object obj = genericNode.getValue();
		// The null check leaves the result as it was: the value is returned as stored, null or
		// not, with no cast.
		if (obj == null)
			return null;
		return obj;
	}
	public void setValue(Object value) throws JConfException {
		genericNode.setValue(value);
	}
	public Collaboration getParent() throws JConfException{
		if (genericNode.getParent() != null)
			return new Collaboration(genericNode.getParent());
		else
			return null;
	}
	public NeverNotifyListAppName findListElement(String elementName) throws JConfException{
		IGenericNode node = genericNode.getSubNode(elementName);
		// A missing element maps to null before wrapping, because the wrapper's constructor
		// rejects a null node.
		if (node == null)
			return null;
		
		return new NeverNotifyListAppName(node);
	}
	public NeverNotifyListAppName[] findListElementsByRegEx(String descRegEx) throws JConfException{
		IGenericNode[] gnOArray = genericNode.getAllSubNodesWithDescAsRegEx(descRegEx);
		// Both null and an empty array from the node become null, so callers must check for null
		// before iterating; a pattern that matches no child gives null, not a zero-length array.
		if (gnOArray == null || gnOArray.length == 0)
			return null;
		
		// Element i of the result wraps gnOArray[i], so the node's order is kept.
		NeverNotifyListAppName[] mySAppName = new NeverNotifyListAppName[gnOArray.length];
		for (int i=0; i<gnOArray.length; i++){
			mySAppName[i] = new NeverNotifyListAppName(gnOArray[i]);
		}		
		return mySAppName;
	}
	public NeverNotifyListAppName[] findListElementsByDesc(String description) 	throws JConfException{
		IGenericNode[] gnOArray = genericNode.getAllSubNodes(description);
		if (gnOArray == null || gnOArray.length == 0)
			return null;
		
		NeverNotifyListAppName[] mySAppName = new NeverNotifyListAppName[gnOArray.length];
		for (int i=0; i<gnOArray.length; i++){
			mySAppName[i] = new NeverNotifyListAppName(gnOArray[i]);
		}		
		return mySAppName;
	}	
	public NeverNotifyListAppName[] getElementsInArray() throws JConfException{		
		// Unlike the find methods, this has no null mapping: a list with no elements gives a
		// zero-length array.
		IGenericNode[] iGNodes = genericNode.getListElements();		
		NeverNotifyListAppName[] mySAppName = new NeverNotifyListAppName[iGNodes.length];
		for (int i=0; i< iGNodes.length; i++){
			mySAppName[i] = new NeverNotifyListAppName(iGNodes[i]);
		}		
		return mySAppName;
	}
	public NeverNotifyListAppName addNewListElement() throws JConfException{
		// The new node is wrapped at once; the wrapper's constructor throws if the node gave back
		// null.
		IGenericNode iGNode = genericNode.addNewListElement();
		return new NeverNotifyListAppName(iGNode);
	}
	public NeverNotifyListAppName addNewListElement(String elementName) throws JConfException{
		IGenericNode iGNode = genericNode.addNewListElement(elementName);
		return new NeverNotifyListAppName(iGNode);
	}
	public void removeListElement(INeverNotifyListAppName node) throws JConfException{
		// Only the wrapper's node is used, so removal succeeds for any INeverNotifyListAppName
		// whose node is a child of this list.
		IGenericNode ign = node.getGenericNode();
		genericNode.removeListElement(ign);
	}
	public INeverNotifyList_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException{
		// The parameter shadows the field: the new view wraps the given transactional node, not
		// this object's node.
		return new NeverNotifyList_T(genericNode, transaction);
	}
	public IGenericNode getGenericNode(){
		return genericNode;
	}
}
