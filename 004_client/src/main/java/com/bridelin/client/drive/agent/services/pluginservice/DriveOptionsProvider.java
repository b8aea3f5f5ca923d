/*
 * Remote interface that, for a given WebDAV path, returns the UI descriptors for drive options
 * such as web links, lock, versioning, check-out, undo check-out, check-in, version list and
 * refresh. It also reports whether drive options are disabled. Each getter returns one descriptor,
 * except GetWebUILinks, which returns an array.
 */
package com.bridelin.client.drive.agent.services.pluginservice;

import com.bridelin.client.ipc.Remotable;

public interface DriveOptionsProvider extends Remotable
{
	// Returns popup links for particular WebDAV URL 
	UIControlDescriptor[] GetWebUILinks(String webDAVPath);
	
	UIControlDescriptor GetCreateIntellittachUIDesc(String webDAVPath);
	
	UIControlDescriptor GetLockUIDesc(String webDAVPath);
	
	UIControlDescriptor GetEnableVersioningUIDesc(String webDAVPath);
	
	UIControlDescriptor GetDisableVersioningUIDesc(String webDAVPath);
	
	UIControlDescriptor GetCheckOutUIDesc(String webDAVPath);
	
	UIControlDescriptor GetUndoCheckOutUIDesc(String webDAVPath);
	
	UIControlDescriptor GetCheckInUIDesc(String webDAVPath);
	
	UIControlDescriptor GetVersionListUIDesc(String webDAVPath);
	
	UIControlDescriptor GetRefreshUIDesc(String webDAVPath);

	/**
	 * Unlike the other methods, this one takes no path argument.
	 */
	public boolean IsDriveOptionDisabled();
}
