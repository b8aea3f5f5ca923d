package com.bridelin.client.drive.service.volumemanager.events;

/**
 * A file-operation event that waits for a decision: retry, overwrite or save under another name.
 */
public interface ResolvingFsEvent extends FsEvent {

    public boolean retry();

    public boolean saveAs(String value);

    public boolean overwrite();

    public String getProcessName();
}
