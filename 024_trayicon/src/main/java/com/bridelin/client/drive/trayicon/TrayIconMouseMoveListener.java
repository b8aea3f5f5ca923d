package com.bridelin.client.drive.trayicon;

import java.util.EventListener;

/**
 * Listener interface which is intended to receive mouse move events.
 */
public interface TrayIconMouseMoveListener extends EventListener {
    /**
     * Method which is called when the mouse is moved over the system tray.
     * @param evt the event object containing data for the event.
     */
    public void mouseMove(TrayIconMouseMoveEvent evt);

}
