package com.bridelin.client.drive.gui.event;

import java.util.EventObject;

/**
 * EventObject representing an event on a group of services. This event is fired
 * by
 * ConfiguredServices class and it is sent to any ServiceListListener
 * implementation that requested the notification.
 *
 *
 */
public class ServiceListEvent extends EventObject {

    /**
     * Indicates that services were changed
     */
    public static final int SERVICES_CHANGED = 0;
    /**
     * Indicates that services were added
     */
    public static final int SERVICES_ADDED = 1;
    /**
     * Indicates that services were removed
     */
    public static final int SERVICES_REMOVED = 2;
    /**
     * Type of action which raised this event
     */
    private int type;
    /**
     * Both indexes are inclusive, and indexFrom is never greater than indexTo.
     */
    private int indexFrom;
    private int indexTo;

    /**
     * @param source Source object of the event propagated to listener method.
     * @param type One of {@link SERVICES_CHANGED},{@link SERVICES_ADDED},{@link SERVICES_REMOVED}
     * signalizing what type of event it is.
     * @param indexFrom Array index of the first item concerned by the
     * operation.
     * @param indexTo Array index of the last item concerned by the operation.
     */
    public ServiceListEvent(Object source, int type, int indexFrom, int indexTo) {
        super(source);
        // The type is stored as given, with no check against the three constants.
        this.type = type;
        // The bounds are sorted, so callers may pass them in either order. For example, (5, 2)
        // gives indexFrom 2 and indexTo 5.
        this.indexFrom = Math.min(indexFrom, indexTo);
        this.indexTo = Math.max(indexFrom, indexTo);
    }

    /**
     * Getter method for type of event. One of
     * {@link SERVICES_CHANGED},{@link SERVICES_ADDED},{@link SERVICES_REMOVED}.
     */
    public int getType() {
        return type;
    }

    /**
     * Getter method for smaller index underscored with this event.
     */
    public int getIndexFrom() {
        return indexFrom;
    }

    /**
     * Getter method for bigger index underscored with this event.
     */
    public int getIndexTo() {
        return indexTo;
    }

    /**
     * String representation of the object
     */
    public String toString() {
        return getClass().getName() + "[type=" + type + ",indexFrom=" + indexFrom + ",indexTo=" + indexTo + "]";
    }
}
