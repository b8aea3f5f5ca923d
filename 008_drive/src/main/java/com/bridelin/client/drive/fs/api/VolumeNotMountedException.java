package com.bridelin.client.drive.fs.api;

/**
 * Indicates that provided path is not found as mounted file system object.
 *
 */
public class VolumeNotMountedException extends FsApiException {
	/**
	 * Only message or cause constructors; there is no message-plus-cause form.
	 */
	public VolumeNotMountedException(Exception ex) {
		super(ex);
	}

	public VolumeNotMountedException(String msg) {
		super(msg);
	}
}
