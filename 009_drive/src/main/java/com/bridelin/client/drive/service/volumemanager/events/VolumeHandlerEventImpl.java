/*
 * Carries a source handler and reason code fixed at construction, plus a mutable map of named
 * properties that callers fill after creating the event.
 */
package com.bridelin.client.drive.service.volumemanager.events;

import com.bridelin.client.drive.service.volumemanager.VolumeHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Volume event holding its data as named properties.
 */
public class VolumeHandlerEventImpl implements VolumeHandlerEvent {

    private final VolumeHandler source;
    private final int reason;
    /**
     * Guarded by this object's lock through the synchronized accessors, because HashMap has no
     * locking of its own.
     */
    private final Map<String, Object> properties = new HashMap<String, Object>();

    public VolumeHandlerEventImpl(VolumeHandler src, int reason) {
        this.source = src;
        this.reason = reason;
    }

    public synchronized Object getProperty(String name) {
        return properties.get(name);
    }

    public synchronized void setProperty(String name, Object value) {
        properties.put(name, value);
    }

    public VolumeHandler getSource() {
        return source;
    }

    public int getReason() {
        return reason;
    }

    public String getItemNameProperty() {
        // Returns null when itemName was never set, and throws ClassCastException if it holds
        // something other than a String.
        return (String) getProperty("itemName");
    }
}
