/*
 * Callback contract for reporting an unmount performed on a volume, with the transport connection,
 * the adapter and the volume's handler.
 */
package com.bridelin.client.drive.service.osadapter.event;

import com.bridelin.client.drive.service.localtransport.LTConnector;
import com.bridelin.client.drive.service.osadapter.FsAdapter;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;

public interface FsAdapterOperationListener {
            
    void unmountOpPerformed(LTConnector conn, FsAdapter fsAdapter, VolumeHandler volumeHandler);
    
}
