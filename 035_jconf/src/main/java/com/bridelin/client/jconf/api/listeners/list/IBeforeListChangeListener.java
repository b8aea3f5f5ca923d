/*
 * Listener for pending list changes, given the list node and the element to be added or removed.
 * Both methods declare JConfException so an implementation can report a problem.
 */
package com.bridelin.client.jconf.api.listeners.list;

import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.ITemplateCloneable;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IBeforeListChangeListener<ImplementerCls extends IBeforeListChangeListener> extends ITemplateCloneable<ImplementerCls> {
    void newElementIsGoingToBeAdded(IReadOnlyGenericNode node, IReadOnlyGenericNode memToBeAdded) throws JConfException;
    void elementIsGoingToBeRemoved(IReadOnlyGenericNode node, IReadOnlyGenericNode memToBeRemoved) throws JConfException;
}
