/*
 * Wraps a non-transactional configuration node that holds a String value. Reads, writes and the
 * list methods go straight to the node. getParent wraps the parent node as a Locale, and
 * createTransactionalInstance builds the transactional Language_T for a node and transaction that
 * the caller supplies.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Language implements ILanguage {

	private IGenericNode genericNode;


	public Language(IGenericNode genericNode) throws JConfException {
		// Rejecting a null node here lets every method below use genericNode without checks.
		if (genericNode==null) throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		this.genericNode=genericNode;

	}

public String getValue() {
Object obj= this.genericNode.getValue();
if (obj==null) return null;

// Null stays null; a stored value of another type makes this cast throw ClassCastException.
return (String) obj;
} 

public void setValue(String value) throws JConfException {
this.genericNode.setValue(value);
}

public Locale getParent() throws JConfException {
// A new Locale is created on each call, so repeated calls return distinct objects over one node.
if (this.genericNode.getParent()!=null) return new Locale(this.genericNode.getParent());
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


public ILanguage_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
	return new Language_T(genericNode, transaction);
	}



public IGenericNode getGenericNode() {
	return this.genericNode;
}

}
