package com.bridelin.client.drive.agent.services.api;

import com.bridelin.client.ipc.Remotable;

/**
 * Returned by BridelinDriveControl.mountVolumeExt. Through MountResultProxy, each getter is its own
 * IPC round trip, and no values are cached.
 */
public interface MountResult extends Remotable {

    public String getWorkDir();

    public boolean wasReusedConnected();

    public Volume getVolume();

    public boolean isSuccess();

    public String getErrorMsg();

}
