package com.bridelin.client.drive.win.fsi;

/**
 * 
 * 
 * Constants of the fsi protocol.
 * 
 */
public class fsi
{
	
	
	// 
	// fsi protocol values 
	// 
	
	// 
	// FSI i_set_Message Info Constants
	// 
	public final static int MSG_SIGNATURE = 342757788;
	public final static int MSG_SIGNATURE_TRANSPORT = 542757788;
	
	// 
	// FSI i_set_Message Ids 
	// 
	
	public final static short MSG_ID_FSINFO = 1 ;							
	public final static short MSG_ID_LOOKUP = 2; 							
	public final static short MSG_ID_UNMOUNT = 4;							
	public final static short MSG_ID_CREATE = 5;							
	public final static short MSG_ID_READ = 6;							
	public final static short MSG_ID_WRITE = 7;
	public final static short MSG_ID_OPEN = 8;
	public final static short MSG_ID_CLOSE = 9;
	public final static short MSG_ID_MKDIR = 10;
	public final static short MSG_ID_RMDIR = 11;
	public final static short MSG_ID_RENAME = 12;
	public final static short MSG_ID_DELETE = 13;
	public final static short MSG_ID_DIRLIST= 14;
	public final static short MSG_ID_SET_ATTRIBS = 15;
	public final static short MSG_ID_VOLUME_INFO = 16;
	/**
	 * Equals the highest id, VOLUME_INFO. Ids run 1 to 16 with 3 unused, so a new id past 16 must
	 * raise this too.
	 */
	public final static short MSG_ID_MAX = 16;


	
	// 
	// File types 
	// 
	public final static short FILETYPE_REG = 0x01 ;						// Regular file 
	public final static short FILETYPE_DIR = 0x02;						// Directory 
	public final static short FILETYPE_LNK = 0x03;						// SymbolicLink 
	
	// 
	// Nt Status codes 
	// 
	public final static int FSI_E_SUCCESS = 0 ;							// Operation Success 
	/**
	 * Only FSI_E_SUCCESS (0) means success; every code from 1 up reports a failure.
	 */
	public final static int FSI_E_FAILURE = 1;							// Operation Failed 
	public final static int FSI_E_FILENAME_COLLISION = 2;				// The specified name collides with an existing file 
	public final static int FSI_E_INVALID_PARAMETER = 3;					// One of the APIs parameters was invalid 
	public final static int FSI_E_ACCESS_DENIED = 4;						// The requested access is not allowed 
	public final static int FSI_E_DIR_NOT_EMPTY = 5;						// The specified directory was not empty 
	public final static int FSI_E_INVALID_NETWORK_RESPONSE = 6;			// The network response was invalid 
	public final static int FSI_E_STATUS_NOT_A_DIRECTORY = 7;			// An operation on a file was incompatible with the file's type 
	public final static int FSI_E_STATUS_FILE_IS_A_DIRECTORY = 8;		// An operation on a file was incompatible with the file's type 
	public final static int FSI_E_SHARING_VIOLATION = 9;				// A file could not be opened due to a sharing violation 


	// 
	// Server side windows create disposition constants 
	// 
	public final static short CREATE_DISP_CREATE_NEW = 0x01 ;			// server must not overrite existing files 
	/**
	 * These are whole values, not bits: 0x03 equals CREATE_NEW | CREATE_ALWAYS, so a disposition
	 * is compared, never combined.
	 */
	public final static short CREATE_DISP_CREATE_ALWAYS = 0x02;				// file may be overwritten
	public final static short CREATE_DISP_OPEN_EXISTING = 0x03;			// file must already exist
	public final static short CREATE_DISP_OPEN_ALWAYS = 0x04;			// the file may or may not exist.  It will be opened if it does, and created if it doesn't
	public final static short CREATE_DISP_TRUNCATE_EXISTING = 0x05;		// Server must truncate target file if it exists and leave it open.

