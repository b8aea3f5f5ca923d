package com.bridelin.client.drive.fs.api;

/**
 * Stores current FsContext in thread local storage.
 * 
 * 
 */
class CurrentFsContext {
  /**
   * Holds one context per thread; a thread sees null until it calls set itself.
   */
  private static ThreadLocal<FsContext> context = new ThreadLocal<>();

  public CurrentFsContext() {
  }

  /**
   * Gets the current FS context
   * 
   * @return FS context instance
   */
  public static FsContext get() {
    return context.get();
  }

  /**
   * Sets the FS context
   * 
   * @param ctx context instance
   */
  public static void set(final FsContext ctx) {
    context.set(ctx);
  }
}
