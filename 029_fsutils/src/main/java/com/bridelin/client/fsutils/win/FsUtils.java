package com.bridelin.client.fsutils.win;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * FsUtils: The JNI layer that makes Windows API calls available to Java on
 * Windows computers. Values in IDs are from Windows API constants.
 * Once the library is available access the methods:
 * <p><code> FsUtils.defineDosDevice(0, "X:", "C:\target"); </code></p>
 *
 */
public class FsUtils {
    private static final Logger log = Logger.getLogger(FsUtils.class.getName());
    
    /**
     * Base name for System.loadLibrary. The platform adds its own prefix and suffix, so on Windows
     * the file looked up is client.fsutils.dll.
     */
    private static final String NATIVE_LIBRARY = "client.fsutils";

    /**
     * Loads the client.fsutils library from the java.library.path. Exceptions
     * are re-thrown.
     * @throws UnsatisfiedLinkError - if the library does not exist.
     * @throws SecurityException - if a security manager exists and its 
     * checkLink method doesn't allow loading of the specified dynamic library
     */
    public static void initLibrary() throws UnsatisfiedLinkError, SecurityException {
        try {
            // Both failure types reach the caller unchanged. The catch clauses below only rethrow,
            // so a failed load is never swallowed here.
            System.loadLibrary(NATIVE_LIBRARY);
        } catch (UnsatisfiedLinkError le) {
            throw le;
        } catch (SecurityException se) {
            throw se;
        }    
    }
    
    static {
        // A load failure is only logged, so the class still initializes. Each later call into a
        // native method then throws UnsatisfiedLinkError, which is unchecked and not covered by
        // any FsUtilsException handling. Calling initLibrary() directly reports the failure as an
        // exception.
        try {
            initLibrary();
        } catch (UnsatisfiedLinkError le) {
            log.log(Level.SEVERE, "Cannot load client.fsutils JNI", le);
        } catch (SecurityException se) {
            log.log(Level.SEVERE, "Cannot load client.fsutils JNI", se);
        }
    }
    
    
    /* 
     * From WinBase.h.
     * GetDriveType returns DRIVE_UNKNOWN (0) on fail. DRIVE_NO_ROOT_DIR (1) implies 
     * that the rootpath is invalid. 
     **/
    
    /**
     * Return value of native call getDriveType ("drive type").
     */
    public static final int DRIVE_UNKNOWN = 0;
    public static final int DRIVE_NO_ROOT_DIR = 1;
    public static final int DRIVE_REMOVABLE = 2;
    public static final int DRIVE_FIXED = 3;
    public static final int DRIVE_REMOTE = 4;
    public static final int DRIVE_CDROM = 5;
    public static final int DRIVE_RAMDISK = 6;
    
    
    /* From WinBase.h. */
    public static final int DDD_RAW_TARGET_PATH = 0x00000001;
    public static final int DDD_REMOVE_DEFINITION = 0x00000002;
    public static final int DDD_EXACT_MATCH_ON_REMOVE = 0x00000004;
    public static final int DDD_NO_BROADCAST_SYSTEM = 0x00000008;
    
    
    /* From ShlObj.h. Event notification for file system objects. */
    public static final int SHCNE_RENAMEITEM  = 0x00000001;
    public static final int SHCNE_CREATE      = 0x00000002;
    public static final int SHCNE_DELETE      = 0x00000004;
    public static final int SHCNE_MKDIR       = 0x00000008;
    public static final int SHCNE_RMDIR       = 0x00000010;
    public static final int SHCNE_MEDIAINSERTED  = 0x00000020;
    public static final int SHCNE_MEDIAREMOVED   = 0x00000040;
    public static final int SHCNE_DRIVEREMOVED   = 0x00000080;
    public static final int SHCNE_DRIVEADD       = 0x00000100;
    public static final int SHCNE_NETSHARE          = 0x00000200;
    public static final int SHCNE_NETUNSHARE        = 0x00000400;
    public static final int SHCNE_ATTRIBUTES        = 0x00000800;
    public static final int SHCNE_UPDATEDIR         = 0x00001000;
    public static final int SHCNE_UPDATEITEM        = 0x00002000;
    public static final int SHCNE_SERVERDISCONNECT  = 0x00004000;
    public static final int SHCNE_UPDATEIMAGE       = 0x00008000;
    public static final int SHCNE_DRIVEADDGUI       = 0x00010000;
    public static final int SHCNE_RENAMEFOLDER      = 0x00020000;
    public static final int SHCNE_FREESPACE         = 0x00040000;
    
    
    /* dwItem1 and dwItem2 are the physical paths. Always added to the flags. */
    private static final int SHCNF_PATHW = 0x0005;            
    
