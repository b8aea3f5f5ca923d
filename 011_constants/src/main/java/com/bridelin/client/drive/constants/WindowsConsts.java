/*
 * Supplies the Windows values of the client's constants: signed config file names, named-pipe
 * addresses, per-user folder paths, registry keys and value names, and redirector names. Most
 * registry and driver names are forwarded from WindowsDefs. The installation path, resource path
 * and network provider values are read from the registry on each call, with nothing cached.
 * Methods that read native state log failures at SEVERE and return null or a fallback instead of
 * throwing.
 */
package com.bridelin.client.drive.constants;

import com.bridelin.client.utils.ClientUtilsNativeException;
import com.bridelin.client.utils.FileUtils;
import com.bridelin.client.utils.SysUtils;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Windows specific constants support
 * 
 */
class WindowsConsts extends CommonConsts {

    @Override
    public String getOsSpecificConfigFilename() {
        return "xdconfig_win.xml.sig";
    }

    @Override
    public String getOsSpecificEditionConfigFileName() {
        return "xdconfig_edition_win.xml.sig";
    }

    @Override
    public String getIpcServiceAddress() {
        // Stays null when the logon session id cannot be read. The failure is logged, and
        // callers must handle a null address.
        String address = null;
        try {
            // The service address is made distinct per logon session id
            long luid = SysUtils.Win.getLogonSessionId(0);
            address = String.format("pipe://xdservice%1$016x", luid);
        } catch (ClientUtilsNativeException ex) {
            Logger.getLogger(WindowsConsts.class.getName()).log(Level.SEVERE, "cannot get logon session id for service address", ex);
        }

        return address;
    }

    @Override
    public String getUserConfigDirectory() {
        // The nested appendPath calls join the APPLICATION_DATA folder, the company folder, the
        // product name and configdata, in that order.
        return FileUtils.appendPath(
                FileUtils.appendPath(
                SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.APPLICATION_DATA, true),
                FileUtils.appendPath(VersionInfo.getShortCompanyFolder(),
                VersionInfo.getShortProductName())),
                "configdata");
    }

    @Override
    public String getUserDataDirectory() {
        // Unlike the config directory, this starts from LOCAL_APPLICATION_DATA and adds no
        // configdata subfolder, so data and config sit under different base folders.
        return FileUtils.appendPath(
                SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.LOCAL_APPLICATION_DATA, true),
                FileUtils.appendPath(VersionInfo.getShortCompanyFolder(),
                VersionInfo.getShortProductName()));
    }

    @Override
    public String getCustomUserConfigDirectory() {
        // Custom settings sit one level below the user config directory, so moving that directory
        // moves them too.
        return FileUtils.appendPath(
                getUserConfigDirectory(), "custom");
    }

    @Override
    public String getAdminConfigDirectory() {
        // On Windows the admin settings share the per-user config directory, so any change to
        // getUserConfigDirectory changes this result and getAdminUpdateConfigDirectory as well.
        return getUserConfigDirectory();
    }

    @Override
    public String getAdminUpdateConfigDirectory() {
        return getUserConfigDirectory();
    }

    @Override
    public String getIpcAgentAddress() {
        // As with the service address, this stays null when the session id cannot be read.
        String address = null;
        try {
            // The agent address is made distinct per logon session id
            long luid = SysUtils.Win.getLogonSessionId(0);
            // Uses the same 16-digit hex suffix as the service pipe, so the two addresses for one
            // logon session differ only in the xdservice or xdagent prefix.
            address = String.format("pipe://xdagent%1$016x", luid);
        } catch (ClientUtilsNativeException ex) {
            Logger.getLogger(WindowsConsts.class.getName()).log(Level.SEVERE, "cannot get logon session id for agent address", ex);
        }

        return address;
    }

    @Override
    public String getRegInstallPath() {
        // Returns the same key as getRegInstallerPath; getInstallationPath reads the install
        // directory value under it.
        return WindowsDefs.RegInstallerPath();
    }

    @Override
    public String getRegValInstallPath() {
        return WindowsDefs.RegValInstallDir();
    }

    @Override
    public String getRegSettingsPath() {
        return WindowsDefs.RegSettingsPath();
    }

    @Override
    public String getRegValCachePath() {
        return WindowsDefs.RegValCachePath();
    }

    @Override
    public String getRegValUILanguage() {
        return WindowsDefs.RegValUserLanguage();
    }

    @Override
    public String getRegValLogPath() {
        return WindowsDefs.RegValLogPath();
    }

    @Override
    public String getRegValUserConfig() {
        return WindowsDefs.RegValUserConfig();
    }

    @Override
    public String getRegInstallerPath() {
        return WindowsDefs.RegInstallerPath();
    }

    @Override
    public String getInstallationPath() {
        // Stays null when the registry query throws, and getResourcePath relies on that null to
        // skip building a path.
        String ret = null;
        try {
            ret = SysUtils.Win.Registry.queryStringVal(false, getRegInstallPath(), getRegValInstallPath());
        } catch (ClientUtilsNativeException ex) {
            Logger.getLogger(WindowsConsts.class.getName()).log(Level.SEVERE, null, ex);
        }

        return ret;
    }

    @Override
    public String getResourcePath() {
        String ret = getInstallationPath();

        // The resource suffix is added only to a known install root; with root C:\App the result
        // is C:\App joined with lib and then the resource folder.
        if (ret != null)
            ret = FileUtils.appendPath(ret,
                    FileUtils.appendPath(WindowsDefs.DirLibs(), WindowsDefs.DirResource()));

        return ret;
    }

    @Override
    public String getNetworkProviderName() {
        // This fallback survives only when the query throws; a successful query overwrites it with
        // whatever the query returns.
        String retValue = "XD WebDav Network";
        try {
            retValue = SysUtils.Win.Registry.queryStringVal(false,
                    WindowsDefs.getRegRdrServiceNetworkProviderKey(),
                    WindowsDefs.getRegValNpName());
        } catch (ClientUtilsNativeException ex) {
            // fallback value already defined, so just report an error...
            Logger.getLogger(WindowsConsts.class.getName()).log(Level.SEVERE, "cannot get Network provider name", ex);
        }

        return retValue;
    }

    @Override
    public String getNetworkProviderUncPrefix() {
        // Follows the same pattern as getNetworkProviderName, reading a different value under the
        // same NetworkProvider key.
        String retValue = "BridelinDrive";
        try {
            retValue = SysUtils.Win.Registry.queryStringVal(false,
                    WindowsDefs.getRegRdrServiceNetworkProviderKey(),
                    WindowsDefs.getRegValNpUncPrefix());
        } catch (ClientUtilsNativeException ex) {
            // fallback value already defined, so just report an error...
            Logger.getLogger(WindowsConsts.class.getName()).log(Level.SEVERE, "cannot get Network provider UNC prefix", ex);
        }

        return retValue;
    }

    @Override
    public String getRdrServiceName() {
        return WindowsDefs.getRdrServiceName();
    }

    @Override
    public String getRdrDeviceName() {
        return WindowsDefs.getRdrDeviceName();
    }

    @Override
    public String getMasterTransport() {
        return WindowsDefs.getMasterTransport();
    }

    @Override
    public String getProviderOrderKey() {
        return WindowsDefs.getProviderOrderKey();
    }

    @Override
    public String getProviderOrderValueName() {
        return WindowsDefs.getProviderOrderValueName();
    }

    @Override
    public String getDefaultInfoIconFileName() {
        return "main.ico";
    }

    @Override
    public String getBusyInfoIconFileName() {
        return "busy.ico";
    }

}
