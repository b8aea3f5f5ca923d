/*
 * Callback for changes to a node's links, with one method for an added link and one for a removed
 * link; each receives the read-only node and the link concerned.
 */
package com.bridelin.client.jconf.api.listeners.link;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IGenericNodeLink;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;

public interface IAfterLinkChangeListener<ImplementerCls extends IAfterLinkChangeListener> extends Remotable {
    void newLinkHasBeenAdded(IReadOnlyGenericNode node, IGenericNodeLink link);
    void linkHasBeenRemoved(IReadOnlyGenericNode node, IGenericNodeLink link);
}
