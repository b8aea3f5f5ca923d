package com.bridelin.client.drive.fs.api;

/**
 * Defines interface for FS context.<br>
 * Context should allow to associate specific information with each FS volume -> this will be used
 * to store for example thread specific info (it will not be necessary to have thread specific
 * variables for each volume, but one variable (=FsContext) will be sufficient and its interface
 * could be extended to store various information).<br>
 * Also can give to FsApi methods information about client state.
 * 
 */
public interface FsContext {
  /**
   * Gets access to volume of this context.
   * 
   * @return volume
   */
  public Volume getVolume();

  /**
   * Finds an object associated with given name
   * 
   * @param name of object
   * 
   * @return object
   */
  public Object getContext(String name);

  /**
   * True only when called on the thread that created the context; FsContextDefault compares
   * against the thread captured at construction.
   */
  public boolean isOriginatorThread();
}
