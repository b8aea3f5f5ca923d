/*
 * Transactional counterpart of the four-child grouping wrapper: it holds a transactional node and
 * a transaction. The constructor builds one _T wrapper for each named child sub node and gives
 * each the same transaction object. Writes made through this object or through any child therefore
 * land in that one transaction, while reads go to the nodes directly. getParent, createInstance
 * and the list add/remove methods keep passing the transaction along.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class IntellittachSettings_T implements IIntellittachSettings_T {

private ITransactionalGenericNode genericNode;
IConfigTransaction transaction;
private Ticket_T _ticket;
private DisableIntellilinkOpen_T _disableIntellilinkOpen;
private IntellittachType_T _intellittachType;
private ShowIntellittachDialog_T _showIntellittachDialog;




	public IntellittachSettings_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
		if (genericNode==null) throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		this.genericNode=genericNode;
		// Stored before the children are built; each child receives this same transaction
		// reference.
		this.transaction=transaction;
		// Sub node names match the plain wrapper's exactly, and a failure in any lookup or child
		// constructor aborts construction.
		this._ticket=new Ticket_T(this.genericNode.getSubNode("Ticket"), transaction);
		this._disableIntellilinkOpen=new DisableIntellilinkOpen_T(this.genericNode.getSubNode("disableIntellilinkOpen"), transaction);
		this._intellittachType=new IntellittachType_T(this.genericNode.getSubNode("IntellittachType"), transaction);
		this._showIntellittachDialog=new ShowIntellittachDialog_T(this.genericNode.getSubNode("ShowIntellittachDialog"), transaction);

	}

public Object getValue() {
Object obj= this.genericNode.getValue();
// The null check changes nothing; the raw node value is returned as is.
if (obj==null) return null;

return obj;
} 

public void setValue(Object value) throws JConfException {
// The write is made against the stored transaction, not applied to the node directly as in the
// plain wrapper.
this.genericNode.setValue(this.transaction, value);
}

public UserSettings_T getParent() throws JConfException {
// Each call builds a new UserSettings_T over the parent node that shares this transaction.
if (this.genericNode.getParent()!=null) return new UserSettings_T(this.genericNode.getParent(), transaction);
return null;
}


public Ticket_T getTicket_T() {
return this._ticket;
}

public DisableIntellilinkOpen_T getDisableIntellilinkOpen_T() {
return this._disableIntellilinkOpen;
}

public IntellittachType_T getIntellittachType_T() {
return this._intellittachType;
}

public ShowIntellittachDialog_T getShowIntellittachDialog_T() {
return this._showIntellittachDialog;
}


public ITransactionalGenericNode findListElement(String relPath) throws JConfException {
// Lookups pass no transaction; only the add and remove calls below pass one.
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


public IntellittachSettings_T createInstance(ITransactionalGenericNode genericNode) throws JConfException {
	// Wraps another node in this wrapper's transaction; the new object looks up and builds its own
	// four children again.
	return new IntellittachSettings_T(genericNode, this.transaction);
	}



public ITransactionalGenericNode getGenericNode() {
	return this.genericNode;
}

}
