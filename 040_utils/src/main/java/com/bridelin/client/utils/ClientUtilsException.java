package com.bridelin.client.utils;

/**
 * Common class for all exception inside client-utils module.
 */
public class ClientUtilsException extends Exception {

    /**
     * Constructs an instance of <code>ClientUtilsException</code> with the specified detail message.
     * @param msg the detail message.
     */
    public ClientUtilsException(String msg) {
        super(msg);
    }

    /**
     * The message becomes the cause's toString(), or null when the cause is null, so the cause's
     * class name shows up in the message.
     */
    public ClientUtilsException(Throwable cause) {
        super(cause);
    }

    public ClientUtilsException(String msg, Throwable ex) {
        super(msg, ex);
    }
}
