package com.bridelin.client.drive.agent.services.pluginservice;

import com.bridelin.client.ipc.Structure;

/**
 * ResourceIdSerializable sends Resource first, then Index.
 */
public class ResourceId implements Structure
{
    // Full path to resource
    public String Resource;      

    // Resource index within file. -1 if entire file
    public int    Index;
}
