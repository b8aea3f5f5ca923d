/*
 * Values for NodeInfo.Type; LINK (0x03) equals FILE | DIRECTORY, so these are single codes, not
 * combinable flags.
 */
package com.bridelin.client.drive.agent.services.pluginservice;

import com.bridelin.client.ipc.Remotable;

public interface NodeInfoConst extends Remotable
{
    public static final int FILE        = 0x01;
    public static final int DIRECTORY   = 0x02;
    public static final int LINK        = 0x03;
}
