/*
 * Wraps a generic configuration node as a typed list whose elements come back as
 * AlwaysNotifyListAppName wrappers, so callers move through this part of the tree without handling
 * raw nodes. Every read and write is passed straight to the wrapped node, which is the only state
 * held. A new wrapper is built on each lookup, so two calls give distinct wrapper objects over the
 * same node. Writes go to the node with no transaction, while createTransactionalInstance hands
 * back an AlwaysNotifyList_T that sends writes through a transaction instead.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class AlwaysNotifyList implements IAlwaysNotifyList{

	/**
	 * The single node every method delegates to; set once in the constructor and never null after
	 * it.
	 */
	private IGenericNode genericNode;
	
	/**
	 * Rejects a null node up front, so the other methods can use the node without checking it.
	 */
	public AlwaysNotifyList(IGenericNode genericNode) throws JConfException{
		if (genericNode == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, 
					"GenericNode was null during typed wrrapers init.");
		this.genericNode = genericNode;	
	}
	public Object getValue() {
		Object obj = genericNode.getValue();
		if (obj == null)
			return null;
		return obj;
	}
	public void setValue(Object value) throws JConfException {
		genericNode.setValue(value);
	}
	/**
	 * The parent node is wrapped as a Collaboration, built anew on each call; null is returned
	 * when there is no parent.
	 */
	public Collaboration getParent() throws JConfException{
		if (genericNode.getParent() != null)
			return new Collaboration(genericNode.getParent());
		else
			return null;
	}
	/**
	 * Looks up a sub node by name and wraps it; null comes back when the node returns none.
	 */
	public AlwaysNotifyListAppName findListElement(String elementName) throws JConfException{
		IGenericNode node = genericNode.getSubNode(elementName);
		if (node == null)
			return null;
		
		return new AlwaysNotifyListAppName(node);
	}
	/**
	 * Returns null rather than an empty array when no sub node's description matches, so callers
	 * must test for null; each match is wrapped in the order the node returns it.
	 */
	public AlwaysNotifyListAppName[] findListElementsByRegEx(String descRegEx) throws JConfException{
		IGenericNode[] gnOArray = genericNode.getAllSubNodesWithDescAsRegEx(descRegEx);
		if (gnOArray == null || gnOArray.length == 0)
			return null;
		
		AlwaysNotifyListAppName[] mySAppName = new AlwaysNotifyListAppName[gnOArray.length];
		for (int i=0; i<gnOArray.length; i++){
			mySAppName[i] = new AlwaysNotifyListAppName(gnOArray[i]);
		}		
		return mySAppName;
	}
	public AlwaysNotifyListAppName[] findListElementsByDesc(String description) 	throws JConfException{
		IGenericNode[] gnOArray = genericNode.getAllSubNodes(description);
		if (gnOArray == null || gnOArray.length == 0)
			return null;
		
		AlwaysNotifyListAppName[] mySAppName = new AlwaysNotifyListAppName[gnOArray.length];
		for (int i=0; i<gnOArray.length; i++){
			mySAppName[i] = new AlwaysNotifyListAppName(gnOArray[i]);
		}		
		return mySAppName;
	}	
	/**
	 * Unlike the find methods, this gives an empty array for an empty list, with one wrapper per
	 * element in list order.
	 */
	public AlwaysNotifyListAppName[] getElementsInArray() throws JConfException{		
		IGenericNode[] iGNodes = genericNode.getListElements();		
		AlwaysNotifyListAppName[] mySAppName = new AlwaysNotifyListAppName[iGNodes.length];
		for (int i=0; i< iGNodes.length; i++){
			mySAppName[i] = new AlwaysNotifyListAppName(iGNodes[i]);
		}		
		return mySAppName;
	}
	/**
	 * The node creates the element, and the returned wrapper is the caller's handle for setting
	 * its value; no transaction is involved.
	 */
	public AlwaysNotifyListAppName addNewListElement() throws JConfException{
		IGenericNode iGNode = genericNode.addNewListElement();
		return new AlwaysNotifyListAppName(iGNode);
	}
	public AlwaysNotifyListAppName addNewListElement(String elementName) throws JConfException{
		IGenericNode iGNode = genericNode.addNewListElement(elementName);
		return new AlwaysNotifyListAppName(iGNode);
	}
	/**
	 * Unwraps the element back to its node, because the underlying node removes by node rather
	 * than by wrapper.
	 */
	public void removeListElement(IAlwaysNotifyListAppName node) throws JConfException{
		IGenericNode ign = node.getGenericNode();
		genericNode.removeListElement(ign);
	}
	/**
	 * The transactional wrapper is built from the node passed in, not from this object's node, so
	 * the caller chooses which transactional node and transaction it binds to.
	 */
	public IAlwaysNotifyList_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException{
		return new AlwaysNotifyList_T(genericNode, transaction);
	}
	public IGenericNode getGenericNode(){
		return genericNode;
	}
}
