package com.bridelin.client.drive.service.usermanager;

import com.bridelin.client.drive.service.config.user.UserSettings;
import com.bridelin.client.utils.SysUtils;

import java.util.logging.Logger;

/**
 * Base for operations which are specific for different platform, performed after config file save & load.
 */
public abstract class PlatformSpecOpsImpl implements PlatformSpecOps {

    /**
     * Creates the implementation for the current platform, or null if the platform has none.
     */
    public static class Factory {

        public static PlatformSpecOps Create(UserSettings userSettings) {
            // Rejected here so that every implementation can rely on a non-null userSettings
            // field.
            if (userSettings == null) {
                throw new IllegalArgumentException("UserSettings cannot be null");
            }

            // Stays null when the platform is neither Mac nor Windows. Mac is checked first, so it
            // wins if both checks report true.
            PlatformSpecOps ret = null;
            if (SysUtils.isMac()) {
                ret = new MacSpecOps(userSettings);
            } else if (SysUtils.isWin()) {
                ret = new WindowsSpecOps(userSettings);
            }

            return ret;
        }
    }

    // -----------------------------------------------------------------------------------------------------------------
    // Attributes
    // -----------------------------------------------------------------------------------------------------------------
    protected static Logger logger = Logger.getLogger(SysUtils.class.getName());
    /**
     * Set once by the constructor. It is never null when the object is built through Factory.
     */
    protected UserSettings userSettings;

    protected PlatformSpecOpsImpl(UserSettings userSettings) {
        this.userSettings = userSettings;
    }

}
