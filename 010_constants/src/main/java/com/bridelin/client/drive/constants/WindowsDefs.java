/*
 * Provides Windows registry key paths, registry value names, directory and resource names, and
 * network redirector identifiers as static strings. The product key paths are built when the class
 * initialises by joining the company and product folder names from VersionInfo with backslashes,
 * so they cannot change afterwards. For example, the settings key becomes Software\<company
 * folder>\<product folder>\Settings. The class is package-private, so only code in this package
 * reads these values.
 */
package com.bridelin.client.drive.constants;

/**
 * Windows specific constants
 */
class WindowsDefs {
  private static final String regPasswdStorage = "Credentials";

  public static String RegPasswdStorage() {return regPasswdStorage;}

  private static final String regInstaller = "Install";

  public static String RegInstaller() {return regInstaller;}

  private static final String regSettings = "Settings";

  public static String RegSettings() {return regSettings;}

  /**
   * The Java literal "\\" is a single backslash, the registry key separator. A company folder A
   * gives Software\A.
   */
  private static final String regCompanyPath = "Software\\" + VersionInfo.getCompanyFolder();

  public static String RegCompanyPath() {return regCompanyPath;}

  /**
   * With company folder A and product folder B, this is Software\A\B.
   */
  private static final String regProductPath = "Software\\" + VersionInfo.getCompanyFolder() + "\\" + VersionInfo.getProductFolder();

  public static String RegProductPath() {return regProductPath;}

  /**
   * Spells out the product path again instead of reusing regProductPath. The product path text
   * must therefore be edited the same way in all four path fields.
   */
  private static final String regPasswdStoragePath = "Software\\" + VersionInfo.getCompanyFolder() + "\\" + VersionInfo.getProductFolder() + "\\" + RegPasswdStorage();

  public static String RegPasswdStoragePath() {return regPasswdStoragePath;}

  private static final String regInstallerPath = "Software\\" + VersionInfo.getCompanyFolder() + "\\" + VersionInfo.getProductFolder() + "\\" + RegInstaller();

  public static String RegInstallerPath() {return regInstallerPath;}

  /**
   * With company folder A and product folder B, this is Software\A\B\Settings.
   */
  private static final String regSettingsPath = "Software\\" + VersionInfo.getCompanyFolder() + "\\" + VersionInfo.getProductFolder() + "\\" + RegSettings();

  public static String RegSettingsPath() {return regSettingsPath;}

  /**
   * Names of values stored inside the product keys, not key paths.
   */
  private static final String regValUserLanguage = "Language";

  public static String RegValUserLanguage() {return regValUserLanguage;}

  private static final String regValInstallDir = "InstallPath";

  public static String RegValInstallDir() {return regValInstallDir;}

  private static final String regValCachePath = "CachePath";

  public static String RegValCachePath() {
    return regValCachePath;
  }

  private static final String regValLogPath = "LogPath";

  public static String RegValLogPath() {
    return regValLogPath;
  }

  private static final String dirLibs = "lib";

  public static String DirLibs() {
    return dirLibs;
  }

  private static final String dirDocs = "doc";

  public static String DirDocs() {
    return dirDocs;
  }

  /**
   * Slash-separated like a classpath resource path, unlike the backslash registry paths in this
   * class.
   */
  private static final String dirResource = "com/bridelin/client/drive/gui/resources";

  public static String DirResource() {
    return dirResource;
  }

  private static final String fileStringResource = "strings.properties";

  public static String FileStringResource() {
    return fileStringResource;
  }

  private static final String regValUserConfig = "UserConfig";

  public static String RegValUserConfig() {return regValUserConfig;}

  private static final String regValNpUncPrefix = "NetworkProviderUncPrefix";

  public static String getRegValNpUncPrefix() {return regValNpUncPrefix;}

  private static final String regValNpName = "Name";

  public static String getRegValNpName() {return regValNpName;}

  /** The Rdr service name */
  private static final String rdrServiceName = "XdMRx";

  /** The path of the network service key, for the Rdr */
  public static String getRegRdrServiceNetworkProviderKey() {return "System\\CurrentControlSet\\Services\\" + getRdrServiceName() + "\\NetworkProvider";}


  /** The Rdr Service name */
  public static String getRdrServiceName() {return rdrServiceName;}

  /** The Rdr device name */
  private static final String rdrDeviceName = "\\\\.\\XdMiniRdrDN";

  /** The Rdr Name */
  public static String getRdrDeviceName() {return rdrDeviceName;}

  /** The Rdr Transport name used for master */
  private static final String masterTransport = "com.bridelin.client.xdng_master.";

  /** The Rdr Transport name used for master */
  public static String getMasterTransport() {return masterTransport;}

  /** Location of registry keys for the network provider order  */
  private static final String providerOrderKey = "System\\CurrentControlSet\\Control\\NetworkProvider\\Order";

  /** The name of the network provider order registry value */
  private static final String providerOrderValueName = "ProviderOrder";

  /**
   * These are absolute system locations outside the product key. The value named by
   * getProviderOrderValueName is read under this key.
   */
  public static String getProviderOrderKey(){
    return providerOrderKey;
  }

  public static String getProviderOrderValueName(){
    return providerOrderValueName;
  }
}
