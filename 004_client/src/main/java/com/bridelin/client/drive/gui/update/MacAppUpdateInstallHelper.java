/*
 * Hands a downloaded installer package to the system "open" command, logs the failure and reports
 * false when the process cannot be started.
 */
package com.bridelin.client.drive.gui.update;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Opens the installer package with the system's "open" command.
 */
public class MacAppUpdateInstallHelper implements AppUpdateInstallHelpable {

    private static final Logger logger = Logger.getLogger(MacAppUpdateInstallHelper.class.getName());

    public boolean install(String path) {
        try {
            // Passing an array keeps the path as one argument even when it contains spaces. The
            // call returns as soon as the process starts, without waiting for it.
            Runtime.getRuntime().exec(new String[] {"open", path});
            return true;
        } catch (IOException ex) {
            logger.log(Level.SEVERE, "Could not open the installer " + path, ex);
            return false;
        }
    }
}
