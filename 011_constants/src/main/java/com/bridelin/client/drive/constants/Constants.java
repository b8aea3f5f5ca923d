package com.bridelin.client.drive.constants;

import com.bridelin.client.utils.FileUtils;
import com.bridelin.client.utils.SysUtils;

/**
 * This class provides OS-neutral access to constants required by Java-level code.
 * 
 */
public class Constants {
    /**
     * OS_LEVEL - Indicates that a value should be added to the os-specific properties file.
     */
    public final static int OS_LEVEL = 1;
    
    /**
     * EDITION_LEVEL - Indicates that a value should be added to the edition-specific properties file.
     */
    public final static int EDITION_LEVEL = 3;
    
    /**
     * EDITION_OS_LEVEL - Indicates that a value should be added to the 
     * os-specific-edition-specific properties file.
     */
    public final static int EDITION_OS_LEVEL = 4;

    /**
     * CUSTOMER_EDITION_LEVEL - Indicates that a value should be added to the customer-specific-edition-specific properties file.
     */
    public final static int CUSTOMER_EDITION_LEVEL = 5;
    
    /**
     * ADMIN_LEVEL - Indicates that a value should be added to admin-specific properties file. 
     */
    public static final int ADMIN_LEVEL = 6;

     //Constants version number
    public static final int getVersion() { return 2; }
    
