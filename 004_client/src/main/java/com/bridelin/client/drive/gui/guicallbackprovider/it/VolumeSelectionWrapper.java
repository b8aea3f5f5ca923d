/*
 * Passes the usable volume handlers into the volume selector dialog and carries back the action
 * the user took and, for a selection, which handler was picked.
 */
package com.bridelin.client.drive.gui.guicallbackprovider.it;

import com.bridelin.client.drive.service.volumemanager.VolumeHandler;

public class VolumeSelectionWrapper {
    
    public static final int ACTION_UNDEFINED = 0;
    public static final int ACTION_VOLUME_SELECTED = 1;
    public static final int ACTION_CREATE_TEMPORARY = 2;
    public static final int ACTION_OPEN_IN_BROWSER = 3;

    private final VolumeHandler[] volumeHandlers;
    private VolumeHandler selectedVolumeHandler;
    /**
     * Holds one of the ACTION_ constants; it starts at 0, which equals ACTION_UNDEFINED, until the
     * dialog sets it.
     */
    private int action;

    public VolumeSelectionWrapper(VolumeHandler[] volumeHandlers) {
        this.volumeHandlers = volumeHandlers;
    }

    public VolumeHandler[] getUsableVolumeHandlers() {
        return volumeHandlers;
    }

    public VolumeHandler getSelectedVolumeHandler() {
        return selectedVolumeHandler;
    }

    public void setSelectedVolumeHandler(VolumeHandler selectedVolumeHandler) {
        this.selectedVolumeHandler = selectedVolumeHandler;
    }
    
    public void setAction(int action) {
        this.action = action;
    }
    
    public int getAction() {
        return action;
    }
}