    /* Flag for SHChangeNotify: flush the notification. */
    public static final int SHCNF_FLUSH         = 0x1000;
        
    
    /* From Dbt.h. */
    /* device being added to configuration */
    public static final int DBT_DEVICEARRIVAL                    = 0x00008000;
    
    /* request for permission to remove a particular device from the configuration */
    public static final int DBT_DEVICEQUERYREMOVE                = 0x00008001;
    
    /* permission to remove a particular device has been denied */
    public static final int DBT_DEVICEQUERYREMOVEFAILED          = 0x00008002;
    
    /* device is going to get removed from the configuration */
    public static final int DBT_DEVICEREMOVEPENDING              = 0x00008003;
    
    /* device has been removed */
    public static final int DBT_DEVICEREMOVECOMPLETE             = 0x00008004;
    
    
    
    /* From dbt.h. 
     * return this value to deny a query.
     * 0x424D5144 = 'BMQD' */
	public static final long BROADCAST_QUERY_DENY = 0x424D5144;
    
    /**
     * Service states returned by queryServiceStatus.
     */
    public static final int SCM_SERVICE_STOPPED = 1;
    public static final int SCM_SERVICE_START_PENDING = 2;
    public static final int SCM_SERVICE_STOP_PENDING = 3;
    public static final int SCM_SERVICE_RUNNING = 4;
    public static final int SCM_SERVICE_CONTINUE_PENDING = 5;
    public static final int SCM_SERVICE_PAUSE_PENDING = 6;
    public static final int SCM_SERVICE_PAUSED = 7;
    
    
    
    /* Shell folder CLSIDs. */
    
    public static final String CLSID_MyNetworkPlaces = "::{F02C1A0D-BE21-4350-88B0-7367FC96EF3C}";
    public static final String CLSID_MyComputer = "::{20D04FE0-3AEA-1069-A2D8-08002B30309D}";
    
    
    
    /**
     * Returns the drive type for a given drive path. 
     * The Windows system call GetDriveType(..) is used.
     * Example: a mapped drive returns DRIVE_REMOTE.
     *
     */                                  
    public static int getDriveType(java.lang.String drivePath) {
        // 0 is passed as callerAs, the same value every non-"As" wrapper here uses. Any non-zero
        // value is left to the native side to interpret.
        return FsUtils.getDriveTypeN(0, drivePath);
    }
    
    /**
     * Returns the drive type for a given drive path. 
     * The Windows system call GetDriveType(..) is used.
     * Example: a mapped drive returns DRIVE_REMOTE.
     *
     * @param callerAs Impersonate this user when the native call is performed. 
     */                                  
    public static int getDriveTypeAs(long callerAs, java.lang.String drivePath) {
        return FsUtils.getDriveTypeN(callerAs, drivePath);
    }
    
    
    /**
     * @param flags Possible values:
     * * DDD_EXACT_MATCH_ON_REMOVE
     * * DDD_NO_BROADCAST_SYSTEM
     * * DDD_RAW_TARGET_PATH
     * * DDD_REMOVE_DEFINITION
     * @param sDeviceName MS-DOS device name string specifying the device the function is 
     * defining or redefining (you may pass D:).
     * @param sTargetPath Dos device path.
     * @throws FsUtilsException if the native call returns a non-zero code.
     */
    public static void defineDosDevice(int flags, java.lang.String sDeviceName, java.lang.String sTargetPath) 
        throws FsUtilsException {
        
        // Any non-zero code is a failure. The cast keeps only the low 32 bits, so 0x100000002L
        // would be reported as code 2.
        long rc = FsUtils.defineDosDeviceN(0, flags, sDeviceName, sTargetPath);
        if (rc != 0) {
            throw new FsUtilsException( (int)(rc), 
                "Cannot define DOS device "+ sDeviceName + " for " + sTargetPath + ".");	
        }
    }
    
    
    /**
     * @param callerAs Impersonate this user when the native call is performed. 
     * @param flags Possible values:
     * * DDD_EXACT_MATCH_ON_REMOVE
     * * DDD_NO_BROADCAST_SYSTEM
     * * DDD_RAW_TARGET_PATH
     * * DDD_REMOVE_DEFINITION
     * @param sDeviceName MS-DOS device name string specifying the device the function is 
     * defining or redefining (you may pass D:).
     * @param sTargetPath Dos device path.
     * @throws FsUtilsException if the native call returns a non-zero code.
     */
    public static void defineDosDeviceAs(long callerAs, int flags, java.lang.String sDeviceName, java.lang.String sTargetPath) 
        throws FsUtilsException {
        
        // Same rule as defineDosDevice. The two differ only in the callerAs value handed to the
        // native call.
        long rc = FsUtils.defineDosDeviceN(callerAs, flags, sDeviceName, sTargetPath);
        
        if (rc != 0) {
            throw new FsUtilsException( (int)(rc), 
                "Cannot define DOS device "+ sDeviceName + " for " + sTargetPath + ".");	
        }
    }
    
    
    /**
     * @param sDeviceName MS-DOS device name string (you may pass D:).
     * @return dos device path.
     */
    public static String queryDosDeviceAs(long callerAs, java.lang.String sDeviceName) 
        throws FsUtilsException {
        
        // There is no return-code check here. The native method reports failure by throwing
        // FsUtilsException itself, and that exception passes straight through.
        return FsUtils.queryDosDeviceN(callerAs, sDeviceName);
    }

    
    /**
     * Informs the Shell (Windows Explorer) that a file system event has occurred.
     * @param eventId One of the SHCNE_* values, not or'ed together.
     * @param flags SHCNF_* values, can be or'ed. SHCNF_PATHW is always added.
     * @param item1 Path as DOS device path (i.e. Z:....).
     * @param item2 Used only with various events. If defined, must be the same 
     * sort of path as item1.
     */
    public static void shellChangeNotifyByPathAs(long callerAs, int eventId, int flags, java.lang.String item1, java.lang.String item2) 
        throws FsUtilsException {
    
        // SHCNF_PATHW is always OR'ed in, so callers may omit it and passing it again changes
        // nothing. Example: SHCNF_FLUSH 0x1000 becomes 0x1005. Any other item-type bits a caller
        // sets are combined with it bit by bit, not replaced.
        long rc = FsUtils.shellChangeNotifyByPathN(callerAs, eventId, flags | FsUtils.SHCNF_PATHW, item1, item2);
        if (rc != 0) {
            throw new FsUtilsException( (int)(rc), "shellChangeNotifyByPath failed for " + item1 + ".");	
        }
    }

