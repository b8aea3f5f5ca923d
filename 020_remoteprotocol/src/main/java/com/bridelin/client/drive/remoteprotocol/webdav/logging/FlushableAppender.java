package com.bridelin.client.drive.remoteprotocol.webdav.logging;

/**
 * Interface used for Appenders whose output can be flushed from outside.
 */
public interface FlushableAppender {
    /**
     * Flush data written so far.
     */
    void flush();
}
