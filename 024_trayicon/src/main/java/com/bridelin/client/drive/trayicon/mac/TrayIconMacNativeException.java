package com.bridelin.client.drive.trayicon.mac;

/**
 * Exception which carries a native error code.
 */

public class TrayIconMacNativeException extends Exception {
    private long nativeCode;

    /**
     * The native code is kept apart from the message and read back through getNativeCode().
     */
    public TrayIconMacNativeException(long nativeCode, String msg) {
        super(msg);
        this.nativeCode = nativeCode;
    }

    public long getNativeCode() { return nativeCode; }
}
