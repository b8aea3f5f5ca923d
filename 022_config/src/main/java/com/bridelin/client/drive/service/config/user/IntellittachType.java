/*
 * Wraps a non-transactional configuration node that holds a single String value, and reads and
 * writes it directly with no transaction. The list methods pass straight through to the node.
 * getParent climbs to the enclosing IntellittachSettings, and createTransactionalInstance yields
 * the transactional IntellittachType_T for a node and transaction that the caller supplies.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class IntellittachType implements IIntellittachType {

	private IGenericNode genericNode;


	public IntellittachType(IGenericNode genericNode) throws JConfException {
		// A null node is rejected at once, so every later method can dereference genericNode
		// without checking it.
		if (genericNode==null) throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		this.genericNode=genericNode;

	}

public String getValue() {
Object obj= this.genericNode.getValue();
if (obj==null) return null;

// A null value stays null; any non-String value makes this cast throw ClassCastException.
return (String) obj;
} 

public void setValue(String value) throws JConfException {
this.genericNode.setValue(value);
}

public IntellittachSettings getParent() throws JConfException {
// The IntellittachSettings constructor looks up and wraps all four of its children, so each call
// here rebuilds that whole set of wrappers.
if (this.genericNode.getParent()!=null) return new IntellittachSettings(this.genericNode.getParent());
return null;
}


public IGenericNode findListElement(String relPath) throws JConfException {
return this.genericNode.getSubNode(relPath);
}

public IGenericNode[] findListElementsByRegEx(String regExp) throws JConfException {
return this.genericNode.getAllSubNodesWithDescAsRegEx(regExp);
}

public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
return this.genericNode.getAllSubNodes(desc);
}

public IGenericNode[] getElementsInArray() {
return this.genericNode.getListElements();
}

public IGenericNode addNewListElement() throws JConfException {
return this.genericNode.addNewListElement();
}

public IGenericNode addNewListElement(String descriptor) throws JConfException {
return this.genericNode.addNewListElement(descriptor);
}

public void removeListElement(IGenericNode genericNode) throws JConfException {
// The parameter shadows the field: this.genericNode owns the list and genericNode is the element
// removed.
this.genericNode.removeListElement(genericNode);
}


public IIntellittachType_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
	return new IntellittachType_T(genericNode, transaction);
	}



public IGenericNode getGenericNode() {
	return this.genericNode;
}

}
