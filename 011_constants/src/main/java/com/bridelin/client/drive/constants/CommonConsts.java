package com.bridelin.client.drive.constants;

import com.bridelin.client.utils.FileUtils;
import com.bridelin.client.utils.SysUtils;

import java.io.File;

/**
 * This abstract (partial) implementation of {@link PlatformConsts} contains constants that are common across
 * OS-specific Java platforms.  While not strictly necessary (this could simply be an 
 * interface), it does allow subclasses to both define platform-specific override methods as well as use
 * convenience methods declared in this class.
 * */
abstract class CommonConsts implements PlatformConsts {
    
    /**
     * Fixed strings that do not go through VersionInfo, so they are unaffected by changes to its
     * folder and product names.
     */
    public static String getCommonCompanyName() {
        return "Bridelin";
    }
    
    public static String getCommonProductName() {
        return "Drive";
    }

    // Directory under the common application data directory where config data is stored.
    protected static final String configDirectory = "configdata";

    //XD common data directory is containing the config data, which is common for all users.
    protected static final String XD_COMMON_DATA_DIRECTORY = FileUtils.appendPath(SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.COMMON_APPDATA, true),
            FileUtils.appendPath(VersionInfo.getShortCompanyFolder(), VersionInfo.getShortProductName()));

    public String getBaseConfigFilename() { //this is signed (secure) config file
        return "xdconfig.xml.sig";
    }

    public String getCustomerEditionFilename() { //customer specific configurations
        return "xdconfig_customer.xml";
    }

    public String getEditionConfigFilename() { //edition specific configurations
        return "xdconfig_edition.xml.sig";
    }

    public String getAdminConfigFilename() { //admin configurations
        return "xdconfig_admin.xml";
    }

    public String getAdminUpdateConfigFilename() {
        return "xdconfig_admin_new.xml";
    }

    public String getUserConfigFilename() { // Configuration configured by end user
        return "xdconfig_user.xml";
    }

    public String getUiConfigFilename() { // GUI configuration 
        return "xdconfig_ui.xml";
    }

    /**
     * The cache sits under the user data directory that each subclass defines, so it is per user
     * wherever that directory is.
     */
    public String getUserCacheDirectory() { //There is not a platform dependent cache directory for now
        return FileUtils.appendPath(getUserDataDirectory(), "cache");
    }

    public String getOsSpecificConfigDirectory() {
        return getBaseConfigDirectory();
    }

    public String getUiConfigDirectory() {
        return getBaseConfigDirectory();
    }

    /**
     * Base, OS-specific, UI, customer edition and edition configs all resolve here, to <common app
     * data>/<short company folder>/<short product name>/configdata, which all users share. Their
     * file names must therefore stay distinct.
     */
    public String getBaseConfigDirectory() {
        return FileUtils.appendPath(XD_COMMON_DATA_DIRECTORY, configDirectory);
    }

    public String getCustomerEditionDirectory() {
        return getBaseConfigDirectory();
    }

    public String getEditionConfigDirectory() {
        return getBaseConfigDirectory();
    }

    public String getUserLogDirectory() {
        return FileUtils.appendPath(getUserLogParentDirectory(), VersionInfo.getShortProductName());
    }

    /**
     * Joins with File.separator, so the separator is the one for the running platform.
     */
    public String getXplLogConfigFile() {
        return getUserLogDirectory() + File.separator + "XplLog.ini";
    }

    /**
     * The log parent is <log folder>/<short company folder>, and getUserLogDirectory appends the
     * short product name beneath it.
     */
    public String getUserLogParentDirectory() {
        return FileUtils.appendPath(SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.LOG, true),
                VersionInfo.getShortCompanyFolder());
    }

    //	 user's language setting in kvconfig file
    public String getKeyForLanguage() {
        return VersionInfo.getKeyForLanguage();
    }

    //	 user's country setting in kvconfig file
    public String getKeyForCountry() {
        return VersionInfo.getKeyForCountry();
    }

    //	 Log Path setting in kvconfig file
    public String getKeyForLogPath() {
        return VersionInfo.getKeyForLogPath();
    }


    /**
     * The kvconfig file lives in the per-user config directory from the subclass, not in the
     * common base config directory.
     */
    public String getKVConfigPath() {
    	return FileUtils.appendPath(getUserConfigDirectory(), VersionInfo.getKeyValueConfigFilename());
    }
    
}
