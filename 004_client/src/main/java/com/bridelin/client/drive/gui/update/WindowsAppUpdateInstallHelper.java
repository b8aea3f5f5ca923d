/*
 * Starts a downloaded installer by running its path directly as a program. A failure to start is
 * logged, and the method then reports false.
 */
package com.bridelin.client.drive.gui.update;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Starts the downloaded installer program.
 */
public class WindowsAppUpdateInstallHelper implements AppUpdateInstallHelpable {

    private static final Logger logger = Logger.getLogger(WindowsAppUpdateInstallHelper.class.getName());

    public boolean install(String path) {
        try {
            // The single-element array runs the file itself with no arguments. true means the
            // process started; it is not waited for.
            Runtime.getRuntime().exec(new String[] {path});
            return true;
        } catch (IOException ex) {
            logger.log(Level.SEVERE, "Could not start the installer " + path, ex);
            return false;
        }
    }
}
