package com.bridelin.client.utils;

/**
 * Common class for all exception inside native API of client-utils module.
 *
 */
public class ClientUtilsNativeException extends ClientUtilsException {
    /**
     * Code from the native side, kept next to the message rather than inside it.
     */
    private long nativeCode;
    
    public ClientUtilsNativeException(long nativeCode, String msg) {
        super(msg);
        this.nativeCode = nativeCode;
    }
    
    public long getNativeCode() {
        return nativeCode;
    }
}
