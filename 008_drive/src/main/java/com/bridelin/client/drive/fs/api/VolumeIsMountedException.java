package com.bridelin.client.drive.fs.api;

/**
 * Indicates that provided path is exsisted as mounted file system object.
 *
 */
public class VolumeIsMountedException extends FsApiException {
	/**
	 * Only message or cause constructors; there is no message-plus-cause form.
	 */
	public VolumeIsMountedException(Exception ex) {
		super(ex);
	}

	public VolumeIsMountedException(String msg) {
		super(msg);
	}
}
