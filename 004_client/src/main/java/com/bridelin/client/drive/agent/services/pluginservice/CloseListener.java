package com.bridelin.client.drive.agent.services.pluginservice;

import com.bridelin.client.ipc.Remotable;

// Provide interface to get request from drive agent when Agent wants to close
public interface CloseListener extends Remotable
{
    // This request comes from drive agent. Plugins should do necessary clean-up
    // and verify if all locks are released, etc.
	//
	// The response should be one of the following:
	//
	// CommandContextConst.ST_OK       		- Agent can close. Clean-up or some 
	//							  background service operation is complete.
	// CommandContextConst.ST_MSG_BOX_RESP	- Respond yes, if Agent can close. 
	// 						   				  No, respond to wait before closing
	//		       		       				  Some background operation in progress.
	//							  			  Cancel, wait without 
	// 						   				  displaying message
	//
	// Note in case of ST_MSG_BOX_RESP, this should be used for important
	// message only e.g. background WebDAV operation is in progress and
	// you may lose data if closed now.
    public void closeDialogRequest();
}
