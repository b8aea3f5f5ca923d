/*
 * Transactional counterpart of the language grouping: it holds a transactional node and a
 * transaction. The constructor wraps the "locale" sub node as a Locale_T that receives the same
 * transaction. Writes through this object or its Locale_T therefore share one transaction, while
 * reads go to the node directly. getParent and createInstance pass the transaction on to the
 * wrappers they create.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class LanguageSettings_T implements ILanguageSettings_T {

private ITransactionalGenericNode genericNode;
IConfigTransaction transaction;
private Locale_T _locale;




	public LanguageSettings_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
		if (genericNode==null) throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		this.genericNode=genericNode;
		// Stored before the child is built; the Locale_T gets this same transaction reference.
		this.transaction=transaction;
		// Uses the same literal sub node name as the plain wrapper; a failure here aborts
		// construction.
		this._locale=new Locale_T(this.genericNode.getSubNode("locale"), transaction);

	}

public Object getValue() {
Object obj= this.genericNode.getValue();
if (obj==null) return null;

return obj;
} 

public void setValue(Object value) throws JConfException {
// The write goes through the stored transaction rather than straight to the node.
this.genericNode.setValue(this.transaction, value);
}

public UserSettings_T getParent() throws JConfException {
// Each call builds a new UserSettings_T over the parent node that shares this transaction.
if (this.genericNode.getParent()!=null) return new UserSettings_T(this.genericNode.getParent(), transaction);
return null;
}


public Locale_T getLocale_T() {
return this._locale;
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
this.genericNode.removeListElement(this.transaction, genericNode);
}


public LanguageSettings_T createInstance(ITransactionalGenericNode genericNode) throws JConfException {
	// Wraps another node in this transaction; the new object looks up and wraps its own "locale"
	// child again.
	return new LanguageSettings_T(genericNode, this.transaction);
	}



public ITransactionalGenericNode getGenericNode() {
	return this.genericNode;
}

}
