package com.bridelin.client.drive.agent.services.pluginservice;

import com.bridelin.client.ipc.Structure;

// Representation for a Remote Attribute / Custom Property
// NOTE: No overloaded constructors available for the structure, if you add / remove member fields, corresponding IPC changes must be made.
public class UIRemoteAttribute implements Structure 
{
	
	// Name of the attribute/property 
	public String Name;
	// Value of the property
	public String Value;
	// Namespace of the attribute/property
	public String Namespace;
	
	// should be set with the requested action on the attribute
	// possible values: NO_ACTION, ACTION_SET, ACTION_REMOVE
	public int Action;
	
}
