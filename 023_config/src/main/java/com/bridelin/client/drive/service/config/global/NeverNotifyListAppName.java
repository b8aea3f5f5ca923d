/*
 * One string-valued element of a NeverNotifyList, written directly on its node with no
 * transaction. Its own list methods return raw generic child nodes, not typed wrappers, and pass
 * the node's results through unchanged. createTransactionalInstance gives the
 * NeverNotifyListAppName_T form bound to a transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class NeverNotifyListAppName implements INeverNotifyListAppName{

	private IGenericNode genericNode;
	
	public NeverNotifyListAppName(IGenericNode genericNode) throws JConfException{
		// NeverNotifyList maps missing nodes to null before wrapping, so this check fires only on
		// direct misuse.
		if (genericNode == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, 
					"GenericNode was null during typed wrrapers init.");
		this.genericNode = genericNode;	
	}
	public String getValue() {
		Object obj = genericNode.getValue();
		if (obj == null)
			return null;
		// A missing value comes back as null; a stored value that is not a String fails this cast
		// with ClassCastException.
		return (String)obj;
	}
	public void setValue(String value) throws JConfException {
		genericNode.setValue(value);
	}
	/**
	 * Wraps the parent in a new NeverNotifyList on every call; returns null when the node has no
	 * parent.
	 */
	public NeverNotifyList getParent() throws JConfException{
		if (genericNode.getParent() != null)
			return new NeverNotifyList(genericNode.getParent());
		else
			return null;
	}
	/**
	 * Unlike NeverNotifyList, no null or empty-array mapping happens here; the node's result is
	 * returned as is.
	 */
	public IGenericNode findListElement(String elementName) throws JConfException{
		return genericNode.getSubNode(elementName);
	}
	public IGenericNode[] findListElementsByRegEx(String descRegEx) throws JConfException{
		return genericNode.getAllSubNodesWithDescAsRegEx(descRegEx);
	}
	public IGenericNode[] findListElementsByDesc(String description) 	throws JConfException{
		return genericNode.getAllSubNodes(description);
	}	
	public IGenericNode[] getElementsInArray(){		
		return genericNode.getListElements();
	}
	public IGenericNode addNewListElement() throws JConfException{
		return genericNode.addNewListElement();
	}
	public IGenericNode addNewListElement(String elementName) throws JConfException{
		return genericNode.addNewListElement(elementName);
	}
	public void removeListElement(IGenericNode node) throws JConfException{
		// Takes a generic node, not a wrapper, and passes it directly to this element's node.
		genericNode.removeListElement(node);
	}
	public INeverNotifyListAppName_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException{
		// The parameter shadows the field, so the new view wraps the given transactional node, not
		// this one.
		return new NeverNotifyListAppName_T(genericNode, transaction);
	}
	public IGenericNode getGenericNode(){
		return genericNode;
	}
}
