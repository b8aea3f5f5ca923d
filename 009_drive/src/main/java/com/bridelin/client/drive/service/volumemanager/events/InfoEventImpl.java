/*
 * Holds one info event with final fields and numbers it from a process-wide counter at
 * construction. The bridge chooses the type, priority and data layout, and this class only stores
 * them. The arrays are stored and returned as given, without copies, so every holder sees the same
 * contents.
 */
package com.bridelin.client.drive.service.volumemanager.events;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Informative event of a volume, filled by the info event bridge.
 */
public class InfoEventImpl implements InfoEvent {

    private static final AtomicLong lastId = new AtomicLong();

    /**
     * Ids start at 1 and rise by one per instance across all threads; for example, the third event
     * created in the process gets 3.
     */
    private final long id = lastId.incrementAndGet();
    private final int type;
    private final int priority;
    private final String volumeName;
    private final String[] stringData;
    private final long[] longData;

    public InfoEventImpl(int type, int priority, String volumeName, String[] stringData, long[] longData) {
        this.type = type;
        this.priority = priority;
        this.volumeName = volumeName;
        this.stringData = stringData;
        this.longData = longData;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getPriority() {
        return priority;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public String[] getStringData() {
        return stringData;
    }

    public long[] getLongData() {
        return longData;
    }
}