	// 
	// Create Options
	// 
	public final static int CREATE_OPTION_FILE_DIRECTORY_FILE = 0x00000001;
	public final static int CREATE_OPTION_FILE_WRITE_THROUGH = 0x00000002;
	public final static int CREATE_OPTION_FILE_SEQUENTIAL_ONLY = 0x00000004;
	public final static int CREATE_OPTION_FILE_NO_INTERMEDIATE_BUFFERING = 0x00000008;
	public final static int CREATE_OPTION_FILE_SYNCHRONOUS_IO_ALERT = 0x00000010;
	public final static int CREATE_OPTION_FILE_SYNCHRONOUS_IO_NONALERT = 0x00000020;
	public final static int CREATE_OPTION_FILE_NON_DIRECTORY_FILE = 0x00000040;
	public final static int CREATE_OPTION_FILE_CREATE_TREE_CONNECTION = 0x00000080;
	public final static int CREATE_OPTION_FILE_COMPLETE_IF_OPLOCKED = 0x00000100;
	public final static int CREATE_OPTION_FILE_NO_EA_KNOWLEDGE = 0x00000200;
	public final static int CREATE_OPTION_FILE_OPEN_REMOTE_INSTANCE = 0x00000400;
	public final static int CREATE_OPTION_FILE_RANDOM_ACCESS = 0x00000800;
	public final static int CREATE_OPTION_FILE_DELETE_ON_CLOSE = 0x00001000;
	public final static int CREATE_OPTION_FILE_OPEN_BY_FILE_ID = 0x00002000;
	public final static int CREATE_OPTION_FILE_OPEN_FOR_BACKUP_INTENT = 0x00004000;
	public final static int CREATE_OPTION_FILE_NO_COMPRESSION = 0x00008000;
	public final static int CREATE_OPTION_FILE_OPEN_REQUIRING_OPLOCK = 0x00010000;
	public final static int CREATE_OPTION_FILE_DISALLOW_EXCLUSIVE = 0x00020000;
	public final static int CREATE_OPTION_FILE_RESERVE_OPFILTER = 0x00100000;
	public final static int CREATE_OPTION_FILE_OPEN_REPARSE_POINT = 0x00200000;
	public final static int CREATE_OPTION_FILE_OPEN_NO_RECALL = 0x00400000;
	public final static int CREATE_OPTION_FILE_OPEN_FOR_FREE_SPACE_QUERY = 0x00800000;
	/**
	 * Covers the low 24 bits, which hold every option defined above.
	 */
	public final static int CREATE_OPTION_FILE_VALID_OPTION_FLAGS = 0x00ffffff;
	/**
	 * 0x32 is WRITE_THROUGH | SYNCHRONOUS_IO_ALERT | SYNCHRONOUS_IO_NONALERT; the mailslot mask
	 * below has the same value.
	 */
	public final static int CREATE_OPTION_FILE_VALID_PIPE_OPTION_FLAGS = 0x00000032;
	public final static int CREATE_OPTION_FILE_VALID_MAILSLOT_OPTION_FLAGS = 0x00000032;
	/**
	 * 0x36 is the pipe mask plus SEQUENTIAL_ONLY (0x4).
	 */
	public final static int CREATE_OPTION_FILE_VALID_SET_FLAGS = 0x00000036;

	// 
	// Share Access: 
	// 
	public final static int SHARE_ACCESS_FILE_SHARE_READ = 0x0001;
	public final static int SHARE_ACCESS_FILE_SHARE_WRITE = 0x0002;
	public final static int SHARE_ACCESS_FILE_SHARE_DELETE = 0x0004;


	// 
	// Access types: 
	// 
	public final static int ACCESS_TYPE_DELETE = 0x00010000;
	public final static int ACCESS_TYPE_READ_CONTROL = 0x00020000;
	public final static int ACCESS_TYPE_WRITE_DAC = 0x00040000;
	public final static int ACCESS_TYPE_WRITE_OWNER = 0x00080000;
	public final static int ACCESS_TYPE_SYNCHRONIZE = 0x00100000;
	/**
	 * 0x000f0000 is DELETE | READ_CONTROL | WRITE_DAC | WRITE_OWNER. STANDARD_RIGHTS_ALL adds
	 * SYNCHRONIZE to give 0x001f0000.
	 */
	public final static int ACCESS_TYPE_STANDARD_RIGHTS_REQUIRED = 0x000f0000;

	/**
	 * The read, write and execute standard rights are all READ_CONTROL (0x00020000), so they
	 * cannot be told apart by value.
	 */
	public final static int ACCESS_TYPE_STANDARD_RIGHTS_READ = ACCESS_TYPE_READ_CONTROL;
	public final static int ACCESS_TYPE_STANDARD_RIGHTS_WRITE = ACCESS_TYPE_READ_CONTROL;
	public final static int ACCESS_TYPE_STANDARD_RIGHTS_EXECUTE = ACCESS_TYPE_READ_CONTROL;

	public final static int ACCESS_TYPE_STANDARD_RIGHTS_ALL = 0x001f0000;
	public final static int ACCESS_TYPE_SPECIFIC_RIGHTS_ALL = 0x0000ffff;
	public final static int ACCESS_TYPE_ACCESS_SYSTEM_SECURITY = 0x01000000;
	public final static int ACCESS_TYPE_MAXIMUM_ALLOWED = 0x02000000;

