/*
 * Holds Windows registry key paths, registry value names, driver names and install-relative folder
 * names as private constants, exposed through static getters that WindowsConsts uses. Key paths
 * are built by joining shorter parts with backslashes, so a change to a base part carries into
 * every path derived from it.
 */
package com.bridelin.client.drive.constants;

/**
 * Windows specific defines
 * 
 */
class WindowsDefs {

    private static final String rdrServiceName = "XdMRx";
    /**
     * Each backslash is doubled in Java source, so the runtime string is \\.\XdMiniRdrDN, a path
     * in the Win32 device namespace.
     */
    private static final String rdrDeviceName = "\\\\.\\XdMiniRdrDN";
    private static final String masterTransport = "com.bridelin.client.xdng_master.";
    private static final String regPasswdStorage = "Credentials";
    private static final String regInstaller = "Install";
    private static final String regSettings = "Settings";
    private static final String regCompanyPath = "Software\\Blackboard";
    /**
     * The derived paths are compile-time constants that may only use constants declared above
     * them; each key path hangs off the product path, so the installer key is the product path, a
     * backslash, then Install.
     */
    private static final String regProductPath = regCompanyPath + "\\Drive";
    private static final String regPasswdStoragePath = regProductPath + "\\" + regPasswdStorage;
    private static final String regInstallerPath = regProductPath + "\\" + regInstaller;
    private static final String regSettingsPath = regProductPath + "\\" + regSettings;
    private static final String regValUserLanguage = "Language";
    private static final String regValInstallDir = "InstallPath";
    private static final String regValCachePath = "CachePath";
    private static final String regValLogPath = "LogPath";
    private static final String regValUserConfig = "UserConfig";
    private static final String regValNpUncPrefix = "NetworkProviderUncPrefix";
    private static final String dirLibs = "lib";
    private static final String dirDocs = "doc";
    /**
     * Uses backslash separators, so it forms a valid relative path only on Windows; WindowsConsts
     * appends it after lib under the install directory.
     */
    private static final String dirResource = "com\\xythos\\client\\drive\\gui\\resources";
    private static final String fileStringResource = "strings.properties";
    
    public static String RegPasswdStorage() {
        return regPasswdStorage;
    }

    public static String RegInstaller() {
        return regInstaller;
    }

    public static String RegSettings() {
        return regSettings;
    }

    public static String RegCompanyPath() {
        return regCompanyPath;
    }

    public static String RegProductPath() {
        return regProductPath;
    }

    public static String RegPasswdStoragePath() {
        return regPasswdStoragePath;
    }

    public static String RegInstallerPath() {
        return regInstallerPath;
    }

    public static String RegSettingsPath() {
        return regSettingsPath;
    }

    public static String RegValUserLanguage() {
        return regValUserLanguage;
    }

    public static String RegValInstallDir() {
        return regValInstallDir;
    }

    public static String RegValCachePath() {
        return regValCachePath;
    }

    public static String RegValLogPath() {
        return regValLogPath;
    }
    
    public static String DirLibs() {
        return dirLibs;
    }

    public static String DirDocs() {
        return dirDocs;
    }

    public static String DirResource() {
        return dirResource;
    }

    public static String FileStringResource() {
        return fileStringResource;
    }

    public static String RegValUserConfig() {
        return regValUserConfig;
    }

    public static String getRegValNpUncPrefix() {
        return regValNpUncPrefix;
    }

    /**
     * This is the value name under the NetworkProvider key that holds the provider name; unlike
     * the getters around it, it returns a literal rather than a field.
     */
    public static String getRegValNpName() {
        return "Name";
    }
    
    /**
     * Built from the redirector service name, which gives
     * System\CurrentControlSet\Services\XdMRx\NetworkProvider, the key that WindowsConsts reads
     * both network provider values from.
     */
    public static String getRegRdrServiceNetworkProviderKey() {
        return "System\\CurrentControlSet\\Services\\" + getRdrServiceName() +
                "\\NetworkProvider";
    }

    public static String getRdrServiceName() {
        return rdrServiceName;
    }

    public static String getRdrDeviceName() {
        return rdrDeviceName;
    }

    public static String getMasterTransport() {
        return masterTransport;
    }
    
}
