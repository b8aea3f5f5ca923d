package com.bridelin.client.drive.service.volumemanager;

/**
 * Gives the listeners of the file-operation events of all volumes.
 */
public interface FsEventListenerRetriever {

    public FsEventListener[] getFsEventListeners();
}
