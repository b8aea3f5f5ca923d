/*
 * Wraps a configuration node whose list children are timeout records, with WebDAV as its parent
 * type. The lookup, listing and add methods take raw nodes from the wrapped node and wrap each in
 * a new TimeoutRecord, while removal unwraps a record back to its node. The value passes through
 * untyped, and no call involves a transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class MethodsTimeouts implements IMethodsTimeouts {

	private IGenericNode genericNode;

	/**
	 * Constructor
	 * 
	 * @throws JConfException
	 */
	public MethodsTimeouts(IGenericNode node) throws JConfException {

		if (node == null) {
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,
					"GenericNode was null during typed wrrapers init.");
		}

		genericNode = node;
	}

	/**
	 * Returns the stored object as is, null included, with no cast.
	 */
	public Object getValue() {
		Object tmp = genericNode.getValue();
		if (tmp == null) {
			// TODO: What on error?
			return null;
		}

		return tmp;
	}

	public void setValue(Object newValue) throws JConfException {
		genericNode.setValue(newValue);
	}

	public WebDAV getParent() throws JConfException {
		WebDAV tmp = null;

		// Null when the node has no parent; otherwise a new WebDAV wrapper on each call.
		if (genericNode.getParent() != null) {
			tmp = new WebDAV(genericNode.getParent());
		}

		return tmp;
	}

	public TimeoutRecord findListElement(String searchString)
			throws JConfException {
		TimeoutRecord tmp = null;
		IGenericNode nodeTmp = genericNode.getSubNode(searchString);

		// No matching sub-node gives null rather than a record.
		if (nodeTmp == null) {
			return tmp;
		}
		tmp = new TimeoutRecord(nodeTmp);
		return tmp;
	}

	public TimeoutRecord[] findListElementsByRegEx(String searchString)
			throws JConfException {
		TimeoutRecord[] tmp = null;
		IGenericNode[] nodeTmp = genericNode
				.getAllSubNodesWithDescAsRegEx(searchString);
		// A null or empty search result both come back as null, not an empty array; two matching
		// nodes give a two-element array of records in the same order.
		if (nodeTmp == null || nodeTmp.length == 0) {
			return tmp;
		}
		tmp = new TimeoutRecord[nodeTmp.length];
		for (int i = 0; i < nodeTmp.length; i++) {
			tmp[i] = new TimeoutRecord(nodeTmp[i]);
		}
		return tmp;

	}

	public TimeoutRecord[] findListElementsByDesc(String name)
			throws JConfException {
		TimeoutRecord[] tmp = null;

		// Same wrapping as the regex search, but matching by description name.
		IGenericNode[] nodeTmp = genericNode.getAllSubNodes(name);
		if (nodeTmp == null || nodeTmp.length == 0) {
			return tmp;
		}
		tmp = new TimeoutRecord[nodeTmp.length];
		for (int i = 0; i < nodeTmp.length; i++) {
			tmp[i] = new TimeoutRecord(nodeTmp[i]);
		}
		return tmp;
	}

	public TimeoutRecord[] getElementsInArray() throws JConfException {
		TimeoutRecord[] tmp;
		// An empty list yields an empty array here, whereas the find methods return null when
		// nothing matches.
		IGenericNode[] nodeTmp = genericNode.getListElements();
		tmp = new TimeoutRecord[nodeTmp.length];
		for (int i = 0; i < nodeTmp.length; i++) {
			tmp[i] = new TimeoutRecord(nodeTmp[i]);
		}
		return tmp;
	}

	public TimeoutRecord addNewListElement() throws JConfException {
		TimeoutRecord tmp;
		IGenericNode node = genericNode.addNewListElement();
		tmp = new TimeoutRecord(node);
		return tmp;
	}

	public TimeoutRecord addNewListElement(String name) throws JConfException {
		TimeoutRecord tmp;
		IGenericNode node = genericNode.addNewListElement(name);
		tmp = new TimeoutRecord(node);
		return tmp;
	}

	public void removeListElement(ITimeoutRecord objectToRemove)
			throws JConfException {
		// Any ITimeoutRecord works, since only its generic node is used.
		IGenericNode nodeToRemove = objectToRemove.getGenericNode();
		genericNode.removeListElement(nodeToRemove);

	}

	public IMethodsTimeouts_T createTransactionalInstance(
			ITransactionalGenericNode node, IConfigTransaction transaction)
			throws JConfException {
		// Uses only the arguments, not this instance's node.
		return new MethodsTimeouts_T(node, transaction);
	}

	public IGenericNode getGenericNode() {
		return genericNode;
	}

}
