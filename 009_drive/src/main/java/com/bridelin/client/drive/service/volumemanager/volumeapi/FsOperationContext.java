package com.bridelin.client.drive.service.volumemanager.volumeapi;

import com.bridelin.client.ipc.Structure;

/**
 * The process a file operation is made for.
 */
public class FsOperationContext implements Structure {

    public long pid;
}
