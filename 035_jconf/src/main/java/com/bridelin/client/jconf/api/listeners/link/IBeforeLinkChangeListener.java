/*
 * Counterpart of the after-link listener for pending link additions and removals. Unlike it, both
 * methods declare JConfException, so an implementation can report a problem with the change.
 */
package com.bridelin.client.jconf.api.listeners.link;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IGenericNodeLink;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IBeforeLinkChangeListener<ImplementerCls extends IBeforeLinkChangeListener> extends Remotable {
    /**
     * Receives the node and the link to be added; the node is passed read-only.
     */
    void newLinkIsGoingToBeAdded(IReadOnlyGenericNode node, IGenericNodeLink link) throws JConfException;
    void linkIsGoingToBeRemoved(IReadOnlyGenericNode node, IGenericNodeLink link) throws JConfException;
}
