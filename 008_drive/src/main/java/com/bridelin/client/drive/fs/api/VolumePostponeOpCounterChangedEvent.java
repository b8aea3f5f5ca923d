package com.bridelin.client.drive.fs.api;

import com.bridelin.client.drive.fs.FsVolume;

/**
 * Notifies that an postpone operation counter has changed on a accessible volume.
 *
 */
public class VolumePostponeOpCounterChangedEvent extends VolumeOpCounterChangedEventBase
{
    /**
     * Default constructor.
     *
     * @param volume The volume.
     * @param operations Number of postpone operations.
     */
    public VolumePostponeOpCounterChangedEvent(FsVolume volume, int operations)
    {
        // Adds nothing to the base; the subclass type alone tells listeners which counter changed.
        super(volume, operations);
    }
}
