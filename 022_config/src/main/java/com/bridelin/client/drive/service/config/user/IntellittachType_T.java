/*
 * Transactional String setting that holds a transactional node and the transaction that setValue
 * and the list add/remove methods pass to it. getValue and the lookups read the node directly.
 * getParent and createInstance give the same transaction to the wrappers they build, so moving up
 * or across the tree stays inside one transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class IntellittachType_T implements IIntellittachType_T {

private ITransactionalGenericNode genericNode;
/**
 * Package-private and not null-checked; it reaches the node only on writes.
 */
IConfigTransaction transaction;




	public IntellittachType_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
		if (genericNode==null) throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		this.genericNode=genericNode;
		this.transaction=transaction;
	}

public String getValue() {
Object obj= this.genericNode.getValue();
if (obj==null) return null;

// A stored value that is not a String makes this cast throw ClassCastException; null passes
// through.
return (String) obj;
} 

public void setValue(String value) throws JConfException {
this.genericNode.setValue(this.transaction, value);
}

public IntellittachSettings_T getParent() throws JConfException {
// The IntellittachSettings_T constructor rebuilds four child wrappers on every call here, each
// holding this transaction.
if (this.genericNode.getParent()!=null) return new IntellittachSettings_T(this.genericNode.getParent(), transaction);
return null;
}


public ITransactionalGenericNode findListElement(String relPath) throws JConfException {
return this.genericNode.getSubNode(relPath);
}

public ITransactionalGenericNode[] findListElementsByRegEx(String regExp) throws JConfException {
return this.genericNode.getAllSubNodesWithDescAsRegEx(regExp);
}

public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
return this.genericNode.getAllSubNodes(desc);
}

public ITransactionalGenericNode[] getElementsInArray() {
return this.genericNode.getListElements();
}

public ITransactionalGenericNode addNewListElement() throws JConfException {
return this.genericNode.addNewListElement(this.transaction);
}

public ITransactionalGenericNode addNewListElement(String descriptor) throws JConfException {
return this.genericNode.addNewListElement(this.transaction, descriptor);
}

public void removeListElement(ITransactionalGenericNode genericNode) throws JConfException {
// Removal is recorded in the stored transaction; this.genericNode is the list owner and the
// parameter, which shadows it, is the element removed.
this.genericNode.removeListElement(this.transaction, genericNode);
}


public IntellittachType_T createInstance(ITransactionalGenericNode genericNode) throws JConfException {
	return new IntellittachType_T(genericNode, this.transaction);
	}



public ITransactionalGenericNode getGenericNode() {
	return this.genericNode;
}

}
