package com.bridelin.client.drive.fs.api;

/**
 * Application context for opened file instance.
 */
public interface OpenedFileInstanceContext extends CommonFileContext {
}
