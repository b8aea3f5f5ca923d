package com.bridelin.client.drive.agent.services.api;

import com.bridelin.client.ipc.Remotable;

public interface BridelinDriveControl extends Remotable {

    /**
     * Bit flags. Each value is a distinct power of two, so flags can be OR-ed together. For
     * example, EXACTLETTER | SAVECONNECTION = 1 | 16 = 17. The value 8 is not assigned.
     */
    public static final int MOUNT_EXACTLETTER = 1;  // Mount to exactly the mount path given in the mountPath parameter.
    public static final int MOUNT_DISPLAYEXPWINDOW = 2;  // Opens the file manager window on the volume.
    public static final int MOUNT_DONTREUSECONNECTED = 4;  // Do not reuse the connected volume.
    public static final int MOUNT_SAVECONNECTION = 16;
    public static final int MOUNT_DISPLAYERRMESS = 32;  // Displays the error message.
    public static final int MOUNT_BYNAME = 64;

    public static final String IPC_ROOT_NAME = "BridelinDriveControl";

    public Volume createVolume(String volumeName, String url, String userName, String mountPath, String sharingLevel, int mountFlags);

    public Volume getVolume(String volumeName);

    public boolean removeVolume(Volume volume);

    public String resolveLocalFilePathByUrl(String url, String username, String auth);

    public boolean isClientRunning();

    public boolean isIttachAvailable();

    /**
     * mountFlags takes the flag bits above. The result is a remote MountResult, so
     * each of its getters costs another IPC call.
     */
    public MountResult mountVolumeExt(String volumeName, String url, String userName,
            String password, String mountPath, String sharingLevel, int mountFlags, String workingDir, String auth, String startupMode);

    public boolean unmountDrive(String volumeName, String mountPath);

    public boolean forceUnmountDrive(String volumeName, String mountPath);

    public boolean isVolumeBusy(String volumeName, String mountPath);

    public int getDriveVersion();

}
