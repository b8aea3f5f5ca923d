/*
 * Holds only static final int constants: a message signature, message ids, status codes, and value
 * sets for network resources, connect options, name formats, connection performance, info levels,
 * service states and mount flags. There are no fields or methods, so each member is read as
 * master.NAME. Some groups are plain enumerations numbered from 0 or 1, others are single-bit
 * masks meant to be combined with |. Which kind a group is decides whether a value is tested with
 * == or with &.
 */
package com.bridelin.client.drive.win.master;

public class master
{
	//
	// M_MSG_SIGNATURE
	//
	public final static int MSG_SIGNATURE = 0x149be02c;	//345759788

	//
	// M_MSG_*
	//
	public final static int MSG_ID_ADD_CONNECTION = 1;

	/**
	 * Message ids run 1 through 17 without gaps; reusing a number would make two requests carry
	 * the same id.
	 */
	public final static int MSG_ID_ADD_CONNECTION_SRV = 2;

	public final static int MSG_ID_DEL_CONNECTION = 3;

	public final static int MSG_ID_DEL_CONNECTION_SRV = 4;

	public final static int MSG_ID_GET_CONNECTION = 5;

	public final static int MSG_ID_ENUM_RESOURCES = 6;

	public final static int MSG_ID_NET_RESOURCE_INFO = 7;

	public final static int MSG_ID_FORMAT_NETWORK_NAME = 8;

	public final static int MSG_ID_GET_CONNECTION_PERF = 9;

	public final static int MSG_ID_GET_UNIVERSAL_NAME = 10;

	public final static int MSG_ID_GET_PROCESS_INFO = 11;

	public final static int MSG_ID_GET_MODULE_INFO = 12;

	public final static int MSG_ID_VOLUME_MOUNT = 13;

	public final static int MSG_ID_REGISTER_SERVICE = 14;

	public final static int MSG_ID_REREGISTER_SERVICE = 15;

	public final static int MSG_ID_GET_CONNECTION_NAME = 16;

	public final static int MSG_ID_APPROVE_UNC_SERVER = 17;

	//
	// MSTATUS_*
	//
	public final static int MSTATUS_OK = 0;

	/**
	 * Status codes run 0 through 14; MSTATUS_OK is 0, so a status left at its default, as the
	 * MsgStatusResponse no-arg constructor leaves it, reads as success.
	 */
	public final static int MSTATUS_ERR = 1;

	public final static int MSTATUS_OPEN_FILES = 2;

	public final static int MSTATUS_NOT_CONNECTED = 3;

	public final static int MSTATUS_BAD_NETNAME = 4;

	public final static int MSTATUS_BAD_LOCALNAME = 5;

	public final static int MSTATUS_BAD_PASSWORD = 6;

	public final static int MSTATUS_ALREADY_CONNECTED = 7;

	public final static int MSTATUS_ACCESS_DENIED = 8;

	public final static int MSTATUS_NO_NETWORK = 9;

	public final static int MSTATUS_NOT_SUPPORTED = 10;

	public final static int MSTATUS_ACTIVE_CONNECTIONS = 11;

	public final static int MSTATUS_DEVICE_IN_USE = 12;

	public final static int MSTATUS_CANCELLED = 13;

	public final static int MSTATUS_BAD_NETPATH = 14;

	//
	// NetResource Scope
	//
	public final static int NP_RESOURCE_CONNECTED = 0x00000001;

	public final static int NP_RESOURCE_GLOBALNET = 0x00000002;

	/**
	 * Scope values are a count, not bits: REMEMBERED is 3, which equals CONNECTED | GLOBALNET (1 |
	 * 2), so a scope must be compared with == rather than tested with &.
	 */
	public final static int NP_RESOURCE_REMEMBERED = 0x00000003;

	public final static int NP_RESOURCE_RECENT = 0x00000004;

	public final static int NP_RESOURCE_CONTEXT = 0x00000005;

	//
	// NetResource Type
	//
	public final static int NP_RESOURCETYPE_ANY = 0x00000000;

	/**
	 * Type values 0 to 2 are plain choices; ANY is 0, the same as an unset int field.
	 */
	public final static int NP_RESOURCETYPE_DISK = 0x00000001;

	public final static int NP_RESOURCETYPE_PRINT = 0x00000002;

	//
	// NetResource Usage
	//
	public final static int NP_RESOURCEUSAGE_CONNECTABLE = 0x00000001;

	/**
	 * Usage values are single bits from 0x01 to 0x10 and may be combined.
	 */
	public final static int NP_RESOURCEUSAGE_CONTAINER = 0x00000002;

	public final static int NP_RESOURCEUSAGE_NOLOCALDEVICE = 0x00000004;

	public final static int NP_RESOURCEUSAGE_SIBLING = 0x00000008;

	public final static int NP_RESOURCEUSAGE_ATTACHED = 0x00000010;

	/**
	 * Works out to 0x01 | 0x02 | 0x10 = 0x13, or 19; NOLOCALDEVICE (0x04) and SIBLING (0x08) are
	 * not part of it, so a usage of 0x0C shares no bits with ALL.
	 */
	public final static int NP_RESOURCEUSAGE_ALL = (master.NP_RESOURCEUSAGE_CONNECTABLE | master.NP_RESOURCEUSAGE_CONTAINER | master.NP_RESOURCEUSAGE_ATTACHED);

