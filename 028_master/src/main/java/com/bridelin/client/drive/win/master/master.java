/*
 * Plain int constants shared by the master messages: a signature, message ids, status codes,
 * several resource, connect and format groups, RDR states and a mount flag. Groups numbered
 * consecutively hold single choices compared by equality. Groups of powers of two are bit masks,
 * combined with OR and tested with AND.
 */
package com.bridelin.client.drive.win.master;

public class master {
    
    /**
     * Fixed 32-bit value outside the message id range, meaningful only by exact match.
     */
    public static final int MSG_SIGNATURE = 0x149BE02C;

    /**
     * Message ids run from 1 to 18 with no gaps; no id is assigned 0.
     */
    public static final int MSG_ID_ADD_CONNECTION = 1;
    public static final int MSG_ID_ADD_CONNECTION_SRV = 2;
    public static final int MSG_ID_DEL_CONNECTION = 3;
    public static final int MSG_ID_DEL_CONNECTION_SRV = 4;
    public static final int MSG_ID_GET_CONNECTION = 5;
    public static final int MSG_ID_ENUM_RESOURCES = 6;
    public static final int MSG_ID_NET_RESOURCE_INFO = 7;
    public static final int MSG_ID_FORMAT_NETWORK_NAME = 8;
    public static final int MSG_ID_GET_CONNECTION_PERF = 9;
    public static final int MSG_ID_GET_UNIVERSAL_NAME = 10;
    public static final int MSG_ID_GET_PROCESS_INFO = 11;
    public static final int MSG_ID_GET_MODULE_INFO = 12;
    public static final int MSG_ID_VOLUME_MOUNT = 13;
    public static final int MSG_ID_REGISTER_SERVICE = 14;
    public static final int MSG_ID_REREGISTER_SERVICE = 15;
    public static final int MSG_ID_GET_CONNECTION_NAME = 16;
    public static final int MSG_ID_APPROVE_UNC_SERVER = 17;
    public static final int MSG_ID_PING = 18;

    /**
     * Status codes start with MSTATUS_OK as 0, so any nonzero status is one of the codes 1 through
     * 14 below.
     */
    public static final int MSTATUS_OK = 0;
    public static final int MSTATUS_ERR = 1;
    public static final int MSTATUS_OPEN_FILES = 2;
    public static final int MSTATUS_NOT_CONNECTED = 3;
    public static final int MSTATUS_BAD_NETNAME = 4;
    public static final int MSTATUS_BAD_LOCALNAME = 5;
    public static final int MSTATUS_BAD_PASSWORD = 6;
    public static final int MSTATUS_ALREADY_CONNECTED = 7;
    public static final int MSTATUS_ACCESS_DENIED = 8;
    public static final int MSTATUS_NO_NETWORK = 9;
    public static final int MSTATUS_NOT_SUPPORTED = 10;
    public static final int MSTATUS_ACTIVE_CONNECTIONS = 11;
    public static final int MSTATUS_DEVICE_IN_USE = 12;
    public static final int MSTATUS_CANCELLED = 13;
    public static final int MSTATUS_BAD_NETPATH = 14;
    
    /**
     * These values are consecutive integers 1 to 5, not single bits, so each selects one choice
     * and they cannot be ORed together.
     */
    public static final int NP_RESOURCE_CONNECTED = 0x00000001; 
    public static final int NP_RESOURCE_GLOBALNET = 0x00000002; 
    public static final int NP_RESOURCE_REMEMBERED = 0x00000003; 
    public static final int NP_RESOURCE_RECENT = 0x00000004; 
    public static final int NP_RESOURCE_CONTEXT = 0x00000005; 
    
    /**
     * ANY is 0, so masking never detects it; test it by equality.
     */
    public static final int NP_RESOURCETYPE_ANY = 0x00000000;
    public static final int NP_RESOURCETYPE_DISK = 0x00000001;
    public static final int NP_RESOURCETYPE_PRINT = 0x00000002;
    
    /**
     * Usage values are single bits and can be combined in one int.
     */
    public static final int NP_RESOURCEUSAGE_CONNECTABLE = 0x00000001;
    public static final int NP_RESOURCEUSAGE_CONTAINER = 0x00000002;
    public static final int NP_RESOURCEUSAGE_NOLOCALDEVICE = 0x00000004;
    public static final int NP_RESOURCEUSAGE_SIBLING = 0x00000008;
    public static final int NP_RESOURCEUSAGE_ATTACHED = 0x00000010;
    /**
     * Example: 0x01 | 0x02 | 0x10 = 0x13, so ALL leaves out NOLOCALDEVICE (0x04) and SIBLING
     * (0x08).
     */
    public static final int NP_RESOURCEUSAGE_ALL =
        (NP_RESOURCEUSAGE_CONNECTABLE | NP_RESOURCEUSAGE_CONTAINER | NP_RESOURCEUSAGE_ATTACHED);

