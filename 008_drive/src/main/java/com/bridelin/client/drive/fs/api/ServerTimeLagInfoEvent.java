package com.bridelin.client.drive.fs.api;

import com.bridelin.client.drive.fs.FsVolume;

/**
 * Indicates that the local (client's computer) time and the remote (server's) time differ.
 */
public class ServerTimeLagInfoEvent implements InternalInfoEvent {
    private FsVolume volume;

    /**
     * Sign and unit are chosen by whoever creates the event; this class only stores the value.
     */
    private long difference;

    /**
     * Create ServerTimeLagInfoEvent object.
     *
     * @param difference The time difference.
     */
    public ServerTimeLagInfoEvent(FsVolume volume, long difference) {
        this.volume = volume;
        this.difference = difference;
    }

    public FsVolume getVolume() {
        return volume;
    }

    public long getDifference() {
        return difference;
    }

}
