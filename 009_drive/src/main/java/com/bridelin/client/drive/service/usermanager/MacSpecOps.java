package com.bridelin.client.drive.service.usermanager;

import com.bridelin.client.drive.service.config.user.UserSettings;

/**
 * No extra steps are needed on Mac after settings are saved or loaded, so both hooks do nothing.
 */
public class MacSpecOps extends PlatformSpecOpsImpl {

    public MacSpecOps(UserSettings userSettings) {
        super(userSettings);
    }
    
    @Override
    public void OnUserSettingsSaved() {
        // nothing here, this is just to comply with interface
    }

    @Override
    public void OnUserSettingsLoaded() {
        // nothing here, this is just to comply with interface
    }
}
