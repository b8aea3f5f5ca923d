package com.bridelin.client.drive.gui.exception;

/**
 * Checked exception that is parent for all checked DrivePlugIn exceptions. This
 * class is not thrown alone but it's subclasses are thrown. It is just useful
 * for catching blocks to catch any Xdng Exception but not to handle other
 * exceptions.
 *
 */
public class XdngGuiException extends Exception {

    /**
     * This exception is checked, so a method that throws a subclass must declare or handle it.
     * Catching this type catches all of them.
     */
    public XdngGuiException(String message) {
        super(message);
    }

    public XdngGuiException(Throwable cause) {
        super(cause);
    }

    public XdngGuiException(String message, Throwable cause) {
        super(message, cause);
    }
}
