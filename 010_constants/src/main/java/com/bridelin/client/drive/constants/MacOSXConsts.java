package com.bridelin.client.drive.constants;

import com.bridelin.client.utils.FileUtils;
import com.bridelin.client.utils.SysUtils;
import com.bridelin.client.utils.URLUtils;

/**
 * Class to hold all constants for the Mac OS X Platform
 *
 */
class MacOSXConsts extends CommonConsts {
  //****************************************************
  // Methods of Mac OS X
  //****************************************************

  /** file name for the configuration */
  public String getOsSpecificConfigFilename() {
    return "xdconfig_mac.xml.sig";
  }

  /** file name for the edition-specific configuration */
  public String getOsSpecificEditionConfigFileName() {
    return "xdconfig_edition_mac.xml.sig";
  }
  
  /** the full service address for this platform */
  public String getIpcServiceAddress() {
    return "localsocket://" + getUserSocketBasePath() + ".xdservice";
  }
  
  /** Unique per-user base path for socket files on this platform */
  private String getUserSocketBasePath() {
    // One base path per OS user, so two users on one machine get distinct socket files. The
    // leading dot hides them from a plain listing. The user name goes through URLUtils.encode
    // before it becomes part of a file name.
    return "/tmp/" + "." + URLUtils.encode(System.getProperty("user.name"), null);
  }
  
  /** the local path used for the data files for this platform */
  public String getUserDataDirectory() {
    return FileUtils.appendPath(
      SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.APPLICATION_DATA, true),
      FileUtils.appendPath(VersionInfo.getShortCompanyFolder(), VersionInfo.getShortProductName()));
  }

  /** The default location for user-specific configuration files */
  public String getUserConfigDirectory() {
    // Same base as getUserDataDirectory plus "configdata". Keep the two in step if either changes.
    return FileUtils.appendPath(FileUtils.appendPath(
      SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.APPLICATION_DATA, true),
      FileUtils.appendPath(VersionInfo.getShortCompanyFolder(), VersionInfo.getShortProductName())),
      "configdata");
  }

  /** The directory used to store customer-specific user configuration files */
  public String getCustomUserConfigDirectory() {
   return FileUtils.appendPath(getUserConfigDirectory(), "custom");
  }

  /** The location for admin-specific configuration files */
  public String getAdminConfigDirectory() {
    // On this platform admin and user configuration share one directory, so an admin file and a
    // user file with the same name would collide.
    return getUserConfigDirectory();
  }

  /** The default location for admin-specific configuration update files */
  public String getAdminUpdateConfigDirectory() {
    // Also the user config directory, so update files sit beside the others.
    return getUserConfigDirectory();
  }
  
  public String getIpcAgentAddress() {
    return "localsocket://" + getUserSocketBasePath() + ".xdagent";
  }
  
  public String getRegSettingsPath()
  {
    throw new UnsupportedOperationException("Not supported yet.");
  }

  public String getRegValCachePath()
  {
    throw new UnsupportedOperationException("Not supported yet.");
  }

  public String getRegValUILanguage()
  {
    throw new UnsupportedOperationException("Not supported yet.");
  }

  public String getRegValLogPath()
  {
    throw new UnsupportedOperationException("Not supported yet.");
  }

  public String getRegValUserConfig()
  {
    throw new UnsupportedOperationException("Not supported yet.");
  }

  public String getRegInstallerPath()
  {
    throw new UnsupportedOperationException("Not supported yet.");
  }

  public String getRegInstallPath()
  {
    throw new UnsupportedOperationException("Not supported yet.");
  }

  public String getRegValInstallPath()
  {
    throw new UnsupportedOperationException("Not supported yet.");
  }

  /**
   * Throws on this platform. Provider order lives in the Windows registry (see WindowsDefs), so
   * callers must branch on platform before calling.
   */
  public String getProviderOrderKey(){
    throw new UnsupportedOperationException("Not supported on this platform");
  }

  public String getProviderOrderValueName(){
    throw new UnsupportedOperationException("Not supported on this platform");
  }

  public String getInstallationPath()
  {
    // With the VersionInfo values this is "/Applications/Acmesoft/Acmesoft Drive.app". It uses the
    // full product name and company folder, while the data paths use the short forms.
    return FileUtils.appendPath("/Applications", FileUtils.appendPath(VersionInfo.getCompanyFolder(), VersionInfo.getProductName() + ".app"));
  }
  
  /** The Contents/Resources directory of the application bundle */
  public String getResourcePath() {
    // E.g. "/Applications/Acmesoft/Acmesoft Drive.app/Contents/Resources".
    return FileUtils.appendPath(getInstallationPath(), FileUtils.appendPath("Contents", "Resources"));
  }
  
  public String getNetworkProviderName()
  {
    throw new UnsupportedOperationException("Not supported yet.");
  }

  public String getNetworkProviderUncPrefix()
  {
    throw new UnsupportedOperationException("Not supported yet.");
  }

  public String getRdrServiceName()
  {
    throw new UnsupportedOperationException("Not supported yet.");
  }

  public String getRdrDeviceName()
  {
    throw new UnsupportedOperationException("Not supported yet.");
  }

  public String getMasterTransport()
  {
    throw new UnsupportedOperationException("Not supported yet.");
  }
  
  public String getDefaultInfoIconFileName() {
    return "statusItemDefaultIcon.png";
  }
  
  public String getBusyInfoIconFileName() {
    return "statusItemBusyIcon.png";
  }
  
}