	//
	// Network CONNECT_* flags
	//
	public final static int NP_CONNECT_UPDATE_PROFILE = 0x00000001;

	/**
	 * Connect options are fourteen distinct bits from 0x1 to 0x2000, so any set of them fits in
	 * one int without collision.
	 */
	public final static int NP_CONNECT_UPDATE_RECENT = 0x00000002;

	public final static int NP_CONNECT_TEMPORARY = 0x00000004;

	public final static int NP_CONNECT_INTERACTIVE = 0x00000008;

	public final static int NP_CONNECT_PROMPT = 0x00000010;

	public final static int NP_CONNECT_NEED_DRIVE = 0x00000020;

	public final static int NP_CONNECT_REFCOUNT = 0x00000040;

	public final static int NP_CONNECT_REDIRECT = 0x00000080;

	public final static int NP_CONNECT_LOCALDRIVE = 0x00000100;

	public final static int NP_CONNECT_CURRENT_MEDIA = 0x00000200;

	public final static int NP_CONNECT_DEFERRED = 0x00000400;

	public final static int NP_CONNECT_COMMANDLINE = 0x00000800;

	public final static int NP_CONNECT_CMD_SAVECRED = 0x00001000;

	public final static int NP_CONNECT_CRED_RESET = 0x00002000;

	//
	// NetResource DisplayType
	//
	public final static int NP_RESOURCEDISPLAYTYPE_GENERIC = 0x00000000; // ---

	/**
	 * Display types are sequential from 0 to 0xb (11) and are compared with ==; DOMAIN shares
	 * value 1 with entries of other groups, so only the field holding it tells them apart.
	 */
	public final static int NP_RESOURCEDISPLAYTYPE_DOMAIN = 0x00000001; // All
																		// N-T
																		// servers

	public final static int NP_RESOURCEDISPLAYTYPE_SERVER = 0x00000002; // A
																		// server
																		// in
																		// the
																		// domain

	public final static int NP_RESOURCEDISPLAYTYPE_SHARE = 0x00000003; // A
																		// share
																		// on
																		// the
																		// server

	public final static int NP_RESOURCEDISPLAYTYPE_FILE = 0x00000004; // a
																		// file
																		// in
																		// the
																		// share

	public final static int NP_RESOURCEDISPLAYTYPE_GROUP = 0x00000005; // group
																		// of
																		// some
																		// kind

	public final static int NP_RESOURCEDISPLAYTYPE_NETWORK = 0x00000006; // Microsoft-ok
																			// network

	public final static int NP_RESOURCEDISPLAYTYPE_ROOT = 0x00000007; // +++

	public final static int NP_RESOURCEDISPLAYTYPE_SHAREADMIN = 0x00000008; // Admin
																			// share

	public final static int NP_RESOURCEDISPLAYTYPE_DIRECTORY = 0x00000009; // ---

	public final static int NP_RESOURCEDISPLAYTYPE_TREE = 0x0000000a; // ---

	public final static int NP_RESOURCEDISPLAYTYPE_NDSCONTAINER = 0x0000000b;

	//
	// NetWork Format Network Name
	//
	public final static int NP_WNFMT_MULTILINE = 0x00000001;

	/**
	 * Format options are bits; MULTILINE | CONNECTION, for example, gives 0x21.
	 */
	public final static int NP_WNFMT_ABBREVIATED = 0x00000002;

	public final static int NP_WNFMT_INENUM = 0x00000010;

	public final static int NP_WNFMT_CONNECTION = 0x00000020;

	//
	// Network Connection Performance flags
	//
	public final static int NP_WNCON_FORNETCARD = 0x00000001;

	/**
	 * Performance flags are the four low bits 0x1 to 0x8, so all of them together make 0xF.
	 */
	public final static int NP_WNCON_NOTROUTED = 0x00000002;

	public final static int NP_WNCON_SLOWLINK = 0x00000004;

	public final static int NP_WNCON_DYNAMIC = 0x00000008;

	//
	// Network Info Level
	//
	public final static int NP_UNIVERSAL_NAME_INFO_LEVEL = 0x00000001;

	/**
	 * Info levels are choices, 1 or 2, not bits to combine.
	 */
	public final static int NP_REMOTE_NAME_INFO_LEVEL = 0x00000002;

	//
	// Service STATES
	//
	public final static int RDR_NULL_STATE = 0x00000000;

	/**
	 * Service states run 0 to 8 with NULL_STATE at 0, the default of an unset int; each state is a
	 * single value compared with ==.
	 */
	public final static int RDR_UNLOADED = 0x00000001;

	public final static int RDR_UNLOADING = 0x00000002;

	public final static int RDR_LOADING = 0x00000003;

	public final static int RDR_LOADED = 0x00000004;

	public final static int RDR_STOPPED = 0x00000005;

	public final static int RDR_STOPPING = 0x00000006;

	public final static int RDR_STARTING = 0x00000007;

	/**
	 * STARTED, at 8, is the highest state; the mount flag after it is a separate one-bit value
	 * tested with &.
	 */
	public final static int RDR_STARTED = 0x00000008;

	//
	// Mount Flags
	//
	public final static int MOUNT_FLAG_CASE_SENSITIVE = 0x00000001;

}
