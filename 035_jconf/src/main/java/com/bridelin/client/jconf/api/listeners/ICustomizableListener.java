package com.bridelin.client.jconf.api.listeners;

import com.bridelin.client.ipc.Remotable;

/**
 * Listener that is given a name and a free-form parameter string.
 */
public interface ICustomizableListener extends Remotable {
	/**
	 * @param params To be always parsed to object properties in the user defined implementation of this method.
	 */
	void setParams(String params);

	void setListenerName(String name);

	String getListenerName();
}
