package com.bridelin.client.drive.agent.services.pluginservice;

import com.bridelin.client.ipc.Remotable;

public interface CommandContextConst extends Remotable
{
	// Values for CommandContext.Status
	    public static final int ST_NOT_INVOKED = 0;
	    /**
	     * Status values are sequential codes, not bit flags, so compare them with ==. A new
	     * CommandContext starts at 0, ST_NOT_INVOKED.
	     */
	    public static final int ST_OK = 1;
	    public static final int ST_ERROR = 2;
        public static final int ST_ERR_CONTEXT_FORMAT = 3;
	    public static final int ST_MSG_BOX_REQ = 4;
	    public static final int ST_MSG_BOX_RESP = 5;
	    public static final int ST_MSG_BOX_INFO = 6;
        public static final int ST_STARTED = 7;	    

	// Values for MsgBox Style i.e. Message Box Property.
	    public static final int MSG_T_ERROR = 1;
	    /**
	     * MSG_T_ and MSB_B_ values are each a distinct bit, so one message box style can combine
	     * them. For example, MSG_T_WARNING | MSB_B_YES | MSB_B_NO = 2 + 128 + 256 = 386.
	     */
	    public static final int MSG_T_WARNING = 2;
	    public static final int MSG_T_INFORMATION = 4;
	    public static final int MSB_B_OK = 16;
	    public static final int MSB_B_RETRY = 32;
        public static final int MSB_B_CANCEL = 64;
        public static final int MSB_B_YES = 128;
        public static final int MSB_B_NO = 256;
	    
    // Well-Known properties.
        public static final String P_MSGB_CAPTION = "msg_caption";
        public static final String P_MSGB_TEXT = "msg_text";
        public static final String P_MSGB_STYLE = "msg_style";
        public static final String P_MSGB_RESPONSE = "msg_response";
        // This provide the error information if any. Where more detail of error
        // is required, plugin should create this key.
        public static final String P_ERROR_INFO = "err_info";
        // A plugin can provide both synchronous and asynchronous 
        // behaviour i.e. depending upon the operation. To tell
        // Agent whether the response is synchronous or asynchronous,
        // plugin has to create this property with a value
        // "true" - Synchronous
        // "false" / any other value - Asynchronous
        public static final String P_CMD_SYNCHRONOUS = "cmd_synchronous";
        public static final String P_CMD_SYNCHRONOUS_TRUE = "true";
}
