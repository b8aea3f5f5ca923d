package com.bridelin.client.drive.fs.api;

/**
 * Interface provides basic information ablout a process.
 *
 */
public interface ProcessInfo {
    /**
     * Get process name.
     * @return name of the process.
     */
    public String getName();

    /**
     * Get process ID. Process ID is system dependent.
     * @return process ID.
     */
    public long getId();
}
