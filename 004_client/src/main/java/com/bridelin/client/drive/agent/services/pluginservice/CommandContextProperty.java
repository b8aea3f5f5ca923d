/*
 * Holds one key and value pair from a command context's property list.
 */
package com.bridelin.client.drive.agent.services.pluginservice;

import com.bridelin.client.ipc.Structure;

public class CommandContextProperty implements Structure
{
    public String  Key;
    public String  Value;
}
