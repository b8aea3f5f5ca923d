/*
 * Base class for parts that make up a node. Each part keeps a reference to the GenericNode that
 * owns it. Subclasses provide deep and template cloning, and each clone is bound to a new owner.
 */
package com.bridelin.client.jconf.impl;

import com.bridelin.client.jconf.api.ITemplateCloneable;
import com.bridelin.client.jconf.impl.support.ICloneable;

public abstract class AbstractNodePart<InhCls> implements ITemplateCloneable<InhCls>, ICloneable<InhCls>{
	/**
	 * Protected so that subclasses can lock on the owner directly.
	 */
	protected GenericNode owner;

	public AbstractNodePart(GenericNode owner) {
		this.owner = owner;
	}

	protected GenericNode getOwner() {
		return owner;
	}
}
