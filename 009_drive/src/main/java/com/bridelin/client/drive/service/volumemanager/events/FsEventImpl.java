/*
 * Adapts the drive core's InternalFsEvent to the remotable FsEvent. Nearly every getter and both
 * actions forward straight to the wrapped event, so values are read live on each call rather than
 * captured at construction. The owning handler is kept only to answer isSourceVolumeHandler.
 * Sub-events are copied into FsSubEvent structures.
 */
package com.bridelin.client.drive.service.volumemanager.events;

import com.bridelin.client.drive.fs.api.InternalFsEvent;
import com.bridelin.client.drive.fs.api.InternalFsSubEvent;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeHandlerImpl;

/**
 * File-operation event of a volume, over the drive core's event.
 */
public class FsEventImpl implements FsEvent {

    /**
     * Protected so that ResolvingFsEventImpl can forward retry, save-as and overwrite to the same
     * core event.
     */
    protected final InternalFsEvent event;
    private final VolumeHandlerImpl handler;

    public FsEventImpl(InternalFsEvent event, VolumeHandlerImpl handler) {
        this.event = event;
        this.handler = handler;
    }

    public long getProgress() {
        return event.getProgress();
    }

    public long getTotal() {
        return event.getTotal();
    }

    public int getStatus() {
        return event.getStatus();
    }

    public int getType() {
        return event.getType();
    }

    public String getVolumeName() {
        // Reads the name through the core event's volume, so it throws NullPointerException if
        // that volume is null.
        return event.getVolume().getName();
    }

    public String getSourceNodeName() {
        return event.getSourceNodeName();
    }

    public String getDestinationNodeName() {
        return event.getDestinationNodeName();
    }

    public String getSourceNodePath() {
        return event.getSourceNodePath();
    }

    public String getDestinationNodePath() {
        return event.getDestinationNodePath();
    }

    public long getSourceLastModifyDate() {
        return event.getSourceLastModifyDate();
    }

    public long getDestionationLastModifyDate() {
        return event.getDestionationLastModifyDate();
    }

    public long getId() {
        return event.getId();
    }

    public String getError() {
        return event.getError();
    }

    public boolean isAbortEnabled() {
        return event.isAbortEnabled();
    }

    public boolean isRetryEnabled() {
        return event.isRetryEnabled();
    }

    public boolean isSaveAsEnabled() {
        return event.isSaveAsEnabled();
    }

    public boolean isDiscardEnabled() {
        return event.isDiscardEnabled();
    }

    public boolean isOverwriteEnabled() {
        return event.isOverwriteEnabled();
    }

    public boolean finishedSuccessfully() {
        return event.finishedSuccessfully();
    }

    public boolean finishedWithError() {
        return event.finishedWithError();
    }

    public boolean isResolvable() {
        return event.isResolvable();
    }

    public boolean isFinished() {
        return event.isFinished();
    }

    public void abort() {
        // Only delegates; any effect on the running operation happens inside the core event.
        event.abort();
    }

    public void discard() {
        event.discard();
    }

    // A handler passed back over IPC arrives as the local object.
    public boolean isSourceVolumeHandler(VolumeHandler vh) {
        // Identity comparison, so a different handler object for the same volume gives false.
        return vh == handler;
    }

    public FsSubEvent[] subEvents() {
        InternalFsSubEvent[] internal = event.subEvents();
        // Null from the core is passed on as null and not turned into an empty array.
        if (internal == null) {
            return null;
        }
        FsSubEvent[] result = new FsSubEvent[internal.length];
        for (int i = 0; i < internal.length; i++) {
            // Each entry is a fresh FsSubEvent holding the remote path and status copied from the
            // core sub-event. Two core sub-events, for example, give a two-element array of new
            // copies that share no object with the core array.
            result[i] = new FsSubEvent();
            result[i].nodeRemotePath = internal[i].nodeRemotePath;
            result[i].status = internal[i].status;
        }
        return result;
    }

    public String getServerResponse() {
        return event.getServerResponse();
    }

    public String getServerResponseMineType() {
        return event.getServerResponseMineType();
    }

    public boolean isPerformedSynchronously() {
        return event.isPerformedSynchronously();
    }
}
