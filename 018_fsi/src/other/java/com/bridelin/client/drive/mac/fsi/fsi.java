/*
 * Groups of public constants: message ids, file types, permission bits, status codes and bit flags
 * for attribute setting and opening.
 */
package com.bridelin.client.drive.mac.fsi;

public class fsi
{
	/**
	 * Sits well outside the sequential ids 0 to 21 below, so it cannot collide with any of them.
	 */
	public static final short MSG_ID_UNKNOWN           = 1000;
	/**
	 * Ids run from 0 to 21 with no gaps, so the next free value is 22.
	 */
	public static final short MSG_ID_DIRLIST           = 0;
	public static final short MSG_ID_FSINFO            = 1;
	public static final short MSG_ID_LOOKUP            = 2;
	public static final short MSG_ID_GETATTR           = 3;
	public static final short MSG_ID_UNMOUNT_START     = 4;
	public static final short MSG_ID_CREATE            = 5;
	public static final short MSG_ID_READ              = 6;
	public static final short MSG_ID_WRITE             = 7;
	public static final short MSG_ID_OPEN              = 8;
	public static final short MSG_ID_CLOSE             = 9;
	public static final short MSG_ID_MKDIR             = 10;
	public static final short MSG_ID_RMDIR             = 11;
	public static final short MSG_ID_RENAME            = 12;
	public static final short MSG_ID_DELETE            = 13;
	public static final short MSG_ID_TRUNC             = 14;
	public static final short MSG_ID_FSCONFIG          = 15;
	public static final short MSG_ID_XATTRSET          = 16;
	public static final short MSG_ID_XATTRGET          = 17;
	public static final short MSG_ID_XATTRLST          = 18;
	public static final short MSG_ID_XATTRREM          = 19;
	public static final short MSG_ID_SETATTR           = 20;
	public static final short MSG_ID_UNMOUNT_FINISH    = 21;
	
	/**
	 * File types 0, 1 and 2 are plain enumerated values rather than bits, so they are not meant to
	 * be OR-ed together.
	 */
	public static final short FILETYPE_REG =  0;
	public static final short FILETYPE_DIR =  1;
	public static final short FILETYPE_LNK =  2;
	
	/**
	 * Permission values are single bits and combine with OR: read and write together give 1 | 2 =
	 * 3, and all three give 7.
	 */
	public static final short ACCESS_PRM_READ    = 1;
	public static final short ACCESS_PRM_WRITE   = 2;
	public static final short ACCESS_PRM_EXECUTE = 4;
	
	/**
	 * Status codes run from 0 to 9; OK is 0 and every other code is a distinct nonzero value.
	 */
	public static final short MSG_STATUS_OK                 = 0;
	public static final short MSG_STATUS_ERR                = 1;
	public static final short MSG_STATUS_NOT_FOUND          = 2;
	public static final short MSG_STATUS_ACCESS_DENIED      = 3;
	public static final short MSG_STATUS_EXISTS             = 4;
	public static final short MSG_STATUS_INVALID_PARAMETERS = 5;
	public static final short MSG_STATUS_IO_ERROR           = 6;
	public static final short MSG_STATUS_BUSY               = 7;
	public static final short MSG_STATUS_INVALID_NAME       = 8;
	public static final short MSG_STATUS_NOT_SUPPORTED      = 9;
	
	public static final int MSG_SYNC = 2137413034;
	
	/**
	 * Bit masks that can be OR-ed into one int: for example UID with MODIFY_DATE is 1 | 8 = 9, and
	 * all five set give 31.
	 */
	public static final int MSG_SATTR_UID         = (1 << 0);
	public static final int MSG_SATTR_GID         = (1 << 1);
	public static final int MSG_SATTR_ACCESS_DATE = (1 << 2);
	public static final int MSG_SATTR_MODIFY_DATE = (1 << 3);
	public static final int MSG_SATTR_CREATE_DATE = (1 << 4);
	
	/**
	 * Two separate bits, so asking for both read and write gives 3.
	 */
	public static final int MSG_OPENFLAG_READ = (1 << 0);
	public static final int MSG_OPENFLAG_WRITE = (1 << 1);
	
}
