package com.bridelin.client.jconf.impl.support.visitors;

import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;
import com.bridelin.client.jconf.impl.GenericNode;

/**
 * An interface to be implemented by visitors of GenericNode.
 */
public interface INodeVisitor {
    /**
     * May throw StopLoadingStoringException; ConfigTransaction rewraps it as an internal error
     * with code 9007.
     */
    void visitGenericNode(GenericNode node) throws StopLoadingStoringException;
}
