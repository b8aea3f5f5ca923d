/*
 * Supplies the fallback PlatformConsts that Constants installs in its static initializer when the
 * os.name system property contains neither "Mac OS X" nor "Windows". Every method throws
 * UnsupportedOperationException. Loading Constants therefore still succeeds on such a platform,
 * and the failure only appears when a caller first asks for a path, file name, registry name, IPC
 * address or network provider value. The class implements PlatformConsts directly rather than
 * extending CommonConsts. So even the fixed file names and derived directories that CommonConsts
 * gives the other platforms are unavailable here.
 */
package com.bridelin.client.drive.constants;

/**
 * An unsupported implementation of PlatformConsts containing exception-throwing implementations of all
 * abstract methods declared in the PlatformConsts interface.
 * 
 */
class UnknownPlatformConsts implements PlatformConsts {

    /**
     * Constants.getBaseConfigFilePath calls this before getBaseConfigFilename, because Java
     * evaluates arguments left to right, so the exception a caller sees comes from this method.
     */
    public String getBaseConfigDirectory() {
        throw new UnsupportedOperationException("Not supported yet.");
    }


    /**
     * CommonConsts returns a fixed signed file name for this, but this class does not inherit it,
     * so even this platform-independent name is not available here.
     */
    public String getBaseConfigFilename() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getCustomerEditionDirectory() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getCustomerEditionFilename() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getEditionConfigDirectory() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getEditionConfigFilename() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getAdminConfigDirectory() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getAdminConfigFilename() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Constants.getAdminUpdateConfigFilePath reaches this directory call first, so it throws
     * before the file name is ever requested.
     */
    public String getAdminUpdateConfigDirectory() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getAdminUpdateConfigFilename() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * CommonConsts derives the cache directory from this value and MacOSXConsts derives its IPC
     * addresses from it; here each of those methods throws on its own instead of calling this one.
     */
    public String getUserDataDirectory() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getUserConfigDirectory() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getUserConfigFilename() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getUserCacheDirectory() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getUserLogDirectory() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * In CommonConsts this path is the user log directory plus a fixed ini name; here it throws
     * without consulting getUserLogDirectory.
     */
    public String getXplLogConfigFile() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getUserLogParentDirectory() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Both Constants.getOsSpecificConfigFilePath and getOsSpecificEditionConfigFilePath depend on
     * methods in this class, so both throw on an unrecognised platform.
     */
    public String getOsSpecificConfigFilename() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getOsSpecificEditionConfigFileName() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getOsSpecificConfigDirectory() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getUiConfigDirectory() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getUiConfigFilename() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getIpcServiceAddress() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getIpcAgentAddress() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getCustomUserConfigDirectory() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getRegSettingsPath() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getRegInstallerPath() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getRegInstallPath() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getRegValInstallPath() {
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

    public String getInstallationPath() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getResourcePath() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * CommonConsts joins the user config directory with VersionInfo.getKeyValueConfigFilename;
     * this class does neither, so the key-value config file cannot be located here.
     */
    public String getKVConfigPath() {
		throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * These three key accessors do not delegate to VersionInfo the way CommonConsts does, so
     * Constants.getKeyForLanguage, getKeyForCountry and getKeyForLogPath throw on this platform.
     */
    public String getKeyForLanguage() {
		throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getKeyForCountry() {
		throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getKeyForLogPath() {
		throw new UnsupportedOperationException("Not supported yet.");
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

    public String getProviderOrderKey() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getProviderOrderValueName() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * MacOSXConsts returns fixed PNG names for the status item icons, while here both icon
     * accessors throw.
     */
    public String getDefaultInfoIconFileName() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getBusyInfoIconFileName() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
