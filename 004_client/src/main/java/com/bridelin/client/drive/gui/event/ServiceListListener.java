package com.bridelin.client.drive.gui.event;

import java.util.EventListener;

/**
 * Listener for observing changes in group of services
 */
public interface ServiceListListener extends EventListener {

    /**
     * Performed event when services were added to the list.
     */
    void servicesAdded(ServiceListEvent evt);

    /**
     * Performed event when services were removed from the list.
     */
    void servicesRemoved(ServiceListEvent evt);

    /**
     * Performed event when services in the list changed.
     */
    void servicesChanged(ServiceListEvent evt);
}