    /**
     * Broadcasts a volume device change notification to all windows.
     * 
     * @param wDeviceChangeEvent Values
     *        DBT_DEVICEARRIVAL                    8000H 32768 device being added to configuration 
     *        DBT_DEVICEQUERYREMOVE                8001H 32769 request for permission to remove a particular device from the configuration 
     *        DBT_DEVICEQUERYREMOVEFAILED          8002H 32770 permission to remove a particular device has been denied 
     *        DBT_DEVICEREMOVEPENDING              8003H 32771 device is going to get removed from the configuration 
     *        DBT_DEVICEREMOVECOMPLETE             8004H 32772 device has been removed
     * @param sDrive Path as DOS device path (i.e. Z:....).
     * @return the native return code.
     */
    public static long broadcastVolumeDeviceChangeAs(long callerAs, int wDeviceChangeEvent, java.lang.String sDrive) {
        
        // Unlike the other wrappers, a failure here never throws. The raw native code is returned
        // and the caller has to interpret it.
        return FsUtils.broadcastVolumeDeviceChangeN(callerAs, wDeviceChangeEvent, sDrive);
    }
    
    /**
     * Sends a Service Control Manager start request to start a service.
     * @param service Must be full service name.
     */
    public static int loadService(String service) throws FsUtilsException {
        // The service wrappers use a sign convention: a negative result is a failure and is
        // negated into a positive error code, so -5 becomes code 5. Zero and positive values are
        // returned as they are.
        long rc = FsUtils.loadServiceN(service);
        if (rc < 0) {
            throw new FsUtilsException( (int)(-rc), "loadService failed for " + service + ".");	
        }
        
        // A non-negative long is narrowed to int. Values above Integer.MAX_VALUE would wrap
        // negative, which callers could mistake for an error.
        return (int)(rc);
    }
    
    /**
     * Sends a Service Control Manager stop request to stop a service.
     * @param service Must be full service name.
     */
    public static int unloadService(String service) throws FsUtilsException {
        // Same sign convention as loadService: negative throws with the negated code, anything
        // else is returned.
        long rc = FsUtils.unloadServiceN(service);
        if (rc < 0) {
            throw new FsUtilsException( (int)(-rc), "unloadService failed for " + service + ".");	
        }
        return (int)(rc);
    }
    
    /**
     * Sends a Service Control Manager query request to get service status.
     * @param service Must be full service name.
     * @return one of the SCM_SERVICE_* values.
     */
    public static int queryServiceStatus(String service) throws FsUtilsException {
        // On success the value should be one of SCM_SERVICE_* (1 to 7). Any other non-negative
        // value is passed through without a check.
        long rc = FsUtils.queryServiceStatusN(service);
        if (rc < 0) {
            throw new FsUtilsException( (int)(-rc), "queryServiceStatus failed for " + service + ".");	
        }
        return (int)(rc);
    }

