package com.bridelin.client.drive.fs.api;

/**
 * Interface provides information about the process which requests an IO operation.
 *
 */
public interface RequestorInfo {
    /**
     * A constant to return from the getter functions, when the actual value is not available.
     */
    public static final long INVALID_VALUE = -1L;

    /**
     * Obtain ID of requestor process. {@link #INVALID_VALUE} means that this value
     * is invalid for this particular case.
     *
     * @return Id of the process requested an access to the file system object.
     */
    public long getProcessId();

    /**
     * Obtain name of requester process.
     * @return Name of the process requested an access to the file system object.
     */
    public String getProcessName();
}
