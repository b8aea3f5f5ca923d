/*
 * Connection-failure exception carrying diagnostic details that are set after construction:
 * whether proxy or server detection failed and which URL was unreachable.
 */
package com.bridelin.client.drive.fs.api;

/**
 * Must be thrown when cannot be established http connection (make a new connection).
 * 
 * 
 */
public class HostConnectionFailedFsApiException extends FsApiException {
  /**
   * No constructor touches these three fields, so they keep their initializer values until a
   * setter is called.
   */
  private boolean proxyDetectionFailed = false;
  private boolean serverDetectionFailed = false;
  private String unrecheableUrl = "";

  /**
   * Constructor
   * 
   * @param ex exception.
   */
  public HostConnectionFailedFsApiException(Exception ex) {
    super(ex);
  }

  /**
   * Constructor
   * 
   * @param msg exception description
   */
  public HostConnectionFailedFsApiException(String msg) {
    super(msg);
  }

  public HostConnectionFailedFsApiException(String msg, Throwable cause) {
    super(msg, cause);
  }

  public boolean isServerDetectionFailed() {
    return this.serverDetectionFailed;
  }

  public void setServerDetectionFailed(boolean serverDetectionFailed) {
    this.serverDetectionFailed = serverDetectionFailed;
  }

  public boolean isProxyDetectionFailed() {
    return this.proxyDetectionFailed;
  }

  public void setProxyDetectionFailed(boolean proxyDetectionFailed) {
    this.proxyDetectionFailed = proxyDetectionFailed;
  }

  public String getUnrecheableUrl() {
    return this.unrecheableUrl;
  }

  /**
   * Stores the value as given with no check, so a null replaces the initial value.
   */
  public void setUnrecheableUrl(String unrecheableUrl) {
    this.unrecheableUrl = unrecheableUrl;
  }
}
