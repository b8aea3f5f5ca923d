package com.bridelin.client.drive.gui.extra;

import java.util.Date;

/**
 * A file kept offline: one row of the offline files table.
 */
public class OfflineFile {

    private String name;
    private Date lastModified;
    private long size;
    private Date lastSynchronized;

    public String getName() {
        return name;
    }

    public Date getLastModified() {
        return lastModified;
    }

    public long getSize() {
        return size;
    }

    public Date getLastSynchronized() {
        return lastSynchronized;
    }
}
