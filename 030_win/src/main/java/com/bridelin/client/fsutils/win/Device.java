/*
 * Wraps a native device handle: the constructor opens it through FsUtils.openDeviceN, ioctl sends
 * control requests through it, and close releases it once. A handle counts as open only between 0
 * and the sentinel 0xFFFFFFFF, so a failed open, whose negative result holds the negated error
 * code, fails the same check used before ioctl and close. finalize calls close.
 */
package com.bridelin.client.fsutils.win;

public class Device
{
	/**
	 * Packs the fields as device type from bit 16, access in bits 14-15, function in bits 2-13 and
	 * method in bits 0-1; e.g. (FILE_DEVICE_NETWORK_FILE_SYSTEM, 1, METHOD_BUFFERED,
	 * FILE_ANY_ACCESS) gives 0x14<<16 | 1<<2 = 0x140004. Nothing is masked, so each argument must
	 * fit its field or it spills into the next one.
	 */
	public static int buildIoctlCode(int ioDeviceType, int function, int method, int access)
	{
		return (ioDeviceType << 16) | (access << 14) | (function << 2) | method;
	}

	public static final int FILE_DEVICE_NETWORK_FILE_SYSTEM = 0x00000014;
	public static final int METHOD_BUFFERED = 0;
	public static final int METHOD_IN_DIRECT = 1;
	public static final int METHOD_OUT_DIRECT = 2;
	public static final int METHOD_NEITHER = 3;
	public static final int FILE_ANY_ACCESS = 0;
	public static final int FILE_SPECIAL_ACCESS = (FILE_ANY_ACCESS);
	public static final int FILE_READ_ACCESS = (0x0001);    // file & pipe
	public static final int FILE_WRITE_ACCESS = (0x0002);    // file & pipe

	private long INVALID_HANDLE_VALUE = 0xFFFFFFFFL;
	private long deviceHandle = INVALID_HANDLE_VALUE;
	private long token = 0;

	private boolean isValid()
	{
		return deviceHandle >= 0 && deviceHandle < INVALID_HANDLE_VALUE;
	}

	public Device(long token, String deviceName) throws FsUtilsException
	{
		deviceHandle = FsUtils.openDeviceN(token, deviceName);
		if (!isValid())
			throw new FsUtilsException((int) -deviceHandle, "Cannot open device \"" + deviceName + "\"");
	}

	public Device(String deviceName) throws FsUtilsException
	{
		this(0, deviceName);
	}

	public long ioctl(int code, byte[] inBuffer, byte[] outBuffer) throws FsUtilsException
	{
		long retVal = 0;
		if (!isValid())
			throw new FsUtilsException((int) deviceHandle, "Device is not opened");

		retVal = FsUtils.deviceIoctlN(deviceHandle, code, inBuffer, outBuffer);
		// A negative native result holds the error code negated; -5 is reported as code 5.
		if (retVal < 0) throw new FsUtilsException((int) -retVal, "ioctl failed");
		return retVal;
	}

	public synchronized void close()
	{
		if (isValid())
		{
			// The field is reset before the native close, so a later close or finalize sees an
			// invalid handle and does not release it twice; synchronized keeps two callers from
			// both passing the check.
			long handle = deviceHandle;
			deviceHandle = INVALID_HANDLE_VALUE;
			FsUtils.closeDeviceN(handle);
		}
	}

	@Override
	protected void finalize()
	{
		close();
	}

}
