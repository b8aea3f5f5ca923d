package com.bridelin.client.drive.gui.exception;

/**
 * Runtime Exception thrown in case that some bad programming practice occurs.
 */
public class XdngGuiProgrammingRuntimeException extends XdngGuiRuntimeException {

    /**
     * This exception is unchecked, so callers need not declare it, and catching
     * XdngGuiRuntimeException also catches it.
     */
    public XdngGuiProgrammingRuntimeException(String message) {
        super(message);
    }

    public XdngGuiProgrammingRuntimeException(Throwable cause) {
        super(cause);
    }

    public XdngGuiProgrammingRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
