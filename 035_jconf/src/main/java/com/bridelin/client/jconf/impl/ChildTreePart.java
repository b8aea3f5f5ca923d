/*
 * Map of a node's named children, keyed by each child's identity. Reads and writes are guarded by
 * the owner node's monitor, so they synchronize with other code that locks that node.
 */
package com.bridelin.client.jconf.impl;

import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.HashMap;
import java.util.Map;

class ChildTreePart extends AbstractNodePart<ChildTreePart> {
	private Map<String, GenericNode> map = new HashMap<String, GenericNode>();

	protected ChildTreePart(GenericNode owner) {
		super(owner);
	}

	@Override
	public ChildTreePart deepClone(IGenericNode node) throws JConfException {
		ChildTreePart mapClone = new ChildTreePart((GenericNode) node);
		for (GenericNode child : toArray()) {
			GenericNode childClone = child.deepClone(node);
			mapClone.map.put(child.getIdentity(), childClone);
		}
		return mapClone;
	}

	@Override
	public ChildTreePart cloneForTemplatePurposes(IGenericNode node) throws JConfException {
		ChildTreePart mapClone = new ChildTreePart((GenericNode) node);
		for (GenericNode child : toArray()) {
			GenericNode childClone = child.cloneForTemplatePurposes(node);
			mapClone.map.put(child.getIdentity(), childClone);
		}
		return mapClone;
	}

	/**
	 * Takes a snapshot under the owner's lock, so callers can iterate without holding it. The map
	 * size is read before locking. If the map grows in between, Collection.toArray allocates and
	 * returns a larger array.
	 */
	protected GenericNode[] toArray() {
		GenericNode[] tmp = new GenericNode[map.size()];
		GenericNode[] arr;
		synchronized (owner) {
			arr = map.values().toArray(tmp);
		}
		return arr;
	}

	GenericNode get(String childName) {
		GenericNode node;
		synchronized (owner) {
			node = map.get(childName);
		}
		return node;
	}

	/**
	 * A child whose identity is already present replaces the existing entry.
	 */
	void put(GenericNode child) {
		synchronized (owner) {
			map.put(child.getIdentity(), child);
		}
	}
}
