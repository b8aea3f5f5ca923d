package com.bridelin.client.drive.fs.api;

/**
 * Provides interface to a group of *operations context interfaces which have some similarities (like thread related
 * info)
 * 
 * 
 */
public interface CommonFileContext {

  /**
   * May return null; FsContextHelper.getProcessName handles a null requestor.
   */
  public RequestorInfo getRequestor();
}
