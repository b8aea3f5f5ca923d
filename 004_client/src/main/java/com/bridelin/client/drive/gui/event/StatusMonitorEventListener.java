package com.bridelin.client.drive.gui.event;

import java.util.EventListener;

/**
 * Listener that listens to changes in StatusMonitor item.
 *
 */
public interface StatusMonitorEventListener extends EventListener {

    /**
     * Called on the listener whenever the value of a monitored item changes.
     */
    void valueChanged(StatusMonitorItemEvent evt);
}
