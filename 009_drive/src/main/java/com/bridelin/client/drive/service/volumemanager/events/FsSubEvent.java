package com.bridelin.client.drive.service.volumemanager.events;

import com.bridelin.client.drive.fs.api.InternalFsSubEvent;
import com.bridelin.client.ipc.Structure;

/**
 * Sub-event of an FsEvent passed by value.
 */
public class FsSubEvent extends InternalFsSubEvent implements Structure {

    public FsSubEvent() {
        super(0, null);
    }
}
