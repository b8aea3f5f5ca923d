package com.bridelin.client.drive.agent.services.pluginservice;

import com.bridelin.client.ipc.Structure;

/**
 * Fields are sent in the order Status, CommandId, PathArray, Properties. A new instance has Status
 * 0, which is ST_NOT_INVOKED.
 */
public class CommandContext implements Structure
{
    // Refer CommandContextConst.ST_XXX
    public int Status;
    // User defined command id, based on which plugin categorization
    // is done i.e. one plugin can provide multiple features.
    public int CommandId;
    // List of Path on which action is to be performed
    public String[] PathArray;

    // User defined list of attributes, plugin provider as per the
    // user requirement.
    public CommandContextProperty[] Properties;
}
