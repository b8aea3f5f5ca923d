package com.bridelin.client.utils.passwordstorage;

/**
 * Unchecked, so the native methods need not declare it; WinPasswordStorage catches it and wraps it
 * in PasswordStorageException.
 */
public class WinNativeException extends RuntimeException {

    public static final long noWin32Error = -1;
    private long nativeError;
    private String place;

    public WinNativeException() {
    }

    /**
     * Constructs a WinNativeException with the specified message. Message is
     * stored in this exception. Subsequently, the method getMessage() called on
     * this instance will return the supplied message.
     *
     * @param msg - message describing this exception
     */
    public WinNativeException(String msg) {
        super(msg);
    }

    /**
     * Constructs a WinNativeException with the supplied cause. The returned
     * exception will be initialized with cause.
     *
     * @param cause - the cause which is saved for later retrieval by the
     * Throwable.getCause()
     */
    public WinNativeException(Throwable cause) {
        super(cause);
    }

    /**
     * Constructs a WinNativeException with both a message and an exception
     * cause.
     *
     * @param msg - message describing this exception
     * @param t - the cause of this exception
     */
    public WinNativeException(String msg, Throwable t) {
        super(msg, t);
    }

    /**
     * @param msg message
     * @param error native error code
     * @param place where the native error occurred
     */
    public WinNativeException(String msg, long error, String place) {
        // Only this constructor sets nativeError and place. The other constructors leave them at 0
        // and null.
        this(msg);
        nativeError = error;
        this.place = place;
    }
    
}
