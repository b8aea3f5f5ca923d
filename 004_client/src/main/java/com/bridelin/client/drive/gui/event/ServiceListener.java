package com.bridelin.client.drive.gui.event;

import java.util.EventListener;

/**
 * Listener for observing changes in one service
 *
 */
public interface ServiceListener extends EventListener {

    /**
     * Performed event when this service is changed.
     */
    void serviceChanged(ServiceEvent evt);
}
