package com.bridelin.client.drive.gui.exception;

/**
 * Parent for all unchecked exceptions occurring in Xdng Drive plugin. This
 * exception is not thrown by XDNG gui part but this class is just a parent for
 * all unchecked exceptions. It is possible that this class is used in normal
 * error handling if it is caught in catch block.
 *
 */
public class XdngGuiRuntimeException extends RuntimeException {

    /**
     * This exception is unchecked. Catching this type also catches
     * XdngGuiProgrammingRuntimeException, which extends it.
     */
    public XdngGuiRuntimeException(String message) {
        super(message);
    }

    public XdngGuiRuntimeException(Throwable cause) {
        super(cause);
    }

    public XdngGuiRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
