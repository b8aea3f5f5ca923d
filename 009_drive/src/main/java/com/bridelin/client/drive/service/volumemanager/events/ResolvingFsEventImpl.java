/*
 * Adds the resolution actions to FsEventImpl. Retry, save-as and overwrite are forwarded to the
 * same core event through the inherited protected field, and each returns the core's boolean
 * result.
 */
package com.bridelin.client.drive.service.volumemanager.events;

import com.bridelin.client.drive.fs.api.FsContextHelper;
import com.bridelin.client.drive.fs.api.InternalFsEvent;
import com.bridelin.client.drive.service.volumemanager.VolumeHandlerImpl;

/**
 * File-operation event that waits for a decision.
 */
public class ResolvingFsEventImpl extends FsEventImpl implements ResolvingFsEvent {

    public ResolvingFsEventImpl(InternalFsEvent event, VolumeHandlerImpl handler) {
        super(event, handler);
    }

    public boolean retry() {
        return event.retry();
    }

    public boolean saveAs(String value) {
        return event.saveAs(value);
    }

    public boolean overwrite() {
        return event.overwrite();
    }

    public String getProcessName() {
        // Computed on every call from the event's fs context, with nothing cached here.
        return FsContextHelper.getProcessName(FsContextHelper.getFileOperationContext(event.getFsContext()));
    }
}
