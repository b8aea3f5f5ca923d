package com.bridelin.client.drive.fs.api;

import com.bridelin.client.drive.fs.FsVolume;

/**
 * Notifies that an operation counter has changed on a accessible volume.
 *
 */
public abstract class VolumeOpCounterChangedEventBase implements InternalInfoEvent
{
    /**
     * Values are fixed at construction and never changed afterwards, so each later counter change
     * needs a new event.
     */
    private FsVolume volume;
    private int operations;

    /**
     * Default constructor.
     *
     * @param vol The volume.
     * @param ops Number of pending operations.
     */
    public VolumeOpCounterChangedEventBase(FsVolume vol, int ops)
    {
        volume = vol;
        operations = ops;
    }

    /**
     * Get the volume.
     *
     * @return The volume.
     */
    public FsVolume getVolume()
    {
        return volume;
    }

    /**
     * Gets the number of pending operations
     *
     * @return The number of pending operations.
     */
    public int getOperations()
    {
        return operations;
    }


}
