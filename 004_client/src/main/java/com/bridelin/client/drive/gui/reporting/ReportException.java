package com.bridelin.client.drive.gui.reporting;

/**
 * Thrown when a report cannot be collected, archived, saved or sent.
 */
public class ReportException extends Exception {

    public ReportException(String message) {
        super(message);
    }

    public ReportException(String message, Throwable cause) {
        super(message, cause);
    }
}
