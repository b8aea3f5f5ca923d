/*
 * Remote view of one file operation's progress and outcome. It exposes the counters, the status
 * and type codes, and the source and destination names, paths and modification times. It also
 * carries flags for the actions on offer and the abort and discard actions themselves. Sub-events
 * come back as value structures, while the event itself stays remotable.
 */
package com.bridelin.client.drive.service.volumemanager.events;

import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.ipc.Remotable;

/**
 * Progress of a file operation on a volume. Status and type codes are those of
 * {@link com.bridelin.client.drive.fs.api.InternalFsEvent}.
 */
public interface FsEvent extends Remotable {

    public long getProgress();

    public long getTotal();

    public int getStatus();

    public int getType();

    public String getVolumeName();

    public String getSourceNodeName();

    public String getDestinationNodeName();

    public String getSourceNodePath();

    public String getDestinationNodePath();

    public long getSourceLastModifyDate();

    public long getDestionationLastModifyDate();

    public long getId();

    public String getError();

    public boolean isAbortEnabled();

    public boolean isRetryEnabled();

    public boolean isSaveAsEnabled();

    public boolean isDiscardEnabled();

    public boolean isOverwriteEnabled();

    public boolean finishedSuccessfully();

    public boolean finishedWithError();

    public boolean isResolvable();

    public boolean isFinished();

    public void abort();

    public void discard();

    public boolean isSourceVolumeHandler(VolumeHandler vh);

    /**
     * FsEventImpl returns null, not an empty array, when the core event has no sub-events.
     */
    public FsSubEvent[] subEvents();

    public String getServerResponse();

    public String getServerResponseMineType();

    public boolean isPerformedSynchronously();
}
