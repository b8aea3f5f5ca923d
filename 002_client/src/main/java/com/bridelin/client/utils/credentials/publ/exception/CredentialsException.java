package com.bridelin.client.utils.credentials.publ.exception;

import com.bridelin.client.ipc.Remotable;

/**
 * Exception thrown by IPassword methods.
 * 
 */
public class CredentialsException extends Exception implements Remotable {

    /**
     * Constructs a CredentialsException with the specified detail message.  A
     * detail message is a String that describes this particular exception.
     * 
     * @param msg the String that contains a detailed message
     */
    public CredentialsException(String msg) {
        super(msg);
    }

    /**
     * 
     * Constructs a CredentialsException with the specified cause and a 
     * detail message.
     * 
     * @param t the cause for this exception
     */
    public CredentialsException(Throwable t) {
        // getMessage() then returns the cause's toString(), or null when the cause is null, as
        // Throwable(Throwable) defines.
        super(t);
    }
}