    //Returns the users home directory.
    public static String getCurrentUserHome() {
        return SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.USER_HOME, false);
    }
    
    //Returns the users name.
    public static String getCurrentUserName() { return SysUtils.getCurrentUser(); }
    
    //The platform-neutral interface to OS-dependent constants.
    private static PlatformConsts platformConsts;
    static {
        // The platform is chosen once, when this class loads, by a case-sensitive substring match
        // on os.name.
        if (System.getProperty("os.name").contains("Mac OS X")) {
            platformConsts = new MacOSXConsts();
        }
        else if (System.getProperty("os.name").contains("Windows")) {
            platformConsts = new WindowsConsts();
        }
        else {
            // Any other OS name, such as Linux, lands here, and every getter below that forwards
            // to platformConsts then throws UnsupportedOperationException. The level constants,
            // getVersion, getKeyForConstantsVersion and the user home and name getters do not go
            // through platformConsts.
            platformConsts = new UnknownPlatformConsts();
        }
    }
    
    /**
     * Returns the common base file (signed) for common configuration data
     */
    public static String getBaseConfigFilePath() {
        return FileUtils.appendPath(platformConsts.getBaseConfigDirectory(), platformConsts.getBaseConfigFilename());
    }

    /**
     * Returns the file path for OS-specific details
     */
    public static String getOsSpecificConfigFilePath() {
        return FileUtils.appendPath(platformConsts.getOsSpecificConfigDirectory(), platformConsts.getOsSpecificConfigFilename());
    }

    /**
     * get the file path for customer edition
     */
    public static String getCustomerEditionConfigFilePath() {
        return FileUtils.appendPath(platformConsts.getCustomerEditionDirectory(), platformConsts.getCustomerEditionFilename());
    }

    /**
     * get the file path for admin 
     */
    public static String getAdminConfigFilePath() {
        // The admin directory comes from the platform class. On Mac OS X it is the per-user config
        // directory, not the machine-wide one.
        return FileUtils.appendPath(platformConsts.getAdminConfigDirectory(), platformConsts.getAdminConfigFilename());
    }

    /**
     * Get the path for the file of the admin configuration update field 
     */
    public static String getAdminUpdateConfigFilePath() {
        // On Mac OS X this shares its directory with the admin file, so the two file names must
        // differ.
        return FileUtils.appendPath(platformConsts.getAdminUpdateConfigDirectory(), platformConsts.getAdminUpdateConfigFilename());
    }

    /**
     * Returns the path to the signed edition file
     */
    public static String getEditionConfigFilePath() {
        return FileUtils.appendPath(platformConsts.getEditionConfigDirectory(), platformConsts.getEditionConfigFilename());
    }

    /**
     * Returns the signed file containing OS-and edition-specific information
     */
    public static String getOsSpecificEditionConfigFilePath() {
        // This file is looked up in the edition directory, not the OS-specific one. In
        // CommonConsts both resolve to the common base config directory.
        return FileUtils.appendPath(platformConsts.getEditionConfigDirectory(), platformConsts.getOsSpecificEditionConfigFileName());
    }

    /**
     * Returns the absolute path to the user config file xdconfig_user.xml
     */
    public static String getUserConfigFilePath() {
        // On Mac OS X this resolves to the configdata subdirectory of the user's application data
        // folder.
        return FileUtils.appendPath(platformConsts.getUserConfigDirectory(), platformConsts.getUserConfigFilename());
    }

    /**
     * Returns the absolute path to the ui config file xdconfig_ui.xml
     */
    public static String getUiConfigFilePath() {
        return FileUtils.appendPath(platformConsts.getUiConfigDirectory(),
                           platformConsts.getUiConfigFilename());
    }

    /**
     * Returns the filename of the xdconfig_user.xml file
     */
    public static String getUserConfigFilename() {
        return platformConsts.getUserConfigFilename();
    }

    /**
     * Returns the common user data directory
     */
    public static String getUserDataDirectory() {
        return platformConsts.getUserDataDirectory();
    }
    
    /**
     * Returns the common user config directory
     */
    public static String getUserConfigDirectory() {
        return platformConsts.getUserConfigDirectory();
    }
    
    /**
     * Returns the user custom config directory for a customer edition
     */
    public static String getCustomUserConfigDirectory() {
        return platformConsts.getCustomUserConfigDirectory();
    }
    
    /**
     * Returns the common user cache directory
     */
    public static String getUserCacheDirectory() {
        return platformConsts.getUserCacheDirectory();
    }
    
    /**
     * Returns the common user log directory
     */
    public static String getUserLogDirectory() {
        return platformConsts.getUserLogDirectory();
    }

    /**
     * Returns the default user log directory
     */
    public static String getDefaultUserLogDirectory() {
        return platformConsts.getUserLogDirectory();
    }

    /**
     * Get the user specified XplLog config file.
     */
    public static String getXplLogConfigFile() {
        return  platformConsts.getXplLogConfigFile();
    }

    /**
     * Returns the common user log parent directory
     */
    public static String getUserLogParentDirectory() {
        return platformConsts.getUserLogParentDirectory();
    }    
    
    /** 
     * Return the IPC service address
     */
    public static String getIpcServiceAddress() {
        return platformConsts.getIpcServiceAddress();
    }
    
    /** 
     * Return the IPC agent address
     */
    public static String getIpcAgentAddress() {
        return platformConsts.getIpcAgentAddress();
    }
    
    /**
     * Return path to XD Windows registry keys
     */
    public static String getRegSettingsPath() {
        // The registry getters throw UnsupportedOperationException on Mac OS X and on unrecognised
        // platforms, so callers must not use them there.
        return platformConsts.getRegSettingsPath();
    }
    
    /**
     * Return path to XD installer Windows registry
     */
    public static String getRegInstallerPath() {
        return platformConsts.getRegInstallerPath();
    }
    
    /**
     * Return the registry value name for the XD disk cache path
     */
    public static String getRegValCachePath() {
        return platformConsts.getRegValCachePath();
    }
    
    /**
     * Return the registry value name for the XD UI language
     */
    public static String getRegValUILanguage() {
        return platformConsts.getRegValUILanguage();
    }
    
    /**
     * Return the registry value name for the XD log path
     */
    public static String getRegValLogPath() {
        return platformConsts.getRegValLogPath();
    }
    
    /**
     * Return the registry value name for the XD user config path
     */
    public static String getRegValUserConfig() {
        return platformConsts.getRegValUserConfig();
    }
    
    /**
     * Return the absolute path to the XD install directory
     */
    public static String getInstallationPath() {
        // On Mac OS X this is /Applications/<company folder>/<product name>.app, built from the
        // long names rather than the short ones used for data folders.
        return platformConsts.getInstallationPath();
    }
    
    /**
     * Return the absolute path to the XD resources directory
     */
    public static String getResourcePath() {
        return platformConsts.getResourcePath();
    }
    
    /**
     * <p>Return the absolute path to the kvconfig file which contains the language keys
     * <p>
     */
    public static String getKVConfigPath(){
    	// The kvconfig path lies in the user config directory, so it is per user on platforms
    	// where that directory is.
    	return platformConsts.getKVConfigPath();
    }

    //	  The language key in kvconfig file
    public static String getKeyForLanguage(){
    	return platformConsts.getKeyForLanguage();
    }
    
    //	  The country key in kvconfig file
    public static String getKeyForCountry(){
    	return platformConsts.getKeyForCountry();
    }    
    
    //	  The Log Path key in kvconfig file
    public static String getKeyForLogPath(){
    	return platformConsts.getKeyForLogPath();
    }   
    
    //  The Constants version value
    public static String getKeyForConstantsVersion() { return "constants_version"; }
    
     //Returns the Network Provider name
    public static String getNetworkProviderName() {
        // The network provider, redirector and master transport getters likewise throw on Mac OS X
        // and on unrecognised platforms.
        return platformConsts.getNetworkProviderName();
    }
    
     //Returns the Network Provider Provider UNC Prefix
    public static String getNetworkProviderUncPrefix() {
        return platformConsts.getNetworkProviderUncPrefix();
    }

    //Returns the service name used by the RDR to register itself with the windows provider
    public static String getRdrServiceName() {
        return platformConsts.getRdrServiceName();
    }
    
    //Returns the name the RDR driver registers itself as
    public static String getRdrDeviceName() {
        return platformConsts.getRdrDeviceName();
    }

    //Returns the Master transport
    public static String getMasterTransport() {
        return platformConsts.getMasterTransport();
    } 

    //Returns the registry key of the network provider order
    public static String getProviderOrderKey() {
        return platformConsts.getProviderOrderKey();
    }

    //Returns the registry value name of the network provider order
    public static String getProviderOrderValueName() {
        return platformConsts.getProviderOrderValueName();
    }

    /**
     * Returns the maximal length of a volume name
     */
    public static int getMaxVolumeNameLength() {
        return 255;
    }

    /**
     * Returns a bare file name with no directory, so the caller decides where to look it up.
     */
    public static String getDefaultInfoIconFileName() {
        return platformConsts.getDefaultInfoIconFileName();
    }

    public static String getBusyInfoIconFileName() {
        return platformConsts.getBusyInfoIconFileName();
    }
}
