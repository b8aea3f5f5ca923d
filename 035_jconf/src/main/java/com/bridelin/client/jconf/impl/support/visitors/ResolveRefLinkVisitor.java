/*
 * Visits one GenericNode and, only when it is an element, asks the shared MassConfigConstraint
 * ref-link storage to resolve that node's links. A JConfException from the attempt is passed to
 * the owning loader's error listener instead of being thrown, so a walk over a tree carries on
 * past a node whose link cannot be resolved.
 */
package com.bridelin.client.jconf.impl.support.visitors;

import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;
import com.bridelin.client.jconf.api.loadstore.ILoaderStorerErrorListener;
import com.bridelin.client.jconf.impl.GenericNode;
import com.bridelin.client.jconf.impl.MassConfigConstraint;
import com.bridelin.client.jconf.loaderstorer.AbstractGenericNodeLoader;

/**
 * A visitor for GenericNode.
 * Visits node and tries to resolve ref links for the current node.
 */
public class ResolveRefLinkVisitor implements INodeVisitor {
    AbstractGenericNodeLoader loader;

    public ResolveRefLinkVisitor(AbstractGenericNodeLoader loader) {
        this.loader = loader;
    }

    public void visitGenericNode(GenericNode node) throws StopLoadingStoringException {
        try {
            if (node.isElement()) {
                MassConfigConstraint.getInstance().getRefLinksStorage().tryToResolveLinkByNode(node);
            }
        } catch (JConfException ex) {
            loader.notifyAboutError(ILoaderStorerErrorListener.jConfExceptionOccured, ex);
        }
    }
}
