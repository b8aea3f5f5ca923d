package com.bridelin.client.drive.gui.event;

import java.util.EventObject;

/**
 * EventObject representing an event on a single service. This event is fired by
 * ServiceDescription class and it is sent to any ServiceListener implementation
 * that requested the notification.
 *
 */
public class ServiceEvent extends EventObject {

    /**
     * The event carries nothing but its source; listeners read the changed state from that source.
     */
    public ServiceEvent(Object source) {
        super(source);
    }

}
