/*
 * Brings the running application to the foreground on macOS through the com.apple.eawt Application
 * object.
 */
package com.bridelin.client.drive.gui.utils.mac;

import com.apple.eawt.Application;
import com.bridelin.client.drive.gui.utils.OsSpecificOperation;

public class MacSpecificOperation implements OsSpecificOperation
{

	@Override
	public void requestForeground(boolean allWindows)
	{
		// The allWindows flag passes through unchanged.
		Application.getApplication().requestForeground(allWindows);
	
	}

}
