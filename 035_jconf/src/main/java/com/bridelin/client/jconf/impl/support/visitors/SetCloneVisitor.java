package com.bridelin.client.jconf.impl.support.visitors;

import com.bridelin.client.jconf.impl.GenericNode;

/**
 * A visitor for GenericNode.
 * Sets/unsets a clone flag for the current node.
 */
public class SetCloneVisitor implements INodeVisitor {
    boolean isClone;

    public SetCloneVisitor(boolean isClone) {
        this.isClone = isClone;
    }

    /**
     * Every node this instance visits gets the same flag, so one instance marks or unmarks a whole
     * walk.
     */
    public void visitGenericNode(GenericNode node) {
        node.setIsClone(isClone);
    }
}
