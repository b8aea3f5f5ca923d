package com.bridelin.client.drive.uninstaller;

/**
 * Thrown when the installed configuration cannot be read.
 */
public class UninstallerException extends Exception {

    public UninstallerException(String message) {
        super(message);
    }

    public UninstallerException(String message, Throwable cause) {
        super(message, cause);
    }
}
