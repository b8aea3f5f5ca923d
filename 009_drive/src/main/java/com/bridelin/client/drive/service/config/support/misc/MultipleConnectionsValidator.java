/*
 * Vetoes a JConf value change unless the new value, read through its string form, is an integer
 * from 1 to 8. JConf calls valueIsGoingToChange before applying the change, and the listener keeps
 * only its name.
 */
package com.bridelin.client.drive.service.config.support.misc;

import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.listeners.ICustomizableListener;
import com.bridelin.client.jconf.api.listeners.value.IBeforeValueChangeListener;

/**
 * Validates integer config value between 1 and 8.
 *
 */
public class MultipleConnectionsValidator implements IBeforeValueChangeListener<MultipleConnectionsValidator>,
		ICustomizableListener {
	String name;

	@Override
	public void valueIsGoingToChange(IReadOnlyGenericNode node, Object newValue) throws JConfException {
		try {
			// toString lets both "4" and Integer 4 pass, while "4.0" or " 4" throw
			// NumberFormatException.
			int newValueInt = Integer.parseInt(newValue.toString());
			if (newValueInt < 1 || newValueInt > 8) {
				// Out-of-range values such as 0 or 9 throw the veto exception; the catch below
				// does not intercept it.
				throw new MultipleConnectionsInvalidException(
						"MultipleConnections must be in range 1 to 8");
			}
		} catch (NumberFormatException nfe) {
            throw new JConfException("MultipleConnections must be an integer in range 1 to 8.");
		}
	}

	@Override
	public MultipleConnectionsValidator cloneForTemplatePurposes(IGenericNode node) throws JConfException {
		// One instance can serve every templated node because it holds no per-node state.
		return this;
	}

	@Override
	public void setParams(String params) {
		// no params
	}

	@Override
	public void setListenerName(String name) {
		this.name = name;
	}

	@Override
	public String getListenerName() {
		return name;
	}
}
