/*
 * Wraps one transactional configuration node as an integer setting, and sends writes and list
 * edits through the transaction given at construction. getValue and the lookup methods read the
 * node directly without that transaction, while setValue, addNewListElement and removeListElement
 * pass it along. getParent and createInstance build new wrappers that carry the same transaction
 * object, so wrappers reached from this one all write into one transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class IconVisibilityTipTime_T implements IIconVisibilityTipTime_T {

private ITransactionalGenericNode genericNode;
/**
 * Package-private and set once by the constructor; unlike the node it is not checked for null, so
 * whatever is passed is what every write hands to the node.
 */
IConfigTransaction transaction;




	public IconVisibilityTipTime_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
		if (genericNode==null) throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		this.genericNode=genericNode;
		this.transaction=transaction;
	}

public int getValue() {
Object obj= this.genericNode.getValue();
// An unset node reads as 0, so a caller cannot tell an unset value from a stored zero.
if (obj==null) return 0;

// A stored value of any type other than Integer makes this cast throw ClassCastException.
return ((Integer) obj).intValue();
} 

public void setValue(int value) throws JConfException {
this.genericNode.setValue(this.transaction, value);
}

public TrayIconSettings_T getParent() throws JConfException {
// Each call builds a fresh TrayIconSettings_T over the parent node, so two calls return distinct
// objects over the same node.
if (this.genericNode.getParent()!=null) return new TrayIconSettings_T(this.genericNode.getParent(), transaction);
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
this.genericNode.removeListElement(this.transaction, genericNode);
}


public IconVisibilityTipTime_T createInstance(ITransactionalGenericNode genericNode) throws JConfException {
	return new IconVisibilityTipTime_T(genericNode, this.transaction);
	}



public ITransactionalGenericNode getGenericNode() {
	return this.genericNode;
}

}
