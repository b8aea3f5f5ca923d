/*
 * Constants for UIControlDescriptor: MIT_ values go in Type, and MIS_ values go in State.
 */
package com.bridelin.client.drive.agent.services.pluginservice;

import com.bridelin.client.ipc.Remotable;

public interface UIControlDescriptorConst extends Remotable
{
	/**
	 * Type codes are plain sequential values compared by equality; 0x03 is not the OR of the other
	 * two.
	 */
	public static final int MIT_BITMAP = 0x01;
	public static final int MIT_STRING = 0x02;
	public static final int MIT_SEPARATOR = 0x03;
	
	/**
	 * Each State value is a distinct single bit from 0x01 to 0x80, so several can be ORed into
	 * State, e.g. MIS_CHECKED | MIS_DISABLED gives 0x09.
	 */
	public static final int MIS_CHECKED = 0x01;
	public static final int MIS_UNCHECKED = 0x02;
	public static final int MIS_DEFAULT = 0x04;
	public static final int MIS_DISABLED = 0x08;
	public static final int MIS_ENABLED = 0x10;
	public static final int MIS_GRAYED = 0x20;
	public static final int MIS_HILITE = 0x40;
	public static final int MIS_UNHILITE = 0x80;
}
