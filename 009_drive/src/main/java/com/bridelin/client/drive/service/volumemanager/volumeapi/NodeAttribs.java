package com.bridelin.client.drive.service.volumemanager.volumeapi;

import com.bridelin.client.ipc.Structure;

/**
 * Attributes of a node. Dates are in ms; lockInfo is null when unlocked; NodeType is 1 file,
 * 2 directory, 3 link.
 */
public class NodeAttribs implements Structure {

    public long CreateDate;
    public long LastModifiedDate;
    public long LastAccessDate;
    public long Size;
    public LockInfo lockInfo;
    public int NodeType;
    public boolean isAvailableRemotely;
}
