/*
 * Adapts a GenericNode to IDebugNodeInfo. Both queries are forwarded to the node's identity part,
 * which is read on every call.
 */
package com.bridelin.client.jconf.impl;

import com.bridelin.client.jconf.api.loadstore.IDebugNodeInfo;

public class DebugNodeInfo implements IDebugNodeInfo {
	GenericNode node;

	public DebugNodeInfo(GenericNode node) {
		this.node = node;
	}

	@Override
	public String getOldGuid() {
		return node.getIdentityPart().getOldGuid();
	}

	@Override
	public boolean isGuidUpdated() {
		return node.getIdentityPart().isGuidUpdated();
	}
}