    /**
     * Connect options are fourteen single bits from 0x1 to 0x2000, so any subset fits in the low
     * 14 bits of one int.
     */
    public static final int NP_CONNECT_UPDATE_PROFILE = 0x00000001;
    public static final int NP_CONNECT_UPDATE_RECENT = 0x00000002;
    public static final int NP_CONNECT_TEMPORARY = 0x00000004;
    public static final int NP_CONNECT_INTERACTIVE = 0x00000008;
    public static final int NP_CONNECT_PROMPT = 0x00000010;
    public static final int NP_CONNECT_NEED_DRIVE = 0x00000020;
    public static final int NP_CONNECT_REFCOUNT = 0x00000040;
    public static final int NP_CONNECT_REDIRECT = 0x00000080;
    public static final int NP_CONNECT_LOCALDRIVE = 0x00000100;
    public static final int NP_CONNECT_CURRENT_MEDIA = 0x00000200;
    public static final int NP_CONNECT_DEFERRED = 0x00000400;
    public static final int NP_CONNECT_COMMANDLINE = 0x00000800;
    public static final int NP_CONNECT_CMD_SAVECRED = 0x00001000;
    public static final int NP_CONNECT_CRED_RESET = 0x00002000;
    
    /**
     * Display types are consecutive values from 0 (GENERIC) to 0xB, one per resource.
     */
    public static final int NP_RESOURCEDISPLAYTYPE_GENERIC = 0x00000000;
    public static final int NP_RESOURCEDISPLAYTYPE_DOMAIN = 0x00000001;
    public static final int NP_RESOURCEDISPLAYTYPE_SERVER = 0x00000002;
    public static final int NP_RESOURCEDISPLAYTYPE_SHARE = 0x00000003;
    public static final int NP_RESOURCEDISPLAYTYPE_FILE = 0x00000004;
    public static final int NP_RESOURCEDISPLAYTYPE_GROUP = 0x00000005;
    public static final int NP_RESOURCEDISPLAYTYPE_NETWORK = 0x00000006;
    public static final int NP_RESOURCEDISPLAYTYPE_ROOT = 0x00000007;
    public static final int NP_RESOURCEDISPLAYTYPE_SHAREADMIN = 0x00000008;
    public static final int NP_RESOURCEDISPLAYTYPE_DIRECTORY = 0x00000009;
    public static final int NP_RESOURCEDISPLAYTYPE_TREE = 0x0000000A;
    public static final int NP_RESOURCEDISPLAYTYPE_NDSCONTAINER = 0x0000000B;
    
    /**
     * Format flags use bits 0x1, 0x2, 0x10 and 0x20, so bits 0x4 and 0x8 stay unused in this
     * group.
     */
    public static final int NP_WNFMT_MULTILINE = 0x00000001;
    public static final int NP_WNFMT_ABBREVIATED = 0x00000002;
    public static final int NP_WNFMT_INENUM = 0x00000010;
    public static final int NP_WNFMT_CONNECTION = 0x00000020;
    
    /**
     * These flags take the four low bits, 0x1 through 0x8, and may be combined.
     */
    public static final int NP_WNCON_FORNETCARD = 0x00000001;
    public static final int NP_WNCON_NOTROUTED = 0x00000002;
    public static final int NP_WNCON_SLOWLINK = 0x00000004;
    public static final int NP_WNCON_DYNAMIC = 0x00000008;
    
    /**
     * Two levels, 1 and 2, chosen one at a time rather than combined.
     */
    public static final int NP_UNIVERSAL_NAME_INFO_LEVEL = 0x00000001;
    public static final int NP_REMOTE_NAME_INFO_LEVEL = 0x00000002;

    /**
     * RDR states run from 0 to 8, and each value is a single state, not a bit.
     */
    public static final int RDR_NULL_STATE = 0;
    public static final int RDR_UNLOADED = 1;
    public static final int RDR_UNLOADING = 2;
    public static final int RDR_LOADING = 3;
    public static final int RDR_LOADED = 4;
    public static final int RDR_STOPPED = 5;
    public static final int RDR_STOPPING = 6;
    public static final int RDR_STARTING = 7;
    public static final int RDR_STARTED = 8;

    /**
     * Single flag bit 0x1; a flags value such as 0x3 has it set because 0x3 & 0x1 is nonzero.
     */
    public static final int MOUNT_FLAG_CASE_SENSITIVE = 0x00000001;

}
