/*
 * Stores a reason code fixed at construction and a map of named properties reached through
 * synchronized accessors. The typed getters read the keys addedVolume, removedVolume and
 * changedVolumeEvt, so setters must use exactly those names.
 */
package com.bridelin.client.drive.service.volumemanager.events;

import com.bridelin.client.drive.service.volumemanager.VolumeHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Volume manager event holding its data as named properties.
 */
public class VolumeManagerEventImpl implements VolumeManagerEvent {

    private final int reason;
    private final Map<String, Object> properties = new HashMap<String, Object>();

    public VolumeManagerEventImpl(int reason) {
        this.reason = reason;
    }

    public synchronized Object getProperty(String propertyName) {
        return properties.get(propertyName);
    }

    public synchronized void setProperty(String propertyName, Object value) {
        properties.put(propertyName, value);
    }

    public int getReason() {
        return reason;
    }

    public VolumeHandler getAddedVolumeProperty() {
        // Returns null when the key is unset and throws ClassCastException for a value of another
        // type; the two getters below behave the same way.
        return (VolumeHandler) getProperty("addedVolume");
    }

    public VolumeHandler getRemovedVolumeProperty() {
        return (VolumeHandler) getProperty("removedVolume");
    }

    public VolumeHandlerEvent getVolumeHandlerEventProperty() {
        return (VolumeHandlerEvent) getProperty("changedVolumeEvt");
    }
}
