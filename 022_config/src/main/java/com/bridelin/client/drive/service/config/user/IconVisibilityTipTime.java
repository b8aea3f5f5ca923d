/*
 * Wraps one configuration node that holds an int and forwards every lookup and list call to that
 * node unchanged. getValue unboxes the stored Integer and maps a null value to 0. getParent wraps
 * the node's parent in TrayIconSettings. createTransactionalInstance builds the transactional
 * counterpart from the node and transaction the caller passes in, not from the wrapped node.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class IconVisibilityTipTime implements IIconVisibilityTipTime {

	private IGenericNode genericNode;

	public IconVisibilityTipTime(IGenericNode genericNode) throws JConfException {
		// Rejects a null node at construction, so the forwarding methods never need their own null
		// check.
		if (genericNode == null) {
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}

		this.genericNode = genericNode;
	}

	public int getValue() {
		Object obj = genericNode.getValue();
		if (obj == null)
			return 0;
		// The cast assumes the node stores an Integer; any other stored type throws
		// ClassCastException here.
		return ((Integer) obj).intValue();
	}

	public void setValue(int value) throws JConfException {
		// The int is autoboxed to Integer, which matches the cast in getValue.
		genericNode.setValue(value);

	}

	public TrayIconSettings getParent() throws JConfException {
		TrayIconSettings retValue = null;
		// Returns null when the node has no parent instead of building a wrapper around null.
		if (genericNode.getParent() != null) {
			retValue = new TrayIconSettings(genericNode.getParent());
		}

		return retValue;
	}

	public IGenericNode findListElement(String desc) throws JConfException {
		return genericNode.getSubNode(desc);
	}

	public IGenericNode[] findListElementsByRegEx(java.lang.String regExDesc) throws JConfException {
		return genericNode.getAllSubNodesWithDescAsRegEx(regExDesc);
	}

	public IGenericNode[] findListElementsByDesc(java.lang.String desc) throws JConfException {
		return genericNode.getAllSubNodes(desc);
	}

	public IGenericNode[] getElementsInArray() {
		return genericNode.getListElements();
	}

	public IGenericNode addNewListElement() throws JConfException {
		return genericNode.addNewListElement();
	}

	public IGenericNode addNewListElement(java.lang.String type) throws JConfException {
		return genericNode.addNewListElement(type);
	}

	public void removeListElement(IGenericNode node) throws JConfException {
		genericNode.removeListElement(node);
	}

	public IIconVisibilityTipTime_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transactionImpl) throws JConfException {
		// The parameter shadows the field, so the new instance wraps the passed node rather than
		// this.genericNode.
		return new IconVisibilityTipTime_T(genericNode, transactionImpl);
	}

	public IGenericNode getGenericNode() {
		return genericNode;
	}
}
