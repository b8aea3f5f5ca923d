package com.bridelin.client.utils.passwordstorage;

/**
 * Exceptions thrown by password storage implementations.
 * 
 */
public class PasswordStorageException extends Exception {

    /**
     * Leaves both message and cause null. This is a checked exception, and native
     * WinNativeException failures are wrapped in it before reaching callers.
     */
    public PasswordStorageException() {
    }

    /**
     * Constructs a PasswordStorageException with the specified message. 
     * Message is stored in this exception. Subsequently, the method 
     * getMessage() called on this instance will return the supplied message.
     * 
     * @param msg - message describing this exception
     */
    public PasswordStorageException(String msg) {
        super(msg);
    }

    /**
     * Constructs a PasswordStorageException with the supplied cause. 
     * The returned exception will be initialized with cause.
     * 
     * @param cause - the cause which is saved for later retrieval by the 
     * Throwable.getCause()
     */
    public PasswordStorageException(Throwable cause) {
        super(cause);
    }

    /**
     * Constructs a PasswordStorageException with both a message and 
     * an exception cause.
     * 
     * @param msg - message describing this exception
     * @param t - the cause of this exception
     */
    public PasswordStorageException(String msg, Throwable t) {
        super(msg, t);
    }
}
