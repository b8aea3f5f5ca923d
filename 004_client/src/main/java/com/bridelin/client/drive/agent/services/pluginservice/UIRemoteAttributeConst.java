/*
 * Values for UIRemoteAttribute.Action that tell the provider to leave, set or remove an attribute.
 */
package com.bridelin.client.drive.agent.services.pluginservice;

import com.bridelin.client.ipc.Remotable;

public interface UIRemoteAttributeConst extends Remotable
{
	
	int NO_ACTION = 0;
	int ACTION_SET = 1;
	int ACTION_REMOVE = 2;
	
	
	
}
