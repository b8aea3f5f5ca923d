/*
 * Integer codes for the outcome of a mount: zero means success, and 1 to 3 each name a distinct
 * failure.
 */
package com.bridelin.client.drive.mac.fsi;

public class MountErrors {

    public static final int ok = 0;
    public static final int errCreatingMountPoint = 1;
    public static final int errAlreadyMounted = 2;
    public static final int errMountFailed = 3;

}
