package com.bridelin.client.drive.gui.update;

/**
 * Starts the installer of a downloaded new version of the application.
 */
public interface AppUpdateInstallHelpable {

    /**
     * @param path the installer package
     * @return true once the installer has been started
     */
    boolean install(String path);
}
