package com.bridelin.client.drive.service.usermanager;

/**
 * It defines the interface for performing operations which are specific for different platform,
 * triggered after config file save & load.
 */
public interface PlatformSpecOps {
    
    /**
     * triggers the platform specific operations after config file has been saved
     */
    public void OnUserSettingsSaved();
    
    
    /**
     * triggers the platform specific operations after config file has been loaded
     */
    public void OnUserSettingsLoaded();
    
}
