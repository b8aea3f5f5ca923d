package com.bridelin.client.drive.service.volumemanager.volumeapi;

import com.bridelin.client.ipc.Structure;

/**
 * Lock of a node: its owner and the seconds left.
 */
public class LockInfo implements Structure {

    public String LockOwner;
    public long Timeout;
}