	/**
	 * 0x80000000 sets the sign bit, so this int is negative in Java. Test it with a mask, not by
	 * comparing with zero.
	 */
	public final static int ACCESS_TYPE_GENERIC_READ = 0x80000000;
	public final static int ACCESS_TYPE_GENERIC_WRITE = 0x40000000;
	public final static int ACCESS_TYPE_GENERIC_EXECUTE = 0x20000000;
	public final static int ACCESS_TYPE_GENERIC_ALL = 0x10000000;

	/**
	 * Several names below share a bit and differ only by whether the target is a file, directory
	 * or pipe. For example, READ_DATA and LIST_DIRECTORY are both 0x1, so a mask cannot tell them
	 * apart.
	 */
	public final static int ACCESS_TYPE_FILE_READ_DATA = 0x00000001; // File             
	public final static int ACCESS_TYPE_FILE_LIST_DIRECTORY = 0x00000001; // Directory        
	public final static int ACCESS_TYPE_FILE_WRITE_DATA = 0x00000002; // File             
	public final static int ACCESS_TYPE_FILE_ADD_FILE = 0x00000002; // Directory        
	public final static int ACCESS_TYPE_FILE_APPEND_DATA = 0x00000004; // File             
	public final static int ACCESS_TYPE_FILE_ADD_SUBDIRECTORY = 0x00000004; // Directory        
	public final static int ACCESS_TYPE_FILE_CREATE_PIPE_INSTANCE = 0x00000004; // Named pipe       
	public final static int ACCESS_TYPE_FILE_READ_EA = 0x00000008; // All             
	public final static int ACCESS_TYPE_FILE_WRITE_EA = 0x00000010; // All             
	public final static int ACCESS_TYPE_FILE_EXECUTE = 0x00000020; // File             
	public final static int ACCESS_TYPE_FILE_TRAVERSE = 0x00000020; // Directory        
	public final static int ACCESS_TYPE_FILE_DELETE_CHILD = 0x00000040; // Directory        
	public final static int ACCESS_TYPE_FILE_READ_ATTRIBUTES = 0x00000080; // All             
	public final static int ACCESS_TYPE_FILE_WRITE_ATTRIBUTES = 0x00000100; // All             

	/**
	 * Works out to 0x001F01FF. That is 0x001F0000 (standard rights plus synchronize) and 0x1FF,
	 * the nine file bits 0x1 through 0x100.
	 */
	public final static int ACCESS_TYPE_FILE_ALL_ACCESS = (ACCESS_TYPE_SYNCHRONIZE | ACCESS_TYPE_STANDARD_RIGHTS_REQUIRED | 
														   ACCESS_TYPE_FILE_READ_DATA | ACCESS_TYPE_FILE_WRITE_DATA | ACCESS_TYPE_FILE_APPEND_DATA |
														   ACCESS_TYPE_FILE_READ_EA | ACCESS_TYPE_FILE_WRITE_EA          | 
														   ACCESS_TYPE_FILE_EXECUTE | ACCESS_TYPE_FILE_DELETE_CHILD      | 
														   ACCESS_TYPE_FILE_READ_ATTRIBUTES | ACCESS_TYPE_FILE_WRITE_ATTRIBUTES );

	/**
	 * Works out to 0x00120089: READ_CONTROL, SYNCHRONIZE, READ_DATA 0x1, READ_EA 0x8 and
	 * READ_ATTRIBUTES 0x80.
	 */
	public final static int ACCESS_TYPE_FILE_GENERIC_READ = (ACCESS_TYPE_STANDARD_RIGHTS_READ | 
															 ACCESS_TYPE_FILE_READ_DATA | ACCESS_TYPE_FILE_READ_ATTRIBUTES | 
															 ACCESS_TYPE_FILE_READ_EA | ACCESS_TYPE_SYNCHRONIZE );

	/**
	 * Works out to 0x00120116: READ_CONTROL, SYNCHRONIZE and the write, append, EA and attribute
	 * bits 0x2, 0x4, 0x10 and 0x100.
	 */
	public final static int ACCESS_TYPE_FILE_GENERIC_WRITE = (ACCESS_TYPE_STANDARD_RIGHTS_WRITE | 
																ACCESS_TYPE_FILE_WRITE_DATA | ACCESS_TYPE_FILE_WRITE_ATTRIBUTES | 
																ACCESS_TYPE_FILE_WRITE_EA | ACCESS_TYPE_FILE_APPEND_DATA | 
																ACCESS_TYPE_SYNCHRONIZE );

