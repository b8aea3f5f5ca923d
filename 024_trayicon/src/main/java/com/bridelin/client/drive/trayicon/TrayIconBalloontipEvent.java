package com.bridelin.client.drive.trayicon;

import java.util.EventObject;

/**
 * This object represents an event of a Balloontip on a system tray icon. It is passed
 * as an argument to the com.bridelin.client.drive.trayicon.TrayIconBalloontipListener
 */
public class TrayIconBalloontipEvent extends EventObject {
    /**
     * These represents the type of event received by the com.bridelin.client.drive.trayicon.TrayIconBalloontipListener.
     */
    public enum BalloonEventType {
        /**
         * No native code maps to this value. TrayIcon uses it when it receives a code outside 0 to
         * 2.
         */
        BALLOON_UNKNOWN,
        BALLOON_SHOW,
        BALLOON_TIMEOUT,
        BALLOON_USER_CLOSE
    }

    /**
     * Constructs an event with type provided.
     * @param source the event source
     * @param type the type of an event received
     */
    public TrayIconBalloontipEvent(TrayIcon source, BalloonEventType type) {
        super(source);
        // Fixed at construction, since there is no setter.
        eventType = type;
    }

    /**
     * Returns returns the type of event received
     * @return com.bridelin.client.drive.trayicon.TrayIconBalloontipEvent.BalloonEventType
     */
    public BalloonEventType getEventType() { return eventType; }

    private BalloonEventType eventType;
}
