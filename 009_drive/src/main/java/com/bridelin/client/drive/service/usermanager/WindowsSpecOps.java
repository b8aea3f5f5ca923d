/*
 * Copies the user's current settings into the Windows registry whenever they are saved or loaded.
 * The cache directory, log directory, user config directory and UI locale are each written as a
 * string value under the settings key. `userSettings` and `logger` are inherited fields.
 */
package com.bridelin.client.drive.service.usermanager;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.service.config.user.UserSettings;
import com.bridelin.client.utils.ClientUtilsNativeException;
import com.bridelin.client.utils.SysUtils;

import java.util.Locale;
import java.util.logging.Level;

public class WindowsSpecOps extends PlatformSpecOpsImpl{

    public WindowsSpecOps(UserSettings _userSettings) {
        super(_userSettings);

    }
   


    /**
     * Each write runs in order inside one try block. A `ClientUtilsNativeException` from any write
     * skips every later write. For example, if the log path fails, the config directory and
     * language are not stored.
     */
    private void SaveSettingsToRegistry() {
         try{
        SysUtils.Win.Registry.setStringVal(true, Constants.getRegSettingsPath(), Constants.getRegValCachePath(), userSettings.getUserCacheDir().getValue());
        SysUtils.Win.Registry.setStringVal(true, Constants.getRegSettingsPath(), Constants.getRegValLogPath(), userSettings.getLogDirectory().getValue());
        SysUtils.Win.Registry.setStringVal(true, Constants.getRegSettingsPath(), Constants.getRegValUserConfig(), Constants.getUserConfigDirectory());
              
        String language = userSettings.getLanguageSettings().getLocale().getLanguage().getValue();
        String country = userSettings.getLanguageSettings().getLocale().getCountry().getValue();
        String variant = userSettings.getLanguageSettings().getLocale().getVariant().getValue();

        // `java.util.Locale` throws on null arguments, so each missing part is replaced by an
        // empty string.
        if (language == null) {
            language = "";
        }
        if (country == null) {
            country = "";
        }
        if (variant == null) {
            variant = "";
        }

        Locale currentLocale = new Locale(language, country, variant);
            
        // `Locale.toString` joins the non-empty parts with underscores. For example, language "de"
        // and country "AT" store "de_AT". When all three parts are empty, an empty string is
        // stored.
        SysUtils.Win.Registry.setStringVal(true, Constants.getRegSettingsPath(), Constants.getRegValUILanguage()  , currentLocale.toString());
         }catch(ClientUtilsNativeException ex){
             logger.log(Level.WARNING, "Storing to registry failed", ex);
         }

    }

    @Override
    public void OnUserSettingsSaved(){//this is called on each when user settings are save
        SaveSettingsToRegistry();
    }

    @Override
    public void OnUserSettingsLoaded(){// this is called from load settings
        SaveSettingsToRegistry(); // we just update current settings into registry
    }

}
