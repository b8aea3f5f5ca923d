package com.bridelin.client.drive.service.osadapter.win;

/**
 * NT file share access flags.
 */
public class ShareAccess {
    /**
     * Bit flags that are combined with bitwise OR; the combined value is 1 | 2 | 4 = 7.
     */
    public static final int FILE_SHARE_READ = 1;
    public static final int FILE_SHARE_WRITE = 2;
    public static final int FILE_SHARE_DELETE = 4;
    // all valid share flags combined
    public static final int FILE_SHARE_VALID_FLAGS = 7;
}
