/*
 * Callback for list changes, told which element was added to or removed from a list node. It
 * extends ITemplateCloneable instead of Remotable.
 */
package com.bridelin.client.jconf.api.listeners.list;

import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.ITemplateCloneable;

public interface IAfterListChangeListener<ImplementerCls extends IAfterListChangeListener> extends ITemplateCloneable<ImplementerCls> {
    void newElementHasBeenAdded(IReadOnlyGenericNode node, IReadOnlyGenericNode newElement);
    void elementHasBeenRemoved(IReadOnlyGenericNode node, IReadOnlyGenericNode memElement);
}
