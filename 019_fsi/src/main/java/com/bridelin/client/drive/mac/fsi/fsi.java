/*
 * Constants for a file system message protocol, grouped as message ids, file types, status codes
 * and bit flags, all plain numbers that callers compare or OR together.
 */
package com.bridelin.client.drive.mac.fsi;

public class fsi {

	/* msg_id - FSI message ids */
	public static final short MSG_ID_UNKNOWN = 1000;
	/**
	 * Real message ids run contiguously from 0 to 21, so the unknown marker 1000 sits outside that
	 * range and cannot clash with one.
	 */
	public static final short MSG_ID_DIRLIST = 0;
	public static final short MSG_ID_FSINFO = 1;
	public static final short MSG_ID_LOOKUP = 2;
	public static final short MSG_ID_GETATTR = 3;
	public static final short MSG_ID_UNMOUNT_START = 4;
	public static final short MSG_ID_CREATE = 5;
	public static final short MSG_ID_READ = 6;
	public static final short MSG_ID_WRITE = 7;
	public static final short MSG_ID_OPEN = 8;
	public static final short MSG_ID_CLOSE = 9;
	public static final short MSG_ID_MKDIR = 10;
	public static final short MSG_ID_RMDIR = 11;
	public static final short MSG_ID_RENAME = 12;
	public static final short MSG_ID_DELETE = 13;
	public static final short MSG_ID_TRUNC = 14;
	public static final short MSG_ID_FSCONFIG = 15;
	public static final short MSG_ID_XATTRSET = 16;
	public static final short MSG_ID_XATTRGET = 17;
	public static final short MSG_ID_XATTRLST = 18;
	public static final short MSG_ID_XATTRREM = 19;
	public static final short MSG_ID_SETATTR = 20;
	public static final short MSG_ID_UNMOUNT_FINISH = 21;

	/* filetype */
	public static final short FILETYPE_REG = 0;
	/**
	 * File types are exclusive values, not bits: a link is 2, not regular plus directory.
	 */
	public static final short FILETYPE_DIR = 1;
	public static final short FILETYPE_LNK = 2;

	/* access_prm */
	public static final short ACCESS_PRM_READ = 1;
	/**
	 * Access rights are single bits that can be OR-ed together; read plus write gives 1 | 2 = 3,
	 * and all three give 7.
	 */
	public static final short ACCESS_PRM_WRITE = 2;
	public static final short ACCESS_PRM_EXECUTE = 4;

	/* msg_status */
	public static final short MSG_STATUS_OK = 0;
	/**
	 * Zero means success, and each nonzero value names one kind of failure.
	 */
	public static final short MSG_STATUS_ERR = 1;
	public static final short MSG_STATUS_NOT_FOUND = 2;
	public static final short MSG_STATUS_ACCESS_DENIED = 3;
	public static final short MSG_STATUS_EXISTS = 4;
	public static final short MSG_STATUS_INVALID_PARAMETERS = 5;
	public static final short MSG_STATUS_IO_ERROR = 6;
	public static final short MSG_STATUS_BUSY = 7;
	public static final short MSG_STATUS_INVALID_NAME = 8;
	public static final short MSG_STATUS_NOT_SUPPORTED = 9;
	public static final short MSG_STATUS_DISK_FULL = 10;

	/* msg_proto_header */
	public static final int MSG_SYNC = 2137413034;

	/* msg_setattr mask */
	public static final int MSG_SATTR_UID = 0x00000001;
	/**
	 * Each setattr mask bit selects one attribute, so a mask of 0x00000009 selects only
	 * MSG_SATTR_UID and MSG_SATTR_MODIFY_DATE.
	 */
	public static final int MSG_SATTR_GID = 0x00000002;
	public static final int MSG_SATTR_ACCESS_DATE = 0x00000004;
	public static final int MSG_SATTR_MODIFY_DATE = 0x00000008;
	public static final int MSG_SATTR_CREATE_DATE = 0x00000010;

	/* msg_open flags */
	public static final int MSG_OPENFLAG_READ = 0x00000001;
	/**
	 * Open flags are bits too, so read and write together give 0x00000003.
	 */
	public static final int MSG_OPENFLAG_WRITE = 0x00000002;
}
