/*
 * Callback told the new value of a read-only node after a value change.
 */
package com.bridelin.client.jconf.api.listeners.value;

import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.ITemplateCloneable;

public interface IAfterValueChangeListener<ImplementerCls extends IAfterValueChangeListener>  extends ITemplateCloneable<ImplementerCls> {
    void valueHasChanged(IReadOnlyGenericNode node, Object value);
}
