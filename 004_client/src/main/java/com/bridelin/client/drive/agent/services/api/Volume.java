/*
 * Describes a volume whose methods are called over IPC: a password and cookie setter, mount and
 * unmount actions, and read-only queries of its state and settings. The string constants name the
 * sharing-level and startup-mode values, which BridelinDriveControl takes as the plain
 * sharingLevel and startupMode strings.
 */
package com.bridelin.client.drive.agent.services.api;

import com.bridelin.client.ipc.Remotable;

public interface Volume extends Remotable {

    public static final String SHARING_LEVEL_NONE = "None";
    public static final String SHARING_LEVEL_LIGHT = "Light";
    public static final String SHARING_LEVEL_MEDIUM = "Medium";
    public static final String SHARING_LEVEL_HEAVY = "Heavy";

    public static final String MOUNT_STARTUP_DISCONNECTED = "DISCONNECTED";
    public static final String MOUNT_STARTUP_ONLINE = "ONLINE";
    public static final String MOUNT_STARTUP_OFFLINE = "OFFLINE";

    public void setPassword(String password);

    public boolean setCookie(String cookie);

    public void mount();

    public void unmount();

    public void forceUnmount();

    public String getMountPath();

    public int getPendingOperations();

    public boolean isMounted();

    public boolean isChangingConnectionState();

    public String getName();

    public String getServerUrl();

    public String getUsername();

    public boolean isTemporary();

    public String getSharingLevel();

    public boolean isBusy();

}
