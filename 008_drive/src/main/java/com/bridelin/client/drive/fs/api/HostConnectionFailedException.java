package com.bridelin.client.drive.fs.api;

/**
 * Signals that a connection to a host could not be established.
 * <p>
 * It also contains the unreachable URL and flags telling whether server or proxy
 * detection failed, to allow further details when reporting the error.
 */
@SuppressWarnings("serial")
public class HostConnectionFailedException extends FsApiException {
	
	/**
	 * Constructors leave both flags false and the thrower sets them afterwards, so false means
	 * "not reported as failed", not "checked and fine".
	 */
	private boolean proxyDetectionFailed = false;
	private boolean serverDetectionFailed = false;
	/**
	 * Starts empty rather than null, so reporting code can read the URL even when no setter ran.
	 */
	private String unrecheableUrl = "";

	public HostConnectionFailedException(Exception e) {
		super(e);
	}
	
	public HostConnectionFailedException(String message) {
		super(message);
	}
	
	public HostConnectionFailedException(String message, Throwable cause) {
		super(message, cause);
	}

	public boolean isServerDetectionFailed() {
		return serverDetectionFailed;
	}

	public void setServerDetectionFailed(boolean serverDetectionFailed) {
		this.serverDetectionFailed = serverDetectionFailed;
	}

	public boolean isProxyDetectionFailed() {
		return proxyDetectionFailed;
	}

	public void setProxyDetectionFailed(boolean proxyDetectionFailed) {
		this.proxyDetectionFailed = proxyDetectionFailed;
	}

	public String getUnrecheableUrl() {
		return unrecheableUrl;
	}

	public void setUnrecheableUrl(String unrecheableUrl) {
		this.unrecheableUrl = unrecheableUrl;
	}

}
