package com.bridelin.client.drive.service.volumemanager.volumeapi;

import com.bridelin.client.ipc.Structure;

/**
 * One version of a file; Resource identifies it to saveVersions.
 */
public class Version implements Structure {

    public String Name;
    public long Date;
    public long Size;
    public String Author;
    public VersionResource Resource;
}
