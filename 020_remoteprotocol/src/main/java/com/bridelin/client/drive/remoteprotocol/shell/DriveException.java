/*
 * Checked exception the shell layer uses to wrap protocol failures or carry a message.
 */
package com.bridelin.client.drive.remoteprotocol.shell;

public class DriveException extends Exception
{
	public DriveException(Throwable e)
	{
		super(e);
	}

	public DriveException(String message)
	{
		super(message);
	}
}
