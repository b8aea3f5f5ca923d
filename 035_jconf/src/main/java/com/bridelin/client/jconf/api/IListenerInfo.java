package com.bridelin.client.jconf.api;

import com.bridelin.client.ipc.Remotable;

/**
 * Object which stores information about listener which has been registered on the node
 */
public interface IListenerInfo extends Remotable {

    /**
     * Values 0 to 7 are the listenerType argument of IListenerHandler.getListeners, one per before
     * or after variant of value, section, list and link.
     */
    int afterValue = 0;

    int afterSection = 1;

    int afterList = 2;

    int beforeValue = 3;

    int beforeSection = 4;

    int beforeList = 5;

	int afterLink = 6;

	int beforeLink = 7;

	Object getListener();

	IGenericNode getNode();

	int getListenerType();
}
