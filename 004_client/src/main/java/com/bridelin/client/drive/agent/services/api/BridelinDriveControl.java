package com.bridelin.client.drive.agent.services.api;

import com.bridelin.client.ipc.Remotable;

public interface BridelinDriveControl extends Remotable {

    /**
     * Bit flags. Each value is a distinct power of two, so flags can be OR-ed together. For
     * example, EXACTLETTER | SAVECONNECTION = 1 | 16 = 17. The value 8 is not assigned.
     */
    public static final int MOUNT_EXACTLETTER = 1;  // Mount to exactly the drive letter given in the driveLetter parameter.
    public static final int MOUNT_DISPLAYEXPWINDOW = 2;  // Displays the expiration window.
    public static final int MOUNT_DONTREUSECONNECTED = 4;  // Do not reuse the connected volume.
    public static final int MOUNT_SAVECONNECTION = 16;
    public static final int MOUNT_DISPLAYERRMESS = 32;  // Displays the error message.
    public static final int MOUNT_BYNAME = 64;

    public static final String IPC_ROOT_NAME = "BridelinDriveControl";

    public Volume createVolume(String driveMount, String serverUrl, String username, String password, String sharingLevel, int expirationDays);

    public Volume getVolume(String mountPath);

    public boolean removeVolume(Volume volume);

    public String resolveLocalFilePathByUrl(String volumeName, String serverUrl, String username);

    public boolean isClientRunning();

    public boolean isIttachAvailable();

    /**
     * Takes plain strings rather than the flag bits above. The result is a remote MountResult, so
     * each of its getters costs another IPC call.
     */
    public MountResult mountVolumeExt(String localFolder, String serverUrl, String username,
            String password, String sharingLevel, String driveLetter, int expirationDays, String startupMode, String sync, String localFileName);

    public boolean unmountDrive(String localFolder, String password);

    public boolean forceUnmountDrive(String localFolder, String password);

    public boolean isVolumeBusy(String localFolder, String password);

    public int getDriveVersion();

}
