package com.bridelin.client.drive.service.volumemanager;

/**
 * Gives the listeners of the info events of all volumes.
 */
public interface InfoEventListenerRetriever {

    public InfoEventListener[] getInfoEventListeners();
}
