/*
 * Builds the current user's settings from layered configuration files and answers the
 * uninstaller's questions about language and folders from them. The first successful constructor
 * call loads the files under the class lock, and later instances share the same static
 * UserSettings. A failed load leaves it null, so the next constructor call tries again. The
 * getters rely on a constructor call having succeeded first.
 */
package com.bridelin.client.drive.uninstaller;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.constants.JConfigDefaultUserMacroExpander;
import com.bridelin.client.drive.service.config.XdConfig;
import com.bridelin.client.drive.service.config.user.UserSettings;
import com.bridelin.client.drive.uninstaller.resources.Resources;
import com.bridelin.client.jconf.api.IJConfigMacroExpander;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;
import com.bridelin.client.jconf.api.loadstore.ILoadStoreCapableGenericNode;
import com.bridelin.client.jconf.loaderstorer.helper.XmlFileGenericNodePersister;

import java.io.File;
import java.util.Locale;

/**
 * Read access to the installed configuration of the current user. The files are loaded once per
 * process and never stored.
 */
public class ConfigAccess {

    /**
     * Shared by all instances and set at most once, under the ConfigAccess.class lock.
     */
    private static UserSettings userSettings = null;

    public ConfigAccess() throws UninstallerException {
        synchronized (ConfigAccess.class) {
            if (userSettings == null) {
                userSettings = loadUserSettings();
            }
        }
    }

    /**
     * Loads the levels as the service does: base, OS-specific, edition and the user's file.
     */
    private static UserSettings loadUserSettings() throws UninstallerException {
        try {
            XmlFileGenericNodePersister persister = new XmlFileGenericNodePersister();
            String fileToCheck;

            // The chained assignments with short-circuit && leave fileToCheck at the first missing
            // path. For example, if the base file exists but the OS-specific one does not, the
            // message names the OS-specific path. Only these three files are required up front.
            if (!(new File(fileToCheck = Constants.getBaseConfigFilePath()).exists() && new File(fileToCheck = Constants.getOsSpecificConfigFilePath()).exists() && new File(fileToCheck = Constants.getEditionConfigFilePath()).exists())) {
                throw new UninstallerException("Config file " + fileToCheck + " is missing");
            }
            // The base file becomes the root, and each later file is applied onto it at its own
            // level number: 1, 3, 4, then 5. Signature validation runs only for the base,
            // OS-specific and edition files.
            ILoadStoreCapableGenericNode root = persister.loadNodeFromXmlFileBaseWithSignValidation(Constants.getBaseConfigFilePath());
            persister.updateNodeFromXmlFileOnLevelWithSignValidation(Constants.getOsSpecificConfigFilePath(), root, 1);
            persister.updateNodeFromXmlFileOnLevelWithSignValidation(Constants.getEditionConfigFilePath(), root, 3);
            persister.updateNodeFromXmlFileOnLevel(Constants.getOsSpecificEditionConfigFilePath(), root, 4);
            // The customer edition file is optional and is skipped when absent.
            if (new File(Constants.getCustomerEditionConfigFilePath()).exists()) {
                persister.updateNodeFromXmlFileOnLevel(Constants.getCustomerEditionConfigFilePath(), root, 5);
            }

            // Creates the list element "Bridelin-users-" plus the current user name. The user's
            // own file, if present, is applied onto that element at level 100.
            UserSettings user = new XdConfig(root).getUsersSettings().getUserList().addNewListElement("Bridelin-users-" + Constants.getCurrentUserName());
            File userConfigFile = new File(Constants.getUserConfigFilePath());
            if (userConfigFile.exists()) {
                persister.updateNodeFromXmlFileOnLevel(userConfigFile.getAbsolutePath(), (ILoadStoreCapableGenericNode) user.getGenericNode(), 100);
            }
            user.getGenericNode().setJConfigMacroExpander(new IJConfigMacroExpander[] {new JConfigDefaultUserMacroExpander()});
            return user;
        } catch (StopLoadingStoringException ex) {
            throw new UninstallerException("Cannot load the configuration", ex);
        } catch (JConfException ex) {
            throw new UninstallerException("Cannot load the configuration", ex);
        }
    }

    /**
     * The user's language; the "system" marker gives the best system match, no value Locale.US.
     */
    public Locale getLocale() throws StopLoadingStoringException, JConfException {
        String language = userSettings.getLanguageSettings().getLocale().getLanguage().getValue();
        String country = userSettings.getLanguageSettings().getLocale().getCountry().getValue();

        // An unset language gives Locale.US whatever the country.
        if (language == null) {
            return Locale.US;
        } else if (language.equals(Resources.SYSTEM_LOCALE.getLanguage())) {
            return Resources.getSystemPreferedLanguageLocale();
        }
        // A missing country becomes "", so language "de" with no country gives new Locale("de",
        // "").
        return new Locale(language, country == null ? "" : country);
    }

    /**
     * @return the user's cache folder, or null
     */
    public String getUserCachePath() throws StopLoadingStoringException, JConfException {
        // Returns null when no cache folder is configured.
        return userSettings.getUserCacheDir().getValue();
    }

    /**
     * @return the folder of the user's settings file
     */
    public String getUserDataPath() throws StopLoadingStoringException, JConfException {
        return Constants.getUserConfigDirectory();
    }
}
