package com.bridelin.client.drive.gui.event;

import java.util.EventObject;

/**
 * Event about a change of a status monitor item.
 */
public class StatusMonitorItemEvent extends EventObject {

    public StatusMonitorItemEvent(Object source) {
        super(source);
    }
}
