package com.bridelin.client.jconf.impl.support.visitors;

import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;
import com.bridelin.client.jconf.impl.GenericNode;

/**
 * A visitor for all the children of the GenericNode.
 * Changes link(this) in transaction part of the node.
 * Link(this) is used to reference a transactional clone for the node.
 * This visitor switches clone reference to null for the whole sub-tree.
 */
public class UnrefCloneVisitor implements INodeVisitor {
    public UnrefCloneVisitor() {
    }

    /**
     * Clearing the clone link leaves the original no longer pointing at its transactional copy.
     * Used by ConfigTransaction right after the nodes are checked out.
     */
    public void visitGenericNode(GenericNode node) throws StopLoadingStoringException {
        node.getTransactionPart().setClone(null);
    }
}
