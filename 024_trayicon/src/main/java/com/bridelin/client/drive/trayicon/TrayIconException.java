package com.bridelin.client.drive.trayicon;

/**
 * A general exception which occurs when any of the operations defined in the com.bridelin.client.drive.trayicon.TrayIcon abstract class
 * return error.
 */
public class TrayIconException extends Exception {
    /**
     * The message and the cause are both optional through the overloads. The Throwable-only form
     * takes its message from the cause.
     */
    public TrayIconException(String msg) { super(msg); }
    public TrayIconException(Throwable ex) { super(ex); }
    public TrayIconException(String msg, Throwable ex) { super(msg, ex); }
}