    /**
     * Waits for the autostart services to finish.
     * @param allowedTimeMilliseconds Amount of time to wait.
     * @return true if the native call returned 0.
     */
    public static boolean waitForServiceAutoStartCompletion(int allowedTimeMilliseconds)
        throws FsUtilsException {
        // Only a negative result throws. A positive result is not an error.
        long rc = FsUtils.waitForServiceAutoStartCompletionN(allowedTimeMilliseconds);
        if (rc < 0) {
            throw new FsUtilsException( (int)(-rc),
                "waitForServiceAutoStartCompletionN failed.");	
        }
        
        // Any positive code yields false without throwing, so callers cannot tell different
        // positive codes apart. Only exactly 0 yields true.
        return (rc == 0);
    }
    
    /**
     * Closes an existing network connection, based on a name (includes drive letter).
     */
    public static void wnetCancelConnectionAs(long callerAs, String localDriveLetter, boolean force) 
        throws FsUtilsException {
        
        // This uses the zero-means-success rule of the DOS device calls, not the sign convention
        // of the service calls.
        long rc = FsUtils.wnetCancelConnectionN(callerAs, localDriveLetter, force);
        // Every non-zero code throws, including positive ones.
        if (0 != rc) {
            throw new FsUtilsException( (int)(rc), "wnetCancelConnectionN failed for " 
                    + localDriveLetter + ".");	
        }
        
    }

    
    /*
     * ===== declarations of JNI methods =====
     */
    
    /**
     * @return 0 on success, otherwise an error code. 
     */
    static native long defineDosDeviceN(final long callerAs, final int flags, final String sDeviceName, final String sTargetPath);

    /**
     * @return the dos device path on success; throws an exception on fail. 
     */
    static native String queryDosDeviceN(final long callerAs, final String sDeviceName) 
        throws FsUtilsException;
    
    /**
     * @param sDrive Needs to have a trailing backslash, i.e "Z:\".
     */
    static native long openDeviceN(final long callerAs, final String sDrive);
    
    /**
     * Sends a control code directly to a specified device driver, 
     * causing the corresponding device to perform the corresponding operation. 
     * This method uses DeviceIoControl Windows API.
     *
     * @param input The input buffer.
     * @param output The output buffer; the results of operation.
     * @return 0 on success. 
     */
    static native long deviceIoctlN(final long callerAs, final int ioctl, final byte[] input, final byte[] output);
    
    /**
     * Closes a device.
     */
    static native void closeDeviceN(final long callerAs);

    /**
     * Checks the drive type for a logical drive.
     * @param sDrive - Needs to have a trailing backslash, i.e "Z:\".
     * @return one of the DRIVE_* values above.
     */
    static native int getDriveTypeN(final long callerAs, final java.lang.String sDrive);
    
    /**
     * Informs the Shell that one or more file system events have occurred.
     * 
     * @param wEventId One of the SHCNE_* values, not or'ed together.
     * @param uFlags SHCNF_* values, can be or'ed.
     * @param sItem1 Path as DOS device path (i.e. Z:....).
     * @param sItem2 Used only with various events. If defined, must be the same 
     * sort of path as sItem1.
     * 
     */
    static native long shellChangeNotifyByPathN(final long callerAs, final int wEventId, final int uFlags, final String sItem1, final String sItem2);
    
    /**
     * Broadcasts a device change announcement for a logical volume.
     *
     * @param wDeviceChangeEvent One of the DBT_* values.
     * @param sDriveName Path as DOS device path (i.e. Z:....).
     * @return Return code of the call to send a broadcast message. 
     */
    static native long broadcastVolumeDeviceChangeN(final long callerAs, final int wDeviceChangeEvent, final String sDriveName);
    
    /**
     * Native Service Control Manager service load.
     * @return a negative error code on fail.
     */
    static native long loadServiceN(String serviceName);
    
    /**
     * Native Service Control Manager service unload.
     * @return a negative error code on fail.
     */
    static native long unloadServiceN(String serviceName);

    /**
     * Expected to follow the same negative-on-failure rule as loadServiceN, because
     * queryServiceStatus treats only negative results as errors.
     */
    static native long queryServiceStatusN(String serviceName);
    
    /**
     * A negative result is treated as an error by the wrapper, 0 as completion, and any positive
     * value as not completed.
     */
    static native long waitForServiceAutoStartCompletionN(int allowedTimeMilliseconds);
    
    /**
     * Closes an existing network connection, based on a name (includes drive letter).
     */
    static native long wnetCancelConnectionN(final long callerAs, final String mountPoint, final boolean forceCancel);
}
