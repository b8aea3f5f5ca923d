/*
 * Wraps a non-transactional configuration node that groups language settings. The constructor
 * builds one Locale wrapper over the "locale" sub node, and getLocale returns that same instance.
 * Value access and the list methods go directly to the node without a transaction.
 * createTransactionalInstance builds the transactional LanguageSettings_T for a node and
 * transaction that the caller supplies.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class LanguageSettings implements ILanguageSettings {

	private IGenericNode genericNode;
	private Locale _locale;


	public LanguageSettings(IGenericNode genericNode) throws JConfException {
		if (genericNode==null) throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		// The node must be stored before the sub node lookup below reads it.
		this.genericNode=genericNode;
		// The lookup uses the literal lower-case name "locale"; an exception from it or from the
		// Locale constructor aborts construction.
		_locale=new Locale(this.genericNode.getSubNode("locale"));

	}

public Object getValue() {
Object obj= this.genericNode.getValue();
// The null branch returns the same thing as the final line, so the raw node value comes back
// unchanged.
if (obj==null) return null;

return obj;
} 

public void setValue(Object value) throws JConfException {
this.genericNode.setValue(value);
}

public UserSettings getParent() throws JConfException {
// A new UserSettings is built over the parent node on each call.
if (this.genericNode.getParent()!=null) return new UserSettings(this.genericNode.getParent());
return null;
}


public Locale getLocale() {
return this._locale;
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
this.genericNode.removeListElement(genericNode);
}


public ILanguageSettings_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
	// Only the given node and transaction are used; this object's node is not involved.
	return new LanguageSettings_T(genericNode, transaction);
	}



public IGenericNode getGenericNode() {
	return this.genericNode;
}

}
