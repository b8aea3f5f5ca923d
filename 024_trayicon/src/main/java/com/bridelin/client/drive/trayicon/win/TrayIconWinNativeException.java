/*
 * Exception from native tray calls that carries the native error code alongside the message.
 */
package com.bridelin.client.drive.trayicon.win;

public class TrayIconWinNativeException extends Exception {
	
	private long nativeCode;
	
	
	public TrayIconWinNativeException(long nativeCode, String msg)
	{
		super(msg);
		this.nativeCode = nativeCode;
	}
	

	public long getNativeCode()
	{
		return nativeCode;
	}
}
