/*
 * Vetoes a JConf value change unless the new value's string form parses as an integer from 0 to
 * 65535. The check runs before the change is applied, and the listener keeps only its name.
 */
package com.bridelin.client.drive.service.config.support.misc;

import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.listeners.ICustomizableListener;
import com.bridelin.client.jconf.api.listeners.value.IBeforeValueChangeListener;

/**
 * Validates integer config value between 0 and 65535.
 *
 */
public class PortValidator implements IBeforeValueChangeListener<PortValidator>,
		ICustomizableListener {
	String name;

	@Override
	public void valueIsGoingToChange(IReadOnlyGenericNode node, Object newValue) throws JConfException {
		try {
			// Parsing toString accepts "8080" or Integer 8080, but "80.5" or "" fall into the
			// NumberFormatException branch.
			int newValueInt = Integer.parseInt(newValue.toString());
			if (newValueInt < 0 || newValueInt > 65535) {
				throw new PortInvalidException(
						"Port must be in range 0 to 65535");
			}
		} catch (NumberFormatException nfe) {
            throw new JConfException("Port must be an integer.");
		}
	}

	@Override
	public PortValidator cloneForTemplatePurposes(IGenericNode node) throws JConfException {
		// Sharing this instance across templated nodes works because there is no per-node state.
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
