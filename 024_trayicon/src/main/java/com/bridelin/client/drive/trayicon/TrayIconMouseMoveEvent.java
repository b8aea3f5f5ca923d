package com.bridelin.client.drive.trayicon;

import java.util.EventObject;

/**
 * Represents a mouse move over the system tray icon. It is passed as an argument to the
 * com.bridelin.client.drive.trayicon.TrayIconMouseMoveListener
 */
public class TrayIconMouseMoveEvent extends EventObject {

    /**
     * Creates a move event at the given position.
     * @param source
     * @param x
     * @param y
     */
    public TrayIconMouseMoveEvent(TrayIcon source, int x, int y) {
        super(source);
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    private int x;
    private int y;
}
