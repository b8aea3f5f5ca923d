package com.bridelin.client.drive.gui;

/**
 * Implemented by panels that can put their components back to their default enable state.
 */
public interface ComponentDisabler {

    void setComponentsToDefaultEnableState();
}
