/*
 * Loads the native library in a static initializer and exposes its functions through static
 * wrappers that turn results into exceptions. Status calls (DOS device definition, shell change
 * notify, network cancel) report any nonzero result as the error code. Service calls and Device's
 * calls treat a negative result as a negated error code and return other values. Wrappers ending
 * in As pass the caller's token to the native side, and the others pass 0. The constants are flag,
 * event and state values passed to or returned from these calls.
 */
package com.bridelin.client.fsutils.win;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FsUtils
{
	/**
	 * Rethrows both load errors unchanged; the static initializer catches and logs them instead.
	 */
	public static void initLibrary()
		throws UnsatisfiedLinkError, SecurityException
	{
		try
		{
			System.loadLibrary(NATIVE_LIBRARY);
		} catch (UnsatisfiedLinkError e)
		{
			throw e;
		} catch (SecurityException e)
		{
			throw e;
		}
	}

	// definition of native methods
	static native long defineDosDeviceN(long token, int flags, String physicalDrivePath, String mountPoint);

	/**
	 * Declared to throw FsUtilsException, so the native side raises the error itself rather than
	 * returning a code.
	 */
	static native String queryDosDeviceN(long token, String device) throws FsUtilsException;

	/**
	 * Used by Device; returns a handle, or a negative value whose negation is the error code.
	 */
	static native long openDeviceN(long token, String bridelinDevice);

	static native long deviceIoctlN(long handle, int ioctlCode, byte[] inBuffer, byte[] outBuffer);

	static native void closeDeviceN(long handle);

	static native int getDriveTypeN(long token, String drivePath);

	static native long shellChangeNotifyByPathN(long token, int event, int flags, String path1, String path2);

	static native long broadcastVolumeDeviceChangeN(long token, int flags, String path);

	static native long loadServiceN(String serviceName);

	static native long unloadServiceN(String serviceName);

	static native long queryServiceStatusN(String serviceName);

	static native long waitForServiceAutoStartCompletionN(int timeoutInSeconds);

	static native long wnetCancelConnectionN(long token, String driveLetter, boolean force);


	// definition of constants
	private final static Logger log = Logger.getLogger(FsUtils.class.getName());
	/**
	 * System.loadLibrary maps this name to the platform file name, client.fsutils.win.dll on
	 * Windows.
	 */
	private static final String NATIVE_LIBRARY = "client.fsutils.win";

	// from winbase.h on DRIVE_UNKNOWN case
	public static final int DRIVE_UNKNOWN = 0;

	// from winbase.h on DRIVE_NO_ROOT_DIR case
	public static final int DRIVE_NO_ROOT_DIR = 1;

	// from winbase.h on DRIVE_REMOVABLE case
	public static final int DRIVE_REMOVABLE = 2;

	// from winbase.h on DRIVE_FIXED case
	public static final int DRIVE_FIXED = 3;

	// from winbase.h on DRIVE_REMOTE case
	public static final int DRIVE_REMOTE = 4;

	// from winbase.h on DRIVE_CDROM case
	public static final int DRIVE_CDROM = 5;

	// from winbase.h on DRIVE_RAMDISK case
	public static final int DRIVE_RAMDISK = 6;

	/**
	 * Bit flags combined with | for the flags argument of defineDosDevice and defineDosDeviceAs.
	 */
	public static final int DDD_RAW_TARGET_PATH = 0x00000001;
	public static final int DDD_REMOVE_DEFINITION = 0x00000002;
	public static final int DDD_EXACT_MATCH_ON_REMOVE = 0x00000004;
	public static final int DDD_NO_BROADCAST_SYSTEM = 0x00000008;

	/**
	 * Event bits for the event argument of shellChangeNotifyByPathAs.
	 */
	public static final int SHCNE_RENAMEITEM = 0x00000001;
	public static final int SHCNE_CREATE = 0x00000002;
	public static final int SHCNE_DELETE = 0x00000004;
	public static final int SHCNE_MKDIR = 0x00000008;
	public static final int SHCNE_RMDIR = 0x00000010;
	public static final int SHCNE_MEDIAINSERTED = 0x00000020;
	public static final int SHCNE_MEDIAREMOVED = 0x00000040;
	public static final int SHCNE_DRIVEREMOVED = 0x00000080;
	public static final int SHCNE_DRIVEADD = 0x00000100;
	public static final int SHCNE_NETSHARE = 0x00000200;
	public static final int SHCNE_NETUNSHARE = 0x00000400;
	public static final int SHCNE_ATTRIBUTES = 0x00000800;
	public static final int SHCNE_UPDATEDIR = 0x00001000;
	public static final int SHCNE_UPDATEITEM = 0x00002000;
	public static final int SHCNE_SERVERDISCONNECT = 0x00004000;
	public static final int SHCNE_UPDATEIMAGE = 0x00008000;
	public static final int SHCNE_DRIVEADDGUI = 0x00010000;
	public static final int SHCNE_RENAMEFOLDER = 0x00020000;
	public static final int SHCNE_FREESPACE = 0x00040000;
	/**
	 * Private because shellChangeNotifyByPathAs always ORs it into the flags.
	 */
	private static final int SHCNF_PATHW = 0x00000005;
	/**
	 * Callers may OR this into the flags of shellChangeNotifyByPathAs.
	 */
	public static final int SHCNF_FLUSH = 0x00001000;

	public static final int DBT_DEVICEARRIVAL = 0x8000;
	public static final int DBT_DEVICEQUERYREMOVE = 0x8001;
	public static final int DBT_DEVICEQUERYREMOVEFAILED = 0x8002;
	public static final int DBT_DEVICEREMOVEPENDING = 0x8003;
	public static final int DBT_DEVICEREMOVECOMPLETE = 0x8004;
	public static final long BROADCAST_QUERY_DENY = 0x424D5144; // Return this value to deny a query.

	// scm status
	public static final int SCM_SERVICE_STOPPED = 0x1;
	public static final int SCM_SERVICE_START_PENDING = 0x2;
	public static final int SCM_SERVICE_STOP_PENDING = 0x3;
	public static final int SCM_SERVICE_RUNNING = 0x4;
	public static final int SCM_SERVICE_CONTINUE_PENDING = 0x5;
	public static final int SCM_SERVICE_PAUSE_PENDING = 0x6;
	public static final int SCM_SERVICE_PAUSED = 0x7;


	/**
	 * Shell namespace names formed as "::" followed by a class ID in braces.
	 */
	public static final String CLSID_MyNetworkPlaces = "::{F02C1A0D-BE21-4350-88B0-7367FC96EF3C}";
	public static final String CLSID_MyComputer = "::{20D04FE0-3AEA-1069-A2D8-08002B30309D}";

	/**
	 * Runs once, when FsUtils is first used, which includes Device's first native call. Load
	 * failures are logged at SEVERE and not thrown, so the class still initializes and the first
	 * native call then throws UnsatisfiedLinkError.
	 */
	static
	{
		try
		{
			initLibrary();
		} catch (UnsatisfiedLinkError e)
		{
			log.log(Level.SEVERE, "Cannot load " + NATIVE_LIBRARY + " JNI", e);
		} catch (SecurityException e)
		{
			log.log(Level.SEVERE, "Cannot load " + NATIVE_LIBRARY + " JNI", e);
		}
	}

	public static int getDriveType(String drivePath)
	{
		// Same native call as getDriveTypeAs, with token 0; the result is meant to be one of the
		// DRIVE_ constants.
		return getDriveTypeN(0, drivePath);
	}

	public static int getDriveTypeAs(long token, String drivePath)
	{
		return getDriveTypeN(token, drivePath);
	}

	public static void defineDosDevice(int flags, String sDeviceName, String sTargetPath) throws FsUtilsException
	{
		long result = defineDosDeviceN(0, flags, sDeviceName, sTargetPath);
		// Zero is success; any other value becomes the exception's native code as it stands,
		// without negation.
		if (result != 0)
			throw new FsUtilsException((int) result, "Cannot define DOS device " + sDeviceName + " for " + sTargetPath + ".");
	}

	public static void defineDosDeviceAs(long token, int flags, String sDeviceName, String sTargetPath) throws FsUtilsException
	{
		long result = defineDosDeviceN(token, flags, sDeviceName, sTargetPath);
		if (result != 0)
			throw new FsUtilsException((int) result, "Cannot define DOS device " + sDeviceName + " for " + sTargetPath + ".");
	}


	public static String queryDosDeviceAs(long token, String sDeviceName) throws FsUtilsException
	{
		// No result check here; errors come from the native method as FsUtilsException.
		return queryDosDeviceN(token, sDeviceName);
	}

	public static void shellChangeNotifyByPathAs(long token, int event, int flags, String path1, String path2)
		throws FsUtilsException
	{
		// the paths are always passed as wide-character strings
		long result = shellChangeNotifyByPathN(token, event, flags | (int) SHCNF_PATHW, path1, path2);
		if (result != 0)
			throw new FsUtilsException((int) result, "shellChangeNotifyByPath failed for " + path1 + ".");
	}

	public static long broadcastVolumeDeviceChangeAs(long token, int flags, String path)
	{
		// Returns the raw native result unchecked, so the caller must interpret it.
		return broadcastVolumeDeviceChangeN(token, flags, path);
	}


	public static int loadService(String serviceName) throws FsUtilsException
	{
		long result = loadServiceN(serviceName);
		// A negative result holds the error code negated, e.g. -5 becomes code 5
		// (ERROR_ACCESS_DENIED); other values are returned cast to int. unloadService and
		// queryServiceStatus follow the same rule.
		if (result < 0)
			throw new FsUtilsException((int) -result, "loadService failed for " + serviceName + ".");
		return (int) result;
	}

	public static int unloadService(String serviceName) throws FsUtilsException
	{

		long result = unloadServiceN(serviceName);
		if (result < 0)
			throw new FsUtilsException((int) -result, "unloadService failed for " + serviceName + ".");

		return (int) result;
	}

	public static int queryServiceStatus(String serviceName) throws FsUtilsException
	{
		long result = queryServiceStatusN(serviceName);
		if (result < 0)
			throw new FsUtilsException((int) -result, "queryServiceStatus failed for " + serviceName + ".");
		return (int) result;
	}

	public static boolean waitForServiceAutoStartCompletion(int timeout) throws FsUtilsException
	{
		// The timeout is passed to the native parameter timeoutInSeconds.
		long result = waitForServiceAutoStartCompletionN(timeout);
		if (result < 0)
			throw new FsUtilsException((int) -result, "waitForServiceAutoStartCompletionN failed.");
		// Only 0 yields true; any positive result yields false rather than an exception.
		return result == 0;
	}


	public static void wnetCancelConnectionAs(long token, String driveLetter, boolean force) throws FsUtilsException
	{
		long result = wnetCancelConnectionN(token, driveLetter, force);
		// As with defineDosDevice, any nonzero result is thrown as the native code.
		if (result != 0)
			throw new FsUtilsException((int) result, "wnetCancelConnectionN failed for " + driveLetter + ".");
	}
}
