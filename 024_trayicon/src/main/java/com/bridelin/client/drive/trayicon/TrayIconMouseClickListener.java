package com.bridelin.client.drive.trayicon;

/**
 * Listener interface which is intended to receive mouse click events.
 */
public interface TrayIconMouseClickListener {
    /**
     * Method which is called when the mouse is clicked on the system tray icon.
     * @param evt the event object containing data for the event.
     */
    public void mouseClicked(TrayIconMouseClickEvent evt);

}
