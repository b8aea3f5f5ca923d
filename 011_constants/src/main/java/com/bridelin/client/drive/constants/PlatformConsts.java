package com.bridelin.client.drive.constants;

/**
 * This interface defines abstract methods to access platform-specific constants.
 * There should be a single implementation of this interface for each supported Java platform.
 * 
 */
interface PlatformConsts {
    
    // ================================= FILE SYSTEM METHODS ================================= //
    
    /**
     * The parent directory for all static configuration data.
     * @return the directory
     */
    String getBaseConfigDirectory();
    
    /**
     * The file name of the base static configuration data file.
     * @return the file name
     */
    String getBaseConfigFilename();
    
    /**
     * The parent directory for all customer edition specific data.
     * @return the directory
     */
    String getCustomerEditionDirectory();

    /**
     * The file name of the customer edition specific data file.
     * @return the file name
     */
    String getCustomerEditionFilename();
    
    /**
     * The parent directory for all edition-specific configuration data.
     * @return the directory
     */
    String getEditionConfigDirectory();
    
    /**
     * The file name of an edition-specific configuration data file (e.g. xdconfig_edition.xml.sig).
     * @return the file name
     */
    String getEditionConfigFilename();

    /**
     * The file name of the OS- and edition-specific configuration data file.
     * @return the file name
     */
    String getOsSpecificEditionConfigFileName();
    
    /**
     * The parent directory for admin configuration data.
     * @return the directory
     */
    String getAdminConfigDirectory();
    
    /**
     * The file name of an admin configuration data file.
     * @return the file name
     */
    String getAdminConfigFilename();

   /**
    * The directory of the file used for the admin configuration update.
    */
    String getAdminUpdateConfigDirectory();

   /**
    * The file name of the file used for the admin configuration update.
    */
    String getAdminUpdateConfigFilename();
    
    /**
     * The parent directory for all user data.
     * @return the directory
     */
    String getUserDataDirectory();
    
    /**
     * The parent directory for all user-edited configuration data.
     * @return the directory
     */
    String getUserConfigDirectory();
    
    /**
     * The file name of the user configuration data file.
     * @return the file name
     */
    String getUserConfigFilename();
    
    /**
     * The directory for custom config data applicable only for a customer edition
     * @return the directory
     */
    String getCustomUserConfigDirectory();
    
    /**
     * The directory where user cache-related files should be stored.
     * @return the directory
     */
    String getUserCacheDirectory();
    
    /**
     * The parent directory for all user logs.
     * @return the directory
     */
    String getUserLogDirectory();

    /**
     * The PL specified XplLog config file, used to control the xpllog.
     */
    String getXplLogConfigFile();
    
    /**
     * The parent directory for all user logs.
     * @return the directory
     */
    String getUserLogParentDirectory();
    
    /**
     * The parent directory for all os specific data.
     * @return the directory
     */
    String getOsSpecificConfigDirectory();
    
    /**
     * The file name of an OS-specific xml file.
     * @return the file name
     */
    String getOsSpecificConfigFilename();
    
    /**
     * The directory of the UI xml file.
     * @return the directory
     */
    String getUiConfigDirectory();
    
    /**
     * The file name of the UI xml file.
     * @return the file name
     */
    String getUiConfigFilename();
    
    // ================================= XD METHODS ================================= //
    
    /**
     * The address to use for the IPC connection to the service.
     * @return the address
     */
    String getIpcServiceAddress();
    
    /**
     * The address to use for the IPC connection to the agent in the system tray.
     * @return the address
     */
    String getIpcAgentAddress();
   
    /**
     * The path to the Bridelin Drive Windows registry keys.
     * @return the path
     */
    String getRegSettingsPath();
    
    /**
     * The path to the Bridelin Drive installer Windows registry keys.
     * @return the path
     */
    String getRegInstallerPath();

    /**
     * The path to the Windows registry key holding the installation path.
     * @return the path
     */
    String getRegInstallPath();

    /**
     * The name of the installation path Windows registry value.
     * @return the name
     */
    String getRegValInstallPath();

    /**
     * The path to the Windows registry key holding the network provider order.
     * @return the path
     */
    String getProviderOrderKey();

    /**
     * The name of the network provider order Windows registry value.
     * @return the name
     */
    String getProviderOrderValueName();
    
    /**
     * The name of the cache path Windows registry value.
     * @return the name
     */
    String getRegValCachePath();
    
    /**
     * The name of the UI language Windows registry value.
     * @return the name
     */
    String getRegValUILanguage();
    
    /**
     * The name of the logging path Windows registry value.
     * @return the name
     */
    String getRegValLogPath();
    
    /**
     * The name of the user configuration path Windows registry value.
     * @return the name
     */
    String getRegValUserConfig();
    
    /**
     * The absolute path to the Bridelin Drive installation directory.
     * @return the path
     */
    String getInstallationPath();
    
    /**
     * The absolute path to the Bridelin Drive resources directory.
     * @return the path
     */
    String getResourcePath();
    
    /**
     * The absolute path to the Bridelin Drive common config file.
     * @return the path
     */
    String getKVConfigPath();
    
    /**
     * The language key in the key-value config file
     * @return the key
     */
    String getKeyForLanguage();
    
    /**
     * The country key in the key-value config file
     * @return the key
     */
    String getKeyForCountry();
    
    /**
     * The log path key in the key-value config file
     * @return the key
     */
    String getKeyForLogPath();
    
    // ================================= NETWORK PROVIDER METHODS ================================= //
    
    /**
     * A localized, platform-dependent name for the Bridelin Dr. network provider.
     * @return the name
     */
    String getNetworkProviderName();
    
    /**
     * The first components of UNCs that should be routed to this network provider.
     * @return the UNC substring
     */
    String getNetworkProviderUncPrefix();
    
    /**
     * The name of the Bridelin Dr. redirector service.
     * @return the service name
     */
    String getRdrServiceName();
    
    /**
     * The name of the Bridelin Dr. redirector device.
     * @return the device name
     */
    String getRdrDeviceName();
    
    /**
     * The name of the transport used to communicate with Bridelin Dr. providers.
     * @return the transport name
     */
    String getMasterTransport();

    /**
     * The Filename of the default Status Item icon
     * @return the file name
     */
    public String getDefaultInfoIconFileName();

    /**
     * The Filename of the busy Status Item icon
     * @return the file name
     */
    public String getBusyInfoIconFileName();
}
