/*
 * Context base that records the thread constructing it, so isOriginatorThread is true only on that
 * thread; construct it on the originating thread.
 */
package com.bridelin.client.drive.fs.api;

/**
 * Implements a default settings for FS context.
 * 
 * 
 */
public abstract class FsContextDefault implements FsContext {
  private final Thread originatorThread;

  /**
   * Constructor
   */
  public FsContextDefault() {
    this.originatorThread = Thread.currentThread();
  }

  @Override
  public boolean isOriginatorThread() {
    return this.originatorThread == Thread.currentThread();
  }

}
