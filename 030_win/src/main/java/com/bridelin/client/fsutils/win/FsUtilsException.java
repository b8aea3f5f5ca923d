/*
 * Exception that carries a native error code next to its message, with named constants for a few
 * of those codes.
 */
package com.bridelin.client.fsutils.win;

public class FsUtilsException extends Exception
{
	int nativeCode = 0;
	public static final int ERROR_ACCESS_DENIED = 5;
	public static final int ERROR_BUFFER_OVERFLOW = 111;
	public static final int ERROR_SERVICE_ALREADY_RUNNING = 0x420;
	public static final int ERROR_NOT_CONNECTED = 0x8CA;
	public static final int ERROR_OPEN_FILES = 0x961;
	public static final int ERROR_ACTIVE_CONNECTIONS = 0x962;
	public static final int ERROR_DEVICE_IN_USE = 0x964;
	public static final int ERROR_CANCELLED = 1223;

	public FsUtilsException(int nativeCode, String message)
	{
		super(message);
		this.nativeCode = nativeCode;
	}

	public FsUtilsException(int nativeCode, String message, Throwable cause)
	{
		super(message, cause);
		this.nativeCode = nativeCode;
	}

	public int getNativeCode()
	{
		return nativeCode;
	}

	@Override
	public String getMessage()
	{
		// No separator is inserted, so code 5 with "ioctl failed" reads "NativeCode(5)ioctl
		// failed".
		return "NativeCode(" + String.valueOf(nativeCode) + ")" + super.getMessage();
	}

	/**
	 * Walks the cause chain starting with ex itself and returns the first FsUtilsException; null
	 * when ex is null or none is found.
	 */
	public static FsUtilsException findChainedException(Throwable ex)
	{
		FsUtilsException found = null;
		while (ex != null)
		{
			if (ex instanceof FsUtilsException)
			{
				found = (FsUtilsException) ex;
				break;
			}
			ex = ex.getCause();
		}
		return found;
	}
}