	/**
	 * Works out to 0x001200A0: READ_CONTROL, SYNCHRONIZE, EXECUTE 0x20 and READ_ATTRIBUTES 0x80.
	 */
	public final static int ACCESS_TYPE_FILE_GENERIC_EXECUTE = (ACCESS_TYPE_STANDARD_RIGHTS_EXECUTE | 
																  ACCESS_TYPE_FILE_READ_ATTRIBUTES | ACCESS_TYPE_FILE_EXECUTE | 
																  ACCESS_TYPE_SYNCHRONIZE ); 
	// 
	// Create Flags flags 
	// 
	public final static int CREATE_FLG_FILE_DIRECTORY_FILE = 0x00000001;	// Use when creating directories or opening the directory of a parent of the target in the case of a rename 
	/**
	 * These are not the CREATE_OPTION bits. DIRECTORY_FILE is 0x1 in both sets, but
	 * NON_DIRECTORY_FILE is 0x2 here and 0x40 there, so a value from one set must not be tested
	 * against the other.
	 */
	public final static int CREATE_FLG_FILE_NON_DIRECTORY_FILE = 0x00000002;	// Use when either opening an existing file or creating, but not overwriting a new one 


	// 
	// Create Action codes 
	// 
	public final static short CREATE_ACTION_FILE_CREATED = 0x0001;	// File created by create operation 
	/**
	 * Like the dispositions, actions are single values, not bits.
	 */
	public final static short CREATE_ACTION_FILE_OPENED = 0x0002;	// File opened by create operation 
	public final static short CREATE_ACTION_FILE_OVERWRITTEN = 0x0003;	// File overwritten by a create op 
	public final static short CREATE_ACTION_FILE_EXISTS = 0x0004;	// Returned by create_DISP_Flags operations when the file exists 
	public final static short CREATE_ACTION_FILE_DOES_NOT_EXIST = 0x0005;	// Returned by create_DISP_Flags operations when the file doesnt exist 
	public final static short CREATE_ACTION_PATH_DOES_NOT_EXIST = 0x0006;	// Returned by the server when one ore more directories in the path of a create request is missing 

	// 
	// Set Attribute flags 
	// 
	public final static int SET_ATTRIB_SIZE = 0x00000001;	// The size of the file is being modified 
	public final static int SET_ATTRIB_ATTRIBUTES = 0x00000002;	// The Attributes of the file are being modified 

	// 
	// Read/Write flags
	// 
	public final static int RW_PAGING_REQUEST = 	0x00000001;				// paging request
	public final static int RW_EXTENDING_FILESIZE =	0x00000002;				// Extending file size
	public final static int RW_ENTENDING_VALID_DATA_LENGTH =	0x00000004;	// Extending valid data length
	public final static int ASYNCHRONOUS_REQUEST =		0x00000008;			// asynchronous request
	public final static int RECURSIVE_CALL =	0x00000010;					// recursive call
	
	
	//
	// File attribute flags
	public final static int FILE_ATTR_READONLY =	0x00000001;
	public final static int FILE_ATTR_HIDDEN =		0x00000002;
	public final static int FILE_ATTR_SYSTEM =		0x00000004;
	public final static int FILE_ATTR_DIRECTORY =	0x00000010;
	public final static int FILE_ATTR_ARCHIVE =		0x00000020;
	public final static int FILE_ATTR_DEVICE =		0x00000040;
	public final static int FILE_ATTR_NORMAL =		0x00000080;
	public final static int FILE_ATTR_TEMPORARY =	0x00000100;
	public final static int FILE_ATTR_SPARSE_FILE =		0x00000200;
	public final static int FILE_ATTR_REPARSE_POINT =	0x00000400;
	public final static int FILE_ATTR_COMPRESSED =		0x00000800;
	public final static int FILE_ATTR_OFFLINE =			0x00001000;
	public final static int FILE_ATTR_NOT_CONTENT_INDEXED =	0x00002000;
	public final static int FILE_ATTR_ENCRYPTED =			0x00004000;
	/**
	 * VIRTUAL (0x10000) lies outside both valid masks below.
	 */
	public final static int FILE_ATTR_VIRTUAL =				0x00010000;
	
	//
	// These are the attributes that can be sent or retreived from fsi calls
	//
	
	public final static int FILE_ATTR_VALID_FLAGS =		0x00007fb7;  // Allowed values for attributes read 
	/**
	 * VALID_FLAGS 0x7fb7 takes every attribute above except DEVICE and VIRTUAL. This set mask
	 * 0x31a7 allows only READONLY, HIDDEN, SYSTEM, ARCHIVE, NORMAL, TEMPORARY, OFFLINE and
	 * NOT_CONTENT_INDEXED. DIRECTORY, SPARSE_FILE, REPARSE_POINT, COMPRESSED and ENCRYPTED pass
	 * the read mask but not this one.
	 */
	public final static int FILE_ATTR_VALID_SET_FLAGS =	0x000031a7;  // Allowed values for attributes set 


}
