/*
 * Provides the macOS values for PlatformConsts on top of CommonConsts, which supplies the shared
 * file names and the common config directory. Per-user locations start at the APPLICATION_DATA
 * special folder followed by VersionInfo's short company folder and short product name. Config,
 * admin and IPC locations all sit under that prefix, the install path is fixed under
 * /Applications, and the registry and network provider accessors throw
 * UnsupportedOperationException.
 */
package com.bridelin.client.drive.constants;

import com.bridelin.client.utils.FileUtils;
import com.bridelin.client.utils.SysUtils;

/**
 * An Mac OS X-specific implementation of PlatformConsts containing all the
 * system information required by Java code.
 * 
 */
class MacOSXConsts extends CommonConsts {

    // OS-specific configuration file.
    public String getOsSpecificConfigFilename() {
        // Constants.getOsSpecificConfigFilePath joins this name with getOsSpecificConfigDirectory,
        // which CommonConsts maps to the common base config directory.
        return "xdconfig_mac.xml.sig";
    }

    // the edition and OS combined specific configuration information is stored in this edition file.
    public String getOsSpecificEditionConfigFileName() {
        return "xdconfig_edition_mac.xml.sig";
    }

    /**
     * Both IPC addresses are localsocket URLs naming a hidden file inside the directory from
     * getUserDataDirectory, so changing that directory moves the service and agent endpoints
     * together.
     */
    public String getIpcServiceAddress() {
        return "localsocket://" + getUserDataDirectory() + "/.xdservice";
    }

    /**
     * getUserConfigDirectory rebuilds this same prefix instead of calling this method, so any
     * layout change here must be repeated there.
     */
    public String getUserDataDirectory() {
        return FileUtils.appendPath(SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.APPLICATION_DATA, true), 
                FileUtils.appendPath(VersionInfo.getShortCompanyFolder(), VersionInfo.getShortProductName()));
    }

    /*
     * User configuration data directory organization
     * <company>\
     *            <product>\
     *                  configdata\
     */
    public String getUserConfigDirectory() {
        // Directory under the user application data directory where config data is stored.
        return FileUtils.appendPath(FileUtils.appendPath(SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.APPLICATION_DATA, true),
                FileUtils.appendPath(VersionInfo.getShortCompanyFolder(), VersionInfo.getShortProductName())),
                configDirectory);
    }

    /**
     * Resolves to a custom subfolder of the user config directory, keeping customer-edition
     * overrides apart from the user config file in its parent.
     */
    public String getCustomUserConfigDirectory() {
        // Directory under the user config directory where custom config data is stored.
        return FileUtils.appendPath(getUserConfigDirectory(), "custom");
    }

    /**
     * On this platform the admin and admin-update files live in the user config directory beside
     * the user config file, not in the common base config directory used for the base and edition
     * files.
     */
    public String getAdminConfigDirectory() {
        return getUserConfigDirectory();
    }

    public String getAdminUpdateConfigDirectory() {
        return getUserConfigDirectory();
    }

    public String getIpcAgentAddress() {
        return "localsocket://" + getUserDataDirectory() + "/.xdagent";
    }

    /**
     * The Windows registry accessors have no meaning on macOS, so Constants.getRegSettingsPath and
     * the other registry getters throw when called here.
     */
    public String getRegSettingsPath() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getRegValCachePath() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getRegValUILanguage() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getRegValLogPath() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getRegValUserConfig() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getRegInstallerPath() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Joins /Applications with the full company folder and the full product name plus an .app
     * suffix, not the short names used for data directories.
     */
    public String getInstallationPath() {
        return FileUtils.appendPath("/Applications", 
                FileUtils.appendPath(VersionInfo.getCompanyFolder(), VersionInfo.getProductName() + ".app"));
    }

    /**
     * Points inside the application bundle at Contents and then Resources, so it follows any
     * change to getInstallationPath.
     */
    public String getResourcePath() {
        return FileUtils.appendPath(getInstallationPath(), FileUtils.appendPath("Contents", "Resources"));
    }

    public String getNetworkProviderName() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getNetworkProviderUncPrefix() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getRdrServiceName() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getRdrDeviceName() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getMasterTransport() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getDefaultInfoIconFileName() {
        return "statusItemDefaultIcon.png";
    }

    public String getBusyInfoIconFileName() {
        return "statusItemBusyIcon.png";
    }


}
