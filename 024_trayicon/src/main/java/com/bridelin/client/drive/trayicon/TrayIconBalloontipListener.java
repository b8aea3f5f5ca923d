package com.bridelin.client.drive.trayicon;

import java.util.EventListener;

/**
 * Listener interface which is intended to receive events about the balloontip around the system tray icon.
 */
public interface TrayIconBalloontipListener extends EventListener {
    /**
     * Method which is called when there is an event around the balloontip.
     * @param evt the event object containing data for the event.
     */
    public void balloontipEvent(TrayIconBalloontipEvent evt);
}
