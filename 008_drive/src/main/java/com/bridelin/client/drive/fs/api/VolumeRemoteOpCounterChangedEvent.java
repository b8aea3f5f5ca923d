package com.bridelin.client.drive.fs.api;

import com.bridelin.client.drive.fs.FsVolume;

/**
 * Notifies that an communication operation counter has changed on a accessible volume.
 *
 */
public class VolumeRemoteOpCounterChangedEvent extends VolumeOpCounterChangedEventBase
{
    /**
     * Default constructor.
     *
     * @param volume The volume.
     * @param operations Number of communication operations.
     */
    public VolumeRemoteOpCounterChangedEvent(FsVolume volume, int operations)
    {
        // Same data as the postpone event; only the class marks this as the remote-operation
        // count.
        super(volume, operations);
    }
}
