/*
 * Wraps a non-transactional configuration node that groups four child settings. The constructor
 * builds a typed wrapper for each named child sub node once, and the getters hand out those same
 * instances. Reads, writes and the list methods go directly to the node with no transaction.
 * createTransactionalInstance bridges to the transactional form by building an
 * IntellittachSettings_T over a node and transaction that the caller supplies.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class IntellittachSettings implements IIntellittachSettings {

	private IGenericNode genericNode;
	private Ticket _ticket;
	private DisableIntellilinkOpen _disableIntellilinkOpen;
	private IntellittachType _intellittachType;
	private ShowIntellittachDialog _showIntellittachDialog;


	public IntellittachSettings(IGenericNode genericNode) throws JConfException {
		if (genericNode==null) throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		// The node must be stored before the child lookups below, which read it through
		// this.genericNode.
		this.genericNode=genericNode;
		// Children are found by these literal sub node names, and disableIntellilinkOpen is the
		// only one starting in lower case; an exception from any lookup or child constructor
		// aborts this constructor, so no half-built object is returned.
		_ticket=new Ticket(this.genericNode.getSubNode("Ticket"));
		_disableIntellilinkOpen=new DisableIntellilinkOpen(this.genericNode.getSubNode("disableIntellilinkOpen"));
		_intellittachType=new IntellittachType(this.genericNode.getSubNode("IntellittachType"));
		_showIntellittachDialog=new ShowIntellittachDialog(this.genericNode.getSubNode("ShowIntellittachDialog"));

	}

public Object getValue() {
Object obj= this.genericNode.getValue();
// Returning null here is the same as returning obj, so the raw node value comes back unchanged,
// null included.
if (obj==null) return null;

return obj;
} 

public void setValue(Object value) throws JConfException {
this.genericNode.setValue(value);
}

public UserSettings getParent() throws JConfException {
// Builds a new UserSettings over the parent node on every call rather than reusing one.
if (this.genericNode.getParent()!=null) return new UserSettings(this.genericNode.getParent());
return null;
}


public Ticket getTicket() {
return this._ticket;
}

public DisableIntellilinkOpen getDisableIntellilinkOpen() {
return this._disableIntellilinkOpen;
}

public IntellittachType getIntellittachType() {
return this._intellittachType;
}

public ShowIntellittachDialog getShowIntellittachDialog() {
return this._showIntellittachDialog;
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
// to remove.
this.genericNode.removeListElement(genericNode);
}


public IIntellittachSettings_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
	// The result depends only on the node and transaction passed in; this object's own node plays
	// no part.
	return new IntellittachSettings_T(genericNode, transaction);
	}



public IGenericNode getGenericNode() {
	return this.genericNode;
}

}
