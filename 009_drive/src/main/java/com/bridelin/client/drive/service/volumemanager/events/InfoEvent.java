package com.bridelin.client.drive.service.volumemanager.events;

import com.bridelin.client.ipc.Remotable;

/**
 * Informative event of a volume: 1 server time lag, 2 pending counters, 3 file locked by another
 * user, 9999 unknown.
 */
public interface InfoEvent extends Remotable {

    public long getId();

    public int getType();

    public int getPriority();

    public String getVolumeName();

    public String[] getStringData();

    public long[] getLongData();
}
