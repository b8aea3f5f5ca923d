package com.bridelin.client.drive.trayicon;

import java.util.EventListener;

/**
 * Listener interface which is intended to receive events about clicking into a popup menu.
 */
public interface TrayIconPopupMenuListener extends EventListener {
    /**
     * Method which is called when a popup menu command is invoked.
     * @param evt the event object containing data for the event.
     */
    public void OnCommand(TrayIconPopupMenuEvent evt);
}
