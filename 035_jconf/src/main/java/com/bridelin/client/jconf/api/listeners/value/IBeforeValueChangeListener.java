/*
 * Listener given a node and its proposed new value. It declares JConfException so an
 * implementation can report a problem.
 */
package com.bridelin.client.jconf.api.listeners.value;

import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.ITemplateCloneable;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IBeforeValueChangeListener<ImplementerCls extends IBeforeValueChangeListener>  extends ITemplateCloneable<ImplementerCls> {
    void valueIsGoingToChange(IReadOnlyGenericNode node, Object newValue) throws JConfException;
}
