/*
 * Carries the command id of a chosen popup menu item from TrayIcon.OnPopupMenu to each registered
 * popup menu listener.
 */
package com.bridelin.client.drive.trayicon;

import java.util.EventObject;

public class TrayIconPopupMenuEvent extends EventObject {

    public TrayIconPopupMenuEvent(TrayIcon source, int commandId) {
        super(source);
        this.commandId = commandId;
    }

    public int getCommandId() { return commandId; }

    private int commandId;
}
