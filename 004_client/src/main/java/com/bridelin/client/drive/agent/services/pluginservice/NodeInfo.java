package com.bridelin.client.drive.agent.services.pluginservice;

import com.bridelin.client.ipc.Structure;

/**
 * NodeInfoSerializable writes these fields one by one in a fixed order. A field added here must be
 * pushed and popped at the same position there, or every later value is misread.
 */
public class NodeInfo implements Structure
{
    // Path for which NodeInfo is requested.
    public String   NodePath;
    
    // Is this resource locked
    public boolean  IsLocked;
    // under the role of user and permission if its lockable
    public boolean  IsLockable;
    // Is refreshable
    public boolean  IsRefresable;

    // Create date
    public String   CreateDate;
    // Last Modify date
    public String   ModifyDate;
    
    // String containing the Full name / E-mail address of the lock-owner
    public String   LockOwner;
    // Time left for timeout of the lock on the resource
    public String   LockTimeout;
 
    // Type of node. Refer NodeInfoConst for values
    public int      Type;

    // URL for the resource
    public String   NodeURL;
    
    // If true resource is versioned
    public boolean  IsVersioned;
    // If true resource is checked-out
    public boolean  IsCheckedOut;
    // If true resource is remotely available.
    public boolean  IsAvailableRemotely;

}
