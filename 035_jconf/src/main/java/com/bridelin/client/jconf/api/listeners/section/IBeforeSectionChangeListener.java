/*
 * Listener for pending section changes, for a child to be added or a section to be committed. Both
 * methods declare JConfException so an implementation can report a problem.
 */
package com.bridelin.client.jconf.api.listeners.section;

import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.ITemplateCloneable;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IBeforeSectionChangeListener<ImplementerCls extends IBeforeSectionChangeListener>  extends ITemplateCloneable<ImplementerCls> {
    void newChildIsGoingToBeAdded(IReadOnlyGenericNode section, IReadOnlyGenericNode childToAdd) throws JConfException;
    /**
     * Gets both the section as it stands and the section as it would be, so an implementation can
     * compare them.
     */
    void sectionIsGoingToBeCommited(IReadOnlyGenericNode originalSection, IReadOnlyGenericNode newSection) throws JConfException;
}
