/*
 * Callback for section changes, called with a newly added child or with the section that has been
 * committed.
 */
package com.bridelin.client.jconf.api.listeners.section;

import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.ITemplateCloneable;

public interface IAfterSectionChangeListener<ImplementerCls extends IAfterSectionChangeListener> extends ITemplateCloneable<ImplementerCls> {
    void newChildHasBeenAdded(IReadOnlyGenericNode node, IReadOnlyGenericNode child);
    void sectionHasBeenCommited(IReadOnlyGenericNode section);
}
