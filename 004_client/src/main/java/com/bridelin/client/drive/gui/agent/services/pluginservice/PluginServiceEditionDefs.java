/*
 * Holds fixed names for the drive options helper: a display name, a process name and an
 * application bundle name, each returned through a static getter.
 */
package com.bridelin.client.drive.gui.agent.services.pluginservice;

public class PluginServiceEditionDefs {

    private static final String driveOptionsName = "Example Drive Options";
    private static final String driveOptionsProcessName = "DriveOptions";
    private static final String driveOptionsAppBundleName = "DriveOptions.app";

    public static String getDriveOptionsName() {
        return driveOptionsName;
    }

    public static String getDriveOptionsProcessName() {
        return driveOptionsProcessName;
    }

    public static String getDriveOptionsAppBundleName() {
        return driveOptionsAppBundleName;
    }
}
